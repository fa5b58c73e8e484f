/*
 * Connects the views of one payment-history row to a CardViewHolder. bind finds each id inside the
 * row view and casts it to the holder field's type, and unbind nulls the same fields. The holder's
 * constructor runs bind on its inflated row, so every row layout must contain all thirteen ids.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class PhotoPayforActivity$HistoryInadapter$CardViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.PhotoPayforActivity.HistoryInadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * A missing or wrongly typed view stops bind with the quoted field description, so a layout
   * mismatch surfaces when a holder is created rather than when a row is filled.
   */
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_year, "field 'mTvYear'");
    target.mTvYear = finder.castView(view, R.id.tv_year, "field 'mTvYear'");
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
    view = finder.findRequiredView(source, R.id.tv_pay_lei_xing, "field 'mTvPayLeixing'");
    target.mTvPayLeixing = finder.castView(view, R.id.tv_pay_lei_xing, "field 'mTvPayLeixing'");
    // Here the id and the field name differ. The description string names the field, so a failure
    // message points at mTvPayfoykey and not at the id; the same is true for iv_pay_card and
    // mIvCard below.
    view = finder.findRequiredView(source, R.id.tv_pay_code, "field 'mTvPayfoykey'");
    target.mTvPayfoykey = finder.castView(view, R.id.tv_pay_code, "field 'mTvPayfoykey'");
    view = finder.findRequiredView(source, R.id.iv_pay_card, "field 'mIvCard'");
    target.mIvCard = finder.castView(view, R.id.iv_pay_card, "field 'mIvCard'");
    view = finder.findRequiredView(source, R.id.tv_pay_lei_bie, "field 'mTvPayleibie'");
    target.mTvPayleibie = finder.castView(view, R.id.tv_pay_lei_bie, "field 'mTvPayleibie'");
  }

  /**
   * Nulls each field set by bind, in the same order.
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
    target.mTvPayLeixing = null;
    target.mTvPayfoykey = null;
    target.mIvCard = null;
    target.mTvPayleibie = null;
  }
}
