/*
 * Wires the seven login-screen views into the matching LoginActivity fields. bind finds each view
 * by its resource id in the given source and casts it to the field's type, and unbind sets the
 * same seven fields back to null.
 */
package net.jaltemex.xcg.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class LoginActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.login.LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, naming the quoted field in its message, when an id is missing from the
   * source, so each of these seven views must exist in the layout. castView then converts the
   * found View to the type declared on the target field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_user_name, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.iv_login_submit, "field 'ivLoginSubmit'");
    target.ivLoginSubmit = finder.castView(view, R.id.iv_login_submit, "field 'ivLoginSubmit'");
    view = finder.findRequiredView(source, R.id.iv_watch_password, "field 'ivWatchPassword'");
    target.ivWatchPassword = finder.castView(view, R.id.iv_watch_password, "field 'ivWatchPassword'");
    view = finder.findRequiredView(source, R.id.ll_watch_psd, "field 'llWatchPsd'");
    target.llWatchPsd = finder.castView(view, R.id.ll_watch_psd, "field 'llWatchPsd'");
    view = finder.findRequiredView(source, R.id.tv_regist, "field 'tvRegist'");
    target.tvRegist = finder.castView(view, R.id.tv_regist, "field 'tvRegist'");
    view = finder.findRequiredView(source, R.id.tv_forword, "field 'tvForword'");
    target.tvForword = finder.castView(view, R.id.tv_forword, "field 'tvForword'");
  }

  /**
   * Clears exactly the fields that bind fills, so the activity stops holding its views; the fields
   * must not be used again until bind runs.
   */
  @Override
  public void unbind(T target) {
    target.etUsername = null;
    target.etPassword = null;
    target.ivLoginSubmit = null;
    target.ivWatchPassword = null;
    target.llWatchPsd = null;
    target.tvRegist = null;
    target.tvForword = null;
  }
}
