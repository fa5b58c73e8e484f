/*
 * Binds the seven views of the digital-apply list screen to the matching fields of its activity,
 * and clears them again. bind looks up each resource id in the given source with findRequiredView,
 * so a layout missing any of these ids stops binding. It then casts each view to the field's type.
 * The quoted field text is what the library reports when either step fails. unbind sets the same
 * seven fields back to null so the activity no longer holds its views.
 */
package net.jaltemex.xcg.ui.activity.digital;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class DigitalApplyActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.digital.DigitalApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    target.actionBar = (ActionBarView) finder.castView(view, R.id.action_bar, "field 'actionBar'");
    view = finder.findRequiredView(source, R.id.tap, "field 'tap'");
    target.tap = (MagicIndicator) finder.castView(view, R.id.tap, "field 'tap'");
    view = finder.findRequiredView(source, R.id.ll_tap, "field 'llTap'");
    target.llTap = (LinearLayout) finder.castView(view, R.id.ll_tap, "field 'llTap'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    target.dragRecyclerView = (LRecyclerView) finder.castView(view, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = (LinearLayout) finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
  }

  /**
   * Must cover exactly the fields assigned in bind; a field added there but not here keeps its
   * view referenced after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.actionBar = null;
    target.tap = null;
    target.llTap = null;
    target.tvType = null;
    target.llSearch = null;
    target.dragRecyclerView = null;
    target.mEmptyView = null;
  }
}
