package com.veldatra.otago.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.digital.otago.R
import com.dorvinor.reader.util.Constants
import java.net.URI

/**
 * Shows the web page of the "url" extra, such as the forgot-password page. An address without a host
 * is a page of the app's server (the server setting).
 */
class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val webView = findViewById<WebView>(R.id.web_view)
        webView.webViewClient = WebViewClient()
        webView.loadUrl(URI(Constants.INSTANCE.getBASE_URL()).resolve(intent.getStringExtra("url").orEmpty()).toString())
    }
}
