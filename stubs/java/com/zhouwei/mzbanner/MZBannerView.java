/*
 * Stand-in for com.zhouwei.mzbanner.MZBannerView (MZBannerView by pinguo-zhouwei, served only by
 * JitPack, which is not reachable here). Written from the app's callers: a ViewPager of pages
 * built by the caller's holders, with a row of indicator dots, page clicks reported to a listener,
 * and automatic paging between start() and pause().
 */
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends FrameLayout {

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private static final long PAGE_DELAY_MS = 3000;

    private final ViewPager mPager;
    private final LinearLayout mIndicator;
    private final List<T> mData = new ArrayList<>();
    private MZHolderCreator<? extends MZViewHolder<T>> mCreator;
    private BannerPageClickListener mClickListener;
    private int mIndicatorUnselected;
    private int mIndicatorSelected;
    private boolean mRunning;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            if (mRunning && mData.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mData.size(), true);
                mHandler.postDelayed(this, PAGE_DELAY_MS);
            }
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(mIndicator, params);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPager.addOnPageChangeListener(listener);
    }

    /** One page per data item; each page comes from a holder made by {@code creator}. */
    public void setPages(List<T> data, MZHolderCreator<? extends MZViewHolder<T>> creator) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mCreator = creator;
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                MZViewHolder<T> holder = mCreator.createViewHolder();
                View page = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, mData.get(position));
                page.setOnClickListener(v -> {
                    if (mClickListener != null) {
                        mClickListener.onPageClick(v, position);
                    }
                });
                container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        buildIndicator();
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mClickListener = listener;
    }

    /** Drawables of the dots for the other pages and for the current page. */
    public void setIndicatorRes(int unselectedRes, int selectedRes) {
        mIndicatorUnselected = unselectedRes;
        mIndicatorSelected = selectedRes;
        buildIndicator();
    }

    /** Starts turning to the next page every few seconds (when there is more than one). */
    public void start() {
        mHandler.removeCallbacks(mNextPage);
        mRunning = true;
        if (mData.size() > 1) {
            mHandler.postDelayed(mNextPage, PAGE_DELAY_MS);
        }
    }

    public void pause() {
        mRunning = false;
        mHandler.removeCallbacks(mNextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mNextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            start();
        }
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        if (mData.size() < 2) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(dp(3), 0, dp(3), 0);
            mIndicator.addView(dot, params);
        }
        showIndicator(mPager.getCurrentItem());
    }

    private void showIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            int res = i == position ? mIndicatorSelected : mIndicatorUnselected;
            ImageView dot = (ImageView) mIndicator.getChildAt(i);
            if (res != 0) {
                dot.setImageResource(res);
            } else {
                dot.setImageDrawable(null);
            }
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
