/*
 * Shows one staff role's paged list of photo orders and lets the user act on each order card. In
 * initView, the ACTIVITY_TITLE extra chooses the list URL and the completion URL, and the type
 * code handed to the search screen; later code branches on the same title. getData posts the
 * shared mParams map, with paging, store ids and the selected date tab added, and feeds the
 * response into HomePicAdapter. Its card holder binds each order and wires buttons to payment,
 * digital, dress, scheduling and detail screens. Results from those screens, or from search,
 * reload the list from page one.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.HashMap;

import net.jaltemex.widget.TabLayout;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.ConfirmOrderInfo;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.digital.DigitalListActivity;
import net.jaltemex.xcg.ui.activity.dress.ChoiceDressActivity;
import net.jaltemex.xcg.ui.activity.order.ComboPayforActivity;
import net.jaltemex.xcg.ui.activity.order.OrderDetailActivity;
import net.jaltemex.xcg.ui.activity.order.OrderSpeedActivity;
import net.jaltemex.xcg.ui.activity.order.PhotoPayforActivity;
import net.jaltemex.xcg.ui.activity.order.SelectCalendarActivity;
import net.jaltemex.xcg.ui.activity.order.SelectManActivity;
import net.jaltemex.xcg.ui.activity.raiders.StrategyNewEditActivity;
import net.jaltemex.xcg.ui.activity.webview.CamerHomeWebAct;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.utils.SpUtil;
import net.jaltemex.xcg.utils.ToastUtil;

public class TakePhotoActivity extends BaseActivity implements View.OnClickListener, TabLayout.OnTabSelectedListener {
    /**
     * Query map shared by every list request. Search filters put here by onActivityResult stay
     * across tab changes, refreshes and page loads, until a new search or the right button clears
     * it (for titles other than 摄影师).
     */
    HashMap<String, String> mParams = new HashMap<>();
    ImageView mIvLeft;
    TextView mTvTitle;
    /**
     * Shows the server total and how many rows are loaded; updated after each successful list
     * response.
     */
    private TextView mTvTabTips;
    RelativeLayout mRlRight;
    ImageView ivRight;
    TabLayout tabs;
    LinearLayout mLlSearch;
    TextView tvType;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LRecyclerView mDragRecyclerView;
    private LinearLayout mEmptyView;

    /**
     * One request helper, built in initView and reused by every network call in this activity.
     */
    private GsonRequest mGsonRequest;
    /**
     * Share data from the latest list response, passed to the web page that the right button opens
     * for the 摄影师 title.
     */
    private PhotoListDataBean.Share mShare;
    private HomePicAdapter mHomePicAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private String mActivityTitle;
    /**
     * List URL chosen by title in initView; it stays empty when the title matches no case.
     */
    private String mGetDataUrl = "";
    /**
     * URL used by completeOrder. It stays empty for 礼服调度, whose cards hide the finish button in
     * bindPosition.
     */
    private String mFinishUrl = "";
    /**
     * Type code sent to the search screen: "10" for the work-list titles, "7" for the two dress
     * titles.
     */
    private String mType = "";
    /**
     * Total orders reported for the current query. It is compared with the adapter's item count to
     * decide whether load-more should request another page.
     */
    private int TOTAL_COUNTER;
    /**
     * isopen_advance from the latest first-page response, as text. Card binding and the code
     * button read it to choose between scan payment ("0") and picture payment.
     */
    private String mIsopen_advance;
    /**
     * Paging state from the last successful response. Load-more asks for its page plus one,
     * together with its page time.
     */
    private PageDefault mPagedefault;

    /**
     * datetype：1 全部订单 ；2 今天订单 ；3 明日订单
     */

    private int mTabPosition = 1;
    /**
     * Request codes that tell onActivityResult which screen returned. PAYTYPE is shared by the
     * payment, staff-change and calendar screens.
     */
    private final static int REQ_SEARCH = 222;
    private final static int REQ_DIGITAL = 333;
    private final static int PAYTYPE = 666;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);
        ButterKnife.bind(this);
        // initView must run after setContentView, because it looks up views in this layout and
        // starts the first load.
        initView();
    }

    /**
     * Looks up the views, picks the role's endpoints from the title extra, configures the list and
     * its listeners, and starts the first page request. The progress dialog shown here is
     * dismissed in either getData callback.
     */
    private void initView() {
        mIvLeft = (ImageView) findViewById(R.id.iv_left);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvTabTips = (TextView) findViewById(R.id.tab_tips);
        mRlRight = (RelativeLayout) findViewById(R.id.rl_right);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        tabs = (TabLayout) findViewById(R.id.tabs);
        mLlSearch = (LinearLayout) findViewById(R.id.ll_search);
        tvType = (TextView) findViewById(R.id.tv_type);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.sw_refresh);
        mDragRecyclerView = (LRecyclerView) findViewById(R.id.dragRecyclerView);
        mEmptyView = (LinearLayout) findViewById(R.id.empty_view);
        // Read once. The same string chooses the endpoints here, the card actions in bindPosition
        // and the completion flag that completeOrder updates.
        mActivityTitle = getIntent().getStringExtra("ACTIVITY_TITLE");
        mGsonRequest = new GsonRequest(mContext);
        mIvLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A title matching none of these cases leaves both URLs and the type code empty.
        switch (mActivityTitle) {
            case "摄影师":
                ivRight.setImageResource(R.drawable.camer_home);
                //GET ALL DATA
                mGetDataUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=WorkList&a=lensman_work_list&";
                mFinishUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=WorkList&a=lensman_fulfil&";
                mType = "10";
                break;
            case "摄影师助理":
                mGetDataUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=WorkList&a=lensman_assistant_work_list&";
                mFinishUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=WorkList&a=lensman_assistant_fulfil&";
                mType = "10";
                break;
            case "化妆师":
                mGetDataUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=WorkList&a=dresser_work_list&";
                mFinishUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=WorkList&a=dresser_fulfil&";
                mType = "10";
                break;
            case "化妆师助理":
                mGetDataUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=WorkList&a=dresser_assistant_work_list&";
                mFinishUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=WorkList&a=dresser_assistant_fulfil&";
                mType = "10";
                break;
            case "摄像师":
                mGetDataUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=WorkList&a=role17_list&";
                mFinishUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=WorkList&a=role17_assistant_fulfil&";
                mType = "10";
                break;
            case "剪辑师":
                mGetDataUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=WorkList&a=role16_list&";
                mFinishUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=WorkList&a=role16_assistant_fulfil&";
                mType = "10";
                break;
            case "引逗师":
                mGetDataUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=WorkList&a=yindou_work_list&";
                mFinishUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=WorkList&a=yindou_fulfil&";
                mType = "10";
                break;
            case "礼服调度":
                mGetDataUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=Shekong&a=get_dresslist&";
                mType = "7";
                break;
            case "礼服师":
                mGetDataUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=Shekong&a=get_lifushilist&";
                mFinishUrl = "https://test.studio.example/index.php?g=Cgyapi_test&m=Shekong&a=shotOperation&";
                mType = "7";
                break;
        }
        mTvTitle.setText(mActivityTitle);
        // Search runs on another screen; its filters come back through onActivityResult under
        // REQ_SEARCH.
        mLlSearch.setOnClickListener(v -> {
            Intent intent = new Intent(TakePhotoActivity.this, OrderQuerySearchActivity.class);
            intent.putExtra("type", mType);
            startActivityForResult(intent, REQ_SEARCH);
        });
        mDragRecyclerView.setEmptyView(mEmptyView);
        mHomePicAdapter = new HomePicAdapter();
        mDragRecyclerView.setNestedScrollingEnabled(false);
        // The card adapter is wrapped so the LRecyclerView can add its refresh header and
        // load-more footer around the rows.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mHomePicAdapter);
        mDragRecyclerView.setAdapter(lRecyclerViewAdapter);

        mDragRecyclerView.setHeaderViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        mDragRecyclerView.setFooterViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        mDragRecyclerView.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        //setLayoutManager
        mDragRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置下拉刷新的样式
        mDragRecyclerView.setRefreshProgressStyle(23);
        mDragRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);

        // 设置上拉加载更多的样式
        mDragRecyclerView.setLoadingMoreProgressStyle(22);

        //顶部日期类型
        tabs.setTitle(new String[]{"所有", "今天", "明天"}, 0, true, this);
        //获取数据
        showLoadingProgressDialog();
        // First page with no page time. "up" routes the response to the adapter's refresh instead
        // of loadMore.
        getData("up", "1", null);
        //下拉刷新获取第一页
        mDragRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down always restarts at page one without a page time, and keeps the current
                // filters.
                getData("up", "1", null);
            }
        });
        //上拉加载更多
        mDragRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with TOTAL_COUNTER 25 and 10 rows loaded from page 1, this requests
                // page "2" with the last page time. Once 25 rows are loaded, the footer is
                // switched to no-more instead.
                if ((mHomePicAdapter.getItemCount()) < TOTAL_COUNTER) {
                    // mPagedefault comes from the previous successful response, so each next page
                    // is numbered from what the server last returned.
                    getData("down", mPagedefault.getPage() + 1 + "", mPagedefault.getPagetime());
                } else {
                    mDragRecyclerView.setNoMore(true);
                }
            }
        });

        // For 摄影师 this opens the web page with the latest share data. For other titles it drops
        // every search filter and the filter label, then reloads page one.
        mRlRight.setOnClickListener(v -> {
            if ("摄影师".equals(mActivityTitle)) {
                Intent intent = new Intent(mContext, CamerHomeWebAct.class);
                intent.putExtra("share", mShare);
                startActivity(intent);
            } else {
                mParams.clear();
                tvType.setText("");
                mDragRecyclerView.refresh();
                getData("up", "1", null);
            }
        });
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        switch (position) {
            case 0:
                mTabPosition = 1;
                //显示全部订单
                mDragRecyclerView.refresh();
                getData("up", "1", null);
                break;
            case 1:
                mTabPosition = 2;
                //显示今天订单
                mDragRecyclerView.refresh();
                getData("up", "1", null);
                break;
            case 2:
                mTabPosition = 3;
                //显示明天订单
                mDragRecyclerView.refresh();
                getData("up", "1", null);
                break;
        }
    }

    //获取列表数据
    private void getData(final String pageType, String page, String pageTime) {
        if (page != null) {
            mParams.put("page", page);
        }
        if (pageTime != null) {
            mParams.put("pagetime", pageTime);
        }
        // Store, person and company ids are read from preferences on every call, so they are added
        // back even after the map was cleared.
        mParams.put("shopid", SpUtil.getString(mContext, "shopid"));
        mParams.put("personid", SpUtil.getString(mContext, "personid"));
        mParams.put("companyid", SpUtil.getString(mContext, "companyid"));
        //1:全部 2:今天 3:明天
        mParams.put("datetype", mTabPosition + "");
        //"down"
        //"up"
        mParams.put("pagetype", pageType);
        // Page size of 10, matching the 10 passed to refreshComplete below.
        mParams.put("pagenumber", "10");
        mGsonRequest.function(mGetDataUrl, mParams, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
            @Override
            public void onResponse(PhotoListDataBean bean) {
                dismissProgressDialog();
                // Only code 1 with a non-null order list updates the count, share, paging and
                // rows. Any other code only ends the refresh.
                if (bean.getCode() == 1) {
                    if (bean.getOrders() != null) {
                        // count is used, or result_count when count is empty. For example, count
                        // "" and result_count "37" give 37. Whichever value is chosen must parse
                        // as an integer.
                        TOTAL_COUNTER = Integer.parseInt(TextUtils.isEmpty(bean.getCount()) ? bean.getResult_count() : bean.getCount());
                        mShare = bean.getShare();
                        mPagedefault = bean.getPagedefault();
                        if ("up".equals(pageType)) {
                            // Set only with a first page, so later pages keep the mode from the
                            // page-one response.
                            mIsopen_advance = bean.getIsopen_advance() + "";
                            mHomePicAdapter.refresh(bean.getOrders());
                            mDragRecyclerView.refreshComplete(10);
                            // The tip uses the adapter's count after the rows are applied, so it
                            // shows how many rows are loaded so far.
                            mTvTabTips.setText("总计" + TOTAL_COUNTER + ",已加载" + mHomePicAdapter.getItemCount() + "条");
                        } else {
                            mHomePicAdapter.loadMore(bean.getOrders());
                            mDragRecyclerView.refreshComplete(10);
                            mTvTabTips.setText("总计" + TOTAL_COUNTER + ",已加载" + mHomePicAdapter.getItemCount() + "条");
                        }
                    }
                } else {
                    mDragRecyclerView.refreshComplete(10);
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                // After a failure, the list's network-error retry reloads page one, whichever page
                // failed.
                mDragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                    @Override
                    public void reload() {
                        getData("up", "1", null);
                    }
                });
                ToastUtil.showMessage(error);
            }
        });
    }


    //获取订单详情价格,请求后台扫码支付
    private void getOrderInfo(String id) {
        // Asks the server for the order's payment info before opening combo payment. Code 1 opens
        // ComboPayforActivity under PAYTYPE, so an OK result reloads page one; any other code
        // shows the server message in a status dialog. It uses its own local parameter map, so the
        // shared list filters are untouched.
        final String orderid = id;
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("orderid", orderid);
        mGsonRequest.function("https://test.studio.example/index.php?g=Cgyapi_test&m=Xacbank&a=get_orderInfo&token=YOUR_API_TOKEN", mParams, ConfirmOrderInfo.class, new CallBack<ConfirmOrderInfo>() {
            @Override
            public void onResponse(ConfirmOrderInfo result) {
                if (result.getCode() == 1) {
                    Intent intent = new Intent(mContext, ComboPayforActivity.class);
                    intent.putExtra("type", "套系款");
                    intent.putExtra("orderid", orderid);
                    startActivityForResult(intent, PAYTYPE);
                } else {
                    StutasDialog stutasDialog = new StutasDialog(mContext, "示例工作室温馨提示", result.getMessage(), "好的", "好的", "1");
                    stutasDialog.showDialog();
                }
            }

            @Override
            public void onFailure(String error) {
                showToast(error);
            }
        });
    }

    //点击改变完成状态
    private void completeOrder(PhotoListDataBean.OrdersBean ordersBean) {
        // Toggles an order's completion on the server. On code 1 it also toggles it in the local
        // bean, so the card icon changes without a reload.
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("order_photo_info_id", ordersBean.getOrder_photo_info_id());
        String mFinishedState = ordersBean.getFulfi();
        // The time is read before the request, so the success branch flips the value that was
        // sent.
        final int role19fulfiltime = ordersBean.getRole19fulfiltime();
        Log.i(TAG, "mFinishedState:" + mFinishedState);
        //更新完成状态
        params.put("status", "0".equals(mFinishedState) ? "1" : "2");
        params.put("fulfil_type", role19fulfiltime > 0 ? "2" : "1");
        mGsonRequest.function(mFinishUrl, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    // For 礼服师, completion is tracked by role19fulfiltime, flipped between 0 and 1.
                    // For other titles it is tracked by fulfi, flipped between "0" and "1".
                    // bindPosition treats a fulfi of "1" or any positive time as done.
                    if ("礼服师".equals(mActivityTitle)) {
                        ordersBean.setRole19fulfiltime(role19fulfiltime > 0 ? 0 : 1);
                    } else {
                        ordersBean.setFulfi(ordersBean.getFulfi().equals("0") ? "1" : "0");
                    }
                    // Rebinding every card refreshes the finish icon and the state each
                    // confirmation dialog captures.
                    mHomePicAdapter.notifyDataSetChanged();
                }
                showToast(entity.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    //提交化妆师收款金额及备注
    private void postDressPrice(final PhotoListDataBean.OrdersBean ordersBean, final String price, final String remark, final int position) {
        // Posts an amount and a note for the order. On code 1 it stores both on the bean and
        // rebinds only the card at position; otherwise it shows the server message in a dialog.
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("order_photo_id", ordersBean.getOrder_photo_id());
        params.put("payment_amount", price);
        params.put("payment_note", remark);
        mGsonRequest.function("https://test.studio.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=WorkList&a=put_DresserPay", params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    ordersBean.setPayment_amount(price);
                    ordersBean.setPayment_note(remark);
                    // Only this row is rebound, since only its bean changed.
                    mHomePicAdapter.notifyItemChanged(position);
                    showToast(entity.getMessage());
                } else {
                    StutasDialog stutasDialog = new StutasDialog(mContext, "示例工作室温馨提示", entity.getMessage(), "", "好的", null);
                    stutasDialog.showDialog();
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    @Override
    public void showPhoneDialog(final String[] items) {
        showItemDialog("点击拨打电话", items, (dialog, which) -> {
            //跳转到拨号界面
            if (which >= 0) {
                String phone = items[which].substring(items[which].indexOf(":") + 1, items[which].length()).trim();
                if (phone.matches("\\d+\\.{0,1}\\d*")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Card adapter over the order list held by CommonAdapter. Every row uses the same holder, and
     * all per-row logic lives in CardViewHolder.bindPosition.
     */
    public class HomePicAdapter extends CommonAdapter<PhotoListDataBean.OrdersBean> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the row may have no layout params; bindPosition
            // supplies them with the screen width.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fore_end_manage, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            // All row work, including click listeners, is redone on every bind, because holders
            // are reused for different orders.
            viewHolder.bindPosition(viewHolder, position);
        }

        /**
         * Holds the 30 views of one order card, filled by ButterKnife in the constructor.
         * Listeners set in bindPosition close over the order bound at that time, and a rebind
         * replaces them.
         */
        class CardViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_status)
            TextView mTvStatus;
            @Bind(R.id.tv_servicestime)
            TextView mTvServicetime;
            @Bind(R.id.tv_take_count)
            TextView mTvTakeCount;
            @Bind(R.id.tv_order_name)
            TextView mTvOrderName;
            @Bind(R.id.tv_photoDate)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_dress_primary_date)
            TextView mTvDressPrimaryDate;
            @Bind(R.id.tv_photography)
            TextView mTvPhotography;
            @Bind(R.id.tv_photography_assistant)
            TextView mTvPhotographyAssistant;
            @Bind(R.id.tv_dressing)
            TextView mTvDressing;
            @Bind(R.id.tv_dressing_assistant)
            TextView mTvDressingAssistant;
            @Bind(R.id.tv_dress_master)
            TextView mTvDressMaster;
            @Bind(R.id.tv_last_watch)
            TextView mTvLastWatch;
            @Bind(R.id.tv_taoxi_name)
            TextView mTvTaoxiName;
            @Bind(R.id.tv_taoxi_price)
            TextView mTvTaoxiPrice;
            @Bind(R.id.ll_finish)
            LinearLayout mLlFinish;
            @Bind(R.id.ll_call)
            LinearLayout mLlCall;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.ll_do)
            LinearLayout mLlDo;
            @Bind(R.id.tv_select_dress)
            TextView mTvSelectDress;
            @Bind(R.id.iv_finish_status)
            ImageView mIvFinishStatus;
            @Bind(R.id.tv_select_shu_ma)
            TextView mTvSelectShuma;
            @Bind(R.id.tv_make)
            TextView mTvMake;
            @Bind(R.id.tv_dress_shop_time)
            TextView mTvDressShopTime;
            @Bind(R.id.tv_code)
            TextView mTvCode;
            @Bind(R.id.tv_lifu_time)
            TextView mTvLifuTime;
            @Bind(R.id.tv_lifu)
            TextView mTvLifu;
            @Bind(R.id.tv_order_speed)
            TextView mOrderSpeed;
            @Bind(R.id.ll_special_remark)
            LinearLayout mLlSpecialRemark;
            @Bind(R.id.tv_special_remark)
            TextView mTvSpecialRemark;

            CardViewHolder(View view) {
                super(view);
                // Binding happens once per holder; the same view references then serve every order
                // the holder is reused for.
                ButterKnife.bind(this, view);
            }

            /**
             * Writes one order into the card and attaches its click handlers. Labels come straight
             * from the bean. Visibility and button state depend on the order's flags and on the
             * activity title. Buttons launch other screens, and those whose result matters use
             * REQ_DIGITAL or PAYTYPE.
             */
            public void bindPosition(CardViewHolder viewHolder, final int position) {
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                //确定itemView的宽度,为屏幕宽度
                if (layoutParams == null) {
                    // Full screen width is set for the row; when params are missing, new ones are
                    // created with wrap-content height.
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }

                itemView.setLayoutParams(layoutParams);
                //bind数据
                final PhotoListDataBean.OrdersBean ordersBean = mTList.get(position);
                mTvSpecialRemark.setText("特殊备注：" + ordersBean.getLabelname());
                mTvOrderNumber.setText(ordersBean.getOrderpayforkey());
                // A service number from "1" to "10" picks a label. Any other value leaves the text
                // from this holder's previous order.
                switch (ordersBean.getServicetimes()) {
                    case "1":
                        mTvServicetime.setText("服务一");
                        break;
                    case "2":
                        mTvServicetime.setText("服务二");
                        break;
                    case "3":
                        mTvServicetime.setText("服务三");
                        break;
                    case "4":
                        mTvServicetime.setText("服务四");
                        break;
                    case "5":
                        mTvServicetime.setText("服务五");
                        break;
                    case "6":
                        mTvServicetime.setText("服务六");
                        break;
                    case "7":
                        mTvServicetime.setText("服务七");
                        break;
                    case "8":
                        mTvServicetime.setText("服务八");
                        break;
                    case "9":
                        mTvServicetime.setText("服务九");
                        break;
                    case "10":
                        mTvServicetime.setText("服务十");
                        break;
                }
                // Shown as cnum/repnum; for example, 2 and 5 give "2/5".
                mTvTakeCount.setText(ordersBean.getCnum() + "/" + ordersBean.getRepnum());
                // Type text longer than 3 characters is cut to its first 3; for example, "ABCDE"
                // shows "ABC".
                if (ordersBean.getType().length() > 3) {
                    mTvStatus.setText(ordersBean.getType().substring(0, 3).toString());
                } else mTvStatus.setText(ordersBean.getType());
                mTvOrderName.setText(ordersBean.getMname() + " 与 " + ordersBean.getWname() + " 预约的 " + ordersBean.getPhototypename());
                mTvPhotoDate.setText("拍摄日期:" + ordersBean.getShotdate() + " " + ordersBean.getStarttime() + ":" + ordersBean.getStartmin());
                // Without a role19 time, only the label is shown; otherwise the date, hour and
                // minute follow it.
                if (TextUtils.isEmpty(ordersBean.getRole19time())) {
                    mTvDressPrimaryDate.setText("礼服预选:");
                } else {
                    mTvDressPrimaryDate.setText("礼服预选:" + ordersBean.getRole19time() + " " + ordersBean.getRole19dutytime() + ":" + ordersBean.getRole19dutymin());
                }
                mTvPhotography.setText("摄影师:" + ordersBean.getRole1name());
                mTvPhotographyAssistant.setText("摄影师助理:" + ordersBean.getRole3name());
                mTvDressing.setText("化妆师:" + ordersBean.getRole2name());
                mTvDressingAssistant.setText("化妆师助理:" + ordersBean.getRole4name());
                mTvDressMaster.setText("礼服师:" + ordersBean.getRole19name());
                mTvTaoxiName.setText("套餐:" + ordersBean.getComboname());
                mTvPhotography.setText("摄影师:" + ordersBean.getRole1name());
                mTvPhotographyAssistant.setText("摄影师助理:" + ordersBean.getRole3name());
                mTvDressing.setText("化妆师:" + ordersBean.getRole2name());
                mTvDressingAssistant.setText("化妆师助理:" + ordersBean.getRole4name());
                mTvDressMaster.setText("礼服师:" + ordersBean.getRole19name());
                mTvLastWatch.setText("最后跟踪记录:" + ordersBean.getLast_message());
                mTvTaoxiName.setText("套餐:" + ordersBean.getComboname());
                mTvDressShopTime.setText("化妆到店时间:" + ordersBean.getMakeup());
                // Zero shows the order price under the paid label. A negative value is shown as it
                // is under the same label. A positive value is shown under the debt label; for
                // example, 150.0 shows ¥150.0.
                double dept = ordersBean.getDept();
                if (dept == 0) {
                    mTvTaoxiPrice.setText("已全款:" + "¥" + ordersBean.getOrder_price());
                } else   if (dept < 0){
                    mTvTaoxiPrice.setText("已全款:" + "¥" + dept);
                }else {
                    mTvTaoxiPrice.setText("欠款:" + "¥" + Math.abs(dept));
                }
                final String fulfi = ordersBean.getFulfi();
                final int role19fulfiltime = ordersBean.getRole19fulfiltime();
                //更改完成状态的图标
                if ("1".equals(fulfi) || role19fulfiltime > 0) {
                    mIvFinishStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_already_finish));
                } else {
                    mIvFinishStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_finish));
                }

                mOrderSpeed.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, OrderSpeedActivity.class);
                    intent.putExtra("orderid", ordersBean.getId());
                    startActivity(intent);
                });
                //拨打电话
                mLlCall.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Offers only the numbers present: one entry when one number is empty,
                        // both when both are set, and no dialog when both are empty.
                        final String mphone = ordersBean.getMphone();
                        final String wphone = ordersBean.getWphone();
                        if (TextUtils.isEmpty(wphone)) {
                           if (!TextUtils.isEmpty(mphone)){
                               final String[] items = {"男士:\t\t" + mphone};
                               showPhoneDialog(items);
                           }
                        } else if (TextUtils.isEmpty(mphone)) {
                            final String[] items = {"女士:\t\t" + wphone};
                            showPhoneDialog(items);
                        } else {
                            final String[] items = {"男士:\t\t" + mphone, "女士:\t\t" + wphone};
                            showPhoneDialog(items);
                        }
                    }
                });
                //auth_sel 为1时显示操作栏
                if ("1".equals(ordersBean.getAuth_sel())) {
                    mLlDo.setVisibility(View.VISIBLE);
                } else {
                    mLlDo.setVisibility(View.GONE);
                }
                // Every title listed below makes the action bar visible again. The auth_sel check
                // above therefore decides only for titles with no case here, such as 摄像师, 剪辑师 and
                // 引逗师.
                switch (mActivityTitle) {
                    case "摄影师":
                        mLlSpecialRemark.setVisibility(View.VISIBLE);
                        mLlDo.setVisibility(View.VISIBLE);
                        // The code button is hidden once isover is "1". Otherwise its label
                        // follows mIsopen_advance: "0" means scan and "2" means picture. Other
                        // values keep the previous label.
                        if ("1".equals(ordersBean.getIsover())) {
                            mTvCode.setVisibility(View.GONE);
                        } else {
                            mTvCode.setVisibility(View.VISIBLE);
                            if (mIsopen_advance.equals("0")) {
                                mTvCode.setText("扫码收款");
                            } else if ("2".equals(mIsopen_advance)) {
                                mTvCode.setText("图片收款");
                            }
                        }
                        mTvSelectShuma.setVisibility(View.VISIBLE);
                        mTvMake.setVisibility(View.VISIBLE);
                        //可以点击就是有效 不可点击就是无效
                        mTvMake.setEnabled(("已制作拍摄攻略").equals(ordersBean.getIsset_button()));
                        mTvMake.setText(ordersBean.getIsset_button());
                        //按钮背景颜色
                        mTvMake.setBackground(("已制作拍摄攻略").equals(ordersBean.getIsset_button()) ? getResources().getDrawable(R.drawable.shape_circle1) : getResources().getDrawable(R.drawable.shape_circle_white));
                        break;
                    case "摄影师助理":
                        mLlDo.setVisibility(View.VISIBLE);
                        mTvMake.setVisibility(View.VISIBLE);
                        //可以点击就是有效 不可点击就是无效
                        mTvMake.setEnabled(("已制作拍摄攻略").equals(ordersBean.getIsset_button()));
                        mTvMake.setText(ordersBean.getIsset_button());
                        //按钮背景颜色
                        mTvMake.setBackground(("已制作拍摄攻略").equals(ordersBean.getIsset_button()) ? getResources().getDrawable(R.drawable.shape_circle1) : getResources().getDrawable(R.drawable.shape_circle_white));
                        break;
                    case "化妆师":
                        mLlSpecialRemark.setVisibility(View.VISIBLE);
                        ordersBean.getIsopen_advance();
                        mLlDo.setVisibility(View.VISIBLE);
                        mTvMake.setVisibility(View.VISIBLE);
                        if ("1".equals(ordersBean.getIsover())) {
                            mTvCode.setVisibility(View.GONE);
                        } else {
                            mTvCode.setVisibility(View.VISIBLE);
                            if (TakePhotoActivity.this.mIsopen_advance.equals("0")) {
                                mTvCode.setText("扫码收款");
                            } else if ("2".equals(TakePhotoActivity.this.mIsopen_advance)) {
                                mTvCode.setText("图片收款");
                            }
                        }
                        mTvMake.setEnabled(("已制作拍摄攻略").equals(ordersBean.getIsset_button()));
                        mTvMake.setText(ordersBean.getIsset_button());
                        //按钮背景颜色
                        mTvMake.setBackground(("已制作拍摄攻略").equals(ordersBean.getIsset_button()) ? getResources().getDrawable(R.drawable.shape_circle1) : getResources().getDrawable(R.drawable.shape_circle_white));
                        break;
                    case "化妆师助理":
                        mLlDo.setVisibility(View.VISIBLE);
                        mTvMake.setVisibility(View.VISIBLE);
                        mTvMake.setText(ordersBean.getIsset_button());
                        //可以点击就是有效 不可点击就是无效
                        mTvMake.setEnabled(("已制作拍摄攻略").equals(ordersBean.getIsset_button()));
                        //按钮背景颜色
                        mTvMake.setBackground(("已制作拍摄攻略").equals(ordersBean.getIsset_button()) ? getResources().getDrawable(R.drawable.shape_circle1) : getResources().getDrawable(R.drawable.shape_circle_white));
                        break;
                    case "礼服调度":
                        mLlDo.setVisibility(View.VISIBLE);
                        mTvSelectDress.setVisibility(View.VISIBLE);
                        // Dispatch cards cannot toggle completion, so completeOrder is never
                        // reached with this title's empty URL. They show the staff and time change
                        // buttons instead.
                        mLlFinish.setVisibility(View.GONE);
                        mTvLifuTime.setVisibility(View.VISIBLE);
                        mTvLifu.setVisibility(View.VISIBLE);
                        break;
                    case "礼服师":
                        mLlDo.setVisibility(View.VISIBLE);
                        mTvSelectDress.setVisibility(View.VISIBLE);
                        break;
                }
                // Opens the guide editor for the order; the click only fires while the button is
                // enabled.
                mTvMake.setOnClickListener(v -> {

                    //跳转到攻略编辑页面
                    Intent intent = new Intent(mContext, StrategyNewEditActivity.class);
                    intent.putExtra("orderid", ordersBean.getId());
                    startActivity(intent);

                });

                // Mode "0" first checks payment info through getOrderInfo. Every other mode goes
                // straight to picture payment for the order.
                mTvCode.setOnClickListener(v -> {
                    if ("0".equals(mIsopen_advance)) {
                        getOrderInfo(ordersBean.getId());
                    } else {
                        //跳转到图片收款页面
                        Intent intent = new Intent(mContext, PhotoPayforActivity.class);
                        intent.putExtra("activityName", "拍摄收款");
                        intent.putExtra("orderid", ordersBean.getId());
                        startActivity(intent);
                    }
                });
                mTvSelectShuma.setText(ordersBean.getBtn());
                // Unless the text equals the arranged value, the button gets the active background
                // and a click opens the digital list. On return, onActivityResult reloads page one
                // whatever the result.
                mTvSelectShuma.setBackground(!("已安排").equals(ordersBean.getBtn()) ? getResources().getDrawable(R.drawable.shape_circle1) : getResources().getDrawable(R.drawable.shape_circle_white));
                mTvSelectShuma.setOnClickListener(v -> {
                    if (!("已安排").equals(ordersBean.getBtn())) {
                        //跳转数码列表
                        Intent intent = new Intent(mContext, DigitalListActivity.class);
                        intent.putExtra("orderid", ordersBean.getId());
                        intent.putExtra("order_photo_info_id", ordersBean.getOrder_photo_info_id());
                        startActivityForResult(intent, REQ_DIGITAL);
                    }
                });
                // A dress choice needs a shoot date; without one, a status dialog asks for it
                // instead.
                mTvSelectDress.setOnClickListener(v -> {
                    //选择礼服
                    if (TextUtils.isEmpty(ordersBean.getShotdate())) {
                        StutasDialog mStutasDialog = new StutasDialog(mContext, "示例工作室温馨提示", "请先安排拍照日期", "", "好的", null, null);
                        mStutasDialog.showDialog();
                    } else {
                        Intent intent = new Intent(mContext, ChoiceDressActivity.class);
                        intent.putExtra("ORDER_ID", ordersBean.getId());
                        intent.putExtra("pzcs", ordersBean.getPzcs());
                        intent.putExtra("order_photo_info_id", ordersBean.getOrder_photo_info_id());
                        startActivity(intent);
                    }
                });
                //更新完成状态
                mLlFinish.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The confirmation text comes from the state captured at bind time.
                        // completeOrder reads the bean again, and only the positive button sends
                        // the change.
                        showAlertDialog(true, (dialog, which) -> {
                            if (DialogInterface.BUTTON_POSITIVE == which) {
                                completeOrder(ordersBean);
                            }
                        }, new String[]{mActivityTitle, ("1".equals(fulfi) || role19fulfiltime > 0) ? "更改为状态为未完成" : "更改状态为已完成", "确定", "取消"});
                    }
                });
                //变更礼服师
               mTvLifu.setOnClickListener(v -> {
                    // Opens staff selection for the dress-master role with the current name and
                    // role id. It is started under PAYTYPE, so an OK result reloads page one.
                    Intent intent = new Intent(TakePhotoActivity.this, SelectManActivity.class);
                    intent.putExtra("name", ordersBean.getRole19name());
                    intent.putExtra("roleid", ordersBean.getRole19());
                    intent.putExtra("activityname", "礼服师");
                    intent.putExtra("order_photo_id", ordersBean.getOrder_photo_info_id());
                    startActivityForResult(intent,PAYTYPE);
                });
                //礼服师拍摄时间
                mTvLifuTime.setOnClickListener(v -> {
                    // Opens the calendar with the whole order bean. It shares PAYTYPE and its
                    // reload on OK.
                    Intent intent = new Intent(TakePhotoActivity.this,SelectCalendarActivity.class);
                    intent.putExtra("Activity","礼服师");
                    intent.putExtra("ORDER",ordersBean);
                    startActivityForResult(intent,PAYTYPE);
                });
                itemView.setOnClickListener(v -> {
                    // Tapping the card anywhere outside its buttons opens the order details, with
                    // the bean and the position value 2.
                    Intent intent = new Intent(TakePhotoActivity.this, OrderDetailActivity.class);
                    intent.putExtra("ORDER",ordersBean);
                    intent.putExtra("position",2);
                    startActivity(intent);
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases ButterKnife bindings for this activity once it is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQ_SEARCH:
                if (resultCode == RESULT_OK){
                    // The returned map replaces every earlier filter. getData then runs with a
                    // null page, so the page is whatever the search map holds, and store ids,
                    // datetype and pagetype are added on top.
                    HashMap<String, String> params = (HashMap<String, String>) data.getSerializableExtra("MAP_PARAMS");
                    tvType.setText(data.getStringExtra("DESCRIBE"));
                    mParams.clear();
                    mParams.put("pagetype", "up");
                    mParams.putAll(params);
                    getData("up", null, null);
                }
                break;
            // Reloads after the digital list returns, whatever its result code.
            case REQ_DIGITAL:
                getData("up", "1", null);
                break;
            case PAYTYPE:
                // Payment, staff-change and calendar screens share this code; only RESULT_OK
                // triggers a reload.
                if (resultCode == RESULT_OK){
                    getData("up", "1", null);
                }
                break;
        }
    }
}
