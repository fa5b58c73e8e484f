package net.jaltemex.xcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;
import host.AppHost;
import net.jaltemex.xcg.app.MyApplication;
import net.jaltemex.xcg.model.Notify;
import net.jaltemex.xcg.model.UserForm;
import net.jaltemex.xcg.ui.activity.AlertActivity;
import net.jaltemex.xcg.ui.login.LoginActivity;

/**
 * Push: a message pushed to the logged-in employee reaches NotifyReceiver and opens AlertActivity, whose
 * 登录 button ends the session and goes back to the login screen.
 */
public class PushTest extends AppTestCase {

    @Test
    public void aMessageForMeOpensTheAlertAndItsLoginButtonEndsTheSession() {
        AppHost.follow(LoginFlow.logIn(PHONE, PASSWORD));
        // NotifyReceiver matches a message by the uuid of the stored user form (the Retrofit login's UserForm).
        MyApplication.app.setUserForm(new Gson().fromJson("{\"user\":{\"uuid\":\"u-1\",\"name\":\"张伟\"}}", UserForm.class));

        JPushInterface.deliverMessage(app(), "下线通知", notice("u-2"));
        assertNull(nextStarted());

        JPushInterface.deliverMessage(app(), "下线通知", notice("u-1"));
        Intent next = nextStarted();
        assertEquals(AlertActivity.class.getName(), className(next));
        assertEquals("u-1", ((Notify) next.getSerializableExtra("NOTIFY")).getUuid());
        Activity alert = AppHost.follow(next);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("下线通知", Shadows.shadowOf(dialog).getTitle().toString());
        assertEquals("您的账号已在其他设备登录", Shadows.shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), className(nextStarted()));
        assertTrue(alert.isFinishing());
        assertNull(MyApplication.app.getShopData());
    }

    private static String notice(String uuid) {
        return new Gson().toJson(new Notify("下线通知", uuid, "1", "您的账号已在其他设备登录"));
    }
}
