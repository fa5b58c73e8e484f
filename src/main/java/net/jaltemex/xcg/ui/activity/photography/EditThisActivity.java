/*
 * Loads one photography session of an order from the server and fills an editable form with the
 * customer details, shoot type, grade, date, arrival time, costume count, message and
 * indoor/outdoor combo choices, then posts the edited values back. onCreate reads the ids from the
 * launching Intent, binds the views and wires the listeners, then calls requestnetWork, whose
 * successful response is applied by setData. The current selections live in view tags and in the
 * photodate, phototime and levelid fields. Picker screens report back through onActivityResult,
 * and submitPhoto builds its request from those same tags and fields. After a successful save the
 * activity returns RESULT_OK and finishes.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.PlanPhotoBean;
import net.jaltemex.xcg.model.PlanPhotoBean.ComboSitin;
import net.jaltemex.xcg.model.PlanPhotoBean.ComboSitout;
import net.jaltemex.xcg.model.PlanPhotoBean.Combo_level;
import net.jaltemex.xcg.model.PlanPhotoBean.Order;
import net.jaltemex.xcg.model.PlanPhotoBean.Orderlist;
import net.jaltemex.xcg.model.PlanPhotoBean.Repeattypes;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.utils.ToastUtil;

public class EditThisActivity extends BaseActivity {


    private ActionBarView actionBar;
    private CoordinatorLayout mRootView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private NestedScrollView rootView;
    private TextView tvOrderNumber;
    private TextView tvOrderTime;
    private TextView tvMomName;
    private TextView tvMomPhone;
    private ImageView ivMomPhoto;
    private TextView tvDadName;
    private TextView tvDadPhone;
    private ImageView ivDadPhoto;
    private RelativeLayout rlPhotoType;
    private RelativeLayout rlPhotoGrade;
    private RelativeLayout rlPhotoDate;
    private RelativeLayout rlInShop;
    private EditText etNumber;
    private RelativeLayout rlEdit;
    private EditText etMessage;
    private RelativeLayout rlInDoor;
    private TextView tvSelect;
    private RelativeLayout rlOutDoor;
    private TextView tvOutSelect;
    private TextView tvRepeatName;
    private TextView tvPhotoGrade;
    private TextView tvPhotoTime;
    private TextView tvPhotoInShopTime;
    private TextView tvTimes;
    private Button submit;

    /**
     * Created in onCreate and used for both the load request and the save request.
     */
    private GsonRequest mGsonRequest;
    /**
     * Intent extras that identify the session; requestnetWork sends all three, and submitPhoto
     * sends mId and mOrder_photo_id.
     */
    private String mId;
    private ArrayList<Repeattypes> mRepeattypes;

    /**
     * Request codes that tell onActivityResult which picker returned. Only RSQ_INTDOOR,
     * RSQ_OUTDOOR and RSQ_PHOTO_DATE are passed to startActivityForResult here.
     */
    private final int RSQ_INTDOOR = 111;
    private final int RSQ_OUTDOOR = 222;
    private final int RSQ_PHOTO_DATE = 333;
    private final int RSQ_EDIT = 444;
    /**
     * Combo options with their checked flags. setData rebuilds these lists, the pickers replace
     * them, and they are handed back to the pickers as parcelable lists.
     */
    private ArrayList<ComboSitin> mComboSitin = new ArrayList<>();
    private ArrayList<ComboSitout> mComboSitout = new ArrayList<>();
    /**
     * Phone numbers from the loaded order, read by callPhone when it decides which numbers to
     * offer.
     */
    private String mphone;
    private String wphone;
    /**
     * Id of the chosen arrival slot, sent as "selectphotoareaid". It starts empty so that
     * submitPhoto leaves the key out until setData or the schedule screen sets it.
     */
    private String levelid = "";
    /**
     * Index of the shoot type last picked, handed to showPopup the next time the type popup opens.
     */
    private int orderTypePosition;
    /**
     * Indexed directly by the order's servicetimes, so that value must lie in 0..10. Entry 0 is
     * empty, so a servicetimes of 0 shows a blank label.
     */
    String[] strs = new String[]{"", "服务一", "服务二", "服务三", "服务四", "服务五", "服务六", "服务七", "服务八", "服务九", "服务十"};
    /**
     * Indexed by the "position" extra in initView; it has ten entries, so the position must be
     * 0..9.
     */
    String[] times = new String[]{"第一次拍摄修改", "第二次拍摄修改", "第三次拍摄修改", "第四次拍摄修改", "第五次拍摄修改", "第六次拍摄修改", "第七次拍摄修改", "第八次拍摄修改", "第九次拍摄修改", "第十次拍摄修改"};

    @Inject
    OrderPresenter orderPresenter;
    private int mPosition;
    private String btntype;
    private String mOrder_photo_id;
    /**
     * These start empty so that submitPhoto omits "shotdate" until a date has been loaded or
     * picked; phototime is only displayed and never sent.
     */
    private String photodate = "";
    private String phototime = "";

    /**
     * Index of the grade last picked, handed to showPopup for the grade popup.
     */
    private int orderPhotoGrade;
    /**
     * The server's flag for grade editing; only the value "2" opens the grade popup.
     */
    private String iseditlevel;
    private ArrayList<Combo_level> combo_level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_this);
        mGsonRequest = new GsonRequest(this);

        // All extras are read before initView, because initView uses mPosition to pick the label
        // in times.
        mId = getIntent().getStringExtra("id");
        mOrder_photo_id = getIntent().getStringExtra("order_photo_id");
        btntype = getIntent().getStringExtra("btntype");
        mPosition = getIntent().getIntExtra("position", 0);

        // initView must run first, since initLinseter attaches listeners to the views it looks up.
        // The first load starts only after both have run.
        initView();
        initLinseter();
        requestnetWork();

    }

    private void initLinseter() {
        actionBar.setBackListener(v -> finish());
        // Does nothing until a response has filled mRepeattypes. A pick stores the type id as the
        // tag, which submitPhoto sends as "type", and shows the name.
        rlPhotoType.setOnClickListener(v -> {
            if (mRepeattypes != null) {
                new SinglePopupWindow<>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    orderTypePosition = position;
                    String name = mRepeattypes.get(position).getName();
                    String id = mRepeattypes.get(position).getId();
                    tvRepeatName.setTag(id);
                    tvRepeatName.setText(name);
                }, "拍摄类型", mContext, mRepeattypes).showPopup(mRootView, orderTypePosition);
            }
        });
        rlPhotoGrade.setOnClickListener(v -> {
            // Any iseditlevel other than "2", null included, shows a refusal dialog instead of the
            // grade list.
            if (!"2".equals(iseditlevel)) {
                new StutasDialog(mContext, "示例应用温馨提示", "无权限修改拍摄等级", "好的", "好的", null).showDialog();
            } else {
                if (combo_level != null) {
                    new SinglePopupWindow<>((singleWindow, position) -> {
                        singleWindow.dismiss();
                        orderPhotoGrade = position;
                        String name = combo_level.get(position).getName();
                        String id = combo_level.get(position).getId();
                        tvPhotoGrade.setTag(id);
                        tvPhotoGrade.setText(name);
                    }, "拍摄等级", mContext, combo_level).showPopup(mRootView, orderPhotoGrade);
                }
            }
        });

        // The schedule screen needs the grade id, so the tap is ignored while the grade tag is
        // null. The current date and time are passed along, and the result arrives under
        // RSQ_PHOTO_DATE.
        rlPhotoDate.setOnClickListener(v -> {
            if (tvPhotoGrade.getTag() == null) {
                return;
            }
            Intent intent = new Intent(this, ArrangeScheduleActivity.class);
            intent.putExtra("order_photo_id", mOrder_photo_id);
            intent.putExtra("photoLevelid", tvPhotoGrade.getTag().toString());
            intent.putExtra("photodate", photodate);
            intent.putExtra("phototime", phototime);
            startActivityForResult(intent, RSQ_PHOTO_DATE);
        });

        // Opens the same schedule screen with the same extras and request code as the date row, so
        // both rows edit the same three values.
        rlInShop.setOnClickListener(v -> {
            if (tvPhotoGrade.getTag() == null) {
                return;
            }
            Intent intent = new Intent(this, ArrangeScheduleActivity.class);
            intent.putExtra("order_photo_id", mOrder_photo_id);
            intent.putExtra("photoLevelid", tvPhotoGrade.getTag().toString());
            intent.putExtra("photodate", photodate);
            intent.putExtra("phototime", phototime);
            startActivityForResult(intent, RSQ_PHOTO_DATE);
        });

        // Passes the current options with their checked flags; the picker's answer is handled
        // under RSQ_INTDOOR.
        rlInDoor.setOnClickListener(v -> {
            if (mComboSitin != null) {
                Intent intent = new Intent(this, InDoorActivity.class);
                intent.putParcelableArrayListExtra("indoor", mComboSitin);
                startActivityForResult(intent, RSQ_INTDOOR);
            }
        });
        // Passes the current outdoor options; the answer is handled under RSQ_OUTDOOR.
        rlOutDoor.setOnClickListener(v -> {
            if (mComboSitout != null) {
                Intent intent = new Intent(this, OutDoorActivity.class);
                intent.putParcelableArrayListExtra("outdoor", mComboSitout);
                startActivityForResult(intent, RSQ_OUTDOOR);
            }
        });
        // Both icons call the same method, which offers whichever of the two numbers are present.
        ivMomPhoto.setOnClickListener(v -> callPhone());
        ivDadPhoto.setOnClickListener(v -> callPhone());
        swipeRefreshLayout.setOnRefreshListener(this::requestnetWork);
        submit.setOnClickListener(v -> submitPhoto());
    }

    private void initView() {
        // Injection runs before any view lookup, so orderPresenter and the base class members are
        // set early in onCreate.
        getActivityComponent().inject(this);
        mRootView = (CoordinatorLayout) findViewById(R.id.activity_set_patch);
        actionBar = (ActionBarView) findViewById(R.id.action_bar);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        rootView = (NestedScrollView) findViewById(R.id.rootView);
        tvOrderNumber = (TextView) findViewById(R.id.tv_order_number);
        tvOrderTime = (TextView) findViewById(R.id.tv_order_time);
        tvMomName = (TextView) findViewById(R.id.tv_mom_name);
        tvMomPhone = (TextView) findViewById(R.id.tv_mom_phone);
        ivMomPhoto = (ImageView) findViewById(R.id.iv_mom_photo);
        tvDadName = (TextView) findViewById(R.id.tv_dad_name);
        tvDadPhone = (TextView) findViewById(R.id.tv_dad_phone);
        ivDadPhoto = (ImageView) findViewById(R.id.iv_dad_photo);
        rlPhotoType = (RelativeLayout) findViewById(R.id.rl_photo_type);
        rlPhotoGrade = (RelativeLayout) findViewById(R.id.rl_photo_grade);
        rlPhotoDate = (RelativeLayout) findViewById(R.id.rl_photo_date);
        rlInShop = (RelativeLayout) findViewById(R.id.rl_in_shop);
        etNumber = (EditText) findViewById(R.id.et_number);
        rlEdit = (RelativeLayout) findViewById(R.id.rl_edit);
        etMessage = (EditText) findViewById(R.id.et_message);
        rlInDoor = (RelativeLayout) findViewById(R.id.rl_in_door);
        tvSelect = (TextView) findViewById(R.id.tv_select);
        rlOutDoor = (RelativeLayout) findViewById(R.id.rl_out_door);
        tvOutSelect = (TextView) findViewById(R.id.tv_out_select);
        tvRepeatName = (TextView) findViewById(R.id.tv_repeat_name);
        tvPhotoGrade = (TextView) findViewById(R.id.tv_photo_grade);
        tvPhotoTime = (TextView) findViewById(R.id.tv_photo_time);
        tvPhotoInShopTime = (TextView) findViewById(R.id.tv_photo_in_shop_time);
        tvTimes = (TextView) findViewById(R.id.tv_times);
        submit = (Button) findViewById(R.id.submit);
        actionBar.setTitle("编辑本次");
        // Throws for an index outside 0..9, because times has ten entries.
        tvTimes.setText(times[mPosition]);
    }

    private void requestnetWork() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("order_photo_info_id", mId);
        maps.put("order_photo_id", mOrder_photo_id);
        maps.put("btntype", btntype);
        // Pull-to-refresh is disabled while the load runs so that a second pull cannot start
        // another request. Both callbacks turn it back on.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(true);
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Shekong&a=get_photograph",
                maps, PlanPhotoBean.class, new CallBack<PlanPhotoBean>() {
            @Override
            public void onResponse(PlanPhotoBean result) {
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // Only code 1 applies the data; any other code, or a failure, leaves the form as
                // it was.
                if (result.getCode() == 1) {
                    setData(result);
                }
            }

            @Override
            public void onFailure(String error) {
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Each optional key is added only when its value is set. For example, an indoor tag that is
     * still null leaves "sitinid" out, while a picker that returned nothing checked sets the tag
     * to "" and sends an empty "sitinid". The two ids are always sent. The arrival slot goes only
     * as its id in levelid.
     */
    private void submitPhoto() {
        HashMap<String, String> maps = new HashMap<>();
        if (tvRepeatName.getTag() != null) {
            maps.put("type", tvRepeatName.getTag().toString());
        }
        if (tvPhotoGrade.getTag() != null) {
            maps.put("levelid", tvPhotoGrade.getTag().toString());
        }
        if (!TextUtils.isEmpty(photodate)) {
            maps.put("shotdate", photodate);
        }
        if (!TextUtils.isEmpty(levelid)) {
            maps.put("selectphotoareaid", levelid);
        }
        if (!TextUtils.isEmpty(etNumber.getText().toString())) {
            maps.put("costumenum", etNumber.getText().toString());
        }
        if (!TextUtils.isEmpty(etMessage.getText().toString())) {
            maps.put("message", etMessage.getText().toString());
        }
        if (tvSelect.getTag() != null) {
            maps.put("sitinid", tvSelect.getTag().toString());
        }
        if (tvOutSelect.getTag() != null) {
            maps.put("sitoutid", tvOutSelect.getTag().toString());
        }
        maps.put("order_photo_info_id", mId);
        maps.put("order_photo_id", mOrder_photo_id);
        showLoadingProgressDialog();
        // The loading dialog shown just above is dismissed in both callbacks.
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Shekong&a=patch_photograph",
                maps, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                // On code 1 the activity reports RESULT_OK and closes. The server message is
                // toasted for every response, whether or not the save succeeded.
                if (result.getCode() == 1) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                ToastUtil.showMessage(mContext, result.getMessage());

            }

            @Override
            public void onFailure(String error) {
                // A failure only closes the dialog; the form stays open with its values so the
                // user can submit again.
                dismissProgressDialog();
            }
        });
    }

    private void setData(PlanPhotoBean result) {
        // Clearing first keeps a pull-to-refresh from adding the options a second time.
        mComboSitin.clear();
        mComboSitout.clear();
        iseditlevel = result.getIseditlevel();
        ArrayList<ComboSitin> comboSitin = result.getComboSitin();
        ArrayList<ComboSitout> comboSitout = result.getComboSitout();
        mRepeattypes = result.getRepeattypes();
        combo_level = result.getCombo_level();
        Order orders = result.getOrders();
        // Without an order block, the customer views keep whatever they showed before.
        if (orders != null) {
            wphone = orders.getWphone();
            mphone = orders.getMphone();
            tvOrderNumber.setText("订单号:" + orders.getOrderpayforkey());
            tvMomName.setText(orders.getWname());
            tvMomPhone.setText(orders.getWphone());
            tvDadName.setText(orders.getMname());
            tvDadPhone.setText(orders.getMphone());
            // A missing number hides its call icon; nothing in this class makes the icon visible
            // again.
            if (TextUtils.isEmpty(wphone)) {
                ivMomPhoto.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(mphone)) {
                ivDadPhoto.setVisibility(View.GONE);
            }
        }
        Orderlist orderlist = result.getOrderlist();
        if (orderlist != null) {
            tvRepeatName.setTag(orderlist.getTypeid());
            tvRepeatName.setText(orderlist.getTypename());
            tvOrderTime.setText(strs[orderlist.getServicetimes()]);
            tvPhotoGrade.setTag(orderlist.getLevelid());
            tvPhotoGrade.setText(orderlist.getLevelid_name());
            // These seed the schedule fields from the saved order, so submitting without opening
            // the schedule screen resends the stored date and arrival slot.
            photodate = orderlist.getShotdate();
            phototime = orderlist.getDaodian();
            levelid = orderlist.getPhotoarrivltimeid();
            tvPhotoTime.setText(photodate);
            tvPhotoInShopTime.setText(phototime);
            tvPhotoInShopTime.setTag(levelid);
            etNumber.setText(orderlist.getCostumenum());
            etMessage.setText(orderlist.getMessage());
            tvSelect.setText(orderlist.getSitinname());
            tvOutSelect.setText(orderlist.getSitoutname());

            // Copy the combo options and mark those already chosen for this order
            String[] sitinid = orderlist.getSitinid();
            // These collect the ids of the options already chosen, which become the tag that
            // submitPhoto sends.
            String[] sitoutid = orderlist.getSitoutid();
            StringBuffer indoor = new StringBuffer();
            StringBuffer outdoor = new StringBuffer();
            for (ComboSitin sitin : comboSitin) {
                // Each option is copied with its name and id and is marked checked only if its id
                // appears in sitinid. The break stops at the first match, so a repeated id is
                // recorded once. For example, options 3, 5 and 8 with sitinid ["5","8"] mark 5 and
                // 8 and build "5,8,".
                ComboSitin comboSitin1 = new ComboSitin();
                comboSitin1.setName(sitin.getName());
                comboSitin1.setId(sitin.getId());
                for (String str : sitinid) {
                    if (sitin.getId().equals(str)) {
                        comboSitin1.setChecked("checked");
                        indoor.append(str + ",");
                        break;
                    }
                }
                mComboSitin.add(comboSitin1);
            }
            if (indoor.length() > 0) {
                // Drops the trailing comma, so "5,8," becomes the tag "5,8". When nothing matched,
                // the tag is left as it was.
                tvSelect.setTag(indoor.deleteCharAt(indoor.length() - 1));
            }
            // Outdoor options get the same copy-and-mark pass as the indoor ones.
            for (ComboSitout sitout : comboSitout) {
                ComboSitout comboSitout1 = new ComboSitout();
                comboSitout1.setName(sitout.getName());
                comboSitout1.setId(sitout.getId());
                for (String str : sitoutid) {
                    if (sitout.getId().equals(str)) {
                        comboSitout1.setChecked("checked");
                        outdoor.append(str + ",");
                        break;
                    }
                }
                mComboSitout.add(comboSitout1);
            }
            if (outdoor.length() > 0)
                tvOutSelect.setTag(outdoor.deleteCharAt(outdoor.length() - 1));
        }
    }

    /**
     * The offered list depends on which numbers are present: one item when only one number exists,
     * both with the man listed first, and no dialog when both are empty.
     */
    public void callPhone() {
        if (TextUtils.isEmpty(wphone)) {
            if (!TextUtils.isEmpty(mphone)) {
                String[] items = new String[]{"男士:\t\t" + mphone};
                showPhoneDialog(items);
            }
        } else {
            if (TextUtils.isEmpty(mphone)) {
                String[] items = new String[]{"女士:\t\t" + wphone};
                showPhoneDialog(items);
            } else {
                String[] items = new String[]{"男士:\t\t" + mphone, "女士:\t\t" + wphone};
                showPhoneDialog(items);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each case applies a result only on RESULT_OK with data; a cancelled picker leaves the
        // current state alone.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RSQ_INTDOOR:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The returned list replaces the stored one, so the next opening shows the new
                    // checks. The names and ids of the checked entries are joined with commas; for
                    // example, checked A(2) and C(7) give the text "A,C" and the tag "2,7".
                    mComboSitin = data.getParcelableArrayListExtra("indoor");
                    StringBuffer inDoor = new StringBuffer();
                    StringBuffer inDoorId = new StringBuffer();
                    for (ComboSitin sitin : mComboSitin) {
                        if ("checked".equals(sitin.getChecked())) {
                            inDoor.append(sitin.getName() + ",");
                            inDoorId.append(sitin.getId() + ",");
                        }
                    }
                    if (inDoor.length() > 0) {
                        tvSelect.setText(inDoor.deleteCharAt(inDoor.length() - 1));
                        tvSelect.setTag(inDoorId.deleteCharAt(inDoorId.length() - 1));
                    } else {
                        tvSelect.setText("");
                        tvSelect.setTag("");
                    }
                }
                break;
            case RSQ_OUTDOOR:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Handled the same way as the indoor result, filling tvOutSelect with the
                    // checked outdoor names and ids.
                    mComboSitout = data.getParcelableArrayListExtra("outdoor");
                    StringBuffer outDoor = new StringBuffer();
                    StringBuffer outDoorId = new StringBuffer();
                    for (ComboSitout sitout : mComboSitout) {
                        if ("checked".equals(sitout.getChecked())) {
                            outDoor.append(sitout.getName() + ",");
                            outDoorId.append(sitout.getId() + ",");
                        }
                    }
                    if (outDoor.length() > 0) {
                        tvOutSelect.setText(outDoor.deleteCharAt(outDoor.length() - 1));
                        tvOutSelect.setTag(outDoorId.deleteCharAt(outDoorId.length() - 1));
                    } else {
                        tvOutSelect.setText("");
                        tvOutSelect.setTag("");
                    }
                }
                break;
            case RSQ_PHOTO_DATE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    photodate = data.getStringExtra("photodate");
                    phototime = data.getStringExtra("phototime");
                    // The schedule screen returns the arrival slot id under "mArriveareaId". It is
                    // stored in levelid, which submitPhoto sends as "selectphotoareaid".
                    levelid = data.getStringExtra("mArriveareaId");
                    tvPhotoTime.setText(photodate);
                    tvPhotoInShopTime.setText(phototime);
                    tvPhotoInShopTime.setTag(levelid);
                }
                break;
        }
    }
}
