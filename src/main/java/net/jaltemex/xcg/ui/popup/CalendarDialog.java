/*
 * Confirmation dialog for booking a date and time, with a choice between urgent and not urgent.
 * The constructor inflates the layout, fills in the texts and preselects the radio button from
 * isCheckState; onCreate attaches the view and listeners. Each click on a radio button or OK
 * reports the current (isUrgent, isOk) pair to the ClickListener. OK also sets isOk and dismisses.
 * Cancel only dismisses and does not notify the listener.
 */
package net.jaltemex.xcg.ui.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import net.jaltemex.xcg.R;

/**
 *  [是否加急dialog  true 加急 ，false 不加急]
 */
public class CalendarDialog extends AlertDialog implements View.OnClickListener {
    private final TextView tv_ok_date;
    private final TextView tv_text_type;
    private final RadioButton rb_urgent;
    private final RadioButton rb_no_urgent;
    private final TextView tv_cancle;
    private final TextView tv_ok;
    private final LinearLayout rootview;
    private ClickListener listener;
    /**
     * Holds the choice shown by the radio buttons; it starts from isCheckState and changes on each
     * radio click.
     */
    private boolean isUrgent=false;
    /**
     * Becomes true only when OK is clicked and never resets, so later callbacks from the same
     * dialog still report true.
     */
    private boolean isOk=false;

    public CalendarDialog(Context context, ClickListener listener,String date,String time,String text,String isCheckState) {
        super(context, R.style.dialog_custom);
        this.listener = listener;
        rootview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.calendar_dialog, null, false);
        tv_ok_date = (TextView) rootview.findViewById(R.id.tv_ok_date);
        tv_text_type = (TextView) rootview.findViewById(R.id.tv_text_type);
        rb_urgent = (RadioButton) rootview.findViewById(R.id.rb_urgent);
        rb_no_urgent = (RadioButton) rootview.findViewById(R.id.rb_no_urgent);
        tv_cancle = (TextView) rootview.findViewById(R.id.tv_cancle);
        tv_ok = (TextView) rootview.findViewById(R.id.tv_ok);
        tv_ok_date.setText("您确定要预约\t"+date+"\t"+time+"的档期吗？");
        tv_text_type.setText("是否加急"+text);
        System.out.println("isCheckState=="+ isCheckState);
        // Only the string "1" preselects urgent; any other value, including null, preselects not
        // urgent.
        if ("1".equals(isCheckState)){
            rb_urgent.setChecked(true);
            rb_no_urgent.setChecked(false);
            isUrgent=true;
        }else {
            rb_urgent.setChecked(false);
            rb_no_urgent.setChecked(true);
            isUrgent=false;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
        setCancelable(true);
        // The back key closes the dialog, but a touch outside it does not.
        setCanceledOnTouchOutside(false);
        rb_urgent.setOnClickListener(this);
        rb_no_urgent.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        // Cancel has its own listener that only dismisses, so onClick and the ClickListener never
        // see this click.
        tv_cancle.setOnClickListener((View.OnClickListener) view -> dismiss());
    }

    /**
     * show() runs only when the dialog is not already showing, but the window is set to wrap its
     * content on every call.
     */
    public void ShowDialog() {
        if (!this.isShowing()) {
            this.show();
        }
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                isOk=true;
                dismiss();
                break;
            case R.id.rb_urgent:
                isUrgent=true;
                break;
            case R.id.rb_no_urgent:
                isUrgent=false;
                break;

        }
        // Runs after any handled click. Clicking a radio button reports (choice, false) while isOk
        // is still false, and clicking OK reports (choice, true) after dismissing.
        listener.OnCenterItemClick(isUrgent,isOk);
    }

    public void setOnCenterItemClickListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void OnCenterItemClick(boolean isUrgent, boolean isOk);
    }
}
