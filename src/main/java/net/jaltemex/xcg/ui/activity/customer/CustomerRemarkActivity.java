/*
 * Shows the remark history for the order named by the orderid extra, plus a form for adding a
 * remark with a follow-up time, a type label and pictures. onCreate calls requestData, whose
 * response fills InAdapter, and setData then resets the form. Pictures picked in the editable grid
 * return through onActivityResult and are uploaded one at a time by uploadFile, each success
 * appending to urls. submitRemark sends the message, the getJson picture array, the chosen time
 * and the first selected label. On a success code it reloads everything through requestData.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewBuilder;
import com.youga.recyclerview.DragRecyclerView;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.ProgressListener;
import net.jaltemex.xcg.https.okhttp.FileRequest;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.OrderBaseBean;
import net.jaltemex.xcg.model.UserViewInfo;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.ImagePreviewActivity;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.utils.PicSelectUtils;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.widget.DateTimeDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the views bound in onCreate, two request helpers, the history and picture adapters, the
 * last picture selection, and the urls list behind the editable grid.
 */
public class CustomerRemarkActivity extends BaseActivity {

    @Bind(R.id.action_bar)
    ActionBarView mActionBar;
    @Bind(R.id.tv_1)
    TextView mTv1;
    @Bind(R.id.labels)
    LabelsView mLabels;
    @Bind(R.id.et_message)
    EditText mEtMessage;
    @Bind(R.id.rl_edit)
    RelativeLayout mRlEdit;
    @Bind(R.id.tv_2)
    TextView mTv2;
    @Bind(R.id.recyc_photo)
    DragRecyclerView mRecycPhoto;
    @Bind(R.id.submit)
    Button mSubmit;
    @Bind(R.id.view_line)
    View mViewLine;
    private FileRequest mFileRequest;
    private InAdapterPic inAdapterPic;
    private GsonRequest gsonRequest;
    @Bind(R.id.iv)
    ImageView mIv;
    @Bind(R.id.rl_img)
    RelativeLayout mRlImg;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    private InAdapter inAdapter;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    private String mOrderid;
    /**
     * Last picture selection and its size. The uploadFile callback reads both to pick the next
     * picture to upload, and a new selection replaces both.
     */
    private List<LocalMedia> selectListPerson;
    private int selectData;
    /**
     * Request code handed to the picture selector and matched again in onActivityResult.
     */
    private final int REQUEST_IMAGE = 111;
    /**
     * Uploaded pictures for the new remark, kept in upload order. setUrl appends to this list and
     * setData clears it.
     */
    private ArrayList<UserViewInfo> urls = new ArrayList<>();
    private String typeid = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_remark);
        ButterKnife.bind(this);
        mActionBar.setTitle("客资备注");
        // May be null or empty; requestData and submitRemark then send no orderid parameter.
        mOrderid = getIntent().getStringExtra("orderid");

        gsonRequest = new GsonRequest(this);
        RichText.initCacheDir(this);//使用缓存
        mFileRequest = new FileRequest(this);
        inAdapter = new InAdapter(this);
        inAdapterPic = new InAdapterPic(this);

        // Editable picture grid with four columns, whose last cell is the add button. History rows
        // build their own five-column grids.
        mRecycPhoto.setAdapter(inAdapterPic, false, new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(inAdapter);

        mTvTime.setOnClickListener(v -> showPicker(mTvTime));
        // Loads the history and label types; its response also puts the form into the reset state
        // through setData.
        requestData();
        mSubmit.setOnClickListener(v -> submitRemark());
    }

    /**
     * Posts a new remark built from the form fields. An empty message only shows a toast and sends
     * nothing.
     */
    private void submitRemark() {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(mEtMessage.getText())) {
            ToastUtil.showMessage(mContext, "请输入备注内容");
        } else {
            map.put("message", mEtMessage.getText().toString());
            if (!TextUtils.isEmpty(mOrderid)) {
                map.put("orderid", mOrderid);
            }
            // getJson returns an empty string when no picture has been uploaded, so remark_img is
            // left out rather than sent empty. Each call rebuilds the array from the grid's data
            // list.
            if (!TextUtils.isEmpty(getJson())) {
                map.put("remark_img", getJson());
                System.out.println("json=" + getJson());
            }
            String timeStr = mTvTime.getText().toString();
            // The placeholder text means no follow-up time was picked, so titime is omitted.
            // Otherwise the value has the yyyy-MM-dd HH:mm form that showPicker writes.
            if (!timeStr.equals("请选择")) {
                map.put("titime", timeStr);
            }
            List<OrderBaseBean.TypeName> selectLabelDatas = mLabels.getSelectLabelDatas();
            // Only the first selected label is sent. setData preselects index 0 whenever remark
            // types arrived, so a non-empty label list normally yields a typeid.
            if (!selectLabelDatas.isEmpty()) {
                map.put("typeid", selectLabelDatas.get(0).getId());
            }
            gsonRequest.function("https://test.api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Order&a=addordermessage_post", map,
                    OrderBaseBean.class, new CallBack<OrderBaseBean>() {
                        @Override
                        public void onResponse(OrderBaseBean result) {
                            dismissProgressDialog();
                            // Code 1 reloads through requestData, which refreshes the history and
                            // clears the message, time and pictures via setData. Any other code
                            // leaves the form as typed, so the user can retry.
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
    }

    /**
     * Shared by showPicker for parsing the current text and for formatting the chosen date, so the
     * shown time and the submitted titime follow one pattern.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Opens a date-time dialog seeded with the time already in mTvTime, or with null while the
     * view still shows the placeholder. A ParseException is caught, and in that case no dialog
     * appears.
     */
    private void showPicker(TextView tv) {

        try {
            String timeStr = mTvTime.getText().toString();
            if (!timeStr.equals("请选择")) {
                // Parses once before the dialog is built, so unparseable text jumps to the catch
                // and no dialog is created.
                simpleDateFormat.parse(mTvTime.getText().toString()).getTime();
            }

            DateTimeDialog dtDialog = new DateTimeDialog(this, timeStr.equals("请选择") ? null : simpleDateFormat.parse(mTvTime.getText().toString()), date -> {
                //设置要显示的格式
                String dateStr = simpleDateFormat.format(date);
                // Writes into the passed TextView; the only caller passes mTvTime, which
                // submitRemark reads back.
                tv.setText(dateStr);
            });
            dtDialog.hideOrShow();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches this order's remark history and the remark types. A loading dialog stays up until
     * either callback dismisses it.
     */
    private void requestData() {
        HashMap<String, String> maps = new HashMap<>();
        if (!TextUtils.isEmpty(mOrderid)) {
            maps.put("orderid", mOrderid);
        }
        showLoadingProgressDialog();
        gsonRequest.function("https://test.api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=order&a=get_addmessage", maps,
                OrderBaseBean.class, new CallBack<OrderBaseBean>() {
                    @Override
                    public void onResponse(OrderBaseBean result) {
                        dismissProgressDialog();
                        if (result.getCode() == 1) {
                            // An empty history shows the rl_img view. The history adapter is
                            // refreshed only when rows came back, and the view is hidden in that
                            // case.
                            if (result.getResult().size() == 0) {
                                mRlImg.setVisibility(View.VISIBLE);
                            } else {
                                mRlImg.setVisibility(View.GONE);
                                inAdapter.refresh(result.getResult());
                            }
                            // Runs on every code-1 response, so after a successful submit the form
                            // starts over; a non-1 code changes nothing but the dialog.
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
     * Returns the form to its start state: the placeholder time, an empty message and no pictures.
     * Labels are replaced only when the response carries remark types, and the first one is
     * selected so submitRemark has a typeid to send.
     */
    private void setData(OrderBaseBean result) {
        mTvTime.setText("请选择");
        mEtMessage.setText("");
        // Clearing urls before the refresh leaves the picture grid with only its add cell.
        urls.clear();
        inAdapterPic.refresh(urls);
        inAdapterPic.notifyDataSetChanged();
        if (result.getRemarktype().size() > 0) {
            mLabels.setLabels(result.getRemarktype(), new LabelsView.LabelTextProvider<OrderBaseBean.TypeName>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, OrderBaseBean.TypeName data) {
                    return data.getName();
                }
            });
            mLabels.setSelects(new int[]{0});
        }
    }

    /**
     * Adapter for the history list; each row shows one follow message with its own pictures.
     */
    public class InAdapter extends BaseAdapter<OrderBaseBean.Followmessage> {

        public InAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHodler(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remark_message, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);
        }

        public class MyHodler extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_create_man)
            TextView tvCreateMan;
            @Bind(R.id.tv_remark_time)
            TextView tvRemarkTime;
            @Bind(R.id.tv_gen_jin_type)
            TextView tvGenJinType;
            @Bind(R.id.tv_remind_time)
            TextView tvRemindTime;
            @Bind(R.id.tv_remark)
            TextView tvRemark;
            @Bind(R.id.rl_finish)
            RelativeLayout rlFinish;
            @Bind(R.id.tv_gen_jin)
            TextView tvGenJin;
            @Bind(R.id.tv_deal_with_result)
            TextView tvDealWithResult;
            @Bind(R.id.recyclerView)
            DragRecyclerView dragRecyclerView;
            @Bind(R.id.tv_status)
            TextView mTvStatus;
            @Bind(R.id.ll_genjin)
            LinearLayout mLlGenjin;

            MyHodler(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindView(int position) {

                OrderBaseBean.Followmessage followmessage = mDataList.get(position);
                tvCreateMan.setText(followmessage.getCreateor());
                mTvStatus.setText(followmessage.getTypename());
                tvRemarkTime.setText(followmessage.getCreatetime());
                tvGenJinType.setText(followmessage.getTitypename());
                tvRemindTime.setText(followmessage.getReminddate());
                // The ll_genjin section is hidden on every row, whatever the message holds.
                mLlGenjin.setVisibility(View.GONE);
                tvDealWithResult.setText(followmessage.getDisposemessage());
                // The follow message is parsed as rich text into tvRemark instead of being set as
                // plain text.
                RichText.from(followmessage.getFollowmessage()).size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                        .into(tvRemark);
                // A fresh five-column InAdapterPicLog is created on every bind, so a recycled row
                // cannot keep the previous message's pictures.
                InAdapterPicLog inAdapterPicLog = new InAdapterPicLog(mContext);
                dragRecyclerView.setAdapter(inAdapterPicLog, false, new GridLayoutManager(mContext, 5));
                inAdapterPicLog.refresh(followmessage.getRemark_img());
            }
        }
    }

    /**
     * Serialises the editable grid's pictures as a JSON array of objects holding url and alt, with
     * alt taken from each picture's name. Two uploaded pictures give a two-element array string.
     * An entry whose put throws JSONException is skipped, and an empty grid gives an empty string.
     */
    public String getJson() {
        String s = "";
        final List<UserViewInfo> dataList = inAdapterPic.getDataList();
        if (dataList.size() > 0) {
            JSONArray array = new JSONArray();
            JSONObject jsonObject;
            for (UserViewInfo userViewInfo : dataList) {
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("url", userViewInfo.getUrl());
                    jsonObject.put("alt", userViewInfo.getName());
                    array.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            s = array.toString();
        } else {
            s = "";
        }

        return s;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE:
                // 图片选择结果回调
                if (resultCode == RESULT_OK) {
                    selectListPerson = PictureSelector.obtainMultipleResult(data);
                    if (selectListPerson.size() > 0) {
                        int position = 0;
                        selectData = selectListPerson.size();
                        LocalMedia media = selectListPerson.get(position);
                        String path = "";
                        // Uses the compressed copy when the selector produced one, and the
                        // original path otherwise.
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        uploadFile(path, position);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Adapter for the editable picture grid. Its count is one more than the data size, so the add
     * cell always sits at index size.
     */
    public class InAdapterPic extends BaseAdapter<UserViewInfo> {

        public InAdapterPic(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHodler(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHodler myHodler = (MyHodler) holder;
            myHodler.bindView(position);
        }

        @Override
        public int getItemCount() {
            // With three pictures the count is four, and position 3 becomes the add cell.
            return super.getItemCount() + 1;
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

                // the last cell is the "add picture" button
                if (position == mDataList.size()) {
                    Glide.with(mContext).load(R.drawable.ic_add_remark).into(mIvRemark);
                    mIvDel.setVisibility(View.GONE);
                } else {
                    mIvDel.setVisibility(View.VISIBLE);
                    UserViewInfo image = mDataList.get(position);
                    Glide.with(mContext).load(image.getUrl()).into(mIvRemark);
                }
                // Every cell gets this listener, but the add cell's icon is hidden, so only
                // picture cells can trigger it. notifyDataSetChanged rebinds all cells, which
                // gives each listener its new position after the removal.
                mIvDel.setOnClickListener(v -> {
                    mDataList.remove(position);
                    notifyDataSetChanged();
                });
                itemView.setOnClickListener(v -> {
                    // The add cell opens the picture selector with REQUEST_IMAGE, whose result
                    // returns in onActivityResult. Any other cell opens a preview of all grid
                    // pictures, starting at the tapped one.
                    if (position == mDataList.size()) {
                        PicSelectUtils.selectSingle(CustomerRemarkActivity.this, REQUEST_IMAGE, false, 6, true, null);
                    } else {
                        GPreviewBuilder.from(CustomerRemarkActivity.this)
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
     * Read-only picture grid used inside each history row; it has no add cell and always hides the
     * delete icon.
     */
    public class InAdapterPicLog extends BaseAdapter<UserViewInfo> {

        public InAdapterPicLog(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHodler(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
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
                Glide.with(mContext).load(image.getUrl()).into(mIvRemark);
                // Tapping a picture previews this row's pictures, starting at the tapped index.
                itemView.setOnClickListener(v -> {

                    GPreviewBuilder.from(CustomerRemarkActivity.this)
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


    /**
     * Uploads one picture file with the application parameter. On a code-1 response it appends the
     * returned alt and savepath through setUrl, then starts the next picture of the selection.
     * With three pictures selected, selectData is 3: positions 0, 1 and 2 upload in turn, and
     * after position 2 the next index 3 fails the check, so the chain stops. A non-1 code shows a
     * toast, and the remaining pictures are not uploaded.
     */
    private void uploadFile(String localPath, int position) {
        String uploadurl = "https://upload.example/upload.php";

        File imageFile = new File(localPath);
        HashMap<String, String> params = new HashMap<>();
        params.put("application", "xcg");

        mFileRequest.uploadFile(uploadurl, imageFile, params, new ProgressListener() {

            // The progress callbacks only log byte counts; the screen shows no upload progress.
            @Override
            public void onStart(long currentBytes, long contentLength) {
                Log.i(TAG, "onUIStart()--currentBytes:" + currentBytes);
            }

            @Override
            public void onProgress(long currentBytes, long contentLength) {
                Log.i(TAG, "onUIProgress()--currentBytes:" + currentBytes);
            }

            @Override
            public void onFinish(long currentBytes, long contentLength) {
                Log.i(TAG, "onUIFinish()--currentBytes:" + currentBytes);
            }

            @Override
            public void onCallBack(Entity entity) {
                if (entity.getCode() == 1) {
                    UserViewInfo data = new UserViewInfo(entity.getAlt(), entity.getSavepath());
                    setUrl(data);
                    // upload the selected pictures one after another
                    int finalpositon = position + 1;
                    if (finalpositon < selectData && selectListPerson != null) {
                        LocalMedia media = selectListPerson.get(finalpositon);
                        String path = "";
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        uploadFile(path, finalpositon);
                    }
                } else {
                    showToast("上传失败");
                }
            }
        });
    }

    /**
     * Appends one uploaded picture and refreshes the editable grid, which moves the add cell one
     * place to the right.
     */
    public void setUrl(UserViewInfo data) {
        urls.add(data);
        inAdapterPic.refresh(urls);
    }
}
