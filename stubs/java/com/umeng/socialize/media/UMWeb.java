/*
 * Stand-in for com.umeng.socialize.media.UMWeb (Umeng share SDK; no registry here serves it).
 * Share is a service this project does not rebuild; written from the app's callers: a web page to
 * share, with title, description and thumbnail.
 */
package com.umeng.socialize.media;

public class UMWeb {

    private final String mUrl;
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;

    public UMWeb(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public UMImage getThumb() {
        return mThumb;
    }
}
