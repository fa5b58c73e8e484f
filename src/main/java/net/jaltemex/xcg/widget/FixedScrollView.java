package net.jaltemex.xcg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal scroll view that tells its listeners every scroll change, so that other scroll views
 * (the rows of a table under a fixed header) can follow it.
 */
public class FixedScrollView extends HorizontalScrollView {

    private final List<OnScrollChangedListener> mListeners = new ArrayList<>();

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public FixedScrollView(Context context) {
        super(context);
    }

    public FixedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds a listener; the same listener object is added only once.
     */
    public void AddOnScrollChangedListener(OnScrollChangedListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
