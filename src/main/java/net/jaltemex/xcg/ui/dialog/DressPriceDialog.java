/*
 * Edits a price and a remark. The constructor fills both fields from its arguments. The OK view
 * passes the edited texts to CallBack and closes, while the close icon closes without a call.
 * showDialog opens the window centred, 320 dp wide with a custom background, and lets the soft
 * keyboard appear for the fields.
 */
package net.jaltemex.xcg.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.utils.Tools;

public class DressPriceDialog extends AlertDialog {

    private LinearLayout      rootview;
    private EditText          et_price;
    private ImageView         iv_close;
    private TextView          et_remark;
    private TextView          tvOk;
    private CallBack          mCallBack;
    private PhotoListDataBean.OrdersBean mOrder;
    private String price;
    private String remark;

    public DressPriceDialog(Context context, String price, String remark, CallBack callBack) {
        super(context, R.style.dialog_custom);
        mCallBack = callBack;
        this.price = price;
        this.remark = remark;
        rootview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dress_price_dialog, null, false);
        iv_close = (ImageView) rootview.findViewById(R.id.iv_close);
        et_price = (EditText) rootview.findViewById(R.id.et_price);
        et_remark = (TextView) rootview.findViewById(R.id.et_remark);
        tvOk = (TextView) rootview.findViewById(R.id.tv_ok);
        // A null price or remark leaves its field empty, because TextView shows null text as
        // empty.
        et_price.setText(price);
        et_remark.setText(remark);
        initView();
    }

    private void initView() {

        tvOk.setOnClickListener(v -> {
            if (mCallBack != null) {
                // Texts are read at tap time, so the callback receives what the user typed rather
                // than the constructor's values.
                mCallBack.clicksumit(et_price.getText().toString(), et_remark.getText().toString());
                dismiss();
            }
        });
        iv_close.setOnClickListener(v -> {
            dismiss();
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
        // Let the soft keyboard appear for the input fields
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The attributes are changed after show() and written back with setAttributes, because
        // edits to the returned object take effect only when reapplied.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = Tools.dp2px(320);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setBackgroundDrawableResource(R.drawable.stutas_shape);
        getWindow().setAttributes(layoutParams);

    }

    public interface CallBack {
        void clicksumit(String price, String remark);
    }
}
