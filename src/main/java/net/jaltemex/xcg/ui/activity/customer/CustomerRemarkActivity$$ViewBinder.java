/*
 * Wires the views of the CustomerRemarkActivity layout into the activity's fields and later
 * releases them. bind looks up each id in the given source and stores the view in the matching
 * field, so it must run before the activity reads any of these fields. unbind sets the same fields
 * back to null, and any read after that yields null.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class CustomerRemarkActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.customer.CustomerRemarkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted field name
    // goes into that error. castView then throws if the view is not of the field's declared type,
    // so a layout edit that drops or retypes one of these ids fails during binding rather than on
    // first use.
    view = finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
    target.mActionBar = finder.castView(view, R.id.action_bar, "field 'mActionBar'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.labels, "field 'mLabels'");
    target.mLabels = finder.castView(view, R.id.labels, "field 'mLabels'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'mEtMessage'");
    target.mEtMessage = finder.castView(view, R.id.et_message, "field 'mEtMessage'");
    view = finder.findRequiredView(source, R.id.rl_edit, "field 'mRlEdit'");
    target.mRlEdit = finder.castView(view, R.id.rl_edit, "field 'mRlEdit'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
    view = finder.findRequiredView(source, R.id.recyc_photo, "field 'mRecycPhoto'");
    target.mRecycPhoto = finder.castView(view, R.id.recyc_photo, "field 'mRecycPhoto'");
    view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit'");
    target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // The divider is stored as a plain View, so no cast step is needed here.
    target.mViewLine = view;
    view = finder.findRequiredView(source, R.id.iv, "field 'mIv'");
    target.mIv = finder.castView(view, R.id.iv, "field 'mIv'");
    view = finder.findRequiredView(source, R.id.rl_img, "field 'mRlImg'");
    target.mRlImg = finder.castView(view, R.id.rl_img, "field 'mRlImg'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
  }

  @Override
  public void unbind(T target) {
    // Clears all thirteen fields that bind filled, so the activity no longer holds references to
    // the layout's views.
    target.mActionBar = null;
    target.mTv1 = null;
    target.mLabels = null;
    target.mEtMessage = null;
    target.mRlEdit = null;
    target.mTv2 = null;
    target.mRecycPhoto = null;
    target.mSubmit = null;
    target.mViewLine = null;
    target.mIv = null;
    target.mRlImg = null;
    target.mRecyclerView = null;
    target.mTvTime = null;
  }
}
