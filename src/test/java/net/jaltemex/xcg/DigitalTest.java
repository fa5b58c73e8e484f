package net.jaltemex.xcg;

import static net.jaltemex.xcg.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Rec;
import backend.Store;
import host.AppHost;
import net.jaltemex.xcg.model.entity.WorkDataBean;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.ui.activity.digital.DigitalApplyActivity;
import net.jaltemex.xcg.ui.activity.digital.EvaluateListActivity;
import net.jaltemex.xcg.ui.activity.digital.EvaluateManageActivity;
import net.jaltemex.xcg.ui.activity.order.AssetsDetailActivity;
import net.jaltemex.xcg.ui.activity.order.AssetsGetActivity;
import net.jaltemex.xcg.ui.activity.order.DigitEareActivity;
import net.jaltemex.xcg.ui.activity.order.DigitalDivisionActivity;
import net.jaltemex.xcg.ui.activity.order.SeconedActivity;
import net.jaltemex.xcg.ui.activity.order.SelectCalendarActivity;
import net.jaltemex.xcg.ui.activity.order.SelectManActivity;
import net.jaltemex.xcg.ui.fragment.WorkFragment;

/** Sample selection, pickup and digital work, evaluations, assets. */
public class DigitalTest extends AppTestCase {

    private static final String KEY_103 = "XH202501010001";
    private static final String KEY_105 = "XH202501020001";

    // ---- helpers ----

    /** Logs in as the manager (every module) and opens a screen as WorkFragment's switch does. */
    private static Activity work(Class<? extends Activity> type, String title, String digit) {
        LoginFlow.logIn(PHONE, PASSWORD);
        Intent intent = new Intent();
        if (title != null) intent.putExtra("ACTIVITY_TITLE", title);
        if (digit != null) intent.putExtra("digit", digit);
        return open(type, intent);
    }

    /** The row that shows all these texts. */
    private static View row(RecyclerView list, String... texts) {
        for (View r : rows(list)) {
            boolean all = true;
            for (String t : texts) all &= shows(r, t);
            if (all) return r;
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.dragRecyclerView);
    }

    private static String dialogText(int id) {
        return text(dialog().getWindow().getDecorView(), id);
    }

    /** Answers the showing StutasDialog with its right-hand button. */
    private static void confirm() {
        assertTrue(waitFor(() -> dialog() != null && dialog().isShowing()));
        dialog().findViewById(R.id.tv_ok).performClick();
        AppHost.idle();
    }

    private static void positive() {
        ((android.app.AlertDialog) dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
    }

    /** Lets the main looper's clock run on (screens that post their first load with a delay). */
    private static void later(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Rec photo(String id) {
        return backend.store().get("photos", id);
    }

    /** The row of order 103's service time (photo 201) in a SeconedActivity list. */
    private static View row103(Activity a) {
        assertTrue(waitFor(() -> row(list(a), KEY_103) != null));
        return row(list(a), KEY_103);
    }

    // ---- the jobs ----

    @Test
    public void anUrgentSampleSelectionDateIsBookedThenCleared() {
        Activity manager = work(SeconedActivity.class, "选样经理", null);
        row103(manager).findViewById(R.id.tv_select_time).performClick();
        Intent calendarIntent = started(SelectCalendarActivity.class);
        assertEquals("选样经理", calendarIntent.getStringExtra("Activity"));
        Activity calendar = AppHost.follow(calendarIntent);
        waitFor(() -> ("选样日期:" + Store.day(7)).equals(text(calendar, R.id.tv_date)));
        assertEquals("选样日期:" + Store.day(7), text(calendar, R.id.tv_date));
        assertEquals("是否加急:不加急", text(calendar, R.id.tv_urgent_select));

        String day = Store.today();
        tapDay(calendar, day);
        pickInPopup(1);
        assertTrue(waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.rb_urgent) != null));
        assertEquals("您确定要预约\t" + day + "\t" + day + " 14:00-16:00的档期吗？", dialogText(R.id.tv_ok_date));
        dialog().findViewById(R.id.rb_urgent).performClick();
        dialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(waitFor(() -> ("选样日期:" + day).equals(text(calendar, R.id.tv_date))));
        assertEquals("是否加急:加急", text(calendar, R.id.tv_urgent_select));
        assertEquals("选样时段:14:00-16:00", text(calendar, R.id.tv_select_area));
        assertEquals("12", photo("201").s("sample_sjdid"));
        assertEquals("1", photo("201").s("isurgent"));

        calendar.findViewById(R.id.photoDateClear).performClick();
        AppHost.idle();
        positive();
        assertTrue(waitFor(() -> "选样日期:未安排".equals(text(calendar, R.id.tv_date))));
        assertEquals("", photo("201").s("sampledate"));
        assertTrue(backend.store().where("bookings", b -> b.s("kind").equals("sample") && b.s("order_photo_id").equals("201")).isEmpty());
    }

