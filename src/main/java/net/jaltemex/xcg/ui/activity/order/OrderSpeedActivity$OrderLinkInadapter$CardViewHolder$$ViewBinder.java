/*
 * Fills the nine view fields of one CardViewHolder row from that row's item view and clears them
 * again. The holder's constructor calls ButterKnife.bind(this, view) with its own item view as
 * source, so every lookup is scoped to one row of the progress list rather than to the whole
 * activity layout.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class OrderSpeedActivity$OrderLinkInadapter$CardViewHolder$$ViewBinder<T extends OrderSpeedActivity.OrderLinkInadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_1, "field 'mIv1'");
        target.mIv1 = finder.castView(view, R.id.iv_1, "field 'mIv1'");
        view = finder.findRequiredView(source, R.id.rl_header, "field 'mRlHeader'");
        target.mRlHeader = finder.castView(view, R.id.rl_header, "field 'mRlHeader'");
        // The activity layout also has a tv_status. Because source here is the row view, this
        // finds the row's own copy and not the activity's.
        view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
        target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
        view = finder.findRequiredView(source, R.id.iv_dian, "field 'mIvDian'");
        target.mIvDian = finder.castView(view, R.id.iv_dian, "field 'mIvDian'");
        // mViewLine is declared as a plain View, so the found view is assigned directly without
        // castView, and any view type carrying this id is accepted.
        view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mViewLine = view;
        view = finder.findRequiredView(source, R.id.tv_type_name, "field 'mTvTypeName'");
        target.mTvTypeName = finder.castView(view, R.id.tv_type_name, "field 'mTvTypeName'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_type_date, "field 'mTvTypeDate'");
        target.mTvTypeDate = finder.castView(view, R.id.tv_type_date, "field 'mTvTypeDate'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    }

    /**
     * Clears the same nine fields that bind filled, in the same order.
     */
    @Override public void unbind(T target) {
        target.mIv1 = null;
        target.mRlHeader = null;
        target.mTvStatus = null;
        target.mIvDian = null;
        target.mViewLine = null;
        target.mTvTypeName = null;
        target.mTvName = null;
        target.mTvTypeDate = null;
        target.mTvTime = null;
    }
}
