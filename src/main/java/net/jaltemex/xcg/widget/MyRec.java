package net.jaltemex.xcg.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Vertical RecyclerView for lists inside lists (shops, teams, staff). It brings its own
 * LinearLayoutManager, and unless its height is fixed by the parent it grows to show every row,
 * so an inner list needs no scrolling of its own.
 */
public class MyRec extends RecyclerView {

    public MyRec(Context context) {
        this(context, null);
    }

    public MyRec(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRec(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
