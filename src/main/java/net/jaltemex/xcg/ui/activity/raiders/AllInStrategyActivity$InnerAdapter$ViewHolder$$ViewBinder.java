/*
 * Fills the five views of one grid cell holder: bind finds the photo and icon ImageViews and the
 * title, size and selection-count TextViews by id in the cell's view and stores each in its field,
 * while unbind clears all five. The holder's constructor calls ButterKnife.bind(this, itemView),
 * which reaches this class, so bindPosition can use the fields right away.
 */
package net.jaltemex.xcg.ui.activity.raiders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class AllInStrategyActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends AllInStrategyActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto'");
        target.mIvPhoto = (ImageView) finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
        view = (View) finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
        target.mIvIcon = (ImageView) finder.castView(view, R.id.iv_icon, "field 'mIvIcon'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_size, "field 'mTvSize'");
        target.mTvSize = (TextView) finder.castView(view, R.id.tv_size, "field 'mTvSize'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_count, "field 'mTvSelectCount'");
        target.mTvSelectCount = (TextView) finder.castView(view, R.id.tv_select_count, "field 'mTvSelectCount'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the holder drop its references to the cell's views.
        target.mIvPhoto = null;
        target.mIvIcon = null;
        target.mTvTitle = null;
        target.mTvSize = null;
        target.mTvSelectCount = null;
    }
}
