/*
 * Fills a list row's holder fields with the row views found in the inflated item layout, and
 * clears them when the holder is released. bind runs from the holder's constructor, looking each
 * view up by resource id in the item view and casting it to the field's type, with the quoted
 * field name used as the label in error messages. All fourteen lookups are required, so an item
 * layout that lacks any id fails at construction rather than when the row is drawn. The holder
 * later writes order text into these fields and attaches click handlers to the call area and the
 * action text. unbind nulls the same fourteen fields.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import net.jaltemex.xcg.R;

public class BaoliuApplyListActivity$HomePicAdapter$CardViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.BaoliuApplyListActivity.HomePicAdapter.CardViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Source is the item view passed to the holder constructor, so the ids are resolved inside one
    // row, not across the whole screen.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'mTvOrderName'");
    target.mTvOrderName = finder.castView(view, R.id.tv_order_name, "field 'mTvOrderName'");
    // The call area is bound as a layout, and its click handler is attached later in the holder's
    // bindPosition.
    view = finder.findRequiredView(source, R.id.ll_call, "field 'mLlCall'");
    target.mLlCall = finder.castView(view, R.id.ll_call, "field 'mLlCall'");
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
    target.mTvCreateDate = finder.castView(view, R.id.tv_create_date, "field 'mTvCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_create_man, "field 'mTvCreateMan'");
    target.mTvCreateMan = finder.castView(view, R.id.tv_create_man, "field 'mTvCreateMan'");
    view = finder.findRequiredView(source, R.id.tv_apply_date, "field 'mTvApplyDate'");
    target.mTvApplyDate = finder.castView(view, R.id.tv_apply_date, "field 'mTvApplyDate'");
    view = finder.findRequiredView(source, R.id.tv_apply_man, "field 'mTvApplyMan'");
    target.mTvApplyMan = finder.castView(view, R.id.tv_apply_man, "field 'mTvApplyMan'");
    view = finder.findRequiredView(source, R.id.tv_bao_liu_money, "field 'mTvBaoLiuMoney'");
    target.mTvBaoLiuMoney = finder.castView(view, R.id.tv_bao_liu_money, "field 'mTvBaoLiuMoney'");
    view = finder.findRequiredView(source, R.id.tv_tui_kuan_money, "field 'mTvTuiKuanMoney'");
    target.mTvTuiKuanMoney = finder.castView(view, R.id.tv_tui_kuan_money, "field 'mTvTuiKuanMoney'");
    view = finder.findRequiredView(source, R.id.tv_last_watch, "field 'mTvLastWatch'");
    target.mTvLastWatch = finder.castView(view, R.id.tv_last_watch, "field 'mTvLastWatch'");
    view = finder.findRequiredView(source, R.id.tv_taoxi_name, "field 'mTvTaoxiName'");
    target.mTvTaoxiName = finder.castView(view, R.id.tv_taoxi_name, "field 'mTvTaoxiName'");
    // The action text field; its label and its click target are set per row from the order's
    // status.
    view = finder.findRequiredView(source, R.id.tv_0, "field 'mTv0'");
    target.mTv0 = finder.castView(view, R.id.tv_0, "field 'mTv0'");
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
  }

  @Override public void unbind(T target) {
    // Sets all the fields to null; it calls nothing else and touches no views.
    target.mTvOrderNumber = null;
    target.mTvStatus = null;
    target.mTvOrderName = null;
    target.mLlCall = null;
    target.mTvCreateDate = null;
    target.mTvCreateMan = null;
    target.mTvApplyDate = null;
    target.mTvApplyMan = null;
    target.mTvBaoLiuMoney = null;
    target.mTvTuiKuanMoney = null;
    target.mTvLastWatch = null;
    target.mTvTaoxiName = null;
    target.mTv0 = null;
    target.mLlOrderBody = null;
  }
}
