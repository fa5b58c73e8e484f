/*
 * Wires the views of EvaluateManageActivity's layout to its fields and click handler through
 * ButterKnife. bind finds each required view in source by resource id, casts it to the field's
 * type and stores it on the target. It then gives four row views debouncing click listeners that
 * all forward to the target's OnCLick. unbind clears the thirteen view fields again but leaves the
 * listeners attached to their views.
 */
package net.jaltemex.xcg.ui.activity.digital;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

/**
 * Generic in T so the binder also accepts subclasses of the activity; the activity's fields are
 * package-private, which lets it assign them directly.
 */
public class EvaluateManageActivity$$ViewBinder<T extends EvaluateManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is consumed by the following castView or
    // setOnClickListener before it is replaced.
    View view;
    // findRequiredView fails with an error naming the quoted description when the id is absent
    // from source, so a layout lacking any of these ids stops binding here.
    view = finder.findRequiredView(source, R.id.one_week, "field 'oneWeek'");
    // castView converts the found view to the field's declared type, here a RadioButton, and also
    // reports the description if the view has another type.
    target.oneWeek = finder.castView(view, R.id.one_week, "field 'oneWeek'");
    view = finder.findRequiredView(source, R.id.date_group, "field 'dateGroup'");
    target.dateGroup = finder.castView(view, R.id.date_group, "field 'dateGroup'");
    view = finder.findRequiredView(source, R.id.all, "field 'all'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    view = finder.findRequiredView(source, R.id.comment_group, "field 'commentGroup'");
    target.commentGroup = finder.castView(view, R.id.comment_group, "field 'commentGroup'");
    view = finder.findRequiredView(source, R.id.more_satisfy_progress, "field 'moreSatisfyProgress'");
    target.moreSatisfyProgress = finder.castView(view, R.id.more_satisfy_progress, "field 'moreSatisfyProgress'");
    view = finder.findRequiredView(source, R.id.very_satisfy_progress, "field 'verySatisfyProgress'");
    target.verySatisfyProgress = finder.castView(view, R.id.very_satisfy_progress, "field 'verySatisfyProgress'");
    view = finder.findRequiredView(source, R.id.satisfy_progress, "field 'satisfyProgress'");
    target.satisfyProgress = finder.castView(view, R.id.satisfy_progress, "field 'satisfyProgress'");
    view = finder.findRequiredView(source, R.id.not_satisfy_progress, "field 'notSatisfyProgress'");
    target.notSatisfyProgress = finder.castView(view, R.id.not_satisfy_progress, "field 'notSatisfyProgress'");
    view = finder.findRequiredView(source, R.id.more_satisfy_count, "field 'moreSatisfyCount'");
    target.moreSatisfyCount = finder.castView(view, R.id.more_satisfy_count, "field 'moreSatisfyCount'");
    view = finder.findRequiredView(source, R.id.very_satisfy_count, "field 'verySatisfyCount'");
    target.verySatisfyCount = finder.castView(view, R.id.very_satisfy_count, "field 'verySatisfyCount'");
    view = finder.findRequiredView(source, R.id.satisfy_count, "field 'satisfyCount'");
    target.satisfyCount = finder.castView(view, R.id.satisfy_count, "field 'satisfyCount'");
    view = finder.findRequiredView(source, R.id.not_satisfy_count, "field 'notSatisfyCount'");
    target.notSatisfyCount = finder.castView(view, R.id.not_satisfy_count, "field 'notSatisfyCount'");
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBarView'");
    target.actionBarView = finder.castView(view, R.id.action_bar, "field 'actionBarView'");
    // The four row views are looked up only to receive listeners and are never stored, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_more_satisfy, "method 'OnCLick'");
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap opens one list screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so OnCLick can tell the four rows apart by id.
        target.OnCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_very_satisfy, "method 'OnCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_satisfy, "method 'OnCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_not_satisfy, "method 'OnCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCLick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.oneWeek = null;
    target.dateGroup = null;
    target.all = null;
    target.commentGroup = null;
    target.moreSatisfyProgress = null;
    target.verySatisfyProgress = null;
    target.satisfyProgress = null;
    target.notSatisfyProgress = null;
    target.moreSatisfyCount = null;
    target.verySatisfyCount = null;
    target.satisfyCount = null;
    target.notSatisfyCount = null;
    target.actionBarView = null;
  }
}
