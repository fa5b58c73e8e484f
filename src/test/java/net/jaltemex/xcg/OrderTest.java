package net.jaltemex.xcg;

import static net.jaltemex.xcg.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Rec;
import host.AppHost;
import net.jaltemex.xcg.ui.activity.customer.EditComboActivity;
import net.jaltemex.xcg.ui.activity.customer.EditOrderBaseInfoActivity;
import net.jaltemex.xcg.ui.activity.customer.StrikeOrderNewActivity;
import net.jaltemex.xcg.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.xcg.ui.activity.order.FirstAndSecActivity;
import net.jaltemex.xcg.ui.activity.order.FirstDataActivity;
import net.jaltemex.xcg.ui.activity.order.OrderAuthActivity;
import net.jaltemex.xcg.ui.activity.order.OrderDetailActivity;
import net.jaltemex.xcg.ui.activity.order.SelectCalendarActivity;
import net.jaltemex.xcg.ui.activity.order.fragment.BaseInfoFragment;
import net.jaltemex.xcg.ui.activity.order.fragment.GiftFragment;
import net.jaltemex.xcg.ui.activity.order.fragment.OrderDetailFragment;
import net.jaltemex.xcg.ui.activity.order.fragment.TaoxiFragment;
import net.jaltemex.xcg.ui.activity.order.fragment.TaoxuProductFragment;
import net.jaltemex.xcg.ui.activity.photography.InDoorActivity;
import net.jaltemex.xcg.ui.activity.photography.OrderQuerySearchActivity;
import net.jaltemex.xcg.ui.activity.product.AddProductsActivity;
import net.jaltemex.xcg.ui.activity.product.ComboGoodsActivity;
import net.jaltemex.xcg.ui.activity.product.ComboPriceChangeActivity;
import net.jaltemex.xcg.ui.activity.product.WomenDressActivity;

/**
 * Orders: opening an order through the three-page wizard, customer to order, the order
 * lists and their server-sent row buttons, editing base info and combo, labels, cashier, authorization and its
 * pages (combo products, combo price, women's costumes). Starting data: orders 103 (张伟's order with a combo,
 * XH202501010001) and 105 (authorization pending, already at the cashier, XH202501020001); customer 101 (陈浩).
 */
public class OrderTest extends AppTestCase {

    private static final String ORDER_103 = "XH202501010001";
    private static final String ORDER_105 = "XH202501020001";

    // ---- 19-20: the order wizard ----

    @Test
    public void opensNewOrderAndChoosesItsCombo() {
        LoginFlow.logIn(PHONE, PASSWORD);
        BuildEditOrderActivity wizard = wizard("开立订单", null);
        View base = page(wizard, BaseInfoFragment.class).getView();
        ((EditText) base.findViewById(R.id.et_groom_name)).setText("李雷");
        ((EditText) base.findViewById(R.id.et_groom_phone)).setText("13912345678");
        base.findViewById(R.id.btn_mark).performClick();
        page(wizard, OrderDetailFragment.class).getView().findViewById(R.id.btn_mark).performClick();
        answer(true); // 是否现在选择订单套系?

        View combo = page(wizard, TaoxiFragment.class).getView();
        assertEquals("旗舰店", text(combo, R.id.tv_server_shop));
        choose(combo.findViewById(R.id.tv_tao_xi_sort), "婚纱套系");
        choose(combo.findViewById(R.id.tv_tao_xi_name), "浪漫经典婚纱套系");
        assertTrue(waitFor(() -> "普通".equals(text(combo, R.id.tv_photo_grade))));
        combo.findViewById(R.id.btn_mark).performClick();

        Intent list = awaitStarted();
        assertEquals(FirstDataActivity.class.getName(), className(list));
        assertEquals("我创建的订单", list.getStringExtra("ACTIVITY_TITLE"));
        Rec order = backend.store().find("orders", "mname", "李雷");
        assertEquals("13912345678", order.s("mphone"));
        assertEquals("1", order.s("comboid"));
        assertEquals(3, backend.store().where("ordergoods", "orderid", order.s("id")).size());
    }

