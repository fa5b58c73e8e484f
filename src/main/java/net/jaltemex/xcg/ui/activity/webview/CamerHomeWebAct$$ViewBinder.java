/*
 * Wires CamerHomeWebAct's WebView and action bar fields: bind finds the required views with ids
 * web and action_bar in the source and casts them into webcontent and actionBar, while unbind sets
 * both references back to null.
 */
package net.jaltemex.xcg.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class CamerHomeWebAct$$ViewBinder<T extends CamerHomeWebAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The web id is stored in the field named webcontent, so the error text names the field
        // rather than the id.
        view = finder.findRequiredView(source, R.id.web, "field 'webcontent'");
        target.webcontent = finder.castView(view, R.id.web, "field 'webcontent'");
        view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
        target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
    }

    @Override
    public void unbind(T target) {
        target.webcontent = null;
        target.actionBar = null;
    }
}
