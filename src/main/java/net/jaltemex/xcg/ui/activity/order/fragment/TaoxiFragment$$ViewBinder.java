/*
 * Binds the nineteen views of the TaoxiFragment layout to its fields by resource id, and clears
 * those fields again. bind looks up each id in source through the finder and then casts the view
 * to the field's declared type. Three fields that are typed as plain View are assigned without a
 * cast. unbind nulls the same fields, and TaoxiFragment.onDestroyView reaches it through
 * ButterKnife.unbind, so the two lists must stay in step.
 */
package net.jaltemex.xcg.ui.activity.order.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

/**
 * The type bound lets one binder fill TaoxiFragment or any subclass. It can assign the fields
 * directly because they are package-private and the binder sits in the same package.
 */
public class TaoxiFragment$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.fragment.TaoxiFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The string passed with each id names the target field,
    // and ButterKnife puts it in its error when the id is missing from source or the view has the
    // wrong type.
    View view;
    // A required lookup fails at bind time instead of leaving the field null, so every id listed
    // here must exist in the layout that is inflated.
    view = finder.findRequiredView(source, R.id.tv_server_shop, "field 'tvServerShop'");
    target.tvServerShop = finder.castView(view, R.id.tv_server_shop, "field 'tvServerShop'");
    view = finder.findRequiredView(source, R.id.ll_is_store, "field 'llIsStore'");
    target.llIsStore = finder.castView(view, R.id.ll_is_store, "field 'llIsStore'");
    view = finder.findRequiredView(source, R.id.tv_tao_xi_sort, "field 'tvTaoXiSort'");
    target.tvTaoXiSort = finder.castView(view, R.id.tv_tao_xi_sort, "field 'tvTaoXiSort'");
    view = finder.findRequiredView(source, R.id.tv_tao_xi_name, "field 'tvTaoXiName'");
    target.tvTaoXiName = finder.castView(view, R.id.tv_tao_xi_name, "field 'tvTaoXiName'");
    view = finder.findRequiredView(source, R.id.tv_photo_grade, "field 'tvPhotoGrade'");
    target.tvPhotoGrade = finder.castView(view, R.id.tv_photo_grade, "field 'tvPhotoGrade'");
    view = finder.findRequiredView(source, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
    target.tvTaoxiName = finder.castView(view, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
    view = finder.findRequiredView(source, R.id.rl_taoxi, "field 'rlTaoxi'");
    target.rlTaoxi = finder.castView(view, R.id.rl_taoxi, "field 'rlTaoxi'");
    view = finder.findRequiredView(source, R.id.tv_combo_product, "field 'tvComboProduct'");
    target.tvComboProduct = finder.castView(view, R.id.tv_combo_product, "field 'tvComboProduct'");
    view = finder.findRequiredView(source, R.id.tv_gift_bao, "field 'mTvGiftBao'");
    target.mTvGiftBao = finder.castView(view, R.id.tv_gift_bao, "field 'mTvGiftBao'");
    // viewLine is declared as View, so the found view is stored as it is and no cast is needed.
    view = finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset'");
    target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
    view = finder.findRequiredView(source, R.id.btn_mark, "field 'btnMark'");
    target.btnMark = finder.castView(view, R.id.btn_mark, "field 'btnMark'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.rootView, "field 'mRootView'");
    view = finder.findRequiredView(source, R.id.rl_select, "field 'mRlSelect'");
    target.mRlSelect = finder.castView(view, R.id.rl_select, "field 'mRlSelect'");
    view = finder.findRequiredView(source, R.id.rl_combo_detail, "field 'mRlComboDetail'");
    target.mRlComboDetail = finder.castView(view, R.id.rl_combo_detail, "field 'mRlComboDetail'");
    // view_Line, viewLine and viewline are three separate ids held in three separate fields.
    // Setting one of them has no effect on the other two.
    view = finder.findRequiredView(source, R.id.view_line, "field 'view_Line'");
    target.view_Line = view;
    view = finder.findRequiredView(source, R.id.btn_combo_detail, "field 'btnComboDetail'");
    target.btnComboDetail = finder.castView(view, R.id.btn_combo_detail, "field 'btnComboDetail'");
    view = finder.findRequiredView(source, R.id.viewline, "field 'viewline'");
    target.viewline = view;
  }

  /**
   * Sets to null every field that bind assigned, in the same order, so the fragment keeps no view
   * references after its view is destroyed. A field added to bind has to be added here as well.
   */
  @Override
  public void unbind(T target) {
    target.tvServerShop = null;
    target.llIsStore = null;
    target.tvTaoXiSort = null;
    target.tvTaoXiName = null;
    target.tvPhotoGrade = null;
    target.tvTaoxiName = null;
    target.rlTaoxi = null;
    target.tvComboProduct = null;
    target.mTvGiftBao = null;
    target.viewLine = null;
    target.viewPager = null;
    target.btnReset = null;
    target.btnMark = null;
    target.mRootView = null;
    target.mRlSelect = null;
    target.mRlComboDetail = null;
    target.view_Line = null;
    target.btnComboDetail = null;
    target.viewline = null;
  }
}
