/*
 * Fills a question row holder's title, time and divider fields from the views of one inflated row
 * item, and nulls them on unbind. The holder's constructor reaches bind here through
 * ButterKnife.bind(this, itemView).
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class QuestionListActivity$QuestionAdapter$CardViewHolder$$ViewBinder<T extends QuestionListActivity.QuestionAdapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
    public QuestionListActivity$QuestionAdapter$CardViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
        view = (View) finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        // The divider is kept as a plain View, so no cast is made, while castView fails on a type
        // mismatch for the two text fields.
        target.mViewLine = view;
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mTvTime = null;
        target.mViewLine = null;
    }
}
