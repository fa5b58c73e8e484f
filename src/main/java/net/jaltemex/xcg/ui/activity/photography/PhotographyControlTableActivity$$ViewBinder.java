/*
 * Connects the activity's header, list, refresh and toolbar view fields to views in its inflated
 * layout, and releases them again. bind and unbind act on the same ten fields, so a field added to
 * one needs adding to the other.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class PhotographyControlTableActivity$$ViewBinder<T extends PhotographyControlTableActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when no view with this id exists under source; the
    // quoted field text only names the field in that error message.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    // castView converts the found view to the field's declared type, so a layout view of a
    // different class fails here rather than later when it is used.
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.fixedScrollView, "field 'mHeadFixedScrollView'");
    target.mHeadFixedScrollView = finder.castView(view, R.id.fixedScrollView, "field 'mHeadFixedScrollView'");
    view = finder.findRequiredView(source, R.id.head, "field 'mHead'");
    target.mHead = finder.castView(view, R.id.head, "field 'mHead'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
  }

  /**
   * Nulling every bound field drops the activity's references to its views, so the view tree is
   * not held through these fields.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mHeadFixedScrollView = null;
    target.mHead = null;
    target.mSwipeRefreshLayout = null;
    target.tvLeft = null;
    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.rlRight = null;
  }
}
