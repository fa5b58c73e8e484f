/*
 * Lets a user build one search filter and hands it back to the calling screen as an activity
 * result. The caller's "type" extra decides in init which date choices are visible and how they
 * are labelled. After that, two paths end the screen. The top button sends a keyword search taken
 * from the box at mSinglePosition; the middle button sends a date range from the row picked in
 * whichever radio group is shown. Both put a MAP_PARAMS HashMap and a readable DESCRIBE string in
 * the result and then finish. Focusing the employee box also opens ChoieEmployeeActivity, whose
 * result fills that box and its tag.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.model.UserData;
import net.jaltemex.xcg.model.entity.Contacts;
import net.jaltemex.xcg.ui.BaseGraph;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;

public class OrderQuerySearchActivity extends BaseGraph {
    @Bind(R.id.rb_order_number)
    RadioButton rbOrderNumber;
    @Bind(R.id.et_order_number)
    EditText etOrderNumber;
    @Bind(R.id.rb_name)
    RadioButton rbName;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.rb_phone)
    RadioButton rbPhone;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.rb_un_photography)
    RadioButton rbUnPhotography;
    @Bind(R.id.ll_reserve_date)
    LinearLayout llReserveDate;
    @Bind(R.id.rb_un_sample)
    RadioButton rbUnSample;
    @Bind(R.id.ll_photo_date)
    LinearLayout llPhotoDate;
    @Bind(R.id.rb_un_express)
    RadioButton rbUnExpress;
    @Bind(R.id.ll_sample_date)
    LinearLayout llSampleDate;
    @Bind(R.id.ll_select_photo)
    LinearLayout llSelectPhoto;
    @Bind(R.id.ll_select_photo2)
    LinearLayout llSelectPhoto2;
    @Bind(R.id.rb_over)
    RadioButton rbOver;
    @Bind(R.id.ll_express_date)
    LinearLayout llExpressDate;
    @Bind(R.id.rb_creat_time)
    RadioButton rbCreatTime;
    @Bind(R.id.tv_create_date_start)
    TextView tvCreateDateStart;
    @Bind(R.id.tv_create_date_end)
    TextView tvCreateDateEnd;
    @Bind(R.id.ll_creat_date)
    LinearLayout llCreatDate;
    @Bind(R.id.rb_tr_sample)
    RadioButton rbTrSample;
    @Bind(R.id.tv_transform_date_start)
    TextView tvTransformDateStart;
    @Bind(R.id.tv_transform_date_end)
    TextView tvTransformDateEnd;
    @Bind(R.id.ll_transform_date)
    LinearLayout llTransformDate;
    @Bind(R.id.rb_ok_express)
    RadioButton rbOkExpress;
    @Bind(R.id.tv_ok_date_start)
    TextView tvOkDateStart;
    @Bind(R.id.tv_ok_date_end)
    TextView tvOkDateEnd;
    @Bind(R.id.tv_select_photo_start)
    TextView tvSelectPhotoStart;
    @Bind(R.id.tv_select_photo_end)
    TextView tvSelectPhotoEnd;
    @Bind(R.id.tv_select_photo2_start)
    TextView tvSelectPhoto2Start;
    @Bind(R.id.tv_select_photo2_end)
    TextView tvSelectPhoto2End;
    @Bind(R.id.rb_select_photo)
    RadioButton rbSelectPhoto;
    @Bind(R.id.rb_select_photo2)
    RadioButton rbSelectPhoto2;
    @Bind(R.id.ll_ok_date)
    LinearLayout llOkDate;
    @Bind(R.id.rg_order)
    RadioGroup rgOrder;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.tv_5)
    TextView tv5;
    @Bind(R.id.tv_6)
    TextView tv6;
    @Bind(R.id.ll_man)
    LinearLayout mLlMan;
    @Bind(R.id.et_man)
    EditText etMan;
    @Bind(R.id.rb_wechat)
    RadioButton mRbWechat;
    @Bind(R.id.et_wechat)
    EditText mEtWechat;
    @Bind(R.id.ll_wechat)
    LinearLayout mLlWechat;
    @Bind(R.id.rb_yu_yue_man)
    RadioButton rbYuYueMan;
    @Bind(R.id.root_view)
    ScrollView mRootView;
    @Bind(R.id.btn_top)
    TextView mBtnTop;
    @Bind(R.id.fl_top)
    FrameLayout mFlTop;
    @Bind(R.id.tv_reserve_date_start)
    TextView mTvReserveDateStart;
    @Bind(R.id.tv_reserve_date_end)
    TextView mTvReserveDateEnd;
    @Bind(R.id.tv_photo_date_start)
    TextView mTvPhotoDateStart;
    @Bind(R.id.tv_photo_date_end)
    TextView mTvPhotoDateEnd;
    @Bind(R.id.tv_sample_date_start)
    TextView mTvSampleDateStart;
    @Bind(R.id.tv_sample_date_end)
    TextView mTvSampleDateEnd;
    @Bind(R.id.tv_express_date_start)
    TextView mTvExpressDateStart;
    @Bind(R.id.tv_express_date_end)
    TextView mTvExpressDateEnd;
    @Bind(R.id.rg_middle)
    RadioGroup mRgMiddle;
    @Bind(R.id.btn_middle)
    FrameLayout mBtnMiddle;
    @Bind(R.id.actionbar)
    ActionBarView mActionbar;
    /**
     * Parallel to mEtSingle: index i of each array names one keyword kind, and mSinglePosition
     * selects the pair that the top search button uses.
     */
    @Bind({R.id.rb_order_number, R.id.rb_name, R.id.rb_phone, R.id.rb_yu_yue_man, R.id.rb_wechat})
    RadioButton[] mRbSingle;
    @Bind({R.id.et_order_number, R.id.et_name, R.id.et_phone, R.id.et_man, R.id.et_wechat})
    EditText[] mEtSingle;
    /**
     * Indexed by the middle group's button tag minus one; checkedDate shows the row at that index
     * and hides the rest.
     */
    @Bind({R.id.ll_reserve_date, R.id.ll_photo_date, R.id.ll_sample_date, R.id.ll_express_date, R.id.ll_select_photo, R.id.ll_select_photo2})
    LinearLayout[] mLlDate;
    /**
     * Indexed by rgOrder's button tag minus one, through checkedOrderDate.
     */
    @Bind({R.id.ll_creat_date, R.id.ll_transform_date, R.id.ll_ok_date})
    LinearLayout[] mLlMyCreateOrder;
    /**
     * The checked date-type button of each group. init seeds them with rb_un_photography and
     * rb_creat_time, and the middle button reads their tags to choose a row.
     */
    RadioButton mDateButton;
    RadioButton mOrderButton;

    /**
     * Index into mRbSingle and mEtSingle. checkedCall sets it when a text box gains focus; it
     * starts at 0, the order-number pair.
     */
    private int mSinglePosition;
    private int mPartPosition;
    ArrayList<Contacts.Department> mDepartments;
    /**
     * Both come from the launching intent. type selects the screen variant in init, and name, when
     * not empty, relabels rbYuYueMan for type "14".
     */
    private String type;
    private String name;
    /**
     * Request code for the employee picker; onActivityResult fills etMan only for this code.
     */
    private final int YUYUE1 = 777;

    /**
     * Extras are read before binding, and ButterKnife.bind must come before init because init
     * reads the bound fields straight away.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_query_search);
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        ButterKnife.bind(this);
        init();
    }

    /**
     * Called from onCreate after binding. The type branches run first and the listeners are wired
     * afterwards, so every handler sees the final labels and visibility.
     */
    private void init() {
        // Adjust the visible date options and their labels to the search type
        if (TextUtils.isEmpty(type)) {
            // With no type, the middle date group is shown together with the fourth choice, and
            // all labels keep their layout text.
            mRgMiddle.setVisibility(View.VISIBLE);
            rbOver.setVisibility(View.VISIBLE);
        } else if ("1".equals(type)) {
            // Type "1" uses the order group instead of the middle one, so the middle button takes
            // its range from the mLlMyCreateOrder rows.
            rgOrder.setVisibility(View.VISIBLE);
        } else if ("2".equals(type)) {
            // Type "2" relabels the first four choices and their row titles, and it shows the
            // fourth choice.
            rbUnPhotography.setText("选样");
            tv1.setText("选样日期");
            rbUnSample.setText("拍摄");
            tv2.setText("拍摄日期");
            rbUnExpress.setText("取件");
            tv3.setText("发货日期");
            rbOver.setText("已拍照未选样");
            rbOver.setVisibility(View.VISIBLE);
            tv4.setText("已拍照未选样");
            mRgMiddle.setVisibility(View.VISIBLE);
        } else if ("3".equals(type)) {
            rbUnPhotography.setText("选样");
            tv1.setText("选样日期");
            rbUnSample.setText("拍摄");
            tv2.setText("拍摄日期");
            rbUnExpress.setText("取件");
            tv3.setText("发货日期");
            // Type "3" shares type "2"'s first three labels but hides the fourth choice and its
            // row.
            rbOver.setVisibility(View.GONE);
            llExpressDate.setVisibility(View.GONE);
            mRgMiddle.setVisibility(View.VISIBLE);
        } else if ("4".equals(type)) {
            rbUnPhotography.setText("申请");
            tv1.setText("申请日期");
            rbUnSample.setText("成交");
            tv2.setText("成交日期");
            // Type "4" leaves only two date choices visible.
            rbUnExpress.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            rbOver.setVisibility(View.GONE);
            llExpressDate.setVisibility(View.GONE);
            mRgMiddle.setVisibility(View.VISIBLE);
        } else if ("5".equals(type)) {
            mRgMiddle.setVisibility(View.VISIBLE);
            rbOver.setVisibility(View.VISIBLE);
            rbUnExpress.setVisibility(View.GONE);
            llSampleDate.setVisibility(View.GONE);
        } else if ("6".equals(type)) {
            mRgMiddle.setVisibility(View.VISIBLE);
            rbUnSample.setVisibility(View.GONE);
            llPhotoDate.setVisibility(View.GONE);
            rbUnExpress.setVisibility(View.GONE);
            llSampleDate.setVisibility(View.GONE);
            rbOver.setVisibility(View.GONE);
            llExpressDate.setVisibility(View.GONE);
        } else if ("7".equals(type)) {
            mRgMiddle.setVisibility(View.VISIBLE);
            tv1.setText("拍摄时间");
            rbUnPhotography.setText("拍照日期");
            rbUnSample.setVisibility(View.GONE);
            llPhotoDate.setVisibility(View.GONE);
            rbUnExpress.setVisibility(View.GONE);
            llSampleDate.setVisibility(View.GONE);
            rbOver.setVisibility(View.GONE);
            llExpressDate.setVisibility(View.GONE);
        } else if ("8".equals(type)) {
            mRgMiddle.setVisibility(View.VISIBLE);
            rbUnPhotography.setText("选样");
            tv1.setText("选样日期");
            rbUnSample.setText("看版");
            tv2.setText("看版日期");
            rbOver.setVisibility(View.VISIBLE);
            rbUnExpress.setText("看精修");
            tv3.setText("看精修日期");
            rbOver.setText("看精修完成");
            tv4.setText("看精修完成日期");
        } else if ("9".equals(type)) {
            mRgMiddle.setVisibility(View.VISIBLE);
            rbUnPhotography.setText("选样");
            tv1.setText("选样日期");
            rbUnSample.setText("看版");
            tv2.setText("看版日期");
            rbUnExpress.setVisibility(View.GONE);
            llSampleDate.setVisibility(View.GONE);
            rbOver.setVisibility(View.GONE);
            llExpressDate.setVisibility(View.GONE);

        } else if ("10".equals(type)) {
            mRgMiddle.setVisibility(View.VISIBLE);
            rbOver.setVisibility(View.VISIBLE);
            rbUnPhotography.setText("成交");
            tv1.setText("成交日期");
            rbUnSample.setText("拍摄");
            tv2.setText("拍摄日期");
            rbUnExpress.setText("礼服预选");
            tv3.setText("礼服预选日期");
            rbOver.setText("选样");
            tv4.setText("选样日期");
        } else if ("11".equals(type)) {
            mRgMiddle.setVisibility(View.VISIBLE);
            rbUnPhotography.setText("申请时间");
            tv1.setText("申请时间");
            rbUnSample.setText("拍照时间");
            tv2.setText("拍照时间");
            rbUnExpress.setVisibility(View.GONE);
            llSampleDate.setVisibility(View.GONE);
            rbOver.setVisibility(View.GONE);
            llExpressDate.setVisibility(View.GONE);
        } else if ("12".equals(type)) {
            mRgMiddle.setVisibility(View.VISIBLE);
            rbUnPhotography.setText("发货日期");
            tv1.setText("发货日期");
            rbUnSample.setText("加急日期");
            tv2.setText("加急日期");
            rbUnExpress.setVisibility(View.GONE);
            llSampleDate.setVisibility(View.GONE);
            rbOver.setVisibility(View.GONE);
            llExpressDate.setVisibility(View.GONE);

        } else if ("13".equals(type)) {
            rbOver.setVisibility(View.VISIBLE);
            mRgMiddle.setVisibility(View.VISIBLE);
            rbSelectPhoto.setVisibility(View.VISIBLE);
            rbSelectPhoto2.setVisibility(View.VISIBLE);
            rbUnPhotography.setText("创建时间");
            tv1.setText("创建时间");
            rbUnSample.setText("转收银时间");
            tv2.setText("转收银时间");
            rbUnExpress.setText("成交时间");
            tv3.setText("成交时间");
            rbOver.setText("拍照日期");
            tv4.setText("拍照日期");
            rbSelectPhoto.setText("选样日期");
            tv5.setText("选样日期");
            rbSelectPhoto2.setText("发货日期");
            tv6.setText("发货日期");
        } else if ("14".equals(type)) {
            mLlMan.setVisibility(View.VISIBLE);
            rbOver.setVisibility(View.VISIBLE);
            mRgMiddle.setVisibility(View.VISIBLE);
            rbSelectPhoto.setVisibility(View.VISIBLE);
            rbSelectPhoto2.setVisibility(View.VISIBLE);
            // The caller's name replaces the employee choice's label only when one was passed;
            // otherwise the layout text stays.
            if (!TextUtils.isEmpty(name)) {
                rbYuYueMan.setText(name);
            }
            rbUnPhotography.setText("创建时间");
            tv1.setText("创建时间");
            rbUnSample.setText("转收银时间");
            tv2.setText("转收银时间");
            rbUnExpress.setText("成交时间");
            tv3.setText("成交时间");
            rbOver.setText("拍照日期");
            tv4.setText("拍照日期");
            rbSelectPhoto.setText("选样日期");
            tv5.setText("选样日期");
            rbSelectPhoto2.setText("发货日期");
            tv6.setText("发货日期");
        } else if ("15".equals(type)) {
            // Type "15" hides both date groups and the middle button, so the only search left is
            // by keyword.
            mRgMiddle.setVisibility(View.GONE);
            rgOrder.setVisibility(View.GONE);
            mBtnMiddle.setVisibility(View.GONE);
        } else if ("16".equals(type)) {
            mRgMiddle.setVisibility(View.VISIBLE);
            rbUnPhotography.setText("申请时间");
            tv1.setText("申请时间");
            rbUnSample.setText("审批时间");
            tv2.setText("审批时间");
            rbUnExpress.setVisibility(View.GONE);
            llSampleDate.setVisibility(View.GONE);
            rbOver.setVisibility(View.GONE);
            llExpressDate.setVisibility(View.GONE);
        } else if ("17".equals(type)) {
            mLlWechat.setVisibility(View.VISIBLE);
            mRgMiddle.setVisibility(View.VISIBLE);
            tv1.setText("创建时间");
            rbUnPhotography.setText("创建日期");
            rbUnSample.setVisibility(View.GONE);
            llPhotoDate.setVisibility(View.GONE);
            rbUnExpress.setVisibility(View.GONE);
            llSampleDate.setVisibility(View.GONE);
            rbOver.setVisibility(View.GONE);
            llExpressDate.setVisibility(View.GONE);
        } else if ("18".equals(type)) {
            mLlWechat.setVisibility(View.VISIBLE);
            mRgMiddle.setVisibility(View.VISIBLE);
            tv1.setText("申请时间");
            rbUnPhotography.setText("申请日期");
            rbUnSample.setVisibility(View.GONE);
            llPhotoDate.setVisibility(View.GONE);
            rbUnExpress.setVisibility(View.GONE);
            llSampleDate.setVisibility(View.GONE);
            rbOver.setVisibility(View.GONE);
            llExpressDate.setVisibility(View.GONE);
            // Type "18" overrides the searchtype tags of four keyword buttons: the order-number
            // button now sends "4" and the wechat button sends "3". rbYuYueMan at index 3 keeps
            // whatever tag it already had.
            mRbSingle[0].setTag("4");
            mRbSingle[1].setTag("2");
            mRbSingle[2].setTag("1");
            mRbSingle[4].setTag("3");
        }

        // Defaults for the date buttons, so a middle-button tap before any check change still has
        // a button whose tag it can read.
        mDateButton = (RadioButton) findViewById(R.id.rb_un_photography);
        mOrderButton = (RadioButton) findViewById(R.id.rb_creat_time);
        // Departments passed by the caller under "ARRAY", cast from Serializable without a check;
        // the value is null when the extra is absent.
        mDepartments = (ArrayList<Contacts.Department>) getIntent().getSerializableExtra("ARRAY");

        // Focusing a keyword box selects its button through checkedCall, so clicking into a box
        // also picks the keyword kind the top button sends. Focus loss (false) is ignored.
        RxView.focusChanges(mEtSingle[0]).subscribe((aBoolean) -> {
            if (aBoolean) checkedCall(0);
        });
        RxView.focusChanges(mEtSingle[1]).subscribe((aBoolean) -> {
            if (aBoolean) checkedCall(1);
        });
        RxView.focusChanges(mEtSingle[2]).subscribe((aBoolean) -> {
            if (aBoolean) checkedCall(2);
        });
        // Gaining focus on the employee box also opens the employee picker with type "7"; its
        // result arrives in onActivityResult under YUYUE1.
        RxView.focusChanges(mEtSingle[3]).subscribe((aBoolean) -> {
            if (aBoolean) {
                checkedCall(3);
                Intent intent = new Intent(this, ChoieEmployeeActivity.class);
                intent.putExtra("title", "预约员工");
                intent.putExtra("type", "7");
                startActivityForResult(intent, YUYUE1);
            }
        });
        RxView.focusChanges(mEtSingle[4]).subscribe((aBoolean) -> {
            if (aBoolean) checkedCall(4);
        });
        // Keyword search. throttleFirst drops further taps within one second of an accepted one,
        // so a quick double tap sends once. An empty box shows its hint as a toast and stops. The
        // keyword is the box's tag when one is set, otherwise its text, so after an employee is
        // picked etMan shows the name but sends the user id. searchtype is the button's tag, and
        // DESCRIBE joins the button label and the box text with ":\t".
        RxView.clicks(mFlTop).throttleFirst(1, TimeUnit.SECONDS).subscribe((aVoid) -> {
            EditText text = mEtSingle[mSinglePosition];
            RadioButton button = mRbSingle[mSinglePosition];
            if (text.getText().toString().isEmpty()) {
                ToastUtil.showMessage(OrderQuerySearchActivity.this, text.getHint().toString());
                return;
            }
            hideKeyboard(mFlTop);
            HashMap<String, String> params = new HashMap<>();
            if (text.getTag() != null) {
                params.put("keyword", text.getTag().toString());
            } else {
                params.put("keyword", text.getText().toString());
            }
            params.put("searchtype", button.getTag().toString());
            Intent result = new Intent();
            result.putExtra("MAP_PARAMS", params);
            result.putExtra("DESCRIBE", button.getText().toString() + ":\t" + text.getText().toString());
            setResult(RESULT_OK, result);
            finish();
        });
        mActionbar.setBackListener(view -> finish());
        mActionbar.setTitle("搜索");
        // Checking a middle button maps its tag to a row: tag "3" gives checkedDate(2), which
        // shows llSampleDate and hides the other five. Tags must be numeric strings for
        // Integer.valueOf.
        mRgMiddle.setOnCheckedChangeListener((radioGroup, id) -> {
            mDateButton = (RadioButton) findViewById(id);
            checkedDate(Integer.valueOf(mDateButton.getTag().toString()) - 1);
        });
        // Same mapping for the order group over its three rows; tag "2" shows llTransformDate.
        rgOrder.setOnCheckedChangeListener((radioGroup, id) -> {
            mOrderButton = (RadioButton) findViewById(id);
            checkedOrderDate(Integer.valueOf(mOrderButton.getTag().toString()) - 1);
        });
        // Each date box opens a picker seeded with its current text and writes the chosen date
        // back into that box; every box uses the same one-second throttle.
        RxView.clicks(mTvReserveDateStart).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvReserveDateStart));
        RxView.clicks(mTvReserveDateEnd).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvReserveDateEnd));
        RxView.clicks(mTvPhotoDateStart).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvPhotoDateStart));
        RxView.clicks(mTvPhotoDateEnd).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvPhotoDateEnd));
        RxView.clicks(mTvSampleDateStart).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvSampleDateStart));
        RxView.clicks(mTvSampleDateEnd).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvSampleDateEnd));
        RxView.clicks(mTvExpressDateStart).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvExpressDateStart));
        RxView.clicks(mTvExpressDateEnd).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(mTvExpressDateEnd));

        RxView.clicks(tvCreateDateStart).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(tvCreateDateStart));
        RxView.clicks(tvCreateDateEnd).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(tvCreateDateEnd));
        RxView.clicks(tvTransformDateStart).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(tvTransformDateStart));

        RxView.clicks(tvSelectPhotoStart).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(tvSelectPhotoStart));
        RxView.clicks(tvSelectPhotoEnd).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(tvSelectPhotoEnd));
        RxView.clicks(tvSelectPhoto2Start).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(tvSelectPhoto2Start));
        RxView.clicks(tvSelectPhoto2End).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(tvSelectPhoto2End));
        RxView.clicks(tvTransformDateEnd).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(tvTransformDateEnd));
        RxView.clicks(tvOkDateStart).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(tvOkDateStart));
        RxView.clicks(tvOkDateEnd).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showDatePicker(tvOkDateEnd));

        // Date search. When the middle group is shown, the checked button's tag picks the start
        // and end boxes; "4", for example, picks the express pair. A tag outside 1 to 6 falls back
        // to the reserve pair assigned before the switch. Otherwise the order group is tried with
        // tags 1 to 3. isShown needs every ancestor to be visible as well, and when neither group
        // is shown the tap does nothing.
        RxView.clicks(mBtnMiddle).throttleFirst(1, TimeUnit.SECONDS).subscribe((aVoid) -> {

            if (mRgMiddle.isShown()) {

                TextView startView = mTvReserveDateStart;
                TextView endView = mTvReserveDateEnd;
                String tag = mDateButton.getTag().toString();
                switch (tag) {
                    case "1":
                        startView = mTvReserveDateStart;
                        endView = mTvReserveDateEnd;
                        break;
                    case "2":
                        startView = mTvPhotoDateStart;
                        endView = mTvPhotoDateEnd;
                        break;
                    case "3":
                        startView = mTvSampleDateStart;
                        endView = mTvSampleDateEnd;
                        break;
                    case "4":
                        startView = mTvExpressDateStart;
                        endView = mTvExpressDateEnd;
                        break;
                    case "5":
                        startView = tvSelectPhotoStart;
                        endView = tvSelectPhotoEnd;
                        break;
                    case "6":
                        startView = tvSelectPhoto2Start;
                        endView = tvSelectPhoto2End;
                        break;
                }
                start(startView, endView, tag);
            } else if (rgOrder.isShown()) {
                TextView startView = tvCreateDateStart;
                TextView endView = tvCreateDateEnd;
                String tag = mOrderButton.getTag().toString();
                switch (tag) {
                    case "1":
                        startView = tvCreateDateStart;
                        endView = tvCreateDateEnd;
                        break;
                    case "2":
                        startView = tvTransformDateStart;
                        endView = tvTransformDateEnd;
                        break;
                    case "3":
                        startView = tvOkDateStart;
                        endView = tvOkDateEnd;
                        break;
                }
                start(startView, endView, tag);
            }
        });
    }

    /**
     * Finishes with a date-range result only when both boxes hold text; an empty box shows its own
     * hint as a toast. The params carry the box texts as the picker wrote them, such as
     * "2020-3-5", and searchtype2 is the checked button's tag. DESCRIBE names the button of
     * whichever group is shown, tested in the same order as the middle button's handler.
     */
    private void start(TextView start, TextView end, String tag) {
        if (start.getText().toString().isEmpty()) {
            ToastUtil.showMessage(OrderQuerySearchActivity.this, start.getHint().toString());
            return;
        }
        if (end.getText().toString().isEmpty()) {
            ToastUtil.showMessage(OrderQuerySearchActivity.this, end.getHint().toString());
            return;
        }

        hideKeyboard(mBtnMiddle);
        HashMap<String, String> params = new HashMap<>();
        params.put("starttime", start.getText().toString());
        params.put("endtime", end.getText().toString());
        params.put("searchtype2", tag);
        Intent result = new Intent();
        result.putExtra("MAP_PARAMS", params);
        result.putExtra("DESCRIBE", (mRgMiddle.isShown() ? mDateButton : mOrderButton).getText().toString() + ":\t开始日期" + start.getText().toString() + ":\t结束日期" + end.getText().toString());
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * showPickerDate comes from BaseGraph. The callback's year, month and day are joined with
     * hyphens and no padding, so 2020, 3 and 5 give "2020-3-5". That text is what start sends and
     * what getDate parses the next time the picker opens.
     */
    void showDatePicker(TextView textView) {
        showPickerDate(getDate(textView.getText().toString()),
                (year, monthOfYear, dayOfMonth)
                        -> {
                    String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                    textView.setText(date);
                });
    }

    /**
     * Parses with the shared Tools.mDataFormat. On ParseException, as with an empty box, the stack
     * trace is printed and the current time is returned, so the picker is seeded with the present
     * moment.
     */
    private Date getDate(String s) {
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    /**
     * Makes pos the active keyword kind. The top button's label becomes that button's text inside
     * the fixed prefix and suffix, and every other choice button is unchecked by hand, so exactly
     * one of the five ends up checked.
     */
    void checkedCall(int pos) {
        mSinglePosition = pos;
        mBtnTop.setText("按" + mRbSingle[pos].getText().toString() + "搜索");
        for (int i = 0; i < mRbSingle.length; i++) {
            if (i == pos) {
                mRbSingle[i].setChecked(true);
            } else {
                mRbSingle[i].setChecked(false);
            }
        }
    }

    /**
     * Shows only the row at pos; a pos outside 0 to 5 hides all six rows.
     */
    void checkedDate(int pos) {
        for (int i = 0; i < mLlDate.length; i++) {
            if (i == pos) {
                mLlDate[i].setVisibility(View.VISIBLE);
            } else {
                mLlDate[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same rule over the three order rows; a pos outside 0 to 2 hides all of them.
     */
    void checkedOrderDate(int pos) {
        for (int i = 0; i < mLlMyCreateOrder.length; i++) {
            if (i == pos) {
                mLlMyCreateOrder[i].setVisibility(View.VISIBLE);
            } else {
                mLlMyCreateOrder[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only successful results are handled, and only for YUYUE1. A returned employee sets the
     * visible name and stores the user id as the tag the top button sends. No employee clears
     * both, so the keyword falls back to the now empty text and the top button shows the hint
     * instead of searching.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            UserData employee = (UserData) data.getSerializableExtra("employee");
            if (requestCode == YUYUE1) {
                if (employee != null) {
                    etMan.setText(employee.getName());
                    etMan.setTag(employee.getUserid());
                } else {
                    etMan.setText("");
                    etMan.setTag(null);
                }
            }
        }
    }
}
