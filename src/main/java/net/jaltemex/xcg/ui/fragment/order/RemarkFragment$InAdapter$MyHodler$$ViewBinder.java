/*
 * Binds the ten views of a remark list row to the fields of InAdapter.MyHodler: each id is found
 * in source, cast to the field's type and assigned, and unbind clears the same fields. Binding
 * runs from the holder constructor, once per inflated row, so these lookups are not repeated every
 * time a row is rebound.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class RemarkFragment$InAdapter$MyHodler$$ViewBinder<T extends RemarkFragment.InAdapter.MyHodler> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // The row layout reuses the id recyclerView, the same id the fragment binds; the lookup
    // searches only this row's view, so it finds the row's own nested picture grid and stores it
    // as dragRecyclerView.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'dragRecyclerView'");
    target.dragRecyclerView = finder.castView(view, R.id.recyclerView, "field 'dragRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
  }

  /**
   * Nulls the same ten fields that bind assigned, leaving the holder with no view references.
   */
  @Override public void unbind(T target) {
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
  }
}
