/*
 * Shows a bottom sheet for picking a date range from a vertical list of months, 60 before the
 * current month through 12 after it. Callers build it with rangeSelect, may call preselect, then
 * call show, which builds every view and must run before any tap or refresh. Day taps, shortcut
 * buttons and the clear icon all change cal1 and cal2, then call refresh. Refresh rewrites the
 * header and rebinds every month so the selection colours follow. Select passes the range to the
 * listener.
 */
package at.obteto.amcalendar.base

import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.obteto.amcalendar.R
import at.obteto.amcalendar.databinding.LayoutFragmentCalendarBinding
import at.obteto.amcalendar.interfaces.RangeSelectionListener
import at.obteto.amcalendar.prepared.LastMonthRangeShortcut
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar

/**
 * A bottom sheet that picks a date range: months scroll vertically, the first tap sets the start
 * day, the second the end day (swapped if earlier), Select hands both to the listener.
 */
class AMCalendar private constructor(
    private val activity: Activity,
    private val listener: RangeSelectionListener,
) {

    /**
     * The list holds MONTHS_BEFORE + MONTHS_AFTER + 1 = 73 months, and the extra one is the
     * current month.
     */
    companion object {
        private const val MONTHS_BEFORE = 60
        private const val MONTHS_AFTER = 12

        /**
         * The constructor is private, so this is how a picker is made. It shows nothing until show
         * is called.
         */
        fun rangeSelect(activity: Activity, listener: RangeSelectionListener): AMCalendar =
            AMCalendar(activity, listener)
    }

    /**
     * These hold the start and end day, always made through dayOf so their time fields are
     * cleared. A null cal2 with a set cal1 means a one-day range.
     */
    private var cal1: Calendar? = null
    private var cal2: Calendar? = null
    /**
     * This is day 1 of the month 60 months before now, and it is adapter position 0. Its time of
     * day is left as it was, which is harmless because bound days go through dayOf.
     */
    private val firstMonth: Calendar = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1)
        add(Calendar.MONTH, -MONTHS_BEFORE)
    }
    private lateinit var binding: LayoutFragmentCalendarBinding
    private lateinit var dialog: BottomSheetDialog

    /**
     * Marks cal as the selected day (a one-day range) when the sheet opens.
     */
    fun preselect(cal: Calendar): AMCalendar {
        // Both ends are separate copies. Because cal1Only stays false, the next day tap starts a
        // new range instead of ending this one.
        cal1 = dayOf(cal)
        cal2 = dayOf(cal)
        return this
    }

    fun show() {
        binding = LayoutFragmentCalendarBinding.inflate(activity.layoutInflater)
        dialog = BottomSheetDialog(activity)
        dialog.setContentView(binding.root)
        binding.textSelect.text = activity.getString(R.string.amcalendar_select)
        binding.imgCancel.setOnClickListener { dialog.dismiss() }
        binding.imgHeaderClear.setOnClickListener {
            cal1 = null
            cal2 = null
            refresh()
        }
        binding.textSelect.setOnClickListener {
            // With no start day the tap is ignored and the sheet stays open. Without an end day
            // the listener receives start twice.
            val start = cal1 ?: return@setOnClickListener
            dialog.dismiss()
            listener.onRangeSelect(start, cal2 ?: start)
        }
        // The button is added before the adapter exists. Its click needs the adapter only through
        // refresh, which tolerates a null adapter.
        addShortcut(LastMonthRangeShortcut(activity))
        // The sheet wraps its content, so the month list gets a fixed share of the screen.
        binding.recycler.layoutParams = (binding.recycler.layoutParams as LinearLayout.LayoutParams).apply {
            height = (activity.resources.displayMetrics.heightPixels * 0.6).toInt()
            weight = 0f
        }
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = MonthAdapter()
        // With no preselection this scrolls to today's month, index 60.
        binding.recycler.scrollToPosition(monthIndex(cal1 ?: Calendar.getInstance()))
        refresh()
        dialog.show()
    }

    private fun addShortcut(shortcut: AMCalendarRangeShortcut) {
        val button = TextView(activity).apply {
            text = shortcut.text
            setPadding(24, 16, 24, 16)
            setTextColor(ContextCompat.getColor(activity, R.color.colorAMCalendarShortcutElementText))
            setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAMCalendarShortcutElementBackground))
            setOnClickListener {
                // Each shortcut end is copied to a midnight day. A null shortcut end stays null.
                cal1 = shortcut.cal1?.let { dayOf(it) }
                cal2 = shortcut.cal2?.let { dayOf(it) }
                // Clearing this makes the next day tap start a fresh range instead of closing the
                // shortcut's range.
                cal1Only = false
                cal1?.let { binding.recycler.scrollToPosition(monthIndex(it)) }
                refresh()
            }
        }
        binding.layoutShortcut.addView(button)
    }

    private fun refresh() {
        binding.textHeader.text = when {
            cal1 == null -> activity.getString(R.string.amcalendar_please_select_date_range)
            else -> format(cal1!!) + " - " + format(cal2 ?: cal1!!)
        }
        // Every visible month is rebound because a change to the range can recolour days in any
        // month.
        binding.recycler.adapter?.notifyDataSetChanged()
    }

    private fun format(cal: Calendar): String {
        val months = activity.resources.getStringArray(R.array.amcalendar_months)
        // The output is day number, month name and year. An index outside the month-name array
        // gives an empty name instead of an exception.
        return "${cal.get(Calendar.DAY_OF_MONTH)} ${months.getOrElse(cal.get(Calendar.MONTH)) { "" }} ${cal.get(Calendar.YEAR)}"
    }

    private fun onDayClicked(day: Calendar) {
        val start = cal1
        // A second tap on the same day is not before start, so it sets cal2 to that day and gives
        // a one-day range.
        if (cal1Only && start != null) {
            // Second tap closes the range; an earlier day becomes the start.
            if (day.before(start)) {
                // For example, with the 10th as start, tapping the 5th makes the range the 5th to
                // the 10th.
                cal1 = day
                cal2 = start
            } else {
                cal2 = day
            }
            cal1Only = false
        } else {
            cal1 = day
            cal2 = null
            cal1Only = true
        }
        refresh()
    }

    /** True while only the start day of a new range has been tapped. */
    private var cal1Only = false

    private fun dayOf(cal: Calendar): Calendar = Calendar.getInstance().apply {
        // Clearing removes hours, minutes and milliseconds, so before and after compare whole days
        // only. The result is also a new object, independent of the argument.
        clear()
        set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * For a day in the current month: (0 × 12) + (current month − month 60 back) gives 60. Dates
     * outside the list are clamped to 0 or 72, the first or last position.
     */
    private fun monthIndex(cal: Calendar): Int =
        ((cal.get(Calendar.YEAR) - firstMonth.get(Calendar.YEAR)) * 12 +
                cal.get(Calendar.MONTH) - firstMonth.get(Calendar.MONTH))
            .coerceIn(0, MONTHS_BEFORE + MONTHS_AFTER)

    private fun isSelected(day: Calendar): Boolean {
        val start = cal1 ?: return false
        val end = cal2 ?: start
        // The check is inclusive at both ends, so the start and end days themselves are
        // highlighted.
        return !day.before(start) && !day.after(end)
    }

    /**
     * The days list holds the 42 grid cells in reading order, row by row.
     */
    private inner class MonthHolder(val root: LinearLayout, val title: TextView, val days: List<TextView>) :
        RecyclerView.ViewHolder(root)

    private inner class MonthAdapter : RecyclerView.Adapter<MonthHolder>() {

        override fun getItemCount(): Int = MONTHS_BEFORE + MONTHS_AFTER + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val context = parent.context
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            val title = TextView(context).apply {
                setPadding(16, 24, 16, 8)
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(context, R.color.colorAMCalendarMonth))
            }
            root.addView(title)
            // The header starts on Sunday, and this must match the offset computed from
            // Calendar.SUNDAY in onBindViewHolder.
            val weekdays = listOf(
                R.string.amcalendar_sunday_short, R.string.amcalendar_monday_short,
                R.string.amcalendar_tuesday_short, R.string.amcalendar_wednesday_short,
                R.string.amcalendar_thursday_short, R.string.amcalendar_friday_short,
                R.string.amcalendar_saturday_short
            )
            root.addView(row(context).apply {
                setBackgroundColor(ContextCompat.getColor(context, R.color.colorAMCalendarWeekdayBackground))
                weekdays.forEach { addView(cell(context).apply { setText(it) }) }
            })
            val days = ArrayList<TextView>()
            // Six rows of seven cover the worst case: a 31-day month starting on Saturday fills 6
            // + 31 = 37 cells, within 42.
            repeat(6) {
                root.addView(row(context).apply {
                    repeat(7) { addView(cell(context).also { days.add(it) }) }
                })
            }
            return MonthHolder(root, title, days)
        }

        private fun row(context: android.content.Context) = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }

        private fun cell(context: android.content.Context) = TextView(context).apply {
            gravity = Gravity.CENTER
            setPadding(0, 16, 0, 16)
            // With zero width and weight 1, the seven cells share the row equally.
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            // The month is computed from a clone so that firstMonth is not moved. Its day of month
            // is 1, so DAY_OF_WEEK below gives the weekday of the first.
            val month = (firstMonth.clone() as Calendar).apply { add(Calendar.MONTH, position) }
            val months = activity.resources.getStringArray(R.array.amcalendar_months)
            holder.title.text = "${months.getOrElse(month.get(Calendar.MONTH)) { "" }} ${month.get(Calendar.YEAR)}"
            // The value runs from 0 for Sunday to 6 for Saturday. If the first is a Wednesday the
            // offset is 3, so cells 0–2 are blank and cell 3 shows 1.
            val offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
            val length = month.getActualMaximum(Calendar.DAY_OF_MONTH)
            holder.days.forEachIndexed { index, view ->
                val dayOfMonth = index - offset + 1
                if (dayOfMonth < 1 || dayOfMonth > length) {
                    view.text = ""
                    // INVISIBLE keeps the blank cell's width so the grid stays aligned. The
                    // listener is cleared because a recycled holder may carry one from another
                    // month.
                    view.visibility = View.INVISIBLE
                    view.setOnClickListener(null)
                    return@forEachIndexed
                }
                // Each cell captures its own day object for the click, built at midnight like cal1
                // and cal2 so isSelected and the before checks line up.
                val day = dayOf(month).apply { set(Calendar.DAY_OF_MONTH, dayOfMonth) }
                view.visibility = View.VISIBLE
                view.text = dayOfMonth.toString()
                val selected = isSelected(day)
                view.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        if (selected) R.color.colorAMCalendarDaySelected else R.color.colorAMCalendarDay
                    )
                )
                if (selected) view.setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.colorAMCalendarDaySelectedCircleRang)
                ) else view.background = null
                view.setOnClickListener { onDayClicked(day) }
            }
            holder.root.visibility = View.VISIBLE
        }
    }
}
