package zxing.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * Scanner view: a camera preview area with a status line. Frames from the camera arrive through
 * {@link #onPreviewFrame(Bitmap)}; while a decode is armed, each frame is decoded with zxing and the
 * first readable code goes to the armed callback once.
 * The camera itself is a device: on this host no preview is drawn and frames come from whoever
 * stands in for the camera.
 */
public class CompoundBarcodeView extends FrameLayout {

    public interface DecodeCallback {
        void onDecoded(Result result);
    }

    private final TextView mStatusView;
    private DecodeCallback mCallback;
    private boolean mPreviewing;

    public CompoundBarcodeView(Context context) {
        this(context, null);
    }

    public CompoundBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View preview = new View(context);
        preview.setBackgroundColor(Color.DKGRAY);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mStatusView = new TextView(context);
        mStatusView.setTextColor(Color.WHITE);
        mStatusView.setGravity(Gravity.CENTER);
        mStatusView.setText("将条码放入框内，即可自动扫描");
        addView(mStatusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setMinimumHeight(400);
    }

    public void setStatusText(String text) {
        mStatusView.setText(text);
    }

    public void resume() {
        mPreviewing = true;
    }

    public void pause() {
        mPreviewing = false;
    }

    public boolean isPreviewing() {
        return mPreviewing;
    }

    /** Arms a single decode: the next preview frame is decoded and reported to the callback. */
    public void decodeSingle(DecodeCallback callback) {
        mCallback = callback;
    }

    /**
     * A frame from the camera. Ignored unless previewing with a decode armed; a frame without a readable code
     * keeps the decode armed for the next one, as the camera sends frames all the time.
     */
    public void onPreviewFrame(Bitmap frame) {
        if (!mPreviewing || mCallback == null) return;
        Result result = decode(frame);
        if (result == null) return;
        DecodeCallback callback = mCallback;
        mCallback = null;
        callback.onDecoded(result);
    }

    static Result decode(Bitmap frame) {
        int width = frame.getWidth(), height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (ReaderException e) {
            return null;
        }
    }
}
