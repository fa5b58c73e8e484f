/*
 * Fills the eleven text fields of one list card from its inflated item view and clears them on
 * unbind. CardViewHolder's constructor calls ButterKnife.bind(this, view), which lands here with
 * source being the card's item view. Each id is looked up, cast to the field's type and assigned,
 * and the quoted field name goes into the error if a required view is missing or has the wrong
 * type. Binding happens once per holder, so bindPosition can reuse these fields for every row the
 * holder is recycled into.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class AssetsGetActivity$HomePicAdapter$CardViewHolder$$ViewBinder<T extends AssetsGetActivity.HomePicAdapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups search the card's own view, not the activity, so these ids only need to exist in the
    // item layout.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_servicestime, "field 'mTvServicestime'");
    target.mTvServicestime = finder.castView(view, R.id.tv_servicestime, "field 'mTvServicestime'");
    view = finder.findRequiredView(source, R.id.tv_take_count, "field 'mTvTakeCount'");
    target.mTvTakeCount = finder.castView(view, R.id.tv_take_count, "field 'mTvTakeCount'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_get_man, "field 'mTvGetMan'");
    target.mTvGetMan = finder.castView(view, R.id.tv_get_man, "field 'mTvGetMan'");
    view = finder.findRequiredView(source, R.id.tv_get_department, "field 'mTvGetDepartment'");
    target.mTvGetDepartment = finder.castView(view, R.id.tv_get_department, "field 'mTvGetDepartment'");
    view = finder.findRequiredView(source, R.id.tv_apply_time, "field 'mTvApplyTime'");
    target.mTvApplyTime = finder.castView(view, R.id.tv_apply_time, "field 'mTvApplyTime'");
    view = finder.findRequiredView(source, R.id.tv_out_man, "field 'mTvOutMan'");
    target.mTvOutMan = finder.castView(view, R.id.tv_out_man, "field 'mTvOutMan'");
    view = finder.findRequiredView(source, R.id.tv_out_time, "field 'mTvOutTime'");
    target.mTvOutTime = finder.castView(view, R.id.tv_out_time, "field 'mTvOutTime'");
    view = finder.findRequiredView(source, R.id.tv_assets_detail, "field 'mTvAssetsDetail'");
    target.mTvAssetsDetail = finder.castView(view, R.id.tv_assets_detail, "field 'mTvAssetsDetail'");
    // mTvConfirmGet is the button that bindPosition shows or hides by status, and tv_assets_detail
    // above opens the detail screen; both are bound as plain TextViews.
    view = finder.findRequiredView(source, R.id.tv_confirm_get, "field 'mTvConfirmGet'");
    target.mTvConfirmGet = finder.castView(view, R.id.tv_confirm_get, "field 'mTvConfirmGet'");
  }

  @Override public void unbind(T target) {
    // Mirrors bind field for field, nulling all eleven references to the card's views.
    target.mTvOrderNumber = null;
    target.mTvServicestime = null;
    target.mTvTakeCount = null;
    target.mTvStatus = null;
    target.mTvGetMan = null;
    target.mTvGetDepartment = null;
    target.mTvApplyTime = null;
    target.mTvOutMan = null;
    target.mTvOutTime = null;
    target.mTvAssetsDetail = null;
    target.mTvConfirmGet = null;
  }
}
