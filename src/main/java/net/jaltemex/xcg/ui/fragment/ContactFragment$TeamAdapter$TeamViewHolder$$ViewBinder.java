/*
 * Fills a TeamViewHolder with the four views of one team row: the team name text, the nested user
 * list, the clickable header layout and the arrow image. Each lookup fails if its id is missing
 * from the row layout. unbind nulls all four fields.
 */
package net.jaltemex.xcg.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.widget.MyRec;

public class ContactFragment$TeamAdapter$TeamViewHolder$$ViewBinder<T extends ContactFragment.TeamAdapter.TeamViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_team_name, "field 'tvTeamName'");
    target.tvTeamName = finder.castView(view, R.id.tv_team_name, "field 'tvTeamName'");
    view = finder.findRequiredView(source, R.id.recyclerView_user, "field 'recyclerView_user'");
    target.recyclerView_user = finder.castView(view, R.id.recyclerView_user, "field 'recyclerView_user'");
    view = finder.findRequiredView(source, R.id.ll_team, "field 'llTeam'");
    target.llTeam = finder.castView(view, R.id.ll_team, "field 'llTeam'");
    // The field is named mIvarrow while its id is iv_arrow. The quoted string is the field name
    // and appears only in failure messages.
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'mIvarrow'");
    target.mIvarrow = finder.castView(view, R.id.iv_arrow, "field 'mIvarrow'");
  }

  @Override public void unbind(T target) {
    target.tvTeamName = null;
    target.recyclerView_user = null;
    target.llTeam = null;
    target.mIvarrow = null;
  }
}
