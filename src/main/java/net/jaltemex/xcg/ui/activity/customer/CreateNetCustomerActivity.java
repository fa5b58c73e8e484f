/*
 * Lets a user create a new network customer lead or edit an existing one, depending on whether the
 * launching intent carries an "orderid" extra. onCreate binds views and registers listeners, then
 * initData picks the mode, restores any unsent draft from SpUtil in create mode, and calls
 * requestNetWork. That response feeds setDataMoren, which builds the picker option lists and then
 * either applies create-mode defaults or loads the existing order through setEditOrder. The shared
 * customer model holds the name and id chosen in each picker, while typed text stays in the views
 * until savaCustom or sumbitData reads it. sumbitData posts the form to the add or edit endpoint
 * and acts on the returned code, and both back paths may store a draft in create mode.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.widget.WheelOptionsPopWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.app.MyApplication;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.model.LoginBean;
import net.jaltemex.xcg.model.NetCustomer;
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

public class CreateNetCustomerActivity extends BaseActivity {
    /**
     * Request codes given to startActivityForResult and matched in onActivityResult. Each chooser
     * gets its own value so the returned person lands in the right field; BACK is used for the
     * screen opened when submission returns code 1001.
     */
    private final int TUIGUANG = 111;//推广人员
    private final int NETKEFU = 222;//网络客服
    private final int HUIKE1 = 444;//回客人员介绍人1
    private final int HUIKE2 = 555;//回客人员介绍人2
    private final int BACK = 777;
    private final int DIANWAI = 666;//店外介绍人

    /**
     * Working model for the form. It is created or restored from the draft store in initData and
     * receives the name and id of each picker choice as the user makes it. It is what gets stored
     * in SpUtil as a draft. Text typed into the edit fields reaches it only when savaCustom runs.
     */
    private NetCustomer customer;

    /**
     * Created in initData before any request is made; getFromCityByPhone, requestNetWork and
     * sumbitData all send through it.
     */
    private GsonRequest mGsonRequest;

    private LinearLayout mRootView;
    private ActionBarView mActionBar;

    private HEditText mEtName;
    private HEditText mEtPhone;
    private LinearLayout mLlOrderType;
    private TextView mTvOrderType;
    private ImageView mIvOrderType;
    private LinearLayout mLlMarryDate;
    private TextView mTvMarryDate;
    private ToggleButton mTogMarryToggle;
    private RadioGroup mRgSex;
    private RadioButton mRbMan;
    private RadioButton mRbWoman;
    private RadioButton mRbNoKnow;
    private TextView mTvQuDao;
    private TextView mTvPushMan;
    private TextView mTvNetKeFuMan;
    private RadioGroup mRgCustomType;
    private RadioButton mRbPhone;
    private RadioButton mRbWeChat;
    private RadioButton mRbQq;
    private TextView mTvCustomerIntent;
    private LinearLayout mLlMore;
    private LinearLayout mLlBabyData;
    private HEditText mEtBabyName;
    private HEditText mEtBabyLoveName;
    private TextView mTvBabySex;
    private TextView mTvSuperSearch;
    private LinearLayout mLlYuChanData;
    private TextView mTvYuChanDate;
    private LinearLayout mLlPhotoNumber;
    private HEditText mEtPhotoManNumber;
    private HEditText mEtWeChat;
    private HEditText mEtQq;
    private TextView mTvFromCity;
    private TextView mTvIntentCity;
    private TextView mTvIntentComboType;
    private TextView mTvNetSearchKey;
    private HEditText mEtNetAddress;
    private HEditText mEtYuSuan;
    private TextView mTvPlanDate;
    private TextView mTvHuiKeMan1;
    private TextView mTvHuiKeMan2;
    private TextView mTvOutShopMan1;
    private EditText mEtMessage;
    private TextView mBtnMark;
    private TextView mTvCustomerBirthday;
    /**
     * Empty or null means create mode. initData replaces this with the "orderid" intent extra, and
     * every mode check uses TextUtils.isEmpty, so a missing extra counts as create mode.
     */
    private String mOrderid = "";

    /**
     * initView runs first and registers listeners that read customer, which initData only assigns
     * afterwards; this works because those listeners dereference customer only when the user acts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_net_customer);
        initView();
        initData();
    }

    private void initView() {
        mRootView = findViewById(R.id.rootView);
        mActionBar = findViewById(R.id.action_bar);
        mEtName = findViewById(R.id.et_name);
        mEtPhone = findViewById(R.id.et_phone);
        mLlOrderType = findViewById(R.id.ll_order_type);
        mTvOrderType = findViewById(R.id.tv_order_type);
        mIvOrderType = findViewById(R.id.iv_order_type);
        mLlMarryDate = findViewById(R.id.ll_marry_date);
        mTvMarryDate = findViewById(R.id.tv_marry_date);
        mTogMarryToggle = findViewById(R.id.tog_marry_toggle);
        mRgSex = findViewById(R.id.rg_sex);
        mRbMan = findViewById(R.id.rb_man);
        mRbWoman = findViewById(R.id.rb_woman);
        mRbNoKnow = findViewById(R.id.rb_no_know);
        mTvQuDao = findViewById(R.id.tv_qu_dao);
        mTvPushMan = findViewById(R.id.tv_push_man);
        mTvNetKeFuMan = findViewById(R.id.tv_net_ke_fu_man);
        mRgCustomType = findViewById(R.id.rg_custom_type);
        mRbPhone = findViewById(R.id.rb_phone);
        mRbWeChat = findViewById(R.id.rb_we_chat);
        mRbQq = findViewById(R.id.rb_qq);
        mTvCustomerIntent = findViewById(R.id.tv_customer_intent);
        mLlMore = findViewById(R.id.ll_more);
        mLlBabyData = findViewById(R.id.ll_baby_data);
        mEtBabyName = findViewById(R.id.et_baby_name);
        mEtBabyLoveName = findViewById(R.id.et_baby_love_name);
        mTvBabySex = findViewById(R.id.tv_baby_sex);
        mTvSuperSearch = findViewById(R.id.tv_SuperSearch);
        mLlYuChanData = findViewById(R.id.ll_yu_chan_data);
        mTvYuChanDate = findViewById(R.id.tv_yu_chan_date);
        mLlPhotoNumber = findViewById(R.id.ll_photo_number);
        mEtPhotoManNumber = findViewById(R.id.et_photo_man_number);
        mEtWeChat = findViewById(R.id.et_WeChat);
        mEtQq = findViewById(R.id.et_qq);
        mTvFromCity = findViewById(R.id.tv_from_city);
        mTvIntentCity = findViewById(R.id.tv_intent_city);
        mTvIntentComboType = findViewById(R.id.tv_intent_combo_type);
        mTvNetSearchKey = findViewById(R.id.tv_net_search_key);
        mEtNetAddress = findViewById(R.id.et_net_address);
        mEtYuSuan = findViewById(R.id.et_yu_suan);
        mTvPlanDate = findViewById(R.id.tv_plan_date);
        mTvHuiKeMan1 = findViewById(R.id.tv_hui_ke_man1);
        mTvHuiKeMan2 = findViewById(R.id.tv_hui_ke_man2);
        mTvOutShopMan1 = findViewById(R.id.tv_out_shop_man1);
        mEtMessage = findViewById(R.id.et_message);
        mBtnMark = findViewById(R.id.btn_mark);
        mTvCustomerBirthday = findViewById(R.id.tv_customer_birthday);

        Tools.setEditTextInhibitInputSpeChat(mEtBabyName);
        Tools.setEditTextInhibitInputSpeChat(mEtBabyLoveName);
        Tools.setEditTextInhibitInputSpeChat(mEtName);

        Tools.setEditTextWechat(mEtWeChat);

        // Action-bar back. In create mode, a model that Tools.isAllFieldNull does not report as
        // empty is refreshed from the views, and the user is asked whether to keep it. Yes stores
        // it with SpUtil.setModel; cancel removes the "NetCustomer" entry, so no stale draft
        // reappears next time. Edit mode never stores a draft and simply closes.
        mActionBar.setBackListener(v -> {
            hideKeyboard(mActionBar);

            if (TextUtils.isEmpty(mOrderid)) {
                if (customer != null && !Tools.isAllFieldNull(customer)) {
                    // savaCustom must run before the dialog so the stored draft includes typed
                    // text, which otherwise exists only in the views.
                    customer = savaCustom();
                    new StutasDialog(this,
                            "青禾云温馨提示", "是否保存填写信息",
                            "取消", "好的", "1", new StutasDialog.CallBack() {
                        @Override
                        public void click(String type) {
                            if ("yes".equals(type)) {
                                SpUtil.setModel(mContext, customer);
                            } else {
                                SpUtil.cleanByKey(mContext, "NetCustomer");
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
        });

        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lookup runs only when the text is exactly 11 characters, no earlier lookup has
                // succeeded on this screen, and the text differs from the phone already held in
                // customer. That last check is what stops setData and setEditOrder from triggering
                // a lookup. Both put the phone into customer before setting the field text, so the
                // watcher sees equal values and the restored from-city stays untouched.
                String s1 = s.toString();
//                将手机号转换成区域
                if (!TextUtils.isEmpty(s1) && s1.length() == 11 && !phoneLookedUp
                        && (customer == null || !s1.equals(customer.getPhone()))) {
                    getFromCityByPhone(s1);
                }
            }
        });


        // The wedding date can only be picked while the married toggle is on; turning the toggle
        // off clears the text (see its listener below).
        mTvMarryDate.setOnClickListener(v -> {
            if (mTogMarryToggle.isChecked())
                showDatePicker(mTvMarryDate);
        });

        // The customer's own birthday uses the same date picker, with no toggle gating it.
        mTvCustomerBirthday.setOnClickListener(v -> showDatePicker(mTvCustomerBirthday));

        // Does nothing until requestNetWork has delivered the photo types. The chosen id decides
        // which extra section is shown: "1" the wedding date, "3" baby data, "4" the due date, "5"
        // the head count, and "2" none of them. Any other id leaves the sections as they were but
        // is still stored.
        mLlOrderType.setOnClickListener(v -> {
            if (phototypedata != null)
                new SinglePopupWindow<BuildOrder.Orderdeal_arr>((single, position) -> {
                    single.dismiss();
                    final String id = phototypedata.get(position).getId();
                    final String name = phototypedata.get(position).getName();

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

                    // Name and id go into customer here because sumbitData sends
                    // customer.getPhototypeid() rather than reading the label.
                    customer.setPhototypename(name);
                    customer.setPhototypeid(id);
                    // Remembering the index lets the next popup open on this choice.
                    ordertypePosition = position;
                    mTvOrderType.setText(phototypedata.get(position).getName());

                }, "拍照类型", mContext, phototypedata)
                        .showPopup(mRootView, ordertypePosition);

        });

        mTvQuDao.setOnClickListener(v -> {
            // mActivityName is the caller's "name" extra. When it equals the invited-leads list
            // title, the source channel is locked and only a notice is shown.
            if ("我邀约的客资".equals(mActivityName)) {
                new StutasDialog(mContext,
                        "青禾云温馨提示", "该客资渠道来源不允许修改！",
                        "", "好的", null).showDialog();
            } else {


                // Three-level picker over area_src and the two nested lists that setDataMoren
                // builds in step with it. The selected indices walk down the levels: options1 = 2,
                // option2 = 0, option3 = 1 reads area_src[2], mOrigin2ChildList[2][0] and
                // mOrigin3ChildList[2][0][1]. The three names are shown joined by tabs, while
                // names and ids go into customer's qudao fields.
                WheelOptionsPopWindow optionsPopWindowone = new WheelOptionsPopWindow<BuildOrder.Origins.Origins2.Origins3>(this);
                optionsPopWindowone.setOnOptionsSelectListener((options1, option2, option3) -> {
                    customer.setQudao1name(area_src.get(options1).getName());
                    customer.setQudao1id(area_src.get(options1).getId());


                    customer.setQudao2name(mOrigin2ChildList.get(options1).get(option2).getName());
                    customer.setQudao2id(mOrigin2ChildList.get(options1).get(option2).getId());

                    customer.setQudao3name(mOrigin3ChildList.get(options1).get(option2).get(option3).getName());
                    customer.setQudao3id(mOrigin3ChildList.get(options1).get(option2).get(option3).getId());

                    mTvQuDao.setText(area_src.get(options1).getName() + "\t" + mOrigin2ChildList.get(options1).get(option2).getName() + "\t" + mOrigin3ChildList.get(options1).get(option2).get(option3).getName());
                });
                // The lists passed here come from the last successful response; they stay null
                // until requestNetWork succeeds.
                optionsPopWindowone.showPopupWindow(mRootView, area_src, mOrigin2ChildList, mOrigin3ChildList);
            }
        });

        // Opens the employee chooser with type "4", passing the current selection's id and name;
        // the choice comes back in onActivityResult under TUIGUANG.
        mTvPushMan.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ChoieEmployeeActivity.class);
            intent.putExtra("title", "推广员工");
            intent.putExtra("type", "4");
            // customer.getTuiguangid() may hold the create-mode default or the loaded order's
            // promoter, so the chooser receives that person as the current selection.
            intent.putExtra("selectid", customer.getTuiguangid());
            intent.putExtra("name", customer.getTuiguangname());
            startActivityForResult(intent, TUIGUANG);
        });

        // Same chooser as the promoter field but with type "5"; the result comes back under
        // NETKEFU.
        mTvNetKeFuMan.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ChoieEmployeeActivity.class);
            intent.putExtra("title", "网络客服");
            intent.putExtra("type", "5");
            intent.putExtra("selectid", customer.getNetkefuid());
            intent.putExtra("name", customer.getNetkefuname());
            startActivityForResult(intent, NETKEFU);

        });


        // Guarded by a null check because impression stays null until requestNetWork succeeds.
        // Besides going into customer, the id is also kept as the view's tag, and
        // customerintentPosition preselects the last choice.
        mTvCustomerIntent.setOnClickListener(v -> {

            if (impression != null)
                new SinglePopupWindow<BuildOrder.Orderdeal_arr>((widnows, position) -> {

                    widnows.dismiss();
                    final String id = impression.get(position).getId();
                    final String name = impression.get(position).getName();
                    customer.setCustomintent(name);
                    customer.setCustomintentid(id);
                    mTvCustomerIntent.setText(impression.get(position).getName());
                    mTvCustomerIntent.setTag(impression.get(position).getId());
                    customerintentPosition = position;

                }, "客资意向", mContext, impression)
                .showPopup(mRootView, customerintentPosition);

        });


        // Three-level area picker over from_src, mProvinceChildList and mThirdChildList, indexed
        // the same way as the channel picker. A choice here overwrites whatever the phone lookup
        // or the shop default put into the fromcity fields, including the third level.
        mTvFromCity.setOnClickListener(v -> {
            WheelOptionsPopWindow optionsPopWindow = new WheelOptionsPopWindow<BuildOrder.AreaSrc.Citys.City2>(this);
            optionsPopWindow.setOnOptionsSelectListener((options1, option2, option3) -> {

                mTvFromCity.setText(from_src.get(options1).getAreaname() + "\t" + mProvinceChildList.get(options1).get(option2).getAreaname() + "\t" + mThirdChildList.get(options1).get(option2).get(option3).getAreaname());

                customer.setFromcity1name(from_src.get(options1).getAreaname());
                customer.setFromcity1id(from_src.get(options1).getId());


                customer.setFromcity2name(mProvinceChildList.get(options1).get(option2).getAreaname());
                customer.setFromcity2id(mProvinceChildList.get(options1).get(option2).getId());

                customer.setFromcity3name(mThirdChildList.get(options1).get(option2).get(option3).getAreaname());
                customer.setFromcity3id(mThirdChildList.get(options1).get(option2).get(option3).getId());


            });
            optionsPopWindow.showPopupWindow(mRootView, from_src, mProvinceChildList, mThirdChildList);
        });

        // The single-choice lists below follow one pattern: no-op until the list is loaded, then
        // name and id into customer, the id also as the view tag, and the index remembered for
        // preselection.
        mTvIntentCity.setOnClickListener(v -> {
            if (intentioncity != null)
                new SinglePopupWindow<BuildOrder.Orderdeal_arr>((widnows, position) -> {
                    widnows.dismiss();
                    final String id = intentioncity.get(position).getId();
                    final String name = intentioncity.get(position).getName();
                    customer.setIntentcity(name);
                    customer.setIntentcityid(id);
                    mTvIntentCity.setText(intentioncity.get(position).getName());
                    mTvIntentCity.setTag(intentioncity.get(position).getId());
                    intentcityPosition = position;
                }, "意向城市", mContext, intentioncity).showPopup(mRootView, intentcityPosition);
        });

        mTvIntentComboType.setOnClickListener(v -> {
            if (packagetypes != null)
                new SinglePopupWindow<BuildOrder.Orderdeal_arr>((widnows, position) -> {
                    widnows.dismiss();
                    final String id = packagetypes.get(position).getId();
                    final String name = packagetypes.get(position).getName();
                    customer.setIntentcombotype(name);
                    customer.setInetencombotypeid(id);
                    mTvIntentComboType.setText(packagetypes.get(position).getName());
                    mTvIntentComboType.setTag(packagetypes.get(position).getId());
                    intentcomboPosition = position;
                }, "意向套系类别", mContext, packagetypes)
                        .showPopup(mRootView, intentcomboPosition);
        });

        // Keyword entries expose getKeyword rather than getName, so the keyword is the text shown
        // and stored as the search name.
        mTvNetSearchKey.setOnClickListener(v -> {
            if (seokeywords != null)
                new SinglePopupWindow<BuildOrder.Seokeyword>((widnows, position) -> {


                    widnows.dismiss();
                    final String id = seokeywords.get(position).getId();
                    final String name = seokeywords.get(position).getKeyword();
                    customer.setNetsearchname(name);
                    customer.setNetsearchid(id);


                    mTvNetSearchKey.setText(seokeywords.get(position).getKeyword());
                    mTvNetSearchKey.setTag(seokeywords.get(position).getId());
                    netSearchPosition = position;
                }, "网搜关键词", mContext, seokeywords)
                        .showPopup(mRootView, netSearchPosition);
        });

        // Due date and planned shoot date use the shared date picker; their text is read straight
        // from the views by savaCustom and sumbitData.
        mTvYuChanDate.setOnClickListener(v -> showDatePicker(mTvYuChanDate));
        mTvPlanDate.setOnClickListener(v -> showDatePicker(mTvPlanDate));

        // Both introducer fields open the chooser with type "8". Only the request code, HUIKE1 or
        // HUIKE2, tells onActivityResult which one to fill.
        mTvHuiKeMan1.setOnClickListener(v -> {
            Intent intent1 = new Intent(mContext, ChoieEmployeeActivity.class);
            intent1.putExtra("title", "回客介绍人一");
            intent1.putExtra("type", "8");
            intent1.putExtra("selectid", customer.getHuike1id());
            intent1.putExtra("name", customer.getHuike1name());
            startActivityForResult(intent1, HUIKE1);
        });

        mTvHuiKeMan2.setOnClickListener(v -> {


            Intent intent2 = new Intent(mContext, ChoieEmployeeActivity.class);
            intent2.putExtra("title", "回客介绍人二");
            intent2.putExtra("type", "8");
            intent2.putExtra("selectid", customer.getHuike2id());
            intent2.putExtra("name", customer.getHuike2name());
            startActivityForResult(intent2, HUIKE2);
        });

        // Unlike the employee choosers, no current selection is passed; the result comes back
        // under DIANWAI.
        mTvOutShopMan1.setOnClickListener(v -> {

            Intent intent = new Intent(mContext, OutShopManActivity.class);
            intent.putExtra("title", "店外介绍人");
            startActivityForResult(intent, DIANWAI);
        });

        // mTvSuperSearch holds the baby's birthday: savaCustom stores its text as babybrithday and
        // sumbitData sends it as "birthday".
        mTvSuperSearch.setOnClickListener(v -> showDatePicker(mTvSuperSearch));

        mTvBabySex.setOnClickListener(v -> {
            if (babysex_arr != null)
                new SinglePopupWindow<BuildOrder.Orderdeal_arr>((widnows, position) -> {
                    widnows.dismiss();
                    final String id = babysex_arr.get(position).getId();
                    final String name = babysex_arr.get(position).getName();
                    customer.setBabysex(name);
                    customer.setBabysexid(id);
                    mTvBabySex.setText(babysex_arr.get(position).getName());
                    mTvBabySex.setTag(babysex_arr.get(position).getId());
                    babysexPosition = position;
                }, "宝宝性别", mContext, babysex_arr).showPopup(mRootView, babysexPosition);
        });

        // Clearing the date on uncheck keeps a stale date out of any draft; sumbitData also sends
        // an empty marrydate whenever the toggle is off.
        mTogMarryToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked)
                mTvMarryDate.setText("");
        });

        mBtnMark.setOnClickListener(v -> sumbitData());
    }

    /**
     * Set only by a successful phone lookup and never reset, so after one success, later edits of
     * the number do not trigger another lookup on this screen.
     */
    private boolean phoneLookedUp;

    /**
     * Posts the number as "tel". When the reply code is 1, it writes the returned area into
     * customer's three fromcity levels and the from-city text; any other code leaves the form as
     * it was.
     */
    public void getFromCityByPhone(String phone) {

        HashMap<String, String> map = new HashMap<>();
        map.put("tel", phone);


        // The reply is parsed as BuildOrder, of which only the code and the area record are used
        // here.
        mGsonRequest.function("https://api.example/index.php?g=Api_test&m=Order&a=get_telBelonging&token=YOUR_API_TOKEN",
                map, BuildOrder.class,
                new CallBack<BuildOrder>() {
                    @Override
                    public void onResponse(BuildOrder result) {
                        // Only a successful lookup sets phoneLookedUp. A failed one leaves it false,
                        // so the next complete number tries again.
                        if (result.getCode() == 1) {
                            phoneLookedUp = true;

                            BuildOrder.Shopbase area = result.getArea();
                            // With provinceid "0", the city goes into the first level and the
                            // lower two are blanked. Otherwise the province is level one, the city
                            // level two, and level three is blanked. For example, a reply with
                            // provinceid "0" and city id "12" stores fromcity1id "12" and empty
                            // fromcity2id and fromcity3id.
                            if ("0".equals(area.getProvinceid())) {
//                                自治区，直辖市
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

                            // The label is built from province name and city name in both
                            // branches, so what is shown need not match the level layout just
                            // stored in customer.
                            mTvFromCity.setText(area.getProvinname() + "\t" + area.getCityname());
                        }
                    }

                    // No message is shown when the lookup request fails.
                    @Override
                    public void onFailure(String error) {

                    }
                });


    }


    /**
     * Copies typed and toggled values from the views into customer and returns that same object.
     * Picker-driven fields are not touched because their listeners already wrote them. Sex and
     * contact type fall back to "3" when neither of the first two radios is checked.
     */
    private NetCustomer savaCustom() {
        customer.setCustomname(mEtName.getText().toString());
        customer.setPhone(mEtPhone.getText().toString());
        customer.setIsmarray(mTogMarryToggle.isChecked() ? "1" : "0"); //是否结婚  ，1、是，0不是
        customer.setMarraydate(mTvMarryDate.getText().toString()); //婚纱日期
        customer.setCustomsex(mRbMan.isChecked() ? "1" : mRbWoman.isChecked() ? "2" : "3"); //客资性别，1为男，2为女
        customer.setCustomtype(mRbPhone.isChecked() ? "1" : mRbWeChat.isChecked() ? "2" : "3"); //1、手机，2、微信，3、qq
        customer.setWechat(mEtWeChat.getText().toString());  //客资微信
        customer.setQq(mEtQq.getText().toString()); //客资qq
        customer.setFromUrl(mEtNetAddress.getText().toString());
        customer.setCustomintentpay(mEtYuSuan.getText().toString()); //预算
        customer.setRemark(mEtMessage.getText().toString()); //备注


        customer.setBabyname(mEtBabyName.getText().toString());
        customer.setBabynickname(mEtBabyLoveName.getText().toString());
        // The baby birthday comes from mTvSuperSearch, the date field opened by its own picker.
        customer.setBabybrithday(mTvSuperSearch.getText().toString());

//                                   预产期
        customer.setOutbabydate(mTvYuChanDate.getText().toString());
//                                  拍照人数
        customer.setPhotomannumber(mEtPhotoManNumber.getText().toString());
//                                    计划拍照日期
        customer.setPlanphotodate(mTvPlanDate.getText().toString());

        // Wmbirthday is the customer's own birthday, kept apart from the baby birthday above.
        customer.setWmbirthday(mTvCustomerBirthday.getText().toString());

        return customer;
    }

    /**
     * The caller's "name" extra. It locks the channel picker and chooses the "type" parameter in
     * sumbitData.
     */
    private String mActivityName;

    /**
     * Decides the mode and prepares customer before any request. In create mode a stored draft is
     * restored and pushed into the views by setData, otherwise a blank model is made. Edit mode
     * starts blank and is filled when the edit data arrives. requestNetWork comes last because its
     * response writes into customer.
     */
    private void initData() {

        mActivityName = getIntent().getStringExtra("name");

        mOrderid = getIntent().getStringExtra("orderid");
        mGsonRequest = new GsonRequest(this);

        if (TextUtils.isEmpty(mOrderid)) {
            mActionBar.setTitle("新增网络客资");


            // A non-null result means a draft was stored by one of the back handlers and not
            // cleared by a successful submit.
            customer = (NetCustomer) SpUtil.getModel(this, NetCustomer.class);
            if (customer == null) {
                customer = new NetCustomer();
            } else {
                setData();
            }

        } else {
            mActionBar.setTitle("编辑网络客资");
            // Edit mode ignores any stored draft; the model is filled by setEditOrder once the
            // edit data arrives.
            customer = new NetCustomer();
        }
        // In create mode the response applies its defaults after setData has run. The photo type,
        // the online service person, the promoter when defaulted, and the shop's from-city
        // therefore replace the restored draft's values for those fields.
        requestNetWork();
    }

    /**
     * Fetches the option lists, plus the order itself in edit mode, where "orderid" is the only
     * parameter; create mode sends an empty map. The progress dialog is dismissed on both
     * outcomes, but a reply code other than 1 is dropped without a message. That leaves the option
     * lists null, so the guarded single-choice popups do nothing.
     */
    private void requestNetWork() {

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(mOrderid)) {
            parms.put("orderid", mOrderid);
        }

        showLoadingProgressDialog();
        // The endpoint follows the mode: the add-message action when there is no order id, the
        // edit-message action otherwise.
        mGsonRequest.function(TextUtils.isEmpty(mOrderid) ?
                        "https://api.example/index.php?g=Api_test&token=YOUR_API_TOKEN&m=Guest&a=get_AddGuest_message"
                        :
                        "https://api.example/index.php?g=Api_test&token=YOUR_API_TOKEN&m=Guest&a=get_EditGuest_message",
                parms, BuildOrder.class,
                new CallBack<BuildOrder>() {
                    @Override
                    public void onResponse(BuildOrder result) {
                        dismissProgressDialog();
                        if (result.getCode() == 1) {
                            setDataMoren(result);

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
     * Last chosen index for each single-choice popup, handed to showPopup to preselect. All start
     * at 0, and only babysexPosition is also set from loaded data.
     */
    private int ordertypePosition;
    private int customerintentPosition;
    private int intentcityPosition;
    private int netSearchPosition;
    private int intentcomboPosition;
    private int babysexPosition;

    /**
     * Opens the picker at the date currently shown in the view. The pick is written back as year,
     * month and day joined by hyphens exactly as the callback supplies them, with no zero padding,
     * so a single-digit month or day stays one digit.
     */
    void showDatePicker(TextView view) {

        showPickerDate(getDate(view.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
            String date = year + "-" + monthOfYear + "-" + dayOfMonth;
            view.setText(date);
        });
    }

    /**
     * Parses with Tools.mDataFormat. Empty or unparsable text throws ParseException, which is
     * printed and leaves the current time as the result, so the picker then opens on today.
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

    /**
     * Picker data from the last successful requestNetWork. setDataMoren keeps the two nested lists
     * of each tree index-aligned with the top list, adding one entry per top-level item even when
     * it has no children, so the wheel pickers can use the same first index for all three.
     */
    private ArrayList<BuildOrder.Origins> area_src;
    private ArrayList<ArrayList<BuildOrder.Origins.Origins2>> mOrigin2ChildList;
    private ArrayList<ArrayList<ArrayList<BuildOrder.Origins.Origins2.Origins3>>> mOrigin3ChildList;
    private ArrayList<BuildOrder.AreaSrc> from_src;
    private ArrayList<ArrayList<BuildOrder.AreaSrc.Citys>> mProvinceChildList;
    private ArrayList<ArrayList<ArrayList<BuildOrder.AreaSrc.Citys.City2>>> mThirdChildList;
    /**
     * Flat option lists for the single-choice popups; each stays null until loaded, which is what
     * the popup listeners check.
     */
    private ArrayList<BuildOrder.Orderdeal_arr> phototypedata;
    private ArrayList<BuildOrder.Orderdeal_arr> impression;
    private ArrayList<BuildOrder.Orderdeal_arr> intentioncity;
    private ArrayList<BuildOrder.Orderdeal_arr> packagetypes;
    private ArrayList<BuildOrder.Seokeyword> seokeywords;
    private ArrayList<BuildOrder.Orderdeal_arr> babysex_arr;
    private BuildOrder.Shopbase shopbase;


    /**
     * Rebuilds the picker trees, stores the flat option lists, then either applies create-mode
     * defaults or loads the order for editing. Each tree is flattened into parallel lists. For
     * example, top items A with children a1 and a2 and B with none give mOrigin2ChildList [[a1,
     * a2], []] and mOrigin3ChildList [[a1's children, a2's children], []].
     */
    private void setDataMoren(BuildOrder result) {
        if (result != null) {


            area_src = result.getOrigins();
            mOrigin2ChildList = new ArrayList<>();
            mOrigin3ChildList = new ArrayList<>();

            for (int x = 0; x < area_src.size(); x++) {
                BuildOrder.Origins o = area_src.get(x);
                if (o.getOrigins2() != null && o.getOrigins2().size() > 0) {
                    ArrayList<ArrayList<BuildOrder.Origins.Origins2.Origins3>> list1 = new ArrayList<>();
                    mOrigin2ChildList.add(o.getOrigins2());
                    for (int i = 0; i < o.getOrigins2().size(); i++) {
                        // Reading back through mOrigin2ChildList.get(x) works because exactly one
                        // entry was appended for each earlier top-level item, so index x is the
                        // list just added.
                        ArrayList<BuildOrder.Origins.Origins2.Origins3> info = mOrigin2ChildList.get(x).get(i).getOrigins3();
                        list1.add(info);
                    }
                    mOrigin3ChildList.add(list1);
                } else {
                    mOrigin2ChildList.add(new ArrayList<>());
                    // keep the third level aligned with the first-level index
                    mOrigin3ChildList.add(new ArrayList<>());
                }
            }


            // The area tree is flattened the same way, giving from_src, mProvinceChildList and
            // mThirdChildList for the from-city picker.
            from_src = result.getArea_Src();
            mProvinceChildList = new ArrayList<>();
            mThirdChildList = new ArrayList<>();
            for (int x = 0; x < from_src.size(); x++) {
                BuildOrder.AreaSrc o = from_src.get(x);
                if (o.getCitys() != null && o.getCitys().size() > 0) {
                    ArrayList<ArrayList<BuildOrder.AreaSrc.Citys.City2>> list2 = new ArrayList<>();
                    mProvinceChildList.add(o.getCitys());

                    for (int i = 0; i < o.getCitys().size(); i++) {
                        ArrayList<BuildOrder.AreaSrc.Citys.City2> info = mProvinceChildList.get(x).get(i).getCity2();
                        list2.add(info);
                    }
                    mThirdChildList.add(list2);

                } else {
                    mProvinceChildList.add(new ArrayList<>());
                    // keep the third level aligned with the province index
                    mThirdChildList.add(new ArrayList<>());
                }
            }


            // These lists feed the single-choice popups and are read by setEditOrder to resolve
            // labels, so they are assigned before setEditOrder runs below.
            phototypedata = result.getPhototypedata();
            impression = result.getImpression();
            intentioncity = result.getIntentioncity();
            packagetypes = result.getPackagetypes();
            seokeywords = result.getSeokeywords();
            babysex_arr = result.getBabysex_arr();
            shopbase = result.getShopbase();


            // The current user's shop data supplies the display name for the defaults below, while
            // the id comes from the "personid" entry in SpUtil.
            final LoginBean.ShopDataBean shopData = MyApplication.app.getShopData();

            if (TextUtils.isEmpty(mOrderid)) {


                // The promoter defaults to the current user only when the server's morentg flag is
                // "1"; the online service person defaults to the current user unconditionally in
                // create mode.
                if (!TextUtils.isEmpty(result.getMorentg()) && "1".equals(result.getMorentg())) {
                    customer.setTuiguangname(shopData.getUser_name());
                    customer.setTuiguangid(SpUtil.getString(mContext, "personid"));
                    mTvPushMan.setText(shopData.getUser_name());
                }

                // The photo type defaults to id "1" with the wedding-date section shown, matching
                // case "1" of the photo-type popup.
                customer.setPhototypename("婚纱照");
                customer.setPhototypeid("1");
                mTvOrderType.setText("婚纱照");
                mLlMarryDate.setVisibility(View.VISIBLE);


                customer.setNetkefuid(SpUtil.getString(mContext, "personid"));
                customer.setNetkefuname(shopData.getUser_name());
                mTvNetKeFuMan.setText(shopData.getUser_name());


                // When the shop record is present, its province, city and area become the default
                // from-city, which a later phone lookup or area pick can overwrite.
                if (shopbase != null) {

                    customer.setFromcity1id(shopbase.getProvinceid());
                    customer.setFromcity1name(shopbase.getProvinceName());

                    customer.setFromcity2name(shopbase.getCityName());
                    customer.setFromcity2id(shopbase.getCityid());

                    customer.setFromcity3name(shopbase.getShopareaName());
                    customer.setFromcity3id(shopbase.getShopareaid());

                    mTvFromCity.setText(customer.getFromcity1name() + "\t" + customer.getFromcity2name() + "\t" + customer.getFromcity3name());
                }

            } else {

                // Edit mode: the existing order in the reply fills customer and the views.
                BuildOrder.Order_src order_src = result.getOrder_src();
                setEditOrder(order_src);
            }
        }
    }

    /**
     * Copies an existing order into both customer and the views. Each customer value is set before
     * the matching view text. This matters for the phone: the watcher then sees the same number
     * and skips the area lookup.
     */
    private void setEditOrder(BuildOrder.Order_src order_src) {
        if (order_src != null) {

            String sex = order_src.getSex();
            // The order keeps separate male and female contact fields. Sex "1" and "3" use the
            // M-prefixed getters and "2" the W-prefixed ones; any other value leaves name, phone,
            // WeChat, QQ and the sex radios unset.
            switch (sex) {
                case "1":
                    mRbMan.setChecked(true);
                    customer.setCustomname(order_src.getMname());
                    customer.setPhone(order_src.getMphone());
                    customer.setWechat(order_src.getMwx());
                    customer.setQq(order_src.getMqq());

                    mEtName.setText(order_src.getMname());
                    mEtPhone.setText(order_src.getMphone());
                    mEtWeChat.setText(order_src.getMwx());
                    mEtQq.setText(order_src.getMqq());
                    break;
                case "2":
                    mRbWoman.setChecked(true);
                    customer.setCustomname(order_src.getWname());
                    customer.setPhone(order_src.getWphone());
                    customer.setWechat(order_src.getWwx());
                    customer.setQq(order_src.getWqq());

                    mEtName.setText(order_src.getWname());
                    mEtPhone.setText(order_src.getWphone());
                    mEtWeChat.setText(order_src.getWwx());
                    mEtQq.setText(order_src.getWqq());
                    break;
                case "3":
                    customer.setCustomname(order_src.getMname());
                    customer.setPhone(order_src.getMphone());
                    customer.setWechat(order_src.getMwx());
                    customer.setQq(order_src.getMqq());

                    mEtName.setText(order_src.getMname());
                    mEtPhone.setText(order_src.getMphone());
                    mEtWeChat.setText(order_src.getMwx());
                    mEtQq.setText(order_src.getMqq());
                    mRbNoKnow.setChecked(true);
                    break;
            }


            // Photo type ids "1" to "5" map to 0 to 4, and each index shows its section. Index 1
            // (id "2") and unknown ids show none, matching the photo-type popup.
            String phototype = order_src.getPhototype();
            int type = -1;
            switch (phototype) {
                case "1":
                    type = 0;
                    break;
                case "2":
                    type = 1;
                    break;
                case "3":
                    type = 2;

                    break;
                case "4":
                    type = 3;
                    break;
                case "5":
                    type = 4;
                    break;
            }
            switch (type) {
                case 0:
                    mLlMarryDate.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mLlBabyData.setVisibility(View.VISIBLE);

                    break;
                case 3:
                    mLlYuChanData.setVisibility(View.VISIBLE);

                    break;
                case 4:
                    mLlPhotoNumber.setVisibility(View.VISIBLE);

                    break;
            }
            // The label comes from the loaded photo types, so an id absent from phototypedata
            // leaves the photo type unset in customer and the label blank.
            for (BuildOrder.Orderdeal_arr phototypedatum : phototypedata) {

                if (phototype.equals(phototypedatum.getId())) {

                    customer.setPhototypename(phototypedatum.getName());
                    customer.setPhototypeid(phototypedatum.getId());
                    mTvOrderType.setText(phototypedatum.getName());
                    break;
                }
            }


            customer.setBabynickname(order_src.getBnick());
            customer.setBabyname(order_src.getBname());
            customer.setMarraydate(order_src.getMarrydate());
            // Nomarrydate "0" means the order has a wedding date, so it maps to ismarray "1" and a
            // checked toggle. sumbitData reverses this, sending "0" when the toggle is on.
            customer.setIsmarray("0".equals(order_src.getNomarrydate()) ? "1" : "0");


            customer.setPhotomannumber(order_src.getPhotonumber());
            customer.setOutbabydate(order_src.getExpecteddate());

            mTvMarryDate.setText(order_src.getMarrydate());
            mEtPhotoManNumber.setText(order_src.getPhotonumber());
            mTvYuChanDate.setText(order_src.getExpecteddate());
            mTogMarryToggle.setChecked("0".equals(order_src.getNomarrydate()));


            mEtBabyName.setText(order_src.getBname());
            mEtBabyLoveName.setText(order_src.getBnick());
            // mTvSuperSearch is the baby birthday field, filled from the order's birthday.
            mTvSuperSearch.setText(order_src.getBirthday());
            customer.setBabybrithday(order_src.getBirthday());

            // Baby sex is matched by id against babysex_arr so the label and babysexPosition line
            // up with the popup; no match leaves them unchanged.
            for (BuildOrder.Orderdeal_arr orderdeal_arr : babysex_arr) {
                if (orderdeal_arr.getId().equals(order_src.getBsex())) {
                    customer.setBabysex(orderdeal_arr.getName());
                    customer.setBabysexid(orderdeal_arr.getId());
                    // indexOf gives this entry's own position because the loop stops on it.
                    babysexPosition = babysex_arr.indexOf(orderdeal_arr);
                    mTvBabySex.setText(orderdeal_arr.getName());
                    break;
                }
            }

            customer.setWmbirthday(order_src.getMwbirthday());
            mTvCustomerBirthday.setText(order_src.getMwbirthday());

            customer.setCustomintent(order_src.getImpressionName());
            customer.setCustomintentid(order_src.getImpressionid());
            mTvCustomerIntent.setText(order_src.getImpressionName());

            // Channel names and ids come straight from the order without consulting the picker
            // lists; the three names are joined with tabs as the picker does.
            customer.setQudao1name(order_src.getOrigin_parentname());
            customer.setQudao1id(order_src.getOrigin_parentid());

            customer.setQudao2name(order_src.getOriginname());
            customer.setQudao2id(order_src.getOrigin_id());

            customer.setQudao3name(order_src.getOrigin_childname());
            customer.setQudao3id(order_src.getOrigin_id2());
            mTvQuDao.setText(order_src.getOrigin_parentname() + "\t" + order_src.getOriginname() + "\t" + order_src.getOrigin_childname());

            customer.setTuiguangid(order_src.getTuiguangid());
            customer.setTuiguangname(order_src.getTuiguangname());
            mTvPushMan.setText(order_src.getTuiguangname());

            customer.setNetkefuname(order_src.getKefuname());
            customer.setNetkefuid(order_src.getKefuid());
            mTvNetKeFuMan.setText(order_src.getKefuname());


            // Datatype is stored as is, but only "1", "2" and "3" check a radio, so other values
            // leave the group as it was.
            customer.setCustomtype(order_src.getDatatype());
            if ("1".equals(order_src.getDatatype())) {
                mRbPhone.setChecked(true);
            } else if ("2".equals(order_src.getDatatype())) {
                mRbWeChat.setChecked(true);
            } else if ("3".equals(order_src.getDatatype())) {
                mRbQq.setChecked(true);
            }

            customer.setFromcity1name(order_src.getProvinceName());
            customer.setFromcity1id(order_src.getProvinceid());

            customer.setFromcity2name(order_src.getCityName());
            customer.setFromcity2id(order_src.getCityid());

            customer.setFromcity3name(order_src.getAreaName());
            customer.setFromcity3id(order_src.getAreaid());
            mTvFromCity.setText(order_src.getProvinceName() + "\t" + order_src.getCityName() + "\t" + order_src.getAreaName());


            customer.setIntentcity(order_src.getIntentionCity());
            customer.setIntentcityid(order_src.getIntentioncityid());
            mTvIntentCity.setText(order_src.getIntentionCity());


            customer.setIntentcombotype(order_src.getPackagetypeName());
            customer.setInetencombotypeid(order_src.getPackagetypeid());
            mTvIntentComboType.setText(order_src.getPackagetypeName());


            customer.setNetsearchid(order_src.getSeokeywordid());
            customer.setNetsearchname(order_src.getSeokeywordname());
            mTvNetSearchKey.setText(order_src.getSeokeywordname());


            customer.setFromUrl(order_src.getOriginurl());
            mEtNetAddress.setText(order_src.getOriginurl());

            customer.setCustomintentpay(order_src.getBudget());
            mEtYuSuan.setText(order_src.getBudget());

            customer.setPlanphotodate(order_src.getPlanphotodate());
            mTvPlanDate.setText(order_src.getPlanphotodate());


            customer.setNetsearchid(order_src.getSeokeywordid());
            customer.setNetsearchname(order_src.getSeokeyword());
            mTvNetSearchKey.setText(order_src.getSeokeyword());

            customer.setHuike1id(order_src.getIntroducerid());
            customer.setHuike2id(order_src.getIntroducerid2());

            customer.setHuike2name(order_src.getIntroducername2());
            customer.setHuike1name(order_src.getIntroducername());
            mTvHuiKeMan1.setText(order_src.getIntroducername());
            mTvHuiKeMan2.setText(order_src.getIntroducername2());


            // Out-of-shop introducer id and display name, the same pair that the DIANWAI result
            // writes.
            customer.setOutdoorid(order_src.getJieshaocreditsid());
            customer.setOutdoorname(order_src.getDwjsrname());
            mTvOutShopMan1.setText(order_src.getDwjsrname());

            customer.setRemark(order_src.getLast_message());
            mEtMessage.setText(order_src.getLast_message());
        }
    }


    /**
     * 缓存中读取数据
     */
    private void setData() {
        // Restores a draft into the views. Only text and visibility are set; ids stay in customer
        // and are submitted from there. The phone is set after customer already holds it, so the
        // watcher does not look it up again.
        mEtName.setText(customer.getCustomname());
        mEtPhone.setText(customer.getPhone());

        mTvOrderType.setText(customer.getPhototypename());
        // Shows the section for the stored photo type, as the photo-type popup does; id "2" shows
        // none.
        switch (customer.getPhototypeid()) {
            case "1":
                mLlMarryDate.setVisibility(View.VISIBLE);
                break;
            case "3":
                mLlBabyData.setVisibility(View.VISIBLE);
                break;

            case "4":
                mLlYuChanData.setVisibility(View.VISIBLE);
                break;
            case "5":
                mLlPhotoNumber.setVisibility(View.VISIBLE);
                break;

        }

        mTvMarryDate.setText(customer.getMarraydate());
        mTogMarryToggle.setChecked("1".equals(customer.getIsmarray()));
        // Each sex radio is set from its own code, so a stored value other than "1", "2" or "3"
        // leaves all three unchecked.
        mRbMan.setChecked("1".equals(customer.getCustomsex()));
        mRbWoman.setChecked("2".equals(customer.getCustomsex()));
        mRbNoKnow.setChecked("3".equals(customer.getCustomsex()));
        mEtName.setText(customer.getCustomname());
        mEtPhone.setText(customer.getPhone());
        mEtWeChat.setText(customer.getWechat());
        mEtQq.setText(customer.getQq());
        mEtBabyName.setText(customer.getBabyname());
        mEtBabyLoveName.setText(customer.getBabynickname());

        mTvBabySex.setText(customer.getBabysex());
        mTvSuperSearch.setText(customer.getBabybrithday());
        mTvYuChanDate.setText(customer.getOutbabydate());


        // Labels for the tree pickers are rebuilt by joining the stored names with tabs, the same
        // format the pickers write.
        mTvFromCity.setText(customer.getFromcity1name() + "\t" + customer.getFromcity2name() + "\t" + customer.getFromcity3name());

        mTvQuDao.setText(customer.getQudao1name() + "\t" + customer.getQudao2name() + "\t" + customer.getQudao3name());
        mTvIntentCity.setText(customer.getIntentcity());
        mTvIntentComboType.setText(customer.getIntentcombotype());

        mTvCustomerIntent.setText(customer.getCustomintent());
        mTvNetSearchKey.setText(customer.getNetsearchname());
        mEtNetAddress.setText(customer.getFromUrl());

        mEtYuSuan.setText(customer.getCustomintentpay());
        mTvPlanDate.setText(customer.getPlanphotodate());
        mTvHuiKeMan1.setText(customer.getHuike1name());
        mTvHuiKeMan2.setText(customer.getHuike2name());

        mTvOutShopMan1.setText(customer.getOutdoorname());
        mEtMessage.setText(customer.getRemark());
        mTvNetKeFuMan.setText(customer.getNetkefuname());
        mTvPushMan.setText(customer.getTuiguangname());
        mTvPlanDate.setText(customer.getPlanphotodate());
        mTvCustomerBirthday.setText(customer.getWmbirthday());
    }


    /**
     * Builds the form and posts it to the add or edit endpoint, chosen by mode. Typed values are
     * read straight from the views, and picker values are taken as ids from customer. A picker's
     * label on screen is therefore never sent, only the id behind it.
     */
    private void sumbitData() {
        showLoadView("提交中...");

        HashMap<String, String> maps = new HashMap<>();
        // Only edit mode sends "id".
        if (!TextUtils.isEmpty(mOrderid)) {
            maps.put("id", mOrderid);
        }
        maps.put("phototype", customer.getPhototypeid());
        // Toggle on sends nomarrydate "0" with the shown date; toggle off sends "1" and an empty
        // marrydate.
        maps.put("nomarrydate", mTogMarryToggle.isChecked() ? "0" : "1");
        maps.put("marrydate", mTogMarryToggle.isChecked() ? mTvMarryDate.getText().toString() : "");
        maps.put("mwbirthday", mTvCustomerBirthday.getText().toString());

        maps.put("bname", mEtBabyName.getText().toString());
        maps.put("bsex", customer.getBabysexid());
        maps.put("bnick", mEtBabyLoveName.getText().toString());
        maps.put("birthday", mTvSuperSearch.getText().toString());
        maps.put("jieshaocreditsid", customer.getOutdoorid());

        maps.put("budget", mEtYuSuan.getText().toString());
        maps.put("expecteddate", mTvYuChanDate.getText().toString());

        maps.put("photonumber", mEtPhotoManNumber.getText().toString());

        // Radio groups are turned into codes in priority order; with nothing checked the code is
        // "0".
        maps.put("sex", mRbMan.isChecked() ? "1" : mRbWoman.isChecked() ? "2" : mRbNoKnow.isChecked() ? "3" : "0");
        maps.put("name", mEtName.getText().toString());
        maps.put("phone", mEtPhone.getText().toString());
        maps.put("wx", mEtWeChat.getText().toString());
        maps.put("qq", mEtQq.getText().toString());


        maps.put("origin_parentid", customer.getQudao1id());
        maps.put("origin_id", customer.getQudao2id());

        maps.put("origin_id2", customer.getQudao3id());

        maps.put("provinceid", customer.getFromcity1id());
        maps.put("cityid", customer.getFromcity2id());
        maps.put("areaid", customer.getFromcity3id());


        maps.put("impressionid", customer.getCustomintentid());
        maps.put("intentioncityid", customer.getIntentcityid());
        maps.put("packagetypeid", customer.getInetencombotypeid());//意向套系
        maps.put("originurl", mEtNetAddress.getText().toString());
        maps.put("tuiguangid", customer.getTuiguangid());

        maps.put("kefuid", customer.getNetkefuid());
        maps.put("planphotodate", mTvPlanDate.getText().toString());

        maps.put("seokeywordid", customer.getNetsearchid());

        maps.put("msid", customer.getYuyuedoorid());
        maps.put("introducerid", customer.getHuike1id());
        maps.put("introducerid2", customer.getHuike2id());
        // Datatype follows the same priority order, with "0" when no contact-type radio is
        // checked.
        maps.put("datatype", mRbPhone.isChecked() ? "1" : mRbWeChat.isChecked() ? "2" : mRbQq.isChecked() ? "3" : "0"); //客资类型,
        maps.put("orderbeizhu", mEtMessage.getText().toString());
        maps.put("tuiguangid", customer.getTuiguangid());
        maps.put("kefuid", customer.getNetkefuid());

        // The "type" parameter is sent only for the two known caller names: "2" for the
        // my-network-leads list and "1" for the invited-leads list.
        if ("我的网络客资".equals(mActivityName)) {
            maps.put("type", "2");
        } else if ("我邀约的客资".equals(mActivityName)) {
            maps.put("type", "1");
        }


        mGsonRequest.function(TextUtils.isEmpty(mOrderid) ?
                        "https://api.example/index.php?g=Api_test&token=YOUR_API_TOKEN&m=Guest&a=post_AddGuest"
                        :
                        "https://api.example/index.php?g=Api_test&token=YOUR_API_TOKEN&m=Guest&a=post_EditGuest",
                maps, Entity.class, new CallBack<Entity>() {
                    @Override
                    public void onResponse(Entity entity) {
                        // Code 1: create mode opens the network-leads list with that title, and
                        // edit mode returns -1, which equals RESULT_OK, to the caller. Both then
                        // close this screen.
                        if (entity.getCode() == 1) {
                            dismissProgressDialog();
                            // Clearing the "NetCustomer" entry stops the submitted data from
                            // reappearing as a draft next time.
                            SpUtil.cleanByKey(mContext, "NetCustomer");
                            ToastUtil.showMessage(mContext, entity.getMessage());
                            if (TextUtils.isEmpty(mOrderid)) {
                                Intent intent = new Intent(mContext, MyReserActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", "我的网络客资");
                                startActivity(intent);
                            } else {
                                setResult(-1);
                            }
                            finish();


                        } else if (entity.getCode() == 1001) {
                            // Code 1001 hands the same parameter map, caller name and reply to
                            // StrikeOrderActivity, marked as an add or an edit; a HashMap is
                            // Serializable, so it travels as an extra. This screen stays open and
                            // closes only if that screen returns RESULT_OK under BACK.
                            Intent intent = new Intent(mContext, StrikeOrderActivity.class);
                            intent.putExtra("hashmap", maps);
                            intent.putExtra("name", mActivityName);
                            intent.putExtra("bean", entity);
                            if (TextUtils.isEmpty(mOrderid)) {
                                intent.putExtra("type", "add_huike");
                            } else {
                                intent.putExtra("type", "edit_huike");

                            }

                            startActivityForResult(intent, BACK);
                            dismissProgressDialog();
                        } else {
                            // Any other code shows the server message in a dialog and keeps the
                            // form as it is, with any stored draft untouched.
                            dismissProgressDialog();
                            new StutasDialog(mContext,
                                    "青禾温馨提示", entity.getMessage(),
                                    "", "好的", null, new StutasDialog.CallBack() {
                                @Override
                                public void click(String type) {

                                }
                            }).showDialog();
                        }
                    }

                    // On network failure only a toast is shown, and the form stays editable for
                    // another try.
                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                        ToastUtil.showMessage(mContext, error);
                    }
                });
    }

    /**
     * Routes chooser results by request code. For the employee choosers, a field changes only when
     * data is present, carries an "employee" extra, and the result is RESULT_OK; otherwise the
     * previous choice stays.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from StrikeOrderActivity closes this screen as well; any other result leaves
        // the form open.
        if (requestCode == BACK) {
            if (RESULT_OK == resultCode) {
                finish();
            }

        } else if (requestCode == DIANWAI) {
            // For the out-of-shop chooser, RESULT_OK without a "creditses" object clears the
            // choice instead of keeping it.
            if (data != null) {
                UserData.Creditses employee = (UserData.Creditses) data.getSerializableExtra("creditses");
                if (RESULT_OK == resultCode) {
                    if (employee != null) {
                        // The returned record's phone is what is shown and stored as the
                        // out-of-shop name; its id goes into outdoorid.
                        mTvOutShopMan1.setText(employee.getPhone());
                        customer.setOutdoorname(employee.getPhone());
                        customer.setOutdoorid(employee.getId());
                    } else {
                        mTvOutShopMan1.setText("");
                        customer.setOutdoorname("");
                        customer.setOutdoorid("");
                    }

                }
            }
        } else if (requestCode == HUIKE1) {
            if (data != null) {
                UserData employee = (UserData) data.getSerializableExtra("employee");
                if (employee != null) {
                    if (resultCode == RESULT_OK) {
                        customer.setHuike1name(employee.getName());
                        customer.setHuike1id(employee.getUserid());
                        mTvHuiKeMan1.setText(employee.getName());
                    }
                }
            }
        } else if (requestCode == HUIKE2) {
            if (data != null) {
                UserData employee = (UserData) data.getSerializableExtra("employee");
                if (employee != null) {
                    if (resultCode == RESULT_OK) {
                        customer.setHuike2name(employee.getName());
                        customer.setHuike2id(employee.getUserid());
                        mTvHuiKeMan2.setText(employee.getName());
                    }
                }
            }
        } else if (requestCode == TUIGUANG) {
            if (data != null) {
                UserData employee = (UserData) data.getSerializableExtra("employee");
                if (employee != null) {
                    if (resultCode == RESULT_OK) {
                        customer.setTuiguangname(employee.getName());
                        customer.setTuiguangid(employee.getUserid());
                        mTvPushMan.setText(employee.getName());
                    }
                }
            }
        } else if (requestCode == NETKEFU) {
            if (data != null) {
                UserData employee = (UserData) data.getSerializableExtra("employee");
                if (employee != null) {
                    if (resultCode == RESULT_OK) {
                        customer.setNetkefuname(employee.getName());
                        customer.setNetkefuid(employee.getUserid());
                        mTvNetKeFuMan.setText(employee.getName());
                    }
                }
            }

        }


    }

    /**
     * The hardware back key mirrors the action-bar back, except that declining the dialog leaves
     * any earlier draft in SpUtil instead of removing it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideKeyboard(mActionBar);
            if (TextUtils.isEmpty(mOrderid)) {
                // As in the action-bar handler, the model is refreshed from the views first, so a
                // yes stores what is on screen.
                if (!Tools.isAllFieldNull(customer)) {
                    customer = savaCustom();
                    new StutasDialog(this,
                            "青禾云温馨提示", "是否保存填写信息",
                            "取消", "好的", "1", new StutasDialog.CallBack() {
                        @Override
                        public void click(String type) {
                            if ("yes".equals(type)) {
                                SpUtil.setModel(mContext, customer);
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

        // False is returned for the back key after the handling above and for every other key;
        // super.onKeyDown is not called.
        return false;
    }
}
