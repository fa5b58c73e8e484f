/*
 * Edits a returning customer's record. It loads the record and every option list from the server,
 * fills the form, lets the user change values through popups, wheel pickers, date pickers and
 * chooser screens, and posts the whole form back. onCreate binds the views, wires the listeners,
 * reads the record id and then calls requestData, whose response reaches setData. The shared
 * customer object holds the id behind each chosen label, because the labels hold only names.
 * sumbitData reads those ids from customer and reads typed values straight from the views. Child
 * screens report back through onActivityResult, keyed by the request-code constants.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.widget.WheelOptionsPopWindow;
import net.jaltemex.xcg.R;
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
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;
import net.jaltemex.xcg.widget.HEditText;

/**
 * 编辑回客客资页
 */
public class EditCustomerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes for startActivityForResult. onActivityResult switches on them to decide which
     * field a returned person fills. BACK marks the StrikeOrderActivity opened after a 1001 submit
     * answer; when that screen succeeds, this one closes too.
     */
    private final int YUYUE = 333;
    private final int HUIKE1 = 444;
    private final int HUIKE2 = 555;
    private final int DIANWAI = 666;
    private final int BACK = 777;
    private final int WX = 888;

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
    /**
     * Checked means the marriage date is fixed: the date picker opens and the date is submitted.
     * Unchecking it clears the date label.
     */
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
    /**
     * Despite its id, this label holds the baby's birth date, chosen with a date picker and
     * submitted as birthday.
     */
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
    @Bind(R.id.btn_reset)
    TextView btnReset;
    @Bind(R.id.btn_mark)
    TextView btnMark;
    @Bind(R.id.rootView)
    LinearLayout rootView;

    @Bind(R.id.rg_sex)
    RadioGroup rgSex;
    @Bind(R.id.tv_customer_birthday)
    TextView mTvCustomerBirthday;
    /**
     * Submit and saveData read rbPhone, rbWechat and rbQq directly instead of this group.
     */
    @Bind(R.id.rb_custom_type)
    RadioGroup rbCustomtype;//类型 0 未联络 1手机 2 微信 3 QQ
    @Bind(R.id.tv_net_man)
    TextView mTvNetMan;
    /**
     * The record id comes from the launching intent's id extra. When it is empty, requestData
     * sends no orderid, submit sends no id and the reset button does nothing.
     */
    private String customerid;
    /**
     * Created in initView, which runs before requestData, so this is set before any request is
     * made.
     */
    private GsonRequest mGsonRequest;
    /**
     * setData builds this list from only the types the server flags with "1", giving each a fixed
     * id from "1" to "5". It stays null until the first successful load.
     */
    private ArrayList<OrderType> orderTypes;
    /**
     * Option lists for the single-choice popups, taken from the server response. The position
     * fields below remember which entry in each list is current.
     */
    private ArrayList<BuildOrder.Orderdeal_arr> impression;//客资意向
    private ArrayList<BuildOrder.Orderdeal_arr> intentioncity;//意向城市
    private ArrayList<BuildOrder.Orderdeal_arr> packagetypes;//意向套餐
    private ArrayList<BuildOrder.Orderdeal_arr> babysex_arr;//宝宝性别

    /**
     * Top level of the three-level channel picker. mOrigin2ChildList and mOrigin3ChildList run
     * parallel to it, index for index, in the shape WheelOptionsPopWindow takes.
     */
    private ArrayList<BuildOrder.Origins> area_src;//渠道
    private ArrayList<ArrayList<BuildOrder.Origins.Origins2>> mOrigin2ChildList;
    private ArrayList<ArrayList<ArrayList<BuildOrder.Origins.Origins2.Origins3>>> mOrigin3ChildList;

    /**
     * Top level of the source-area picker. mProvinceChildList holds each top entry's cities and
     * mThirdChildList each city's districts, aligned by index in the same way.
     */
    private ArrayList<BuildOrder.AreaSrc> from_src;
    private ArrayList<ArrayList<BuildOrder.AreaSrc.Citys>> mProvinceChildList;
    private ArrayList<ArrayList<ArrayList<BuildOrder.AreaSrc.Citys.City2>>> mThirdChildList;
    /**
     * Positions the single-choice popups open at. setData sets them from the record and each popup
     * sets its own on selection. A position keeps its int default of 0 when nothing has matched
     * yet.
     */
    private int orderTypePosition;
    private int babysexPosition;
    private int customerintentPosition;
    private int intentcityPosition;
    private int intentcomboPosition;
    /**
     * Working copy of the form. It keeps the id behind each label so submit can send ids rather
     * than names. initView creates it and setData refills it on every load.
     */
    private Customer customer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_customer);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. It must come before addListener and initView, which both use the bound fields.
        ButterKnife.bind(this);
        addListener();
        // initView creates mGsonRequest and reads customerid, and requestData uses both, so
        // initView has to run first.
        initView();
        requestData();
    }

    /**
     * Sends clicks on every pickable label and on the order-type row to onClick.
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
        mTvCustomerBirthday.setOnClickListener(this);
        mTvNetMan.setOnClickListener(this);

        // The Tools helpers put input rules on the three name fields and the wx field. The exact
        // rules are defined in Tools.
        Tools.setEditTextInhibitInputSpeChat(etBabyLoveName);
        Tools.setEditTextInhibitInputSpeChat(etBabyName);
        Tools.setEditTextInhibitInputSpeChat(etName);
        Tools.setEditTextWechat(etWeChat);
    }

    private void initView() {
        mGsonRequest = new GsonRequest(this);
        tvHuiKeMan2.setOnClickListener(this);
        actionBar.setTitle("编辑回客客资");
        customerid = getIntent().getStringExtra("id");
        customer = new Customer();
        actionBar.setBackListener(v -> finish()
        );
        // Reset acts only for an existing record whose customer copy has some field set, as
        // Tools.isAllFieldNull judges it. Confirming reloads the record, so the form goes back to
        // the server's values rather than going blank.
        btnReset.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(customerid) && !Tools.isAllFieldNull(customer)) {
                StutasDialog stutasDialog = new StutasDialog(this, "提醒", "是否确认清空已填写的客资信息?", "否", "是", "1", new StutasDialog.CallBack() {
                    @Override
                    public void click(String type) {
                        // Only the "yes" answer from StutasDialog starts the reload. Any other
                        // answer leaves the form as it is.
                        if ("yes".equals(type)) {
                            requestData();
                        }
                    }
                });
                stutasDialog.showDialog();
            }
        });
        // Each tap starts one submit. sumbitData disables the button until the response arrives,
        // which stops repeat taps from sending twice.
        btnMark.setOnClickListener(v -> {
            sumbitData();

        });

        // Turning the toggle off empties the date label. Submit already sends an empty marrydate
        // whenever the toggle is off.
        togMarryToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                tvMarryDate.setText("");
            }
        });
    }


    /**
     * Shows a loading view and asks the server for the record and all option lists. A result with
     * code 1 goes to setData. Any other code shows the server's message as a toast, and a failure
     * shows the error text. In both cases the form keeps its current values. Both callbacks call
     * dismissProgressDialog.
     */
    private void requestData() {
        showLoadView("加载中...");
        HashMap<String, String> parms = new HashMap<>();
        // Without customerid the request carries no orderid.
        if (!TextUtils.isEmpty(customerid)) {
            parms.put("orderid", customerid);
        }
        mGsonRequest.function("https://test.server.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Customer&a=put_customer", parms, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    setData(result);
                } else {
                    ToastUtil.showMessage(EditCustomerActivity.this, result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(EditCustomerActivity.this, error);
            }
        });
    }


    /*
    提交客资数据
     */
    private void sumbitData() {
        // Disabling the button first stops a second submit while this one is pending. Both
        // callbacks enable it again.
        btnMark.setEnabled(false);
        showLoadingProgressDialog();
        // maps is final because the response callback passes it on to StrikeOrderActivity when the
        // server answers 1001.
        final HashMap<String, String> maps = new HashMap<>();
        if (!TextUtils.isEmpty(customerid))
            maps.put("id", customerid);
        // Ids come from customer, which setData and the pickers keep current. Typed values come
        // straight from the views, so the submit sends what is on screen.
        maps.put("phototype", customer.getPhototypeid());//订单类型
        // A checked toggle sends nomarrydate 0 together with the date. An unchecked toggle sends 1
        // and an empty marrydate, whatever the label shows.
        maps.put("nomarrydate", togMarryToggle.isChecked() ? "0" : "1");// 待定(0 定 1 待定)
        maps.put("marrydate", togMarryToggle.isChecked() ? tvMarryDate.getText().toString() : "");//婚照日期
        maps.put("expecteddate", tvYuChanDate.getText().toString());//预产期
        maps.put("photonumber", etPhotoManNumber.getText().toString());//拍照人数
        // The first checked button wins: man gives 1, woman 2, unknown 3, and no checked button
        // gives 0. datatype below maps the contact radios the same way.
        maps.put("sex", rbMan.isChecked() ? "1" : rbWoman.isChecked() ? "2" : rbNoKnow.isChecked() ? "3" : "0");//0为未知，1先生，2女士，3未知
        maps.put("name", etName.getText().toString());//客户姓名
        maps.put("mwbirthday", mTvCustomerBirthday.getText().toString());//客户生日
        maps.put("phone", etPhone.getText().toString());//电话
        maps.put("wx", etWeChat.getText().toString());//微信
        maps.put("qq", etQq.getText().toString());//QQ
        maps.put("origin_parentid", customer.getQudao1id());//渠道父ID
        maps.put("origin_id", customer.getQudao2id());//渠道ID
        maps.put("origin_id2", customer.getQudao3id());//三级渠道ID
        maps.put("provinceid", customer.getFromcity1id());//省ID
        maps.put("cityid", customer.getFromcity2id());//市ID
        maps.put("areaid", customer.getFromcity3id());//区域ID
        maps.put("impressionid", customer.getCustomintentid());//客资意向ID
        maps.put("intentioncityid", customer.getIntentcityid());//意向城市
        maps.put("packagetypeid", customer.getInetencombotypeid());//意向套系类别
        maps.put("wxid", customer.getWxid());//网销ID
        maps.put("budget", etYuSuan.getText().toString());//意向金额
        maps.put("planphotodate", tvPlanDate.getText().toString());//计划拍照日期
        maps.put("msid", customer.getYuyuedoorid());//预约门市ID
        maps.put("introducerid", customer.getHuike1id());//第一回客介绍人ID
        maps.put("introducerid2", customer.getHuike2id());//第二回客介绍人ID
        maps.put("datatype", rbPhone.isChecked() ? "1" : rbWechat.isChecked() ? "2" : rbQq.isChecked() ? "3" : "0");//资料类型(0为未联络，1手机2微信,3QQ）
        maps.put("orderbeizhu", etMessage.getText().toString());//回客备注
        maps.put("bname", etBabyName.getText().toString());//宝宝姓名
        maps.put("bsex", customer.getBabysexid());//宝宝性别
        maps.put("bnick", etBabyLoveName.getText().toString());//宝宝昵称
        maps.put("birthday", tvSuperSearch.getText().toString());//宝宝出生日期
        maps.put("jieshaocreditsid", customer.getOutdoorid());//店外介绍人
        // The reply is parsed as Entity and handled in three cases: code 1, code 1001, and any
        // other code.
        mGsonRequest.function("https://test.server.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Customer&a=post_customerAdd", maps, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                btnMark.setEnabled(true);
                dismissProgressDialog();
                // On success the caller receives RESULT_OK and this screen closes.
                if (result.getCode() == 1) {
                    ToastUtil.showMessage(mContext, result.getMessage());
                    setResult(RESULT_OK);
                    EditCustomerActivity.this.finish();
                } else if (1001 == result.getCode()) {
                    Intent intent4 = new Intent(mContext, StrikeOrderActivity.class);
                    intent4.putExtra("hashmap", maps);
                    intent4.putExtra("bean", result);
                    intent4.putExtra("type", "edit");
                    EditCustomerActivity.this.startActivityForResult(intent4, BACK);
                } else {
                    // Any other code shows the server's message in a dialog with a single confirm
                    // button. The form stays open and keeps its values for correction.
                    StutasDialog dialog = new StutasDialog(mContext, "示例温馨提示", result.getMessage(), "", "好的", null, new StutasDialog.CallBack() {
                        @Override
                        public void click(String type) {

                        }
                    });
                    dialog.showDialog();
                }
            }

            @Override
            public void onFailure(String error) {
                // A request failure only re-enables the button and closes the progress view. No
                // message is shown.
                btnMark.setEnabled(true);
                dismissProgressDialog();

            }
        });
    }


    /*
     设置客资数据
      */
    private void setData(BuildOrder result) {
        // A null result leaves the form unchanged.
        if (result != null) {
            BuildOrder.Order_src src = result.getOrder_src();
            // Flattens the channel tree into the three parallel lists the wheel picker takes.
            // Example: origin A with children a1 and a2, and origin B with none, give a second
            // level of [[a1, a2], []] and a third level of [[a1's children, a2's children], []].
            // Adding empty lists for childless entries keeps index x in every list pointing at the
            // same top entry.
            area_src = result.getOrigins();
            mOrigin2ChildList = new ArrayList<>();
            mOrigin3ChildList = new ArrayList<>();
            for (int x = 0; x < area_src.size(); x++) {
                BuildOrder.Origins o = area_src.get(x);
                if (o.getOrigins2() != null && o.getOrigins2().size() > 0) {
                    ArrayList<ArrayList<BuildOrder.Origins.Origins2.Origins3>> list = new ArrayList<>();
                    mOrigin2ChildList.add(o.getOrigins2());
                    for (int i = 0; i < o.getOrigins2().size(); i++) {
                        // mOrigin2ChildList.get(x) is the list added just above for this origin.
                        // This holds only while exactly one entry is added per top-level item, in
                        // order.
                        ArrayList<BuildOrder.Origins.Origins2.Origins3> info = mOrigin2ChildList.get(x).get(i).getOrigins3();
                        list.add(info);
                    }
                    mOrigin3ChildList.add(list);
                } else {
                    mOrigin2ChildList.add(new ArrayList());
                    mOrigin3ChildList.add(new ArrayList<>());
                }
            }
            // The same flattening for the source area: top entries, their cities and each city's
            // districts, all aligned by index with from_src.
            from_src = result.getArea_Src();
            mProvinceChildList = new ArrayList<>();
            mThirdChildList = new ArrayList<>();
            for (int x = 0; x < from_src.size(); x++) {
                BuildOrder.AreaSrc o = from_src.get(x);
                if (o.getCitys() != null && o.getCitys().size() > 0) {
                    ArrayList<ArrayList<BuildOrder.AreaSrc.Citys.City2>> list = new ArrayList<>();
                    mProvinceChildList.add(o.getCitys());
                    for (int i = 0; i < o.getCitys().size(); i++) {
                        ArrayList<BuildOrder.AreaSrc.Citys.City2> info = mProvinceChildList.get(x).get(i).getCity2();
                        list.add(info);
                    }
                    mThirdChildList.add(list);
                } else {
                    mProvinceChildList.add(new ArrayList());
                    mThirdChildList.add(new ArrayList<>());
                }
            }


            impression = result.getImpression();
            intentioncity = result.getIntentioncity();
            packagetypes = result.getPackagetypes();
            babysex_arr = result.getBabysex_arr();

            // The list is rebuilt on every load, so a reload after reset does not duplicate
            // entries. Only types whose flag is exactly "1" are offered, in a fixed order.
            orderTypes = new ArrayList<>();
            BuildOrder.PhotoType photoType = result.getPhotoType();
            if (photoType != null) {

                if ("1".equals(photoType.getHunsha()))
                    orderTypes.add(new OrderType("婚纱照", "1"));
                if ("1".equals(photoType.getXiezhen()))
                    orderTypes.add(new OrderType("写真照", "2"));
                if ("1".equals(photoType.getBaobao()))
                    orderTypes.add(new OrderType("宝宝照", "3"));
                if ("1".equals(photoType.getYunma()))
                    orderTypes.add(new OrderType("孕妈照", "4"));
                if ("1".equals(photoType.getQuanjiafu()))
                    orderTypes.add(new OrderType("全家福", "5"));
                // The record's current type decides which optional section is shown: 1 shows the
                // marriage date, 3 the baby data, 4 the expected date, 5 the photo count, and 2
                // shows none. Any other value leaves visibility as the layout had it. onClick
                // repeats the same mapping when a new type is chosen.
                String phototype = src.getPhototype();
                switch (phototype) {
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
                        llBabyData.setVisibility(View.VISIBLE);
                        llMarryDate.setVisibility(View.GONE);
                        llYuChanData.setVisibility(View.GONE);
                        llPhotoNumber.setVisibility(View.GONE);
                        break;
                    case "4":
                        llYuChanData.setVisibility(View.VISIBLE);
                        llBabyData.setVisibility(View.GONE);
                        llMarryDate.setVisibility(View.GONE);
                        llPhotoNumber.setVisibility(View.GONE);
                        break;
                    case "5":
                        llYuChanData.setVisibility(View.GONE);
                        llBabyData.setVisibility(View.GONE);
                        llMarryDate.setVisibility(View.GONE);
                        llPhotoNumber.setVisibility(View.VISIBLE);
                        break;
                }
                // The label and the customer id are set only when the record's type is among the
                // offered types. Otherwise they keep whatever they held before.
                for (OrderType orderType : orderTypes) {
                    if (phototype.equals(orderType.getId())) {
                        customer.setPhototypename(orderType.getName());
                        customer.setPhototypeid(orderType.getId());
                        tvOrderType.setText(orderType.getName());
                        break;
                    }
                }
            }

            // These three loops only record where each popup should open. The labels and customer
            // ids for these fields are filled from the record further down. With no match, the
            // position keeps its previous value.
            for (BuildOrder.Orderdeal_arr orderdeal_arr : impression) {
                if (orderdeal_arr.getId().equals(src.getImpressionid())) {
                    customerintentPosition = impression.indexOf(orderdeal_arr);
                    break;
                }
            }

            for (BuildOrder.Orderdeal_arr packagetype : packagetypes) {
                if (packagetype.getId().equals(src.getPackagetypeid())) {
                    intentcomboPosition = packagetypes.indexOf(packagetype);
                    break;
                }
            }
            for (BuildOrder.Orderdeal_arr orderdeal_arr : intentioncity) {
                if (src.getIntentioncityid().equals(orderdeal_arr.getId())) {
                    intentcityPosition = intentioncity.indexOf(orderdeal_arr);
                    break;
                }
            }
            // The wxid and wxname pair is kept in customer so it can be submitted and passed to
            // the chooser as the current pick.
            customer.setWxname(src.getWxname());
            customer.setWxid(src.getWxid());
            mTvNetMan.setText(src.getWxname());

            customer.setBabynickname(src.getBnick());
            customer.setBabyname(src.getBname());
            customer.setMarraydate(src.getMarrydate());
            // The server stores nomarrydate 0 for a fixed date, and customer keeps the inverse
            // flag. So 0 becomes ismarray 1 and checks the toggle, which matches how submit maps
            // the toggle back.
            customer.setIsmarray("0".equals(src.getNomarrydate()) ? "1" : "0");
            customer.setPhotomannumber(src.getPhotonumber());
            customer.setOutbabydate(src.getExpecteddate());
            tvMarryDate.setText(src.getMarrydate());
            etPhotoManNumber.setText(src.getPhotonumber());
            tvYuChanDate.setText(src.getExpecteddate());
            togMarryToggle.setChecked("0".equals(src.getNomarrydate()));
            etBabyName.setText(src.getBname());
            etBabyLoveName.setText(src.getBnick());

            // Baby sex is shown only if the record's bsex matches one of the server's options. A
            // match sets the label, the id and the popup position together.
            for (BuildOrder.Orderdeal_arr orderdeal_arr : babysex_arr) {
                if (orderdeal_arr.getId().equals(src.getBsex())) {
                    customer.setBabysex(orderdeal_arr.getName());
                    customer.setBabysexid(orderdeal_arr.getId());
                    babysexPosition = babysex_arr.indexOf(orderdeal_arr);
                    tvBabySex.setText(orderdeal_arr.getName());
                    break;
                }
            }
            customer.setWmbirthday(src.getMwbirthday());
            mTvCustomerBirthday.setText(src.getMwbirthday());
            customer.setBabybrithday(src.getBirthday());
            tvSuperSearch.setText(src.getBirthday());
            customer.setCustomsex(src.getSex());
            // The record keeps separate contact fields for each person. Sex 1 loads the M-prefixed
            // fields, 2 the W-prefixed ones, and 3 falls back to the M-prefixed ones. Any other
            // value checks no radio and leaves name, phone, wx and qq as they were.
            switch (src.getSex()) {
                case "1":
                    rbMan.setChecked(true);
                    customer.setCustomname(src.getMname());
                    customer.setPhone(src.getMphone());
                    customer.setWechat(src.getMwx());
                    customer.setQq(src.getMqq());
                    etName.setText(src.getMname());
                    etPhone.setText(src.getMphone());
                    etWeChat.setText(src.getMwx());
                    etQq.setText(src.getMqq());
                    break;
                case "2":
                    rbWoman.setChecked(true);
                    customer.setCustomname(src.getWname());
                    customer.setPhone(src.getWphone());
                    customer.setWechat(src.getWwx());
                    customer.setQq(src.getWqq());
                    etName.setText(src.getWname());
                    etPhone.setText(src.getWphone());
                    etWeChat.setText(src.getWwx());
                    etQq.setText(src.getWqq());
                    break;
                case "3":
                    customer.setCustomname(src.getMname());//未知填男生
                    customer.setPhone(src.getMphone());
                    customer.setWechat(src.getMwx());
                    customer.setQq(src.getMqq());
                    etName.setText(src.getMname());
                    etPhone.setText(src.getMphone());
                    etWeChat.setText(src.getMwx());
                    etQq.setText(src.getMqq());
                    rbNoKnow.setChecked(true);
                    break;
            }

            customer.setQudao1name(src.getOrigin_parentname());
            customer.setQudao1id(src.getOrigin_parentid());
            customer.setQudao2name(src.getOriginname());
            customer.setQudao2id(src.getOrigin_id());
            customer.setQudao3name(src.getOrigin_childname());
            customer.setQudao3id(src.getOrigin_id2());
            // The parts are joined with tabs, like the label the channel picker writes, so both
            // sources look the same.
            tvQuDao.setText(src.getOrigin_parentname() + "\t" + src.getOriginname() + "\t" + src.getOrigin_childname());

            customer.setFromcity1name(src.getProvinceName());
            customer.setFromcity1id(src.getProvinceid());
            customer.setFromcity2name(src.getCityName());
            customer.setFromcity2id(src.getCityid());
            customer.setFromcity3name(src.getAreaName());
            customer.setFromcity3id(src.getAreaid());
            tvFromCity.setText(src.getProvinceName() + "\t" + src.getCityName() + "\t" + src.getAreaName());

            customer.setCustomintent(src.getImpressionName());
            customer.setCustomintentid(src.getImpressionid());
            tvCustomerIntent.setText(src.getImpressionName());

            customer.setIntentcity(src.getIntentionCity());
            customer.setIntentcityid(src.getIntentioncityid());
            tvIntentCity.setText(src.getIntentionCity());

            customer.setIntentcombotype(src.getPackagetypeName());
            customer.setInetencombotypeid(src.getPackagetypeid());
            tvIntentComboType.setText(src.getPackagetypeName());

            customer.setCustomintentpay(src.getBudget());
            etYuSuan.setText(src.getBudget());

            customer.setPlanphotodate(src.getPlanphotodate());
            tvPlanDate.setText(src.getPlanphotodate());


            // The store and introducer ids go into customer so submit can send them. The labels
            // show only the names.
            customer.setYuyuedoorid(src.getMsid());
            customer.setYuyuedoor(src.getMsname());
            tvYuYueDoorMan.setText(src.getMsname());

            customer.setHuike1id(src.getIntroducerid());
            customer.setHuike2id(src.getIntroducerid2());

            customer.setHuike2name(src.getIntroducername2());
            customer.setHuike1name(src.getIntroducername());
            tvHuiKeMan1.setText(src.getIntroducername());
            tvHuiKeMan2.setText(src.getIntroducername2());


            // For the outside introducer, the record supplies the id for submit and dwjsrname for
            // the label.
            customer.setOutdoorid(src.getJieshaocreditsid());
            customer.setOutdoorname(src.getDwjsrname());
            tvOutShopMan1.setText(src.getDwjsrname());

            customer.setCustomtype(src.getDatatype());
            // Only datatype 1, 2 or 3 checks a radio. Other values leave the contact radios as
            // they were.
            if ("1".equals(src.getDatatype()))
                rbPhone.setChecked(true);
            else if ("2".equals(src.getDatatype()))
                rbWechat.setChecked(true);
            else if ("3".equals(src.getDatatype()))
                rbQq.setChecked(true);

            customer.setRemark(src.getLast_message());
            etMessage.setText(src.getLast_message());

            customer.setCustomintent(src.getImpressionName());
            customer.setCustomintentid(src.getImpressionid());
            tvCustomerIntent.setText(src.getImpressionName());

        }
    }


    private void initData() {


    }

    /**
     * Copies what the views currently show into customer. Sex and contact type use the same
     * first-checked mapping as submit.
     */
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
        customer.setCustomtype(rbPhone.isChecked() ? "1" : rbWechat.isChecked() ? "2" : rbQq.isChecked() ? "3" : "0");
        customer.setRemark(etMessage.getText().toString());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy nulls every bound view field.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Each picker writes both the label and the matching
        // id into customer. The single-choice popups also store the chosen index so they reopen at
        // it.
        switch (v.getId()) {
            case R.id.ll_order_type:
                // The order-type popup repeats the section-visibility mapping from setData, keyed
                // by the chosen id, so the form shows only the fields for that type.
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
                // The marriage date can be picked only while the toggle says the date is fixed.
                if (togMarryToggle.isChecked())
                    showDatePicker(tvMarryDate);
                break;
            case R.id.tv_yu_chan_date:
                showDatePicker(tvYuChanDate);
                break;
            case R.id.tv_baby_sex:
                // This popup opens only once setData has stored its list, so a tap before the
                // first load does nothing. The intent, intent-city and package popups below follow
                // the same rule.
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
                WheelOptionsPopWindow optionsPopWindowone = new WheelOptionsPopWindow<>(this);
                // The listener receives one index per level and reads the three parallel lists at
                // those indexes, so the lists must stay aligned as setData builds them. Example:
                // indexes 1, 0, 2 take area_src[1], that entry's first child, and that child's
                // third grandchild.
                optionsPopWindowone.setOnOptionsSelectListener((options1, option2, option3) -> {
                    //返回的分别是三个级别的选中位置
                    customer.setQudao1name(area_src.get(options1).getName());
                    customer.setQudao1id(area_src.get(options1).getId());
                    customer.setQudao2name(mOrigin2ChildList.get(options1).get(option2).getName());
                    customer.setQudao2id(mOrigin2ChildList.get(options1).get(option2).getId());
                    customer.setQudao3name(mOrigin3ChildList.get(options1).get(option2).get(option3).getName());
                    customer.setQudao3id(mOrigin3ChildList.get(options1).get(option2).get(option3).getId());


                    tvQuDao.setText(area_src.get(options1).getName() + "\t" + mOrigin2ChildList.get(options1).get(option2).getName() + "\t" + mOrigin3ChildList.get(options1).get(option2).get(option3).getName());
                });
                optionsPopWindowone.showPopupWindow(rootView, area_src, mOrigin2ChildList, mOrigin3ChildList);
                break;
            case R.id.tv_from_city:
                // The same three-level lookup for the source area. It reads getAreaname rather
                // than getName for each level.
                WheelOptionsPopWindow optionsPopWindow = new WheelOptionsPopWindow<>(EditCustomerActivity.this);
                optionsPopWindow.setOnOptionsSelectListener((options1, option2, option3) -> {
                    //返回的分别是三个级别的选中位置
                    tvFromCity.setText(from_src.get(options1).getAreaname() + "\t" + mProvinceChildList.get(options1).get(option2).getAreaname() + "\t" + mThirdChildList.get(options1).get(option2).get(option3).getAreaname());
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
                if (impression != null)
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

                break;
            case R.id.tv_intent_city:
                if (intentioncity != null)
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
                break;
            case R.id.tv_intent_combo_type:
                if (packagetypes != null)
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
                break;
            case R.id.tv_plan_date:
                showDatePicker(tvPlanDate);
                break;
            case R.id.tv_net_man:
                // Each chooser receives a title, a type code and the current id and name so it can
                // mark the current pick. The result comes back to onActivityResult under this
                // request code.
                Intent intent4 = new Intent(this, ChoieEmployeeActivity.class);
                intent4.putExtra("title", "网销");
                intent4.putExtra("type", "6");
                intent4.putExtra("selectid", customer.getWxid());
                intent4.putExtra("name", customer.getWxname());

                startActivityForResult(intent4, WX);
                break;
            case R.id.tv_yu_yue_door_man:
                Intent intent1 = new Intent(this, ChoieEmployeeActivity.class);
                intent1.putExtra("title", "预约门市一");
                intent1.putExtra("type", "7");
                intent1.putExtra("selectid", customer.getYuyuedoorid());
                intent1.putExtra("name", customer.getYuyuedoor());
                startActivityForResult(intent1, YUYUE);
                break;
            case R.id.tv_hui_ke_man1:
                Intent intent1_1 = new Intent(this, ChoieEmployeeActivity.class);
                intent1_1.putExtra("title", "回客介绍人一");
                intent1_1.putExtra("type", "8");
                intent1_1.putExtra("selectid", customer.getHuike1id());
                intent1_1.putExtra("name", customer.getHuike1name());
                startActivityForResult(intent1_1, HUIKE1);
                break;
            // Both introducer choosers use type 8. Only the request code tells onActivityResult
            // which slot to fill.
            case R.id.tv_hui_ke_man2:
                Intent intent2 = new Intent(this, ChoieEmployeeActivity.class);
                intent2.putExtra("title", "回客介绍人二");
                intent2.putExtra("type", "8");
                intent2.putExtra("selectid", customer.getHuike2id());
                intent2.putExtra("name", customer.getHuike2name());
                startActivityForResult(intent2, HUIKE2);
                break;
            case R.id.tv_out_shop_man1:
                // The outside-introducer screen receives only a title, not the current selection.
                Intent intent3 = new Intent(this, OutShopManActivity.class);
                intent3.putExtra("title", "店外介绍人");
                startActivityForResult(intent3, DIANWAI);
                break;
        }
    }

    /**
     * Opens the date picker seeded with the date in the label. The picked date is written back as
     * year, month and day joined by dashes, with no zero padding. Example: a callback of 2021, 7,
     * 3 writes 2021-7-3.
     */
    void showDatePicker(final TextView view) {
        showPickerDate(getDate(view.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
            String date = year + "-" + monthOfYear + "-" + dayOfMonth;
            view.setText(date);
        });

    }

    /**
     * Parses the label text with Tools.mDataFormat. When parsing fails, the stack trace is printed
     * and the current date is returned, so the picker still gets a start date.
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
        // Results other than RESULT_OK, such as a cancelled chooser, change nothing.
        if (RESULT_OK == resultCode) {
            // The employee choosers return employee and the outside-introducer screen returns
            // creditses. Both extras are read every time, and each case uses the one it expects.
            UserData employee = (UserData) data.getSerializableExtra("employee");
            UserData.Creditses creditses = (UserData.Creditses) data.getSerializableExtra("creditses");
            switch (requestCode) {
                case YUYUE:
                    // An OK result with no employee clears both the label and the stored id. This
                    // is how a person is removed from a field.
                    if (null != employee) {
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
                    if (null != employee) {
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
                    if (null != employee) {
                        tvHuiKeMan2.setText(employee.getName());
                        customer.setHuike2id(employee.getUserid());
                        customer.setHuike2name(employee.getName());
                    } else {
                        tvHuiKeMan2.setText("");
                        customer.setHuike2id("");
                        customer.setHuike2name("");
                    }
                    break;
                case DIANWAI:
                    if (null != creditses) {
                        // The outside introducer's phone is used as both the label and the stored
                        // name. Its id is kept for submit.
                        tvOutShopMan1.setText(creditses.getPhone());
                        customer.setOutdoorname(creditses.getPhone());
                        customer.setOutdoorid(creditses.getId());
                    } else {
                        tvOutShopMan1.setText("");
                        customer.setOutdoorname("");
                        customer.setOutdoorid("");
                    }
                    break;
                // StrikeOrderActivity finished successfully, so this screen also reports RESULT_OK
                // and closes.
                case BACK:
                    setResult(RESULT_OK);
                    EditCustomerActivity.this.finish();
                    break;
                case WX:
                    // The wx person chosen here is what submit later sends as wxid.
                    if (null != employee) {
                        mTvNetMan.setText(employee.getName());
                        customer.setWxid(employee.getUserid());
                        customer.setWxname(employee.getName());
                    } else {
                        mTvNetMan.setText("");
                        customer.setWxid("");
                        customer.setWxname("");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
