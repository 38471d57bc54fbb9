package com.lanvano.seller.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.common.base.BaseActivity;
import com.lanvano.seller.R;

/**
 * Shows the web page of a link (a banner's, for one) inside the app.
 */
public class WebViewActivity extends BaseActivity {
    private static String URL_KEY = "url";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        WebView webView = (WebView) findViewById(R.id.web_view);
        // Links inside the page open here too, not in another browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(URL_KEY));
    }
}
