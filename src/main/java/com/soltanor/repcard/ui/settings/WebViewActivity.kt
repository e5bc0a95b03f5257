package com.soltanor.repcard.ui.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutWebviewBinding
import com.soltanor.repcard.ui.BaseActivity

/**
 * Shows one page in a WebView. Extras: "url", "title", "show_icon" (shows the back/close icon);
 * "fromBrand" and "fromChat" only tell where it was opened from.
 */
class WebViewActivity : BaseActivity() {
    lateinit var binding: LayoutWebviewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_webview)
        val url = intent.getStringExtra("url")
        binding.toolbarTitle.text = intent.getStringExtra("title") ?: ""
        binding.ivBack.visibility =
            if (intent.getBooleanExtra("show_icon", true)) View.VISIBLE else View.GONE
        binding.ivBack.setOnClickListener { onBackPressed() }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                hideProgressBar()
            }
        }
        if (!url.isNullOrEmpty()) {
            showProgressBar()
            binding.webView.loadUrl(url)
        }
    }

    override fun onBackPressed() {
        // Pages opened inside the view are left one by one before the screen closes.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
