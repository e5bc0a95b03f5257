/*
 * Shows a bottom sheet where the user picks one synced account from a drop-down list and then one
 * of that account's external calendars, and sends the pair to a settings view model. The host
 * calls setAccountData, setAccountList, setViewModel and setContext before showing the sheet,
 * because onCreateView reads the fields they fill. onCreateView wires the listeners, binds the
 * account, builds the account adapter and then the calendar adapter. The two list callbacks share
 * the selected account, the selected calendar, calendarList and the flags that track the open
 * drop-down and the Save state. enableButtonState and disableButtonState replace the Save click
 * listener each time they run.
 */
package com.soltanor.repcard.ui.appointmentCalendar.bottomsheet

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.data.AccountPojo
import com.soltanor.repcard.data.CalenderPojo
import com.soltanor.repcard.databinding.AddAppointmentTwoWaySyncBottomSheetLayoutBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.CalendarSynchSettingActivity
import com.soltanor.repcard.ui.appointmentCalendar.adapter.IAccountClickListener
import com.soltanor.repcard.ui.appointmentCalendar.adapter.SyncCalenderClickListener
import com.soltanor.repcard.ui.appointmentCalendar.adapter.TwoWaySyncEmailsListAdapter
import com.soltanor.repcard.ui.appointmentCalendar.adapter.TwoWaySynchAccountAdapter
import com.soltanor.repcard.view_model.SettingsViewModel

import java.util.ArrayList

class AddAppointmentsTwoWaySyncBottomSheet() : BottomSheetDialogFragment(), SyncCalenderClickListener,IAccountClickListener {
    private lateinit var binding: AddAppointmentTwoWaySyncBottomSheetLayoutBinding
    private lateinit var twoWaySynchAccountAdapter: TwoWaySynchAccountAdapter
    private lateinit var twoWaySyncEmailsListAdapter: TwoWaySyncEmailsListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Account whose calendars are listed. setAccountData sets it, onAccountClick replaces it, and
     * dismiss or destroy clears it.
     */
    private var selectedAccountPojo: AccountPojo? = null
    /**
     * Calendars of the selected account. onSyncCalenderClick indexes it by adapter position, so it
     * must match the list held by the calendar adapter.
     */
    private var calendarList: ArrayList<CalenderPojo> = ArrayList()
    private var accountList: ArrayList<AccountPojo> = ArrayList()
    /**
     * Calendar marked with isSelected == 1 when the account was loaded. Clicks are compared
     * against it to decide whether anything changed.
     */
    private var selectedCalenderPojo: CalenderPojo? = null
    internal var viewModel: SettingsViewModel? = null
    /**
     * Stops enableButtonState from running twice. disableButtonState clears it again.
     */
    private var isStateChanged=false
    private var mContext: Context? = null
    /**
     * True while the account drop-down (cvEmailsList) is open. Each path that closes the drop-down
     * resets it and also restores the gray border.
     */
    private var isPopupMenuVisible: Boolean = false
    private var isRequestSent: Boolean = false


    /**
     * Must run before onCreateView, because setData and setAdapter read the account and the
     * calendar derived here.
     */
    fun setAccountData(accountPojo: AccountPojo?) {
        this.selectedAccountPojo = accountPojo
        selectedCalenderPojo = getSelectedCalender(this.selectedAccountPojo)
    }
    /**
     * Appends only accounts whose isSync is 1, so null and other values are skipped. A second call
     * appends again and does not replace the list.
     */
    fun setAccountList(accountPojoList: ArrayList<AccountPojo>){
        for (accountPojo in accountPojoList) {
            if ((accountPojo.isSync != null) && (accountPojo.isSync == 1)) {
                this.accountList.add(accountPojo)
            }
        }
    }

