/*
 * Shows one order's totals together with two lists: prepayments that can be linked to the order,
 * and the order's cash records. Tapping a prepayment row's action posts a link request. onCreate
 * binds the views and calls initView, which reads the order id, attaches both adapters, wires
 * pull-to-refresh to requestNetWork and starts the first refresh. requestNetWork sends the shared
 * map holding the order id and an optional search keyword; on a success code, setData fills the
 * header texts, groups cash records by year and refreshes both adapters. linkOrder posts one
 * prepayment id with the order id, and acknowledging either result dialog triggers another
 * refresh; the two tabs only toggle visibility between the search area and the history list or its
 * empty placeholder.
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
import android.widget.EditText;
import android.widget.ImageView;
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
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.Prepayments;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.dialog.LinkOrderDialog;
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

/**
 * 关联预付款
 */
public class LinkPrePaymentsActivity extends BaseActivity {
    @Bind(R.id.action_bar)
    ActionBarView mActionBar;
    @Bind(R.id.tap)
    MagicIndicator mTap;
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
    @Bind(R.id.tv_two_sale_ying)
    TextView mTvTwoSaleYing;
    @Bind(R.id.tv_two_sale_yi)
    TextView mTvTwoSaleYi;
    @Bind(R.id.tv_other_money)
    TextView mTvOtherMoney;
    @Bind(R.id.tv_order_tail_money)
    TextView mTvOrderTailMoney;
    @Bind(R.id.tv_get_money_bank)
    TextView mTvGetMoneyBank;
    @Bind(R.id.iv_refresh)
    ImageView mIvRefresh;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.ll_input)
    LinearLayout mLlInput;
    @Bind(R.id.view_line)
    View mViewLine;
    @Bind(R.id.history_recyclerView)
    DragRecyclerView mHistoryRecyclerView;
    @Bind(R.id.scrollView)
    PullScrollView mScrollView;
    @Bind(R.id.line)
    View mLine;
    @Bind(R.id.tv_search)
    TextView mTvSearch;
    @Bind(R.id.et_info)
    EditText mEtInfo;
    @Bind(R.id.rootView)
    RelativeLayout mRootView;
    @Bind(R.id.rl_edit)
    RelativeLayout mRlEdit;

    /**
     * Tab titles. Their order fixes the indexes in the tab click handler, where index 0 is the
     * link view and any other index is the history view.
     */
    private String[] mStr = new String[]{"关联预付款", "收银记录"};
    /**
     * Order id taken from the launching Intent's "orderid" extra; it is sent with every list
     * request and every link request.
     */
    private String mOrderid;
    private GsonRequest mGsonRequest;
    private Inadapter inadapter;
    private HistoryInadapter historyInadapter;
    /**
     * Query parameters shared by every list request. requestNetWork adds orderid each time, the
     * search button adds keyword, and the refresh icon clears both. A keyword therefore stays in
     * effect across pulls until that icon is tapped.
     */
    HashMap<String,String> map=new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_pre_payments);
        // Must follow setContentView, because binding searches the content view just set; initView
        // relies on these fields being non-null.
        ButterKnife.bind(this);
        mActionBar.setTitle("关联预付款");
        initView();
    }

    private void initView() {
        mOrderid = getIntent().getStringExtra("orderid");
        mGsonRequest = new GsonRequest(this);
        inadapter = new Inadapter();
        mRecyclerView.setAdapter(inadapter);
        historyInadapter = new HistoryInadapter();
        mHistoryRecyclerView.setAdapter(historyInadapter);
        mScrollView.setHeaderViewColor(R.color.blue, R.color.blue, android.R.color.white);
        mScrollView.setRefreshProgressStyle(23);
        // requestNetWork is reached only through this listener, so every refreshWithPull call in
        // the class depends on it being registered here first.
        mScrollView.setRefreshListener(new PullScrollView.RefreshListener() {
            @Override
            public void onRefresh() {
                requestNetWork();
            }
        });
        // First load. Both adapters are already attached above, so setData can refresh them when
        // the response arrives.
        mScrollView.refreshWithPull();
        initMagicIndicator();

        // Stores the typed text as keyword, even when it is empty, then reloads. The key is sent
        // on every later pull as well.
        mTvSearch.setOnClickListener(v->{
            String info = mEtInfo.getText().toString();
            map.put("keyword",info);
            hideKeyboard(mTvSearch);
            mScrollView.refreshWithPull();
        });

        // Clears the whole map rather than only keyword. The order filter survives because
        // requestNetWork puts orderid back before each request.
        mIvRefresh.setOnClickListener(v->{
            map.clear();
            mEtInfo.setText("");
            hideKeyboard(mIvRefresh);
            mScrollView.refreshWithPull();
        });
        mRlEdit.setOnClickListener(v->{showKeyboard(mEtInfo);});
    }

    /**
     * Posts one prepayment id with an order id. It builds its own local map, so the search keyword
     * in the shared field is not sent. A response with code 1 and one with any other code each
     * show a dialog whose "我知道了" choice triggers a refresh. A transport failure only closes the
     * loading view and shows the error text, with no refresh.
     */
    public void linkOrder(String id,String orderid){
        HashMap<String,String> map=new HashMap<>();
        map.put("id",id);
        map.put("orderid",orderid);
        showLoadView("提交中");
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Wxxcx&a=post_Associated&token=YOUR_TOKEN", map,Prepayments.class, new CallBack<Prepayments>() {
            @Override
            public void onResponse(Prepayments result) {
                dismissProgressDialog();
                if (result.getCode()==1) {
                    new LinkOrderDialog(mContext, R.drawable.ic_link_ok, "关联成功", "此订单已成功关联一条预付款", "", "我知道了", "0",R.color.linkgraycolor,R.color.linkbluecolor,"", "", new LinkOrderDialog.CallBack() {
                        @Override
                        public void click(String type,String id,String orderid) {
                            if ("我知道了".equals(type)) {
                                mScrollView.refreshWithPull();
                            }
                        }
                    }).showDialog();
                }else {
                    // Uses the server's message as the failure reason; acknowledging follows the
                    // same refresh path as success.
                    new LinkOrderDialog(mContext, R.drawable.ic_link_error, "关联失败", result.getMessage(), "", "我知道了", "0",R.color.linkgraycolor,R.color.red,"", "", new LinkOrderDialog.CallBack() {
                        @Override
                        public void click(String type,String id,String orderid) {
                            if ("我知道了".equals(type)) {
                                mScrollView.refreshWithPull();
                            }
                        }
                    }).showDialog();
                }
            }
            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext,error);
            }
        });
    }


    /**
     * Sends the shared map with orderid set, so any keyword stored by the search button goes
     * along. The refresh indicator is ended on both paths. On a response whose code is not 1,
     * nothing is redrawn and no message is shown, so the previous data stays on screen.
     */
    private void requestNetWork() {
        map.put("orderid",mOrderid);
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Wxxcx&a=get_AssPayment&token=YOUR_TOKEN", map, Prepayments.class, new CallBack<Prepayments>() {
            @Override
            public void onResponse(Prepayments result) {
                dismissProgressDialog();
                mScrollView.setRefreshCompleted();
                if(result.getCode()==1){
                    setData(result);
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                mScrollView.setRefreshCompleted();
                ToastUtil.showMessage(mContext,error);
            }
        });
    }

    /**
     * Fills the order summary, then derives display fields for each cash record before handing
     * both lists to their adapters. The derived year, month and day are stored on the records, so
     * the history holder only reads them.
     */
    private void setData(Prepayments result) {
        PhotoListDataBean.OrdersBean orders = result.getOrders();

        mTvOrderPayForKey.setText("订单号："+orders.getOrderpayforkey());
        mTvManName.setText("男士姓名："+orders.getMname());
        mTvWomanName.setText("女士姓名："+orders.getWname());
        mTvCreateDate.setText("成交时间："+orders.getBooktime());
        mTvComboGet.setText("套系应收："+orders.getOrder_price());
        mTvComboYiShou.setText("套系已收："+orders.getPackage_payfor());
        mTvTwoSaleYing.setText("二销应收："+orders.getTwosales());
        mTvTwoSaleYi.setText("二销已收："+orders.getSale_payfor());
        mTvOtherMoney.setText("其它："+orders.getOther_payfor());
        mTvOrderTailMoney.setText("订单尾款："+orders.getWeikuan());
        mTvGetMoneyBank.setText("收款账户："+orders.getAccountname());

        ArrayList<Prepayments.PayforLogo> payforlogs = result.getPayforlogs();


        String lastYear = "";

        // Each createtime must hold a date and a time separated by a space, and the date must have
        // three dash-separated parts. For a value shaped YYYY-MM-DD hh:mm:ss, day becomes
        // hh:mm:ss, year becomes YYYY and month becomes MM-DD.
        for (Prepayments.PayforLogo payforlog : payforlogs) {
            String time = payforlog.getCreatetime();
            String[] split = time.split(" ");
            payforlog.setDay(split[1]);
            String[] split1 = split[0].split("-");
            String year = split1[0];//截取时间字符串
            String month = split1[1]+"-"+split1[2];//截取时间字符串
            payforlog.setYear(year);
            payforlog.setMonth(month);
            // A header is set only when the year differs from the previous record's year, so
            // grouping follows the server's order. Years A, A, B give headers true, false, true,
            // while A, B, A give three headers.
            if(year.equals(lastYear)){
                payforlog.setHeader(false);
            }else {
                payforlog.setHeader(true);
                lastYear=year;
            }
        }
        // The tab handler later reads historyInadapter's item count to choose between the history
        // list and the empty view.
        historyInadapter.refresh(payforlogs);
        inadapter.refresh(result.getAdvance());

    }

    /**
     * Builds the two-tab strip over mStr. The tabs are not tied to a pager: each title's click
     * moves the indicator itself through onPageSelected and then swaps visibility.
     */
    public void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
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
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        // Link tab: shows the search input and hides both history views.
                        if (index == 0) {
                            mLlInput.setVisibility(View.VISIBLE);
                            mHistoryRecyclerView.setVisibility(View.GONE);
                            mRlEmpty.setVisibility(View.GONE);
                        } else {
                            mLlInput.setVisibility(View.GONE);
                            // The list-or-empty choice is made only at click time. If a later
                            // refresh changes the history count while this tab is open, visibility
                            // stays as it was until the tab is clicked again.
                            if(historyInadapter.getItemCount()==0){
                                mRlEmpty.setVisibility(View.VISIBLE);
                                mHistoryRecyclerView.setVisibility(View.GONE);
                            }else {
                                mHistoryRecyclerView.setVisibility(View.VISIBLE);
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
        // Releases the view references bound in onCreate through the activity's binder.
        ButterKnife.unbind(this);
    }

    /**
     * Adapter for prepayments that can be linked. setData fills it from result.getAdvance(), and
     * rows read their record by position from mTList.
     */
    public class Inadapter extends CommonAdapter<Prepayments.PayforLogo> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wx_link_prepayments, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_payfor_time)
            TextView mTvPayforTime;
            @Bind(R.id.tv_man_name)
            TextView mTvManName;
            @Bind(R.id.tv_man_phone)
            TextView mTvManPhone;
            @Bind(R.id.tv_woman_name)
            TextView mTvWomanName;
            @Bind(R.id.tv_woman_phone)
            TextView mTvWomanPhone;
            @Bind(R.id.tv_get_money_bank)
            TextView mTvGetMoneyBank;
            @Bind(R.id.tv_shou_quan_phone)
            TextView mTvShouQuanPhone;
            @Bind(R.id.tv_pay_money)
            TextView mTvPayMoney;
            @Bind(R.id.tv_pay_man)
            TextView mTvPayMan;
            @Bind(R.id.tv_serial_number)
            TextView mTvSerialNumber;
            @Bind(R.id.tv_2)
            TextView mTv2;


            CardViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }

            /**
             * The click listener is replaced on each bind and captures this position's record, so
             * a recycled row links the record it currently shows.
             */
            public void bindPosition(int position) {
                Prepayments.PayforLogo payforLogo = mTList.get(position);
                mTvPayforTime.setText(payforLogo.getPayment_time());
                mTvManName.setText(payforLogo.getMname());
                mTvManPhone.setText(payforLogo.getMphone());
                mTvWomanName.setText(payforLogo.getWname());
                mTvWomanPhone.setText(payforLogo.getWphone());
                mTvGetMoneyBank.setText(payforLogo.getAccountname());
                mTvShouQuanPhone.setText(payforLogo.getAuth_tel());
                mTvPayMoney.setText(payforLogo.getPayfor());
                mTvPayMan.setText(payforLogo.getPayeename());
                mTvSerialNumber.setText(payforLogo.getSerialnumber());
                mTv2.setOnClickListener(v->{

                    // isrepeat equal to 1 asks for confirmation first: the record id and mOrderid
                    // go into the dialog's data, and only a "继续" type in the callback calls
                    // linkOrder with the id and orderid it receives. Any other isrepeat value
                    // links at once.
                    if(payforLogo.getIsrepeat()==1){
                        LinkOrderDialog mLinkOrderDialog = new LinkOrderDialog(mContext, new LinkOrderDialog.CallBack() {
                            @Override
                            public void click(String type,String id,String orderid) {
                                if ("继续".equals(type)) {
                                    linkOrder(id,orderid);
                                }
                            }
                        });
                        mLinkOrderDialog.setData(R.drawable.ic_link_phone, "电话不一致", "收款电话与订单中客人电话不一致请确认是否继续关联！", "取消", "继续", "1",R.color.linkgraycolor,R.color.linkbluecolor,payforLogo.getId(), mOrderid)
                                .showDialog();
                    }else {
                        linkOrder(payforLogo.getId(), mOrderid);
                    }


                });

            }
        }
    }

    /**
     * Adapter for cash records. Its rows rely on the year, month, day and header flag that setData
     * writes before calling refresh.
     */
    public class HistoryInadapter extends CommonAdapter<Prepayments.PayforLogo> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wx_pay_logo, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);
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
            @Bind(R.id.tv_pay_bank)
            TextView mTvPayBank;


            CardViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }

            public void bindPosition(CardViewHolder viewHolder, int position) {
                Prepayments.PayforLogo payforLogo = mTList.get(position);
                // Visibility is set on every bind, not only when the flag is true, so a recycled
                // row that showed a header hides it for a non-header record.
                mRlHeader.setVisibility(payforLogo.isHeader() ? View.VISIBLE : View.GONE);
                mTvYear.setText(payforLogo.getYear());
                mTvDate.setText(payforLogo.getMonth());
                mTvTime.setText(payforLogo.getDay());
                mTvLiuShuiNumber.setText(payforLogo.getSerialnumber());
                mTvPayMan.setText(payforLogo.getCreateor());
                mTvMoney.setText(payforLogo.getPayfor());
                mTvPaySort.setText(payforLogo.getPaymentname());
                mTvRemark.setText(payforLogo.getContent());
                mTvPayBank.setText(payforLogo.getAccountname());
            }
        }
    }


}
