/*
 * Lets the user set how often a single campaign repeats (daily, weekly or monthly) and when the
 * repetition ends, and writes each choice into the activity-wide view model's
 * singleCampaignRequest. Values flow in two ways: direct view clicks handled in onClick, and
 * bottom selectors that post to spinnerValueSelectionObservable or dialogCalenderDatesObservable,
 * which the observers set up in setUpListner route into the request and the views. The isBackData
 * flag is shared state: while true, the reset methods and radio handlers fill the views from the
 * stored request instead of defaults. Any user change of frequency or end type clears the flag.
 * After that, later rebuilds use current-time and default values.
 */
package com.soltanor.repcard.ui.campaign.single

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCampaignSingleFrequencySelectorBinding
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.campaign.CampaignConstants
import com.soltanor.repcard.ui.campaign.CampaignViewModel
import com.soltanor.repcard.util.InputFilterMinMax
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CampaignSingleFrequencySelectorFragment : BaseFragment(), View.OnClickListener {
    /**
     * Weekday numbers currently toggled on, taken from each day view's tag. setWeekDayResources
     * adds and removes entries, and the whole list is handed to the request as the weekly "every"
     * value.
     */
    private val repeatList = ArrayList<Int>()
    private lateinit var binding: FragmentCampaignSingleFrequencySelectorBinding
    private lateinit var viewModel: CampaignViewModel
    /**
     * Selects what a click on spinnerSelection opens: 1 opens the date picker, and any other value
     * opens the occurrence selector with that value.
     */
    private var radioSelectedPosition: Int = 1
    private val dateFormat_ddMMyyyy = "dd-MM-yyyy"
    /**
     * True while the fragment is showing a request that was loaded earlier. Set only in
     * onViewCreated and cleared by user changes, so it must be set before setUpListner runs
     * loadInitialValues.
     */
    private var isBackData: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentCampaignSingleFrequencySelectorBinding>(
        inflater, R.layout.fragment_campaign_single_frequency_selector, container, false
    ).also {
        binding = it
        // Scoped to the activity, so the request and observables are the same instance for every
        // fragment that asks with the activity as owner.
        viewModel = ViewModelProvider(this.requireActivity()).get(CampaignViewModel::class.java)
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // A non-null id marks an existing request, so its stored values are shown instead of
        // defaults.
        if (viewModel.singleCampaignRequest.id != null) {
            isBackData = true
        }
        setUpListner()
    }

    fun setUpListner() {
        // Runs before the observers below are registered. Its LiveData values are kept and
        // delivered once the observers attach and the view lifecycle is started.
        loadInitialValues()
        binding.typeSelectionSpinner.setOnClickListener(this)
        val parent: LinearLayout = binding.layoutCampaignWeeklyDeliveryNotes.linearDayslayout
        // Every child of the weekday row gets this fragment as click listener, and onClick casts
        // the view to TextView, so each child must be a TextView.
        for (index in 0 until parent.childCount) {
            parent.getChildAt(index).setOnClickListener(this)
        }
        binding.layoutCampaignMonthlyDeliveryNotese.tvCalenderText.setOnClickListener(this)
        binding.layoutCampaignSingleDeliveryNote.tvTimeText.setOnClickListener(this)
        binding.layoutCampaignWeeklyDeliveryNotes.etTimeText.setOnClickListener(this)
        binding.spinnerSelection.setOnClickListener(this)
        binding.layoutCampaignMonthlyDeliveryNotese.tvCountText.setOnClickListener(this)
        binding.layoutCampaignMonthlyDeliveryNotese.tvMonthDayText.setOnClickListener(this)
        // The bounds 1 and 31 are passed to InputFilterMinMax for the daily interval field.
        binding.layoutCampaignSingleDeliveryNote.etDayText.filters =
            arrayOf<InputFilter>(InputFilterMinMax(1, 31))
        binding.layoutCampaignSingleDeliveryNote.etDayText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty text is skipped, so clearing the field leaves the last stored interval
                // unchanged and parseInt never sees an empty string.
                if (s != null && s.isNotEmpty()) {
                    viewModel.singleCampaignRequest.setRepeatWithDailyFrequency(every = Integer.parseInt(s.toString()))
                }
            }
        })
        // Any user change of the end type stops using stored data, so the date or count shown next
        // comes from defaults.
        binding.radioSelectorGroup.setOnCheckedChangeListener { group, _ ->
            isBackData = false
            setRadioGroupSelection(
                group,
                binding.spinnerSelection,
                CampaignConstants.SpinnerType.DAILYOCCURRENCE.type
            )
        }
        binding.layoutCampaignMonthlyDeliveryNotese.SelectOneGroup.setOnCheckedChangeListener { group, _ ->
            setMonthlyRadioGroupSelection(group)
        }
        viewModel.dialogCalenderDatesObservable.observe(viewLifecycleOwner, {
            binding.layoutCampaignMonthlyDeliveryNotese.tvMonthDayText.text = it
            val selectedId = binding.layoutCampaignMonthlyDeliveryNotese.SelectOneGroup.checkedRadioButtonId
            val radioButton = binding.layoutCampaignMonthlyDeliveryNotese.SelectOneGroup.findViewById<View>(selectedId) as? RadioButton
            // Only the monthly "Each" option turns the picked calendar days into the request. The
            // match is against the literal button text "Each".
            if (radioButton?.text?.equals("Each")!!){
                viewModel.singleCampaignRequest.setRepeatWithMonthlyFrequencyEach(day = getCalenderItemData())
            }
        })
        viewModel.spinnerValueSelectionObservable.observe(viewLifecycleOwner, {
            when {
                it.spinnerType == CampaignConstants.SpinnerType.FREQUENCY.type -> {
                    // isBackData is passed along so the request can tell a restore from a fresh
                    // choice.
                    viewModel.singleCampaignRequest.setFrequencyType(it.slectedValue, isBackData)
                    val builder = SpannableString(resources.getString(R.string.frequency_txt))
                    builder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(requireActivity(), R.color.text_color_light_black)
                        ),
                        0,
                        builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.typeSelectionSpinner.text = TextUtils.concat(builder, " ", it.slectedValue)
                    // The sub-layout matching the chosen frequency is shown and the other two are
                    // hidden. Its reset method runs first so its fields hold stored or default
                    // values. Anything other than daily or weekly is treated as monthly.
                    when (it.slectedValue) {
                        CampaignConstants.CampaignFrequency.DAILY.typeName -> {
                            resetDailyValues()
                            binding.layoutCampaignSingleDeliveryNote.dailyParentLayout.visibility = View.VISIBLE
                            binding.layoutCampaignWeeklyDeliveryNotes.weeklyParentLayout.visibility = View.GONE
                            binding.layoutCampaignMonthlyDeliveryNotese.monthlyParentLayout.visibility = View.GONE
                        }
                        CampaignConstants.CampaignFrequency.WEEKLY.typeName -> {
                            resetWeeklyValues()
                            binding.layoutCampaignSingleDeliveryNote.dailyParentLayout.visibility =
                                View.GONE
                            binding.layoutCampaignWeeklyDeliveryNotes.weeklyParentLayout.visibility =
                                View.VISIBLE
                            binding.layoutCampaignMonthlyDeliveryNotese.monthlyParentLayout.visibility =
                                View.GONE
                        }
                        else -> {
                            resetMonthlyValues()
                            binding.layoutCampaignSingleDeliveryNote.dailyParentLayout.visibility =
                                View.GONE
                            binding.layoutCampaignWeeklyDeliveryNotes.weeklyParentLayout.visibility =
                                View.GONE
                            binding.layoutCampaignMonthlyDeliveryNotese.monthlyParentLayout.visibility =
                                View.VISIBLE
                        }
                    }
                }
                it.spinnerType == CampaignConstants.SpinnerType.ON.type -> {
                    viewModel.singleCampaignRequest.setRepeatWithMonthlyFrequencyOn(on = it.slectedValue)
                    binding.layoutCampaignMonthlyDeliveryNotese.tvCountText.text = it.slectedValue
                }
                it.spinnerType == CampaignConstants.SpinnerType.EACH.type -> {
                    viewModel.singleCampaignRequest.setRepeatWithMonthlyFrequencyOn(day = it.slectedValue)
                    binding.layoutCampaignMonthlyDeliveryNotese.tvCalenderText.text = it.slectedValue
                }
                it.spinnerType == CampaignConstants.SpinnerType.DAILYOCCURRENCE.type -> {
                    // The occurrence count is stored without its label. For example, a pick of "5"
                    // followed by the occurrences string is cut to "5".
                    viewModel.singleCampaignRequest.repeatEndAfter =
                        it.slectedValue.replace(getString(R.string.occurrences), "", false).trim().toString()
                    val builder = SpannableString(resources.getString(R.string.end_after_txt))
                    builder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(requireActivity(), R.color.text_color_light_black)
                        ),
                        0,
                        builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.spinnerSelection.text = TextUtils.concat(builder, " ", it.slectedValue)
                }
            }
        })
    }

    private fun loadInitialValues() {
        val spinnerSelection = CampaignConstants.SpinnerSelection().apply {
            this.spinnerType = CampaignConstants.SpinnerType.FREQUENCY.type
            // When restoring, the stored frequency is pushed through the same observer as a user
            // pick, so the matching layout and reset method run. Otherwise daily is the default.
            this.slectedValue = if (isBackData) {
                viewModel.singleCampaignRequest.frequency.toString()
            } else CampaignConstants.CampaignFrequency.DAILY.typeName
        }
        viewModel.spinnerValueSelectionObservable.value = spinnerSelection

        // selector initial setup
        if (isBackData) {
            // The stored end type is uppercased and looked up in CampaignRepeat, and its
            // repeatType is used as the child index of the radio group. The text saved by
            // setRadioGroupSelection must therefore match an enum name once uppercased, or valueOf
            // throws IllegalArgumentException.
            val positionId =
                CampaignConstants.CampaignRepeat.valueOf(viewModel.singleCampaignRequest.repeatEnd.toString()
                    .uppercase()).repeatType
            (binding.radioSelectorGroup.getChildAt(positionId) as RadioButton).isChecked = true
            setRadioGroupSelection(binding.radioSelectorGroup, binding.spinnerSelection, CampaignConstants.SpinnerType.DAILYOCCURRENCE.type)
        } else {
            (binding.radioSelectorGroup.getChildAt(0) as RadioButton).isChecked = true
        }
        setRadioGroupSelection(
            binding.radioSelectorGroup,
            binding.spinnerSelection,
            CampaignConstants.SpinnerType.DAILYOCCURRENCE.type
        )

        // Empties the day list, and "1" is posted so the observer shows day 1 in the monthly day
        // field.
        viewModel.calenderItemList.clear()
        viewModel.dialogCalenderDatesObservable.value = "1"
    }

    private fun resetDailyValues() {
        // Restored requests show their stored UTC time converted for display. New ones show the
        // current time with AM or PM.
        binding.layoutCampaignSingleDeliveryNote.tvTimeText.text = if (isBackData) {
            viewModel.singleCampaignRequest.repeatAt?.at?.let {
                CampaignConstants.getTimeFromUTC(
                    it
                )
            }
        } else {
            CampaignConstants.getCurrentTimeWithAMPM()
        }
        val dayText = binding.layoutCampaignSingleDeliveryNote.etDayText.text.toString()
        // The interval is written only when there is a value, so parseInt is never called on an
        // empty field. Stored values go through toFloat because they may arrive as decimals: 2.0
        // becomes "2.0", then 2.0f, then 2.
        if (isBackData || dayText.isNotEmpty()) viewModel.singleCampaignRequest.setRepeatWithDailyFrequency(
            every = if (isBackData) {
                viewModel.singleCampaignRequest.repeatAt?.every.toString().toFloat().toInt()
            } else {
                Integer.parseInt(
                    binding.layoutCampaignSingleDeliveryNote.etDayText.text.toString()
                )
            }
        )
        // The time is written in a separate call from the interval, so each setter call here
        // updates only the field it names.
        viewModel.singleCampaignRequest.setRepeatWithDailyFrequency(
            at = if (isBackData) {
                viewModel.singleCampaignRequest.repeatAt?.at
            } else CampaignConstants.setUTCTime(CampaignConstants.getCurrent24Time())
        )
    }

    private fun resetWeeklyValues() {
        binding.layoutCampaignWeeklyDeliveryNotes.etTimeText.text =
            if (isBackData) {
                viewModel.singleCampaignRequest.repeatAt?.at?.let {
                    CampaignConstants.getTimeFromUTC(
                        it
                    )
                }
            } else {
                CampaignConstants.getCurrentTimeWithAMPM()
            }
        viewModel.singleCampaignRequest.setRepeatWithWeeklyFrequency(
            at = if (isBackData) {
                viewModel.singleCampaignRequest.repeatAt?.at
            } else CampaignConstants.setUTCTime(CampaignConstants.getCurrent24Time())
        )
        // Restoring marks each stored weekday: clearing the hint first makes setWeekDayResources
        // treat the view as unselected and toggle it on, which also adds the day to repeatList.
        if (isBackData) {
            val dayList = ArrayList<Int>()
            val list = viewModel.singleCampaignRequest.repeatAt?.every as ArrayList<*>
            for (item in list) {
                // stored day numbers may come back as Double
                val value = if (item is Double) item.toInt() else item
                dayList.add(value as Int)
            }
            for (repeatDay in dayList) {
                // 0 through 5 map to Sunday through Friday, and any other number is treated as
                // Saturday.
                when (repeatDay) {
                    0 -> {
                        binding.layoutCampaignWeeklyDeliveryNotes.tvSunday.hint = ""
                        setWeekDayResources(binding.layoutCampaignWeeklyDeliveryNotes.tvSunday)
                    }
                    1 -> {
                        binding.layoutCampaignWeeklyDeliveryNotes.tvMonday.hint = ""
                        setWeekDayResources(binding.layoutCampaignWeeklyDeliveryNotes.tvMonday)
                    }
                    2 -> {
                        binding.layoutCampaignWeeklyDeliveryNotes.tvTuesday.hint = ""
                        setWeekDayResources(binding.layoutCampaignWeeklyDeliveryNotes.tvTuesday)
                    }
                    3 -> {
                        binding.layoutCampaignWeeklyDeliveryNotes.tvWednesday.hint = ""
                        setWeekDayResources(binding.layoutCampaignWeeklyDeliveryNotes.tvWednesday)
                    }
                    4 -> {
                        binding.layoutCampaignWeeklyDeliveryNotes.tvThursday.hint = ""
                        setWeekDayResources(binding.layoutCampaignWeeklyDeliveryNotes.tvThursday)
                    }
                    5 -> {
                        binding.layoutCampaignWeeklyDeliveryNotes.tvFriday.hint = ""
                        setWeekDayResources(binding.layoutCampaignWeeklyDeliveryNotes.tvFriday)
                    }
                    else -> {
                        binding.layoutCampaignWeeklyDeliveryNotes.tvSaturday.hint = ""
                        setWeekDayResources(binding.layoutCampaignWeeklyDeliveryNotes.tvSaturday)
                    }
                }
            }
        }
        // Sends the final repeatList, including restored days, to the request.
        viewModel.singleCampaignRequest.setRepeatWithWeeklyFrequency(every = repeatList)
    }

    private fun resetMonthlyValues() {
        if (isBackData) {
            // The stored monthly type names an enum constant of MonthlySpinnerTypeWithValue, and
            // that constant's value is the index of the radio button to check.
            val type = viewModel.singleCampaignRequest.repeatAt?.type!!
            val defaultMonthlyTypeSelected = CampaignConstants.MonthlySpinnerTypeWithValue.valueOf(
                type
            ).value
            (binding.layoutCampaignMonthlyDeliveryNotese.SelectOneGroup.getChildAt(
                defaultMonthlyTypeSelected
            ) as RadioButton).isChecked = true
            setMonthlyRadioGroupSelection(binding.layoutCampaignMonthlyDeliveryNotese.SelectOneGroup)
            // For the "on" type, both the ordinal ("First", ...) and the weekday are copied back
            // into the request and shown in their text views.
            if (type == "ON".lowercase()) {
                viewModel.singleCampaignRequest.setRepeatWithMonthlyFrequencyOn(on = viewModel.singleCampaignRequest.repeatAt?.on.toString())
                binding.layoutCampaignMonthlyDeliveryNotese.tvCountText.text =
                    viewModel.singleCampaignRequest.repeatAt?.on.toString()

                viewModel.singleCampaignRequest.setRepeatWithMonthlyFrequencyOn(day = viewModel.singleCampaignRequest.repeatAt?.day.toString())
                binding.layoutCampaignMonthlyDeliveryNotese.tvCalenderText.text =
                    viewModel.singleCampaignRequest.repeatAt?.day.toString()
            } else {
                val list = viewModel.singleCampaignRequest.repeatAt?.day as ArrayList<*>
                val dayList = ArrayList<Int>()
                for (item in list) {
                    // stored day numbers may come back as Double
                    val value = if (item is Double) item.toInt() else item
                    dayList.add(value as Int)
                }
                // The calendar data set is rebuilt and every entry is deselected, then the stored
                // days are marked. Day numbers are 1-based, so day 1 selects index 0.
                CampaignConstants.addMonthlyCalenderDataSet(viewModel = viewModel)
                viewModel.calenderItemList.forEach { it.isSelected = false }
                for (day in dayList) {
                    viewModel.calenderItemList[day - 1].apply {
                        isSelected = true
                    }
                }
                // Posting the joined list updates the monthly day field through the observer. Days
                // [1, 15] give "1, 15".
                viewModel.dialogCalenderDatesObservable.value =
                    dayList.joinToString(separator = ", ")
            }
        } else {
            // Fresh monthly setups default to the "on the" option with "First" and "Sunday".
            binding.layoutCampaignMonthlyDeliveryNotese.SelectOneGroup.check(R.id.onThe)
            setMonthlyRadioGroupSelection(binding.layoutCampaignMonthlyDeliveryNotese.SelectOneGroup)
            viewModel.singleCampaignRequest.setRepeatWithMonthlyFrequencyOn(on = "First")
            viewModel.singleCampaignRequest.setRepeatWithMonthlyFrequencyOn(day = "Sunday")
        }
    }

    /**
     * Opens a 12-hour time picker that starts at selectedTime, given as "hour:minute", or at the
     * current time. The pick is shown as 12-hour text and stored as UTC built from 24-hour
     * "HH:mm".
     */
    private fun setTimeFromClock(v: TextView, type: String, selectedTime: String? = null) {
        val c: Calendar = Calendar.getInstance()
        var hour: Int = c.get(Calendar.HOUR_OF_DAY)
        var minute: Int = c.get(Calendar.MINUTE)
        if (!selectedTime.isNullOrBlank()) {
            val parts = selectedTime.split(":")
            if (parts.isNotEmpty()) {
                hour = Integer.parseInt(parts[0])
            }
            if (parts.size > 1) {
                minute = Integer.parseInt(parts[1])
            }
        }
        TimePickerDialog(activity, { _, hourOfDay, minuteOfHour ->
            val selected: Calendar = Calendar.getInstance()
            selected.set(Calendar.HOUR_OF_DAY, hourOfDay)
            selected.set(Calendar.MINUTE, minuteOfHour)
            val amPm = if (selected.get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM"
            // Calendar.HOUR runs 0 to 11, so 0 is shown as 12. A pick of 0:05 shows "12:05 AM" and
            // stores "00:05". A pick of 13:30 shows "01:30 PM" and stores "13:30".
            val displayHour = if (selected.get(Calendar.HOUR) == 0) 12 else selected.get(Calendar.HOUR)
            val displayMinute = selected.get(Calendar.MINUTE)
            v.text = String.format("%02d:%02d", displayHour, displayMinute) + " " + amPm
            val time24 = String.format("%02d:%02d", hourOfDay, minuteOfHour)
            // Only the daily type writes to the daily setter. Every other type, in practice
            // weekly, writes to the weekly setter.
            if (type == CampaignConstants.CampaignFrequency.DAILY.typeName) {
                viewModel.singleCampaignRequest.setRepeatWithDailyFrequency(
                    at = CampaignConstants.setUTCTimeWithoutSecond(time24)
                )
            } else {
                viewModel.singleCampaignRequest.setRepeatWithWeeklyFrequency(
                    at = CampaignConstants.setUTCTimeWithoutSecond(time24)
                )
            }
        }, hour, minute, false).show()
    }

    /**
     * Applies the checked end-type button to the end view v and the request. "Never" hides v, "On"
     * shows an end date, and "After" shows the occurrence count. The button text is matched
     * against string resources, so labels must equal those resources.
     */
    private fun setRadioGroupSelection(radioGroup: RadioGroup, v: TextView, type: Int) {
        val selectedId: Int = radioGroup.checkedRadioButtonId
        val radioButton: RadioButton? =
            radioGroup.findViewById<View>(selectedId) as? RadioButton
        if (radioButton?.isChecked == true) {
            v.visibility = View.VISIBLE
            when (radioButton.text) {
                resources.getString(R.string.never) -> {
                    v.visibility = View.INVISIBLE
                }
                resources.getString(R.string.on) -> {
                    // Stores 1 so the next click on the end view opens the date picker.
                    radioSelectedPosition = 1
                    val cal: Calendar = Calendar.getInstance()
                    val simpleDateFormat =
                        SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                    val time = simpleDateFormat.format(cal.time)
                    val builder = SpannableString(resources.getString(R.string.end_txt))
                    builder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(requireActivity(), R.color.text_color_light_black)
                        ),
                        0,
                        builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val dateFormat = SimpleDateFormat(dateFormat_ddMMyyyy, Locale.getDefault())
                    // Restored requests hold the end date as dd-MM-yyyy, which is reformatted for
                    // display as "MMM dd, yyyy". New ones show today and store today's date as
                    // dd-MM-yyyy.
                    v.text = TextUtils.concat( builder, " ",
                        if (isBackData)
                            simpleDateFormat.format(
                                dateFormat.parse(
                                    viewModel.singleCampaignRequest.repeatEndAfter!!
                                )!!
                            ) else time
                    )
                    viewModel.singleCampaignRequest.repeatEndAfter = if (isBackData)
                        viewModel.singleCampaignRequest.repeatEndAfter
                    else dateFormat.format(cal.time)
                }
                resources.getString(R.string.after) -> {
                    // Stores the selector type so the next click on the end view opens the
                    // occurrence selector.
                    radioSelectedPosition = type
                    val builder = SpannableString(resources.getString(R.string.end_after_txt))
                    builder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(requireActivity(), R.color.text_color_light_black)
                        ),
                        0,
                        builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // When restoring, the stored count is appended right after the label with no
                    // space. Otherwise only the label and a space are shown until a count is
                    // picked.
                    v.text = if (isBackData)
                        TextUtils.concat(
                            builder,
                            viewModel.singleCampaignRequest.repeatEndAfter
                        ) else TextUtils.concat(builder, " ")
                }
            }
            // The button text itself is saved as the end type, and loadInitialValues parses it
            // back when restoring.
            viewModel.singleCampaignRequest.repeatEnd = radioButton.text.toString()
        }
    }

    /**
     * Switches between the "on the" layout (ordinal plus weekday) and the "each" layout (calendar
     * days), and writes the matching type into the request. Default values are written only when
     * not restoring.
     */
    private fun setMonthlyRadioGroupSelection(radioGroup: RadioGroup) {
        val selectedId: Int = radioGroup.checkedRadioButtonId
        val radioButton: RadioButton? =
            radioGroup.findViewById<View>(selectedId) as? RadioButton
        if (radioButton?.isChecked == true) {
            when (radioButton.text) {
                resources.getString(R.string.on_the_txt) -> {
                    viewModel.singleCampaignRequest.setRepeatWithMonthlyFrequencyOn(
                        type = CampaignConstants.MonthlySpinnerType.ONTHE.value
                    )
                    if (!isBackData) {
                        viewModel.singleCampaignRequest.setRepeatWithMonthlyFrequencyOn(on = "First")
                        viewModel.singleCampaignRequest.setRepeatWithMonthlyFrequencyOn(day = "Sunday")
                    }
                    binding.layoutCampaignMonthlyDeliveryNotese.onTheLayout.visibility = View.VISIBLE
                    binding.layoutCampaignMonthlyDeliveryNotese.EachLayout.visibility = View.GONE
                }
                else -> {
                    viewModel.singleCampaignRequest.setRepeatWithMonthlyFrequencyEach(
                        type = CampaignConstants.MonthlySpinnerType.EACH.value
                    )
                    // The calendar data set is rebuilt before its selection is read into the
                    // request.
                    CampaignConstants.addMonthlyCalenderDataSet(viewModel = viewModel)
                    if (!isBackData) {
                        viewModel.singleCampaignRequest.setRepeatWithMonthlyFrequencyEach(
                            day = getCalenderItemData()
                        )
                    }
                    binding.layoutCampaignMonthlyDeliveryNotese.EachLayout.visibility = View.VISIBLE
                    binding.layoutCampaignMonthlyDeliveryNotese.onTheLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Collects the values of the selected calendar entries as integers, skipping entries with a
     * null value. With days 3 and 10 selected it returns [3, 10].
     */
    private fun getCalenderItemData(): ArrayList<Int> {
        val list = ArrayList<Int>()
        for (item in viewModel.calenderItemList) {
            if (item.isSelected) {
                item.value?.toInt()?.let { list.add(it) }
            }
        }
        return list
    }

    /**
     * Opens a date picker or the occurrence selector, depending on radioSelectedPosition.
     */
    private fun setCampaignEndTime(v: TextView, it: View) {
        if (radioSelectedPosition == 1) {
            val c: Calendar = Calendar.getInstance()
            val mYear: Int = c.get(Calendar.YEAR)
            val mMonth: Int = c.get(Calendar.MONTH)
            val mDay: Int = c.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                requireActivity(), { View, year, monthOfYear, dayOfMonth ->
                    c.set(Calendar.YEAR, year)
                    c.set(Calendar.MONTH, monthOfYear)
                    c.set(Calendar.DATE, dayOfMonth)
                    // The date is formatted in Locale.US as "MMM dd, yyyy" for the view. It is
                    // then parsed back and stored as dd-MM-yyyy, the form the restore path in
                    // setRadioGroupSelection expects.
                    val month = SimpleDateFormat("MMM dd, yyyy", Locale.US)
                    val date = month.format(c.time)
                    val builder = SpannableString(resources.getString(R.string.end_txt))
                    builder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(requireActivity(), R.color.text_color_light_black)
                        ),
                        0,
                        builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    v.text = TextUtils.concat( builder, " ", date)
                    val dateFormat = SimpleDateFormat(dateFormat_ddMMyyyy, Locale.getDefault())
                    viewModel.singleCampaignRequest.repeatEndAfter =
                        dateFormat.format(month.parse(date)!!)
                }, mYear, mMonth, mDay
            )
            // Sets the minimum to one second before now, so past days are blocked and today stays
            // pickable.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()
        } else {
            CampaignConstants.openBottomSelectorWithOccurrence(
                it,
                getString(R.string.occurrences),
                radioSelectedPosition
            )
        }
    }

    override fun onClick(v: View) {
        // Every view registered with this listener is cast to TextView, so only TextViews may be
        // registered.
        val view = v as TextView
        when (view.id) {
            //region....weekly view id handling
            R.id.tvSunday, R.id.tvMonday, R.id.tvTuesday,
            R.id.tvWednesday, R.id.tvThursday, R.id.tvFriday,
            R.id.tvSaturday -> {
                setWeekDayResources(view)
            }

            // Opening the frequency selector clears isBackData, so the next frequency pick resets
            // its layout to defaults.
            binding.typeSelectionSpinner.id -> {
                CampaignConstants.openBottomSelectorWithFrequency(
                    v,
                    getString(R.string.repeat),
                    CampaignConstants.SpinnerType.FREQUENCY.type
                )
                isBackData = false
            }

            binding.layoutCampaignSingleDeliveryNote.tvTimeText.id -> {
                // When restoring, the picker opens at the stored time converted from UTC.
                if (isBackData)
                    viewModel.singleCampaignRequest.repeatAt?.at?.let {
                        setTimeFromClock(
                            view,
                            CampaignConstants.CampaignFrequency.DAILY.typeName,
                            CampaignConstants.getTimeFromUTC(it)
                        )
                    }
                else setTimeFromClock(view, CampaignConstants.CampaignFrequency.DAILY.typeName)
            }

            binding.layoutCampaignWeeklyDeliveryNotes.etTimeText.id -> {
                setTimeFromClock(
                    view, CampaignConstants.CampaignFrequency.WEEKLY.typeName
                )
            }

            //endregion

            binding.spinnerSelection.id -> {
                setCampaignEndTime(binding.spinnerSelection, v)
            }

            //region...Monthly view id handling

            binding.layoutCampaignMonthlyDeliveryNotese.tvCountText.id -> {
                CampaignConstants.openBottomSelectorWithFrequency(
                    v,
                    getString(R.string.on_the_txt),
                    CampaignConstants.SpinnerType.ON.type
                )
            }
            binding.layoutCampaignMonthlyDeliveryNotese.tvCalenderText.id -> {
                CampaignConstants.openBottomSelectorWithFrequency(
                    v,
                    getString(R.string.each_txt),
                    CampaignConstants.SpinnerType.EACH.type
                )
            }
            // The calendar data set is rebuilt before the day selector opens, and the selection
            // comes back through dialogCalenderDatesObservable.
            binding.layoutCampaignMonthlyDeliveryNotese.tvMonthDayText.id -> {
                CampaignConstants.addMonthlyCalenderDataSet(viewModel = viewModel)
                CampaignConstants.openBottomSelectorForCalender(v, getString(R.string.month))
            }

        }
    }

    /**
     * Toggles a weekday view. An empty hint means off, and turning it on sets the hint "S", a dark
     * background and white text, then adds the view's tag as an Int to repeatList. Turning it off
     * reverses these steps and removes that number.
     */
    private fun setWeekDayResources(textView: TextView) {
        if (textView.hint == "") {
            textView.hint = "S"
            textView.setBackgroundResource(R.drawable.shape_rectangle_black)
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_white))
            // The tag must be a String holding an integer, or the cast or toInt throws.
            repeatList.add((textView.tag as String).toInt())
        } else {
            textView.hint = ""
            textView.setBackgroundResource(R.drawable.shape_rectangle_transparent)
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_light_black))
            // remove with an Int argument removes that value, not the element at that index.
            repeatList.remove((textView.tag as String).toInt())
        }
        viewModel.singleCampaignRequest.setRepeatWithWeeklyFrequency(every = repeatList)
    }


}
