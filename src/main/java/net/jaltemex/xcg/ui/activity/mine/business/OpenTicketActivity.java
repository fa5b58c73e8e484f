package net.jaltemex.xcg.ui.activity.mine.business;

import android.os.Bundle;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * 开发票 (企业信息's menu): the page under its title. No call of the app's backend takes an invoice
 * request, so there is nothing to fill in or send here.
 */
public class OpenTicketActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        initActionBar();
        actionBarView.setTitle("开发票");
    }
}
