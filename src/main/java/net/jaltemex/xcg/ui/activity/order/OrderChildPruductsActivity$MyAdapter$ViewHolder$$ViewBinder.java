/*
 * Fills a product row holder's five text fields from its item view by resource id, and sets them
 * back to null on unbind. The holder's constructor calls bind with the inflated row view as the
 * source, so each of these ids must exist in that row layout.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class OrderChildPruductsActivity$MyAdapter$ViewHolder$$ViewBinder<T extends OrderChildPruductsActivity.MyAdapter.ViewHolder> implements
    ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
        // castView checks that the found view is a TextView and reports the named field if it is
        // not.
        target.tvProductName = finder.<TextView>castView(view, R.id.tv_product_name, "field 'tvProductName'");

        view = finder.findRequiredView(source, R.id.tv_product_sort, "field 'tvProductSort'");
        target.tvProductSort = finder.<TextView>castView(view, R.id.tv_product_sort, "field 'tvProductSort'");

        view = finder.findRequiredView(source, R.id.tv_product_Pnumber, "field 'tvProductPnumber'");
        target.tvProductPnumber = finder.<TextView>castView(view, R.id.tv_product_Pnumber, "field 'tvProductPnumber'");

        view = finder.findRequiredView(source, R.id.tv_product_zhang_shu, "field 'tvProductZhangShu'");
        target.tvProductZhangShu = finder.<TextView>castView(view, R.id.tv_product_zhang_shu, "field 'tvProductZhangShu'");

        view = finder.findRequiredView(source, R.id.tv_product_number, "field 'tvProductNumber'");
        target.tvProductNumber = finder.<TextView>castView(view, R.id.tv_product_number, "field 'tvProductNumber'");
    }

    @Override
    public void unbind(T target) {
        // After this the holder keeps no row views, so filling it with data again would fail
        // unless it is bound once more.
        target.tvProductName = null;
        target.tvProductSort = null;
        target.tvProductPnumber = null;
        target.tvProductZhangShu = null;
        target.tvProductNumber = null;
    }
}
