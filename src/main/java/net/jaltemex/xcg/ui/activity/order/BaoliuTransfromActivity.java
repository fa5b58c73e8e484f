/*
 * Shows one order's details and two switchable lists, all loaded from a single server request.
 * onCreate reads the order id from the intent, binds the views, and builds the adapters and the
 * tab strip. The pull-to-refresh listener calls requestNetWork, and setData spreads the result
 * over the header text views, the Inadapter list and the HistoryInadapter list. Tapping an enabled
 * action in an Inadapter row calls postZhuanshouyin, which reloads everything through
 * requestNetWork when it succeeds. The two tabs only toggle the visibility of the list containers
 * and the empty view.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.BaoliuBean;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;
import net.jaltemex.xcg.view.PullScrollView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BaoliuTransfromActivity extends BaseActivity {


    @Bind(R.id.action_bar)
    ActionBarView mActionBar;

    @Bind(R.id.line)
    View mLine;

    @Bind(R.id.tap)
    MagicIndicator mTap;

    @Bind(R.id.view_line)
    View mViewLine;

    @Bind(R.id.rl_empty)
    RelativeLayout mRlEmpty;
    @Bind(R.id.tv_order_pay_for_key)
    TextView mTvOrderPayForKey;
    @Bind(R.id.tv_create_date)
    TextView mTvCreateDate;
    @Bind(R.id.tv_man_name)
    TextView mTvManName;
    @Bind(R.id.tv_woman_name)
    TextView mTvWomanName;
    @Bind(R.id.tv_combo_get)
    TextView mTvComboGet;
    @Bind(R.id.tv_combo_yi_shou)
    TextView mTvComboYiShou;
    @Bind(R.id.tv_men_shi)
    TextView mTvMenShi;
    @Bind(R.id.tv_combo_wei)
    TextView mTvComboWei;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;

    @Bind(R.id.ll_input)
    LinearLayout mLlInput;
    @Bind(R.id.history_recyclerView)
    DragRecyclerView mHistoryRecyclerView;

    @Bind(R.id.ll_history)
    LinearLayout mLlHistory;
    @Bind(R.id.scrollView)
    PullScrollView mScrollView;
    @Bind(R.id.rootView)
    RelativeLayout mRootView;
    /**
     * Adapter for the first tab's list; setData refills it from result.getRetentionpayfor().
     */
    private Inadapter mInnerAdapter;
    /**
     * Tab titles. Their count sets the number of tabs, and in the tab click, index 0 versus any
     * other index decides which container is shown.
     */
    private String[] mStr = {"保留金转定", "收款记录"};
    /**
     * Read once in onCreate and sent as the orderid parameter by both requests.
     */
    private String mOrderid;
    private GsonRequest mGsonRequest;
    private HistoryInadapter historyInadapter;
    /**
     * The same view as mScrollView, looked up again by id in initData. Every refresh start and
     * stop call goes through this field.
     */
    PullScrollView refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoliu_transfrom);
        // The binder requires every bound id to be found, so binding must come after
        // setContentView.
        ButterKnife.bind(this);
        mActionBar.setTitle("保留金转定金");
        mOrderid = getIntent().getStringExtra("orderid");
        // mGsonRequest must exist before initData runs, because initData ends by starting a
        // refresh whose listener calls requestNetWork on it.
        mGsonRequest = new GsonRequest(BaoliuTransfromActivity.this);
        initData();
    }

    private void initData() {
        initMagicIndicator();
        mInnerAdapter = new Inadapter();
        mRecyclerView.setAdapter(mInnerAdapter, false);
        historyInadapter = new HistoryInadapter();
        mHistoryRecyclerView.setAdapter(historyInadapter, false);
        refreshLayout = (PullScrollView) findViewById(R.id.scrollView);
        refreshLayout.setHeaderViewColor(R.color.blue, R.color.blue, android.R.color.white);
        refreshLayout.setRefreshProgressStyle(23);
        // The listener is attached before refreshWithPull, so both the refresh started here and
        // every later user pull reload the whole page through requestNetWork.
        refreshLayout.setRefreshListener(new PullScrollView.RefreshListener() {
            @Override
            public void onRefresh() {
                requestNetWork();
            }
        });
        refreshLayout.refreshWithPull();
    }

    /**
     * Fetches the page data for mOrderid. A code of 1 hands the bean to setData, which also ends
     * the refresh animation. Any other code just ends the refresh, leaving earlier data on screen
     * and showing no message. A transport failure ends the refresh and toasts the error text. The
     * loading dialog is dismissed in both callbacks.
     */
    public void requestNetWork() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderid", mOrderid);
        showLoadingProgressDialog();
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Customer&a=post_BlChangeDj&token=YOUR_API_TOKEN",
                map, BaoliuBean.class, new CallBack<BaoliuBean>() {
                    @Override
                    public void onResponse(BaoliuBean result) {
                        dismissProgressDialog();
                        int code = result.getCode();
                        if (code == 1) {
                            setData(result);
                        } else {
                            refreshLayout.setRefreshCompleted();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                        refreshLayout.setRefreshCompleted();
                        ToastUtil.showMessage(mContext, error);
                    }
                });
    }

    /**
     * Sends the chosen row's id as bid, together with the order id. On code 1 it reloads the whole
     * page through requestNetWork, so the row comes back with its new state rather than being
     * changed locally. Otherwise the server's message is toasted. It does not touch the
     * pull-refresh state, since it never starts a refresh.
     */
    public void postZhuanshouyin(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderid", mOrderid);
        map.put("bid", id);
        showLoadingProgressDialog();
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Customer&a=post_PayexChange&token=YOUR_API_TOKEN",
                map, BaoliuBean.class, new CallBack<BaoliuBean>() {
                    @Override
                    public void onResponse(BaoliuBean result) {
                        dismissProgressDialog();
                        int code = result.getCode();
                        if (code == 1) {
                            requestNetWork();
                        } else {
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

    /**
     * Fills the order header texts, replaces the first list's data, and derives display fields for
     * the history rows before handing them to their adapter. result.getOrder() and
     * result.getPayforlogs() are dereferenced directly, so a code-1 response must carry both.
     */
    private void setData(BaoliuBean result) {
        refreshLayout.setRefreshCompleted();
        PhotoListDataBean.OrdersBean order = result.getOrder();
        mTvOrderPayForKey.setText("订单号：" + order.getOrderpayforkey());
        mTvCreateDate.setText("成交时间：" + order.getBooktime());
        mTvManName.setText("男士姓名：" + order.getMname());
        mTvWomanName.setText("女士名称：" + order.getWname());
        mTvComboGet.setText("套系应收：" + order.getOrderdisprice());
        mTvComboYiShou.setText("套系已收：" + order.getPackage_payfor());
        mTvMenShi.setText("门市：" + order.getMsname());
        mTvComboWei.setText("套系尾款：" + order.getPackage_weikuan());
        mInnerAdapter.refresh(result.getRetentionpayfor());
        ArrayList<BaoliuBean.Payforlogs> payforlogs = result.getPayforlogs();
        String lastYear = "";
        // Each createtime must look like "YYYY-MM-DD hh:mm:ss". The part after the first space
        // becomes the day field, and the date part split on dashes gives year "YYYY" and month
        // "MM-DD". A value with no space, or with fewer than two dashes in the date part, makes an
        // array index lookup here throw.
        for (BaoliuBean.Payforlogs payforlog : payforlogs) {
            String s = payforlog.getCreatetime();
            String[] split = s.split(" ");
            payforlog.setDay(split[1]);
            String[] split1 = split[0].split("-");
            String year = split1[0];
            String month = split1[1] + "-" + split1[2];
            payforlog.setYear(year);
            payforlog.setMonth(month);
            // Marks a header only where the year differs from the previous log's year, so the list
            // shows one year label per run of equal years. For example, years A, A, B give headers
            // true, false, true, while A, B, A gives three headers. A single label per year
            // therefore depends on the logs arriving grouped by year.
            if (year.equals(lastYear)) {
                payforlog.setHeader(false);
            } else {
                payforlog.setHeader(true);
                lastYear = year;
            }
        }
        historyInadapter.refresh(payforlogs);
    }

    /**
     * Builds the two-title tab strip. No pager is attached to the navigator, so each title's click
     * sets the selected index on the navigator itself and then swaps which containers are visible.
     */
    public void initMagicIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mStr.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mStr[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#727272"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2B53F3"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setMinWidth(Tools.dp2px(90));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The navigator is told about the selection directly and refreshed,
                        // because nothing else drives its selected state.
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        // Index 0 shows the input list and hides both history views. Any other
                        // index hides the input list and shows either the history list or, when
                        // HistoryInadapter has no items, the empty view. The item count is checked
                        // only at tap time, so a reload after the tab was chosen does not change
                        // which of the two is shown until the next tap.
                        if (index == 0) {
                            mLlInput.setVisibility(View.VISIBLE);
                            mLlHistory.setVisibility(View.GONE);
                            mRlEmpty.setVisibility(View.GONE);
                        } else {
                            mLlInput.setVisibility(View.GONE);
                            if (historyInadapter.getItemCount() == 0) {
                                mRlEmpty.setVisibility(View.VISIBLE);
                                mLlHistory.setVisibility(View.GONE);
                            } else {
                                mLlHistory.setVisibility(View.VISIBLE);
                                mRlEmpty.setVisibility(View.GONE);
                            }

                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the indicator line use the fixed 18dp width set below instead
                // of the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#2B53F3"));
                indicator.setLineWidth(Tools.dp2px(18));
                return indicator;
            }
        });
        mTap.setNavigator(commonNavigator);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the generated binder's unbind, which nulls every bound view field of this activity.
        ButterKnife.unbind(BaoliuTransfromActivity.this);
    }

    /**
     * List adapter for the first tab. Its rows come from mTList, which refresh fills in setData,
     * and each row is drawn by CardViewHolder.bindPosition.
     */
    public class Inadapter extends CommonAdapter<BaoliuBean.Retentionpayfor> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item1 = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_bao_liu_transfrom, null);
            return new CardViewHolder(item1);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder cardviewHolder1 = (CardViewHolder) holder;
            cardviewHolder1.bindPosition(position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_liu_shui_number)
            TextView mTvLiuShuiNumber;
            @Bind(R.id.tv_payfor_time)
            TextView mTvPayforTime;
            @Bind(R.id.tv_payfor_price)
            TextView mTvPayforPrice;
            @Bind(R.id.tv_payfor_name)
            TextView mTvPayforName;
            @Bind(R.id.tv_payfor_type)
            TextView mTvPayforType;
            @Bind(R.id.tv_payfor_remark)
            TextView mTvPayforRemark;
            @Bind(R.id.tv_2)
            TextView mTv2;

            CardViewHolder(View item) {
                super(item);
                ButterKnife.bind(this, item);

            }

            /**
             * Fills the row from the mTList item at the given position. getIspayexchange() is
             * compared with "1": when equal, the action view gets the gray shape and is disabled;
             * otherwise it gets the circle shape and is enabled. That value must be non-null,
             * since equals is called on it.
             */
            public void bindPosition(int position) {
                final BaoliuBean.Retentionpayfor retentionpayfor = mTList.get(position);
                mTvLiuShuiNumber.setText(retentionpayfor.getSerialnumber());
                mTvPayforTime.setText(retentionpayfor.getChecktime());
                mTvPayforPrice.setText(retentionpayfor.getPayfor());
                mTvPayforName.setText(retentionpayfor.getPaypersonname());
                mTvPayforType.setText(retentionpayfor.getPayfortypename());
                mTvPayforRemark.setText(retentionpayfor.getRemark());
                mTv2.setBackground(retentionpayfor.getIspayexchange().equals("1") ?
                        getResources().getDrawable(R.drawable.transfrom_gray_shape) :
                        getResources().getDrawable(R.drawable.shape_circle1));
                mTv2.setEnabled(retentionpayfor.getIspayexchange().equals("1") ? false : true);
                // The listener is set on every bind and captures this row's item, so a tap posts
                // that item's id through postZhuanshouyin even after the holder is recycled.
                mTv2.setOnClickListener(v ->

                        postZhuanshouyin(retentionpayfor.getId()));
            }
        }
    }


    /**
     * Adapter for the second tab. Each item already carries the year, month, day and header flag
     * that setData derived, so binding only copies them into views.
     */
    public class HistoryInadapter extends CommonAdapter<BaoliuBean.Payforlogs> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shou_yin_duo, null);
            return new CardViewHolder(item1);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder cardviewHolder1 = (CardViewHolder) holder;
            cardviewHolder1.bindPosition(cardviewHolder1, position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_year)
            TextView mTvYear;
            @Bind(R.id.rl_header)
            RelativeLayout mRlHeader;
            @Bind(R.id.tv_date)
            TextView mTvDate;
            @Bind(R.id.tv_time)
            TextView mTvTime;
            @Bind(R.id.tv_liu_shui_number)
            TextView mTvLiuShuiNumber;
            @Bind(R.id.tv_pay_man)
            TextView mTvPayMan;
            @Bind(R.id.tv_money)
            TextView mTvMoney;
            @Bind(R.id.tv_pay_sort)
            TextView mTvPaySort;
            @Bind(R.id.tv_remark)
            TextView mTvRemark;

            CardViewHolder(View item) {
                super(item);
                ButterKnife.bind(this, item);
            }

            /**
             * The year header is shown only for items flagged as headers, so it appears once above
             * the first row of each year run. Holders are recycled, so visibility is set in both
             * directions on every bind.
             */
            public void bindPosition(CardViewHolder cardviewHolder1, int position) {
                BaoliuBean.Payforlogs erxiao = mTList.get(position);
                mRlHeader.setVisibility(erxiao.isHeader() ? View.VISIBLE : View.GONE);
                mTvYear.setText(erxiao.getYear());
                mTvDate.setText(erxiao.getMonth());
                mTvTime.setText(erxiao.getDay());
                mTvLiuShuiNumber.setText(erxiao.getSerialnumber());
                mTvPayMan.setText(erxiao.getCreateor());
                mTvMoney.setText(erxiao.getPayfor());
                mTvPaySort.setText(erxiao.getPaymentname());
                mTvRemark.setText(erxiao.getContent());
            }
        }
    }
}
