/*
 * Binds the action bar field of SettingNewActivity and wires the password and phone rows to its
 * Onclick method. unbind clears only the action bar field.
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.xcg.R;

public class SettingNewActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.mine.SettingNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
    // The description names the method. DebouncingOnClickListener filters rapid repeat taps before
    // forwarding the clicked view to target.Onclick.
    view = finder.findRequiredView(source, R.id.rl_change_pas, "method 'Onclick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // This is the same forwarding as for the password row. Onclick tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.rl_change_phone, "method 'Onclick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The two click listeners remain on their views. Only the field is nulled.
    target.actionBar = null;
  }
}
