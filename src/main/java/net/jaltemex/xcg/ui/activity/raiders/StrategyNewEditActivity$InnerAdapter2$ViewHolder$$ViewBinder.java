/*
 * Finds the eight child views of one route list row inside the row view passed as source and
 * stores them in the InnerAdapter2.ViewHolder fields; unbind nulls the same eight. Every lookup is
 * required and is cast to its field's type. The row layout must therefore hold each id with a view
 * of a fitting type, or binding fails and names the field.
 */
package net.jaltemex.xcg.ui.activity.raiders;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class StrategyNewEditActivity$InnerAdapter2$ViewHolder$$ViewBinder<T extends StrategyNewEditActivity.InnerAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The iv_photo id is shared with the scene row, but here it is cast to this holder's
    // SimpleDraweeView field type.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'mTvDes'");
    target.mTvDes = finder.castView(view, R.id.tv_des, "field 'mTvDes'");
    view = finder.findRequiredView(source, R.id.tv_set, "field 'mTvSet'");
    target.mTvSet = finder.castView(view, R.id.tv_set, "field 'mTvSet'");
    view = finder.findRequiredView(source, R.id.tv_select_count, "field 'mTvSelectCount'");
    target.mTvSelectCount = finder.castView(view, R.id.tv_select_count, "field 'mTvSelectCount'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'mTvSize'");
    target.mTvSize = finder.castView(view, R.id.tv_size, "field 'mTvSize'");
    view = finder.findRequiredView(source, R.id.ll_page, "field 'mLlPage'");
    target.mLlPage = finder.castView(view, R.id.ll_page, "field 'mLlPage'");
    // The item id must refer to a RelativeLayout, because that is the type of the holder's field.
    view = finder.findRequiredView(source, R.id.item, "field 'mItem'");
    target.mItem = finder.castView(view, R.id.item, "field 'mItem'");
  }

  @Override public void unbind(T target) {
    target.mIvPhoto = null;
    target.mTvTitle = null;
    target.mTvDes = null;
    target.mTvSet = null;
    target.mTvSelectCount = null;
    target.mTvSize = null;
    target.mLlPage = null;
    target.mItem = null;
  }
}
