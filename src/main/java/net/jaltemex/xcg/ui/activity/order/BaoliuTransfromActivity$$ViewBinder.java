/*
 * Copies views out of an inflated layout into the fields of a BaoliuTransfromActivity, and clears
 * them again later. bind walks a fixed list of view ids. For each one it looks the view up in the
 * given source through the ButterKnife finder, casts it to the field's declared type and stores it
 * on the target. unbind sets the same fields back to null. bind must run after the activity's
 * content view is set, because every id has to be present in the source.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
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
 * Typed to any subclass of the activity, so the same binder serves the activity and anything
 * extending it. The fields it writes have package access in the activity, so it can assign them
 * only because it shares that package.
 */
public class BaoliuTransfromActivity$$ViewBinder<T extends BaoliuTransfromActivity> implements ButterKnife.ViewBinder<T> {
  public BaoliuTransfromActivity$$ViewBinder() {
  }

  /**
   * Each lookup uses findRequiredView, so a missing id makes ButterKnife throw rather than leave a
   * field null. castView throws if the found view is not of the field's type, and the quoted field
   * name is what those error messages report.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.action_bar, "field \'mActionBar\'");
    target.mActionBar = (ActionBarView) finder.castView(view, R.id.action_bar, "field \'mActionBar\'");
    // mLine and mViewLine are plain View fields, so the found view is stored directly with no
    // castView step.
    view = (View) finder.findRequiredView(source, R.id.line, "field \'mLine\'");
    target.mLine = view;
    view = (View) finder.findRequiredView(source, R.id.tap, "field \'mTap\'");
    target.mTap = (MagicIndicator) finder.castView(view, R.id.tap, "field \'mTap\'");
    view = (View) finder.findRequiredView(source, R.id.view_line, "field \'mViewLine\'");
    target.mViewLine = view;
    view = (View) finder.findRequiredView(source, R.id.rl_empty, "field \'mRlEmpty\'");
    target.mRlEmpty = (RelativeLayout) finder.castView(view, R.id.rl_empty, "field \'mRlEmpty\'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_pay_for_key, "field \'mTvOrderPayForKey\'");
    target.mTvOrderPayForKey = (TextView) finder.castView(view, R.id.tv_order_pay_for_key, "field \'mTvOrderPayForKey\'");
    view = (View) finder.findRequiredView(source, R.id.tv_create_date, "field \'mTvCreateDate\'");
    target.mTvCreateDate = (TextView) finder.castView(view, R.id.tv_create_date, "field \'mTvCreateDate\'");
    view = (View) finder.findRequiredView(source, R.id.tv_man_name, "field \'mTvManName\'");
    target.mTvManName = (TextView) finder.castView(view, R.id.tv_man_name, "field \'mTvManName\'");
    view = (View) finder.findRequiredView(source, R.id.tv_woman_name, "field \'mTvWomanName\'");
    target.mTvWomanName = (TextView) finder.castView(view, R.id.tv_woman_name, "field \'mTvWomanName\'");
    view = (View) finder.findRequiredView(source, R.id.tv_combo_get, "field \'mTvComboGet\'");
    target.mTvComboGet = (TextView) finder.castView(view, R.id.tv_combo_get, "field \'mTvComboGet\'");
    view = (View) finder.findRequiredView(source, R.id.tv_combo_yi_shou, "field \'mTvComboYiShou\'");
    target.mTvComboYiShou = (TextView) finder.castView(view, R.id.tv_combo_yi_shou, "field \'mTvComboYiShou\'");
    view = (View) finder.findRequiredView(source, R.id.tv_men_shi, "field \'mTvMenShi\'");
    target.mTvMenShi = (TextView) finder.castView(view, R.id.tv_men_shi, "field \'mTvMenShi\'");
    view = (View) finder.findRequiredView(source, R.id.tv_combo_wei, "field \'mTvComboWei\'");
    target.mTvComboWei = (TextView) finder.castView(view, R.id.tv_combo_wei, "field \'mTvComboWei\'");
    // mRecyclerView and mHistoryRecyclerView are cast to DragRecyclerView, so the layout must
    // declare that class for both ids; a plain RecyclerView there would fail the cast.
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field \'mRecyclerView\'");
    target.mRecyclerView = (DragRecyclerView) finder.castView(view, R.id.recyclerView, "field \'mRecyclerView\'");
    view = (View) finder.findRequiredView(source, R.id.ll_input, "field \'mLlInput\'");
    target.mLlInput = (LinearLayout) finder.castView(view, R.id.ll_input, "field \'mLlInput\'");
    view = (View) finder.findRequiredView(source, R.id.history_recyclerView, "field \'mHistoryRecyclerView\'");
    target.mHistoryRecyclerView = (DragRecyclerView) finder.castView(view, R.id.history_recyclerView, "field \'mHistoryRecyclerView\'");
    view = (View) finder.findRequiredView(source, R.id.ll_history, "field \'mLlHistory\'");
    target.mLlHistory = (LinearLayout) finder.castView(view, R.id.ll_history, "field \'mLlHistory\'");
    view = (View) finder.findRequiredView(source, R.id.scrollView, "field \'mScrollView\'");
    target.mScrollView = (PullScrollView) finder.castView(view, R.id.scrollView, "field \'mScrollView\'");
    view = (View) finder.findRequiredView(source, R.id.rootView, "field \'mRootView\'");
    target.mRootView = (RelativeLayout) finder.castView(view, R.id.rootView, "field \'mRootView\'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity no longer references views
   * from its layout once it is unbound. The views themselves are left untouched.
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
    target.mTvMenShi = null;
    target.mTvComboWei = null;
    target.mRecyclerView = null;
    target.mLlInput = null;
    target.mHistoryRecyclerView = null;
    target.mLlHistory = null;
    target.mScrollView = null;
    target.mRootView = null;
  }
}
