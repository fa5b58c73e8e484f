/*
 * Displays the result fetched for one order. A request built from the fragment's arguments returns
 * a Digit; its order_photo part fills a fixed grid of text views and its two lists feed two
 * scrolling lists. The lifecycle fixes the order: onCreate makes the request helper, onCreateView
 * inflates fragment_digit and binds the fields, onViewCreated reads the arguments, and
 * onActivityCreated attaches the adapters and sends the request. The callback hides the loading
 * dialog and, on code 1, hands the result to setData.
 */
package net.jaltemex.xcg.ui.fragment;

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
import net.jaltemex.xcg.model.Digit;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;

public class DigitFragment extends BaseFragment {
    /**
     * These fields are package-private rather than private because DigitFragment$$ViewBinder
     * writes them directly. The text view fields are set in onCreateView and read only in setData.
     */
    @Bind(R.id.tv_shang_jian_man)
    TextView tvShangJianMan;
    @Bind(R.id.tv_shang_jian_time)
    TextView tvShangJianTime;
    @Bind(R.id.tv_zhuan_dang_shi)
    TextView tvZhuanDangShi;
    @Bind(R.id.tv_distribution_time)
    TextView tvDistributionTime;
    @Bind(R.id.tv_zhuan_dang_finish_time)
    TextView tvZhuanDangFinishTime;
    @Bind(R.id.tv_yang_qian_dui_compare_man)
    TextView tvYangQianDuiCompareMan;
    @Bind(R.id.tv_yang_qian_compare_time)
    TextView tvYangQianCompareTime;
    @Bind(R.id.tv_yang_qian_compare_finish_time)
    TextView tvYangQianCompareFinishTime;
    @Bind(R.id.tv_yang_hou_xiu_pian_man)
    TextView tvYangHouXiuPianMan;
    @Bind(R.id.tv_yang_hou_xiu_pian_compare_time)
    TextView tvYangHouXiuPianCompareTime;
    @Bind(R.id.tv_yang_hou_xiu_pian_finish_time)
    TextView tvYangHouXiuPianFinishTime;
    @Bind(R.id.tv_jing_xiu_man)
    TextView tvJingXiuMan;
    @Bind(R.id.tv_jing_xiu_compare_time)
    TextView tvJingXiuCompareTime;
    @Bind(R.id.tv_jing_xiu_finish_time)
    TextView tvJingXiuFinishTime;
    @Bind(R.id.tv_design_man)
    TextView tvDesignMan;
    @Bind(R.id.tv_design_compare_time)
    TextView tvDesignCompareTime;
    @Bind(R.id.tv_she_ji_finish_time)
    TextView tvSheJiFinishTime;
    @Bind(R.id.tv_kan_ban_man)
    TextView tvKanBanMan;
    @Bind(R.id.tv_kan_ban_compare_time)
    TextView tvKanBanCompareTime;
    @Bind(R.id.tv_kan_ban_finish_time)
    TextView tvKanBanFinishTime;
    @Bind(R.id.tv_kan_jing_xiu_man)
    TextView tvKanJingXiuMan;
    @Bind(R.id.tv_kan_jing_xiu_compare_time)
    TextView tvKanJingXiuCompareTime;
    @Bind(R.id.tv_kan_jing_xiu_finish_time)
    TextView tvKanJingXiuFinishTime;
    @Bind(R.id.tv_ping_guan_man)
    TextView tvPingGuanMan;
    @Bind(R.id.tv_ping_guan_finish_time)
    TextView tvPingGuanFinishTime;
    /**
     * Shows the getOrderpushmessage list through InAdapter.
     */
    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    /**
     * Shows the getOrdergoods_src list through InAdapter2.
     */
    @Bind(R.id.recyclerView2)
    DragRecyclerView recyclerView2;

