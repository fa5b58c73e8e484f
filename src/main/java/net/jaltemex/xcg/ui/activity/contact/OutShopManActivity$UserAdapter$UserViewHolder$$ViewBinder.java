/*
 * Binds the five views of one list row to a UserViewHolder and clears them again on unbind. The
 * row layout must contain every id, since each lookup is required and is cast to the holder
 * field's type.
 */
package net.jaltemex.xcg.ui.activity.contact;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class OutShopManActivity$UserAdapter$UserViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.contact.OutShopManActivity.UserAdapter.UserViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_ka_number, "field 'tvKaNumber'");
    target.tvKaNumber = (TextView) finder.castView(view, R.id.tv_ka_number, "field 'tvKaNumber'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    // The choice control must be a RadioButton in the row layout, because the holder reads and
    // sets its checked state.
    view = finder.findRequiredView(source, R.id.rb_choice, "field 'rbChoice'");
    target.rbChoice = (RadioButton) finder.castView(view, R.id.rb_choice, "field 'rbChoice'");
    view = finder.findRequiredView(source, R.id.ll_body, "field 'llBody'");
    target.llBody = (LinearLayout) finder.castView(view, R.id.ll_body, "field 'llBody'");
  }

  /**
   * Nulls the same five fields that bind filled, in the same order.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvKaNumber = null;
    target.tvPhone = null;
    target.rbChoice = null;
    target.llBody = null;
  }
}
