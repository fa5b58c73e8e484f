package net.jaltemex.xcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.jaltemex.xcg.app.MyApplication;
import net.jaltemex.xcg.ui.activity.MainActivity;
import net.jaltemex.xcg.ui.login.LoginActivity;

/** The launcher routes by what is stored. */
public class StartTest extends AppTestCase {

    @Test
    public void gateHandsOnToLoginWhenNothingIsStored() {
        assertEquals(LoginActivity.class.getName(), className(startFromGate()));
    }

    @Test
    public void gateGoesStraightToMainOnceLoggedIn() {
        assertEquals(MainActivity.class.getName(), className(LoginFlow.logIn(PHONE, PASSWORD)));
        assertTrue(MyApplication.app.getShopData() != null);
        assertEquals(MainActivity.class.getName(), className(startFromGate()));
    }
}
