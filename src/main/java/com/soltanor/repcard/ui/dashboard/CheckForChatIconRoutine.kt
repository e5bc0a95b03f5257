/*
 * Opens the chat user list from the dashboard, or shows a notice when chat can't be used. The
 * is_chat_available preference flag and the stored user's companyId pick the branch. Only when
 * both are set is ChatUserListActivity launched through chatResultLauncherOne.
 */
package com.soltanor.repcard.ui.dashboard

import android.content.Intent

import com.soltanor.repcard.R
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import kotlinx.coroutines.delay

import weldevia.activity.ChatUserListActivity

suspend fun DashboardFragment.checkForChatIconRoutine(lastChatCount: Long) {
    // A count below 1, such as 0 or -5, waits three seconds and then stores 2 under the
    // last-room-time key. Because the function suspends, the delay pauses the caller's coroutine
    // rather than blocking a thread.
    if (lastChatCount < 1) {
        delay(3000)
        PreferenceUtil.saveLong("key_last_room_msg_time_new", 2L)
    }
    if (PreferenceUtil.getBoolean("is_chat_available")) {
        if (PreferenceUtil.getUser().companyId.isNullOrEmpty()) {
            Utils.showDebugLog(
                848,
                "checkLogFFFFDDD", " companyId else "
            )

            // A null or empty companyId gets the same notice strings as unavailable chat, with an
            // empty OK action.
            SingleButtonAlertDialogWithoutIcon(
                requireActivity().getString(
                    R.string.app_name
                ),
                requireActivity().getString(
                    R.string.chat_feature_alert_notes_one
                ),
                requireActivity().getString(
                    R.string.ok
                )
            ) {

            }

        } else {
            val intent =
                Intent(requireActivity(), ChatUserListActivity::class.java)
            chatResultLauncherOne.launch(intent)
        }
    } else {
        SingleButtonAlertDialogWithoutIcon(
            requireActivity().getString(
                R.string.app_name
            ), requireActivity().getString(
                R.string.chat_feature_alert_notes_one
            ), requireActivity().getString(
                R.string.ok
            )
        ) {
        }
    }
}
