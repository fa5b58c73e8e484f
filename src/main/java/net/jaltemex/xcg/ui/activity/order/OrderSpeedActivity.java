/*
 * Shows the progress of one order. The order id arrives as the "orderid" intent extra and is
 * posted to a server endpoint, and the Prepayments reply fills three areas: a header of names and
 * phones, a current-status block, and a list of progress steps. onCreate sets the layout, binds
 * the views and calls initView, which builds the adapter and request helper before requestNetWork.
 * That order ensures the views and mOrderLinkInadapter exist when the callback reaches setData.
 * OrderLinkInadapter's rows read items from CommonAdapter's mTList, and each row is coloured by
 * its status.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.Prepayments;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.utils.ToastUtil;

public class OrderSpeedActivity extends BaseActivity {

    @Bind(R.id.action_bar)
    ActionBarView mActionBar;
    @Bind(R.id.tv_order_pay_for_key)
    TextView mTvOrderPayForKey;
    @Bind(R.id.tv_man_name)
    TextView mTvManName;
    @Bind(R.id.tv_man_phone)
    TextView mTvManPhone;
    @Bind(R.id.tv_woman_name)
    TextView mTvWomanName;
    @Bind(R.id.tv_woman_phone)
    TextView mTvWomanPhone;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_yu_yue_man)
    TextView mTvYuYueMan;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.ll_input)
    LinearLayout mLlInput;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.tv_1)
    TextView mTv1;
    @Bind(R.id.tv_2)
    TextView mTv2;
    @Bind(R.id.tv_3)
    TextView mTv3;

    /**
     * Null when the launching intent has no "orderid" extra; it is then put into the request map
     * as a null value.
     */
    private String mOrderid;
    private GsonRequest mGsonRequest;
    private OrderLinkInadapter mOrderLinkInadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_speed);
        // Must follow setContentView, because binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mActionBar.setTitle("订单进度");
        // The adapter is attached before the request starts, so refresh has a list to update when
        // the reply arrives.
        mOrderLinkInadapter = new OrderLinkInadapter();
        mRecyclerView.setAdapter(mOrderLinkInadapter);

        mGsonRequest = new GsonRequest(this);
        mOrderid = getIntent().getStringExtra("orderid");

        requestNetWork();
    }

    private void requestNetWork() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderid",mOrderid);
        // Each callback branch below calls dismissProgressDialog first, whether the reply
        // succeeds, reports an error code or fails.
        showLoadView("加载中...");
        mGsonRequest.function("https://test.app.example/index.php?g=Cgyapi_test&m=Orderinfo&a=get_OrderPlan&token=YOUR_API_TOKEN",
                map, Prepayments.class, new CallBack<Prepayments>() {
            @Override
            public void onResponse(Prepayments result) {
                dismissProgressDialog();
                // Only code 1 is treated as success; any other code shows the server's message and
                // leaves the screen unfilled.
                if (result.getCode()==1){
                    setData(result);
                }else {
                    ToastUtil.showMessage(mContext,result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext,error);
            }
        });
    }

    /**
     * Expects getHeaderdata and getCurrent to be present; if either is null, the first setText on
     * it throws NullPointerException. The same Headerdata type serves the header, the current step
     * and each list row.
     */
    private void setData(Prepayments result) {
        Prepayments.Headerdata headerdata = result.getHeaderdata();
        Prepayments.Headerdata current = result.getCurrent();
        ArrayList<Prepayments.Headerdata> order_plan = result.getOrder_plan();

        mTvOrderPayForKey.setText(headerdata.getOrderpayforkey());
        mTvManName.setText(headerdata.getMname());
        mTvManPhone.setText(headerdata.getMphone());
        mTvWomanName.setText(headerdata.getWname());
        mTvWomanPhone.setText(headerdata.getWphone());

        // The current step is shown as label/value pairs: name1 labels info1 and name2 labels
        // info2, with the raw status code in mTv1 and its display name in mTvStatus.
        mTv1.setText(current.getStatus());
        mTvStatus.setText(current.getStatusname());
        mTv2.setText(current.getName1());
        mTvYuYueMan.setText(current.getInfo1());
        mTv3.setText(current.getName2());
        mTvDate.setText(current.getInfo2());

        // The rows later read their items back from mTList in bindPosition.
        mOrderLinkInadapter.refresh(order_plan);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls all bound view fields.
        ButterKnife.unbind(this);
    }

    public class OrderLinkInadapter extends CommonAdapter<Prepayments.Headerdata> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the layout_ attributes on the item's root are not
            // resolved against the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_link, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder returns a CardViewHolder for every view
            // type.
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder{
            @Bind(R.id.iv_1)
            ImageView mIv1;
            @Bind(R.id.rl_header)
            RelativeLayout mRlHeader;
            @Bind(R.id.tv_status)
            TextView mTvStatus;
            @Bind(R.id.iv_dian)
            ImageView mIvDian;
            @Bind(R.id.view_line)
            View mViewLine;
            @Bind(R.id.tv_type_name)
            TextView mTvTypeName;
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.tv_type_date)
            TextView mTvTypeDate;
            @Bind(R.id.tv_time)
            TextView mTvTime;

            CardViewHolder(View view) {
                super(view);
                // Binding against the row view resolves ids inside this item only.
                ButterKnife.bind(this, view);
            }

            /**
             * Fills one row from mTList at the given position. The header area shows only at
             * position 0, so in a three-step plan just the first row has it and rows 1 and 2 hide
             * it with GONE.
             */
            public void bindPosition(int position) {
                Prepayments.Headerdata headerdata = mTList.get(position);
                mRlHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                mTvStatus.setText(headerdata.getStatusname());
                mTvTypeName.setText(headerdata.getName1());
                mTvName.setText(headerdata.getInfo1());
                mTvTypeDate.setText(headerdata.getName2());
                mTvTime.setText(headerdata.getInfo2());
                // Status "0" turns the whole row build_color with the normal dot. Any other status
                // uses home_blue for the labels, status and line, with main_title_text_color for
                // the two values. A null status throws here.
                if (headerdata.getStatus().equals("0")){
                    // getResources resolves to the enclosing activity, since neither the holder
                    // nor the adapter declares one.
                    mTvStatus.setTextColor(getResources().getColor(R.color.build_color));
                    mViewLine.setBackgroundColor(getResources().getColor(R.color.build_color));
                    mIvDian.setImageResource(R.drawable.ic_liushui_time_nomal);
                    mTvTypeName.setTextColor(getResources().getColor(R.color.build_color));
                    mTvName.setTextColor(getResources().getColor(R.color.build_color));
                    mTvTypeDate.setTextColor(getResources().getColor(R.color.build_color));
                    mTvTime.setTextColor(getResources().getColor(R.color.build_color));
                }else {
                    mTvStatus.setTextColor(getResources().getColor(R.color.home_blue));
                    mViewLine.setBackgroundColor(getResources().getColor(R.color.home_blue));
                    mIvDian.setImageResource(R.drawable.ic_liushui_time);
                    mTvTypeName.setTextColor(getResources().getColor(R.color.home_blue));
                    mTvName.setTextColor(getResources().getColor(R.color.main_title_text_color));
                    mTvTypeDate.setTextColor(getResources().getColor(R.color.home_blue));
                    mTvTime.setTextColor(getResources().getColor(R.color.main_title_text_color));
                }
            }
        }
    }
}
