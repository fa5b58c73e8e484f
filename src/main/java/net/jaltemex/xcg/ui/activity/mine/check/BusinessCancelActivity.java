package net.jaltemex.xcg.ui.activity.mine.check;

import android.os.Bundle;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * 注销企业 (企业信息's menu): the page under its title. No call of the app's backend cancels an
 * enterprise, so nothing is asked or sent here.
 */
public class BusinessCancelActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        initActionBar();
        actionBarView.setTitle("注销企业");
    }
}
