/*
 * Wires the customer-to-retention-order screen's views to its fields and click handler. bind runs
 * once against the inflated layout. Each required id is looked up, cast to its field type and
 * stored on the target activity. The five clickable ids get a debouncing listener that forwards to
 * the activity's single onClick switch. unbind clears the eight view fields so the activity stops
 * holding the views, but the listeners stay set on the views.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class CustomerTransfromBaoliuActivity$$ViewBinder<T extends CustomerTransfromBaoliuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports this description when the id is absent from the layout, so a
    // missing view fails at bind time instead of surfacing later as a null field.
    view = finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
    target.mActionBar = finder.castView(view, R.id.action_bar, "field 'mActionBar'");
    view = finder.findRequiredView(source, R.id.tv_tao_xi_sort, "field 'mTvTaoXiSort' and method 'onClick'");
    target.mTvTaoXiSort = finder.castView(view, R.id.tv_tao_xi_sort, "field 'mTvTaoXiSort'");
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a quick double tap does not open two popups or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tao_xi_name, "field 'mTvTaoXiName' and method 'onClick'");
    target.mTvTaoXiName = finder.castView(view, R.id.tv_tao_xi_name, "field 'mTvTaoXiName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_money, "field 'mEtMoney'");
    target.mEtMoney = finder.castView(view, R.id.et_money, "field 'mEtMoney'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_spend_type, "field 'mTvSpendType' and method 'onClick'");
    target.mTvSpendType = finder.castView(view, R.id.tv_spend_type, "field 'mTvSpendType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_message, "field 'mEtMessage'");
    target.mEtMessage = finder.castView(view, R.id.et_message, "field 'mEtMessage'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.rootView, "field 'mRootView'");
    // The submit button gets only a listener and has no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // This runs when the activity calls ButterKnife.unbind in onDestroy, and it only nulls fields.
    target.mActionBar = null;
    target.mTvTaoXiSort = null;
    target.mTvTaoXiName = null;
    target.mEtMoney = null;
    target.mTvTime = null;
    target.mTvSpendType = null;
    target.mEtMessage = null;
    target.mRootView = null;
  }
}
