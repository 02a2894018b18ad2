/*
 * Fills the whole screen with a WebView showing a page of the site. The URL is the site root plus
 * the KEY_BUNDLE_URL extra, with the stored uid added when KEY_BUNDLE_LOGIN is true. Setting a
 * WebViewClient keeps link navigation inside this view rather than handing it to another app.
 */
package com.prilano.ui.mainhome;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

/** The web home: the site page named by KEY_BUNDLE_URL, opened for the stored user on KEY_BUNDLE_LOGIN. */
public class MainhomeActivity extends AppCompatActivity implements Constant {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        String url = "https://svc.library.example/" + getIntent().getStringExtra(KEY_BUNDLE_URL);
        if (getIntent().getBooleanExtra(KEY_BUNDLE_LOGIN, false)) {
            url += "?uid=" + Utils.getUid();
        }
        webView.loadUrl(url);
    }
}