    @Test
    public void theSelectionGroupAndTheSelectorAreAssigned() {
        Activity manager = work(SeconedActivity.class, "选样经理", null);
        row103(manager).findViewById(R.id.tv_select_sample_fen_zu).performClick();
        Intent groupIntent = started(SelectManActivity.class);
        assertEquals("选样一组", groupIntent.getStringExtra("name"));
        Activity group = AppHost.follow(groupIntent);
        assertTrue(waitFor(() -> dialog() == null || !dialog().isShowing()));
        group.findViewById(R.id.ll_item).performClick();
        pickInPopup(1);
        assertEquals("选样二组", text(group, R.id.tv_select_man));
        group.findViewById(R.id.btn_mark).performClick();
        AppHost.idle();
        assertEquals("您确定要分配选样二组为选样分组!", dialogText(R.id.tv_content));
        confirm();
        assertTrue(waitFor(group::isFinishing));
        deliver(manager, groupIntent, group);
        assertEquals("2", photo("201").s("taskgroupid"));

        row103(manager).findViewById(R.id.tv_select_sample_man).performClick();
        Intent manIntent = started(SelectManActivity.class);
        assertEquals("周强", manIntent.getStringExtra("name"));
        Activity man = AppHost.follow(manIntent);
        man.findViewById(R.id.ll_item).performClick();
        Intent pick = started(ChoieEmployeeActivity.class);
        assertEquals("9", pick.getStringExtra("type"));
        pickEmployee(man, pick, "张伟");
        man.findViewById(R.id.btn_mark).performClick();
        AppHost.idle();
        confirm();
        assertTrue(waitFor(man::isFinishing));
        assertEquals("1", photo("201").s("role12"));

        // the group filter of the manager's list now finds the order under 选样二组
        clickText(manager.findViewById(R.id.tap), "选样二组");
        assertTrue(waitFor(() -> row(list(manager), KEY_103) != null && row(list(manager), KEY_105) == null));
    }

    @Test
    public void aSelectionResultIsLockedAndUnlocked() {
        Activity lock = work(SeconedActivity.class, "选样结果锁定", null);
        View row = row103(lock);
        assertEquals("锁定", text(row, R.id.tv_transform));
        row.findViewById(R.id.tv_transform).performClick();
        assertTrue(waitForToast("已锁定选样结果"));
        assertEquals("1", photo("201").s("islock"));
        assertTrue(waitFor(() -> "解锁".equals(text(row103(lock), R.id.tv_transform))));
        row103(lock).findViewById(R.id.tv_transform).performClick();
        assertTrue(waitForToast("已解锁选样结果"));
        assertEquals("0", photo("201").s("islock"));
    }

    @Test
    public void aPaidOrderIsClosedFromThePickupListAndReopened() {
        Activity pickup = work(SeconedActivity.class, "取件列表", null);
        assertTrue(waitFor(() -> row(list(pickup), KEY_105, "服务一") != null));
        View row = row(list(pickup), KEY_105, "服务一");
        assertEquals("取件方式：门店自取", text(row, R.id.tv_9));
        assertEquals("结单", text(row, R.id.tv_over_order));
        row.findViewById(R.id.tv_over_order).performClick();
        assertTrue(waitForToast("结单成功"));
        assertEquals("1", photo("202").s("isfulfil"));
        assertTrue(waitFor(() -> "取消结单".equals(text(row(list(pickup), KEY_105, "服务一"), R.id.tv_over_order))));
        // the tabs tell open from closed pickups
        clickText(pickup.findViewById(R.id.tap), "未结单");
        assertTrue(waitFor(() -> row(list(pickup), KEY_105, "服务一") == null && row(list(pickup), KEY_103) != null));
        clickText(pickup.findViewById(R.id.tap), "已结单");
        assertTrue(waitFor(() -> row(list(pickup), KEY_105, "服务一") != null && row(list(pickup), KEY_103) == null));

        row(list(pickup), KEY_105, "服务一").findViewById(R.id.tv_over_order).performClick();
        assertTrue(waitForToast("已取消结单"));
        assertEquals("0", photo("202").s("isfulfil"));
        assertTrue(waitFor(() -> "结单".equals(text(row(list(pickup), KEY_105, "服务一"), R.id.tv_over_order))));
    }

