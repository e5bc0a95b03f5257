/*
 * Handles a notification intent on the main thread after a short delay. It records the
 * notification flag and customer id in preferences. It switches account when the intent has the
 * switching extra. It then opens the chat list for a room, opens the appointment list for a
 * reminder, or shows the contacts listing.
 */
package com.soltanor.repcard.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.soltanor.repcard.model.User
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.cardEditor.appintment.AppointmentListActivity
import com.soltanor.repcard.util.PreferenceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import weldevia.activity.ChatUserListActivity

internal class SwitchAccountAction(private val intent: Intent, private val activity: DashboardActivity) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            // Suspends for 200 ms before acting, without blocking the main thread.
            delay(200)
            PreferenceUtil.saveBoolean(Constants.IS_FROM_NOTIFICATION, true)
            Log.d("jsmith", "1076")
            // If the intent has no customer id, 0 is saved.
            PreferenceUtil.saveInt(
                Constants.NOTIFICATION_CUST_ID,
                intent.getIntExtra(Constants.CUSTOMER_ID, 0)
            )
            // The account switches whenever the extra is present, even when its value is false.
            // Only true shows the toast, and the room table is cleared in both cases.
            if (intent.hasExtra(Constants.ACCOUNT_SWITCHING)) {
                Constants.switchAccount(PreferenceUtil.getInt("receiver_id"))
                if (intent.getBooleanExtra(Constants.ACCOUNT_SWITCHING, false)) {
                    val user: User = PreferenceUtil.getUser()
                    activity.showToast(
                        "You have been now switched to " + user.firstName + " | "
                                + user.jobTitle
                    )
                }
                activity.clearRoomTable()
            }
            // The default is -1, so any room id of 0 or more opens the chat list.
            val roomID = intent.getIntExtra(Constants.ROOM_ID, -1)
            Log.e("onResumeNoti", "roomid chat $roomID")
            if (roomID > -1) {
                val bundle = Bundle()
                bundle.putBoolean(Constants.IS_FROM_NOTIFICATION, true)
                Log.d("jsmith", "1095")
                bundle.putInt(Constants.ROOM_ID, roomID)
                val mIntent = Intent(activity, ChatUserListActivity::class.java)
                mIntent.putExtras(bundle)
                activity.startActivity(mIntent)
            } else {
                if (intent.hasExtra(Constants.REMINDER_ID)) {
                    val reminderID = intent.getIntExtra(Constants.REMINDER_ID, -1)
                    // A reminder id of 0 or less goes to the contacts listing, the same as when
                    // the extra is missing.
                    if (reminderID > 0) {
                        Log.e("handleIntent: ", reminderID.toString())
                        //Open Appointment List
                        val bundle = Bundle()
                        bundle.putInt(
                            Constants.CUSTOMER_ID,
                            intent.getIntExtra(Constants.CUSTOMER_ID, 0)
                        )
                        bundle.putInt(Constants.REMINDER_ID, reminderID)
                        bundle.putBoolean(Constants.IS_FROM_NOTIFICATION, true)
                        Log.d("jsmith", "1109")
                        val mIntent = Intent(activity, AppointmentListActivity::class.java)
                        mIntent.putExtras(bundle)
                        activity.startActivity(mIntent)
                        // Only this branch finishes the dashboard. Opening the chat list leaves it
                        // on the back stack.
                        activity.finish()
                    } else {
                        activity.openContactsListing()
                    }
                } else {
                    activity.openContactsListing()
                }
            }
        }
    }
}