    fun setViewModel(settingViewModel: SettingsViewModel) {
        this.viewModel = settingViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // setStyle takes effect only if it is called before the dialog is built, so it is placed
        // in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            AddAppointmentTwoWaySyncBottomSheetLayoutBinding.inflate(
                inflater,
                container,
                false
            )
        Log.d(
            "BottomSheetsTest",
            "AddAppointmentsTwoWaySyncBottomSheet : onCreateView method called"
        )
        // setData must run before setAdapter because it fills calendarList. Each adapter setup
        // creates its own LinearLayoutManager, so each RecyclerView gets a separate instance.
        setClickListeners()
        setData()
        setFont()
        setEmailsListAdapter()
        setAdapter()

        return binding.root
    }

    private fun setData() {
        // A null account or calendar list falls back to an empty list, so the adapter never
        // receives null.
        calendarList = selectedAccountPojo?.externalCalendarList?:ArrayList()

        binding.setItem(selectedAccountPojo)

        binding.cvEmailsList.visibility=View.GONE

        binding.executePendingBindings()

        // At first Save only closes the drop-down. enableButtonState later swaps in the listener
        // that saves.
        binding.textButtonSave.setOnClickListener {
            if (isPopupMenuVisible) {
                isPopupMenuVisible = false
                binding.ivArrowDownIcon.setImageResource(R.drawable.appt_drp_down)
                binding.clEmail.background=ContextCompat.getDrawable(requireContext(), R.drawable.bg_round_border_gray_100_radius_8)
                binding.cvEmailsList.visibility = View.GONE
            }
        }



        manageVisibility()

    }

    private fun setFont() {
        binding.tvTitle.setTextAppearance(R.style.textMDSemibold)
        binding.tvSubHeading.setTextAppearance(R.style.textXSRegular)
        binding.tvEmailText.setTextAppearance(R.style.textSMRegular)
        binding.tvAddToCalendarText.setTextAppearance(R.style.textXSRegular)
        binding.textButtonSave.setTextAppearance(R.style.textSMMedium)


    }

    private fun setAdapter() {
        // Stays null when there is no selected calendar or no match. If several calendars share a
        // calendarId, the last one wins: ids [a, b, a] with a selected give index 2.
        var selectedIndex: Int? = null
        if (selectedCalenderPojo?.let { it.calendarId } != null) {
            for ((index, item) in calendarList.withIndex()) {
                if (item.calendarId == selectedCalenderPojo!!.calendarId) {
                    selectedIndex = index
                }
            }
        }

        twoWaySynchAccountAdapter = TwoWaySynchAccountAdapter(
            calendarList,
            this, selectedCalenderPojo?.calendarId
        )

        twoWaySynchAccountAdapter.setList(calendarList)
        twoWaySynchAccountAdapter.setOldPosition(selectedIndex)
        linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvCalendarSettings.apply {
            layoutManager = linearLayoutManager
            adapter = twoWaySynchAccountAdapter
        }

    }

    private fun setEmailsListAdapter(){
        var selectedIndex: Int? = null
            // The last matching accountId wins. If there is no selected account, its accountId is
            // null and matches an entry whose accountId is also null.
            for ((index, item) in accountList.withIndex()) {
                if (item.accountId==selectedAccountPojo?.accountId) {
                    selectedIndex = index
                }
            }

        twoWaySyncEmailsListAdapter = TwoWaySyncEmailsListAdapter(
            accountList,
            this, selectedAccountPojo
        )

        twoWaySyncEmailsListAdapter.setOldPosition(selectedIndex)
        linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvEmailsList.apply {
            layoutManager = linearLayoutManager
            adapter = twoWaySyncEmailsListAdapter
        }

    }

    private fun setClickListeners() {
        // Toggles the drop-down. Opening it sets a blue border and shows the list; closing it
        // restores the gray border and hides the list.
        binding.clEmail.setOnClickListener {
            binding.ivArrowDownIcon.setImageResource(R.drawable.appt_drp_up)
            if (isPopupMenuVisible) {
                isPopupMenuVisible = false
                binding.clEmail.background=ContextCompat.getDrawable(requireContext(), R.drawable.bg_round_border_gray_100_radius_8)
                binding.cvEmailsList.visibility = View.GONE
            } else {
                isPopupMenuVisible = true
                binding.clEmail.background=ContextCompat.getDrawable(requireContext(), R.drawable.bg_round_border_blue_500_radius_8)
                binding.cvEmailsList.visibility = View.VISIBLE
            }
        }
        // Any touch on the sheet's root closes an open drop-down. Returning true consumes the
        // event.
        binding.root.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                if (isPopupMenuVisible) {
                    isPopupMenuVisible = false
                    binding.ivArrowDownIcon.setImageResource(R.drawable.appt_drp_down)
                    binding.clEmail.background=ContextCompat.getDrawable(requireContext(), R.drawable.bg_round_border_gray_100_radius_8)
                    binding.cvEmailsList.visibility = View.GONE
                }
                return true
            }
        })

        // Clears both selections and tells the host to dismiss and forget its stored sheet.
        // mContext must be a CalendarSynchSettingActivity, or the cast throws ClassCastException.
        dialog?.setOnDismissListener {
            selectedCalenderPojo=null
            selectedAccountPojo=null
            mContext?.let {
                (it as CalendarSynchSettingActivity).dialogAddAppointmentsTwoWaySyncBottomSheet?.dismiss()
                (mContext as CalendarSynchSettingActivity).dialogAddAppointmentsTwoWaySyncBottomSheet=null
            }
        }
    }

    /**
     * Routes the message through the host activity, cast to BaseActivity. A null message is
     * ignored.
     */
    fun showToast(message: String?) {
        activity?.let {
            if (message != null) {
                (it as BaseActivity).showToast(message)
            }
        }
    }

    fun setContext(context: Context) {
        this.mContext = context
    }

    /**
     * Compares id, not calendarId, against the initial selection. With no initial selection, that
     * side is null, so clicking any calendar whose id is non-null enables Save.
     */
    override fun onSyncCalenderClick(position: Int) {
        if((selectedCalenderPojo?.id!=calendarList[position].id)&&!isStateChanged){
            isStateChanged=true
            enableButtonState()
        }
    }

    /**
     * Makes Save active with darker text and installs the listener that saves.
     */
    private fun enableButtonState(){
        binding.textButtonSave.isEnabled=true
        binding.textButtonSave.background=ContextCompat.getDrawable(requireContext(),R.drawable.bg_round_solid_blue_25_radius_4)
        binding.textButtonSave.setTextColor(resources.getColor(R.color.blue_500,null))
        binding.textButtonSave.setOnClickListener {
            // Reads the calendar chosen in the adapter and finds the last calendar with that
            // calendarId. It sends the account's accountId and that calendar's id. When no
            // calendar is chosen, the sheet just dismisses.
            if(twoWaySynchAccountAdapter.selectedCalendarId!=null){
                val calender=calendarList.findLast { it.calendarId==twoWaySynchAccountAdapter.selectedCalendarId }
                if(selectedAccountPojo!=null&&selectedAccountPojo!!.accountId!=null&&calender!=null){
                    isRequestSent=true
                    viewModel?.updateDefaultAccount(selectedAccountPojo!!.accountId!!,calender.id)
                }
            }else{
                dismiss()
            }

            // Runs after either branch, so the host's stored sheet is dismissed and cleared in
            // both cases.
            mContext?.let {
                (it as CalendarSynchSettingActivity).dialogAddAppointmentsTwoWaySyncBottomSheet?.dismiss()
                (mContext as CalendarSynchSettingActivity).dialogAddAppointmentsTwoWaySyncBottomSheet=null
            }
        }
    }

    /**
     * Resets isStateChanged so a later change can enable Save again. The background stays the same
     * and only the text colour becomes lighter.
     */
    private fun disableButtonState(){
        isStateChanged=false
        binding.textButtonSave.isEnabled=false
        binding.textButtonSave.background=ContextCompat.getDrawable(requireContext(),R.drawable.bg_round_solid_blue_25_radius_4)
        binding.textButtonSave.setTextColor(resources.getColor(R.color.blue_100,null))
        // The inactive listener only closes the drop-down and saves nothing.
        binding.textButtonSave.setOnClickListener {
            if (isPopupMenuVisible) {
                isPopupMenuVisible = false
                binding.ivArrowDownIcon.setImageResource(R.drawable.appt_drp_down)
                binding.clEmail.background=ContextCompat.getDrawable(requireContext(), R.drawable.bg_round_border_gray_100_radius_8)
                binding.cvEmailsList.visibility = View.GONE
            }
        }
    }


    /**
     * Without an account, the settings block is removed (GONE). Save becomes INVISIBLE and keeps
     * its space in the layout.
     */
    private fun manageVisibility() {
        if (selectedAccountPojo != null) {
            binding.clEmailSettings.visibility=View.VISIBLE
            binding.textButtonSave.visibility=View.VISIBLE
        } else {
            binding.clEmailSettings.visibility=View.GONE
            binding.textButtonSave.visibility=View.INVISIBLE
        }
    }

    /**
     * Scans every calendar and keeps the last one whose isSelected is 1. Flags [1, 0, 1] return
     * the third calendar. A null account, a null list or an empty list returns null.
     */
    private fun getSelectedCalender(accountPojo: AccountPojo?): CalenderPojo? {
        var calenderPojo: CalenderPojo? = null
        if (accountPojo != null) {
            if (accountPojo.externalCalendarList != null && accountPojo.externalCalendarList.isNotEmpty()) {
                for (item: CalenderPojo in accountPojo.externalCalendarList) {
                    val isSelected = item.isSelected
                    if (isSelected != null && isSelected == 1) {
                        calenderPojo = item
                    }
                }
            }
        }
        return calenderPojo
    }

    /**
     * Drops the selections so a reused instance does not keep stale data.
     */
    override fun onDestroy() {
        super.onDestroy()
        selectedCalenderPojo = null
        selectedAccountPojo = null
    }

    /**
     * Always closes the drop-down first. The rest runs only when the clicked account differs from
     * the current one.
     */
    override fun onAccountClick(position: Int, view: ConstraintLayout) {
        isPopupMenuVisible = false
        binding.ivArrowDownIcon.setImageResource(R.drawable.appt_drp_down)
        binding.clEmail.background=ContextCompat.getDrawable(requireContext(), R.drawable.bg_round_border_gray_100_radius_8)
        binding.cvEmailsList.visibility = View.GONE
        binding.ivArrowDownIcon.setImageResource(R.drawable.appt_drp_down)
        val accountPojo=accountList[position]
        if (selectedAccountPojo?.accountId!=accountPojo.accountId){
            // Resets Save before switching accounts, so a change made on the previous account does
            // not carry over.
            disableButtonState()
            selectedAccountPojo=accountPojo
            selectedCalenderPojo=getSelectedCalender(accountPojo)
            manageVisibility()
            binding.setItem(selectedAccountPojo)
            binding.executePendingBindings()
            // Points at the new account's own list. The adapter's selected id is set before
            // setList, so the refreshed rows show the new account's calendar.
            calendarList=accountPojo.externalCalendarList
            twoWaySynchAccountAdapter.selectedCalendarId = selectedCalenderPojo?.calendarId
            twoWaySynchAccountAdapter.setList(calendarList)
            twoWaySynchAccountAdapter.notifyDataSetChanged()
            // disableButtonState has just cleared isStateChanged, so this check holds here. Save
            // is enabled when the new account already has a selected calendar.
            if((selectedCalenderPojo!=null)&& !isStateChanged){
                isStateChanged=true
                enableButtonState()
            }
        }
    }

}
