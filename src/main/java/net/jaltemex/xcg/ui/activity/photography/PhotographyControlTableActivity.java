/*
 * Shows a horizontally scrollable table of orders for one shoot date, with a fixed header row,
 * pull-to-refresh, a date picker and drag-to-load-more paging. onCreate binds views, then initView
 * sets up the toolbar, then init injects the presenter, builds the adapter and asks for the first
 * page. refreshOrderList replaces the rows and moreOrderList appends them, both through the same
 * presenter call. mParams holds the shared query and mPageDefault the paging state that the drag
 * listener reads. Row holders copy the header's horizontal scroll through listeners they register.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.utils.TextParser;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;
import net.jaltemex.xcg.widget.FixedScrollView;

public class PhotographyControlTableActivity extends BaseActivity {

    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.fixedScrollView)
    FixedScrollView mHeadFixedScrollView;
    @Bind(R.id.head)
    LinearLayout mHead;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.rl_left)
    RelativeLayout rlLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.rl_right)
    RelativeLayout rlRight;

    /**
     * Paging state from the last successful response; it stays null until one arrives, and the
     * drag listener dereferences it.
     */
    private PageDefault mPageDefault;
    private String mCreateTime = Tools.mDataFormat.format(new Date());
    private InnerAdapter mAdapter;
    /**
     * Lookup table indexed by a row's servicetimes value parsed as an integer; valid indices are 0
     * through 10.
     */
    String[] strs = {"", "服务一", "服务二", "服务三", "服务四", "服务五", "服务六", "服务七", "服务八", "服务九", "服务十"};
    /**
     * Query shared by the first load, the date picker and pull-to-refresh; the drag listener
     * copies it rather than changing it.
     */
    HashMap<String, String> mParams = new HashMap<>();

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photography_control_table);
        // Binding must follow setContentView because the ids are looked up in the content view,
        // and must precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
        init();
    }

    private void initView() {
        tvTitle.setText("摄控表");
        // Picking a date overwrites shotdate and resets pagetype to up in the shared query before
        // reloading, so later pulls keep the picked date. Parts are joined with hyphens and no
        // padding, so month 3 and day 7 end the string with -3-7.
        rlRight.setOnClickListener(v -> showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
            String date = year + "-" + monthOfYear + "-" + dayOfMonth;
            tvDate.setText(date);
            mParams.put("pagetype", "up");
            mParams.put("shotdate", date);
            refreshOrderList(mParams);
        }));
        rlLeft.setOnClickListener(v -> finish());
    }

    private void init() {
        // Injection has to run before refreshOrderList below, which calls mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        // 触摸联动
        mHead.setOnTouchListener(new HeadViewTouchListener());
        mRecyclerView.setOnTouchListener(new HeadViewTouchListener());
        showLoadingProgressDialog();
        mParams.put("pagetype", "up");
        mParams.put("shotdate", mCreateTime);
        tvDate.setText(mCreateTime);
        refreshOrderList(mParams);
        // 设置刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Disabling the layout stops another pull while this request is pending; both
                // callbacks of refreshOrderList enable it again.
                mSwipeRefreshLayout.setEnabled(false);
                mSwipeRefreshLayout.setRefreshing(true);
                refreshOrderList(mParams);

            }
        });
        mRecyclerView.setOnDragListener(() -> {
            // A copy is used so pagetype down, pagetime and page stay out of mParams; otherwise
            // the next pull-to-refresh would ask for a later page.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            // Evaluation runs left to right, so a numeric page 2 is incremented to 3 before
            // becoming the string "3". This throws if no successful response has set mPageDefault
            // yet.
            params.put("page", mPageDefault.getPage() + 1 + "");
            moreOrderList(params);
        });
    }

    public void refreshOrderList(HashMap<String, String> params) {
        // Both callbacks stop the refresh spinner, re-enable pulling and dismiss the loading
        // dialog, since either one may end the first load or a pull.
        mPresenter.orderList("Shekong", "shekongbiao", params, orderForm -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            dismissProgressDialog();
            // Only code 1 counts as success; any other code shows the server message and leaves
            // the current rows and paging state unchanged.
            if (orderForm.getCode() == 1) {
                mPageDefault = orderForm.getPagedefault();
                mAdapter.refresh(orderForm.getOrders());
                mRecyclerView.onDragState(orderForm.getOrders().size());
                if (orderForm.getOrders().size() == 0) {
                    mRecyclerView.showEmptyView("暂无订单");
                } else {
                    mRecyclerView.showItemView();
                }
            } else {
                ToastUtil.showMessage(mContext, orderForm.getMessage());
            }
        }, s -> {
            dismissProgressDialog();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The error view replaces the list only when no rows are shown, so a failed pull keeps
            // the earlier rows visible and only shows the message.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });
    }

    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("Shekong", "shekongbiao", params, orderForm -> {
            // Unlike a refresh, loading more leaves the swipe layout and progress dialog alone and
            // appends rows rather than replacing them.
            if (orderForm.getCode() == 1) {
                mPageDefault = orderForm.getPagedefault();
                mAdapter.loadMore(orderForm.getOrders());
                mRecyclerView.onDragState(orderForm.getOrders().size());
            } else {
                mRecyclerView.onDragState(-1);
                ToastUtil.showMessage(mContext, orderForm.getMessage());
            }
        }, s -> {
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    /*
    * 自定义适配类
    *
    * */
    class InnerAdapter extends BaseAdapter<PhotoListDataBean.OrdersBean> {

        /**
         * Copies a scroll position from the header to one row's scroll view; each row holder
         * creates one instance.
         */
        class OnScrollChangedListenerImp implements FixedScrollView.OnScrollChangedListener {
            FixedScrollView mScrollViewArg;

            public OnScrollChangedListenerImp(FixedScrollView scrollView) {
                mScrollViewArg = scrollView;
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                mScrollViewArg.smoothScrollTo(l, t);
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_arrived_shop_date)
            TextView mTvArrivedShopDate;
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.tv_reserve_person)
            TextView mTvReservePerson;
            @Bind(R.id.tv_price)
            TextView mTvPrice;
            @Bind(R.id.arrears)
            TextView mArrears;
            @Bind(R.id.tv_phone)
            TextView mTvPhone;
            @Bind(R.id.tv_dress)
            TextView mTvDress;
            @Bind(R.id.tv_out_place)
            TextView mTvOutPlace;
            @Bind(R.id.tv_in_place)
            TextView mTvInPlace;
            @Bind(R.id.tv_photography)
            TextView mTvPhotography;
            @Bind(R.id.tv_makeup_artist)
            TextView mTvMakeupArtist;
            @Bind(R.id.tv_extra_photography_two)
            TextView mTvExtraPhotographyTwo;
            @Bind(R.id.tv_mark)
            TextView mTvMark;
            @Bind(R.id.fixedScrollView)
            FixedScrollView mFixedScrollView;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                // Registration needs mFixedScrollView, so it follows ButterKnife.bind; each new
                // holder adds its own listener to the header.
                mHeadFixedScrollView.AddOnScrollChangedListener(new OnScrollChangedListenerImp(
                        mFixedScrollView));
            }

            public void bindPosition(int position) {
                PhotoListDataBean.OrdersBean ordersBean = mDataList.get(position);
                mTvArrivedShopDate.setText(ordersBean.getShotdate() + "\n" + ordersBean.getStarttime() + "点" + ordersBean.getStartmin() + "分");
                TextParser textParser = new TextParser();
                textParser.append(ordersBean.getOrderpayforkey(),
                        mTextSmallSize, mTextColorHint);
                // servicetimes must parse as an integer from 0 to 10. A non-numeric value throws
                // NumberFormatException and one outside that range throws
                // ArrayIndexOutOfBoundsException, so the bind fails.
                textParser.append("\n" + strs[Integer.parseInt(ordersBean.getServicetimes())], mTextSmallSize, mTextColorHint);
                textParser.append("\n" + ordersBean.getType(), mTextSmallSize, mTextColorHint);
                textParser.append("\n" + ordersBean.getCnum() + "/" + ordersBean.getRepnum(),
                        mTextSmallSize, mTextColorHint);
                textParser.parse(mTvOrderNumber);
                mTvName.setText(ordersBean.getWname() + "\n" + ordersBean.getMname());
                mTvReservePerson.setText("网销:" + ordersBean.getWxname() + "\n门市:" + ordersBean.getMsname());
                // The parser is cleared before reuse so the order-number segments do not carry
                // into the arrears cell.
                textParser.clear();
                textParser.append(ordersBean.getOrder_price(), mTextSmallSize, mTextColorHint);
                textParser.append("\n" + ordersBean.getDept(), mTextSmallSize, mCustomRed);
                textParser.parse(mArrears);
                mTvPrice.setText(ordersBean.getComboname() + "\n" + ordersBean.getLevelname());
                mTvPhone.setText(ordersBean.getWphone() + "\n" + ordersBean.getMphone());
                mTvDress.setText(ordersBean.getCostumenum());
                mTvOutPlace.setText(ordersBean.getSitout());
                mTvInPlace.setText(ordersBean.getSitini());
                mTvMakeupArtist.setText(ordersBean.getRole2() + "\n" + ordersBean.getRole4());
                mTvPhotography.setText(ordersBean.getRole1() + "\n" + ordersBean.getRole3());
                mTvExtraPhotographyTwo.setText(ordersBean.getRole16() + "\n" + ordersBean.getRole17());
                mTvMark.setText(ordersBean.getMessage2());
            }
        }

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the item root's layout params are not resolved
            // against the RecyclerView.
            View view = View.inflate(parent.getContext(), R.layout.item_photograph_control_table, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);

        }


    }

    class HeadViewTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // The header scroll view receives each event as well; returning false leaves the
            // touched view to handle the event as usual, so list scrolling and clicks still work.
            mHeadFixedScrollView.onTouchEvent(event);
            return false;
        }
    }

}
