/*
 * Trampoline for tapped notifications that have no screen of their own. With no access token or
 * user type it sends the user to onboarding. Otherwise it copies the receiver, notification, URL,
 * assigned-area and account-switch extras onto a DashboardActivity intent, renaming some keys, and
 * finishes straight away.
 */
package com.soltanor.repcard.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltanor.repcard.R
import com.soltanor.repcard.notifications.NotificationManager
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.version2auth.OnboardingActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

/**
 * Opened by a tapped push of a type without its own screen. It hands the extras on to
 * DashboardActivity under the names its handleIntent reads, then closes. Without a session it
 * goes to onboarding.
 */
class NotificationHandlerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_handler)

        // Both a non-blank token and a user type are needed. Missing either one counts as signed
        // out.
        if (PreferenceUtil.getAccessToken().isNullOrBlank() || Utils.getUserType() == null) {
            startActivity(Intent(this, OnboardingActivity::class.java))
            finish()
            return
        }

        val extras = intent?.extras
        val dashboardIntent = Intent(this, DashboardActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses a running dashboard and delivers the extras to it
        // instead of stacking a second copy.
        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (extras != null) {
            (extras.get(NotificationManager.EXTRA_RECEIVER_ID) as? Int)?.let {
                dashboardIntent.putExtra(NotificationManager.EXTRA_RECEIVER_ID, it)
            }
            (extras.get(NotificationManager.EXTRA_NOTIFICATION_ID) as? Int)?.let {
                // Forwarded under the plain key "NOTIFICATION_ID", not the notification manager's
                // constant.
                dashboardIntent.putExtra("NOTIFICATION_ID", it)
            }
            // An empty URL is not forwarded.
            extras.getString(NotificationManager.EXTRA_REDIRECTIONAL_URL)?.let {
                if (it.isNotEmpty()) dashboardIntent.putExtra("redirectionalUrl", it)
            }
            (extras.get(NotificationManager.EXTRA_ASSIGNED_AREA_ID) as? Int)?.let {
                dashboardIntent.putExtra(NotificationManager.EXTRA_ASSIGNED_AREA_ID, it)
            }
            // Forwarded only when the key is present, so the dashboard can tell an absent flag
            // from false.
            if (extras.containsKey("isAccountSwitching")) {
                dashboardIntent.putExtra(Constants.ACCOUNT_SWITCHING, extras.getBoolean("isAccountSwitching", false))
            }
        }
        startActivity(dashboardIntent)
        finish()
    }
}
