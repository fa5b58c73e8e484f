/*
 * Builds the home work area. It shows the user's header, picks a shop from the cached login data,
 * asks the backend for that shop's work sections, and fills a list of icon grids and an image
 * banner from the reply. initView runs the setup and chooses the first shop. getShopData is the
 * single loading path; the shop popup's callback and pull-to-refresh also call it. It records
 * mShopid and mShopname, so a refresh repeats the last request. Each section row builds its own
 * grid adapter, and tapping a cell maps the cell's name to an Activity to start.
 */
package net.jaltemex.xcg.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.app.MyApplication;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.config.SpManager;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.LoginBean;
import net.jaltemex.xcg.model.UserForm;
import net.jaltemex.xcg.model.entity.WorkDataBean;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.activity.customer.CreateCustomerActivity;
import net.jaltemex.xcg.ui.activity.customer.CreateNetCustomerActivity;
import net.jaltemex.xcg.ui.activity.customer.MyReserActivity;
import net.jaltemex.xcg.ui.activity.digital.CalendarFindActivity;
import net.jaltemex.xcg.ui.activity.digital.DigitalApplyActivity;
import net.jaltemex.xcg.ui.activity.digital.EvaluateManageActivity;
import net.jaltemex.xcg.ui.activity.dress.ScanCodeActivity;
import net.jaltemex.xcg.ui.activity.mine.QuestionsSelectActivity;
import net.jaltemex.xcg.ui.activity.order.AssetsGetActivity;
import net.jaltemex.xcg.ui.activity.order.BaoliuActivity;
import net.jaltemex.xcg.ui.activity.order.BaoliuApplyListActivity;
import net.jaltemex.xcg.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.xcg.ui.activity.order.DigitEareActivity;
import net.jaltemex.xcg.ui.activity.order.FirstAndSecActivity;
import net.jaltemex.xcg.ui.activity.order.FirstDataActivity;
import net.jaltemex.xcg.ui.activity.order.NotesActivity;
import net.jaltemex.xcg.ui.activity.order.OpenBaoliuAndEditActivity;
import net.jaltemex.xcg.ui.activity.order.OrderBindActivity;
import net.jaltemex.xcg.ui.activity.order.OrderSearchActivity;
import net.jaltemex.xcg.ui.activity.order.SeconedActivity;
import net.jaltemex.xcg.ui.activity.order.TuiOrderApplyActivity;
import net.jaltemex.xcg.ui.activity.photography.AllWaitPhotoOrderActivity;
import net.jaltemex.xcg.ui.activity.photography.PhotoScheduActivity;
import net.jaltemex.xcg.ui.activity.photography.PhotographyControlTableActivity;
import net.jaltemex.xcg.ui.activity.photography.PhotographyDivisionActivity;
import net.jaltemex.xcg.ui.activity.photography.TakePhotoActivity;
import net.jaltemex.xcg.ui.adapter.WebBannerAdapter;
import net.jaltemex.xcg.ui.popup.ChildModuleWindow;
import net.jaltemex.xcg.ui.popup.WorkPop;
import net.jaltemex.xcg.utils.SpUtil;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;
import net.jaltemex.xcg.view.MyRefreshLayout;
import net.jaltemex.xcg.widget.GridViewForScrollView;

/**
 * Acts as the click listener for the shop-switch row, which initView registers; onClick dispatches
 * on the view id.
 */
public class WorkFragment extends BaseFragment implements OnItemClickListener, View.OnClickListener {


    /**
     * 首页的工作区
     */
    private LinearLayout mLlTitle;
    private TextView tvShopName;
    private TextView mTvShopName;
    private LinearLayout mLlCutShop;
    private View viewLine;
    /**
     * Pull-to-refresh container. It stays disabled while a refresh request is in flight, and
     * getShopData's callbacks enable it again.
     */
    private MyRefreshLayout mSwipeRefreshLayout;
    /**
     * Shop switcher popup. initPopupWindow builds it and onClick shows it below viewLine.
     */
    private WorkPop workPop;
    private PopupWindow mPopupWindow;
    private RelativeLayout mLlHeader;
    private CircleImageView mUserPhoto;
    private TextView mTvName;
    private TextView mTvDepartment;
    /**
     * Shop and user data that MyApplication cached at login. It is null when nothing is cached;
     * the header then keeps its layout text and the shop list is treated as empty.
     */
    private LoginBean.ShopDataBean mShopData;
    private RelativeLayout mRlLun;
    private RecyclerView recyclerView;
    /**
     * Shown in place of recyclerView when there is no shop, no section, no permission or a non-1
     * reply code; mTvDes carries the reason.
     */
    private LinearLayout mLlNoShop;
    private ImageView mIvPerson;
    private TextView mTvDes;
    private InnerAdapter mAdapter;
    private MZBannerView mMZBannerView;
    private WebBannerAdapter mWebBannerAdapter;
    /**
     * The banner view that already has the page-change listener. setBanner runs after every
     * response and compares this with mMZBannerView, so each banner view instance gets the
     * listener once.
     */
    private MZBannerView mListenedBanner;

    /**
     * Shop id and name from the most recent getShopData call, reused by pull-to-refresh. Both are
     * empty strings when the user has no shop.
     */
    private String mShopid;
    private String mShopname;
    private static final int PHOTO_REQUEST_CODE = 222;
    private ChildModuleWindow childModuleWindow;
    /**
     * Request helper created in initView; every getShopData call sends through it.
     */
    private GsonRequest mGsonRequest;
    @Inject
    UserPresenter mPresenter;
    @Inject
    SpManager spManager;

