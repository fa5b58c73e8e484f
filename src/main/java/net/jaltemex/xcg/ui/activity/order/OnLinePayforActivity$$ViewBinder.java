/*
 * Connects OnLinePayforActivity's view fields to the views of its inflated layout and wires its
 * one click handler. bind looks up each required id under source through the Finder, which fails
 * with the given description when the id is absent, then casts the found view to the field's type
 * and stores it on the target. For ll_4 and ll_3 it also installs a debouncing listener that
 * forwards to target.onClick. unbind belongs after bind and sets every field that bind filled back
 * to null, so the target stops holding the view tree.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.xcg.R;

public class OnLinePayforActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.OnLinePayforActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each find must be followed by its store before the
    // next find overwrites it.
    View view;
    // The quoted text only describes the field in the error raised when the id is missing; it has
    // no effect on which view is found.
    view = finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
    target.mActionBar = finder.castView(view, R.id.action_bar, "field 'mActionBar'");
    view = finder.findRequiredView(source, R.id.tap, "field 'mTap'");
    target.mTap = finder.castView(view, R.id.tap, "field 'mTap'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // mViewLine is declared as a plain View, so the found view is stored without castView.
    target.mViewLine = view;
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'mRlEmpty'");
    target.mRlEmpty = finder.castView(view, R.id.rl_empty, "field 'mRlEmpty'");
    view = finder.findRequiredView(source, R.id.tv_order_pay_for_key, "field 'mTvOrderPayForKey'");
    target.mTvOrderPayForKey = finder.castView(view, R.id.tv_order_pay_for_key, "field 'mTvOrderPayForKey'");
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
    target.mTvCreateDate = finder.castView(view, R.id.tv_create_date, "field 'mTvCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_create_man, "field 'mTvCreateMan'");
    target.mTvCreateMan = finder.castView(view, R.id.tv_create_man, "field 'mTvCreateMan'");
    view = finder.findRequiredView(source, R.id.tv_bao_liu_shou, "field 'mTvBaoLiuShou'");
    target.mTvBaoLiuShou = finder.castView(view, R.id.tv_bao_liu_shou, "field 'mTvBaoLiuShou'");
    view = finder.findRequiredView(source, R.id.tv_man_name, "field 'mTvManName'");
    target.mTvManName = finder.castView(view, R.id.tv_man_name, "field 'mTvManName'");
    view = finder.findRequiredView(source, R.id.tv_man_phone, "field 'mTvManPhone'");
    target.mTvManPhone = finder.castView(view, R.id.tv_man_phone, "field 'mTvManPhone'");
    view = finder.findRequiredView(source, R.id.tv_woman_name, "field 'mTvWomanName'");
    target.mTvWomanName = finder.castView(view, R.id.tv_woman_name, "field 'mTvWomanName'");
    view = finder.findRequiredView(source, R.id.tv_woman_phone, "field 'mTvWomanPhone'");
    target.mTvWomanPhone = finder.castView(view, R.id.tv_woman_phone, "field 'mTvWomanPhone'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'mEtPrice'");
    target.mEtPrice = finder.castView(view, R.id.et_price, "field 'mEtPrice'");
    view = finder.findRequiredView(source, R.id.iv_2, "field 'mIv2'");
    target.mIv2 = finder.castView(view, R.id.iv_2, "field 'mIv2'");
    // The description names both the field and onClick because this one view serves both; a
    // missing ll_4 fails binding for both.
    view = finder.findRequiredView(source, R.id.ll_4, "field 'mLl4' and method 'onClick'");
    target.mLl4 = finder.castView(view, R.id.ll_4, "field 'mLl4'");
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // handled, so a fast double tap selects the option once; it passes the clicked view so onClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_1, "field 'mIv1'");
    target.mIv1 = finder.castView(view, R.id.iv_1, "field 'mIv1'");
    // ll_3 is paired the same way as ll_4 and routed to the same onClick, which tells the two
    // apart by view id.
    view = finder.findRequiredView(source, R.id.ll_3, "field 'mLl3' and method 'onClick'");
    target.mLl3 = finder.castView(view, R.id.ll_3, "field 'mLl3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'");
    target.mEtRemark = finder.castView(view, R.id.et_remark, "field 'mEtRemark'");
    view = finder.findRequiredView(source, R.id.ll_input, "field 'mLlInput'");
    target.mLlInput = finder.castView(view, R.id.ll_input, "field 'mLlInput'");
    view = finder.findRequiredView(source, R.id.history_recyclerView, "field 'mHistoryRecyclerView'");
    target.mHistoryRecyclerView = finder.castView(view, R.id.history_recyclerView, "field 'mHistoryRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_history, "field 'mLlHistory'");
    target.mLlHistory = finder.castView(view, R.id.ll_history, "field 'mLlHistory'");
    view = finder.findRequiredView(source, R.id.ll_pay_select, "field 'mLlPaySelect'");
    target.mLlPaySelect = finder.castView(view, R.id.ll_pay_select, "field 'mLlPaySelect'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree'");
    target.mTvAgree = finder.castView(view, R.id.tv_agree, "field 'mTvAgree'");
    view = finder.findRequiredView(source, R.id.btn_audit, "field 'mBtnAudit'");
    target.mBtnAudit = finder.castView(view, R.id.btn_audit, "field 'mBtnAudit'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.rootView, "field 'mRootView'");
  }

  /**
   * Clears the same fields bind set, in the same order; the click listeners on ll_4 and ll_3 stay
   * on those views, and only the target's references are dropped.
   */
  @Override
  public void unbind(T target) {
    target.mActionBar = null;
    target.mTap = null;
    target.mViewLine = null;
    target.mRlEmpty = null;
    target.mTvOrderPayForKey = null;
    target.mTvCreateDate = null;
    target.mTvCreateMan = null;
    target.mTvBaoLiuShou = null;
    target.mTvManName = null;
    target.mTvManPhone = null;
    target.mTvWomanName = null;
    target.mTvWomanPhone = null;
    target.mEtPrice = null;
    target.mIv2 = null;
    target.mLl4 = null;
    target.mIv1 = null;
    target.mLl3 = null;
    target.mEtRemark = null;
    target.mLlInput = null;
    target.mHistoryRecyclerView = null;
    target.mLlHistory = null;
    target.mLlPaySelect = null;
    target.mTvAgree = null;
    target.mBtnAudit = null;
    target.mRootView = null;
  }
}
