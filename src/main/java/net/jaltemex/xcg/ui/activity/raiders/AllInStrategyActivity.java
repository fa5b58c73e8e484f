/*
 * Displays a two-column grid of scenes and opens a detail page for the one tapped. onCreate binds
 * the views, creates the GsonRequest and runs initView, which reads the orderid and lineid extras
 * and sets up the grid, adapter and pull-to-refresh; onResume and pull-to-refresh both call
 * requestNetWork, whose reply fills InnerAdapter. Each cell is drawn by ViewHolder.bindPosition,
 * which also decides from mLineid whether the collected marker shows.
 */
package net.jaltemex.xcg.ui.activity.raiders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.ShootStategyBean;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.utils.SpacesItemDecoration;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;

public class AllInStrategyActivity extends BaseActivity {
    @Bind(R.id.actionBarRoot)
    ActionBarView mActionBarRoot;
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView mDragRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    private GsonRequest mGsonRequest;
    private InnerAdapter mInnerAdapter;
    private ShootStategyBean mMResponse;
    private String mOrderId;
    private String URL;
    private String mShopid;
    private String sceneid;
    private String mLineid;
    private boolean isDel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_new_strategy);
        ButterKnife.bind(this);
        mGsonRequest = new GsonRequest(this);
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on each resume reloads the grid when the user comes back from the detail page,
        // and also covers first start since onResume follows onCreate.
        requestNetWork();
    }

    private void initView() {
        mOrderId = getIntent().getStringExtra("orderid");
        mLineid = getIntent().getStringExtra("lineid");
        mActionBarRoot.setTitle("所有外景");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Raw pixel value handed to SpacesItemDecoration as the gap between cells.
        int spacingInPixels = 30;
        mDragRecyclerView.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        mInnerAdapter = new InnerAdapter(this);
        mDragRecyclerView.setAdapter(mInnerAdapter);
        mDragRecyclerView.setLayoutManager(gridLayoutManager);
        // Pull-to-refresh stays off until the first request answers; both callbacks switch it on,
        // so the swipe gesture is unavailable until a first reply, success or failure, arrives.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestNetWork();
            }
        });
    }

    /**
     * Builds the query from whatever ids are set: orderid, sceneid and shopid are sent only when
     * non-null, lineid falls back to "0", and typeid is always "2". For example, with only orderid
     * in the intent the params are orderid, lineid=0 and typeid=2.
     */
    public void requestNetWork() {
        showLoadingProgressDialog();
        HashMap<String, String> mParams = new HashMap<>();
        if (mOrderId != null) {
        mParams.put("orderid", mOrderId);
        }
        if (mLineid != null) {
            mParams.put("lineid", mLineid);
        }else{
            mParams.put("lineid", "0");
        }
        if (sceneid != null) {
            mParams.put("sceneid", sceneid);
        }
        mParams.put("typeid", "2");
        if (mShopid != null) {
            mParams.put("shopid", mShopid);
        }
        mGsonRequest.function("https://test.api.example/index.php?g=Cgyapi_test&m=WorkList&a=user_raiders_scene&token=YOUR_API_TOKEN&", mParams, ShootStategyBean.class, new CallBack<ShootStategyBean>() {
            @Override
            public void onResponse(ShootStategyBean mResponseEntity) {
                dismissProgressDialog();
                // The refresh spinner and the loading dialog are cleared before the code is
                // checked, so they end on every reply.
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                if (mResponseEntity.getCode() == 1) {
                    mMResponse = mResponseEntity;
                    // An empty data set shows the empty view and skips the adapter refresh.
                    if (Tools.isEmpty(mResponseEntity.getData())) {
                        mDragRecyclerView.showEmptyView("暂无场景", R.drawable.no_scene);
                    } else {
                        mInnerAdapter.refresh(mResponseEntity.getData());
                    }
                } else if (mResponseEntity.getCode() == 1000) {
                    // Code 1000 gets the same empty view as an empty data list; any other non-1
                    // code leaves the screen unchanged.
                    mDragRecyclerView.showEmptyView("暂无场景", R.drawable.no_scene);
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                ToastUtil.showMessage(mContext, error);
            }
        });

    }

    /**
     * Adapter over ShootStategyBean.Date items held in BaseAdapter's mDataList; being an inner
     * class lets its holders read mLineid and start activities from AllInStrategyActivity.
     */
    class InnerAdapter extends BaseAdapter<ShootStategyBean.Date> {
        private ArrayList<String> delIds = new ArrayList<>();

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(AllInStrategyActivity.this, R.layout.item_shoot_new_strategy, null);
            return new ViewHolder(view);
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder mViewHolder = (ViewHolder) holder;
            mViewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_photo)
            ImageView mIvPhoto;
            @Bind(R.id.iv_icon)
            ImageView mIvIcon;
            @Bind(R.id.tv_title)
            TextView mTvTitle;
            @Bind(R.id.tv_size)
            TextView mTvSize;
            @Bind(R.id.tv_select_count)
            TextView mTvSelectCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                // Final so the click listener below can use this position's item.
                final ShootStategyBean.Date date = mDataList.get(position);
                mTvTitle.setText(date.getName());
                mTvSize.setText(date.getCount());
                // The collected marker is only shown when no line is selected
                if (mLineid==null&&date.getIscollect().equals("1")) {
                    mIvIcon.setVisibility(View.VISIBLE);
                }else{
                    // GONE is set explicitly because holders are recycled; without it a reused
                    // cell could keep a marker from an earlier item.
                    mIvIcon.setVisibility(View.GONE);
                }
                // Cells without a picture URL get the home_default drawable, so a recycled cell
                // never keeps the previous item's photo.
                if (!TextUtils.isEmpty(date.getPic()))
                    Glide.with(AllInStrategyActivity.this).load(date.getPic()).into(mIvPhoto);
                else
                    Glide.with(AllInStrategyActivity.this).load(R.drawable.home_default).into(mIvPhoto);
                // A fresh listener is set on every bind, replacing the one from any previous item
                // this recycled holder showed.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            // SceneNewDetails receives the scene's url, and its name as the title
                            // extra.
                            Intent intent = new Intent(AllInStrategyActivity.this, SceneNewDetails.class);
                            intent.putExtra("url", date.getUrl());
                            intent.putExtra("title", date.getName());
                        startActivity(intent);
                    }
                });
            }
        }
    }
}
