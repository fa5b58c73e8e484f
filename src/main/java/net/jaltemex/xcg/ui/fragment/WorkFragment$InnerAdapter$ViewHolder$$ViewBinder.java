/*
 * Fills the five view fields of InnerAdapter.ViewHolder from one row view, and unbind nulls them
 * all. The lookups run one after another and reuse a single local. Each lookup fails on a missing
 * id, so a row layout that lacks any one of these ids breaks binding for the whole holder.
 */
package net.jaltemex.xcg.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.widget.GridViewForScrollView;

public class WorkFragment$InnerAdapter$ViewHolder$$ViewBinder<T extends WorkFragment.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // viewLine is declared as a plain View, so it is stored directly, without a castView type
        // check.
        target.viewLine = view;
        view = (View)finder.findRequiredView(source, R.id.ll_title, "field 'll_title'");
        target.ll_title = ((LinearLayout)finder.castView(view, R.id.ll_title, "field 'll_title'"));
        view = (View)finder.findRequiredView(source, R.id.describe, "field 'describe'");
        target.describe = ((TextView)finder.castView(view, R.id.describe, "field 'describe'"));
        view = (View)finder.findRequiredView(source, R.id.gradView, "field 'gradView'");
        target.gradView = ((GridViewForScrollView)finder.castView(view, R.id.gradView, "field 'gradView'"));
        view = (View)finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
        target.llItem = ((LinearLayout)finder.castView(view, R.id.ll_item, "field 'llItem'"));
    }

    @Override
    public void unbind(T target)
    {
        // Clearing every field lets the holder drop its references to the row's views.
        target.viewLine = null;
        target.ll_title = null;
        target.describe = null;
        target.gradView = null;
        target.llItem = null;
    }
}
