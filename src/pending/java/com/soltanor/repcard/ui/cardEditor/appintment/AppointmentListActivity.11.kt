package com.soltanor.repcard.ui.cardEditor.appintment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import at.obteto.amcalendar.enums.CalendarViewType
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentAppointmentBinding
import com.soltanor.repcard.network.response.appointment.Appointment
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.UpdateStatus
import com.soltanor.repcard.ui.appointmentCalendar.binder.MonthDayBinder
import com.soltanor.repcard.ui.appointmentCalendar.binder.MonthHeaderFooterBinder
import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarDay
import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarMonth
import com.soltanor.repcard.ui.appointmentCalendar.core.DayPosition
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getApptWeekHeader
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.ArrayList
import java.util.Locale

/**
 * Shows appointments in a switchable week or month calendar and handles clicks on appointment
 * rows.
 */
class AppointmentListActivity : BaseActivity(), AppointmentItemClickListener, UpdateStatus {
    private lateinit var appointmentWeekDayListAdapter: AppointmentWeekDayListAdapter
    lateinit var binding: FragmentAppointmentBinding
    /**
     * Each cell is compared with this date to draw the highlight; it starts as today.
     */
    var selectedDate = LocalDate.now()
    /**
     * Passed to DateUtils and getApptWeekHeader, so the fetched range and the header text follow
     * the same value.
     */
    private var weekViewHeaderDateCount = 0
    private var monthViewHeaderDateCount = 0


