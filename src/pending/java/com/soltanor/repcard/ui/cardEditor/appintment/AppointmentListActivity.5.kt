package com.soltanor.repcard.ui.cardEditor.appintment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupMenu
import androidx.activity.result.ActivityResultLauncher
import at.obteto.amcalendar.enums.CalendarType
import at.obteto.amcalendar.enums.CalendarViewType
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentAppointmentBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.UpdateStatus
import com.soltanor.repcard.ui.appointmentCalendar.filter.AppntFilterDialogFragment
import com.soltanor.repcard.ui.maptool.MapUtils
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.getApptWeekHeader
import com.soltanor.repcard.util.PreferenceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppointmentListActivity : BaseActivity(),
    AppointmentItemClickListener, UpdateStatus  {

    lateinit var binding: FragmentAppointmentBinding
    private lateinit var appointmentWeekDayListAdapter: AppointmentWeekDayListAdapter
    private var weekViewHeaderDateCount = 0
    private var isSearchDataGet: Boolean = false
    private var isSearchApply: Boolean = false
    var isViewAppointment: Boolean = true
    var calendarId: String? = null
    var subTypePopUpMenu: PopupMenu? = null
    var calendarPopUpMenu: PopupMenu? = null
    var searchValue: String? = null
    var calendarWeekMonthType: String? = null
    var calendarTypeItem: String? = null
    var currentPage: Int = 0

    private var isShowAssigned = false
    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>

    private fun setUpListener() {
        binding.ivBack.setOnClickListener {
            // User settings are saved before the activity finishes.
            viewModel.apply {
                updateUserSettings()
            }
            finish()
        }


        binding.ivCalendar.setOnClickListener {
            callMonthViewClick()
            currentPage = 1
            launchGetAppointmentList(searchValue)
        }
        // Month details are prepared once during setup so they exist before any week navigation or
        // fetch.
        updateMonthDetailsToGetMonthDays()

        binding.includeWeekView.ivPreviousWeek.setOnClickListener {
            // Moving back a week shifts the day offset by 7 before the new range is computed, so
            // after two presses the offset is -14 and the range covers the week two weeks before
            // the current one.
            updateMonthDetailsToGetMonthDays()
            viewModel.apply {
                fromDate = DateUtils.getCurrentWeekDate(weekViewHeaderDateCount)
                weekViewHeaderDateCount -= 7
                fromDate = DateUtils.getCurrentWeekDate(weekViewHeaderDateCount)
                toDate = DateUtils.getCurrentWeekLastDate(weekViewHeaderDateCount)
            }

            binding.includeWeekView.weekMonthYearText.text =
                getApptWeekHeader(weekViewHeaderDateCount)

            appointmentWeekDayListAdapter.submitList(
                getStaticWeekViewList()
            )
            appointmentWeekDayListAdapter.notifyDataSetChanged()
            // Cleared pages and page 1 make the fetch for the new week replace the list instead of
            // appending to pages from the old week.
            viewModel.paginatedMoreList.clear()
            currentPage = 1
            launchGetAppointmentList(searchValue)

        }
        binding.includeWeekView.ivNextWeek.setOnClickListener {
            updateMonthDetailsToGetMonthDays()
            viewModel.apply {
                // Moving forward a week adds 7 to the day offset, so one press from the current
                // week gives an offset of 7.
                weekViewHeaderDateCount += 7
                fromDate = DateUtils.getCurrentWeekDate(weekViewHeaderDateCount)
                toDate = DateUtils.getCurrentWeekLastDate(weekViewHeaderDateCount)
            }

            binding.includeWeekView.weekMonthYearText.text =
                getApptWeekHeader(weekViewHeaderDateCount)

            appointmentWeekDayListAdapter.submitList(
                getStaticWeekViewList()
            )
            appointmentWeekDayListAdapter.notifyDataSetChanged()
            viewModel.paginatedMoreList.clear()
            currentPage = 1
            launchGetAppointmentList(searchValue)
        }


        binding.etSearch.apply {
            addTextChangedListener(object : TextWatcher {//text change listener
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                }

                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    Log.d("checkLogSearch", " etSearch onTextChanged ")
                    if (s.toString().trim().isNotEmpty()) {
                        searchValue = s.toString().trim()
                        binding.ivClearSearch.visibility = View.VISIBLE
                        binding.tvCancel.visibility = View.VISIBLE
                    } else if (s.toString().trim().isEmpty()) {
                        searchValue = null
                        binding.tvCancel.visibility = View.GONE
                        MapUtils.hideKeyboard(this@AppointmentListActivity)
                        binding.ivClearSearch.visibility = View.GONE
                        // isSearchDataGet is set only when a search is submitted from the
                        // keyboard, so emptying the field reloads the unfiltered list only when
                        // search results are on screen, not on every deleted character.
                        if (isSearchDataGet) {
                            binding.etSearch.isCursorVisible = false
                            isSearchDataGet = false
                            MapUtils.hideKeyboard(this@AppointmentListActivity)
                            viewModel.paginatedMoreList.clear()
                            appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
                            appointmentWeekDayListAdapter.notifyDataSetChanged()
                            currentPage = 1
                            launchGetAppointmentList(searchValue)
                        }
                    } else {
                        searchValue = null
                        binding.ivClearSearch.visibility = View.GONE
                    }

                }
            })

            setOnClickListener {
                binding.etSearch.isCursorVisible = true
                Log.d("checkLogSearch", " etSearch setOnTouchListener ")
                binding.tvCancel.visibility = View.VISIBLE
            }

        }

        binding.tvCancel.setOnClickListener {
            binding.tvCancel.visibility = View.GONE
            binding.ivClearSearch.visibility = View.GONE
            isSearchApply = false
            MapUtils.hideKeyboard(this)
            binding.rlSearch.visibility = View.GONE
            binding.ivSearch.setImageDrawable(getDrawable(R.drawable.appt_search_unselect))
            // setText fires the TextWatcher above at once, which reloads the list and resets
            // isSearchDataGet when search results were showing.
            binding.etSearch.setText("")
            binding.etSearch.isCursorVisible = false

            if (isSearchDataGet) {
                isSearchDataGet = false
                MapUtils.hideKeyboard(this)
                viewModel.paginatedMoreList.clear()
                appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
                appointmentWeekDayListAdapter.notifyDataSetChanged()
                currentPage = 1
                launchGetAppointmentList(searchValue)
            }
        }

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && (binding.etSearch.text?.length ?: 0) > 2) {
                isSearchDataGet = true
                viewModel.paginatedMoreList.clear()
                appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
                appointmentWeekDayListAdapter.notifyDataSetChanged()
                currentPage = 1
                launchGetAppointmentList(searchValue)
                return@setOnEditorActionListener true
            }else  if(binding.etSearch.text!=null && binding.etSearch.text!!.isNotEmpty()) {
                okDialogue("The search must be at least 3 characters.", "Alert!!")
            }

            false
        }

        binding.ivClearSearch.setOnClickListener {
            binding.etSearch.setText("")
            binding.ivClearSearch.visibility = View.GONE
            if (isSearchDataGet) {
                isSearchDataGet = false
                MapUtils.hideKeyboard(this)
                viewModel.paginatedMoreList.clear()
                appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
                appointmentWeekDayListAdapter.notifyDataSetChanged()
                currentPage = 1
                launchGetAppointmentList(searchValue)
            }
        }

        binding.tvFilter.setOnClickListener {
            val bottomSheetFragment = AppntFilterDialogFragment()
            val bundle = Bundle()

            (viewModel.isCalendarWeekViewSelectOne.value as Boolean?)?.let {
                bundle.putBoolean("isCalendarSelect", it)
            }
            bottomSheetFragment.arguments = bundle

            // With isCancelable false, back presses and outside touches do not dismiss the filter
            // sheet.
            bottomSheetFragment.isCancelable = false
            bottomSheetFragment.setParentRef(
                this
            )
            bottomSheetFragment.show(
                supportFragmentManager,
                "ShowFilterDialogue"
            )
        }

        binding.ivSearch.setOnClickListener {
            // Closing the search bar empties the field, which reloads the full list through the
            // TextWatcher if search results were showing.
            if (isSearchApply) {
                isSearchApply = false
                MapUtils.hideKeyboard(this)
                binding.rlSearch.visibility = View.GONE
                binding.etSearch.setText("")
                binding.ivSearch.setImageDrawable(getDrawable(R.drawable.appt_search_unselect))
            } else {
                isSearchApply = true
                binding.rlSearch.visibility = View.VISIBLE
                binding.ivSearch.setImageDrawable(getDrawable(R.drawable.appt_search_select))
            }
        }

        binding.tvClear.setOnClickListener {
            confirmDialogue()
        }

        binding.floatingActionButton.setOnClickListener {
            // Calendar preferences are cleared before the editor opens in create mode ("isEdit"
            // false).
            PreferenceUtil.clearCalendarPreferenceSetting()
            val intent = Intent(this, CalenderBaseActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("isEdit", false)
            intent.putExtras(bundle)
            someActivityResultLauncher.launch(intent)
        }
        binding.llSubtype.setOnClickListener {
            if (binding.ivSubTypeDropdown.visibility == View.VISIBLE) {
                // The popup menu must already be built whenever the dropdown icon is visible;
                // otherwise the non-null assertion throws.
                subTypePopUpMenu!!.setOnMenuItemClickListener { item ->
                    calendarId = when (item.itemId) {
                        // Item id 0 shows the user's own appointments with viewing allowed; id 1
                        // and every other id depend on the view permission preference.
                        0 -> {
                            isViewAppointment = true
                            CalendarType.MY_APPOINTMENTS.calendarKey
                        }

                        1 -> {
                            isViewAppointment =
                                PreferenceUtil.getBoolean("feature_permissioncan_viewisEnabled")
                            CalendarType.ALL_APPOINTMENTS.calendarKey
                        }

                        else -> {
                            isViewAppointment =
                                PreferenceUtil.getBoolean("feature_permissioncan_viewisEnabled")
                            CalendarType.ASSIGN_CLOSER.calendarKey
                        }
                    }
                    // Any item other than the first menu item turns on the assigned view.
                    isShowAssigned = subTypePopUpMenu?.menu?.getItem(0)?.itemId != item.itemId


                    calendarTypeItem = item.title.toString()
                    binding.tvSubType.text = calendarTypeItem
                    viewModel.calendarIdOne.value = calendarId
                    viewModel.calendarTypeItemOne.value = calendarTypeItem

                    // This launch has no dispatcher, so the fetch is started on
                    // Dispatchers.Default rather than the main thread.
                    GlobalScope.launch {

                        viewModel.apply {
                            viewModel.paginatedMoreList.clear()
                            currentPage = 1
                            launchGetAppointmentList(searchValue)
                        }
                    }
                    true
                }

                // Showing the popup menu

                GlobalScope.launch {
                    // show() is switched to the main thread because GlobalScope.launch starts off
                    // the main thread.
                    withContext(Dispatchers.Main) {
                        subTypePopUpMenu!!.show()
                    }
                }
            }
        }

        binding.includeWeekView.calViewTitle.setOnClickListener {
            calendarPopUpMenu?.apply {
                setOnMenuItemClickListener { item ->

                    binding.includeWeekView.calViewTitle.text = item.title.toString()
                    calendarWeekMonthType = item.title.toString()
                    viewModel.calendarWeekMonthTypeOne.value = calendarWeekMonthType

                    // The week and month flags are always set as opposites; any title other than
                    // the WEEK value selects the month flag.
                    if (viewModel.calendarWeekMonthTypeOne.value == CalendarViewType.WEEK.calendarTypeValue) {
                        viewModel.isCalendarWeekViewSelectOne.value = true
                        viewModel.isCalendarMonthViewSelectOne.value = false
                    } else {
                        viewModel.isCalendarWeekViewSelectOne.value = false
                        viewModel.isCalendarMonthViewSelectOne.value = true
                    }

                    // Titles are matched as the literal strings "Week" and "Month"; any other
                    // title leaves the visible view unchanged.
                    when (item.title.toString()) {
                        "Week" -> {
                            showHideWeekViewOne(true)
                        }

                        "Month" -> {
                            setMonthViewListener()
                            showHideWeekViewOne(false)
                        }

                        else -> {

                        }
                    }

                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            // In week view the paged results are cleared and refetched from page
                            // 1; any other title goes to the month view instead.
                            if (item.title.toString() == CalendarViewType.WEEK.calendarTypeValue) {
                                appointmentWeekDayListAdapter.submitList(
                                    getStaticWeekViewList()
                                )
                                appointmentWeekDayListAdapter.notifyDataSetChanged()
                                currentPage = 1
                                viewModel.paginatedMoreList.clear()
                                launchGetAppointmentList(searchValue)
                            } else {
                                callMonthViewClick()
                            }
                        }
                    }
                    true
                }
            }

            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    calendarPopUpMenu?.show()
                }
            }
        }
    }


}
