/*
 * Binds InAdapterPicLog's holder to the same two ids as the editable picture grid, iv_remark into
 * mIvRemark and iv_del into mIvDel; unbind nulls both, and a missing id makes findRequiredView
 * fail.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class RemarkFragment$InAdapterPicLog$MyHodler$$ViewBinder<T extends RemarkFragment.InAdapterPicLog.MyHodler> implements ButterKnife.ViewBinder<T> {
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
