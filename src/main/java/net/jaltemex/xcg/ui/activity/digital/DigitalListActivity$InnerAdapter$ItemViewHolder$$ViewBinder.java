/*
 * Generated ButterKnife binder for the list row holder: bind looks up the 13 row views by id
 * inside the source view passed to it, and unbind clears the same 13 fields. Because lookups are
 * scoped to that source, ids such as user_yq resolve inside the row even though the activity
 * layout uses the same id.
 */
package net.jaltemex.xcg.ui.activity.digital;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class DigitalListActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.digital.DigitalListActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws if the row layout lacks the id, naming the field in the message.
    view = finder.findRequiredView(source, R.id.user_yq, "field 'userYq'");
    target.userYq = finder.castView(view, R.id.user_yq, "field 'userYq'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_db_p, "field 'tvDbP'");
    target.tvDbP = finder.castView(view, R.id.tv_db_p, "field 'tvDbP'");
    view = finder.findRequiredView(source, R.id.tv_db_number, "field 'tvDbNumber'");
    target.tvDbNumber = finder.castView(view, R.id.tv_db_number, "field 'tvDbNumber'");
    view = finder.findRequiredView(source, R.id.tv_yh_p, "field 'tvYhP'");
    target.tvYhP = finder.castView(view, R.id.tv_yh_p, "field 'tvYhP'");
    view = finder.findRequiredView(source, R.id.tv_yh_number, "field 'tvYhNumber'");
    target.tvYhNumber = finder.castView(view, R.id.tv_yh_number, "field 'tvYhNumber'");
    view = finder.findRequiredView(source, R.id.ll_yq_select, "field 'llYqSelect'");
    target.llYqSelect = finder.castView(view, R.id.ll_yq_select, "field 'llYqSelect'");
    view = finder.findRequiredView(source, R.id.ll_yh_select, "field 'llYhSelect'");
    target.llYhSelect = finder.castView(view, R.id.ll_yh_select, "field 'llYhSelect'");
    view = finder.findRequiredView(source, R.id.ll_db, "field 'llDb'");
    target.llDb = finder.castView(view, R.id.ll_db, "field 'llDb'");
    view = finder.findRequiredView(source, R.id.ll_yh, "field 'llYh'");
    target.llYh = finder.castView(view, R.id.ll_yh, "field 'llYh'");
    view = finder.findRequiredView(source, R.id.iv_yq, "field 'ivYq'");
    target.ivYq = finder.castView(view, R.id.iv_yq, "field 'ivYq'");
    view = finder.findRequiredView(source, R.id.iv_yh, "field 'ivYh'");
    target.ivYh = finder.castView(view, R.id.iv_yh, "field 'ivYh'");
  }

  @Override
  public void unbind(T target) {
    target.userYq = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDbP = null;
    target.tvDbNumber = null;
    target.tvYhP = null;
    target.tvYhNumber = null;
    target.llYqSelect = null;
    target.llYhSelect = null;
    target.llDb = null;
    target.llYh = null;
    target.ivYq = null;
    target.ivYh = null;
  }
}
