/*
 * Shows the questionnaires of one category as a list and opens the detail screen for a tapped
 * entry. onCreate sets the layout and binds the views, then initView reads the category id and
 * name from the launching intent, titles the action bar, attaches the adapter and starts one
 * network request. The response callback fills the adapter, whose holders fill each row and set
 * its click handler. The category arrives through the typeid and name extras that
 * QuestionsSelectActivity puts on its intent.
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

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
 * 分类下的问卷
 */
public class QuestionListActivity extends BaseActivity {
    @Bind(R.id.action_bar)
    ActionBarView mActionBar;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;

    private QuestionAdapter mQuestionAdapter;
    private GsonRequest mGsonRequest;
    private String mTypeid;
    private String mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_list);
        // Binding must follow setContentView so the views exist, and precede initView, which uses
        // mActionBar and mRecyclerView.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mGsonRequest = new GsonRequest(this);
        // A missing extra yields null, which is put into the request map as it is.
        mTypeid = getIntent().getStringExtra("typeid");
        mName = getIntent().getStringExtra("name");
        mActionBar.setTitle(mName);
        mQuestionAdapter = new QuestionAdapter();
        mRecyclerView.setAdapter(mQuestionAdapter, false);
        requestNetWork();
    }

    private void requestNetWork() {
        HashMap<String, String> map = new HashMap<>();
        // The loading view is shown before the request and closed in both the response and the
        // failure callback.
        showLoadView("获取中...");
        map.put("typeid", mTypeid);
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Remark&a=get_QuestionnaireList&token=API_TOKEN", map, QuestionBean.class, new CallBack<QuestionBean>() {
                    @Override
                    public void onResponse(QuestionBean response) {
                        dismissProgressDialog();
                        // Only code 1 counts as success; any other code leaves the list as it was
                        // and shows the server's message.
                        if (response.getCode() == 1) {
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
    }

    public class QuestionAdapter extends CommonAdapter<QuestionBean.Results> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_list, null);
            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_title)
            TextView mTvTitle;
            @Bind(R.id.tv_time)
            TextView mTvTime;
            @Bind(R.id.view_line)
            View mViewLine;

            CardViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


            public void bindPosition(int position) {
                // The divider under the last row is hidden: with three results, position 2 gets
                // GONE and positions 0 and 1 stay VISIBLE. Setting both states matters because
                // holders are reused between positions.
                mViewLine.setVisibility(position == mTList.size() - 1 ? View.GONE :
                        View.VISIBLE);
                QuestionBean.Results results = mTList.get(position);
                mTvTitle.setText(results.getName());
                mTvTime.setText("发布时间：" + results.getRelease_time());
                // The listener captures this row's result, so rebinding a reused holder replaces
                // it with the new row's data.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, QuestionDetailActivity.class);
                    intent.putExtra("name", results.getName());
                    intent.putExtra("questionid", results.getId());
                    startActivity(intent);
                });
            }
        }
    }

}
