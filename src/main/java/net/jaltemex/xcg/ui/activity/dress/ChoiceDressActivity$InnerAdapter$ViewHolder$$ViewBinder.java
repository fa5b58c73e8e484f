/*
 * Fills the five widget fields of one grid cell holder from the cell's view; the ViewHolder
 * constructor triggers this through ButterKnife.bind(this, view). Each id is looked up under
 * source, the cell root, so a layout missing any of them fails at bind time rather than later,
 * when bindPosition writes text or images.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class ChoiceDressActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends ChoiceDressActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_dress, "field 'mIvDress'");
    target.mIvDress = finder.castView(view, R.id.iv_dress, "field 'mIvDress'");
    view = finder.findRequiredView(source, R.id.iv_del, "field 'mIvDel'");
    target.mIvDel = finder.castView(view, R.id.iv_del, "field 'mIvDel'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'");
    target.mIvStatus = finder.castView(view, R.id.iv_status, "field 'mIvStatus'");
  }

  /**
   * Clears the same five fields that bind set.
   */
  @Override
  public void unbind(T target) {
    target.mIvDress = null;
    target.mIvDel = null;
    target.mTvNumber = null;
    target.mTvName = null;
    target.mIvStatus = null;
  }
}
