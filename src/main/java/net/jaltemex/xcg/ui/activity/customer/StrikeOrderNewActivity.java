/*
 * Shows the existing orders that clash with a customer being submitted, and lets the user submit
 * anyway. The intent supplies the clashing orders, the request URL and the request parameters.
 * initView reads them and wires the buttons, then initData hands the orders to InnerAdapter, whose
 * rows colour any phone, wx or qq that equals the submitted value. Submitting sends the same
 * parameters again with is_coerce set to "1", and on a success code it returns the server's
 * BuildOrder to the caller. The order in onCreate matters: views must be bound before initView
 * touches them, and initView must fill bean and the contact values before the adapter reads them.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.utils.ToastUtil;

public class StrikeOrderNewActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.action_bar)
    ActionBarView actionBar;
    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @Bind(R.id.rl_sumbit)
    RelativeLayout rlSumbit;
    /**
     * Holds the clashing orders from the "bean" extra, and its mInfos list becomes the rows.
     */
    private BuildOrder bean;
    private GsonRequest mGsonRequest;
    private String mUrl;
    /**
     * Parameters of the original submission, from the "hashmap" extra; sumbitCustomer sends this
     * same map after adding is_coerce to it.
     */
    private HashMap<String, String> mparms;
    private String type;
    private String mActivityName;
    /**
     * Submitted contact values taken from the parameter map and read by every row to pick its
     * highlighting. A missing key leaves the value null, so nothing matches it.
     */
    private String phone;
    private String wx;
    private String qq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strike_order);
        // Must come before initView and initData, which both use the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        bean = (BuildOrder) getIntent().getSerializableExtra("bean");
        mUrl = getIntent().getStringExtra("url");
        mparms = (HashMap<String, String>) getIntent().getSerializableExtra("hashmap");
        type = getIntent().getStringExtra("type");
        mActivityName = getIntent().getStringExtra("name");
        // These values are read once here, so later changes to mparms do not change the
        // highlighting.
        phone =  mparms.get("phone");
        wx =  mparms.get("wx");
        qq =  mparms.get("qq");
        mGsonRequest = new GsonRequest(this);
        actionBar.setTitle("重复订单列表");
        actionBar.setBackListener(v->finish());
        // throttleFirst lets the first click through and drops the rest for one second, so a quick
        // double tap sends only one request.
        RxView.clicks(rlSumbit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            sumbitCustomer();
        });
        // Cancel closes the screen without setting a result.
        rlCancel.setOnClickListener(v->finish());
    }

    private void initData() {
        InnerAdapter adapter = new InnerAdapter(this);
        recyclerView.setAdapter(adapter);
        // The "bean" extra is required here, since its list is read straight away.
        adapter.refresh(bean.getmInfos());
    }

    private void sumbitCustomer() {
        showLoadView("提交中...");
        // Stays disabled until the request ends. The error path in onResponse and onFailure both
        // enable it again, while success closes the screen.
        rlSumbit.setEnabled(false);
        if (mparms != null) {
            // The flag goes into the same map object, so it stays set for a retry after a failure.
            mparms.put("is_coerce", "1");
        }
        mGsonRequest.function(mUrl, mparms, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                // Code 1 means success: the returned BuildOrder goes back to the caller under
                // "result" with result code -1 (RESULT_OK), and the screen closes. Any other code
                // shows the server's message and lets the user submit again.
                if (result.getCode() == 1) {
                    ToastUtil.showMessage(mContext,result.getMessage());
                    Intent intent = new Intent();
                    intent.putExtra("result",result);
                    setResult(-1,intent);
                    finish();
                } else {
                    ToastUtil.showMessage(mContext,result.getMessage());
                    rlSumbit.setEnabled(true);
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(String error) {
                // A failure shows no message; it only restores the button and hides the loading
                // view so the user can try again.
                rlSumbit.setEnabled(true);
                dismissProgressDialog();
            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * An inner class rather than a static one, so each row can read the activity's phone, wx and
     * qq fields; each row is read from mDataList, the BaseAdapter list.
     */
    public class InnerAdapter extends BaseAdapter<Entity.Infos> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layout = View.inflate(parent.getContext(), R.layout.item_strike_order, null);
            return new ItemViewHolder(layout);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates ItemViewHolder.
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bindPosition(position);

        }

        public class ItemViewHolder extends RecyclerView.ViewHolder{

            @Bind(R.id.tv_order_number)
            TextView tvOrderNumber;
            @Bind(R.id.tv_time)
            TextView tvTime;
            @Bind(R.id.tv_man_name)
            TextView tvManName;
            @Bind(R.id.tv_man_phone)
            TextView tvManPhone;
            @Bind(R.id.tv_man_wx)
            TextView tvManWx;
            @Bind(R.id.tv_man_qq)
            TextView tvManQq;
            @Bind(R.id.tv_woman_name)
            TextView tvWomanName;
            @Bind(R.id.tv_woman_phone)
            TextView tvWomanPhone;
            @Bind(R.id.tv_woman_wx)
            TextView tvWomanWx;
            @Bind(R.id.tv_woman_qq)
            TextView tvWomanQq;
            @Bind(R.id.tv_qd_from)
            TextView tvQdFrom;
            @Bind(R.id.tv_push_man)
            TextView tvPushMan;
            @Bind(R.id.tv_net_sale)
            TextView tvNetSale;
            @Bind(R.id.tv_yao_yue_man)
            TextView tvYaoYueMan;
            @Bind(R.id.tv_yu_yue_man)
            TextView tvYuYueMan;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }

            /**
             * Fills every field from the entry at this position, so a recycled holder keeps
             * nothing from the row it showed before.
             */
            public void bindPosition(int position) {
                Entity.Infos info = mDataList.get(position);
                tvOrderNumber.setText(info.getOrderpayforkey());
                tvTime.setText(info.getOpen_customer_time());
                tvManName.setText(info.getMname());
                // Contact details matching the submitted customer are highlighted
                tvManPhone.setTextColor(getResources().getColor(phone != null && phone.equals(info.getMphone())? R.color.colorAccent:R.color.black));
                // equals is called on the submitted value, so a null row field never matches. A
                // null phone, wx or qq from the map just leaves the field black. The single
                // submitted phone is checked against both the man's and the woman's numbers.
                tvWomanPhone.setTextColor(getResources().getColor(phone != null && phone.equals(info.getWphone())? R.color.colorAccent:R.color.black));
                // Colours are set on every bind, black as well as accent, because a recycled
                // holder would otherwise keep the accent from an earlier row.
                tvManWx.setTextColor(getResources().getColor(wx != null && wx.equals(info.getMwx())? R.color.colorAccent:R.color.black));
                tvWomanWx.setTextColor(getResources().getColor(wx != null && wx.equals(info.getWwx())? R.color.colorAccent:R.color.black));
                tvManQq.setTextColor(getResources().getColor(qq != null && qq.equals(info.getMqq())? R.color.colorAccent:R.color.black));
                tvWomanQq.setTextColor(getResources().getColor((qq != null && qq.equals(info.getWqq())? R.color.colorAccent:R.color.black)));


                // A null getter result leaves the TextView empty, because setText treats null as
                // empty text.
                tvManPhone.setText(info.getMphone());
                tvManWx.setText(info.getMwx());
                tvManQq.setText(info.getMqq());
                tvWomanName.setText(info.getWname());
                tvWomanPhone.setText(info.getWphone());
                tvWomanWx.setText(info.getWwx());
                tvWomanQq.setText(info.getWqq());
                // Joins the three origin names with tabs: for "A", "B" and "C" it shows "A\tB\tC".
                // A null name appears as the word "null", because string concatenation converts
                // it.
                tvQdFrom.setText(info.getOrigin_parentname() + "\t" +info.getOrigin_name() + "\t" +info.getOrigin_name2());
                tvPushMan.setText(info.getTuiguangname());
                tvNetSale.setText(info.getKefuname());
                tvYaoYueMan.setText(info.getMsname());
                tvYuYueMan.setText(info.getWxname());
            }
        }
    }
}