    private InAdapter inAdapter;
    /**
     * Created in onCreate, before any view exists, so it is ready when onActivityCreated calls
     * requestData.
     */
    private GsonRequest mGsonRequest;
    /**
     * mSelecttime, mOrderid and mServershopid are read from the arguments in onViewCreated and
     * become optional request parameters. A null or empty value leaves its parameter out.
     */
    private String mSelecttime, mOrderid, mOrder_photo_id,mServershopid;
    private InAdapter2 inAdapter2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGsonRequest = new GsonRequest(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_digit, container, false);
        // Binding right after inflation fills every @Bind field before onViewCreated and
        // onActivityCreated run. A layout missing one of the ids throws at this point.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires an arguments Bundle: without one, getArguments() returns null and the first
        // getString throws. A missing key only yields null, which requestData then skips.
        Bundle bundle = getArguments();
        mSelecttime = bundle.getString("selecttime");
        mOrderid = bundle.getString("ORDER_ID");
        mServershopid = getArguments().getString("servershopid");

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inAdapter = new InAdapter(getActivity());
        inAdapter2 = new InAdapter2(getActivity());
        // The adapters are assigned before requestData, so the response finds them ready;
        // otherwise setData would meet null adapter fields.
        recyclerView.setAdapter(inAdapter);
        recyclerView2.setAdapter(inAdapter2);
        requestData();
    }

    /**
     * Builds the parameter map from the three argument values, leaving out each value that
     * TextUtils.isEmpty rejects (null or ""). For example, mOrderid "42", mSelecttime null and
     * mServershopid "" give a map holding only id=42.
     */
    private void requestData() {
        HashMap<String, String> maps = new HashMap<>();
        if (!TextUtils.isEmpty(mOrderid)) {
            maps.put("id", mOrderid);
        }
        if (!TextUtils.isEmpty(mSelecttime)) {

            maps.put("servicetimes", mSelecttime);
        }
        if (!TextUtils.isEmpty(mServershopid)) {

            maps.put("servershopid", mServershopid);
        }

        // The dialog opened here is closed in both onResponse and onFailure.
        showLoadingProgressDialog();
        mGsonRequest.function("https://test.api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderinfo&a=orderDigital",
                maps, Digit.class, new CallBack<Digit>() {
            @Override
            public void onResponse(Digit result) {
                dismissProgressDialog();
                // Only code 1 updates the screen. Any other code just closes the dialog and leaves
                // the views as they were.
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

    private void setData(Digit result) {
        // Both lists go to the adapters before the order_photo check, so they refresh even when
        // that part is absent.
        inAdapter.refresh(result.getOrderpushmessage());
        inAdapter2.refresh(result.getOrdergoods_src());
        Digit.Order_photo order_photo = result.getOrder_photo();
        // With no order_photo, the text views keep their previous text.
        if (order_photo != null) {
            tvShangJianMan.setText(order_photo.getOnroleName());
            tvShangJianTime.setText(order_photo.getOntime());
            // Roles 6 to 10 each follow one pattern: the Name, allot and finish getters fill the
            // man, compare/distribution time and finish time views of one row.
            tvZhuanDangShi.setText(order_photo.getRole6Name());
            tvDistributionTime.setText(order_photo.getRole6allot());
            tvZhuanDangFinishTime.setText(order_photo.getRole6finish());
            tvYangQianDuiCompareMan.setText(order_photo.getRole7Name());
            tvYangQianCompareTime.setText(order_photo.getRole7allot());
            tvYangQianCompareFinishTime.setText(order_photo.getRole7finish());
            tvYangHouXiuPianMan.setText(order_photo.getRole8Name());
            tvYangHouXiuPianCompareTime.setText(order_photo.getRole8allot());
            tvYangHouXiuPianFinishTime.setText(order_photo.getRole8finish());

            tvJingXiuMan.setText(order_photo.getRole9Name());
            tvJingXiuCompareTime.setText(order_photo.getRole9allot());
            tvJingXiuFinishTime.setText(order_photo.getRole9finish());
            tvDesignMan.setText(order_photo.getRole10Name());
            tvDesignCompareTime.setText(order_photo.getRole10allot());
            tvSheJiFinishTime.setText(order_photo.getRole10finish());
            // From here the getters break that pattern. The tvKanBan and tvKanJingXiu rows take
            // their compare times from getComparedate and getChecktruing, and the tvPingGuan row
            // has only a name and a finish time.
            tvKanBanMan.setText(order_photo.getKanbanfinisheName());
            tvKanBanCompareTime.setText(order_photo.getComparedate());
            tvKanBanFinishTime.setText(order_photo.getKanbanfinish());
            tvKanJingXiuMan.setText(order_photo.getKanjingxiufinisheName());
            tvKanJingXiuCompareTime.setText(order_photo.getChecktruing());
            tvKanJingXiuFinishTime.setText(order_photo.getKanjingxiufinish());
            tvPingGuanMan.setText(order_photo.getRole20Name());
            tvPingGuanFinishTime.setText(order_photo.getRole20finish());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Lists Orderpushmessage entries, one item_yun_pan row each. The item count and mDataList come
     * from BaseAdapter, and refresh in setData supplies the data.
     */
    public class InAdapter extends BaseAdapter<Digit.Orderpushmessage> {

        public InAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yun_pan, null);
            return new MyHodler(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder ignores viewType and returns only
            // MyHodler.
            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);
        }

        /**
         * An inner, non-static class, so bindView can read the enclosing adapter's mDataList.
         */
        public class MyHodler extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_create)
            TextView tvCreate;
            @Bind(R.id.tv_time)
            TextView tvTime;
            @Bind(R.id.tv_des)
            TextView tvDes;
            @Bind(R.id.ll_header)
            LinearLayout llHeader;

            MyHodler(View view) {
                super(view);
                // Fills the four fields through DigitFragment$InAdapter$MyHodler$$ViewBinder, with
                // this row view as the search root.
                ButterKnife.bind(this, view);
            }

            public void bindView(int position) {
                Digit.Orderpushmessage orderpushmessage = mDataList.get(position);
                // Visibility is set both ways because holders are recycled. A holder first bound
                // at position 0 and reused at position 3 would otherwise keep its header visible;
                // only the first row shows it.
                if (position == 0) {
                    llHeader.setVisibility(View.VISIBLE);
                } else {
                    llHeader.setVisibility(View.GONE);
                }
                tvCreate.setText(orderpushmessage.getEname());
                tvTime.setText(orderpushmessage.getAddtime());
                tvDes.setText(orderpushmessage.getMessage());
            }
        }
    }

    /**
     * Same structure as InAdapter, for the getOrdergoods_src entries shown in item_chong_yin rows.
     */
    public class InAdapter2 extends BaseAdapter<Digit.Ordergoods_src> {

        public InAdapter2(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chong_yin, null);
            return new MyHodler(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);
        }

        public class MyHodler extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_send_jian_hao)
            TextView tvSendJianHao;
            @Bind(R.id.tv_send_jian_time)
            TextView tvSendJianTime;
            @Bind(R.id.tv_hou_qi_factory)
            TextView tvHouQiFactory;
            @Bind(R.id.tv_plan_hui_jian_time)
            TextView tvPlanHuiJianTime;
            @Bind(R.id.tv_really_hui_jian_time)
            TextView tvReallyHuiJianTime;
            @Bind(R.id.tv_hui_jian_man)
            TextView tvHuiJianMan;
            @Bind(R.id.tv_is_hui_jian)
            TextView tvIsHuiJian;
            @Bind(R.id.tv_push_jian_hao)
            TextView mTvPushJianhao;
            @Bind(R.id.ll_header)
            LinearLayout llHeader;

            MyHodler(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }


            public void bindView(int position) {
                // Same header rule as InAdapter: shown for position 0 only, and reset to GONE on
                // every other bind of a recycled holder.
                if (position == 0) {
                    llHeader.setVisibility(View.VISIBLE);
                } else {
                    llHeader.setVisibility(View.GONE);
                }
                Digit.Ordergoods_src ordergoods_src = mDataList.get(position);
                tvSendJianHao.setText(ordergoods_src.getNumberkey());
                tvSendJianTime.setText(ordergoods_src.getSendtofactorytime());
                tvHouQiFactory.setText(ordergoods_src.getFactoryname());
                tvPlanHuiJianTime.setText(ordergoods_src.getReturnparttime());
                tvReallyHuiJianTime.setText(ordergoods_src.getReturnparttimenew());
                tvHuiJianMan.setText(ordergoods_src.getReturnpartname());
                tvIsHuiJian.setText(ordergoods_src.getReturnpartTitle());
                mTvPushJianhao.setText(ordergoods_src.getPrintshopuname());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
