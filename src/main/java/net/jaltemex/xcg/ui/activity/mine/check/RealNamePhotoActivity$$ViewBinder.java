/*
 * Binds the four views used by RealNamePhotoActivity (tvCommit, mIvFace, mIvCon and
 * mIvPersonPhoto) from its layout into its fields, and nulls all four on unbind.
 */
package net.jaltemex.xcg.ui.activity.mine.check;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class RealNamePhotoActivity$$ViewBinder<T extends RealNamePhotoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required. If an id is missing, binding stops at that view and the fields
        // after it are not assigned.
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit'");
        target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
        view = finder.findRequiredView(source, R.id.iv_face, "field 'mIvFace'");
        target.mIvFace = finder.castView(view, R.id.iv_face, "field 'mIvFace'");
        view = finder.findRequiredView(source, R.id.iv_con, "field 'mIvCon'");
        target.mIvCon = finder.castView(view, R.id.iv_con, "field 'mIvCon'");
        view = finder.findRequiredView(source, R.id.iv_person_photo, "field 'mIvPersonPhoto'");
        target.mIvPersonPhoto = finder.castView(view, R.id.iv_person_photo, "field 'mIvPersonPhoto'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears every field that bind assigns. Adding a binding above means adding its
        // null here too.
        target.tvCommit = null;
        target.mIvFace = null;
        target.mIvCon = null;
        target.mIvPersonPhoto = null;
    }
}
