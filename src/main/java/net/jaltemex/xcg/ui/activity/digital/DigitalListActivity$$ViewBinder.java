/*
 * Generated ButterKnife binder for DigitalListActivity: bind looks up each annotated view in the
 * source by resource id and casts it to the field's declared type, and unbind clears the same
 * fields. The two lists must stay matched, so a new @Bind field needs a line in both methods.
 */
package net.jaltemex.xcg.ui.activity.digital;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class DigitalListActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.digital.DigitalListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is cast and stored in the target
    // before the next lookup replaces it.
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted field
    // description is used in that error message, so a missing view fails at bind time rather than
    // later as a null field.
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    // castView casts to the field's declared type, so a layout element of the wrong class fails
    // here during bind rather than at first use.
    target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
    view = finder.findRequiredView(source, R.id.et_key, "field 'etKey'");
    target.etKey = finder.castView(view, R.id.et_key, "field 'etKey'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.user_yq, "field 'userYq'");
    target.userYq = finder.castView(view, R.id.user_yq, "field 'userYq'");
    view = finder.findRequiredView(source, R.id.tv_yq_name, "field 'tvYqName'");
    target.tvYqName = finder.castView(view, R.id.tv_yq_name, "field 'tvYqName'");
    view = finder.findRequiredView(source, R.id.user_yh, "field 'userYh'");
    target.userYh = finder.castView(view, R.id.user_yh, "field 'userYh'");
    view = finder.findRequiredView(source, R.id.tv_yh_name, "field 'tvYhName'");
    target.tvYhName = finder.castView(view, R.id.tv_yh_name, "field 'tvYhName'");
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
    target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.ll_submit, "field 'llSubmit'");
    target.llSubmit = finder.castView(view, R.id.ll_submit, "field 'llSubmit'");
    view = finder.findRequiredView(source, R.id.rl_yq, "field 'rlYq'");
    target.rlYq = finder.castView(view, R.id.rl_yq, "field 'rlYq'");
    view = finder.findRequiredView(source, R.id.rl_yh, "field 'rlYh'");
    target.rlYh = finder.castView(view, R.id.rl_yh, "field 'rlYh'");
    view = finder.findRequiredView(source, R.id.ll_person, "field 'llPerson'");
    target.llPerson = finder.castView(view, R.id.ll_person, "field 'llPerson'");
    view = finder.findRequiredView(source, R.id.iv_select_yq, "field 'ivSelectYq'");
    target.ivSelectYq = finder.castView(view, R.id.iv_select_yq, "field 'ivSelectYq'");
    view = finder.findRequiredView(source, R.id.iv_select_yh, "field 'ivSelectYh'");
    target.ivSelectYh = finder.castView(view, R.id.iv_select_yh, "field 'ivSelectYh'");
    // The field name differs from the id here, and only the field name appears in the error text.
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'mRlEmpty'");
    target.mRlEmpty = finder.castView(view, R.id.rl_empty, "field 'mRlEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.actionBar = null;
    target.etKey = null;
    target.llSearch = null;
    target.userYq = null;
    target.tvYqName = null;
    target.userYh = null;
    target.tvYhName = null;
    target.tabTips = null;
    target.recyclerView = null;
    target.btnSubmit = null;
    target.llSubmit = null;
    target.rlYq = null;
    target.rlYh = null;
    target.llPerson = null;
    target.ivSelectYq = null;
    target.ivSelectYh = null;
    target.mRlEmpty = null;
  }
}
