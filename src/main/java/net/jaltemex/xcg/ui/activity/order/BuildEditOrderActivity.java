/*
 * Lets the user create a new order or edit an existing one over three pager pages (base info,
 * order detail, package) that all read and write one shared Order object. onCreate binds the
 * views, reads the intent extras, installs the tab and page listeners, then starts a request. Only
 * a successful response builds the Order and the three fragments. Methods that touch the fragments
 * need that response to have arrived first: successSubmitClear, dataToTaoxiFragment, the save
 * paths and the scroll listener. The pages call back through CustomCallBack to switch pages or
 * restore fields from the server copy. For a new order, the back paths can store the unfinished
 * Order as a draft through SpUtil, and the next new-order request reads that draft back.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.model.Order;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.order.fragment.BaseInfoFragment;
import net.jaltemex.xcg.ui.activity.order.fragment.OrderDetailFragment;
import net.jaltemex.xcg.ui.activity.order.fragment.TaoxiFragment;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.ui.popup.TaoxiDetailPopup;
import net.jaltemex.xcg.utils.CustomCallBack;
import net.jaltemex.xcg.utils.SpUtil;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;

/**
 * 创建、编辑订单
 */
public class BuildEditOrderActivity extends BaseActivity implements CustomCallBack {

    /**
     * Filled by the generated view binder during ButterKnife.bind in onCreate. The three icon and
     * text pairs below form the tab header that setImAgndText recolours.
     */
    @Bind(R.id.actionbar)
    ActionBarView actionbar;
    @Bind(R.id.iv_order_base)
    ImageView ivOrderBase;
    @Bind(R.id.iv_order)
    ImageView ivOrder;
    @Bind(R.id.iv_photo)
    ImageView ivPhoto;
    @Bind(R.id.tv_order_base)
    TextView tvOrderBase;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.tv_photo)
    TextView tvPhoto;
    @Bind(R.id.root_view)
    LinearLayout rootView;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.viewLine)
    View mRootView;

    /**
     * The pages in display order, and the same list the pager adapter reads. initFragment appends
     * the base info, order detail and package fragments to it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Index of the page the user is on, 0 to 2. Tab clicks and onPageSelected set it, and the
     * swipe guard reads it to decide whether the photo page may be entered.
     */
    int mPosition = 0;

    @Inject
    OrderPresenter orderPresenter;
    /**
     * Pager item captured when a drag begins. The scroll listener compares it with the reported
     * position to tell the drag direction.
     */
    private int currentItem;
    /**
     * Order id from the intent. Empty or null means a new order, which changes the request
     * endpoint, the draft handling and what the back actions do.
     */
    private String mOrderid;
    private String activityname;
    private String mYaoyue;
    /**
     * Server copy of the order being edited, kept so reset and reset2 can restore fields from it.
     * It stays null for new orders, which makes both resets do nothing.
     */
    private BuildOrder.Order_src mOrder_src;
    /**
     * The single Order shared by all three pages. It is null until the first successful response.
     */
    private Order order;
    private BaseInfoFragment baseInfoFragment;
    private OrderDetailFragment orderDetailFragment;
    private TaoxiFragment taoxiFragment;
    private GsonRequest gsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_edit_order);
        // Binding must come before initListener and setImAgndText, which dereference the bound
        // views.
        ButterKnife.bind(this);
        gsonRequest = new GsonRequest(this);
        getActivityComponent().inject(this);

        mOrderid = getIntent().getStringExtra("orderid");
        activityname = getIntent().getStringExtra("activityname");
        mYaoyue = getIntent().getStringExtra("type");
        actionbar.setTitle(activityname);
        // The action bar title is already set at this point, so a non-empty type changes only the
        // title later stored in the Order. Example: activityname "A" and type "B" show "A" in the
        // bar, while the order title becomes "B".
        if (!TextUtils.isEmpty(mYaoyue)) {
            activityname = mYaoyue;
        }
        initListener();
        // Highlights the first tab before any page exists.
        setImAgndText(mPosition);
        // The pages are built only in the response callback, so the pager has no adapter until it
        // returns.
        requestNetwork();
    }

    /**
     * 拉取网络数据时获取本地数据,拉取网络数据
     */
    private void requestNetwork() {
        showLoadingProgressDialog();
        String url = "";
        HashMap<String, String> maps = new HashMap<>();
        // With an order id, the request fetches that order's saved data. Without one, the add
        // endpoint supplies defaults such as the shop's area and the current booking person.
        if (!TextUtils.isEmpty(mOrderid)) {
            url = "https://api.backend.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderfor&a=put_ReturnOrder";
            maps.put("orderid", mOrderid);
        } else {
            url = "https://api.backend.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=orderfor&a=add";
        }
        gsonRequest.<BuildOrder>function(url, maps, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                dismissProgressDialog();
                // Any code other than 1 shows the server message and creates no pages. A failure
                // closes the progress dialog and shows the error, so the pager stays empty in both cases.
                if (1 == result.getCode()) {//请求成功
                    BuildOrder.Shopbase shopbase = result.getShopbase();
                    // New order: start from the draft saved by an earlier back action, or from a
                    // blank Order when there is none.
                    if (TextUtils.isEmpty(mOrderid)) {
                        order = (Order) SpUtil.getModel(BuildEditOrderActivity.this, Order.class);
                        if (order == null) order = new Order();
                        if (shopbase != null) {
                            // The shop's province, city and area fill both the shooting location
                            // and its default copies, but only when the draft has neither a
                            // province nor a city. A location chosen earlier is therefore kept.
                            if (TextUtils.isEmpty(order.getProvice()) && TextUtils.isEmpty(order.getCity())) {
                                order.setProviceid(shopbase.getProvinceid());
                                order.setProvice(shopbase.getProvinceName());
                                order.setCityid(shopbase.getCityid());
                                order.setCity(shopbase.getCityName());
                                order.setCountryid(shopbase.getShopareaid());
                                order.setCountry(shopbase.getShopareaName());

                                order.setProviceidmoren(shopbase.getProvinceid());
                                order.setProvicemoren(shopbase.getProvinceName());
                                order.setCityidmoren(shopbase.getCityid());
                                order.setCitymoren(shopbase.getCityName());
                                order.setCountryidmoren(shopbase.getShopareaid());
                                order.setCountrymoren(shopbase.getShopareaName());
                            }
                        }
                        // The current person becomes the first booking contact, and also its
                        // default, only when the draft has no such contact yet.
                        if (TextUtils.isEmpty(order.getYuyuemenshi1id())) {//预约门市
                            order.setYuyuemenshi1id(result.getPersonId());
                            order.setYuyuemenshi1(result.getPersonName());
                            order.setDefyuyuemen(result.getPersonName());
                            order.setDefyuyuemenid(result.getPersonId());
                        }
                    } else {
                        // Editing always starts from a fresh Order and ignores any saved draft.
                        // Every field then comes from the server's order source, which is also
                        // kept for the resets.
                        order = new Order();
                        mOrder_src = result.getOrder_src();
                        setOrderData(result);
                    }
                    // Runs in both branches, so a new order's draft title is replaced by the
                    // current activity name.
                    order.setTitle(activityname);
                    // Both the raw response and the shared Order go to the pages, which then work
                    // on this same Order instance.
                    initFragment(result, order);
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
     * Copies the server's order source into the fresh Order field by field. It covers what reset
     * and reset2 restore, plus the title, the order id, both birthdays and the custom-form flag.
     * The order source is dereferenced directly, so the response must carry one.
     */
    private void setOrderData(BuildOrder result) {
        BuildOrder.Order_src order_src = result.getOrder_src();
        order.setTitle(activityname);
        order.setOrderid(mOrderid);
        order.setOrdertypeid(order_src.getPhototype());//订单类型
        order.setMarrydate(order_src.getMarrydate());//婚期
        order.setMarry(order_src.getNomarrydate());//非婚期

        order.setMname(order_src.getMname());//男方姓名
        order.setMphone(order_src.getMphone());//男方手机
        order.setmWchat(order_src.getMwx());//男方微信
        order.setmQQ(order_src.getMqq());//男方扣扣

        order.setmWeiBo(order_src.getMwb());//男方微博
        order.setwWeibo(order_src.getWwb());//女方微博

        order.setWname(order_src.getWname());//女方姓名
        order.setwPhone(order_src.getWphone());//女方电话
        order.setwWchat(order_src.getWwx());//女方微信
        order.setwQQ(order_src.getWqq());//女方QQ

        order.setmWeiBo(order_src.getMwb());//男方微博
        order.setwWeibo(order_src.getWwb());//女方微博


        order.setmEmail(order_src.getMmail());//男方邮箱
        order.setwEmail(order_src.getWmail());//女方邮箱

        order.setWbrithday(order_src.getWbirthday());//女生生日
        order.setMbrithday(order_src.getMbirthday());//男生生日

        // True only when is_customer is exactly "0". Any other value, or null, gives false.
        order.setIsopencustomfrom("0".equals(order_src.getIs_customer()));

        order.setmProvince(order_src.getM_provinceName());
        order.setmProvinceid(order_src.getM_provinceid());
        order.setmCity(order_src.getM_cityName());
        order.setmCityId(order_src.getM_cityid());
        order.setmCity2(order_src.getM_areaName());
        order.setmCity2Id(order_src.getM_areaid());

        order.setwProvince(order_src.getW_provinceName());
        order.setwProvinceid(order_src.getW_provinceid());
        order.setwCity(order_src.getW_cityName());
        order.setwCityId(order_src.getW_cityid());
        order.setwCity2(order_src.getW_areaName());
        order.setwCity2Id(order_src.getW_areaid());

        order.setBname(order_src.getBname());
        order.setBlovename(order_src.getBnick());
        order.setBbirthday(order_src.getBirthday());
        order.setBsexid(order_src.getBsex());

        order.setwAddress(order_src.getW_address());//女方地址
        order.setmAddress(order_src.getM_address());//男方地址

        order.setYuchan(order_src.getExpecteddate());//预产期
        order.setPhotonumber(order_src.getPhotonumber());//预计照片张数

        order.setPlanPhotoDate(order_src.getPlanphotodate());//计划拍照日期

        order.setQd1name(order_src.getOrigin_parentname());//渠道
        order.setQd1id(order_src.getOrigin_parentid());
        order.setQd2name(order_src.getOriginname());
        order.setQd2id(order_src.getOrigin_id());
        order.setQd3name(order_src.getOrigin_childname());
        order.setQd3id(order_src.getOrigin_id2());

        // The shooting location comes from the server here, with no shop-default fallback as in
        // the new-order branch.
        order.setProvice(order_src.getProvinceName());//拍照地点
        order.setProviceid(order_src.getProvinceid());//拍照地点
        order.setCity(order_src.getCityName());//拍照地点
        order.setCityid(order_src.getCityid());//拍照地点
        order.setCountry(order_src.getAreaName());//拍照地点
        order.setCountryid(order_src.getAreaid());//拍照地点

        order.setSaletype(order_src.getTrade_typeName());
        order.setSaletypeid(order_src.getTrade_type());

        order.setPaytype(order_src.getConsumetype());//消费类型
        order.setPaytypeid(order_src.getConsumetypeid());

        order.setNetsearch(order_src.getSeokeywordname());//网络搜索关键词
        order.setNetsearchid(order_src.getSeokeywordid());

        order.setTuiguangman(order_src.getTuiguangname());//推广人
        order.setTuiguangmanid(order_src.getTuiguangid());

        order.setNetkefuman(order_src.getKefuname());//网络客服
        order.setNetkufumanid(order_src.getKefuid());

        order.setWxname(order_src.getWxname());//介绍人微信
        order.setWxid(order_src.getWxid());
        order.setYuyuemenshi1(order_src.getMsname());//预约门市
        order.setYuyuemenshi1id(order_src.getMsid());
        order.setYuyuemenshi2(order_src.getMs2name());//预约门市(备用)
        order.setYuyuemenshi2id(order_src.getMs2id());

        order.setHuike1id(order_src.getIntroducerid());
        order.setHuike1name(order_src.getIntroducername());
        order.setHuike2id(order_src.getIntroducerid2());
        order.setHuike2name(order_src.getIntroducername2());//回客顾问(备用)

        order.setOutshopman(order_src.getCredits_src());//介绍人
        order.setOutshopmanid(order_src.getJieshaocreditsid());//介绍人（ID）
    }


    /**
     * 根据手机号码查询所属城市
     */
    public void getFromCityByPhone(String phone) {//根据手机号码查询所属城市
        HashMap<String, String> map = new HashMap<>();
        map.put("tel", phone);
        gsonRequest.<BuildOrder>function("https://api.backend.example/index.php?g=Cgyapi_test&m=Order&a=get_telBelonging&token=YOUR_API_TOKEN", map, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                if (result.getCode() == 1) {
                    if (orderDetailFragment != null) {
                        BuildOrder.Shopbase area = result.getArea();
                        // A response with code 1 is expected to include an area, since it is read
                        // without a check.
                        orderDetailFragment.setFromCityByPhone(area.getProvinname(), area.getProvinceid(), area.getCityname(), area.getCityid());
                    }
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Restores the customer-side fields from the server copy: names, phones, chat ids, emails,
     * home regions and addresses, baby data, due date and photo count. The pages reach it through
     * reset(1). For a new order mOrder_src is null and nothing changes.
     */
    public void reset() {
        if (mOrder_src != null) {
            order.setOrdertypeid(mOrder_src.getPhototype());//订单类型
            order.setMarrydate(mOrder_src.getMarrydate());//婚期
            order.setMarry(mOrder_src.getNomarrydate());//非婚期

            order.setMname(mOrder_src.getMname());//男方姓名
            order.setMphone(mOrder_src.getMphone());//男方手机
            order.setmWchat(mOrder_src.getMwx());//男方微信
            order.setmQQ(mOrder_src.getMqq());//男方扣扣

            order.setmWeiBo(mOrder_src.getMwb());//男方微博
            order.setwWeibo(mOrder_src.getWwb());//女方微博

            order.setWname(mOrder_src.getWname());//女方姓名
            order.setwPhone(mOrder_src.getWphone());//女方电话
            order.setwWchat(mOrder_src.getWwx());//女方微信
            order.setwQQ(mOrder_src.getWqq());//女方QQ

            order.setmWeiBo(mOrder_src.getMwb());//男方微博
            order.setwWeibo(mOrder_src.getWwb());//女方微博

            order.setmEmail(mOrder_src.getMmail());//男方邮箱
            order.setwEmail(mOrder_src.getWmail());//女方邮箱

            order.setmProvince(mOrder_src.getM_provinceName());
            order.setmProvinceid(mOrder_src.getM_provinceid());
            order.setmCity(mOrder_src.getM_cityName());
            order.setmCityId(mOrder_src.getM_cityid());
            order.setmCity2(mOrder_src.getM_areaName());
            order.setmCity2Id(mOrder_src.getM_areaid());

            order.setwProvince(mOrder_src.getW_provinceName());
            order.setwProvinceid(mOrder_src.getW_provinceid());
            order.setwCity(mOrder_src.getW_cityName());
            order.setwCityId(mOrder_src.getW_cityid());
            order.setwCity2(mOrder_src.getW_areaName());
            order.setwCity2Id(mOrder_src.getW_areaid());
            order.setBname(mOrder_src.getBname());
            order.setBlovename(mOrder_src.getBnick());
            order.setBbirthday(mOrder_src.getBirthday());
            order.setBsexid(mOrder_src.getBsex());

            order.setwAddress(mOrder_src.getW_address());//女方地址
            order.setmAddress(mOrder_src.getM_address());//男方地址

            order.setYuchan(mOrder_src.getExpecteddate());//预产期
            order.setPhotonumber(mOrder_src.getPhotonumber());//预计照片张数

        }
    }

    /**
     * Restores the remaining order-side fields from the server copy: planned shoot date, the three
     * channel levels, shoot location, sale and payment types, search keyword, promoter, staff and
     * introducers. The pages reach it through reset with any position other than 1.
     */
    public void reset2() {
        if (mOrder_src != null) {
            order.setPlanPhotoDate(mOrder_src.getPlanphotodate());//计划拍照日期

            order.setQd1name(mOrder_src.getOrigin_parentname());//渠道
            order.setQd1id(mOrder_src.getOrigin_parentid());
            order.setQd2name(mOrder_src.getOriginname());
            order.setQd2id(mOrder_src.getOrigin_id());
            order.setQd3name(mOrder_src.getOrigin_childname());
            order.setQd3id(mOrder_src.getOrigin_id2());

            order.setProvice(mOrder_src.getProvinceName());//拍照地点
            order.setProviceid(mOrder_src.getProvinceid());//拍照地点
            order.setCity(mOrder_src.getCityName());//拍照地点
            order.setCityid(mOrder_src.getCityid());//拍照地点
            order.setCountry(mOrder_src.getAreaName());//拍照地点
            order.setCountryid(mOrder_src.getAreaid());//拍照地点

            order.setSaletype(mOrder_src.getTrade_typeName());
            order.setSaletypeid(mOrder_src.getTrade_type());

            order.setPaytype(mOrder_src.getConsumetype());//消费类型
            order.setPaytypeid(mOrder_src.getConsumetypeid());

            order.setNetsearch(mOrder_src.getSeokeywordname());//网络搜索关键词
            order.setNetsearchid(mOrder_src.getSeokeywordid());

            order.setTuiguangman(mOrder_src.getTuiguangname());//推广人
            order.setTuiguangmanid(mOrder_src.getTuiguangid());

            order.setNetkefuman(mOrder_src.getKefuname());//网络客服
            order.setNetkufumanid(mOrder_src.getKefuid());

            order.setWxid(mOrder_src.getWxid());
            order.setWxname(mOrder_src.getWxname());//介绍人微信
            order.setYuyuemenshi1(mOrder_src.getMsname());//预约门市
            order.setYuyuemenshi1id(mOrder_src.getMsid());
            order.setYuyuemenshi2(mOrder_src.getMs2name());//预约门市(备用)
            order.setYuyuemenshi2id(mOrder_src.getMs2id());

            order.setHuike1id(mOrder_src.getIntroducerid());
            order.setHuike1name(mOrder_src.getIntroducername());
            order.setHuike2id(mOrder_src.getIntroducerid2());
            order.setHuike2name(mOrder_src.getIntroducername2());//回客顾问(备用)

            order.setOutshopman(mOrder_src.getCredits_src());//介绍人
            order.setOutshopmanid(mOrder_src.getJieshaocreditsid());//介绍人（ID）
        }
    }

    /**
     * 初始化Fragment
     */
    private void initFragment(BuildOrder order_result, Order order) {
        baseInfoFragment = BaseInfoFragment.newInstance(order_result, order);
        baseInfoFragment.setCallBack(this);
        orderDetailFragment = OrderDetailFragment.newInstance(order_result, order);
        orderDetailFragment.setCallBack(this);
        taoxiFragment = TaoxiFragment.newInstance(order);

        fragments.add(baseInfoFragment);
        fragments.add(orderDetailFragment);
        fragments.add(taoxiFragment);
        mViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count (3) keeps every page attached while swiping, so the
        // saveData calls reach pages that are in place.
        mViewPager.setOffscreenPageLimit(fragments.size());//设置离界面的数目
        // mPosition is usually 0 here. A tab tapped before the response arrived may already have
        // moved it.
        mViewPager.setCurrentItem(mPosition);
    }

    /**
     * 定位
     */
    public void currentIndex(int position) {
        mViewPager.setCurrentItem(position);
    }

    /**
     * 填入套系数据
     */
    public void dataToTaoxiFragment(BuildOrder order_result) {
        taoxiFragment.setComboData(order_result);
    }

    /**
     * 提交成功后清空
     */
    public void successSubmitClear() {
        baseInfoFragment.cleanData();
        orderDetailFragment.cleanData();
        taoxiFragment.clearData();
    }


    /**
     * Wires the three tab icons, the action bar back button and two page listeners. The order's
     * isopen value works as the submitted flag: empty means the order has not been submitted yet.
     */
    private void initListener() {
        ivOrderBase.setOnClickListener(v -> {
            // The first two tabs respond only before submission or while no order exists. Once
            // isopen is set, tapping them does nothing.
            if (order == null || TextUtils.isEmpty(order.getIsopen())) {
                mPosition = 0;
                mViewPager.setCurrentItem(mPosition);
            }
        });
        ivOrder.setOnClickListener(v -> {
            if (order == null || TextUtils.isEmpty(order.getIsopen())) {
                mPosition = 1;
                mViewPager.setCurrentItem(mPosition);
            }
        });
        ivPhoto.setOnClickListener(v -> {
            // The photo tab refuses with a prompt while an order exists with empty isopen. With no
            // order yet, or after submission, it switches to page 2.
            if (order != null && TextUtils.isEmpty(order.getIsopen())) {
                ToastUtil.showMessage(this, "请先提交订单");
            } else {
                mPosition = 2;
                mViewPager.setCurrentItem(mPosition);
            }
        });
        actionbar.setBackListener(v -> {
            hideKeyboard(actionbar);

            // An edited order closes at once. A new order closes at once when Tools.isAllFieldNull
            // reports it empty. A submitted new order, with both isopen and orderid set, drops the
            // stored "Order" entry and closes. Any other new order gets a save prompt.
            if (TextUtils.isEmpty(mOrderid)) {//新建订单
                if (!Tools.isAllFieldNull(order)) {//是否为空实体类
                    if (!TextUtils.isEmpty(order.getIsopen()) && !TextUtils.isEmpty(order.getOrderid())) {//是否提交过订单
                        SpUtil.cleanByKey(this, "Order");
                        finish();
                    } else {//询问是否保存已填写信息
                        new StutasDialog(this, "提醒", "是否需要保存订单已填写信息?", "否", "是", "1", new StutasDialog.CallBack() {
                            @Override
                            public void click(String type) {
                                // On "yes", each page writes its inputs into the shared Order
                                // before it is stored as the draft that the next new-order request
                                // reads back. Any other answer deletes the stored "Order" entry.
                                // The activity closes either way.
                                if ("yes".equals(type)) {//保存
                                    baseInfoFragment.saveData();
                                    orderDetailFragment.saveData();
                                    taoxiFragment.saveData();
                                    SpUtil.setModel(BuildEditOrderActivity.this, order);//保存实体类
                                } else {//否删除保存的实体类
                                    SpUtil.cleanByKey(BuildEditOrderActivity.this, "Order");
                                }
                                finish();
                            }
                        }).showDialog();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }


        });
        // The set listener and the added listener are kept separately by ViewPager, so both run on
        // every page event.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Recolours the tabs on every scroll frame using the left page index, so the
                // highlight follows the drag.
                setImAgndText(position);
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Every scroll frame pushes all three pages' inputs into the shared Order, so the
                // isopen checks below see current data. This needs the fragments to exist.
                baseInfoFragment.saveData();
                orderDetailFragment.saveData();
                taoxiFragment.saveData();
                //左滑
                if (currentItem == position) {
                    Log.d(TAG, "正在向左滑动");
                    // Reaching page 2 while the order is still unsubmitted sends the pager back to
                    // page 1 with a prompt.
                    if (order != null && mPosition == 2 && TextUtils.isEmpty(order.getIsopen())) {
                        mViewPager.setCurrentItem(1);
                        ToastUtil.showMessage(mContext, "请先提交订单");
                    }
                } else {
                    Log.d(TAG, "正在向右滑动");
                    // After submission, a backward drag from page 1 is redirected to page 2, which
                    // keeps the user on the photo page.
                    if (order != null && mPosition == 1 && !TextUtils.isEmpty(order.getIsopen())) {
                        mViewPager.setCurrentItem(2);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 1 is ViewPager's dragging state. The item at that moment becomes the
                // baseline for the direction test above.
                if (state == 1) {
                    currentItem = mViewPager.getCurrentItem();
                }
            }
        });
    }

    /**
     * Highlights one of the three tabs: the chosen one gets its light icon and white text, the
     * others dark icons and hint-gray text. Positions outside 0 to 2 change nothing.
     */
    public void setImAgndText(int position) {
        switch (position) {
            case 0:
                ivOrderBase.setImageResource(R.drawable.light_jiben);
                tvOrderBase.setTextColor(getResources().getColor(R.color.white));
                ivOrder.setImageResource(R.drawable.hei_dingdan);
                tvOrder.setTextColor(getResources().getColor(R.color.hint_gray));
                ivPhoto.setImageResource(R.drawable.hei_paishe);
                tvPhoto.setTextColor(getResources().getColor(R.color.hint_gray));
                break;
            case 1:
                ivOrderBase.setImageResource(R.drawable.hei_jibenxinxi);
                tvOrderBase.setTextColor(getResources().getColor(R.color.hint_gray));
                ivOrder.setImageResource(R.drawable.light_dingdan);
                tvOrder.setTextColor(getResources().getColor(R.color.white));
                ivPhoto.setImageResource(R.drawable.hei_paishe);
                tvPhoto.setTextColor(getResources().getColor(R.color.hint_gray));
                break;
            case 2:
                ivOrderBase.setImageResource(R.drawable.hei_jibenxinxi);
                tvOrderBase.setTextColor(getResources().getColor(R.color.hint_gray));
                ivOrder.setImageResource(R.drawable.hei_dingdan);
                tvOrder.setTextColor(getResources().getColor(R.color.hint_gray));
                ivPhoto.setImageResource(R.drawable.light_paishe);
                tvPhoto.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
    }


    /**
     * Shows the package detail popup for the given response, anchored on the pager.
     */
    public void showDialog(BuildOrder order_result) {
        new TaoxiDetailPopup(this, order_result).showPopup(mViewPager);
    }

    /**
     * Page callback that moves the pager to the requested page.
     */
    @Override
    public void currentposition(int position) {
        currentIndex(position);
    }

    /**
     * Page callback: position 1 restores the customer fields through reset(), and any other value
     * restores the order fields through reset2().
     */
    @Override
    public void reset(int position) {
        if (position == 1) {
            reset();
        } else {
            reset2();
        }
    }


    /**
     * The back key repeats the action bar's back handling, but it has no submitted-order branch,
     * so any non-empty new order gets the save prompt. It returns false for every key, including
     * back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideKeyboard(actionbar);
            if (TextUtils.isEmpty(mOrderid)) {//新建订单
                if (!Tools.isAllFieldNull(order)) {//是否为空实体类
                    new StutasDialog(this, "提醒", "是否需要保存订单已填写信息?", "否", "是", "1", new StutasDialog.CallBack() {
                        @Override
                        public void click(String type) {
                            if ("yes".equals(type)) {//保存
                                baseInfoFragment.saveData();
                                orderDetailFragment.saveData();
                                taoxiFragment.saveData();
                                SpUtil.setModel(BuildEditOrderActivity.this, order);//保存实体类
                            } else {//否删除保存的实体类
                                SpUtil.cleanByKey(BuildEditOrderActivity.this, "Order");
                            }
                            finish();
                        }
                    }).showDialog();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * Pager adapter that serves pages from a list given at construction. The one-argument
     * constructor leaves the list null, so getItem and getCount rely on the two-argument form used
     * by initFragment.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragmentArray;

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragmentArray) {
            this(fm);
            this.fragmentArray = fragmentArray;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentArray.get(position);
        }

        @Override
        public int getCount() {
            return fragmentArray.size();
        }
    }
}
