/*
 * Copies views out of the activity's inflated layout into its ten annotated fields, and later
 * clears them. bind looks each id up as a required view and casts it to the field's type, except
 * the viewLine view, which is stored as a plain View. unbind sets the same ten fields back to
 * null, so it pairs with an earlier bind on the same target.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class BuildEditOrderActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.BuildEditOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field description is the text the finder reports if a required id cannot be
        // found in the source.
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.iv_order_base, "field 'ivOrderBase'");
        target.ivOrderBase = finder.castView(view, R.id.iv_order_base, "field 'ivOrderBase'");
        view = finder.findRequiredView(source, R.id.iv_order, "field 'ivOrder'");
        target.ivOrder = finder.castView(view, R.id.iv_order, "field 'ivOrder'");
        view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
        view = finder.findRequiredView(source, R.id.tv_order_base, "field 'tvOrderBase'");
        target.tvOrderBase = finder.castView(view, R.id.tv_order_base, "field 'tvOrderBase'");
        view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
        target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
        view = finder.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto'");
        target.tvPhoto = finder.castView(view, R.id.tv_photo, "field 'tvPhoto'");
        view = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
        target.rootView = finder.castView(view, R.id.root_view, "field 'rootView'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
        // No castView here because mRootView is declared as a plain View, so the found view is
        // assigned directly.
        view = finder.findRequiredView(source, R.id.viewLine, "field 'mRootView'");
        target.mRootView = view;
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared, so the activity holds no view references once
        // unbinding is done.
        target.actionbar = null;
        target.ivOrderBase = null;
        target.ivOrder = null;
        target.ivPhoto = null;
        target.tvOrderBase = null;
        target.tvOrder = null;
        target.tvPhoto = null;
        target.rootView = null;
        target.mViewPager = null;
        target.mRootView = null;
    }
}
