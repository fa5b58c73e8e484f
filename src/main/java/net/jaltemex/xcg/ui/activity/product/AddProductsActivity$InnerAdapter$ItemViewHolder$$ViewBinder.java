/*
 * Fills one product row's holder with the views of its item layout. bind resolves each id against
 * the row view passed as source and casts it to the field's type, and unbind nulls the same eight
 * fields. The holder's constructor runs bind, so every field is set before the adapter calls
 * bindPosition on it.
 */
package net.jaltemex.xcg.ui.activity.product;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class AddProductsActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends AddProductsActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Source here is the inflated row view, not an activity, so ids are searched only inside that
   * row. A missing id stops the bind with an error naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
    target.tvId = finder.castView(view, R.id.tv_id, "field 'tvId'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_p_number, "field 'tvPNumber'");
    target.tvPNumber = finder.castView(view, R.id.tv_p_number, "field 'tvPNumber'");
    view = finder.findRequiredView(source, R.id.tv_page_number, "field 'tvPageNumber'");
    target.tvPageNumber = finder.castView(view, R.id.tv_page_number, "field 'tvPageNumber'");
    view = finder.findRequiredView(source, R.id.ll_header, "field 'mLlHeader'");
    // Every row carries the header strip, and the holder later shows it only on the first row.
    target.mLlHeader = finder.castView(view, R.id.ll_header, "field 'mLlHeader'");
  }

  @Override public void unbind(T target) {
    target.ivSelect = null;
    target.tvId = null;
    target.tvName = null;
    target.tvType = null;
    target.tvNumber = null;
    target.tvPNumber = null;
    target.tvPageNumber = null;
    target.mLlHeader = null;
  }
}
