/*
 * Wires the views of the SamplePayforActivity layout into the activity's fields, and later lets
 * them go. bind looks up each id in the source through the Finder, casts the view to the field's
 * declared type and assigns it. unbind sets those same fields back to null so the activity no
 * longer holds its view tree. bind must run before any code reads these fields, and every field is
 * null again once unbind has run.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

/**
 * The bound type is SamplePayforActivity or any subclass of it. That works because the binder only
 * writes fields that the base activity declares.
 */
public class SamplePayforActivity$$ViewBinder<T extends SamplePayforActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each result is assigned to its field before the
    // next id is searched.
    View view;
    // Each field takes two steps. findRequiredView fetches the view by id and treats a missing id
    // as an error, naming the quoted field in its message. castView then converts the view to the
    // field's type. Here, action_bar ends up in mActionBar as an ActionBarView.
    view = finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
    target.mActionBar = finder.castView(view, R.id.action_bar, "field 'mActionBar'");
    view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    // mLine and mViewLine are declared as plain View, so the found view is stored directly with no
    // cast.
    target.mLine = view;
    view = finder.findRequiredView(source, R.id.tap, "field 'mTap'");
    target.mTap = finder.castView(view, R.id.tap, "field 'mTap'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewLine = view;
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'mRlEmpty'");
    target.mRlEmpty = finder.castView(view, R.id.rl_empty, "field 'mRlEmpty'");
    view = finder.findRequiredView(source, R.id.tv_order_pay_for_key, "field 'mTvOrderPayForKey'");
    target.mTvOrderPayForKey = finder.castView(view, R.id.tv_order_pay_for_key, "field 'mTvOrderPayForKey'");
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
    target.mTvCreateDate = finder.castView(view, R.id.tv_create_date, "field 'mTvCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_combo_get, "field 'mTvComboGet'");
    target.mTvComboGet = finder.castView(view, R.id.tv_combo_get, "field 'mTvComboGet'");
    view = finder.findRequiredView(source, R.id.tv_combo_yi_shou, "field 'mTvComboYiShou'");
    target.mTvComboYiShou = finder.castView(view, R.id.tv_combo_yi_shou, "field 'mTvComboYiShou'");
    view = finder.findRequiredView(source, R.id.tv_two_sale_ying, "field 'mTvTwoSaleYing'");
    target.mTvTwoSaleYing = finder.castView(view, R.id.tv_two_sale_ying, "field 'mTvTwoSaleYing'");
    view = finder.findRequiredView(source, R.id.tv_two_sale_yi, "field 'mTvTwoSaleYi'");
    target.mTvTwoSaleYi = finder.castView(view, R.id.tv_two_sale_yi, "field 'mTvTwoSaleYi'");
    view = finder.findRequiredView(source, R.id.tv_order_tail_money, "field 'mTvOrderTailMoney'");
    target.mTvOrderTailMoney = finder.castView(view, R.id.tv_order_tail_money, "field 'mTvOrderTailMoney'");
    view = finder.findRequiredView(source, R.id.tv_other_money, "field 'mTvOtherMoney'");
    target.mTvOtherMoney = finder.castView(view, R.id.tv_other_money, "field 'mTvOtherMoney'");
    view = finder.findRequiredView(source, R.id.rb_1, "field 'mRb1'");
    // The two radio buttons and their group rg_combo are bound separately, so the activity can
    // reach each button as well as the group.
    target.mRb1 = finder.castView(view, R.id.rb_1, "field 'mRb1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'mRb2'");
    target.mRb2 = finder.castView(view, R.id.rb_2, "field 'mRb2'");
    view = finder.findRequiredView(source, R.id.rg_combo, "field 'mRgCombo'");
    target.mRgCombo = finder.castView(view, R.id.rg_combo, "field 'mRgCombo'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'mLl1'");
    target.mLl1 = finder.castView(view, R.id.ll_1, "field 'mLl1'");
    view = finder.findRequiredView(source, R.id.iv_upload, "field 'mIvUpload'");
    // iv_upload is the image the activity clicks to pick a picture; after a successful upload the
    // picture is loaded into it.
    target.mIvUpload = finder.castView(view, R.id.iv_upload, "field 'mIvUpload'");
    view = finder.findRequiredView(source, R.id.tv_lei_bie, "field 'mTvLeiBie'");
    target.mTvLeiBie = finder.castView(view, R.id.tv_lei_bie, "field 'mTvLeiBie'");
    view = finder.findRequiredView(source, R.id.ll_2, "field 'mLl2'");
    target.mLl2 = finder.castView(view, R.id.ll_2, "field 'mLl2'");
    view = finder.findRequiredView(source, R.id.tv_fang_shi, "field 'mTvFangShi'");
    target.mTvFangShi = finder.castView(view, R.id.tv_fang_shi, "field 'mTvFangShi'");
    view = finder.findRequiredView(source, R.id.ll_3, "field 'mLl3'");
    target.mLl3 = finder.castView(view, R.id.ll_3, "field 'mLl3'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    // et_phone is declared as a TextView in the activity, so the cast targets TextView even though
    // the id suggests an edit field.
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.ll_pay_money, "field 'mLlPayMoney'");
    target.mLlPayMoney = finder.castView(view, R.id.ll_pay_money, "field 'mLlPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_push_man, "field 'mTvPushMan'");
    target.mTvPushMan = finder.castView(view, R.id.tv_push_man, "field 'mTvPushMan'");
    view = finder.findRequiredView(source, R.id.ll_sale_man, "field 'mLlSaleMan'");
    target.mLlSaleMan = finder.castView(view, R.id.ll_sale_man, "field 'mLlSaleMan'");
    view = finder.findRequiredView(source, R.id.tv_payfor_address, "field 'mTvPayforAddress'");
    target.mTvPayforAddress = finder.castView(view, R.id.tv_payfor_address, "field 'mTvPayforAddress'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'");
    // et_remark is cast to HEditText, the activity's declared type for this field.
    target.mEtRemark = finder.castView(view, R.id.et_remark, "field 'mEtRemark'");
    view = finder.findRequiredView(source, R.id.ll_payfor_address, "field 'mLlPayforAddress'");
    target.mLlPayforAddress = finder.castView(view, R.id.ll_payfor_address, "field 'mLlPayforAddress'");
    view = finder.findRequiredView(source, R.id.ll_input, "field 'mLlInput'");
    target.mLlInput = finder.castView(view, R.id.ll_input, "field 'mLlInput'");
    view = finder.findRequiredView(source, R.id.history_recyclerView, "field 'mHistoryRecyclerView'");
    // history_recyclerView becomes a DragRecyclerView; the activity sets its HistoryInadapter
    // right after binding.
    target.mHistoryRecyclerView = finder.castView(view, R.id.history_recyclerView, "field 'mHistoryRecyclerView'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    // rootView is bound last; the activity passes it to showPopup as the anchor for every popup.
    target.mRootView = finder.castView(view, R.id.rootView, "field 'mRootView'");
  }

  /**
   * Clears every field that bind set, in the same order. Any code that reads one of them after the
   * activity is destroyed gets null.
   */
  @Override
  public void unbind(T target) {
    target.mActionBar = null;
    target.mLine = null;
    target.mTap = null;
    target.mViewLine = null;
    target.mRlEmpty = null;
    target.mTvOrderPayForKey = null;
    target.mTvCreateDate = null;
    target.mTvComboGet = null;
    target.mTvComboYiShou = null;
    target.mTvTwoSaleYing = null;
    target.mTvTwoSaleYi = null;
    target.mTvOrderTailMoney = null;
    target.mTvOtherMoney = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRgCombo = null;
    target.mLl1 = null;
    target.mIvUpload = null;
    target.mTvLeiBie = null;
    target.mLl2 = null;
    target.mTvFangShi = null;
    target.mLl3 = null;
    target.mEtPhone = null;
    target.mLlPayMoney = null;
    target.mTvPushMan = null;
    target.mLlSaleMan = null;
    target.mTvPayforAddress = null;
    target.mEtRemark = null;
    target.mLlPayforAddress = null;
    target.mLlInput = null;
    target.mHistoryRecyclerView = null;
    target.mScrollView = null;
    target.mTvSubmit = null;
    target.mRootView = null;
  }
}
