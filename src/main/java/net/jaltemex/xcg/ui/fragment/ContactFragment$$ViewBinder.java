/*
 * Connects each view field of a ContactFragment to its view in the inflated layout, and clears
 * those fields again. bind looks up each id under source through the Finder, casts the view to the
 * field's type and assigns it. unbind sets the same fields back to null. ContactFragment reaches
 * this code through ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so
 * the fields hold views only between those two calls.
 */
package net.jaltemex.xcg.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.widget.MyRec;

public class ContactFragment$$ViewBinder<T extends ContactFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is missing from the layout. So
   * once bind returns, all fifteen fields are set. The quoted field name is used only in the
   * failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. It only carries each found view into the cast
    // on the following line.
    View view;
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.ll_card, "field 'llCard'");
    target.llCard = finder.castView(view, R.id.ll_card, "field 'llCard'");
    view = finder.findRequiredView(source, R.id.et_key, "field 'etKey'");
    target.etKey = finder.castView(view, R.id.et_key, "field 'etKey'");
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.rl_zu_zhi, "field 'rlZuZhi'");
    target.rlZuZhi = finder.castView(view, R.id.rl_zu_zhi, "field 'rlZuZhi'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.rl_team, "field 'rlTeam'");
    target.rlTeam = finder.castView(view, R.id.rl_team, "field 'rlTeam'");
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.rl_company, "field 'rlCompany'");
    target.rlCompany = finder.castView(view, R.id.rl_company, "field 'rlCompany'");
    // The field is a MyRec, so the view at this id must be a MyRec, or castView fails.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.iv_stance, "field 'ivStance'");
    target.ivStance = finder.castView(view, R.id.iv_stance, "field 'ivStance'");
    view = finder.findRequiredView(source, R.id.tv_stance_text, "field 'tvStanceText'");
    target.tvStanceText = finder.castView(view, R.id.tv_stance_text, "field 'tvStanceText'");
    view = finder.findRequiredView(source, R.id.ll_empty_view, "field 'llEmptyView'");
    target.llEmptyView = finder.castView(view, R.id.ll_empty_view, "field 'llEmptyView'");
  }

  /**
   * Nulls the same fifteen fields that bind sets, so the fragment holds no references to its
   * destroyed view hierarchy.
   */
  @Override public void unbind(T target) {
    target.tvShopName = null;
    target.llCard = null;
    target.etKey = null;
    target.iv1 = null;
    target.rlZuZhi = null;
    target.iv2 = null;
    target.rlTeam = null;
    target.iv3 = null;
    target.rlCompany = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rl = null;
    target.ivStance = null;
    target.tvStanceText = null;
    target.llEmptyView = null;
  }
}
