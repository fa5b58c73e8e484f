/*
 * Binds the eight views of one goods row to the matching fields of a
 * ComboPayforActivity.HorizontalAdapter.ViewHolder by resource id, and clears those fields again
 * on unbind. The ViewHolder constructor starts the binding with ButterKnife.bind, and the
 * activity's onDestroy calls ButterKnife.unbind.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class ComboPayforActivity$HorizontalAdapter$ViewHolder$$ViewBinder<T extends ComboPayforActivity.HorizontalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each findRequiredView call fails if the id is
        // absent, and the quoted field text is what appears in that failure message.
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
        target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
        view = finder.findRequiredView(source, R.id.tv_pname, "field 'mTvPname'");
        target.mTvPname = finder.castView(view, R.id.tv_pname, "field 'mTvPname'");
        view = finder.findRequiredView(source, R.id.tv_pnumber, "field 'mTvPnumber'");
        target.mTvPnumber = finder.castView(view, R.id.tv_pnumber, "field 'mTvPnumber'");
        view = finder.findRequiredView(source, R.id.ll_p_number, "field 'mLlPNumber'");
        target.mLlPNumber = finder.castView(view, R.id.ll_p_number, "field 'mLlPNumber'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
        target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
        view = finder.findRequiredView(source, R.id.ll_remark, "field 'mLlRemark'");
        target.mLlRemark = finder.castView(view, R.id.ll_remark, "field 'mLlRemark'");
        // The line separator is stored as a plain View, so no cast is needed.
        view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mViewLine = view;
    }

    /**
     * Nulling every field drops the holder's references to the row's views.
     */
    @Override
    public void unbind(T target) {
        target.mTvName = null;
        target.mTvNumber = null;
        target.mTvPname = null;
        target.mTvPnumber = null;
        target.mLlPNumber = null;
        target.mTvRemark = null;
        target.mLlRemark = null;
        target.mViewLine = null;
    }
}
