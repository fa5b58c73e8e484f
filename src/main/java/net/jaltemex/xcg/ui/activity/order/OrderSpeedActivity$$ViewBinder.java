/*
 * Connects each @Bind field of OrderSpeedActivity to its view in the activity layout and later
 * clears them. bind looks up each id in source through the Finder and casts the view to the
 * field's type; unbind sets the same fields back to null. The activity calls bind through
 * ButterKnife.bind(this) right after setContentView, because the lookups need the inflated layout.
 * It calls unbind through ButterKnife.unbind(this) in onDestroy.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class OrderSpeedActivity$$ViewBinder<T extends OrderSpeedActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Fields are filled in declaration order. The quoted text names the field, so a failed lookup
     * or cast reports which field it was. findRequiredView fails when the id is absent instead of
     * leaving the field null, so once bind returns none of these fields is null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
        target.mActionBar = finder.castView(view, R.id.action_bar, "field 'mActionBar'");
        view = finder.findRequiredView(source, R.id.tv_order_pay_for_key, "field 'mTvOrderPayForKey'");
        target.mTvOrderPayForKey = finder.castView(view, R.id.tv_order_pay_for_key, "field 'mTvOrderPayForKey'");
        view = finder.findRequiredView(source, R.id.tv_man_name, "field 'mTvManName'");
        target.mTvManName = finder.castView(view, R.id.tv_man_name, "field 'mTvManName'");
        view = finder.findRequiredView(source, R.id.tv_man_phone, "field 'mTvManPhone'");
        target.mTvManPhone = finder.castView(view, R.id.tv_man_phone, "field 'mTvManPhone'");
        view = finder.findRequiredView(source, R.id.tv_woman_name, "field 'mTvWomanName'");
        target.mTvWomanName = finder.castView(view, R.id.tv_woman_name, "field 'mTvWomanName'");
        view = finder.findRequiredView(source, R.id.tv_woman_phone, "field 'mTvWomanPhone'");
        target.mTvWomanPhone = finder.castView(view, R.id.tv_woman_phone, "field 'mTvWomanPhone'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
        target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
        view = finder.findRequiredView(source, R.id.tv_yu_yue_man, "field 'mTvYuYueMan'");
        target.mTvYuYueMan = finder.castView(view, R.id.tv_yu_yue_man, "field 'mTvYuYueMan'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
        view = finder.findRequiredView(source, R.id.ll_input, "field 'mLlInput'");
        target.mLlInput = finder.castView(view, R.id.ll_input, "field 'mLlInput'");
        // The view with this id must really be a DragRecyclerView, since castView converts it to
        // the field's declared type and fails on a mismatch.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
        target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
        target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
        view = finder.findRequiredView(source, R.id.tv_3, "field 'mTv3'");
        target.mTv3 = finder.castView(view, R.id.tv_3, "field 'mTv3'");
    }

    /**
     * Nulls every field bound above, so the activity no longer holds its views after destruction.
     * Any later use of these fields throws NullPointerException.
     */
    @Override public void unbind(T target) {
        target.mActionBar = null;
        target.mTvOrderPayForKey = null;
        target.mTvManName = null;
        target.mTvManPhone = null;
        target.mTvWomanName = null;
        target.mTvWomanPhone = null;
        target.mTvStatus = null;
        target.mTvYuYueMan = null;
        target.mTvDate = null;
        target.mLlInput = null;
        target.mRecyclerView = null;
        target.mTv1 = null;
        target.mTv2 = null;
        target.mTv3 = null;
    }
}
