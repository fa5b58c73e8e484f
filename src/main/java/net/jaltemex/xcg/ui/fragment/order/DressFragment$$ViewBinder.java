/*
 * Binds DressFragment's recyclerView field to the R.id.recyclerView view when onCreateView calls
 * ButterKnife.bind, and nulls it on unbind.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;

public class DressFragment$$ViewBinder<T extends DressFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
                        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
                        // castView fails with a clear message if the view with this id is not a
                        // DragRecyclerView.
                        target.recyclerView = (DragRecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
                    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
