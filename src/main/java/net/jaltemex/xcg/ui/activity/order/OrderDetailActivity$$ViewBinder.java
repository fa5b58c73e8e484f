/*
 * Looks up each required view of the order detail screen by its resource id, casts it to the
 * declared type of the matching field and stores it in the given activity; unbind clears those
 * same seventeen fields. bind must run after the activity's layout is set, because every lookup is
 * required and the finder reports the quoted field description when an id is absent.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.xcg.R;

/**
 * The type bound lets the binder assign the activity's package-visible fields directly, since it
 * sits in the same package.
 */
public class OrderDetailActivity$$ViewBinder<T extends net.jaltemex.xcg.ui.activity.order.OrderDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair first finds the view, then casts it to the target field's type; the
        // description string is what the finder reports if the lookup or the cast fails.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.rl_top_title, "field 'rlTopTitle'");
        target.rlTopTitle = finder.castView(view, R.id.rl_top_title, "field 'rlTopTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_call, "field 'ivCall'");
        target.ivCall = finder.castView(view, R.id.iv_call, "field 'ivCall'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_payfor_key, "field 'tvOrderPayforKey'");
        target.tvOrderPayforKey = finder.castView(view, R.id.tv_order_payfor_key, "field 'tvOrderPayforKey'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'");
        target.collapsingToolbarLayout = finder.castView(view, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
        target.tvTaoxiName = finder.castView(view, R.id.tv_taoxi_name, "field 'tvTaoxiName'");
        view = (View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = (View) finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
        target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
        target.fragmentContainer = finder.castView(view, R.id.fragment_container, "field 'fragmentContainer'");
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = (View) finder.findRequiredView(source, R.id.rl_select, "field 'rlSelect'");
        target.rlSelect = finder.castView(view, R.id.rl_select, "field 'rlSelect'");
        // Fields with an m prefix are bound the same way; only the description text no longer
        // matches the id.
        view = (View) finder.findRequiredView(source, R.id.tv_server, "field 'mTvServer'");
        target.mTvServer = finder.castView(view, R.id.tv_server, "field 'mTvServer'");
        view = (View) finder.findRequiredView(source, R.id.ll_call, "field 'mLlCall'");
        target.mLlCall = finder.castView(view, R.id.ll_call, "field 'mLlCall'");
        view = (View) finder.findRequiredView(source, R.id.iv_server, "field 'mIvServer'");
        target.mIvServer = finder.castView(view, R.id.iv_server, "field 'mIvServer'");
    }

    /**
     * Nulls every field that bind set, so the activity stops holding the views; this list must
     * stay in step with bind when a field is added or removed.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.rlTopTitle = null;
        target.tvTitle = null;
        target.ivCall = null;
        target.tvOrderPayforKey = null;
        target.tvTime = null;
        target.collapsingToolbarLayout = null;
        target.tvTaoxiName = null;
        target.tvMoney = null;
        target.appBarLayout = null;
        target.recyclerView = null;
        target.fragmentContainer = null;
        target.ivBack = null;
        target.rlSelect = null;
        target.mTvServer = null;
        target.mLlCall = null;
        target.mIvServer = null;
    }

}
