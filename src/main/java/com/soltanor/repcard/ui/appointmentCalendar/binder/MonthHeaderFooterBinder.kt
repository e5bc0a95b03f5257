/*
 * Specializes the generic binder so calendar month data is bound into a container.
 */
package com.soltanor.repcard.ui.appointmentCalendar.binder

import com.soltanor.repcard.ui.appointmentCalendar.core.CalendarMonth

interface MonthHeaderFooterBinder<Container : ViewContainer> : Binder<CalendarMonth, Container>
