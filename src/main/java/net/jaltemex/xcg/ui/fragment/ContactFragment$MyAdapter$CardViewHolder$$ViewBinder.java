/*
 * Fills a shop card holder: it looks up the shop name TextView and the nested team MyRec list
 * inside the row view passed as source, and stores them on the CardViewHolder. unbind clears both
 * fields. The CardViewHolder constructor starts this through ButterKnife.bind.
 */
package net.jaltemex.xcg.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.widget.MyRec;

public class ContactFragment$MyAdapter$CardViewHolder$$ViewBinder<T extends ContactFragment.MyAdapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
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
