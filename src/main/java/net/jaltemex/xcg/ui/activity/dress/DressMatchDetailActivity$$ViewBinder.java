/*
 * Fills the three view fields of DressMatchDetailActivity from its layout through ButterKnife's
 * Finder, and clears them again on unbind.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class DressMatchDetailActivity$$ViewBinder<T extends DressMatchDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, and castView
    // converts the found view to the field's declared type; the same find-then-cast pair repeats
    // for each field.
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBarView'");
    target.actionBarView = finder.castView(view, R.id.action_bar, "field 'actionBarView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  /**
   * Nulls exactly the fields set in bind, so the activity holds no view references after
   * unbinding.
   */
  @Override  public void unbind(T target) {
    target.actionBarView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
