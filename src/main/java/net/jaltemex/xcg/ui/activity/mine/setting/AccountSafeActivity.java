package net.jaltemex.xcg.ui.activity.mine.setting;

import android.os.Bundle;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.ui.activity.mine.SettingNewActivity;

/**
 * 账号安全 (设置): changing the password and the bound phone number. These are the rows that
 * SettingNewActivity holds, so this is that screen under its own title; ButterKnife finds
 * SettingNewActivity's binder through the superclass.
 */
public class AccountSafeActivity extends SettingNewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActionBarView) findViewById(R.id.action_bar)).setTitle("账号安全");
    }
}
