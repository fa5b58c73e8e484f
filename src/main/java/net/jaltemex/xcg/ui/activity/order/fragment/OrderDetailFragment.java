package net.jaltemex.xcg.ui.activity.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.widget.WheelOptionsPopWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.model.Order;
import net.jaltemex.xcg.model.UserData;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.ui.activity.contact.OutShopManActivity;
import net.jaltemex.xcg.ui.activity.customer.StrikeOrderNewActivity;
import net.jaltemex.xcg.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.xcg.ui.activity.order.FirstDataActivity;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.ui.fragment.BaseFragment;
import net.jaltemex.xcg.utils.CustomCallBack;
import net.jaltemex.xcg.utils.SpUtil;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;

/**
 * Order form page: shows and edits the source, location, deal type, staff and order number fields
 * of one Order and submits them. Edits are written into the shared Order object as they happen, so
 * other pages holding the same object see them.
 */
public class OrderDetailFragment extends BaseFragment {
    @Bind(R.id.et_auto_order)
    EditText etAutoOrder;
    @Bind(R.id.tog_orderNumber)
    ToggleButton togOrderNumber;
    @Bind(R.id.tog_orderNumber_frame)
    LinearLayout togOrderNumberFrame;
    @Bind(R.id.tv_plan_photo_date)
    TextView tvPlanPhotoDate;
    @Bind(R.id.ll_order_number)
    LinearLayout llOrderNumber;
    @Bind(R.id.tv_qu_dao)
    TextView tvQuDao;
    @Bind(R.id.tv_from_city)
    TextView tvFromCity;
    @Bind(R.id.tv_ok_type)
    TextView tvOkType;
    @Bind(R.id.tv_consume_type)
    TextView tvConsumeType;
    @Bind(R.id.tv_net_work_search)
    TextView tvNetWorkSearch;
    @Bind(R.id.tv_push_man)
    TextView tvPushMan;
    @Bind(R.id.tv_net_work_man)
    TextView tvNetWorkMan;
    @Bind(R.id.tv_yu_yue_door_man2)
    TextView tvYuYueDoorMan2;
    @Bind(R.id.tv_hui_ke_man1)
    TextView tvHuiKeMan1;
    @Bind(R.id.tv_hui_ke_man2)
    TextView tvHuiKeMan2;
    @Bind(R.id.tv_out_shop_man1)
    TextView tvOutShopMan1;
    @Bind(R.id.btn_reset)
    TextView btnReset;
    @Bind(R.id.btn_mark)
    TextView btnMark;
    @Bind(R.id.rootView)
    LinearLayout mRootView;
    @Bind(R.id.tv_yu_yue_door_man1)
    TextView tvYueYueDoorMan1;
    @Bind(R.id.tv_auto_order)
    TextView tvAutoOrder;
    @Bind(R.id.tv_wang_sale)
    TextView mTvWangSale;

    /**
     * Option lists come from here; it may be null, in which case every option list below stays
     * null.
     */
    private BuildOrder buildOrder;
    private Order order;
    private GsonRequest mGsonRequest;

    //渠道来源
    private ArrayList<BuildOrder.Origins> area_src;
    private ArrayList<ArrayList<BuildOrder.Origins.Origins2>> mOrigin2ChildList;
    private ArrayList<ArrayList<ArrayList<BuildOrder.Origins.Origins2.Origins3>>> mOrigin3ChildList;
    //省市
    private ArrayList<BuildOrder.AreaSrc> from_src;
    private ArrayList<ArrayList<BuildOrder.AreaSrc.Citys>> mProvinceChildList;
    private ArrayList<ArrayList<ArrayList<BuildOrder.AreaSrc.Citys.City2>>> mThirdChildList;
    private ArrayList<BuildOrder.Orderdeal_arr> orderdeal_arr;
    private ArrayList<BuildOrder.Repeattype> repeattype_src;
    private ArrayList<BuildOrder.Seokeyword> seokeyword;

    /**
     * Request codes for the picker screens; onActivityResult matches on them, so each must stay
     * distinct.
     */
    private final int TUIGUANG = 111;
    private final int KEHU = 222;
    private final int YUYUE1 = 777;
    private final int YUYUE = 333;
    private final int HUIKE1 = 444;
    private final int HUIKE2 = 555;
    private final int DIANWAI = 666;
    private final int WANGXIAO = 888;
    private final int REQ_BACK = 999;


    /**
     * Last chosen row of each single-choice popup, passed back to showPopup so reopening
     * highlights it.
     */
    private int orderTypePosition = 0;
    private int saleTypePosition = 0;
    private int networkPosition = 0;


