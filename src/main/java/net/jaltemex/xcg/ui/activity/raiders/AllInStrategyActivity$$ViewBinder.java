/*
 * Attaches AllInStrategyActivity's four @Bind views: bind finds the action bar, app bar,
 * DragRecyclerView and SwipeRefreshLayout by id in source and casts each into its field, and
 * unbind nulls them. ButterKnife.bind(this) in onCreate reaches this class by its name, so the
 * fields are set before initView uses them.
 */
package net.jaltemex.xcg.ui.activity.raiders;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class AllInStrategyActivity$$ViewBinder<T extends AllInStrategyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, so a layout lacking any of these ids fails during bind, naming
        // the field in the message, instead of leaving a null field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.actionBarRoot, "field 'mActionBarRoot'");
        target.mActionBarRoot = (ActionBarView) finder.castView(view, R.id.actionBarRoot, "field 'mActionBarRoot'");
        view = (View) finder.findRequiredView(source, R.id.appBarLayout, "field 'mAppBarLayout'");
        target.mAppBarLayout = (AppBarLayout) finder.castView(view, R.id.appBarLayout, "field 'mAppBarLayout'");
        view = (View) finder.findRequiredView(source, R.id.dragRecyclerView, "field 'mDragRecyclerView'");
        target.mDragRecyclerView = (DragRecyclerView) finder.castView(view, R.id.dragRecyclerView, "field 'mDragRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mActionBarRoot = null;
        target.mAppBarLayout = null;
        target.mDragRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
