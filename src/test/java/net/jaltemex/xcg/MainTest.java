package net.jaltemex.xcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import host.AppHost;
import net.jaltemex.xcg.ui.activity.MainActivity;

/** MainActivity after login: the update check and the four tabs. */
public class MainTest extends AppTestCase {

    private MainActivity openMain() {
        Intent main = LoginFlow.logIn(PHONE, PASSWORD);
        assertEquals(MainActivity.class.getName(), className(main));
        return (MainActivity) AppHost.follow(main);
    }

    @Test
    public void newerServerVersionShowsTheUpgradeDialog() {
        MainActivity main = openMain();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("title " + Shadows.shadowOf((AlertDialog) dialog).getTitle());
        System.out.println("msg " + Shadows.shadowOf((AlertDialog) dialog).getMessage());
    }
}
