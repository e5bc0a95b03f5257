package com.soltanor.repcard.ui.training

import android.os.Bundle
import android.net.Uri
import android.view.View
import com.soltanor.repcard.databinding.ActivityRemotePdfactivityBinding
import com.soltanor.repcard.ui.BaseActivity
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.Executors

/**
 * Shows a PDF of the training library. Extra "fileName" is the PDF's URL; the file is downloaded
 * into the cache folder and then shown one page per screen.
 */
class RemotePDFActivity : BaseActivity() {

    private lateinit var binding: ActivityRemotePdfactivityBinding
    private var adapter: PDFPagerAdapter? = null
    private val executor = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemotePdfactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        var url = intent.getStringExtra("fileName")
        binding.ivBack.setOnClickListener { finish() }
        binding.toolbarTitle.text = url?.let { Uri.parse(it).lastPathSegment } ?: ""

        if (url.isNullOrEmpty()) {
            showToast("File not found")
            return
        }
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://$url"
        downloadAndShow(url)
    }

    private fun downloadAndShow(url: String) {
        showProgressBar()
        executor.execute {
            val file = try {
                download(url)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            runOnUiThread {
                if (isFinishing || isDestroyed) return@runOnUiThread
                hideProgressBar()
                if (file == null) {
                    showToast("Unable to open this file")
                } else {
                    adapter = PDFPagerAdapter(this, file.absolutePath)
                    binding.pdfViewPager.adapter = adapter
                    binding.pdfViewPager.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Returns null when the server does not answer 2xx.
     */
    private fun download(url: String): File? {
        val request = Request.Builder().url(url).build()
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            val file = File(cacheDir, "remote_pdf_${url.hashCode()}.pdf")
            response.body?.byteStream()?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            } ?: return null
            return file
        }
    }

    override fun onDestroy() {
        adapter?.close()
        executor.shutdown()
        super.onDestroy()
    }
}
