/*
 * Shows the dresses attached to one order photo record as a two-column staggered grid, and lets
 * the user add, scan in, open or remove them. Every load goes through the injected OrderPresenter.
 * refreshOrderList replaces the list and stores paging state in mPageDefault, and moreOrderList,
 * fired by dragging the list, appends the next page using that state. Adding through
 * DressSearchActivity or scanning through ScanCodeActivity returns via onActivityResult, and
 * deleting goes through dressDelete. Each of these then reloads from the first page with the
 * shared mParams.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.model.DressForm;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseGraph;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.widget.DividerGridItemDecoration;

public class ChoiceDressActivity extends BaseGraph {
    /**
     * Request codes told apart in onActivityResult; both lead to the same reload.
     */
    private static final int REQ_ADD_DRESS = 333;
    private static final int REQ_SCAN_CODE = 222;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    OrderPresenter mPresenter;

    /**
     * Base query sent with every load; it holds only the order photo info id taken from the
     * launching intent, and page requests copy it rather than change it.
     */
    HashMap<String, String> mParams = new HashMap<>();

    private InnerAdapter mAdapter;
    /**
     * Paging state from the last successful response; it stays null until one arrives, and the
     * drag listener reads it to build the next page request.
     */
    private PageDefault mPageDefault;
    private String mType;
    private String mDressnumber = "";

    @Bind(R.id.space)
    Space space;
    @Bind(R.id.action_bar)
    ActionBarView actionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_dress);
        // Binding has to come before the action bar setup and init, because both use the bound
        // fields.
        ButterKnife.bind(this);
        actionBar.setTitle("选礼服");
        initActionBar();
        init();
    }

    private void initActionBar() {
        actionBar.setRightImg(R.drawable.icon_sao_sao);
        actionBar.setBackListener(v -> finish());
        // The scanner receives the same pzcs and order photo info id extras this activity was
        // started with, and its result comes back under REQ_SCAN_CODE.
        actionBar.setRightListener(v -> {
            Intent intent = new Intent(mContext, ScanCodeActivity.class);
            intent.putExtra("EXTRA", "ChoiceDressActivity");
            intent.putExtra("pzcs", getIntent().getStringExtra("pzcs"));
            intent.putExtra("order_photo_info_id", getIntent().getStringExtra("order_photo_info_id"));
            startActivityForResult(intent, REQ_SCAN_CODE);
        });
    }

    private void init() {
        // Injection comes first because refreshOrderList below calls mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, 2, Color.parseColor("#E5E5F5")));
        mRecyclerView.setAdapter(mAdapter, false, layoutManager);

        // mType is only read here; when it is non-empty, the add button and its spacer are hidden.
        if (!TextUtils.isEmpty(mType)) {
            mBtnSubmit.setVisibility(View.GONE);
            space.setVisibility(View.GONE);
        }

        mParams.put("order_photo_info_id", getIntent().getStringExtra("order_photo_info_id"));
        showLoadView("加载中...");
        refreshOrderList(mParams);

        // A pull refresh clears the spinner at once and reloads from the first page with the base
        // query.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
                refreshOrderList(mParams);
            }
        });
        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // double tap opens a single search screen.
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext, DressSearchActivity.class);
            intent.putExtra("pzcs", getIntent().getStringExtra("pzcs"));
            intent.putExtra("order_photo_info_id", getIntent().getStringExtra("order_photo_info_id"));
            startActivityForResult(intent, REQ_ADD_DRESS);
        });
        // Builds a copy of mParams so the base query never gains paging keys. With page 3 stored,
        // the request asks for page 4, with pagetype down and the stored pagetime. mPageDefault
        // must already be set by an earlier successful refresh.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            moreOrderList(params);
        });
    }

    /**
     * Reloads each time the activity returns to the foreground. Android also calls onResume right
     * after onCreate, so the first start issues a second refresh after the one in init.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshOrderList(mParams);
    }

    /**
     * Success and failure both close the loading dialog and stop the spinner. Only code 1 replaces
     * the adapter data and paging state; any other code leaves the list as it was.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        mPresenter.dressList("Shekong", "get_order_dresslist", params, dressForm -> {
            dismissLoadView();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            if (dressForm.getCode() == 1) {
                mPageDefault = dressForm.getPageDefault();
                mAdapter.refresh(dressForm.getDresses());
                mRecyclerView.onDragState(dressForm.getDresses().size());
                if (dressForm.getDresses().size() == 0) {
                    mRecyclerView.showEmptyView("暂无礼服");
                } else
                    mRecyclerView.showItemView();
            }
        }, s -> {
            dismissLoadView();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // An error screen appears only when nothing is listed yet; otherwise the old items
            // stay and only the toast is shown.
            if (mAdapter.getItemCount() == 0)
                mRecyclerView.showErrorView(s);
            showToast(s);
        });
    }

    /**
     * Appends one page. On success the drag state receives the count of new items; it receives -1
     * when the code is not 1 or the request fails. mPageDefault advances only on success.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.dressList("FullDress", "getSelectedDress", params, dressForm -> {
            if (dressForm.getCode() == 1) {
                mPageDefault = dressForm.getPageDefault();
                mAdapter.loadMore(dressForm.getDresses());
                mRecyclerView.onDragState(dressForm.getDresses().size());
            } else {
                mRecyclerView.onDragState(-1);
            }
        }, s -> {
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    /**
     * Removes one dress from the order named by the ORDER_ID extra. On code 1 it reloads the list
     * from the first page; other codes show the server message, and request failures go to
     * showToast.
     */
    void dressDelete(String dressId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        params.put("dressid", dressId);
        mPresenter.dressSubmit("FullDress", "deletedress", params, entity -> {
            if (entity.getCode() == 1)
                refreshOrderList(mParams);
            else ToastUtil.showMessage(mContext, entity.getMessage());
        }, this::showToast);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan and add results share one branch; a cancelled or failed return changes nothing.
        switch (requestCode) {
            case REQ_SCAN_CODE:
            case REQ_ADD_DRESS:
                if (resultCode == RESULT_OK) {
                    refreshOrderList(mParams);
                }
                break;
        }
    }

    /**
     * Grid adapter over the mDataList held by BaseAdapter; as an inner class it calls the
     * activity's dressDelete, dialogs and startActivity directly.
     */
    public class InnerAdapter extends BaseAdapter<DressForm.Dress> {
        private final DisplayMetrics mMetrics;

        public InnerAdapter(Context context) {
            super(context);
            // Screen metrics are read once and used to size every cell at half the screen width.
            mMetrics = ChoiceDressActivity.this.getResources().getDisplayMetrics();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = View.inflate(parent.getContext(), R.layout.item_dress_choice, null);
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
            @Bind(R.id.iv_del)
            ImageView mIvDel;
            @Bind(R.id.iv_status)
            ImageView mIvStatus;
            @Bind(R.id.tv_number)
            TextView mTvNumber;
            @Bind(R.id.tv_name)
            TextView mTvName;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Fills the cell for the dress at position, sizes its image and wires up the open and
             * delete clicks.
             */
            public void bindPosition(int position) {
                DressForm.Dress dress = mDataList.get(position);
                mTvNumber.setText(dress.getDress_number());
                mTvName.setText(dress.getDress_name() + "\t" + dress.getStatus());
                // Half the width uses integer division. On a 1080 px wide screen, half is 540, so
                // a 270 by 400 thumbnail gives scan 2.0 and a 540 by 800 cell. A width of 0 makes
                // scan 1, and a height of 0 falls back to 540, giving a 540 square cell.
                DressForm.Image image = dress.getThumb();
                // scale factor fitting the image into half the screen width
                float scan = (float) (mMetrics.widthPixels / 2) / (image.getWidth() == 0.0f ? ((float) (mMetrics.widthPixels / 2)) : image.getWidth());
                // Glide decodes the image to exactly the computed cell size and keeps nothing of
                // it in the disk cache.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.load_failure)
                        .error(R.drawable.load_failure)
                        .override((mMetrics.widthPixels / 2), (int) ((image.getHeight() == 0 ? mMetrics.widthPixels / 2 : image.getHeight()) * scan))
                        .diskCacheStrategy(DiskCacheStrategy.NONE);

                // An empty thumbnail url shows the no_image drawable instead of starting a
                // request.
                Glide.with(mContext).load(image.getUrl().isEmpty() ? R.drawable.no_image : Uri.parse(image.getUrl())).apply(options).into(mIvDress);
                // Opens the detail screen, passing the dress id under EXTRA.
                RxView.clicks(mIvDress).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, DressDetailActivity.class);
                    intent.putExtra("EXTRA", dress.getDressid());
                    startActivity(intent);
                });
                // The view height gets the same value as the override, so the staggered grid lays
                // out the cell at the image's proportions.
                ViewGroup.LayoutParams layoutParams = mIvDress.getLayoutParams();
                layoutParams.height = (int) ((image.getHeight() == 0 ? mMetrics.widthPixels / 2 : image.getHeight()) * scan);
                mIvDress.setLayoutParams(layoutParams);
                // Deleting asks for confirmation first; only the positive button calls
                // dressDelete.
                RxView.clicks(mIvDel).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showAlertDialog((dialog, which) -> {
                    if (DialogInterface.BUTTON_POSITIVE == which) {
                        dressDelete(dress.getDressid());
                    }
                }, "取消礼服", "确定要取消该礼服吗?", "确定", "取消"));
            }
        }
    }
}
