/*
 * Stand-in for com.zzhoujay.richtext.RichText (RichText by zzhoujay; no registry here serves
 * it). Written from the app's callers: renders an HTML string into a TextView with
 * Html.fromHtml. Images in the HTML are fetched with Glide (which the app already uses) and put in
 * place when they arrive, sized as size(width, height) asks.
 */
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class RichText {

    /** As a size: the image takes the TextView's width. */
    private static final int MATCH_PARENT = Integer.MAX_VALUE;
    /** As a size: the image keeps its own size in that direction (or keeps its aspect ratio). */
    private static final int WRAP_CONTENT = Integer.MIN_VALUE;

    /** Image loads not finished yet, so that recycle() can cancel them. */
    private static final List<Pending> sPending = new ArrayList<>();

    private final String mSource;
    private int mWidth = WRAP_CONTENT;
    private int mHeight = WRAP_CONTENT;

    private RichText(String source) {
        mSource = source;
    }

    /**
     * Creates the folder for the image cache under the app's cache directory. The images
     * themselves are cached by Glide, so nothing else is kept there.
     */
    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /**
     * Size of the images: pixels, {@code Integer.MAX_VALUE} for the TextView's width, or
     * {@code Integer.MIN_VALUE} for the image's own size (the other side keeps the aspect ratio).
     */
    public RichText size(int width, int height) {
        mWidth = width;
        mHeight = height;
        return this;
    }

    public void into(final TextView textView) {
        if (mSource == null) {
            textView.setText("");
            return;
        }
        Html.ImageGetter images = source -> {
            LevelListDrawable holder = new LevelListDrawable();
            holder.setBounds(0, 0, 0, 0);
            if (source != null && !source.isEmpty()) {
                Pending pending = new Pending(textView, holder);
                synchronized (sPending) {
                    sPending.add(pending);
                }
                Glide.with(textView.getContext()).load(source).into(pending);
            }
            return holder;
        };
        Spanned text;
        if (Build.VERSION.SDK_INT >= 24) {
            text = Html.fromHtml(mSource, Html.FROM_HTML_MODE_LEGACY, images, null);
        } else {
            text = Html.fromHtml(mSource, images, null);
        }
        textView.setText(text);
    }

    /** Cancels the image loads still running and forgets them. */
    public static void recycle() {
        List<Pending> pending;
        synchronized (sPending) {
            pending = new ArrayList<>(sPending);
            sPending.clear();
        }
        for (Pending item : pending) {
            item.cancelled = true;
            try {
                Glide.with(item.textView.getContext()).clear(item);
            } catch (IllegalArgumentException e) {
                // The screen that owned the TextView is gone; its loads went with it.
            }
        }
    }

    private class Pending extends CustomTarget<Drawable> {
        final TextView textView;
        final LevelListDrawable holder;
        boolean cancelled;

        Pending(TextView textView, LevelListDrawable holder) {
            this.textView = textView;
            this.holder = holder;
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            synchronized (sPending) {
                sPending.remove(this);
            }
            if (cancelled) {
                return;
            }
            int[] size = measure(resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
            holder.addLevel(1, 1, resource);
            holder.setBounds(0, 0, size[0], size[1]);
            holder.setLevel(1);
            // Setting the same text again makes the TextView lay out with the new image size.
            textView.setText(textView.getText());
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            synchronized (sPending) {
                sPending.remove(this);
            }
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }

        private int[] measure(int imageWidth, int imageHeight) {
            int w = Math.max(1, imageWidth);
            int h = Math.max(1, imageHeight);
            int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            if (available <= 0) {
                available = textView.getResources().getDisplayMetrics().widthPixels;
            }
            int width = mWidth == MATCH_PARENT ? available : mWidth == WRAP_CONTENT ? w : mWidth;
            int height;
            if (mHeight == WRAP_CONTENT) {
                height = mWidth == WRAP_CONTENT ? h : (int) ((long) width * h / w);
            } else if (mHeight == MATCH_PARENT) {
                height = textView.getHeight() > 0 ? textView.getHeight() : h;
            } else {
                height = mHeight;
            }
            return new int[]{width, height};
        }
    }
}
