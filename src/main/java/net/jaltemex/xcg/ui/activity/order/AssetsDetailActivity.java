/*
 * Lists the asset rows of one item, named by the "id" intent extra, in a pull-to-refresh list, and
 * lets the user confirm receiving them. onCreate reads the id and calls initData, which sets up
 * the list, its adapter chain and listeners, then loads page 1. getData posts the shared mParams
 * map and either replaces or appends the adapter's rows, depending on the page type. confirmGet
 * posts the same id and closes the screen with RESULT_OK on success. The id, the last page info
 * and the parameter map are fields shared by these steps.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.AssetsBean;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.utils.ToastUtil;

public class AssetsDetailActivity extends BaseActivity {

    @Bind(R.id.action_bar)
    ActionBarView mActionBar;
    @Bind(R.id.dragRecyclerView)
    LRecyclerView mDragRecyclerView;
    @Bind(R.id.rootView)
    RelativeLayout mRootView;
    @Bind(R.id.empty_view)
    LinearLayout mEmptyView;
    @Bind(R.id.btn_get)
    TextView mBtnGet;
    @Bind(R.id.rl_get)
    RelativeLayout mRlGet;
    /**
     * Wraps mHomePicAdapter so the LRecyclerView can manage its refresh header and load-more
     * footer around the data rows.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private HomePicAdapter mHomePicAdapter;
    private GsonRequest mGsonRequest;
    /**
     * Page info from the last successful response with rows. The network-error reload builds the
     * next page number and pagetime from it.
     */
    private PageDefault mPagedefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assets_detail);
        ButterKnife.bind(this);
        // Must be read before initData, because the first getData call sends it as "id", and so
        // does confirmGet later.
        mId = getIntent().getStringExtra("id");
        initData();
    }

    private void initData() {
        mActionBar.setTitle("资产明细");
        mGsonRequest = new GsonRequest(mContext);
        mDragRecyclerView.setEmptyView(mEmptyView);
        mHomePicAdapter = new HomePicAdapter();
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mHomePicAdapter);
        mDragRecyclerView.setAdapter(lRecyclerViewAdapter);
        mDragRecyclerView.setHeaderViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        mDragRecyclerView.setFooterViewColor(R.color.home_blue, R.color.home_blue, android.R.color.white);
        mDragRecyclerView.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        mDragRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDragRecyclerView.setRefreshProgressStyle(23);
        mDragRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mDragRecyclerView.setLoadingMoreProgressStyle(22);
        // Tapping the get row starts the confirmation request.
        mRlGet.setOnClickListener(v -> confirmGet());
        mDragRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts at page 1 with type "up" and passes no pagetime,
                // so any pagetime already in mParams is kept.
                getData("up", "1", null);
            }
        });
        // The dialog shown here is closed by dismissProgressDialog in whichever getData callback
        // runs.
        showLoadingProgressDialog();
        getData("up", "1", null);
    }

    /**
     * 确认领取
     */
    public void confirmGet() {
        // A fresh map holding only the id, separate from mParams, so paging keys are not sent with
        // the confirmation.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", mId);
        showLoadView("提交中...");
        mGsonRequest.<AssetsBean>function("https://test.api.example/index.php?g=Cgyapi_test&m=Assets&a=Confirm_post&token=YOUR_API_TOKEN",
                map, AssetsBean.class, new CallBack<AssetsBean>() {

            @Override
            public void onResponse(AssetsBean result) {
                dismissProgressDialog();
                // Code 1 means success: RESULT_OK tells the starting screen that the confirmation
                // went through before this one closes. Any other code shows the server's message
                // and keeps the screen open.
                if (result.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showMessage(mContext, result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }


    /**
     * 网络请求
     *
     * @param pageType 刷新类型 up 刷新第一页 down 加载下一页
     * @param page     请求页码
     * @param pageTime 时间戳
     */
    private void getData(String pageType, String page, String pageTime) {
        // mParams is shared by all calls, and its keys are only overwritten, never removed. A null
        // page or pageTime therefore leaves the value from an earlier call in place.
        if (page != null) {
            mParams.put("page", page);
        }
        if (pageTime != null) {
            mParams.put("pagetime", pageTime);
        }
        mParams.put("pagetype", pageType);
        mParams.put("id", mId);
        mGsonRequest.<AssetsBean>function("https://test.api.example/index.php?g=Cgyapi_test&m=Assets&a=get_outbound_details&token=YOUR_API_TOKEN",
                mParams, AssetsBean.class, new CallBack<AssetsBean>() {
            @Override
            public void onResponse(AssetsBean bean) {
                dismissProgressDialog();
                if (bean.getCode() == 1) {
                    // A success without rows only stops the refresh indicator. The current rows
                    // and mPagedefault stay as they were.
                    if (bean.getDetails_son() == null) {
                        mDragRecyclerView.refreshComplete(10);
                        return;
                    }
                    AssetsDetailActivity.this.mPagedefault = bean.getPagedefault();
                    // The get row is hidden when the server reports isconfirm "1" and shown for
                    // any other value.
                    mRlGet.setVisibility(bean.getIsconfirm().equals("1") ? View.GONE : View.VISIBLE);
                    // "up" replaces all rows with this page. Any other type, such as "down" from
                    // the reload hook, appends them.
                    if ("up".equals(pageType)) {
                        mHomePicAdapter.refresh(bean.getDetails_son());
                        mDragRecyclerView.refreshComplete(10);
                    } else {
                        mHomePicAdapter.loadMore(bean.getDetails_son());
                        mDragRecyclerView.refreshComplete(10);
                    }
                } else {
                    // A non-1 code only stops the refresh indicator, with no message and no change
                    // to the rows.
                    mDragRecyclerView.refreshComplete(10);
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                // On failure only a retry hook is installed. Its reload asks for the page after
                // the last loaded one: if mPagedefault says page 2, it requests "3" with that
                // pagetime as type "down", so the rows are appended.
                mDragRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                    @Override
                    public void reload() {
                        getData("down", "" + (mPagedefault.getPage() + 1), mPagedefault.getPagetime());
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate once the activity is destroyed.
        ButterKnife.unbind(this);
    }

    HashMap<String, String> mParams = new HashMap<>();
    private String mId;

    public class HomePicAdapter extends CommonAdapter<AssetsBean.Assets> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with no parent drops the layout's own root size, which is why bindPosition
            // sets the row width itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assets_get_detail, null);
            CardViewHolder holder = new CardViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_assets_name)
            TextView mTvAssetsName;
            @Bind(R.id.tv_assets_sort)
            TextView mTvAssetsSort;
            @Bind(R.id.tv_number)
            TextView mTvNumber;
            @Bind(R.id.tv_unit)
            TextView mTvUnit;
            @Bind(R.id.tv_parent_type)
            TextView mTvParentType;
            @Bind(R.id.tv_second_type)
            TextView mTvSecondType;
            @Bind(R.id.tv_assets_number)
            TextView mTvAssetsNumber;
            @Bind(R.id.tv_assets_code)
            TextView mTvAssetsCode;
            @Bind(R.id.tv_merchant)
            TextView mTvMerchant;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(CardViewHolder viewHolder, int position) {
                // Each bind sets the row to full screen width and wrapped height. It creates new
                // params when the row has none yet, and otherwise changes the existing width.
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);
                // position indexes mTList, the rows list held by CommonAdapter, which refresh and
                // loadMore are given new data for.
                AssetsBean.Assets asset = mTList.get(position);
                mTvAssetsName.setText(asset.getTypename());
                mTvAssetsSort.setText(asset.getBrandname());
                mTvNumber.setText(asset.getAmount());
                mTvUnit.setText(asset.getUnitname());
                mTvParentType.setText(asset.getClassname());
                mTvSecondType.setText(asset.getP_typename());
                mTvAssetsNumber.setText(asset.getNumber());
                mTvAssetsCode.setText(asset.getSerial_number());
                mTvMerchant.setText(asset.getSuppliername());
            }
        }
    }
}
