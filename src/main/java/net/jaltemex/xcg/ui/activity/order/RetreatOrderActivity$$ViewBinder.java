/*
 * Connects the view fields of RetreatOrderActivity to the views in its content layout, and
 * disconnects them again. bind looks up each id through the ButterKnife finder and casts the view
 * to the field's declared type. unbind sets the same eighteen fields back to null. So bind belongs
 * after the layout is set, and unbind belongs at teardown.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

/**
 * The type bound T lets the same binder fill any subclass of RetreatOrderActivity, since it only
 * touches fields declared there.
 */
public class RetreatOrderActivity$$ViewBinder<T extends RetreatOrderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root the finder searches, here the activity itself. findRequiredView fails
     * with an error that quotes the field description when the id is missing from the layout. A
     * layout change that drops one of these ids therefore breaks binding when the screen opens,
     * instead of leaving a null field behind.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each found view is written to its field before the
        // next find replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
        // castView performs the cast to the field's type; a view of an incompatible class raises
        // an error carrying the same description.
        target.mActionBar = finder.castView(view, R.id.action_bar, "field 'mActionBar'");
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
        target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
        target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
        view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
        target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
        target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
        view = finder.findRequiredView(source, R.id.tv_3, "field 'mTv3'");
        target.mTv3 = finder.castView(view, R.id.tv_3, "field 'mTv3'");
        view = finder.findRequiredView(source, R.id.tv_man_name, "field 'mTvManName'");
        target.mTvManName = finder.castView(view, R.id.tv_man_name, "field 'mTvManName'");
        view = finder.findRequiredView(source, R.id.tv_man_phone, "field 'mTvManPhone'");
        target.mTvManPhone = finder.castView(view, R.id.tv_man_phone, "field 'mTvManPhone'");
        view = finder.findRequiredView(source, R.id.tv_woman_name, "field 'mTvWomanName'");
        target.mTvWomanName = finder.castView(view, R.id.tv_woman_name, "field 'mTvWomanName'");
        view = finder.findRequiredView(source, R.id.tv_woman_phone, "field 'mTvWomanPhone'");
        target.mTvWomanPhone = finder.castView(view, R.id.tv_woman_phone, "field 'mTvWomanPhone'");
        // The order body and the store row bind as LinearLayouts, unlike the text fields around
        // them.
        view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
        target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
        view = finder.findRequiredView(source, R.id.tv_server_shop, "field 'mTvServerShop'");
        target.mTvServerShop = finder.castView(view, R.id.tv_server_shop, "field 'mTvServerShop'");
        view = finder.findRequiredView(source, R.id.ll_is_store, "field 'mLlIsStore'");
        target.mLlIsStore = finder.castView(view, R.id.ll_is_store, "field 'mLlIsStore'");
        view = finder.findRequiredView(source, R.id.tv_tao_xi_sort, "field 'mTvTaoXiSort'");
        target.mTvTaoXiSort = finder.castView(view, R.id.tv_tao_xi_sort, "field 'mTvTaoXiSort'");
        view = finder.findRequiredView(source, R.id.tv_tao_xi_name, "field 'mTvTaoXiName'");
        target.mTvTaoXiName = finder.castView(view, R.id.tv_tao_xi_name, "field 'mTvTaoXiName'");
        view = finder.findRequiredView(source, R.id.tv_photo_grade, "field 'mTvPhotoGrade'");
        target.mTvPhotoGrade = finder.castView(view, R.id.tv_photo_grade, "field 'mTvPhotoGrade'");
        // These last input fields, together with the three above them, are EditTexts in the
        // activity and are read back when the form is submitted.
        view = finder.findRequiredView(source, R.id.et_message, "field 'mEtMessage'");
        target.mEtMessage = finder.castView(view, R.id.et_message, "field 'mEtMessage'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    }

    /**
     * Clears every field that bind set, so the activity stops holding its views after destruction;
     * the views themselves are left untouched.
     */
    @Override public void unbind(T target) {
        target.mActionBar = null;
        target.mTvOrderNumber = null;
        target.mTvStatus = null;
        target.mTv1 = null;
        target.mTv2 = null;
        target.mTv3 = null;
        target.mTvManName = null;
        target.mTvManPhone = null;
        target.mTvWomanName = null;
        target.mTvWomanPhone = null;
        target.mLlOrderBody = null;
        target.mTvServerShop = null;
        target.mLlIsStore = null;
        target.mTvTaoXiSort = null;
        target.mTvTaoXiName = null;
        target.mTvPhotoGrade = null;
        target.mEtMessage = null;
        target.mBtnSubmit = null;
    }
}
