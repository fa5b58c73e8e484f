/*
 * Finds the six child views of one scene grid row inside the row view passed as source and stores
 * them in the InnerAdapter.ViewHolder fields; unbind nulls the same six. Each lookup is required,
 * so a row layout without one of these ids fails at bind time, naming the field.
 */
package net.jaltemex.xcg.ui.activity.raiders;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class StrategyNewEditActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends StrategyNewEditActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The delete icon's id does not match its field name, so renaming it in the layout means
    // changing it here and in the holder's @Bind annotation.
    view = finder.findRequiredView(source, R.id.iv_delete_collect, "field 'mIvDelete'");
    target.mIvDelete = finder.castView(view, R.id.iv_delete_collect, "field 'mIvDelete'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'mTvSize'");
    target.mTvSize = finder.castView(view, R.id.tv_size, "field 'mTvSize'");
    view = finder.findRequiredView(source, R.id.tv_select_count, "field 'mTvSelectCount'");
    target.mTvSelectCount = finder.castView(view, R.id.tv_select_count, "field 'mTvSelectCount'");
    view = finder.findRequiredView(source, R.id.ll_page, "field 'mLlpage'");
    target.mLlpage = finder.castView(view, R.id.ll_page, "field 'mLlpage'");
  }

  @Override public void unbind(T target) {
    target.mIvPhoto = null;
    target.mTvTitle = null;
    target.mIvDelete = null;
    target.mTvSize = null;
    target.mTvSelectCount = null;
    target.mLlpage = null;
  }
}
