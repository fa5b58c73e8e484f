/*
 * Binds the five views of the strike order screen to the activity's fields and clears them again.
 * ButterKnife.bind on the activity reaches bind here. It looks each view up by id in the source
 * and casts it to the field's type, and unbind sets the same fields back to null.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class StrikeOrderNewActivity$$ViewBinder<T extends StrikeOrderNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the layout has no view
        // with this id, so a renamed or deleted id breaks the screen when views are bound.
        view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
        target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
        target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
        view = finder.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel'");
        target.rlCancel = finder.castView(view, R.id.rl_cancel, "field 'rlCancel'");
        view = finder.findRequiredView(source, R.id.rl_sumbit, "field 'rlSumbit'");
        target.rlSumbit = finder.castView(view, R.id.rl_sumbit, "field 'rlSumbit'");
    }

    @Override
    public void unbind(T target) {
        // After this the activity's view fields are null, so the views are no longer held through
        // them.
        target.actionBar = null;
        target.recyclerView = null;
        target.textView3 = null;
        target.rlCancel = null;
        target.rlSumbit = null;
    }
}
