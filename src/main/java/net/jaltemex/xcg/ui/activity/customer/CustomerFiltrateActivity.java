/*
 * Runs a customer filter screen. It restores a saved filter from the incoming MyPushCustomBean and
 * lets the user change a time type, a date range, an order type, a shop status, three employee
 * picks and per-group option selections. Every single-choice row goes through onClick, which
 * stores a code in a field and updates the selected state of that row and its siblings, so
 * restoring and resetting just replay clicks. Employee picks come back through onActivityResult,
 * keyed by request code. The nested CustomerAdapter shows one expandable group per PackBeanData
 * and recomputes that group's summary and id string on each bind, and ChilderAdapter toggles
 * option flags and triggers that rebind. On confirm, setData copies the fields and the groups' ids
 * into a new FiltrateBean by list position and returns it with RESULT_OK.
 */
package net.jaltemex.xcg.ui.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.model.FiltrateBean;
import net.jaltemex.xcg.model.MyPushCustomBean;
import net.jaltemex.xcg.model.UserData;
import net.jaltemex.xcg.ui.BaseGraph;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.ui.adapter.BaseAdapter;
import net.jaltemex.xcg.utils.Tools;

/**
 * Expects the intent extras "activity", a screen title string, and "myPushCustomBean". The title
 * decides which rows are shown and how the time-type codes are numbered.
 */
