/*
 * Shows one order's package and product details. It reads an order id, a service time and a shop
 * id from the fragment arguments, sends them to an order-detail endpoint through GsonRequest, and
 * fills text views, two label lists and a product list from the OrderBaseBean that comes back. The
 * order of lifecycle steps matters. onCreate builds the request helper, onCreateView inflates and
 * binds the views, onViewCreated reads the arguments, and onActivityCreated attaches InAdapter and
 * starts the request, so every input exists before requestData runs. The reply comes back in a
 * callback, and setData checks a bound field for null so that a reply arriving after unbind
 * touches no views.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.OrderBaseBean;
import net.jaltemex.xcg.ui.activity.order.OrderChildPruductsActivity;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.ui.fragment.BaseFragment;

/**
 * 订单－套餐产品fragment
 */

public class OrderFragment extends BaseFragment {

    /**
     * OrderFragment$$ViewBinder assigns these fields in onCreateView and nulls them in
     * onDestroyView, so they must stay non-private and may be null outside that window.
     */
    @Bind(R.id.tv_photo_info)
    TextView tvPhotoInfo;
    @Bind(R.id.tv_photo_eavluate)
    TextView tvPhotoEavluate;
    @Bind(R.id.tv_select_sample_info)
    TextView tvSelectSampleInfo;
    @Bind(R.id.tv_select_eavluate)
    TextView tvSelectEavluate;
    @Bind(R.id.tv_kan_ban_info)
    TextView tvKanBanInfo;
    @Bind(R.id.tv_kan_ban_eavluate)
    TextView tvKanBanEavluate;
    @Bind(R.id.tv_kan_jing_xiu_info)
    TextView tvKanJingXiuInfo;
    @Bind(R.id.tv_kan_jing_xiu_eavluate)
    TextView tvKanJingXiuEavluate;
    @Bind(R.id.tv_pick_up_info)
    TextView tvPickUpInfo;
    @Bind(R.id.tv_ping_jia_eavluate)
    TextView tvPingJiaEavluate;
    @Bind(R.id.tv_first_photo_time)
    TextView tvFirstPhotoTime;
    @Bind(R.id.tv_select_sample_time)
    TextView tvSelectSampleTime;
    @Bind(R.id.tv_kan_jing_xiu_time)
    TextView tvKanJingXiuTime;
    @Bind(R.id.tv_kan_ban_time)
    TextView tvKanBanTime;
    @Bind(R.id.tv_pick_up_time)
    TextView tvPickUpTime;
    @Bind(R.id.tv_photo_day)
    TextView tvPhotoDay;
    @Bind(R.id.tv_photo_number)
    TextView tvPhotoNumber;
    @Bind(R.id.tv_combo_agree_jing_xiu)
    TextView tvComboAgreeJingXiu;
    @Bind(R.id.tv_jing_xiu_page)
    TextView tvJingXiuPage;
    @Bind(R.id.tv_ru_ce_page)
    TextView tvRuCePage;
    @Bind(R.id.tv_jing_xiu_sale)
    TextView tvJingXiuSale;
    @Bind(R.id.tv_two_sale_jing_xiu_number)
    TextView tvTwoSaleJingXiuNumber;
    @Bind(R.id.tv_activity_jing_xiu_number)
    TextView tvActivityJingXiuNumber;
    @Bind(R.id.tv_man_fu_zhuang)
    TextView tvManFuZhuang;
    @Bind(R.id.tv_out_door_fu_zhuang)
    TextView tvOutDoorFuZhuang;
    @Bind(R.id.tv_woman_number)
    TextView tvWomanNumber;
    /**
     * inLabels shows every entry of the response's sitins array; outLabels shows the non-empty
     * entries of sitouts.
     */
    @Bind(R.id.in_labels)
    LabelsView inLabels;
    @Bind(R.id.out_labels)
    LabelsView outLabels;
    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    @Bind(R.id.tv_photo_level)
    TextView tvPhotoLevel;
    @Bind(R.id.tv_she_hua_level)
    TextView tvSheHuaLevel;
    @Bind(R.id.tv_server_shop)
    TextView tvServerShop;
    @Bind(R.id.tv_wx_server_man)
    TextView tvWxServerMan;
    @Bind(R.id.tv_wx_server_team)
    TextView tvWxServerTeam;
    @Bind(R.id.tv_ms_server_man)
    TextView tvMsServerMan;
    @Bind(R.id.tv_ms_server_team)
    TextView tvMsServerTeam;

