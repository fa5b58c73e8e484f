/*
 * Finds the fragment's list view and root layout by id in the inflated view and assigns them to
 * its fields, and unbind clears them again. bind must run before the fragment touches recyclerView
 * or rootView, and findRequiredView fails with the quoted field name when an id is absent.
 */
package net.jaltemex.xcg.ui.activity.order.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;

public class TaoxuProductFragment$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.fragment.TaoxuProductFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (DragRecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.rootView = (LinearLayout) finder.castView(view, R.id.rootView, "field 'rootView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling these lets the fragment detect a destroyed view, as requestProduct does through
        // rootView.
        target.recyclerView = null;
        target.rootView = null;
    }
}
