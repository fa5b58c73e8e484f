/*
 * Fills the five view fields of a multiple-choice question row by finding each id in the row view
 * and casting it. This includes tv_type, which single-choice rows lack. unbind clears the same
 * five fields. SelectMoreHolder's constructor runs bind, so the fields exist before bindPosition
 * sets the texts and attaches a QuestionMoreAdapter.
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class QuestionDetailActivity$QuestionAdapter$SelectMoreHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.mine.QuestionDetailActivity.QuestionAdapter.SelectMoreHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
        target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
        target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
        // recyclerView_item is the nested list that shows this question's options.
        view = finder.findRequiredView(source, R.id.recyclerView_item, "field 'mRecyclerViewItem'");
        target.mRecyclerViewItem = finder.castView(view, R.id.recyclerView_item, "field 'mRecyclerViewItem'");
        view = finder.findRequiredView(source, R.id.tv_star, "field 'mTvStar'");
        target.mTvStar = finder.castView(view, R.id.tv_star, "field 'mTvStar'");
    }

    @Override
    public void unbind(T target) {
        target.mTvNumber = null;
        target.mTvTitle = null;
        target.mTvType = null;
        target.mRecyclerViewItem = null;
        target.mTvStar = null;
    }
}
