/*
 * Searches records by keyword, lists them for single selection and returns the chosen one to the
 * caller as the extra "creditses". A search button sends the keyword to the getcredits endpoint,
 * and the reply either fills the list or switches between a not-found placeholder and a create
 * prompt. Tapping a row sets the shared fields selectid and mCreditses, which the adapter and the
 * submit button both read. The create prompt reuses the last keyword, which is stored as a view
 * tag, as a phone number for the createcredits endpoint. On success it returns the new record at
 * once.
 */
package net.jaltemex.xcg.ui.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.CommonAdapter;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.UserData;
import net.jaltemex.xcg.ui.BaseActivity;
import net.jaltemex.xcg.utils.ToastUtil;
import net.jaltemex.xcg.utils.Tools;

/**
 * 店外介绍人
 */
public class OutShopManActivity extends BaseActivity {

    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.rl_left)
    RelativeLayout rlLeft;
    @Bind(R.id.et_key)
    EditText etKey;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.iv_stance)
    ImageView ivStance;
    @Bind(R.id.tv_stance_text)
    TextView tvStanceText;
    @Bind(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    @Bind(R.id.ll_submit)
    LinearLayout llSubmit;
    private GsonRequest gsonRequest;
    @Bind(R.id.tv_vip_man)
    TextView mTvVipMan;
    @Bind(R.id.tv_create)
    TextView mTvCreate;
    @Bind(R.id.ll_create_man)
    LinearLayout mLlCreateMan;
    private UserAdapter userAdapter;
    /**
     * Id of the chosen row; an empty string means nothing is chosen. Each row compares its id to
     * this on bind, and a search with an empty result resets it.
     */
    private String selectid = "";
    /**
     * Record handed back under "creditses". Row taps and a successful create set it, and it is
     * null when nothing is chosen.
     */
    private UserData.Creditses mCreditses;

    /**
     * Order matters: the layout must be set before ButterKnife.bind fills the fields, and the
     * fields must be bound before showEmptyView and setAdapter use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_shop_man);
        ButterKnife.bind(this);
        gsonRequest = new GsonRequest(this);
        showEmptyView(true, "搜索店外介绍人");
        userAdapter = new UserAdapter();
        recyclerView.setAdapter(userAdapter);
        addListener();
    }

    private void addListener() {
        rlLeft.setOnClickListener((v) -> finish());
        // An empty keyword only shows a toast. Otherwise the keyboard is hidden and the search
        // request is sent.
        tvSearch.setOnClickListener(v -> {
            String keyword = etKey.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtil.showMessage(this, "请输入搜索内容");
            } else {
                hideKeyboard(tvSearch);
                requestNet(keyword);
            }
        });
        // Returns whatever mCreditses holds at the moment, which is null when no row is chosen,
        // and closes the screen.
        llSubmit.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("creditses", mCreditses);
            setResult(RESULT_OK, intent);
            finish();
        });
        // The tag holds the last keyword that requestNet sent, so creating uses that keyword as
        // the phone. Before any search the tag is null and the tap does nothing.
        mTvCreate.setOnClickListener(v -> {
            if (null != mTvCreate.getTag()) {
                addVip(mTvCreate.getTag().toString());
            }
        });
    }

    /**
     * Both show methods set the text only when showing, so hiding keeps the old text. In the
     * not-found cases requestNet calls them as a pair, so exactly one of the two panels ends up
     * visible.
     */
    public void showEmptyView(boolean isShow, String text) {
        llEmptyView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            tvStanceText.setText(text);
        }
    }

    public void showCreateView(boolean isShow, String text) {
        mLlCreateMan.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            mTvVipMan.setText(text);
        }
    }

    /**
     * The keyword is saved as the create button's tag before the request is sent, so addVip can
     * reuse it. Whether the keyword counts as numeric decides which not-found panel appears:
     * numeric keywords get the create prompt, and others get the placeholder.
     */
    private void requestNet(String keyword) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("keyword", keyword);
        mTvCreate.setTag(keyword);
        boolean keywordIsNumber = Tools.isNumeric(keyword);
        gsonRequest.function("https://test.service.example/index.php?g=Cgyapi_test&m=orderfor&a=getcredits&token=YOUR_API_TOKEN",
                maps, UserData.class, new CallBack<UserData>() {
            @Override
            public void onResponse(UserData result) {
                if (1 == result.getCode()) {
                    // On code 1 with no records, the selection is cleared and the list is emptied
                    // before the prompts are switched.
                    if (result.getCreditses().isEmpty()) {
                        mCreditses = null;
                        selectid = "";
                        userAdapter.refresh(result.getCreditses());
                        if (keywordIsNumber) {
                            showCreateView(true,"会员"+keyword+"不存在");
                            showEmptyView(false,"该用户不存在，请尝试重新搜索!");
                        }else {
                            showCreateView(false,"会员"+keyword+"不存在");
                            showEmptyView(true,"该用户不存在，请尝试重新搜索!");
                        }
                    } else {
                        // Results found: both panels hide and the list shows the new records.
                        showEmptyView(false, "");
                        showCreateView(false, "");
                        userAdapter.refresh(result.getCreditses());
                    }
                } else {
                    // Any code other than 1 only switches the panels. The list, selectid and
                    // mCreditses keep their values from the previous search.
                    if (keywordIsNumber) {
                        showCreateView(true,"会员"+keyword+"不存在");
                        showEmptyView(false,"该用户不存在，请尝试重新搜索!");
                    }else {
                        showCreateView(false,"会员"+keyword+"不存在");
                        showEmptyView(true,"该用户不存在，请尝试重新搜索!");
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showMessage(mContext, msg);
            }
        });
    }
    /**
     * Creates a record for the given phone. On code 1 it builds the record from that phone and the
     * id in result.getCredits(), puts it in the result intent and closes the screen without a row
     * tap or submit. Any other code shows the server message, and the screen stays open.
     */
    private void addVip(final String phone){
        HashMap<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        gsonRequest.function("https://test.service.example/index.php?g=Cgyapi_test&m=orderfor&a=createcredits&token=YOUR_API_TOKEN",
                maps, UserData.class, new CallBack<UserData>() {
            @Override
            public void onResponse(UserData result) {
                if (1 == result.getCode()) {
                    mCreditses = new UserData.Creditses();
                    mCreditses.setPhone(phone);
                    mCreditses.setId(result.getCredits().getId());
                    Intent intent = new Intent();
                    intent.putExtra("creditses", mCreditses);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showMessage(mContext, result.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showMessage(mContext, msg);
            }
        });
    }

    /**
     * Rows are read from mTList, the list that CommonAdapter keeps. requestNet passes each search
     * result to refresh.
     */
    public class UserAdapter extends CommonAdapter<UserData.Creditses> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_dianwai_user, parent, false);
            return new UserViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            UserViewHolder viewHolder = (UserViewHolder) holder;
            viewHolder.bindPosition(viewHolder, position);
        }

        class UserViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_ka_number)
            TextView tvKaNumber;
            @Bind(R.id.tv_phone)
            TextView tvPhone;
            @Bind(R.id.rb_choice)
            RadioButton rbChoice;
            @Bind(R.id.ll_body)
            LinearLayout llBody;

            UserViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(UserViewHolder viewHolder, int position) {
                UserData.Creditses creditses = mTList.get(position);
                tvName.setText(creditses.getName());
                tvKaNumber.setText("卡号:" + creditses.getCardnumber());
                tvPhone.setText("电话:" + creditses.getPhone());
                // The checked state is derived from selectid on every bind rather than kept in the
                // view, so recycled rows show the right state.
                if (creditses.getId().equals(selectid)) {
                    rbChoice.setChecked(true);
                } else {
                    rbChoice.setChecked(false);
                }
                // tapping a checked row clears the selection, otherwise selects this row
                llBody.setOnClickListener(v -> {
                    if (rbChoice.isChecked()) {
                        mCreditses = null;
                        selectid = "";
                    } else {
                        mCreditses = creditses;
                        selectid = creditses.getId();
                    }
                    // Redraws all rows so that at most one radio button stays checked. For
                    // example, with row A chosen, tapping B sets selectid to B's id, and the
                    // rebind checks only B.
                    notifyDataSetChanged();
                });
            }
        }
    }
}
