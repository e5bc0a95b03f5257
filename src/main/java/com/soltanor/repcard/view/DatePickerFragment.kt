package com.soltanor.repcard.view

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Dialog for picking a date; the chosen date is passed to [myCallback]
 * as a pair of "yyyy-MM-dd" and "MM/dd/yy" strings. The defaults give the no-argument
 * constructor the system uses to recreate the dialog after rotation or process restore; such an
 * instance has no callback and closes itself.
 */
class DatePickerFragment(
    val date: Date? = null,
    val myCallback: ((Pair<String,String>) -> Unit)? = null
) : DialogFragment(), DatePickerDialog.OnDateSetListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (myCallback == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the picker
        val c = Calendar.getInstance()
        // A null date leaves the picker on the current date.
        if (date != null) {
            c.time = date
        }
        val year = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, the same as DatePickerDialog expects, so no shift is
        // needed.
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it
        return DatePickerDialog(requireContext(), this, year, month, day)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // month is still zero-based here. The resulting time is midnight in the default time zone.
        val date = GregorianCalendar(year, month, dayOfMonth).time
        // Both formatters use the device's default locale and time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val sdf2 = SimpleDateFormat("MM/dd/yy")
        myCallback?.invoke(Pair(sdf.format(date), sdf2.format(date)))
    }


}
