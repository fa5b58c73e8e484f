/*
 * Binds the six views of one selectable employee row to the UserViewHolder fields and nulls them
 * in unbind. UserViewHolder's constructor reaches bind through ButterKnife.bind(this, view) with
 * an item_choice_user_list row. Each id goes through findRequiredView, which fails when the row
 * lacks it, then castView converts the view to the field type, so renaming any of these ids or
 * changing their view classes breaks binding.
 */
package net.jaltemex.xcg.ui.activity.contact;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class ChoieEmployeeActivity$UserAdapter$UserViewHolder$$ViewBinder<T extends ChoieEmployeeActivity.UserAdapter.UserViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_photo, "field 'userPhoto'");
    target.userPhoto = finder.castView(view, R.id.user_photo, "field 'userPhoto'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_all_data, "field 'tvAllData'");
    target.tvAllData = finder.castView(view, R.id.tv_all_data, "field 'tvAllData'");
    // rbChoice only reflects the selection; the click listener on llBody is what changes it.
    view = finder.findRequiredView(source, R.id.rb_choice, "field 'rbChoice'");
    target.rbChoice = finder.castView(view, R.id.rb_choice, "field 'rbChoice'");
    view = finder.findRequiredView(source, R.id.ll_body, "field 'llBody'");
    target.llBody = finder.castView(view, R.id.ll_body, "field 'llBody'");
  }

  @Override public void unbind(T target) {
    target.userPhoto = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAllData = null;
    target.rbChoice = null;
    target.llBody = null;
  }
}
