/*
 * Fills the view fields of a PickupFragment from its inflated layout and clears them again.
 * ButterKnife.bind finds this class by the target's class name with "$$ViewBinder" added, then
 * calls bind with the root view as source. ButterKnife.unbind calls unbind. Each field is looked
 * up by its layout id and cast to its declared type, so every id must exist in fragment_pick_up
 * with a matching view type.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class PickupFragment$$ViewBinder<T extends PickupFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_pick_up_time, "field 'tvPickUpTime'");
        target.tvPickUpTime = finder.castView(view, R.id.tv_pick_up_time, "field 'tvPickUpTime'");
        view = finder.findRequiredView(source, R.id.tv_urgent_pick_up_time, "field 'tvUrgentPickUpTime'");
        target.tvUrgentPickUpTime = finder.castView(view, R.id.tv_urgent_pick_up_time, "field 'tvUrgentPickUpTime'");
        view = finder.findRequiredView(source, R.id.tv_zheng_jian_man, "field 'tvZhengJianMan'");
        target.tvZhengJianMan = finder.castView(view, R.id.tv_zheng_jian_man, "field 'tvZhengJianMan'");
        view = finder.findRequiredView(source, R.id.tv_jian_quan_time, "field 'tvJianQuanTime'");
        target.tvJianQuanTime = finder.castView(view, R.id.tv_jian_quan_time, "field 'tvJianQuanTime'");
        view = finder.findRequiredView(source, R.id.tv_zhi_jian_man, "field 'tvZhiJianMan'");
        target.tvZhiJianMan = finder.castView(view, R.id.tv_zhi_jian_man, "field 'tvZhiJianMan'");
        view = finder.findRequiredView(source, R.id.tv_zhi_jian_time, "field 'tvZhiJianTime'");
        target.tvZhiJianTime = finder.castView(view, R.id.tv_zhi_jian_time, "field 'tvZhiJianTime'");
        view = finder.findRequiredView(source, R.id.tv_qu_jian_man, "field 'tvQuJianMan'");
        target.tvQuJianMan = finder.castView(view, R.id.tv_qu_jian_man, "field 'tvQuJianMan'");
        view = finder.findRequiredView(source, R.id.tv_qu_jian_time, "field 'tvQuJianTime'");
        target.tvQuJianTime = finder.castView(view, R.id.tv_qu_jian_time, "field 'tvQuJianTime'");
        // Rec0 to Rec4 are cast to DragRecyclerView, the type of those fields, so a plain
        // RecyclerView under one of these ids would fail the cast.
        view = finder.findRequiredView(source, R.id.Rec0, "field 'Rec0'");
        target.Rec0 = finder.castView(view, R.id.Rec0, "field 'Rec0'");
        view = finder.findRequiredView(source, R.id.Rec1, "field 'Rec1'");
        target.Rec1 = finder.castView(view, R.id.Rec1, "field 'Rec1'");
        view = finder.findRequiredView(source, R.id.Rec2, "field 'Rec2'");
        target.Rec2 = finder.castView(view, R.id.Rec2, "field 'Rec2'");
        view = finder.findRequiredView(source, R.id.Rec3, "field 'Rec3'");
        target.Rec3 = finder.castView(view, R.id.Rec3, "field 'Rec3'");
        view = finder.findRequiredView(source, R.id.Rec4, "field 'Rec4'");
        target.Rec4 = finder.castView(view, R.id.Rec4, "field 'Rec4'");
    }

    @Override
    public void unbind(T target) {
        target.tvPickUpTime = null;
        target.tvUrgentPickUpTime = null;
        target.tvZhengJianMan = null;
        target.tvJianQuanTime = null;
        target.tvZhiJianMan = null;
        target.tvZhiJianTime = null;
        target.tvQuJianMan = null;
        target.tvQuJianTime = null;
        target.Rec0 = null;
        target.Rec1 = null;
        target.Rec2 = null;
        target.Rec3 = null;
        target.Rec4 = null;
    }
}
