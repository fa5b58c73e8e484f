/*
 * Fills the eleven view fields of one payment-history row holder from the row view it is bound to,
 * and clears them again on unbind. bind finds each id under source, failing with the field
 * description if it is absent, and casts it to the field's declared type. No click handlers are
 * attached, so these rows only display data.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class OnLinePayforActivity$Inadapter$CardViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.OnLinePayforActivity.Inadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups are scoped to source, the row's own view, so an id such as iv_1 that also appears in
    // the activity layout resolves to the row's copy.
    view = finder.findRequiredView(source, R.id.tv_year, "field 'mTvYear'");
    target.mTvYear = finder.castView(view, R.id.tv_year, "field 'mTvYear'");
    view = finder.findRequiredView(source, R.id.iv_1, "field 'mIv1'");
    target.mIv1 = finder.castView(view, R.id.iv_1, "field 'mIv1'");
    view = finder.findRequiredView(source, R.id.rl_header, "field 'mRlHeader'");
    target.mRlHeader = finder.castView(view, R.id.rl_header, "field 'mRlHeader'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_liu_shui_number, "field 'mTvLiuShuiNumber'");
    target.mTvLiuShuiNumber = finder.castView(view, R.id.tv_liu_shui_number, "field 'mTvLiuShuiNumber'");
    view = finder.findRequiredView(source, R.id.tv_pay_man, "field 'mTvPayMan'");
    target.mTvPayMan = finder.castView(view, R.id.tv_pay_man, "field 'mTvPayMan'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.tv_pay_sort, "field 'mTvPaySort'");
    target.mTvPaySort = finder.castView(view, R.id.tv_pay_sort, "field 'mTvPaySort'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'mLl1'");
    target.mLl1 = finder.castView(view, R.id.ll_1, "field 'mLl1'");
  }

  /**
   * Expects a holder that was bound earlier; it only drops the references and leaves the row views
   * as they are.
   */
  @Override
  public void unbind(T target) {
    target.mTvYear = null;
    target.mIv1 = null;
    target.mRlHeader = null;
    target.mTvDate = null;
    target.mTvTime = null;
    target.mTvLiuShuiNumber = null;
    target.mTvPayMan = null;
    target.mTvMoney = null;
    target.mTvPaySort = null;
    target.mTvRemark = null;
    target.mLl1 = null;
  }
}
