/*
 * Maps a selected tab's internal name to a destination in the nav_host_fragment graph and sets
 * showFabIcon to match. The info tab and any null or unknown name both open the contact info
 * screen with a bundle built from the tab, passing false. Every other known tab opens its own
 * screen with no arguments and passes true. After any branch, isTabSwitched is cleared;
 * checkContactCreatedSuccessfully reads that flag before fetching details.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import androidx.navigation.findNavController
import com.google.android.material.tabs.TabLayout

internal fun navigateToTab(
    activity: CustomContactDetailActivity,
    selectedTabName: String?,
    tab: TabLayout.Tab?
) {
    when (selectedTabName) {
        // Only the info routes pass getTabBundle(tab) arguments, and tab may be null here.
        CustomFieldBaseClass.TabInternalName.INFO.internalName -> {
            activity.findNavController(com.soltanor.repcard.R.id.nav_host_fragment)
                .navigate(com.soltanor.repcard.R.id.contactInfoFragment, activity.getTabBundle(tab))
            activity.showFabIcon(false)
        }
        CustomFieldBaseClass.TabInternalName.NOTES.internalName -> {
            activity.findNavController(com.soltanor.repcard.R.id.nav_host_fragment)
                .navigate(com.soltanor.repcard.R.id.contactNotesFragment)
            activity.showFabIcon(true)
        }
        CustomFieldBaseClass.TabInternalName.APPOINTMENTS.internalName -> {
            activity.findNavController(com.soltanor.repcard.R.id.nav_host_fragment)
                .navigate(com.soltanor.repcard.R.id.appointmentsFragment)
            activity.showFabIcon(true)
        }
        CustomFieldBaseClass.TabInternalName.REMINDERS.internalName -> {
            activity.findNavController(com.soltanor.repcard.R.id.nav_host_fragment)
                .navigate(com.soltanor.repcard.R.id.remindersFragment)
            activity.showFabIcon(true)
        }
        CustomFieldBaseClass.TabInternalName.ATTACHMENTS.internalName -> {
            activity.findNavController(com.soltanor.repcard.R.id.nav_host_fragment)
                .navigate(com.soltanor.repcard.R.id.attachmentsFragment)
            activity.showFabIcon(true)
        }
        CustomFieldBaseClass.TabInternalName.TEXT_CAMPAIGN.internalName -> {
            activity.findNavController(com.soltanor.repcard.R.id.nav_host_fragment)
                .navigate(com.soltanor.repcard.R.id.textCampaignFragment)
            activity.showFabIcon(true)
        }
        CustomFieldBaseClass.TabInternalName.SCHEDULE_TEXT.internalName -> {
            activity.findNavController(com.soltanor.repcard.R.id.nav_host_fragment)
                .navigate(com.soltanor.repcard.R.id.contactScheduleTextsFragment)
            activity.showFabIcon(true)
        }
        else -> {
            // Fallback for null or unmatched names, for example a name missing from
            // TabInternalName; it behaves exactly like INFO.
            activity.findNavController(com.soltanor.repcard.R.id.nav_host_fragment)
                .navigate(com.soltanor.repcard.R.id.contactInfoFragment, activity.getTabBundle(tab))
            activity.showFabIcon(false)
        }
    }
    // Cleared on every path, fallback included, so a later save check in
    // checkContactCreatedSuccessfully can fetch details again.
    activity.isTabSwitched = false
}
