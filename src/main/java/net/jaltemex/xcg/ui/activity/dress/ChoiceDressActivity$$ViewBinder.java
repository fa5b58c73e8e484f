/*
 * Connects the five view fields of ChoiceDressActivity to views in its layout when
 * ButterKnife.bind runs, and clears them again on unbind. bind looks up each view by resource id
 * with findRequiredView, which fails when the id is absent, and then casts it to the field's type.
 * The quoted field name only labels that failure.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class ChoiceDressActivity$$ViewBinder<T extends ChoiceDressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
  }

  /**
   * Drops every bound reference so the views can be released once the activity no longer needs
   * them.
   */
  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mBtnSubmit = null;
    target.mSwipeRefreshLayout = null;
    target.space = null;
    target.actionBar = null;
  }
}
