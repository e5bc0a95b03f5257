/*
 * Shows one attachment passed in by intent extras, either as a document rendered in a WebView or
 * as an image loaded by Glide, and lets the user share, download, delete or close it. onCreate
 * reads the url and file_name extras into fields, wires the buttons, and then picks the view with
 * Utils.fileIsDoc. The button handlers read those same fields and report back to the caller
 * through setResult before finishing.
 */
package com.soltanor.repcard.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityAttachementDetailBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.util.Utils

class AttachmentDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityAttachementDetailBinding
    private var attachmentUrl = ""
    private var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttachementDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra turns into the text "null" through toString, so it still passes the
        // isNotEmpty checks below.
        attachmentUrl = intent.getStringExtra("url").toString()
        title = intent.getStringExtra("file_name").toString()
        setFont(binding.tvDone, R.style.sfProTextSemibold)
        setFont(binding.tvTitle, R.style.sfProTextSemibold)
        setUpListeners()
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        }

        if (attachmentUrl.isNotEmpty()) {
            // Each branch sets both visibilities, so exactly one of ivImage and webView shows.
            if (Utils.fileIsDoc(attachmentUrl)) {
                binding.ivImage.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.settings.defaultTextEncodingName = "utf-8"
                // Shows the progress bar on every progress callback and hides it only when
                // progress reaches 100, so a load that never finishes leaves it visible.
                binding.webView.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, progress: Int) {
                        showProgressBar()

                        if (progress == 100) {
                            hideProgressBar()
                        }
                    }
                }
                // Setting a WebViewClient keeps links followed in the viewer page inside this
                // WebView. Uri.encode below escapes the attachment URL so its own ? and & stay
                // within the viewer's url parameter.
                binding.webView.webViewClient = object : WebViewClient() {
                    override fun onLoadResource(view: WebView?, url: String?) {
                    }
                }
                // Documents are rendered through the Google Docs viewer
                binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(attachmentUrl)}")
            } else {
                binding.ivImage.visibility = View.VISIBLE
                binding.webView.visibility = View.GONE
                // The same drawable shows while the image loads and replaces it if loading fails.
                Glide.with(this)
                    .load(attachmentUrl)
                    .error(R.drawable.place_hold)
                    .placeholder(R.drawable.place_hold)
                    .into(binding.ivImage)
            }
        }
    }

    private fun setUpListeners() {
        // Returns the URL under the image extra with CustomContactDetailActivity.resultCancel as
        // the result code, so the caller can tell which attachment to remove.
        binding.ivDelete.setOnClickListener {
            val intent = Intent()
            intent.putExtra("image", attachmentUrl)
            setResult(CustomContactDetailActivity.resultCancel, intent)
            finish()
        }
        binding.tvDone.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.ivShare.setOnClickListener {
            if (attachmentUrl.isNotEmpty()) {
                shareLink(attachmentUrl)
            }
        }
        binding.ivDownload.setOnClickListener {
            if (attachmentUrl.isNotEmpty()) {
                saveAttachments(attachmentUrl)
            }
        }
    }

    /**
     * Passes the title field along as the file name for the download handled by Utils.
     */
    private fun saveAttachments(attachmentUrl: String) {
        Utils.allowPermissionDownloadFile(this, title, attachmentUrl)
    }

    private fun shareLink(link: String) {
        try {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, link)
            // Any exception thrown while building or starting the chooser is swallowed, so a
            // failed share does nothing visible.
            startActivity(Intent.createChooser(sharingIntent, "Select"))
        } catch (e: Exception) {
        }
    }
}
