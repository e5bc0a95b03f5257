package com.soltanor.repcard.ui

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.PermissionActivity
import com.soltanor.repcard.data.ShortenUrlResponse
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.listener.UserCallback
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.RequestController
import com.soltanor.repcard.network.response.auth.GetUserResponse
import com.soltanor.repcard.network.response.auth.LogoutResponse
import com.soltanor.repcard.network.retrofit.BaseWebServices
import com.soltanor.repcard.ui.FragmentManager.AppFragmentManager
import com.soltanor.repcard.ui.settings.AppInputDialog
import com.soltanor.repcard.ui.settings.DeleteDialog
import com.soltanor.repcard.ui.version2auth.OnboardingActivity
import com.soltanor.repcard.util.LocationTracker
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import io.socket.client.Socket
import weldevia.database.AppExecutors
import weldevia.database.ChatDatabase
import weldevia.util.OnChatStatus
import retrofit2.Call

abstract class BaseActivity : PermissionActivity(), OnChatStatus<Any> {
    @JvmField
    var appFragmentManager: AppFragmentManager? = null
    private var mSocket: Socket? = AppController.mSocket

    fun openAppInputDialog(
        title: String,
        message: String,
        inputHint: String,
        inputText: String = "",
        positiveLabel: String = getString(R.string.submit),
        listener: AppDialogListener
    ) {
        // Any dialog already shown under the shared "dialog" tag is removed first, so only one of
        // these dialogs is open at a time.
        val transaction = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            transaction.remove(prev)
        }
        // The transaction goes on the back stack, so Back pops it the same way it pops other
        // entries.
        transaction.addToBackStack(null)
        val dialog = AppInputDialog.newInstance(listener)
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("desc", message)
        bundle.putString("inputHint", inputHint)
        bundle.putString("inputText", inputText)
        bundle.putString("positiveLabel", positiveLabel)

        dialog.arguments = bundle

