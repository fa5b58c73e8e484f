/*
 * Fills the view fields of one TakePhotoActivity order-card holder from its item layout, and
 * clears them again. bind looks up each of the 30 views by resource id inside the source view,
 * casts it to the field's declared type and stores it on the target. unbind sets those same 30
 * fields back to null. Both methods must stay in step with each other and with the @Bind
 * annotations on CardViewHolder: a field annotated there but not assigned here stays null.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class TakePhotoActivity$HomePicAdapter$CardViewHolder$$ViewBinder<T extends TakePhotoActivity.HomePicAdapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Receives the holder as target and its item view as source. The fields are package-private in
   * CardViewHolder, so this class, in the same package, can assign them directly.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup. Each id is found first and then cast in a
    // separate call, so both steps can quote the field description in their error text.
    View view;
    // findRequiredView fails with an error naming the given field when the layout has no view with
    // this id, so every id bound here must exist in the item layout.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_servicestime, "field 'mTvServicetime'");
    target.mTvServicetime = finder.castView(view, R.id.tv_servicestime, "field 'mTvServicetime'");
    view = finder.findRequiredView(source, R.id.tv_take_count, "field 'mTvTakeCount'");
    target.mTvTakeCount = finder.castView(view, R.id.tv_take_count, "field 'mTvTakeCount'");
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'mTvOrderName'");
    target.mTvOrderName = finder.castView(view, R.id.tv_order_name, "field 'mTvOrderName'");
    view = finder.findRequiredView(source, R.id.tv_photoDate, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = finder.castView(view, R.id.tv_photoDate, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_dress_primary_date, "field 'mTvDressPrimaryDate'");
    target.mTvDressPrimaryDate = finder.castView(view, R.id.tv_dress_primary_date, "field 'mTvDressPrimaryDate'");
    view = finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
    target.mTvPhotography = finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
    view = finder.findRequiredView(source, R.id.tv_photography_assistant, "field 'mTvPhotographyAssistant'");
    target.mTvPhotographyAssistant = finder.castView(view, R.id.tv_photography_assistant, "field 'mTvPhotographyAssistant'");
    view = finder.findRequiredView(source, R.id.tv_dressing, "field 'mTvDressing'");
    target.mTvDressing = finder.castView(view, R.id.tv_dressing, "field 'mTvDressing'");
    view = finder.findRequiredView(source, R.id.tv_dressing_assistant, "field 'mTvDressingAssistant'");
    target.mTvDressingAssistant = finder.castView(view, R.id.tv_dressing_assistant, "field 'mTvDressingAssistant'");
    view = finder.findRequiredView(source, R.id.tv_dress_master, "field 'mTvDressMaster'");
    target.mTvDressMaster = finder.castView(view, R.id.tv_dress_master, "field 'mTvDressMaster'");
    view = finder.findRequiredView(source, R.id.tv_last_watch, "field 'mTvLastWatch'");
    target.mTvLastWatch = finder.castView(view, R.id.tv_last_watch, "field 'mTvLastWatch'");
    view = finder.findRequiredView(source, R.id.tv_taoxi_name, "field 'mTvTaoxiName'");
    target.mTvTaoxiName = finder.castView(view, R.id.tv_taoxi_name, "field 'mTvTaoxiName'");
    view = finder.findRequiredView(source, R.id.tv_taoxi_price, "field 'mTvTaoxiPrice'");
    target.mTvTaoxiPrice = finder.castView(view, R.id.tv_taoxi_price, "field 'mTvTaoxiPrice'");
    // The ll_ ids are cast to LinearLayout to match their field types. castView reports any
    // mismatch between the found view and the field type using the same description.
    view = finder.findRequiredView(source, R.id.ll_finish, "field 'mLlFinish'");
    target.mLlFinish = finder.castView(view, R.id.ll_finish, "field 'mLlFinish'");
    view = finder.findRequiredView(source, R.id.ll_call, "field 'mLlCall'");
    target.mLlCall = finder.castView(view, R.id.ll_call, "field 'mLlCall'");
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    view = finder.findRequiredView(source, R.id.ll_do, "field 'mLlDo'");
    target.mLlDo = finder.castView(view, R.id.ll_do, "field 'mLlDo'");
    view = finder.findRequiredView(source, R.id.tv_select_dress, "field 'mTvSelectDress'");
    target.mTvSelectDress = finder.castView(view, R.id.tv_select_dress, "field 'mTvSelectDress'");
    // This is the only ImageView bound here; bindPosition swaps its drawable according to the
    // order's completion flags.
    view = finder.findRequiredView(source, R.id.iv_finish_status, "field 'mIvFinishStatus'");
    target.mIvFinishStatus = finder.castView(view, R.id.iv_finish_status, "field 'mIvFinishStatus'");
    view = finder.findRequiredView(source, R.id.tv_select_shu_ma, "field 'mTvSelectShuma'");
    target.mTvSelectShuma = finder.castView(view, R.id.tv_select_shu_ma, "field 'mTvSelectShuma'");
    view = finder.findRequiredView(source, R.id.tv_make, "field 'mTvMake'");
    target.mTvMake = finder.castView(view, R.id.tv_make, "field 'mTvMake'");
    view = finder.findRequiredView(source, R.id.tv_dress_shop_time, "field 'mTvDressShopTime'");
    target.mTvDressShopTime = finder.castView(view, R.id.tv_dress_shop_time, "field 'mTvDressShopTime'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'mTvCode'");
    target.mTvCode = finder.castView(view, R.id.tv_code, "field 'mTvCode'");
    view = finder.findRequiredView(source, R.id.tv_lifu_time, "field 'mTvLifuTime'");
    target.mTvLifuTime = finder.castView(view, R.id.tv_lifu_time, "field 'mTvLifuTime'");
    view = finder.findRequiredView(source, R.id.tv_lifu, "field 'mTvLifu'");
    target.mTvLifu = finder.castView(view, R.id.tv_lifu, "field 'mTvLifu'");
    // The field name does not follow the id text here, so the description quotes the field name
    // rather than the id.
    view = finder.findRequiredView(source, R.id.tv_order_speed, "field 'mOrderSpeed'");
    target.mOrderSpeed = finder.castView(view, R.id.tv_order_speed, "field 'mOrderSpeed'");
    view = finder.findRequiredView(source, R.id.ll_special_remark, "field 'mLlSpecialRemark'");
    target.mLlSpecialRemark = finder.castView(view, R.id.ll_special_remark, "field 'mLlSpecialRemark'");
    view = finder.findRequiredView(source, R.id.tv_special_remark, "field 'mTvSpecialRemark'");
    target.mTvSpecialRemark = finder.castView(view, R.id.tv_special_remark, "field 'mTvSpecialRemark'");
  }

  @Override
  public void unbind(T target) {
    target.mTvOrderNumber = null;
    target.mTvStatus = null;
    target.mTvServicetime = null;
    target.mTvTakeCount = null;
    target.mTvOrderName = null;
    target.mTvPhotoDate = null;
    target.mTvDressPrimaryDate = null;
    target.mTvPhotography = null;
    target.mTvPhotographyAssistant = null;
    target.mTvDressing = null;
    target.mTvDressingAssistant = null;
    target.mTvDressMaster = null;
    target.mTvLastWatch = null;
    target.mTvTaoxiName = null;
    target.mTvTaoxiPrice = null;
    target.mLlFinish = null;
    target.mLlCall = null;
    target.mLlOrderBody = null;
    target.mLlDo = null;
    target.mTvSelectDress = null;
    target.mIvFinishStatus = null;
    target.mTvSelectShuma = null;
    target.mTvMake = null;
    target.mTvDressShopTime = null;
    target.mTvCode = null;
    target.mTvLifuTime = null;
    target.mTvLifu = null;
    target.mOrderSpeed = null;
    target.mLlSpecialRemark = null;
    target.mTvSpecialRemark = null;
  }
}
