/*
 * Binds the check icon and label of one option row in a single-choice list, using the same ids as
 * the multiple-choice option row. The holder's constructor calls it, and unbind nulls both fields.
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class QuestionDetailActivity$QuestionOnlyAdapter$CardViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.mine.QuestionDetailActivity.QuestionOnlyAdapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both ids come from item_question_select, the layout this holder's adapter inflates for
        // every option.
        view = finder.findRequiredView(source, R.id.iv_check, "field 'mIvCheck'");
        target.mIvCheck = finder.castView(view, R.id.iv_check, "field 'mIvCheck'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.mIvCheck = null;
        target.mTvTitle = null;
    }
}
