/*
 * Shows a real-name verification screen from activity_real_name_success and binds its mIvRealName
 * image. Each tap on that image starts MainActivity, and onDestroy releases the ButterKnife
 * binding.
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
import net.jaltemex.xcg.ui.activity.MainActivity;

public class RealNameSuccessActivity extends BaseActivity {

    @Bind(R.id.iv_real_name)
    ImageView mIvRealName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_success);
        // bind must follow setContentView, since it resolves iv_real_name from the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initActionBar();
        actionBarView.setTitle("实名认证");
        mIvRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the target class is set on the intent, and no extras or flags reach
                // MainActivity. This activity is not finished here.
                Intent intent = new Intent(mContext, MainActivity.class);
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
