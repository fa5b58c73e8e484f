/*
 * Stand-in for com.donkingliang.labels.LabelsView (LabelsView by donkingliang, served only by
 * JitPack, which is not reachable here). Written from the app's callers: labels laid out in
 * wrapping rows; a tap selects or deselects a label (several may be selected, or one where the
 * layout gives android:choiceMode="singleChoice": selecting a label then deselects the others), and
 * the data of the selected labels can be read back in label order.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {

    /** Gives the text shown for one data item. */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private static final int NORMAL_COLOR = Color.parseColor("#666666");
    private static final int SELECTED_COLOR = Color.parseColor("#2B53F3");

    private final List<Object> mData = new ArrayList<>();
    private OnLabelSelectChangeListener mSelectChangeListener;
    private final int mSpacing;
    private final boolean mSingle;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = dp(8);
        mSingle = attrs != null && attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                "choiceMode", 0) == 1;
    }

    /** Replaces all labels with these texts; none is selected afterwards. */
    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    /** Replaces all labels; none is selected afterwards. */
    public <T> void setLabels(List<T> data, LabelTextProvider<T> provider) {
        removeAllViews();
        mData.clear();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            T item = data.get(i);
            TextView label = newLabel();
            label.setText(provider.getLabelText(label, i, item));
            final int position = i;
            label.setOnClickListener(v -> {
                if (mSingle && !v.isSelected()) {
                    for (int other = 0; other < getChildCount(); other++) {
                        setLabelSelected(other, false);
                    }
                }
                setLabelSelected(position, !v.isSelected());
            });
            mData.add(item);
            addView(label);
        }
    }

    /** Selects exactly the labels at the given positions; positions out of range are skipped. */
    public void setSelects(int... positions) {
        List<Integer> wanted = new ArrayList<>();
        if (positions != null) {
            for (int position : positions) {
                wanted.add(position);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            setLabelSelected(i, wanted.contains(i));
        }
    }

    /** Data of the selected labels, in label order. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> selected = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                selected.add((T) mData.get(i));
            }
        }
        return selected;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mSelectChangeListener = listener;
    }

    private void setLabelSelected(int position, boolean selected) {
        TextView label = (TextView) getChildAt(position);
        if (label.isSelected() == selected) {
            return;
        }
        label.setSelected(selected);
        if (mSelectChangeListener != null) {
            mSelectChangeListener.onLabelSelectChange(label, mData.get(position), selected, position);
        }
    }

    private TextView newLabel() {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setPadding(dp(12), dp(5), dp(12), dp(5));
        label.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{SELECTED_COLOR, NORMAL_COLOR}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, border(SELECTED_COLOR));
        background.addState(new int[]{}, border(Color.parseColor("#DDDDDD")));
        label.setBackground(background);
        label.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    private GradientDrawable border(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dp(4));
        drawable.setStroke(dp(1), color);
        return drawable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + mSpacing + w > maxWidth) {
                height += lineHeight + mSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mSpacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight;
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
