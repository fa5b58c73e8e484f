/*
 * Binds the shop row's name text and nested team list to the CardViewHolder fields, and nulls them
 * in unbind. The holder's constructor reaches bind through ButterKnife.bind(this, view) with an
 * inflated item_shop_list row as source, so both ids must exist in that row.
 */
package net.jaltemex.xcg.ui.activity.contact;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class ChoieEmployeeActivity$MyAdapter$CardViewHolder$$ViewBinder<T extends ChoieEmployeeActivity.MyAdapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.recyclerView_team, "field 'recyclerViewTeam'");
    target.recyclerViewTeam = finder.castView(view, R.id.recyclerView_team, "field 'recyclerViewTeam'");
  }

  @Override public void unbind(T target) {
    target.tvShopName = null;
    target.recyclerViewTeam = null;
  }
}
