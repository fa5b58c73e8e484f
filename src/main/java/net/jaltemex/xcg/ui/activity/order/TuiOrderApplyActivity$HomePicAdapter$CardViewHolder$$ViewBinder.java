/*
 * Fills the seventeen view fields of one order card holder from the card's row view, and clears
 * them again. The holder's constructor calls ButterKnife.bind(this, view) with the inflated
 * item_tui_order_data row, so source here is that row and each lookup searches only within one
 * card. Every created holder gets its own set of fields, which bindPosition then fills with one
 * order's text and click handlers.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class TuiOrderApplyActivity$HomePicAdapter$CardViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.TuiOrderApplyActivity.HomePicAdapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // As in the activity binder, one local carries each found view from its lookup to the cast
    // into the typed field.
    View view;
    // Each id must exist in the row layout: findRequiredView throws, naming the field in its
    // message, when it is missing.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'");
    target.tvOrderName = finder.castView(view, R.id.tv_order_name, "field 'tvOrderName'");
    // llCall is cast to LinearLayout, the type declared for it in the holder. bindPosition later
    // attaches the phone dialog click handler to it.
    view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall'");
    target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'");
    view = finder.findRequiredView(source, R.id.tv_transform_time, "field 'tvTransformTime'");
    target.tvTransformTime = finder.castView(view, R.id.tv_transform_time, "field 'tvTransformTime'");
    view = finder.findRequiredView(source, R.id.tv_ok_date, "field 'tvOkDate'");
    target.tvOkDate = finder.castView(view, R.id.tv_ok_date, "field 'tvOkDate'");
    view = finder.findRequiredView(source, R.id.tv_push_man, "field 'tvPushMan'");
    target.tvPushMan = finder.castView(view, R.id.tv_push_man, "field 'tvPushMan'");
    view = finder.findRequiredView(source, R.id.tv_ke_fu_man, "field 'tvKeFuMan'");
    target.tvKeFuMan = finder.castView(view, R.id.tv_ke_fu_man, "field 'tvKeFuMan'");
    view = finder.findRequiredView(source, R.id.tv_net_work_man, "field 'tvNetWorkMan'");
    target.tvNetWorkMan = finder.castView(view, R.id.tv_net_work_man, "field 'tvNetWorkMan'");
    view = finder.findRequiredView(source, R.id.tv_men_shi, "field 'tvMenShi'");
    target.tvMenShi = finder.castView(view, R.id.tv_men_shi, "field 'tvMenShi'");
    view = finder.findRequiredView(source, R.id.tv_hui_ke_man1, "field 'tvHuiKeMan1'");
    target.tvHuiKeMan1 = finder.castView(view, R.id.tv_hui_ke_man1, "field 'tvHuiKeMan1'");
    view = finder.findRequiredView(source, R.id.tv_hui_ke_man2, "field 'tvHuiKeMan2'");
    target.tvHuiKeMan2 = finder.castView(view, R.id.tv_hui_ke_man2, "field 'tvHuiKeMan2'");
    view = finder.findRequiredView(source, R.id.tv_last_watch, "field 'tvLastWatch'");
    target.tvLastWatch = finder.castView(view, R.id.tv_last_watch, "field 'tvLastWatch'");
    view = finder.findRequiredView(source, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
    target.tvTaoxiName = finder.castView(view, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
    view = finder.findRequiredView(source, R.id.tv_taoxi_price, "field 'tvTaoxiPrice'");
    target.tvTaoxiPrice = finder.castView(view, R.id.tv_taoxi_price, "field 'tvTaoxiPrice'");
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
    target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
    // tv0 is the card's action label; bindPosition sets its text from the order status and makes
    // it open the approval detail screen.
    view = finder.findRequiredView(source, R.id.tv_0, "field 'tv0'");
    target.tv0 = finder.castView(view, R.id.tv_0, "field 'tv0'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops a discarded holder from keeping references to its row's child
    // views. After this, reading them gives null until bind runs again.
    target.tvOrderNumber = null;
    target.tvStatus = null;
    target.tvOrderName = null;
    target.llCall = null;
    target.tvTransformTime = null;
    target.tvOkDate = null;
    target.tvPushMan = null;
    target.tvKeFuMan = null;
    target.tvNetWorkMan = null;
    target.tvMenShi = null;
    target.tvHuiKeMan1 = null;
    target.tvHuiKeMan2 = null;
    target.tvLastWatch = null;
    target.tvTaoxiName = null;
    target.tvTaoxiPrice = null;
    target.llOrderBody = null;
    target.tv0 = null;
  }
}
