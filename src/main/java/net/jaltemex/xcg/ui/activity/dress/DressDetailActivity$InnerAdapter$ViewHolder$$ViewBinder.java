/*
 * Binds the single ImageView of a photo row in DressDetailActivity's adapter. bind runs from the
 * ViewHolder constructor with the row view as source, so the field is set before bindPosition uses
 * it.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class DressDetailActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends DressDetailActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'mImageView'");
    target.mImageView = finder.<ImageView>castView(view, R.id.imageView, "field 'mImageView'");
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
  }
}
