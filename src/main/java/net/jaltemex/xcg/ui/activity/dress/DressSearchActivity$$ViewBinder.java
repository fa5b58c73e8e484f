/*
 * Binds the search screen's views to the activity's fields by resource id, and clears them again.
 * bind looks up each of the eight ids in the given source with findRequiredView, then casts the
 * result to the field's type. unbind sets the same eight fields back to null. onCreate calls this
 * right after setContentView, and init then uses the fields.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class DressSearchActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.dress.DressSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description passed with each id names the target field, so a lookup or cast that fails
    // can say which binding broke. findRequiredView throws instead of returning null when the id
    // is absent.
    view = finder.findRequiredView(source, R.id.choice_type, "field 'mChoiceType'");
    target.mChoiceType = finder.castView(view, R.id.choice_type, "field 'mChoiceType'");
    view = finder.findRequiredView(source, R.id.search_input, "field 'mSearchInput'");
    target.mSearchInput = finder.castView(view, R.id.search_input, "field 'mSearchInput'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
    target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
    target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
  }

  /**
   * After this runs, the activity no longer holds its views, and every bound field reads as null.
   */
  @Override
  public void unbind(T target) {
    target.mChoiceType = null;
    target.mSearchInput = null;
    target.mBtnSearch = null;
    target.mRecyclerView = null;
    target.mBtnSubmit = null;
    target.mSwipeRefreshLayout = null;
    target.mTabTips = null;
    target.actionBar = null;
  }
}
