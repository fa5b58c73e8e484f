/*
 * Full-screen image preview built on GPreviewActivity, using its own layout and a back icon that
 * closes the screen.
 */
package net.jaltemex.xcg.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.previewlibrary.GPreviewActivity;

import net.jaltemex.xcg.R;

public class ImagePreviewActivity extends GPreviewActivity {

    @Override
    public int setContentLayout() {
        // This layout must contain iv_back, which is looked up after super.onCreate.
        return R.layout.activity_image_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvBack.setOnClickListener(v -> finish());
    }
}
