/*
 * Wires the two TextViews of the women's-dress row holder: bind looks up R.id.tv_1 and R.id.tv_2
 * in the row's view and stores them in tv1 and tv2, and unbind nulls both so the holder stops
 * referencing those views.
 */
package net.jaltemex.xcg.ui.activity.product;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class WomenDressActivity$Inadapter$CardViewHolder$$ViewBinder<T extends WomenDressActivity.Inadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = (TextView) finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = (View) finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = (TextView) finder.castView(view, R.id.tv_2, "field 'tv2'");
    }

    @Override
    public void unbind(T target) {
        target.tv1 = null;
        target.tv2 = null;
    }
}
