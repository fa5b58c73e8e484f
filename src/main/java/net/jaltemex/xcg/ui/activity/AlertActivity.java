/*
 * Shows a notice taken from the launching intent as a two-button dialog and ends the session
 * either way. Both buttons clear the shop data and stored preferences and close every activity
 * tracked by AppManager, and the positive one then opens LoginActivity.
 */
package net.jaltemex.xcg.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import net.jaltemex.xcg.app.MyApplication;
import net.jaltemex.xcg.model.Notify;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.login.LoginActivity;
import net.jaltemex.xcg.utils.AppManager;
import net.jaltemex.xcg.utils.SpUtil;

/**
 * 消息弹出界面
 */
public class AlertActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry a Notify under "NOTIFY"; its title and content become the dialog's
        // heading and text.
        Notify notify = (Notify) getIntent().getSerializableExtra("NOTIFY");
        System.out.println();
        showAlertDialog((dialog, which) -> {
            dialog.dismiss();
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE://重新登录
                    MyApplication.app.setShopData(null);
                    SpUtil.cleanData(mContext);
                    AppManager.getAppManager().finishAllActivity();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                case DialogInterface.BUTTON_NEGATIVE://退出
                    MyApplication.app.setShopData(null);
                    SpUtil.cleanData(mContext);
                    AppManager.getAppManager().finishAllActivity();
                    // The exit branch repeats the same cleanup but starts nothing, so only
                    // finishing remains.
                    finish();
                    break;
                // No label is passed for a neutral button, so this branch does nothing.
                case DialogInterface.BUTTON_NEUTRAL:
                    break;
            }
        }, new String[]{notify.getTitle(), notify.getContent(), "登录", "退出"});
    }
}
