/*
 * Binds and clears the row views of the list of prepayments that can be linked to the order. The
 * list adapter's CardViewHolder constructor passes each inflated row as source to
 * ButterKnife.bind, which reaches bind here, and unbind drops the same eleven references. Each
 * lookup is required, so the row layout must contain every id used.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class LinkPrePaymentsActivity$Inadapter$CardViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.LinkPrePaymentsActivity.Inadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Ids such as tv_man_name, tv_woman_name and tv_get_money_bank also appear in the activity
   * layout. That does not clash, because lookups here start from the row view in source, not from
   * the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_payfor_time, "field 'mTvPayforTime'");
    target.mTvPayforTime = (TextView) finder.castView(view, R.id.tv_payfor_time, "field 'mTvPayforTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_man_name, "field 'mTvManName'");
    target.mTvManName = (TextView) finder.castView(view, R.id.tv_man_name, "field 'mTvManName'");
    view = (View) finder.findRequiredView(source, R.id.tv_man_phone, "field 'mTvManPhone'");
    target.mTvManPhone = (TextView) finder.castView(view, R.id.tv_man_phone, "field 'mTvManPhone'");
    view = (View) finder.findRequiredView(source, R.id.tv_woman_name, "field 'mTvWomanName'");
    target.mTvWomanName = (TextView) finder.castView(view, R.id.tv_woman_name, "field 'mTvWomanName'");
    view = (View) finder.findRequiredView(source, R.id.tv_woman_phone, "field 'mTvWomanPhone'");
    target.mTvWomanPhone = (TextView) finder.castView(view, R.id.tv_woman_phone, "field 'mTvWomanPhone'");
    view = (View) finder.findRequiredView(source, R.id.tv_get_money_bank, "field 'mTvGetMoneyBank'");
    target.mTvGetMoneyBank = (TextView) finder.castView(view, R.id.tv_get_money_bank, "field 'mTvGetMoneyBank'");
    view = (View) finder.findRequiredView(source, R.id.tv_shou_quan_phone, "field 'mTvShouQuanPhone'");
    target.mTvShouQuanPhone = (TextView) finder.castView(view, R.id.tv_shou_quan_phone, "field 'mTvShouQuanPhone'");
    view = (View) finder.findRequiredView(source, R.id.tv_pay_money, "field 'mTvPayMoney'");
    target.mTvPayMoney = (TextView) finder.castView(view, R.id.tv_pay_money, "field 'mTvPayMoney'");
    view = (View) finder.findRequiredView(source, R.id.tv_pay_man, "field 'mTvPayMan'");
    target.mTvPayMan = (TextView) finder.castView(view, R.id.tv_pay_man, "field 'mTvPayMan'");
    view = (View) finder.findRequiredView(source, R.id.tv_serial_number, "field 'mTvSerialNumber'");
    target.mTvSerialNumber = (TextView) finder.castView(view, R.id.tv_serial_number, "field 'mTvSerialNumber'");
    // mTv2 is the row's link action: bindPosition attaches its click listener, so this lookup must
    // succeed for a row to be linkable.
    view = (View) finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
    target.mTv2 = (TextView) finder.castView(view, R.id.tv_2, "field 'mTv2'");
  }

  /**
   * Clears exactly the eleven fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.mTvPayforTime = null;
    target.mTvManName = null;
    target.mTvManPhone = null;
    target.mTvWomanName = null;
    target.mTvWomanPhone = null;
    target.mTvGetMoneyBank = null;
    target.mTvShouQuanPhone = null;
    target.mTvPayMoney = null;
    target.mTvPayMan = null;
    target.mTvSerialNumber = null;
    target.mTv2 = null;
  }
}
