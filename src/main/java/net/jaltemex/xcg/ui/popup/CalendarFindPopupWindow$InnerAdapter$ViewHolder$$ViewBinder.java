/*
 * Wires a list row's four text views and its level layout into the matching ViewHolder fields, and
 * unbind sets those five fields back to null.
 */
package net.jaltemex.xcg.ui.popup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class CalendarFindPopupWindow$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.popup.CalendarFindPopupWindow.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, naming the quoted field, when an id is missing from the row view, so
   * every row layout must contain all five ids.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.rl_level, "field 'mRlLevel'");
    target.mRlLevel = finder.castView(view, R.id.rl_level, "field 'mRlLevel'");
  }

  @Override
  public void unbind(T target) {
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.mRlLevel = null;
  }
}
