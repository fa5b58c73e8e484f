/*
 * Fills a UserViewHolder with the four views of one person row: the round photo, the name, the
 * phone and the combined data text. The TeamViewHolder constructor's counterpart, the
 * UserViewHolder constructor, starts this through ButterKnife.bind.
 */
package net.jaltemex.xcg.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jaltemex.xcg.R;

public class ContactFragment$UserAdapter$UserViewHolder$$ViewBinder<T extends ContactFragment.UserAdapter.UserViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view at user_photo must be a CircleImageView, the type of the userPhoto field, or
    // castView fails.
    view = finder.findRequiredView(source, R.id.user_photo, "field 'userPhoto'");
    target.userPhoto = finder.castView(view, R.id.user_photo, "field 'userPhoto'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_all_data, "field 'tvAllData'");
    target.tvAllData = finder.castView(view, R.id.tv_all_data, "field 'tvAllData'");
  }

  /**
   * Clearing the fields means the holder keeps no view references after it is unbound.
   */
  @Override public void unbind(T target) {
    target.userPhoto = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAllData = null;
  }
}
