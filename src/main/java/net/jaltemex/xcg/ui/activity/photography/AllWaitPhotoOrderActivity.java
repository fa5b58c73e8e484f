/*
 * Shows a paged, pull-to-refresh list of photography orders, with two top tabs that switch between
 * two server endpoints. A level indicator, a type picker and a search screen all narrow the same
 * request. Every filter writes into the shared map mParams and then calls refreshOrderList, which
 * adds the page size, fetches page one through the order presenter and hands the orders to the
 * adapter. Scrolling to the end copies mParams into a new map for the next page and calls
 * moreOrderList. The first successful response also builds the level indicator and the type
 * choices, so those controls exist only after data has arrived, and the inner adapter lays out
 * each card according to the selected top tab.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.widget.TabLayout;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.ServerTime;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.order.OrderDetailActivity;
import net.jaltemex.xcg.ui.activity.order.OrderSpeedActivity;
import net.jaltemex.xcg.ui.popup.SelectServerPop;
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
 * 所有拍摄
 */
public class AllWaitPhotoOrderActivity extends BaseActivity {

    /**
     * Must be injected in initData before any request, since every load goes through this
     * presenter.
     */
    @Inject
    OrderPresenter orderPresenter;

    private RelativeLayout rlLeft;
    private TextView tvLeft;
    private ImageView ivLeft;
    private TextView tvTitle;
    private RelativeLayout rlRight;
    private ImageView ivRight;
    private MagicIndicator tap;

    private LinearLayout llSearch;
    private TextView tvType;
    private LRecyclerView dragRecyclerView;
    private RelativeLayout rootView;
    private LinearLayout mEmptyView;
    private TabLayout mFather_tap;
    private TextView mTabTips;

    /**
     * Paging cursor from the latest successful response. Load more reads its page and pagetime,
     * and while it is null no response has succeeded yet.
     */
    private PageDefault mPageDefault;
    /**
     * Current filters shared by every reload path. refreshOrderList also writes pagenumber into
     * this map.
     */
    HashMap<String, String> mParams = new HashMap<>();

    /**
     * Level id of the selected indicator entry, sent as levelid; it stays empty until an entry is
     * tapped.
     */
    private String mId = "";
    /**
     * Index 0 is empty so that a card's servicetimes number, 1 to 10, maps straight to its label.
     * A value outside 0 to 10, or one that is not numeric, throws in bindPosition.
     */
    String[] strs = {"", "服务一", "服务二", "服务三", "服务四", "服务五", "服务六", "服务七", "服务八", "服务九", "服务十"};
    /**
     * Request code that onActivityResult matches to the search screen's result.
     */
    private static final int REQ_SEARCH = 222;//查询
    /**
     * Type id from the chosen popup entry, sent as type; it stays empty until one is picked.
     */
    private String typeId = "";

    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private Inadapter inadapter;
    /**
     * Total order count reported by the server. Load more stops once the adapter holds this many
     * items.
     */
    private int TOTAL_COUNTER;

    /**
     * Titles of the two top tabs. mPosition stores which one is selected: 0 for the first, 1 for
     * the second.
     */
    String[] father_str = {"所有订单", "所有拍摄"};
    private int mPosition = 0;

