/*
 * Binds and clears the row views of the cash-record history list: a year header block followed by
 * the fields of one record. The history adapter's CardViewHolder constructor calls
 * ButterKnife.bind(this, v) with the inflated row as source, which reaches bind here; unbind nulls
 * the same ten fields.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class LinkPrePaymentsActivity$HistoryInadapter$CardViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.LinkPrePaymentsActivity.HistoryInadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated row view, so ids are looked up inside that row only. Any id missing
   * from the row layout makes binding throw while the holder is being created in
   * onCreateViewHolder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_year, "field 'mTvYear'");
    target.mTvYear = (TextView) finder.castView(view, R.id.tv_year, "field 'mTvYear'");
    view = (View) finder.findRequiredView(source, R.id.rl_header, "field 'mRlHeader'");
    // mRlHeader is the block that bindPosition shows or hides for each row to form the year
    // groups.
    target.mRlHeader = (RelativeLayout) finder.castView(view, R.id.rl_header, "field 'mRlHeader'");
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_liu_shui_number, "field 'mTvLiuShuiNumber'");
    target.mTvLiuShuiNumber = (TextView) finder.castView(view, R.id.tv_liu_shui_number, "field 'mTvLiuShuiNumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_pay_man, "field 'mTvPayMan'");
    target.mTvPayMan = (TextView) finder.castView(view, R.id.tv_pay_man, "field 'mTvPayMan'");
    view = (View) finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    view = (View) finder.findRequiredView(source, R.id.tv_pay_sort, "field 'mTvPaySort'");
    target.mTvPaySort = (TextView) finder.castView(view, R.id.tv_pay_sort, "field 'mTvPaySort'");
    view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = (TextView) finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    view = (View) finder.findRequiredView(source, R.id.tv_pay_bank, "field 'mTvPayBank'");
    target.mTvPayBank = (TextView) finder.castView(view, R.id.tv_pay_bank, "field 'mTvPayBank'");
  }

  /**
   * Resets exactly the ten fields that bind sets.
   */
  @Override public void unbind(T target) {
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
