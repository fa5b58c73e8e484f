/*
 * Stand-in for com.luck.picture.lib.PictureSelector (PictureSelector by LuckSiege: its 2.x API is
 * only on JitPack, and the Maven Central build needs AndroidX, which clashes with the support
 * library used here). Written from the app's callers: opens PictureSelectorActivity, which lists
 * the images found in storage and returns the chosen files to onActivityResult.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** @param mimeType {@link com.luck.picture.lib.config.PictureMimeType#ofImage()} */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity, mimeType);
    }

    /**
     * The media chosen in the picker, in the order they were picked; empty when the Intent holds
     * none.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            Serializable result = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (result instanceof List) {
                return (List<LocalMedia>) result;
            }
        }
        return new ArrayList<>();
    }
}
