/*
 * Stand-in for the picker screen of PictureSelector by LuckSiege (its 2.x API is only on JitPack,
 * and the Maven Central build needs AndroidX, which clashes with the support library used here).
 * Written from the app's callers: a grid of the images found in storage (the media store, and
 * the files under external storage), picked one or several at a time, returned to the caller as
 * LocalMedia in the result Intent (see PictureSelector.obtainMultipleResult). Chosen files can be
 * compressed into JPEG copies. The camera is a device: its cell only says that it is not
 * available here. Needs a manifest entry.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class PictureSelectorActivity extends Activity {

    static final String EXTRA_MIME_TYPE = "picture.mimeType";
    static final String EXTRA_THEME = "picture.theme";
    static final String EXTRA_MAX = "picture.max";
    static final String EXTRA_MIN = "picture.min";
    static final String EXTRA_SPAN = "picture.span";
    static final String EXTRA_MODE = "picture.mode";
    static final String EXTRA_CAMERA = "picture.camera";
    static final String EXTRA_SIZE_MULTIPLIER = "picture.sizeMultiplier";
    static final String EXTRA_COMPRESS = "picture.compress";
    static final String EXTRA_GIF = "picture.gif";
    static final String EXTRA_SELECTED = "picture.selected";
    static final String EXTRA_MIN_COMPRESS_KB = "picture.minCompressKb";
    static final String EXTRA_SYNC = "picture.sync";

    private static final int SCAN_DEPTH = 5;
    private static final int COMPRESS_MAX_SIDE = 1600;

    private int mMax;
    private int mMin;
    private int mMode;
    private boolean mCamera;
    private boolean mGif;
    private float mSizeMultiplier;
    private boolean mCompress;
    private int mMinCompressKb;
    private boolean mSync;

    private final List<String> mImages = new ArrayList<>();
    private final List<String> mSelected = new ArrayList<>();
    private TextView mDone;
    private GridAdapter mAdapter;
    private int mSpan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int theme = intent.getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        mMax = Math.max(1, intent.getIntExtra(EXTRA_MAX, 9));
        mMin = intent.getIntExtra(EXTRA_MIN, 0);
        mSpan = Math.max(1, intent.getIntExtra(EXTRA_SPAN, 4));
        mMode = intent.getIntExtra(EXTRA_MODE, PictureConfig.MULTIPLE);
        mCamera = intent.getBooleanExtra(EXTRA_CAMERA, false);
        mGif = intent.getBooleanExtra(EXTRA_GIF, false);
        mSizeMultiplier = intent.getFloatExtra(EXTRA_SIZE_MULTIPLIER, 1f);
        mCompress = intent.getBooleanExtra(EXTRA_COMPRESS, false);
        mMinCompressKb = intent.getIntExtra(EXTRA_MIN_COMPRESS_KB, 100);
        mSync = intent.getBooleanExtra(EXTRA_SYNC, true);
        List<String> preselected = intent.getStringArrayListExtra(EXTRA_SELECTED);

        mImages.addAll(findImages());
        if (preselected != null) {
            for (String path : preselected) {
                if (mImages.contains(path) && mSelected.size() < mMax) {
                    mSelected.add(path);
                }
            }
        }
        setContentView(buildContent());
        updateDone();
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(12), 0, dp(12), 0);
        TextView cancel = barText("取消");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        TextView title = barText("选择图片");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mDone = barText("完成");
        mDone.setOnClickListener(v -> confirm());
        mDone.setVisibility(mMode == PictureConfig.SINGLE ? View.INVISIBLE : View.VISIBLE);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(mDone);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        if (mImages.isEmpty() && !mCamera) {
            TextView empty = new TextView(this);
            empty.setText("没有找到图片");
            empty.setGravity(Gravity.CENTER);
            empty.setTextColor(Color.GRAY);
            root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            return root;
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(mSpan);
        grid.setHorizontalSpacing(dp(2));
        grid.setVerticalSpacing(dp(2));
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        mAdapter = new GridAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(position));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    private TextView barText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setPadding(dp(8), 0, dp(8), 0);
        return view;
    }

    private void onCellClick(int position) {
        if (mCamera && position == 0) {
            Toast.makeText(this, "此设备没有可用的相机", Toast.LENGTH_SHORT).show();
            return;
        }
        String path = mImages.get(mCamera ? position - 1 : position);
        if (mMode == PictureConfig.SINGLE) {
            mSelected.clear();
            mSelected.add(path);
            confirm();
            return;
        }
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() >= mMax) {
            Toast.makeText(this, "你最多可以选择" + mMax + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            mSelected.add(path);
        }
        updateDone();
        mAdapter.notifyDataSetChanged();
    }

    private void updateDone() {
        if (mDone != null) {
            mDone.setText(mSelected.isEmpty() ? "完成" : "完成(" + mSelected.size() + "/" + mMax + ")");
        }
    }

    private void confirm() {
        if (mSelected.size() < mMin) {
            Toast.makeText(this, "最少选择" + mMin + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        final ArrayList<LocalMedia> result = new ArrayList<>();
        for (String path : mSelected) {
            result.add(new LocalMedia(path));
        }
        if (!mCompress) {
            deliver(result);
        } else if (mSync) {
            compressAll(result);
            deliver(result);
        } else {
            new Thread(() -> {
                compressAll(result);
                runOnUiThread(() -> deliver(result));
            }, "picture-compress").start();
        }
    }

    private void deliver(ArrayList<LocalMedia> result) {
        Intent data = new Intent();
        data.putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result);
        setResult(RESULT_OK, data);
        finish();
    }

    private void compressAll(List<LocalMedia> media) {
        for (int i = 0; i < media.size(); i++) {
            LocalMedia item = media.get(i);
            File source = new File(item.getPath());
            if (source.length() <= mMinCompressKb * 1024L) {
                continue;
            }
            File copy = compress(source, i);
            if (copy != null) {
                item.setCompressPath(copy.getAbsolutePath());
            }
        }
    }

    /** A JPEG copy scaled down by powers of two until its longer side fits COMPRESS_MAX_SIDE. */
    private File compress(File source, int index) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (longer <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longer / options.inSampleSize > COMPRESS_MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "picture_compress");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    /** Image paths from the media store and from a walk of external storage, newest first. */
    private List<String> findImages() {
        Set<String> found = new LinkedHashSet<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && isImage(path) && new File(path).isFile()) {
                    found.add(path);
                }
            }
        } catch (RuntimeException e) {
            // No media store here, or no permission to read it: the file walk below still runs.
        }
        walk(Environment.getExternalStorageDirectory(), 0, found);
        List<String> images = new ArrayList<>(found);
        Collections.sort(images, (a, b) -> Long.compare(new File(b).lastModified(), new File(a).lastModified()));
        return images;
    }

    private void walk(File dir, int depth, Set<String> found) {
        if (dir == null || depth > SCAN_DEPTH) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                if (!(depth == 0 && child.getName().equals("Android"))) {
                    walk(child, depth + 1, found);
                }
            } else if (isImage(child.getName())) {
                found.add(child.getAbsolutePath());
            }
        }
    }

    private boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".gif")) {
            return mGif;
        }
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".webp") || lower.endsWith(".bmp");
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** A cell as tall as it is wide. */
    private static class SquareCell extends FrameLayout {
        SquareCell(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mImages.size() + (mCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return mCamera && position == 0 ? null : mImages.get(mCamera ? position - 1 : position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SquareCell cell = (SquareCell) convertView;
            if (cell == null) {
                cell = new SquareCell(PictureSelectorActivity.this);
                ImageView image = new ImageView(PictureSelectorActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView label = new TextView(PictureSelectorActivity.this);
                label.setGravity(Gravity.CENTER);
                cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView check = new TextView(PictureSelectorActivity.this);
                check.setGravity(Gravity.CENTER);
                check.setTextColor(Color.WHITE);
                FrameLayout.LayoutParams checkParams = new FrameLayout.LayoutParams(dp(22), dp(22), Gravity.TOP | Gravity.END);
                checkParams.setMargins(0, dp(4), dp(4), 0);
                cell.addView(check, checkParams);
            }
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView label = (TextView) cell.getChildAt(1);
            TextView check = (TextView) cell.getChildAt(2);
            String path = (String) getItem(position);
            if (path == null) {
                Glide.with(PictureSelectorActivity.this).clear(image);
                image.setImageDrawable(null);
                cell.setBackgroundColor(Color.parseColor("#EEEEEE"));
                label.setText("拍照");
                check.setVisibility(View.GONE);
                return cell;
            }
            cell.setBackgroundColor(Color.BLACK);
            label.setText("");
            int width = parent.getWidth() > 0 ? parent.getWidth() : getResources().getDisplayMetrics().widthPixels;
            int size = Math.max(1, (int) (width / (float) mSpan
                    * (mSizeMultiplier > 0 && mSizeMultiplier <= 1 ? mSizeMultiplier : 1f)));
            Glide.with(PictureSelectorActivity.this).load(new File(path))
                    .apply(new RequestOptions().centerCrop().override(size)).into(image);
            int order = mSelected.indexOf(path);
            check.setVisibility(mMode == PictureConfig.SINGLE ? View.GONE : View.VISIBLE);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setStroke(dp(1), Color.WHITE);
            circle.setColor(order >= 0 ? Color.parseColor("#2B53F3") : Color.parseColor("#66000000"));
            check.setBackground(circle);
            check.setText(order >= 0 ? String.valueOf(order + 1) : "");
            return cell;
        }
    }
}
