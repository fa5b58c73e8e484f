package net.jaltemex.xcg;

import static net.jaltemex.xcg.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import backend.Rec;
import backend.Store;
import host.AppHost;
import net.jaltemex.xcg.ui.activity.ImagePreviewActivity;
import net.jaltemex.xcg.ui.activity.contact.OutShopManActivity;
import net.jaltemex.xcg.ui.activity.customer.CreateCustomerActivity;
import net.jaltemex.xcg.ui.activity.customer.CreateNetCustomerActivity;
import net.jaltemex.xcg.ui.activity.customer.CustomerFiltrateActivity;
import net.jaltemex.xcg.ui.activity.customer.CustomerQuerySearchActivity;
import net.jaltemex.xcg.ui.activity.customer.CustomerRemarkActivity;
import net.jaltemex.xcg.ui.activity.customer.CustomerTransfromBaoliuActivity;
import net.jaltemex.xcg.ui.activity.customer.EditCustomerActivity;
import net.jaltemex.xcg.ui.activity.customer.MyReserActivity;
import net.jaltemex.xcg.ui.activity.customer.StrikeOrderActivity;

/** Customers (客资): create, browse, edit, assign, remark, turn into a retention order. */
public class CustomerTest extends AppTestCase {

    // ---- the jobs ----

    @Test
    public void returnCustomerIsCreatedFromTheWorkTabAndListedInMyReturnCustomers() {
        Intent start = fromWorkGrid("工作台", "新增回客客资");
        assertEquals(CreateCustomerActivity.class.getName(), className(start));
        Activity form = AppHost.follow(start);
        assertTrue(waitFor(() -> !text(form, R.id.tv_yu_yue_door_man).isEmpty()));
        type(form, R.id.et_name, "宋佳");
        type(form, R.id.et_phone, "13912345678");
        assertTrue(waitFor(() -> text(form, R.id.tv_from_city).contains("南京市")));
        pickEmployee(form, R.id.tv_yu_yue_door_man, "李娜");
        pickEmployee(form, R.id.tv_net_man, "王芳");
        // an outside introducer who is no member yet is created from the search
        form.findViewById(R.id.tv_out_shop_man1).performClick();
        Intent request = nextStarted();
        assertEquals(OutShopManActivity.class.getName(), className(request));
        Activity outside = AppHost.follow(request);
        type(outside, R.id.et_key, "13600000009");
        outside.findViewById(R.id.tv_search).performClick();
        assertTrue(waitFor(() -> "会员13600000009不存在".equals(text(outside, R.id.tv_vip_man))));
        outside.findViewById(R.id.tv_create).performClick();
        assertTrue(waitFor(outside::isFinishing));
        deliver(form, request, outside);
        assertEquals("13600000009", text(form, R.id.tv_out_shop_man1));

        form.findViewById(R.id.btn_mark).performClick();
        Intent next = awaitStarted();
        assertEquals(MyReserActivity.class.getName(), className(next));
        assertEquals("我的回客客资", next.getStringExtra("ACTIVITY_TITLE"));
        Rec saved = backend.store().find("orders", "mphone", "13912345678");
        assertEquals("宋佳", saved.s("mname"));
        assertEquals("2", saved.s("msid"));
        assertEquals("3", saved.s("wxid"));
        assertEquals("320100", saved.s("cityid"));
        assertEquals(backend.store().find("credits", "phone", "13600000009").s("id"), saved.s("jieshaocreditsid"));

        Activity list = AppHost.follow(next);
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计")));
        View card = card(list, 0);
        assertTrue(text(card, R.id.tv_order_name).startsWith("宋佳"));
        assertEquals("门市：李娜", text(card, R.id.tv_door_man));
        assertEquals("网销：王芳", text(card, R.id.tv_net_man));
    }

    @Test
    public void networkLeadIsKeptAsADraftOnBackAndThenSubmitted() {
        logIn();
        Activity form = openNetForm();
        type(form, R.id.et_name, "林芳");
        type(form, R.id.et_phone, "13912340001");
        type(form, R.id.et_net_address, "https://example.com/ad");
        form.findViewById(R.id.rl_left).performClick();
        answer("是否保存填写信息", true);
        assertTrue(form.isFinishing());

        Activity again = openNetForm();
        assertEquals("林芳", text(again, R.id.et_name));
        assertEquals("13912340001", text(again, R.id.et_phone));
        assertEquals("https://example.com/ad", text(again, R.id.et_net_address));
        again.findViewById(R.id.btn_mark).performClick();
        Intent next = awaitStarted();
        assertEquals("我的网络客资", next.getStringExtra("ACTIVITY_TITLE"));
        Rec saved = backend.store().find("orders", "mphone", "13912340001");
        assertEquals("net", saved.s("kind"));
        assertEquals("林芳", saved.s("mname"));
        assertEquals("https://example.com/ad", saved.s("originurl"));
        assertEquals("1", saved.s("kefuid"));

        Activity list = AppHost.follow(next);
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计2")));
        assertTrue(text(card(list, 0), R.id.tv_order_name).startsWith("林芳"));
        assertEquals("", text(openNetForm(), R.id.et_name));
    }

