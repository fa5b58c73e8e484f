/*
 * Provides an order search screen in which the user picks one criterion and then enters either a
 * keyword or a start and end date. onCreate takes a title resource from the intent, binds the
 * views, and calls initView, which builds four search types for a popup. Choosing a type in
 * onItemSelect stores it in mPopData and switches the form between the keyword box and the date
 * row. In OnClick, the date fields open pickers, the type label opens the popup, and the search
 * button checks the inputs the chosen type needs. mPopData is set only in onItemSelect, so
 * searching requires a type to have been selected first.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import net.jaltemex.widget.TabLayout;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.model.entity.SearchType;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.dialog.DateDialog;
import net.jaltemex.xcg.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;

public class DVManageActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, TabLayout.OnTabSelectedListener {

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.ll_date)
    LinearLayout mLlDate;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.fragment_container)
    FrameLayout mFragmentContainer;

    private FragmentManager mFragmentManager;
    private OrderSearchPopupWindow mPopupWindow;
    private SearchType mPopData;
    private int mActivityType;
    private DateDialog mDateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is a string resource id, with app_name as the default, and BaseActivity's
        // setContentView overload receives it together with the layout.
        mActivityType = getIntent().getIntExtra("ACTIVITY_TITLE", R.string.app_name);
        setContentView(R.layout.activity_dv_manage, mActivityType);
        // Binding must happen after setContentView, so the views exist, and before initView, which
        // uses tabs and inputKeyword.
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        mDateDialog = new DateDialog(mContext);

        mFragmentManager = getSupportFragmentManager();
        ArrayList<SearchType> dataList = new ArrayList<>();
        // Each SearchType has a label, request parameter names, a type code and an InputType. The
        // date entry uses 0, which onItemSelect and the search branch treat as date-range mode.
        dataList.add(new SearchType("订单号", "keyword", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("姓名", "keyword", "searchtype", "2", InputType.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("电话", "keyword", "searchtype", "3", InputType.TYPE_CLASS_PHONE));
        dataList.add(new SearchType("拍照日期", "starttime2", "searchtype", "4", 0));
        // Passing this as the listener means each choice made in the popup arrives in
        // onItemSelect.
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);

        tabs.setTitle(new String[]{"全部", "今天", "明天"}, 0, true, this);
        mDateDialog.setDateDialogListener(pickerDate -> {
            inputKeyword.setText(pickerDate);
        });
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.choice_type, R.id.btn_search, R.id.input_keyword})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // getDate returns the current date when the field is empty or cannot be parsed, so
                // the picker then opens on today.
                showPickerDate(getDate(mTvStartTime.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                    // The numbers are joined without zero padding, so month 3 and day 5 become
                    // "-3-5". getDate must be able to read this text back with Tools.mDataFormat.
                    String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvStartTime.setText(date);
                });
                break;
            case R.id.tv_end_time:
                showPickerDate(getDate(mTvEndTime.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                    String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvEndTime.setText(date);
                });
                break;
            case R.id.choice_type:
                mPopupWindow.showPopupWindow(view);
                break;
            case R.id.btn_search:
                // An input type of 0 marks the date-range search type, so both ends of the range
                // are required.
                if (mPopData.getInputType() == 0) {
                    if (mTvStartTime.getText().toString().isEmpty()) {
                        ToastUtil.showMessage(mContext, "请输入起始日期");
                        return;
                    }
                    if (mTvEndTime.getText().toString().isEmpty()) {
                        ToastUtil.showMessage(mContext, "请输入结束日期");
                        return;
                    }

                    mPopData.setStartTime(mTvStartTime.getText().toString());
                    mPopData.setEndTime(mTvEndTime.getText().toString());
                } else {
                    if (inputKeyword.getText().toString().isEmpty()) {
                        // The hint reads "请输入" plus the type name, as set in onItemSelect, so it
                        // doubles as the prompt for an empty field.
                        ToastUtil.showMessage(mContext, inputKeyword.getHint().toString());
                        return;
                    }

                    String keyword = inputKeyword.getText().toString();
                }

                // This point is reached only after the chosen branch's checks pass, because each
                // failed check returns early.
                hideKeyboard(view);


                break;
            default:
                break;
        }
    }

    private Date getDate(String time) {
        // The date starts as the current time, so a ParseException leaves that value in place.
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    @Override
    public void onItemSelect(SearchType data) {
        mPopData = data;
        if (data.getInputType() == 0) {
            mLlDate.setVisibility(View.VISIBLE);
            inputKeyword.setVisibility(View.GONE);
            // Clearing the inputs on every switch keeps values entered for a previous type from
            // reaching the search.
            mTvStartTime.setText("");
            mTvEndTime.setText("");

        } else {
            mLlDate.setVisibility(View.GONE);
            inputKeyword.setVisibility(View.VISIBLE);
            inputKeyword.setText("");
            inputKeyword.setHint("请输入" + data.getName());
            // The keyboard follows the SearchType, so the phone option (TYPE_CLASS_PHONE) shows a
            // phone keypad.
            inputKeyword.setInputType(data.getInputType());
        }
        choiceType.setText(data.getName());
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {

    }
}
