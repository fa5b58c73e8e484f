/*
 * Connects the evaluation list screen's layout to its activity. bind looks up each required view
 * by id in source, casts it to the field's type and stores it on the target. It also sends clicks
 * on the three filter frames to the target's single OnClick handler, which tells them apart by
 * view id. unbind clears the stored view fields so the target no longer holds the views, while the
 * click listeners stay on the views.
 */
package net.jaltemex.xcg.ui.activity.digital;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class EvaluateListActivity$$ViewBinder<T extends EvaluateListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field or method description if the id is
   * absent from source, so all seven fields and three frames must exist in the inflated layout
   * before bind runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date_name, "field 'tvDateName'");
    target.tvDateName = finder.castView(view, R.id.tv_date_name, "field 'tvDateName'");
    view = finder.findRequiredView(source, R.id.tv_type_name, "field 'tvTypeName'");
    target.tvTypeName = finder.castView(view, R.id.tv_type_name, "field 'tvTypeName'");
    view = finder.findRequiredView(source, R.id.tv_satisfaction_name, "field 'tvSatisfactionName'");
    target.tvSatisfactionName = finder.castView(view, R.id.tv_satisfaction_name, "field 'tvSatisfactionName'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBarView'");
    target.actionBarView = finder.castView(view, R.id.action_bar, "field 'actionBarView'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap on a frame reaches OnClick once.
    view = finder.findRequiredView(source, R.id.date_frame, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.type_frame, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.satisfaction_frame, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Only the seven view fields are nulled here; the frame listeners still reference the target
   * until the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.tvDateName = null;
    target.tvTypeName = null;
    target.tvSatisfactionName = null;
    target.tvTotal = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.actionBarView = null;
  }
}
