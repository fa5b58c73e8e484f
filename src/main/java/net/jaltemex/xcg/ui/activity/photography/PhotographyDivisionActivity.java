/*
 * Lists photo-shoot orders page by page and lets the user assign staff to each order's roles.
 * request loads a first page using the shared filter map mParams and replaces the list, while
 * requestMore appends the next page using the page cursor kept from the last response. Two tab
 * strips filter the list: fixed status tabs, and level tabs built from the first successful
 * response. Status tabs, level tabs, the search result and the reset button each rewrite mParams
 * before reloading. Tapping a role on a card opens ChoieEmployeeActivity for a result;
 * onActivityResult turns the request code into a role key, and submitPerson posts the choice and
 * patches the matching order in place.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import java.util.HashSet;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.UserData;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.ui.activity.order.OrderDetailActivity;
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

/**
 * 摄影分工
 */
public class PhotographyDivisionActivity extends BaseActivity {
    private RelativeLayout rlLeft;
    private TextView tvLeft;
    private ImageView ivLeft;
    private TextView tvTitle;
    private RelativeLayout rlRight;
    private ImageView ivRight;
    private MagicIndicator mask;
    private MagicIndicator level;
    private LinearLayout llSearch;
    private TextView tvType;
    private LRecyclerView mRecyclerView;
    private LinearLayout mEmptyView;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private Inadapter inadapter;
    /**
     * hashSet is created here, but no code in this class reads it or adds to it.
     */
    private HashSet<Object> hashSet = new HashSet<>();
    private CommonNavigator commonNavigator;
    private CommonNavigator commonNavigator1;
    /**
     * Status tab labels; the tab at index i sends "type" as i + 1 in mParams.
     */
    private String[] strs = new String[]{"全部", "未安排", "已安排"};
    /**
     * Shared filter map used by the tab, search, reset and refresh paths. request adds
     * "pagenumber" straight into whichever map it is given, so that key persists in mParams after
     * the first request.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Looked up by an order's numeric servicetimes value; index 0 gives an empty label and 1 to 10
     * give the ten service labels.
     */
    String[] str2s = new String[]{"", "服务一", "服务二", "服务三", "服务四", "服务五", "服务六", "服务七", "服务八", "服务九", "服务十"};
    private GsonRequest mGsonRequest;
    /**
     * Total order count reported by the server, compared with the adapter's item count to decide
     * whether another page can be requested.
     */
    private int TOTAL_COUNTER;
    /**
     * Paging cursor from the latest successful response. It is null until the first success, and
     * request also uses that null to build the level tabs only once.
     */
    private PageDefault mPageDefault;
    /**
     * Entries of the level tab strip; setLevels puts an "all" entry with id "0" at index 0.
     */
    ArrayList<PhotoListDataBean.Levels> mLevels = new ArrayList<>();
    /**
     * Request codes for the role pickers and the search screen; onActivityResult tells them apart
     * to choose the role key sent to the server.
     */
    private static final int REQ_ROLE1 = 111;//摄影师
    private static final int REQ_ROLE2 = 333;//化妆师
    private static final int REQ_ROLE3 = 444;//摄影师助理
    private static final int REQ_ROLE4 = 555;//化妆师助理
    private static final int REQ_ROLE5 = 666;//引逗师
    private static final int REQ_ROLE16 = 777;//剪辑师
    private static final int REQ_ROLE17 = 888;//摄像师
    private static final int REQ_SEARCH = 222;//搜索

    /**
     * The order matters: initView creates the views and the adapter that initListener attaches
     * handlers to, and initData fires the first request, whose callback fills that adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photography_division);
        initView();
        initListener();
        initData();
    }

    /**
     * The first load sends only "pagetype" "up" plus the page size, with no type, level or page
     * filter.
     */
    private void initData() {
        tvTitle.setText("摄影分工");
        mGsonRequest = new GsonRequest(this);
        // The status strip is built before the request; the level strip waits for the response's
        // levels.
        initMagicIndicator();
        // The progress dialog is dismissed in both callbacks of request.
        showLoadingProgressDialog();
        mParams.put("pagetype", "up");
        request(mParams);
    }

