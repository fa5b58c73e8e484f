/*
 * Sets and clears the single image view of the detail adapter's row holder, using the same
 * find-then-cast pair as the activity binder.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class DressMatchDetailActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends DressMatchDetailActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.imageView, "field 'mImageView'");
  }

  /**
   * Only mImageView is released, matching the one field bound above.
   */
  @Override  public void unbind(T target) {
    target.mImageView = null;
  }
}
