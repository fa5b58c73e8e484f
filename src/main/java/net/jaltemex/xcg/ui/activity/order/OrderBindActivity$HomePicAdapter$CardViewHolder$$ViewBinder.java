/*
 * Fills the twenty view fields of one order card from its inflated item layout, and unbind clears
 * them again. A CardViewHolder reaches this binder through ButterKnife.bind in its constructor.
 * That constructor then reads the four tv fields right away, so they must all be set before bind
 * returns. Every lookup is required, so a card layout without one of these ids fails at bind time
 * instead of leaving a null field.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class OrderBindActivity$HomePicAdapter$CardViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.OrderBindActivity.HomePicAdapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Here source is the card's root view passed to the holder. Each view is found by id and cast to
   * the field's type, and the quoted field name appears in any failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'");
    target.tvOrderName = finder.castView(view, R.id.tv_order_name, "field 'tvOrderName'");
    // llCall is cast to LinearLayout, so changing that container to another type in the layout
    // makes castView fail when the card is bound.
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
    // The two returning-customer introducer fields are separate views, each filled from its own
    // order property.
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
    // llOrderBody is also cast to LinearLayout and gets the same type check as llCall.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
    target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
    // tv_1 through tv_4 are the card's action texts. The holder gathers them into its textViews
    // array after this method returns, so they must be assigned here.
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
  }

  /**
   * Clears only the fields that bind assigned, in the same order. The holder's own textViews array
   * is not touched here.
   */
  @Override public void unbind(T target) {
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
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
  }
}
