/*
 * Connects each view field of OrderFragment to the view with the matching id in the fragment's
 * inflated layout, and clears those fields again. ButterKnife.bind(this, rootView) in
 * OrderFragment.onCreateView leads to bind, and ButterKnife.unbind in onDestroyView leads to
 * unbind. So the fields hold views only between those two calls, and code that runs later must
 * check them. Every lookup is required: if the layout lacks any of these ids, the Finder fails
 * with an exception that carries the quoted field description, and the rest of the fields stay
 * unset.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.xcg.R;

/**
 * The bound T extends OrderFragment, so the same binder also serves subclasses of the fragment. It
 * writes the target's fields directly from the same package, so those fields must not be private.
 */
public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Here source is the fragment's root view and finder does the id lookups in it. Each field takes
   * two steps that reuse the local view: findRequiredView fetches the view, then castView casts it
   * to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts to the field's type. If a layout id points at a different widget than the
    // field declares, the failure comes here at bind time, not at the first setText.
    view = finder.findRequiredView(source, R.id.tv_photo_info, "field 'tvPhotoInfo'");
    target.tvPhotoInfo = finder.castView(view, R.id.tv_photo_info, "field 'tvPhotoInfo'");
    view = finder.findRequiredView(source, R.id.tv_photo_eavluate, "field 'tvPhotoEavluate'");
    target.tvPhotoEavluate = finder.castView(view, R.id.tv_photo_eavluate, "field 'tvPhotoEavluate'");
    view = finder.findRequiredView(source, R.id.tv_select_sample_info, "field 'tvSelectSampleInfo'");
    target.tvSelectSampleInfo = finder.castView(view, R.id.tv_select_sample_info, "field 'tvSelectSampleInfo'");
    view = finder.findRequiredView(source, R.id.tv_select_eavluate, "field 'tvSelectEavluate'");
    target.tvSelectEavluate = finder.castView(view, R.id.tv_select_eavluate, "field 'tvSelectEavluate'");
    view = finder.findRequiredView(source, R.id.tv_kan_ban_info, "field 'tvKanBanInfo'");
    target.tvKanBanInfo = finder.castView(view, R.id.tv_kan_ban_info, "field 'tvKanBanInfo'");
    view = finder.findRequiredView(source, R.id.tv_kan_ban_eavluate, "field 'tvKanBanEavluate'");
    target.tvKanBanEavluate = finder.castView(view, R.id.tv_kan_ban_eavluate, "field 'tvKanBanEavluate'");
    view = finder.findRequiredView(source, R.id.tv_kan_jing_xiu_info, "field 'tvKanJingXiuInfo'");
    target.tvKanJingXiuInfo = finder.castView(view, R.id.tv_kan_jing_xiu_info, "field 'tvKanJingXiuInfo'");
    view = finder.findRequiredView(source, R.id.tv_kan_jing_xiu_eavluate, "field 'tvKanJingXiuEavluate'");
    target.tvKanJingXiuEavluate = finder.castView(view, R.id.tv_kan_jing_xiu_eavluate, "field 'tvKanJingXiuEavluate'");
    view = finder.findRequiredView(source, R.id.tv_pick_up_info, "field 'tvPickUpInfo'");
    target.tvPickUpInfo = finder.castView(view, R.id.tv_pick_up_info, "field 'tvPickUpInfo'");
    view = finder.findRequiredView(source, R.id.tv_ping_jia_eavluate, "field 'tvPingJiaEavluate'");
    target.tvPingJiaEavluate = finder.castView(view, R.id.tv_ping_jia_eavluate, "field 'tvPingJiaEavluate'");
    // These five time fields take the stage dates that setData copies from the order's photo
    // section.
    view = finder.findRequiredView(source, R.id.tv_first_photo_time, "field 'tvFirstPhotoTime'");
    target.tvFirstPhotoTime = finder.castView(view, R.id.tv_first_photo_time, "field 'tvFirstPhotoTime'");
    view = finder.findRequiredView(source, R.id.tv_select_sample_time, "field 'tvSelectSampleTime'");
    target.tvSelectSampleTime = finder.castView(view, R.id.tv_select_sample_time, "field 'tvSelectSampleTime'");
    view = finder.findRequiredView(source, R.id.tv_kan_jing_xiu_time, "field 'tvKanJingXiuTime'");
    target.tvKanJingXiuTime = finder.castView(view, R.id.tv_kan_jing_xiu_time, "field 'tvKanJingXiuTime'");
    view = finder.findRequiredView(source, R.id.tv_kan_ban_time, "field 'tvKanBanTime'");
    target.tvKanBanTime = finder.castView(view, R.id.tv_kan_ban_time, "field 'tvKanBanTime'");
    view = finder.findRequiredView(source, R.id.tv_pick_up_time, "field 'tvPickUpTime'");
    target.tvPickUpTime = finder.castView(view, R.id.tv_pick_up_time, "field 'tvPickUpTime'");
    // The run from tvPhotoDay to tvOutDoorFuZhuang is filled from the combo-info section in
    // setData, and tvWomanNumber from the top level of the response.
    view = finder.findRequiredView(source, R.id.tv_photo_day, "field 'tvPhotoDay'");
    target.tvPhotoDay = finder.castView(view, R.id.tv_photo_day, "field 'tvPhotoDay'");
    view = finder.findRequiredView(source, R.id.tv_photo_number, "field 'tvPhotoNumber'");
    target.tvPhotoNumber = finder.castView(view, R.id.tv_photo_number, "field 'tvPhotoNumber'");
    view = finder.findRequiredView(source, R.id.tv_combo_agree_jing_xiu, "field 'tvComboAgreeJingXiu'");
    target.tvComboAgreeJingXiu = finder.castView(view, R.id.tv_combo_agree_jing_xiu, "field 'tvComboAgreeJingXiu'");
    view = finder.findRequiredView(source, R.id.tv_jing_xiu_page, "field 'tvJingXiuPage'");
    target.tvJingXiuPage = finder.castView(view, R.id.tv_jing_xiu_page, "field 'tvJingXiuPage'");
    view = finder.findRequiredView(source, R.id.tv_ru_ce_page, "field 'tvRuCePage'");
    target.tvRuCePage = finder.castView(view, R.id.tv_ru_ce_page, "field 'tvRuCePage'");
    view = finder.findRequiredView(source, R.id.tv_jing_xiu_sale, "field 'tvJingXiuSale'");
    target.tvJingXiuSale = finder.castView(view, R.id.tv_jing_xiu_sale, "field 'tvJingXiuSale'");
    view = finder.findRequiredView(source, R.id.tv_two_sale_jing_xiu_number, "field 'tvTwoSaleJingXiuNumber'");
    target.tvTwoSaleJingXiuNumber = finder.castView(view, R.id.tv_two_sale_jing_xiu_number, "field 'tvTwoSaleJingXiuNumber'");
    view = finder.findRequiredView(source, R.id.tv_activity_jing_xiu_number, "field 'tvActivityJingXiuNumber'");
    target.tvActivityJingXiuNumber = finder.castView(view, R.id.tv_activity_jing_xiu_number, "field 'tvActivityJingXiuNumber'");
    view = finder.findRequiredView(source, R.id.tv_man_fu_zhuang, "field 'tvManFuZhuang'");
    target.tvManFuZhuang = finder.castView(view, R.id.tv_man_fu_zhuang, "field 'tvManFuZhuang'");
    view = finder.findRequiredView(source, R.id.tv_out_door_fu_zhuang, "field 'tvOutDoorFuZhuang'");
    target.tvOutDoorFuZhuang = finder.castView(view, R.id.tv_out_door_fu_zhuang, "field 'tvOutDoorFuZhuang'");
    view = finder.findRequiredView(source, R.id.tv_woman_number, "field 'tvWomanNumber'");
    target.tvWomanNumber = finder.castView(view, R.id.tv_woman_number, "field 'tvWomanNumber'");
    // The two LabelsView fields are cast to LabelsView, not TextView; setData passes string lists
    // to them.
    view = finder.findRequiredView(source, R.id.in_labels, "field 'inLabels'");
    target.inLabels = finder.castView(view, R.id.in_labels, "field 'inLabels'");
    view = finder.findRequiredView(source, R.id.out_labels, "field 'outLabels'");
    target.outLabels = finder.castView(view, R.id.out_labels, "field 'outLabels'");
    // The fragment's onActivityCreated sets an adapter on this DragRecyclerView. onCreateView, and
    // so this bind, runs earlier in the lifecycle, so the field is set by then.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The last seven fields are filled from the order's Ordersrc section in setData.
    view = finder.findRequiredView(source, R.id.tv_photo_level, "field 'tvPhotoLevel'");
    target.tvPhotoLevel = finder.castView(view, R.id.tv_photo_level, "field 'tvPhotoLevel'");
    view = finder.findRequiredView(source, R.id.tv_she_hua_level, "field 'tvSheHuaLevel'");
    target.tvSheHuaLevel = finder.castView(view, R.id.tv_she_hua_level, "field 'tvSheHuaLevel'");
    view = finder.findRequiredView(source, R.id.tv_server_shop, "field 'tvServerShop'");
    target.tvServerShop = finder.castView(view, R.id.tv_server_shop, "field 'tvServerShop'");
    view = finder.findRequiredView(source, R.id.tv_wx_server_man, "field 'tvWxServerMan'");
    target.tvWxServerMan = finder.castView(view, R.id.tv_wx_server_man, "field 'tvWxServerMan'");
    view = finder.findRequiredView(source, R.id.tv_wx_server_team, "field 'tvWxServerTeam'");
    target.tvWxServerTeam = finder.castView(view, R.id.tv_wx_server_team, "field 'tvWxServerTeam'");
    view = finder.findRequiredView(source, R.id.tv_ms_server_man, "field 'tvMsServerMan'");
    target.tvMsServerMan = finder.castView(view, R.id.tv_ms_server_man, "field 'tvMsServerMan'");
    view = finder.findRequiredView(source, R.id.tv_ms_server_team, "field 'tvMsServerTeam'");
    target.tvMsServerTeam = finder.castView(view, R.id.tv_ms_server_team, "field 'tvMsServerTeam'");
  }

  /**
   * Nulls every field that bind set, so the fragment keeps no references to views from the
   * destroyed hierarchy.
   */
  @Override public void unbind(T target) {
    target.tvPhotoInfo = null;
    target.tvPhotoEavluate = null;
    target.tvSelectSampleInfo = null;
    target.tvSelectEavluate = null;
    target.tvKanBanInfo = null;
    target.tvKanBanEavluate = null;
    target.tvKanJingXiuInfo = null;
    target.tvKanJingXiuEavluate = null;
    target.tvPickUpInfo = null;
    target.tvPingJiaEavluate = null;
    target.tvFirstPhotoTime = null;
    target.tvSelectSampleTime = null;
    target.tvKanJingXiuTime = null;
    target.tvKanBanTime = null;
    target.tvPickUpTime = null;
    // OrderFragment.setData tests tvPhotoDay for null to spot a network reply that arrives after
    // the views were unbound. If this line were dropped, that check would pass and setData would
    // write into views that are no longer on screen.
    target.tvPhotoDay = null;
    target.tvPhotoNumber = null;
    target.tvComboAgreeJingXiu = null;
    target.tvJingXiuPage = null;
    target.tvRuCePage = null;
    target.tvJingXiuSale = null;
    target.tvTwoSaleJingXiuNumber = null;
    target.tvActivityJingXiuNumber = null;
    target.tvManFuZhuang = null;
    target.tvOutDoorFuZhuang = null;
    target.tvWomanNumber = null;
    target.inLabels = null;
    target.outLabels = null;
    target.recyclerView = null;
    target.tvPhotoLevel = null;
    target.tvSheHuaLevel = null;
    target.tvServerShop = null;
    target.tvWxServerMan = null;
    target.tvWxServerTeam = null;
    target.tvMsServerMan = null;
    target.tvMsServerTeam = null;
  }
}
