/*
 * Attaches the fifteen views of one row in the digital-apply list to a row holder's fields, and
 * detaches them. ButterKnife.bind(this, view) in the holder's constructor reaches this binder with
 * the inflated row view as the source. Each lookup goes through findRequiredView, so every id
 * listed here has to exist in the row layout. castView checks that the found view matches the
 * field's TextView or LinearLayout type. unbind nulls the same fields in the same order.
 */
package net.jaltemex.xcg.ui.activity.digital;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class DigitalApplyActivity$Inadapter$CardViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.digital.DigitalApplyActivity.Inadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = (TextView) finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_servicestime, "field 'tvServicestime'");
    target.tvServicestime = (TextView) finder.castView(view, R.id.tv_servicestime, "field 'tvServicestime'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'");
    target.tvOrderName = (TextView) finder.castView(view, R.id.tv_order_name, "field 'tvOrderName'");
    view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall'");
    target.llCall = (LinearLayout) finder.castView(view, R.id.ll_call, "field 'llCall'");
    // tv1, tv2 and tv3 receive the application time, the shoot time and the retouch-type line that
    // the row holder writes; the binder only assigns them.
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = (TextView) finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = (TextView) finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = (TextView) finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_last_watch, "field 'tvLastWatch'");
    target.tvLastWatch = (TextView) finder.castView(view, R.id.tv_last_watch, "field 'tvLastWatch'");
    view = finder.findRequiredView(source, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
    target.tvTaoxiName = (TextView) finder.castView(view, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
    view = finder.findRequiredView(source, R.id.tv_taoxi_price, "field 'tvTaoxiPrice'");
    target.tvTaoxiPrice = (TextView) finder.castView(view, R.id.tv_taoxi_price, "field 'tvTaoxiPrice'");
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'");
    target.tvSelect = (TextView) finder.castView(view, R.id.tv_select, "field 'tvSelect'");
    // Both layouts are looked up as required, so they must be present in the row layout for
    // binding to succeed even though the row code does not read them.
    view = finder.findRequiredView(source, R.id.ll_do, "field 'llDo'");
    target.llDo = (LinearLayout) finder.castView(view, R.id.ll_do, "field 'llDo'");
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
    target.llOrderBody = (LinearLayout) finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
    // The field name is not formed from the id (mTvTakeCount for tv_take_count); the mapping
    // follows the @Bind annotation, not the name.
    view = finder.findRequiredView(source, R.id.tv_take_count, "field 'mTvTakeCount'");
    target.mTvTakeCount = (TextView) finder.castView(view, R.id.tv_take_count, "field 'mTvTakeCount'");
  }

  /**
   * Clears all fifteen references so a discarded holder drops its views.
   */
  @Override
  public void unbind(T target) {
    target.tvOrderNumber = null;
    target.tvServicestime = null;
    target.tvStatus = null;
    target.tvOrderName = null;
    target.llCall = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvLastWatch = null;
    target.tvTaoxiName = null;
    target.tvTaoxiPrice = null;
    target.tvSelect = null;
    target.llDo = null;
    target.llOrderBody = null;
    target.mTvTakeCount = null;
  }
}
