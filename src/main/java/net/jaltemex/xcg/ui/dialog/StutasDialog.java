/*
 * Builds a custom yes/no status dialog from the stutas_dialog layout and reports which button was
 * tapped. Both constructors inflate the layout and fill in the title, body and button labels, then
 * wire the buttons in initView. Everything is prepared before onCreate, which only installs the
 * prepared root view. Callers then use showDialog so the window is sized to its content after it
 * is shown. Only the seven-argument constructor stores a CallBack; with the six-argument one, taps
 * just close the dialog.
 */
package net.jaltemex.xcg.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.jaltemex.xcg.R;

public class StutasDialog extends AlertDialog {

    /**
     * Raw constructor arguments; null or empty strings leave the layout's own text in place.
     */
    String titleText;
    String mContent;
    String mLeftText;
    String mRightText;
    /**
     * A null type or exactly "0" makes it a single-button dialog; any other value, including "",
     * keeps both buttons.
     */
    String mType;
    private LinearLayout rootview;
    private TextView mTvTile, mTvContent, mTvCancel, mTvYes;
    private View mViewLine;
    private CallBack mCallBack;

    /**
     * Builds the views here rather than in onCreate, so the texts are set before the dialog is
     * first shown.
     */
    public StutasDialog(Context context, String title, String content, String leftText, String rightText, String type, CallBack callBack) {
        super(context, R.style.dialog_custom);
        mCallBack = callBack;
        titleText = title;
        mContent = content;
        mLeftText = leftText;
        mRightText = rightText;
        mType = type;
        rootview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.stutas_dialog, null, false);

        mTvTile = (TextView) rootview.findViewById(R.id.tv_title);
        mTvContent = (TextView) rootview.findViewById(R.id.tv_content);
        mTvCancel = (TextView) rootview.findViewById(R.id.tv_cancel);
        mTvYes = (TextView) rootview.findViewById(R.id.tv_ok);
        mViewLine = rootview.findViewById(R.id.viewLine);
        if (!TextUtils.isEmpty(titleText)) {
            mTvTile.setText(titleText);
        }
        if (!TextUtils.isEmpty(mLeftText)) {
            mTvCancel.setText(mLeftText);
        }
        if (!TextUtils.isEmpty(mRightText)) {
            mTvYes.setText(mRightText);
        }
        if (!TextUtils.isEmpty(mContent)) {
            mTvContent.setText(mContent);
        }
        // With type "0", the cancel button and the divider next to it are both removed. Only the
        // right-hand button remains, and it reports "yes".
        if (mType == null || mType.equals("0")) {
            mTvCancel.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);
        }
        initView();
    }

    /**
     * Same setup as above but with no callback. mCallBack stays null, so both buttons only
     * dismiss.
     */
    public StutasDialog(Context context, String title, String content, String leftText, String rightText, String type) {
        super(context, R.style.dialog_custom);
        titleText = title;
        mContent = content;
        mLeftText = leftText;
        mRightText = rightText;
        mType = type;
        rootview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.stutas_dialog, null, false);

        mTvTile = (TextView) rootview.findViewById(R.id.tv_title);
        mTvContent = (TextView) rootview.findViewById(R.id.tv_content);
        mTvCancel = (TextView) rootview.findViewById(R.id.tv_cancel);
        mTvYes = (TextView) rootview.findViewById(R.id.tv_ok);
        mViewLine = rootview.findViewById(R.id.viewLine);
        if (!TextUtils.isEmpty(titleText)) {
            mTvTile.setText(titleText);
        }
        if (!TextUtils.isEmpty(mLeftText)) {
            mTvCancel.setText(mLeftText);
        }
        if (!TextUtils.isEmpty(mRightText)) {
            mTvYes.setText(mRightText);
        }
        if (!TextUtils.isEmpty(mContent)) {
            mTvContent.setText(mContent);
        }
        if (mType == null || mType.equals("0")) {
            mTvCancel.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);
        }
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
        // Back-key cancellation is allowed, but touches outside the dialog do not close it.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        // The callback runs before dismiss(), so it sees the dialog still open. A cancel by back
        // key bypasses these listeners and sends no callback.
        mTvCancel.setOnClickListener(v -> {
            if (mCallBack != null) mCallBack.click("no");
            dismiss();
        });
        mTvYes.setOnClickListener(v -> {
            if (mCallBack != null) mCallBack.click("yes");
            dismiss();
        });
    }



    /**
     * The isShowing guard makes repeated calls harmless. The layout call comes after show(), so
     * onCreate and setContentView have already run on the first show.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

   /**
    * click receives the literal "no" from the left button or "yes" from the right, whatever the
    * button labels say.
    */
   public interface CallBack {
        void click(String yes);
    }


}
