/*
 * Binds the views of the prepayment-linking screen's layout to the activity's annotated fields,
 * and clears them again. bind looks up each id in source through the ButterKnife Finder, casts the
 * view to the field's declared type and assigns it. unbind sets the same fields back to null. The
 * activity calls ButterKnife.bind(this) after setContentView, which reaches bind here, and
 * ButterKnife.unbind(this) in onDestroy, which reaches unbind, so the fields hold views only
 * between those two calls.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.view.PullScrollView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The fields are assigned directly, so this class must stay in the activity's package and none of
 * the bound fields may be private.
 */
public class LinkPrePaymentsActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.LinkPrePaymentsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose view hierarchy is searched; for the activity it is the activity
   * itself. Every lookup is required: findRequiredView throws when the id is absent and names the
   * field from the quoted description. A layout missing any of these ids therefore stops binding
   * at that lookup, leaving earlier fields set and later ones untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
    // castView checks the found view against the field type, so a layout element of another class
    // fails here with the field named, rather than later at some use of the field.
    target.mActionBar = (ActionBarView) finder.castView(view, R.id.action_bar, "field 'mActionBar'");
    view = (View) finder.findRequiredView(source, R.id.line, "field 'mLine'");
    // mLine and mViewLine are declared as plain View, so no cast step is needed for them.
    target.mLine = view;
    view = (View) finder.findRequiredView(source, R.id.tap, "field 'mTap'");
    target.mTap = (MagicIndicator) finder.castView(view, R.id.tap, "field 'mTap'");
    view = (View) finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewLine = view;
    view = (View) finder.findRequiredView(source, R.id.rl_empty, "field 'mRlEmpty'");
    target.mRlEmpty = (RelativeLayout) finder.castView(view, R.id.rl_empty, "field 'mRlEmpty'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_pay_for_key, "field 'mTvOrderPayForKey'");
    target.mTvOrderPayForKey = (TextView) finder.castView(view, R.id.tv_order_pay_for_key, "field 'mTvOrderPayForKey'");
    view = (View) finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
    target.mTvCreateDate = (TextView) finder.castView(view, R.id.tv_create_date, "field 'mTvCreateDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_man_name, "field 'mTvManName'");
    target.mTvManName = (TextView) finder.castView(view, R.id.tv_man_name, "field 'mTvManName'");
    view = (View) finder.findRequiredView(source, R.id.tv_woman_name, "field 'mTvWomanName'");
    target.mTvWomanName = (TextView) finder.castView(view, R.id.tv_woman_name, "field 'mTvWomanName'");
    view = (View) finder.findRequiredView(source, R.id.tv_combo_get, "field 'mTvComboGet'");
    target.mTvComboGet = (TextView) finder.castView(view, R.id.tv_combo_get, "field 'mTvComboGet'");
    view = (View) finder.findRequiredView(source, R.id.tv_combo_yi_shou, "field 'mTvComboYiShou'");
    target.mTvComboYiShou = (TextView) finder.castView(view, R.id.tv_combo_yi_shou, "field 'mTvComboYiShou'");
    view = (View) finder.findRequiredView(source, R.id.tv_two_sale_ying, "field 'mTvTwoSaleYing'");
    target.mTvTwoSaleYing = (TextView) finder.castView(view, R.id.tv_two_sale_ying, "field 'mTvTwoSaleYing'");
    view = (View) finder.findRequiredView(source, R.id.tv_two_sale_yi, "field 'mTvTwoSaleYi'");
    target.mTvTwoSaleYi = (TextView) finder.castView(view, R.id.tv_two_sale_yi, "field 'mTvTwoSaleYi'");
    view = (View) finder.findRequiredView(source, R.id.tv_other_money, "field 'mTvOtherMoney'");
    target.mTvOtherMoney = (TextView) finder.castView(view, R.id.tv_other_money, "field 'mTvOtherMoney'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_tail_money, "field 'mTvOrderTailMoney'");
    target.mTvOrderTailMoney = (TextView) finder.castView(view, R.id.tv_order_tail_money, "field 'mTvOrderTailMoney'");
    view = (View) finder.findRequiredView(source, R.id.tv_get_money_bank, "field 'mTvGetMoneyBank'");
    target.mTvGetMoneyBank = (TextView) finder.castView(view, R.id.tv_get_money_bank, "field 'mTvGetMoneyBank'");
    view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
    target.mTvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    view = (View) finder.findRequiredView(source, R.id.iv_refresh, "field 'mIvRefresh'");
    target.mIvRefresh = (ImageView) finder.castView(view, R.id.iv_refresh, "field 'mIvRefresh'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    // recyclerView and history_recyclerView share the DragRecyclerView type, so the cast only
    // checks the type; the id alone decides which list lands in which field.
    target.mRecyclerView = (DragRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.ll_input, "field 'mLlInput'");
    target.mLlInput = (LinearLayout) finder.castView(view, R.id.ll_input, "field 'mLlInput'");
    view = (View) finder.findRequiredView(source, R.id.history_recyclerView, "field 'mHistoryRecyclerView'");
    target.mHistoryRecyclerView = (DragRecyclerView) finder.castView(view, R.id.history_recyclerView, "field 'mHistoryRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = (PullScrollView) finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = (View) finder.findRequiredView(source, R.id.et_info, "field 'mEtInfo'");
    target.mEtInfo = (EditText) finder.castView(view, R.id.et_info, "field 'mEtInfo'");
    view = (View) finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mRootView = (RelativeLayout) finder.castView(view, R.id.rootView, "field 'mRootView'");
    view = (View) finder.findRequiredView(source, R.id.rl_edit, "field 'mRlEdit'");
    target.mRlEdit = (RelativeLayout) finder.castView(view, R.id.rl_edit, "field 'mRlEdit'");
  }

  /**
   * Only the references are dropped; the views and any listeners set on them in initView stay as
   * they are. This must list the same fields as bind so that no reference outlives onDestroy.
   */
  @Override public void unbind(T target) {
    target.mActionBar = null;
    target.mLine = null;
    target.mTap = null;
    target.mViewLine = null;
    target.mRlEmpty = null;
    target.mTvOrderPayForKey = null;
    target.mTvCreateDate = null;
    target.mTvManName = null;
    target.mTvWomanName = null;
    target.mTvComboGet = null;
    target.mTvComboYiShou = null;
    target.mTvTwoSaleYing = null;
    target.mTvTwoSaleYi = null;
    target.mTvOtherMoney = null;
    target.mTvOrderTailMoney = null;
    target.mTvGetMoneyBank = null;
    target.mTvSearch = null;
    target.mIvRefresh = null;
    target.mRecyclerView = null;
    target.mLlInput = null;
    target.mHistoryRecyclerView = null;
    target.mScrollView = null;
    target.mEtInfo = null;
    target.mRootView = null;
    target.mRlEdit = null;
  }
}
