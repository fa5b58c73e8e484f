/*
 * Looks up, by resource ID, the nine views that the activity's @Bind fields name, and stores each
 * in its field; unbind later sets the same nine fields back to null. The text passed with each
 * lookup only describes the field and is not used to find the view.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class PhotoScheduActivity$$ViewBinder<T extends PhotoScheduActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so a layout that lacks any of these IDs
    // stops binding at that view rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.mask, "field 'mask'");
    target.mask = finder.castView(view, R.id.mask, "field 'mask'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.rootView, "field 'mRootView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references stops the activity from holding its views; any use of these fields
    // after this and before a new bind sees null.
    target.mask = null;
    target.tvType = null;
    target.llSearch = null;
    target.mRecyclerView = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.rlRight = null;
    target.mRootView = null;
    target.emptyView = null;
  }
}
