/*
 * RecyclerView showing one item per month from setup's start month to its end month. Each item is
 * built in code as an optional header, six week rows of seven equal day cells, and an optional
 * footer. Month data comes lazily from getCalendarMonthData and is cached by adapter position. The
 * day, header and footer binders create a ViewContainer per view and bind days or months into it.
 * setup must run first, because it installs the layout manager, the snap helper and the adapter.
 * Scrolling reports each new first visible month once to monthScrollListener.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.ui.appointmentCalendar.binder.MonthDayBinder
import com.soltanor.repcard.ui.appointmentCalendar.binder.MonthHeaderFooterBinder
import com.soltanor.repcard.ui.appointmentCalendar.binder.ViewContainer
import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarDay
import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarMonth
import com.soltanor.repcard.ui.appointmentCalendar.internal.getCalendarMonthData
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/**
 * A scrolling month calendar: one page per month between setup's start and end month, each a
 * header (cv_monthHeaderResource) over rows of seven day cells (cv_dayViewResource) that
 * dayBinder fills.
 */
open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Setting any binder rebinds all months. Holders rebuild their containers because the new
     * binder instance differs from the one they recorded.
     */
    var dayBinder: MonthDayBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var monthFooterBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    /**
     * Called with the first visible month whenever it changes.
     */
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null
        /**
         * Renamed on the JVM because the plain setter would clash with the setMonthScrollListener
         * function below.
         */
        @JvmName("updateMonthScrollListener") set

    /**
     * Read only when month views are created. 0 for the header or footer means that part is left
     * out.
     */
    var dayViewResource: Int = 0
    var monthHeaderResource: Int = 0
    var monthFooterResource: Int = 0
    /**
     * Used only when setup builds the layout manager, so changing it later has no effect until
     * setup runs again.
     */
    var orientation: Int = HORIZONTAL
    /**
     * Passed with each month to getCalendarMonthData.
     */
    var outDateStyleEndOfGrid: Boolean = false
    /**
     * When true, setup attaches the snap helper and month reports wait until scrolling is idle.
     */
    var scrollPaged: Boolean = true

    private var startMonth: YearMonth = YearMonth.now()
    private var endMonth: YearMonth = YearMonth.now()
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.SUNDAY
    /**
     * Keyed by adapter position, which depends on startMonth, so setup clears it.
     */
    private val months = HashMap<Int, CalendarMonth>()
    /**
     * Holds the last month reported, so the same first visible month is not reported twice in a
     * row.
     */
    private var lastReportedMonth: YearMonth? = null
    private val snapHelper = PagerSnapHelper()

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0)
            dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
            monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
            monthFooterResource = a.getResourceId(R.styleable.CalendarView_cv_monthFooterResource, 0)
            // cv_orientation 1 gives vertical and anything else gives horizontal. cv_scrollPaged
            // defaults to true only for horizontal.
            orientation = if (a.getInt(R.styleable.CalendarView_cv_orientation, 0) == 1) VERTICAL else HORIZONTAL
            outDateStyleEndOfGrid = a.getInt(R.styleable.CalendarView_cv_outDateStyle, 0) == 1
            scrollPaged = a.getBoolean(R.styleable.CalendarView_cv_scrollPaged, orientation == HORIZONTAL)
            a.recycle()
        }
        // Checks both while scrolling and on reaching idle, because a paged calendar only reports
        // when idle.
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                notifyMonthScrollListenerIfNeeded()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrollListenerIfNeeded()
            }
        })
    }

    fun setMonthScrollListener(listener: (CalendarMonth) -> Unit) {
        monthScrollListener = listener
    }

    /**
     * Shows the months from startMonth to endMonth, weeks starting on firstDayOfWeek.
     */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        months.clear()
        lastReportedMonth = null
        layoutManager = LinearLayoutManager(context, orientation, false)
        // attachToRecyclerView throws when another fling listener is set. This check skips
        // attaching when one exists, including this same helper left from an earlier setup.
        if (scrollPaged && onFlingListener == null) snapHelper.attachToRecyclerView(this)
        // A fresh adapter drops all holders, so every month is rebuilt for the new range.
        adapter = MonthAdapter()
    }

    fun scrollToMonth(month: YearMonth) {
        val position = monthPosition(month) ?: return
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
        // Posted so the check runs after the layout has moved to the new position.
        post { notifyMonthScrollListenerIfNeeded() }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val position = monthPosition(month) ?: return
        smoothScrollToPosition(position)
    }

    /**
     * Prefers the first fully visible month and falls back to the first partly visible one.
     * Returns null before setup or when nothing is laid out.
     */
    fun findFirstVisibleMonth(): CalendarMonth? {
        val manager = layoutManager as? LinearLayoutManager ?: return null
        var position = manager.findFirstCompletelyVisibleItemPosition()
        if (position == NO_POSITION) position = manager.findFirstVisibleItemPosition()
        if (position == NO_POSITION) return null
        return monthAt(position)
    }

    /**
     * Rebinds every month page that shows date (its own month and the neighbours that show it
     * as an in- or out-date).
     */
    fun notifyDateChanged(date: LocalDate) {
        val month = YearMonth.from(date)
        // Neighbours are included because their grids may show this date as an in-date or
        // out-date. For example, a date in March rebinds February, March and April, skipping any
        // month outside the range.
        listOf(month.minusMonths(1), month, month.plusMonths(1)).forEach { m ->
            monthPosition(m)?.let { adapter?.notifyItemChanged(it) }
        }
    }

    fun notifyMonthChanged(month: YearMonth) {
        monthPosition(month)?.let { adapter?.notifyItemChanged(it) }
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Inclusive count of months. For example, November of one year to February of the next gives
     * 1*12 + 2 - 11 + 1 = 4. An end before the start gives 0.
     */
    private fun monthCount(): Int =
        if (endMonth < startMonth) 0
        else (endMonth.year - startMonth.year) * 12 + endMonth.monthValue - startMonth.monthValue + 1

    private fun monthPosition(month: YearMonth): Int? {
        // The same offset without the +1. In the example above, November is 0 and February is 3,
        // and any month outside 0 to 3 gives null.
        val position = (month.year - startMonth.year) * 12 + month.monthValue - startMonth.monthValue
        return if (position in 0 until monthCount()) position else null
    }

    private fun monthAt(position: Int): CalendarMonth =
        months.getOrPut(position) {
            getCalendarMonthData(startMonth.plusMonths(position.toLong()), firstDayOfWeek, outDateStyleEndOfGrid)
        }

    private fun notifyMonthScrollListenerIfNeeded() {
        val listener = monthScrollListener ?: return
        // Paged calendars report only at rest. Unpaged ones report during the scroll as well.
        if (scrollState != SCROLL_STATE_IDLE && scrollPaged) return
        val month = findFirstVisibleMonth() ?: return
        if (month.yearMonth == lastReportedMonth) return
        lastReportedMonth = month.yearMonth
        listener(month)
    }

    /**
     * Records which binder instance created each container, so containers are rebuilt only when
     * that binder changes.
     */
    private inner class MonthViewHolder(
        val root: LinearLayout,
        val header: View?,
        val footer: View?,
        val rows: List<LinearLayout>,
    ) : ViewHolder(root) {
        var dayBinderUsed: MonthDayBinder<*>? = null
        var dayContainers: List<List<ViewContainer>> = emptyList()
        var headerBinderUsed: MonthHeaderFooterBinder<*>? = null
        var headerContainer: ViewContainer? = null
        var footerBinderUsed: MonthHeaderFooterBinder<*>? = null
        var footerContainer: ViewContainer? = null
    }

    private inner class MonthAdapter : Adapter<MonthViewHolder>() {

        override fun getItemCount(): Int = monthCount()

        /**
         * Six rows are always created. Rows a month does not use are hidden at bind time, and
         * weeks after the sixth are never shown.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            val header = if (monthHeaderResource != 0)
                inflater.inflate(monthHeaderResource, root, false).also { root.addView(it) } else null
            val rows = (0 until 6).map {
                LinearLayout(parent.context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    repeat(7) {
                        val day = inflater.inflate(dayViewResource, this, false)
                        // Zero width with weight 1 splits each row into seven equal columns.
                        day.layoutParams = LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                        )
                        addView(day)
                    }
                    root.addView(this)
                }
            }
            val footer = if (monthFooterResource != 0)
                inflater.inflate(monthFooterResource, root, false).also { root.addView(it) } else null
            return MonthViewHolder(root, header, footer, rows)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            val month = monthAt(position)
            val binder = dayBinder as MonthDayBinder<ViewContainer>?
            if (binder != null && holder.dayBinderUsed !== binder) {
                // Creates one container per day cell, in row-and-column order, so
                // dayContainers[row][day] matches the week grid.
                holder.dayContainers = holder.rows.map { row ->
                    (0 until row.childCount).map { binder.create(row.getChildAt(it)) }
                }
                holder.dayBinderUsed = binder
            }
            holder.rows.forEachIndexed { rowIndex, row ->
                val week: List<CalendarDay>? = month.weekDays.getOrNull(rowIndex)
                // Rows with no week are hidden, so a five-week month does not leave an empty row.
                row.visibility = if (week == null) View.GONE else View.VISIBLE
                // Without a day binder the cells stay as inflated, and the containers stay empty.
                if (week != null && binder != null) {
                    week.forEachIndexed { dayIndex, day ->
                        binder.bind(holder.dayContainers[rowIndex][dayIndex], day, position)
                    }
                }
            }
            val header = holder.header
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (header != null && headerBinder != null) {
                if (holder.headerBinderUsed !== headerBinder) {
                    holder.headerContainer = headerBinder.create(header)
                    holder.headerBinderUsed = headerBinder
                }
                // headerContainer is set whenever headerBinderUsed equals the current binder,
                // which the check above ensures.
                headerBinder.bind(holder.headerContainer!!, month, position)
            }
            val footer = holder.footer
            val footerBinder = monthFooterBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (footer != null && footerBinder != null) {
                if (holder.footerBinderUsed !== footerBinder) {
                    holder.footerContainer = footerBinder.create(footer)
                    holder.footerBinderUsed = footerBinder
                }
                // The footer follows the same rule as the header: its container is rebuilt only
                // when the footer binder instance changes.
                footerBinder.bind(holder.footerContainer!!, month, position)
            }
        }
    }
}
