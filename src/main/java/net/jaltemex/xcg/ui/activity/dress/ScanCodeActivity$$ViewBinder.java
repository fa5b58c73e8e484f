/*
 * Copies the four views declared in the scan screen's layout into the activity's package-visible
 * fields, and unbind clears the same four fields again. A field added to bind needs a matching
 * line in unbind.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

import zxing.core.CompoundBarcodeView;

public class ScanCodeActivity$$ViewBinder<T extends ScanCodeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up as required, so a layout that lacks any of these ids fails during
     * binding instead of leaving a null field.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBarView'");
        target.actionBarView = finder.castView(view, R.id.action_bar, "field 'actionBarView'");
        view = finder.findRequiredView(source, R.id.compoundBarcodeView, "field 'mCompoundBarcodeView'");
        target.mCompoundBarcodeView = finder.castView(view, R.id.compoundBarcodeView, "field 'mCompoundBarcodeView'");
        view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
        target.mRadioGroup = finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
        view = finder.findRequiredView(source, R.id.tv_describe, "field 'mTvDescribe'");
        target.mTvDescribe = finder.castView(view, R.id.tv_describe, "field 'mTvDescribe'");
    }

    @Override public void unbind(T target) {
        target.actionBarView = null;
        target.mCompoundBarcodeView = null;
        target.mRadioGroup = null;
        target.mTvDescribe = null;
    }
}
