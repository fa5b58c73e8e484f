package net.jaltemex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import net.jaltemex.widget.utils.Util;

/**
 * Round progress view for downloads: a grey ring that fills clockwise with the percentage, and
 * the percentage as text in the middle. Before startDeterminate it draws an empty ring.
 */
public class AnimatedCircleLoadingView extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    private int mPercent;
    private boolean mStarted;

    public AnimatedCircleLoadingView(Context context) {
        this(context, null);
    }

    public AnimatedCircleLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedCircleLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(stroke);
        mRingPaint.setColor(Color.parseColor("#E0E0E0"));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(stroke);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.parseColor("#1E88E5"));
        mTextPaint.setColor(Util.COLOR_TEXT);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
    }

    /**
     * Starts showing progress from 0%.
     */
    public void startDeterminate() {
        mStarted = true;
        mPercent = 0;
        invalidate();
    }

    /**
     * Sets the progress, clamped to 0..100. Safe to call from any thread.
     */
    public void setPercent(int percent) {
        mStarted = true;
        mPercent = Math.max(0, Math.min(100, percent));
        postInvalidate();
    }

    /**
     * The progress as shown, e.g. "42%"; "100%" once complete.
     */
    public String getPercent() {
        return mPercent + "%";
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferred = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        int w = resolveSize(preferred, widthMeasureSpec);
        int h = resolveSize(preferred, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mRingPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        mOval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawOval(mOval, mRingPaint);
        if (!mStarted) return;
        canvas.drawArc(mOval, -90, 360f * mPercent / 100, false, mArcPaint);
        float baseline = mOval.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(getPercent(), mOval.centerX(), baseline, mTextPaint);
    }
}
