/*
 * Binds the three views of one row in the order detail section list into its row holder, and
 * clears them again on unbind; the holder's constructor calls bind with its own item view as the
 * source.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class OrderDetailActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.OrderDetailActivity.InnerAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.imageView, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.imageView, "field 'mImageView'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.vertical_line, "field 'mVreticalLine'");
        // The field is declared as a plain View, so the found view is stored without a cast.
        target.mVreticalLine = view;
    }

    @Override
    public void unbind(T target) {
        target.mImageView = null;
        target.mTvTitle = null;
        target.mVreticalLine = null;
    }

}
