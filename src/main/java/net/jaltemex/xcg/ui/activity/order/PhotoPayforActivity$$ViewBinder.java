/*
 * Connects the views of the payment screen's layout to the fields of a PhotoPayforActivity and
 * later releases them. bind looks up every listed id inside source through the ButterKnife Finder,
 * casts each view to the field's declared type and stores it on the target. unbind sets the same
 * fields back to null. bind must run after the layout has been inflated into source, and the
 * activity calls unbind from onDestroy, so the two lists of fields here must be edited together.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class PhotoPayforActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.PhotoPayforActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup uses findRequiredView, so a layout that lacks any of these ids makes bind fail at
   * that lookup, with the quoted field description in the message, instead of leaving a null field
   * for the activity to hit later. The order of the lookups only decides which missing id is
   * reported first.
   */
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view in turn; every following lookup overwrites it and it is not
    // kept.
    View view;
    // castView checks the found view against the field's type, so a layout that gives this id a
    // different view class fails here with the field description rather than later inside the
    // activity.
    view = finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
    target.mActionBar = finder.castView(view, R.id.action_bar, "field 'mActionBar'");
    // mLine and mViewLine are declared as plain View, so the found view is stored directly with no
    // cast step; the same applies to view_line below.
    view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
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
    view = finder.findRequiredView(source, R.id.tv_man_name, "field 'mTvManName'");
    target.mTvManName = finder.castView(view, R.id.tv_man_name, "field 'mTvManName'");
    view = finder.findRequiredView(source, R.id.tv_woman_name, "field 'mTvWomanName'");
    target.mTvWomanName = finder.castView(view, R.id.tv_woman_name, "field 'mTvWomanName'");
    view = finder.findRequiredView(source, R.id.tv_combo_get, "field 'mTvComboGet'");
    target.mTvComboGet = finder.castView(view, R.id.tv_combo_get, "field 'mTvComboGet'");
    view = finder.findRequiredView(source, R.id.tv_combo_yi_shou, "field 'mTvComboYiShou'");
    target.mTvComboYiShou = finder.castView(view, R.id.tv_combo_yi_shou, "field 'mTvComboYiShou'");
    view = finder.findRequiredView(source, R.id.tv_two_sale_ying, "field 'mTvTwoSaleYing'");
    target.mTvTwoSaleYing = finder.castView(view, R.id.tv_two_sale_ying, "field 'mTvTwoSaleYing'");
    view = finder.findRequiredView(source, R.id.tv_two_sale_yi, "field 'mTvTwoSaleYi'");
    target.mTvTwoSaleYi = finder.castView(view, R.id.tv_two_sale_yi, "field 'mTvTwoSaleYi'");
    view = finder.findRequiredView(source, R.id.tv_other_money, "field 'mTvOtherMoney'");
    target.mTvOtherMoney = finder.castView(view, R.id.tv_other_money, "field 'mTvOtherMoney'");
    view = finder.findRequiredView(source, R.id.tv_order_tail_money, "field 'mTvOrderTailMoney'");
    target.mTvOrderTailMoney = finder.castView(view, R.id.tv_order_tail_money, "field 'mTvOrderTailMoney'");
    view = finder.findRequiredView(source, R.id.tv_get_money_bank, "field 'mTvGetMoneyBank'");
    target.mTvGetMoneyBank = finder.castView(view, R.id.tv_get_money_bank, "field 'mTvGetMoneyBank'");
    // The two radio buttons and their group are bound separately: the activity relabels mRb1 in
    // onCreate, and it reacts to the group's checked id rather than reading these button fields.
    view = finder.findRequiredView(source, R.id.rb_1, "field 'mRb1'");
    target.mRb1 = finder.castView(view, R.id.rb_1, "field 'mRb1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'mRb2'");
    target.mRb2 = finder.castView(view, R.id.rb_2, "field 'mRb2'");
    view = finder.findRequiredView(source, R.id.rg_combo, "field 'mRgCombo'");
    target.mRgCombo = finder.castView(view, R.id.rg_combo, "field 'mRgCombo'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'mLl1'");
    target.mLl1 = finder.castView(view, R.id.ll_1, "field 'mLl1'");
    view = finder.findRequiredView(source, R.id.tv_lei_bie, "field 'mTvLeiBie'");
    target.mTvLeiBie = finder.castView(view, R.id.tv_lei_bie, "field 'mTvLeiBie'");
    view = finder.findRequiredView(source, R.id.ll_2, "field 'mLl2'");
    target.mLl2 = finder.castView(view, R.id.ll_2, "field 'mLl2'");
    view = finder.findRequiredView(source, R.id.tv_fang_shi, "field 'mTvFangShi'");
    target.mTvFangShi = finder.castView(view, R.id.tv_fang_shi, "field 'mTvFangShi'");
    view = finder.findRequiredView(source, R.id.ll_3, "field 'mLl3'");
    target.mLl3 = finder.castView(view, R.id.ll_3, "field 'mLl3'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.ll_pay_money, "field 'mLlPayMoney'");
    target.mLlPayMoney = finder.castView(view, R.id.ll_pay_money, "field 'mLlPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_push_man, "field 'mTvPushMan'");
    target.mTvPushMan = finder.castView(view, R.id.tv_push_man, "field 'mTvPushMan'");
    view = finder.findRequiredView(source, R.id.ll_sale_man, "field 'mLlSaleMan'");
    target.mLlSaleMan = finder.castView(view, R.id.ll_sale_man, "field 'mLlSaleMan'");
    view = finder.findRequiredView(source, R.id.tv_payfor_address, "field 'mTvPayforAddress'");
    target.mTvPayforAddress = finder.castView(view, R.id.tv_payfor_address, "field 'mTvPayforAddress'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'");
    target.mEtRemark = finder.castView(view, R.id.et_remark, "field 'mEtRemark'");
    view = finder.findRequiredView(source, R.id.ll_payfor_address, "field 'mLlPayforAddress'");
    target.mLlPayforAddress = finder.castView(view, R.id.ll_payfor_address, "field 'mLlPayforAddress'");
    view = finder.findRequiredView(source, R.id.ll_input, "field 'mLlInput'");
    target.mLlInput = finder.castView(view, R.id.ll_input, "field 'mLlInput'");
    // The activity gives this list an adapter and a layout manager that refuses vertical
    // scrolling, so it moves only with the pull scroll view bound further down.
    view = finder.findRequiredView(source, R.id.history_recyclerView, "field 'mHistoryRecyclerView'");
    target.mHistoryRecyclerView = finder.castView(view, R.id.history_recyclerView, "field 'mHistoryRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_log, "field 'mRlLog'");
    target.mRlLog = finder.castView(view, R.id.rl_log, "field 'mRlLog'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    // mRootView is the anchor view that the activity passes to each selection popup it opens.
    view = finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.rootView, "field 'mRootView'");
    view = finder.findRequiredView(source, R.id.iv_upload, "field 'mIvUpload'");
    target.mIvUpload = finder.castView(view, R.id.iv_upload, "field 'mIvUpload'");
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'mLlPhoto'");
    target.mLlPhoto = finder.castView(view, R.id.ll_photo, "field 'mLlPhoto'");
    // The ids ending in 2 are a second set of summary text views. setData fills them from the same
    // order fields as the first set, except that the tail-money view takes its own value from
    // getWeikuan2.
    view = finder.findRequiredView(source, R.id.tv_create_date2, "field 'mTvCreateDate2'");
    target.mTvCreateDate2 = finder.castView(view, R.id.tv_create_date2, "field 'mTvCreateDate2'");
    view = finder.findRequiredView(source, R.id.tv_two_sale_ying2, "field 'mTvTwoSaleYing2'");
    target.mTvTwoSaleYing2 = finder.castView(view, R.id.tv_two_sale_ying2, "field 'mTvTwoSaleYing2'");
    view = finder.findRequiredView(source, R.id.tv_two_sale_yi2, "field 'mTvTwoSaleYi2'");
    target.mTvTwoSaleYi2 = finder.castView(view, R.id.tv_two_sale_yi2, "field 'mTvTwoSaleYi2'");
    view = finder.findRequiredView(source, R.id.tv_order_tail_money2, "field 'mTvOrderTailMoney2'");
    target.mTvOrderTailMoney2 = finder.castView(view, R.id.tv_order_tail_money2, "field 'mTvOrderTailMoney2'");
    view = finder.findRequiredView(source, R.id.tv_other_money2, "field 'mTvOtherMoney2'");
    target.mTvOtherMoney2 = finder.castView(view, R.id.tv_other_money2, "field 'mTvOtherMoney2'");
    // mLlSample and mLlPhoto are the two sections that onCreate chooses between; both must exist
    // in the layout even though only one is made visible.
    view = finder.findRequiredView(source, R.id.ll_sample, "field 'mLlSample'");
    target.mLlSample = finder.castView(view, R.id.ll_sample, "field 'mLlSample'");
  }

  /**
   * Clears every field that bind assigned, in the same order, so the activity drops its references
   * to the views; any later use of these fields in the activity sees null.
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
    target.mTvManName = null;
    target.mTvWomanName = null;
    target.mTvComboGet = null;
    target.mTvComboYiShou = null;
    target.mTvTwoSaleYing = null;
    target.mTvTwoSaleYi = null;
    target.mTvOtherMoney = null;
    target.mTvOrderTailMoney = null;
    target.mTvGetMoneyBank = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRgCombo = null;
    target.mLl1 = null;
    target.mTvLeiBie = null;
    target.mLl2 = null;
    target.mTvFangShi = null;
    target.mLl3 = null;
    target.mTvPhone = null;
    target.mLlPayMoney = null;
    target.mTvPushMan = null;
    target.mLlSaleMan = null;
    target.mTvPayforAddress = null;
    target.mEtRemark = null;
    target.mLlPayforAddress = null;
    target.mLlInput = null;
    target.mHistoryRecyclerView = null;
    target.mRlLog = null;
    target.mScrollView = null;
    target.mTvSubmit = null;
    target.mRootView = null;
    target.mIvUpload = null;
    target.mLlPhoto = null;
    target.mTvCreateDate2 = null;
    target.mTvTwoSaleYing2 = null;
    target.mTvTwoSaleYi2 = null;
    target.mTvOrderTailMoney2 = null;
    target.mTvOtherMoney2 = null;
    target.mLlSample = null;
  }
}
