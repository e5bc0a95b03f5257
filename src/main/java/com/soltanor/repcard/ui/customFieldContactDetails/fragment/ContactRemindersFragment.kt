/*
 * Shows a customer's scheduled reminders as a sectioned list inside the contact detail activity,
 * or an empty-state view when there are none. onCreateView inflates the layout, gets the
 * activity-scoped CustomerViewModel and ReminderViewModel, and registers every observer. onStart
 * then reads the customer ID from the host activity, requests the list and builds a fresh adapter.
 * After that, the ReminderViewModel's LiveData drive the screen: a create, update or delete
 * success triggers another getReminderList call, and each list response refills
 * scheduleReminderList and the adapter before manageUI chooses which view to show.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentContactRemindersBinding
import com.soltanor.repcard.model.customField.ScheduledReminderPojo
import com.soltanor.repcard.network.response.customerReminder.CustomerReminderData
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.RecyclerListener
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.ScheduledReminderSectionAdapter
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog
import com.soltanor.repcard.view_model.ReminderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactRemindersFragment : BaseFragment() {
    private var binding: FragmentContactRemindersBinding? = null
    var mActivity: CustomContactDetailActivity? = null
    /**
     * Copied from the host activity on every onStart, so a changed ID is picked up the next time
     * the fragment starts.
     */
    private var customerID: Int? = null
    private var viewModel: CustomerViewModel? = null
    var reminderViewModel: ReminderViewModel? = null
    /**
     * Used only by manageUI's log; the lowercase tag below is used by the section-list log.
     */
    private var TAG = "ContactInfoFragment"
    private var scheduledReminderSectionAdapter: ScheduledReminderSectionAdapter? = null
    private var tag = "ContactScheduledReminderFragment"
    /**
     * Holds the non-null reminders from the latest list response, so a click, which only gives an
     * id, can be mapped back to the full reminder.
     */
    var scheduleReminderList = ArrayList<CustomerReminderData>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_contact_reminders,
            container,
            false
        )

        // Is null when the host is another activity type, and then viewModel stays null too; the
        // ReminderViewModel below is still obtained because it uses activity directly.
        mActivity = requireActivity() as? CustomContactDetailActivity
        viewModel = mActivity?.let { ViewModelProvider(it)[CustomerViewModel::class.java] }
        reminderViewModel = activity?.let { ViewModelProvider(it)[ReminderViewModel::class.java] }
        // Order matters here: the empty view is configured first, the observers are attached, and
        // setInitialData then hides both views so neither shows until the first response arrives.
        setEmptyInitData()
        observeData()
        observeDeleteSuccessMsg()
        observeUpdateSuccessMsg()
        setInitialData()
        return binding?.root
    }

    private fun setInitialData() {
        binding?.gvEmptyState?.visibility = View.GONE
        binding?.llDataLinear?.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        Log.d("checkLogStart", "inside onStart")
        customerID = mActivity?.customerID
        showProgress()
        fetchScheduledReminderData()
        // Builds a new adapter with an empty list on every start; rows only appear once the next
        // customerReminderResponse is delivered.
        setScheduleTextAdapter()
    }

    private fun setScheduleTextAdapter() {
        scheduledReminderSectionAdapter =
            binding?.root?.context?.let { context ->
                ScheduledReminderSectionAdapter(
                    context,
                    ArrayList(),
                    object : RecyclerListener {
                        override fun onRecyclerItemClick(view: View, id: String) {
                            Log.d("checkLogReminder", "id is " + context)
                            // One listener serves both click targets, and the tapped view's id
                            // selects the action.
                            when (view.id) {
                                R.id.constraintLayout -> {
                                    // Pass scheduled reminder details
                                    val scheduleTextDetails = scheduleReminderList.find { it._id == id }
                                    mActivity?.openScheduledReminderDialog(scheduleTextDetails)
                                }
                                R.id.lineDelete -> {
                                    openDeleteScheduleTextPopup(id)
                                }
                            }
                        }
                    }
                )
            }

        binding?.rvReminder?.apply {
            adapter = scheduledReminderSectionAdapter
            layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun openDeleteScheduleTextPopup(id: String) {
        // No confirmation is shown until the customer has loaded into CustomerViewModel.
        if (viewModel?.customer?.value == null) return

        var deleteTitle = resources.getString(R.string.delete_schedule_reminder)
        var deleteBody1 = resources.getString(R.string.delete_schedule_reminder_1)
        var deleteBody2 = resources.getString(R.string.delete_schedule_reminder_2)

        SweetAlertDialog(binding?.root?.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText(deleteTitle)
            .setActionIcon(R.drawable.trash_delete)
            .setContentText(deleteBody2)
            .setTitleFont(7.3f)
            .setActionTextFont(7.3f)
            .setContentFont(7.3f)
            .setMaxLine(5)
            .setConfirmText(deleteBody1)
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()
                mActivity?.showProgressBar()
                // The delete call runs on the main thread 400 ms after the dialog is dismissed,
                // while the activity's progress bar is already visible.
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        delay(400)
                        reminderViewModel?.deleteReminder(id)
                    }
                }
            }
            .show()
    }

    private fun observeDeleteSuccessMsg() {
        reminderViewModel?.customerReminderDeleteResponse?.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                (activity as? CustomContactDetailActivity)?.showToastOfBottom(message, CustomFieldBaseClass.ToastEnum.REMINDER)
            }
        }

        // After a successful delete, the list is fetched again with the same arguments as the
        // first load, so the adapter updates through customerReminderResponse instead of removing
        // the row locally.
        reminderViewModel?.customerReminderDeleteSuccess?.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                // Simply refresh the reminder list directly
                customerID?.let {
                    reminderViewModel?.getReminderList(
                        it, true
                    )
                }
                reminderViewModel?.setValue()
            }
        }
    }

    private fun observeUpdateSuccessMsg() {
        reminderViewModel?.customerReminderUpdateResponse?.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                (activity as? CustomContactDetailActivity)?.showToastOfBottom(message, CustomFieldBaseClass.ToastEnum.REMINDER)
            }
        }

        // Same refresh path as deletion: a successful update refetches the whole list.
        reminderViewModel?.customerReminderUpdateSuccess?.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                // Simply refresh the reminder list directly
                customerID?.let {
                    reminderViewModel?.getReminderList(
                        it, true
                    )
                }
                reminderViewModel?.setValue()
            }
        }
    }

    private fun observeData() {
        // A successful create also refetches the list, so new reminders appear in their section.
        reminderViewModel?.customerReminderCreateSuccess?.observe(viewLifecycleOwner) {
            Utils.showErrorLog(848, "postSchedules204: ", it.toString())
            if (it == true) {
                // Simply refresh the reminder list directly
                customerID?.let { id ->
                    reminderViewModel?.getReminderList(
                        id, true
                    )
                }
                reminderViewModel?.setValue()
            }
        }

        reminderViewModel?.customerReminderResponse?.observe(viewLifecycleOwner) {
            hideProgress()

            // The lookup list is cleared before each response, so it always matches only the
            // latest data.
            scheduleReminderList.clear()
            // A non-empty list (or a null value) falls through to the else branch, which builds
            // sections.
            if (it != null && it.isEmpty()) {
                val sectionList = ArrayList<ScheduledReminderPojo>()
                scheduledReminderSectionAdapter?.updateSectionList(sectionList)
            } else {
                // Nulls are dropped only from the lookup list; prepareSectionWiseList receives the
                // response as it is.
                scheduleReminderList.addAll(it.orEmpty().filterNotNull())
                val list = reminderViewModel?.prepareSectionWiseList(it as ArrayList<CustomerReminderData>)
                Utils.showErrorLog(848, "$tag..scheduleTextList", " 1497 ${list}")
                scheduledReminderSectionAdapter?.updateSectionList(list)
            }
            manageUI()
            reminderViewModel?.setValue()
        }

        // Only this exact message is handled: it stops the progress indicator, and manageUI then
        // uses whatever list value is already stored. That means a list loaded earlier stays
        // visible.
        reminderViewModel?.apiError?.observe(viewLifecycleOwner) { message ->
            if (message == "Data not available") {
                hideProgress()
                manageUI()
            }
        }

        // A null value is ignored; true and false map directly to showing and hiding progress.
        reminderViewModel?.apiCallLoaderObservable?.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it) {
                    false -> {
                        hideProgress()
                    }
                    true -> {
                        showProgress()
                    }
                }
            }
        }
    }

    private fun fetchScheduledReminderData(){
        customerID?.let {
            // No request is made unless the customer ID is set and the host activity cast
            // succeeded.
            if (mActivity != null){
                reminderViewModel?.getReminderList(
                    it, true
                )
            }
        }
    }

    private fun setEmptyInitData() {
        binding?.gvEmptyState?.setReminderDataOnView(mActivity)
    }

    // Shows the list when reminders exist, otherwise the empty state
    private fun manageUI(){
        Log.d(TAG,"manageUI ${reminderViewModel?.customerReminderResponse?.value?.size}")
        // A null response counts as zero. For example, 3 reminders give size 3, so the list is
        // shown, while an empty or null response shows the empty state.
        val size = reminderViewModel?.customerReminderResponse?.value?.size ?: 0
        if (size > 0){
            binding?.gvEmptyState?.visibility = View.GONE
            binding?.llDataLinear?.visibility = View.VISIBLE
        } else {
            binding?.llDataLinear?.visibility = View.GONE
            binding?.gvEmptyState?.visibility = View.VISIBLE
        }
    }
}
