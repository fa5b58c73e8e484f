/*
 * Binds the four views of one InAdapter row into a DigitFragment.InAdapter.MyHodler. bind runs
 * from the holder's constructor with the row's item view as source, and unbind nulls the same four
 * fields.
 */
package net.jaltemex.xcg.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class DigitFragment$InAdapter$MyHodler$$ViewBinder<T extends DigitFragment.InAdapter.MyHodler> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ll_header is looked up inside the single row view only, so the rows of both adapters can use
    // this id without clashing.
    view = (View) finder.findRequiredView(source, R.id.ll_header, "field 'llHeader'");
    target.llHeader = finder.castView(view, R.id.ll_header, "field 'llHeader'");
    view = (View) finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'");
    target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
  }

  @Override
  public void unbind(T target) {
    target.llHeader = null;
    target.tvCreate = null;
    target.tvTime = null;
    target.tvDes = null;
  }
}