    @Test
    public void myCustomersArePagedSearchedAndFiltered() {
        logIn();
        for (int i = 0; i < 12; i++) {
            backend.store().add("orders", Rec.of("kind", "return", "is_customer", "1", "sex", "1", "mname", "客户" + i,
                    "mphone", "137000000" + (10 + i), "origin_parentid", i < 4 ? "2" : "3", "open_customer_id", "1",
                    "open_customer_time", Store.today() + " 08:" + (10 + i) + ":00"));
        }
        MyReserActivity list = openList("我的回客客资");
        assertEquals("总计13,已加载10条", text(list, R.id.tab_tips));
        ((RecyclerView) list.findViewById(R.id.dragRecyclerView)).scrollBy(0, 100000);
        assertTrue(waitFor(() -> "总计13,已加载13条".equals(text(list, R.id.tab_tips))));

        list.findViewById(R.id.rl_search).performClick();
        Intent request = nextStarted();
        assertEquals(CustomerQuerySearchActivity.class.getName(), className(request));
        Activity search = AppHost.follow(request);
        type(search, R.id.et_name, "客户1");
        search.findViewById(R.id.fl_top).performClick();
        deliver(list, request, search);
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计3,")));
        assertTrue(text(card(list, 0), R.id.tv_order_name).startsWith("客户11"));

        list.findViewById(R.id.rl_shai_xuan).performClick();
        request = nextStarted();
        assertEquals(CustomerFiltrateActivity.class.getName(), className(request));
        Activity filter = AppHost.follow(request);
        RecyclerView groups = filter.findViewById(R.id.recyclerView);
        View channel = shown(groups, 3);
        assertEquals("客户渠道", text(channel, R.id.tv_name));
        channel.findViewById(R.id.ll_open).performClick();
        shown(shown(groups, 3).findViewById(R.id.recyclerView), 1).findViewById(R.id.rl_item).performClick();
        assertTrue(waitFor(() -> "线下".equals(text(shown(groups, 3), R.id.tv_select_name))));
        filter.findViewById(R.id.tv_agree).performClick();
        deliver(list, request, filter);
        // the channel 线下 (2) of today's customers: the search is replaced by the filter
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计4,")));

        // today's network customers by their founder
        backend.store().add("orders", Rec.of("kind", "net", "is_customer", "1", "sex", "2", "wname", "网客甲",
                "wphone", "13700002221", "open_customer_id", "1", "open_customer_time", Store.now()));
        backend.store().add("orders", Rec.of("kind", "net", "is_customer", "1", "sex", "2", "wname", "网客乙",
                "wphone", "13700002222", "open_customer_id", "3", "tuiguangid", "1", "open_customer_time", Store.now()));
        MyReserActivity net = openList("我的网络客资");
        net.findViewById(R.id.rl_shai_xuan).performClick();
        request = nextStarted();
        Activity netFilter = AppHost.follow(request);
        pickEmployee(netFilter, R.id.ll_push_employee, "王芳");
        netFilter.findViewById(R.id.tv_agree).performClick();
        deliver(net, request, netFilter);
        assertTrue(waitFor(() -> text(net, R.id.tab_tips).startsWith("总计1,")));
        assertTrue(text(card(net, 0), R.id.tv_order_name).startsWith("网客乙"));
    }

