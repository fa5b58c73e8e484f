/*
 * Connects AssetsDetailActivity's six view fields to their views by resource id. bind looks up
 * each id in source as a required view, casts the view to the field's type and assigns it. unbind
 * clears the same six fields.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class AssetsDetailActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.AssetsDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and castView fails on a wrong view type;
        // both put the quoted field name in the error, so a layout mismatch shows up at bind time,
        // not later.
        view = finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
        target.mActionBar = (ActionBarView) finder.castView(view, R.id.action_bar, "field 'mActionBar'");
        view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'mDragRecyclerView'");
        target.mDragRecyclerView = (LRecyclerView) finder.castView(view, R.id.dragRecyclerView, "field 'mDragRecyclerView'");
        view = finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
        target.mRootView = (RelativeLayout) finder.castView(view, R.id.rootView, "field 'mRootView'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mEmptyView = (LinearLayout) finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
        view = finder.findRequiredView(source, R.id.btn_get, "field 'mBtnGet'");
        target.mBtnGet = (TextView) finder.castView(view, R.id.btn_get, "field 'mBtnGet'");
        view = finder.findRequiredView(source, R.id.rl_get, "field 'mRlGet'");
        target.mRlGet = (RelativeLayout) finder.castView(view, R.id.rl_get, "field 'mRlGet'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields once the activity is destroyed stops them from holding on to the old
        // view tree.
        target.mActionBar = null;
        target.mDragRecyclerView = null;
        target.mRootView = null;
        target.mEmptyView = null;
        target.mBtnGet = null;
        target.mRlGet = null;
    }
}
