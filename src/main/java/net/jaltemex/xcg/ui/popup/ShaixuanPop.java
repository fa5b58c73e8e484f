/*
 * Shows a full-width filter form with start and end dates, name, phone and a two-way status
 * choice, and returns the values through CallBack. initView finds the fields and wires the
 * handlers. The date fields open a PickerFragment through showPickerDate, seeded by getDate from
 * their current text. Cancel clears the form and calls reset. Confirm passes the current field
 * text and a status code to confirm. Both buttons then dismiss. showPopupWindow toggles the window
 * below an anchor view.
 */
package net.jaltemex.xcg.ui.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Date;

import net.jaltemex.widget.PickerFragment;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.activity.payfor.YuPayforActivity;
import net.jaltemex.xcg.utils.Tools;

public class ShaixuanPop extends PopupWindow {

    private CallBack mCallBack;
    private int mSelectPosition;
    private Context mContext;
    private TextView mTvStartTime;
    private TextView mTvEndTime;
    private EditText mEtName;
    private EditText mEtPhone;
    private LinearLayout mRg;
    private RadioButton mRbLink;
    private RadioButton mRbNoLink;
    private RelativeLayout mRlCancel;
    private RelativeLayout mRlConfirm;

    /**
     * The context must be a YuPayforActivity, because showPickerDate casts it to get a fragment
     * manager.
     */
    public ShaixuanPop(Context context, CallBack callBack) {
        this.mContext = context;
        this.mCallBack = callBack;

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = mInflater.inflate(R.layout.popup_shai_xuan, null);

        setContentView(rootView);

        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        //点击空白处时，隐藏掉pop窗口
        setOutsideTouchable(true);
        update();
        initView(rootView);
    }

    private void initView(View view) {
        mTvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
        mEtName = (EditText) view.findViewById(R.id.et_name);
        mEtPhone = (EditText) view.findViewById(R.id.et_phone);
        mRg = (LinearLayout) view.findViewById(R.id.rg_status);
        mRbLink = (RadioButton) view.findViewById(R.id.rb_link);
        mRbNoLink = (RadioButton) view.findViewById(R.id.rb_no_link);
        mRlCancel = (RelativeLayout) view.findViewById(R.id.rl_cancel);
        mRlConfirm = (RelativeLayout) view.findViewById(R.id.rl_confirm);

        RelativeLayout popup_body = (RelativeLayout) view.findViewById(R.id.popup_body);
        popup_body.setOnClickListener((view1) -> dismiss());

        // The two buttons sit in a LinearLayout, not a RadioGroup, so each click handler unchecks
        // the other one by hand.
        mRbLink.setOnClickListener(v -> {
            mRbLink.setChecked(true);
            mRbNoLink.setChecked(false);
        });
        mRbNoLink.setOnClickListener(v -> {
            mRbLink.setChecked(false);
            mRbNoLink.setChecked(true);
        });
        mTvStartTime.setOnClickListener(v -> setDate(mTvStartTime));
        mTvEndTime.setOnClickListener(v -> setDate(mTvEndTime));
        // Clearing both buttons leaves no status chosen, so a later confirm reports "0" until one
        // is picked again.
        mRlCancel.setOnClickListener(v -> {
            mTvStartTime.setText("");
            mTvEndTime.setText("");
            mEtName.setText("");
            mEtPhone.setText("");
            mRbLink.setChecked(false);
            mRbNoLink.setChecked(false);
            mCallBack.reset();
            dismiss();
        });
        mRlConfirm.setOnClickListener(v -> {
            // The status code is "1" when rb_link is checked, "2" when rb_no_link is checked, and
            // "0" when neither is. Empty fields are passed as empty strings.
            mCallBack.confirm(mTvStartTime.getText().toString(), mTvEndTime.getText().toString(), mEtName.getText().toString(), mEtPhone.getText().toString(),
                    mRbLink.isChecked() ? "1" : mRbNoLink.isChecked() ? "2" : "0");
            dismiss();
        });
    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            if (Build.VERSION.SDK_INT < 24) {
                this.showAsDropDown(parent);
            } else {
                Rect rect = new Rect();
                parent.getGlobalVisibleRect(rect);
                // From API 24 the height is the space below the anchor, e.g. 1920 - 300 = 1620.
                // Earlier versions keep MATCH_PARENT.
                int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                this.setHeight(h);
                this.showAsDropDown(parent, 0, 0);
            }
        } else {
            this.dismiss();
        }

    }

    public void showPickerDate(Date date, boolean hide, PickerFragment.PickerFragmentCallBack callBack) {
        // Throws ClassCastException if the popup was created with any other context. The fragment
        // is shown under the tag "PickerFragment".
        YuPayforActivity activity = (YuPayforActivity) mContext;
        PickerFragment fragment = PickerFragment.newInstance(date, hide, callBack);
        fragment.show(activity.getSupportFragmentManager(), "PickerFragment");
    }

    public void setDate(TextView tv) {
        // Seeds the picker with the field's current date, or the current time if it cannot be
        // parsed. The chosen year, month and day are joined with hyphens, with no zero padding.
        showPickerDate(getDate(tv.getText().toString()), true, (year, monthOfYear, dayOfMonth) ->
        {
            String date = year + "-" + monthOfYear + "-" + dayOfMonth;
            tv.setText(date);
        });
    }


    private Date getDate(String value) {
        // Default used when parse throws ParseException, as it may for the empty text of an unset
        // field.
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    public interface CallBack {
        void confirm(String start_time, String end_time, String price_name, String price_bond, String status);

        void reset();
    }
}
