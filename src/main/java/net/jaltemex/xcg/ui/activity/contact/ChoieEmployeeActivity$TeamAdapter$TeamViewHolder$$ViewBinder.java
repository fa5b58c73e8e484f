/*
 * Binds the team row's four views to the TeamViewHolder fields: the title text, the nested user
 * list, the header that toggles expansion, and the arrow icon. TeamViewHolder's constructor
 * reaches bind through ButterKnife.bind(this, view) with an item_team_list row; findRequiredView
 * fails on any missing id, and unbind nulls the same four fields.
 */
package net.jaltemex.xcg.ui.activity.contact;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class ChoieEmployeeActivity$TeamAdapter$TeamViewHolder$$ViewBinder<T extends ChoieEmployeeActivity.TeamAdapter.TeamViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_team_name, "field 'tvTeamName'");
    target.tvTeamName = finder.castView(view, R.id.tv_team_name, "field 'tvTeamName'");
    view = finder.findRequiredView(source, R.id.recyclerView_user, "field 'recyclerView_user'");
    target.recyclerView_user = finder.castView(view, R.id.recyclerView_user, "field 'recyclerView_user'");
    view = finder.findRequiredView(source, R.id.ll_team, "field 'llTeam'");
    target.llTeam = finder.castView(view, R.id.ll_team, "field 'llTeam'");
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
