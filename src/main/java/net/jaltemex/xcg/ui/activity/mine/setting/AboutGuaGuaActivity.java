/*
 * Shows a static screen: onCreate inflates its layout, binds views with ButterKnife, then sets up
 * the inherited action bar and gives it a fixed title.
 */
package net.jaltemex.xcg.ui.activity.mine.setting;

import android.os.Bundle;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.BaseActivity;

public class AboutGuaGuaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_guagua);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initActionBar();
        actionBarView.setTitle("关于呱呱");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife binding made in onCreate, so its views are not kept once the
        // activity is destroyed.
        ButterKnife.unbind(this);
    }

}
