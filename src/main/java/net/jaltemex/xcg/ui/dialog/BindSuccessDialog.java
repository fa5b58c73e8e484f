/*
 * Briefly shows a fixed success image that closes itself one second after each showDialog call, or
 * at once when the image is tapped. The Timer made in the constructor is cancelled and dropped in
 * onStop, and showDialog creates a new one when the field is null, so the dialog can be shown
 * again after it has closed.
 */
package net.jaltemex.xcg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Timer;
import java.util.TimerTask;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.utils.Tools;

public class BindSuccessDialog extends Dialog {

    private RelativeLayout  rootview;
    private ImageView       ivBaby;
    private Timer timer;

    /**
     * The views are set up here so initView can attach the tap-to-close listener before the window
     * exists.
     */
    public BindSuccessDialog(Context context) {
        super(context, R.style.dialog_custom);
        rootview = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.bind_success_dialog, null, false);
        timer = new Timer();
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
        setCancelable(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A cancelled Timer rejects new tasks, so the field is nulled to let showDialog build a
        // fresh one next time.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void initView(){
        ivBaby = (ImageView) rootview.findViewById(R.id.iv_baby);
        ivBaby.setOnClickListener(v->{dismiss();});
    }

    /**
     * Every call schedules one more dismiss on the dialog's Timer, and that dismiss runs on the
     * Timer's own thread. The window is 300 by 300 dp.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
        getWindow().setLayout(Tools.dp2px(300), Tools.dp2px(300));
        // Close automatically after one second
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                dismiss();
            }
        },1000);
    }

    public interface CallBack {
        void click(String brand, String cardnum, String cardname);
    }
}
