/*
 * Shows one order's request and lets the user approve or refuse it. onCreate reads the orderid and
 * id extras, and initData posts them to the detail endpoint. setData then fills the views from the
 * order_info and apply_data parts of the response. It also picks the mode: a pending request shows
 * the opinion radio group and the submit container, and any other status shows the status and the
 * stored reason read-only. A tap on the container runs postData, which sends the choice and an
 * optional reason; on success the screen closes with RESULT_OK.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.utils.ToastUtil;

public class BaoliuDetailActivity extends BaseActivity {

    @Bind(R.id.action_bar)
    ActionBarView mActionBar;
    @Bind(R.id.tv_order_pay_for_key)
    TextView mTvOrderPayForKey;
    @Bind(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @Bind(R.id.tv_mname)
    TextView mTvMname;
    @Bind(R.id.tv_mphone)
    TextView mTvMphone;
    @Bind(R.id.tv_wname)
    TextView mTvWname;
    @Bind(R.id.tv_wphone)
    TextView mTvWphone;
    @Bind(R.id.tv_create_time)
    TextView mTvCreateTime;
    @Bind(R.id.tv_create_man)
    TextView mTvCreateMan;
    @Bind(R.id.tv_bao_liu_money)
    TextView mTvBaoLiuMoney;
    @Bind(R.id.tv_get_money_man)
    TextView mTvGetMoneyMan;
    @Bind(R.id.tv_push_money)
    TextView mTvPushMoney;
    @Bind(R.id.tv_get_price_card)
    TextView mTvGetPriceCard;
    @Bind(R.id.tv_get_price_man_bank)
    TextView mTvGetPriceManBank;
    @Bind(R.id.tv_tui_reason)
    TextView mTvTuiReason;
    @Bind(R.id.rb_agree)
    RadioButton mRbAgree;
    @Bind(R.id.rb_refuse)
    RadioButton mRbRefuse;
    @Bind(R.id.rg_sex)
    RadioGroup mRgSex;
    @Bind(R.id.tv_apply_status)
    TextView mTvApplyStatus;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.ll_status)
    LinearLayout mLlStatus;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.tv_agree)
    TextView mTvAgree;
    @Bind(R.id.ll_do)
    LinearLayout mLlDo;
    /**
     * mOrderid and mId come from the launching Intent and are sent as the orderid and id
     * parameters of both requests. getStringExtra returns null for an absent extra, and that null
     * goes into the map.
     */
    private String mOrderid;
    private String mId;
    /**
     * One GsonRequest, created in onCreate, serves both the detail load and the submit.
     */
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoliu_detail);
        // ButterKnife.bind must follow setContentView so the views exist; before this line every
        // @Bind field is null.
        ButterKnife.bind(this);
        mGsonRequest = new GsonRequest(this);
        mOrderid = getIntent().getStringExtra("orderid");
        mId = getIntent().getStringExtra("id");
        mActionBar.setTitle("保留单审批");
        initData();
        // Each tap runs postData, which checks that an opinion is chosen before any request is
        // built.
        mLlDo.setOnClickListener(v -> postData());
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderid", mOrderid);
        map.put("id", mId);
        showLoadingProgressDialog();
        // The progress dialog is closed on both paths. Only code 1 counts as success; any other
        // code shows the server message, and a transport failure shows the error text.
        mGsonRequest.function("https://test.server.example/index.php?g=Cgyapi_test&m=Customer&a=get_blapply_cancel&token=YOUR_API_TOKEN", map, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
            @Override
            public void onResponse(PhotoListDataBean result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    setData(result);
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

    private void postData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderid", mOrderid);
        map.put("id", mId);
        // With neither button checked, no opinion was chosen, so a toast asks for one and nothing
        // is sent.
        if (!mRbAgree.isChecked() && !mRbRefuse.isChecked()) {
            ToastUtil.showMessage(mContext, "请选择审批意见");
        } else {
            // Agree maps to status "1" and refuse to "2". The check above guarantees one of them
            // is checked, and agree wins if both report checked.
            map.put("status", mRbAgree.isChecked() ? "1" : "2");
            // The reason is optional: an empty field leaves approval_reason out of the map instead
            // of sending an empty string.
            if (!TextUtils.isEmpty(mEtContent.getText().toString())) {
                map.put("approval_reason", mEtContent.getText().toString());
            }
            showLoadingProgressDialog();
            mGsonRequest.function("https://test.server.example/index.php?g=Cgyapi_test&m=Customer&a=blexamine_info_post&token=YOUR_API_TOKEN", map, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
                @Override
                public void onResponse(PhotoListDataBean result) {
                    dismissProgressDialog();
                    // On code 1 the caller receives RESULT_OK and this screen closes. Any other
                    // code keeps the screen open with the server message, so the user can submit
                    // again.
                    if (result.getCode() == 1) {
                        setResult(Activity.RESULT_OK);
                        finish();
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
    }


    private void setData(PhotoListDataBean result) {
        // order_info fills the order fields and apply_data fills the request fields. Neither is
        // checked for null before use.
        PhotoListDataBean.OrdersBean order_info = result.getOrder_info();
        PhotoListDataBean.OrdersBean apply_data = result.getApply_data();
        mTvOrderPayForKey.setText(order_info.getBaoliunumber());
        mTvMname.setText(order_info.getMname());
        mTvMphone.setText(order_info.getMphone());
        mTvWname.setText(order_info.getWname());
        mTvWphone.setText(order_info.getWphone());
        mTvCreateTime.setText(order_info.getBaoliutime());
        mTvCreateMan.setText(order_info.getBaoliupersonname());
        mTvBaoLiuMoney.setText(order_info.getPayfor());

        mTvGetMoneyMan.setText(apply_data.getCollection_name());
        mTvPushMoney.setText(apply_data.getMoney());
        mTvGetPriceCard.setText(apply_data.getCollection_number());
        mTvGetPriceManBank.setText(apply_data.getCollection_bank());
        mTvTuiReason.setText(apply_data.getReason());
        // The status text is shown as given. It also selects the mode below by exact string
        // comparison, and calling equals on the literal sends a null status to the read-only
        // branch.
        mTvOrderStatus.setText(apply_data.getZhuangtai());
        if ("待审批".equals(apply_data.getZhuangtai())) {
            mRgSex.setVisibility(View.VISIBLE);
            mTvApplyStatus.setVisibility(View.GONE);
            mLlDo.setVisibility(View.VISIBLE);
        } else {
            // For any other status the radio group is hidden, the status text is shown, and the
            // disabled field shows the stored approval reason with its hint cleared, so it reads
            // as a record rather than an input.
            mRgSex.setVisibility(View.GONE);

            mTvApplyStatus.setVisibility(View.VISIBLE);
            mEtContent.setEnabled(false);

            mTvApplyStatus.setText(apply_data.getZhuangtai());
            mEtContent.setText(apply_data.getApproval_reason());
            mEtContent.setHint("");
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls every bound view field through the ViewBinder's unbind, after the superclass
        // teardown.
        ButterKnife.unbind(this);
    }
}
