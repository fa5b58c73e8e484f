package net.jaltemex.xcg.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Keeps a screen's content above a virtual navigation bar: the content view is resized to the
 * visible part of the window whenever that changes.
 */
public class AndroidWorkaround {

    private final View mChildOfContent;
    private int mUsableHeightPrevious;
    private final ViewGroup.LayoutParams mLayoutParams;

    /**
     * Call with findViewById(android.R.id.content) after setContentView.
     */
    public static void assistActivity(View content) {
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            new AndroidWorkaround(((ViewGroup) content).getChildAt(0));
        }
    }

    private AndroidWorkaround(View child) {
        mChildOfContent = child;
        mLayoutParams = mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow > 0 && usableHeightNow != mUsableHeightPrevious && mLayoutParams != null) {
            mLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Height from the top of the content frame down to the visible bottom (above the bar).
        int[] location = new int[2];
        View parent = (View) mChildOfContent.getParent();
        (parent != null ? parent : mChildOfContent).getLocationOnScreen(location);
        return r.bottom - location[1];
    }

    /**
     * True when the device shows an on-screen navigation bar (no hardware menu/back keys, or the
     * system says so).
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            try {
                return res.getBoolean(id);
            } catch (Resources.NotFoundException ignored) {
            }
        }
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }
}
