/*
 * Shows the base details of a single order, fetched from a server endpoint. onCreateView inflates
 * the layout and caches every view in a field. onViewCreated reads the order id, service time and
 * service-shop id from the fragment arguments and builds the GsonRequest. onActivityCreated then
 * calls requestData, which posts the non-empty arguments and, on a response with code 1, passes
 * the bean to setData. setData writes the text fields and reveals at most one of four hidden
 * sections, chosen by the photo type. The fragment lifecycle calls onViewCreated before
 * onActivityCreated, so the arguments and gsonRequest are ready before the request is sent.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.OrderBaseBean;
import net.jaltemex.xcg.ui.fragment.BaseFragment;

public class OrderBaseFragment extends BaseFragment {
    TextView tvTaoxiName;
    TextView tvSale;
    TextView tvYuYueShop;
    TextView tvServerShop;
    TextView tvManPhone;
    TextView tvWomanPhone;
    TextView tvManQq;
    TextView tvWomanQq;
    TextView tvManWx;
    TextView tvWomanWx;
    TextView tvManBlog;
    TextView tvWomanBlog;
    TextView tvManEmail;
    TextView tvWomanEmail;
    TextView tvManAddress;
    TextView tvWomanAddress;
    TextView mTvFromCity;
    TextView tvChannel;
    TextView tvNetWorkType;
    TextView tvSaleType;
    TextView tvNetWorkSearchType;
    TextView tvOrderCreateMan;
    TextView tvPushMan;
    TextView tvNetWorkService;
    TextView tvNetWorkMan;
    TextView tvYuYueDoorMan;
    TextView tvYuYueDoorMan2;
    TextView tvHuikeMan;
    TextView tvHuikeMan2;
    TextView tvOutShopMan;
    TextView tvCustomerStatus;
    TextView tvTaoxiRemark;
    TextView tvPowerRemark;
    /**
     * The four LinearLayout sections start with whatever visibility the layout gives them; setData
     * only ever sets them to VISIBLE and never hides them again.
     */
    private LinearLayout llBabydata;
    private TextView tvBabyname;
    private TextView tvBabyLovename;
    private TextView tvBabySex;
    private TextView tvBabyBrithday;
    private LinearLayout llMarrydata;
    private TextView tvMarraydata;
    private LinearLayout llYuchandata;
    private TextView tvYuchandate;
    private LinearLayout llPaishedata;
    private TextView tvphotomannumber;
    /**
     * Created in onViewCreated; requestData relies on it being non-null when it runs.
     */
    private GsonRequest gsonRequest;
    /**
     * mId, mSelecttime and mServershopid hold the argument values and are null when a key is
     * absent; requestData treats null the same as empty and omits the parameter.
     */
    private String mId;
    private String mSelecttime;
    private String mServershopid;
    private TextView mTvWxServiceMan;
    private TextView mTvMsServiceMan;
    private TextView mTvManBrithday;
    private TextView mTvWoamBrithday;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_base_order, container, false);
        // Each id must exist in fragment_base_order; otherwise the lookup returns null and the
        // matching setText in setData throws a NullPointerException.
        tvTaoxiName = (TextView) rootView.findViewById(R.id.tv_taoxi_name);
        tvSale = (TextView) rootView.findViewById(R.id.tv_sale);
        tvServerShop = (TextView) rootView.findViewById(R.id.tv_server_shop);
        tvManPhone = (TextView) rootView.findViewById(R.id.tv_man_phone);
        tvWomanPhone = (TextView) rootView.findViewById(R.id.tv_woman_phone);
        tvManQq = (TextView) rootView.findViewById(R.id.tv_man_qq);
        tvWomanQq = (TextView) rootView.findViewById(R.id.tv_woman_qq);
        tvManWx = (TextView) rootView.findViewById(R.id.tv_man_wx);
        tvWomanWx = (TextView) rootView.findViewById(R.id.tv_woman_wx);
        tvManBlog = (TextView) rootView.findViewById(R.id.tv_man_blog);
        tvWomanBlog = (TextView) rootView.findViewById(R.id.tv_woman_blog);
        tvManEmail = (TextView) rootView.findViewById(R.id.tv_man_email);
        tvWomanEmail = (TextView) rootView.findViewById(R.id.tv_woman_email);
        tvManAddress = (TextView) rootView.findViewById(R.id.tv_man_address);
        tvWomanAddress = (TextView) rootView.findViewById(R.id.tv_woman_address);
        mTvFromCity = (TextView) rootView.findViewById(R.id.tv_from_city);
        tvChannel = (TextView) rootView.findViewById(R.id.tv_channel);
        tvNetWorkType = (TextView) rootView.findViewById(R.id.tv_net_work_type);
        tvSaleType = (TextView) rootView.findViewById(R.id.tv_sale_type);
        tvNetWorkSearchType = (TextView) rootView.findViewById(R.id.tv_net_work_search_type);
        tvOrderCreateMan = (TextView) rootView.findViewById(R.id.tv_order_create_man);
        tvPushMan = (TextView) rootView.findViewById(R.id.tv_push_man);
        tvNetWorkService = (TextView) rootView.findViewById(R.id.tv_net_work_service);
        tvNetWorkMan = (TextView) rootView.findViewById(R.id.tv_net_work_man);
        tvYuYueDoorMan = (TextView) rootView.findViewById(R.id.tv_yu_yue_door_man);
        tvYuYueDoorMan2 = (TextView) rootView.findViewById(R.id.tv_yu_yue_door_man2);
        tvHuikeMan = (TextView) rootView.findViewById(R.id.tv_huike_man);
        tvHuikeMan2 = (TextView) rootView.findViewById(R.id.tv_huike_man2);
        tvOutShopMan = (TextView) rootView.findViewById(R.id.tv_out_shop_man);
        tvCustomerStatus = (TextView) rootView.findViewById(R.id.tv_customer_status);
        tvYuYueShop = (TextView) rootView.findViewById(R.id.tv_yu_yue_shop);
        tvTaoxiRemark = (TextView) rootView.findViewById(R.id.tv_taoxi_remark);
        tvPowerRemark = (TextView) rootView.findViewById(R.id.tv_power_remark);
        //宝宝照的
        llBabydata = (LinearLayout) rootView.findViewById(R.id.ll_baby_data);
        tvBabyname = (TextView) rootView.findViewById(R.id.tv_baby_name);
        tvBabyLovename = (TextView) rootView.findViewById(R.id.tv_baby_love_name);
        tvBabySex = (TextView) rootView.findViewById(R.id.tv_baby_sex);
        tvBabyBrithday = (TextView) rootView.findViewById(R.id.tv_baby_brithday);
        //婚纱照的
        llMarrydata = (LinearLayout) rootView.findViewById(R.id.ll_marry_date);
        tvMarraydata = (TextView) rootView.findViewById(R.id.tv_marry_date);
