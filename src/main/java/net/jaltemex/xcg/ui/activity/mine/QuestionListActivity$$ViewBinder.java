/*
 * Wires QuestionListActivity's action bar and drag-enabled list fields to the views with ids
 * action_bar and recyclerView in its content, and clears both fields again on unbind.
 * ButterKnife.bind(this) in the activity reaches bind here through this class's name.
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class QuestionListActivity$$ViewBinder<T extends QuestionListActivity> implements ButterKnife.ViewBinder<T> {
    public QuestionListActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the field if the id is absent from the
        // content.
        View view = (View) finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
        target.mActionBar = (ActionBarView) finder.castView(view, R.id.action_bar, "field 'mActionBar'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (DragRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mActionBar = null;
        target.mRecyclerView = null;
    }
}
