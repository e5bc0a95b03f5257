/*
 * A bottom sheet that lets the user create a new customer text reminder or edit an existing one,
 * with a title, notes and a future date and time. onCreateView binds the layout and reads the
 * "form_edit" flag. In edit mode it also reads the serialized reminder, fills the form from it,
 * and then wires the listeners and observers. The chosen moment lives in dateTimeFormat as a local
 * "yyyy-MM-dd HH:mm:ss" string, set either by setData or by the date picker followed by onTimeSet.
 * The add button validates it, converts it to UTC and sends a create or update request through the
 * activity-scoped ReminderViewModel, whose response and loader observers close the sheet or
 * re-enable the button.
 */
package com.soltanor.repcard.ui.customer.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutCustomerReminderTextDialogBinding
import com.soltanor.repcard.network.request.customerReminder.CreateCustomerReminderRequest
import com.soltanor.repcard.network.request.customerReminder.UpdateCustomerReminderRequest
import com.soltanor.repcard.network.response.customerReminder.CustomerReminderData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getUtcToLocal
import com.soltanor.repcard.view_model.ReminderViewModel
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomerReminderTextDialogFragment : BottomSheetDialogFragment(),
    TimePickerDialog.OnTimeSetListener {
    /**
     * True when the sheet edits an existing reminder; it decides whether setData runs and whether
     * saving sends an update or a create request.
     */
    private var form_edit: Boolean = false
    private lateinit var reminderViewModel: ReminderViewModel
    private lateinit var viewModel: CustomerViewModel
    lateinit var binding: LayoutCustomerReminderTextDialogBinding
    /**
     * Local date-time text in "yyyy-MM-dd HH:mm:ss"; it stays empty until a time is picked or
     * loaded, and validate rejects the empty value.
     */
    private var dateTimeFormat: String? = ""
    /**
     * Built in two steps: the date picker sets the day, then onTimeSet sets hour and minute; null
     * until the picker is first opened.
     */
    private var date: Calendar? = null
    /**
     * Only set in edit mode; its _id tells the update request which reminder to change.
     */
    private var customerReminderData: CustomerReminderData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created, so the custom bottom sheet theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutCustomerReminderTextDialogBinding.inflate(inflater, container, false)
        // Both view models come from the hosting activity, so this sheet shares the current
        // customer and the reminder responses with it.
        reminderViewModel =
            ViewModelProvider(requireActivity()).get(ReminderViewModel::class.java)
        viewModel =
            ViewModelProvider(requireActivity()).get(CustomerViewModel::class.java)
        // The sheet opens fully expanded instead of peeking, and an outside tap or back press
        // closes it.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.setCancelable(true)
        }

        // A null arguments bundle throws here; a bundle without the key reads as false and opens
        // the create form.
        form_edit = arguments?.getBoolean("form_edit")!!
        if (form_edit) {
            // In edit mode "reminder_obj" must hold a CustomerReminderData, or the cast fails.
            customerReminderData =
                arguments?.getSerializable("reminder_obj") as CustomerReminderData
            setData(customerReminderData!!)
        }
        setViewListeners()
        setObserver()
        setFont()
        return binding.root
    }

    private fun setFont() {
        Utils.setFont(binding.btnAdd, requireActivity(), R.font.sf_pro_text_semibold)
        Utils.setFont(binding.textHeader, requireActivity(), R.font.sf_bold)
        Utils.setFont(binding.etInternalTitle, requireActivity(), R.font.sf_pro_text_semibold)
        Utils.setFont(binding.etInternalNotes, requireActivity(), R.font.sf_pro_text_semibold)
        Utils.setFont(binding.textDateTime, requireActivity(), R.font.sf_pro_text_semibold)


    }

    /**
     * Fills the title and notes from the stored reminder and derives both the label text and
     * dateTimeFormat from remindAt.
     */
    private fun setData(customerReminderData: CustomerReminderData) {
        binding.etInternalTitle.setText(customerReminderData.title)
        binding.etInternalNotes.setText(customerReminderData.message)
        Log.e("setData: ", customerReminderData.remindAt.toString())
        // An empty remindAt leaves dateTimeFormat empty, so saving asks the user to pick a date
        // and time first.
        if (customerReminderData.remindAt.isNotEmpty()) {
            // remindAt is first reshaped from the ISO pattern to "yyyy-MM-dd HH:mm:ss" and passed
            // through getUtcToLocal; the label then shows that value through changeDatePattern,
            // while dateTimeFormat keeps the unformatted result.
            binding.textDateTime.text = with(DateUtils) { (getUtcToLocal(
                    customerReminderData.remindAt.changeDateFromOneToAnother(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "yyyy-MM-dd HH:mm:ss"
                    )
                )).changeDatePattern() }

            dateTimeFormat = getUtcToLocal(
                customerReminderData.remindAt.changeDateFromOneToAnother(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "yyyy-MM-dd HH:mm:ss"
                )
            )
        }
    }

    private fun setObserver() {
        // A non-empty message marks a finished request: it is shown, the loader flag is reset to
        // null, and the sheet closes. The loader observer acts only on false, so the null reset
        // does not re-enable the button.
        reminderViewModel.customerReminderCreateResponse.observe(this) {
            if (!it.isNullOrEmpty()) {
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                reminderViewModel.apiCallLoaderObservable.value = null
                dialog?.dismiss()
            }
        }
        // Only false re-enables the button; true and null leave it disabled while a request is
        // running.
        reminderViewModel.apiCallLoaderObservable.observe(this) {
            if (it == false) binding.btnAdd.isEnabled = true
        }
    }

    private fun setViewListeners() {
        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }
        binding.textDateTime.setOnClickListener {
            showDateTimePicker()
        }
        binding.btnAdd.setOnClickListener {
            // The button stays disabled while validating and while the request runs, so a quick
            // second tap cannot send the request twice. It is enabled again when the request ends,
            // and after a failed check after 2000 ms.
            binding.btnAdd.isEnabled = false
            // validate shows its own toast or alert when it fails, so this branch only has to
            // re-enable the button.
            if (validate()) {
                // Users who are not premium get the button back, the sheet closes, and the host,
                // which must be a BaseActivity, shows the subscription prompt; nothing is sent.
                if (!PreferenceUtil.getUser().isPremium) {
                    binding.btnAdd.isEnabled = true
                    dismiss()
                    (activity as BaseActivity).showSubscription(
                        PreferenceUtil.getGlobalMsg(
                            "GO_PREMIUM_SCHEDULED_TEXT_MESSAGE"
                        )
                    )
                } else {


                    // The pattern here has no seconds, so ":00" is appended below, e.g. a result
                    // ending "09:15" is sent as "09:15:00", together with the device time zone id.
                    val dateTime = DateUtils.formatDateFromLocalToUtc(
                        dateTimeFormat,
                        TimeZone.getDefault().id,
                        "yyyy-MM-dd HH:mm",
                        "yyyy-MM-dd HH:mm"
                    )
                    if (form_edit) {
                        var req = UpdateCustomerReminderRequest(
                            binding.etInternalNotes.text!!.trim().toString(),
                            "$dateTime:00",
                            TimeZone.getDefault().id,
                            binding.etInternalTitle.text.trim().toString()
                        )
                        Log.e("setViewListeners:163 ", req.toString())
                        // The update targets the reminder loaded in onCreateView; a missing _id
                        // throws.
                        reminderViewModel.editReminder(customerReminderData?._id!!, req)

                    } else {
                        // A new reminder is attached to the customer currently held by
                        // CustomerViewModel; with no customer loaded this throws.
                        val customer_id = viewModel.customer.value?.id!!

                        var req = CreateCustomerReminderRequest(
                            customer_id,
                            binding.etInternalNotes.text!!.trim().toString(),
                            "$dateTime:00",
                            TimeZone.getDefault().id,
                            binding.etInternalTitle.text.trim().toString()
                        )
                        Log.e("setViewListeners:172 ", req.toString())
                        reminderViewModel.createReminder(req)
                    }
                }
            } else {
                // Re-enable the button after a short delay
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        withContext(Dispatchers.Main) {
                            delay(2000)
                            binding.btnAdd.isEnabled = true
                        }
                    }
                }

            }
        }


    }

    /**
     * Opens a date picker that starts on today and blocks past days, then opens a time picker for
     * the chosen day. date is reset on every open so that an earlier choice does not carry over.
     */
    private fun showDateTimePicker() {
        date = Calendar.getInstance()
        val cal = Calendar.getInstance()
        // The hour is captured when the picker opens and becomes the time picker's initial hour.
        val hour = cal[Calendar.HOUR_OF_DAY]
        DatePickerDialog(
            requireActivity(), { _, year, month, dayOfMonth ->
                date?.set(year, month, dayOfMonth)
                // A time picker already attached under this tag is reused; otherwise a new one is
                // made in 12-hour mode with the current minute preselected.
                var dialog =
                    requireFragmentManager().findFragmentByTag("Timepickerdialog") as TimePickerDialog?
                if (dialog == null) {
                    dialog = TimePickerDialog.newInstance(
                        this@CustomerReminderTextDialogFragment,
                        hour,
                        Calendar.getInstance()[Calendar.MINUTE],
                        false
                    )
                }
                dialog?.dismissOnPause(true)
                // The picked day still carries the current time of day. When getTimeDifference
                // returns false for it, only times from the current hour onward are selectable;
                // otherwise any time on a 5-minute step is allowed.
                val result = with(DateUtils) { date?.time!!.getTimeDifference() }
                if (!result) {
                    dialog?.setSelectableTimes(
                        setMinimumTime(Calendar.getInstance()[Calendar.HOUR_OF_DAY], 0)
                    )
                } else {
                    dialog?.setTimeInterval(1, 5)
                }



                // Cancelling only logs the event and drops the local reference; date keeps the
                // picked day.
                dialog?.setOnCancelListener {
                    Utils.showDebugLog(
                        848,
                        "TimePicker",
                        "Dialog was cancelled"
                    )
                    dialog = null
                }

                dialog?.show(parentFragmentManager, "Timepickerdialog")
            }, date!!.get(Calendar.YEAR), date!!.get(Calendar.MONTH),
            date!!.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // Setting the minimum date to now greys out every earlier day.
            datePicker.minDate = System.currentTimeMillis()
        }.show()
    }

    /**
     * Completes date with the chosen hour and minute. Seconds and milliseconds remain from when
     * the picker opened, so dateTimeFormat may show non-zero seconds. Saving reads it with an
     * "HH:mm" pattern, so those seconds are not part of the time that is sent.
     */
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        date?.set(Calendar.HOUR_OF_DAY, hourOfDay)
        date?.set(Calendar.MINUTE, minute)
        dateTimeFormat = DateUtils.epoch2DateString(date?.time, "yyyy-MM-dd HH:mm:ss")
        binding.textDateTime.text = dateTimeFormat?.let { with(DateUtils) { it.changeDatePattern() } }
        Utils.showErrorLog(848, "showDateTimePicker: ", date?.time.toString())

    }

    /**
     * Builds the list for setSelectableTimes: every second of each 5-minute mark, from minimumHour
     * through hour 23. For example, minimumHour 22 gives 2 hours × 12 marks × 60 seconds = 1440
     * timepoints.
     */
    fun setMinimumTime(minimumHour: Int = 0, minimumMinute: Int = 0): Array<Timepoint> {
        val allDaySlots = ArrayList<Timepoint>()
        // Add a Timepoint for every second of every fifth minute from the minimum hour until the end of day
        for (hour in minimumHour until 24) {
            for (minute in 0 until 60 step 5) {
                for (second in 0 until 60) {
                    allDaySlots.add(Timepoint(hour, minute, second))
                }
            }
        }
        Utils.showErrorLog(848, "setMinimumTime: ", "$minimumHour $minimumMinute")
        return allDaySlots.toTypedArray()
    }

    /**
     * Checks in order a trimmed non-empty title, a chosen date-time, and a true getTimeDifference
     * for it. The first failure shows a message and returns false. The past-time alert appears
     * only when the context is a CustomContactDetailActivity.
     */
    private fun validate(): Boolean {
        Log.e("validate: ", dateTimeFormat.toString())
        if (binding.etInternalTitle.text!!.trim().isEmpty()) {
            Toast.makeText(activity, "Please enter Reminder title", Toast.LENGTH_SHORT).show()
            return false
        }
        // dateTimeFormat starts as an empty string, so this catches the case where nothing has
        // been picked yet.
        if (dateTimeFormat?.isEmpty()!!) {
            Toast.makeText(activity, "Select date and time", Toast.LENGTH_SHORT).show()
            return false
        }

        val result = dateTimeFormat?.let { with(DateUtils) { it.getTimeDifference() } }!!
        if (!result) {
            (context as? CustomContactDetailActivity)?.SingleButtonAlertDialog(
                "Alert",
                PreferenceUtil.getGlobalMsg("CREATE_PAST_REMINDER_ERR"),
                "OK"
            ) {
                it.dismiss()
            }
            return false
        }

        return true
    }

    /**
     * Parses with one pattern and prints with another, both in the device time zone, so the clock
     * fields pass through unchanged; a value ending "T08:05:09.000Z" becomes "… 08:05:09". The
     * quoted 'Z' matches only a literal letter, not a zone.
     */
    private fun String.changeDateFromOneToAnother(givenformat: String, requiredFormat: String): String {
        try {
            if (this.isNotEmpty()) {
                val inputFormat: DateFormat = SimpleDateFormat(givenformat)
                val outputFormat: DateFormat = SimpleDateFormat(requiredFormat)
                val date: Date = inputFormat.parse(this)
                Calendar.getInstance().time = date
                return outputFormat.format(date).toString()
            }
        } catch (e: ParseException) {
        }
        // Empty or unparsable input is returned unchanged
        return this
    }
}
