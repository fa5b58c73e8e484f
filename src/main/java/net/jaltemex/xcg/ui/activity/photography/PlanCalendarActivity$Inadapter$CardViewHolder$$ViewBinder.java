/*
 * Fills the view fields of a PlanCalendarActivity session-card holder from its inflated item
 * layout, and clears them again. The holder's constructor calls ButterKnife.bind(this, view),
 * which reaches bind here. bind then finds each view by its id inside source and casts it to the
 * declared type of its field. unbind sets the same 24 fields back to null. Both methods must match
 * the @Bind fields of CardViewHolder, so a field added or removed there needs a line changed in
 * each method.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

/**
 * The bound T lets one binder serve CardViewHolder or any subclass, because it only writes fields
 * declared on CardViewHolder.
 */
public class PlanCalendarActivity$Inadapter$CardViewHolder$$ViewBinder<T extends PlanCalendarActivity.Inadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of lines stands alone, so their order
        // only decides which missing id is reported first.
        View view;
        view = finder.findRequiredView(source, R.id.tv_photo_type, "field 'tvPhotoType'");
        target.tvPhotoType = finder.castView(view, R.id.tv_photo_type, "field 'tvPhotoType'");
        view = finder.findRequiredView(source, R.id.tv_photo_grade, "field 'tvPhotoGrade'");
        target.tvPhotoGrade = finder.castView(view, R.id.tv_photo_grade, "field 'tvPhotoGrade'");
        view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'tvPhotoDate'");
        target.tvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'tvPhotoDate'");
        view = finder.findRequiredView(source, R.id.tv_photo_in_shop_time, "field 'tvPhotoInShopTime'");
        target.tvPhotoInShopTime = finder.castView(view, R.id.tv_photo_in_shop_time, "field 'tvPhotoInShopTime'");
        view = finder.findRequiredView(source, R.id.tv_photo_man, "field 'tvPhotoMan'");
        target.tvPhotoMan = finder.castView(view, R.id.tv_photo_man, "field 'tvPhotoMan'");
        view = finder.findRequiredView(source, R.id.tv_photo_helper_man, "field 'tvPhotoHelperMan'");
        target.tvPhotoHelperMan = finder.castView(view, R.id.tv_photo_helper_man, "field 'tvPhotoHelperMan'");
        view = finder.findRequiredView(source, R.id.tv_dress_man, "field 'tvDressMan'");
        target.tvDressMan = finder.castView(view, R.id.tv_dress_man, "field 'tvDressMan'");
        view = finder.findRequiredView(source, R.id.tv_dress_helper_man, "field 'tvDressHelperMan'");
        target.tvDressHelperMan = finder.castView(view, R.id.tv_dress_helper_man, "field 'tvDressHelperMan'");
        view = finder.findRequiredView(source, R.id.tv_yin_dou_man, "field 'tvYinDouMan'");
        target.tvYinDouMan = finder.castView(view, R.id.tv_yin_dou_man, "field 'tvYinDouMan'");
        view = finder.findRequiredView(source, R.id.tv_jian_ji_man, "field 'tvJianJiMan'");
        target.tvJianJiMan = finder.castView(view, R.id.tv_jian_ji_man, "field 'tvJianJiMan'");
        view = finder.findRequiredView(source, R.id.tv_she_xiang_man, "field 'tvSheXiangMan'");
        target.tvSheXiangMan = finder.castView(view, R.id.tv_she_xiang_man, "field 'tvSheXiangMan'");
        view = finder.findRequiredView(source, R.id.tv_dress_count, "field 'tvDressCount'");
        target.tvDressCount = finder.castView(view, R.id.tv_dress_count, "field 'tvDressCount'");
        view = finder.findRequiredView(source, R.id.tv_photo_finish_time, "field 'tvPhotoFinishTime'");
        target.tvPhotoFinishTime = finder.castView(view, R.id.tv_photo_finish_time, "field 'tvPhotoFinishTime'");
        view = finder.findRequiredView(source, R.id.tv_out_door, "field 'tvOutDoor'");
        target.tvOutDoor = finder.castView(view, R.id.tv_out_door, "field 'tvOutDoor'");
        view = finder.findRequiredView(source, R.id.tv_in_door, "field 'tvInDoor'");
        target.tvInDoor = finder.castView(view, R.id.tv_in_door, "field 'tvInDoor'");
        view = finder.findRequiredView(source, R.id.tv_photo_remark, "field 'tvPhotoRemark'");
        target.tvPhotoRemark = finder.castView(view, R.id.tv_photo_remark, "field 'tvPhotoRemark'");
        view = finder.findRequiredView(source, R.id.tv_do_man, "field 'tvDoMan'");
        target.tvDoMan = finder.castView(view, R.id.tv_do_man, "field 'tvDoMan'");
        view = finder.findRequiredView(source, R.id.tv_do_time, "field 'tvDoTime'");
        target.tvDoTime = finder.castView(view, R.id.tv_do_time, "field 'tvDoTime'");
        view = finder.findRequiredView(source, R.id.tv_do_this, "field 'tvDoThis'");
        target.tvDoThis = finder.castView(view, R.id.tv_do_this, "field 'tvDoThis'");
        view = finder.findRequiredView(source, R.id.tv_cancel_this, "field 'tvCancelThis'");
        target.tvCancelThis = finder.castView(view, R.id.tv_cancel_this, "field 'tvCancelThis'");
        // These two are LinearLayouts. The target field's type decides the cast, so a changed
        // element type in the layout needs a matching field type.
        view = finder.findRequiredView(source, R.id.ll_do, "field 'llDo'");
        target.llDo = finder.castView(view, R.id.ll_do, "field 'llDo'");
        view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
        target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
        // The quoted description keeps the m prefix of the field name, and that text is what an
        // error for this id shows.
        view = finder.findRequiredView(source, R.id.tv_times, "field 'mTvTimes'");
        target.mTvTimes = finder.castView(view, R.id.tv_times, "field 'mTvTimes'");
        view = finder.findRequiredView(source, R.id.tv_plan_date, "field 'mTvPlanDate'");
        target.mTvPlanDate = finder.castView(view, R.id.tv_plan_date, "field 'mTvPlanDate'");
    }

    /**
     * Drops the holder's references to its views without touching the views themselves. Any of
     * these fields read afterwards is null.
     */
    @Override
    public void unbind(T target) {
        target.tvPhotoType = null;
        target.tvPhotoGrade = null;
        target.tvPhotoDate = null;
        target.tvPhotoInShopTime = null;
        target.tvPhotoMan = null;
        target.tvPhotoHelperMan = null;
        target.tvDressMan = null;
        target.tvDressHelperMan = null;
        target.tvYinDouMan = null;
        target.tvJianJiMan = null;
        target.tvSheXiangMan = null;
        target.tvDressCount = null;
        target.tvPhotoFinishTime = null;
        target.tvOutDoor = null;
        target.tvInDoor = null;
        target.tvPhotoRemark = null;
        target.tvDoMan = null;
        target.tvDoTime = null;
        target.tvDoThis = null;
        target.tvCancelThis = null;
        target.llDo = null;
        target.llOrderBody = null;
        target.mTvTimes = null;
        target.mTvPlanDate = null;
    }
}