    /**
     * Draws each month cell with up to three appointment rows and fills the month header.
     */
    private fun configureBinders() {
        binding.includeWeekView.includeMonthView.calendar.dayBinder =
            object : MonthDayBinder<com.soltanor.repcard.ui.cardEditor.appintment.DayViewContainer> {
                override fun create(view: View) =
                    com.soltanor.repcard.ui.cardEditor.appintment.DayViewContainer(
                        this@AppointmentListActivity,
                        view
                    )

                @SuppressLint("SetTextI18n")
                override fun bind(
                    container: com.soltanor.repcard.ui.cardEditor.appintment.DayViewContainer,
                    data: CalendarDay,
                    itemPosition: Int
                ) = container.run {
                    day = data
                    // Cells are reused and each bind adds new rows, so old rows must be cleared
                    // first or they would pile up across days.
                    binding.itemParentLine.removeAllViews()
                    val text = binding.date
                    val linItem = binding.lineItem
                    text.text = data.date.dayOfMonth.toString()
                    Utils.setFont(text, this@AppointmentListActivity, R.font.sf_pro_text_regular)
                    // A day with no matching entry keeps this empty list and gets no rows.
                    var receivedAppointmentItemList: ArrayList<Appointment>? = ArrayList()
                    for (i in 0 until viewModel.monthViewItemList.size) {
                        val itemDay = (viewModel.monthViewItemList[i]).day

                        // Entries are matched by day-of-month alone, and the first match wins. A
                        // day string that is not a plain integer makes parseInt throw
                        // NumberFormatException.
                        if (Integer.parseInt(itemDay) == data.date.dayOfMonth) {
                            receivedAppointmentItemList =
                                (viewModel.monthViewItemList[i]).appointments
                            break
                        }
                    }

                    val tfBold: Typeface = resources?.getFont(R.font.sf_bold)!!
                    val tf: Typeface = resources?.getFont(R.font.sf_pro_text_regular)!!

                    when (data.position) {
                        DayPosition.MonthDate -> {

                            // The selected date gets a blue circle with white text; otherwise
                            // Sundays are red and other days black.
                            text.setBackgroundResource(if (selectedDate == data.date) R.drawable.bg_circle_blue else R.drawable.calendar_background)
                            text.setTextColor(
                                if (selectedDate == data.date) ContextCompat.getColor(this@AppointmentListActivity, R.color.base_white)
                                else (if (data.date.dayOfWeek == DayOfWeek.SUNDAY) resources.getColor(
                                    R.color.red
                                ) else ContextCompat.getColor(this@AppointmentListActivity, R.color.base_black))
                            )

                            val itemCount = receivedAppointmentItemList!!.size

                            for (i in 0 until itemCount) {
                                val itemParentLine = binding.itemParentLine
                                Log.e("bindData:2070 ", i.toString() + " " + receivedAppointmentItemList[i].name)

                                val childView = TextView(this@AppointmentListActivity)
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                params.setMargins(2,2,2,2)
                                childView.layoutParams = params
                                childView.setPadding(4,2,4,2)
                                childView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F);
                                childView.maxLines = 1
                                childView.setTextColor(resources.getColor(R.color.text_color_smart_search))

                                childView.setOnClickListener {
                                    val tag = childView.tag
                                    val text = childView.text
                                    Log.e("bindData: 123", "$tag  $text")

                                    // An appointment without an id is reported as -1. For the
                                    // "more" row the tag and i are both 3, so index 3 exists,
                                    // since that row is only added when there are at least four
                                    // appointments.
                                    val appointmentId = receivedAppointmentItemList!![(it.tag as Int)].id ?: -1
                                    // The "more" entry is reported with id -2
                                    val selectedId = if ((it.tag as Int) > 2) -2 else appointmentId
                                    onClick(
                                        selectedId,
                                        it.id,
                                        it,
                                        -1,
                                        selectedId,
                                        receivedAppointmentItemList!![i].canDelete ?: false,
                                        receivedAppointmentItemList!![i].date ?: ""
                                    )

                                }

                                // Only three appointment rows fit. From the fourth appointment on,
                                // a bold "N more.." row with N = size - 3 replaces the rest, and
                                // the loop stops. For example, five appointments give three rows
                                // plus "2 more..", and four give three rows plus "1 more..".
                                if (i > 2) {
                                    childView.typeface = tfBold
                                    Log.e("bindData:2089 ", receivedAppointmentItemList.size.toString())

                                    // Text shrinks from 10sp down to 7sp in 1sp steps so the count
                                    // fits on its single line.
                                    childView.setAutoSizeTextTypeUniformWithConfiguration(7,10,1, TypedValue.COMPLEX_UNIT_SP);
                                    childView.text = (receivedAppointmentItemList.size -3).toString() +" more.."

                                    // Tag 3 marks the "more" row for the click handler; rows 0 to
                                    // 2 carry their list index.
                                    childView.tag = 3
                                    itemParentLine.addView(childView)
                                    break
                                } else {
                                    childView.text = receivedAppointmentItemList[i].apptName
                                    childView.tag = i
                                    childView.typeface = tf

                                    childView.background = resources.getDrawable(R.drawable.appt_status_bg)
                                    val colour =
                                        receivedAppointmentItemList[i].calendar?.colour ?: "#000000"

                                    // Alpha 38 of 255, about 15%, gives a faint tint of the
                                    // calendar colour. A missing colour falls back to black, and
                                    // Color.parseColor throws on a string it cannot parse.
                                    childView.backgroundTintList =
                                        ColorStateList.valueOf(ColorUtils.setAlphaComponent(Color.parseColor(colour), 38))

                                    itemParentLine.addView(childView as View?)
                                }

                            }

                        }

                        else -> {
                            if (data.date.dayOfWeek == DayOfWeek.SUNDAY) {
                                text.setTextColor(resources.getColor(R.color.cal_item_red_disable_color))
                            } else {
                                text.setTextColor(resources.getColor(R.color.grey))
                            }
                            linItem.setBackgroundResource(R.drawable.calendar_background)
                        }
                    }
                }
            }
        binding.includeWeekView.includeMonthView.calendar.monthHeaderBinder =
            object : MonthHeaderFooterBinder {
                @SuppressLint("SetTextI18n")
                override fun bind(container: com.soltanor.repcard.ui.cardEditor.appintment.MonthHeaderContainer, data: CalendarMonth) {
                    // The month name follows the device's default locale, followed by the year.
                    container.textView.header.text =
                        "${data.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${data.yearMonth.year}"
                }
            }
    }

    // Switches between the week and month calendar views using the stored header offsets
    private fun showHideWeekViewOne(isShowWeekView: Boolean) {
        viewModel.isCalendarWeekViewSelectOne().value = isShowWeekView
        viewModel.isCalendarMonthViewSelectOne().value = !isShowWeekView
        // Cleared on every switch, so nothing collected for the previous view carries into the new
        // one.
        viewModel.paginatedMoreList.clear()

        if (isShowWeekView) {
            binding.includeWeekView.calViewTitle.text = CalendarViewType.WEEK.calendarTypeValue
            binding.includeWeekView.weekConstraintLayout.visibility = View.VISIBLE
            binding.includeWeekView.monthConstraintLayout.visibility = View.GONE
            binding.includeWeekView.weekViewRecycler.visibility = View.VISIBLE
            binding.includeWeekView.includeMonthView.lineMonth.visibility = View.GONE

            viewModel.isCalendarWeekViewSelectOne().value = true
            // The from/to range and the header at the end are all computed from the same offset,
            // so they stay consistent.
            viewModel.setFromDate(DateUtils.getCurrentWeekDate(weekViewHeaderDateCount))
            viewModel.setToDate(DateUtils.getCurrentWeekLastDate(weekViewHeaderDateCount))
            // notifyDataSetChanged forces a full rebind even when the submitted list compares
            // equal to the current one.
            appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
            appointmentWeekDayListAdapter.notifyDataSetChanged()
            binding.includeWeekView.weekMonthYearText.text =
                getApptWeekHeader(weekViewHeaderDateCount)
        } else {
            viewModel.isCalendarMonthViewSelectOne().value = true
            binding.includeWeekView.calViewTitle.text = CalendarViewType.MONTH.calendarTypeValue
            binding.includeWeekView.weekConstraintLayout.visibility = View.GONE
            binding.includeWeekView.monthConstraintLayout.visibility = View.VISIBLE
            binding.includeWeekView.weekViewRecycler.visibility = View.GONE
            binding.includeWeekView.includeMonthView.lineMonth.visibility = View.VISIBLE

            // The month range comes from monthViewHeaderDateCount; the week offset is not used on
            // this branch.
            viewModel.setFromDate(DateUtils.getMonthFirstDate(monthViewHeaderDateCount))
            viewModel.setToDate(DateUtils.getMonthLastDate(monthViewHeaderDateCount))
        }
    }

    // Switches between the week and month calendar views using the given header offsets
    private fun showHideWeekView(isShowWeekView: Boolean, weekViewHeaderDateCount: Int=0, monthViewHeaderDateCount:Int=0) {
        viewModel.isCalendarWeekViewSelectOne().value = isShowWeekView
        viewModel.isCalendarMonthViewSelectOne().value = !isShowWeekView
        viewModel.paginatedMoreList.clear()
        if (isShowWeekView) {
            binding.includeWeekView.calViewTitle.text = CalendarViewType.WEEK.calendarTypeValue
            binding.includeWeekView.weekConstraintLayout.visibility = View.VISIBLE
            binding.includeWeekView.monthConstraintLayout.visibility = View.GONE
            binding.includeWeekView.weekViewRecycler.visibility = View.VISIBLE
            binding.includeWeekView.includeMonthView.lineMonth.visibility = View.GONE

            viewModel.isCalendarWeekViewSelectOne().value = true
            viewModel.isCalendarMonthViewSelectOne().value = false
            viewModel.setFromDate(DateUtils.getCurrentWeekDate(weekViewHeaderDateCount))
            viewModel.setToDate(DateUtils.getCurrentWeekLastDate(weekViewHeaderDateCount))
            appointmentWeekDayListAdapter.submitList(getStaticWeekViewList())
            appointmentWeekDayListAdapter.notifyDataSetChanged()
            binding.includeWeekView.weekMonthYearText.text =
                getApptWeekHeader(weekViewHeaderDateCount)
        } else {
            viewModel.isCalendarWeekViewSelectOne().value = false
            viewModel.isCalendarMonthViewSelectOne().value = true
            binding.includeWeekView.calViewTitle.text = CalendarViewType.MONTH.calendarTypeValue
            binding.includeWeekView.weekConstraintLayout.visibility = View.GONE
            binding.includeWeekView.monthConstraintLayout.visibility = View.VISIBLE
            binding.includeWeekView.weekViewRecycler.visibility = View.GONE
            binding.includeWeekView.includeMonthView.lineMonth.visibility = View.VISIBLE

            viewModel.setFromDate(DateUtils.getMonthFirstDate(monthViewHeaderDateCount))
            viewModel.setToDate(DateUtils.getMonthLastDate(monthViewHeaderDateCount))
        }
    }

}
