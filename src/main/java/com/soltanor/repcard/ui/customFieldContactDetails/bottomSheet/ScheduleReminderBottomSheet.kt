/*
 * Shows a bottom sheet that creates a new customer reminder or edits an existing one, and sends
 * the result through the activity's ReminderViewModel. The caller passes the customer id, the
 * reminder data and the edit flag through the setters before the view is created. onCreateView
 * then fills the form, wires the listeners and attaches the observers. The date picker and the
 * time picker write the chosen moment into date and dateTimeFormat, and validate and the submit
 * click both read that shared string. On submit the local time is converted to UTC and sent with
 * createReminder or editReminder, and the observers refresh the reminder list, show a toast and
 * dismiss the sheet.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ScheduleReminderBottomSheetBinding
import com.soltanor.repcard.network.request.customerReminder.CreateCustomerReminderRequest
import com.soltanor.repcard.network.request.customerReminder.UpdateCustomerReminderRequest
import com.soltanor.repcard.network.response.customerReminder.CustomerReminderData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getUtcToLocal
import com.soltanor.repcard.view_model.ReminderViewModel
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class ScheduleReminderBottomSheet : BottomSheetDialogFragment(),
    TimePickerDialog.OnTimeSetListener {
    private var binding: ScheduleReminderBottomSheetBinding? = null
    /**
     * Set to the current time each time the picker opens. The date picker fills in the day, and
     * onTimeSet then fills in the hour and minute.
     */
    private var date: Calendar? = null
    private var customerId: Int? = null
    private var customerReminderData: CustomerReminderData? = null
    private var reminderViewModel: ReminderViewModel? = null
    private var mContext: Context? = null
    /**
     * Read as == true or == false, so a null value counts as neither edit nor create in the title
     * touch listener.
     */
    private var isEdit: Boolean? = false
    /**
     * Local time in the display pattern "dd/MM/yyyy, h:mm aa". It is written by setData and
     * onTimeSet, and read by validate and by the submit click.
     */
    private var dateTimeFormat: String? = ""

    /**
     * These setters only store values in fields, so they must run before onCreateView, where
     * setData reads them.
     */
    fun setCustomerId(
        customerId: Int?
    ) {
        this.customerId = customerId
    }

    fun setScheduleReminderModel(
        customerReminderData: CustomerReminderData? = null
    ) {
        this.customerReminderData = customerReminderData
    }

    fun setIsEditable(isEditable: Boolean?) {
        isEdit = isEditable
    }

    fun setContext(context: Context) {
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogThemeStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ScheduleReminderBottomSheetBinding.inflate(inflater, container, false)
        // Scoped to the hosting activity, so the sheet and the activity share one ViewModel
        // instance and the same LiveData.
        reminderViewModel = activity?.let { ViewModelProvider(it)[ReminderViewModel::class.java] }
        // Runs before the observers attach, and again after each successful create or update.
        reminderViewModel?.setValue()
        setFont()
        setData()
        setListener()
        setObserver()
        // Opens the sheet fully expanded so the whole form shows without dragging.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return binding?.root
    }

    private fun setObserver() {

        reminderViewModel?.customerReminderCreateResponse?.observe(this) {
            // Acts only on a non-empty message. It routes the toast through
            // CustomContactDetailActivity when that is the host; with any other host it only hides
            // progress and dismisses.
            if (it.isNullOrEmpty().not()) {
                (activity as? BaseActivity)?.hideProgressBar()
                (activity as? CustomContactDetailActivity)?.showToastOfBottom(
                    it,
                    CustomFieldBaseClass.ToastEnum.REMINDER
                )
                dialog?.dismiss()
            }
        }
        reminderViewModel?.customerReminderCreateSuccess?.observe(viewLifecycleOwner) {
            Utils.showErrorLog(848, "postSchedules204: ", it.toString())
            // Reloads the reminder list only when customerId is set, so the screen behind the
            // sheet shows the new reminder.
            if (it == true) {
                customerId?.let { id -> reminderViewModel?.getReminderList(id, true) }
                reminderViewModel?.setValue()
            }
        }

        reminderViewModel?.customerReminderUpdateResponse?.observe(this) {
            if (it.isNullOrEmpty().not()) {
                (activity as? BaseActivity)?.hideProgressBar()
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                dialog?.dismiss()

            }
        }
        reminderViewModel?.customerReminderUpdateSuccess?.observe(viewLifecycleOwner) {
            if (it == true) {
                customerId?.let { id -> reminderViewModel?.getReminderList(id, true) }
                reminderViewModel?.setValue()
            }
        }
        reminderViewModel?.apiCallLoaderObservable?.observe(this) { isLoading ->
            if (isLoading) {
                (activity as? BaseActivity)?.showProgressBar()
            } else {
                (activity as? BaseActivity)?.hideProgressBar()
            }
        }
        reminderViewModel?.apiError?.observe(this) {
            if (it.isNullOrEmpty().not()) {
                // Clears the error before showing it, so LiveData does not replay it to a later
                // observer. The null it sets triggers this observer again, and the empty check
                // ignores it.
                reminderViewModel?.apiError?.value = null
                (activity as? BaseActivity)?.hideProgressBar()
                (activity as? BaseActivity)?.showToastWithoutMaxLine(
                    it
                )

                dialog?.dismiss()

            }
        }

    }

    private fun setData() {
        // Edit mode fills in the saved title and message and puts the cursor after the title.
        // Create mode seeds a default time from DateUtils instead.
        if (isEdit == true) {
            binding?.etRemiderTitleInputEditText?.setText(customerReminderData?.title)
            binding?.editDescriptionInputEditText?.setText(customerReminderData?.message)
            binding?.etRemiderTitleInputEditText?.length()?.let {
                binding?.etRemiderTitleInputEditText?.setSelection(it)
            }
            binding?.tvTitle?.text = resources.getString(R.string.edit_schedule_reminder)
            binding?.btnAction?.text = resources.getString(R.string.update)
        } else {
            // A single space is a placeholder that the title touch listener strips. validate trims
            // the text, so a lone space still counts as an empty title.
            binding?.etRemiderTitleInputEditText?.setText(" ")
            binding?.editDescriptionInputEditText?.setText(" ")
            dateTimeFormat = DateUtils.getCurrentDateAndTimeAfterGiveMinute(1)
        }
        val remindAt = customerReminderData?.remindAt
        // The server value is a UTC ISO timestamp. It is turned into local time and then into the
        // display pattern. This runs in both modes whenever remindAt is present, and it replaces
        // the create-mode default.
        if (!remindAt.isNullOrEmpty()) {
            dateTimeFormat = getUtcToLocal(
                remindAt,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )?.let {
                with(DateUtils) { it.changeDatePatternV1("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "dd/MM/yyyy, h:mm aa") }
            }
        }
        setDateTimeOnView(dateTimeFormat)

    }

    private fun setListener() {
        // Returning true consumes the touch, so the default focus and cursor handling never runs.
        // The listener requests focus and opens the keyboard itself.
        binding?.etRemiderTitleInputEditText?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (isEdit == false) {
                    // Drop the leading placeholder space set for a new reminder
                    if (binding?.etRemiderTitleInputEditText?.text.toString().isNotEmpty() &&
                        binding?.etRemiderTitleInputEditText?.text.toString()[0] == ' ') {
                        val string =
                            binding?.etRemiderTitleInputEditText?.text.toString().substring(1)
                        binding?.etRemiderTitleInputEditText?.setText(string)
                        binding?.etRemiderTitleInputEditText?.setSelection(0)
                    }
                }
                binding?.etRemiderTitleInputEditText?.requestFocus()
                (activity as? BaseActivity)?.let {
                    showKeyboard(
                        it,
                        binding?.etRemiderTitleInputEditText!!
                    )
                }
            }
            return@setOnTouchListener true
        }
        binding?.btnAction?.setOnClickListener {
            if (validate()) {
                // A non-premium user gets the sheet dismissed and a subscription prompt, and no
                // request is sent.
                if (!PreferenceUtil.getUser().isPremium()) {
                    dismiss()
                    (activity as? BaseActivity)?.showSubscription(
                        PreferenceUtil.getGlobalMsg(
                            "GO_PREMIUM_SCHEDULED_TEXT_MESSAGE"
                        )
                    )
                } else {

                    // Converts the stored display string from local time to UTC as "yyyy-MM-dd
                    // HH:mm:ss". The device timezone id goes with it in the request.
                    val sfDate = DateUtils.formatDateFromLocalToUtc(
                        date = dateTimeFormat,
                        givenformat = "dd/MM/yyyy, h:mm aa",
                        resultformat = "yyyy-MM-dd HH:mm:ss"
                    )
                    if (isEdit == true) {
                        // The click does nothing when either the reminder _id or customerId is
                        // null.
                        customerReminderData?._id?.let { reminderId ->
                            if (customerId != null)
                                reminderViewModel?.editReminder(
                                    reminderId,
                                    UpdateCustomerReminderRequest(
                                        message = binding?.editDescriptionInputEditText?.text!!
                                            .trim().toString(),
                                        remind_at = sfDate,
                                        timezone = TimeZone.getDefault().id,
                                        title = binding?.etRemiderTitleInputEditText?.text
                                            ?.trim().toString()
                                    )
                                )
                        }
                    } else {
                        var scheduleReminderModelModel: CreateCustomerReminderRequest? = null
                        if (customerId != null) {
                            // Arguments are positional: customer id, trimmed message, UTC time,
                            // timezone id, trimmed title.
                            scheduleReminderModelModel = CreateCustomerReminderRequest(customerId!!,
                                binding?.editDescriptionInputEditText?.text?.trim().toString(),
                                sfDate,
                                TimeZone.getDefault().id,
                                binding?.etRemiderTitleInputEditText?.text?.trim()
                                    .toString())
                        }
                        Log.e("setViewListeners:172 ", scheduleReminderModelModel.toString())
                        if (customerId != null)
                            reminderViewModel?.createReminder(scheduleReminderModelModel!!)
                    }
                }
            } else {
                // Turns the button back on after a failed check, since the title watcher may have
                // disabled it.
                binding?.btnAction?.isEnabled = true
            }
        }

        binding?.selectDateTextInputEditText?.setOnClickListener {
            showDateTimePicker()
        }
        binding?.etRemiderTitleInputEditText?.addTextChangedListener(
            ValidationType(
                binding?.etRemiderTitleInputEditText
            )
        )
    }

    /**
     * Checks run in this order, and each failure shows its own toast: a blank title, then a
     * missing time, then a time that DateUtils reports as not in the future.
     */
    private fun validate(): Boolean {
        if (binding?.etRemiderTitleInputEditText?.text?.trim()
                ?.isEmpty() == true
        ) {
            Toast.makeText(activity, getString(R.string.add_reminder_text), Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (dateTimeFormat?.isEmpty() == true) {
            Toast.makeText(activity, getString(R.string.select_date_and_time), Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (!with(DateUtils) { dateTimeFormat!!.getTimeDifferenceV1() }) {
            Toast.makeText(
                context,
                getString(R.string.sorry_can_not_create_schedule_for_past_date),
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else return true
    }

    private fun showDateTimePicker() {
        // Starting from the current time means the date picker opens on today.
        date = Calendar.getInstance()

        val dateCal = Calendar.getInstance()
        dateCal.add(Calendar.MINUTE, 1)

        // The hour is the current hour. The minute is taken from one minute ahead, but only the
        // hour limits the selectable times.
        val mHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val mMinute = dateCal.get(Calendar.MINUTE)

        date?.let { calendar ->

            val datePickerDialog = DatePickerDialog(
                requireActivity(),
                { _, year, month, day ->
                    date?.set(year, month, day)
                    // Reuses a time picker already added under this tag, for example after a
                    // configuration change, instead of stacking a second one.
                    var tpd =
                        requireFragmentManager()
                            .findFragmentByTag(
                                "Timepickerdialog"
                            ) as TimePickerDialog?

                    if (tpd == null) {
                        tpd = TimePickerDialog.newInstance(
                            this,
                            mHour,
                            mMinute,
                            false
                        )
                    }
                    tpd?.dismissOnPause(true)
                    // When today is picked, the selectable times start at the current hour. Any
                    // later day allows the whole day from midnight.
                    val isToday = Calendar.getInstance().let {
                        it[Calendar.YEAR] == year && it[Calendar.MONTH] == month &&
                            it[Calendar.DAY_OF_MONTH] == day
                    }
                    tpd?.setSelectableTimes(
                        if (isToday) setMinimumTime(mHour, mMinute) else setMinimumTime()
                    )
                    tpd?.setTimeInterval(1, 1)
                    tpd?.setOnCancelListener {
                        Utils.showDebugLog(848, "TimePicker", "Dialog was cancelled")
                        // Clears only the local reference. A new picker is built the next time a
                        // date is chosen.
                        tpd = null
                    }
                    tpd?.show(parentFragmentManager, "Timepickerdialog")
                }, calendar[Calendar.YEAR], calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            // Blocks earlier days in the date picker. Times earlier on the current day are left to
            // the time limits and to validate.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
    }

    /**
     * Lists every Timepoint from mHour:00:00 to 23:55:59, with minutes in steps of five and all
     * sixty seconds. For example, mHour 14 gives 10 hours × 12 minutes × 60 seconds = 7200 points,
     * and the default of 0 gives 17280.
     */
    private fun setMinimumTime(mHour: Int = 0, mMinute: Int = 0): Array<Timepoint> {
        val timePoints: MutableList<Timepoint> = ArrayList()
        for (hour in mHour..23) {
            for (minute in 0..59 step 5) {
                for (second in 0..59) {
                    val timepoint = Timepoint(hour, minute, second)
                    timePoints.add(timepoint)
                }
            }

        }
        Utils.showErrorLog(848, "setMinimumTime: ", "$mHour $mMinute")
        return timePoints.toTypedArray()
    }

    /**
     * Despite the name, this sets whether the button is enabled, not whether it is visible.
     */
    private fun submitButton(isVisible: Boolean = false) {
        binding?.btnAction?.isEnabled = isVisible
    }

    private fun validateFields(): Boolean {
        // Enables submit only while Utils.isEmpty reports a title, so clearing the title disables
        // the button.
        val isValid = !Utils.isEmpty(binding?.etRemiderTitleInputEditText)

        submitButton(isValid)
        return isValid
    }

    /**
     * Only onTextChanged does any work, and only when the watched view is the title field.
     */
    private inner class ValidationType(private val view: View?) :
        TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            when (view?.id) {
                R.id.etRemiderTitleInputEditText -> {
                    validateFields()
                }
            }

        }
    }

    private fun setFont() {
        // Each view gets its text appearance in code, which overrides the style set in the layout
        // XML.
        binding?.tvTitle?.setTextAppearance(R.style.sfProTextSemibold)
        binding?.etRemiderTitleInputEditText?.setTextAppearance(R.style.sfProTextregular)
        binding?.editDescriptionInputEditText?.setTextAppearance(R.style.sfProTextregular)
        binding?.selectDateTextInputEditText?.setTextAppearance(R.style.sfProTextregular)
        binding?.noteScheduleText?.setTextAppearance(R.style.sfProTextregular)
        binding?.btnAction?.setTextAppearance(R.style.sfProTextMedium)
        binding?.dateTextView?.setTextAppearance(R.style.sfProTextMedium)
    }

    override fun onTimeSet(
        view: TimePickerDialog?,
        hourOfDay: Int,
        minute: Int,
        second: Int
    ) {
        // The date part was set earlier by the date picker. The seconds argument is ignored, and
        // the seconds and milliseconds stay as they were when the picker opened.
        date?.set(Calendar.HOUR_OF_DAY, hourOfDay)
        date?.set(Calendar.MINUTE, minute)

        val dateCal = Calendar.getInstance()
        dateCal.add(Calendar.MINUTE, 1)
        // Formats the whole Calendar into the display pattern. This string is what validate checks
        // and what the submit click converts to UTC.
        dateTimeFormat =
            DateUtils.epoch2DateString(date?.time, "dd/MM/yyyy, h:mm aa")
        setDateTimeOnView(dateTimeFormat)
        Utils.showErrorLog(848, "showDateTimePicker: ", date?.time.toString())
        // In edit mode, picking a time re-enables the button even if the title watcher disabled
        // it.
        if (isEdit == true) {
            submitButton(true)
        }
    }

    /**
     * Re-parses the string with the same pattern on both sides and then lowercases it, so for
     * example "PM" shows as "pm". The stored dateTimeFormat keeps its original case.
     */
    private fun setDateTimeOnView(dateTimeFormat: String?) {
        binding?.selectDateTextInputEditText?.setText(
            dateTimeFormat?.let {
                with(DateUtils) { it.changeDatePatternV1("dd/MM/yyyy, h:mm aa", "dd/MM/yyyy, h:mm aa") }
            }?.lowercase(Locale.ROOT)
        )
    }

    private fun showKeyboard(activity: Activity, view: View) {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as a response to the user's own tap, which is what
        // the title touch listener needs.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