    private CustomCallBack customCallBack;

    //传递省市值
    public void setFromCityByPhone(String parentname, String parentid, String childname, String childid) {
        // A parentid of "0" means the chosen item is itself a province: it becomes the province
        // and city and district are cleared. The label still shows parentname and childname. Needs
        // order, so call only after onViewCreated.
        if (!"0".equals(parentid)) {
            order.setProvice(parentname);
            order.setProviceid(parentid);
            order.setCity(childname);
            order.setCityid(childid);
            order.setCountry("");
            order.setCountryid("");
        }else {
            order.setProvice(childname);
            order.setProviceid(childid);
            order.setCity("");
            order.setCityid("");
            order.setCountry("");
            order.setCountryid("");
        }
        tvFromCity.setText(parentname+"\t"+childname);
    }

    /**
     * Both values travel as Serializable arguments and are read back in initData. order must not
     * be null, because setData and every listener dereference it.
     */
    public static OrderDetailFragment newInstance(BuildOrder buildOrder, Order order) {
        OrderDetailFragment orderDetailFragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("buildOrder",buildOrder);
        bundle.putSerializable("order",order);
        orderDetailFragment.setArguments(bundle);
        return orderDetailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_detail, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initData must run before setData, which reads the option lists to restore popup
        // positions, and before the listeners, which index into those lists.
        super.onViewCreated(view, savedInstanceState);
        mGsonRequest = new GsonRequest(getActivity());
        initData();
        setData();
        initLinstener();
    }

