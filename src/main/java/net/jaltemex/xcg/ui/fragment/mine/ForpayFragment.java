/*
 * Shows a payment screen that takes an amount, asks the server for a QR code for it, and then
 * shows that code in a dialog or shares it to WeChat. Each time the fragment becomes visible, it
 * reads the stored shop id and, only when that id changed, requests the server's getIsopen_advance
 * flag. That flag toggles between a data panel filled with user details and an empty panel. Both
 * requests use one GsonRequest made in onCreate; each shows a loading view first and dismisses it
 * in both callbacks. Widget fields are bound in onCreateView and cleared in onDestroyView, and a
 * static field holds the instance that newInstance hands out.
 */
package net.jaltemex.xcg.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.okhttp.GsonRequest;
import net.jaltemex.xcg.model.Prepayments;
import net.jaltemex.xcg.ui.activity.payfor.YuPayforActivity;
import net.jaltemex.xcg.ui.dialog.PayForOrderDialog;
import net.jaltemex.xcg.ui.fragment.BaseFragment;
import net.jaltemex.xcg.utils.SpUtil;
import net.jaltemex.xcg.utils.ToastUtil;

public class ForpayFragment extends BaseFragment {
    /**
     * Instance returned by newInstance. It is reset in onDestroy only when it still points at the
     * instance being destroyed.
     */
    private static ForpayFragment fragment;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_team)
    TextView mTvTeam;
    @Bind(R.id.rl_user_info)
    RelativeLayout mRlUserInfo;
    @Bind(R.id.user_photo)
    CircleImageView mUserPhoto;
    @Bind(R.id.rl_payfor_logo)
    RelativeLayout mRlPayforLogo;
    @Bind(R.id.ll_do)
    LinearLayout mLlDo;
    @Bind(R.id.et_money)
    EditText mEtMoney;
    @Bind(R.id.iv_make_code)
    ImageView mIvMakeCode;
    @Bind(R.id.iv_share_code)
    ImageView mIvShareCode;
    @Bind(R.id.rl_empty)
    RelativeLayout mRlEmpty;
    @Bind(R.id.rl_data)
    RelativeLayout mRlData;
    /**
     * mGsonRequest is built in onCreate, so neither request method may run before that.
     */
    private GsonRequest mRequest, mGsonRequest;

    /**
     * Shop id last requested. It stays null until the first visibility callback, so that first
     * callback always loads.
     */
    String currentShopid;

    /**
     * Every call while the instance is alive returns the same instance, with its arguments
     * replaced by an empty bundle.
     */
    public static ForpayFragment newInstance() {
        if (fragment == null) {
            fragment = new ForpayFragment();
        }
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in a field initializer because it needs the activity, and
        // getActivity() is null while the fragment is being constructed.
        mGsonRequest = new GsonRequest(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payfor_fragment, container, false);
        // Fills the @Bind fields from this view; initView, run later in onActivityCreated, depends
        // on them being set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        mRlPayforLogo.setOnClickListener(v -> {
            // Opens YuPayforActivity with no extras.
            Intent intent = new Intent(getActivity(), YuPayforActivity.class);
            startActivity(intent);
        });
        mIvMakeCode.setOnClickListener(v -> {
            // Both buttons send the same request. type only decides what happens to the returned
            // code: 1 opens a dialog, 2 shares it.
            makeWxCode(1);
        });
        mIvShareCode.setOnClickListener(v -> {
            makeWxCode(2);
        });
    }

    /**
     * des 生成二维码
     */
    private void makeWxCode(int type) {
        HashMap<String, String> map = new HashMap<>();
        // An empty amount returns before any loading view or request. The amount is otherwise sent
        // as the raw typed text.
        if (TextUtils.isEmpty(mEtMoney.getText().toString())) {
            ToastUtil.showMessage(mContext, "请输入收款金额");
            return;
        }
        // Shown only after the check, so the early return leaves no loading view behind.
        showLoadView("生成中...");
        map.put("money", mEtMoney.getText().toString());
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Wxxcx&a=get_XcxQrcode&token=YOUR_API_TOKEN", map, Prepayments.class, new CallBack<Prepayments>() {
            @Override
            public void onResponse(Prepayments result) {
                dismissLoadView();
                // Code 1 means success; any other code shows the server's message as a toast.
                if (result.getCode() == 1) {
                    if (type == 1) {
                        // The dialog takes the amount from map rather than the edit text, so edits
                        // made after sending do not change what it shows.
                        new PayForOrderDialog(getActivity(), result.getQrcode_url(), result.getShopname(), map.get("money"), "服务人:" + result.getSalesman()).showDialog();
                    } else {
                        ShareBoardConfig config = new ShareBoardConfig();
                        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
                        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
                        config.setCancelButtonVisibility(true);

                        // The image comes from the returned QR code URL and serves as its own
                        // thumbnail.
                        UMImage umImage = new UMImage(getActivity(), result.getQrcode_url());
                        umImage.setThumb(umImage);

                        // Shares only to WeChat, with the outcome reported through
                        // umShareListener.
                        new ShareAction(getActivity())
                                .withMedia(umImage)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(umShareListener)
                                .share();
                    }
                } else {
                    ToastUtil.showMessage(getActivity(), result.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                // On failure the loading view is dismissed and the error text shown.
                dismissLoadView();
                ToastUtil.showMessage(getActivity(), error);
            }
        });
    }

    /**
     * Turns share outcomes into toasts: success, error and cancel each show a fixed message, and
     * onStart does nothing. onError does not read t.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "未安装微信", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "取消分享", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onUserVisibleHint() {
        // Example: stored "A" with currentShopid null loads; "A" again skips; switching to "B"
        // loads again.
        String shopid = SpUtil.getString(mContext, "shopid");

        if (TextUtils.isEmpty(currentShopid) || !shopid.equals(currentShopid)) {
            currentShopid = shopid;
            requestNetWork();
        }
    }

    public void requestNetWork() {
        HashMap<String, String> map = new HashMap<>();
        // The map stays empty, so this request sends no parameters of its own.
        showLoadView("加载中...");
        mGsonRequest.function("https://api.example/index.php?g=Cgyapi_test&m=Wxxcx&a=isopen_advance&token=YOUR_API_TOKEN", map, Prepayments.class, new CallBack<Prepayments>() {
            @Override
            public void onResponse(Prepayments result) {
                dismissLoadView();
                // A code other than 1 changes no view and shows no message, so the panels keep
                // their previous state.
                if (result.getCode() == 1) {
                    // A flag of 1 shows the data panel and hides the empty one; any other value
                    // does the reverse.
                    if (result.getIsopen_advance() == 1) {
                        mRlData.setVisibility(View.VISIBLE);
                        mRlEmpty.setVisibility(View.GONE);
                        Prepayments.Users users = result.getUsers();
                        // With null users the data panel shows whatever texts and photo it held
                        // before.
                        if (users != null) {
                            if (!TextUtils.isEmpty(users.getHead())) {
                                // Appending the current time makes each load a different URL, so
                                // Glide fetches the photo again instead of reusing a cached copy.
                                // An empty head keeps the old image.
                                Glide.with(getActivity()).load(users.getHead() + "?" + System.currentTimeMillis()).into(mUserPhoto);
                            }
                            mTvName.setText(users.getNickname());
                            mTvPhone.setText(users.getTel());
                            mTvTeam.setText(users.getTrname());
                        }
                    } else {
                        mRlData.setVisibility(View.GONE);
                        mRlEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                dismissLoadView();
                ToastUtil.showMessage(getActivity(), error);
            }
        });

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
        // Runs the generated binder's unbind, which sets all twelve widget fields to null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check stops a destroyed older instance from clearing a newer one that newInstance
        // has since created.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share SDK, which uses them to complete shares that return
        // through the activity.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}
