/*
 * Fills the ten TextView fields of one dress row holder from its item view, each looked up by id
 * and cast, and sets them all back to null on unbind.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class DressFragment$InAdapter$MyHodler$$ViewBinder<T extends DressFragment.InAdapter.MyHodler> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
                // findRequiredView throws if the id is missing from the inflated item_dress row,
                // naming the field in the message, so every id below must exist in that layout.
                view = finder.findRequiredView(source, R.id.tv_photo_ci, "field 'tvPhotoCi'");
                // castView reports a descriptive error instead of a bare ClassCastException if the
                // view found is not a TextView.
                target.tvPhotoCi = (TextView) finder.castView(view, R.id.tv_photo_ci, "field 'tvPhotoCi'");
                view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
                target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
                view = finder.findRequiredView(source, R.id.tv_photo_grade, "field 'tvPhotoGrade'");
                target.tvPhotoGrade = (TextView) finder.castView(view, R.id.tv_photo_grade, "field 'tvPhotoGrade'");
                view = finder.findRequiredView(source, R.id.tv_dress_number, "field 'tvDressNumber'");
                target.tvDressNumber = (TextView) finder.castView(view, R.id.tv_dress_number, "field 'tvDressNumber'");
                view = finder.findRequiredView(source, R.id.tv_camer_name, "field 'tvCamerName'");
                target.tvCamerName = (TextView) finder.castView(view, R.id.tv_camer_name, "field 'tvCamerName'");
                view = finder.findRequiredView(source, R.id.tv_dress_man, "field 'tvDressMan'");
                target.tvDressMan = (TextView) finder.castView(view, R.id.tv_dress_man, "field 'tvDressMan'");
                // The field and id carry a trailing 2 and must keep matching the holder's field
                // and the layout id exactly.
                view = finder.findRequiredView(source, R.id.tv_dress_name2, "field 'tvDressName2'");
                target.tvDressName2 = (TextView) finder.castView(view, R.id.tv_dress_name2, "field 'tvDressName2'");
                // These two views later receive composed date and time strings from bindView, not
                // a single model value.
                view = finder.findRequiredView(source, R.id.tv_photo_time, "field 'tvPhotoTime'");
                target.tvPhotoTime = (TextView) finder.castView(view, R.id.tv_photo_time, "field 'tvPhotoTime'");
                view = finder.findRequiredView(source, R.id.tv_dress_primary_date, "field 'tvDressPrimaryDate'");
                target.tvDressPrimaryDate = (TextView) finder.castView(view, R.id.tv_dress_primary_date, "field 'tvDressPrimaryDate'");
                view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
                target.tvRemark = (TextView) finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
            }

    @Override
    public void unbind(T target) {
        // Every field bound above is cleared here, so a field added to bind must also be added to
        // this list.
        target.tvPhotoCi = null;
        target.tvType = null;
        target.tvPhotoGrade = null;
        target.tvDressNumber = null;
        target.tvCamerName = null;
        target.tvDressMan = null;
        target.tvDressName2 = null;
        target.tvPhotoTime = null;
        target.tvDressPrimaryDate = null;
        target.tvRemark = null;
    }
}
