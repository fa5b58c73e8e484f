/*
 * Shows a paged list of orders fetched through OrderPresenter's Customer get_Baoliu_List call,
 * with pull-to-refresh, load-more, a search filter and per-row action buttons. onCreate binds the
 * views, then initData builds the adapter, registers the listeners and issues the first request.
 * The shared map mParams holds the current filter and is the base of every request. A refresh
 * sends it with pagetype up, while load-more copies it and adds pagetype down, the server's
 * pagetime and the next page number. Responses replace or extend the rows, update TOTAL_COUNTER
 * and mPageDefault, and rewrite the totals line.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.app.Activity;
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
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.photography.OrderQuerySearchActivity;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.utils.ToastUtil;

public class BaoliuActivity extends BaseActivity {

    /**
     * Request code for the convert and withdraw screens; any result under it reloads the list,
     * whatever the result code.
     */
    private static final int REQ_COMBO = 333;
    @Inject
    OrderPresenter orderPresenter;
    @Bind(R.id.action_bar)
    ActionBarView mActionBar;
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.ll_search)
    LinearLayout mLlSearch;
    @Bind(R.id.recyclerView)
    LRecyclerView dragRecyclerView;
    @Bind(R.id.empty_view)
    LinearLayout mEmptyView;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    /**
     * Paging cursor from the last successful response; load-more takes pagetime and page from it,
     * and does nothing while it is still null.
     */
    private PageDefault mPageDefault;
    /**
     * Total row count reported by the server, starting at 0; load-more switches to the no-more
     * footer once the adapter holds at least this many rows.
     */
    private int TOTAL_COUNTER;
    private Inadapter inadapter;
    private GsonRequest mGsonRequest;
    /**
     * Current filter sent with every list request. A search result replaces it and the action-bar
     * button clears it, while load-more only copies it.
     */
    HashMap<String, String> mParams = new HashMap<>();
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoliu);
        // Views must be bound before initData, which uses the bound fields straight away.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        mActionBar.setTitle("我的保留单");
        mActionBar.setRightImg(R.drawable.shuaxin);
        // Resets the search by clearing the shown filter label and every parameter, keeping only
        // pagetype up, then asks the list to refresh.
        mActionBar.setRightListener(v -> {
            mTvType.setText("");
            mParams.clear();
            mParams.put("pagetype", "up");
            dragRecyclerView.refresh();
        });
        initData();
    }

    /**
     * Request code shared by the search screen and the edit screen; only RESULT_OK with non-null
     * data reapplies a filter.
     */
    private static final int REQ_SEARCH = 222;

    private void initData() {
        getActivityComponent().inject(this);
        mGsonRequest = new GsonRequest(this);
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
        mLlSearch.setOnClickListener(v -> {
            Intent intent = new Intent(BaoliuActivity.this, OrderQuerySearchActivity.class);
            // The search screen's answer arrives in onActivityResult under REQ_SEARCH, where the
            // MAP_PARAMS and DESCRIBE extras are read.
            intent.putExtra("type", "17");
            startActivityForResult(intent, REQ_SEARCH);
        });
        //刷新
        dragRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 but keeps any search filter already in
                // mParams.
                mParams.put("pagetype", "up");
                mParams.put("page", "1");
                dragRecyclerView.refresh();
                refreshOrderList(mParams);
            }
        });

        //加载
        dragRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with 10 rows shown and a total of 25, the next request asks for
                // mPageDefault.getPage()+1, so page 2 after page 1. At 25 of 25, or while the
                // total is still 0, the footer switches to no-more instead.
                if (inadapter.getItemCount() < TOTAL_COUNTER) {
                    if (mPageDefault != null) {
                        // Builds a copy so that pagetype down, pagetime and page never stay in
                        // mParams, and the next refresh starts from the filter alone.
                        HashMap<String, String> params = new HashMap<>();
                        params.putAll(mParams);
                        params.put("pagetype", "down");
                        params.put("pagetime", mPageDefault.getPagetime());
                        params.put("page", (mPageDefault.getPage() + 1) + "");
                        moreOrderList(params);
                    }
                } else {//the end
                    dragRecyclerView.setNoMore(true);
                }
            }
        });
        // A row reports the tapped button's name text, and that name picks the action; a name
        // matching none of the four cases does nothing. The bean is looked up by the adapter
        // position the row was bound with.
        inadapter.setOnItemCallBack((message, position, stutas) -> {
            final PhotoListDataBean.OrdersBean bean = inadapter.getItem(position);
            switch (message) {
                case "转订单":
                    // Conversion goes through a confirmation dialog and starts the order editor
                    // only when the dialog reports yes. Its result comes back under REQ_COMBO and
                    // reloads the list.
                    new StutasDialog(mContext, "晨光温馨提示", "确认要转订单吗？", "取消", "确定", "1", type -> {
                        if ("yes".equals(type)) {
                            Intent intent = new Intent(mContext, BuildEditOrderActivity.class);
                            intent.putExtra("activityname", "保留金转订单");
                            intent.putExtra("orderid", bean.getId());
                            startActivityForResult(intent, REQ_COMBO);
                        }
                    }).showDialog();

                    break;
                case "信息修改":
                    Intent intent = new Intent(mContext, OpenBaoliuAndEditActivity.class);
                    intent.putExtra("orderid", bean.getId());
                    // The edit screen's result arrives under REQ_SEARCH and is handled by the same
                    // branch as a search result.
                    startActivityForResult(intent, REQ_SEARCH);
                    break;
                case "扫码收款": {
                    Intent intent1 = new Intent(mContext, OnLinePayforActivity.class);
                    intent1.putExtra("orderid", bean.getId());
                    // Started without a request code, so returning from payment does not reload
                    // the list.
                    startActivity(intent1);
                }
                break;
                case "退单申请":
                    Intent intent1 = new Intent(mContext, RetreatOrderActivity.class);
                    intent1.putExtra("orderid", bean.getId());
                    startActivityForResult(intent1, REQ_COMBO);
                    break;
            }
        });

        // The first load opens a progress dialog, which refreshOrderList's success or failure
        // handler dismisses.
        showLoadingProgressDialog();
        mParams.put("pagetype", "up");
        refreshOrderList(mParams);
    }

    /**
     * Sends the Customer put_TuiDan call for one order id. When the server answers with code 1, it
     * reloads the list with the current filter. The server message is shown in either case, and a
     * failure shows its error text.
     */
    public void tuidan(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", id);
        orderPresenter.selectsample("Customer", "put_TuiDan", params, entity -> {
            dismissProgressDialog();
            if (entity.getCode() == 1) {
                mParams.put("pagetype", "up");
                refreshOrderList(mParams);
            }
            ToastUtil.showMessage(mContext, entity.getMessage());
        }, s -> {
            dismissProgressDialog();
            ToastUtil.showMessage(mContext, s);
        });
    }

    //刷新列表
    public void refreshOrderList(HashMap<String, String> params) {
        // The page size is fixed at 10 and written into the caller's map, so after a refresh it
        // stays in mParams.
        params.put("pagenumber", "10");
        orderPresenter.selectsample("Customer", "get_Baoliu_List", params, entity -> {
            dismissProgressDialog();
            if (entity.getCode() == 1) {
                // count arrives as a string and must parse as an int, because parseInt throws on
                // anything else.
                TOTAL_COUNTER = Integer.parseInt(entity.getCount());
                mPageDefault = entity.getPagedefault();
                inadapter.refresh(entity.getOrders());
                // refreshComplete is called on both the success and the error-code branch, so the
                // header or footer stops its progress in both.
                dragRecyclerView.refreshComplete(10);
                // Example: with count 25 and ten rows in the adapter, the tips line reads
                // 总计25,已加载10条.
                mTabTips.setText("总计" + TOTAL_COUNTER + ",已加载" + inadapter.getItemCount() + "条");
            } else {
                ToastUtil.showMessage(mContext, entity.getMessage());
                dragRecyclerView.refreshComplete(10);
            }
        }, s -> {
            dismissProgressDialog();
            ToastUtil.showMessage(mContext, s);
            // On a network failure, the list's retry hook is pointed at this same method with the
            // same params map, so a retry repeats exactly this request.
            dragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    refreshOrderList(params);
                }
            });
        });

    }

    /**
     * 加载更多订单
     */
    public void moreOrderList(HashMap<String, String> params) {
        params.put("pagenumber", "10");
        orderPresenter.selectsample("Customer", "get_Baoliu_List", params, entity -> {
            if (entity.getCode() == 1) {
                TOTAL_COUNTER = Integer.parseInt(entity.getCount());
                mPageDefault = entity.getPagedefault();
                // Adds the next page to the rows already shown. TOTAL_COUNTER is refreshed too, so
                // the stop check in onLoadMore uses the server's latest total.
                inadapter.loadMore(entity.getOrders());
                dragRecyclerView.refreshComplete(10);
                mTabTips.setText("总计" + TOTAL_COUNTER + ",已加载" + inadapter.getItemCount() + "条");
            } else {
                dragRecyclerView.refreshComplete(10);
                ToastUtil.showMessage(mContext, entity.getMessage());
            }
        }, s -> {
            // Load-more opens no progress dialog, so a failure only shows the message and sets up
            // a retry of this page.
            showToast(s);
            dragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    moreOrderList(params);
                }
            });
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_SEARCH:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The returned map is merged over a fresh base of pagetype up, so the
                        // previous filter is dropped entirely and the label shows the returned
                        // description.
                        HashMap<String, String> params = (HashMap<String, String>) data.getSerializableExtra("MAP_PARAMS");
                        mTvType.setText(data.getStringExtra("DESCRIBE"));
                        mParams.clear();
                        mParams.put("pagetype", "up");
                        mParams.putAll(params);
                        refreshOrderList(mParams);
                    }
                }
                break;
            case REQ_COMBO:
                // Any return from the convert or withdraw screens reloads with the existing
                // filter, even when that screen was cancelled.
                mParams.put("pagetype", "up");
                refreshOrderList(mParams);
                break;
        }
    }


    /**
     * Row adapter over the order beans kept in CommonAdapter's mTList. Taps on action buttons are
     * forwarded to the activity through mCallBack, which must be set before any row is tapped.
     */
    public class Inadapter extends CommonAdapter<PhotoListDataBean.OrdersBean> {

        private OnItemCallBack mCallBack;

        public void setOnItemCallBack(OnItemCallBack callBack) {
            mCallBack = callBack;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // Inflated without a parent, so the row may have no layout params yet; bindPosition
            // creates them in that case.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bao_liu, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);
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
            @Bind(R.id.tv_1)
            TextView mTv1;
            @Bind(R.id.tv_2)
            TextView mTv2;
            @Bind(R.id.tv_3)
            TextView mTv3;
            @Bind(R.id.tv_4)
            TextView mTv4;
            @Bind(R.id.tv_5)
            TextView mTv5;
            @Bind(R.id.tv_6)
            TextView mTv6;
            @Bind(R.id.tv_7)
            TextView mTv7;
            @Bind(R.id.tv_9)
            TextView mTv9;
            @Bind(R.id.tv_last_watch)
            TextView mTvLastWatch;
            @Bind(R.id.tv_taoxi_name)
            TextView mTvTaoxiName;
            @Bind(R.id.tv_sao)
            TextView mTvSao;
            @Bind(R.id.tv_edit_info)
            TextView mTvEditInfo;
            @Bind(R.id.tv_transform_order)
            TextView mTvTransformOrder;
            @Bind(R.id.tv_out_order)
            TextView mTvOutOrder;
            @Bind(R.id.ll_do)
            LinearLayout mLlDo;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            /**
             * The row's four action slots, filled in the order of the server's button list: the
             * first button goes to mTvOutOrder, the second to mTvTransformOrder, then mTvEditInfo
             * and mTvSao.
             */
            TextView[] textViews;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                textViews = new TextView[]{mTvOutOrder, mTvTransformOrder, mTvEditInfo, mTvSao};
            }

            public void bindPosition(final CardViewHolder viewHolder, final int position) {
                // Forces the row to the full screen width, keeping any existing height or using
                // wrap_content when there were no params.
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);
                PhotoListDataBean.OrdersBean ordersBean = mTList.get(position);
                mTvOrderNumber.setText("订单号：" + ordersBean.getBaoliunumber());
                mTvStatus.setText(ordersBean.getOrderTypeName());
                mTvOrderName.setText(ordersBean.getMname() + " 与 "
                        + ordersBean.getWname() + " 预约的 "
                        + ordersBean.getPhototypename());
                mTv1.setText("创建时间：" + ordersBean.getOpen_order_time());
                mTv2.setText("创建人：" + ordersBean.getBaoliupersonname());
                mTv3.setText("保留金：" + ordersBean.getPayfor());
                mTv4.setText("推广：" + ordersBean.getTuiguangname());
                mTv5.setText("客服：" + ordersBean.getKefuname());
                mTv6.setText("网销：" + ordersBean.getWxname());
                mTv7.setText("门市：" + ordersBean.getMsname());
                mTvLastWatch.setText("最后跟踪记录：" + ordersBean.getMessage());
                mTvTaoxiName.setText("套餐:" + ordersBean.getComboname());
                // Every slot is hidden first because holders are recycled, so a row with fewer
                // buttons than its previous row keeps no stale buttons.
                for (TextView textView : textViews) {
                    textView.setVisibility(View.GONE);
                }
                for (int i = 0; i < ordersBean.getButton().size(); i++) {
                    textViews[i].setVisibility(View.VISIBLE);
                    textViews[i].setText(ordersBean.getButton().get(i).getName());
                    // Status "1" gets the shape_circle1 background and any other value the grey
                    // one; getStasus must not return null here.
                    textViews[i].setBackground(ordersBean.getButton().get(i).getStasus().equals("1") ?
                            getResources().getDrawable(R.drawable.shape_circle1) :
                            getResources().getDrawable(R.drawable.transfrom_gray_shape));
                    int j = i;
                    textViews[i].setOnClickListener(v -> {
                        // Passes the button's name, the bound position and its status; the
                        // activity's switch acts on the name alone.
                        mCallBack.click(ordersBean.getButton().get(j).getName(), position, ordersBean.getButton().get(j).getStasus());
                    });
                }
                mLlCall.setOnClickListener(v -> {
                    String mphone = ordersBean.getMphone();//联系方式
                    String wphone = ordersBean.getWphone();//联系方式
                    // Dialog entries come from whichever numbers are present. Only mphone gives
                    // one 男士 entry, only wphone gives one 女士 entry, and both give two entries with
                    // mphone first. With neither, no dialog opens.
                    if (TextUtils.isEmpty(wphone)) {//女方
                        if (!TextUtils.isEmpty(mphone)) {
                            String[] items = new String[]{"男士:\t\t" + mphone};
                            showPhoneDialog(items);
                        }
                    } else {
                        if (TextUtils.isEmpty(mphone)) {
                            String[] items = new String[]{"女士:\t\t" + wphone};
                            showPhoneDialog(items);
                        } else {
                            String[] items = new String[]{"男士:\t\t" + mphone, "女士:\t\t" + wphone};
                            showPhoneDialog(items);
                        }
                    }
                });
            }

        }

    }

    public interface OnItemCallBack {
        void click(String message, int position, String stutas);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views, which nulls the six fields the view binder set.
        ButterKnife.unbind(this);
    }
}
