package net.jaltemex.xcg.ui.activity.mine.check;

import android.app.AlertDialog;
import android.os.Bundle;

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
        setContentView(R.layout.activity_business_cancel);
        ActionBarView actionBar = (ActionBarView) findViewById(R.id.action_bar);
        actionBar.setTitle("注销企业");
        findViewById(R.id.btn_cancel).setOnClickListener(v -> confirm());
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
}
