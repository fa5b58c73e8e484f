/*
 * Looks up each view the combo goods screen needs in the inflated layout, stores it in the
 * matching package-private field of a ComboGoodsActivity, and can clear those fields again.
 * ButterKnife.bind(this) in the activity's onCreate drives bind, and ButterKnife.unbind(this) in
 * onDestroy drives unbind, so the fields hold views only between those two calls. Each field is
 * set by a find step and then a cast step through the same Finder, and the field's name is passed
 * along so a failure can say which binding broke.
 */
package net.jaltemex.xcg.ui.activity.product;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

/**
 * The type parameter lets the same binder serve ComboGoodsActivity or any subclass of it, since it
 * only touches fields the activity declares.
 */
public class ComboGoodsActivity$$ViewBinder<T extends ComboGoodsActivity> implements ButterKnife.ViewBinder<T> {
    public ComboGoodsActivity$$ViewBinder() {
    }

    /**
     * Every lookup is required: findRequiredView fails if the id is absent from source, and
     * castView fails if the view found is not the field's type, so the layout must hold all
     * fifteen ids with matching view classes. The single local view is reused for each pair of
     * steps, and no pair reads the value left by the previous one.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.action_bar, "field \'actionBar\'");
        target.actionBar = (ActionBarView)finder.castView(view, R.id.action_bar, "field \'actionBar\'");
        view = (View)finder.findRequiredView(source, R.id.ll_combo_orgin_product_do, "field \'llComboOrginProductDo\'");
        target.llComboOrginProductDo = (LinearLayout)finder.castView(view, R.id.ll_combo_orgin_product_do, "field \'llComboOrginProductDo\'");
        view = (View)finder.findRequiredView(source, R.id.orgin_recyclerView, "field \'orginRecyclerView\'");
        target.orginRecyclerView = (DragRecyclerView)finder.castView(view, R.id.orgin_recyclerView, "field \'orginRecyclerView\'");
        view = (View)finder.findRequiredView(source, R.id.ll_combo_orgin_product, "field \'llComboOrginProduct\'");
        target.llComboOrginProduct = (LinearLayout)finder.castView(view, R.id.ll_combo_orgin_product, "field \'llComboOrginProduct\'");
        view = (View)finder.findRequiredView(source, R.id.ll_combo_del_product_do, "field \'llComboDelProductDo\'");
        target.llComboDelProductDo = (LinearLayout)finder.castView(view, R.id.ll_combo_del_product_do, "field \'llComboDelProductDo\'");
        view = (View)finder.findRequiredView(source, R.id.del_recyclerView, "field \'delRecyclerView\'");
        target.delRecyclerView = (DragRecyclerView)finder.castView(view, R.id.del_recyclerView, "field \'delRecyclerView\'");
        view = (View)finder.findRequiredView(source, R.id.ll_combo_del_product, "field \'llComboDelProduct\'");
        target.llComboDelProduct = (LinearLayout)finder.castView(view, R.id.ll_combo_del_product, "field \'llComboDelProduct\'");
        view = (View)finder.findRequiredView(source, R.id.ll_combo_add_product_do, "field \'llComboAddProductDo\'");
        target.llComboAddProductDo = (LinearLayout)finder.castView(view, R.id.ll_combo_add_product_do, "field \'llComboAddProductDo\'");
        view = (View)finder.findRequiredView(source, R.id.add_recyclerView, "field \'addRecyclerView\'");
        target.addRecyclerView = (DragRecyclerView)finder.castView(view, R.id.add_recyclerView, "field \'addRecyclerView\'");
        view = (View)finder.findRequiredView(source, R.id.ll_combo_add_product, "field \'llComboAddProduct\'");
        target.llComboAddProduct = (LinearLayout)finder.castView(view, R.id.ll_combo_add_product, "field \'llComboAddProduct\'");
        view = (View)finder.findRequiredView(source, R.id.btn_add, "field \'btnAdd\'");
        target.btnAdd = (Button)finder.castView(view, R.id.btn_add, "field \'btnAdd\'");
        view = (View)finder.findRequiredView(source, R.id.sw, "field \'sw\'");
        target.sw = (SwipeRefreshLayout)finder.castView(view, R.id.sw, "field \'sw\'");
        view = (View)finder.findRequiredView(source, R.id.iv1, "field \'iv1\'");
        target.iv1 = (ImageView)finder.castView(view, R.id.iv1, "field \'iv1\'");
        view = (View)finder.findRequiredView(source, R.id.iv2, "field \'iv2\'");
        target.iv2 = (ImageView)finder.castView(view, R.id.iv2, "field \'iv2\'");
        view = (View)finder.findRequiredView(source, R.id.iv3, "field \'iv3\'");
        target.iv3 = (ImageView)finder.castView(view, R.id.iv3, "field \'iv3\'");
    }

    /**
     * Sets all fifteen bound fields back to null so the activity no longer holds its views after
     * onDestroy; code that reads these fields afterwards gets null.
     */
    public void unbind(T target) {
        target.actionBar = null;
        target.llComboOrginProductDo = null;
        target.orginRecyclerView = null;
        target.llComboOrginProduct = null;
        target.llComboDelProductDo = null;
        target.delRecyclerView = null;
        target.llComboDelProduct = null;
        target.llComboAddProductDo = null;
        target.addRecyclerView = null;
        target.llComboAddProduct = null;
        target.btnAdd = null;
        target.sw = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
    }
}
