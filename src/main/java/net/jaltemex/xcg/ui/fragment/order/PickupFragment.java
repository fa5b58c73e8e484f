/*
 * Shows the pickup progress of one order on a screen of eight header text views and five lists.
 * The arguments supply the order id, selected time and shop id. onActivityCreated gives each
 * DragRecyclerView its adapter and then calls requestData, which sends the non-empty arguments
 * and, when the reply's code is 1, hands the reply to setData. setData feeds the getOrder_kuaidi
 * list to InAdapter0, one goods list to InAdapter, InAdapter2 and InAdapter3, and a second goods
 * list to InAdapter4, then fills the header views. Lifecycle order matters: gsonRequest is built
 * in onCreate, views are bound in onCreateView and arguments are read in onViewCreated, all before
 * onActivityCreated uses them.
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

import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.PickupBean;
import net.jaltemex.xcg.ui.activity.product.PickupPruductsActivity;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.ui.fragment.BaseFragment;

public class PickupFragment extends BaseFragment {

    /**
     * Order id from the "ORDER_ID" argument, sent as "id" when not empty.
     */
    private String mOrderid;
    private GsonRequest mGsonRequest;
    /**
     * The eight text views and five lists below are set by ButterKnife.bind in onCreateView
     * through PickupFragment$$ViewBinder. They are null until then, so nothing may touch them
     * earlier.
     */
    @Bind(R.id.tv_pick_up_time)
    TextView tvPickUpTime;
    @Bind(R.id.tv_urgent_pick_up_time)
    TextView tvUrgentPickUpTime;
    @Bind(R.id.tv_zheng_jian_man)
    TextView tvZhengJianMan;
    @Bind(R.id.tv_jian_quan_time)
    TextView tvJianQuanTime;
    @Bind(R.id.tv_zhi_jian_man)
    TextView tvZhiJianMan;
    @Bind(R.id.tv_zhi_jian_time)
    TextView tvZhiJianTime;
    @Bind(R.id.tv_qu_jian_man)
    TextView tvQuJianMan;
    @Bind(R.id.tv_qu_jian_time)
    TextView tvQuJianTime;
    /**
     * Each list receives one adapter in onActivityCreated: Rec0 gets InAdapter0, Rec1 InAdapter,
     * Rec2 InAdapter2, Rec3 InAdapter3 and Rec4 InAdapter4.
     */
    @Bind(R.id.Rec0)
    DragRecyclerView Rec0;
    @Bind(R.id.Rec1)
    DragRecyclerView Rec1;
    @Bind(R.id.Rec2)
    DragRecyclerView Rec2;
    @Bind(R.id.Rec3)
    DragRecyclerView Rec3;
    @Bind(R.id.Rec4)
    DragRecyclerView Rec4;
    /**
     * The adapters are kept as fields so setData can refresh them after the request returns. They
     * are null until onActivityCreated.
     */
    private InAdapter0 inAdapter0;
    private InAdapter inAdapter;
    private InAdapter2 inAdapter2;
    private InAdapter3 inAdapter3;
    private InAdapter4 inAdapter4;
    /**
     * Selected time from the "selecttime" argument, sent under the key "servicetimes".
     */
    private String mSelecttime;
    /**
     * Shop id from the "servershopid" argument, sent under the same key.
     */
    private String mServershopid;
    private String mOrder_photo_id;
    /**
     * Request helper that requestData sends through, built from the hosting activity.
     */
    private GsonRequest gsonRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the helper here ensures it exists before onActivityCreated calls requestData.
        gsonRequest = new GsonRequest(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // Passing true would make inflate return container instead of the layout root.
        View rootView = inflater.inflate(R.layout.fragment_pick_up, container, false);
        // Binding must follow inflation: it looks up every @Bind id in rootView and throws if one
        // is missing.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keys are case-sensitive, so "ORDER_ID" must be written exactly as the caller wrote it. A
        // missing key makes getString return null, and requestData then leaves that parameter out.
        Bundle bundle = getArguments();
        mSelecttime = bundle.getString("selecttime");
        mOrderid = bundle.getString("ORDER_ID");
        mServershopid = getArguments().getString("servershopid");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        addListener();
        // The adapters are created with the activity context before requestData runs, so setData
        // finds them set when the reply arrives.
        inAdapter0 = new InAdapter0(getActivity());
        Rec0.setAdapter(inAdapter0);
        inAdapter = new InAdapter(getActivity());
        Rec1.setAdapter(inAdapter);
        inAdapter2 = new InAdapter2(getActivity());
        Rec2.setAdapter(inAdapter2);
        inAdapter3 = new InAdapter3(getActivity());
        Rec3.setAdapter(inAdapter3);
        inAdapter4 = new InAdapter4(getActivity());
        Rec4.setAdapter(inAdapter4);
        // This runs last because it relies on gsonRequest, the three argument fields and the five
        // adapters all being set.
        requestData();
    }

    private void addListener() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void requestData() {

        // Only non-empty values go into the map, since TextUtils.isEmpty is true for both null and
        // "". For example, with ORDER_ID "25", selecttime "" and no servershopid, the map holds
        // just id=25.
        HashMap<String, String> maps = new HashMap<>();
        if (!TextUtils.isEmpty(mOrderid))
            maps.put("id", mOrderid);
        if (!TextUtils.isEmpty(mSelecttime))
            maps.put("servicetimes", mSelecttime);
        if (!TextUtils.isEmpty(mServershopid))
            maps.put("servershopid", mServershopid);

        // The dialog is shown before the call and dismissed in both callbacks, so it closes on
        // success and on failure alike.
        showLoadingProgressDialog();
        gsonRequest.function("https://test.api-host.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderinfo&a=orderPickup",
                maps, PickupBean.class, new CallBack<PickupBean>() {
            @Override
            public void onResponse(PickupBean result) {
                dismissProgressDialog();
                // Only code 1 updates the screen. Any other code just closes the dialog and leaves
                // the lists and header views as they were.
                if (result.getCode() == 1)
                    setData(result);
            }

            @Override
            public void onFailure(String e){
                // A failure only closes the dialog; the message e is not shown anywhere.
                dismissProgressDialog();
            }
        });
    }

    private void setData(PickupBean bean) {
        // Each list goes to its own adapter, then the header views are filled.
        inAdapter0.refresh(bean.getOrder_kuaidi());
        // The same getOrder_combo_goods list goes to three adapters, which differ only in the role
        // and time fields each row shows: storage in InAdapter, testing in InAdapter2 and pickup
        // in InAdapter3.
        inAdapter.refresh(bean.getOrder_combo_goods());
        inAdapter2.refresh(bean.getOrder_combo_goods());
        inAdapter3.refresh(bean.getOrder_combo_goods());
        // InAdapter4 takes the separate getOrder_combo_goods2 list.
        inAdapter4.refresh(bean.getOrder_combo_goods2());
        PickupBean.Order_photo order_photo = bean.getOrder_photo();
        // Without an order_photo object, the eight header views keep the text they had from the
        // layout.
        if (null != order_photo) {
            tvPickUpTime.setText(order_photo.getPickuptime());
            tvUrgentPickUpTime.setText(order_photo.getIsurgenttime());
            tvZhengJianMan.setText(order_photo.getRoleName());
            tvJianQuanTime.setText(order_photo.getWholetime());
            tvZhiJianMan.setText(order_photo.getQualityroleName());
            tvZhiJianTime.setText(order_photo.getQualitytime());
            tvQuJianMan.setText(order_photo.getFulfilName());
            tvQuJianTime.setText(order_photo.getFulfil_time());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Lists getOrder_kuaidi entries, one item_pick_up_log row each, with a header shown only above
     * the first row.
     */
    public class InAdapter0 extends BaseAdapter<PickupBean.AddressInfo> {
        public InAdapter0(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pick_up_log, null);
            return new MyHodler(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only this adapter's MyHodler.
            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);
        }

        public class MyHodler extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_ems_number)
            TextView mTvEmsNumber;
            @Bind(R.id.tv_input_time)
            TextView mTvInputTime;
            @Bind(R.id.tv_ems_company)
            TextView mTvEmsCompany;
            @Bind(R.id.tv_input_man)
            TextView mTvInputMan;
            @Bind(R.id.ll_header)
            LinearLayout mLlHeader;

            MyHodler(View view) {
                super(view);
                // Binding in the constructor means each row's views are looked up once per holder,
                // not on every bind.
                ButterKnife.bind(this, view);
            }

            public void bindView(int position) {
                // The header is shown only at position 0, so it appears once above the list:
                // position 0 gives VISIBLE and position 2 gives GONE. The GONE branch is needed
                // because holders are reused. A holder first bound at 0 would otherwise keep its
                // header when rebound lower down.
                mLlHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // position indexes the adapter's mDataList, so it must be below that list's size.
                PickupBean.AddressInfo addressInfo = mDataList.get(position);
                mTvEmsNumber.setText(addressInfo.getEmsnumber());
                mTvInputTime.setText(addressInfo.getAddtime());
                mTvEmsCompany.setText(addressInfo.getCouriertypename());
                mTvInputMan.setText(addressInfo.getAddename());
            }
        }
    }

    /**
     * Goods rows in item_hui_jian that put the storage role and time next to each product.
     */
    public class InAdapter extends BaseAdapter<PickupBean.Order_combo_goods> {
        public InAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hui_jian, null);
            return new MyHodler(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);
        }

        public class MyHodler extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_dao_product_name)
            TextView tvDaoProductName;
            @Bind(R.id.tv_dao_product_type)
            TextView tvDaoProductType;
            @Bind(R.id.tv_dao_number)
            TextView tvDaoNumber;
            @Bind(R.id.tv_p_number)
            TextView tvPNumber;
            @Bind(R.id.viewLine)
            View viewLine;
            @Bind(R.id.tv_ru_ku_man)
            TextView tvRuKuMan;
            @Bind(R.id.tv_yang_hou_xiu_pian_compare_time)
            TextView tvYangHouXiuPianCompareTime;
            @Bind(R.id.ll_header)
            LinearLayout llHeader;
            @Bind(R.id.btn_look_detail)
            Button btnLookDetail;

            MyHodler(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindView(int position) {
                llHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // goods is captured by the click listener below, so a click opens the item this
                // row currently shows.
                PickupBean.Order_combo_goods goods = mDataList.get(position);
                tvDaoProductName.setText(goods.getGoodname());
                tvDaoProductType.setText(goods.getGoodtypename());
                tvDaoNumber.setText(goods.getGoodamount());
                tvPNumber.setText(goods.getGoodpnumber());
                // Here the two shared views show the storage role and time. InAdapter2 and
                // InAdapter3 put testing and pickup values in the same views.
                tvRuKuMan.setText(goods.getStoragerole());
                tvYangHouXiuPianCompareTime.setText(goods.getStoragetime());
                // The detail button shows only when getIsexist equals "1". "1".equals is
                // null-safe, so a null value or "0" hides it.
                btnLookDetail.setVisibility("1".equals(goods.getIsexist()) ? View.VISIBLE : View.GONE);
                // A new listener replaces the old one on each bind, so a reused holder opens the
                // item it now shows, not the one it held before.
                btnLookDetail.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), PickupPruductsActivity.class);
                    // Passing goods as an extra requires Order_combo_goods to be Serializable or
                    // Parcelable. The object travels under the "goods" key.
                    intent.putExtra("goods", goods);
                    startActivity(intent);
                });
            }
        }
    }

    /**
     * Same rows as InAdapter, but built from item_zhi_jian with the testing role and time in the
     * shared views.
     */
    public class InAdapter2 extends BaseAdapter<PickupBean.Order_combo_goods> {
        public InAdapter2(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhi_jian, null);
            return new MyHodler(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);
        }

        public class MyHodler extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_dao_product_name)
            TextView tvDaoProductName;
            @Bind(R.id.tv_dao_product_type)
            TextView tvDaoProductType;
            @Bind(R.id.tv_dao_number)
            TextView tvDaoNumber;
            @Bind(R.id.tv_p_number)
            TextView tvPNumber;
            @Bind(R.id.viewLine)
            View viewLine;
            @Bind(R.id.tv_ru_ku_man)
            TextView tvRuKuMan;
            @Bind(R.id.tv_yang_hou_xiu_pian_compare_time)
            TextView tvYangHouXiuPianCompareTime;
            @Bind(R.id.ll_header)
            LinearLayout llHeader;
            @Bind(R.id.btn_look_detail)
            Button btnLookDetail;

            MyHodler(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindView(int position) {
                llHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                PickupBean.Order_combo_goods goods = mDataList.get(position);
                tvDaoProductName.setText(goods.getGoodname());
                tvDaoProductType.setText(goods.getGoodtypename());
                tvDaoNumber.setText(goods.getGoodamount());
                tvPNumber.setText(goods.getGoodpnumber());
                // Testing values go here, where InAdapter shows storage values.
                tvRuKuMan.setText(goods.getTestingrole());
                tvYangHouXiuPianCompareTime.setText(goods.getTestingtime());
                // Visibility follows the same "1" rule as the other goods adapters: any other
                // value, or null, gives GONE.
                btnLookDetail.setVisibility("1".equals(goods.getIsexist()) ? View.VISIBLE : View.GONE);
                btnLookDetail.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), PickupPruductsActivity.class);
                    intent.putExtra("goods", goods);
                    startActivity(intent);
                });
            }
        }
    }

    /**
     * Goods rows built from item_qu_jian that show the pickup role and time.
     */
    public class InAdapter3 extends BaseAdapter<PickupBean.Order_combo_goods> {
        public InAdapter3(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qu_jian, null);
            return new MyHodler(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);
        }

        public class MyHodler extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_dao_product_name)
            TextView tvDaoProductName;
            @Bind(R.id.tv_dao_product_type)
            TextView tvDaoProductType;
            @Bind(R.id.tv_dao_number)
            TextView tvDaoNumber;
            @Bind(R.id.tv_p_number)
            TextView tvPNumber;
            @Bind(R.id.viewLine)
            View viewLine;
            @Bind(R.id.tv_ru_ku_man)
            TextView tvRuKuMan;
            @Bind(R.id.tv_yang_hou_xiu_pian_compare_time)
            TextView tvYangHouXiuPianCompareTime;
            @Bind(R.id.ll_header)
            LinearLayout llHeader;
            @Bind(R.id.btn_look_detail)
            Button btnLookDetail;

            MyHodler(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindView(int position) {
                // As in the other adapters, only position 0 shows the header, and every other
                // position hides it explicitly for reused holders.
                llHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                PickupBean.Order_combo_goods goods = mDataList.get(position);
                tvDaoProductName.setText(goods.getGoodname());
                tvDaoProductType.setText(goods.getGoodtypename());
                tvDaoNumber.setText(goods.getGoodamount());
                tvPNumber.setText(goods.getGoodpnumber());
                // The pickup role and time fill the views that InAdapter uses for storage.
                tvRuKuMan.setText(goods.getPickuprole());
                tvYangHouXiuPianCompareTime.setText(goods.getPickuptime());
                btnLookDetail.setVisibility("1".equals(goods.getIsexist()) ? View.VISIBLE : View.GONE);
                // The listener is replaced on every bind and opens PickupPruductsActivity with
                // this row's goods.
                btnLookDetail.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), PickupPruductsActivity.class);
                    intent.putExtra("goods", goods);
                    startActivity(intent);
                });
            }
        }
    }

    /**
     * Rows of getOrder_combo_goods2 in item_dao_pian, each showing three role and time pairs
     * instead of one.
     */
    public class InAdapter4 extends BaseAdapter<PickupBean.Order_combo_goods> {
        public InAdapter4(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dao_pian, null);
            return new MyHodler(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);
        }

        public class MyHodler extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_dao_product_name)
            TextView tvDaoProductName;
            @Bind(R.id.tv_dao_product_type)
            TextView tvDaoProductType;
            @Bind(R.id.tv_fan_jian_yuan_gong)
            TextView tvFanJianYuanGong;
            @Bind(R.id.tv_ru_ku_ri_qi)
            TextView tvRuKuRiQi;
            @Bind(R.id.tv_fan_jian_ru_ku_yuan_gong)
            TextView tvFanJianRuKuYuanGong;
            @Bind(R.id.tv_ru_ku_ri_qi2)
            TextView tvRuKuRiQi2;
            @Bind(R.id.tv_fan_jian_qu_jian_yuan_gong)
            TextView tvFanJianQuJianYuanGong;
            @Bind(R.id.tv_ru_ku_ri_qi3)
            TextView tvRuKuRiQi3;
            @Bind(R.id.ll_header)
            LinearLayout llHeader;
            @Bind(R.id.viewLine)
            View viewLine;
            @Bind(R.id.btn_look_detail)
            Button btnLookDetail;
            @Bind(R.id.tv_dao_number2)
            TextView tvDaoNumber2;
            @Bind(R.id.tv_dao_p_number2)
            TextView tvDaoPNumber2;

            MyHodler(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindView(int position) {
                // The header is visible for position 0 only, and hidden for every later position.
                llHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                PickupBean.Order_combo_goods goods = mDataList.get(position);
                tvDaoProductName.setText(goods.getGoodname());
                tvDaoProductType.setText(goods.getGoodtypename());
                // Amount and piece number go to the 2-suffixed views that this layout provides.
                tvDaoNumber2.setText(goods.getGoodamount());
                tvDaoPNumber2.setText(goods.getGoodpnumber());
                // The pairs are filled in order: getRerurnpartsrolename and getRerurnpartstime
                // first, then the storage pair, then the pickup pair.
                tvFanJianYuanGong.setText(goods.getRerurnpartsrolename());
                tvRuKuRiQi.setText(goods.getRerurnpartstime());
                tvFanJianRuKuYuanGong.setText(goods.getStoragerole());
                tvRuKuRiQi2.setText(goods.getStoragetime());
                tvFanJianQuJianYuanGong.setText(goods.getPickuprole());
                tvRuKuRiQi3.setText(goods.getPickuptime());
                // Shown only when getIsexist is exactly "1"; otherwise GONE.
                btnLookDetail.setVisibility("1".equals(goods.getIsexist()) ? View.VISIBLE : View.GONE);
                // Set again on each bind so a recycled holder opens the goods it now displays.
                btnLookDetail.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), PickupPruductsActivity.class);
                    intent.putExtra("goods", goods);
                    startActivity(intent);
                });
            }
        }
    }
}
