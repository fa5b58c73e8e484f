/*
 * Lists dresses in a two-column staggered grid, filters them by one of four search types, and
 * submits the ticked ones. init injects the presenter, sets up the grid and requests the first
 * page, then wires the listeners. refreshOrderList replaces the list and stores the latest
 * DressForm and paging cursor; showChoice and the load-more listener read these later.
 * moreOrderList appends the next page. A tick is stored as isfree == 2 on each Dress, and the
 * submit button joins those ids for dressSubmit, which finishes with RESULT_OK when the reply code
 * is 1.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.InputType;
import android.text.TextUtils;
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
import net.jaltemex.xcg.model.entity.SearchType;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.Action;
import net.jaltemex.xcg.ui.BaseGraph;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.widget.DividerGridItemDecoration;

/**
 * mContext, getActivityComponent, the load view, hideKeyboard and showToast are not declared here,
 * so they come from BaseGraph.
 */
public class DressSearchActivity extends BaseGraph {

    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.search_input)
    EditText mSearchInput;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Inject
    OrderPresenter mPresenter;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.action_bar)
    ActionBarView actionBar;

    /**
     * Query shared by every refresh. actionSearch adds the type and keyword keys to it. A
     * pull-to-refresh with empty input resets it to just pagetype "up". The load-more listener
     * copies it, so paging keeps the active filter.
     */
    HashMap<String, String> mParams = new HashMap<>();

    /**
     * Set by the type popup's callback and read by showChoice and actionSearch.
     */
    private SearchType mSearchType;
    /**
     * Row last chosen in the category or area picker; it is passed back to showPopup on the next
     * opening.
     */
    private int mPosition;
    /**
     * Paging cursor from the latest successful response; load-more sends its pagetime and page +
     * 1.
     */
    private PageDefault mPageDefault;
    /**
     * Last successful refresh response, which supplies the category and area lists; showChoice
     * does nothing while it is null.
     */
    private DressForm mDressForm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_search);
        // Views must be bound before init, because init uses them straight away.
        ButterKnife.bind(this);
        actionBar.setTitle("新增礼服");
        init();
    }

    private InnerAdapter mAdapter;

    private void init() {
        // Injection comes first so that mPresenter is set before the first refreshOrderList call.
        getActivityComponent().inject(this);

        mAdapter = new InnerAdapter(mContext);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, 2, Color.parseColor("#E5E5F5")));
        mRecyclerView.setAdapter(mAdapter, true, layoutManager);

        mParams.put("pagetype", "up");
        showLoadView("加载中...");
        refreshOrderList(mParams);

        // Code and name take typed text. Category and area use TYPE_NULL, so the field is filled
        // from a picker and the chosen id is kept in the view's tag.
        final ArrayList<SearchType> searchTypes = new ArrayList<>();
        searchTypes.add(new SearchType("礼服编号", "keyword", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        searchTypes.add(new SearchType("礼服名称", "keyword", "searchtype", "2", InputType.TYPE_CLASS_TEXT));
        searchTypes.add(new SearchType("礼服类别", "keyword", "searchtype", "3", InputType.TYPE_NULL));
        searchTypes.add(new SearchType("礼服分区", "keyword", "searchtype", "4", InputType.TYPE_NULL));

        final OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, searchTypes, 0, searchType -> {
            mSearchType = searchType;
            mSearchInput.setText("");
            // The hint prefix depends on whether the type uses a picker (TYPE_NULL) or typing, and
            // is followed by the type's name.
            mSearchInput.setHint((mSearchType.getInputType() == InputType.TYPE_NULL ? "\u8bf7\u9009\u62e9" : "\u8bf7\u8f93\u5165") + mSearchType.getName());
            mSearchInput.setInputType(mSearchType.getInputType());
            mChoiceType.setText(mSearchType.getName());
        });

        // throttleFirst passes the first click and drops any others within one second, so a double
        // tap opens the popup once.
        RxView.clicks(mChoiceType)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    popupWindow.showPopupWindow(mChoiceType);
                });

        // Both a click and gaining focus open the picker, since touching an unfocused field gives
        // focus and touching a focused one gives a click; showChoice ignores typed search types.
        RxView.clicks(mSearchInput)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showChoice());

        RxView.focusChanges(mSearchInput).subscribe(aBoolean -> {
            if (aBoolean) showChoice();
        });

        // The predicate keeps only the keyboard's search action; other editor actions do not start
        // a search.
        RxTextView.editorActions(mSearchInput, integer -> integer == EditorInfo.IME_ACTION_SEARCH)
                .subscribe(integer -> actionSearch());

        RxView.clicks(mBtnSearch)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> actionSearch());

        actionBar.setBackListener(v -> finish());

        // Pull-to-refresh reloads the first page only when the input is empty; otherwise it just
        // stops the spinner and leaves the filtered list in place. Disabling the layout blocks a
        // second pull until the request's callbacks turn it back on.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mSearchInput.getText().toString().isEmpty()) {
                mParams.clear();
                mParams.put("pagetype", "up");
                mSwipeRefreshLayout.setEnabled(false);
                mSwipeRefreshLayout.setRefreshing(true);
                refreshOrderList(mParams);
            } else mSwipeRefreshLayout.setRefreshing(false);
        });

        // Copying mParams keeps the "down", pagetime and page keys out of later refreshes. The
        // page value is the last page plus one, so after page 1 it sends "2".
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });


        RxView.clicks(mBtnSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Builds a string such as "12,15," with a trailing comma; dressSubmit removes
                    // that comma.
                    StringBuffer ids = new StringBuffer();
                    for (DressForm.Dress dress : mAdapter.getDataList()) {
                        if (dress.getIsfree() == 2) ids.append(dress.getDressid() + ",");
                    }

                    // With nothing ticked, a dialog is shown and no request is sent.
                    if (TextUtils.isEmpty(ids.toString()))
                        new StutasDialog(this, "示例应用温馨提示", "请选择礼服！", "", "好的", null, null).showDialog();
                    else {
                        dressSubmit(ids);
                    }
                });
    }

    /**
     * deleteCharAt removes the trailing comma, so "12,15," becomes "12,15"; this changes the
     * caller's buffer, and the caller passes it only when it is not empty.
     */
    void dressSubmit(StringBuffer ids) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_photo_info_id", getIntent().getStringExtra("order_photo_info_id"));
        params.put("dressids", ids.deleteCharAt(ids.length() - 1).toString());
        String pzcs = getIntent().getStringExtra("pzcs");
        // pzcs is sent only when the starting intent carries a non-empty value.
        if(!TextUtils.isEmpty(pzcs))params.put("pzcs",pzcs);
        showLoadView("提交中...");
        // On code 1 the screen returns RESULT_OK and closes; on any other code, or on failure, it
        // stays open and shows the message.
        mPresenter.dressSubmit("Shekong", "post_dress", params, entity -> {
            dismissLoadView();
            if (entity.getCode() == 1) {
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtil.showMessage(mContext, entity.getMessage());
            }
        }, new Action<String>() {
            @Override
            public void call(String s) {
                dismissLoadView();
                ToastUtil.showMessage(mContext, s);
            }
        });
    }

    /**
     * Acts only for picker types, and only once a list has loaded. It shows dresstypes when the
     * type's name matches the category label and dressarea otherwise, and casts each picked entry
     * to DressArea.
     */
    private void showChoice() {
        if (mSearchType.getInputType() == InputType.TYPE_NULL && mDressForm != null) {
            hideKeyboard(mBtnSearch);
            final List list = "礼服类别".equals(mSearchType.getName()) ? mDressForm.getDresstypes() : mDressForm.getDressarea();
            SinglePopupWindow popupWindow = new SinglePopupWindow<DressForm.DressArea>((singleWindow, position) -> {
                singleWindow.dismiss();
                mPosition = position;
                DressForm.DressArea t = (DressForm.DressArea) list.get(position);
                // The field shows the entry's text, while its id goes into the tag that
                // actionSearch sends as the keyword.
                mSearchInput.setText(t.toString());
                mSearchInput.setTag(t.getId());
                actionSearch();
            }, mSearchType.getName(), mContext, list);
            popupWindow.showPopup(actionBar, mPosition);
        }
    }

    /**
     * For a picker type with no tag yet, it returns without a request. A typed type is sent even
     * when the text is empty. The type and keyword keys stay in mParams until the next search
     * overwrites them or a refresh clears them.
     */
    private void actionSearch() {
        hideKeyboard(mBtnSearch);
        if (mSearchType.getInputType() == InputType.TYPE_NULL && mSearchInput.getTag() == null) return;
        mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
        if (mSearchType.getInputType() == InputType.TYPE_NULL)
            mParams.put(mSearchType.getKeywordKey(), mSearchInput.getTag().toString());
        else mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
        refreshOrderList(mParams);
    }

    /**
     * An inner class, so it can use the activity's resources, mContext and startActivity;
     * mDataList comes from BaseAdapter.
     */
    public class InnerAdapter extends BaseAdapter<DressForm.Dress> {

        /**
         * Read once for each adapter; half the screen width is used as the width of one grid cell.
         */
        DisplayMetrics mMetrics = getResources().getDisplayMetrics();

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = View.inflate(parent.getContext(), R.layout.item_dress_search, null);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_dress)
            ImageView mIvDress;
            @Bind(R.id.tv_state)
            TextView mTvState;
            @Bind(R.id.cb_dress)
            CheckBox mCbDress;
            @Bind(R.id.tv_number)
            TextView mTvNumber;
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.ll_bottom)
            LinearLayout mLlBottom;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }


            public void bindPosition(int position) {
                // The thumb's size scales the cell height to the cell width. Example: on a
                // 1080-pixel-wide screen the cell is 540; a 270×400 thumb gives a scale of 2.0 and
                // a height of 800.
                final DressForm.Dress dress = mDataList.get(position);
                mTvState.setText(dress.getStatus());
                mTvNumber.setText(dress.getNumber());
                mTvName.setText(dress.getName() + "-" + dress.getDresstype());
                DressForm.Image t = dress.getThumb();

                // The halving is integer division done before the cast. A zero thumb width falls
                // back to the cell width, giving a scale of 1; a zero height falls back to 540
                // times the scale below.
                float scan = (float) (mMetrics.widthPixels / 2) / (t.getWidth() == 0 ? mMetrics.widthPixels / 2 : t.getWidth());
                // The load is sized to the cell, and the disk cache is turned off for these
                // thumbnails.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.load_failure)
                        .error(R.drawable.load_failure)
                        .override(mMetrics.widthPixels / 2, (int) ((t.getHeight() == 0 ? mMetrics.widthPixels / 2 : t.getHeight()) * scan))
                        .diskCacheStrategy(DiskCacheStrategy.NONE);

                // An empty URL loads the no_image drawable instead of a Uri.
                Glide.with(mContext)
                        .load(t.getUrl().isEmpty() ? R.drawable.no_image : Uri.parse(t.getUrl()))
                        .apply(options)
                        .into(mIvDress);


                // Setting the height directly lets the staggered cell reserve its space before the
                // image arrives.
                ViewGroup.LayoutParams layoutParams = mIvDress.getLayoutParams();
                layoutParams.height = (int) ((t.getHeight() == 0 ? mMetrics.widthPixels / 2 : t.getHeight()) * scan);
                mIvDress.setLayoutParams(layoutParams);

                // Only dresses with isfree 0, or ticked with 2, show a checkbox.
                mCbDress.setVisibility(dress.getIsfree() == 0 || dress.getIsfree() == 2 ? View.VISIBLE : View.GONE);
                mCbDress.setChecked(dress.getIsfree() == 2);
                mLlBottom.setOnClickListener(v -> {
                    if (mCbDress.isShown()) {
                        // isfree is set from the state before the toggle: unchecked becomes ticked
                        // with 2, checked becomes unticked with 0.
                        dress.setIsfree(mCbDress.isChecked() ? 0 : 2);
                        mCbDress.setChecked(!mCbDress.isChecked() ? true : false);
                    }
                });

                // Opens the detail screen with the dress id as the "EXTRA" extra.
                RxView.clicks(mIvDress)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent = new Intent(mContext, DressDetailActivity.class);
                            intent.putExtra("EXTRA", dress.getDressid());
                            startActivity(intent);
                        });
            }
        }
    }

    /**
     * Replaces the list, turns swipe back on, and on code 1 stores mDressForm and the paging
     * cursor. onDragState receives the page size. The tip line shows the server total and the
     * loaded count.
     */
    public void refreshOrderList(HashMap<String, String> param) {
        mPresenter.dressList("Shekong", "get_all_dresslist", param, dressForm -> {
            dismissLoadView();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            if (dressForm.getCode() == 1) {
                mDressForm = dressForm;
                mPageDefault = dressForm.getPageDefault();
                mAdapter.refresh(dressForm.getDresses());
                mRecyclerView.onDragState(dressForm.getDresses().size());
                if (dressForm.getDresses().size() == 0) mRecyclerView.showEmptyView("暂无礼服");
                else mRecyclerView.showItemView();
                mTabTips.setText("总计" + dressForm.getCount() + "个礼服"
                        + ",已加载" + mAdapter.getItemCount() + "个礼服");
            } else ToastUtil.showMessage(mContext, dressForm.getMessage());
        }, s -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            dismissLoadView();
            // The error view is shown only when nothing has loaded yet; items already shown are
            // kept.
            if (mAdapter.getItemCount() == 0) mRecyclerView.showErrorView(s);
            showToast(s);
        });
    }

    /**
     * Appends the next page. A non-1 code or a failure passes -1 to onDragState.
     */
    public void moreOrderList(HashMap<String, String> param) {
        // On success it updates only the paging cursor, and mDressForm stays as it is. A failed
        // page leaves the cursor unchanged, so the next drag asks for the same page again.
        mPresenter.dressList("Shekong", "get_all_dresslist", param, dressForm -> {
            if (dressForm.getCode() == 1) {
                mPageDefault = dressForm.getPageDefault();
                mAdapter.loadMore(dressForm.getDresses());
                mRecyclerView.onDragState(dressForm.getDresses().size());
                mTabTips.setText("总计" + dressForm.getCount() + "个礼服"
                        + ",已加载" + mAdapter.getItemCount() + "个礼服");
            } else {
                mRecyclerView.onDragState(-1);
            }
        }, s -> {
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }
}
