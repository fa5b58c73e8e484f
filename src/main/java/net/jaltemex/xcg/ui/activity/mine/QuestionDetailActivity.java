/*
 * Shows one questionnaire as a list, counts how many questions are answered, and submits the
 * answers. On create it reads the name and id from the intent and requests the questions. It
 * appends a local anonymity question with id 999999 and hands the list to QuestionAdapter, which
 * picks a row type per question. Option lists and text input write answers into the shared
 * QuestionBean.Results objects and call jisuan to refresh the progress bar. Submit first runs
 * getStatus to find the first unanswered required question; only when that returns 0 does getJson
 * build the fields that postData sends.
 */
package net.jaltemex.xcg.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.QuestionBean;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.dialog.StutasDialog;
import net.jaltemex.xcg.utils.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionDetailActivity extends BaseActivity {


    @Bind(R.id.action_bar)
    ActionBarView mActionBar;
    /**
     * An LRecyclerView that holds every question row; its adapter is lRecyclerViewAdapter wrapped
     * around mQuestionAdapter.
     */
    @Bind(R.id.recyclerView)
    LRecyclerView mDragRecyclerView;
    @Bind(R.id.submit)
    Button mSubmit;

    private String mName;//问卷名称
    /**
     * Sent as questionid when loading and as wj_id on submit.
     */
    private String mQuestionid;//问卷id

    /**
     * A single GsonRequest, created in initView, serves both the load request and the submit
     * request.
     */
    private GsonRequest mGsonRequest;
    /**
     * Holds the question list that jisuan, getJson and getStatus read through getDataList, and
     * that the rows edit in place.
     */
    private QuestionAdapter mQuestionAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * mPb and mTvPb are written only by setMaxProgressBar, so the bar and its answered/total text
     * always change together.
     */
    @Bind(R.id.pb)
    ProgressBar mPb;
    @Bind(R.id.tv_pb)
    TextView mTvPb;
    /**
     * Shows the remark text from a successful questionnaire response.
     */
    @Bind(R.id.tv_remark)
    TextView mTvRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after setContentView so the ids exist, and initView must come after
        // binding because it uses the bound views at once.
        setContentView(R.layout.activity_question_detail);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reads the intent extras, sets up the list and its adapter wrapper, registers the text-input
     * callback and the submit button, and starts the single load request.
     */
    private void initView() {
        this.mGsonRequest = new GsonRequest(this);

        //问卷名称和id
        this.mName = getIntent().getStringExtra("name");
        this.mQuestionid = getIntent().getStringExtra("questionid");

        this.mActionBar.setTitle(mName);

        // With pull-to-refresh off, the list is filled only by the requestNetWork call below.
        this.mDragRecyclerView.setPullRefreshEnabled(false);
        //添加适配器
        mQuestionAdapter = new QuestionAdapter();
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mQuestionAdapter);
        mDragRecyclerView.setAdapter(lRecyclerViewAdapter);

        mDragRecyclerView.setHeaderViewColor(R.color.home_blue, R.color.home_blue, android.R.color.transparent);
        mDragRecyclerView.setFooterViewColor(R.color.home_blue, R.color.home_blue, android.R.color.transparent);
        mDragRecyclerView.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        mDragRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDragRecyclerView.setRefreshProgressStyle(23);
        mDragRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mDragRecyclerView.setLoadingMoreProgressStyle(22);
        //问答题输入回调
        mQuestionAdapter.setOnItemCallBack(new OnItemCallBack() {
            @Override
            public void onItemClick(int position, String input) {
                // Stores the typed text on the question at that adapter position, then recounts,
                // so the bar follows typing in text rows.
                mQuestionAdapter.getDataList().get(position).setInput(input);
                jisuan();
            }
        });
        requestNetWork();
        this.mSubmit.setOnClickListener(v -> {
            // Submits only when getStatus returns 0, meaning every required question has an
            // answer. Otherwise getStatus has already shown a toast naming the first missing
            // question.
            if (getStatus() == 0) {

                try {
                    HashMap<String, String> json = getJson();
                    // getJson builds only the answer fields, so the questionnaire id is added here
                    // under wj_id.
                    json.put("wj_id", QuestionDetailActivity.this.mQuestionid);
                    postData(json);
                } catch (JSONException e) {
                    // If building the JSON throws, nothing is posted and only the stack trace is
                    // printed.
                    e.printStackTrace();
                }
            }

        });

    }

    /**
     * Posts the questionnaire id. On a reply with code 1 it shows the remark and fills the list.
     * Any other code, or a failure, only dismisses the loading view and shows a toast, leaving the
     * list unchanged.
     */
    private void requestNetWork() {
        HashMap<String, String> map = new HashMap<>();
        this.showLoadView("获取中...");
        map.put("questionid", QuestionDetailActivity.this.mQuestionid);
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Remark&a=get_QuestionnaireContent&token=YOUR_API_TOKEN",
                map, QuestionBean.class, new CallBack<QuestionBean>() {
            @Override
            public void onResponse(QuestionBean result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    mTvRemark.setText(result.getRemark());
                    // The server's list is extended in place, so the anonymity question is always
                    // the last row.
                    ArrayList<QuestionBean.Results> results = result.getResults();

                    //是否匿名
                    QuestionBean.Results results1 = new QuestionBean.Results();
                    // Id 999999 is the marker getJson checks to send isanonymous instead of an
                    // answer entry. Questiontype 1 makes it a single-choice row.
                    results1.setId("999999");
                    results1.setName("是否匿名?");
                    results1.setQuestiontype(1);
                    ArrayList<QuestionBean.Results.Questionnairezzid> questionnairezzids = new ArrayList<QuestionBean.Results.Questionnairezzid>();
                    QuestionBean.Results.Questionnairezzid questionnairezzid1 = new QuestionBean.Results.Questionnairezzid();
                    questionnairezzid1.setCheck(false);
                    questionnairezzid1.setContent("是");
                    // The option id, not its text, is what getJson sends as isanonymous.
                    questionnairezzid1.setId("1");
                    questionnairezzids.add(questionnairezzid1);


                    QuestionBean.Results.Questionnairezzid questionnairezzid2 = new QuestionBean.Results.Questionnairezzid();
                    // The second option starts checked, so isanonymous is sent as 0 unless the
                    // user picks the first option.
                    questionnairezzid2.setCheck(true);
                    questionnairezzid2.setContent("否");
                    questionnairezzid2.setId("0");
                    questionnairezzids.add(questionnairezzid2);
                    results1.setQuestionnairezzid(questionnairezzids);
                    results.add(results1);

                    // The bar starts at 0 of results.size(), which includes the appended question;
                    // jisuan recomputes the count on the first answer change.
                    setMaxProgressBar(results.size(), 0);


                    mQuestionAdapter.refresh(results);
                } else {
                    ToastUtil.showMessage(mContext, result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }

    /**
     * Sends the form map. On code 1 it shows a dialog whose button closes the activity; otherwise
     * the server message or error is shown as a toast and the form stays open for another try.
     */
    private void postData(HashMap<String, String> map) {

        showLoadView("提交中...");
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Remark&a=post_Questionnaire&token=YOUR_API_TOKEN",
                map, QuestionBean.class, new CallBack<QuestionBean>() {
            @Override
            public void onResponse(QuestionBean result) {
                dismissProgressDialog();
                if (result.getCode() == 1) {
                    StutasDialog stutasDialog = new StutasDialog(mContext, "应用温馨提示", "提交成功", "好的", "好的", null, new StutasDialog.CallBack() {
                        @Override
                        public void click(String type) {
                            // The type argument is ignored, so any button of the dialog finishes
                            // the activity.
                            finish();
                        }
                    });
                    stutasDialog.showDialog();
                } else {
                    ToastUtil.showMessage(mContext, result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }


    /**
     * Sets the bounds and the text together; for example, max 5 and progress 2 put the bar at 2 of
     * 5 and the text at 2/5.
     */
    public void setMaxProgressBar(int max, int progress) {
        this.mPb.setMax(max);
        this.mPb.setProgress(progress);
        mTvPb.setText(progress + "/" + max);
    }

    /**
     * 统计已作答的题目数并更新进度
     */
    public void jisuan() {


        int progress = 0;
        List<QuestionBean.Results> list = this.mQuestionAdapter.getDataList();
        for (QuestionBean.Results results : list) {
            // A type-3 question counts when its input is non-empty. Any other type counts once if
            // at least one option is checked, and the break keeps a multi-choice question from
            // counting twice. Example: a filled text answer, a multi-choice with two ticks and an
            // untouched single-choice give 2 of 3.
            if (results.getQuestiontype() == 3) {
                if (!TextUtils.isEmpty(results.getInput())) {
                    progress++;
                }
            } else {
                ArrayList<QuestionBean.Results.Questionnairezzid> questionnairezzid = results.getQuestionnairezzid();

                for (QuestionBean.Results.Questionnairezzid questionnairezzid1 : questionnairezzid) {
                    if (questionnairezzid1.isCheck()) {
                        progress++;
                        break;
                    }
                }


            }

        }
        // Max is the full list size, so a fully answered form shows list.size()/list.size().
        setMaxProgressBar(list.size(), progress);

    }


    /**
     * Builds the submit fields: isanonymous comes from the checked option of the 999999 question,
     * and QuestionnaireContent is a JSON array string with one object per answered question.
     * Unanswered questions are left out.
     */
    public HashMap<String, String> getJson() throws JSONException {
        HashMap<String, String> map = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        List<QuestionBean.Results> list = this.mQuestionAdapter.getDataList();
        for (QuestionBean.Results results : list) {
            if (results.getId().equals("999999")) {
                ArrayList<QuestionBean.Results.Questionnairezzid> questionnairezzid = results.getQuestionnairezzid();
                for (QuestionBean.Results.Questionnairezzid questionnairezzid1 : questionnairezzid) {
                    // If several options were checked, the last checked one in list order is the
                    // one kept.
                    if (questionnairezzid1.isCheck()) {
                        map.put("isanonymous", questionnairezzid1.getId());
                    }
                }
            } else {
                if (results.getQuestiontype() == 3) {// 输入框 问答题
                    if (!TextUtils.isEmpty(results.getInput())) {

                        // A text answer becomes an object like
                        // {"id":"7","content":"ok","questiontype":"3"}, with questiontype written
                        // as a string.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("id", results.getId());
                        jsonObject.put("content", results.getInput());
                        jsonObject.put("questiontype", results.getQuestiontype() + "");
                        jsonArray.put(jsonObject);
                    }
                } else {

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", results.getId());
                    ArrayList<QuestionBean.Results.Questionnairezzid> list1 = results.getQuestionnairezzid();
                    StringBuffer stringBuffer = new StringBuffer();
                    for (QuestionBean.Results.Questionnairezzid questionnairezzid1 : list1) {
                        if (questionnairezzid1.isCheck()) {
                            stringBuffer.append(questionnairezzid1.getId() + ",");

                        }
                    }
                    // Checked option ids are joined with commas and the trailing comma is removed.
                    // For example, options 4 and 6 checked give zid "4,6". With none checked, the
                    // question is skipped.
                    if (stringBuffer.length() > 0) {
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                        jsonObject.put("zid", stringBuffer.toString());
                        jsonObject.put("questiontype", results.getQuestiontype() + "");
                        jsonArray.put(jsonObject);
                    }

                }
                // Rewritten after each ordinary question, so the last write holds the whole array.
                // If there are no ordinary questions, this key is never added.
                map.put("QuestionnaireContent", jsonArray.toString());
            }

        }


        // Prints the answer array to standard output; the isanonymous field is not included.
        System.out.println("json=" + jsonArray.toString());

        return map;
    }


    /**
     * Returns 0 when every required question (isrequired 1) is answered. Otherwise it returns the
     * 1-based number of the first unanswered required question, after showing a toast with that
     * number. A text question is answered when its input is non-empty, and a choice question when
     * any option is checked. Example: rows 1 and 3 are required and row 3 is empty, so it returns
     * 3.
     */
    public int getStatus() {
        int status = 0;
        List<QuestionBean.Results> list = this.mQuestionAdapter.getDataList();
        for (QuestionBean.Results results : list) {
            if (results.getIsrequired() == 1) { // 必选项


                if (results.getQuestiontype() == 3) { // 输入框 问答题
                    if (!TextUtils.isEmpty(results.getInput())) {
                        continue;
                    } else {
                        // The +1 matches the numbering that bindPosition shows, position + 1, so
                        // the toast names the number on screen.
                        status = list.indexOf(results) + 1;
                        break;
                    }

                } else {   //选择题类型
                    ArrayList<QuestionBean.Results.Questionnairezzid> list1 = results.getQuestionnairezzid();
                    int choice = 0;
                    for (QuestionBean.Results.Questionnairezzid questionnairezzid : list1) {
                        if (questionnairezzid.isCheck()) {
                            choice++;
                        }
                    }
                    if (choice != 0) {
                        continue;
                    } else {
                        status = list.indexOf(results) + 1;
                        break;
                    }
                }
            }


        }

        if (status > 0) {
            ToastUtil.showMessage(mContext, "请您对第" + status + "道题做出评价！");
        }
        return status;
    }


    /**
     * Shows each question as one of three row types chosen by questiontype. It works on the same
     * mTList of Results that the activity reads through getDataList.
     */
    public class QuestionAdapter extends CommonAdapter<QuestionBean.Results> {

        /**
         * These are view-type codes. Any questiontype other than 1 or 2 maps to ItemInput, so an
         * unknown type appears as a text row.
         */
        private int ItemSeletOnly = 111;
        private int itemSelectMore = 222;
        private int ItemInput = 333;
        /**
         * Set once from initView. Text rows call it while their field has focus, so it must be set
         * before the user types.
         */
        OnItemCallBack callBack;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;


            if (viewType == ItemSeletOnly) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_only, null);
                viewHolder = new SelectOnlyHolder(view);

            } else if (viewType == itemSelectMore) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_more, null);
                viewHolder = new SelectMoreHolder(view);
            } else {
                // Every view type other than the two choice codes gets a text-input row.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_input, null);
                viewHolder = new InputHolder(view);
            }


            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Choice rows rebuild their option lists in bindPosition; text rows also need the
            // field text and listener setup below.
            if (holder instanceof SelectOnlyHolder) {
                SelectOnlyHolder selectOnlyHolder = (SelectOnlyHolder) holder;
                selectOnlyHolder.bindPosition(position);
            } else if (holder instanceof SelectMoreHolder) {
                SelectMoreHolder selectMoreHolder = (SelectMoreHolder) holder;
                selectMoreHolder.bindPosition(position);
            } else {
                InputHolder inputHolder = (InputHolder) holder;
                // The field shows the answer stored on the model, so the text comes back when the
                // row is bound again.
                inputHolder.mEtInput.setText(mTList.get(position).getInput());

                // A new watcher is made on every bind. It captures this bind's position and
                // reports the field's full text after each change.
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The focus check keeps text changes on an unfocused field from reaching
                        // the callback.
                        if (inputHolder.mEtInput.hasFocus()) {
                            callBack.onItemClick(position, s.toString());
                        }
                    }
                };
                //获取焦点之后再addTextChangedListener
                inputHolder.mEtInput.setOnFocusChangeListener((v, hasFocus) -> {
                    // Each focus gain adds this watcher and each focus loss removes the same
                    // watcher object, so the add and remove calls pair up.
                    if (hasFocus) {
                        inputHolder.mEtInput.addTextChangedListener(textWatcher);
                    } else {
                        inputHolder.mEtInput.removeTextChangedListener(textWatcher);
                    }
                });
                inputHolder.bindPosition(position);
            }
        }


        @Override
        public int getItemViewType(int position) {
            QuestionBean.Results resultsBean = mTList.get(position);

            if (resultsBean.getQuestiontype() == 1) {//单选
                return ItemSeletOnly;
            } else if (resultsBean.getQuestiontype() == 2) {//多选
                return itemSelectMore;
            } else { //问答题
                return ItemInput;
            }


        }

        /**
         * Keeps a single callback; a later call replaces the earlier one.
         */
        public void setOnItemCallBack(OnItemCallBack callBack) {
            this.callBack = callBack;
        }


        /**
         * 单选
         */
        class SelectOnlyHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_number)
            TextView mTvNumber;
            @Bind(R.id.tv_title)
            TextView mTvTitle;
            @Bind(R.id.recyclerView_item)
            DragRecyclerView mRecyclerViewItem;
            @Bind(R.id.tv_star)
            TextView mTvStar;

            /**
             * Binding in the constructor means each holder looks up its views once, when its row
             * view is inflated.
             */
            SelectOnlyHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Shows the star only when isrequired is 1, and gives the nested list a new
             * QuestionOnlyAdapter filled with this question's options.
             */
            public void bindPosition(int position) {
                QuestionBean.Results resultsBean = mTList.get(position);
                // The addition happens before the string concatenation, so position 0 shows 1.
                mTvNumber.setText(position + 1 + "");
                mTvTitle.setText(resultsBean.getName());
                mTvStar.setVisibility(resultsBean.getIsrequired() == 1 ? View.VISIBLE : View.GONE);
                QuestionOnlyAdapter questionOnlyAdapter = new QuestionOnlyAdapter();
                mRecyclerViewItem.setAdapter(questionOnlyAdapter);
                questionOnlyAdapter.refresh(resultsBean.getQuestionnairezzid());
            }
        }

        /**
         * 多选
         */
        class SelectMoreHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_number)
            TextView mTvNumber;
            @Bind(R.id.tv_title)
            TextView mTvTitle;
            @Bind(R.id.tv_type)
            TextView mTvType;
            @Bind(R.id.recyclerView_item)
            DragRecyclerView mRecyclerViewItem;
            @Bind(R.id.tv_star)
            TextView mTvStar;

            SelectMoreHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Works like the single-choice row, but the nested list gets a QuestionMoreAdapter, so
             * options toggle independently.
             */
            public void bindPosition(int position) {
                QuestionBean.Results resultsBean = mTList.get(position);
                mTvNumber.setText(position + 1 + "");
                mTvTitle.setText(resultsBean.getName());
                mTvStar.setVisibility(resultsBean.getIsrequired() == 1 ? View.VISIBLE : View.GONE);
                QuestionMoreAdapter questionOnlyAdapter = new QuestionMoreAdapter();
                mRecyclerViewItem.setAdapter(questionOnlyAdapter);
                questionOnlyAdapter.refresh(resultsBean.getQuestionnairezzid());
            }
        }

        /**
         * 问答题目
         */
        class InputHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_number)
            TextView mTvNumber;
            @Bind(R.id.tv_title)
            TextView mTvTitle;
            @Bind(R.id.et_input)
            EditText mEtInput;
            @Bind(R.id.tv_star)
            TextView mTvStar;

            InputHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Sets only the labels and the star; the text field and its listeners are handled in
             * onBindViewHolder just before this call.
             */
            public void bindPosition(int position) {

                QuestionBean.Results resultsBean = mTList.get(position);
                mTvStar.setVisibility(resultsBean.getIsrequired() == 1 ? View.VISIBLE : View.GONE);
                mTvNumber.setText(position + 1 + "");
                mTvTitle.setText(resultsBean.getName());
            }
        }
    }


    /**
     * Carries a text row's adapter position and the field's full current text; initView's
     * implementation stores the text on that question and recounts.
     */
    public interface OnItemCallBack {
        void onItemClick(int position, String input);
    }

    /**
     * 多选题
     */
    public class QuestionMoreAdapter extends CommonAdapter<QuestionBean.Results.Questionnairezzid> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_select, null);

            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder viewHolder1 = (CardViewHolder) holder;
            viewHolder1.bindPosition(position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.iv_check)
            ImageView mIvCheck;
            @Bind(R.id.tv_title)
            TextView mTvTitle;

            CardViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Shows the option's check state and text. A tap flips only this option, redraws the
             * list and recounts progress; tapping a checked option unchecks it.
             */
            public void bindPosition(int position) {
                QuestionBean.Results.Questionnairezzid questionnairezzid = mTList.get(position);
                mIvCheck.setImageResource(questionnairezzid.isCheck() ? R.drawable.ic_question_select : R.drawable.ic_question_nomal);
                mTvTitle.setText(questionnairezzid.getContent());

                itemView.setOnClickListener(v -> {
                    questionnairezzid.setCheck(!questionnairezzid.isCheck());
                    // Redraws every row of this option list so the icons match the flags.
                    notifyDataSetChanged();
                    jisuan();
                });
            }
        }
    }

    /**
     * 单选题
     */

    public class QuestionOnlyAdapter extends CommonAdapter<QuestionBean.Results.Questionnairezzid> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_select, null);

            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder caraViewHolder = (CardViewHolder) holder;
            caraViewHolder.bindPosition(position);
        }

        class CardViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.iv_check)
            ImageView mIvCheck;
            @Bind(R.id.tv_title)
            TextView mTvTitle;

            CardViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * A tap clears every option in this list and then checks the tapped one, so afterwards
             * only the tapped option is checked. Tapping an already checked option leaves it
             * checked.
             */
            public void bindPosition(int position) {
                QuestionBean.Results.Questionnairezzid questionnairezzid = mTList.get(position);
                mIvCheck.setImageResource(questionnairezzid.isCheck() ? R.drawable.ic_question_select : R.drawable.ic_question_nomal);
                mTvTitle.setText(questionnairezzid.getContent());
                itemView.setOnClickListener(v -> {
                    for (QuestionBean.Results.Questionnairezzid questionnairezzid1 : mTList) {
                        questionnairezzid1.setCheck(false);
                    }
                    questionnairezzid.setCheck(true);
                    // jisuan is the activity's method, so the progress bar updates after each tap.
                    notifyDataSetChanged();
                    jisuan();
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields bound in onCreate.
        ButterKnife.unbind(this);
    }

}
