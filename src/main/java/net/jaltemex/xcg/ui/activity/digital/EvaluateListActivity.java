/*
 * Shows a paged list of customer evaluations filtered by date range, category and satisfaction.
 * Starting filters arrive as intent extras, are mapped to labels and copied into the shared
 * mParams map, and a first request goes out half a second after setup. Later popup picks,
 * pull-to-refresh and drag-to-load all call the same GsonRequest with mParams or a copy of it.
 * Results come back through onResponse and onFailure, where the returned type decides whether the
 * list is replaced or extended, and the stored page info feeds the next load-more request. Each
 * card can open a dialog with the customer's phone numbers for dialing.
 */
package net.jaltemex.xcg.ui.activity.digital;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.ListCallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.CommentTypeCommon;
import net.jaltemex.xcg.model.EvaluateCommon;
import net.jaltemex.xcg.model.PageDefault;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.ui.popup.CommentTypePopup;
import net.jaltemex.xcg.widget.ListViewForScrollView;

public class EvaluateListActivity extends BaseActivity implements ListCallBack<EvaluateCommon> {

    @Bind(R.id.tv_date_name)
    TextView tvDateName;
    @Bind(R.id.tv_type_name)
    TextView tvTypeName;
    @Bind(R.id.tv_satisfaction_name)
    TextView tvSatisfactionName;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.action_bar)
    ActionBarView actionBarView;
    /**
     * One request object serves every list call and reports back to this activity as its
     * ListCallBack.
     */
    private GsonRequest mGsonRequest;
    /**
     * Current filter and paging keys; popup picks and refresh write into it, while load-more works
     * on a copy.
     */
    private HashMap<String, String> mParams;
    /**
     * Paging info from the last successful response; it stays null until one arrives, which keeps
     * load-more from sending anything.
     */
    private PageDefault mPagedefault;
    private CommentTypePopup mCommentTypePopup;
    private String mType;//区分选择框数据
    private ArrayList<CommentTypeCommon.CommentType> dateCommentList;
    private ArrayList<CommentTypeCommon.CommentType> typeCommentList;
    private ArrayList<CommentTypeCommon.CommentType> satisfactionCommentList;

    private int mSatisfactionPosition;//满意度
    private int mDatePosition;//时间
    private int mTypePosition;//类别
    /**
     * A value of 1 shows each card's call button; any other value, including the extra's default
     * of 0, hides it.
     */
    private int mIsallowcallphone;
    private InnerAdapter mAdapter;
    private String mUrl;
    private String orderid;

    /**
     * ButterKnife.bind must run before initView, which uses the bound views; addListener comes
     * after initView because it attaches to the popup created there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_list);
        ButterKnife.bind(this);
        initView();
        addListener();
    }


    private void initView() {
        actionBarView.setTitle("评价列表");
        actionBarView.setBackListener(v -> EvaluateListActivity.this.finish());
        Intent intent = getIntent();
        // These extras are filter ids, not list indexes: a date id equals its index, while type
        // and satisfaction ids are remapped to indexes below.
        mIsallowcallphone = intent.getIntExtra("isallowcallphone", 0);
        mDatePosition = intent.getIntExtra("date", 0);
        mTypePosition = intent.getIntExtra("type", 0);
        mSatisfactionPosition = intent.getIntExtra("satisfaction", 1);
        mParams = new HashMap<>();
        mUrl = "https://api.example/index.php?g=Cgyapi_test&m=Remark&a=getRemarkList";
        mGsonRequest = new GsonRequest(mContext, EvaluateCommon.class, this);

        satisfactionCommentList = new ArrayList<>();
        dateCommentList = new ArrayList<>();
        typeCommentList = new ArrayList<>();
        dateCommentList.add(new CommentTypeCommon.CommentType("0", "全部时间"));
        dateCommentList.add(new CommentTypeCommon.CommentType("1", "近一周"));
        dateCommentList.add(new CommentTypeCommon.CommentType("2", "近一个月"));
        dateCommentList.add(new CommentTypeCommon.CommentType("3", "近三个月"));

        satisfactionCommentList.add(new CommentTypeCommon.CommentType("0", "全部满意度"));
        satisfactionCommentList.add(new CommentTypeCommon.CommentType("4", "超出期望值"));
        satisfactionCommentList.add(new CommentTypeCommon.CommentType("3", "非常满意"));
        satisfactionCommentList.add(new CommentTypeCommon.CommentType("2", "满意"));
        satisfactionCommentList.add(new CommentTypeCommon.CommentType("1", "不满意"));

        typeCommentList.add(new CommentTypeCommon.CommentType("0", "全部类别"));
        typeCommentList.add(new CommentTypeCommon.CommentType("1", "拍摄完成"));
        typeCommentList.add(new CommentTypeCommon.CommentType("2", "选样完成"));
        typeCommentList.add(new CommentTypeCommon.CommentType("4", "看精修完成"));
        typeCommentList.add(new CommentTypeCommon.CommentType("3", "看版完成"));
        typeCommentList.add(new CommentTypeCommon.CommentType("5", "取件完成"));
        mAdapter = new InnerAdapter();
        recyclerView.setAdapter(mAdapter, true);
        mCommentTypePopup = new CommentTypePopup(mContext);

        // A date extra outside 0 to 3 throws here, since it indexes the date list directly.
        tvDateName.setText(dateCommentList.get(mDatePosition).getName());
        // The type list puts id 4 before id 3, so extras 3 and 4 swap indexes: type 3 shows index
        // 4 (id "3"), type 4 shows index 3 (id "4"); other values index directly and must lie
        // within 0 to 5.
        if (mTypePosition == 3) {
            tvTypeName.setText(typeCommentList.get(mTypePosition + 1).getName());
        } else if (mTypePosition == 4) {
            tvTypeName.setText(typeCommentList.get(mTypePosition - 1).getName());
        } else {
            tvTypeName.setText(typeCommentList.get(mTypePosition).getName());
        }
        int position = 0;
        // Satisfaction ids run from 4 down to 1 along the list, so score n sits at index 5 - n;
        // the default 1 shows index 4. Any other value, such as 0, leaves position 0, the
        // all-satisfaction label.
        switch (mSatisfactionPosition) {
            case 1:
                position = 4;
                break;
            case 2:
                position = 3;
                break;
            case 3:
                position = 2;
                break;
            case 4:
                position = 1;
                break;
        }
        tvSatisfactionName.setText(satisfactionCommentList.get(position).getName());
        // The raw extras go into the request, not the list indexes, so they match the ids the
        // popups send later.
        mParams.put("weeks", mDatePosition + "");
        mParams.put("type", mTypePosition + "");
        mParams.put("score", mSatisfactionPosition + "");
        mParams.put("pagetype", "up");

        tvTotal.setText("");
        // The first load runs 500 ms later on the main thread, after onCreate has returned, and
        // shows the loading dialog just before the request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadingProgressDialog();
                mGsonRequest.obtainList(mUrl, mParams);
            }
        }, 500);
    }

    private void addListener() {
        // Each pick writes the chosen id under the filter key picked by mType, which OnClick sets
        // for the frame that opened the popup, and then reloads. textView starts as tvDateName, so
        // it has a value even when mType matches no case.
        mCommentTypePopup.setOnItemSelectedListener((commentType, child) -> {
            TextView textView = tvDateName;
            switch (mType) {
                case "date":
                    textView = tvDateName;
                    mParams.put("weeks", commentType.getId());
                    break;
                case "type":
                    textView = tvTypeName;
                    mParams.put("type", commentType.getId());
                    break;
                case "satisfaction":
                    mParams.put("score", commentType.getId());
                    textView = tvSatisfactionName;
                    break;
            }
            // When the popup reports a child item, its title is shown instead of the parent's
            // name, but the request still carries the parent's id.
            if (child == null) {
                textView.setText(commentType.getName());
            } else {
                textView.setText(child.getTitle());
            }
            showEmptyLoading(swipeRefreshLayout);
            mGsonRequest.obtainList(mUrl, mParams);
        });

        // The layout is disabled while refreshing so a second pull cannot start another request;
        // onResponse and onFailure turn it back on. Page resets to 1 with pagetype up, so the
        // answer replaces the list.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setEnabled(false);
            mParams.put("page", "1");
            mParams.put("pagetype", "up");
            mGsonRequest.obtainList(mUrl, mParams);
        });

        // Load-more needs page info from an earlier response. It sends a copy of mParams, so
        // pagetype down, pagetime and the page number stay out of the shared filters; after a
        // response reporting page 2 it asks for page 3.
        recyclerView.setOnDragListener(() -> {
            if (mPagedefault != null) {
                HashMap<String, String> params = new HashMap<>();
                params.putAll(mParams);
                params.put("pagetype", "down");
                params.put("pagetime", mPagedefault.getPagetime());
                params.put("page", (mPagedefault.getPage() + 1) + "");
                mGsonRequest.obtainList(mUrl, params);
            }
        });
    }


    /**
     * The clicked frame decides which list the popup shows, and mType records which filter a later
     * selection belongs to.
     */
    @OnClick({R.id.date_frame, R.id.type_frame, R.id.satisfaction_frame})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.date_frame:
                mCommentTypePopup.showPopup(dateCommentList, view);
                mType = "date";
                break;
            case R.id.type_frame:
                mCommentTypePopup.showPopup(typeCommentList, view);
                mType = "type";
                break;
            case R.id.satisfaction_frame:
                mType = "satisfaction";
                mCommentTypePopup.showPopup(satisfactionCommentList, view);
                break;
        }
    }

    @Override
    public void onResponse(EvaluateCommon evaluateCommon, String type) {
        dismissProgressDialog();
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        mPagedefault = evaluateCommon.getPagedefault();
        if (type == null || "up".equals(type)) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(evaluateCommon.getResult());
            recyclerView.onDragState(evaluateCommon.getResult().size());
            tvTotal.setText("总计：" + evaluateCommon.getCount() + "\t\t已加载：" + (mAdapter.getItemCount()));
            if (evaluateCommon.getResult().size() == 0) {
                recyclerView.showEmptyView("无评论信息");
            }
        } else {
            recyclerView.onDragState(evaluateCommon.getResult().size());
            mAdapter.loadMore(evaluateCommon.getResult());
            tvTotal.setText("总计：" + evaluateCommon.getCount() + "\t\t已加载：" + (mAdapter.getItemCount()));
        }
    }

    @Override
    public void onFailure(String error, String type) {
        dismissProgressDialog();
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        if (type == null) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            if (mAdapter.getDataList().size() == 0) {
                recyclerView.showEmptyView(error);
            }
        } else {
            mAdapter.loadMore(null);
            showToast(error);
        }
    }

    // 点击显示客户的电话
    public void showCallPhoneDialog(EvaluateCommon.Evaluate evaluate) {
        // The dialog is shown first, then its content is replaced with the inflated layout, whose
        // fields are all filled from the tapped evaluation.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        AlertDialog dialog = builder.show();
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_call_phone_customer, null);
        dialog.setContentView(rootView);
        TextView orderNumber = (TextView) rootView.findViewById(R.id.order_number);
        TextView packageName = (TextView) rootView.findViewById(R.id.package_name);
        TextView packagePrice = (TextView) rootView.findViewById(R.id.package_price);
        TextView bride = (TextView) rootView.findViewById(R.id.tv_bride);
        TextView bridePhone = (TextView) rootView.findViewById(R.id.tv_bride_phone);
        TextView groom = (TextView) rootView.findViewById(R.id.tv_groom);
        TextView groomPhone = (TextView) rootView.findViewById(R.id.tv_groom_phone);
        orderNumber.setText(evaluate.getOrderpayforkey());
        packageName.setText(evaluate.getS2_name());
        packagePrice.setText(evaluate.getOrder_price());
        bride.setText(evaluate.getWname());
        bridePhone.setText(evaluate.getWphone());
        groom.setText(evaluate.getMname());
        groomPhone.setText(evaluate.getMphone());
        // setCompoundDrawables draws with the drawable's own bounds, so the star needs its 40 by
        // 40 pixel bounds set first. The bride's number is checked first, so if both numbers equal
        // the username, only the bride gets the star.
        Drawable star = getResources().getDrawable(R.drawable.star_selected);
        star.setBounds(0, 0, 40, 40);
        if (!evaluate.getWphone().isEmpty() && evaluate.getWphone().equals(evaluate.getUsername())) {
            bridePhone.setCompoundDrawables(null, null, star, null);
        } else if (!evaluate.getMphone().isEmpty() && evaluate.getMphone().equals(evaluate.getUsername())) {
            groomPhone.setCompoundDrawables(null, null, star, null);
        }
        FrameLayout brideFrame = (FrameLayout) rootView.findViewById(R.id.bride_frame);
        FrameLayout groomFrame = (FrameLayout) rootView.findViewById(R.id.groom_frame);
        // Dialing starts only for text made of digits with at most one dot, such as 12345 or
        // 123.45; text with a plus sign or spaces, or empty text, is ignored. ACTION_DIAL opens
        // the dialer with the number filled in rather than placing the call.
        brideFrame.setOnClickListener(v -> {
            Log.i(TAG, "phone:" + bridePhone.getText().toString());
            if (bridePhone.getText().toString().matches("\\d+\\.{0,1}\\d*")) {
                Intent cellIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bridePhone.getText().toString()));
                cellIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(cellIntent);
            }
        });
        groomFrame.setOnClickListener(v -> {
            Log.i(TAG, "phone:" + groomPhone.getText().toString());
            if (groomPhone.getText().toString().matches("\\d+\\.{0,1}\\d*")) {
                Intent cellIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + groomPhone.getText().toString()));
                cellIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(cellIntent);
            }
        });
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        // The dialog is made as wide as the screen minus 50 dp: on a 1080-pixel screen at density
        // 3.0 that is 1080 - 150 = 930 pixels.
        lp.width = (int) (metric.widthPixels - 50.0F * metric.density);
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Builds one card per evaluation from the list CommonAdapter holds, which onResponse replaces
     * through refresh or extends through loadMore.
     */
    public class InnerAdapter extends CommonAdapter<EvaluateCommon.Evaluate> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_comment, parent, false);
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            EvaluateCommon.Evaluate evaluate = mTList.get(position);
            viewHolder.tvOrderNumber.setText("订单号:\t" + evaluate.getOrderpayforkey());
            viewHolder.tvDate.setText(evaluate.getAddtime());
            // orderid is overwritten on every bind, so it holds the id of whichever row was bound
            // most recently.
            orderid = evaluate.getOrderid();
            viewHolder.tvCommentContent.setText(evaluate.getComment());
            StringBuilder buffer = new StringBuilder();
            // Each reply adds its name and its message on separate lines; with no replies the
            // reply frame is hidden, so no empty block shows.
            for (EvaluateCommon.Evaluate.Reply reply : evaluate.getDetail()) {
                buffer.append(reply.getName() + "\n" + reply.getMessage() + "\n");
            }
            if (evaluate.getDetail().size() > 0) {
                viewHolder.replyFrame.setVisibility(View.VISIBLE);
            } else {
                viewHolder.replyFrame.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE keeps the button's space, so the card keeps its layout
            // whether calling is allowed or not.
            viewHolder.callPhone.setVisibility(mIsallowcallphone == 1 ? View.VISIBLE : View.INVISIBLE);
            viewHolder.packageName.setText("套系名称:\t" + evaluate.getS2_name());
            viewHolder.tvReplyContent.setText(buffer.toString());
            // The score adapter is cached on the evaluation itself, so rebinding a recycled card
            // reuses it instead of building a new one each time.
            ChildAdapter adapter = evaluate.getChildAdapter();
            if (adapter == null) {
                adapter = new ChildAdapter(evaluate.getRemarkt());
                evaluate.setChildAdapter(adapter);
            }
            // The lambda captures this row's evaluation, so the dialog shows the data of the card
            // that was tapped.
            viewHolder.callPhone.setOnClickListener(v -> showCallPhoneDialog(evaluate));
            viewHolder.scoreList.setAdapter(adapter);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_order_number)
            TextView tvOrderNumber;

            @Bind(R.id.tv_date)
            TextView tvDate;

            @Bind(R.id.tv_comment_content)
            TextView tvCommentContent;

            @Bind(R.id.tv_reply_content)
            TextView tvReplyContent;

            @Bind(R.id.reply_frame)
            LinearLayout replyFrame;

            @Bind(R.id.call_phone)
            TextView callPhone;

            @Bind(R.id.package_name)
            TextView packageName;

            @Bind(R.id.scoreList)
            ListViewForScrollView scoreList;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }

        /**
         * Plain holder for the nested score rows, kept in each row view's tag rather than managed
         * by RecyclerView.
         */
        public class ChildViewHolder {

            @Bind(R.id.ratingBar1)
            RatingBar ratingBar1;

            @Bind(R.id.tvName1)
            TextView tvName1;

            ChildViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        public class ChildAdapter extends BaseAdapter {

            /**
             * Kept as passed in; getCount reads its size on each call.
             */
            ArrayList<EvaluateCommon.Evaluate.Score> scoreList;

            public ChildAdapter(ArrayList<EvaluateCommon.Evaluate.Score> scoreList) {
                this.scoreList = scoreList;
            }

            @Override
            public int getCount() {
                return scoreList.size();
            }

            /**
             * getItem and getItemId return fixed values, since getView reads scoreList directly.
             */
            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            /**
             * A null convertView gets a fresh row and a holder saved in its tag, while a recycled
             * row reuses the holder from its tag, so the tag must be a ChildViewHolder. The label
             * joins title and titlename with a colon: a title A and titlename B give "A: B".
             */
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ChildViewHolder viewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_comment_child, null);
                    viewHolder = new ChildViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ChildViewHolder) convertView.getTag();
                }
                EvaluateCommon.Evaluate.Score score = scoreList.get(position);
                viewHolder.ratingBar1.setRating(score.getScore());
                viewHolder.tvName1.setText(score.getTitle() + ": " + score.getTitlename());
                return convertView;
            }
        }
    }
}
