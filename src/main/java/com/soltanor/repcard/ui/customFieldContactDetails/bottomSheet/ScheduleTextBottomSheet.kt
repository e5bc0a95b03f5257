/*
 * A bottom sheet for creating or editing a scheduled text for a customer: the user writes the
 * message, picks a date and time, and submits through CustomerViewModel. Callers supply the
 * customer id, view model, edit flag and existing model through the setters before the view is
 * created, because onCreateView reads them at once. The chosen moment is held as a local
 * "dd/MM/yyyy, h:mm aa" string in dateTimeFormat, which setData, onTimeSet, validate and the
 * submit handler all share. On submit that string is converted to UTC "yyyy-MM-dd HH:mm:ss" for
 * the request. LiveData observers close the sheet after success or an API error.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ScheduleTextBottomSheetBinding
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.network.response.customer.ScheduleTextRequest
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getUtcToLocal
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class ScheduleTextBottomSheet : BottomSheetDialogFragment(), TimePickerDialog.OnTimeSetListener {
  private var binding: ScheduleTextBottomSheetBinding? = null
  private var mContext: Context? = null
  /**
   * Local date-time string shown in the date field and later converted to UTC; an empty value
   * blocks submission in validate.
   */
  private var dateTimeFormat: String? = ""
  private var customerViewModel: CustomerViewModel? = null
  /**
   * Working Calendar created fresh in showDateTimePicker; the date dialog sets its day and
   * onTimeSet sets its hour and minute.
   */
  private var date: Calendar? = null
  private var customerId: Int? = null
  /**
   * True switches setData to prefill from scheduleTextModel and the submit handler to
   * editSchedules instead of postSchedules.
   */
  private var isEdit: Boolean? = false
  private var scheduleTextModel: ScheduleTextModel? = null

  fun setCustomerId(customerId: Int?) {
    this.customerId = customerId
  }

  fun setViewModel(viewModel: CustomerViewModel) {
    this.customerViewModel = viewModel
  }

  fun setScheduleTextModel(scheduleTextModel: ScheduleTextModel? = null) {
    this.scheduleTextModel = scheduleTextModel
  }

  fun setIsEditable(isEditable: Boolean?) {
    this.isEdit = isEditable
  }

  fun setContext(context: Context) {
    this.mContext = context
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    dialog?.setCancelable(false)
    dialog?.setCanceledOnTouchOutside(false)
    setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeStyle)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    // The binding must exist before the calls below, since each of them reaches the views only
    // through it and does nothing while it is null.
    binding = ScheduleTextBottomSheetBinding.inflate(inflater, container, false)
    setFont()
    setData()
    setListener()
    setObserver()
    // Opens the sheet fully expanded rather than half-height, so the text field and button are
    // visible at once.
    dialog?.setOnShowListener { dialog ->
      (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    return binding?.root
  }

  private fun setObserver() {
    // True signals a finished schedule request; it is reset to false so that LiveData does not
    // replay the success toast and dismissal to a later observer.
    customerViewModel?.progressBarForSchedule?.observe(this) {
      if (it) {
        (activity as? BaseActivity)?.hideProgressBar()
        mContext?.resources?.getString(R.string.scheduled_successfully)?.let {
          (activity as? CustomContactDetailActivity)?.showToastOfBottom(
              it,
              CustomFieldBaseClass.ToastEnum.SCHEDULE_TEXT
          )
        }
        customerViewModel?.progressBarForSchedule?.value = false
        dialog?.dismiss()
      }
    }

    customerViewModel?.progressBarForAdd?.observe(this) {
      if (it) {
        (activity as? BaseActivity)?.showProgressBar()
      } else {
        (activity as? BaseActivity)?.hideProgressBar()
      }
    }
    // Clears any leftover error first, because LiveData would otherwise deliver the stale message
    // to the new observer and close the sheet as soon as it opens.
    customerViewModel?.apiError?.value = null
    customerViewModel?.apiError?.observe(this) {
      if (it != null && it.isNotEmpty()) {
        (activity as? BaseActivity)?.hideProgressBar()
        (activity as? BaseActivity)?.showToastWithoutMaxLine(it)
        customerViewModel?.progressBarForSchedule?.value = false
        customerViewModel?.progressBarForAdd?.value = false
        dialog?.dismiss()
      }
    }
  }

  private fun setData() {
    // Edit mode fills in the existing text and puts the cursor at its end.
    if (isEdit == true) {
      binding?.editTextInputEditText?.setText(scheduleTextModel?.scheduledText)
      binding?.editTextInputEditText?.length()?.let { binding?.editTextInputEditText?.setSelection(it) }
      binding?.tvTitle?.text = getResources().getString(R.string.edit_schedule_text)
      binding?.btnAction?.text = getResources().getString(R.string.update)
    } else {
      // New mode starts with a single space that the touch listener removes on the first tap, and
      // defaults the time to 16 minutes from now.
      binding?.editTextInputEditText?.setText(" ")
      dateTimeFormat = DateUtils.getCurrentDateAndTimeAfterGiveMinute(16)
    }

    // A stored dateTime is treated as UTC and overrides the default: it is converted to local time
    // and reformatted into the display pattern.
    if (!scheduleTextModel?.dateTime.isNullOrEmpty()) {
      val localDateTime = scheduleTextModel?.dateTime?.let { getUtcToLocal(it) }
      dateTimeFormat =
          localDateTime?.let {
            with(DateUtils) { it.changeDatePatternV1("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy, h:mm aa") }
          }
    }

    setDateTimeOnView(dateTimeFormat)
  }

  private fun setListener() {
    // Returning true consumes the touch, so this listener requests focus and opens the keyboard
    // itself.
    binding?.editTextInputEditText?.setOnTouchListener { view, motionEvent ->
      if (motionEvent.action == MotionEvent.ACTION_UP) {
        if (isEdit == false) {
          // Drop the placeholder leading space once the user starts editing
          val text = binding?.editTextInputEditText?.text.toString()
          if (text.isNotEmpty() && text[0] == ' ') {
            val trimmedText = text.substring(1)
            binding?.editTextInputEditText?.setText(trimmedText)
            binding?.editTextInputEditText?.setSelection(0)
          }
        }
        binding?.editTextInputEditText?.requestFocus()
        if (activity is BaseActivity) {
          showKeyboard(
              activity as Activity,
              binding?.editTextInputEditText as View
          )
        }
      }
      return@setOnTouchListener true
    }
    binding?.btnAction?.setOnClickListener {
      if (validate()) {

        // Non-premium users get no request: the sheet closes and a subscription prompt shows the
        // global message instead.
        if (!PreferenceUtil.getUser().isPremium) {
          dismiss()
          val message = PreferenceUtil.getGlobalMsg("GO_PREMIUM_SCHEDULED_TEXT_MESSAGE")
          (activity as? BaseActivity)?.showSubscription(message)
          return@setOnClickListener
        }

        // Parses the display string in the device time zone and re-emits it in UTC with the server
        // pattern.
        val date =
            DateUtils.formatDateFromLocalToUtc(
                dateTimeFormat,
                TimeZone.getDefault().id,
                "dd/MM/yyyy, h:mm aa",
                "yyyy-MM-dd HH:mm:ss"
            )
        val scheduleTextRequest =
            ScheduleTextRequest(
                date,
                binding?.editTextInputEditText?.text!!.trim().toString(),
                customerId
            )
        // Editing needs the model's id; the non-null assertion throws if scheduleTextModel or its
        // id is null.
        if (isEdit == true) {
          customerViewModel?.editSchedules(
              requireActivity(),
              customerId,
              scheduleTextRequest,
              scheduleTextModel?.id!!
          )
        } else {
          customerViewModel?.postSchedules(
              requireActivity(),
              customerId,
              scheduleTextRequest
          )
        }
      } else {
        binding?.btnAction?.isEnabled = true
      }
    }
    binding?.selectDateTextInputEditText?.setOnClickListener { showDateTimePicker() }
    binding?.editTextInputEditText?.addTextChangedListener(
        ValidationType(binding?.editTextInputEditText)
    )
  }

  private fun validate(): Boolean {
    // Checks run in order (non-blank text, a chosen time, a time not in the past), and the first
    // failure shows its toast and stops the others.
    if (binding?.editTextInputEditText?.text?.trim()?.isEmpty() == true) {
      Toast.makeText(activity, getString(R.string.add_reminder_text), Toast.LENGTH_SHORT).show()
      return false
    }
    if (dateTimeFormat?.isEmpty() == true) {
      Toast.makeText(activity, getString(R.string.select_date_and_time), Toast.LENGTH_SHORT).show()
      return false
    }
    // A false result from DateUtils' getTimeDifferenceV1 on the chosen string counts as a past
    // time and rejects the schedule.
    if (!dateTimeFormat?.let { with(DateUtils) { it.getTimeDifferenceV1() } }!!) {
      Toast.makeText(
          context,
          getString(R.string.sorry_can_not_create_schedule_for_past_date),
          Toast.LENGTH_SHORT
      ).show()
      return false
    }
    return true
  }

  private fun showDateTimePicker() {
    // Resets the working Calendar to now on each open; the default hour and minute come from now
    // plus 16 minutes.
    date = Calendar.getInstance()
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MINUTE, 16)
    val getHour = calendar.get(Calendar.HOUR_OF_DAY)
    val getMinute = calendar.get(Calendar.MINUTE)
    date?.let {
      var timePickerDialog: TimePickerDialog? = null
      val datePickerDialogs =
          DatePickerDialog(
              requireActivity(),
              { view, year, month, day ->
                date?.set(year, month, day)
                val today = Calendar.getInstance()
                // Hours are limited only when the picked day is today; on any other day the full
                // range from midnight is offered.
                val isToday =
                    year == today[Calendar.YEAR] &&
                        month == today[Calendar.MONTH] &&
                        day == today[Calendar.DAY_OF_MONTH]
                // Reuses a time picker already registered under this tag before creating a new
                // one, so the picker is not opened twice.
                timePickerDialog = requireFragmentManager().findFragmentByTag(
                    "Timepickerdialog"
                ) as TimePickerDialog?
                if (timePickerDialog == null) {
                  // This fragment is the OnTimeSetListener, so the chosen time arrives in
                  // onTimeSet.
                  timePickerDialog = TimePickerDialog.newInstance(
                      this, getHour, getMinute, false
                  )
                }
                timePickerDialog?.apply {
                  dismissOnPause(true)
                  setSelectableTimes(
                      if (isToday) setMinimumTime(getHour, getMinute) else setMinimumTime()
                  )
                  setTimeInterval(1, 1)
                  setOnCancelListener { dialog ->
                    Utils.showDebugLog(848, "TimePicker", "Dialog was cancelled")
                    // Dropping the reference on cancel makes the next date selection look the
                    // picker up or build it again.
                    timePickerDialog = null
                  }
                  show(this@ScheduleTextBottomSheet.parentFragmentManager, "Timepickerdialog")
                }
              },
              it[Calendar.YEAR],
              it[Calendar.MONTH],
              it[Calendar.DAY_OF_MONTH]
          )
      // Stops the date picker from offering days before today.
      datePickerDialogs.datePicker.minDate = System.currentTimeMillis()
      datePickerDialogs.show()
    }
  }

  /**
   * Builds the selectable times from minimumHour through 23, using minutes 0, 5, …, 55 and every
   * second of each. For example, minimumHour 22 yields 2 × 12 × 60 = 1440 timepoints, and the
   * default 0 yields 17280.
   */
  fun setMinimumTime(minimumHour: Int = 0, minimumMinute: Int = 0): Array<Timepoint> {
    val timePointList: MutableList<Timepoint> = ArrayList()
    for (hour in minimumHour..23) {
      for (minute in 0..59 step 5) {
        for (second in 0..59) {
          timePointList.add(Timepoint(hour, minute, second))
        }
      }
    }
    Utils.showErrorLog(848, "setMinimumTime: ", "$minimumHour $minimumMinute")
    return timePointList.toTypedArray()
  }

  private fun submitButton(isDefault: Boolean = false) {
    // Enables the action button when the argument is true and disables it otherwise.
    binding?.btnAction?.isEnabled = isDefault
  }

  private fun validateFields(): Boolean {
    // The button follows whether the message field is empty after each text change.
    val isEnabled = !Utils.isEmpty(binding?.editTextInputEditText)
    submitButton(isEnabled)
    return isEnabled
  }

  private fun setFont() {
    binding?.tvTitle?.setTextAppearance(R.style.sfProTextSemibold)
    binding?.editTextInputEditText?.setTextAppearance(R.style.sfProTextregular)
    binding?.selectDateTextInputEditText?.setTextAppearance(R.style.sfProTextregular)
    binding?.noteScheduleText?.setTextAppearance(R.style.sfProTextregular)
    binding?.btnAction?.setTextAppearance(R.style.sfProTextMedium)
    binding?.dateTextView?.setTextAppearance(R.style.sfProTextMedium)
  }

  /**
   * Only hour and minute are copied into the working Calendar; the seconds argument is not used.
   */
  override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
    date?.set(Calendar.HOUR_OF_DAY, hourOfDay)
    date?.set(Calendar.MINUTE, minute)
    val calendarNew = Calendar.getInstance()
    calendarNew.add(Calendar.MINUTE, 16)
    dateTimeFormat = DateUtils.epoch2DateString(date?.time, "dd/MM/yyyy, h:mm aa")
    setDateTimeOnView(dateTimeFormat)
    Utils.showErrorLog(848, "showDateTimePicker: ", date?.time.toString())

    // In edit mode a newly picked time re-enables the button even if text changes had disabled it.
    if (isEdit == true) {
      submitButton(true)
    }

  }

  private fun setDateTimeOnView(dateTimeFormat: String?) {
    binding?.selectDateTextInputEditText?.setText(
        dateTimeFormat?.let {
          // Parses and re-emits the same pattern, then lowercases it, so "PM" is shown as "pm".
          with(DateUtils) { it.changeDatePatternV1("dd/MM/yyyy, h:mm aa", "dd/MM/yyyy, h:mm aa") }
        }?.lowercase(
            Locale.ROOT
        )
    )
  }

  private fun showKeyboard(act: Activity, v: View) {
    val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 1 is InputMethodManager.SHOW_IMPLICIT, which asks for the keyboard without forcing it.
    imm.showSoftInput(v, 1)
  }

  /**
   * A text watcher whose only real work is in onTextChanged, and only when it is attached to the
   * message field.
   */
  private inner class ValidationType(private val view: View?) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, b: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence, start: Int, b: Int, i2: Int) {
      when (view?.id) {
        R.id.editTextInputEditText -> {
          validateFields()
        }
      }
    }

    override fun afterTextChanged(editable: Editable) {}
  }
}
