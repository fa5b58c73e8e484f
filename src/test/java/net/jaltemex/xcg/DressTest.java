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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.zxing.oned.Code128Writer;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Rec;
import backend.Store;
import host.AppHost;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.ui.activity.dress.ChoiceDressActivity;
import net.jaltemex.xcg.ui.activity.dress.DressBorrowDetailActivity;
import net.jaltemex.xcg.ui.activity.dress.DressDetailActivity;
import net.jaltemex.xcg.ui.activity.dress.DressMatchActivity;
import net.jaltemex.xcg.ui.activity.dress.DressMatchDetailActivity;
import net.jaltemex.xcg.ui.activity.dress.SelectMatchActivity;
import net.jaltemex.xcg.ui.activity.dress.DressSearchActivity;
import net.jaltemex.xcg.ui.activity.dress.ScanCodeActivity;
import net.jaltemex.xcg.ui.activity.order.OrderDetailActivity;
import net.jaltemex.xcg.ui.activity.order.SelectCalendarActivity;
import net.jaltemex.xcg.ui.activity.order.SelectManActivity;
import net.jaltemex.xcg.ui.activity.photography.TakePhotoActivity;
import net.jaltemex.xcg.ui.fragment.order.PhotoFragment;
import zxing.core.CompoundBarcodeView;

/** Dresses: choosing, scheduling, lending, laundry, inventory and matches. */
public class DressTest extends AppTestCase {

    private static final String DRESSER = "13800000007";
    private static final String KEY_103 = "XH202501010001";

    // ---- helpers ----

    /** Whether the laid-out list shows this text, in a row or as its empty / error note. */
    private static boolean says(RecyclerView list, String text) {
        rows(list);
        return shows(list, text);
    }

    /** The camera sees a Code 128 label with this text: the frame goes to the scanner view. */
    private static void scan(Activity scanner, String code) {
        boolean[] bars = new Code128Writer().encode(code);
        int scale = 3, quiet = 30, height = 80;
        Bitmap frame = Bitmap.createBitmap(bars.length * scale + 2 * quiet, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        for (int x = 0; x < bars.length * scale; x++) {
            for (int y = 0; y < height; y++) if (bars[x / scale]) frame.setPixel(quiet + x, y, Color.BLACK);
        }
        ((CompoundBarcodeView) scanner.findViewById(R.id.compoundBarcodeView)).onPreviewFrame(frame);
        AppHost.idle();
    }

    private Rec shoot(String id) {
        return backend.store().get("shoots", id);
    }

    private static android.support.v4.app.Fragment fragment(android.support.v4.app.FragmentActivity a, Class<?> type) {
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
        }
        return null;
    }

    /** Taps the view that shows exactly this text. */
    private static void clickText(View v, String label) {
        View t = textView(v, label);
        assertNotNull(label, t);
        t.performClick();
        AppHost.idle();
    }

    private Rec dress(String id) {
        return backend.store().get("dresses", id);
    }

    private List<String> shootDresses(String shootId) {
        List<String> out = new ArrayList<>();
        for (Rec x : backend.store().where("shootdresses", "order_photo_info_id", shootId)) out.add(x.s("dressid"));
        return out;
    }

    private Activity scanner(String extra) {
        LoginFlow.logIn(DRESSER, PASSWORD);
        grantAll();
        return open(ScanCodeActivity.class, new Intent().putExtra("EXTRA", extra));
    }

    /** The dialog a scan answered with: its message, after which 点击继续 arms the next scan. */
    private static String answerAndGoOn() {
        assertTrue(waitFor(() -> dialog() != null && dialog().isShowing()));
        Dialog d = dialog();
        String message = text(d.getWindow().getDecorView(), R.id.tv_content);
        d.findViewById(R.id.tv_ok).performClick();
        AppHost.idle();
        return message;
    }

    // ---- the jobs ----

