/*
 * Connects the views of an inflated layout to the annotated view fields of a MySelfFragment, and
 * clears those fields again. The fragment's ButterKnife.bind call in onCreateView reaches bind,
 * and its ButterKnife.unbind call in onDestroyView reaches unbind. bind resolves each id in turn
 * through the Finder. Because findRequiredView is used, a layout that lacks one of these ids stops
 * binding with an error instead of leaving a field null. castView then casts the view to the
 * declared field type.
 */
package net.jaltemex.xcg.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jaltemex.xcg.R;

/**
 * The type bound T lets one binder serve MySelfFragment and any subclass, while writing straight
 * into its package-visible fields.
 */
public class MySelfFragment$$ViewBinder<T extends net.jaltemex.xcg.ui.fragment.mine.MySelfFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored in its field right after
    // it is found and cast.
    View view;
    // The quoted text names the target field and only appears in the error raised when the id is
    // missing or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.photo, "field 'mPhoto'");
    target.mPhoto = finder.castView(view, R.id.photo, "field 'mPhoto'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'mTextView2'");
    target.mTextView2 = finder.castView(view, R.id.textView2, "field 'mTextView2'");
    view = finder.findRequiredView(source, R.id.ll_real_name, "field 'mLlRealName'");
    target.mLlRealName = finder.castView(view, R.id.ll_real_name, "field 'mLlRealName'");
    view = finder.findRequiredView(source, R.id.ll_recruitment_info, "field 'mLlRecruitmentInfo'");
    target.mLlRecruitmentInfo = finder.castView(view, R.id.ll_recruitment_info, "field 'mLlRecruitmentInfo'");
    view = finder.findRequiredView(source, R.id.ll_check_info, "field 'mLlCheckInfo'");
    target.mLlCheckInfo = finder.castView(view, R.id.ll_check_info, "field 'mLlCheckInfo'");
    view = finder.findRequiredView(source, R.id.ll_firm_info, "field 'mLlFirmInfo'");
    target.mLlFirmInfo = finder.castView(view, R.id.ll_firm_info, "field 'mLlFirmInfo'");
    view = finder.findRequiredView(source, R.id.ll_question_info, "field 'mLlQuestionInfo'");
    target.mLlQuestionInfo = finder.castView(view, R.id.ll_question_info, "field 'mLlQuestionInfo'");
    view = finder.findRequiredView(source, R.id.ll_setting_info, "field 'mLlSettingInfo'");
    target.mLlSettingInfo = finder.castView(view, R.id.ll_setting_info, "field 'mLlSettingInfo'");
    view = finder.findRequiredView(source, R.id.tv_unloging, "field 'mTvUnloging'");
    target.mTvUnloging = finder.castView(view, R.id.tv_unloging, "field 'mTvUnloging'");
    view = finder.findRequiredView(source, R.id.tv_test_name, "field 'mTvTestName'");
    target.mTvTestName = finder.castView(view, R.id.tv_test_name, "field 'mTvTestName'");
    view = finder.findRequiredView(source, R.id.tv_test_phone, "field 'mTvTestPhone'");
    target.mTvTestPhone = finder.castView(view, R.id.tv_test_phone, "field 'mTvTestPhone'");
    view = finder.findRequiredView(source, R.id.rl_info, "field 'mRlInfo'");
    target.mRlInfo = finder.castView(view, R.id.rl_info, "field 'mRlInfo'");
    view = finder.findRequiredView(source, R.id.iv_header, "field 'mIvHeader'");
    target.mIvHeader = finder.castView(view, R.id.iv_header, "field 'mIvHeader'");
    view = finder.findRequiredView(source, R.id.rl_setting, "field 'mRlSetting'");
    target.mRlSetting = finder.castView(view, R.id.rl_setting, "field 'mRlSetting'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'mTvVersion'");
    target.mTvVersion = finder.castView(view, R.id.tv_version, "field 'mTvVersion'");
    view = finder.findRequiredView(source, R.id.rl_question, "field 'mRlQuestion'");
    target.mRlQuestion = finder.castView(view, R.id.rl_question, "field 'mRlQuestion'");
  }

  /**
   * unbind must list the same fields that bind fills.
   */
  @Override
  public void unbind(T target) {
    // Setting each field to null lets the fragment, which can outlive its view, release the old
    // view tree once its view is destroyed.
    target.mTvName = null;
    target.mPhoto = null;
    target.mTextView2 = null;
    target.mLlRealName = null;
    target.mLlRecruitmentInfo = null;
    target.mLlCheckInfo = null;
    target.mLlFirmInfo = null;
    target.mLlQuestionInfo = null;
    target.mLlSettingInfo = null;
    target.mTvUnloging = null;
    target.mTvTestName = null;
    target.mTvTestPhone = null;
    target.mRlInfo = null;
    target.mIvHeader = null;
    target.mRlSetting = null;
    target.mTvVersion = null;
    target.mRlQuestion = null;
  }
}
