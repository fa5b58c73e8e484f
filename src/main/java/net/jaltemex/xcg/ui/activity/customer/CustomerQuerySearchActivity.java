/*
 * Lets the user build one customer search and returns it to the caller through setResult. In the
 * keyword path, focusing one of four EditTexts selects its radio button, and the top button sends
 * the keyword with a search type. In the date path, the radio group picks which of six start/end
 * pairs is shown, and the middle button sends the begin date, end date and a date type. Both paths
 * put a HashMap under "MAP_PARAMS" and a readable summary under "DESCRIBE", then finish. The
 * "activity" extra changes which date types appear and how they are numbered.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.ui.BaseGraph;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;

/**
 * 说明:数据检索
 */
public class CustomerQuerySearchActivity extends BaseGraph {

    @Bind(R.id.actionbar)
    ActionBarView actionBarView;
    @Bind(R.id.btn_top)
    TextView mBtnTop;
    @Bind(R.id.fl_top)
    FrameLayout mFlTop;

    @Bind(R.id.rg_middle)
    RadioGroup mRgMiddle;
    @Bind(R.id.rb_network_time)
    RadioButton rbNetWorkTime;
    @Bind(R.id.btn_middle)
    FrameLayout mBtnMiddle;
    @Bind(R.id.tv_create_date_start)
    TextView mTvCreateDateStart;
    @Bind(R.id.tv_create_date_end)
    TextView mTvCreateDateEnd;
    @Bind(R.id.tv_net_work_date_start)
    TextView mTvNetWorkDateStart;
    @Bind(R.id.tv_net_work_date_end)
    TextView mTvNetWorkDateEnd;
    @Bind(R.id.tv_door_date_start)
    TextView mTvDoorDataStart;
    @Bind(R.id.tv_door_date_end)
    TextView mTvDoorDateEnd;
    @Bind(R.id.tv_ok_date_start)
    TextView mTvOkDataStart;
    @Bind(R.id.tv_ok_date_end)
    TextView mTvOkDateEnd;
    @Bind(R.id.tv_indoor_date_start)
    TextView mTvIndoorDataStart;
    @Bind(R.id.tv_indoor_date_end)
    TextView mTvIndoorDateEnd;
    @Bind(R.id.tv_marray_date_start)
    TextView mTvMarrayDataStart;
    @Bind(R.id.tv_marray_date_end)
    TextView mTvMarrayDateEnd;

