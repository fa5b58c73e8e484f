/*
 * Lists the photo sessions of one order with their shoot and dress details and the people given
 * each role. onViewCreated copies the order id, schedule time and shop id from the arguments;
 * onActivityCreated then attaches the adapter and calls requestData, which posts those values and
 * fills the list. recyclerView is bound by ButterKnife while rlImg is looked up by hand, and rlImg
 * serves as the empty-state view, shown when the server returns no sessions and hidden otherwise.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.DressBean;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.ui.fragment.BaseFragment;

/**
 * des:服装 参与角色
 */
public class DressFragment extends BaseFragment {


    /**
     * Left non-private because the ButterKnife binder assigns it directly.
     */
    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    /**
     * Empty-state view made visible only when a fetch succeeds with zero sessions.
     */
    RelativeLayout rlImg;

    private String mSelecttime;
    private String mOrderid;
    private String mOrder_photo_id;
    private String mServershopid;

    /**
     * Created in onCreate and used by requestData.
     */
    private GsonRequest gsonRequest;
    private GsonRequest mGsonRequest;
    private InAdapter inAdapter;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gsonRequest = new GsonRequest(getActivity());
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                      @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dress, container, false);
        rlImg = (RelativeLayout) rootView.findViewById(R.id.rl_img);
        // Binding must run here, before onActivityCreated sets the adapter on recyclerView.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires an arguments bundle; a missing key gives null, and null or empty values are
        // left out of the request.
        Bundle bundle = getArguments();
        mSelecttime = bundle.getString("selecttime"); //档期时间
        mOrderid = bundle.getString("ORDER_ID");
        mServershopid = getArguments().getString("servershopid");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        addListener();
        // The adapter is set before requestData so that the response always has one to refresh.
        inAdapter = new InAdapter(getActivity());
        recyclerView.setAdapter(inAdapter);
        requestData();
    }



    private void addListener() {
    }


    /**
     * Builds the optional id, servicetimes and servershopid parameters, shows a loading dialog,
     * and on code 1 toggles the empty-state view and hands the sessions to the adapter.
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
        showLoadingProgressDialog();
        gsonRequest.function("https://test.service.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderinfo&a=orderDress",
                maps, DressBean.class, new CallBack<DressBean>() {
            @Override
            public void onResponse(DressBean result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    // Zero sessions shows rlImg without refreshing the adapter; any other count
                    // hides rlImg and passes the list on.
                    if (result.getOrder_photo().size()==0){
                        rlImg.setVisibility(View.VISIBLE);
                    }else {
                        rlImg.setVisibility(View.GONE);
                        inAdapter.refresh(result.getOrder_photo());
                    }

                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
            }
        });
    }

    private void setData(DressBean result) {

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
     * Row adapter over DressBean.Order_photo items, which BaseAdapter holds in mDataList.
     */
    public class InAdapter extends BaseAdapter<DressBean.Order_photo> {

        public InAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dress, null);
            MyHodler myHodler = new MyHodler(view);
            return myHodler;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates MyHodler.
            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);
        }

        public class MyHodler extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_photo_ci)
            TextView tvPhotoCi;
            @Bind(R.id.tv_type)
            TextView tvType;
            @Bind(R.id.tv_photo_grade)
            TextView tvPhotoGrade;
            @Bind(R.id.tv_dress_number)
            TextView tvDressNumber;
            @Bind(R.id.tv_camer_name)
            TextView tvCamerName;
            @Bind(R.id.tv_dress_man)
            TextView tvDressMan;
            @Bind(R.id.tv_dress_name2)
            TextView tvDressName2;
            @Bind(R.id.tv_photo_time)
            TextView tvPhotoTime;
            @Bind(R.id.tv_dress_primary_date)
            TextView tvDressPrimaryDate;
            @Bind(R.id.tv_remark)
            TextView tvRemark;


            MyHodler(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Copies the session at this position into the ten row views, composing the two date
             * fields from several model values.
             */
            public void bindView(int position) {
                DressBean.Order_photo order_photo = mDataList.get(position);
                tvPhotoCi.setText(order_photo.getPzcs());
                tvType.setText(order_photo.getType());
                tvPhotoGrade.setText(order_photo.getPhotolevel());
                tvDressNumber.setText(order_photo.getCostumenum());
                tvCamerName.setText(order_photo.getRole1());
                tvDressMan.setText(order_photo.getRole2());
                tvDressName2.setText(order_photo.getRole19name());
                // The literal means "not arranged" and is shown as is; any other value is joined
                // as date, tab, hour, colon, minute, so starttime "9" and startmin "5" end in
                // "9:5" with no padding, and a null date takes this branch and prints as "null".
                tvPhotoTime.setText( !"未安排".equals(order_photo.getShotdate())
                        ? order_photo.getShotdate() + "\t" + order_photo.getStarttime() +
                        ":" + order_photo.getStartmin()
                        : "未安排");
                // Same rule for the role19 date, using its duty hour and minute.
                tvDressPrimaryDate.setText( !"未安排".equals(order_photo.getRole19time())
                        ? order_photo.getRole19time() + "\t" + order_photo.getRole19dutytime() +
                        ":" + order_photo.getRole19dutymin()
                        : "未安排");
                tvRemark.setText(order_photo.getMessage());
            }
        }
    }
}
