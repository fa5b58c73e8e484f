/*
 * Binds the activity's header, search bar, tab strip, order list, empty view and root layout
 * fields to views in the layout reached through source, and clears them again in unbind. bind
 * looks each id up with findRequiredView, which throws when the id is absent, then casts the view
 * to the field's declared type. The quoted field names are the text used in those failure
 * messages. unbind nulls the same thirteen fields, so the activity stops holding its views.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

/**
 * T is bounded to FirstAndSecActivity so that bind and unbind can write its package-private view
 * fields directly.
 */
public class FirstAndSecActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.FirstAndSecActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup; only the cast result is stored on target.
        View view;
        //tvLeft
        view = (View) finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        // castView casts to the type of target.tvLeft, so a layout view of another type fails here
        // at bind time rather than at first use.
        target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");

        //ivLeft
        view = (View) finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
        target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");

        //rlLeft
        view = (View) finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
        target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");

        //tvTitle
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");

        //ivRight
        view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");

        //rlRight
        view = (View) finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
        target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");

        //tvType
        view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");

        //llSearch
        view = (View) finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
        target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");

        //mDragRecyclerView
        view = (View) finder.findRequiredView(source, R.id.dragRecyclerView, "field 'mDragRecyclerView'");
        // The view with id dragRecyclerView must be an LRecyclerView, the type declared on the
        // activity, or this cast fails.
        target.mDragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'mDragRecyclerView'");

        //tap
        view = (View) finder.findRequiredView(source, R.id.tap, "field 'tap'");
        target.tap = finder.castView(view, R.id.tap, "field 'tap'");

        //mTab
        view = (View) finder.findRequiredView(source, R.id.tab_tips, "field 'mTab'");
        target.mTab = finder.castView(view, R.id.tab_tips, "field 'mTab'");

        //emptyView
        view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");

        //mRootView
        view = (View) finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
        // The field name mRootView differs from its id rootView; the message text names the Java
        // field so an error points at it.
        target.mRootView = finder.castView(view, R.id.rootView, "field 'mRootView'");

    }

    /**
     * Nulls only the fields; listeners already set on those views are left in place.
     */
    @Override
    public void unbind(T target) {
        target.tvLeft = null;
        target.ivLeft = null;
        target.rlLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.rlRight = null;
        target.tvType = null;
        target.llSearch = null;
        target.mDragRecyclerView = null;
        target.tap = null;
        target.mTab = null;
        target.emptyView = null;
        target.mRootView = null;

    }
}
