/*
 * Connects the tv_server view of a server-time row to MyHolder.tvServer, cast to TextView, in
 * bind. unbind clears that field back to null.
 */
package net.jaltemex.xcg.ui.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class SelectServerPop$InAdapter$MyHolder$$ViewBinder<T extends SelectServerPop.InAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Fails with the quoted field name when tv_server is not in the row.
        view = finder.findRequiredView(source, R.id.tv_server, "field 'tvServer'");
        target.tvServer = (TextView) finder.castView(view, R.id.tv_server, "field 'tvServer'");
    }

    @Override public void unbind(T target) {
        target.tvServer = null;
    }
}
