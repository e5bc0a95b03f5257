/*
 * Shows the signed-in user's profile as a QR code and a link, with ways to share, copy or save
 * them. onViewCreated reads the user from PreferenceUtil and builds the share message and the QR
 * bitmap once. The click handlers then reuse those fields. Saving the image goes straight to
 * saveImage when the media view model allows writing; otherwise it first records pending action
 * 100 and requests storage permissions, and the result callback runs the save. onStart sets the
 * dialog width from getScreenWidth.
 */
package com.soltanor.repcard.ui.dashboard

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.DialogShareBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.AddMediaViewModel
import com.soltanor.repcard.view_model.MyQRViewModel

class ShareDialog : DialogFragment() {
    private lateinit var binding: DialogShareBinding
    private lateinit var viewModel: MyQRViewModel
    private lateinit var mediaViewModel: AddMediaViewModel
    var url: String? = null
    var message: String? = null
    var qrBitmap: Bitmap? = null

    // 100 = save the QR image once the storage permission result arrives
    private var permissionAction: Int = -1
    /**
     * Registered in a field initializer because the launcher must be registered before the
     * fragment is created. The callback does not look at the granted map; only the pending action
     * code decides what runs, and it is then reset so a later result does nothing.
     */
    private val actionRequestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        if (permissionAction == 100) saveImage()
        permissionAction = -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both view models are obtained with this fragment as owner, so they are scoped to the
        // dialog.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share, container, false)
        viewModel = ViewModelProvider(this).get(MyQRViewModel::class.java)
        mediaViewModel = ViewModelProvider(this).get(AddMediaViewModel::class.java)
        val dialog = this.dialog
        // A transparent window background lets the layout draw its own shape; with outside touches
        // disabled, the dialog closes through ivClose or back.
        if (dialog != null && dialog.window != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = this.arguments
        if (b != null) {
            url = b.getString(KEY_URL)
        }

        val user = PreferenceUtil.getUser()
        // The shared text carries businessProfileUrl, while the QR code below encodes
        // shareProfileUrl.
        message = "Hey! I just started using RepCard as my digital business card and I would love if you could leave me a review! Just click on my link below 🤩\n" + user.businessProfileUrl
        // Null when shareProfileUrl is null or encoding fails, and that null is passed to the
        // image view as is.
        qrBitmap = generateQrCode(user.shareProfileUrl)

        binding.ivQR.setImageBitmap(qrBitmap)
        binding.tvLink.text = user.businessProfileUrl

        binding.ivDownload.setOnClickListener {
            if (mediaViewModel.canWriteInMediaStore) {
                saveImage()
            } else {
                permissionAction = 100
                actionRequestPermission.launch(BaseActivity.storagePermissions)
            }
        }

        binding.btnMoreShareOption.setOnClickListener {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(Intent.EXTRA_TEXT, message)
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_card)))
        }

        binding.tvText.setOnClickListener {
            Utils.messageIntentWithMessage(requireActivity(), "", message)
        }

        binding.tvEmail.setOnClickListener {
            // message was assigned earlier in this method, before any listener can fire, so the
            // non-null assertion holds.
            emailIntent(requireActivity(), "", message!!)
        }

        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }

        binding.ivCopy.setOnClickListener {
            // If the fragment is detached, the clipboard is null and nothing is copied, but the
            // views still switch to the copied state.
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("label", user.businessProfileUrl)
            clipboard?.setPrimaryClip(clip)
            binding.ivCopy.visibility = View.GONE
            binding.ivTick.visibility = View.VISIBLE
            binding.tvLink.visibility = View.GONE
            binding.tvCopied.visibility = View.VISIBLE
            // After 3000 ms the copy icon and link come back and the tick and copied label are
            // hidden again.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.ivCopy.visibility = View.VISIBLE
                binding.ivTick.visibility = View.GONE
                binding.tvLink.visibility = View.VISIBLE
                binding.tvCopied.visibility = View.GONE
            }, 3000)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params = it.attributes
            // Leaves a 100-pixel margin in total, for example 1080 px of usable width gives a 980
            // px dialog.
            params.width = getScreenWidth() - 100
            it.attributes = params as WindowManager.LayoutParams
        }
    }

    private fun getScreenWidth(): Int {
        // On API 30 and later, the width comes from the current window bounds minus the left and
        // right system bar insets. Older versions read widthPixels from the default display.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsets(WindowInsets.Type.systemBars())
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            @Suppress("DEPRECATION")
            displayMetrics.widthPixels
        }
    }

    /**
     * SENDTO with a bare mailto: URI limits the chooser to email apps. The single address goes in
     * EXTRA_EMAIL, and the text is added only when message is non-null.
     */
    fun emailIntent(activity: Context, email: String, message: String?=null) {
        try {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.setData(Uri.parse("mailto:"))
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            message?.let {
                emailIntent.putExtra(Intent.EXTRA_TEXT, message)
            }
            activity.startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            // No app handles the intent, so the user gets a short toast instead of a crash.
            Toast.makeText(
                requireActivity(),
                "There are no email client installed on your device.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun saveImage() {
        // Does nothing, including the toast, when no QR bitmap was generated.
        qrBitmap?.let { viewModel.saveImage(requireActivity(), it)
        Toast.makeText(requireActivity(),getString(R.string.image_saved),Toast.LENGTH_SHORT).show()
        }
    }

    private fun generateQrCode(value: String?): Bitmap? {
        val str = value ?: return null
        return encodeAsBitmap(str)
    }

    private fun encodeAsBitmap(str: String): Bitmap? {
        val result: BitMatrix
        try {
            // Requests a 500 by 500 QR matrix; an IllegalArgumentException from the writer makes
            // the method return null.
            result = MultiFormatWriter().encode(
                str,
                BarcodeFormat.QR_CODE,
                500, 500, null
            )
        } catch (iae: IllegalArgumentException) {
            return null
        }
        val w: Int = result.getWidth()
        val h: Int = result.getHeight()
        val pixels = IntArray(w * h)
        // Fills the pixels row by row at index y * w + x, so (3, 2) in a 500-wide matrix lands at
        // 1003. Set modules become black and the rest transparent, so the dialog background shows
        // through.
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result[x, y]) Color.BLACK else Color.TRANSPARENT
            }
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, 500, 0, 0, w, h)
        return bitmap
    }

    companion object {
        const val TAG = "ShareDialog"
        private const val KEY_URL = "KEY_URL"

        @JvmStatic
        fun newInstance(url: String?): ShareDialog {
            val args = Bundle()
            args.putString(KEY_URL, url)
            val dialog = ShareDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
