/*
 * Copies view references from a ForpayFragment layout into the fragment's twelve widget fields,
 * and later clears them. bind looks up each view by resource id through the ButterKnife finder,
 * then casts it to the field's type and stores it on the target. unbind sets the same fields back
 * to null. ButterKnife.bind and ButterKnife.unbind in the fragment reach these two methods, so
 * bind has to run before any field is read, and unbind runs once the view is gone.
 */
package net.jaltemex.xcg.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jaltemex.xcg.R;

public class ForpayFragment$$ViewBinder<T extends ForpayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup: each pair of lines finds a required view and then
    // casts it into its field.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted string names the
    // field in that error. Fields assigned before a failing lookup stay set.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    // castView casts to the declared field type, such as TextView here or EditText for mEtMoney,
    // and reports the same field text if the view has another type.
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_team, "field 'mTvTeam'");
    target.mTvTeam = finder.castView(view, R.id.tv_team, "field 'mTvTeam'");
    view = finder.findRequiredView(source, R.id.rl_user_info, "field 'mRlUserInfo'");
    target.mRlUserInfo = finder.castView(view, R.id.rl_user_info, "field 'mRlUserInfo'");
    view = finder.findRequiredView(source, R.id.user_photo, "field 'mUserPhoto'");
    target.mUserPhoto = finder.castView(view, R.id.user_photo, "field 'mUserPhoto'");
    view = finder.findRequiredView(source, R.id.rl_payfor_logo, "field 'mRlPayforLogo'");
    target.mRlPayforLogo = finder.castView(view, R.id.rl_payfor_logo, "field 'mRlPayforLogo'");
    view = finder.findRequiredView(source, R.id.ll_do, "field 'mLlDo'");
    target.mLlDo = finder.castView(view, R.id.ll_do, "field 'mLlDo'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'mEtMoney'");
    target.mEtMoney = finder.castView(view, R.id.et_money, "field 'mEtMoney'");
    view = finder.findRequiredView(source, R.id.iv_make_code, "field 'mIvMakeCode'");
    target.mIvMakeCode = finder.castView(view, R.id.iv_make_code, "field 'mIvMakeCode'");
    view = finder.findRequiredView(source, R.id.iv_share_code, "field 'mIvShareCode'");
    target.mIvShareCode = finder.castView(view, R.id.iv_share_code, "field 'mIvShareCode'");
    // rl_empty and rl_data are the two panels the fragment shows one at a time.
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'mRlEmpty'");
    target.mRlEmpty = finder.castView(view, R.id.rl_empty, "field 'mRlEmpty'");
    view = finder.findRequiredView(source, R.id.rl_data, "field 'mRlData'");
    target.mRlData = finder.castView(view, R.id.rl_data, "field 'mRlData'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the fragment's references to the destroyed view hierarchy. Any
    // read of these fields after this returns null until the next bind.
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvTeam = null;
    target.mRlUserInfo = null;
    target.mUserPhoto = null;
    target.mRlPayforLogo = null;
    target.mLlDo = null;
    target.mEtMoney = null;
    target.mIvMakeCode = null;
    target.mIvShareCode = null;
    target.mRlEmpty = null;
    target.mRlData = null;
  }
}