    @Test
    public void returnAndNetworkCustomersAreEditedFromTheirCards() {
        logIn();
        backend.store().get("orders", "101").put("msid", "");
        MyReserActivity list = openList("我的回客客资");
        card(list, 0).findViewById(R.id.tv_edit).performClick();
        Intent request = nextStarted();
        assertEquals(EditCustomerActivity.class.getName(), className(request));
        assertEquals("101", request.getStringExtra("id"));
        Activity edit = AppHost.follow(request);
        assertTrue(waitFor(() -> "陈浩".equals(text(edit, R.id.et_name))));
        type(edit, R.id.et_name, "陈浩然");
        type(edit, R.id.et_WeChat, "chenhr88");
        edit.findViewById(R.id.btn_mark).performClick();
        assertTrue(waitFor(edit::isFinishing));
        deliver(list, request, edit);
        assertTrue(waitFor(() -> text(card(list, 0), R.id.tv_order_name).startsWith("陈浩然")));
        Rec ret = backend.store().get("orders", "101");
        assertEquals("chenhr88", ret.s("mwx"));
        assertEquals("13811110001", ret.s("mphone"));

        MyReserActivity net = openList("我的网络客资");
        card(net, 0).findViewById(R.id.tv_edit).performClick();
        request = nextStarted();
        assertEquals(CreateNetCustomerActivity.class.getName(), className(request));
        assertEquals("102", request.getStringExtra("orderid"));
        Activity netEdit = AppHost.follow(request);
        assertTrue(waitFor(() -> "林晓".equals(text(netEdit, R.id.et_name))));
        type(netEdit, R.id.et_qq, "10086");
        netEdit.findViewById(R.id.btn_mark).performClick();
        assertTrue(waitFor(netEdit::isFinishing));
        assertEquals("10086", backend.store().get("orders", "102").s("wqq"));
        assertEquals("330108", backend.store().get("orders", "102").s("areaid"));
        assertEquals("林晓", backend.store().get("orders", "102").s("wname"));
    }

    @Test
    public void customersAreAssignedToStoreAndNetSalesOrBySystem() {
        logIn();
        Rec fresh = backend.store().add("orders", Rec.of("kind", "return", "is_customer", "1", "sex", "2", "wname", "何静",
                "wphone", "13700001111", "open_customer_id", "1", "open_customer_time", Store.now()));
        MyReserActivity list = openList("我的回客客资");
        assertEquals("指定门市", text(card(list, 0), R.id.tv_men_shi));
        pickEmployee(list, card(list, 0).findViewById(R.id.tv_men_shi), "李娜");
        assertTrue(waitFor(() -> "门市：李娜".equals(text(card(list, 0), R.id.tv_door_man))));
        assertEquals("2", fresh.s("msid"));
        assertEquals("已转门市", text(card(list, 0), R.id.tv_men_shi));
        assertFalse(card(list, 0).findViewById(R.id.tv_men_shi).isEnabled());

        pickEmployee(list, card(list, 0).findViewById(R.id.tv_zhiding_wx), "王芳");
        assertTrue(waitFor(() -> "网销：王芳".equals(text(card(list, 0), R.id.tv_net_man))));
        assertEquals("3", fresh.s("wxid"));
        assertEquals(View.GONE, card(list, 0).findViewById(R.id.tv_zhiding_wx).getVisibility());

        MyReserActivity net = openList("我的网络客资");
        assertTrue(card(net, 0).findViewById(R.id.tv_fen_pei).isEnabled());
        card(net, 0).findViewById(R.id.tv_fen_pei).performClick();
        answer("确定进行系统分配？", true);
        assertTrue(waitFor(() -> !card(net, 0).findViewById(R.id.tv_fen_pei).isEnabled()));
        assertEquals("网销：王芳", text(card(net, 0), R.id.tv_net_man));
        assertEquals("3", backend.store().get("orders", "102").s("wxid"));
        assertFalse(card(net, 0).findViewById(R.id.tv_edit).isEnabled());
    }

