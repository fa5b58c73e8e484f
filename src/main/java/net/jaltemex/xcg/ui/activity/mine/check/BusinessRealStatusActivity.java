/*
 * Shows an enterprise certification status screen from activity_real_business_status, binds
 * mIvIknow through ButterKnife, sets the action bar title and registers a click listener on that
 * image. onDestroy releases the binding.
 */
package net.jaltemex.xcg.ui.activity.mine.check;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * 企业认证状态
 */
public class BusinessRealStatusActivity extends BaseActivity {

    @Bind(R.id.iv_iknow)
    ImageView mIvIknow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_business_status);
        // Binding follows setContentView so that iv_iknow can be found in the inflated layout.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        initActionBar();
        actionBarView.setTitle("企业认证");
        // mIvIknow is set by the bind call in onCreate, so this listener can only be attached
        // after it.
        mIvIknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
