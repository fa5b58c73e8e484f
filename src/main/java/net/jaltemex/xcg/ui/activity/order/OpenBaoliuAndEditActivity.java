/*
 * Screen for creating a new order or editing an existing one, chosen by whether the "orderid"
 * extra is empty. onCreate binds the views and initData requests the base option lists; setData
 * builds nested lists for the three-level wheel pickers and then either prefills the form from the
 * stored order or applies first-entry defaults. Each option field keeps its display text in its
 * TextView and the server id in its tag (three keyed tags for the channel and source-area fields),
 * plus a list index so a popup reopens on the last choice. postData reads these tags and texts
 * into a form map and posts it to a create or update endpoint. Staff and introducer fields are
 * filled in onActivityResult, matched by request code.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.widget.WheelOptionsPopWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.model.OrderType;
import net.jaltemex.xcg.model.UserData;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.ui.activity.contact.OutShopManActivity;
import net.jaltemex.xcg.ui.activity.customer.StrikeOrderActivity;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;
import net.jaltemex.xcg.widget.HEditText;

/**
 * 开立/编辑保留单
 */
public class OpenBaoliuAndEditActivity extends BaseActivity {


    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against them to
     * decide which field the returned person fills, so each value has to be unique within this
     * set.
     */
    private final int TUIGUANG = 111;
    private final int NETKEFU = 222;
    private final int HUIKE1 = 444;
    private final int HUIKE2 = 555;
    /**
     * Used only for the StrikeOrderActivity launch; when that screen returns, this one closes.
     */
    private final int BACK = 777;
    private final int DIANWAI = 666;
    private final int WANGXIAO = 888;
    private final int MENSHI = 999;
    @Bind(R.id.action_bar)
    ActionBarView mActionBar;
    @Bind(R.id.et_name)
    HEditText mEtName;
    @Bind(R.id.et_phone)
    HEditText mEtPhone;
    @Bind(R.id.et_WeChat)
    HEditText mEtWeChat;
    @Bind(R.id.rb_man)
    RadioButton mRbMan;//男
    @Bind(R.id.rb_woman)
    RadioButton mRbWoman;//女
    @Bind(R.id.rb_no_know)
    RadioButton mRbNoKnow;//未知
    @Bind(R.id.rg_sex)
    RadioGroup mRgSex;//性别
    @Bind(R.id.tv_qu_dao)
    TextView mTvQuDao;//渠道
    @Bind(R.id.tv_customer_intent)
    TextView mTvCustomerIntent;//客资意向
    @Bind(R.id.tv_push_man)
    TextView mTvPushMan;//推广员工
    @Bind(R.id.tv_net_ke_fu_man)
    TextView mTvNetKeFuMan;
    @Bind(R.id.tv_net_sale)
    TextView mTvNetSale;//网销
    @Bind(R.id.tv_door_man)
    TextView mTvDoorMan;//门市
    @Bind(R.id.tv_hui_ke_man)
    TextView mTvHuiKeMan;//回客介绍人一
    @Bind(R.id.rb_phone)
    RadioButton mRbPhone;//手机
    @Bind(R.id.rb_wechat)
    RadioButton mRbWechat;//微信
    @Bind(R.id.rb_qq)
    RadioButton mRbQq;//Q Q
    @Bind(R.id.rb_custom_type)
    RadioGroup mRbCustomType;//客户类型
    @Bind(R.id.tv_combo_type)
    TextView mTvComboType;//套系类型
    @Bind(R.id.tv_combo_name)
    TextView mTvComboName;//套系
    @Bind(R.id.et_plan_money)
    HEditText mEtPlanMoney;//方案金额
    @Bind(R.id.tv_time)
    TextView mTvTime;//时间
    @Bind(R.id.tv_spend_money_type)
    TextView mTvSpendMoneyType;//消费类型
    @Bind(R.id.tv_order_type)
    TextView mTvOrderType;//类型
    @Bind(R.id.iv_order_type)
    ImageView mIvOrderType;//类型图标
    @Bind(R.id.ll_order_type)
    LinearLayout mLlOrderType;
    @Bind(R.id.tv_marry_date)
    TextView mTvMarryDate;//婚礼日期
    @Bind(R.id.tog_marry_toggle)
    ToggleButton mTogMarryToggle;//婚礼日期开关
    @Bind(R.id.ll_marry_date)
    LinearLayout mLlMarryDate;
    @Bind(R.id.tv_yu_chan_date)
    TextView mTvYuChanDate;//预产期
    @Bind(R.id.ll_yu_chan_data)
    LinearLayout mLlYuChanData;
    @Bind(R.id.et_photo_man_number)
    HEditText mEtPhotoManNumber;//拍照人数
    @Bind(R.id.ll_photo_number)
    LinearLayout mLlPhotoNumber;
    @Bind(R.id.et_baby_name)
    HEditText mEtBabyName;//宝宝姓名
    @Bind(R.id.et_baby_love_name)
    HEditText mEtBabyLoveName;//宝宝爱称
    @Bind(R.id.tv_baby_sex)
    TextView mTvBabySex;//宝宝性别
    @Bind(R.id.tv_SuperSearch)
    TextView mTvSuperSearch;//宝宝生日
    @Bind(R.id.ll_baby_data)
    LinearLayout mLlBabyData;
    @Bind(R.id.tv_from_city)
    TextView mTvFromCity;//来源地区
    @Bind(R.id.tv_intent_city)
    TextView mTvIntentCity;//意向城市
    @Bind(R.id.tv_net_search_key)
    TextView mTvNetSearchKey;//SEO关键词
    @Bind(R.id.tv_out_shop_man1)
    TextView mTvOutShopMan1;//店外介绍人
    @Bind(R.id.tv_hui_ke_man2)
    TextView mTvHuiKeMan2;//回客介绍人二
    @Bind(R.id.et_message)
    EditText mEtMessage;
    @Bind(R.id.btn_mark)
    TextView mBtnMark;//提交
    @Bind(R.id.rootView)
    RelativeLayout mRootView;
    @Bind(R.id.tv_customer_birthday)
    TextView mTvCustomerBirthday;//顾客生日

