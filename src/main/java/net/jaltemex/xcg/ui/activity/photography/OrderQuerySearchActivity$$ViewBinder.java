/*
 * Connects the search screen's views to OrderQuerySearchActivity fields. bind looks up each view
 * by resource id in source through the ButterKnife Finder, casts it to the field's declared type
 * and stores it on the target. It then gathers four groups of those same views into arrays, and
 * the activity relies on the index order of those arrays. unbind sets every one of those fields
 * back to null. Binding has to happen before the activity reads any field, which is why onCreate
 * calls ButterKnife.bind before init.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

/**
 * Works for any subclass of OrderQuerySearchActivity, since T is bounded by it. The fields it
 * assigns must stay visible to this package: making one of them private would leave this class
 * unable to compile.
 */
public class OrderQuerySearchActivity$$ViewBinder<T extends OrderQuerySearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One scratch variable is reused for every single-field lookup; it holds each found view only
    // until castView stores it on the target.
    View view;
    // Lookups run in this fixed order, which is not the activity's field order; the order only
    // decides which missing view is reported first.
    view = finder.findRequiredView(source, R.id.rb_yu_yue_man, "field 'rbYuYueMan'");
    target.rbYuYueMan = finder.castView(view, R.id.rb_yu_yue_man, "field 'rbYuYueMan'");
    // mBtnTop is bound as a TextView; the activity rewrites its text to name the chosen keyword
    // kind rather than listening to it for clicks.
    view = finder.findRequiredView(source, R.id.btn_top, "field 'mBtnTop'");
    target.mBtnTop = finder.castView(view, R.id.btn_top, "field 'mBtnTop'");
    // mFlTop, a FrameLayout, is the clickable area the activity listens to for submitting a
    // keyword search.
    view = finder.findRequiredView(source, R.id.fl_top, "field 'mFlTop'");
    target.mFlTop = finder.castView(view, R.id.fl_top, "field 'mFlTop'");
    view = finder.findRequiredView(source, R.id.tv_reserve_date_start, "field 'mTvReserveDateStart'");
    target.mTvReserveDateStart = finder.castView(view, R.id.tv_reserve_date_start, "field 'mTvReserveDateStart'");
    view = finder.findRequiredView(source, R.id.tv_reserve_date_end, "field 'mTvReserveDateEnd'");
    target.mTvReserveDateEnd = finder.castView(view, R.id.tv_reserve_date_end, "field 'mTvReserveDateEnd'");
    view = finder.findRequiredView(source, R.id.tv_photo_date_start, "field 'mTvPhotoDateStart'");
    target.mTvPhotoDateStart = finder.castView(view, R.id.tv_photo_date_start, "field 'mTvPhotoDateStart'");
    view = finder.findRequiredView(source, R.id.tv_photo_date_end, "field 'mTvPhotoDateEnd'");
    target.mTvPhotoDateEnd = finder.castView(view, R.id.tv_photo_date_end, "field 'mTvPhotoDateEnd'");
    view = finder.findRequiredView(source, R.id.tv_sample_date_start, "field 'mTvSampleDateStart'");
    target.mTvSampleDateStart = finder.castView(view, R.id.tv_sample_date_start, "field 'mTvSampleDateStart'");
    view = finder.findRequiredView(source, R.id.tv_sample_date_end, "field 'mTvSampleDateEnd'");
    target.mTvSampleDateEnd = finder.castView(view, R.id.tv_sample_date_end, "field 'mTvSampleDateEnd'");
    view = finder.findRequiredView(source, R.id.tv_express_date_start, "field 'mTvExpressDateStart'");
    target.mTvExpressDateStart = finder.castView(view, R.id.tv_express_date_start, "field 'mTvExpressDateStart'");
    view = finder.findRequiredView(source, R.id.tv_express_date_end, "field 'mTvExpressDateEnd'");
    target.mTvExpressDateEnd = finder.castView(view, R.id.tv_express_date_end, "field 'mTvExpressDateEnd'");
    // mRgMiddle and rgOrder, bound further down, are the two date-type groups; the activity tests
    // mRgMiddle first through isShown, so it wins when both are visible.
    view = finder.findRequiredView(source, R.id.rg_middle, "field 'mRgMiddle'");
    target.mRgMiddle = finder.castView(view, R.id.rg_middle, "field 'mRgMiddle'");
    // mBtnMiddle is a FrameLayout that the activity uses as the date-range search button.
    view = finder.findRequiredView(source, R.id.btn_middle, "field 'mBtnMiddle'");
    target.mBtnMiddle = finder.castView(view, R.id.btn_middle, "field 'mBtnMiddle'");
    // mActionbar has the app's own ActionBarView type, so this cast only succeeds when the view
    // with this id is that custom view.
    view = finder.findRequiredView(source, R.id.actionbar, "field 'mActionbar'");
    target.mActionbar = finder.castView(view, R.id.actionbar, "field 'mActionbar'");
    view = finder.findRequiredView(source, R.id.rb_order_number, "field 'rbOrderNumber'");
    target.rbOrderNumber = finder.castView(view, R.id.rb_order_number, "field 'rbOrderNumber'");
    view = finder.findRequiredView(source, R.id.et_order_number, "field 'etOrderNumber'");
    target.etOrderNumber = finder.castView(view, R.id.et_order_number, "field 'etOrderNumber'");
    view = finder.findRequiredView(source, R.id.rb_name, "field 'rbName'");
    target.rbName = finder.castView(view, R.id.rb_name, "field 'rbName'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.rb_phone, "field 'rbPhone'");
    target.rbPhone = finder.castView(view, R.id.rb_phone, "field 'rbPhone'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.rb_un_photography, "field 'rbUnPhotography'");
    target.rbUnPhotography = finder.castView(view, R.id.rb_un_photography, "field 'rbUnPhotography'");
    view = finder.findRequiredView(source, R.id.ll_reserve_date, "field 'llReserveDate'");
    target.llReserveDate = finder.castView(view, R.id.ll_reserve_date, "field 'llReserveDate'");
    view = finder.findRequiredView(source, R.id.rb_un_sample, "field 'rbUnSample'");
    target.rbUnSample = finder.castView(view, R.id.rb_un_sample, "field 'rbUnSample'");
    view = finder.findRequiredView(source, R.id.ll_photo_date, "field 'llPhotoDate'");
    target.llPhotoDate = finder.castView(view, R.id.ll_photo_date, "field 'llPhotoDate'");
    view = finder.findRequiredView(source, R.id.rb_un_express, "field 'rbUnExpress'");
    target.rbUnExpress = finder.castView(view, R.id.rb_un_express, "field 'rbUnExpress'");
    view = finder.findRequiredView(source, R.id.ll_sample_date, "field 'llSampleDate'");
    target.llSampleDate = finder.castView(view, R.id.ll_sample_date, "field 'llSampleDate'");
    view = finder.findRequiredView(source, R.id.ll_select_photo, "field 'llSelectPhoto'");
    target.llSelectPhoto = finder.castView(view, R.id.ll_select_photo, "field 'llSelectPhoto'");
    view = finder.findRequiredView(source, R.id.ll_select_photo2, "field 'llSelectPhoto2'");
    target.llSelectPhoto2 = finder.castView(view, R.id.ll_select_photo2, "field 'llSelectPhoto2'");
    view = finder.findRequiredView(source, R.id.rb_over, "field 'rbOver'");
    target.rbOver = finder.castView(view, R.id.rb_over, "field 'rbOver'");
    view = finder.findRequiredView(source, R.id.ll_express_date, "field 'llExpressDate'");
    target.llExpressDate = finder.castView(view, R.id.ll_express_date, "field 'llExpressDate'");
    view = finder.findRequiredView(source, R.id.rb_creat_time, "field 'rbCreatTime'");
    target.rbCreatTime = finder.castView(view, R.id.rb_creat_time, "field 'rbCreatTime'");
    view = finder.findRequiredView(source, R.id.tv_create_date_start, "field 'tvCreateDateStart'");
    target.tvCreateDateStart = finder.castView(view, R.id.tv_create_date_start, "field 'tvCreateDateStart'");
    view = finder.findRequiredView(source, R.id.tv_create_date_end, "field 'tvCreateDateEnd'");
    target.tvCreateDateEnd = finder.castView(view, R.id.tv_create_date_end, "field 'tvCreateDateEnd'");
    view = finder.findRequiredView(source, R.id.ll_creat_date, "field 'llCreatDate'");
    target.llCreatDate = finder.castView(view, R.id.ll_creat_date, "field 'llCreatDate'");
    view = finder.findRequiredView(source, R.id.rb_tr_sample, "field 'rbTrSample'");
    target.rbTrSample = finder.castView(view, R.id.rb_tr_sample, "field 'rbTrSample'");
    view = finder.findRequiredView(source, R.id.tv_transform_date_start, "field 'tvTransformDateStart'");
    target.tvTransformDateStart = finder.castView(view, R.id.tv_transform_date_start, "field 'tvTransformDateStart'");
    view = finder.findRequiredView(source, R.id.tv_transform_date_end, "field 'tvTransformDateEnd'");
    target.tvTransformDateEnd = finder.castView(view, R.id.tv_transform_date_end, "field 'tvTransformDateEnd'");
    view = finder.findRequiredView(source, R.id.ll_transform_date, "field 'llTransformDate'");
    target.llTransformDate = finder.castView(view, R.id.ll_transform_date, "field 'llTransformDate'");
    view = finder.findRequiredView(source, R.id.rb_ok_express, "field 'rbOkExpress'");
    target.rbOkExpress = finder.castView(view, R.id.rb_ok_express, "field 'rbOkExpress'");
    view = finder.findRequiredView(source, R.id.tv_ok_date_start, "field 'tvOkDateStart'");
    target.tvOkDateStart = finder.castView(view, R.id.tv_ok_date_start, "field 'tvOkDateStart'");
    view = finder.findRequiredView(source, R.id.tv_ok_date_end, "field 'tvOkDateEnd'");
    target.tvOkDateEnd = finder.castView(view, R.id.tv_ok_date_end, "field 'tvOkDateEnd'");
    view = finder.findRequiredView(source, R.id.tv_select_photo_start, "field 'tvSelectPhotoStart'");
    target.tvSelectPhotoStart = finder.castView(view, R.id.tv_select_photo_start, "field 'tvSelectPhotoStart'");
    view = finder.findRequiredView(source, R.id.tv_select_photo_end, "field 'tvSelectPhotoEnd'");
    target.tvSelectPhotoEnd = finder.castView(view, R.id.tv_select_photo_end, "field 'tvSelectPhotoEnd'");
    view = finder.findRequiredView(source, R.id.tv_select_photo2_start, "field 'tvSelectPhoto2Start'");
    target.tvSelectPhoto2Start = finder.castView(view, R.id.tv_select_photo2_start, "field 'tvSelectPhoto2Start'");
    view = finder.findRequiredView(source, R.id.tv_select_photo2_end, "field 'tvSelectPhoto2End'");
    target.tvSelectPhoto2End = finder.castView(view, R.id.tv_select_photo2_end, "field 'tvSelectPhoto2End'");
    view = finder.findRequiredView(source, R.id.rb_select_photo, "field 'rbSelectPhoto'");
    target.rbSelectPhoto = finder.castView(view, R.id.rb_select_photo, "field 'rbSelectPhoto'");
    view = finder.findRequiredView(source, R.id.rb_select_photo2, "field 'rbSelectPhoto2'");
    target.rbSelectPhoto2 = finder.castView(view, R.id.rb_select_photo2, "field 'rbSelectPhoto2'");
    view = finder.findRequiredView(source, R.id.ll_ok_date, "field 'llOkDate'");
    target.llOkDate = finder.castView(view, R.id.ll_ok_date, "field 'llOkDate'");
    view = finder.findRequiredView(source, R.id.rg_order, "field 'rgOrder'");
    target.rgOrder = finder.castView(view, R.id.rg_order, "field 'rgOrder'");
    // tv_1 through tv_6 are bound one by one; the activity relabels them per search type, and none
    // of them belongs to any of the arrays below.
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv_5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv_6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv_6, "field 'tv6'");
    // mLlMan wraps the employee box; it keeps its layout visibility unless the activity shows it
    // for search type "14".
    view = finder.findRequiredView(source, R.id.ll_man, "field 'mLlMan'");
    target.mLlMan = finder.castView(view, R.id.ll_man, "field 'mLlMan'");
    view = finder.findRequiredView(source, R.id.et_man, "field 'etMan'");
    target.etMan = finder.castView(view, R.id.et_man, "field 'etMan'");
    // The wechat button and box are bound singly here and again as slot 4 of the choice arrays
    // below.
    view = finder.findRequiredView(source, R.id.rb_wechat, "field 'mRbWechat'");
    target.mRbWechat = finder.castView(view, R.id.rb_wechat, "field 'mRbWechat'");
    view = finder.findRequiredView(source, R.id.et_wechat, "field 'mEtWechat'");
    target.mEtWechat = finder.castView(view, R.id.et_wechat, "field 'mEtWechat'");
    view = finder.findRequiredView(source, R.id.ll_wechat, "field 'mLlWechat'");
    target.mLlWechat = finder.castView(view, R.id.ll_wechat, "field 'mLlWechat'");
    // The root is cast to the activity's ScrollView field type.
    view = finder.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.root_view, "field 'mRootView'");
    // The five choice buttons are looked up again by the same ids, so each array slot holds the
    // same view object as its single field: mRbSingle[3] is rbYuYueMan. Their order pairs with
    // mEtSingle index by index (0 order number, 1 name, 2 phone, 3 employee, 4 wechat). The
    // activity picks a button and a text box with one shared position.
    target.mRbSingle = Finder.arrayOf(
        finder.<RadioButton>findRequiredView(source, R.id.rb_order_number, "field 'mRbSingle'"),
        finder.<RadioButton>findRequiredView(source, R.id.rb_name, "field 'mRbSingle'"),
        finder.<RadioButton>findRequiredView(source, R.id.rb_phone, "field 'mRbSingle'"),
        finder.<RadioButton>findRequiredView(source, R.id.rb_yu_yue_man, "field 'mRbSingle'"),
        finder.<RadioButton>findRequiredView(source, R.id.rb_wechat, "field 'mRbSingle'")
        );
    // Text boxes in the same order as mRbSingle, so et_man sits at index 3, the slot whose focus
    // in the activity opens the employee picker.
    target.mEtSingle = Finder.arrayOf(
        finder.<EditText>findRequiredView(source, R.id.et_order_number, "field 'mEtSingle'"),
        finder.<EditText>findRequiredView(source, R.id.et_name, "field 'mEtSingle'"),
        finder.<EditText>findRequiredView(source, R.id.et_phone, "field 'mEtSingle'"),
        finder.<EditText>findRequiredView(source, R.id.et_man, "field 'mEtSingle'"),
        finder.<EditText>findRequiredView(source, R.id.et_wechat, "field 'mEtSingle'")
        );
    // Six date-range rows, ordered to match the middle group's tags counted from 1. A button
    // tagged "2" maps to index 1, which is ll_photo_date.
    target.mLlDate = Finder.arrayOf(
        finder.<LinearLayout>findRequiredView(source, R.id.ll_reserve_date, "field 'mLlDate'"),
        finder.<LinearLayout>findRequiredView(source, R.id.ll_photo_date, "field 'mLlDate'"),
        finder.<LinearLayout>findRequiredView(source, R.id.ll_sample_date, "field 'mLlDate'"),
        finder.<LinearLayout>findRequiredView(source, R.id.ll_express_date, "field 'mLlDate'"),
        finder.<LinearLayout>findRequiredView(source, R.id.ll_select_photo, "field 'mLlDate'"),
        finder.<LinearLayout>findRequiredView(source, R.id.ll_select_photo2, "field 'mLlDate'")
        );
    // Three date-range rows for the order group, indexed the same way: tag "1" shows ll_creat_date
    // and tag "3" shows ll_ok_date.
    target.mLlMyCreateOrder = Finder.arrayOf(
        finder.<LinearLayout>findRequiredView(source, R.id.ll_creat_date, "field 'mLlMyCreateOrder'"),
        finder.<LinearLayout>findRequiredView(source, R.id.ll_transform_date, "field 'mLlMyCreateOrder'"),
        finder.<LinearLayout>findRequiredView(source, R.id.ll_ok_date, "field 'mLlMyCreateOrder'")
        );
  }

  /**
   * Clears every reference bind set, including the four arrays, so the target no longer holds the
   * views; any code on the target that reads these fields afterwards gets null.
   */
  @Override
  public void unbind(T target) {
    target.rbYuYueMan = null;
    target.mBtnTop = null;
    target.mFlTop = null;
    target.mTvReserveDateStart = null;
    target.mTvReserveDateEnd = null;
    target.mTvPhotoDateStart = null;
    target.mTvPhotoDateEnd = null;
    target.mTvSampleDateStart = null;
    target.mTvSampleDateEnd = null;
    target.mTvExpressDateStart = null;
    target.mTvExpressDateEnd = null;
    target.mRgMiddle = null;
    target.mBtnMiddle = null;
    target.mActionbar = null;
    target.rbOrderNumber = null;
    target.etOrderNumber = null;
    target.rbName = null;
    target.etName = null;
    target.rbPhone = null;
    target.etPhone = null;
    target.rbUnPhotography = null;
    target.llReserveDate = null;
    target.rbUnSample = null;
    target.llPhotoDate = null;
    target.rbUnExpress = null;
    target.llSampleDate = null;
    target.llSelectPhoto = null;
    target.llSelectPhoto2 = null;
    target.rbOver = null;
    target.llExpressDate = null;
    target.rbCreatTime = null;
    target.tvCreateDateStart = null;
    target.tvCreateDateEnd = null;
    target.llCreatDate = null;
    target.rbTrSample = null;
    target.tvTransformDateStart = null;
    target.tvTransformDateEnd = null;
    target.llTransformDate = null;
    target.rbOkExpress = null;
    target.tvOkDateStart = null;
    target.tvOkDateEnd = null;
    target.tvSelectPhotoStart = null;
    target.tvSelectPhotoEnd = null;
    target.tvSelectPhoto2Start = null;
    target.tvSelectPhoto2End = null;
    target.rbSelectPhoto = null;
    target.rbSelectPhoto2 = null;
    target.llOkDate = null;
    target.rgOrder = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.mLlMan = null;
    target.etMan = null;
    target.mRbWechat = null;
    target.mEtWechat = null;
    target.mLlWechat = null;
    target.mRootView = null;
    // Nulling the arrays drops them as a whole; the single-field references to the same views were
    // already cleared above.
    target.mRbSingle = null;
    target.mEtSingle = null;
    target.mLlDate = null;
    target.mLlMyCreateOrder = null;
  }
}
