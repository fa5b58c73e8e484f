/*
 * Shows one order's authorization details, lets the user edit parts of them and then approve the
 * order. onCreate binds views; initData creates the GsonRequest, reads the order id from the
 * Intent, installs the grid adapter and icon map, and calls requestNetWork, whose result setData
 * spreads over the text views, three inflated lists and the permitted grid labels. Each grid label
 * opens a dialog or another screen: numeric edits go through postNumber, level and remark edits
 * through postRemark, and place choices through getInorOutPlace, onActivityResult and
 * postInOrOutPlace. mOrderid and comboId feed every request, and approval finishes with RESULT_OK.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.AuthBean;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.PlanPhotoBean;
import net.jaltemex.xcg.model.UserForm;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.photography.InDoorActivity;
import net.jaltemex.xcg.ui.activity.photography.OutDoorActivity;
import net.jaltemex.xcg.ui.activity.product.ChildPruductsActivity;
import net.jaltemex.xcg.ui.activity.product.ComboGoodsActivity;
import net.jaltemex.xcg.ui.activity.product.ComboPriceChangeActivity;
import net.jaltemex.xcg.ui.activity.product.WomenDressActivity;
import net.jaltemex.xcg.ui.dialog.InputRemarkDialog;
import net.jaltemex.xcg.ui.dialog.PhotoLevelDialog;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.widget.GridViewForScrollView;

/**
 * 订单授权
 */
public class OrderAuthActivity extends BaseActivity {

    @Bind(R.id.action_bar)
    ActionBarView actionBar;
    @Bind(R.id.tv_order_pay_for_key)
    TextView tvOrderPayForKey;
    @Bind(R.id.gradView)
    GridViewForScrollView gradView;
    @Bind(R.id.tv_order_info)
    TextView tvOrderInfo;
    @Bind(R.id.ll_order_info_do)
    LinearLayout llOrderInfoDo;
    @Bind(R.id.tv_man_name)
    TextView tvManName;
    @Bind(R.id.tv_woman_name)
    TextView tvWomanName;
    @Bind(R.id.tv_combo_name)
    TextView tvComboName;
    @Bind(R.id.tv_photo_grade)
    TextView tvPhotoGrade;
    @Bind(R.id.tv_yao_yue_man)
    TextView tvYaoYueMan;
    @Bind(R.id.tv_yu_yue_man)
    TextView tvYuYueMan;
    @Bind(R.id.tv_price1)
    TextView tvPrice1;
    @Bind(R.id.tv_price2)
    TextView tvPrice2;
    @Bind(R.id.ll_order_body)
    LinearLayout llOrderBody;
    @Bind(R.id.ll_base_info_do)
    LinearLayout llBaseInfoDo;
    @Bind(R.id.tv_in_door)
    TextView tvInDoor;
    @Bind(R.id.tv_out_door)
    TextView tvOutDoor;
    @Bind(R.id.tv_photo_day)
    TextView tvPhotoDay;
    @Bind(R.id.tv_photo_number)
    TextView tvPhotoNumber;
    @Bind(R.id.tv_jing_xiu_number)
    TextView tvJingXiuNumber;
    @Bind(R.id.tv_jing_xiu_sale)
    TextView tvJingXiuSale;
    @Bind(R.id.tv_ru_ce_page)
    TextView tvRuCePage;
    @Bind(R.id.tv_man_dress)
    TextView tvManDress;
    @Bind(R.id.tv_out_door_dress)
    TextView tvOutDoorDress;
    @Bind(R.id.ll_woman_dress_list)
    LinearLayout llWomanDressList;
    @Bind(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    @Bind(R.id.ll_combo_info_do)
    LinearLayout llComboInfoDo;
    @Bind(R.id.ll_combo_product_baby)
    LinearLayout llComboProductBaby;
    @Bind(R.id.ll_combo_product)
    LinearLayout llComboProduct;
    @Bind(R.id.ll_combo_price_do)
    LinearLayout llComboPriceDo;
    @Bind(R.id.ll_combo_price_change_detail)
    LinearLayout llComboPriceChangeDetail;
    @Bind(R.id.ll_combo_price_change)
    LinearLayout llComboPriceChange;
    @Bind(R.id.ll_remark_do)
    LinearLayout llRemarkDo;
    @Bind(R.id.rl_remark_baby)
    RelativeLayout rlRemarkBaby;
    @Bind(R.id.btn_auth)
    Button btnAuth;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_combo_product_detail)
    LinearLayout llComboProductDetail;
    @Bind(R.id.iv_1)
    ImageView iv1;
    @Bind(R.id.iv_2)
    ImageView iv2;
    @Bind(R.id.iv_3)
    ImageView iv3;
    @Bind(R.id.iv_4)
    ImageView iv4;
    @Bind(R.id.iv_5)
    ImageView iv5;
    /**
     * Pull-to-refresh container. Its listener disables it while requestNetWork runs, and both
     * request callbacks turn it back on.
     */
    @Bind(R.id.sw_refresh)
    SwipeRefreshLayout sw;
    @Bind(R.id.tv_shoot_grade)
    TextView mTvShootGrade;
    /**
     * Sends every request on this screen. It is created in initData, which must run before
     * requestNetWork or any grid handler.
     */
    private GsonRequest mGsonRequest;
    /**
     * Order id taken from the 'orderid' Intent extra; it goes into every request and into the
     * Intents of the child screens. If the extra is absent it stays null, and null is put into the
     * parameter maps.
     */
    private String mOrderid;
    /**
     * Labels of the permitted grid items, rebuilt by setData from entries whose isrole is '1' and
     * passed to the adapter; the list order is the grid order.
     */
    private ArrayList<String> buttons;
    /**
     * Maps each label to the icon shown for it. Keys must match the labels sent by the server,
     * because bindPosition calls getIcon on the lookup result without a null check.
     */
    private HashMap<String, UserForm.Module> buttonsIcon;
    private GridAdapter gridAdapter;

