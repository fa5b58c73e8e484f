/*
 * Binds the iv_iknow view of a BusinessRealStatusActivity into its mIvIknow field when
 * ButterKnife.bind runs on it, and clears that field again on unbind.
 */
package net.jaltemex.xcg.ui.activity.mine.check;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class BusinessRealStatusActivity$$ViewBinder<T extends BusinessRealStatusActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This is a required lookup: binding fails with this field description when the layout
        // lacks iv_iknow.
        view = finder.findRequiredView(source, R.id.iv_iknow, "field 'mIvIknow'");
        target.mIvIknow = finder.castView(view, R.id.iv_iknow, "field 'mIvIknow'");
    }

    @Override
    public void unbind(T target) {
        target.mIvIknow = null;
    }
}
