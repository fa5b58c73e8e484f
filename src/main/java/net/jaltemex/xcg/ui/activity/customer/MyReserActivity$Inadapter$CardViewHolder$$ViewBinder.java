/*
 * Connects one list row's views to a CardViewHolder: bind looks up each id inside the row view
 * passed as source and stores it, cast to the field's type, and unbind clears the same fields. The
 * holder's constructor runs bind on its inflated row, so every text and button the row-filling
 * code touches is set before any lead data is shown. The description string on each call names the
 * field that is reported when its id is missing or has the wrong type.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class MyReserActivity$Inadapter$CardViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.customer.MyReserActivity.Inadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup here is required, so the row layout must contain all of these ids; a layout
        // lacking any of them fails when the holder is created rather than later when a row is
        // filled.
        View view;
        // The first group holds the row's text fields: id, status, names, source channel, intent,
        // timestamps, staff names and the latest follow-up note.
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'");
        target.tvOrderName = finder.castView(view, R.id.tv_order_name, "field 'tvOrderName'");
        // llCall is the tap target that opens the phone number choice for the row's customer.
        view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall'");
        target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'");
        view = finder.findRequiredView(source, R.id.tv_qu_dao_from, "field 'tvQuDaoFrom'");
        target.tvQuDaoFrom = finder.castView(view, R.id.tv_qu_dao_from, "field 'tvQuDaoFrom'");
        view = finder.findRequiredView(source, R.id.tv_customer_status, "field 'tvCustomerStatus'");
        target.tvCustomerStatus = finder.castView(view, R.id.tv_customer_status, "field 'tvCustomerStatus'");
        view = finder.findRequiredView(source, R.id.tv_customer_create_man, "field 'tvCustomerCreateMan'");
        target.tvCustomerCreateMan = finder.castView(view, R.id.tv_customer_create_man, "field 'tvCustomerCreateMan'");
        view = finder.findRequiredView(source, R.id.tv_net_work_man, "field 'tvNetWorkMan'");
        target.tvNetWorkMan = finder.castView(view, R.id.tv_net_work_man, "field 'tvNetWorkMan'");
        view = finder.findRequiredView(source, R.id.tv_door_shop_man, "field 'tvDoorShopMan'");
        target.tvDoorShopMan = finder.castView(view, R.id.tv_door_shop_man, "field 'tvDoorShopMan'");
        view = finder.findRequiredView(source, R.id.tv_push_man, "field 'tvPushMan'");
        target.tvPushMan = finder.castView(view, R.id.tv_push_man, "field 'tvPushMan'");
        view = finder.findRequiredView(source, R.id.tv_chat_man, "field 'tvChatMan'");
        target.tvChatMan = finder.castView(view, R.id.tv_chat_man, "field 'tvChatMan'");
        view = finder.findRequiredView(source, R.id.tv_net_man, "field 'tvNetMan'");
        target.tvNetMan = finder.castView(view, R.id.tv_net_man, "field 'tvNetMan'");
        view = finder.findRequiredView(source, R.id.tv_door_man, "field 'tvDoorMan'");
        target.tvDoorMan = finder.castView(view, R.id.tv_door_man, "field 'tvDoorMan'");
        view = finder.findRequiredView(source, R.id.tv_last_watch, "field 'tvLastWatch'");
        target.tvLastWatch = finder.castView(view, R.id.tv_last_watch, "field 'tvLastWatch'");
        view = finder.findRequiredView(source, R.id.tv_last_remark, "field 'tvLastRemark'");
        target.tvLastRemark = finder.castView(view, R.id.tv_last_remark, "field 'tvLastRemark'");
        // From here on come the row's action buttons; their visibility, enabled state and click
        // handlers are set per row when data is bound, not here.
        view = finder.findRequiredView(source, R.id.tv_transform, "field 'tvTransform'");
        target.tvTransform = finder.castView(view, R.id.tv_transform, "field 'tvTransform'");
        view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
        target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
        view = finder.findRequiredView(source, R.id.tv_men_shi, "field 'tvMenshi'");
        target.tvMenshi = finder.castView(view, R.id.tv_men_shi, "field 'tvMenshi'");
        // Several field names differ from their ids (tv_edit goes to mTvEdit, tv_men_shi to
        // tvMenshi), and the description string follows the field, since the field is what an
        // error names.
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit'");
        target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'");
        view = finder.findRequiredView(source, R.id.tv_change_ms, "field 'mTvChangeMs'");
        target.mTvChangeMs = finder.castView(view, R.id.tv_change_ms, "field 'mTvChangeMs'");
        view = finder.findRequiredView(source, R.id.tv_change_wx, "field 'mTvChangeWx'");
        target.mTvChangeWx = finder.castView(view, R.id.tv_change_wx, "field 'mTvChangeWx'");
        view = finder.findRequiredView(source, R.id.tv_fen_pei, "field 'mTvFenpei'");
        target.mTvFenpei = finder.castView(view, R.id.tv_fen_pei, "field 'mTvFenpei'");
        view = finder.findRequiredView(source, R.id.tv_zhiding_wx, "field 'mTvZhidingWX'");
        target.mTvZhidingWX = finder.castView(view, R.id.tv_zhiding_wx, "field 'mTvZhidingWX'");
        view = finder.findRequiredView(source, R.id.tv_transform_bao, "field 'mTvTransformBao'");
        target.mTvTransformBao = finder.castView(view, R.id.tv_transform_bao, "field 'mTvTransformBao'");
        // mTvAddRemark's click handler opens the remark screen under the same request code as the
        // retain action, so both refresh the list on return.
        view = finder.findRequiredView(source, R.id.tv_add_remark, "field 'mTvAddRemark'");
        target.mTvAddRemark = finder.castView(view, R.id.tv_add_remark, "field 'mTvAddRemark'");
        // mTvHuikeMan is looked up like the rest, although only the 我预约的客资 branch of the row code
        // makes it visible.
        view = finder.findRequiredView(source, R.id.tv_huike_man, "field 'mTvHuikeMan'");
        target.mTvHuikeMan = finder.castView(view, R.id.tv_huike_man, "field 'mTvHuikeMan'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same fields in the same order as bind, leaving the holder with no view
        // references.
        target.tvOrderNumber = null;
        target.tvStatus = null;
        target.tvOrderName = null;
        target.llCall = null;
        target.tvQuDaoFrom = null;
        target.tvCustomerStatus = null;
        target.tvCustomerCreateMan = null;
        target.tvNetWorkMan = null;
        target.tvDoorShopMan = null;
        target.tvPushMan = null;
        target.tvChatMan = null;
        target.tvNetMan = null;
        target.tvDoorMan = null;
        target.tvLastWatch = null;
        target.tvLastRemark = null;
        target.tvTransform = null;
        target.llOrderBody = null;
        target.tvMenshi = null;
        target.mTvEdit = null;
        target.mTvChangeMs = null;
        target.mTvChangeWx = null;
        target.mTvFenpei = null;
        target.mTvZhidingWX = null;
        target.mTvTransformBao = null;
        target.mTvAddRemark = null;
        target.mTvHuikeMan = null;
    }
}
