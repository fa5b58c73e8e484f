/*
 * Stand-in for com.previewlibrary.GPreviewBuilder (ImagePreview by ycjiang, once on Bintray and
 * served by no registry here). Written from the app's callers: collects the images and options
 * and starts the preview screen (a GPreviewActivity subclass).
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {

    /** How the position is shown: a row of dots, or "2/5". */
    public enum IndicatorType {
        Dot, Number
    }

    private final Activity mActivity;
    private final ArrayList<String> mUrls = new ArrayList<>();
    private int mCurrentIndex;
    private boolean mSingleShow;
    private Class<? extends GPreviewActivity> mTarget = GPreviewActivity.class;
    private boolean mSingleFling;
    private boolean mFullscreen;
    private IndicatorType mType = IndicatorType.Dot;

    private GPreviewBuilder(Activity activity) {
        mActivity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        mUrls.clear();
        if (data != null) {
            for (T item : data) {
                mUrls.add(item.getUrl());
            }
        }
        return this;
    }

    public GPreviewBuilder setSingleData(IThumbViewInfo data) {
        mUrls.clear();
        if (data != null) {
            mUrls.add(data.getUrl());
        }
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        mCurrentIndex = currentIndex;
        return this;
    }

    /** true shows only the image at the current index; false lets the user page through all. */
    public GPreviewBuilder setSingleShowType(boolean singleShow) {
        mSingleShow = singleShow;
        return this;
    }

    /** The preview screen to start; it must be declared in the manifest. */
    public GPreviewBuilder to(Class<? extends GPreviewActivity> target) {
        mTarget = target;
        return this;
    }

    /** true: a tap on the image closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        mSingleFling = singleFling;
        return this;
    }

    /**
     * The original can close the preview when the image is dragged down. This stand-in has no
     * drag-to-close (every caller passes false), so the value changes nothing.
     */
    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    public GPreviewBuilder setFullscreen(boolean fullscreen) {
        mFullscreen = fullscreen;
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        mType = type;
        return this;
    }

    public void start() {
        ArrayList<String> urls = mUrls;
        int index = Math.max(0, Math.min(mCurrentIndex, urls.size() - 1));
        if (mSingleShow && !urls.isEmpty()) {
            urls = new ArrayList<>();
            urls.add(mUrls.get(index));
            index = 0;
        }
        Intent intent = new Intent(mActivity, mTarget);
        intent.putStringArrayListExtra(GPreviewActivity.EXTRA_URLS, urls);
        intent.putExtra(GPreviewActivity.EXTRA_INDEX, index);
        intent.putExtra(GPreviewActivity.EXTRA_SINGLE_FLING, mSingleFling);
        intent.putExtra(GPreviewActivity.EXTRA_FULLSCREEN, mFullscreen);
        intent.putExtra(GPreviewActivity.EXTRA_TYPE, mType.name());
        mActivity.startActivity(intent);
    }
}
