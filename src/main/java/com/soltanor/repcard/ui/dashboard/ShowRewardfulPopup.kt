/*
 * Shows the Rewardful invitation dialog after dashboard data arrives. It hides progress, waits one
 * second, and then, on the main thread, checks the dashboard's isShowGetrewardfulSetting flag and
 * the key_is_reward_popup preference before building the dialog. RewardfulLinkDialogListener
 * handles the dialog's answers.
 */
package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.model.GetRewardfulPopupData
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun DashboardFragment.showRewardfulPopup(data: GetRewardfulPopupData) {

    hideProgress()
    delay(1000)
    // The dialog is built on the main thread, while the delay runs on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        if (dashboardResponse?.isShowGetrewardfulSetting == true) {
            Utils.showDebugLog(
                848,
                "checkLogDDDD", " isShowGetrewardfulSetting " + dashboardResponse?.isShowGetrewardfulSetting
            )
            // The popup shows only when the stored value is 0. Any other value is just logged.
            if (PreferenceUtil.getInt("key_is_reward_popup") == 0) {
                Utils.showDebugLog(
                    848,
                    "checkLogDDDD",
                    " KEY_IS_REWARD_POPUP " + PreferenceUtil.getInt("key_is_reward_popup")
                )


                val title = data.title
                val message = data.body
                val link = data.link
                // The dialog is skipped if any field is null or the fragment was detached during
                // the delay.
                if (title != null && message != null && link != null && activity != null && isAdded) {
                    showSweetAlertDialog(
                        title,
                        message,
                        listener = RewardfulLinkDialogListener(this@showRewardfulPopup, link)
                    )
                }

            } else {
                Utils.showDebugLog(
                    848,
                    "checkLogDDDD",
                    " KEY_IS_REWARD_POPUP " + PreferenceUtil.getInt("key_is_reward_popup")
                )
            }
        }
    }
}
