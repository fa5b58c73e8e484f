/*
 * Binds the ten views of one payment-history row into a CardViewHolder and clears them again. bind
 * finds each id inside the row view passed as source and casts it to the holder field's type.
 * unbind nulls the same fields.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class SamplePayforActivity$HistoryInadapter$CardViewHolder$$ViewBinder<T extends SamplePayforActivity.HistoryInadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Here source is the inflated row, so each id is searched only within that row and not across
    // the activity.
    view = finder.findRequiredView(source, R.id.tv_year, "field 'mTvYear'");
    target.mTvYear = finder.castView(view, R.id.tv_year, "field 'mTvYear'");
    view = finder.findRequiredView(source, R.id.rl_header, "field 'mRlHeader'");
    // rl_header is a RelativeLayout; the holder hides or shows it per row.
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
    view = finder.findRequiredView(source, R.id.tv_pay_bank, "field 'mTvPayBank'");
    target.mTvPayBank = finder.castView(view, R.id.tv_pay_bank, "field 'mTvPayBank'");
  }

  /**
   * Releases the row's views by nulling all ten fields that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.mTvYear = null;
    target.mRlHeader = null;
    target.mTvDate = null;
    target.mTvTime = null;
    target.mTvLiuShuiNumber = null;
    target.mTvPayMan = null;
    target.mTvMoney = null;
    target.mTvPaySort = null;
    target.mTvRemark = null;
    target.mTvPayBank = null;
  }
}
