package net.jaltemex.xcg;

import static net.jaltemex.xcg.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import backend.Rec;
import backend.Store;
import host.AppHost;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.ui.activity.order.FirstAndSecActivity;
import net.jaltemex.xcg.ui.activity.order.OrderBindActivity;
import net.jaltemex.xcg.ui.activity.order.OrderDetailActivity;
import net.jaltemex.xcg.ui.activity.order.OrderChildPruductsActivity;
import net.jaltemex.xcg.ui.activity.order.NotesActivity;
import net.jaltemex.xcg.ui.activity.order.OrderSearchActivity;
import net.jaltemex.xcg.ui.activity.order.OrderSpeedActivity;
import net.jaltemex.xcg.ui.activity.order.OrderTuiOrdeDetailActivity;
import net.jaltemex.xcg.ui.activity.order.TuiOrderApplyActivity;
import net.jaltemex.xcg.ui.fragment.DigitFragment;
import net.jaltemex.xcg.ui.fragment.order.ConsumeFragment;
import net.jaltemex.xcg.ui.fragment.order.CustomerFragment;
import net.jaltemex.xcg.ui.fragment.order.DressFragment;
import net.jaltemex.xcg.ui.fragment.order.OrderBaseFragment;
import net.jaltemex.xcg.ui.fragment.order.OrderFragment;
import net.jaltemex.xcg.ui.fragment.order.PhotoFragment;
import net.jaltemex.xcg.ui.fragment.order.PickupFragment;
import net.jaltemex.xcg.ui.fragment.order.RemarkFragment;
import net.jaltemex.xcg.ui.fragment.order.SelectSampleFragment;

/**
 * An order's record: price-change and service-person requests from the sales lists, searching and
 * binding orders, the order detail with its sections, memos and impressions, progress, and the approvals of price
 * changes and of cancel/refund requests.
 */
public class OrderRecordTest extends AppTestCase {

    // ---- the jobs ----

    @Test
    public void receivablePriceChangeIsAskedForFromTheBookedOrders() {
        logIn();
        FirstAndSecActivity list = openSalesList("我预约的订单");
        View card = card(list, 0);
        assertTrue(text(card, R.id.tv_order_number).endsWith("XH202501010001"));
        assertEquals("应收修改申请", text(card, R.id.tv_2));
        card.findViewById(R.id.tv_2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("6999", text(dialog, R.id.tv_order_yuan));
        ((EditText) dialog.findViewById(R.id.et_price)).setText("6500");
        ((EditText) dialog.findViewById(R.id.et_remark)).setText("老客户优惠");
        dialog.findViewById(R.id.tv_put).performClick();
        assertTrue(waitForToast("申请已提交"));
        assertFalse(dialog.isShowing());

        Rec o = backend.store().get("orders", "103");
        assertEquals("6500", o.s("afterprice"));
        assertEquals("老客户优惠", o.s("remarks"));
        assertEquals("申请待处理", o.s("applyEdit"));
        View after = card(list, 0);
        assertEquals("申请待处理", text(after, R.id.tv_2));
        assertFalse(after.findViewById(R.id.tv_2).isEnabled());
    }

    @Test
    public void servicePersonIsReplacedFromTheTeamBookedOrders() {
        logIn();
        FirstAndSecActivity list = openSalesList("团队预约的订单");
        selectTab(list, 1);
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计1,")));
        View card = card(list, 0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_3).getVisibility());
        assertTrue(card.findViewById(R.id.tv_3).isEnabled());
        card.findViewById(R.id.tv_3).performClick();
        Intent request = nextStarted();
        assertEquals(ChoieEmployeeActivity.class.getName(), className(request));
        assertEquals("30", request.getStringExtra("type"));
        assertEquals("201", request.getStringExtra("order_photo_id"));
        searchEmployee(list, request, "李娜");

        assertTrue(waitForToast("更换服务人成功"));
        assertEquals("2", backend.store().get("orders", "103").s("bookserviceid"));
        // served by someone outside the team now: the order leaves the tab 我服务
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计0,")));
    }

