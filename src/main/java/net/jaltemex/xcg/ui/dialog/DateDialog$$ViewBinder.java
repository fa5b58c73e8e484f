/*
 * Binds the date picker and the two buttons of DateDialog by view id for ButterKnife, and unbind
 * clears the same three fields. findRequiredView fails when an id is missing from the source, so
 * the layout must contain all three views.
 */
package net.jaltemex.xcg.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class DateDialog$$ViewBinder<T extends DateDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date_picker, "field 'datePicker'");
    target.datePicker = finder.castView(view, R.id.date_picker, "field 'datePicker'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
  }

  @Override public void unbind(T target) {
    target.datePicker = null;
    target.btnCancel = null;
    target.btnConfirm = null;
  }
}
