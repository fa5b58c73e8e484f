/*
 * Fills the nine TextView fields of one asset row holder from the row view passed as source, and
 * clears them again on unbind. The holder's constructor calls ButterKnife.bind with its own row
 * view, so the lookups run once per created holder, not each time a recycled row is rebound.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class AssetsDetailActivity$HomePicAdapter$CardViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.AssetsDetailActivity.HomePicAdapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field is found by id inside the row, cast to TextView and stored. If the row layout
        // lacks the id or has another view type there, the error names the quoted field.
        view = finder.findRequiredView(source, R.id.tv_assets_name, "field 'mTvAssetsName'");
        target.mTvAssetsName = (TextView) finder.castView(view, R.id.tv_assets_name, "field 'mTvAssetsName'");
        view = finder.findRequiredView(source, R.id.tv_assets_sort, "field 'mTvAssetsSort'");
        target.mTvAssetsSort = (TextView) finder.castView(view, R.id.tv_assets_sort, "field 'mTvAssetsSort'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
        target.mTvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
        view = finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'");
        target.mTvUnit = (TextView) finder.castView(view, R.id.tv_unit, "field 'mTvUnit'");
        view = finder.findRequiredView(source, R.id.tv_parent_type, "field 'mTvParentType'");
        target.mTvParentType = (TextView) finder.castView(view, R.id.tv_parent_type, "field 'mTvParentType'");
        view = finder.findRequiredView(source, R.id.tv_second_type, "field 'mTvSecondType'");
        target.mTvSecondType = (TextView) finder.castView(view, R.id.tv_second_type, "field 'mTvSecondType'");
        view = finder.findRequiredView(source, R.id.tv_assets_number, "field 'mTvAssetsNumber'");
        target.mTvAssetsNumber = (TextView) finder.castView(view, R.id.tv_assets_number, "field 'mTvAssetsNumber'");
        view = finder.findRequiredView(source, R.id.tv_assets_code, "field 'mTvAssetsCode'");
        target.mTvAssetsCode = (TextView) finder.castView(view, R.id.tv_assets_code, "field 'mTvAssetsCode'");
        view = finder.findRequiredView(source, R.id.tv_merchant, "field 'mTvMerchant'");
        target.mTvMerchant = (TextView) finder.castView(view, R.id.tv_merchant, "field 'mTvMerchant'");
    }

    @Override
    public void unbind(T target) {
        // Clears the nine references in the same order bind set them, leaving the holder with no
        // views attached.
        target.mTvAssetsName = null;
        target.mTvAssetsSort = null;
        target.mTvNumber = null;
        target.mTvUnit = null;
        target.mTvParentType = null;
        target.mTvSecondType = null;
        target.mTvAssetsNumber = null;
        target.mTvAssetsCode = null;
        target.mTvMerchant = null;
    }
}
