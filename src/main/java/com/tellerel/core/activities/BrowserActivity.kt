/*
 * Loads one address into a WebView under a title bar, and back steps through the page's history
 * before leaving.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.gushenge.core.constants.BrowserKeys
import com.tellerel.core.R
import com.tellerel.core.uis.TitleView

/**
 * A web page: the title and the address its caller passes (BrowserKeys' title and url keys; an
 * address under idKey() is taken when no url is given). Links open inside the page.
 */
class BrowserActivity : AppCompatActivity() {
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        findViewById<TitleView>(R.id.titleView).setText(intent.getStringExtra(BrowserKeys.NAME) ?: "")
        webView = findViewById(R.id.webView)
        webView.webViewClient = WebViewClient()
        // URL wins over idKey(); when neither extra is given, the WebView is handed an empty
        // address.
        webView.loadUrl(intent.getStringExtra(BrowserKeys.URL) ?: intent.getStringExtra(BrowserKeys.idKey()) ?: "")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes the activity only when the WebView has no earlier page.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
