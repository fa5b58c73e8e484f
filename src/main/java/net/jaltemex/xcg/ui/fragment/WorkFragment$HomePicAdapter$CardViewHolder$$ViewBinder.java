/*
 * Wires HomePicAdapter.CardViewHolder's mImageView to the view with id imageview in bind, and sets
 * it back to null in unbind. The lookup fails when that id is missing or the view is not an
 * ImageView.
 */
package net.jaltemex.xcg.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class WorkFragment$HomePicAdapter$CardViewHolder$$ViewBinder<T extends WorkFragment.HomePicAdapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view = (View)finder.findRequiredView(source, R.id.imageview, "field 'mImageView'");
        target.mImageView = ((ImageView)finder.castView(view, R.id.imageview, "field 'mImageView'"));
    }

    @Override
    public void unbind(T target)
    {
        target.mImageView = null;
    }
}
