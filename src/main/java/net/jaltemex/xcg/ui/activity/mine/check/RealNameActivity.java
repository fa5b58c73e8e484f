package net.jaltemex.xcg.ui.activity.mine.check;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        setContentView(buildView());
    }

    private LinearLayout buildView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ContextCompat.getColor(this, R.color.body_background));

        ActionBarView actionBar = new ActionBarView(this, null);
        actionBar.setTitle("实名认证");
        root.addView(actionBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvTip = new TextView(this);
        tvTip.setText("请填写本人真实信息，认证后不可修改");
        tvTip.setTextColor(ContextCompat.getColor(this, R.color.c999999));
        tvTip.setPadding(dp(15), dp(12), dp(15), dp(12));
        root.addView(tvTip);

        etName = addField(root, "真实姓名", "请输入真实姓名");
        etIdCard = addField(root, "身份证号", "请输入18位身份证号");
        etIdCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});

        Button btnNext = new Button(this);
        btnNext.setText("下一步");
        btnNext.setTextColor(ContextCompat.getColor(this, R.color.white));
        btnNext.setBackgroundColor(ContextCompat.getColor(this, R.color.myblue));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        buttonParams.setMargins(dp(15), dp(30), dp(15), 0);
        root.addView(btnNext, buttonParams);
        btnNext.setOnClickListener(v -> next());
        return root;
    }

    /**
     * Adds one white row with a label on the left and the input on the right.
     */
    private EditText addField(LinearLayout root, String label, String hint) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        row.setPadding(dp(15), 0, dp(15), 0);
        TextView tvLabel = new TextView(this);
        tvLabel.setText(label);
        tvLabel.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        row.addView(tvLabel, new LinearLayout.LayoutParams(dp(80), ViewGroup.LayoutParams.WRAP_CONTENT));
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setSingleLine(true);
        editText.setBackground(null);
        row.addView(editText, new LinearLayout.LayoutParams(0, dp(48), 1));
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.bottomMargin = dp(1);
        root.addView(row, rowParams);
        return editText;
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

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
