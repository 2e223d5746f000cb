/*
 * Shows a page in a WebView under a header whose click closes the activity. start packs the title
 * and url into the Intent. initView reads them back, sets the header, and configures the WebView
 * and its client. initData then loads the stored url, so initView must run first. webViewClient is
 * built during construction, so it already exists when initView sets it.
 */
package com.bravato.app.wifitool.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bravato.app.wifitool.BasePresenter;
import com.bravato.app.wifitool.BaseView;
import com.bravato.app.wifitool.R;
import com.bravato.app.wifitool.WebPresenter;
import com.bravato.app.wifitool.widget.HeaderView;
import com.bravato.sdk.base.ui.BaseActivity;

public class WebActivity extends BaseActivity implements BaseView {

    public String title;
    public String url;

    @BindView(R.id.header_view)
    public HeaderView headerView;
    @BindView(R.id.web_view)
    public WebView webView;

    /**
     * The extras use the keys title and url, which initView reads back, so every caller must go
     * through these same keys.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    public void initData() {
        webView.loadUrl(url);
    }

    @Override
    public BaseView getPageView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        headerView.setTitle(title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This looks the view up again by the same id that ButterKnife binds, replacing the
        // injected reference.
        webView = (WebView) findViewById(R.id.web_view);
        webView.setWebViewClient(webViewClient);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load skip the cache and go to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
    }

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            // Only the error callback forwards to the default behaviour; the page-start and
            // page-finish callbacks do nothing.
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    };
}
