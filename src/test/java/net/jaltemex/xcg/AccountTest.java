package net.jaltemex.xcg;

import static net.jaltemex.xcg.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Rec;
import host.AppHost;
import net.jaltemex.xcg.ui.activity.MainActivity;
import net.jaltemex.xcg.ui.activity.mine.ChangePasActivity;
import net.jaltemex.xcg.ui.activity.mine.ChangePhoneActivity;
import net.jaltemex.xcg.ui.activity.mine.SettingActivity;
import net.jaltemex.xcg.ui.activity.mine.SettingNewActivity;
import net.jaltemex.xcg.ui.activity.mine.business.BusinessEmployeeActivity;
import net.jaltemex.xcg.ui.activity.mine.business.BusinessInfoActivity;
import net.jaltemex.xcg.ui.activity.mine.business.CheckEmployeeActivity;
import net.jaltemex.xcg.ui.activity.mine.business.OpenTicketActivity;
import net.jaltemex.xcg.ui.activity.mine.check.BusinessCancelActivity;
import net.jaltemex.xcg.ui.activity.mine.check.RealNameActivity;
import net.jaltemex.xcg.ui.activity.mine.check.RealNamePhotoActivity;
import net.jaltemex.xcg.ui.activity.mine.setting.AccountSafeActivity;
import net.jaltemex.xcg.ui.activity.mine.setting.AboutGuaGuaActivity;
import net.jaltemex.xcg.ui.activity.mine.setting.GuaMessageActivity;
import net.jaltemex.xcg.ui.activity.mine.setting.NormalMessageActivity;
import net.jaltemex.xcg.ui.activity.mine.setting.SuggestionActivity;
import net.jaltemex.xcg.ui.activity.webview.Ac_ProductDetail;
import net.jaltemex.xcg.ui.login.CodeActivity;
import net.jaltemex.xcg.ui.login.LoginActivity;
import net.jaltemex.xcg.ui.login.RegistActivity;
import net.jaltemex.xcg.ui.login.SetPasswordActivity;
import net.jaltemex.xcg.utils.Tools;

/**
 * Resetting and changing the password, changing the bound phone, the company and settings
 * pages; and the registration link, which runs ForwordActivity's phone step (RegistActivity).
 */
public class AccountTest extends AppTestCase {

    private static final String NEW_PHONE = "13900000009";

    @Test
    public void forgottenPasswordIsResetBySmsCodeAndTheNewOneLogsIn() {
        LoginActivity login = LoginFlow.open();
        click(login, R.id.tv_forword);
        Intent next = nextStarted();
        assertEquals(ChangePhoneActivity.class.getName(), className(next));
        assertEquals("忘记密码", next.getStringExtra("type"));
        Activity reset = AppHost.follow(next);

        type(reset, R.id.et_phone, PHONE);
        click(reset, R.id.tv_get_code);
        assertTrue(waitFor(() -> backend.lastSmsCode(PHONE) != null));
        type(reset, R.id.et_phone_code, backend.lastSmsCode(PHONE));
        type(reset, R.id.et_new_pas, "654321");
        type(reset, R.id.et_new_pas2, "654321");
        click(reset, R.id.btn_change_phone);
        assertTrue(waitFor(reset::isFinishing));

        assertEquals(MainActivity.class.getName(), className(LoginFlow.logIn(PHONE, "654321")));
    }

    @Test
    public void resetScreenRefusesMissingFieldsDifferingPasswordsAndAnUnrequestedCode() {
        Intent intent = new Intent(app(), ChangePhoneActivity.class).putExtra("type", "忘记密码");
        Activity reset = AppHost.launch(ChangePhoneActivity.class, intent);
        click(reset, R.id.tv_get_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(reset, R.id.et_phone, PHONE);
        type(reset, R.id.et_new_pas, "654321");
        type(reset, R.id.et_new_pas2, "654322");
        click(reset, R.id.btn_change_phone);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_phone_code, "000000");
        click(reset, R.id.btn_change_phone);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(reset, R.id.et_new_pas2, "654321");
        click(reset, R.id.btn_change_phone);
        assertTrue(waitForToast("请先获取验证码"));
        assertEquals(PASSWORD, staff().s("password"));
        assertFalse(reset.isFinishing());
    }

