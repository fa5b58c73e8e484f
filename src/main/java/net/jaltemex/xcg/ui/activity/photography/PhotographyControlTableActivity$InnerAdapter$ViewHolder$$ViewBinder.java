/*
 * Connects the fifteen cell views of one table row to a row holder and clears them again. The row
 * layout must contain every id listed, because each is looked up as required. ButterKnife.bind in
 * the holder's constructor runs this bind before the holder registers its scroll listener, so
 * mFixedScrollView is already set at that point.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class PhotographyControlTableActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends PhotographyControlTableActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's root view, so ids are searched only inside that row, and rows that share
   * the same ids do not clash.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view fails with an exception naming the quoted field; castView then fails if the
    // view's class does not match the field type.
    view = finder.findRequiredView(source, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    target.mTvArrivedShopDate = finder.castView(view, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_reserve_person, "field 'mTvReservePerson'");
    target.mTvReservePerson = finder.castView(view, R.id.tv_reserve_person, "field 'mTvReservePerson'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.arrears, "field 'mArrears'");
    target.mArrears = finder.castView(view, R.id.arrears, "field 'mArrears'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_dress, "field 'mTvDress'");
    target.mTvDress = finder.castView(view, R.id.tv_dress, "field 'mTvDress'");
    view = finder.findRequiredView(source, R.id.tv_out_place, "field 'mTvOutPlace'");
    target.mTvOutPlace = finder.castView(view, R.id.tv_out_place, "field 'mTvOutPlace'");
    view = finder.findRequiredView(source, R.id.tv_in_place, "field 'mTvInPlace'");
    target.mTvInPlace = finder.castView(view, R.id.tv_in_place, "field 'mTvInPlace'");
    view = finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
    target.mTvPhotography = finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    target.mTvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    view = finder.findRequiredView(source, R.id.tv_extra_photography_two, "field 'mTvExtraPhotographyTwo'");
    target.mTvExtraPhotographyTwo = finder.castView(view, R.id.tv_extra_photography_two, "field 'mTvExtraPhotographyTwo'");
    view = finder.findRequiredView(source, R.id.tv_mark, "field 'mTvMark'");
    target.mTvMark = finder.castView(view, R.id.tv_mark, "field 'mTvMark'");
    // The row's own horizontal scroll view uses the same fixedScrollView id as the activity's
    // header; searching only within the row root keeps the two apart.
    view = finder.findRequiredView(source, R.id.fixedScrollView, "field 'mFixedScrollView'");
    target.mFixedScrollView = finder.castView(view, R.id.fixedScrollView, "field 'mFixedScrollView'");
  }

  /**
   * unbind clears each of the fifteen fields bound above; a field left set would keep its row view
   * reachable from the holder.
   */
  @Override public void unbind(T target) {
    target.mTvArrivedShopDate = null;
    target.mTvOrderNumber = null;
    target.mTvName = null;
    target.mTvReservePerson = null;
    target.mTvPrice = null;
    target.mArrears = null;
    target.mTvPhone = null;
    target.mTvDress = null;
    target.mTvOutPlace = null;
    target.mTvInPlace = null;
    target.mTvPhotography = null;
    target.mTvMakeupArtist = null;
    target.mTvExtraPhotographyTwo = null;
    target.mTvMark = null;
    target.mFixedScrollView = null;
  }
}
