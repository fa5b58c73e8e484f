/*
 * Fills the employee picker's five view fields from its content layout and clears them again. bind
 * looks up each id with findRequiredView, then casts the view to the field's declared type with
 * castView; unbind nulls the same five fields. ButterKnife.bind(this) in onCreate reaches bind, so
 * setContentView must have run first.
 */
package net.jaltemex.xcg.ui.activity.contact;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class ChoieEmployeeActivity$$ViewBinder<T extends ChoieEmployeeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string names the field in the error raised when the layout lacks this id or holds
    // a view of another type.
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
    view = finder.findRequiredView(source, R.id.et_key, "field 'etKey'");
    target.etKey = finder.castView(view, R.id.et_key, "field 'etKey'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_submit, "field 'mLlSubmit'");
    target.mLlSubmit = finder.castView(view, R.id.ll_submit, "field 'mLlSubmit'");
  }

  @Override public void unbind(T target) {
    target.actionBar = null;
    target.etKey = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.mLlSubmit = null;
  }
}