    @Test
    public void allOrdersAreSearchedByNameAndACustomerIsDialledOrOpened() {
        logIn();
        Activity search = AppHost.launch(OrderSearchActivity.class, new Intent(app(), OrderSearchActivity.class));
        EditText name = search.findViewById(R.id.et_name);
        name.requestFocus();
        assertEquals("按姓名搜索", text(search, R.id.btn_top));
        name.setText("吴倩");
        search.findViewById(R.id.fl_top).performClick();
        RecyclerView result = search.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> rows(result) == 1));
        View card = row(result, 0);
        assertEquals("订单号：XH202501020001", text(card, R.id.tv_order_number));
        assertEquals("服务一", text(card, R.id.tv_servicestime));
        assertEquals("周杰 与 吴倩 预约的 婚纱照", text(card, R.id.tv_order_name));

        card.findViewById(R.id.ll_call).performClick();
        AppHost.idle();
        ShadowAlertDialog phones = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, phones.getItems().length);
        phones.clickOnItem(1);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13811110008", dial.getDataString());

        card.performClick();
        Intent detail = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), className(detail));
        assertEquals("105", ((PhotoListDataBean.OrdersBean) detail.getSerializableExtra("ORDER")).getId());
    }

    @Test
    public void customerPhonesAreBoundToAnOrderFoundByItsNumber() {
        logIn();
        Activity bind = AppHost.launch(OrderBindActivity.class, new Intent(app(), OrderBindActivity.class));
        ((EditText) bind.findViewById(R.id.et_order_number)).setText("XH202501010001");
        bind.findViewById(R.id.fl_top).performClick();
        RecyclerView result = bind.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> rows(result) == 1));
        View card = row(result, 0);
        assertEquals("订单绑定", text(card, R.id.tv_1));
        card.findViewById(R.id.tv_1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("13811110003", text(confirm, R.id.et_man_phone));
        assertEquals("13811110004", text(confirm, R.id.et_women_phone));
        ((EditText) confirm.findViewById(R.id.et_women_phone)).setText("13911112222");
        confirm.findViewById(R.id.tv_put).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing()));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.iv_baby));

        Rec o = backend.store().get("orders", "103");
        assertEquals("1", o.s("isbind"));
        assertEquals("13811110003", o.s("mphone"));
        assertEquals("13911112222", o.s("wphone"));
    }

    @Test
    public void orderRecordIsReadSectionBySectionForEachServiceTime() {
        logIn();
        Rec secondTime = backend.store().add("photos", Rec.of("orderid", "103", "servicetimes", "2", "servicetime", "第2次服务", "zhuangtai", "未安排"));
        backend.store().get("photos", "201").put("role6", "6");
        OrderDetailActivity detail = openDetailFromSearch("XH202501010001");
        assertTrue(waitFor(() -> "订单价格：6999".equals(text(detail, R.id.tv_money))));
        assertEquals("第1次服务", text(detail, R.id.tv_server));
        assertEquals("王磊 与 李婷 预约的 婚纱照", text(detail, R.id.tv_title));
        OrderBaseFragment base = (OrderBaseFragment) section(detail);
        assertTrue(waitFor(() -> "13811110003".equals(text(base.getView(), R.id.tv_man_phone))));
        assertEquals("6999", text(base.getView(), R.id.tv_sale));
        assertEquals("张伟", text(base.getView(), R.id.tv_ms_service_man));

        // 订单信息: the combo products; one with parts opens them
        View products = openSection(detail, 1, OrderFragment.class);
        RecyclerView goods = products.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> goods.getAdapter().getItemCount() == 2));
        View album = row(goods, 0);
        assertEquals("12寸水晶相册", text(album, R.id.tv_order_product));
        album.findViewById(R.id.btn_look_detail).performClick();
        Intent parts = nextStarted();
        assertEquals(OrderChildPruductsActivity.class.getName(), className(parts));
        Activity partList = AppHost.follow(parts);
        assertEquals("相册内页", text(row(partList.findViewById(R.id.recyclerView), 0), R.id.tv_product_name));

        View shoots = openSection(detail, 2, PhotoFragment.class);
        RecyclerView shootList = shoots.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> shootList.getAdapter().getItemCount() == 1));
        assertEquals("客户需要提前化妆", text(row(shootList, 0), R.id.tv_content));
        View dresses = openSection(detail, 3, DressFragment.class);
        RecyclerView dressList = dresses.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> dressList.getAdapter().getItemCount() == 1));
        assertEquals("刘洋,张伟", text(row(dressList, 0), R.id.tv_camer_name));
        View sample = openSection(detail, 4, SelectSampleFragment.class);
        assertTrue(waitFor(() -> "周强".equals(text(sample, R.id.tv_shang_jian_man))));
        View digit = openSection(detail, 5, DigitFragment.class);
        assertTrue(waitFor(() -> "赵磊".equals(text(digit, R.id.tv_zhuan_dang_shi))));
        View pickup = openSection(detail, 6, PickupFragment.class);
        RecyclerView pickupGoods = pickup.findViewById(R.id.Rec1);
        assertTrue(waitFor(() -> pickupGoods.getAdapter().getItemCount() == 2));
        assertEquals("12寸水晶相册", text(row(pickupGoods, 0), R.id.tv_dao_product_name));
        View consume = openSection(detail, 7, ConsumeFragment.class);
        assertTrue(waitFor(() -> "3000".equals(text(consume, R.id.tv_combo_yi_shou))));
        assertEquals("6999", text(consume, R.id.tv_combo_ying_shou));
        View impression = openSection(detail, 9, CustomerFragment.class);
        RecyclerView impressions = impression.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> impressions.getAdapter().getItemCount() == 1));
        assertEquals("客户印象：客户很随和，喜欢简约风格", text(row(impressions, 0), R.id.tv_kuhu_remark));

        // the second service time has no shoot yet: its 拍摄信息 is empty
        openSection(detail, 2, PhotoFragment.class);
        detail.findViewById(R.id.rl_select).performClick();
        PopupWindow times = Shadows.shadowOf(app()).getLatestPopupWindow();
        RecyclerView timeList = times.getContentView().findViewById(R.id.recyclerView);
        assertEquals(2, rows(timeList));
        row(timeList, 1).performClick();
        AppHost.idle();
        assertEquals("第2次服务", text(detail, R.id.tv_server));
        PhotoFragment second = (PhotoFragment) section(detail);
        assertEquals("2", second.getArguments().getString("selecttime"));
        assertEquals(secondTime.s("id"), second.getArguments().getString("order_photo_id"));
        AppHost.settle(500);
        assertEquals(0, rows(second.getView().findViewById(R.id.recyclerView)));

        detail.findViewById(R.id.ll_call).performClick();
        AppHost.idle();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("tel:13811110003", nextStarted().getDataString());
    }

    @Test
    public void memoWithAPhotoAndACustomerImpressionAreAddedToTheOrder() throws Exception {
        logIn();
        grantAll();
        AppHost.mountExternalStorage();
        OrderDetailActivity detail = openDetailFromSearch("XH202501010001");
        View memo = openSection(detail, 8, RemarkFragment.class);
        RecyclerView history = memo.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> ((ViewGroup) memo.findViewById(R.id.labels)).getChildCount() > 0));
        assertEquals(View.VISIBLE, memo.findViewById(R.id.rl_img).getVisibility());
        ((ViewGroup) memo.findViewById(R.id.labels)).getChildAt(1).performClick();
        ((EditText) memo.findViewById(R.id.et_message)).setText("客户要求加急出片");
        RecyclerView photos = memo.findViewById(R.id.recyc_photo);
        pickImages(detail, row(photos, 0), picture("memo_1.jpg"), picture("memo_2.jpg"));
        assertTrue(waitFor(() -> photos.getAdapter().getItemCount() == 3));
        memo.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> rows(history) == 1));

        View entry = row(history, 0);
        assertEquals("张伟", text(entry, R.id.tv_create_man));
        assertEquals("", text(memo, R.id.et_message));
        assertEquals(1, photos.getAdapter().getItemCount());
        Rec stored = backend.store().where("remarks", "orderid", "103").get(0);
        assertEquals("客户要求加急出片", stored.s("followmessage"));
        assertEquals("memo", stored.s("kind"));
        List<Rec> images = stored.recs("remark_img");
        assertEquals(2, images.size());
        assertTrue(images.get(0).s("url").endsWith("memo_1.jpg"));
        assertTrue(images.get(1).s("url").endsWith("memo_2.jpg"));
        assertEquals("客户要求加急出片", backend.store().get("orders", "103").s("last_message"));

        View impression = openSection(detail, 9, CustomerFragment.class);
        RecyclerView impressions = impression.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> impressions.getAdapter().getItemCount() == 1));
        ((EditText) impression.findViewById(R.id.et_message)).setText("新娘偏爱森系风格");
        impression.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> impressions.getAdapter().getItemCount() == 2));
        assertEquals("客户印象：新娘偏爱森系风格", text(row(impressions, 0), R.id.tv_kuhu_remark));
        assertEquals("", text(impression, R.id.et_message));
        Rec saved = backend.store().where("impressions", "orderid", "103").get(1);
        assertEquals("新娘偏爱森系风格", saved.s("message"));
        assertEquals("张伟", saved.s("creater"));
    }

    @Test
    public void orderProgressShowsTheStepsReachedFromTheRowButton() {
        logIn();
        FirstAndSecActivity list = openSalesList("我预约的订单");
        card(list, 0).findViewById(R.id.tv_4).performClick();
        Intent request = nextStarted();
        assertEquals(OrderSpeedActivity.class.getName(), className(request));
        assertEquals("103", request.getStringExtra("orderid"));
        Activity speed = AppHost.follow(request);
        assertTrue(waitFor(() -> "XH202501010001".equals(text(speed, R.id.tv_order_pay_for_key))));
        assertEquals("王磊", text(speed, R.id.tv_man_name));
        assertEquals("13811110004", text(speed, R.id.tv_woman_phone));
        // shot today, sample selection booked in a week: the current step is 拍照
        assertEquals("拍照", text(speed, R.id.tv_status));
        RecyclerView steps = speed.findViewById(R.id.recyclerView);
        assertEquals(7, rows(steps));
        View shot = row(steps, 3), sample = row(steps, 4);
        assertEquals("拍照", text(shot, R.id.tv_status));
        assertEquals("选样", text(sample, R.id.tv_status));
        int done = app().getResources().getColor(R.color.home_blue), ahead = app().getResources().getColor(R.color.build_color);
        assertEquals(done, ((TextView) shot.findViewById(R.id.tv_status)).getCurrentTextColor());
        assertEquals(ahead, ((TextView) sample.findViewById(R.id.tv_status)).getCurrentTextColor());
        assertEquals("周强", text(sample, R.id.tv_time));
    }

    @Test
    public void receivablePriceChangeIsApprovedFromTheRequestList() {
        logIn();
        backend.store().get("orders", "103").putAll(Rec.of("afterprice", "6500", "remarks", "老客户优惠", "applyEdit", "申请待处理",
                "ordermodifystatus", "0", "ordermodifyid", "2", "ordermodifytime", Store.now()));
        Activity notes = AppHost.launch(NotesActivity.class, new Intent(app(), NotesActivity.class));
        RecyclerView list = notes.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        View card = card(notes, 0);
        assertEquals("未审批", text(card, R.id.tv_status));
        assertEquals("6500", text(card, R.id.tv_9));
        assertEquals("申请人：李娜", text(card, R.id.tv_10));
        assertEquals("备注：老客户优惠", text(card, R.id.tv_last_watch));
        card.findViewById(R.id.tv_agree).performClick();
        assertTrue(waitForToast("已同意"));
        View agreed = card(notes, 0);
        assertEquals("已同意", text(agreed, R.id.tv_status));
        assertFalse(agreed.findViewById(R.id.tv_agree).isEnabled());
        Rec o = backend.store().get("orders", "103");
        assertEquals("1", o.s("ordermodifystatus"));
        assertEquals("6500", o.s("order_price"));
        assertEquals("申请已同意", o.s("applyEdit"));

        selectTab(notes, 1);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        selectTab(notes, 2);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        card(notes, 0).performClick();
        Intent detail = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), className(detail));
        assertEquals("103", ((PhotoListDataBean.OrdersBean) detail.getSerializableExtra("ORDER")).getId());
    }

    @Test
    public void cancelRequestIsApprovedWithAResponsiblePersonAndFeedback() {
        logIn();
        Activity list = AppHost.launch(TuiOrderApplyActivity.class,
                new Intent(app(), TuiOrderApplyActivity.class).putExtra("ACTIVITY_TITLE", "退单退款审批"));
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计1,")));
        assertTrue(findAll(list.findViewById(R.id.tap), TextView.class).stream().anyMatch(t -> "待审批(1)".equals(t.getText().toString())));
        View card = card(list, 0);
        assertEquals("待审批", text(card, R.id.tv_status));
        assertEquals("申请人：李娜", text(card, R.id.tv_ok_date));
        assertEquals("退单退款审批", text(card, R.id.tv_0));
        card.findViewById(R.id.tv_0).performClick();
        Intent request = nextStarted();
        assertEquals(OrderTuiOrdeDetailActivity.class.getName(), className(request));
        Activity detail = AppHost.follow(request);
        assertTrue(waitFor(() -> "客户行程变动，无法前往拍摄地".equals(text(detail, R.id.tv_tui_reason))));
        assertEquals("XH202501020001", text(detail, R.id.tv_order_pay_for_key));
        assertEquals("5000", text(detail, R.id.tv_tui_price));

        detail.findViewById(R.id.tv_ze_ren_man).performClick();
        Intent pick = nextStarted();
        assertEquals("8", pick.getStringExtra("type"));
        searchEmployee(detail, pick, "李娜");
        assertTrue(text(detail, R.id.tv_ze_ren_man).startsWith("李娜"));
        ((EditText) detail.findViewById(R.id.et_content)).setText("同意退款，李娜负责跟进");
        detail.findViewById(R.id.tv_agree).performClick();
        assertTrue(waitFor(detail::isFinishing));
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());

        Rec cancel = backend.store().table("order_cancels").get(0);
        assertEquals("1", cancel.s("status"));
        assertEquals("2", cancel.s("duty_id"));
        assertEquals("同意退款，李娜负责跟进", cancel.s("approval_reason"));
        assertEquals("1", backend.store().get("orders", "105").s("istuidan"));

        selectTab(list, 2);
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计1,") && "已同意".equals(text(card(list, 0), R.id.tv_status))));
        assertEquals("查看审批结果", text(card(list, 0), R.id.tv_0));
        selectTab(list, 1);
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计0,")));
    }

    // ---- rules and error paths ----

    @Test
    public void priceChangeIsBlockedOnALockedDayNeedsAPriceAndCanBeAskedAgainAfterARefusal() {
        logIn();
        Rec o = backend.store().get("orders", "103");
        o.put("day_lock", "1");
        FirstAndSecActivity list = openSalesList("我预约的订单");
        card(list, 0).findViewById(R.id.tv_2).performClick();
        assertEquals("订单已锁定，请先联系财务解锁！", text(ShadowDialog.getLatestDialog(), R.id.tv_content));

        o.put("day_lock", "0");
        list = openSalesList("我预约的订单");
        card(list, 0).findViewById(R.id.tv_2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_price)).setText("");
        dialog.findViewById(R.id.tv_put).performClick();
        assertTrue(waitForToast("请输入修改后的应收金额"));
        assertEquals("应收修改申请", text(card(list, 0), R.id.tv_2));
        assertEquals("", o.s("ordermodifystatus"));

        // a refused request leaves the button on with the last asked price, to ask again
        o.putAll(Rec.of("applyEdit", "申请被拒绝", "afterprice", "6000", "ordermodifystatus", "2"));
        FirstAndSecActivity again = openSalesList("我预约的订单");
        View card = card(again, 0);
        assertEquals("申请被拒绝", text(card, R.id.tv_2));
        assertTrue(card.findViewById(R.id.tv_2).isEnabled());
        card.findViewById(R.id.tv_2).performClick();
        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals("6000", text(retry, R.id.et_price));
        ((EditText) retry.findViewById(R.id.et_price)).setText("6300");
        retry.findViewById(R.id.tv_put).performClick();
        assertTrue(waitForToast("申请已提交"));
        assertEquals("6300", o.s("afterprice"));
        assertEquals("0", o.s("ordermodifystatus"));
    }

    @Test
    public void servicePersonChangeFollowsTheListKindAndStopsOnceShootingStarted() {
        logIn();
        // team invite list: the 网销 service person (type 29) is replaced
        backend.store().get("orders", "105").put("wxid", "1");
        FirstAndSecActivity invite = openSalesList("团队邀约的订单");
        selectTab(invite, 1);
        assertTrue(waitFor(() -> text(invite, R.id.tab_tips).startsWith("总计1,")));
        card(invite, 0).findViewById(R.id.tv_3).performClick();
        Intent request = nextStarted();
        assertEquals("29", request.getStringExtra("type"));
        assertEquals("1", request.getStringExtra("selectid"));
        searchEmployee(invite, request, "王芳");
        assertTrue(waitForToast("更换服务人成功"));
        Rec o = backend.store().get("orders", "105");
        assertEquals("3", o.s("inviteserviceid"));
        assertEquals("", o.s("bookserviceid"));

        // my own list has no such button; a team list turns it off once the first shoot day started
        FirstAndSecActivity mine = openSalesList("我预约的订单");
        selectTab(mine, 1);
        assertTrue(waitFor(() -> text(mine, R.id.tab_tips).startsWith("总计1,")));
        assertEquals(View.GONE, card(mine, 0).findViewById(R.id.tv_3).getVisibility());
        backend.store().get("shoots", "301").put("shoot_start_time3", (int) (System.currentTimeMillis() / 1000));
        FirstAndSecActivity team = openSalesList("团队预约的订单");
        selectTab(team, 1);
        assertTrue(waitFor(() -> text(team, R.id.tab_tips).startsWith("总计1,")));
        assertFalse(card(team, 0).findViewById(R.id.tv_3).isEnabled());
    }

    @Test
    public void searchesNeedTheirFieldFindEitherPhoneAndBindingNeedsAnOrderNumberAndValidPhones() {
        logIn();
        Activity search = AppHost.launch(OrderSearchActivity.class, new Intent(app(), OrderSearchActivity.class));
        RecyclerView result = search.findViewById(R.id.recyclerView);
        search.findViewById(R.id.fl_top).performClick();
        assertEquals("请输入订单编号", ShadowToast.getTextOfLatestToast());
        EditText phone = search.findViewById(R.id.et_phone);
        phone.requestFocus();
        phone.setText("13811110004");
        AppHost.settle(1100);
        search.findViewById(R.id.fl_top).performClick();
        assertTrue(waitFor(() -> rows(result) == 1));
        assertTrue(text(row(result, 0), R.id.tv_order_number).endsWith("XH202501010001"));
        phone.setText("13900000000");
        AppHost.settle(1100);
        search.findViewById(R.id.fl_top).performClick();
        assertTrue(waitFor(() -> rows(result) == 0));
        assertTrue(findAll(result, TextView.class).stream().anyMatch(t -> t.getText().toString().startsWith("未搜索到任何订单")));

        backend.store().add("orders", Rec.of("kind", "order", "isorder", "1", "mname", "钱进", "mphone", "13700000009", "wphone", "",
                "open_order_time", Store.now()));
        Activity bind = AppHost.launch(OrderBindActivity.class, new Intent(app(), OrderBindActivity.class));
        RecyclerView found = bind.findViewById(R.id.recyclerView);
        EditText name = bind.findViewById(R.id.et_name);
        name.requestFocus();
        name.setText("钱进");
        bind.findViewById(R.id.fl_top).performClick();
        assertTrue(waitFor(() -> rows(found) == 1));
        Dialog before = ShadowDialog.getLatestDialog();
        row(found, 0).findViewById(R.id.tv_1).performClick();
        assertEquals("此订单还未产生订单号，不能绑定！", ShadowToast.getTextOfLatestToast());
        assertTrue(before == ShadowDialog.getLatestDialog() || !ShadowDialog.getLatestDialog().isShowing());

        name.setText("王磊");
        AppHost.settle(1100);
        bind.findViewById(R.id.fl_top).performClick();
        assertTrue(waitFor(() -> rows(found) == 1 && text(row(found, 0), R.id.tv_order_name).startsWith("王磊")));
        row(found, 0).findViewById(R.id.tv_1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(R.id.et_man_phone)).setText("1381111");
        confirm.findViewById(R.id.tv_put).performClick();
        assertTrue(waitForToast("手机号格式不正确"));
        Rec o = backend.store().get("orders", "103");
        assertEquals("13811110003", o.s("mphone"));
        assertEquals("", o.s("isbind"));
    }

    @Test
    public void detailShowsEachSidesAddressAndNoServiceTimePickerWithoutServiceTimes() {
        logIn();
        backend.store().get("orders", "103").putAll(Rec.of("m_provinceid", "330000", "m_cityid", "330100", "m_areaid", "330106",
                "m_address", "文三路1号", "w_provinceid", "330000", "w_cityid", "330100", "w_areaid", "330108", "w_address", "江南大道2号"));
        OrderDetailActivity detail = openDetailFromSearch("XH202501010001");
        View base = section(detail).getView();
        assertTrue(waitFor(() -> text(base, R.id.tv_man_address).endsWith("文三路1号")));
        assertEquals("浙江省杭州市西湖区文三路1号", text(base, R.id.tv_man_address));
        assertEquals("浙江省杭州市滨江区江南大道2号", text(base, R.id.tv_woman_address));

        backend.store().add("orders", Rec.of("kind", "order", "isorder", "1", "mname", "钱进", "mphone", "13700000009",
                "orderpayforkey", "XH202501090009", "open_order_time", Store.now(), "order_price", "3999"));
        OrderDetailActivity bare = openDetailFromSearch("XH202501090009");
        assertTrue(waitFor(() -> "订单价格：3999".equals(text(bare, R.id.tv_money))));
        assertEquals("", text(bare, R.id.tv_server));
        PopupWindow latest = Shadows.shadowOf(app()).getLatestPopupWindow();
        bare.findViewById(R.id.rl_select).performClick();
        assertTrue(latest == Shadows.shadowOf(app()).getLatestPopupWindow());
    }

    @Test
    public void emptyMemoOrImpressionIsRefusedAndADroppedPictureStaysOut() throws Exception {
        logIn();
        grantAll();
        AppHost.mountExternalStorage();
        OrderDetailActivity detail = openDetailFromSearch("XH202501010001");
        View memo = openSection(detail, 8, RemarkFragment.class);
        assertTrue(waitFor(() -> ((ViewGroup) memo.findViewById(R.id.labels)).getChildCount() > 0));
        memo.findViewById(R.id.submit).performClick();
        assertEquals("请输入备注内容", ShadowToast.getTextOfLatestToast());

        RecyclerView photos = memo.findViewById(R.id.recyc_photo);
        File first = picture("a_1.jpg"), second = picture("a_2.jpg"), third = picture("a_3.jpg");
        pickImages(detail, row(photos, 0), first, second);
        assertTrue(waitFor(() -> photos.getAdapter().getItemCount() == 3));
        row(photos, 0).findViewById(R.id.iv_del).performClick();
        assertEquals(2, photos.getAdapter().getItemCount());
        pickImages(detail, row(photos, 1), third);
        assertTrue(waitFor(() -> photos.getAdapter().getItemCount() == 3));
        ((EditText) memo.findViewById(R.id.et_message)).setText("换两张样片");
        memo.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> rows(memo.findViewById(R.id.recyclerView)) == 1));
        List<Rec> images = backend.store().where("remarks", "orderid", "103").get(0).recs("remark_img");
        assertEquals(2, images.size());
        assertTrue(images.get(0).s("url").endsWith("a_2.jpg"));
        assertTrue(images.get(1).s("url").endsWith("a_3.jpg"));

        View impression = openSection(detail, 9, CustomerFragment.class);
        impression.findViewById(R.id.submit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(impression.findViewById(R.id.submit).isEnabled());
        assertEquals(1, backend.store().where("impressions", "orderid", "103").size());
    }

    @Test
    public void refusalsKeepTheOrderAndADecidedRequestOpensReadOnly() {
        logIn();
        Rec o = backend.store().get("orders", "103");
        o.putAll(Rec.of("afterprice", "6500", "remarks", "老客户优惠", "applyEdit", "申请待处理", "ordermodifystatus", "0",
                "ordermodifyid", "2", "ordermodifytime", Store.now()));
        Activity notes = AppHost.launch(NotesActivity.class, new Intent(app(), NotesActivity.class));
        assertTrue(waitFor(() -> ((RecyclerView) notes.findViewById(R.id.dragRecyclerView)).getAdapter().getItemCount() == 3));
        card(notes, 0).findViewById(R.id.tv_reject).performClick();
        assertTrue(waitForToast("已拒绝"));
        assertEquals("已拒绝", text(card(notes, 0), R.id.tv_status));
        assertEquals("6999", o.s("order_price"));
        assertEquals("申请被拒绝", o.s("applyEdit"));

        Activity list = AppHost.launch(TuiOrderApplyActivity.class,
                new Intent(app(), TuiOrderApplyActivity.class).putExtra("ACTIVITY_TITLE", "退单退款审批"));
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计1,")));
        card(list, 0).findViewById(R.id.tv_0).performClick();
        Intent request = nextStarted();
        Activity detail = AppHost.follow(request);
        assertTrue(waitFor(() -> !text(detail, R.id.tv_tui_reason).isEmpty()));
        detail.findViewById(R.id.tv_refuse).performClick();
        assertTrue(waitForToast("请填写审批意见"));
        assertFalse(detail.isFinishing());
        ((EditText) detail.findViewById(R.id.et_content)).setText("已开始拍摄，不能退单");
        detail.findViewById(R.id.tv_refuse).performClick();
        assertTrue(waitFor(detail::isFinishing));
        Rec cancel = backend.store().table("order_cancels").get(0);
        assertEquals("2", cancel.s("status"));
        assertEquals("", backend.store().get("orders", "105").s("istuidan"));

        selectTab(list, 3);
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计1,") && "已拒绝".equals(text(card(list, 0), R.id.tv_status))));
        card(list, 0).findViewById(R.id.tv_0).performClick();
        Activity decided = AppHost.follow(nextStarted());
        assertTrue(waitFor(() -> "已开始拍摄，不能退单".equals(text(decided, R.id.et_content))));
        assertEquals(View.GONE, decided.findViewById(R.id.ll_do).getVisibility());
        assertEquals("已拒绝", text(decided, R.id.tv_status));
        assertFalse(decided.findViewById(R.id.et_content).isEnabled());
    }

    // ---- helpers ----

    /** Searches all orders by order number and follows the found card into OrderDetailActivity. */
    private OrderDetailActivity openDetailFromSearch(String orderNumber) {
        Activity search = AppHost.launch(OrderSearchActivity.class, new Intent(app(), OrderSearchActivity.class));
        ((EditText) search.findViewById(R.id.et_order_number)).setText(orderNumber);
        search.findViewById(R.id.fl_top).performClick();
        RecyclerView result = search.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> rows(result) == 1));
        row(result, 0).performClick();
        Intent intent = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), className(intent));
        return (OrderDetailActivity) AppHost.follow(intent);
    }

    /** The section fragment OrderDetailActivity shows now. */
    private static android.support.v4.app.Fragment section(OrderDetailActivity detail) {
        return detail.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Taps the section row of the detail's left column and returns the view of the section it opens. */
    private static View openSection(OrderDetailActivity detail, int index, Class<?> type) {
        RecyclerView left = detail.findViewById(R.id.recyclerView);
        left.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        left.layout(0, 0, 200, 5000);
        left.getChildAt(index).performClick();
        AppHost.idle();
        android.support.v4.app.Fragment shown = section(detail);
        assertTrue(type.getSimpleName() + " expected, was " + shown, type.isInstance(shown));
        return shown.getView();
    }

    /** Opens a sales order list as the Work tab does (ACTIVITY_TITLE = the module name) and waits for its first page. */
    private FirstAndSecActivity openSalesList(String title) {
        return launchList(FirstAndSecActivity.class, title); // page 1 is loaded twice as the screen starts
    }

    /** Taps the tab title at index of the list's MagicIndicator. */
    private static void selectTab(Activity list, int index) {
        ViewGroup tap = list.findViewById(R.id.tap);
        List<TextView> titles = findAll(tap, TextView.class);
        titles.get(index).performClick();
        AppHost.idle();
    }

    /** The rows a DragRecyclerView holds (its adapter adds a footer or a state cell). */
    private static int rows(RecyclerView rv) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        if (adapter == null) return 0;
        int n = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) >= 0) n++;
        }
        return n;
    }

}
