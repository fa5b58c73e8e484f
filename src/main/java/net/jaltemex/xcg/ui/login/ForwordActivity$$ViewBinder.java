/*
 * Generated binder that assigns ForwordActivity's five view fields from the layout and sets them
 * back to null on unbind.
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
public class ForwordActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.login.ForwordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field name if the id is missing from the layout. The view is
   * then cast to the field's type: LinearLayout, TextView, EditText or ImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement'");
    target.mTvAgreement = finder.castView(view, R.id.tv_agreement, "field 'mTvAgreement'");
    view = finder.findRequiredView(source, R.id.tv_conceal, "field 'mTvConceal'");
    target.mTvConceal = finder.castView(view, R.id.tv_conceal, "field 'mTvConceal'");
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.iv_login_submit, "field 'ivLoginSubmit'");
    target.ivLoginSubmit = finder.castView(view, R.id.iv_login_submit, "field 'ivLoginSubmit'");
  }

  /**
   * Run from ForwordActivity.onDestroy. It clears exactly the fields that bind set, so the
   * destroyed activity keeps no view references.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.mTvAgreement = null;
    target.mTvConceal = null;
    target.etUserName = null;
    target.ivLoginSubmit = null;
  }
}
