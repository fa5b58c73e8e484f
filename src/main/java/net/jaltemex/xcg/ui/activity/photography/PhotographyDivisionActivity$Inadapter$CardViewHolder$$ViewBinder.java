/*
 * Binds the views of one order card to the fields of a CardViewHolder and later releases them.
 * bind looks up each view by its resource id under the given source, casts it to the type of the
 * matching field and stores it there. unbind sets that same set of fields back to null. Both
 * methods walk the same fields in the same order, so a view added to the holder needs a line in
 * each method.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

/**
 * The type bound lets one binder serve CardViewHolder or any subclass of it, because it only
 * touches fields declared on CardViewHolder.
 */
public class PhotographyDivisionActivity$Inadapter$CardViewHolder$$ViewBinder<T extends PhotographyDivisionActivity.Inadapter.CardViewHolder> implements
		ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup because each view is only needed between its find
		// and its cast.
		View view;
		// Each pair of lines finds the view first and then casts and stores it, so the description
		// string in both calls has to name the same field for error messages to line up.
		view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
		target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
		view = finder.findRequiredView(source, R.id.tv_servicestime, "field 'tvServicestime'");
		target.tvServicestime = finder.castView(view, R.id.tv_servicestime, "field 'tvServicestime'");
		view = finder.findRequiredView(source, R.id.tv_take_count, "field 'tvTakeCount'");
		target.tvTakeCount = finder.castView(view, R.id.tv_take_count, "field 'tvTakeCount'");
		view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
		target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
		view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'");
		target.tvOrderName = finder.castView(view, R.id.tv_order_name, "field 'tvOrderName'");
		view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall'");
		target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'");
		view = finder.findRequiredView(source, R.id.tv_photoDate, "field 'tvPhotoDate'");
		target.tvPhotoDate = finder.castView(view, R.id.tv_photoDate, "field 'tvPhotoDate'");
		view = finder.findRequiredView(source, R.id.tv_dress_primary_date, "field 'tvDressPrimaryDate'");
		target.tvDressPrimaryDate = finder.castView(view, R.id.tv_dress_primary_date, "field 'tvDressPrimaryDate'");
		view = finder.findRequiredView(source, R.id.tv_last_watch, "field 'tvLastWatch'");
		target.tvLastWatch = finder.castView(view, R.id.tv_last_watch, "field 'tvLastWatch'");
		view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
		target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
		view = finder.findRequiredView(source, R.id.sp_photography, "field 'spPhotography'");
		target.spPhotography = finder.castView(view, R.id.sp_photography, "field 'spPhotography'");
		view = finder.findRequiredView(source, R.id.iv_role1, "field 'ivRole1'");
		target.ivRole1 = finder.castView(view, R.id.iv_role1, "field 'ivRole1'");
		view = finder.findRequiredView(source, R.id.rl_shoot_man, "field 'rlShootMan'");
		target.rlShootMan = finder.castView(view, R.id.rl_shoot_man, "field 'rlShootMan'");
		view = finder.findRequiredView(source, R.id.sp_photography_assistant, "field 'spPhotographyAssistant'");
		target.spPhotographyAssistant = finder.castView(view, R.id.sp_photography_assistant, "field 'spPhotographyAssistant'");
		view = finder.findRequiredView(source, R.id.sp_makeup_artist, "field 'spMakeupArtist'");
		target.spMakeupArtist = finder.castView(view, R.id.sp_makeup_artist, "field 'spMakeupArtist'");
		view = finder.findRequiredView(source, R.id.iv_role2, "field 'ivRole2'");
		target.ivRole2 = finder.castView(view, R.id.iv_role2, "field 'ivRole2'");
		view = finder.findRequiredView(source, R.id.rl_dress_man, "field 'rlDressMan'");
		target.rlDressMan = finder.castView(view, R.id.rl_dress_man, "field 'rlDressMan'");
		view = finder.findRequiredView(source, R.id.sp_makeup_artist_assistant, "field 'spMakeupArtistAssistant'");
		target.spMakeupArtistAssistant = finder.castView(view, R.id.sp_makeup_artist_assistant, "field 'spMakeupArtistAssistant'");
		view = finder.findRequiredView(source, R.id.sp_edit_man, "field 'spEditMan'");
		target.spEditMan = finder.castView(view, R.id.sp_edit_man, "field 'spEditMan'");
		view = finder.findRequiredView(source, R.id.sp_shoot_man, "field 'spShootMan'");
		target.spShootMan = finder.castView(view, R.id.sp_shoot_man, "field 'spShootMan'");
		view = finder.findRequiredView(source, R.id.sp_lure_man, "field 'spLureMan'");
		target.spLureMan = finder.castView(view, R.id.sp_lure_man, "field 'spLureMan'");
		view = finder.findRequiredView(source, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
		target.tvTaoxiName = finder.castView(view, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
		view = finder.findRequiredView(source, R.id.tv_taoxi_price, "field 'tvTaoxiPrice'");
		// tvTaoxiPrice is the last field bound; any new @Bind field on the holder belongs after
		// the matching pair here and in unbind.
		target.tvTaoxiPrice = finder.castView(view, R.id.tv_taoxi_price, "field 'tvTaoxiPrice'");
	}

	@Override
	public void unbind(T target) {
		target.tvOrderNumber = null;
		target.tvServicestime = null;
		target.tvTakeCount = null;
		target.tvStatus = null;
		target.tvOrderName = null;
		target.llCall = null;
		target.tvPhotoDate = null;
		target.tvDressPrimaryDate = null;
		target.tvLastWatch = null;
		target.llOrderBody = null;
		target.spPhotography = null;
		target.ivRole1 = null;
		target.rlShootMan = null;
		target.spPhotographyAssistant = null;
		target.spMakeupArtist = null;
		target.ivRole2 = null;
		target.rlDressMan = null;
		target.spMakeupArtistAssistant = null;
		target.spEditMan = null;
		target.spShootMan = null;
		target.spLureMan = null;
		target.tvTaoxiName = null;
		target.tvTaoxiPrice = null;
	}
}
