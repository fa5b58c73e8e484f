/*
 * Lets staff enter a returning-customer record: it loads the choice lists and defaults from the
 * server, collects the entries and posts the form. onCreate binds the views, wires the listeners
 * and calls requestData. Its response goes to setData, which stores the channel, area, impression,
 * city, package and baby-sex lists, builds the nested child lists the three-level wheel pickers
 * index into, and creates the customer object with defaults when none exists yet. After that, the
 * click handlers, the popup callbacks and onActivityResult keep the customer object and the
 * visible widgets in step, and sumbitData reads both to build the request. Most handlers
 * dereference customer or the server lists, so they depend on that first response having arrived.
 */
package net.jaltemex.xcg.ui.activity.customer;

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
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.widget.WheelOptionsPopWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.app.MyApplication;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.model.Customer;
import net.jaltemex.xcg.model.OrderType;
import net.jaltemex.xcg.model.UserData;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.ui.activity.contact.OutShopManActivity;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.utils.SpUtil;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;
import net.jaltemex.xcg.widget.HEditText;

/**
 * The class implements OnClickListener itself, so a single onClick switch on the view id serves
 * every tappable field registered in addListener. The int constants below are the request codes
 * that route picker results back into onActivityResult.
 */
public class CreateCustomerActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.action_bar)
    ActionBarView actionBar;
    @Bind(R.id.tv_order_type)
    TextView tvOrderType;
    @Bind(R.id.iv_order_type)
    ImageView ivOrderType;
    @Bind(R.id.ll_order_type)
    LinearLayout llOrderType;
    @Bind(R.id.tv_marry_date)
    TextView tvMarryDate;
    @Bind(R.id.tog_marry_toggle)
    ToggleButton togMarryToggle;
    @Bind(R.id.ll_marry_date)
    LinearLayout llMarryDate;
    @Bind(R.id.tv_yu_chan_date)
    TextView tvYuChanDate;
    @Bind(R.id.ll_yu_chan_data)
    LinearLayout llYuChanData;
    @Bind(R.id.et_photo_man_number)
    HEditText etPhotoManNumber;
    @Bind(R.id.ll_photo_number)
    LinearLayout llPhotoNumber;
    @Bind(R.id.et_baby_name)
    HEditText etBabyName;
    @Bind(R.id.et_baby_love_name)
    HEditText etBabyLoveName;
    @Bind(R.id.tv_baby_sex)
    TextView tvBabySex;
    @Bind(R.id.tv_SuperSearch)
    TextView tvSuperSearch;
    @Bind(R.id.ll_baby_data)
    LinearLayout llBabyData;
    @Bind(R.id.rb_man)
    RadioButton rbMan;
    @Bind(R.id.rb_woman)
    RadioButton rbWoman;
    @Bind(R.id.rb_no_know)
    RadioButton rbNoKnow;
    @Bind(R.id.et_name)
    HEditText etName;
    @Bind(R.id.et_phone)
    HEditText etPhone;
    @Bind(R.id.et_WeChat)
    HEditText etWeChat;
    @Bind(R.id.et_qq)
    HEditText etQq;
    @Bind(R.id.tv_qu_dao)
    TextView tvQuDao;
    @Bind(R.id.tv_from_city)
    TextView tvFromCity;
    @Bind(R.id.tv_customer_intent)
    TextView tvCustomerIntent;
    @Bind(R.id.tv_intent_city)
    TextView tvIntentCity;
    @Bind(R.id.tv_intent_combo_type)
    TextView tvIntentComboType;
    @Bind(R.id.et_yu_suan)
    HEditText etYuSuan;
    @Bind(R.id.tv_plan_date)
    TextView tvPlanDate;
    @Bind(R.id.tv_yu_yue_door_man)
    TextView tvYuYueDoorMan;
    @Bind(R.id.tv_hui_ke_man1)
    TextView tvHuiKeMan1;
    @Bind(R.id.tv_hui_ke_man2)
    TextView tvHuiKeMan2;
    @Bind(R.id.tv_out_shop_man1)
    TextView tvOutShopMan1;
    @Bind(R.id.rb_phone)
    RadioButton rbPhone;
    @Bind(R.id.rb_wechat)
    RadioButton rbWechat;
    @Bind(R.id.rb_qq)
    RadioButton rbQq;
    @Bind(R.id.et_message)
    EditText etMessage;
    @Bind(R.id.btn_mark)
    TextView btnMark;
    @Bind(R.id.rootView)
    LinearLayout rootView;

    /**
     * Holds the ids and names behind each picker field. It stays null until setData creates it,
     * and sumbitData returns early while it is null.
     */
    private Customer customer;
    private String customerid;
    /**
     * The shop location from the server. Its province, city and area become the default origin
     * city of a new customer.
     */
    private BuildOrder.Shopbase shopbase;
    private GsonRequest mGsonRequest;
    /**
     * The order type id taken from the server's order_src datatype. setData and clearData both
     * select the order type entry whose id equals it.
     */
    private String moren;
    /**
     * Set once a phone lookup succeeds, so later edits of the phone field do not query again.
     * Nothing in this class sets it back to false.
     */
    private boolean phoneLookedUp;
    /**
     * Request codes for startActivityForResult. Each value must be distinct so onActivityResult
     * can tell which picker answered.
     */
    private final int YUYUE = 333;
    private final int HUIKE1 = 444;
    private final int HUIKE2 = 555;
    private final int DIANWAI = 666;
    private final int BACK = 777;
    private final int WX = 888;
    /**
     * The index of the last choice in each single-choice popup. Each one is passed as the second
     * argument of showPopup the next time the same popup opens, and is updated in that popup's
     * callback.
     */
    private int orderTypePosition, customerintentPosition, intentcityPosition, intentcomboPosition, babysexPosition;
    private ArrayList<OrderType> orderTypes;
    @Bind(R.id.rg_sex)
    RadioGroup rgSex;
    @Bind(R.id.rb_custom_type)
    RadioGroup rbCustomtype;
    /**
     * 企业推广渠道
     */
    private ArrayList<BuildOrder.Origins> area_src;
    /**
     * mOrigin2ChildList.get(i) holds the second-level channels of area_src.get(i), and
     * mOrigin3ChildList.get(i).get(j) holds the third-level channels under that entry. setData
     * keeps all three lists index-aligned.
     */
    private ArrayList<ArrayList<ArrayList<BuildOrder.Origins.Origins2.Origins3>>> mOrigin3ChildList;
    private ArrayList<ArrayList<BuildOrder.Origins.Origins2>> mOrigin2ChildList;
    /**
     * 客资来源省市
     */
    private ArrayList<BuildOrder.AreaSrc> from_src;
    /**
     * Same shape for the origin area: mProvinceChildList.get(i) belongs to from_src.get(i), and
     * mThirdChildList.get(i).get(j) belongs to that entry's j-th child.
     */
    private ArrayList<ArrayList<BuildOrder.AreaSrc.Citys>> mProvinceChildList;
    private ArrayList<ArrayList<ArrayList<BuildOrder.AreaSrc.Citys.City2>>> mThirdChildList;
    /**
     * 印象类型
     */
    private ArrayList<BuildOrder.Orderdeal_arr> impression;
    /**
     * 意向城市
     */
    private ArrayList<BuildOrder.Orderdeal_arr> intentioncity;
    /**
     * 套系包类型
     */
    private ArrayList<BuildOrder.Orderdeal_arr> packagetypes;
    /**
     * The baby sex choices. The popup stores the chosen name and id on customer, and sumbitData
     * sends only the id, as bsex.
     */
    private ArrayList<BuildOrder.Orderdeal_arr> babysex_arr;
    @Bind(R.id.tv_net_man)
    TextView mTvNetMan;
    @Bind(R.id.tv_customer_birthday)
    TextView mTvCustomerBirthday;
    @Bind(R.id.ll_more_data)
    LinearLayout mLlMoreData;
    @Bind(R.id.tv_more_data)
    TextView mTvMoreData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_customer);
        // Binding must follow setContentView so the binder can find the views. The listener wiring
        // and view setup that follow use those fields.
        ButterKnife.bind(this);
        mGsonRequest = new GsonRequest(this);
        addListener();
        initView();
        // initData only calls requestData, so the customer object and every choice list exist only
        // after the server answers.
        initData();
    }

    /**
     * Routes clicks on the picker and date fields to onClick. The editable text fields are not
     * registered, because they are typed into directly.
     */
    private void addListener() {
        llOrderType.setOnClickListener(this);
        tvMarryDate.setOnClickListener(this);
        tvYuChanDate.setOnClickListener(this);
        tvQuDao.setOnClickListener(this);
        tvSuperSearch.setOnClickListener(this);
        tvCustomerIntent.setOnClickListener(this);
        tvPlanDate.setOnClickListener(this);
        tvIntentCity.setOnClickListener(this);
        tvFromCity.setOnClickListener(this);
        tvIntentComboType.setOnClickListener(this);
        tvYuYueDoorMan.setOnClickListener(this);
        tvHuiKeMan1.setOnClickListener(this);
        tvHuiKeMan2.setOnClickListener(this);
        tvOutShopMan1.setOnClickListener(this);
        tvBabySex.setOnClickListener(this);
        mTvMoreData.setOnClickListener(this);
        mLlMoreData.setOnClickListener(this);
        mTvCustomerBirthday.setOnClickListener(this);
        mTvNetMan.setOnClickListener(this);
    }

    private void initView() {
        // Input restrictions from the Tools helpers are attached to the name fields and the WeChat
        // field before any text is put into them.
        Tools.setEditTextInhibitInputSpeChat(etBabyLoveName);
        Tools.setEditTextInhibitInputSpeChat(etBabyName);
        Tools.setEditTextInhibitInputSpeChat(etName);
        Tools.setEditTextWechat(etWeChat);
        mGsonRequest = new GsonRequest(this);
        tvHuiKeMan2.setOnClickListener(this);

        actionBar.setTitle("新增回客客资");
        // Back closes the screen without submitting or saving the form.
        actionBar.setBackListener(view -> {
            finish();
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The lookup fires only when the text is exactly 11 characters long and no lookup
                // has succeeded yet. Typing the eleventh digit triggers it and a twelfth does not.
                // Deleting back to eleven triggers it again if the earlier request did not return
                // code 1.
                String s1 = s.toString();
                // look up the origin city once a full 11-digit number is entered
                if (!TextUtils.isEmpty(s1) && s1.length() == 11 && !phoneLookedUp) {
                    getFromCityByPhone(s1);
                }
            }
        });

        // throttleFirst passes only the first click in each one-second window, so a double tap
        // within a second submits once. onResume enables the button again whenever the screen
        // comes back to the front.
        RxView.clicks(btnMark).throttleFirst(1, TimeUnit.SECONDS).subscribe(x -> {
            sumbitData();
        });

        // Checked changes write code 1, 2 or 3 for the man, woman and unknown buttons straight
        // into customer. Any check change, from a tap or from setCustomer or clearData, therefore
        // needs customer to exist.
        rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_man:
                    customer.setCustomsex("1");
                    break;
                case R.id.rb_woman:
                    customer.setCustomsex("2");
                    break;
                case R.id.rb_no_know:
                    customer.setCustomsex("3");
                    break;
            }
        });
        // Same pattern for the contact type: phone, WeChat and QQ are stored as 1, 2 and 3.
        rbCustomtype.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_phone:
                    customer.setCustomtype("1");
                    break;
                case R.id.rb_wechat:
                    customer.setCustomtype("2");
                    break;
                case R.id.rb_qq:
                    customer.setCustomtype("3");
                    break;
            }
        });
        // Turning the toggle off blanks the marry date. Turning it on leaves the field empty until
        // a date is picked, and onClick only opens that picker while the toggle is on.
        togMarryToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                tvMarryDate.setText("");
            }
        });
    }

    /**
     * Asks the server where the phone number is registered and fills the origin city from the
     * answer. When the province id is 0, the city goes into the first level; otherwise the
     * province and city fill the first two levels. For example, province 0 with city X gives
     * fromcity1 = X and blanks levels two and three. Both branches clear level three. Failures are
     * ignored and leave phoneLookedUp false, so a later edit can retry.
     */
    public void getFromCityByPhone(String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("tel", phone);
        mGsonRequest.function("https://test.studio.example/index.php?g=Cgyapi_test&m=Order&a=get_telBelonging&token=YOUR_API_TOKEN",
                map, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                if (result.getCode() == 1) {
                    phoneLookedUp = true;
                    BuildOrder.Shopbase area = result.getArea();
                    if ("0".equals(area.getProvinceid())) {
                        customer.setFromcity1name(area.getCityname());
                        customer.setFromcity1id(area.getCityid());
                        customer.setFromcity2name("");
                        customer.setFromcity2id("");
                        customer.setFromcity3name("");
                        customer.setFromcity3id("");
                    } else {
                        customer.setFromcity1name(area.getProvinname());
                        customer.setFromcity1id(area.getProvinceid());
                        customer.setFromcity2name(area.getCityname());
                        customer.setFromcity2id(area.getCityid());
                        customer.setFromcity3name("");
                        customer.setFromcity3id("");
                    }
                    // The label shows the province, then the city, whichever branch ran, separated
                    // by a tab like the other multi-level labels.
                    tvFromCity.setText(area.getProvinname() + "\t" + area.getCityname());
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Copies an existing customer object back into every widget. It selects the order type whose
     * id equals moren, shows the panel that matches the stored photo type id, and sets the texts
     * and radio buttons from the stored values. If no order type matches moren, the loop changes
     * nothing, and the switch uses whatever photo type id customer already had.
     */
    private void setCustomer() {
        for (OrderType orderType : orderTypes) {
            if (!moren.equals(orderType.getId())) {
                continue;
            }
            customer.setPhototypename(orderType.getName());
            customer.setPhototypeid(orderType.getId());
            tvOrderType.setText(orderType.getName());
            orderTypePosition = orderTypes.indexOf(orderType);
            break;
        }
        // Photo type ids 1, 3, 4 and 5 each show one of the four optional panels and hide the
        // rest; id 2 hides all four. Any other id leaves the visibility unchanged.
        switch (customer.getPhototypeid()) {
            case "1":
                llMarryDate.setVisibility(View.VISIBLE);
                llBabyData.setVisibility(View.GONE);
                llYuChanData.setVisibility(View.GONE);
                llPhotoNumber.setVisibility(View.GONE);
                break;
            case "2":
                llMarryDate.setVisibility(View.GONE);
                llBabyData.setVisibility(View.GONE);
                llYuChanData.setVisibility(View.GONE);
                llPhotoNumber.setVisibility(View.GONE);
                break;
            case "3":
                llMarryDate.setVisibility(View.GONE);
                llBabyData.setVisibility(View.VISIBLE);
                llYuChanData.setVisibility(View.GONE);
                llPhotoNumber.setVisibility(View.GONE);
                break;
            case "4":
                llMarryDate.setVisibility(View.GONE);
                llBabyData.setVisibility(View.GONE);
                llYuChanData.setVisibility(View.VISIBLE);
                llPhotoNumber.setVisibility(View.GONE);
                break;
            case "5":
                llMarryDate.setVisibility(View.GONE);
                llBabyData.setVisibility(View.GONE);
                llYuChanData.setVisibility(View.GONE);
                llPhotoNumber.setVisibility(View.VISIBLE);
                break;
        }
        // The toggle is checked only for the stored value 1; any other value leaves it off.
        togMarryToggle.setChecked("1".equals(customer.getIsmarray()));
        tvMarryDate.setText(customer.getMarraydate());

        // Checking a button here fires the rgSex listener, which writes the same code back into
        // customer.
        switch (customer.getCustomsex()) {
            case "1":
                rbMan.setChecked(true);
                break;
            case "2":
                rbWoman.setChecked(true);
                break;
            case "3":
                rbNoKnow.setChecked(true);
                break;
        }

        etBabyName.setText(customer.getBabyname());
        etBabyLoveName.setText(customer.getBabynickname());
        tvBabySex.setText(customer.getBabysex());
        tvSuperSearch.setText(customer.getBabybrithday());
        etPhotoManNumber.setText(customer.getPhotomannumber());
        etName.setText(customer.getCustomname());
        etPhone.setText(customer.getPhone());
        mTvCustomerBirthday.setText(customer.getWmbirthday());
        etWeChat.setText(customer.getWechat());
        etQq.setText(customer.getQq());
        // Multi-level labels join the three level names with tabs, the same format the wheel
        // callbacks write.
        tvQuDao.setText(customer.getQudao1name() + "\t" + customer.getQudao2name() + "\t" + customer.getQudao3name());
        tvFromCity.setText(customer.getFromcity1name() + "\t" + customer.getFromcity2name() + "\t" + customer.getFromcity3name());
        tvCustomerIntent.setText(customer.getCustomintent());
        tvIntentCity.setText(customer.getIntentcity());
        tvIntentComboType.setText(customer.getIntentcombotype());
        etYuSuan.setText(customer.getCustomintentpay());
        tvPlanDate.setText(customer.getPlanphotodate());
        tvYuYueDoorMan.setText(customer.getYuyuedoor());
        tvHuiKeMan1.setText(customer.getHuike1name());
        tvHuiKeMan2.setText(customer.getHuike2name());
        tvOutShopMan1.setText(customer.getOutdoorname());
        mTvNetMan.setText(customer.getWxname());
        // {"1：电话, 2：微信, 3：QQ"}
        switch (customer.getCustomtype()) {
            case "1":
                rbPhone.setChecked(true);
                break;
            case "2":
                rbWechat.setChecked(true);
                break;
            case "3":
                rbQq.setChecked(true);
                break;
        }
        etMessage.setText(customer.getRemark());

    }

    /**
     * Loads every choice list and default with an empty parameter map. Both callbacks dismiss the
     * progress view. Only code 1 passes the data on to setData; any other code shows the server
     * message.
     */
    private void requestData() {
        showLoadView("加载中...");
        HashMap<String, String> map = new HashMap<>();
        mGsonRequest.function("https://test.studio.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Customer&a=post_customer",
                map, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    setData(result);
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

    @Override
    protected void onResume() {
        super.onResume();
        // Enables the submit button each time the activity comes to the front, for example after
        // StrikeOrderActivity closes without finishing this one.
        btnMark.setEnabled(true);
    }

    /**
     * Builds the request from two sources. Text typed into widgets is read directly from them,
     * while picker choices come from the ids kept in customer, because the picker labels hold only
     * names. Nothing is sent while customer is still null, which is the case until setData has run
     * with a photo type.
     */
    private void sumbitData() {
        if (customer == null) {
            return;
        }
        showLoadView("提交中...");
        HashMap<String, String> maps = new HashMap<>();
        maps.put("phototype", customer.getPhototypeid());
        // The flag is inverted relative to the toggle. When checked, it sends nomarrydate 0
        // together with the picked date; when unchecked, it sends 1 and an empty date.
        maps.put("nomarrydate", togMarryToggle.isChecked() ? "0" : "1");
        maps.put("marrydate", togMarryToggle.isChecked() ? tvMarryDate.getText().toString() : "");
        maps.put("bname", etBabyName.getText().toString());
        maps.put("bsex", customer.getBabysexid());
        maps.put("bnick", etBabyLoveName.getText().toString());
        maps.put("birthday", tvSuperSearch.getText().toString());

        maps.put("jieshaocreditsid", customer.getOutdoorid());
        maps.put("mwbirthday", mTvCustomerBirthday.getText().toString());
        maps.put("expecteddate", tvYuChanDate.getText().toString());
        maps.put("photonumber", etPhotoManNumber.getText().toString());

        // The buttons are checked in the order man, woman, unknown. If none is checked, the value
        // sent is 0.
        maps.put("sex", rbMan.isChecked() ? "1" : rbWoman.isChecked() ? "2" : rbNoKnow.isChecked() ? "3" : "0");
        maps.put("name", etName.getText().toString());
        maps.put("phone", etPhone.getText().toString());
        maps.put("wx", etWeChat.getText().toString());
        maps.put("qq", etQq.getText().toString());

        maps.put("origin_parentid", customer.getQudao1id());
        maps.put("origin_id", customer.getQudao2id());
        maps.put("origin_id2", customer.getQudao3id());

        maps.put("provinceid", customer.getFromcity1id());
        maps.put("cityid", customer.getFromcity2id());
        maps.put("areaid", customer.getFromcity3id());

        maps.put("impressionid", customer.getCustomintentid());
        maps.put("intentioncityid", customer.getIntentcityid());
        maps.put("packagetypeid", customer.getInetencombotypeid());
        maps.put("budget", etYuSuan.getText().toString());

        maps.put("planphotodate", tvPlanDate.getText().toString());
        maps.put("msid", customer.getYuyuedoorid());

        maps.put("introducerid", customer.getHuike1id());
        maps.put("introducerid2", customer.getHuike2id());

        maps.put("wxid", customer.getWxid());

        // {"1：电话, 2：微信, 3：QQ"}
        maps.put("datatype", rbPhone.isChecked() ? "1" : rbWechat.isChecked() ? "2" : rbQq.isChecked() ? "3" : "0");
        maps.put("orderbeizhu", etMessage.getText().toString());

        mGsonRequest.function("https://test.studio.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Customer&a=add_customer_post",
                maps, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                // Code 1 removes the stored Customer entry from shared preferences, shows the
                // message, opens the returning-customer list and closes this screen. Code 1001
                // hands the request map and the response to StrikeOrderActivity with type add; a
                // RESULT_OK under BACK then closes this screen too. Any other code shows the
                // server message in a dialog whose button does nothing, so the form keeps its
                // content.
                if (entity.getCode() == 1) {
                    dismissProgressDialog();
                    SpUtil.cleanByKey(CreateCustomerActivity.this, "Customer");
                    ToastUtil.showMessage(CreateCustomerActivity.this, entity.getMessage());
                    Intent intent = new Intent(CreateCustomerActivity.this, MyReserActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", "我的回客客资");
                    startActivity(intent);
                    finish();
                } else if (entity.getCode() == 1001) {
                    Intent intent = new Intent(mContext, StrikeOrderActivity.class);
                    // The map is a HashMap, which is Serializable, so it can travel in the intent
                    // as an extra.
                    intent.putExtra("hashmap", maps);
                    intent.putExtra("bean", entity);
                    intent.putExtra("type", "add");
                    startActivityForResult(intent, BACK);
                    dismissProgressDialog();
                } else {
                    dismissProgressDialog();
                    new StutasDialog(CreateCustomerActivity.this, "青禾温馨提示", entity.getMessage(), "", "好的", null, new StutasDialog.CallBack() {
                        @Override
                        public void click(String type) {

                        }
                    }).showDialog();
                }
            }

            @Override
            public void onFailure(String error) {
                // On a transport failure, the progress view closes and the error text is shown.
                // The form keeps everything that was entered, so the user can submit again.
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });

    }

    /**
     * Turns the server lists into the shapes the pickers need and sets up the customer object. For
     * the channel tree, each top-level entry gets either its children plus a list of each child's
     * own children, or two empty lists, so index i in every list refers to the same entry. The
     * area tree is built the same way. The order type list is then made from the photo type flags,
     * with ids 1 to 5 in a fixed order.
     */
    private void setData(BuildOrder result) {
        if (result != null) {
            area_src = result.getOrigins();
            mOrigin2ChildList = new ArrayList<>();
            mOrigin3ChildList = new ArrayList<>();
            ArrayList<ArrayList<BuildOrder.Origins.Origins2.Origins3>> list_ori3;
            for (int x = 0; x < area_src.size(); x++) {
                BuildOrder.Origins o = area_src.get(x);
                if (o.getOrigins2() != null && o.getOrigins2().size() > 0) {
                    list_ori3 = new ArrayList<>();
                    mOrigin2ChildList.add(o.getOrigins2());
                    for (int i = 0; i < o.getOrigins2().size(); i++) {
                        // The child is read back through mOrigin2ChildList.get(x), which only
                        // works because exactly one entry is appended for each x. For example,
                        // with entries A (no children) and B (children b1 and b2), the lists
                        // become [[], [b1, b2]] and [[], [children of b1, children of b2]].
                        ArrayList<BuildOrder.Origins.Origins2.Origins3> info = mOrigin2ChildList.get(x).get(i).getOrigins3();
                        list_ori3.add(info);
                    }
                    mOrigin3ChildList.add(list_ori3);
                } else {
                    // The empty placeholders keep later indices aligned with area_src even for
                    // entries that have no children.
                    mOrigin2ChildList.add(new ArrayList<BuildOrder.Origins.Origins2>());
                    mOrigin3ChildList.add(new ArrayList<ArrayList<BuildOrder.Origins.Origins2.Origins3>>());
                }
            }
            from_src = result.getArea_Src();
            mProvinceChildList = new ArrayList<>();
            mThirdChildList = new ArrayList<>();
            ArrayList<ArrayList<BuildOrder.AreaSrc.Citys.City2>> list_city;
            for (int x = 0; x < from_src.size(); x++) {
                BuildOrder.AreaSrc o = from_src.get(x);
                if (o.getCitys() != null && o.getCitys().size() > 0) {
                    list_city = new ArrayList<>();
                    mProvinceChildList.add(o.getCitys());
                    for (int i = 0; i < o.getCitys().size(); i++) {
                        ArrayList<BuildOrder.AreaSrc.Citys.City2> info = mProvinceChildList.get(x).get(i).getCity2();
                        list_city.add(info);
                    }
                    mThirdChildList.add(list_city);
                } else {
                    mProvinceChildList.add(new ArrayList<BuildOrder.AreaSrc.Citys>());
                    mThirdChildList.add(new ArrayList<ArrayList<BuildOrder.AreaSrc.Citys.City2>>());
                }
            }
            impression = result.getImpression();
            intentioncity = result.getIntentioncity();
            packagetypes = result.getPackagetypes();
            babysex_arr = result.getBabysex_arr();
            shopbase = result.getShopbase();
            orderTypes = new ArrayList<>();
            BuildOrder.PhotoType photoType = result.getPhotoType();
            // With no photoType in the response, orderTypes stays empty and customer is neither
            // created nor redrawn.
            if (photoType != null) {
                // Each flag equal to 1 adds one order type, so a list position and an id differ
                // once a type is switched off. For example, with only the baby and family flags
                // set, position 0 has id 3 and position 1 has id 5.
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
                // A new customer starts with sex 3 and contact type 1, the current user as first
                // introducer and the shop location as origin city. An existing customer is redrawn
                // by setCustomer instead.
                if (customer == null) {
                    customer = new Customer();
                    customer.setCustomsex("3");
                    customer.setCustomtype("1");
                    customer.setHuike1name(MyApplication.app.getShopData().getUser_name());
                    customer.setHuike1id(SpUtil.getString(mContext, "personid"));
                    tvHuiKeMan1.setText(MyApplication.app.getShopData().getUser_name());
                    if (shopbase != null) {
                        customer.setFromcity1id(shopbase.getProvinceid());
                        customer.setFromcity1name(shopbase.getProvinceName());
                        customer.setFromcity2name(shopbase.getCityName());
                        customer.setFromcity2id(shopbase.getCityid());
                        customer.setFromcity3name(shopbase.getShopareaName());
                        customer.setFromcity3id(shopbase.getShopareaid());
                        tvFromCity.setText(customer.getFromcity1name() + "\t" + customer.getFromcity2name() + "\t" + customer.getFromcity3name());
                    }
                    BuildOrder.Order_src order_src = result.getOrder_src();
                    if (order_src != null) {
                        customer.setQudao1name(order_src.getOrigin_parentname());
                        customer.setQudao1id(order_src.getOrigin_parentid());
                        customer.setQudao2name(order_src.getOriginname());
                        customer.setQudao2id(order_src.getOrigin_id());
                        customer.setQudao3name(order_src.getOrigin_childname());
                        customer.setQudao3id(order_src.getOrigin_id2());
                        tvQuDao.setText(customer.getQudao1name() + "\t" + customer.getQudao2name() + "\t" + customer.getQudao3name());
                        customer.setYuyuedoor(order_src.getMsname());
                        customer.setYuyuedoorid(order_src.getMsid());
                        tvYuYueDoorMan.setText(customer.getYuyuedoor());
                        // moren decides both the panel shown below and the order type picked after
                        // it. If no enabled order type has that id, the loop sets nothing.
                        moren = order_src.getDatatype();

                        // This switch only makes the matching panel visible and never hides one.
                        switch (moren) {
                            case "1":
                                llMarryDate.setVisibility(View.VISIBLE);
                                break;
                            case "2":
                                break;
                            case "3":
                                llBabyData.setVisibility(View.VISIBLE);
                                break;
                            case "4":
                                llYuChanData.setVisibility(View.VISIBLE);
                                break;
                            case "5":
                                llPhotoNumber.setVisibility(View.VISIBLE);
                                break;
                        }

                        for (OrderType orderType : orderTypes) {
                            if (!moren.equals(orderType.getId())) {
                                continue;
                            }
                            customer.setPhototypename(orderType.getName());
                            customer.setPhototypeid(orderType.getId());
                            tvOrderType.setText(orderType.getName());
                            orderTypePosition = orderTypes.indexOf(orderType);
                            break;
                        }
                    }
                } else {
                    setCustomer();
                }

            }
        }
    }

    private void initData() {
        requestData();
    }


    public void saveData() {
        customer.setMarraydate(tvMarryDate.getText().toString());
        customer.setIsmarray(togMarryToggle.isChecked() ? "1" : "0");

        customer.setBabyname(etBabyName.getText().toString());
        customer.setBabynickname(etBabyLoveName.getText().toString());
        customer.setBabybrithday(tvSuperSearch.getText().toString());

        customer.setPhotomannumber(etPhotoManNumber.getText().toString());

        customer.setCustomsex(rbMan.isChecked() ? "1" : rbWoman.isChecked() ? "2" : rbNoKnow.isChecked() ? "3" : "0");
        customer.setCustomname(etName.getText().toString());

        customer.setPhone(etPhone.getText().toString());
        customer.setQq(etQq.getText().toString());
        customer.setWechat(etWeChat.getText().toString());
        customer.setCustomintentpay(etYuSuan.getText().toString());
        customer.setPlanphotodate(tvPlanDate.getText().toString());
        customer.setYuyuedoor(tvYuYueDoorMan.getText().toString());
        customer.setYuyuedoorid(customer.getYuyuedoorid());

        customer.setHuike1id(tvHuiKeMan1.getText().toString());
        customer.setHuike1name(customer.getHuike1id());

        customer.setHuike2id(tvHuiKeMan2.getText().toString());
        customer.setHuike2name(customer.getHuike2id());

        customer.setOutdoorname(tvOutShopMan1.getText().toString());
        customer.setOutdoorid(customer.getOutdoorid());
        // {"1：电话, 2：微信, 3：QQ"}
        customer.setCustomtype(rbPhone.isChecked() ? "1" : rbWechat.isChecked() ? "2" : rbQq.isChecked() ? "3" : "0");

        customer.setRemark(etMessage.getText().toString());
    }

    /**
     * Resets the form to a blank entry but keeps the order type given by moren, reselecting that
     * type and showing its panel. Every text field and stored id is emptied, sex goes back to man
     * and contact type to phone, and the current user becomes the first introducer again.
     */
    private void clearData() {

        for (OrderType type : orderTypes) {
            if (type.getId().equals(moren)) {
                orderTypePosition = orderTypes.indexOf(type);
                customer.setPhototypename(type.getName());
                customer.setPhototypeid(moren);
                tvOrderType.setText(type.getName());
                switch (moren) {
                    case "1":
                        llMarryDate.setVisibility(View.VISIBLE);
                        llBabyData.setVisibility(View.GONE);
                        llYuChanData.setVisibility(View.GONE);
                        llPhotoNumber.setVisibility(View.GONE);
                        break;
                    case "2":
                        llMarryDate.setVisibility(View.GONE);
                        llBabyData.setVisibility(View.GONE);
                        llYuChanData.setVisibility(View.GONE);
                        llPhotoNumber.setVisibility(View.GONE);
                        break;
                    case "3":
                        llMarryDate.setVisibility(View.GONE);
                        llBabyData.setVisibility(View.VISIBLE);
                        llYuChanData.setVisibility(View.GONE);
                        llPhotoNumber.setVisibility(View.GONE);
                        break;
                    case "4":
                        llMarryDate.setVisibility(View.GONE);
                        llBabyData.setVisibility(View.GONE);
                        llYuChanData.setVisibility(View.VISIBLE);
                        llPhotoNumber.setVisibility(View.GONE);
                        break;
                    case "5":
                        llMarryDate.setVisibility(View.GONE);
                        llBabyData.setVisibility(View.GONE);
                        llYuChanData.setVisibility(View.GONE);
                        llPhotoNumber.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            }
        }

        customer.setMarraydate("");
        tvMarryDate.setText(customer.getMarraydate());
        customer.setIsmarray("0");
        togMarryToggle.setChecked(false);

        customer.setBabyname("");
        etBabyName.setText("");
        customer.setBabynickname("");
        etBabyLoveName.setText("");

        etPhotoManNumber.setText("");
        customer.setPhotomannumber("");

        customer.setCustomsex("1");
        rbMan.setChecked(true);
        rbWoman.setChecked(false);
        rbNoKnow.setChecked(false);

        customer.setCustomtype("1");
        rbPhone.setChecked(true);
        rbWechat.setChecked(false);
        rbQq.setChecked(false);

        customer.setCustomname("");
        etName.setText("");

        customer.setPhone("");
        etPhone.setText("");

        customer.setWechat("");
        etWeChat.setText("");

        customer.setQq("");
        etQq.setText("");

        customer.setQudao1name("");
        customer.setQudao1id("");
        customer.setQudao2name("");
        customer.setQudao2id("");
        customer.setQudao3name("");
        customer.setQudao3id("");
        tvQuDao.setText("");

        tvFromCity.setText("");
        customer.setFromcity1name("");
        customer.setFromcity1id("");
        customer.setFromcity2name("");
        customer.setFromcity2id("");
        customer.setFromcity3name("");
        customer.setFromcity3id("");

        customer.setCustomintent("");
        customer.setCustomintentid("");
        tvCustomerIntent.setText("");
        tvCustomerIntent.setTag("");

        customer.setIntentcity("");
        customer.setIntentcityid("");
        tvIntentCity.setText("");
        tvIntentCity.setTag("");

        customer.setIntentcombotype("");
        customer.setInetencombotypeid("");
        tvIntentComboType.setText("");
        tvIntentComboType.setTag("");

        customer.setBabysex("");
        customer.setBabysexid("");
        tvIntentComboType.setText("");
        tvIntentComboType.setTag("");

        customer.setCustomintentpay("");
        etYuSuan.setText("");

        customer.setPlanphotodate("");
        tvPlanDate.setText("");

        tvYuYueDoorMan.setText("");
        customer.setYuyuedoor("");
        customer.setYuyuedoorid("");

        // Unlike the other people fields, which are left empty, the first introducer is set back
        // to the current user from the application's shop data.
        customer.setHuike1name(MyApplication.app.getShopData().getUser_name());
        customer.setHuike1id(MyApplication.app.getShopData().getUid());
        tvHuiKeMan1.setText(MyApplication.app.getShopData().getUser_name());

        tvHuiKeMan2.setText("");
        customer.setHuike2id("");
        customer.setHuike2name("");

        tvOutShopMan1.setText("");
        customer.setOutdoorname("");
        customer.setOutdoorid("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Dispatches on the clicked view's id. List choices open a SinglePopupWindow anchored at
     * rootView, three-level choices open a WheelOptionsPopWindow, and dates open the date picker.
     * People are chosen in a separate activity whose answer comes back through onActivityResult
     * under the request code given here.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_more_data:
                // The second line reads the visibility that was just set, so the label always
                // follows the panel's new state.
                mLlMoreData.setVisibility(mLlMoreData.isShown() ? View.GONE : View.VISIBLE);
                mTvMoreData.setText(mLlMoreData.isShown() ? "收起更多" : "填写更多");
                break;
            case R.id.ll_order_type:
                // The popup receives orderTypes and the last chosen position. The callback updates
                // customer, the label, the set of visible panels and orderTypePosition, so the
                // next opening starts from this choice.
                new SinglePopupWindow<>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    String id = orderTypes.get(position).getId();
                    String name = orderTypes.get(position).getName();
                    customer.setPhototypename(name);
                    customer.setPhototypeid(id);
                    tvOrderType.setText(orderTypes.get(position).getName());
                    switch (id) {
                        case "1":
                            llMarryDate.setVisibility(View.VISIBLE);
                            llBabyData.setVisibility(View.GONE);
                            llYuChanData.setVisibility(View.GONE);
                            llPhotoNumber.setVisibility(View.GONE);
                            break;
                        case "2":
                            llMarryDate.setVisibility(View.GONE);
                            llBabyData.setVisibility(View.GONE);
                            llYuChanData.setVisibility(View.GONE);
                            llPhotoNumber.setVisibility(View.GONE);
                            break;
                        case "3":
                            llMarryDate.setVisibility(View.GONE);
                            llBabyData.setVisibility(View.VISIBLE);
                            llYuChanData.setVisibility(View.GONE);
                            llPhotoNumber.setVisibility(View.GONE);
                            break;
                        case "4":
                            llMarryDate.setVisibility(View.GONE);
                            llBabyData.setVisibility(View.GONE);
                            llYuChanData.setVisibility(View.VISIBLE);
                            llPhotoNumber.setVisibility(View.GONE);
                            break;
                        case "5":
                            llMarryDate.setVisibility(View.GONE);
                            llBabyData.setVisibility(View.GONE);
                            llYuChanData.setVisibility(View.GONE);
                            llPhotoNumber.setVisibility(View.VISIBLE);
                            break;
                    }
                    orderTypePosition = position;
                }, "订单类型", mContext, orderTypes).showPopup(rootView, orderTypePosition);
                break;
            case R.id.tv_marry_date:
                // The marry date can be picked only while the married toggle is on.
                if (togMarryToggle.isChecked()) {
                    showDatePicker(tvMarryDate);
                }
                break;
            case R.id.tv_yu_chan_date:
                showDatePicker(tvYuChanDate);
                break;
            case R.id.tv_baby_sex:
                // The null check skips the popup until setData has stored the list.
                if (babysex_arr != null) {
                    new SinglePopupWindow<>((singleWindow, position) -> {
                        singleWindow.dismiss();
                        String id = babysex_arr.get(position).getId();
                        String name = babysex_arr.get(position).getName();
                        customer.setBabysex(name);
                        customer.setBabysexid(id);
                        tvBabySex.setText(babysex_arr.get(position).getName());
                        tvBabySex.setTag(babysex_arr.get(position).getId());
                        babysexPosition = position;
                    }, "宝宝性别", mContext, babysex_arr).showPopup(rootView, babysexPosition);
                }
                break;
            case R.id.tv_SuperSearch:
                showDatePicker(tvSuperSearch);
                break;
            case R.id.tv_customer_birthday:
                showDatePicker(mTvCustomerBirthday);
                break;
            case R.id.tv_qu_dao:
                WheelOptionsPopWindow optionsPopWindowone = new WheelOptionsPopWindow(this);
                // The wheel returns three indices that address area_src, mOrigin2ChildList and
                // mOrigin3ChildList together, which is why setData builds those lists
                // index-aligned. For example, 1, 0, 2 means the third child of the first child of
                // the second top-level channel.
                optionsPopWindowone.setOnOptionsSelectListener((options1, option2, option3) -> {
                    customer.setQudao1name(area_src.get(options1).getName());
                    customer.setQudao1id(area_src.get(options1).getId());
                    customer.setQudao2name(mOrigin2ChildList.get(options1).get(option2).getName());
                    customer.setQudao2id(mOrigin2ChildList.get(options1).get(option2).getId());
                    customer.setQudao3name(mOrigin3ChildList.get(options1).get(option2).get(option3).getName());
                    customer.setQudao3id(mOrigin3ChildList.get(options1).get(option2).get(option3).getId());

                    tvQuDao.setText(area_src.get(options1).getName() + "\t"
                            + mOrigin2ChildList.get(options1).get(option2).getName() + "\t"
                            + mOrigin3ChildList.get(options1).get(option2).get(option3).getName());
                });
                optionsPopWindowone.showPopupWindow(rootView, area_src, mOrigin2ChildList, mOrigin3ChildList);
                break;
            case R.id.tv_from_city:
                WheelOptionsPopWindow optionsPopWindow = new WheelOptionsPopWindow(this);
                // Uses the same index path over the area tree. The names go to the label, joined
                // by tabs, and both names and ids go to customer.
                optionsPopWindow.setOnOptionsSelectListener((options1, option2, option3) -> {
                    tvFromCity.setText(from_src.get(options1).getAreaname() + "\t"
                            + mProvinceChildList.get(options1).get(option2).getAreaname() + "\t"
                            + mThirdChildList.get(options1).get(option2).get(option3).getAreaname());

                    customer.setFromcity1name(from_src.get(options1).getAreaname());
                    customer.setFromcity1id(from_src.get(options1).getId());
                    customer.setFromcity2name(mProvinceChildList.get(options1).get(option2).getAreaname());
                    customer.setFromcity2id(mProvinceChildList.get(options1).get(option2).getId());
                    customer.setFromcity3name(mThirdChildList.get(options1).get(option2).get(option3).getAreaname());
                    customer.setFromcity3id(mThirdChildList.get(options1).get(option2).get(option3).getId());
                });
                optionsPopWindow.showPopupWindow(rootView, from_src, mProvinceChildList, mThirdChildList);
                break;
            case R.id.tv_customer_intent:
                if (impression != null) {
                    new SinglePopupWindow<>((singleWindow, position) -> {
                        singleWindow.dismiss();
                        String id = impression.get(position).getId();
                        String name = impression.get(position).getName();
                        customer.setCustomintent(name);
                        customer.setCustomintentid(id);
                        tvCustomerIntent.setText(impression.get(position).getName());
                        tvCustomerIntent.setTag(impression.get(position).getId());
                        customerintentPosition = position;
                    }, "客资意向", mContext, impression).showPopup(rootView, customerintentPosition);
                }
                break;
            case R.id.tv_intent_city:
                if (intentioncity != null) {
                    new SinglePopupWindow<>((singleWindow, position) -> {
                        singleWindow.dismiss();
                        String id = intentioncity.get(position).getId();
                        String name = intentioncity.get(position).getName();
                        customer.setIntentcity(name);
                        customer.setIntentcityid(id);
                        tvIntentCity.setText(intentioncity.get(position).getName());
                        tvIntentCity.setTag(intentioncity.get(position).getId());
                        intentcityPosition = position;
                    }, "意向城市", mContext, intentioncity).showPopup(rootView, intentcityPosition);
                }
                break;
            case R.id.tv_intent_combo_type:
                if (packagetypes != null) {
                    new SinglePopupWindow<>((singleWindow, position) -> {
                        singleWindow.dismiss();
                        String id = packagetypes.get(position).getId();
                        String name = packagetypes.get(position).getName();
                        customer.setIntentcombotype(name);
                        customer.setInetencombotypeid(id);
                        tvIntentComboType.setText(packagetypes.get(position).getName());
                        tvIntentComboType.setTag(packagetypes.get(position).getId());
                        intentcomboPosition = position;
                    }, "意向套系类别", mContext, packagetypes).showPopup(rootView, intentcomboPosition);
                }
                break;
            case R.id.tv_plan_date:
                showDatePicker(tvPlanDate);
                break;
            case R.id.tv_net_man:
                // ChoieEmployeeActivity receives a title, a type code and the current id and name.
                // Its answer arrives in onActivityResult under WX.
                intent = new Intent(this, ChoieEmployeeActivity.class);
                intent.putExtra("title", "网销");
                intent.putExtra("type", "6");
                intent.putExtra("selectid", customer.getWxid());
                intent.putExtra("name", customer.getWxname());
                startActivityForResult(intent, WX);
                break;
            case R.id.tv_yu_yue_door_man:
                intent = new Intent(this, ChoieEmployeeActivity.class);
                intent.putExtra("title", "预约门市一");
                intent.putExtra("type", "7");
                intent.putExtra("selectid", customer.getYuyuedoorid());
                intent.putExtra("name", customer.getYuyuedoor());
                startActivityForResult(intent, YUYUE);
                break;
            case R.id.tv_hui_ke_man1:
                intent = new Intent(this, ChoieEmployeeActivity.class);
                intent.putExtra("title", "回客介绍人一");
                intent.putExtra("type", "8");
                intent.putExtra("selectid", customer.getHuike1id());
                intent.putExtra("name", customer.getHuike1name());
                startActivityForResult(intent, HUIKE1);
                break;
            // Both introducer pickers send type 8. They differ only in title, current value and
            // request code, and the request code is what keeps their results apart.
            case R.id.tv_hui_ke_man2:
                intent = new Intent(this, ChoieEmployeeActivity.class);
                intent.putExtra("title", "回客介绍人二");
                intent.putExtra("type", "8");
                intent.putExtra("selectid", customer.getHuike2id());
                intent.putExtra("name", customer.getHuike2name());
                startActivityForResult(intent, HUIKE2);
                break;
            case R.id.tv_out_shop_man1:
                // The outside introducer picker receives only a title. Its answer comes back as a
                // Creditses object rather than an employee.
                intent = new Intent(this, OutShopManActivity.class);
                intent.putExtra("title", "店外介绍人");
                startActivityForResult(intent, DIANWAI);
                break;
        }
    }

    /**
     * Opens the picker at the date currently shown in the field. The chosen year, month and day
     * are written back joined by hyphens, as plain numbers without zero padding.
     */
    void showDatePicker(TextView view) {
        showPickerDate(getDate(view.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
            String date = year + "-" + monthOfYear + "-" + dayOfMonth;
            view.setText(date);
        });
    }

    /**
     * Parses the text with Tools.mDataFormat. When parsing throws ParseException, the current
     * time, set before the try, is returned instead.
     */
    private Date getDate(String text) {
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave every field unchanged.
        if (RESULT_OK == resultCode) {
            // Both extras are read up front, and each case uses the one its picker sends: employee
            // for the employee pickers and creditses for the outside introducer.
            UserData employee = (UserData) data.getSerializableExtra("employee");
            UserData.Creditses creditses = (UserData.Creditses) data.getSerializableExtra("creditses");
            switch (requestCode) {
                case YUYUE:
                    // A RESULT_OK without an employee clears the field together with its stored
                    // name and id, which lets the picker remove a selection.
                    if (employee != null) {
                        tvYuYueDoorMan.setText(employee.getName());
                        customer.setYuyuedoor(employee.getName());
                        customer.setYuyuedoorid(employee.getUserid());
                    } else {
                        tvYuYueDoorMan.setText("");
                        customer.setYuyuedoor("");
                        customer.setYuyuedoorid("");
                    }
                    break;
                case HUIKE1:
                    if (employee != null) {
                        tvHuiKeMan1.setText(employee.getName());
                        customer.setHuike1id(employee.getUserid());
                        customer.setHuike1name(employee.getName());
                    } else {
                        tvHuiKeMan1.setText("");
                        customer.setHuike1id("");
                        customer.setHuike1name("");
                    }
                    break;
                case HUIKE2:
                    if (employee != null) {
                        tvHuiKeMan2.setText(employee.getName());
                        customer.setHuike2id(employee.getUserid());
                        customer.setHuike2name(employee.getName());
                    } else {
                        tvHuiKeMan2.setText("");
                        customer.setHuike2id("");
                        customer.setHuike2name("");
                    }
                    break;
                case WX:
                    if (employee != null) {
                        mTvNetMan.setText(employee.getName());
                        customer.setWxid(employee.getUserid());
                        customer.setWxname(employee.getName());
                    } else {
                        mTvNetMan.setText("");
                        customer.setWxid("");
                        customer.setWxname("");
                    }
                    break;
                case DIANWAI:
                    if (creditses != null) {
                        // The outside introducer is shown and stored by phone number. Its id is
                        // kept for jieshaocreditsid in sumbitData.
                        tvOutShopMan1.setText(creditses.getPhone());
                        customer.setOutdoorname(creditses.getPhone());
                        customer.setOutdoorid(creditses.getId());
                    } else {
                        tvOutShopMan1.setText("");
                        customer.setOutdoorname("");
                        customer.setOutdoorid("");
                    }
                    break;
                case BACK:
                    // BACK comes from StrikeOrderActivity; its success closes this screen as well.
                    finish();
                    break;
            }

        }

    }
}
