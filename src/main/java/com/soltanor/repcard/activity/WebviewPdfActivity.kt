/*
 * Loads the URL from the "fileName" extra into a WebView with JavaScript and DOM storage enabled.
 * The progress bar shows until the first page finishes. Back steps through the WebView's history
 * before closing the screen.
 */
package com.soltanor.repcard.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutWebviewBinding
import com.soltanor.repcard.ui.BaseActivity

/**
 * Opens a document or link of the training library in a WebView. Extra "fileName" is its URL.
 */
class WebviewPdfActivity : BaseActivity() {

    lateinit var binding: LayoutWebviewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_webview)
        val url = intent.getStringExtra("fileName")
        // For example, a URL ending in /docs/guide.pdf gives the title "guide.pdf". A null URL
        // gives an empty title.
        binding.toolbarTitle.text = url?.let { Uri.parse(it).lastPathSegment } ?: ""
        binding.ivBack.setOnClickListener { onBackPressed() }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // This runs for every finished page, including later link navigations. Hiding the
            // progress bar again at those points is harmless.
            override fun onPageFinished(view: WebView?, url: String?) {
                hideProgressBar()
            }
        }
        // A null or empty URL loads nothing, so the progress bar is never shown.
        if (!url.isNullOrEmpty()) {
            showProgressBar()
            binding.webView.loadUrl(url)
        }
    }

    override fun onBackPressed() {
        // The system back and the toolbar arrow both go through here, so both step back through
        // visited pages first.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
