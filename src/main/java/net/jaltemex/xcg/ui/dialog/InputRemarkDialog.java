/*
 * Asks for a piece of text with an optional title and starting content, and returns it through
 * CallBack when the confirm view is tapped; cancel just closes. The constructor applies the
 * caller's input type and a field height given in dp, which Tools.dp2px converts. Touches outside
 * do not close it, while the back key does, because it stays cancelable.
 */
package net.jaltemex.xcg.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.utils.Tools;

public class InputRemarkDialog extends AlertDialog {

    private LinearLayout rootview;
    private EditText mEtRemark;
    private TextView mTvCancel;
    private TextView mTvYes;
    private TextView mTvTile;
    private View mViewLine;
    private CallBack mCallBack;
    String titleText;
    String mContent;

    public InputRemarkDialog(Context context, String title, String content, int inputType, int height, CallBack callBack) {
        super(context, R.style.dialog_custom);
        mCallBack = callBack;
        titleText = title ;
        mContent = content;
        rootview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.remark_dialog, null, false);
        mTvTile = (TextView) rootview.findViewById(R.id.tv_title);
        mEtRemark = (EditText) rootview.findViewById(R.id.et_message);
        mTvCancel = (TextView) rootview.findViewById(R.id.tv_cancel);
        mTvYes = (TextView) rootview.findViewById(R.id.tv_ok);
        mViewLine = rootview.findViewById(R.id.viewLine);
        mEtRemark.setInputType(inputType);
        mEtRemark.setHeight(Tools.dp2px(height));
        // An empty or null title keeps whatever title the layout defines.
        if (!TextUtils.isEmpty(titleText)) {
            mTvTile.setText(titleText);
        }
        if(!TextUtils.isEmpty(mContent)){
            mEtRemark.setText(mContent);
            // Puts the cursor after the given content so typing adds to it.
            mEtRemark.setSelection(mEtRemark.getText().length());
        }
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        mTvCancel.setOnClickListener(v -> dismiss());
        mTvYes.setOnClickListener(v -> {
           // Starts empty so the callback gets a string rather than null if the field has no text.
           String remark = "";
           if(mEtRemark.getText() != null){
               remark = mEtRemark.getText().toString();
           }
           if(mCallBack != null){
               mCallBack.click(remark);
           }
            // Closes whether or not a callback is set.
            dismiss();
        });
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
        // Let the soft keyboard appear for the input field
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface CallBack {
        void click(String remark);
    }
}
