package com.soltanor.repcard.ui.appointmentCalendar.viewModel

import java.io.Serializable

/**
 * Only time is required; all four flags start false.
 */
data class TimeSlotViewModel(
    var time: String,
    var isActive: Boolean = false,
    var isEditable: Boolean = false,
    var isEnable: Boolean = false,
    var isDisabled: Boolean = false
):Serializable
