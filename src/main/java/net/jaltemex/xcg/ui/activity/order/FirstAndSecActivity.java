/*
 * Shows a paged, pull-to-refresh list of orders for one of four categories picked by the
 * ACTIVITY_TITLE extra, with a tab strip that changes the datetype sent to the server, and lets
 * each order card start follow-up actions. onCreate binds views, initView chooses tab labels and
 * the list URL from the title, builds the adapter and starts the first load, and addlistener wires
 * back, search, refresh, load-more and reset. getData merges page fields into the shared mParams
 * map and posts it, then replaces or appends rows and updates TOTAL_COUNTER, mPagedefault, mLabel
 * and mIsopen_advance, which the cards and load-more read. Card buttons report through
 * OnItemCallBack to the handler in initView, and screens started for a result come back to
 * onActivityResult, which reloads or submits the change.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.ConfirmOrderInfo;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.Prepayments;
import net.jaltemex.xcg.model.UserData;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.ui.activity.photography.OrderQuerySearchActivity;
import net.jaltemex.xcg.ui.dialog.PriceEditDialog;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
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
 * Implements PriceEditDialog.CallBack so the price dialog opened from a card hands its edited
 * values back to click.
 */
public class FirstAndSecActivity extends BaseActivity implements PriceEditDialog.CallBack {

