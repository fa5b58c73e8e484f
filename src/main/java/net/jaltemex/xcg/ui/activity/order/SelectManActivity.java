/*
 * Lets the user pick or clear the person assigned to one role on a photo order (for sample
 * grouping, a task group instead), then saves the choice. onCreate reads the current name, id,
 * role title and order id from the intent. initView maps the role title to a request type and a
 * pair of endpoint keys, loads task groups when needed, and wires the pick row and the assign and
 * clear buttons. Picks arrive through onActivityResult or the group popup and update name and id.
 * add_post sends them with the stored keys and returns the result to the caller on success.
 */
package net.jaltemex.xcg.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.model.OrderForm;
import net.jaltemex.xcg.model.UserData;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.utils.ToastUtil;

public class SelectManActivity extends BaseActivity {
    /**
     * Request code for the employee chooser; onActivityResult acts only on results that carry this
     * code.
     */
    private final int SELECTMAN = 111;
    private ActionBarView actionBar;
    private TextView tvMan;
    private TextView tvSelectMan;
    private TextView btnReset;
    private TextView btnMark;
    private LinearLayout llItem;
    /**
     * name and id track the current selection. They start from the intent, change on each pick or
     * reset, and are what add_post sends and returns.
     */
    private String name = "";
    private String id = "";
    private String order_photo_id;

    @Inject
    OrderPresenter orderPresenter;
    private ArrayList<OrderForm.Taskgroups> taskgroups;
    private String activityname;

