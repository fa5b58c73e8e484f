/*
 * Stand-in for com.luck.picture.lib.config.PictureMimeType (PictureSelector by LuckSiege, see
 * PictureConfig for why it is not served here). Written from the app's callers.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    /** The gallery type that lists still images. */
    public static int ofImage() {
        return 1;
    }

    private PictureMimeType() {
    }
}
