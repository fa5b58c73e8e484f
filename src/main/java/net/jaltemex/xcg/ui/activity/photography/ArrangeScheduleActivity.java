/*
 * Screen for arranging a photo-shoot date and arrival time for an order. On creation it reads the
 * order id, level id and current date and time from the launching intent, shows a loading fragment
 * and requests the month schedule. The response fills the order summary and either replaces the
 * loader with a CalendarFragment or refreshes the existing one. Tapping a calendar day requests
 * that day's time slots and shows them in a popup. Picking a slot that has capacity, or pressing
 * the clear button, returns photodate, phototime and mArriveareaId to the caller through setResult
 * and finishes.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import net.jaltemex.widget.CalendarFragment;
import net.jaltemex.widget.LoadFragment;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.LevelCommon;
import net.jaltemex.xcg.model.ScheduleCommon;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.popup.LevelNewDutyPopupWindow;
import net.jaltemex.xcg.utils.TextParser;
import net.jaltemex.xcg.utils.ToastUtil;

public class ArrangeScheduleActivity extends BaseActivity implements CalendarFragment.CalendarFragmentCallBack {

    @Bind(R.id.action_bar)
    ActionBarView actionBar;

    @Bind(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @Bind(R.id.tv_order_info)
    TextView tvOrderInfo;

    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;

    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;

    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;

    @Bind(R.id.tv_date)
    TextView tvDate;

    @Bind(R.id.tv_select_area)
    TextView tvSelectArea;

    @Bind(R.id.photoDateClear)
    Button photoDateClear;

    @Bind(R.id.photoDateDescribe)
    TextView photoDateDescribe;

    @Bind(R.id.layout)
    LinearLayout layout;



    /**
     * Query parameters for the month-schedule request. They are kept as a field so that
     * loadCalendarMonth can replace only the month key and reload with the same order and level
     * ids.
     */
    HashMap<String, String> mParams = new HashMap<>();
    private CalendarFragment mCalendarFragment;
    private GsonRequest mGsonRequest;
    /**
     * Labels indexed by the order's service-times value in setOrderData. A value outside 0 to 10
     * throws ArrayIndexOutOfBoundsException.
     */
    String[] strs ={"","服务一","服务二","服务三","服务四","服务五","服务六","服务七","服务八","服务九","服务十"};
    private String photoLevelid;
    /**
     * The date and time currently arranged, taken from the intent. They label the screen,
     * preselect the calendar and are passed to the slot popup.
     */
    private String photodate;
    private String phototime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_schedule);
        ButterKnife.bind(this);
        mGsonRequest = new GsonRequest(this);
        actionBar.setTitle("安排拍照");
        init();
    }

    private void init() {
        // The clear button returns empty values for all three extras with RESULT_OK, so the caller
        // receives a cleared arrangement rather than a cancellation.
        photoDateClear.setOnClickListener(v -> {

            photodate = "";
            phototime = "";
            Intent intent = new Intent();
            intent.putExtra("photodate", "");
            intent.putExtra("phototime", "");
            intent.putExtra("mArriveareaId", "");
            setResult(RESULT_OK,intent);
            finish();
        });
        order_photo_id = getIntent().getStringExtra("order_photo_id");
        photoLevelid = getIntent().getStringExtra("photoLevelid");
        photodate = getIntent().getStringExtra("photodate");
        phototime = getIntent().getStringExtra("phototime");
        // An empty or missing intent value shows the unscheduled placeholder instead of the raw
        // value.
        tvDate.setText("拍照日期:" + ( TextUtils.isEmpty(photodate)?"未安排":  photodate ) );
        tvSelectArea.setText("到店时间:" + ( TextUtils.isEmpty(phototime)?"未安排":  phototime) );

        // Builds the instructions in two styled runs, the second in the custom red, and renders
        // them into photoDateDescribe.
        TextParser parser = new TextParser();
        parser.append("操作说明\n1、如需要修改客人的已约时间,请点击可安排的档期选择相应日期" +
                "\n2、如客人改期，且不确定改期的具体日期，请点击",
                mTextExtraSize, mTextColor);
        parser.append("客人改期\t清空拍摄日期按钮。", mTextExtraSize, mCustomRed);
        parser.parse(photoDateDescribe);
        // obtainSchedule later checks for this loader in the container to decide between creating
        // the calendar and refreshing it.
        showHierarchyLoadDialog(R.id.fragment_container, LoadFragment.LOAD, "加载中...");
        // The first request asks for the current month, formatted as a four-digit year, a dash and
        // a two-digit month.
        mParams.put("month", new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Calendar.getInstance(Locale.CHINA).getTime()));
        mParams.put("order_photo_id", order_photo_id);
        mParams.put("photolevelid", photoLevelid);
        obtainSchedule();
    }

    @Override
    protected void onToolbarRefreshClick() {
        super.onToolbarRefreshClick();
        obtainSchedule();
    }

    private String order_photo_id;
    /**
     * Index of the last slot picked, handed to showPopup when the next popup opens.
     */
    private int mSelectPosition;
    private LevelCommon.LevelDuty levelDuty1;

    @Override
    public void calendarItemClick(final String date) {
        getDQ(date);

    }

    /**
     * Fetches the slots for one day at the order's level. Only a response with code 1 and a
     * non-empty slot list opens the popup. An empty list shows the server message, and any other
     * code only closes the progress dialog.
     */
    private void getDQ(final String date) {
        HashMap<String, String> params = new HashMap<>();
        params.put("day", date);
        params.put("photolevelid", photoLevelid);
        showLoadingProgressDialog();
        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&token=YOUR_TOKEN&m=Shekong&a=get_day_sample_schedule", params, LevelCommon.class, new CallBack<LevelCommon>() {
            @Override
            public void onResponse(LevelCommon common) {
                dismissProgressDialog();

                if (1 == common.getCode()) {
                    final ArrayList<LevelCommon.LevelDuty> levelDuty = common.getLevelDuty();
                    if (common.getLevelDuty().size() > 0) {
                        new LevelNewDutyPopupWindow((levelDutyPopupWindow, position) -> {
                            levelDutyPopupWindow.dismiss();
                            mSelectPosition = position;
                            levelDuty1 = levelDuty.get(position);
                            // A slot whose count is zero is reported as full and the screen stays
                            // open. Otherwise the chosen date, slot name and slot id go back to
                            // the caller.
                            if (levelDuty1.getNum() == 0) {
                                ToastUtil.showMessage("该时段已排满");
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("photodate", date);
                                intent.putExtra("phototime", levelDuty1.getLevelName());
                                intent.putExtra("mArriveareaId", levelDuty1.getId());
                                setResult(RESULT_OK, intent);
                                finish();
                            }

                        }, mContext, "安排拍照", date, common.getLevelDuty(), photodate, phototime).showPopup(layout, mSelectPosition);
                    } else {
                        ArrangeScheduleActivity.this.showToast(common.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });

    }


    /**
     * Called by the calendar when it moves to another month. Only the month key changes before the
     * reload.
     */
    @Override
    public void loadCalendarMonth(String month) {
        System.out.println("month==" + month);
        mParams.put("month", month);
        obtainSchedule();
    }

    private void obtainSchedule() {
        showLoadingProgressDialog();
        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&m=Shekong&a=get_month_sample_schedule", mParams, ScheduleCommon.class, new CallBack<ScheduleCommon>() {
            @Override
            public void onResponse(ScheduleCommon scheduleCommon) {
                dismissProgressDialog();

                setOrderData(scheduleCommon.getOrders());

                // If the container still holds the loader, this is the first successful load, and
                // the calendar is created with the current photodate. Later loads only push the
                // new duty data into the existing calendar.
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (fragment instanceof LoadFragment) {
                    mCalendarFragment = CalendarFragment.newInstance(scheduleCommon.getDuty(), photodate);
                    showHierarchyFragment(mCalendarFragment, R.id.fragment_container);
                } else {
                    if (mCalendarFragment != null)
                        mCalendarFragment.refreshDate(scheduleCommon.getDuty());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                // A failure during the first load switches the loader to its error state. A
                // failure after the calendar is shown only raises a toast and leaves the calendar
                // in place.
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (fragment instanceof LoadFragment) {
                    showHierarchyLoadDialog(R.id.fragment_container, LoadFragment.ERROR, error);
                } else {
                    showToast(error);
                }
            }
        });
    }

    /**
     * Fills the order summary header from the month response on every successful load, including
     * month changes.
     */
    private void setOrderData(ScheduleCommon.Orders orders) {
        tvOrderInfo.setText(orders.getMname() + " 与 " + orders.getWname() + " 预约的 " + orders.getPhototypename());
        tvOrderNumber.setText("订单号:" + orders.getOrderpayforkey());
        tvOrderTime.setText(strs[orders.getServicetimes()]);
        tvOrderPrice.setText("套系金额:" + orders.getOrder_price());
    }

    private void completeOrder(final ScheduleCommon.ArriveArea arriveArea, final String date) {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key finishes the screen; repeat events skip this
        // branch.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    private void getCdMessage(final ScheduleCommon.ArriveArea arriveArea, final String date) {
        HashMap<String, String> params = new HashMap<>();
        // The area id is sent only when an area is given; the date is always sent.
        if (arriveArea != null) params.put("arriveareaid", arriveArea.getId());
        params.put("photodate", date);
        showLoadingProgressDialog();
        mGsonRequest.function("", params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    showAlertDialog(true, (dialog, which) -> {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:

                                completeOrder(arriveArea, date);
                                dialog.dismiss();
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                        }
                    }, new String[]{"安排档期", "", "确定", "取消"});
                } else {
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the view fields that ButterKnife.bind set in onCreate.
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
