package net.jaltemex.xcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Rec;
import host.AppHost;
import net.jaltemex.xcg.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.xcg.ui.activity.order.fragment.BaseInfoFragment;
import net.jaltemex.xcg.ui.activity.order.fragment.OrderDetailFragment;
import net.jaltemex.xcg.ui.activity.order.fragment.TaoxiFragment;

public class OrderTest extends AppTestCase {

    private static Fragment page(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    /** Taps a row of the list popup (SinglePopupWindow) that is showing. */
    private static void pick(int row) {
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = find(pop.getContentView(), ListView.class);
        list.performItemClick(list.getChildAt(row), row, row);
    }

    /** Waits for a StutasDialog and taps its right (yes) or left (no) button. */
    private static android.app.Dialog answer(boolean yes) {
        assertTrue(waitFor(() -> {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_ok) != null;
        }));
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(yes ? R.id.tv_ok : R.id.tv_cancel).performClick();
        return d;
    }

    /** The row (a child of the list) that shows the text, after laying the list out tall enough. */
    private static View row(android.support.v7.widget.RecyclerView rv, String text) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 20000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (withText(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
        }
        return null;
    }

    /** The first TextView under v whose text contains the given text. */
    private static TextView withText(View v, String text) {
        return withText(v, text, false);
    }

    /** Taps the visible view whose whole text is the name (a row button). */
    private static void tap(View v, String name) {
        TextView t = withText(v, name, true);
        assertNotNull(name, t);
        t.performClick();
    }

