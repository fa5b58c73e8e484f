/*
 * Shows and edits the base details of one Order: its photo type, the date and baby panels that
 * depend on that type, and the contact, birthday and address data of two parties. newInstance puts
 * a BuildOrder, which supplies the area, baby-sex and enabled-type options, and the Order into the
 * arguments. onViewCreated then runs initData to unpack them and build the option lists, setData
 * to copy the Order into the widgets, and initListener to wire up popups, date pickers and
 * buttons. Popup choices write to the Order at once, while typed text reaches it only through
 * saveData, which the mark button calls before notifying the callback.
 */
package net.jaltemex.xcg.ui.activity.order.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.widget.WheelOptionsPopWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.model.Order;
import net.jaltemex.xcg.model.OrderType;
import net.jaltemex.xcg.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.ui.fragment.BaseFragment;
import net.jaltemex.xcg.utils.CustomCallBack;
import net.jaltemex.xcg.utils.Tools;
import net.jaltemex.xcg.widget.HEditText;

public class BaseInfoFragment extends BaseFragment {
    @Bind(R.id.et_bride_Address)
    HEditText etBrideAddress;
    @Bind(R.id.et_bride_email)
    HEditText etBrideEmail;
    @Bind(R.id.et_bride_name)
    HEditText etBrideName;
    @Bind(R.id.et_bride_phone)
    HEditText etBridePhone;
    @Bind(R.id.et_bride_qq)
    HEditText etBrideQq;
    @Bind(R.id.et_bride_WeChat)
    HEditText etBrideWeChat;
    @Bind(R.id.tv_order_type)
    TextView tvOrderType;
    @Bind(R.id.iv_order_type)
    ImageView ivOrderType;
    @Bind(R.id.ll_order_type)
    LinearLayout llOrderType;
    @Bind(R.id.tog_marry_toggle)
    ToggleButton togMarryToggle;
    @Bind(R.id.ll_marry_date)
    LinearLayout llMarryDate;
    @Bind(R.id.et_baby_name)
    HEditText etBabyName;
    @Bind(R.id.et_baby_love_name)
    HEditText etBabyLoveName;
    @Bind(R.id.tv_SuperSearch)
    TextView tvSuperSearch;
    @Bind(R.id.ll_baby_data)
    LinearLayout llBabyData;
    @Bind(R.id.et_groom_name)
    HEditText etGroomName;
    @Bind(R.id.et_groom_phone)
    HEditText etGroomPhone;
    @Bind(R.id.et_groom_qq)
    HEditText etGroomQq;
    @Bind(R.id.et_groom_WeChat)
    HEditText etGroomWeChat;
    @Bind(R.id.et_groom_blog)
    HEditText etGroomBlog;
    @Bind(R.id.et_groom_email)
    HEditText etGroomEmail;
    @Bind(R.id.et_groom_Address)
    HEditText etGroomAddress;
    @Bind(R.id.et_bride_blog)
    HEditText etBrideBlog;
    @Bind(R.id.btn_reset)
    TextView btnReset;
    @Bind(R.id.btn_mark)
    TextView btnMark;
    @Bind(R.id.tv_marry_date)
    TextView tvMarryDate;
    @Bind(R.id.tv_baby_sex)
    TextView tvBabySex;
    @Bind(R.id.rootView)
    LinearLayout mRootView;
    @Bind(R.id.tv_yu_chan_date)
    TextView tvYuChanDate;
    @Bind(R.id.ll_yu_chan_data)
    LinearLayout llYuChanData;
    @Bind(R.id.et_photo_man_number)
    HEditText etPhotoManNumber;
    @Bind(R.id.ll_photo_number)
    LinearLayout llPhotoNumber;
    @Bind(R.id.tv_man_address)
    TextView tvManAddress;
    @Bind(R.id.tv_woman_address)
    TextView tvWomanAddress;
    @Bind(R.id.tv_man_brithday)
    TextView mTvManBrithday;//男方生日
    @Bind(R.id.tv_woman_brithday)
    TextView mTvWomanBrithday;//女方生日

    /**
     * Source of the area, baby-sex and photo-type options; only initData reads it.
     */
    private BuildOrder buildOrder;
    /**
     * The order being edited; the popup callbacks, setData, saveData and cleanData all read it or
     * write to it.
     */
    private Order order;

