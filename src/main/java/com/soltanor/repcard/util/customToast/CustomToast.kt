/*
 * Inflates the calendar_toast layout with the activity's inflater, attaching it to the view with
 * id toast_layout when one exists, otherwise leaving it unattached.
 */
package com.soltanor.repcard.util.customToast

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.soltanor.repcard.R

object CustomToast {

    fun showCustomToast(activity: Activity, msg: String?=null) {
        val inflater = activity.layoutInflater
        val layout: View = inflater.inflate(
            R.layout.calendar_toast,
            activity.findViewById<View>(R.id.toast_layout) as ViewGroup?)
    }
}
