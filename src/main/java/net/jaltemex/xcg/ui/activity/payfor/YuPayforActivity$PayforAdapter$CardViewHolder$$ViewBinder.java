/*
 * Binds the nine text views of one payment-record row to a CardViewHolder and clears them again in
 * unbind. The source is the row's inflated item view, so ids are looked up only inside that row
 * layout. Every view is required: a missing id, or a view that is not a TextView, makes the bind
 * fail with the quoted field name in the message. The holder's constructor runs this binding, so
 * each holder has all fields set before bindPosition writes record text into them.
 */
package net.jaltemex.xcg.ui.activity.payfor;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class YuPayforActivity$PayforAdapter$CardViewHolder$$ViewBinder<T extends YuPayforActivity.PayforAdapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * One holder exists per recycled row, so this runs once per inflated item view, not once per
   * bound position.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_payfor_time, "field 'mTvPayforTime'");
    target.mTvPayforTime = (TextView) finder.castView(view, R.id.tv_payfor_time, "field 'mTvPayforTime'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.tv_man_name, "field 'mTvManName'");
    target.mTvManName = (TextView) finder.castView(view, R.id.tv_man_name, "field 'mTvManName'");
    view = finder.findRequiredView(source, R.id.tv_woman_name, "field 'mTvWomanName'");
    target.mTvWomanName = (TextView) finder.castView(view, R.id.tv_woman_name, "field 'mTvWomanName'");
    view = finder.findRequiredView(source, R.id.tv_man_phone, "field 'mTvManPhone'");
    target.mTvManPhone = (TextView) finder.castView(view, R.id.tv_man_phone, "field 'mTvManPhone'");
    view = finder.findRequiredView(source, R.id.tv_woman_phone, "field 'mTvWomanPhone'");
    target.mTvWomanPhone = (TextView) finder.castView(view, R.id.tv_woman_phone, "field 'mTvWomanPhone'");
    view = finder.findRequiredView(source, R.id.tv_income_man, "field 'mTvIncomeMan'");
    target.mTvIncomeMan = (TextView) finder.castView(view, R.id.tv_income_man, "field 'mTvIncomeMan'");
    view = finder.findRequiredView(source, R.id.tv_customer_phone, "field 'mTvCustomerPhone'");
    target.mTvCustomerPhone = (TextView) finder.castView(view, R.id.tv_customer_phone, "field 'mTvCustomerPhone'");
    // This view later shows whether the record's isgl value equals 1.
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'mTvOrderStatus'");
    target.mTvOrderStatus = (TextView) finder.castView(view, R.id.tv_order_status, "field 'mTvOrderStatus'");
  }

  /**
   * Mirrors bind field for field; any field added to bind should also be nulled here.
   */
  @Override public void unbind(T target) {
    target.mTvPayforTime = null;
    target.mTvMoney = null;
    target.mTvManName = null;
    target.mTvWomanName = null;
    target.mTvManPhone = null;
    target.mTvWomanPhone = null;
    target.mTvIncomeMan = null;
    target.mTvCustomerPhone = null;
    target.mTvOrderStatus = null;
  }
}
