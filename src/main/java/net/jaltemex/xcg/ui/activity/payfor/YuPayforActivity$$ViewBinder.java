/*
 * Looks up each of the seven views that YuPayforActivity needs inside the source by resource id,
 * casts it to the field's declared type and stores it in the matching field of the target. unbind
 * sets those same seven fields back to null. findRequiredView fails when an id is absent from the
 * layout, and castView fails on a type mismatch; both quote the field name in their message.
 */
package net.jaltemex.xcg.ui.activity.payfor;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class YuPayforActivity$$ViewBinder<T extends YuPayforActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is only used in the failure message. It does not control which field
    // is assigned.
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'mTvTotalMoney'");
    target.mTvTotalMoney = (TextView) finder.castView(view, R.id.tv_total_money, "field 'mTvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_today_money, "field 'mTvTodayMoney'");
    target.mTvTodayMoney = (TextView) finder.castView(view, R.id.tv_today_money, "field 'mTvTodayMoney'");
    view = finder.findRequiredView(source, R.id.tv_month_money, "field 'mTvMonthMoney'");
    target.mTvMonthMoney = (TextView) finder.castView(view, R.id.tv_month_money, "field 'mTvMonthMoney'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = (TextView) finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (LRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
    target.mActionBar = (ActionBarView) finder.castView(view, R.id.action_bar, "field 'mActionBar'");
    // view_line is stored as a plain View, so no cast is needed; the activity uses it as the
    // anchor for the filter popup.
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewLine = view;
  }

  /**
   * Must clear every field that bind sets; a new binding added above needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.mTvTotalMoney = null;
    target.mTvTodayMoney = null;
    target.mTvMonthMoney = null;
    target.mTvCount = null;
    target.mRecyclerView = null;
    target.mActionBar = null;
    target.mViewLine = null;
  }
}
