package net.jaltemex.xcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Rec;
import host.AppHost;
import net.jaltemex.xcg.ui.activity.MainActivity;
import net.jaltemex.xcg.ui.activity.mine.ChangePasActivity;
import net.jaltemex.xcg.ui.activity.mine.ChangePhoneActivity;
import net.jaltemex.xcg.ui.activity.mine.SettingActivity;
import net.jaltemex.xcg.ui.activity.mine.SettingNewActivity;
import net.jaltemex.xcg.ui.activity.mine.business.BusinessInfoActivity;
import net.jaltemex.xcg.ui.activity.mine.business.CheckEmployeeActivity;
import net.jaltemex.xcg.ui.activity.mine.setting.AboutGuaGuaActivity;
import net.jaltemex.xcg.ui.activity.mine.setting.GuaMessageActivity;
import net.jaltemex.xcg.ui.activity.mine.setting.NormalMessageActivity;
import net.jaltemex.xcg.ui.login.LoginActivity;

/** Jobs 3, 7, 8 and 11: resetting and changing the password, changing the bound phone, the company and settings pages. */
public class AccountTest extends AppTestCase {

    private static final String NEW_PHONE = "13900000009";

    @Test
    public void forgottenPasswordIsResetBySmsCodeAndTheNewOneLogsIn() {
        LoginActivity login = LoginFlow.open();
        login.findViewById(R.id.tv_forword).performClick();
        Intent next = nextStarted();
        assertEquals(ChangePhoneActivity.class.getName(), className(next));
        assertEquals("忘记密码", next.getStringExtra("type"));
        Activity reset = AppHost.follow(next);

        type(reset, R.id.et_phone, PHONE);
        reset.findViewById(R.id.tv_get_code).performClick();
        assertTrue(waitFor(() -> backend.lastSmsCode(PHONE) != null));
        type(reset, R.id.et_phone_code, backend.lastSmsCode(PHONE));
        type(reset, R.id.et_new_pas, "654321");
        type(reset, R.id.et_new_pas2, "654321");
        reset.findViewById(R.id.btn_change_phone).performClick();
        assertTrue(waitFor(reset::isFinishing));

        assertEquals(MainActivity.class.getName(), className(LoginFlow.logIn(PHONE, "654321")));
    }

    @Test
    public void resetScreenRefusesAnEmptyCodeDifferingPasswordsAndAWrongCode() {
        Intent intent = new Intent(app(), ChangePhoneActivity.class).putExtra("type", "忘记密码");
        Activity reset = AppHost.launch(ChangePhoneActivity.class, intent);
        reset.findViewById(R.id.tv_get_code).performClick();
        AppHost.idle();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(reset, R.id.et_phone, PHONE);
        type(reset, R.id.et_new_pas, "654321");
        type(reset, R.id.et_new_pas2, "654322");
        reset.findViewById(R.id.btn_change_phone).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_phone_code, "000000");
        reset.findViewById(R.id.btn_change_phone).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(reset, R.id.et_new_pas2, "654321");
        reset.findViewById(R.id.btn_change_phone).performClick();
        assertTrue(waitForToast("请先获取验证码"));
        assertEquals(PASSWORD, staff().s("password"));
        assertTrue(!reset.isFinishing());
    }

    @Test
    public void myPasswordIsChangedFromTheSettingsPage() {
        Activity setting = openFromMine(R.id.rl_setting, SettingNewActivity.class);
        setting.findViewById(R.id.rl_change_pas).performClick();
        Intent next = nextStarted();
        assertEquals(ChangePasActivity.class.getName(), className(next));
        Activity change = AppHost.follow(next);

        type(change, R.id.et_old_pas, PASSWORD);
        type(change, R.id.et_new_pas, "abc12345");
        type(change, R.id.et_new_pas2, "abc12345");
        change.findViewById(R.id.btn_change_pas).performClick();
        assertTrue(waitFor(change::isFinishing));
        assertEquals("abc12345", staff().s("password"));
    }

    @Test
    public void myBoundPhoneIsChangedBySmsCode() {
        Activity setting = openFromMine(R.id.rl_setting, SettingNewActivity.class);
        setting.findViewById(R.id.rl_change_phone).performClick();
        Intent next = nextStarted();
        assertEquals("更换手机号", next.getStringExtra("type"));
        Activity change = AppHost.follow(next);

        type(change, R.id.et_phone, NEW_PHONE);
        change.findViewById(R.id.tv_get_code).performClick();
        assertTrue(waitFor(() -> backend.lastSmsCode(NEW_PHONE) != null));
        type(change, R.id.et_phone_code, backend.lastSmsCode(NEW_PHONE));
        change.findViewById(R.id.btn_change_phone).performClick();
        assertTrue(waitFor(change::isFinishing));
        assertNull(backend.store().find("staff", "tel", PHONE));
        assertNotNull(backend.store().find("staff", "tel", NEW_PHONE));
    }

    @Test
    public void companyInfoAndStaticSettingsPagesOpen() {
        Activity business = openFromMine(R.id.ll_firm_info, BusinessInfoActivity.class);
        business.findViewById(R.id.rl_big_employee).performClick();
        Intent next = nextStarted();
        assertEquals(CheckEmployeeActivity.class.getName(), className(next));
        Activity check = AppHost.follow(next);
        TabLayout tabs = check.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("已拒绝", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        assertEquals(2, ((ViewPager) check.findViewById(R.id.viewpager)).getCurrentItem());

        Activity setting = openFromMine(R.id.ll_setting_info, SettingActivity.class);
        int[] rows = {R.id.ll_normal_message, R.id.ll_gua_message, R.id.ll_about_guagua};
        Class<?>[] pages = {NormalMessageActivity.class, GuaMessageActivity.class, AboutGuaGuaActivity.class};
        for (int i = 0; i < rows.length; i++) {
            setting.findViewById(rows[i]).performClick();
            next = nextStarted();
            assertEquals(pages[i].getName(), className(next));
            assertTrue(!AppHost.follow(next).isFinishing());
        }
    }

    // ---- helpers ----

    private Activity mine;

    /** Logs in, opens the 我的 tab and taps the given row; returns the screen it starts, checked against its class. */
    private Activity openFromMine(int row, Class<? extends Activity> expected) {
        if (mine == null) {
            mine = AppHost.follow(LoginFlow.logIn(PHONE, PASSWORD));
            mine.findViewById(R.id.ll_mine).performClick();
        }
        mine.findViewById(row).performClick();
        Intent next = nextStarted();
        assertEquals(expected.getName(), className(next));
        return AppHost.follow(next);
    }

    private Rec staff() {
        return backend.store().find("staff", "tel", PHONE);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
