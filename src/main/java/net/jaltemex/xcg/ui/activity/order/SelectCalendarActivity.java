/*
 * Shows the monthly schedule for one order and lets the user choose a day and a time slot, then
 * either posts that choice to the server or returns the changed order to the caller. onCreate
 * reads a mode string from the "Activity" extra and uses it to pick the month, day and submit
 * endpoints and the names of the submitted parameters. init wires the buttons and calls
 * obtainSchedule, which fills in the order details and creates or refreshes CalendarFragment. The
 * fragment calls back into calendarItemClick, then obtainLevelDuty shows a slot popup, and the
 * mode decides whether completeXuanOrder, completeOrder or setResult follows. A successful submit
 * reloads the schedule through obtainSchedule, which reuses the month and order ids kept in
 * mParams.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import net.jaltemex.widget.LoadFragment;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.LevelCommon;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.ScheduleCommon;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.order.fragment.CalendarFragment;
import net.jaltemex.xcg.ui.popup.CalendarDialog;
import net.jaltemex.xcg.ui.popup.LevelNewDutyPopupWindow;
import net.jaltemex.xcg.utils.TextParser;
import net.jaltemex.xcg.utils.ToastUtil;

public class SelectCalendarActivity extends BaseActivity implements CalendarFragment.CalendarFragmentCallBack {
    @Bind(R.id.action_bar)
    ActionBarView actionBarView;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.photoDateClear)
    Button photoDateClear;
    @Bind(R.id.photoDateDescribe)
    TextView photoDateDescribe;
    @Bind(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @Bind(R.id.tv_order_info)
    TextView tvOrderInfo;
    @Bind(R.id.tv_server_number)
    TextView tvServerNumber;
    @Bind(R.id.tv_urgent_select)
    TextView tvUrgentSelect;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_select_area)
    TextView tvSelectArea;
    @Bind(R.id.iv_call)
    ImageView mIvCall;
    @Bind(R.id.ll_order_data)
    LinearLayout mLlOrderData;
    /**
     * Mode string taken from the intent; every switch in this class branches on it to choose
     * endpoints, labels and what happens to a picked slot.
     */
    private String activity;

    private CalendarFragment mCalendarFragment;

    private GsonRequest mGsonRequest;

    /**
     * Shared request parameters for every obtainSchedule call: the month plus both order ids.
     * loadCalendarMonth overwrites only the month, so refreshes and reloads after a submit stay on
     * the month last shown.
     */
    HashMap<String, String> mParams = new HashMap<>();

    private String mStateString;

    /**
     * Index of the slot last picked in the popup, passed back to showPopup so the next popup opens
     * at that position.
     */
    private int mSelectPosition;

    private String mStringTime;
    private String mActivityTitle;
    private String url;
    private String submitURL;
    /**
     * value and valueTwo are the parameter names for the day and the slot id in submit requests,
     * chosen per mode in onCreate.
     */
    private String value;
    private String valueTwo;
    private ArrayList<ScheduleCommon.ArriveArea> mArriveAreaList;
    /**
     * Order passed in under "ORDER"; its ids go into schedule and submit requests, and in some
     * modes its setters are changed before it is returned as the result.
     */
    private PhotoListDataBean.OrdersBean mOrder;

    /**
     * Holds "1" or "0"; obtainSchedule sets it from the order's urgency and a successful
     * completeXuanOrder sets it from the dialog choice. It is passed to CalendarDialog.
     */
    private String isurgentselectphoto;
    private String mTime;
    private String mDate;
    /**
     * Day string from the last calendar click, returned as the "date" extra by onKeyDown.
     */
    private String mDate1;
    String itemurl;
    private String mDifDate;
    /**
     * Slot last picked in the popup, returned as the "levelDuty1" extra by onKeyDown.
     */
    private LevelCommon.LevelDuty levelDuty1;

    /**
     * Labels indexed directly by the order's servicetimes in obtainSchedule, so that value must
     * lie between 0 and 10.
     */
    String[] strs = {"", "服务一", "服务二", "服务三", "服务四", "服务五", "服务六", "服务七", "服务八", "服务九", "服务十"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_schedule);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        activity = intent.getStringExtra("Activity");

        // Read before the mode switch because init and every request later read this order's ids.
        mOrder = (PhotoListDataBean.OrdersBean) intent.getSerializableExtra("ORDER");


        // Each mode sets three endpoints, two parameter names and the clear-button label. For
        // example "礼服师" submits bookdressdate and bookdressdayareaid, so completeOrder sends the
        // picked day and slot id under those keys; the other modes use sampledate and
        // selectphotoareaid.
        switch (activity) {
            case "选样经理":
            case "选样组长":
            case "选样日期":
                url = "https://api.example/index.php?g=Cgyapi_test&m=Xuanyang&a=get_month_sample_schedule&token=YOUR_API_TOKEN";
                itemurl = "https://api.example/index.php?g=Cgyapi_test&m=Xuanyang&a=get_day_sample_schedule&token=YOUR_API_TOKEN";
                submitURL = "https://api.example/index.php?g=Cgyapi_test&m=Xuanyang&a=addphotodate_post&token=YOUR_API_TOKEN";
                value = "sampledate";
                valueTwo = "selectphotoareaid";
                mStringTime = "清空选样日期";
                break;

            case "发货日期":
                url = "https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Shuma&a=get_month_dutygetphoto";
                itemurl = "https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Shuma&a=get_day_dutygetphoto";
                submitURL = "https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Shuma&a=qj_addphotodate_post";
                value = "sampledate";
                valueTwo = "selectphotoareaid";
                mStringTime = "清空发货日期";
                break;
            case "看版日期":
                url = "https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Shuma&a=get_month_sample_schedule";
                itemurl = "https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Shuma&a=get_day_sample_schedule";
                submitURL = "https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Shuma&a=addphotodate_post";
                value = "sampledate";
                valueTwo = "selectphotoareaid";
                mStringTime = "清空看版日期";
                break;

            case "礼服师":
                url = "https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Dress&a=get_month_dress_schedule";
                itemurl = "https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Dress&a=get_day_dress_schedule";
                submitURL = "https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Dress&a=addbookdressdate_post";
                value = "bookdressdate";
                valueTwo = "bookdressdayareaid";
                mStringTime = "清空礼服日期";
                break;
        }
        // Runs after the switch because init builds texts from mStringTime and starts the first
        // request on url.
        init();
    }

    @Override
    protected void onToolbarBackPressed() {

        // Only "礼服师" sets RESULT_OK, with no data; the other modes finish without setting a
        // result.
        switch (activity) {
            case "选样日期":
                break;
            case "礼服师":
                setResult(RESULT_OK);
                break;
            case "选样组长":
                break;
            case "选样经理":
                break;
        }

        finish();


    }

    private void init() {
        actionBarView.setTitle(activity);

        mGsonRequest = new GsonRequest(mContext);

        // The button label and the red part of the description below are both built from
        // mStringTime, so they always name the same action.
        photoDateClear.setText("客人改期\t" + mStringTime);
        RxView.clicks(photoDateClear).subscribe(aVoid -> {

            // On confirm, "发货日期" and "看版日期" only clear three fields on mOrder and return it to the
            // caller without a request. The other modes call completeOrder with a null slot and an
            // empty day, which posts an empty slot id and an empty date to clear the booking on
            // the server.
            showAlertDialog(true, (dialog, which) -> {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        switch (activity) {
                            case "发货日期":
                                if (mOrder != null) {
                                    mOrder.setPickuptime("");
                                    mOrder.setQjshiduan("");
                                    mOrder.setQjshiduanid("");
                                    Intent intent = new Intent();
                                    intent.putExtra("ORDER", mOrder);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    return;
                                }
                                break;
                            case "选样日期":
                            case "选样经理":
                            case "选样组长":
                                completeOrder(null, "");
                                break;
                            case "看版日期":
                                if (mOrder != null) {
                                    mOrder.setComparedate("");
                                    mOrder.setKbshiduanid("");
                                    mOrder.setKbshiduan("");
                                    Intent intent = new Intent();
                                    intent.putExtra("ORDER", mOrder);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    return;
                                }
                                break;
                            default:
                                completeOrder(null, "");
                                break;
                        }
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }, new String[]{activity, "确定" + mStringTime, "确定", "取消"});
        });
        // Offers a dial entry for each non-empty number, with the labels "男士:" for mphone and
        // "女士:" for wphone. When both are empty no dialog is shown; showPhoneDialog later takes
        // the text after the colon as the number.
        RxView.clicks(mIvCall).subscribe(aVoid -> {
            String wphone = mOrder.getWphone();
            String mphone = mOrder.getMphone();
            if (TextUtils.isEmpty(wphone)) {
                if (!TextUtils.isEmpty(mphone)) {
                    String[] items = {"男士:\t\t" + mphone};
                    showPhoneDialog(items);
                }
            } else {
                if (TextUtils.isEmpty(mphone)) {
                    String[] items = {"女士:\t\t" + wphone};
                    showPhoneDialog(items);
                } else {
                    String[] items = {"男士:\t\t" + mphone, "女士:\t\t" + wphone};
                    showPhoneDialog(items);
                }

            }
        });
        // Builds a two-part description: the instructions in the normal colour, then the button's
        // own label in mCustomRed.
        TextParser parser = new TextParser();
        parser.append("操作说明\n1、如需要修改客人的已约时间,请点击可安排的档期选择相应日期\n2、如客人改期，且不确定改期的具体日期，请点击", mTextExtraSize, mTextColor);
        parser.append("客人改期\t" + mStringTime + "按钮。", mTextExtraSize, mCustomRed);
        parser.parse(photoDateDescribe);

        // The first load asks for the current month in yyyy-MM form; later month changes come from
        // loadCalendarMonth.
        mParams.put("month", new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Calendar.getInstance(Locale.CHINA).getTime()));/*默认为当月*/
        mParams.put("order_photo_id", mOrder.getOrder_photo_id());
        mParams.put("order_photo_info_id", mOrder.getOrder_photo_info_id());
        obtainSchedule();

        // Puts a LoadFragment into fragment_container. obtainSchedule's callbacks test for it:
        // while it is present a response creates CalendarFragment and a failure shows an error
        // state; once it has been replaced, responses only refresh the calendar and failures only
        // show a toast.
        showHierarchyLoadDialog(R.id.fragment_container, LoadFragment.LOAD, "加载中...");
    }

    @Override
    protected void onToolbarRefreshClick() {
        super.onToolbarRefreshClick();
        obtainSchedule();
    }

    @Override
    public void calendarItemClick(String date) {
        mDate1 = date;
        obtainLevelDuty(itemurl, date);
    }

    /**
     * 加载月份
     *
     * @param month 月份
     */
    @Override
    public void loadCalendarMonth(String month) {
        // Storing the month in mParams makes later refreshes and post-submit reloads request this
        // month as well.
        mParams.put("month", month);
        obtainSchedule();
    }

    /**
     * The url parameter hides the field of the same name; callers pass itemurl. Only the day is
     * sent, not the order ids.
     */
    private void obtainLevelDuty(String url, final String date) {
        HashMap<String, String> params = new HashMap<>();
        params.put("day", date);

        showLoadingProgressDialog();
        mGsonRequest.function(url, params, LevelCommon.class, new CallBack<LevelCommon>() {
            @Override
            public void onResponse(LevelCommon common) {
                dismissProgressDialog();
                final ArrayList<LevelCommon.LevelDuty> levelDuty = common.getLevelDuty();
                // An empty slot list shows the server message instead of a popup.
                if (common.getLevelDuty().size() > 0) {
                    new LevelNewDutyPopupWindow((levelDutyPopupWindow, position) -> {
                        levelDutyPopupWindow.dismiss();
                        mSelectPosition = position;
                        levelDuty1 = levelDuty.get(position);
                        // A slot whose getNum() is 0 is full; only a slot with a non-zero count
                        // goes on to the mode-specific step.
                        if (levelDuty1.getNum() == 0) ToastUtil.showMessage("该时段已排满");
                        else {
                            switch (activity) {
                                case "选样经理":
                                case "选样组长":
                                case "选样日期":
                                    // Submits only when the dialog reports isCheck, and passes
                                    // isNotificationClient on as the urgency flag.
                                    new CalendarDialog(SelectCalendarActivity.this,new CalendarDialog.ClickListener() {
                                        @Override
                                        public void OnCenterItemClick(boolean isNotificationClient, boolean isCheck) {
                                            if (isCheck) {
                                                completeXuanOrder(levelDuty1, date, isNotificationClient);
                                            }
                                        }
                                    },date , levelDuty1.getTitle(), "选样", isurgentselectphoto).ShowDialog();
                                    break;

                                case "看版日期":
                                    // These two modes do not call the server: they copy the day,
                                    // slot name and slot id onto mOrder and return it under
                                    // "ORDER", and the caller decides what to do with it.
                                    mOrder.setComparedate(date);
                                    mOrder.setKbshiduan(levelDuty1.getLevelName());
                                    mOrder.setKbshiduanid(levelDuty1.getId());
                                    Intent intent = new Intent();
                                    intent.putExtra("ORDER", mOrder);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                    break;
                                case "发货日期":
                                    mOrder.setPickuptime(date);
                                    mOrder.setQjshiduan(levelDuty1.getLevelName());
                                    mOrder.setQjshiduanid(levelDuty1.getId());
                                    Intent intent1 = new Intent();
                                    intent1.putExtra("ORDER", mOrder);
                                    setResult(RESULT_OK, intent1);
                                    finish();
                                    break;

                                case "礼服师":
                                    // Posts the slot id and day at once through completeOrder,
                                    // with no confirm dialog.
                                    completeOrder(levelDuty1, date);
                                    break;

                            }
                        }

                    }, mContext,activity, date, common.getLevelDuty()).showPopup(layout, mSelectPosition);
                } else {
                    showToast(common.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    /**
     * Requests the month's schedule with mParams. The response first fills the mode-specific rows,
     * then the common order details, then the urgency flag, and finally creates or refreshes the
     * calendar.
     */
    private void obtainSchedule() {
        showLoadingProgressDialog();
        mGsonRequest.function(url, mParams, ScheduleCommon.class, new CallBack<ScheduleCommon>() {
            @Override
            public void onResponse(ScheduleCommon scheduleCommon) {
                dismissProgressDialog();
                ScheduleCommon.Orders orders = scheduleCommon.getOrders();
                if (orders != null) {
                    switch (activity) {
                        case "选样经理":
                        case "选样组长":
                        case "选样日期":
                            tvDate.setText("选样日期:" + orders.getSampledate());
                            tvSelectArea.setText("选样时段:" + orders.getSample());
                            tvUrgentSelect.setText("是否加急:" + orders.getIsurgent());
                            break;
                        case "发货日期":
                            // Modes without an urgency value hide this row; "礼服师" reuses it for
                            // the staff name.
                            tvUrgentSelect.setVisibility(View.GONE);
                            tvDate.setText("发货日期:" + orders.getPickuptime());
                            tvSelectArea.setText("取件时段:" + orders.getQj_sjd());
                            break;
                        case "看版日期":
                            tvUrgentSelect.setVisibility(View.GONE);
                            tvDate.setText("看版日期:" + orders.getComparedate());
                            tvSelectArea.setText("看版时段:" + orders.getKb_sjd());
                            break;
                        case "礼服师":
                            tvUrgentSelect.setText("礼服师:" + orders.getRole19name());
                            tvDate.setText("礼服日期:" + orders.getRole19time());
                            tvSelectArea.setText("礼服时段:" + orders.getLf_sjd());
                            break;


                    }

                    tvOrderNumber.setText(getString(R.string.order_number_point) + orders.getOrderpayforkey());
                    tvOrderPrice.setText(getString(R.string.price_point) + orders.getOrder_price());
                    tvOrderInfo.setText(orders.getMname() + " 与 " + orders.getWname() + " 的 " + orders.getPhototypename());
                    // strs is indexed directly by getServicetimes().
                    tvServerNumber.setText(strs[orders.getServicetimes()]);

                }

                switch (activity) {
                    case "选样组长":
                    case "选样经理":
                    case "选样日期":
                        // The flag is "1" only when the order reports "加急"; a null orders or any
                        // other value gives "0".
                        if (orders != null && "加急".equals(orders.getIsurgent())) {
                            isurgentselectphoto = "1";
                        } else {
                            isurgentselectphoto = "0";
                        }
                        break;

                }



                // While the placeholder is still shown, a new CalendarFragment is created from the
                // response data; otherwise the existing fragment only refreshes its dates.
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

                if (fragment instanceof LoadFragment) {
                    mCalendarFragment = CalendarFragment.newInstance(scheduleCommon.getAndroid());
                    showHierarchyFragment(mCalendarFragment, R.id.fragment_container);
                } else if (mCalendarFragment != null) {
                    mCalendarFragment.refreshDate(scheduleCommon.getAndroid());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                // A failure before the first load replaces the placeholder with an error state;
                // later failures leave the calendar in place and show a toast.
                if (fragment instanceof LoadFragment) {
                    showHierarchyLoadDialog(R.id.fragment_container, LoadFragment.ERROR, error);
                } else {
                    showToast(error);
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Handles only the first back-key event, since repeats have getRepeatCount() above 0. For
        // the listed modes it returns the last picked slot and day, which stay null if nothing was
        // picked; other modes finish with no result set. The event is still passed to super
        // afterwards.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            switch (activity) {
                case "看版取件":
                case "礼服调度":
                case "选样经理":
                case "选样日期":
                case "加急日期":
                case "看版":
                case "礼服师":
                    Intent intent1 = new Intent();
                    intent1.putExtra("levelDuty1", levelDuty1);
                    intent1.putExtra("date", mDate1);
                    setResult(RESULT_OK, intent1);
                    break;
            }
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * A null slot sends an empty slot id; this is how the clear button removes a booking. Both
     * order ids are sent.
     */
    private void completeOrder(LevelCommon.LevelDuty arriveArea, String date) {
        HashMap<String, String> params = new HashMap<>();

        if (arriveArea != null) {
            params.put(valueTwo, arriveArea.getId());
        } else {
            params.put(valueTwo, "");
        }

        params.put(value, date);
        params.put("order_photo_id", mOrder.getOrder_photo_id());
        params.put("order_photo_info_id", mOrder.getOrder_photo_info_id());


        showLoadingProgressDialog();
        mGsonRequest.function(submitURL, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                // On code 1 the progress dialog is left for obtainSchedule's reload to dismiss.
                // Code 1010 shows a fixed prompt to choose a date first, and any other code shows
                // the server message.
                if (entity.getCode() == 1) {
                        obtainSchedule();
                } else {
                    dismissProgressDialog();
                    if (entity.getCode() == 1010) {
                        ToastUtil.showMessage("请先选择日期");
                    } else {
                        showToast(entity.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    /**
     * A field rather than a local map, so its entries persist between calls; every key it uses is
     * rewritten on each call to completeXuanOrder.
     */
    private HashMap<String, String> paramsone = new HashMap<>();


    /**
     * Used by the three sample-selection modes; unlike completeOrder it adds the isurgent flag and
     * sends only order_photo_id.
     */
    private void completeXuanOrder(LevelCommon.LevelDuty arriveArea, String date, boolean isNotificationClient) {

        if (arriveArea != null) {
            paramsone.put(valueTwo, arriveArea.getId());
        } else {
            paramsone.put(valueTwo, "");
        }
        paramsone.put(value, date);
        if (isNotificationClient){
            paramsone.put("isurgent", "1");
        }else {
            paramsone.put("isurgent", "0");
        }

        paramsone.put("order_photo_id", mOrder.getOrder_photo_id());


        showLoadingProgressDialog();
        mGsonRequest.function(submitURL, paramsone, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                if (entity.getCode() == 1) {
                    obtainSchedule();
                    // Updates the local flag right away so the next CalendarDialog gets the new
                    // urgency before the reload overwrites it from server data.
                    if (isNotificationClient) {
                        isurgentselectphoto = "1";
                    } else {
                        isurgentselectphoto = "0";
                    }
                } else {
                    dismissProgressDialog();
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    @Override
    public void showPhoneDialog(String[] items) {
        showItemDialog("点击拨打电话", items, (dialog, which) -> {
            // Takes the text after the first colon and trims it. "男士:\t\t12345" gives "12345",
            // which matches the pattern (digits, at most one dot, then more digits) and opens the
            // dialer. A number containing a dash does not match, so nothing happens.
            if (which >= 0) {
                String phone = items[which].substring(items[which].indexOf(":") + 1, items[which].length()).trim();
                if (phone.matches("\\d+\\.{0,1}\\d*")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });

    }

}
