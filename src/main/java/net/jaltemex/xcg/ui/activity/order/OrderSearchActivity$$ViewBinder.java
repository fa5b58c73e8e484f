/*
 * Fills OrderSearchActivity's annotated view fields from the layout set on it, and clears them
 * again. onCreate calls setContentView before ButterKnife.bind, so every id below is already in
 * the view tree when these lookups run.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class OrderSearchActivity$$ViewBinder<T extends OrderSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if an id is absent from the layout the finder throws, quoting the
    // field description. castView fails the same way when the view has another type.
    view = finder.findRequiredView(source, R.id.fl_top, "field 'mFlTop'");
    target.mFlTop = (FrameLayout) finder.castView(view, R.id.fl_top, "field 'mFlTop'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (DragRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_top, "field 'mBtnTop'");
    target.mBtnTop = (TextView) finder.castView(view, R.id.btn_top, "field 'mBtnTop'");
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBarView'");
    target.actionBarView = (ActionBarView) finder.castView(view, R.id.action_bar, "field 'actionBarView'");
    // Array index 0, 1 and 2 mean order number, name and phone. mEtSingle keeps the same order, so
    // index i pairs a radio button with its text field, as checkedCall and the search click
    // expect.
    target.mRbSingle = ButterKnife.Finder.arrayOf((RadioButton) finder.findRequiredView(source, R.id.rb_order_number, "field 'mRbSingle'"), (RadioButton) finder.findRequiredView(source, R.id.rb_name, "field 'mRbSingle'"), (RadioButton) finder.findRequiredView(source, R.id.rb_phone, "field 'mRbSingle'"));
    target.mEtSingle = ButterKnife.Finder.arrayOf((EditText) finder.findRequiredView(source, R.id.et_order_number, "field 'mEtSingle'"), (EditText) finder.findRequiredView(source, R.id.et_name, "field 'mEtSingle'"), (EditText) finder.findRequiredView(source, R.id.et_phone, "field 'mEtSingle'"));
  }

  /**
   * Drops every reference bind set, so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.mFlTop = null;
    target.mRecyclerView = null;
    target.mBtnTop = null;
    target.actionBarView = null;
    target.mRbSingle = null;
    target.mEtSingle = null;
  }
}
