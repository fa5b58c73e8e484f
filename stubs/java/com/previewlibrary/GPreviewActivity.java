/*
 * Stand-in for com.previewlibrary.GPreviewActivity (ImagePreview by ycjiang, once on Bintray and
 * served by no registry here). Written from the app's callers: a black screen that pages through
 * the images GPreviewBuilder passed, with dots or a "2/5" counter. A subclass may return a layout
 * from setContentLayout(); it is laid over the pages (e.g. for a back button). Views are built in
 * code; subclasses need manifest entries.
 */
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends Activity {

    static final String EXTRA_URLS = "preview.urls";
    static final String EXTRA_INDEX = "preview.index";
    static final String EXTRA_SINGLE_FLING = "preview.singleFling";
    static final String EXTRA_FULLSCREEN = "preview.fullscreen";
    static final String EXTRA_TYPE = "preview.type";

    private List<String> mUrls;
    private LinearLayout mDots;
    private TextView mNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRA_FULLSCREEN, false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mUrls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (mUrls == null) {
            mUrls = new ArrayList<>();
        }
        final boolean tapToClose = getIntent().getBooleanExtra(EXTRA_SINGLE_FLING, false);
        boolean numbers = GPreviewBuilder.IndicatorType.Number.name().equals(getIntent().getStringExtra(EXTRA_TYPE));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(GPreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(GPreviewActivity.this).load(mUrls.get(position)).into(image);
                if (tapToClose) {
                    image.setOnClickListener(v -> finish());
                }
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout.LayoutParams bottom = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bottom.bottomMargin = dp(24);
        if (numbers) {
            mNumber = new TextView(this);
            mNumber.setTextColor(Color.WHITE);
            mNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            root.addView(mNumber, bottom);
        } else if (mUrls.size() > 1) {
            mDots = new LinearLayout(this);
            for (int i = 0; i < mUrls.size(); i++) {
                View dot = new View(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(7), dp(7));
                params.setMargins(dp(4), 0, dp(4), 0);
                mDots.addView(dot, params);
            }
            root.addView(mDots, bottom);
        }

        int layout = setContentLayout();
        if (layout != 0) {
            LayoutInflater.from(this).inflate(layout, root, true);
        }
        setContentView(root);

        int index = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_INDEX, 0), mUrls.size() - 1));
        pager.setCurrentItem(index, false);
        showPosition(index);
    }

    /** A layout laid over the pages, or 0 for none. */
    public int setContentLayout() {
        return 0;
    }

    private void showPosition(int position) {
        if (mNumber != null) {
            mNumber.setText(mUrls.isEmpty() ? "" : (position + 1) + "/" + mUrls.size());
        }
        if (mDots != null) {
            for (int i = 0; i < mDots.getChildCount(); i++) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(i == position ? Color.WHITE : Color.GRAY);
                mDots.getChildAt(i).setBackground(dot);
            }
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
