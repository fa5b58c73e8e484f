/*
 * Shows a paged, pull-to-refresh list of customer leads for the list title passed in the starting
 * intent, and lets the user search, filter and act on each lead. The title picks the module and
 * action sent to OrderPresenter.mineList and decides which buttons each row shows. List requests
 * share the mParams query: refreshes send it with pagetype up, while load-more sends a copy with
 * pagetype down plus pagetime and the next page from the last response. Most row actions open
 * another screen for a result, and onActivityResult turns each result into a server call, a
 * refresh or closing the list.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import javax.inject.Inject;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.model.FiltrateBean;
import net.jaltemex.xcg.model.MyPushCustomBean;
import net.jaltemex.xcg.model.UserData;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.utils.ToastUtil;

public class MyReserActivity extends BaseActivity {
    /**
     * Request codes for startActivityForResult; onActivityResult dispatches on them, so each must
     * stay distinct. REQ_BAOLIU is shared by the retain screen and the remark screen, and both
     * only refresh the list.
     */
    private static final int REQ_SEARCH = 222;
    private static final int REQ_FILTER = 333;
    private static final int REQ_DOOR = 444;
    private static final int REQ_EDIT = 555;
    private static final int REQ_CUSTOM = 666;
    private static final int REQ_WX = 777;
    private static final int REQ_BAOLIU = 888;
    @Bind(R.id.action_bar)
    ActionBarView actionBar;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.rl_shai_xuan)
    RelativeLayout rlShaiXuan;
    @Bind(R.id.rl_clear)
    RelativeLayout rlClear;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.dragRecyclerView)
    LRecyclerView dragRecyclerView;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Inject
    OrderPresenter orderPresenter;
    /**
     * The current query for list requests: search or filter keys plus pagetype. Refreshes send
     * this map itself, while load-more sends a copy, so page and pagetime from load-more are not
     * stored in it.
     */
    HashMap<String, String> mParams = new HashMap<>();
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Total lead count from the last successful response's result_count; load-more stops asking
     * once the adapter holds at least this many rows.
     */
    private int TOTAL_COUNTER;
    private Inadapter inadapter;
    /**
     * Paging data from the last successful response. It is null until the first success, and while
     * it is null refreshOrderList also builds the filter groups.
     */
    private MyPushCustomBean.PageDefault pageDefault;
    private String mActivityName;
    private String type = "";
    /**
     * Last filter choices returned by the filter screen; onActivityResult turns their values into
     * request keys.
     */
    private FiltrateBean saveBean;
    /**
     * Filter groups handed to the filter screen through savePushCustomBean; setFilter rebuilds
     * them from a list response.
     */
    private ArrayList<MyPushCustomBean.PackBeanData> mPackBeanData = new ArrayList<>();
    //渠道
    private ArrayList<MyPushCustomBean.PackBeanData.BeanData> mBeanData = new ArrayList<>();
    // 意向
    private ArrayList<MyPushCustomBean.PackBeanData.BeanData> mBeanData1 = new ArrayList<>();
    // 套系
    private ArrayList<MyPushCustomBean.PackBeanData.BeanData> mBeanData2 = new ArrayList<>();
    // 客资状态
    private ArrayList<MyPushCustomBean.PackBeanData.BeanData> mBeanData3 = new ArrayList<>();
    // 网搜关键词
    private ArrayList<MyPushCustomBean.PackBeanData.BeanData> mBeanData4 = new ArrayList<>();
    /**
     * Sent to the filter screen each time it opens and replaced by the bean it returns, so earlier
     * selections carry over between visits.
     */
    private MyPushCustomBean savePushCustomBean = new MyPushCustomBean();
    // 接口请求参数
    private String a_value = "";
    /**
     * Module and action names for list requests, chosen from the title in initView; a title
     * outside the four handled cases leaves both empty.
     */
    private String m_value = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reser);
        // Views are bound and the presenter injected before initView, because initView uses both
        // straight away.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        initView();
    }

    private void initView() {
        // The title extra drives the rest of the screen: it picks the request names below, the
        // filter groups and each row's buttons.
        mActivityName = getIntent().getStringExtra("ACTIVITY_TITLE");
        actionBar.setTitle(mActivityName);
        actionBar.setBackListener(v -> finish());

        dragRecyclerView.setEmptyView(emptyView);
        inadapter = new Inadapter();
        // LRecyclerViewAdapter wraps Inadapter to add the pull-to-refresh header and the load-more
        // footer; Inadapter keeps the lead rows.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(inadapter);
        dragRecyclerView.setAdapter(lRecyclerViewAdapter);
        dragRecyclerView.setHeaderViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        dragRecyclerView.setFooterViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        dragRecyclerView.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        dragRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dragRecyclerView.setRefreshProgressStyle(23);
        dragRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        dragRecyclerView.setLoadingMoreProgressStyle(22);
        dragRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh writes pagetype up into the shared map and reloads from the
                // first page with whatever search or filter is active.
                mParams.put("pagetype", "up");
                refreshOrderList(mParams);
            }
        });
        dragRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page only while fewer rows are loaded than the server's total;
                // e.g. with result_count 35 and 10 rows loaded it requests page
                // pageDefault.getPage() + 1, and with 35 loaded it marks the list as having no
                // more.
                if (inadapter.getItemCount() < TOTAL_COUNTER) {
                    // loading more
                    HashMap<String, String> params = new HashMap<>();
                    params.putAll(mParams);
                    params.put("pagetype", "down");
                    // Page time and page number come from the last successful response's paging
                    // data, so the request follows on from what is already loaded.
                    params.put("pagetime", pageDefault.getPagetime());
                    params.put("page", (pageDefault.getPage() + 1) + "");
                    moreOrderList(params);
                } else {
                    dragRecyclerView.setNoMore(true);
                }
            }
        });
        // Opens the filter screen with the title and the saved filter bean; its result comes back
        // under REQ_FILTER.
        rlShaiXuan.setOnClickListener(v -> {
            Intent intent = new Intent(this, CustomerFiltrateActivity.class);
            intent.putExtra("activity", mActivityName);
            Bundle bundle = new Bundle();
            bundle.putSerializable("myPushCustomBean", savePushCustomBean);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQ_FILTER);
        });
        rlClear.setOnClickListener(v -> {
            // Clear drops every search and filter key and keeps only pagetype up;
            // savePushCustomBean is left as it was, so the filter screen still opens with the old
            // selections.
            mParams.clear();
            mParams.put("pagetype", "up");
            dragRecyclerView.refresh();
            refreshOrderList(mParams);
        });
        // Chooses module and action for list requests; e.g. the title 我的网络客资 sends Guest with
        // get_MyCreateWl_customer, while the other three titles use Customer. This runs before the
        // first load below, which needs these values.
        switch (mActivityName) {
            case "我预约的客资":
                m_value = "Customer";
                a_value = "get_MyBook_customer";
                break;
            case "我的回客客资":
                m_value = "Customer";
                a_value = "get_MyCreateReturn_customer";
                break;
            case "我的网络客资":
                m_value = "Guest";
                a_value = "get_MyCreateWl_customer";
                break;
            case "我邀约的客资":
                m_value = "Customer";
                a_value = "get_MyInvite_customer";
                break;
        }
        // 查询
        rlSearch.setOnClickListener(v -> {
            Intent intent = new Intent(this, CustomerQuerySearchActivity.class);
            intent.putExtra("activity", mActivityName);
            startActivityForResult(intent, REQ_SEARCH);
        });
        // 刷新数据
        mParams.put("pagetype", "up");
        // The first load shows a progress dialog; both the success and the failure handler in
        // refreshOrderList dismiss it.
        showLoadingProgressDialog();
        refreshOrderList(mParams);
    }

    /**
     * Reloads the list from the given params and hands the rows to the adapter's refresh; used for
     * the first load, pull-to-refresh, clear, search, filter and after row actions.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        tabTips.setText("加载中...");
        orderPresenter.mineList(m_value, a_value, params, entity -> {
            dismissProgressDialog();
            // Code 1 marks success; any other code only ends the refresh indicator and shows the
            // server message, leaving the current rows in place.
            if (entity.getCode() == 1) {
                // Filter groups are built from the list response only while pageDefault is still
                // null, which is normally just the first successful load.
                if (pageDefault == null) {
                    setFilter(entity);
                }
                // result_count arrives as a numeric string; it updates the total that gates
                // load-more.
                TOTAL_COUNTER = Integer.parseInt(entity.getResult_count());
                pageDefault = entity.getPageDefault();
                inadapter.refresh(entity.getOrders());
                dragRecyclerView.refreshComplete(10);
                // The status line shows the server total and the rows now in the adapter; e.g.
                // result_count 35 with 10 rows gives 总计35,已加载10条.
                tabTips.setText("总计" + entity.getResult_count() + "," + "已加载" + inadapter.getItemCount() + "条");
            } else {
                dragRecyclerView.refreshComplete(10);
                ToastUtil.showMessage(mContext, entity.getMessage());
            }
        }, s -> {
            // On a network error the list's retry hook is set to reload from the first page with
            // the current query. The progress dialog is dismissed here too, so a failed first load
            // does not leave it showing.
            dragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    mParams.put("pagetype", "up");
                    refreshOrderList(mParams);
                }
            });
            ToastUtil.showMessage(mContext, s);
            dismissProgressDialog();
        });
    }

    /**
     * Builds the filter groups shown by the filter screen from the option lists in a list
     * response. Each option is copied into a new BeanData that keeps only name and id. The groups
     * are stored in savePushCustomBean in this order: intent, package type, lead status, network
     * search keyword (left out for 我的回客客资), then channel last.
     */
    private void setFilter(MyPushCustomBean entity) {
        mPackBeanData.clear();
        MyPushCustomBean.PackBeanData qudao = new MyPushCustomBean.PackBeanData();
        // 意向
        MyPushCustomBean.PackBeanData yixiang = new MyPushCustomBean.PackBeanData();
        // 套系
        MyPushCustomBean.PackBeanData taoxi = new MyPushCustomBean.PackBeanData();
        // 客资状态
        MyPushCustomBean.PackBeanData customState = new MyPushCustomBean.PackBeanData();
        qudao.setName("客户渠道");
        yixiang.setName("客户意向");
        taoxi.setName("套系类别");
        customState.setName("客资状态");
        // Lead status is the only group marked single.
        customState.setSingle(true);

        // 渠道获取接口
        mBeanData.clear();
        // The channel list was cleared just before this loop, so a rebuild replaces the earlier
        // options instead of appending to them.
        for (int i = 0; i < entity.getShop_origin().size(); i++) {
            MyPushCustomBean.PackBeanData.BeanData beanData = new MyPushCustomBean.PackBeanData.BeanData();
            beanData.setName(entity.getShop_origin().get(i).getName());
            beanData.setId(entity.getShop_origin().get(i).getId());
            mBeanData.add(beanData);
        }
        // The channel group is filled now but added to the list last, after the optional keyword
        // group.
        qudao.setBeandatas(mBeanData);
        // 意向数据
        mBeanData1.clear();
        for (int i = 0; i < entity.getImpressions().size(); i++) {
            MyPushCustomBean.PackBeanData.BeanData beanData = new MyPushCustomBean.PackBeanData.BeanData();
            beanData.setName(entity.getImpressions().get(i).getName());
            beanData.setId(entity.getImpressions().get(i).getId());
            mBeanData1.add(beanData);
        }
        yixiang.setBeandatas(mBeanData1);
        mPackBeanData.add(yixiang);
        // 套系数据获取
        mBeanData2.clear();
        for (int i = 0; i < entity.getPackagetypes().size(); i++) {
            MyPushCustomBean.PackBeanData.BeanData beanData = new MyPushCustomBean.PackBeanData.BeanData();
            beanData.setName(entity.getPackagetypes().get(i).getName());
            beanData.setId(entity.getPackagetypes().get(i).getId());
            mBeanData2.add(beanData);
        }
        taoxi.setBeandatas(mBeanData2);
        mPackBeanData.add(taoxi);
        // 公用状态
        mBeanData3.clear();
        for (int i = 0; i < entity.getStatus_list().size(); i++) {
            MyPushCustomBean.PackBeanData.BeanData beanData3 = new MyPushCustomBean.PackBeanData.BeanData();
            beanData3.setName(entity.getStatus_list().get(i).getName());
            beanData3.setId(entity.getStatus_list().get(i).getId());
            mBeanData3.add(beanData3);
        }
        customState.setBeandatas(mBeanData3);
        mPackBeanData.add(customState);
        // Only 我的回客客资 leaves out the network search keyword group; its options use the keyword
        // text as their name.
        if (!"我的回客客资".equals(mActivityName)) {
            // 回客客资没有网搜关键词
            // 网搜关键词
            MyPushCustomBean.PackBeanData netsearch = new MyPushCustomBean.PackBeanData();
            netsearch.setName("网搜关键词");
            mBeanData4.clear();
            for (int i = 0; i < entity.getSeokeyword().size(); i++) {
                MyPushCustomBean.PackBeanData.BeanData beanData = new MyPushCustomBean.PackBeanData.BeanData();
                beanData.setName(entity.getSeokeyword().get(i).getKeyword());
                beanData.setId(entity.getSeokeyword().get(i).getId());
                mBeanData4.add(beanData);
            }
            netsearch.setBeandatas(mBeanData4);
            mPackBeanData.add(netsearch);
        }
        mPackBeanData.add(qudao);
        savePushCustomBean.setPackBeanData(mPackBeanData);
    }

    /**
     * Fetches the next page with the given params and hands the rows to the adapter's loadMore. On
     * success it updates the total and paging data as a refresh does, but it neither touches the
     * progress dialog nor rebuilds the filter groups.
     */
    public void moreOrderList(HashMap<String, String> params) {
        orderPresenter.mineList(m_value, a_value, params, entity -> {
            if (entity.getCode() == 1) {
                TOTAL_COUNTER = Integer.parseInt(entity.getResult_count());
                pageDefault = entity.getPageDefault();
                inadapter.loadMore(entity.getOrders());
                dragRecyclerView.refreshComplete(10);
                tabTips.setText("总计" + entity.getResult_count() + "," + "已加载" + inadapter.getItemCount() + "条");
            } else {
                dragRecyclerView.refreshComplete(10);
                // A non-success code installs a retry hook that reloads from the first page with
                // mParams, not the page that failed.
                dragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                    @Override
                    public void reload() {
                        mParams.put("pagetype", "up");
                        refreshOrderList(mParams);
                    }
                });
                ToastUtil.showMessage(mContext, entity.getMessage());
            }
        }, s -> {
            // On a network error the retry hook rebuilds the same next-page request from
            // pageDefault, which this failure left unchanged.
            dragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    // loading more
                    HashMap<String, String> params = new HashMap<>();
                    params.putAll(mParams);
                    params.put("pagetype", "down");
                    params.put("pagetime", pageDefault.getPagetime());
                    params.put("page", (pageDefault.getPage() + 1) + "");
                    moreOrderList(params);
                }
            });
            ToastUtil.showMessage(mContext, s);
        });
    }

    /**
     * Results are handled only when the child screen returned RESULT_OK; a cancelled screen
     * changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_SEARCH) {
                // The search screen returns its query as a map under MAP_PARAMS; it replaces any
                // earlier search or filter keys.
                HashMap<String, String> params = (HashMap<String, String>) data.getSerializableExtra("MAP_PARAMS");
                mParams.clear();
                mParams.put("pagetype", "up");
                mParams.putAll(params);
                refreshOrderList(mParams);
            } else if (requestCode == REQ_FILTER) {
                // Builds the filter query from the returned FiltrateBean, one request key per
                // getter, and then sends a first-page refresh.
                Bundle extras = data.getExtras();
                HashMap<String, String> params = new HashMap<>();
                saveBean = (FiltrateBean) extras.getSerializable("saveBean");
                params.put("datetype", saveBean.getDatetype());
                params.put("begindate", saveBean.getBegindate());
                params.put("enddate", saveBean.getEnddate());
                params.put("nomarrydate", saveBean.getC_status4());
                params.put("c_status4", saveBean.getOrdertype());
                params.put("packagetype", saveBean.getCombotypeid());
                params.put("seokeyword", saveBean.getSeokeyword_id());         // 网搜关键词
                params.put("shop_wx", saveBean.getInvitesales());      // 网销指定

                params.put("customertypeid", saveBean.getCustomertypeid());
                params.put("shop_ms", saveBean.getBespeaksales());
                params.put("impression", saveBean.getIntentionlevelid_idvalue());
                params.put("origin_idvalue", saveBean.getOrigin_idvalue());
                params.put("c_status", saveBean.getC_status());
                params.put("founder", saveBean.getFounder());
                params.put("pagetype", "up");
                // Removing keyword and searchtype stops an earlier search from narrowing the
                // filtered list; the filter keys overwrite their own earlier values.
                mParams.remove("keyword");
                mParams.remove("searchtype");
                mParams.putAll(params);
                // The refresh is sent before the returned bean is saved; the saved bean is what
                // the next filter screen opens with.
                refreshOrderList(mParams);
                // 跳到多选的时候保存数据
                savePushCustomBean = (MyPushCustomBean) extras.getSerializable("myPushCustomBean");
            } else if (requestCode == REQ_DOOR) {
                // 选择执行门市的人
                UserData employee = (UserData) data.getSerializableExtra("employee");
                // The employee screen returns the chosen UserData under employee and the lead id
                // under order_photo_id, the key the row used when opening it.
                String order_photo_id = data.getStringExtra("order_photo_id");
                sumbitMenshi(employee, order_photo_id);
            } else if (requestCode == REQ_EDIT) {
                // 修改刷新
                refreshOrderList(mParams);
            } else if (requestCode == REQ_CUSTOM) {
                // 转订单
                finish();
            } else if (requestCode == REQ_WX) {
                // 选择执行网销的人
                UserData employee = (UserData) data.getSerializableExtra("employee");
                String order_photo_id = data.getStringExtra("order_photo_id");
                // sumbitWangxiao assigns the chosen employee as network sales for that lead.
                sumbitWangxiao(employee, order_photo_id);
            } else if (REQ_BAOLIU == requestCode) {
                // Retain and remark results both arrive here and reload the current query.
                refreshOrderList(mParams);
            }
        }
    }

    // 提交店员选择
    private void sumbitMenshi(UserData employee, String id) {
        // Assigns the chosen employee as store staff for one lead through the Customer
        // post_zhidingms action, sending msid, id and type 1. A success code reloads the list with
        // the current query, and the server message is shown whatever the code.
        HashMap<String, String> params = new HashMap<>();
        params.put("msid", employee.getUserid());
        params.put("id", id);
        params.put("type", "1");// 1,指定门市
        showLoadingProgressDialog();
        orderPresenter.mineList("Customer", "post_zhidingms", params, entity -> {
            dismissProgressDialog();
            if (entity.getCode() == 1) {
                refreshOrderList(mParams);
            }
            ToastUtil.showMessage(this, entity.getMessage());
        }, s -> {
            dismissProgressDialog();
            showToast(s);
        });
    }

    private void sumbitWangxiao(UserData employee, String id) {
        // Assigns network sales through post_zhidingwx; the type sent depends on the title (1 for
        // 我邀约的客资, 2 for 我的网络客资, 3 for 我的回客客资), and any other title sends no type key.
        HashMap<String, String> params = new HashMap<>();
        params.put("wxid", employee.getUserid());
        params.put("orderid", id);
        if ("我邀约的客资".equals(mActivityName)) {
            params.put("type", "1");
        } else if ("我的网络客资".equals(mActivityName)) {
            params.put("type", "2");
        } else if ("我的回客客资".equals(mActivityName)) {
            params.put("type", "3");
        }
        showLoadingProgressDialog();
        orderPresenter.mineList("Customer", "post_zhidingwx", params, entity -> {
            dismissProgressDialog();
            if (entity.getCode() == 1) {
                refreshOrderList(mParams);
            }
            ToastUtil.showMessage(this, entity.getMessage());
        }, s -> {
            dismissProgressDialog();
            showToast(s);
        });
    }

    // 系统分配
    private void fenpei(String id) {
        // Asks the server to allocate the lead through the Guest post_SignOrder action, sending
        // only the order id; as with the assignment calls, success reloads the list and the
        // message is always shown.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", id);
        showLoadingProgressDialog();
        orderPresenter.mineList("Guest", "post_SignOrder", params, entity -> {
            dismissProgressDialog();
            if (entity.getCode() == 1) {
                refreshOrderList(mParams);
            }
            ToastUtil.showMessage(this, entity.getMessage());
        }, s -> {
            dismissProgressDialog();
            showToast(s);
        });
    }

    /**
     * Adapter for the lead rows; rows are read from CommonAdapter's mTList, and each row is filled
     * by its holder's bindPosition.
     */
    public class Inadapter extends CommonAdapter<MyPushCustomBean.Order> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated from item_customer_data, and its views are looked up once, in
            // the holder's constructor.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_data, null);
            return new CardViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            // Filling is left to the holder so it can read the activity's title and start screens
            // for results.
            viewHolder.bindPosition(position);
        }

        /**
         * Holds one row's views. bindPosition sets text, button state and click handlers each time
         * a row is shown, because holders are reused for other leads.
         */
        class CardViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_order_number)
            TextView tvOrderNumber;
            @Bind(R.id.tv_status)
            TextView tvStatus;
            @Bind(R.id.tv_order_name)
            TextView tvOrderName;
            @Bind(R.id.ll_call)
            LinearLayout llCall;
            @Bind(R.id.tv_qu_dao_from)
            TextView tvQuDaoFrom;
            @Bind(R.id.tv_customer_status)
            TextView tvCustomerStatus;
            @Bind(R.id.tv_customer_create_man)
            TextView tvCustomerCreateMan;
            @Bind(R.id.tv_net_work_man)
            TextView tvNetWorkMan;
            @Bind(R.id.tv_door_shop_man)
            TextView tvDoorShopMan;
            @Bind(R.id.tv_push_man)
            TextView tvPushMan;
            @Bind(R.id.tv_chat_man)
            TextView tvChatMan;
            @Bind(R.id.tv_net_man)
            TextView tvNetMan;
            @Bind(R.id.tv_door_man)
            TextView tvDoorMan;
            @Bind(R.id.tv_last_watch)
            TextView tvLastWatch;
            @Bind(R.id.tv_last_remark)
            TextView tvLastRemark;
            @Bind(R.id.tv_transform)
            TextView tvTransform;
            @Bind(R.id.ll_order_body)
            LinearLayout llOrderBody;
            @Bind(R.id.tv_men_shi)
            TextView tvMenshi;
            @Bind(R.id.tv_edit)
            TextView mTvEdit;
            @Bind(R.id.tv_change_ms)
            TextView mTvChangeMs;
            @Bind(R.id.tv_change_wx)
            TextView mTvChangeWx;
            @Bind(R.id.tv_fen_pei)
            TextView mTvFenpei;
            @Bind(R.id.tv_zhiding_wx)
            TextView mTvZhidingWX;
            @Bind(R.id.tv_transform_bao)
            TextView mTvTransformBao;
            @Bind(R.id.tv_add_remark)
            TextView mTvAddRemark;

            @Bind(R.id.tv_huike_man)
            TextView mTvHuikeMan;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int i) {
                // The order is captured here, so every click handler set below acts on the lead
                // now shown and not on one the holder showed before.
                final MyPushCustomBean.Order order = mTList.get(i);
                //推广老师，客服，网销，门市,申请转保留时间,转保留按钮状态
                tvOrderNumber.setText("客资ID:" + order.getId());
                tvStatus.setText(order.getCustomstatusname());
                String mname = order.getMname();
                String wname = order.getWname();
                // Sex 1 or 3 shows the man's name and any other value the woman's; e.g. sex 2
                // shows wname.
                tvOrderName.setText(("1".equals(order.getSex()) || "3".equals(order.getSex()) ? mname : wname)
                        + "\t预约的\t" + order.getPhototypename());
                tvQuDaoFrom.setText("渠道来源：" + order.getOrigin_parentname() + "\t" + order.getOriginname() + "\t" + order.getOrigin_childname());
                tvCustomerStatus.setText("客资意向：" + order.getImpression());
                tvCustomerCreateMan.setText("客资创建时间：" + order.getOpen_customer_time());
                tvNetWorkMan.setText("分配网销时间：" + order.getWx_allot_time());
                tvDoorShopMan.setText("分配门市时间：" + order.getMs_allot_time());
                tvPushMan.setText("推广：" + order.getTuiguangname());
                tvChatMan.setText("客服：" + order.getKefuname());
                tvNetMan.setText("网销：" + order.getWxname());
                tvDoorMan.setText("门市：" + order.getMsname());
                tvLastWatch.setText("最后跟踪记录：" + order.getLast_message());
                tvLastRemark.setText("客资最后跟踪时间：" + order.getUpdatetime());

                // Button rules depend on the title, and each branch sets only the views it names.
                if ("我预约的客资".equals(mActivityName)) {
                    // The change-store-staff button shows only when isChange is 1; the checks
                    // below may hide it again.
                    if (1 == order.getIsChange()) {
                        mTvChangeMs.setVisibility(View.VISIBLE);
                    } else {
                        mTvChangeMs.setVisibility(View.GONE);
                    }
                    // 控制转订单,转保留可是否点击
                    if (order.getBaoliutime() == 0 && "1".equals(order.getIsReturn())) {
                        mTvTransformBao.setVisibility(View.VISIBLE);
                        mTvTransformBao.setText("转保留单");
                        mTvTransformBao.setEnabled(true);
                        mTvTransformBao.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                        tvTransform.setText("转订单");
                        tvTransform.setEnabled(true);
                        tvTransform.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                        tvTransform.setVisibility(View.VISIBLE);
                    } else {
                        // Otherwise both checks can apply and the later one wins: e.g. isReturn 0
                        // with baoliutime 5 first shows 已转订单, then hides it and shows 已转保留单
                        // disabled.
                        if (!"1".equals(order.getIsReturn())) {
                            tvTransform.setText("已转订单");
                            tvTransform.setEnabled(false);
                            tvTransform.setBackground(getResources().getDrawable(R.drawable.shape_circle_white));
                            tvTransform.setVisibility(View.VISIBLE);
                            mTvTransformBao.setVisibility(View.GONE);
                            mTvChangeMs.setVisibility(View.GONE);
                        }
                        if (order.getBaoliutime() > 0) {
                            mTvTransformBao.setText("已转保留单");
                            mTvTransformBao.setEnabled(false);
                            mTvTransformBao.setBackground(getResources().getDrawable(R.drawable.shape_circle_white));
                            tvTransform.setVisibility(View.GONE);
                            mTvTransformBao.setVisibility(View.VISIBLE);
                            mTvChangeMs.setVisibility(View.GONE);
                        }
                    }
                    // 回客介绍人
                    mTvHuikeMan.setVisibility(View.VISIBLE);
                    mTvHuikeMan.setText("回客介绍人：" + order.getIntroducername());
                } else if ("我邀约的客资".equals(mActivityName)) {
                    // 控制转订单,转保留可是否点击
                    if (order.getMsid() == 0 && "1".equals(order.getIsReturn())) {
                        mTvTransformBao.setVisibility(View.VISIBLE);
                        mTvTransformBao.setText("转保留单");
                        mTvTransformBao.setEnabled(true);
                        mTvTransformBao.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                        tvTransform.setText("转订单");
                        tvTransform.setVisibility(View.VISIBLE);
                        mTvChangeWx.setVisibility(View.VISIBLE);
                        mTvEdit.setVisibility(View.VISIBLE);
                        tvMenshi.setVisibility(View.VISIBLE);
                        tvTransform.setEnabled(true);
                        mTvChangeWx.setEnabled(true);
                        mTvEdit.setEnabled(true);
                        tvMenshi.setEnabled(true);
                        tvMenshi.setText("指定门市");
                        tvTransform.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                        mTvChangeWx.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                        mTvEdit.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                        tvMenshi.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                    } else {
                        // The three checks run in order, and later ones override earlier ones;
                        // e.g. msid 3 with isReturn 0 first shows 已指定门市, then hides the store
                        // button and shows 已转订单.
                        if (order.getMsid() != 0) {
                            tvMenshi.setVisibility(View.VISIBLE);
                            tvMenshi.setText("已指定门市");
                            tvMenshi.setEnabled(false);
                            tvMenshi.setBackground(getResources().getDrawable(R.drawable.shape_circle_white));
                            tvTransform.setVisibility(View.GONE);
                            mTvChangeWx.setVisibility(View.GONE);
                            mTvEdit.setVisibility(View.GONE);
                            mTvTransformBao.setVisibility(View.GONE);
                        }
                        if (!"1".equals(order.getIsReturn())) {
                            tvTransform.setVisibility(View.VISIBLE);
                            tvTransform.setText("已转订单");
                            tvTransform.setBackground(getResources().getDrawable(R.drawable.shape_circle_white));
                            tvTransform.setEnabled(false);
                            mTvChangeWx.setVisibility(View.GONE);
                            mTvTransformBao.setVisibility(View.GONE);
                            mTvEdit.setVisibility(View.GONE);
                            tvMenshi.setVisibility(View.GONE);
                        }
                        if (order.getBaoliutime() > 0) {
                            mTvTransformBao.setText("已转保留单");
                            mTvTransformBao.setEnabled(false);
                            mTvTransformBao.setBackground(getResources().getDrawable(R.drawable.shape_circle_white));
                            tvTransform.setVisibility(View.GONE);
                            mTvTransformBao.setVisibility(View.VISIBLE);
                            mTvChangeMs.setVisibility(View.GONE);
                        }
                    }
                } else if ("我的网络客资".equals(mActivityName)) {
                    // For network leads the edit, assign-sales and allocate buttons are always
                    // shown; they are enabled only when both wxid and f_whether are empty, and
                    // greyed out otherwise.
                    mTvEdit.setVisibility(View.VISIBLE);
                    mTvZhidingWX.setVisibility(View.VISIBLE);
                    mTvFenpei.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(order.getWxid()) && TextUtils.isEmpty(order.getF_whether())) {
                        mTvEdit.setEnabled(true);
                        mTvZhidingWX.setEnabled(true);
                        mTvFenpei.setEnabled(true);
                        mTvEdit.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                        mTvZhidingWX.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                        mTvFenpei.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                    } else {
                        mTvEdit.setEnabled(false);
                        mTvZhidingWX.setEnabled(false);
                        mTvFenpei.setEnabled(false);
                        mTvEdit.setBackground(getResources().getDrawable(R.drawable.shape_circle_white));
                        mTvZhidingWX.setBackground(getResources().getDrawable(R.drawable.shape_circle_white));
                        mTvFenpei.setBackground(getResources().getDrawable(R.drawable.shape_circle_white));
                    }
                } else {
                    // For the remaining titles, including 我的回客客资, the store button reads 已转门市 and
                    // is disabled once msid is above 0, and edit is hidden then.
                    tvMenshi.setVisibility(View.VISIBLE);
                    if (order.getMsid() > 0) {
                        tvMenshi.setText("已转门市");
                        tvMenshi.setEnabled(false);
                        mTvEdit.setVisibility(View.GONE);
                        tvMenshi.setBackground(getResources().getDrawable(R.drawable.transfrom_gray_shape));
                    } else {
                        tvMenshi.setText("指定门市");
                        tvMenshi.setEnabled(true);
                        mTvEdit.setVisibility(View.VISIBLE);
                        tvMenshi.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                    }
                    // 网销
                    if (!TextUtils.isEmpty(order.getWxid())) {
                        mTvZhidingWX.setVisibility(View.GONE);
                        mTvZhidingWX.setText("已指定网销");
                        mTvZhidingWX.setEnabled(false);
                        mTvZhidingWX.setBackground(getResources().getDrawable(R.drawable.transfrom_gray_shape));
                    } else {
                        mTvZhidingWX.setVisibility(View.VISIBLE);
                        mTvZhidingWX.setText("指定网销");
                        mTvZhidingWX.setEnabled(true);
                        mTvZhidingWX.setBackground(getResources().getDrawable(R.drawable.shape_circle1));
                    }
                }

                // Converting to an order opens the order editor; only 我邀约的客资 also passes its title
                // as type, and REQ_CUSTOM closes this list when the editor returns OK.
                tvTransform.setOnClickListener(v -> {
                    Intent intent = new Intent(MyReserActivity.this.mContext, BuildEditOrderActivity.class);
                    if ("我邀约的客资".equals(mActivityName)) {
                        intent.putExtra("activityname", "客资转订单");
                        intent.putExtra("type", "我邀约的客资");
                    } else {
                        intent.putExtra("activityname", "客资转订单");
                    }
                    intent.putExtra("orderid", order.getId());
                    startActivityForResult(intent, REQ_CUSTOM);
                });
                mTvEdit.setOnClickListener(v -> {
                    // Network and invite leads are edited in the network-lead editor, which gets
                    // the title as name; other titles use EditCustomerActivity, which takes the
                    // lead id under id rather than orderid.
                    if ("我的网络客资".equals(mActivityName) || "我邀约的客资".equals(mActivityName)) {
                        Intent intent = new Intent(MyReserActivity.this.mContext, CreateNetCustomerActivity.class);
                        intent.putExtra("orderid", order.getId());
                        intent.putExtra("name", mActivityName);
                        startActivityForResult(intent, REQ_EDIT);
                    } else {
                        Intent intent = new Intent(MyReserActivity.this.mContext, EditCustomerActivity.class);
                        intent.putExtra("id", order.getId());
                        startActivityForResult(intent, REQ_EDIT);
                    }
                });
                mTvTransformBao.setOnClickListener(v -> {
                    // 转保留
                    Intent intent = new Intent(MyReserActivity.this, CustomerTransfromBaoliuActivity.class);
                    intent.putExtra("orderid", order.getId());
                    startActivityForResult(intent, REQ_BAOLIU);
                });
                tvMenshi.setOnClickListener(v -> {
                    // Store staff are picked with employee type 7 and network sales with type 6;
                    // both pass the lead id as order_photo_id so it comes back with the choice.
                    Intent intent = new Intent(MyReserActivity.this, ChoieEmployeeActivity.class);
                    intent.putExtra("type", "7");
                    intent.putExtra("order_photo_id", order.getId());
                    intent.putExtra("title", "门市员工");
                    startActivityForResult(intent, REQ_DOOR);
                });
                mTvChangeWx.setOnClickListener(v -> {
                    Intent intent = new Intent(MyReserActivity.this, ChoieEmployeeActivity.class);
                    intent.putExtra("type", "6");
                    intent.putExtra("order_photo_id", order.getId());
                    intent.putExtra("title", "网销员工");
                    startActivityForResult(intent, REQ_WX);
                });
                // Assigning and changing network sales share the picker and REQ_WX, so both end in
                // sumbitWangxiao.
                mTvZhidingWX.setOnClickListener(v -> {
                    Intent intent = new Intent(MyReserActivity.this, ChoieEmployeeActivity.class);
                    intent.putExtra("type", "6");
                    intent.putExtra("order_photo_id", order.getId());
                    intent.putExtra("title", "网销员工");
                    startActivityForResult(intent, REQ_WX);
                });
                // Changing store staff uses the same picker and request code as assigning it, so
                // both end in sumbitMenshi.
                mTvChangeMs.setOnClickListener(v -> {
                    Intent intent = new Intent(MyReserActivity.this, ChoieEmployeeActivity.class);
                    intent.putExtra("type", "7");
                    intent.putExtra("order_photo_id", order.getId());
                    intent.putExtra("title", "门市员工");
                    startActivityForResult(intent, REQ_DOOR);
                });
                mTvAddRemark.setOnClickListener(v -> {
                    Intent intent = new Intent(MyReserActivity.this, CustomerRemarkActivity.class);
                    intent.putExtra("orderid", order.getId());
                    // The remark screen reuses REQ_BAOLIU, so an OK result reloads the list.
                    startActivityForResult(intent, REQ_BAOLIU);
                });
                // Allocation asks for confirmation first; fenpei runs only when the dialog reports
                // yes.
                mTvFenpei.setOnClickListener(v -> new StutasDialog(
                        MyReserActivity.this.mContext,
                        "菜瓜云温馨提示",
                        "确定进行系统分配？",
                        "取消",
                        "好的",
                        "1",
                        new StutasDialog.CallBack() {
                            @Override
                            public void click(String type) {
                                if ("yes".equals(type)) {
                                    fenpei(order.getId());
                                }
                            }
                        }
                ).showDialog());
                // Builds the number choices from whichever phones are present: man only, woman
                // only, or both with the man first; with neither number the tap does nothing.
                llCall.setOnClickListener(v -> {
                    String mphone = order.getMphone();
                    String wphone = order.getWphone();
                    if (TextUtils.isEmpty(wphone)) {
                        if (!TextUtils.isEmpty(mphone)) {
                            String[] items = new String[]{"男士:\t\t" + mphone};
                            showPhoneDialog(items);
                        }
                    } else {
                        if (TextUtils.isEmpty(mphone)) {
                            String[] items = new String[]{"女士:\t\t" + wphone};
                            showPhoneDialog(items);
                        } else {
                            String[] items = new String[]{"男士:\t\t" + mphone, "女士:\t\t" + wphone};
                            showPhoneDialog(items);
                        }
                    }
                });
            }
        }
    }
}
