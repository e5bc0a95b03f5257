/*
 * Specializes the generic binder so appointment data is bound into a view container.
 */
package com.soltanor.repcard.ui.appointmentCalendar.binder

import com.soltanor.repcard.network.response.appointment.AppintmentData

interface ApptMonthDayBinder<Container : ViewContainer> : Binder<AppintmentData, Container>
