/*
 * Specializes the generic binder so week day data is bound into a container.
 */
package com.soltanor.repcard.ui.appointmentCalendar.binder

import com.soltanor.repcard.ui.appointmentCalendar.core.WeekDay

interface WeekDayBinder<Container : ViewContainer> : Binder<WeekDay, Container>
