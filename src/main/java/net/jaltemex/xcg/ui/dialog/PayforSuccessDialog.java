/*
 * Success dialog that shows one image in a 300dp square window. Tapping the image dismisses it,
 * and every dismiss reports close to the callback.
 */
package net.jaltemex.xcg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.utils.Tools;

public class PayforSuccessDialog extends Dialog {
    private CallBack mCallBack;
    private RelativeLayout rootview;
    private ImageView ivBaby;


    public PayforSuccessDialog(Context context, CallBack callBack) {
        super(context, R.style.dialog_custom);
        mCallBack = callBack;
        rootview = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.pay_for_success_dialog, null, false);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
        setCancelable(true);
    }

    private void initView() {
        ivBaby = (ImageView) rootview.findViewById(R.id.iv_baby);
        ivBaby.setOnClickListener(v -> {
            dismiss();
        });
    }


    @Override
    public void dismiss() {
        // Because close is reported here rather than in the image click, it fires for any path
        // that reaches dismiss, not only the tap.
        super.dismiss();
        if (mCallBack != null) {
            mCallBack.close();
        }
    }

    /**
     * Returns this so the image can be set in a chain before showDialog.
     */
    public PayforSuccessDialog setImgsrc(int img) {
        ivBaby.setImageResource(img);
        return this;
    }

    public void showDialog() {
        if (!isShowing())
            show();
        // The 300 by 300 dp size is applied after show.
        getWindow().setLayout(Tools.dp2px(300), Tools.dp2px(300));
    }

    public interface CallBack {
        void close();
    }
}
