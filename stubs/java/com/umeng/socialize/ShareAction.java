/*
 * Stand-in for com.umeng.socialize.ShareAction (Umeng share SDK; no registry here serves it).
 * Share is a service this project does not rebuild; written from the app's callers. open() shows
 * a board with the platforms of setDisplayList; choosing one, or share() with the platform of
 * setPlatform, shares the media: the listener gets onStart and then onResult. No content leaves
 * the device, since the platforms' apps are not part of this build.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {

    private final Activity mActivity;
    private Object mMedia;
    private final List<SHARE_MEDIA> mDisplayList = new ArrayList<>();
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        mMedia = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mMedia = image;
        return this;
    }

    /** Platforms offered on the board that open() shows. */
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mDisplayList.clear();
        mDisplayList.addAll(Arrays.asList(platforms));
        return this;
    }

    /** Platform that share() shares to. */
    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /** Shares to the platform set with setPlatform. */
    public void share() {
        shareTo(mPlatform);
    }

    /** Shows the share board; closing it without a choice shares nothing and reports nothing. */
    public void open(ShareBoardConfig config) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout board = new LinearLayout(mActivity);
        board.setOrientation(LinearLayout.VERTICAL);
        board.setBackgroundColor(Color.WHITE);
        board.setPadding(0, dp(16), 0, 0);

        LinearLayout row = new LinearLayout(mActivity);
        row.setGravity(Gravity.CENTER);
        for (final SHARE_MEDIA platform : mDisplayList) {
            TextView item = new TextView(mActivity);
            item.setText(platform.getShowName());
            item.setGravity(Gravity.CENTER);
            item.setTextColor(Color.parseColor("#333333"));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            if (config.getMenuItemBackgroundShape() == ShareBoardConfig.BG_SHAPE_CIRCULAR) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(Color.parseColor("#EEEEEE"));
                item.setBackground(circle);
            }
            item.setOnClickListener(v -> {
                dialog.dismiss();
                shareTo(platform);
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(72), dp(72));
            params.setMargins(dp(12), 0, dp(12), 0);
            row.addView(item, params);
        }
        board.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (config.isCancelButtonVisible()) {
            TextView cancel = new TextView(mActivity);
            cancel.setText("取消");
            cancel.setGravity(Gravity.CENTER);
            cancel.setTextColor(Color.parseColor("#333333"));
            cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            cancel.setOnClickListener(v -> dialog.dismiss());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
            params.topMargin = dp(16);
            board.addView(cancel, params);
        }
        dialog.setContentView(board);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(config.getShareboardPosition() == ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM
                    ? Gravity.BOTTOM : Gravity.CENTER);
        }
    }

    private void shareTo(final SHARE_MEDIA platform) {
        if (mListener == null) {
            return;
        }
        final UMShareListener listener = mListener;
        listener.onStart(platform);
        // The SDK answers after the target app returns; the result comes later here too.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mMedia == null) {
                listener.onError(platform, new IllegalStateException("nothing to share"));
            } else {
                listener.onResult(platform);
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mActivity.getResources().getDisplayMetrics());
    }
}