    @Bind(R.id.rb_create_time)
    RadioButton radioButton;
    @Bind(R.id.rb_name)
    RadioButton rbName;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.rb_phone)
    RadioButton rbPhone;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.rb_qq)
    RadioButton rbQq;
    @Bind(R.id.et_qq)
    EditText etQq;
    @Bind(R.id.rb_wechat)
    RadioButton rbWechat;
    @Bind(R.id.et_wechat)
    EditText etWechat;

    @Bind(R.id.ll_create_date)
    LinearLayout llCreateDate;
    /**
     * Indexed by date tag minus one. checkedDate shows the element at that index and hides the
     * rest.
     */
    @Bind({R.id.ll_create_date, R.id.ll_net_work_date, R.id.ll_door_date, R.id.ll_ok_date, R.id.ll_in_door_date, R.id.ll_marray_date})
    LinearLayout[] mLlDate;

    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.ll_net_work_date)
    LinearLayout llNetWorkDate;
    @Bind(R.id.rb_fen_pei_door)
    RadioButton rbFenPeiDoor;
    @Bind(R.id.ll_door_date)
    LinearLayout llDoorDate;
    @Bind(R.id.rb_ok_date)
    RadioButton rbOkDate;
    @Bind(R.id.ll_ok_date)
    LinearLayout llOkDate;
    @Bind(R.id.rb_in_door_date)
    RadioButton rbInDoorDate;
    @Bind(R.id.ll_in_door_date)
    LinearLayout llInDoorDate;
    @Bind(R.id.rb_marray_date)
    RadioButton rbMarrayDate;
    @Bind(R.id.ll_marray_date)
    LinearLayout llMarrayDate;
    @Bind(R.id.root_view)
    LinearLayout rootView;

    /**
     * Shares its order with mEtSingle, and mSinglePosition indexes both arrays. Each button's tag
     * becomes the searchtype value.
     */
    @Bind({R.id.rb_name, R.id.rb_phone, R.id.rb_qq, R.id.rb_wechat})
    RadioButton[] mRbSingle;
    @Bind({R.id.et_name, R.id.et_phone, R.id.et_qq, R.id.et_wechat})
    EditText[] mEtSingle;

    /**
     * Index of the selected keyword field, 0 to 3. It starts at 0, so the name field is used if no
     * EditText has gained focus yet.
     */
    private int mSinglePosition;
    /**
     * The selected date-type button. Its tag chooses the date pair and the datetype sent back.
     */
    private RadioButton mDateButton;

    /**
     * Caller mode read from the intent. It is compared with "我的回客客资" both when the view is built
     * and when a date search is sent.
     */
    private String activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_query_search);
        // Binding must follow setContentView because every binding is required. initView and init
        // then use the bound fields.
        ButterKnife.bind(this);

        initView();
        init();
    }

    private void initView() {
        // A switch on a null String throws NullPointerException, so callers must always pass the
        // "activity" extra.
        activity = getIntent().getStringExtra("activity");
        // Sets the create-time button as the date type until the radio group reports a change.
        mDateButton = radioButton;
        switch (activity) {
            case "我的回客客资":
                //隐藏我的回客客资查询下的一些数据
                rbNetWorkTime.setVisibility(View.GONE);
                // Index 1 of mLlDate is the net-work date layout, hidden in this mode along with
                // its radio button.
                mLlDate[1].setVisibility(View.GONE);
                break;
        }
        actionBarView.setBackListener(view -> finish());
    }

    private void init() {
        //焦点能控制单选按钮的选择
        RxView.focusChanges(mEtSingle[0]).subscribe(aBoolean -> {
            // Only focus gain acts here; losing focus leaves the current selection unchanged.
            if (aBoolean) {
                checkedCall(0);
            }
        });
        RxView.focusChanges(mEtSingle[1]).subscribe(aBoolean -> {
            if (aBoolean) {
                checkedCall(1);
            }
        });
        RxView.focusChanges(mEtSingle[2]).subscribe(aBoolean -> {
            if (aBoolean) {
                checkedCall(2);
            }
        });
        RxView.focusChanges(mEtSingle[3]).subscribe(aBoolean -> {
            if (aBoolean) {
                checkedCall(3);
            }
        });
        //按关键字搜索
        RxView.clicks(mFlTop).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // throttleFirst passes the first click and drops further clicks for one second, so a
            // double tap cannot send two results. mSinglePosition comes from checkedCall, so the
            // field sent is the last one focused.
            EditText editText = mEtSingle[mSinglePosition];
            RadioButton radioButton = mRbSingle[mSinglePosition];
            // An empty keyword shows the field's hint as a toast and keeps the screen open. The
            // hint must be set, since toString is called on it.
            if (editText.getText().toString().isEmpty()) {
                ToastUtil.showMessage(CustomerQuerySearchActivity.this, editText.getHint().toString());
            } else {
                hideKeyboard(mFlTop);
                HashMap<String, String> map = new HashMap<>();
                map.put("keyword", editText.getText().toString());
                // The radio button's tag supplies the searchtype value, so each keyword button
                // needs a tag.
                map.put("searchtype", radioButton.getTag().toString());
                Intent intent = new Intent();
                intent.putExtra("MAP_PARAMS", map);
                // The summary is the button label, a colon and a tab, then the keyword.
                intent.putExtra("DESCRIBE", radioButton.getText().toString() + ":\t" + editText.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //条件检索
        RxView.clicks(mBtnMiddle).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // The create-date views are the fallback when the tag matches none of the six cases.
            TextView startText = mTvCreateDateStart;
            TextView endText = mTvCreateDateEnd;
            String tag = mDateButton.getTag().toString();
            switch (tag) {
                case "1":
                    startText = mTvCreateDateStart;
                    endText = mTvCreateDateEnd;
                    break;
                case "2":
                    startText = mTvNetWorkDateStart;
                    endText = mTvNetWorkDateEnd;
                    break;
                case "3":
                    startText = mTvDoorDataStart;
                    endText = mTvDoorDateEnd;
                    break;
                case "4":
                    startText = mTvOkDataStart;
                    endText = mTvOkDateEnd;
                    break;
                case "5":
                    startText = mTvIndoorDataStart;
                    endText = mTvIndoorDateEnd;
                    break;
                case "6":
                    startText = mTvMarrayDataStart;
                    endText = mTvMarrayDateEnd;
                    break;
            }
            // The start date is checked first, so when both are empty only the start hint is
            // shown.
            if (startText.getText().toString().isEmpty()) {
                ToastUtil.showMessage(CustomerQuerySearchActivity.this, startText.getHint().toString());
            } else if (endText.getText().toString().isEmpty()) {
                ToastUtil.showMessage(CustomerQuerySearchActivity.this, endText.getHint().toString());
            } else {
                hideKeyboard(mBtnMiddle);
                HashMap<String, String> map = new HashMap<>();
                map.put("begindate", startText.getText().toString());
                map.put("enddate", endText.getText().toString());
                // In this mode the net-work type is hidden, so tags above it shift down by one
                // before sending: 3 becomes 2, 4 becomes 3, 5 becomes 4, 6 becomes 5, and 1 stays
                // 1. The date views were already picked from the unshifted tag above.
                if (activity.equals("我的回客客资")) {
                    if (tag.equals("3")) {
                        tag = "2";
                    } else if ("4".equals(tag)) {
                        tag = "3";
                    } else if ("5".equals(tag)) {
                        tag = "4";
                    } else if ("6".equals(tag)) {
                        tag = "5";
                    } else if ("1".equals(tag)) {
                        tag = "1";
                    }
                }
                map.put("datetype", tag);
                Intent intent = new Intent();
                intent.putExtra("MAP_PARAMS", map);
                // The summary joins the selected date button's label with the start and end dates.
                intent.putExtra("DESCRIBE", mDateButton.getText().toString() + ":\t开始日期" + startText.getText().toString() + ":\t结束日期" + endText.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //选择时间类型
        mRgMiddle.setOnCheckedChangeListener((group, checkedId) -> {
            // checkedId is the newly checked button. Its tag, parsed as an integer minus one,
            // picks the layout to show: tag 4 shows mLlDate[3]. A non-numeric tag throws
            // NumberFormatException.
            mDateButton = (RadioButton) findViewById(checkedId);
            checkedDate(Integer.valueOf(mDateButton.getTag().toString()) - 1);
        });
        //时间选择
        RxView.clicks(mTvCreateDateStart).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvCreateDateStart));
        // Like the line above, each of the twelve date TextViews opens a picker seeded from its
        // own text, with the same one-second throttle as the search buttons.
        RxView.clicks(mTvCreateDateEnd).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvCreateDateEnd));
        RxView.clicks(mTvNetWorkDateStart).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvNetWorkDateStart));
        RxView.clicks(mTvNetWorkDateEnd).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvNetWorkDateEnd));
        RxView.clicks(mTvDoorDataStart).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvDoorDataStart));
        RxView.clicks(mTvDoorDateEnd).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvDoorDateEnd));
        RxView.clicks(mTvOkDataStart).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvOkDataStart));
        RxView.clicks(mTvOkDateEnd).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvOkDateEnd));
        RxView.clicks(mTvIndoorDataStart).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvIndoorDataStart));
        RxView.clicks(mTvIndoorDateEnd).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvIndoorDateEnd));
        RxView.clicks(mTvMarrayDataStart).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvMarrayDataStart));
        RxView.clicks(mTvMarrayDateEnd).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvMarrayDateEnd));
    }

    /**
     * 根据当前时间变量生成日期选择器
     *
     * @param startText
     */
    void showDatePicker(final TextView startText) {
        // The picker starts at the date already shown in the TextView. If getDate cannot parse
        // that text, it starts at the current date.
        showPickerDate(getDate(startText.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
            // Joins year, month and day with hyphens and no zero padding. This text is what the
            // search sends and what getDate parses next time.
            String date = year + "-" + monthOfYear + "-" + dayOfMonth;
            startText.setText(date);
        });
    }

    private Date getDate(String dateStr) {
        Date dateV = new Date();
        try {
            // On ParseException, dateV keeps the new Date() made above. An empty field, which
            // cannot be parsed, therefore yields the current time.
            dateV = Tools.mDataFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    void checkedCall(int position) {
        mSinglePosition = position;
        // The top button's label follows the selected field and is built from that radio button's
        // own text.
        mBtnTop.setText("按" + mRbSingle[position].getText().toString() + "搜索");
        // All four buttons are set explicitly, the chosen one checked and the others unchecked, so
        // only one keyword type stays checked.
        for (int i = 0; i < mRbSingle.length; i++) {
            if (i == position) {
                mRbSingle[i].setChecked(true);
            } else {
                mRbSingle[i].setChecked(false);
            }
        }
    }

    /**
     * 显示哪种时间类型
     *
     * @param position
     */
    void checkedDate(int position) {
        // Shows only the layout at position and hides the rest. A position outside 0 to 5 matches
        // no index, so all six layouts are hidden.
        for (int i = 0; i < mLlDate.length; i++) {
            if (i == position) {
                mLlDate[i].setVisibility(View.VISIBLE);
            } else {
                mLlDate[i].setVisibility(View.GONE);
            }
        }
    }
}
