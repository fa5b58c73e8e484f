/*
 * Connects the eleven views that ComboPriceChangeActivity uses to its fields by id, casting each
 * one to the field's declared type, and clears them all on unbind.
 */
package net.jaltemex.xcg.ui.activity.product;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class ComboPriceChangeActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.product.ComboPriceChangeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws with the quoted field name when the layout has no view with that id, so a
   * missing id fails during onCreate and not later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
    view = finder.findRequiredView(source, R.id.tv_order_pay_for_key, "field 'tvOrderPayForKey'");
    target.tvOrderPayForKey = finder.castView(view, R.id.tv_order_pay_for_key, "field 'tvOrderPayForKey'");
    view = finder.findRequiredView(source, R.id.tv_combo_name, "field 'tvComboName'");
    target.tvComboName = finder.castView(view, R.id.tv_combo_name, "field 'tvComboName'");
    // tvComboChangePrice is declared as an EditText in the activity, so castView converts this
    // view to EditText despite the tv prefix; the layout view at this id must be one.
    view = finder.findRequiredView(source, R.id.tv_combo_change_price, "field 'tvComboChangePrice'");
    target.tvComboChangePrice = finder.castView(view, R.id.tv_combo_change_price, "field 'tvComboChangePrice'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'etMessage'");
    target.etMessage = finder.castView(view, R.id.et_message, "field 'etMessage'");
    view = finder.findRequiredView(source, R.id.ll_combo_price_do, "field 'llComboPriceDo'");
    target.llComboPriceDo = finder.castView(view, R.id.ll_combo_price_do, "field 'llComboPriceDo'");
    view = finder.findRequiredView(source, R.id.ll_combo_price_change_detail, "field 'llComboPriceChangeDetail'");
    target.llComboPriceChangeDetail = finder.castView(view, R.id.ll_combo_price_change_detail, "field 'llComboPriceChangeDetail'");
    view = finder.findRequiredView(source, R.id.ll_combo_price_change, "field 'llComboPriceChange'");
    target.llComboPriceChange = finder.castView(view, R.id.ll_combo_price_change, "field 'llComboPriceChange'");
    // btnAuth and llComboPriceDo get their click listeners in the activity's initView, which runs
    // after this bind.
    view = finder.findRequiredView(source, R.id.btn_auth, "field 'btnAuth'");
    target.btnAuth = finder.castView(view, R.id.btn_auth, "field 'btnAuth'");
    view = finder.findRequiredView(source, R.id.iv_1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv_1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
  }

  /**
   * Resets all eleven fields to null; bind has to run again before the activity touches any of
   * them.
   */
  @Override public void unbind(T target) {
    target.actionBar = null;
    target.tvOrderPayForKey = null;
    target.tvComboName = null;
    target.tvComboChangePrice = null;
    target.etMessage = null;
    target.llComboPriceDo = null;
    target.llComboPriceChangeDetail = null;
    target.llComboPriceChange = null;
    target.btnAuth = null;
    target.iv1 = null;
    target.mTvCreateTime = null;
  }
}
