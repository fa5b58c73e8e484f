/*
 * Shows a status icon, a title, a message and one or two buttons. It reports the label of the
 * tapped button with the stored id and order id, then closes. The short constructor only wires the
 * buttons, so setData must fill the views and ids; the long constructor calls setData itself.
 * setData returns the dialog so it can be chained into showDialog. Both buttons report their own
 * current label, so callers tell them apart by that text.
 */
package net.jaltemex.xcg.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.jaltemex.xcg.R;

public class LinkOrderDialog extends AlertDialog {

    private RelativeLayout rootview;
    private final TextView     mTvDes;
    private final TextView     mTvContent;
    private final ImageView    mIvStatus;
    private final TextView     mTv1;
    private final TextView     mTv2;
    private final View         mViewLine;
    private       CallBack     mCallBack;

    private String mId;
    private String mOrderid;

    public LinkOrderDialog(Context context, CallBack callBack) {
        super(context, R.style.dialog_custom);
        mCallBack = callBack;
        rootview = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.link_order_dialog, null, false);
        mTvDes = (TextView) rootview.findViewById(R.id.tv_des);
        mIvStatus = (ImageView) rootview.findViewById(R.id.iv_status);
        mTvContent = (TextView) rootview.findViewById(R.id.tv_content);
        mTv1 = (TextView) rootview.findViewById(R.id.tv_1);
        mTv2 = (TextView) rootview.findViewById(R.id.tv_2);
        mViewLine = rootview.findViewById(R.id.viewLine);
        // This constructor calls mCallBack without a null check, so the callback passed here must
        // be non-null.
        mTv1.setOnClickListener(v -> {
            // mId and mOrderid are read at tap time, so they hold whatever the latest setData
            // stored.
            mCallBack.click(mTv1.getText().toString(), mId, mOrderid);
            dismiss();
        });
        mTv2.setOnClickListener(v -> {
            mCallBack.click(mTv2.getText().toString(), mId, mOrderid);
            dismiss();
        });
    }


    /**
     * Wires the buttons like the short constructor but tolerates a null callback, then fills
     * everything through setData.
     */
    public LinkOrderDialog(Context context, int resId, String title, String content, String leftText, String rightText, String type, int leftcolor, int rightcolor, String id, String orderid, CallBack callBack) {
        super(context, R.style.dialog_custom);
        mCallBack = callBack;
        rootview = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.link_order_dialog, null, false);
        mTvDes = (TextView) rootview.findViewById(R.id.tv_des);
        mIvStatus = (ImageView) rootview.findViewById(R.id.iv_status);
        mTvContent = (TextView) rootview.findViewById(R.id.tv_content);
        mTv1 = (TextView) rootview.findViewById(R.id.tv_1);
        mTv2 = (TextView) rootview.findViewById(R.id.tv_2);
        mViewLine = rootview.findViewById(R.id.viewLine);
        mTv1.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.click(mTv1.getText().toString(), mId, mOrderid);
            }
            dismiss();
        });
        mTv2.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.click(mTv2.getText().toString(), mId, mOrderid);
            }
            dismiss();
        });
        setData(resId, title, content, leftText, rightText, type, leftcolor, rightcolor, id, orderid);
    }


    public LinkOrderDialog setData(int resId, String title, String content, String leftText, String rightText, String type, int leftcolor, int rightcolor, String id, String orderid) {
        // Stored for the button listeners, which read them only when tapped.
        mId = id;
        mOrderid = orderid;
        mIvStatus.setImageResource(resId);
        mTvDes.setText(title);
        mTvContent.setText(content);
        mTv1.setText(leftText);
        // leftcolor and rightcolor are color values as setTextColor takes them, not resource ids.
        mTv1.setTextColor(leftcolor);
        mTv2.setText(rightText);
        mTv2.setTextColor(rightcolor);
        // Type "0" shows only the right button
        if ("0".equals(type)) {
            // Views are only hidden here and never made visible again, so a later setData on the
            // same dialog with another type keeps the left button hidden.
            mViewLine.setVisibility(View.GONE);
            mTv1.setVisibility(View.GONE);
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    private void initView() {


    }


    public void showDialog() {
        if (!isShowing()) {
            show();
        }
        // The window sizes itself to its content; this is set after show() so a live window
        // exists.
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface CallBack {
        void click(String text, String id, String orderid);
    }
}