    @Test
    public void dressesAreChosenForAShootBySearchAndByScanAndOneIsTakenOff() {
        LoginFlow.logIn(DRESSER, PASSWORD);
        TakePhotoActivity take = (TakePhotoActivity) open(TakePhotoActivity.class, new Intent().putExtra("ACTIVITY_TITLE", "礼服师"));
        RecyclerView orders = take.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(orders, KEY_103) != null));
        row(orders, KEY_103).findViewById(R.id.tv_select_dress).performClick();
        Intent choiceIntent = started(ChoiceDressActivity.class);
        assertEquals("103", choiceIntent.getStringExtra("ORDER_ID"));
        assertEquals("301", choiceIntent.getStringExtra("order_photo_info_id"));
        Activity choice = AppHost.follow(choiceIntent);
        RecyclerView chosen = choice.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> says(chosen, "暂无礼服")));

        // by search: name 缎面 finds LF0001, which is ticked and added
        choice.findViewById(R.id.btn_submit).performClick();
        Intent searchIntent = started(DressSearchActivity.class);
        Activity search = AppHost.follow(searchIntent);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> row(found, "LF0006") != null));
        search.findViewById(R.id.choice_type).performClick();
        AppHost.idle();
        ListView types = popup().getContentView().findViewById(R.id.popup_List);
        types.performItemClick(null, 1, 1);
        ((EditText) search.findViewById(R.id.search_input)).setText("缎面");
        search.findViewById(R.id.btn_search).performClick();
        assertTrue(waitFor(() -> row(found, "LF0002") == null && row(found, "LF0001") != null));
        assertEquals("总计1个礼服,已加载1个礼服", text(search.getWindow().getDecorView(), R.id.tab_tips));
        row(found, "LF0001").findViewById(R.id.ll_bottom).performClick();
        search.findViewById(R.id.btn_submit).performClick();
        assertTrue(waitFor(search::isFinishing));
        deliver(choice, searchIntent, search);
        assertEquals(List.of("1"), shootDresses("301"));
        assertTrue(waitFor(() -> row(chosen, "LF0001") != null));

        // by scan: the camera reads LF0003's label
        choice.findViewById(R.id.iv_right).performClick();
        Intent scanIntent = started(ScanCodeActivity.class);
        assertEquals("ChoiceDressActivity", scanIntent.getStringExtra("EXTRA"));
        Activity scanner = AppHost.follow(scanIntent);
        scan(scanner, "LF0003");
        assertEquals("礼服LF0003已添加", answerAndGoOn());
        assertEquals(List.of("1", "3"), shootDresses("301"));
        scanner.finish();
        Shadows.shadowOf(choice).receiveResult(scanIntent, Activity.RESULT_CANCELED, null);
        AppHost.bringBack(choice);

        // the detail of a chosen dress, then taking LF0001 off again
        assertTrue(waitFor(() -> row(chosen, "LF0003") != null));
        row(chosen, "LF0001").findViewById(R.id.iv_dress).performClick();
        Intent detailIntent = started(DressDetailActivity.class);
        Activity detail = AppHost.follow(detailIntent);
        assertTrue(waitFor(() -> "法式缎面主纱".equals(text(detail.getWindow().getDecorView(), R.id.dress_name))));
        assertEquals("F-2101", text(detail.getWindow().getDecorView(), R.id.dress_factory_number));

        row(chosen, "LF0001").findViewById(R.id.iv_del).performClick();
        AppHost.idle();
        ((android.app.AlertDialog) dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> shootDresses("301").equals(List.of("3"))));
        assertTrue(waitFor(() -> row(chosen, "LF0001") == null && row(chosen, "LF0003") != null));

        // recreated (a rotation), the screen shows no confirmation whose buttons would go nowhere
        row(chosen, "LF0003").findViewById(R.id.iv_del).performClick();
        AppHost.idle();
        choice.recreate();
        AppHost.idle();
        assertFalse(dialog().isShowing());
    }

    @Test
    public void theDresserIsAssignedTheFittingBookedAndTheDayMarkedDone() {
        LoginFlow.logIn(PHONE, PASSWORD);
        TakePhotoActivity dispatch = (TakePhotoActivity) open(TakePhotoActivity.class, new Intent().putExtra("ACTIVITY_TITLE", "礼服调度"));
        RecyclerView orders = dispatch.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(orders, KEY_103) != null));
        assertEquals("礼服师:孙丽", text(row(orders, KEY_103), R.id.tv_dress_master));

        row(orders, KEY_103).findViewById(R.id.tv_lifu).performClick();
        Intent manIntent = started(SelectManActivity.class);
        assertEquals("礼服师", manIntent.getStringExtra("activityname"));
        Activity man = AppHost.follow(manIntent);
        man.findViewById(R.id.ll_item).performClick();
        Intent pick = started(ChoieEmployeeActivity.class);
        assertEquals("32", pick.getStringExtra("type"));
        pickEmployee(man, pick, "张伟");
        man.findViewById(R.id.btn_mark).performClick();
        AppHost.idle();
        dialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(waitFor(man::isFinishing));
        deliver(dispatch, manIntent, man);
        assertEquals("1", shoot("301").s("role19"));
        assertTrue(waitFor(() -> "礼服师:张伟".equals(text(row(orders, KEY_103), R.id.tv_dress_master))));

        row(orders, KEY_103).findViewById(R.id.tv_lifu_time).performClick();
        Intent calendarIntent = started(SelectCalendarActivity.class);
        assertEquals("礼服师", calendarIntent.getStringExtra("Activity"));
        Activity calendar = AppHost.follow(calendarIntent);
        String day = Store.today();
        tapDay(calendar, day);
        pickInPopup(1);
        assertTrue(waitFor(() -> ("礼服日期:" + day).equals(text(calendar.getWindow().getDecorView(), R.id.tv_date))));
        assertEquals("礼服时段:14:30", text(calendar.getWindow().getDecorView(), R.id.tv_select_area));
        assertEquals("42", backend.store().get("photos", "201").s("lf_sjdid"));
        calendar.findViewById(R.id.rl_left).performClick();
        deliver(dispatch, calendarIntent, calendar);
        assertTrue(waitFor(() -> ("礼服预选:" + day + " 14:30").equals(text(row(orders, KEY_103), R.id.tv_dress_primary_date))));

        // now the dresser of the shoot, 张伟 marks the dress work done from his own list
        TakePhotoActivity mine = (TakePhotoActivity) open(TakePhotoActivity.class, new Intent().putExtra("ACTIVITY_TITLE", "礼服师"));
        RecyclerView myOrders = mine.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(myOrders, KEY_103) != null));
        row(myOrders, KEY_103).findViewById(R.id.ll_finish).performClick();
        AppHost.idle();
        ((android.app.AlertDialog) dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> shoot("301").i("role19fulfiltime") > 0));
        assertTrue(waitForToast("已标记完成"));
    }

    @Test
    public void aDressIsLentByScanningItAndNamingWhoBorrowsIt() {
        Activity scanner = scanner("扫码借用");
        assertEquals("扫码借用", text(scanner.getWindow().getDecorView(), R.id.tv_title));
        scan(scanner, "LF0002");
        Intent detailIntent = started(DressBorrowDetailActivity.class);
        Activity detail = AppHost.follow(detailIntent);
        View screen = detail.getWindow().getDecorView();
        assertEquals("礼服名称：蕾丝拖尾主纱", text(screen, R.id.tv_name));
        assertEquals("礼服编号：LF0002", text(screen, R.id.tv_code));

        detail.findViewById(R.id.rl_camer).performClick();
        Intent camer = started(ChoieEmployeeActivity.class);
        assertEquals("camer", camer.getStringExtra("type"));
        pickEmployee(detail, camer, "刘洋");
        detail.findViewById(R.id.rl_dress).performClick();
        pickEmployee(detail, started(ChoieEmployeeActivity.class), "陈静");
        assertTrue(text(screen, R.id.tv_camer).startsWith("刘洋"));

        detail.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.iv_baby) != null));
        assertEquals("1", dress("2").s("status"));
        Rec log = backend.store().where("dresslogs", "dressid", "2").get(0);
        assertEquals("4", log.s("role1"));
        assertEquals("5", log.s("role2"));
        dialog().findViewById(R.id.iv_baby).performClick();
        AppHost.idle();
        deliver(scanner, detailIntent, detail);
        assertTrue(((CompoundBarcodeView) scanner.findViewById(R.id.compoundBarcodeView)).isPreviewing());
    }

    @Test
    public void dressesGoToTheLaundryAndBackAndALoanIsReturnedByScanning() {
        Activity laundry = scanner("礼服送洗");
        scan(laundry, "LF0005");
        assertEquals("礼服LF0005（龙凤秀禾服）送洗成功", answerAndGoOn());
        assertEquals("2", dress("5").s("status"));
        laundry.finish();

        Activity back = open(ScanCodeActivity.class, new Intent().putExtra("EXTRA", "送洗归还"));
        scan(back, "LF0005");
        assertEquals("礼服LF0005（龙凤秀禾服）送洗归还成功", answerAndGoOn());
        // the scanner goes on: the next label is read too
        scan(back, "LF0006");
        assertEquals("礼服LF0006（红色旗袍）送洗归还成功", answerAndGoOn());
        assertEquals("0", dress("5").s("status"));
        assertEquals("0", dress("6").s("status"));
        assertFalse(dress("6").s("washtime").isEmpty());
        back.finish();

        Activity returned = open(ScanCodeActivity.class, new Intent().putExtra("EXTRA", "借用归还"));
        scan(returned, "LF0004");
        assertEquals("礼服LF0004（酒红色鱼尾礼服）借用归还成功", answerAndGoOn());
        assertEquals("0", dress("4").s("status"));
    }

    @Test
    public void aDressIsCountedInTheInventoryByScanning() {
        Activity count = scanner("礼服盘点");
        scan(count, "LF0004");
        assertEquals("礼服LF0004（酒红色鱼尾礼服）盘点成功，状态：已借出", answerAndGoOn());
        assertFalse(dress("4").s("checktime").isEmpty());
        assertEquals("7", dress("4").s("checkid"));
    }

    @Test
    public void anOrdersDressMatchesArePickedSharedAndOneDeleted() {
        LoginFlow.logIn(PHONE, PASSWORD);
        TakePhotoActivity take = (TakePhotoActivity) open(TakePhotoActivity.class, new Intent().putExtra("ACTIVITY_TITLE", "摄影师"));
        RecyclerView orders = take.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(orders, KEY_103) != null));
        row(orders, KEY_103).performClick();
        android.support.v4.app.FragmentActivity detail = (android.support.v4.app.FragmentActivity) AppHost.follow(started(OrderDetailActivity.class));
        assertTrue(waitFor(() -> fragment(detail, PhotoFragment.class) != null));
        RecyclerView shots = fragment(detail, PhotoFragment.class).getView().findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> !rows(shots).isEmpty()));
        rows(shots).get(0).findViewById(R.id.rl_finish).performClick();
        Intent matchIntent = started(DressMatchActivity.class);
        Activity match = AppHost.follow(matchIntent);
        RecyclerView matches = match.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> says(matches, "暂无搭配")));
        assertEquals("礼服搭配(未确认)", text(match.getWindow().getDecorView(), R.id.tv_title));

        match.findViewById(R.id.btn_submit).performClick();
        Intent selectIntent = started(SelectMatchActivity.class);
        Activity select = AppHost.follow(selectIntent);
        RecyclerView all = select.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> row(all, "森系花园") != null));
        select.findViewById(R.id.choice_type).performClick();
        AppHost.idle();
        ((ListView) popup().getContentView().findViewById(R.id.popup_List)).performItemClick(null, 1, 1);
        ((EditText) select.findViewById(R.id.search_input)).setText("海边");
        select.findViewById(R.id.btn_search).performClick();
        assertTrue(waitFor(() -> row(all, "森系花园") == null && row(all, "海边日落") != null));
        row(all, "海边日落").performClick();
        Activity sceneDetail = AppHost.follow(started(DressMatchDetailActivity.class));
        RecyclerView images = sceneDetail.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> images.getAdapter().getItemCount() > 0 && !says(images, "暂无详情")));
        row(all, "海边日落").findViewById(R.id.ll_bottom).performClick();
        select.findViewById(R.id.btn_submit).performClick();
        assertTrue(waitFor(select::isFinishing));
        deliver(match, selectIntent, select);
        AppHost.bringBack(match);
        List<Rec> chosen = backend.store().where("order_scenes", "orderid", "103");
        assertEquals(1, chosen.size());
        assertEquals("3", chosen.get(0).s("sceneid"));
        assertTrue(waitFor(() -> row(matches, "海边日落") != null));

        // sent to the customer over WeChat
        match.findViewById(R.id.tv_right).performClick();
        assertTrue(waitFor(() -> dialog() != null && dialog().isShowing() && shows(dialog().getWindow().getDecorView(), "微信朋友圈")));
        clickText(dialog().getWindow().getDecorView(), "微信");
        assertTrue(waitForToast("分享成功"));

        row(matches, "海边日落").findViewById(R.id.iv_del).performClick();
        AppHost.idle();
        ((android.app.AlertDialog) dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> says(matches, "暂无搭配")));
        assertTrue(backend.store().where("order_scenes", "orderid", "103").isEmpty());
    }

    // ---- rules and error paths ----

    @Test
    public void theScannerWaitsForAReadableCodeAndRefusesUnknownOrWrongStateDresses() {
        Activity borrow = scanner("扫码借用");
        Bitmap blank = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        ((CompoundBarcodeView) borrow.findViewById(R.id.compoundBarcodeView)).onPreviewFrame(blank);
        AppHost.idle();
        assertFalse("无法识别".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());

        // a dress on loan is refused before any form opens, and the refusal's 点击继续 arms the next scan
        scan(borrow, "LF0004");
        assertEquals("礼服LF0004已借出，不能借用", answerAndGoOn());
        assertNull(nextStarted());

        // the next frame holds LF0001: the borrow form opens, and it wants a borrower
        scan(borrow, "LF0001");
        Activity detail = AppHost.follow(started(DressBorrowDetailActivity.class));
        detail.findViewById(R.id.submit).performClick();
        assertTrue(waitForToast("请选择借用人"));
        assertEquals("0", dress("1").s("status"));
        borrow.finish();

        Activity laundry = open(ScanCodeActivity.class, new Intent().putExtra("EXTRA", "礼服送洗"));
        scan(laundry, "XX999");
        assertEquals("未找到礼服：XX999", answerAndGoOn());
        scan(laundry, "LF0004");
        assertEquals("礼服LF0004当前已借出，不能送洗", answerAndGoOn());
        laundry.finish();
        Activity cancel = open(ScanCodeActivity.class, new Intent().putExtra("EXTRA", "取消借用"));
        scan(cancel, "LF0001");
        assertEquals("礼服LF0001当前在库，不能取消借用", answerAndGoOn());
        scan(cancel, "LF0004");
        assertEquals("礼服LF0004（酒红色鱼尾礼服）取消借用成功", answerAndGoOn());
        assertEquals("0", dress("4").s("status"));
        assertEquals("0", dress("1").s("status"));
    }

    @Test
    public void theDressSearchOffersOnlyDressesInStockPicksByCategoryAndWantsOneTicked() {
        LoginFlow.logIn(DRESSER, PASSWORD);
        Activity search = open(DressSearchActivity.class, new Intent().putExtra("order_photo_info_id", "301").putExtra("pzcs", "1"));
        RecyclerView found = search.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> row(found, "LF0006") != null));
        assertEquals(View.GONE, row(found, "LF0004").findViewById(R.id.cb_dress).getVisibility());
        assertEquals(View.GONE, row(found, "LF0006").findViewById(R.id.cb_dress).getVisibility());
        assertEquals(View.VISIBLE, row(found, "LF0005").findViewById(R.id.cb_dress).getVisibility());
        search.findViewById(R.id.btn_submit).performClick();
        AppHost.idle();
        assertEquals("请选择礼服！", text(dialog().getWindow().getDecorView(), R.id.tv_content));
        dialog().dismiss();

        search.findViewById(R.id.choice_type).performClick();
        AppHost.idle();
        ((ListView) popup().getContentView().findViewById(R.id.popup_List)).performItemClick(null, 2, 2);
        search.findViewById(R.id.btn_search).performClick();
        AppHost.idle();
        assertFalse(search.isFinishing());
        search.findViewById(R.id.search_input).performClick();
        AppHost.idle();
        ListView types = find(popup().getContentView(), ListView.class);
        types.performItemClick(null, 2, 2);
        assertEquals("中式", ((EditText) search.findViewById(R.id.search_input)).getText().toString());
        assertTrue(waitFor(() -> row(found, "LF0001") == null && row(found, "LF0005") != null && row(found, "LF0006") != null));
        assertTrue(backend.store().table("shootdresses").isEmpty());
    }

    @Test
    public void theDresserCanBeClearedAndAFullFittingSlotIsRefused() {
        for (int i = 0; i < 2; i++) {
            backend.store().add("bookings", Rec.of("kind", "dress", "date", Store.today(), "slotid", "41", "order_photo_id", "x", "order_photo_info_id", ""));
        }
        LoginFlow.logIn(PHONE, PASSWORD);
        TakePhotoActivity dispatch = (TakePhotoActivity) open(TakePhotoActivity.class, new Intent().putExtra("ACTIVITY_TITLE", "礼服调度"));
        RecyclerView orders = dispatch.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(orders, KEY_103) != null));
        row(orders, KEY_103).findViewById(R.id.tv_lifu).performClick();
        Intent manIntent = started(SelectManActivity.class);
        Activity man = AppHost.follow(manIntent);
        man.findViewById(R.id.btn_reset).performClick();
        AppHost.idle();
        assertEquals("您确定清空礼服师吗?", text(dialog().getWindow().getDecorView(), R.id.tv_content));
        dialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(waitFor(man::isFinishing));
        assertEquals("", shoot("301").s("role19"));
        deliver(dispatch, manIntent, man);
        assertTrue(waitFor(() -> "礼服师:".equals(text(row(orders, KEY_103), R.id.tv_dress_master))));

        row(orders, KEY_103).findViewById(R.id.tv_lifu_time).performClick();
        Activity calendar = AppHost.follow(started(SelectCalendarActivity.class));
        tapDay(calendar, Store.today());
        assertTrue(waitFor(() -> popup() != null && popup().isShowing()));
        assertTrue(shows(popup().getContentView(), "已满"));
        pickInPopup(0);
        assertEquals("该时段已排满", ShadowToast.getTextOfLatestToast());
        assertFalse(calendar.isFinishing());
        assertEquals("", backend.store().get("photos", "201").s("role19time"));
    }

    @Test
    public void aMatchIsFoundBySceneTypeAndNothingIsAddedWithoutATick() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Activity select = open(SelectMatchActivity.class, new Intent().putExtra("ORDER_ID", "103"));
        RecyclerView all = select.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> row(all, "中式庭院") != null));
        select.findViewById(R.id.btn_submit).performClick();
        assertTrue(waitForToast("请选择搭配"));

        // 搭配场景 (the first search type) is picked from the types: 中式
        select.findViewById(R.id.search_input).performClick();
        AppHost.idle();
        find(popup().getContentView(), ListView.class).performItemClick(null, 2, 2);
        assertTrue(waitFor(() -> row(all, "中式庭院") != null && row(all, "森系花园") == null));
        assertTrue(backend.store().table("order_scenes").isEmpty());
    }
}