        dialog.show(transaction, "dialog")
    }

    fun openDeleteDialog(
        title: String,
        message: String,
        positiveLabel: String = getString(R.string.yes),
        negativeLabel: String = getString(R.string.no),
        listener: AppDialogListener
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            transaction.remove(prev)
        }
        transaction.addToBackStack(null)
        val dialog = DeleteDialog.newInstance(listener)
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("desc", message)
        bundle.putString("positiveLabel", positiveLabel)
        bundle.putString("negativeLabel", negativeLabel)

        dialog.arguments = bundle

        dialog.show(transaction, "dialog")
    }

    fun showToastWithoutMaxLine(message: String?) {
        runOnUiThread {
            hideProgressBar()
            // Runs on the UI thread so background callers can use it; a finishing activity is
            // skipped because a dialog cannot attach to a window that is going away.
            if (!isFinishing) {
                SingleButtonAlertDialogWithOutSingleLine(message = message) {}
            }
        }
    }

    fun showFragment(workflow: String?, fragArgs: Bundle?, addToBackStack: Boolean,popAll:Boolean) {
        // appFragmentManager must be set before this is called; the !! throws if it is still null.
        appFragmentManager!!.onFragmentWorkFlow(workflow, fragArgs, addToBackStack,popAll)
    }

    fun popFragmentUpto(fragmentTag: String?) {
        appFragmentManager!!.popFragmentUpto(fragmentTag)
    }

    fun logout() {
        Log.d("logoutUser", "logout: ")
        // These values are read before Hawk.deleteAll() and written back after it, so they carry
        // over to the next sign-in while everything else is cleared.
        val deviceToken = PreferenceUtil.getDeviceToken()
        val savedVersion = PreferenceUtil.getInt("saved_version")
        val savedServerVersion = PreferenceUtil.getString("saved_server_version")
        val contactListSortingOnJson = PreferenceUtil.getSortingOrder("CONTACTS_SORTING")
        val recruitListSortingOnJson = PreferenceUtil.getSortingOrder("RECRUIT_SORTING")
        val isTipDisplayedForSelectData = PreferenceUtil.getBoolean("show_select_tip")
        val isTipDisplayedForWebProfile = PreferenceUtil.getBoolean("displayed_web_profile_tip")
        val changePassUser = PreferenceUtil.getChangePasswordCount()
        val syncContactUserIds = PreferenceUtil.getSyncContactUsersIds()

        Hawk.deleteAll()
        // The tables are emptied on the disk executor, so this returns at once and the onboarding
        // screen may start before the chat tables are empty.
        clearAllTables()
        PreferenceUtil.saveSortingOrder("CONTACTS_SORTING", contactListSortingOnJson)
        PreferenceUtil.saveSortingOrder("RECRUIT_SORTING", recruitListSortingOnJson)
        PreferenceUtil.setDeviceToken(deviceToken)
        PreferenceUtil.saveInt("saved_version", savedVersion)

        PreferenceUtil.saveString("saved_server_version", savedServerVersion)
        PreferenceUtil.saveBoolean("show_select_tip", isTipDisplayedForSelectData)
        PreferenceUtil.saveBoolean("displayed_web_profile_tip", isTipDisplayedForWebProfile)
        PreferenceUtil.saveChangePasswordCount(changePassUser)

        PreferenceUtil.saveSyncContactUsersIds(syncContactUserIds)
        AppController.mSocket = null
        val intent = Intent(this, OnboardingActivity::class.java)
        // CLEAR_TASK drops every activity in the current task, so Back from onboarding cannot
        // return to a signed-in screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun clearAllTables() {
        AppExecutors.getInstance().diskIO().execute {
            val db = ChatDatabase.getDatabase(this)
            db.roomMemberDao().nukeTable()
            db.chatMessageDao().nukeTable()
            db.senderDao().nukeTable()
            db.mentionUserDao().nukeTable()
            db.chatRoomUserRelationDao().nukeTable()

        }
    }

    fun takeUserLogoutAction(actionFrom: String = "0") {
        // With exactly one saved account, the whole app signs out and location tracking stops.
        // With more than one, only the current account is removed and the others stay signed in.
        if (Utils.getUserListing().size == 1) {
            if (LocationTracker.isFetchingLocation) {
                LocationTracker.isFetchingLocation = false
                (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                    111
                )
                LocationTracker.stopFetchingLocation()
            }
            logoutUser(actionFrom)
        } else {
            val user = PreferenceUtil.getUser()
            removeAccount(user, true)
        }
    }

    fun takeUserLogoutActionAfterTokenExpire(gotUser: User? = PreferenceUtil.getUser()) {
        val message: String
        val userListing = Utils.getUserListing()
        // A full logout happens only when the single listed account is the expired user.
        // Otherwise, only that user is dropped from the list and any other signed-in account is
        // kept.
        if (userListing.size == 1 && (gotUser != null && userListing[0].user.id == gotUser.id)) {
            Log.d("logoutUser", "815 logout: ")
            logout()
            message = getString(R.string.session_expired)
        } else {
            if (gotUser != null) {
                removeExpiredAccount(gotUser)
            }
            message = "Your session has been expired. Removing user from account list"
        }
        showToast(message)
    }

    private fun logoutUser(actionFromLogout: String? = "0") {
        showProgressBar()
        Log.d("logoutUser", " 827 logout: userid =" + PreferenceUtil.getUser().id)
        getBaseWebService().logout(actionFromLogout).enqueue(object : BaseCallback<LogoutResponse>(this) {
            override fun onSuccess(response: LogoutResponse) {
                hideProgressBarTest(692)
                // The socket is disconnected on any server reply, even one whose status is not 1.
                if (getMSocket() != null) {
                    AppController.mSocket!!.disconnect()
                }
                if (response.status == 1) {
                    PreferenceUtil.setLongitude(0.0)
                    PreferenceUtil.setLatitude(0.0)
                    PreferenceUtil.setLastUpdateTime(0L)
                    clearPreferenceData()
                    Utils.clearUserListing()
                    Log.d("checkSocket", "868 sendSeenStatus is " + getMSocket() + " ")

                    Log.d("logoutUser", "845 logout: ")
                    logout()
                } else showToast(response.message)
            }

            // A network failure still clears local data and signs out, so the user is never stuck
            // signed in because the server could not be reached.
            override fun onFail(errorMessage: String) {
                showToast(errorMessage)
                PreferenceUtil.setLongitude(0.0)
                PreferenceUtil.setLatitude(0.0)
                hideProgressBarTest(709)
                clearPreferenceData()
                Log.d("logoutUser", "858 logout: ")
                logout()
            }

            override fun onSessionExpired() {
                PreferenceUtil.setLongitude(0.0)
                PreferenceUtil.setLatitude(0.0)
                takeUserLogoutActionAfterTokenExpire()
            }
        })
    }

    private fun clearPreferenceData() {
        Utils.removeUserFromPreferences(Utils.getUserId(), false)
        PreferenceUtil.deleteAccessToken()
    }

    fun setTitleText(titleText: String?) {
        val textView = findViewById<TextView>(R.id.toolbar_title)
        textView?.text = titleText
    }

    fun getProfile(badgeId: String? = null, userId: Any? = Utils.getUserId(), callback: UserCallback) {
        showProgressBar()
        // badgeId takes precedence over userId. When both are null, no request is sent and the
        // callback is never called.
        val request: Call<GetUserResponse>? = if (badgeId == null) {
            if (userId != null) getBaseWebService().getUser(userId) else null
        } else getBaseWebService().getUserViaBadgeId(badgeId)

        request?.enqueue(object : BaseCallback<GetUserResponse>(this) {
            override fun onSuccess(response: GetUserResponse?) {
                val user: User? = if (response!!.status == 1) response.result.user else {
                    showToast(response.message)
                    // For a lookup of the user's own id, a failed status falls back to the stored
                    // user. A badge lookup returns null instead.
                    if (badgeId == null) PreferenceUtil.getUser() else null
                }
                Utils.showErrorLog(848, "SwitchTest", "Detailing userId: ${user?.id}")
                callback.userData(user)
            }

            override fun onFail(errorMessage: String) {
                callback.userData(if (badgeId == null) PreferenceUtil.getUser() else null)
                hideProgressBarTest(823)
            }

            override fun onSessionExpired() {
                takeUserLogoutActionAfterTokenExpire()
            }
        })
    }

    fun getProfileForShortnerUrl(shortenUrl: String, userId: String, callback: UserCallback) {
        showProgressBar()
        val url =
            "https://register.lookup-service.example/qr/lookup/" + userId + "/" + PreferenceUtil.getUser().email
        getBaseWebService(false).getUserIdFromURL(url).enqueue(object : BaseCallback<ShortenUrlResponse>(this) {
            override fun onSuccess(response: ShortenUrlResponse?) {
                hideProgressBarTest(810)
                // Routing: a non-empty error opens the browser; otherwise a present rcId loads
                // that profile. For example, error "" with rcId "42" calls getProfile(userId =
                // "42"). A null response, or no rcId, opens shortenUrl in the browser.
                response?.let {
                    it.error?.let { error ->
                        if (error.isNotEmpty()) Utils.openBrowserWithUrl(this@BaseActivity, shortenUrl)
                        else it.rcId?.let { rcId ->
                            getProfile(userId = rcId, callback = callback)
                        } ?: Utils.openBrowserWithUrl(this@BaseActivity, shortenUrl)
                    } ?: it.rcId?.let { rcId ->
                        getProfile(userId = rcId, callback = callback)
                    } ?: Utils.openBrowserWithUrl(this@BaseActivity, shortenUrl)
                } ?: Utils.openBrowserWithUrl(this@BaseActivity, shortenUrl)
            }

            override fun onFail(errorMessage: String) {
                hideProgressBarTest(866)
            }

            override fun onSessionExpired() {
                takeUserLogoutActionAfterTokenExpire()
            }
        })
    }

    fun removeAccount(user: User, loggingOut: Boolean = false) {
        showProgressBar()
        // Each account's token is stored under "token_" plus its id, so the sign-out uses the
        // removed user's token rather than the active one.
        val saveToken = PreferenceUtil.getUserToken("token_" + user.id)
        Log.d("logoutUser", " 1029 logout: userid =" + PreferenceUtil.getUser().id)
        if (saveToken != null) {
            RequestController.getInstance().createSignOutService(BaseWebServices::class.java, saveToken).logout("0")
                .enqueue(object : BaseCallback<LogoutResponse>(this) {
                    override fun onSuccess(response: LogoutResponse) {
                        Log.d("checkSocket", "1057 sendSeenStatus is " + getMSocket() + " ")
                        // Local removal runs whether the server sign-out succeeds or fails.
                        performActionAfterRemove(user.id, loggingOut)
                    }

                    override fun onFail(errorMessage: String) {
                        performActionAfterRemove(user.id, loggingOut)
                    }

                    override fun onSessionExpired() {
                        takeUserLogoutActionAfterTokenExpire()
                    }
                })
        }

        if (saveToken != null) {
            Log.d("logoutUser", " 1060 logout: userid =" + PreferenceUtil.getUser().id)
            RequestController.getInstance().createSignOutService(BaseWebServices::class.java, saveToken)
                .logout(actionFromLogout = "0")
                .enqueue(object : BaseCallback<LogoutResponse>(this) {
                    override fun onSuccess(response: LogoutResponse) {
                        Utils.showErrorLog(
                            848, "registerViewModel: 855", "$user $response"
                        )
                        performActionAfterRemove(user.id, loggingOut)
                    }

                    override fun onFail(errorMessage: String) {
                        performActionAfterRemove(user.id, loggingOut)
                    }

                    override fun onSessionExpired() {
                        Utils.showErrorLog(848, "registerViewModel: 867", "response")
                        takeUserLogoutActionAfterTokenExpire()
                    }
                })
        } else hideProgressBarTest(926)
    }

    private fun removeExpiredAccount(user: User) {
        // No sign-out request is sent; the account is removed locally with loggingOut set to true.
        performActionAfterRemove(user.id, true)
    }
}
