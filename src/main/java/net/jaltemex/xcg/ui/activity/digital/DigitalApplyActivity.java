/*
 * Shows a paged, pull-to-refresh list of digital selection applications fetched through
 * OrderPresenter, and lets the user filter it, call the couple, or submit an application. onCreate
 * binds views, wires listeners in initView, then injects the presenter and loads the first page in
 * initData. mParams is the shared query: refresh, search results and the action-bar button rebuild
 * it with pagetype up, while load-more copies it and adds the paging cursor kept in mPageDefault.
 * Each response replaces or appends rows in the inner Inadapter and updates TOTAL_COUNTER, which
 * decides when load-more stops.
 */
package net.jaltemex.xcg.ui.activity.digital;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.photography.OrderQuerySearchActivity;
import net.jaltemex.xcg.utils.ToastUtil;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class DigitalApplyActivity extends BaseActivity {
    @Bind(R.id.action_bar)
    ActionBarView actionBar;
    @Bind(R.id.tap)
    MagicIndicator tap;
    @Bind(R.id.ll_tap)
    LinearLayout llTap;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.dragRecyclerView)
    LRecyclerView dragRecyclerView;
    @Bind(R.id.empty_view)
    LinearLayout mEmptyView;

    /**
     * Paging cursor from the latest response; null until the first page arrives, and load-more
     * sends nothing while it is null.
     */
    private PageDefault mPageDefault;
    /**
     * Total result count reported by the server; load-more requests another page only while the
     * adapter holds fewer rows than this.
     */
    private int TOTAL_COUNTER;
    private Inadapter inadapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    @Inject
    OrderPresenter orderPresenter;
    /**
     * Labels for service counts. A row's servicetimes is parsed and used as the index, so 1 maps
     * to the first label and 10 to the last, and index 0 is blank. A value outside 0..10 or a
     * non-number throws while binding.
     */
    String[] strs = {"", "服务一", "服务二", "服务三", "服务四", "服务五", "服务六", "服务七", "服务八", "服务九", "服务十"};
    private static final int REQ_SEARCH = 222;

    /**
     * Base query for every list request. It is kept across refreshes so search filters survive
     * pull-to-refresh until the action-bar button or a new search rebuilds it.
     */
    HashMap<String, String> mParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_apply);
        ButterKnife.bind(this);
        // initView runs before injection, which works because its listeners reach orderPresenter
        // only when triggered later; initData must inject before its first request.
        this.initView();
        this.initData();
    }

    private void initData() {
        // Fills orderPresenter; calling refreshOrderList before this line would dereference a null
        // presenter.
        getActivityComponent().inject(this);
        mParams.put("pagetype", "up");
        refreshOrderList(mParams);
    }

    private void initView() {
        actionBar.setTitle("数码选择申请列表");
        actionBar.setRightImg(R.drawable.newshuaxin);
        // The right-hand button discards any search filters, returning mParams to the unfiltered
        // first-page query before reloading.
        actionBar.setRightListener(v -> {
            mParams.clear();
            mParams.put("pagetype", "up");
            dragRecyclerView.refresh();
            refreshOrderList(mParams);
        });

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
        actionBar.setBackListener(view -> finish());
        llSearch.setOnClickListener(v -> {
            Intent intent = new Intent(this, OrderQuerySearchActivity.class);
            intent.putExtra("type", "11");
            startActivityForResult(intent, REQ_SEARCH);
        });

        // Pull-to-refresh reuses mParams unchanged, so an active filter stays applied.
        dragRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                dragRecyclerView.refresh();
                refreshOrderList(mParams);
            }
        });

        dragRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Example: with 20 rows shown, TOTAL_COUNTER at 45 and a cursor at page 2, the
                // request carries pagetype down, the cursor's pagetime and page 3. Once the rows
                // reach 45, the footer switches to no more.
                if (inadapter.getItemCount() < TOTAL_COUNTER) {
                    if (mPageDefault != null) {
                        // A copy is used so the down-paging keys never leak into mParams, and
                        // later refreshes still start at the first page.
                        HashMap<String, String> params = new HashMap<>();
                        params.putAll(mParams);
                        params.put("pagetype", "down");
                        params.put("pagetime", mPageDefault.getPagetime());
                        params.put("page", "" + (mPageDefault.getPage() + 1));
                        moreOrderList(params);
                    }
                } else {
                    dragRecyclerView.setNoMore(true);
                }
            }
        });
    }

    /**
     * Replaces the list with the first page for params. On failure it registers a reload handler
     * on the list that repeats this same request.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        showLoadingProgressDialog();
        orderPresenter.selectsample("Shuma", "getApply_list", params, entity -> {
            dismissProgressDialog();
            // result_count arrives as a string; a non-numeric value throws here before the rows
            // are replaced.
            TOTAL_COUNTER = Integer.parseInt(entity.getResult_count());
            mPageDefault = entity.getPagedefault();
            inadapter.refresh(entity.getOrders());
            dragRecyclerView.refreshComplete(10);
        }, s -> {
            dismissProgressDialog();
            ToastUtil.showMessage(mContext, s);
            dragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    refreshOrderList(params);
                }
            });
        });
    }

    /**
     * Appends the next page without a progress dialog, following the same failure pattern as
     * refreshOrderList and retrying with the same paging params.
     */
    public void moreOrderList(HashMap<String, String> params) {
        orderPresenter.selectsample("Shuma", "getApply_list", params, entity -> {
            TOTAL_COUNTER = Integer.parseInt(entity.getResult_count());
            mPageDefault = entity.getPagedefault();
            inadapter.loadMore(entity.getOrders());
            dragRecyclerView.refreshComplete(10);
        }, s -> {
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
     * Submits one application by sid through the putStatus action. On success it reloads the list
     * with the current query so the row's new status is shown.
     */
    public void apply(String sid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("sid", sid);
        showLoadingProgressDialog();
        orderPresenter.selectsample("Shuma", "putStatus", params, entity -> {
            dismissProgressDialog();
            refreshOrderList(mParams);
            ToastUtil.showMessage(mContext, entity.getMessage());
        }, s -> {
            dismissProgressDialog();
            ToastUtil.showMessage(mContext, s);
        });
    }

    /**
     * Row adapter over PhotoListDataBean.OrdersBean; rows live in the inherited mTList, which
     * refresh and loadMore replace or extend.
     */
    public class Inadapter extends CommonAdapter<PhotoListDataBean.OrdersBean> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with no parent leaves the row without layout params, which is why
            // bindPosition creates them with the screen width.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_digital_apply, null);
            CardViewHolder viewHolder = new CardViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final CardViewHolder viewHolder = (CardViewHolder) holder;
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
            @Bind(R.id.tv_last_watch)
            TextView tvLastWatch;
            @Bind(R.id.tv_taoxi_name)
            TextView tvTaoxiName;
            @Bind(R.id.tv_taoxi_price)
            TextView tvTaoxiPrice;
            @Bind(R.id.tv_select)
            TextView tvSelect;
            @Bind(R.id.ll_do)
            LinearLayout llDo;
            @Bind(R.id.ll_order_body)
            LinearLayout llOrderBody;
            @Bind(R.id.tv_take_count)
            TextView mTvTakeCount;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(final CardViewHolder viewHolder, int position) {
                // Forces each row to the full screen width. New params are created when none
                // exist; existing ones are only widened and keep their height.
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);
                final PhotoListDataBean.OrdersBean ordersBean = mTList.get(position);

                tvOrderNumber.setText("订单号：" + ordersBean.getOrderpayforkey());
                tvServicestime.setText(strs[Integer.parseInt(ordersBean.getServicetimes())]);
                tvStatus.setText(ordersBean.getTypename());
                tvOrderName.setText(ordersBean.getMname() + " 与 " + ordersBean.getWname() + " 预约的 " + ordersBean.getPhototypename());

                tv1.setText("申请时间：" + ordersBean.getAddtime());
                // Date, hour and minute are joined as raw strings with no padding, so hour 9 and
                // minute 5 appear as 9:5 after the date.
                tv2.setText("拍照时间：" + ordersBean.getShotdate() + " " + ordersBean.getStarttime() + ":" + ordersBean.getStartmin());
                // Shows cnum over repnum, for example 3/5.
                mTvTakeCount.setText(ordersBean.getCnum() + "/" + ordersBean.getRepnum());
                // Type "1" selects the first label; any other value, including null, selects the
                // second.
                if ("1".equals(ordersBean.getType())) {
                    tv3.setText("样前对比片：" + ordersBean.getRolename());
                } else {
                    tv3.setText("样后精修片：" + ordersBean.getRolename());
                }
                // The select action only appears for status "0"; tapping it submits this row's sid
                // through apply.
                tvSelect.setVisibility("0".equals(ordersBean.getStatus()) ? View.VISIBLE : View.GONE);
                tvSelect.setOnClickListener(v -> apply(ordersBean.getSid()));

                tvLastWatch.setText("备注：" + ordersBean.getRemark());
                tvTaoxiName.setText("套系：" + ordersBean.getComboname());
                // Balance display: zero shows the full order price as paid. A negative balance
                // shows that negative figure with the paid label. A positive one, such as 150.0,
                // shows as a debt of 150.0.
                double dept = ordersBean.getDept();
                if (dept == 0.0) {
                    tvTaoxiPrice.setText("已全款:¥ " + ordersBean.getOrder_price());
                } else if (dept < 0.00) {
                    tvTaoxiPrice.setText("已全款:¥ " + dept);
                } else {
                    tvTaoxiPrice.setText("欠款:¥ " + Math.abs(dept));
                }

                // Offers only the numbers present: man only, woman only, or both in that order.
                // When both are empty, the tap does nothing.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the search request is handled; other request codes do nothing beyond the base class
        // call.
        switch (requestCode) {
            case REQ_SEARCH:
                if (resultCode == RESULT_OK && data != null) {
                    // The search screen returns its filter map and a description. The map is
                    // merged onto a fresh first-page query, so previous filters are dropped.
                    HashMap<String, String> params = (HashMap<String, String>) data.getSerializableExtra("MAP_PARAMS");
                    tvType.setText(data.getStringExtra("DESCRIBE"));
                    mParams.clear();
                    mParams.put("pagetype", "up");
                    mParams.putAll(params);
                    refreshOrderList(mParams);
                }
                break;

        }
    }
}
