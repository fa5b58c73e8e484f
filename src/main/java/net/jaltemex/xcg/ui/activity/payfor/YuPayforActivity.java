/*
 * Shows a paged list of payment records plus summary totals, all fetched through
 * orderPresenter.prements with the action "get_payment_records". onCreate binds views and injects
 * orderPresenter, then initView sets up the filter popup and the pull-to-refresh list and issues
 * the first request. Refresh, filter confirm and reset all work on the shared mParams with page
 * "1" and pagetype "up", and they replace the list contents. Load-more copies mParams, adds
 * pagetype "down", the last pagetime and the next page number, and appends to the list.
 * TOTAL_COUNTER and mPageDefault are taken from each response and decide when load-more stops and
 * which page comes next.
 */
package net.jaltemex.xcg.ui.activity.payfor;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import net.jaltemex.xcg.model.Prepayments;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.popup.ShaixuanPop;
import net.jaltemex.xcg.utils.ToastUtil;

/**
 * Description:                 预收款的activity
 */
public class YuPayforActivity extends BaseActivity {

    /**
     * Filled by getActivityComponent().inject(this) in onCreate; it is null before that call.
     */
    @Inject
    OrderPresenter orderPresenter;
    @Bind(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @Bind(R.id.tv_today_money)
    TextView mTvTodayMoney;
    @Bind(R.id.tv_month_money)
    TextView mTvMonthMoney;
    @Bind(R.id.tv_count)
    TextView mTvCount;
    @Bind(R.id.recyclerView)
    LRecyclerView mRecyclerView;
    @Bind(R.id.action_bar)
    ActionBarView mActionBar;
    @Bind(R.id.view_line)
    View mViewLine;

    private GsonRequest mGsonRequest;
    private PayforAdapter inadapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Query shared by refresh, filter confirm and reset; load-more copies it, so its page stays
     * "1" between requests.
     */
    HashMap<String, String> mParams = new HashMap<>();
    //判断是否到底
    private int TOTAL_COUNTER;
    private ShaixuanPop mShaixuanPop;
    /**
     * Paging state of the latest response, supplying pagetime and page for the next load-more. It
     * is null until the first successful refresh, which is also the signal for setData to fill the
     * totals.
     */
    private PageDefault mPageDefault;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_payfor);
        // Binding and injection must both precede initView, because it uses the bound views and
        // ends by calling orderPresenter.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        mGsonRequest = new GsonRequest(this);
        initView();
    }

    private void initView() {
        mActionBar.setTitle("我的收款");

        mActionBar.setRightText("筛选");

        mShaixuanPop = new ShaixuanPop(YuPayforActivity.this, new ShaixuanPop.CallBack() {
            @Override
            public void confirm(String starttime, String endtime, String name, String phone, String stutas) {

                // Rebuilding mParams from empty drops any earlier filter, so only the values
                // chosen now are sent.
                mParams.clear();
                mParams.put("pagetype", "up");
                mParams.put("page", "1");

                // A time range is sent only when both ends are non-empty; a single date on its own
                // is ignored.
                if (!TextUtils.isEmpty(starttime) && !TextUtils.isEmpty(endtime)) {
                    mParams.put("starttime", starttime);
                    mParams.put("endtime", endtime);
                }

                if (!TextUtils.isEmpty(name)) {
                    mParams.put("name", name);
                }
                if (!TextUtils.isEmpty(phone)) {
                    mParams.put("phone", phone);
                }

                // isgl is always put, even when stutas is empty or null.
                mParams.put("isgl", stutas);


                refreshOrderList(mParams);

            }

            @Override
            public void reset() {
                // Drops every filter and reloads the first unfiltered page.
                mParams.clear();
                mParams.put("pagetype", "up");
                mParams.put("page", "1");
                refreshOrderList(mParams);
            }
        });


        TextView textView = (TextView) mActionBar.getRightText();
        textView.setTextColor(getResources().getColor(R.color.home_blue));
        Drawable drawable = getResources().getDrawable(R.drawable.new_shaixuan);
        // Bounds are set to the drawable's minimum size; setCompoundDrawables draws nothing for a
        // drawable without bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setOnClickListener(v -> {
            mShaixuanPop.showPopupWindow(mViewLine);
        });

        inadapter = new PayforAdapter();
        // The wrapper lets LRecyclerView add its refresh header and load-more footer around
        // inadapter's rows.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(inadapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setHeaderViewColor(R.color.home_blue, R.color.home_blue, R.color.payforlogo);
        mRecyclerView.setFooterViewColor(R.color.home_blue, R.color.home_blue, R.color.payforlogo);
        mRecyclerView.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh keeps any active filters in mParams and resets only the paging
                // keys.
                mParams.put("pagetype", "up");
                mParams.put("page", "1");
                refreshOrderList(mParams);
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more requests another page only while fewer rows are shown than the total.
                // For example, 10 of 25 requests more, while 25 of 25 shows the no-more footer.
                if (inadapter.getItemCount() < TOTAL_COUNTER) {

                    // The copy keeps the "down" paging keys out of mParams, so a later refresh
                    // still starts at page 1.
                    HashMap<String, String> params = new HashMap<>();
                    params.putAll(mParams);
                    params.put("pagetype", "down");
                    params.put("pagetime", mPageDefault.getPagetime());
                    // The next page number comes from the last response: if it reported page 2,
                    // this requests page 3.
                    params.put("page", (mPageDefault.getPage() + 1) + "");
                    moreOrderList(params);
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        mParams.put("page", "1");
        mParams.put("pagetype", "up");
        // The loading dialog is dismissed in both callbacks of refreshOrderList.
        showLoadView("获取中...");
        refreshOrderList(mParams);
    }

    public void refreshOrderList(HashMap<String, String> params) {
        // Success with code 1 replaces the list, counters and footer text; any other code shows
        // the server message. A transport error shows a toast and arms a retry.
        orderPresenter.prements("Wxxcx", "get_payment_records", params,
                entity -> {
                    dismissProgressDialog();
                    if (1 == entity.getCode()) {
                        // result_count must be an integer string, since parseInt throws on
                        // anything else.
                        TOTAL_COUNTER = Integer.parseInt(entity.getResult_count());
                        // The summary totals are set only on the first successful response. Later
                        // refreshes, including filtered ones, leave those three figures unchanged.
                        if (mPageDefault == null) setData(entity);
                        mPageDefault = entity.getPagedefault();
                        inadapter.refresh(entity.getAdvance());
                        mRecyclerView.refreshComplete(10);
                        // With 25 records, a total price of 300 and 10 rows loaded, this shows
                        // 共计25条，共计300元; 已加载10条.
                        mTvCount.setText("共计" + TOTAL_COUNTER + "条，共计" + entity.getCount_price() + "元;" + " 已加载" + inadapter.getItemCount() + "条");
                    } else {
                        ToastUtil.showMessage(mContext, entity.getMessage());
                        mRecyclerView.refreshComplete(10);
                    }
                },
                (s) -> {
                    showToast(s);
                    dismissProgressDialog();
                    // Each failure replaces the footer's retry listener, so a retry repeats this
                    // request with the same params.
                    mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            refreshOrderList(params);
                        }
                    });
                }
        );
    }

    private void setData(Prepayments entity) {
        mTvTotalMoney.setText(entity.getAll_collection());
        mTvTodayMoney.setText(entity.getToday_collection());
        mTvMonthMoney.setText(entity.getMonth_collection());

    }

    /**
     * Appends the next page to the list and updates TOTAL_COUNTER, mPageDefault and the count line
     * from the response.
     */
    public void moreOrderList(HashMap<String, String> params) {

        orderPresenter.prements("Wxxcx", "get_payment_records", params,
                entity -> {
                    TOTAL_COUNTER = Integer.parseInt(entity.getResult_count());
                    mPageDefault = entity.getPagedefault();
                    // loadMore adds to the existing rows, whereas refresh replaces them.
                    inadapter.loadMore(entity.getAdvance());
                    mRecyclerView.refreshComplete(10);
                    mTvCount.setText("共计" + TOTAL_COUNTER + "条，共计" + entity.getCount_price() + "元;" + " 已加载" + inadapter.getItemCount() + "条");

                },
                (s) -> {
                    showToast(s);
                    // The retry repeats this same load-more request, with the same page number,
                    // rather than a refresh.
                    mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            moreOrderList(params);
                        }
                    });
                }
        );
    }

    @Override
    protected void onDestroy() {
        // Dismissing the popup first keeps its window from staying attached to a destroyed
        // activity.
        if (mShaixuanPop != null && mShaixuanPop.isShowing()) {
            mShaixuanPop.dismiss();
        }
        super.onDestroy();
        // Nulls the bound view fields after the base class has finished its own teardown.
        ButterKnife.unbind(this);
    }

    /**
     * Rows come from the inherited mTList, which the activity fills through refresh and loadMore.
     */
    public class PayforAdapter extends CommonAdapter<Prepayments.PayforLogo> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the root layout_* attributes of item_payfor_logo
            // are not applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payfor_logo, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            // bindPosition writes through the holder's own fields; the viewHolder argument is not
            // read.
            viewHolder.bindPosition(viewHolder, position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_payfor_time)
            TextView mTvPayforTime;
            @Bind(R.id.tv_money)
            TextView mTvMoney;
            @Bind(R.id.tv_man_name)
            TextView mTvManName;
            @Bind(R.id.tv_woman_name)
            TextView mTvWomanName;
            @Bind(R.id.tv_man_phone)
            TextView mTvManPhone;
            @Bind(R.id.tv_woman_phone)
            TextView mTvWomanPhone;
            @Bind(R.id.tv_income_man)
            TextView mTvIncomeMan;
            @Bind(R.id.tv_customer_phone)
            TextView mTvCustomerPhone;
            @Bind(R.id.tv_order_status)
            TextView mTvOrderStatus;

            CardViewHolder(View view) {
                super(view);
                // Fills all nine TextView fields from this row's view before any bindPosition
                // call.
                ButterKnife.bind(this, view);
            }

            public void bindPosition(CardViewHolder viewHolder, int position) {
                // position must be within mTList; the record at that index supplies every text
                // below.
                Prepayments.PayforLogo payforLogo = mTList.get(position);
                mTvPayforTime.setText("收款时间:" + payforLogo.getPayment_time());
                mTvMoney.setText(payforLogo.getPayfor());
                mTvManName.setText("男士姓名：" + payforLogo.getMname());
                mTvManPhone.setText("男士电话：" + payforLogo.getMphone());
                mTvWomanName.setText("女士姓名：" + payforLogo.getWname());
                mTvWomanPhone.setText("女士电话" + payforLogo.getWphone());
                mTvIncomeMan.setText(payforLogo.getPayeename());
                mTvCustomerPhone.setText(payforLogo.getAuth_tel());
                // isgl equal to 1 shows 是; any other value shows 否.
                mTvOrderStatus.setText(1 == payforLogo.getIsgl() ? "是" : "否");
            }
        }
    }
}
