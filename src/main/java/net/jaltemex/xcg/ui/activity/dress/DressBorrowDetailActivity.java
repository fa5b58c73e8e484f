/*
 * Shows one dress passed in by the caller and submits a scan-to-borrow request for it. initData
 * fills the labels from the serialized dress and wires the three staff rows to
 * ChoieEmployeeActivity. onActivityResult writes the chosen employee's name into a TextView and
 * the employee's user id into that same view's tag. requestNetWork later reads those text/tag
 * pairs, adds the dress id and posts them. On success a dialog is shown, and closing it returns
 * RESULT_OK to the caller.
 */
package net.jaltemex.xcg.ui.activity.dress;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.OrderForm;
import net.jaltemex.xcg.model.UserData;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.contact.ChoieEmployeeActivity;
import net.jaltemex.xcg.ui.dialog.PayforSuccessDialog;
import net.jaltemex.xcg.utils.ToastUtil;

public class DressBorrowDetailActivity extends BaseActivity {

    @Bind(R.id.action_bar)
    ActionBarView mActionBar;
    @Bind(R.id.image)
    SimpleDraweeView mImage;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_code)
    TextView mTvCode;
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.tv_area)
    TextView mTvArea;
    @Bind(R.id.submit)
    Button mSubmit;
    @Bind(R.id.rl_camer)
    LinearLayout mRlCamer;
    @Bind(R.id.rl_dress)
    LinearLayout mRlDress;
    @Bind(R.id.rl_dress_assist)
    LinearLayout mRlDressAssist;
    @Bind(R.id.tv_camer)
    TextView mTvCamer;
    @Bind(R.id.tv_dress)
    TextView mTvDress;
    @Bind(R.id.tv_dress_assistant)
    TextView mTvDressAssistant;
    /**
     * Created in initData and reused by every submit.
     */
    private GsonRequest mGsonRequest;
    /**
     * Dress id sent with the request, read from the "dressid" extra. When it is null or empty it
     * is simply left out of the request map.
     */
    private String mDressid;
    /**
     * Dress shown at the top of the screen. When the "info" extra is missing, the labels keep
     * their layout text and no image is loaded.
     */
    private OrderForm.Dress info;
    /**
     * Request codes that tell onActivityResult which of the three staff rows started the picker,
     * and so which TextView receives the chosen employee.
     */
    private final int REQ_CAMER = 111, REQ_DRESS = 222, REQ_DRESS_ASSISAT = 333;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_borrow_detail);
        // Binding must come before initData, because initData writes to the bound views and sets
        // listeners on them.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        mActionBar.setTitle("扫码借用");
        mGsonRequest = new GsonRequest(this);
        mDressid = getIntent().getStringExtra("dressid");
        info = (OrderForm.Dress) getIntent().getSerializableExtra("info");
        if (info!=null){
            mTvName.setText("礼服名称："+info.getName());
            mTvCode.setText("礼服编号："+info.getNumber());
            mTvType.setText("礼服类别："+info.getTypename());
            mTvArea.setText("礼服分区："+info.getAreasname());
            // The thumbnail is only loaded when the dress has meta data and a non-empty thumb URL;
            // otherwise the image view keeps what the layout gives it.
            if (info.getSmeta()!=null&& !TextUtils.isEmpty(info.getSmeta().getThumb())){
               mImage.setImageURI(info.getSmeta().getThumb());
            }
        }

        mSubmit.setOnClickListener(v -> requestNetWork());
        // Each staff row opens the employee picker with its own title, type string and request
        // code, and the pick comes back through onActivityResult.
        mRlCamer.setOnClickListener(v -> {
            Intent i = new Intent(mContext, ChoieEmployeeActivity.class);
            i.putExtra("title", "摄影师");
            i.putExtra("type", "camer");
            startActivityForResult(i, REQ_CAMER);
        });
        mRlDress.setOnClickListener(v -> {
            Intent i = new Intent(mContext, ChoieEmployeeActivity.class);
            i.putExtra("title", "化妆师");
            i.putExtra("type", "dress");
            startActivityForResult(i, REQ_DRESS);
        });
        mRlDressAssist.setOnClickListener(v -> {
            Intent i = new Intent(mContext, ChoieEmployeeActivity.class);
            i.putExtra("title", "化妆师助理");
            i.putExtra("type", "dress_assistant");
            startActivityForResult(i, REQ_DRESS_ASSISAT);
        });
    }

    private void requestNetWork() {
        HashMap<String, String> map = new HashMap<>();
        // A role is sent only if a person was picked. onActivityResult sets text and tag together,
        // so non-empty text is taken as the sign that the tag holds a user id. Roles left unpicked
        // are omitted from the map rather than sent blank.
        if (!TextUtils.isEmpty(mTvCamer.getText().toString()))
            map.put("role1", mTvCamer.getTag().toString());
        if (!TextUtils.isEmpty(mTvDress.getText().toString()))
            map.put("role2", mTvDress.getTag().toString());
        if (!TextUtils.isEmpty(mTvDressAssistant.getText().toString()))
            map.put("role4", mTvDressAssistant.getTag().toString());
        if (!TextUtils.isEmpty(mDressid))
            map.put("dressid", mDressid);
        // The loading view stays up until one of the two callbacks below dismisses it.
        showLoadView("提交中...");
        mGsonRequest.function("https://test.api.example/index.php?g=Cgyapi_test&m=Dress&a=Scanner_borrowing&token=YOUR_API_TOKEN", map,
                Entity.class, new CallBack<Entity>() {
                    @Override
                    public void onResponse(Entity result) {
                        dismissProgressDialog();
                        // A code of 1 counts as success. Any other code shows the server's message
                        // and leaves the screen open, so the user can change the picks and submit
                        // again.
                        if (result.getCode() == 1) {
                            PayforSuccessDialog dialog = new PayforSuccessDialog(mContext, new PayforSuccessDialog.CallBack() {
                                @Override
                                public void close() {
                                    // RESULT_OK is set only when the success dialog is closed, so
                                    // the caller learns of the borrow after the user dismisses it.
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            });
                            dialog.setImgsrc(R.drawable.ic_dress_borrow_success).showDialog();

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing, and a request code other than the three known ones
        // falls through the switch untouched.
        if (resultCode == RESULT_OK) {
            UserData employee = (UserData) data.getSerializableExtra("employee");
            switch (requestCode) {
                case REQ_CAMER:
                    mTvCamer.setText(employee.getName());
                    mTvCamer.setTag(employee.getUserid());
                    break;
                case REQ_DRESS:
                    mTvDress.setText(employee.getName());
                    mTvDress.setTag(employee.getUserid());
                    break;
                case REQ_DRESS_ASSISAT:
                    mTvDressAssistant.setText(employee.getName());
                    mTvDressAssistant.setTag(employee.getUserid());
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view fields through the ViewBinder once the activity is being
        // destroyed.
        ButterKnife.unbind(this);
    }
}
