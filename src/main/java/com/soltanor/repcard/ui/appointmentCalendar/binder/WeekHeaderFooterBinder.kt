/*
 * Specializes the generic binder so week data is bound into a container.
 */
package com.soltanor.repcard.ui.appointmentCalendar.binder

import com.soltanor.repcard.ui.appointmentCalendar.core.Week

interface WeekHeaderFooterBinder<Container : ViewContainer> : Binder<Week, Container>
