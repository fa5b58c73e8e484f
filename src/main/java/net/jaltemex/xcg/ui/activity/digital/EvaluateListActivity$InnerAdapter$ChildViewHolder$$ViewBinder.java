/*
 * Fills a score row holder: bind finds the rating bar and name label in the row view passed as
 * source and stores them on the holder, failing if either id is missing, and unbind sets both
 * fields back to null.
 */
package net.jaltemex.xcg.ui.activity.digital;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class EvaluateListActivity$InnerAdapter$ChildViewHolder$$ViewBinder<T extends EvaluateListActivity.InnerAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ratingBar1, "field 'ratingBar1'");
    target.ratingBar1 = finder.castView(view, R.id.ratingBar1, "field 'ratingBar1'");
    view = finder.findRequiredView(source, R.id.tvName1, "field 'tvName1'");
    target.tvName1 = finder.castView(view, R.id.tvName1, "field 'tvName1'");
  }

  @Override public void unbind(T target) {
    target.ratingBar1 = null;
    target.tvName1 = null;
  }
}
