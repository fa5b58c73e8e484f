/*
 * Connects each view field of DigitalDivisionActivity to its widget in the activity's layout, and
 * clears those fields again. bind looks up every id in source through the finder, casts the view
 * to the field's type and assigns all eleven fields in turn. unbind nulls the same eleven fields
 * so the activity no longer holds the widgets. bind must run before any of these fields is used,
 * and the activity does this right after setting its content view.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class DigitalDivisionActivity$$ViewBinder<T extends DigitalDivisionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws for an id missing from the layout rather than returning null,
        // and the quoted field name is what that error reports. castView then assigns the view as
        // the field's declared type.
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
        target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
        view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
        target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
        target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
        view = finder.findRequiredView(source, R.id.tap, "field 'tap'");
        target.tap = finder.castView(view, R.id.tap, "field 'tap'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
        target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
        view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'dragRecyclerView'");
        target.dragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'dragRecyclerView'");
        view = finder.findRequiredView(source, R.id.sw_refresh, "field 'swRefresh'");
        target.swRefresh = finder.castView(view, R.id.sw_refresh, "field 'swRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind set, in the same order, so a later read of any of them
        // gives null.
        target.tvLeft = null;
        target.ivLeft = null;
        target.rlLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.rlRight = null;
        target.tap = null;
        target.tvType = null;
        target.llSearch = null;
        target.dragRecyclerView = null;
        target.swRefresh = null;
    }
}
