/*
 * Shows one order together with its cancellation request, and lets the user approve or refuse the
 * request while it is still pending. onCreate binds the views, then initData reads the order
 * passed in the Intent and uses its status to pick editable or read-only mode. initData then calls
 * getData, which fetches the full record and fills the views through setData. setData also stores
 * the request id that postData later sends. The responsible-person field is set through an
 * employee picker: onActivityResult writes the picked name as the text and the user id as the tag,
 * and postData reads only that tag.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.TuiOrderBean;
import net.jaltemex.xcg.model.UserData;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.utils.ToastUtil;

public class OrderTuiOrdeDetailActivity extends BaseActivity {

    @Bind(R.id.action_bar)
    ActionBarView mActionBar;
    @Bind(R.id.tv_order_pay_for_key)
    TextView mTvOrderPayForKey;
    @Bind(R.id.tv_ok_date)
    TextView mTvOkDate;
    @Bind(R.id.tv_mname)
    TextView mTvMname;
    @Bind(R.id.tv_mphone)
    TextView mTvMphone;
    @Bind(R.id.tv_wname)
    TextView mTvWname;
    @Bind(R.id.tv_wphone)
    TextView mTvWphone;
    @Bind(R.id.tv_book_name)
    TextView mTvBookName;
    @Bind(R.id.tv_inivte_man)
    TextView mTvInivteMan;
    @Bind(R.id.tv_sample_man)
    TextView mTvSampleMan;
    @Bind(R.id.tv_sample_time)
    TextView mTvSampleTime;
    @Bind(R.id.tv_combo_get)
    TextView mTvComboGet;
    @Bind(R.id.tv_combo_geted)
    TextView mTvComboGeted;
    @Bind(R.id.tv_two_sale)
    TextView mTvTwoSale;
    @Bind(R.id.tv_two_sale_get)
    TextView mTvTwoSaleGet;
    @Bind(R.id.tv_apply_man)
    TextView mTvApplyMan;
    @Bind(R.id.tv_apply_date)
    TextView mTvApplyDate;
    @Bind(R.id.tv_tui_type)
    TextView mTvTuiType;
    @Bind(R.id.tv_tui_sort)
    TextView mTvTuiSort;
    @Bind(R.id.tv_tui_man)
    TextView mTvTuiMan;
    @Bind(R.id.tv_tui_jie_duan)
    TextView mTvTuiJieDuan;
    @Bind(R.id.tv_tui_price)
    TextView mTvTuiPrice;
    @Bind(R.id.tv_tui_price_man)
    TextView mTvTuiPriceMan;
    @Bind(R.id.tv_get_price_card)
    TextView mTvGetPriceCard;
    @Bind(R.id.tv_get_price_man_bank)
    TextView mTvGetPriceManBank;
    @Bind(R.id.tv_tui_reason)
    TextView mTvTuiReason;
    @Bind(R.id.tv_ze_ren_man)
    TextView mTvZeRenMan;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.tv_refuse)
    TextView mTvRefuse;
    @Bind(R.id.tv_agree)
    TextView mTvAgree;
    @Bind(R.id.ll_do)
    LinearLayout mLlDo;
    @Bind(R.id.iv_arrow)
    ImageView mIvArrow;
    @Bind(R.id.ll_status)
    LinearLayout mLlStatus;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_two_sale_yuan_get)
    TextView mTvTwoSaleYuanGet;
    @Bind(R.id.tv_two_sale_xian_get)
    TextView mTvTwoSaleXianGet;
    @Bind(R.id.ll_two_sale)
    LinearLayout mLlTwoSale;

    /**
     * Created in initData before getData runs, and shared by both network calls.
     */
    private GsonRequest mGsonRequest;
    /**
     * Taken from the Intent order and sent as the lookup id in getData. It stays null when no
     * order was passed.
     */
    private String mId;
    private PhotoListDataBean.OrdersBean mBean;
    /**
     * Filled only when a getData response carries cancellation info, so a tap on agree or refuse
     * before that response sends no id.
     */
    private String mOrder_cancel_info_id;
    /**
     * Request code that marks results coming back from the employee picker.
     */
    private final int REQ_BACK = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_tui_orde_detail);
        // Binding must follow setContentView because the binder looks the ids up in the layout
        // that was just inflated.
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        mGsonRequest = new GsonRequest(this);
        // The Intent order gives only the id and the status. All the displayed values come later
        // from getData.
        mBean = (PhotoListDataBean.OrdersBean) getIntent().getSerializableExtra("ORDER");
        if (mBean != null) {
            mId = mBean.getId();
            String status = mBean.getStatus();
            // Status "0" is the pending case: fields stay editable and the arrow shows that the
            // responsible person can be picked.
            if ("0".equals(status)) {
                mActionBar.setTitle("退单退款审批");
                mIvArrow.setVisibility(View.VISIBLE);
            } else {
                // For any status other than "0", both inputs are disabled, their hints are cleared
                // and the status row is shown. The status text is set only for "1", "2" and "3",
                // so any other value shows the row with no text.
                mActionBar.setTitle("查看审批结果");
                mTvZeRenMan.setEnabled(false);
                mEtContent.setEnabled(false);
                mIvArrow.setVisibility(View.GONE);
                mLlStatus.setVisibility(View.VISIBLE);
                mTvZeRenMan.setHint("");
                mEtContent.setHint("");
                if ("1".equals(status)) {
                    mTvStatus.setText("已同意");
                } else if ("2".equals(status)) {
                    mTvStatus.setText("已拒绝");
                } else if ("3".equals(status)) {
                    mTvStatus.setText("已撤销");
                }

            }
            // The agree/refuse buttons appear only for status "0". For example, status "2" hides
            // them, so onClick can never submit a second decision.
            mLlDo.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
        } else {
            // Without an order in the Intent the screen is read-only as well, but the status row
            // keeps its layout visibility and no status text is set.
            mActionBar.setTitle("查看审批结果");
            mLlDo.setVisibility(View.GONE);
            mTvZeRenMan.setEnabled(false);
            mIvArrow.setVisibility(View.GONE);
            mEtContent.setEnabled(false);
            mTvZeRenMan.setHint("");
            mEtContent.setHint("");
        }

        // Runs in both branches, so the detail request still goes out when no order was passed,
        // just without an id.
        getData();
    }

    /**
     * The refuse and agree codes "2" and "1" are the same values that initData shows as refused
     * and agreed status text.
     */
    @OnClick({R.id.tv_refuse, R.id.tv_agree, R.id.tv_ze_ren_man})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refuse:
                postData("2");

                break;
            case R.id.tv_agree:
                postData("1");
                break;
            case R.id.tv_ze_ren_man:
                Intent intent = new Intent(this, ChoieEmployeeActivity.class);
                intent.putExtra("title", "责任人");
                intent.putExtra("type", "8");
                // An empty selection id is passed, so the picker opens with nobody preselected
                // even after an earlier pick.
                intent.putExtra("selectid", "");
                startActivityForResult(intent, REQ_BACK);
                break;
        }

    }


    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // With no id the request is still sent, with an empty parameter map.
        if (!TextUtils.isEmpty(mId)) {
            map.put("id", mId);
        }
        // The loading dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        showLoadingProgressDialog();
        mGsonRequest.function("https://test.api.example/index.php?g=Cgyapi_test&m=OrderCancel&a=get_Examine_Info&token=YOUR_API_TOKEN", map, TuiOrderBean.class, new CallBack<TuiOrderBean>() {
            @Override
            public void onResponse(TuiOrderBean bean) {
                dismissProgressDialog();
                // Only code 1 fills the views. Any other code shows the server message and leaves
                // the screen empty, with mOrder_cancel_info_id unset.
                if (bean.getCode() == 1) {
                    setData(bean);

                } else {
                    ToastUtil.showMessage(mContext, bean.getMessage());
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
     * type is the decision code from onClick. The request always carries it, and id, feedback and
     * duty_name are added only when they are present.
     */
    private void postData(String type) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(mOrder_cancel_info_id)) {
            map.put("id", mOrder_cancel_info_id);
        }
        map.put("status", type);
        // Empty feedback is left out instead of being sent as an empty string.
        if (!TextUtils.isEmpty(mEtContent.getText().toString())) {
            map.put("feedback", mEtContent.getText().toString());
        }
        // Only the tag is sent, and only onActivityResult sets it. A name that setData filled in
        // from the server, and that the user never changed, adds no duty_name.
        if (mTvZeRenMan.getTag() != null) {
            map.put("duty_name", mTvZeRenMan.getTag().toString());
        }
        showLoadingProgressDialog();
        mGsonRequest.function("https://test.api.example/index.php?g=Cgyapi_test&m=OrderCancel&a=post_Examine_Info&token=YOUR_API_TOKEN", map, TuiOrderBean.class, new CallBack<TuiOrderBean>() {
            @Override
            public void onResponse(TuiOrderBean bean) {
                dismissProgressDialog();
                if (bean.getCode() == 1) {
                    // On success the screen closes. The toast below still shows for both success
                    // and failure codes, using the application context.
                    finish();
                }
                ToastUtil.showMessage(mContext, bean.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });

    }

    private void setData(TuiOrderBean bean) {
        // Order fields fill the top section. Cancellation fields below are filled only if the
        // response contains them.
        PhotoListDataBean.OrdersBean orders = bean.getOrders();
        mTvOrderPayForKey.setText(orders.getOrderpayforkey());
        mTvOkDate.setText(orders.getBooktime());
        mTvMname.setText(orders.getMname());
        mTvMphone.setText(orders.getMphone());
        mTvWname.setText(orders.getWname());
        mTvWphone.setText(orders.getWphone());
        mTvBookName.setText(orders.getWxname());
        mTvInivteMan.setText(orders.getMsname());
        mTvSampleMan.setText(orders.getRole12());
        mTvSampleTime.setText(orders.getRole12finish());
        mTvComboGet.setText(orders.getOrderdisprice());
        mTvComboGeted.setText(orders.getOrder_total());
        mTvTwoSale.setText(orders.getTwosales());
        mTvTwoSaleGet.setText(orders.getOrder_photo_total());
        mTvApplyMan.setText(orders.getApply_name());
        mTvApplyDate.setText(orders.getApply_time());

        TuiOrderBean.Order_cancel_info order_cancel_info = bean.getOrder_cancel_info();
        if (order_cancel_info != null) {
            // This id, not the order id, identifies the request that postData approves or refuses.
            mOrder_cancel_info_id = order_cancel_info.getId();
            mTvTuiType.setText(order_cancel_info.getRefund_sortname());
            mTvTuiSort.setText(order_cancel_info.getRefund_typename());
            mTvTuiMan.setText(order_cancel_info.getType());
            mTvTuiJieDuan.setText(order_cancel_info.getStage());
            mTvTuiPrice.setText(order_cancel_info.getMoney());
            mTvTuiPriceMan.setText(order_cancel_info.getCollection_name());
            mTvGetPriceCard.setText(order_cancel_info.getCollection_number());
            mTvGetPriceManBank.setText(order_cancel_info.getCollection_bank());
            mTvTuiReason.setText(order_cancel_info.getReason());
            mTvZeRenMan.setText(order_cancel_info.getDuty_name());
            mEtContent.setText(order_cancel_info.getApproval_reason());
            // The block with the two extra amounts is shown only for refund type "2" and is never
            // hidden again here, so it keeps its layout visibility for every other type.
            if ("2".equals(order_cancel_info.getRefund_type())) {
                mLlTwoSale.setVisibility(View.VISIBLE);
                mTvTwoSaleYuanGet.setText(order_cancel_info.getExyys());
                mTvTwoSaleXianGet.setText(order_cancel_info.getExxys());
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (RESULT_OK == resultCode) {
            // The extra is read before requestCode is checked, so any OK result with data is cast
            // to UserData.
            UserData employee = (UserData) data.getSerializableExtra("employee");
            if (requestCode == REQ_BACK) {
                if (null != employee) {
                    mTvZeRenMan.setText(employee.getName());
                    // The tag holds the user id that postData sends as duty_name, while the
                    // visible text stays the name.
                    mTvZeRenMan.setTag(employee.getUserid());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy clears the view fields. A network callback that arrives
        // later and reaches setData would find them null.
        ButterKnife.unbind(this);
    }
}
