/*
 * Shows an order's pickup time and area plus a second time and area, and reports taps back through
 * CallBack. The constructor inflates the layout and looks up its views, and onCreate installs that
 * layout. setData fills the texts from the order and then opens the window through showDialog.
 * Both rows and the OK view pass along whichever order setData stored last, so that call is
 * expected before the user taps; a null order changes nothing and shows nothing.
 */
package net.jaltemex.xcg.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.utils.Tools;

public class ArrangeTimeDialog extends AlertDialog {

    private LinearLayout    rootview;
    private LinearLayout    llPickUpTime;
    private TextView        tvPickUpTime;
    private TextView        tvPickUpArea;
    private LinearLayout    llKanBan;
    private TextView        tvKanBanTime;
    private TextView        tvKanBanArea;
    private TextView        tvOk;
    private CallBack        mCallBack;
    private PhotoListDataBean.OrdersBean mOrder;

    public ArrangeTimeDialog(Context context, String title, CallBack callBack) {
        super(context, R.style.dialog_custom);
        mCallBack = callBack;
        rootview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.arrange_time_dialog, null, false);
        llPickUpTime = (LinearLayout) rootview.findViewById(R.id.ll_pick_up_time);
        tvPickUpTime = (TextView) rootview.findViewById(R.id.tv_pick_up_time);
        tvPickUpArea = (TextView) rootview.findViewById(R.id.tv_pick_up_area);
        llKanBan = (LinearLayout) rootview.findViewById(R.id.ll_kan_ban);
        tvKanBanTime = (TextView) rootview.findViewById(R.id.tv_kan_ban_time);
        tvKanBanArea = (TextView) rootview.findViewById(R.id.tv_kan_ban_area);
        tvOk = (TextView) rootview.findViewById(R.id.tv_ok);
        // For the one title literal compared here, the second row is hidden, so only the pickup
        // row can raise clicktime.
        if ("看版管理".equals(title)) {
            llKanBan.setVisibility(View.GONE);
        }
        initView();
    }

    /**
     * Calling this again with another order overwrites the four texts and reapplies the window
     * settings on the already showing dialog.
     */
    public void setData(PhotoListDataBean.OrdersBean order){
        mOrder = order;
        if (mOrder!= null){
            tvPickUpTime.setText(mOrder.getPickuptime());
            tvPickUpArea.setText(mOrder.getQjshiduan());
            tvKanBanTime.setText(mOrder.getComparedate());
            tvKanBanArea.setText(mOrder.getKbshiduan());
            showDialog();
        }
    }

    private void initView() {
        // Row taps tag the callback with a status string, "1" for the pickup row and "2" for the
        // second row; the order passed is null if setData never received one.
        llPickUpTime.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.clicktime(mOrder, "1");
            }
        });
        llKanBan.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.clicktime(mOrder, "2");
            }
        });
        tvOk.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.clicksumit(mOrder);
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * show() runs first so the window exists before its attributes are read; it is then centred,
     * 320 dp wide, as tall as its content, with the custom background. Repeat calls only reapply
     * these settings.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = Tools.dp2px(320);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setBackgroundDrawableResource(R.drawable.stutas_shape);
        getWindow().setAttributes(layoutParams);

    }

    /**
     * Implemented by the caller: clicktime receives the order and the row's status, "1" or "2",
     * and clicksumit receives the order when OK is pressed.
     */
    public interface CallBack {
        void clicktime(PhotoListDataBean.OrdersBean order,String status);

        void clicksumit(PhotoListDataBean.OrdersBean order);
    }
}
