/*
 * Shows payment details for one order: a block of summary amounts and a list of individual payment
 * log rows. onCreate makes the request helper, onCreateView inflates and binds the layout,
 * onViewCreated reads the order id, time and shop id from the arguments, and onActivityCreated
 * attaches InAdapter and calls requestData. requestData sends the non-empty values to the server
 * and hands a successful ConsumeBean to setData. setData writes the summary text views and passes
 * the log list to the adapter, whose holders render one log entry each, with a header strip above
 * the first row only.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.ConsumeBean;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.ui.fragment.BaseFragment;

/**
 * 消费记录
 */
public class ConsumeFragment extends BaseFragment {

    @Bind(R.id.tv_combo_ying_shou)
    TextView tvComboYingShou;
    @Bind(R.id.tv_combo_yi_shou)
    TextView tvComboYiShou;
    @Bind(R.id.tv_combo_debt)
    TextView tvComboDebt;
    @Bind(R.id.tv_two_sale_ying_shou)
    TextView tvTwoSaleYingShou;
    @Bind(R.id.tv_two_sale_yi_shou)
    TextView tvTwoSaleYiShou;
    @Bind(R.id.tv_two_sale_debt)
    TextView tvTwoSaleDebt;
    @Bind(R.id.tv_dress_kuan)
    TextView tvDressKuan;
    @Bind(R.id.tv_urgent_kuan)
    TextView tvUrgentKuan;
    @Bind(R.id.tv_express_kuan)
    TextView tvExpressKuan;
    @Bind(R.id.tv_other_kuan)
    TextView tvOtherKuan;
    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    /**
     * These request parameters come from the fragment arguments, and each is sent only when
     * non-empty.
     */
    private String mOrderid;
    private InAdapter inAdapter;
    private String mOrder_photo_id;
    /**
     * Created in onCreate and used by requestData, which runs later from onActivityCreated, so it
     * is set before any request is made.
     */
    private GsonRequest gsonRequest;
    private String mSelecttime;
    private String mServershopid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gsonRequest=new GsonRequest(getActivity());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consume, container, false);
        // Binding here fills the @Bind fields above before onActivityCreated uses recyclerView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bundle is dereferenced directly, so arguments are required. A missing key yields
        // null, which requestData treats the same as an empty value.
        Bundle bundle = getArguments();
        mSelecttime=bundle.getString("selecttime");
        mOrderid = bundle.getString("ORDER_ID");
        mServershopid=getArguments().getString("servershopid");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is attached before the request starts, so inAdapter is already set when
        // setData runs from the response.
        inAdapter = new InAdapter(getActivity());
        recyclerView.setAdapter(inAdapter);
        addListener();
        requestData();
    }

    private void addListener() {

    }

    /**
     * For example, with ORDER_ID "12", no selecttime and servershopid "3", the map holds id=12 and
     * servershopid=3. servicetimes is left out entirely rather than sent empty.
     */
    private void requestData() {
        HashMap<String, String> maps = new HashMap<>();
        if (!TextUtils.isEmpty(mOrderid))
            maps.put("id", mOrderid);
        if (!TextUtils.isEmpty(mSelecttime))
            maps.put("servicetimes", mSelecttime);
        if (!TextUtils.isEmpty(mServershopid))
            maps.put("servershopid",mServershopid);
        // The loading dialog is dismissed in both callbacks, so it closes on success and on
        // failure alike.
        showLoadingProgressDialog();
        gsonRequest.function("https://test.service.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderinfo&a=orderPayfor",
                maps, ConsumeBean.class, new CallBack<ConsumeBean>() {
            @Override
            public void onResponse(ConsumeBean result) {
                dismissProgressDialog();
                // Only code 1 counts as success. Any other code closes the dialog and leaves every
                // view unchanged.
                if (result.getCode() == 1) {
                    setData(result);
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
            }
        });
    }

    private void setData(ConsumeBean result) {
        // A null first bound field means the layout is not bound. In that case only
        // dismissLoadView runs and no view is written.
        if (tvComboYingShou==null){
            dismissLoadView();
        }else{
            ConsumeBean.OrdePayforSrc ordePayforSrc=result.getOrdePayforSrc();
            // When the summary object is missing, the summary block is skipped, but the payment
            // log list is still handed to the adapter below.
            if (null!=ordePayforSrc){
                tvComboYingShou.setText(ordePayforSrc.getOrderdisprice());
                tvComboYiShou.setText(ordePayforSrc.getPackage_payfor());
                tvComboDebt.setText(ordePayforSrc.getComboDebt());
                tvTwoSaleYingShou.setText(ordePayforSrc.getTwosales());
                tvTwoSaleYiShou.setText(ordePayforSrc.getSale_payfor());
                tvTwoSaleDebt.setText(ordePayforSrc.getTwopinarrears());
                tvDressKuan.setText(ordePayforSrc.getDress_payfor());
                tvUrgentKuan.setText(ordePayforSrc.getUrgent_payfor());
                tvExpressKuan.setText(ordePayforSrc.getExpress_payfor());
                tvOtherKuan.setText(ordePayforSrc.getOther_payfor());
            }
            inAdapter.refresh(result.getPayforlogs());
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Lists ConsumeBean.Payforlogs entries. It is an inner class, so its holders read the
     * inherited mDataList directly.
     */
    public class InAdapter extends BaseAdapter<ConsumeBean.Payforlogs> {

        public InAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same layout, so viewType is ignored and each holder carries its
            // own header strip, hidden or shown per position.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_counsume, parent, false);
            return new MyHodler(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever returns MyHodler.
            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);
        }

        public class MyHodler extends RecyclerView.ViewHolder {
            @Bind(R.id.ll_header)
            LinearLayout llHeader;
            @Bind(R.id.tv_get_money_sort)
            TextView tvGetMoneySort;
            @Bind(R.id.tv_get_money_type)
            TextView tvGetMoneyType;
            @Bind(R.id.tv_get_money_number)
            TextView tvGetMoneyNumber;
            @Bind(R.id.tv_get_money_time)
            TextView tvGetMoneyTime;
            @Bind(R.id.tv_get_money_man)
            TextView tvGetMoneyMan;
            @Bind(R.id.tv_pay_for_type)
            TextView tvPayForType;
            @Bind(R.id.tv_run_water_number)
            TextView tvRunWaterNumber;
            @Bind(R.id.tv_server_number)
            TextView tvServerNumber;
            @Bind(R.id.tv_xiao_shou_man_one)
            TextView tvXiaoShouManOne;
            @Bind(R.id.tv_xiao_shou_man_two)
            TextView tvXiaoShouManTwo;
            @Bind(R.id.tv_money_address)
            TextView tvMoneyAddress;
            @Bind(R.id.tv_shou_yin_remark)
            TextView tvShouYinRemark;

            /**
             * ButterKnife.bind fills the fields above from the row view through the matching
             * holder binder.
             */
            MyHodler(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindView(int position) {
                // Reads the entry for this position from the adapter's list, which setData
                // supplies through refresh.
                ConsumeBean.Payforlogs payforlogs = mDataList.get(position);
                // Holders are reused across positions, so the header must be hidden explicitly for
                // every row other than 0. Otherwise a holder that once showed row 0 would keep the
                // header when reused for row 5.
                if (position == 0) {
                    llHeader.setVisibility(View.VISIBLE);
                } else {
                    llHeader.setVisibility(View.GONE);
                }
                // Each value from the log entry goes into its text view unformatted. All twelve
                // text views are set on every bind, so no text is left over from an entry the
                // holder showed before.
                tvGetMoneySort.setText(payforlogs.getTypeName());
                tvGetMoneyType.setText(payforlogs.getName());
                tvGetMoneyNumber.setText(payforlogs.getPayfor());
                tvGetMoneyTime.setText(payforlogs.getCreatetime());
                tvGetMoneyMan.setText(payforlogs.getCreateor());
                tvPayForType.setText(payforlogs.getPaymentname());
                tvRunWaterNumber.setText(payforlogs.getSerialnumber());
                tvServerNumber.setText(payforlogs.getServicetimes());
                tvXiaoShouManOne.setText(payforlogs.getSlaesman());
                tvXiaoShouManTwo.setText(payforlogs.getSlaesman2());
                tvMoneyAddress.setText(payforlogs.getPayforaddressname());
                tvShouYinRemark.setText(payforlogs.getContent());
            }
        }
    }

}
