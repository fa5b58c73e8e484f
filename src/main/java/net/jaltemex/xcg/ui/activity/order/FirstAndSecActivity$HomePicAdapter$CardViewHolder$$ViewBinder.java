/*
 * Binds the twenty-three views of one order card to the fields of a CardViewHolder, looking each
 * id up inside the row view passed as source. The holder's constructor triggers this through
 * ButterKnife.bind(this, view), so every id here must exist in the row layout or building the
 * holder throws. Each view is cast to the type its field declares, and the quoted names appear in
 * the failure messages. unbind nulls the same fields in the same order.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

/**
 * The holder is a non-static inner class of the adapter, itself inside the activity, so the bound
 * type is named through both; T reaches the holder's package-private fields directly.
 */
public class FirstAndSecActivity$HomePicAdapter$CardViewHolder$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.FirstAndSecActivity.HomePicAdapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A single local is reused for each lookup; only the cast view is kept on target.
        View view;
        //tvOrderNumber
        view = (View) finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");

        //tvStatus
        view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");

        //tvOrderName
        view = (View) finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'");
        target.tvOrderName = finder.castView(view, R.id.tv_order_name, "field 'tvOrderName'");

        //llCall
        view = (View) finder.findRequiredView(source, R.id.ll_call, "field 'llCall'");
        // llCall is cast to LinearLayout, the type declared on the holder; its click opens the
        // phone choice for the order.
        target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'");

        //tvTransformTime
        view = (View) finder.findRequiredView(source, R.id.tv_transform_time, "field 'tvTransformTime'");
        // Although named for transfer time, bindPosition writes a different date line into this
        // view depending on the selected tab, so the id only fixes the position in the card.
        target.tvTransformTime = finder.castView(view, R.id.tv_transform_time, "field 'tvTransformTime'");

        //tvOkDate
        view = (View) finder.findRequiredView(source, R.id.tv_ok_date, "field 'tvOkDate'");
        target.tvOkDate = finder.castView(view, R.id.tv_ok_date, "field 'tvOkDate'");

        //tvPushMan
        view = (View) finder.findRequiredView(source, R.id.tv_push_man, "field 'tvPushMan'");
        target.tvPushMan = finder.castView(view, R.id.tv_push_man, "field 'tvPushMan'");

        //tvKeFuMan
        view = (View) finder.findRequiredView(source, R.id.tv_ke_fu_man, "field 'tvKeFuMan'");
        target.tvKeFuMan = finder.castView(view, R.id.tv_ke_fu_man, "field 'tvKeFuMan'");

        //tvNetWorkMan
        view = (View) finder.findRequiredView(source, R.id.tv_net_work_man, "field 'tvNetWorkMan'");
        target.tvNetWorkMan = finder.castView(view, R.id.tv_net_work_man, "field 'tvNetWorkMan'");

        //tvMenShi
        view = (View) finder.findRequiredView(source, R.id.tv_men_shi, "field 'tvMenShi'");
        target.tvMenShi = finder.castView(view, R.id.tv_men_shi, "field 'tvMenShi'");

        //tvHuiKeMan1
        view = (View) finder.findRequiredView(source, R.id.tv_hui_ke_man1, "field 'tvHuiKeMan1'");
        target.tvHuiKeMan1 = finder.castView(view, R.id.tv_hui_ke_man1, "field 'tvHuiKeMan1'");

        //tvHuiKeMan2
        view = (View) finder.findRequiredView(source, R.id.tv_hui_ke_man2, "field 'tvHuiKeMan2'");
        target.tvHuiKeMan2 = finder.castView(view, R.id.tv_hui_ke_man2, "field 'tvHuiKeMan2'");

        //tvLastWatch
        view = (View) finder.findRequiredView(source, R.id.tv_last_watch, "field 'tvLastWatch'");
        target.tvLastWatch = finder.castView(view, R.id.tv_last_watch, "field 'tvLastWatch'");

        //tvTaoxiName
        view = (View) finder.findRequiredView(source, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
        target.tvTaoxiName = finder.castView(view, R.id.tv_taoxi_name, "field 'tvTaoxiName'");

        //tvTaoxiPrice
        view = (View) finder.findRequiredView(source, R.id.tv_taoxi_price, "field 'tvTaoxiPrice'");
        target.tvTaoxiPrice = finder.castView(view, R.id.tv_taoxi_price, "field 'tvTaoxiPrice'");

        //llOrderBody
        view = (View) finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
        // llOrderBody is cast to LinearLayout as declared on the holder.
        target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");

        //mTvSpecialRemark
        view = (View) finder.findRequiredView(source, R.id.tv_special_remark, "field 'mTvSpecialRemark'");
        // The field name mTvSpecialRemark differs from its id tv_special_remark; the message text
        // uses the field name.
        target.mTvSpecialRemark = finder.castView(view, R.id.tv_special_remark, "field 'mTvSpecialRemark'");

        //tv1
        view = (View) finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        // tv1 through tv4, tv0 and tv7 are the card's action views; bindPosition shows, hides,
        // enables, labels and attaches click handlers to them for each order.
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");

        //tv2
        view = (View) finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");

        //tv3
        view = (View) finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");

        //tv4
        view = (View) finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");

        //tv0
        view = (View) finder.findRequiredView(source, R.id.tv_0, "field 'tv0'");
        // tv0 is bound after tv4 and before tv7, following the holder's field order rather than
        // the numbers in the names.
        target.tv0 = finder.castView(view, R.id.tv_0, "field 'tv0'");

        //tv7
        view = (View) finder.findRequiredView(source, R.id.tv_7, "field 'tv7'");
        target.tv7 = finder.castView(view, R.id.tv_7, "field 'tv7'");

    }

    /**
     * Clears the same twenty-three fields that bind set; click handlers attached to those views
     * stay on them.
     */
    @Override
    public void unbind(T target) {
        target.tvOrderNumber = null;
        target.tvStatus = null;
        target.tvOrderName = null;
        target.llCall = null;
        target.tvTransformTime = null;
        target.tvOkDate = null;
        target.tvPushMan = null;
        target.tvKeFuMan = null;
        target.tvNetWorkMan = null;
        target.tvMenShi = null;
        target.tvHuiKeMan1 = null;
        target.tvHuiKeMan2 = null;
        target.tvLastWatch = null;
        target.tvTaoxiName = null;
        target.tvTaoxiPrice = null;
        target.llOrderBody = null;
        target.mTvSpecialRemark = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv0 = null;
        target.tv7 = null;

    }
}
