/*
 * Fills the twelve view fields of DigitEareActivity from its inflated layout by resource id, and
 * clears them again. The activity calls ButterKnife.bind(this) right after setContentView, and
 * ButterKnife runs bind here, so every field is usable from initData onward. unbind sets each
 * reference back to null so the activity stops holding its views. The field names and ids must
 * stay in step with the @Bind annotations in the activity.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class DigitEareActivity$$ViewBinder<T extends DigitEareActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each id is looked up with findRequiredView, which fails at bind time if the layout lacks
	 * that id. castView then casts the view to the field's declared type. The quoted field text
	 * only appears in those error messages. Each find and cast pair stands alone, so their order
	 * does not matter.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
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
		view = finder.findRequiredView(source, R.id.tap, "field 'tap'");
		target.tap = finder.castView(view, R.id.tap, "field 'tap'");
		view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
		target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
		view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
		target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
		view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'dragRecyclerView'");
		target.dragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'dragRecyclerView'");
		view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
		target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
		view = finder.findRequiredView(source, R.id.ll_tap, "field 'llTap'");
		target.llTap = finder.castView(view, R.id.ll_tap, "field 'llTap'");
	}

	/**
	 * Sets each field that bind filled back to null, the same twelve in the same order; any field
	 * added to bind must also be cleared here.
	 */
	@Override public void unbind(T target) {
		target.tvLeft = null;
		target.ivLeft = null;
		target.rlLeft = null;
		target.tvTitle = null;
		target.ivRight = null;
		target.rlRight = null;
		target.tap = null;
		target.tvType = null;
		target.llSearch = null;
		target.dragRecyclerView = null;
		target.mEmptyView = null;
		target.llTap = null;
	}
}
