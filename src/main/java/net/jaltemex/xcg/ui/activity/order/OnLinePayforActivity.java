/*
 * Shows one order's details, takes an amount and remark, requests a payment QR code and watches
 * for the payment to finish, with a second tab listing past payments. onCreate reads the order id
 * and calls initData, which builds the tabs, adapter, dialog and pull refresh, then starts a
 * refresh. Each refresh response goes to setData, which fills the labels and history and sets
 * mOpenType. submitData and checkPayState both branch on mOpenType, and checkPayState also uses
 * the mPayinfo kept by submitData. PayForDialog calls back into close and pre5s. mOpenType stays 0
 * until the first refresh response, so a submission before then takes the non-1 branch.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import butterknife.OnClick;

import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.BaoliuBean;
import net.jaltemex.xcg.model.ConfirmOrderInfo;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.dialog.PayForDialog;
import net.jaltemex.xcg.ui.dialog.PayforSuccessDialog;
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

public class OnLinePayforActivity extends BaseActivity implements PayForDialog.PayforCallback {

    @Bind(R.id.action_bar)
    ActionBarView mActionBar;
    @Bind(R.id.tap)
    MagicIndicator mTap;
    @Bind(R.id.view_line)
    View mViewLine;
    /**
     * Tab titles: the navigator's tab count and each title come from this array, and the tab click
     * handler treats index 0 as the input panel and any other index as the history panel.
     */
    private String[] mStr = {"扫码收款", "收款记录"};
    @Bind(R.id.rl_empty)
    RelativeLayout mRlEmpty;
    @Bind(R.id.tv_order_pay_for_key)
    TextView mTvOrderPayForKey;
    @Bind(R.id.tv_create_date)
    TextView mTvCreateDate;
    @Bind(R.id.tv_create_man)
    TextView mTvCreateMan;
    @Bind(R.id.tv_bao_liu_shou)
    TextView mTvBaoLiuShou;
    @Bind(R.id.tv_man_name)
    TextView mTvManName;
    @Bind(R.id.tv_man_phone)
    TextView mTvManPhone;
    @Bind(R.id.tv_woman_name)
    TextView mTvWomanName;
    @Bind(R.id.tv_woman_phone)
    TextView mTvWomanPhone;
    @Bind(R.id.et_price)
    EditText mEtPrice;
    @Bind(R.id.iv_2)
    ImageView mIv2;
    @Bind(R.id.ll_4)
    LinearLayout mLl4;
    @Bind(R.id.iv_1)
    ImageView mIv1;
    @Bind(R.id.ll_3)
    LinearLayout mLl3;
    @Bind(R.id.et_remark)
    EditText mEtRemark;
    @Bind(R.id.ll_input)
    LinearLayout mLlInput;
    @Bind(R.id.history_recyclerView)
    DragRecyclerView mHistoryRecyclerView;
    @Bind(R.id.ll_history)
    LinearLayout mLlHistory;
    @Bind(R.id.ll_pay_select)
    LinearLayout mLlPaySelect;
    @Bind(R.id.tv_agree)
    TextView mTvAgree;
    @Bind(R.id.btn_audit)
    LinearLayout mBtnAudit;
    @Bind(R.id.rootView)
    RelativeLayout mRootView;
    /**
     * Not bound through the binder; initData looks it up by hand, so it is null until initData
     * runs.
     */
    PullScrollView refreshLayout;
    /**
     * Selected payment option: 1 for ll_4 and 2 for ll_3, starting at 1. It is sent as paytype
     * only when mOpenType is not 1.
     */
    private int mPay_type = 1;
    /**
     * Read from the launching intent's "orderid" extra and sent with every request this activity
     * makes.
     */
    private String mOrderid;
    private GsonRequest mGsonRequest;
    /**
     * Set from the pay_type of each refresh response; 1 picks the first pair of endpoints and
     * hides the option picker, and any other value picks the second pair.
     */
    private int mOpenType;
    private Inadapter mInnerAdapter;
    private PayForDialog payForDialog;
    /**
     * Payinfo of the latest successful submission; null until one succeeds, and its out_trade_no
     * is added to each poll.
     */
    private BaoliuBean.Payinfo mPayinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_line_payfor);
        // Binding has to come before setTitle and initData, which both use the bound fields.
        ButterKnife.bind(this);
        mActionBar.setTitle("扫码付款");
        mGsonRequest = new GsonRequest(this);
        // Read before initData because initData ends by starting the refresh that sends this id.
        mOrderid = getIntent().getStringExtra("orderid");
        initData();
    }

    private void initData() {

        initMagicIndicator();
        mInnerAdapter = new Inadapter();
        // The adapter is attached before any refresh so that setData always has an adapter to
        // refresh.
        mHistoryRecyclerView.setAdapter(mInnerAdapter, false);
        // The activity passes itself as the callback, so the dialog's close and pre5s calls land
        // on the overrides below.
        payForDialog = new PayForDialog(mContext, this);
        //添加下拉刷新头
        refreshLayout = (PullScrollView) findViewById(R.id.scrollView);
        refreshLayout.setHeaderViewColor(R.color.blue, R.color.blue, android.R.color.white);
        refreshLayout.setRefreshProgressStyle(23);
        refreshLayout.setRefreshListener(new PullScrollView.RefreshListener() {
            @Override
            public void onRefresh() {
                requesetNetWork();
            }
        });
        mBtnAudit.setOnClickListener(v -> submitData());
        // requesetNetWork is called only from the listener set above, so the order details,
        // history and mOpenType all arrive through this refresh.
        refreshLayout.refreshWithPull();
    }

    private void submitData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderid", mOrderid);
        // pay_type and typeid are the same on every submission; the user's option travels
        // separately as paytype.
        map.put("pay_type", "1");
        map.put("typeid", "5");
        // Only emptiness is tested: an empty amount stops here with a toast and no request, and
        // any non-empty text is sent as payfor exactly as entered.
        if (TextUtils.isEmpty(mEtPrice.getText().toString())) {
            ToastUtil.showMessage(mContext, "请输入收银金额");
        } else {
            map.put("payfor", mEtPrice.getText().toString());
            // With mOpenType 1 the option row is hidden in setData, so no paytype is sent;
            // otherwise the value chosen in onClick, 1 or 2, goes along.
            if (mOpenType != 1)
                map.put("paytype", mPay_type + "");
            if (!TextUtils.isEmpty(mEtRemark.getText().toString()))
                map.put("desc", mEtRemark.getText().toString());
            String url;
            // checkPayState picks its polling endpoint with the same mOpenType test, so the two
            // branches must change together.
            if (mOpenType == 1) {
                url = "https://api.host.example/index.php?g=Cgyapi_test&m=Xacbank&a=XacBank_pay&token=YOUR_API_TOKEN";
            } else {
                url = "https://api.host.example/index.php?g=Cgyapi_test&m=Pabank&a=PaBank_pay&token=YOUR_API_TOKEN";
            }
            mGsonRequest.function(url, map, BaoliuBean.class, new CallBack<BaoliuBean>() {
                @Override
                public void onResponse(BaoliuBean result) {
                    // On code 1 the payinfo is kept for polling, and its code url, names and
                    // amount fill the dialog before it opens; any other code only shows the
                    // server's message.
                    if (result.getCode() == 1) {
                        mPayinfo = result.getPayinfo();
                        payForDialog.setData(mPayinfo.getCode_url(), mPayinfo.getName(), mPayinfo.getPayfor(), mPayinfo.getMname(), mPayinfo.getWname());
                        payForDialog.showDialog();
                    } else ToastUtil.showMessage(mContext, result.getMessage());
                }

                @Override
                public void onFailure(String error) {
                    // A failed submission leaves mPayinfo as it was and shows the error text.
                    ToastUtil.showMessage(mContext, error);
                }
            });
        }
    }

    private void requesetNetWork() {
        HashMap<String, String> map = new HashMap<>();
        // Only the order id is sent; one response carries the order details, payment history and
        // pay type, all applied by setData.
        map.put("orderid", mOrderid);
        mGsonRequest.function("https://api.host.example/index.php?g=Cgyapi_test&m=Customer&a=get_PayInfo&token=YOUR_API_TOKEN", map, BaoliuBean.class, new CallBack<BaoliuBean>() {
            @Override
            public void onResponse(BaoliuBean result) {
                // The pull indicator is completed for every response.
                refreshLayout.setRefreshCompleted();
                if (result.getCode() == 1) {
                    setData(result);
                } else ToastUtil.showMessage(mContext, result.getMessage());
            }

            @Override
            public void onFailure(String error) {
                // Completing on failure as well keeps the pull header from staying in its loading
                // state after a network error.
                refreshLayout.setRefreshCompleted();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    private void setData(BaoliuBean result) {
        // Read before anything is submitted, because submitData and checkPayState branch on it;
        // the option row is hidden for 1 because that path sends no paytype.
        mOpenType = result.getPay_type();
        mLlPaySelect.setVisibility(mOpenType == 1 ? View.GONE : View.VISIBLE);
        PhotoListDataBean.OrdersBean orderinfo = result.getOrderinfo();
        mTvOrderPayForKey.setText("订单号：" + orderinfo.getBaoliunumber());
        mTvCreateDate.setText("创建时间：" + orderinfo.getOpen_order_time());
        mTvCreateMan.setText("创建人：" + orderinfo.getBaoliupersonname());
        mTvBaoLiuShou.setText("保留实收：" + orderinfo.getPayfor());
        mTvManName.setText("男士姓名：" + orderinfo.getMname());
        mTvManPhone.setText("男士电话：" + orderinfo.getMphone());
        mTvWomanName.setText("女士姓名：" + orderinfo.getWname());
        mTvWomanPhone.setText("女士电话：" + orderinfo.getWphone());
        ArrayList<BaoliuBean.Retentionpayfor> retentionpayfor = result.getRetentionpayfor();
        // lastYear holds the year of the most recent header, and only neighbouring records are
        // compared; for example, years A, A, B give header flags true, false, true.
        String lastYear = "";
        for (BaoliuBean.Retentionpayfor payforlog : retentionpayfor) {
            // checktime needs a space and a date part with two hyphens: split[1] becomes the time,
            // and date parts [Y, M, D] give year Y and month "M-D". Text without a space throws
            // ArrayIndexOutOfBoundsException here.
            String[] split = payforlog.getChecktime().split(" ");
            payforlog.setDay(split[1]);
            String[] yearAndMonth = split[0].split("-");
            String year = yearAndMonth[0];
            String month = yearAndMonth[1] + "-" + yearAndMonth[2];
            payforlog.setYear(year);
            payforlog.setMonth(month);
            // 年份与上一个头部的年份不同时才显示头部
            if (year.equals(lastYear)) {
                payforlog.setHeader(false);
            } else {
                payforlog.setHeader(true);
                lastYear = year;
            }
        }
        // The processed list replaces the adapter's contents; the history tab checks the item
        // count when clicked, so opening it after this shows the list rather than the empty view.
        mInnerAdapter.refresh(retentionpayfor);//刷新数据
    }

    /**
     * Reached through the binder's listeners on ll_4 and ll_3; each click stores the option and
     * repaints both icons.
     */
    @OnClick({R.id.ll_4, R.id.ll_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_4:
                mPay_type = 1;
                setStatus();
                break;
            case R.id.ll_3:
                mPay_type = 2;
                setStatus();
                break;
        }
    }

    /**
     * mIv1 marks option 2 (ll_3) and mIv2 marks option 1 (ll_4); any value other than 2 is drawn
     * as option 1.
     */
    public void setStatus() {
        if (2 == mPay_type) {
            mIv1.setImageResource(R.drawable.ic_cart_select);
            mIv2.setImageResource(R.drawable.ic_cart_nomal);
        } else {
            mIv1.setImageResource(R.drawable.ic_cart_nomal);
            mIv2.setImageResource(R.drawable.ic_cart_select);
        }
    }

    public void initMagicIndicator() {
        // Builds a two-tab strip with no pager behind it, so each tab click has to move the
        // indicator and swap the visible panels itself.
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
                        // Nothing else reports page changes, so the navigator is told about the
                        // selection directly and redrawn, which lets the title colours and the
                        // line follow the tap.
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        // Tab 0 shows the amount input and the submit button; any other tab hides
                        // both and shows either the history list or the empty view.
                        if (index == 0) {
                            mLlInput.setVisibility(View.VISIBLE);
                            mLlHistory.setVisibility(View.GONE);
                            mBtnAudit.setVisibility(View.VISIBLE);
                            mRlEmpty.setVisibility(View.GONE);
                        } else {
                            mLlInput.setVisibility(View.GONE);
                            /**
                             *因为在刚进入页面时没有向 mInnerAdapter 中添加数据，
                             * 所以当刚进去时mInnerAdapter.getItemCount()为0，显示“无数据”
                             */
                            if (mInnerAdapter.getItemCount() == 0) {
                                mRlEmpty.setVisibility(View.VISIBLE);
                                mLlHistory.setVisibility(View.GONE);
                            } else {
                                mLlHistory.setVisibility(View.VISIBLE);
                                mRlEmpty.setVisibility(View.GONE);
                            }
                            mBtnAudit.setVisibility(View.GONE);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, 18 dp, instead of the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#2B53F3"));
                indicator.setLineWidth(Tools.dp2px(18));
                return indicator;
            }
        });
        mTap.setNavigator(commonNavigator);
    }


    /**
     * Called by PayForDialog through the callback; clears the amount and remark so the next
     * payment starts from empty fields.
     */
    @Override
    public void close() {
        mEtPrice.setText("");
        mEtRemark.setText("");
    }

    /**
     * Each call from the dialog makes exactly one poll.
     */
    @Override
    public void pre5s() {
        checkPayState();
    }

    /**
     * 在拿到支付二维码显示在 Dialog 中时，每隔 5s 请求一次网络获取支付结果 ，如果支付成功，显示支付成功页面
     */
    private void checkPayState() {
        // out_trade_no is added only after a submission has succeeded; before that the poll
        // carries just the order id.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderid);
        if (mPayinfo != null)
            params.put("out_trade_no", mPayinfo.getOut_trade_no());
        String url;
        if (mOpenType == 1) {
            url = "https://api.host.example/index.php?g=Cgyapi_test&m=Xacbank&a=notifyurlmessage&token=YOUR_API_TOKEN";
        } else {
            url = "https://api.host.example/index.php?g=Cgyapi_test&m=Pabank&a=notifyurlmessage&token=YOUR_API_TOKEN";
        }
        mGsonRequest.function(url, params, ConfirmOrderInfo.class, new CallBack<ConfirmOrderInfo>() {
            @Override
            public void onResponse(ConfirmOrderInfo result) {
                // Code 1 calls stopTime on the QR dialog and shows a success dialog whose close
                // also dismisses the QR dialog; any other code changes nothing.
                if (result.getCode() == 1) {
                    payForDialog.stopTime();
                    PayforSuccessDialog payforSuccessDialog = new PayforSuccessDialog(mContext, new PayforSuccessDialog.CallBack() {
                        @Override
                        public void close() {
                            payForDialog.dismiss();
                        }
                    });
                    payforSuccessDialog.showDialog();
                }
            }

            // A failed poll is dropped without any message.
            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the activity's view references through its binder's unbind.
        ButterKnife.unbind(this);
    }

    /**
     * Adapter for the history list: CommonAdapter holds the items in mTList, setData fills them
     * through refresh, and every item uses one row layout whose year header is shown or hidden per
     * row.
     */
    public class Inadapter extends CommonAdapter<BaoliuBean.Retentionpayfor> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            // Inflating without a parent leaves the row without the layout params of its XML root,
            // which is why bindPosition sets the width itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shou_yin_duo, null);
            viewHolder = new CardViewHolder(v);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            // bindPosition reads the record at position from mTList and fills the holder's own
            // fields.
            viewHolder.bindPosition(viewHolder, position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_year)
            TextView mTvYear;
            @Bind(R.id.iv_1)
            ImageView mIv1;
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
            @Bind(R.id.ll_1)
            LinearLayout mLl1;

            /**
             * Binds through CardViewHolder$$ViewBinder with the row as source, so lookups stay
             * inside this row.
             */
            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(CardViewHolder viewHolder, int position) {
                //解决item宽度不能铺满屏幕问题
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                // A row inflated without a parent can have null params, so new ones are made at
                // full screen width with wrap-content height; otherwise only the width is changed.
                // getResources here resolves to the enclosing activity.
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);
                BaoliuBean.Retentionpayfor erxiao = mTList.get(position);
                // The header shows only on records that setData flagged as the first of their
                // year, but the year text is set on every row so a reused row shows the right year
                // whenever its header becomes visible.
                mRlHeader.setVisibility(erxiao.isHeader() ? View.VISIBLE : View.GONE);
                mTvYear.setText(erxiao.getYear());
                mTvDate.setText(erxiao.getMonth());
                mTvTime.setText(erxiao.getDay());
                mTvLiuShuiNumber.setText(erxiao.getSerialnumber());
                mTvPayMan.setText(erxiao.getPaypersonname());
                // The amount is shown exactly as received, after a ￥ sign, with no number
                // formatting.
                mTvMoney.setText("￥" + erxiao.getPayfor());
                mTvPaySort.setText(erxiao.getPayfortypename());
                mTvRemark.setText(erxiao.getRemark());
            }

        }


    }
}
