/*
 * Binds the strike-order screen's five views by id onto the activity's fields and clears them
 * again; bind must run before any of those fields is read.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class StrikeOrderActivity$$ViewBinder<T extends StrikeOrderActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Each lookup reuses this variable, and findRequiredView fails on a missing id, naming the
		// quoted field in the message.
		View view;
		view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
		// castView converts the found view to the field's declared type, here ActionBarView.
		target.actionBar = finder.castView(view, R.id.action_bar, "field 'actionBar'");
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
		target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
		view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
		target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
		view = finder.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel'");
		target.rlCancel = finder.castView(view, R.id.rl_cancel, "field 'rlCancel'");
		view = finder.findRequiredView(source, R.id.rl_sumbit, "field 'rlSumbit'");
		target.rlSumbit = finder.castView(view, R.id.rl_sumbit, "field 'rlSumbit'");
	}

	@Override
	public void unbind(T target) {
		// Nulling the fields drops the activity's references to its views after unbind.
		target.actionBar = null;
		target.recyclerView = null;
		target.textView3 = null;
		target.rlCancel = null;
		target.rlSumbit = null;
	}
}
