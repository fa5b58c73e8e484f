package net.jaltemex.xcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import host.AppHost;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import net.jaltemex.widget.model.DateModel;
import net.jaltemex.xcg.ui.activity.MainActivity;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.ui.fragment.WorkFragment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** View helpers the screen tests share: finding views and texts, lists, popups, dialogs, pickers. */
final class Screens {
    private Screens() {
    }

    // ---- screens ----

    static Activity open(Class<? extends Activity> type, Intent intent) {
        return AppHost.launch(type, (intent == null ? new Intent() : intent).setClass(AppTestCase.app(), type));
    }

    /** Logs in and lets the Work tab load (it stores the session's personid), as a user arrives at the modules. */
    static MainActivity logIn() {
        return logIn(AppTestCase.PHONE);
    }

    static MainActivity logIn(String phone) {
        MainActivity main = (MainActivity) AppHost.follow(LoginFlow.logIn(phone, AppTestCase.PASSWORD));
        assertTrue(AppTestCase.waitFor(() -> sections(main).getAdapter() != null && sections(main).getAdapter().getItemCount() > 0));
        return main;
    }

    static RecyclerView sections(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.vp_main_fragment);
        WorkFragment work = (WorkFragment) ((MainActivity.FragmentAdapter) pager.getAdapter()).getItem(0);
        return work.getView().findViewById(R.id.recyclerView);
    }

    /** An order list as the Work tab opens it (ACTIVITY_TITLE = the module name), once its first page arrived. */
    static <T extends Activity> T launchList(Class<T> type, String title) {
        T a = AppHost.launch(type, new Intent(AppTestCase.app(), type).putExtra("ACTIVITY_TITLE", title));
        assertTrue(AppTestCase.waitFor(() -> text(a, R.id.tab_tips).startsWith("总计")));
        assertTrue(AppTestCase.waitForReplies()); // FirstAndSecActivity loads page 1 twice as it starts (onCreate and onResume)
        return a;
    }

    static <T extends Fragment> T page(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Waits for the screen the app starts next. */
    static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        assertTrue(AppTestCase.waitFor(() -> (next[0] = AppTestCase.nextStarted()) != null));
        return next[0];
    }

    /** Waits for the screen the app starts next and checks its class. */
    static Intent started(Class<?> expected) {
        Intent[] next = new Intent[1];
        assertTrue(AppTestCase.waitFor(() -> (next[0] = AppTestCase.nextStarted()) != null));
        assertEquals(expected.getName(), AppTestCase.className(next[0]));
        return next[0];
    }

    /** Hands a finished screen's result back to the screen that started it for a result, as Android would. */
    static void deliver(Activity caller, Intent request, Activity finished) {
        ShadowActivity done = Shadows.shadowOf(finished);
        assertTrue(finished.isFinishing());
        Shadows.shadowOf(caller).receiveResult(request, done.getResultCode(), done.getResultIntent());
        AppHost.idle();
    }

    // ---- views and texts ----

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> List<T> findAll(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The first TextView under v whose text is exactly this, or null. */
    static TextView textView(View v, String label) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(label)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = textView(((ViewGroup) v).getChildAt(i), label);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the view that shows exactly this text, or the nearest parent of it that takes clicks. */
    static void clickText(View v, String label) {
        View t = textView(v, label);
        assertNotNull(label, t);
        while (!t.hasOnClickListeners() && t.getParent() instanceof View) t = (View) t.getParent();
        t.performClick();
        AppHost.idle();
    }

    /** Whether v or a TextView under it shows a text containing this. */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    static List<GridView> grids(View v) {
        List<GridView> out = new ArrayList<>();
        if (!v.isShown()) return out;
        if (v instanceof GridView) out.add((GridView) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(grids(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // ---- lists ----

    /** Lays the list out tall enough to hold all its rows and returns them. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View c = list.getChildAt(i);
            if (c instanceof ViewGroup && ((ViewGroup) c).getChildCount() > 0) out.add(c);
        }
        return out;
    }

    /** The laid-out row that shows this text somewhere. */
    static View row(RecyclerView list, String text) {
        for (View r : rows(list)) if (shows(r, text)) return r;
        return null;
    }

    /** The item view of an adapter position, made and bound by the list's own adapter. */
    static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The card of a list row (after the refresh header of LRecyclerView / MyReser lists). */
    static View card(Activity list, int index) {
        return row(list.findViewById(R.id.dragRecyclerView), index + 1);
    }

    // ---- popups, dialogs, calendars ----

    static PopupWindow popup() {
        return Shadows.shadowOf(AppTestCase.app()).getLatestPopupWindow();
    }

    /** Taps the row at the position of this popup's list. */
    static void pick(PopupWindow pop, int position) {
        ListView list = find(pop.getContentView(), ListView.class);
        list.performItemClick(null, position, position);
        AppHost.idle();
    }

    /** Taps a row of the list popup (SinglePopupWindow) that was shown last. */
    static void pick(int position) {
        pick(popup(), position);
    }

    /** Waits for the list popup to show and taps the row at the position. */
    static void pickInPopup(int position) {
        assertTrue(AppTestCase.waitFor(() -> popup() != null && popup().isShowing()));
        pick(popup(), position);
    }

    /** Taps a field that opens a SinglePopupWindow and taps the row at the position. */
    static void pickFromPopup(Activity activity, int field, int position) {
        activity.findViewById(field).performClick();
        pick(popup(), position);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a day of the calendar grid. */
    static void tapDay(Activity a, String date) {
        assertTrue(AppTestCase.waitFor(() -> find(a.getWindow().getDecorView(), GridView.class) != null));
        GridView grid = find(a.getWindow().getDecorView(), GridView.class);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((DateModel) grid.getAdapter().getItem(i)).getDate().equals(date)) {
                grid.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no day " + date);
    }

    // ---- pickers ----

    /** Picks one person in the staff picker (the row that shows the name) and hands the pick back. */
    static void pickEmployee(Activity caller, Intent request, String name) {
        Activity pick = AppHost.follow(request);
        RecyclerView people = pick.findViewById(R.id.recyclerView);
        assertTrue(AppTestCase.waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() > 0));
        ((EditText) pick.findViewById(R.id.et_key)).setText(name);
        assertTrue(AppTestCase.waitFor(() -> row(people, name) != null));
        row(people, name).findViewById(R.id.ll_body).performClick();
        pick.findViewById(R.id.ll_submit).performClick();
        deliver(caller, request, pick);
    }

    /** Taps a staff field, picks the named person in ChoieEmployeeActivity (by search) and hands the result back. */
    static void pickEmployee(Activity caller, int field, String name) {
        pickEmployee(caller, caller.findViewById(field), name);
    }

    static void pickEmployee(Activity caller, View field, String name) {
        field.performClick();
        Intent request = AppTestCase.nextStarted();
        assertEquals(ChoieEmployeeActivity.class.getName(), AppTestCase.className(request));
        searchEmployee(caller, request, name);
    }

    /** Follows a ChoieEmployeeActivity request, picks the named person (the first row after the search) and hands the result back. */
    static void searchEmployee(Activity caller, Intent request, String name) {
        Activity picker = AppHost.follow(request);
        RecyclerView rv = picker.findViewById(R.id.recyclerView);
        assertTrue(AppTestCase.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
        type(picker, R.id.et_key, name);
        View user = row(rv, 0);
        assertTrue(text(user, R.id.tv_name).startsWith(name));
        user.findViewById(R.id.ll_body).performClick();
        picker.findViewById(R.id.ll_submit).performClick();
        deliver(caller, request, picker);
    }

    /** An image file under external storage, where the picture picker finds it. */
    static File picture(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Taps the view that opens the picture picker, picks the files there and hands the result back to the caller. */
    static void pickImages(Activity caller, View opener, File... files) {
        opener.performClick();
        Intent request = AppTestCase.nextStarted();
        Activity picker = AppHost.follow(request);
        GridView grid = findAll(picker.getWindow().getDecorView(), GridView.class).get(0);
        for (File file : files) {
            int at = -1;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (file.getAbsolutePath().equals(grid.getAdapter().getItem(i))) at = i;
            }
            assertTrue(at >= 0);
            grid.performItemClick(null, at, at);
        }
        if (!picker.isFinishing()) {
            for (TextView done : findAll(picker.getWindow().getDecorView(), TextView.class)) {
                if (done.getText().toString().startsWith("完成")) done.performClick();
            }
        }
        deliver(caller, request, picker);
    }
}
