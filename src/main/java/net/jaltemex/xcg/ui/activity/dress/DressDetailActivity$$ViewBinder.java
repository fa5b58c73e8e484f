/*
 * Binds and releases the seven view fields of DressDetailActivity: the action bar, five TextViews
 * for the dress attributes and the DragRecyclerView for its photos. bind is reached through
 * ButterKnife.bind in onCreate, before initView and init touch the fields. unbind is reached
 * through ButterKnife.unbind in onDestroy.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;

public class DressDetailActivity$$ViewBinder<T extends DressDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up as a required view and cast to the field type. An absent id or a
   * mismatched type fails, with the quoted field name in the message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.action_bar, "field 'actionBarView'");
    target.actionBarView = finder.<ActionBarView>castView(view, R.id.action_bar, "field 'actionBarView'");
    view = finder.findRequiredView(source, R.id.dress_name, "field 'mDressName'");
    target.mDressName = finder.<TextView>castView(view, R.id.dress_name, "field 'mDressName'");
    view = finder.findRequiredView(source, R.id.dress_area, "field 'mDressArea'");
    target.mDressArea = finder.<TextView>castView(view, R.id.dress_area, "field 'mDressArea'");
    view = finder.findRequiredView(source, R.id.dress_type, "field 'mDressType'");
    target.mDressType = finder.<TextView>castView(view, R.id.dress_type, "field 'mDressType'");
    view = finder.findRequiredView(source, R.id.dress_number, "field 'mDressNumber'");
    target.mDressNumber = finder.<TextView>castView(view, R.id.dress_number, "field 'mDressNumber'");
    view = finder.findRequiredView(source, R.id.dress_factory_number, "field 'mDressFactoryNumber'");
    target.mDressFactoryNumber = finder.<TextView>castView(view, R.id.dress_factory_number, "field 'mDressFactoryNumber'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<DragRecyclerView>castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  /**
   * Drops every view reference so the destroyed activity no longer points at its layout.
   */
  @Override public void unbind(T target) {
    target.actionBarView = null;
    target.mDressName = null;
    target.mDressArea = null;
    target.mDressType = null;
    target.mDressNumber = null;
    target.mDressFactoryNumber = null;
    target.mRecyclerView = null;
  }
}
