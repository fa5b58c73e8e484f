/*
 * Shows the shooting-dispatch orders as a pull-to-refresh, load-more list of cards, filtered by
 * level tabs and by criteria returned from a search screen, and lets the user change each order's
 * shooting state. All list requests share the mParams query map: tab clicks, the reset button,
 * pull-to-refresh and search results rewrite it and call request, which hands the orders to the
 * adapter's refresh, while load-more sends a copy with pagetype "down" to requestMore, which hands
 * them to loadMore. The first successful list reply also builds the level tabs. Card buttons pass
 * their current text to an AdapterCallBack that confirms in a dialog, posts the change and redraws
 * the card; a 1012 reply to the per-day completion goes through CarDetailDialog and submitCar
 * instead.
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
import java.util.List;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.order.OrderDetailActivity;
import net.jaltemex.xcg.ui.activity.order.OrderSpeedActivity;
import net.jaltemex.xcg.ui.dialog.CarDetailDialog;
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
 * 拍摄调度
 */

public class PhotoScheduActivity extends BaseActivity implements CarDetailDialog.CallBack {

    /**
     * Tab strip for the level filter; it gets a navigator only once the first successful list
     * reply has supplied the levels.
     */
    @Bind(R.id.mask)
    MagicIndicator mask;

    /**
     * Shows the description of the active search filter; the reset button blanks it.
     */
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Owns the pull-down header, the load-more footer and the empty view; its adapter is the
     * wrapper around inadapter, not inadapter itself.
     */
    @Bind(R.id.dragRecyclerView)
    LRecyclerView mRecyclerView;

    //适配器
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    //数据适配器
    private Inadapter inadapter;

    /**
     * One requester shared by every network call in this class.
     */
    private GsonRequest mGsonRequest;


    /**
     * Query sent by request for the list, holding pagetype, page, levelid and search criteria;
     * each filter action changes it in place, so earlier keys persist unless that action clears
     * the map first.
     */
    HashMap<String, String> mParams = new HashMap<>();

