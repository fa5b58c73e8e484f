/*
 * Binds the five fields of an InAdapter0 holder to views in its item_pick_up_log row and clears
 * them in unbind. The holder's constructor runs bind through ButterKnife.bind, so a missing id or
 * a view of another type throws there.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class PickupFragment$InAdapter0$MyHodler$$ViewBinder<T extends PickupFragment.InAdapter0.MyHodler> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The header layout is stored as mLlHeader, and bindView later shows it only for the first
        // row.
        view = finder.findRequiredView(source, R.id.ll_header, "field 'mLlHeader'");
        target.mLlHeader = finder.castView(view, R.id.ll_header, "field 'mLlHeader'");
        view = finder.findRequiredView(source, R.id.tv_ems_number, "field 'mTvEmsNumber'");
        target.mTvEmsNumber = finder.castView(view, R.id.tv_ems_number, "field 'mTvEmsNumber'");
        view = finder.findRequiredView(source, R.id.tv_input_time, "field 'mTvInputTime'");
        target.mTvInputTime = finder.castView(view, R.id.tv_input_time, "field 'mTvInputTime'");
        view = finder.findRequiredView(source, R.id.tv_ems_company, "field 'mTvEmsCompany'");
        target.mTvEmsCompany = finder.castView(view, R.id.tv_ems_company, "field 'mTvEmsCompany'");
        view = finder.findRequiredView(source, R.id.tv_input_man, "field 'mTvInputMan'");
        target.mTvInputMan = finder.castView(view, R.id.tv_input_man, "field 'mTvInputMan'");
    }

    @Override
    public void unbind(T target) {
        target.mLlHeader = null;
        target.mTvEmsNumber = null;
        target.mTvInputTime = null;
        target.mTvEmsCompany = null;
        target.mTvInputMan = null;
    }
}
