/*
 * Looks up the eight views of one sub-product row by id and stores them in the row holder's
 * fields, and clears those fields on unbind. The holder's constructor runs bind once per inflated
 * row, so every later bindPosition call can set text and attach click handlers without looking
 * anything up again.
 */
package net.jaltemex.xcg.ui.activity.order.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class TaoxuProductFragment$MyAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.fragment.TaoxuProductFragment.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair finds the view, failing with the quoted field name if the id is missing from
        // the row layout, then casts it to the field's declared type; a view of another type fails
        // here in castView rather than later in bindPosition.
        view = (View) finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
        target.tvProductName = (TextView) finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
        view = (View) finder.findRequiredView(source, R.id.tv_product_sort, "field 'tvProductSort'");
        target.tvProductSort = (TextView) finder.castView(view, R.id.tv_product_sort, "field 'tvProductSort'");
        view = (View) finder.findRequiredView(source, R.id.tv_product_Pnumber, "field 'tvProductPnumber'");
        target.tvProductPnumber = (TextView) finder.castView(view, R.id.tv_product_Pnumber, "field 'tvProductPnumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_product_zhang_shu, "field 'tvProductZhangShu'");
        target.tvProductZhangShu = (TextView) finder.castView(view, R.id.tv_product_zhang_shu, "field 'tvProductZhangShu'");
        view = (View) finder.findRequiredView(source, R.id.tv_server_number, "field 'tvServerNumber'");
        target.tvServerNumber = (TextView) finder.castView(view, R.id.tv_server_number, "field 'tvServerNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_product_number, "field 'tvProductNumber'");
        target.tvProductNumber = (TextView) finder.castView(view, R.id.tv_product_number, "field 'tvProductNumber'");
        view = (View) finder.findRequiredView(source, R.id.btn_change_product, "field 'btnChangeProduct'");
        target.btnChangeProduct = (Button) finder.castView(view, R.id.btn_change_product, "field 'btnChangeProduct'");
        view = (View) finder.findRequiredView(source, R.id.btn_look_detail, "field 'btnLookDetail'");
        target.btnLookDetail = (Button) finder.castView(view, R.id.btn_look_detail, "field 'btnLookDetail'");
    }

    @Override
    public void unbind(T target) {
        // Releases all eight view references; unbind must follow bind, and the holder cannot fill
        // a row again until it is bound anew.
        target.tvProductName = null;
        target.tvProductSort = null;
        target.tvProductPnumber = null;
        target.tvProductZhangShu = null;
        target.tvServerNumber = null;
        target.tvProductNumber = null;
        target.btnChangeProduct = null;
        target.btnLookDetail = null;
    }
}
