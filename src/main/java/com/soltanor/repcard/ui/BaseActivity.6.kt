package com.soltanor.repcard.ui

import android.content.Context
import android.content.Intent
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.PermissionActivity
import com.soltanor.repcard.data.AccountSwitchUser
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.ui.auth.ChangePasswordActivity
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.Utils.getUserListing
import com.soltanor.repcard.util.Utils.removeUserFromPreferences
import com.soltanor.repcard.util.Utils.setFontOne
import com.soltanor.repcard.util.Utils.switchUserData
import com.soltanor.repcard.util.alert.SweetAlertDialog
import weldevia.util.OnChatStatus
import weldevia.util.Utils

abstract class BaseActivity : PermissionActivity(),OnChatStatus<Any> {

    var mDialog: SweetAlertDialog? = null

    /**
     * Drops every saved account whose user id matches. When logging out, it also moves to another
     * account and picks which screen to show next.
     */
    private fun performActionAfterRemove(userId: Int, loggingOut: Boolean) {
        hideProgressBarTest(873)
        if (loggingOut) {
            val userArrayList: ArrayList<AccountSwitchUser> = getUserListing()
            val size = userArrayList.size
            // index only advances when nothing was removed at the current position
            var i = 0
            // Each pass either removes at i or advances i, so i plus removals always equals the
            // pass count and i stays in bounds. For example, [A, B, A] with id A gives [B].
            for (count in 0 until size) {
                if (userId == userArrayList[i].user.id) {
                    userArrayList.remove(userArrayList[i])
                } else {
                    i++
                }
            }
            // With no other accounts left, no switch happens and only the preference entry below
            // is removed.
            if (userArrayList.isNotEmpty()) {
                switchUserData(userArrayList[0].user)
            }

            removeUserFromPreferences(userId)

            // The dashboard rebuilds itself in place. The password screen opens a fresh dashboard
            // before finishing. Other screens just finish with the switched-from-settings flag
            // set.
            if (this is DashboardActivity) {
                this.restartActivity()
            } else if (this is ChangePasswordActivity) {
                com.soltanor.repcard.util.Utils.setAccountSwitchedFromSettings(true)
                startActivity(Intent(this, DashboardActivity::class.java))
                finish()
            } else {
                com.soltanor.repcard.util.Utils.setAccountSwitchedFromSettings(true)
                finish()
            }
        } else {
            // Outside logout, only the stored entry goes, and the current account and screen are
            // left as they are.
            removeUserFromPreferences(userId)
        }
    }

    /**
     * The listener gets "yes" or "no" before the dialog is dismissed. A null cancelText leaves a
     * single confirm button.
     */
    fun showSweetAlertDialog(
        title: String? = resources.getString(R.string.app_name),
        message: String?,
        confirmText: String? = resources.getString(R.string.ok),
        cancelText: String? = resources.getString(R.string.cancel),
        listener: AppDialogListener?
    ) {
        val sweetAlertDialog = SweetAlertDialog(this, 0)
            .setTitleText(title)
            .setContentText(message).setMaxLine(1)
            .setConfirmText(confirmText)
            .setConfirmClickListener {
                listener?.performAction(null, "yes")
                it.dismiss()
            }
        if (cancelText != null) {
            sweetAlertDialog.setCancelText(cancelText)
                .setCancelClickListener {
                    listener?.performAction(null, "no")
                    it.dismiss()
                }
        }
        sweetAlertDialog.show()
    }


