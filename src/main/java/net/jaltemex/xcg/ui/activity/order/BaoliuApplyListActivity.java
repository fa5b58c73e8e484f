/*
 * Shows a paged, pull-to-refresh list of order entries fetched from a remote list endpoint,
 * filtered by a three-tab indicator and by optional search criteria. onCreate binds views and
 * creates the request helper, then initView wires the adapter, listeners and tabs and fetches page
 * 1. getData merges paging keys and the tab's type into the shared mParams map and posts it; its
 * callback either replaces ("up") or appends ("down") adapter rows and updates the total count.
 * The search and detail screens report back through onActivityResult, which reloads from page 1,
 * and onDestroy releases the bound views.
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

public class BaoliuApplyListActivity extends BaseActivity {
    @Bind(R.id.tv_left)
    TextView mTvLeft;
    @Bind(R.id.iv_left)
    ImageView mIvLeft;
    @Bind(R.id.rl_left)
    RelativeLayout mRlLeft;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.rl_right)
    RelativeLayout mRlRight;
    @Bind(R.id.tap)
    MagicIndicator mTap;
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.ll_search)
    LinearLayout mLlSearch;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.dragRecyclerView)
    LRecyclerView mDragRecyclerView;
    @Bind(R.id.empty_view)
    LinearLayout mEmptyView;

    private HomePicAdapter mHomePicAdapter;
    /**
     * Total rows reported by the server in result_count; load-more compares it with the adapter
     * size, and an "up" reply without rows resets it to 0.
     */
    private int TOTAL_COUNTER;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Shared request map that persists across calls, so search filters stay in effect through
     * paging and tab changes until cleared; a pagetime put by an earlier "down" call also stays
     * when a later call passes null.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Request codes let onActivityResult tell a search result from a return from the detail
     * screen.
     */
    private static final int REQ_SEARCH = 111;
    private static final int REQ_BACK = 222;
    private GsonRequest mGsonRequest;
    /**
     * Paging info from the last successful reply; the next page is getPage() + 1 sent with its
     * pagetime. It stays null until a reply with rows arrives.
     */
    private PageDefault mPagedefault;
    private ArrayList<String> strings;
    /**
     * One-based tab index sent as the "type" parameter; 1 selects the first tab.
     */
    private int mTabPosition = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoliu_apply_list);
        ButterKnife.bind(this);
        // The request helper must exist before initView, because initView ends by calling getData.
        mGsonRequest = new GsonRequest(this);
        initView();
    }

    private void initView() {
        mTvTitle.setText("保留金退款审批");
        strings = new ArrayList<>();
        strings.add("所有");
        strings.add("待审批");
        strings.add("已审批");
        // The list switches to this view whenever its adapter has no rows, for example after an
        // empty "up" reply.
        mDragRecyclerView.setEmptyView(mEmptyView);
        mHomePicAdapter = new HomePicAdapter();
        // The wrapper adds the refresh header and load-more footer around the data adapter; row
        // data and counts live in mHomePicAdapter.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mHomePicAdapter);
        mDragRecyclerView.setAdapter(lRecyclerViewAdapter);
        //设置头部加载颜色
        mDragRecyclerView.setHeaderViewColor(R.color.home_blue
                , R.color.home_blue, android.R.color.white);
        // 设置底部加载颜色
        mDragRecyclerView.setFooterViewColor(R.color.home_blue
                , R.color.home_blue, android.R.color.white);
        mDragRecyclerView.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        mDragRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDragRecyclerView.setRefreshProgressStyle(23);
        mDragRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mDragRecyclerView.setLoadingMoreProgressStyle(22);
        mRlLeft.setOnClickListener(v -> finish());
        mLlSearch.setOnClickListener(v -> {
            Intent intent = new Intent(BaoliuApplyListActivity.this, OrderQuerySearchActivity.class);
            // The search screen's result comes back under REQ_SEARCH with its filter map and a
            // description.
            intent.putExtra("type", "18");
            startActivityForResult(intent, REQ_SEARCH);
        });
        mDragRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 with the current tab and any filters still in
                // mParams.
                getData("up", "1", null);
            }
        });
        mDragRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with TOTAL_COUNTER 25 and 20 rows loaded, it requests the page after
                // mPagedefault's; once 25 are loaded the footer shows no more. mPagedefault is set
                // here because TOTAL_COUNTER is only positive after a reply that also set it.
                if (mHomePicAdapter.getItemCount() < TOTAL_COUNTER) {
                    getData("down", "" + (mPagedefault.getPage() + 1), mPagedefault.getPagetime());
                } else {
                    mDragRecyclerView.setNoMore(true);
                }
            }
        });
        mRlRight.setOnClickListener(v -> {
            // Clearing drops the search filters and the stale page keys, so the next request
            // carries only what getData adds.
            mParams.clear();
            mTvType.setText("");
            mDragRecyclerView.forceToRefresh();
        });
        initMagicIndicator();
        // The dialog is dismissed in both onResponse and onFailure, so each outcome of this first
        // fetch closes it.
        showLoadingProgressDialog();
        getData("up", "1", null);
    }

    public void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard covers any call made before initView has filled the titles.
                return strings == null ? 0 : strings.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(strings.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#C1C1C1"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setMinWidth(Tools.dp2px(90));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tab selects itself here, and notifyDataSetChanged redraws the titles
                        // in their selected and normal colors.
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        // Maps tab index 0..2 to type 1..3; for example, tapping the third tab
                        // sends type "3" on the next request.
                        mTabPosition = index + 1;
                        mDragRecyclerView.refresh();
                        // Reloads page 1 for the new tab while keeping the search filters already
                        // in mParams.
                        getData("up", "1", null);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#2B53F3"));
                indicator.setLineWidth(Tools.dp2px(18));
                return indicator;
            }
        });
        mTap.setNavigator(commonNavigator);
    }

    /**
     * Builds the request from mParams: a null page or pageTime leaves the previous value in the
     * map, while type and pagetype are always overwritten. pageType "up" replaces the adapter's
     * rows, and any other value appends to them.
     */
    private void getData(final String pageType, String page, String pageTime) {
        if (page != null) {
            mParams.put("page", page);
        }
        if (pageTime != null) {
            mParams.put("pagetime", pageTime);
        }
        mParams.put("type", "" + mTabPosition);
        mParams.put("pagetype", pageType);
        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&m=Customer&a=get_blexamine_list&token=YOUR_API_TOKEN",
                mParams, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
                    @Override
                    public void onResponse(PhotoListDataBean bean) {
                        dismissProgressDialog();
                        // The list and counters take the new rows only for code 1 with a non-null
                        // order list. Any other reply empties the list on "up" and ends the refresh.
                        if (bean.getCode() == 1 && bean.getOrders() != null) {
                            mPagedefault = bean.getPagedefault();
                            // result_count must be a decimal integer string; Integer.parseInt
                            // throws NumberFormatException otherwise.
                            TOTAL_COUNTER = Integer.parseInt(bean.getResult_count());
                            if ("up".equals(pageType)) {
                                mHomePicAdapter.refresh(bean.getOrders());
                                mDragRecyclerView.refreshComplete(10);
                                // The tip line shows the server total and the rows held so far;
                                // for example, 25 and 10 after the first page of a 25-row result.
                                mTabTips.setText("总计" + TOTAL_COUNTER + ",已加载" + mHomePicAdapter.getItemCount() + "条");
                            } else {
                                mHomePicAdapter.loadMore(bean.getOrders());
                                mDragRecyclerView.refreshComplete(10);
                                mTabTips.setText("总计" + TOTAL_COUNTER + ",已加载" + mHomePicAdapter.getItemCount() + "条");
                            }
                        } else {
                            // Only an "up" request empties the list; a failed "down" request keeps
                            // the rows already loaded and just ends the loading state.
                            if ("up".equals(pageType)) {
                                TOTAL_COUNTER = 0;
                                mHomePicAdapter.refresh(new ArrayList<>());
                                mTabTips.setText("总计" + TOTAL_COUNTER + ",已加载" + mHomePicAdapter.getItemCount() + "条");
                            }
                            mDragRecyclerView.refreshComplete(10);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                        // A failure does not retry at once; it registers a listener so tapping the
                        // footer's network-error hint requests the next page from mPagedefault.
                        mDragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                            @Override
                            public void reload() {
                                getData("down", "" + (mPagedefault.getPage() + 1), mPagedefault.getPagetime());
                            }
                        });
                    }
                });
    }


    /**
     * Adapter over CommonAdapter's row list mTList; refresh and loadMore from the base class fill
     * that list in getData's callback.
     */
    public class HomePicAdapter extends CommonAdapter<PhotoListDataBean.OrdersBean> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with no parent, so it may carry no layout params; bindPosition
            // supplies the width.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bao_liu_list, null);
            CardViewHolder cardViewHolder = new CardViewHolder(view);
            return cardViewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_status)
            TextView mTvStatus;
            @Bind(R.id.tv_order_name)
            TextView mTvOrderName;
            @Bind(R.id.ll_call)
            LinearLayout mLlCall;
            @Bind(R.id.tv_create_date)
            TextView mTvCreateDate;
            @Bind(R.id.tv_create_man)
            TextView mTvCreateMan;
            @Bind(R.id.tv_apply_date)
            TextView mTvApplyDate;
            @Bind(R.id.tv_apply_man)
            TextView mTvApplyMan;
            @Bind(R.id.tv_bao_liu_money)
            TextView mTvBaoLiuMoney;
            @Bind(R.id.tv_tui_kuan_money)
            TextView mTvTuiKuanMoney;
            @Bind(R.id.tv_last_watch)
            TextView mTvLastWatch;
            @Bind(R.id.tv_taoxi_name)
            TextView mTvTaoxiName;
            @Bind(R.id.tv_0)
            TextView mTv0;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Gives the row the full screen width, then writes one order's fields and click
             * handlers; it runs on every bind, so recycled rows get fresh handlers.
             */
            public void bindPosition(int position) {
                // 条目宽度铺满屏幕
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);

                // position indexes data rows only, because the wrapping adapter handles the header
                // and footer itself.
                PhotoListDataBean.OrdersBean ordersBean = mTList.get(position);
                mTvOrderNumber.setText("订单号:" + ordersBean.getBaoliunumber());
                mTvStatus.setText(ordersBean.getZhuangtai());
                mTvOrderName.setText(ordersBean.getMname() + " 与 " + ordersBean.getWname() + " 预约的 " + ordersBean.getPhototypename());
                // 创建时间：
                mTvCreateDate.setText("创建时间：" + ordersBean.getBaoliutime());
                // 创建人：
                mTvCreateMan.setText("创建人：" + ordersBean.getBaoliupersonname());
                // 申请时间：
                mTvApplyDate.setText("申请时间：" + ordersBean.getApply_time());
                // 申请人：
                mTvApplyMan.setText("申请人：" + ordersBean.getApply_name());
                // 保留金：
                mTvBaoLiuMoney.setText("保留金：" + ordersBean.getMoney());
                // 退款金额：
                mTvTuiKuanMoney.setText("退款金额：" + ordersBean.getMoney());
                // 退款原因：
                mTvLastWatch.setText("退款原因：" + ordersBean.getReason());
                // 套餐名字：
                mTvTaoxiName.setText("套餐:" + ordersBean.getComboname());
                // A status of "0" gets the approval label and any other status gets the details
                // label; both open the same screen.
                if ("0".equals(ordersBean.getStatus())) {
                    mTv0.setText("退款审批");
                } else {
                    mTv0.setText("退款详情");
                }
                mTv0.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, BaoliuDetailActivity.class);
                    intent.putExtra("orderid", ordersBean.getOrderid());
                    intent.putExtra("id", ordersBean.getId());
                    // Returning from the detail screen arrives as REQ_BACK, which reloads page 1
                    // to show any status change.
                    startActivityForResult(intent, REQ_BACK);
                });
                mLlCall.setOnClickListener(v -> {
                    String mphone = ordersBean.getMphone();
                    String wphone = ordersBean.getWphone();
                    // Lists only the numbers that are present: one number gives a one-item dialog,
                    // two give two items, and when both are empty no dialog is shown.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_SEARCH:
                if (resultCode == RESULT_OK && data != null) {
                    // The search screen must return MAP_PARAMS; it replaces the previous filters
                    // after mParams is cleared.
                    HashMap<String, String> params = (HashMap<String, String>) data.getSerializableExtra("MAP_PARAMS");
                    mTvType.setText(data.getStringExtra("DESCRIBE"));
                    mParams.clear();
                    mParams.put("pagetype", "up");
                    // putAll runs after pagetype is set, so a pagetype key in the returned map
                    // takes precedence until getData overwrites it.
                    mParams.putAll(params);
                    getData("up", "1", null);
                }
                break;
            case REQ_BACK:
                // Keeps the current tab and filters, and reloads from page 1.
                mParams.put("pagetype", "up");
                getData("up", "1", null);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields through the generated binder once the activity is destroyed.
        ButterKnife.unbind(this);
    }
}