    @Test
    public void aDigitalStageMarksAnOrderDone() {
        // a worker lists the service times the stage assigned to them: 赵磊 has 103's 转档, 张伟 105's
        photo("201").put("role6", "6");
        photo("202").put("role6", "1");
        LoginFlow.logIn("13800000006", PASSWORD);
        Activity stage = open(DigitEareActivity.class, new Intent().putExtra("ACTIVITY_TITLE", "转档师").putExtra("digit", "1"));
        View row = row103(stage);
        assertNull(row(list(stage), KEY_105));
        row.findViewById(R.id.ll_finish).performClick();
        AppHost.idle();
        assertEquals("更改服务状态为已完成", dialogText(R.id.tv_content));
        confirm();
        assertTrue(waitForToast("已完成"));
        assertFalse(photo("201").s("role6finish").isEmpty());

        // the 未完成 tab no longer lists it, the 已完成 tab does
        clickText(stage.findViewById(R.id.tap), "未完成");
        assertTrue(waitFor(() -> row(list(stage), KEY_103) == null));
        clickText(stage.findViewById(R.id.tap), "已完成");
        assertTrue(waitFor(() -> row(list(stage), KEY_103) != null));
    }

    @Test
    public void theRetouchReviewAndProofDatesAreArranged() {
        Activity review = work(DigitEareActivity.class, "看精修管理", "7");
        row103(review).findViewById(R.id.ll_finish).performClick();
        AppHost.idle();
        Dialog arrange = dialog();
        assertEquals("", text(arrange.getWindow().getDecorView(), R.id.tv_pick_up_time));
        String day = Store.today();

        arrange.findViewById(R.id.ll_pick_up_time).performClick();
        Intent pickupIntent = started(SelectCalendarActivity.class);
        assertEquals("发货日期", pickupIntent.getStringExtra("Activity"));
        Activity pickup = AppHost.follow(pickupIntent);
        tapDay(pickup, day);
        pickInPopup(1);
        deliver(review, pickupIntent, pickup);
        assertEquals(day, text(arrange.getWindow().getDecorView(), R.id.tv_pick_up_time));
        assertEquals("下午", text(arrange.getWindow().getDecorView(), R.id.tv_pick_up_area));

        arrange.findViewById(R.id.ll_kan_ban).performClick();
        Intent proofIntent = started(SelectCalendarActivity.class);
        assertEquals("看版日期", proofIntent.getStringExtra("Activity"));
        Activity proof = AppHost.follow(proofIntent);
        tapDay(proof, day);
        pickInPopup(0);
        deliver(review, proofIntent, proof);
        assertEquals("10:00-12:00", text(arrange.getWindow().getDecorView(), R.id.tv_kan_ban_area));

        arrange.findViewById(R.id.tv_ok).performClick();
        assertTrue(waitFor(() -> !photo("201").s("qjfinish").isEmpty()));
        Rec p = photo("201");
        assertEquals(day, p.s("pickuptime"));
        assertEquals("32", p.s("qj_sjdid"));
        assertEquals(day, p.s("comparedate"));
        assertEquals("21", p.s("kb_sjdid"));
        assertTrue(waitFor(() -> ("发货日期：" + day).equals(text(row103(review), R.id.tv_6))));
    }

