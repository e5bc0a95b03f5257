package com.soltanor.repcard.ui.appointmentCalendar.core

import android.app.Dialog
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * The seven days of the week, starting from the first day of the week in the given locale.
 */
fun daysOfWeek(locale: Locale = Locale.getDefault()): List<DayOfWeek> =
    daysOfWeek(WeekFields.of(locale).firstDayOfWeek)

/**
 * The seven days of the week, starting from firstDayOfWeek.
 */
fun daysOfWeek(firstDayOfWeek: DayOfWeek): List<DayOfWeek> {
    val pivot = 7 - firstDayOfWeek.ordinal
    val daysOfWeek = DayOfWeek.values()
    // Order `daysOfWeek` array so that firstDayOfWeek is at the start position.
    return (daysOfWeek.takeLast(pivot) + daysOfWeek.dropLast(pivot))
}

fun getNextMonth(yearMonth: YearMonth): YearMonth = yearMonth.plusMonths(1)

fun getPreviousMonth(yearMonth: YearMonth): YearMonth = yearMonth.minusMonths(1)

val YearMonth.nextMonth: YearMonth
    @JvmName("nextMonthOf") get() = getNextMonth(this)

val YearMonth.previousMonth: YearMonth
    @JvmName("previousMonthOf") get() = getPreviousMonth(this)

/**
 * Opens a bottom sheet dialog at full height, expanded, once it is shown.
 */
fun Dialog.setFullScreen() {
    setOnShowListener {
        val sheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return@setOnShowListener
        sheet.layoutParams = sheet.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (this is BottomSheetDialog) {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
