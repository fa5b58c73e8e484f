/*
 * Connects a goods row of the gift list to its holder: bind finds seven views by id in source,
 * casts six to TextView and one to Button, and stores them in the holder's fields, while unbind
 * nulls the same seven fields so the holder drops its view references.
 */
package net.jaltemex.xcg.ui.activity.order.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class GiftFragment$GoodAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.fragment.GiftFragment.GoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public GiftFragment$GoodAdapter$ViewHolder$$ViewBinder() {
  }

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so if the row layout lacks any of these ids, binding stops with an
    // error naming the field in the quoted text.
    view = (View)finder.findRequiredView(source, R.id.tv_product_name, "field \'tvProductName\'");
    target.tvProductName = (TextView)finder.castView(view, R.id.tv_product_name, "field \'tvProductName\'");
    view = (View)finder.findRequiredView(source, R.id.tv_product_sort, "field \'tvProductSort\'");
    target.tvProductSort = (TextView)finder.castView(view, R.id.tv_product_sort, "field \'tvProductSort\'");
    view = (View)finder.findRequiredView(source, R.id.tv_product_Pnumber, "field \'tvProductPnumber\'");
    target.tvProductPnumber = (TextView)finder.castView(view, R.id.tv_product_Pnumber, "field \'tvProductPnumber\'");
    view = (View)finder.findRequiredView(source, R.id.tv_product_zhang_shu, "field \'tvProductZhangShu\'");
    target.tvProductZhangShu = (TextView)finder.castView(view, R.id.tv_product_zhang_shu, "field \'tvProductZhangShu\'");
    view = (View)finder.findRequiredView(source, R.id.tv_server_number, "field \'tvServerNumber\'");
    target.tvServerNumber = (TextView)finder.castView(view, R.id.tv_server_number, "field \'tvServerNumber\'");
    view = (View)finder.findRequiredView(source, R.id.tv_product_number, "field \'tvProductNumber\'");
    target.tvProductNumber = (TextView)finder.castView(view, R.id.tv_product_number, "field \'tvProductNumber\'");
    // castView checks the found view against Button, so a view of another type under this id fails
    // here with the same field name.
    view = (View)finder.findRequiredView(source, R.id.btn_change_product, "field \'btnChangeProduct\'");
    target.btnChangeProduct = (Button)finder.castView(view, R.id.btn_change_product, "field \'btnChangeProduct\'");
  }

  public void unbind(T target) {
    target.tvProductName = null;
    target.tvProductSort = null;
    target.tvProductPnumber = null;
    target.tvProductZhangShu = null;
    target.tvServerNumber = null;
    target.tvProductNumber = null;
    target.btnChangeProduct = null;
  }
}
