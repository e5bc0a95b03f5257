/*
 * Shows a bottom sheet where the user picks a date, a time and one delivery channel (email or text
 * message) for a customer reminder, then asks the activity-scoped CustomerViewModel to create or
 * update it. onCreateView reads the arguments, disables channels the customer has no address for,
 * and wires the listeners. The date picker opens the time picker, and onTimeSet writes the chosen
 * moment into date and dateTimeFormat. The add button validates that string, then calls
 * updateReminder when a positive reminderID was passed and postReminders otherwise. The observer
 * on progressBarForSchedule closes the sheet once the view model reports true, and resets that
 * flag.
 */
package com.soltanor.repcard.ui.customer.fragment

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutAppointmentTextDialogBinding
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.network.request.updateRemindRequest.UpdateReminderRequest
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.DateUtils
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
import kotlinx.coroutines.withContext

class ReminderDialogFragment : BottomSheetDialogFragment(),
    TimePickerDialog.OnTimeSetListener {
    lateinit var binding: LayoutAppointmentTextDialogBinding
    /**
     * isEmailChecked and isMsgChecked mirror the checkbox states; handleCheckEvent updates them,
     * and the row click handlers toggle from them rather than from isChecked.
     */
    private var isEmailChecked: Boolean = false
    private var isMsgChecked: Boolean = false
    private var customerDetail: Customer? = null
    /**
     * Holds the picked day; it is null until showDateTimePicker first runs and gets its hour and
     * minute only in onTimeSet.
     */
    private var date: Calendar? = null
    /**
     * Local "yyyy-MM-dd HH:mm:ss" string read by validate and the add button; it is set from
     * remindAt when editing, or by onTimeSet.
     */
    private var dateTimeFormat: String? = ""
    /**
     * Arrives as a UTC string and is converted to local time in onCreateView; non-empty means edit
     * mode, which changes the button label, the toast wording and the picker's start values.
     */
    private var remindAt: String = ""
    private var remindText: String = ""
    /**
     * getInt yields 0 when the key is absent, so a missing reminderID sends the add button down
     * the create path.
     */
    private var reminderID: Int = 0
    private var reminderItemPosition: Int = 0
    private lateinit var viewModel: CustomerViewModel





    /**
     * The style must be set before the dialog is built so the custom bottom sheet theme applies.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! makes a missing "customerDetail" argument throw here; API 33 and later use the
        // typed getParcelable overload.
        customerDetail =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("customerDetail",Customer::class.java)!!
            } else {
                arguments?.getParcelable("customerDetail")!!
            }
        reminderID = arguments?.getInt("reminderID") ?: 0
        remindAt = arguments?.getString("remindAt") ?: ""
        reminderItemPosition = arguments?.getInt("itemPosition") ?: 0
        remindText = arguments?.getString("remindText") ?: ""

        binding = LayoutAppointmentTextDialogBinding.inflate(inflater, container, false)


            binding.customerDetail = customerDetail

        // Converting remindAt once here means the later getDateTime calls in showDateTimePicker
        // read local year, month, day and hour.
        if (remindAt.isNotEmpty()) {
            remindAt = getUtcToLocal(remindAt)
            binding.textDateTime.text = with(DateUtils) { remindAt.changeDatePattern() }
            dateTimeFormat = remindAt
            binding.btnAdd.text = getString(R.string.update)
        }
        // A null or empty email disables that checkbox; handleCheckEvent then ignores it, so
        // isEmailChecked stays false.
        if ((customerDetail)?.email.isNullOrEmpty()) {
            binding.checkEmail.isEnabled = false
            binding.checkEmail.buttonIconDrawable = this.requireActivity().resources.getDrawable(R.drawable.disabled)
            binding.txtMail.setTextColor(ContextCompat.getColor(requireActivity(), R.color.disable_black))
        }
        if (customerDetail?.phoneNumber.isNullOrEmpty()) {
            Utils.showErrorLog(848, "onCreateView: ", "eeqaw")
            binding.checkMsg.isEnabled = false
            binding.checkMsg.buttonIconDrawable = this.requireActivity().resources.getDrawable(R.drawable.disabled)
            binding.txtMsg.setTextColor(ContextCompat.getColor(requireActivity(), R.color.disable_black))
        }

        binding.textMailGroup.clearCheck()
        // Scoped to the activity, so this sheet sees the same customer and progress flag as the
        // hosting screen.
        viewModel = ViewModelProvider(requireActivity())[CustomerViewModel::class.java]
        // When shown, the sheet opens fully expanded; outside touches do not close it, but back
        // still does.
        dialog?.setOnShowListener { dialog: DialogInterface ->
            val bottomSheetDialog = dialog as BottomSheetDialog

            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            bottomSheetDialog.setCancelable(true)
        }
        Utils.showErrorLog(848, "onCreateView1: ",customerDetail?.email.toString())
        Utils.showErrorLog(848, "onCreateView2: ",customerDetail?.phoneNumber.toString())
        setViewListeners()
        setObserver()
        return binding.root
    }

    private fun setObserver() {
        // Only a true value reacts; resetting it to false before dismissing keeps a later sheet
        // observing this activity-scoped LiveData from receiving the old true value and closing at
        // once.
        viewModel.progressBarForSchedule.observe(this) {
            if (it) {
                if(remindAt.isEmpty()){
                    Toast.makeText(activity,"Appointment Added successfully", Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(activity,"Appointment Updated successfully", Toast.LENGTH_SHORT).show()
                }

                viewModel.progressBarForSchedule.value = false
                dialog?.dismiss()
            }
        }
    }

    private fun setViewListeners() {

        binding.ivClose.setOnClickListener { dialog?.dismiss() }

        // A row tap flips the checkbox from the stored flag; a disabled box is left unchanged, but
        // handleCheckEvent still runs.
        binding.lineMsgCheck.setOnClickListener {
            if (binding.checkMsg.isEnabled) binding.checkMsg.isChecked = !isMsgChecked
            handleCheckEvent(binding.checkMsg)
        }

        binding.lineMail.setOnClickListener {
            if (binding.checkEmail.isEnabled) binding.checkEmail.isChecked = !isEmailChecked
            handleCheckEvent(binding.checkEmail)
        }

        // Each checkbox listener first unchecks the other box, then records the state through
        // handleCheckEvent.
        binding.checkMsg.setOnCheckedChangeListener { _, _ ->
            binding.checkEmail.isChecked = false
            handleCheckEvent(binding.checkMsg)
        }
        binding.checkEmail.setOnCheckedChangeListener { _, _ ->

            binding.checkMsg.isChecked = false

            handleCheckEvent(binding.checkEmail)
        }

        binding.textDateTime.setOnClickListener { showDateTimePicker() }

        // The button is disabled before validation to block repeated taps; valid input re-enables
        // it at once, invalid input after a two-second delay.
        binding.btnAdd.setOnClickListener {
            binding.btnAdd.isEnabled = false
            if (validate()) {
                binding.btnAdd.isEnabled = true
                // Converts the local dateTimeFormat to UTC using the device zone, with the same
                // pattern in and out; only the update request gets this UTC value, while
                // postReminders receives the local string.
                val dateTime = DateUtils.formatDateFromLocalToUtc(dateTimeFormat,TimeZone.getDefault().id ,
                    "yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm:ss")
                if (reminderID > 0) {
                    Utils.showErrorLog(848, "setViewListeners: ","$dateTime $remindText $reminderID")
                    viewModel.updateReminder(reminderID,
                        reminderItemPosition,
                        binding.checkEmail.isChecked,
                        binding.checkMsg.isChecked, UpdateReminderRequest(null, dateTime, remindText))
                }
                else

                    viewModel.postReminders(
                    viewModel.customer.value?.id,dateTimeFormat ,viewModel.customer.value?.name?:"",
                    binding.checkEmail.isChecked, binding.checkMsg.isChecked
                )
            } else  GlobalScope.launch {
                // The re-enable runs on the main thread because views may only be touched there.
                withContext(Dispatchers.Main) {
                    withContext(Dispatchers.Main) {
                        delay(2000)
                        binding.btnAdd.isEnabled = true
                    }
                }
            }

        }
    }

    private fun showDateTimePicker() {
        // A fresh Calendar on each open discards earlier picks; the hour defaults to now, or to
        // the stored hour when editing.
        date = Calendar.getInstance()
        var hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        if (remindAt.isNotEmpty()) {
            hour = with(DateUtils) { remindAt.getDateTime("HH") }
        }
        date?.let {
            DatePickerDialog(
                requireActivity(),
                { _, year, monthOfYear, dayOfMonth ->
                    date?.set(year, monthOfYear, dayOfMonth)
                    // Reuses a time picker already attached under the tag, else creates one at the
                    // chosen hour and the current minute in 12-hour mode.
                    var timePickerDialog = requireFragmentManager().findFragmentByTag("Timepickerdialog") as TimePickerDialog?
                    if (timePickerDialog == null)
                        timePickerDialog = TimePickerDialog.newInstance(this,
                            hour,
                            Calendar.getInstance().get(Calendar.MINUTE),
                            false)

                    timePickerDialog!!.dismissOnPause(true)
                    // index of the current quarter hour
                    var quarterHourIndex:Int
                    // Quarter-hour index of the current minute, e.g. minute 37 gives 37/15 = 2 and
                    // minute 30 gives 31/15 = 2, so time below is 30.
                    if((Calendar.getInstance().get(Calendar.MINUTE))%15==0){
                        quarterHourIndex = ((Calendar.getInstance().get(Calendar.MINUTE) + 1)/15 )
                    }else{
                        quarterHourIndex = ((Calendar.getInstance().get(Calendar.MINUTE))/15)
                    }
                    // At this point date holds the picked day with the current clock time; when
                    // getTimeDifference returns false, selectable times come from setMinimumTime
                    // starting at the current hour, otherwise any 15-minute step is allowed.
                    val isInFuture = date?.time?.let { with(DateUtils) { it.getTimeDifference() } }
                    if (!isInFuture!!) {
                        val time = (quarterHourIndex * 15)
                        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                        Utils.showErrorLog(848, "showDateTimePicker: ","12 Time  $time" )
                        timePickerDialog.setSelectableTimes(setMinimumTime(currentHour, time))
                    } else {
                        timePickerDialog.setTimeInterval(1, 15)
                    }

                    // Cancelling clears the local reference.
                    timePickerDialog.setOnCancelListener {
                        Utils.showDebugLog(848, "TimePicker", "Dialog was cancelled")
                        timePickerDialog = null
                    }
                    // requireFragmentManager and parentFragmentManager return the same manager, so
                    // the tag lookup above finds a picker shown here.
                    timePickerDialog!!.show(this.parentFragmentManager, "Timepickerdialog")
                },
                it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DATE)
            ).apply {
                // minDate blocks days before today; when editing, init moves to the stored date,
                // with one subtracted because DatePicker months are 0-based, e.g. "07" becomes 6.
                datePicker.minDate = System.currentTimeMillis()
                if (remindAt.isNotEmpty()) {
                    datePicker.init(with(DateUtils) { remindAt.getDateTime("yyyy") },
                        with(DateUtils) { remindAt.getDateTime("MM") } - 1,
                        with(DateUtils) { remindAt.getDateTime("dd") },
                        null)
                }

                show()
            }
        }
    }

    /**
     * The placeholder text means nothing was picked; a false getTimeDifference on dateTimeFormat
     * means a past moment; an empty message means valid.
     */
    private fun validate(): Boolean {
        val errorMsg =
            if (binding.textDateTime.text == getString(R.string.select_date_amp_time)) "Select " +
                    "date and time"
            else if (!dateTimeFormat?.let { with(DateUtils) { it.getTimeDifference() } }!!) "Sorry," +
                    "Can not Create Appointment for Past Date"
            else ""



        if (errorMsg.isNotEmpty()) {
            Toast.makeText(requireActivity(), errorMsg, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Only hour and minute are set, so seconds and milliseconds keep the values from when the
     * picker opened; the formatted string feeds validate and the add button.
     */
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        //add the time to the calendar
        date?.set(Calendar.HOUR_OF_DAY, hourOfDay)
        date?.set(Calendar.MINUTE, minute)
        dateTimeFormat = DateUtils.epoch2DateString(date?.time, "yyyy-MM-dd HH:mm:ss")
        binding.textDateTime.text = dateTimeFormat?.let { with(DateUtils) { it.changeDatePattern() } }
        Utils.showErrorLog(848, "showDateTimePicker: ",date?.time.toString())
    }


    /**
     * Builds every Timepoint from minimumHour through 23 at minutes 0, 15, 30 and 45, each with
     * seconds 0 to 59; e.g. minimumHour 22 gives 2 × 4 × 60 = 480 points.
     */
    fun setMinimumTime(minimumHour: Int = 0, minimumMinute: Int = 0): Array<Timepoint> {
        val availableTimes = ArrayList<Timepoint>()
        for (hour in minimumHour..23) {
            for (minute in 0..59 step 15) {
                for (second in 0..59) {
                    availableTimes.add(Timepoint(hour, minute, second))
                }
            }
        }
        Utils.showErrorLog(848, "setMinimumTime: ","$minimumHour $minimumMinute")

        return availableTimes.toTypedArray()
    }

    /**
     * Updates the flag only for the enabled view passed in, then keeps one channel with email
     * taking precedence: if both flags are true, the message box is unchecked.
     */
    fun handleCheckEvent(view: View) {
        if (view.id == R.id.checkEmail && binding.checkEmail.isEnabled) isEmailChecked = binding.checkEmail.isChecked
        if (view.id == R.id.checkMsg && binding.checkMsg.isEnabled) isMsgChecked = binding.checkMsg.isChecked


        if (isEmailChecked) {
            binding.checkMsg.isChecked = false
        } else if (isMsgChecked) binding.checkEmail.isChecked=false

    }
}