    private void initLinstener() {
        // Checked shows the read-only automatic number; unchecked shows the editable field.
        // saveData reads whichever one is visible.
        togOrderNumber.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvAutoOrder.setVisibility(View.VISIBLE);
                etAutoOrder.setVisibility(View.GONE);
            } else {
                tvAutoOrder.setVisibility(View.GONE);
                etAutoOrder.setVisibility(View.VISIBLE);
            }
        });
        tvPlanPhotoDate.setOnClickListener(v -> {
            showDatePicker(tvPlanPhotoDate);
            order.setPlanPhotoDate(tvPlanPhotoDate.getText().toString());
        });
        tvQuDao.setOnClickListener(v -> {
            // The source can only be changed when the order allows it; otherwise a notice is shown
            // and nothing changes.
            if (order.getIsopencustomfrom()){
                WheelOptionsPopWindow optionsPopWindowone = new WheelOptionsPopWindow(getActivity());
                // The three indexes walk parallel lists, so mOrigin2ChildList and
                // mOrigin3ChildList must line up with area_src as initData builds them.
                optionsPopWindowone.setOnOptionsSelectListener((options1, option2, option3) -> {
                    order.setQd1name(area_src.get(options1).getName());
                    order.setQd1id(area_src.get(options1).getId());
                    order.setQd2name(mOrigin2ChildList.get(options1).get(option2).getName());
                    order.setQd2id(mOrigin2ChildList.get(options1).get(option2).getId());
                    order.setQd3name(mOrigin3ChildList.get(options1).get(option2).get(option3).getName());
                    order.setQd3id(mOrigin3ChildList.get(options1).get(option2).get(option3).getId());
                    tvQuDao.setText(area_src.get(options1).getName() + "\t"
                            + mOrigin2ChildList.get(options1).get(option2).getName() + "\t"
                            + mOrigin3ChildList.get(options1).get(option2).get(option3).getName());
                });
                optionsPopWindowone.showPopupWindow(mRootView,area_src,mOrigin2ChildList,mOrigin3ChildList);
            }else {
                new StutasDialog(mContext,"星禾温馨提示","该订单不允许修改渠道来源","","好的",null).showDialog();
            }

        });
        tvFromCity.setOnClickListener(v -> {
            WheelOptionsPopWindow optionsPopWindowone = new WheelOptionsPopWindow(getActivity());
            // Same three-level lookup as the source picker, using the province, city and district
            // lists from initData.
            optionsPopWindowone.setOnOptionsSelectListener((options1, option2, option3) -> {
                tvFromCity.setText(from_src.get(options1).getAreaname() + "\t"
                        + mProvinceChildList.get(options1).get(option2).getAreaname() + "\t"
                        + mThirdChildList.get(options1).get(option2).get(option3).getAreaname());
                order.setProvice(from_src.get(options1).getAreaname());
                order.setProviceid(from_src.get(options1).getId());
                order.setCity(mProvinceChildList.get(options1).get(option2).getAreaname());
                order.setCityid(mProvinceChildList.get(options1).get(option2).getId());
                order.setCountry(mThirdChildList.get(options1).get(option2).get(option3).getAreaname());
                order.setCountryid(mThirdChildList.get(options1).get(option2).get(option3).getId());

            });
            optionsPopWindowone.showPopupWindow(mRootView,from_src,mProvinceChildList,mThirdChildList);
        });
        // Stores the name for display and the id for submission; the saved position preselects
        // this row next time.
        tvOkType.setOnClickListener(v ->
                new SinglePopupWindow((popupWindow, position) -> {
                    popupWindow.dismiss();
                    orderdeal_arr.get(position).getId();
                    tvOkType.setText(orderdeal_arr.get(position).getName());
                    tvOkType.setTag(orderdeal_arr.get(position).getId());
                    order.setSaletype(orderdeal_arr.get(position).getName());
                    order.setSaletypeid(orderdeal_arr.get(position).getId());
                    orderTypePosition = position;
                }, "成交方式", mContext, orderdeal_arr).showPopup(mRootView,orderTypePosition));
        tvConsumeType.setOnClickListener(v ->
                new SinglePopupWindow((popupWindow, position) -> {
                    popupWindow.dismiss();
                    repeattype_src.get(position).getId();
                    tvConsumeType.setText(repeattype_src.get(position).getName());
                    tvConsumeType.setTag(repeattype_src.get(position).getId());
                    order.setPaytype(repeattype_src.get(position).getName());
                    order.setPaytypeid(repeattype_src.get(position).getId());
                    saleTypePosition = position;
                }, "消费类型", mContext, repeattype_src).showPopup(mRootView,saleTypePosition));
        tvNetWorkSearch.setOnClickListener(v ->
                new SinglePopupWindow((popupWindow, position) -> {
                    popupWindow.dismiss();
                    seokeyword.get(position).getId();
                    tvNetWorkSearch.setText(seokeyword.get(position).getKeyword());
                    tvNetWorkSearch.setTag(seokeyword.get(position).getId());
                    order.setNetsearch(seokeyword.get(position).getKeyword());
                    order.setNetsearchid(seokeyword.get(position).getId());
                    networkPosition = position;
                }, "网搜关键词", mContext, seokeyword).showPopup(mRootView,networkPosition));
        tvPushMan.setOnClickListener(v -> {
            // The "type" extra picks which staff group the picker lists; "selectid" lets it mark
            // the current choice.
            Intent intent = new Intent(getActivity(), ChoieEmployeeActivity.class);
            intent.putExtra("title", "推广员工");
            intent.putExtra("type", "4");
            intent.putExtra("selectid",order.getTuiguangmanid());
            startActivityForResult(intent, TUIGUANG);
        });
        tvNetWorkMan.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ChoieEmployeeActivity.class);
            intent.putExtra("title", "网络客服");
            intent.putExtra("type", "5");
            intent.putExtra("selectid",order.getNetkufumanid());
            startActivityForResult(intent, KEHU);
        });
        tvYueYueDoorMan1.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ChoieEmployeeActivity.class);
            intent.putExtra("title", "预约门市一");
            // Both shop appointment pickers use type "7". Only the request code tells YUYUE1 and
            // YUYUE apart.
            intent.putExtra("type", "7");
            intent.putExtra("selectid",order.getYuyuemenshi1id());
            startActivityForResult(intent, YUYUE1);
        });
        tvYuYueDoorMan2.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ChoieEmployeeActivity.class);
            intent.putExtra("title", "预约门市二");
            intent.putExtra("type", "7");
            intent.putExtra("selectid",order.getYuyuemenshi2id());
            startActivityForResult(intent, YUYUE);
        });
        tvHuiKeMan1.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ChoieEmployeeActivity.class);
            intent.putExtra("title", "回客介绍人一");
            // Both introducer pickers share type "8" and are told apart by HUIKE1 and HUIKE2.
            intent.putExtra("type", "8");
            intent.putExtra("selectid",order.getHuike1id());

            startActivityForResult(intent, HUIKE1);
        });
        tvHuiKeMan2.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ChoieEmployeeActivity.class);
            intent.putExtra("title", "回客介绍人二");
            intent.putExtra("type", "8");
            intent.putExtra("selectid",order.getHuike2id());
            startActivityForResult(intent, HUIKE2);
        });
        mTvWangSale.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ChoieEmployeeActivity.class);
            intent.putExtra("title", "网销");
            intent.putExtra("type", "6");
            intent.putExtra("selectid",order.getWxid());

            startActivityForResult(intent, WANGXIAO);
        });
        tvOutShopMan1.setOnClickListener(v -> {

            // Returns a Creditses rather than an employee; see the DIANWAI case.
            Intent intent = new Intent(getActivity(), OutShopManActivity.class);
            intent.putExtra("title", "店外介绍人");
            startActivityForResult(intent, DIANWAI);
        });
        btnReset.setOnClickListener(v -> {

            Gson gson= new Gson();
            String listStr=gson.toJson(mThirdChildList);
            BufferedWriter writer = null;
            File file = Environment.getExternalStorageDirectory();
            try {
                writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file.getCanonicalPath()
                        + "/readMsg.txt",
                        true)));
                writer.newLine();
                writer.write(listStr);
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                try {
                    if (writer != null)
                        writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // A confirmed reset on an edited or converted order asks the host to reset and then
            // reloads the fields from order. Without a callback nothing happens. Any other title
            // just empties the fields.
            new StutasDialog(mContext, "星禾温馨提示", "确认要清空填写的信息吗？", "取消", "确认", "1",new StutasDialog.CallBack() {
                @Override
                public void click(String yesnoStr) {
                    if ("yes".equals(yesnoStr)){
                        if ("编辑订单".equals(order.getTitle()) ||"客资转订单".equals(order.getTitle())){
                            if (customCallBack!=null){
                                customCallBack.reset(2);
                                setData();
                            }
                        }else {
                            cleanData();
                        }
                    }
                }
            }).showDialog();
        });
        // saveData must run first, so the order number and plan date are copied from the views
        // into order before they are sent.
        btnMark.setOnClickListener(v ->{
            saveData();
            putOrderInfo();
        });
    }
    /**
     * Kept as a field so the 1001 branch can pass the exact endpoint on to StrikeOrderNewActivity.
     */
    private String mUrl = "";

    private void putOrderInfo() {
        // Disabled until either callback runs, so a second tap cannot send the order twice.
        btnMark.setEnabled(false);
        showLoadingProgressDialog();
        HashMap<String, String> maps = new HashMap<>();

        maps.put("phototype", order.getOrdertypeid());

        maps.put("bname", order.getBname());

        maps.put("bnick", order.getBlovename());

        maps.put("bsex", order.getBsexid());

        maps.put("birthday", order.getBbirthday());

        maps.put("nomarrydate",order.getMarry());

        maps.put("marrydate",order.getMarrydate());

        maps.put("expecteddate",order.getYuchan());
        maps.put("photonumber", order.getPhotonumber());
        maps.put("mname", order.getMname());
        maps.put("mqq", order.getmQQ());
        maps.put("mwx", order.getmWchat());
        maps.put("mwb",order.getmWeiBo());
        maps.put("mmail",order.getmEmail());
        maps.put("m_provinceid",order.getmProvinceid());
        maps.put("m_cityid",order.getmCityId());
        maps.put("m_areaid",order.getmCity2Id());
        maps.put("m_address",order.getmAddress());
        maps.put("wname",order.getWname());
        maps.put("wqq",order.getwQQ());
        maps.put("wwx",order.getwWchat());
        maps.put("wwb",order.getwWeibo());
        maps.put("wmail",order.getwEmail());
        maps.put("w_provinceid",order.getwProvinceid());
        maps.put("w_cityid",order.getwCityId());
        maps.put("w_areaid",order.getwCity2Id());
        maps.put("w_address",order.getwAddress());
        maps.put("wphone",order.getwPhone());
        maps.put("mphone",order.getMphone());
        maps.put("wbirthday",order.getWbrithday());
        maps.put("mbirthday",order.getMbrithday());

        // "1" asks for an automatic order number, "0" sends the typed one in orderpayforkey.
        maps.put("keytype",togOrderNumber.isChecked()?"1":"0");
        maps.put("orderpayforkey",order.getOrderpayforkey());

        maps.put("planphotodate",order.getPlanPhotoDate());
        maps.put("origin_parentid",order.getQd1id());
        maps.put("origin_id",order.getQd2id());
        maps.put("origin_id2",order.getQd3id());
        maps.put("provinceid",order.getProviceid());
        maps.put("cityid",order.getCityid());
        maps.put("areaid",order.getCountryid());
        maps.put("trade_type",order.getSaletypeid());
        maps.put("consumetypeid",order.getPaytypeid());
        maps.put("seokeywordid",order.getNetsearchid());
        maps.put("tuiguangid",order.getTuiguangmanid());
        maps.put("kefuid",order.getNetkufumanid());
        maps.put("msid",order.getYuyuemenshi1id());
        maps.put("ms2id",order.getYuyuemenshi2id());
        maps.put("introducerid",order.getHuike1id());
        maps.put("introducerid2",order.getHuike2id());
        maps.put("jieshaocreditsid",order.getOutshopmanid());
        maps.put("wxid",order.getWxid());
        // No order id means a new order goes to the add endpoint; otherwise the edit endpoint gets
        // the id.
        if (TextUtils.isEmpty(order.getOrderid())){
            mUrl = "https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=orderfor&a=add_post";
        }else {
            mUrl = "https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=orderfor&a=post_ReturnOrderEdit";
            maps.put("orderid",order.getOrderid());
        }
        // Only these two titles send a type; every other title omits it.
        if ("编辑订单".equals(order.getTitle())) {
            maps.put("type","1");
        }
        if ("保留金转订单".equals(order.getTitle())) {
            maps.put("type","4");
        }
        mGsonRequest.function(mUrl, maps, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder result) {
                dismissProgressDialog();
                btnMark.setEnabled(true);
                // Code 1 is success, 1001 hands off to StrikeOrderNewActivity, and any other code
                // shows the server message.
                if (result.getCode()==1){
                    if ("编辑订单".equals(order.getTitle())){
                        ToastUtil.showMessage(mContext,result.getMessage());
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }else {
                        // Casting getActivity() assumes the host is BuildEditOrderActivity. "Yes"
                        // moves the host to page 2 with the server result. "No" leaves:
                        // conversions open the created-orders list, and other new orders clear the
                        // saved "Order" entry.
                        new StutasDialog(mContext,order.getTitle(),"是否现在选择订单套系?","否","是","1",new StutasDialog.CallBack(){
                            @Override
                            public void click(String yesnoStr) {
                                BuildEditOrderActivity activity = (BuildEditOrderActivity) getActivity();
                                if ("yes".equals(yesnoStr)) {
                                    ((BuildEditOrderActivity)getActivity()).successSubmitClear();
                                    activity.dataToTaoxiFragment(result);

                                    activity.currentIndex(2);
                                    order.setIsopen("open");
                                } else {
                                    if("客资转订单".equals(order.getTitle()) ||"保留金转订单".equals(order.getTitle())){
                                        getActivity().setResult(Activity.RESULT_OK);
                                        Intent intent = new Intent(mContext, FirstDataActivity.class);
                                        intent.putExtra("ACTIVITY_TITLE", "我创建的订单");
                                        startActivity(intent);
                                        getActivity().finish();
                                    }else {
                                        SpUtil.cleanByKey(mContext,"Order");
                                        activity.finish();
                                    }
                                }
                            }
                        }).showDialog();
                    }
                }else if(result.getCode()==1001){


                    Intent intent = new Intent(mContext,StrikeOrderNewActivity.class);
                    // Hands the same parameters, response and URL on so that screen can resubmit.
                    // Its result comes back under REQ_BACK.
                    intent.putExtra("hashmap",maps );
                    intent.putExtra("bean",result);
                    intent.putExtra("url",mUrl);
                    startActivityForResult(intent,REQ_BACK);

                }else {
                    new StutasDialog(mContext, "星禾温馨提示", result.getMessage(), "", "好的", null, new StutasDialog.CallBack() {
                        @Override
                        public void click(String yesnoStr) {

                        }
                    }).showDialog();
                }
            }
            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
                btnMark.setEnabled(true);
            }
        });
    }

    /**
     * Turns the nested option trees into the parallel lists the three-level pickers expect. For
     * every first-level index x, the x-th entry exists in both child lists.
     */
    private void initData() {
        buildOrder = (BuildOrder) getArguments().getSerializable("buildOrder");
        order = (Order) getArguments().getSerializable("order");
        if (buildOrder!= null) {
            // 渠道来源
            area_src = buildOrder.getOrigins();
            mOrigin2ChildList = new ArrayList<>();
            mOrigin3ChildList = new ArrayList<>();
            ArrayList<BuildOrder.Origins.Origins2.Origins3> info;
            for (int x = 0; x < area_src.size(); x++) {
                BuildOrder.Origins o = area_src.get(x);
                // A first-level entry with no children still gets empty placeholders, so indexes
                // never shift. Example: origins [A with a1,a2; B with none] give mOrigin2ChildList
                // [[a1,a2],[]] and mOrigin3ChildList [[a1's list, a2's list],[]].
                if (o.getOrigins2() != null && o.getOrigins2().size() > 0) {
                    ArrayList<ArrayList<BuildOrder.Origins.Origins2.Origins3>> origins3Lists = new ArrayList<>();
                    mOrigin2ChildList.add(o.getOrigins2());
                    for (int i = 0; i < o.getOrigins2().size(); i++) {
                        info = mOrigin2ChildList.get(x).get(i).getOrigins3();
                        origins3Lists.add(info);
                    }
                    mOrigin3ChildList.add(origins3Lists);
                } else {
                    mOrigin2ChildList.add(new ArrayList<>());
                    // keep the third level aligned with the first level
                    mOrigin3ChildList.add(new ArrayList<>());
                }
            }
            // 省市
            from_src = buildOrder.getArea_Src();
            mProvinceChildList = new ArrayList<>();
            mThirdChildList = new ArrayList<>();
            ArrayList<BuildOrder.AreaSrc.Citys.City2> info2;
            for (int x = 0; x < from_src.size(); x++) {
                BuildOrder.AreaSrc o = from_src.get(x);
                if (o.getCitys() != null && o.getCitys().size() > 0) {
                    ArrayList<ArrayList<BuildOrder.AreaSrc.Citys.City2>> city2Lists = new ArrayList<>();
                    mProvinceChildList.add(o.getCitys());
                    for (int i = 0; i < o.getCitys().size(); i++) {
                        info2 = mProvinceChildList.get(x).get(i).getCity2();
                        city2Lists.add(info2);
                    }
                    mThirdChildList.add(city2Lists);
                } else {
                    mProvinceChildList.add(new ArrayList<>());
                    // keep the third level aligned with the first level
                    mThirdChildList.add(new ArrayList<>());
                }
            }
            orderdeal_arr = buildOrder.getOrderdeal_arr();
            repeattype_src = buildOrder.getRepeattype_src();
            seokeyword = buildOrder.getSeokeyword();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 保存数据
     */
    public void saveData() {
        // Atuo is "1" when automatic and "0" when typed, and decides which view supplies
        // orderpayforkey.
        order.setAtuo(togOrderNumber.isChecked() ? "1" : "0");
        if ("1".equals(order.getAtuo())){
            order.setOrderpayforkey(tvAutoOrder.getText().toString());
        }else {
            order.setOrderpayforkey(etAutoOrder.getText().toString());
        }
        order.setPlanPhotoDate(tvPlanPhotoDate.getText().toString());
    }

    /**
     * 赋值界面
     */
    public void setData() {
        // Any Atuo other than "0", including "", counts as automatic.
        togOrderNumber.setChecked(!order.getAtuo().equals("0"));
        if (!order.getAtuo().equals("0")) {
            tvAutoOrder.setVisibility(View.VISIBLE);
            etAutoOrder.setVisibility(View.GONE);
            tvAutoOrder.setText(order.getOrderpayforkey());
        }else {
            tvAutoOrder.setVisibility(View.GONE);
            etAutoOrder.setVisibility(View.VISIBLE);
            etAutoOrder.setText(order.getOrderpayforkey());
        }
        tvPlanPhotoDate.setText(order.getPlanPhotoDate());

        // Source and location labels are only replaced when a first-level name exists; otherwise
        // the current text stays.
        if (!TextUtils.isEmpty(order.getQd1name())){
            tvQuDao.setText(order.getQd1name()+"\t"+order.getQd2name()+"\t"+order.getQd3name());
        }
        if (!TextUtils.isEmpty(order.getProvice())){
            tvFromCity.setText(order.getProvice()+"\t"+order.getCity()+"\t"+order.getCountry());
        }
        tvOkType.setText(order.getSaletype());
        // Finds the row whose id matches the saved one. With no match the previous position stays,
        // which is 0 on first load.
        if (repeattype_src != null) {
            for (BuildOrder.Repeattype repeattype:repeattype_src){
                if (order.getPaytypeid().equals(repeattype.getId())){
                    saleTypePosition = repeattype_src.indexOf(repeattype);
                    break;
                }
            }
        }
        if (seokeyword != null) {
            for (BuildOrder.Seokeyword seokeyword1 : seokeyword) {
                if (order.getNetsearchid().equals(seokeyword1.getId())) {
                    networkPosition = seokeyword.indexOf(seokeyword1);
                    break;
                }
            }
        }
        if (orderdeal_arr != null) {
            for (BuildOrder.Orderdeal_arr arr : orderdeal_arr) {
                if (order.getSaletypeid().equals(arr.getId())) {
                    orderTypePosition = orderdeal_arr.indexOf(arr);
                    break;
                }
            }
        }
        tvConsumeType.setText(order.getPaytype());
        tvNetWorkSearch.setText(order.getNetsearch());
        tvPushMan.setText(order.getTuiguangman());
        tvNetWorkMan.setText(order.getNetkefuman());
        mTvWangSale.setText(order.getWxname());
        tvYueYueDoorMan1.setText(order.getYuyuemenshi1());
        tvYuYueDoorMan2.setText(order.getYuyuemenshi2());
        tvHuiKeMan1.setText(order.getHuike1name());
        tvHuiKeMan2.setText(order.getHuike2name());

        tvOutShopMan1.setText(order.getOutshopman());

    }
    /**
     * Empties the order fields and their views. Location and the first shop appointment go back to
     * the order's default values instead of empty.
     */
    public void cleanData(){
        /**
         * 清空订单信息
         */
        order.setAtuo("");
        order.setOrderpayforkey("");
        order.setPlanPhotoDate("");
        tvPlanPhotoDate.setText("");
        order.setQd1name("");
        order.setQd1id("");
        order.setQd2name("");
        order.setQd2id("");

        order.setQd3name("");
        order.setQd3id("");
        tvQuDao.setText("");
        // Location falls back to the default fields, so a cleared form still shows a place.
        order.setProvice(order.getProvicemoren());
        order.setProviceid(order.getProviceidmoren());
        order.setCity(order.getCitymoren());
        order.setCityid(order.getCityidmoren());
        order.setCountry(order.getCountrymoren());
        order.setCountryid(order.getCountryidmoren());
        tvFromCity.setText(order.getProvice()+"\t"+order.getCity()+"\t"+order.getCountry());

        order.setSaletype("");
        order.setSaletypeid("");
        tvOkType.setText("");
        order.setPaytype("");
        order.setPaytypeid("");
        tvConsumeType.setText("");
        order.setNetsearch("");
        order.setNetsearchid("");
        tvNetWorkSearch.setText("");
        order.setTuiguangman("");
        order.setTuiguangmanid("");
        tvPushMan.setText("");
        order.setNetkefuman("");
        order.setNetkufumanid("");
        tvNetWorkMan.setText("");
        order.setYuyuemenshi1(order.getDefyuyuemen());
        order.setYuyuemenshi1id(order.getDefyuyuemenid());
        tvYueYueDoorMan1.setText(order.getYuyuemenshi1());
        order.setYuyuemenshi2("");
        order.setYuyuemenshi2id("");
        tvYuYueDoorMan2.setText("");
        order.setHuike1id("");
        order.setHuike1name("");
        tvHuiKeMan1.setText("");
        order.setHuike2id("");
        order.setHuike2name("");
        tvHuiKeMan2.setText("");
        order.setOutshopman("");
        order.setOutshopmanid("");
        tvOutShopMan1.setText("");
        order.setWxname("");
        order.setWxid("");
        mTvWangSale.setText("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    void showDatePicker(TextView textView) {
        // Writes year-month-day with no zero padding, so one-digit months and days appear as one
        // digit.
        showPickerDate(getDate(textView.getText().toString()), (year, month, day) -> {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(year).append("-").append(month).append("-").append(day);
            textView.setText(stringBuilder.toString());
        });
    }

    /**
     * Text that does not parse gives the current time, so an empty field opens the picker at
     * today.
     */
    private Date getDate(String dateStr) {
        Date date = new Date();
        try {
            date = Tools.mDataFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UserData employee;
        UserData.Creditses creditses;
        // Only RESULT_OK results are applied; any other result leaves every field unchanged.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case TUIGUANG:
                    employee = (UserData) data.getSerializableExtra("employee");
                    creditses = (UserData.Creditses) data.getSerializableExtra("creditses");
                    // A null employee means the selection was cleared, so name, id and label are
                    // all emptied together.
                    if (employee!=null){
                        tvPushMan.setText(employee.getName());
                        order.setTuiguangman(employee.getName());
                        order.setTuiguangmanid(employee.getUserid());
                    }else {
                        tvPushMan.setText("");
                        order.setTuiguangman("");
                        order.setTuiguangmanid("");
                    }
                    break;
                case KEHU:
                    employee = (UserData) data.getSerializableExtra("employee");
                    creditses = (UserData.Creditses) data.getSerializableExtra("creditses");
                    if (employee!=null){
                        tvNetWorkMan.setText(employee.getName());
                        order.setNetkefuman(employee.getName());
                        order.setNetkufumanid(employee.getUserid());
                    }else {
                        tvNetWorkMan.setText("");
                        order.setNetkefuman("");
                        order.setNetkufumanid("");
                    }
                    break;
                case YUYUE:
                    employee = (UserData) data.getSerializableExtra("employee");
                    creditses = (UserData.Creditses) data.getSerializableExtra("creditses");
                    if (employee!=null){
                        tvYuYueDoorMan2.setText(employee.getName());
                        order.setYuyuemenshi2(employee.getName());
                        order.setYuyuemenshi2id(employee.getUserid());
                    }else {
                        tvYuYueDoorMan2.setText("");
                        order.setYuyuemenshi2("");
                        order.setYuyuemenshi2id("");
                    }
                    break;
                case HUIKE1:
                    employee = (UserData) data.getSerializableExtra("employee");
                    creditses = (UserData.Creditses) data.getSerializableExtra("creditses");
                    if (employee!=null){
                        tvHuiKeMan1.setText(employee.getName());
                        order.setHuike1id(employee.getUserid());
                        order.setHuike1name(employee.getName());
                    }else {
                        tvHuiKeMan1.setText("");
                        order.setHuike1id("");
                        order.setHuike1name("");
                    }
                    break;
                case HUIKE2:
                    employee = (UserData) data.getSerializableExtra("employee");
                    creditses = (UserData.Creditses) data.getSerializableExtra("creditses");
                    if (employee!=null){
                        tvHuiKeMan2.setText(employee.getName());
                        order.setHuike2id(employee.getUserid());
                        order.setHuike2name(employee.getName());
                    }else {
                        tvHuiKeMan2.setText("");
                        order.setHuike2id("");
                        order.setHuike2name("");
                    }
                    break;
                case YUYUE1:
                    employee = (UserData) data.getSerializableExtra("employee");
                    creditses = (UserData.Creditses) data.getSerializableExtra("creditses");
                    if (employee!=null){
                        tvYueYueDoorMan1.setText(employee.getName());
                        order.setYuyuemenshi1(employee.getName());
                        order.setYuyuemenshi1id(employee.getUserid());
                    }else {
                        tvYueYueDoorMan1.setText("");
                        order.setYuyuemenshi1("");
                        order.setYuyuemenshi1id("");
                    }
                    break;
                case WANGXIAO:
                    employee = (UserData) data.getSerializableExtra("employee");
                    creditses = (UserData.Creditses) data.getSerializableExtra("creditses");
                    if (employee!=null){
                        mTvWangSale.setText(employee.getName());
                        order.setWxname(employee.getName());
                        order.setWxid(employee.getUserid());
                    }else {
                        mTvWangSale.setText("");
                        order.setWxname("");
                        order.setWxid("");
                    }
                    break;
                case DIANWAI:
                    employee = (UserData) data.getSerializableExtra("employee");
                    creditses = (UserData.Creditses) data.getSerializableExtra("creditses");
                    // The introducer shows and stores the Creditses phone as the name, with its id
                    // as the key.
                    if (creditses!=null){
                        tvOutShopMan1.setText(creditses.getPhone());
                        order.setOutshopman(creditses.getPhone());
                        order.setOutshopmanid(creditses.getId());
                    }else {
                        tvOutShopMan1.setText("");
                        order.setOutshopman("");
                        order.setOutshopmanid("");
                    }
                    break;
                // The order was saved on the StrikeOrderNewActivity screen. This repeats the
                // success handling of putOrderInfo.
                case REQ_BACK:
                    BuildOrder result = (BuildOrder) data.getSerializableExtra("result");
                    if ("编辑订单".equals(order.getTitle())){
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }else {
                        new StutasDialog(mContext,order.getTitle(),"是否现在选择订单套系?","否","是","1",new StutasDialog.CallBack(){
                            @Override
                            public void click(String yesnoStr) {
                                BuildEditOrderActivity activity = (BuildEditOrderActivity) getActivity();
                                if ("yes".equals(yesnoStr)) {
                                    ((BuildEditOrderActivity) getActivity()).successSubmitClear();
                                    activity.dataToTaoxiFragment(result);

                                    activity.currentIndex(2);
                                    order.setIsopen("open");
                                } else {
                                    if("客资转订单".equals(order.getTitle()) ||"保留金转订单".equals(order.getTitle())){
                                        getActivity().setResult(Activity.RESULT_OK);
                                        Intent intent = new Intent(mContext, FirstDataActivity.class);
                                        intent.putExtra("ACTIVITY_TITLE", "我创建的订单");
                                        startActivity(intent);
                                        getActivity().finish();
                                    }else {
                                        SpUtil.cleanByKey(mContext,"Order");
                                        activity.finish();
                                    }
                                }
                            }
                        }).showDialog();
                    }
                    break;
            }
        }
    }

    /**
     * Needed for the reset flow on edited or converted orders; without it confirming a reset does
     * nothing.
     */
    public void setCallBack(CustomCallBack customCallBack) {
        this.customCallBack = customCallBack;
    }
}
