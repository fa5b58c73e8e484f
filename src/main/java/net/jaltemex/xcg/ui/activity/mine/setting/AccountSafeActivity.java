package net.jaltemex.xcg.ui.activity.mine.setting;

import android.content.Intent;
import android.os.Bundle;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.mine.ChangePasActivity;
import net.jaltemex.xcg.ui.activity.mine.ChangePhoneActivity;

/**
 * 账号安全: the two account rows, changing the password and changing the bound phone number. It
 * shows the same rows as SettingNewActivity and uses its layout.
 */
public class AccountSafeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting2);
        initView();
    }

    private void initView() {
        ActionBarView actionBar = (ActionBarView) findViewById(R.id.action_bar);
        actionBar.setTitle("账号安全");
        actionBar.setBackListener(v -> finish());
        findViewById(R.id.rl_change_pas).setOnClickListener(v ->
                startActivity(new Intent(mContext, ChangePasActivity.class)));
        findViewById(R.id.rl_change_phone).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ChangePhoneActivity.class);
            // ChangePhoneActivity takes its title and flow from this label.
            intent.putExtra("type", "更换手机号");
            startActivity(intent);
        });
    }
}
