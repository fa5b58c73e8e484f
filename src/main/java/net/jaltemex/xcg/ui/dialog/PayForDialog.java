/*
 * Payment prompt that shows a price, a name, two labelled names and a QR code built from a URL,
 * and polls the caller while it is open. setData fills the views and starts a task on a
 * java.util.Timer that calls pre5s at once and then every five seconds. dismiss stops that task,
 * cancels the Timer and reports close. pre5s runs on the Timer's own thread, so callers that touch
 * views from it must switch to the main thread.
 */
package net.jaltemex.xcg.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.utils.Tools;

public class PayForDialog extends AlertDialog {
    private Context mContext;
    private LinearLayout rootview;
    private TextView mTvPrice;
    private PayforCallback mPayforCallback;

    public interface PayforCallback {
        void close();

        void pre5s();
    }

    private ImageView mIvCode;
    private MyTimer myTimer;
    /**
     * One Timer thread is held while the dialog is in use and released on dismiss. Each setData
     * adds a task to it.
     */
    private Timer timer;
    private TextView mTvName, mTvManName, mTvWomanName;

    public PayForDialog(Context context, PayforCallback payforCallback) {
        super(context, R.style.dialog_custom);
        mPayforCallback = payforCallback;
        mContext = context;
        rootview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pay_for_dialog, null, false);
        initView();
        timer = new Timer();
    }

    /**
     * Cancels only the current task; the Timer thread stays alive until dismiss.
     */
    public void stopTime() {
        if (myTimer != null) {
            myTimer.cancel();
        }
    }

    public void setData(String url, String name, String price, String mname, String wname) {
        // Cancelling the previous task first keeps a repeated setData from stacking two
        // five-second polls.
        if (myTimer != null) {
            myTimer.cancel();
        }
        // dismiss nulls the timer because a cancelled Timer cannot take new tasks, so a dialog
        // reused after dismiss gets a fresh one here.
        if (timer == null) {
            timer = new Timer();
        }
        myTimer = new MyTimer();
        // Delay 0 and period 5000 ms, so pre5s runs at once, then at 5 s, 10 s and so on.
        timer.schedule(myTimer, 0, 5 * 1000);
        if (!TextUtils.isEmpty(price)) {
            mTvPrice.setText("¥" + price);
        }
        if (!TextUtils.isEmpty(name)) {
            mTvName.setText(name);
        }
        mTvManName.setText("男士：" + mname);
        mTvWomanName.setText("女士：" + wname);
        if (!TextUtils.isEmpty(url)) {
            // The QR bitmap is 220dp square, converted to pixels by Tools.dp2px.
            Bitmap bitmap = Tools.createQRImage(url, Tools.dp2px(220), Tools.dp2px(220));
            mIvCode.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
        setCancelable(true);
    }

    @Override
    public void dismiss() {
        // The parent dismiss runs first, and polling is torn down before close is reported to the
        // caller.
        super.dismiss();
        if (myTimer != null) {
            myTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mPayforCallback != null) {
            mPayforCallback.close();
        }
    }

    private void initView() {
        mTvPrice = (TextView) rootview.findViewById(R.id.tv_price);
        mIvCode = (ImageView) rootview.findViewById(R.id.iv_code);
        mTvName = (TextView) rootview.findViewById(R.id.tv_name);
        mTvManName = (TextView) rootview.findViewById(R.id.tv_man_name);
        mTvWomanName = (TextView) rootview.findViewById(R.id.tv_woman_name);
    }

    public void showDialog() {
        if (!isShowing())
            show();
    }

    public class MyTimer extends TimerTask {

        @Override
        public void run() {
            if (mPayforCallback != null) {
                mPayforCallback.pre5s();
            }
        }
    }
}
