/*
 * Shows an order and collects a payment for it, either as a package payment with a two-tab switch
 * between package and other payments, or as a second-sale payment, depending on the intent's
 * "type" extra. onCreate finds the views, reads the order id, starts getOrderInfo and wires the
 * listeners. getOrderInfo fills the order details and amount tags, the category lists and the
 * server's pay_type, which submitData and checkPayState later read. submitData validates the
 * inputs and posts the payment. An online payment opens a PayForDialog with the returned code URL,
 * and that dialog's pre5s and close callbacks drive checkPayState and finish the activity.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.ConfirmOrderInfo;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.UserData;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.ui.dialog.PayForDialog;
import net.jaltemex.xcg.ui.dialog.PayforSuccessDialog;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;
import net.jaltemex.xcg.widget.HEditText;
import net.jaltemex.xcg.widget.RecycleViewDivider;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * @Description 套系收款
 */
public class ComboPayforActivity extends BaseActivity implements PayForDialog.PayforCallback {
    private TextView mTvDate;
    private TextView mTvOrderNumber;
    private TextView mTvName;
    private LinearLayout mLlRight;
    private ImageView mIvRight;
    private ActionBarView mActionBar;
    private RecyclerView mRecyclerView;
    private LinearLayout mLlRemark;
    private TextView mTvRemark;
    private TextView mTvOrderTotal;
    private TextView mTvOrderDebt;
    private TextView mTvTermsService;
    private TextView mTvOrderPayForKey;
    private TextView mTvOkTime;
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;
    private TextView mTv4;
    private RadioGroup mRgPayType;
    private RadioGroup mRgCombo;
    private RadioButton mRb1;
    private RadioButton mRb2;
    private RadioButton mRb3;
    private HEditText mEtPhone;
    private TextView mTvPhone;
    private LinearLayout mLlPayType;
    private TextView mTvPushMan;
    private LinearLayout mLlMan;
    private TextView mTvSaleMan;
    private HEditText mEtRemark;
    private LinearLayout mLlCgPay;
    private LinearLayout mLlHandPay;
    private RadioButton mRbCgPay;
    private RadioButton mRbHandPay;
    private LinearLayout mLlPayMoney;
    private LinearLayout mLlOrderBody;
    private LinearLayout mLlPayMoney1;
    private RelativeLayout mRootView;
    private TextView mTvSubmit;

    /**
     * Request code for the salesman picker, matched again in onActivityResult.
     */
    private final int REQ_SALE = 111;
    private GsonRequest mGsonRequest;
    /**
     * Set to "1", "2" or "3" by the three amount radio buttons, and sent as otherpay unless the
     * "其他款" tab is active.
     */
    private String mType = "1";
    /**
     * mActivityName starts from the intent and is changed by the tabs; it picks the endpoint in
     * getOrderInfo and the branch in submitData. mPay_type comes from the server; "2" selects the
     * Pabank endpoints and requires a wallet choice.
     */
    private String mActivityName, mPay_type;
    //1微信2支付宝3银联
    private String mWxorAli;
    private String mPayType = "1";//付款方式(线上1/线下2)
    /**
     * Sent as orderid with every request; it is read once from the intent.
     */
    private String mOrderid;

    /**
     * The three wallet rows and the row that holds them; tapping a row selects its RadioButton and
     * clears the other two.
     */
    private LinearLayout mLlPayWx,mLlPayAli,mLlPayYun,mLlPaySort;
    private RadioButton mRbPayWx;
    private RadioButton mRbPayAli;
    private RadioButton mRbPayYun;

    /**
     * Created in initView with this activity as its callback, and reused for each online payment.
     */
    private PayForDialog payForDialog;

    /**
     * The index last picked in either popup, or -1 when none was picked; both popups also open
     * with it preselected.
     */
    private int orderTypePosition = -1;
    private HorizontalAdapter horizontalAdapter;
    /**
     * Id and name of the chosen salesman; both go back to the picker, and the id is sent as
     * salesman when it is not empty.
     */
    private String selectid = "";
    private String selectname = "";
    /**
     * Backing list of the cashier-category popup, swapped between the two server lists by the
     * radio buttons and getOrderInfo.
     */
    ArrayList<ConfirmOrderInfo.Paytypes> types = new ArrayList<>();
    /**
     * Both lists are filled only on the second-sale branch of getOrderInfo; rb_1 switches to the
     * first and rb_3 to the second.
     */
    private ArrayList<ConfirmOrderInfo.Paytypes> mPaytypes,mPaytypess;

