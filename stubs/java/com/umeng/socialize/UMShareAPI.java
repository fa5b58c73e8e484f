/*
 * Stand-in for com.umeng.socialize.UMShareAPI (Umeng share SDK; no registry here serves it).
 * Share is a service this project does not rebuild; written from the app's callers. In the SDK
 * a share goes through the target app and its outcome comes back in onActivityResult; in this
 * stand-in ShareAction reports the outcome to its listener itself, so no activity result is ever
 * waited for.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public final class UMShareAPI {

    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /** No share here waits for an activity result, so there is nothing to finish. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