    fun showAlertDialog(
        title: String? = resources.getString(R.string.app_name),
        message: String?,
        confirmText: String? = resources.getString(R.string.ok),
        cancelText: String? = resources.getString(R.string.cancel),
        listener: AppDialogListener?
    ) {

        val context = this
        val builder = AlertDialog.Builder(context, R.style.AlertDialog)
        builder.setTitle(title)
        builder.setMessage(message)
        // Together with the outside-touch setting below, back presses and outside taps do nothing,
        // so the dialog closes only through a button and the listener always hears "yes" or "no".
        builder.setCancelable(false)
        builder.setPositiveButton(
            confirmText
        ) { dialog, _ ->
            listener?.performAction(null, "yes")
            dialog.cancel()
        }

        if (cancelText != null) {
            builder.setNegativeButton(cancelText) { dialog, _ ->
                listener?.performAction(null, "no")
                dialog.cancel()
            }
        }

        val dialog = builder.create()
        // The inflated view replaces the default title, so the title text is set on it by hand.
        val view = layoutInflater.inflate(R.layout.alert_title, null)
        dialog.setCustomTitle(view)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        com.soltanor.repcard.util.Utils.setFont(tvTitle, context, R.font.sf_pro_text_semibold)
        tvTitle.text = title
        dialog.setCanceledOnTouchOutside(false)
        // Dialog buttons exist only once the dialog is shown, so their styling has to wait for
        // this listener.
        dialog.setOnShowListener { dialogInterface ->

            val posBtn: Button? = dialog?.getButton(AlertDialog.BUTTON_POSITIVE)
            val negativeBtn: Button? = dialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
            posBtn!!.isAllCaps = false
            negativeBtn!!.isAllCaps = false
            negativeBtn!!.textSize = 17f
            posBtn!!.textSize = 17f
            com.soltanor.repcard.util.Utils.setFont(posBtn, context, R.font.sf_pro_text_semibold)
            com.soltanor.repcard.util.Utils.setFont(negativeBtn, context, R.font.sf_pro_text_semibold)

            val messageText = dialog.findViewById<TextView>(android.R.id.message)
            if (messageText != null) {
                // Adds 7dp of extra line spacing, converted to pixels for this display, with the
                // multiplier left at 1.0. At density 2.0 this is 14px.
                messageText.setLineSpacing(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        7.0f,
                        resources.displayMetrics
                    ),
                    1.0f
                )
                messageText.setTextColor(ContextCompat.getColor(context, R.color.light_grey_dialogue))
                setFontOne(messageText, context, R.font.sf_pro_text_medium)
            }
        }
        dialog.show()
    }


    fun showAlertDialogDiscard(
        title: String? = resources.getString(R.string.app_name),
        message: String?,
        confirmText: String? = resources.getString(R.string.ok),
        cancelText: String? = resources.getString(R.string.cancel),
        listener: AppDialogListener?
    ) {

        val context = this
        val builder = AlertDialog.Builder(context, R.style.AlertDialog)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            confirmText
        ) { dialog, _ ->
            listener?.performAction(null, "yes")
            dialog.cancel()
        }

        if (cancelText != null) {
            builder.setNegativeButton(cancelText) { dialog, _ ->
                listener?.performAction(null, "no")
                dialog.cancel()
            }
        }

        val dialog = builder.create()
        val view = layoutInflater.inflate(R.layout.alert_title, null)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        dialog.setCustomTitle(view)
        com.soltanor.repcard.util.Utils.setFont(tvTitle, context, R.font.sf_pro_text_semibold)
        tvTitle.text = title
        dialog.setCanceledOnTouchOutside(false)
        // Same styling as the plain alert dialog, applied once the buttons exist.
        dialog.setOnShowListener { dialogInterface ->

            val negativeBtn: Button? = dialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
            val posBtn: Button? = dialog?.getButton(AlertDialog.BUTTON_POSITIVE)
            negativeBtn!!.isAllCaps = false
            posBtn!!.isAllCaps = false
            posBtn!!.textSize = 17f
            negativeBtn!!.textSize = 17f
            com.soltanor.repcard.util.Utils.setFont(posBtn, context, R.font.sf_pro_text_semibold)
            com.soltanor.repcard.util.Utils.setFont(negativeBtn, context, R.font.sf_pro_text_semibold)

            val messageText = dialog.findViewById<TextView>(android.R.id.message)
            messageText?.setLineSpacing(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    7.0f,
                    resources.displayMetrics
                ),
                1.0f
            )

            if (messageText != null) {
                messageText.setTextColor(ContextCompat.getColor(context, R.color.light_grey_dialogue))
                setFontOne(messageText, context, R.font.sf_pro_text_medium)
            }
        }
        dialog.show()
    }


    /**
     * Only listener is called, for both buttons.
     */
    fun showAlertDialogWithCancelAction(
        title: String? = resources.getString(R.string.app_name),
        message: String?,
        confirmText: String? = resources.getString(R.string.ok),
        cancelText: String? = resources.getString(R.string.cancel),
        listener: AppDialogListener?, cancelListener: AppDialogListener?
    ) {
        val builder: AlertDialog.Builder
        builder = AlertDialog.Builder(this, R.style.AlertDialog)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            confirmText
        ) { dialog, _ ->
            listener?.performAction(null, "yes")
            dialog.cancel()
        }
        if (cancelText != null) {
            builder.setNegativeButton(cancelText) { dialog, _ ->
                listener?.performAction(null, "no")
                dialog.cancel()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    fun showAlertDialogWithSingleBtn(
        title: String? = resources.getString(R.string.app_name),
        message: String?,
        confirmText: String? = resources.getString(R.string.ok),
        listener: AppDialogListener? = null
    ) {
        // Any progress indicator is hidden before the alert appears.
        hideProgressBar()
        val builder: AlertDialog.Builder
        builder = AlertDialog.Builder(this, R.style.AlertDialog)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            confirmText
        ) { dialog, _ ->
            listener?.performAction(null, "yes")
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()

    }

    /**
     * Each null argument leaves out that part of the dialog. With both button texts null, no
     * button is added.
     */
    fun showAlertDialogWithButtons(
        title: String? = resources.getString(R.string.app_name),
        message: String? = null,
        confirmText: String? = null,
        cancelText: String? = null, listener: AppDialogListener? = null
    ) {

        val builder: AlertDialog.Builder
        builder = AlertDialog.Builder(this, R.style.AlertDialog)
        if (title != null)
            builder.setTitle(title)
        if (message != null)
            builder.setMessage(message)
        builder.setCancelable(false)
        if (confirmText != null) {
            builder.setPositiveButton(
                confirmText
            ) { dialog, _ ->
                listener?.performAction(null, "yes")
                dialog.cancel()
            }
        }

        if (cancelText != null) {
            builder.setNegativeButton(cancelText) { dialog, _ ->
                listener?.performAction(null, "no")
                dialog.cancel()
            }
        }
        val dialog = builder.create()
        dialog.show()

    }


    /**
     * lineCount is used only in the log line and does not change the toast.
     */
    open fun showCustomToast(message: String, lineCount: Int=0) {
        Log.e("showCustomToast: ", "at line ${lineCount}")
        val layoutInflater = layoutInflater
        val view =
            layoutInflater.inflate(
                R.layout.calendar_toast,
                findViewById(R.id.toast_layout)
            )

        val toast = Toast(this)
        val textView: TextView = view.findViewById(R.id.toastTV)
        textView.text = message

        toast.duration = Toast.LENGTH_LONG
        toast.view = view
        // Pinned to the top with a 1px horizontal offset. The bottom variant differs only in
        // gravity.
        toast.setGravity(Gravity.TOP, 1, 0);
        toast.show()

    }

    fun setFont(view: TextView, sfProTextSemibold: Int) {
        Utils.textAppearence(view, sfProTextSemibold)

    }

    fun showKeyboard() {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This toggles the keyboard, so calling it while the keyboard is already visible hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    open fun showCustomToastBottom(message: String) {
        val layoutInflater = layoutInflater
        val view =
            layoutInflater.inflate(
                R.layout.calendar_toast,
                findViewById(R.id.toast_layout)
            )

        val toast = Toast(this)
        val textView: TextView = view.findViewById(R.id.toastTV)
        textView.text = message

        toast.duration = Toast.LENGTH_LONG
        toast.view = view
        toast.setGravity(Gravity.BOTTOM, 1, 0);
        toast.show()

    }

    /**
     * Only one dialog is tracked in mDialog. Any earlier one is dismissed before it is replaced,
     * so repeated calls never stack dialogs.
     */
    open fun SingleButtonAlertDialog(
        title: String = resources.getString(R.string.app_name),
        content: String?,
        confirmButton: String? = resources.getString(R.string.ok),
        callback: SweetAlertDialog.OnSweetClickListener
    ) {
        // Check if the activity is still running before attempting to show the dialog
        if (isActivityRunning()) {
            mDialog?.dismiss() // Dismiss if it's already showing
            mDialog = SweetAlertDialog(this)
            mDialog?.setTitleText(title)
                ?.setContentText(content)
                ?.isMaxLine(false)
                ?.setConfirmText(confirmButton)
                ?.setConfirmClickListener { _ ->
                    mDialog?.dismiss()
                    // The callback receives the dialog after it has been dismissed.
                    callback.onClick(mDialog)
                }
            mDialog?.show()
        } else {
            // When the activity is finishing or destroyed, nothing is shown and the callback never
            // runs.
            Log.e("SingleButtonAlertDialog", "Attempted to show dialog while activity is not running.")
        }
    }

    // Helper function to check if the activity is still running
    private fun isActivityRunning(): Boolean {
        // Showing a dialog on a finishing or destroyed activity is what this check avoids.
        return !isFinishing && !isDestroyed
    }
}
