package net.jaltemex.xcg.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        setContentView(buildView());
    }

    private LinearLayout buildView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        ActionBarView actionBar = new ActionBarView(this, null);
        actionBar.setTitle("设置密码");
        root.addView(actionBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvTip = new TextView(this);
        tvTip.setText("请设置6-16位登录密码");
        tvTip.setTextColor(ContextCompat.getColor(this, R.color.c999999));
        tvTip.setPadding(dp(20), dp(20), dp(20), dp(10));
        root.addView(tvTip);

        etPassword = addPasswordField(root, "请输入密码");
        etPassword2 = addPasswordField(root, "请再次输入密码");

        Button btnDone = new Button(this);
        btnDone.setText("完成");
        btnDone.setTextColor(ContextCompat.getColor(this, R.color.white));
        btnDone.setBackgroundColor(ContextCompat.getColor(this, R.color.myblue));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        buttonParams.setMargins(dp(20), dp(30), dp(20), 0);
        root.addView(btnDone, buttonParams);
        btnDone.setOnClickListener(v -> submit());
        return root;
    }

    private EditText addPasswordField(LinearLayout root, String hint) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        params.setMargins(dp(20), 0, dp(20), dp(10));
        root.addView(editText, params);
        return editText;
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

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
