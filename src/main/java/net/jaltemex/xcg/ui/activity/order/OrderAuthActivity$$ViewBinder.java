/*
 * Fills the view fields of OrderAuthActivity from its inflated layout and clears them again.
 * ButterKnife.bind(this) in onCreate reaches bind, which resolves each layout id through the
 * Finder and stores the cast result on the matching field. ButterKnife.unbind(this) in onDestroy
 * reaches unbind, which sets the same fields back to null. bind must run after setContentView,
 * because the ids are looked up in the content view, and before any code reads the fields.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.widget.GridViewForScrollView;

/**
 * ButterKnife finds this binder by adding $$ViewBinder to the target's class name, so this class's
 * name and package must stay in step with OrderAuthActivity. The bound on T lets one binder serve
 * subclasses of the Activity. The fields it writes must stay non-private because they are assigned
 * directly.
 */
public class OrderAuthActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.OrderAuthActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views; ButterKnife.bind(this) in the Activity passes the
   * Activity itself. Lookups run in a fixed sequence, and findRequiredView throws an
   * IllegalStateException when an id is absent. A missing view therefore stops binding part way:
   * fields bound earlier stay set and the rest stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each value is read only by the castView call that
    // follows it.
    View view;
    // The quoted text only labels the field in the exception message when the lookup or cast
    // fails; it has no effect on a successful bind.
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    // castView casts to the declared type of the field, here ActionBarView. If the layout puts a
    // different view type under this id, the call fails with an exception that names the field,
    // instead of a ClassCastException at first use.
    target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
    view = finder.findRequiredView(source, R.id.tv_order_pay_for_key, "field 'tvOrderPayForKey'");
    target.tvOrderPayForKey = finder.castView(view, R.id.tv_order_pay_for_key, "field 'tvOrderPayForKey'");
    // The field's type is the project's GridViewForScrollView, so the layout must declare that
    // class under gradView for the cast to pass.
    view = finder.findRequiredView(source, R.id.gradView, "field 'gradView'");
    target.gradView = finder.castView(view, R.id.gradView, "field 'gradView'");
    view = finder.findRequiredView(source, R.id.tv_order_info, "field 'tvOrderInfo'");
    target.tvOrderInfo = finder.castView(view, R.id.tv_order_info, "field 'tvOrderInfo'");
    view = finder.findRequiredView(source, R.id.ll_order_info_do, "field 'llOrderInfoDo'");
    target.llOrderInfoDo = finder.castView(view, R.id.ll_order_info_do, "field 'llOrderInfoDo'");
    view = finder.findRequiredView(source, R.id.tv_man_name, "field 'tvManName'");
    target.tvManName = finder.castView(view, R.id.tv_man_name, "field 'tvManName'");
    view = finder.findRequiredView(source, R.id.tv_woman_name, "field 'tvWomanName'");
    target.tvWomanName = finder.castView(view, R.id.tv_woman_name, "field 'tvWomanName'");
    view = finder.findRequiredView(source, R.id.tv_combo_name, "field 'tvComboName'");
    target.tvComboName = finder.castView(view, R.id.tv_combo_name, "field 'tvComboName'");
    view = finder.findRequiredView(source, R.id.tv_photo_grade, "field 'tvPhotoGrade'");
    target.tvPhotoGrade = finder.castView(view, R.id.tv_photo_grade, "field 'tvPhotoGrade'");
    view = finder.findRequiredView(source, R.id.tv_yao_yue_man, "field 'tvYaoYueMan'");
    target.tvYaoYueMan = finder.castView(view, R.id.tv_yao_yue_man, "field 'tvYaoYueMan'");
    view = finder.findRequiredView(source, R.id.tv_yu_yue_man, "field 'tvYuYueMan'");
    target.tvYuYueMan = finder.castView(view, R.id.tv_yu_yue_man, "field 'tvYuYueMan'");
    view = finder.findRequiredView(source, R.id.tv_price1, "field 'tvPrice1'");
    target.tvPrice1 = finder.castView(view, R.id.tv_price1, "field 'tvPrice1'");
    view = finder.findRequiredView(source, R.id.tv_price2, "field 'tvPrice2'");
    target.tvPrice2 = finder.castView(view, R.id.tv_price2, "field 'tvPrice2'");
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
    target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
    view = finder.findRequiredView(source, R.id.ll_base_info_do, "field 'llBaseInfoDo'");
    target.llBaseInfoDo = finder.castView(view, R.id.ll_base_info_do, "field 'llBaseInfoDo'");
    view = finder.findRequiredView(source, R.id.tv_in_door, "field 'tvInDoor'");
    target.tvInDoor = finder.castView(view, R.id.tv_in_door, "field 'tvInDoor'");
    view = finder.findRequiredView(source, R.id.tv_out_door, "field 'tvOutDoor'");
    target.tvOutDoor = finder.castView(view, R.id.tv_out_door, "field 'tvOutDoor'");
    view = finder.findRequiredView(source, R.id.tv_photo_day, "field 'tvPhotoDay'");
    target.tvPhotoDay = finder.castView(view, R.id.tv_photo_day, "field 'tvPhotoDay'");
    view = finder.findRequiredView(source, R.id.tv_photo_number, "field 'tvPhotoNumber'");
    target.tvPhotoNumber = finder.castView(view, R.id.tv_photo_number, "field 'tvPhotoNumber'");
    view = finder.findRequiredView(source, R.id.tv_jing_xiu_number, "field 'tvJingXiuNumber'");
    target.tvJingXiuNumber = finder.castView(view, R.id.tv_jing_xiu_number, "field 'tvJingXiuNumber'");
    view = finder.findRequiredView(source, R.id.tv_jing_xiu_sale, "field 'tvJingXiuSale'");
    target.tvJingXiuSale = finder.castView(view, R.id.tv_jing_xiu_sale, "field 'tvJingXiuSale'");
    view = finder.findRequiredView(source, R.id.tv_ru_ce_page, "field 'tvRuCePage'");
    target.tvRuCePage = finder.castView(view, R.id.tv_ru_ce_page, "field 'tvRuCePage'");
    view = finder.findRequiredView(source, R.id.tv_man_dress, "field 'tvManDress'");
    target.tvManDress = finder.castView(view, R.id.tv_man_dress, "field 'tvManDress'");
    view = finder.findRequiredView(source, R.id.tv_out_door_dress, "field 'tvOutDoorDress'");
    target.tvOutDoorDress = finder.castView(view, R.id.tv_out_door_dress, "field 'tvOutDoorDress'");
    view = finder.findRequiredView(source, R.id.ll_woman_dress_list, "field 'llWomanDressList'");
    target.llWomanDressList = finder.castView(view, R.id.ll_woman_dress_list, "field 'llWomanDressList'");
    view = finder.findRequiredView(source, R.id.ll_base_info, "field 'llBaseInfo'");
    target.llBaseInfo = finder.castView(view, R.id.ll_base_info, "field 'llBaseInfo'");
    view = finder.findRequiredView(source, R.id.ll_combo_info_do, "field 'llComboInfoDo'");
    target.llComboInfoDo = finder.castView(view, R.id.ll_combo_info_do, "field 'llComboInfoDo'");
    view = finder.findRequiredView(source, R.id.ll_combo_product_baby, "field 'llComboProductBaby'");
    target.llComboProductBaby = finder.castView(view, R.id.ll_combo_product_baby, "field 'llComboProductBaby'");
    view = finder.findRequiredView(source, R.id.ll_combo_product, "field 'llComboProduct'");
    target.llComboProduct = finder.castView(view, R.id.ll_combo_product, "field 'llComboProduct'");
    view = finder.findRequiredView(source, R.id.ll_combo_price_do, "field 'llComboPriceDo'");
    target.llComboPriceDo = finder.castView(view, R.id.ll_combo_price_do, "field 'llComboPriceDo'");
    view = finder.findRequiredView(source, R.id.ll_combo_price_change_detail, "field 'llComboPriceChangeDetail'");
    target.llComboPriceChangeDetail = finder.castView(view, R.id.ll_combo_price_change_detail, "field 'llComboPriceChangeDetail'");
    view = finder.findRequiredView(source, R.id.ll_combo_price_change, "field 'llComboPriceChange'");
    target.llComboPriceChange = finder.castView(view, R.id.ll_combo_price_change, "field 'llComboPriceChange'");
    view = finder.findRequiredView(source, R.id.ll_remark_do, "field 'llRemarkDo'");
    target.llRemarkDo = finder.castView(view, R.id.ll_remark_do, "field 'llRemarkDo'");
    view = finder.findRequiredView(source, R.id.rl_remark_baby, "field 'rlRemarkBaby'");
    target.rlRemarkBaby = finder.castView(view, R.id.rl_remark_baby, "field 'rlRemarkBaby'");
    // btnAuth is bound like every other field; its click listener is attached later in the
    // Activity, so binding alone gives the button no behaviour.
    view = finder.findRequiredView(source, R.id.btn_auth, "field 'btnAuth'");
    target.btnAuth = finder.castView(view, R.id.btn_auth, "field 'btnAuth'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_combo_product_detail, "field 'llComboProductDetail'");
    target.llComboProductDetail = finder.castView(view, R.id.ll_combo_product_detail, "field 'llComboProductDetail'");
    // The five arrow images iv_1 to iv_5 are looked up one by one. In the Activity each is paired
    // with one collapsible section, whose visibility decides which arrow drawable it shows.
    view = finder.findRequiredView(source, R.id.iv_1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv_1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.iv_2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv_2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.iv_3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv_3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.iv_4, "field 'iv4'");
    target.iv4 = finder.castView(view, R.id.iv_4, "field 'iv4'");
    view = finder.findRequiredView(source, R.id.iv_5, "field 'iv5'");
    target.iv5 = finder.castView(view, R.id.iv_5, "field 'iv5'");
    // Here the field name differs from the id: sw_refresh lands in sw. The error label uses the
    // field name, so a failure message says 'sw' rather than the id name.
    view = finder.findRequiredView(source, R.id.sw_refresh, "field 'sw'");
    target.sw = finder.castView(view, R.id.sw_refresh, "field 'sw'");
    // The last lookup binds tv_shoot_grade to mTvShootGrade. A newly bound field must also be
    // added to unbind so that it is cleared with the others.
    view = finder.findRequiredView(source, R.id.tv_shoot_grade, "field 'mTvShootGrade'");
    target.mTvShootGrade = finder.castView(view, R.id.tv_shoot_grade, "field 'mTvShootGrade'");
  }

  /**
   * Called through ButterKnife.unbind(this) in onDestroy. It sets each field assigned in bind back
   * to null, in the same sequence, so the Activity no longer holds references to its views. Code
   * that reads any of these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    // Clearing needs no Finder or source, because it only writes the target's fields and never
    // touches the view tree.
    target.actionBar = null;
    target.tvOrderPayForKey = null;
    target.gradView = null;
    target.tvOrderInfo = null;
    target.llOrderInfoDo = null;
    target.tvManName = null;
    target.tvWomanName = null;
    target.tvComboName = null;
    target.tvPhotoGrade = null;
    target.tvYaoYueMan = null;
    target.tvYuYueMan = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.llOrderBody = null;
    target.llBaseInfoDo = null;
    target.tvInDoor = null;
    target.tvOutDoor = null;
    target.tvPhotoDay = null;
    target.tvPhotoNumber = null;
    target.tvJingXiuNumber = null;
    target.tvJingXiuSale = null;
    target.tvRuCePage = null;
    target.tvManDress = null;
    target.tvOutDoorDress = null;
    target.llWomanDressList = null;
    target.llBaseInfo = null;
    target.llComboInfoDo = null;
    target.llComboProductBaby = null;
    target.llComboProduct = null;
    target.llComboPriceDo = null;
    target.llComboPriceChangeDetail = null;
    target.llComboPriceChange = null;
    target.llRemarkDo = null;
    target.rlRemarkBaby = null;
    target.btnAuth = null;
    target.tvRemark = null;
    target.llComboProductDetail = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.sw = null;
    target.mTvShootGrade = null;
  }
}
