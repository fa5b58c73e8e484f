/*
 * Finds the four views of one free-text question row by id in the inflated row view and stores
 * them, cast to their field types, in an InputHolder; unbind nulls them. The holder's constructor
 * runs bind with the row view as source, so the labels and mEtInput are set before
 * onBindViewHolder uses them.
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class QuestionDetailActivity$QuestionAdapter$InputHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.mine.QuestionDetailActivity.QuestionAdapter.InputHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
        target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        // mEtInput is the field the adapter later fills with the stored answer and gives focus and
        // text listeners.
        view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
        target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
        view = finder.findRequiredView(source, R.id.tv_star, "field 'mTvStar'");
        target.mTvStar = finder.castView(view, R.id.tv_star, "field 'mTvStar'");
    }

    @Override
    public void unbind(T target) {
        target.mTvNumber = null;
        target.mTvTitle = null;
        target.mEtInput = null;
        target.mTvStar = null;
    }
}
