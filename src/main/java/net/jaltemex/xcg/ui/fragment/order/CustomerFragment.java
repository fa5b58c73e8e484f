/*
 * Shows the customer-impression notes left on one order and lets the user post a new one.
 * onViewCreated copies the order id, schedule time and shop id from the arguments, and
 * onActivityCreated then builds the adapter, wires the submit button and fetches the list, so
 * those fields are set before the first request. Fetching and posting send the same optional
 * fields through the one GsonRequest made in onCreate. A post answered with code 1 clears the
 * input box and fetches the list again, so the new note shows without leaving the screen.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.OrderForm;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.ui.fragment.BaseFragment;
import net.jaltemex.xcg.utils.ToastUtil;

/**
 * des:客户印象
 */
public class CustomerFragment extends BaseFragment {

    private DragRecyclerView recyclerView;
    private EditText edMessage;
    private Button submit;
    private InAdapter inAdapter;
    private RelativeLayout rlEdit;

    /**
     * Created in onCreate and used by both requestData and summitKehu.
     */
    private GsonRequest gsonRequest;
    private GsonRequest mGsonRequest;
    /**
     * Filled from the "selecttime" argument and sent as "servicetimes"; left out of requests when
     * null or empty.
     */
    private String mSelecttime;
    private String mOrderid;
    private String mOrder_photo_id;
    private String mServershopid;
    /**
     * Divider that is shown only after a fetch returns at least one note and hidden when the list
     * comes back empty.
     */
    private View view_line;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gsonRequest = new GsonRequest(getActivity());
    }

    @Override
    public
    @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // Views are looked up by hand here, not through ButterKnife, and every field set here is
        // used later by callbacks, so each id must exist in fragment_customer.
        View rootView = inflater.inflate(R.layout.fragment_customer, container, false);
        rlEdit = (RelativeLayout) rootView.findViewById(R.id.rl_edit);
        submit = (Button) rootView.findViewById(R.id.submit);
        edMessage = (EditText) rootView.findViewById(R.id.et_message);
        recyclerView = (DragRecyclerView) rootView.findViewById(R.id.recyclerView);
        view_line = rootView.findViewById(R.id.view_line);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be created with an arguments bundle, or this dereference throws; a
        // missing key gives null, which the request builders skip through TextUtils.isEmpty.
        Bundle bundle = getArguments();
        mSelecttime = bundle.getString("selecttime"); //档期时间
        mOrderid = bundle.getString("ORDER_ID");
        mServershopid = getArguments().getString("servershopid");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is attached before requestData so that a fast response always has an adapter
        // to refresh.
        inAdapter = new InAdapter(getActivity());
        recyclerView.setAdapter(inAdapter);
        initView();
        requestData();

    }


    private void initView() {
        submit.setOnClickListener(v -> summitKehu());
    }

    /**
     * The button is disabled first and re-enabled on every exit path (empty input, response,
     * failure), so repeat taps are ignored while a post is pending.
     */
    private void summitKehu() {
        submit.setEnabled(false); //设置按钮不能点击为了防止多次点击

        String messge = edMessage.getText().toString();
        // TextUtils.isEmpty is true only for null or zero length, so text made only of spaces
        // passes this check and is posted.
        if (TextUtils.isEmpty(messge)) {
            submit.setEnabled(true);
            ToastUtil.showMessage("请输入内容");
        } else {
            // Only non-empty order values are sent, but "message" always is; for example order id
            // "12", no time and shop "3" give id=12, servershopid=3 and message.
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
            maps.put("message", messge);
            showLoadingProgressDialog();
            gsonRequest.function("https://test.service.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderinfo&a=order_customerimpression_post",
                    maps, Entity.class, new CallBack<Entity>() {
                @Override
                public void onResponse(Entity result) {
                    submit.setEnabled(true);
                    dismissProgressDialog();
                    // Code 1 is treated as success; any other code keeps the typed text and leaves
                    // the list as it was.
                    if (result.getCode() == 1) {
                        edMessage.setText("");
                        requestData();
                    }
                }

                @Override
                public void onFailure(String error) {
                    submit.setEnabled(true);
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Sends the same optional id, time and shop fields as summitKehu, shows a loading dialog, and
     * on code 1 either hides the divider for an empty list or shows it and passes the notes to the
     * adapter.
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
        gsonRequest.function("https://test.service.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderinfo&a=order_customerimpression",
                maps, OrderForm.class, new CallBack<OrderForm>() {
            @Override
            public void onResponse(OrderForm result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    // An empty list only hides the divider; the adapter is not refreshed in this
                    // branch.
                    if (result.getInfo().isEmpty()) {
                        view_line.setVisibility(View.GONE);
                    } else {
                        view_line.setVisibility(View.VISIBLE);
                        inAdapter.refresh(result.getInfo());
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
            }
        });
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
     * Row adapter over OrderForm.Info items, which BaseAdapter keeps in mDataList and fills
     * through refresh.
     */
    public class InAdapter extends BaseAdapter<OrderForm.Info> {

        public InAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_customer, null);
            MyHodler myHodler = new MyHodler(view);
            return myHodler;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates MyHodler.
            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);
        }

        /**
         * Its three fields are filled by ButterKnife.bind in the constructor, through the matching
         * ViewBinder class.
         */
        public class MyHodler extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_kuhu_remark)
            TextView tvKuhuRemark;
            @Bind(R.id.tv_post_time)
            TextView tvPostTime;
            @Bind(R.id.tv_create_man)
            TextView tvCreateMan;

            MyHodler(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Reads the item at this position from the adapter's mDataList and prefixes the note
             * with a "customer impression" label.
             */
            public void bindView(int position) {
                OrderForm.Info info = mDataList.get(position);
                tvCreateMan.setText(info.getCreater());
                tvPostTime.setText(info.getCreationdate());
                tvKuhuRemark.setText("客户印象：" + info.getMessage());
            }
        }
    }

}
