/*
 * Binds the three views of a PhotoLevelDialog row holder by id and clears them again. bind looks
 * up each required view in the source and casts it into the matching holder field. unbind nulls
 * all three, so the holder stops referencing the views.
 */
package net.jaltemex.xcg.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class PhotoLevelDialog$Inadapter$CardViewHolder$$ViewBinder<T extends PhotoLevelDialog.Inadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is missing from the row
    // layout.
    view = (View) finder.findRequiredView(source, R.id.tv_select_status, "field 'tvSelectStatus'");
    target.tvSelectStatus = (ImageView) finder.castView(view, R.id.tv_select_status, "field 'tvSelectStatus'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.rl_boby, "field 'rlBoby'");
    target.rlBoby = (RelativeLayout) finder.castView(view, R.id.rl_boby, "field 'rlBoby'");
  }

  @Override
  public void unbind(T target) {
    target.tvSelectStatus = null;
    target.tvTitle = null;
    target.rlBoby = null;
  }
}
