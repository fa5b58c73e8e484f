/*
 * Shows a shared web page and lets the user share it on to WeChat. onCreate takes a serialized
 * share object from the intent and copies its title, link, description and image url into fields.
 * The link feeds initWeb, and the rest feeds the share button set up in initView. The share SDK's
 * listener reports the outcome with a toast, and onActivityResult passes activity results back to
 * the SDK. The back key steps through page history before it closes the screen.
 */
package net.jaltemex.xcg.ui.activity.webview;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.common.ActionBarView;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * H5页面
 *
 */

public class CamerHomeWebAct extends BaseActivity {

    @Bind(R.id.web)
    WebView webcontent;
    @Bind(R.id.action_bar)
    ActionBarView actionBar;

    private String url;

    private String share_title;
    private String share_desc;
    private String share_imgUrl;

    private PhotoListDataBean.Share mShare;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camer_home_act);
        ButterKnife.bind(this);
        // With no share extra, url stays null and the title is left unset, so initWeb loads
        // nothing, but the screen still opens.
        mShare = (PhotoListDataBean.Share) getIntent().getSerializableExtra("share");
        if (mShare != null) {
            share_title = mShare.getShare_title();
            url = mShare.getShare_link();
            share_desc = mShare.getShare_desc();
            share_imgUrl = mShare.getShare_imgUrl();
            actionBar.setTitle(share_title);
        }
        Log.e(TAG, "onCreate: " + url);
        initView();
        initWeb(url);
    }

    private void initView() {
        actionBar.setRightImg(R.drawable.share_white);
        // The share fields are read when the button is tapped, not when the listener is made. The
        // board sits at the bottom with round icons and a cancel button, and offers only the two
        // WeChat targets.
        actionBar.setRightListener(v -> {

            ShareBoardConfig config = new ShareBoardConfig();
            config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
            config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
            config.setCancelButtonVisibility(true);

            UMWeb web = new UMWeb(url);
            UMImage umImage = new UMImage(CamerHomeWebAct.this, share_imgUrl);
            web.setThumb(umImage);
            web.setTitle(share_title);
            web.setDescription(share_desc);

            new ShareAction(CamerHomeWebAct.this)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(umShareListener)
                    .open(config);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK so it can complete a share that returned from
        // another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /***
     * 展示H5界面
     */
    public void initWeb(String url) {
        if (url != null) {
            WebSettings setting = webcontent.getSettings();

            // The mixed content setting exists only from Lollipop (API 21). Compatibility mode
            // lets a secure page load some plain-http content.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            setting.setBlockNetworkImage(false);
            setting.setJavaScriptEnabled(true);

            webcontent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            webcontent.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Any progress under 100 asks for the loading dialog, and reaching 100
                    // dismisses it.
                    if (newProgress == 100)
                        dismissProgressDialog();
                    else
                        showLoadingProgressDialog();
                }
            });

            webcontent.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webcontent.canGoBack()) {
                webcontent.goBack();
                return true;
            }
            // With no history left, the page is blanked before finish, and the key still reaches
            // the base handler.
            webcontent.loadUrl("about:blank");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Created as a field initializer, so it exists before onCreate runs and the share button can
     * pass it. Each callback other than onStart shows a fixed toast, and onError shows the same
     * text for any error.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mContext, "未安装微信", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "取消分享", Toast.LENGTH_SHORT).show();
        }
    };

}
