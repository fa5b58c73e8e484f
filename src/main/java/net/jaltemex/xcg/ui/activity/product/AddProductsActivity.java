/*
 * Lets the user browse products page by page, filter them by keyword or category tab, tick some of
 * them and attach the ticked ones to the order passed in through the "orderid" extra. Startup
 * binds views, injects the presenter, wires listeners and loads the first page. Search,
 * pull-to-refresh and tab clicks all rewrite the shared mParams map and call refreshOrderList.
 * Dragging to the end copies mParams, adds paging values from the last response and calls
 * moreOrderList. Confirming joins the ticked ids and posts them, closing with RESULT_OK when the
 * server answers code 1.
 */
package net.jaltemex.xcg.ui.activity.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.AuthBean;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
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

public class AddProductsActivity extends BaseActivity {

    @Bind(R.id.action_bar)
    ActionBarView actionBar;
    @Bind(R.id.et_type)
    EditText etType;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.tap)
    MagicIndicator tap;
    @Bind(R.id.btn_ok)
    Button btnOk;
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView dragRecyclerView;
    @Bind(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;

    private String mId;
    /**
     * Query for the list currently shown. It is kept across calls, so a later tab click or
     * load-more reuses the keyword and category already in it.
     */
    HashMap<String, String> mParams = new HashMap<>();
    private String mOrderid;
    private InnerAdapter innerAdapter;
    private ArrayList<AuthBean.S_dressarea_data> taskgroups;
    private CommonNavigator commonNavigator;
    /**
     * Paging data from the latest successful response. It stays null until one arrives, which
     * keeps load-more idle and also marks that the category tabs still need building.
     */
    private PageDefault mPageDefault;
    private GsonRequest mGsonRequest;
    @Inject
    OrderPresenter orderPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_products);
        // Views are bound before injection and setup because initView and initData use them at
        // once. initData also needs orderPresenter injected, since it starts the first load.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        initView();
        initData();
    }


    private void initView() {
        actionBar.setTitle("新增产品");
        actionBar.setBackListener(v -> finish());
        ivSearch.setOnClickListener(v -> {
            showLoadingProgressDialog();
            hideKeyboard(ivSearch);
            // Clearing first means a keyword search drops any earlier category or page, so it
            // searches across all categories.
            mParams.clear();
            mParams.put("keyword", etType.getText().toString());
            mParams.put("pagetype", "up");
            refreshOrderList(mParams);
        });
        btnOk.setOnClickListener(v -> {
            String products = getProducts();
            // getProducts returns an empty string when no row is ticked, and in that case nothing
            // is sent.
            if (TextUtils.isEmpty(products)) {
                ToastUtil.showMessage(mContext, "请选择产品");
            } else {
                postProducts(products);
            }
        });
        swRefresh.setOnRefreshListener(() -> {
            // A pull clears the keyword, resets to page 1 of category "0" and moves the tab
            // highlight back to the first tab.
            mParams.clear();
            mParams.put("pagetype", "up");
            mParams.put("page", "1");
            if (commonNavigator != null) {
                commonNavigator.onPageSelected(0);
                commonNavigator.notifyDataSetChanged();
            }
            mParams.put("goodtypeid", "0");
            // Swiping stays disabled until refreshOrderList's success or failure callback
            // re-enables it, so another pull cannot start while this one is pending.
            swRefresh.setEnabled(false);
            swRefresh.setRefreshing(true);
            refreshOrderList(mParams);
        });
    }

    /**
     * Posts the order id and the comma-joined product ids. On code 1 the caller gets RESULT_OK and
     * the screen closes. The server's message is shown as a toast whatever the code.
     */
    private void postProducts(String products) {
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderid);
        params.put("ids", products);
        mGsonRequest.function("https://test.api-host.example/index.php?g=Cgyapi_test&m=Order&a=post_OrderCombo_good&token=YOUR_API_TOKEN",
                params, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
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

    private void initData() {
        mGsonRequest = new GsonRequest(this);
        mOrderid = getIntent().getStringExtra("orderid");
        innerAdapter = new InnerAdapter(this);
        dragRecyclerView.setAdapter(innerAdapter);
        // Before the first successful load mPageDefault is null and dragging does nothing. The
        // copy keeps the "down" paging values out of mParams, so the next refresh still starts
        // from the top. For example, if the last response reported page 2, this asks for page "3"
        // with that response's pagetime.
        dragRecyclerView.setOnDragListener(() -> {
            if (mPageDefault != null) {
                HashMap<String, String> params = new HashMap<>();
                params.putAll(mParams);
                params.put("pagetype", "down");
                params.put("pagetime", mPageDefault.getPagetime());
                params.put("page", "" + (mPageDefault.getPage() + 1));
                moreOrderList(params);
            }
        });
        showLoadingProgressDialog();
        // The first load sends only pagetype, with no keyword, category or page.
        mParams.put("pagetype", "up");
        refreshOrderList(mParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view references bound in onCreate.
        ButterKnife.unbind(this);
    }

    /**
     * Holds the product rows in BaseAdapter's mDataList. refreshOrderList replaces that list and
     * moreOrderList appends to it.
     */
    class InnerAdapter extends BaseAdapter<BuildOrder.Combo_goods> {

        public InnerAdapter(Context ctx) {
            super(ctx);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_add_products, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_select)
            ImageView ivSelect;
            @Bind(R.id.tv_id)
            TextView tvId;
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_type)
            TextView tvType;
            @Bind(R.id.tv_number)
            TextView tvNumber;
            @Bind(R.id.tv_p_number)
            TextView tvPNumber;
            @Bind(R.id.tv_page_number)
            TextView tvPageNumber;
            @Bind(R.id.ll_header)
            LinearLayout mLlHeader;

            ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Row 0 carries the column header, so the list reads as one table with a single header
             * above the first product.
             */
            public void bindPosition(int position) {
                BuildOrder.Combo_goods combo_goods = mDataList.get(position);
                if (position == 0) {
                    mLlHeader.setVisibility(View.VISIBLE);
                } else {
                    mLlHeader.setVisibility(View.GONE);
                }
                if (combo_goods.isCheck()) {
                    ivSelect.setImageResource(R.mipmap.box_selected);
                } else {
                    ivSelect.setImageResource(R.mipmap.box_normal);
                }
                tvId.setText(combo_goods.getGoodnumber());
                tvName.setText(combo_goods.getName());
                tvType.setText(combo_goods.getGoodtypename());

                // The name is enabled only for products whose isexist is "1", and those rows show
                // just the amount. Otherwise, goodtype "33" rows also show pnumber and page, and
                // all other rows show dashes in those columns.
                tvName.setEnabled("1".equals(combo_goods.getIsexist()));
                if ("1".equals(combo_goods.getIsexist())) {
                    tvNumber.setText(combo_goods.getGood_amount());
                    tvPNumber.setText("-");
                    tvPageNumber.setText("-");
                } else if ("33".equals(combo_goods.getGoodtype())) {
                    tvNumber.setText(combo_goods.getGood_amount());
                    tvPNumber.setText(combo_goods.getGood_pnumber());
                    tvPageNumber.setText(combo_goods.getGood_page());
                } else {
                    tvNumber.setText(combo_goods.getGood_amount());
                    tvPNumber.setText("-");
                    tvPageNumber.setText("-");
                }
                // Opens the product's child screen, passing the whole item as the "goods" extra.
                tvName.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, ChildPruductsActivity.class);
                    intent.putExtra("goods", combo_goods);
                    startActivity(intent);
                });
                // Toggles the flag on the shared item object itself, which is what getProducts
                // later reads. Redrawing every row keeps all checkboxes in step with the data.
                itemView.setOnClickListener(v -> {
                    if (combo_goods.isCheck())
                        combo_goods.setCheck(false);
                    else
                        combo_goods.setCheck(true);
                    notifyDataSetChanged();
                });
            }
        }
    }

    /**
     * Joins the ids of ticked rows in list order with commas and removes the trailing comma. For
     * example, ticked ids 5 and 9 give "5,9", and no ticked rows give "".
     */
    public String getProducts() {
        String s = "";
        if (innerAdapter != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (BuildOrder.Combo_goods combo_goods : innerAdapter.getDataList()) {
                if (combo_goods.isCheck())
                    stringBuffer.append(combo_goods.getId() + ",");
            }
            if (stringBuffer.length() > 0) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                s = stringBuffer.toString();
            }
        }
        return s;
    }

    /**
     * Replaces the list with the returned page. Both callbacks dismiss the progress dialog and
     * re-enable swiping, undoing what search, tab clicks and pull-to-refresh set up. On a code
     * other than 1 the current list is kept.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        orderPresenter.selectProduct("Order", "get_AllGoodInfo", params, entity -> {
            dismissProgressDialog();
            swRefresh.setEnabled(true);
            swRefresh.setRefreshing(false);
            if (entity.getCode() == 1) {
                // Category names are refreshed on every success. The tab adapter reads this field
                // only when asked, so the tabs reflect a change only when they are redrawn.
                taskgroups = entity.getGoodtypename();
                // the category tabs are built once, on the first successful load
                if (mPageDefault == null)
                    initMagicIndicator();
                mPageDefault = entity.getPagedefault();
                innerAdapter.refresh(entity.getGoods());
                // Reports how many items arrived so the drag list can set its load-more state.
                // Zero items also show the empty view with its message.
                dragRecyclerView.onDragState(entity.getGoods().size());
                if (entity.getGoods().size() == 0) {
                    dragRecyclerView.showEmptyView("该产品不存在！", R.drawable.oder_search_empty);
                }
            }
        }, s -> {
            dismissProgressDialog();
            swRefresh.setEnabled(true);
            swRefresh.setRefreshing(false);
        });
    }

    /**
     * Appends the next page without touching the progress dialog or the swipe state. Any failure,
     * whether a non-1 server code or an error, reports -1 to the drag list instead of a count and
     * shows the message.
     */
    public void moreOrderList(HashMap<String, String> params) {
        orderPresenter.selectProduct("Order", "get_AllGoodInfo", params, entity -> {
            if (entity.getCode() == 1) {
                mPageDefault = entity.getPagedefault();
                innerAdapter.loadMore(entity.getGoods());
                dragRecyclerView.onDragState(entity.getGoods().size());
            } else {
                dragRecyclerView.onDragState(-1);
                ToastUtil.showMessage(mContext, entity.getMessage());
            }
        }, s -> {
            dragRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    /**
     * Builds the scrolling category bar. Its adapter reads taskgroups on each call rather than
     * holding a copy.
     */
    public void initMagicIndicator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdjustMode(false);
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
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab highlights it and reloads page 1 of that category. mParams
                        // is not cleared, so a keyword from an earlier search stays in the query.
                        commonNavigator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        mParams.put("pagetype", "up");
                        mParams.put("page", "1");
                        mId = taskgroups.get(index).getId();
                        mParams.put("goodtypeid", mId);
                        showLoadingProgressDialog();
                        refreshOrderList(mParams);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In exact mode the underline uses the fixed 18dp width set below rather than the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#2B53F3"));
                indicator.setLineWidth(Tools.dp2px(18));
                return indicator;
            }
        });
        tap.setNavigator(commonNavigator);
    }
}
