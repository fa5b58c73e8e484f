/*
 * Shows the customer records passed in as duplicates of a customer being submitted, and lets the
 * user either force the submission or cancel. onCreate binds the views, initView reads the intent
 * extras (the record list, the submitted parameters, an operation type and an optional title) and
 * wires the buttons, and then initData fills the list. Submitting adds is_coerce=1 to the
 * parameters, picks an endpoint from the type and posts it. Success closes the screen with
 * RESULT_OK and sometimes opens a follow-up screen, while a failure or a reply code other than 1
 * re-enables the submit button. Each row highlights any phone, wx or qq value equal to the
 * submitted one.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.order.BaoliuActivity;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.utils.SpUtil;
import net.jaltemex.xcg.utils.ToastUtil;

public class StrikeOrderActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.action_bar)
    ActionBarView actionBar;
    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @Bind(R.id.rl_sumbit)
    RelativeLayout rlSumbit;
    /**
     * Created in initView, this request object is used only by sumbitCustomer.
     */
    private GsonRequest mGsonRequest;
    /**
     * Holds the records that the list shows, read through getmInfos in initData.
     */
    private Entity bean;
    /**
     * This map holds the submitted customer's parameters: phone, wx and qq are read from it, and
     * sumbitCustomer adds is_coerce to this same map before posting it.
     */
    private HashMap<String, String> mparms;
    /**
     * Selects both the endpoint and the follow-up after a successful reply; six values are
     * handled.
     */
    private String type;
    /**
     * Title for the list opened after an add_huike success; a null or empty value falls back to a
     * fixed title.
     */
    private String mActivityName;
    private String phone;//手机号
    private String wx;//微信
    private String qq;//qq

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strike_order);
        // Views must be bound before initView, which uses actionBar and both buttons.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // The "bean" extra must be present, because initData reads its record list directly.
        bean = (Entity) getIntent().getSerializableExtra("bean");
        mparms = (HashMap<String, String>) getIntent().getSerializableExtra("hashmap");
        type = getIntent().getStringExtra("type");
        mActivityName = getIntent().getStringExtra("name");
        // mparms is dereferenced here, so the "hashmap" extra must be present; a missing key
        // leaves the field null, which the row colouring treats as no match.
        phone = mparms.get("phone");
        wx = mparms.get("wx");
        qq = mparms.get("qq");
        mGsonRequest = new GsonRequest(this);
        actionBar.setTitle("重复客资列表");
        actionBar.setBackListener(v -> finish());
        // throttleFirst lets through only the first click in each one-second window, so a double
        // tap posts once; sumbitCustomer also disables the button while the request runs.
        RxView.clicks(rlSumbit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> sumbitCustomer());
        // Cancel finishes without calling setResult, so the caller gets the default cancelled
        // result.
        rlCancel.setOnClickListener(v -> {
            finish();
        });
    }

    private void initData() {
        // InnerAdapter is an inner class so that its rows can read this activity's phone, wx and
        // qq.
        InnerAdapter innerAdapter = new InnerAdapter(this);
        recyclerView.setAdapter(innerAdapter);
        innerAdapter.refresh(bean.getmInfos());
    }

    /**
     * Posts the customer again with the duplicate flag, then acts on the reply according to type.
     */
    private void sumbitCustomer() {
        showLoadView("提交中...");
        // The button stays disabled until onFailure runs or the error dialog's callback fires; on
        // success the activity finishes instead.
        rlSumbit.setEnabled(false);
        if (mparms != null) {
            // Because the flag is put into the shared map, it stays set if the user retries after
            // an error.
            mparms.put("is_coerce", "1");
        }
        String url = "";
        // type comes from the intent extra and must be set, because the switch reads it directly.
        switch (type) {
            case "add":
                url = "https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Customer&a=add_customer_post";
                break;
            case "edit":
                url = "https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Customer&a=post_customerAdd";
                break;
            case "add_huike":
                url = "https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Guest&a=post_AddGuest";
                break;
            case "edit_huike":
                url = "https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Guest&a=post_EditGuest";
                break;
            case "add_bao_liu":
                url = "https://api.example/index.php?g=Cgyapi_test&m=Customer&a=post_Retain_Order&token=YOUR_API_TOKEN";
                break;
            case "edit_bao_liu":
                url = "https://api.example/index.php?g=Cgyapi_test&m=Customer&a=put_Baoliu_Order&token=YOUR_API_TOKEN";
                break;
        }
        // The callback runs after the request completes; onResponse branches on the reply code,
        // and onFailure handles requests that produced no usable reply.
        mGsonRequest.function(url, mparms, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                // Code 1 counts as success, and any other code shows the server's message in a
                // dialog.
                if (result.getCode() == 1) {
                    ToastUtil.showMessage(mContext, result.getMessage());
                    // For add, the Customer key is cleared in SpUtil, and MyReserActivity opens
                    // with a fixed title before this screen closes.
                    if ("add".equals(type)) {
                        setResult(RESULT_OK, new Intent());
                        SpUtil.cleanByKey(mContext, "Customer");
                        ToastUtil.showMessage(mContext, result.getMessage());
                        Intent in = new Intent(mContext, MyReserActivity.class);
                        in.putExtra("ACTIVITY_TITLE", "我的回客客资");
                        startActivity(in);
                        finish();
                        dismissProgressDialog();
                    } else if ("edit".equals(type) || "edit_huike".equals(type) || "edit_bao_liu".equals(type)) {
                        setResult(RESULT_OK, new Intent());
                        finish();
                        dismissProgressDialog();
                    } else if ("add_huike".equals(type)) {
                        setResult(RESULT_OK, new Intent());
                        // For add_huike, the NetCustomer key is cleared, and the follow-up list is
                        // titled with mActivityName, falling back to the fixed title.
                        SpUtil.cleanByKey(mContext, "NetCustomer");
                        ToastUtil.showMessage(mContext, result.getMessage());
                        Intent in = new Intent(mContext, MyReserActivity.class);
                        in.putExtra("ACTIVITY_TITLE", TextUtils.isEmpty(mActivityName) ? "我的网络客资" : mActivityName);
                        startActivity(in);
                        finish();
                        dismissProgressDialog();
                    } else if ("add_bao_liu".equals(type)) {
                        // For add_bao_liu, BaoliuActivity is started before this screen finishes.
                        Intent in = new Intent(mContext, BaoliuActivity.class);
                        startActivity(in);
                        setResult(RESULT_OK, new Intent());
                        finish();
                        dismissProgressDialog();
                    }
                } else {
                    // The progress view is closed before the dialog opens, and the submit button
                    // is re-enabled only from the dialog's click callback.
                    dismissProgressDialog();
                    new StutasDialog(mContext, "示例温馨提示", result.getMessage(), "", "好的", null, new StutasDialog.CallBack() {
                        @Override
                        public void click(String type) {
                            rlSumbit.setEnabled(true);
                        }
                    }).showDialog();
                }
            }

            @Override
            public void onFailure(String error) {
                // After a failure the button is enabled again at once, so the user can resubmit
                // without a dialog.
                rlSumbit.setEnabled(true);
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Lists Entity.Infos records, and each row is filled by ItemViewHolder.bindPosition.
     */
    public class InnerAdapter extends BaseAdapter<Entity.Infos> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null root, the layout's own root layout parameters are not applied to the
            // row.
            View view = View.inflate(parent.getContext(), R.layout.item_strike_order, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder creates only ItemViewHolder, so this cast always holds.
            ItemViewHolder mViewHolder = (ItemViewHolder) holder;
            mViewHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView tvOrderNumber;//订单号
            @Bind(R.id.tv_time)
            TextView tvTime;//开单日期
            @Bind(R.id.tv_man_name)
            TextView tvManName;//男方姓名
            @Bind(R.id.tv_man_phone)
            TextView tvManPhone;//男方手机号
            @Bind(R.id.tv_man_wx)
            TextView tvManWx;//男方微信
            @Bind(R.id.tv_man_qq)
            TextView tvManQq;//男方QQ
            @Bind(R.id.tv_woman_name)
            TextView tvWomanName;//女方姓名
            @Bind(R.id.tv_woman_phone)
            TextView tvWomanPhone;//女方手机号
            @Bind(R.id.tv_woman_wx)
            TextView tvWomanWx;//女方微信
            @Bind(R.id.tv_woman_qq)
            TextView tvWomanQq;//女方qq
            @Bind(R.id.tv_qd_from)
            TextView tvQdFrom;//渠道来源
            @Bind(R.id.tv_push_man)
            TextView tvPushMan;//推广人：姓名
            @Bind(R.id.tv_net_sale)
            TextView tvNetSale;//网络销售：销售姓名
            @Bind(R.id.tv_yao_yue_man)
            TextView tvYaoYueMan;//约见：约见人姓名
            @Bind(R.id.tv_yu_yue_man)
            TextView tvYuYueMan;//预约：预约人姓名

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                // This local bean hides the activity's bean field and is the single record at this
                // position.
                Entity.Infos bean = mDataList.get(position);
                tvOrderNumber.setText(bean.getOrderpayforkey());
                tvTime.setText(bean.getOpen_customer_time());
                tvManName.setText(bean.getMname());
                // equals is called on the submitted value, so a null record field never matches.
                // The submitted value may be null, which simply never matches.
                tvManPhone.setTextColor(getResources().getColor(phone != null && phone.equals(bean.getMphone()) ? R.color.colorAccent : R.color.black));
                // Both people's numbers are compared with the one submitted phone, so either
                // person's number can be highlighted.
                tvWomanPhone.setTextColor(getResources().getColor(phone != null && phone.equals(bean.getWphone()) ? R.color.colorAccent : R.color.black));
                tvManWx.setTextColor(getResources().getColor(wx != null && wx.equals(bean.getMwx()) ? R.color.colorAccent : R.color.black));
                tvWomanWx.setTextColor(getResources().getColor(wx != null && wx.equals(bean.getWwx()) ? R.color.colorAccent : R.color.black));
                tvManQq.setTextColor(getResources().getColor(qq != null && qq.equals(bean.getMqq()) ? R.color.colorAccent : R.color.black));
                tvWomanQq.setTextColor(getResources().getColor(qq != null && qq.equals(bean.getWqq()) ? R.color.colorAccent : R.color.black));
                // Every bind sets both the colour and the text, so a recycled row never keeps a
                // highlight from an earlier record.
                tvManPhone.setText(bean.getMphone());
                tvManWx.setText(bean.getMwx());
                tvManQq.setText(bean.getMqq());
                tvWomanName.setText(bean.getWname());
                tvWomanPhone.setText(bean.getWphone());
                tvWomanWx.setText(bean.getWwx());
                tvWomanQq.setText(bean.getWqq());
                // The three origin names are joined with tabs, and string concatenation turns a
                // null part into the text "null".
                tvQdFrom.setText(bean.getOrigin_parentname() + "\t" + bean.getOrigin_name() + "\t" + bean.getOrigin_name2());
                tvPushMan.setText(bean.getTuiguangname());
                tvNetSale.setText(bean.getKefuname());
                tvYaoYueMan.setText(bean.getMsname());
                tvYuYueMan.setText(bean.getWxname());
            }
        }
    }
}
