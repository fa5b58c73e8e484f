/*
 * Binds the nine views of one HistoryInadapter row into that adapter's CardViewHolder, and
 * releases them. bind finds each id inside the row view passed as source, casts it to TextView or
 * RelativeLayout and stores it on the holder. ButterKnife throws if an id is absent or has another
 * view type. unbind sets the same nine fields to null. The holder's constructor runs bind on its
 * freshly inflated item view, so every id must exist in that row layout.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class BaoliuTransfromActivity$HistoryInadapter$CardViewHolder$$ViewBinder<T extends BaoliuTransfromActivity.HistoryInadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
  public BaoliuTransfromActivity$HistoryInadapter$CardViewHolder$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.tv_year, "field \'mTvYear\'");
    target.mTvYear = (TextView) finder.castView(view, R.id.tv_year, "field \'mTvYear\'");
    view = (View) finder.findRequiredView(source, R.id.rl_header, "field \'mRlHeader\'");
    // mRlHeader is the only non-TextView field here. The holder shows or hides it on each row to
    // mark where a new year starts in the list.
    target.mRlHeader = (RelativeLayout) finder.castView(view, R.id.rl_header, "field \'mRlHeader\'");
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field \'mTvDate\'");
    target.mTvDate = (TextView) finder.castView(view, R.id.tv_date, "field \'mTvDate\'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field \'mTvTime\'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field \'mTvTime\'");
    view = (View) finder.findRequiredView(source, R.id.tv_liu_shui_number, "field \'mTvLiuShuiNumber\'");
    target.mTvLiuShuiNumber = (TextView) finder.castView(view, R.id.tv_liu_shui_number, "field \'mTvLiuShuiNumber\'");
    view = (View) finder.findRequiredView(source, R.id.tv_pay_man, "field \'mTvPayMan\'");
    target.mTvPayMan = (TextView) finder.castView(view, R.id.tv_pay_man, "field \'mTvPayMan\'");
    view = (View) finder.findRequiredView(source, R.id.tv_money, "field \'mTvMoney\'");
    target.mTvMoney = (TextView) finder.castView(view, R.id.tv_money, "field \'mTvMoney\'");
    view = (View) finder.findRequiredView(source, R.id.tv_pay_sort, "field \'mTvPaySort\'");
    target.mTvPaySort = (TextView) finder.castView(view, R.id.tv_pay_sort, "field \'mTvPaySort\'");
    view = (View) finder.findRequiredView(source, R.id.tv_remark, "field \'mTvRemark\'");
    target.mTvRemark = (TextView) finder.castView(view, R.id.tv_remark, "field \'mTvRemark\'");
  }

  /**
   * Clears the holder's nine view references only; the row views themselves are not changed.
   */
  @Override
  public void unbind(T target) {
    target.mTvYear = null;
    target.mRlHeader = null;
    target.mTvDate = null;
    target.mTvTime = null;
    target.mTvLiuShuiNumber = null;
    target.mTvPayMan = null;
    target.mTvMoney = null;
    target.mTvPaySort = null;
    target.mTvRemark = null;
  }
}
