/*
 * Shows one dress match as a vertical list of images fetched through OrderPresenter.dressList,
 * keyed by an id taken from the intent extra "EXTRA". onCreate binds the views, then init injects
 * the presenter, installs the adapter, sends the first request and wires pull-to-refresh and the
 * back button. requestNetWork locks the swipe layout in its refreshing state until a success or
 * error callback restores it. Each row scales its image to the screen width while keeping the
 * image's aspect ratio.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.model.DressForm;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseGraph;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.utils.ToastUtil;

public class DressMatchDetailActivity extends BaseGraph {

    @Inject
    OrderPresenter mPresenter;

    @Bind(R.id.action_bar)
    ActionBarView actionBarView;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The same map is sent on the first load and on every refresh; it holds only "id", and stays
     * empty when the extra is missing or empty.
     */
    HashMap<String, String> mParams = new HashMap<>();
    private InnerAdapter innerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_match_detail);
        ButterKnife.bind(this);

        ButterKnife.bind(this);
        actionBarView.setTitle("搭配详情");
        init();
    }

    private void init() {
        // Injection must come before requestNetWork, because mPresenter stays null until this call
        // sets it.
        getActivityComponent().inject(this);

        innerAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(innerAdapter);

        String id = getIntent().getStringExtra("EXTRA");
        if (!TextUtils.isEmpty(id))
            mParams.put("id", id);

        requestNetWork(mParams);


        // Reuses mParams, so a pull-to-refresh asks for the same id again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> requestNetWork(mParams));

        actionBarView.setBackListener(v -> finish());
    }

    public void requestNetWork(HashMap<String, String> params) {
        // Swiping is disabled while a request is pending, and each callback branch turns it back
        // on, so a second pull cannot start while one is in flight.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.dressList("Scene", "sceneinfo", params, dressForm -> {
            // Only code 1 counts as success; any other code takes the failure path and shows the
            // server's message.
            if (dressForm.getCode() == 1) {
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
                innerAdapter.refresh(dressForm.getDresses());
                mRecyclerView.onDragState(dressForm.getDresses().size());
                if (dressForm.getDresses().size() == 0) {//是否展示空数据
                    mRecyclerView.showEmptyView("暂无详情");
                } else {
                    mRecyclerView.showItemView();
                }
            } else {
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
                // The error view appears only when nothing has loaded yet, so a failed refresh
                // keeps the earlier images and just shows a toast.
                if (innerAdapter.getItemCount() == 0)
                    mRecyclerView.showErrorView(dressForm.getMessage());
                ToastUtil.showMessage(mContext, dressForm.getMessage());
            }
        }, s -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            if (innerAdapter.getItemCount() == 0)
                mRecyclerView.showErrorView(s);
            showToast(s);
        });
    }

    public class InnerAdapter extends BaseAdapter<DressForm.Dress> {
        /**
         * Read when the adapter is built; widthPixels becomes the display width of every image.
         */
        private final DisplayMetrics mMetrics = getResources().getDisplayMetrics();

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = View.inflate(parent.getContext(), R.layout.item_dress_image, null);
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.imageView)
            ImageView mImageView;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                final DressForm.Dress image = mDataList.get(position);
                // Scale factor from image width to screen width, e.g. a 1080 px screen and a
                // 540x800 image give scan 2.0 and a row height of 1600.
                float scan = (float) mMetrics.widthPixels / image.getWidth();
                ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
                layoutParams.height = (int) (image.getHeight() * scan);
                mImageView.setLayoutParams(layoutParams);
                // The same drawable serves as placeholder and error image, and with
                // DiskCacheStrategy.NONE nothing is written to Glide's disk cache.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.load_failure)
                        .error(R.drawable.load_failure)
                        .override(mMetrics.widthPixels, (int) (image.getHeight() * scan))
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                // An empty URL loads the failure drawable directly instead of parsing an empty
                // Uri.
                Glide.with(mContext)
                        .load(image.getUrl().isEmpty() ? R.drawable.load_failure : Uri.parse(image.getUrl()))
                        .apply(options).into(mImageView);
            }
        }
    }
}
