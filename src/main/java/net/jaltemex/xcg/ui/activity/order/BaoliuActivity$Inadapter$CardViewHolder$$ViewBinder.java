/*
 * Binds the twenty views of one order row to the row holder's fields, and releases them. The
 * holder's constructor runs bind once per inflated row. From then on, bindPosition only rewrites
 * text, visibility and listeners on these cached views. unbind sets the same twenty fields back to
 * null. The four action text views bound here are the ones the holder later collects into its
 * button array.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

/**
 * Typed to the inner holder class, so it can assign the holder's package-private fields directly
 * from this package.
 */
public class BaoliuActivity$Inadapter$CardViewHolder$$ViewBinder<T extends BaoliuActivity.Inadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * The lookups follow the holder's field order. Each view is required, so a row layout lacking
	 * any of these ids fails when the holder is built rather than leaving a field null. The
	 * numbered ids run tv_1 to tv_7 and then tv_9, matching exactly the holder's numbered fields.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
		target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
		view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
		target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
		view = finder.findRequiredView(source, R.id.tv_order_name, "field 'mTvOrderName'");
		target.mTvOrderName = finder.castView(view, R.id.tv_order_name, "field 'mTvOrderName'");
		view = finder.findRequiredView(source, R.id.ll_call, "field 'mLlCall'");
		target.mLlCall = finder.castView(view, R.id.ll_call, "field 'mLlCall'");
		view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
		target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
		view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
		target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
		view = finder.findRequiredView(source, R.id.tv_3, "field 'mTv3'");
		target.mTv3 = finder.castView(view, R.id.tv_3, "field 'mTv3'");
		view = finder.findRequiredView(source, R.id.tv_4, "field 'mTv4'");
		target.mTv4 = finder.castView(view, R.id.tv_4, "field 'mTv4'");
		view = finder.findRequiredView(source, R.id.tv_5, "field 'mTv5'");
		target.mTv5 = finder.castView(view, R.id.tv_5, "field 'mTv5'");
		view = finder.findRequiredView(source, R.id.tv_6, "field 'mTv6'");
		target.mTv6 = finder.castView(view, R.id.tv_6, "field 'mTv6'");
		view = finder.findRequiredView(source, R.id.tv_7, "field 'mTv7'");
		target.mTv7 = finder.castView(view, R.id.tv_7, "field 'mTv7'");
		view = finder.findRequiredView(source, R.id.tv_9, "field 'mTv9'");
		target.mTv9 = finder.castView(view, R.id.tv_9, "field 'mTv9'");
		view = finder.findRequiredView(source, R.id.tv_last_watch, "field 'mTvLastWatch'");
		target.mTvLastWatch = finder.castView(view, R.id.tv_last_watch, "field 'mTvLastWatch'");
		view = finder.findRequiredView(source, R.id.tv_taoxi_name, "field 'mTvTaoxiName'");
		target.mTvTaoxiName = finder.castView(view, R.id.tv_taoxi_name, "field 'mTvTaoxiName'");
		view = finder.findRequiredView(source, R.id.tv_sao, "field 'mTvSao'");
		target.mTvSao = finder.castView(view, R.id.tv_sao, "field 'mTvSao'");
		// These four action views must exist in every row, even one that ends up showing no
		// buttons, because bindPosition hides and shows them instead of treating them as optional.
		view = finder.findRequiredView(source, R.id.tv_edit_info, "field 'mTvEditInfo'");
		target.mTvEditInfo = finder.castView(view, R.id.tv_edit_info, "field 'mTvEditInfo'");
		view = finder.findRequiredView(source, R.id.tv_transform_order, "field 'mTvTransformOrder'");
		target.mTvTransformOrder = finder.castView(view, R.id.tv_transform_order, "field 'mTvTransformOrder'");
		view = finder.findRequiredView(source, R.id.tv_out_order, "field 'mTvOutOrder'");
		target.mTvOutOrder = finder.castView(view, R.id.tv_out_order, "field 'mTvOutOrder'");
		view = finder.findRequiredView(source, R.id.ll_do, "field 'mLlDo'");
		target.mLlDo = finder.castView(view, R.id.ll_do, "field 'mLlDo'");
		view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
		target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
	}

	/**
	 * Nulls every field that bind assigned, in the same order; a holder touched after this sees
	 * only null views.
	 */
	@Override public void unbind(T target) {
		target.mTvOrderNumber = null;
		target.mTvStatus = null;
		target.mTvOrderName = null;
		target.mLlCall = null;
		target.mTv1 = null;
		target.mTv2 = null;
		target.mTv3 = null;
		target.mTv4 = null;
		target.mTv5 = null;
		target.mTv6 = null;
		target.mTv7 = null;
		target.mTv9 = null;
		target.mTvLastWatch = null;
		target.mTvTaoxiName = null;
		target.mTvSao = null;
		target.mTvEditInfo = null;
		target.mTvTransformOrder = null;
		target.mTvOutOrder = null;
		target.mLlDo = null;
		target.mLlOrderBody = null;
	}
}
