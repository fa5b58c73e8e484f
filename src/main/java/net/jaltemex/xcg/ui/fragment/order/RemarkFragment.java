/*
 * Shows an order's follow-up remarks and lets the user add a new one with text, a type label and
 * pictures. onCreate builds the request helpers, onViewCreated reads the order id, time and shop
 * id from the arguments, and onActivityCreated attaches the adapters and calls requestData, which
 * loads the remark list and type labels. Pictures being composed live in urls and are shown by
 * InAdapterPic with a trailing add cell. submitRemark sends the text, the first selected label and
 * getJson's picture array, and on success calls requestData again, whose setData resets the form.
 */
package net.jaltemex.xcg.ui.fragment.order;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.previewlibrary.GPreviewBuilder;
import com.youga.recyclerview.DragRecyclerView;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.FileRequest;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.OrderBaseBean;
import net.jaltemex.xcg.model.UserViewInfo;
import net.jaltemex.xcg.ui.activity.ImagePreviewActivity;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.ui.fragment.BaseFragment;
import net.jaltemex.xcg.utils.PicSelectUtils;
import net.jaltemex.xcg.utils.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemarkFragment extends BaseFragment {
    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    @Bind(R.id.rl_img)
    RelativeLayout rlImg;
    @Bind(R.id.et_message)
    EditText mEtMessage;
    @Bind(R.id.rl_edit)
    RelativeLayout mRlEdit;
    @Bind(R.id.submit)
    Button mSubmit;
    @Bind(R.id.view_line)
    View mViewLine;
    @Bind(R.id.iv)
    ImageView mIv;
    @Bind(R.id.labels)
    LabelsView mLabels;
    @Bind(R.id.recyc_photo)
    DragRecyclerView mRecycPhoto;
    /**
     * Created in onCreate and used by both requestData and submitRemark, so it must exist before
     * onActivityCreated starts the first load.
     */
    private GsonRequest gsonRequest;
    /**
     * These three values are read from the arguments in onViewCreated and sent by requestData only
     * when non-empty; mOrderid is also sent as orderid with a new remark.
     */
    private String mSelecttime;
    private String mOrderid;
    private GsonRequest mGsonRequest;
    private String mOrder_photo_id;
    private FileRequest mFileRequest;
    private InAdapter inAdapter;
    private InAdapterPic inAdapterPic;
    private String path;
    /**
     * Request code passed to PicSelectUtils.selectSingle when the add cell is tapped.
     */
    private final int REQUEST_IMAGE = 111;
    private String mServershopid;
    /**
     * Pictures attached to the remark being written: setUrl appends, the delete icon removes, and
     * setData clears the list after every successful load.
     */
    private ArrayList<UserViewInfo> urls = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RichText's cache directory is set up here and released by RichText.recycle in onDestroy;
        // remark bodies are rendered through RichText in InAdapter's rows.
        gsonRequest = new GsonRequest(getActivity());
        RichText.initCacheDir(getActivity());
        mFileRequest = new FileRequest(getActivity());
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remark, container, false);
        // Fills the @Bind fields; they stay valid until onDestroyView unbinds them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are required: a fragment created without them fails here with a
        // NullPointerException.
        Bundle bundle = getArguments();
        mSelecttime = bundle.getString("selecttime");

        mOrderid = bundle.getString("ORDER_ID");
        mServershopid = getArguments().getString("servershopid");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both adapters are built here, after the views are bound, because setAdapter needs them
        // and the first requestData response refreshes them.
        inAdapter = new InAdapter(getActivity());
        inAdapterPic = new InAdapterPic(getActivity());
        // The draft-picture grid has four columns; remark rows use five for their own pictures.
        mRecycPhoto.setAdapter(inAdapterPic, false, new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(inAdapter);
        mSubmit.setOnClickListener(v -> {
            submitRemark();
        });
        // First load; it runs again after each successful submit.
        requestData();
    }

    /**
     * Builds the request from the form. Empty text stops with a toast and sends nothing; orderid
     * and remark_img are added only when present, and type comes from the selected label, which
     * setData preselects as the first one. On code 1 the list is reloaded, otherwise a failure
     * toast is shown and the typed text and pictures stay in place.
     */
    private void submitRemark() {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(mEtMessage.getText())) {
            ToastUtil.showMessage(mContext, "请输入备注内容");
            return;
        } else {
            map.put("message", mEtMessage.getText().toString());
        }
        if (!TextUtils.isEmpty(mOrderid)) {
            map.put("orderid", mOrderid);
        }

        if (!TextUtils.isEmpty(getJson())) {
            map.put("remark_img", getJson());
            System.out.println("json="+getJson());
        }
        // only the first selected label is sent
        List<OrderBaseBean.TypeName> selectArray = mLabels.getSelectLabelDatas();
        for (OrderBaseBean.TypeName bean : selectArray) {
            map.put("type", bean.getId());
            break;
        }

        gsonRequest.function("https://test.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Order&a=put_OrderRemarke",
                map, OrderBaseBean.class, new CallBack<OrderBaseBean>() {
            @Override
            public void onResponse(OrderBaseBean result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    requestData();
                } else {
                    ToastUtil.showMessage(mContext, "提交失败");
                }

            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, "提交失败");
            }
        });

    }

    /**
     * Serialises the grid's pictures as a JSON array of url/alt objects, with alt taken from
     * getName; two pictures give [{"url":…,"alt":…},{"url":…,"alt":…}]. An empty list yields an
     * empty string, so submitRemark leaves remark_img out; a picture whose put throws is skipped
     * after its stack trace is printed.
     */
    public String getJson() {
        List<UserViewInfo> picList = inAdapterPic.getDataList();
        String string = "";
        if (picList.size() > 0) {
            JSONArray array = new JSONArray();
            for (UserViewInfo pic : picList) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("url", pic.getUrl());
                    jsonObject.put("alt", pic.getName());
                    array.put(jsonObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            string = array.toString();
        }
        return string;
    }

    /**
     * Loads the remark history and type labels for the order, sending id, servicetimes and
     * servershopid only when each is non-empty.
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
        gsonRequest.function("https://test.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderinfo&a=orderNoteInfo",
                maps, OrderBaseBean.class, new CallBack<OrderBaseBean>() {
            @Override
            public void onResponse(OrderBaseBean result) {
                dismissProgressDialog();
                // The response can arrive after onDestroyView has unbound the views and nulled
                // these fields; returning here avoids touching them.
                if (rlImg == null) {
                    return;
                }
                if (result.getCode() == 1) {
                    // An empty list shows rlImg and leaves inAdapter's rows as they were;
                    // otherwise rlImg is hidden and the rows are replaced with the new list.
                    if (result.getFollowmessage().size() == 0) {
                        rlImg.setVisibility(View.VISIBLE);
                    } else {
                        rlImg.setVisibility(View.GONE);
                        inAdapter.refresh(result.getFollowmessage());
                    }
                    // setData runs for every code-1 response, so each reload also clears the draft
                    // text, pictures and label choice.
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
     * Resets the composing form: it clears the text and the urls list and hands the empty list to
     * the grid, leaving only the add cell. Labels are set only when typelist is non-empty, and
     * index 0 is selected, so a submit made without touching the labels sends the first type.
     */
    private void setData(OrderBaseBean result) {
        mEtMessage.setText("");
        urls.clear();
        inAdapterPic.refresh(urls);
        inAdapterPic.notifyDataSetChanged();
        if (result.getTypelist().size() > 0) {
            mLabels.setLabels(result.getTypelist(), new LabelsView.LabelTextProvider<OrderBaseBean.TypeName>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, OrderBaseBean.TypeName data) {
                    return data.getName();
                }
            });
            int[] selects = new int[1];
            selects[0] = 0;
            mLabels.setSelects(selects);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RichText.recycle();
    }

    /**
     * Appends one picture to the draft and refreshes the grid; the new picture appears just before
     * the add cell, which InAdapterPic places at index mDataList.size().
     */
    public void setUrl(UserViewInfo data) {
        urls.add(data);
        inAdapterPic.refresh(urls);
    }

    /**
     * Lists the order's remarks; each row shows author, status, times, type names and the result,
     * renders the remark body with RichText and holds its own read-only picture grid.
     */
    public class InAdapter extends BaseAdapter<OrderBaseBean.Followmessage> {


        public InAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remark_message, null);
            return new MyHodler(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);
        }


        /**
         * Binds its views once in the constructor; bindView then fills them from the adapter's
         * current mDataList.
         */
        public class MyHodler extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_remark)
            TextView tvRemark;
            @Bind(R.id.recyclerView)
            DragRecyclerView dragRecyclerView;
            @Bind(R.id.rl_finish)
            RelativeLayout rlFinish;
            @Bind(R.id.tv_create_man)
            TextView tvCreateMan;
            @Bind(R.id.tv_remark_time)
            TextView tvRemarkTime;
            @Bind(R.id.tv_gen_jin_type)
            TextView tvGenJinType;
            @Bind(R.id.tv_remind_time)
            TextView tvRemindTime;
            @Bind(R.id.tv_gen_jin)
            TextView tvGenJin;
            @Bind(R.id.tv_deal_with_result)
            TextView tvDealWithResult;
            @Bind(R.id.tv_status)
            TextView mTvStatus;

            MyHodler(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * A new InAdapterPicLog is created on every bind, so a recycled row gets a fresh
             * adapter that holds only this remark's pictures. mTvStatus is hidden when remarktype
             * is empty.
             */
            public void bindView(int position) {
                OrderBaseBean.Followmessage data = mDataList.get(position);
                tvCreateMan.setText(data.getCreateor());
                mTvStatus.setVisibility(TextUtils.isEmpty(data.getRemarktype()) ? View.GONE : View.VISIBLE);
                mTvStatus.setText(data.getRemarktype());
                tvRemarkTime.setText(data.getCreatetime());
                tvGenJinType.setText(data.getTypeName());
                tvRemindTime.setText(data.getReminddate());
                tvGenJin.setText(data.getTypeName2());
                tvDealWithResult.setText(data.getDisposemessage());

                RichText.from(data.getFollowmessage())
                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                        .into(tvRemark);
                InAdapterPicLog inAdapterPicLog = new InAdapterPicLog(getActivity());
                dragRecyclerView.setAdapter(inAdapterPicLog, false, new GridLayoutManager(getActivity(), 5));
                inAdapterPicLog.refresh(data.getRemark_img());

            }
        }
    }
    /**
     * Editable grid of draft pictures followed by one add cell.
     */
    public class InAdapterPic extends BaseAdapter<UserViewInfo> {
        public InAdapterPic(Context context) {
            super(context);
        }


        // one extra cell for the "add picture" button
        @Override
        public int getItemCount() {
            return super.getItemCount() + 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic, null);
            return new MyHodler(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);


        }

        public class MyHodler extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_remark)
            ImageView mIvRemark;
            @Bind(R.id.iv_del)
            ImageView mIvDel;
            MyHodler(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
            /**
             * The cell at index mDataList.size() is the add button. With three pictures
             * getItemCount is four: positions 0 to 2 load their URL and show the delete icon, and
             * position 3 loads the add drawable with the icon hidden; the click listener below
             * checks position again to choose between picking and previewing.
             */
            public void bindView(int position) {
                if (position == mDataList.size()) {
                    Glide.with(getActivity()).
                            load(R.drawable.ic_add_remark).
                            into(mIvRemark);
                    mIvDel.setVisibility(View.GONE);
                } else {
                    mIvDel.setVisibility(View.VISIBLE);
                    UserViewInfo image = mDataList.get(position);
                    Glide.with(getActivity()).
                            load(image.getUrl()).
                            into(mIvRemark);
                }
                mIvDel.setOnClickListener(v -> {
                    // Removes the picture at position from the adapter list, then removes that
                    // same object from urls; notifyDataSetChanged rebinds every cell, so the
                    // listeners capture the shifted positions.
                    urls.remove(mDataList.remove(position));
                    notifyDataSetChanged();
                });
                // Tapping the add cell starts the picker with REQUEST_IMAGE; tapping a picture
                // opens the full-screen preview at that index over all draft pictures.
                itemView.setOnClickListener(v -> {
                    if (position == mDataList.size()) {
                        //跳转相册选择
                        PicSelectUtils.selectSingle(getActivity(), REQUEST_IMAGE, false, 6, true, null);
                    } else {
                        GPreviewBuilder.from(getActivity())
                                .setData(mDataList)
                                .setCurrentIndex(position)
                                .setSingleShowType(false)
                                .to(ImagePreviewActivity.class)
                                .setSingleFling(true)
                                .setDrag(false)
                                .setFullscreen(true)
                                .setType(GPreviewBuilder.IndicatorType.Dot)
                                .start();
                    }
                });
            }
        }
    }

    /**
     * Read-only grid used inside each remark row: it has no add cell, the delete icon is always
     * hidden, and a tap previews that picture among the row's pictures.
     */
    public class InAdapterPicLog extends BaseAdapter<UserViewInfo> {
        public InAdapterPicLog(Context context) {
            super(context);
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic, null);
            return new MyHodler(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);


        }

        public class MyHodler extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_remark)
            ImageView mIvRemark;
            @Bind(R.id.iv_del)
            ImageView mIvDel;
            MyHodler(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
            public void bindView(int position) {
                mIvDel.setVisibility(View.GONE);
                UserViewInfo image = mDataList.get(position);
                Glide.with(getActivity()).
                        load(image.getUrl()).
                        into(mIvRemark);
                itemView.setOnClickListener(v -> {
                        GPreviewBuilder.from(getActivity())
                                .setData(mDataList)
                                .setCurrentIndex(position)
                                .setSingleShowType(false)
                                .to(ImagePreviewActivity.class)
                                .setSingleFling(true)
                                .setDrag(false)
                                .setFullscreen(true)
                                .setType(GPreviewBuilder.IndicatorType.Dot)
                                .start();

                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
