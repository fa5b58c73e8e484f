package net.jaltemex.xcg.ui.activity.raiders;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * Detail page of one shooting-strategy scene: shows the scene's H5 page ("url" extra) under the
 * scene name ("title" extra). Uses the web page layout of Ac_ProductDetail.
 */
public class SceneNewDetails extends BaseActivity {

    private WebView webcontent;
    private SwipeRefreshLayout swRefresh;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_product_detail);
        webcontent = (WebView) findViewById(R.id.webcontent);
        swRefresh = (SwipeRefreshLayout) findViewById(R.id.sw_refresh);
        url = getIntent().getStringExtra("url");
        initActionBar();
        actionBarView.setTitle(getIntent().getStringExtra("title"));
        initWeb();
        // Pull to refresh reloads the scene page given by the intent.
        swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webcontent.loadUrl(url);
                swRefresh.setRefreshing(false);
            }
        });
    }

    private void initWeb() {
        WebSettings setting = webcontent.getSettings();
        setting.setJavaScriptEnabled(true);
        // Links open inside this WebView so Back can walk its history.
        webcontent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        if (url != null) {
            webcontent.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webcontent.canGoBack()) {
            webcontent.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