    private void initListener() {
        // The back area just closes the screen.
        rlLeft.setOnClickListener(v -> finish());
        // Reset: both strips go back to their first tab, the search description is cleared, and
        // mParams is emptied so type, levelid and any search keys are dropped before page 1 is
        // reloaded.
        rlRight.setOnClickListener(v -> {
            commonNavigator.onPageSelected(0);
            commonNavigator.notifyDataSetChanged();
            // commonNavigator1 stays null until the first successful response has built the level
            // strip, hence the check.
            if (commonNavigator1 != null) {
                commonNavigator1.onPageSelected(0);
                commonNavigator1.notifyDataSetChanged();
            }
            tvType.setText("");
            mParams.clear();
            mParams.put("page", "1");
            mParams.put("pagetype", "up");
            mRecyclerView.refresh();
            request(mParams);
        });

        llSearch.setOnClickListener(v -> {
            Intent intent = new Intent(this, OrderQuerySearchActivity.class);
            intent.putExtra("type", "7");
            startActivityForResult(intent, REQ_SEARCH);
        });
        // Pull-to-refresh keeps all current filters and only rewinds to page 1.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mParams.put("page", "1");
                mParams.put("pagetype", "up");
                mRecyclerView.refresh();
                request(mParams);
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: 10 orders shown and a count of 23 leads to a request for page
                // mPageDefault.getPage() + 1; once 23 items are shown the footer switches to its
                // no-more state instead.
                if (inadapter.getItemCount() < TOTAL_COUNTER) {
                    // Copying mParams keeps the "down", "pagetime" and "page" values of this
                    // request out of the shared map, so later tab or refresh requests still start
                    // at "up".
                    HashMap<String, String> params = new HashMap<>();
                    params.putAll(mParams);
                    params.put("pagetype", "down");
                    // Depends on mPageDefault having been set by an earlier successful response;
                    // the pagetime it carries is sent back with the next page request.
                    params.put("pagetime", mPageDefault.getPagetime());
                    params.put("page", "" + (mPageDefault.getPage() + 1));
                    requestMore(params);
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });

    }

    /**
     * On a response with code 1 this sets the total count and the cursor, replaces the whole
     * adapter list with the returned orders and ends the list's loading state. Any other code only
     * ends the loading state and shows the server message. The same callback serves the first
     * load, tab changes, search and refresh.
     */
    public void request(final HashMap<String, String> params) {
        params.put("pagenumber", "10");
        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&token=YOUR_TOKEN&m=Orderinfo&a=getAddworks_list", params, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
            @Override
            public void onResponse(PhotoListDataBean result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    // The level strip is built only while no cursor exists, that is, on the first
                    // successful response, because mPageDefault is assigned a few lines below.
                    if (mPageDefault == null) {
                        setLevels(result.getLevels());
                    }
                    // result_count is parsed as an int, so a missing or non-numeric count throws
                    // here.
                    TOTAL_COUNTER = Integer.parseInt(result.getResult_count());
                    mPageDefault = result.getPagedefault();
                    inadapter.refresh(result.getOrders());
                    // The list library is told that loading has finished and given the page size
                    // of 10.
                    mRecyclerView.refreshComplete(10);
                } else {
                    // Loading has to be ended on a failed result too, or the refresh indicator
                    // would keep spinning.
                    mRecyclerView.refreshComplete(10);
                    ToastUtil.showMessage(mContext, result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
                // After a failure the list's network-error retry calls request again with the same
                // map, forcing "pagetype" back to "up".
                mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                    @Override
                    public void reload() {
                        params.put("pagetype", "up");
                        request(params);
                    }
                });
            }
        });
    }

    /**
     * The server's list is changed in place: a synthetic entry with id "0" goes first, then
     * everything is copied into mLevels and the strip is rebuilt. Example: three levels from the
     * server produce four tabs, and tapping the first sends "levelid" "0".
     */
    private void setLevels(ArrayList<PhotoListDataBean.Levels> levels) {
        mLevels.clear();
        PhotoListDataBean.Levels levels1 = new PhotoListDataBean.Levels();
        levels1.setName("全部");
        levels1.setId("0");
        levels.add(0, levels1);
        mLevels.addAll(levels);
        initMagicIndicator2();
    }

    /**
     * Same endpoint and page size as request, but a success appends the orders via loadMore, and
     * the levels and progress dialog are left alone.
     */
    public void requestMore(final HashMap<String, String> params) {
        params.put("pagenumber", "10");
        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&token=YOUR_TOKEN&m=Orderinfo&a=getAddworks_list", params, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
            @Override
            public void onResponse(PhotoListDataBean result) {
                if (result.getCode() == 1) {
                    // The count and cursor are refreshed on every page, so the next load-more uses
                    // the newest pagetime and page number.
                    TOTAL_COUNTER = Integer.parseInt(result.getResult_count());
                    mPageDefault = result.getPagedefault();
                    inadapter.loadMore(result.getOrders());
                    mRecyclerView.refreshComplete(10);
                } else {
                    mRecyclerView.refreshComplete(10);
                    ToastUtil.showMessage(mContext, result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showMessage(mContext, error);
                // A retry reuses the map that already carries the incremented page, so it asks for
                // the same page again rather than skipping one.
                mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                    @Override
                    public void reload() {
                        params.put("pagetype", "down");
                        requestMore(params);
                    }
                });
            }
        });
    }

    /**
     * Builds the fixed three-tab status strip; adjust mode spreads the tabs across the width
     * instead of scrolling.
     */
    public void initMagicIndicator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return strs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(strs[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#727272"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2B53F3"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setMinWidth(Tools.dp2px(90));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The navigator is told about the selection directly, since no pager
                        // drives it.
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        // Only page, pagetype and type are written here; a levelid or search key
                        // already in mParams stays in force.
                        mParams.put("pagetype", "up");
                        mParams.put("page", "1");
                        // For example, tapping the third tab at index 2 sends "type" "3".
                        mParams.put("type", (index + 1) + "");
                        request(mParams);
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
        mask.setNavigator(commonNavigator);
    }

    /**
     * Builds the level strip from mLevels, so it has to run after setLevels. Adjust mode is off,
     * which lets the strip scroll when the levels do not fit.
     */
    public void initMagicIndicator2() {
        commonNavigator1 = new CommonNavigator(this);
        commonNavigator1.setScrollPivotX(0.8f);
        commonNavigator1.setAdjustMode(false);
        commonNavigator1.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mLevels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mLevels.get(index).getName());
                simplePagerTitleView.setNormalColor(Color.parseColor("#727272"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2B53F3"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setMinWidth(Tools.dp2px(90));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonNavigator1.onPageSelected(index);
                        commonNavigator1.notifyDataSetChanged();
                        mParams.put("pagetype", "up");
                        mParams.put("page", "1");
                        // The tapped entry's id goes into "levelid"; the status "type" and other
                        // filters already in mParams are kept.
                        mParams.put("levelid", mLevels.get(index).getId());
                        mRecyclerView.refresh();
                        request(mParams);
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
        level.setNavigator(commonNavigator1);
    }

    /**
     * Looks up the views and sets up the list. LRecyclerViewAdapter wraps Inadapter so the list
     * can add its refresh header and load-more footer, and the empty view is shown while there are
     * no items.
     */
    private void initView() {
        rlLeft = (RelativeLayout) findViewById(R.id.rl_left);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlRight = (RelativeLayout) findViewById(R.id.rl_right);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        mask = (MagicIndicator) findViewById(R.id.mask);
        level = (MagicIndicator) findViewById(R.id.level);
        llSearch = (LinearLayout) findViewById(R.id.ll_search);
        tvType = (TextView) findViewById(R.id.tv_type);
        mRecyclerView = (LRecyclerView) findViewById(R.id.dragRecyclerView);
        mEmptyView = (LinearLayout) findViewById(R.id.empty_view);
        mRecyclerView.setEmptyView(mEmptyView);
        inadapter = new Inadapter();
        lRecyclerViewAdapter = new LRecyclerViewAdapter(inadapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setHeaderViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        // The three footer texts are shown while loading, when no more data is left, and after a
        // network error.
        mRecyclerView.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
    }

    /**
     * Adapter for the order cards; request and requestMore fill it through refresh and loadMore,
     * and submitPerson reads getDataList to find an order to patch.
     */
    public class Inadapter extends CommonAdapter<PhotoListDataBean.OrdersBean> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated without a parent, so the layout params of the layout's root are
            // not applied; bindPosition makes up for this by setting the width itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shoot_dission, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (Inadapter.CardViewHolder) holder;
            // All filling and click wiring happens in the holder, using the adapter position.
            viewHolder.bindPosition(position);
        }

        /**
         * Its fields are filled by ButterKnife.bind in the constructor, through the generated
         * ViewBinder for this class.
         */
        class CardViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView tvOrderNumber;
            @Bind(R.id.tv_servicestime)
            TextView tvServicestime;
            @Bind(R.id.tv_take_count)
            TextView tvTakeCount;
            @Bind(R.id.tv_status)
            TextView tvStatus;
            @Bind(R.id.tv_order_name)
            TextView tvOrderName;
            @Bind(R.id.ll_call)
            LinearLayout llCall;
            @Bind(R.id.tv_photoDate)
            TextView tvPhotoDate;
            @Bind(R.id.tv_dress_primary_date)
            TextView tvDressPrimaryDate;
            @Bind(R.id.tv_last_watch)
            TextView tvLastWatch;
            @Bind(R.id.ll_order_body)
            LinearLayout llOrderBody;
            @Bind(R.id.sp_photography)
            TextView spPhotography;//摄影师
            @Bind(R.id.iv_role1)
            ImageView ivRole1;
            @Bind(R.id.rl_shoot_man)
            RelativeLayout rlShootMan;
            @Bind(R.id.sp_photography_assistant)
            TextView spPhotographyAssistant;//摄影助理
            @Bind(R.id.sp_makeup_artist)
            TextView spMakeupArtist;//化妆师
            @Bind(R.id.iv_role2)
            ImageView ivRole2;
            @Bind(R.id.rl_dress_man)
            RelativeLayout rlDressMan;
            @Bind(R.id.sp_makeup_artist_assistant)
            TextView spMakeupArtistAssistant;//化妆师助理
            @Bind(R.id.sp_edit_man)
            TextView spEditMan;//剪辑师
            @Bind(R.id.sp_shoot_man)
            TextView spShootMan;//摄像师
            @Bind(R.id.sp_lure_man)
            TextView spLureMan;//引逗师
            @Bind(R.id.tv_taoxi_name)
            TextView tvTaoxiName;
            @Bind(R.id.tv_taoxi_price)
            TextView tvTaoxiPrice;

            CardViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Stretches the card to the screen width, reads the order at the position and fills
             * every text. It then installs click handlers that capture this order, so a recycled
             * holder gets fresh handlers on each bind.
             */
            public void bindPosition(final int position) {
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                // A view inflated without a parent can have no layout params yet, so new ones are
                // created with screen width and wrap-content height.
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);
                final PhotoListDataBean.OrdersBean ordersBean = mTList.get(position);
                tvOrderNumber.setText(ordersBean.getOrderpayforkey());
                // servicetimes must parse to an index from 0 to 10: "0" shows an empty label, "3"
                // shows the third service label, and anything else throws.
                tvServicestime.setText(str2s[Integer.parseInt(ordersBean.getServicetimes())]);
                // Shows the two counts joined by a slash, for example "2/5".
                tvTakeCount.setText(ordersBean.getCnum() + "/" + ordersBean.getRepnum());
                tvStatus.setText(ordersBean.getType());
                tvOrderName.setText(ordersBean.getMname() + " 与 " + ordersBean.getWname() + " 预约的 " + ordersBean.getPhototypename());
                tvPhotoDate.setText("拍摄日期：" + ordersBean.getShotdate() + " " + ordersBean.getStarttime() + ":" + ordersBean.getStartmin());
                // With no preselection time only the label is shown; otherwise date, hour and
                // minute are appended.
                if (android.text.TextUtils.isEmpty(ordersBean.getRole19time())) {
                    tvDressPrimaryDate.setText("礼服预选:");
                } else {
                    tvDressPrimaryDate.setText("礼服预选：" + ordersBean.getRole19time() + " " + ordersBean.getRole19dutytime() + ":" + ordersBean.getRole19dutymin());
                }
                spPhotography.setText("摄影师：" + ordersBean.getRole1name());
                spPhotographyAssistant.setText("摄影师助理：" + ordersBean.getRole3name());
                spMakeupArtist.setText("化妆师：" + ordersBean.getRole2name());
                spMakeupArtistAssistant.setText("化妆师助理：" + ordersBean.getRole4name());
                spEditMan.setText("剪辑师：" + ordersBean.getRole16name());
                spShootMan.setText("摄像师：" + ordersBean.getRole17name());
                spLureMan.setText("引逗师：" + ordersBean.getRole5name());
                tvTaoxiName.setText("套餐:" + ordersBean.getComboname());
                // A zero debt shows the full order price as paid; a positive debt shows the amount
                // owed, so 200.0 becomes a text ending in "200.0"; a negative value is printed as
                // it stands after the paid label.
                double dept = ordersBean.getDept();
                if (dept == 0) {
                    tvTaoxiPrice.setText("已全款:¥" + ordersBean.getOrder_price());
                } else if (dept < 0) {
                    tvTaoxiPrice.setText("已全款:¥" + dept);
                } else {
                    tvTaoxiPrice.setText("欠款:¥" + Math.abs(dept));
                }

                // The appoint flag takes priority over the online flag, so an order with both
                // shows only the first badge.
                if ("1".equals(ordersBean.getRole1_appoint())) {
                    ivRole1.setVisibility(View.VISIBLE);
                    ivRole1.setImageResource(R.drawable.zhiding);
                } else if ("1".equals(ordersBean.getIsonlinecamer())) {
                    ivRole1.setVisibility(View.VISIBLE);
                    ivRole1.setImageResource(R.drawable.yuyue);
                } else {
                    ivRole1.setVisibility(View.GONE);
                }
                if ("1".equals(ordersBean.getRole2_appoint())) {
                    ivRole2.setVisibility(View.VISIBLE);
                    ivRole2.setImageResource(R.drawable.zhiding);
                } else {
                    ivRole2.setVisibility(View.GONE);
                }
                tvLastWatch.setText("摄控备注：" + ordersBean.getMessage());

                // A role can be picked only while ordertypes is empty; otherwise the dialog shows
                // that text. The extras carry the picker type code, the current assignee, the work
                // time and the order id, and onActivityResult reads "order_photo_id" and
                // "worktime" back from the returned intent.
                rlShootMan.setOnClickListener( v->{
                    if (TextUtils.isEmpty(ordersBean.getOrdertypes())) {
                        Intent intent = new Intent(mContext, ChoieEmployeeActivity.class);
                        intent.putExtra("title", "摄影师");
                        intent.putExtra("type", "22");
                        intent.putExtra("selectid", ordersBean.getRole1());
                        intent.putExtra("worktime", ordersBean.getWorktime());
                        intent.putExtra("order_photo_id", ordersBean.getOrder_photo_info_id());
                        intent.putExtra("name", ordersBean.getRole1name());
                        startActivityForResult(intent, REQ_ROLE1);
                    } else {
                        showStatusDialog(ordersBean.getOrdertypes());
                    }

                });

                // Same flow for the makeup role, with picker type "23" and REQ_ROLE2, which
                // onActivityResult maps to "role2".
                rlDressMan.setOnClickListener(v->{
                    if (TextUtils.isEmpty(ordersBean.getOrdertypes())) {
                        Intent intent = new Intent(mContext, ChoieEmployeeActivity.class);
                        intent.putExtra("title", "化妆师");
                        intent.putExtra("type", "23");
                        intent.putExtra("selectid", ordersBean.getRole2());
                        intent.putExtra("name", ordersBean.getRole2name());
                        intent.putExtra("order_photo_id", ordersBean.getOrder_photo_info_id());
                        intent.putExtra("worktime", ordersBean.getWorktime());
                        startActivityForResult(intent, REQ_ROLE2);
                    } else {
                        showStatusDialog(ordersBean.getOrdertypes());
                    }

                });

                // Same flow for the photographer assistant, type "24" and REQ_ROLE3, which maps to
                // "role3".
                spPhotographyAssistant.setOnClickListener(v->{
                    if (TextUtils.isEmpty(ordersBean.getOrdertypes())) {
                        Intent intent = new Intent(mContext, ChoieEmployeeActivity.class);
                        intent.putExtra("title", "摄影师助理");
                        intent.putExtra("type", "24");
                        intent.putExtra("selectid", ordersBean.getRole3());
                        intent.putExtra("name", ordersBean.getRole3name());
                        intent.putExtra("order_photo_id", ordersBean.getOrder_photo_info_id());
                        intent.putExtra("worktime", ordersBean.getWorktime());
                        startActivityForResult(intent, REQ_ROLE3);
                    } else {
                        showStatusDialog(ordersBean.getOrdertypes());
                    }

                });

                // Same flow for the makeup assistant, type "25" and REQ_ROLE4, which maps to
                // "role4".
                spMakeupArtistAssistant.setOnClickListener(v->{
                    if (TextUtils.isEmpty(ordersBean.getOrdertypes())) {
                        Intent intent = new Intent(mContext, ChoieEmployeeActivity.class);
                        intent.putExtra("title", "化妆师助理");
                        intent.putExtra("type", "25");
                        intent.putExtra("selectid", ordersBean.getRole4());
                        intent.putExtra("name", ordersBean.getRole4name());
                        intent.putExtra("order_photo_id", ordersBean.getOrder_photo_info_id());
                        intent.putExtra("worktime", ordersBean.getWorktime());
                        startActivityForResult(intent, REQ_ROLE4);
                    } else {
                        showStatusDialog(ordersBean.getOrdertypes());
                    }

                });

                // Same flow for the editor role, type "26" and REQ_ROLE16, which maps to "role16".
                spEditMan.setOnClickListener(v->{
                    if (TextUtils.isEmpty(ordersBean.getOrdertypes())) {
                        Intent intent = new Intent(mContext, ChoieEmployeeActivity.class);
                        intent.putExtra("title", "剪辑师");
                        intent.putExtra("type", "26");
                        intent.putExtra("selectid", ordersBean.getRole16());
                        intent.putExtra("name", ordersBean.getRole16name());
                        intent.putExtra("worktime", ordersBean.getWorktime());
                        intent.putExtra("order_photo_id", ordersBean.getOrder_photo_info_id());
                        startActivityForResult(intent, REQ_ROLE16);
                    } else {
                        showStatusDialog(ordersBean.getOrdertypes());
                    }

                });

                // Same flow for the video role, type "27" and REQ_ROLE17, which maps to "role17".
                spShootMan.setOnClickListener(v->{
                    if (TextUtils.isEmpty(ordersBean.getOrdertypes())) {
                        Intent intent = new Intent(mContext, ChoieEmployeeActivity.class);
                        intent.putExtra("title", "摄像师");
                        intent.putExtra("type", "27");
                        intent.putExtra("selectid", ordersBean.getRole17());
                        intent.putExtra("name", ordersBean.getRole17name());
                        intent.putExtra("worktime", ordersBean.getWorktime());
                        intent.putExtra("order_photo_id", ordersBean.getOrder_photo_info_id());
                        startActivityForResult(intent, REQ_ROLE17);
                    } else {
                        showStatusDialog(ordersBean.getOrdertypes());
                    }

                });

                // Same flow for the role whose name holds role5, type "28" and REQ_ROLE5, which
                // maps to "role5".
                spLureMan.setOnClickListener(v->{
                    if (TextUtils.isEmpty(ordersBean.getOrdertypes())) {
                        Intent intent = new Intent(mContext, ChoieEmployeeActivity.class);
                        intent.putExtra("title", "引逗师");
                        intent.putExtra("type", "28");
                        intent.putExtra("selectid", ordersBean.getRole5());
                        intent.putExtra("name", ordersBean.getRole5name());
                        intent.putExtra("order_photo_id", ordersBean.getOrder_photo_info_id());
                        intent.putExtra("worktime", ordersBean.getWorktime());
                        startActivityForResult(intent, REQ_ROLE5);
                    } else {
                        showStatusDialog(ordersBean.getOrdertypes());
                    }

                });

                // Offers only the numbers that are present: just one, or both with the first entry
                // first. When both numbers are empty nothing is shown.
                llCall.setOnClickListener(v->{
                    String mphone = ordersBean.getMphone();
                    String wphone = ordersBean.getWphone();
                    if (android.text.TextUtils.isEmpty(wphone)) {
                        if (!android.text.TextUtils.isEmpty(mphone)) {
                            String[] items = new String[]{"男士:\t\t" + mphone};
                            showPhoneDialog(items);
                        }
                    } else if (android.text.TextUtils.isEmpty(mphone)) {
                        String[] items = new String[]{"女士:\t\t" + wphone};
                        showPhoneDialog(items);
                    } else {
                        String[] items = new String[]{"男士:\t\t" + mphone, "女士:\t\t" + wphone};
                        showPhoneDialog(items);
                    }
                });


                // A tap anywhere else on the card opens the order detail with the whole order
                // object and a fixed position extra of 2.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER", ordersBean);
                    intent.putExtra("position", 2);
                    startActivity(intent);
                });

            }
        }

    }

    /**
     * The order's status text is inserted into the message; the callback does nothing, so both
     * buttons just close the dialog.
     */
    public void showStatusDialog(String title) {
        new StutasDialog(mContext, "星河温馨提示", "订单" + title + "，不能进行分工！", "取消", "好的", null, (type) -> {
        }).showDialog();
    }


    /**
     * Posts one role assignment and, on code 1, patches the first order in the list with the same
     * id using the new user id and name, then redraws the list. The server message is shown
     * whatever the code. An empty user id is sent as "0", and userData must not be null.
     */
    public void submitPerson(String order_photo_info_id, String worktime, final UserData userData, final String type) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("type", type);
        parms.put("worktime", worktime);
        parms.put("roleid", (TextUtils.isEmpty(userData.getUserid()) ? "0" : userData.getUserid()));
        parms.put("order_photo_info_id", order_photo_info_id);
        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&m=Orderinfo&a=postDivision&token=YOUR_TOKEN", parms, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                if (result.getCode() == 1) {
                    for (PhotoListDataBean.OrdersBean ordersBean : inadapter.getDataList()) {
                        // Each order is expected to carry an id, since equals is called on it; the
                        // loop stops at the first match.
                        if (ordersBean.getOrder_photo_info_id().equals(order_photo_info_id)) {
                            // The key has to be one that onActivityResult passes; any other key
                            // changes nothing locally, though the list is still redrawn.
                            switch (type) {
                                case "role1":
                                    ordersBean.setRole1(userData.getUserid());
                                    ordersBean.setRole1name(userData.getName());
                                    break;
                                case "role2":
                                    ordersBean.setRole2(userData.getUserid());
                                    ordersBean.setRole2name(userData.getName());
                                    break;
                                case "role3":
                                    ordersBean.setRole3(userData.getUserid());
                                    ordersBean.setRole3name(userData.getName());
                                    break;
                                case "role4":
                                    ordersBean.setRole4(userData.getUserid());
                                    ordersBean.setRole4name(userData.getName());
                                    break;
                                case "role5":
                                    ordersBean.setRole5(userData.getUserid());
                                    ordersBean.setRole5name(userData.getName());
                                    break;
                                case "role16":
                                    ordersBean.setRole16(userData.getUserid());
                                    ordersBean.setRole16name(userData.getName());
                                    break;
                                case "role17":
                                    ordersBean.setRole17(userData.getUserid());
                                    ordersBean.setRole17name(userData.getName());
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    }
                    // A full redraw is needed because the patched order's card shows the role
                    // names.
                    inadapter.notifyDataSetChanged();
                }
                // Shown for both success and failure codes so the user always gets the server's
                // reply.
                ToastUtil.showMessage(mContext, result.getMessage());
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showMessage(mContext, error);

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && null != data) {
            final UserData employee = (UserData) data.getSerializableExtra("employee");
            String order_photo_id = data.getStringExtra("order_photo_id");
            String worktime = data.getStringExtra("worktime");
            // Only the search branch uses this map, and it is read here for every code.
            HashMap<String, String> params = (HashMap<String, String>) data.getSerializableExtra("MAP_PARAMS");
            switch (requestCode) {
                case REQ_ROLE1:
                    submitPerson(order_photo_id, worktime, employee, "role1");
                    break;
                case REQ_ROLE2:
                    submitPerson(order_photo_id, worktime, employee, "role2");
                    break;
                case REQ_ROLE3:
                    submitPerson(order_photo_id, worktime, employee, "role3");
                    break;
                case REQ_ROLE4:
                    submitPerson(order_photo_id, worktime, employee, "role4");
                    break;
                case REQ_ROLE5:
                    submitPerson(order_photo_id, worktime, employee, "role5");
                    break;
                case REQ_ROLE16:
                    submitPerson(order_photo_id, worktime, employee, "role16");
                    break;
                case REQ_ROLE17:
                    submitPerson(order_photo_id, worktime, employee, "role17");
                    break;
                case REQ_SEARCH:
                    tvType.setText(data.getStringExtra("DESCRIBE"));
                    // Clearing first removes earlier type, levelid and page values, so only the
                    // search keys and "pagetype" remain.
                    mParams.clear();
                    commonNavigator.onPageSelected(0);
                    commonNavigator.notifyDataSetChanged();
                    if (commonNavigator1 != null) {
                        commonNavigator1.onPageSelected(0);
                        commonNavigator1.notifyDataSetChanged();
                    }
                    mParams.put("pagetype", "up");
                    // Entries from the search map are added after "pagetype", so they override it
                    // if they contain that key.
                    mParams.putAll(params);
                    request(mParams);
                    break;
            }
        }
    }
}
