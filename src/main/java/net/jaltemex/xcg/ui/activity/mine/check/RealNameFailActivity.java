/*
 * Shows a real-name verification screen from activity_real_name_fail, and each tap on its bound
 * mIvRealName image opens RealNamePhotoActivity. The image field is set by ButterKnife in onCreate
 * and cleared in onDestroy.
 */
package net.jaltemex.xcg.ui.activity.mine.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.BaseActivity;

public class RealNameFailActivity extends BaseActivity {

    @Bind(R.id.iv_real_name)
    ImageView mIvRealName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_fail);
        // The layout must be set first, because bind looks up iv_real_name in it.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initActionBar();
        actionBarView.setTitle("实名认证");
        mIvRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the target class is set on the intent, with no extras or flags. This
                // activity is not finished, so it stays beneath RealNamePhotoActivity.
                Intent intent = new Intent(mContext,RealNamePhotoActivity.class);
                startActivity(intent);
            }
        });
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
