/*
 * Stand-in for com.umeng.socialize.media.UMImage (Umeng share SDK; no registry here serves it).
 * Share is a service this project does not rebuild; written from the app's callers: an image to
 * share, given by its URL.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String mUrl;
    private UMImage mThumb;

    public UMImage(Context context, String imageUrl) {
        mUrl = imageUrl;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public UMImage getThumb() {
        return mThumb;
    }
}
