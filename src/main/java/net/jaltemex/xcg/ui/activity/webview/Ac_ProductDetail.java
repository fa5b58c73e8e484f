/*
 * Shows a product page in a WebView. onCreate reads the url and name extras, puts the name in the
 * action bar and loads the url through initWeb. Links open inside the same view, and
 * pull-to-refresh reloads the current page. The back key walks the page history before it closes
 * the screen. A static field keeps the live instance reachable from other code.
 */
package net.jaltemex.xcg.ui.activity.webview;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * 产品详情页
 *
 */

public class Ac_ProductDetail extends BaseActivity {

    @Bind(R.id.webcontent)
    WebView webcontent;

    @Bind(R.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;

    private String url;
    private String name;

    /**
     * Points at the most recently created instance. It is assigned in onCreate and cleared in
     * onDestroy.
     */
    public static Ac_ProductDetail instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_product_detail);
        ButterKnife.bind(this);
        instance = this;
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        initActionBar();
        actionBarView.setTitle(name);
        Log.e(TAG, "onCreate: " + url);
        initWeb(url);

        sw_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the page the user is currently on. The spinner
                // is cleared at once, not when loading ends.
                webcontent.reload();
                sw_refresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Clears the field only if it still points at this screen, so a newer instance created
        // before this one is destroyed stays reachable.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /***
     * 展示H5界面
     */
    public void initWeb(String url) {
        WebSettings setting = webcontent.getSettings();

        setting.setJavaScriptEnabled(true);

        webcontent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page follows is loaded in this same WebView, and returning true
                // stops the system from handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        webcontent.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webcontent.canGoBack()) {
                webcontent.goBack();
                return true;
            }
            // With no history left, the page is blanked before finish, and the key still goes on
            // to the base handler below.
            webcontent.loadUrl("about:blank");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
