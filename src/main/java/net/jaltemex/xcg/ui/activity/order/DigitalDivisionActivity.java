/*
 * Shows a paged list of orders for one digital-work stage and lets the user pick a person for that
 * stage's role on each order. The stage comes from the module passed in the launching intent, and
 * its description picks a type code. That code goes into every list request and decides which role
 * fields a card sends and updates. All list loads go through refreshOrderList or moreOrderList,
 * which call the presenter with the shared mParams map. The first successful load builds the
 * filter tabs, and tab taps, the search screen's result and the reset button all rewrite mParams
 * and reload page one.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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

import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.UserForm;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.photography.OrderQuerySearchActivity;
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
 * The bound widget fields below are filled by ButterKnife.bind in onCreate and must not be read
 * before it runs.
 */
public class DigitalDivisionActivity extends BaseActivity {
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
    DragRecyclerView dragRecyclerView;
    @Bind(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;

    /**
     * Injected in initData through the activity component; it stays null until then, so no request
     * may run before that call.
     */
    @Inject
    OrderPresenter orderPresenter;

    /**
     * The single list adapter, created once in initData; onActivityResult also searches its data
     * list for the order that a picker result belongs to.
     */
    private Inadapter inadapter;

    /**
     * Paging state from the latest successful response. It stays null until the first successful
     * refresh, which is how refreshOrderList knows to build the tabs, and the load-more handler
     * reads its page and pagetime.
     */
    private PageDefault mPageDefault;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    private static final int REQ_SEARCH = 222;
    private static final int REQ_SELECT_MAN = 333;
    private static final int REQ_SELECT_TASK = 444;


    private String mActitiyName;
    private String describe;
    private UserForm.Module module;
    /**
     * Stage code sent as the type parameter and switched on when binding cards and applying picker
     * results; it is set only from describe in initData.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_division);
        // Binding must follow setContentView so the ids resolve in the inflated layout, and must
        // come before initData, which uses the widgets at once.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        getActivityComponent().inject(this);

        // The launching intent must carry a module under EXTRA. getDescribe returns a string
        // resource id, which is resolved here to the text used for both the title and the type
        // mapping.
        module = getIntent().getParcelableExtra("EXTRA");
        describe = getString(module.getDescribe());
        tvTitle.setText("数码分工-" + describe);
        inadapter = new Inadapter();
        dragRecyclerView.setAdapter(inadapter, true);

        // Maps the stage description to a type code from "1" to "5".
        switch (describe) {
            case "分转档":
                type = "1";
                break;
            case "分样前对比片":
                type = "2";
                break;
            case "分样后精修师":
                type = "3";
                break;
            case "分精修":
                type = "4";
                break;
            case "分设计":
                type = "5";
                break;
        }


        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the search screen; its result comes back under REQ_SEARCH, where the returned map
        // replaces the filters.
        llSearch.setOnClickListener(v -> {
            Intent intent = new Intent(this, OrderQuerySearchActivity.class);
            intent.putExtra("type", "3");
            startActivityForResult(intent, REQ_SEARCH);
        });

        // Drops every filter, including the search text shown in tvType and the tab's datetype,
        // and reloads page one with only the stage type.
        rlRight.setOnClickListener(v -> {
            mParams.clear();
            mParams.put("pagetype", "up");
            mParams.put("page", "1");
            mParams.put("type", type);
            tvType.setText("");
            showLoadingProgressDialog();
            refreshOrderList(mParams);
        });

        // Load-more copies mParams so the down-paging keys stay out of the shared map. The next
        // page is one past the last response's page, so page 2 gives "3", and the response's
        // pagetime is sent back with it.
        dragRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            moreOrderList(params);
        });
        // Pull-to-refresh keeps the current filters and only resets paging to the first page.
        swRefresh.setOnRefreshListener(() -> {
            mParams.put("pagetype", "up");
            mParams.put("page", "1");
            // Disabling the layout blocks another pull until the success or error handler in
            // refreshOrderList enables it again.
            swRefresh.setEnabled(false);
            swRefresh.setRefreshing(true);
            refreshOrderList(mParams);
        });

        // The first load sends only pagetype and type; refreshOrderList's handlers close the
        // progress dialog shown here.
        mParams.put("pagetype", "up");
        mParams.put("type", type);
        showLoadingProgressDialog();
        refreshOrderList(mParams);
    }


    /**
     * Shared filter and paging parameters for every refresh. initData, the tabs, the reset button
     * and the search result all write to it, while load-more works on a copy.
     */
    HashMap<String, String> mParams = new HashMap<>();

    String m_key = "";
    String a_key = "";
    /**
     * Selected tab's datetype, which is the tab index plus one; it is kept so a search result can
     * reapply the tab filter.
     */
    private String mId = "";

    /**
     * Requests the first page with params and replaces the list. Both handlers close the progress
     * dialog and re-enable pull-to-refresh, so a caller may start either one before calling.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        orderPresenter.selectsample("Digital", "Digitallist", params, datas -> {
            dismissProgressDialog();
            swRefresh.setEnabled(true);
            swRefresh.setRefreshing(false);
            if (datas.getCode() == 1) {
                // mPageDefault is null only before the first successful load, so the tabs are
                // built once, on that load.
                if (mPageDefault == null) {
                    initMagicIndicator();
                }
                mPageDefault = datas.getPagedefault();
                inadapter.refresh(datas.getOrders());
                // Passes the received count to the list so it can set its load-more state; an
                // empty page also shows the empty-list message.
                dragRecyclerView.onDragState(datas.getOrders().size());
                if (datas.getOrders().size() == 0) {
                    dragRecyclerView.showEmptyView("暂无订单");
                }
            }
        }, s -> {
            dismissProgressDialog();
            swRefresh.setEnabled(true);
            swRefresh.setRefreshing(false);
            // -1 is the value both loaders report to the list on failure.
            dragRecyclerView.onDragState(-1);

        });
    }


    /**
     * Appends the next page after a load-more drag. Unlike refreshOrderList, it toasts the server
     * message when the code is not 1 and reports -1 to the list, and it does not touch the dialog
     * or the refresh layout.
     */
    public void moreOrderList(HashMap<String, String> params) {
        orderPresenter.selectsample("Digital", "Digitallist", params, datas -> {
            if (datas.getCode() == 1) {
                mPageDefault = datas.getPagedefault();
                inadapter.loadMore(datas.getOrders());
                dragRecyclerView.onDragState(datas.getOrders().size());
            } else {
                dragRecyclerView.onDragState(-1);
                showToast(datas.getMessage());
            }
        }, s -> {
            dragRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    /**
     * Labels indexed by the parsed servicetimes value, so "3" selects strs[3]; valid values run
     * from 0 to 10.
     */
    String[] strs = {"", "服务一", "服务二", "服务三", "服务四", "服务五", "服务六", "服务七", "服务八", "服务九", "服务十"};

    /**
     * Adapter for the order cards; its rows live in CommonAdapter's mTList, which refreshOrderList
     * and moreOrderList fill through refresh and loadMore.
     */
    public class Inadapter extends CommonAdapter<PhotoListDataBean.OrdersBean> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent leaves the item without layout params, which
            // bindPosition then supplies.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seconed, null);
            CardViewHolder viewHolder = new CardViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);
        }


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
            @Bind(R.id.tv_shu_ma_man)
            TextView mTvShumMan;
            @Bind(R.id.tv_order_speed)
            TextView mTvOrderSpeed;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Fills this holder's card from mTList at position and attaches the card's click
             * handlers, each of which captures this row's order.
             */
            public void bindPosition(CardViewHolder viewHolder, int position) {

                // Forces each card to the full screen width, building new params when the item has
                // none, as happens after the null-parent inflate.
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);

                PhotoListDataBean.OrdersBean ordersBean = mTList.get(position);


                tvOrderNumber.setText("订单号：" + ordersBean.getOrderpayforkey());
                // servicetimes must parse as an integer, which then selects the label from strs.
                tvServicestime.setText(strs[Integer.parseInt(ordersBean.getServicetimes())]);
                // Status text is cut to its first three characters; a five-character type shows
                // only the first three.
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

                // dept is the outstanding amount. Zero shows the order price as paid in full, a
                // positive value shows as owed through Math.abs, and a negative one shows the
                // paid-in-full label with dept itself.
                double dept = ordersBean.getDept();
                if (dept == 0) {
                    tvTaoxiPrice.setText("已全款:¥ " + ordersBean.getOrder_price());
                } else if (dept < 0) {
                    tvTaoxiPrice.setText("已全款:¥ " + (dept));
                } else {
                    tvTaoxiPrice.setText("欠款:¥ " + Math.abs(dept));
                }


                // The role button's label follows the stage type, the same type that picks the
                // role fields sent to the picker below.
                switch (type) {
                    case "1":
                        mTvShumMan.setText("转档师");
                        break;
                    case "2":
                        mTvShumMan.setText("样前对比片");
                        break;
                    case "3":
                        mTvShumMan.setText("样后精修师");
                        break;
                    case "4":
                        mTvShumMan.setText("精修师");
                        break;
                    case "5":
                        mTvShumMan.setText("设计师");
                        break;
                }
                mTvShumMan.setVisibility(View.VISIBLE);

                // The action row is hidden for the two closed statuses, compared against the full
                // type string rather than the truncated text shown.
                if ("已结单".equals(ordersBean.getType()) || "已退单".equals(ordersBean.getType())) {
                    llDo.setVisibility(View.GONE);
                } else {
                    llDo.setVisibility(View.VISIBLE);
                }


                // Opens the person picker for this stage's role. type picks which roleN pair
                // supplies the current name and id, from role6 for "1" up to role10 for "5", and
                // which code from 17 to 21 goes out as type. order_photo_id is sent so the result
                // can be matched back to this order.
                mTvShumMan.setOnClickListener(v -> {
                    Intent intent = new Intent(DigitalDivisionActivity.this.mContext, SelectManActivity.class);

                    String choieType = "";

                    switch (type) {
                        case "1":
                            intent.putExtra("name", ordersBean.getRole6name());
                            intent.putExtra("roleid", ordersBean.getRole6());
                            choieType = "17";
                            break;
                        case "2":
                            intent.putExtra("name", ordersBean.getRole7name());
                            intent.putExtra("roleid", ordersBean.getRole7());
                            choieType = "18";
                            break;
                        case "3":
                            intent.putExtra("name", ordersBean.getRole8name());
                            intent.putExtra("roleid", ordersBean.getRole8());
                            choieType = "19";
                            break;
                        case "4":
                            intent.putExtra("name", ordersBean.getRole9name());
                            intent.putExtra("roleid", ordersBean.getRole9());
                            choieType = "20";
                            break;
                        case "5":
                            intent.putExtra("name", ordersBean.getRole10name());
                            intent.putExtra("roleid", ordersBean.getRole10());
                            choieType = "21";
                            break;
                    }

                    // The button's current label is passed on as the activity name.
                    intent.putExtra("activityname", mTvShumMan.getText().toString());

                    intent.putExtra("type", choieType);

                    intent.putExtra("order_photo_id", ordersBean.getOrder_photo_id());

                    startActivityForResult(intent, REQ_SELECT_MAN);
                });
                mTvOrderSpeed.setOnClickListener(v -> {
                    Intent intent = new Intent(DigitalDivisionActivity.this.mContext, OrderSpeedActivity.class);
                    intent.putExtra("orderid", ordersBean.getId());
                    startActivity(intent);
                });

                // Tapping the card opens the order detail with the whole order and position 0.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(DigitalDivisionActivity.this, OrderDetailActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("ORDER", ordersBean);
                    startActivity(intent);
                });
                // Lists only the numbers present: both phones give two entries, one phone gives a
                // single entry, and no phone opens no dialog.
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
     * Tab labels; the tab at index i sends datetype i + 1.
     */
    String[] tabData = {"全部", "未安排", "已安排"};

