/*
 * Shows a paged list of order price-change requests, lets the user filter them by approval state
 * or through a search screen, and sends agree or reject decisions for pending ones. onCreate binds
 * the views and hands off to initData, which injects the presenter, builds the tab strip, wires
 * the list and its listeners, and fires the first load. Tabs, the reset button and search results
 * all rewrite the shared mParams and call refreshOrderList, which passes the orders to the
 * adapter's refresh. Load-more instead copies mParams with the next page number and calls
 * moreOrderList, which passes them to loadMore. Each successful response updates TOTAL_COUNTER and
 * mPageDefault, which the next load-more reads.
 */
package net.jaltemex.xcg.ui.activity.order;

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

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.photography.OrderQuerySearchActivity;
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

//应收价格修改审核
public class NotesActivity extends BaseActivity {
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
    /**
     * Tab strip built in initMagicIndicator, with one title per entry of strs.
     */
    @Bind(R.id.tap)
    MagicIndicator tap;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.dragRecyclerView)
    LRecyclerView dragRecyclerView;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Supplied by getActivityComponent().inject in initData, so it is null until initData runs;
     * every request on this screen goes through it.
     */
    @Inject
    OrderPresenter orderPresenter;

    /**
     * Request code for the search screen; onActivityResult reacts only to results carrying it.
     */
    private final static int REQ_SEARCH = 222;//搜索
    /**
     * Paging cursor from the latest successful response. Load-more sends its pagetime and its page
     * plus one. It stays null until the first load succeeds.
     */
    private PageDefault mPageDefault;
    /**
     * Total row count reported by the server; load-more keeps requesting pages only while the
     * adapter holds fewer items than this.
     */
    private int TOTAL_COUNTER;//总条目  用来判断导致底部的
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private Inadapter inadapter;
    /**
     * Shared request parameters for refreshes: pagetype, page, datetype, pagenumber and any search
     * fields. Refreshes mutate it in place, while load-more works on a copy.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Tab titles in display order: all, pending, agreed, rejected. A tab's position plus one
     * becomes datetype.
     */
    String[] strs = {
            "所有", "未审批", "已同意", "已拒绝"
    };
    /**
     * One-based index of the selected tab, kept so a search result can reapply the current tab's
     * datetype; tapping the third tab sets it to 3.
     */
    private int mIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        // Views must be bound before initData touches tvTitle, the list or the tab strip.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Injection has to come first because the initial refresh at the end of this method calls
        // orderPresenter.
        getActivityComponent().inject(this);
        tvTitle.setText("应收价格修改申请");
        initMagicIndicator();
        dragRecyclerView.setEmptyView(emptyView);
        inadapter = new Inadapter();
        // The wrapper adds the refresh header and load-more footer around inadapter, while row
        // data still lives in inadapter.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(inadapter);
        dragRecyclerView.setAdapter(lRecyclerViewAdapter);
        dragRecyclerView.setHeaderViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);//header
        dragRecyclerView.setFooterViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);//footer
        dragRecyclerView.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        dragRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dragRecyclerView.setRefreshProgressStyle(23);
        dragRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        dragRecyclerView.setLoadingMoreProgressStyle(22);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llSearch.setOnClickListener(v -> {//跳转搜索界面
            Intent intent = new Intent(this, OrderQuerySearchActivity.class);
            intent.putExtra("type", "4");
            startActivityForResult(intent, REQ_SEARCH);
        });
        // Resets the filters: it drops the search criteria and clears their label, returns to page
        // 1 with datetype 1 (the first tab's value), and then reloads.
        rlRight.setOnClickListener(v -> {
            mParams.clear();
            mParams.put("pagetype", "up");
            mParams.put("page", "1");
            mParams.put("datetype", "1");
            tvType.setText("");
            dragRecyclerView.refresh();
            refreshOrderList(mParams);
        });
        dragRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull keeps the current filters and page fields and only forces pagetype back
                // to up.
                mParams.put("pagetype", "up");
                refreshOrderList(mParams);
            }
        });
        dragRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests another page only while fewer rows are shown than the server total.
                // With 10 of 25 rows loaded it asks for mPageDefault's page plus one; at 25 of 25
                // the footer is marked as having no more.
                if (inadapter.getItemCount() < TOTAL_COUNTER) {
                    // Working on a copy keeps the down, pagetime and next-page keys out of
                    // mParams, so a later refresh still starts from the shared filters.
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.putAll(mParams);
                    params.put("pagetype", "down");
                    params.put("pagetime", mPageDefault.getPagetime());
                    params.put("page", mPageDefault.getPage() + 1 + "");
                    moreOrderList(params);
                } else {
                    dragRecyclerView.setNoMore(true);
                }
            }
        });
        // On the initial load only pagetype is set, so the first request carries no page or
        // datetype key.
        mParams.put("pagetype", "up");
        showLoadingProgressDialog();
        refreshOrderList(mParams);
    }

    /**
     * Loads the first page for params and hands the orders to the adapter's refresh. It writes
     * pagenumber 10 into the caller's map, so mParams keeps that key afterward.
     * refreshComplete(10) runs whether or not the code is 1, which ends the pull animation either
     * way. On failure it only closes the dialog and installs a network-error reload.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        params.put("pagenumber", "10");
        orderPresenter.selectsample("workList", "ordermodifyList", params, entity -> {
            dismissProgressDialog();
            if (entity.getCode() == 1) {
                // Integer.parseInt throws if the count is missing or not numeric, so the callback
                // would stop before storing the paging cursor.
                TOTAL_COUNTER = Integer.parseInt(entity.getCount());
                mPageDefault = entity.getPagedefault();
                inadapter.refresh(entity.getOrders());
            }
            dragRecyclerView.refreshComplete(10);
        }, (errMsg) -> {
            dismissProgressDialog();
            // The retry captures this same params map, so a reload repeats the current filters
            // with pagetype reset to up.
            dragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    params.put("pagetype", "up");
                    refreshOrderList(params);
                }
            });
        });
    }

    /**
     * 加载多页数据
     */
    public void moreOrderList(HashMap<String, String> params) {
        // params here is the copy built in onLoadMore, so the down paging keys never reach
        // mParams. On failure the reload retries the identical page, and the error text is shown.
        params.put("pagenumber", "10");
        orderPresenter.selectsample("workList", "ordermodifyList", params, entity -> {
            if (entity.getCode() == 1) {
                TOTAL_COUNTER = Integer.parseInt(entity.getCount());
                mPageDefault = entity.getPagedefault();
                inadapter.loadMore(entity.getOrders());
            }
            dragRecyclerView.refreshComplete(10);
        }, (errMsg) -> {
            dragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    moreOrderList(params);
                }
            });
            showToast(errMsg);
        });
    }

    /**
     * Builds the four-tab strip. Each tap selects its tab, resets to page 1, sets datetype to the
     * tab's position plus one and reloads, keeping any search keys already in mParams.
     */
    public void initMagicIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.80f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return strs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(strs[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#727272"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2B53F3"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setMinWidth(Tools.dp2px(90));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selection is pushed to the navigator by hand, since nothing else on this
                        // screen calls onPageSelected. notifyDataSetChanged then redraws the
                        // titles so the tapped one takes the selected colour.
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        // Index 0 (all) gives datetype 1, and index 1 (pending) gives datetype 2.
                        mIndex = index + 1;
                        mParams.put("pagetype", "up");
                        mParams.put("page", "1");
                        mParams.put("datetype", mIndex + "");
                        dragRecyclerView.refresh();
                        refreshOrderList(mParams);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context, 3.0));
                indicator.setColors(Color.parseColor("#2B53F3"));
                indicator.setLineWidth(Tools.dp2px(18));
                return indicator;
            }
        });
        tap.setNavigator(commonNavigator);
    }

    /**
     * Sends a decision for one order, where type 1 agrees and 0 rejects. On code 1 the row's local
     * status text changes to the matching label without a reload. The adapter then redraws, and
     * because the buttons are enabled only for pending rows, this row's buttons turn off. The
     * server message is shown on every response, and the error text on failure.
     */
    private void setOpinion(PhotoListDataBean.OrdersBean ob, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("orderid", ob.getId());
        orderPresenter.orderState("workList", "ordermodifyOperation", map, (entity) -> {
            if (entity.getCode() == 1) {
                switch (type) {
                    case "1":
                        ob.setType("已同意");
                        break;
                    case "0":
                        ob.setType("已拒绝");
                        break;
                }
                inadapter.notifyDataSetChanged();
            }
            ToastUtil.showMessage(this, entity.getMessage());
        }, (s) -> {
            ToastUtil.showMessage(this, s);
        });
    }

    /**
     * 此方法跟界面获取值
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only a confirmed search is applied. The search screen's map, its DESCRIBE label and
            // the current tab's datetype replace the old filters. The search keys are put last, so
            // they win over pagetype or datetype if they contain those keys.
            case REQ_SEARCH:
                if (resultCode == RESULT_OK) {
                    @SuppressWarnings("unchecked")
                    HashMap<String, String> params = (HashMap<String, String>) data.getSerializableExtra("MAP_PARAMS");
                    tvType.setText(data.getStringExtra("DESCRIBE"));
                    mParams.clear();
                    mParams.put("pagetype", "up");
                    mParams.put("datetype", mIndex + "");
                    mParams.putAll(params);
                    refreshOrderList(mParams);
                }
                break;
        }
    }

    /**
     * List adapter whose rows come from CommonAdapter's mTList of orders; every row uses the same
     * card layout.
     */
    public class Inadapter extends CommonAdapter<PhotoListDataBean.OrdersBean> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent leaves the root without layout params from a parent, so
            // bindPosition supplies the width itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notes, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder ch = (CardViewHolder) holder;
            ch.bindPosition(position);
        }


        class CardViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_order_number)
            TextView tvOrderNumber;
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
            @Bind(R.id.tv_8)
            TextView tv8;
            @Bind(R.id.tv_9)
            TextView tv9;
            @Bind(R.id.tv_10)
            TextView tv10;
            @Bind(R.id.tv_11)
            TextView tv11;
            @Bind(R.id.tv_last_watch)
            TextView tvLastWatch;
            @Bind(R.id.tv_agree)
            TextView tvAgree;
            @Bind(R.id.tv_reject)
            TextView tvReject;
            @Bind(R.id.ll_do)
            LinearLayout llDo;
            @Bind(R.id.ll_order_body)
            LinearLayout llOrderBody;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Fills one card from mTList at position and wires its actions. It runs on every bind,
             * so a recycled holder gets fresh listeners for the order it now shows.
             */
            public void bindPosition(int position) {
                // Forces the row to the full screen width. The params are null when the view has
                // no params yet, so new ones with wrap-content height are made; otherwise only the
                // width changes.
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    params.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(params);
                PhotoListDataBean.OrdersBean ob = mTList.get(position);
                tvOrderName.setText(ob.getMname() + " 与 " + ob.getWname() + " 预约的 " + ob.getPhototypename());
                tvOrderNumber.setText("订单号：" + ob.getOrderpayforkey());
                tvStatus.setText(ob.getType());
                tv1.setText("转收银时间：" + ob.getTocashtime());
                tv2.setText("成交时间：" + ob.getBooktime());
                tv3.setText("推广：" + ob.getTuiguangname());
                tv4.setText("客服：" + ob.getKefuname());
                tv5.setText("网销：" + ob.getWxname());
                tv6.setText("门市：" + ob.getMsname());
                tv8.setText(ob.getOrderdispriceNew());
                tv9.setText(ob.getOrdermodifyprice());
                tv10.setText("申请人：" + ob.getOrdermodifyname());
                tv11.setText("申请时间：" + ob.getOrdermodifytime());
                tvLastWatch.setText("备注：" + ob.getOrdermodifynote());
                // Agree and reject look active and are clickable only while the status text equals
                // the pending label; any other text, including null, shows them white and
                // disabled.
                tvAgree.setBackground("未审批".equals(ob.getType()) ? getResources().getDrawable(R.drawable.shape_circle1) : getResources().getDrawable(R.drawable.shape_circle_white));
                tvReject.setBackground("未审批".equals(ob.getType()) ? getResources().getDrawable(R.drawable.shape_circle1) : getResources().getDrawable(R.drawable.shape_circle_white));
                tvAgree.setEnabled("未审批".equals(ob.getType()));
                tvReject.setEnabled("未审批".equals(ob.getType()));
                // The lambdas capture ob, so a tap acts on the order that was shown when this row
                // was last bound.
                tvAgree.setOnClickListener(v -> {
                    setOpinion(ob, "1");
                });
                tvReject.setOnClickListener(v -> {
                    setOpinion(ob, "0");
                });
                // Tapping the card opens the order detail with the whole order and a fixed
                // position of 0.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(NotesActivity.this, OrderDetailActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("ORDER", ob);
                    startActivity(intent);
                });
                // Offers only the numbers that are present: the man's alone, the woman's alone, or
                // both with the man's first. With neither number, the tap does nothing.
                llCall.setOnClickListener(v -> {
                    String mphone = ob.getMphone();
                    String wphone = ob.getWphone();
                    if (TextUtils.isEmpty(wphone)) {
                        if (!TextUtils.isEmpty(mphone)) {
                            String[] items1 = {"男士:\t\t" + mphone};
                            showPhoneDialog(items1);
                        }
                    } else {
                        if (TextUtils.isEmpty(mphone)) {
                            String[] items2 = {"女士:\t\t" + wphone};
                            showPhoneDialog(items2);
                        } else {
                            String[] items3 = {"男士:\t\t" + mphone, "女士:\t\t" + wphone};
                            showPhoneDialog(items3);
                        }
                    }
                });
            }

        }
    }

}
