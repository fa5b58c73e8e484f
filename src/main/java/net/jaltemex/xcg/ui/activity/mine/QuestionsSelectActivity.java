/*
 * Loads the list of questionnaire categories and shows them as a three-column grid of square icon
 * cells, falling back to an empty-state layout when there are none. onCreate sets the layout and
 * binds views; initView titles the bar, builds the adapter and grid, then sends the request. The
 * response callback toggles between body and empty view and hands the results to the adapter,
 * whose holders size each cell and set its icon, name and click handler. Tapping a cell opens
 * QuestionListActivity with that category's id and name.
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.QuestionBean;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.utils.ToastUtil;

/**
 * 调查问卷
 */
public class QuestionsSelectActivity extends BaseActivity {
    @Bind(R.id.action_bar)
    ActionBarView mActionBar;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.ll_body)
    LinearLayout mLlBody;
    @Bind(R.id.rl_empty)
    RelativeLayout mRlEmpty;

    private QuestionAdapter mQuestionAdapter;
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions_select);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mActionBar.setTitle("调查问卷");
        mGsonRequest = new GsonRequest(this);
        mQuestionAdapter = new QuestionAdapter();
        // The grid has three columns, matching the one-third screen width each cell gets in
        // bindPosition.
        mRecyclerView.setAdapter(mQuestionAdapter, false, new GridLayoutManager(this, 3));
        requestNetWork();
    }

    private void requestNetWork() {
        HashMap<String, String> map = new HashMap<>();
        showLoadView("获取中...");
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Remark&a=get_QuestionnaireType&token=API_TOKEN", map, QuestionBean.class, new CallBack<QuestionBean>() {
                    @Override
                    public void onResponse(QuestionBean response) {
                        dismissProgressDialog();
                        // On any code other than 1 the body and empty view keep their current
                        // visibility and only a toast shows.
                        if (response.getCode() == 1) {
                            if (response.getResults().size() > 0) {
                                mLlBody.setVisibility(View.VISIBLE);
                                mRlEmpty.setVisibility(View.GONE);
                            } else {
                                mLlBody.setVisibility(View.GONE);
                                mRlEmpty.setVisibility(View.VISIBLE);
                            }
                            mQuestionAdapter.refresh(response.getResults());
                        } else {
                            ToastUtil.showMessage(mContext, response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String exception) {
                        dismissProgressDialog();
                        ToastUtil.showMessage(mContext, exception);

                    }
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super nulls the four bound view fields through
        // QuestionsSelectActivity$$ViewBinder.unbind.
        ButterKnife.unbind(this);
    }

    public class QuestionAdapter extends CommonAdapter<QuestionBean.Results> {
        private final int mWidth;

        QuestionAdapter() {
            // The screen width is read once when the adapter is built, and every cell's size is
            // derived from it.
            this.mWidth = getResources().getDisplayMetrics().widthPixels;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.icon)
            SimpleDraweeView mIcon;
            @Bind(R.id.describe)
            TextView mDescribe;


            CardViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                // getLayoutParams is null for a cell that has none yet, such as one inflated with
                // no parent, so new params are made; otherwise the existing ones are resized in
                // place.
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(mWidth / 3, mWidth / 3);
                } else {
                    // Integer division sizes each cell as a square: a 1080-pixel-wide screen gives
                    // 360 by 360, and 1081 pixels still gives 360.
                    layoutParams.width = mWidth / 3;
                    layoutParams.height = mWidth / 3;
                }
                // Setting the params again is what applies the new size, even when the existing
                // object was only changed in place.
                itemView.setLayoutParams(layoutParams);
                QuestionBean.Results results = mTList.get(position);
                // An empty URL clears the image, so a recycled cell shows no earlier icon.
                if (!TextUtils.isEmpty(results.getUrl()))
                    mIcon.setImageURI(results.getUrl());
                else
                    mIcon.setImageURI((String) null);
                mDescribe.setText(results.getName());
                // The lambda keeps this cell's result, so a reused holder gets the listener for
                // its new position.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, QuestionListActivity.class);
                    // These two extras are the typeid and name that QuestionListActivity reads in
                    // initView.
                    intent.putExtra("typeid", results.getId());
                    intent.putExtra("name", results.getName());
                    startActivity(intent);
                });
            }
        }
    }

}
