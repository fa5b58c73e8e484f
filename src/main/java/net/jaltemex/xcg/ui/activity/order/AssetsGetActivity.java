/*
 * Shows asset pick-up records from the server in two tabs, unconfirmed and confirmed, and lets the
 * user confirm a pick-up. initData builds the tab labels, wraps HomePicAdapter for LRecyclerView,
 * wires refresh and load-more to getData, sets up the tab strip and loads page 1. getData keeps
 * its parameters in the shared mParams map and stores TOTAL_COUNTER and mPagedefault from each
 * good reply; the load-more listener reads these to pick the next request. Each card's confirm
 * button calls confirmGet, and its detail link opens AssetsDetailActivity for a result that
 * reloads page 1.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import net.jaltemex.xcg.model.AssetsBean;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.ui.BaseActivity;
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
 * 领用确认
 */
public class AssetsGetActivity extends BaseActivity {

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
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.dragRecyclerView)
    LRecyclerView mDragRecyclerView;
    @Bind(R.id.empty_view)
    LinearLayout mEmptyView;
    @Bind(R.id.rootView)
    LinearLayout mRootView;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Total record count the server reports in result_count for the current tab; load-more stops
     * once the adapter holds this many items.
     */
    private int TOTAL_COUNTER;
    private HomePicAdapter mHomePicAdapter;
    private GsonRequest mGsonRequest;
    /**
     * Request code for AssetsDetailActivity; onActivityResult reloads only when a result with this
     * code comes back.
     */
    private final int REQ_BACK = 111;
    /**
     * Paging state from the last successful reply; its page and pagetime feed the next load-more
     * request, and it stays null until a first reply succeeds.
     */
    private PageDefault mPagedefault;
    /**
     * Shared by every getData call, so a page or pagetime put once stays in the map until a later
     * call overwrites it.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Value sent as "type": tab index plus one, so the unconfirmed tab (index 0) sends 1 and the
     * confirmed tab sends 2.
     */
    private int mTabPosition = 1;
    /**
     * Tab labels in display order; a label's position decides the type value a click on it sends.
     */
    private ArrayList<String> strings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assets_get);
        ButterKnife.bind(this);
        mTvTitle.setText("资产领用确认");
        initData();
    }

    /**
     * 初始化视图
     */
    private void initData() {
        strings = new ArrayList<>();
        strings.add("未确认");
        strings.add("已确认");
        mGsonRequest = new GsonRequest(mContext);
        mIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // LRecyclerView shows mEmptyView in place of the list when the adapter has no items.
        mDragRecyclerView.setEmptyView(mEmptyView);
        mHomePicAdapter = new HomePicAdapter();
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mHomePicAdapter);
        mDragRecyclerView.setAdapter(lRecyclerViewAdapter);
        mDragRecyclerView.setHeaderViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        mDragRecyclerView.setFooterViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        mDragRecyclerView.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        mDragRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDragRecyclerView.setRefreshProgressStyle(23);
        mDragRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mDragRecyclerView.setLoadingMoreProgressStyle(22);
        mDragRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with TOTAL_COUNTER 25 and 20 cards loaded, another page is requested;
                // at 25 the footer switches to its no-more state and no request is sent.
                if (mHomePicAdapter.getItemCount() < TOTAL_COUNTER) {
                    // Asks for the page after the one in the last reply, with that reply's
                    // pagetime; "down" makes the reply append.
                    getData("down", mPagedefault.getPage() + 1 + "", mPagedefault.getPagetime());
                } else {
                    mDragRecyclerView.setNoMore(true);
                }
            }
        });
        mDragRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts at page 1 with pagetype "up", so the reply
                // replaces the list.
                getData("up", "1", null);
            }
        });
        initMagicIndicator();
        showLoadingProgressDialog();
        getData("up", "1", null);
    }

    public void initMagicIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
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
                simplePagerTitleView.setNormalColor(Color.parseColor("#C1C1C1"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setMinWidth(Tools.dp2px(90));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No pager drives this navigator, so the click marks the tab selected and
                        // redraws the strip by hand.
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        // Set before the reload so that getData sends the newly chosen type.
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
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context,3));
                indicator.setColors(Color.parseColor("#2B53F3"));
                indicator.setLineWidth(Tools.dp2px(18));
                return indicator;
            }
        });
        mTap.setNavigator(commonNavigator);
    }

    /**
     * 获取数据
     */
    private void getData(final String pageType, String page, String pageTime) {
        // A null page or pageTime leaves the earlier value in mParams; a refresh passes null
        // pageTime, so the pagetime from an earlier reply is sent again with page 1.
        if (page != null) {
            mParams.put("page", page);
        }
        if (pageTime != null) {
            mParams.put("pagetime", pageTime);
        }
        // type and pagetype are written on every call, so they always match the current tab and
        // request kind.
        mParams.put("type", mTabPosition + "");
        mParams.put("pagetype", pageType);
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Assets&a=get_Outbound_Approvals&token=YOUR_API_TOKEN", mParams,
                AssetsBean.class, new CallBack<AssetsBean>() {
                    @Override
                    public void onResponse(AssetsBean bean) {
                        dismissProgressDialog();
                        // A reply counts only with code 1 and a non-null asset list; otherwise
                        // only the spinner is stopped, and the list and counters stay as they
                        // were.
                        if (bean.getCode() == 1 && bean.getAssets() != null) {
                            mPagedefault = bean.getPagedefault();
                            // result_count arrives as a string; a non-numeric value makes parseInt
                            // throw NumberFormatException here.
                            TOTAL_COUNTER = Integer.parseInt(bean.getResult_count());
                            // "up" replies go through the adapter's refresh and "down" replies
                            // through loadMore; both branches then show the total and the new
                            // loaded count, e.g. "总计25,已加载20条".
                            if ("up".equals(pageType)) {
                                mHomePicAdapter.refresh(bean.getAssets());
                                mDragRecyclerView.refreshComplete(10);
                                mTabTips.setText("总计" + TOTAL_COUNTER + ",已加载" + mHomePicAdapter.getItemCount() + "条");
                            } else {
                                mHomePicAdapter.loadMore(bean.getAssets());
                                mDragRecyclerView.refreshComplete(10);
                                mTabTips.setText("总计" + TOTAL_COUNTER + ",已加载" + mHomePicAdapter.getItemCount() + "条");
                            }
                        } else {
                            mDragRecyclerView.refreshComplete(10);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                        // On failure nothing is added to the list; the listener installed here
                        // makes a network-error retry request the page after the last successful
                        // one.
                        mDragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                            @Override
                            public void reload() {
                                getData("down", mPagedefault.getPage() + 1 + "", mPagedefault.getPagetime());
                            }
                        });
                    }
                });
    }

    /**
     * 确认领用
     */
    public void confirmGet(final AssetsBean.Assets ordersBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", ordersBean.getId());
        showLoadView("提交中...");
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Assets&a=Confirm_post&token=YOUR_API_TOKEN", map,
                AssetsBean.class, new CallBack<AssetsBean>() {
                    @Override
                    public void onResponse(AssetsBean result) {
                        dismissProgressDialog();
                        // On success the record is marked confirmed locally instead of reloading,
                        // and the redraw lets bindPosition hide its button and switch its badge.
                        if (result.getCode() == 1) {
                            ordersBean.setStatname("已确认");
                            mHomePicAdapter.notifyDataSetChanged();
                        } else {
                            // On an error code the server's message is shown and the record keeps
                            // its status.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the detail screen started with REQ_BACK reloads page 1; other
        // results leave the list unchanged.
        if (requestCode == REQ_BACK) {
            if (resultCode == RESULT_OK) {
                getData("up", "1", null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Adapter for the asset cards; rows come from CommonAdapter's mTList, filled through refresh
     * and loadMore from getData.
     */
    public class HomePicAdapter extends CommonAdapter<AssetsBean.Assets> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent drops the layout params of the item layout's root,
            // which is why bindPosition sets the card width itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assets_get, null);
            CardViewHolder holder = new CardViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_servicestime)
            TextView mTvServicestime;
            @Bind(R.id.tv_take_count)
            TextView mTvTakeCount;
            @Bind(R.id.tv_status)
            TextView mTvStatus;
            @Bind(R.id.tv_get_man)
            TextView mTvGetMan;
            @Bind(R.id.tv_get_department)
            TextView mTvGetDepartment;
            @Bind(R.id.tv_apply_time)
            TextView mTvApplyTime;
            @Bind(R.id.tv_out_man)
            TextView mTvOutMan;
            @Bind(R.id.tv_out_time)
            TextView mTvOutTime;
            @Bind(R.id.tv_assets_detail)
            TextView mTvAssetsDetail;
            @Bind(R.id.tv_confirm_get)
            TextView mTvConfirmGet;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Fills one card from mTList at position and sets both click listeners again, so a
             * recycled holder acts on the asset of its current row.
             */
            public void bindPosition(final CardViewHolder viewHolder, int position) {
                //条目宽度铺满屏幕
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                // A card inflated without a parent may have no layout params yet, so new ones are
                // made at screen width; otherwise the existing ones are widened to the screen.
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);
                final AssetsBean.Assets asset = mTList.get(position);
                mTvOrderNumber.setText("出库单号：" + asset.getNumbers());
                mTvStatus.setText(asset.getStatname());
                // The status "未确认" selects the shape_circle2 badge and shows the confirm button;
                // any other status selects shape_circle1 and hides the button.
                mTvStatus.setBackgroundResource("未确认".equals(asset.getStatname()) ? R.drawable.shape_circle2 : R.drawable.shape_circle1);
                mTvGetMan.setText("领用人：" + asset.getCollect_name());
                mTvGetDepartment.setText("领用部门：" + asset.getCollect_teamname());
                mTvApplyTime.setText("申请时间：" + asset.getAddtime());
                mTvOutMan.setText("出库人：" + asset.getApproval_name());
                mTvOutTime.setText("出库时间：" + asset.getApproval_time());
                mTvConfirmGet.setVisibility("未确认".equals(asset.getStatname()) ? View.VISIBLE : View.GONE);
                mTvAssetsDetail.setOnClickListener((view -> {
                    Intent intent = new Intent(mContext, AssetsDetailActivity.class);
                    intent.putExtra("id", asset.getId());
                    // Started for a result with REQ_BACK, so a RESULT_OK from the detail screen
                    // reloads page 1.
                    startActivityForResult(intent, REQ_BACK);

                }));
                mTvConfirmGet.setOnClickListener(view -> {
                    // Sends this card's asset id; a successful reply changes its status text and
                    // redraws the list.
                    confirmGet(asset);
                });
            }
        }
    }
}
