/*
 * Shows an enterprise information screen. Its title bar either closes the screen or opens a small
 * popup menu, and its rows open further screens. onCreate sets the layout and binds the views,
 * then initView attaches the listeners and builds the popup once. showPopupWindow dims the window,
 * and the popup's dismiss listener restores full opacity; the popup's two entries each dismiss it
 * before starting their screen.
 */
package net.jaltemex.xcg.ui.activity.mine.business;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.mine.check.BusinessCancelActivity;

/**
 * @descripe 企业信息
 */

public class BusinessInfoActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_left)
    ImageView mIvLeft;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rl_right)
    RelativeLayout mRlRight;
    @Bind(R.id.rl_big_employee)
    RelativeLayout mRlBigEmployee;
    @Bind(R.id.rl_big_business_employee)
    RelativeLayout mRlBigBusinessEmployee;
    @Bind(R.id.rl_big_join)
    RelativeLayout mRlBigJoin;
    @Bind(R.id.rl_big_see_score)
    RelativeLayout mRlBigSeeScore;
    /**
     * Built once in initPopupWindow and reused for every show; onDestroy dismisses it if it is
     * still visible.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout, and it has to precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        mIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("企业信息");
        mRlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });

        // All four rows share the activity as their listener, so onClick picks the action by view
        // id.
        mRlBigEmployee.setOnClickListener(this);
        mRlBigBusinessEmployee.setOnClickListener(this);
        mRlBigJoin.setOnClickListener(this);
        mRlBigSeeScore.setOnClickListener(this);
        // Building the popup here guarantees it exists before any tap on the right button can
        // reach showPopupWindow.
        initPopupWindow();
    }

    private void initPopupWindow() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.popupwindow_business_dialog, null);
        TextView tvOpenTicket = (TextView) layout.findViewById(R.id.tv_open_ticket);
        TextView tvCancelBusiness = (TextView) layout.findViewById(R.id.tv_cancel_business);
        mPopupWindow = new PopupWindow(mContext);
        // With a background drawable, outside touches enabled and focus set, a tap outside the
        // popup or the back key dismisses it, and that dismissal fires the listener below.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Width and height are raw pixels, so the popup's visible size varies with screen density.
        mPopupWindow.setWidth(240);
        mPopupWindow.setHeight(180);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setContentView(layout);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });

        tvOpenTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first runs onDismiss, which restores full opacity before the next
                // screen is started.
                mPopupWindow.dismiss();
                Intent intent = new Intent(mContext, OpenTicketActivity.class);
                startActivity(intent);
            }
        });

        tvCancelBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(mContext, BusinessCancelActivity.class);
                startActivity(intent);
            }
        });
    }


    private void showPopupWindow() {
        // The window is dimmed before the popup is shown. Only the dismiss listener undoes the
        // dimming, so every way of hiding the popup has to go through dismiss.
        setBackgroundAlpha(0.5f);//设置屏幕透明度
        //在指定控件的下方显示PopupWindow
        mPopupWindow.showAsDropDown(mRlRight, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Writes the alpha into the window's attributes. The value 0.5 from showPopupWindow makes
        // the whole window half transparent, and 1.0 from onDismiss makes it opaque again.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // Closes a popup that is still open before the activity goes away; the check skips the
        // call when the popup was never built or is already hidden.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Only the employee-review row and the enterprise-employee row start a screen; any other
        // id passes through the switch with no action.
        switch (v.getId()) {
            case R.id.rl_big_employee:
                Intent intent = new Intent(mContext, CheckEmployeeActivity.class);
                startActivity(intent);
             break;
            case R.id.rl_big_business_employee:
                Intent employeeIntent = new Intent(mContext, BusinessEmployeeActivity.class);
                startActivity(employeeIntent);
              break;
        }
    }
}
