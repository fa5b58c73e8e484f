/*
 * Connects DressMatchActivity's four view fields to views in its layout: bind looks up each id
 * through the finder, casts the view to the field's type and stores it, and unbind clears the same
 * four fields. bind has to run after the content view exists, because every lookup is required.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class DressMatchActivity$$ViewBinder<T extends DressMatchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails when its id is missing, and the quoted field name is used in
   * that failure's message and in castView's.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBarView'");
    target.actionBarView = finder.castView(view, R.id.action_bar, "field 'actionBarView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
  }

  @Override public void unbind(T target) {
    target.actionBarView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mBtnSubmit = null;
  }
}
