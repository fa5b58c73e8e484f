package net.jaltemex.xcg.ui.activity.mine.setting;

import android.os.Bundle;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * 意见反馈 (设置): the page under its title. No call of the app's backend takes feedback, so there is
 * nothing to fill in or send here.
 */
public class SuggestionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        initActionBar();
        actionBarView.setTitle("意见反馈");
    }
}
