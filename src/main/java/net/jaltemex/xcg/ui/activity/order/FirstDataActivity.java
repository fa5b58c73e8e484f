/*
 * Shows a paged, pull-to-refresh list of orders for one of three screens, chosen by the
 * ACTIVITY_TITLE intent extra; the title sets the tab labels, the list endpoint and the search
 * type. getData is the single loader: it merges the paging value, the tab value and the shop,
 * person and company ids from SpUtil into the shared mParams map, then replaces the adapter's rows
 * ("up") or appends to them. It also stores the label list, the paging cursor and the total count
 * that the other handlers read. Each card's action buttons pass their server-given name to
 * OnItemCallBack, whose switch either opens another screen or calls an order endpoint. Several of
 * those calls reload the first page on success, and onActivityResult reloads the list when a child
 * screen returns.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.BaoliuBean;
import net.jaltemex.xcg.model.ConfirmOrderInfo;
import net.jaltemex.xcg.model.OrderForm;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.Prepayments;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.customer.EditComboActivity;
import net.jaltemex.xcg.ui.activity.customer.EditOrderBaseInfoActivity;
import net.jaltemex.xcg.ui.activity.photography.OrderQuerySearchActivity;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.utils.SpUtil;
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

public class FirstDataActivity extends BaseActivity {

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. REQ_AUTH is used by
     * both the authorization screen and the reserve-to-deposit screen, so both returns take the
     * same clear-and-reload path.
     */
    private static final int PAYTYPE = 666;
    private static final int PREPAYMENTS = 777;
    private static final int REQ_AUTH = 444;
    private static final int REQ_COMBO = 333;
    private static final int REQ_EDIT = 222;
    private static final int REQ_SEARCH = 111;
    @Bind(R.id.dragRecyclerView)
    LRecyclerView mDragRecyclerView;
    @Bind(R.id.tap)
    MagicIndicator tap;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.rootView)
    LinearLayout mRootView;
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
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Set only by the switch in initView. It stays empty for a title that matches none of the
     * three cases.
     */
    private String mGetDataUrl = "";
    /**
     * A long-lived request map that getData adds to instead of rebuilding. Search filters put in
     * by onActivityResult therefore stay in effect across refreshes and paging until rlRight or a
     * REQ_AUTH return clears the map. Likewise, a pagetime set by a load-more stays in the map for
     * later first-page loads.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * One-based tab index, sent as datetype. It starts at 1, the first tab; tapping tab index 2
     * sets it to 3.
     */
    private int mTabPosition = 1;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private HomePicAdapter mHomePicAdapter;
    /**
     * Paging cursor from the last successful response. Load-more asks for its page + 1 with its
     * pagetime; for example, after page 1 it asks for page 2.
     */
    private PageDefault mPagedefault;
    /**
     * Total row count reported by the server. Load-more shows the no-more footer once the adapter
     * holds this many rows. It is parsed from result_count or from count, depending on the title.
     */
    private int TOTAL_COUNTER;
    private String activitytitle;
    private ArrayList<String> strings;
    /**
     * Label choices for the special-remark popup, taken from the latest successful list response.
     * It stays null until the first such response, and until then the 特殊备注 button does nothing.
     */
    private ArrayList<PhotoListDataBean.Tab> mLabel;
    private String mType;//搜索界面类型参数
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_data);
        ButterKnife.bind(this);
        activitytitle = getIntent().getStringExtra("ACTIVITY_TITLE");
        mGsonRequest = new GsonRequest(this);
        initView();
        addlistener();
    }

    /**
     * Configures the screen for its title and wraps HomePicAdapter in LRecyclerViewAdapter. It
     * then starts the first-page load, registers the button callback and builds the tabs. The 授权订单
     * screen hides the tab bar and adds no tab labels, so its list always loads with datetype 1.
     */
    private void initView() {
        tvTitle.setText(activitytitle);
        strings = new ArrayList<>();
        // Only three titles are handled. Any other title leaves strings empty, mType null and
        // mGetDataUrl empty.
        switch (activitytitle) {
            case "我创建的订单":
                strings.add("所有");
                strings.add("未成交");
                strings.add("已成交");
                strings.add("收银待处理");
                // mType is passed to the search screen as its type extra. Two of the screens send
                // "1" and the authorization screen sends "15".
                mType = "1";
                mGetDataUrl = "https://api.example/index.php?g=Cgyapi_test&m=orderfor&a=myOpenOrderList";
                break;
            case "回客订单":
                strings.add("所有");
                strings.add("已成交");
                strings.add("未成交");
                mType = "1";
                //回客订单
                mGetDataUrl = "https://api.example/index.php?g=Cgyapi_test&m=Shekong&a=get_guest_list";
                break;
            case "授权订单":
                tap.setVisibility(View.GONE);
                //授权订单
                mGetDataUrl = "https://api.example/index.php?g=Cgyapi_test&m=Order&a=get_OrderAuth_list";
                mType = "15";
                break;
        }

        mDragRecyclerView.setEmptyView(emptyView);
        mHomePicAdapter = new HomePicAdapter();
        // LRecyclerViewAdapter wraps the plain adapter for the refresh header and load-more
        // footer. The item callback looks rows up in mHomePicAdapter by the position that the
        // inner adapter's onBindViewHolder received.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mHomePicAdapter);
        mDragRecyclerView.setAdapter(lRecyclerViewAdapter);
        mDragRecyclerView.setHeaderViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        mDragRecyclerView.setFooterViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        mDragRecyclerView.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        //使用线性布局管理器
        mDragRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDragRecyclerView.setRefreshProgressStyle(23);
        mDragRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mDragRecyclerView.setLoadingMoreProgressStyle(22);
        // This dialog is closed by the getData callbacks, on both success and failure.
        showLoadingProgressDialog();
        getData("up", "1", null);
        // Dispatches on the text of the button that was tapped, as sent by the server in the
        // order's button list. stutas is that button's status: several cases return early on "2",
        // and bindPosition draws status "1" with the active background.
        mHomePicAdapter.setOnItemCallBack(new OnItemCallBack() {
            @Override
            public void click(String message, int position, String stutas) {
                // bean is looked up once per click and captured by the lambdas below. The
                // special-remark popup therefore edits the same object that the list shows.
                PhotoListDataBean.OrdersBean bean = (PhotoListDataBean.OrdersBean) mHomePicAdapter.getItem(position);

                switch (message) {
                    case "图片收款":
                        //跳到拍摄收款
                        Intent intent = new Intent(mContext, PhotoPayforActivity.class);
                        intent.putExtra("activityName", "拍摄收款");
                        intent.putExtra("orderid", bean.getId());
                        startActivity(intent);
                        break;
                    case "扫码收款":
                        getOrderInfo(bean.getId());
                        break;
                    case "转收银":
                        transfromData(bean);
                        break;
                    case "订单修改":
                        if ("2".equals(stutas)) {
                            return;
                        }
                        Intent editIntent = new Intent(mContext, EditOrderBaseInfoActivity.class);
                        editIntent.putExtra("activityname", "编辑订单");
                        editIntent.putExtra("orderid", bean.getId());
                        startActivityForResult(editIntent, REQ_EDIT);
                        break;
                    case "特殊备注":
                        if (mLabel == null) {
                            return;
                        }
                        String spe_lableid = bean.getSpe_lableid();
                        // selectPosition stays -1 when the order's label id matches no label, and
                        // that -1 is passed unchanged to showPopup as the selection.
                        int selectPosition = -1;
                        for (PhotoListDataBean.Tab tab : mLabel) {
                            if (spe_lableid.equals(tab.getId())) {
                                selectPosition = mLabel.indexOf(tab);
                                break;
                            }
                        }
                        // The chosen label is written into bean before the request is sent. After
                        // the server confirms, notifyDataSetChanged redraws the card from this
                        // edited bean, without any reload.
                        new SinglePopupWindow<>((singleWindow, index) -> {
                            singleWindow.dismiss();
                            String id = mLabel.get(index).getId();
                            String name = mLabel.get(index).getName();
                            bean.setSpe_lableid(id);
                            bean.setLabelname(name);
                            //发送特殊备注数据，成功后刷新列表
                            postSpecialRemark(bean);

                        }, "特殊备注", mContext, mLabel).showPopup(mRootView, selectPosition);
                        break;
                    // Asks the server whether the order may enter authorization, and opens the
                    // authorization screen only if it may.
                    case "进入授权":

                        requestAuth(bean.getId());
                        break;
                    case "申请授权":
                        if ("2".equals(stutas)) {
                            return;
                        }
                        new StutasDialog(mContext, "星河温馨提示", "确认要申请授权吗？", "取消", "确定", "1", new StutasDialog.CallBack() {
                            @Override
                            public void click(String type) {
                                if ("yes".equals(type)) {
                                    applyOrder(bean);
                                }
                            }
                        }).showDialog();

                        break;
                    case "授权完成":
                        if ("2".equals(stutas)) {
                            return;
                        }
                        new StutasDialog(mContext, "星河温馨提示", "已申请授权成功，确定要再次申请吗？", "取消", "确定", "1", new StutasDialog.CallBack() {
                            @Override
                            public void click(String type) {
                                if ("yes".equals(type)) {
                                    applyOrder(bean);
                                }
                            }
                        }).showDialog();

                        break;
                    case "完成授权":
                        new StutasDialog(mContext, "星河温馨提示", "是否完成授权？", "取消", "确定", "1", new StutasDialog.CallBack() {
                            @Override
                            public void click(String type) {
                                if ("yes".equals(type)) {
                                    authOrder(bean.getId());
                                }
                            }
                        }).showDialog();

                        break;
                    // This button is listed but has no action.
                    case "授权待处理":
                        break;
                    case "关联收款":
                        requestNetWork(bean.getId());
                        break;
                    // A server check comes first; the reserve-to-deposit screen opens only when it
                    // passes.
                    case "保留转定":
                        judgeBaoliuStatus(bean.getId());
                        break;
                    case "变更套系":
                        if ("2".equals(stutas)) {
                            return;
                        }
                        //跳到套系转变
                        Intent comboIntent = new Intent(mContext, EditComboActivity.class);
                        comboIntent.putExtra("orderid", bean.getId());
                        startActivityForResult(comboIntent, REQ_COMBO);
                        break;
                    case "订单进度":
                        //跳到订单进度
                        Intent speedIntent = new Intent(mContext, OrderSpeedActivity.class);
                        speedIntent.putExtra("orderid", bean.getId());
                        startActivity(speedIntent);
                        break;
                }

            }
        });
        initMagicIndicator();
    }

    /**
     * Sends the order's chosen label id. On code 1 the list is redrawn from local data, relying on
     * the caller having already updated bean. The local map shadows the mParams field, so the list
     * filters are not touched.
     */
    public void postSpecialRemark(PhotoListDataBean.OrdersBean bean) {
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("orderid", bean.getId());
        mParams.put("labelid", bean.getSpe_lableid());
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Order&a=addorderlabel_post&token=YOUR_API_TOKEN", mParams, ConfirmOrderInfo.class, new CallBack<ConfirmOrderInfo>() {
            @Override
            public void onResponse(ConfirmOrderInfo result) {
                if (result.getCode() == 1) {
                    mHomePicAdapter.notifyDataSetChanged();
                } else {
                    new StutasDialog(mContext, "星河温馨提示", result.getMessage(), "好的", "好的", null).showDialog();
                }

            }

            @Override
            public void onFailure(String error) {
                showToast(error);
            }
        });
    }

    /**
     * Checks the order with the server before opening the combo-payment screen, which opens only
     * on code 1. That screen returns under PAYTYPE, and a RESULT_OK then reloads page 1.
     */
    private void getOrderInfo(final String orderid) {
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("orderid", orderid);
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Xacbank&a=get_orderInfo&token=YOUR_API_TOKEN", mParams, ConfirmOrderInfo.class, new CallBack<ConfirmOrderInfo>() {
            @Override
            public void onResponse(ConfirmOrderInfo result) {
                if (result.getCode() == 1) {
                    Intent intent = new Intent(mContext, ComboPayforActivity.class);
                    intent.putExtra("type","套系款");
                    intent.putExtra("orderid", orderid);
                    startActivityForResult(intent, PAYTYPE);
                } else {
                    new StutasDialog(mContext, "星河温馨提示", result.getMessage(), "好的", "好的", null).showDialog();
                }
            }

            @Override
            public void onFailure(String error) {
                showToast(error);
            }
        });
    }

    //判断是否关联过收款
    private void requestNetWork(final String orderid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Wxxcx&a=get_AssPayment&token=YOUR_API_TOKEN", map, Prepayments.class, new CallBack<Prepayments>() {
            @Override
            public void onResponse(Prepayments result) {
                // Code 1 opens the linking screen. Its PREPAYMENTS result is ignored by
                // onActivityResult, so the list is not reloaded after linking.
                if (result.getCode() == 1) {
                    //跳到关联收款界面
                    Intent intent = new Intent(mContext, LinkPrePaymentsActivity.class);
                    intent.putExtra("orderid", orderid);
                    startActivityForResult(intent, PREPAYMENTS);
                } else {
                    new StutasDialog(mContext, "星河温馨提示", result.getMessage(), "", "好的", null,
                            null).showDialog();
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    //判断保留转定
    public void judgeBaoliuStatus(final String orderid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Customer&a=post_BlChangeDj&token=YOUR_API_TOKEN", map, BaoliuBean.class, new CallBack<BaoliuBean>() {
            @Override
            public void onResponse(BaoliuBean result) {
                // The screen returns under REQ_AUTH, so a RESULT_OK clears the search filter and
                // reloads the list.
                if (result.getCode() == 1) {
                    //跳到保留转定界面
                    Intent intent = new Intent(mContext, BaoliuTransfromActivity.class);
                    intent.putExtra("orderid", orderid);
                    startActivityForResult(intent, REQ_AUTH);
                } else {
                    new StutasDialog(mContext, "星河温馨提示", result.getMessage(), "好的", "好的", null).showDialog();
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    //进入授权
    private void requestAuth(final String orderid) {
        HashMap<String, String> mparams = new HashMap<>();
        mparams.put("orderid", orderid);
        // Both callbacks close the dialog first, so it closes whether the check passes, is refused
        // or the request fails.
        showLoadingProgressDialog();
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Order&a=get_IsOrderType&token=YOUR_API_TOKEN", mparams, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    Intent authIntent = new Intent(mContext, OrderAuthActivity.class);
                    authIntent.putExtra("orderid", orderid);
                    startActivityForResult(authIntent, REQ_AUTH);
                } else {
                    ToastUtil.showMessage(mContext, result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    /**
     * Confirms authorization for the order. On code 1 it reloads page 1 with the current filters,
     * and the server message is toasted in every case.
     */
    private void authOrder(String orderid) {
        HashMap<String, String> mparams = new HashMap<>();
        mparams.put("orderid", orderid);
        showLoadingProgressDialog();
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Order&a=put_AgreeAuth&token=YOUR_API_TOKEN", mparams, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    getData("up", "1", null);
                }
                ToastUtil.showMessage(mContext, result.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    /**
     * Builds the tab bar from strings. No pager is attached to this navigator, so each tab's click
     * handler moves the highlight itself with onPageSelected, then switches the datetype and
     * reloads.
     */
    public void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Only the 回客订单 screen uses adjust mode; the four-tab screen does not.
        if (activitytitle.equals("回客订单"))
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25f);
        //指示器
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return strings == null ? 0 : strings.size();
            }

            // 设置TabText样式
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                //设置Tab文字
                simplePagerTitleView.setText(strings.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#C1C1C1"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setMinWidth(Tools.dp2px(90));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击时
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        // Set before the reload so that getData sends the new datetype; index 0
                        // becomes 1.
                        mTabPosition = index + 1;
                        //需要刷新数据
                        mDragRecyclerView.refresh();
                        getData("up", "1", null);

                    }
                });

                return simplePagerTitleView;
            }

            // 下标指示器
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

    private void addlistener() {
        // Search opens with the current mType and returns its filter map under REQ_SEARCH.
        rlLeft.setOnClickListener(v -> finish());
        llSearch.setOnClickListener(v -> {
            //跳到搜索界面
            Intent intent = new Intent(this, OrderQuerySearchActivity.class);
            intent.putExtra("type", mType);
            startActivityForResult(intent, REQ_SEARCH);
        });
        mDragRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down always asks for page 1 again, keeping any search filters already in
                // mParams.
                getData("up", "1", null);

            }
        });
        mDragRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Paging continues only while fewer rows are loaded than TOTAL_COUNTER. For
                // example, with 20 of 35 loaded it asks for mPagedefault's page + 1; with 35 of 35
                // it shows the no-more footer. This relies on mPagedefault having been set by a
                // successful load.
                if (mHomePicAdapter.getItemCount() < TOTAL_COUNTER) {
                    getData("down", (mPagedefault.getPage() + 1) + "", mPagedefault.getPagetime());
                } else {
                    mDragRecyclerView.setNoMore(true);
                }
            }
        });

        rlRight.setOnClickListener(v -> {
            // Clearing mParams drops the search filters and any paging keys, and the filter label
            // is emptied. forceToRefresh then reloads through the refresh listener above, which
            // puts page 1 and the ids back.
            mParams.clear();
            tvType.setText("");
            mDragRecyclerView.forceToRefresh();
        });
    }

    /**
     * A pageType of "up" replaces the rows; any other value appends them. A null page or pageTime
     * keeps whatever value is already in mParams. The search and REQ_AUTH paths clear the map and
     * pass a null page, so their first request carries no page key at all.
     */
    private void getData(String pageType, String page, String pageTime) {
        if (page != null) {
            mParams.put("page", page);
        }
        if (pageTime != null) {
            mParams.put("pagetime", pageTime);
        }

        // The shop, person and company ids are read again from SpUtil on every call, so they
        // overwrite any key of the same name from a search map.
        mParams.put("shopid", SpUtil.getString(mContext, "shopid"));
        mParams.put("personid", SpUtil.getString(mContext, "personid"));
        mParams.put("companyid", SpUtil.getString(mContext, "companyid"));
        mParams.put("datetype", mTabPosition + "");
        mParams.put("pagetype", pageType);
        mGsonRequest.function(mGetDataUrl, mParams, PhotoListDataBean.class, new CallBack<PhotoListDataBean>() {
            @Override
            public void onResponse(PhotoListDataBean result) {
                dismissProgressDialog();
                // A response without code 1 or without orders changes nothing on screen except
                // dismissing the dialog and ending the refresh or load-more state.
                if (result.getCode() == 1 && result.getOrders() != null) {
                    // mLabel and mPagedefault are replaced only here. A failed or order-less
                    // response keeps the previous label list and paging cursor.
                    mLabel = result.getLabel();
                    mPagedefault = result.getPagedefault();
                    // 我创建的订单 and 授权订单 read the total from result_count, and 回客订单 reads it from
                    // count. A non-numeric value makes Integer.parseInt throw
                    // NumberFormatException.
                    if ("我创建的订单".equals(activitytitle)) {
                        TOTAL_COUNTER = Integer.parseInt(result.getResult_count());
                    } else if ("回客订单".equals(activitytitle)) {
                        TOTAL_COUNTER = Integer.parseInt(result.getCount());
                    } else if ("授权订单".equals(activitytitle)) {
                        TOTAL_COUNTER = Integer.parseInt(result.getResult_count());
                    }

                    if ("up".equals(pageType)) {
                        mHomePicAdapter.refresh(result.getOrders());
                        mDragRecyclerView.refreshComplete(10);
                        // Shows the server total next to the adapter's row count after the update.
                        // For example, a total of 35 with 20 rows loaded gives 总计35,已加载20条.
                        mTabTips.setText("总计" + TOTAL_COUNTER + ",已加载" + mHomePicAdapter.getItemCount() + "条");
                    } else {
                        mHomePicAdapter.loadMore(result.getOrders());
                        mDragRecyclerView.refreshComplete(10);
                        mTabTips.setText("总计" + TOTAL_COUNTER + ",已加载" + mHomePicAdapter.getItemCount() + "条");
                    }

                } else {
                    mDragRecyclerView.refreshComplete(10);
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                // On failure, only a reload listener is registered. Its reload asks for the page
                // after mPagedefault, so it appends rows rather than replacing them.
                mDragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {

                    @Override
                    public void reload() {
                        getData("down", (mPagedefault.getPage() + 1) + "", mPagedefault.getPagetime());
                    }
                });
            }
        });
    }

    /**
     * Runs only after the user confirms in a dialog. On code 1 it reloads page 1, and the server
     * message is toasted in every case.
     */
    private void applyOrder(PhotoListDataBean.OrdersBean ordersBean) {
        // 申请授权
        HashMap<String, String> maps = new HashMap<>();
        maps.put("orderid", ordersBean.getId());
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderfor&a=put_OrderAuth", maps, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                if (result.getCode() == 1) {
                    getData("up", "1", null);
                }
                ToastUtil.showMessage(mContext, result.getMessage());
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    /**
     * Sends the order to the cashier step. On code 1 it reloads page 1 and toasts. Otherwise it
     * shows the server message in a dialog whose button does nothing further.
     */
    private void transfromData(PhotoListDataBean.OrdersBean ordersBean) {
        showLoadingProgressDialog();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("orderid", ordersBean.getId());
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=orderfor&a=returnPayfor", maps, OrderForm.class, new CallBack<OrderForm>() {
            @Override
            public void onResponse(OrderForm result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    getData("up", "1", null);
                    ToastUtil.showMessage(mContext, result.getMessage());
                } else {
                    new StutasDialog(mContext, "提醒", result.getMessage(), "", "我知道啦!", null, new StutasDialog.CallBack() {
                        @Override
                        public void click(String type) {

                        }
                    }).showDialog();
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_SEARCH:
                if (resultCode == Activity.RESULT_OK) {
                    // MAP_PARAMS replaces all filters, and DESCRIBE becomes the filter label.
                    // getData overwrites pagetype with "up" in any case, so the pagetype put here
                    // before putAll has no lasting effect.
                    HashMap<String, String> params = (HashMap<String, String>) data.getSerializableExtra("MAP_PARAMS");
                    tvType.setText(data.getStringExtra("DESCRIBE"));
                    mParams.clear();
                    mParams.put("pagetype", "up");
                    mParams.putAll(params);
                    getData("up", null, null);
                }
                break;
            // Reached from both the authorization screen and the reserve-to-deposit screen, which
            // share this request code.
            case REQ_AUTH:
                if (Activity.RESULT_OK == resultCode) {
                    //请求成功，刷新列表
                    mParams.clear();
                    tvType.setText("");
                    getData("up", null, null);
                }
                break;
            case PAYTYPE:
                //收款成功，刷新列表
                if (resultCode == Activity.RESULT_OK) {
                    getData("up", "1", null);
                }
                break;

            case PREPAYMENTS:
                break;
            // Reloads whatever the result code is, including when the edit screen was cancelled.
            case REQ_EDIT:
                getData("up", "1", null);
                break;
            case REQ_COMBO:
                if (Activity.RESULT_OK == resultCode) {//修改套餐成功，刷新列表
                    getData("up", "1", null);
                }
                break;
        }
    }


    /**
     * message is the button's name, position is the inner adapter's position, and stutas is that
     * button's status string.
     */
    public interface OnItemCallBack {
        void click(String message, int position, String stutas);
    }

    /**
     * An inner class, so that cards can start activities and read resources through the enclosing
     * activity. Rows come from CommonAdapter's mTList, which getData fills through refresh and
     * loadMore.
     */
    public class HomePicAdapter extends CommonAdapter<PhotoListDataBean.OrdersBean> {

        private OnItemCallBack mCallBack;

        public void setOnItemCallBack(OnItemCallBack callBack) {
            mCallBack = callBack;
        }
        @Override
        public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent leaves the item root without layout params. This is why
            // bindPosition creates or adjusts them on every bind.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_data, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
            HomePicAdapter.CardViewHolder viewHolder = (HomePicAdapter.CardViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_order_number)
            TextView tvOrderNumber;
            @Bind(R.id.tv_status)
            TextView tvStatus;
            @Bind(R.id.tv_order_name)
            TextView tvOrderName;
            @Bind(R.id.ll_call)
            LinearLayout llCall;
            @Bind(R.id.tv_transform_time)
            TextView tvTransformTime;
            @Bind(R.id.tv_ok_date)
            TextView tvOkDate;
            @Bind(R.id.tv_push_man)
            TextView tvPushMan;
            @Bind(R.id.tv_ke_fu_man)
            TextView tvKeFuMan;
            @Bind(R.id.tv_net_work_man)
            TextView tvNetWorkMan;
            @Bind(R.id.tv_men_shi)
            TextView tvMenShi;
            @Bind(R.id.tv_hui_ke_man1)
            TextView tvHuiKeMan1;
            @Bind(R.id.tv_hui_ke_man2)
            TextView tvHuiKeMan2;
            @Bind(R.id.tv_last_watch)
            TextView tvLastWatch;
            @Bind(R.id.tv_taoxi_name)
            TextView tvTaoxiName;
            @Bind(R.id.tv_taoxi_price)
            TextView tvTaoxiPrice;
            @Bind(R.id.ll_order_body)
            LinearLayout llOrderBody;
            @Bind(R.id.tv_special_remark)
            TextView mTvSpecialRemark;
            @Bind(R.id.tv_1)
            TextView tv1;
            @Bind(R.id.tv_2)
            TextView tv2;
            @Bind(R.id.tv_3)
            TextView tv3;
            @Bind(R.id.tv_4)
            TextView tv4;
            @Bind(R.id.tv_0)
            TextView tv0;
            @Bind(R.id.tv_5)
            TextView tv5;
            @Bind(R.id.tv_6)
            TextView tv6;
            @Bind(R.id.tv_7)
            TextView tv7;

            TextView[] textViews;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                // Built after ButterKnife.bind so that it holds the bound views. Button index i of
                // an order always maps to textViews[i], in tv0 to tv7 order.
                textViews = new TextView[]{tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7};
            }

            public void bindPosition(CardViewHolder viewHolder, int position) {

                // The card width is forced to the screen width on every bind. With the null-parent
                // inflate, the params are null the first time, so new ones with WRAP_CONTENT
                // height are made.
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);
                PhotoListDataBean.OrdersBean ordersBean = mTList.get(position);

                tvOrderNumber.setText("订单号:" + ordersBean.getOrderpayforkey());
                tvStatus.setText(ordersBean.getOrderTypeName());
                tvOrderName.setText(ordersBean.getMname() + " 与 " + ordersBean.getWname() + " 预约的 " + ordersBean.getPhototypename());
                tvTransformTime.setText("转收银时间：" + ordersBean.getTocashtime());
                tvOkDate.setText("成交时间：" + ordersBean.getBooktime());
                tvPushMan.setText("推广：" + ordersBean.getTuiguangname());
                tvKeFuMan.setText("客服：" + ordersBean.getKefuname());
                tvNetWorkMan.setText("网销：" + ordersBean.getWxname());
                tvMenShi.setText("门市：" + ordersBean.getMsname());
                tvHuiKeMan1.setText("回客介绍人一：" + ordersBean.getIntroducername());
                tvHuiKeMan2.setText("回客介绍人二：" + ordersBean.getIntroducername2());
                tvLastWatch.setText("最后跟踪记录：" + ordersBean.getLast_message());
                tvTaoxiName.setText("套餐:" + ordersBean.getComboname());
                mTvSpecialRemark.setText("特殊备注：" + ordersBean.getLabelname());
                //先将所有隐藏
                for (TextView view : textViews) {
                    view.setVisibility(View.GONE);
                }
                for (int i = 0; i < ordersBean.getButton().size(); i++) {
                    textViews[i].setVisibility(View.VISIBLE);
                    textViews[i].setText(ordersBean.getButton().get(i).getName());
                    //根据按钮状态，给背景
                    textViews[i].setBackground(ordersBean.getButton().get(i).getStasus().equals("1") ?
                            getResources().getDrawable(R.drawable.shape_circle1) : getResources().getDrawable(R.drawable.transfrom_gray_shape));
                    // j copies i because the lambda needs an effectively final index.
                    final int j = i;
                    textViews[i].setOnClickListener(v -> {
                        mCallBack.click(ordersBean.getButton().get(j).getName(), position, ordersBean.getButton().get(j).getStasus());
                    });

                }


                // A tap on the card itself, outside the buttons, opens the detail screen with this
                // order.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(FirstDataActivity.this, OrderDetailActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("ORDER", ordersBean);
                    startActivity(intent);
                });
                //根据欠款与否，显示金额
                double dept = ordersBean.getDept();
                if (dept == 0) {
                    tvTaoxiPrice.setText("已全款:¥" + ordersBean.getOrderdisprice());
                } else if (dept < 0) {
                    tvTaoxiPrice.setText("已全款:¥" + dept);
                } else {
                    tvTaoxiPrice.setText("欠款:¥" + Math.abs(dept));
                }
                // Lists only the numbers that are non-empty: one entry when only one partner has a
                // number, both when both do, and no dialog when neither does.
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
}