    private static TextView withText(View v, String text, boolean whole) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE
                && (whole ? ((TextView) v).getText().toString().equals(text) : ((TextView) v).getText().toString().contains(text))) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = withText(g.getChildAt(i), text, whole);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the grid cell with this label. */
    private static void cell(android.widget.GridView grid, String label) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (label.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        throw new AssertionError("no cell " + label);
    }

    /** Types into the input dialog that is showing and confirms it. */
    private static void input(String text) {
        assertTrue(waitFor(() -> {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.et_message) != null;
        }));
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_message)).setText(text);
        d.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void explore2() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Intent in = new Intent(app(), net.jaltemex.xcg.ui.activity.order.FirstDataActivity.class).putExtra("ACTIVITY_TITLE", "授权订单");
        Activity a = AppHost.launch(net.jaltemex.xcg.ui.activity.order.FirstDataActivity.class, in);
        android.support.v7.widget.RecyclerView rv = a.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(rv, "XH202501020001") != null));
        tap(row(rv, "XH202501020001"), "进入授权");
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        System.out.println("NEXT " + next[0] + " " + next[0].getStringExtra("orderid"));
        Activity auth = AppHost.follow(next[0]);
        AppHost.settle(800);
        System.out.println("PHOTO# " + ((TextView) auth.findViewById(R.id.tv_photo_number)).getText());
        android.widget.GridView grid = auth.findViewById(R.id.gradView);
        System.out.println("GRID " + grid.getAdapter().getCount());
        cell(grid, "拍摄张数");
        input("88");
        AppHost.settle(800);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " " + ((TextView) auth.findViewById(R.id.tv_photo_number)).getText() + " " + backend.store().get("orders", "105").rec("comboinfo"));
        cell(grid, "拍摄等级");
        AppHost.settle(300);
        System.out.println("DLG " + ShadowDialog.getLatestDialog());
        cell(grid, "内景地");
        AppHost.settle(800);
        Intent indoor = nextStarted();
        System.out.println("INDOOR " + indoor);
        cell(grid, "女士服装");
        Intent women = nextStarted();
        Activity w = AppHost.follow(women);
        AppHost.settle(800);
        android.support.v7.widget.RecyclerView wrv = w.findViewById(R.id.recyclerView);
        View wr = row(wrv, "礼服");
        System.out.println("WROW " + wr);
        if (wr != null) { wr.findViewById(R.id.tv_2).performClick(); input("5"); AppHost.settle(800);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " " + backend.store().get("orders", "105").rec("comboinfo").get("dress")); }
        cell(grid, "套系金额");
        Activity pr = AppHost.follow(nextStarted());
        AppHost.settle(800);
        System.out.println("PRICE " + ((TextView) pr.findViewById(R.id.tv_combo_name)).getText());
        ((EditText) pr.findViewById(R.id.tv_combo_change_price)).setText("5000");
        ((EditText) pr.findViewById(R.id.et_message)).setText("老客户优惠");
        pr.findViewById(R.id.btn_auth).performClick();
        AppHost.settle(800);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " fin " + pr.isFinishing() + " " + backend.store().get("orders", "105").s("order_price"));
        cell(grid, "套系产品");
        Activity cg = AppHost.follow(nextStarted());
        AppHost.settle(800);
        android.support.v7.widget.RecyclerView orv = cg.findViewById(R.id.orgin_recyclerView);
        System.out.println("GOODS " + orv.getAdapter().getItemCount() + " row " + row(orv, "寸"));
        cg.findViewById(R.id.btn_add).performClick();
        Activity ap = AppHost.follow(nextStarted());
        AppHost.settle(800);
        android.support.v7.widget.RecyclerView arv = ap.findViewById(R.id.dragRecyclerView);
        View ar = row(arv, "MV视频");
        System.out.println("ADD row " + ar);
        ar.performClick();
        ap.findViewById(R.id.btn_ok).performClick();
        AppHost.settle(800);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " " + ap.isFinishing() + " " + backend.store().where("ordergoods", "orderid", "105"));
        auth.findViewById(R.id.btn_auth).performClick();
        answer(true);
        AppHost.settle(800);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " " + auth.isFinishing() + " " + backend.store().get("orders", "105").s("auth_status"));
    }

    @Test
    public void explore3() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Intent in = new Intent(app(), net.jaltemex.xcg.ui.activity.order.FirstAndSecActivity.class).putExtra("ACTIVITY_TITLE", "我预约的订单");
        Activity a = AppHost.launch(net.jaltemex.xcg.ui.activity.order.FirstAndSecActivity.class, in);
        android.support.v7.widget.RecyclerView rv = a.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(rv, "XH202501010001") != null));
        System.out.println("TIPS " + ((TextView) a.findViewById(R.id.tab_tips)).getText());
        tap(row(rv, "XH202501010001"), "特殊备注");
        pick(2);
        AppHost.settle(600);
        System.out.println("label " + backend.store().get("orders", "103").s("spe_lableid") + " " + withText(row(rv, "XH202501010001"), "特殊备注：").getText());
        tap(a.findViewById(R.id.tap), "我预约我服务");
        AppHost.settle(800);
        System.out.println("TIPS " + ((TextView) a.findViewById(R.id.tab_tips)).getText());
        View r = row(rv, "XH202501010001");
        System.out.println("ROW " + r);
        tap(r, "选样时间");
        AppHost.settle(600);
        System.out.println("NEXT " + nextStarted() + " toast " + ShadowToast.getTextOfLatestToast());
        Intent e = new Intent(app(), net.jaltemex.xcg.ui.activity.customer.EditOrderBaseInfoActivity.class).putExtra("activityname", "编辑订单").putExtra("orderid", "103");
        FragmentActivity ed = AppHost.launch(net.jaltemex.xcg.ui.activity.customer.EditOrderBaseInfoActivity.class, e);
        assertTrue(waitFor(() -> page(ed, OrderDetailFragment.class) != null && page(ed, OrderDetailFragment.class).getView() != null));
        View base = page(ed, BaseInfoFragment.class).getView();
        System.out.println("NAME " + ((EditText) base.findViewById(R.id.et_groom_name)).getText());
        ((EditText) base.findViewById(R.id.et_groom_name)).setText("王大磊");
        base.findViewById(R.id.btn_mark).performClick();
        AppHost.settle(300);
        page(ed, OrderDetailFragment.class).getView().findViewById(R.id.btn_mark).performClick();
        AppHost.settle(800);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " fin " + ed.isFinishing() + " " + backend.store().get("orders", "103").s("mname"));
        Intent c = new Intent(app(), net.jaltemex.xcg.ui.activity.customer.EditComboActivity.class).putExtra("orderid", "103");
        FragmentActivity ec = AppHost.launch(net.jaltemex.xcg.ui.activity.customer.EditComboActivity.class, c);
        assertTrue(waitFor(() -> page(ec, TaoxiFragment.class) != null && page(ec, TaoxiFragment.class).getView() != null));
        AppHost.settle(800);
        View tx = page(ec, TaoxiFragment.class).getView();
        System.out.println("COMBO " + ((TextView) tx.findViewById(R.id.tv_tao_xi_name)).getText() + " shop " + ((TextView) tx.findViewById(R.id.tv_server_shop)).getText());
        tx.findViewById(R.id.tv_tao_xi_sort).performClick();
        pick(1);
        AppHost.settle(800);
        tx.findViewById(R.id.tv_tao_xi_name).performClick();
        pick(0);
        AppHost.settle(800);
        tx.findViewById(R.id.btn_mark).performClick();
        AppHost.settle(800);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " fin " + ec.isFinishing() + " " + backend.store().get("orders", "103").s("comboid"));
    }

    @Test
    public void explore4() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Intent in = new Intent(app(), BuildEditOrderActivity.class).putExtra("activityname", "客资转订单").putExtra("orderid", "101");
        BuildEditOrderActivity a = AppHost.launch(BuildEditOrderActivity.class, in);
        assertTrue(waitFor(() -> page(a, TaoxiFragment.class) != null && page(a, TaoxiFragment.class).getView() != null));
        View base = page(a, BaseInfoFragment.class).getView();
        System.out.println("NAME " + ((EditText) base.findViewById(R.id.et_groom_name)).getText() + " " + ((EditText) base.findViewById(R.id.et_groom_phone)).getText());
        base.findViewById(R.id.btn_mark).performClick();
        AppHost.settle(300);
        View detail = page(a, OrderDetailFragment.class).getView();
        System.out.println("MS " + ((TextView) detail.findViewById(R.id.tv_yu_yue_door_man1)).getText() + " qd " + ((TextView) detail.findViewById(R.id.tv_qu_dao)).getText());
        detail.findViewById(R.id.btn_mark).performClick();
        answer(false);
        AppHost.settle(300);
        Intent next = nextStarted();
        System.out.println("NEXT " + next + " fin " + a.isFinishing() + " row " + backend.store().get("orders", "101").s("isorder") + " " + backend.store().get("orders", "101").s("orderpayforkey"));
        Activity list = AppHost.follow(next);
        android.support.v7.widget.RecyclerView rv = list.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(rv, "陈浩") != null));
        list.findViewById(R.id.ll_search).performClick();
        Intent s = nextStarted();
        System.out.println("SEARCH " + s + " type " + s.getStringExtra("type"));
        Activity q = AppHost.follow(s);
        System.out.println("Q " + q.getWindow().getDecorView());
        row(rv, "陈浩").performClick();
        System.out.println("DETAIL " + nextStarted());
    }

    @Test
    public void explore() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Intent in = new Intent(app(), net.jaltemex.xcg.ui.activity.order.FirstDataActivity.class).putExtra("ACTIVITY_TITLE", "我创建的订单");
        Activity a = AppHost.launch(net.jaltemex.xcg.ui.activity.order.FirstDataActivity.class, in);
        android.support.v7.widget.RecyclerView rv = a.findViewById(R.id.dragRecyclerView);
        assertTrue(waitFor(() -> row(rv, "XH202501010001") != null));
        System.out.println("TIPS " + ((TextView) a.findViewById(R.id.tab_tips)).getText());
        View r = row(rv, "XH202501010001");
        withText(r, "特殊备注：").toString();
        System.out.println("LABEL " + withText(r, "特殊备注：").getText());
        tap(r, "转收银");
        AppHost.settle(800);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " cash " + backend.store().get("orders", "103").s("istocash"));
        r = row(rv, "XH202501010001");
        tap(r, "申请授权");
        answer(true);
        AppHost.settle(800);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " auth " + backend.store().get("orders", "103").s("auth_status"));
        r = row(rv, "XH202501010001");
        tap(r, "特殊备注");
        pick(1);
        AppHost.settle(800);
        System.out.println("label " + backend.store().get("orders", "103").s("spe_lableid") + " " + withText(row(rv, "XH202501010001"), "特殊备注：").getText());
    }

    @Test
    public void opensNewOrder() {
        LoginFlow.logIn(PHONE, PASSWORD);
        Intent in = new Intent(app(), BuildEditOrderActivity.class).putExtra("activityname", "开立订单");
        BuildEditOrderActivity a = AppHost.launch(BuildEditOrderActivity.class, in);
        assertTrue(waitFor(() -> page(a, TaoxiFragment.class) != null && page(a, TaoxiFragment.class).getView() != null));
        View base = page(a, BaseInfoFragment.class).getView();
        ((EditText) base.findViewById(R.id.et_groom_name)).setText("李雷");
        ((EditText) base.findViewById(R.id.et_groom_phone)).setText("13912345678");
        base.findViewById(R.id.btn_mark).performClick();
        AppHost.settle(500);
        View detail = page(a, OrderDetailFragment.class).getView();
        detail.findViewById(R.id.btn_mark).performClick();
        answer(true);
        AppHost.settle(500);
        View taoxi = page(a, TaoxiFragment.class).getView();
        System.out.println("SHOP " + ((TextView) taoxi.findViewById(R.id.tv_server_shop)).getText() + " page " + a.findViewById(R.id.viewPager));
        taoxi.findViewById(R.id.tv_tao_xi_sort).performClick();
        pick(0);
        AppHost.settle(500);
        taoxi.findViewById(R.id.tv_tao_xi_name).performClick();
        pick(0);
        AppHost.settle(800);
        taoxi.findViewById(R.id.btn_mark).performClick();
        AppHost.settle(800);
        System.out.println("NEXT " + nextStarted());
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        System.out.println("ORDERS " + backend.store().table("orders").get(backend.store().table("orders").size()-1));
    }
}
