/*
 * Form for adjusting an order's price with a remark. setData shows the current price as read-only
 * text, prefills the new price and the remark, and keeps the order id and position. Submit hands
 * all of these back to the callback and closes the dialog.
 */
package net.jaltemex.xcg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.utils.Tools;

public class PriceEditDialog extends Dialog {
    private Context mContext;
    private LinearLayout rootview;
    private CallBack mCallBack;

    private TextView tvPut, tvOrderyuan;
    private EditText etPrice, etPrice2, etRemark;
    private String price;
    private String price2;
    private String remark;
    private String orderid;
    private int position;

    public PriceEditDialog(Context context, CallBack callBack) {
        super(context, R.style.dialog_custom);
        mCallBack = callBack;
        mContext = context;
        rootview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.price_edit_dialog, null, false);
        initView();
    }

    /**
     * Returns this so it can be chained into showDialog. price goes to the read-only label, and
     * price2 goes into the editable price field.
     */
    public PriceEditDialog setData(String price, String price2, String remark, String orderid, int position) {
        this.price = price;
        this.price2 = price2;
        this.remark = remark;
        this.position = position;
        this.orderid = orderid;
        tvOrderyuan.setText(price);
        etPrice.setText(price2);
        etRemark.setText(remark);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
        setCancelable(true);
    }

    private void initView() {
        tvOrderyuan = (TextView) rootview.findViewById(R.id.tv_order_yuan);
        etPrice = (EditText) rootview.findViewById(R.id.et_price);
        etRemark = (EditText) rootview.findViewById(R.id.et_remark);
        tvPut = (TextView) rootview.findViewById(R.id.tv_put);

        // With no callback, the button does nothing and the dialog stays open. The price argument
        // is the label text set by setData, while price2 and remark are what the user typed.
        // orderid and position are passed back unchanged from setData.
        tvPut.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.click(tvOrderyuan.getText().toString(), etPrice.getText().toString(),
                        etRemark.getText().toString(), orderid, position);
                dismiss();
            }
        });
    }

    /**
     * Public wrapper that lets callers close the dialog.
     */
    public void dialogDismiss() {
        dismiss();
    }

    public void showDialog() {
        if (!isShowing())
            show();
        // The 300 by 300 dp window size is applied after show.
        getWindow().setLayout(Tools.dp2px(300), Tools.dp2px(300));
    }

    public interface CallBack {
        void click(String price, String price2, String remark, String orderid, int position);
    }
}
