package net.jaltemex.xcg.ui.activity.mine.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * 开发票: the enterprise's invoice request, with the invoice title, the taxpayer number and the
 * mail box the electronic invoice goes to. All three are required; the mail box must contain "@".
 */
public class OpenTicketActivity extends BaseActivity {

    private EditText etTitle;
    private EditText etTaxNumber;
    private EditText etEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_ticket);
        ActionBarView actionBar = (ActionBarView) findViewById(R.id.action_bar);
        actionBar.setTitle("开发票");
        etTitle = (EditText) findViewById(R.id.et_name);
        etTaxNumber = (EditText) findViewById(R.id.et_number);
        etEmail = (EditText) findViewById(R.id.et_email);
        findViewById(R.id.btn_submit).setOnClickListener(v -> commit());
    }

    private void commit() {
        if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            showToast("请输入发票抬头");
        } else if (TextUtils.isEmpty(etTaxNumber.getText().toString().trim())) {
            showToast("请输入纳税人识别号");
        } else if (!etEmail.getText().toString().trim().contains("@")) {
            showToast("请输入正确的邮箱");
        } else {
            showToast("提交成功");
            finish();
        }
    }
}
