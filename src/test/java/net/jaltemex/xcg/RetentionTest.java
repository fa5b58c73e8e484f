package net.jaltemex.xcg;

import static net.jaltemex.xcg.Screens.*;
import static net.jaltemex.xcg.PaymentTest.get;
import static net.jaltemex.xcg.PaymentTest.pickDate;
import static net.jaltemex.xcg.PaymentTest.scanQr;
import static net.jaltemex.xcg.PaymentTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import backend.Rec;
import host.AppHost;
import net.jaltemex.xcg.ui.activity.customer.StrikeOrderActivity;
import net.jaltemex.xcg.ui.activity.order.BaoliuActivity;
import net.jaltemex.xcg.ui.activity.order.BaoliuApplyListActivity;
import net.jaltemex.xcg.ui.activity.order.BaoliuDetailActivity;
import net.jaltemex.xcg.ui.activity.order.BaoliuTransfromActivity;
import net.jaltemex.xcg.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.xcg.ui.activity.order.FirstDataActivity;
import net.jaltemex.xcg.ui.activity.order.OnLinePayforActivity;
import net.jaltemex.xcg.ui.activity.order.OpenBaoliuAndEditActivity;
import net.jaltemex.xcg.ui.activity.order.RetreatOrderActivity;
import net.jaltemex.xcg.ui.activity.order.fragment.BaseInfoFragment;
import net.jaltemex.xcg.ui.activity.order.fragment.OrderDetailFragment;
import net.jaltemex.xcg.ui.activity.order.fragment.TaoxiFragment;
import net.jaltemex.xcg.ui.dialog.LoadDialog;
import net.jaltemex.xcg.ui.dialog.PayForDialog;
import net.jaltemex.xcg.ui.dialog.PayforSuccessDialog;

/** Retention orders (保留单). Order 104 is the starting retention order, with 1000 of retention money. */
public class RetentionTest extends AppTestCase {

    // ---- jobs ----

