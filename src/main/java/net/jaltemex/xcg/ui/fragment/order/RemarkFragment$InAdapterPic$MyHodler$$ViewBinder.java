/*
 * Binds the picture cell of InAdapterPic's holder: the image view iv_remark and the delete icon
 * iv_del are found in source, cast and assigned to mIvRemark and mIvDel, and unbind clears both
 * fields again.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class RemarkFragment$InAdapterPic$MyHodler$$ViewBinder<T extends RemarkFragment.InAdapterPic.MyHodler> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_remark, "field 'mIvRemark'");
    target.mIvRemark = finder.castView(view, R.id.iv_remark, "field 'mIvRemark'");
    view = finder.findRequiredView(source, R.id.iv_del, "field 'mIvDel'");
    target.mIvDel = finder.castView(view, R.id.iv_del, "field 'mIvDel'");
  }

  @Override public void unbind(T target) {
    target.mIvRemark = null;
    target.mIvDel = null;
  }
}
