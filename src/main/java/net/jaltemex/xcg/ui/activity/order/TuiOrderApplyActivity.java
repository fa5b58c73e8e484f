/*
 * Shows a paged, pull-to-refresh list of refund approval orders, filtered by a status tab and
 * optionally by a search, with actions on each card. onCreate binds the views and runs initView,
 * which configures the list, requests page 1 and builds the tab bar; onResume requests page 1
 * again. getData merges paging and tab values into the shared mParams map and posts it. On success
 * it either replaces the list and rebuilds the tabs with a pending count ("up"), or appends a page
 * ("down"). A search result replaces mParams, so its filters persist across later page and tab
 * loads until the right header button clears them.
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

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.photography.OrderQuerySearchActivity;
import net.jaltemex.xcg.utils.Tools;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TuiOrderApplyActivity extends BaseActivity {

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
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.dragRecyclerView)
    LRecyclerView mDragRecyclerView;
    /**
     * The request body shared by every load. getData overwrites only page, pagetime, payby and
     * pagetype, so keys from a search stay in it until it is cleared.
     */
    HashMap<String, String> mParams = new HashMap<>();
    private HomePicAdapter mHomePicAdapter;
    /**
     * Paging info from the last successful response; the next page number and pagetime for
     * load-more and retry are derived from it.
     */
    private PageDefault mPagedefault;
    /**
     * The server's total result count, parsed from result_count. Load-more stops once the adapter
     * holds this many rows.
     */
    private int TOTAL_COUNTER;
    private GsonRequest mGsonRequest;
    private String activitytitle;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    @Bind(R.id.tap)
    MagicIndicator tap;
    @Bind(R.id.tab_tips)
    TextView mTab;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Tab titles. A tab's index in this list is also the payby value sent when that tab is
     * selected.
     */
    private ArrayList<String> strings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in it.
        setContentView(R.layout.activity_first_data);
        ButterKnife.bind(this);
        activitytitle = getIntent().getStringExtra("ACTIVITY_TITLE");
        // mGsonRequest must exist before initView runs, since its getData call posts through it.
        mGsonRequest = new GsonRequest(this);
        initView();
        addlistener();
    }

    private void initView() {
        tvTitle.setText(activitytitle);

        // Initial titles. After each successful page-1 load they are replaced, and the pending tab
        // then carries the response's result_count1, e.g. 待审批(3) when it is 3.
        strings = new ArrayList<>();
        strings.add("所有");
        strings.add("待审批");
        strings.add("已同意");
        strings.add("已拒绝");

        mDragRecyclerView.setEmptyView(emptyView);
        mHomePicAdapter = new HomePicAdapter();
        // The adapter is wrapped so the LRecyclerView can place its refresh header and load-more
        // footer around the order rows.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mHomePicAdapter);
        mDragRecyclerView.setAdapter(lRecyclerViewAdapter);
        mDragRecyclerView.setHeaderViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        mDragRecyclerView.setFooterViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        mDragRecyclerView.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        mDragRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDragRecyclerView.setRefreshProgressStyle(23);
        mDragRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mDragRecyclerView.setLoadingMoreProgressStyle(22);

        // Both getData callbacks dismiss the progress dialog shown here.
        showLoadingProgressDialog();
        getData("up", "1", null);
        mHomePicAdapter.setOnItemCallBack((message, position, stutas) -> {
            PhotoListDataBean.OrdersBean item = mHomePicAdapter.getItem(position);
            switch (message) {
                case "查看审批结果":
                    break;
            }
        });

        initMagicIndicator();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume requests page 1 with the current tab and any search keys still in mParams.
        // On success this replaces the list contents.
        getData("up", "1", null);
    }

    /**
     * Builds the tab bar from strings and re-selects mTabPosition. It runs again after every
     * successful page-1 response so the pending count appears, and re-selecting keeps the chosen
     * tab highlighted instead of resetting to the first.
     */
    public void initMagicIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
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
                        // The navigator is told of the selection so its indicator moves.
                        // mTabPosition is stored before loading because getData reads it as payby;
                        // e.g. tapping 已拒绝 (index 3) requests page 1 with payby=3.
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        mTabPosition = index;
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
        // mTabPosition starts at 0, so the first build highlights the 所有 tab.
        commonNavigator.onPageSelected(mTabPosition);
        commonNavigator.notifyDataSetChanged();
    }

    /**
     * Index of the selected tab, sent as payby with every request.
     */
    private int mTabPosition = 0;

    private void addlistener() {
        rlLeft.setOnClickListener(v -> {
            finish();

        });
        llSearch.setOnClickListener(v -> {
            //订单查询
            Intent intent = new Intent(this, OrderQuerySearchActivity.class);
            intent.putExtra("type", "16");
            // The search screen's answer arrives in onActivityResult under REQ_SEARCH.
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
                // A further page is requested only while fewer rows are loaded than the server
                // total. E.g. with TOTAL_COUNTER 25 and 20 rows, it asks for page
                // mPagedefault.getPage()+1 with the saved pagetime; at 25 rows the footer switches
                // to its no-more state instead.
                if (mHomePicAdapter.getItemCount() < TOTAL_COUNTER) {
                    getData("down", "" + (mPagedefault.getPage() + 1), mPagedefault.getPagetime());
                } else {
                    mDragRecyclerView.setNoMore(true);
                }
            }
        });
        rlRight.setOnClickListener(v -> {
            // Clearing mParams drops every search filter and the header text. The forced refresh
            // then reloads page 1 through the refresh listener, and getData re-adds page, payby
            // and pagetype.
            mParams.clear();
            tvType.setText("");
            mDragRecyclerView.forceToRefresh();
        });


    }

    /**
     * pageType "up" replaces the list from the response and "down" appends to it. A null page or
     * pageTime leaves that key in mParams as it already is.
     */
    private void getData(final String pageType, String page, String pageTime) {
        mTab.setText("加载中...");
        if (page != null) {
            mParams.put("page", page);
        }
        if (pageTime != null) {
            mParams.put("pagetime", pageTime);
        }
        // payby is always set to the current tab index, so it overrides any payby a search placed
        // in the map.
        mParams.put("payby", mTabPosition + "");
        mParams.put("pagetype", pageType);
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=OrderCancel&a=get_RefundApproval_list&token=YOUR_TOKEN", mParams, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
            @Override
            public void onResponse(PhotoListDataBean bean) {
                dismissProgressDialog();
                // If the response has a code other than 1 or no orders, nothing but the dialog
                // changes, and mTab keeps its 加载中 text.
                if (bean.getCode() == 1 && bean.getOrders() != null) {
                    mPagedefault = bean.getPagedefault();
                    // parseInt throws NumberFormatException if result_count is null or not a whole
                    // number.
                    TOTAL_COUNTER = Integer.parseInt(bean.getResult_count());
                    if ("up".equals(pageType)) {
                        // Titles are rebuilt only on page-1 loads, and initMagicIndicator
                        // recreates the navigator so the new pending count shows.
                        strings.clear();
                        strings.add("所有");
                        strings.add("待审批(" + bean.getResult_count1() + ")");
                        strings.add("已同意");
                        strings.add("已拒绝");
                        initMagicIndicator();

                        mHomePicAdapter.refresh(bean.getOrders());
                        mDragRecyclerView.refreshComplete(10);
                    } else {
                        mHomePicAdapter.loadMore(bean.getOrders());
                        mDragRecyclerView.refreshComplete(10);
                    }
                    // The summary counts adapter rows after the merge, e.g. 总计25,已加载20条 once 20 of
                    // 25 rows are loaded.
                    mTab.setText("总计" + bean.getResult_count() + ",已加载" + mHomePicAdapter.getItemCount() + "条");
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                mTab.setText("网络不给力啊");
                // The retry listener always loads the page after the last saved one, whichever
                // kind of load failed.
                mDragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                    @Override
                    public void reload() {
                        getData("down", "" + (mPagedefault.getPage() + 1), mPagedefault.getPagetime());
                    }
                });
            }
        });
    }

    private static final int REQ_SEARCH = 111;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_SEARCH:
                if (resultCode == RESULT_OK) {
                    // The search screen returns its filter map under MAP_PARAMS and a text
                    // description under DESCRIBE, which is shown in tvType.
                    HashMap<String, String> params = (HashMap<String, String>) data.getSerializableExtra("MAP_PARAMS");
                    tvType.setText(data.getStringExtra("DESCRIBE"));

                    // Clearing first drops earlier search keys, including page and pagetime,
                    // before the new filters are merged. getData then loads type "up" with only
                    // the keys the search supplied, plus payby and pagetype.
                    mParams.clear();
                    mParams.put("pagetype", "up");
                    mParams.putAll(params);
                    getData("up", null, null);
                }
                break;

        }
    }

    /**
     * Adapter over CommonAdapter's order list mTList, which getData replaces through refresh and
     * extends through loadMore. Every row it creates is a CardViewHolder.
     */
    public class HomePicAdapter extends CommonAdapter<PhotoListDataBean.OrdersBean> {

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
            @Bind(R.id.tv_0)
            TextView tv0;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(CardViewHolder viewHolder, int position) {

                // The row is inflated without a parent, so it may have no layout params. Either
                // way its width is forced to the screen width so each card spans the list.
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);

                // ordersBean is captured by the click handlers below, so each handler acts on the
                // order this card was last bound to.
                PhotoListDataBean.OrdersBean ordersBean = mTList.get(position);

                tvOrderNumber.setText("订单号:" + ordersBean.getOrderpayforkey());// 1.订单号


                tvOrderName.setText(ordersBean.getMname() + " 与 " + ordersBean.getWname() + " 预约的 " + ordersBean.getPhototypename());

                tvLastWatch.setText("最后跟踪记录：" + ordersBean.getLast_message());
                tvStatus.setText(ordersBean.getStatusname());

                tvTransformTime.setText("申请时间：" + ordersBean.getApply_time());
                tvOkDate.setText("申请人：" + ordersBean.getApply_name());

                tvPushMan.setText("推广：" + ordersBean.getTuiguangname());
                tvKeFuMan.setText("客服：" + ordersBean.getKefuname());
                tvNetWorkMan.setText("网销：" + ordersBean.getWxname());
                tvMenShi.setText("门市：" + ordersBean.getMsname());
                tvHuiKeMan1.setText("回客介绍人一：" + ordersBean.getIntroducername());
                tvHuiKeMan2.setText("回客介绍人二：" + ordersBean.getIntroducername2());
                tvTaoxiName.setText("套餐:" + ordersBean.getComboname());

                // Status "0" labels the action as the approval step; any other status labels it as
                // viewing the result. Both labels open the same detail screen with the order.
                if ("0".equals(ordersBean.getStatus())) {
                    tv0.setText("退单退款审批");
                } else {
                    tv0.setText("查看审批结果");
                }
                tv0.setOnClickListener(v -> {
                    Intent intent = new Intent(TuiOrderApplyActivity.this.mContext, OrderTuiOrdeDetailActivity.class);
                    intent.putExtra("ORDER", ordersBean);
                    startActivity(intent);
                });

                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(TuiOrderApplyActivity.this, OrderDetailActivity.class);
                    intent.putExtra("position", 0);
                    // id is overwritten with orderid before the order is handed to the order
                    // detail screen.
                    ordersBean.setId(ordersBean.getOrderid());
                    intent.putExtra("ORDER", ordersBean);
                    startActivity(intent);
                });

                // A dept of 0 shows the discounted order price as fully paid, and a negative dept
                // is shown under the same paid label. A positive dept is shown as arrears, e.g.
                // 120.5 gives 欠款:¥120.5.
                double dept = ordersBean.getDept( );
                if (dept == 0) {
                    tvTaoxiPrice.setText("已全款:¥" + ordersBean.getOrderdisprice());
                } else if (dept<0){
                    tvTaoxiPrice.setText("已全款:¥" + dept);
                } else {
                    tvTaoxiPrice.setText("欠款:¥" + Math.abs(dept));
                }

                // The dialog lists only non-empty phone numbers, the man's first. E.g. with only
                // wphone set it has a single 女士 entry, and with neither set no dialog opens.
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

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the row's own root layout params are not applied;
            // bindPosition makes up for this by setting the width itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tui_order_data, null);
            CardViewHolder cardViewHolder = new CardViewHolder(view);
            return cardViewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            // The cast holds because onCreateViewHolder returns only CardViewHolder instances.
            viewHolder.bindPosition(viewHolder, position);
        }

        //设置条目回调
        public void setOnItemCallBack(OnItemCallBack callBack) {
            mCallBack = callBack;
        }

        private OnItemCallBack mCallBack;
    }

    /**
     * The activity's handler for this interface switches on message and reads the adapter item at
     * position.
     */
    public interface OnItemCallBack {
        void click(String message, int position, String status);
    }

}
