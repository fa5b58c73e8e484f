package net.jaltemex.xcg;

import static net.jaltemex.xcg.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import backend.Rec;
import backend.Store;
import host.AppHost;
import net.jaltemex.widget.model.DateModel;
import net.jaltemex.xcg.ui.activity.digital.CalendarFindActivity;
import net.jaltemex.xcg.ui.activity.photography.AllWaitPhotoOrderActivity;
import net.jaltemex.xcg.ui.activity.photography.ArrangeScheduleActivity;
import net.jaltemex.xcg.ui.activity.photography.InDoorActivity;
import net.jaltemex.xcg.ui.activity.photography.PlanCalendarActivity;
import net.jaltemex.xcg.ui.activity.photography.EditThisActivity;
import net.jaltemex.xcg.ui.activity.photography.PhotoScheduActivity;
import net.jaltemex.xcg.ui.activity.photography.PhotographyControlTableActivity;
import net.jaltemex.xcg.ui.activity.photography.PhotographyDivisionActivity;
import net.jaltemex.xcg.ui.activity.photography.TakePhotoActivity;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.ui.activity.digital.DigitalListActivity;
import net.jaltemex.xcg.ui.activity.raiders.AllInStrategyActivity;
import net.jaltemex.xcg.ui.activity.raiders.StrategyNewEditActivity;
import net.jaltemex.xcg.ui.dialog.CarDetailDialog;
import net.jaltemex.xcg.ui.activity.photography.OrderQuerySearchActivity;
import net.jaltemex.xcg.ui.activity.order.OrderDetailActivity;
import net.jaltemex.xcg.model.PhotoListDataBean;

/** Photography: availability, arranging and editing shoots, crews, the shoot day, the control table and routes. */
public class PhotographyTest extends AppTestCase {

