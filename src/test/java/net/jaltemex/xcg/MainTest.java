package net.jaltemex.xcg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import host.AppHost;
import net.jaltemex.xcg.app.MyApplication;
import net.jaltemex.xcg.config.SpManager;
import net.jaltemex.xcg.greendao.ShopDao;
import net.jaltemex.xcg.greendao.UserDao;
import net.jaltemex.xcg.model.entity.UpdateApp;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.service.CommonService;
import net.jaltemex.xcg.service.DownFragment;
import net.jaltemex.xcg.ui.activity.MainActivity;
import net.jaltemex.xcg.ui.activity.mine.SettingActivity;
import net.jaltemex.xcg.ui.fragment.ContactFragment;
import net.jaltemex.xcg.ui.fragment.WorkFragment;
import net.jaltemex.xcg.ui.fragment.mine.ForpayFragment;
import net.jaltemex.xcg.ui.fragment.mine.MySelfFragment;
import net.jaltemex.xcg.ui.login.LoginActivity;
import net.jaltemex.xcg.utils.Tools;

/** MainActivity after login: the update check and accepting an app update, its four tabs, and logging out. */
public class MainTest extends AppTestCase {

    @Test
    public void newerServerVersionShowsTheUpgradeDialogOverTheFourTabs() {
        MainActivity main = openMain();
        AlertDialog dialog = upgradeDialog();
        assertEquals("版本升级", Shadows.shadowOf(dialog).getTitle().toString());
        assertTrue(Shadows.shadowOf(dialog).getMessage().toString().startsWith("菜瓜云 2.0.0\n1. 新增问卷调查"));
        assertEquals("升级", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.dismiss();

        ViewPager pager = main.findViewById(R.id.vp_main_fragment);
        MainActivity.FragmentAdapter adapter = (MainActivity.FragmentAdapter) pager.getAdapter();
        assertEquals(0, pager.getCurrentItem());
        int[] tabs = {R.id.ll_message, R.id.ll_friend, R.id.ll_mine, R.id.ll_work};
        Class<?>[] pages = {ForpayFragment.class, ContactFragment.class, MySelfFragment.class, WorkFragment.class};
        int[] index = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            AppHost.idle();
            assertEquals(index[i], pager.getCurrentItem());
            Fragment page = adapter.getItem(index[i]);
            assertTrue(pages[i].isInstance(page) && page.isResumed() && page.getView() != null);
        }
        assertEquals("张伟", ((TextView) main.findViewById(R.id.tv_test_name)).getText().toString());
    }

    @Test
    public void noDialogWhenTheServersVersionIsNotNewer() {
        backend.store().conf("version").put("versioncode", 1);
        MainActivity main = openMain();
        AppHost.settle(1500);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment"));

        // The app's own rule, for a server that answers a release anyway.
        assertTrue(UserPresenter.isNewer(update(2, "1.0"), 1, "1.0"));
        assertFalse(UserPresenter.isNewer(update(1, "9.9"), 1, "1.0"));
        assertTrue(UserPresenter.isNewer(update(0, "1.0.1"), 1, "1.0"));
        assertFalse(UserPresenter.isNewer(update(0, "1.0.0"), 1, "1.0"));
        assertEquals(1, UserPresenter.compareVersionNames("1.10", "1.9"));
        assertEquals(-1, UserPresenter.compareVersionNames("", "1.0.1"));
        assertEquals(0, UserPresenter.compareVersionNames("2.x", "2"));
    }

    @Test
    public void acceptingTheUpdateDownloadsTheServersApkAndStartsTheInstaller() throws Exception {
        MainActivity main = openMain();
        AlertDialog dialog = upgradeDialog();
        AppHost.mountExternalStorage();
        AppHost.serveBindings(CommonService.class);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        assertTrue(waitFor(() -> (install[0] = nextStarted()) != null));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("net.jaltemex.xcg.fileprovider", install[0].getData().getAuthority());
        File apk = new File(app().getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "xcg.apk");
        byte[] served;
        try (InputStream in = new URL(backend.url() + "download/xcg.apk").openStream()) {
            served = readAll(in);
        }
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        assertNull(main.getSupportFragmentManager().findFragmentByTag(DownFragment.TAG)); // closed at 100%
    }

    @Test
    public void loggingOutFromMineOrSettingsClearsTheLoginAndItsCaches() {
        MainActivity main = openMain();
        UserDao users = Tools.getDaoSession(app(), "user").getUserDao();
        ShopDao shops = Tools.getDaoSession(app(), "shop").getShopDao();
        assertTrue(waitFor(() -> users.count() > 0 && shops.count() > 0)); // 通讯录 keeps the staff list
        main.findViewById(R.id.ll_mine).performClick();
        main.findViewById(R.id.tv_unloging).performClick();
        assertEquals(LoginActivity.class.getName(), className(nextStarted()));
        assertTrue(main.isFinishing());
        assertEquals(0, users.count());
        assertEquals(0, shops.count());
        SpManager sp = new SpManager(app());
        assertFalse(sp.contains(SpManager.USER_FORM));
        assertEquals(PHONE, sp.getString(SpManager.PHONE));
        assertEquals(LoginActivity.class.getName(), className(startFromGate()));

        main = openMain();
        assertTrue(waitFor(() -> users.count() > 0 && shops.count() > 0));
        main.findViewById(R.id.ll_mine).performClick();
        main.findViewById(R.id.ll_setting_info).performClick();
        Intent next = nextStarted();
        assertEquals(SettingActivity.class.getName(), className(next));
        Activity setting = AppHost.follow(next);
        setting.findViewById(R.id.tv_unloging).performClick();
        assertEquals(LoginActivity.class.getName(), className(nextStarted()));
        assertTrue(main.isFinishing() && setting.isFinishing());
        assertNull(MyApplication.app.getShopData());
        // the same state as the logout from 我的: the next user doesn't see this one's contacts
        assertEquals(0, users.count());
        assertEquals(0, shops.count());
        assertFalse(sp.contains(SpManager.USER_FORM));
        assertEquals(PHONE, sp.getString(SpManager.PHONE));
        assertEquals(LoginActivity.class.getName(), className(startFromGate()));
    }

    private MainActivity openMain() {
        Intent main = LoginFlow.logIn(PHONE, PASSWORD);
        assertEquals(MainActivity.class.getName(), className(main));
        return (MainActivity) AppHost.follow(main);
    }

    private static AlertDialog upgradeDialog() {
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static UpdateApp update(int versionCode, String versionName) {
        return new Gson().fromJson("{\"code\":1,\"versioncode\":" + versionCode + ",\"versionname\":\"" + versionName
                + "\",\"appurl\":\"http://127.0.0.1/download/xcg.apk\"}", UpdateApp.class);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
