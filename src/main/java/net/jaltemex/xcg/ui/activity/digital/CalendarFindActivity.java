/*
 * Shows a month calendar of bookings for one of five schedule categories and lets the user open
 * the bookings of a single day. A tab bar picks the category, the embedded calendar fragment
 * reports month changes and day taps back through its callback, and the refresh button repeats the
 * last month query. All month queries share the mParams map, so the latest month and category
 * always travel together, while day queries build their own map. The first successful month
 * response creates and attaches the fragment, later ones only refresh its data, and a successful
 * day response opens a popup anchored on the root layout.
 */
package net.jaltemex.xcg.ui.activity.digital;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.LevelCommon;
import net.jaltemex.xcg.model.ScheduleCommon;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.order.fragment.CalendarFragment;
import net.jaltemex.xcg.ui.popup.CalendarFindPopupWindow;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Serves as the fragment's callback target, so the fragment triggers month reloads and day lookups
 * without making network requests itself.
 */
public class CalendarFindActivity extends BaseActivity implements CalendarFragment.CalendarFragmentCallBack {
    @Bind(R.id.action_bar)
    ActionBarView actionBar;

    @Bind(R.id.tap)
    MagicIndicator tap;

    @Bind(R.id.rootView)
    RelativeLayout mRootView;
    @Bind(R.id.fragment_container)
    FrameLayout fragmentContainer;

    /**
     * Tab labels in display order; a tab's index plus one is the numeric type sent to the server,
     * and calendarItemClick reads the label back with mSelectPosition - 1.
     */
    String[] titles = new String[]{"拍照档期", "选样档期", "看精修档期", "看版档期",
            "取件档期"};
    private int mSelectPosition = 1;  //1：拍照档期   2：选样档期  3：看精修档期  4：看版档期  5：取件档期
    String[] a_day_values = new String[]{"get_day_sample_schedule", "get_day_sample_schedule","get_day_sample_schedule","get_day_sample_schedule","get_day_sample_schedule"};

    /**
     * Stays null until the first successful month response; request checks it to choose between
     * creating the fragment and refreshing the existing one.
     */
    private CalendarFragment mCalendarFragment;
    /**
     * Created in initData, so request cannot run before initData; initView runs first but only
     * registers the refresh listener, which fires later.
     */
    private GsonRequest mGsonRequest;

    /**
     * Holds "month" and "type" and is changed in place by tab clicks and month changes, so every
     * request reuses the last value of the key that was not changed.
     */
    HashMap<String, String> mParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_find);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        actionBar.setTitle("档期查询");
        actionBar.setBackListener(v -> finish());
        actionBar.setRightImg(R.drawable.newshuaxin);

        actionBar.setRightListener(v -> {
            request(mParams);
        });


        initMagicIndicator();
    }

    private void initData() {
        mGsonRequest = new GsonRequest(this);
        // The first query covers the current month as a four-digit year, a dash and a two-digit
        // month, with type 1, the first tab.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Calendar.getInstance(Locale.CHINA).getTime());
        mParams.put("month", month);
        mParams.put("type", mSelectPosition + "");
        request(mParams);
    }


    public void request(HashMap<String, String> params) {
        showLoadingProgressDialog();
        // On code 1 the schedule goes to the fragment, any other code shows the server message as
        // a toast, and a transport failure toasts the error string; the loading dialog is
        // dismissed on every path.
        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Xuanyang&a=getDateDuty", params, ScheduleCommon.class,
                new CallBack<ScheduleCommon>() {
                    @Override
                    public void onResponse(ScheduleCommon result) {
                        dismissProgressDialog();
                        if (result.getCode() == 1) {
                            if (mCalendarFragment == null) {
                                mCalendarFragment = CalendarFragment.newInstance(result.getAndroid());
                                showHierarchyFragment(mCalendarFragment, R.id.fragment_container);
                            } else {
                                mCalendarFragment.refreshDate(result.getAndroid());
                            }
                        } else {

                            ToastUtil.showMessage(mContext, result.getMessage());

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
     * Loads one day's bookings and, on code 1, shows them in a popup titled with title; another
     * code or a failure only dismisses the loading dialog.
     */
    public void requestday(HashMap<String, String> params, final String title) {
        showLoadingProgressDialog();
        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Xuanyang&a=getDateDutyarea", params, LevelCommon.class,
                new CallBack<LevelCommon>() {
                    @Override
                    public void onResponse(LevelCommon result) {
                        dismissProgressDialog();
                        if (result.getCode() == 1) {

                            CalendarFindPopupWindow popupWindow = new CalendarFindPopupWindow(mContext, title, result.getLevelDuty());
                            popupWindow.showPopup(mRootView);

                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                    }
                });
    }

    public void initMagicIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#727272"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2B53F3"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setMinWidth(Tools.dp2px(90));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection is pushed to the navigator by hand, then turned into the
                        // 1-based type: the third tab, index 2, sends type "3" and reloads the
                        // current month for that category.
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        mSelectPosition = index + 1;
                        mParams.put("type", mSelectPosition + "");
                        request(mParams);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line take the fixed width set below instead of the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#2B53F3"));
                indicator.setLineWidth(Tools.dp2px(18));
                return indicator;
            }
        });
        tap.setNavigator(commonNavigator);
    }


    /**
     * Only month is replaced, so the tab's current type is kept for the reload.
     */
    @Override
    public void loadCalendarMonth(String month) {
        mParams.put("month", month);
        request(mParams);
    }

    @Override
    public void calendarItemClick(String date) {
        // A fresh map keeps "day" out of mParams, which later month requests reuse.
        HashMap<String, String> params = new HashMap<>();
        params.put("day", date);
        params.put("type", mSelectPosition + "");

        // The popup title is the current tab's label, two tabs, then the date; with type 2 it
        // starts with titles[1].
        requestday(params, titles[mSelectPosition - 1] + "\t\t"+ date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
