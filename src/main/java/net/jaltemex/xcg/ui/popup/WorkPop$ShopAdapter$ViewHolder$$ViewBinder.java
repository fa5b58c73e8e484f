/*
 * Binds a shop row holder: bind looks up the required tv_shop_name view in source and stores it in
 * mTvShopName, failing if the view is absent, and unbind clears the field.
 */
package net.jaltemex.xcg.ui.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class WorkPop$ShopAdapter$ViewHolder$$ViewBinder<T extends WorkPop.ShopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName'");
        target.mTvShopName = finder.castView(view, R.id.tv_shop_name, "field 'mTvShopName'");
    }

    @Override
    public void unbind(T target) {
        target.mTvShopName = null;
    }
}
