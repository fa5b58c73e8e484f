package net.jaltemex.xcg.ui.activity.mine.check;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * 注销企业: states what cancelling the enterprise means and asks for confirmation before the
 * request is taken; cancelling the dialog leaves everything as it was.
 */
public class BusinessCancelActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(buildView());
    }

    private LinearLayout buildView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ContextCompat.getColor(this, R.color.body_background));

        ActionBarView actionBar = new ActionBarView(this, null);
        actionBar.setTitle("注销企业");
        root.addView(actionBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvNotice = new TextView(this);
        tvNotice.setText("注销企业后：\n"
                + "1. 企业认证信息将被清除；\n"
                + "2. 企业下的员工将被移出企业，无法再查看企业数据；\n"
                + "3. 注销后数据无法恢复，请谨慎操作。");
        tvNotice.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        tvNotice.setLineSpacing(dp(6), 1f);
        tvNotice.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        tvNotice.setPadding(dp(15), dp(15), dp(15), dp(15));
        LinearLayout.LayoutParams noticeParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        noticeParams.topMargin = dp(10);
        root.addView(tvNotice, noticeParams);

        Button btnCancel = new Button(this);
        btnCancel.setText("确认注销");
        btnCancel.setTextColor(ContextCompat.getColor(this, R.color.white));
        btnCancel.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        buttonParams.setMargins(dp(15), dp(30), dp(15), 0);
        root.addView(btnCancel, buttonParams);
        btnCancel.setOnClickListener(v -> confirm());
        return root;
    }

    private void confirm() {
        new AlertDialog.Builder(this)
                .setTitle("注销企业")
                .setMessage("确定要注销该企业吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    showToast("注销申请已提交");
                    finish();
                })
                .show();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
