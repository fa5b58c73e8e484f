/*
 * Wires MainActivity's bottom-bar and pager views into its fields and clears them again. bind
 * looks up each of the thirteen views by resource id in source and writes it straight into the
 * target's package-visible field. unbind sets the same thirteen fields back to null, so bind must
 * run before any use of them and unbind after the last.
 */
package net.jaltemex.xcg.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class MainActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the layout and uses the quoted field name in
   * that failure message. castView then casts the view to the field's declared type, for example
   * vp_main_fragment to ViewPager.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view variable is reused for every lookup; only the cast result is kept.
    view = finder.findRequiredView(source, R.id.vp_main_fragment, "field 'mVpMainFragment'");
    target.mVpMainFragment = finder.castView(view, R.id.vp_main_fragment, "field 'mVpMainFragment'");
    view = finder.findRequiredView(source, R.id.iv_message, "field 'mIvMessage'");
    target.mIvMessage = finder.castView(view, R.id.iv_message, "field 'mIvMessage'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'mTvMessage'");
    target.mTvMessage = finder.castView(view, R.id.tv_message, "field 'mTvMessage'");
    view = finder.findRequiredView(source, R.id.ll_message, "field 'mLlMessage'");
    target.mLlMessage = finder.castView(view, R.id.ll_message, "field 'mLlMessage'");
    view = finder.findRequiredView(source, R.id.iv_work, "field 'mIvWork'");
    target.mIvWork = finder.castView(view, R.id.iv_work, "field 'mIvWork'");
    view = finder.findRequiredView(source, R.id.tv_work, "field 'mTvWork'");
    target.mTvWork = finder.castView(view, R.id.tv_work, "field 'mTvWork'");
    view = finder.findRequiredView(source, R.id.ll_work, "field 'mLlWork'");
    target.mLlWork = finder.castView(view, R.id.ll_work, "field 'mLlWork'");
    view = finder.findRequiredView(source, R.id.iv_friend, "field 'mIvFriend'");
    target.mIvFriend = finder.castView(view, R.id.iv_friend, "field 'mIvFriend'");
    view = finder.findRequiredView(source, R.id.tv_friend, "field 'mTvFriend'");
    target.mTvFriend = finder.castView(view, R.id.tv_friend, "field 'mTvFriend'");
    view = finder.findRequiredView(source, R.id.ll_friend, "field 'mLlFriend'");
    target.mLlFriend = finder.castView(view, R.id.ll_friend, "field 'mLlFriend'");
    view = finder.findRequiredView(source, R.id.iv_mine, "field 'mIvMine'");
    target.mIvMine = finder.castView(view, R.id.iv_mine, "field 'mIvMine'");
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'mTvMine'");
    target.mTvMine = finder.castView(view, R.id.tv_mine, "field 'mTvMine'");
    view = finder.findRequiredView(source, R.id.ll_mine, "field 'mLlMine'");
    target.mLlMine = finder.castView(view, R.id.ll_mine, "field 'mLlMine'");
  }

  /**
   * Releases the view references so the target no longer holds onto the layout; the fields are
   * reset in the same order that bind filled them.
   */
  @Override public void unbind(T target) {
    target.mVpMainFragment = null;
    target.mIvMessage = null;
    target.mTvMessage = null;
    target.mLlMessage = null;
    target.mIvWork = null;
    target.mTvWork = null;
    target.mLlWork = null;
    target.mIvFriend = null;
    target.mTvFriend = null;
    target.mLlFriend = null;
    target.mIvMine = null;
    target.mTvMine = null;
    target.mLlMine = null;
  }
}
