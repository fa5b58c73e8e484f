/*
 * Wires the search screen's widgets to the activity's fields. bind looks up each id in the
 * inflated source, casts the view to the field's type and assigns it; unbind sets the same fields
 * back to null. Several ids are looked up twice, once for a single field and once as an element of
 * an array field, so both refer to the same view object. The activity indexes these arrays by
 * position, so the element order fixed here matters. bind needs the layout already in place, since
 * every lookup is required.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

/**
 * Implements ButterKnife's ViewBinder for the activity or any subclass, so the generic T lets the
 * binder assign the package-visible annotated fields directly.
 */
public class CustomerQuerySearchActivity$$ViewBinder<T extends CustomerQuerySearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls. findRequiredView fetches the view by id and names the quoted field
   * in its error when the id is missing. castView then converts the view to the field's declared
   * type and fails with the same description if the widget has the wrong class. If a lookup fails
   * part-way, the fields assigned so far stay set and the rest stay unchanged.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The activity sets its back listener on this action bar in initView, so this lookup must
    // succeed before initView runs.
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionBarView'");
    target.actionBarView = finder.castView(view, R.id.actionbar, "field 'actionBarView'");
    view = finder.findRequiredView(source, R.id.btn_top, "field 'mBtnTop'");
    target.mBtnTop = finder.castView(view, R.id.btn_top, "field 'mBtnTop'");
    view = finder.findRequiredView(source, R.id.fl_top, "field 'mFlTop'");
    target.mFlTop = finder.castView(view, R.id.fl_top, "field 'mFlTop'");
    view = finder.findRequiredView(source, R.id.rg_middle, "field 'mRgMiddle'");
    target.mRgMiddle = finder.castView(view, R.id.rg_middle, "field 'mRgMiddle'");
    // rb_network_time is bound alone here. The activity hides it in one caller mode, together with
    // the second date-range layout.
    view = finder.findRequiredView(source, R.id.rb_network_time, "field 'rbNetWorkTime'");
    target.rbNetWorkTime = finder.castView(view, R.id.rb_network_time, "field 'rbNetWorkTime'");
    view = finder.findRequiredView(source, R.id.btn_middle, "field 'mBtnMiddle'");
    target.mBtnMiddle = finder.castView(view, R.id.btn_middle, "field 'mBtnMiddle'");
    // Start and end date TextViews come in six pairs, one pair per date type. The activity picks a
    // pair by the selected date button's tag and fills it from a date picker.
    view = finder.findRequiredView(source, R.id.tv_create_date_start, "field 'mTvCreateDateStart'");
    target.mTvCreateDateStart = finder.castView(view, R.id.tv_create_date_start, "field 'mTvCreateDateStart'");
    view = finder.findRequiredView(source, R.id.tv_create_date_end, "field 'mTvCreateDateEnd'");
    target.mTvCreateDateEnd = finder.castView(view, R.id.tv_create_date_end, "field 'mTvCreateDateEnd'");
    view = finder.findRequiredView(source, R.id.tv_net_work_date_start, "field 'mTvNetWorkDateStart'");
    target.mTvNetWorkDateStart = finder.castView(view, R.id.tv_net_work_date_start, "field 'mTvNetWorkDateStart'");
    view = finder.findRequiredView(source, R.id.tv_net_work_date_end, "field 'mTvNetWorkDateEnd'");
    target.mTvNetWorkDateEnd = finder.castView(view, R.id.tv_net_work_date_end, "field 'mTvNetWorkDateEnd'");
    view = finder.findRequiredView(source, R.id.tv_door_date_start, "field 'mTvDoorDataStart'");
    target.mTvDoorDataStart = finder.castView(view, R.id.tv_door_date_start, "field 'mTvDoorDataStart'");
    view = finder.findRequiredView(source, R.id.tv_door_date_end, "field 'mTvDoorDateEnd'");
    target.mTvDoorDateEnd = finder.castView(view, R.id.tv_door_date_end, "field 'mTvDoorDateEnd'");
    view = finder.findRequiredView(source, R.id.tv_ok_date_start, "field 'mTvOkDataStart'");
    target.mTvOkDataStart = finder.castView(view, R.id.tv_ok_date_start, "field 'mTvOkDataStart'");
    view = finder.findRequiredView(source, R.id.tv_ok_date_end, "field 'mTvOkDateEnd'");
    target.mTvOkDateEnd = finder.castView(view, R.id.tv_ok_date_end, "field 'mTvOkDateEnd'");
    view = finder.findRequiredView(source, R.id.tv_indoor_date_start, "field 'mTvIndoorDataStart'");
    target.mTvIndoorDataStart = finder.castView(view, R.id.tv_indoor_date_start, "field 'mTvIndoorDataStart'");
    view = finder.findRequiredView(source, R.id.tv_indoor_date_end, "field 'mTvIndoorDateEnd'");
    target.mTvIndoorDateEnd = finder.castView(view, R.id.tv_indoor_date_end, "field 'mTvIndoorDateEnd'");
    view = finder.findRequiredView(source, R.id.tv_marray_date_start, "field 'mTvMarrayDataStart'");
    target.mTvMarrayDataStart = finder.castView(view, R.id.tv_marray_date_start, "field 'mTvMarrayDataStart'");
    view = finder.findRequiredView(source, R.id.tv_marray_date_end, "field 'mTvMarrayDateEnd'");
    target.mTvMarrayDateEnd = finder.castView(view, R.id.tv_marray_date_end, "field 'mTvMarrayDateEnd'");
    // The create-time button goes into a field named radioButton. The activity uses it as the
    // selected date type until the radio group reports a change.
    view = finder.findRequiredView(source, R.id.rb_create_time, "field 'radioButton'");
    target.radioButton = finder.castView(view, R.id.rb_create_time, "field 'radioButton'");
    view = finder.findRequiredView(source, R.id.rb_name, "field 'rbName'");
    target.rbName = finder.castView(view, R.id.rb_name, "field 'rbName'");
    // Each keyword radio button is followed by its EditText. The same four pairs of ids are bound
    // again into mRbSingle and mEtSingle at the end.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.rb_phone, "field 'rbPhone'");
    target.rbPhone = finder.castView(view, R.id.rb_phone, "field 'rbPhone'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.rb_qq, "field 'rbQq'");
    target.rbQq = finder.castView(view, R.id.rb_qq, "field 'rbQq'");
    view = finder.findRequiredView(source, R.id.et_qq, "field 'etQq'");
    target.etQq = finder.castView(view, R.id.et_qq, "field 'etQq'");
    view = finder.findRequiredView(source, R.id.rb_wechat, "field 'rbWechat'");
    target.rbWechat = finder.castView(view, R.id.rb_wechat, "field 'rbWechat'");
    view = finder.findRequiredView(source, R.id.et_wechat, "field 'etWechat'");
    target.etWechat = finder.castView(view, R.id.et_wechat, "field 'etWechat'");
    view = finder.findRequiredView(source, R.id.ll_create_date, "field 'llCreateDate'");
    target.llCreateDate = finder.castView(view, R.id.ll_create_date, "field 'llCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.ll_net_work_date, "field 'llNetWorkDate'");
    target.llNetWorkDate = finder.castView(view, R.id.ll_net_work_date, "field 'llNetWorkDate'");
    view = finder.findRequiredView(source, R.id.rb_fen_pei_door, "field 'rbFenPeiDoor'");
    target.rbFenPeiDoor = finder.castView(view, R.id.rb_fen_pei_door, "field 'rbFenPeiDoor'");
    view = finder.findRequiredView(source, R.id.ll_door_date, "field 'llDoorDate'");
    target.llDoorDate = finder.castView(view, R.id.ll_door_date, "field 'llDoorDate'");
    view = finder.findRequiredView(source, R.id.rb_ok_date, "field 'rbOkDate'");
    target.rbOkDate = finder.castView(view, R.id.rb_ok_date, "field 'rbOkDate'");
    view = finder.findRequiredView(source, R.id.ll_ok_date, "field 'llOkDate'");
    target.llOkDate = finder.castView(view, R.id.ll_ok_date, "field 'llOkDate'");
    view = finder.findRequiredView(source, R.id.rb_in_door_date, "field 'rbInDoorDate'");
    target.rbInDoorDate = finder.castView(view, R.id.rb_in_door_date, "field 'rbInDoorDate'");
    view = finder.findRequiredView(source, R.id.ll_in_door_date, "field 'llInDoorDate'");
    target.llInDoorDate = finder.castView(view, R.id.ll_in_door_date, "field 'llInDoorDate'");
    view = finder.findRequiredView(source, R.id.rb_marray_date, "field 'rbMarrayDate'");
    target.rbMarrayDate = finder.castView(view, R.id.rb_marray_date, "field 'rbMarrayDate'");
    view = finder.findRequiredView(source, R.id.ll_marray_date, "field 'llMarrayDate'");
    target.llMarrayDate = finder.castView(view, R.id.ll_marray_date, "field 'llMarrayDate'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.root_view, "field 'rootView'");
    // The four keyword radio buttons are fetched again and cast inline into one array, in the
    // order name, phone, qq, wechat. Index i here must match index i of mEtSingle, because the
    // activity reads both arrays with the same position: position 2 selects rb_qq and et_qq
    // together.
    target.mRbSingle = ButterKnife.Finder.arrayOf((RadioButton) finder.findRequiredView(source, R.id.rb_name, "field 'mRbSingle'"), (RadioButton) finder.findRequiredView(source, R.id.rb_phone, "field 'mRbSingle'"), (RadioButton) finder.findRequiredView(source, R.id.rb_qq, "field 'mRbSingle'"), (RadioButton) finder.findRequiredView(source, R.id.rb_wechat, "field 'mRbSingle'"));
    // Same order as mRbSingle, so when the EditText at index n gains focus, the radio button at
    // index n is checked.
    target.mEtSingle = ButterKnife.Finder.arrayOf((EditText) finder.findRequiredView(source, R.id.et_name, "field 'mEtSingle'"), (EditText) finder.findRequiredView(source, R.id.et_phone, "field 'mEtSingle'"), (EditText) finder.findRequiredView(source, R.id.et_qq, "field 'mEtSingle'"), (EditText) finder.findRequiredView(source, R.id.et_wechat, "field 'mEtSingle'"));
    // Six date layouts in the order create, net work, door, ok, in door, marray. The activity
    // turns a date button's tag into an index by subtracting one, so tag 3 shows ll_door_date at
    // index 2. Index 1, the net-work layout, is the one hidden in the restricted caller mode.
    target.mLlDate = ButterKnife.Finder.arrayOf((LinearLayout) finder.findRequiredView(source, R.id.ll_create_date, "field 'mLlDate'"), (LinearLayout) finder.findRequiredView(source, R.id.ll_net_work_date, "field 'mLlDate'"), (LinearLayout) finder.findRequiredView(source, R.id.ll_door_date, "field 'mLlDate'"), (LinearLayout) finder.findRequiredView(source, R.id.ll_ok_date, "field 'mLlDate'"), (LinearLayout) finder.findRequiredView(source, R.id.ll_in_door_date, "field 'mLlDate'"), (LinearLayout) finder.findRequiredView(source, R.id.ll_marray_date, "field 'mLlDate'"));
  }

  /**
   * Clears every field that bind set, the three arrays included, so the activity stops holding the
   * views. Any read of these fields afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.actionBarView = null;
    target.mBtnTop = null;
    target.mFlTop = null;
    target.mRgMiddle = null;
    target.rbNetWorkTime = null;
    target.mBtnMiddle = null;
    target.mTvCreateDateStart = null;
    target.mTvCreateDateEnd = null;
    target.mTvNetWorkDateStart = null;
    target.mTvNetWorkDateEnd = null;
    target.mTvDoorDataStart = null;
    target.mTvDoorDateEnd = null;
    target.mTvOkDataStart = null;
    target.mTvOkDateEnd = null;
    target.mTvIndoorDataStart = null;
    target.mTvIndoorDateEnd = null;
    target.mTvMarrayDataStart = null;
    target.mTvMarrayDateEnd = null;
    target.radioButton = null;
    target.rbName = null;
    target.etName = null;
    target.rbPhone = null;
    target.etPhone = null;
    target.rbQq = null;
    target.etQq = null;
    target.rbWechat = null;
    target.etWechat = null;
    target.llCreateDate = null;
    target.tv2 = null;
    target.llNetWorkDate = null;
    target.rbFenPeiDoor = null;
    target.llDoorDate = null;
    target.rbOkDate = null;
    target.llOkDate = null;
    target.rbInDoorDate = null;
    target.llInDoorDate = null;
    target.rbMarrayDate = null;
    target.llMarrayDate = null;
    target.rootView = null;
    // The array fields are cleared as whole references. The views inside them are the same objects
    // already cleared from the single fields above.
    target.mRbSingle = null;
    target.mEtSingle = null;
    target.mLlDate = null;
  }
}
