/*
 * Binds QuestionsSelectActivity's action bar, grid list, content body and empty-state layout to
 * their ids in the activity's content, and nulls all four on unbind. The activity's onCreate
 * triggers bind via ButterKnife.bind(this), and its onDestroy triggers unbind via
 * ButterKnife.unbind(this).
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class QuestionsSelectActivity$$ViewBinder<T extends QuestionsSelectActivity> implements ButterKnife.ViewBinder<T> {
    public QuestionsSelectActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
        target.mActionBar = (ActionBarView) finder.castView(view, R.id.action_bar, "field 'mActionBar'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (DragRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        // mLlBody and mRlEmpty are the pair the activity toggles between when the category list is
        // empty or not, so both ids must exist in the layout or findRequiredView fails.
        view = (View) finder.findRequiredView(source, R.id.ll_body, "field 'mLlBody'");
        target.mLlBody = (LinearLayout) finder.castView(view, R.id.ll_body, "field 'mLlBody'");
        view = (View) finder.findRequiredView(source, R.id.rl_empty, "field 'mRlEmpty'");
        target.mRlEmpty = (RelativeLayout) finder.castView(view, R.id.rl_empty, "field 'mRlEmpty'");
    }

    @Override
    public void unbind(T target) {
        target.mActionBar = null;
        target.mRecyclerView = null;
        target.mLlBody = null;
        target.mRlEmpty = null;
    }
}
