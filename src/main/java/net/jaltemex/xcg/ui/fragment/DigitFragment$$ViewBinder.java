/*
 * Wires DigitFragment's view fields to the views of its inflated layout. bind looks up each
 * resource id in the source, casts the view to the field's declared type and assigns it; unbind
 * sets the same fields back to null. DigitFragment.onCreateView reaches bind through
 * ButterKnife.bind(this, rootView), so source is the fragment's root view and finder searches that
 * view's hierarchy. Binding must finish before anything reads the fields. In DigitFragment those
 * readers are onActivityCreated and setData, and both run after onCreateView.
 */
package net.jaltemex.xcg.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;

/**
 * The type parameter lets one binder serve DigitFragment and any subclass of it, since each
 * assignment only needs fields declared on DigitFragment.
 */
public class DigitFragment$$ViewBinder<T extends DigitFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is bound in two steps. findRequiredView fetches the view by id and throws, naming
   * the field, if the layout has no such id. castView then converts the view to the field type and
   * fails with the same description if the view is of another class. So a layout change that drops
   * or retypes one of these ids breaks binding in onCreateView, not later on a null text view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // into the next castView.
    View view;
    // The third argument is only text for the error message. It names the Java field, not the id,
    // so it has to be kept in step by hand if either is renamed.
    view = (View) finder.findRequiredView(source, R.id.tv_shang_jian_man, "field 'tvShangJianMan'");
    // castView infers its return type from the assignment target, so here it checks for TextView
    // without an explicit cast.
    target.tvShangJianMan = finder.castView(view, R.id.tv_shang_jian_man, "field 'tvShangJianMan'");
    view = (View) finder.findRequiredView(source, R.id.tv_shang_jian_time, "field 'tvShangJianTime'");
    target.tvShangJianTime = finder.castView(view, R.id.tv_shang_jian_time, "field 'tvShangJianTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_zhuan_dang_shi, "field 'tvZhuanDangShi'");
    target.tvZhuanDangShi = finder.castView(view, R.id.tv_zhuan_dang_shi, "field 'tvZhuanDangShi'");
    view = (View) finder.findRequiredView(source, R.id.tv_distribution_time, "field 'tvDistributionTime'");
    target.tvDistributionTime = finder.castView(view, R.id.tv_distribution_time, "field 'tvDistributionTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_zhuan_dang_finish_time, "field 'tvZhuanDangFinishTime'");
    target.tvZhuanDangFinishTime = finder.castView(view, R.id.tv_zhuan_dang_finish_time, "field 'tvZhuanDangFinishTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_yang_qian_dui_compare_man, "field 'tvYangQianDuiCompareMan'");
    target.tvYangQianDuiCompareMan = finder.castView(view, R.id.tv_yang_qian_dui_compare_man, "field 'tvYangQianDuiCompareMan'");
    view = (View) finder.findRequiredView(source, R.id.tv_yang_qian_compare_time, "field 'tvYangQianCompareTime'");
    target.tvYangQianCompareTime = finder.castView(view, R.id.tv_yang_qian_compare_time, "field 'tvYangQianCompareTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_yang_qian_compare_finish_time, "field 'tvYangQianCompareFinishTime'");
    target.tvYangQianCompareFinishTime = finder.castView(view, R.id.tv_yang_qian_compare_finish_time, "field 'tvYangQianCompareFinishTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_yang_hou_xiu_pian_man, "field 'tvYangHouXiuPianMan'");
    target.tvYangHouXiuPianMan = finder.castView(view, R.id.tv_yang_hou_xiu_pian_man, "field 'tvYangHouXiuPianMan'");
    view = (View) finder.findRequiredView(source, R.id.tv_yang_hou_xiu_pian_compare_time, "field 'tvYangHouXiuPianCompareTime'");
    target.tvYangHouXiuPianCompareTime = finder.castView(view, R.id.tv_yang_hou_xiu_pian_compare_time, "field 'tvYangHouXiuPianCompareTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_yang_hou_xiu_pian_finish_time, "field 'tvYangHouXiuPianFinishTime'");
    target.tvYangHouXiuPianFinishTime = finder.castView(view, R.id.tv_yang_hou_xiu_pian_finish_time, "field 'tvYangHouXiuPianFinishTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_jing_xiu_man, "field 'tvJingXiuMan'");
    target.tvJingXiuMan = finder.castView(view, R.id.tv_jing_xiu_man, "field 'tvJingXiuMan'");
    view = (View) finder.findRequiredView(source, R.id.tv_jing_xiu_compare_time, "field 'tvJingXiuCompareTime'");
    target.tvJingXiuCompareTime = finder.castView(view, R.id.tv_jing_xiu_compare_time, "field 'tvJingXiuCompareTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_jing_xiu_finish_time, "field 'tvJingXiuFinishTime'");
    target.tvJingXiuFinishTime = finder.castView(view, R.id.tv_jing_xiu_finish_time, "field 'tvJingXiuFinishTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_design_man, "field 'tvDesignMan'");
    target.tvDesignMan = finder.castView(view, R.id.tv_design_man, "field 'tvDesignMan'");
    view = (View) finder.findRequiredView(source, R.id.tv_design_compare_time, "field 'tvDesignCompareTime'");
    target.tvDesignCompareTime = finder.castView(view, R.id.tv_design_compare_time, "field 'tvDesignCompareTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_she_ji_finish_time, "field 'tvSheJiFinishTime'");
    target.tvSheJiFinishTime = finder.castView(view, R.id.tv_she_ji_finish_time, "field 'tvSheJiFinishTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_kan_ban_man, "field 'tvKanBanMan'");
    target.tvKanBanMan = finder.castView(view, R.id.tv_kan_ban_man, "field 'tvKanBanMan'");
    view = (View) finder.findRequiredView(source, R.id.tv_kan_ban_compare_time, "field 'tvKanBanCompareTime'");
    target.tvKanBanCompareTime = finder.castView(view, R.id.tv_kan_ban_compare_time, "field 'tvKanBanCompareTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_kan_ban_finish_time, "field 'tvKanBanFinishTime'");
    target.tvKanBanFinishTime = finder.castView(view, R.id.tv_kan_ban_finish_time, "field 'tvKanBanFinishTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_kan_jing_xiu_man, "field 'tvKanJingXiuMan'");
    target.tvKanJingXiuMan = finder.castView(view, R.id.tv_kan_jing_xiu_man, "field 'tvKanJingXiuMan'");
    view = (View) finder.findRequiredView(source, R.id.tv_kan_jing_xiu_compare_time, "field 'tvKanJingXiuCompareTime'");
    target.tvKanJingXiuCompareTime = finder.castView(view, R.id.tv_kan_jing_xiu_compare_time, "field 'tvKanJingXiuCompareTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_kan_jing_xiu_finish_time, "field 'tvKanJingXiuFinishTime'");
    target.tvKanJingXiuFinishTime = finder.castView(view, R.id.tv_kan_jing_xiu_finish_time, "field 'tvKanJingXiuFinishTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_ping_guan_man, "field 'tvPingGuanMan'");
    target.tvPingGuanMan = finder.castView(view, R.id.tv_ping_guan_man, "field 'tvPingGuanMan'");
    view = (View) finder.findRequiredView(source, R.id.tv_ping_guan_finish_time, "field 'tvPingGuanFinishTime'");
    target.tvPingGuanFinishTime = finder.castView(view, R.id.tv_ping_guan_finish_time, "field 'tvPingGuanFinishTime'");
    // Both lists are cast to DragRecyclerView, the type declared on the fragment fields.
    // DigitFragment later sets InAdapter on this one and InAdapter2 on recyclerView2.
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
  }

  /**
   * Clears all 27 fields that bind assigned, in the same order, so the fragment no longer
   * references the old view tree. ButterKnife.unbind(target) is the library call that reaches this
   * method.
   */
  @Override
  public void unbind(T target) {
    target.tvShangJianMan = null;
    target.tvShangJianTime = null;
    target.tvZhuanDangShi = null;
    target.tvDistributionTime = null;
    target.tvZhuanDangFinishTime = null;
    target.tvYangQianDuiCompareMan = null;
    target.tvYangQianCompareTime = null;
    target.tvYangQianCompareFinishTime = null;
    target.tvYangHouXiuPianMan = null;
    target.tvYangHouXiuPianCompareTime = null;
    target.tvYangHouXiuPianFinishTime = null;
    target.tvJingXiuMan = null;
    target.tvJingXiuCompareTime = null;
    target.tvJingXiuFinishTime = null;
    target.tvDesignMan = null;
    target.tvDesignCompareTime = null;
    target.tvSheJiFinishTime = null;
    target.tvKanBanMan = null;
    target.tvKanBanCompareTime = null;
    target.tvKanBanFinishTime = null;
    target.tvKanJingXiuMan = null;
    target.tvKanJingXiuCompareTime = null;
    target.tvKanJingXiuFinishTime = null;
    target.tvPingGuanMan = null;
    target.tvPingGuanFinishTime = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
  }
}
