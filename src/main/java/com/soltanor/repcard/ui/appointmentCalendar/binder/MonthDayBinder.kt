/*
 * Specializes the generic binder so calendar day data is bound into a container.
 */
package com.soltanor.repcard.ui.appointmentCalendar.binder

import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarDay

interface MonthDayBinder<Container : ViewContainer> : Binder<CalendarDay, Container>