    //-------------数据---------------
    private ArrayList<BuildOrder.AreaSrc> from_src;//来源地区数据
    /**
     * Second level of the source-area picker, index-aligned with from_src: entry x holds the
     * cities under from_src.get(x), or an empty list when that area has none.
     */
    private ArrayList<ArrayList<BuildOrder.AreaSrc.Citys>> mProvinceChildList;
    /**
     * Third level: entry [x][i] holds the getCity2 list of city i under area x, again with an
     * empty list at x when the area has no cities.
     */
    private ArrayList<ArrayList<ArrayList<BuildOrder.AreaSrc.Citys.City2>>> mThirdChildList;
    //-------------数据---------------
    private ArrayList<BuildOrder.Origins> area_src;//渠道 数据
    /**
     * Second level of the channel picker, aligned with area_src the same way as mProvinceChildList
     * is with from_src.
     */
    private ArrayList<ArrayList<BuildOrder.Origins.Origins2>> mOrigin2ChildList;
    /**
     * Third level of the channel picker: [x][i] is the getOrigins3 list of second-level channel i
     * under top channel x.
     */
    private ArrayList<ArrayList<ArrayList<BuildOrder.Origins.Origins2.Origins3>>> mOrigin3ChildList;
    private ArrayList<BuildOrder.Orderdeal_arr> impression;//客资意向集合
    private ArrayList<BuildOrder.Packages> packages;//套系名称集合
    private ArrayList<OrderType> orderTypes;//拍照类型集合
    private String mOrderid;//订单id
    private ArrayList<BuildOrder.Seokeyword> seokeywords;//网搜关键词 集合
    private ArrayList<BuildOrder.Orderdeal_arr> babysex_arr;//宝宝性别集合
    private ArrayList<BuildOrder.Orderdeal_arr> intentioncity;//意向城市
    /**
     * These indices start at 0 and are passed to showPopup as the preselected row; each is updated
     * only when the user picks in that popup.
     */
    private int customerintentPosition = 0;//客资意向选中
    private int intentcityPosition = 0;
    private int babysexPosition = 0;//宝宝性别
    private int netSearchPosition = 0;
    private ArrayList<BuildOrder.Repeattype> mPackagetype;
    private ArrayList<BuildOrder.Repeattype> mConsumetype;
    /**
     * Created in onCreate and shared by every request here; each call supplies its own URL, form
     * map, result class and callback.
     */
    private GsonRequest mGsonRequest;
    /**
     * setEditOrder does not touch this or the next three indices, so in edit mode those popups
     * open at the first row; only babysexPosition is set from the stored order.
     */
    private int mComboPosition;//套系类型选中
    private int mComboNamePosition;//套系名称选中
    private int mSpendPosition;//消费类型选中
    private int ordertypePosition;//拍照类型选中

