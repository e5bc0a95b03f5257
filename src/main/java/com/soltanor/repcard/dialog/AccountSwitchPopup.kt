/*
 * Bottom-sheet list of stored accounts that lets the user switch to one, remove one, or add a new
 * account through OnboardingActivity. onCreateView wires the row listener, fetches the view models
 * and builds the list with unread counts merged in; row clicks route by view id to switchAccount
 * or removeSelectedAccount. Neither acts on the host screen directly: each writes a value into the
 * activity-scoped DashboardViewModel, or into SendCardViewModel when hosted by SendCardActivity,
 * and the host reacts to it. Switching also resets the contact filters and empties the chat
 * database tables off the main thread.
 */
package com.soltanor.repcard.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.data.AccountSwitchUser
import com.soltanor.repcard.databinding.DialogAccountSwitchBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.ui.businessCard.SendCardViewModel
import com.soltanor.repcard.ui.customer.viewmodel.ContactActivityViewModel
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.dashboard.DashboardFragment
import com.soltanor.repcard.ui.version2auth.OnboardingActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.DashboardViewModel
import weldevia.database.AppExecutors
import weldevia.database.ChatDatabase

class AccountSwitchPopup : BottomSheetDialogFragment(){

    private lateinit var binding : DialogAccountSwitchBinding
    /**
     * Shared with the host activity, so values written here reach its observers; it is set only
     * inside activity?.let, so a host is required.
     */
    private lateinit var viewModel: DashboardViewModel
    private lateinit var contactActivityViewModel : ContactActivityViewModel
    /**
     * Initialised only when the "from" argument is "send_card"; the SendCardActivity branches
     * below depend on that.
     */
    private lateinit var sendCardViewModel : SendCardViewModel

    /**
     * Position indexes a fresh Utils.getUserListing() call, which matches the list bound in
     * onCreateView as long as that listing keeps its order.
     */
    private val recycleListener = object : RecyclerListener {
        override fun onRecyclerItemClick(view: View, position: Int) {
            when (view.id) {
                R.id.clAppNameParent -> {
                    switchAccount(position)
                }
                R.id.llRemove -> {
                    removeSelectedAccount(position)
                }
            }
        }
    }



    private fun removeSelectedAccount(position: Int) {
        Utils.showErrorLog(848,"removeSelectedAccount: " , position.toString())
        val removeUser = Utils.getUserListing()[position]
        // The signed-in account cannot be removed; tapping its remove control just closes the
        // sheet.
        if(removeUser.user.id != PreferenceUtil.getUser().id){

            if (context is SendCardActivity) {
                sendCardViewModel.removeAccount.value = removeUser.user
            }else{
                viewModel.removeAccount.value = removeUser.user
            }
        }
        dismiss()

    }



    /**
     * Runs the deletes on the disk executor so the Room work stays off the main thread.
     */
    private fun clearAllTables() {
        // Resolved now because the task may run after dismiss() has detached the fragment, and
        // requireActivity() would then throw.
        val hostActivity = requireActivity()
        AppExecutors.getInstance().diskIO().execute {
            val chatDatabase = ChatDatabase.getDatabase(hostActivity)
            chatDatabase.roomMemberDao().nukeTable()
            chatDatabase.chatMessageDao().nukeTable()
            chatDatabase.senderDao().nukeTable()
            chatDatabase.mentionUserDao().nukeTable()
            chatDatabase.chatRoomUserRelationDao().nukeTable()
        }
    }


    private fun switchAccount(position: Int) {
        val tempUser: AccountSwitchUser = Utils.getUserListing()[position]

        // Tapping the account that is already active does nothing except dismiss.
        if (tempUser.user.id != PreferenceUtil.getUser().id) {
            PreferenceUtil.saveBoolean("accountSwitched", false)

            // The user data is switched before accountSwitching is set, so anything reacting to
            // that flag runs after the switch.
            Utils.switchUserData(tempUser.user)
            if (context is SendCardActivity) {
                sendCardViewModel.accountSwitching.value = true
            }else{
                if (context is DashboardActivity){
                    val fragment = (context as DashboardActivity).supportFragmentManager.findFragmentById(R.id.flContentDashboard)
                    if (fragment is DashboardFragment){}
                }
                viewModel.accountSwitching.value = true
            }
            // Filters and chat tables are cleared only when another account is switched to.
            clearFilterSettings()
            clearAllTables()
        }
        dismiss()

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_account_switch, container, false )
        binding.listener = recycleListener
        // Decides whether SendCardViewModel is fetched below.
        val type = arguments?.getString("from")
        // Scoped to this dialog, not to the activity.
        contactActivityViewModel = ViewModelProvider(this).get(ContactActivityViewModel::class.java)
        activity?.let {
            viewModel = ViewModelProvider(it).get(DashboardViewModel::class.java)
            if(type == "send_card") {
                sendCardViewModel = ViewModelProvider(it).get(SendCardViewModel::class.java)
            }
        }
        // Must follow the viewModel lookup above, because getUsersList reads its counts.
        binding.items = getUsersList()
        setViewListener()
        return binding.root
    }

    // Copies the unread notification counts from the view model onto the stored accounts
    private fun getUsersList(): ArrayList<AccountSwitchUser> {
        val usersList = Utils.getUserListing()
        for (i in usersList.indices) {
            // The active user's count is applied even when notificationInfoCount is null or empty.
            if (viewModel.activeUserUnreadCount.value?.user?.id == usersList[i].user.id) {
                usersList[i].notificationCount = viewModel.activeUserUnreadCount.value!!.notificationCount
                continue
            }
            // A null list gives size 0, so no matching is done. If several entries share a
            // user_id, the last one wins, and users with no entry keep the count from the listing.
            // For example, an entry {user_id 5, count 3} sets user 5's count to 3.
            for (j in 0 until (viewModel.notificationInfoCount.value?.size ?: 0)) {
                if (viewModel.notificationInfoCount.value!![j].user_id == usersList[i].user.id) {
                    usersList[i].notificationCount = viewModel.notificationInfoCount.value!![j].unread_notification_count
                }
            }
        }
        return usersList
    }

    /**
     * Add account opens OnboardingActivity flagged as account switching; from SendCardActivity it
     * also adds from_sendCard and uses request code 111.
     */
    private fun setViewListener() {
        binding.tvAddAccount.setOnClickListener {
            if (context is SendCardActivity) {
                val intent = Intent(requireActivity(), OnboardingActivity::class.java)
                intent.putExtra("account_switching", true)
                intent.putExtra("from_sendCard", true)
                // The popup is gone when the result comes back; SendCardActivity's onActivityResult
                // reads it.
                startActivityForResult(intent, 111)
                dismiss()
            } else {
                val intent = Intent(context, OnboardingActivity::class.java)
                intent.putExtra("account_switching", true)
                startActivity(intent)
                dismiss()
            }
        }
    }
    /**
     * Resets the contact filter fields to -1, null and 0 and stores "0" for the folder and item
     * ids; switchAccount calls it just before the chat tables are cleared.
     */
    fun clearFilterSettings() {
        Utils.showDebugLog(848, "checkLogFFFF", " getFilterSettings called")
        contactActivityViewModel.selectedFilter = -1
        contactActivityViewModel.fromDate = null
        contactActivityViewModel.toDate = null
        contactActivityViewModel.referrals = 0
        contactActivityViewModel.whoReferrals = 0
        contactActivityViewModel.selectedUser.value = null
        contactActivityViewModel.selectedPin.value = null
        PreferenceUtil.saveString("folderid", "0")
        PreferenceUtil.saveString("itemiD", "0")


    }
}
