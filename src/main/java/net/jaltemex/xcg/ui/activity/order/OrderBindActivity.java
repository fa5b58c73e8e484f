/*
 * This activity searches orders by order number, customer name or phone, shows the results in a
 * list that loads the next page when dragged, and binds customer phone numbers to an order.
 * Focusing one of the three edit texts selects the search mode through checkedCall. Tapping the
 * top frame then writes that one criterion into mParams and calls request, which replaces the list
 * and stores mPageDefault. Dragging calls requestMore with the next page number. A card's bind
 * action fills PhoneConfirmDialog, which calls back into click, and a successful post shows
 * BindSuccessDialog.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.dialog.BindSuccessDialog;
import net.jaltemex.xcg.ui.dialog.PhoneConfirmDialog;
import net.jaltemex.xcg.utils.TextParser;
import net.jaltemex.xcg.utils.ToastUtil;

/**
 * 描述 订单绑定
 */
public class OrderBindActivity extends BaseActivity implements PhoneConfirmDialog.CallBack {
    @Bind(R.id.fl_top)
    FrameLayout mFlTop;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind({R.id.rb_order_number, R.id.rb_name, R.id.rb_phone})
    RadioButton[] mRbSingle;
    @Bind(R.id.btn_top)
    TextView mBtnTop;
    @Bind({R.id.et_order_number, R.id.et_name, R.id.et_phone})
    EditText[] mEtSingle;
    @Bind(R.id.tv_message)
    TextView mTvMessage;
    @Bind(R.id.action_bar)
    ActionBarView actionBarView;
    /**
     * Paging state from the last successful response. The drag listener reads its page and
     * pagetime, and the field stays null until a search succeeds.
     */
    private PageDefault mPageDefault;
    /**
     * Index into both mRbSingle and mEtSingle: 0 is order number, 1 is name, 2 is phone. It starts
     * at 0.
     */
    private int mSinglePosition;
    private GsonRequest mGsonRequest;
    private HomePicAdapter inadapter;
    private PhoneConfirmDialog phoneConfirmDialog;
    private BindSuccessDialog bindSuccessDialog;
    String[] strs = {"", "服务一", "服务二", "服务三", "服务四", "服务五", "服务六", "服务七", "服务八", "服务九", "服务十",};
    /**
     * Base search parameters, kept between searches. The search click removes the other two
     * criteria before adding the current one, so only one criterion is sent. The "up" pagetype
     * also stays in the map.
     */
    HashMap<String, String> mParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_bind);
        // Must follow setContentView so every bound id resolves. Until then the @Bind fields are
        // null.
        ButterKnife.bind(this);
        this.mGsonRequest = new GsonRequest(this);


        inadapter = new HomePicAdapter();
        mRecyclerView.setAdapter(inadapter, true);
        // The activity passes itself as the dialog's callback, so a confirmed dialog lands in
        // click.
        phoneConfirmDialog = new PhoneConfirmDialog(this, this);
        bindSuccessDialog = new BindSuccessDialog(mContext);
        initView();
    }

    private void initView() {
        actionBarView.setTitle("订单绑定");
        TextParser textParser = new TextParser();
        textParser.append("说明：", mTextExtraSize, mCustomRed);
        textParser.append("订单绑定，即将客人手机号与系统订单绑定，客人可以用绑定的手机号登陆结婚小秘书查看订单信息和服务评价。", mTextExtraSize, mTextColor);
        textParser.parse(mTvMessage);
        // Gaining focus selects the matching search mode. Losing focus (false) is ignored, so the
        // mode follows the last focused field.
        RxView.focusChanges(mEtSingle[0]).subscribe(aBoolean -> {
            if (aBoolean) {
                checkedCall(0);
            }
        });
        RxView.focusChanges(mEtSingle[1]).subscribe(aBoolean -> {
            if (aBoolean) {
                checkedCall(1);
            }
        });
        RxView.focusChanges(mEtSingle[2]).subscribe(aBoolean -> {
            if (aBoolean) {
                checkedCall(2);
            }
        });
        // Copies mParams so that the "down" pagetype and the page number stay out of the base map
        // used by the next fresh search. For example, after page 1 it asks for page "2" with the
        // stored pagetime.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            requestMore(params);
        });

        // throttleFirst drops further taps within one second of a handled tap, which stops double
        // searches.
        RxView.clicks(mFlTop).throttleFirst(1, TimeUnit.SECONDS).subscribe((Void aVoid) -> {
            EditText editText = mEtSingle[mSinglePosition];
            RadioButton radioButton = mRbSingle[mSinglePosition];
            // For empty input the field's hint text is shown as a message, and no request is sent.
            if (editText.getText().toString().isEmpty()) {
                ToastUtil.showMessage(this, editText.getHint().toString());
            } else {
                hideKeyboard(mFlTop);

                String key;
                // For example, a name search after an order-number search removes orderpayforkey,
                // so the map ends up holding only name and pagetype. checkedCall only ever
                // receives 0, 1 or 2 here.
                switch (mSinglePosition) {
                    case 0:
                        mParams.remove("name");
                        mParams.remove("tel");
                        key = "orderpayforkey";
                        break;
                    case 1:
                        mParams.remove("orderpayforkey");
                        mParams.remove("tel");
                        key = "name";
                        break;
                    case 2:
                        mParams.remove("orderpayforkey");
                        mParams.remove("name");
                        key = "tel";
                        break;
                    default:
                        mParams.remove("tel");
                        mParams.remove("name");
                        key = "orderpayforkey";
                        break;
                }
                mParams.put(key, editText.getText().toString());
                // "up" marks a fresh first-page query. No page number or pagetime is sent with it.
                mParams.put("pagetype", "up");
                request(mParams);
            }
        });


    }

    /**
     * Shows a loading dialog, which is dismissed on both response and failure. On code 1 it stores
     * the paging state, replaces the list contents and passes the item count to onDragState. A
     * count of zero also shows the empty view. Any other code shows the server's message.
     */
    public void request(HashMap<String, String> params) {
        showLoadingProgressDialog();
        mGsonRequest.function("https://test.server.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderinfo&a=getOrderBD",
                params, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
            @Override
            public void onResponse(PhotoListDataBean result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    mPageDefault = result.getPagedefault();
                    inadapter.refresh(result.getOrders());
                    mRecyclerView.onDragState(result.getOrders().size());
                    if (result.getOrders().size() == 0) {
                        mRecyclerView.showEmptyView("未搜索到任何订单，请检查是否搜索条件有误！", R.drawable.oder_search_empty);
                    }
                } else {
                    ToastUtil.showMessage(mContext, result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showMessage(mContext, error);
                dismissProgressDialog();
            }
        });
    }


    /**
     * Shows no loading dialog. On code 1 it appends the page. On any other code it passes -1 to
     * onDragState and shows the message. On failure it only shows the error.
     */
    public void requestMore(HashMap<String, String> params) {
        mGsonRequest.function("https://test.server.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderinfo&a=getOrderBD",
                params, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
            @Override
            public void onResponse(PhotoListDataBean result) {
                if (result.getCode() == 1) {
                    mPageDefault = result.getPagedefault();
                    inadapter.loadMore(result.getOrders());
                    mRecyclerView.onDragState(result.getOrders().size());
                } else {
                    mRecyclerView.onDragState(-1);
                    ToastUtil.showMessage(mContext, result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    /**
     * Checks exactly one radio button and unchecks the rest. It also sets the search button label
     * around that button's text, so the label always names the current mode.
     */
    void checkedCall(int position) {
        this.mSinglePosition = position;
        mBtnTop.setText("按" + mRbSingle[position].getText().toString() + "搜索");
        for (int i = 0; i < mRbSingle.length; i++) {
            if (i == position) {
                mRbSingle[i].setChecked(true);
            } else {
                mRbSingle[i].setChecked(false);
            }
        }
    }

    /**
     * Receives the PhoneConfirmDialog result and maps the men's phone, women's phone and order id
     * onto mphone, wphone and orderid.
     */
    @Override
    public void click(String manPhone, String womanPhone, String orderid) {
        Log.d(TAG, manPhone + "----" + womanPhone + "---" + orderid);
        HashMap<String, String> mparms = new HashMap<>();
        mparms.put("orderid", orderid);
        mparms.put("mphone", manPhone);
        mparms.put("wphone", womanPhone);
        putPhoneOrder(mparms);
    }

    /**
     * On code 1 it shows the success dialog, otherwise the server message. The list is not
     * reloaded afterwards.
     */
    private void putPhoneOrder(HashMap<String, String> mparms) {
        mGsonRequest.function("https://test.server.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderinfo&a=post_dorelevance",
                mparms, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                if (result.getCode() == 1) {
                    bindSuccessDialog.showDialog();
                } else {
                    ToastUtil.showMessage(result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showMessage(error);
            }
        });
    }


    /**
     * Adapter over CommonAdapter's mTList. refresh replaces the items and loadMore appends them.
     */
    public class HomePicAdapter extends CommonAdapter<PhotoListDataBean.OrdersBean> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item is inflated without a parent, so it gets no layout params from the
            // RecyclerView. bindPosition sets the width itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_data, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder h = (CardViewHolder) holder;
            h.bindPosition(h, position);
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
            @Bind(R.id.tv_transform_time)
            TextView tvTransformTime;
            @Bind(R.id.tv_ok_date)
            TextView tvOkDate;
            @Bind(R.id.tv_push_man)
            TextView tvPushMan;
            @Bind(R.id.tv_ke_fu_man)
            TextView tvKeFuMan;
            @Bind(R.id.tv_net_work_man)
            TextView tvNetWorkMan;
            @Bind(R.id.tv_men_shi)
            TextView tvMenShi;
            @Bind(R.id.tv_hui_ke_man1)
            TextView tvHuiKeMan1;
            @Bind(R.id.tv_hui_ke_man2)
            TextView tvHuiKeMan2;
            @Bind(R.id.tv_last_watch)
            TextView tvLastWatch;
            @Bind(R.id.tv_taoxi_name)
            TextView tvTaoxiName;
            @Bind(R.id.tv_taoxi_price)
            TextView tvTaoxiPrice;

            /**
             * Built in the constructor after ButterKnife.bind, so it holds the bound views rather
             * than nulls.
             */
            TextView[] textViews;
            @Bind(R.id.ll_order_body)
            LinearLayout llOrderBody;

            @Bind(R.id.tv_1)
            TextView tv1;
            @Bind(R.id.tv_2)
            TextView tv2;
            @Bind(R.id.tv_3)
            TextView tv3;
            @Bind(R.id.tv_4)
            TextView tv4;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                textViews = new TextView[]{tv1, tv2, tv3, tv4};
            }


            /**
             * 绑定数据并且监听事件
             */
            public void bindPosition(CardViewHolder viewHolder, int position) {
                // Makes each card as wide as the screen. It creates params when the view has none
                // yet and otherwise only changes the width.
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    params.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(params);
                PhotoListDataBean.OrdersBean orderBean = mTList.get(position);

                tvOrderNumber.setText("订单号:" + orderBean.getOrderpayforkey());
                tvStatus.setText(orderBean.getOrderTypeName());
                tvOrderName.setText(orderBean.getMname() + " 与 " + orderBean.getWname() + " 预约的 " + orderBean.getPhototypename());
                tvTransformTime.setText("转收银时间：" + orderBean.getTocashtime());
                tvOkDate.setText("成交时间：" + orderBean.getBooktime());
                tvPushMan.setText("推广：" + orderBean.getTuiguangname());
                tvKeFuMan.setText("客服：" + orderBean.getKefuname());
                tvNetWorkMan.setText("网销：" + orderBean.getWxname());
                tvMenShi.setText("门市：" + orderBean.getMsname());
                tvHuiKeMan1.setText("回客介绍人一：" + orderBean.getIntroducername());
                tvHuiKeMan2.setText("回客介绍人二：" + orderBean.getIntroducername2());
                tvLastWatch.setText("最后跟踪记录：" + orderBean.getLast_message());
                tvTaoxiName.setText("套餐:" + orderBean.getComboname());
                // With a dept of 0 the card shows the order price as paid in full. A negative
                // dept, such as -50, shows "已全款:¥-50.0". A positive dept, such as 120.5, shows
                // "欠款:¥120.5".
                double dept = orderBean.getDept();
                if (dept == 0) {
                    tvTaoxiPrice.setText("已全款:¥" + orderBean.getOrder_price());
                } else if (dept < 0) {
                    tvTaoxiPrice.setText("已全款:¥" + dept);
                } else {
                    tvTaoxiPrice.setText("欠款:¥" + Math.abs(dept));
                }
                tv1.setVisibility(View.VISIBLE);
                tv1.setText("订单绑定");

                // Refuses to bind an order that has no order number yet. Otherwise it preloads the
                // dialog with the order's two phones and id, and confirming the dialog ends in
                // click.
                tv1.setOnClickListener((View v) -> {//订单绑定
                    if (TextUtils.isEmpty(orderBean.getOrderpayforkey())) {
                        ToastUtil.showMessage(mContext, "此订单还未产生订单号，不能绑定！");
                        return;
                    }

                    phoneConfirmDialog.setData(orderBean.getMphone(), orderBean.getWphone(), orderBean.getId());
                    phoneConfirmDialog.showDialog();

                });


                // Opens OrderDetailActivity with position 0 and the whole order under "ORDER".
                // That requires OrdersBean to be Serializable or Parcelable.
                itemView.setOnClickListener((View v) -> {//详情页面
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("ORDER", orderBean);
                    startActivity(intent);
                });


                // Lists only the phones that exist. With only the man's phone or only the woman's
                // phone, one item is shown. With both, two items are shown, the man's first. With
                // neither, nothing is shown.
                llCall.setOnClickListener((View v) -> {//打电话

                    String mPhone = orderBean.getMphone();
                    String wPhone = orderBean.getWphone();
                    if (TextUtils.isEmpty(wPhone)) {
                        if (!TextUtils.isEmpty(mPhone)) {
                            String[] items = new String[1];
                            items[0] = "男士:\t\t" + mPhone;
                            showPhoneDialog(items);
                        }
                        return;
                    } else if (TextUtils.isEmpty(mPhone)) {
                        String[] items = new String[1];
                        items[0] = "女士:\t\t" + wPhone;
                        showPhoneDialog(items);
                        return;
                    }
                    String[] items = new String[2];
                    items[0] = "男士:\t\t" + mPhone;
                    items[1] = "女士:\t\t" + wPhone;
                    showPhoneDialog(items);
                });
            }
        }
    }

}
