/*
 * Shows a modal loading indicator: an animated drawable loaded through Glide above or beside a
 * message line, in a window 150dp wide. The view tree is built once in the constructor and
 * attached in onCreate, so the message can be set before or after the dialog is first shown.
 */
package net.jaltemex.xcg.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.utils.Tools;

public class LoadDialog extends AlertDialog {
    Context mContext;
    private LinearLayout rootview;
    private TextView mLoadingTv;
    private ImageView mImageView;
    private AnimationDrawable mAnimation;

    public LoadDialog(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        // Inflated with no parent, so the root has no layout params until setContentView attaches
        // it in onCreate.
        rootview = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_myloading, null, false);
        mLoadingTv = (TextView) rootview.findViewById(R.id.loadingTv);
        mImageView = (ImageView) rootview.findViewById(R.id.loadingIv);
        // Placeholder and error use the same drawable as the load itself, so the indicator shows
        // in every request state; disk caching is off.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.loading_do)
                .error(R.drawable.loading_do)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mContext).load(R.drawable.loading_do).apply(options).into(mImageView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
    }

    public void showLoadDialog(int msg) {
        showLoadDialog(mContext.getString(msg));
    }

    public void showLoadDialog(String msg) {
        if (mLoadingTv != null) {
            mLoadingTv.setText(msg);
        }
        // The context must be an Activity or this cast throws; a finishing Activity skips show().
        Activity activity = (Activity) mContext;
        if (!activity.isFinishing())
            show();
        // Width 150dp and height -2 (wrap content), applied on every call, even when show was
        // skipped.
        getWindow().setLayout(Tools.dp2px(150), -2);
    }

    public void setMessage(String msg) {
        if (mLoadingTv != null) {
            mLoadingTv.setText(msg);
        }
    }
}
