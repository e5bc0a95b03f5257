/*
 * Shows one account's external calendars in a bottom sheet, where the user toggles each calendar's
 * sync status and saves the chosen calendar ids. The host must call setAccountData, setContext and
 * setViewModel before the view is created, because onCreateView reads the account and the save and
 * dismiss handlers use the view model. The save button stays inert until the first toggle; saving
 * sends the ids whose status is 1 and closes the sheet. On dismiss, a toggle that was never saved
 * triggers a reload of the synced account data. Dismissal also clears the host activity's
 * reference to this sheet.
 */
package com.soltanor.repcard.ui.appointmentCalendar.bottomsheet

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.data.AccountPojo
import com.soltanor.repcard.data.CalenderPojo
import com.soltanor.repcard.databinding.CalendarDetailsBottomSheetBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.CalendarSynchSettingActivity
import com.soltanor.repcard.ui.appointmentCalendar.adapter.CalenderClickListener
import com.soltanor.repcard.ui.appointmentCalendar.adapter.CalenderListAdapter
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.alert.DialogDeleteCalendarTwoWaySync
import com.soltanor.repcard.view_model.SettingsViewModel

class CalendarDetailsBottomSheet() : BottomSheetDialogFragment(), CalenderClickListener {
    private var selectedAccountPojo: AccountPojo?=null
    private lateinit var binding: CalendarDetailsBottomSheetBinding
    /**
     * After setData this is the account's own externalCalendarList object, not a copy, so toggles
     * change the account's calendar entries in place; it is an empty list when there is no account
     * or calendar list.
     */
    private var accountList: ArrayList<CalenderPojo> = ArrayList()
    private lateinit var accountListAdapter: CalenderListAdapter

    private lateinit var linearLayoutManager: LinearLayoutManager
    internal lateinit var viewModel: SettingsViewModel
    /**
     * isRequestSent is set once save is tapped, and isStateChanged is set on the first toggle; the
     * dismiss listener reads both to decide whether to reload.
     */
    private var isRequestSent=false
    private var isStateChanged=false

    /**
     * The dismiss listener casts this to CalendarSynchSettingActivity, so a context of any other
     * type would throw there.
     */
    private var mContext: Context?=null

    fun setAccountData(accountPojo: AccountPojo) {
        this.selectedAccountPojo=accountPojo
    }

    fun setContext(context: Context) {
        mContext= context
    }

    fun setViewModel(settingViewModel: SettingsViewModel) {
        viewModel= settingViewModel

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog?.setCancelable(false);
        dialog?.setCanceledOnTouchOutside(false);
        // The style has to be set in onCreate, before the dialog is built, for the custom bottom
        // sheet theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CalendarDetailsBottomSheetBinding.inflate(inflater, container, false)

        Log.d("BottomSheetsTest", "CalendarDetailsBottomSheet : onCreateView method called")


        setFont()
        // setData must run before setAdapter, because it replaces the accountList reference that
        // the adapter is given.
        setData()
        setAdapter()
        setListener()


        return binding.root
    }

    private fun setAdapter() {

        // The account's isSync flag is passed through and is null when no account was set.
        accountListAdapter = CalenderListAdapter(accountList, this,selectedAccountPojo?.isSync)
        accountListAdapter.setList(accountList)
        linearLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvCalendarSettings.layoutManager = linearLayoutManager
        binding.rvCalendarSettings.adapter = accountListAdapter
    }



    private fun setData() {
        binding.item=selectedAccountPojo
        accountList = selectedAccountPojo?.externalCalendarList ?: ArrayList()



        binding.executePendingBindings()

        // Clearing the handler leaves save doing nothing until changeButtonState installs the real
        // handler on the first toggle.
        binding.textButtonSave.setOnClickListener(null)

    }

