/*
 * Fills the twenty-two view fields of one order card held by the activity's list adapter, using
 * the views of the row layout that the adapter inflates. The holder's constructor binds against
 * its own item view, so each holder created in onCreateViewHolder keeps references to its own
 * row's views only. bindPosition then writes order data into these fields each time the row is
 * shown. unbind clears the same fields.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class DigitEareActivity$Inadapter$CardViewHolder$$ViewBinder<T extends DigitEareActivity.Inadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * source is the row's item view, so ids are resolved inside that row only and not across the
	 * whole activity. If the row layout lacks any of these ids, the lookup fails as soon as the
	 * holder is created, not later when bindPosition first uses the field.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
		target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
		view = finder.findRequiredView(source, R.id.tv_servicestime, "field 'tvServicestime'");
		target.tvServicestime = finder.castView(view, R.id.tv_servicestime, "field 'tvServicestime'");
		view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
		target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
		view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'");
		target.tvOrderName = finder.castView(view, R.id.tv_order_name, "field 'tvOrderName'");
		view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall'");
		target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'");
		// tv1 through tv8 are plain text lines. bindPosition fills them in this same order with
		// labelled dates, followed by the two staff names.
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
		view = finder.findRequiredView(source, R.id.tv_7, "field 'tv7'");
		target.tv7 = finder.castView(view, R.id.tv_7, "field 'tv7'");
		view = finder.findRequiredView(source, R.id.tv_8, "field 'tv8'");
		target.tv8 = finder.castView(view, R.id.tv_8, "field 'tv8'");
		view = finder.findRequiredView(source, R.id.tv_last_watch, "field 'tvLastWatch'");
		target.tvLastWatch = finder.castView(view, R.id.tv_last_watch, "field 'tvLastWatch'");
		view = finder.findRequiredView(source, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
		target.tvTaoxiName = finder.castView(view, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
		view = finder.findRequiredView(source, R.id.tv_taoxi_price, "field 'tvTaoxiPrice'");
		target.tvTaoxiPrice = finder.castView(view, R.id.tv_taoxi_price, "field 'tvTaoxiPrice'");
		view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
		target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
		// mIvFinishStatus shows the finished or unfinished icon and mLlFinish is the button that
		// bindPosition shows, hides and wires to the finish actions.
		view = finder.findRequiredView(source, R.id.iv_finish_status, "field 'mIvFinishStatus'");
		target.mIvFinishStatus = finder.castView(view, R.id.iv_finish_status, "field 'mIvFinishStatus'");
		view = finder.findRequiredView(source, R.id.ll_finish, "field 'mLlFinish'");
		target.mLlFinish = finder.castView(view, R.id.ll_finish, "field 'mLlFinish'");
		view = finder.findRequiredView(source, R.id.ll_do, "field 'mLlDo'");
		target.mLlDo = finder.castView(view, R.id.ll_do, "field 'mLlDo'");
		view = finder.findRequiredView(source, R.id.ll_status, "field 'mLlStatus'");
		target.mLlStatus = finder.castView(view, R.id.ll_status, "field 'mLlStatus'");
		view = finder.findRequiredView(source, R.id.tv_order_speed, "field 'mTvOrderSpeed'");
		target.mTvOrderSpeed = finder.castView(view, R.id.tv_order_speed, "field 'mTvOrderSpeed'");
	}

	/**
	 * Clears all twenty-two fields that bind set; keep this list matched with bind when fields
	 * change.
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
		target.llOrderBody = null;
		target.mIvFinishStatus = null;
		target.mLlFinish = null;
		target.mLlDo = null;
		target.mLlStatus = null;
		target.mTvOrderSpeed = null;
	}
}
