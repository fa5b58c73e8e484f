/*
 * Lets the user change their password. onCreate inflates the layout, binds views, creates the
 * request helper and sets up the action bar, after which onClick routes taps from the two eye
 * icons and the submit button. The eye icons flip a per-field flag that switches a new-password
 * field between masked and plain text. Submitting validates the three fields locally, posts the
 * old password and the confirmed new password, and closes the screen only when the server answers
 * with code 1. Binding in onCreate must come before initView, and is undone in onDestroy.
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.utils.ToastUtil;

public class ChangePasActivity extends BaseActivity {

    @Bind(R.id.action_bar)
    ActionBarView actionBar;
    @Bind(R.id.et_old_pas)
    EditText etOldPas;
    @Bind(R.id.et_new_pas)
    EditText etNewPas;
    @Bind(R.id.iv_pas)
    ImageView ivPas;
    @Bind(R.id.et_new_pas2)
    EditText etNewPas2;
    @Bind(R.id.iv_pas2)
    ImageView ivPas2;
    @Bind(R.id.btn_change_pas)
    Button btnChangePas;
    /**
     * Visibility flags for the first and second new-password fields; true means plain text, false
     * (the default) means masked.
     */
    private boolean pas, pas2;
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pas);
        ButterKnife.bind(this);
        // Created once in onCreate and reused for every submission, so it exists before any click
        // can reach sumbitData.
        mGsonRequest = new GsonRequest(this);
        initView();
    }

    private void initView() {
        actionBar.setTitle("修改密码");
        // The back arrow only finishes the activity; nothing typed is kept.
        actionBar.setBackListener(v -> finish());
    }

    @OnClick({R.id.iv_pas, R.id.iv_pas2, R.id.btn_change_pas})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pas:
                // Flip the flag; true pairs plain text with the open-eye icon, false pairs masking
                // with the closed-eye icon. The old-password field has no toggle.
                pas = pas ? false : true;
                ivPas.setImageDrawable(pas ? getResources().getDrawable(R.drawable.icon_password_open) : getResources().getDrawable(R.drawable.icon_password_close));
                etNewPas.setTransformationMethod(pas ? HideReturnsTransformationMethod.getInstance() :
                        PasswordTransformationMethod.getInstance());
                // Puts the caret at the end of the text after the display mode changes, so typing
                // continues after the last character; for "abc" the selection becomes 3.
                etNewPas.setSelection(etNewPas.getText().toString().length());
                break;
            case R.id.iv_pas2:
                pas2 = pas2 ? false : true;
                ivPas2.setImageDrawable(pas2 ? getResources().getDrawable(R.drawable.icon_password_open) : getResources().getDrawable(R.drawable.icon_password_close));
                etNewPas2.setTransformationMethod(pas2 ? HideReturnsTransformationMethod.getInstance() :
                        PasswordTransformationMethod.getInstance());
                etNewPas2.setSelection(etNewPas2.getText().toString().length());
                break;
            // Only this branch reaches the network; the icon branches are purely local.
            case R.id.btn_change_pas:
                sumbitData();
                break;
        }
    }

    /**
     * 提交网络
     */
    private void sumbitData() {
        // Checks run in field order and stop at the first failure, so at most one toast appears; a
        // field is rejected when its text is null or empty, while whitespace-only input passes.
        if (etOldPas.getText() == null || TextUtils.isEmpty(etOldPas.getText().toString())) {
            ToastUtil.showMessage(mContext, "请输入旧密码");
            return;
        }
        if (etNewPas.getText() == null || TextUtils.isEmpty(etNewPas.getText().toString())) {
            ToastUtil.showMessage(mContext, "请输入新密码");
            return;
        }
        if (etNewPas2.getText() == null || TextUtils.isEmpty(etNewPas2.getText().toString())) {
            ToastUtil.showMessage(mContext, "请输入新密码");
            return;
        }
        // Exact string comparison, so "abc" and "abc " count as different; both fields are already
        // known to be non-empty.
        if (!etNewPas.getText().toString().equals(etNewPas2.getText().toString())) {
            ToastUtil.showMessage(mContext, "两次输入的密码不一致");
            return;
        }
        // Only the old password and the second new-password field are sent; the previous check
        // proved both new fields equal, so password2 carries the new password.
        HashMap<String, String> map = new HashMap<>();
        map.put("password", etOldPas.getText().toString());
        map.put("password2", etNewPas2.getText().toString());
        // The dialog is dismissed in both callbacks, so success, server error and failure all
        // close it.
        showLoadingProgressDialog();
        mGsonRequest.function("https://test.backend.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=PersonalInformation&a=changePassword", map, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                // Code 1 counts as success and closes the screen; any other code keeps the form
                // for a retry. The server's message is toasted in either case.
                if (result.getCode() == 1) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields; the request callbacks above read none of them, so a response
        // arriving after this does not touch null views.
        ButterKnife.unbind(this);
    }
}
