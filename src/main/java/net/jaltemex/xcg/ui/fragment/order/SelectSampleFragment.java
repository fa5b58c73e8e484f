/*
 * Shows the sampling details for one order. It sends the order id, selected time and shop id taken
 * from the fragment arguments through GsonRequest, parses the reply as SelectSampleBean, and fills
 * the header text views and a row list. Lifecycle order matters: onCreate builds the request
 * helper, onCreateView binds the views, onViewCreated reads the arguments, and onActivityCreated
 * attaches InAdapter and starts the request. That way the request sees the argument values, and
 * the adapter exists before setData can run. InAdapter renders each Logreadpic entry through
 * MyHodler and shows the column header only on the first row.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.SelectSampleBean;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.ui.fragment.BaseFragment;

public class SelectSampleFragment extends BaseFragment {
    /**
     * The order id and selected time are read from the arguments in onViewCreated; each is sent
     * with the request only when it is non-empty.
     */
    private String mOrderid;
    private String mSelecttime;
    /**
     * Request helper built in onCreate with the hosting activity; requestData relies on it already
     * existing.
     */
    private GsonRequest gsonRequest;

    private InAdapter inAdapter;
    @Bind(R.id.rl_finish)
    RelativeLayout rlFinish;
    @Bind(R.id.tv_shang_jian_man)
    TextView tvShangJianMan;
    @Bind(R.id.tv_select_sample_time)
    TextView tvSelectSampleTime;
    @Bind(R.id.tv_select_sample_finish_time)
    TextView tvSelectSampleFinishTime;
    @Bind(R.id.tv_two_sale_ying_get)
    TextView tvTwoSaleYingGet;
    @Bind(R.id.tv_two_sale_yi_get)
    TextView tvTwoSaleYiGet;
    @Bind(R.id.tv_two_sale_qian)
    TextView tvTwoSaleQian;
    @Bind(R.id.tv_photo_number)
    TextView tvPhotoNumber;
    @Bind(R.id.tv_get_mao_di_number)
    TextView tvGetMaoDiNumber;
    @Bind(R.id.tv_yang_qian_jing_xiu_nmber)
    TextView tvYangQianJingXiuNmber;
    @Bind(R.id.tv_combo_yue_ding_number)
    TextView tvComboYueDingNumber;
    @Bind(R.id.tv_two_sale_jing_xiu_number)
    TextView tvTwoSaleJingXiuNumber;
    @Bind(R.id.tv_activity_jing_xiu_number)
    TextView tvActivityJingXiuNumber;
    @Bind(R.id.ll_header)
    LinearLayout llHeader;
    @Bind(R.id.tv_get_pick_up_man)
    TextView tvGetPickUpMan;
    @Bind(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @Bind(R.id.tv_man_email)
    TextView tvManEmail;
    @Bind(R.id.tv_woman_email)
    TextView tvWomanEmail;
    @Bind(R.id.tv_pick_up_address)
    TextView tvPickUpAddress;
    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    /**
     * Shop id from the 'servershopid' argument, sent under the same key.
     */
    private String mServershopid;
    private GsonRequest mGsonRequest;
    private String mOrder_photo_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, so it is ready when onActivityCreated calls requestData.
        gsonRequest = new GsonRequest(getActivity());
    }

    @Override
    public
    @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_select_sample, container, false);
        // Fills every @Bind field from rootView through SelectSampleFragment$$ViewBinder.
        // onActivityCreated and setData depend on these fields being set.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be given an arguments bundle before its view is created. Missing keys
        // come back as null, and requestData then leaves those parameters out. The key for the
        // order id is upper case while the other two are lower case, and the caller must match
        // each key exactly.
        Bundle bundle = getArguments();
        mSelecttime = bundle.getString("selecttime");
        mOrderid = bundle.getString("ORDER_ID");
        mServershopid = bundle.getString("servershopid");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is attached before the request starts, so setData can call inAdapter.refresh
        // as soon as a response arrives.
        inAdapter = new InAdapter(getActivity());
        recyclerView.setAdapter(inAdapter);
        requestData();
    }

    private void requestData() {
        // The loading dialog opened here is dismissed in both onResponse and onFailure, so a
        // request closes it whether it succeeds or fails.
        showLoadingProgressDialog();
        HashMap<String, String> parms = new HashMap<>();
        // Empty or null values are omitted rather than sent as blank parameters. For example, with
        // only an order id set, the map holds just 'id'.
        if (!TextUtils.isEmpty(mOrderid)) {
            parms.put("id", mOrderid);
        }
        if (!TextUtils.isEmpty(mSelecttime)) {
            parms.put("servicetimes", mSelecttime);
        }
        if (!TextUtils.isEmpty(mServershopid)) {
            parms.put("servershopid", mServershopid);
        }
        gsonRequest.function("https://test.sample-host.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderinfo&a=orderSampling", parms, SelectSampleBean.class, new CallBack<SelectSampleBean>() {
            @Override
            public void onResponse(SelectSampleBean result) {
                dismissProgressDialog();
                // Only a code of 1 leads to setData. Any other code closes the dialog and leaves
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

    /**
     * Fills three groups of views from the bean. Each group has its own null check, so a missing
     * group leaves its views unchanged while the others still update.
     */
    private void setData(SelectSampleBean result) {
        SelectSampleBean.OrderPhotoSrc orderPhotoSrc = result.getOrderPhotoSrc();
        if (orderPhotoSrc != null) {
            tvShangJianMan.setText(orderPhotoSrc.getOnroleName());
            tvSelectSampleTime.setText(orderPhotoSrc.getSampledate());
            tvSelectSampleFinishTime.setText(orderPhotoSrc.getRole12finish());
            tvTwoSaleYingGet.setText(orderPhotoSrc.getTwosales());
            tvTwoSaleYiGet.setText(orderPhotoSrc.getOrder_photo_total());
            tvTwoSaleQian.setText(orderPhotoSrc.getSamplingDebt());
            tvPhotoNumber.setText(orderPhotoSrc.getPhotonumber());
            tvGetMaoDiNumber.setText(orderPhotoSrc.getBuynumber());
            tvYangQianJingXiuNmber.setText(orderPhotoSrc.getYqnumber());
            tvComboYueDingNumber.setText(orderPhotoSrc.getVipphotonumber());
            tvTwoSaleJingXiuNumber.setText(orderPhotoSrc.getMorephotonumber());
            tvActivityJingXiuNumber.setText(orderPhotoSrc.getActivenumber());
        }
        SelectSampleBean.OrderAdd orderadd = result.getOrderadd();
        if (orderadd != null) {
            tvGetPickUpMan.setText(orderadd.getName());
            tvContactPhone.setText(orderadd.getPhone());
            tvPickUpAddress.setText(orderadd.getAddressNew());
        }
        SelectSampleBean.Order order = result.getOrder();
        if (order != null) {
            tvManEmail.setText(order.getMmail());
            tvWomanEmail.setText(order.getWmail());
        }
        // Runs whether or not the groups above were present. It hands the Logreadpic list to the
        // adapter, whose rows are then bound by MyHodler.bindView.
        inAdapter.refresh(result.getLogreadpic());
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

    public class InAdapter extends BaseAdapter<SelectSampleBean.Logreadpic> {

        public InAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates item_improt_img for each new holder. The holder binds its own views once in
            // its constructor, not on every rebind.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_improt_img, null);
            return new MyHodler(view);
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever returns MyHodler.
            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);
        }

        public class MyHodler extends RecyclerView.ViewHolder {

            @Bind(R.id.header)
            LinearLayout header;
            @Bind(R.id.tv_import_time)
            TextView tvImportTime;
            @Bind(R.id.tv_import_man)
            TextView tvImportMan;
            @Bind(R.id.tv_import_number)
            TextView tvImportNumber;
            @Bind(R.id.tv_import_type)
            TextView tvImportType;
            @Bind(R.id.tv_import_save_address)
            TextView tvImportSaveAddress;
            @Bind(R.id.tv_import_images_address)
            TextView tvImportImagesAddress;
            @Bind(R.id.viewLine)
            View viewLine;

            MyHodler(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindView(int position) {
                // Only the first row shows the header block, so the list reads as one table with a
                // single heading: position 0 gets VISIBLE, and positions 1 and later get GONE.
                // Both cases must be set because holders are recycled, and a holder reused at a
                // later position would otherwise keep the header.
                header.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // Reads the entry for this position from mDataList, the list kept by BaseAdapter,
                // and copies six of its values into the row's text views.
                SelectSampleBean.Logreadpic logreadpic = mDataList.get(position);
                tvImportTime.setText(logreadpic.getCreattime());
                tvImportMan.setText(logreadpic.getEid());
                tvImportNumber.setText(logreadpic.getPicnumber());
                tvImportType.setText(logreadpic.getType());
                tvImportSaveAddress.setText(logreadpic.getPicpath());
                tvImportImagesAddress.setText(logreadpic.getOrderpicpath());
            }
        }
    }
}
