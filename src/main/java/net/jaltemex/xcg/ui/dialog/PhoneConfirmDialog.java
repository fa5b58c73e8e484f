/*
 * Lets the user review and edit two phone numbers for an order and submit them. setData fills both
 * fields and remembers the order id. The submit button reports the edited numbers with that id to
 * the callback and closes the dialog, while the close icon only closes it.
 */
package net.jaltemex.xcg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.utils.Tools;

public class PhoneConfirmDialog extends Dialog {
    private LinearLayout rootview;
    private CallBack mCallBack;
    private ImageView mIvClose;
    private EditText etManPhone, etWomanPhone;
    private TextView mTvPut;

    private String orderid;
    private String manPhone;
    private String womenPhone;

    public PhoneConfirmDialog(Context context, CallBack callBack) {
        super(context, R.style.dialog_custom);
        mCallBack = callBack;
        rootview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.order_phone_dialog, null, false);
        initView();
    }

    /**
     * Both phone strings must be non-null, since their lengths are used to place the cursor at the
     * end of each field.
     */
    public void setData(String manPhone, String womenPhone, String orderid) {
        this.manPhone = manPhone;
        this.womenPhone = womenPhone;
        this.orderid = orderid;
        etManPhone.setText(manPhone);
        etWomanPhone.setText(womenPhone);
        etManPhone.setSelection(manPhone.length());
        etWomanPhone.setSelection(womenPhone.length());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
        setCancelable(true);
    }

    private void initView() {
        etManPhone = (EditText) rootview.findViewById(R.id.et_man_phone);
        etWomanPhone = (EditText) rootview.findViewById(R.id.et_women_phone);
        mTvPut = (TextView) rootview.findViewById(R.id.tv_put);
        mIvClose = (ImageView) rootview.findViewById(R.id.iv_close);

        // The callback must be non-null. The numbers sent are the field contents at tap time, not
        // the values passed to setData. orderid is whatever setData last stored, or null if
        // setData was never called.
        mTvPut.setOnClickListener(v -> {
            String mphone = etManPhone.getText().toString();
            String wphone = etWomanPhone.getText().toString();
            mCallBack.click(TextUtils.isEmpty(mphone) ? "" : mphone, TextUtils.isEmpty(wphone) ? "" : wphone, orderid);
            dismiss();
        });
        mIvClose.setOnClickListener(v -> dismiss());
    }

    public void showDialog() {
        if (!isShowing())
            show();
        // The window is set to 300 by 310 dp after showing.
        getWindow().setLayout(Tools.dp2px(300), Tools.dp2px(310));
    }

    public interface CallBack {
        void click(String manPhone, String womanPhone, String orderid);
    }
}
