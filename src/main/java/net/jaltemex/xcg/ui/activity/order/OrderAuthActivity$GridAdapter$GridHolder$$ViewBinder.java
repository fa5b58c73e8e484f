/*
 * Connects one grid cell's holder to its layout: bind finds the icon ImageView and the describe
 * TextView inside the cell view passed as source and stores them on the holder, and unbind clears
 * both. GridHolder's constructor runs bind once for each inflated cell.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class OrderAuthActivity$GridAdapter$GridHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.OrderAuthActivity.GridAdapter.GridHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.describe, "field 'describe'");
    target.describe = finder.castView(view, R.id.describe, "field 'describe'");
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.describe = null;
  }
}
