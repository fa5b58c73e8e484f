package net.jaltemex.xcg.ui.activity.mine.check;

import android.content.Intent;
import android.os.Bundle;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * 实名认证 (我的), first step: 下一步 opens RealNamePhotoActivity, where the ID photos are taken.
 */
public class RealNameActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name);
        initActionBar();
        actionBarView.setTitle("实名认证");
        findViewById(R.id.btn_ok).setOnClickListener(v -> startActivity(new Intent(mContext, RealNamePhotoActivity.class)));
    }
}
