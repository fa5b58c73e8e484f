/*
 * Shows one photo order and lets staff plan a further shooting session for it. onCreate finds the
 * views, wires the listeners, reads order_photo_id from the launching Intent and fetches the
 * order. setData fills the header, the default type and grade, and the indoor and outdoor site
 * choices, and hands the past sessions to Inadapter. Choices live partly in fields (photodate,
 * phototime, levelid) and partly in view tags (type, grade and site ids). submitPhoto reads both
 * to post a session, after which clearData resets them and the order is fetched again. Picker
 * activities report back through onActivityResult under the RSQ_ codes.
 */
package net.jaltemex.xcg.ui.activity.photography;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.PlanPhotoBean;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.utils.ToastUtil;

/**
 * Inadapter is an inner class because its cards call this activity's cancleThis, judgeOrderStutas
 * and getResources.
 */
public class PlanCalendarActivity extends BaseActivity {
    private GsonRequest gsonRequest;
    private String mOrder_photo_id;
    private CoordinatorLayout mRootView;
    private ActionBarView actionBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private NestedScrollView rootView;
    private TextView tvOrderNumber;
    private TextView tvOrderTime;
    private TextView tvMomName;
    private TextView tvMomPhone;
    private TextView tvDadName;
    private TextView tvDadPhone;
    private ImageView ivMomPhoto;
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
    private Button submit;
    private DragRecyclerView recyclerView;
    private Inadapter inadapter;
    private TextView tvRepeatName;
    private TextView tvPhotoGrade;
    private TextView tvPhotoTime;
    private String wphone;
    private String mphone;
    private TextView tvPhotoInShopTime;
    /**
     * The session list from the last successful fetch, handed to inadapter.refresh.
     */
    private ArrayList<PlanPhotoBean.Order_photo_info> order_photo_info;
    private ArrayList<PlanPhotoBean.Repeattypes> mRepeattypes;
    /**
     * orderTypePosition and orderPhotoGrade hold the last picked index in each popup, so the popup
     * reopens on it. clearData sets both back to 0.
     */
    private int orderTypePosition;
    private ArrayList<PlanPhotoBean.Combo_level> combo_level;
    private int orderPhotoGrade;

