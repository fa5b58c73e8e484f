package net.jaltemex.xcg.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds one text from pieces of different size and colour. append adds a piece, parse puts the
 * whole text into a TextView, clear starts over so the parser can be reused.
 */
public class TextParser {

    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    /**
     * @param text  the piece; null adds nothing
     * @param size  text size in pixels
     * @param color colour value (not a resource id)
     */
    public TextParser append(String text, int size, int color) {
        if (text == null || text.isEmpty()) return this;
        int start = mBuilder.length();
        mBuilder.append(text);
        int end = mBuilder.length();
        mBuilder.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBuilder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Shows everything appended so far in textView. The view gets its own copy, so a later clear
     * does not change it.
     */
    public void parse(TextView textView) {
        textView.setText(new SpannableStringBuilder(mBuilder));
    }

    public void clear() {
        mBuilder.clear();
        mBuilder.clearSpans();
    }
}
