/*
 * Opens a fixed web page in a WebView with JavaScript enabled, under an app bar with an empty
 * title. onCreate inflates the binding before calling setupWebView, which reads the WebView from
 * it. onDestroy destroys that WebView before the base class tears down.
 */
package com.albevo.android.ui.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui2.BaseActivity;

import app.databinding.ActivityTransportWebBinding;

public final class WebViewTransportActivity extends BaseActivity {
    private ActivityTransportWebBinding binding;
    private WebView webView;
    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView(){
        webView = binding.webView;
        // A plain WebViewClient keeps pages the site navigates to inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("https://driver.school-portal.example/");
    }
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransportWebBinding.inflate(LayoutInflater.from(this));
        binding.executePendingBindings();
        setContentView(binding.getRoot());
        setupAppBar("");
        setupWebView();
    }
    @Override protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
