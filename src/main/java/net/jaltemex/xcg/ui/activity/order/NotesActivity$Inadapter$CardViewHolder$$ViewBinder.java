/*
 * Fills the nineteen view fields of one order card in the notes list from that card's inflated
 * item layout, and clears them again. The card holder's constructor calls ButterKnife.bind with
 * its own item view as the source, so every lookup is scoped to that single row rather than the
 * whole screen. Each id is required, so an item layout lacking any of them makes bind fail while
 * the row is being created.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class NotesActivity$Inadapter$CardViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.NotesActivity.Inadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Header views of the card: the order number, status and description text, plus the tappable
    // call area.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'");
    target.tvOrderName = finder.castView(view, R.id.tv_order_name, "field 'tvOrderName'");
    view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall'");
    target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'");
    // The numbered text views jump from tv_6 to tv_8, so no tv_7 is looked up and the item layout
    // need not contain one.
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv_5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv_6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv_6, "field 'tv6'");
    view = finder.findRequiredView(source, R.id.tv_8, "field 'tv8'");
    target.tv8 = finder.castView(view, R.id.tv_8, "field 'tv8'");
    view = finder.findRequiredView(source, R.id.tv_9, "field 'tv9'");
    target.tv9 = finder.castView(view, R.id.tv_9, "field 'tv9'");
    view = finder.findRequiredView(source, R.id.tv_10, "field 'tv10'");
    target.tv10 = finder.castView(view, R.id.tv_10, "field 'tv10'");
    view = finder.findRequiredView(source, R.id.tv_11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv_11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.tv_last_watch, "field 'tvLastWatch'");
    target.tvLastWatch = finder.castView(view, R.id.tv_last_watch, "field 'tvLastWatch'");
    // The agree and reject buttons are bound here; bindPosition later enables them only for rows
    // whose status is still pending.
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree'");
    target.tvAgree = finder.castView(view, R.id.tv_agree, "field 'tvAgree'");
    view = finder.findRequiredView(source, R.id.tv_reject, "field 'tvReject'");
    target.tvReject = finder.castView(view, R.id.tv_reject, "field 'tvReject'");
    view = finder.findRequiredView(source, R.id.ll_do, "field 'llDo'");
    target.llDo = finder.castView(view, R.id.ll_do, "field 'llDo'");
    // The card body is bound like every other field, even though bindPosition attaches its click
    // handling to the whole itemView instead.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
    target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same nineteen fields that bind set, so a discarded holder no longer keeps its
    // row's views.
    target.tvOrderNumber = null;
    target.tvStatus = null;
    target.tvOrderName = null;
    target.llCall = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tvLastWatch = null;
    target.tvAgree = null;
    target.tvReject = null;
    target.llDo = null;
    target.llOrderBody = null;
  }
}
