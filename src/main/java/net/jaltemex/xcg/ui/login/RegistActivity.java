package net.jaltemex.xcg.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.webview.Ac_ProductDetail;

/**
 * Registration, first step: the phone number, with links to the service agreement and the privacy
 * policy. Once 11 digits are entered the next arrow turns active and opens CodeActivity with the
 * number as "username". Uses the phone-entry layout of ForwordActivity.
 */
public class RegistActivity extends BaseActivity implements View.OnClickListener {

    private EditText etUserName;
    private ImageView ivLoginSubmit;
    private String mUserName;
    private boolean next = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forword);
        init();
    }

    private void init() {
        etUserName = (EditText) findViewById(R.id.et_user_name);
        ivLoginSubmit = (ImageView) findViewById(R.id.iv_login_submit);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        findViewById(R.id.tv_conceal).setOnClickListener(this);
        ivLoginSubmit.setOnClickListener(this);
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mUserName = etUserName.getText().toString();
                // CodeActivity splits the number as 3-4-4, so exactly 11 characters are needed.
                next = mUserName.length() == 11;
                ivLoginSubmit.setImageDrawable(getResources().getDrawable(
                        next ? R.drawable.icon_regist_next : R.drawable.icon_regist_next_no));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_login_submit:
                if (next) {
                    Intent intentCode = new Intent(mContext, CodeActivity.class);
                    intentCode.putExtra("username", mUserName);
                    startActivity(intentCode);
                }
                break;
            case R.id.tv_agreement:
                Intent intent = new Intent(mContext, Ac_ProductDetail.class);
                intent.putExtra("name", "服务协议");
                intent.putExtra("url", "");
                startActivity(intent);
                break;
            case R.id.tv_conceal:
                Intent intentConceal = new Intent(mContext, Ac_ProductDetail.class);
                intentConceal.putExtra("name", "隐私政策");
                intentConceal.putExtra("url", "");
                startActivity(intentConceal);
                break;
        }
    }
}
