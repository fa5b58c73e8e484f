/*
 * Connects each of the activity's twelve view fields to the view with the matching id in its
 * inflated layout, and clears those fields again on unbind. The activity calls
 * ButterKnife.bind(this) right after setContentView, so every lookup here searches a layout that
 * is already in place. unbind sets the same fields back to null.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import net.jaltemex.xcg.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class TuiOrderApplyActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.TuiOrderApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, holding each found view until it is cast into its
    // typed field.
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the source.
    // A layout missing any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    // castView converts the found view to the field's declared type, e.g. the tv_left view becomes
    // the TextView tvLeft.
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    // The list view found here is the one the activity later configures, fills with order pages
    // and hooks up to refresh and load-more.
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'mDragRecyclerView'");
    target.mDragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'mDragRecyclerView'");
    view = finder.findRequiredView(source, R.id.tap, "field 'tap'");
    target.tap = finder.castView(view, R.id.tap, "field 'tap'");
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTab'");
    target.mTab = finder.castView(view, R.id.tab_tips, "field 'mTab'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the activity's references to the layout's views. Any later read of
    // these fields gives null until bind runs again.
    target.tvLeft = null;
    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rlRight = null;
    target.tvType = null;
    target.llSearch = null;
    target.mDragRecyclerView = null;
    target.tap = null;
    target.mTab = null;
    target.emptyView = null;
  }
}