    /**
     * Builds the tab strip once. The navigator drives no pager, so each title's click marks its
     * own tab as selected and reloads the list.
     */
    public void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabData.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tabData[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#727272"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2B53F3"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setMinWidth(Tools.dp2px(90));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selection is redrawn by hand through onPageSelected and
                        // notifyDataSetChanged, since no page change drives it.
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();

                        mParams.put("pagetype", "up");
                        mParams.put("page", "1");
                        // Tab 0 sends datetype "1" and tab 2 sends "3"; the other filters in
                        // mParams are kept, and mId stores the value for later searches.
                        mId = "" + (index + 1);
                        mParams.put("datetype", mId);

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

    @Override
    public void showPhoneDialog(final String[] items) {
        showItemDialog("点击拨打电话", items, (dialog, which) -> {
            if (which >= 0) {
                // Takes the text after the first colon and trims the tabs, so "label:\t\t12345"
                // yields "12345".
                String phone = items[which].substring(items[which].indexOf(":") + 1, items[which].length()).trim();
                // Dials only digits, optionally followed by one dot and more digits; any other
                // text is ignored.
                if (phone.matches("\\d+\\.{0,1}\\d*")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_SEARCH:
                if (resultCode == RESULT_OK && data != null) {
                    // The search result replaces all filters. mParams is cleared, then refilled
                    // with up paging, the returned map, the stage type and the current datetype,
                    // in that order, so type and datetype override the same keys from the map.
                    HashMap<String, String> params = (HashMap<String, String>) data.getSerializableExtra("MAP_PARAMS");
                    tvType.setText(data.getStringExtra("DESCRIBE"));
                    mParams.clear();
                    mParams.put("pagetype", "up");
                    mParams.putAll(params);
                    mParams.put("type", type);
                    mParams.put("datetype", mId);

                    refreshOrderList(mParams);
                }
                break;


            // The picker result is applied whenever data is returned, without the resultCode check
            // that search uses.
            case REQ_SELECT_MAN:
                if (data != null) {
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    String order_photo_id = data.getStringExtra("order_photo_id");

                    for (PhotoListDataBean.OrdersBean ordersBean : inadapter.getDataList()) {
                        // Matches by order_photo_id, then stores the picked name and id in the
                        // same roleN pair that the picker was opened with for this type.
                        if (ordersBean.getOrder_photo_id().equals(order_photo_id)) {
                            switch (type) {
                                case "1"://转档
                                    ordersBean.setRole6(id);
                                    ordersBean.setRole6name(name);
                                    break;
                                case "2"://样前对比片
                                    ordersBean.setRole7(id);
                                    ordersBean.setRole7name(name);
                                    break;
                                case "3"://样后精修师
                                    ordersBean.setRole8(id);
                                    ordersBean.setRole8name(name);
                                    break;
                                case "4"://精修
                                    ordersBean.setRole9(id);
                                    ordersBean.setRole9name(name);
                                    break;
                                case "5"://设计
                                    ordersBean.setRole10(id);
                                    ordersBean.setRole10name(name);
                                    break;
                            }
                            // Only the first matching order is updated; the loop stops there and
                            // the whole list is redrawn.
                            inadapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;

        }
    }
}
