/*
 * Shows an enterprise certification screen from activity_business_fail, binds its mIvRealName
 * image through ButterKnife and attaches a click listener to that image. The binding made in
 * onCreate is released again in onDestroy.
 */
package net.jaltemex.xcg.ui.activity.mine.check;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.BaseActivity;

public class BusinessFailActivity extends BaseActivity {

    @Bind(R.id.iv_real_name)
    ImageView mIvRealName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, because binding looks up
        // iv_real_name in the content view and fails if it is absent.
        setContentView(R.layout.activity_business_fail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initActionBar();
        actionBarView.setTitle("企业认证");
        // mIvRealName is only non-null after ButterKnife.bind above, so initView must not run
        // earlier.
        mIvRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view reference set during bind once the base class has torn down.
        ButterKnife.unbind(this);
    }
}