    //地址三级联动
    private ArrayList<BuildOrder.AreaSrc> area_src;
    /**
     * Index-aligned with area_src: entry x holds the cities of province x, so the first two wheel
     * indexes select into both lists directly.
     */
    private ArrayList<ArrayList<BuildOrder.AreaSrc.Citys>> mProvinceChildList;//市的列表
    /**
     * Entry [x][i] holds the counties of city i in province x, which gives the third wheel level
     * for each chosen province and city pair.
     */
    private ArrayList<ArrayList<ArrayList<BuildOrder.AreaSrc.Citys.City2>>> mThirdChildList;//县级的列表

    //宝宝性别
    private int orderTypePosition;
    private ArrayList<BuildOrder.Orderdeal_arr> babysex_arr;
    /**
     * Last chosen baby-sex row, passed back to the popup so that it opens on the previous choice;
     * it starts at 0.
     */
    private int babysexPosition;
    /**
     * Holds only the photo types whose flag is "1", added in fixed id order 1 to 5, so a list
     * position is not the same as a type id.
     */
    private ArrayList<OrderType> orderTypes;
    /**
     * Must be set through setCallBack before the mark button is tapped, because that handler calls
     * it without a check.
     */
    private CustomCallBack mCallBack;
    /**
     * Both phone watchers share this flag: once either number triggers a city lookup, neither
     * triggers another for the life of the fragment.
     */
    private boolean phoneLookedUp;//第一次编辑条用
    /**
     * Default type id taken from the BuildOrder; it stays empty when no PhotoType is given, and
     * then no entry in orderTypes matches it.
     */
    private String moren = "";//默认显示字段

    public BaseInfoFragment() {
        // Required empty public constructor
    }


