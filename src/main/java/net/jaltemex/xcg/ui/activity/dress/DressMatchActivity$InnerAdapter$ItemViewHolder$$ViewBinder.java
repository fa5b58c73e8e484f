/*
 * Binds the dress image, the delete icon and the two text views of one grid item's holder by id,
 * and unbind nulls them again so the holder no longer keeps those views.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class DressMatchActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends DressMatchActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the item's root view, which the holder's constructor passes to ButterKnife.bind, so
   * all four ids must exist in that item layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_dress, "field 'mIvDress'");
    target.mIvDress = finder.castView(view, R.id.iv_dress, "field 'mIvDress'");
    view = finder.findRequiredView(source, R.id.iv_del, "field 'mIvDel'");
    target.mIvDel = finder.castView(view, R.id.iv_del, "field 'mIvDel'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
  }

  @Override public void unbind(T target) {
    target.mIvDress = null;
    target.mIvDel = null;
    target.mTvNumber = null;
    target.mTvName = null;
  }
}
