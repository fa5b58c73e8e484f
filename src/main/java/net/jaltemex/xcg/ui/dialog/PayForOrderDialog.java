/*
 * Order payment dialog that shows a price, a name, a salesperson and a QR image fetched from a
 * URL. The constructor fills every view through setData, which can be called again to refresh
 * them. An empty value leaves that view's current content unchanged.
 */
package net.jaltemex.xcg.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import net.jaltemex.xcg.R;

/**
 * 订单支付
 */
public class PayForOrderDialog extends AlertDialog {
    private Context mContext;
    private RelativeLayout rootview;

    private TextView mTvPrice, mTvName, mTvSaleMan;
    private ImageView mIvCode, mIvClose;

    public PayForOrderDialog(Context context, String url, String name, String price, String saleman) {
        super(context, R.style.dialog_custom);
        mContext = context;
        rootview = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.pay_for_new_dialog, null, false);
        initView();
        setData(url, name, price, saleman);
    }

    public void setData(String url, String name, String price, String saleman) {
        if (!TextUtils.isEmpty(price)) {
            mTvPrice.setText("¥" + price);
        }
        if (!TextUtils.isEmpty(name)) {
            mTvName.setText(name);
        }
        if (!TextUtils.isEmpty(saleman)) {
            mTvSaleMan.setText(saleman);
        }
        if (!TextUtils.isEmpty(url)) {
            // A timestamp is appended as an extra query part, so each load uses a distinct URL and
            // Glide fetches a fresh image. For example, "qr.png" becomes "qr.png?<millis>" and
            // "qr.png?k=1" becomes "qr.png?k=1&<millis>".
            Glide.with(mContext).load(url + (url.contains("?") ? "&" : "?") + System.currentTimeMillis()).into(mIvCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
        setCancelable(true);
    }

    private void initView() {
        mTvPrice = (TextView) rootview.findViewById(R.id.tv_price);
        mIvCode = (ImageView) rootview.findViewById(R.id.iv_code);
        mTvName = (TextView) rootview.findViewById(R.id.tv_name);
        mIvClose = (ImageView) rootview.findViewById(R.id.iv_close);
        mTvSaleMan = (TextView) rootview.findViewById(R.id.tv_sale_man);
        // The close icon is the in-layout way out; setCancelable(true) in onCreate also lets back
        // dismiss the dialog.
        mIvClose.setOnClickListener(v -> dismiss());
    }

    public void showDialog() {
        if (!isShowing())
            show();
    }

}
