package com.soltanor.repcard.ui.cardEditor.appintment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentAppointmentBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.UpdateStatus
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.getDaysInMonth

class AppointmentListActivity : BaseActivity(), AppointmentItemClickListener, UpdateStatus {

    lateinit var binding: FragmentAppointmentBinding

    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>
    var calendarTypeItem: String? = null
    var calendarWeekMonthType: String? = null
    private var is28Days: Boolean = false
    private var is30ThMonth: Boolean = false
    private var is31ThMonth: Boolean = false
    private var isLeap: Boolean = false
    lateinit var appointmentListAdapter: AppointmentListAdapter
    private lateinit var appointmentWeekDayListAdapter: AppointmentWeekDayListAdapter

    /**
     * Resets all four flags first, so a month with an unknown length leaves none set and the
     * weekday walk below never wraps to day 1.
     */
    private fun updateMonthDetailsToGetMonthDays() {
        is28Days = false; isLeap = false; is30ThMonth = false; is31ThMonth = false
        // Reads the first word of the header text (the month part) and asks for its day count; t
        // may be null.
        val t = binding.includeWeekView.weekMonthYearText.text.split(" ")[0].getDaysInMonth()
        // Only a branch whose t?.equals(...) is exactly true is taken, so a null t matches
        // nothing.
        when (true) {
            t?.equals(28) -> is28Days = true
            t?.equals(29) -> isLeap = true
            t?.equals(30) -> is30ThMonth = true
            t?.equals(31) -> is31ThMonth = true
        }
    }

