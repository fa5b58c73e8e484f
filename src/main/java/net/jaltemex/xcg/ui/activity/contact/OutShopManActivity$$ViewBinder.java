/*
 * Connects the views in OutShopManActivity's layout to its fields, and later releases them. bind
 * looks up each id in source through the finder, casts the view to the field's type and assigns
 * fourteen fields. unbind sets the same fourteen fields to null, so it should only run after bind,
 * and the two lists must stay in step.
 */
package net.jaltemex.xcg.ui.activity.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;

public class OutShopManActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.contact.OutShopManActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required. findRequiredView fails with the quoted field description when source
   * lacks the id, and castView fails when the view is not of the field's declared type. A layout
   * change therefore shows up here at bind time rather than later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = (ImageView) finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = (RelativeLayout) finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    view = finder.findRequiredView(source, R.id.et_key, "field 'etKey'");
    target.etKey = (EditText) finder.castView(view, R.id.et_key, "field 'etKey'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.iv_stance, "field 'ivStance'");
    target.ivStance = (ImageView) finder.castView(view, R.id.iv_stance, "field 'ivStance'");
    view = finder.findRequiredView(source, R.id.tv_stance_text, "field 'tvStanceText'");
    target.tvStanceText = (TextView) finder.castView(view, R.id.tv_stance_text, "field 'tvStanceText'");
    view = finder.findRequiredView(source, R.id.ll_empty_view, "field 'llEmptyView'");
    target.llEmptyView = (LinearLayout) finder.castView(view, R.id.ll_empty_view, "field 'llEmptyView'");
    // The list is cast to DragRecyclerView, so the layout must declare that class for this id, not
    // a plain RecyclerView.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (DragRecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = (TextView) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.ll_submit, "field 'llSubmit'");
    target.llSubmit = (LinearLayout) finder.castView(view, R.id.ll_submit, "field 'llSubmit'");
    view = finder.findRequiredView(source, R.id.tv_vip_man, "field 'mTvVipMan'");
    target.mTvVipMan = (TextView) finder.castView(view, R.id.tv_vip_man, "field 'mTvVipMan'");
    view = finder.findRequiredView(source, R.id.tv_create, "field 'mTvCreate'");
    target.mTvCreate = (TextView) finder.castView(view, R.id.tv_create, "field 'mTvCreate'");
    view = finder.findRequiredView(source, R.id.ll_create_man, "field 'mLlCreateMan'");
    target.mLlCreateMan = (LinearLayout) finder.castView(view, R.id.ll_create_man, "field 'mLlCreateMan'");
  }

  /**
   * Clears every bound field so the target no longer holds views once its layout is gone. Any
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.ivLeft = null;
    target.rlLeft = null;
    target.etKey = null;
    target.iv = null;
    target.tvSearch = null;
    target.ivStance = null;
    target.tvStanceText = null;
    target.llEmptyView = null;
    target.recyclerView = null;
    target.btnSubmit = null;
    target.llSubmit = null;
    target.mTvVipMan = null;
    target.mTvCreate = null;
    target.mLlCreateMan = null;
  }
}
