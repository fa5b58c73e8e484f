/*
 * Shows a paged, pull-to-refresh list of photo orders for the role named by the ACTIVITY_TITLE
 * extra, and lets the user filter by tab or search, mark orders done, schedule dates and call
 * customers. initData uses the title to pick the tabs and the m_key/a_key pair sent to
 * OrderPresenter.selectsample, then loads the first page. refreshOrderList replaces the rows and
 * moreOrderList appends them; both read the shared mParams query and update the stored PageDefault
 * and total count. Inadapter draws each order and sends its finish button either to completeOrder
 * or to the shared ArrangeTimeDialog, which calls back clicktime and clicksumit. Search filters
 * and picked dates come back through onActivityResult.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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

import javax.inject.Inject;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.photography.OrderQuerySearchActivity;
import net.jaltemex.xcg.ui.dialog.ArrangeTimeDialog;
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

public class DigitEareActivity extends BaseActivity implements ArrangeTimeDialog.CallBack {

    @Bind(R.id.tv_left)
    TextView tvLeft;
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
    @Bind(R.id.tap)
    MagicIndicator tap;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.dragRecyclerView)
    LRecyclerView dragRecyclerView;
    @Bind(R.id.empty_view)
    LinearLayout mEmptyView;
    @Bind(R.id.ll_tap)
    LinearLayout llTap;

    private Inadapter inadapter;
    /**
     * Wraps inadapter so the LRecyclerView can manage refresh and load-more around it. Rows are
     * changed only through inadapter, never through this wrapper.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * One dialog shared by every row. A row passes it an order with setData, and because this
     * activity is its callback it reports back through clicktime and clicksumit.
     */
    private ArrangeTimeDialog dialog;

    /**
     * Paging state from the last successful response. onLoadMore reads its page and pagetime to
     * ask for the next page, so it is only meaningful after one load has succeeded.
     */
    private PageDefault mPageDefault;
    /**
     * Total result count parsed from the last response. Load-more keeps requesting pages until the
     * adapter holds this many rows.
     */
    private int TOTAL_COUNTER;
    /**
     * Order being scheduled. clicktime sets it when the calendar opens, and the REQ_PICK result
     * replaces it with the order the calendar returns.
     */
    private PhotoListDataBean.OrdersBean mOrder;

    private String mActitiyName;
    @Inject
    OrderPresenter orderPresenter;

    /**
     * Query for the current list, shared by the first load, the refresh button, pull-to-refresh,
     * tab clicks and search. refreshOrderList also writes pagenumber into it. Load-more copies it
     * before changing the paging keys.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Value of the digit intent extra. It is sent as type with every list query and with
     * completeOrder.
     */
    private String digit;

    private static final int REQ_SEARCH = 222;
    private static final int REQ_PICK = 333;

    /**
     * Tab labels, set in initData from the activity title; initMagicIndicator builds one tab per
     * entry.
     */
    String[] tabData;
    /**
     * m_key and a_key name the list request sent to selectsample, also chosen from the title.
     */
    String m_key = "";
    String a_key = "";
    /**
     * datetype of the selected tab, counted from one. It starts at "1" for the first tab; a click
     * on tab index 2 sets "3".
     */
    private String mId = "1";
    private ArrayList<PhotoListDataBean.Taskgroups> taskgroups;
    /**
     * Service-count labels indexed by an order's servicetimes. Index 0 is empty, so valid values
     * run from 0 to 10; for example "3" shows 服务三.
     */
    String[] strs = new String[]{"", "服务一", "服务二", "服务三", "服务四", "服务五", "服务六", "服务七", "服务八", "服务九", "服务十"};
    private String type;
    /**
     * Passed to the search screen as its type extra; it stays empty when the title matches none of
     * the cases below.
     */
    private String searchtype = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seconed);
        // Views must be bound before initData, which uses them at once.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Injection must come first, because the first load at the end of this method calls
        // orderPresenter.
        getActivityComponent().inject(this);
        mActitiyName = getIntent().getStringExtra("ACTIVITY_TITLE");
        digit = getIntent().getStringExtra("digit");

        tvTitle.setText(mActitiyName);
        // Built once with this activity as its callback, then reused by every row.
        dialog = new ArrangeTimeDialog(mContext, mActitiyName, this);
        dragRecyclerView.setEmptyView(mEmptyView);

        inadapter = new Inadapter();
        lRecyclerViewAdapter = new LRecyclerViewAdapter(inadapter);
        dragRecyclerView.setAdapter(lRecyclerViewAdapter);
        dragRecyclerView.setHeaderViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        dragRecyclerView.setFooterViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        dragRecyclerView.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");

        dragRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dragRecyclerView.setRefreshProgressStyle(23);
        dragRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        dragRecyclerView.setLoadingMoreProgressStyle(22);

        // The title chooses the tabs, the search type and the request keys. The six role titles
        // share the Digit/digitList request with done-state tabs. The two management titles share
        // Shuma with day tabs and differ only in a_key. Matching is exact string equality, so a
        // title must equal a case exactly.
        switch (mActitiyName) {
            case "转档师":
            case "样前对比片":
            case "样后精修师":
            case "精修师":
            case "品管师":
            case "设计师":
                searchtype = "5";
                tabData = new String[]{"全部", "未完成", "已完成"};
                m_key = "Digit";
                a_key = "digitList";
                break;

            case "看精修管理":
                searchtype = "8";
                tabData = new String[]{"所有", "今天", "明天"};
                m_key = "Shuma";
                a_key = "kanjingxiu";
                break;

            case "看版管理":
                searchtype = "9";
                tabData = new String[]{"所有", "今天", "明天"};
                m_key = "Shuma";
                a_key = "kanban";
                break;
        }

        // Reads tabData set by the switch above, so it has to run after it.
        initMagicIndicator();


        //返回
        ivLeft.setOnClickListener(v -> finish());


        //搜索
        llSearch.setOnClickListener(v -> {
            // Opens the search screen; the filters it returns are applied in onActivityResult
            // under REQ_SEARCH.
            Intent intent = new Intent(DigitEareActivity.this, OrderQuerySearchActivity.class);
            intent.putExtra("type", searchtype);
            startActivityForResult(intent, REQ_SEARCH);
        });

        //刷新
        rlRight.setOnClickListener(v -> {
            // Full reset: clearing mParams drops any search filters. Then page one of the current
            // tab is requested for this role, and the search description is blanked.
            mParams.clear();
            mParams.put("pagetype", "up");
            mParams.put("page", "1");
            mParams.put("datetype", mId);
            mParams.put("type", digit);
            tvType.setText("");
            dragRecyclerView.refresh();
            refreshOrderList(mParams);
        });

        //下拉刷新
        dragRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Unlike the reset button, this keeps any search filters already in mParams and
                // only moves paging back to page one of the current tab.
                mParams.put("pagetype", "up");
                mParams.put("page", "1");
                mParams.put("type", digit);
                mParams.put("datetype", mId);
                dragRecyclerView.refresh();
                refreshOrderList(mParams);
            }
        });
        //上拉加载更多
        dragRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, with 10 rows shown and TOTAL_COUNTER at 25, this requests page
                // mPageDefault.getPage() + 1 along with the server's pagetime. Once all 25 rows
                // are shown, the footer switches to its no-more state instead.
                if (inadapter.getItemCount() < TOTAL_COUNTER) {
                    // A copy, so pagetype down and the next page number never get into mParams and
                    // later refreshes still start from page one.
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.putAll(mParams);
                    params.put("pagetype", "down");
                    params.put("pagetime", mPageDefault.getPagetime());
                    params.put("page", (mPageDefault.getPage() + 1) + "");
                    moreOrderList(params);
                } else {
                    dragRecyclerView.setNoMore(true);
                }
            }
        });
        // First load: only type and pagetype are set, with no page key. The progress dialog shown
        // here is closed in refreshOrderList's success and error callbacks.
        mParams.put("type", digit);
        mParams.put("pagetype", "up");
        showLoadingProgressDialog();
        refreshOrderList(mParams);
    }

    /**
     * 获取订单
     */
    public void refreshOrderList(HashMap<String, String> params) {
        // Writes into the caller's map, so when called with mParams, every later request built
        // from it also carries pagenumber 10.
        params.put("pagenumber", "10");
        // selectsample takes a result callback and an error-message callback. A result code of 1
        // means success; any other code ends the refresh and shows the server message.
        orderPresenter.selectsample(m_key,a_key, params, entity -> {
            dismissProgressDialog();
            if (entity.getCode() == 1) {
                // The count and paging state are stored before the rows are replaced, so the next
                // load-more check uses the new totals.
                TOTAL_COUNTER = Integer.parseInt(entity.getResult_count());
                mPageDefault = entity.getPagedefault();
                inadapter.refresh(entity.getOrders());
                // Ends the header's refreshing state, passing the page size of 10 that was
                // requested.
                dragRecyclerView.refreshComplete(10);
            } else {
                dragRecyclerView.refreshComplete(10);
                ToastUtil.showMessage(mContext, entity.getMessage());
            }
        }, s -> {
            showToast(s);
            dismissProgressDialog();
            // On a request failure the footer's retry is set to run this same query again with the
            // same map.
            dragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    refreshOrderList(params);
                }
            });
        });
    }


    /**
     * 加载更多
     */
    public void moreOrderList(HashMap<String, String> params) {
        params.put("pagenumber", "10");
        // Same request as refreshOrderList, but the rows are appended with loadMore. No progress
        // dialog is shown on this path, so none is dismissed.
        orderPresenter.selectsample(m_key,a_key, params, entity -> {
            if (entity.getCode() == 1) {
                TOTAL_COUNTER = Integer.parseInt(entity.getResult_count());
                mPageDefault = entity.getPagedefault();
                inadapter.loadMore(entity.getOrders());
                dragRecyclerView.refreshComplete(10);
            } else {
                dragRecyclerView.refreshComplete(10);
                ToastUtil.showMessage(mContext, entity.getMessage());
            }
        }, s -> {
            showToast(s);
            // A failed page can be retried from the footer with the same page number and pagetime,
            // because the copied params are kept.
            dragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    moreOrderList(params);
                }
            });
        });
    }

    public void initMagicIndicator() {
        llTap.setVisibility(View.VISIBLE);
        // Adjust mode spreads the tabs evenly across the width. Each title view gets its own click
        // listener that moves the indicator and reloads the list.
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabData.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tabData[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#727272"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2B53F3"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setMinWidth(Tools.dp2px(90));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The navigator is selected and redrawn directly here. Then page one is
                        // reloaded with the clicked tab's datetype, e.g. index 1 gives "2", while
                        // any search filters in mParams stay in place.
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        mParams.put("pagetype", "up");
                        mParams.put("page", "1");
                        mId = (index + 1) + "";
                        mParams.put("datetype", mId);
                        dragRecyclerView.refresh();
                        refreshOrderList(mParams);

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

    @Override
    public void clicktime(PhotoListDataBean.OrdersBean order, String type) {
        // Called from ArrangeTimeDialog. type "1" labels the calendar screen 发货日期, "2" labels it
        // 看版日期, and any other value sends no Activity extra.
        mOrder = order;
        Intent intent = new Intent(mContext, SelectCalendarActivity.class);
        intent.putExtra("ORDER", mOrder);
        if ("1".equals(type)) {
            intent.putExtra("Activity", "发货日期");
        } else if ("2".equals(type)) {
            intent.putExtra("Activity", "看版日期");
        }
        // The calendar's result comes back under REQ_PICK and is handed to the dialog again.
        startActivityForResult(intent, REQ_PICK);
    }

    @Override
    public void clicksumit(PhotoListDataBean.OrdersBean order) {
        // Submit from the dialog goes to a different request for each management title. For any
        // other title nothing is sent.
        switch (mActitiyName) {
            case "看精修管理":
                submitPickUpdateAndKanban(order, "1");
                break;
            case "看版管理":
                submitKanban(order);
                break;
        }
    }

    /**
     * Sends the order's qj and kb dates and slot ids together in one Shuma request. Each delete
     * flag is "1" only when both its date and its slot id are empty: no pickup time and no qj slot
     * gives qj_delete 1, but a time without a slot gives 0. type is "1" from the dialog submit and
     * "2" from the finish button on a finished order.
     */
    private void submitPickUpdateAndKanban(PhotoListDataBean.OrdersBean order, final String type) {
        showLoadingProgressDialog();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("order_photo_id", order.getOrder_photo_id());
        maps.put("qj_time", order.getPickuptime());
        maps.put("qj_time_id", order.getQjshiduanid());
        if (TextUtils.isEmpty(order.getPickuptime()) && TextUtils.isEmpty(order.getQjshiduanid())) {
            maps.put("qj_delete", "1");
        } else {
            maps.put("qj_delete", "0");
        }
        maps.put("kb_time", order.getComparedate());
        maps.put("kb_time_id", order.getKbshiduanid());
        if (TextUtils.isEmpty(order.getComparedate()) && TextUtils.isEmpty(order.getKbshiduanid())) {
            maps.put("kb_delete", "1");
        } else {
            maps.put("kb_delete", "0");
        }
        maps.put("type", type);
        // On success the whole list is reloaded from the server with mParams and the dialog
        // closes. A response with any other code leaves the dialog open.
        orderPresenter.dressSubmit("Shuma","addphotodate_post", maps, entity -> {
            dismissProgressDialog();
            if (entity.getCode() == 1) {
                refreshOrderList(mParams);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

        }, s -> {
            // A request failure shows the message in a StutasDialog whose callback does nothing,
            // then closes the ArrangeTimeDialog.
            new StutasDialog(mContext, "示例应用温馨提示", s, "否", "好的", null, new StutasDialog.CallBack() {
                @Override
                public void click(String type) {
                }
            }).showDialog();
            dismissProgressDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends only the pickup time and the qj slot id. A pickup time equal to the placeholder 未安排 is
     * sent as an empty checktruing.
     */
    private void submitKanban(PhotoListDataBean.OrdersBean order) {
        showLoadingProgressDialog();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("order_photo_id", order.getOrder_photo_id());
        //发货日期原来默认是未安排
        maps.put("checktruing", order.getPickuptime().equals("未安排") ? "" : order.getPickuptime());
        //选片时间id
        maps.put("selectphotoareaid", order.getQjshiduanid());
        orderPresenter.dressSubmit("Shuma","qj_addphotodate_post", maps, entity -> {
            dismissProgressDialog();
            if (entity.getCode() == 1) {
                // On success the first row with the same order_photo_id is updated in place and
                // marked done with fulfi "1", so the list is not reloaded and the current paging
                // is kept.
                for (PhotoListDataBean.OrdersBean ordersBean : inadapter.getDataList()) {
                    if (ordersBean.getOrder_photo_id().equals(order.getOrder_photo_id())) {
                        ordersBean.setQjshiduanid(order.getQjshiduanid());
                        ordersBean.setPickuptime(order.getPickuptime());
                        ordersBean.setQjshiduan(order.getQjshiduan());
                        ordersBean.setFulfi("1");
                        inadapter.notifyDataSetChanged();
                        break;
                    }
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }, s -> {
            dismissProgressDialog();
            new StutasDialog(mContext,"示例应用温馨提示",s,"否","好的",null,
                    new StutasDialog.CallBack() {
                        @Override
                        public void click(String type) {

                        }
                    }).showDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 完成订单
     */
    private void completeOrder(PhotoListDataBean.OrdersBean ordersBean) {
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("order_photo_id", ordersBean.getOrder_photo_id());
        params.put("type", digit);

        // fulfi is the order's completion flag. The request asks for the opposite state: "0" is
        // sent as status 1, and any other value as status 2.
        String mFinishedState = ordersBean.getFulfi();
        Log.i(TAG, "mFinishedState:" + mFinishedState);
        params.put("status", "0".equals(mFinishedState) ? "1" : "2");
        orderPresenter.dressSubmit("Digit","digitListPost", params, entity -> {
            dismissProgressDialog();
            if (entity.getCode() == 1) {
                // After success the local flag is flipped so the icon changes without a reload: a
                // value ending in 0 becomes "1", anything else becomes "0". The server message is
                // shown whatever the result code.
                ordersBean.setFulfi(ordersBean.getFulfi().endsWith("0") ? "1" : "0");
                inadapter.notifyDataSetChanged();
            }
            ToastUtil.showMessage(mContext, entity.getMessage());
        }, s -> {
            dismissProgressDialog();
            ToastUtil.showMessage(mContext, s);
        });
    }

    /**
     * Adapter for the order rows. Each row reads its order from mTList, inherited from
     * CommonAdapter, which the refresh, loadMore and getDataList calls above work with.
     */
    public class Inadapter extends CommonAdapter<PhotoListDataBean.OrdersBean> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with no parent leaves the row without layout params; bindPosition supplies
            // them.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_digit, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView tvOrderNumber;
            @Bind(R.id.tv_servicestime)
            TextView tvServicestime;
            @Bind(R.id.tv_status)
            TextView tvStatus;
            @Bind(R.id.tv_order_name)
            TextView tvOrderName;
            @Bind(R.id.ll_call)
            LinearLayout llCall;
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
            @Bind(R.id.tv_7)
            TextView tv7;
            @Bind(R.id.tv_8)
            TextView tv8;
            @Bind(R.id.tv_last_watch)
            TextView tvLastWatch;
            @Bind(R.id.tv_taoxi_name)
            TextView tvTaoxiName;
            @Bind(R.id.tv_taoxi_price)
            TextView tvTaoxiPrice;
            @Bind(R.id.ll_order_body)
            LinearLayout llOrderBody;
            @Bind(R.id.iv_finish_status)
            ImageView mIvFinishStatus;
            @Bind(R.id.ll_finish)
            LinearLayout mLlFinish;
            @Bind(R.id.ll_do)
            LinearLayout mLlDo;
            @Bind(R.id.ll_status)
            LinearLayout mLlStatus;
            @Bind(R.id.tv_order_speed)
            TextView mTvOrderSpeed;

            /**
             * Binds this holder's fields once, when its row view is created; bindPosition later
             * only sets their contents.
             */
            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(CardViewHolder viewHolder, int position) {
                // Forces each row to the full screen width, and creates params when the inflated
                // row has none.
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);
                PhotoListDataBean.OrdersBean ordersBean = mTList.get(position);


                tvOrderNumber.setText("订单号：" + ordersBean.getOrderpayforkey());
                // servicetimes is parsed and used as the index into strs.
                tvServicestime.setText(strs[Integer.parseInt(ordersBean.getServicetimes())]);

                // The status text is cut to its first 3 characters, so a 5-character type shows
                // only its first 3. The 已退单 check further down compares this shortened text, not
                // the full type.
                if (ordersBean.getType().length()>3){
                    tvStatus.setText(ordersBean.getType().substring(0,3).toString());
                }else{
                    tvStatus.setText(ordersBean.getType());
                }

                tvOrderName.setText(ordersBean.getMname() + " 与 " + ordersBean.getWname() + " 预约的 " + ordersBean.getPhototypename());
                tv1.setText("成交时间：" + ordersBean.getBooktime());
                tv2.setText("首次拍摄：" + ordersBean.getShotdate());
                tv3.setText("选片时间：" + ordersBean.getSampledate());
                tv4.setText("看版时间：" + ordersBean.getComparedate());
                tv5.setText("看精修时间：" + ordersBean.getChecktruing());
                tv6.setText("发货日期：" + ordersBean.getPickuptime());
                tv7.setText("网销：" + ordersBean.getWxname());
                tv8.setText("门市：" + ordersBean.getMsname());

                tvLastWatch.setText("最后跟踪记录：" + ordersBean.getLast_message());

                tvTaoxiName.setText("套系：" + ordersBean.getComboname());

                // dept chooses the price label. At 0 the order price is shown as fully paid. A
                // negative dept is itself shown as the paid figure. A positive one, e.g. 150.0,
                // shows as 欠款:¥ 150.0.
                double dept = ordersBean.getDept();
                if (dept == 0) {
                    tvTaoxiPrice.setText("已全款:¥ " + ordersBean.getOrder_price());
                } else if (dept < 0) {
                    tvTaoxiPrice.setText("已全款:¥ " + dept);
                } else {
                    tvTaoxiPrice.setText("欠款:¥ " + Math.abs(dept));
                }

                // "1" and "0" pick the finished and unfinished icons; any other value leaves
                // whatever icon the recycled row showed before.
                String fulfi = ordersBean.getFulfi();
                if ("1".equals(fulfi)) {
                    mIvFinishStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_already_finish));
                } else if ("0".equals(fulfi)) {
                    mIvFinishStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_finish));
                }

                //订单详情
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(DigitEareActivity.this, OrderDetailActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("ORDER", ordersBean);
                    startActivity(intent);
                });

                mTvOrderSpeed.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext,OrderSpeedActivity.class);
                    intent.putExtra("orderid", ordersBean.getId());
                    startActivity(intent);
                });

                // Visibility is only changed for 看精修管理; for other titles the button keeps the
                // visibility it had. Here it is hidden when finishtype is 0 or the shortened
                // status reads 已退单.
                if (mActitiyName.equals("看精修管理")) {
                    if (ordersBean.getFinishtype() == 0) {
                        mLlFinish.setVisibility(View.GONE);
                    } else {
                        if(tvStatus.getText().toString().equals("已退单")){
                            mLlFinish.setVisibility(View.GONE);
                        }else{
                            mLlFinish.setVisibility(View.VISIBLE);
                        }
                    }
                }
                mLlFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Three cases by title. Under 看精修管理 a finished order is resubmitted with
                        // type "2", and otherwise the dialog opens unless the order is 已结单. Under
                        // 看版管理 a finished order cannot be undone and a 已结单 order is refused, and
                        // otherwise the dialog opens. Any other title asks for confirmation, then
                        // toggles completion.
                        if (mActitiyName.equals("看精修管理")) {
                            if (ordersBean.getFulfi().equals("1")) {
                                submitPickUpdateAndKanban(ordersBean, "2");
                            } else {

                                if("已结单".equals(ordersBean.getType())){
                                    new StutasDialog(mContext,mActitiyName,"该订单已结单，不允许操作","否","好的",null,
                                            new StutasDialog.CallBack() {
                                                @Override
                                                public void click(String type) {

                                                }
                                            }).showDialog();
                                }else{
                                    dialog.setData(ordersBean);
                                }
                            }
                        } else if (mActitiyName.equals("看版管理")) {

                            if (ordersBean.getFulfi().equals("1")) {

                                new StutasDialog(mContext,mActitiyName,"该订单已完成,无法取消完成","否","好的",null,
                                        new StutasDialog.CallBack() {
                                            @Override
                                            public void click(String type) {

                                            }
                                        }).showDialog();


                            } else {
                                if("已结单".equals(ordersBean.getType())){
                                    new StutasDialog(mContext,mActitiyName,"该订单已结单，不允许操作","否","好的",null,
                                            new StutasDialog.CallBack() {
                                                @Override
                                                public void click(String type) {

                                                }
                                            }).showDialog();
                                }else{
                                    dialog.setData(ordersBean);
                                }


                            }
                        } else {
                            new StutasDialog(mContext, mActitiyName, "0".equals(ordersBean.getFulfi()) ? "更改服务状态为已完成" : "更改服务状态为未完成", "否", "是", "1", new StutasDialog.CallBack() {
                                @Override
                                public void click(String type) {
                                    // Only the "yes" answer sends completeOrder; any other answer
                                    // leaves the order unchanged.
                                    if (type.equals("yes")) {
                                        completeOrder(ordersBean);
                                    }
                                }
                            }).showDialog();

                        }
                    }
                });


                //联系人列表
                llCall.setOnClickListener(v -> {

                    // Lists only the numbers that are not empty, the man's first. With neither
                    // number nothing opens. Each entry is a label, a colon and tabs before the
                    // number, the format showPhoneDialog parses.
                    String mphone = ordersBean.getMphone();
                    String wphone = ordersBean.getWphone();

                    if (TextUtils.isEmpty(wphone)) {
                        if (!TextUtils.isEmpty(mphone)) {
                            String[] items = {"男士:\t\t" + mphone};
                            showPhoneDialog(items);
                        }
                    } else if (TextUtils.isEmpty(mphone)) {
                        String[] items = {"女士:\t\t" + wphone};
                        showPhoneDialog(items);

                    } else {
                        String[] items = {"男士:\t\t" + mphone, "女士:\t\t" + wphone};
                        showPhoneDialog(items);
                    }

                });
            }


        }

    }

    /**
     * 拨打电话弹窗选择
     */
    @Override
    public void showPhoneDialog(final String[] items) {

        showItemDialog("点击拨打电话", items, (dialog, which) -> {
            if (which >= 0) {
                // The number is the text after the first colon with the tabs trimmed, so
                // "男士:\t\t12345" dials 12345.
                String phone = items[which].substring(items[which].indexOf(":") + 1, items[which].length()).trim();
                // Only digits with at most one dot pass, so text such as 123-45 is ignored and no
                // dialer opens.
                if (phone.matches("\\d+\\.{0,1}\\d*")) { //不允许字符串
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case REQ_SEARCH:
                // Runs only when the search screen returns RESULT_OK with data.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    HashMap<String, String> params = (HashMap<String, String>) data.getSerializableExtra("MAP_PARAMS");
                    tvType.setText(data.getStringExtra("DESCRIBE"));
                    // The search map replaces mParams, but type and datetype are written after it.
                    // So this role's type and the selected tab always override any values the
                    // search returned. DESCRIBE is shown as the label of the active filter.
                    mParams.clear();
                    mParams.put("pagetype", "up");
                    mParams.putAll(params);
                    mParams.put("type", digit);
                    mParams.put("datetype",mId);
                    refreshOrderList(mParams);
                }
                break;
            case REQ_PICK:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The calendar screen returns the order under ORDER, and it is passed back to
                    // the dialog with setData.
                    mOrder = (PhotoListDataBean.OrdersBean) data.getSerializableExtra("ORDER");
                    if (dialog != null) {
                        dialog.setData(mOrder);
                    }
                }
                break;
        }

    }

}