    @Test
    public void myPasswordIsChangedFromTheSettingsPage() {
        Activity setting = openFromMine(R.id.rl_setting, SettingNewActivity.class);
        click(setting, R.id.rl_change_pas);
        Intent next = nextStarted();
        assertEquals(ChangePasActivity.class.getName(), className(next));
        Activity change = AppHost.follow(next);

        type(change, R.id.et_old_pas, PASSWORD);
        type(change, R.id.et_new_pas, "abc12345");
        type(change, R.id.et_new_pas2, "abc12345");
        click(change, R.id.btn_change_pas);
        assertTrue(waitFor(change::isFinishing));
        assertEquals("abc12345", staff().s("password"));
    }

    @Test
    public void wrongOldPasswordAndAnAlreadyBoundPhoneAreRefusedAndTheScreensStay() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Activity change = AppHost.launch(ChangePasActivity.class);
        type(change, R.id.et_old_pas, "111111");
        type(change, R.id.et_new_pas, "abc12345");
        type(change, R.id.et_new_pas2, "abc1234");
        click(change, R.id.btn_change_pas);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_new_pas2, "abc12345");
        click(change, R.id.btn_change_pas);
        assertTrue(waitForToast("旧密码错误"));
        assertFalse(change.isFinishing());
        assertEquals(PASSWORD, staff().s("password"));

        Intent intent = new Intent(app(), ChangePhoneActivity.class).putExtra("type", "更换手机号");
        Activity phone = AppHost.launch(ChangePhoneActivity.class, intent);
        type(phone, R.id.et_phone, "13800000002");
        click(phone, R.id.tv_get_code);
        assertTrue(waitForToast("该手机号已被绑定"));
        TextView getCode = phone.findViewById(R.id.tv_get_code);
        assertEquals("重新发送", getCode.getText().toString());
        assertTrue(getCode.isClickable());
        assertNull(backend.lastSmsCode("13800000002"));
    }

    @Test
    public void myBoundPhoneIsChangedBySmsCode() {
        Activity setting = openFromMine(R.id.rl_setting, SettingNewActivity.class);
        click(setting, R.id.rl_change_phone);
        Intent next = nextStarted();
        assertEquals("更换手机号", next.getStringExtra("type"));
        Activity change = AppHost.follow(next);

        type(change, R.id.et_phone, NEW_PHONE);
        click(change, R.id.tv_get_code);
        assertTrue(waitFor(() -> backend.lastSmsCode(NEW_PHONE) != null));
        type(change, R.id.et_phone_code, backend.lastSmsCode(NEW_PHONE));
        click(change, R.id.btn_change_phone);
        assertTrue(waitFor(change::isFinishing));
        assertNull(backend.store().find("staff", "tel", PHONE));
        assertNotNull(backend.store().find("staff", "tel", NEW_PHONE));
    }

    @Test
    public void companyInfoAndSettingsPagesOpenFromTheirRows() {
        Activity realName = openFromMine(R.id.ll_real_name, RealNameActivity.class);
        assertEquals("实名认证", title(realName));
        click(realName, R.id.btn_ok);
        assertEquals(RealNamePhotoActivity.class.getName(), className(nextStarted()));

        Activity business = openFromMine(R.id.ll_firm_info, BusinessInfoActivity.class);
        click(business, R.id.rl_big_employee);
        Intent next = nextStarted();
        assertEquals(CheckEmployeeActivity.class.getName(), className(next));
        Activity check = AppHost.follow(next);
        TabLayout tabs = check.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("已拒绝", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        assertEquals(2, ((ViewPager) check.findViewById(R.id.viewpager)).getCurrentItem());
        // 企业员工: the staff that the contact list keeps
        assertTrue(waitFor(() -> Tools.getDaoSession(app(), "user").getUserDao().count() > 0));
        click(business, R.id.rl_big_business_employee);
        next = nextStarted();
        assertEquals(BusinessEmployeeActivity.class.getName(), className(next));
        Activity employees = AppHost.follow(next);
        assertEquals("企业员工", title(employees));
        assertTrue(((ListView) employees.findViewById(R.id.listView)).getAdapter().getCount() > 0);
        // the menu's 开发票 and 注销企业
        int[] menu = {R.id.tv_open_ticket, R.id.tv_cancel_business};
        String[] menuTitles = {"开发票", "注销企业"};
        Class<?>[] menuPages = {OpenTicketActivity.class, BusinessCancelActivity.class};
        for (int i = 0; i < menu.length; i++) {
            click(business, R.id.rl_right);
            assertTrue(Shadows.shadowOf(app()).getLatestPopupWindow().isShowing());
            Shadows.shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(menu[i]).performClick();
            next = nextStarted();
            assertEquals(menuPages[i].getName(), className(next));
            assertEquals(menuTitles[i], title(AppHost.follow(next)));
        }

        Activity setting = openFromMine(R.id.ll_setting_info, SettingActivity.class);
        int[] rows = {R.id.ll_normal_message, R.id.ll_gua_message, R.id.ll_about_guagua, R.id.ll_suggestion, R.id.ll_account_safe};
        Class<?>[] pages = {NormalMessageActivity.class, GuaMessageActivity.class, AboutGuaGuaActivity.class,
                SuggestionActivity.class, AccountSafeActivity.class};
        Activity page = null;
        for (int i = 0; i < rows.length; i++) {
            click(setting, rows[i]);
            next = nextStarted();
            assertEquals(pages[i].getName(), className(next));
            page = AppHost.follow(next);
            assertFalse(page.isFinishing());
        }
        // 账号安全 holds the password and phone rows
        assertEquals("账号安全", title(page));
        click(page, R.id.rl_change_pas);
        assertEquals(ChangePasActivity.class.getName(), className(nextStarted()));
    }

    @Test
    public void registrationLinkRunsForwordActivitysPhoneStepIntoTheCodeScreen() {
        click(LoginFlow.open(), R.id.tv_regist);
        Intent next = nextStarted();
        assertEquals(RegistActivity.class.getName(), className(next));
        Activity regist = AppHost.follow(next);
        click(regist, R.id.tv_agreement);
        next = nextStarted();
        assertEquals(Ac_ProductDetail.class.getName(), className(next));
        assertEquals("服务协议", next.getStringExtra("name"));
        assertFalse(AppHost.follow(next).isFinishing());

        type(regist, R.id.et_user_name, "1390000000");
        click(regist, R.id.iv_login_submit);
        assertNull(nextStarted());
        type(regist, R.id.et_user_name, NEW_PHONE);
        click(regist, R.id.iv_login_submit);
        next = nextStarted();
        assertEquals(CodeActivity.class.getName(), className(next));
        Activity code = AppHost.follow(next);
        assertEquals("+86 139 0000 0009", ((TextView) code.findViewById(R.id.tv_username)).getText().toString());
        type(code, R.id.et_code, "1234");
        next = nextStarted();
        assertEquals(SetPasswordActivity.class.getName(), className(next));
        // registration stays on the phone: the last step returns to the login screen and claims nothing
        Activity last = AppHost.follow(next);
        int toasts = ShadowToast.shownToastCount();
        click(last, R.id.btn_ok);
        next = nextStarted();
        assertEquals(LoginActivity.class.getName(), className(next));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(last.isFinishing());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    // ---- helpers ----

    private Activity mine;

    /** Logs in, opens the 我的 tab and taps the given row; returns the screen it starts, checked against its class. */
    private Activity openFromMine(int row, Class<? extends Activity> expected) {
        if (mine == null) {
            mine = AppHost.follow(LoginFlow.logIn(PHONE, PASSWORD));
            click(mine, R.id.ll_mine);
        }
        click(mine, row);
        Intent next = nextStarted();
        assertEquals(expected.getName(), className(next));
        return AppHost.follow(next);
    }

    private static String title(Activity activity) {
        return text(activity.findViewById(R.id.action_bar), R.id.tv_title);
    }

    private Rec staff() {
        return backend.store().find("staff", "tel", PHONE);
    }

    /** Taps a view and lets the main looper run (ButterKnife's click debouncing re-enables clicks on it). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.idle();
    }

}
