/*
 * Wires the fragment's layout into RemarkFragment's view fields. bind looks up each required view
 * id in source through the finder, casts it to the field's declared type and stores it on target,
 * and unbind sets those nine fields back to null. findRequiredView fails with the quoted field
 * description when an id is absent, so the layout must contain every id listed.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class RemarkFragment$$ViewBinder<T extends RemarkFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rl_img, "field 'rlImg'");
    target.rlImg = finder.castView(view, R.id.rl_img, "field 'rlImg'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'mEtMessage'");
    target.mEtMessage = finder.castView(view, R.id.et_message, "field 'mEtMessage'");
    view = finder.findRequiredView(source, R.id.rl_edit, "field 'mRlEdit'");
    target.mRlEdit = finder.castView(view, R.id.rl_edit, "field 'mRlEdit'");
    view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit'");
    target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // mViewLine is declared as a plain View, so the found view is stored with no cast.
    target.mViewLine = view;
    view = finder.findRequiredView(source, R.id.iv, "field 'mIv'");
    target.mIv = finder.castView(view, R.id.iv, "field 'mIv'");
    view = finder.findRequiredView(source, R.id.labels, "field 'mLabels'");
    target.mLabels = finder.castView(view, R.id.labels, "field 'mLabels'");
    view = finder.findRequiredView(source, R.id.recyc_photo, "field 'mRecycPhoto'");
    target.mRecycPhoto = finder.castView(view, R.id.recyc_photo, "field 'mRecycPhoto'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView; afterwards the fragment's view fields are
   * null, so any callback that arrives later has to check for that.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.rlImg = null;
    target.mEtMessage = null;
    target.mRlEdit = null;
    target.mSubmit = null;
    target.mViewLine = null;
    target.mIv = null;
    target.mLabels = null;
    target.mRecycPhoto = null;
  }
}
