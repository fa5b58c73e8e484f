/*
 * Puts the activity's back icon, the two tab titles and their underline views, the drag-enabled
 * list and its pull-to-refresh container into the matching StrategyNewEditActivity fields, and
 * clears them again. bind must run after the layout is set. Each lookup is required, so a missing
 * id makes findRequiredView throw with the field name in its message. castView fails if the view's
 * type does not fit the field.
 */
package net.jaltemex.xcg.ui.activity.raiders;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class StrategyNewEditActivity$$ViewBinder<T extends StrategyNewEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'mDragRecyclerView'");
    target.mDragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'mDragRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    // The two underline views are stored as plain View fields, so they are assigned without a
    // cast.
    view = finder.findRequiredView(source, R.id.title_line_left, "field 'mTitleLineLeft'");
    target.mTitleLineLeft = view;
    view = finder.findRequiredView(source, R.id.title_line_right, "field 'mTitleLineRight'");
    target.mTitleLineRight = view;
  }

  /**
   * unbind nulls all seven fields that bind set, so the activity must not touch these views
   * afterwards.
   */
  @Override public void unbind(T target) {
    target.mIvLeft = null;
    target.mTvTitleLeft = null;
    target.mTvTitleRight = null;
    target.mDragRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mTitleLineLeft = null;
    target.mTitleLineRight = null;
  }
}
