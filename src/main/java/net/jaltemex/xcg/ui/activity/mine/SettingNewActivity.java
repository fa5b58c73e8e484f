/*
 * A second settings screen with a titled action bar whose back action finishes it. Two rows, bound
 * through @OnClick, open the change-password and change-phone screens.
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.ui.BaseActivity;

public class SettingNewActivity extends BaseActivity {
    @Bind(R.id.action_bar)
    ActionBarView actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting2);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actionBar.setTitle("设置");
        // The back control just finishes this activity and returns to whatever screen is
        // underneath.
        actionBar.setBackListener(v -> finish());
    }

    /**
     * Must not be private, because the generated binder calls target.Onclick from its listener
     * classes.
     */
    @OnClick({R.id.rl_change_pas, R.id.rl_change_phone})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.rl_change_pas:
                Intent intent = new Intent(mContext, ChangePasActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_change_phone:
                Intent intentphone = new Intent(mContext, ChangePhoneActivity.class);
                // Only the phone screen receives an extra, the label text under the key "type".
                // The password screen is started with none.
                intentphone.putExtra("type", "更换手机号");
                startActivity(intentphone);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears actionBar through the generated binder.
        ButterKnife.unbind(this);
    }
}
