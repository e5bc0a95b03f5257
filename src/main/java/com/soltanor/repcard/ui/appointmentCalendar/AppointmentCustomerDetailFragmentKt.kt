package com.soltanor.repcard.ui.appointmentCalendar

/**
 * The customer id the appointment form is filled for; starts at 0. AppointmentCustomerDetailFragment
 * reads and writes it.
 */
var userId: Int = 0
