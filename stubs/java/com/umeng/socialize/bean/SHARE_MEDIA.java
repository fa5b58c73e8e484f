/*
 * Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng share SDK; no registry here serves
 * it). Share is a service this project does not rebuild; written from the app's callers.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈");

    private final String mName;

    SHARE_MEDIA(String name) {
        mName = name;
    }

    /** Name shown on the share board. */
    public String getShowName() {
        return mName;
    }
}