    internal fun styleMenuButton(selectedMenu: MenuItem) {
        Utils.showDebugLog(848, "checkLogSelected", " styleMenuButton calendarTypeItem value $calendarTypeItem")
        // A null calendarTypeItem becomes "", and every title contains "", so every item is then
        // painted blue.
        if (selectedMenu.title!!.contains(calendarTypeItem ?: "")) {
            Utils.showDebugLog(848, "checkLogSelected", " inside calendarTypeItem value not empty")
            val s = SpannableString(selectedMenu.title)
            // The span covers the whole title. title!! throws if the item has no title.
            s.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue)), 0, selectedMenu.title!!.length, 0)
            selectedMenu.title = s
        } else {
            Utils.showDebugLog(848, "checkLogSelected", " inside calendarTypeItem value else")
            val s = SpannableString(selectedMenu.title)
            s.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.base_white)), 0, selectedMenu.title!!.length, 0)
            selectedMenu.title = s
        }
    }

    internal fun styleMenuButtonOne(selectedMenu: MenuItem) {
        Utils.showDebugLog(848, "checkLogSelected", " styleMenuButton calendarWeekMonthType value $calendarWeekMonthType")
        // Same rule as styleMenuButton: a null calendarWeekMonthType highlights every item.
        if (selectedMenu.title!!.contains(calendarWeekMonthType ?: "")) {
            Utils.showDebugLog(848, "checkLogSelected", " inside calendarWeekMonthType value not empty")
            val s = SpannableString(selectedMenu.title)
            s.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue)), 0, selectedMenu.title!!.length,
                0
            )
            selectedMenu.title = s
        } else {
            Utils.showDebugLog(848, "checkLogSelected", " inside calendarWeekMonthType value else")
            val s = SpannableString(selectedMenu.title)
            s.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.base_white)),
                0,
                selectedMenu.title!!.length,
                0
            )
            selectedMenu.title = s
        }
    }

    private fun goToDetailPage(customerID: Int, canDelete: Boolean = false) {
        // Calendar content is cleared before the detail screen opens, and the result comes back
        // through someActivityResultLauncher.
        storeCalendarCred()
        val intent = Intent(this, CalenderBaseActivity::class.java)
        val bundle = Bundle()
        bundle.putInt(Constants.CUSTOMER_ID, customerID)
        bundle.putBoolean("isEdit", true)
        bundle.putBoolean("canDelete", canDelete)
        intent.putExtras(bundle)
        someActivityResultLauncher.launch(intent)
    }

    private fun closeActivity() {
        this.finish()
    }

    private fun storeCalendarCred() {
        PreferenceUtil.setCalendarContent(null, "appointmentTitle", 2)
    }

    private fun observePositionData() {
        viewModel.currentVideoTabPosition.observe(this) {
            // Position 0 never triggers a scroll.
            if (it > 0) {
                moveToPosition(it)
            }
        }
    }

    private fun moveToPosition(position: Int) {
        (binding.apptRecycler.layoutManager as LinearLayoutManager).scrollToPosition(position)
        val smoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        smoothScroller.targetPosition = position
        (binding.apptRecycler.layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller)
    }

    private fun updateDataOnDashboardList() {
        // Must run before the weekday walk so the month-length flags match the header.
        updateMonthDetailsToGetMonthDays()
        Log.e(
            "checkLogIsCalendar",
            "updateDataOnDashboardList ${viewModel.isCalendarViewSelectOne.value} ${viewModel.isCalendarMonthViewSelectOne.value} ${viewModel.isCalendarWeekViewSelectOne.value} ${viewModel.isCalendarScheduleViewSelectOne.value}"
        )
        // isCalendarScheduleViewSelectOne must be exactly false; if it is null, the plain list is
        // shown.
        if (viewModel.isCalendarViewSelectOne.value == true && viewModel.isCalendarScheduleViewSelectOne.value == false) {
            binding.apptRecycler.isVisible = false
            binding.includeWeekView.weekViewRelative.isVisible = true
            binding.ivCalendar.setImageDrawable(getDrawable(R.drawable.appt_calendar_week_view))
            if (viewModel.isCalendarWeekViewSelectOne.value == true) {
                // Day of month as text, e.g. "2024-01-29" gives "29".
                var nextDateWeek = viewModel.fromDate?.changeDateFromOneToAnother("yyyy-MM-dd", "dd")
                if (nextDateWeek != null) {
                    try {
                        // Slots are matched by day only when the week holds fewer than 7 items;
                        // otherwise the list is used in its original order.
                        if (viewModel.paginatedMoreList.size < 7) {
                            // Place each appointment into its weekday slot, walking the week day by day
                            for (i in 0..6) {
                                for (j in 0 until viewModel.paginatedMoreList.size) {
                                    Log.e("getNexDate:856 ", "${i}  $nextDateWeek  ${viewModel.weekViewItemList}")
                                    if (nextDateWeek != null && viewModel.paginatedMoreList[j].day.toInt() == nextDateWeek.toInt())
                                        // If several items share a day, the last one wins the
                                        // slot. weekViewItemList needs 7 slots, or the catch below
                                        // skips the submit.
                                        viewModel.weekViewItemList[i] = viewModel.paginatedMoreList[j]
                                    Log.e("getNexDate:874 ", "${i}  $nextDateWeek  ${viewModel.paginatedMoreList[j]}")
                                }
                                // For example, starting at 29 in a 31-day month, the walk covers
                                // days 29, 30, 31, 1, 2, 3, 4.
                                nextDateWeek = (nextDateWeek?.toInt())?.plus(1).toString()
                                // Wrap to day 1 after the last day of the month
                                if ((nextDateWeek.toInt() > 28 && is28Days) || (nextDateWeek.toInt() > 29 && isLeap) || (nextDateWeek.toInt() > 30 && is30ThMonth) ||
                                    (nextDateWeek.toInt() > 31 && is31ThMonth)
                                ) {
                                    nextDateWeek = "1"
                                }
                            }
                        } else {
                            viewModel.setWeekViewItemList(viewModel.paginatedMoreList)
                        }
                        appointmentWeekDayListAdapter.submitList(viewModel.weekViewItemList)
                        // Forces a redraw when the list instance is unchanged, because submitList
                        // may ignore a list the adapter already holds.
                        appointmentWeekDayListAdapter.notifyDataSetChanged()
                    } catch (ex: IndexOutOfBoundsException) {
                    }
                }
            } else if (viewModel.isCalendarMonthViewSelectOne.value == true) {
                Log.e("updateDataOnDashboardList: 1027", "${viewModel.monthViewItemList}")
                viewModel.setMonthViewItemList(viewModel.paginatedMoreList)
                configureBinders()
            }
        } else {
            binding.apptRecycler.isVisible = true
            binding.includeWeekView.weekViewRelative.isVisible = false
            appointmentListAdapter.submitList(viewModel.paginatedMoreList)
            appointmentListAdapter.notifyDataSetChanged()
        }
    }
}
