package zxing.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.google.zxing.Result;

/**
 * Drives a {@link CompoundBarcodeView} for an activity: follows the activity's lifecycle, arms one
 * decode per {@link #decode()} call and hands each result to the callback on the main thread.
 */
public class CaptureManager {

    public interface ResultCallback {
        void barcodeResult(Result result);
    }

    private static final String SAVED_ORIENTATION_LOCK = "SAVED_ORIENTATION_LOCK";

    private final Activity mActivity;
    private final CompoundBarcodeView mBarcodeView;
    private final ResultCallback mCallback;
    private int mOrientationLock = -1;
    private boolean mDestroyed;

    public CaptureManager(Activity activity, CompoundBarcodeView barcodeView, ResultCallback callback) {
        mActivity = activity;
        mBarcodeView = barcodeView;
        mCallback = callback;
    }

    /** Keeps the screen on while scanning and restores the orientation lock kept across recreation. */
    public void initializeFromIntent(Intent intent, Bundle savedInstanceState) {
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (savedInstanceState != null) {
            mOrientationLock = savedInstanceState.getInt(SAVED_ORIENTATION_LOCK, -1);
        }
        if (mOrientationLock == -1) {
            mOrientationLock = mActivity.getRequestedOrientation();
        }
        mActivity.setRequestedOrientation(mOrientationLock);
    }

    public void decode() {
        mBarcodeView.decodeSingle(result -> {
            if (!mDestroyed) mActivity.runOnUiThread(() -> mCallback.barcodeResult(result));
        });
    }

    public void onResume() {
        mBarcodeView.resume();
    }

    public void onPause() {
        mBarcodeView.pause();
    }

    public void onDestroy() {
        mDestroyed = true;
        mBarcodeView.pause();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(SAVED_ORIENTATION_LOCK, mOrientationLock);
    }
}
