package net.jaltemex.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.widget.utils.Util;

/**
 * Three linked wheels in a window at the bottom of the screen, for a three-level choice such as
 * province / city / district. The second wheel shows the children of the first wheel's item and
 * the third those of the second's. 确定 reports the three indexes to the listener and closes;
 * when a chosen item has no children the choice is incomplete and is refused with a toast.
 *
 * @param <T> type of the third-level items; every wheel shows its items' toString()
 */
public class WheelOptionsPopWindow<T> extends PopupWindow {

    private final Context mContext;
    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final NumberPicker mWheel3;

    private List<?> mOptions1 = new ArrayList<>();
    private List<?> mOptions2 = new ArrayList<>();
    private List<?> mOptions3 = new ArrayList<>();

    private OnOptionsSelectListener mListener;

    public interface OnOptionsSelectListener {
        /**
         * Indexes into the first list, the chosen first item's child list and the chosen second
         * item's child list.
         */
        void onOptionsSelect(int options1, int option2, int option3);
    }

    public WheelOptionsPopWindow(Context context) {
        super(context);
        mContext = context;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView cancel = barButton("取消");
        TextView confirm = barButton("确定");
        RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        left.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        right.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(cancel, left);
        bar.addView(confirm, right);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.dip2px(context, 44)));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        mWheel1 = newWheel();
        mWheel2 = newWheel();
        mWheel3 = newWheel();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        wheels.addView(mWheel1, lp);
        wheels.addView(mWheel2, new LinearLayout.LayoutParams(lp));
        wheels.addView(mWheel3, new LinearLayout.LayoutParams(lp));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(mWheel2, childrenOf(mOptions2, newVal));
            fill(mWheel3, childrenOf(childrenOf(mOptions3, newVal), 0));
        });
        mWheel2.setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(mWheel3, childrenOf(childrenOf(mOptions3, mWheel1.getValue()), newVal)));

        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> confirm());

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setAnimationStyle(android.R.style.Animation_InputMethod);
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        mListener = listener;
    }

    /**
     * Fills the wheels, starting at the first item of each level, and shows the window at the
     * bottom of the screen of parent. options2 and options3 must be aligned with options1:
     * options2.get(i) holds the children of options1.get(i), and options3.get(i).get(j) the
     * children of options2.get(i).get(j). Null lists count as empty.
     */
    public void showPopupWindow(View parent, List<?> options1, List<? extends List<?>> options2,
                                List<? extends List<? extends List<T>>> options3) {
        mOptions1 = options1 == null ? new ArrayList<>() : options1;
        mOptions2 = options2 == null ? new ArrayList<>() : options2;
        mOptions3 = options3 == null ? new ArrayList<>() : options3;
        fill(mWheel1, mOptions1);
        fill(mWheel2, childrenOf(mOptions2, 0));
        fill(mWheel3, childrenOf(childrenOf(mOptions3, 0), 0));
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void confirm() {
        int o1 = mWheel1.getValue();
        int o2 = mWheel2.getValue();
        int o3 = mWheel3.getValue();
        boolean complete = o1 < mOptions1.size()
                && o2 < childrenOf(mOptions2, o1).size()
                && o3 < childrenOf(childrenOf(mOptions3, o1), o2).size();
        if (!complete) {
            Toast.makeText(mContext, "请选择完整的选项", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mListener != null) mListener.onOptionsSelect(o1, o2, o3);
        dismiss();
    }

    /**
     * The list at index, or an empty list when there is none.
     */
    private static List<?> childrenOf(List<?> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || !(lists.get(index) instanceof List)) {
            return new ArrayList<>();
        }
        return (List<?>) lists.get(index);
    }

    /**
     * Shows the items' texts from the first one; an empty list shows one blank row.
     */
    private static void fill(NumberPicker wheel, List<?> items) {
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = item == null || item.toString() == null ? "" : item.toString();
        }
        // Displayed values are cleared first: NumberPicker checks them against the new range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }

    private NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(mContext);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        fill(wheel, new ArrayList<>());
        return wheel;
    }

    private TextView barButton(String text) {
        TextView button = new TextView(mContext);
        button.setText(text);
        button.setTextColor(Util.COLOR_FREE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setGravity(Gravity.CENTER);
        int pad = Util.dip2px(mContext, 15);
        button.setPadding(pad, 0, pad, 0);
        return button;
    }
}
