/*
 * Shows one order's price-change screen: it loads the order's details and its price-change log
 * from the server, and lets the user send a new price with a message. onCreate binds the views,
 * then initView wires the back, submit and expand controls. initData reads the "orderid" extra
 * before the first request, so every request uses that id. The load response fills the header
 * texts and rebuilds the log rows through setData. The submit response returns RESULT_OK and
 * closes the screen on code 1.
 */
package net.jaltemex.xcg.ui.activity.product;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.AuthBean;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.utils.ToastUtil;

public class ComboPriceChangeActivity extends BaseActivity {

    @Bind(R.id.action_bar)
    ActionBarView actionBar;
    @Bind(R.id.tv_order_pay_for_key)
    TextView tvOrderPayForKey;
    @Bind(R.id.tv_combo_name)
    TextView tvComboName;
    @Bind(R.id.tv_combo_change_price)
    EditText tvComboChangePrice;
    @Bind(R.id.et_message)
    EditText etMessage;
    @Bind(R.id.ll_combo_price_do)
    LinearLayout llComboPriceDo;
    @Bind(R.id.ll_combo_price_change_detail)
    LinearLayout llComboPriceChangeDetail;
    @Bind(R.id.ll_combo_price_change)
    LinearLayout llComboPriceChange;
    @Bind(R.id.btn_auth)
    Button btnAuth;
    @Bind(R.id.iv_1)
    ImageView iv1;
    /**
     * Created in initData and used by both network calls, so neither call may run before initData.
     */
    private GsonRequest gsonRequest;
    /**
     * Order id from the launching intent, sent with both the load request and the submit request.
     */
    private String orderid;
    @Bind(R.id.tv_create_time)
    TextView mTvCreateTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combo_price_change);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initData() {
        gsonRequest = new GsonRequest(this);
        orderid = getIntent().getStringExtra("orderid");
        requestNetWork();
    }

    private void requestNetWork() {

        HashMap<String, String> mparams = new HashMap<>();

        mparams.put("orderid", orderid);
        gsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Order&a=get_OrderPrice_info&token=YOUR_API_TOKEN", mparams, AuthBean.class, new CallBack<AuthBean>() {
            @Override
            public void onResponse(AuthBean result) {
                // Only code 1 fills the screen; any other code leaves the layout as it was.
                if (result.getCode() == 1) {
                    setData(result);
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    private void initView() {
        actionBar.setTitle("套系金额变更");
        actionBar.setBackListener(v -> finish());
        btnAuth.setOnClickListener(v -> postInfo());
        llComboPriceDo.setOnClickListener(v -> {
            // isShown is read before the change, so a shown panel becomes GONE and a hidden one
            // becomes VISIBLE.
            llComboPriceChange.setVisibility(llComboPriceChange.isShown() ? View.GONE : View.VISIBLE);
            // This is read after the toggle: an expanded panel shows the down arrow and a
            // collapsed one shows the right arrow.
            iv1.setImageResource(llComboPriceChange.isShown() ? R.drawable.arrow_down_auth : R.drawable.blue_arrow_right);
        });
    }

    private void postInfo() {
        // The dialog is dismissed in both callbacks, so it closes on success and on failure alike.
        showLoadingProgressDialog();
        HashMap<String, String> mparams = new HashMap<>();

        mparams.put("orderid", orderid);
        mparams.put("message", etMessage.getText().toString());
        // The price is sent exactly as typed in tvComboChangePrice.
        mparams.put("order_price", tvComboChangePrice.getText().toString());
        gsonRequest.function(
                "https://api.example/index.php?g=Cgyapi_test&m=Order&a=put_OrderPrice_info&token=YOUR_API_TOKEN",
                mparams, AuthBean.class, new CallBack<AuthBean>() {
                    @Override
                    public void onResponse(AuthBean result) {
                        dismissProgressDialog();
                        if (result.getCode() == 1) {
                            // RESULT_OK tells the caller the change was accepted; other codes keep
                            // the screen open and only show the server message.
                            setResult(RESULT_OK);
                            finish();
                        }
                        // This runs for every response code, so the server message is toasted on
                        // success too.
                        ToastUtil.showMessage(mContext, result.getMessage());
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                        ToastUtil.showMessage(mContext, error);
                    }
                });
    }

    private void setData(AuthBean result) {
        // orders and authorize_logs are handled separately; either one may be null without
        // affecting the other.
        PhotoListDataBean.OrdersBean orders = result.getOrders();
        ArrayList<AuthBean.Authorize_log> authorize_logs = result.getAuthorize_logs();
        if (orders != null) {
            tvOrderPayForKey.setText("订单号:" + orders.getOrderpayforkey());
            mTvCreateTime.setText("创建时间:" + orders.getOpen_order_time());
            tvComboName.setText(orders.getOrder_price());
        }

        // A null or empty log list leaves any existing rows in place.
        if (authorize_logs != null && !authorize_logs.isEmpty()) {
            // Cleared first so that a repeated setData replaces the log rows instead of appending
            // to them; for example, three log entries give exactly three rows.
            llComboPriceChangeDetail.removeAllViews();
            for (AuthBean.Authorize_log authorize_log : authorize_logs) {
                // Each entry gets its own row, inflated with no parent; addView below attaches it.
                View inflate = View.inflate(this, R.layout.item_tao_xi_price_auth, null);
                TextView tvTime = (TextView) inflate.findViewById(R.id.tv_time);
                TextView tvMan = (TextView) inflate.findViewById(R.id.tv_man);
                TextView tvPrice = (TextView) inflate.findViewById(R.id.tv_price);
                TextView tvRemark = (TextView) inflate.findViewById(R.id.tv_remark);
                tvTime.setText("操作时间:" + authorize_log.getAddtime());
                tvMan.setText("操作人:" + authorize_log.getUsername());
                tvPrice.setText("变更金额:" + authorize_log.getPrice());
                tvRemark.setText("操作备注:" + authorize_log.getMessage());
                llComboPriceChangeDetail.addView(inflate);
            }
        }
    }
}
