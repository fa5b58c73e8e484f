/*
 * Connects each field of OrderTuiOrdeDetailActivity to its view in the inflated layout, and hooks
 * three of those views to the activity's single onClick handler. bind looks up every id once,
 * casts it to the field's declared type and stores it on the target; unbind nulls those same
 * fields again. The activity calls bind right after setContentView, so each id has to exist in
 * that layout by then. unbind runs from onDestroy, and after it any access to a bound field sees
 * null.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.xcg.R;

/**
 * ButterKnife finds this binder by the activity's class name plus the $$ViewBinder suffix. The
 * generic bound lets subclasses of the activity reuse the same bindings.
 */
public class OrderTuiOrdeDetailActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.OrderTuiOrdeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It matters only where a listener is attached, because
    // the listener must go on the view found just before it.
    View view;
    // findRequiredView throws with the given description if the id is missing, so a layout without
    // any of these ids fails at bind time instead of leaving a null field. castView fails the same
    // way when the view is not the field's type, for example if action_bar were not an
    // ActionBarView.
    view = finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
    target.mActionBar = finder.castView(view, R.id.action_bar, "field 'mActionBar'");
    view = finder.findRequiredView(source, R.id.tv_order_pay_for_key, "field 'mTvOrderPayForKey'");
    target.mTvOrderPayForKey = finder.castView(view, R.id.tv_order_pay_for_key, "field 'mTvOrderPayForKey'");
    view = finder.findRequiredView(source, R.id.tv_ok_date, "field 'mTvOkDate'");
    target.mTvOkDate = finder.castView(view, R.id.tv_ok_date, "field 'mTvOkDate'");
    view = finder.findRequiredView(source, R.id.tv_mname, "field 'mTvMname'");
    target.mTvMname = finder.castView(view, R.id.tv_mname, "field 'mTvMname'");
    view = finder.findRequiredView(source, R.id.tv_mphone, "field 'mTvMphone'");
    target.mTvMphone = finder.castView(view, R.id.tv_mphone, "field 'mTvMphone'");
    view = finder.findRequiredView(source, R.id.tv_wname, "field 'mTvWname'");
    target.mTvWname = finder.castView(view, R.id.tv_wname, "field 'mTvWname'");
    view = finder.findRequiredView(source, R.id.tv_wphone, "field 'mTvWphone'");
    target.mTvWphone = finder.castView(view, R.id.tv_wphone, "field 'mTvWphone'");
    view = finder.findRequiredView(source, R.id.tv_book_name, "field 'mTvBookName'");
    target.mTvBookName = finder.castView(view, R.id.tv_book_name, "field 'mTvBookName'");
    view = finder.findRequiredView(source, R.id.tv_inivte_man, "field 'mTvInivteMan'");
    target.mTvInivteMan = finder.castView(view, R.id.tv_inivte_man, "field 'mTvInivteMan'");
    view = finder.findRequiredView(source, R.id.tv_sample_man, "field 'mTvSampleMan'");
    target.mTvSampleMan = finder.castView(view, R.id.tv_sample_man, "field 'mTvSampleMan'");
    view = finder.findRequiredView(source, R.id.tv_sample_time, "field 'mTvSampleTime'");
    target.mTvSampleTime = finder.castView(view, R.id.tv_sample_time, "field 'mTvSampleTime'");
    view = finder.findRequiredView(source, R.id.tv_combo_get, "field 'mTvComboGet'");
    target.mTvComboGet = finder.castView(view, R.id.tv_combo_get, "field 'mTvComboGet'");
    view = finder.findRequiredView(source, R.id.tv_combo_geted, "field 'mTvComboGeted'");
    target.mTvComboGeted = finder.castView(view, R.id.tv_combo_geted, "field 'mTvComboGeted'");
    view = finder.findRequiredView(source, R.id.tv_two_sale, "field 'mTvTwoSale'");
    target.mTvTwoSale = finder.castView(view, R.id.tv_two_sale, "field 'mTvTwoSale'");
    view = finder.findRequiredView(source, R.id.tv_two_sale_get, "field 'mTvTwoSaleGet'");
    target.mTvTwoSaleGet = finder.castView(view, R.id.tv_two_sale_get, "field 'mTvTwoSaleGet'");
    view = finder.findRequiredView(source, R.id.tv_apply_man, "field 'mTvApplyMan'");
    target.mTvApplyMan = finder.castView(view, R.id.tv_apply_man, "field 'mTvApplyMan'");
    view = finder.findRequiredView(source, R.id.tv_apply_date, "field 'mTvApplyDate'");
    target.mTvApplyDate = finder.castView(view, R.id.tv_apply_date, "field 'mTvApplyDate'");
    view = finder.findRequiredView(source, R.id.tv_tui_type, "field 'mTvTuiType'");
    target.mTvTuiType = finder.castView(view, R.id.tv_tui_type, "field 'mTvTuiType'");
    view = finder.findRequiredView(source, R.id.tv_tui_sort, "field 'mTvTuiSort'");
    target.mTvTuiSort = finder.castView(view, R.id.tv_tui_sort, "field 'mTvTuiSort'");
    view = finder.findRequiredView(source, R.id.tv_tui_man, "field 'mTvTuiMan'");
    target.mTvTuiMan = finder.castView(view, R.id.tv_tui_man, "field 'mTvTuiMan'");
    view = finder.findRequiredView(source, R.id.tv_tui_jie_duan, "field 'mTvTuiJieDuan'");
    target.mTvTuiJieDuan = finder.castView(view, R.id.tv_tui_jie_duan, "field 'mTvTuiJieDuan'");
    view = finder.findRequiredView(source, R.id.tv_tui_price, "field 'mTvTuiPrice'");
    target.mTvTuiPrice = finder.castView(view, R.id.tv_tui_price, "field 'mTvTuiPrice'");
    view = finder.findRequiredView(source, R.id.tv_tui_price_man, "field 'mTvTuiPriceMan'");
    target.mTvTuiPriceMan = finder.castView(view, R.id.tv_tui_price_man, "field 'mTvTuiPriceMan'");
    view = finder.findRequiredView(source, R.id.tv_get_price_card, "field 'mTvGetPriceCard'");
    target.mTvGetPriceCard = finder.castView(view, R.id.tv_get_price_card, "field 'mTvGetPriceCard'");
    view = finder.findRequiredView(source, R.id.tv_get_price_man_bank, "field 'mTvGetPriceManBank'");
    target.mTvGetPriceManBank = finder.castView(view, R.id.tv_get_price_man_bank, "field 'mTvGetPriceManBank'");
    view = finder.findRequiredView(source, R.id.tv_tui_reason, "field 'mTvTuiReason'");
    target.mTvTuiReason = finder.castView(view, R.id.tv_tui_reason, "field 'mTvTuiReason'");
    // The description names both the field and the method, so an error message shows that this
    // view is needed for the click binding as well as the field.
    view = finder.findRequiredView(source, R.id.tv_ze_ren_man, "field 'mTvZeRenMan' and method 'onClick'");
    target.mTvZeRenMan = finder.castView(view, R.id.tv_ze_ren_man, "field 'mTvZeRenMan'");
    // The debouncing listener drops a second click that arrives before it re-enables itself. This
    // keeps a double tap from opening the employee picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every click on the three listened views goes to the same onClick, which tells them apart
        // by view id. A new clickable view therefore needs a case there as well as a listener
        // here.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    // Refuse and agree each start a network submission. Debouncing keeps one tap from sending two
    // posts before the loading dialog appears.
    view = finder.findRequiredView(source, R.id.tv_refuse, "field 'mTvRefuse' and method 'onClick'");
    target.mTvRefuse = finder.castView(view, R.id.tv_refuse, "field 'mTvRefuse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Agree is bound the same way as refuse. Only the view id that reaches onClick differs, and
    // that id picks status "1" instead of "2".
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree' and method 'onClick'");
    target.mTvAgree = finder.castView(view, R.id.tv_agree, "field 'mTvAgree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The rest of the views are bound as fields only. The activity changes their visibility or
    // text but never handles clicks on them.
    view = finder.findRequiredView(source, R.id.ll_do, "field 'mLlDo'");
    target.mLlDo = finder.castView(view, R.id.ll_do, "field 'mLlDo'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'mIvArrow'");
    target.mIvArrow = finder.castView(view, R.id.iv_arrow, "field 'mIvArrow'");
    view = finder.findRequiredView(source, R.id.ll_status, "field 'mLlStatus'");
    target.mLlStatus = finder.castView(view, R.id.ll_status, "field 'mLlStatus'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_two_sale_yuan_get, "field 'mTvTwoSaleYuanGet'");
    target.mTvTwoSaleYuanGet = finder.castView(view, R.id.tv_two_sale_yuan_get, "field 'mTvTwoSaleYuanGet'");
    view = finder.findRequiredView(source, R.id.tv_two_sale_xian_get, "field 'mTvTwoSaleXianGet'");
    target.mTvTwoSaleXianGet = finder.castView(view, R.id.tv_two_sale_xian_get, "field 'mTvTwoSaleXianGet'");
    view = finder.findRequiredView(source, R.id.ll_two_sale, "field 'mLlTwoSale'");
    target.mLlTwoSale = finder.castView(view, R.id.ll_two_sale, "field 'mLlTwoSale'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order, so the activity stops holding
   * views after it is destroyed. A field added to bind must also be cleared here.
   */
  @Override
  public void unbind(T target) {
    // Only references are cleared. The listeners attached in bind stay on their views, which go
    // away together with the activity's view hierarchy.
    target.mActionBar = null;
    target.mTvOrderPayForKey = null;
    target.mTvOkDate = null;
    target.mTvMname = null;
    target.mTvMphone = null;
    target.mTvWname = null;
    target.mTvWphone = null;
    target.mTvBookName = null;
    target.mTvInivteMan = null;
    target.mTvSampleMan = null;
    target.mTvSampleTime = null;
    target.mTvComboGet = null;
    target.mTvComboGeted = null;
    target.mTvTwoSale = null;
    target.mTvTwoSaleGet = null;
    target.mTvApplyMan = null;
    target.mTvApplyDate = null;
    target.mTvTuiType = null;
    target.mTvTuiSort = null;
    target.mTvTuiMan = null;
    target.mTvTuiJieDuan = null;
    target.mTvTuiPrice = null;
    target.mTvTuiPriceMan = null;
    target.mTvGetPriceCard = null;
    target.mTvGetPriceManBank = null;
    target.mTvTuiReason = null;
    target.mTvZeRenMan = null;
    target.mEtContent = null;
    target.mTvRefuse = null;
    target.mTvAgree = null;
    target.mLlDo = null;
    target.mIvArrow = null;
    target.mLlStatus = null;
    target.mTvStatus = null;
    target.mTvTwoSaleYuanGet = null;
    target.mTvTwoSaleXianGet = null;
    target.mLlTwoSale = null;
  }
}
