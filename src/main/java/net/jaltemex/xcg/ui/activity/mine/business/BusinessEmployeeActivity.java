package net.jaltemex.xcg.ui.activity.mine.business;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.xcg.R;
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
        setContentView(R.layout.activity_business_employee);
        initActionBar();
        actionBarView.setTitle("企业员工");
        List<String> rows = loadEmployees();
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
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
}