    @Test
    public void retentionOrderIsOpenedAndShownInMyRetentionOrders() {
        LoginFlow.logIn(PHONE, PASSWORD);
        OpenBaoliuAndEditActivity form = openForm(null);
        type(form, R.id.et_name, "钱多多");
        type(form, R.id.et_phone, "13955556666");
        pickFromPopup(form, R.id.tv_combo_name, 0);
        assertTrue(waitFor(() -> text(form, R.id.et_plan_money).equals("6999")));
        pickDate(form.findViewById(R.id.tv_time), date(2030, 3, 8));
        form.findViewById(R.id.btn_mark).performClick();

        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        assertEquals(BaoliuActivity.class.getName(), className(next[0]));
        Rec saved = backend.store().find("orders", "mphone", "13955556666");
        assertEquals("钱多多", saved.s("mname"));
        assertEquals("1", saved.s("isbaoliu"));
        assertEquals("1", saved.s("comboid"));
        assertEquals("6999", saved.s("budget"));
        assertEquals("2030-3-8", saved.s("baoliuendtime"));

        Activity list = AppHost.follow(next[0]);
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).equals("总计2,已加载2条")));
        View newest = row(list.findViewById(R.id.recyclerView), 1);
        assertEquals("订单号：" + saved.s("baoliunumber"), text(newest, R.id.tv_order_number));
        assertEquals("保留中", text(newest, R.id.tv_status));
        assertEquals("套餐:浪漫经典婚纱套系", text(newest, R.id.tv_taoxi_name));
    }

    @Test
    public void myRetentionOrdersAreSearchedByTheirNumber() {
        LoginFlow.logIn(PHONE, PASSWORD);
        backend.store().add("orders", Rec.of("kind", "baoliu", "isbaoliu", "1", "isorder", "0", "shopid", "1", "sex", "1",
                "mname", "钱多多", "mphone", "13955556666", "baoliunumber", "BL202501060001", "baoliupersonid", "1",
                "baoliupersonname", "张伟", "baoliutime", "2025-01-06 10:00:00"));
        BaoliuActivity list = AppHost.launch(BaoliuActivity.class, new Intent(app(), BaoliuActivity.class));
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计2")));

        list.findViewById(R.id.ll_search).performClick();
        Intent request = nextStarted();
        Activity search = AppHost.follow(request);
        type(search, R.id.et_order_number, "BL202501050001");
        search.findViewById(R.id.fl_top).performClick();
        deliver(list, request, search);
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).equals("总计1,已加载1条")));
        assertEquals("订单编号:\tBL202501050001", text(list, R.id.tv_type));
        View found = row(list.findViewById(R.id.recyclerView), 1);
        assertEquals("赵阳 与 孙悦 预约的 婚纱照", text(found, R.id.tv_order_name));
        assertEquals("保留金：1000", text(found, R.id.tv_3));
    }

    @Test
    public void retentionDepositIsPaidByTheCustomerScanningTheBankQrCode() throws Exception {
        LoginFlow.logIn(PHONE, PASSWORD);
        OnLinePayforActivity pay = openDeposit();
        assertEquals("保留实收：1000", text(pay, R.id.tv_bao_liu_shou));
        assertEquals("创建时间：" + backend.store().get("orders", "104").s("baoliutime"), text(pay, R.id.tv_create_date));
        type(pay, R.id.et_price, "800");
        type(pay, R.id.et_remark, "补交保留金");
        pay.findViewById(R.id.ll_3).performClick();
        pay.findViewById(R.id.btn_audit).performClick();

        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayForDialog));
        Dialog qr = ShadowDialog.getLatestDialog();
        assertEquals("¥800", text(qr, R.id.tv_price));
        get(scanQr(qr.findViewById(R.id.iv_code)));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayforSuccessDialog));
        Rec p = backend.store().find("payments", "content", "补交保留金");
        assertEquals("104", p.s("orderid"));
        assertEquals("5", p.s("typeid"));
        assertEquals("800", p.s("payfor"));
        assertEquals("支付宝", p.s("paymentname"));

        ShadowDialog.getLatestDialog().findViewById(R.id.iv_baby).performClick();
        assertFalse(qr.isShowing());
        assertEquals("", text(pay, R.id.et_price));
    }

    @Test
    public void retentionOrderIsTurnedIntoAnOrderWithACombo() {
        LoginFlow.logIn(PHONE, PASSWORD);
        BuildEditOrderActivity wizard = AppHost.launch(BuildEditOrderActivity.class,
                new Intent(app(), BuildEditOrderActivity.class).putExtra("activityname", "保留金转订单").putExtra("orderid", "104"));
        assertTrue(waitFor(() -> page(wizard, TaoxiFragment.class) != null && page(wizard, TaoxiFragment.class).getView() != null));
        View base = page(wizard, BaseInfoFragment.class).getView();
        assertTrue(waitFor(() -> text(base, R.id.et_groom_name).equals("赵阳")));
        base.findViewById(R.id.btn_mark).performClick();
        AppHost.idle();
        page(wizard, OrderDetailFragment.class).getView().findViewById(R.id.btn_mark).performClick();
        assertTrue(waitFor(() -> "1".equals(backend.store().get("orders", "104").s("isorder"))));
        answer(true);

        View combo = page(wizard, TaoxiFragment.class).getView();
        assertTrue(waitFor(() -> text(combo, R.id.tv_server_shop).equals("旗舰店")));
        combo.findViewById(R.id.tv_tao_xi_sort).performClick();
        pick(0);
        loaded();
        combo.findViewById(R.id.tv_tao_xi_name).performClick();
        pick(0);
        loaded();
        assertEquals("浪漫经典婚纱套系", text(combo, R.id.tv_tao_xi_name));
        combo.findViewById(R.id.btn_mark).performClick();

        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        assertEquals(FirstDataActivity.class.getName(), className(next[0]));
        Rec order = backend.store().get("orders", "104");
        assertTrue(order.s("orderpayforkey").startsWith("XH"));
        assertEquals("1", order.s("comboid"));
        assertEquals("1", order.s("servershopid"));
    }

    @Test
    public void retentionMoneyIsMovedOntoTheOrderAsDeposit() {
        LoginFlow.logIn(PHONE, PASSWORD);
        BaoliuTransfromActivity move = AppHost.launch(BaoliuTransfromActivity.class,
                new Intent(app(), BaoliuTransfromActivity.class).putExtra("orderid", "104"));
        RecyclerView entries = move.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> entries.getAdapter().getItemCount() == 1));
        assertEquals("套系已收：0", text(move, R.id.tv_combo_yi_shou));
        View entry = row(entries, 0);
        assertEquals("1000", text(entry, R.id.tv_payfor_price));
        entry.findViewById(R.id.tv_2).performClick();

        assertTrue(waitFor(() -> text(move, R.id.tv_combo_yi_shou).equals("套系已收：1000")));
        assertFalse(row(entries, 0).findViewById(R.id.tv_2).isEnabled());
        assertEquals("1", backend.store().get("payments", "510").s("ispayexchange"));
        Rec deposit = backend.store().find("payments", "from_payment", "510");
        assertEquals("1", deposit.s("typeid"));
        assertEquals("1000", deposit.s("payfor"));
        tab(move.findViewById(R.id.tap), "收款记录");
        RecyclerView records = move.findViewById(R.id.history_recyclerView);
        assertEquals(1, records.getAdapter().getItemCount());
        assertEquals("保留金转定金", text(row(records, 0), R.id.tv_remark));
    }

    @Test
    public void retentionRefundApplicationIsSentForApproval() {
        LoginFlow.logIn(PHONE, PASSWORD);
        RetreatOrderActivity form = openRefund();
        assertEquals("保留金：1000", text(form, R.id.tv_3));
        fillRefund(form, "赵阳", "6222020200112233", "工商银行杭州分行");
        type(form, R.id.et_message, "改期到明年，暂不拍摄");
        form.findViewById(R.id.btn_submit).performClick();

        assertTrue(waitFor(form::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());
        Rec refund = backend.store().find("refunds", "orderid", "104");
        assertEquals("6222020200112233", refund.s("collection_number"));
        assertEquals("工商银行杭州分行", refund.s("collection_bank"));
        assertEquals("1000", refund.s("money"));
        assertEquals("改期到明年，暂不拍摄", refund.s("reason"));
        assertEquals("待审批", refund.s("zhuangtai"));
    }

    @Test
    public void retentionRefundIsApprovedFromTheApprovalList() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Rec refund = applied("改期");
        BaoliuApplyListActivity list = AppHost.launch(BaoliuApplyListActivity.class, new Intent(app(), BaoliuApplyListActivity.class));
        RecyclerView rv = list.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).equals("总计1,已加载1条")));
        View application = row(rv, 1);
        assertEquals("退款原因：改期", text(application, R.id.tv_last_watch));
        assertEquals("退款审批", text(application, R.id.tv_0));
        application.findViewById(R.id.tv_0).performClick();

        Intent request = nextStarted();
        BaoliuDetailActivity detail = (BaoliuDetailActivity) AppHost.follow(request);
        assertTrue(waitFor(() -> text(detail, R.id.tv_get_money_man).equals("赵阳")));
        detail.findViewById(R.id.rb_agree).performClick();
        type(detail, R.id.et_content, "同意退款");
        detail.findViewById(R.id.ll_do).performClick();
        assertTrue(waitFor(detail::isFinishing));
        assertEquals("已同意", refund.s("zhuangtai"));
        assertEquals("同意退款", refund.s("approval_reason"));
        assertEquals("1", backend.store().get("orders", "104").s("istuidan"));

        deliver(list, request, detail);
        assertTrue(waitFor(() -> text(row(rv, 1), R.id.tv_status).equals("已同意")));
        assertEquals("退款详情", text(row(rv, 1), R.id.tv_0));
    }

    // ---- rules and error paths ----

    @Test
    public void duplicatePhoneGoesToTheStrikeListAndIsSavedOnlyWhenConfirmed() {
        LoginFlow.logIn(PHONE, PASSWORD);
        OpenBaoliuAndEditActivity form = openForm(null);
        type(form, R.id.et_name, "王磊");
        type(form, R.id.et_phone, "13811110003");
        form.findViewById(R.id.btn_mark).performClick();

        Intent[] strike = new Intent[1];
        assertTrue(waitFor(() -> (strike[0] = nextStarted()) != null));
        assertEquals(StrikeOrderActivity.class.getName(), className(strike[0]));
        assertEquals("add_bao_liu", strike[0].getStringExtra("type"));
        assertEquals(1, backend.store().where("orders", "mphone", "13811110003").size());

        Activity list = AppHost.follow(strike[0]);
        tapOn(list.getWindow().getDecorView(), "确定");
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        assertEquals(BaoliuActivity.class.getName(), className(next[0]));
        Rec saved = backend.store().where("orders", o -> "13811110003".equals(o.s("mphone")) && "1".equals(o.s("isbaoliu"))).get(0);
        assertEquals("1", saved.s("f_whether"));
        deliver(form, strike[0], list);
        assertTrue(form.isFinishing());
    }

    @Test
    public void editingARetentionOrderLoadsItsValuesAndSavesThemBack() {
        LoginFlow.logIn(PHONE, PASSWORD);
        OpenBaoliuAndEditActivity form = openForm("104");
        assertTrue(waitFor(() -> text(form, R.id.et_name).equals("赵阳")));
        assertEquals("13811110005", text(form, R.id.et_phone));
        assertEquals("编辑保留单", text(form.findViewById(R.id.action_bar), R.id.tv_title));
        type(form, R.id.et_name, "赵阳阳");
        type(form, R.id.et_message, "客户改约下月");
        form.findViewById(R.id.btn_mark).performClick();

        assertTrue(waitFor(form::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());
        assertNull(nextStarted());
        Rec order = backend.store().get("orders", "104");
        assertEquals("赵阳阳", order.s("mname"));
        assertEquals("客户改约下月", order.s("orderbeizhu"));
        assertEquals("BL202501050001", order.s("baoliunumber"));
        // the next edit loads what was saved, the memo too
        OpenBaoliuAndEditActivity again = openForm("104");
        assertTrue(waitFor(() -> text(again, R.id.et_name).equals("赵阳阳")));
        assertEquals("客户改约下月", text(again, R.id.et_message));
    }

    @Test
    public void refundNeedsPayeeCardAndBankAndOnlyOneApplicationWaits() {
        LoginFlow.logIn(PHONE, PASSWORD);
        RetreatOrderActivity form = openRefund();
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入收款人姓名", ShadowToast.getTextOfLatestToast());
        fillRefund(form, "赵阳", "", "");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入收款人卡号", ShadowToast.getTextOfLatestToast());
        fillRefund(form, "赵阳", "6222", "");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入收款人开户行", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store().table("refunds").isEmpty());

        applied("改期");
        fillRefund(form, "赵阳", "6222", "工行");
        type(form, R.id.et_message, "再申请一次");
        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(waitForToast("已有待审批的退款申请"));
        assertFalse(form.isFinishing());
        assertEquals(1, backend.store().table("refunds").size());

        BaoliuActivity list = AppHost.launch(BaoliuActivity.class, new Intent(app(), BaoliuActivity.class));
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计1")));
        assertEquals("退款审批中", text(row(list.findViewById(R.id.recyclerView), 1), R.id.tv_status));
    }

    @Test
    public void refusalNeedsAReasonAndADecidedApplicationIsReadOnlyUnderItsTab() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Rec refund = applied("改期");
        Intent open = new Intent(app(), BaoliuDetailActivity.class).putExtra("orderid", "104").putExtra("id", refund.s("id"));
        BaoliuDetailActivity detail = AppHost.launch(BaoliuDetailActivity.class, open);
        assertTrue(waitFor(() -> text(detail, R.id.tv_order_status).equals("待审批")));
        detail.findViewById(R.id.ll_do).performClick();
        assertEquals("请选择审批意见", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.rb_refuse).performClick();
        detail.findViewById(R.id.ll_do).performClick();
        assertTrue(waitForToast("请填写拒绝原因"));
        assertFalse(detail.isFinishing());
        type(detail, R.id.et_content, "定金不退");
        detail.findViewById(R.id.ll_do).performClick();
        assertTrue(waitFor(detail::isFinishing));
        assertEquals("已拒绝", refund.s("zhuangtai"));
        assertEquals("", backend.store().get("orders", "104").s("istuidan"));

        BaoliuDetailActivity again = AppHost.launch(BaoliuDetailActivity.class, open);
        assertTrue(waitFor(() -> text(again, R.id.tv_apply_status).equals("已拒绝")));
        assertEquals(View.GONE, again.findViewById(R.id.rg_sex).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.ll_do).getVisibility());
        assertFalse(again.findViewById(R.id.et_content).isEnabled());
        assertEquals("定金不退", text(again, R.id.et_content));

        BaoliuApplyListActivity list = AppHost.launch(BaoliuApplyListActivity.class, new Intent(app(), BaoliuApplyListActivity.class));
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计1")));
        tab(list.findViewById(R.id.tap), "待审批");
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计0")));
        tab(list.findViewById(R.id.tap), "已审批");
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计1")));
    }

    @Test
    public void depositNeedsAnAmountAndClosingTheQrUnpaidBooksNothing() {
        LoginFlow.logIn(PHONE, PASSWORD);
        OnLinePayforActivity pay = openDeposit();
        pay.findViewById(R.id.btn_audit).performClick();
        assertEquals("请输入收银金额", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store().table("bankpays").isEmpty());

        type(pay, R.id.et_price, "500");
        pay.findViewById(R.id.btn_audit).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayForDialog));
        AppHost.settle(1000);
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayforSuccessDialog);
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("", text(pay, R.id.et_price));
        assertEquals("0", backend.store().table("bankpays").get(0).s("paid"));
        assertNull(backend.store().find("payments", "payfor", "500"));
    }

    // ---- helpers ----

    private OpenBaoliuAndEditActivity openForm(String orderid) {
        Intent intent = new Intent(app(), OpenBaoliuAndEditActivity.class);
        if (orderid != null) intent.putExtra("orderid", orderid);
        OpenBaoliuAndEditActivity form = AppHost.launch(OpenBaoliuAndEditActivity.class, intent);
        assertTrue(waitFor(() -> !text(form, R.id.tv_combo_type).isEmpty()));
        // a new form asks for the combo names of the preselected combo type in a second request
        loaded();
        return form;
    }

    private OnLinePayforActivity openDeposit() {
        OnLinePayforActivity pay = AppHost.launch(OnLinePayforActivity.class,
                new Intent(app(), OnLinePayforActivity.class).putExtra("orderid", "104"));
        assertTrue(waitFor(() -> text(pay, R.id.tv_order_pay_for_key).equals("订单号：BL202501050001")));
        return pay;
    }

    private RetreatOrderActivity openRefund() {
        RetreatOrderActivity form = AppHost.launch(RetreatOrderActivity.class,
                new Intent(app(), RetreatOrderActivity.class).putExtra("orderid", "104"));
        assertTrue(waitFor(() -> text(form, R.id.tv_order_number).equals("保留单号：BL202501050001")));
        return form;
    }

    private static void fillRefund(Activity form, String payee, String card, String bank) {
        type(form, R.id.tv_tao_xi_sort, payee);
        type(form, R.id.tv_tao_xi_name, card);
        type(form, R.id.tv_photo_grade, bank);
    }

    /** A refund application for order 104 as a colleague (李娜) filed it. */
    private Rec applied(String reason) {
        return backend.store().add("refunds", Rec.of("orderid", "104", "kind", "baoliu", "reason", reason,
                "collection_name", "赵阳", "collection_number", "6222020200112233", "collection_bank", "工商银行",
                "money", "1000", "status", "0", "zhuangtai", "待审批", "apply_name", "李娜", "apply_id", "2",
                "apply_time", "2025-01-08 10:00:00"));
    }

    private static Calendar date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day);
        return c;
    }

    /** Waits until the loading dialog that a request put up is gone (its reply has arrived). */
    private static void loaded() {
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadDialog);
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }

    /** Waits for a StutasDialog and taps its right (yes) or left (no) button. */
    private static void answer(boolean yes) {
        assertTrue(waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_ok) != null;
        }));
        ShadowDialog.getLatestDialog().findViewById(yes ? R.id.tv_ok : R.id.tv_cancel).performClick();
        AppHost.idle();
    }
}
