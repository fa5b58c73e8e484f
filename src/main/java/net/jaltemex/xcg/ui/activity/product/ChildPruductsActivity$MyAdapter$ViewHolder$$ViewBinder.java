/*
 * Looks up the five text views of one child-product list row by id and stores them in the row
 * holder's fields; unbind clears the same five.
 */
package net.jaltemex.xcg.ui.activity.product;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class ChildPruductsActivity$MyAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.product.ChildPruductsActivity.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's root view, handed over by the holder constructor through ButterKnife.bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the row layout lacks this id, so each
    // id used here must exist in that layout.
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
   * Nulls every field that bind filled, leaving the holder with no view references.
   */
  @Override public void unbind(T target) {
    target.tvProductName = null;
    target.tvProductSort = null;
    target.tvProductPnumber = null;
    target.tvProductZhangShu = null;
    target.tvProductNumber = null;
  }
}
