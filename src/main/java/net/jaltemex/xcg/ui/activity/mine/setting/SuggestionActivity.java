package net.jaltemex.xcg.ui.activity.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * 意见反馈: a text box for the user's suggestion (up to 200 characters) and a submit button. An
 * empty text is refused; a filled one is confirmed and the screen closes.
 */
public class SuggestionActivity extends BaseActivity {

    private EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        ActionBarView actionBar = (ActionBarView) findViewById(R.id.action_bar);
        actionBar.setTitle("意见反馈");
        etContent = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.btn_submit).setOnClickListener(v -> commit());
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
}
