/*
 * Shows counts of ratings at four satisfaction levels for a chosen time range and comment type,
 * and opens a list screen for a chosen level. onCreate inflates the layout and binds views, then
 * initView seeds the selection and fetches counts, and addListener re-fetches whenever either
 * radio group changes. Each request sends the selected buttons' hint texts, and the returned array
 * fills four progress bars and count labels. Tapping a row starts EvaluateListActivity with the
 * same hints plus the row's tag, all as integers.
 */
package net.jaltemex.xcg.ui.activity.digital;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.SatisfyCommon;
import net.jaltemex.xcg.ui.BaseActivity;

//评价管理页面
public class EvaluateManageActivity extends BaseActivity {

    @Bind(R.id.one_week)
    RadioButton oneWeek;
    @Bind(R.id.date_group)
    RadioGroup dateGroup;
    @Bind(R.id.all)
    RadioButton all;
    @Bind(R.id.comment_group)
    RadioGroup commentGroup;

    @Bind(R.id.more_satisfy_progress)
    ProgressBar moreSatisfyProgress;
    @Bind(R.id.very_satisfy_progress)
    ProgressBar verySatisfyProgress;
    @Bind(R.id.satisfy_progress)
    ProgressBar satisfyProgress;
    @Bind(R.id.not_satisfy_progress)
    ProgressBar notSatisfyProgress;

    @Bind(R.id.more_satisfy_count)
    TextView moreSatisfyCount;
    @Bind(R.id.very_satisfy_count)
    TextView verySatisfyCount;
    @Bind(R.id.satisfy_count)
    TextView satisfyCount;
    @Bind(R.id.not_satisfy_count)
    TextView notSatisfyCount;

    @Bind(R.id.action_bar)
    ActionBarView actionBarView;

    /**
     * Currently checked buttons of the two groups; obtainComment and OnCLick read their hint text,
     * not their label, as the value to send, so both must be set before the first request.
     */
    private RadioButton mDateButton;
    private RadioButton mCommentButton;
    private SatisfyCommon mSatisfyCommon;

    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_manage);
        // Binding must follow setContentView, because the binder looks the views up in the
        // inflated layout and fails on any missing id.
        ButterKnife.bind(this);

        initView();
        addListener();
    }

    private void initView() {
        actionBarView.setTitle("评价管理");
        actionBarView.setBackListener(v -> finish());

        mGsonRequest = new GsonRequest(mContext);
        // The selection is seeded directly so the first request has values without waiting for a
        // checked-change event.
        mDateButton = oneWeek;
        mCommentButton = all;
        obtainComment();
    }

    private void addListener() {
        dateGroup.setOnCheckedChangeListener((group, checkedId) -> {
            mDateButton = (RadioButton) group.findViewById(checkedId);
            Log.i(TAG, "mDateButton:" + mDateButton.getText().toString());
            obtainComment();
        });

        commentGroup.setOnCheckedChangeListener((group, checkedId) -> {
            mCommentButton = (RadioButton) group.findViewById(checkedId);
            obtainComment();
        });
    }

    @OnClick({R.id.ll_more_satisfy, R.id.ll_very_satisfy, R.id.ll_satisfy, R.id.ll_not_satisfy})
    public void OnCLick(View v) {
        switch (v.getId()) {
            case R.id.ll_more_satisfy:
            case R.id.ll_very_satisfy:
            case R.id.ll_satisfy:
            case R.id.ll_not_satisfy:
                // The row is fetched again by id only to read its tag; the tag and both hints must
                // be integer strings, because Integer.valueOf throws on anything else, e.g. a hint
                // of "1" becomes the extra 1.
                LinearLayout layout = (LinearLayout) findViewById(v.getId());
                Intent intent = new Intent(mContext, EvaluateListActivity.class);
                intent.putExtra("date", Integer.valueOf(mDateButton.getHint().toString()));
                intent.putExtra("type", Integer.valueOf(mCommentButton.getHint().toString()));
                intent.putExtra("satisfaction", Integer.valueOf(layout.getTag().toString()));
                intent.putExtra("isallowcallphone", 1);
                startActivity(intent);
                break;
        }
    }

    private void obtainComment() {
        // Each request shows the loading dialog and both callbacks dismiss it, so every change of
        // selection shows the dialog again while new counts load.
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("weeks", mDateButton.getHint().toString());
        params.put("type", mCommentButton.getHint().toString());
        mGsonRequest.function("https://test.vendor.example/index.php?g=Cgyapi_test&m=Remark&a=getRemarkCount", params,
                SatisfyCommon.class, new CallBack<SatisfyCommon>() {
            @Override
            public void onResponse(SatisfyCommon satisfyCommon) {
                dismissProgressDialog();
                // A code of 1 marks success and its result array feeds the bars; any other code
                // shows the server's message instead.
                if (satisfyCommon.getCode() == 1) {
                    mSatisfyCommon = satisfyCommon;
                    updateSatisfy(satisfyCommon.getResult());
                } else {
                    showToast(satisfyCommon.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    private void updateSatisfy(int[] result) {
        // Indexes 0 to 3 run from not satisfied to more satisfied, matching the rows below; their
        // sum is the full mark for every bar.
        int max = result[0] + result[1] + result[2] + result[3];
        // A total of zero would divide by zero, so it is set to 100 and every bar then shows 0.
        if (max == 0) {
            max = 100;
        }

        // Integer division truncates each percentage: counts {2, 3, 0, 5} total 10, giving 50 here
        // and 0, 30 and 20 for the other bars.
        moreSatisfyProgress.setProgress(result[3] * 100 / max);
        moreSatisfyCount.setText(String.valueOf(result[3]) + "条");

        verySatisfyCount.setText(String.valueOf(result[2]) + "条");
        verySatisfyProgress.setProgress(result[2] * 100 / max);

        satisfyCount.setText(result[1] + "条");
        satisfyProgress.setProgress(result[1] * 100 / max);

        notSatisfyCount.setText(result[0] + "条");
        notSatisfyProgress.setProgress(result[0] * 100 / max);
    }

}
