/*
 * Edits an existing order. It fetches the order's stored data from the server by the id passed in
 * the intent, copies that data into an Order, and shows two pages in a ViewPager: a base-info page
 * and an order-detail page, both built from the same response and the same Order. The two header
 * icons and page swipes switch pages and restyle the header, and scrolling saves the base-info
 * page's data. Both fragments call back into the activity to change page or to restore one half of
 * the Order's fields from the server copy kept in mOrder_src.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.model.Order;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.order.fragment.BaseInfoFragment;
import net.jaltemex.xcg.ui.activity.order.fragment.OrderDetailFragment;
import net.jaltemex.xcg.utils.CustomCallBack;

/**
 * @Description 编辑新订单里的订单基本信息
 */

public class EditOrderBaseInfoActivity extends BaseActivity implements CustomCallBack {
    @Bind(R.id.actionbar)
    ActionBarView actionbar;
    @Bind(R.id.iv_order_base)
    ImageView ivOrderBase;
    @Bind(R.id.iv_order)
    ImageView ivOrder;
    @Bind(R.id.tv_order_base)
    TextView tvOrderBase;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.viewLine)
    View viewLine;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Holds the two pages in tab order, base info at 0 and order detail at 1; the adapter reads
     * this same list object.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private BaseInfoFragment baseInfoFragment;
    private OrderDetailFragment orderDetailFragment;
    /**
     * Index of the selected page, set by header taps and onPageSelected. It starts at 0, so the
     * pager opens on base info unless the user picks a tab before the response arrives.
     */
    private int mPosition;
    /**
     * Order id read from the intent in initView and written into the Order built from the
     * response.
     */
    private String mOrderid;
    /**
     * The one Order shared by both fragments and by reset and reset2; it stays null until a
     * response with code 1 arrives.
     */
    private Order order;
    private GsonRequest gsonRequest;
    /**
     * Server copy of the order from the last successful response; reset and reset2 restore fields
     * from it.
     */
    private BuildOrder.Order_src mOrder_src;
    @Bind(R.id.root_view)
    LinearLayout rootView;//主体部分

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView because the annotated fields are looked up
        // in that layout, and it must come before actionbar or any other bound view is used.
        setContentView(R.layout.activity_customto_order);
        ButterKnife.bind(this);
        actionbar.setTitle("编辑订单");
        gsonRequest = new GsonRequest(this);
        // initView reads mOrderid and wires the listeners before the request starts, so the id is
        // already set when setOrderData runs on the response.
        initView();
        requestNetWork();
    }

    /**
     * @Description 请求网络
     */
    private void requestNetWork() {
        // Sends the intent's orderid and parses the reply as BuildOrder. The loading dialog is
        // dismissed on both success and failure.
        showLoadingProgressDialog();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("orderid", getIntent().getStringExtra("orderid"));
        gsonRequest.function("https://service.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Orderfor&a=put_ReturnOrder",
                maps, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                dismissProgressDialog();
                // Only a result code of 1 is handled. Any other code, like a failure, leaves the
                // pager without an adapter, so no page is shown.
                if (1 == result.getCode()) {
                    // Kept apart from the fields copied into order, so reset and reset2 can later
                    // bring edited values back to the server's.
                    mOrder_src = result.getOrder_src();
                    setOrderData(result);
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * @Description 设置订单数据
     */
    private void setOrderData(BuildOrder re) {
        // Copies each server field into a new Order, renaming along the way; for example getMwx
        // feeds setmWchat and getOrigin_id2 feeds setQd3id. The pages are then built from this
        // Order.
        BuildOrder.Order_src order_src = re.getOrder_src();
        order = new Order();
        order.setOrderid(mOrderid);
        order.setTitle("编辑订单");
        order.setOrdertypeid(order_src.getPhototype());//订单类型id
        order.setAtuo(order_src.getKeytype());
        order.setMarrydate(order_src.getMarrydate());
        order.setMarry(order_src.getNomarrydate());
        order.setMname(order_src.getMname());
        order.setMphone(order_src.getMphone());
        order.setmWchat(order_src.getMwx());
        order.setmQQ(order_src.getMqq());
        order.setmWeiBo(order_src.getMwb());
        order.setwWeibo(order_src.getWwb());
        order.setWname(order_src.getWname());
        order.setwPhone(order_src.getWphone());
        order.setwWchat(order_src.getWwx());
        order.setwQQ(order_src.getWqq());
        order.setmEmail(order_src.getMmail());
        order.setwEmail(order_src.getWmail());
        order.setOrderpayforkey(order_src.getOrderpayforkey());
        order.setWbrithday(order_src.getWbirthday());
        order.setMbrithday(order_src.getMbirthday());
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
        order.setwAddress(order_src.getW_address());
        order.setmAddress(order_src.getM_address());
        order.setYuchan(order_src.getExpecteddate());
        order.setPhotonumber(order_src.getPhotonumber());
        order.setPlanPhotoDate(order_src.getPlanphotodate());
        order.setQd1name(order_src.getOrigin_parentname());
        order.setQd1id(order_src.getOrigin_parentid());
        order.setQd2name(order_src.getOriginname());
        order.setQd2id(order_src.getOrigin_id());
        order.setQd3name(order_src.getOrigin_childname());
        order.setQd3id(order_src.getOrigin_id2());
        order.setProvice(order_src.getProvinceName());
        order.setProviceid(order_src.getProvinceid());
        order.setCity(order_src.getCityName());
        order.setCityid(order_src.getCityid());
        order.setCountry(order_src.getAreaName());
        order.setCountryid(order_src.getAreaid());
        order.setSaletype(order_src.getTrade_typeName());
        order.setSaletypeid(order_src.getTrade_type());
        order.setPaytype(order_src.getConsumetype());
        order.setPaytypeid(order_src.getConsumetypeid());
        order.setNetsearch(order_src.getSeokeywordname());
        order.setNetsearchid(order_src.getSeokeywordid());
        order.setTuiguangman(order_src.getTuiguangname());
        order.setTuiguangmanid(order_src.getTuiguangid());
        order.setNetkefuman(order_src.getKefuname());
        order.setNetkufumanid(order_src.getKefuid());
        order.setWxid(order_src.getWxid());
        order.setWxname(order_src.getWxname());
        order.setYuyuemenshi1(order_src.getMsname());
        order.setYuyuemenshi1id(order_src.getMsid());
        order.setYuyuemenshi2(order_src.getMs2name());
        order.setYuyuemenshi2id(order_src.getMs2id());
        order.setHuike1id(order_src.getIntroducerid());
        order.setHuike1name(order_src.getIntroducername());
        order.setHuike2id(order_src.getIntroducerid2());
        order.setHuike2name(order_src.getIntroducername2());
        order.setOutshopman(order_src.getCredits_src());
        order.setOutshopmanid(order_src.getJieshaocreditsid());
        // True only when the server value is exactly "0"; any other value, including null, gives
        // false.
        order.setIsopencustomfrom("0".equals(order_src.getIs_customer()));

        //初始化fragment
        initFragment(re, order);
    }

    /**
     * Restores the order type, marriage dates, both partners' contact, birthday and address
     * fields, and the child and expected-date fields of order from mOrder_src, undoing edits to
     * them. It does nothing before a successful response.
     */
    public void reset() {
        if (mOrder_src != null) {
            order.setOrdertypeid(mOrder_src.getPhototype());//订单类型id
            order.setMarrydate(mOrder_src.getMarrydate());
            order.setMarry(mOrder_src.getNomarrydate());
            order.setMname(mOrder_src.getMname());
            order.setMphone(mOrder_src.getMphone());
            order.setmWchat(mOrder_src.getMwx());
            order.setmQQ(mOrder_src.getMqq());
            order.setmWeiBo(mOrder_src.getMwb());
            order.setwWeibo(mOrder_src.getWwb());
            order.setWname(mOrder_src.getWname());
            order.setwPhone(mOrder_src.getWphone());
            order.setwWchat(mOrder_src.getWwx());
            order.setwQQ(mOrder_src.getWqq());
            order.setmWeiBo(mOrder_src.getMwb());
            order.setwWeibo(mOrder_src.getWwb());
            order.setmEmail(mOrder_src.getMmail());
            order.setwEmail(mOrder_src.getWmail());
            order.setWbrithday(mOrder_src.getWbirthday());
            order.setMbrithday(mOrder_src.getMbirthday());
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
            order.setwAddress(mOrder_src.getW_address());
            order.setmAddress(mOrder_src.getM_address());
            order.setYuchan(mOrder_src.getExpecteddate());
            order.setPhotonumber(mOrder_src.getPhotonumber());
        }

    }

    /**
     * Restores the remaining fields from mOrder_src: plan photo date, the three source levels,
     * region, sale and pay type, search keyword, promoter, service and WeChat staff, both shop
     * fields, introducers and the outside-shop person.
     */
    public void reset2() {
        if (mOrder_src != null) {
            order.setPlanPhotoDate(mOrder_src.getPlanphotodate());
            order.setQd1name(mOrder_src.getOrigin_parentname());
            order.setQd1id(mOrder_src.getOrigin_parentid());
            order.setQd2name(mOrder_src.getOriginname());
            order.setQd2id(mOrder_src.getOrigin_id());
            order.setQd3name(mOrder_src.getOrigin_childname());
            order.setQd3id(mOrder_src.getOrigin_id2());
            order.setProvice(mOrder_src.getProvinceName());
            order.setProviceid(mOrder_src.getProvinceid());
            order.setCity(mOrder_src.getCityName());
            order.setCityid(mOrder_src.getCityid());
            order.setCountry(mOrder_src.getAreaName());
            order.setCountryid(mOrder_src.getAreaid());
            order.setSaletype(mOrder_src.getTrade_typeName());
            order.setSaletypeid(mOrder_src.getTrade_type());
            order.setPaytype(mOrder_src.getConsumetype());
            order.setPaytypeid(mOrder_src.getConsumetypeid());
            order.setNetsearch(mOrder_src.getSeokeywordname());
            order.setNetsearchid(mOrder_src.getSeokeywordid());
            order.setTuiguangman(mOrder_src.getTuiguangname());
            order.setTuiguangmanid(mOrder_src.getTuiguangid());
            order.setNetkefuman(mOrder_src.getKefuname());
            order.setNetkufumanid(mOrder_src.getKefuid());
            order.setWxid(mOrder_src.getWxid());
            order.setWxname(mOrder_src.getWxname());
            order.setYuyuemenshi1(mOrder_src.getMsname());
            order.setYuyuemenshi1id(mOrder_src.getMsid());
            order.setYuyuemenshi2(mOrder_src.getMs2name());
            order.setYuyuemenshi2id(mOrder_src.getMs2id());
            order.setHuike1id(mOrder_src.getIntroducerid());
            order.setHuike1name(mOrder_src.getIntroducername());
            order.setHuike2id(mOrder_src.getIntroducerid2());
            order.setHuike2name(mOrder_src.getIntroducername2());
            order.setOutshopman(mOrder_src.getCredits_src());
            order.setOutshopmanid(mOrder_src.getJieshaocreditsid());
        }

    }

    private void initView() {
        mOrderid = getIntent().getStringExtra("orderid");
        // Header taps set mPosition and move the pager; the header itself is restyled in the pager
        // listener, not here.
        ivOrderBase.setOnClickListener(v -> {
            mPosition = 0;
            mViewPager.setCurrentItem(mPosition);
        });
        ivOrder.setOnClickListener(v -> {
            mPosition = 1;
            mViewPager.setCurrentItem(mPosition);
        });//订单信息
        actionbar.setBackListener(v -> {
            finish();
        });//返回键

        //设置字体颜色和指示颜色
        setImAgndText(mPosition);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a swipe, with position being the page at
                // the left edge, so the header can change before the swipe settles and saveData
                // runs on every call. baseInfoFragment stays null until the response arrives,
                // hence the check.
                setImAgndText(position);
                //切换时保存基本信息数据
                if (baseInfoFragment != null)
                    baseInfoFragment.saveData();
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps mPosition on the settled page, which initFragment reuses if the response
                // arrives after the user has already picked a tab.
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Builds both pages from the same response and Order and registers this activity as their
     * callback, then attaches the adapter and opens the page held in mPosition.
     */
    private void initFragment(BuildOrder re, Order order) {
        baseInfoFragment = BaseInfoFragment.newInstance(re, order);
        baseInfoFragment.setCallBack(this);
        orderDetailFragment = OrderDetailFragment.newInstance(re, order);
        orderDetailFragment.setCallBack(this);
        fragments.add(baseInfoFragment);
        fragments.add(orderDetailFragment);//订单信息
        mViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count (2) keeps both fragments alive while the other page
        // shows, so their state survives switching.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setCurrentItem(mPosition);
    }

    /**
     * Position 0 shows the base-info icon and text lit and white and the order ones grey; 1 does
     * the reverse; any other value leaves the header unchanged.
     */
    public void setImAgndText(int position) {
        switch (position) {
            case 0:
                ivOrderBase.setImageResource(R.drawable.light_jiben);
                tvOrderBase.setTextColor(getResources().getColor(R.color.white));
                ivOrder.setImageResource(R.drawable.hei_dingdan);
                tvOrder.setTextColor(getResources().getColor(R.color.hint_gray));
                break;
            case 1:
                ivOrderBase.setImageResource(R.drawable.hei_jibenxinxi);
                tvOrderBase.setTextColor(getResources().getColor(R.color.hint_gray));
                ivOrder.setImageResource(R.drawable.light_dingdan);
                tvOrder.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    @Override
    public void currentposition(int postition) {
        // Called by the fragments to switch pages; the header and mPosition then update through
        // the page listener.
        mViewPager.setCurrentItem(postition);
    }

    @Override
    public void reset(int position) {
        // Position 1 restores the fields reset covers, and any other value restores those of
        // reset2; for example, reset(0) runs reset2.
        if (position == 1)
            reset();
        else
            reset2();
    }

    /**
     * Serves fragments by index from the list given to the two-argument constructor. It holds the
     * same list object the activity passes in, not a copy.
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
