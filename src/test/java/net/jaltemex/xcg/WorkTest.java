package net.jaltemex.xcg;

import static net.jaltemex.xcg.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.AppHost;
import net.jaltemex.xcg.model.entity.WorkDataBean;
import net.jaltemex.xcg.ui.activity.mine.QuestionsSelectActivity;
import net.jaltemex.xcg.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.xcg.ui.activity.order.OrderSearchActivity;
import net.jaltemex.xcg.ui.fragment.WorkFragment;

/** The Work tab shows the modules the server grants for the chosen shop and opens them. */
public class WorkTest extends AppTestCase {

    @Test
    public void switchShopShowsItsModulesAndTapsOpenThem() {
        View work = openWork(PHONE);
        assertEquals("旗舰店", text(work, R.id.tv_shop_name));
        assertEquals("店长", text(work, R.id.tv_department));

        work.findViewById(R.id.ll_cut_shop).performClick();
        PopupWindow pop = Shadows.shadowOf(app()).getLatestPopupWindow();
        tapOn(pop.getContentView(), "城东分店");
        assertFalse(pop.isShowing());
        assertTrue(waitFor(() -> "2".equals(backend.store().get("staff", "1").s("lastshop"))));
        assertTrue(waitFor(() -> shownModules(work).contains("所有订单查询")));
        assertEquals("城东分店", text(work, R.id.tv_shop_name));

        tapModule(work, "所有订单查询");
        assertEquals(OrderSearchActivity.class.getName(), className(nextStarted()));
        tapModule(work, "开立订单");
        Intent open = nextStarted();
        assertEquals(BuildEditOrderActivity.class.getName(), className(open));
        assertEquals("开立订单", open.getStringExtra("activityname"));

        ViewPager banner = (ViewPager) ((ViewGroup) work.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(0, banner.getCurrentItem());
        banner.getChildAt(0).performClick();
        assertEquals(QuestionsSelectActivity.class.getName(), className(nextStarted()));
    }

    @Test
    public void onlyGrantedModulesShowAndPullToRefreshReloadsThem() throws Exception {
        View work = openWork("13800000002");
        // her roles, in the order of the server's sections; 新增网络客资, 评价管理 ... come with isrole=0
        assertEquals(Arrays.asList("开立订单", "新增回客客资", "开立保留单", "所有订单查询", "档期查询", "我创建的订单", "回客订单",
                "我预约的订单", "团队预约的订单", "我预约的客资", "我的回客客资", "我邀约的客资", "我的保留单", "应收修改申请"),
                shownModules(work));
        assertTrue(shownText(work, "综合区") != null && shownText(work, "摄影工作") == null);

        // the manager grants 评价管理 meanwhile
        synchronized (backend.store()) {
            ((List<Object>) backend.store().get("staff", "2").get("roles")).add("评价管理");
        }
        pullDown((SwipeRefreshLayout) work.findViewById(R.id.sw_refresh));
        assertTrue(waitFor(() -> shownModules(work).contains("评价管理")));

        // and then takes every module away: the server says isshow=0
        synchronized (backend.store()) {
            ((List<Object>) backend.store().get("staff", "2").get("roles")).clear();
        }
        pullDown((SwipeRefreshLayout) work.findViewById(R.id.sw_refresh));
        assertTrue(waitFor(() -> shownModules(work).isEmpty()));
        assertEquals("暂无任何权限", text(work, R.id.tv_des));
        assertTrue(work.findViewById(R.id.ll_noshop).isShown());
    }

    /** Logs in, opens MainActivity and returns its Work tab once the shop's modules have arrived. */
    private View openWork(String phone) {
        AppCompatActivity main = (AppCompatActivity) AppHost.follow(LoginFlow.logIn(phone, PASSWORD));
        View work = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkFragment) work = f.getView();
        }
        View root = work;
        assertTrue(waitFor(() -> !shownModules(root).isEmpty()));
        return work;
    }

    /** The module names in the shown grids, as the cells show them (the 工作台 cells show icons only). */
    private static List<String> shownModules(View work) {
        List<String> out = new ArrayList<>();
        for (GridView grid : grids(work)) {
            for (int i = 0; i < grid.getCount(); i++) {
                out.add(((WorkDataBean.DataBean.InfoBeanX.InfoBean) grid.getItemAtPosition(i)).getName());
            }
        }
        return out;
    }

    /** Taps the grid cell of the module with this name. */
    private static void tapModule(View work, String name) {
        for (GridView grid : grids(work)) {
            for (int i = 0; i < grid.getCount(); i++) {
                if (name.equals(((WorkDataBean.DataBean.InfoBeanX.InfoBean) grid.getItemAtPosition(i)).getName())) {
                    grid.performItemClick(grid.getChildAt(i), i, grid.getItemIdAtPosition(i));
                    return;
                }
            }
        }
        throw new AssertionError("not shown: " + name);
    }

    /**
     * A finger drawn down the list from its top, as a user pulls to refresh: the layout starts its spinner. It
     * tells its listener once the spinner has slid into place, an animation that Robolectric's views don't run
     * to its end, so the test then hands on to the listener the layout holds.
     */
    private static void pullDown(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * 30, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + 600, 0));
        assertTrue(layout.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