    /**
     * The order of steps matters: the layout and bindings must exist before any field is used, and
     * mOrderid must be read before the title is set and before initData, because both the title
     * and the requests branch on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_baoliu_and_edit);
        ButterKnife.bind(this);
        mGsonRequest = new GsonRequest(this);
        // A missing extra yields null, which TextUtils.isEmpty treats as empty, so the screen then
        // runs in create mode.
        mOrderid = getIntent().getStringExtra("orderid");//订单id
        mActionBar.setTitle(TextUtils.isEmpty(mOrderid) ? "开立保留单" : "编辑保留单");
        // The Tools filters are attached to the inputs before any data is loaded, so prefilled
        // text passes through the same filters as typed text.
        Tools.setEditTextInhibitInputSpeChat(mEtBabyName);
        Tools.setEditTextInhibitInputSpeChat(mEtBabyLoveName);
        Tools.setEditTextInhibitInputSpeChat(mEtName);
        Tools.setEditTextWechat(mEtWeChat);

        initData();
    }

    private void initData() {
        // RxBinding's throttleFirst lets the first click through and drops further clicks for one
        // second, so a double tap posts the form once.
        RxView.clicks(mBtnMark)//保存
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> postData());

        mEtPhone.addTextChangedListener(new TextWatcher() {//手机输入框监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                // Fires only in create mode and only at exactly 11 characters, e.g. typing the
                // eleventh digit starts one lookup, a twelfth does not, and deleting back to 11
                // starts another. Because setEditOrder sets the phone text while mOrderid is
                // non-empty, loading an order never overwrites its stored area.
                if (!TextUtils.isEmpty(s1) && s1.length() == 11 && TextUtils.isEmpty(mOrderid)) {//手机输入到了11位 开始网络请求 自动赋值。
                    getFromCityByPhone(s1);
                }
            }
        });
        // The base lists are requested after the listeners are attached, so the button and phone
        // watcher work while the request is still running.
        requesetNetWork();//网络请求基础数据。
    }

    /**
     * 手机号码 获得归属地 网络请求
     */
    public void getFromCityByPhone(String s1) {
        // Sends the number as "tel"; on code 1 it fills the source-area field using the same three
        // keyed tags the wheel picker and postData use. Failures are ignored, leaving the field
        // unchanged.
        final String url = "https://test.server.example/index.php?g=Cgyapi_test&m=Order&a=get_telBelonging&token=YOUR_API_TOKEN";
        HashMap<String, String> map = new HashMap<>();
        map.put("tel", s1);
        mGsonRequest.function(url, map, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                if (result.getCode() == 1) {
                    BuildOrder.Shopbase area = result.getArea();
                    // When the province id is "0" the city id moves to the top tag and the second
                    // is emptied, e.g. provinceid "0", cityid "12" gives tags ("12", "", "");
                    // otherwise the tags are (province, city, ""). The third tag is cleared in
                    // both branches so a district chosen earlier is not submitted with a new city.
                    if ("0".equals(area.getProvinceid())) {//一级为零时，以城市作为一级
                        mTvFromCity.setTag(R.id.tag_origin, area.getCityid());
                        mTvFromCity.setTag(R.id.tag_origin_child, "");
                        mTvFromCity.setTag(R.id.tag_third_child, "");
                    } else {
                        mTvFromCity.setTag(R.id.tag_origin, area.getProvinceid());
                        mTvFromCity.setTag(R.id.tag_origin_child, area.getCityid());
                        mTvFromCity.setTag(R.id.tag_third_child, "");
                    }
                    // Names are joined with a tab, the same separator the wheel picker uses for
                    // this field.
                    mTvFromCity.setText(area.getProvinname() + "\t" + area.getCityname());
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }


    /**
     * Dispatches every tappable field by view id. Staff fields start a chooser activity with a
     * title and type extra, list fields open a SinglePopupWindow over a loaded list, the channel
     * and source-area fields open a WheelOptionsPopWindow, and date fields open the date picker.
     * Each pick stores its text and id on the TextView and, for popups, the index used to
     * preselect the next time.
     */
    @OnClick({R.id.tv_push_man, R.id.tv_combo_name, R.id.tv_order_type, R.id.iv_order_type, R.id.tv_marry_date,
            R.id.tv_yu_chan_date, R.id.tv_baby_sex, R.id.tv_SuperSearch, R.id.tv_qu_dao,
            R.id.tv_from_city, R.id.tv_customer_intent, R.id.tv_intent_city, R.id.tv_hui_ke_man2,
            R.id.tv_out_shop_man1, R.id.tv_net_ke_fu_man, R.id.tv_net_search_key, R.id.tv_time,
            R.id.tv_net_sale, R.id.tv_door_man, R.id.tv_hui_ke_man, R.id.tv_combo_type,
            R.id.tv_spend_money_type, R.id.tv_customer_birthday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_push_man://推广员
                // The "type" extra goes to the chooser, but the request code alone decides which
                // field is filled; both introducer fields send type "8" and are told apart only by
                // HUIKE1 and HUIKE2.
                Intent intent = new Intent(mContext, ChoieEmployeeActivity.class);
                intent.putExtra("title", "推广员工");
                intent.putExtra("type", "4");
                startActivityForResult(intent, TUIGUANG);
                break;
            case R.id.tv_combo_name://套系名称
                // Picking a package stores its id as the tag, clears the plan amount and requests
                // that package's price, which refills mEtPlanMoney when it returns. The rows are
                // whatever requestNetwork last stored in packages.
                SinglePopupWindow popupWindow = new SinglePopupWindow<>(
                        (window, position) -> {
                            window.dismiss();
                            mTvComboName.setText(packages.get(position).getName());
                            mTvComboName.setTag(packages.get(position).getId());
                            mComboNamePosition = position;
                            mEtPlanMoney.setText("");
                            requestMoney(packages.get(position).getId());
                        }, "套系名称", mContext, packages);
                popupWindow.showPopup(mRootView, mComboNamePosition);
                break;
            case R.id.tv_order_type://拍照类型
            case R.id.iv_order_type:
                // Picking a photo type shows exactly one detail section and hides the rest, e.g.
                // id "3" shows only mLlBabyData and id "2" hides all four. An id outside "1"–"5"
                // leaves the sections as they are but still sets the tag and text.
                SinglePopupWindow popupWindowone = new SinglePopupWindow<>(
                        (window, position) -> {
                            window.dismiss();
                            String id = orderTypes.get(position).getId();
                            String name = orderTypes.get(position).getName();
                            switch (id) {
                                case "1":
                                    mLlMarryDate.setVisibility(View.VISIBLE);
                                    mLlBabyData.setVisibility(View.GONE);
                                    mLlYuChanData.setVisibility(View.GONE);
                                    mLlPhotoNumber.setVisibility(View.GONE);
                                    break;
                                case "2":
                                    mLlMarryDate.setVisibility(View.GONE);
                                    mLlBabyData.setVisibility(View.GONE);
                                    mLlYuChanData.setVisibility(View.GONE);
                                    mLlPhotoNumber.setVisibility(View.GONE);
                                    break;
                                case "3":
                                    mLlMarryDate.setVisibility(View.GONE);
                                    mLlBabyData.setVisibility(View.VISIBLE);
                                    mLlYuChanData.setVisibility(View.GONE);
                                    mLlPhotoNumber.setVisibility(View.GONE);
                                    break;
                                case "4":
                                    mLlMarryDate.setVisibility(View.GONE);
                                    mLlBabyData.setVisibility(View.GONE);
                                    mLlYuChanData.setVisibility(View.VISIBLE);
                                    mLlPhotoNumber.setVisibility(View.GONE);
                                    break;
                                case "5":
                                    mLlMarryDate.setVisibility(View.GONE);
                                    mLlBabyData.setVisibility(View.GONE);
                                    mLlYuChanData.setVisibility(View.GONE);
                                    mLlPhotoNumber.setVisibility(View.VISIBLE);
                                    break;
                            }
                            mTvOrderType.setTag(id);
                            mTvOrderType.setText(name);
                            ordertypePosition = position;
                        }, "拍照类型", mContext, orderTypes);

                popupWindowone.showPopup(mRootView, ordertypePosition);
                break;
            case R.id.tv_marry_date:
                // Each date field is passed to the same helper, which both reads the field's
                // current date and writes the chosen one back into it.
                showDatePicker(mTvMarryDate);//婚礼日期
                break;
            case R.id.tv_yu_chan_date://预产期日期
                showDatePicker(mTvYuChanDate);
                break;
            case R.id.tv_baby_sex://宝宝性别
                // The popup opens only once setData has loaded this list; before that, or when the
                // response had no photoType, the tap does nothing.
                if (babysex_arr != null) {
                    SinglePopupWindow popupWindowthree = new SinglePopupWindow<>(
                            (window, position) -> {
                                window.dismiss();
                                String id = babysex_arr.get(position).getId();
                                String name = babysex_arr.get(position).getName();
                                mTvBabySex.setText(name);
                                mTvBabySex.setTag(id);
                                babysexPosition = position;
                            }, "宝宝性别", mContext, babysex_arr);
                    popupWindowthree.showPopup(mRootView, babysexPosition);
                }
                break;
            case R.id.tv_SuperSearch://宝宝生日
                showDatePicker(mTvSuperSearch);
                break;
            case R.id.tv_customer_birthday://顾客生日
                showDatePicker(mTvCustomerBirthday);
                break;
            case R.id.tv_qu_dao://渠道
                // The listener indexes the same three lists given to the picker: area_src[o1],
                // mOrigin2ChildList[o1][o2] and mOrigin3ChildList[o1][o2][o3]. Their ids go into
                // the keyed tags that postData sends as origin_parentid, origin_id and origin_id2,
                // and the names are joined with tabs.
                WheelOptionsPopWindow optionsPopWindowone = new WheelOptionsPopWindow(OpenBaoliuAndEditActivity.this);
                optionsPopWindowone.setOnOptionsSelectListener(
                        (options1, option2, option3) -> {
                            mTvQuDao.setTag(R.id.tag_origin, area_src.get(options1).getId());
                            mTvQuDao.setTag(R.id.tag_origin_child, mOrigin2ChildList
                                    .get(options1).get(option2).getId());
                            mTvQuDao.setTag(R.id.tag_third_child, mOrigin3ChildList.get(options1)
                                    .get(option2).get(option3).getId());
                            mTvQuDao.setText(area_src.get(options1).getName() + "\t" +
                                    mOrigin2ChildList.get(options1)
                                            .get(option2).getName() + "\t" +
                                    mOrigin3ChildList.get(options1).get(option2)
                                            .get(option3).getName());
                        });
                optionsPopWindowone.showPopupWindow(mRootView, area_src, mOrigin2ChildList, mOrigin3ChildList);

                break;
            case R.id.tv_from_city://来源城市
                // A pick here overwrites all three tags, including any set by the phone lookup;
                // postData sends them as provinceid, cityid and areaid.
                WheelOptionsPopWindow optionsPopWindow = new WheelOptionsPopWindow(mContext);
                optionsPopWindow.setOnOptionsSelectListener(
                        (options1, option2, option3) -> {
                            mTvFromCity.setText(from_src.get(options1).getAreaname() + "\t" +
                                    mProvinceChildList.get(options1).get(option2).getAreaname() + "\t" +
                                    mThirdChildList.get(options1).get(option2).get(option3).getAreaname());


                            mTvFromCity.setTag(R.id.tag_origin, from_src.get(options1).getId());
                            mTvFromCity.setTag(R.id.tag_origin_child, mProvinceChildList.get(options1)
                                    .get(option2).getId());
                            mTvFromCity.setTag(R.id.tag_third_child, mThirdChildList.get(options1)
                                    .get(option2).get(option3).getId());
                        });
                optionsPopWindow.showPopupWindow(mRootView, from_src, mProvinceChildList, mThirdChildList);

                break;
            case R.id.tv_customer_intent://客资意向
                // Guarded like the baby-sex case: the popup opens only after the list has been
                // loaded.
                if (impression != null) {
                    SinglePopupWindow popupWindowtwo = new SinglePopupWindow<>(
                            (window, position) -> {
                                window.dismiss();
                                String id = impression.get(position).getId();
                                String name = impression.get(position).getName();
                                customerintentPosition = position;
                                mTvCustomerIntent.setTag(id);
                                mTvCustomerIntent.setText(name);
                            }, "客资意向", mContext, impression);
                    popupWindowtwo.showPopup(mRootView, customerintentPosition);
                }
                break;
            case R.id.tv_intent_city://意向城市
                if (intentioncity != null) {
                    SinglePopupWindow popupWindowfour = new SinglePopupWindow<>(
                            (window, position) -> {
                                window.dismiss();
                                String id = intentioncity.get(position).getId();
                                String name = intentioncity.get(position).getName();
                                mTvIntentCity.setText(name);
                                mTvIntentCity.setTag(id);
                                intentcityPosition = position;
                            }, "意向城市", mContext, intentioncity);
                    popupWindowfour.showPopup(mRootView, intentcityPosition);
                }
                break;
            case R.id.tv_hui_ke_man2://回客介绍人2
                // Same chooser as the first introducer with the same type; the result is routed to
                // mTvHuiKeMan2 by HUIKE2.
                Intent intent8 = new Intent(mContext, ChoieEmployeeActivity.class);
                intent8.putExtra("title", "回客介绍人二");
                intent8.putExtra("type", "8");
                startActivityForResult(intent8, HUIKE2);
                break;
            case R.id.tv_out_shop_man1://店外介绍人
                // No type extra is sent here; this chooser returns a "creditses" extra, handled
                // under DIANWAI.
                Intent intent7 = new Intent(mContext, OutShopManActivity.class);
                intent7.putExtra("title", "店外介绍人");
                startActivityForResult(intent7, DIANWAI);
                break;
            case R.id.tv_net_ke_fu_man://网络客服
                Intent intent1 = new Intent(mContext, ChoieEmployeeActivity.class);
                intent1.putExtra("title", "网络客服");
                intent1.putExtra("type", "5");
                startActivityForResult(intent1, NETKEFU);
                break;
            case R.id.tv_net_search_key://网搜关键字
                // Rows are keywords, so the shown text comes from getKeyword rather than getName
                // while the tag still holds the id.
                if (seokeywords != null) {
                    SinglePopupWindow popupWindow8 = new SinglePopupWindow<>(
                            (window, position) -> {
                                window.dismiss();
                                String id = seokeywords.get(position).getId();
                                String name = seokeywords.get(position).getKeyword();
                                mTvNetSearchKey.setText(name);
                                mTvNetSearchKey.setTag(id);
                                netSearchPosition = position;
                            }, "网搜关键词", mContext, seokeywords);
                    popupWindow8.showPopup(mRootView, netSearchPosition);
                }
                break;
            case R.id.tv_time:
                showDatePicker(mTvTime);//时间日期
                break;
            case R.id.tv_net_sale://网销
                Intent intent2 = new Intent(mContext, ChoieEmployeeActivity.class);
                intent2.putExtra("title", "网销");
                intent2.putExtra("type", "6");
                startActivityForResult(intent2, WANGXIAO);
                break;
            case R.id.tv_door_man://门市
                Intent intent3 = new Intent(mContext, ChoieEmployeeActivity.class);
                intent3.putExtra("title", "门市");
                intent3.putExtra("type", "7");
                startActivityForResult(intent3, MENSHI);
                break;
            case R.id.tv_hui_ke_man://回客介绍人一
                Intent intent4 = new Intent(mContext, ChoieEmployeeActivity.class);
                intent4.putExtra("title", "回客介绍人一");
                intent4.putExtra("type", "8");
                startActivityForResult(intent4, HUIKE1);
                break;
            case R.id.tv_combo_type:
                // Changing the package type clears the chosen package and plan amount so a package
                // of the old type is not submitted, then loads the new type's packages. The
                // package tag becomes "" rather than null, so postData still sends comboid, empty,
                // until a package is picked.
                SinglePopupWindow popupWindowcombotype = new SinglePopupWindow<>(
                        (window, position) -> {
                            window.dismiss();
                            String id = mPackagetype.get(position).getId();
                            mTvComboType.setText(mPackagetype.get(position).getName());
                            mTvComboType.setTag(id);
                            mComboPosition = position;
                            mTvComboName.setText("");
                            mTvComboName.setTag("");
                            mEtPlanMoney.setText("");
                            requestNetwork(id);//网络请求 获得套系名称列表
                        }, "套系类别", mContext, mPackagetype);
                popupWindowcombotype.showPopup(mRootView, mComboPosition);
                break;
            case R.id.tv_spend_money_type:
                // The chosen consumption type is kept as tag and index; nothing else on the form
                // depends on it.
                SinglePopupWindow popupWindowmoneytype = new SinglePopupWindow<>(
                        (window, position) -> {
                            window.dismiss();
                            String id = mConsumetype.get(position).getId();
                            mTvSpendMoneyType.setText(mConsumetype.get(position).getName());
                            mTvSpendMoneyType.setTag(id);
                            mSpendPosition = position;
                        }, "消费类型", mContext, mConsumetype);
                popupWindowmoneytype.showPopup(mRootView, mSpendPosition);
                break;
        }
    }

    /**
     * 提交数据
     */
    private void postData() {

        // Built on every submit. Text inputs are added only when non-empty and selections only
        // when a tag is set, while birthdays, baby fields, photo count and remark are always sent,
        // empty if untouched. The map is final because the response callback forwards it to
        // StrikeOrderActivity.
        final HashMap<String, String> maps = new HashMap<>();
        // Sent only in edit mode, which is also when the update endpoint is chosen below.
        if (!TextUtils.isEmpty(mOrderid)) {
            maps.put("orderid", mOrderid);//订单id
        }
        if (!TextUtils.isEmpty(mEtName.getText().toString())) {
            maps.put("name", mEtName.getText().toString());//姓名
        }
        if (!TextUtils.isEmpty(mEtPhone.getText().toString())) {
            maps.put("phone", mEtPhone.getText().toString());//联系方式
        }
        if (!TextUtils.isEmpty(mEtWeChat.getText().toString())) {
            maps.put("wx", mEtWeChat.getText().toString());//微信
        }

        maps.put("mwbirthday", mTvCustomerBirthday.getText().toString());//顾客生日
        // The first checked button in the order man, woman, unknown gives "1", "2" or "3"; none
        // checked gives "0".
        String option = mRbMan.isChecked() ? "1" : mRbWoman.isChecked() ? "2" : mRbNoKnow.isChecked() ? "3" : "0";
        maps.put("sex", option);//性别


        if (mTvQuDao.getTag(R.id.tag_origin) != null) {
            maps.put("origin_parentid", mTvQuDao.getTag(R.id.tag_origin).toString());//渠道
        }
        if (mTvQuDao.getTag(R.id.tag_origin_child) != null) {
            maps.put("origin_id", mTvQuDao.getTag(R.id.tag_origin_child).toString());//渠道
        }
        if (mTvQuDao.getTag(R.id.tag_third_child) != null) {
            maps.put("origin_id2", mTvQuDao.getTag(R.id.tag_third_child).toString());//渠道
        }
        if (mTvCustomerIntent.getTag() != null) {
            maps.put("impressionid", mTvCustomerIntent.getTag().toString());//客资意向
        }
        if (mTvPushMan.getTag() != null) {
            maps.put("tuiguangid", mTvPushMan.getTag().toString());//推广员工
        }
        if (mTvNetKeFuMan.getTag() != null) {
            maps.put("kefuid", mTvNetKeFuMan.getTag().toString());//网络客服ID
        }
        if (mTvNetSale.getTag() != null) {
            maps.put("wxid", mTvNetSale.getTag().toString());//网销ID
        }
        if (mTvDoorMan.getTag() != null) {
            maps.put("msid", mTvDoorMan.getTag().toString());//门市ID
        }
        if (mTvHuiKeMan.getTag() != null) {
            maps.put("introducerid", mTvHuiKeMan.getTag().toString());//回客介绍人一ID
        }
        if (mTvHuiKeMan2.getTag() != null) {
            maps.put("introducerid2", mTvHuiKeMan2.getTag().toString());//回客介绍人二ID
        }
        // Same pattern for the customer type: phone "1", WeChat "2", QQ "3", or "0" when none is
        // checked.
        String option2 = mRbPhone.isChecked() ? "1" : mRbWechat.isChecked() ? "2" : mRbQq.isChecked() ? "3" : "0";

        maps.put("datatype", option2);//客户类型
        if (mTvComboType.getTag() != null) {
            maps.put("combotypeid", mTvComboType.getTag().toString());//套系类型ID
        }
        if (mTvComboName.getTag() != null) {
            maps.put("comboid", mTvComboName.getTag().toString());//套系ID
        }

        if (!TextUtils.isEmpty(mEtPlanMoney.getText().toString())) {
            maps.put("budget", mEtPlanMoney.getText().toString());//方案金额
        }
        if (!TextUtils.isEmpty(mTvTime.getText().toString())) {
            maps.put("baoliuendtime", mTvTime.getText().toString());//时间
        }

        if (mTvSpendMoneyType.getTag() != null) {
            maps.put("consumetypeid", mTvSpendMoneyType.getTag().toString());//消费类型
        }
        if (mTvOrderType.getTag() != null) {
            maps.put("phototype", mTvOrderType.getTag().toString());//拍照类型
        }
        // The toggle drives two keys: checked sends nomarrydate "0" with the shown date, unchecked
        // sends "1" and an empty marrydate even if a date is displayed. setEditOrder applies the
        // same mapping in reverse.
        maps.put("nomarrydate", mTogMarryToggle.isChecked() ? "0" : "1");//无定日期
        maps.put("marrydate", mTogMarryToggle.isChecked() ? mTvMarryDate.getText().toString() : "");//婚礼日期
        maps.put("bname", mEtBabyName.getText().toString());//宝宝姓名
        if (mTvBabySex.getTag() != null) {
            maps.put("bsex", mTvBabySex.getTag().toString());//宝宝性别
        }
        maps.put("bnick", mEtBabyLoveName.getText().toString());//宝宝爱称
        maps.put("birthday", mTvSuperSearch.getText().toString());//宝宝生日
        maps.put("expecteddate", mTvYuChanDate.getText().toString());//预产期
        maps.put("photonumber", mEtPhotoManNumber.getText().toString());//拍照人数
        if (mTvFromCity.getTag(R.id.tag_origin) != null) {
            maps.put("provinceid", mTvFromCity.getTag(R.id.tag_origin).toString());//省份ID
        }
        if (mTvFromCity.getTag(R.id.tag_origin_child) != null) {
            maps.put("cityid", mTvFromCity.getTag(R.id.tag_origin_child).toString());//城市ID
        }
        if (mTvFromCity.getTag(R.id.tag_third_child) != null) {
            maps.put("areaid", mTvFromCity.getTag(R.id.tag_third_child).toString());//来源地区ID
        }
        if (mTvIntentCity.getTag() != null) {
            maps.put("intentioncityid", mTvIntentCity.getTag().toString());//意向城市ID
        }
        if (mTvNetSearchKey.getTag() != null) {
            maps.put("seokeywordid", mTvNetSearchKey.getTag().toString());//seo关键词ID
        }
        if (mTvOutShopMan1.getTag() != null) {
            maps.put("jieshaocreditsid", mTvOutShopMan1.getTag().toString());//店外介绍人ID
        }
        maps.put("orderbeizhu", mEtMessage.getText().toString());//备注

        // Create and update post to different endpoints, chosen by the same mOrderid test as the
        // screen title.
        String url1 = TextUtils.isEmpty(mOrderid) ? "https://test.server.example/index.php?g=Cgyapi_test&m=Customer&a=post_Retain_Order&token=YOUR_API_TOKEN" :
                "https://test.server.example/index.php?g=Cgyapi_test&m=Customer&a=put_Baoliu_Order&token=YOUR_API_TOKEN";
        mGsonRequest.function(url1, maps, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                // On code 1, create mode opens BaoliuActivity and edit mode returns RESULT_OK to
                // its caller; both then close this screen.
                if (result.getCode() == 1) {
                    if (TextUtils.isEmpty(mOrderid)) {
                        Intent intent = new Intent(mContext, BaoliuActivity.class);
                        startActivity(intent);
                    } else {
                        setResult(RESULT_OK);
                    }
                    finish();
                } else if (result.getCode() == 1021) {//撞单，跳转撞单界面
                    Intent intent = new Intent(mContext, StrikeOrderActivity.class);
                    // HashMap is Serializable, so the map can travel as an Intent extra unchanged.
                    intent.putExtra("hashmap", maps);
                    intent.putExtra("name", TextUtils.isEmpty(mOrderid) ? "开立保留单" : "编辑保留单");
                    intent.putExtra("bean", result);
                    if (TextUtils.isEmpty(mOrderid)) {
                        intent.putExtra("type", "add_bao_liu");
                    } else {
                        intent.putExtra("type", "edit_bao_liu");
                    }
                    startActivityForResult(intent, BACK);
                } else {
                    // Any other code keeps the screen open and shows the server's message.
                    ToastUtil.showMessage(mContext, result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showMessage(mContext, error);
            }

        });
    }

    /**
     * Fetches the price of one package id; on code 1 the price replaces the plan amount, which the
     * caller has just cleared. Both callbacks dismiss the loading dialog, so it closes on a
     * response as well as on a failure.
     */
    public void requestMoney(String id) {
        showLoadingProgressDialog();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("comboid", id);
        String url = "https://test.server.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Customer&a=get_select_price";
        mGsonRequest.function(url, maps, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    String price = result.getPrice();
                    mEtPlanMoney.setText(price);
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 网络请求获得套系名称
     */
    public void requestNetwork(String comboid) {
        // Replaces packages with the list for the given package type. On failure packages becomes
        // an empty list so the package popup shows no rows instead of rows from another type,
        // while a response code other than 1 keeps the previous list.
        showLoadingProgressDialog();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("packagetypeid", comboid);
        String url = "https://test.server.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=orderfor&a=get_select";
        mGsonRequest.function(url, maps, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    packages = result.getPackages();
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                packages = new ArrayList<>();
                ToastUtil.showMessage(mContext, error);
            }
        });

    }


    /**
     * Loads the base lists; in edit mode it sends orderid to a different endpoint whose response
     * also carries the order. Only code 1 reaches setData, so on any other result the lists stay
     * null and the null-guarded popups stay closed.
     */
    private void requesetNetWork() {
        HashMap<String, String> maps = new HashMap<>();
        if (!TextUtils.isEmpty(mOrderid)) {
            maps.put("orderid", mOrderid);
        }
        showLoadingProgressDialog();
        final String url = TextUtils.isEmpty(mOrderid) ?
                "https://test.server.example/index.php?g=Cgyapi_test&m=Customer&a=add_Retain_Order&token=YOUR_API_TOKEN"
                : "https://test.server.example/index.php?g=Cgyapi_test&m=Customer&a=get_Baoliu_Order&token=YOUR_API_TOKEN";
        mGsonRequest.function(url, maps, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    setData(result);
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
     * 时间选择器
     */
    void showDatePicker(TextView textView) {
        // Opens the picker at the date already in the field, or at today when the text does not
        // parse, e.g. when it is empty. The chosen values are joined with "-" without zero
        // padding, e.g. 2024, 3, 5 gives "2024-3-5".
        Date date = getDate(textView.getText().toString());
        showPickerDate(date, (year, monthOfYear, dayOfMonth) -> {
            String txtDate = year + "-" + monthOfYear + "-" + dayOfMonth;
            textView.setText(txtDate);
        });
    }

    /**
     * dateV starts at the current time, so a ParseException leaves that value; the exception is
     * only printed, never rethrown.
     */
    private Date getDate(String toString) {
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(toString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    /**
     * Stores the response lists and builds the nested picker lists, which must be index-aligned
     * with their top level: each top entry adds exactly one second-level and one third-level
     * entry, empty when it has no children. E.g. areas [A with cities c1, c2; B with none] give
     * mProvinceChildList [[c1, c2], []] and mThirdChildList [[c1.getCity2(), c2.getCity2()], []].
     */
    private void setData(BuildOrder result) {
        from_src = result.getArea_Src();
        mProvinceChildList = new ArrayList<>();
        mThirdChildList = new ArrayList<>();
        for (int x = 0; x < from_src.size(); x++) {
            BuildOrder.AreaSrc o = from_src.get(x);
            if (o.getCitys() != null && o.getCitys().size() > 0) {
                ArrayList<ArrayList<BuildOrder.AreaSrc.Citys.City2>> list2 = new ArrayList<>();
                mProvinceChildList.add(o.getCitys());
                for (int i = 0; i < o.getCitys().size(); i++) {
                    // Reading back through mProvinceChildList.get(x) works only because each
                    // iteration adds exactly one entry, so position x is the list just added for
                    // from_src.get(x).
                    ArrayList<BuildOrder.AreaSrc.Citys.City2> info = mProvinceChildList.get(x).get(i).getCity2();
                    list2.add(info);
                }
                mThirdChildList.add(list2);
            } else {
                mProvinceChildList.add(new ArrayList<>());
                mThirdChildList.add(new ArrayList<>());//保持与一级列表下标对齐
            }
        }
        area_src = result.getOrigins();
        mOrigin2ChildList = new ArrayList<>();
        mOrigin3ChildList = new ArrayList<>();
        // Same construction for the channel tree, giving the aligned lists the channel picker
        // indexes with options1, option2 and option3.
        for (int x = 0; x < area_src.size(); x++) {
            BuildOrder.Origins o = area_src.get(x);
            if (o.getOrigins2() != null && o.getOrigins2().size() > 0) {
                ArrayList<ArrayList<BuildOrder.Origins.Origins2.Origins3>> list1 = new ArrayList<>();
                mOrigin2ChildList.add(o.getOrigins2());
                for (int i = 0; i < o.getOrigins2().size(); i++) {
                    ArrayList<BuildOrder.Origins.Origins2.Origins3> info = mOrigin2ChildList.get(x).get(i).getOrigins3();
                    list1.add(info);
                }
                mOrigin3ChildList.add(list1);
            } else {
                mOrigin2ChildList.add(new ArrayList<>());
                mOrigin3ChildList.add(new ArrayList<>());//保持与一级列表下标对齐
            }
        }

        impression = result.getImpression();
        mPackagetype = result.getPackagetype();
        mConsumetype = result.getConsumetype();
        // Rebuilt from the photoType flags: each flag equal to "1" adds one type with a fixed id,
        // in id order. List position and id therefore differ when a flag is off, e.g. only the
        // third and fifth flags give ids "3" and "5" at positions 0 and 1.
        orderTypes = new ArrayList<>();


        BuildOrder.PhotoType photoType = result.getPhotoType();
        if (photoType != null) {
            if ("1".equals(photoType.getHunsha())) {
                orderTypes.add(new OrderType("婚纱照", "1"));
            }

            if ("1".equals(photoType.getXiezhen())) {
                orderTypes.add(new OrderType("写真照", "2"));
            }
            if ("1".equals(photoType.getBaobao())) {
                orderTypes.add(new OrderType("宝宝照", "3"));
            }
            if ("1".equals(photoType.getYunma())) {
                orderTypes.add(new OrderType("孕妈照", "4"));
            }
            if ("1".equals(photoType.getQuanjiafu())) {
                orderTypes.add(new OrderType("全家福", "5"));
            }
            // These three lists are assigned only when photoType is present; otherwise they stay
            // null and their popups do nothing.
            seokeywords = result.getSeokeywords();
            babysex_arr = result.getBabysex_arr();
            intentioncity = result.getIntentioncity();
        }

        // Edit mode prefills from the stored order; create mode applies defaults instead.
        if (!TextUtils.isEmpty(mOrderid)) {
            BuildOrder.Order_src order_src = result.getOrder_src();
            setEditOrder(order_src);
        } else {
            // Create mode defaults to the first enabled type and shows only its section; the
            // marriage section is shown when that first type is "1" or when no type is enabled at
            // all.
            if (orderTypes.size() > 0) {
                mTvOrderType.setText(orderTypes.get(0).getName());//设置拍照类型
                mTvOrderType.setTag(orderTypes.get(0).getId());
                String firstId = orderTypes.get(0).getId();
                mLlBabyData.setVisibility("3".equals(firstId) ? View.VISIBLE : View.GONE);
                mLlYuChanData.setVisibility("4".equals(firstId) ? View.VISIBLE : View.GONE);
                mLlPhotoNumber.setVisibility("5".equals(firstId) ? View.VISIBLE : View.GONE);
            }
            mLlMarryDate.setVisibility(orderTypes.size() == 0 || "1".equals(orderTypes.get(0).getId())
                    ? View.VISIBLE : View.GONE);//婚纱类型或无类型时展示婚礼日期
            // Preselects the first package type and loads its packages, so the package popup has
            // rows without a type pick; mComboPosition stays 0, matching this default.
            if (mPackagetype.size() > 0) {
                mTvComboType.setText(mPackagetype.get(0).getName());//设置套系类型
                mTvComboType.setTag(mPackagetype.get(0).getId());
                requestNetwork(mPackagetype.get(0).getId());
            }
        }


    }

    /**
     * 编辑保留单
     */
    private void setEditOrder(BuildOrder.Order_src order_src) {
        // Fills each field from the stored order, usually both its display text and its id tag, so
        // submitting without changes resends the same ids. It has to run after setData has built
        // orderTypes, mConsumetype and babysex_arr, because it looks labels up in them.
        if (order_src != null) {
            int pos = -1;
            // Name, phone and WeChat come from the m-prefixed getters for "1" and "3" and the
            // w-prefixed ones for "2"; any other value leaves the sex buttons and these three
            // inputs as they were.
            switch (order_src.getSex()) {
                case "1":
                    mRbMan.setChecked(true);
                    mEtName.setText(order_src.getMname());
                    mEtPhone.setText(order_src.getMphone());
                    mEtWeChat.setText(order_src.getMwx());
                    break;
                case "2":
                    mRbWoman.setChecked(true);
                    mEtName.setText(order_src.getWname());
                    mEtPhone.setText(order_src.getWphone());
                    mEtWeChat.setText(order_src.getWwx());
                    break;
                case "3":
                    mRbNoKnow.setChecked(true);
                    mEtName.setText(order_src.getMname());
                    mEtPhone.setText(order_src.getMphone());
                    mEtWeChat.setText(order_src.getMwx());
                    break;
            }

            String phototype = order_src.getPhototype();
            // The type id maps to a position only to choose a section: "2" maps to 1, which shows
            // none. Sections are only made visible here, never hidden.
            switch (phototype) {
                case "1"://结婚
                    pos = 0;
                    break;
                case "2"://写真
                    pos = 1;
                    break;
                case "3"://宝宝
                    pos = 2;
                    break;
                case "4"://孕妈／预产期
                    pos = 3;
                    break;
                case "5"://全家福 拍照人数
                    pos = 4;
                    break;
            }
            switch (pos) {
                case 0://结婚
                    mLlMarryDate.setVisibility(View.VISIBLE);
                    break;
                case 2://宝宝
                    mLlBabyData.setVisibility(View.VISIBLE);
                    break;
                case 3://孕妈
                    mLlYuChanData.setVisibility(View.VISIBLE);
                    break;
                case 4://全家福
                    mLlPhotoNumber.setVisibility(View.VISIBLE);
                    break;
            }
            // The type label is taken from orderTypes by id; if that type's flag is off, tag and
            // text stay unset and postData sends no phototype.
            for (OrderType orderType : orderTypes) {
                if (phototype.equals(orderType.getId())) {
                    mTvOrderType.setTag(orderType.getId());
                    mTvOrderType.setText(orderType.getName());
                    break;
                }
            }
            mTvMarryDate.setText(order_src.getMarrydate());//结婚日期
            mEtPhotoManNumber.setText(order_src.getPhotonumber());//拍照人数
            mTvYuChanDate.setText(order_src.getExpecteddate());//预产期
            // Inverse of postData: nomarrydate "0" checks the toggle, any other value leaves it
            // unchecked.
            mTogMarryToggle.setChecked("0".equals(order_src.getNomarrydate()));//无定日期
            mEtBabyName.setText(order_src.getBname());//宝宝姓名
            mEtBabyLoveName.setText(order_src.getBnick());//宝宝爱称
            mTvCustomerBirthday.setText(order_src.getMwbirthday());//顾客生日

            mTvNetSale.setTag(order_src.getWxid());//网销
            mTvNetSale.setText(order_src.getWxname());
            mTvDoorMan.setTag(order_src.getMsid());//门市
            mTvDoorMan.setText(order_src.getMsname());
            mTvTime.setText(order_src.getBaoliuendtime());//保留结束时间

            String consumetypeid = order_src.getConsumetypeid();//消费类型
            // The consumption type is matched by id so the label comes from the current list; with
            // no match the field stays empty and consumetypeid is not sent.
            for (BuildOrder.Repeattype repeattype : mConsumetype) {
                if (repeattype.getId().equals(consumetypeid)) {
                    mTvSpendMoneyType.setText(repeattype.getName());
                    mTvSpendMoneyType.setTag(repeattype.getId());
                    break;
                }
            }

            mTvSuperSearch.setText(order_src.getBirthday());//宝宝生日
            if (babysex_arr != null) {
                for (BuildOrder.Orderdeal_arr orderdeal_arr : babysex_arr) {//宝宝性别
                    if (orderdeal_arr.getId().equals(order_src.getBsex())) {
                        mTvBabySex.setTag(orderdeal_arr.getId());
                        // indexOf gives the row of the matched entry, so the baby-sex popup opens
                        // on the stored value.
                        babysexPosition = babysex_arr.indexOf(orderdeal_arr);
                        mTvBabySex.setText(orderdeal_arr.getName());
                        break;
                    }
                }
            }

            mTvCustomerIntent.setTag(order_src.getImpressionid());//客资意向
            mTvCustomerIntent.setText(order_src.getImpressionName());

            // All three channel ids come straight from the order, and the names are joined with
            // tabs like a picker choice.
            mTvQuDao.setTag(R.id.tag_origin, order_src.getOrigin_parentid());//渠道
            mTvQuDao.setTag(R.id.tag_origin_child, order_src.getOrigin_id());
            mTvQuDao.setTag(R.id.tag_third_child, order_src.getOrigin_id2());
            mTvQuDao.setText(order_src.getOrigin_parentname() + "\t" + order_src.getOriginname() + "\t" + order_src.getOrigin_childname());

            mTvPushMan.setTag(order_src.getTuiguangid());//推广员工
            mTvPushMan.setText(order_src.getTuiguangname());

            mTvNetKeFuMan.setTag(order_src.getKefuid());//网络客服
            mTvNetKeFuMan.setText(order_src.getKefuname());

            // Values other than "1", "2" or "3" check none of the buttons here, leaving whatever
            // the layout set.
            if ("1".equals(order_src.getDatatype())) {
                mRbPhone.setChecked(true);
            } else if ("2".equals(order_src.getDatatype())) {
                mRbWechat.setChecked(true);
            } else if ("3".equals(order_src.getDatatype())) {
                mRbQq.setChecked(true);
            }

            mTvFromCity.setTag(R.id.tag_origin, order_src.getProvinceid());//来源地区
            mTvFromCity.setTag(R.id.tag_origin_child, order_src.getCityid());
            mTvFromCity.setTag(R.id.tag_third_child, order_src.getAreaid());
            mTvFromCity.setText(order_src.getProvinceName() + "\t" + order_src.getCityName() + "\t" + order_src.getAreaName());

            mTvIntentCity.setTag(order_src.getIntentioncityid());//意向城市
            mTvIntentCity.setText(order_src.getIntentionCity());

            mTvComboType.setTag(order_src.getCombotypeid());//套系类型
            mTvComboType.setText(order_src.getPackagetypeName());
            // Loads the stored type's packages so the package popup has rows; the package tag and
            // text set just below are not reset by that request, since requestNetwork only
            // replaces packages.
            if (!TextUtils.isEmpty(order_src.getCombotypeid())) {
                requestNetwork(order_src.getCombotypeid());//网络请求 获得套系名称列表
            }

            mTvComboName.setTag(order_src.getComboid());//套系
            mTvComboName.setText(order_src.getComboname());

            mTvNetSearchKey.setTag(order_src.getSeokeywordid());//网络关键词
            mTvNetSearchKey.setText(order_src.getSeokeywordname());

            // The stored budget is set directly and no price request is made, so the saved amount
            // is kept.
            mEtPlanMoney.setText(order_src.getBudget());//方案金额
            mTvHuiKeMan.setTag(order_src.getIntroducerid());//回客介绍人一
            mTvHuiKeMan2.setTag(order_src.getIntroducerid2());//回客介绍人二
            mTvHuiKeMan.setText(order_src.getIntroducername());
            mTvHuiKeMan2.setText(order_src.getIntroducername2());

            mTvOutShopMan1.setTag(order_src.getJieshaocreditsid());//店外介绍人
            mTvOutShopMan1.setText(order_src.getDwjsrname());

            mEtMessage.setText(order_src.getLast_message());//备注
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each chooser result fills its field only when RESULT_OK and a non-null extra both come
        // back; cancelling keeps the old value. Employees arrive as "employee", shown by name and
        // tagged with the user id that postData sends.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TUIGUANG) {
            if (data != null) {
                UserData employee = (UserData) data.getSerializableExtra("employee");
                if (employee != null && resultCode == RESULT_OK) {
                    mTvPushMan.setText(employee.getName());
                    mTvPushMan.setTag(employee.getUserid());
                }
            }
        } else if (requestCode == NETKEFU) {
            if (data != null) {
                UserData employee = (UserData) data.getSerializableExtra("employee");
                if (employee != null && resultCode == RESULT_OK) {
                    mTvNetKeFuMan.setTag(employee.getUserid());
                    mTvNetKeFuMan.setText(employee.getName());
                }
            }
        } else if (requestCode == WANGXIAO) {
            if (data != null) {
                UserData employee = (UserData) data.getSerializableExtra("employee");
                if (employee != null && resultCode == RESULT_OK) {
                    mTvNetSale.setTag(employee.getUserid());
                    mTvNetSale.setText(employee.getName());
                }
            }
        } else if (MENSHI == requestCode) {
            if (data != null) {
                UserData employee = (UserData) data.getSerializableExtra("employee");
                if (employee != null && resultCode == RESULT_OK) {
                    mTvDoorMan.setTag(employee.getUserid());
                    mTvDoorMan.setText(employee.getName());
                }
            }
        } else if (HUIKE1 == requestCode) {
            if (data != null) {
                UserData employee = (UserData) data.getSerializableExtra("employee");
                if (employee != null && resultCode == RESULT_OK) {
                    mTvHuiKeMan.setTag(employee.getUserid());
                    mTvHuiKeMan.setText(employee.getName());
                }
            }
        } else if (requestCode == DIANWAI) {
            // The outside introducer differs: RESULT_OK without a "creditses" extra clears the
            // field, text and tag both "", so postData then sends an empty jieshaocreditsid; a
            // contact is shown by phone, not name.
            if (data != null) {
                UserData.Creditses creditses = (UserData.Creditses) data.getSerializableExtra("creditses");
                if (RESULT_OK == resultCode) {
                    if (creditses != null) {
                        mTvOutShopMan1.setText(creditses.getPhone());
                        mTvOutShopMan1.setTag(creditses.getId());
                    } else {
                        mTvOutShopMan1.setText("");
                        mTvOutShopMan1.setTag("");
                    }
                }
            }
        } else if (requestCode == HUIKE2) {
            if (data != null) {
                UserData employee = (UserData) data.getSerializableExtra("employee");
                if (employee != null && resultCode == RESULT_OK) {
                    mTvHuiKeMan2.setTag(employee.getUserid());
                    mTvHuiKeMan2.setText(employee.getName());
                }
            }
        } else if (BACK == requestCode) {//撞单界面返回
            // Closes regardless of resultCode, so returning from StrikeOrderActivity always ends
            // this screen too.
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and, through the binder, nulls every bound view field.
        ButterKnife.unbind(this);
    }

}
