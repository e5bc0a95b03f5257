/*
 * Shows a dialog from the dashboard when the details ask for the event popup. One button opens the
 * NFC card screen with showPopup set. The other sends a do-not-show request and closes the dialog
 * once it answers. Back and outside touches do not cancel it, so only these buttons or the
 * request's answer close it. While the request runs, a progress dialog of its own covers the
 * screen, and each of the request's three callbacks dismisses both dialogs.
 */
package com.soltanor.repcard.ui.dashboard

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.retrofit.DashboardWebService
import com.soltanor.repcard.ui.NFC.NFCCardActivity
import com.soltanor.repcard.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EventNFCDialog : DialogFragment() {
    private var fragmentView: View? = null
    var mProgressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The Dialog already exists when onCreateView runs, so its window is made transparent here
        // and cancelling is turned off.
        dialog?.let { d ->
            d.window?.setBackgroundDrawableResource(android.R.color.transparent)
            d.setCancelable(false)
            d.setCanceledOnTouchOutside(false)
        }
        fragmentView = inflater.inflate(R.layout.dialog_event_nfc, container, false)
        initializeComponents(fragmentView!!)
        return fragmentView
    }

    private fun initializeComponents(v: View) {
        v.findViewById<TextView>(R.id.btnDontShowAgain).setOnClickListener {

            checkForDND()
        }

        v.findViewById<TextView>(R.id.btnSyncNow).setOnClickListener {
            dialog?.dismiss()
            // showPopup = true is read by the NFC card screen.
            startActivity(
                Intent(requireContext(), NFCCardActivity::class.java).putExtra(
                    "showPopup", true
                )
            )
        }
    }

    fun showProgressBar() {
        try {
            // The dialog is reused if present, but each call sets a new ProgressBar as its content
            // before showing it.
            if (mProgressDialog == null) mProgressDialog = Dialog(requireContext())
            mProgressDialog?.window
                ?.setBackgroundDrawableResource(android.R.color.transparent)
            mProgressDialog!!.setCancelable(false)
            val progressBar = ProgressBar(requireContext())
            progressBar.progressTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(), R.color.colorPrimary
                )
            )
            mProgressDialog!!.setContentView(progressBar)
            mProgressDialog!!.show()
        } catch (e: Exception) {
            // A failure, such as requireContext on a detached dialog, is only logged.
            Utils.showDebugLog(848, "BaseActivity", e.localizedMessage!!)
        }
    }
    fun hideProgressBar() {
        try {
            if (mProgressDialog != null) {
                if (mProgressDialog!!.isShowing) {
                    mProgressDialog!!.dismiss()
                }
                // Dropped after dismissing so that the next showProgressBar builds a new dialog.
                mProgressDialog = null
            }
        } catch (_: Exception) {
        }
    }

    private fun checkForDND() {
        showProgressBar()
        RequestControllerKtx.INSTANCE.createService(
            DashboardWebService::class.java,
            true
        ).setDND()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseResponse>() {
                override fun onPass(response: BaseResponse) {
                    dialog?.dismiss()
                    hideProgressBar()
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    // An empty message closes the dialog without a toast.
                    if (errorMessage.isNotEmpty())
                        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
                    dialog?.dismiss()
                    hideProgressBar()
                }

                override fun onSessionExpired() {
                    // On an expired session the hosting activity runs its logout before both
                    // dialogs close.
                    if (context != null) (context as DashboardActivity).takeUserLogoutActionAfterTokenExpire()
                    dialog?.dismiss()
                    hideProgressBar()
                }
            })
    }
}
