package net.jaltemex.xcg.ui.activity.mine.business;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * 开发票: the enterprise's invoice request, with the invoice title, the taxpayer number and the
 * mail box the electronic invoice goes to. All three are required; the mail box must contain "@".
 */
public class OpenTicketActivity extends BaseActivity {

    private EditText etTitle;
    private EditText etTaxNumber;
    private EditText etEmail;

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
        actionBar.setTitle("开发票");
        root.addView(actionBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout.LayoutParams spacer = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(10));
        root.addView(new View(this), spacer);
        etTitle = addField(root, "发票抬头", "请输入企业名称");
        etTaxNumber = addField(root, "税号", "请输入纳税人识别号");
        etEmail = addField(root, "接收邮箱", "请输入接收电子发票的邮箱");
        etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        Button btnCommit = new Button(this);
        btnCommit.setText("提交");
        btnCommit.setTextColor(ContextCompat.getColor(this, R.color.white));
        btnCommit.setBackgroundColor(ContextCompat.getColor(this, R.color.myblue));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        buttonParams.setMargins(dp(15), dp(30), dp(15), 0);
        root.addView(btnCommit, buttonParams);
        btnCommit.setOnClickListener(v -> commit());
        return root;
    }

    /**
     * Adds one white row with a label on the left and the input on the right.
     */
    private EditText addField(LinearLayout root, String label, String hint) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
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
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.bottomMargin = dp(1);
        root.addView(row, rowParams);
        return editText;
    }

    private void commit() {
        if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            showToast("请输入发票抬头");
        } else if (TextUtils.isEmpty(etTaxNumber.getText().toString().trim())) {
            showToast("请输入纳税人识别号");
        } else if (!etEmail.getText().toString().trim().contains("@")) {
            showToast("请输入正确的邮箱");
        } else {
            showToast("提交成功");
            finish();
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
