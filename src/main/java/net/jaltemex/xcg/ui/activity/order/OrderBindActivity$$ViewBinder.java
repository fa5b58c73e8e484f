/*
 * Looks up each view of the OrderBindActivity layout by resource id and stores it in the matching
 * activity field, and unbind sets those same fields back to null. Binding depends on the layout
 * already being set on the activity, so that every id can be found.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class OrderBindActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.OrderBindActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field if the id is absent. castView
   * then converts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_top, "field 'mFlTop'");
    target.mFlTop = finder.castView(view, R.id.fl_top, "field 'mFlTop'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_top, "field 'mBtnTop'");
    target.mBtnTop = finder.castView(view, R.id.btn_top, "field 'mBtnTop'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'mTvMessage'");
    target.mTvMessage = finder.castView(view, R.id.tv_message, "field 'mTvMessage'");
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBarView'");
    target.actionBarView = finder.castView(view, R.id.action_bar, "field 'actionBarView'");
    // The three radio buttons go into one array in the order number, name, phone, and mEtSingle
    // uses the same order. The activity indexes both arrays with one position, so index 0 of each
    // belongs to the order-number search.
    target.mRbSingle = ButterKnife.Finder.arrayOf(finder.<RadioButton>findRequiredView(source, R.id.rb_order_number, "field 'mRbSingle'"), finder.<RadioButton>findRequiredView(source, R.id.rb_name, "field 'mRbSingle'"), finder.<RadioButton>findRequiredView(source, R.id.rb_phone, "field 'mRbSingle'"));
    target.mEtSingle = ButterKnife.Finder.arrayOf(finder.<EditText>findRequiredView(source, R.id.et_order_number, "field 'mEtSingle'"), finder.<EditText>findRequiredView(source, R.id.et_name, "field 'mEtSingle'"), finder.<EditText>findRequiredView(source, R.id.et_phone, "field 'mEtSingle'"));
  }

  /**
   * Nulls every field set in bind, so the activity stops referring to the views.
   */
  @Override public void unbind(T target) {
    target.mFlTop = null;
    target.mRecyclerView = null;
    target.mBtnTop = null;
    target.mTvMessage = null;
    target.actionBarView = null;
    target.mRbSingle = null;
    target.mEtSingle = null;
  }
}
