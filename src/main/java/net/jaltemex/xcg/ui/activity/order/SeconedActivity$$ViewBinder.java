/*
 * Copies view references out of SeconedActivity's inflated layout into its package-visible fields,
 * and later clears them. bind has to run, through ButterKnife.bind, before any code reads those
 * fields. unbind releases the same twelve references so the activity stops holding its views.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class SeconedActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.SeconedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView looks up each id in source and fails with an error quoting the given text
   * when the layout lacks that id. castView then converts the view to the field's declared type
   * and fails the same way on a type mismatch.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
    view = finder.findRequiredView(source, R.id.tap, "field 'tap'");
    target.tap = finder.castView(view, R.id.tap, "field 'tap'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    target.dragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_tap, "field 'llTap'");
    target.llTap = finder.castView(view, R.id.ll_tap, "field 'llTap'");
    // The id empty_view feeds mEmptyView, which the activity gives its list as the view shown in
    // place of rows when there are none.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
  }

  /**
   * Sets each field bound above back to null. A field added to bind needs a matching line here, or
   * its view stays referenced.
   */
  @Override
  public void unbind(T target) {
    target.tvLeft = null;
    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rlRight = null;
    target.tap = null;
    target.tvType = null;
    target.llSearch = null;
    target.dragRecyclerView = null;
    target.llTap = null;
    target.mEmptyView = null;
  }
}
