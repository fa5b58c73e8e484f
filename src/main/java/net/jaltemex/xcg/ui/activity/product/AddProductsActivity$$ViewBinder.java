/*
 * Connects the add-products screen's layout views to the activity's fields and later drops them.
 * bind looks up each view by resource id in the given source and casts it to the field's type.
 * unbind clears those same eight fields. The activity calls bind from onCreate before touching any
 * view, and calls unbind from onDestroy.
 */
package net.jaltemex.xcg.ui.activity.product;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class AddProductsActivity$$ViewBinder<T extends AddProductsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking one of these ids fails here with an error naming
   * the field from the quoted description, instead of leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
    view = finder.findRequiredView(source, R.id.et_type, "field 'etType'");
    target.etType = finder.castView(view, R.id.et_type, "field 'etType'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.tap, "field 'tap'");
    target.tap = finder.castView(view, R.id.tap, "field 'tap'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    target.dragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    view = finder.findRequiredView(source, R.id.sw_refresh, "field 'swRefresh'");
    target.swRefresh = finder.castView(view, R.id.sw_refresh, "field 'swRefresh'");
  }

  /**
   * Clearing the references after destroy keeps the finished activity from holding on to its view
   * tree.
   */
  @Override public void unbind(T target) {
    target.actionBar = null;
    target.etType = null;
    target.ivSearch = null;
    target.llSearch = null;
    target.tap = null;
    target.btnOk = null;
    target.dragRecyclerView = null;
    target.swRefresh = null;
  }
}
