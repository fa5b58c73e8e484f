/*
 * Fills the 24 widget fields of one order card holder from the card's inflated view, and releases
 * them again. bind resolves each id inside source with the finder, casts the view to the field's
 * type and assigns it. unbind sets the same fields back to null. ButterKnife.bind in the holder's
 * constructor reaches this binder, so every card field is set before the adapter fills in a row.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

/**
 * The bound on T lets this binder serve CardViewHolder or any subclass of it; source is the item
 * view that the holder's constructor passes to ButterKnife.bind.
 */
public class DigitalDivisionActivity$Inadapter$CardViewHolder$$ViewBinder<T extends DigitalDivisionActivity.Inadapter.CardViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_servicestime, "field 'tvServicestime'");
        target.tvServicestime = finder.castView(view, R.id.tv_servicestime, "field 'tvServicestime'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'");
        target.tvOrderName = finder.castView(view, R.id.tv_order_name, "field 'tvOrderName'");
        // llCall, llDo and llOrderBody are cast to LinearLayout to match their declared field
        // types, so a widget of another type under these ids fails the cast here.
        view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall'");
        target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'");
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv_5, "field 'tv5'");
        view = finder.findRequiredView(source, R.id.tv_6, "field 'tv6'");
        target.tv6 = finder.castView(view, R.id.tv_6, "field 'tv6'");
        view = finder.findRequiredView(source, R.id.tv_7, "field 'tv7'");
        target.tv7 = finder.castView(view, R.id.tv_7, "field 'tv7'");
        view = finder.findRequiredView(source, R.id.tv_8, "field 'tv8'");
        target.tv8 = finder.castView(view, R.id.tv_8, "field 'tv8'");
        view = finder.findRequiredView(source, R.id.tv_last_watch, "field 'tvLastWatch'");
        target.tvLastWatch = finder.castView(view, R.id.tv_last_watch, "field 'tvLastWatch'");
        view = finder.findRequiredView(source, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
        target.tvTaoxiName = finder.castView(view, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
        view = finder.findRequiredView(source, R.id.tv_taoxi_price, "field 'tvTaoxiPrice'");
        target.tvTaoxiPrice = finder.castView(view, R.id.tv_taoxi_price, "field 'tvTaoxiPrice'");
        view = finder.findRequiredView(source, R.id.tv_transform, "field 'tvTransform'");
        target.tvTransform = finder.castView(view, R.id.tv_transform, "field 'tvTransform'");
        view = finder.findRequiredView(source, R.id.ll_do, "field 'llDo'");
        target.llDo = finder.castView(view, R.id.ll_do, "field 'llDo'");
        view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
        target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
        // The last five fields carry an m prefix and names that differ from their ids, for example
        // mTvShumMan for tv_shu_ma_man. A rename on either side must keep this id-to-field
        // pairing, because the lookup goes by id and the assignment by field.
        view = finder.findRequiredView(source, R.id.tv_select_sample_man, "field 'mTvSelectSampleMan'");
        target.mTvSelectSampleMan = finder.castView(view, R.id.tv_select_sample_man, "field 'mTvSelectSampleMan'");
        view = finder.findRequiredView(source, R.id.tv_select_sample_fen_zu, "field 'mTvSelectSampleFenzu'");
        target.mTvSelectSampleFenzu = finder.castView(view, R.id.tv_select_sample_fen_zu, "field 'mTvSelectSampleFenzu'");
        view = finder.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelecttime'");
        target.mTvSelecttime = finder.castView(view, R.id.tv_select_time, "field 'mTvSelecttime'");
        view = finder.findRequiredView(source, R.id.tv_shu_ma_man, "field 'mTvShumMan'");
        target.mTvShumMan = finder.castView(view, R.id.tv_shu_ma_man, "field 'mTvShumMan'");
        view = finder.findRequiredView(source, R.id.tv_order_speed, "field 'mTvOrderSpeed'");
        target.mTvOrderSpeed = finder.castView(view, R.id.tv_order_speed, "field 'mTvOrderSpeed'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same 24 fields that bind set, so an unbound holder stops referencing its card
        // views; reading a field after this gives null.
        target.tvOrderNumber = null;
        target.tvServicestime = null;
        target.tvStatus = null;
        target.tvOrderName = null;
        target.llCall = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;
        target.tvLastWatch = null;
        target.tvTaoxiName = null;
        target.tvTaoxiPrice = null;
        target.tvTransform = null;
        target.llDo = null;
        target.llOrderBody = null;
        target.mTvSelectSampleMan = null;
        target.mTvSelectSampleFenzu = null;
        target.mTvSelecttime = null;
        target.mTvShumMan = null;
        target.mTvOrderSpeed = null;
    }
}
