/*
 * Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
 * (MagicIndicator, served only by JitPack, which is not reachable here). Written from the app's
 * callers: a rounded line under the selected title.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line is {@link #setLineWidth(float)} wide, centred under the title. Any other mode spans the title's width. */
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mYOffset;
    private float mRoundRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Rect> mPositions = new ArrayList<>();
    private int mSelected;
    private final RectF mLine = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
        mRoundRadius = mLineHeight / 2;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    /** Gap between the bottom edge and the line, in pixels. */
    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    /** The first colour is used for the line. */
    public void setColors(Integer... colors) {
        if (colors != null && colors.length > 0) {
            mPaint.setColor(colors[0]);
        }
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mPositions.clear();
        mPositions.addAll(titleBounds);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSelected < 0 || mSelected >= mPositions.size()) {
            return;
        }
        Rect title = mPositions.get(mSelected);
        float left;
        float right;
        if (mMode == MODE_EXACTLY) {
            float center = title.exactCenterX();
            left = center - mLineWidth / 2;
            right = center + mLineWidth / 2;
        } else {
            left = title.left;
            right = title.right;
        }
        float bottom = getHeight() - mYOffset;
        mLine.set(left, bottom - mLineHeight, right, bottom);
        canvas.drawRoundRect(mLine, mRoundRadius, mRoundRadius, mPaint);
    }
}
