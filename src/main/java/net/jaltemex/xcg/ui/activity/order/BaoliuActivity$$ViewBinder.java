/*
 * Wires six views of the order-list screen's layout into that screen's annotated fields, and
 * clears them again. bind looks up each view by its resource id and casts it to the field's type.
 * unbind nulls the same six fields, so the screen stops holding views once ButterKnife.unbind runs
 * from onDestroy.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class BaoliuActivity$$ViewBinder<T extends BaoliuActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Every lookup is required, so the finder fails with the quoted field text if the layout lacks
	 * any of the six ids.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
		target.mActionBar = finder.castView(view, R.id.action_bar, "field 'mActionBar'");
		view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
		target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
		view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
		target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'dragRecyclerView'");
		target.dragRecyclerView = finder.castView(view, R.id.recyclerView, "field 'dragRecyclerView'");
		view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
		target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
		view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
		target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
	}

	@Override public void unbind(T target) {
		target.mActionBar = null;
		target.mTvType = null;
		target.mLlSearch = null;
		target.dragRecyclerView = null;
		target.mEmptyView = null;
		target.mTabTips = null;
	}
}