//        预产的
        llYuchandata = (LinearLayout) rootView.findViewById(R.id.ll_yu_chan_data);
        tvYuchandate = (TextView) rootView.findViewById(R.id.tv_yu_chan_date);
        //       全家福 拍摄的
        llPaishedata = (LinearLayout) rootView.findViewById(R.id.ll_pai_she_data);
        tvphotomannumber = (TextView) rootView.findViewById(R.id.tv_photo_man_number);

        mTvWxServiceMan = (TextView) rootView.findViewById(R.id.tv_wx_service_man);
        mTvMsServiceMan = (TextView) rootView.findViewById(R.id.tv_ms_service_man);
        mTvManBrithday = (TextView) rootView.findViewById(R.id.tv_man_brithday);
        mTvWoamBrithday = (TextView) rootView.findViewById(R.id.tv_woman_brithday);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments bundle must have been set by whoever created the fragment, and the three
        // keys are read with these exact spellings.
        Bundle bundle = getArguments();
        mId = bundle.getString("ORDER_ID");
        mSelecttime = bundle.getString("selecttime");
        mServershopid = bundle.getString("servershopid");
        // String.valueOf turns a null time into the text "null", so the log call always gets a
        // non-null message.
        Log.d("mSelecttime===", String.valueOf(mSelecttime));
        gsonRequest = new GsonRequest(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request is sent each time the activity is created, after onViewCreated has stored
        // the argument values.
        requestData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * Builds the request parameters from the stored arguments. For example, mId "42", mSelecttime
     * null and mServershopid "" yield the map {id=42}. Both callbacks dismiss the progress dialog
     * shown here, so it closes whether the request succeeds or fails.
     */
    private void requestData() {
        showLoadingProgressDialog();
        HashMap<String, String> parms = new HashMap<String, String>();
        if (!TextUtils.isEmpty(mId)) {
            parms.put("id", mId);
        }
        if (!TextUtils.isEmpty(mSelecttime)) {
            parms.put("servicetimes", mSelecttime);
        }
        if (!TextUtils.isEmpty(mServershopid)) {
            parms.put("servershopid", mServershopid);
        }

        // The response is parsed into an OrderBaseBean and handed to the anonymous callback below.
        gsonRequest.function("https://test.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderinfo&a=orderinfo_base", parms, OrderBaseBean.class, new CallBack<OrderBaseBean>() {
            @Override
            public void onResponse(OrderBaseBean result) {
                dismissProgressDialog();
                // Only code 1 counts as success. Any other code leaves the views as the layout
                // defined them, with the dialog already dismissed.
                if (result.getCode() == 1) {
                    setData(result);
                }
            }

            @Override
            public void onFailure(String error) {
                // The error text is dropped, and the views are left unchanged.
                dismissProgressDialog();
            }
        });
    }

    /**
     * Copies each field of the response data into its text view. It then chooses an extra section
     * from the photo type string.
     */
    private void setData(OrderBaseBean result) {
        OrderBaseBean.DataBean data = result.getData();

        // With null data the method does nothing, so every view keeps its layout default.
        if (data != null) {
            tvTaoxiName.setText(data.getPhototype());
            tvSale.setText(data.getComboprice());
            tvYuYueShop.setText(data.getMsshop());
            tvServerShop.setText(data.getServershop());
            tvManPhone.setText(data.getMphone());
            tvWomanPhone.setText(data.getWphone());
            tvManQq.setText(data.getMqq());
            tvWomanQq.setText(data.getWqq());
            tvManWx.setText(data.getMwx());
            tvWomanWx.setText(data.getWwx());
            tvManBlog.setText(data.getMwb());
            tvWomanBlog.setText(data.getWwb());
            tvManEmail.setText(data.getMmail());
            tvWomanEmail.setText(data.getWmail());
            // The address parts are joined with no separator. Java string concatenation renders a
            // null part as "null", so "A" + "B" + null + "C" shows "ABnullC".
            tvManAddress.setText(data.getM_provinceid() + data.getM_cityid() + data.getM_areaid() + data.getM_address());
            tvWomanAddress.setText(data.getW_provinceid() + data.getW_cityid() + data.getW_areaid() + data.getW_address());
            // Tabs separate province, city and area.
            mTvFromCity.setText(data.getProvinceid() + "\t" + data.getCityid() + "\t" + data.getAreaid());
            // A tab comes only after origin_parent; origin and origin_id2 are joined directly.
            tvChannel.setText(data.getOrigin_parent() + "\t" + data.getOrigin() + data.getOrigin_id2());
            tvNetWorkType.setText(data.getTrade_type());
            tvSaleType.setText(data.getConsumetypeid());
            tvNetWorkSearchType.setText(data.getSeokeywordid());
            tvOrderCreateMan.setText(data.getOpen_order());
            tvPushMan.setText(data.getTuiguang());
            tvNetWorkService.setText(data.getKefu());
            tvNetWorkMan.setText(data.getWx());
            tvYuYueDoorMan.setText(data.getMs());
            tvYuYueDoorMan2.setText(data.getMs2());
            tvHuikeMan.setText(data.getIntroducer());
            tvHuikeMan2.setText(data.getIntroducer2());
            tvOutShopMan.setText(data.getJieshaocredits());
            // The customer status is always cleared to empty text rather than filled from the
            // data.
            tvCustomerStatus.setText("");
            tvTaoxiRemark.setText(data.getCombodescr());
            tvPowerRemark.setText(data.getApplydescr());
            mTvManBrithday.setText(data.getMbirthday());
            mTvWoamBrithday.setText(data.getWbirthday());
            mTvWxServiceMan.setText(data.getInviteserviceid());
            mTvMsServiceMan.setText(data.getBookserviceid());
            // The emptiness check is needed because a switch on a null String throws a
            // NullPointerException; an empty string would simply match no case.
            if (!TextUtils.isEmpty(data.getPhototype())) {

                switch (data.getPhototype()) {
                    case "婚纱照":
                        llMarrydata.setVisibility(View.VISIBLE);
                         // The text is the title alone when the title equals "未定". Otherwise two
                         // tabs, the "结婚日期：" label and marrydate are appended. A title "X" with
                         // date "D" gives "X\t\t结婚日期：D".
                         tvMarraydata.setText(data.getNomarrydateTitle() + ("未定".equals(data.getNomarrydateTitle()) ? "" : "\t\t结婚日期：" + data.getMarrydate()));
                        break;
                    // The "写真照" type reveals no extra section, the same as an unknown type in
                    // default.
                    case "写真照":
                        break;
                    case "宝宝照":
                        // Only this branch fills the four baby fields, so for other types they
                        // keep their layout text.
                        llBabydata.setVisibility(View.VISIBLE);
                        tvBabyname.setText(data.getBname());
                        tvBabyLovename.setText(data.getBnick());
                        tvBabySex.setText(data.getBsex_name());
                        tvBabyBrithday.setText(data.getBirthday());
                        break;
                    case "孕妈照":
                        llYuchandata.setVisibility(View.VISIBLE);
                        tvYuchandate.setText(data.getExpecteddate());
                        break;
                    case "全家福":
                        llPaishedata.setVisibility(View.VISIBLE);
                        tvphotomannumber.setText(data.getPhotonumber());
                        break;
                    default:
                        break;

                }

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
        // Runs after the superclass teardown and releases any ButterKnife bindings that were
        // registered for this fragment.
        ButterKnife.unbind(this);
    }
}
