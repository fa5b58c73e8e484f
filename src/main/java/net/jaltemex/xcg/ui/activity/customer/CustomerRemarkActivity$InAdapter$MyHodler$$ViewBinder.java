/*
 * Connects one row view of the remark history list to the eleven fields of InAdapter.MyHodler, and
 * clears them again. bind searches only inside the row passed as source. It casts each view to the
 * field's type and fails with the quoted field name if an id is missing or has another type.
 * unbind nulls the same eleven fields, and the holder must not touch them after that.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class CustomerRemarkActivity$InAdapter$MyHodler$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.customer.CustomerRemarkActivity.InAdapter.MyHodler  > implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_create_man, "field 'tvCreateMan'");
    target.tvCreateMan = finder.castView(view, R.id.tv_create_man, "field 'tvCreateMan'");
    view = finder.findRequiredView(source, R.id.tv_remark_time, "field 'tvRemarkTime'");
    target.tvRemarkTime = finder.castView(view, R.id.tv_remark_time, "field 'tvRemarkTime'");
    view = finder.findRequiredView(source, R.id.tv_gen_jin_type, "field 'tvGenJinType'");
    target.tvGenJinType = finder.castView(view, R.id.tv_gen_jin_type, "field 'tvGenJinType'");
    view = finder.findRequiredView(source, R.id.tv_remind_time, "field 'tvRemindTime'");
    target.tvRemindTime = finder.castView(view, R.id.tv_remind_time, "field 'tvRemindTime'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.rl_finish, "field 'rlFinish'");
    target.rlFinish = finder.castView(view, R.id.rl_finish, "field 'rlFinish'");
    view = finder.findRequiredView(source, R.id.tv_gen_jin, "field 'tvGenJin'");
    target.tvGenJin = finder.castView(view, R.id.tv_gen_jin, "field 'tvGenJin'");
    view = finder.findRequiredView(source, R.id.tv_deal_with_result, "field 'tvDealWithResult'");
    target.tvDealWithResult = finder.castView(view, R.id.tv_deal_with_result, "field 'tvDealWithResult'");
    // The row's recyclerView id is looked up inside the row source, not the activity. It therefore
    // resolves to the row's own nested grid, even though the activity layout binds a view with the
    // same id.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'dragRecyclerView'");
    target.dragRecyclerView = finder.castView(view, R.id.recyclerView, "field 'dragRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.ll_genjin, "field 'mLlGenjin'");
    target.mLlGenjin = finder.castView(view, R.id.ll_genjin, "field 'mLlGenjin'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the fields in the same order bind set them, leaving the holder with no references to
    // the row's child views.
    target.tvCreateMan = null;
    target.tvRemarkTime = null;
    target.tvGenJinType = null;
    target.tvRemindTime = null;
    target.tvRemark = null;
    target.rlFinish = null;
    target.tvGenJin = null;
    target.tvDealWithResult = null;
    target.dragRecyclerView = null;
    target.mTvStatus = null;
    target.mLlGenjin = null;
  }
}
