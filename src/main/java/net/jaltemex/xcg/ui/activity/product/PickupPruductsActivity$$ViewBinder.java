/*
 * Binds PickupPruductsActivity's action bar and list to its actionBar and recyclerView fields by
 * id; both ids must exist in the layout, which is the same one ChildPruductsActivity uses.
 */
package net.jaltemex.xcg.ui.activity.product;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class PickupPruductsActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.product.PickupPruductsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Clears both fields so the activity drops its view references.
   */
  @Override public void unbind(T target) {
    target.actionBar = null;
    target.recyclerView = null;
  }
}
