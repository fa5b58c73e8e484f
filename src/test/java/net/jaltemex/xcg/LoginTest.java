package net.jaltemex.xcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import net.jaltemex.xcg.app.MyApplication;
import net.jaltemex.xcg.config.SpManager;
import net.jaltemex.xcg.ui.activity.MainActivity;
import net.jaltemex.xcg.ui.login.LoginActivity;

/** Logging in against the stand-in backend, and the login screen's refusals. */
public class LoginTest extends AppTestCase {

    @Test
    public void staffPhoneAndPasswordOpenMainAndStoreTheLogin() {
        assertEquals(MainActivity.class.getName(), className(LoginFlow.logIn(PHONE, PASSWORD)));
        SpManager sp = new SpManager(app());
        assertEquals(PHONE, sp.getString("phone"));
        assertFalse(sp.getString("USER_FORM").isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = LoginFlow.open();
        LoginFlow.submit(login, PHONE, "wrong-password");
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("密码"));
        assertNull(nextStarted());
        assertFalse(login.isFinishing());
        assertNull(MyApplication.app.getShopData());
    }

    @Test
    public void emptyPasswordAndShortPhoneAreRefusedWithoutARequest() {
        LoginActivity login = LoginFlow.open();
        LoginFlow.submit(login, PHONE, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        LoginFlow.submit(login, "1380000", PASSWORD);
        waitFor(() -> false);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }
}
