/*
 * Shows the logged-in user's share URL as a QR bitmap built once in onCreate. The copy and save
 * buttons act on that bitmap through the view model. The share button sends the URL as plain text.
 * The close button always finishes the screen, and the scan button does the same but is visible
 * only when the scanner extra is set.
 */
package com.soltanor.repcard.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityMyQrBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.view_model.MyQRViewModel

/**
 * The user's own QR code (it encodes shareProfileUrl): copy, save or share it. Opened from the
 * scanner it offers to go back to scanning.
 */
class MyQRActivity : BaseActivity() {
    private lateinit var binding: ActivityMyQrBinding
    private lateinit var viewModel: MyQRViewModel
    /**
     * This is null when the user has no share URL or zxing rejects it. The copy and save taps then
     * do nothing and show no toast.
     */
    private var qrBitmap: Bitmap? = null

    companion object {
        /**
         * This is the boolean extra that decides whether the scan button is shown. When it is
         * absent the button is hidden.
         */
        const val EXTRA_FROM_SCANNER = "fromScanner"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_qr)
        viewModel = ViewModelProvider(this)[MyQRViewModel::class.java]

        val user = PreferenceUtil.getUser()
        // The URL is read from the stored user once, so a later change to the profile does not
        // redraw the code.
        qrBitmap = user.shareProfileUrl?.let { encodeAsBitmap(it) }
        binding.ivQR.setImageBitmap(qrBitmap)

        binding.btnScanQr.visibility =
            if (intent.getBooleanExtra(EXTRA_FROM_SCANNER, false)) View.VISIBLE else View.GONE
        binding.btnScanQr.setOnClickListener { finish() }
        binding.ivClose.setOnClickListener { finish() }
        binding.cvCopy.setOnClickListener {
            qrBitmap?.let { viewModel.copyBitmap(this, it) }
        }
        binding.cvSave.setOnClickListener {
            qrBitmap?.let {
                viewModel.saveImage(this, it)
                // The toast follows the call directly and does not depend on any result from
                // saveImage.
                showToast(getString(R.string.image_saved))
            }
        }
        binding.cvShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            // The share sends the URL, not the image, so it works even when the bitmap could not
            // be built.
            shareIntent.putExtra(Intent.EXTRA_TEXT, user.shareProfileUrl)
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_card)))
        }
    }

    /** 500×500 QR bitmap, or null when zxing rejects the text. */
    private fun encodeAsBitmap(str: String): Bitmap? {
        val result: BitMatrix = try {
            // The hints are null, so zxing's default error correction and margin apply. The
            // 500×500 size is a request.
            MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, 500, 500, null)
        } catch (iae: IllegalArgumentException) {
            return null
        }
        // The loops use the matrix's own size, not the requested 500.
        val w = result.width
        val h = result.height
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            // Pixels are stored row-major, so cell (x, y) lands at y × w + x. For example, (3, 2)
            // with w = 500 is index 1003.
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result[x, y]) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // The stride is w because each row in the array is exactly w pixels wide.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }
}
