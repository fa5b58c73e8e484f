/*
 * Binds the three text views of one customer-impression row to the holder's fields by resource id
 * when ButterKnife.bind runs in the holder's constructor, and sets those fields back to null on
 * unbind.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class CustomerFragment$InAdapter$MyHodler$$ViewBinder<T extends CustomerFragment.InAdapter.MyHodler> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
                // findRequiredView throws if the id is not in the inflated item_customer row, and
                // the quoted field name goes into that error message, so layout ids and this list
                // must change together.
                view = finder.findRequiredView(source, R.id.tv_create_man, "field 'tvCreateMan'");
                target.tvCreateMan = finder.castView(view, R.id.tv_create_man, "field 'tvCreateMan'");
                view = finder.findRequiredView(source, R.id.tv_post_time, "field 'tvPostTime'");
                target.tvPostTime = finder.castView(view, R.id.tv_post_time, "field 'tvPostTime'");
                view = finder.findRequiredView(source, R.id.tv_kuhu_remark, "field 'tvKuhuRemark'");
                target.tvKuhuRemark = finder.castView(view, R.id.tv_kuhu_remark, "field 'tvKuhuRemark'");
            }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to its row views.
        target.tvCreateMan = null;
        target.tvPostTime = null;
        target.tvKuhuRemark = null;
    }
}
