/*
 * Copies the list screen's header, tab, search and list views from the inflated layout into the
 * activity's bound fields, and nulls them again on release. bind looks each view up by its
 * resource id in source through the Finder and casts it to the field's declared type, with the
 * quoted field name serving as the label in any lookup or cast error. Every lookup is a required
 * one, so a layout missing any of these ids fails binding rather than leaving a field null. unbind
 * clears the same twelve fields so the activity stops holding its views after destruction.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import net.jaltemex.xcg.R;

public class BaoliuApplyListActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.BaoliuApplyListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Order matches the field declarations; each pair looks up one id, then casts it into the
    // matching field.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft'");
    target.mTvLeft = finder.castView(view, R.id.tv_left, "field 'mTvLeft'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlLeft'");
    target.mRlLeft = finder.castView(view, R.id.rl_left, "field 'mRlLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'mRlRight'");
    target.mRlRight = finder.castView(view, R.id.rl_right, "field 'mRlRight'");
    view = finder.findRequiredView(source, R.id.tap, "field 'mTap'");
    target.mTap = finder.castView(view, R.id.tap, "field 'mTap'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
    target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
    target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'mDragRecyclerView'");
    target.mDragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'mDragRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override public void unbind(T target) {
    // Clearing is pure assignment with no view access, so it is valid even after the views have
    // been detached.
    target.mTvLeft = null;
    target.mIvLeft = null;
    target.mRlLeft = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mRlRight = null;
    target.mTap = null;
    target.mTvType = null;
    target.mLlSearch = null;
    target.mTabTips = null;
    target.mDragRecyclerView = null;
    target.mEmptyView = null;
  }
}