    /**
     * m_key and a_key choose the endpoint in dressSubmit. type is the role code sent along with
     * them, and it also decides what tapping the row opens.
     */
    String m_key;
    String a_key = "";
    String type = "";
    private RelativeLayout mRootView;
    /**
     * Index of the selected task group, used to preselect the popup; it is set from the loaded
     * list by name and again on each popup pick.
     */
    private int selectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_man);
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("roleid");
        activityname = getIntent().getStringExtra("activityname");
        order_photo_id = getIntent().getStringExtra("order_photo_id");

        initView();

    }

    private void initView() {
        // Injection runs first, so orderPresenter is set before requestSelectFenzu may use it in
        // the switch below.
        getActivityComponent().inject(this);

        // Each known title fixes type and the endpoint keys, except the five digital roles, which
        // take type from the intent. A title matching no case leaves type empty and m_key null.
        switch (activityname) {
            case "选样师":
                type = "9";
                m_key = "PhotoSampleSchedule";
                a_key = "add_role_post";
                break;
            case "选样分组":
                type = "10";
                m_key = "PhotoSampleSchedule";
                a_key = "settaskgroup_post";
                // Only sample grouping needs the group list, and it is fetched here so the popup
                // can open when the row is tapped.
                requestSelectFenzu();
                break;
            case "设计师":
            case "样后精修师":
            case "转档师":
            case "样前对比片":
            case "精修师":
                m_key = "Digital";
                a_key = "role_add_post";
                type = getIntent().getStringExtra("type");
                break;
            case "礼服师":
                m_key = "Dress";
                a_key = "post_SelectDressuid";
                type = "32";
                break;
        }

        actionBar = (ActionBarView) findViewById(R.id.action_bar);
        tvMan = (TextView) findViewById(R.id.tv_man);
        tvSelectMan = (TextView) findViewById(R.id.tv_select_man);
        btnReset = (TextView) findViewById(R.id.btn_reset);
        btnMark = (TextView) findViewById(R.id.btn_mark);
        llItem = (LinearLayout) findViewById(R.id.ll_item);
        mRootView = (RelativeLayout) findViewById(R.id.rootView);

        actionBar.setTitle(activityname);

        tvSelectMan.setText(name);
        tvMan.setText(activityname);

        actionBar.setBackListener(v -> finish());
        llItem.setOnClickListener(v -> {
            // Type 9 opens the employee chooser and also passes the order id. Type 10 shows the
            // group popup, but only once the groups have loaded, so a tap before that does
            // nothing.
            if ("9".equals(type)) {
                Intent intent = new Intent(mContext, ChoieEmployeeActivity.class);
                intent.putExtra("title", activityname);
                intent.putExtra("type", "9");
                intent.putExtra("selectid", id);
                intent.putExtra("order_photo_id", order_photo_id);
                startActivityForResult(intent, SELECTMAN);
            } else if ("10".equals(type)) {
                //选样分组
                if (taskgroups != null) {
                    new SinglePopupWindow<>((singleWindow, position) -> {
                        singleWindow.dismiss();
                        selectPosition = position;
                        id = taskgroups.get(position).getId();
                        name = taskgroups.get(position).getName();
                        tvSelectMan.setText(name);
                    }, "选样分组", mContext, taskgroups).showPopup(mRootView, selectPosition);
                }
            } else {
                //其他六个类型
                if ("17".equals(type) || "18".equals(type) || "19".equals(type) || "20".equals(type) || "21".equals(type) || "32".equals(type)) {
                    Intent intent = new Intent(mContext, ChoieEmployeeActivity.class);
                    intent.putExtra("title", activityname);
                    intent.putExtra("type", type);
                    intent.putExtra("name", name);
                    intent.putExtra("selectid", id);
                    startActivityForResult(intent, SELECTMAN);
                }
            }

        });

        // Assigning asks for confirmation that names the current selection, and posts only on the
        // dialog's yes answer.
        btnMark.setOnClickListener(v -> new StutasDialog(this, "温馨提示", "您确定要分配" + name + "为" + activityname + "!", "取消", "确定", "1", new StutasDialog.CallBack() {
            @Override
            public void click(String type) {
                if ("yes".equals(type)) {
                    add_post();
                }
            }
        }).showDialog());
        btnReset.setOnClickListener(v -> {
            // id and name are cleared only when the user confirms, so cancelling keeps the
            // current selection for a later assign.
            new StutasDialog(this, "温馨提示", "您确定清空" + activityname + "吗?", "取消", "确定", "1", new StutasDialog.CallBack() {
                @Override
                public void click(String type) {
                    if ("yes".equals(type)) {
                        id = "";
                        name = "";
                        add_post();
                    }
                }
            }).showDialog();
        });
    }

    /**
     * Loads the task groups for this order, sending order_photo_id only when it is present. On
     * success it stores the list. If a name is already selected, it sets selectPosition to the
     * last group with that exact name: for groups A, B, A and name A, the loop ends at 2. A
     * failure or a non-1 code shows a message and leaves taskgroups null.
     */
    private void requestSelectFenzu() {
        showLoadingProgressDialog();

        HashMap<String, String> maps = new HashMap<>();
        if (!TextUtils.isEmpty(order_photo_id)) {
            maps.put("order_photo_id", order_photo_id);
        }
        orderPresenter
                .orderShare("PhotoSampleSchedule", "settaskgroup",
                        maps,
                        (orderForm) -> {
                            dismissProgressDialog();
                            if (orderForm.getCode() == 1) {
                                taskgroups = orderForm.getTaskgroups();

                                if (!TextUtils.isEmpty(name)) {
                                    int j = 0;
                                    for (OrderForm.Taskgroups taskgroup : taskgroups) {
                                        if (taskgroup.getName().equals(name)) {
                                            selectPosition = j;
                                        }
                                        j++;
                                    }
                                }


                            } else {
                                ToastUtil.showMessage(mContext, orderForm.getMessage());
                            }

                        }, (str) -> {
                            dismissProgressDialog();
                            ToastUtil.showMessage(mContext, str);
                        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored whatever its code, so a chooser closed with no intent
        // keeps the current selection.
        if (data != null) {
            UserData employee = (UserData) data.getSerializableExtra("employee");
            switch (requestCode) {
                case SELECTMAN:
                    if (resultCode == RESULT_OK) {
                        // An OK result with no employee extra clears the selection, the same state
                        // reset sets before posting.
                        if (employee != null) {
                            tvSelectMan.setText(employee.getName());
                            name = employee.getName();
                            id = employee.getUserid();
                        } else {
                            tvSelectMan.setText("");
                            name = "";
                            id = "";
                        }
                    }
                    break;
            }

        }
    }

    /**
     * Sends the current selection to the endpoint chosen in initView. The id goes under both id
     * and selectdressuid, and the order id under both order_photo_id and order_photo_info_id, so
     * one map serves every role's endpoint. type is added only when non-empty. After a reset the
     * id is empty, which posts the clearing of the role. On code 1, name, id and order id go back
     * to the caller with RESULT_OK and the screen closes; otherwise it stays open with the server
     * message.
     */
    public void add_post() {
        HashMap<String, String> maps = new HashMap<>();

        maps.put("id", id);
        maps.put("selectdressuid", id);

        maps.put("order_photo_id", order_photo_id);
        maps.put("order_photo_info_id", order_photo_id);

        if (!TextUtils.isEmpty(type)) {
            maps.put("type", type);
        }

        showLoadingProgressDialog();
        orderPresenter.dressSubmit(m_key, a_key, maps, (entity) -> {
            dismissProgressDialog();
            if (entity.getCode() == 1) {
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("id", id);
                intent.putExtra("order_photo_id", order_photo_id);
                setResult(RESULT_OK, intent);

                ToastUtil.showMessage(mContext, entity.getMessage());
                finish();
            } else {
                ToastUtil.showMessage(mContext, entity.getMessage());
            }
        }, (str) -> {
            dismissProgressDialog();

            ToastUtil.showMessage(mContext, str);
        });
    }
}
