/*
 * Connects BaoliuDetailActivity's package-private view fields to the views of its inflated layout,
 * and later disconnects them. bind looks up each id through the Finder, casts the view to the
 * field's declared type and stores it. When a view is missing or of the wrong type, the failure
 * message names the field. unbind nulls the same 24 fields. bind needs the layout in place
 * already, so BaoliuDetailActivity.onCreate calls ButterKnife.bind only after setContentView.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

public class BaoliuDetailActivity$$ViewBinder<T extends BaoliuDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup and holds only the raw result until
        // castView assigns it to its field.
        View view;
        // The quoted third argument is only text for the failure message when the id is absent or
        // the cast fails; it must match the field name to point the reader at the right field.
        view = finder.findRequiredView(source, R.id.action_bar, "field 'mActionBar'");
        target.mActionBar = finder.castView(view, R.id.action_bar, "field 'mActionBar'");
        view = finder.findRequiredView(source, R.id.tv_order_pay_for_key, "field 'mTvOrderPayForKey'");
        target.mTvOrderPayForKey = finder.castView(view, R.id.tv_order_pay_for_key, "field 'mTvOrderPayForKey'");
        view = finder.findRequiredView(source, R.id.tv_order_status, "field 'mTvOrderStatus'");
        target.mTvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'mTvOrderStatus'");
        view = finder.findRequiredView(source, R.id.tv_mname, "field 'mTvMname'");
        target.mTvMname = finder.castView(view, R.id.tv_mname, "field 'mTvMname'");
        view = finder.findRequiredView(source, R.id.tv_mphone, "field 'mTvMphone'");
        target.mTvMphone = finder.castView(view, R.id.tv_mphone, "field 'mTvMphone'");
        view = finder.findRequiredView(source, R.id.tv_wname, "field 'mTvWname'");
        target.mTvWname = finder.castView(view, R.id.tv_wname, "field 'mTvWname'");
        view = finder.findRequiredView(source, R.id.tv_wphone, "field 'mTvWphone'");
        target.mTvWphone = finder.castView(view, R.id.tv_wphone, "field 'mTvWphone'");
        view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
        target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
        view = finder.findRequiredView(source, R.id.tv_create_man, "field 'mTvCreateMan'");
        target.mTvCreateMan = finder.castView(view, R.id.tv_create_man, "field 'mTvCreateMan'");
        view = finder.findRequiredView(source, R.id.tv_bao_liu_money, "field 'mTvBaoLiuMoney'");
        target.mTvBaoLiuMoney = finder.castView(view, R.id.tv_bao_liu_money, "field 'mTvBaoLiuMoney'");
        view = finder.findRequiredView(source, R.id.tv_get_money_man, "field 'mTvGetMoneyMan'");
        target.mTvGetMoneyMan = finder.castView(view, R.id.tv_get_money_man, "field 'mTvGetMoneyMan'");
        view = finder.findRequiredView(source, R.id.tv_push_money, "field 'mTvPushMoney'");
        target.mTvPushMoney = finder.castView(view, R.id.tv_push_money, "field 'mTvPushMoney'");
        view = finder.findRequiredView(source, R.id.tv_get_price_card, "field 'mTvGetPriceCard'");
        target.mTvGetPriceCard = finder.castView(view, R.id.tv_get_price_card, "field 'mTvGetPriceCard'");
        view = finder.findRequiredView(source, R.id.tv_get_price_man_bank, "field 'mTvGetPriceManBank'");
        target.mTvGetPriceManBank = finder.castView(view, R.id.tv_get_price_man_bank, "field 'mTvGetPriceManBank'");
        view = finder.findRequiredView(source, R.id.tv_tui_reason, "field 'mTvTuiReason'");
        target.mTvTuiReason = finder.castView(view, R.id.tv_tui_reason, "field 'mTvTuiReason'");
        // Each radio button is bound separately from its group. postData reads the checked state
        // of each button, while setData only changes the group's visibility.
        view = finder.findRequiredView(source, R.id.rb_agree, "field 'mRbAgree'");
        target.mRbAgree = finder.castView(view, R.id.rb_agree, "field 'mRbAgree'");
        view = finder.findRequiredView(source, R.id.rb_refuse, "field 'mRbRefuse'");
        target.mRbRefuse = finder.castView(view, R.id.rb_refuse, "field 'mRbRefuse'");
        view = finder.findRequiredView(source, R.id.rg_sex, "field 'mRgSex'");
        target.mRgSex = finder.castView(view, R.id.rg_sex, "field 'mRgSex'");
        view = finder.findRequiredView(source, R.id.tv_apply_status, "field 'mTvApplyStatus'");
        target.mTvApplyStatus = finder.castView(view, R.id.tv_apply_status, "field 'mTvApplyStatus'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
        target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
        view = finder.findRequiredView(source, R.id.ll_status, "field 'mLlStatus'");
        target.mLlStatus = finder.castView(view, R.id.ll_status, "field 'mLlStatus'");
        // mEtContent carries the optional approval reason that postData sends. When the request is
        // no longer pending, setData disables the field and fills it with the stored reason.
        view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
        target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
        view = finder.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree'");
        target.mTvAgree = finder.castView(view, R.id.tv_agree, "field 'mTvAgree'");
        // mLlDo is the clickable container that onCreate wires to postData.
        view = finder.findRequiredView(source, R.id.ll_do, "field 'mLlDo'");
        target.mLlDo = finder.castView(view, R.id.ll_do, "field 'mLlDo'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each field bound above. Any field added to bind must be added here too, or that
        // view stays referenced after unbinding.
        target.mActionBar = null;
        target.mTvOrderPayForKey = null;
        target.mTvOrderStatus = null;
        target.mTvMname = null;
        target.mTvMphone = null;
        target.mTvWname = null;
        target.mTvWphone = null;
        target.mTvCreateTime = null;
        target.mTvCreateMan = null;
        target.mTvBaoLiuMoney = null;
        target.mTvGetMoneyMan = null;
        target.mTvPushMoney = null;
        target.mTvGetPriceCard = null;
        target.mTvGetPriceManBank = null;
        target.mTvTuiReason = null;
        target.mRbAgree = null;
        target.mRbRefuse = null;
        target.mRgSex = null;
        target.mTvApplyStatus = null;
        target.mTvStatus = null;
        target.mLlStatus = null;
        target.mEtContent = null;
        target.mTvAgree = null;
        target.mLlDo = null;
    }
}
