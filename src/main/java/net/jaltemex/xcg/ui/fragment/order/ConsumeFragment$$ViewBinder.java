/*
 * Connects ConsumeFragment's view fields to the views in its inflated layout, and clears them
 * again later. bind looks up each id under source through the ButterKnife finder and stores the
 * found view on target. unbind sets the same eleven fields back to null. bind has to run after the
 * layout is inflated, and any field read after unbind is null.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;

public class ConsumeFragment$$ViewBinder<T extends ConsumeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the quoted field when the id is absent. A layout
   * missing any of these ids therefore stops bind at that point, and every field after it stays
   * unset. The quoted text is used only in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_combo_ying_shou, "field 'tvComboYingShou'");
    target.tvComboYingShou = finder.castView(view, R.id.tv_combo_ying_shou, "field 'tvComboYingShou'");
    view = finder.findRequiredView(source, R.id.tv_combo_yi_shou, "field 'tvComboYiShou'");
    target.tvComboYiShou = finder.castView(view, R.id.tv_combo_yi_shou, "field 'tvComboYiShou'");
    view = finder.findRequiredView(source, R.id.tv_combo_debt, "field 'tvComboDebt'");
    target.tvComboDebt = finder.castView(view, R.id.tv_combo_debt, "field 'tvComboDebt'");
    view = finder.findRequiredView(source, R.id.tv_two_sale_ying_shou, "field 'tvTwoSaleYingShou'");
    target.tvTwoSaleYingShou = finder.castView(view, R.id.tv_two_sale_ying_shou, "field 'tvTwoSaleYingShou'");
    view = finder.findRequiredView(source, R.id.tv_two_sale_yi_shou, "field 'tvTwoSaleYiShou'");
    target.tvTwoSaleYiShou = finder.castView(view, R.id.tv_two_sale_yi_shou, "field 'tvTwoSaleYiShou'");
    view = finder.findRequiredView(source, R.id.tv_two_sale_debt, "field 'tvTwoSaleDebt'");
    target.tvTwoSaleDebt = finder.castView(view, R.id.tv_two_sale_debt, "field 'tvTwoSaleDebt'");
    view = finder.findRequiredView(source, R.id.tv_dress_kuan, "field 'tvDressKuan'");
    target.tvDressKuan = finder.castView(view, R.id.tv_dress_kuan, "field 'tvDressKuan'");
    view = finder.findRequiredView(source, R.id.tv_urgent_kuan, "field 'tvUrgentKuan'");
    target.tvUrgentKuan = finder.castView(view, R.id.tv_urgent_kuan, "field 'tvUrgentKuan'");
    view = finder.findRequiredView(source, R.id.tv_express_kuan, "field 'tvExpressKuan'");
    target.tvExpressKuan = finder.castView(view, R.id.tv_express_kuan, "field 'tvExpressKuan'");
    view = finder.findRequiredView(source, R.id.tv_other_kuan, "field 'tvOtherKuan'");
    target.tvOtherKuan = finder.castView(view, R.id.tv_other_kuan, "field 'tvOtherKuan'");
    // The recycler view is bound last, so it is set only if all ten text views before it were
    // found.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Nulling the references lets the view hierarchy be collected while the fragment object itself
   * lives on. The order of these assignments does not matter.
   */
  @Override public void unbind(T target) {
    target.tvComboYingShou = null;
    target.tvComboYiShou = null;
    target.tvComboDebt = null;
    target.tvTwoSaleYingShou = null;
    target.tvTwoSaleYiShou = null;
    target.tvTwoSaleDebt = null;
    target.tvDressKuan = null;
    target.tvUrgentKuan = null;
    target.tvExpressKuan = null;
    target.tvOtherKuan = null;
    target.recyclerView = null;
  }
}
