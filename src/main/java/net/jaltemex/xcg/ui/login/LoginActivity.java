/*
 * Login screen that checks a phone-number username and a password as they are typed, and swaps the
 * submit icon between its active and inactive images. On submit it posts tel, password, IP and MAC
 * through GsonRequest. A success code saves the returned shop data in SpManager and MyApplication,
 * then moves to MainActivity. If the application already holds shop data when the screen opens, it
 * goes straight to MainActivity. The two text watchers keep the havaUsername and havaPassword
 * flags up to date, and onClick reads those flags to decide whether login may run.
 */
package net.jaltemex.xcg.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.app.MyApplication;
import net.jaltemex.xcg.config.SpManager;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.LoginBean;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.MainActivity;
import net.jaltemex.xcg.ui.activity.mine.ChangePhoneActivity;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.et_user_name)
    EditText etUsername;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.iv_login_submit)
    ImageView ivLoginSubmit;
    @Bind(R.id.iv_watch_password)
    ImageView ivWatchPassword;
    @Bind(R.id.ll_watch_psd)
    LinearLayout llWatchPsd;
    @Bind(R.id.tv_regist)
    TextView tvRegist;
    @Bind(R.id.tv_forword)
    TextView tvForword;

    /**
     * true while the password field masks its text; the ll_watch_psd click flips it.
     */
    boolean passwordHidden = true;
    /**
     * Filled once in init from Tools and sent with the login request, but only when not null.
     */
    private String mac = "";
    private String localIpAddress = "";
    private GsonRequest mGsonRequest;
    private String mUsername;
    private String mPassword;

    /**
     * Set by the username watcher, and by a prefilled saved phone, and read by onClick to allow
     * submitting; havaPassword is set only by the password watcher.
     */
    private boolean havaUsername = false;
    private boolean havaPassword = false;
    SpManager mSpManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Runs after ButterKnife.bind, so the bound view fields are already set when it reads and
     * changes them.
     */
    private void init() {
        mac = Tools.getMac();
        localIpAddress = Tools.getLocalIpAddress();
        mSpManager=new SpManager(mContext);
        String phone = mSpManager.getString(SpManager.PHONE);
        // A saved phone number is put into the username field and counts as a valid username
        // without the 11-character check, so the submit icon shows its active image at once.
        if (!TextUtils.isEmpty(phone)){
            etUsername.setText(phone);
            havaUsername=true;
            if (havaUsername) {
                ivLoginSubmit.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_commit_yes));
            } else {
                ivLoginSubmit.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_commit));
            }
        }
        // With shop data already in the application, MainActivity starts and this activity
        // finishes; the listener setup below still runs on the finishing activity.
        LoginBean.ShopDataBean shopData = MyApplication.app.getShopData();
        if (shopData!=null){
            Intent intent=new Intent(mContext, MainActivity.class);
            startActivity(intent);
            finish();
        }

        mGsonRequest = new GsonRequest(mContext);
        llWatchPsd.setOnClickListener(this);
        ivLoginSubmit.setOnClickListener(this);
        tvRegist.setOnClickListener(this);
        tvForword.setOnClickListener(this);
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mUsername = etUsername.getText().toString();
                // Only a username of exactly 11 characters enables login. For example, 10
                // characters sets havaUsername to false and shows the inactive icon, and typing
                // the 11th sets it to true.
                if (mUsername.length() > 0 && mUsername.length() == 11) {
                    havaUsername = true;
                } else {
                    havaUsername = false;
                }
                if (havaUsername) {
                    ivLoginSubmit.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_commit_yes));
                } else {
                    ivLoginSubmit.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_commit));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPassword = etPassword.getText().toString();
                // Any non-empty password counts; there is no length rule here.
                if (mPassword.length() > 0) {
                    havaPassword = true;
                } else {
                    havaPassword = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_login_submit:
                // Both fields are read again at click time, so login() sends the current text, not
                // the last value a watcher stored.
                mUsername=etUsername.getText().toString();
                mPassword=etPassword.getText().toString();
                // Submit does nothing unless the username passed the 11-character rule or was
                // prefilled. An empty password shows a prompt toast and leaves the switch without
                // logging in.
                if (havaUsername) {

                    if (TextUtils.isEmpty(mPassword)) {
                        ToastUtil.showMessage(this, "请输入密码");
                        break;
                    }
                    // havaPassword changes only through the password watcher, so login() runs only
                    // after typing has made it true.
                    if (havaUsername && havaPassword){
                        login();
                    }
                }
                break;
            case R.id.ll_watch_psd:
                // Switches between showing the password as plain text and masking it. Each branch
                // then moves the selection to the text length, so the cursor stays at the end
                // after the display mode changes.
                if (passwordHidden) {
                    passwordHidden = false;
                    ivWatchPassword.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_open));
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());
                } else {
                    passwordHidden = true;
                    ivWatchPassword.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_close));
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());
                }
                break;
            case R.id.tv_regist:
                intent = new Intent(mContext, RegistActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_forword:
                // The screen opens with the extra "type" set to the forgot-password label.
                Intent intentForword=new Intent(mContext, ChangePhoneActivity.class);
                intentForword.putExtra("type","忘记密码");
                startActivity(intentForword);
                break;
        }
    }

    /**
     * Shows the progress dialog and sends tel and password, plus ip and mac when they are not
     * null. The callback dismisses the dialog on both success and failure.
     */
    private void login() {
        showLoadingProgressDialog();
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("tel", mUsername);
        mParams.put("password", mPassword);
        if (localIpAddress!=null) {
            mParams.put("ip", localIpAddress);
        }
        if (mac!=null) {
            mParams.put("mac", mac);
        }
        mGsonRequest.function("https://test.api.example/index.php?g=Cgyapi_test&m=Login&a=dologin&token=YOUR_API_TOKEN&", mParams, LoginBean.class, new CallBack<LoginBean>() {
            @Override
            public void onResponse(LoginBean result) {
                dismissProgressDialog();
                // The response code "1" means success. Only then are the shop data saved as JSON
                // under USER_FORM and the phone under PHONE, the in-memory shop data set, and
                // MainActivity opened.
                if ("1".equals(result.getCode())) {
                    //存储用户数据
                    mSpManager.setCommon(SpManager.USER_FORM, new Gson().toJson(result.getShop_data()));
                    mSpManager.setCommon(SpManager.PHONE, mUsername);
                    MyApplication.app.setShopData(result.getShop_data());
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
                // Runs for every response, so the server's message is shown whether or not the
                // login succeeded.
                ToastUtil.showMessage(getApplicationContext(), result.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(error);
            }
        });
    }
}
