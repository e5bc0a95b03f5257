package com.soltanor.repcard.appointments

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentCustomerDetailFragment
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentFinalScreenFragment
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.DefaultCalendarAppointmentFragment
import com.soltanor.repcard.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class BookAppointmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun anAppointmentBookedOnTheDefaultCalendarComesBackInTheList() {
        val session = backend.openSession()
        // started as the dashboard and the appointment list start it
        PreferenceUtil.clearCalendarPreferenceSetting()
        val intent = Intent(ApplicationProvider.getApplicationContext(), CalenderBaseActivity::class.java).putExtra("isEdit", false)
        val base = Robolectric.buildActivity(CalenderBaseActivity::class.java, intent).setup().get()
        fun current(): Fragment? = base.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

        val calendars = base.findViewById<RecyclerView>(R.id.rvCalendarsList)
        waitUntil { calendars.findViewById<View>(R.id.lineItem) != null }
        calendars.findViewById<View>(R.id.lineItem).performClick()
        waitUntil { current() is DefaultCalendarAppointmentFragment }

        // today's last slot, 11:45 PM
        val slots = current()!!.requireView().findViewById<RecyclerView>(R.id.pmTimeList)
        slots.scrollToPosition(slots.adapter!!.itemCount - 1)
        waitUntil { slots.findViewHolderForAdapterPosition(slots.adapter!!.itemCount - 1) != null }
        slots.findViewHolderForAdapterPosition(slots.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.contentView).performClick()
        val next = current()!!.requireView().findViewById<View>(R.id.buttonNext)
        waitUntil { next.isClickable }
        next.performClick()
        waitUntil { current() is AppointmentCustomerDetailFragment }

        val details = current()!!.requireView()
        details.findViewById<TextView>(R.id.editTextFirstname).text = "Zed"
        details.findViewById<TextView>(R.id.editTextLastName).text = "Roe"
        details.findViewById<View>(R.id.buttonSignUp).performClick()
        waitUntil { current() is AppointmentFinalScreenFragment }

        current()!!.requireView().findViewById<View>(R.id.buttonFinish).performClick()
        waitUntil { session.call("GET", "appointments").toString().contains("Zed") }
        val booked = session.call("GET", "appointments").toString()
        assertEquals(true, booked.contains("${LocalDate.now()} 23:45"))
    }
}
