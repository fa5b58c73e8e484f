/*
 * Connects the six view fields of QuestionDetailActivity to views in its layout by id, and clears
 * them again. bind looks up each id in source with findRequiredView, passing the quoted field name
 * for its error message, then casts the view to the field's type with castView. unbind sets every
 * one of those fields back to null.
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class QuestionDetailActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.mine.QuestionDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // For the activity, ButterKnife.bind(this) in onCreate passes the activity itself as both
        // target and source, so ids are searched in the layout set just before.
        view = finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
        target.mActionBar = finder.castView(view, R.id.action_bar, "field 'mActionBar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mDragRecyclerView'");
        target.mDragRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mDragRecyclerView'");
        view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit'");
        target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
        view = finder.findRequiredView(source, R.id.pb, "field 'mPb'");
        target.mPb = finder.castView(view, R.id.pb, "field 'mPb'");
        view = finder.findRequiredView(source, R.id.tv_pb, "field 'mTvPb'");
        target.mTvPb = finder.castView(view, R.id.tv_pb, "field 'mTvPb'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
        target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    }

    /**
     * Reached through ButterKnife.unbind(this) in onDestroy, which drops the activity's references
     * to its views.
     */
    @Override
    public void unbind(T target) {
        target.mActionBar = null;
        target.mDragRecyclerView = null;
        target.mSubmit = null;
        target.mPb = null;
        target.mTvPb = null;
        target.mTvRemark = null;
    }
}
