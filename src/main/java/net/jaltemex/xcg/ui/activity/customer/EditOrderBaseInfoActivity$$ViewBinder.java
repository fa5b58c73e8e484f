/*
 * Looks up each view the edit-order screen needs by resource id in the given source and stores it,
 * cast to its field type, on the target activity. unbind clears the same eight fields so the
 * activity no longer holds the views. bind has to run before any code touches these fields.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class EditOrderBaseInfoActivity$$ViewBinder<T extends EditOrderBaseInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout, and castView reports the same description if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = (ActionBarView) finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.iv_order_base, "field 'ivOrderBase'");
    target.ivOrderBase = (ImageView) finder.castView(view, R.id.iv_order_base, "field 'ivOrderBase'");
    view = finder.findRequiredView(source, R.id.iv_order, "field 'ivOrder'");
    target.ivOrder = (ImageView) finder.castView(view, R.id.iv_order, "field 'ivOrder'");
    view = finder.findRequiredView(source, R.id.tv_order_base, "field 'tvOrderBase'");
    target.tvOrderBase = (TextView) finder.castView(view, R.id.tv_order_base, "field 'tvOrderBase'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = (TextView) finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    // viewLine is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.rootView = (LinearLayout) finder.castView(view, R.id.root_view, "field 'rootView'");
  }

  @Override
  public void unbind(T target) {
    target.actionbar = null;
    target.ivOrderBase = null;
    target.ivOrder = null;
    target.tvOrderBase = null;
    target.tvOrder = null;
    target.viewLine = null;
    target.mViewPager = null;
    target.rootView = null;
  }
}
