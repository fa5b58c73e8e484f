/*
 * Connects a card holder to the 28 views inside its inflated item layout: for each field it finds
 * the view with the matching resource ID in source, casts it to the field's declared type and
 * stores it, and unbind nulls the same 28 fields. CardViewHolder's constructor runs this binding
 * through ButterKnife.bind once per inflated item, so a recycled holder keeps these view
 * references and only the text, backgrounds and listeners that bindPosition writes into them
 * change. The activity's adapter then reads and writes only these fields when it fills a card.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class PhotoScheduActivity$Inadapter$CardViewHolder$$ViewBinder<T extends PhotoScheduActivity.Inadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines first finds the view, failing if
    // the ID is absent from source, and then casts it to the type of the field it is stored in.
    View view;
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
    // llCall, llOrderBody and llDo are layout containers rather than text views; castView gives
    // each one the type of its field, so the field's declaration decides the cast.
    view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall'");
    target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'");
    view = finder.findRequiredView(source, R.id.tv_photoDate, "field 'tvPhotoDate'");
    target.tvPhotoDate = finder.castView(view, R.id.tv_photoDate, "field 'tvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_dress_primary_date, "field 'tvDressPrimaryDate'");
    target.tvDressPrimaryDate = finder.castView(view, R.id.tv_dress_primary_date, "field 'tvDressPrimaryDate'");
    view = finder.findRequiredView(source, R.id.tv_photography, "field 'tvPhotography'");
    target.tvPhotography = finder.castView(view, R.id.tv_photography, "field 'tvPhotography'");
    view = finder.findRequiredView(source, R.id.tv_photography_finish_time, "field 'tvPhotographyFinishTime'");
    target.tvPhotographyFinishTime = finder.castView(view, R.id.tv_photography_finish_time, "field 'tvPhotographyFinishTime'");
    view = finder.findRequiredView(source, R.id.tv_dressing, "field 'tvDressing'");
    target.tvDressing = finder.castView(view, R.id.tv_dressing, "field 'tvDressing'");
    view = finder.findRequiredView(source, R.id.tv_dressing_finish_time, "field 'tvDressingFinishTime'");
    target.tvDressingFinishTime = finder.castView(view, R.id.tv_dressing_finish_time, "field 'tvDressingFinishTime'");
    view = finder.findRequiredView(source, R.id.tv_photography_assistant, "field 'tvPhotographyAssistant'");
    target.tvPhotographyAssistant = finder.castView(view, R.id.tv_photography_assistant, "field 'tvPhotographyAssistant'");
    view = finder.findRequiredView(source, R.id.tv_dressing_assistant, "field 'tvDressingAssistant'");
    target.tvDressingAssistant = finder.castView(view, R.id.tv_dressing_assistant, "field 'tvDressingAssistant'");
    view = finder.findRequiredView(source, R.id.tv_role17_name, "field 'tvRole17Name'");
    target.tvRole17Name = finder.castView(view, R.id.tv_role17_name, "field 'tvRole17Name'");
    view = finder.findRequiredView(source, R.id.tv_role16_name, "field 'tvRole16Name'");
    target.tvRole16Name = finder.castView(view, R.id.tv_role16_name, "field 'tvRole16Name'");
    view = finder.findRequiredView(source, R.id.tv_dress_master, "field 'tvDressMaster'");
    target.tvDressMaster = finder.castView(view, R.id.tv_dress_master, "field 'tvDressMaster'");
    view = finder.findRequiredView(source, R.id.tv_last_watch, "field 'tvLastWatch'");
    target.tvLastWatch = finder.castView(view, R.id.tv_last_watch, "field 'tvLastWatch'");
    view = finder.findRequiredView(source, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
    target.tvTaoxiName = finder.castView(view, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
    view = finder.findRequiredView(source, R.id.tv_taoxi_price, "field 'tvTaoxiPrice'");
    target.tvTaoxiPrice = finder.castView(view, R.id.tv_taoxi_price, "field 'tvTaoxiPrice'");
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
    target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
    // tv_1, tv_2 and tv_3 become the three action buttons whose current text the activity hands to
    // its AdapterCallBack as the label, so they must be bound before any card can dispatch a tap.
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.ll_do, "field 'llDo'");
    target.llDo = finder.castView(view, R.id.ll_do, "field 'llDo'");
    // The field name differs from the ID name here; only the ID takes part in the lookup, and the
    // quoted text is descriptive only.
    view = finder.findRequiredView(source, R.id.tv_4, "field 'mTv4'");
    target.mTv4 = finder.castView(view, R.id.tv_4, "field 'mTv4'");
    view = finder.findRequiredView(source, R.id.tv_dress_shop_time, "field 'mTvDressShopTime'");
    target.mTvDressShopTime = finder.castView(view, R.id.tv_dress_shop_time, "field 'mTvDressShopTime'");
    view = finder.findRequiredView(source, R.id.tv_special_remark, "field 'mTvSpecialRemark'");
    target.mTvSpecialRemark = finder.castView(view, R.id.tv_special_remark, "field 'mTvSpecialRemark'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here in the same order, so after unbinding the holder no
    // longer references any of its card views.
    target.tvOrderNumber = null;
    target.tvServicestime = null;
    target.tvTakeCount = null;
    target.tvStatus = null;
    target.tvOrderName = null;
    target.llCall = null;
    target.tvPhotoDate = null;
    target.tvDressPrimaryDate = null;
    target.tvPhotography = null;
    target.tvPhotographyFinishTime = null;
    target.tvDressing = null;
    target.tvDressingFinishTime = null;
    target.tvPhotographyAssistant = null;
    target.tvDressingAssistant = null;
    target.tvRole17Name = null;
    target.tvRole16Name = null;
    target.tvDressMaster = null;
    target.tvLastWatch = null;
    target.tvTaoxiName = null;
    target.tvTaoxiPrice = null;
    target.llOrderBody = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.llDo = null;
    target.mTv4 = null;
    target.mTvDressShopTime = null;
    target.mTvSpecialRemark = null;
  }
}
