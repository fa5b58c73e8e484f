package net.jaltemex.xcg.ui.activity.mine.check;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * 实名认证, first step: the real name and the ID card number. With both valid, 下一步 opens
 * RealNamePhotoActivity for the ID photos.
 */
public class RealNameActivity extends BaseActivity {

    private EditText etName;
    private EditText etIdCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name);
        ActionBarView actionBar = (ActionBarView) findViewById(R.id.action_bar);
        actionBar.setTitle("实名认证");
        etName = (EditText) findViewById(R.id.et_name);
        etIdCard = (EditText) findViewById(R.id.et_number);
        findViewById(R.id.btn_ok).setOnClickListener(v -> next());
    }

    private void next() {
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入真实姓名");
        } else if (!idCard.matches("\\d{17}[\\dXx]")) {
            // 17 digits and a check character that is a digit or X, e.g. "11010519491231002X".
            showToast("请输入正确的身份证号");
        } else {
            startActivity(new Intent(mContext, RealNamePhotoActivity.class));
        }
    }
}
