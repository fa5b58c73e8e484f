/*
 * Shows shooting strategies for the order id from the launching intent in two tabs. The left tab
 * lists routes in a vertical list, and the right tab shows scenes in a two-column grid; both use
 * the same drag-enabled RecyclerView. The isIndoor flag picks the tab: it decides which adapter
 * and layout manager are attached and which endpoint requestNetWork calls. Each tab tap, each
 * pull-to-refresh and each onStart reloads the current tab, and a response is dropped if the tab
 * changed while its request ran. Tapping a row opens a scene detail page or the route's strategy
 * page.
 */
package net.jaltemex.xcg.ui.activity.raiders;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.ShootStategyBean;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.utils.SpacesItemDecoration;
import net.jaltemex.xcg.utils.ToastUtil;

public class StrategyNewEditActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.iv_left)
    ImageView mIvLeft;
    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView mDragRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.title_line_left)
    View mTitleLineLeft;
    @Bind(R.id.title_line_right)
    View mTitleLineRight;

    /**
     * Query parameters shared by every request; once orderid is put here, it stays in the map for
     * later requests.
     */
    private HashMap<String, String> mParams;
    private String mOrderId;
    /**
     * Chosen again on each request from isIndoor.
     */
    private String URL;
    /**
     * true selects the scene grid (right tab, InnerAdapter) and false selects the route list (left
     * tab, InnerAdapter2); initView and onClick set it before each load.
     */
    private boolean isIndoor = true;
    private GsonRequest mGsonRequest;
    /**
     * Each adapter is created on the first use of its tab and reused afterwards.
     */
    private InnerAdapter mInnerAdapter;
    private InnerAdapter2 mInnerAdapter2;
    private ShootStategyBean mMResponse;
    /**
     * A single two-column grid manager, reused each time the scene tab is shown; the route tab
     * gets a new LinearLayoutManager instead.
     */
    private GridLayoutManager GridLayoutManager;
    private String mLineid;
    private String mShopid;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_new_edit);
        ButterKnife.bind(this);
        // Created before initView so that requests from the refresh listener or from onStart
        // always have a client.
        mGsonRequest = new GsonRequest(this);
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it instead of the launching
        // one.
        setIntent(intent);
    }

    private void initView() {
        mParams = new HashMap<>();
        mIvLeft.setOnClickListener(this);
        mTvTitleLeft.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);
        // May be null when the launcher passes no orderid; requestNetWork then adds no orderid
        // parameter.
        mOrderId = getIntent().getStringExtra("orderid");
        GridLayoutManager = new GridLayoutManager(this, 2);
        int spacingInPixels = 30;//相邻坐标间距
        mDragRecyclerView.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        // Pull-to-refresh reloads whichever tab is current.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestNetWork();
            }
        });
        // isIndoor starts as true, so the route list (left tab) is shown first
        if (isIndoor) {
            isIndoor = false;
            mTitleLineLeft.setVisibility(View.VISIBLE);
            mTitleLineRight.setVisibility(View.GONE);
            mTvTitleLeft.setTextColor(getResources().getColor(R.color.black));
            mTvTitleRight.getPaint().setFlags(0);
            mTvTitleRight.setTextColor(getResources().getColor(R.color.build_color));
            mInnerAdapter2 = new InnerAdapter2(mContext);
            mDragRecyclerView.setAdapter(mInnerAdapter2);
            mDragRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            isIndoor = true;
            mTitleLineLeft.setVisibility(View.GONE);
            mTitleLineRight.setVisibility(View.VISIBLE);
            mTvTitleRight.setTextColor(getResources().getColor(R.color.black));
            mTvTitleLeft.getPaint().setFlags(0);
            mTvTitleLeft.setTextColor(getResources().getColor(R.color.build_color));
            mInnerAdapter = new InnerAdapter(mContext);
            mDragRecyclerView.setAdapter(mInnerAdapter);
            mDragRecyclerView.setLayoutManager(GridLayoutManager);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after onCreate and on every return to the activity. The first load therefore
        // happens here, after initView has built mParams and attached an adapter, and coming back
        // from a detail page reloads the list.
        requestNetWork();
    }

    /**
     * The back icon closes the screen. Each tab title restyles both titles, attaches that tab's
     * adapter and layout manager, and then reloads.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_title_left:
                mTitleLineLeft.setVisibility(View.VISIBLE);
                mTitleLineRight.setVisibility(View.GONE);
                mTvTitleLeft.setTextColor(getResources().getColor(R.color.black));
                // Clears all paint flags of the inactive title and greys it with build_color,
                // while the active title turns black.
                mTvTitleRight.getPaint().setFlags(0);
                mTvTitleRight.setTextColor(getResources().getColor(R.color.build_color));
                isIndoor = false;
                // Reusing the existing adapter means its old rows stay visible until the new
                // response refreshes them.
                if (mInnerAdapter2 == null) {
                    mInnerAdapter2 = new InnerAdapter2(mContext);
                }
                mDragRecyclerView.setAdapter(mInnerAdapter2);
                mDragRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                requestNetWork();
                break;
            case R.id.tv_title_right:
                mTitleLineLeft.setVisibility(View.GONE);
                mTitleLineRight.setVisibility(View.VISIBLE);
                mTvTitleRight.setTextColor(getResources().getColor(R.color.black));
                mTvTitleLeft.getPaint().setFlags(0);
                mTvTitleLeft.setTextColor(getResources().getColor(R.color.build_color));
                isIndoor = true;
                if (mInnerAdapter == null) {
                    mInnerAdapter = new InnerAdapter(mContext);
                }
                mDragRecyclerView.setAdapter(mInnerAdapter);
                mDragRecyclerView.setLayoutManager(GridLayoutManager);
                requestNetWork();
                break;
        }
    }

    /**
     * Shows the progress dialog and spinner, sends mParams to the current tab's endpoint, and
     * passes the result to that tab's adapter.
     */
    public void requestNetWork() {
        showLoadingProgressDialog();
        if (mOrderId != null) {
            mParams.put("orderid", mOrderId);
        }
        mSwipeRefreshLayout.setRefreshing(true);
        // Disabling the refresh layout blocks a second pull while this request is pending; both
        // callbacks enable it again.
        mSwipeRefreshLayout.setEnabled(false);
        if (isIndoor) {
            URL = "https://api.app.example/index.php?g=Cgyapi_test&m=WorkList&a=user_raiders&token=YOUR_API_TOKEN&";
        } else {
            URL = "https://api.app.example/index.php?g=Cgyapi_test&m=WorkList&a=user_raiders_line&token=YOUR_API_TOKEN&";
        }
        // Captures the tab at request time. Example: a route request is sent with indoor false,
        // the user then taps the scene tab so isIndoor becomes true, and when the route response
        // arrives indoor != isIndoor, so it is ignored instead of filling the scene grid.
        final boolean indoor = isIndoor;
        mGsonRequest.function(URL, mParams, ShootStategyBean.class, new CallBack<ShootStategyBean>() {
            @Override
            public void onResponse(ShootStategyBean response) {
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                dismissProgressDialog();
                // For codes other than 1 and 1000, onResponse only ends the loading state and
                // shows no message.
                if (indoor == isIndoor && (response.getCode() == 1 || response.getCode() == 1000)) {
                    // 1000 means the list is empty
                    if (response.getCode() == 1000) {
                        // Shows the current tab's empty view and clears its adapter with an empty
                        // list.
                        if (isIndoor) {
                            mDragRecyclerView.showEmptyView("暂无场景", R.drawable.no_scene);
                            mInnerAdapter.refresh(new ArrayList<ShootStategyBean.Date>());
                        } else {
                            mDragRecyclerView.showEmptyView("暂无线路", R.drawable.no_scene);
                            mInnerAdapter2.refresh(new ArrayList<ShootStategyBean.Date>());
                        }
                    } else {
                        // Code 1: the returned rows are passed to the current tab's adapter.
                        mMResponse = response;
                        if (isIndoor) {
                            mInnerAdapter.refresh(response.getData());
                        } else {
                            mInnerAdapter2.refresh(response.getData());
                        }
                    }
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
     * Scene grid adapter: each cell shows a picture, a name and a count, and opens SceneNewDetails
     * with the scene's url and name when tapped.
     */
    class InnerAdapter extends BaseAdapter<ShootStategyBean.Date> {
        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the layout parameters on the row's root element are
            // not applied.
            View view = View.inflate(mContext, R.layout.item_shoot_new_strategy, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_photo)
            ImageView mIvPhoto;
            @Bind(R.id.tv_title)
            TextView mTvTitle;
            @Bind(R.id.iv_delete_collect)
            ImageView mIvDelete;
            @Bind(R.id.tv_size)
            TextView mTvSize;
            @Bind(R.id.tv_select_count)
            TextView mTvSelectCount;
            @Bind(R.id.ll_page)
            LinearLayout mLlpage;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(final int position) {
                // Reads the adapter's mDataList, so position must fall inside the list last passed
                // to refresh.
                final ShootStategyBean.Date date = mDataList.get(position);
                mTvTitle.setText(date.getName());
                mTvSize.setText(date.getCount());
                if (!TextUtils.isEmpty(date.getPic())) {
                    // Appending the current time makes every bind a new URL (a picture address
                    // becomes address?12345), so Glide fetches the image again instead of reusing
                    // its cache.
                    Glide.with(mContext).load(date.getPic()+"?" + System.currentTimeMillis()).into(mIvPhoto);
                } else {
                    // Rows without a picture show the default drawable, which also replaces any
                    // image left in a recycled cell.
                    Glide.with(mContext).load(R.drawable.home_default).into(mIvPhoto);
                }
                // The listener is set again on every bind, so a tap always uses the data for this
                // position.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, SceneNewDetails.class);
                        intent.putExtra("url", date.getUrl());
                        intent.putExtra("title", date.getName());
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Route list adapter: each row shows a picture, a name and a description, marks the chosen
     * route, and opens AllInStrategyActivity when tapped.
     */
    class InnerAdapter2 extends BaseAdapter<ShootStategyBean.Date> {
        public InnerAdapter2(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(mContext, R.layout.item_shoot_new_course, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_photo)
            SimpleDraweeView mIvPhoto;
            @Bind(R.id.tv_title)
            TextView mTvTitle;
            @Bind(R.id.tv_des)
            TextView mTvDes;
            @Bind(R.id.tv_set)
            TextView mTvSet;
            @Bind(R.id.tv_select_count)
            TextView mTvSelectCount;
            @Bind(R.id.tv_size)
            TextView mTvSize;
            @Bind(R.id.ll_page)
            LinearLayout mLlPage;
            @Bind(R.id.item)
            RelativeLayout mItem;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(final int position) {
                // setCompoundDrawables draws with each drawable's own bounds, so both are given
                // their minimum size first; they are loaded again on every bind.
                Drawable camerDrawable = getResources().getDrawable(R.drawable.set_final_circuit_gray);
                camerDrawable.setBounds(0, 0, camerDrawable.getMinimumWidth(), camerDrawable.getMinimumHeight());
                Drawable camerDrawable2 = getResources().getDrawable(R.drawable.set_final_circuit);
                camerDrawable2.setBounds(0, 0, camerDrawable2.getMinimumWidth(), camerDrawable2.getMinimumHeight());
                final ShootStategyBean.Date date = mDataList.get(position);
                // An ischioce value of "1" marks the chosen route, and its label is shown with the
                // filled background, white text and the coloured icon. Any other value restyles
                // the label grey and hides it, so a recycled row loses the previous row's styling.
                if (date.getIschioce().equals("1")) {
                    mTvSet.setBackgroundResource(R.drawable.button_ok);
                    mTvSet.setCompoundDrawables(camerDrawable2, null, null, null);
                    mTvSet.setTextColor(Color.parseColor("#ffffff"));
                    mTvSet.setText("客人最喜欢的线路");
                    mTvSet.setVisibility(View.VISIBLE);
                } else {
                    mTvSet.setText("设为最喜欢的线路");
                    mTvSet.setBackgroundResource(R.drawable.border_shape_gray2);
                    mTvSet.setCompoundDrawables(camerDrawable, null, null, null);
                    mTvSet.setTextColor(getResources().getColor(R.color.grey_color2));
                    mTvSet.setVisibility(View.GONE);
                }
                mTvDes.setText(date.getText());
                // The page block is always hidden in this list.
                mLlPage.setVisibility(View.GONE);
                mTvTitle.setText(date.getName());
                if (!TextUtils.isEmpty(date.getPic())) {
                    Glide.with(mContext).load(date.getPic()).into(mIvPhoto);
                } else {
                    // A null model for rows without a picture makes Glide drop the view's earlier
                    // request, so a recycled row does not keep another route's image.
                    Glide.with(mContext).load((String) null).into(mIvPhoto);
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, AllInStrategyActivity.class);
                        // Passes the route id and the current order id to the strategy page; the
                        // order id may be null.
                        intent.putExtra("lineid", date.getId());
                        intent.putExtra("orderid", mOrderId);
                        startActivity(intent);
                    }
                });
            }
        }
    }
}
