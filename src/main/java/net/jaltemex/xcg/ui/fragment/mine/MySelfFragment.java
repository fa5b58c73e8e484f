/*
 * Runs the personal-centre screen. It shows the logged-in user's name, phone and avatar, taken
 * from shop data held by the application, along with the app version, and it opens the other
 * account screens when a row is tapped. Views are bound in onCreateView, filled and wired in
 * onActivityCreated through initView, and unbound in onDestroyView, so initView must run between
 * bind and unbind. Logging out clears the in-memory shop data, two stored preference entries and
 * three local database tables, then swaps the host activity for the login screen.
 */
package net.jaltemex.xcg.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.app.MyApplication;
import net.jaltemex.xcg.config.SpManager;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.LoginBean;
import net.jaltemex.xcg.ui.activity.mine.QuestionsSelectActivity;
import net.jaltemex.xcg.ui.activity.mine.SettingActivity;
import net.jaltemex.xcg.ui.activity.mine.SettingNewActivity;
import net.jaltemex.xcg.ui.activity.mine.business.BusinessInfoActivity;
import net.jaltemex.xcg.ui.activity.mine.check.RealNameActivity;
import net.jaltemex.xcg.ui.fragment.BaseFragment;
import net.jaltemex.xcg.ui.login.LoginActivity;
import net.jaltemex.xcg.utils.SpUtil;
import net.jaltemex.xcg.utils.Tools;

/**
 * 个人中心
 */

public class MySelfFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.photo)
    CircleImageView mPhoto;
    @Bind(R.id.textView2)
    TextView mTextView2;
    @Bind(R.id.ll_real_name)
    LinearLayout mLlRealName;
    @Bind(R.id.ll_recruitment_info)
    LinearLayout mLlRecruitmentInfo;
    @Bind(R.id.ll_check_info)
    LinearLayout mLlCheckInfo;
    @Bind(R.id.ll_firm_info)
    LinearLayout mLlFirmInfo;
    @Bind(R.id.ll_question_info)
    LinearLayout mLlQuestionInfo;
    @Bind(R.id.ll_setting_info)
    LinearLayout mLlSettingInfo;
    @Bind(R.id.tv_unloging)
    TextView mTvUnloging;
    @Bind(R.id.tv_test_name)
    TextView mTvTestName;
    @Bind(R.id.tv_test_phone)
    TextView mTvTestPhone;
    @Bind(R.id.rl_info)
    RelativeLayout mRlInfo;
    /**
     * Holds the single shared instance that newInstance hands out, so every caller gets the same
     * fragment object.
     */
    private static MySelfFragment fragment = null;
    @Bind(R.id.iv_header)
    CircleImageView mIvHeader;
    @Bind(R.id.rl_setting)
    RelativeLayout mRlSetting;
    @Bind(R.id.tv_version)
    TextView mTvVersion;

    @Bind(R.id.rl_question)
    RelativeLayout mRlQuestion;

    /**
     * Request code used when SettingActivity is opened through startActivityForResult.
     */
    private final static int ETIX = 1;
    private GsonRequest mRequest;

    /**
     * The instance is created only on the first call. Later calls return the same object, and each
     * call replaces its arguments with a fresh empty Bundle.
     */
    public static MySelfFragment newInstance() {
        if (fragment == null) {
            fragment = new MySelfFragment();
        }
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.myself_fragment, container, false);
        // Fills the @Bind fields. initView dereferences them, so it must not run before this line.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here rather than in onCreateView because it needs getActivity for Glide
        // and for the version lookup.
        initView();
    }

    private void initView() {
        // When no shop data is held, the name, phone and avatar keep whatever the layout shows by
        // default. The version text and the click listeners are still set.
        LoginBean.ShopDataBean shopDatabean = MyApplication.app.getShopData();
        if (shopDatabean != null) {
            mTvTestName.setText(shopDatabean.getUser_name());
            mTvTestPhone.setText(shopDatabean.getTel());
            if (!TextUtils.isEmpty(shopDatabean.getHead())) {
                // timestamp query defeats the image cache so a changed avatar is reloaded
                Glide.with(getActivity()).load(shopDatabean.getHead() + "?" + System.currentTimeMillis()).into(mIvHeader);
            }
        }
        // Shows the version name that Tools derives from the host activity.
        mTvVersion.setText(Tools.getVersionName(getActivity()));
        // These five rows share this fragment as their listener, and onClick tells them apart by
        // view id.
        mLlSettingInfo.setOnClickListener(this);
        mLlRealName.setOnClickListener(this);
        mLlFirmInfo.setOnClickListener(this);
        mRlSetting.setOnClickListener(this);
        mRlQuestion.setOnClickListener(this);
        // Logout uses its own lambda, so the id of tv_unloging is never seen by onClick.
        mTvUnloging.setOnClickListener(view -> exitLogin());
        mRlInfo.setOnClickListener(view -> {
        });
    }


    /**
     * Clears the login state in memory first, then in preferences, then in the shop, user and
     * shuma database tables. Only after that does it start LoginActivity.
     */
    public void exitLogin() {
        MyApplication.app.setShopData(null);
        SpUtil.cleanData(mContext, SpManager.PHONE);
        SpUtil.cleanByKey(mContext, "Order");
        Tools.getDaoSession(mContext, "shop").getShopDao().deleteAll();
        Tools.getDaoSession(mContext, "user").getUserDao().deleteAll();
        Tools.getDaoSession(mContext, "shuma").getShumaDao().deleteAll();
        Intent intent = new Intent(mContext, LoginActivity.class);
        startActivity(intent);
        // Finishing the host activity removes the logged-in screens from the back stack, so
        // pressing Back from login does not return to them.
        getActivity().finish();


    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field through the generated binder, so the fragment, which can
        // outlive its view, holds no stale views.
        ButterKnife.unbind(this);
    }

    /**
     * Each matched id starts one activity. ll_setting_info is the only one started for a result,
     * with request code ETIX. Ids not listed here fall through without doing anything.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_real_name:
                Intent intentReanName = new Intent(mContext, RealNameActivity.class);
                startActivity(intentReanName);
                break;
            case R.id.ll_firm_info:
                Intent intentFirmInfo = new Intent(mContext, BusinessInfoActivity.class);
                startActivity(intentFirmInfo);
                break;
            case R.id.ll_setting_info:
                Intent intent = new Intent(mContext, SettingActivity.class);
                startActivityForResult(intent, ETIX);
                break;
            case R.id.rl_question:
                Intent intentQuestion = new Intent(mContext, QuestionsSelectActivity.class);
                startActivity(intentQuestion);
                break;
            case R.id.rl_setting:
                Intent intentSetting = new Intent(mContext, SettingNewActivity.class);
                startActivity(intentSetting);
                break;
        }
    }

}
