package net.jaltemex.xcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.Rec;
import host.AppHost;
import net.jaltemex.xcg.ui.activity.MainActivity;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.ui.activity.order.FirstAndSecActivity;
import net.jaltemex.xcg.ui.fragment.WorkFragment;

/**
 * Jobs 31 to 39: an order's record - price-change and service-person requests from the sales lists, searching and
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
        pickEmployee(list, request, "李娜");

        assertTrue(waitForToast("更换服务人成功"));
        assertEquals("2", backend.store().get("orders", "103").s("bookserviceid"));
        // served by someone outside the team now: the order leaves the tab 我服务
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计0,")));
    }

    // ---- helpers ----

    /** Logs in and lets the Work tab load (it stores the session's personid), as a user arrives at the modules. */
    private MainActivity logIn() {
        MainActivity main = (MainActivity) AppHost.follow(LoginFlow.logIn(PHONE, PASSWORD));
        assertTrue(waitFor(() -> sections(main).getAdapter() != null && sections(main).getAdapter().getItemCount() > 0));
        return main;
    }

    private static RecyclerView sections(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.vp_main_fragment);
        WorkFragment work = (WorkFragment) ((MainActivity.FragmentAdapter) pager.getAdapter()).getItem(0);
        return work.getView().findViewById(R.id.recyclerView);
    }

    /** Opens a sales order list as the Work tab does (ACTIVITY_TITLE = the module name) and waits for its first page. */
    private FirstAndSecActivity openSalesList(String title) {
        FirstAndSecActivity list = AppHost.launch(FirstAndSecActivity.class,
                new Intent(app(), FirstAndSecActivity.class).putExtra("ACTIVITY_TITLE", title));
        assertTrue(waitFor(() -> text(list, R.id.tab_tips).startsWith("总计")));
        return list;
    }

    /** Taps the tab title at index of the list's MagicIndicator. */
    private static void selectTab(Activity list, int index) {
        ViewGroup tap = list.findViewById(R.id.tap);
        List<TextView> titles = findAll(tap, TextView.class);
        titles.get(index).performClick();
        AppHost.idle();
    }

    /** The card of a list row (after the refresh header of LRecyclerView / MyReser lists). */
    private static View card(Activity list, int index) {
        return row(list.findViewById(R.id.dragRecyclerView), index + 1);
    }

    /** Follows a ChoieEmployeeActivity request, picks the named person (by search) and hands the result back. */
    private void pickEmployee(Activity caller, Intent request, String name) {
        Activity picker = AppHost.follow(request);
        RecyclerView rv = picker.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
        ((EditText) picker.findViewById(R.id.et_key)).setText(name);
        View user = row(rv, 0);
        assertTrue(text(user, R.id.tv_name).startsWith(name));
        user.findViewById(R.id.ll_body).performClick();
        picker.findViewById(R.id.ll_submit).performClick();
        deliver(caller, request, picker);
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    private static void deliver(Activity caller, Intent request, Activity finished) {
        ShadowActivity done = Shadows.shadowOf(finished);
        assertTrue(finished.isFinishing());
        Shadows.shadowOf(caller).receiveResult(request, done.getResultCode(), done.getResultIntent());
        AppHost.idle();
    }

    private static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        return next[0];
    }

    private static <T extends View> List<T> findAll(View view, Class<T> type) {
        List<T> out = new java.util.ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The item view of an adapter position, made and bound by the list's own adapter. */
    private static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