    /**
     * inAdapter is created in onActivityCreated. setData passes it the order's product list.
     */
    private InAdapter inAdapter;
    /**
     * These three values come from the fragment arguments. Any of them may be null or empty, and
     * requestData then leaves it out of the request.
     */
    private String mId;
    private String mServershopid;
    private String mSelecttime;
    private GsonRequest gsonRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is built from the host activity here, before any view exists, so it is ready
        // when onActivityCreated calls requestData.
        gsonRequest = new GsonRequest(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //加载该fragment视图
        View rootView = inflater.inflate(R.layout.fragment_order, container, false);
        // Binding before returning the root view means the fields are set before onViewCreated and
        // onActivityCreated run.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be created with an arguments Bundle. A key that is absent gives null,
        // and requestData treats null the same as an empty string.
        mId = getArguments().getString("ORDER_ID");
        mSelecttime = getArguments().getString("selecttime");
        mServershopid = getArguments().getString("servershopid");

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, where the views are bound, and after onViewCreated, where
        // the arguments are read. So the adapter can be attached and the request built from
        // complete inputs.
        inAdapter = new InAdapter(getActivity());
        recyclerView.setAdapter(inAdapter);
        requestData();
    }

    /**
     * Builds the request parameters and puts in only the values that are non-empty. Example: mId
     * "42", mSelecttime "" and mServershopid null give the map {id=42}. The argument key
     * "selecttime" is sent under the parameter name "servicetimes".
     */
    private void requestData() {
        HashMap<String, String> maps = new HashMap<>();
        if (!TextUtils.isEmpty(mId)) {
            maps.put("id", mId);
        }
        if (!TextUtils.isEmpty(mSelecttime)){
            maps.put("servicetimes",mSelecttime);
        }
        if (!TextUtils.isEmpty(mServershopid)) {
            maps.put("servershopid", mServershopid);
        }
        // The loading view opens before the call. Both callback paths close it, so it is closed on
        // success, on a non-success code and on failure alike.
        showLoadView("加载中请稍等...");
        gsonRequest.function("https://test.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderinfo&a=orderDetailInfo",
                maps, OrderBaseBean.class, new CallBack<OrderBaseBean>() {
            @Override
            public void onResponse(OrderBaseBean result) {
                // Only code 1 leads to setData. Any other code just closes the loading view and
                // leaves the screen as it was.
                if (result.getCode() == 1) {
                    setData(result);
                }
                dismissLoadView();
            }

            @Override
            public void onFailure(String error) {
                dismissLoadView();
            }
        });
    }

