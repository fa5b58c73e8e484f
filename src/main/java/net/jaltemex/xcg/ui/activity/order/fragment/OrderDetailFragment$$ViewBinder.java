package net.jaltemex.xcg.ui.activity.order.fragment;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

/**
 * Binds each view field of OrderDetailFragment from the inflated layout by id.
 */
public class OrderDetailFragment$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.fragment.OrderDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout has no view with this id, and the message names the
    // field.
    view = finder.findRequiredView(source, R.id.et_auto_order, "field 'etAutoOrder'");
    // castView converts the found view to the field's declared type, so the type in the layout
    // must match.
    target.etAutoOrder = finder.castView(view, R.id.et_auto_order, "field 'etAutoOrder'");
    view = finder.findRequiredView(source, R.id.tog_orderNumber, "field 'togOrderNumber'");
    target.togOrderNumber = finder.castView(view, R.id.tog_orderNumber, "field 'togOrderNumber'");
    view = finder.findRequiredView(source, R.id.tog_orderNumber_frame, "field 'togOrderNumberFrame'");
    target.togOrderNumberFrame = finder.castView(view, R.id.tog_orderNumber_frame, "field 'togOrderNumberFrame'");
    view = finder.findRequiredView(source, R.id.tv_plan_photo_date, "field 'tvPlanPhotoDate'");
    target.tvPlanPhotoDate = finder.castView(view, R.id.tv_plan_photo_date, "field 'tvPlanPhotoDate'");
    view = finder.findRequiredView(source, R.id.ll_order_number, "field 'llOrderNumber'");
    target.llOrderNumber = finder.castView(view, R.id.ll_order_number, "field 'llOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_qu_dao, "field 'tvQuDao'");
    target.tvQuDao = finder.castView(view, R.id.tv_qu_dao, "field 'tvQuDao'");
    view = finder.findRequiredView(source, R.id.tv_from_city, "field 'tvFromCity'");
    target.tvFromCity = finder.castView(view, R.id.tv_from_city, "field 'tvFromCity'");
    view = finder.findRequiredView(source, R.id.tv_ok_type, "field 'tvOkType'");
    target.tvOkType = finder.castView(view, R.id.tv_ok_type, "field 'tvOkType'");
    view = finder.findRequiredView(source, R.id.tv_consume_type, "field 'tvConsumeType'");
    target.tvConsumeType = finder.castView(view, R.id.tv_consume_type, "field 'tvConsumeType'");
    view = finder.findRequiredView(source, R.id.tv_net_work_search, "field 'tvNetWorkSearch'");
    target.tvNetWorkSearch = finder.castView(view, R.id.tv_net_work_search, "field 'tvNetWorkSearch'");
    view = finder.findRequiredView(source, R.id.tv_push_man, "field 'tvPushMan'");
    target.tvPushMan = finder.castView(view, R.id.tv_push_man, "field 'tvPushMan'");
    view = finder.findRequiredView(source, R.id.tv_net_work_man, "field 'tvNetWorkMan'");
    target.tvNetWorkMan = finder.castView(view, R.id.tv_net_work_man, "field 'tvNetWorkMan'");
    view = finder.findRequiredView(source, R.id.tv_yu_yue_door_man2, "field 'tvYuYueDoorMan2'");
    target.tvYuYueDoorMan2 = finder.castView(view, R.id.tv_yu_yue_door_man2, "field 'tvYuYueDoorMan2'");
    view = finder.findRequiredView(source, R.id.tv_hui_ke_man1, "field 'tvHuiKeMan1'");
    target.tvHuiKeMan1 = finder.castView(view, R.id.tv_hui_ke_man1, "field 'tvHuiKeMan1'");
    view = finder.findRequiredView(source, R.id.tv_hui_ke_man2, "field 'tvHuiKeMan2'");
    target.tvHuiKeMan2 = finder.castView(view, R.id.tv_hui_ke_man2, "field 'tvHuiKeMan2'");
    view = finder.findRequiredView(source, R.id.tv_out_shop_man1, "field 'tvOutShopMan1'");
    target.tvOutShopMan1 = finder.castView(view, R.id.tv_out_shop_man1, "field 'tvOutShopMan1'");
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset'");
    target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
    view = finder.findRequiredView(source, R.id.btn_mark, "field 'btnMark'");
    target.btnMark = finder.castView(view, R.id.btn_mark, "field 'btnMark'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.rootView, "field 'mRootView'");
    view = finder.findRequiredView(source, R.id.tv_yu_yue_door_man1, "field 'tvYueYueDoorMan1'");
    target.tvYueYueDoorMan1 = finder.castView(view, R.id.tv_yu_yue_door_man1, "field 'tvYueYueDoorMan1'");
    view = finder.findRequiredView(source, R.id.tv_auto_order, "field 'tvAutoOrder'");
    target.tvAutoOrder = finder.castView(view, R.id.tv_auto_order, "field 'tvAutoOrder'");
    view = finder.findRequiredView(source, R.id.tv_wang_sale, "field 'mTvWangSale'");
    target.mTvWangSale = finder.castView(view, R.id.tv_wang_sale, "field 'mTvWangSale'");
  }

  @Override
  public void unbind(T target) {
    target.etAutoOrder = null;
    target.togOrderNumber = null;
    target.togOrderNumberFrame = null;
    target.tvPlanPhotoDate = null;
    target.llOrderNumber = null;
    target.tvQuDao = null;
    target.tvFromCity = null;
    target.tvOkType = null;
    target.tvConsumeType = null;
    target.tvNetWorkSearch = null;
    target.tvPushMan = null;
    target.tvNetWorkMan = null;
    target.tvYuYueDoorMan2 = null;
    target.tvHuiKeMan1 = null;
    target.tvHuiKeMan2 = null;
    target.tvOutShopMan1 = null;
    target.btnReset = null;
    target.btnMark = null;
    target.mRootView = null;
    target.tvYueYueDoorMan1 = null;
    target.tvAutoOrder = null;
    target.mTvWangSale = null;
  }
}
