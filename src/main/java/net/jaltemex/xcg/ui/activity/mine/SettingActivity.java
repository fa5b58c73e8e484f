/*
 * The account settings screen. It binds its views, titles the action bar, and routes taps on six
 * views to one onClick that switches on the view id. Five of those taps start a sub-screen. The
 * logout text calls exitLogin, which wipes the session and sends the user back to login.
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.app.MyApplication;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.config.SpManager;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.mine.setting.AboutGuaGuaActivity;
import net.jaltemex.xcg.ui.activity.mine.setting.AccountSafeActivity;
import net.jaltemex.xcg.ui.activity.mine.setting.GuaMessageActivity;
import net.jaltemex.xcg.ui.activity.mine.setting.NormalMessageActivity;
import net.jaltemex.xcg.ui.activity.mine.setting.SuggestionActivity;
import net.jaltemex.xcg.ui.login.LoginActivity;
import net.jaltemex.xcg.utils.AppManager;
import net.jaltemex.xcg.utils.SpUtil;
import net.jaltemex.xcg.utils.Tools;

/**
 * Implements OnClickListener so that a single onClick, keyed by view id, serves every row
 * registered in initView.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.actionBarRoot)
    ActionBarView mActionBarRoot;
    @Bind(R.id.ll_account_safe)
    LinearLayout mLlAccountSafe;
    @Bind(R.id.iv_send_message)
    ImageView mIvSendMessage;
    @Bind(R.id.rl_send_message)
    RelativeLayout mRlSendMessage;
    @Bind(R.id.ll_send_message)
    LinearLayout mLlSendMessage;
    @Bind(R.id.tv_normal_message)
    TextView mTvNormalMessage;
    @Bind(R.id.ll_normal_message)
    LinearLayout mLlNormalMessage;
    @Bind(R.id.ll_gua_message)
    LinearLayout mLlGuaMessage;
    @Bind(R.id.tv_clear_cache)
    TextView mTvClearCache;
    @Bind(R.id.ll_clear_cache)
    LinearLayout mLlClearCache;
    @Bind(R.id.tv_check_version)
    TextView mTvCheckVersion;
    @Bind(R.id.ll_check_version)
    LinearLayout mLlCheckVersion;
    @Bind(R.id.ll_about_guagua)
    LinearLayout mLlAboutGuagua;
    @Bind(R.id.ll_suggestion)
    LinearLayout mLlSuggestion;
    @Bind(R.id.tv_unloging)
    TextView mTvUnloging;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must come after setContentView, since the binder searches the inflated layout. The @Bind
        // fields stay null until this call.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Called before actionBarView is used on the next line.
        initActionBar();
        actionBarView.setTitle("设置");
        // Only these six views are given this listener. Bound views not listed here, such as
        // ll_clear_cache or ll_check_version, react to no tap.
        mLlAccountSafe.setOnClickListener(this);
        mLlGuaMessage.setOnClickListener(this);
        mLlNormalMessage.setOnClickListener(this);
        mLlAboutGuagua.setOnClickListener(this);
        mLlSuggestion.setOnClickListener(this);
        mTvUnloging.setOnClickListener(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound fields through the generated binder once the activity is being
        // destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        // Ids with no case fall through the switch without doing anything.
        switch (view.getId()) {
            case R.id.ll_account_safe:
                Intent intent = new Intent(mContext, AccountSafeActivity.class);
                startActivity(intent);
                break;
            //普通消息提醒
            case R.id.ll_normal_message:
                Intent intentNormal = new Intent(mContext, NormalMessageActivity.class);
                startActivity(intentNormal);
                break;
            //刮刮卡消息提醒
            case R.id.ll_gua_message:
                Intent intentGua = new Intent(mContext, GuaMessageActivity.class);
                startActivity(intentGua);
                break;
            case R.id.ll_about_guagua:
                Intent intentAbout = new Intent(mContext, AboutGuaGuaActivity.class);
                startActivity(intentAbout);
                break;
            case R.id.ll_suggestion:
                Intent intentSuggestion = new Intent(mContext, SuggestionActivity.class);
                startActivity(intentSuggestion);
                break;
            // The logout text is the one entry that does not open a sub-screen.
            case R.id.tv_unloging:
                exitLogin();
                break;
        }
    }

    /**
     * Logs the user out in a fixed order. It clears the in-memory shop data on the application,
     * removes the saved PHONE preference, and empties the shop, user and shuma tables, each
     * through its own named DaoSession. It then closes the tracked activities and opens
     * LoginActivity.
     */
    public void exitLogin() {
        MyApplication.app.setShopData(null);
        SpUtil.cleanData(mContext, SpManager.PHONE);
        Tools.getDaoSession(mContext, "shop").getShopDao().deleteAll();
        Tools.getDaoSession(mContext, "user").getUserDao().deleteAll();
        Tools.getDaoSession(mContext, "shuma").getShumaDao().deleteAll();
        // Runs before LoginActivity is started, so that only screens opened earlier are closed.
        AppManager.getAppManager().finishAllActivity();
        Intent intent = new Intent(mContext, LoginActivity.class);
        startActivity(intent);
        // Ends this screen explicitly as well.
        finish();
    }
}
