/*
 * A dialog listener that, whatever the action or data, navigates the given appointment calendar
 * fragment's NavController to the CalenderTypeFragment destination.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.soltanor.repcard.R
import com.soltanor.repcard.listener.AppDialogListener

class ObserveErrorNavigateListener(private val fragment: AppointmentCalendarFragment) : AppDialogListener {
    override fun performAction(data: Bundle?, action: String) {
        fragment.findNavController()
            .navigate(R.id.CalenderTypeFragment)
    }
}
