/*
 * Fills the twelve row-view fields of a DelInnerAdapter.ItemViewHolder from one row of
 * R.layout.item_tao_xi_product, and nulls them on unbind. ButterKnife.bind(this, view) in the
 * holder's constructor reaches bind with the row view as source. Binding has to complete before
 * bindPosition hides buttons and writes the texts.
 */
package net.jaltemex.xcg.ui.activity.product;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

/**
 * The generic bound ties this binder to the delete list's holder type and its subclasses.
 */
public class ComboGoodsActivity$DelInnerAdapter$ItemViewHolder$$ViewBinder<T extends ComboGoodsActivity.DelInnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    public ComboGoodsActivity$DelInnerAdapter$ItemViewHolder$$ViewBinder() {
    }

    /**
     * All twelve ids are required even though this list's bindPosition hides btnDelete and
     * btnRemark straight away. The row layout is shared with the other two lists, so those buttons
     * still exist and still have to cast to Button. A missing id or a wrong view class fails at
     * holder construction and names the field.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.btn_delete, "field \'btnDelete\'");
        target.btnDelete = (Button)finder.castView(view, R.id.btn_delete, "field \'btnDelete\'");
        view = (View)finder.findRequiredView(source, R.id.btn_remark, "field \'btnRemark\'");
        target.btnRemark = (Button)finder.castView(view, R.id.btn_remark, "field \'btnRemark\'");
        // btnHuiFu is the one action button DelInnerAdapter wires, to a confirm dialog that sends
        // delProduct with type "0".
        view = (View)finder.findRequiredView(source, R.id.btn_hui_fu, "field \'btnHuiFu\'");
        target.btnHuiFu = (Button)finder.castView(view, R.id.btn_hui_fu, "field \'btnHuiFu\'");
        view = (View)finder.findRequiredView(source, R.id.tv_good_name, "field \'tvGoodName\'");
        target.tvGoodName = (TextView)finder.castView(view, R.id.tv_good_name, "field \'tvGoodName\'");
        view = (View)finder.findRequiredView(source, R.id.tv_good_type, "field \'tvGoodType\'");
        target.tvGoodType = (TextView)finder.castView(view, R.id.tv_good_type, "field \'tvGoodType\'");
        view = (View)finder.findRequiredView(source, R.id.tv_good_num, "field \'tvGoodNum\'");
        target.tvGoodNum = (TextView)finder.castView(view, R.id.tv_good_num, "field \'tvGoodNum\'");
        view = (View)finder.findRequiredView(source, R.id.tv_good_p_num, "field \'tvGoodPNum\'");
        target.tvGoodPNum = (TextView)finder.castView(view, R.id.tv_good_p_num, "field \'tvGoodPNum\'");
        view = (View)finder.findRequiredView(source, R.id.tv_good_page_num, "field \'tvGoodPageNum\'");
        target.tvGoodPageNum = (TextView)finder.castView(view, R.id.tv_good_page_num, "field \'tvGoodPageNum\'");
        view = (View)finder.findRequiredView(source, R.id.tv_remark, "field \'tvRemark\'");
        target.tvRemark = (TextView)finder.castView(view, R.id.tv_remark, "field \'tvRemark\'");
        view = (View)finder.findRequiredView(source, R.id.ll_do, "field \'llDo\'");
        target.llDo = (LinearLayout)finder.castView(view, R.id.ll_do, "field \'llDo\'");
        view = (View)finder.findRequiredView(source, R.id.ll_boby, "field \'llBoby\'");
        target.llBoby = (LinearLayout)finder.castView(view, R.id.ll_boby, "field \'llBoby\'");
        view = (View)finder.findRequiredView(source, R.id.ll_remark, "field \'mLlRemark\'");
        target.mLlRemark = (RelativeLayout)finder.castView(view, R.id.ll_remark, "field \'mLlRemark\'");
    }

    /**
     * Nulls every field bind set, btnDelete and btnRemark included.
     */
    public void unbind(T target) {
        target.btnDelete = null;
        target.btnRemark = null;
        target.btnHuiFu = null;
        target.tvGoodName = null;
        target.tvGoodType = null;
        target.tvGoodNum = null;
        target.tvGoodPNum = null;
        target.tvGoodPageNum = null;
        target.tvRemark = null;
        target.llDo = null;
        target.llBoby = null;
        target.mLlRemark = null;
    }
}