public class CustomerFiltrateActivity extends BaseGraph implements View.OnClickListener {
    @Bind(R.id.action_bar)
    ActionBarView actionBarView;
    @Bind(R.id.rl_create_time)
    RelativeLayout mRlCreateTime;
    @Bind(R.id.rl_net_time)
    RelativeLayout mRlNetTime;
    @Bind(R.id.rl_door_time)
    RelativeLayout mRlDoorTime;
    @Bind(R.id.rl_ok_time)
    RelativeLayout mRlOkTime;
    @Bind(R.id.root_view)
    LinearLayout mRootView;
    @Bind(R.id.recyclerView)
    DragRecyclerView mDragRecyclerView;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.ll_baby)
    LinearLayout mLlBaby;
    @Bind(R.id.ll_mom)
    LinearLayout mLlMom;
    @Bind(R.id.ll_all)
    LinearLayout mLlAll;
    @Bind(R.id.ll_in_shop)
    LinearLayout mLlInShop;
    @Bind(R.id.ll_no_shop)
    LinearLayout mLlNoShop;
    @Bind(R.id.ll_all_shop)
    LinearLayout mLlAllShop;
    @Bind(R.id.tv_agree)
    TextView mTvAgree;
    @Bind(R.id.tv_refuse)
    TextView mTvRefuse;
    /**
     * Divider hidden together with viewLine1 on the "我的回客客资" screen.
     */
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.ll_push_employee)
    LinearLayout mLlPushEmployee;
    @Bind(R.id.ll_net_employee)
    LinearLayout mLlNetEmployee;
    @Bind(R.id.ll_door_employee)
    LinearLayout mLlDoorEmployee;
    @Bind(R.id.tv_select_push_name)
    TextView mTvSelectPushName;
    @Bind(R.id.tv_select_net_name)
    TextView mTvSelectNetName;
    @Bind(R.id.tv_select_door_name)
    TextView mTvSelectDoorName;
    @Bind(R.id.view_line1)
    View viewLine1;


    /**
     * Code of the selected time row. On "我的回客客资", create, door and deal time are 1, 2 and 3; on
     * other screens, create, net, door and deal time are 1 to 4. It stays null until a time row is
     * clicked or replayed.
     */
    private String datetype;
    private String begindate;
    private String enddate;
    /**
     * Order type code: 1 for the mom row, 2 for the baby row, 3 for the all row.
     */
    private String ordertype;
    /**
     * Shop status code: 1 for in shop, 2 for not in shop, 3 for all.
     */
    private String c_status4;

    /**
     * Request codes for the employee picker: REQ_SEARCH is used for the founder pick, REQ_FILTER
     * for the net-sales pick and REQ_DOOR for the store pick.
     */
    private static final int REQ_FILTER = 333;
    private static final int REQ_SEARCH = 222;
    private static final int REQ_DOOR = 444;
    private static final int RES_BACK = 555;
    /**
     * Screen title from the intent. It is compared against fixed titles to hide rows and to pick
     * the time-code numbering.
     */
    private String activity;
    /**
     * Founder (push employee) pick. The 1 and 2 suffixes hold the net-sales and store picks. Names
     * are shown in the labels and ids go into the filter.
     */
    private String selectname;
    private String selecteid;
    private String selectname1;
    private String selecteid1;
    private String selectname2;
    private String selecteid2;
    /**
     * Captured once when the activity is created, so every "today" default and every reset formats
     * this same instant.
     */
    private Date date = new Date();
    /**
     * Incoming bean holding the option groups and the last applied filter. setData writes the new
     * state back into it before returning it.
     */
    private MyPushCustomBean myPushCustomBean;
    private CustomerAdapter customerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_filtrate);
        // Views must be bound before initView registers listeners. initView must also read the
        // activity extra before initData replays clicks, because the replayed codes depend on that
        // title.
        ButterKnife.bind(this);
        actionBarView.setTitle("客资筛选");
        initView();
        initData();
    }

    private void initView() {
        mRlCreateTime.setOnClickListener(this);
        mRlNetTime.setOnClickListener(this);
        mLlNoShop.setOnClickListener(this);
        mLlPushEmployee.setOnClickListener(this);
        mRlDoorTime.setOnClickListener(this);
        mLlAllShop.setOnClickListener(this);
        mLlNetEmployee.setOnClickListener(this);
        mTvRefuse.setOnClickListener(this);
        mRlOkTime.setOnClickListener(this);
        mLlAll.setOnClickListener(this);
        mLlInShop.setOnClickListener(this);
        mLlMom.setOnClickListener(this);
        mLlBaby.setOnClickListener(this);
        mTvStartTime.setOnClickListener(this);
        mLlDoorEmployee.setOnClickListener(this);
        mTvAgree.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);
        activity = getIntent().getStringExtra("activity");
        // The "activity" extra is required, because a switch on a null String throws
        // NullPointerException.
        switch (activity) {
            case "我的回客客资":
                // The return-customer screen has no net time and no push or net employee filters,
                // so those rows and their dividers are hidden.
                mRlNetTime.setVisibility(View.GONE);
                mLlPushEmployee.setVisibility(View.GONE);
                mLlNetEmployee.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                viewLine1.setVisibility(View.GONE);
                break;
            case "我预约的客资":
            default:
                //初始状态
                break;
        }
        // Back finishes without calling setResult, so the caller receives the default
        // RESULT_CANCELED and no filter.
        actionBarView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        // getExtras() must be non-null. If the bean itself is missing, no adapter is attached and
        // no option row is pre-selected.
        myPushCustomBean = (MyPushCustomBean) getIntent().getExtras().getSerializable("myPushCustomBean");
        customerAdapter = new CustomerAdapter(this);
        if (myPushCustomBean != null) {
            // Selections are restored before the group list is attached.
            setStutas();
            customerAdapter.refresh(myPushCustomBean.getPackBeanData());
            mDragRecyclerView.setAdapter(customerAdapter);
        }
    }

    /**
     * Replays clicks so that each restored code sets both its field and the row highlight. With no
     * saved filter, it selects create time, all shops and all types, uses today for both dates and
     * shows "不限" for the employees.
     */
    private void setStutas() {
        FiltrateBean filtrateBean = myPushCustomBean.getFiltrateBean();
        if (filtrateBean != null) {
            // The saved datetype is mapped back to a row for each screen, mirroring how onClick
            // numbers the rows, and unknown codes fall back to create time. For example, "2"
            // restores door time here, because onClick stores door time as "2" on this screen, but
            // it restores net time on the other three screens.
            if ("我的回客客资".equals(activity)) {
                //1 创建时间 2到店时间 3成交时间
                switch (filtrateBean.getDatetype()) {
                    case "1":
                        onClick(mRlCreateTime);
                        break;
                    case "2":
                        onClick(mRlDoorTime);
                        break;
                    case "3":
                        onClick(mRlOkTime);
                        break;
                    default:
                        onClick(mRlCreateTime);
                        break;
                }
            } else if ("我预约的客资".equals(activity)) {
                //1创建时间 2网络时间 3 到店时间 4 成交时间
                switch (filtrateBean.getDatetype()) {
                    case "1":
                        onClick(mRlCreateTime);
                        break;
                    case "2":
                        onClick(mRlNetTime);
                        break;
                    case "3":
                        onClick(mRlDoorTime);
                        break;
                    case "4":
                        onClick(mRlOkTime);
                        break;
                    default:
                        onClick(mRlCreateTime);
                        break;
                }
            } else if ("我的网络客资".equals(activity)) {
                //1创建时间 2网络时间 3 到店时间 4 成交时间
                switch (filtrateBean.getDatetype()) {
                    case "1":
                        onClick(mRlCreateTime);
                        break;
                    case "2":
                        onClick(mRlNetTime);
                        break;
                    case "3":
                        onClick(mRlDoorTime);
                        break;
                    case "4":
                        onClick(mRlOkTime);
                        break;
                    default:
                        onClick(mRlCreateTime);
                        break;
                }
            } else if ("我邀约的客资".equals(activity)) {
                //1创建时间 2网络时间 3 到店时间 4 成交时间
                switch (filtrateBean.getDatetype()) {
                    case "1":
                        onClick(mRlCreateTime);
                        break;
                    case "2":
                        onClick(mRlNetTime);
                        break;
                    case "3":
                        onClick(mRlDoorTime);
                        break;
                    case "4":
                        onClick(mRlOkTime);
                        break;
                    default:
                        onClick(mRlCreateTime);
                        break;
                }
            }
            // A null or empty saved date falls back to today's date, formatted with
            // Tools.mDataFormat.
            if (!TextUtils.isEmpty(filtrateBean.getBegindate())) {
                mTvStartTime.setText(filtrateBean.getBegindate());
            } else {
                mTvStartTime.setText(Tools.mDataFormat.format(date));

            }
            if (!TextUtils.isEmpty(filtrateBean.getEnddate())) {
                mTvEndTime.setText(filtrateBean.getEnddate());
            } else {
                mTvEndTime.setText(Tools.mDataFormat.format(date));

            }
            // A null ordertype or c_status4 throws here, as any switch on a null String does.
            // Unknown codes select the all row.
            switch (filtrateBean.getOrdertype()) {
                case "2":
                    onClick(mLlBaby);
                    break;
                case "1":
                    onClick(mLlMom);
                    break;
                case "3":
                    onClick(mLlAll);
                    break;
                default:
                    onClick(mLlAll);
                    break;
            }
            switch (filtrateBean.getC_status4()) {
                case "1":
                    onClick(mLlInShop);
                    break;
                case "2":
                    onClick(mLlNoShop);
                    break;
                case "3":
                    onClick(mLlAllShop);
                    break;
                default:
                    onClick(mLlAllShop);
                    break;
            }
            // The employee fields are restored along with the labels, so confirming again resends
            // the same picks without reopening the pickers.
            mTvSelectPushName.setText(filtrateBean.getFoundername());
            selectname = filtrateBean.getFoundername();
            selecteid = filtrateBean.getFounder();


            mTvSelectNetName.setText(filtrateBean.getInvitesalesname());
            selecteid1 = filtrateBean.getInvitesales();
            selectname1 = filtrateBean.getInvitesalesname();

            mTvSelectDoorName.setText(filtrateBean.getBespeaksalesname());
            selecteid2 = filtrateBean.getBespeaksales();
            selectname2 = filtrateBean.getBespeaksalesname();

        } else {
            // Only the labels read "不限" in this branch. The name and id fields stay null.
            onClick(mRlCreateTime);
            onClick(mLlAllShop);
            onClick(mLlAll);
            mTvStartTime.setText(Tools.mDataFormat.format(date));
            mTvEndTime.setText(Tools.mDataFormat.format(date));
            mTvSelectPushName.setText("不限");
            mTvSelectNetName.setText("不限");
            mTvSelectDoorName.setText("不限");

        }
    }

    /**
     * Handles both real taps and the clicks replayed by setStutas and resetData. Each
     * single-choice case sets its code and leaves exactly one row of its group selected.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree:
                setData();
                break;
            case R.id.rl_create_time:
                datetype = "1";
                mRlCreateTime.setSelected(true);
                mRlNetTime.setSelected(false);
                mRlDoorTime.setSelected(false);
                mRlOkTime.setSelected(false);
                break;
            case R.id.rl_net_time:
                datetype = "2";
                mRlCreateTime.setSelected(false);
                mRlNetTime.setSelected(true);
                mRlDoorTime.setSelected(false);
                mRlOkTime.setSelected(false);
                break;
            case R.id.rl_door_time:
                // On the return-customer screen the net time row is hidden, so door time takes
                // code 2 here, and deal time takes 3 below.
                if ("我的回客客资".equals(activity)) {
                    datetype = "2";
                } else {
                    datetype = "3";
                }
                mRlCreateTime.setSelected(false);
                mRlNetTime.setSelected(false);
                mRlDoorTime.setSelected(true);
                mRlOkTime.setSelected(false);
                break;
            case R.id.rl_ok_time:
                if ("我的回客客资".equals(activity)) {
                    datetype = "3";
                } else {
                    datetype = "4";
                }
                mRlCreateTime.setSelected(false);
                mRlNetTime.setSelected(false);
                mRlDoorTime.setSelected(false);
                mRlOkTime.setSelected(true);
                break;
            case R.id.tv_start_time:
                // The picker opens on the date currently shown; text that fails to parse opens it
                // on the current time (see getDate). The chosen numbers are joined with hyphens as
                // received, with no zero padding.
                showPickerDate(getDate(mTvStartTime.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                    // This local date shadows the field date.
                    String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvStartTime.setText(date);
                });
                break;
            case R.id.tv_end_time:
                showPickerDate(getDate(mTvEndTime.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                    String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvEndTime.setText(date);
                });
                break;
            case R.id.ll_baby:
                //宝妈类型(1 宝妈 2 孕妈)
                ordertype = "2";
                mLlBaby.setSelected(true);
                mLlMom.setSelected(false);
                mLlAll.setSelected(false);
                break;
            case R.id.ll_mom:
                //宝妈类型(1 宝妈 2 孕妈)
                ordertype = "1";
                mLlBaby.setSelected(false);
                mLlMom.setSelected(true);
                mLlAll.setSelected(false);
                break;
            case R.id.ll_all:
                //宝妈类型(1 宝妈 2 孕妈)
                ordertype = "3";
                mLlBaby.setSelected(false);
                mLlMom.setSelected(false);
                mLlAll.setSelected(true);
                break;
            case R.id.ll_in_shop:
                //是否到店 1到店2未到店
                c_status4 = "1";
                mLlInShop.setSelected(true);
                mLlNoShop.setSelected(false);
                mLlAllShop.setSelected(false);
                break;
            case R.id.ll_no_shop:
                //是否到店 1到店2未到店
                c_status4 = "2";
                mLlInShop.setSelected(false);
                mLlNoShop.setSelected(true);
                mLlAllShop.setSelected(false);
                break;
            case R.id.ll_all_shop:
                //是否到店 1到店2未到店
                c_status4 = "3";
                mLlInShop.setSelected(false);
                mLlNoShop.setSelected(false);
                mLlAllShop.setSelected(true);
                break;
            case R.id.ll_push_employee:
                // Sends the current founder pick so the picker can show it. The answer arrives in
                // onActivityResult under REQ_SEARCH.
                Intent intent = new Intent(CustomerFiltrateActivity.this, ChoieEmployeeActivity.class);
                intent.putExtra("title", "推广员工");
                intent.putExtra("selectid", selecteid);
                intent.putExtra("name", selectname);
                intent.putExtra("type", "4");
                startActivityForResult(intent, REQ_SEARCH);
                break;
            case R.id.ll_net_employee:
                // The picker receives the current pick so it can show it. The type value is passed
                // unchanged: 4 for the founder, 6 here, 7 for store employees.
                Intent intent1 = new Intent(CustomerFiltrateActivity.this, ChoieEmployeeActivity.class);
                intent1.putExtra("title", "网销员工");
                intent1.putExtra("selectid", selecteid1);
                intent1.putExtra("name", selectname1);
                intent1.putExtra("type", "6");
                startActivityForResult(intent1,REQ_FILTER);
                break;
            case R.id.ll_door_employee:
                // The store employee pick returns under REQ_DOOR.
                Intent intent2 = new Intent(CustomerFiltrateActivity.this, ChoieEmployeeActivity.class);
                intent2.putExtra("type", "7");
                intent2.putExtra("selectid", selecteid2);
                intent2.putExtra("name", selectname2);
                intent2.putExtra("title", "门市员工");
                startActivityForResult(intent2, REQ_DOOR);
                break;
            case R.id.tv_refuse:
                // Resets in place; the screen stays open.
                resetData();
                break;
        }
    }

    /**
     * Builds a fresh FiltrateBean from the code fields, the date texts as shown and each group's
     * selectId. It writes the bean into myPushCustomBean and returns both with result code -1.
     */
    private void setData() {
        FiltrateBean filtrateBean = new FiltrateBean();
        filtrateBean.setDatetype(datetype);
        filtrateBean.setBegindate(mTvStartTime.getText().toString());
        filtrateBean.setEnddate(mTvEndTime.getText().toString());
        filtrateBean.setOrdertype(ordertype);
        filtrateBean.setC_status4(c_status4);
        // Groups are mapped to filter fields by position, not by name: 0 to
        // setIntentionlevelid_idvalue, 1 to setCombotypeid, 2 to setC_status, 3 to
        // setSeokeyword_id only when there are more than four groups, and the last group to
        // setOrigin_idvalue.
        for (int i = 0; i < customerAdapter.getDataList().size(); i++) {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.reverse();
            // Example: with five groups, index 3 sets the keyword and index 4 the origin. With
            // four groups, index 3 fails the size check and falls to the last-group branch, so it
            // becomes the origin. With three groups, index 2 matches the status branch first, so
            // the origin is never set.
            if (i == 0) {
                // selectId is the comma-joined id string computed in CustomerAdapter's bind, so it
                // reflects each group's selections as of that group's latest bind.
                filtrateBean.setIntentionlevelid_idvalue(customerAdapter.getDataList().get(i).getSelectId());
            } else if (i == 1) {
                filtrateBean.setCombotypeid(customerAdapter.getDataList().get(i).getSelectId());
            } else if (i == 2) {
                filtrateBean.setC_status(customerAdapter.getDataList().get(i).getSelectId());
            } else if (i == 3 && customerAdapter.getDataList().size() > 4) {
                filtrateBean.setSeokeyword_id(customerAdapter.getDataList().get(i).getSelectId());
            } else if (i == customerAdapter.getDataList().size() - 1) {
                filtrateBean.setOrigin_idvalue(customerAdapter.getDataList().get(i).getSelectId());
            }
        }
        // Each employee value is null if never picked, empty after a reset, or the restored or
        // newly picked value.
        filtrateBean.setFounder(selecteid);
        filtrateBean.setFoundername(selectname);
        //网销员工
        filtrateBean.setInvitesales(selecteid1);
        filtrateBean.setInvitesalesname(selectname1);
        //门市员工
        filtrateBean.setBespeaksales(selecteid2);
        filtrateBean.setBespeaksalesname(selectname2);

        if (myPushCustomBean != null) {
            // The bean's group list is replaced by the adapter's list, so the caller gets back the
            // current selection flags and expand states. A null bean is passed back as null.
            myPushCustomBean.getPackBeanData().clear();
            myPushCustomBean.setPackBeanData(customerAdapter.getDataList());
            myPushCustomBean.setFiltrateBean(filtrateBean);
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("saveBean", filtrateBean);
        bundle.putSerializable("myPushCustomBean", myPushCustomBean);
        intent.putExtras(bundle);
        // -1 is the value of Activity.RESULT_OK.
        setResult(-1, intent);
        finish();
    }

    /**
     * Resets time, type and shop options through onClick and sets both dates to today. Clears the
     * founder, net and store employees, expands only the first group and deselects every option.
     */
    private void resetData() {
        // The replayed clicks set datetype, ordertype and c_status4 to "1", "3" and "3" and update
        // the row highlights.
        onClick(mRlCreateTime);
        onClick(mLlAll);
        onClick(mLlAllShop);
        mTvStartTime.setText(Tools.mDataFormat.format(date));
        mTvEndTime.setText(Tools.mDataFormat.format(date));
        // The picks become empty strings, so a confirm after a reset sends "" for every employee.
        // The labels are left blank.
        selectname = "";
        selecteid = "";
        selectname1 = "";
        selecteid1 = "";
        selectname2 = "";
        selecteid2 = "";
        mTvSelectPushName.setText("");
        mTvSelectNetName.setText("");
        mTvSelectDoorName.setText("");

        //复位初始状态
        for (int i = 0; i < customerAdapter.getDataList().size(); i++) {
            // Only the first group is left expanded.
            if (i == 0) {
                customerAdapter.getDataList().get(i).setSpread(true);
            } else {
                customerAdapter.getDataList().get(i).setSpread(false);
            }
            // Clearing the option flags makes each group's summary fall back to "不限" and its
            // selectId to "" on the rebind below.
            for (int j = 0; j < customerAdapter.getDataList().get(i).getBeandatas().size(); j++) {
                customerAdapter.getDataList().get(i).getBeandatas().get(j).setSelect(false);
            }
        }
        // Rebinding recomputes every group's summary and id string from the cleared flags.
        customerAdapter.notifyDataSetChanged();
    }

    /**
     * Parses text with Tools.mDataFormat and returns the current time when parsing throws
     * ParseException, so the picker still gets a starting date.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK updates a pick, so a cancelled picker keeps the previous name and id. The
        // picker must return a UserData under the "employee" extra.
        switch (requestCode) {
            case REQ_SEARCH:
                if (resultCode == RESULT_OK) {
                    UserData employee = (UserData) data.getSerializableExtra("employee");
                    selectname = employee.getName();
                    selecteid = employee.getUserid();
                    mTvSelectPushName.setText(selectname);
                }
                break;
            case REQ_FILTER:
                if (resultCode == RESULT_OK) {
                    UserData employee = (UserData) data.getSerializableExtra("employee");
                    selectname1 = employee.getName();
                    selecteid1 = employee.getUserid();
                    mTvSelectNetName.setText(selectname1);
                }
                break;
            case REQ_DOOR:
                if (resultCode == RESULT_OK) {
                    UserData employee = (UserData) data.getSerializableExtra("employee");
                    selectname2 = employee.getName();
                    selecteid2 = employee.getUserid();
                    mTvSelectDoorName.setText(selectname2);
                }
                break;
        }
    }

    /**
     * One row per option group. The group objects carry the expand flag and the computed summary
     * and id string, which setData later reads.
     */
    public class CustomerAdapter extends BaseAdapter<MyPushCustomBean.PackBeanData> {
        public CustomerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_filter_search, null);
            return new CustomerAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CustomerAdapter.ViewHolder viewHolder = (CustomerAdapter.ViewHolder) holder;
            viewHolder.bindPosition(position);
        }


        /**
         * Rebinds every row without touching the data.
         */
        public void refresh(String mess) {
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.tv_select_name)
            TextView mTvSelectName;
            @Bind(R.id.iv_arrow)
            ImageView mIvArrow;
            @Bind(R.id.recyclerView)
            RecyclerView mRecyclerView;
            @Bind(R.id.bottom_line)
            View mBottomLine;
            @Bind(R.id.ll_open)
            LinearLayout mLlOpen;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // A fresh three-column grid manager is created on every bind. Vertical scrolling
                // is turned off so the option grid does not scroll inside the outer list.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(CustomerFiltrateActivity.this, 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                mRecyclerView.setLayoutManager(gridLayoutManager);
                MyPushCustomBean.PackBeanData packBeanData = mDataList.get(position);
                mTvName.setText(packBeanData.getName());
                // A spread group shows arrow_unfold, the grid and the bottom line; a collapsed
                // group shows arrow_take_back and hides both.
                if (packBeanData.getSpread()) {
                    mIvArrow.setImageResource(R.drawable.arrow_unfold);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mBottomLine.setVisibility(View.VISIBLE);
                } else {
                    mIvArrow.setImageResource(R.drawable.arrow_take_back);
                    mRecyclerView.setVisibility(View.GONE);
                    mBottomLine.setVisibility(View.GONE);
                }
                /**展开收起点击事件*/
                mLlOpen.setOnClickListener(v -> {
                    if (packBeanData.getSpread()) {
                        packBeanData.setSpread(false);
                    } else {
                        packBeanData.setSpread(true);
                    }
                    notifyDataSetChanged();
                });
                // A new child adapter is built on every bind over this group's options.
                ChilderAdapter childerAdapter = new ChilderAdapter(packBeanData.getBeandatas(), CustomerFiltrateActivity.this);

                StringBuffer stringBuffer = new StringBuffer();

                StringBuffer stringBufferId = new StringBuffer();
                // Collects the names and ids of the selected options, each followed by a comma.
                for (MyPushCustomBean.PackBeanData.BeanData beanData : childerAdapter.getDataList()) {
                    if (beanData.getIsSelect()) {
                        stringBuffer.append(beanData.getName() + ",");

                        stringBufferId.append(beanData.getId() + ",");
                    }
                }
                // Example: if options A with id 5 and C with id 9 are selected, removing the
                // trailing comma gives the summary "A,C" and the selectId "5,9". With none
                // selected, the summary is "不限" and the selectId is empty.
                if (stringBuffer.length() > 0) {
                    packBeanData.setSelectString(stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString());

                    packBeanData.setSelectId(stringBufferId.deleteCharAt(stringBufferId.length() - 1).toString());
                } else {
                    packBeanData.setSelectString("不限");

                    packBeanData.setSelectId("");
                }
                // Single mode must be set before any tap. Without this call it stays false, which
                // means multi-select.
                childerAdapter.setSingle(packBeanData.isSingle());

                mTvSelectName.setText(packBeanData.getSelectString());
                mRecyclerView.setAdapter(childerAdapter);
            }
        }
    }

    /**
     * Grid of options for one group. Each tap flips BeanData select flags and then rebinds the
     * outer list, so the group's summary and selectId are recomputed.
     */
    public class ChilderAdapter extends BaseAdapter<MyPushCustomBean.PackBeanData.BeanData> {
        /**
         * False by default, so options toggle independently until setSingle(true) is called.
         */
        private boolean mIsSingle;

        public ChilderAdapter(List<MyPushCustomBean.PackBeanData.BeanData> dataList, Context context) {
            super(dataList, context);
        }

        public void setSingle(boolean isSingle) {
            mIsSingle = isSingle;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_childer_filter_search, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.rl_item)
            RelativeLayout mRlItem;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                MyPushCustomBean.PackBeanData.BeanData beanData = mDataList.get(position);
                mTvName.setText(beanData.getName());
                // The selected state drives the option's highlighted look.
                mTvName.setSelected(beanData.getIsSelect());
                /**子Item点击事件*/
                mRlItem.setOnClickListener(v -> {
                    // In single mode, the tapped option toggles and options with other ids are
                    // cleared. Tapping the selected option again clears it and leaves none
                    // selected.
                    if (mIsSingle) {
                        for (MyPushCustomBean.PackBeanData.BeanData beanDataItem : mDataList
                                ) {
                            if (beanDataItem.getId().equals(beanData.getId())) {
                                beanData.setSelect(!beanData.getIsSelect());
                            } else {
                                beanDataItem.setSelect(false);
                            }
                        }
                    } else {
                        // Multi-select mode flips only the tapped option.
                        beanData.setSelect(beanData.getIsSelect() ? false : true);
                    }
                    // The outer rebind recomputes the summary text and selectId and builds a new
                    // child adapter for the group. The inner notify redraws this grid.
                    customerAdapter.notifyDataSetChanged();
                    notifyDataSetChanged();
                });

            }
        }
    }
}