    /**
     * Icon lookup keyed by item name. Both grid holders pass each item's getName() here and fall
     * back to home_default when no entry matches. Keys built with getString hold the resource's
     * text, so they match by text just like the literal keys.
     */
    private HashMap<String, UserForm.Module> mHashMap = new HashMap<>();

    /**
     * Index into the shop list of the shop on screen. It starts at 0, which matches the first-shop
     * default, and is handed to WorkPop so the popup can mark the current shop.
     */
    private int mSelectPosition = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields mPresenter and spManager from the activity component. This runs
        // in onCreate, before the view exists, so the fields are set before any view code could
        // read them.
        getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_home_work, container, false);
        mLlTitle = (LinearLayout) rootView.findViewById(R.id.ll_title);
        tvShopName = (TextView) rootView.findViewById(R.id.tv_shop_name);
        mLlCutShop = (LinearLayout) rootView.findViewById(R.id.ll_cut_shop);
        viewLine = rootView.findViewById(R.id.viewLine);
        mSwipeRefreshLayout = (MyRefreshLayout) rootView.findViewById(R.id.sw_refresh);
        mLlHeader = (RelativeLayout) rootView.findViewById(R.id.ll_header);
        mUserPhoto = (CircleImageView) rootView.findViewById(R.id.user_photo);
        mTvName = (TextView) rootView.findViewById(R.id.tv_name);
        mTvDepartment = (TextView) rootView.findViewById(R.id.tv_department);
        mRlLun = (RelativeLayout) rootView.findViewById(R.id.rl_lun);
        mMZBannerView = (MZBannerView) rootView.findViewById(R.id.banner);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mLlNoShop = (LinearLayout) rootView.findViewById(R.id.ll_noshop);
        mIvPerson = (ImageView) rootView.findViewById(R.id.iv_person);
        mTvDes = (TextView) rootView.findViewById(R.id.tv_des);
        // initView writes to every field looked up above, so all the findViewById calls must come
        // before it.
        initView();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }


    /**
     * Sets up the screen in a fixed order: request helper and header, icon map, list adapter, shop
     * popup, then the initial shop request and the refresh listener. The initial shop is the last
     * one used when both lastshopId and companyId are set; otherwise it is the first in the list,
     * or none.
     */
    private void initView() {
        // getShopData sends through this helper, so it must exist before any later step in this
        // method reaches getShopData.
        mGsonRequest = new GsonRequest(mContext);
        mShopData = MyApplication.app.getShopData();
        // Without cached shop data, the name and avatar views keep whatever the layout sets.
        if (mShopData != null) {
            mTvName.setText(mShopData.getUser_name());
            // The avatar is loaded only when a head URL is present; Glide loads it into the
            // circular view asynchronously.
            if (!TextUtils.isEmpty(mShopData.getHead())) {
                Glide.with(getActivity()).load(mShopData.getHead()).into(mUserPhoto);
            }
        }
        // Also used by the 数码分工 cell to show its sub-menu below that row.
        childModuleWindow = new ChildModuleWindow(getActivity());

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each put replaces any earlier entry under the same key, so when two puts share a key,
        // the later icon is the one kept.
        mHashMap.put(getString(R.string.work), new UserForm.Module(R.string.work, R.drawable.icon_sheyingshi));
        mHashMap.put(getString(R.string.openorder), new UserForm.Module(R.string.openorder, R.drawable.opneorder));
        // Literal keys must equal the item names character for character, because lookups use
        // String equality through the HashMap.
        mHashMap.put("新增回客客资", new UserForm.Module("新增回客客资", R.drawable.add_custom));
        mHashMap.put("新增网络客资", new UserForm.Module("新增网络客资", R.drawable.net_customer_icon));
        mHashMap.put("开立保留单", new UserForm.Module("开立保留单", R.drawable.ic_open_baoliu));
        mHashMap.put("综合区", new UserForm.Module("综合区", R.drawable.icon_sheyingshi));
        mHashMap.put("所有订单查询", new UserForm.Module("所有订单查询", R.drawable.order_search));
        mHashMap.put("订单绑定", new UserForm.Module("订单绑定", R.drawable.order_bind));
        mHashMap.put("档期查询", new UserForm.Module("档期查询", R.drawable.icon_calendar_find));
        mHashMap.put("评价管理", new UserForm.Module("评价管理", R.drawable.icon_comment_manager));
        mHashMap.put("资产领用确认", new UserForm.Module("资产领用确认", R.drawable.ic_assants));
        mHashMap.put(getString(R.string.order_control_work), new UserForm.Module(R.string.order_control_work, R.drawable.icon_sheyingshi));
        mHashMap.put(getString(R.string.mycreate), new UserForm.Module(R.string.mycreate, R.drawable.create_order));
        mHashMap.put(getString(R.string.huikeorder), new UserForm.Module(R.string.huikeorder, R.drawable.icon_huike));
        mHashMap.put("我邀约的订单", new UserForm.Module("我邀约的订单", R.drawable.my_yao_yu_order_icon));
        mHashMap.put("我预约的订单", new UserForm.Module("我预约的订单", R.drawable.my_yu_yue_order_icon));
        mHashMap.put("团队邀约的订单", new UserForm.Module("团队邀约的订单", R.drawable.yaoyue_team_cion));
        mHashMap.put("团队预约的订单", new UserForm.Module("团队预约的订单", R.drawable.yuyue_team_cion));
        mHashMap.put("授权订单", new UserForm.Module("授权订单", R.drawable.auth_icon));
        mHashMap.put("授权订单", new UserForm.Module("授权订单", R.drawable.auth_icon));
        mHashMap.put("退单退款审批", new UserForm.Module("退单退款审批", R.drawable.tuikuan));
        mHashMap.put("保留退款审批", new UserForm.Module("保留退款审批", R.drawable.ic_baoliu_tuikaun));

        mHashMap.put(getString(R.string.photo_control_work), new UserForm.Module(R.string.photo_control_work, R.drawable.icon_sheyingshi));
        mHashMap.put(getString(R.string.photographer), new UserForm.Module(R.string.photographer, R.drawable.icon_sheyingshi));
        mHashMap.put(getString(R.string.photographer_assistant), new UserForm.Module(R.string.photographer_assistant, R.drawable.icon_sheyingshizhuli));
        mHashMap.put(getString(R.string.makeup_artist), new UserForm.Module(R.string.makeup_artist, R.drawable.icon_huazhuangshi));
        mHashMap.put(getString(R.string.makeup_artist_assistant), new UserForm.Module(R.string.makeup_artist_assistant, R.drawable.icon_huazhuangshizhli));
        mHashMap.put(getString(R.string.shexiangshi), new UserForm.Module(R.string.shexiangshi, R.drawable.icon_shexiangshi));
        mHashMap.put(getString(R.string.jianjishi), new UserForm.Module(R.string.jianjishi, R.drawable.icon_jianjishi));
        mHashMap.put(getString(R.string.yindoushi), new UserForm.Module(R.string.yindoushi, R.drawable.icon_yindoushi));
        mHashMap.put("催拍", new UserForm.Module("催拍", R.drawable.cuipai));
        mHashMap.put("摄影分工", new UserForm.Module("摄影分工", R.drawable.shoot_division));
        mHashMap.put("摄影调度", new UserForm.Module("摄影调度", R.drawable.shoot_schudle));
        mHashMap.put("摄控表", new UserForm.Module("摄控表", R.drawable.icon_shekong));
        mHashMap.put("数码选择申请", new UserForm.Module("数码选择申请", R.drawable.digital_app_icon));

        mHashMap.put("选样工作", new UserForm.Module("选样工作", R.drawable.icon_sheyingshi));
        mHashMap.put("选样经理", new UserForm.Module("选样经理", R.drawable.select_manager));
        mHashMap.put("选样师", new UserForm.Module("选样师", R.drawable.select_sample_man));
        mHashMap.put("选样结果锁定", new UserForm.Module("选样结果锁定", R.drawable.select_sample_lock));
        mHashMap.put("选样组长", new UserForm.Module("选样组长", R.drawable.select_manager_new));

        mHashMap.put("收银工作", new UserForm.Module("收银工作", R.drawable.icon_sheyingshi));
        mHashMap.put("应收修改申请", new UserForm.Module("应收修改申请", R.drawable.icon_apply));

        mHashMap.put("数码工作", new UserForm.Module("数码工作", R.drawable.icon_sheyingshi));
        mHashMap.put("转档师", new UserForm.Module("转档师", R.drawable.zhuan_dang));
        mHashMap.put("样前对比片", new UserForm.Module("样前对比片", R.drawable.tiaose));
        mHashMap.put("样后精修师", new UserForm.Module("样后精修师", R.drawable.chuxiu));
        mHashMap.put("精修师", new UserForm.Module("精修师", R.drawable.jingxiu));
        mHashMap.put("品管师", new UserForm.Module("品管师", R.drawable.pinguan));
        mHashMap.put("设计师", new UserForm.Module("设计师", R.drawable.sheji));

        mHashMap.put("数码分工", new UserForm.Module("数码分工", R.drawable.icon_shuma));
        mHashMap.put("看精修管理", new UserForm.Module("看精修管理", R.drawable.icon_kanjingixu));
        mHashMap.put("看版管理", new UserForm.Module("看版管理", R.drawable.icon_kanban));

        mHashMap.put("礼服工作", new UserForm.Module("礼服工作", R.drawable.icon_sheyingshi));
        mHashMap.put("礼服调度", new UserForm.Module("礼服调度", R.drawable.icon_diao_du));
        mHashMap.put("借用归还", new UserForm.Module("借用归还", R.drawable.icon_return_dress));
        mHashMap.put("取消借用", new UserForm.Module("取消借用", R.drawable.icon_cancle_borrow));
        mHashMap.put("礼服送洗", new UserForm.Module("礼服送洗", R.drawable.icon_song_xi));
        mHashMap.put("取消送洗", new UserForm.Module("取消送洗", R.drawable.icon_cancle_xi));
        mHashMap.put("送洗归还", new UserForm.Module("送洗归还", R.drawable.icon_xi_return));
        mHashMap.put("礼服师", new UserForm.Module("礼服师", R.drawable.ic_hunshalifu));
        mHashMap.put("礼服盘点", new UserForm.Module("礼服盘点", R.drawable.ic_dress_panduan));
        mHashMap.put("扫码借用", new UserForm.Module("扫码借用", R.drawable.ic_dress_borrow));

        mHashMap.put("客资工作", new UserForm.Module("客资工作", R.drawable.icon_sheyingshi));
        mHashMap.put("我预约的客资", new UserForm.Module("我预约的客资", R.drawable.my_create_icon));
        mHashMap.put("我的回客客资", new UserForm.Module("我的回客客资", R.drawable.my_huike_icon));
        mHashMap.put("我的网络客资", new UserForm.Module("我的网络客资", R.drawable.my_net_custome_icon));
        mHashMap.put("我邀约的客资", new UserForm.Module("我邀约的客资", R.drawable.my_yaoyue_custom_icon));
        mHashMap.put("我的保留单", new UserForm.Module("我的保留单", R.drawable.ic_my_baoliu));

        mHashMap.put("取件工作", new UserForm.Module("取件工作", R.drawable.icon_sheyingshi));
        mHashMap.put("取件列表", new UserForm.Module("取件列表", R.drawable.archive_icon));


        // Rows arrive through mAdapter.refresh in getShopData's response, so the list shows
        // nothing until a code 1 reply with sections comes in.
        mAdapter = new InnerAdapter();

        recyclerView.setAdapter(mAdapter);
        // With nested scrolling off, the list does not dispatch its scrolls as nested scroll
        // events to its parents.
        recyclerView.setNestedScrollingEnabled(false);
        // initPopupWindow reads mShopData, so it must follow the assignment at the top of this
        // method.
        initPopupWindow();
        mLlCutShop.setOnClickListener(this);
        // Null shop data and an empty list both take the no-shop branch below.
        List<LoginBean.ShopDataBean.UserShopDataBean> user_shop_data = mShopData == null ? null : mShopData.getUser_shop_data();
        if (user_shop_data == null || user_shop_data.size() <= 0) {
            // With no shop, the request still goes out with an empty shop id, so the reply still
            // drives the banner and the empty-area text.
            getShopData("", "");
            //没有门店，不显示切换行
            recyclerView.setVisibility(View.GONE);
            mLlNoShop.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the switch row's space in the header.
            mLlCutShop.setVisibility(View.INVISIBLE);
            tvShopName.setText("工作");

        } else {
            // Both lastshopId and companyId must be non-empty to reuse the last shop; otherwise
            // the first shop in the list is used.
            if (!TextUtils.isEmpty(mShopData.getLastshopId())
                    && !TextUtils.isEmpty(mShopData.getCompanyId())) {
                //有上次登录过，直接访问
                recyclerView.setVisibility(View.VISIBLE);
                // Finds the list index of the last-used shop so the popup can mark it. For shop
                // ids [a, b, c] and lastshopId b, mSelectPosition becomes 1. If no id matches,
                // mSelectPosition keeps its earlier value.
                for (LoginBean.ShopDataBean.UserShopDataBean userShopDataBean : user_shop_data) {
                    if (mShopData.getLastshopId().equals(userShopDataBean.getShopid())){
                       mSelectPosition = user_shop_data.indexOf(userShopDataBean);
                        break;
                    }
                }
                // Loads the last shop, then stores companyid and shopid with SpUtil, so later
                // reads of those keys see this shop.
                getShopData(mShopData.getLastshopId(), mShopData.getLastshopName());
                SpUtil.setCommon(mContext,"companyid",mShopData.getCompanyId());
                SpUtil.setCommon(mContext,"shopid",mShopData.getLastshopId());
                mLlCutShop.setVisibility(View.VISIBLE);
                mLlNoShop.setVisibility(View.GONE);
            } else {
                //没有上次登录过门店，访问第一个门店的
                recyclerView.setVisibility(View.VISIBLE);
                // First-shop fallback. Its company_id and shopid go to the same SpUtil keys as in
                // the branch above, and mSelectPosition stays 0, which is this shop's index.
                getShopData(user_shop_data.get(0).getShopid(), user_shop_data.get(0).getShopname());
                SpUtil.setCommon(mContext,"companyid",user_shop_data.get(0).getCompany_id());
                SpUtil.setCommon(mContext,"shopid",user_shop_data.get(0).getShopid());

                mLlCutShop.setVisibility(View.VISIBLE);
                mLlNoShop.setVisibility(View.GONE);

            }
        }
        // Pull-to-refresh repeats the last request. Disabling the layout blocks another pull until
        // onResponse or onFailure in getShopData enables it again.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setEnabled(false);
                getShopData(mShopid, mShopname);

            }
        });

    }

    /**
     * Creates the shop switcher from the user's shop list, or from an empty list when there is no
     * shop data. Its callback is how a shop picked in the popup reaches getShopData.
     */
    private void initPopupWindow() {
        workPop = new WorkPop(getActivity(), mShopData == null
                ? new ArrayList<LoginBean.ShopDataBean.UserShopDataBean>()
                : mShopData.getUser_shop_data(), new WorkPop.CallBack() {
            @Override
            public void call(String shopid, String shopname,int position) {
                //将上次的订单选择本地记录的选择删除
                if (mSelectPosition != position) {
                    // Runs only when a different shop index is picked, so reselecting the current
                    // shop keeps the stored Order entry.
                    SpUtil.cleanByKey(getActivity(), "Order");
                }
                // The new index is stored before the request, so the next time the popup opens it
                // marks this shop even if the request fails.
                mSelectPosition = position;
                //切换门店
                getShopData(shopid, shopname);
            }
        },mSelectPosition);

    }

    /**
     * Replaces the banner pages with the given image URLs, sets click and indicator handling, and
     * starts the carousel. getShopData calls it after every response, whatever the reply code.
     */
    private void setBanner(final List<String> imageUrls) {
        // Adds the page-change listener once per banner view; without this check, each response
        // would add one more listener.
        if (mListenedBanner != mMZBannerView) {
            mListenedBanner = mMZBannerView;
            mMZBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    Log.e("zw", "onPageScrolled---->" + position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        // Each call supplies a new holder creator, from which the banner builds one
        // BannerViewHolder per page.
        mMZBannerView.setPages(imageUrls, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // Only the page at index 0 opens QuestionsSelectActivity; taps on the other pages do
        // nothing.
        mMZBannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {
                //自定义点击事件
                if (i == 0) {
                    Intent intentQuestion = new Intent(getActivity(), QuestionsSelectActivity.class);
                    startActivity(intentQuestion);
                }
            }
        });

        // The first resource is for unselected dots and the second for the selected one.
        mMZBannerView.setIndicatorRes(R.drawable.icon_unselect, R.drawable.icon_select);
        // onResume and onPause also start and pause the carousel along with the fragment's
        // lifecycle.
        mMZBannerView.start();

    }

    /**
     * banner的视图
     */
    public static class BannerViewHolder implements MZViewHolder<String> {
        /**
         * Set in createView and read in onBind, so onBind depends on createView having run on the
         * same holder first.
         */
        private SimpleDraweeView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.remote_banner_item, null);
            // The drawee view receives the page URL in onBind and loads the image itself.
            mImageView = (SimpleDraweeView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int i, String data) {
            // 数据绑定
            mImageView.setImageURI(Uri.parse(data));
        }
    }


    @Override
    public void onResume() {
        // onCreateView always runs before onResume, so the banner view exists here; this restart
        // pairs with the pause in onPause.
        super.onResume();
        //开始轮播
        mMZBannerView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        //结束轮播
        mMZBannerView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only ll_cut_shop is handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.ll_cut_shop: {
                if (workPop != null) {
                    // Resetting the position just before showing lets the popup mark the most
                    // recently chosen shop. That includes the shop picked at start-up, which is
                    // chosen after the popup is built.
                    workPop.setCurrentPosition(mSelectPosition);
                    workPop.showPopupWindow(viewLine);
                }
                break;
            }
        }
    }

    /**
     * 通过切换门店请求各个工种
     */
    private void getShopData(String shopid, String shopname) {
        // The shop is recorded first, so pull-to-refresh repeats this request even if it fails.
        this.mShopid = shopid;
        this.mShopname = shopname;
        // An empty name, as in the no-shop case, shows the default title 工作.
        tvShopName.setText(TextUtils.isEmpty(shopname) ? "工作" : shopname);
        // The loading view is dismissed in both onResponse and onFailure.
        showLoadView("加载中...");
        HashMap<String, String> mParams = new HashMap<>();
        // The shop id is the only parameter; it is an empty string when the user has no shop.
        mParams.put("shopid", shopid);
        // The reply is parsed into WorkDataBean and handed to one of the two callbacks below.
        mGsonRequest.function("https://test.backend.example/index.php?g=Cgyapi_test&m=index&a=switch_shop&token=YOUR_API_TOKEN&",
                mParams, WorkDataBean.class, new CallBack<WorkDataBean>() {
            @Override
            public void onResponse(WorkDataBean result) {
                // Undoes what onRefresh set, so a new pull becomes possible.
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                dismissLoadView();
                // Code 1 leads to the department, sections and personid. Any other code hides the
                // list and shows the reply's message in the empty area.
                if ("1".equals(result.getCode())) {
                    mTvDepartment.setText(result.getTrname());
                    // An empty isshow leaves the list as it was. A value of 1 shows the sections;
                    // any other value shows the no-permission text.
                    if (!TextUtils.isEmpty(result.getIsshow())) {
                        if ("1".equals(result.getIsshow())) {
                            // A null data object leaves both the list and the empty area
                            // untouched.
                            if (result.getData() != null) {
                                // An empty section list shows the not-joined text instead of an
                                // empty list. With three sections, the list is shown and refreshed
                                // with all three.
                                if (result.getData().getInfo().size() == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                    mTvDes.setText("您还没有加入任何工种");
                                    mLlNoShop.setVisibility(View.VISIBLE);
                                } else {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    mAdapter.refresh(result.getData().getInfo());
                                    mLlNoShop.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            //没有权限的工作区
                            recyclerView.setVisibility(View.GONE);
                            // Without permission the reply's sections are ignored and only this
                            // text is shown.
                            mTvDes.setText("暂无任何权限");
                            mLlNoShop.setVisibility(View.VISIBLE);
                        }
                    }
                    // personid is stored for every code 1 reply, whatever isshow says.
                    SpUtil.setCommon(mContext, "personid", result.getPersonid());
                } else {
                    // For a non-1 code, the server's message replaces the empty-area text and the
                    // list is hidden.
                    recyclerView.setVisibility(View.GONE);
                    mTvDes.setText(result.getMessage());
                    mLlNoShop.setVisibility(View.VISIBLE);
                }
                // The banner is refreshed for every reply, including non-1 codes, from its
                // backgrounds list.
                setBanner(result.getBackgrounds());
            }

            @Override
            public void onFailure(String error) {
                // On failure the list keeps its previous contents; only the refresh state, the
                // loading view and a toast change.
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                dismissLoadView();
                ToastUtil.showMessage(error);
            }
        });
    }

    @Override
    public void onItemClick(int position) {
    }

    /**
     * Outer list adapter. It has one row per section, taken from CommonAdapter's mTList, and each
     * row holds a grid of that section's items.
     */
    public class InnerAdapter extends CommonAdapter<WorkDataBean.DataBean.InfoBeanX> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = View.inflate(parent.getContext(), R.layout.item_work_scrap, null);
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder returns only this ViewHolder type.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        /**
         * Holds the title, divider and grid for one section; the grid adapter and its click
         * listener are rebuilt on each bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.describe)
            TextView describe;
            @Bind(R.id.gradView)
            GridViewForScrollView gradView;
            @Bind(R.id.view_line)
            View viewLine;
            @Bind(R.id.ll_title)
            LinearLayout ll_title;
            @Bind(R.id.ll_item)
            LinearLayout llItem;

            /**
             * Each bind sets only one of these, depending on the section title, and the click
             * listener reads the one that same bind created.
             */
            GridAdapter adapter;
            Grid2Adapter adapter2;

            ViewHolder(View view) {
                super(view);
                // Fills the @Bind fields through the matching ViewBinder class in this package.
                ButterKnife.bind(this, view);

            }

            /**
             * Binds the section at position: sets the title, filters the items, sets title and
             * divider visibility, then installs a new grid adapter and click listener.
             */
            public void bindPosition(int position) {
                WorkDataBean.DataBean.InfoBeanX infoBean = mTList.get(position);
                describe.setText(infoBean.getTitle());

                //只保留 isrole 为 1 的条目
                List<WorkDataBean.DataBean.InfoBeanX.InfoBean> minfoBeans = new ArrayList<>();

                // Keeps only items whose isrole is the string 1. For isrole values 1, 0, 1 the
                // grid gets the first and third items. getInfo must not return null here.
                List<WorkDataBean.DataBean.InfoBeanX.InfoBean> infoBeans = infoBean.getInfo();
                for (int i = 0; i < infoBeans.size(); i++) {
                    WorkDataBean.DataBean.InfoBeanX.InfoBean infoItem = infoBeans.get(i);
                    if ("1".equals(infoItem.getIsrole())) {
                        minfoBeans.add(infoItem);
                    }
                }
                // The divider shows only above sections after the first that have visible items. A
                // section with no visible items hides its title and divider but still gets an
                // empty grid.
                if (minfoBeans.size() > 0) {
                    ll_title.setVisibility(View.VISIBLE);
                    if (position == 0) {
                        viewLine.setVisibility(View.GONE);
                    } else {
                        viewLine.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewLine.setVisibility(View.GONE);
                    ll_title.setVisibility(View.GONE);
                }

                // The section titled exactly 工作台 gets a three-column, icon-only grid; every other
                // section gets a four-column grid with labels. getTitle must be non-null for this
                // comparison.
                if (infoBean.getTitle().equals("工作台")) {
                    adapter2 = new Grid2Adapter(minfoBeans);
                    gradView.setNumColumns(3);
                    gradView.setAdapter(adapter2);
                    gradView.setOnItemClickListener((parent, view, itemPosition, id) -> {
                        // The tapped cell's item comes from adapter2, the adapter installed by
                        // this same bind.
                        WorkDataBean.DataBean.InfoBeanX.InfoBean info = adapter2.getItem(itemPosition);
                        if (info != null) {
                            Intent intent = null;
                            // Only these four names start an Activity from this grid; any other
                            // name leaves intent null, so nothing happens.
                            switch (info.getName()) {
                                case "开立订单":
                                    intent = new Intent(mContext, BuildEditOrderActivity.class);
                                    // Only this path passes activityname; the same name in the
                                    // four-column grid starts BuildEditOrderActivity without it.
                                    intent.putExtra("activityname", "开立订单");
                                    break;
                                case "新增回客客资":
                                    intent = new Intent(mContext, CreateCustomerActivity.class);
                                    break;
                                case "新增网络客资":
                                    intent = new Intent(mContext, CreateNetCustomerActivity.class);
                                    break;
                                case "开立保留单":
                                    intent = new Intent(mContext, OpenBaoliuAndEditActivity.class);
                                    break;
                                default:
                                    break;
                            }
                            if (intent != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    // The title is passed in along with the filtered items.
                    adapter = new GridAdapter(minfoBeans, infoBean.getTitle());
                    gradView.setNumColumns(4);
                    gradView.setAdapter(adapter);
                    gradView.setOnItemClickListener((parent, view, itemPosition, id) -> {
                        WorkDataBean.DataBean.InfoBeanX.InfoBean info = adapter.getItem(itemPosition);
                        if (info != null) {
                            Intent intent = null;
                            // Maps cell names to Activities. Where several names share an
                            // Activity, the ACTIVITY_TITLE extra tells them apart, and for
                            // DigitEareActivity so does the digit extra. Names not listed start
                            // nothing.
                            switch (info.getName()) {
                                case "开立订单":
                                    intent = new Intent(mContext, BuildEditOrderActivity.class);
                                    break;
                                case "摄影调度":
                                    intent = new Intent(mContext, PhotoScheduActivity.class);
                                    break;
                                case "所有订单查询":
                                    intent = new Intent(mContext, OrderSearchActivity.class);
                                    break;
                                case "订单绑定":
                                    intent = new Intent(mContext, OrderBindActivity.class);
                                    break;
                                case "档期查询":
                                    intent = new Intent(mContext, CalendarFindActivity.class);
                                    break;
                                case "评价管理":
                                    intent = new Intent(mContext, EvaluateManageActivity.class);
                                    break;
                                case "摄控表":
                                    intent = new Intent(mContext, PhotographyControlTableActivity.class);
                                    break;
                                case "数码选择申请":
                                    intent = new Intent(mContext, DigitalApplyActivity.class);
                                    break;
                                case "选样经理":
                                    intent = new Intent(mContext, SeconedActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "选样经理");
                                    break;
                                case "选样师":
                                    intent = new Intent(mContext, SeconedActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "选样师");
                                    break;
                                case "选样结果锁定":
                                    intent = new Intent(mContext, SeconedActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "选样结果锁定");
                                    break;
                                case "选样组长":
                                    intent = new Intent(mContext, SeconedActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "选样组长");
                                    break;
                                case "应收修改申请":
                                    intent = new Intent(mContext, NotesActivity.class);
                                    break;
                                case "转档师":
                                    // The DigitEareActivity cases pass digit values 1 through 8,
                                    // one per name, in the order the cases appear.
                                    intent = new Intent(mContext, DigitEareActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "转档师");
                                    intent.putExtra("digit", "1");
                                    break;
                                case "样前对比片":
                                    intent = new Intent(mContext, DigitEareActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "样前对比片");
                                    intent.putExtra("digit", "2");
                                    break;
                                case "样后精修师":
                                    intent = new Intent(mContext, DigitEareActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "样后精修师");
                                    intent.putExtra("digit", "3");
                                    break;
                                case "精修师":
                                    intent = new Intent(mContext, DigitEareActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "精修师");
                                    intent.putExtra("digit", "4");
                                    break;
                                case "品管师":
                                    intent = new Intent(mContext, DigitEareActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "品管师");
                                    intent.putExtra("digit", "5");
                                    break;
                                case "设计师":
                                    intent = new Intent(mContext, DigitEareActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "设计师");
                                    intent.putExtra("digit", "6");
                                    break;
                                case "看精修管理":
                                    intent = new Intent(mContext, DigitEareActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "看精修管理");
                                    intent.putExtra("digit", "7");
                                    break;
                                case "看版管理":
                                    intent = new Intent(mContext, DigitEareActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "看版管理");
                                    intent.putExtra("digit", "8");
                                    break;
                                // All of these names open ScanCodeActivity, with the cell's own
                                // name as EXTRA.
                                case "礼服工作":
                                case "借用归还":
                                case "取消借用":
                                case "礼服送洗":
                                case "取消送洗":
                                case "送洗归还":
                                case "礼服盘点":
                                case "扫码借用":
                                    intent = new Intent(mContext, ScanCodeActivity.class);
                                    intent.putExtra("EXTRA", info.getName());
                                    break;
                                case "回客订单":
                                    intent = new Intent(mContext, FirstDataActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "回客订单");
                                    break;
                                case "礼服调度":
                                    intent = new Intent(mContext, TakePhotoActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "礼服调度");
                                    break;
                                case "我创建的订单":
                                    intent = new Intent(mContext, FirstDataActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "我创建的订单");
                                    break;
                                // These cases pass the cell's own name as ACTIVITY_TITLE instead
                                // of a fixed string.
                                case "我预约的客资":
                                case "我的回客客资":
                                    intent = new Intent(mContext, MyReserActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", info.getName());
                                    break;
                                case "我的网络客资":
                                    intent = new Intent(mContext, MyReserActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", info.getName());
                                    break;
                                case "我邀约的客资":
                                    intent = new Intent(mContext, MyReserActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", info.getName());
                                    break;


                                case "催拍":
                                    intent = new Intent(mContext, AllWaitPhotoOrderActivity.class);

                                    break;
                                case "我预约的订单":
                                    intent = new Intent(mContext, FirstAndSecActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "我预约的订单");
                                    break;
                                case "我邀约的订单":
                                    intent = new Intent(mContext, FirstAndSecActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "我邀约的订单");
                                    break;
                                case "团队邀约的订单":
                                    intent = new Intent(mContext, FirstAndSecActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "团队邀约的订单");
                                    break;
                                case "团队预约的订单":
                                    intent = new Intent(mContext, FirstAndSecActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "团队预约的订单");
                                    break;
                                case "授权订单":
                                    intent = new Intent(mContext, FirstDataActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "授权订单");
                                    break;
                                case "退单退款审批":
                                    intent = new Intent(mContext, TuiOrderApplyActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "退单退款审批");
                                    break;
                                case "摄影分工":
                                    intent = new Intent(mContext, PhotographyDivisionActivity.class);
                                    break;
                                case "摄影师":
                                    intent = new Intent(mContext, TakePhotoActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "摄影师");
                                    break;
                                case "摄影师助理":
                                    intent = new Intent(mContext, TakePhotoActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "摄影师助理");
                                    break;
                                case "化妆师":
                                    intent = new Intent(mContext, TakePhotoActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "化妆师");
                                    break;
                                case "化妆师助理":
                                    intent = new Intent(mContext, TakePhotoActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "化妆师助理");
                                    break;
                                case "摄像师":
                                    intent = new Intent(mContext, TakePhotoActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "摄像师");
                                    break;
                                case "礼服师":
                                    intent = new Intent(mContext, TakePhotoActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "礼服师");
                                    break;
                                case "剪辑师":
                                    intent = new Intent(mContext, TakePhotoActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "剪辑师");
                                    break;
                                case "引逗师":
                                    intent = new Intent(mContext, TakePhotoActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "引逗师");
                                    break;
                                // Instead of an Activity, this case shows a sub-menu of five fixed
                                // modules below this row. intent stays null, so nothing is started
                                // afterwards.
                                case "数码分工":
                                    //弹出子菜单
                                    List<UserForm.Module> modules = new ArrayList<>();
                                    modules.add(new UserForm.Module(R.string.digital_schedule, R.drawable.sm_zhuandnag));
                                    modules.add(new UserForm.Module(R.string.digital_debug_color, R.drawable.sm_tiaose));
                                    modules.add(new UserForm.Module(R.string.digital_primary_modify, R.drawable.sm_chuxiu));
                                    modules.add(new UserForm.Module(R.string.digital_final_modify, R.drawable.sm_jingxiu));
                                    modules.add(new UserForm.Module(R.string.digital_design, R.drawable.sm_sheji));
                                    // childModuleWindow is created in initView, before any row is
                                    // bound.
                                    if (childModuleWindow != null) {
                                        childModuleWindow.showWindow(modules, llItem);
                                    }
                                    break;
                                case "我的保留单":
                                    intent = new Intent(mContext, BaoliuActivity.class);
                                    break;
                                case "保留退款审批":
                                    intent = new Intent(mContext, BaoliuApplyListActivity.class);
                                    break;
                                case "资产领用确认":
                                    intent = new Intent(mContext, AssetsGetActivity.class);
                                    break;
                                case "取件列表":
                                    intent = new Intent(mContext, SeconedActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", "取件列表");
                                    break;
                                default:
                                    break;
                            }
                            // Shared tail: any case that set an intent starts it here.
                            if (intent != null) {
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 内部的网格类型
     */
    public class GridAdapter extends BaseAdapter {
        /**
         * Items shown in the four-column grid. A null list from the constructor becomes an empty
         * one, so getCount returns 0 rather than failing.
         */
        List<WorkDataBean.DataBean.InfoBeanX.InfoBean> mInfoBeans;

        public GridAdapter(List<WorkDataBean.DataBean.InfoBeanX.InfoBean> infoBeans, String mTitle) {
            if (infoBeans == null) {
                mInfoBeans = new ArrayList<>();
            } else {
                mInfoBeans = infoBeans;
            }
        }

        @Override
        public int getCount() {
            return mInfoBeans.size();
        }

        @Override
        public WorkDataBean.DataBean.InfoBeanX.InfoBean getItem(int position) {
            return mInfoBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // When the grid recycles a cell, its GridHolder is reused from the view's tag, so
            // ButterKnife lookups run only once per cell view.
            GridHolder holder;
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_work_scrap_grid, null);
                holder = new GridHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GridHolder) convertView.getTag();
            }
            holder.bindPosition(position);
            return convertView;
        }

        /**
         * Binds one cell's icon and label, reading mInfoBeans from the enclosing adapter and
         * mHashMap from the fragment.
         */
        public class GridHolder {
            @Bind(R.id.icon)
            ImageView icon;
            @Bind(R.id.describe)
            TextView describe;

            GridHolder(View view) {
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // A position past the end of the list shows an empty label and the default icon.
                if (position < mInfoBeans.size()) {
                    // An item whose name has no entry in mHashMap gets home_default; for 转档师, the
                    // entry's zhuan_dang icon is used.
                    if (mHashMap.get(mInfoBeans.get(position).getName()) != null) {
                        icon.setImageResource(mHashMap.get(mInfoBeans.get(position).getName()).getIcon());
                    } else {
                        icon.setImageResource(R.drawable.home_default);
                    }
                    describe.setVisibility(View.VISIBLE);
                    describe.setText(mInfoBeans.get(position).getName());
                } else {
                    describe.setText("");
                    icon.setImageResource(R.drawable.home_default);
                }
            }
        }
    }

    /**
     * 内部的网格类型
     */
    public class Grid2Adapter extends BaseAdapter {

        /**
         * Items for the three-column, icon-only grid; a null list becomes an empty one, as in
         * GridAdapter.
         */
        List<WorkDataBean.DataBean.InfoBeanX.InfoBean> mInfoBeans;

        public Grid2Adapter(List<WorkDataBean.DataBean.InfoBeanX.InfoBean> infoBeans) {
            if (infoBeans == null) {
                mInfoBeans = new ArrayList<>();
            } else {
                mInfoBeans = infoBeans;
            }

        }

        @Override
        public int getCount() {
            return mInfoBeans.size();
        }

        @Override
        public WorkDataBean.DataBean.InfoBeanX.InfoBean getItem(int position) {
            return mInfoBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Same recycling scheme as GridAdapter, but with the item_work_grid layout and no
            // label.
            GridHolder holder;
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_work_grid, null);
                holder = new GridHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GridHolder) convertView.getTag();
            }
            holder.bindPosition(position);
            return convertView;

        }


        public class GridHolder {
            @Bind(R.id.icon)
            ImageView icon;

            GridHolder(View view) {
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // Icon only: the name is used for the mHashMap lookup but never shown.
                // Out-of-range positions and unknown names both get home_default.
                if (position < mInfoBeans.size()) {
                    if (mHashMap.get(mInfoBeans.get(position).getName()) != null) {
                        icon.setImageResource(mHashMap.get(mInfoBeans.get(position).getName()).getIcon());
                    } else {
                        icon.setImageResource(R.drawable.home_default);
                    }
                } else {
                    icon.setImageResource(R.drawable.home_default);
                }
            }
        }
    }


    /**
     * 轮播图
     */

    public class HomePicAdapter extends CommonAdapter<String> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, null);
            CardViewHolder cardViewHolder = new CardViewHolder(view);
            return cardViewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);
        }

        /**
         * Sizes each banner card from the screen width and loads its image from the adapter's
         * mTList.
         */
        class CardViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.imageview)
            ImageView mImageView;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(CardViewHolder viewHolder, int position) {
                // The width is the screen width minus 100 px, so on a 1080 px wide screen each
                // card is 980 px. New params with a height of Tools.dp2px(160) are made only when
                // the item has none; otherwise only the width changes.
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels - 100,
                            Tools.dp2px(160));
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels - 100;
                }
                itemView.setLayoutParams(layoutParams);
                // Appending ? and the current time makes each load a new URL, so Glide does not
                // serve an earlier cached copy.
                Glide.with(mContext).load(mTList.get(position) + "?" + System.currentTimeMillis()).into(mImageView);

            }
        }
    }

    /**
     * 通过反射返回资源的ID值，失败时返回-1
     */
    public static int getResId(String variableName, Class<?> c) {
        // Reads a static int field by name from class c, such as an R resource id; getInt ignores
        // its object argument for static fields. Any exception, such as an unknown name, prints
        // the stack trace and returns -1.
        try {
            Field idField = c.getDeclaredField(variableName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears any ButterKnife bindings made for this fragment when its view is destroyed.
        ButterKnife.unbind(this);
    }

    /**
     * Page holder for the convenientbanner Holder type: initView finds iv_image, and updateUI
     * loads the given URL into it with Glide.
     */
    public class LocalImageHolderView extends Holder<String> {
        private ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
        }

        @Override
        public void updateUI(String data) {
            // imageView is set in initView, so updateUI depends on initView having run for this
            // holder.
            Glide.with(mContext).load(data).into(imageView);
        }
    }
}
