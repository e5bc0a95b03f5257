/*
 * Handles the answers from the Rewardful link dialog. A premium user who answers "yes" with a
 * non-empty link gets the link opened and the sync setting saved as false. Non-premium users who
 * answer "yes" see the subscription screen. A "no" saves true, and any other status does nothing.
 */
package com.soltanor.repcard.ui.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.util.PreferenceUtil

class RewardfulLinkDialogListener(
    private val fragment: DashboardFragment,

    private val link: String
) : AppDialogListener {
    override fun performAction(bundle: Bundle?, status: String) {
        if (status == "yes") {
            if (PreferenceUtil.getUser().isPremium) {
                // For a premium user, an empty link does nothing at all, not even a settings
                // update.
                if (link.isNotEmpty()) {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    fragment.startActivity(browserIntent)


                    //api call to update the user settings
                    fragment.updateUserSyncSetting(false)
                }
            } else {
                fragment.showSubscription()
            }
        }
        if (status == "no") {
            //api call to update the user settings
            fragment.updateUserSyncSetting(true)
        }
    }
}