    /**
     * Both objects go into the arguments as Serializable values, and initData reads them back
     * under the same two keys.
     */
    public static BaseInfoFragment newInstance(BuildOrder buildOrder, Order order) {

        BaseInfoFragment fragment = new BaseInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("buildOrder", buildOrder);
        args.putSerializable("order", order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        android.view.View roolView = inflater.inflate(R.layout.fragment_base_message_info, container, false);
        // Fills every @Bind field before onViewCreated runs, and the setup there depends on those
        // fields.
        ButterKnife.bind(this, roolView);
        return roolView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Tools.setEditTextInhibitInputSpeChat(etBabyLoveName);
        Tools.setEditTextInhibitInputSpeChat(etBabyName);
        Tools.setEditTextInhibitInputSpeChat(etBrideName);
        Tools.setEditTextInhibitInputSpeChat(etGroomName);

        Tools.setEditTextWechat(etBrideWeChat);
        Tools.setEditTextInhibitInputSpeChat(etGroomName);
        Tools.setEditTextWechat(etGroomWeChat);


        // Order matters here. initData must fill orderTypes, babysex_arr and moren before setData
        // reads them. setData runs before initListener, so filling the phone fields here does not
        // fire the lookup watchers.
        initData();
        setData();
        initListener();

    }

    private void initData() {
        // Expects the arguments set by newInstance; getArguments() is read without a check.
        buildOrder = (BuildOrder) getArguments().getSerializable("buildOrder");
        order = (Order) getArguments().getSerializable("order");
        //地址三级联动
        if (buildOrder != null) {
            area_src = buildOrder.getArea_Src();//省的列表
            mProvinceChildList = new ArrayList<>();
            mThirdChildList = new ArrayList<>();
            // Builds the two child lists in step with area_src, so for any province x,
            // mProvinceChildList.get(x) and mThirdChildList.get(x) both belong to that province.
            for (int x = 0; x < area_src.size(); x++) {
                BuildOrder.AreaSrc o = area_src.get(x);

                // Example: a province with cities [A, B] adds [A, B] to mProvinceChildList and
                // [counties of A, counties of B] to mThirdChildList.
                if (o.getCitys() != null && o.getCitys().size() > 0) {
                    ArrayList<ArrayList<BuildOrder.AreaSrc.Citys.City2>> list1 = new ArrayList<>();//市
                    //市
                    mProvinceChildList.add(o.getCitys());
                    //县级
                    for (int i = 0; i < o.getCitys().size(); i++) {
                        // Reads back through mProvinceChildList.get(x); the list gains exactly one
                        // entry per province, so index x is the entry added just above.
                        ArrayList<BuildOrder.AreaSrc.Citys.City2> info = mProvinceChildList.get(x).get(i).getCity2();
                        list1.add(info);
                    }
                    mThirdChildList.add(list1);
                } else {
                    mProvinceChildList.add(new ArrayList<>());
                    // 保持与省列表的下标对齐
                    mThirdChildList.add(new ArrayList<>());
                }
            }

            //宝宝性别
            babysex_arr = buildOrder.getBabysex_arr();

            //订单类型orderTypes
            orderTypes = new ArrayList<>();
            // Only types whose flag is "1" are offered; a null PhotoType leaves orderTypes empty,
            // and the type popup then has no rows.
            BuildOrder.PhotoType photoType = buildOrder.getPhotoType();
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
            }

        }
        //处理默认显示下拉框
        if (buildOrder != null && buildOrder.getPhotoType()!=null) {
            // Makes only the panel for the default type visible; type "2" has no panel of its own.
            // setData runs next and sets all four panels again from the order's type.
            moren = buildOrder.getPhotoType().getMoren();
            switch (moren) {
                case "1":
                    llMarryDate.setVisibility(View.VISIBLE);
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
        }

    }


    private void initListener() {
        //男方的
        etGroomPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = editable.toString();
                // Fires only when the text is exactly 11 characters long and no lookup has been
                // made yet, so shorter input and later edits do nothing.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11 && !phoneLookedUp) {
                    // Only an order whose id is still empty triggers the lookup.
                    if (TextUtils.isEmpty(order.getOrderid())) {
                        // The cast requires the host to be BuildEditOrderActivity. The flag is set
                        // only after the call is made, so a fragment with no activity can still
                        // try on a later edit.
                        BuildEditOrderActivity activity = (BuildEditOrderActivity) getActivity();
                        if (activity != null) {
                            activity.getFromCityByPhone(phone);
                            phoneLookedUp = true;
                        }
                    }
                }
            }
        });
        //女方的
        etBridePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = editable.toString();
                // Same rule as the etGroomPhone watcher and the same shared flag, so only the
                // first of the two numbers to reach 11 characters is looked up.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11 && !phoneLookedUp) {
                    if (TextUtils.isEmpty(order.getOrderid())) {
                        BuildEditOrderActivity activity = (BuildEditOrderActivity) getActivity();
                        if (activity != null) {
                            activity.getFromCityByPhone(phone);
                            phoneLookedUp = true;
                        }
                    }
                }
            }
        });

        //订单类型
        llOrderType.setOnClickListener(v -> new SinglePopupWindow<>((singleWindow, position) -> {
            // Picking a type writes both its name and its id into the order at once, then shows
            // only that type's panel; id "2" hides all four panels.
            singleWindow.dismiss();
            String id = orderTypes.get(position).getId();
            tvOrderType.setText(orderTypes.get(position).getName());
            order.setOrdertype(orderTypes.get(position).getName());
            order.setOrdertypeid(orderTypes.get(position).getId());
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
            // Remembered so the next popup opens on this row; it is a list position, not a type
            // id.
            orderTypePosition = position;
        }, "订单类型", mContext, orderTypes).showPopup(mRootView, orderTypePosition));

        //男方地址
        tvManAddress.setOnClickListener(v -> {

            // A new wheel is made for each tap and given the three aligned lists; it reports one
            // index for each level.
            WheelOptionsPopWindow optionsPopWindowone = new WheelOptionsPopWindow<>(getActivity());
            // Example: indexes (2, 0, 1) select area_src[2], its first city and that city's second
            // county. The name and id of each level go into the m-prefixed order fields.
            optionsPopWindowone.setOnOptionsSelectListener((options1, option2, option3) -> {
                // The three names are joined with tabs, the same format setData uses when it
                // rebuilds this text from the order.
                tvManAddress.setText(area_src.get(options1).getAreaname()
                        + "\t" + mProvinceChildList.get(options1).get(option2).getAreaname()
                        + "\t" + mThirdChildList.get(options1).get(option2).get(option3).getAreaname());
                order.setmProvince(area_src.get(options1).getAreaname());
                order.setmProvinceid(area_src.get(options1).getId());
                order.setmCity(mProvinceChildList.get(options1).get(option2).getAreaname());
                order.setmCityId(mProvinceChildList.get(options1).get(option2).getId());
                order.setmCity2(mThirdChildList.get(options1).get(option2).get(option3).getAreaname());
                order.setmCity2Id(mThirdChildList.get(options1).get(option2).get(option3).getId());
            });
            optionsPopWindowone.showPopupWindow(mRootView, area_src, mProvinceChildList, mThirdChildList);

        });
        //女方地址
        tvWomanAddress.setOnClickListener(v -> {

            WheelOptionsPopWindow optionsPopWindowone = new WheelOptionsPopWindow<>(getActivity());
            // Same steps as the tvManAddress picker, but the result goes into the w-prefixed order
            // fields.
            optionsPopWindowone.setOnOptionsSelectListener((options1, option2, option3) -> {
                tvWomanAddress.setText(area_src.get(options1).getAreaname()
                        + "\t" + mProvinceChildList.get(options1).get(option2).getAreaname()
                        + "\t" + mThirdChildList.get(options1).get(option2).get(option3).getAreaname());
                order.setwProvince(area_src.get(options1).getAreaname());
                order.setwProvinceid(area_src.get(options1).getId());
                order.setwCity(mProvinceChildList.get(options1).get(option2).getAreaname());
                order.setwCityId(mProvinceChildList.get(options1).get(option2).getId());
                order.setwCity2(mThirdChildList.get(options1).get(option2).get(option3).getAreaname());
                order.setwCity2Id(mThirdChildList.get(options1).get(option2).get(option3).getId());
            });
            optionsPopWindowone.showPopupWindow(mRootView, area_src, mProvinceChildList, mThirdChildList);

        });


        tvBabySex.setOnClickListener(v -> {
            // If the BuildOrder supplied no baby-sex list, the tap does nothing.
            if (babysex_arr != null) {
                new SinglePopupWindow<>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    String id = babysex_arr.get(position).getId();
                    String name = babysex_arr.get(position).getName();
                    // The chosen name and id are written to the order at once, and the id is also
                    // kept as the view's tag.
                    order.setBsex(name);
                    order.setBsexid(id);
                    tvBabySex.setText(babysex_arr.get(position).getName());
                    tvBabySex.setTag(babysex_arr.get(position).getId());
                    babysexPosition = position;
                }, "宝宝性别", mContext, babysex_arr).showPopup(mRootView, babysexPosition);
            }
        });
        //宝宝生日
        tvSuperSearch.setOnClickListener(v -> showDatePicker(tvSuperSearch));

        // Each date field opens the same picker, which starts from the field's current text.
        mTvWomanBrithday.setOnClickListener(v -> showDatePicker(mTvWomanBrithday));
        mTvManBrithday.setOnClickListener(v -> showDatePicker(mTvManBrithday));

        tvSuperSearch.setOnClickListener(v -> showDatePicker(tvSuperSearch));
        tvMarryDate.setOnClickListener(v -> {
            // A date can only be picked while the toggle is checked.
            if (togMarryToggle.isChecked()) {
                showDatePicker(tvMarryDate);
            }
        });
        tvYuChanDate.setOnClickListener(v -> showDatePicker(tvYuChanDate));

        togMarryToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Unchecking clears the date in both the view and the order and sets marry to "1".
            // Checking changes nothing until saveData, which then stores "0".
            if (!isChecked) {
                tvMarryDate.setText("");
                order.setMarrydate("");
                order.setMarry("1");
            }
        });
        btnReset.setOnClickListener(v -> {
            new StutasDialog(mContext, "示例应用温馨提示", "确认要清空填写的信息吗？", "取消", "确认", "1", new
                    StutasDialog.CallBack() {
                        @Override
                        public void click(String type) {
                            // Only the confirm answer, "yes", acts. An order with one of the two
                            // titles checked here is restored through the callback's reset(1) and
                            // then redrawn with setData; any other order is blanked by cleanData.
                            if ("yes".equals(type)) {
                                if ("编辑订单".equals(order.getTitle()) || "客资转订单".equals(order.getTitle())) {
                                    // With no callback set, confirming on an order with either of
                                    // those titles does nothing.
                                    if (mCallBack != null) {
                                        mCallBack.reset(1);
                                        setData();
                                    }
                                } else {
                                    cleanData();
                                }
                            }
                        }
                    }).showDialog();
        });
        btnMark.setOnClickListener(v -> {
            // Copies the typed text into the order before the callback receives position 1, so
            // whatever runs next sees the current values.
            saveData();
            mCallBack.currentposition(1);
        });

    }

    //设置显示数据
    public void setData() {
        // Picks the type to show: the order's own type id if it has one, otherwise moren. Matching
        // goes by id, so with orderTypes [id "2", id "3"] and id "3", orderTypePosition becomes 1.
        String ordertyp = order.getOrdertypeid();
        System.out.println("ordertyp==" + ordertyp);
        if (TextUtils.isEmpty(ordertyp)) {
            for (OrderType type : orderTypes) {
                if (type.getId().equals(moren)) {
                    orderTypePosition = orderTypes.indexOf(type);
                    order.setOrdertype(type.getName());
                    order.setOrdertypeid(moren);
                    tvOrderType.setText(type.getName());
                }
            }
        } else {
            // If the order's type id is not among the enabled types, the id is kept and the label
            // text is not changed.
            for (OrderType type : orderTypes) {
                if (type.getId().equals(order.getOrdertypeid())) {
                    orderTypePosition = orderTypes.indexOf(type);
                    order.setOrdertype(type.getName());
                    order.setOrdertypeid(type.getId());
                    tvOrderType.setText(type.getName());
                }
            }

        }
        /**
         * ordertypeid ： 1.婚纱照、2.写真、3.宝宝照、4.孕妈、5全家福
         */
        System.out.println("ordertypeid==" + order.getOrdertypeid());
        // Shows only the panel that belongs to the chosen type; if no case matches, the panels
        // keep the state initData gave them.
        switch (order.getOrdertypeid()) {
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
        tvMarryDate.setText(order.getMarrydate());
        etBabyName.setText(order.getBname());
        etBabyLoveName.setText(order.getBlovename());
        //babysex_arr
        if (babysex_arr != null) {
            for (BuildOrder.Orderdeal_arr orderdeal_arr : babysex_arr) {
                if (order.getBsexid().equals(orderdeal_arr.getId())) {
                    tvBabySex.setText(orderdeal_arr.getName());
                    break;
                }
            }
        }
        tvSuperSearch.setText(order.getBbirthday());
        etGroomName.setText(order.getMname());
        etGroomPhone.setText(order.getMphone());
        etBridePhone.setText(order.getwPhone());
        etGroomWeChat.setText(order.getmWchat());
        etGroomBlog.setText(order.getmWeiBo());
        etGroomEmail.setText(order.getmEmail());
        etGroomAddress.setText(order.getmAddress());
        etGroomQq.setText(order.getmQQ());
        etBrideName.setText(order.getWname());
        etBrideQq.setText(order.getwQQ());
        etBrideWeChat.setText(order.getwWchat());
        etBrideEmail.setText(order.getwEmail());
        etBrideAddress.setText(order.getwAddress());
        etBrideBlog.setText(order.getwWeibo());
        tvYuChanDate.setText(order.getYuchan());
        mTvManBrithday.setText(order.getMbrithday());
        mTvWomanBrithday.setText(order.getWbrithday());
        etPhotoManNumber.setText(order.getPhotonumber());
        // Checked exactly when marry is "0", which matches saveData writing "0" for checked and
        // "1" otherwise.
        togMarryToggle.setChecked(order.getMarry().equals("0"));
        // Rebuilds both address texts in the same tab-joined form the address pickers write.
        tvWomanAddress.setText(order.getwProvince() + "\t" + order.getwCity() + "\t" + order.getwCity2());
        tvManAddress.setText(order.getmProvince() + "\t" + order.getmCity() + "\t" + order.getmCity2());
    }

    //修改保存数据
    public void saveData() {
        // Copies the typed and picked text back into the order. It leaves the order type, the
        // address fields and bsexid alone, since the popups already wrote those.
        order.setMarrydate(tvMarryDate.getText().toString());
        order.setBname(etBabyName.getText().toString());
        order.setBlovename(etBabyLoveName.getText().toString());
        // Only the sex name comes from the view; the id was stored when the popup choice was made.
        order.setBsex(tvBabySex.getText().toString());
        order.setBbirthday(tvSuperSearch.getText().toString());
        order.setPhotonumber(etPhotoManNumber.getText().toString());
        order.setMname(etGroomName.getText().toString());
        order.setmWchat(etGroomWeChat.getText().toString());
        order.setMphone(etGroomPhone.getText().toString());
        order.setmWeiBo(etGroomBlog.getText().toString());
        order.setmQQ(etGroomQq.getText().toString());
        order.setmEmail(etGroomEmail.getText().toString());
        order.setmAddress(etGroomAddress.getText().toString());
        order.setWbrithday(mTvWomanBrithday.getText().toString());
        order.setMbrithday(mTvManBrithday.getText().toString());
        order.setWname(etBrideName.getText().toString());
        order.setwQQ(etBrideQq.getText().toString());
        order.setwWchat(etBrideWeChat.getText().toString());
        order.setwPhone(etBridePhone.getText().toString());
        order.setwWeibo(etBrideBlog.getText().toString());
        order.setwEmail(etBrideEmail.getText().toString());
        order.setwAddress(etBrideAddress.getText().toString());
        order.setMarry(togMarryToggle.isChecked() ? "0" : "1");
        order.setYuchan(tvYuChanDate.getText().toString());
    }

    /**
     * Puts the form back on the default type moren and blanks the fields in both the order and the
     * views, including both address sets with their ids.
     */
    public void cleanData() {
        //回到默认显示的那个enum
        for (OrderType type : orderTypes) {
            if (type.getId().equals(moren)) {
                orderTypePosition = orderTypes.indexOf(type);
                order.setOrdertype(type.getName());
                order.setOrdertypeid(moren);
                tvOrderType.setText(type.getName());
                // The panel switch sits inside the loop, so when no type matches moren the panels
                // keep their current state.
                switch (order.getOrdertypeid()) {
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
            }
        }

//        ordertypeid ： 1.婚纱照、2.写真、3.宝宝照、4.孕妈、5全家福
        order.setMarrydate("");
        tvMarryDate.setText(order.getMarrydate());
        order.setBname("");
        etBabyName.setText(order.getBname());
        order.setBlovename("");
        etBabyLoveName.setText(order.getBlovename());
        order.setBsex("");
        order.setBsexid("");
        tvBabySex.setText(order.getBsex());
        order.setBbirthday("");
        tvSuperSearch.setText(order.getBbirthday());
        // The order keeps "1" as its photo number while the field is shown empty.
        order.setPhotonumber("1");
        etPhotoManNumber.setText("");
        order.setmQQ("");
        etGroomQq.setText(order.getmQQ());
        order.setMname("");
        etGroomName.setText(order.getMname());
        order.setMphone("");
        etGroomPhone.setText(order.getMphone());
        order.setwPhone("");
        etBridePhone.setText(order.getwPhone());
        order.setmWchat("");
        etGroomWeChat.setText(order.getmWchat());

        order.setmWeiBo("");
        etGroomBlog.setText(order.getmWeiBo());
        order.setmEmail("");
        etGroomEmail.setText(order.getmEmail());
        order.setmAddress("");
        etGroomAddress.setText(order.getmAddress());
        order.setWname("");
        etBrideName.setText(order.getWname());
        order.setwQQ("");
        etBrideQq.setText(order.getwQQ());
        order.setwWchat("");
        etBrideWeChat.setText(order.getwWchat());

        order.setwWeibo("");
        etBrideWeChat.setText(order.getwWeibo());
        order.setwEmail("");
        etBrideEmail.setText(order.getwEmail());
        order.setwWeibo("");
        etBrideBlog.setText(order.getwWeibo());
        order.setwAddress("");
        etBrideAddress.setText(order.getwAddress());
        order.setMbrithday("");
        order.setWbrithday("");
        mTvManBrithday.setText("");
        mTvWomanBrithday.setText("");

        order.setmProvince("");
        order.setmProvinceid("");
        order.setmCity("");
        order.setmCityId("");
        order.setmCity2("");
        order.setmCity2Id("");
        tvManAddress.setText("");

        order.setwProvince("");
        order.setwProvinceid("");
        order.setwCity("");
        order.setwCityId("");
        order.setwCity2("");
        order.setwCity2Id("");
        tvWomanAddress.setText("");
    }

    /**
     * Opens the base-class picker on the date parsed from the text view, or on the current time
     * when parsing fails. The result is written as year-month-day with no zero padding, so month 3
     * and day 5 appear as "-3-5".
     */
    void showDatePicker(TextView textView) {
        showPickerDate(getDate(textView.getText().toString()),
                (year, monthOfYear, dayOfMonth) -> {
                    // getDate reads this text back on the next tap, so the picker reopens on it
                    // only if Tools.mDataFormat can parse this format.
                    String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                    textView.setText(date);
                });

    }

    /**
     * Falls back to the current time when parsing fails, for example on empty text; the stack
     * trace is printed and nothing else reports the failure.
     */
    private Date getDate(String s) {
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields through the binder so the fragment no longer holds the destroyed
        // views.
        ButterKnife.unbind(this);
    }

    /**
     * Must be called before the mark button is tapped; only the reset path checks the callback for
     * null.
     */
    public void setCallBack(CustomCallBack callBack) {
        this.mCallBack = callBack;
    }

}