    /**
     * Request codes for startActivityForResult; they must stay distinct because onActivityResult
     * dispatches on them in a single switch.
     */
    private static final int REQ_SEARCH = 111;
    private static final int REQ_EDIT = 222;
    private static final int REQ_COMBO = 333;
    /**
     * WANGXIAO and YUYUE1 mark the two employee-picker launches for replacing the service person;
     * their results differ only in the type, 1 or 2, passed to submitFuwuamn.
     */
    private static final int WANGXIAO = 444;
    private static final int YUYUE1 = 555;
    /**
     * Used when getOrderInfo opens the payment screen; a RESULT_OK back reloads page one.
     */
    private static final int PAYTYPE = 666;
    //ui
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.rl_left)
    RelativeLayout rlLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.rl_right)
    RelativeLayout rlRight;
    @Bind(R.id.dragRecyclerView)
    LRecyclerView mDragRecyclerView;
    @Bind(R.id.tab_tips)
    TextView mTab;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.tap)
    MagicIndicator tap;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    private HomePicAdapter mHomePicAdapter;
    /**
     * Set by initView from the title; stays empty when the title matches none of its four cases.
     */
    private String mGetDataUrl = "";
    private GsonRequest mGsonRequest;
    /**
     * Paging cursor from the last successful response; load-more and the network-error retry read
     * its page and pagetime to ask for the next page.
     */
    private PageDefault mPagedefault;
    @Bind(R.id.rootView)
    LinearLayout mRootView;
    private String activitytitle;
    /**
     * Server result_count from the last successful response, compared with the adapter's row count
     * to decide whether load-more fetches or stops; 0 before any success.
     */
    private int TOTAL_COUNTER;
    /**
     * Request parameters shared by every getData call and the search result; entries persist
     * between calls, so search filters and paging keys stay in effect until rlRight or a new
     * search clears the map.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Payment mode from the last page-one response; 1, 2 or any other value selects tv0's label
     * and action in bindPosition.
     */
    private int mIsopen_advance;
    private ArrayList<String> strings;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * 1-based index of the selected tab, sent as datetype; it also switches the card between the
     * tab-1 layout of fields and the one used by the other tabs.
     */
    private int mTabPosition = 1;
    /**
     * Special-remark options from the last successful response; while null, the remark action on a
     * card does nothing.
     */
    private ArrayList<PhotoListDataBean.Tab> mLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_data);
        ButterKnife.bind(this);
        // Must be present: initView switches on it, and a switch on a null String throws.
        activitytitle = getIntent().getStringExtra("ACTIVITY_TITLE");
        // Created before initView because initView's first getData uses it.
        mGsonRequest = new GsonRequest(this);
        initView();
        // Runs after initView, since the load-more listener reads mHomePicAdapter, which initView
        // creates.
        addlistener();
    }

    /**
     * Chooses three tab labels and the list URL from the title, configures the list, starts the
     * first load and installs the card action handler, then builds the tab strip.
     */
    private void initView() {
        tvTitle.setText(activitytitle);
        strings = new ArrayList<>();
        // Each known title gives exactly three tabs, which become datetype 1, 2 and 3 through
        // mTabPosition; any other title leaves strings empty and the URL blank.
        switch (activitytitle) {
            case "我邀约的订单":
                strings.add("我邀约");
                strings.add("我邀约我服务");
                strings.add("他人邀约我服务");
                mGetDataUrl = "https://api.example/index.php?g=Cgyapi_test&m=Order&a=get_MyInviteOrder_list";
                break;
            case "我预约的订单":
                strings.add("我预约");
                strings.add("我预约我服务");
                strings.add("他人预约我服务");
                mGetDataUrl = "https://api.example/index.php?g=Cgyapi_test&m=Order&a=get_MyBookOrder_list";
                break;
            case "团队邀约的订单":
                strings.add("团队邀约");
                strings.add("团队邀约团队服务");
                strings.add("他人团队邀约我团队服务");
                mGetDataUrl = "https://api.example/index.php?g=Cgyapi_test&m=Order&a=get_TeamInviteOrder_list";
                break;
            case "团队预约的订单":
                strings.add("团队预约");
                strings.add("团队预约团队服务");
                strings.add("他人团队预约我团队服务");
                mGetDataUrl = "https://api.example/index.php?g=Cgyapi_test&m=Order&a=get_TeamBookOrder_list";
                break;
        }
        mDragRecyclerView.setEmptyView(emptyView);
        mHomePicAdapter = new HomePicAdapter();
        // The row adapter is wrapped in LRecyclerViewAdapter, which is what LRecyclerView takes so
        // it can place its refresh header and load-more footer around the rows.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mHomePicAdapter);
        mDragRecyclerView.setAdapter(lRecyclerViewAdapter);
        mDragRecyclerView.setHeaderViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        mDragRecyclerView.setFooterViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        mDragRecyclerView.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        mDragRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDragRecyclerView.setRefreshProgressStyle(23);
        mDragRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mDragRecyclerView.setLoadingMoreProgressStyle(22);
        // The dialog is dismissed in getData's callbacks on both success and failure.
        showLoadingProgressDialog();
        // Loads page one; onResume also loads page one, so on first start the list is requested
        // twice.
        getData("up", "1", null);
        // Receives the text of the tapped card button, its adapter position and, from tv2 only,
        // the card status; the switch matches on that text, so button labels and case strings must
        // stay identical.
        mHomePicAdapter.setOnItemCallBack((message, position, stutas) -> {
            PhotoListDataBean.OrdersBean bean = mHomePicAdapter.getItem(position);
            switch (message) {
                case "选样时间":
                    isClickStatus(bean);
                    break;
                case "应收修改申请":
                    // Orders with day_lock "1" only get a notice; otherwise the price dialog opens
                    // with the order's prices, remarks, id and position, and its result returns
                    // through click.
                    if ("1".equals(bean.getDay_lock())) {
                        new StutasDialog(mContext, "示例云温馨提示", "订单已锁定，请先联系财务解锁！", "", "好的", null).showDialog();
                    } else {
                        PriceEditDialog priceEditDialog = new PriceEditDialog(FirstAndSecActivity.this, FirstAndSecActivity.this);
                        priceEditDialog.setData(bean.getOrderdisprice(), bean.getAfterprice(), bean.getRemarks(), bean.getId(), position).showDialog();
                    }
                    break;
                // Same handling as the case above, reached when the applyEdit text on tv2 is the
                // approved state.
                case "申请已同意":
                    if ("1".equals(bean.getDay_lock())) {
                        new StutasDialog(mContext, "示例云温馨提示", "订单已锁定，请先联系财务解锁！", "", "好的", null).showDialog();
                    } else {
                        PriceEditDialog priceEditDialog = new PriceEditDialog(FirstAndSecActivity.this, FirstAndSecActivity.this);
                        priceEditDialog.setData(bean.getOrderdisprice(), bean.getAfterprice(), bean.getRemarks(), bean.getId(), position).showDialog();
                    }
                    break;
                case "申请被拒绝":
                    if ("1".equals(bean.getDay_lock())) {
                        new StutasDialog(mContext, "示例云温馨提示", "订单已锁定，请先联系财务解锁！", "", "好的", null).showDialog();
                    } else {
                        // Inside the lambda this is still the activity, since a lambda does not
                        // introduce its own this.
                        PriceEditDialog priceEditDialog = new PriceEditDialog(this, this);
                        priceEditDialog.setData(bean.getOrderdisprice(), bean.getAfterprice(), bean.getRemarks(), bean.getId(), position).showDialog();
                    }
                    break;
                case "更换服务人":
                    // Team-invite orders pick from employee type 29 and preselect the invite
                    // service person; every other title uses type 30 and the booking service
                    // person. The request code tells onActivityResult which type to submit.
                    if ("团队邀约的订单".equals(activitytitle)) {
                        Intent intent = new Intent(mContext, ChoieEmployeeActivity.class);
                        intent.putExtra("title", "网销员工");
                        intent.putExtra("type", "29");
                        intent.putExtra("order_photo_id", bean.getOrder_photo_id());
                        intent.putExtra("selectid", bean.getInviteserviceid());
                        startActivityForResult(intent, WANGXIAO);
                    } else {
                        Intent intent = new Intent(mContext, ChoieEmployeeActivity.class);
                        intent.putExtra("title", "门市员工");
                        intent.putExtra("type", "30");
                        intent.putExtra("order_photo_id", bean.getOrder_photo_id());
                        intent.putExtra("selectid", bean.getBookserviceid());
                        startActivityForResult(intent, YUYUE1);
                    }
                    break;
                case "特殊备注":
                    // Preselects the label whose id equals the order's current one; selectPosition
                    // stays -1 when none matches.
                    if (mLabel != null) {
                        int selectPosition = -1;
                        String spe_lableid = bean.getSpe_lableid();
                        for (PhotoListDataBean.Tab tab : mLabel) {
                            if (spe_lableid.equals(tab.getId())) {
                                selectPosition = mLabel.indexOf(tab);
                                break;
                            }
                        }
                        // The chosen label is written into the bean before the request;
                        // postSpecialRemark redraws the list only on success.
                        new SinglePopupWindow<>((singleWindow, index) -> {
                            singleWindow.dismiss();
                            String id = mLabel.get(index).getId();
                            String name = mLabel.get(index).getName();
                            bean.setSpe_lableid(id);
                            bean.setLabelname(name);
                            postSpecialRemark(bean);
                        }, "特殊备注", mContext, mLabel).showPopup(mRootView, selectPosition);
                    }
                    break;
            }
        });
        // Built after strings is filled, because the navigator adapter reads it for its count and
        // titles.
        initMagicIndicator();
    }

    /**
     * Reloads page one each time the activity comes back to the foreground so changes made in
     * started screens appear; the current tab and any filters in mParams are kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData("up", "1", null);
    }

    /**
     * Sends the order id and the label id already stored on bean; code 1 redraws every row, any
     * other code shows the server message.
     */
    public void postSpecialRemark(PhotoListDataBean.OrdersBean bean) {
        // This local map shadows the mParams field, so the list's filters and paging keys are
        // untouched.
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("orderid", bean.getId());
        mParams.put("labelid", bean.getSpe_lableid());
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Order&a=addorderlabel_post&token=YOUR_API_TOKEN",
                mParams, ConfirmOrderInfo.class, new CallBack<ConfirmOrderInfo>() {
            @Override
            public void onResponse(ConfirmOrderInfo result) {
                if (result.getCode() == 1) {
                    mHomePicAdapter.notifyDataSetChanged();
                } else {
                    new StutasDialog(mContext, "示例云温馨提示", result.getMessage(), "好的", "好的", null).showDialog();
                }
            }

            @Override
            public void onFailure(String error) {
                showToast(error);
            }
        });
    }

    /**
     * Asks the server whether the order allows linked payment; only code 1 opens
     * LinkPrePaymentsActivity for that order id, otherwise the server message is shown.
     */
    private void requestNetWork(String orderid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Wxxcx&a=get_AssPayment&token=YOUR_API_TOKEN",
                map, Prepayments.class, new CallBack<Prepayments>() {

            @Override
            public void onResponse(Prepayments result) {
                if (result.getCode() == 1) {
                    Intent intent2 = new Intent(mContext, LinkPrePaymentsActivity.class);
                    intent2.putExtra("orderid", orderid);
                    startActivity(intent2);
                } else {
                    new StutasDialog(mContext, "示例温馨提示", result.getMessage(), "", "好的", null, null).showDialog();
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
     * Builds the tab strip from strings; tapping a title selects it, stores its 1-based position
     * and reloads page one for that datetype.
     */
    public void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles over the full width, and is turned on only for the 回客订单
        // title.
        if (activitytitle.equals("回客订单")) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports no tabs when strings is null.
                return strings == null ? 0 : strings.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(strings.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#727272"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2B53F3"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setMinWidth(Tools.dp2px(90));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No pager drives the strip in this class, so the click itself moves the
                        // selection and redraws the titles.
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        // Tab index 0 becomes datetype 1; getData reads mTabPosition while
                        // building params, so it must be set before the call.
                        mTabPosition = index + 1;
                        mDragRecyclerView.refresh();
                        getData("up", "1", null);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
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
     * Wires back, search, pull-to-refresh, load-more and reset.
     */
    private void addlistener() {
        rlLeft.setOnClickListener(v -> {
            finish();
        });
        // The first tab always sends search type 1; other tabs send 14 with an employee-group name
        // for the two team titles, or 13 for the rest. The result comes back under REQ_SEARCH.
        llSearch.setOnClickListener(v -> {
            Intent intent = new Intent(this, OrderQuerySearchActivity.class);
            if (mTabPosition == 1) {
                intent.putExtra("type", "1");
            } else {
                if ("团队邀约的订单".equals(activitytitle)) {
                    intent.putExtra("type", "14");
                    intent.putExtra("name", "团队邀约员工");
                } else if ("团队预约的订单".equals(activitytitle)) {
                    intent.putExtra("type", "14");
                    intent.putExtra("name", "团队预约员工");
                } else {
                    intent.putExtra("type", "13");
                }
            }
            startActivityForResult(intent, REQ_SEARCH);
        });
        mDragRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData("up", "1", null);
            }
        });
        mDragRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Fetches only while fewer rows are loaded than the server total, asking for the
                // last page plus one with the last pagetime. Example: after page 2 with 40 of 45
                // rows it asks for page 3; at 45 of 45 it marks no more.
                if (mHomePicAdapter.getItemCount() < TOTAL_COUNTER) {
                    getData("down", (mPagedefault.getPage() + 1) + "", mPagedefault.getPagetime());
                } else {
                    mDragRecyclerView.setNoMore(true);
                }
            }
        });
        // Clears every filter and paging key plus the filter caption, then forces a refresh; the
        // next getData puts page, datetype and pagetype back.
        rlRight.setOnClickListener(v -> {
            mParams.clear();
            tvType.setText("");
            mDragRecyclerView.forceToRefresh();
        });
    }

    /**
     * Adds page and pagetime only when non-null, always overwrites datetype and pagetype, and
     * posts the whole shared map, so keys from earlier calls or a search persist. Example: after a
     * search the map holds the search keys and pagetype but no page. pageType "up" replaces the
     * rows, any other value appends.
     */
    private void getData(String pageType, String page, String pageTime) {
        mTab.setText("加载中...");
        if (page != null) {
            mParams.put("page", page);
        }
        if (pageTime != null) {
            mParams.put("pagetime", pageTime);
        }
        mParams.put("datetype", mTabPosition + "");
        mParams.put("pagetype", pageType);

        mGsonRequest.function(mGetDataUrl, mParams, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
            @Override
            public void onResponse(PhotoListDataBean bean) {
                dismissProgressDialog();
                // Rows change only when code is 1 and orders is present; otherwise the list keeps
                // its rows and the caption reuses the previous total.
                if (bean.getCode() == 1 && bean.getOrders() != null) {
                    mLabel = bean.getLabel();
                    mPagedefault = bean.getPagedefault();
                    // result_count arrives as text and is parsed into the total that load-more
                    // compares against.
                    TOTAL_COUNTER = Integer.parseInt(bean.getResult_count());
                    if ("up".equals(pageType)) {
                        // The payment mode is refreshed only on "up" loads, so appending pages
                        // leaves it as it was.
                        mIsopen_advance = bean.getIsopen_advance();
                        mHomePicAdapter.refresh(bean.getOrders());
                        mDragRecyclerView.refreshComplete(10);
                    } else {
                        mHomePicAdapter.loadMore(bean.getOrders());
                        mDragRecyclerView.refreshComplete(10);
                    }
                    // Example: a total of 45 with 20 rows loaded gives 总计45,已加载20条.
                    mTab.setText("总计" + bean.getResult_count() + ",已加载" + mHomePicAdapter.getItemCount() + "条");
                } else {
                    mDragRecyclerView.refreshComplete(10);
                    mTab.setText("总计" + TOTAL_COUNTER + ",已加载" + mHomePicAdapter.getItemCount() + "条");
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                mTab.setText("网络不给力啊");
                // Registers a retry that asks for the page after mPagedefault's, the same request
                // load-more makes.
                mDragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                    @Override
                    public void reload() {
                        getData("down", (mPagedefault.getPage() + 1) + "", mPagedefault.getPagetime());
                    }
                });
            }
        });
    }

    /**
     * Called by PriceEditDialog; price is never sent and empty fields are left out of the request.
     * On code 1 the row's applyEdit becomes 申请待处理 and only that row is redrawn, which leaves tv2
     * white and disabled without a reload.
     */
    @Override
    public void click(String price, String price2, String remark, String orderid, int position) {
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(price2)) {
            parms.put("afterprice", price2);
        }
        if (!TextUtils.isEmpty(remark)) {
            parms.put("remarks", remark);
        }
        if (!TextUtils.isEmpty(orderid)) {
            parms.put("orderid", orderid);
        }
        showLoadingProgressDialog();
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Order&a=post_ChangeOrderPrice&token=YOUR_API_TOKEN",
                parms, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    // position is the adapter index captured when the dialog opened, so it must
                    // still refer to the same order when the reply arrives.
                    mHomePicAdapter.getDataList().get(position).setApplyEdit("申请待处理");
                    mHomePicAdapter.notifyItemChanged(position);
                }
                ToastUtil.showMessage(mContext, result.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    /**
     * Asks the server whether the order's photo record allows choosing a sample date; code 1 opens
     * SelectCalendarActivity with the whole order bean, otherwise the server message is shown.
     */
    public void isClickStatus(PhotoListDataBean.OrdersBean bean) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("order_photo_id", bean.getOrder_photo_id());
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Order&a=get_IsPhotoStatus&token=YOUR_API_TOKEN",
                parms, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                if (result.getCode() == 1) {
                    Intent intent = new Intent(mContext, SelectCalendarActivity.class);
                    intent.putExtra("Activity", "选样日期");
                    intent.putExtra("ORDER", bean);
                    startActivity(intent);
                } else {
                    ToastUtil.showMessage(mContext, result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    /**
     * Posts the chosen employee id, type 1 from WANGXIAO or 2 from YUYUE1, and the photo-order id.
     * On success it reloads with a null page, so getData reuses whatever page value mParams
     * already holds.
     */
    public void submitFuwuamn(String roleid, String type, String order_photo_id) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("roleid", roleid);
        parms.put("type", type);
        parms.put("order_photo_id", order_photo_id);
        showLoadingProgressDialog();
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Order&a=put_ReplaceFw",
                parms, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    getData("up", null, null);
                }
                ToastUtil.showMessage(mContext, result.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    /**
     * message is the button text or action name, position the adapter index, and stutas the card
     * status text, which only tv2 passes.
     */
    public interface OnItemCallBack {
        void click(String message, int position, String stutas);
    }

    /**
     * Rows come from CommonAdapter's mTList; as an inner class, the adapter and its holders read
     * the activity's mTabPosition, mIsopen_advance and activitytitle at bind time, so they follow
     * whatever values the last load left.
     */
    public class HomePicAdapter extends CommonAdapter<PhotoListDataBean.OrdersBean> {
        private OnItemCallBack mCallBack;

        public void setOnItemCallBack(OnItemCallBack callBack) {
            mCallBack = callBack;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated without a parent, so the row has no layout params of its own and
            // bindPosition supplies them.
            View view = inflater.inflate(R.layout.item_first_and_sec_data, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            CardViewHolder viewHolder = (CardViewHolder) holder;
            // The holder fills itself; passing it to its own bindPosition only satisfies that
            // method's signature.
            viewHolder.bindPosition(viewHolder, position);
        }


        /**
         * ButterKnife fills the fields in the constructor; bindPosition sets labels, states and
         * listeners on every call because holders are reused for other orders.
         */
        class CardViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_order_number)
            TextView tvOrderNumber;
            @Bind(R.id.tv_status)
            TextView tvStatus;
            @Bind(R.id.tv_order_name)
            TextView tvOrderName;
            @Bind(R.id.ll_call)
            LinearLayout llCall;
            @Bind(R.id.tv_transform_time)
            TextView tvTransformTime;
            @Bind(R.id.tv_ok_date)
            TextView tvOkDate;
            @Bind(R.id.tv_push_man)
            TextView tvPushMan;
            @Bind(R.id.tv_ke_fu_man)
            TextView tvKeFuMan;
            @Bind(R.id.tv_net_work_man)
            TextView tvNetWorkMan;
            @Bind(R.id.tv_men_shi)
            TextView tvMenShi;
            @Bind(R.id.tv_hui_ke_man1)
            TextView tvHuiKeMan1;
            @Bind(R.id.tv_hui_ke_man2)
            TextView tvHuiKeMan2;
            @Bind(R.id.tv_last_watch)
            TextView tvLastWatch;
            @Bind(R.id.tv_taoxi_name)
            TextView tvTaoxiName;
            @Bind(R.id.tv_taoxi_price)
            TextView tvTaoxiPrice;
            @Bind(R.id.ll_order_body)
            LinearLayout llOrderBody;
            @Bind(R.id.tv_special_remark)
            TextView mTvSpecialRemark;
            @Bind(R.id.tv_1)
            TextView tv1;
            @Bind(R.id.tv_2)
            TextView tv2;
            @Bind(R.id.tv_3)
            TextView tv3;
            @Bind(R.id.tv_4)
            TextView tv4;
            @Bind(R.id.tv_0)
            TextView tv0;
            @Bind(R.id.tv_7)
            TextView tv7;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }

            /**
             * Forces the row to full screen width, fills the header lines, fills the middle lines
             * for the current tab, then configures the buttons from the status text and order
             * fields.
             */
            public void bindPosition(CardViewHolder viewHolder, int position) {
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    // Width is the display width in pixels; height wraps the content.
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);
                PhotoListDataBean.OrdersBean ordersBean = mTList.get(position);
                //上面的显示
                tvOrderNumber.setText("订单号:" + ordersBean.getOrderpayforkey());
                tvOrderName.setText(ordersBean.getMname() + " 与 " + ordersBean.getWname() + " 预约的 " + ordersBean.getPhototypename());
                tvLastWatch.setText("最后跟踪记录：" + ordersBean.getLast_message());
                mTvSpecialRemark.setText("特殊备注：" + ordersBean.getLabelname());
                //中间显示
                if (mTabPosition == 1) {
                    tvStatus.setText(ordersBean.getOrderTypeName());
                    tvTransformTime.setText("转收银时间：" + ordersBean.getTocashtime());
                    tvOkDate.setText("成交时间：" + ordersBean.getBooktime());
                    tvPushMan.setText("推广：" + ordersBean.getTuiguangname());
                    tvKeFuMan.setText("客服：" + ordersBean.getKefuname());
                    tvNetWorkMan.setText("网销：" + ordersBean.getWxname());
                    tvMenShi.setText("门市：" + ordersBean.getMsname());
                    tvHuiKeMan1.setText("回客介绍人一：" + ordersBean.getIntroducername());
                    tvHuiKeMan2.setText("回客介绍人二：" + ordersBean.getIntroducername2());
                    tvTaoxiName.setText("套餐:" + ordersBean.getComboname());
                    tv1.setVisibility(View.GONE);
                    tv2.setVisibility(View.VISIBLE);
                    tv3.setVisibility(View.GONE);
                } else {
                    tvStatus.setText(ordersBean.getType());
                    tvTransformTime.setText("成交时间：" + ordersBean.getBooktime());
                    tvOkDate.setText("首次拍摄：" + ordersBean.getShotdate());
                    tvPushMan.setText("选片时间：" + ordersBean.getSampledate());
                    tvKeFuMan.setText("看版时间：" + ordersBean.getComparedate());
                    tvNetWorkMan.setText("看精修时间：" + ordersBean.getChecktruing());
                    tvMenShi.setText("发货日期：" + ordersBean.getPickuptime());
                    tvHuiKeMan1.setText("网销：" + ordersBean.getWxname());
                    tvHuiKeMan2.setText("门市：" + ordersBean.getMsname());
                    tv1.setVisibility(View.VISIBLE);
                    tv2.setVisibility(View.VISIBLE);
                    // tv3 shows only for titles other than the two personal ones; it is enabled
                    // only when the status is neither 已结单 nor 已退单 and shoot_start_time is 0.
                    if (!"我邀约的订单".equals(activitytitle) && !"我预约的订单".equals(activitytitle)) {
                        tv3.setVisibility(View.VISIBLE);
                        // The status checks read tvStatus, set just above from this bean, so they
                        // reflect this row and not a previous one.
                        if ("已结单".equals(tvStatus.getText().toString()) || "已退单".equals(tvStatus.getText().toString())) {
                            tv3.setEnabled(false);
                            tv3.setText("更换服务人");
                            tv3.setBackground(getResources().getDrawable(R.drawable.shape_circle_white));
                        } else {
                            if (ordersBean.getShoot_start_time() == 0) {
                                tv3.setEnabled(true);
                                tv3.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                                tv3.setText("更换服务人");
                            } else {
                                tv3.setEnabled(false);
                                tv3.setText("更换服务人");
                                tv3.setBackground(getResources().getDrawable(R.drawable.shape_circle_white));
                            }
                        }
                    } else {
                        tv3.setVisibility(View.GONE);
                    }

                    // The sample-date button is active only when no sample date is set and the
                    // order is neither 已结单 nor 已退单.
                    if (TextUtils.isEmpty(ordersBean.getSampledate()) && !"已结单".equals(tvStatus.getText().toString()) && !"已退单".equals(tvStatus.getText().toString()))  {
                        tv1.setText("选样时间");
                        tv1.setEnabled(true);
                        tv1.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                    } else {
                        tv1.setText("选样时间");
                        tv1.setEnabled(false);
                        tv1.setBackground(getResources().getDrawable(R.drawable.shape_circle_white));
                    }
                    // Sends tv1's text, 选样时间, which is the case that initView's handler routes to
                    // isClickStatus.
                    tv1.setOnClickListener(v1 -> {
                        mCallBack.click(tv1.getText().toString(), position, "");

                    });
                }
                // tv0 is hidden for orders that are 已结单 or 已退单; otherwise mIsopen_advance 1 gives
                // linked collection, 2 photo collection and any other value scan collection, and
                // the click handler below follows the same mapping.
                if ("已结单".equals(tvStatus.getText().toString()) || "已退单".equals(tvStatus.getText().toString())) {
                    tv0.setVisibility(View.GONE);
                } else {
                    tv0.setVisibility(View.VISIBLE);
                    if (1 == mIsopen_advance) {
                        tv0.setText("关联收款");
                    } else if (2 == mIsopen_advance) {
                        tv0.setText("图片收款");
                    } else {
                        tv0.setText("扫码收款");
                    }
                }
                tv0.setOnClickListener(v1 -> {
                    if (1 == mIsopen_advance) {
                        requestNetWork(ordersBean.getId());
                    } else if (2 == mIsopen_advance) {
                        Intent intent = new Intent(mContext, PhotoPayforActivity.class);
                        intent.putExtra("activityName", "拍摄收款");
                        intent.putExtra("orderid", ordersBean.getId());
                        startActivity(intent);
                    } else {
                        getOrderInfo(ordersBean.getId());
                    }
                });
                // tv7's text is not set here, so the handler acts only if the view's text equals a
                // case such as 特殊备注.
                tv7.setOnClickListener(v -> {
                    mCallBack.click(tv7.getText().toString(), position, "");
                });
                tv2.setText(ordersBean.getApplyEdit());
                // Each of the three request states enables tv2 unless the order is 已结单 or 已退单; any
                // other value, such as the pending text set in click, leaves it white and
                // disabled.
                if ("应收修改申请".equals(ordersBean.getApplyEdit()) && !"已结单".equals(tvStatus.getText().toString()) && !"已退单".equals(tvStatus.getText().toString())) {
                    tv2.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                    tv2.setEnabled(true);
                } else if ("申请已同意".equals(ordersBean.getApplyEdit()) && !"已结单".equals(tvStatus.getText().toString()) && !"已退单".equals(tvStatus.getText().toString())) {
                    tv2.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                    tv2.setEnabled(true);
                } else if ("申请被拒绝".equals(ordersBean.getApplyEdit()) && !"已结单".equals(tvStatus.getText().toString()) && !"已退单".equals(tvStatus.getText().toString())) {
                    tv2.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                    tv2.setEnabled(true);
                } else {
                    tv2.setBackground(getResources().getDrawable(R.drawable.shape_circle_white));
                    tv2.setEnabled(false);
                }
                tv4.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, OrderSpeedActivity.class);
                    intent.putExtra("orderid", ordersBean.getId());
                    startActivity(intent);
                });

                // Sends applyEdit and the status text; applyEdit equals the label set on tv2
                // above.
                tv2.setOnClickListener(v -> {
                    mCallBack.click(ordersBean.getApplyEdit(), position, tvStatus.getText().toString());
                });

                tv3.setOnClickListener(v -> mCallBack.click("更换服务人", position, ""));

                // Tapping anywhere else on the card opens the order detail with the whole bean.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(FirstAndSecActivity.this, OrderDetailActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("ORDER", ordersBean);
                    startActivity(intent);

                });

                // dept 0 shows the discounted price as fully paid; a negative dept is also shown
                // as fully paid but prints dept itself, e.g. -50.0 gives ¥-50.0; a positive dept
                // prints as a debt, e.g. 120.5 gives 欠款:¥120.5.
                double dept = ordersBean.getDept();
                if (dept == 0) {
                    tvTaoxiPrice.setText("已全款:\u00A5" + ordersBean.getOrderdisprice());
                } else if (dept < 0) {
                    tvTaoxiPrice.setText("已全款:\u00A5" + dept);
                } else {
                    tvTaoxiPrice.setText("欠款:\u00A5" + Math.abs(dept));
                }
                // Offers only the numbers that are set: the man's, the woman's, or both in that
                // order; with neither set nothing happens.
                llCall.setOnClickListener(v -> {
                    String mphone = ordersBean.getMphone();
                    String wphone = ordersBean.getWphone();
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

            }

        }


    }

    /**
     * Checks that the order can be paid; code 1 opens ComboPayforActivity for the package payment
     * and waits for PAYTYPE, otherwise the server message is shown.
     */
    private void getOrderInfo(String id) {
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("orderid", id);
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Xacbank&a=get_orderInfo&token=YOUR_API_TOKEN",
                mParams, ConfirmOrderInfo.class, new CallBack<ConfirmOrderInfo>() {

            @Override
            public void onResponse(ConfirmOrderInfo result) {
                if (result.getCode() == 1) {
                    Intent intent = new Intent(mContext, ComboPayforActivity.class);
                    intent.putExtra("type", "套系款");
                    intent.putExtra("orderid", id);
                    startActivityForResult(intent, PAYTYPE);
                } else {
                    new StutasDialog(mContext, "示例云温馨提示", result.getMessage(), "好的", "好的", "1").showDialog();
                }
            }

            @Override
            public void onFailure(String error) {
                showToast(error);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_SEARCH:
                if (resultCode == RESULT_OK) {
                    // The search screen returns a filter map and a caption; the map replaces all
                    // previous params, and getData then adds datetype without a page number.
                    HashMap<String, String> params = (HashMap<String, String>) data.getSerializableExtra("MAP_PARAMS");
                    tvType.setText(data.getStringExtra("DESCRIBE"));
                    mParams.clear();
                    mParams.put("pagetype", "up");
                    mParams.putAll(params);
                    getData("up", null, null);
                }
                break;
            case REQ_EDIT:
                // Reloads page one whatever the result code.
                getData("up", "1", null);
                break;
            case REQ_COMBO:
                if (RESULT_OK == resultCode) {
                    getData("up", "1", null);
                }
                break;
            case PAYTYPE:
                if (resultCode == RESULT_OK) {
                    getData("up", "1", null);
                }
                break;
            case WANGXIAO:
                // Picker results are handled whenever data is present, whatever the result code;
                // the order_photo_id is read back from the returned intent.
                if (data != null) {
                    UserData employee = (UserData) data.getSerializableExtra("employee");
                    String order_photo_id = data.getStringExtra("order_photo_id");
                    if (employee != null) {
                        submitFuwuamn(employee.getUserid(), "1", order_photo_id);
                    }
                }
                break;
            case YUYUE1:
                if (data != null) {
                    UserData employee = (UserData) data.getSerializableExtra("employee");
                    String order_photo_id = data.getStringExtra("order_photo_id");
                    if (employee != null) {
                        submitFuwuamn(employee.getUserid(), "2", order_photo_id);
                    }
                }
                break;
        }
    }
}
