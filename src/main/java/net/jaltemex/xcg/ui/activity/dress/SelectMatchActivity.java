/*
 * Shows a two-column staggered list of matches for the order id passed in the intent, lets the
 * user filter it, tick entries and submit the ticked ids. init wires everything: it injects the
 * presenter, sets up the adapter, starts the first load and subscribes the search, refresh, drag
 * and submit listeners. The shared mParams map carries orderid, pagetype and the latest filter
 * into every refresh. Loading more copies mParams and adds paging values from mPageDefault, which
 * the last response set. A tick is stored on each Dress as allow == 2; the item holder toggles it
 * and the submit button reads it back.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.model.DressForm;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.model.entity.SearchType;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseGraph;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.widget.DividerGridItemDecoration;

/**
 * mContext, showToast, hideKeyboard, showLoadView, dismissLoadView and getActivityComponent are
 * inherited helpers used throughout.
 */
public class SelectMatchActivity extends BaseGraph {

    @Bind(R.id.action_bar)
    ActionBarView actionBarView;

    @Inject
    OrderPresenter mPresenter;

    @Bind(R.id.choice_type)
    TextView mChoiceType;

    @Bind(R.id.search_input)
    EditText mSearchInput;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    /**
     * Set only by the search-type popup callback; showChoice and actionSearch read it.
     */
    private SearchType mSearchType;
    /**
     * Index of the area last picked in showChoice, handed back to showPopup as the preselected
     * row.
     */
    private int mPosition;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    /**
     * Paging values from the latest list response; the drag listener reads pagetime and page from
     * it.
     */
    private PageDefault mPageDefault;
    /**
     * Latest refresh response; showChoice takes its area list from here and shows nothing while it
     * is still null.
     */
    private DressForm mDressForm;
    private InnerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_match);
        // Binding must come before setTitle and init, since both use bound views.
        ButterKnife.bind(this);
        actionBarView.setTitle("选择搭配");
        init();
    }

    /**
     * Search keys are added here and never removed, so a filter stays in effect for later
     * pull-to-refresh calls.
     */
    HashMap<String, String> mParams = new HashMap<>();

    private void init() {
        // Injection must happen before refreshOrderList below, which calls mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, 2, Color.parseColor("#E5E5F5")));
        mRecyclerView.setAdapter(mAdapter, true, layoutManager);
        // The first page is requested with pagetype "up" and no page number; loading more switches
        // to "down" and adds paging.
        mParams.put("pagetype", "up");
        mParams.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        System.out.println("orderid=====" + getIntent().getStringExtra("ORDER_ID"));
        // The loading view stays until the first response swaps it for the list, empty or error
        // view.
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);
        ArrayList<SearchType> searchTypes = new ArrayList<>();
        searchTypes.add(new SearchType("搭配场景", "keyword", "searchtype", "1", 0));
        searchTypes.add(new SearchType("搭配名称", "keyword", "searchtype", "2", 1));
        // Picking a type clears the input so no text or tag from the previous type is searched. A
        // type whose input type is 0 gets a "select" hint and TYPE_NULL input, so its value comes
        // from the area popup rather than the keyboard.
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, searchTypes, 0, searchType -> {
            mSearchType = searchType;
            mSearchInput.setText("");
            mSearchInput.setHint((searchType.getInputType() == 0 ? "请选择" : "请输入") + mSearchType.getName());
            mSearchInput.setInputType(mSearchType.getInputType());
            mChoiceType.setText(searchType.getName());

        });
        // throttleFirst drops repeat clicks within one second.
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> popupWindow.showPopupWindow(mChoiceType));

        // Both a tap and gaining focus open the area chooser; showChoice returns at once for typed
        // search types.
        RxView.clicks(mSearchInput).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showChoice());
        RxView.focusChanges(mSearchInput).subscribe(aBoolean -> {
            if (aBoolean) showChoice();
        });
        // Only the keyboard's search action triggers a search; other editor actions are filtered
        // out.
        RxTextView.editorActions(mSearchInput, integer -> integer == EditorInfo.IME_ACTION_SEARCH)
                .subscribe(integer -> actionSearch());
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> actionSearch());
        actionBarView.setBackListener(v -> finish());

        // Uses a copy of mParams so the paging keys do not leak into later refreshes. The page is
        // built as int + 1 before string concatenation, so page 1 becomes "2".
        mRecyclerView.setOnDragListener(() -> {
            showLoadView("加载中请稍等...");
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", mPageDefault.getPage() + 1 + "");
            moreOrderList(params);
        });
        // Collects the ids of loaded entries with allow == 2 into one string, then drops the
        // trailing comma; ids 5 and 9 give "5,9". With nothing ticked, only a prompt is shown.
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            StringBuffer array = new StringBuffer();
            for (DressForm.Dress dress : mAdapter.getDataList()) {
                if (dress.getAllow() == 2) {
                    array.append(dress.getId() + ",");
                }
            }
            if (array.length() <= 0) {
                ToastUtil.showMessage(mContext, "请选择搭配");
            } else {
                if (array.length() > 0)
                    array.deleteCharAt(array.length() - 1);
                dressSubmit(array.toString());
            }
        });
        // Pull-to-refresh reloads from the first page using the current filter held in mParams.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));
    }

    /**
     * Sends the order id and the comma-joined ids. On success it returns RESULT_OK to the caller
     * and closes; on failure it shows the message.
     */
    void dressSubmit(String array) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        params.put("dressids", array);
        System.out.println("array==" + array.toString());
        mPresenter.dressSubmit("Scene", "scene_order_add", params,
                (Entity entity) -> {
                    setResult(RESULT_OK);
                    finish();
                }, this::showToast
        );
    }

    /**
     * Applies only to types with input type 0. Picking an area shows its text and stores its id in
     * the tag, then searches immediately.
     */
    private void showChoice() {
        if (mSearchType.getInputType() == 0) {
            hideKeyboard(mBtnSearch);
            if (mDressForm != null) {
                List<DressForm.DressArea> dressAreas = mDressForm.getDresstypes();
                new SinglePopupWindow<>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mPosition = position;
                    DressForm.DressArea dressArea = dressAreas.get(position);
                    mSearchInput.setText(dressArea.toString());
                    mSearchInput.setTag(dressArea.getId());
                    actionSearch();
                }, mSearchType.getName(), mContext, dressAreas).showPopup(actionBarView, mPosition);
            }
        }
    }

    /**
     * With empty input, the hint is shown as the prompt. For a picked type the area id from the
     * tag is sent instead of the visible text.
     */
    private void actionSearch() {
        if (mSearchInput.getText().toString().isEmpty()) {
            showToast(mSearchInput.getHint().toString());
        } else {
            hideKeyboard(mBtnSearch);
            mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
            if (mSearchType.getInputType() == 0) {
                mParams.put(mSearchType.getKeywordKey(), mSearchInput.getTag().toString());
            } else {
                mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
            }
            refreshOrderList(mParams);
        }
    }

    /**
     * Turns off swipe while the request runs so another pull cannot start a second refresh. On
     * success the list is replaced and onDragState receives the row count; zero rows show the
     * empty view. On failure an error view appears only if the list is empty; otherwise the old
     * rows stay and a toast is shown.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.dressList("Scene", "scene_list", params, dressForm -> {
            mPageDefault = dressForm.getPageDefault();
            mDressForm = dressForm;
            mPageDefault = dressForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(dressForm.getDresses());
            mRecyclerView.onDragState(dressForm.getDresses().size());
            if (dressForm.getDresses().size() == 0) {
                mRecyclerView.showEmptyView("暂无搭配");
            } else {
                mRecyclerView.showItemView();
            }
        }, s -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });
    }

    /**
     * Appends the next page and reports its size to onDragState. On failure it passes -1 instead
     * of a count, then closes the loading dialog and shows the message.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.dressList("Scene", "scene_list", params, dressForm -> {
            mPageDefault = dressForm.getPageDefault();
            mAdapter.loadMore(dressForm.getDresses());
            mRecyclerView.onDragState(dressForm.getDresses().size());
            dismissLoadView();
        }, s -> {
            mRecyclerView.onDragState(-1);
            dismissLoadView();
            showToast(s);
        });
    }

    /**
     * Holds the loaded entries in BaseAdapter's mDataList; submit reads them back through
     * getDataList.
     */
    public class InnerAdapter extends BaseAdapter<DressForm.Dress> {

        private final DisplayMetrics mMetrics;

        public InnerAdapter(Context context) {
            super(context);
            // Each cell is sized against half the screen width.
            mMetrics = SelectMatchActivity.this.getResources().getDisplayMetrics();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = View.inflate(parent.getContext(), R.layout.item_dress_match, null);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.iv_dress)
            ImageView mIvDress;
            @Bind(R.id.cb_dress)
            CheckBox mCbDress;
            @Bind(R.id.tv_number)
            TextView mTvNumber;
            @Bind(R.id.ll_bottom)
            LinearLayout mLlBottom;
            @Bind(R.id.tv_name)
            TextView mTvName;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Each cell's size is scaled so its width is half the screen: scan is half width /
             * item width, and height is item height * scan. For a 1080px screen and a 1080x1440
             * item, scan is 0.5 and the height is 720. A zero width or height falls back to 540.
             * Glide loads at that size with no disk cache; an empty url shows the no-image
             * drawable.
             */
            public void bindPosition(int position) {
                final DressForm.Dress dress = mDataList.get(position);
                float scan = (float) (mMetrics.widthPixels / 2)
                        / (dress.getWidth() == 0 ? mMetrics.widthPixels / 2 : dress.getWidth());
                RequestOptions options = new RequestOptions().placeholder(R.drawable.load_failure)
                        .error(R.drawable.load_failure)
                        .override(mMetrics.widthPixels / 2, (int) ((dress.getHeight() == 0 ? mMetrics.widthPixels / 2 : dress.getHeight()) * scan))
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(mContext).load(dress.getUrl().isEmpty() ? R.drawable.no_image : Uri.parse(dress.getUrl()))
                        .apply(options)
                        .into(mIvDress);
                // The view gets the same height Glide targets, so the cell has its final size
                // before the image arrives.
                ViewGroup.LayoutParams layoutParams = mIvDress.getLayoutParams();
                layoutParams.height = (int) ((dress.getHeight() == 0 ? mMetrics.widthPixels / 2 : dress.getHeight()) * scan);
                mIvDress.setLayoutParams(layoutParams);
                mTvNumber.setText(dress.getBname());
                mTvName.setText(dress.getName());
                // Listeners are set again on each bind because holders are reused for other
                // entries.
                mCbDress.setChecked(dress.getAllow() == 2);
                // allow is written from the state before the flip, so checked becomes 1 and
                // unchecked becomes 2; the checkbox then flips to match.
                mLlBottom.setOnClickListener(v -> {
                    dress.setAllow(mCbDress.isChecked() ? 1 : 2);
                    mCbDress.setChecked(!mCbDress.isChecked());

                });
                // Tapping anywhere else in the cell opens the detail screen with the entry id
                // under "EXTRA".
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, DressMatchDetailActivity.class);
                    intent.putExtra("EXTRA", dress.getId());
                    startActivity(intent);
                });
            }

        }
    }
}
