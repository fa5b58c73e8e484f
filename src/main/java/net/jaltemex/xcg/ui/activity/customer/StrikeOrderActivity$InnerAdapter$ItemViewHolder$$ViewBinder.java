/*
 * Looks up the fifteen text views of one duplicate-record row inside the row's view and stores
 * them on the holder, so each rebind can fill them without searching again. The holder's
 * constructor runs bind with the inflated row as source, and unbind sets the same fifteen fields
 * back to null. The contact fields for both people are later recoloured by the holder to show
 * matches with the submitted customer.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class StrikeOrderActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends StrikeOrderActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Reused as scratch for every lookup: each pair of lines first finds the required view,
		// then casts it to the field's type.
		View view;
		// Source is the inflated row, so ids are searched only inside that row; a missing id makes
		// findRequiredView fail with the quoted field name in the message.
		view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
		target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
		view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
		target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
		view = finder.findRequiredView(source, R.id.tv_man_name, "field 'tvManName'");
		target.tvManName = finder.castView(view, R.id.tv_man_name, "field 'tvManName'");
		view = finder.findRequiredView(source, R.id.tv_man_phone, "field 'tvManPhone'");
		target.tvManPhone = finder.castView(view, R.id.tv_man_phone, "field 'tvManPhone'");
		// The wx and qq fields are bound the same way as phone, because bindPosition recolours all
		// three for both people.
		view = finder.findRequiredView(source, R.id.tv_man_wx, "field 'tvManWx'");
		target.tvManWx = finder.castView(view, R.id.tv_man_wx, "field 'tvManWx'");
		view = finder.findRequiredView(source, R.id.tv_man_qq, "field 'tvManQq'");
		target.tvManQq = finder.castView(view, R.id.tv_man_qq, "field 'tvManQq'");
		view = finder.findRequiredView(source, R.id.tv_woman_name, "field 'tvWomanName'");
		target.tvWomanName = finder.castView(view, R.id.tv_woman_name, "field 'tvWomanName'");
		view = finder.findRequiredView(source, R.id.tv_woman_phone, "field 'tvWomanPhone'");
		target.tvWomanPhone = finder.castView(view, R.id.tv_woman_phone, "field 'tvWomanPhone'");
		view = finder.findRequiredView(source, R.id.tv_woman_wx, "field 'tvWomanWx'");
		target.tvWomanWx = finder.castView(view, R.id.tv_woman_wx, "field 'tvWomanWx'");
		view = finder.findRequiredView(source, R.id.tv_woman_qq, "field 'tvWomanQq'");
		target.tvWomanQq = finder.castView(view, R.id.tv_woman_qq, "field 'tvWomanQq'");
		// The last four fields hold the origin text and staff names, which are only shown, never
		// recoloured.
		view = finder.findRequiredView(source, R.id.tv_qd_from, "field 'tvQdFrom'");
		target.tvQdFrom = finder.castView(view, R.id.tv_qd_from, "field 'tvQdFrom'");
		view = finder.findRequiredView(source, R.id.tv_push_man, "field 'tvPushMan'");
		target.tvPushMan = finder.castView(view, R.id.tv_push_man, "field 'tvPushMan'");
		view = finder.findRequiredView(source, R.id.tv_net_sale, "field 'tvNetSale'");
		target.tvNetSale = finder.castView(view, R.id.tv_net_sale, "field 'tvNetSale'");
		view = finder.findRequiredView(source, R.id.tv_yao_yue_man, "field 'tvYaoYueMan'");
		target.tvYaoYueMan = finder.castView(view, R.id.tv_yao_yue_man, "field 'tvYaoYueMan'");
		view = finder.findRequiredView(source, R.id.tv_yu_yue_man, "field 'tvYuYueMan'");
		target.tvYuYueMan = finder.castView(view, R.id.tv_yu_yue_man, "field 'tvYuYueMan'");
	}

	@Override
	public void unbind(T target) {
		// The same fifteen fields as bind are cleared, in the same order, so none keeps a view
		// reference.
		target.tvOrderNumber = null;
		target.tvTime = null;
		target.tvManName = null;
		target.tvManPhone = null;
		target.tvManWx = null;
		target.tvManQq = null;
		target.tvWomanName = null;
		target.tvWomanPhone = null;
		target.tvWomanWx = null;
		target.tvWomanQq = null;
		target.tvQdFrom = null;
		target.tvPushMan = null;
		target.tvNetSale = null;
		target.tvYaoYueMan = null;
		target.tvYuYueMan = null;
	}
}