    @Test
    public void followUpRemarkWithAPhotoIsAddedToTheCustomer() throws Exception {
        logIn();
        grantAll();
        MyReserActivity list = openList("我的回客客资");
        card(list, 0).findViewById(R.id.tv_add_remark).performClick();
        Intent request = nextStarted();
        assertEquals(CustomerRemarkActivity.class.getName(), className(request));
        assertEquals("101", request.getStringExtra("orderid"));
        Activity remark = AppHost.follow(request);
        RecyclerView history = remark.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> history.getAdapter().getItemCount() == 1));

        ViewGroup labels = remark.findViewById(R.id.labels);
        // 跟进 comes preselected: a tap on 回访 takes it instead, as the screen sends one type
        labels.getChildAt(1).performClick();
        assertFalse(labels.getChildAt(0).isSelected());
        type(remark, R.id.et_message, "电话回访，客户下周三到店");
        File photo = picture("visit.jpg");
        RecyclerView photos = remark.findViewById(R.id.recyc_photo);
        pickImages(remark, row(photos, 0), photo);
        assertTrue(waitFor(() -> photos.getAdapter().getItemCount() == 2));
        row(photos, 0).performClick();
        assertEquals(ImagePreviewActivity.class.getName(), className(nextStarted()));
        remark.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> history.getAdapter().getItemCount() == 2));

        View newest = row(history, 0);
        assertEquals("回访", text(newest, R.id.tv_status));
        assertEquals("张伟", text(newest, R.id.tv_create_man));
        assertEquals("", text(remark, R.id.et_message));
        Rec stored = backend.store().where("remarks", "orderid", "101").get(1);
        assertEquals("电话回访，客户下周三到店", stored.s("followmessage"));
        assertEquals("2", stored.s("typeid"));
        List<Rec> images = stored.recs("remark_img");
        assertEquals(1, images.size());
        assertTrue(images.get(0).s("url").endsWith("visit.jpg"));
        assertEquals("电话回访，客户下周三到店", backend.store().get("orders", "101").s("last_message"));
    }

    @Test
    public void customerIsTurnedIntoARetentionOrder() {
        logIn();
        MyReserActivity list = openList("我的回客客资");
        card(list, 0).findViewById(R.id.tv_transform_bao).performClick();
        Intent request = nextStarted();
        assertEquals(CustomerTransfromBaoliuActivity.class.getName(), className(request));
        Activity turn = AppHost.follow(request);
        assertTrue(waitFor(() -> "婚纱套系".equals(text(turn, R.id.tv_tao_xi_sort))));
        AppHost.settle(500);
        pickFromPopup(turn, R.id.tv_tao_xi_sort, 3);
        assertEquals("旅拍套系", text(turn, R.id.tv_tao_xi_sort));
        AppHost.settle(300);
        pickFromPopup(turn, R.id.tv_tao_xi_name, 0);
        assertEquals("尊享旅拍套系", text(turn, R.id.tv_tao_xi_name));
        assertTrue(waitFor(() -> "12999".equals(text(turn, R.id.et_money))));
        type(turn, R.id.et_money, "2000");
        pickDate(turn, R.id.tv_time, 2030, 5, 20);
        pickFromPopup(turn, R.id.tv_spend_type, 0);
        turn.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitFor(turn::isFinishing));
        deliver(list, request, turn);

        Rec o = backend.store().get("orders", "101");
        assertEquals("1", o.s("isbaoliu"));
        assertEquals("2", o.s("comboid"));
        assertEquals("2000", o.s("budget"));
        assertEquals("2030-5-20", o.s("baoliuendtime"));
        assertTrue(o.s("baoliunumber").startsWith("BL"));
    }

    // ---- rules and error paths ----

    @Test
    public void storeClerksListShowsTheCustomersBookedWithThemAndWhatCanStillBeDone() {
        logIn("13800000002");
        MyReserActivity booked = openList("我预约的客资");
        assertEquals("总计1,已加载1条", text(booked, R.id.tab_tips));
        View card = card(booked, 0);
        assertTrue(text(card, R.id.tv_order_name).startsWith("陈浩"));
        assertEquals("回客介绍人：张伟", text(card, R.id.tv_huike_man));
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_change_ms).getVisibility());
        assertEquals("转保留单", text(card, R.id.tv_transform_bao));
        assertTrue(card.findViewById(R.id.tv_transform_bao).isEnabled());
        assertTrue(card.findViewById(R.id.tv_transform).isEnabled());

        // once retained, the card offers neither conversion nor a change of clerk
        backend.store().get("orders", "101").put("baoliutime", Store.now());
        booked.findViewById(R.id.rl_clear).performClick();
        assertTrue(waitFor(() -> "已转保留单".equals(text(card(booked, 0), R.id.tv_transform_bao))));
        View retained = card(booked, 0);
        assertFalse(retained.findViewById(R.id.tv_transform_bao).isEnabled());
        assertEquals(View.GONE, retained.findViewById(R.id.tv_transform).getVisibility());
        assertEquals(View.GONE, retained.findViewById(R.id.tv_change_ms).getVisibility());
    }

    @Test
    public void duplicatePhoneIsShownAndOnlySubmittedWhenTheUserInsists() {
        logIn();
        Activity form = openReturnForm();
        type(form, R.id.et_name, "陈先生");
        type(form, R.id.et_phone, "13811110001");
        form.findViewById(R.id.btn_mark).performClick();
        Intent strike = awaitStarted();
        assertEquals(StrikeOrderActivity.class.getName(), className(strike));
        assertEquals("add", strike.getStringExtra("type"));
        Activity dup = AppHost.follow(strike);
        View clash = row(dup.findViewById(R.id.recyclerView), 0);
        assertEquals("陈浩", text(clash, R.id.tv_man_name));
        assertEquals("13811110001", text(clash, R.id.tv_man_phone));
        assertEquals(1, backend.store().where("orders", "mphone", "13811110001").size());

        // 取消 goes back to the form and stores nothing
        dup.findViewById(R.id.rl_cancel).performClick();
        assertTrue(dup.isFinishing());
        assertEquals(1, backend.store().where("orders", "mphone", "13811110001").size());

        // 仍然提交 resends the same form with is_coerce=1 (the submit button takes one tap a second)
        AppHost.settle(1100);
        form.findViewById(R.id.btn_mark).performClick();
        strike = awaitStarted();
        Activity again = AppHost.follow(strike);
        tapOn(again.getWindow().getDecorView(), "确定");
        Intent next = awaitStarted();
        assertEquals(MyReserActivity.class.getName(), className(next));
        assertEquals("我的回客客资", next.getStringExtra("ACTIVITY_TITLE"));
        deliver(form, strike, again);
        assertTrue(form.isFinishing());
        List<Rec> both = backend.store().where("orders", "mphone", "13811110001");
        assertEquals(2, both.size());
        assertEquals("陈先生", both.get(1).s("mname"));
        assertEquals("1", both.get(1).s("f_whether"));
    }

    @Test
    public void duplicateOnEditAndOnANetworkLeadGoThroughTheStrikeList() {
        logIn();
        Intent editIntent = new Intent(app(), EditCustomerActivity.class).putExtra("id", "101");
        Activity edit = AppHost.launch(EditCustomerActivity.class, editIntent);
        assertTrue(waitFor(() -> "陈浩".equals(text(edit, R.id.et_name))));
        type(edit, R.id.et_phone, "13811110002");
        edit.findViewById(R.id.btn_mark).performClick();
        Intent strike = awaitStarted();
        assertEquals("edit", strike.getStringExtra("type"));
        Activity dup = AppHost.follow(strike);
        tapOn(dup.getWindow().getDecorView(), "确定");
        assertTrue(waitFor(dup::isFinishing));
        deliver(edit, strike, dup);
        assertTrue(edit.isFinishing());
        assertEquals("13811110002", backend.store().get("orders", "101").s("mphone"));

        Activity net = openNetForm();
        type(net, R.id.et_name, "林小姐");
        type(net, R.id.et_phone, "13811110002");
        net.findViewById(R.id.btn_mark).performClick();
        strike = awaitStarted();
        assertEquals("add_huike", strike.getStringExtra("type"));
        Activity netDup = AppHost.follow(strike);
        tapOn(netDup.getWindow().getDecorView(), "确定");
        Intent next = awaitStarted();
        assertEquals("我的网络客资", next.getStringExtra("ACTIVITY_TITLE"));
        Rec lead = backend.store().find("orders", "mname", "林小姐");
        assertEquals("net", lead.s("kind"));
        assertEquals("1", lead.s("f_whether"));
    }

    @Test
    public void formsRefuseMissingOrMalformedContactDetails() {
        logIn();
        int before = backend.store().table("orders").size();
        Activity form = openReturnForm();
        type(form, R.id.et_phone, "13900000000");
        form.findViewById(R.id.btn_mark).performClick();
        assertEquals("请输入客户姓名", awaitDialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        type(form, R.id.et_name, "周宁");
        type(form, R.id.et_phone, "1390000");
        AppHost.settle(1100);
        form.findViewById(R.id.btn_mark).performClick();
        assertEquals("手机号格式不正确", awaitDialogMessage());
        assertFalse(form.isFinishing());
        assertEquals(before, backend.store().table("orders").size());
        assertNull(nextStarted());
    }

    @Test
    public void searchRemarkAndRetentionScreensCheckTheirFieldsBeforeSending() {
        logIn();
        Intent searchIntent = new Intent(app(), CustomerQuerySearchActivity.class).putExtra("activity", "我的回客客资");
        Activity search = AppHost.launch(CustomerQuerySearchActivity.class, searchIntent);
        search.findViewById(R.id.fl_top).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        search.findViewById(R.id.btn_middle).performClick();
        assertEquals("开始日期", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());
        // the return-customer list has no 网销 date: door date (tag 3) is sent as date type 2
        search.findViewById(R.id.rb_fen_pei_door).performClick();
        pickDate(search, R.id.tv_door_date_start, 2025, 1, 1);
        pickDate(search, R.id.tv_door_date_end, 2025, 1, 31);
        AppHost.settle(1100); // btn_middle takes one tap a second (throttleFirst)
        search.findViewById(R.id.btn_middle).performClick();
        assertTrue(search.isFinishing());
        @SuppressWarnings("unchecked")
        java.util.Map<String, String> sent = (java.util.Map<String, String>) Shadows.shadowOf(search).getResultIntent()
                .getSerializableExtra("MAP_PARAMS");
        assertEquals("2", sent.get("datetype"));
        assertEquals("2025-1-1", sent.get("begindate"));

        Intent remarkIntent = new Intent(app(), CustomerRemarkActivity.class).putExtra("orderid", "101");
        Activity remark = AppHost.launch(CustomerRemarkActivity.class, remarkIntent);
        assertTrue(waitFor(() -> ((RecyclerView) remark.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1));
        remark.findViewById(R.id.submit).performClick();
        assertEquals("请输入备注内容", ShadowToast.getTextOfLatestToast());
        AppHost.settle(300);
        assertEquals(1, backend.store().where("remarks", "orderid", "101").size());

        Intent turnIntent = new Intent(app(), CustomerTransfromBaoliuActivity.class).putExtra("orderid", "101");
        Activity turn = AppHost.launch(CustomerTransfromBaoliuActivity.class, turnIntent);
        assertTrue(waitFor(() -> !text(turn, R.id.tv_tao_xi_sort).isEmpty()));
        turn.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择套系名称", ShadowToast.getTextOfLatestToast());
        // meanwhile the customer was retained elsewhere: the server's refusal is shown and the screen stays
        backend.store().get("orders", "101").put("isbaoliu", "1");
        AppHost.settle(300);
        pickFromPopup(turn, R.id.tv_tao_xi_name, 0);
        turn.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitForToast("该客资已转保留单"));
        assertFalse(turn.isFinishing());
    }

    // ---- helpers ----

    /** Logs in, opens the Work tab and taps the module of a section's grid; returns the intent it starts. */
    private Intent fromWorkGrid(String section, String module) {
        RecyclerView sections = sections(logIn());
        for (int i = 0; i < sections.getAdapter().getItemCount(); i++) {
            View row = row(sections, i);
            if (!section.equals(text(row, R.id.describe))) continue;
            GridView grid = row.findViewById(R.id.gradView);
            for (int j = 0; j < grid.getAdapter().getCount(); j++) {
                if (module.equals(((net.jaltemex.xcg.model.entity.WorkDataBean.DataBean.InfoBeanX.InfoBean) grid.getAdapter()
                        .getItem(j)).getName())) {
                    grid.performItemClick(null, j, j);
                    return nextStarted();
                }
            }
        }
        throw new AssertionError(module + " not in " + section);
    }

    private Activity openReturnForm() {
        Activity form = AppHost.launch(CreateCustomerActivity.class, new Intent(app(), CreateCustomerActivity.class));
        assertTrue(waitFor(() -> !text(form, R.id.tv_yu_yue_door_man).isEmpty()));
        return form;
    }

    private Activity openNetForm() {
        Activity form = AppHost.launch(CreateNetCustomerActivity.class, new Intent(app(), CreateNetCustomerActivity.class));
        assertTrue(waitFor(() -> !text(form, R.id.tv_net_ke_fu_man).isEmpty()));
        return form;
    }

    /** Opens a customer list as the Work tab does (ACTIVITY_TITLE = the module name) and waits for its first page. */
    private MyReserActivity openList(String title) {
        MyReserActivity list = AppHost.launch(MyReserActivity.class,
                new Intent(app(), MyReserActivity.class).putExtra("ACTIVITY_TITLE", title));
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计")));
        return list;
    }

    /** Taps a StutasDialog's 好的 (or its left button) after checking its message. */
    private static void answer(String message, boolean yes) {
        assertEquals(message, awaitDialogMessage());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(yes ? R.id.tv_ok : R.id.tv_cancel).performClick();
        AppHost.idle();
    }

    private static String awaitDialogMessage() {
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null));
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
    }

    /** Taps a date field and sets the date in the picker it opens (month 1-12). */
    private static void pickDate(Activity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
    }

    /** The item view that a list shows for an adapter position, scrolled into view. */
    private static View shown(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        assertTrue(waitFor(() -> (holder[0] = rv.findViewHolderForAdapterPosition(position)) != null));
        return holder[0].itemView;
    }

}
