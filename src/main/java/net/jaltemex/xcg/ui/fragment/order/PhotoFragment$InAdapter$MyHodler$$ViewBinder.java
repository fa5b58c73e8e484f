/*
 * Connects each view field of one photo-order list row holder to the child view that carries the
 * matching id under a source view, and clears those fields again when unbinding. ButterKnife.bind,
 * called from the holder's constructor, runs bind here. For each pair, bind first looks the id up
 * with findRequiredView and then converts the result to the field's declared type with castView.
 * unbind sets the same thirty-two fields back to null. Each id and field pair here has to agree
 * with a @Bind annotation on the holder, or rows will be filled from the wrong view.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

/**
 * The type bound accepts the holder or any subclass of it, so one binder serves all of them, and
 * field assignment needs no casts on the target itself.
 */
public class PhotoFragment$InAdapter$MyHodler$$ViewBinder<T extends PhotoFragment.InAdapter.MyHodler> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local holds each found view for the next line, which casts and stores it.
        View view;
        // The text views for the count, type, grade and date of a shoot come first, followed by
        // the role, staff and count views. All of them are plain TextView fields.
        view = finder.findRequiredView(source, R.id.tv_photo_ci, "field 'tvPhotoCi'");
        target.tvPhotoCi = finder.castView(view, R.id.tv_photo_ci, "field 'tvPhotoCi'");
        view = finder.findRequiredView(source, R.id.tv_photo_type, "field 'tvPhotoType'");
        target.tvPhotoType = finder.castView(view, R.id.tv_photo_type, "field 'tvPhotoType'");
        view = finder.findRequiredView(source, R.id.tv_photo_grade, "field 'tvPhotoGrade'");
        target.tvPhotoGrade = finder.castView(view, R.id.tv_photo_grade, "field 'tvPhotoGrade'");
        view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'tvPhotoDate'");
        target.tvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'tvPhotoDate'");
        view = finder.findRequiredView(source, R.id.tv_role1, "field 'tvRole1'");
        target.tvRole1 = finder.castView(view, R.id.tv_role1, "field 'tvRole1'");
        view = finder.findRequiredView(source, R.id.tv_role1_assistant, "field 'tvRole1Assistant'");
        target.tvRole1Assistant = finder.castView(view, R.id.tv_role1_assistant, "field 'tvRole1Assistant'");
        view = finder.findRequiredView(source, R.id.tv_role2, "field 'tvRole2'");
        target.tvRole2 = finder.castView(view, R.id.tv_role2, "field 'tvRole2'");
        view = finder.findRequiredView(source, R.id.tv_role2_assistant, "field 'tvRole2Assistant'");
        target.tvRole2Assistant = finder.castView(view, R.id.tv_role2_assistant, "field 'tvRole2Assistant'");
        view = finder.findRequiredView(source, R.id.tv_photo_man, "field 'tvPhotoMan'");
        target.tvPhotoMan = finder.castView(view, R.id.tv_photo_man, "field 'tvPhotoMan'");
        view = finder.findRequiredView(source, R.id.tv_cut_man, "field 'tvCutMan'");
        target.tvCutMan = finder.castView(view, R.id.tv_cut_man, "field 'tvCutMan'");
        view = finder.findRequiredView(source, R.id.tv_yin_dou_man, "field 'tvYinDouMan'");
        target.tvYinDouMan = finder.castView(view, R.id.tv_yin_dou_man, "field 'tvYinDouMan'");
        view = finder.findRequiredView(source, R.id.tv_woman_count, "field 'tvWomanCount'");
        target.tvWomanCount = finder.castView(view, R.id.tv_woman_count, "field 'tvWomanCount'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        // Both label fields are LabelsView, so castView must return that class. A plain TextView
        // or layout with this id in the row layout would fail here.
        view = finder.findRequiredView(source, R.id.in_labels, "field 'inLabels'");
        target.inLabels = finder.castView(view, R.id.in_labels, "field 'inLabels'");
        view = finder.findRequiredView(source, R.id.out_labels, "field 'outLabels'");
        target.outLabels = finder.castView(view, R.id.out_labels, "field 'outLabels'");
        // This rlFinish belongs to the row holder. It is separate from the fragment field of the
        // same name, which is found in the fragment layout instead.
        view = finder.findRequiredView(source, R.id.rl_finish, "field 'rlFinish'");
        target.rlFinish = finder.castView(view, R.id.rl_finish, "field 'rlFinish'");
        view = finder.findRequiredView(source, R.id.ll_dress_match, "field 'mLlDressMatch'");
        target.mLlDressMatch = finder.castView(view, R.id.ll_dress_match, "field 'mLlDressMatch'");
        // The divider field is declared as plain View, so the found view is stored directly
        // without a castView step.
        view = finder.findRequiredView(source, R.id.viewLine, "field 'mViewLine'");
        target.mViewLine = view;
        // The two role badge images are ImageView fields. Each holder shows or hides them on every
        // bind.
        view = finder.findRequiredView(source, R.id.iv_role1, "field 'ivRole1'");
        target.ivRole1 = finder.castView(view, R.id.iv_role1, "field 'ivRole1'");
        view = finder.findRequiredView(source, R.id.iv_role2, "field 'ivRole2'");
        target.ivRole2 = finder.castView(view, R.id.iv_role2, "field 'ivRole2'");
        // Vehicle detail views follow: driver, phone, type, fare, remark, owner and number. Then
        // come the four role finish times and the makeup time.
        view = finder.findRequiredView(source, R.id.tv_car_man, "field 'mTvCarMan'");
        target.mTvCarMan = finder.castView(view, R.id.tv_car_man, "field 'mTvCarMan'");
        view = finder.findRequiredView(source, R.id.tv_car_phone, "field 'mTvCarPhone'");
        target.mTvCarPhone = finder.castView(view, R.id.tv_car_phone, "field 'mTvCarPhone'");
        view = finder.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType'");
        target.mTvCarType = finder.castView(view, R.id.tv_car_type, "field 'mTvCarType'");
        view = finder.findRequiredView(source, R.id.tv_car_price, "field 'mTvCarPrice'");
        target.mTvCarPrice = finder.castView(view, R.id.tv_car_price, "field 'mTvCarPrice'");
        view = finder.findRequiredView(source, R.id.tv_car_remark, "field 'mTvCarRemark'");
        target.mTvCarRemark = finder.castView(view, R.id.tv_car_remark, "field 'mTvCarRemark'");
        view = finder.findRequiredView(source, R.id.tv_car_belong, "field 'mTvCarBelong'");
        target.mTvCarBelong = finder.castView(view, R.id.tv_car_belong, "field 'mTvCarBelong'");
        view = finder.findRequiredView(source, R.id.tv_car_hold, "field 'mTvCarHold'");
        target.mTvCarHold = finder.castView(view, R.id.tv_car_hold, "field 'mTvCarHold'");
        view = finder.findRequiredView(source, R.id.tv_role1_finish_time, "field 'mTvRole1FinishTime'");
        target.mTvRole1FinishTime = finder.castView(view, R.id.tv_role1_finish_time, "field 'mTvRole1FinishTime'");
        view = finder.findRequiredView(source, R.id.tv_role1_assistant_finish_time, "field 'mTvRole1AssistantFinishTime'");
        target.mTvRole1AssistantFinishTime = finder.castView(view, R.id.tv_role1_assistant_finish_time, "field 'mTvRole1AssistantFinishTime'");
        view = finder.findRequiredView(source, R.id.tv_role2_finish_time, "field 'mTvRole2FinishTime'");
        target.mTvRole2FinishTime = finder.castView(view, R.id.tv_role2_finish_time, "field 'mTvRole2FinishTime'");
        view = finder.findRequiredView(source, R.id.tv_role2_assistant_finish_time, "field 'mTvRole2AssistantFinishTime'");
        target.mTvRole2AssistantFinishTime = finder.castView(view, R.id.tv_role2_assistant_finish_time, "field 'mTvRole2AssistantFinishTime'");
        view = finder.findRequiredView(source, R.id.tv_dress_shop_time, "field 'mTvDressShopTime'");
        target.mTvDressShopTime = finder.castView(view, R.id.tv_dress_shop_time, "field 'mTvDressShopTime'");
    }

    @Override
    public void unbind(T target) {
        target.tvPhotoCi = null;
        target.tvPhotoType = null;
        target.tvPhotoGrade = null;
        target.tvPhotoDate = null;
        target.tvRole1 = null;
        target.tvRole1Assistant = null;
        target.tvRole2 = null;
        target.tvRole2Assistant = null;
        target.tvPhotoMan = null;
        target.tvCutMan = null;
        target.tvYinDouMan = null;
        target.tvWomanCount = null;
        target.tvContent = null;
        target.inLabels = null;
        target.outLabels = null;
        target.rlFinish = null;
        target.mLlDressMatch = null;
        target.mViewLine = null;
        target.ivRole1 = null;
        target.ivRole2 = null;
        target.mTvCarMan = null;
        target.mTvCarPhone = null;
        target.mTvCarType = null;
        target.mTvCarPrice = null;
        target.mTvCarRemark = null;
        target.mTvCarBelong = null;
        target.mTvCarHold = null;
        target.mTvRole1FinishTime = null;
        target.mTvRole1AssistantFinishTime = null;
        target.mTvRole2FinishTime = null;
        target.mTvRole2AssistantFinishTime = null;
        target.mTvDressShopTime = null;
    }
}
