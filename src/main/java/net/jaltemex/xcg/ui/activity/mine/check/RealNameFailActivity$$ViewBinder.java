/*
 * Binds the iv_real_name view of a RealNameFailActivity into its mIvRealName field on bind, and
 * sets it back to null on unbind.
 */
package net.jaltemex.xcg.ui.activity.mine.check;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class RealNameFailActivity$$ViewBinder<T extends RealNameFailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Fails with this field description if the activity's layout has no iv_real_name view.
        view = finder.findRequiredView(source, R.id.iv_real_name, "field 'mIvRealName'");
        target.mIvRealName = finder.castView(view, R.id.iv_real_name, "field 'mIvRealName'");
    }

    @Override
    public void unbind(T target) {
        target.mIvRealName = null;
    }
}
