package net.jaltemex.xcg.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Input field whose hint steps aside while it has focus: the hint shows only when the field is
 * empty and not being edited, so it never sits under the cursor.
 */
public class HEditText extends AppCompatEditText {

    private CharSequence mHint;

    public HEditText(Context context) {
        super(context);
        mHint = getHint();
    }

    public HEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHint = getHint();
    }

    public HEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHint = getHint();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            CharSequence hint = getHint();
            if (hint != null) mHint = hint;
            setHint(null);
        } else {
            setHint(mHint);
        }
    }
}
