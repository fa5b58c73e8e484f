/*
 * Binds the views of SelectCalendarActivity from its layout: bind looks up each view id in the
 * given source, casts it to the field's declared type and stores it on the target, and unbind sets
 * the same fields back to null. The two methods cover the same fourteen fields, so a view field
 * added to the activity has to appear in both.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class SelectCalendarActivity$$ViewBinder<T extends SelectCalendarActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up one id in source with findRequiredView, which fails with the
   * quoted field name in its message when the layout lacks the id, and then castView converts the
   * result to the field's type. The single local view is reused for every pair, so only the
   * assignment to target keeps each result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBarView'");
    target.actionBarView = finder.castView(view, R.id.action_bar, "field 'actionBarView'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.photoDateClear, "field 'photoDateClear'");
    target.photoDateClear = finder.castView(view, R.id.photoDateClear, "field 'photoDateClear'");
    view = finder.findRequiredView(source, R.id.photoDateDescribe, "field 'photoDateDescribe'");
    target.photoDateDescribe = finder.castView(view, R.id.photoDateDescribe, "field 'photoDateDescribe'");
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragment_container, "field 'fragmentContainer'");
    view = finder.findRequiredView(source, R.id.tv_order_info, "field 'tvOrderInfo'");
    target.tvOrderInfo = finder.castView(view, R.id.tv_order_info, "field 'tvOrderInfo'");
    view = finder.findRequiredView(source, R.id.tv_server_number, "field 'tvServerNumber'");
    target.tvServerNumber = finder.castView(view, R.id.tv_server_number, "field 'tvServerNumber'");
    view = finder.findRequiredView(source, R.id.tv_urgent_select, "field 'tvUrgentSelect'");
    target.tvUrgentSelect = finder.castView(view, R.id.tv_urgent_select, "field 'tvUrgentSelect'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea'");
    target.tvSelectArea = finder.castView(view, R.id.tv_select_area, "field 'tvSelectArea'");
    view = finder.findRequiredView(source, R.id.iv_call, "field 'mIvCall'");
    target.mIvCall = finder.castView(view, R.id.iv_call, "field 'mIvCall'");
    view = finder.findRequiredView(source, R.id.ll_order_data, "field 'mLlOrderData'");
    target.mLlOrderData = finder.castView(view, R.id.ll_order_data, "field 'mLlOrderData'");
  }

  /**
   * Clears every reference that bind set, so the target holds no views after unbinding; this list
   * has to stay in step with bind.
   */
  @Override public void unbind(T target) {
    target.actionBarView = null;
    target.tvOrderNumber = null;
    target.tvOrderPrice = null;
    target.layout = null;
    target.photoDateClear = null;
    target.photoDateDescribe = null;
    target.fragmentContainer = null;
    target.tvOrderInfo = null;
    target.tvServerNumber = null;
    target.tvUrgentSelect = null;
    target.tvDate = null;
    target.tvSelectArea = null;
    target.mIvCall = null;
    target.mLlOrderData = null;
  }
}
