/*
 * Binds the seven TextViews of one Inadapter row into its CardViewHolder, and releases them. bind
 * looks each id up in the row view given as source, casts it to TextView and stores it, so
 * ButterKnife throws if the row layout lacks an id or gives it another view type. unbind nulls the
 * same seven fields. The holder's constructor runs bind once on its inflated item, before any
 * bindPosition call fills in the texts.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class BaoliuTransfromActivity$Inadapter$CardViewHolder$$ViewBinder<T extends BaoliuTransfromActivity.Inadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
  public BaoliuTransfromActivity$Inadapter$CardViewHolder$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.tv_liu_shui_number, "field \'mTvLiuShuiNumber\'");
    target.mTvLiuShuiNumber = (TextView) finder.castView(view, R.id.tv_liu_shui_number, "field \'mTvLiuShuiNumber\'");
    view = (View) finder.findRequiredView(source, R.id.tv_payfor_time, "field \'mTvPayforTime\'");
    target.mTvPayforTime = (TextView) finder.castView(view, R.id.tv_payfor_time, "field \'mTvPayforTime\'");
    view = (View) finder.findRequiredView(source, R.id.tv_payfor_price, "field \'mTvPayforPrice\'");
    target.mTvPayforPrice = (TextView) finder.castView(view, R.id.tv_payfor_price, "field \'mTvPayforPrice\'");
    view = (View) finder.findRequiredView(source, R.id.tv_payfor_name, "field \'mTvPayforName\'");
    target.mTvPayforName = (TextView) finder.castView(view, R.id.tv_payfor_name, "field \'mTvPayforName\'");
    view = (View) finder.findRequiredView(source, R.id.tv_payfor_type, "field \'mTvPayforType\'");
    target.mTvPayforType = (TextView) finder.castView(view, R.id.tv_payfor_type, "field \'mTvPayforType\'");
    view = (View) finder.findRequiredView(source, R.id.tv_payfor_remark, "field \'mTvPayforRemark\'");
    target.mTvPayforRemark = (TextView) finder.castView(view, R.id.tv_payfor_remark, "field \'mTvPayforRemark\'");
    // mTv2 is the row's action view. bindPosition later sets its background, enabled state and
    // click handler from the row's data.
    view = (View) finder.findRequiredView(source, R.id.tv_2, "field \'mTv2\'");
    target.mTv2 = (TextView) finder.castView(view, R.id.tv_2, "field \'mTv2\'");
  }

  @Override
  public void unbind(T target) {
    target.mTvLiuShuiNumber = null;
    target.mTvPayforTime = null;
    target.mTvPayforPrice = null;
    target.mTvPayforName = null;
    target.mTvPayforType = null;
    target.mTvPayforRemark = null;
    target.mTv2 = null;
  }
}
