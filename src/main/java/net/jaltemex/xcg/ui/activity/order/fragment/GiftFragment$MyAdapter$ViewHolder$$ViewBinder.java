/*
 * Connects one gift bundle row to its holder: bind looks up the name and grade labels, the nested
 * goods list, the arrow icon and the clickable row container by id and casts each to its field
 * type, and unbind nulls all five.
 */
package net.jaltemex.xcg.ui.activity.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;

public class GiftFragment$MyAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.fragment.GiftFragment.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public GiftFragment$MyAdapter$ViewHolder$$ViewBinder() {
  }

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View)finder.findRequiredView(source, R.id.tv_gift_name, "field \'tvGiftName\'");
    target.tvGiftName = (TextView)finder.castView(view, R.id.tv_gift_name, "field \'tvGiftName\'");
    view = (View)finder.findRequiredView(source, R.id.tv_photo_grade, "field \'tvPhotoGrade\'");
    target.tvPhotoGrade = (TextView)finder.castView(view, R.id.tv_photo_grade, "field \'tvPhotoGrade\'");
    view = (View)finder.findRequiredView(source, R.id.rc_gift_detail, "field \'rcGiftDetail\'");
    // The view under rc_gift_detail must be a DragRecyclerView, because a plain RecyclerView
    // cannot be cast to it.
    target.rcGiftDetail = (DragRecyclerView)finder.castView(view, R.id.rc_gift_detail, "field \'rcGiftDetail\'");
    view = (View)finder.findRequiredView(source, R.id.iv_arrow, "field \'ivArrow\'");
    target.ivArrow = (ImageView)finder.castView(view, R.id.iv_arrow, "field \'ivArrow\'");
    view = (View)finder.findRequiredView(source, R.id.ll_gift, "field \'mLlGift\'");
    // mLlGift is the view that GiftFragment uses for the expand and collapse clicks.
    target.mLlGift = (LinearLayout)finder.castView(view, R.id.ll_gift, "field \'mLlGift\'");
  }

  public void unbind(T target) {
    target.tvGiftName = null;
    target.tvPhotoGrade = null;
    target.rcGiftDetail = null;
    target.ivArrow = null;
    target.mLlGift = null;
  }
}
