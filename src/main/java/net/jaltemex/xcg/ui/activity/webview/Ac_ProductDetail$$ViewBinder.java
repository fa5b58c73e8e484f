/*
 * Connects the two view fields of Ac_ProductDetail to the views in its layout: bind looks up each
 * required id in the source and casts that view into the target's field, and unbind sets both
 * fields back to null so the views are no longer held.
 */
package net.jaltemex.xcg.ui.activity.webview;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class Ac_ProductDetail$$ViewBinder<T extends Ac_ProductDetail> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.webcontent, "field 'webcontent'");
        target.webcontent = finder.castView(view, R.id.webcontent, "field 'webcontent'");
        view = finder.findRequiredView(source, R.id.sw_refresh, "field 'sw_refresh'");
        target.sw_refresh = finder.castView(view, R.id.sw_refresh, "field 'sw_refresh'");
    }

    @Override
    public void unbind(T target) {
        target.webcontent = null;
        target.sw_refresh = null;
    }
}
