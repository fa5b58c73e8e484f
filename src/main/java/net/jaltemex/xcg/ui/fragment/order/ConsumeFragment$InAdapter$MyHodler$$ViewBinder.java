/*
 * Fills the view fields of one row holder in the payment log list, and clears them later. bind
 * looks up thirteen ids in the row view passed as source (one LinearLayout and twelve text views)
 * and stores each one on the holder. unbind nulls the same thirteen fields. The holder's
 * constructor reaches this class through ButterKnife.bind, so every field is set before the
 * adapter first fills the row.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class ConsumeFragment$InAdapter$MyHodler$$ViewBinder<T extends ConsumeFragment.InAdapter.MyHodler> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. A row layout lacking any of these ids makes findRequiredView throw
   * with the quoted field name. Because the lookups run in order, the fields after the missing one
   * stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // llHeader is the only field that is not a TextView. The holder switches its visibility on
    // each bind, so it must be found here like the text views.
    view = finder.findRequiredView(source, R.id.ll_header, "field 'llHeader'");
    target.llHeader = finder.castView(view, R.id.ll_header, "field 'llHeader'");
    view = finder.findRequiredView(source, R.id.tv_get_money_sort, "field 'tvGetMoneySort'");
    target.tvGetMoneySort = finder.castView(view, R.id.tv_get_money_sort, "field 'tvGetMoneySort'");
    view = finder.findRequiredView(source, R.id.tv_get_money_type, "field 'tvGetMoneyType'");
    target.tvGetMoneyType = finder.castView(view, R.id.tv_get_money_type, "field 'tvGetMoneyType'");
    view = finder.findRequiredView(source, R.id.tv_get_money_number, "field 'tvGetMoneyNumber'");
    target.tvGetMoneyNumber = finder.castView(view, R.id.tv_get_money_number, "field 'tvGetMoneyNumber'");
    view = finder.findRequiredView(source, R.id.tv_get_money_time, "field 'tvGetMoneyTime'");
    target.tvGetMoneyTime = finder.castView(view, R.id.tv_get_money_time, "field 'tvGetMoneyTime'");
    view = finder.findRequiredView(source, R.id.tv_get_money_man, "field 'tvGetMoneyMan'");
    target.tvGetMoneyMan = finder.castView(view, R.id.tv_get_money_man, "field 'tvGetMoneyMan'");
    view = finder.findRequiredView(source, R.id.tv_pay_for_type, "field 'tvPayForType'");
    target.tvPayForType = finder.castView(view, R.id.tv_pay_for_type, "field 'tvPayForType'");
    view = finder.findRequiredView(source, R.id.tv_run_water_number, "field 'tvRunWaterNumber'");
    target.tvRunWaterNumber = finder.castView(view, R.id.tv_run_water_number, "field 'tvRunWaterNumber'");
    view = finder.findRequiredView(source, R.id.tv_server_number, "field 'tvServerNumber'");
    target.tvServerNumber = finder.castView(view, R.id.tv_server_number, "field 'tvServerNumber'");
    view = finder.findRequiredView(source, R.id.tv_xiao_shou_man_one, "field 'tvXiaoShouManOne'");
    target.tvXiaoShouManOne = finder.castView(view, R.id.tv_xiao_shou_man_one, "field 'tvXiaoShouManOne'");
    view = finder.findRequiredView(source, R.id.tv_xiao_shou_man_two, "field 'tvXiaoShouManTwo'");
    target.tvXiaoShouManTwo = finder.castView(view, R.id.tv_xiao_shou_man_two, "field 'tvXiaoShouManTwo'");
    view = finder.findRequiredView(source, R.id.tv_money_address, "field 'tvMoneyAddress'");
    target.tvMoneyAddress = finder.castView(view, R.id.tv_money_address, "field 'tvMoneyAddress'");
    view = finder.findRequiredView(source, R.id.tv_shou_yin_remark, "field 'tvShouYinRemark'");
    target.tvShouYinRemark = finder.castView(view, R.id.tv_shou_yin_remark, "field 'tvShouYinRemark'");
  }

  /**
   * After unbind, the holder's bindView would fail on llHeader, the first field it touches. So
   * unbind belongs only after the row is no longer displayed.
   */
  @Override public void unbind(T target) {
    target.llHeader = null;
    target.tvGetMoneySort = null;
    target.tvGetMoneyType = null;
    target.tvGetMoneyNumber = null;
    target.tvGetMoneyTime = null;
    target.tvGetMoneyMan = null;
    target.tvPayForType = null;
    target.tvRunWaterNumber = null;
    target.tvServerNumber = null;
    target.tvXiaoShouManOne = null;
    target.tvXiaoShouManTwo = null;
    target.tvMoneyAddress = null;
    target.tvShouYinRemark = null;
  }
}
