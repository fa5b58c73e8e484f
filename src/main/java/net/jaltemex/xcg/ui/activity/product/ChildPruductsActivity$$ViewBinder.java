/*
 * Binds the two views of ChildPruductsActivity's layout into its actionBar and recyclerView fields
 * by id, and clears them again on unbind.
 */
package net.jaltemex.xcg.ui.activity.product;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class ChildPruductsActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.product.ChildPruductsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Nulls the same two fields that bind set, so the activity no longer holds its views; bind must
   * run again before either field is used.
   */
  @Override public void unbind(T target) {
    target.actionBar = null;
    target.recyclerView = null;
  }
}