    @Test
    public void turnsCustomerIntoOrder() {
        LoginFlow.logIn(PHONE, PASSWORD);
        BuildEditOrderActivity wizard = wizard("客资转订单", "101");
        View base = page(wizard, BaseInfoFragment.class).getView();
        assertEquals("陈浩", text(base, R.id.et_groom_name));
        base.findViewById(R.id.btn_mark).performClick();
        page(wizard, OrderDetailFragment.class).getView().findViewById(R.id.btn_mark).performClick();
        answer(false); // no combo now: the created-orders list opens

        Intent next = awaitStarted();
        assertEquals("我创建的订单", next.getStringExtra("ACTIVITY_TITLE"));
        assertTrue(wizard.isFinishing());
        assertEquals("1", backend.store().get("orders", "101").s("isorder"));
        Activity list = AppHost.follow(next);
        assertTrue(waitFor(() -> row(list, "陈浩") != null));
        Activity returning = list("回客订单"); // a return customer's order is also a 回客订单
        assertEquals("总计1,已加载1条", text(returning, R.id.tab_tips));
        assertNotNull(row(returning, "陈浩"));
    }

    // ---- 21-22: the order lists ----

    @Test
    public void searchesMyCreatedOrdersAndOpensOne() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Activity list = list("我创建的订单");
        assertNotNull(row(list, ORDER_105));
        list.findViewById(R.id.ll_search).performClick();
        Intent ask = awaitStarted();
        assertEquals(OrderQuerySearchActivity.class.getName(), className(ask));
        Activity search = AppHost.follow(ask);
        search.findViewById(R.id.et_name).requestFocus();
        ((EditText) search.findViewById(R.id.et_name)).setText("王磊");
        search.findViewById(R.id.fl_top).performClick();
        assertTrue(search.isFinishing());
        Shadows.shadowOf(list).receiveResult(ask, Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());

