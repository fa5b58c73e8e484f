/*
 * Connects an InAdapter3 holder's nine fields to views in the item_qu_jian row that the holder
 * wraps, and releases them in unbind. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's class name and calls bind with the row view as source. A missing id or a
 * view of another type throws at that point.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class PickupFragment$InAdapter3$MyHodler$$ViewBinder<T extends PickupFragment.InAdapter3.MyHodler> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The found view goes straight into viewLine because that field is typed View. The
        // remaining fields are cast and fail with their quoted field text if the layout holds
        // another type.
        view = finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.viewLine = view;
        view = finder.findRequiredView(source, R.id.ll_header, "field 'llHeader'");
        target.llHeader = finder.castView(view, R.id.ll_header, "field 'llHeader'");
        view = finder.findRequiredView(source, R.id.tv_dao_product_name, "field 'tvDaoProductName'");
        target.tvDaoProductName = finder.castView(view, R.id.tv_dao_product_name, "field 'tvDaoProductName'");
        view = finder.findRequiredView(source, R.id.tv_dao_product_type, "field 'tvDaoProductType'");
        target.tvDaoProductType = finder.castView(view, R.id.tv_dao_product_type, "field 'tvDaoProductType'");
        view = finder.findRequiredView(source, R.id.tv_dao_number, "field 'tvDaoNumber'");
        target.tvDaoNumber = finder.castView(view, R.id.tv_dao_number, "field 'tvDaoNumber'");
        view = finder.findRequiredView(source, R.id.tv_p_number, "field 'tvPNumber'");
        target.tvPNumber = finder.castView(view, R.id.tv_p_number, "field 'tvPNumber'");
        view = finder.findRequiredView(source, R.id.tv_ru_ku_man, "field 'tvRuKuMan'");
        target.tvRuKuMan = finder.castView(view, R.id.tv_ru_ku_man, "field 'tvRuKuMan'");
        view = finder.findRequiredView(source, R.id.tv_yang_hou_xiu_pian_compare_time, "field 'tvYangHouXiuPianCompareTime'");
        target.tvYangHouXiuPianCompareTime = finder.castView(view, R.id.tv_yang_hou_xiu_pian_compare_time, "field 'tvYangHouXiuPianCompareTime'");
        view = finder.findRequiredView(source, R.id.btn_look_detail, "field 'btnLookDetail'");
        target.btnLookDetail = finder.castView(view, R.id.btn_look_detail, "field 'btnLookDetail'");
    }

    @Override
    public void unbind(T target) {
        target.viewLine = null;
        target.llHeader = null;
        target.tvDaoProductName = null;
        target.tvDaoProductType = null;
        target.tvDaoNumber = null;
        target.tvPNumber = null;
        target.tvRuKuMan = null;
        target.tvYangHouXiuPianCompareTime = null;
        target.btnLookDetail = null;
    }
}
