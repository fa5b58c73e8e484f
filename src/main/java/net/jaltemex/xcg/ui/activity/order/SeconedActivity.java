/*
 * Shows a paged list of orders whose query, tab bar and row buttons depend on the "ACTIVITY_TITLE"
 * extra. initData picks the server keys from that title, sets up the list and its listeners, then
 * loads the first page. refreshOrderList replaces the rows and, on its first success, builds the
 * tab bar, while moreOrderList appends the next page using the last paging cursor. The shared
 * mParams map holds the current filters and is changed by reset, pull to refresh, tab clicks and
 * search results. onActivityResult writes picked people or groups back into the matching row.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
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

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.ConfirmOrderInfo;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.photography.OrderQuerySearchActivity;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SeconedActivity extends BaseActivity {
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.rl_left)
    RelativeLayout rlLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.rl_right)
    RelativeLayout rlRight;
    @Bind(R.id.tap)
    MagicIndicator tap;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.dragRecyclerView)
    LRecyclerView dragRecyclerView;
    @Bind(R.id.ll_tap)
    LinearLayout llTap;
    /**
     * The single row adapter. lRecyclerViewAdapter wraps it for the list, refreshOrderList
     * replaces its rows and moreOrderList appends to them.
     */
    private Inadapter inadapter;
    /**
     * Screen title taken from the intent and read again by every row bind to pick its buttons. The
     * extra must be present, because switching on a null String throws NullPointerException.
     */
    private String mActitiyName;
    /**
     * True only for the pickup list title, and passed to the tab bar's adjust mode.
     */
    private boolean tabMode;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Total row count from the last successful response. Load more asks for a page only while the
     * adapter holds fewer rows: with a count of 23, 20 rows loads again, while 23 rows sets no
     * more.
     */
    private int TOTAL_COUNTER;
    /**
     * Current request filters, shared by reset, pull to refresh, tab clicks and search results.
     * refreshOrderList also adds "pagenumber" to this map, while load more works on a copy instead
     * of changing it.
     */
    HashMap<String, String> mParams = new HashMap<>();
    @Bind(R.id.empty_view)
    LinearLayout mEmptyView;
    private static final int REQ_SELECT_MAN = 333;
    private static final int REQ_SEARCH = 222;
    private static final int REQ_SELECT_TASK = 0x1bc;
    /**
     * Module and action keys sent with every list request. Titles not handled in initData leave
     * both empty.
     */
    String m_key = "";
    String a_key = "";
    /**
     * Tab entries from the latest successful refresh. The tab adapter reads this field every time
     * it asks for a count or a title.
     */
    private ArrayList<PhotoListDataBean.Taskgroups> taskgroups;
    private static final int PAYTYPE = 0x1bc;
    private GsonRequest mGsonRequest;
    /**
     * Search type sent to the search screen. It stays null for the titles that only set the Digit
     * keys.
     */
    private String type;
    /**
     * Id of the last tapped tab, empty until a tab is tapped. A search result re-adds it so the
     * tab filter survives a new search, and reset does not clear it.
     */
    private String mId = "";
    /**
     * Row labels indexed by the order's servicetimes value: "3" shows "服务三" and index 0 is empty.
     * A value outside 0 to 10 throws when the row binds.
     */
    String[] strs = {"", "服务一", "服务二", "服务三", "服务四", "服务五", "服务六", "服务七", "服务八", "服务九", "服务十"};
    @Inject
    OrderPresenter orderPresenter;
    /**
     * Paging cursor from the last successful response. It is null only before the first success,
     * which both gates load more and makes the tab bar get built once.
     */
    private PageDefault mPageDefault;
    /**
     * Key under which a tab id is sent: "taskgroupid" for the sample manager, "type" for the
     * pickup list, and empty otherwise.
     */
    private String seachtype = "";
    /**
     * Payment mode from the last refresh, stored as text and shared by all rows. "0" and "2" pick
     * the payment button's label and action; other values set no label and make a tap do nothing.
     */
    private String mIsopen_advance = "";
    private String mDigit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seconed);
        // Binding has to follow setContentView, because it looks the ids up in the inflated
        // layout. It also has to precede initData, which uses the bound views at once.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Injection fills orderPresenter, so it has to happen before the refreshOrderList call at
        // the end of this method.
        getActivityComponent().inject(this);
        mGsonRequest = new GsonRequest(this);
        mActitiyName = getIntent().getStringExtra("ACTIVITY_TITLE");
        tvTitle.setText(mActitiyName);
        // The list shows mEmptyView in its place while it has no rows.
        dragRecyclerView.setEmptyView(mEmptyView);
        inadapter = new Inadapter();
        // LRecyclerViewAdapter wraps the row adapter to add the pull-to-refresh header and
        // load-more footer around its rows.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(inadapter);
        dragRecyclerView.setAdapter(lRecyclerViewAdapter);
        dragRecyclerView.setHeaderViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);//设置下拉刷新的按钮的颜色
        dragRecyclerView.setFooterViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);//设置加载更多的按钮的颜色
        dragRecyclerView.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        dragRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dragRecyclerView.setRefreshProgressStyle(23);
        dragRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        dragRecyclerView.setLoadingMoreProgressStyle(22);

        // Maps the title to server keys. The sample and lock screens send type "2" or "3" to
        // search, and the pickup list sends "12". Only the manager and the pickup list show the
        // tab bar and set a tab key. The six Digit titles set only the keys, leaving type null,
        // seachtype empty and the tab bar as the layout has it.
        switch (mActitiyName) {
            case "选样组长"://选样组长
                m_key = "PhotoSampleSchedule";
                a_key = "ordertaskgroup_assistant";
                type = "2";
                llTap.setVisibility(View.GONE);
                break;
            case "选样经理"://选样经理
                m_key = "PhotoSampleSchedule";
                a_key = "ordertaskgroup";
                seachtype = "taskgroupid";
                llTap.setVisibility(View.VISIBLE);
                type = "2";
                break;
            case "选样师"://选样师
                m_key = "workList";
                a_key = "sample_work_list";
                type = "3";
                llTap.setVisibility(View.GONE);
                break;
            case "选样结果锁定":
                m_key = "workList";
                a_key = "sampleResultsLockList";
                type = "3";
                llTap.setVisibility(View.GONE);
                break;
            case "取件列表":

                tabMode = true;
                type = "12";
                m_key = "PhotoTakeSchedule";
                a_key = "getPickupList";
                seachtype = "type";
                llTap.setVisibility(View.VISIBLE);
                break;
            case "转档师":
            case "品管师":
            case "设计师"://设计师
            case "精修师":
            case "样前对比片":
            case "样后精修师":
                m_key = "Digit";
                a_key = "digitList";
                break;
        }
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the search screen with this title's type. The chosen filters come back under
        // REQ_SEARCH in onActivityResult.
        llSearch.setOnClickListener(v -> {
            Intent intent = new Intent(SeconedActivity.this, OrderQuerySearchActivity.class);
            intent.putExtra("type", type);
            startActivityForResult(intent, REQ_SEARCH);
        });
        // Reset drops every filter, including any tab key and search filter, clears the search
        // description and reloads page 1. mId is kept.
        rlRight.setOnClickListener(v -> {
            mParams.clear();
            mParams.put("pagetype", "up");
            mParams.put("page", "1");
            tvType.setText("");
            // refresh() puts the list into its refreshing state, and refreshComplete in the
            // response callback ends it.
            dragRecyclerView.refresh();
            refreshOrderList(mParams);

        });
        dragRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh keeps the current filters and only resets paging to page 1.
                mParams.put("pagetype", "up");
                mParams.put("page", "1");
                dragRecyclerView.refresh();
                refreshOrderList(mParams);
            }
        });
        dragRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Compares the rows already held with the server total before asking for more.
                if (inadapter.getItemCount() < TOTAL_COUNTER) {
                    // loading more
                    if (mPageDefault != null) {
                        // Works on a copy so that "down", pagetime and the page number stay out of
                        // the shared filters, and a later refresh still starts from page 1. For
                        // example, a cursor on page 2 asks for page 3 with the same pagetime. With
                        // no cursor yet, nothing is sent.
                        HashMap<String, String> params = new HashMap<>();
                        params.putAll(mParams);
                        params.put("pagetype", "down");
                        params.put("pagetime", mPageDefault.getPagetime());
                        params.put("page", (mPageDefault.getPage() + 1) + "");
                        moreOrderList(params);
                    }
                } else {
                    //the end
                    dragRecyclerView.setNoMore(true);
                }
            }
        });
        // The first load sends only pagetype "up", with no page number. The dialog shown here is
        // dismissed in either callback of refreshOrderList.
        showLoadingProgressDialog();
        mParams.put("pagetype", "up");
        refreshOrderList(mParams);
    }

    /**
     * Adds "pagenumber" to the caller's map, so the map passed in is changed. On code 1 the list
     * is replaced; on any other code only the dialog is dismissed and the refresh is ended.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        params.put("pagenumber", "10");
        // The first callback receives the parsed response and the second an error string. Both
        // dismiss the progress dialog, but only the first ends the refreshing state.
        orderPresenter.selectsample(m_key, a_key, params, entity -> {
            dismissProgressDialog();
            if (entity.getCode() == 1) {
                mIsopen_advance = entity.getIsopen_advance() + "";
                // count arrives as text and must be a whole number such as "23", or parseInt
                // throws.
                TOTAL_COUNTER = Integer.parseInt(entity.getCount());
                taskgroups = entity.getTaskgroups();
                // This check runs before mPageDefault is set on the next line, so the tab bar is
                // built on the first success only. Swapping the two lines would skip building it
                // whenever the response carries a cursor.
                if (mPageDefault == null) initMagicIndicator();
                mPageDefault = entity.getPagedefault();
                inadapter.refresh(entity.getOrders());
            }
            // The argument matches the page size of 10 sent as pagenumber.
            dragRecyclerView.refreshComplete(10);
        }, s -> {
            dismissProgressDialog();
            ToastUtil.showMessage(mContext, s);
            // The retry listener captures this same params map, so a retry sends the filters as
            // they stand when the retry runs.
            dragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    refreshOrderList(params);
                }
            });
        });
    }

    /**
     * Appends a page to the list. It shows no dialog, and a non-1 code only ends the load and
     * shows the server message.
     */
    public void moreOrderList(HashMap<String, String> params) {
        // Here the map is the copy made in onLoadMore, so the shared filters do not gain these
        // paging keys.
        params.put("pagenumber", "10");
        orderPresenter.selectsample(m_key, a_key, params, entity -> {
            if (entity.getCode() == 1) {
                TOTAL_COUNTER = Integer.parseInt(entity.getCount());
                // The new cursor makes the next load more request ask for the following page.
                mPageDefault = entity.getPagedefault();
                inadapter.loadMore(entity.getOrders());
            } else {
                ToastUtil.showMessage(mContext, entity.getMessage());
            }
            dragRecyclerView.refreshComplete(10);
        }, s -> {
            showToast(s);
            // A retry re-sends the same copy, so the same page is requested again.
            dragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    moreOrderList(params);
                }
            });
        });
    }

    /**
     * Declared as an inner class rather than static, so each row can read the activity's title,
     * payment mode and labels and can start screens for results. Its rows come from the base
     * class's list.
     */
    public class Inadapter extends CommonAdapter<PhotoListDataBean.OrdersBean> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with no parent drops the root's layout params, which is why bindPosition
            // sets the row width itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seconed, null);
            return new SeconedActivity.Inadapter.CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            SeconedActivity.Inadapter.CardViewHolder viewHolder = (SeconedActivity.Inadapter.CardViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);
        }

        /**
         * Holds the twenty-eight views of one row, bound when the holder is created.
         */
        class CardViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView tvOrderNumber;
            @Bind(R.id.tv_servicestime)
            TextView tvServicestime;
            @Bind(R.id.tv_status)
            TextView tvStatus;
            @Bind(R.id.tv_order_name)
            TextView tvOrderName;
            @Bind(R.id.ll_call)
            LinearLayout llCall;
            @Bind(R.id.tv_1)
            TextView tv1;
            @Bind(R.id.tv_2)
            TextView tv2;
            @Bind(R.id.tv_3)
            TextView tv3;
            @Bind(R.id.tv_4)
            TextView tv4;
            @Bind(R.id.tv_5)
            TextView tv5;
            @Bind(R.id.tv_6)
            TextView tv6;
            @Bind(R.id.tv_7)
            TextView tv7;
            @Bind(R.id.tv_8)
            TextView tv8;
            @Bind(R.id.tv_9)
            TextView tv9;
            @Bind(R.id.tv_last_watch)
            TextView tvLastWatch;
            @Bind(R.id.tv_taoxi_name)
            TextView tvTaoxiName;
            @Bind(R.id.tv_taoxi_price)
            TextView tvTaoxiPrice;
            @Bind(R.id.tv_transform)
            TextView tvTransform;
            @Bind(R.id.ll_do)
            LinearLayout llDo;
            @Bind(R.id.ll_order_body)
            LinearLayout llOrderBody;
            @Bind(R.id.tv_select_sample_man)
            TextView mTvSelectSampleMan;
            @Bind(R.id.tv_select_sample_fen_zu)
            TextView mTvSelectSampleFenzu;
            @Bind(R.id.tv_select_time)
            TextView mTvSelecttime;
            @Bind(R.id.tv_code)
            TextView mTvCode;
            @Bind(R.id.tv_over_order)
            TextView mTvOverOrder;
            @Bind(R.id.tv_order_speed)
            TextView mTvOrderSpeed;
            @Bind(R.id.ll_special_remark)
            LinearLayout mLlSpecialRemark;
            @Bind(R.id.tv_special_remark)
            TextView mTvSpecialRemark;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Sets the row width, fills the texts, picks buttons by title and status, then
             * attaches click handlers. The handlers are set again on every bind, so a recycled row
             * acts on its current order.
             */
            public void bindPosition(net.jaltemex.xcg.ui.activity.order.SeconedActivity.Inadapter.CardViewHolder viewHolder, int position) {

                // Forces full screen width with wrap-content height, since the inflated row got no
                // params from a parent.
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);
                PhotoListDataBean.OrdersBean ordersBean = mTList.get(position);
                tvOrderNumber.setText("订单号：" + ordersBean.getOrderpayforkey());
                // servicetimes must be numeric text within the label array's range.
                tvServicestime.setText(strs[Integer.parseInt(ordersBean.getServicetimes())]);
                // Only the first three characters of the type are shown. The status checks below
                // compare this shown text with "已退单" and "已结单", so a longer type that starts with
                // one of them counts as that status.
                if (ordersBean.getType().length() > 3) {
                    tvStatus.setText(ordersBean.getType().substring(0, 3).toString());
                } else {
                    tvStatus.setText(ordersBean.getType());
                }
                tvOrderName.setText(ordersBean.getMname() + " 与 " + ordersBean.getWname() + " 预约的 " + ordersBean.getPhototypename());
                tv1.setText("成交时间：" + ordersBean.getBooktime());
                tv2.setText("首次拍摄：" + ordersBean.getShotdate());
                tv3.setText("选片时间：" + ordersBean.getSampledate());
                tv4.setText("看版时间：" + ordersBean.getComparedate());
                tv5.setText("看精修时间：" + ordersBean.getChecktruing());
                tv6.setText("发货日期：" + ordersBean.getPickuptime());
                tv7.setText("网销：" + ordersBean.getWxname());
                tv8.setText("门市：" + ordersBean.getMsname());
                tvLastWatch.setText("最后跟踪记录：" + ordersBean.getLast_message());
                tvTaoxiName.setText("套系：" + ordersBean.getComboname());

                // Zero shows the order price as fully paid. A negative debt is shown as is under
                // that same label, so -50.0 gives "已全款:¥ -50.0". A positive debt shows the amount
                // owed, so 120.5 gives "欠款:¥ 120.5".
                double dept = ordersBean.getDept();//欠款  负数为 已付款
                if (dept == 0) {
                    tvTaoxiPrice.setText("已全款:¥ " + ordersBean.getOrder_price());
                } else if (dept < 0) {
                    tvTaoxiPrice.setText("已全款:¥ " + dept);
                } else {
                    tvTaoxiPrice.setText("欠款:¥ " + Math.abs(dept));
                }
                mTvSpecialRemark.setText("特殊备注：" + ordersBean.getLabelname());
                // Only these five titles change visibility, and other titles keep the layout's
                // visibilities. A recycled row keeps whatever its previous order set, so a view
                // that a branch hides on one status path needs setting on the other path too.
                switch (mActitiyName) {
                    case "选样经理":
                        // Sample manager: a finished selection, or a refunded or closed order,
                        // hides all three selection buttons. Otherwise grouping shows, and the
                        // person and time buttons follow the order's permission flags, where "0"
                        // hides them.
                        if (!TextUtils.isEmpty(ordersBean.getRole12finish()) || "已退单".equals(tvStatus.getText().toString()) || "已结单".equals(tvStatus.getText().toString())) {
                            mTvSelectSampleMan.setVisibility(View.GONE);
                            mTvSelectSampleFenzu.setVisibility(View.GONE);
                            mTvSelecttime.setVisibility(View.GONE);
                        } else {
                            if ("0".equals(ordersBean.getAuth_change_xypeo())) {
                                mTvSelectSampleMan.setVisibility(View.GONE);
                            } else {
                                mTvSelectSampleMan.setVisibility(View.VISIBLE);
                            }
                            mTvSelectSampleFenzu.setVisibility(View.VISIBLE);
                            if ("0".equals(ordersBean.getAuth_change_xytime())) {
                                mTvSelecttime.setVisibility(View.GONE);
                            } else {
                                mTvSelecttime.setVisibility(View.VISIBLE);
                            }
                        }
                        // Refunded or closed orders lose the action bar and payment button. Other
                        // rows show the payment button, labelled by the payment mode.
                        if ("已退单".equals(tvStatus.getText().toString()) || "已结单".equals(tvStatus.getText().toString())) {
                            llDo.setVisibility(View.GONE);
                            mTvCode.setVisibility(View.GONE);
                        } else {
                            llDo.setVisibility(View.VISIBLE);
                            if ("0".equals(mIsopen_advance)) {
                                mTvCode.setText("扫码收款");
                            } else if ("2".equals(mIsopen_advance)) {
                                mTvCode.setText("图片收款");
                            }
                            mTvCode.setVisibility(View.VISIBLE);
                        }
                        mLlSpecialRemark.setVisibility(View.VISIBLE);
                        break;
                    // Lock screen: shows the action bar and the lock toggle and hides grouping.
                    case "选样结果锁定":
                        llDo.setVisibility(View.VISIBLE);
                        tvTransform.setVisibility(View.VISIBLE);
                        mTvSelectSampleFenzu.setVisibility(View.GONE);
                        break;
                    // Sample selector: refunded or closed orders hide the action bar and the
                    // person, payment and grouping buttons. Other rows show the bar and the
                    // payment button.
                    case "选样师"://选样师
                        if ("已退单".equals(tvStatus.getText().toString()) || "已结单".equals(tvStatus.getText().toString())) {
                            llDo.setVisibility(View.GONE);
                            mTvSelectSampleMan.setVisibility(View.GONE);
                            mTvCode.setVisibility(View.GONE);
                            mTvSelectSampleFenzu.setVisibility(View.GONE);
                        } else {
                            llDo.setVisibility(View.VISIBLE);
                            mTvCode.setVisibility(View.VISIBLE);
                            if ("0".equals(mIsopen_advance)) {
                                mTvCode.setText("扫码收款");
                            } else if ("2".equals(mIsopen_advance)) {
                                mTvCode.setText("图片收款");
                            }
                        }
                        break;
                    // Team lead: like the manager, but grouping is always hidden, and a finished
                    // selection alone does not hide the buttons.
                    case "选样组长"://选样组长
                        if ("已退单".equals(tvStatus.getText().toString()) || "已结单".equals(tvStatus.getText().toString())) {
                            llDo.setVisibility(View.GONE);
                            mTvSelectSampleMan.setVisibility(View.GONE);
                            mTvSelectSampleFenzu.setVisibility(View.GONE);
                            mTvSelecttime.setVisibility(View.GONE);
                        } else {
                            llDo.setVisibility(View.VISIBLE);
                            if ("0".equals(ordersBean.getAuth_change_xypeo())) {
                                mTvSelectSampleMan.setVisibility(View.GONE);
                            } else {
                                mTvSelectSampleMan.setVisibility(View.VISIBLE);
                            }
                            mTvSelectSampleFenzu.setVisibility(View.GONE);
                            if ("0".equals(ordersBean.getAuth_change_xytime())) {
                                mTvSelecttime.setVisibility(View.GONE);
                            } else {
                                mTvSelecttime.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case "取件列表":
                        tv9.setVisibility(View.VISIBLE);
                        tv9.setText("取件方式：" + ordersBean.getPickuptype());
                        // Close button: hidden when is_cancel is "2". Otherwise an order that is
                        // not closed reads "结单". A closed one reads "取消结单" if permissions is "1"
                        // and "已结单" if not, and only that last case takes the white background.
                        // Example: isfulfil "1" with permissions "0" gives "已结单" on white.
                        if ("2".equals(ordersBean.getIs_cancel())) {//取消订单无法点击结单
                            mTvOverOrder.setVisibility(View.GONE);
                        } else {
                            mTvOverOrder.setVisibility(View.VISIBLE);
                            mTvOverOrder.setText(!"1".equals(ordersBean.getIsfulfil()) ? "结单" : "1".equals(ordersBean.getPermissions()) ? "取消结单" : "已结单");
                            mTvOverOrder.setBackground(!"1".equals(ordersBean.getIsfulfil()) ? getResources().getDrawable(R.drawable.shape_circle1) : "1".equals(ordersBean.getPermissions()) ? getResources().getDrawable(R.drawable.shape_circle1) : getResources().getDrawable(R.drawable.shape_circle_white));
                        }
                        // Passes the label as shown, so setOverOrderStutas picks its action from
                        // that text. The position lets it redraw just this row.
                        mTvOverOrder.setOnClickListener(v -> {
                            setOverOrderStutas(mTvOverOrder.getText().toString(), ordersBean, position);
                        });
                        break;
                }
                // Set for every title but visible only where a branch shows it. The label "解锁"
                // takes the shape_circle1 background, and any other label takes the white one.
                tvTransform.setText(ordersBean.getIslockTitle());
                tvTransform.setBackground("解锁".equals(ordersBean.getIslockTitle()) ? getResources().getDrawable(R.drawable.shape_circle1) : getResources().getDrawable(R.drawable.shape_circle_white));
                tvTransform.setOnClickListener(v -> {
                    setLock(ordersBean);
                });
                mTvOrderSpeed.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, OrderSpeedActivity.class);
                    intent.putExtra("orderid", ordersBean.getId());
                    startActivity(intent);
                });
                // Mode "0" checks the order on the server before opening payment. Mode "2" opens
                // the photo payment screen directly. Other modes do nothing.
                mTvCode.setOnClickListener(v -> {
                    if ("0".equals(mIsopen_advance)) {
                        getOrderInfo(ordersBean.getId());
                    } else if ("2".equals(mIsopen_advance)) {
                        Intent intent = new Intent(mContext, PhotoPayforActivity.class);
                        intent.putExtra("activityName", "选样收款");
                        intent.putExtra("orderid", ordersBean.getId());
                        startActivity(intent);
                    }
                });

                mTvSelectSampleFenzu.setOnClickListener(v -> {
                    // A finished selection blocks regrouping. Otherwise the group picker opens,
                    // and its result comes back with order_photo_id so the matching row can be
                    // updated.
                    if (!TextUtils.isEmpty(ordersBean.getRole12finish())) {
                        ToastUtil.showMessage(mContext, "选样已完成,不能进行选样分组!");
                    } else {
                        Intent intent = new Intent(mContext, SelectManActivity.class);
                        intent.putExtra("name", ordersBean.getTaskgroupName());
                        intent.putExtra("roleid", ordersBean.getTaskgroupid());
                        intent.putExtra("activityname", "选样分组");
                        intent.putExtra("order_photo_id", ordersBean.getOrder_photo_id());
                        startActivityForResult(intent, REQ_SELECT_TASK);
                    }
                });
                // The person picker's result is written back to the row in onActivityResult,
                // matched by order_photo_id.
                mTvSelectSampleMan.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, SelectManActivity.class);
                    intent.putExtra("name", ordersBean.getRole12Nmae());
                    intent.putExtra("roleid", ordersBean.getRole12());
                    intent.putExtra("activityname", "选样师");
                    intent.putExtra("order_photo_id", ordersBean.getOrder_photo_id());
                    startActivityForResult(intent, REQ_SELECT_MAN);
                });
                // Opens the detail screen with the whole order in the "ORDER" extra. The position
                // extra is always 0.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(SeconedActivity.this, OrderDetailActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("ORDER", ordersBean);
                    startActivity(intent);
                });
                // Started without asking for a result, so a time chosen there does not change this
                // row until the list reloads.
                mTvSelecttime.setOnClickListener(v -> {
                    Intent intent = new Intent(SeconedActivity.this, SelectCalendarActivity.class);
                    intent.putExtra("Activity", mActitiyName);
                    intent.putExtra("ORDER", ordersBean);
                    startActivity(intent);
                });
                // Builds one dialog item for each non-empty phone, written as a label, a colon,
                // two tabs and the number. When both phones are empty, no dialog shows.
                llCall.setOnClickListener(v -> {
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
                });
            }
        }
    }

    /**
     * Builds the tab bar from taskgroups. It is called only on the first successful refresh, and
     * tab clicks, not a pager, drive the selection.
     */
    public void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        // Adjust mode is on only for the pickup list.
        commonNavigator.setAdjustMode(tabMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return taskgroups.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(taskgroups.get(index).getName());
                simplePagerTitleView.setNormalColor(Color.parseColor("#727272"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2B53F3"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setMinWidth(Tools.dp2px(90));
                // A click marks the tab selected, stores its id in mId, puts it under seachtype
                // with paging reset, and reloads. Other filters in mParams stay. Example: a
                // manager tapping a tab with id "7" sends taskgroupid "7" and page "1".
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        mParams.put("pagetype", "up");
                        mParams.put("page", "1");
                        mId = taskgroups.get(index).getId();
                        mParams.put(seachtype, mId);
                        dragRecyclerView.refresh();
                        refreshOrderList(mParams);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#2B53F3"));
                indicator.setLineWidth(Tools.dp2px(18));
                return indicator;
            }
        });
        tap.setNavigator(commonNavigator);
    }

    /**
     * Checks the order with the server first. Code 1 opens the combo payment screen for a result,
     * with "二销款" as the type. Any other code shows the server message in a dialog, and a failure
     * only shows a toast. The local map shadows the field, so the shared filters are untouched.
     */
    private void getOrderInfo(String id) {
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("orderid", id);
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Xacbank&a=get_Twosales&token=YOUR_API_TOKEN", mParams, ConfirmOrderInfo.class, new CallBack<ConfirmOrderInfo>() {
            @Override
            public void onResponse(ConfirmOrderInfo result) {
                if (result.getCode() == 1) {
                    Intent intent = new Intent(mContext, ComboPayforActivity.class);
                    intent.putExtra("type", "二销款");
                    intent.putExtra("orderid", id);
                    startActivityForResult(intent, PAYTYPE);
                } else {
                    new StutasDialog(mContext, "示例云温馨提示", result.getMessage(), "好的", "好的", "1").showDialog();
                }
            }

            @Override
            public void onFailure(String error) {
                showToast(error);
            }
        });
    }

    /**
     * 选样结果锁定
     *
     * @param ordersBean
     */
    private void setLock(PhotoListDataBean.OrdersBean ordersBean) {
        HashMap<String, String> map = new HashMap<>();
        //1为锁定 0解锁
        map.put("type", "解锁".equals(ordersBean.getIslockTitle()) ? "0" : "1");
        map.put("order_photo_id", ordersBean.getOrder_photo_id());
        orderPresenter.orderState("PhotoSampleSchedule", "lockselectphotoresult", map, entity -> {
            if (entity.getCode() == 1) {
                // On success the title is flipped locally instead of reloading, and every row is
                // redrawn. The server message shows whatever the code.
                ordersBean.setIslockTitle("解锁".equals(ordersBean.getIslockTitle()) ? "锁定" : "解锁");
                inadapter.notifyDataSetChanged();
            }
            ToastUtil.showMessage(SeconedActivity.this, entity.getMessage());
        }, s -> {
            ToastUtil.showMessage(SeconedActivity.this, s);
        });
    }

    /**
     * 结单
     *
     * @param status
     * @param ordersBean
     */
    private void setOverOrderStutas(String status, PhotoListDataBean.OrdersBean ordersBean, int position) {

        // A row reading "已结单" has no permission to reopen, so only a dialog shows and nothing is
        // sent. "结单" sends type "1" and "取消结单" sends type "2". On success isfulfil becomes "1" or
        // "0" and the row redraws with its new label; for example, "结单" becomes "取消结单" or "已结单"
        // depending on permissions.
        if ("已结单".equals(status)) {
            new StutasDialog(mContext, "示例云温馨提示", "您无权限取消结单！", "好的", "好的", null).showDialog();
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("order_photo_id", ordersBean.getOrder_photo_id());
            map.put("type", "结单".equals(status) ? "1" : "2");
            orderPresenter.orderState("PhotoTakeSchedule", "postFulfil", map, entity -> {
                if (entity.getCode() == 1) {
                    if ("结单".equals(status)) {
                        ordersBean.setIsfulfil("1");
                    } else {
                        ordersBean.setIsfulfil("0");
                    }
                    inadapter.notifyItemChanged(position);
                }
                ToastUtil.showMessage(SeconedActivity.this, entity.getMessage());
            }, s -> {
                new StutasDialog(mContext, "示例云温馨提示", s, "", "好的", null).showDialog();
            });
        }

    }

    /**
     * Dials the picked item. The text after the first colon, trimmed, must be digits with at most
     * one dot, so "男士:\t\t12345" dials 12345. Any other text is ignored.
     */
    @Override
    public void showPhoneDialog(String[] items) {
        showItemDialog("点击拨打电话", items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped item's index. Negative values, which dialog buttons use, are
                // skipped.
                if (which >= 0) {
                    String phone = items[which].substring(items[which].indexOf(":") + 1, items[which].length()).trim();
                    if (phone.matches("\\d+\\.{0,1}\\d*")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Applies only when the search screen returns RESULT_OK with data.
            case REQ_SEARCH://查询
                if (resultCode == RESULT_OK && data != null) {
                    // The local map from the search screen hides the field, so "this." is the
                    // shared state. The filters are replaced wholesale, the current tab id is
                    // re-added under seachtype ("taskgroupid" when none is set), and no page key is sent.
                    HashMap<String, String> mParams = (HashMap<String, String>) data.getSerializableExtra("MAP_PARAMS");
                    // The description stays shown until the reset button clears it.
                    tvType.setText(data.getStringExtra("DESCRIBE"));
                    this.mParams.clear();
                    this.mParams.put("pagetype", "up");
                    this.mParams.putAll(mParams);
                    this.mParams.put(TextUtils.isEmpty(seachtype) ? "taskgroupid" : seachtype, mId);
                    refreshOrderList(this.mParams);
                }
                break;
            // Applied for any result code as long as data is present. Only the first row whose
            // order_photo_id matches is updated, and then the whole list redraws.
            case REQ_SELECT_MAN://选样师
                if (data != null) {
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    String order_photo_id = data.getStringExtra("order_photo_id");
                    for (PhotoListDataBean.OrdersBean order : inadapter.getDataList()) {
                        if (order.getOrder_photo_id().equals(order_photo_id)) {
                            order.setRole12Name(name);
                            order.setRole12(id);
                            inadapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;
            // Same as the person case, but writes the picked group's name and id.
            case REQ_SELECT_TASK://选样分组
                if (data != null) {
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    String order_photo_id = data.getStringExtra("order_photo_id");
                    for (PhotoListDataBean.OrdersBean order : inadapter.getDataList()) {
                        if (order.getOrder_photo_id().equals(order_photo_id)) {
                            order.setTaskgroupName(name);
                            order.setTaskgroupid(id);
                            inadapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;
        }
    }
}
