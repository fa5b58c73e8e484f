package net.jaltemex.xcg.ui.activity.mine.business;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.greendao.UserDao;
import net.jaltemex.xcg.model.User;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.utils.Tools;

/**
 * 企业员工: the enterprise's employees as cached by the contact list (type "1" rows of the "user"
 * table), sorted by shop and team. Each row shows the name, the shop and team, and the phone.
 * Nothing is fetched here; an empty cache shows 暂无员工.
 */
public class BusinessEmployeeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(buildView(loadEmployees()));
    }

    private List<String> loadEmployees() {
        UserDao userDao = Tools.getDaoSession(mContext, "user").getUserDao();
        List<User> users = userDao.queryBuilder()
                .where(UserDao.Properties.Type.eq("1"))
                .orderAsc(UserDao.Properties.Shopname, UserDao.Properties.Teamname)
                .list();
        List<String> rows = new ArrayList<>();
        for (User user : users) {
            // The phone is cached in its Pinyin form, where "/" separates the characters.
            String phone = user.getPhone() == null ? "" : user.getPhone().replace("/", "");
            rows.add(user.getName() + "\n" + user.getShopname() + " · " + user.getTeamname() + "    " + phone);
        }
        return rows;
    }

    private LinearLayout buildView(List<String> rows) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ContextCompat.getColor(this, R.color.body_background));

        ActionBarView actionBar = new ActionBarView(this, null);
        actionBar.setTitle("企业员工");
        root.addView(actionBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvEmpty = new TextView(this);
        tvEmpty.setText("暂无员工");
        tvEmpty.setGravity(Gravity.CENTER);
        tvEmpty.setTextColor(ContextCompat.getColor(this, R.color.c999999));
        ListView listView = new ListView(this);
        listView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        root.addView(listView, fill);
        root.addView(tvEmpty, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        listView.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        return root;
    }
}