        assertTrue(waitFor(() -> row(list, ORDER_105) == null));
        assertEquals("姓名:\t王磊", text(list, R.id.tv_type));
        row(list, ORDER_103).performClick();
        Intent detail = awaitStarted();
        assertEquals(OrderDetailActivity.class.getName(), className(detail));
    }

    @Test
    public void asksForSampleDateFromMyBookedOrders() {
        LoginFlow.logIn("13800000002", PASSWORD); // 李娜, the booking staff of order 105
        Activity list = launchList(FirstAndSecActivity.class, "我预约的订单");
        tap(list.findViewById(R.id.tap), "我预约我服务");
        assertTrue(waitFor(() -> row(list, ORDER_105) != null && withText(row(list, ORDER_105), "选样时间", true) != null));
        tap(row(list, ORDER_105), "选样时间");
        Intent next = awaitStarted();
        assertEquals(SelectCalendarActivity.class.getName(), className(next));
        assertEquals("选样日期", next.getStringExtra("Activity"));
    }

    // ---- 23-26: row buttons of my created orders ----

    @Test
    public void editsOrderBaseInfo() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Activity list = list("我创建的订单");
        tap(row(list, ORDER_103), "订单修改");
        Intent ask = awaitStarted();
        assertEquals(EditOrderBaseInfoActivity.class.getName(), className(ask));
        FragmentActivity edit = (FragmentActivity) AppHost.follow(ask);
        assertTrue(waitFor(() -> view(edit, OrderDetailFragment.class) != null));
        View base = page(edit, BaseInfoFragment.class).getView();
        ((EditText) base.findViewById(R.id.et_groom_name)).setText("王大磊");
        base.findViewById(R.id.btn_mark).performClick();
        page(edit, OrderDetailFragment.class).getView().findViewById(R.id.btn_mark).performClick();

        assertTrue(waitFor(edit::isFinishing));
        assertEquals("王大磊", backend.store().get("orders", "103").s("mname"));
        Shadows.shadowOf(list).receiveResult(ask, Shadows.shadowOf(edit).getResultCode(), null);
        assertTrue(waitFor(() -> row(list, "王大磊 与 李婷") != null));
    }

    @Test
    public void changesOrderCombo() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Activity list = list("我创建的订单");
        tap(row(list, ORDER_103), "变更套系");
        Intent ask = awaitStarted();
        FragmentActivity edit = (FragmentActivity) AppHost.follow(ask);
        assertEquals(EditComboActivity.class, edit.getClass());
        assertTrue(waitFor(() -> view(edit, TaoxiFragment.class) != null));
        View combo = page(edit, TaoxiFragment.class).getView();
        assertTrue(waitFor(() -> "浪漫经典婚纱套系".equals(text(combo, R.id.tv_tao_xi_name))));
        choose(combo.findViewById(R.id.tv_tao_xi_sort), "写真套系");
        assertTrue(waitFor(() -> text(combo, R.id.tv_tao_xi_name).isEmpty()));
        choose(combo.findViewById(R.id.tv_tao_xi_name), "清新个人写真");
        assertTrue(waitFor(() -> combo.findViewById(R.id.viewPager).getVisibility() == View.VISIBLE));
        combo.findViewById(R.id.btn_mark).performClick();

        assertTrue(waitFor(edit::isFinishing));
        assertEquals("3", backend.store().get("orders", "103").s("comboid"));
        Shadows.shadowOf(list).receiveResult(ask, Activity.RESULT_OK, null);
        assertTrue(waitFor(() -> row(list, "套餐:清新个人写真") != null));
    }

    @Test
    public void tagsOrdersWithSpecialRemark() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Activity list = list("我创建的订单");
        assertNotNull(withText(row(list, ORDER_103), "特殊备注：VIP客户", true));
        tap(row(list, ORDER_103), "特殊备注");
        pick("加急");
        assertTrue(waitFor(() -> "2".equals(backend.store().get("orders", "103").s("spe_lableid"))));
        // the card is redrawn when the reply arrives
        assertTrue(waitFor(() -> withText(row(list, ORDER_103), "特殊备注：加急", true) != null));

        // the same label popup on the booked-orders list
        Activity booked = launchList(FirstAndSecActivity.class, "我预约的订单");
        tap(row(booked, ORDER_103), "特殊备注");
        pick("需回访");
        assertTrue(waitFor(() -> "3".equals(backend.store().get("orders", "103").s("spe_lableid"))));
    }

    @Test
    public void transfersOrderToCashier() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Activity list = list("我创建的订单");
        assertNotNull(withText(row(list, ORDER_103), "已成交", true));
        tap(row(list, ORDER_103), "转收银");
        assertTrue(waitForToast("转收银成功"));
        assertEquals("1", backend.store().get("orders", "103").s("istocash"));
        assertTrue(waitFor(() -> withText(row(list, ORDER_103), "收银待处理", true) != null));
    }

    // ---- 27-30: authorization ----

    @Test
    public void requestsAndCompletesAuthorization() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Activity created = list("我创建的订单");
        tap(row(created, ORDER_103), "申请授权");
        answer(true);
        assertTrue(waitForToast("申请授权成功"));
        assertEquals("1", backend.store().get("orders", "103").s("auth_status"));

        Activity authList = list("授权订单");
        tap(row(authList, ORDER_103), "进入授权");
        Intent ask = awaitStarted();
        assertEquals("103", ask.getStringExtra("orderid"));
        Activity auth = AppHost.follow(ask);
        assertTrue(waitFor(() -> "30".equals(text(auth, R.id.tv_photo_number))));
        cell(auth, "拍摄张数");
        input("36");
        assertTrue(waitFor(() -> "36".equals(text(auth, R.id.tv_photo_number))));
        auth.findViewById(R.id.btn_auth).performClick();
        answer(true);

        assertTrue(waitFor(auth::isFinishing));
        Rec order = backend.store().get("orders", "103");
        assertEquals("2", order.s("auth_status"));
        assertEquals("36", order.rec("comboinfo").s("photonumber"));
    }

    @Test
    public void editsComboProducts() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Activity auth = authorize("105");
        cell(auth, "套系产品");
        Activity goods = AppHost.follow(awaitStarted());
        assertEquals(ComboGoodsActivity.class, goods.getClass());
        RecyclerView origin = goods.findViewById(R.id.orgin_recyclerView);
        assertTrue(waitFor(() -> row(origin, "14寸实木相册") != null));
        row(origin, "14寸实木相册").findViewById(R.id.tv_good_num).performClick();
        input("2");
        assertTrue(waitForToast("修改成功"));
        assertEquals("2", backend.store().find("ordergoods", "goodname", "14寸实木相册").s("goodamount"));

        goods.findViewById(R.id.btn_add).performClick();
        Intent ask = awaitStarted();
        Activity add = AppHost.follow(ask);
        assertEquals(AddProductsActivity.class, add.getClass());
        RecyclerView all = add.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(all, "MV视频") != null));
        tap(row(all, "12寸水晶相册"), "12寸水晶相册"); // a set: its parts open on their own page
        Activity parts = AppHost.follow(awaitStarted());
        assertNotNull(row(parts.findViewById(R.id.recyclerView), "相册内页"));
        row(all, "MV视频").performClick();
        add.findViewById(R.id.btn_ok).performClick();
        assertTrue(waitFor(add::isFinishing));
        Shadows.shadowOf(goods).receiveResult(ask, Shadows.shadowOf(add).getResultCode(), null);
        assertTrue(waitFor(() -> row(goods.findViewById(R.id.add_recyclerView), "MV视频") != null));
        assertEquals("1", backend.store().find("ordergoods", "goodname", "MV视频").s("added"));
    }

    @Test
    public void changesComboPrice() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Activity auth = authorize("105");
        cell(auth, "套系金额");
        Intent ask = awaitStarted();
        Activity price = AppHost.follow(ask);
        assertEquals(ComboPriceChangeActivity.class, price.getClass());
        assertTrue(waitFor(() -> "12999".equals(text(price, R.id.tv_combo_name))));
        ((EditText) price.findViewById(R.id.tv_combo_change_price)).setText("11999");
        ((EditText) price.findViewById(R.id.et_message)).setText("老客户优惠");
        price.findViewById(R.id.btn_auth).performClick();

        assertTrue(waitFor(price::isFinishing));
        assertEquals("11999", backend.store().get("orders", "105").s("order_price"));
        Shadows.shadowOf(auth).receiveResult(ask, Shadows.shadowOf(price).getResultCode(), null);
        assertTrue(waitFor(() -> withText(auth.findViewById(R.id.ll_combo_price_change_detail), "操作备注:老客户优惠", true) != null));
        assertTrue(text(auth, R.id.tv_price2).startsWith("11999/"));
    }

    @Test
    public void setsWomenDressShotCounts() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Activity auth = authorize("105");
        cell(auth, "女士服装");
        Activity dress = AppHost.follow(awaitStarted());
        assertEquals(WomenDressActivity.class, dress.getClass());
        RecyclerView rows = dress.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> row(rows, "礼服") != null));
        row(rows, "礼服").findViewById(R.id.tv_2).performClick();
        input("5");
        assertTrue(waitForToast("修改成功"));
        assertEquals("5", text(row(rows, "礼服"), R.id.tv_2));
        assertEquals("5", backend.store().get("orders", "105").rec("comboinfo").recs("dress").get(1).s("number"));
    }

    // ---- the rules these jobs rest on ----

    /** Page 3 waits for the submit; the server's refusals show; a phone fills the place; a duplicate can be forced. */
    @Test
    public void wizardChecksAndDuplicateCustomer() {
        LoginFlow.logIn(PHONE, PASSWORD);
        BuildEditOrderActivity wizard = wizard("开立订单", null);
        wizard.findViewById(R.id.iv_photo).performClick();
        assertEquals("请先提交订单", ShadowToast.getTextOfLatestToast());
        View detail = page(wizard, OrderDetailFragment.class).getView();
        detail.findViewById(R.id.btn_mark).performClick();
        assertEquals("请输入客户姓名", text(answer(true), R.id.tv_content));

        View base = page(wizard, BaseInfoFragment.class).getView();
        ((EditText) base.findViewById(R.id.et_bride_name)).setText("韩梅梅");
        ((EditText) base.findViewById(R.id.et_bride_phone)).setText("13811110001"); // 陈浩's phone
        assertTrue(waitFor(() -> "浙江省\t杭州市".equals(text(detail, R.id.tv_from_city))));
        base.findViewById(R.id.btn_mark).performClick();
        detail.findViewById(R.id.btn_mark).performClick();

        Intent strike = awaitStarted();
        assertEquals(StrikeOrderNewActivity.class.getName(), className(strike));
        assertNull(backend.store().find("orders", "wname", "韩梅梅"));
        Activity dup = AppHost.follow(strike);
        assertNotNull(row(dup.findViewById(R.id.recyclerView), "陈浩"));
        tapOn(dup.getWindow().getDecorView(), "确定");
        assertTrue(waitFor(dup::isFinishing));
        assertEquals("330100", backend.store().find("orders", "wname", "韩梅梅").s("cityid"));
        Shadows.shadowOf(wizard).receiveResult(strike, Shadows.shadowOf(dup).getResultCode(), Shadows.shadowOf(dup).getResultIntent());
        answer(true);
        assertEquals(2, ((android.support.v4.view.ViewPager) wizard.findViewById(R.id.viewPager)).getCurrentItem());
    }

    /** Back on a new order asks whether to keep what was typed: yes brings it back next time, no drops it. */
    @Test
    public void newOrderDraftIsKeptOnlyWhenAsked() {
        LoginFlow.logIn(PHONE, PASSWORD);
        BuildEditOrderActivity first = wizard("开立订单", null);
        ((EditText) page(first, BaseInfoFragment.class).getView().findViewById(R.id.et_bride_name)).setText("韩梅梅");
        first.findViewById(R.id.actionbar).findViewById(R.id.rl_left).performClick();
        answer(true);
        assertTrue(first.isFinishing());

        BuildEditOrderActivity second = wizard("开立订单", null);
        assertEquals("韩梅梅", text(page(second, BaseInfoFragment.class).getView(), R.id.et_bride_name));
        second.findViewById(R.id.actionbar).findViewById(R.id.rl_left).performClick();
        answer(false);

        BuildEditOrderActivity third = wizard("开立订单", null);
        assertEquals("", text(page(third, BaseInfoFragment.class).getView(), R.id.et_bride_name));
    }

    /** A product swapped on the combo page and a ticked gift bag are what the order gets. */
    @Test
    public void comboPageSendsSwappedProductsAndChosenGifts() {
        LoginFlow.logIn(PHONE, PASSWORD);
        BuildEditOrderActivity wizard = wizard("开立订单", null);
        View base = page(wizard, BaseInfoFragment.class).getView();
        ((EditText) base.findViewById(R.id.et_bride_name)).setText("韩梅梅");
        ((EditText) base.findViewById(R.id.et_bride_phone)).setText("13922223333");
        base.findViewById(R.id.btn_mark).performClick();
        page(wizard, OrderDetailFragment.class).getView().findViewById(R.id.btn_mark).performClick();
        answer(true);
        TaoxiFragment taoxi = page(wizard, TaoxiFragment.class);
        View combo = taoxi.getView();
        choose(combo.findViewById(R.id.tv_tao_xi_sort), "婚纱套系");
        choose(combo.findViewById(R.id.tv_tao_xi_name), "浪漫经典婚纱套系");
        assertTrue(waitFor(() -> child(taoxi, GiftFragment.class) != null && child(taoxi, GiftFragment.class).getView() != null));

        RecyclerView products = child(taoxi, TaoxuProductFragment.class).getView().findViewById(R.id.recyclerView);
        row(products, "12寸水晶相册").findViewById(R.id.btn_change_product).performClick();
        pick("14寸实木相册");
        assertNotNull(row(products, "14寸实木相册"));
        tap(child(taoxi, GiftFragment.class).getView(), "赠品礼包A");
        combo.findViewById(R.id.btn_combo_detail).performClick();
        assertNotNull(withText(Shadows.shadowOf(app()).getLatestPopupWindow().getContentView(), "拍摄张数:30", true));
        combo.findViewById(R.id.btn_mark).performClick();

        assertEquals(FirstDataActivity.class.getName(), className(awaitStarted()));
        String id = backend.store().find("orders", "wname", "韩梅梅").s("id");
        List<Rec> lines = backend.store().where("ordergoods", "orderid", id);
        assertTrue(lines.stream().anyMatch(l -> l.s("goodname").equals("14寸实木相册")));
        assertFalse(lines.stream().anyMatch(l -> l.s("goodname").equals("12寸水晶相册")));
        assertTrue(lines.stream().anyMatch(l -> l.s("goodname").equals("6寸摆台") && l.s("kind").equals("2")));
    }

    /** Tabs send their datetype; refusals show; greyed (status 2) buttons do nothing; the sample button checks the shoot. */
    @Test
    public void listButtonsFollowServerStatus() {
        LoginFlow.logIn(PHONE, PASSWORD);
        backend.store().get("orders", "103").put("auth_status", "2");
        Activity list = list("我创建的订单");
        tap(list.findViewById(R.id.tap), "收银待处理");
        assertTrue(waitFor(() -> row(list, ORDER_103) == null));
        tap(row(list, ORDER_105), "转收银");
        assertEquals("该订单已转收银", text(answer(true), R.id.tv_content));
        tap(list.findViewById(R.id.tap), "已成交");
        assertTrue(waitFor(() -> row(list, ORDER_103) != null));
        tap(row(list, ORDER_103), "订单修改"); // status 2 after authorization
        AppHost.idle();
        assertNull(nextStarted());

        Activity booked = launchList(FirstAndSecActivity.class, "我预约的订单");
        tap(booked.findViewById(R.id.tap), "我预约我服务");
        assertTrue(waitFor(() -> row(booked, ORDER_103) != null && withText(row(booked, ORDER_103), "选样时间", true) != null));
        assertFalse(withText(row(booked, ORDER_103), "选样时间", true).isEnabled()); // sample date already booked
        backend.store().get("photos", "201").remove("sampledate");
        backend.store().get("photos", "201").remove("shotdate");
        booked.findViewById(R.id.rl_right).performClick();
        assertTrue(waitFor(() -> row(booked, ORDER_103) != null && withText(row(booked, ORDER_103), "选样时间", true).isEnabled()));
        tap(row(booked, ORDER_103), "选样时间");
        assertTrue(waitForToast("该订单还未安排拍照，不能预约选样"));
    }

    /** Counts must be numbers; a level is picked from the dialog; sites come back from the indoor picker. */
    @Test
    public void authorizationPageEdits() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Activity auth = authorize("105");
        cell(auth, "拍摄天数");
        input("两天");
        assertTrue(waitForToast("请输入数字"));
        assertEquals("2", text(auth, R.id.tv_photo_day));

        cell(auth, "拍摄等级");
        Dialog levels = ShadowDialog.getLatestDialog();
        row(levels.findViewById(R.id.recyclerView), "VIP").findViewById(R.id.rl_boby).performClick();
        levels.findViewById(R.id.tv_ok).performClick();
        assertTrue(waitFor(() -> "VIP".equals(text(auth, R.id.tv_photo_grade))));

        cell(auth, "内景地");
        Intent ask = awaitStarted();
        Activity indoor = AppHost.follow(ask);
        assertEquals(InDoorActivity.class, indoor.getClass());
        row(indoor.findViewById(R.id.recyclerView), "中式古风").findViewById(R.id.rl_boby).performClick();
        indoor.findViewById(R.id.btn_submit).performClick();
        Shadows.shadowOf(auth).receiveResult(ask, Shadows.shadowOf(indoor).getResultCode(), Shadows.shadowOf(indoor).getResultIntent());
        assertTrue(waitForToast("内景地修改成功"));
        assertEquals("3", backend.store().get("orders", "105").rec("comboinfo").s("sitinid"));
    }

    /** A combo product can be deleted and restored and carries a remark; a price change needs a price. */
    @Test
    public void comboProductsAndPriceRules() {
        backend.store().add("ordergoods", Rec.of("orderid", "105", "goodname", "8寸摆台", "goodtypename", "摆台",
                "goodamount", "1", "isexist", "0", "added", "1", "isdelete", "0", "auth_remark", ""));
        LoginFlow.logIn(PHONE, PASSWORD);
        Activity auth = authorize("105");
        cell(auth, "套系产品");
        Activity goods = AppHost.follow(awaitStarted());
        RecyclerView origin = goods.findViewById(R.id.orgin_recyclerView);
        RecyclerView deleted = goods.findViewById(R.id.del_recyclerView);
        assertTrue(waitFor(() -> row(origin, "14寸实木相册") != null));
        row(origin, "14寸实木相册").findViewById(R.id.btn_remark).performClick();
        input("换成黑色封面");
        assertTrue(waitFor(() -> row(origin, "备注:换成黑色封面") != null));
        // an added product's remark is text too
        RecyclerView added = goods.findViewById(R.id.add_recyclerView);
        row(added, "8寸摆台").findViewById(R.id.btn_remark).performClick();
        AppHost.idle();
        EditText remark = ShadowDialog.getLatestDialog().findViewById(R.id.et_message);
        assertEquals(InputType.TYPE_CLASS_TEXT, remark.getInputType() & InputType.TYPE_MASK_CLASS);
        input("加急");
        assertTrue(waitFor(() -> row(added, "备注:加急") != null));
        row(origin, "14寸实木相册").findViewById(R.id.btn_delete).performClick();
        answer(true);
        assertTrue(waitFor(() -> row(deleted, "14寸实木相册") != null && row(origin, "14寸实木相册") == null));
        row(deleted, "14寸实木相册").findViewById(R.id.btn_hui_fu).performClick();
        answer(true);
        assertTrue(waitFor(() -> row(origin, "14寸实木相册") != null));
        assertEquals("0", backend.store().find("ordergoods", "goodname", "14寸实木相册").s("isdelete"));

        cell(auth, "套系金额");
        Activity price = AppHost.follow(awaitStarted());
        assertTrue(waitFor(() -> "12999".equals(text(price, R.id.tv_combo_name))));
        price.findViewById(R.id.btn_auth).performClick();
        assertTrue(waitForToast("请输入套系金额"));
        assertFalse(price.isFinishing());
        assertEquals("12999", backend.store().get("orders", "105").s("order_price"));
    }

    // ---- helpers ----

    private static BuildEditOrderActivity wizard(String activityname, String orderid) {
        Intent in = new Intent(app(), BuildEditOrderActivity.class).putExtra("activityname", activityname);
        if (orderid != null) in.putExtra("orderid", orderid);
        BuildEditOrderActivity a = AppHost.launch(BuildEditOrderActivity.class, in);
        assertTrue(waitFor(() -> view(a, TaoxiFragment.class) != null && view(a, OrderDetailFragment.class) != null));
        return a;
    }

    /** FirstDataActivity as the Work tab opens it, once its first page arrived. */
    private static Activity list(String title) {
        return launchList(FirstDataActivity.class, title);
    }

    /** OrderAuthActivity as FirstDataActivity's 进入授权 opens it, once loaded. */
    private static Activity authorize(String orderid) {
        Activity a = AppHost.launch(OrderAuthActivity.class, new Intent(app(), OrderAuthActivity.class).putExtra("orderid", orderid));
        assertTrue(waitFor(() -> ((GridView) a.findViewById(R.id.gradView)).getAdapter().getCount() > 0));
        return a;
    }

    private static View view(FragmentActivity a, Class<? extends Fragment> type) {
        Fragment f = page(a, type);
        return f == null ? null : f.getView();
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Taps the row of the list popup (SinglePopupWindow) that is showing and offers this text. */
    private static void pick(String label) {
        assertTrue("no choice " + label, waitFor(() -> offered(label) >= 0));
        ListView list = find(Shadows.shadowOf(app()).getLatestPopupWindow().getContentView(), ListView.class);
        int i = offered(label);
        list.performItemClick(null, i, i);
    }

    /**
     * Opens the popup of a picker view and taps this choice, opening it again until the choice is offered (the
     * list behind it may still be on its way from the server).
     */
    private static void choose(View picker, String label) {
        assertTrue("no choice " + label, waitFor(() -> {
            PopupWindow old = Shadows.shadowOf(app()).getLatestPopupWindow();
            if (old != null) old.dismiss();
            picker.performClick();
            return offered(label) >= 0;
        }));
        pick(label);
    }

    /** The index of the label in the popup list that is showing, or -1. */
    private static int offered(String label) {
        PopupWindow p = Shadows.shadowOf(app()).getLatestPopupWindow();
        if (p == null || !p.isShowing() || p.getContentView() == null) return -1;
        ListView list = find(p.getContentView(), ListView.class);
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            if (label.equals(list.getAdapter().getItem(i))) return i;
        }
        return -1;
    }

    /** Waits for a StutasDialog, taps its right (yes) or left (no) button and returns it. */
    private static Dialog answer(boolean yes) {
        assertTrue(waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_ok) != null && d.findViewById(R.id.tv_content) != null;
        }));
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(yes ? R.id.tv_ok : R.id.tv_cancel).performClick();
        return d;
    }

    /** Types into the InputRemarkDialog that is showing and confirms it. */
    private static void input(String text) {
        assertTrue(waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.et_message) != null;
        }));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_message)).setText(text);
        d.findViewById(R.id.tv_ok).performClick();
    }

    /** Taps the OrderAuthActivity grid cell with this label. */
    private static void cell(Activity auth, String label) {
        GridView grid = auth.findViewById(R.id.gradView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (label.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        throw new AssertionError("no cell " + label);
    }

    /** The row of the screen's order list that shows the text. */
    private static View row(Activity a, String text) {
        return row(a.findViewById(R.id.dragRecyclerView), text);
    }

    /** The row (a child of the list) that shows the text, after laying the list out tall enough for all rows. */
    private static View row(View list, String text) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 20000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (withText(rv.getChildAt(i), text, false) != null) return rv.getChildAt(i);
        }
        return null;
    }

    /** Taps the visible, enabled view under v whose whole text is the name (a row button, a tab, a label). */
    private static void tap(View v, String name) {
        TextView t = withText(v, name, true);
        assertNotNull(name, t);
        assertTrue(name + " is disabled", t.isEnabled());
        t.performClick();
    }

    /** The first visible TextView under v whose text is (whole) or contains the text. */
    private static TextView withText(View v, String text, boolean whole) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            String s = ((TextView) v).getText().toString();
            if (whole ? s.equals(text) : s.contains(text)) return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = withText(g.getChildAt(i), text, whole);
                if (t != null) return t;
            }
        }
        return null;
    }

}
