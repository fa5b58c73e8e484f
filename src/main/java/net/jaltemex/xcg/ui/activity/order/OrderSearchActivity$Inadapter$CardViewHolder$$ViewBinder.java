/*
 * Fills the fields of one order card's view holder from its inflated item layout, and clears them
 * again. CardViewHolder's constructor triggers bind through ButterKnife.bind(this, view), so the
 * holder is fully populated before bindPosition writes any text. Each view is searched for inside
 * that single item view, not the whole screen.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class OrderSearchActivity$Inadapter$CardViewHolder$$ViewBinder<T extends OrderSearchActivity.Inadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A single local view is reused for every lookup. Each id is found, then cast to the field's
   * declared type. A missing id or a type mismatch throws with the quoted field description, so a
   * layout change that drops or retypes one of these views fails on the first card created.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = (TextView) finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_servicestime, "field 'tvServicestime'");
    target.tvServicestime = (TextView) finder.castView(view, R.id.tv_servicestime, "field 'tvServicestime'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'");
    target.tvOrderName = (TextView) finder.castView(view, R.id.tv_order_name, "field 'tvOrderName'");
    // llCall is the tap target that bindPosition wires to the phone-number dialog.
    view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall'");
    target.llCall = (LinearLayout) finder.castView(view, R.id.ll_call, "field 'llCall'");
    // tv1 to tv6 receive the six labelled dates in bindPosition, from the booking time to the
    // pickup time, and tv7 and tv8 receive the two staff names. Their order here does not matter,
    // only their ids.
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = (TextView) finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = (TextView) finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = (TextView) finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
    target.tv4 = (TextView) finder.castView(view, R.id.tv_4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
    target.tv5 = (TextView) finder.castView(view, R.id.tv_5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv_6, "field 'tv6'");
    target.tv6 = (TextView) finder.castView(view, R.id.tv_6, "field 'tv6'");
    view = finder.findRequiredView(source, R.id.tv_7, "field 'tv7'");
    target.tv7 = (TextView) finder.castView(view, R.id.tv_7, "field 'tv7'");
    view = finder.findRequiredView(source, R.id.tv_8, "field 'tv8'");
    target.tv8 = (TextView) finder.castView(view, R.id.tv_8, "field 'tv8'");
    // tvLastWatch, tvTaoxiName and tvTaoxiPrice show the last follow-up note, the package name and
    // the payment line that bindPosition derives from the order's debt value.
    view = finder.findRequiredView(source, R.id.tv_last_watch, "field 'tvLastWatch'");
    target.tvLastWatch = (TextView) finder.castView(view, R.id.tv_last_watch, "field 'tvLastWatch'");
    view = finder.findRequiredView(source, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
    target.tvTaoxiName = (TextView) finder.castView(view, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
    view = finder.findRequiredView(source, R.id.tv_taoxi_price, "field 'tvTaoxiPrice'");
    target.tvTaoxiPrice = (TextView) finder.castView(view, R.id.tv_taoxi_price, "field 'tvTaoxiPrice'");
    view = finder.findRequiredView(source, R.id.tv_transform, "field 'tvTransform'");
    target.tvTransform = (TextView) finder.castView(view, R.id.tv_transform, "field 'tvTransform'");
    // These three views, and the following select-time view, are bound by the same required
    // lookup. A layout must contain them even though bindPosition sets no text on them.
    view = finder.findRequiredView(source, R.id.ll_do, "field 'llDo'");
    target.llDo = (LinearLayout) finder.castView(view, R.id.ll_do, "field 'llDo'");
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
    target.llOrderBody = (LinearLayout) finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
    view = finder.findRequiredView(source, R.id.tv_select_sample_man, "field 'mTvSelectSampleMan'");
    target.mTvSelectSampleMan = (TextView) finder.castView(view, R.id.tv_select_sample_man, "field 'mTvSelectSampleMan'");
    view = finder.findRequiredView(source, R.id.tv_select_sample_fen_zu, "field 'mTvSelectSampleFenzu'");
    target.mTvSelectSampleFenzu = (TextView) finder.castView(view, R.id.tv_select_sample_fen_zu, "field 'mTvSelectSampleFenzu'");
    view = finder.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelecttime'");
    target.mTvSelecttime = (TextView) finder.castView(view, R.id.tv_select_time, "field 'mTvSelecttime'");
  }

  /**
   * Clears every field bind set, so a holder let go of by the list no longer references its item's
   * child views.
   */
  @Override public void unbind(T target) {
    target.tvOrderNumber = null;
    target.tvServicestime = null;
    target.tvStatus = null;
    target.tvOrderName = null;
    target.llCall = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tvLastWatch = null;
    target.tvTaoxiName = null;
    target.tvTaoxiPrice = null;
    target.tvTransform = null;
    target.llDo = null;
    target.llOrderBody = null;
    target.mTvSelectSampleMan = null;
    target.mTvSelectSampleFenzu = null;
    target.mTvSelecttime = null;
  }
}
