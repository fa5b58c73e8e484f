/*
 * Serves two flows from one screen, chosen by the intent's type extra: changing the bound phone
 * number, or resetting a forgotten password by phone. initView picks the pair of endpoints and
 * labels for the mode and registers an SMS receiver that fills in the code field, while the
 * handler runs both the code request and a one-second countdown that keeps the get-code label
 * disabled. submitData validates the inputs, adds the password pair only in the forgot-password
 * flow, posts to the mode's submit endpoint and closes the screen on code 1. onDestroy unregisters
 * the receiver and drops queued handler messages.
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.service.SMSReceiver;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.utils.ToastUtil;

public class ChangePhoneActivity extends BaseActivity {

    @Bind(R.id.action_bar)
    ActionBarView actionBar;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_phone_code)
    EditText etPhoneCode;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.btn_change_phone)
    Button btnChangePhone;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.et_new_pas)
    EditText etNewPas;
    @Bind(R.id.iv_pas)
    ImageView ivPas;
    @Bind(R.id.et_new_pas2)
    EditText etNewPas2;
    @Bind(R.id.iv_pas2)
    ImageView ivPas2;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * The type extra, shown as the action bar title and compared with the two fixed titles to
     * choose the mode; it is null when the extra is absent.
     */
    private String mActivityName;
    private boolean pas, pas2;
    private GsonRequest mGsonRequest;
    private SMSReceiver smsReceiver;
    /**
     * Seconds left in the resend countdown; starts at 120 and is set back to 120 when the
     * countdown ends.
     */
    private int waitingTime = 120;
    /**
     * Handler message codes: clock is one countdown tick, GetVerificationCode asks the handler to
     * run sendCode; they only need to differ from each other.
     */
    private final int clock = 666;
    private final int GetVerificationCode = 555;
    /**
     * Milliseconds between countdown ticks, and before the first tick after a successful send.
     */
    private int delayTime = 1000;
    /**
     * 获取验证码链接    更换手机号是requestVerifiCode_ChangePhone          忘记密码是requestVerifiCode_ChangePasw
     */
    private String getCodeUrl = "";
    /**
     * 提交链接           更换手机号是changePhoneNumPost            忘记密码是  forgetPasswordPost
     */
    private String postCodeUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        mGsonRequest = new GsonRequest(this);
        initView();
    }

    private void initView() {
        mActivityName = getIntent().getStringExtra("type");
        actionBar.setTitle(mActivityName);
        actionBar.setBackListener(v -> finish());
        // Constant-first equals, so a null extra falls to the else branch, which sets the
        // forgot-password endpoints and reveals the bottom section.
        if ("更换手机号".equals(mActivityName)) {
            getCodeUrl = "https://test.backend.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=PersonalInformation&a=requestVerifiCode_ChangePhone";
            postCodeUrl = "https://test.backend.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=PersonalInformation&a=changePhoneNumPost";
            tvType.setText("输入新的手机号");
        } else {
            getCodeUrl = "https://test.backend.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=PersonalInformation&a=requestVerifiCode_ChangePasw";
            postCodeUrl = "https://test.backend.example/index.php?g=Cgyapi_test&token=YOUR_API_TOKEN&m=PersonalInformation&a=forgetPasswordPost";
            tvType.setText("输入已绑定的手机号");
            llBottom.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.GONE);
        }
        // Registered here and unregistered in onDestroy; the two must stay paired, since
        // unregistering a receiver that was never registered throws.
        smsReceiver = new SMSReceiver();
        //注册广播接收器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(smsReceiver, intentFilter);
        // Whatever string the receiver hands to sendMessage replaces the contents of the code
        // field.
        smsReceiver.setCallBack(new SMSReceiver.MessageCodeCallBack() {
            @Override
            public void sendMessage(String mess) {
                etPhoneCode.setText(mess);
            }
        });
    }

    @OnClick({R.id.tv_get_code, R.id.btn_change_phone, R.id.iv_pas, R.id.iv_pas2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pas:
                // Same toggle as on the password-change screen: true shows etNewPas in plain text
                // with the open-eye icon, and the caret then moves to the end.
                pas = pas ? false : true;
                ivPas.setImageDrawable(pas ? getResources().getDrawable(R.drawable.icon_password_open) : getResources().getDrawable(R.drawable.icon_password_close));
                etNewPas.setTransformationMethod(pas ? HideReturnsTransformationMethod.getInstance() :
                        PasswordTransformationMethod.getInstance());
                etNewPas.setSelection(etNewPas.getText().toString().length());
                break;
            case R.id.iv_pas2:
                pas2 = pas2 ? false : true;
                ivPas2.setImageDrawable(pas2 ? getResources().getDrawable(R.drawable.icon_password_open) : getResources().getDrawable(R.drawable.icon_password_close));
                etNewPas2.setTransformationMethod(pas2 ? HideReturnsTransformationMethod.getInstance() :
                        PasswordTransformationMethod.getInstance());
                etNewPas2.setSelection(etNewPas2.getText().toString().length());
                break;
            // The tap is not handled directly: it posts GetVerificationCode, and the handler calls
            // sendCode on its next turn of the main loop.
            case R.id.tv_get_code:
                Message message = new Message();
                message.what = GetVerificationCode;
                handler.sendMessage(message);
                break;
            case R.id.btn_change_phone:
                submitData();
                break;
        }
    }

    /**
     * 提交网络
     */
    private void submitData() {
        // The map is filled only after all checks pass; an early return discards it. Unlike the
        // password checks below, the phone and code checks do not test getText for null.
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.showMessage(mContext, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(etPhoneCode.getText().toString())) {
            ToastUtil.showMessage(mContext, "请输入验证码");
            return;
        }
        // Passwords are validated and sent only in the forgot-password flow; in any other mode the
        // password fields are ignored even if they hold text.
        if ("忘记密码".equals(mActivityName)) {
            if (etNewPas.getText() == null || TextUtils.isEmpty(etNewPas.getText().toString())) {
                ToastUtil.showMessage(mContext, "请输入新密码");
                return;
            }
            if (etNewPas2.getText() == null || TextUtils.isEmpty(etNewPas2.getText().toString())) {
                ToastUtil.showMessage(mContext, "请输入新密码");
                return;
            }
            if (!etNewPas.getText().toString().equals(etNewPas2.getText().toString())) {
                ToastUtil.showMessage(mContext, "两次输入的密码不一致");
                return;
            }
            map.put("password", etNewPas.getText().toString());
            map.put("password2", etNewPas2.getText().toString());
        }
        // Both flows send tel and code, so a forgot-password request carries four keys and a phone
        // change two.
        map.put("tel", etPhone.getText().toString());
        map.put("code", etPhoneCode.getText().toString());
        showLoadingProgressDialog();
        mGsonRequest.function(postCodeUrl, map, Entity.class, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity result) {
                dismissProgressDialog();
                // Code 1 closes the screen; otherwise the form stays for a retry. The server's
                // message is toasted either way.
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

    /**
     * 发送短信
     */
    private void sendCode() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.showMessage(mContext, "请输入手机号");
        } else {
            // The label changes and becomes unclickable before the request, so another tap cannot
            // start a second send while this one is pending; both failure paths restore it.
            tvGetCode.setText("获取中...");
            tvGetCode.setClickable(false);
            showLoadingProgressDialog();
            HashMap<String, String> map = new HashMap<>();
            map.put("tel", etPhone.getText().toString());
            mGsonRequest.function(getCodeUrl, map, Entity.class, new CallBack<Entity>() {
                @Override
                public void onResponse(Entity result) {
                    dismissProgressDialog();
                    // On success the first tick is scheduled one second later, leaving the
                    // in-progress label until then; the label stays unclickable throughout.
                    if (result.getCode() == 1) {
                        Message message = new Message();
                        message.what = clock;
                        handler.sendMessageDelayed(message, delayTime);
                    } else {
                        tvGetCode.setClickable(true);
                        tvGetCode.setText("重新发送");
                        ToastUtil.showMessage(mContext, result.getMessage());
                    }
                }

                @Override
                public void onFailure(String error) {
                    dismissProgressDialog();
                    tvGetCode.setClickable(true);
                    tvGetCode.setText("重新发送");
                    ToastUtil.showMessage(mContext, error);
                }
            });
        }
    }

    /**
     * Built with no looper argument while the activity is constructed, so it uses the main
     * thread's looper and its messages run alongside the view code they touch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GetVerificationCode:
                    sendCode();
                    break;
                // Each tick subtracts one and reschedules while time remains: from 120 the ticks
                // show 119 down to 1, and the tick that reaches 0 resets to 120 and re-enables the
                // label, about 120 seconds after a successful send.
                case clock:
                    waitingTime--;
                    if (waitingTime > 0) {
                        tvGetCode.setClickable(false);
                        tvGetCode.setText("已发送 " + waitingTime + "S");
                        Message message = new Message();
                        message.what = clock;
                        sendMessageDelayed(message, delayTime);
                    } else {
                        waitingTime = 120;
                        tvGetCode.setClickable(true);
                        tvGetCode.setText("重新发送");
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // A null token removes every pending message, so neither the countdown nor a queued send
        // runs against the views that unbind has just cleared.
        unregisterReceiver(smsReceiver);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
