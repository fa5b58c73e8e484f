/*
 * Stand-in for com.luck.picture.lib.config.PictureConfig (PictureSelector by LuckSiege: its 2.x
 * API is only on JitPack, and the Maven Central build needs AndroidX, which clashes with the
 * support library used here). Written from the app's callers.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Selection modes for PictureSelectionModel.selectionMode(int). */
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /**
     * Key of the result Intent's extra that holds the chosen media as an ArrayList of LocalMedia;
     * PictureSelector.obtainMultipleResult(Intent) reads it.
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
