/*
 * Routes an intent that arrived from a notification to the matching screen, running on the main
 * thread after a short pause. It first records in preferences that the launch came from a
 * notification, along with the customer ID. If the account-switching extra is present, it switches
 * the account and calls clearRoomTable. It then opens the chat list when a room ID is present, the
 * appointment list when a positive reminder ID is present, and the contacts listing otherwise.
 */
package com.soltanor.repcard.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.cardEditor.appintment.AppointmentListActivity
import com.soltanor.repcard.util.PreferenceUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import weldevia.activity.ChatUserListActivity

suspend fun DashboardActivity.handleNotificationIntent(intent: Intent) {
    withContext(Dispatchers.Main) {
        // Suspends for 200 ms on the main dispatcher before any preference or navigation work
        // runs.
        delay(200)
        PreferenceUtil.saveBoolean(Constants.IS_FROM_NOTIFICATION, true)
        Log.d("kestrel", "601")

        // A missing customer ID is saved as 0, so every notification launch overwrites the stored
        // value.
        val custId = intent.getIntExtra(Constants.CUSTOMER_ID, 0)
        PreferenceUtil.saveInt(Constants.NOTIFICATION_CUST_ID, custId)

        // The account switch runs whenever the extra exists, even if its value is false; the
        // boolean only decides whether the toast is shown.
        if (intent.hasExtra(Constants.ACCOUNT_SWITCHING)) {
            Constants.switchAccount(PreferenceUtil.getInt("receiver_id"))
            val isSwitch = intent.getBooleanExtra(Constants.ACCOUNT_SWITCHING, false)
            if (isSwitch) {
                val user = PreferenceUtil.getUser()
                showToast("You have been now switched to ${user.firstName} | ${user.jobTitle}")
            }
            clearRoomTable()
        }

        // The room ID takes priority: -1 is the missing default, so any ID of 0 or more opens the
        // chat list and the reminder extras are ignored.
        val roomID = intent.getIntExtra(Constants.ROOM_ID, -1)
        Log.e("onResumeNoti", "roomid chat $roomID")

        if (roomID > -1) {
            val bundle = Bundle()
            bundle.putBoolean(Constants.IS_FROM_NOTIFICATION, true)
            Log.d("kestrel", "618 ")
            bundle.putInt(Constants.ROOM_ID, roomID)
            val intent = Intent(this@handleNotificationIntent, ChatUserListActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            if (intent.hasExtra(Constants.REMINDER_ID)) {
                val reminderID = intent.getIntExtra(Constants.REMINDER_ID, -1)
                // A reminder ID of 0 or less falls back to the contacts listing, the same as
                // having no reminder extra.
                if (reminderID > 0) {
                    Log.e("handleIntent: ", "" + reminderID)
                    val bundle = Bundle()
                    bundle.putInt(Constants.CUSTOMER_ID, intent.getIntExtra(Constants.CUSTOMER_ID, 0))
                    bundle.putInt(Constants.REMINDER_ID, reminderID)
                    bundle.putBoolean(Constants.IS_FROM_NOTIFICATION, true)
                    Log.d("kestrel", "632")

                    val intent1 = Intent(this@handleNotificationIntent, AppointmentListActivity::class.java)
                    intent1.putExtras(bundle)
                    startActivity(intent1)
                    // Only this branch finishes the dashboard; the chat and contacts paths leave
                    // it in place.
                    finish()
                } else {
                    openContactsListing()
                }
            } else {
                openContactsListing()
            }
        }
    }
}