    @Bind(R.id.rl_left)
    RelativeLayout rlLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_right)
    RelativeLayout rlRight;
    @Bind(R.id.rootView)
    RelativeLayout mRootView;

    /**
     * Shown by mRecyclerView in place of the rows when the list has no items.
     */
    @Bind(R.id.empty_view)
    LinearLayout emptyView;

    /**
     * Created once and reused for every 1012 reply; this activity is its CallBack, so confirming
     * the dialog arrives in click.
     */
    private CarDetailDialog carDetailDialog;
    /**
     * Null until the first successful reply builds the tabs, which is why the reset and search
     * paths check it before moving the selection.
     */
    private CommonNavigator commonNavigator;

    //数据源的大小
    private int TOTAL_COUNTER;
    /**
     * Labels indexed by an order's servicetimes value: index 0 is an empty string and 1 through 10
     * follow in order, so "3" shows "服务三"; a value outside 0 to 10 makes the array access throw.
     */
    String[] str2s = new String[]{
            "", "服务一", "服务二", "服务三", "服务四", "服务五", "服务六", "服务七", "服务八", "服务九", "服务十"
    };
    /**
     * Paging state from the latest successful list reply; null only before the first one, which is
     * how request knows to build the tabs, and load-more reads pagetime and page from it.
     */
    private PageDefault mPageDefault;
    /**
     * Tab entries, with the added "全部" level at index 0 followed by the levels from the server.
     */
    private ArrayList<PhotoListDataBean.Levels> mLevels = new ArrayList<>();
    /**
     * Request code for the search screen, matched again in onActivityResult.
     */
    private static final int REQ_SEARCH = 222;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_schedu);
        // Binding has to come before initData and initView because both use the bound views;
        // initData must also run before initView, which attaches listeners to inadapter, and
        // inadapter is created in initData.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        mGsonRequest = new GsonRequest(this);

        mRecyclerView.setEmptyView(emptyView);

        //初始化数据适配器
        inadapter = new Inadapter();

        //初始化 Wrapper
        lRecyclerViewAdapter = new LRecyclerViewAdapter(inadapter);

        // The list holds the wrapper, while data changes and item notifications go through
        // inadapter.
        mRecyclerView.setAdapter(lRecyclerViewAdapter);

        //设置头部加载颜色
        mRecyclerView.setHeaderViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        //设置底部加载颜色
        mRecyclerView.setFooterViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        //设置底部加载文字提示
        mRecyclerView.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        //设置下拉刷新的样式
        mRecyclerView.setRefreshProgressStyle(23);
        //设置下拉刷新箭头
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        //设置上拉加载样式
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // The activity is passed twice, once as the context and once as the callback that receives
        // the confirmed car details.
        carDetailDialog = new CarDetailDialog(this, this);
        // The first load sends pagetype "up" without a page key; later refreshes add page "1".
        mParams.put("pagetype", "up");

        // The blocking progress dialog is dismissed in request's callbacks, on success and on
        // failure alike.
        showLoadingProgressDialog();
        request(mParams);
    }

    private void initView() {
        tvTitle.setText("摄影调度");
        // Resets every filter: the tab goes back to index 0, the search text is blanked, and the
        // map is emptied before the paging keys are put back, so levelid and any search criteria
        // are dropped.
        rlRight.setOnClickListener(v -> {
            //归零
            if (commonNavigator != null) {
                commonNavigator.onPageSelected(0);
                commonNavigator.notifyDataSetChanged();
            }

            //制空
            tvType.setText("");
            //有先后
            mParams.clear();
            mParams.put("page", "1");
            mParams.put("pagetype", "up");
            mRecyclerView.refresh();
            request(mParams);
        });
        rlLeft.setOnClickListener(v -> finish());

        // Opens the search screen with type "7"; the chosen criteria come back through
        // onActivityResult under REQ_SEARCH.
        llSearch.setOnClickListener(v -> {
            Intent intent = new Intent(this, OrderQuerySearchActivity.class);
            intent.putExtra("type", "7");
            startActivityForResult(intent, REQ_SEARCH);
        });

        // Pull-to-refresh keeps the current tab and search filters and only rewinds paging to page
        // 1.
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

                // More rows are requested only while fewer rows are shown than the server's total;
                // with 20 rows and a total of 20 the footer switches to its no-more state instead.
                // mPageDefault is read here, and it is set once a list reply has succeeded.
                if (inadapter.getItemCount() < TOTAL_COUNTER) {
                    // A copy is sent so that pagetype "down", pagetime and the next page number
                    // stay out of mParams and do not leak into the next refresh or tab click.
                    HashMap<String, String> params = new HashMap<>();
                    params.putAll(mParams);
                    params.put("pagetype", "down");//向下加载更多数据
                    params.put("pagetime", mPageDefault.getPagetime());
                    // Asks for the page after the one the last reply reported.
                    params.put("page", mPageDefault.getPage() + 1 + "");
                    requestMore(params);
                } else {
                    //the end
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        //设置点击
        inadapter.setCallBack(new AdapterCallBack() {
            @Override
            public void click(String label, PhotoListDataBean.OrdersBean ordersBean, int position) {
                // label is the text currently shown on the tapped button, so each case must match
                // a text bindPosition sets exactly, and text with no case does nothing. Every
                // action is sent only after the confirmation dialog reports "yes".
                switch (label) {
                    case "开始拍照":
                        new StutasDialog(mContext, "拍摄状态", "确认要更改为已开始拍摄吗？", "取消", "确定", "1", new StutasDialog.CallBack() {
                            @Override
                            public void click(String type) {
                                if ("yes".equals(type)) {
                                    submitPhoto(ordersBean, position);
                                }
                            }
                        }).showDialog();
                        break;
                    // Cancel and mark share one method and differ only in type, "1" for the cancel
                    // label and "2" for the mark label; the full-set pair below follows the same
                    // pairing.
                    case "取消本天完成":
                        new StutasDialog(mContext, "拍摄状态", "确认要更改为本次未完成吗？", "取消", "好的", "1", new StutasDialog.CallBack() {
                            @Override
                            public void click(String type) {
                                if ("yes".equals(type)) {
                                    postThisFinish(ordersBean, position, "1");
                                }
                            }
                        }).showDialog();
                        break;
                    case "取消全套完成":
                        new StutasDialog(mContext, "拍摄状态", "确认要更改为全套未完成吗？", "取消", "好的", "1", new StutasDialog.CallBack() {
                            @Override
                            public void click(String type) {
                                if ("yes".equals(type)) {
                                    postAllFinish(ordersBean, position, "1");
                                }
                            }
                        }).showDialog();
                        break;
                    case "标记本天完成":
                        new StutasDialog(mContext, "拍摄状态", "确认要更改为本次已完成吗？", "取消", "好的", "1", new StutasDialog.CallBack() {
                            @Override
                            public void click(String type) {
                                if ("yes".equals(type)) {
                                    postThisFinish(ordersBean, position, "2");
                                }
                            }
                        }).showDialog();
                        break;
                    case "标记全套完成":
                        new StutasDialog(mContext, "拍摄状态", "确认要更改为全套已完成吗？", "取消", "好的", "1", new StutasDialog.CallBack() {
                            @Override
                            public void click(String type) {
                                if ("yes".equals(type)) {
                                    postAllFinish(ordersBean, position, "2");
                                }
                            }
                        }).showDialog();
                        break;
                    // Shooting that has already started cannot be undone, so this dialog carries
                    // no action.
                    case "已开始拍照":
                        new StutasDialog(mContext, "拍摄状态", "已开始拍摄，不允许取消？", "取消", "好的", "0", new StutasDialog.CallBack() {
                            @Override
                            public void click(String type) {
                            }
                        }).showDialog();
                        break;
                    default:
                        break;
                }

            }
        });
    }

    //初始化切换器
    public void initMagicIndicator() {
        // Built once from mLevels; tabs are not rebuilt when later replies carry different levels.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mLevels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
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
                        // The selection is moved by hand because no pager drives this navigator;
                        // notifyDataSetChanged redraws the titles so the selected color follows
                        // the tap.
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();

                        // Switching tabs keeps any search criteria in mParams and replaces only
                        // levelid, with the "全部" tab sending "0"; paging restarts at page 1.
                        mParams.put("pagetype", "up");
                        mParams.put("page", "1");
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
                indicator.setYOffset(UIUtil.dip2px(context, 3));//位置基准线
                indicator.setColors(Color.parseColor("#2B53F3"));//颜色
                indicator.setLineWidth(Tools.dp2px(18));
                return indicator;
            }
        });
        mask.setNavigator(commonNavigator);
    }

    public void request(final HashMap<String, String> params) {
        // Loads the first page for params and is used by the initial load, pull-to-refresh, the
        // tabs, the reset button and search; requestMore handles later pages.
        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&token=YOUR_TOKEN&m=Orderinfo&a=getDispatchList", params, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
            @Override
            public void onResponse(PhotoListDataBean result) {
                dismissProgressDialog();
                // Only code 1 updates the list; any other code just ends the refresh animation and
                // shows the server's message.
                if (result.getCode() == 1) {
                    // mPageDefault is still null only on the first successful reply, so the tabs
                    // are built once.
                    if (mPageDefault == null) {
                        setLevels(result.getLevels());
                    }
                    // result_count is kept as the total that load-more compares against; a
                    // non-numeric count throws NumberFormatException here, before the list is
                    // updated.
                    TOTAL_COUNTER = Integer.parseInt(result.getResult_count());
                    mPageDefault = result.getPagedefault();
                    inadapter.refresh(result.getOrders());
                    mRecyclerView.refreshComplete(10);
                } else {
                    mRecyclerView.refreshComplete(10);
                    ToastUtil.showMessage(mContext, result.getMessage());
                }

            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                // The retry reuses the same map, which for most callers is mParams itself, so
                // resetting pagetype to "up" also changes the shared query.
                mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                    @Override
                    public void reload() {
                        params.put("pagetype", "up");
                        request(params);
                    }
                });
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    /**
     * Fetches the next page with the copy built in onLoadMore; unlike request it neither shows nor
     * dismisses the progress dialog.
     */
    public void requestMore(final HashMap<String, String> params) {
        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&token=YOUR_TOKEN&m=Orderinfo&a=getDispatchList", params, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
            @Override
            public void onResponse(PhotoListDataBean result) {
                if (result.getCode() == 1) {
                    // Total and paging state are refreshed on each page, so the next load-more
                    // asks for the page after this one.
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
                mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                    @Override
                    public void reload() {
                        // The retry switches the copy's pagetype to "down" and keeps its page and
                        // pagetime.
                        params.put("pagetype", "down");
                        requestMore(params);
                    }
                });
            }
        });
    }


    //开始拍照
    public void submitPhoto(PhotoListDataBean.OrdersBean order, final int position) {
        HashMap<String, String> parms = new HashMap<>();
        // Only the shooting-info id is sent; the server decides the start time.
        parms.put("order_photo_info_id", order.getOrder_photo_info_id());
        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&m=Orderinfo&a=putShootStartTime&token=YOUR_TOKEN", parms, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                if (result.getCode() == 1) {
                    // A shoot_start_time3 above zero makes bindPosition show "已开始拍照" on a white
                    // background, so the next tap on that button opens only the no-action dialog.
                    order.setShoot_start_time3(1);
                    // Only the tapped card is rebound, now from the updated order.
                    inadapter.notifyItemChanged(position);
                    ToastUtil.showMessage(mContext, result.getMessage());
                } else {
                    new StutasDialog(mContext, "星桥温馨提示", result.getMessage(), "取消", "好的", "0", new StutasDialog.CallBack() {
                        @Override
                        public void click(String type) {
                        }
                    }).showDialog();
                }

            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    //本天完成 取消
    public void postThisFinish(PhotoListDataBean.OrdersBean order, final int position, final String type) {
        // type "1" clears the per-day completion and "2" sets it; the local isphoto flag changes
        // only after the server accepts.
        HashMap<String, String> parms = new HashMap<>();
        parms.put("order_photo_info_id", order.getOrder_photo_info_id());
        parms.put("order_photo_id", order.getOrder_photo_id());
        parms.put("type", type);
        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&m=Orderinfo&a=putDispatchFulfil&token=YOUR_TOKEN", parms, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
            @Override
            public void onResponse(PhotoListDataBean result) {
                if (result.getCode() == 1) {
                    // isphoto "1" is what makes bindPosition show "取消本天完成", so a cancel stores "2"
                    // to bring back "标记本天完成", and a mark stores "1".
                    if (type.equals("1")) {
                        order.setIsphoto("2");
                    } else {
                        order.setIsphoto("1");
                    }
                    inadapter.notifyItemChanged(position);
                    ToastUtil.showMessage(mContext, result.getMessage());
                } else if (result.getCode() == 1012) {
                    carDetailDialog.setData(result.getData(), result.getCarDatas(), order.getOrder_photo_info_id());
                    carDetailDialog.showDialog();
                } else {
                    new StutasDialog(mContext, "星桥温馨提示", result.getMessage(), "取消", "好的", "0", new StutasDialog.CallBack() {
                        @Override
                        public void click(String type) {
                        }
                    }).showDialog();
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    //全套完成
    public void postAllFinish(PhotoListDataBean.OrdersBean order, final int position, final String type) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("order_photo_info_id", order.getOrder_photo_info_id());
        parms.put("order_photo_id", order.getOrder_photo_id());
        parms.put("type", type);
        // The reply is read only as an Entity, since only the code and message are used.
        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&m=Orderinfo&a=putAllDispatchFulfils&token=YOUR_TOKEN", parms, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                if (result.getCode() == 1) {
                    // A mark sets both flags to "1", so the per-day button also flips to its
                    // cancel label, while a cancel resets only isphotos to "2" and leaves the
                    // per-day flag as it was.
                    if ("2".equals(type)) {
                        order.setIsphoto("1");
                        order.setIsphotos("1");
                    } else {
                        order.setIsphotos("2");
                    }
                    inadapter.notifyItemChanged(position);
                    ToastUtil.showMessage(mContext, result.getMessage());
                } else {
                    new StutasDialog(mContext, "星桥温馨提示", result.getMessage(), "取消", "好的", "0", new StutasDialog.CallBack() {
                        @Override
                        public void click(String type) {
                        }
                    }).showDialog();
                }

            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    /**
     * Puts the "全部" level with id "0" in front of the received levels and copies them into
     * mLevels, so tab index 0 means no level filter; the received list itself gains the entry too.
     * The tabs are built only after mLevels is filled, because the navigator adapter reads its
     * size and names.
     */
    private void setLevels(ArrayList<PhotoListDataBean.Levels> levels) {
        mLevels.clear();
        PhotoListDataBean.Levels levels1 = new PhotoListDataBean.Levels();
        levels1.setName("全部");
        levels1.setId("0");
        levels.add(0, levels1);
        mLevels.addAll(levels);
        initMagicIndicator();
    }

    @Override
    public void click(String carid, String price, String remark, String order_photo_info_id, String cat_num) {
        submitCar(carid, price, remark, order_photo_info_id, cat_num);
    }

    /*
    * 更新车辆信息
    * @param [carid]              车辆id
    * @param [price]              车费
    * @param [remark]             备注
    * @param [order_photo_info_id] 拍摄信息表id
    * @param [car_num]            选择的车的数量
    */
    public void submitCar(String carid, String price, String remark, final String order_photo_info_id, String car_num) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("carid", carid);
        parms.put("car_fare", price);
        parms.put("car_remark", remark);
        parms.put("car_num", car_num);
        parms.put("order_photo_info_id", order_photo_info_id);
        mGsonRequest.function("https://test.example/index.php?g=Cgyapi_test&m=Orderinfo&a=postEditElect&token=YOUR_TOKEN", parms, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                if (result.getCode() == 1) {
                    // The dialog carries no row index, so the order is found by
                    // order_photo_info_id; only the first match is updated, and the whole list is
                    // redrawn.
                    List<PhotoListDataBean.OrdersBean> ordersBeans = inadapter.getDataList();
                    for (PhotoListDataBean.OrdersBean ordersBean : ordersBeans) {
                        if (order_photo_info_id.equals(ordersBean.getOrder_photo_info_id())) {
                            ordersBean.setIsphoto("1");
                            break;
                        }
                    }
                    // On a rejected update the dialog stays open so the user can try again; the
                    // server's message is shown in both cases.
                    carDetailDialog.dismiss();
                    inadapter.notifyDataSetChanged();
                }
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
        // Only a successful result that carries data is handled; a cancelled search keeps the
        // current filters.
        if (resultCode == RESULT_OK && data != null) {
            HashMap<String, String> params = (HashMap<String, String>) data.getSerializableExtra("MAP_PARAMS");
            switch (requestCode) {
                case REQ_SEARCH:
                    tvType.setText(data.getStringExtra("DESCRIBE"));
                    //有先后
                    mParams.clear();
                    //归零
                    if (commonNavigator != null) {
                        commonNavigator.onPageSelected(0);
                        commonNavigator.notifyDataSetChanged();
                    }
                    mParams.put("pagetype", "up");
                    mParams.putAll(params);
                    request(mParams);
                    break;
            }
        }
    }

    /**
     * label is the button's display text, not a code, so receivers dispatch on the exact strings
     * bindPosition shows.
     */
    public interface AdapterCallBack {
        void click(String label, PhotoListDataBean.OrdersBean order, int position);
    }

    /**
     * Card adapter over PhotoListDataBean orders; request passes results to its refresh,
     * requestMore to loadMore, and cards are read back by position from mTList.
     */
    public class Inadapter extends CommonAdapter<PhotoListDataBean.OrdersBean> {
        /**
         * Set once in initView; every card button calls it, so it has to be set before any card is
         * tapped.
         */
        AdapterCallBack mCallBack;

        public void setCallBack(AdapterCallBack callBack) {
            mCallBack = callBack;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent leaves the XML root's layout params unapplied, which is
            // why bindPosition sets the width itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shoot_schedue, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(position);
        }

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
            @Bind(R.id.tv_photography)
            TextView tvPhotography;
            @Bind(R.id.tv_photography_finish_time)
            TextView tvPhotographyFinishTime;
            @Bind(R.id.tv_dressing)
            TextView tvDressing;
            @Bind(R.id.tv_dressing_finish_time)
            TextView tvDressingFinishTime;
            @Bind(R.id.tv_photography_assistant)
            TextView tvPhotographyAssistant;
            @Bind(R.id.tv_dressing_assistant)
            TextView tvDressingAssistant;
            @Bind(R.id.tv_role17_name)
            TextView tvRole17Name;
            @Bind(R.id.tv_role16_name)
            TextView tvRole16Name;
            @Bind(R.id.tv_dress_master)
            TextView tvDressMaster;
            @Bind(R.id.tv_last_watch)
            TextView tvLastWatch;
            @Bind(R.id.tv_taoxi_name)
            TextView tvTaoxiName;
            @Bind(R.id.tv_taoxi_price)
            TextView tvTaoxiPrice;
            @Bind(R.id.ll_order_body)
            LinearLayout llOrderBody;
            @Bind(R.id.tv_1)
            TextView tv1;
            @Bind(R.id.tv_2)
            TextView tv2;
            @Bind(R.id.tv_3)
            TextView tv3;
            @Bind(R.id.ll_do)
            LinearLayout llDo;

            @Bind(R.id.tv_4)
            TextView mTv4;
            @Bind(R.id.tv_dress_shop_time)
            TextView mTvDressShopTime;
            @Bind(R.id.tv_special_remark)
            TextView mTvSpecialRemark;

            CardViewHolder(View view) {
                super(view);
                // Views are bound once per holder; bindPosition rewrites every text, background
                // and listener on each bind, so a recycled holder shows nothing left over from its
                // previous order.
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // A view not yet attached to the list can have null layout params, so new ones are
                // made at the screen width with wrapped height; otherwise the existing params are
                // widened to the screen width.
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);
                final PhotoListDataBean.OrdersBean ordersBean = mTList.get(position);
                tvOrderNumber.setText(ordersBean.getOrderpayforkey());
                // servicetimes is parsed into an index for str2s; for example "2" shows "服务二" and
                // "0" shows an empty label.
                tvServicestime.setText(str2s[Integer.parseInt(ordersBean.getServicetimes())]);

                tvTakeCount.setText(ordersBean.getCnum() + "/" + ordersBean.getRepnum());
                tvStatus.setText(ordersBean.getTypename());
                tvOrderName.setText(ordersBean.getMname() + " 与 " + ordersBean.getWname() + " 预约的 " + ordersBean.getPhototypename());
                tvPhotoDate.setText("拍摄日期：" + ordersBean.getShotdate() + " " + ordersBean.getStarttime() + ":" + ordersBean.getStartmin());
                // Without a role19 time only the label is shown, so no text is built from empty
                // time parts.
                if (TextUtils.isEmpty(ordersBean.getRole19time())) {
                    tvDressPrimaryDate.setText("礼服预选:");
                } else {
                    tvDressPrimaryDate.setText("礼服预选：" + ordersBean.getRole19time() + " " + ordersBean.getRole19dutytime() + ":" + ordersBean.getRole19dutymin());
                }
                mTvSpecialRemark.setText("特殊备注：" + ordersBean.getLabelname());
                tvPhotography.setText("摄影师：" + ordersBean.getRole1name());
                tvPhotographyAssistant.setText("摄影师助理：" + ordersBean.getRole3name());
                tvDressing.setText("化妆师：" + ordersBean.getRole2name());
                tvDressingAssistant.setText("化妆师助理：" + ordersBean.getRole4name());
                tvRole16Name.setText("剪辑师：" + ordersBean.getRole16name());
                tvRole17Name.setText("摄像师：" + ordersBean.getRole17name());
                tvDressMaster.setText("礼服师：" + ordersBean.getRole19name());


                tvPhotographyFinishTime.setText("完成时间：" + ordersBean.getRole1fulfiltime());
                tvDressingFinishTime.setText("完成时间：" + ordersBean.getRole2fulfiltime());
                mTvDressShopTime.setText("化妆到店时间:" + ordersBean.getMakeup());

                tvTaoxiName.setText("套餐:" + ordersBean.getComboname());

                // A dept of zero shows the order price as paid in full; a positive dept shows as
                // owed, so 150.5 gives "欠款:¥150.5"; a negative dept is printed unchanged after the
                // paid-in-full label.
                double dept = ordersBean.getDept();
                if (dept == 0) {
                    tvTaoxiPrice.setText("已全款:¥" + ordersBean.getOrder_price());
                } else if (dept < 0) {
                    tvTaoxiPrice.setText("已全款:¥" + dept);
                } else {
                    tvTaoxiPrice.setText("欠款:¥" + Math.abs(dept));
                }


                tvLastWatch.setText("摄控备注：" + ordersBean.getMessage());

                // Any value above zero counts as started, matching what submitPhoto stores.
                if (ordersBean.getShoot_start_time3() > 0) {
                    tv1.setText("已开始拍照");
                    tv1.setBackground(getResources().getDrawable(R.drawable.shape_circle_white));
                } else {
                    tv1.setText("开始拍照");
                    tv1.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                }

                // isphoto "1" selects the cancel label and the white background; any other value,
                // null included, selects the mark label.
                tv2.setText("1".equals(ordersBean.getIsphoto()) ? "取消本天完成" : "标记本天完成");
                tv2.setBackground("1".equals(ordersBean.getIsphoto()) ? getResources().getDrawable(R.drawable.shape_circle_white) : getResources().getDrawable(R.drawable.shape_circle1));


                tv3.setText("1".equals(ordersBean.getIsphotos()) ? "取消全套完成" : "标记全套完成");
                tv3.setBackground("1".equals(ordersBean.getIsphotos()) ? getResources().getDrawable(R.drawable.shape_circle_white) : getResources().getDrawable(R.drawable.shape_circle1));

                // The full-set button appears only when the two counts shown in tvTakeCount
                // compare equal; otherwise it is GONE, and its actions cannot be reached from this
                // card.
                tv3.setVisibility(ordersBean.getCnum() == ordersBean.getRepnum() ? View.VISIBLE : View.GONE);

                // Each button sends its text as it is at tap time, so the dispatched action
                // matches what the card shows.
                tv1.setOnClickListener(v -> mCallBack.click(tv1.getText().toString(), ordersBean, position));

                mTv4.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, OrderSpeedActivity.class);
                    // The progress screen gets only the order id.
                    intent.putExtra("orderid", ordersBean.getId());
                    startActivity(intent);
                });

                tv2.setOnClickListener(v -> mCallBack.click(tv2.getText().toString(), ordersBean, position));

                tv3.setOnClickListener(v -> mCallBack.click(tv3.getText().toString(), ordersBean, position));

                // Offers only the numbers that are present: both, one of them, or nothing when
                // both are empty.
                llCall.setOnClickListener(v -> {
                    String mphone = ordersBean.getMphone();
                    String wphone = ordersBean.getWphone();
                    if (TextUtils.isEmpty(wphone)) {
                        if (!TextUtils.isEmpty(mphone)) {
                            String[] items = {"男士:\t\t" + mphone};
                            showPhoneDialog(items);
                        }
                    } else if (TextUtils.isEmpty(mphone)) {
                        String[] items = {"女士:\t\t" + wphone};
                        showPhoneDialog(items);
                    } else {
                        String[] items = {"男士:\t\t" + mphone, "女士:\t\t" + wphone};
                        showPhoneDialog(items);
                    }
                });

                // Tapping the card body opens the order's detail screen with the whole order and
                // position 2.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER", ordersBean);
                    intent.putExtra("position", 2);
                    startActivity(intent);
                });
            }

        }

    }

}
