/*
 * Shows one order's details for a cancellation and refund request, then posts that request with
 * the payee's details. onCreate binds the views and builds one GsonRequest. initData then reads
 * the order id from the intent, loads the order through requestNetWork and wires the submit button
 * to postData. Both requests send the same orderid, and setData fills the screen from a successful
 * load. A successful post returns RESULT_OK to the caller and closes the screen.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class RetreatOrderActivity extends BaseActivity {

    @Bind(R.id.action_bar)
    ActionBarView mActionBar;

    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @Bind(R.id.tv_status)
    TextView mTvStatus;

    @Bind(R.id.tv_1)
    TextView mTv1;
    @Bind(R.id.tv_2)
    TextView mTv2;
    @Bind(R.id.tv_3)
    TextView mTv3;

    @Bind(R.id.tv_man_name)
    TextView mTvManName;
    @Bind(R.id.tv_man_phone)
    TextView mTvManPhone;
    @Bind(R.id.tv_woman_name)
    TextView mTvWomanName;
    @Bind(R.id.tv_woman_phone)
    TextView mTvWomanPhone;
    @Bind(R.id.ll_order_body)
    LinearLayout mLlOrderBody;

    @Bind(R.id.tv_server_shop)
    TextView mTvServerShop;


    @Bind(R.id.ll_is_store)
    LinearLayout mLlIsStore;

    @Bind(R.id.tv_tao_xi_sort)
    EditText mTvTaoXiSort;

    @Bind(R.id.tv_tao_xi_name)
    EditText mTvTaoXiName;
    @Bind(R.id.tv_photo_grade)
    EditText mTvPhotoGrade;

    @Bind(R.id.et_message)
    EditText mEtMessage;

    @Bind(R.id.btn_submit)
    TextView mBtnSubmit;
    /**
     * Taken from the intent extra "orderid" in initData; it is null if the caller supplied none,
     * and is sent as-is with both requests.
     */
    private String mOrderid;
    /**
     * Shared by the load request and the submit request; created in onCreate before initData runs,
     * so both calls find it set.
     */
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retreat_order);
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // set, and it must come before any use of the annotated fields.
        ButterKnife.bind(this);
        mGsonRequest = new GsonRequest(this);
        mActionBar.setTitle("退款申请");
        initData();
        
    }
    private void initData() {
        mOrderid = getIntent().getStringExtra("orderid");
        requestNetWork();
        // The listener is set right after the load starts, so the user can submit before the order
        // details arrive.
        mBtnSubmit.setOnClickListener((v) -> {

            postData();

        });
    }

    /**
     * Fetches the order for mOrderid and keeps a progress dialog up until a response or failure
     * comes back. A code of 1 fills the screen, and any other code shows the server message. A
     * failure only closes the dialog and leaves the fields unfilled.
     */
    public void requestNetWork() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("orderid", mOrderid);
        showLoadingProgressDialog();
        mGsonRequest.function("https://test.api.example/index.php?g=Cgyapi_test&m=Customer&a=get_apply_cancel&token=YOUR_API_TOKEN",
                maps, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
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
            }
        });
    }

    /**
     * Checks the three payee inputs in order and stops at the first empty one with a prompt, so
     * nothing is sent until all three have text. The free-text reason and the amount held in
     * mTvServerShop are optional and are added only when non-empty.
     */
    public void postData() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("orderid", mOrderid);

        if (TextUtils.isEmpty(mTvTaoXiSort.getText().toString())) {
            ToastUtil.showMessage(mContext, "请输入收款人姓名");
            return;
        }

        if (TextUtils.isEmpty(mTvTaoXiName.getText().toString())) {
            ToastUtil.showMessage(mContext, "请输入收款人卡号");
            return;
        }


        if (TextUtils.isEmpty(mTvPhotoGrade.getText().toString())) {
            ToastUtil.showMessage(mContext, "请输入收款人开户行");
            return;
        }

        if (!TextUtils.isEmpty(mEtMessage.getText().toString())) {
            maps.put("reason", mEtMessage.getText().toString());
        }

        // Payee name, card number and bank come from the three EditTexts checked above, in that
        // order.
        maps.put("collection_name", mTvTaoXiSort.getText().toString());
        maps.put("collection_number", mTvTaoXiName.getText().toString());
        maps.put("collection_bank", mTvPhotoGrade.getText().toString());

        // mTvServerShop holds the payfor value that setData copied in, so it is sent only after
        // the order has loaded with a non-empty amount.
        if (!TextUtils.isEmpty(mTvServerShop.getText().toString())) {
            maps.put("payfor", mTvServerShop.getText().toString());
        }



        showLoadingProgressDialog();
        mGsonRequest.function("https://test.api.example/index.php?g=Cgyapi_test&m=Customer&a=apply_cancel_post&token=YOUR_API_TOKEN",
                maps, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
            @Override
            public void onResponse(PhotoListDataBean result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    // The caller sees RESULT_OK only on code 1. Other codes keep the screen open
                    // with the server message, so the user can edit and resubmit.
                    setResult(RESULT_OK);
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

    /**
     * Writes the order_info fields into the header, the status, three summary lines and the two
     * contact blocks, each prefixed with its label.
     */
    private void setData(PhotoListDataBean result) {
        PhotoListDataBean.OrdersBean order_info = result.getOrder_info();
        mTvOrderNumber.setText("保留单号：" + order_info.getBaoliunumber());
        mTvStatus.setText(order_info.getZhuangtai());
        mTv1.setText("创建时间：" + order_info.getBaoliutime());
        mTv2.setText("创建人：" + order_info.getBaoliupersonname());
        mTv3.setText("保留金：" + order_info.getPayfor());

        mTvManName.setText("男士姓名：" + order_info.getMname());
        mTvManPhone.setText("男士电话：" + order_info.getMphone());
        mTvWomanName.setText("女士姓名：" + order_info.getWname());
        mTvWomanPhone.setText("女士电话：" + order_info.getWphone());


        // The same payfor value shown on the summary line is copied here without a label, and
        // postData later reads it back from this view.
        mTvServerShop.setText(order_info.getPayfor());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views after the activity's own teardown has run.
        ButterKnife.unbind(this);
    }
}
