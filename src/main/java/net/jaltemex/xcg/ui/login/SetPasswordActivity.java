package net.jaltemex.xcg.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * Last step after the SMS code (CodeActivity): the new password, entered twice. It must be 6 to 16
 * characters and both entries must match; then the user is sent back to the login screen, which is
 * brought to the front with the screens above it closed.
 */
public class SetPasswordActivity extends BaseActivity {

    private EditText etPassword;
    private EditText etPassword2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ActionBarView actionBar = (ActionBarView) findViewById(R.id.action_bar);
        actionBar.setTitle("设置密码");
        etPassword = (EditText) findViewById(R.id.et_new_pas);
        etPassword2 = (EditText) findViewById(R.id.et_new_pas2);
        findViewById(R.id.btn_ok).setOnClickListener(v -> submit());
    }

    private void submit() {
        String password = etPassword.getText().toString();
        String password2 = etPassword2.getText().toString();
        if (password.length() < 6 || password.length() > 16) {
            showToast("请输入6-16位密码");
        } else if (!password.equals(password2)) {
            showToast("两次输入的密码不一致");
        } else {
            showToast("密码设置成功");
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }
}