    private static final String KEY_103 = "XH202501010001";
    private static final String KEY_105 = "XH202501020001";

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return openAs(PHONE, type, intent);
    }

    /** Logs in as this staff member and starts the screen as the Work tab (or its calling screen) would. */
    private <T extends Activity> T openAs(String phone, Class<T> type, Intent intent) {
        LoginFlow.logIn(phone, PASSWORD);
        return AppHost.launch(type, intent == null ? new Intent(app(), type) : intent.setClass(app(), type));
    }

    /** The cell of a day in the month grid, or -1. */
    private static int dayIndex(GridView grid, String date) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((DateModel) grid.getAdapter().getItem(i)).getDate().equals(date)) return i;
        }
        return -1;
    }

    /** Taps a day of the calendar grid on screen, moving on to the next month when the day lies there. */
    private static void tapDay(Activity a, String date) {
        GridView grid = find(a.getWindow().getDecorView(), GridView.class);
        if (dayIndex(grid, date) < 0) {
            View next = a.findViewById(R.id.nextMonth);
            if (next != null) next.performClick();
            else clickText(a.getWindow().getDecorView(), ">");
            assertTrue("no day " + date, waitFor(() -> dayIndex(grid, date) >= 0
                    && ((DateModel) grid.getAdapter().getItem(dayIndex(grid, date))).getScheduleDate() != null));
        }
        int i = dayIndex(grid, date);
        grid.performItemClick(null, i, i);
    }

    /** Waits for the screen the app starts next and opens it. */
    private static Activity followNext(Class<?> expected) {
        return AppHost.follow(started(expected));
    }

    private Rec shoot(String id) {
        return backend.store().get("shoots", id);
    }

    private static void confirm() {
        android.app.Dialog d = dialog();
        View ok = d.findViewById(R.id.tv_ok);
        if (ok != null) ok.performClick();
        else ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
    }

    private PlanCalendarActivity openPlan(String photoId) {
        PlanCalendarActivity plan = open(PlanCalendarActivity.class, new Intent().putExtra("order_photo_id", photoId));
        RecyclerView list = plan.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 0));
        return plan;
    }

    private TakePhotoActivity openRole(String title) {
        TakePhotoActivity take = open(TakePhotoActivity.class, new Intent().putExtra("ACTIVITY_TITLE", title));
        RecyclerView list = take.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(list, KEY_103) != null));
        return take;
    }

    /** Books every place of the shoot calendar on a day, as other orders would have. */
    private void fillShootDay(String date, String... slots) {
        for (String slot : slots) {
            int capacity = "3".equals(slot) ? 2 : 3;
            while (backend.store().where("bookings", b -> b.s("kind").equals("shoot") && b.s("date").equals(date) && b.s("slotid").equals(slot)).size() < capacity) {
                backend.store().add("bookings", Rec.of("kind", "shoot", "date", date, "slotid", slot, "order_photo_id", "x", "order_photo_info_id", "x"));
            }
        }
    }

    @Test
    public void scheduleAvailabilityShowsTheDaySlots() {
        CalendarFindActivity find = open(CalendarFindActivity.class, null);
        assertTrue(waitFor(() -> find.findViewById(R.id.gridView) != null));
        tapDay(find, Store.today());
        assertTrue(waitFor(() -> popup() != null && popup().isShowing()));
        View content = popup().getContentView();
        assertEquals("拍照档期\t\t" + Store.today(), text(content, R.id.title));
        ListView slots = content.findViewById(R.id.listView);
        assertEquals(3, slots.getAdapter().getCount());
        View tenOClock = slots.getAdapter().getView(1, null, slots);
        assertEquals("10:00", text(tenOClock, R.id.tv_2));
        assertEquals("2", text(tenOClock, R.id.tv_4));
    }

    @Test
    public void aShootIsArrangedForAWaitingServiceTime() {
        AllWaitPhotoOrderActivity all = open(AllWaitPhotoOrderActivity.class, null);
        RecyclerView list = all.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(list, KEY_105) != null));
        row(list, KEY_105).findViewById(R.id.tv_plan_photo).performClick();
        Intent next = started(PlanCalendarActivity.class);
        assertEquals("203", next.getStringExtra("order_photo_id"));
        Activity plan = AppHost.follow(next);
        assertTrue(waitFor(() -> text(plan.getWindow().getDecorView(), R.id.tv_order_number).contains(KEY_105)));

        plan.findViewById(R.id.rl_photo_type).performClick();
        pick(popup(), 1);
        assertEquals("补拍", text(plan.getWindow().getDecorView(), R.id.tv_repeat_name));
        plan.findViewById(R.id.rl_photo_grade).performClick();
        pick(popup(), 1);
        assertEquals("VIP", text(plan.getWindow().getDecorView(), R.id.tv_photo_grade));
        type(plan, R.id.et_number, "5");
        type(plan, R.id.et_message, "带上婚纱");

        plan.findViewById(R.id.rl_photo_date).performClick();
        Intent dateIntent = started(ArrangeScheduleActivity.class);
        Activity arrange = AppHost.follow(dateIntent);
        assertTrue(waitFor(() -> find(arrange.getWindow().getDecorView(), GridView.class) != null));
        String day = Store.day(2);
        tapDay(arrange, day);
        assertTrue(waitFor(() -> popup() != null && popup().isShowing()));
        pick(popup(), 1);
        deliver(plan, dateIntent, arrange);
        assertEquals(day, text(plan.getWindow().getDecorView(), R.id.tv_photo_time));

        plan.findViewById(R.id.rl_in_door).performClick();
        Intent inIntent = started(InDoorActivity.class);
        Activity in = AppHost.follow(inIntent);
        RecyclerView sites = in.findViewById(R.id.recyclerView);
        rows(sites).get(0).findViewById(R.id.rl_boby).performClick();
        in.findViewById(R.id.btn_submit).performClick();
        deliver(plan, inIntent, in);
        assertEquals("欧式宫廷", text(plan.getWindow().getDecorView(), R.id.tv_select));

        plan.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> !backend.store().where("shoots", "order_photo_id", "203").isEmpty()));
        Rec shoot = backend.store().where("shoots", "order_photo_id", "203").get(0);
        assertEquals(day, shoot.s("shotdate"));
        assertEquals("2", shoot.s("type"));
        assertEquals("2", shoot.s("levelid"));
        assertEquals("2", shoot.s("selectphotoareaid"));
        assertEquals("5", shoot.s("costumenum"));
        assertEquals("带上婚纱", shoot.s("message"));
        assertEquals("1", shoot.s("sitinid"));
        RecyclerView arranged = plan.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> row(arranged, "带上婚纱") != null));
    }

    @Test
    public void anArrangedShootIsEditedThenCancelled() {
        PlanCalendarActivity plan = openPlan("201");
        RecyclerView list = plan.findViewById(R.id.recyclerView);
        rows(list).get(0).findViewById(R.id.tv_do_this).performClick();
        Intent editIntent = started(EditThisActivity.class);
        assertEquals("301", editIntent.getStringExtra("id"));
        Activity edit = AppHost.follow(editIntent);
        assertTrue(waitFor(() -> "客户需要提前化妆".equals(text(edit.getWindow().getDecorView(), R.id.et_message))));
        type(edit, R.id.et_number, "6");
        type(edit, R.id.et_message, "改为下午到店");
        edit.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(edit::isFinishing));
        assertEquals("6", shoot("301").s("costumenum"));
        assertEquals("改为下午到店", shoot("301").s("message"));

        rows(list).get(0).findViewById(R.id.tv_cancel_this).performClick();
        assertTrue(waitFor(() -> shoot("301") == null));
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 0));
        assertEquals("未安排", backend.store().get("photos", "201").s("zhuangtai"));
    }

    @Test
    public void aPhotographerIsAssignedToAShootDay() {
        PhotographyDivisionActivity division = open(PhotographyDivisionActivity.class, null);
        RecyclerView list = division.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(list, KEY_105) != null));
        row(list, KEY_105).findViewById(R.id.rl_shoot_man).performClick();
        Intent pickIntent = started(ChoieEmployeeActivity.class);
        assertEquals("22", pickIntent.getStringExtra("type"));
        Activity pick = AppHost.follow(pickIntent);
        RecyclerView people = pick.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() > 0));
        type(pick, R.id.et_key, "张伟");
        row(people, "张伟").findViewById(R.id.ll_body).performClick();
        pick.findViewById(R.id.ll_submit).performClick();
        deliver(division, pickIntent, pick);

        assertTrue(waitFor(() -> "1".equals(shoot("302").s("role1"))));
        assertTrue(waitFor(() -> text(row(list, KEY_105), R.id.sp_photography).startsWith("摄影师：张伟")));
    }

    @Test
    public void theShootDayIsStartedAndMarkedDone() {
        PhotoScheduActivity dispatch = open(PhotoScheduActivity.class, null);
        RecyclerView list = dispatch.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(list, KEY_103) != null));
        row(list, KEY_103).findViewById(R.id.tv_1).performClick();
        confirm();
        assertTrue(waitFor(() -> shoot("301").i("shoot_start_time3") > 0));
        assertTrue(waitFor(() -> text(row(list, KEY_103), R.id.tv_1).equals("已开始拍照")));

        // the whole set done: the day is done too, in the store as on the row
        row(list, KEY_103).findViewById(R.id.tv_3).performClick();
        confirm();
        assertTrue(waitFor(() -> "1".equals(shoot("301").s("isphotos"))));
        assertTrue(waitFor(() -> text(row(list, KEY_103), R.id.tv_3).equals("取消全套完成")));
        assertEquals("取消本天完成", text(row(list, KEY_103), R.id.tv_2));
        assertEquals("1", shoot("301").s("isphoto"));

        row(list, KEY_103).findViewById(R.id.tv_2).performClick();
        confirm();
        assertTrue(waitFor(() -> "2".equals(shoot("301").s("isphoto"))));
        assertTrue(waitFor(() -> text(row(list, KEY_103), R.id.tv_2).equals("标记本天完成")));
    }

    @Test
    public void theControlTableShowsThePickedDay() {
        // the outdoor shoot moves to the 5th of next month: the picker sends such a day unpadded ("2027-1-5")
        java.util.Calendar fifth = java.util.Calendar.getInstance();
        fifth.add(java.util.Calendar.MONTH, 1);
        fifth.set(java.util.Calendar.DAY_OF_MONTH, 5);
        shoot("302").put("shotdate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(fifth.getTime()));

        PhotographyControlTableActivity table = open(PhotographyControlTableActivity.class, null);
        RecyclerView list = table.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> row(list, KEY_103) != null));
        assertEquals(Store.today(), text(table.getWindow().getDecorView(), R.id.tv_date));
        table.findViewById(R.id.rl_right).performClick();
        AppHost.idle();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) dialog();
        picker.updateDate(fifth.get(java.util.Calendar.YEAR), fifth.get(java.util.Calendar.MONTH), 5);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> row(list, KEY_105) != null));
        assertEquals(fifth.get(java.util.Calendar.YEAR) + "-" + (fifth.get(java.util.Calendar.MONTH) + 1) + "-5",
                text(table.getWindow().getDecorView(), R.id.tv_date));
        assertEquals("外景拍摄，需要车辆", text(row(list, KEY_105), R.id.tv_mark));
        assertTrue(row(list, KEY_103) == null);
    }

    @Test
    public void aPhotographerMarksTodaysJobDone() {
        TakePhotoActivity take = openRole("摄影师");
        RecyclerView list = take.findViewById(R.id.dragRecyclerView);
        row(list, KEY_103).findViewById(R.id.ll_finish).performClick();
        AppHost.idle();
        confirm();
        assertTrue(waitFor(() -> "1".equals(shoot("301").s("role1fulfil"))));
        assertTrue(waitForToast("已标记完成"));

        row(list, KEY_103).performClick();
        Intent detail = started(OrderDetailActivity.class);
        assertEquals("301", ((PhotoListDataBean.OrdersBean) detail.getSerializableExtra("ORDER")).getOrder_photo_info_id());
    }

    @Test
    public void theCustomersFavouriteRouteLeadsToItsScenes() {
        TakePhotoActivity take = openRole("摄影师");
        RecyclerView list = take.findViewById(R.id.dragRecyclerView);
        row(list, KEY_103).findViewById(R.id.tv_make).performClick();
        Activity strategy = followNext(StrategyNewEditActivity.class);
        RecyclerView routes = strategy.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(routes, "西湖经典线") != null));
        assertEquals("客人最喜欢的线路", text(row(routes, "西湖经典线"), R.id.tv_set));
        row(routes, "西湖经典线").performClick();
        Activity scenes = followNext(AllInStrategyActivity.class);
        RecyclerView grid = scenes.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(grid, "断桥残雪") != null));
        assertTrue(row(grid, "孤山梅林") != null);
        assertTrue(row(grid, "海边灯塔") == null);
    }

    @Test
    public void digitalStaffArePickedForAShoot() {
        TakePhotoActivity take = openRole("摄影师");
        RecyclerView list = take.findViewById(R.id.dragRecyclerView);
        row(list, KEY_103).findViewById(R.id.tv_select_shu_ma).performClick();
        Intent digitalIntent = started(DigitalListActivity.class);
        Activity digital = AppHost.follow(digitalIntent);
        RecyclerView people = digital.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> row(people, "赵磊") != null));
        row(people, "赵磊").findViewById(R.id.ll_yq_select).performClick();
        row(people, "赵磊").findViewById(R.id.ll_yh_select).performClick();
        digital.findViewById(R.id.ll_submit).performClick();
        assertTrue(waitFor(digital::isFinishing));
        List<Rec> applies = backend.store().where("digital_applies", "orderid", "103");
        assertEquals(2, applies.size());
        for (Rec a : applies) assertEquals("6", a.s("roleid"));
    }

    // ---- rules and error paths ----

    @Test
    public void availabilityRefusesEarlierMonthsMarksFullDaysAndFollowsTheTypeTab() {
        fillShootDay(Store.today(), "1", "2", "3");
        CalendarFindActivity find = open(CalendarFindActivity.class, null);
        assertTrue(waitFor(() -> find.findViewById(R.id.gridView) != null));
        GridView grid = find.findViewById(R.id.gridView);
        TextView[] today = (TextView[]) grid.getAdapter().getView(dayIndex(grid, Store.today()), null, grid).getTag();
        assertEquals("满", today[1].getText().toString());

        String title = text(find.getWindow().getDecorView(), R.id.calendarTitle);
        find.findViewById(R.id.previousMonth).performClick();
        assertEquals("不能查询本月之前的档期", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(title, text(find.getWindow().getDecorView(), R.id.calendarTitle));
        find.findViewById(R.id.nextMonth).performClick();
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.add(java.util.Calendar.MONTH, 1);
        String firstOfNext = new java.text.SimpleDateFormat("yyyy-MM").format(next.getTime()) + "-01";
        assertTrue(waitFor(() -> dayIndex(grid, firstOfNext) >= 0
                && ((DateModel) grid.getAdapter().getItem(dayIndex(grid, firstOfNext))).getScheduleDate() != null));

        // the month-year picker behind the title jumps to the same month next year
        find.findViewById(R.id.calendarTitle).performClick();
        AppHost.idle();
        android.app.AlertDialog monthPicker = (android.app.AlertDialog) dialog();
        android.widget.NumberPicker years = find(monthPicker.getWindow().getDecorView(), android.widget.NumberPicker.class);
        years.setValue(years.getValue() + 1);
        monthPicker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        java.util.Calendar later = java.util.Calendar.getInstance();
        later.add(java.util.Calendar.YEAR, 1);
        String inAYear = new java.text.SimpleDateFormat("yyyy-MM").format(later.getTime()) + "-01";
        assertEquals(new java.text.SimpleDateFormat("yyyy年M月").format(later.getTime()), text(find.getWindow().getDecorView(), R.id.calendarTitle));
        assertTrue(waitFor(() -> dayIndex(grid, inAYear) >= 0
                && ((DateModel) grid.getAdapter().getItem(dayIndex(grid, inAYear))).getScheduleDate() != null));

        clickText(find.findViewById(R.id.tap), "选样档期");
        AppHost.settle(300);
        tapDay(find, inAYear);
        assertTrue(waitFor(() -> popup() != null && popup().isShowing()));
        View content = popup().getContentView();
        assertEquals("选样档期\t\t" + inAYear, text(content, R.id.title));
        assertEquals(View.GONE, content.findViewById(R.id.rl_level).getVisibility());
        assertEquals(2, ((ListView) content.findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void waitingListFollowsTheOuterTabTheLevelAndTheServiceTime() {
        AllWaitPhotoOrderActivity all = open(AllWaitPhotoOrderActivity.class, null);
        RecyclerView list = all.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(list, KEY_105) != null));
        assertTrue(row(list, KEY_103) == null);
        assertEquals(View.VISIBLE, row(list, KEY_105).findViewById(R.id.tv_plan_photo).getVisibility());

        clickText(all.findViewById(R.id.tabs), "所有拍摄");
        assertTrue(waitFor(() -> row(list, KEY_103) != null && row(list, KEY_105) != null));
        assertEquals(View.GONE, row(list, KEY_103).findViewById(R.id.tv_plan_photo).getVisibility());
        clickText(all.findViewById(R.id.tap), "总监");
        assertTrue(waitFor(() -> row(list, KEY_103) == null && row(list, KEY_105) != null));

        all.findViewById(R.id.tv_title).performClick();
        AppHost.idle();
        RecyclerView times = find(popup().getContentView(), RecyclerView.class);
        row(times, "服务二").performClick();
        assertTrue(waitFor(() -> row(list, KEY_105) == null));
        assertEquals("服务二", text(all.getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void arrangingRefusesAFullSlotAndAClearedOrPastDate() {
        String day = Store.day(2);
        fillShootDay(day, "1");
        // a photographer (not the shop manager) may arrange shoots but not change their grade
        PlanCalendarActivity plan = openAs("13800000004", PlanCalendarActivity.class, new Intent().putExtra("order_photo_id", "203"));
        assertTrue(waitFor(() -> text(plan.getWindow().getDecorView(), R.id.tv_order_number).contains(KEY_105)));
        plan.findViewById(R.id.rl_photo_grade).performClick();
        AppHost.idle();
        assertEquals("无权限修改拍摄等级", text(dialog().getWindow().getDecorView(), R.id.tv_content));
        dialog().dismiss();
        assertEquals("总监", text(plan.getWindow().getDecorView(), R.id.tv_photo_grade));

        plan.findViewById(R.id.rl_photo_date).performClick();
        Intent dateIntent = started(ArrangeScheduleActivity.class);
        Activity arrange = AppHost.follow(dateIntent);
        assertTrue(waitFor(() -> find(arrange.getWindow().getDecorView(), GridView.class) != null));
        tapDay(arrange, day);
        assertTrue(waitFor(() -> popup() != null && popup().isShowing()));
        ListView slots = find(popup().getContentView(), ListView.class);
        assertEquals("08:00    已满", ((TextView) slots.getAdapter().getView(0, null, slots)).getText().toString());
        pick(popup(), 0);
        assertEquals("该时段已排满", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!arrange.isFinishing());

        arrange.findViewById(R.id.photoDateClear).performClick();
        deliver(plan, dateIntent, arrange);
        plan.findViewById(R.id.submit).performClick();
        assertTrue(waitForToast("请先选择日期"));

        String yesterday = Store.day(-1);
        if (yesterday.substring(0, 7).equals(Store.today().substring(0, 7))) {
            // a past day of this month is still on the calendar, but the backend refuses it
            plan.findViewById(R.id.rl_photo_date).performClick();
            Intent again = started(ArrangeScheduleActivity.class);
            Activity arrange2 = AppHost.follow(again);
            assertTrue(waitFor(() -> find(arrange2.getWindow().getDecorView(), GridView.class) != null));
            tapDay(arrange2, yesterday);
            assertTrue(waitFor(() -> popup() != null && popup().isShowing() && find(popup().getContentView(), ListView.class) != slots));
            pick(popup(), 2);
            deliver(plan, again, arrange2);
            plan.findViewById(R.id.submit).performClick();
            assertTrue(waitForToast("拍摄日期不能早于今天"));
        }
        assertTrue(backend.store().where("shoots", "order_photo_id", "203").isEmpty());
    }

    @Test
    public void aStartedShootCanNeitherBeEditedCancelledNorRecrewed() {
        shoot("301").put("shoot_start_time3", 1700000000);
        PlanCalendarActivity plan = openPlan("201");
        RecyclerView list = plan.findViewById(R.id.recyclerView);
        rows(list).get(0).findViewById(R.id.tv_do_this).performClick();
        // the loading dialog shows first; the server's answer comes in a message dialog
        assertTrue(waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_content) != null));
        assertEquals("已开始拍摄，不能修改", text(dialog().getWindow().getDecorView(), R.id.tv_content));
        assertEquals(null, nextStarted());
        dialog().dismiss();
        rows(list).get(0).findViewById(R.id.tv_cancel_this).performClick();
        assertTrue(waitFor(() -> dialog() != null && dialog().isShowing()));
        assertEquals("已开始拍摄，不能取消", text(dialog().getWindow().getDecorView(), R.id.tv_content));
        assertNotNull(shoot("301"));
        assertEquals(1, list.getAdapter().getItemCount());

        PhotographyDivisionActivity division = AppHost.launch(PhotographyDivisionActivity.class, new Intent(app(), PhotographyDivisionActivity.class));
        RecyclerView crews = division.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(crews, KEY_103) != null));
        row(crews, KEY_103).findViewById(R.id.rl_shoot_man).performClick();
        AppHost.idle();
        assertTrue(waitFor(() -> dialog().isShowing() && "订单已开始拍摄，不能更换人员，不能进行分工！".equals(text(dialog().getWindow().getDecorView(), R.id.tv_content))));
        assertEquals(null, nextStarted());
    }

    @Test
    public void anOutdoorDayAsksForTheCarBeforeItIsDone() {
        PhotoScheduActivity dispatch = open(PhotoScheduActivity.class, null);
        RecyclerView list = dispatch.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(list, KEY_105) != null));
        row(list, KEY_105).findViewById(R.id.tv_2).performClick();
        confirm();
        assertTrue(waitFor(() -> dialog() instanceof CarDetailDialog && dialog().isShowing()));
        android.app.Dialog car = dialog();
        assertTrue("0".equals(shoot("302").s("isphoto")));

        car.findViewById(R.id.tv_name).performClick();
        AppHost.idle();
        pick(popup(), 1);
        assertEquals("李师傅浙A67890", text(car.getWindow().getDecorView(), R.id.tv_name));
        ((EditText) car.findViewById(R.id.et_price)).setText("300");
        ((EditText) car.findViewById(R.id.et_remark)).setText("往返");
        car.findViewById(R.id.tv_put).performClick();
        assertTrue(waitFor(() -> !car.isShowing()));
        assertEquals("2", shoot("302").s("car_id"));
        assertEquals("300", shoot("302").s("car_fare"));
        assertEquals("1", shoot("302").s("isphoto"));
        assertTrue(waitFor(() -> text(row(list, KEY_105), R.id.tv_2).equals("取消本天完成")));
    }

    @Test
    public void aRoleListFollowsTheDayTabsAndADoneJobCanBeReopened() {
        shoot("302").put("role1", "1");
        shoot("301").put("role1fulfil", "1");
        TakePhotoActivity take = openRole("摄影师");
        RecyclerView list = take.findViewById(R.id.dragRecyclerView);
        assertNotNull(row(list, KEY_105));
        clickText(take.findViewById(R.id.tabs), "明天");
        assertTrue(waitFor(() -> row(list, KEY_103) == null && row(list, KEY_105) != null));
        clickText(take.findViewById(R.id.tabs), "今天");
        assertTrue(waitFor(() -> row(list, KEY_103) != null && row(list, KEY_105) == null));

        row(list, KEY_103).findViewById(R.id.ll_finish).performClick();
        AppHost.idle();
        assertEquals("更改为状态为未完成", Shadows.shadowOf((android.app.AlertDialog) dialog()).getMessage().toString());
        confirm();
        assertTrue(waitFor(() -> "0".equals(shoot("301").s("role1fulfil"))));

        clickText(take.findViewById(R.id.tabs), "所有");
        take.findViewById(R.id.ll_search).performClick();
        Intent searchIntent = started(OrderQuerySearchActivity.class);
        assertEquals("10", searchIntent.getStringExtra("type"));
        Activity search = AppHost.follow(searchIntent);
        type(search, R.id.et_order_number, KEY_105);
        search.findViewById(R.id.fl_top).performClick();
        deliver(take, searchIntent, search);
        assertTrue(waitFor(() -> row(list, KEY_105) != null && row(list, KEY_103) == null));
    }

    @Test
    public void digitalStaffAreFoundInTheLocalCacheAndAnEmptyChoiceIsRefused() {
        DigitalListActivity digital = open(DigitalListActivity.class,
                new Intent().putExtra("orderid", "103").putExtra("order_photo_info_id", "301"));
        RecyclerView people = digital.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> row(people, "赵磊") != null && row(people, "张伟") != null));
        type(digital, R.id.et_key, "赵");
        assertTrue(waitFor(() -> row(people, "张伟") == null));
        assertNotNull(row(people, "赵磊"));
        type(digital, R.id.et_key, "");
        assertTrue(waitFor(() -> row(people, "张伟") != null));

        digital.findViewById(R.id.ll_submit).performClick();
        assertTrue(waitForToast("请选择数码人员"));
        assertTrue(backend.store().table("digital_applies").isEmpty());
    }
}
