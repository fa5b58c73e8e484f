/*
 * Shows one booked photo order: a header with names, order key, package name, price and booking
 * time, a left-hand list of ten sections, and a container holding the fragment for the chosen
 * section. onCreate binds views, reads the order passed in the intent, builds the section list,
 * requests the header and service times from the server, and shows the section picked by the
 * "position" extra. Choosing a section in the list or a service time in the popup rebuilds the
 * section fragment with a bundle drawn from the shared fields selecttime and order_photo_id and
 * the order's ids. Images picked through the picture selector are uploaded one after another, and
 * each uploaded result goes to the remark section when that section is shown.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.ProgressListener;
import net.jaltemex.xcg.https.okhttp.FileRequest;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.OrderDetailBean;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.ServerTime;
import net.jaltemex.xcg.model.UserViewInfo;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.fragment.BaseFragment;
import net.jaltemex.xcg.ui.fragment.DigitFragment;
import net.jaltemex.xcg.ui.fragment.order.ConsumeFragment;
import net.jaltemex.xcg.ui.fragment.order.CustomerFragment;
import net.jaltemex.xcg.ui.fragment.order.DressFragment;
import net.jaltemex.xcg.ui.fragment.order.OrderBaseFragment;
import net.jaltemex.xcg.ui.fragment.order.OrderFragment;
import net.jaltemex.xcg.ui.fragment.order.PhotoFragment;
import net.jaltemex.xcg.ui.fragment.order.PickupFragment;
import net.jaltemex.xcg.ui.fragment.order.RemarkFragment;
import net.jaltemex.xcg.ui.fragment.order.SelectSampleFragment;
import net.jaltemex.xcg.ui.popup.SelectServerPop;

public class OrderDetailActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_call)
    ImageView ivCall;
    @Bind(R.id.tv_order_payfor_key)
    TextView tvOrderPayforKey;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @Bind(R.id.tv_taoxi_name)
    TextView tvTaoxiName;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_select)
    RelativeLayout rlSelect;
    @Bind(R.id.tv_server)
    TextView mTvServer;
    @Bind(R.id.ll_call)
    LinearLayout mLlCall;
    /**
     * Menu entries in display order; their descriptions must match the strings array and the
     * switch cases in bindPosition and orderProcessSwitch, because sections are chosen by
     * comparing these texts.
     */
    private ArrayList<OrderDetailBean> beans  = new ArrayList<>();
    private InnerAdapter innerAdapter;
    /**
     * Index of the service time last chosen in the popup, passed back so the popup opens with that
     * entry marked.
     */
    private int mSelectposition = 0;
    private ArrayList<ServerTime.Header.Servicetimes> servicetimes;
    private PhotoListDataBean.OrdersBean ordersBean;
    private GsonRequest gsonRequest;
    /**
     * Id of the chosen service time, sent to each section fragment as "selecttime"; it starts as
     * "1" and is replaced by the first service time once the header response arrives.
     */
    private String selecttime = "1";
    private String mAction;
    /**
     * Set from the chosen service time; it is left out of the fragment bundle while empty.
     */
    private String order_photo_id = "";
    /**
     * Description of the section currently shown, so that picking another service time reloads
     * that same section.
     */
    private String selectItem = "基本信息";
    /**
     * Index of the section to open first, read from the "position" extra; it must be 0 to 9
     * because it indexes strings.
     */
    private int position;
    @Bind(R.id.iv_server)
    ImageView mIvServer;
    /**
     * Request code for the picture selector; onActivityResult only handles results that carry it.
     */
    final private int REQUEST_IMAGE = 0x6f;
    /**
     * 当前选中的图片
     */
    private List<LocalMedia> selectListPerson;
    private FileRequest mFileRequest;
    /**
     * Number of images picked, used as the stopping bound of the upload chain.
     */
    private int selectData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Views must be bound before initData and initLeft, which both touch them right away.
        ButterKnife.bind(this);
        initData();
        initLeft();
    }

    private void initData() {
        mFileRequest = new FileRequest(this);
        // The "ORDER" extra is required: its getters are called at once, so an intent without it
        // fails here.
        ordersBean = (PhotoListDataBean.OrdersBean) getIntent()
                .getSerializableExtra("ORDER");
        position = getIntent().getIntExtra("position", 0);
        gsonRequest = new GsonRequest(this);
        tvTitle.setText(ordersBean.getMname() + " 与 " + ordersBean.getWname()
                + " 预约的 " + ordersBean.getPhototypename()
                + ordersBean.getPhototypeName());
        tvOrderPayforKey.setText(ordersBean.getOrderpayforkey() + "");
        tvTaoxiName.setText(ordersBean.getComboname() + "");
        // Offers only the numbers that are present: with both, the dialog lists the man's line
        // then the woman's; with one, just that one; with neither, a tap does nothing.
        mLlCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mphone = ordersBean.getMphone();
                String wphone = ordersBean.getWphone();
                if (TextUtils.isEmpty(wphone)) {
                    if (!TextUtils.isEmpty(mphone)) {
                        String[] items = {"男士:\t\t" + mphone};
                        showPhoneDialog(items);
                    }
                } else {
                    if (TextUtils.isEmpty(mphone)) {
                        String[] items = {"女士:\t\t" + wphone};
                        showPhoneDialog(items);
                    } else {
                        String[] items = {"男士:\t\t" + mphone, "女士:\t\t" + wphone};
                        showPhoneDialog(items);
                    }

                }
            }
        });
    }

    /**
     * Each item is a label, a colon and a number, as built by the call listener.
     */
    @Override
    public void showPhoneDialog(String[] items) {
        showItemDialog("点击拨打电话", items, (dialogInterface, i) -> {
            if (i >= 0) {
                // Takes the text after the first colon and trims the tabs, so "男士:\t\t12345" gives
                // "12345".
                String phone = items[i].substring(items[i].indexOf(":") + 1,
                        items[i].length()).trim();
                // Only digits with at most one dot are dialled; a number with spaces, dashes or a
                // plus sign is ignored without a message.
                if (phone.matches("\\d+\\.{0,1}\\d*")) {
                    // ACTION_DIAL opens the dialler with the number filled in; the user still has
                    // to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                            + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

        });
    }

    private void initLeft() {
        ivBack.setOnClickListener(v -> finish());
        // Exactly one entry starts checked, the one whose index equals position; bindPosition uses
        // this flag to choose the blue text and the checked icon.
        beans.add(new OrderDetailBean("基本信息", R.drawable.jiben_check, position == 0));
        beans.add(new OrderDetailBean("订单信息", R.drawable.dingdan_no_check, 1 == position));
        beans.add(new OrderDetailBean("拍摄信息", R.drawable.paishe_no_check, 2 == position));
        beans.add(new OrderDetailBean("礼服信息", R.drawable.dress_no_check, 3 == position));
        beans.add(new OrderDetailBean("选样信息", R.drawable.xuanyang_no_check, 4 == position));
        beans.add(new OrderDetailBean("数码信息", R.drawable.shuma_no_check, 5 == position));
        beans.add(new OrderDetailBean("取件信息", R.drawable.qujian_no_check, 6 == position));
        beans.add(new OrderDetailBean("消费信息", R.drawable.xiaofei_no_check, 7 == position));
        beans.add(new OrderDetailBean("备忘信息", R.drawable.beiwanglu_no_check, 8 == position));
        beans.add(new OrderDetailBean("客户印象", R.drawable.beiwanglu_no_check, 9 == position));
        innerAdapter = new InnerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(innerAdapter);
        // The selected index must be set before refresh so that the first bind already draws the
        // marker on that row.
        innerAdapter.setSelectedPosition(position);
        innerAdapter.refresh(beans);
        // The popup opens only after the header response has supplied at least one service time;
        // before that a tap does nothing.
        rlSelect.setOnClickListener(v -> {
            if (servicetimes != null && servicetimes.size() > 0) {
                new SelectServerPop(this, servicetimes, new SelectServerPop.CallBack() {

                    @Override
                    public void call(int position, ServerTime.Header.Servicetimes servicetimes1) {
                        // This position parameter shadows the activity field; it is the index in
                        // the popup, not the section index.
                        mSelectposition = position;
                        selecttime = servicetimes1.getId();
                        order_photo_id = servicetimes1.getOrder_photo_id();
                        mTvServer.setText(servicetimes1.getServicetime());
                        // Rebuilds the section now shown so it receives the new selecttime and
                        // order_photo_id.
                        orderProcessSwitch(selectItem);
                    }
                }, mSelectposition).showPopupWindow(rlSelect);
            }

        });
        // The first section is created right after the request is issued, with whatever selecttime
        // and order_photo_id hold at that moment; the response updates those fields and the header
        // views but does not itself rebuild the fragment.
        requestData();
        orderProcessSwitch(strings[position]);
    }

    /**
     * Fetches the order header and service times; id and servershopid are sent only when
     * non-empty.
     */
    private void requestData() {
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(ordersBean.getId()))
            parms.put("id", ordersBean.getId());
        if (!TextUtils.isEmpty(ordersBean.getServershopid()))
            parms.put("servershopid", ordersBean.getServershopid());
        gsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Orderinfo&a=orderinfo_header_android",
                parms, ServerTime.class,
                new CallBack<ServerTime>(){

                    @Override
                    public void onResponse(ServerTime result) {
                        // Closes the progress dialog on both outcomes.
                        dismissProgressDialog();
                        // Only a code of 1 fills the header; any other code leaves the views and
                        // servicetimes unchanged.
                        if (result.getCode() == 1) {
                            ServerTime.Header header = result.getHeader();
                            servicetimes = header.getServicetimes();
                            tvMoney.setText("订单价格：" + header.getOrder_price());
                            tvTime.setText(header.getBooktime());
                            // With at least one service time, the first becomes the default choice
                            // and the server icon is shown; with none, the icon's visibility is
                            // left as it was and the popup stays closed.
                            if (servicetimes.size() > 0) {
                                mIvServer.setVisibility(View.VISIBLE);
                                selecttime = servicetimes.get(0).getId();
                                order_photo_id = servicetimes.get(0)
                                        .getOrder_photo_id();
                                mTvServer.setText(servicetimes.get(0)
                                        .getServicetime());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();

                    }

                });
    }

    /**
     * Fragment last created by orderProcessSwitch; uploadFile checks its type to decide where an
     * uploaded image goes.
     */
    BaseFragment fragment = null;

    /**
     * Draws the section list and tracks which row is selected; mSelectedPosition drives the marker
     * line and background, while each bean's check flag drives text colour and icon, and the click
     * handler keeps the two in step.
     */
    class InnerAdapter extends CommonAdapter<OrderDetailBean>{
        int mSelectedPosition;

        public void setSelectedPosition(int selectedPosition) {
            this.mSelectedPosition = selectedPosition;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_progress_item, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }
        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.imageView)
            ImageView mImageView;
            @Bind(R.id.tv_title)
            TextView mTvTitle;
            @Bind(R.id.vertical_line)
            View mVreticalLine;
            String mStringStatu;

            ViewHolder(View view) {
                super(view);
                butterknife.ButterKnife.bind(this, view);
            }
            /**
             * Picks label, colour and icon by the entry's description; a description not in the
             * switch leaves the row's views as they were from their last use and keeps the
             * holder's previous mStringStatu.
             */
            public void bindPosition(int position) {
                OrderDetailBean orderDetailBean = mTList.get(position);
                switch (orderDetailBean.getDesc()) {
                    case "基本信息":
                        mStringStatu = "基本信息";
                        mTvTitle.setText("基本\n信息");
                        mTvTitle.setTextColor(orderDetailBean.isCheck()?getResources().getColor(R.color.myblue):getResources().getColor(R.color.text_black));
                        mImageView.setImageResource(orderDetailBean.isCheck() ? R.drawable.jiben_check : R.drawable.jiben_no_check);
                        break;
                    case "订单信息":
                        mStringStatu = "订单信息";
                        mTvTitle.setText("订单\n信息");
                        mTvTitle.setTextColor(orderDetailBean.isCheck()?getResources().getColor(R.color.myblue):getResources().getColor(R.color.text_black));
                        mImageView.setImageResource(orderDetailBean.isCheck() ? R.drawable.dingdan_check : R.drawable.dingdan_no_check);
                        break;
                    case "拍摄信息":
                        mStringStatu = "拍摄信息";
                        mTvTitle.setText("拍摄\n信息");
                        mTvTitle.setTextColor(orderDetailBean.isCheck()?getResources().getColor(R.color.myblue):getResources().getColor(R.color.text_black));
                        mImageView.setImageResource(orderDetailBean.isCheck() ? R.drawable.paishe_check : R.drawable.paishe_no_check);
                        break;
                    case "礼服信息":
                        mStringStatu = "礼服信息";
                        mTvTitle.setText("礼服\n信息");
                        mTvTitle.setTextColor(orderDetailBean.isCheck()?getResources().getColor(R.color.myblue):getResources().getColor(R.color.text_black));
                        mImageView.setImageResource(orderDetailBean.isCheck() ? R.drawable.dress_check : R.drawable.dress_no_check);
                        break;
                    case "选样信息":
                        mStringStatu = "选样信息";
                        mTvTitle.setText("选样\n信息");
                        mTvTitle.setTextColor(orderDetailBean.isCheck()?getResources().getColor(R.color.myblue):getResources().getColor(R.color.text_black));
                        mImageView.setImageResource(orderDetailBean.isCheck() ? R.drawable.xuanyang_check : R.drawable.xuanyang_no_check);
                        break;
                    case "数码信息":
                        mStringStatu = "数码信息";
                        mTvTitle.setText("数码\n信息");
                        mTvTitle.setTextColor(orderDetailBean.isCheck()?getResources().getColor(R.color.myblue):getResources().getColor(R.color.text_black));
                        mImageView.setImageResource(orderDetailBean.isCheck() ? R.drawable.shuma_check : R.drawable.shuma_no_check);
                        break;
                    case "取件信息":
                        mStringStatu = "取件信息";
                        mTvTitle.setText("取件\n信息");
                        mTvTitle.setTextColor(orderDetailBean.isCheck()?getResources().getColor(R.color.myblue):getResources().getColor(R.color.text_black));
                        mImageView.setImageResource(orderDetailBean.isCheck() ? R.drawable.qujian_check : R.drawable.qujian_no_check);
                        break;
                    case "消费信息":
                        mStringStatu = "消费信息";
                        mTvTitle.setText("消费\n信息");
                        mTvTitle.setTextColor(orderDetailBean.isCheck()?getResources().getColor(R.color.myblue):getResources().getColor(R.color.text_black));
                        mImageView.setImageResource(orderDetailBean.isCheck() ? R.drawable.xiaofei_check : R.drawable.xiaofei_no_check);
                        break;
                    case "备忘信息":
                        mStringStatu = "备忘信息";
                        mTvTitle.setText("备忘\n信息");
                        mTvTitle.setTextColor(orderDetailBean.isCheck()?getResources().getColor(R.color.myblue):getResources().getColor(R.color.text_black));
                        mImageView.setImageResource(orderDetailBean.isCheck() ? R.drawable.beiwanglu_check : R.drawable.beiwanglu_no_check);
                        break;
                    case "客户印象":
                        mStringStatu = "客户印象";
                        mTvTitle.setText("客户\n印象");
                        mTvTitle.setTextColor(orderDetailBean.isCheck()?getResources().getColor(R.color.myblue):getResources().getColor(R.color.text_black));
                        mImageView.setImageResource(orderDetailBean.isCheck() ? R.drawable.beiwanglu_check : R.drawable.beiwanglu_no_check);
                        break;
                }
                // The selected row gets a visible marker line and a white background; the others
                // get a hidden line and the body background colour.
                mVreticalLine.setVisibility(mSelectedPosition == position ? View.VISIBLE : View.INVISIBLE);
                itemView.setBackgroundColor(mSelectedPosition == position ? Color.WHITE : getResources().getColor(R.color.body_background));
                // Records the selected row's section description in mAction each time that row is
                // bound.
                if (mSelectedPosition == position)
                    mAction = mStringStatu;
                // The listener captures this bind's position and is replaced on every bind, so a
                // recycled holder acts for the row it currently shows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the row that is already selected does nothing, so the section
                        // fragment is not rebuilt.
                        if (mSelectedPosition != position) {
                            mSelectedPosition = position;
                            // Clears every check flag before setting the tapped one, so only one
                            // entry is checked; notifyDataSetChanged then redraws all rows.
                            for (OrderDetailBean bean : innerAdapter.getDataList()) {
                                bean.setCheck(false);
                            }
                            innerAdapter.getDataList().get(position).setCheck(true);
                            InnerAdapter.this.notifyDataSetChanged();
                            orderProcessSwitch(mStringStatu);
                        }
                    }
                });

            }
        }
    }

    /**
     * Section descriptions in the same order as the entries in beans; the "position" extra indexes
     * this array, so index 3 picks "礼服信息" and therefore DressFragment.
     */
    String[] strings = {"基本信息", "订单信息", "拍摄信息", "礼服信息", "选样信息", "数码信息", "取件信息", "消费信息", "备忘信息","客户印象"};

    /**
     * Creates a new fragment for the given section description and puts it in the container in
     * place of whatever was there; the bundle carries the shared selection and the order's ids.
     */
    private void orderProcessSwitch(String mStringStatu) {
        // Remembered even when the text matches no section.
        selectItem = mStringStatu;
        String id = ordersBean.getId();
        String orderid = ordersBean.getOrder_photo_info_id();
        Bundle bundle = new Bundle();
        // Each key is added only when its value is non-empty, so a fragment must treat a missing
        // key as not set.
        if (!TextUtils.isEmpty(order_photo_id))
            bundle.putString("order_photo_id", order_photo_id);
        if (!TextUtils.isEmpty(selecttime))
            bundle.putString("selecttime", selecttime);
        if (!TextUtils.isEmpty(id)) {
            bundle.putString("ORDER_ID", id);
        }
        if (!TextUtils.isEmpty(ordersBean.getServershopid())) {
            bundle.putString("servershopid", ordersBean.getServershopid());
        }
        if (!TextUtils.isEmpty(orderid)) {
            bundle.putString("orderid", orderid);
        }
        // An empty description changes nothing in the container.
        if (!TextUtils.isEmpty(mStringStatu)) {
            switch (mStringStatu) {
                case "基本信息":
                    fragment = new OrderBaseFragment();
                    break;
                case "订单信息":
                    fragment = new OrderFragment();
                    break;
                case "拍摄信息":
                    fragment = new PhotoFragment();
                    break;
                case "礼服信息":
                    fragment = new DressFragment();
                    break;
                case "选样信息":
                    fragment = new SelectSampleFragment();
                    break;
                case "数码信息":
                    fragment = new DigitFragment();
                    break;
                case "取件信息":
                    fragment = new PickupFragment();
                    break;
                case "消费信息":
                    fragment = new ConsumeFragment();
                    break;
                case "备忘信息":
                    fragment = new RemarkFragment();
                    break;
                case "客户印象":
                    fragment = new CustomerFragment();
                    break;
                // An unknown description leaves fragment pointing at the previous section's
                // instance.
                default:
                    break;
            }

            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            if (fragment != null) {
                fragment.setArguments(bundle);
                // commitAllowingStateLoss lets the switch go through even after the activity's
                // state has been saved; such a change may be lost if the activity is later
                // recreated.
                fragmentTransaction.replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
            }
        }

    }
    private Fragment currentfragment;

    /**
     * Handles the picture selector result; a cancelled pick or any other request code does
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    selectListPerson = PictureSelector.obtainMultipleResult(data);
                    // selectData is set before the first upload so the chain in uploadFile knows
                    // how many images to send.
                    if (selectListPerson.size() > 0) {
                        selectData = selectListPerson.size();
                        LocalMedia mediaPerson = selectListPerson.get(0);
                        String path;
                        // A compressed copy is preferred over the original when the selector made
                        // one.
                        if (mediaPerson.isCompressed()) {
                            path = mediaPerson.getCompressPath();
                        } else {
                            path = mediaPerson.getPath();
                        }
                        uploadFile(path, 0);
                    }
                }
                break;
        }

    }

    /**
     * Uploads the image at path, which is entry index of selectListPerson, and on success starts
     * the next entry, so images go up one at a time in pick order; the first failure shows a toast
     * and ends the chain.
     */
    private void uploadFile(String path, int index) {
        String uploadurl = "https://upload.example/upload.php";// 图片服务器地址
        File imageFile = new File(path);
        HashMap<String, String> params = new HashMap<>();
        params.put("application", "xcg");
        mFileRequest.uploadFile(uploadurl, imageFile, params, new ProgressListener() {

            // The progress callbacks only log byte counts.
            public void onStart(long currentBytes, long contentLength) {
                Log.i(TAG, "onUIStart()--currentBytes:" + currentBytes);
            }

            public void onProgress(long currentBytes, long contentLength) {
                Log.i(TAG, "onUIProgress()--currentBytes:" + currentBytes);
            }

            public void onFinish(long currentBytes, long contentLength) {
                Log.i(TAG, "onUIFinish()--currentBytes:" + currentBytes);
            }

            // Code 1 means the server accepted the file; its alt text and saved path become a
            // UserViewInfo.
            public void onCallBack(Entity entity) {
                if (entity.getCode() == 1) {
                    UserViewInfo data = new UserViewInfo(entity.getAlt(), entity.getSavepath());
                    // Applied only when RemarkFragment is the shown section when the upload
                    // finishes.
                    if (fragment instanceof RemarkFragment) {
                        RemarkFragment fra = (RemarkFragment) fragment;
                        fra.setUrl(data);
                    }
                    // With three images, success at index 0 uploads 1, success at 1 uploads 2, and
                    // success at 2 gives 3, which is not below selectData, so the chain ends.
                    int finalpositon = index + 1;
                    if (finalpositon < selectData) {
                        if (selectListPerson != null) {
                            LocalMedia mediaPerson = selectListPerson.get(finalpositon);
                            String path;
                            if (mediaPerson.isCompressed()) {
                                path = mediaPerson.getCompressPath();
                            } else {
                                path = mediaPerson.getPath();
                            }
                            uploadFile(path, finalpositon);
                        }
                    }

                } else {
                    // After a failure the remaining images are not attempted.
                    showToast("上传失败");
                }
            }
        });
    }

}
