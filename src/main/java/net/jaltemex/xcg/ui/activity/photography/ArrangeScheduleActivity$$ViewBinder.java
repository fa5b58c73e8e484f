/*
 * ButterKnife view binder for ArrangeScheduleActivity. bind looks up each view by resource id in
 * the source, casts it to the field's declared type and stores it on the target. unbind nulls the
 * same eleven fields. The activity calls bind in onCreate after setContentView and unbind in
 * onDestroy, so the fields only hold views between those two calls.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class ArrangeScheduleActivity$$ViewBinder<T extends ArrangeScheduleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup before the view is cast and assigned.
    View view;
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    target.actionBar = (ActionBarView) finder.castView(view, R.id.action_bar, "field 'actionBar'");
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = (FrameLayout) finder.castView(view, R.id.fragment_container, "field 'fragmentContainer'");
    view = finder.findRequiredView(source, R.id.tv_order_info, "field 'tvOrderInfo'");
    target.tvOrderInfo = (TextView) finder.castView(view, R.id.tv_order_info, "field 'tvOrderInfo'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = (TextView) finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = (TextView) finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = (TextView) finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea'");
    target.tvSelectArea = (TextView) finder.castView(view, R.id.tv_select_area, "field 'tvSelectArea'");
    view = finder.findRequiredView(source, R.id.photoDateClear, "field 'photoDateClear'");
    target.photoDateClear = (Button) finder.castView(view, R.id.photoDateClear, "field 'photoDateClear'");
    view = finder.findRequiredView(source, R.id.photoDateDescribe, "field 'photoDateDescribe'");
    target.photoDateDescribe = (TextView) finder.castView(view, R.id.photoDateDescribe, "field 'photoDateDescribe'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = (LinearLayout) finder.castView(view, R.id.layout, "field 'layout'");
  }

  @Override
  public void unbind(T target) {
    target.actionBar = null;
    target.fragmentContainer = null;
    target.tvOrderInfo = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvOrderPrice = null;
    target.tvDate = null;
    target.tvSelectArea = null;
    target.photoDateClear = null;
    target.photoDateDescribe = null;
    target.layout = null;
  }
}
