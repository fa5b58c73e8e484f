/*
 * Connects a row holder of InDoorActivity's adapter to its views. bind looks up tv_select_status,
 * tv_title and rl_boby in the source and casts each one to the type of the matching holder field.
 * unbind sets those three fields back to null.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

// ButterKnife view binder for the indoor CardViewHolder
public class InDoorActivity$Inadapter$CardViewHolder$$ViewBinder<T extends InDoorActivity.Inadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when the id is absent, so a row layout
        // missing any of these ids fails inside the holder's constructor.
        view = finder.findRequiredView(source, R.id.tv_select_status, "field 'tvSelectStatus'");
        target.tvSelectStatus = finder.castView(view, R.id.tv_select_status, "field 'tvSelectStatus'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rl_boby, "field 'rlBoby'");
        target.rlBoby = finder.castView(view, R.id.rl_boby, "field 'rlBoby'");
    }

    @Override
    public void unbind(T target) {
        target.tvSelectStatus = null;
        target.tvTitle = null;
        target.rlBoby = null;
    }
}
