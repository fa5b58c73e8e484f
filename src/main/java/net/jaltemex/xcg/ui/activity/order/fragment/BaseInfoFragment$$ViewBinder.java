/*
 * Looks up each widget the order base-info fragment uses in an inflated view tree and stores it in
 * the matching package-private field of that fragment, then clears the same fields again.
 * ButterKnife calls bind when the fragment runs ButterKnife.bind(this, view) after inflating its
 * layout, and calls unbind from ButterKnife.unbind(this) in onDestroyView. The fields are
 * therefore non-null only between those two calls. Every lookup is required, so an id absent from
 * the layout or a view of the wrong class stops binding with an error that names the field.
 */
package net.jaltemex.xcg.ui.activity.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.widget.HEditText;

/**
 * Generic over T so a subclass of BaseInfoFragment can reuse the same binding; it only writes the
 * target's fields and keeps no state of its own.
 */
public class BaseInfoFragment$$ViewBinder<T extends BaseInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view that onCreateView inflated, and finder decides how to search it. Each
   * field goes through a find step and then a cast step. The quoted text only appears in error
   * messages, so keeping it equal to the field name keeps failures readable.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // One scratch reference, reused to carry each view from its lookup to its cast.
    View view;

    // findRequiredView fails instead of returning null, so a layout without tv_order_type stops
    // the whole bind here, before any later field is set.
    view = (View) finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'");

    // The cast happens inside castView so that a class mismatch is reported with the id and the
    // field name rather than as a bare ClassCastException.
    target.tvOrderType = (TextView) finder.castView(view, R.id.tv_order_type, "field 'tvOrderType'");

    view = (View) finder.findRequiredView(source, R.id.iv_order_type, "field 'ivOrderType'");

    target.ivOrderType = (ImageView) finder.castView(view, R.id.iv_order_type, "field 'ivOrderType'");

    view = (View) finder.findRequiredView(source, R.id.ll_order_type, "field 'llOrderType'");

    target.llOrderType = (LinearLayout) finder.castView(view, R.id.ll_order_type, "field 'llOrderType'");

    view = (View) finder.findRequiredView(source, R.id.tv_marry_date, "field 'tvMarryDate'");

    target.tvMarryDate = (TextView) finder.castView(view, R.id.tv_marry_date, "field 'tvMarryDate'");

    view = (View) finder.findRequiredView(source, R.id.tog_marry_toggle, "field 'togMarryToggle'");

    target.togMarryToggle = (ToggleButton) finder.castView(view, R.id.tog_marry_toggle, "field 'togMarryToggle'");

    view = (View) finder.findRequiredView(source, R.id.ll_marry_date, "field 'llMarryDate'");

    target.llMarryDate = (LinearLayout) finder.castView(view, R.id.ll_marry_date, "field 'llMarryDate'");

    view = (View) finder.findRequiredView(source, R.id.et_baby_name, "field 'etBabyName'");

    // castView accepts this view only if the layout declares HEditText, or a subclass of it, for
    // et_baby_name.
    target.etBabyName = (HEditText) finder.castView(view, R.id.et_baby_name, "field 'etBabyName'");

    view = (View) finder.findRequiredView(source, R.id.et_baby_love_name, "field 'etBabyLoveName'");

    target.etBabyLoveName = (HEditText) finder.castView(view, R.id.et_baby_love_name, "field 'etBabyLoveName'");

    view = (View) finder.findRequiredView(source, R.id.tv_baby_sex, "field 'tvBabySex'");

    target.tvBabySex = (TextView) finder.castView(view, R.id.tv_baby_sex, "field 'tvBabySex'");

    // The id tv_SuperSearch feeds the field tvSuperSearch, which the fragment opens as a date
    // picker, so the id and the field must be renamed together.
    view = (View) finder.findRequiredView(source, R.id.tv_SuperSearch, "field 'tvSuperSearch'");

    target.tvSuperSearch = (TextView) finder.castView(view, R.id.tv_SuperSearch, "field 'tvSuperSearch'");

    view = (View) finder.findRequiredView(source, R.id.ll_baby_data, "field 'llBabyData'");

    target.llBabyData = (LinearLayout) finder.castView(view, R.id.ll_baby_data, "field 'llBabyData'");

    view = (View) finder.findRequiredView(source, R.id.et_groom_name, "field 'etGroomName'");

    target.etGroomName = (HEditText) finder.castView(view, R.id.et_groom_name, "field 'etGroomName'");

    view = (View) finder.findRequiredView(source, R.id.et_groom_phone, "field 'etGroomPhone'");

    target.etGroomPhone = (HEditText) finder.castView(view, R.id.et_groom_phone, "field 'etGroomPhone'");

    view = (View) finder.findRequiredView(source, R.id.et_groom_qq, "field 'etGroomQq'");

    target.etGroomQq = (HEditText) finder.castView(view, R.id.et_groom_qq, "field 'etGroomQq'");

    view = (View) finder.findRequiredView(source, R.id.et_groom_WeChat, "field 'etGroomWeChat'");

    target.etGroomWeChat = (HEditText) finder.castView(view, R.id.et_groom_WeChat, "field 'etGroomWeChat'");

    view = (View) finder.findRequiredView(source, R.id.et_groom_blog, "field 'etGroomBlog'");

    target.etGroomBlog = (HEditText) finder.castView(view, R.id.et_groom_blog, "field 'etGroomBlog'");

    view = (View) finder.findRequiredView(source, R.id.et_groom_email, "field 'etGroomEmail'");

    target.etGroomEmail = (HEditText) finder.castView(view, R.id.et_groom_email, "field 'etGroomEmail'");

    view = (View) finder.findRequiredView(source, R.id.et_groom_Address, "field 'etGroomAddress'");

    target.etGroomAddress = (HEditText) finder.castView(view, R.id.et_groom_Address, "field 'etGroomAddress'");

    view = (View) finder.findRequiredView(source, R.id.et_bride_name, "field 'etBrideName'");

    target.etBrideName = (HEditText) finder.castView(view, R.id.et_bride_name, "field 'etBrideName'");

    view = (View) finder.findRequiredView(source, R.id.et_bride_phone, "field 'etBridePhone'");

    target.etBridePhone = (HEditText) finder.castView(view, R.id.et_bride_phone, "field 'etBridePhone'");

    view = (View) finder.findRequiredView(source, R.id.et_bride_qq, "field 'etBrideQq'");

    target.etBrideQq = (HEditText) finder.castView(view, R.id.et_bride_qq, "field 'etBrideQq'");

    view = (View) finder.findRequiredView(source, R.id.et_bride_WeChat, "field 'etBrideWeChat'");

    target.etBrideWeChat = (HEditText) finder.castView(view, R.id.et_bride_WeChat, "field 'etBrideWeChat'");

    view = (View) finder.findRequiredView(source, R.id.et_bride_blog, "field 'etBrideBlog'");

    target.etBrideBlog = (HEditText) finder.castView(view, R.id.et_bride_blog, "field 'etBrideBlog'");

    view = (View) finder.findRequiredView(source, R.id.et_bride_email, "field 'etBrideEmail'");

    target.etBrideEmail = (HEditText) finder.castView(view, R.id.et_bride_email, "field 'etBrideEmail'");

    view = (View) finder.findRequiredView(source, R.id.et_bride_Address, "field 'etBrideAddress'");

    target.etBrideAddress = (HEditText) finder.castView(view, R.id.et_bride_Address, "field 'etBrideAddress'");

    view = (View) finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset'");

    // btn_reset and btn_mark are held as TextView, so the layout may use any TextView subclass,
    // such as Button, for them.
    target.btnReset = (TextView) finder.castView(view, R.id.btn_reset, "field 'btnReset'");

    view = (View) finder.findRequiredView(source, R.id.btn_mark, "field 'btnMark'");

    target.btnMark = (TextView) finder.castView(view, R.id.btn_mark, "field 'btnMark'");

    // The fragment passes this root view to its popups as their anchor, so it must be present even
    // though no data is read from it.
    view = (View) finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");

    target.mRootView = (LinearLayout) finder.castView(view, R.id.rootView, "field 'mRootView'");

    view = (View) finder.findRequiredView(source, R.id.tv_yu_chan_date, "field 'tvYuChanDate'");

    target.tvYuChanDate = (TextView) finder.castView(view, R.id.tv_yu_chan_date, "field 'tvYuChanDate'");

    view = (View) finder.findRequiredView(source, R.id.ll_yu_chan_data, "field 'llYuChanData'");

    target.llYuChanData = (LinearLayout) finder.castView(view, R.id.ll_yu_chan_data, "field 'llYuChanData'");

    view = (View) finder.findRequiredView(source, R.id.et_photo_man_number, "field 'etPhotoManNumber'");

    target.etPhotoManNumber = (HEditText) finder.castView(view, R.id.et_photo_man_number, "field 'etPhotoManNumber'");

    view = (View) finder.findRequiredView(source, R.id.ll_photo_number, "field 'llPhotoNumber'");

    target.llPhotoNumber = (LinearLayout) finder.castView(view, R.id.ll_photo_number, "field 'llPhotoNumber'");

    view = (View) finder.findRequiredView(source, R.id.tv_man_address, "field 'tvManAddress'");

    target.tvManAddress = (TextView) finder.castView(view, R.id.tv_man_address, "field 'tvManAddress'");

    view = (View) finder.findRequiredView(source, R.id.tv_woman_address, "field 'tvWomanAddress'");

    target.tvWomanAddress = (TextView) finder.castView(view, R.id.tv_woman_address, "field 'tvWomanAddress'");

    view = (View) finder.findRequiredView(source, R.id.tv_man_brithday, "field 'mTvManBrithday'");

    target.mTvManBrithday = (TextView) finder.castView(view, R.id.tv_man_brithday, "field 'mTvManBrithday'");

    // If this last lookup fails, every earlier field has already been assigned, so a failed bind
    // can leave the fragment with some fields set and others still null.
    view = (View) finder.findRequiredView(source, R.id.tv_woman_brithday, "field 'mTvWomanBrithday'");

    target.mTvWomanBrithday = (TextView) finder.castView(view, R.id.tv_woman_brithday, "field 'mTvWomanBrithday'");

  }

  /**
   * Clears every field that bind sets, so the fragment no longer keeps the destroyed view tree
   * reachable after onDestroyView. This list must stay in step with bind, because a field set
   * there but not cleared here keeps its view alive.
   */
  @Override
  public void unbind(T target) {

    // Only the references are dropped; the views themselves, and any listeners the fragment
    // attached to them, are left as they are.
    target.tvOrderType = null;

    target.ivOrderType = null;

    target.llOrderType = null;

    target.tvMarryDate = null;

    target.togMarryToggle = null;

    target.llMarryDate = null;

    target.etBabyName = null;

    target.etBabyLoveName = null;

    target.tvBabySex = null;

    target.tvSuperSearch = null;

    target.llBabyData = null;

    target.etGroomName = null;

    target.etGroomPhone = null;

    target.etGroomQq = null;

    target.etGroomWeChat = null;

    target.etGroomBlog = null;

    target.etGroomEmail = null;

    target.etGroomAddress = null;

    target.etBrideName = null;

    target.etBridePhone = null;

    target.etBrideQq = null;

    target.etBrideWeChat = null;

    target.etBrideBlog = null;

    target.etBrideEmail = null;

    target.etBrideAddress = null;

    target.btnReset = null;

    target.btnMark = null;

    target.mRootView = null;

    target.tvYuChanDate = null;

    target.llYuChanData = null;

    target.etPhotoManNumber = null;

    target.llPhotoNumber = null;

    target.tvManAddress = null;

    target.tvWomanAddress = null;

    target.mTvManBrithday = null;

    // After this point, any fragment code that still reads a view field, such as a pending popup
    // callback, sees null.
    target.mTvWomanBrithday = null;

  }
}
