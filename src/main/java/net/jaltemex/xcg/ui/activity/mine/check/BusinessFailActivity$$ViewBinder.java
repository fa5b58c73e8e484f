/*
 * Binds the iv_real_name view of a BusinessFailActivity into its mIvRealName field when
 * ButterKnife.bind runs on it, and sets that field back to null on unbind.
 */
package net.jaltemex.xcg.ui.activity.mine.check;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class BusinessFailActivity$$ViewBinder<T extends BusinessFailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this field description if the content view has no
        // iv_real_name, so the layout must be set before binding.
        view = finder.findRequiredView(source, R.id.iv_real_name, "field 'mIvRealName'");
        target.mIvRealName = finder.castView(view, R.id.iv_real_name, "field 'mIvRealName'");
    }

    @Override
    public void unbind(T target) {
        target.mIvRealName = null;
    }
}