    /**
     * Level entries from the latest successful response; they supply the indicator's titles and
     * count.
     */
    private ArrayList<PhotoListDataBean.Level> taskgroups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData attaches adapters and listeners to
        // the views that initView looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_wait_photo_order);
        initView();
        initData();
    }

    /**
     * Type choices shown by the title popup, built once by initTabData. The field is null until
     * then, which keeps the popup from opening.
     */
    private ArrayList<ServerTime.Header.Servicetimes> getData;
    /**
     * Index of the chosen type. When it is 1, the tab and reset paths add today's date as both
     * starttime and endtime.
     */
    private int selectPosition;

    private void initData() {
        // Injection comes first so that orderPresenter is set before the initial request at the
        // end of this method.
        getActivityComponent().inject(this);
        dragRecyclerView.setEmptyView(mEmptyView);
        inadapter = new Inadapter();
        // LRecyclerViewAdapter wraps the card adapter so the list can place its own refresh header
        // and load-more footer around the cards.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(inadapter);
        dragRecyclerView.setAdapter(lRecyclerViewAdapter);

        dragRecyclerView.setHeaderViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        dragRecyclerView.setFooterViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        dragRecyclerView.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        dragRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dragRecyclerView.setRefreshProgressStyle(23);//设置进度条的样式
        dragRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        dragRecyclerView.setLoadingMoreProgressStyle(22);

        mFather_tap.setTitle(father_str, 0, true, new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, String tabTitle) {
                // mPosition is stored before reloading, because it selects the endpoint in
                // refreshOrderList, the search type and the card layout.
                mPosition = position;
                // Clearing drops any search filters, then type and level are put back and paging
                // restarts at page 1. For example, with selectPosition 1, starttime and endtime
                // both become the current date as formatted by Tools.mDataFormat.
                mParams.clear();
                mParams.put("pagetype", "up");
                mParams.put("page", "1");
                mParams.put("type", typeId);
                mParams.put("levelid", mId);
                if (selectPosition == 1) {
                    mParams.put("starttime", Tools.mDataFormat.format(new Date()));
                    mParams.put("endtime", Tools.mDataFormat.format(new Date()));
                }
                // Empties the search description, since the search filters were just cleared.
                tvType.setText("");
                dragRecyclerView.refresh();
                refreshOrderList(mParams);
            }
        });

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llSearch.setOnClickListener(v -> {
            Intent intent = new Intent(this, OrderQuerySearchActivity.class);
            // Tells the search screen which tab is active: "6" for the first tab, "7" for the
            // second.
            intent.putExtra("type", mPosition == 0 ? "6" : "7");
            startActivityForResult(intent, REQ_SEARCH);
        });

        rlRight.setOnClickListener(v -> {
            // Same reset as selecting a top tab, but on the current tab: filters are cleared, type
            // and level are kept, and the list reloads from page 1.
            mParams.clear();
            mParams.put("pagetype", "up");
            mParams.put("page", "1");
            mParams.put("type", typeId);
            mParams.put("levelid", mId);
            if (selectPosition == 1) {
                mParams.put("starttime", Tools.mDataFormat.format(new Date()));
                mParams.put("endtime", Tools.mDataFormat.format(new Date()));
            }
            tvType.setText("");
            dragRecyclerView.refresh();
            refreshOrderList(mParams);
        });

        dragRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads with mParams as they stand, so active filters survive a refresh.
                refreshOrderList(mParams);
            }
        });
        dragRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with 10 cards loaded and TOTAL_COUNTER 35, the request asks for page
                // mPageDefault.getPage()+1 with pagetype down and the last pagetime. Once 35 cards
                // are loaded, the footer shows no more.
                if (inadapter.getItemCount() < TOTAL_COUNTER) {
                    // A copy is used so that mParams keeps page 1 and pagetype up for the next
                    // pull refresh.
                    HashMap<String, String> params = new HashMap<>();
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
        tvTitle.setOnClickListener(v -> {
            // getData is set only after the first successful load, so taps before then do nothing.
            if (getData != null) {
                new SelectServerPop(AllWaitPhotoOrderActivity.this, getData, new SelectServerPop.CallBack() {
                    @Override
                    public void call(int position, ServerTime.Header.Servicetimes line) {
                        // The chosen position is passed back into the popup, so it opens on the
                        // current choice next time.
                        selectPosition = position;
                        tvTitle.setText(line.getServicetime());
                        // Choosing a type clears the other filters and reloads page 1 with the new
                        // type and the current level.
                        mParams.clear();
                        mParams.put("pagetype", "up");
                        mParams.put("page", "1");
                        typeId = line.getId();
                        mParams.put("type", typeId);
                        mParams.put("levelid", mId);
                        refreshOrderList(mParams);
                    }
                }, selectPosition).showPopupWindow(rootView);
            }
        });
        // The first request sends only pagetype, plus the pagenumber that refreshOrderList adds.
        // Both callbacks dismiss the progress dialog.
        mParams.put("pagetype", "up");
        showLoadingProgressDialog();
        refreshOrderList(mParams);
    }

    private void initView() {
        rlLeft = (RelativeLayout) findViewById(R.id.rl_left);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlRight = (RelativeLayout) findViewById(R.id.rl_right);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        tap = (MagicIndicator) findViewById(R.id.tap);
        llSearch = (LinearLayout) findViewById(R.id.ll_search);
        tvType = (TextView) findViewById(R.id.tv_type);
        dragRecyclerView = (LRecyclerView) findViewById(R.id.dragRecyclerView);
        rootView = (RelativeLayout) findViewById(R.id.rootView);
        mEmptyView = (LinearLayout) findViewById(R.id.empty_view);
        mFather_tap = (TabLayout) findViewById(R.id.tabs);
        mTabTips = (TextView) findViewById(R.id.tab_tips);
    }

    /**
     * Reloads page one for the current tab. params must already hold pagetype and any filters. A
     * successful response updates the total, levels and cursor, and passes the orders to the
     * adapter's refresh.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        // pagenumber is written into the caller's map, so it stays in mParams. The value 10
        // matches the count passed to refreshComplete.
        params.put("pagenumber", "10");
        // mPosition picks the endpoint: get_shoot_list for the first tab, get_realitypat for the
        // second.
        orderPresenter.selectsample("Shekong", mPosition == 0 ? "get_shoot_list" : "get_realitypat", params, entity -> {
            dismissProgressDialog();
            // A code other than 1 only ends the refresh animation and leaves the shown cards as
            // they were.
            if (entity.getCode() == 1) {
                // count must be a decimal integer string; any other value throws here.
                TOTAL_COUNTER = Integer.parseInt(entity.getCount());
                taskgroups = entity.getLevel();
                // mPageDefault is null only before the first successful response, so the indicator
                // and type choices are built once, from that response's levels and tabs. Later
                // responses replace taskgroups but not getData.
                if (mPageDefault == null) {
                    initMagicIndicator();
                    initTabData(entity.getTab());
                }
                mPageDefault = entity.getPagedefault();
                inadapter.refresh(entity.getOrders());
                dragRecyclerView.refreshComplete(10);
                // Example: a total of 35 with 10 cards loaded shows 总计35,已加载10条.
                mTabTips.setText("总计" + TOTAL_COUNTER + ",已加载" + inadapter.getItemCount() + "条");
            } else {
                dragRecyclerView.refreshComplete(10);
            }
        }, s -> {
            dismissProgressDialog();
            // On failure, the list's network-error retry is pointed at this same request with the
            // same params.
            dragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    refreshOrderList(params);
                }
            });
        });
    }

    private void initTabData(ArrayList<PhotoListDataBean.Tab> tab) {
        // The first tab's name becomes the title. An empty tab list leaves the title unchanged.
        if (tab.size() > 0) {
            tvTitle.setText(tab.get(0).getName());
        }
        getData = new ArrayList<>();
        getData.clear();
        // Each tab becomes a popup entry, with its name as label and its type as id. The popup
        // position therefore equals the tab index, and the picked id is that tab's type.
        for (PhotoListDataBean.Tab t : tab) {
            ServerTime.Header.Servicetimes data = new ServerTime.Header.Servicetimes();
            data.setServicetime(t.getName());
            data.setId(t.getType());
            getData.add(data);
        }
    }

    /**
     * Fetches the next page described by params, which the load-more listener builds from mParams
     * and mPageDefault.
     */
    public void moreOrderList(HashMap<String, String> params) {
        params.put("pagenumber", "10");
        // Uses the same endpoint choice and page size as refreshOrderList.
        orderPresenter.selectsample("Shekong", mPosition == 0 ? "get_shoot_list" : "get_realitypat", params, entity -> {
            // Unlike a refresh, this neither builds controls nor dismisses a dialog. The orders go
            // to the adapter's loadMore, and the cursor moves to the returned page.
            if (entity.getCode() == 1) {
                TOTAL_COUNTER = Integer.parseInt(entity.getCount());
                mPageDefault = entity.getPagedefault();
                inadapter.loadMore(entity.getOrders());
                dragRecyclerView.refreshComplete(10);
                mTabTips.setText("总计" + TOTAL_COUNTER + ",已加载" + inadapter.getItemCount() + "条");
            } else {
                dragRecyclerView.refreshComplete(10);
            }
        }, s -> {
            // On failure, the error retry repeats this page request, and the message is shown as a
            // toast.
            dragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    moreOrderList(params);
                }
            });
            showToast(s);
        });
    }

    /**
     * Builds the level indicator from taskgroups. getCount and getTitleView read the field itself,
     * so they see whatever list the latest response stored.
     */
    public void initMagicIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return taskgroups.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(taskgroups.get(index).getName());
                simplePagerTitleView.setNormalColor(Color.parseColor("#727272"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2B53F3"));
                simplePagerTitleView.setTextSize(14f);
                simplePagerTitleView.setGravity(Gravity.CENTER);

                simplePagerTitleView.setMinWidth(Tools.dp2px(80));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No pager is bound to this indicator in this class, so the tapped title
                        // is selected by hand and the navigator redrawn.
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        // Only paging and level change here, so type, search filters and any date
                        // range stay in mParams.
                        mParams.put("pagetype", "up");
                        mParams.put("page", "1");
                        mId = taskgroups.get(index).getId();
                        mParams.put("levelid", mId);
                        dragRecyclerView.refresh();
                        refreshOrderList(mParams);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, 20 dp, rather than at
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#2B53F3"));
                indicator.setLineWidth(Tools.dp2px(20));
                return indicator;
            }
        });
        tap.setNavigator(commonNavigator);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_SEARCH:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // MAP_PARAMS carries the search screen's filters, and DESCRIBE carries the
                        // text shown in tvType.
                        HashMap<String, String> params = (HashMap<String, String>) data.getSerializableExtra("MAP_PARAMS");
                        tvType.setText(data.getStringExtra("DESCRIBE"));
                        mParams.clear();
                        mParams.put("pagetype", "up");
                        // type and levelid are put after the search filters, so the current picker
                        // and indicator choices override any keys of the same name from the
                        // search.
                        mParams.putAll(params);
                        mParams.put("type", typeId);
                        mParams.put("levelid", mId);
                        refreshOrderList(mParams);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Card adapter. It reads its rows through the inherited mTList and checks the activity's
     * mPosition, so a tab change reshapes every card.
     */
    public class Inadapter extends CommonAdapter<PhotoListDataBean.OrdersBean> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating without a parent leaves the card without layout params; bindPosition fills
            // them in with the screen width.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_all_wait_photo_order, null);
            CardViewHolder holder = new CardViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        /**
         * Holder for one card. ButterKnife fills its fields in the constructor, so all of them are
         * non-null by the time bindPosition runs.
         */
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
            @Bind(R.id.tv_transform)
            TextView tvTransform;
            @Bind(R.id.ll_do)
            LinearLayout llDo;
            @Bind(R.id.ll_order_body)
            LinearLayout llOrderBody;
            @Bind(R.id.tv_select_sample_man)
            TextView mTvSelectSampleMan;
            @Bind(R.id.tv_select_sample_fen_zu)
            TextView mTvSelectSampleFenzu;
            @Bind(R.id.tv_select_time)
            TextView mTvSelecttime;
            @Bind(R.id.tv_plan_photo)
            TextView mTvPlanPhoto;
            @Bind(R.id.iv_role1)
            ImageView mIvRole1;
            @Bind(R.id.iv_role2)
            ImageView mIvRole2;
            @Bind(R.id.tv_order_speed)
            TextView mTvSpeed;
            @Bind(R.id.tv_special_remark)
            TextView mTvSpecialRemark;

            CardViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                // Every bind stretches the card to the full screen width and keeps its height as
                // wrap_content.
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);
                // mTList is the list held by CommonAdapter, and position indexes it directly.
                final PhotoListDataBean.OrdersBean ordersBean = mTList.get(position);
                tvOrderNumber.setText("订单号：" + ordersBean.getOrderpayforkey());
                // servicetimes must be a number from 0 to 10; for example, "3" shows strs[3].
                tvServicestime.setText(strs[Integer.parseInt(ordersBean.getServicetimes())]);
                // Only the first three characters of the type are shown, and that shortened text
                // is what the plan-button check below compares.
                if (ordersBean.getType().length() > 3) {
                    tvStatus.setText(ordersBean.getType().substring(0, 3).toString());
                } else {
                    tvStatus.setText(ordersBean.getType());
                }
                mTvSpecialRemark.setText("特殊备注：" + ordersBean.getLabelname());
                tvOrderName.setText(ordersBean.getMname() + " 与 " + ordersBean.getWname() + " 预约的 " + ordersBean.getPhototypename());
                // Both role icons are hidden first, because holders are reused and the first tab
                // never shows them.
                mIvRole1.setVisibility(View.GONE);
                mIvRole2.setVisibility(View.GONE);
                // The first tab lists order dates and both sales contacts in tv1 to tv8. The
                // second tab lists the shoot date and staff in tv1 to tv7 and hides tv8.
                if (AllWaitPhotoOrderActivity.this.mPosition == 0) {
                    tv8.setVisibility(View.VISIBLE);
                    tv1.setText("成交时间：" + ordersBean.getBooktime());
                    tv2.setText("首次拍摄：" + ordersBean.getShotdate());
                    tv3.setText("选片时间：" + ordersBean.getSampledate());
                    tv4.setText("看版时间：" + ordersBean.getComparedate());
                    tv5.setText("看精修时间：" + ordersBean.getChecktruing());
                    tv6.setText("发货日期：" + ordersBean.getPickuptime());
                    tv7.setText("网销：" + ordersBean.getWxname());
                    tv8.setText("门市：" + ordersBean.getMsname());
                } else {
                    tv1.setText("拍摄时间：" + ordersBean.getShotdate());
                    tv2.setText("礼服预选：" + ordersBean.getRole19time());
                    tv3.setText("摄影师：" + ordersBean.getRole1name());
                    tv4.setText("摄影师助理：" + ordersBean.getRole3name());
                    tv5.setText("化妆师：" + ordersBean.getRole2name());
                    tv6.setText("化妆师助理：" + ordersBean.getRole4name());
                    tv7.setText("礼服师：" + ordersBean.getRole19name());
                    tv8.setVisibility(View.GONE);
                    // The first role icon shows the zhiding image when role1 is appointed.
                    // Otherwise it falls back to the yuyue image when isonlinecamer is "1".
                    if ("1".equals(ordersBean.getRole1_appoint())){
                        mIvRole1.setVisibility(View.VISIBLE);
                        mIvRole1.setImageResource(R.drawable.zhiding);
                    } else if ("1".equals(ordersBean.getIsonlinecamer())){
                        mIvRole1.setVisibility(View.VISIBLE);
                        mIvRole1.setImageResource(R.drawable.yuyue);
                    } else {
                        mIvRole1.setVisibility(View.GONE);
                    }
                    if ("1".equals(ordersBean.getRole2_appoint())){
                        mIvRole2.setVisibility(View.VISIBLE);
                        mIvRole2.setImageResource(R.drawable.zhiding);
                    } else{
                        mIvRole2.setVisibility(View.GONE);
                    }
                }
                tvLastWatch.setText("最后跟踪记录：" + ordersBean.getLast_message());
                tvTaoxiName.setText("套系：" + ordersBean.getComboname());
                // Example: dept 0 shows the order price under 已全款; dept 200.0 shows 欠款:¥ 200.0; a
                // negative dept is printed with its sign under 已全款.
                double dept = ordersBean.getDept();
                if (dept == 0) {
                    tvTaoxiPrice.setText("已全款:¥ " + ordersBean.getOrder_price());
                } else if (dept < 0) {
                    tvTaoxiPrice.setText("已全款:¥ " + dept);
                } else {
                    tvTaoxiPrice.setText("欠款:¥ " + Math.abs(dept));
                }
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(AllWaitPhotoOrderActivity.this.mContext, OrderDetailActivity.class);
                    // OrderDetailActivity receives the whole order as ORDER, with a position of 0.
                    intent.putExtra("position", 0);
                    intent.putExtra("ORDER", ordersBean);
                    startActivity(intent);
                });


                // The plan button shows only on the first tab, and only for statuses other than
                // the two three-character values compared here.
                if (tvStatus.getText().toString().equals("已结单") || tvStatus.getText().toString().equals("已退单") || (AllWaitPhotoOrderActivity.this.mPosition == 1)) {
                    mTvPlanPhoto.setVisibility(View.GONE);
                } else {
                    mTvPlanPhoto.setVisibility(View.VISIBLE);
                }

                // Listeners are set on every bind, so a reused card always acts on the order it
                // now shows.
                mTvPlanPhoto.setOnClickListener(v -> {

                    Intent intent = new Intent(AllWaitPhotoOrderActivity.this.mContext, PlanCalendarActivity.class);
                    intent.putExtra("order_photo_id", ordersBean.getOrder_photo_id());
                    startActivity(intent);
                });
                // The speed screen receives the order's id as orderid.
                mTvSpeed.setOnClickListener(v -> {
                    Intent intent = new Intent(AllWaitPhotoOrderActivity.this.mContext, OrderSpeedActivity.class);
                    intent.putExtra("orderid", ordersBean.getId());
                    startActivity(intent);
                });

                llCall.setOnClickListener(v -> {
                    // Builds one dialog entry per non-empty number, the man's first. When both
                    // numbers are empty, no dialog is shown.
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
}
