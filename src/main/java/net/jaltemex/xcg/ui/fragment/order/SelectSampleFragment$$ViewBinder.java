/*
 * Wires the views of the select-sample layout into the matching fields of SelectSampleFragment,
 * and clears them again. ButterKnife.bind(this, rootView) in the fragment's onCreateView reaches
 * bind, which looks up each id under the inflated root passed as source. It stores each cast view
 * in the field named in its description string. unbind sets the same twenty fields back to null,
 * so both methods must change together whenever a @Bind field is added, renamed or removed in the
 * fragment.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;

/**
 * The bound T extends SelectSampleFragment, so this binder also serves subclasses. It writes the
 * target's fields directly, and that works only because those fields carry no access modifier and
 * this class sits in the same package.
 */
public class SelectSampleFragment$$ViewBinder<T extends SelectSampleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and names the field
    // from the description string, so a layout that drops one of these ids fails at bind time
    // rather than later with a null field. castView then casts the view to the field's declared
    // type, here RelativeLayout, and reports a mismatch with the same description.
    view = finder.findRequiredView(source, R.id.rl_finish, "field 'rlFinish'");
    target.rlFinish = finder.castView(view, R.id.rl_finish, "field 'rlFinish'");
    view = finder.findRequiredView(source, R.id.tv_shang_jian_man, "field 'tvShangJianMan'");
    target.tvShangJianMan = finder.castView(view, R.id.tv_shang_jian_man, "field 'tvShangJianMan'");
    view = finder.findRequiredView(source, R.id.tv_select_sample_time, "field 'tvSelectSampleTime'");
    target.tvSelectSampleTime = finder.castView(view, R.id.tv_select_sample_time, "field 'tvSelectSampleTime'");
    view = finder.findRequiredView(source, R.id.tv_select_sample_finish_time, "field 'tvSelectSampleFinishTime'");
    target.tvSelectSampleFinishTime = finder.castView(view, R.id.tv_select_sample_finish_time, "field 'tvSelectSampleFinishTime'");
    view = finder.findRequiredView(source, R.id.tv_two_sale_ying_get, "field 'tvTwoSaleYingGet'");
    target.tvTwoSaleYingGet = finder.castView(view, R.id.tv_two_sale_ying_get, "field 'tvTwoSaleYingGet'");
    view = finder.findRequiredView(source, R.id.tv_two_sale_yi_get, "field 'tvTwoSaleYiGet'");
    target.tvTwoSaleYiGet = finder.castView(view, R.id.tv_two_sale_yi_get, "field 'tvTwoSaleYiGet'");
    view = finder.findRequiredView(source, R.id.tv_two_sale_qian, "field 'tvTwoSaleQian'");
    target.tvTwoSaleQian = finder.castView(view, R.id.tv_two_sale_qian, "field 'tvTwoSaleQian'");
    view = finder.findRequiredView(source, R.id.tv_photo_number, "field 'tvPhotoNumber'");
    target.tvPhotoNumber = finder.castView(view, R.id.tv_photo_number, "field 'tvPhotoNumber'");
    view = finder.findRequiredView(source, R.id.tv_get_mao_di_number, "field 'tvGetMaoDiNumber'");
    target.tvGetMaoDiNumber = finder.castView(view, R.id.tv_get_mao_di_number, "field 'tvGetMaoDiNumber'");
    view = finder.findRequiredView(source, R.id.tv_yang_qian_jing_xiu_nmber, "field 'tvYangQianJingXiuNmber'");
    target.tvYangQianJingXiuNmber = finder.castView(view, R.id.tv_yang_qian_jing_xiu_nmber, "field 'tvYangQianJingXiuNmber'");
    view = finder.findRequiredView(source, R.id.tv_combo_yue_ding_number, "field 'tvComboYueDingNumber'");
    target.tvComboYueDingNumber = finder.castView(view, R.id.tv_combo_yue_ding_number, "field 'tvComboYueDingNumber'");
    view = finder.findRequiredView(source, R.id.tv_two_sale_jing_xiu_number, "field 'tvTwoSaleJingXiuNumber'");
    target.tvTwoSaleJingXiuNumber = finder.castView(view, R.id.tv_two_sale_jing_xiu_number, "field 'tvTwoSaleJingXiuNumber'");
    view = finder.findRequiredView(source, R.id.tv_activity_jing_xiu_number, "field 'tvActivityJingXiuNumber'");
    target.tvActivityJingXiuNumber = finder.castView(view, R.id.tv_activity_jing_xiu_number, "field 'tvActivityJingXiuNumber'");
    // llHeader is the one LinearLayout among the fragment's header fields; castView checks the
    // found view against that type rather than TextView.
    view = finder.findRequiredView(source, R.id.ll_header, "field 'llHeader'");
    target.llHeader = finder.castView(view, R.id.ll_header, "field 'llHeader'");
    view = finder.findRequiredView(source, R.id.tv_get_pick_up_man, "field 'tvGetPickUpMan'");
    target.tvGetPickUpMan = finder.castView(view, R.id.tv_get_pick_up_man, "field 'tvGetPickUpMan'");
    view = finder.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone'");
    target.tvContactPhone = finder.castView(view, R.id.tv_contact_phone, "field 'tvContactPhone'");
    view = finder.findRequiredView(source, R.id.tv_man_email, "field 'tvManEmail'");
    target.tvManEmail = finder.castView(view, R.id.tv_man_email, "field 'tvManEmail'");
    view = finder.findRequiredView(source, R.id.tv_woman_email, "field 'tvWomanEmail'");
    target.tvWomanEmail = finder.castView(view, R.id.tv_woman_email, "field 'tvWomanEmail'");
    view = finder.findRequiredView(source, R.id.tv_pick_up_address, "field 'tvPickUpAddress'");
    target.tvPickUpAddress = finder.castView(view, R.id.tv_pick_up_address, "field 'tvPickUpAddress'");
    // The view with this id must be a DragRecyclerView for castView to succeed. The fragment later
    // sets InAdapter on it in onActivityCreated.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Nulls every field that bind filled, dropping the fragment's references to the view tree. Code
   * that runs after unbinding must therefore not touch these fields.
   */
  @Override
  public void unbind(T target) {
    target.rlFinish = null;
    target.tvShangJianMan = null;
    target.tvSelectSampleTime = null;
    target.tvSelectSampleFinishTime = null;
    target.tvTwoSaleYingGet = null;
    target.tvTwoSaleYiGet = null;
    target.tvTwoSaleQian = null;
    target.tvPhotoNumber = null;
    target.tvGetMaoDiNumber = null;
    target.tvYangQianJingXiuNmber = null;
    target.tvComboYueDingNumber = null;
    target.tvTwoSaleJingXiuNumber = null;
    target.tvActivityJingXiuNumber = null;
    target.llHeader = null;
    target.tvGetPickUpMan = null;
    target.tvContactPhone = null;
    target.tvManEmail = null;
    target.tvWomanEmail = null;
    target.tvPickUpAddress = null;
    target.recyclerView = null;
  }
}
