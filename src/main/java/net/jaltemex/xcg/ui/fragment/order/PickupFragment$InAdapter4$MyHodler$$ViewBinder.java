/*
 * Binds the thirteen fields of an InAdapter4 holder to views in its item_dao_pian row and nulls
 * them in unbind. The holder's constructor starts bind through ButterKnife.bind. Its field set
 * differs from the other row holders. Besides the header, line, name, type and detail button, it
 * takes tv_dao_number2 and tv_dao_p_number2 in place of tv_dao_number and tv_p_number, plus three
 * pairs of text views.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class PickupFragment$InAdapter4$MyHodler$$ViewBinder<T extends PickupFragment.InAdapter4.MyHodler> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // viewLine is typed View, so no cast is needed. Each other lookup is cast to its field's
        // type and throws with the quoted field text on a missing id or a wrong type.
        view = finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.viewLine = view;
        view = finder.findRequiredView(source, R.id.ll_header, "field 'llHeader'");
        target.llHeader = finder.castView(view, R.id.ll_header, "field 'llHeader'");
        view = finder.findRequiredView(source, R.id.tv_dao_product_name, "field 'tvDaoProductName'");
        target.tvDaoProductName = finder.castView(view, R.id.tv_dao_product_name, "field 'tvDaoProductName'");
        view = finder.findRequiredView(source, R.id.tv_dao_product_type, "field 'tvDaoProductType'");
        target.tvDaoProductType = finder.castView(view, R.id.tv_dao_product_type, "field 'tvDaoProductType'");
        // These ids carry a 2 suffix. tv_dao_number and tv_p_number, used by the other row
        // holders, are not looked up here, so item_dao_pian need not contain them.
        view = finder.findRequiredView(source, R.id.tv_dao_number2, "field 'tvDaoNumber2'");
        target.tvDaoNumber2 = finder.castView(view, R.id.tv_dao_number2, "field 'tvDaoNumber2'");
        view = finder.findRequiredView(source, R.id.tv_dao_p_number2, "field 'tvDaoPNumber2'");
        target.tvDaoPNumber2 = finder.castView(view, R.id.tv_dao_p_number2, "field 'tvDaoPNumber2'");
        // Three name views alternate with three date views. bindView fills them in that order with
        // the return-parts, storage and pickup role and time values.
        view = finder.findRequiredView(source, R.id.tv_fan_jian_yuan_gong, "field 'tvFanJianYuanGong'");
        target.tvFanJianYuanGong = finder.castView(view, R.id.tv_fan_jian_yuan_gong, "field 'tvFanJianYuanGong'");
        view = finder.findRequiredView(source, R.id.tv_ru_ku_ri_qi, "field 'tvRuKuRiQi'");
        target.tvRuKuRiQi = finder.castView(view, R.id.tv_ru_ku_ri_qi, "field 'tvRuKuRiQi'");
        view = finder.findRequiredView(source, R.id.tv_fan_jian_ru_ku_yuan_gong, "field 'tvFanJianRuKuYuanGong'");
        target.tvFanJianRuKuYuanGong = finder.castView(view, R.id.tv_fan_jian_ru_ku_yuan_gong, "field 'tvFanJianRuKuYuanGong'");
        view = finder.findRequiredView(source, R.id.tv_ru_ku_ri_qi2, "field 'tvRuKuRiQi2'");
        target.tvRuKuRiQi2 = finder.castView(view, R.id.tv_ru_ku_ri_qi2, "field 'tvRuKuRiQi2'");
        view = finder.findRequiredView(source, R.id.tv_fan_jian_qu_jian_yuan_gong, "field 'tvFanJianQuJianYuanGong'");
        target.tvFanJianQuJianYuanGong = finder.castView(view, R.id.tv_fan_jian_qu_jian_yuan_gong, "field 'tvFanJianQuJianYuanGong'");
        view = finder.findRequiredView(source, R.id.tv_ru_ku_ri_qi3, "field 'tvRuKuRiQi3'");
        target.tvRuKuRiQi3 = finder.castView(view, R.id.tv_ru_ku_ri_qi3, "field 'tvRuKuRiQi3'");
        view = finder.findRequiredView(source, R.id.btn_look_detail, "field 'btnLookDetail'");
        target.btnLookDetail = finder.castView(view, R.id.btn_look_detail, "field 'btnLookDetail'");
    }

    @Override
    public void unbind(T target) {
        target.viewLine = null;
        target.llHeader = null;
        target.tvDaoProductName = null;
        target.tvDaoProductType = null;
        target.tvDaoNumber2 = null;
        target.tvDaoPNumber2 = null;
        target.tvFanJianYuanGong = null;
        target.tvRuKuRiQi = null;
        target.tvFanJianRuKuYuanGong = null;
        target.tvRuKuRiQi2 = null;
        target.tvFanJianQuJianYuanGong = null;
        target.tvRuKuRiQi3 = null;
        target.btnLookDetail = null;
    }
}