    /**
     * findView must run first because initView and the order response write into the fields it
     * fills, and initData must set mActivityName before initView branches on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combo_payfor);
        ButterKnife.bind(this);
        findView();
        initData();
        initView();
    }

    /**
     * Every field is looked up here, including the order-detail TextViews declared at the end of
     * the class.
     */
    private void findView() {
        mActionBar = (ActionBarView) findViewById(R.id.action_bar);
        mTvDate = (TextView) findViewById(R.id.tv_date);
        mTvOrderNumber = (TextView) findViewById(R.id.tv_order_number);
        mTvBabyBirthday = (TextView) findViewById(R.id.tv_baby_birthday);
        mTvBabyName = (TextView) findViewById(R.id.tv_baby_name);
        mTvBabySex = (TextView) findViewById(R.id.tv_baby_sex);
        mTvManname = (TextView) findViewById(R.id.tv_manname);
        mTvManphone = (TextView) findViewById(R.id.tv_manphone);
        mTvManqq = (TextView) findViewById(R.id.tv_manqq);
        mTvManWx = (TextView) findViewById(R.id.tv_man_wx);
        mTvWmenname = (TextView) findViewById(R.id.tv_wmenname);
        mTvWmenphone = (TextView) findViewById(R.id.tv_wmenphone);
        mTvWmenqq = (TextView) findViewById(R.id.tv_wmenqq);
        mTvWmenwx = (TextView) findViewById(R.id.tv_wmenwx);
        mTvSubscribeShop = (TextView) findViewById(R.id.tv_subscribe_shop);
        mTvTakeLevel = (TextView) findViewById(R.id.tv_take_level);
        mTvPersonCom = (TextView) findViewById(R.id.tv_person_com);
        mTvSubscribeDate = (TextView) findViewById(R.id.tv_subscribe_date);
        mTvDoor = (TextView) findViewById(R.id.tv_door);
        mTvNet = (TextView) findViewById(R.id.tv_net);
        mTvShopAddress = (TextView) findViewById(R.id.tv_shop_address);
        mTvComboName = (TextView) findViewById(R.id.tv_combo_name);
        mTvTaoxiName = (TextView) findViewById(R.id.tv_tao_xi_name);
        mTvManDressCount = (TextView) findViewById(R.id.tv_man_dress_count);
        mTvWomanDressCount = (TextView) findViewById(R.id.tv_woman_dress_count);
        mTvPhotoNumber = (TextView) findViewById(R.id.tv_photo_number);
        mTvJingXiuNumber = (TextView) findViewById(R.id.tv_jing_xiu_number);
        mTvPhotoLevel = (TextView) findViewById(R.id.tv_photo_level);
        mTvOutDoor = (TextView) findViewById(R.id.tv_out_door);
        mTvInDoor = (TextView) findViewById(R.id.tv_in_door);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mLlRight = (LinearLayout) findViewById(R.id.ll_right);
        mIvRight = (ImageView) findViewById(R.id.iv_right);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mLlRemark = (LinearLayout) findViewById(R.id.ll_remark);
        mTvRemark = (TextView) findViewById(R.id.tv_remark);
        mTvOrderTotal = (TextView) findViewById(R.id.tv_order_total);
        mTvOrderDebt = (TextView) findViewById(R.id.tv_order_debt);
        mTvTermsService = (TextView) findViewById(R.id.tv_terms_service);
        mTvOrderPayForKey = (TextView) findViewById(R.id.tv_order_pay_for_key);
        mTvOkTime = (TextView) findViewById(R.id.tv_ok_time);
        mTv1 = (TextView) findViewById(R.id.tv_1);
        mTv2 = (TextView) findViewById(R.id.tv_2);
        mTv3 = (TextView) findViewById(R.id.tv_3);
        mTv4 = (TextView) findViewById(R.id.tv_4);
        mRgPayType = (RadioGroup) findViewById(R.id.rg_pay_type);
        mRgCombo = (RadioGroup) findViewById(R.id.rg_combo);
        mRb1 = (RadioButton) findViewById(R.id.rb_1);
        mRb2 = (RadioButton) findViewById(R.id.rb_2);
        mRb3 = (RadioButton) findViewById(R.id.rb_3);
        mEtPhone = (HEditText) findViewById(R.id.et_phone);
        mLlPayType = (LinearLayout) findViewById(R.id.ll_pay_type);
        mTvPushMan = (TextView) findViewById(R.id.tv_push_man);
        mLlMan = (LinearLayout) findViewById(R.id.ll_man);
        mTvSaleMan = (TextView) findViewById(R.id.tv_sale_man);
        mEtRemark = (HEditText) findViewById(R.id.et_remark);
        mLlCgPay = (LinearLayout) findViewById(R.id.ll_cg_pay);
        mLlHandPay = (LinearLayout) findViewById(R.id.ll_hand_pay);
        mRbCgPay = (RadioButton) findViewById(R.id.rb_cg_pay);
        mRbHandPay = (RadioButton) findViewById(R.id.rb_hand_pay);
        mLlPayMoney = (LinearLayout) findViewById(R.id.ll_pay_money);
        mLlOrderBody = (LinearLayout) findViewById(R.id.ll_order_body);
        mLlPayMoney1 = (LinearLayout) findViewById(R.id.ll_pay_money1);
        mRootView = (RelativeLayout) findViewById(R.id.rootView);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        mRbType = (RadioGroup) findViewById(R.id.rg_type);
        mLlPayWx = (LinearLayout) findViewById(R.id.ll_pay_wx);
        mLlPayAli = (LinearLayout) findViewById(R.id.ll_pay_ali);
        mRbPayWx = (RadioButton) findViewById(R.id.rb_pay_wx);
        mRbPayAli = (RadioButton) findViewById(R.id.rb_pay_ali);
        mLlPayYun = (LinearLayout) findViewById(R.id.ll_pay_yun);
        mLlPaySort = (LinearLayout) findViewById(R.id.ll_pay_sort);
        mRbPayYun = (RadioButton) findViewById(R.id.rb_pay_yun);
        mLlTap = (LinearLayout) findViewById(R.id.ll_tap);
        mTap = (MagicIndicator) findViewById(R.id.tap);
    }

