/*
 * Copies the seven views of the lead list screen into the activity's fields once its layout is
 * set, and clears them again on unbind. Each lookup passes the field's name, so a missing id is
 * reported against that field.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class MyReserActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.customer.MyReserActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; findRequiredView fails instead of returning null,
        // so every field is set once bind returns.
        View view;
        view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
        target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
        view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
        target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
        view = finder.findRequiredView(source, R.id.rl_shai_xuan, "field 'rlShaiXuan'");
        target.rlShaiXuan = finder.castView(view, R.id.rl_shai_xuan, "field 'rlShaiXuan'");
        view = finder.findRequiredView(source, R.id.rl_clear, "field 'rlClear'");
        target.rlClear = finder.castView(view, R.id.rl_clear, "field 'rlClear'");
        view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
        target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
        view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'dragRecyclerView'");
        target.dragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'dragRecyclerView'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
        // Drops each reference set in bind, so the activity holds none of these views after
        // unbinding.
        target.actionBar = null;
        target.rlSearch = null;
        target.rlShaiXuan = null;
        target.rlClear = null;
        target.tabTips = null;
        target.dragRecyclerView = null;
        target.emptyView = null;
    }
}
