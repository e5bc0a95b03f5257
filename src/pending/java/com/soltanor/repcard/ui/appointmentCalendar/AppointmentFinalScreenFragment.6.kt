package com.soltanor.repcard.ui.appointmentCalendar

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.soltanor.repcard.R
import com.soltanor.repcard.network.request.auth.AppointmentData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.appointmentCalendar.dialog.StatusDialogFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppointmentFinalScreenFragment : BaseFragment(), UpdateStatus {



    private var appointmentId = 0
    private var appointmentData: AppointmentData? = null
    private lateinit var customerViewModel: CustomerViewModel
    private lateinit var callMapResultLauncher: ActivityResultLauncher<Intent>
    private var isEditable = false

    private fun setListener() {
        binding?.apply {
            clPreview.setOnClickListener {
                // Tapping the preview dismisses it and reveals the finish button in its place.
                clPreview.isVisible = false
                buttonFinish.isVisible = true
            }
            ivDateEdit.setOnClickListener {
                if (appointmentData != null && appointmentData!!.canEdit == true) {
                    (requireActivity() as CalenderBaseActivity).makeDeleteInVisible()
                    (requireActivity() as CalenderBaseActivity).makeEditInVisible()
                    // Blocks a second tap from starting another navigation before this screen is
                    // left.
                    ivDateEdit.isClickable = false
                    val closerBeforeDateTime =
                        PreferenceUtil.getCalendarContent("closerBeforeDateTime", 1) as Int?
                    val typeName =
                        PreferenceUtil.getCalendarContent("typeName", 2) as String?
                    if (closerBeforeDateTime != null && closerBeforeDateTime == 1 && typeName.equals(
                            CalenderTypeListFragment.FilterType.DIRECT_ASSIGN.apiValue,
                            false
                        )
                    ) {
                        CalenderBaseActivity.setEditCloser(true)
                        CalenderBaseActivity.setToCalendarFromSummary(true)
                        (activity as CalenderBaseActivity).intent.putExtra("editSuccess", false)
                        (activity as CalenderBaseActivity).intent.putExtra("isEdit", false)
                    } else {
                        CalenderBaseActivity.setToCalendarFromSummary(false)
                        (activity as CalenderBaseActivity).intent.putExtra("editSuccess", false)
                        (activity as CalenderBaseActivity).intent.putExtra("isEdit", true)
                    }
                    (requireActivity() as CalenderBaseActivity).navigateToCalender(
                        appointmentData
                    )
                } else {
                    (requireActivity() as BaseActivity).SingleButtonAlertDialog(
                        message = PreferenceUtil.getGlobalMsg("CAN_EDIT_APPOINTMENTS")
                    ) {}
                }
            }
            ivInfoEdit.setOnClickListener {
                if (appointmentData != null && appointmentData!!.canEdit == true) {
                    (requireActivity() as CalenderBaseActivity).makeDeleteInVisible()
                    (requireActivity() as CalenderBaseActivity).makeEditInVisible()
                    // Blocks a second tap from starting another navigation to the customer screen.
                    ivInfoEdit.isClickable = false
                    (activity as CalenderBaseActivity).intent.putExtra("editSuccess", false)
                    (activity as CalenderBaseActivity).intent.putExtra("isEdit", true)
                    (requireActivity() as CalenderBaseActivity).navigateToCustomer()
                } else {
                    (requireActivity() as BaseActivity).SingleButtonAlertDialog(
                        message = PreferenceUtil.getGlobalMsg("CAN_EDIT_APPOINTMENTS")
                    ) {}
                }
            }
            closerEditSection.setOnClickListener {
                // The whole section reacts only while the closer edit icon is shown, so taps on a
                // read-only section do nothing.
                if (ivCloserEdit.isVisible) {
                    if (appointmentData != null && appointmentData!!.canEdit == true) {
                        closerEditClicked()
                    } else {
                        (requireActivity() as BaseActivity).SingleButtonAlertDialog(
                            message = PreferenceUtil.getGlobalMsg("CAN_EDIT_APPOINTMENTS")
                        ) {}
                    }
                }
            }
            ivCloserEdit.setOnClickListener {
                if (appointmentData != null && appointmentData!!.canEdit == true) {
                    closerEditClicked()
                } else {
                    (requireActivity() as BaseActivity).SingleButtonAlertDialog(
                        message = PreferenceUtil.getGlobalMsg("CAN_EDIT_APPOINTMENTS")
                    ) {}
                }
            }

            tvReadMore.setOnClickListener {
                showNoteDetailDialogue(PreferenceUtil.getCalendarContent("notes",2).toString())
            }

            // The name, call and email listeners are attached only if isEditable is already true
            // when setListener runs. Setting it later does not attach them.
            if (isEditable) {
                custNameText.setOnClickListener {
                    val customerId: Int =
                        PreferenceUtil.getCalendarContent("resource_id",1) as Int
                    Log.d("checkLogOneTwo", "customer id $customerId")

                    // An id of 0 still triggers a lookup; only negative ids show the toast.
                    if (customerId >= 0) {
                        customerViewModel.getCustomerDetail(
                            requireActivity() as BaseActivity,
                            customerId,
                            false
                        )
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            "CustId not available",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }
                callLine.setOnClickListener {
                    if (hasCallPermission()) {
                        // The country-code prefix is stripped when possible. If stripping yields
                        // null, the stored number is used as is.
                        var number = PreferenceUtil.getCalendarContent("contactNumber",2).toString()
                        number = phoneNumberWithOutCountryCode(
                            number,
                            PreferenceUtil.getCalendarContent("countryCode",2).toString()
                        ) ?: number
                        if (number.isNotEmpty()) {
                            // ACTION_CALL places the call directly rather than opening the dialer,
                            // which is why hasCallPermission gates this block.
                            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
                            callMapResultLauncher.launch(intent)
                        }
                    }
                }
                emailLine.setOnClickListener {
                    var email = PreferenceUtil.getCalendarContent("emailId",2).toString()
                    if (email.isNotEmpty()) {
                        try {
                            val uri = Uri.parse("mailto:$email")
                            val intent = Intent(Intent.ACTION_SENDTO).setData(uri)
                            callMapResultLauncher.launch(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                requireActivity(),
                                "There is no email client installed.", Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                }
            }
            addressLine.setOnClickListener {
                val completeAddress = PreferenceUtil.getCalendarContent("address",2).toString()
                if (completeAddress.isNotEmpty()) {
                    Log.e("setListener:1170 ", completeAddress)
                    // The stored address is placed into the navigation URI as the destination
                    // query. An empty address launches nothing.
                    val gmmIntentUri = Uri.parse("google.navigation:q=$completeAddress")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    callMapResultLauncher.launch(mapIntent)

                }
            }
            buttonFinish.setOnClickListener {
                // Disabled and dimmed before allowPermission runs, so repeated taps cannot start
                // the flow twice.
                buttonFinish.isEnabled = false
                buttonFinish.alpha = .3f
                allowPermission()
            }
            tvStatusCategory.setOnClickListener {
                // An empty status list means the dialog would have nothing to choose from, so an
                // alert is shown instead.
                if (BaseActivity.apptStatusList.isEmpty()) {
                    (requireActivity() as BaseActivity).SingleButtonAlertDialog(
                        message = "No Status found"
                    ) { }
                } else {
                    // The fragment is passed as the UpdateStatus callback. The appointment id goes
                    // through the arguments Bundle.
                    val statusDialogFragment = StatusDialogFragment(this@AppointmentFinalScreenFragment)
                    val args = Bundle()
                    args.putInt("appointmentId", appointmentId)
                       statusDialogFragment.arguments = args
                    statusDialogFragment.show(
                        requireActivity().supportFragmentManager, "scheduled_text_dialog"
                    )
                }
            }
            tvStatus.setOnClickListener {
                // Same flow as the status category label, so either view opens the same status
                // dialog.
                if (BaseActivity.apptStatusList.isEmpty()) {
                    (requireActivity() as BaseActivity).SingleButtonAlertDialog(
                        message = "No Status found"
                    ) { }
                } else {
                    val statusDialogFragment = StatusDialogFragment(this@AppointmentFinalScreenFragment)
                    val args = Bundle()
                    args.putInt("appointmentId", appointmentId)
                    statusDialogFragment.arguments = args
                    statusDialogFragment.show(
                        requireActivity().supportFragmentManager, "scheduled_text_dialog"
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun showNoteDetailDialogue(notes: String) {

        // Reuses the notes popup layout. The name, date, time, format and divider views are hidden
        // so that only the title and the note text remain.
        val mDialogBuilder = AlertDialog.Builder(requireActivity(), R.style.AlertDialog)
        val customerDetailPopupView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.items_notes_layout_popup, null, false)
        mDialogBuilder.setView(customerDetailPopupView)

        val internalNotes: TextView = customerDetailPopupView.findViewById(R.id.etInternalNotes)
        val tvTitle: TextView = customerDetailPopupView.findViewById(R.id.tvTitle)
        val tvName: TextView = customerDetailPopupView.findViewById(R.id.tvName)
        val tvDate: TextView = customerDetailPopupView.findViewById(R.id.tvDate)
        val tvTime: TextView = customerDetailPopupView.findViewById(R.id.tvTime)
        val view: View = customerDetailPopupView.findViewById(R.id.view)
        val tvFormat:TextView = customerDetailPopupView.findViewById(R.id.tvTimeFormat)

        tvName.isVisible = false
        tvDate.isVisible = false
        tvTime.isVisible = false
        tvFormat.isVisible = false
        view.isVisible = false

        internalNotes.text = notes

        //set fonts
        Utils.setFont(
            tvTitle,
            requireActivity(),
            R.font.sf_bold
        )
        Utils.setFont(
            internalNotes,
            requireActivity(),
            R.font.sf_pro_text_regular
        )

        val alertDialog = mDialogBuilder.create()
        // Window features must be requested before the dialog's content is installed, so this call
        // comes before show.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()
    }

    /**
     * Parses a US-English short-month date such as "Monday, Sep 02 ..." and rewrites it with the
     * full month name. The output format uses the device's default locale, so day and month names
     * follow the device language. Any input that cannot be parsed is returned unchanged.
     */
    private fun formatDate(input: String): String {
        return try {
            val inputFormat = SimpleDateFormat("EEEE, MMM dd yyyy", Locale.US)
            val originalDate: Date? = inputFormat.parse(input)

            val outputFormat = SimpleDateFormat("EEEE, MMMM dd yyyy")
            Log.e("formatDate 785: ", outputFormat.format(originalDate))
            outputFormat.format(originalDate)

        } catch (e: Exception) {
            // Retry with the other abbreviation for September
            try {
                // "sept" must be tested before "sep", because every string containing "sept" also
                // contains "sep". In the other order, "Sept" would become "Septt".
                if (input.contains("sept", true)) {
                    val inputFormat = SimpleDateFormat("EEEE, MMM dd yyyy", Locale.US)
                    val originalDate: Date? = inputFormat.parse(input.replace("sept", "sep", true))
                    val outputFormat = SimpleDateFormat("EEEE, MMMM dd yyyy")
                    return outputFormat.format(originalDate)
                } else if (input.contains("sep", true)) {
                    val inputFormat = SimpleDateFormat("EEEE, MMM dd yyyy", Locale.US)
                    val originalDate: Date? = inputFormat.parse(input.replace("sep", "sept", true))
                    val outputFormat = SimpleDateFormat("EEEE, MMMM dd yyyy")
                    Log.e("formatDate 785: ", outputFormat.format(originalDate))
                    return outputFormat.format(originalDate)
                }
            } catch (e1: Exception) {
                // falls back to the unformatted input below
            }
            // Reached when both the first parse and the retry fail, or when the input has no
            // September abbreviation; the caller gets the raw input back.
            Log.e("formatDate 789: ", "$input ${e.message}")
            input
        }
    }
}
