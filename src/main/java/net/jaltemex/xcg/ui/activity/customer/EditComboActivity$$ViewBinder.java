/*
 * Binds EditComboActivity's action bar and fragment container fields, failing at bind time if
 * either id is missing from the layout. unbind nulls both fields, and no click listeners are
 * attached.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class EditComboActivity$$ViewBinder<T extends EditComboActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
    // The activity later places the package-editing fragment into this container.
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragment_container, "field 'fragmentContainer'");
  }

  @Override
  public void unbind(T target) {
    target.actionBar = null;
    target.fragmentContainer = null;
  }
}
