/*
 * Wires the views of CodeActivity's layout into its fields and clears them again. bind looks up
 * each id in the given source and stores the result in the matching field of target. unbind sets
 * those same fields back to null, so both methods must cover the same set of fields.
 */
package net.jaltemex.xcg.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

// Generated code from Butter Knife. Do not modify!
public class CodeActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.login.CodeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step first finds the view by id and fails with the quoted field name if the layout lacks
   * it. It then casts the view to the field's declared type, reusing the same id and name so a
   * type mismatch is reported against the right field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_username, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_timer, "field 'tvTimer'");
    target.tvTimer = finder.castView(view, R.id.tv_timer, "field 'tvTimer'");
    view = finder.findRequiredView(source, R.id.et_one, "field 'tvOne'");
    target.tvOne = finder.castView(view, R.id.et_one, "field 'tvOne'");
    view = finder.findRequiredView(source, R.id.et_two, "field 'tvTwo'");
    target.tvTwo = finder.castView(view, R.id.et_two, "field 'tvTwo'");
    view = finder.findRequiredView(source, R.id.et_three, "field 'tvThree'");
    target.tvThree = finder.castView(view, R.id.et_three, "field 'tvThree'");
    view = finder.findRequiredView(source, R.id.et_four, "field 'tvFour'");
    target.tvFour = finder.castView(view, R.id.et_four, "field 'tvFour'");
    // The four underline views are stored in plain View fields, so they need no cast step.
    view = finder.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.viewOne = view;
    view = finder.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.viewTwo = view;
    view = finder.findRequiredView(source, R.id.view_three, "field 'viewThree'");
    target.viewThree = view;
    view = finder.findRequiredView(source, R.id.view_four, "field 'viewFour'");
    target.viewFour = view;
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.iv_restart, "field 'ivRestart'");
    target.ivRestart = finder.castView(view, R.id.iv_restart, "field 'ivRestart'");
  }

  /**
   * Called from CodeActivity.onDestroy through ButterKnife.unbind. Afterwards any code that still
   * reads these fields, such as a timer callback, gets null.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.tvUserName = null;
    target.tvTimer = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.viewOne = null;
    target.viewTwo = null;
    target.viewThree = null;
    target.viewFour = null;
    target.etCode = null;
    target.ivRestart = null;
  }
}
