/*
 * Binds the fields of one OrderFragment.InAdapter.MyHodler to the views of an inflated
 * item_order_product row, and clears them on unbind. The MyHodler constructor calls
 * ButterKnife.bind(this, view), so each row holder passes through bind once, when the adapter
 * creates it. A missing id makes the Finder fail with an exception that names the field.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

/**
 * T is bound to the inner holder class. The binder assigns the holder's fields directly, so they
 * need package access.
 */
public class OrderFragment$InAdapter$MyHodler$$ViewBinder<T extends OrderFragment.InAdapter.MyHodler> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // llHeader is the header strip that MyHodler.bindView shows only for the item at position 0.
    view = finder.findRequiredView(source, R.id.ll_header, "field 'llHeader'");
    target.llHeader = finder.castView(view, R.id.ll_header, "field 'llHeader'");
    view = finder.findRequiredView(source, R.id.tv_order_product, "field 'tvOrderProduct'");
    target.tvOrderProduct = finder.castView(view, R.id.tv_order_product, "field 'tvOrderProduct'");
    view = finder.findRequiredView(source, R.id.tv_product_time, "field 'tvProductTime'");
    target.tvProductTime = finder.castView(view, R.id.tv_product_time, "field 'tvProductTime'");
    view = finder.findRequiredView(source, R.id.tv_product_sort, "field 'tvProductSort'");
    target.tvProductSort = finder.castView(view, R.id.tv_product_sort, "field 'tvProductSort'");
    view = finder.findRequiredView(source, R.id.tv_product_from, "field 'tvProductFrom'");
    target.tvProductFrom = finder.castView(view, R.id.tv_product_from, "field 'tvProductFrom'");
    view = finder.findRequiredView(source, R.id.tv_product_number, "field 'tvProductNumber'");
    target.tvProductNumber = finder.castView(view, R.id.tv_product_number, "field 'tvProductNumber'");
    // The id tv_product_Pnumber has a capital letter, so the layout must use exactly that
    // spelling.
    view = finder.findRequiredView(source, R.id.tv_product_Pnumber, "field 'tvProductPnumber'");
    target.tvProductPnumber = finder.castView(view, R.id.tv_product_Pnumber, "field 'tvProductPnumber'");
    view = finder.findRequiredView(source, R.id.tv_product_page_number, "field 'tvProductPageNumber'");
    target.tvProductPageNumber = finder.castView(view, R.id.tv_product_page_number, "field 'tvProductPageNumber'");
    view = finder.findRequiredView(source, R.id.tv_product_remark, "field 'tvProductRemark'");
    target.tvProductRemark = finder.castView(view, R.id.tv_product_remark, "field 'tvProductRemark'");
    view = finder.findRequiredView(source, R.id.tv_shou_quan_remark, "field 'tvShouQuanRemark'");
    target.tvShouQuanRemark = finder.castView(view, R.id.tv_shou_quan_remark, "field 'tvShouQuanRemark'");
    view = finder.findRequiredView(source, R.id.tv_mark_quest, "field 'tvMarkQuest'");
    target.tvMarkQuest = finder.castView(view, R.id.tv_mark_quest, "field 'tvMarkQuest'");
    view = finder.findRequiredView(source, R.id.tv_select_sample_remark, "field 'tvSelectSampleRemark'");
    target.tvSelectSampleRemark = finder.castView(view, R.id.tv_select_sample_remark, "field 'tvSelectSampleRemark'");
    // viewLine is declared as a plain View, so no castView step is needed and the found view is
    // stored as it is.
    view = finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.viewLine = view;
    // The button is bound like the rest; bindView then sets its visibility and its click listener.
    view = finder.findRequiredView(source, R.id.btn_look_detail, "field 'mBtnLookDetail'");
    target.mBtnLookDetail = finder.castView(view, R.id.btn_look_detail, "field 'mBtnLookDetail'");
  }

  /**
   * Clears the same fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.llHeader = null;
    target.tvOrderProduct = null;
    target.tvProductTime = null;
    target.tvProductSort = null;
    target.tvProductFrom = null;
    target.tvProductNumber = null;
    target.tvProductPnumber = null;
    target.tvProductPageNumber = null;
    target.tvProductRemark = null;
    target.tvShouQuanRemark = null;
    target.tvMarkQuest = null;
    target.tvSelectSampleRemark = null;
    target.viewLine = null;
    target.mBtnLookDetail = null;
  }
}
