/*
 * Copies the activity's header, tab strip, list, empty view and root views into its @Bind fields,
 * and clears them again. ButterKnife.bind(activity) reaches bind here, which looks up each id in
 * source, casts the view to the field's type and assigns it. The quoted field description is what
 * ButterKnife puts in its error when a required view is absent or the cast fails. unbind, reached
 * from onDestroy, sets the same eleven fields back to null, so bind must run before any field is
 * read.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class AssetsGetActivity$$ViewBinder<T extends AssetsGetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null, so every one of these ids must exist in
    // activity_assets_get or binding in onCreate fails.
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
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
    target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'mDragRecyclerView'");
    target.mDragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'mDragRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.rootView, "field 'mRootView'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the activity's references to its view tree once it is destroyed;
    // any later use of these fields sees null.
    target.mTvLeft = null;
    target.mIvLeft = null;
    target.mRlLeft = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mRlRight = null;
    target.mTap = null;
    target.mTabTips = null;
    target.mDragRecyclerView = null;
    target.mEmptyView = null;
    target.mRootView = null;
  }
}
