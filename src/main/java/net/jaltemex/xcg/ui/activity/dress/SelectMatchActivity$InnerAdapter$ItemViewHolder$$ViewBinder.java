/*
 * Binds the five view fields of one list cell's holder to views inside that cell, and nulls them
 * on unbind. Each lookup is required and cast to the field type. The description string lets a
 * failure name the field. The holder triggers this from its constructor, so the fields are set
 * before bindPosition runs.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class SelectMatchActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.dress.SelectMatchActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * Here source is the inflated item view passed to ButterKnife.bind(this, itemView), so ids
	 * resolve only inside that cell.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_dress, "field 'mIvDress'");
		target.mIvDress = finder.castView(view, R.id.iv_dress, "field 'mIvDress'");
		view = finder.findRequiredView(source, R.id.cb_dress, "field 'mCbDress'");
		target.mCbDress = finder.castView(view, R.id.cb_dress, "field 'mCbDress'");
		view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
		target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
		view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
		target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
		view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
		target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
	}

	/**
	 * Resets the same five fields bound above.
	 */
	@Override public void unbind(T target) {
		target.mIvDress = null;
		target.mCbDress = null;
		target.mTvNumber = null;
		target.mLlBottom = null;
		target.mTvName = null;
	}
}
