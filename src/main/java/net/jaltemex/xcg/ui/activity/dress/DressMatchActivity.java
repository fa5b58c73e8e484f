/*
 * Shows the dresses chosen for one order in a two-column grid, with pull-to-refresh, paged loading
 * on drag, per-item delete, a button that opens SelectMatchActivity and a share action for the
 * order. The order id comes from the launching Intent. onResume reloads the first page through
 * refreshOrderList, and its response stores the paging state in mPageDefault, which the drag
 * listener uses to ask moreOrderList for the next page. mParams is shared by refresh and paging
 * and picks up the order id on the first refresh.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;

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

/**
 * 礼服搭配
 */
public class DressMatchActivity extends BaseGraph {
    @Inject
    OrderPresenter mPresenter;
    @Bind(R.id.action_bar)
    ActionBarView actionBarView;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;

    private InnerAdapter innerAdapter;
    private PageDefault mPageDefault;

    /**
     * Base request parameters reused by every refresh. refreshOrderList writes orderid into it and
     * onResume sets pagetype to up, and each paging request starts from a copy of these values.
     */
    HashMap<String,String> mParams = new HashMap<>();
    private String orderid;
    private String mOrder_photo_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_match);
        // Binding must follow setContentView so the ids resolve, and init runs after it because it
        // uses the bound views.
        ButterKnife.bind(this);
        actionBarView.setTitle("礼服搭配");
        actionBarView.setRightText("发给客人");
        init();
    }

    private void init() {
        // Injection fills mPresenter before any listener or onResume can call it.
        getActivityComponent().inject(this);
        orderid = getIntent().getStringExtra("ORDER_ID");
        mOrder_photo_id = getIntent().getStringExtra("order_photo_id");
        innerAdapter = new InnerAdapter(this);
        // Two vertical spans give the two-column grid, which matches the divider's span count of
        // 2.
        StaggeredGridLayoutManager lgm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, 2, Color.parseColor("#E5E5F5")));
        mRecyclerView.setAdapter(innerAdapter, true, lgm);
        // Pull-to-refresh passes the shared mParams, so it repeats the same first-page request as
        // onResume.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));
        // Opens SelectMatchActivity for the same order id; when the user comes back, onResume
        // reloads the list.
        mBtnSubmit.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectMatchActivity.class);
            intent.putExtra("ORDER_ID", orderid);
            startActivity(intent);
        });
        actionBarView.setBackListener(v -> finish());
        actionBarView.setRightTextListener(v -> {
            orderShare();
        });
        // The next page is requested only after a refresh has succeeded and set mPageDefault.
        // mParams is copied so the paging keys never reach later refreshes; for example, page 1
        // yields page=2 with pagetype down and the server's pagetime.
        mRecyclerView.setOnDragListener(() -> {
            if (mPageDefault != null) {
                HashMap<String, String> params = new HashMap<>();
                params.putAll(mParams);
                params.put("pagetype", "down");
                params.put("pagetime", mPageDefault.getPagetime());
                params.put("page", "" + (mPageDefault.getPage() + 1));
                moreOrderList(params);
            }
        });
    }

    /**
     * Reloads the list from the first page. params is changed in place, so passing mParams leaves
     * orderid stored there for later paging. The swipe gesture is disabled while the request runs
     * and re-enabled in each of the three outcomes.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        if(!TextUtils.isEmpty(orderid)){
            params.put("orderid",orderid);
        }
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        System.out.println("orderid=="+orderid);
        mPresenter.dressList("Scene", "scene_order_list", params, dressForm -> {
           // A code of 1 marks success; any other code shows the server message and leaves the
           // current items in place.
           if(dressForm.getCode() == 1) {
                mPageDefault = dressForm.getPageDefault();
                // isscene picks the title: 1 gives the confirmed title, 0 the unconfirmed one, and
                // any other value the plain title.
                int isscene = dressForm.getIsscene();
                if(1==isscene){
                    actionBarView.setTitle("礼服搭配(已确认)");
                }else if(isscene==0){
                    actionBarView.setTitle("礼服搭配(未确认)");
                }else{
                    actionBarView.setTitle("礼服搭配");
                }
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
                innerAdapter.refresh(dressForm.getDresses());
                // Reports the number of items received to the drag view; moreOrderList reports -1
                // on failure instead.
                mRecyclerView.onDragState(dressForm.getDresses().size());
                if (dressForm.getDresses().size() == 0) {
                    mRecyclerView.showEmptyView("暂无搭配");
                } else {
                    mRecyclerView.showItemView();
                }
            }else {
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
                ToastUtil.showMessage(mContext,dressForm.getMessage());
            }
        }, s -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // On a failed request the error view replaces the list only when nothing is shown yet,
            // so existing items stay visible and the toast carries the error.
            if (innerAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });
    }

    /**
     * Appends the next page to the adapter. Unlike refreshOrderList it leaves the swipe layout
     * alone, and both failure paths report -1 to the drag view and dismiss the load view.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.dressList("Scene", "scene_order_list", params, dressForm -> {
            if(dressForm.getCode() ==1) {
                mPageDefault = dressForm.getPageDefault();
                innerAdapter.loadMore(dressForm.getDresses());
                mRecyclerView.onDragState(dressForm.getDresses().size());
            }else {
                mRecyclerView.onDragState(-1);
                ToastUtil.showMessage(mContext,dressForm.getMessage());
            }
            dismissLoadView();
        }, s -> {
            mRecyclerView.onDragState(-1);
            dismissLoadView();
            showToast(s);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, including after SelectMatchActivity or sharing, so
        // the list is reloaded from the top every time.
        mParams.put("pagetype","up");
        refreshOrderList(mParams);
    }

    public class InnerAdapter extends BaseAdapter<DressForm.Dress>{
        /**
         * Screen metrics used to size each item to half the screen width.
         */
        private final DisplayMetrics mMetrics = getResources().getDisplayMetrics();// 分辨率

        public InnerAdapter(Context context){
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent drops the item root's layout params; bindPosition sets
            // the image height itself.
            View itemView = View.inflate(parent.getContext(), R.layout.item_dress_choice, null);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder{
            @Bind(R.id.iv_dress)ImageView mIvDress;
            @Bind(R.id.iv_del)ImageView mIvDel;
            @Bind(R.id.tv_number)TextView mTvNumber;
            @Bind(R.id.tv_name)TextView mTvName;
            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this,view);
            }

            public void bindPosition(final int position) {
                final DressForm.Dress dress = mDataList.get(position);
                // Scale from the dress's own width to half the screen width; a width of 0 falls
                // back to half the screen, which gives a scale of 1. With a 1080-pixel screen and
                // a 270-wide dress, scan is 540 / 270 = 2.0.
                float scan = (float)(mMetrics.widthPixels / 2) / (dress.getWidth()==0?mMetrics.widthPixels / 2:dress.getWidth());
                // Glide is asked for an image of exactly the item size: 540 wide, with height
                // times scan, so a 400-high dress gives 800; a height of 0 uses 540 instead. Disk
                // caching is off for these images.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.load_failure)
                        .error(R.drawable.load_failure)
                        .override(mMetrics.widthPixels / 2, (int)((dress.getHeight() == 0 ? mMetrics.widthPixels / 2 : dress.getHeight()) * scan))
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                // An empty url loads the no_image drawable instead of a URI.
                Glide.with(mContext).load(dress.getUrl().isEmpty()?R.drawable.no_image:Uri.parse(dress.getUrl())).apply(options).into(mIvDress);
                ViewGroup.LayoutParams params = mIvDress.getLayoutParams();
                // The view height repeats the override height, so the staggered cell has the
                // dress's proportions before the image arrives.
                params.height= (int)((dress.getHeight() == 0 ? mMetrics.widthPixels / 2 : dress.getHeight()) * scan);
                mIvDress.setLayoutParams(params);
                mTvNumber.setText(dress.getBname());
                mTvName.setText(dress.getName());
                mIvDel.setVisibility(View.VISIBLE);
                // The delete icon is shown on every item; the dress is removed only when the
                // dialog's positive button is pressed.
                mIvDel.setOnClickListener(v -> showAlertDialog((dialog, which) -> {
                    if (DialogInterface.BUTTON_POSITIVE == which) {
                        dressDelete(dress.getId());
                    }
                }, "删除礼服", "确定要删除该搭配吗?", "确定", "取消"));
            }
        }
    }
    /**
     * Deletes one dress of the order, reading the order id from the Intent again, and on success
     * reloads the first page through refreshOrderList.
     */
    void dressDelete(String dressId){
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        params.put("id", dressId);
        mPresenter.dressSubmit("Scene", "scene_order_del", params, entity->{
            if(entity.getCode() == 1) {
                refreshOrderList(mParams);
            } else {
                ToastUtil.showMessage(mContext,entity.getMessage());
            }
        }, this::showToast);
    }
    /**
     * Asks the server for this order's share data and, on success, opens a bottom share board
     * limited to the two WEIXIN targets, with umShareListener receiving the outcome.
     */
    void orderShare(){
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        mPresenter.orderShare("Scene", "share", params, orderForm->{
            if(orderForm.getCode() == 1) {
                //分享到微信
                        ShareBoardConfig config = new ShareBoardConfig();
                        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
                        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
                        config.setCancelButtonVisibility(true);
                        //得到缩略图
                        UMWeb web = new UMWeb(orderForm.getThumbURL());
                        UMImage umImage = new UMImage(DressMatchActivity.this, orderForm.getImg());
                        web.setThumb(umImage);
                        web.setTitle(orderForm.getTitle());
                        web.setDescription(orderForm.getDescr());
                        new ShareAction(DressMatchActivity.this)
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(umShareListener)
                                .open(config);

            }else {
                ToastUtil.showMessage(mContext,orderForm.getMessage());
            }
        }, this::showToast);
    }

    /**
     * Shows a short toast for a result, an error or a cancel; onStart does nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) { }
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mContext,"分享成功",Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mContext,"未安装微信",Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mContext,"取消分享",Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the share targets arrive through onActivityResult, so they are passed to
        // UMShareAPI, which can then deliver them to the share callback.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }
}