    /**
     * Both extras are read before getOrderInfo, because that request sends mOrderid and picks its
     * endpoint from mActivityName.
     */
    private void initData() {
        mGsonRequest = new GsonRequest(this);
        mActivityName = getIntent().getStringExtra("type");
        mOrderid = getIntent().getStringExtra("orderid");
         getOrderInfo();
    }

    /**
     * Sets up the layout mode for the payment type chosen by the intent, then attaches all click
     * and check listeners.
     */
    private void initView() {
        mActionBar.setTitle("扫码付款");
        mActionBar.setBackListener(v -> {
            finish();
        });
        // Online payment shows the wallet group again only when the server's pay_type is "2", the
        // same rule getOrderInfo applies.
        mLlCgPay.setOnClickListener(v -> {
            mPayType = "1";
            if ("2".equals(mPay_type)) mRbType.setVisibility(View.VISIBLE);
            mRbCgPay.setChecked(true);
            mRbHandPay.setChecked(false);
        });
        // Offline payment hides the wallet group, and submitData then leaves out paytype.
        mLlHandPay.setOnClickListener(v -> {
            mPayType = "2";
            mRbType.setVisibility(View.GONE);
            mRbHandPay.setChecked(true);
            mRbCgPay.setChecked(false);
        });
        // The three wallet rows behave as one radio group through setSelected, and each stores its
        // code in mWxorAli.
        mLlPayWx.setOnClickListener(v -> {
            mRbPayWx.setSelected(true);
            mRbPayAli.setSelected(false);
            mRbPayYun.setSelected(false);
            mWxorAli = "1";
        });
        mLlPayAli.setOnClickListener(v -> {
            mRbPayWx.setSelected(false);
            mRbPayAli.setSelected(true);
            mRbPayYun.setSelected(false);
            mWxorAli = "2";
        });
        mLlPayYun.setOnClickListener(v -> {
            mRbPayWx.setSelected(false);
            mRbPayAli.setSelected(false);
            mRbPayYun.setSelected(true);
            mWxorAli = "3";
        });
        // Only the package mode gets the tabs and the goods list adapter; the second-sale mode
        // hides the order body and the second amount option instead.
        if ("套系款".equals(mActivityName)) {
            String[] strings = new String[]{"套系款", "其他款"};
            initMagicIndicator(strings);
            mLlPayType.setVisibility(View.GONE);
            mEtPhone.setFocusable(true);
            // The package mode shows the amount selector row.
            mLlPayMoney1.setVisibility(View.VISIBLE);
            mRb3.setText("其他金额");
            // Vertical list of the package's goods, filled by getOrderInfo through
            // horizontalAdapter.refresh.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            horizontalAdapter = new HorizontalAdapter();
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(horizontalAdapter);
        } else if ("二销款".equals(mActivityName)) {
            mLlPayType.setVisibility(View.VISIBLE);
            mRb1.setText("内容确认");
            mLlPayMoney.setVisibility(View.VISIBLE);
            mEtPhone.setFocusable(true);
            mRb2.setVisibility(View.GONE);
            mLlOrderBody.setVisibility(View.GONE);
        }
        payForDialog = new PayForDialog(mContext, this);
        // In package mode each button copies an amount into mTvPhone: rb_1 the package price held
        // in mTv1's tag, rb_2 the balance held in mTv3's tag, and rb_3 the picked c_collection
        // entry. In other modes the buttons swap the category list and the salesman row instead.
        mRgCombo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        if ("套系款".equals(mActivityName)) {
                            if (mTv1.getTag() != null)
                                mTvPhone.setText(mTv1.getTag().toString());
                        } else {
                            mLlMan.setVisibility(View.GONE);
                            mTvPushMan.setText("");
                            mTvPushMan.setTag("");
                            // A first-option payment uses the first category list, and the reset
                            // of the push-man tag forces a fresh pick before submitting.
                            types = mPaytypes;
                        }
                        mType = "1";
                        break;
                    case R.id.rb_2:
                        if ("套系款".equals(mActivityName)) {
                            if (mTv3.getTag() != null)
                                mTvPhone.setText(mTv3.getTag().toString());
                        } else {
                            mLlMan.setVisibility(View.GONE);
                        }
                        mType = "2";
                        break;
                    case R.id.rb_3:
                        mType = "3";
                        if ("套系款".equals(mActivityName)) {
                            // The saved index is used only when it fits the current list; for
                            // example, index 2 with a two-entry list clears the amount instead.
                            if (orderTypePosition != -1 && c_collection != null && !c_collection.isEmpty() && orderTypePosition < c_collection.size())
                                mTvPhone.setText(c_collection.get(orderTypePosition).getMoney());
                            else mTvPhone.setText("");
                        } else {
                            // The third option needs a salesman and a new amount, so the row is
                            // shown and the earlier amount and category are cleared.
                            mLlMan.setVisibility(View.VISIBLE);
                            mTvPushMan.setText("");
                            mTvPushMan.setTag("");
                            mEtPhone.setText("");
                            types = mPaytypess;
                            // In these modes the third option is sent as type "2", overriding the
                            // "3" set above.
                            mType = "2";
                        }
                        break;
                }
            }
        });
        // The amount popup opens only for the third option and only after getOrderInfo has loaded
        // c_collection; a pick writes that entry's amount and remembers its index.
        mTvPhone.setOnClickListener(v -> {
            if ("3".equals(mType) && c_collection != null) {
                new SinglePopupWindow<>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mTvPhone.setText(c_collection.get(position).getMoney());
                    orderTypePosition = position;
                }, "成交方式", mContext, c_collection).showPopup(mRootView, orderTypePosition);
            }
        });
        // The pick stores the category id in the tag, which submitData requires as paytypeid.
        mTvPushMan.setOnClickListener(v -> {
            new SinglePopupWindow<>((singleWindow, position) -> {
                singleWindow.dismiss();
                mTvPushMan.setText(types.get(position).getName());
                mTvPushMan.setTag(types.get(position).getId());
                orderTypePosition = position;
            }, "收银类别", mContext, types).showPopup(mRootView, orderTypePosition);
        });
        // The current selection is passed in so the picker can show it; the result comes back
        // through onActivityResult with REQ_SALE.
        mLlMan.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ChoieEmployeeActivity.class);
            intent.putExtra("title", "销售人");
            intent.putExtra("type", "31");
            intent.putExtra("selectid",selectid);
            intent.putExtra("name",selectname);
            startActivityForResult(intent, REQ_SALE);
        });
        mTvSubmit.setOnClickListener(v -> {
            submitData();
        });
    }

    /**
     * Builds one title per string with a line indicator under the selected title; tapping a title
     * switches between package and other payment and reloads the order.
     */
    public void initMagicIndicator(String[] strings){
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the available width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return strings.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(strings[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#C1C1C1"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setMinWidth(Tools.dp2px(90));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No ViewPager drives this navigator, so the tap itself moves the
                        // indicator and redraws the titles.
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        // Tab 0 is the package payment with the amount selector; any other tab
                        // shows the category, salesman and free amount rows.
                        if (index==0){
                            mActivityName="套系款";
                            mLlPayType.setVisibility(View.GONE);
                            mLlMan.setVisibility(View.GONE);
                            mLlPaySort.setVisibility(View.VISIBLE);
                            mLlPayMoney1.setVisibility(View.VISIBLE);
                            mLlPayMoney.setVisibility(View.GONE);
                        }else {
                            mActivityName="其他款";
                            mLlPaySort.setVisibility(View.GONE);
                            mLlPayType.setVisibility(View.VISIBLE);
                            mLlMan.setVisibility(View.VISIBLE);
                            mLlPayMoney.setVisibility(View.VISIBLE);
                            mLlPayMoney1.setVisibility(View.GONE);
                        }
                        // The reload matters because the endpoint and the fields filled depend on
                        // the new mActivityName.
                        getOrderInfo();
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

    /**
     * Validates in a fixed order and returns after the first toast, so the request is sent only
     * when every required value is present. Example: package mode, online, pay_type "2", WeChat
     * row and rb_1 give pay_type=1, paytype=1, typeid=1, payfor equal to the price text,
     * otherpay=1, and package_weikuan from mTv3's tag.
     */
    private void submitData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pay_type", mPayType);
        // A wallet code is required and sent only for online payment when the server's pay_type is
        // "2".
        if ("1".equals(mPayType) && "2".equals(mPay_type)) {
            if (TextUtils.isEmpty(mWxorAli)) {
                ToastUtil.showMessage(mContext, "请选择支付方式");
                return;
            }
            params.put("paytype", mWxorAli);
        }
        // Package mode reads the amount from the selector text; every other mode reads it from the
        // free-text field and also needs a category.
        if ("套系款".equals(mActivityName)){
            params.put("typeid","1");
            if (TextUtils.isEmpty(mTvPhone.getText().toString())) {
                ToastUtil.showMessage(mContext, "请选择收款金额");
                return;
            }
            params.put("payfor", mTvPhone.getText().toString());
        }else {
            params.put("typeid","3");
            if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                ToastUtil.showMessage(mContext, "请输入收款金额");
                return;
            }
            params.put("payfor", mEtPhone.getText().toString());
            // The tag is null or empty until a category is picked from the popup.
            if (mTvPushMan.getTag()==null || TextUtils.isEmpty(mTvPushMan.getTag().toString())){
                ToastUtil.showMessage(mContext, "请选择收银类别");
                return;
            }
            params.put("paytypeid", mTvPushMan.getTag().toString());
            if (!TextUtils.isEmpty(selectid)){
                params.put("salesman", selectid);
            }
        }
        if (!TextUtils.isEmpty(mEtRemark.getText().toString())) {
            params.put("desc", mEtRemark.getText().toString());
        }
        // The other-payment tab always sends "2"; the other modes send the radio choice.
        if ("其他款".equals(mActivityName)) {
            params.put("otherpay", "2");
        } else {
            params.put("otherpay", mType);
        }
        // Sends "0" when mTv3 has no tag or an empty one, for example before the order has loaded.
        params.put("package_weikuan", mTv3.getTag() == null || TextUtils.isEmpty(mTv3.getTag().toString()) ? "0" : mTv3.getTag().toString());
        // The spinner appears only after validation, so an early return never leaves it showing.
        showLoadingProgressDialog();
        params.put("orderid", mOrderid);
        // Same pay_type rule as in checkPayState: "2" selects the Pabank endpoint, and any other
        // value, including null, selects Xacbank.
        mGsonRequest.function("2".equals(mPay_type)
                ? "https://api.example/index.php?g=Cgyapi_test&m=Pabank&a=PaBank_pay&token=YOUR_API_TOKEN"
                : "https://api.example/index.php?g=Cgyapi_test&m=Xacbank&a=XacBank_pay&token=YOUR_API_TOKEN",
                params, ConfirmOrderInfo.class, new CallBack<ConfirmOrderInfo>() {
            @Override
            public void onResponse(ConfirmOrderInfo result) {
                dismissProgressDialog();
                // Code 1 means accepted. Online payment opens the code dialog and keeps
                // out_trade_no for polling; offline payment is already done, so the success dialog
                // ends the activity with RESULT_OK.
                if (result.getCode() == 1) {
                    if ("1".equals(mPayType)) {
                        ConfirmOrderInfo.OrderPhotoDataBean.ComboGoodsBean payinfo = result.getPayinfo();
                        out_trade_no = result.getPayinfo().getOut_trade_no();
                        payForDialog.setData(payinfo.getCode_url(),payinfo.getName(),payinfo.getPayfor(),mname,wname);
                        payForDialog.showDialog();
                    } else {
                        new PayforSuccessDialog(mContext, new PayforSuccessDialog.CallBack() {
                            @Override
                            public void close() {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }).showDialog();
                    }
                } else {
                    // Any other code shows the server's message and leaves the form as it was so
                    // the user can retry.
                    new StutasDialog(mContext, "系统温馨提示", result.getMessage(), "好的", "好的", null).showDialog();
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
     * Empty until an online payment is accepted; sent with each status check and cleared when the
     * success dialog closes.
     */
    private String out_trade_no="";
    /**
     * Asks the server whether the current online payment has completed. On code 1 it stops the
     * dialog's timer and shows success; any other code and any failure change nothing, so the code
     * dialog stays open.
     */
    public void checkPayState() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderid);
        params.put("out_trade_no", out_trade_no);
        mGsonRequest.function("2".equals(mPay_type)
                ? "https://api.example/index.php?g=Cgyapi_test&m=Pabank&a=notifyurlmessage&token=YOUR_API_TOKEN"
                : "https://api.example/index.php?g=Cgyapi_test&m=Xacbank&a=notifyurlmessage&token=YOUR_API_TOKEN",
                params, ConfirmOrderInfo.class, new CallBack<ConfirmOrderInfo>() {
            @Override
            public void onResponse(ConfirmOrderInfo result) {
                if (result.getCode() == 1) {
                    payForDialog.stopTime();
                    new PayforSuccessDialog(mContext, new PayforSuccessDialog.CallBack() {
                        @Override
                        public void close() {
                            out_trade_no = "";
                            payForDialog.dismiss();
                        }
                    }).showDialog();
                }
            }
            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Loads the order for the current mode. The package mode uses get_orderInfo, and every other
     * mode, the other-payment tab included, uses get_Twosales. The response sets the pay-type rows
     * for all modes and then fills either the full order view or the second-sale summary.
     */
    private void getOrderInfo() {
        showLoadingProgressDialog();
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("orderid", mOrderid);
        mGsonRequest.function("套系款".equals(mActivityName)
                        ? "https://api.example/index.php?g=Cgyapi_test&m=Xacbank&a=get_orderInfo&token=YOUR_API_TOKEN"
                        : "https://api.example/index.php?g=Cgyapi_test&m=Xacbank&a=get_Twosales&token=YOUR_API_TOKEN",
                mParams, ConfirmOrderInfo.class, new CallBack<ConfirmOrderInfo>() {
                    @Override
                    public void onResponse(ConfirmOrderInfo result) {
                        dismissProgressDialog();
                        if (result.getCode() == 1) {
                            mPay_type = result.getPay_type();
                            // The wallet group, the offline row and the third wallet row each
                            // follow their own server flag, where "1" or "2" shows and anything
                            // else hides.
                            mRbType.setVisibility("2".equals(result.getPay_type()) ? View.VISIBLE : View.GONE);
                            mLlHandPay.setVisibility("1".equals(result.getIsmanual())?View.VISIBLE:View.GONE);
                            mLlPayYun.setVisibility("1".equals(result.getIsysf())?View.VISIBLE:View.GONE);
                            PhotoListDataBean.OrdersBean order = result.getOrder();
                            if (order!=null){
                                // These names are kept for the code dialog shown after an online
                                // payment.
                                mname = order.getMname();
                                wname = order.getWname();
                            }
                            // Both tab modes fill the full order view and the amount options for
                            // the third radio button.
                            if ("套系款".equals(mActivityName) || "其他款".equals(mActivityName)) {
                                c_collection = result.getC_collection();
                                if (order != null) {
                                String order_price = result.getOrder().getOrder_price();
                                mTvBabySex.setText(order_price);
                                mTvDate.setText(result.getOrder().getBespeakdate());
                                mTvOrderNumber.setText(result.getOrder().getOrderpayforkey());
                                mTvOrderPayForKey.setText("订单号：" + result.getOrder().getOrderpayforkey());
                                mTvComboName.setText("套系名称：" + result.getOrder().getComboname());
                                mTvTaoxiName.setText("套系名称：" + result.getOrder().getComboname());
                                mTvOkTime.setText("成交时间：" + result.getOrder().getBooktime());
                                mTvBabyBirthday.setText(result.getOrder().getBooktime());
                                mTvBabyName.setText(result.getOrder().getComboname());
                                mTvManname.setText(result.getOrder().getMname());
                                mTvManphone.setText(result.getOrder().getMphone());
                                mTvManqq.setText(result.getOrder().getMqq());
                                mTvManWx.setText(result.getOrder().getMwx());
                                mTvWmenname.setText(result.getOrder().getWname());
                                mTvWmenphone.setText(result.getOrder().getWphone());
                                mTvWmenqq.setText(result.getOrder().getWqq());
                                mTvWmenwx.setText(result.getOrder().getWwx());
                                mTvTakeLevel.setText(result.getOrder().getOrderlevelname());
                                mTvDoor.setText(result.getOrder().getMsname());
                                mTvPersonCom.setText(result.getOrder().getOrigin_name());
                                mTvShopAddress.setText(result.getOrder().getSource());
                                mTvSubscribeDate.setText(result.getOrder().getBespeakdate());
                                mTvSubscribeShop.setText(result.getOrder().getShop_name());
                                mTvOrderTotal.setText(result.getOrder().getOrderdisprice());
                                mTvOrderDebt.setText(result.getOrder().getDebt());
                                mTvNet.setText(result.getOrder().getWxname());
                                if (TextUtils.isEmpty(result.getOrder().getApplydescr())) {
                                    mLlRemark.setVisibility(View.GONE);
                                } else {
                                    mLlRemark.setVisibility(View.VISIBLE);
                                    mTvRemark.setText(result.getOrder().getApplydescr());
                                }
                                ConfirmOrderInfo.OrderPhotoDataBean.ComboGoodsBean comboinfo = result.getComboinfo();
                                if (comboinfo!=null) {
                                    mTvManDressCount.setText(comboinfo.getMan_dress2());
                                    mTvWomanDressCount.setText(comboinfo.getM_combos());
                                    mTvPhotoNumber.setText(comboinfo.getPhotonumber());
                                    mTvJingXiuNumber.setText(comboinfo.getVipphotonumber());
                                    mTvOutDoor.setText(comboinfo.getSitoutname());
                                    mTvInDoor.setText(comboinfo.getSitinname());
                                    mTvPhotoLevel.setText(comboinfo.getCamerlevel());
                                }
                                // The order terms are rendered as rich text into the terms view.
                                RichText.from(result.getOrderdetailsevernote()).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(mTvTermsService);
                                // Replaces the goods rows shown in the vertical list.
                                horizontalAdapter.refresh(result.getCombo_goods());
                                mTv1.setText("套系价格：" + result.getOrder().getOrderdisprice());
                                // The tags hold the raw amounts that the radio listener copies
                                // into mTvPhone and that submitData sends as package_weikuan.
                                mTv1.setTag(result.getOrder().getOrderdisprice());
                                mTv2.setText("套系已收：" + result.getOrder().getPackage_payfor());
                                mTv2.setTag(result.getOrder().getPackage_payfor());
                                mTv3.setText("套系尾款：" + result.getOrder().getPackage_weikuan());
                                mTv3.setTag(result.getOrder().getPackage_weikuan());
                                mTv4.setText("其他：" + result.getOrder().getOther_payfor());
                                // The package price is the default amount, matching rb_1.
                                mTvPhone.setText(result.getOrder().getOrderdisprice());
                                }
                                // Both tab modes fill the category popup from the second list.
                                types = result.getPaytypess();
                            } else {
                                // Second-sale mode keeps both lists so the radio buttons can swap
                                // between them, and starts on the first list to match rb_1.
                                mPaytypes = result.getPaytypes();
                                mPaytypess = result.getPaytypess();
                                types = mPaytypes;
                                if ("二销款".equals(mActivityName) && order != null){
                                    mTvOrderPayForKey.setText("订单号：" + result.getOrder().getOrderpayforkey());
                                    mTvTaoxiName.setText("套系名称：" + result.getOrder().getComboname());
                                    mTvOkTime.setText("成交时间：" + result.getOrder().getBooktime());
                                    mTv1.setText("二销应收：" + result.getOrder().getTwosales());
                                    mTv1.setTag(result.getOrder().getTwosales());
                                    mTv2.setText("二销已收：" + result.getOrder().getSale_payfor());
                                    mTv2.setTag(result.getOrder().getSale_payfor());
                                    mTv3.setText("二销尾款：" + result.getOrder().getTwosales_dept());
                                    // The outstanding second-sale amount is prefilled as the
                                    // amount to collect.
                                    mEtPhone.setText(result.getOrder().getTwosales_dept());
                                    mTv3.setTag(result.getOrder().getTwosales_dept());
                                    mTv4.setText("其他：" + result.getOrder().getOther_payfor());
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                        showToast(error);
                    }

                });
    }

    /**
     * Called from PayForDialog; the activity ends with RESULT_OK.
     */
    @Override
    public void close() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Each pre5s callback from the dialog starts one status check.
     */
    @Override
    public void pre5s() {
        checkPayState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Only a RESULT_OK from the salesman picker is handled; an absent employee clears the saved
     * selection, so no salesman is sent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            UserData employee = (UserData) data.getSerializableExtra("employee");
            switch (requestCode) {
                case REQ_SALE:
                    if (employee != null) {
                        mTvSaleMan.setText(employee.getName());
                        selectid = employee.getUserid();
                        selectname = employee.getName();
                    } else {
                        mTvSaleMan.setText("");
                        selectid = "";
                        selectname = "";
                    }
                    break;
            }
        }
    }

    /**
     * Adapter for the package goods; it reads the rows from the inherited mTList, which refresh
     * fills from getOrderInfo.
     */
    public class HorizontalAdapter extends CommonAdapter<ConfirmOrderInfo.OrderPhotoDataBean.ComboGoodsBean> {
        /**
         * Screen width in pixels, read once per adapter and used to size every row.
         */
        private final int mWidth = getResources().getDisplayMetrics().widthPixels;
        RecycleViewDivider mViewDivider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, getResources().getDimensionPixelOffset(R.dimen.dim20), Color.WHITE);
        RecycleViewDivider mDivider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, getResources().getDimensionPixelOffset(R.dimen.dim15), Color.WHITE);

        private HorizontalAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating without a parent leaves the row without layout params, which bindPosition
            // handles by creating them.
            View view = View.inflate(parent.getContext(), R.layout.item_produce_goods, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.tv_number)
            TextView mTvNumber;
            @Bind(R.id.tv_pname)
            TextView mTvPname;
            @Bind(R.id.tv_pnumber)
            TextView mTvPnumber;
            @Bind(R.id.ll_p_number)
            LinearLayout mLlPNumber;
            @Bind(R.id.tv_remark)
            TextView mTvRemark;
            @Bind(R.id.ll_remark)
            LinearLayout mLlRemark;
            @Bind(R.id.view_line)
            View mViewLine;

            public ViewHolder(View convertView) {
                super(convertView);
                ButterKnife.bind(this, convertView);
            }

            /**
             * Sets the row width to the screen width minus 40 pixels, for example 1080 to 1040,
             * and fills the row from mTList at that position.
             */
            public void bindPosition(int position) {
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(mWidth - 40, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    params.width = mWidth - 40;
                }
                itemView.setLayoutParams(params);
                if (position == mTList.size() - 1) {
                }
                // The last row has no separator; with three goods, only position 2 hides it.
                mViewLine.setVisibility(position == mTList.size() - 1 ? View.GONE : View.VISIBLE);
                ConfirmOrderInfo.OrderPhotoDataBean.ComboGoodsBean comboGoodsBean = mTList.get(position);
                mTvName.setText(comboGoodsBean.getGoodname());
                mTvNumber.setText("× " + comboGoodsBean.getGoodamount());
                String goodtypeid = comboGoodsBean.getGoodtypeid();
                // Only rows with type id "33" show the P count and sheet count row.
                if ("33".equals(goodtypeid)) {
                    mLlPNumber.setVisibility(View.VISIBLE);
                    mTvPname.setText("P数:" + comboGoodsBean.getGoodpnumber());
                    mTvPnumber.setText("张数:" + comboGoodsBean.getGoodpagenumber());
                } else {
                    mLlPNumber.setVisibility(View.GONE);
                }
                // The remark row appears only when the item has a non-empty remark.
                String auth_remark = comboGoodsBean.getRemarks();
                if (TextUtils.isEmpty(auth_remark)) {
                    mLlRemark.setVisibility(View.GONE);
                } else {
                    mLlRemark.setVisibility(View.VISIBLE);
                    mTvRemark.setText("备注:" + auth_remark);
                }
            }
        }
    }
    /**
     * Order-detail views filled by getOrderInfo in both tab modes.
     */
    private TextView mTvBabyBirthday;
    private TextView mTvBabyName;
    private TextView mTvBabySex;
    private TextView mTvManname;
    private TextView mTvManphone;
    private TextView mTvManqq;
    private TextView mTvManWx;
    private TextView mTvWmenname;
    private TextView mTvWmenphone;
    private TextView mTvWmenqq;
    private TextView mTvWmenwx;
    private TextView mTvSubscribeShop;
    private TextView mTvTakeLevel;
    private TextView mTvPersonCom;
    private TextView mTvSubscribeDate;
    private TextView mTvDoor;
    private TextView mTvNet;
    private TextView mTvShopAddress;
    private TextView mTvComboName;
    private TextView mTvTaoxiName;
    private TextView mTvManDressCount;
    private TextView mTvWomanDressCount;
    private TextView mTvPhotoNumber;
    private TextView mTvJingXiuNumber;
    private TextView mTvPhotoLevel;
    private TextView mTvOutDoor;
    private TextView mTvInDoor;
    /**
     * The wallet group; its visibility follows the server's pay_type and the online or offline
     * choice.
     */
    private RadioGroup mRbType;
    /**
     * Passed to the code dialog; they stay empty if the response had no order.
     */
    private String wname="",mname="";
    /**
     * Amount options for the third radio button, replaced on each tab-mode load and null before
     * the first one.
     */
    private ArrayList<ConfirmOrderInfo.OrderPhotoDataBean.ComboGoodsBean> c_collection;
    private LinearLayout mLlTap;
    private MagicIndicator mTap;
}
