/*
 * Looks up eight views of the activity's layout by id, stores each in the matching activity field,
 * and sends clicks on five of them to the activity's single OnClick method. For each entry, bind
 * finds the required view in the source, casts it to the field's type and, for clickable views,
 * attaches a listener that passes the clicked view on. unbind sets the same eight fields back to
 * null, so bind must run before those fields are read.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.xcg.R;

public class DVManageActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.photography.DVManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the source, so a layout without one of
    // these views fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    // The description names both the field and the click method, so an error for a missing view
    // reports every binding that depends on it.
    view = finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
    target.choiceType = finder.castView(view, R.id.choice_type, "field 'choiceType'");
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // quick double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword' and method 'OnClick'");
    target.inputKeyword = finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'OnClick'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'OnClick'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // mLlDate and mFragmentContainer get no listener, which matches their absence from the
    // activity's @OnClick id list.
    view = finder.findRequiredView(source, R.id.ll_date, "field 'mLlDate'");
    target.mLlDate = finder.castView(view, R.id.ll_date, "field 'mLlDate'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'OnClick'");
    target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'mFragmentContainer'");
    target.mFragmentContainer = finder.castView(view, R.id.fragment_container, "field 'mFragmentContainer'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.tabs = null;
    target.choiceType = null;
    target.inputKeyword = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mLlDate = null;
    target.mBtnSearch = null;
    target.mFragmentContainer = null;
  }
}