    @Test
    public void digitalWorkIsDividedFromTheWorkTabSubmenu() {
        AppCompatActivity main = (AppCompatActivity) AppHost.follow(LoginFlow.logIn("13800000006", PASSWORD));
        View work = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkFragment) work = f.getView();
        }
        View tab = work;
        assertTrue(waitFor(() -> tapModule(tab, "数码分工")));
        assertTrue(popup().isShowing());
        clickText(popup().getContentView(), "分转档");
        assertFalse(popup().isShowing());
        Activity division = AppHost.follow(started(DigitalDivisionActivity.class));
        assertEquals("数码分工-分转档", text(division, R.id.tv_title));
        RecyclerView orders = list(division);
        assertTrue(waitFor(() -> row(orders, KEY_103) != null));

        row(orders, KEY_103).findViewById(R.id.tv_shu_ma_man).performClick();
        Intent manIntent = started(SelectManActivity.class);
        assertEquals("转档师", manIntent.getStringExtra("activityname"));
        assertEquals("17", manIntent.getStringExtra("type"));
        Activity man = AppHost.follow(manIntent);
        man.findViewById(R.id.ll_item).performClick();
        pickEmployee(man, started(ChoieEmployeeActivity.class), "赵磊");
        man.findViewById(R.id.btn_mark).performClick();
        AppHost.idle();
        confirm();
        assertTrue(waitForToast("转档师安排成功"));
        assertEquals("6", photo("201").s("role6"));
    }

    @Test
    public void aDigitalSelectionApplicationIsApproved() {
        backend.store().add("digital_applies", Rec.of("order_photo_id", "201", "order_photo_info_id", "301", "orderid", "103",
                "type", "1", "roleid", "6", "rolename", "赵磊", "status", "0", "addtime", Store.now(), "remark", "客户指定", "applyid", "4"));
        Activity apply = work(DigitalApplyActivity.class, null, null);
        View row = row103(apply);
        assertEquals("样前对比片：赵磊", text(row, R.id.tv_3));
        assertEquals("待审批", text(row, R.id.tv_status));
        row.findViewById(R.id.tv_select).performClick();
        assertTrue(waitForToast("已同意申请"));
        assertEquals("6", photo("201").s("role7"));
        assertTrue(waitFor(() -> "已同意".equals(text(row103(apply), R.id.tv_status))));
        assertEquals(View.GONE, row103(apply).findViewById(R.id.tv_select).getVisibility());
    }

    @Test
    public void customerEvaluationsAreCountedAndListedBySatisfaction() {
        Activity manage = work(EvaluateManageActivity.class, null, null);
        assertTrue(waitFor(() -> "1条".equals(text(manage, R.id.more_satisfy_count))));
        assertEquals("0条", text(manage, R.id.not_satisfy_count));
        manage.findViewById(R.id.ll_more_satisfy).performClick();
        Intent listIntent = started(EvaluateListActivity.class);
        assertEquals(4, listIntent.getIntExtra("satisfaction", 0));
        Activity evaluations = AppHost.follow(listIntent);
        assertEquals("超出期望值", text(evaluations, R.id.tv_satisfaction_name));
        later(600);
        RecyclerView rows = evaluations.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> row(rows, "摄影师很专业") != null));
        assertEquals("套系名称:\t尊享旅拍套系", text(row(rows, "摄影师很专业"), R.id.package_name));
        assertTrue(text(evaluations, R.id.tv_total).startsWith("总计：1"));

        // all time, 满意: the remark about waiting
        evaluations.findViewById(R.id.date_frame).performClick();
        pickInPopup(0);
        assertEquals("全部时间", text(evaluations, R.id.tv_date_name));
        evaluations.findViewById(R.id.satisfaction_frame).performClick();
        pickInPopup(3);
        assertTrue(waitFor(() -> row(rows, "等待时间有点长") != null && row(rows, "摄影师很专业") == null));
        assertEquals("满意", text(evaluations, R.id.tv_satisfaction_name));
    }

    @Test
    public void receiptOfIssuedAssetsIsConfirmedFromTheirDetail() {
        Activity assets = work(AssetsGetActivity.class, null, null);
        assertTrue(waitFor(() -> row(list(assets), "CK202501010001") != null));
        assertEquals("总计1,已加载1条", text(assets, R.id.tab_tips));
        row(list(assets), "CK202501010001").findViewById(R.id.tv_assets_detail).performClick();
        Intent detailIntent = started(AssetsDetailActivity.class);
        assertEquals("401", detailIntent.getStringExtra("id"));
        Activity detail = AppHost.follow(detailIntent);
        assertTrue(waitFor(() -> row(list(detail), "SN-5D4-0001") != null && row(list(detail), "SN-GD-0102") != null));
        assertEquals("确认领取", text(detail, R.id.btn_get));
        detail.findViewById(R.id.rl_get).performClick();
        assertTrue(waitFor(detail::isFinishing));
        deliver(assets, detailIntent, detail);
        assertEquals("1", backend.store().get("asset_outbounds", "401").s("isconfirm"));
        assertTrue(waitFor(() -> row(list(assets), "CK202501010001") == null));
        clickText(assets.findViewById(R.id.tap), "已确认");
        assertTrue(waitFor(() -> row(list(assets), "CK202501010001") != null));
        assertEquals("已确认", text(row(list(assets), "CK202501010001"), R.id.tv_status));
    }

    // ---- rules and error paths ----

    @Test
    public void aFullSampleSlotIsRefusedACancelledBookingChangesNothingAndDoneSelectionsLockTheirButtons() {
        for (int i = 0; i < 4; i++) {
            backend.store().add("bookings", Rec.of("kind", "sample", "date", Store.today(), "slotid", "11", "order_photo_id", "x", "order_photo_info_id", ""));
        }
        photo("202").put("role12finish", Store.now());
        Activity manager = work(SeconedActivity.class, "选样经理", null);
        assertTrue(waitFor(() -> row(list(manager), KEY_105, "服务一") != null));
        View done = row(list(manager), KEY_105, "服务一");
        assertEquals(View.GONE, done.findViewById(R.id.tv_select_sample_fen_zu).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.tv_select_sample_man).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.tv_select_time).getVisibility());

        row103(manager).findViewById(R.id.tv_select_time).performClick();
        Activity calendar = AppHost.follow(started(SelectCalendarActivity.class));
        tapDay(calendar, Store.today());
        pickInPopup(0);
        assertEquals("该时段已排满", ShadowToast.getTextOfLatestToast());
        tapDay(calendar, Store.today());
        pickInPopup(1);
        assertTrue(waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_cancle) != null));
        dialog().findViewById(R.id.tv_cancle).performClick();
        AppHost.idle();
        assertEquals(Store.day(7), photo("201").s("sampledate"));
        assertEquals("11", photo("201").s("sample_sjdid"));
    }

    @Test
    public void anOrderThatOwesOrWasCancelledCannotBeClosed() {
        backend.store().get("orders", "105").put("istuidan", "1");
        Activity pickup = work(SeconedActivity.class, "取件列表", null);
        View owing = row103(pickup);
        owing.findViewById(R.id.tv_over_order).performClick();
        AppHost.settle(500);
        assertEquals("结单", text(row103(pickup), R.id.tv_over_order));
        assertFalse("1".equals(photo("201").s("isfulfil")));
        assertEquals(View.GONE, row(list(pickup), KEY_105, "服务一").findViewById(R.id.tv_over_order).getVisibility());
    }

    @Test
    public void anArrangedProofReviewStaysDoneWhileARetouchReviewCanBeReopened() {
        Activity proofs = work(DigitEareActivity.class, "看版管理", "8");
        row103(proofs).findViewById(R.id.ll_finish).performClick();
        AppHost.idle();
        Dialog arrange = dialog();
        assertEquals(View.GONE, arrange.findViewById(R.id.ll_kan_ban).getVisibility());
        arrange.findViewById(R.id.ll_pick_up_time).performClick();
        Intent dateIntent = started(SelectCalendarActivity.class);
        Activity date = AppHost.follow(dateIntent);
        tapDay(date, Store.today());
        pickInPopup(0);
        deliver(proofs, dateIntent, date);
        arrange.findViewById(R.id.tv_ok).performClick();
        assertTrue(waitFor(() -> !photo("201").s("kbfinish").isEmpty()));
        // the arrange dialog closes at once; the loading dialog closes when the reply has marked the row done
        assertTrue(waitFor(() -> !dialog().isShowing()));
        assertEquals(Store.today(), photo("201").s("pickuptime"));
        row103(proofs).findViewById(R.id.ll_finish).performClick();
        AppHost.idle();
        assertEquals("该订单已完成,无法取消完成", dialogText(R.id.tv_content));
        proofs.finish();

        photo("202").put("qjfinish", Store.now());
        Activity retouch = open(DigitEareActivity.class, new Intent().putExtra("ACTIVITY_TITLE", "看精修管理").putExtra("digit", "7"));
        assertTrue(waitFor(() -> row(list(retouch), KEY_105) != null));
        row(list(retouch), KEY_105).findViewById(R.id.ll_finish).performClick();
        assertTrue(waitFor(() -> photo("202").s("qjfinish").isEmpty()));
    }

    @Test
    public void assignmentsCanBeClearedAgain() {
        Activity manager = work(SeconedActivity.class, "选样经理", null);
        String selector = photo("201").s("role12");
        row103(manager).findViewById(R.id.tv_select_sample_man).performClick();
        Activity kept = AppHost.follow(started(SelectManActivity.class));
        kept.findViewById(R.id.btn_reset).performClick();
        AppHost.idle();
        dialog().findViewById(R.id.tv_cancel).performClick();
        kept.findViewById(R.id.btn_mark).performClick();
        AppHost.idle();
        assertEquals("您确定要分配周强为选样师!", dialogText(R.id.tv_content));
        confirm();
        assertTrue(waitFor(kept::isFinishing));
        assertEquals(selector, photo("201").s("role12"));

        row103(manager).findViewById(R.id.tv_select_sample_man).performClick();
        Activity man = AppHost.follow(started(SelectManActivity.class));
        man.findViewById(R.id.btn_reset).performClick();
        AppHost.idle();
        assertEquals("您确定清空选样师吗?", dialogText(R.id.tv_content));
        confirm();
        assertTrue(waitFor(man::isFinishing));
        assertEquals("", photo("201").s("role12"));

        photo("201").put("role6", "6");
        Activity division = open(DigitalDivisionActivity.class, new Intent().putExtra("EXTRA",
                new net.jaltemex.xcg.model.UserForm.Module(R.string.digital_schedule, R.drawable.sm_zhuandnag)));
        assertTrue(waitFor(() -> row(list(division), KEY_103) != null));
        row(list(division), KEY_103).findViewById(R.id.tv_shu_ma_man).performClick();
        Intent clearIntent = started(SelectManActivity.class);
        assertEquals("赵磊", clearIntent.getStringExtra("name"));
        Activity clear = AppHost.follow(clearIntent);
        clear.findViewById(R.id.btn_reset).performClick();
        AppHost.idle();
        confirm();
        assertTrue(waitFor(clear::isFinishing));
        assertEquals("", photo("201").s("role6"));
    }

    @Test
    public void assetsAreConfirmedOnceFromTheListAndAStaleDetailIsRefused() {
        Activity assets = work(AssetsGetActivity.class, null, null);
        assertTrue(waitFor(() -> row(list(assets), "CK202501010001") != null));
        row(list(assets), "CK202501010001").findViewById(R.id.tv_assets_detail).performClick();
        Activity detail = AppHost.follow(started(AssetsDetailActivity.class));
        assertTrue(waitFor(() -> row(list(detail), "SN-5D4-0001") != null));

        row(list(assets), "CK202501010001").findViewById(R.id.tv_confirm_get).performClick();
        assertTrue(waitFor(() -> "已确认".equals(text(row(list(assets), "CK202501010001"), R.id.tv_status))));
        assertEquals(View.GONE, row(list(assets), "CK202501010001").findViewById(R.id.tv_confirm_get).getVisibility());
        assertEquals("1", backend.store().get("asset_outbounds", "401").s("isconfirm"));

        detail.findViewById(R.id.rl_get).performClick();
        assertTrue(waitForToast("该出库单已确认领用"));
        assertFalse(detail.isFinishing());
    }

    /** Taps the Work tab's cell of the module with this name; false while it isn't shown yet. */
    private static boolean tapModule(View work, String name) {
        for (GridView grid : grids(work)) {
            for (int i = 0; i < grid.getCount(); i++) {
                if (name.equals(((WorkDataBean.DataBean.InfoBeanX.InfoBean) grid.getItemAtPosition(i)).getName())) {
                    grid.performItemClick(grid.getChildAt(i), i, grid.getItemIdAtPosition(i));
                    AppHost.idle();
                    return true;
                }
            }
        }
        return false;
    }

}
