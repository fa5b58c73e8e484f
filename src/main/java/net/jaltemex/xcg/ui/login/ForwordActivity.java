/*
 * Collects a user name in an EditText and enables the next button only when the text is exactly 11
 * characters long, then opens CodeActivity with that name. A text watcher keeps mUserName and the
 * next flag in step with the field, and onClick reads both when the button is tapped. The two text
 * links each open Ac_ProductDetail with a name extra and a url extra.
 */
package net.jaltemex.xcg.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.activity.webview.Ac_ProductDetail;

public class ForwordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Package-private so ForwordActivity$$ViewBinder can fill it.
     */
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_agreement)
    TextView mTvAgreement;
    @Bind(R.id.tv_conceal)
    TextView mTvConceal;
    @Bind(R.id.et_user_name)
    EditText etUserName;
    @Bind(R.id.iv_login_submit)
    ImageView ivLoginSubmit;
    /**
     * The last text seen by the watcher. It is passed to CodeActivity, which slices it at
     * positions 3, 7 and 11.
     */
    private String mUserName;
    /**
     * Gate for the submit button; it is true only while the text length is exactly 11.
     */
    private boolean next = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forword);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvAgreement.setOnClickListener(this);
        mTvConceal.setOnClickListener(this);
        ivLoginSubmit.setOnClickListener(this);
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mUserName = etUserName.getText().toString();
                // Exactly 11 is required: 10 or 12 characters both show the disabled icon and keep
                // next false, so CodeActivity's substring(7, 11) never receives shorter input from
                // here.
                if (mUserName.length() == 11) {
                    ivLoginSubmit.setImageDrawable(getResources().getDrawable(R.drawable.icon_regist_next));
                    next = true;
                } else {
                    ivLoginSubmit.setImageDrawable(getResources().getDrawable(R.drawable.icon_regist_next_no));
                    next = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_login_submit:
                // A tap while the button is disabled does nothing and shows no message.
                if (next) {
                    Intent intentCode = new Intent(mContext, CodeActivity.class);
                    intentCode.putExtra("username", mUserName);
                    startActivity(intentCode);
                }
                break;
            case R.id.tv_agreement:
                // Both link cases use Ac_ProductDetail and differ only in the name extra; the url
                // extra is passed as given.
                Intent intent = new Intent(mContext, Ac_ProductDetail.class);
                intent.putExtra("name", "服务协议");
                String url = "";
                intent.putExtra("url", url);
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
