/*
 * Binds the nine views of one InAdapter2 row into a DigitFragment.InAdapter2.MyHodler. The
 * holder's constructor calls ButterKnife.bind(this, view) with the row inflated from
 * item_chong_yin, so each findRequiredView searches only that row. An id missing from that layout
 * throws while the holder is being created. unbind nulls the same nine fields.
 */
package net.jaltemex.xcg.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class DigitFragment$InAdapter2$MyHodler$$ViewBinder<T extends DigitFragment.InAdapter2.MyHodler> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The header is bound like any other view. Whether it shows is decided per position in
    // MyHodler.bindView, not here.
    view = (View) finder.findRequiredView(source, R.id.ll_header, "field 'llHeader'");
    target.llHeader = finder.castView(view, R.id.ll_header, "field 'llHeader'");
    view = (View) finder.findRequiredView(source, R.id.tv_send_jian_hao, "field 'tvSendJianHao'");
    target.tvSendJianHao = finder.castView(view, R.id.tv_send_jian_hao, "field 'tvSendJianHao'");
    view = (View) finder.findRequiredView(source, R.id.tv_send_jian_time, "field 'tvSendJianTime'");
    target.tvSendJianTime = finder.castView(view, R.id.tv_send_jian_time, "field 'tvSendJianTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_hou_qi_factory, "field 'tvHouQiFactory'");
    target.tvHouQiFactory = finder.castView(view, R.id.tv_hou_qi_factory, "field 'tvHouQiFactory'");
    view = (View) finder.findRequiredView(source, R.id.tv_plan_hui_jian_time, "field 'tvPlanHuiJianTime'");
    target.tvPlanHuiJianTime = finder.castView(view, R.id.tv_plan_hui_jian_time, "field 'tvPlanHuiJianTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_really_hui_jian_time, "field 'tvReallyHuiJianTime'");
    target.tvReallyHuiJianTime = finder.castView(view, R.id.tv_really_hui_jian_time, "field 'tvReallyHuiJianTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_hui_jian_man, "field 'tvHuiJianMan'");
    target.tvHuiJianMan = finder.castView(view, R.id.tv_hui_jian_man, "field 'tvHuiJianMan'");
    view = (View) finder.findRequiredView(source, R.id.tv_is_hui_jian, "field 'tvIsHuiJian'");
    target.tvIsHuiJian = finder.castView(view, R.id.tv_is_hui_jian, "field 'tvIsHuiJian'");
    // The field name does not follow the id's pattern here. The description string follows the
    // field, so an error for a missing tv_push_jian_hao reports mTvPushJianhao.
    view = (View) finder.findRequiredView(source, R.id.tv_push_jian_hao, "field 'mTvPushJianhao'");
    target.mTvPushJianhao = finder.castView(view, R.id.tv_push_jian_hao, "field 'mTvPushJianhao'");
  }

  @Override
  public void unbind(T target) {
    target.llHeader = null;
    target.tvSendJianHao = null;
    target.tvSendJianTime = null;
    target.tvHouQiFactory = null;
    target.tvPlanHuiJianTime = null;
    target.tvReallyHuiJianTime = null;
    target.tvHuiJianMan = null;
    target.tvIsHuiJian = null;
    target.mTvPushJianhao = null;
  }
}
