/*
 * Runs a payment-collection screen for one order, with one tab for entering a payment from a
 * photographed receipt and one tab for the order's payment history. onCreate picks the payment
 * type from the activityName extra, then initData wires the widgets and starts a pull refresh,
 * whose listener calls requestNetWork; setData spreads that response into the views and the
 * HistoryInadapter. Picking a photo leads through onActivityResult to uploadFile and then
 * getDataForImage, which fill the money, key and time fields, while the popups and the employee
 * picker fill view tags and selectid. submitData gathers all of these into one request, and
 * confirming its success dialog clears the form and refreshes.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewBuilder;
import com.youga.recyclerview.DragRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.ProgressListener;
import net.jaltemex.xcg.https.okhttp.FileRequest;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.BaoliuBean;
import net.jaltemex.xcg.model.ConfirmOrderInfo;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.UserData;
import net.jaltemex.xcg.model.UserViewInfo;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.ImagePreviewActivity;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.ui.dialog.LinkOrderDialog;
import net.jaltemex.xcg.utils.PicSelectUtils;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;
import net.jaltemex.xcg.view.PullScrollView;
import net.jaltemex.xcg.widget.HEditText;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PhotoPayforActivity extends BaseActivity {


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
    @Bind(R.id.rb_1)
    RadioButton mRb1;
    @Bind(R.id.rb_2)
    RadioButton mRb2;
    @Bind(R.id.rg_combo)
    RadioGroup mRgCombo;
    @Bind(R.id.ll_1)
    LinearLayout mLl1;
    @Bind(R.id.tv_lei_bie)
    TextView mTvLeiBie;
    @Bind(R.id.ll_2)
    LinearLayout mLl2;
    @Bind(R.id.tv_fang_shi)
    TextView mTvFangShi;
    @Bind(R.id.ll_3)
    LinearLayout mLl3;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.ll_pay_money)
    LinearLayout mLlPayMoney;
    @Bind(R.id.tv_push_man)
    TextView mTvPushMan;
    @Bind(R.id.ll_sale_man)
    LinearLayout mLlSaleMan;
    @Bind(R.id.tv_payfor_address)
    TextView mTvPayforAddress;
    @Bind(R.id.et_remark)
    HEditText mEtRemark;
    @Bind(R.id.ll_payfor_address)
    LinearLayout mLlPayforAddress;
    @Bind(R.id.ll_input)
    LinearLayout mLlInput;
    @Bind(R.id.history_recyclerView)
    DragRecyclerView mHistoryRecyclerView;
    @Bind(R.id.rl_log)
    RelativeLayout mRlLog;
    @Bind(R.id.scrollView)
    PullScrollView mScrollView;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    @Bind(R.id.rootView)
    RelativeLayout mRootView;
    @Bind(R.id.iv_upload)
    ImageView mIvUpload;
    @Bind(R.id.ll_photo)
    LinearLayout mLlPhoto;
    @Bind(R.id.tv_create_date2)
    TextView mTvCreateDate2;
    @Bind(R.id.tv_two_sale_ying2)
    TextView mTvTwoSaleYing2;
    @Bind(R.id.tv_two_sale_yi2)
    TextView mTvTwoSaleYi2;
    @Bind(R.id.tv_order_tail_money2)
    TextView mTvOrderTailMoney2;
    @Bind(R.id.tv_other_money2)
    TextView mTvOtherMoney2;
    @Bind(R.id.ll_sample)
    LinearLayout mLlSample;
    /**
     * Request codes that onActivityResult uses to tell the photo picker's result apart from the
     * employee picker's.
     */
    private final int REQUEST_IMAGE = 111;
    private final int REQ_SALE = 222;
    private String mActivityName;
    private GsonRequest mGsonRequest;
    /**
     * mUrl holds the server save path of the uploaded receipt image; it stays empty until an
     * upload succeeds, and submitData sends it as img_url only when it is non-empty.
     */
    private String mUrl = "";
    private FileRequest mFileRequest;
    /**
     * weikuan and qiankuan are copied from the last loaded order and are always sent with a
     * submission, as empty strings before any successful load or after clearData.
     */
    private String weikuan = "";
    private String qiankuan = "";
    private HistoryInadapter inadapter;
    /**
     * Option lists from the server that back the three selection popups; each stays null until the
     * first successful load, and paytypes is also replaced whenever the radio selection changes.
     */
    private ArrayList<ConfirmOrderInfo.Paytypes> paytypes;
    private ArrayList<ConfirmOrderInfo.Paytypes> paymentTypes;
    private ArrayList<ConfirmOrderInfo.Paytypes> payforaddresses;
    private String mPaytime;
    /**
     * mMoney, mKey1 and mPaytime come from reading the uploaded image, are cleared before each
     * read, and are left out of a submission when empty.
     */
    private String mMoney;
    private String mKey1;
    private String mOrderid;
    /**
     * typeid is the payment item code sent with every load and every submission: 1 or 3 for the
     * first radio button, depending on the activity name, and 7 for the second.
     */
    private String typeid = "1";
    /**
     * selectid is the user id of the chosen salesperson; it is sent to the picker as the selectid
     * extra and as salesman on submit, and clearData leaves it unchanged.
     */
    private String selectid;
    /**
     * Last picked index in each popup, passed back to showPopup when that popup reopens; neither
     * clearData nor a radio change resets these.
     */
    private int mPayforTypePosition;
    private int mPayforSortPosition;
    private int mPayforAddressPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_payfor);
        ButterKnife.bind(this);
        // mGsonRequest carries every JSON request on this screen, so it must exist before initData
        // starts the first load.
        mGsonRequest = new GsonRequest(this);
        mActivityName = getIntent().getStringExtra("activityName");
        // The activity name sets which section is shown, the first radio button's label and the
        // starting typeid. The same string test is repeated when rb_1 is checked again, so both
        // places must agree.
        if (mActivityName.equals("拍摄收款")) {
            mLlPhoto.setVisibility(View.VISIBLE);
            mRb1.setText("套系款");
            typeid = "1";
        } else {
            mLlSample.setVisibility(View.VISIBLE);
            typeid = "3";
            mRb1.setText("内容确认");
        }
        // initData must run after ButterKnife.bind, because it uses the bound views at once.
        initData();
    }

    /**
     * Sets up the tabs, the history list and every listener, and only at the end starts the
     * refresh, so the adapter and the listeners exist before any response arrives.
     */
    private void initData() {
        mActionBar.setTitle("扫码收款");
        String[] strings = {"图片收款", "收款记录"};
        initMagicIndicator(strings);
        mOrderid = getIntent().getStringExtra("orderid");
        inadapter = new HistoryInadapter();
        mHistoryRecyclerView.setAdapter(inadapter);
        mFileRequest = new FileRequest(this);
        // Opens a single-image picker under REQUEST_IMAGE; the chosen file comes back through
        // onActivityResult, which uploads it.
        mIvUpload.setOnClickListener(v -> {
            PicSelectUtils.selectSingle2(PhotoPayforActivity.this, REQUEST_IMAGE, false, 1, false, null, false);
        });
        mScrollView.setHeaderViewColor(R.color.blue, R.color.blue, android.R.color.white);
        mScrollView.setRefreshProgressStyle(23);
        // Every pull refresh reloads the whole order for the current typeid; requestNetWork is
        // called only from this listener.
        mScrollView.setRefreshListener(new PullScrollView.RefreshListener() {
            @Override
            public void onRefresh() {
                requestNetWork();
            }
        });
        // Vertical scrolling is switched off, so the history list does not scroll on its own and
        // scrolling is left to the enclosing pull scroll view.
        mHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        /*选择收款类别 */
        mTvLeiBie.setOnClickListener(v -> new SinglePopupWindow<>((singleWindow, position) -> {
            // The picked option's id goes into the view's tag, which submitData sends as paytype;
            // the text is only for display. The index is kept so that the popup reopens on the
            // same item.
            singleWindow.dismiss();
            mPayforTypePosition = position;
            ConfirmOrderInfo.Paytypes paytypes1 = paytypes.get(position);
            String name = paytypes1.getName();
            String id = paytypes1.getId();
            mTvLeiBie.setText(name);
            mTvLeiBie.setTag(id);
        }, "收款类别", mContext, paytypes).showPopup(mRootView,mPayforTypePosition));
        /*收款方式*/
        mTvFangShi.setOnClickListener(v -> new SinglePopupWindow<>((singleWindow, position) -> {
            // Same pattern for the payment method: the id stored in the tag is sent as payby.
            singleWindow.dismiss();
            mPayforSortPosition = position;
            ConfirmOrderInfo.Paytypes paytypes1 = paymentTypes.get(position);
            String name = paytypes1.getName();
            String id = paytypes1.getId();
            mTvFangShi.setText(name);
            mTvFangShi.setTag(id);
        }, "收款方式", mContext, paymentTypes).showPopup(mRootView,mPayforSortPosition));
        /*选择销售人员*/
        mTvPushMan.setOnClickListener(v -> {
            // The picker returns under REQ_SALE, and onActivityResult copies the chosen name and
            // user id back into this screen.
            Intent intent = new Intent(mContext, ChoieEmployeeActivity.class);
            intent.putExtra("title", "销售人");
            intent.putExtra("type", "31");
            intent.putExtra("selectid", selectid);
            startActivityForResult(intent, REQ_SALE);
        });
        /*选择收款地址*/
        mTvPayforAddress.setOnClickListener(v -> new SinglePopupWindow<>((singleWindow, position) -> {
            // The picked address id is sent as payforaddressid.
            singleWindow.dismiss();
            mPayforAddressPosition = position;
            ConfirmOrderInfo.Paytypes paytypes1 = payforaddresses.get(position);
            String name = paytypes1.getName();
            String id = paytypes1.getId();
            mTvPayforAddress.setText(name);
            mTvPayforAddress.setTag(id);
        }, "收银地址", mContext, payforaddresses).showPopup(mRootView,mPayforAddressPosition));
        /*切换收款项目*/
        mRgCombo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching the radio button changes typeid and whether the salesperson row is
                // shown, then reloads only the category list for the new typeid; the order summary
                // and the history are not reloaded here.
                switch (checkedId) {
                    case R.id.rb_1:
                        mLlSaleMan.setVisibility(View.GONE);
                        if (mActivityName.equals("拍摄收款")) {
                            typeid = "1";
                        } else {
                            typeid = "3";
                        }
                        break;
                    case R.id.rb_2:
                        mLlSaleMan.setVisibility(View.VISIBLE);
                        typeid = "7";
                        break;
                }
                // getPayfortype clears the chosen category, so a category picked under the old
                // type is not sent with the new one.
                getPayfortype(typeid);
            }
        });
        mTvSubmit.setOnClickListener(v -> {
            submitData();
        });
        // Starts the pull refresh through which the screen's first load begins.
        mScrollView.refreshWithPull();
    }

    /**
     * 收款
     */
    private void submitData() {
        // type, orderid, weikuan and qiankuan are always put. Each other key is added only when
        // its source is non-empty or, for the three popup values, when the view's tag is non-null.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", typeid);
        if (!TextUtils.isEmpty(mUrl)) {
            map.put("img_url", mUrl);
        }
        if (!TextUtils.isEmpty(mMoney)) {
            map.put("payfor", mMoney);
        }
        if (!TextUtils.isEmpty(mKey1)) {
            map.put("mc_ordersn", mKey1);
        }
        // Tags are tested only for null. After clearData they hold empty strings, so paytype,
        // payby and payforaddressid are then sent empty until the user picks again.
        if (mTvLeiBie.getTag() != null) {
            map.put("paytype", mTvLeiBie.getTag().toString());
        }
        if (mTvFangShi.getTag() != null) {
            map.put("payby", mTvFangShi.getTag().toString());
        }
        if (!TextUtils.isEmpty(selectid)) {
            map.put("salesman", selectid);
        }
        if (mTvPayforAddress.getTag() != null) {
            map.put("payforaddressid", mTvPayforAddress.getTag().toString());
        }
        if (!TextUtils.isEmpty(mPaytime)) {
            map.put("createtime", mPaytime);
        }
        map.put("weikuan", weikuan);
        map.put("qiankuan", qiankuan);
        if (!TextUtils.isEmpty(mEtRemark.getText().toString())) {
            map.put("content", mEtRemark.getText().toString());
        }
        map.put("orderid", mOrderid);
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=payfor&a=payfor_post&token=YOUR_API_TOKEN",
                map, ConfirmOrderInfo.class, new CallBack<ConfirmOrderInfo>() {
            @Override
            public void onResponse(ConfirmOrderInfo result) {
                // Ends the pull-refresh indicator whatever the result, as the other request
                // callbacks also do.
                mScrollView.setRefreshCompleted();
                if (result.getCode() == 1) {
                    // On success a dialog is shown, and the form is cleared and reloaded only when
                    // its confirming button is clicked; the callback compares its type argument
                    // with the button label passed in here.
                    new LinkOrderDialog(mContext, R.drawable.ic_link_ok, "收款成功", "此订单已成功收款", "",
                            "我知道了", "0", R.color.linkgraycolor, R.color.linkbluecolor, "", "", new LinkOrderDialog.CallBack() {
                        @Override
                        public void click(String type, String id, String orderid) {
                            if ("我知道了".equals(type)) {
                                clearData();
                                mScrollView.refreshWithPull();
                            }
                        }
                    }).showDialog();
                } else {
                    ToastUtil.showMessage(mContext, result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                mScrollView.setRefreshCompleted();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    /**
     * Resets the receipt image, the values read from it and the three popup choices, writing empty
     * strings into the tags; typeid, the radio selection, selectid and the salesperson text are
     * left as they are.
     */
    private void clearData() {
        mIvUpload.setImageResource(R.drawable.ic_payfor_upload);
        mUrl = "";
        mMoney ="";
        mKey1 = "";
        mPaytime ="";
        weikuan="";
        qiankuan="";
        mTvLeiBie.setText("");
        mTvLeiBie.setTag("");
        mTvFangShi.setText("");
        mTvFangShi.setTag("");
        mTvPhone.setText("");
        mTvPayforAddress.setText("");
        mTvPayforAddress.setTag("");
        mEtRemark.setText("");
    }

    /**
     * 获取默认值
     */
    public void requestNetWork() {
        // Loads the order summary, the option lists and the history for mOrderid and the current
        // typeid. A code of 1 hands the result to setData; any other code, or a failure, shows the
        // message and keeps the current views.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderid", mOrderid);
        map.put("type", typeid);
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=payfor&a=getpayfor&token=YOUR_API_TOKEN",
                map, ConfirmOrderInfo.class, new CallBack<ConfirmOrderInfo>() {
            @Override
            public void onResponse(ConfirmOrderInfo result) {
                mScrollView.setRefreshCompleted();
                if (result.getCode() == 1) {
                    setData(result);
                } else {
                    ToastUtil.showMessage(mContext, result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                mScrollView.setRefreshCompleted();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    private void setData(ConfirmOrderInfo result) {
        // Fills both sets of summary views from the order and keeps the tail and outstanding
        // amounts for the next submission. It then replaces the three option lists and tags each
        // history log with its year, month-day and time before handing the list to the adapter.
        PhotoListDataBean.OrdersBean orders = result.getOrder();
        mTvOrderPayForKey.setText("订单号：" + orders.getOrderpayforkey());
        mTvManName.setText("男士姓名：" + orders.getMname());
        mTvWomanName.setText("女士姓名：" + orders.getWname());
        mTvCreateDate.setText("成交时间：" + orders.getBooktime());
        mTvComboGet.setText("套系应收：" + orders.getOrder_price());
        mTvComboYiShou.setText("套系已收：" + orders.getPackage_payfor());
        mTvTwoSaleYing.setText("二销应收：" + orders.getTwosales());
        mTvTwoSaleYi.setText("二销已收：" + orders.getSale_payfor());
        mTvOtherMoney.setText("其它：" + orders.getOther_payfor());
        mTvOrderTailMoney.setText("订单尾款：" + orders.getWeikuan());
        mTvGetMoneyBank.setText("收款账户：" + orders.getAccountname());
        mTvCreateDate2.setText("成交时间：" + orders.getBooktime());
        mTvTwoSaleYing2.setText("二销应收：" + orders.getTwosales());
        mTvTwoSaleYi2.setText("二销已收：" + orders.getSale_payfor());
        mTvOrderTailMoney2.setText("二销尾款：" + orders.getWeikuan2());
        mTvOtherMoney2.setText("其它：" + orders.getOther_payfor());
        weikuan = orders.getWeikuan();
        qiankuan = orders.getQiankuan();
        paytypes = result.getPaytypes();
        paymentTypes = result.getPaymentTypes();
        payforaddresses = result.getPayforaddresses();
        ArrayList<BaoliuBean.Payforlogs> payforlogs = result.getPayforlogs();
        // 按年份分组，每年第一条显示年份头部
        String lastYear = "";
        // createtime is split on the space into date and time, and the date on '-' into year,
        // month and day; month keeps month-day joined again. A log starts a header only when its
        // year differs from the previous log's, so years A, A, B in list order give headers true,
        // false, true, while A, B, A gives three headers.
        for (BaoliuBean.Payforlogs payforlog : payforlogs) {
            // Each createtime needs a space and a date part with two '-' separators; otherwise the
            // index reads that follow throw.
            String[] split = payforlog.getCreatetime().split(" ");
            payforlog.setDay(split[1]);
            String[] split1 = split[0].split("-");
            String year = split1[0];
            //日期
            String month = split1[1] + "-" + split1[2];
            payforlog.setYear(year);
            payforlog.setMonth(month);
            if (year.equals(lastYear)) {
                payforlog.setHeader(false);
            } else {
                payforlog.setHeader((true));
                lastYear = year;
            }
        }
        inadapter.refresh(payforlogs);
    }

    public void getPayfortype(String id) {
        // Reloads only the category list for the given type id, under a loading dialog. On success
        // the old category choice is cleared from both the text and the tag, while
        // mPayforTypePosition keeps its old index.
        HashMap<String, String> map = new HashMap<>();
        map.put("typeid", id);
        showLoadView("获取中...");
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=payfor&a=get_paytype&token=YOUR_API_TOKEN",
                map, ConfirmOrderInfo.class, new CallBack<ConfirmOrderInfo>() {
            @Override
            public void onResponse(ConfirmOrderInfo result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    paytypes = result.getPaytypes();
                    mTvLeiBie.setText("");
                    mTvLeiBie.setTag("");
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
     * 上传图片
     */
    private void uploadFile(String imagePath) {
        // Uploads the picked image as a file along with the application parameter; the progress
        // callbacks only write to the log.
        String uploadurl = "https://upload.example/upload.php";
        File imageFile = new File(imagePath);
        HashMap<String, String> params = new HashMap<>();
        params.put("application", "xcg");
        mFileRequest.uploadFile(uploadurl, imageFile, params, new ProgressListener() {
            @Override
            public void onStart(long currentBytes, long contentLength) {
                Log.i(TAG, "onUIStart()--currentBytes:" + currentBytes);
            }

            @Override
            public void onProgress(long currentBytes, long contentLength) {
                Log.i(TAG, "onUIProgress()--currentBytes:" + currentBytes);
            }

            @Override
            public void onFinish(long currentBytes, long contentLength) {
                Log.i(TAG, "onUIFinish()--currentBytes:" + currentBytes);
            }

            @Override
            public void onCallBack(Entity entity) {
                // Only a success code with a non-empty save path moves on: the path becomes mUrl,
                // is shown in mIvUpload and is passed to getDataForImage. A success with an empty
                // path does nothing and shows no message.
                if (entity.getCode() == 1) {
                    if (!TextUtils.isEmpty(entity.getSavepath())) {
                        mUrl = entity.getSavepath();
                        Glide.with(mContext).load(mUrl).into(mIvUpload);
                        getDataForImage(mUrl);
                    }
                } else {
                    showToast("上传失败");
                }
            }
        });
    }

    /**
     * 根据图片url
     */
    public void getDataForImage(String url) {
        // Runs under a loading dialog. The earlier read values and the amount text are cleared
        // first, so values read from a previous image are never sent with this one.
        showLoadView("识别中...");
        mMoney = "";
        mKey1 = "";
        mPaytime = "";
        mTvPhone.setText("");
        HashMap<String, String> map = new HashMap<>();
        map.put("imgurl", url);
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=payfor&a=imageocr&token=YOUR_API_TOKEN",
                map, ConfirmOrderInfo.class, new CallBack<ConfirmOrderInfo>() {
            @Override
            public void onResponse(ConfirmOrderInfo result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    // Fills the values read from this image. On failure they stay empty, as
                    // they were cleared when the request started.
                    mMoney = result.getMoney();
                    mKey1 = result.getKey1();
                    mPaytime = result.getPaytime();
                    // The view named mTvPhone is the one that displays the money read from the
                    // image.
                    mTvPhone.setText(result.getMoney());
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
     * 头部导航条
     */
    public void initMagicIndicator(final String[] strings) {
        // Builds a tab strip from the given titles. The tabs are not tied to a pager, so each
        // title's click handler both moves the indicator and swaps the visible views itself.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return strings.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(strings[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#C1C1C1"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setMinWidth(Tools.dp2px(90));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Scrolls back to the top, then marks the tab as selected by calling
                        // onPageSelected and notifyDataSetChanged directly, since no pager reports
                        // page changes.
                        mScrollView.scrollTo(0, 0);
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        // Tab 0 shows the input form and the submit button. Any other tab hides
                        // them and shows either the history list or the empty view, chosen by the
                        // adapter's item count at the moment of the click.
                        if (index == 0) {
                            mRlEmpty.setVisibility(View.GONE);
                            mLlInput.setVisibility(View.VISIBLE);
                            mRlLog.setVisibility(View.GONE);
                            mTvSubmit.setVisibility(View.VISIBLE);
                        } else {
                            mLlInput.setVisibility(View.GONE);
                            if (inadapter.getItemCount() == 0) {
                                mRlEmpty.setVisibility(View.VISIBLE);
                                mRlLog.setVisibility(View.GONE);
                            } else {
                                mRlLog.setVisibility(View.VISIBLE);
                                mRlEmpty.setVisibility(View.GONE);
                            }
                            mTvSubmit.setVisibility(View.GONE);

                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws a line of the fixed 18dp width set below under the selected
                // title, offset 3dp from the bottom.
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
     * Shows the payment logs prepared by setData. Each row's header visibility comes from the flag
     * setData computed, so the adapter does no grouping of its own.
     */
    public class HistoryInadapter extends CommonAdapter<BaoliuBean.Payforlogs> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with the parent for its layout parameters but not attached,
            // because RecyclerView attaches rows itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_pay_logo, parent, false);
            CardViewHolder holder = new CardViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            // bindPosition reads the log at this position from the adapter's mTList and writes it
            // into the holder's own fields; it does not use its viewHolder argument.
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
            @Bind(R.id.tv_pay_lei_xing)
            TextView mTvPayLeixing;
            @Bind(R.id.tv_pay_code)
            TextView mTvPayfoykey;
            @Bind(R.id.iv_pay_card)
            ImageView mIvCard;
            @Bind(R.id.tv_pay_lei_bie)
            TextView mTvPayleibie;


            CardViewHolder(View view) {
                super(view);
                // Fills this holder's annotated fields from the row view through its view binder.
                ButterKnife.bind(this, view);
            }

            public void bindPosition(CardViewHolder viewHolder, int position) {
                BaoliuBean.Payforlogs payforLogo = mTList.get(position);
                // Every view is set on every bind, including hiding the header and clearing the
                // image, because holders are reused for other rows and would otherwise keep the
                // previous row's values.
                mRlHeader.setVisibility(payforLogo.isHeader() ? View.VISIBLE : View.GONE);
                mTvYear.setText(payforLogo.getYear());
                mTvDate.setText(payforLogo.getMonth());
                mTvTime.setText(payforLogo.getDay());
                mTvLiuShuiNumber.setText(payforLogo.getSerialnumber());
                mTvPayMan.setText(payforLogo.getCreateor());
                mTvMoney.setText(payforLogo.getPayfor());
                mTvPaySort.setText(payforLogo.getPaymentname());
                mTvRemark.setText(payforLogo.getContent());
                // Types "1" and "3" get their own labels; any other type, including 7 from the
                // second radio button, gets the last label.
                mTvPayLeixing.setText(payforLogo.getType().equals("1") ? "套系款" : payforLogo.getType().equals("3") ? "内容确认款" : "其它");
                mTvPayfoykey.setText(payforLogo.getMc_ordersn());
                // The image comes from img_url when present, otherwise from the base64 data,
                // otherwise it is cleared.
                if (!TextUtils.isEmpty(payforLogo.getImg_url())) {
                    Glide.with(mContext).load(payforLogo.getImg_url()).into(mIvCard);
                } else {
                    if (!TextUtils.isEmpty(payforLogo.getImagebase64())) {
                        mIvCard.setImageBitmap(Tools.base64ToBitmap(payforLogo.getImagebase64()));
                    } else {
                        mIvCard.setImageDrawable(null);
                    }
                }
                // Only rows with an img_url open the full-screen preview; a row whose image came
                // from base64 data does nothing on click.
                mIvCard.setOnClickListener(v -> {
                    //预览网络图片
                    if (!TextUtils.isEmpty(payforLogo.getImg_url())) {
                        GPreviewBuilder.from(PhotoPayforActivity.this)
                                .setSingleData(new UserViewInfo(payforLogo.getImg_url()))
                                .setCurrentIndex(0)
                                .setSingleShowType(false)
                                .to(ImagePreviewActivity.class)
                                .setSingleFling(true)
                                .setDrag(false)
                                .setFullscreen(true)
                                .setType(GPreviewBuilder.IndicatorType.Dot)
                                .start();
                    }
                });
                mTvPayleibie.setText(payforLogo.getName());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectListPerson = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and the compressed file is preferred
                    // to the original path when the picker produced one.
                    if (selectListPerson.size() > 0) {
                        String path;
                        LocalMedia media = selectListPerson.get(0);
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        uploadFile(path);
                    }
                }
                break;
            case REQ_SALE:
                // A null data intent leaves the current salesperson unchanged; an intent without
                // an employee clears both the text and selectid.
                if (data != null) {
                    UserData employee = (UserData) data.getSerializableExtra("employee");
                    if (employee != null) {
                        mTvPushMan.setText(employee.getName());
                        selectid = employee.getUserid();
                    } else {
                        mTvPushMan.setText("");
                        selectid = "";
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view fields bound in onCreate through the view binder's unbind.
        ButterKnife.unbind(this);
    }
}