    /**
     * Copies one OrderBaseBean into the views. Each section is filled only if it is present, so
     * views for a missing section keep the text they already had.
     */
    private void setData(OrderBaseBean result) {
        // views already unbound
        if (tvPhotoDay == null) {
            dismissLoadView();
            return;
        }

        // The product list is refreshed before any of the sections are read, so the list updates
        // even when those sections are null.
        inAdapter.refresh(result.getOrderGood());

        OrderBaseBean.OrderComboInfoSrc orderComboInfoSrc = result.getOrderComboInfoSrc();
        OrderBaseBean.OrderPhotoSrcs orderPhotoSrcs = result.getOrderPhotoSrcs();
        if (null != orderComboInfoSrc) {
            tvPhotoDay.setText(orderComboInfoSrc.getPhoto_day());
            tvPhotoNumber.setText(orderComboInfoSrc.getPhotonumber());
            tvComboAgreeJingXiu.setText(orderComboInfoSrc.getVipphotonumber());
            tvJingXiuPage.setText(orderComboInfoSrc.getYqnumber());
            tvRuCePage.setText(orderComboInfoSrc.getEnternum());
            tvJingXiuSale.setText(orderComboInfoSrc.getVipphotonumber_price());
            tvTwoSaleJingXiuNumber.setText(orderComboInfoSrc.getMorephotonumber());
            tvActivityJingXiuNumber.setText(orderComboInfoSrc.getActivenumber());
            tvManFuZhuang.setText(orderComboInfoSrc.getMan_dress());
            tvOutDoorFuZhuang.setText(orderComboInfoSrc.getExterior_dress());
        }
        // The woman-dress count comes from the top level of the response, so it is set outside the
        // combo-info null check.
        tvWomanNumber.setText(result.getWomanDress());
        if (null != orderPhotoSrcs) {
            tvPhotoInfo.setText(orderPhotoSrcs.getIsPhotoFinishTitle());
            tvPhotoEavluate.setText(orderPhotoSrcs.getIsPhotoRemakeTitle());
            // The evaluation colour changes only when a stage title equals "已完成". It becomes
            // custom_color3 when the matching remark title equals "未评价", and order_detail
            // otherwise. Example: titles "已完成" and "未评价" give custom_color3. If the stage title is
            // anything else, the colour is left as it was. Calling equals on the literal keeps a
            // null title from throwing.
            if ("已完成".equals(orderPhotoSrcs.getIsPhotoFinishTitle())) {
                tvPhotoEavluate.setTextColor("未评价".equals(orderPhotoSrcs.getIsPhotoRemakeTitle()) ? getResources().getColor(R.color.custom_color3) : getResources().getColor(R.color.order_detail));
            }
            tvSelectSampleInfo.setText(orderPhotoSrcs.getIsSamplingTitle());
            tvSelectEavluate.setText(orderPhotoSrcs.getIsSamplingRemakeTitle());
            if ("已完成".equals(orderPhotoSrcs.getIsSamplingTitle())) {
                tvSelectEavluate.setTextColor("未评价".equals(orderPhotoSrcs.getIsSamplingRemakeTitle()) ? getResources().getColor(R.color.custom_color3) : getResources().getColor(R.color.order_detail));
            }
            tvKanBanInfo.setText(orderPhotoSrcs.getIsKanbanTitle());
            tvKanBanEavluate.setText(orderPhotoSrcs.getIsKanbanRemakeTitle());
            if ("已完成".equals(orderPhotoSrcs.getIsKanbanTitle())) {
                tvKanBanEavluate.setTextColor("未评价".equals(orderPhotoSrcs.getIsKanbanRemakeTitle()) ? getResources().getColor(R.color.custom_color3) : getResources().getColor(R.color.order_detail));
            }
            tvKanJingXiuInfo.setText(orderPhotoSrcs.getIsKanjingxiuTitle());
            tvKanJingXiuEavluate.setText(orderPhotoSrcs.getIsKanjingiuRemakeTitle());
            if ("已完成".equals(orderPhotoSrcs.getIsKanjingxiuTitle())) {
                tvKanJingXiuEavluate.setTextColor("未评价".equals(orderPhotoSrcs.getIsKanjingiuRemakeTitle()) ? getResources().getColor(R.color.custom_color3) : getResources().getColor(R.color.order_detail));
            }
            tvPickUpInfo.setText(orderPhotoSrcs.getIsFulfilTitle());
            tvPingJiaEavluate.setText(orderPhotoSrcs.getIsFulfilRemakeTitle());
            if ("已完成".equals(orderPhotoSrcs.getIsFulfilTitle())) {
                tvPingJiaEavluate.setTextColor("未评价".equals(orderPhotoSrcs.getIsFulfilRemakeTitle()) ? getResources().getColor(R.color.custom_color3) : getResources().getColor(R.color.order_detail));
            }

            // The five stage dates come from the same photo section, so they are only set when
            // that section is present.
            tvFirstPhotoTime.setText(orderPhotoSrcs.getShotdate());
            tvSelectSampleTime.setText(orderPhotoSrcs.getSampledate());
            tvKanJingXiuTime.setText(orderPhotoSrcs.getChecktruing());
            tvKanBanTime.setText(orderPhotoSrcs.getComparedate());
            tvPickUpTime.setText(orderPhotoSrcs.getPickuptime());
        }


        // Every sitins entry is copied to the list, empty strings included, and the labels are
        // always set, even when the list is empty.
        String[] sitins = result.getSitins();
        ArrayList<String> strings = new ArrayList<>();
        for (String sitin : sitins) {
            strings.add(sitin);
        }
        inLabels.setLabels(strings);

        String[] sitouts = result.getSitouts();
        // An empty sitouts array leaves outLabels untouched. Otherwise empty or null entries are
        // skipped; for example, {"A", "", "B"} shows as the labels A and B.
        if (sitouts.length > 0) {
            ArrayList<String> strouts = new ArrayList<>();
            for (String sitout : sitouts) {
                if (!TextUtils.isEmpty(sitout)) {
                    strouts.add(sitout);
                }
            }
            outLabels.setLabels(strouts);
        }

        // The order-level fields in Ordersrc fill the last seven text views when that section is
        // present.
        OrderBaseBean.Ordersrc ordersrc = result.getOrdersrc();
        if (null != ordersrc) {
            tvPhotoLevel.setText(ordersrc.getOrderlevelname());
            tvSheHuaLevel.setText(ordersrc.getCamerlevel());
            tvServerShop.setText(ordersrc.getShopname());
            tvWxServerMan.setText(ordersrc.getWxfwname());
            tvWxServerTeam.setText(ordersrc.getWxfwtdname());
            tvMsServerMan.setText(ordersrc.getMsfwname());
            tvMsServerTeam.setText(ordersrc.getMsfwtdname());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields. setData relies on this to ignore a reply that arrives after the
        // views are gone.
        ButterKnife.unbind(this);
    }

    /**
     * An inner, non-static class, so its row click handler can call the fragment's getActivity and
     * startActivity. The rows come from mDataList, which setData fills through refresh.
     */
    public class InAdapter extends BaseAdapter<OrderBaseBean.OrderGood> {

        public InAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Every view type gets a MyHodler built on an item_order_product row, which is what
            // makes the cast in onBindViewHolder hold.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_product, null);
            return new MyHodler(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // All binding logic lives in the holder; the adapter only hands over the position.
            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);
        }

        /**
         * One holder per row. Its fields are bound by OrderFragment$InAdapter$MyHodler$$ViewBinder
         * from the constructor.
         */
        public class MyHodler extends RecyclerView.ViewHolder {
            @Bind(R.id.ll_header)
            LinearLayout llHeader;
            @Bind(R.id.tv_order_product)
            TextView tvOrderProduct;
            @Bind(R.id.tv_product_time)
            TextView tvProductTime;
            @Bind(R.id.tv_product_sort)
            TextView tvProductSort;
            @Bind(R.id.tv_product_from)
            TextView tvProductFrom;
            @Bind(R.id.tv_product_number)
            TextView tvProductNumber;
            @Bind(R.id.tv_product_Pnumber)
            TextView tvProductPnumber;
            @Bind(R.id.tv_product_page_number)
            TextView tvProductPageNumber;
            @Bind(R.id.tv_product_remark)
            TextView tvProductRemark;
            @Bind(R.id.tv_shou_quan_remark)
            TextView tvShouQuanRemark;
            @Bind(R.id.tv_mark_quest)
            TextView tvMarkQuest;
            @Bind(R.id.tv_select_sample_remark)
            TextView tvSelectSampleRemark;
            @Bind(R.id.viewLine)
            View viewLine;
            @Bind(R.id.btn_look_detail)
            Button mBtnLookDetail;

            MyHodler(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Reads the item at position and fills the row. Holders are recycled, so both
             * visibility branches are set every time. Otherwise a holder first shown at position 0
             * would keep its header when reused for a later row. With three items, row 0 shows the
             * header and the divider, row 1 only the divider, and row 2 neither. A single item
             * shows the header with no divider.
             */
            public void bindView(int position) {
                final OrderBaseBean.OrderGood orderGood = mDataList.get(position);
                if (position == 0) {
                    llHeader.setVisibility(View.VISIBLE);
                } else {
                    llHeader.setVisibility(View.GONE);
                }

                tvOrderProduct.setText(orderGood.getGoodname());
                tvProductSort.setText(orderGood.getGoodtypeName());
                tvProductFrom.setText(orderGood.getTypename());
                tvProductNumber.setText(orderGood.getGoodamount());
                tvProductPnumber.setText(orderGood.getGoodpnumber());
                tvProductPageNumber.setText(orderGood.getGoodpagenumber());
                tvProductRemark.setText(orderGood.getGoodremark());
                tvShouQuanRemark.setText(orderGood.getAuth_remark());
                tvMarkQuest.setText(orderGood.getDescr());
                tvSelectSampleRemark.setText(orderGood.getRemarks());
                // The detail button appears only when isexist equals "1"; any other value, null
                // included, hides it.
                mBtnLookDetail.setVisibility("1".equals(orderGood.getIsexist()) ? View.VISIBLE : View.GONE);

                // The lambda captures the final orderGood of this bind, and each bind replaces the
                // previous listener. So a recycled holder opens the item it shows now, passing it
                // to OrderChildPruductsActivity as the "goods" extra.
                mBtnLookDetail.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), OrderChildPruductsActivity.class);
                    intent.putExtra("goods", orderGood);
                    startActivity(intent);
                });


                if (position == mDataList.size() - 1) {
                    viewLine.setVisibility(View.GONE);
                } else {
                    viewLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
