/*
 * Shows an editable flyer message for one id and saves it through the server. newInstance packs
 * the message and id into the arguments, and onViewCreated reads them back and prefills the text
 * field. Save hands the text to the view model, and the LiveData observers report the outcome: the
 * host's progress bar, error and success toasts, logout on session expiry, and, after an update, a
 * reload of the NFCCardActivity product list. The dialog closes only through the close icon or a
 * successful save.
 */
package com.soltanor.repcard.ui.NFC

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.DialogUpdateFlyerMessageBinding
import com.soltanor.repcard.ui.BaseActivity

class UpdateFlyerMessageDialog : DialogFragment() {

    private lateinit var binding: DialogUpdateFlyerMessageBinding
    private var message: String? = null
    private var id: Int? = null
    private lateinit var viewModel: UpdateFlyerMessageDialogViewModel

    companion object {

        private const val KEY_FLYER_MESSAGE = "flyer_message"
        private const val KEY_ID = "id"

        @JvmStatic
        fun newInstance(
            message: String?,
            id: Int
        ): UpdateFlyerMessageDialog {
            // The values go into arguments rather than constructor fields so they are restored if
            // the system recreates the fragment.
            val args = Bundle()
            args.putString(KEY_FLYER_MESSAGE, message)
            args.putInt(KEY_ID, id)
            val fragment = UpdateFlyerMessageDialog()
            fragment.arguments = args
            return fragment
        }

        const val TAG = "UpdateFlyerMessageDialog"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update_flyer_message, container, false)
        // Scoped to this dialog, so a later dialog starts with no "updated" flag or message.
        viewModel = ViewModelProvider(this).get(UpdateFlyerMessageDialogViewModel::class.java)
        dialog?.apply {
            // Outside-touch cancelling is disabled only when the dialog already has a window at
            // this point.
            if (window != null) {
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCanceledOnTouchOutside(false)
            }
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt yields 0 when the key is missing, so id is non-null whenever arguments exist;
        // with no arguments id stays null and Save does nothing.
        arguments?.apply {
            message = getString(KEY_FLYER_MESSAGE)
            id = getInt(KEY_ID)
        }
        // Default Message
        binding.etFlyerMessage.setText(message)

        binding.ivClose.setOnClickListener { dialog?.dismiss() }

        binding.btnSave.setOnClickListener {
            // Only an empty field is rejected; a message of spaces is sent as is.
            if (binding.etFlyerMessage.text.toString().isNotEmpty()) {
                id?.let { it1 ->
                    viewModel.updateFlyerMessage(
                        binding.etFlyerMessage.text.toString(),
                        it1
                    )
                }
            } else {
                Toast.makeText(requireActivity(), "Please Enter Flyer Message", Toast.LENGTH_SHORT).show()
            }
        }

        // LiveData replays its current value on observe, so the initial false hides the host's
        // progress bar; the host must be a BaseActivity or the cast throws.
        viewModel.apiCallLoaderObservable.observe(this) { aBoolean ->
            if (aBoolean) {
                (requireActivity() as BaseActivity).showProgressBar()
            } else {
                (requireActivity() as BaseActivity).hideProgressBar()
            }
        }

        viewModel.apiError.observe(this) {
            // The view model starts with an empty string here, so nothing is shown until a failure
            // sets a message.
            if (!it.isNullOrEmpty()) {
                Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.apiSessionExpiredObservable.observe(viewLifecycleOwner) { aBoolean ->
            if (aBoolean) {
                // The flag is reset before logging out so a replayed true, for example after the
                // view is recreated, does not log out a second time.
                viewModel.apiSessionExpiredObservable.value = false
                (context as BaseActivity).takeUserLogoutActionAfterTokenExpire()
            }
        }

        viewModel.flyerSuccessMsg.observe(this) {
            if (it.isNotEmpty()){
                Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
            }
        }

        // The initial false is ignored; only a completed save dismisses, and the host must be an
        // NFCCardActivity for the reload call.
        viewModel.isFlyerMsgUpdated.observe(this) { isUpdated ->
            if (isUpdated) {
                dialog?.dismiss()
                // The screen's list is reloaded, so the product carries the saved message.
                (requireActivity() as NFCCardActivity).viewModel.fetchProductList()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Window attributes are set in onStart, once the dialog's window exists; on a 1080 px wide
        // screen the dialog is 980 px wide.
        dialog?.window?.let { window ->
            val params = window.attributes
            params.width = getScreenWidth() - 100
            window.attributes = params
        }
    }

    private fun getScreenWidth(): Int {
        var width: Int
        // From API 30 the width excludes the left and right system bar insets; older versions use
        // the display's full pixel width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsets(WindowInsets.Type.systemBars())
            width = windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
        }
        return width
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses are swallowed, so Back cannot close the dialog; it still uses the
        // fragment's theme.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // Do nothing to prevent dismissal
            }
        }
    }

}
