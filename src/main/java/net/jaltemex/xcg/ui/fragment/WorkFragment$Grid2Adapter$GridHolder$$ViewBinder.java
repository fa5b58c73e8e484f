/*
 * Binds Grid2Adapter.GridHolder's icon field. bind looks up R.id.icon in the given source and
 * fails if the view is absent or is not an ImageView; unbind clears the reference again.
 */
package net.jaltemex.xcg.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class WorkFragment$Grid2Adapter$GridHolder$$ViewBinder<T extends WorkFragment.Grid2Adapter.GridHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view = (View)finder.findRequiredView(source, R.id.icon, "field 'icon'");
        target.icon = ((ImageView)finder.castView(view, R.id.icon, "field 'icon'"));
    }

    @Override
    public void unbind(T target)
    {
        target.icon = null;
    }
}
