/*
 * Binds the views of one list row to the fields of SelectSampleFragment.InAdapter.MyHodler, and
 * clears them again. MyHodler's constructor calls ButterKnife.bind with the row view, which runs
 * bind here. The holder's bindView then fills these fields for each position, and unbind nulls the
 * same eight fields.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class SelectSampleFragment$InAdapter$MyHodler$$ViewBinder<T extends SelectSampleFragment.InAdapter.MyHodler> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the field's description if the row layout lacks this id.
    // viewLine is declared as a plain View, so the found view is assigned directly without a
    // castView type check.
    view = finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.tv_import_time, "field 'tvImportTime'");
    target.tvImportTime = finder.castView(view, R.id.tv_import_time, "field 'tvImportTime'");
    view = finder.findRequiredView(source, R.id.tv_import_man, "field 'tvImportMan'");
    target.tvImportMan = finder.castView(view, R.id.tv_import_man, "field 'tvImportMan'");
    view = finder.findRequiredView(source, R.id.tv_import_number, "field 'tvImportNumber'");
    target.tvImportNumber = finder.castView(view, R.id.tv_import_number, "field 'tvImportNumber'");
    view = finder.findRequiredView(source, R.id.tv_import_type, "field 'tvImportType'");
    target.tvImportType = finder.castView(view, R.id.tv_import_type, "field 'tvImportType'");
    view = finder.findRequiredView(source, R.id.tv_import_save_address, "field 'tvImportSaveAddress'");
    target.tvImportSaveAddress = finder.castView(view, R.id.tv_import_save_address, "field 'tvImportSaveAddress'");
    view = finder.findRequiredView(source, R.id.tv_import_images_address, "field 'tvImportImagesAddress'");
    target.tvImportImagesAddress = finder.castView(view, R.id.tv_import_images_address, "field 'tvImportImagesAddress'");
  }

  /**
   * Clears exactly the eight fields that bind sets. A field added to the holder must be added in
   * both places.
   */
  @Override
  public void unbind(T target) {
    target.viewLine = null;
    target.header = null;
    target.tvImportTime = null;
    target.tvImportMan = null;
    target.tvImportNumber = null;
    target.tvImportType = null;
    target.tvImportSaveAddress = null;
    target.tvImportImagesAddress = null;
  }
}