    /**
     * Request codes for startActivityForResult that onActivityResult switches on. RSQ_EDIT is used
     * when EditThisActivity is opened.
     */
    private final int RSQ_INTDOOR = 111;
    private final int RSQ_OUTDOOR = 222;
    private final int RSQ_PHOTO_DATE = 333;
    private final int RSQ_EDIT = 444;
    /**
     * setData indexes this directly with the order's servicetimes, so that value must lie in
     * 0..10. A value of 0 shows an empty label.
     */
    String[] strs = {"", "服务一", "服务二", "服务三", "服务四", "服务五", "服务六", "服务七",
            "服务八", "服务九", "服务十"};
    /**
     * setData rebuilds these lists and onActivityResult replaces them. They are what the site
     * pickers receive, each site carrying its checked mark.
     */
    private ArrayList<PlanPhotoBean.ComboSitin> mComboSitin = new ArrayList<>();
    private ArrayList<PlanPhotoBean.ComboSitout> mComboSitout = new ArrayList<>();
    /**
     * photodate, phototime and levelid come from the schedule picker, and empty means not chosen
     * yet. submitPhoto leaves empty ones out and sends levelid as selectphotoareaid.
     */
    private String photodate = "";
    private String phototime = "";
    private String levelid = "";
    /**
     * setData sets this. Until the first successful fetch it is empty, so the grade popup is
     * refused.
     */
    private String iseditlevel = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run first because the other three use the fields it sets. initData sets
        // mOrder_photo_id before requestNetWork reads it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_calendar);
        gsonRequest = new GsonRequest(this);
        initView();
        initLinseter();
        initData();
        requestNetWork();
    }

    /**
     * Fetches the order, leaving order_photo_id out when the Intent gave none. The swipe layout is
     * disabled while loading so a pull cannot start a second request, and both callbacks enable it
     * again. Only code 1 applies the result; any other code is dropped without a message.
     */
    private void requestNetWork() {
        HashMap<String, String> maps = new HashMap<>();
        if (!TextUtils.isEmpty(mOrder_photo_id)) {
            maps.put("order_photo_id", mOrder_photo_id);
        }
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(true);
        gsonRequest.function("https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Shekong&a=get_order_info",
                maps, PlanPhotoBean.class, new CallBack<PlanPhotoBean>() {
            @Override
            public void onResponse(PlanPhotoBean result) {
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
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
     * Offers only the numbers that exist. If only mphone is set there is one entry; if both are
     * set there are two, male first. If the order had neither number, setData has already hidden
     * both icons.
     */
    public void callPhone() {
        if (TextUtils.isEmpty(wphone)) {
            if (!TextUtils.isEmpty(mphone)) {
                String[] items = {"男士:\t\t" + mphone};
                showPhoneDialog(items);
            }
        } else {
            if (TextUtils.isEmpty(mphone)) {
                String[] items = {"女士:\t\t" + wphone};
                showPhoneDialog(items);
            } else {
                String[] items = {"男士:\t\t" + mphone, "女士:\t\t" + wphone};
                showPhoneDialog(items);
            }
        }
    }

    /**
     * Applies a fetched order. The site lists are rebuilt as new objects holding only name, id and
     * a checked mark, so the marks come only from the server's androidin and androidout ids.
     */
    private void setData(PlanPhotoBean result) {
        // Cleared first so that a refresh does not append a second copy of every site.
        mComboSitin.clear();
        mComboSitout.clear();
        iseditlevel = result.getIseditlevel();
        ArrayList<PlanPhotoBean.ComboSitin> comboSitin = result.getComboSitin();
        ArrayList<PlanPhotoBean.ComboSitout> comboSitout = result.getComboSitout();
        mRepeattypes = result.getRepeattypes();
        combo_level = result.getCombo_level();
        order_photo_info = result.getOrder_photo_info();
        // The session cards are replaced before the order header is read, so they update even when
        // order is null.
        inadapter.refresh(order_photo_info);
        PlanPhotoBean.Order order = result.getOrder();
        if (order != null) {
            wphone = order.getWphone();
            mphone = order.getMphone();
            tvOrderNumber.setText("订单号:" + order.getOrderpayforkey());
            tvOrderTime.setText(strs[order.getServicetimes()]);
            tvMomName.setText(order.getWname());
            tvMomPhone.setText(order.getWphone());
            tvDadName.setText(order.getMname());
            tvDadPhone.setText(order.getMphone());

            // A missing number hides its call icon. Nothing here sets an icon visible again, so a
            // later fetch that adds a number leaves the icon hidden.
            if (TextUtils.isEmpty(wphone)) {
                ivMomPhoto.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(mphone)) {
                ivDadPhoto.setVisibility(View.GONE);
            }
        }
        // The first repeat type becomes the default. Its id goes into the tag that submitPhoto
        // sends as type. mRepeattypes must be non-null at this point.
        if (mRepeattypes.size() > 0) {
            tvRepeatName.setTag(mRepeattypes.get(0).getId());
            tvRepeatName.setText(mRepeattypes.get(0).getName());
        }
        PlanPhotoBean.Shooting_level shooting_level = result.getShooting_level();
        if (shooting_level != null) {
            tvPhotoGrade.setTag(shooting_level.getId());
            tvPhotoGrade.setText(shooting_level.getName());
        }
        // These hold the ids of the sites already chosen for this order.
        String[] androidin = result.getAndroidin();   //内景地
        String[] androidout = result.getAndroidout();   //外景地
        StringBuffer indoor = new StringBuffer();
        StringBuffer outdoor = new StringBuffer();
        StringBuffer indoorname = new StringBuffer();
        StringBuffer outdoorname = new StringBuffer();
        // Marks an offered site as checked when its id appears in androidin, and collects that id
        // and name. Example: sites A(1), B(2), C(3) with androidin {"3","1"} give tag "1,3" and
        // text "A,C". The order follows the offer list, not androidin.
        for (PlanPhotoBean.ComboSitin sitin : comboSitin) {  //内景地
            PlanPhotoBean.ComboSitin comboSitin1 = new PlanPhotoBean.ComboSitin();
            comboSitin1.setName(sitin.getName());
            comboSitin1.setId(sitin.getId());
            for (String str : androidin) {
                if (sitin.getId().equals(str)) {
                    comboSitin1.setChecked("checked");
                    indoor.append(str + ",");
                    indoorname.append(sitin.getName() + ",");
                    break;
                }
            }
            mComboSitin.add(comboSitin1);
        }
        // Removes the trailing comma. When nothing matched, the previous tag and text are kept.
        if (indoor.length() > 0) {
            tvSelect.setTag(indoor.deleteCharAt(indoor.length() - 1));
            tvSelect.setText(indoorname.deleteCharAt(indoorname.length() - 1));
        }

        // Same matching for outdoor sites, this time against androidout.
        for (PlanPhotoBean.ComboSitout sitout : comboSitout) {      //外景地
            PlanPhotoBean.ComboSitout comboSitout1 = new PlanPhotoBean.ComboSitout();
            comboSitout1.setName(sitout.getName());
            comboSitout1.setId(sitout.getId());
            for (String str : androidout) {
                if (sitout.getId().equals(str)) {
                    comboSitout1.setChecked("checked");
                    outdoor.append(str + ",");
                    outdoorname.append(sitout.getName() + ",");
                    break;
                }
            }
            mComboSitout.add(comboSitout1);
        }
        if (outdoor.length() > 0) {
            tvOutSelect.setTag(outdoor.deleteCharAt(outdoor.length() - 1));
            tvOutSelect.setText(outdoorname.deleteCharAt(outdoorname.length() - 1));
        }
    }

    /**
     * The listeners read fields only when clicked, so they can be set before any data arrives. The
     * null checks cover clicks made before the first fetch.
     */
    private void initLinseter() {
        actionBar.setBackListener(v -> finish());
        rlPhotoType.setOnClickListener(v -> {
            if(mRepeattypes!=null){
                // Picking an item stores its index so the popup reopens on it, and puts its id
                // into the tag that submitPhoto reads.
                new SinglePopupWindow<>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    orderTypePosition = position;
                    String          name=mRepeattypes.get(position).getName();
                    String id = mRepeattypes.get(position).getId();
                    tvRepeatName.setTag(id);
                    tvRepeatName.setText(name);
                },"拍摄类型",mContext,mRepeattypes).showPopup(mRootView,orderTypePosition);
            }

        });
        rlPhotoGrade.setOnClickListener(v -> {
            // only level "2" may change the shooting grade
            if(!"2".equals(iseditlevel)){
                new StutasDialog(mContext, "星河温馨提示", "无权限修改拍摄等级", "好的", "好的",
                        null).showDialog();
            }else if(combo_level!=null){
                new SinglePopupWindow<>((singleWindow,position) -> {
                    singleWindow.dismiss();
                    orderPhotoGrade=position;
                    String          name=combo_level.get(position).getName();
                    String id = combo_level.get(position).getId();
                    tvPhotoGrade.setTag(id);
                    tvPhotoGrade.setText(name);
                },"拍摄等级",mContext, combo_level).showPopup(mRootView,orderPhotoGrade);
            }

        });
        // The grade tag is set by setData or clearData; while it is unset an empty id is passed.
        // Both this row and rlInShop open the same picker under RSQ_PHOTO_DATE.
        rlPhotoDate.setOnClickListener(v -> {
            Intent intent = new Intent(this, ArrangeScheduleActivity.class);
            intent.putExtra("order_photo_id", mOrder_photo_id);
            intent.putExtra("photoLevelid", tvPhotoGrade.getTag() == null ? "" : tvPhotoGrade.getTag().toString());
            intent.putExtra("photodate", photodate);
            intent.putExtra("phototime", phototime);
            startActivityForResult(intent,RSQ_PHOTO_DATE);
        });
        rlInShop.setOnClickListener(v -> {
            Intent intent = new Intent(this, ArrangeScheduleActivity.class);
            intent.putExtra("order_photo_id", mOrder_photo_id);
            intent.putExtra("photoLevelid", tvPhotoGrade.getTag() == null ? "" : tvPhotoGrade.getTag().toString());
            intent.putExtra("photodate", photodate);
            intent.putExtra("phototime", phototime);
            startActivityForResult(intent,RSQ_PHOTO_DATE);
        });
        // The picker receives the whole list with its checked marks. onActivityResult reads the
        // edited list back under the same key.
        rlInDoor.setOnClickListener(v -> {
            if(mComboSitin!=null){
                Intent intent1=new Intent(this,InDoorActivity.class);
                intent1.putParcelableArrayListExtra("indoor",mComboSitin);
                startActivityForResult(intent1,RSQ_INTDOOR);
            }
        });

        rlOutDoor.setOnClickListener(v -> {
            if(mComboSitout!=null){
                Intent intent1=new Intent(this,OutDoorActivity.class);
                intent1.putParcelableArrayListExtra("outdoor",mComboSitout);
                startActivityForResult(intent1,RSQ_OUTDOOR);
            }
        });
        ivMomPhoto.setOnClickListener(v -> {
            callPhone();
        });
        ivDadPhoto.setOnClickListener(v -> {
            callPhone();
        });
        // Pull-to-refresh fetches again without calling clearData, so choices that setData does
        // not overwrite stay as they are.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            requestNetWork();
        });
        submit.setOnClickListener(v -> {
            submitPhoto();
        });
    }

    /**
     * Builds the post from whatever has been chosen, and leaves out anything never chosen. After
     * clearData, though, the tags are "" and not null, so type, levelid, sitinid and sitoutid are
     * then sent as empty strings. order_photo_id is always put, even when it is null.
     */
    private void submitPhoto() {
        HashMap<String, String> maps = new HashMap<>();
        if(tvRepeatName.getTag()!=null){
            maps.put("type",tvRepeatName.getTag().toString());
        }
        if(tvPhotoGrade.getTag()!=null){
            maps.put("levelid",tvPhotoGrade.getTag().toString());
        }
        if(!TextUtils.isEmpty(photodate)){
            maps.put("shotdate",photodate);
        }
        if(!TextUtils.isEmpty(levelid)){
            maps.put("selectphotoareaid",levelid);
        }
        if(!TextUtils.isEmpty(etNumber.getText().toString())){
            maps.put("costumenum",etNumber.getText().toString());
        }
        if(!TextUtils.isEmpty(etMessage.getText().toString())){
            maps.put("message",etMessage.getText().toString());
        }
        if(tvSelect.getTag()!=null){
            maps.put("sitinid",tvSelect.getTag().toString());
        }
        if(tvOutSelect.getTag()!=null){
            maps.put("sitoutid",tvOutSelect.getTag().toString());
        }
        maps.put("order_photo_id",mOrder_photo_id);
        showLoadingProgressDialog();
        gsonRequest.function("https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Shekong&a=post_photograph",
                maps,Entity.class,new CallBack<Entity>() {

            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                // On success the form is reset and the order fetched again, so the new session
                // appears. The server's message is shown in every case.
                if(result.getCode()==1){
                    clearData();
                    requestNetWork();
                }
                ToastUtil.showMessage(mContext,result.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Resets the form after a successful submit. Tags are set to "" rather than null. The site
     * lists keep their checked marks until the fetch that follows rebuilds them.
     */
    private void clearData() {
        tvRepeatName.setTag("");
        tvRepeatName.setText("请选择");
        tvPhotoGrade.setTag("");
        tvPhotoGrade.setText("请选择");
        photodate = "";
        phototime = "";
        levelid = "";
        tvPhotoTime.setText("请选择");
        tvPhotoInShopTime.setText("请选择");
        // levelid was emptied just above, so this tag is "".
        tvPhotoInShopTime.setTag(levelid);
        etNumber.setText("");
        etMessage.setText("");
        tvSelect.setText("请选择");
        tvSelect.setTag("");
        tvOutSelect.setText("请选择");
        tvOutSelect.setTag("");
        orderTypePosition=0;
        orderPhotoGrade=0;
    }

    private void initData() {
        // This is null when the launcher passed no id, and requestNetWork then omits it.
        mOrder_photo_id = getIntent().getStringExtra("order_photo_id");
        actionBar.setTitle("安排拍照");
        inadapter = new Inadapter();
        recyclerView.setAdapter(inadapter);
    }

    /**
     * Casts each view by hand. A wrong id makes findViewById return null, which fails at first use
     * rather than here.
     */
    private void initView() {
        mRootView = (CoordinatorLayout) findViewById(R.id.activity_set_patch);
        actionBar = (ActionBarView) findViewById(R.id.action_bar);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        rootView = (NestedScrollView) findViewById(R.id.rootView);
        tvOrderNumber = (TextView) findViewById(R.id.tv_order_number);
        tvOrderTime = (TextView) findViewById(R.id.tv_order_time);
        tvMomName = (TextView) findViewById(R.id.tv_mom_name);
        tvMomPhone = (TextView) findViewById(R.id.tv_mom_phone);
        tvDadName = (TextView) findViewById(R.id.tv_dad_name);
        tvDadPhone = (TextView) findViewById(R.id.tv_dad_phone);
        ivMomPhoto = (ImageView) findViewById(R.id.iv_mom_photo);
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
        submit = (Button) findViewById(R.id.submit);
        recyclerView = (DragRecyclerView) findViewById(R.id.recyclerView);
        tvRepeatName = (TextView) findViewById(R.id.tv_repeat_name);
        tvPhotoGrade = (TextView) findViewById(R.id.tv_photo_grade);
        tvPhotoTime = (TextView) findViewById(R.id.tv_photo_time);
        tvPhotoInShopTime = (TextView) findViewById(R.id.tv_photo_in_shop_time);
    }
    /**
     * Cancels one session on the server. On code 1 the card at the captured position is removed.
     * notifyDataSetChanged then rebinds every card, so each card's click handlers pick up its new
     * position. On any other code the server's message is shown; onFailure does nothing.
     */
    private void cancleThis(String id,int position) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("order_photo_info_id",id);
        maps.put("order_photo_id",mOrder_photo_id);
        gsonRequest.function("https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Shekong&a=put_photograph",
                maps,Entity.class,new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                if(result.getCode()==1){
                    inadapter.getDataList().remove(position);
                    inadapter.notifyItemRemoved(position);
                    inadapter.notifyDataSetChanged();
                }else {
                    new StutasDialog(mContext, "星河温馨提示", result.getMessage(), "", "好的",
                            null, type -> {
                    }).showDialog();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result that is not RESULT_OK, or that has no data, leaves all state as it was.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case RSQ_INTDOOR:
                if(resultCode==RESULT_OK&&data!=null){
                    // The returned list replaces the local one. Checked names are joined for the
                    // text and ids for the tag: with B(2) and C(3) checked, the text is "B,C" and
                    // the tag "2,3". If no site is checked, the old text and tag stay.
                    mComboSitin=data.getParcelableArrayListExtra("indoor");
                    StringBuffer inDoor=new StringBuffer();
                    StringBuffer inDoorId=new StringBuffer();
                    for (PlanPhotoBean.ComboSitin comboSitin : mComboSitin) {
                        if("checked".equals(comboSitin.getChecked())){
                            inDoor.append(comboSitin.getName()+",");
                            inDoorId.append(comboSitin.getId()+",");
                        }
                    }
                   if(inDoor.length()>0){
                       tvSelect.setText(inDoor.deleteCharAt(inDoor.length() - 1));
                       tvSelect.setTag(inDoorId.deleteCharAt(inDoorId.length() - 1));
                   }
                }
                break;
                case RSQ_OUTDOOR:
                if(resultCode==RESULT_OK&&data!=null){
                    // Same handling for the outdoor list and its row.
                    mComboSitout=data.getParcelableArrayListExtra("outdoor");
                    StringBuffer outDoor=new StringBuffer();
                    StringBuffer outDoorId=new StringBuffer();
                    for (PlanPhotoBean.ComboSitout comboSitout : mComboSitout) {
                        if("checked".equals(comboSitout.getChecked())){
                            outDoor.append(comboSitout.getName()+",");
                            outDoorId.append(comboSitout.getId()+",");
                        }
                    }
                    if(outDoor.length()>0){
                        tvOutSelect.setText(outDoor.deleteCharAt(outDoor.length() - 1));
                        tvOutSelect.setTag(outDoorId.deleteCharAt(outDoorId.length() - 1));
                    }
                }
                break;
                case RSQ_PHOTO_DATE:
                if(resultCode==RESULT_OK&&data!=null){
                     photodate = data.getStringExtra("photodate");
                     phototime = data.getStringExtra("phototime");
                     // The picker's mArriveareaId becomes levelid, which submitPhoto sends as
                     // selectphotoareaid.
                     levelid = data.getStringExtra("mArriveareaId");
                    tvPhotoTime.setText(photodate);
                    tvPhotoInShopTime.setText(phototime);
                    tvPhotoInShopTime.setTag(levelid);
                }
                break;
        }
    }

    /**
     * Lists the order's past sessions, one card each, reading its items from CommonAdapter's
     * mTList.
     */
    public class Inadapter extends CommonAdapter<PlanPhotoBean.Order_photo_info> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item is inflated with no parent, so it has no layout params; bindPosition
            // supplies them.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_wait_photo, null);
            CardViewHolder holder = new CardViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_times)
            TextView mTvTimes;
            @Bind(R.id.tv_photo_type)
            TextView tvPhotoType;
            @Bind(R.id.tv_photo_grade)
            TextView tvPhotoGrade;
            @Bind(R.id.tv_photo_date)
            TextView tvPhotoDate;
            @Bind(R.id.tv_photo_in_shop_time)
            TextView tvPhotoInShopTime;
            @Bind(R.id.tv_photo_man)
            TextView tvPhotoMan;
            @Bind(R.id.tv_photo_helper_man)
            TextView tvPhotoHelperMan;
            @Bind(R.id.tv_dress_man)
            TextView tvDressMan;
            @Bind(R.id.tv_dress_helper_man)
            TextView tvDressHelperMan;
            @Bind(R.id.tv_yin_dou_man)
            TextView tvYinDouMan;
            @Bind(R.id.tv_jian_ji_man)
            TextView tvJianJiMan;
            @Bind(R.id.tv_she_xiang_man)
            TextView tvSheXiangMan;
            @Bind(R.id.tv_dress_count)
            TextView tvDressCount;
            @Bind(R.id.tv_photo_finish_time)
            TextView tvPhotoFinishTime;
            @Bind(R.id.tv_out_door)
            TextView tvOutDoor;
            @Bind(R.id.tv_in_door)
            TextView tvInDoor;
            @Bind(R.id.tv_photo_remark)
            TextView tvPhotoRemark;
            @Bind(R.id.tv_do_man)
            TextView tvDoMan;
            @Bind(R.id.tv_do_time)
            TextView tvDoTime;
            @Bind(R.id.tv_do_this)
            TextView tvDoThis;
            @Bind(R.id.tv_cancel_this)
            TextView tvCancelThis;
            @Bind(R.id.ll_do)
            LinearLayout llDo;
            @Bind(R.id.ll_order_body)
            LinearLayout llOrderBody;
            @Bind(R.id.tv_plan_date)
            TextView mTvPlanDate;

            CardViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Forces the card to full screen width, creating params when the parentless inflation
             * left none. Each label gets its session value appended. position+1 numbers the cards,
             * so position 0 is shown as the first session.
             */
            public void bindPosition(CardViewHolder viewHolder, int position) {
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);
                PlanPhotoBean.Order_photo_info order_photo_info = mTList.get(position);
                mTvTimes.setText("第" + (position + 1) + "次拍摄");
                tvPhotoType.setText("拍摄类型:\t" + order_photo_info.getType());
                tvPhotoGrade.setText("拍摄等级:\t" + order_photo_info.getCombolevelname());
                tvPhotoDate.setText("拍摄日期:\t" + order_photo_info.getShotdate());
                tvPhotoInShopTime.setText("拍摄到店时间:\t" + order_photo_info.getSd_time());
                tvPhotoMan.setText("摄影师:\t" + order_photo_info.getRole1());
                tvPhotoHelperMan.setText("摄影师助理:\t" + order_photo_info.getRole3());
                tvDressMan.setText("化妆师:\t" + order_photo_info.getRole2());
                tvDressHelperMan.setText("化妆师助理:\t" + order_photo_info.getRole4());
                tvYinDouMan.setText("引逗师:\t" + order_photo_info.getRole5());
                tvJianJiMan.setText("剪辑师:\t" + order_photo_info.getRole16());
                tvSheXiangMan.setText("摄像师:\t" + order_photo_info.getRole17());
                tvDressCount.setText("服装套数:\t" + order_photo_info.getCostumenum());
                tvPhotoFinishTime.setText("拍摄完成时间:\t" + order_photo_info.getPhototime());
                tvOutDoor.setText("外景地:\t" + order_photo_info.getSitoutid());
                tvInDoor.setText("内景地:\t" + order_photo_info.getSitinid());
                tvPhotoRemark.setText("摄控备注:\t" + order_photo_info.getMessage());
                tvDoMan.setText("操作人:\t" + order_photo_info.getAdd_person());
                tvDoTime.setText("操作时间:\t" + order_photo_info.getAdd_time());
                // The plan-date button is shown only for sessions that have no shot date yet.
                if(!TextUtils.isEmpty(order_photo_info.getShotdate())){
                    mTvPlanDate.setVisibility(View.GONE);
                }else {
                    mTvPlanDate.setVisibility(View.VISIBLE);
                }
                // Listeners are set again on every bind so that a recycled holder acts on its
                // current item and position. The plan-date button sends btntype "1" and tvDoThis
                // sends "2".
                mTvPlanDate.setOnClickListener(v -> {
                    judgeOrderStutas(order_photo_info.getId(),position,"1");
                });
                tvDoThis.setOnClickListener(v -> {
                    judgeOrderStutas(order_photo_info.getId(),position,"2");
                });
                tvCancelThis.setOnClickListener(v -> {
                    cancleThis(order_photo_info.getId(),position);
                });
            }


        }
    }
    /**
     * Asks the server whether this session may be acted on. On code 1 it opens EditThisActivity
     * under RSQ_EDIT with the same ids, position and btntype; otherwise it shows the server's
     * message. The reply is parsed as PlanPhotoBean, but only its code and message are read.
     */
    private void judgeOrderStutas(String  id,int position,String btntype) {
        HashMap<String,String> maps=new HashMap<>();
        maps.put("order_photo_info_id", id);
        maps.put("order_photo_id", mOrder_photo_id);
        maps.put("btntype",btntype);
        showLoadingProgressDialog();
        gsonRequest.function("https://api.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=Shekong&a=get_photograph", maps, PlanPhotoBean.class, new CallBack<PlanPhotoBean>() {
            @Override
            public void onResponse(PlanPhotoBean result) {
                dismissProgressDialog();
                if(result.getCode()==1){
                    Intent intent=new Intent(mContext,EditThisActivity.class);
                    intent.putExtra("order_photo_id",mOrder_photo_id);
                    intent.putExtra("position",position);
                    intent.putExtra("btntype",btntype);
                    intent.putExtra("id",id);
                    startActivityForResult(intent,RSQ_EDIT);
                }else {
                    new StutasDialog(mContext, "星河温馨提示", result.getMessage(), "", "好的",
                            null, type -> {
                    }).showDialog();
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
            }
        });

    }
}
