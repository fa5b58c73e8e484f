/*
 * Fills in the view fields of SettingActivity from the layout and clears them again. bind looks up
 * each id in source with findRequiredView, which throws with the given description if the view is
 * absent, and then casts it to the field's declared type. It must run after the layout has been
 * inflated. unbind nulls the same fifteen fields and nothing else.
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

/**
 * Typed on SettingActivity so that the target's package-private fields can be assigned directly
 * from the same package.
 */
public class SettingActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.mine.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup and holds each found view only until it is cast
    // into its field.
    View view;
    // The quoted text only labels the field in the error thrown when the id is missing or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.actionBarRoot, "field 'mActionBarRoot'");
    target.mActionBarRoot = finder.castView(view, R.id.actionBarRoot, "field 'mActionBarRoot'");
    // Order of these pairs does not matter. Each one is independent, and a failure on any id stops
    // the whole bind.
    view = finder.findRequiredView(source, R.id.ll_account_safe, "field 'mLlAccountSafe'");
    target.mLlAccountSafe = finder.castView(view, R.id.ll_account_safe, "field 'mLlAccountSafe'");
    view = finder.findRequiredView(source, R.id.iv_send_message, "field 'mIvSendMessage'");
    target.mIvSendMessage = finder.castView(view, R.id.iv_send_message, "field 'mIvSendMessage'");
    view = finder.findRequiredView(source, R.id.rl_send_message, "field 'mRlSendMessage'");
    target.mRlSendMessage = finder.castView(view, R.id.rl_send_message, "field 'mRlSendMessage'");
    view = finder.findRequiredView(source, R.id.ll_send_message, "field 'mLlSendMessage'");
    target.mLlSendMessage = finder.castView(view, R.id.ll_send_message, "field 'mLlSendMessage'");
    view = finder.findRequiredView(source, R.id.tv_normal_message, "field 'mTvNormalMessage'");
    target.mTvNormalMessage = finder.castView(view, R.id.tv_normal_message, "field 'mTvNormalMessage'");
    view = finder.findRequiredView(source, R.id.ll_normal_message, "field 'mLlNormalMessage'");
    target.mLlNormalMessage = finder.castView(view, R.id.ll_normal_message, "field 'mLlNormalMessage'");
    view = finder.findRequiredView(source, R.id.ll_gua_message, "field 'mLlGuaMessage'");
    target.mLlGuaMessage = finder.castView(view, R.id.ll_gua_message, "field 'mLlGuaMessage'");
    view = finder.findRequiredView(source, R.id.tv_clear_cache, "field 'mTvClearCache'");
    target.mTvClearCache = finder.castView(view, R.id.tv_clear_cache, "field 'mTvClearCache'");
    view = finder.findRequiredView(source, R.id.ll_clear_cache, "field 'mLlClearCache'");
    target.mLlClearCache = finder.castView(view, R.id.ll_clear_cache, "field 'mLlClearCache'");
    view = finder.findRequiredView(source, R.id.tv_check_version, "field 'mTvCheckVersion'");
    target.mTvCheckVersion = finder.castView(view, R.id.tv_check_version, "field 'mTvCheckVersion'");
    view = finder.findRequiredView(source, R.id.ll_check_version, "field 'mLlCheckVersion'");
    target.mLlCheckVersion = finder.castView(view, R.id.ll_check_version, "field 'mLlCheckVersion'");
    view = finder.findRequiredView(source, R.id.ll_about_guagua, "field 'mLlAboutGuagua'");
    target.mLlAboutGuagua = finder.castView(view, R.id.ll_about_guagua, "field 'mLlAboutGuagua'");
    view = finder.findRequiredView(source, R.id.ll_suggestion, "field 'mLlSuggestion'");
    target.mLlSuggestion = finder.castView(view, R.id.ll_suggestion, "field 'mLlSuggestion'");
    // This is the last bound field. No click listeners are attached here, because SettingActivity
    // registers its own in initView.
    view = finder.findRequiredView(source, R.id.tv_unloging, "field 'mTvUnloging'");
    target.mTvUnloging = finder.castView(view, R.id.tv_unloging, "field 'mTvUnloging'");
  }

  /**
   * This runs from SettingActivity.onDestroy through ButterKnife.unbind.
   */
  @Override
  public void unbind(T target) {
    // Only the field references are dropped. Listeners set on these views are left in place.
    target.mActionBarRoot = null;
    target.mLlAccountSafe = null;
    target.mIvSendMessage = null;
    target.mRlSendMessage = null;
    target.mLlSendMessage = null;
    target.mTvNormalMessage = null;
    target.mLlNormalMessage = null;
    target.mLlGuaMessage = null;
    target.mTvClearCache = null;
    target.mLlClearCache = null;
    target.mTvCheckVersion = null;
    target.mLlCheckVersion = null;
    target.mLlAboutGuagua = null;
    target.mLlSuggestion = null;
    target.mTvUnloging = null;
  }
}
