/*
 * A bottom sheet that creates or edits a scheduled text for the customer held in the shared
 * CustomerViewModel. The "form_edit" argument picks the mode; in edit mode the "schedule_obj"
 * argument prefills the message and its time, shown in local time. A date picker leads into a time
 * picker, and onTimeSet stores the picked moment in dateTimeFormat as a local "yyyy-MM-dd
 * HH:mm:ss" string. The add button validates the input, sends non-premium users to the
 * subscription screen, converts the time to UTC and calls postSchedules or editSchedules. The
 * sheet closes once progressBarForSchedule turns true.
 */
package com.soltanor.repcard.ui.customer

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutScheduledTextDialogBinding
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.network.response.customer.ScheduleTextRequest
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getUtcToLocal
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements OnTimeSetListener so that it can pass itself to TimePickerDialog.newInstance and
 * receive the picked time in onTimeSet.
 */
class ScheduledTextDialogFragment : BottomSheetDialogFragment(), TimePickerDialog.OnTimeSetListener {

    lateinit var binding: LayoutScheduledTextDialogBinding
    private lateinit var viewModel: CustomerViewModel
    private var form_edit: Boolean = false
    /**
     * Empty until a time is picked or prefilled, and validate rejects it while empty; it must
     * never become null, because validate calls isEmpty on it with !!.
     */
    private var dateTimeFormat: String? = ""
    /**
     * Built fresh each time the picker opens, then changed by the date callback and again by
     * onTimeSet.
     */
    private var date: Calendar? = null
    /**
     * Set only in edit mode; its id tells editSchedules which schedule to replace.
     */
    private var scheduleTextModel: ScheduleTextModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutScheduledTextDialogBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the customer and progress LiveData are shared with the
        // activity's other screens.
        viewModel = ViewModelProvider(requireActivity()).get(CustomerViewModel::class.java)
        // Expands the sheet fully when it shows instead of leaving it in the peek height.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            d.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            d.setCanceledOnTouchOutside(true)
            d.setCancelable(true)
        }
        // The fragment must be created with arguments, or this !! throws; a missing "form_edit"
        // key with arguments present reads as false.
        form_edit = arguments?.getBoolean("form_edit")!!
        if (form_edit) {
            scheduleTextModel =
                arguments?.getSerializable("schedule_obj")!! as ScheduleTextModel
            setData(scheduleTextModel!!)
        }
        // The two-argument fromHtml overload exists only from API 24 (N); older devices use the
        // deprecated one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.textHeader.text =
                Html.fromHtml("<b>Schedule a Text</b>", Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.textHeader.text =
                Html.fromHtml("<b>Schedule a Text</b>")
        }
        setViewListeners()
        setObserver()
        setFont()
        return binding.root
    }

    private fun setFont() {
        Utils.setFont(
            binding.btnAdd,
            requireActivity(),
            R.font.sf_pro_text_semibold
        )
        Utils.setFont(
            binding.textHeader,
            requireActivity(),
            R.font.sf_bold
        )
        Utils.setFont(
            binding.etInternalNotes,
            requireActivity(),
            R.font.sf_pro_text_semibold
        )
        Utils.setFont(binding.textDateTime, requireActivity(), R.font.sf_pro_text_semibold)
    }

    private fun setData(scheduleTextModel: ScheduleTextModel) {
        binding.etInternalNotes.setText(scheduleTextModel.scheduledText)
        // A null dateTime throws here. An empty one leaves dateTimeFormat empty, so validate will
        // demand a pick.
        if (scheduleTextModel.dateTime?.count()!! > 0) {
            // The stored UTC time is converted to local time; the model keeps its UTC value.
            // Keeping dateTimeFormat in local time lets the submit path convert it to UTC again.
            val localDateTime = getUtcToLocal(scheduleTextModel.dateTime!!)
            binding.textDateTime.text = localDateTime?.let { with(DateUtils) { it.changeDatePattern() } }
            dateTimeFormat = localDateTime
        }
    }

    private fun setObserver() {
        // Setting the value back to false keeps the toast and dismiss from firing again if the
        // LiveData later hands true to a new observer.
        viewModel.progressBarForSchedule.observe(this, {
            if (it) {
                Toast.makeText(activity, "Scheduled successfully", Toast.LENGTH_SHORT).show()
                viewModel.progressBarForSchedule.value = false
                dialog?.dismiss()
            }
        })
    }

    private fun setViewListeners() {
        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }
        binding.textDateTime.setOnClickListener {
            showDateTimePicker()
        }
        binding.btnAdd.setOnClickListener {
            // The button is disabled before validating to block double taps. It is re-enabled
            // two seconds later.
            binding.btnAdd.isEnabled = false
            // Runs after 2000 ms whether or not validation passes, so the button also comes back
            // after a failed check.
            GlobalScope.launch(Dispatchers.Main) {
                delay(2000)
                binding.btnAdd.isEnabled = true
            }
            if (validate()) {
                // Non-premium users get no request; the sheet closes and the message stored under
                // the given key is shown with the subscription offer.
                if (!PreferenceUtil.getUser().isPremium()) {
                    dismiss()
                    val msg = PreferenceUtil.getGlobalMsg("GO_PREMIUM_SCHEDULED_TEXT_MESSAGE")
                    (activity as BaseActivity).showSubscription(msg)
                } else {
                    // The device zone tells the converter how to read the local string; a local
                    // time in UTC+2 shifts back two hours.
                    val deviceTZ = TimeZone.getDefault().id
                    val dateTime =
                        DateUtils.formatDateFromLocalToUtc(
                            dateTimeFormat, deviceTZ,
                            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"
                        )
                    // Trimmed the same way validate checks it, so text made only of spaces never
                    // reaches the request.
                    val text: String = binding.etInternalNotes.text!!.trim().toString()
                    val request =
                        ScheduleTextRequest(
                            dateTime,
                            text,
                            viewModel.customer.value?.id!!
                        )
                    if (form_edit) {
                        viewModel.editSchedules(
                            requireActivity(),
                            viewModel.customer.value?.id!!,
                            request,
                            scheduleTextModel?.id!!
                        )
                    } else {
                        viewModel.postSchedules(
                            requireActivity(),
                            viewModel.customer.value?.id!!,
                            request
                        )
                    }
                }
            }
        }
    }

    private fun showDateTimePicker() {
        // A new Calendar each time, so an earlier unfinished pick is dropped, but dateTimeFormat
        // keeps its last value until onTimeSet runs again.
        date = Calendar.getInstance()
        var tpdHr = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        date?.let {
            val dialog =
                DatePickerDialog(
                    requireActivity(),
                    { _, year, month, dayOfMonth ->
                        date?.set(year, month, dayOfMonth)
                        // Reuses a time picker already registered under this tag, so the same tag
                        // is never added twice.
                        var timePickerDialog =
                            requireFragmentManager()
                                .findFragmentByTag("Timepickerdialog")
                                as TimePickerDialog?

                        if (timePickerDialog == null) {
                            timePickerDialog = TimePickerDialog
                                .newInstance(
                                    this,
                                    tpdHr, Calendar.getInstance()[Calendar.MINUTE],
                                    false
                                )
                        }

                        timePickerDialog!!.dismissOnPause(true)
                        // Only year, month and day were set, so the Calendar still carries the
                        // current time of day when getTimeDifference checks it.
                        val hourValidate = with(DateUtils) { date!!.time.getTimeDifference() }!!
                        // A false result limits the picker to time points from the current hour
                        // onward; otherwise any hour is allowed, in 5-minute steps.
                        if (!hourValidate) {
                            // same day
                            val tempNow = Calendar.getInstance()
                            var timeHour = tempNow[Calendar.HOUR_OF_DAY]
                            val timeMinute = 0
                            timePickerDialog.setSelectableTimes(
                                setMinimumTime(
                                    timeHour,
                                    timeMinute
                                )
                            )
                        } else {
                            timePickerDialog.setTimeInterval(1, 5)
                        }

                        // Cancelling leaves date holding the chosen day, but dateTimeFormat is not
                        // touched.
                        timePickerDialog.setOnCancelListener {
                            Utils.showDebugLog(
                                848,
                                "TimePicker",
                                "Dialog was cancelled"
                            )
                            timePickerDialog = null
                        }
                        timePickerDialog!!.show(parentFragmentManager, "Timepickerdialog")
                    }, it[Calendar.YEAR], it[Calendar.MONTH],
                    it[Calendar.DAY_OF_MONTH]
                )
            // Days before today cannot be picked; past times on today are handled by the time
            // picker limits and validate.
            dialog.datePicker.minDate = System.currentTimeMillis()
            dialog.show()
        }
    }

    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        // Seconds are not changed, so they keep the value from when the picker opened. Picking
        // 2:35 PM sets hour 14 and minute 35, giving something like "... 14:35:ss".
        date?.set(Calendar.HOUR_OF_DAY, hourOfDay)
        date?.set(Calendar.MINUTE, minute)
        dateTimeFormat =
            DateUtils.epoch2DateString(date?.time, "yyyy-MM-dd HH:mm:ss")
        // dateTimeFormat stays in the storage pattern, and only the label is converted to the
        // display pattern.
        binding.textDateTime.text = dateTimeFormat?.let { with(DateUtils) { it.changeDatePattern() } }
        Utils.showErrorLog(848, "showDateTimePicker: ", date?.time.toString())
    }

    // Builds every time point from the given hour to the end of the day, in 5-minute steps.
    fun setMinimumTime(minimumHour: Int = 0, minimumMinute: Int = 0): Array<Timepoint> {
        val maxHoursInterval = 24
        val myTimes: MutableList<Timepoint> = ArrayList()
        // Starting at hour 15 yields 9 hours × 12 minute steps × 60 seconds = 6480 time points.
        for (hour in minimumHour until maxHoursInterval) {
            for (minutesInterval in 0 until 60 step 5) {
                // Each second of a selectable minute is listed, so a picked time keeps any second
                // value.
                for (secondInterval in 0 until 60) {
                    val myTimePoint =
                        Timepoint(hour, minutesInterval, secondInterval)
                    myTimes.add(myTimePoint)
                }
            }
        }
        Utils.showErrorLog(848, "setMinimumTime: ", "$minimumHour $minimumMinute")
        return myTimes.toTypedArray()
    }

    /**
     * Checks run in order (message text, then a picked time, then not in the past), and only the
     * first failure shows a toast.
     */
    private fun validate(): Boolean {
        if (binding.etInternalNotes.text!!.trim().isEmpty()) {
            Toast.makeText(activity, "Add Reminder Text", Toast.LENGTH_SHORT).show()
            return false
        }
        if (dateTimeFormat?.isEmpty()!!) {
            Toast.makeText(activity, "Select date and time", Toast.LENGTH_SHORT).show()
            return false
        }
        // Checked again at submit, because a time that was in the future when picked may have
        // passed before the tap.
        val hourValidate = with(DateUtils) { dateTimeFormat!!.getTimeDifference() }!!
        if (!hourValidate) {
            Toast.makeText(context, "Sorry,Can not Create Schedule for Past Date", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
