package net.jaltemex.xcg.ui.login;

import android.content.Intent;
import android.os.Bundle;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * Last step of registration, after the SMS code (CodeActivity). Registration stays on the phone (no
 * call of the backend takes it), so 完成 only returns to the login screen, brought to the front
 * with the screens above it closed.
 */
public class SetPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        initActionBar();
        actionBarView.setTitle("设置密码");
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        });
    }
}
