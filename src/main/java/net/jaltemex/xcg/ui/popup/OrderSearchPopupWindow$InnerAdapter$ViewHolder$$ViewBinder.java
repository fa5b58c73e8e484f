/*
 * Connects a popup list row's views to its ViewHolder. bind finds cb_name and bottom_line as
 * required views and casts the first to CheckBox. unbind sets both fields back to null.
 */
package net.jaltemex.xcg.ui.popup;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class OrderSearchPopupWindow$InnerAdapter$ViewHolder$$ViewBinder<T extends OrderSearchPopupWindow.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted text names the field in the error raised when the ID is not in the row
        // layout.
        view = finder.findRequiredView(source, R.id.cb_name, "field 'cbName'");
        target.cbName = (CheckBox) finder.castView(view, R.id.cb_name, "field 'cbName'");
        view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        target.bottomLine = view;
    }

    @Override public void unbind(T target) {
        target.cbName = null;
        target.bottomLine = null;
    }
}
