/*
 * Fills GridAdapter.GridHolder's icon and describe fields from one grid cell view, and unbind
 * clears both. Each lookup goes through findRequiredView and castView, so a missing id or a view
 * of the wrong type fails at bind time, and the error names the quoted field.
 */
package net.jaltemex.xcg.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class WorkFragment$GridAdapter$GridHolder$$ViewBinder<T extends WorkFragment.GridAdapter.GridHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view = (View)finder.findRequiredView(source, R.id.icon, "field 'icon'");
        target.icon = ((ImageView)finder.castView(view, R.id.icon, "field 'icon'"));
        view = (View)finder.findRequiredView(source, R.id.describe, "field 'describe'");
        target.describe = ((TextView)finder.castView(view, R.id.describe, "field 'describe'"));
    }

    @Override
    public void unbind(T target)
    {
        target.icon = null;
        target.describe = null;
    }
}
