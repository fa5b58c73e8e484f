/*
 * Stand-in for com.luck.picture.lib.PictureSelectionModel (PictureSelector by LuckSiege, see
 * PictureSelector for why it is not served here). Written from the app's callers: collects the
 * picker settings and starts PictureSelectorActivity for a result.
 *
 * Settings that this stand-in acts on: theme, maxSelectNum, minSelectNum, imageSpanCount,
 * selectionMode, isCamera, isGif, selectionMedia, sizeMultiplier, compress, minimumCompressSize
 * and synOrAsy. The others shape parts of the original that this stand-in does not have (image
 * and video preview, audio, cropping, click sound, zoom animation, camera output); they are
 * accepted so the callers' chains compile, and change nothing.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    private final Activity mActivity;
    private final Intent mIntent;

    PictureSelectionModel(Activity activity, int mimeType) {
        mActivity = activity;
        mIntent = new Intent(activity, PictureSelectorActivity.class);
        mIntent.putExtra(PictureSelectorActivity.EXTRA_MIME_TYPE, mimeType);
    }

    /** Style resource applied to the picker screen; 0 keeps the app's theme. */
    public PictureSelectionModel theme(int themeStyleId) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_THEME, themeStyleId);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_MAX, maxSelectNum);
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_MIN, minSelectNum);
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_SPAN, imageSpanCount);
        return this;
    }

    /** {@link PictureConfig#SINGLE}: a tap returns that image; {@link PictureConfig#MULTIPLE}: taps toggle. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_MODE, selectionMode);
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    /** Shows the camera cell first in the grid. The camera is a device this stand-in does not drive. */
    public PictureSelectionModel isCamera(boolean isCamera) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_CAMERA, isCamera);
        return this;
    }

    public PictureSelectionModel imageFormat(String suffixType) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    /** Thumbnails are loaded at this fraction (0..1] of the cell size. */
    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_SIZE_MULTIPLIER, sizeMultiplier);
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    /** Chosen images bigger than minimumCompressSize are re-encoded as smaller JPEG copies. */
    public PictureSelectionModel compress(boolean compress) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    /** Whether .gif files are listed. */
    public PictureSelectionModel isGif(boolean isGif) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_GIF, isGif);
        return this;
    }

    /** Media shown as already selected when the picker opens; may be null. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        ArrayList<String> paths = new ArrayList<>();
        if (selectionMedia != null) {
            for (LocalMedia media : selectionMedia) {
                paths.add(media.getPath());
            }
        }
        mIntent.putStringArrayListExtra(PictureSelectorActivity.EXTRA_SELECTED, paths);
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    /** Size in KB at or under which a chosen image is returned without a compressed copy. */
    public PictureSelectionModel minimumCompressSize(int size) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_MIN_COMPRESS_KB, size);
        return this;
    }

    /** true: compress before returning, on the main thread; false: on a worker thread. */
    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_SYNC, synOrAsy);
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    /** Opens the picker; the result reaches the activity's onActivityResult with this code. */
    public void forResult(int requestCode) {
        mActivity.startActivityForResult(mIntent, requestCode);
    }
}
