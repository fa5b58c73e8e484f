/*
 * Connects the five view fields of CheckEmployeeActivity, including the tab strip and the pager,
 * to views in the given source, and nulls them on unbind. Each id must be present in the layout or
 * binding fails.
 */
package net.jaltemex.xcg.ui.activity.mine.business;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class CheckEmployeeActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.mine.business.CheckEmployeeActivity>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found, then cast to its declared type, and the quoted field name appears in the
   * failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'mRlRight'");
    target.mRlRight = finder.castView(view, R.id.rl_right, "field 'mRlRight'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Drops the references when the activity calls ButterKnife.unbind from onDestroy.
   */
  @Override public void unbind(T target) {
    target.mIvLeft = null;
    target.mTvTitle = null;
    target.mRlRight = null;
    target.mTabLayout = null;
    target.viewpager = null;
  }
}
