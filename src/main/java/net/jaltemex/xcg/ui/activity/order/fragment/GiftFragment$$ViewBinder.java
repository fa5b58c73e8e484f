/*
 * Wires the three views of the gift screen's layout into a GiftFragment: bind looks up each id in
 * source, casts it to the field's widget type and assigns it, and unbind clears the same fields.
 */
package net.jaltemex.xcg.ui.activity.order.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;

public class GiftFragment$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.fragment.GiftFragment> implements ButterKnife.ViewBinder<T> {
  public GiftFragment$$ViewBinder() {
  }

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when an id is absent, so the layout must
    // contain all three.
    view = (View)finder.findRequiredView(source, R.id.woman_labels, "field \'mLabels\'");
    target.mLabels = (LabelsView)finder.castView(view, R.id.woman_labels, "field \'mLabels\'");
    view = (View)finder.findRequiredView(source, R.id.recyclerView, "field \'recyclerView\'");
    target.recyclerView = (DragRecyclerView)finder.castView(view, R.id.recyclerView, "field \'recyclerView\'");
    view = (View)finder.findRequiredView(source, R.id.rootView, "field \'rootView\'");
    target.rootView = (LinearLayout)finder.castView(view, R.id.rootView, "field \'rootView\'");
  }

  public void unbind(T target) {
    target.mLabels = null;
    target.recyclerView = null;
    target.rootView = null;
  }
}
