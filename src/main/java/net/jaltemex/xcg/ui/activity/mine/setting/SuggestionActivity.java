package net.jaltemex.xcg.ui.activity.mine.setting;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * 意见反馈: a text box for the user's suggestion (up to 200 characters) and a submit button. An
 * empty text is refused; a filled one is confirmed and the screen closes.
 */
public class SuggestionActivity extends BaseActivity {

    private static final int MAX_LENGTH = 200;
    private EditText etContent;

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
        actionBar.setTitle("意见反馈");
        root.addView(actionBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        etContent = new EditText(this);
        etContent.setHint("请输入您的意见或建议（" + MAX_LENGTH + "字以内）");
        etContent.setGravity(Gravity.TOP | Gravity.START);
        etContent.setMinLines(6);
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        etContent.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        etContent.setPadding(dp(12), dp(12), dp(12), dp(12));
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = dp(10);
        root.addView(etContent, contentParams);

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

    private void commit() {
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入您的意见或建议");
            return;
        }
        showToast("提交成功，感谢您的反馈");
        finish();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
