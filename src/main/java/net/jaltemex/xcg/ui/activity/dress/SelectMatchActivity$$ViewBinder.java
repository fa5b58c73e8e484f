/*
 * Binds SelectMatchActivity's seven view fields to views found by resource id in the given source,
 * and clears the same fields on unbind. Each field is fetched with findRequiredView and then cast
 * to the field's declared type. The quoted description travels with both calls so that a failed
 * lookup or cast can name the field. bind and unbind must list the same fields, or a view stays
 * referenced after unbinding.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class SelectMatchActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.dress.SelectMatchActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Assigns in layout order. Because the activity calls ButterKnife.bind(this), source and
	 * target are the same activity here.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBarView'");
		target.actionBarView = finder.castView(view, R.id.action_bar, "field 'actionBarView'");
		view = finder.findRequiredView(source, R.id.choice_type, "field 'mChoiceType'");
		target.mChoiceType = finder.castView(view, R.id.choice_type, "field 'mChoiceType'");
		view = finder.findRequiredView(source, R.id.search_input, "field 'mSearchInput'");
		target.mSearchInput = finder.castView(view, R.id.search_input, "field 'mSearchInput'");
		view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
		target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
		view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
		target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
		view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
		target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
	}

	/**
	 * Clears each field bound above so the activity no longer holds its views. Using a field after
	 * this point dereferences null.
	 */
	@Override public void unbind(T target) {
		target.actionBarView = null;
		target.mChoiceType = null;
		target.mSearchInput = null;
		target.mBtnSearch = null;
		target.mRecyclerView = null;
		target.mSwipeRefreshLayout = null;
		target.mBtnSubmit = null;
	}
}