    private fun setListener() {
        // The delete icon and the delete text behave the same way: they close this sheet and open
        // the delete confirmation.
        binding.ivDeleteIcon.setOnClickListener {
            dismiss()
            deleteAccount()
        }
        binding.tvDeleteText.setOnClickListener {
            dismiss()
            deleteAccount()
        }




        dialog?.setOnDismissListener { dialog ->
            Log.d("checkLogDismiss", " dialogue dismissed CalendarDetailsBottomSheet")
            selectedAccountPojo=null
            // A reload happens only when something was toggled but not saved; after a save the
            // sync request has already been sent instead.
            if (isStateChanged){
                if (!isRequestSent){
                    viewModel.getSyncedAccountData(PreferenceUtil.getUser().id)
                }
            }
            // The host's sheet reference is dismissed and set to null so it does not keep this
            // closed sheet.
            if (mContext !=null){
                (mContext as CalendarSynchSettingActivity).dialogCalendarDetailsBottomSheet?.dismiss()
                (mContext as CalendarSynchSettingActivity).dialogCalendarDetailsBottomSheet=null
            }

        }
    }
//shows the confirmation dialog for deleting the selected account
    private fun deleteAccount() {
            // Nothing is shown when either the context or the account is missing.
            mContext?.let { context->
                selectedAccountPojo?.let { pojo ->
                    DialogDeleteCalendarTwoWaySync(context, pojo).show()
                }
            }
        }

    private fun setFont() {
        binding.tvTitle.setTextAppearance(R.style.textMDSemibold)
        binding.tvEmailText.setTextAppearance(R.style.textSMSemibold)
        binding.tvSelectCalendarsTitleText.setTextAppearance(R.style.textXSRegular)
        binding.tvDeleteText.setTextAppearance(R.style.textSMMedium)

        binding.textButtonSave.setTextAppearance(R.style.textSMMedium)
    }


    /**
     * The toast goes through the host BaseActivity, and only while this fragment is attached and
     * the message is not null.
     */
    fun showToast(msg: String?) {

        if (activity != null) {
            if (msg != null) {
                (requireActivity() as BaseActivity).showToast(msg)
            }
        }

    }

    override fun onCalenderClick(position: Int, view: AppCompatImageView) {

        // A status of null or anything other than 1 becomes 1, and 1 becomes 0; for example
        // null→1, 2→1, 1→0. The whole list is then redrawn.
        if (accountList.get(position).synStatus==null || accountList.get(position).synStatus!=1){
            accountList.get(position).synStatus=1
        }
        else{
            accountList.get(position).synStatus=0
        }
        accountListAdapter.setList(accountList)
        accountListAdapter.notifyDataSetChanged()


        // Only the first toggle enables save; toggling a calendar back does not disable it again.
        if (!isStateChanged) {
            isStateChanged = true
            changeButtonState()
        }

    }

    private fun changeButtonState() {
        binding.textButtonSave.isEnabled=true
        binding.textButtonSave.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_round_solid_blue_25_radius_4)
        binding.textButtonSave.setTextColor(resources.getColor(R.color.blue_500,null))
        binding.textButtonSave.setOnClickListener {
            // The ids are collected before dismiss, so the request reflects the toggles at the
            // moment of tapping. isRequestSent is set even when no accountId is available, which
            // still suppresses the reload on dismiss.
            val syncArray=getSyncUnsyncArray()
            isRequestSent=true

            selectedAccountPojo?.let {pojo->
                pojo.accountId?.let {accountId->
                    viewModel.synchUnSyncCalendarRequest(accountId,syncArray)
                }
            }
            dismiss()
        }
    }

    /**
     * Returns the ids of the entries whose status is 1, keeping their order, and null ids are kept
     * as well; for example statuses [1,0,null,1] with ids [4,5,6,7] give [4,7].
     */
    private fun getSyncUnsyncArray(): ArrayList<Int?> {
        val array = arrayListOf<Int?>()
        accountList.forEach {
            if (it.synStatus != null && it.synStatus==1){
                array.add(it.id)
            }
        }
        return array
    }

}
