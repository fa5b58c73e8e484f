/*
 * Fills each @Bind field of DressBorrowDetailActivity from its layout and clears those fields
 * again. bind runs when the activity calls ButterKnife.bind after setContentView. unbind runs from
 * ButterKnife.unbind in the activity's onDestroy, so the fields are only usable between those two
 * calls.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class DressBorrowDetailActivity$$ViewBinder<T extends DressBorrowDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines looks a view up by id in source and then casts it to the field's declared
   * type. The quoted field name is only used to word the error when the id is absent from the
   * layout or the view has another type. All thirteen lookups are required, so a layout missing
   * any one of these ids fails the whole bind.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
    target.mActionBar = finder.<ActionBarView>castView(view, R.id.action_bar, "field 'mActionBar'");
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = finder.<SimpleDraweeView>castView(view, R.id.image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.<TextView>castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'mTvCode'");
    target.mTvCode = finder.<TextView>castView(view, R.id.tv_code, "field 'mTvCode'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.<TextView>castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.mTvArea = finder.<TextView>castView(view, R.id.tv_area, "field 'mTvArea'");
    view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit'");
    target.mSubmit = finder.<Button>castView(view, R.id.submit, "field 'mSubmit'");
    view = finder.findRequiredView(source, R.id.rl_camer, "field 'mRlCamer'");
    target.mRlCamer = finder.<LinearLayout>castView(view, R.id.rl_camer, "field 'mRlCamer'");
    view = finder.findRequiredView(source, R.id.rl_dress, "field 'mRlDress'");
    target.mRlDress = finder.<LinearLayout>castView(view, R.id.rl_dress, "field 'mRlDress'");
    view = finder.findRequiredView(source, R.id.rl_dress_assist, "field 'mRlDressAssist'");
    target.mRlDressAssist = finder.<LinearLayout>castView(view, R.id.rl_dress_assist, "field 'mRlDressAssist'");
    view = finder.findRequiredView(source, R.id.tv_camer, "field 'mTvCamer'");
    target.mTvCamer = finder.<TextView>castView(view, R.id.tv_camer, "field 'mTvCamer'");
    view = finder.findRequiredView(source, R.id.tv_dress, "field 'mTvDress'");
    target.mTvDress = finder.<TextView>castView(view, R.id.tv_dress, "field 'mTvDress'");
    view = finder.findRequiredView(source, R.id.tv_dress_assistant, "field 'mTvDressAssistant'");
    target.mTvDressAssistant = finder.<TextView>castView(view, R.id.tv_dress_assistant, "field 'mTvDressAssistant'");
  }

  /**
   * Nulls every bound field so the activity stops referring to its views once it is destroyed.
   * None of these fields may be read after this has run.
   */
  @Override public void unbind(T target) {
    target.mActionBar = null;
    target.mImage = null;
    target.mTvName = null;
    target.mTvCode = null;
    target.mTvType = null;
    target.mTvArea = null;
    target.mSubmit = null;
    target.mRlCamer = null;
    target.mRlDress = null;
    target.mRlDressAssist = null;
    target.mTvCamer = null;
    target.mTvDress = null;
    target.mTvDressAssistant = null;
  }
}