    /**
     * Request codes that onActivityResult uses to tell apart the indoor place picker, the outdoor
     * place picker and the price change screen; only the last leads straight to a reload.
     */
    private final int RSQ_INTDOOR = 111;
    private final int RSQ_OUTDOOR = 222;
    private final int RSQ_RERSH = 333;
    /**
     * Choices for the 拍摄等级 dialog; level_src below holds the choices for the 摄化等级 dialog. Both
     * stay null until the first successful load, and the grid handler skips its dialog while the
     * list is null.
     */
    private ArrayList<AuthBean.S_dressarea_data> combo_level_data;
    private ArrayList<AuthBean.S_dressarea_data> level_src;
    /**
     * Index into combo_level_data of the order's current level, passed to the dialog as the
     * preselected entry. It is -1 until setData finds an option whose id equals the order's level
     * id. mSelectLevelPosition does the same for level_src.
     */
    private int mSelectPosition = -1;
    private int mSelectLevelPosition = -1;
    /**
     * Id of the order's combo info, or null when the response has none. Requests add it as
     * 'ordercomboinfoid' only when it is non-empty.
     */
    private String comboId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_auth);
        // Binding must follow setContentView, because the lookup searches the content view, and
        // must come before the calls below, which all read bound fields.
        ButterKnife.bind(this);
        initView();
        // initData sets gridAdapter, which the grid click handler in addListener reads, and starts
        // the first load; the load's callbacks touch sw, which is already bound at this point.
        initData();
        addListener();
    }

    private void initView() {
        actionBar.setTitle("授权订单");
    }

    private void addListener() {
        actionBar.setBackListener(view -> finish());
        // A pull shows the spinner and disables further pulls until requestNetWork's success or
        // failure callback re-enables the layout, so swiping cannot start two overlapping loads.
        sw.setOnRefreshListener(() -> {
            sw.setRefreshing(true);
            sw.setEnabled(false);
            requestNetWork();
        });
        // The confirm dialog reports a type string; only 'yes' sends the approval, and any other
        // value does nothing.
        btnAuth.setOnClickListener(view -> new StutasDialog(mContext, "示例平台温馨提示", "是否完成授权？", "取消", "确定", "1", new StutasDialog.CallBack() {
            @Override
            public void click(String type) {
                if ("yes".equals(type)) {
                    authOrder();
                }
            }
        }).showDialog());
        // Toggles a section. isShown is read once to choose the new visibility and again after
        // setVisibility, so the arrow follows the new state. If the body was visible, it becomes
        // GONE, isShown then returns false, and the right arrow is set. isShown is also false when
        // an ancestor is hidden, so in that case a click makes the section VISIBLE. The four
        // handlers below work the same way for their own section and arrow.
        llOrderInfoDo.setOnClickListener(view -> {
            llOrderBody.setVisibility(llOrderBody.isShown() ? View.GONE : View.VISIBLE);
            iv1.setImageResource(llOrderBody.isShown() ? R.drawable.arrow_down_auth : R.drawable.blue_arrow_right);
        });
        llBaseInfoDo.setOnClickListener(view -> {
            llBaseInfo.setVisibility(llBaseInfo.isShown() ? View.GONE : View.VISIBLE);
            iv2.setImageResource(llBaseInfo.isShown() ? R.drawable.arrow_down_auth : R.drawable.blue_arrow_right);
        });
        llComboInfoDo.setOnClickListener(view -> {
            llComboProductBaby.setVisibility(llComboProductBaby.isShown() ? View.GONE : View.VISIBLE);
            iv3.setImageResource(llComboProductBaby.isShown() ? R.drawable.arrow_down_auth : R.drawable.blue_arrow_right);
        });
        llComboPriceDo.setOnClickListener(view -> {
            llComboPriceChange.setVisibility(llComboPriceChange.isShown() ? View.GONE : View.VISIBLE);
            iv4.setImageResource(llComboPriceChange.isShown() ? R.drawable.arrow_down_auth : R.drawable.blue_arrow_right);
        });
        llRemarkDo.setOnClickListener(view -> {
            rlRemarkBaby.setVisibility(rlRemarkBaby.isShown() ? View.GONE : View.VISIBLE);
            iv5.setImageResource(rlRemarkBaby.isShown() ? R.drawable.arrow_down_auth : R.drawable.blue_arrow_right);
        });
        // Dispatches on the tapped label itself, not on its position, so tapping a label that has
        // no case here does nothing.
        gradView.setOnItemClickListener((adapterView, view, i, l) -> {
            String item = gridAdapter.getItem(i);
            switch (item) {
                case "拍摄等级":
                    // A level dialog opens only after setData has filled its option list; before
                    // the first successful load a tap is ignored.
                    if (combo_level_data != null)
                        new PhotoLevelDialog(mContext, "请选择拍摄等级", combo_level_data, mSelectPosition, 110, new PhotoLevelDialog.CallBack() {
                            @Override
                            public void click(String content) {
                                // postRemark sends the chosen string under the key 'orderlevelid'.
                                // On success it reloads the whole screen, so the new level and
                                // selection index are shown.
                                postRemark("orderlevelid", content);
                            }
                        }).showDialog();
                    break;
                case "摄化等级":
                    if (level_src != null)
                        new PhotoLevelDialog(mContext, "请选择摄化等级", level_src, mSelectLevelPosition, 110, new PhotoLevelDialog.CallBack() {
                            @Override
                            public void click(String content) {
                                postRemark("camerlevel_id", content);
                            }
                        }).showDialog();
                    break;
                case "拍摄张数":
                    // Count edits are prefilled with the current text. postNumber sends the
                    // entered value and, on success, writes it into the matching text view without
                    // reloading.
                    new InputRemarkDialog(mContext, "请输入拍摄张数", tvPhotoNumber.getText().toString(), 2, 40, new InputRemarkDialog.CallBack() {
                        @Override
                        public void click(String number) {
                            postNumber("photonumber", number);
                        }
                    }).showDialog();
                    break;
                case "拍摄天数":
                    new InputRemarkDialog(mContext, "请输入拍摄天数", tvPhotoDay.getText().toString(), 2, 40, new InputRemarkDialog.CallBack() {
                        @Override
                        public void click(String number) {
                            postNumber("photo_day", number);
                        }
                    }).showDialog();
                    break;
                case "精修售价":
                    new InputRemarkDialog(mContext, "请输入精修售价", tvJingXiuSale.getText().toString(), 1, 40, new InputRemarkDialog.CallBack() {
                        @Override
                        public void click(String number) {
                            postNumber("vipphotonumber_price", number);
                        }
                    }).showDialog();
                    break;
                case "内景地":
                    // Place pickers use type '2' for indoor and '1' for outdoor; the same codes
                    // come back in onActivityResult and postInOrOutPlace.
                    getInorOutPlace("2");
                    break;
                case "外景地":
                    getInorOutPlace("1");
                    break;
                case "精修张数":
                    new InputRemarkDialog(mContext, "请输入精修张数", tvJingXiuNumber.getText().toString(), 2, 40, new InputRemarkDialog.CallBack() {
                        @Override
                        public void click(String number) {
                            postNumber("vipphotonumber", number);
                        }
                    }).showDialog();
                    break;
                case "入册张数":
                    new InputRemarkDialog(mContext, "请输入入册张数", tvRuCePage.getText().toString(), 2, 40, new InputRemarkDialog.CallBack() {
                        @Override
                        public void click(String number) {
                            postNumber("enternum", number);
                        }
                    }).showDialog();
                    break;
                case "女士服装":
                    // Women's dress and combo products open their own screens without a request
                    // code, so returning from them does not reload this screen; a pull to refresh
                    // does.
                    Intent intent = new Intent(mContext, WomenDressActivity.class);
                    intent.putExtra("orderid", mOrderid);
                    startActivity(intent);
                    break;
                case "男士服装":
                    new InputRemarkDialog(mContext, "请输入男士服装", tvManDress.getText().toString(), 2, 40, new InputRemarkDialog.CallBack() {
                        @Override
                        public void click(String number) {
                            postNumber("man_dress", number);
                        }
                    }).showDialog();
                    break;
                case "外景服装":
                    new InputRemarkDialog(mContext, "请输入外景服装", tvOutDoorDress.getText().toString(), 2, 40, new InputRemarkDialog.CallBack() {
                        @Override
                        public void click(String number) {
                            postNumber("exterior_dress", number);
                        }
                    }).showDialog();
                    break;
                case "套系产品":
                    Intent intent2 = new Intent(mContext, ComboGoodsActivity.class);
                    intent2.putExtra("orderid", mOrderid);
                    startActivity(intent2);
                    break;
                case "套系金额":
                    Intent intent3 = new Intent(mContext, ComboPriceChangeActivity.class);
                    intent3.putExtra("orderid", mOrderid);
                    // Started for a result: onActivityResult reloads the screen only when the
                    // price screen returns RESULT_OK.
                    startActivityForResult(intent3, RSQ_RERSH);
                    break;
                case "授权备注":
                    new InputRemarkDialog(mContext, "请输入授权备注", tvRemark.getText().toString(), 1, 110, new InputRemarkDialog.CallBack() {
                        @Override
                        public void click(String content) {
                            // The remark is sent through postRemark under the key 'applydescr'.
                            postRemark("applydescr", content);
                        }
                    }).showDialog();
                    break;
            }
        });
    }


    /**
     * 授权订单
     */
    private void authOrder() {
        HashMap<String, String> mparams = new HashMap<>();
        mparams.put("orderid", mOrderid);
        showLoadingProgressDialog();
        mGsonRequest.function("https://api.example/index.php?g=Api_test&m=Order&a=put_AgreeAuth&token=YOUR_API_TOKEN", mparams, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                // Code 1 means the approval was accepted: the caller gets RESULT_OK and this
                // screen closes. Any other code leaves the screen open; the server's message is
                // toasted either way.
                if (result.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
                ToastUtil.showMessage(mContext, result.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }


    /**
     * 获取内外景地
     */
    private void getInorOutPlace(String type) {
        // Fetches the place options for type '1' (outdoor) or '2' (indoor), together with the ids
        // already selected, then opens the matching picker for a result. Unlike the other
        // requests, it shows no progress dialog. A response code other than 1 is dropped without a
        // message.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("orderid", mOrderid);
        if (!TextUtils.isEmpty(comboId)) {
            params.put("ordercomboinfoid", comboId);
        }
        mGsonRequest.function("https://api.example/index.php?g=Api_test&m=Order&a=get_InOutInfo&token=YOUR_API_TOKEN", params, AuthBean.class, new CallBack<AuthBean>() {
            @Override
            public void onResponse(AuthBean result) {
                if (result.getCode() == 1) {
                    String xuanzhong = result.getXuanzhong();
                    ArrayList<AuthBean.ComboSitinout_data> comboSitinout_data = result.getComboSitinout_data();
                    ArrayList<String> ids = new ArrayList<String>();
                    // The selected ids arrive as one comma-separated string. For '3,7' and options
                    // with ids 3, 5 and 7, the loops below mark 3 and 7 'checked' and 5
                    // 'unchecked'.
                    String[] s = xuanzhong.split(",");
                    if (s.length > 0) {
                        for (String id : s) {
                            ids.add(id);
                        }
                    }
                    // Both branches copy id and name into the picker's own item type. Only the
                    // item class, Intent key and request code differ, and each must match what the
                    // picker and onActivityResult read.
                    if ("1".equals(type)) {
                        ArrayList<PlanPhotoBean.ComboSitout> outdatas = new ArrayList<>();
                        for (AuthBean.ComboSitinout_data comboSitinout_datum : comboSitinout_data) {
                            PlanPhotoBean.ComboSitout comboSitout = new PlanPhotoBean.ComboSitout();
                            comboSitout.setId(comboSitinout_datum.getId());
                            comboSitout.setName(comboSitinout_datum.getName());
                            comboSitout.setChecked(ids.contains(comboSitinout_datum.getId()) ? "checked" : "unchecked");
                            outdatas.add(comboSitout);
                        }
                        Intent intent = new Intent(mContext, OutDoorActivity.class);
                        intent.putParcelableArrayListExtra("outdoor", outdatas);
                        startActivityForResult(intent, RSQ_OUTDOOR);
                    } else {
                        ArrayList<PlanPhotoBean.ComboSitin> indatas = new ArrayList<>();
                        for (AuthBean.ComboSitinout_data comboSitinout_datum : comboSitinout_data) {
                            PlanPhotoBean.ComboSitin comboSitin = new PlanPhotoBean.ComboSitin();
                            comboSitin.setId(comboSitinout_datum.getId());
                            comboSitin.setName(comboSitinout_datum.getName());
                            comboSitin.setChecked(ids.contains(comboSitinout_datum.getId()) ? "checked" : "unchecked");
                            indatas.add(comboSitin);
                        }
                        Intent intent = new Intent(mContext, InDoorActivity.class);
                        intent.putParcelableArrayListExtra("indoor", indatas);
                        startActivityForResult(intent, RSQ_INTDOOR);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Must be created first, because requestNetWork at the end of this method uses it.
        mGsonRequest = new GsonRequest(this);
        mOrderid = getIntent().getStringExtra("orderid");
        // The adapter starts empty, so no cell is drawn before the icon map below is filled and
        // setData supplies labels.
        gridAdapter = new GridAdapter();
        gradView.setAdapter(gridAdapter);
        buttons = new ArrayList<>();
        buttonsIcon = new HashMap<>();
        buttonsIcon.put("拍摄等级", new UserForm.Module("拍摄等级", R.drawable.auth1));
        buttonsIcon.put("拍摄张数", new UserForm.Module("拍摄张数", R.drawable.auth2));
        buttonsIcon.put("拍摄天数", new UserForm.Module("拍摄天数", R.drawable.auth3));
        buttonsIcon.put("精修售价", new UserForm.Module("精修售价", R.drawable.auth4));
        buttonsIcon.put("内景地", new UserForm.Module("内景地", R.drawable.auth5));
        buttonsIcon.put("外景地", new UserForm.Module("外景地", R.drawable.auth6));
        buttonsIcon.put("精修张数", new UserForm.Module("精修张数", R.drawable.auth7));
        buttonsIcon.put("入册张数", new UserForm.Module("入册张数", R.drawable.auth8));
        buttonsIcon.put("女士服装", new UserForm.Module("女士服装", R.drawable.auth9));
        buttonsIcon.put("男士服装", new UserForm.Module("男士服装", R.drawable.auth10));
        buttonsIcon.put("外景服装", new UserForm.Module("外景服装", R.drawable.auth11));
        buttonsIcon.put("套系产品", new UserForm.Module("套系产品", R.drawable.auth12));
        buttonsIcon.put("套系金额", new UserForm.Module("套系金额", R.drawable.auth13));
        buttonsIcon.put("授权备注", new UserForm.Module("授权备注", R.drawable.auth14));
        buttonsIcon.put("摄化等级", new UserForm.Module("摄化等级", R.drawable.auth15));

        requestNetWork();
    }

    /**
     * Loads all data for the order and, when the response code is 1, hands it to setData. Both
     * callbacks end the refresh, re-enable the swipe layout and close the progress dialog. A
     * failure or another code leaves the current display unchanged and shows no message. It is
     * also called after a successful postRemark and after the price screen returns RESULT_OK.
     */
    public void requestNetWork() {
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderid);
        mGsonRequest.function("https://api.example/index.php?g=Api_test&token=YOUR_API_TOKEN&m=Order&a=get_InAuthInfo", params, AuthBean.class, new CallBack<AuthBean>() {
            @Override
            public void onResponse(AuthBean result) {
                sw.setRefreshing(false);
                sw.setEnabled(true);
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    setData(result);
                }
            }

            @Override
            public void onFailure(String error) {
                sw.setRefreshing(false);
                sw.setEnabled(true);
                dismissProgressDialog();
            }
        });
    }

    private void setData(AuthBean result) {
        // setData expects the response to contain data and every list it iterates (level options,
        // dress areas, combo goods and authorize logs). comboinfo and orders may be null, and both
        // are checked.
        comboId = result.getComboinfo() != null ? result.getComboinfo().getId() : null;
        ArrayList<PhotoListDataBean.Data.Info> info = result.getData().getInfo();
        combo_level_data = result.getCombo_level_data();
        level_src = result.getLevel_Src();
        PhotoListDataBean.OrdersBean orders = result.getOrders();
        AuthBean.Comboinfo comboinfo = result.getComboinfo();
        ArrayList<AuthBean.Dressarea_data> dressarea_data = result.getDressarea_data();
        ArrayList<BuildOrder.Combo_goods> combo_goods = result.getCombo_goods();
        ArrayList<AuthBean.Authorize_log> authorize_logs = result.getAuthorize_logs();

        if (comboinfo != null)
            mTvShootGrade.setText(comboinfo.getCamerlevel());

        // Finds the index of the order's current level among the options. With option ids [4, 6,
        // 9] and an order level id of '6', the result is 1. When orders is null, no entry matches.
        for (AuthBean.S_dressarea_data combo_level_datum : combo_level_data) {
            if (orders != null && orders.getOrderlevelid().equals(combo_level_datum.getId())) {
                mSelectPosition = combo_level_data.indexOf(combo_level_datum);
                break;
            }
        }
        for (AuthBean.S_dressarea_data s_dressarea_data : level_src) {
            if (orders != null && orders.getCamerlevel_id().equals(s_dressarea_data.getId())) {
                mSelectLevelPosition = level_src.indexOf(s_dressarea_data);
                break;
            }
        }
        //获取权限
        buttons.clear();
        // After the first refresh the adapter holds this same list object, so the clear above
        // already empties its data. The refresh below notifies the grid whether or not info is
        // empty.
        if (!info.isEmpty()) {
            // Only entries whose isrole is '1' become grid labels, in the order the server lists
            // them.
            for (PhotoListDataBean.Data.Info info1 : info) {
                if ("1".equals(info1.getIsrole())) {
                    buttons.add(info1.getName());
                }
            }
        }
        gridAdapter.refresh(buttons);
        //订单信息
        if (orders != null) {
            tvOrderPayForKey.setText("订单号:" + orders.getOrderpayforkey());
            tvManName.setText(orders.getMname());
            tvWomanName.setText(orders.getWname());
            tvComboName.setText(orders.getComboname());
            tvPhotoGrade.setText(orders.getOrderlevelname());
            tvYaoYueMan.setText(orders.getWxname());
            tvYuYueMan.setText(orders.getMsname());
            // Each price line joins two values with '/'. A combo price of 3999 and a base price of
            // 3599 read '3999/3599'. The next line pairs getOrder_price with getOrderdisprice the
            // same way.
            tvPrice1.setText(orders.getComboprice() + "/" + orders.getOrderbaseprice());
            tvPrice2.setText(orders.getOrder_price() + "/" + orders.getOrderdisprice());
            tvRemark.setText(orders.getApplydescr());
        }
        //套系信息
        if (comboinfo != null) {
            tvInDoor.setText(comboinfo.getComboSitin());
            tvOutDoor.setText(comboinfo.getComboSitout());
            tvPhotoDay.setText(comboinfo.getPhoto_day());
            tvPhotoNumber.setText(comboinfo.getPhotonumber());
            tvJingXiuNumber.setText(comboinfo.getVipphotonumber());
            tvJingXiuSale.setText(comboinfo.getVipphotonumber_price());
            tvRuCePage.setText(comboinfo.getEnternum());
            tvManDress.setText(comboinfo.getMan_dress());
            tvOutDoorDress.setText(comboinfo.getExterior_dress());
        }

        //女士服装
        llWomanDressList.removeAllViews();
        // The row container is emptied just above, so each reload rebuilds the rows instead of
        // appending duplicates. One inflated row per dress area shows its name and number.
        for (AuthBean.Dressarea_data dressarea_datum : dressarea_data) {
            View itemView = View.inflate(this, R.layout.item_dress_auth, null);
            TextView tv1 = (TextView) itemView.findViewById(R.id.tv_1);
            TextView tv2 = (TextView) itemView.findViewById(R.id.tv_2);
            tv1.setText("女士服装(" + dressarea_datum.getName() + "):");
            tv2.setText(dressarea_datum.getNumber());
            llWomanDressList.addView(itemView);
        }
        //套系产品信息
        llComboProductDetail.removeAllViews();
        for (BuildOrder.Combo_goods combo_good : combo_goods) {
            View comView = View.inflate(this, R.layout.item_tao_xi_auth, null);
            TextView tvGoodName = (TextView) comView.findViewById(R.id.tv_good_name);
            TextView tvGoodType = (TextView) comView.findViewById(R.id.tv_good_type);
            TextView tvGoodNum = (TextView) comView.findViewById(R.id.tv_good_num);
            TextView tvGoodPnum = (TextView) comView.findViewById(R.id.tv_good_p_num);
            TextView tvGoodPageNum = (TextView) comView.findViewById(R.id.tv_good_page_num);
            // Products marked isexist '1' are shown in blue and open ChildPruductsActivity with
            // the product object as an extra. Others get the plain title color and no click
            // listener. Each row is freshly inflated, so no listener carries over from an earlier
            // load.
            if ("1".equals(combo_good.getIsexist())) {
                tvGoodName.setTextColor(getResources().getColor(R.color.myblue));
                tvGoodName.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, ChildPruductsActivity.class);
                    intent.putExtra("goods", combo_good);
                    startActivity(intent);
                });
            } else {
                tvGoodName.setTextColor(getResources().getColor(R.color.main_title_text_color));
            }
            tvGoodName.setText(combo_good.getGoodname());
            tvGoodType.setText(combo_good.getGoodtypename());
            tvGoodNum.setText(combo_good.getGoodamount());
            tvGoodPnum.setText(combo_good.getGoodpnumber());
            tvGoodPageNum.setText(combo_good.getGoodpagenumber());
            llComboProductDetail.addView(comView);
        }
        //套系变更金额 授权记录
        llComboPriceChangeDetail.removeAllViews();
        for (AuthBean.Authorize_log authorize_log : authorize_logs) {
            View priceAuthView = View.inflate(this, R.layout.item_tao_xi_price_auth, null);
            TextView tvTime = (TextView) priceAuthView.findViewById(R.id.tv_time);
            TextView tvMan = (TextView) priceAuthView.findViewById(R.id.tv_man);
            TextView tvPrice = (TextView) priceAuthView.findViewById(R.id.tv_price);
            // This local tvRemark belongs to the inflated log row and hides the Activity's remark
            // field inside the loop; the order remark itself is set earlier from orders.
            TextView tvRemark = (TextView) priceAuthView.findViewById(R.id.tv_remark);
            tvTime.setText("操作时间:" + authorize_log.getAddtime());
            tvMan.setText("操作人:" + authorize_log.getUsername());
            tvPrice.setText("变更金额:" + authorize_log.getPrice());
            tvRemark.setText("操作备注:" + authorize_log.getMessage());
            llComboPriceChangeDetail.addView(priceAuthView);
        }
    }

    //上传信息
    public void postNumber(String type, String number) {
        // Sends one edited value under 'type' and 'number', with the order id and, when present,
        // the combo info id. On code 1, only the text view that matches the type gets the new
        // value, and nothing is reloaded. A type outside the listed ones updates no view. The
        // server message is toasted for every response.
        HashMap<String, String> parms = new HashMap<>();
        parms.put("type", type);
        parms.put("number", number);
        parms.put("orderid", mOrderid);
        if (!TextUtils.isEmpty(comboId)) {
            parms.put("ordercomboinfoid", comboId);
        }
        showLoadingProgressDialog();
        mGsonRequest.function("https://api.example/index.php?g=Api_test&token=YOUR_API_TOKEN&m=Order&a=put_ChangeInfo", parms, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    if ("photo_day".equals(type)) {
                        tvPhotoDay.setText(number);
                    } else if ("photonumber".equals(type)) {
                        tvPhotoNumber.setText(number);
                    } else if ("vipphotonumber".equals(type)) {
                        tvJingXiuNumber.setText(number);
                    } else if ("vipphotonumber_price".equals(type)) {
                        tvJingXiuSale.setText(number);
                    } else if ("enternum".equals(type)) {
                        tvRuCePage.setText(number);
                    } else if ("man_dress".equals(type)) {
                        tvManDress.setText(number);
                    } else if ("exterior_dress".equals(type)) {
                        tvOutDoorDress.setText(number);
                    }
                }
                ToastUtil.showMessage(mContext, result.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    public void postRemark(String type, String content) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("type", type);
        // The type string also serves as the key for the value. For type 'applydescr' the map is
        // {type=applydescr, applydescr=content, orderid=...}. The combo info id is not sent here.
        parms.put(type, content);
        parms.put("orderid", mOrderid);
        showLoadingProgressDialog();
        mGsonRequest.function("https://api.example/index.php?g=Api_test&token=YOUR_API_TOKEN&m=Order&a=put_ChangeOrderInfo", parms, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    // A successful change reloads everything through requestNetWork, which also
                    // recomputes the level selection indices from the new order data. It opens its
                    // own progress dialog after this one closes.
                    requestNetWork();
                }
                ToastUtil.showMessage(mContext, result.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RSQ_INTDOOR:
                // The picker returns its full list under the same 'indoor' key used to launch it.
                // The ids of checked entries are joined with commas, and the trailing comma is
                // removed. Checked ids 3 and 7 give '3,7'; when nothing is checked, an empty
                // string is posted.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<PlanPhotoBean.ComboSitin> mComboSitin = data.getParcelableArrayListExtra("indoor");
                    StringBuffer inDoor = new StringBuffer();
                    StringBuffer inDoorId = new StringBuffer();
                    for (PlanPhotoBean.ComboSitin sitin : mComboSitin) {
                        if ("checked".equals(sitin.getChecked())) {
                            inDoor.append(sitin.getName() + ",");
                            inDoorId.append(sitin.getId() + ",");
                        }
                    }
                    if (inDoorId.length() > 0) {
                        inDoorId.deleteCharAt(inDoorId.length() - 1);
                    }
                    postInOrOutPlace(inDoorId.toString(), "2");
                }

                break;
            case RSQ_OUTDOOR:
                // The outdoor picker goes through the same steps, and its ids are posted with type
                // '1'.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<PlanPhotoBean.ComboSitout> mComboSitout = data.getParcelableArrayListExtra("outdoor");
                    StringBuffer outDoor = new StringBuffer();
                    StringBuffer outDoorId = new StringBuffer();
                    for (PlanPhotoBean.ComboSitout sitout : mComboSitout) {
                        if ("checked".equals(sitout.getChecked())) {
                            outDoor.append(sitout.getName() + ",");
                            outDoorId.append(sitout.getId() + ",");
                        }
                    }
                    if (outDoorId.length() > 0) {
                        outDoorId.deleteCharAt(outDoorId.length() - 1);
                    }
                    postInOrOutPlace(outDoorId.toString(), "1");
                }

                break;
            case RSQ_RERSH:
                // Only a RESULT_OK from the price screen triggers a reload; cancelling leaves the
                // display as it was.
                if (resultCode == RESULT_OK) {
                    requestNetWork();
                }
                break;
        }
    }

    /**
     * Saves the joined place ids under 'sitoutid' for type '1' or under 'sitinid' otherwise. The
     * response only produces a toast: tvInDoor and tvOutDoor keep their old text until the next
     * requestNetWork.
     */
    private void postInOrOutPlace(String placeIds, String type) {
        showLoadingProgressDialog();
        HashMap<String, String> mparams = new HashMap<>();
        mparams.put("type", type);
        mparams.put("orderid", mOrderid);
        if (!TextUtils.isEmpty(comboId)) {
            mparams.put("ordercomboinfoid", comboId);
        }
        if ("1".equals(type)) {
            mparams.put("sitoutid", placeIds);
        } else {
            mparams.put("sitinid", placeIds);
        }
        mGsonRequest.function("https://api.example/index.php?g=Api_test&m=Order&a=put_InOutInfo&token=YOUR_API_TOKEN", mparams, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, result.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    /**
     * Adapter for the permission grid. Its data is a list of labels, and the icon for each label
     * comes from buttonsIcon in the enclosing Activity.
     */
    public class GridAdapter extends BaseAdapter {

        List<String> mInfoBeans;

        public GridAdapter() {
            mInfoBeans = new ArrayList<>();
        }

        public void refresh(List<String> list) {
            // Keeps the given list itself rather than a copy, so later changes to that list show
            // after the next notifyDataSetChanged. A null list is replaced by an empty one.
            mInfoBeans = list == null ? new ArrayList<String>() : list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mInfoBeans.size();
        }

        @Override
        public String getItem(int position) {
            return mInfoBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0. The grid's click handler ignores its id argument and reads
            // getItem(i) instead.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            OrderAuthActivity.GridAdapter.GridHolder holder;
            // A new cell is inflated, and its holder stored as the tag, only when no recycled view
            // is passed in. Recycled cells reuse the holder from their tag, so the view lookup
            // runs once per cell.
            if (view == null) {
                view = View.inflate(viewGroup.getContext(), R.layout.item_work_scrap_grid, null);
                holder = new OrderAuthActivity.GridAdapter.GridHolder(view);
                view.setTag(holder);
            } else {
                holder = (OrderAuthActivity.GridAdapter.GridHolder) view.getTag();
            }
            holder.bindPosition(i);
            return view;
        }

        public class GridHolder {
            @Bind(R.id.icon)
            ImageView icon;
            @Bind(R.id.describe)
            TextView describe;

            GridHolder(View v) {
                ButterKnife.bind(this, v);
            }

            /**
             * A position past the end gives a blank cell with the default icon, and a null label
             * gets the default icon. Otherwise the icon is looked up by label, and the label text
             * is shown.
             */
            public void bindPosition(int i) {
                if (i < mInfoBeans.size()) {
                    if (mInfoBeans.get(i) != null) {
                        icon.setImageResource(buttonsIcon.get(mInfoBeans.get(i)).getIcon());
                    } else {
                        icon.setImageResource(R.drawable.home_default);
                    }
                    describe.setVisibility(View.VISIBLE);
                    describe.setText(mInfoBeans.get(i));
                } else {
                    describe.setText("");
                    icon.setImageResource(R.drawable.home_default);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the binder's unbind, which sets every bound view field to null; code that reads
        // those fields afterwards sees null.
        ButterKnife.unbind(this);
    }
}
