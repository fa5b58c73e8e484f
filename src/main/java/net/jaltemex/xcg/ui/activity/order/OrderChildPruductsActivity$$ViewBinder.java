/*
 * Looks up the activity's action bar and drag recycler view by resource id in the given source and
 * assigns them to its fields, then clears both on unbind.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class OrderChildPruductsActivity$$ViewBinder<T extends OrderChildPruductsActivity> implements
    ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This lookup is required: the description string names the field in the error raised when
        // the id is absent from the source.
        view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
        target.actionBar = finder.<ActionBarView>castView(view, R.id.action_bar, "field 'actionBar'");

        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.<DragRecyclerView>castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.actionBar = null;
        target.recyclerView = null;
    }
}
