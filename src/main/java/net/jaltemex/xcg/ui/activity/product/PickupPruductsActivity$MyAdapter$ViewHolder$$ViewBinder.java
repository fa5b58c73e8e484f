/*
 * Fills the five text-view fields of a pickup-list row holder from the row view and nulls them on
 * unbind; the ids match those of the child-product row, since both adapters inflate
 * item_child_tao_xi.
 */
package net.jaltemex.xcg.ui.activity.product;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class PickupPruductsActivity$MyAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.product.PickupPruductsActivity.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view passed in by the holder's constructor; each required lookup throws with
   * the quoted field name if the id is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_product_sort, "field 'tvProductSort'");
    target.tvProductSort = finder.castView(view, R.id.tv_product_sort, "field 'tvProductSort'");
    view = finder.findRequiredView(source, R.id.tv_product_Pnumber, "field 'tvProductPnumber'");
    target.tvProductPnumber = finder.castView(view, R.id.tv_product_Pnumber, "field 'tvProductPnumber'");
    view = finder.findRequiredView(source, R.id.tv_product_zhang_shu, "field 'tvProductZhangShu'");
    target.tvProductZhangShu = finder.castView(view, R.id.tv_product_zhang_shu, "field 'tvProductZhangShu'");
    view = finder.findRequiredView(source, R.id.tv_product_number, "field 'tvProductNumber'");
    target.tvProductNumber = finder.castView(view, R.id.tv_product_number, "field 'tvProductNumber'");
  }

  /**
   * After this the holder keeps no views, so binding must happen again before bindPosition can
   * run.
   */
  @Override public void unbind(T target) {
    target.tvProductName = null;
    target.tvProductSort = null;
    target.tvProductPnumber = null;
    target.tvProductZhangShu = null;
    target.tvProductNumber = null;
  }
}
