/*
 * Connects the seven view fields of BusinessInfoActivity to the views with matching ids in the
 * given source, and clears them again on unbind. ButterKnife.bind(this) in the activity reaches
 * bind after setContentView, so every id listed here must already exist in the inflated layout.
 */
package net.jaltemex.xcg.ui.activity.mine.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class BusinessInfoActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.mine.business.BusinessInfoActivity>
        implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView fails with the quoted field description when the id is
   * absent, and castView then converts the found view to the field's declared type. The single
   * local view is reused for every pair.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'mRlRight'");
    target.mRlRight = finder.castView(view, R.id.rl_right, "field 'mRlRight'");
    view = finder.findRequiredView(source, R.id.rl_big_employee, "field 'mRlBigEmployee'");
    target.mRlBigEmployee = finder.castView(view, R.id.rl_big_employee, "field 'mRlBigEmployee'");
    view = finder.findRequiredView(source, R.id.rl_big_business_employee, "field 'mRlBigBusinessEmployee'");
    target.mRlBigBusinessEmployee = finder.castView(view, R.id.rl_big_business_employee, "field 'mRlBigBusinessEmployee'");
    view = finder.findRequiredView(source, R.id.rl_big_join, "field 'mRlBigJoin'");
    target.mRlBigJoin = finder.castView(view, R.id.rl_big_join, "field 'mRlBigJoin'");
    view = finder.findRequiredView(source, R.id.rl_big_see_score, "field 'mRlBigSeeScore'");
    target.mRlBigSeeScore = finder.castView(view, R.id.rl_big_see_score, "field 'mRlBigSeeScore'");
  }

  /**
   * Sets every bound field back to null, so the activity keeps no view references once
   * ButterKnife.unbind runs from its onDestroy. Any later access to these fields sees null.
   */
  @Override public void unbind(T target) {
    target.mIvLeft = null;
    target.mTvTitle = null;
    target.mRlRight = null;
    target.mRlBigEmployee = null;
    target.mRlBigBusinessEmployee = null;
    target.mRlBigJoin = null;
    target.mRlBigSeeScore = null;
  }
}
