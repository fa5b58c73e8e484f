/*
 * Binds the same two cell views, the picture and the delete icon, for InAdapterPicLog.MyHodler,
 * which is the read-only picture grid inside each history row. bind throws on a missing or
 * mistyped id, and unbind nulls both.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class CustomerRemarkActivity$InAdapterPicLog$MyHodler$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.customer.CustomerRemarkActivity.InAdapterPicLog.MyHodler  > implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_remark, "field 'mIvRemark'");
    target.mIvRemark = finder.castView(view, R.id.iv_remark, "field 'mIvRemark'");
    view = finder.findRequiredView(source, R.id.iv_del, "field 'mIvDel'");
    target.mIvDel = finder.castView(view, R.id.iv_del, "field 'mIvDel'");
  }

  @Override
  public void unbind(T target) {
    target.mIvRemark = null;
    target.mIvDel = null;
  }
}
