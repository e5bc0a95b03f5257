/*
 * Shows and edits the calendar sync settings: the connected calendar accounts, which account
 * receives two-way synced appointments, and the reminder offsets for notification, text and email.
 * Lifecycle callbacks ask SettingsViewModel for account and reminder data, and the LiveData
 * observers set up in onCreate turn each result into visibility changes, the account list and the
 * reminder labels. User actions go out through bottom sheets, a confirmation dialog and the
 * listener interfaces this activity implements, and most view model results lead back to
 * getAccountData, so the screen redraws from fresh server data. Reminder offsets are saved
 * directly through CampaignWebService in updateValueStatus, which then reloads the reminder data.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.soltanor.repcard.R
import com.soltanor.repcard.adapter.setAccountImage
import com.soltanor.repcard.data.AccountPojo
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.databinding.ActivityCalendarSettingOneBinding
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.listener.CheckBoxListener
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.retrofit.CampaignWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.adapter.AccountClickListener
import com.soltanor.repcard.ui.appointmentCalendar.adapter.AccountListAdapter
import com.soltanor.repcard.ui.appointmentCalendar.bottomsheet.AddAppointmentsTwoWaySyncBottomSheet
import com.soltanor.repcard.ui.appointmentCalendar.bottomsheet.CalendarDetailsBottomSheet
import com.soltanor.repcard.ui.appointmentCalendar.bottomsheet.SelectCalendarBottomSheet
import com.soltanor.repcard.ui.appointmentCalendar.bottomsheet.SetAppointmentReminderTimeBottomSheet
import com.soltanor.repcard.ui.appointmentCalendar.data.ApptReminderTimeSlotsResponseModel
import com.soltanor.repcard.ui.appointmentCalendar.utility.IOnDeleteListener
import com.soltanor.repcard.ui.appointmentCalendar.utility.ITurnOffClickListener
import com.soltanor.repcard.ui.appointmentCalendar.views.getDrawableCompat
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.DialogTurnOffTwoWaySync
import com.soltanor.repcard.view_model.SettingsViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The activity is its own listener for the account adapter, the bottom sheets and the turn-off
 * dialog, so those components report back through the override methods below.
 */
class CalendarSynchSettingActivity : BaseActivity(),
    RecyclerListener,
    CheckBoxListener,
    AccountClickListener,
    ITurnOffClickListener, IOnDeleteListener {

    /**
     * Shared by reference with accountListAdapter and replaced wholesale in bindData whenever the
     * server returns a non-empty list.
     */
    private var accountList = ArrayList<AccountPojo>()
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var accountListAdapter: AccountListAdapter
    private lateinit var binding: ActivityCalendarSettingOneBinding
    /**
     * Account shown in the default two-way sync row; set from the last account with isTwoWaySync
     * == 1, or from the first synced account when the add-appointments sheet is opened without
     * one.
     */
    private var selectedTwoWaySyncAccount: AccountPojo? = null
    /**
     * Set by the reminder row click listeners before the reminder sheet opens, and read later by
     * updateValueStatus to choose which settings key to send.
     */
    private var selectedReminderType: ReminderType? = null
    lateinit var viewModel: SettingsViewModel
    /**
     * Non-null only when the activity was opened with a "deep_link" extra; it makes back
     * navigation restart the dashboard.
     */
    private var deepLink: String? = null

    var dialogSelectCalendarBottomSheet: SelectCalendarBottomSheet? = null
    var dialogCalendarDetailsBottomSheet: CalendarDetailsBottomSheet? = null
    var dialogAddAppointmentsTwoWaySyncBottomSheet:
            AddAppointmentsTwoWaySyncBottomSheet? = null
    var dialogSetAppointmentReminderTimeBottomSheet:
            SetAppointmentReminderTimeBottomSheet? = null
    /**
     * Account whose switch was turned off, held while the confirmation dialog is open;
     * onTurnOffClick and onCancelClick use it and then set it back to null.
     */
    private var selectedAccount: AccountPojo? = null
    /**
     * Switch that raised the pending change, kept so onCancelClick can put it back to the
     * account's real sync state.
     */
    private var selectedCheckBox: SwitchCompat? = null

    /**
     * Views must be bound before setFont and setupClickListeners touch them, and the view model
     * must exist before setObserver. Observers added here before setAdapter are still safe,
     * because LiveData only delivers once the activity is started, after onCreate has created the
     * adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@CalendarSynchSettingActivity,
            R.layout.activity_calendar_setting_one
        )
        // Scoped to this activity, so the bottom sheets that receive this same instance share its
        // LiveData with the screen.
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        // The value is only checked for being non-empty on back navigation; its content is never
        // parsed.
        deepLink = intent?.getStringExtra("deep_link")
        Log.e("handleIntent:", "inside handleIntent deeplink $deepLink")
        setFont()
        setupClickListeners()
        setObserver()
        setAdapter()
    }

    /**
     * Runs on every return to the screen, including coming back from the browser that openUrl
     * opened for provider sign-in, so a newly connected account appears without a manual refresh.
     */
    override fun onStart() {
        super.onStart()
        getAccountData()
        // Reminder data arrives through apptTimeSlotsReminder and is drawn by setReminderDataOnUI.
        viewModel.getApptRemindersData(PreferenceUtil.getUser().id)
    }

    override fun onResume() {
        super.onResume()
    }


    private fun setFont() {
        binding.tvCalTitle.setTextAppearance(R.style.textSMMedium)
        binding.tvAddCalendar.setTextAppearance(R.style.textSMMedium)
        binding.tvAddCalendarV2.setTextAppearance(R.style.textSMMedium)
        binding.tvDefaultCalTitle.setTextAppearance(R.style.textSMMedium)
        binding.tvSelectedAccount.setTextAppearance(R.style.textSMRegular)
        binding.tvDefaultSettingTitle.setTextAppearance(R.style.textSMMedium)
        binding.tvNotificationText.setTextAppearance(R.style.textSMRegular)
        binding.tvText.setTextAppearance(R.style.textSMRegular)
        binding.tvEmailText.setTextAppearance(R.style.textSMRegular)
        binding.tvNotificationReminderTime.setTextAppearance(R.style.textSMRegular)
        binding.tvTextReminderTime.setTextAppearance(R.style.textSMRegular)
        binding.tvEmailReminderTime.setTextAppearance(R.style.textSMRegular)
        binding.tvNoteText.setTextAppearance(R.style.textXSRegular)
    }

    /**
     * The adapter gets the activity three times, once for each listener interface it calls back:
     * item clicks, switch changes and account clicks.
     */
    private fun setAdapter() {
        accountListAdapter =
            AccountListAdapter(accountList, this, this, this@CalendarSynchSettingActivity)
        accountListAdapter.setList(accountList)
        linearLayoutManager = LinearLayoutManager(
            this@CalendarSynchSettingActivity,
            androidx.recyclerview.widget.RecyclerView.VERTICAL,
            false
        )

        binding.rvAccountList.apply {
            layoutManager = linearLayoutManager
            adapter = accountListAdapter
        }
    }

    /**
     * Registers every LiveData observer once; most success flags only trigger getAccountData, so
     * the list, default account and counts are always rebuilt from the server response rather than
     * patched locally.
     */
    private fun setObserver() {
        // The account loader decides when the shared progress bar hides; the reminder loader below
        // defers to it.
        viewModel.apiCallLoaderObservable.observe(this) { isLoading ->
            Log.d(
                "ReminderTWS",
                """apiCallLoaderObservable observed as = $isLoading}"""
            )
            if (isLoading)
                showProgressBar()
            else {
                // The hide is posted through a new coroutine on the main dispatcher instead of
                // being called inline.
                CoroutineScope(Dispatchers.Main).launch {
                    hideProgressBar()
                }
            }

        }
        // Hides the bar only when the account loader's value is false, so if both calls are
        // running the bar stays up until the account call has finished; while that loader has
        // never posted a value, its value is null and this branch does not hide the bar.
        viewModel.apiReminderLoaderObservable.observe(this) { isLoading ->
            Log.d(
                "ReminderTWS",
                """apiReminderLoaderObservable observed as = $isLoading}"""
            )
            if (isLoading) {
                showProgressBar()
            } else if (viewModel.apiCallLoaderObservable.value == false) {
                hideProgressBar()
            }
        }
        // Both providers answer with a sign-in URL, which openUrl hands to a browser or other
        // viewer.
        viewModel.outlookAuthResponseResult.observe(this@CalendarSynchSettingActivity) {
            openUrl(it)
        }

        viewModel.googleAuthResponseResult.observe(this@CalendarSynchSettingActivity) {
            openUrl(it)
        }
        // Sync, calendar, default-account and delete results only carry a success flag, so each
        // success reloads the whole account list instead of editing items in place.
        viewModel.syncUnsyncAccountResponseResult.observe(this) {
            if (it == true) {
                getAccountData()
            }
        }
        viewModel.syncUnsyncCalenderResponseResult.observe(this) {
            if (it == true) {
                getAccountData()
            }
        }

        viewModel.updateDefaultAccountResult.observe(this) {
            if (it == true) {
                getAccountData()
            }
        }

        // On an account load error the screen falls back to the zero state, and the
        // default-account row is replaced by the not-available prompt.
        viewModel.accountDataError.observe(this) {
            if (it == true) {
                binding.llAddCalender.visibility = View.GONE
                binding.rlZeroState.visibility = View.VISIBLE
                binding.rvAccountList.visibility = View.GONE
                binding.rlAccountSelected.visibility = View.GONE
                binding.llAccountNotAvailable.visibility = View.VISIBLE
            }
        }
        // Empty or null messages are ignored, so setting apiShowMessage to null or "" shows no
        // toast.
        viewModel.apiShowMessage.observe(this) {
            if (it.isNullOrEmpty() == false)
                this.showCustomToastBottom(it)
        }
        viewModel.syncCalendarResponse.observe(this) {
            if (it == true) {
                Toast.makeText(
                    this@CalendarSynchSettingActivity,
                    "Sync process completed",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // The title shows used and allowed calendars; with 3 accounts and a limit of 5 it reads
        // "Availability Calendars (3/5)", and a null response gives "(0/0)" and the zero state.
        viewModel.syncedAccountDataResult.observe(this) {
            Log.d("checkLogAccount", " syncedAccountDataResult ${it?.data?.size}")
            binding.tvCalTitle.text = "Availability Calendars (${it?.data?.size
                ?: 0}/${it?.maxCalendarLimit ?: 0})"
            bindData(it?.data)
        }

        // Only hides the progress bar here; no other action is taken on this signal in this file.
        viewModel.sessionExpired.observe(this) {
            if (it) {
                hideProgressBar()
            }
        }

        viewModel.deleteCalendar.observe(this) {
            if (it == true) {
                hideProgressBar()
            }
        }
        // Unlike deleteCalendar, a deleted account also changes the list, so the accounts are
        // fetched again.
        viewModel.deleteAccountResponse.observe(this@CalendarSynchSettingActivity) {
            if (it == true) {
                hideProgressBar()
                getAccountData()
            }
        }

        // Null values are skipped, so the reminder labels keep their previous text until real data
        // arrives.
        viewModel.apptTimeSlotsReminder.observe(this@CalendarSynchSettingActivity) {
            if (it != null) {
                this.setReminderDataOnUI(it)
            }
        }

        // Error messages use the plain toast, while apiShowMessage uses the bottom custom toast.
        viewModel.apiError.observe(this@CalendarSynchSettingActivity) {
            if (it.isNullOrEmpty() == false)
                this.showToast(it)
        }
    }

    /**
     * Turns each reminder offset, given in minutes, into a label such as "2 hour5 min" for 125 or
     * "1 hour" for 60; parts equal to zero are left out and no separator is added between hours
     * and minutes.
     */
    private fun setReminderDataOnUI(apptReminderTimeSlotsResponseModel: ApptReminderTimeSlotsResponseModel) {
        // For notifications, null, -1 and 0 all read "Never"; the same 0 is also sent to the sheet
        // as -1 in showApptReminderBottomSheet.
        binding.tvNotificationReminderTime.text = if (apptReminderTimeSlotsResponseModel.notification == null || apptReminderTimeSlotsResponseModel.notification == -1 || apptReminderTimeSlotsResponseModel.notification == 0) {
            "Never"
        } else {
            // The fallback to 0 is never reached, because null was already handled in the branch
            // above.
            val dividend: Int = apptReminderTimeSlotsResponseModel.notification ?: 0
            val hours: Int = dividend / 60
            val minutes: Int = dividend % 60
            val sb = StringBuilder()
            if (hours > 0) {
                sb.append("${hours}").append(" hour")
            }
            if (minutes > 0) {
                sb.append("${minutes}").append(" min")
            }
            sb
        }

        // Text and email only treat null and -1 as "Never"; a value of 0 appends no part, so the
        // label becomes an empty string.
        binding.tvTextReminderTime.text = if (apptReminderTimeSlotsResponseModel.text == null || apptReminderTimeSlotsResponseModel.text == -1) {
            "Never"
        } else {
            val dividend: Int = apptReminderTimeSlotsResponseModel.text ?: 0
            val hours: Int = dividend / 60
            val minutes: Int = dividend % 60
            val sb = StringBuilder()
            if (hours > 0) {
                sb.append("${hours}").append(" hour")
            }
            if (minutes > 0) {
                sb.append("${minutes}").append(" min")
            }
            sb
        }

        // Same minute-to-label conversion as the text row, applied to the email offset.
        binding.tvEmailReminderTime.text =
            if (apptReminderTimeSlotsResponseModel.email == null || apptReminderTimeSlotsResponseModel.email == -1) {
                "Never"
            } else {
                val dividend: Int = apptReminderTimeSlotsResponseModel.email ?: 0
                val hours: Int = dividend / 60
                val minutes: Int = dividend % 60
                val sb = StringBuilder()
                if (hours > 0) {
                    sb.append("${hours}").append(" hour")
                }
                if (minutes > 0) {
                    sb.append("${minutes}").append(" min")
                }
                sb
            }
    }

    /**
     * A non-empty list becomes the adapter's data and sets the default account; a null or empty
     * list switches to the zero state and clears the two-way sync selection.
     */
    private fun bindData(mAccountList: ArrayList<AccountPojo>?) {
        if ((mAccountList?.size ?: 0) > 0) {
            mAccountList?.let {
                // The field is reassigned, so accountList, the adapter's list and the view model's
                // data may now be the same list object.
                accountList = it
                accountListAdapter.setList(accountList)
                accountListAdapter.notifyDataSetChanged()
                setDefaultAccount(accountList)
            }
            // With 5 or more accounts the add-calendar row is hidden, so no further account can be
            // started from it; with 4 it stays visible.
            if ((mAccountList?.size ?: 0) >= 5) {
                binding.llAddCalender.visibility = View.GONE
            } else {
                binding.llAddCalender.visibility = View.VISIBLE
            }
            binding.rlZeroState.visibility = View.GONE
            binding.rvAccountList.visibility = View.VISIBLE
            binding.rlTwoWaySynch.visibility = View.VISIBLE

        } else {
            // Clearing this means a later showAddAppointmentsBottomSheet will fall back to the
            // first synced account.
            selectedTwoWaySyncAccount = null
            binding.llAddCalender.visibility = View.GONE
            binding.rlZeroState.visibility = View.VISIBLE
            binding.rvAccountList.visibility = View.GONE
            binding.rlTwoWaySynch.visibility = View.GONE
        }
    }

    /**
     * Shows either the chosen two-way sync account (email and provider logo) or the not-available
     * row; the two rows are always set to opposite visibilities.
     */
    private fun setDefaultAccount(mAccountList: ArrayList<AccountPojo>?) {
        val defaultIndex = getDefaultAccount(mAccountList)
        Log.d("checkLogAccount", " defaultIndex $defaultIndex")
        // A -1 from getDefaultAccount means no account has isTwoWaySync == 1.
        if (defaultIndex >= 0) {
            selectedTwoWaySyncAccount = mAccountList?.get(defaultIndex)
            binding.tvSelectedAccount.text = selectedTwoWaySyncAccount?.accountEmail ?: ""
            binding.ivSelectedAccountLogo.setAccountImage(selectedTwoWaySyncAccount)
            binding.rlAccountSelected.visibility = View.VISIBLE
            binding.llAccountNotAvailable.visibility = View.GONE
        } else {
            selectedTwoWaySyncAccount = null
            binding.rlAccountSelected.visibility = View.GONE
            binding.llAccountNotAvailable.visibility = View.VISIBLE
        }
    }

    // Index of the last two-way synced account, or -1 when none
    private fun getDefaultAccount(mAccountList: ArrayList<AccountPojo>?): Int {
        var returnedIndex = -1
        mAccountList?.forEachIndexed { index, account ->
            account.let {
                // With isTwoWaySync values [1, null, 1] the loop returns 2, because each match
                // overwrites the index found before it.
                if (it.isTwoWaySync != null && it.isTwoWaySync == 1) {
                    returnedIndex = index
                }
            }
        }
        return returnedIndex
    }

    /**
     * A null URL does nothing; otherwise the URL is parsed and started as a view intent.
     */
    fun openUrl(url: String?) {
        Log.d("checkLogUrl", """url is $url""")
        url?.run {
            Log.d("checkLogUrl", """url is $url""")
            try {
                // Any failure to start the intent, whether no app can handle it or another
                // exception, shows the same alert with the invalid_url message and an empty OK
                // action.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
            } catch (e: ActivityNotFoundException) {
                SingleButtonAlertDialog(
                    getString(R.string.alert),
                    getString(R.string.invalid_url),
                    getString(R.string.ok)
                ) {
                }
            } catch (e: Exception) {
                SingleButtonAlertDialog(
                    getString(R.string.alert),
                    getString(R.string.invalid_url),
                    getString(R.string.ok)
                ) {
                }
            }
        }
    }

    /**
     * Uses the id of the stored user; the result comes back through syncedAccountDataResult and
     * bindData.
     */
    private fun getAccountData() {
        viewModel.getSyncedAccountData(PreferenceUtil.getUser().id)
    }

    /**
     * Called by the adapter when an account switch changes; turning a switch on syncs at once,
     * while turning it off asks for confirmation first.
     */
    override fun onSelected(checkBox: SwitchCompat, position: Int, isChecked: Boolean) {
        selectedCheckBox = checkBox
        // The position is looked up in the view model's latest account data, not in accountList; a
        // null result means neither branch below sends anything.
        selectedAccount = viewModel.syncedAccountDataResult.value?.data?.get(position)
        // Only an account whose isSync is exactly 0 is synced; a switch turned on for an account
        // already at 1 or with a null flag sends no request.
        if (isChecked) {
            var canSync = selectedAccount?.run {
                if (isSync != null && isSync == 0)
                    return@run true
                else
                    return@run false
            } ?: let {
                false
            }
            if (canSync) {
                viewModel.syncUnsyncAccount(selectedAccount!!.accountId, 1)
            }
        } else {
            // Only an account currently at isSync == 1 shows the dialog; the answer arrives
            // through onTurnOffClick or onCancelClick, which rely on selectedAccount and
            // selectedCheckBox stored above.
            var canReset = selectedAccount?.run {
                if (isSync != null && isSync == 1)
                    return@run true
                else
                    return@run false
            } ?: let {
                false
            }
            if (canReset) {
                showUnsyncConfirmationDialogue()
            }
        }
    }

    /**
     * The dialog receives this activity as its context.
     */
    private fun showUnsyncConfirmationDialogue() {
        DialogTurnOffTwoWaySync(this).show()
    }

    /**
     * The clicked view's id picks the provider; each request posts a sign-in URL that the
     * observers in setObserver pass to openUrl, and any other id is ignored.
     */
    override fun onRecyclerItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.tvConnectGoogle -> {
                viewModel.getGoogleAuthData(1)
            }
            R.id.tvConnectOutlook -> {
                viewModel.getOutlookAuthData(1)
            }
            else -> {

            }
        }
    }

    /**
     * Wires every clickable row once. Several rows open the same sheet, and the three reminder
     * rows record their ReminderType before opening the shared reminder sheet.
     */
    private fun setupClickListeners() {
        // Mirrors onBackPressed: the screen finishes and, when it was opened by a deep link,
        // starts DashboardActivity with FLAG_ACTIVITY_CLEAR_TOP, which reuses an existing
        // dashboard and clears the activities above it.
        binding.backRelative.setOnClickListener {
            val activity = this@CalendarSynchSettingActivity
            activity.finish()
            // verify here deep link existence to redirect again to dashboard
            val deepLink = activity.deepLink
            if (deepLink.isNullOrEmpty() == false) {
                val intent = Intent(activity, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            }
        }

        binding.llAddCalender.setOnClickListener {
            Log.d(
                "BottomSheetsTest",
                "llAddCalender : opening showSelectCalendarBottomSheet"
            )
            showSelectCalendarBottomSheet()
        }
        binding.llAddCalenderZeroState.setOnClickListener {
            Log.d(
                "BottomSheetsTest",
                "llAddCalenderZeroState : opening showSelectCalendarBottomSheet"
            )
            showSelectCalendarBottomSheet()
        }
        // Both info icons open the same anchored tooltip, differing only in the text resource and
        // the anchor view.
        binding.exclamatoryMarkView.setOnClickListener {
            var message = resources.getString(R.string.cal_account_tip)
            displayWebProfilePopup(
                binding.exclamatoryMarkView,
                message
            )
        }
        binding.exclamatoryDefaultMarkView.setOnClickListener {
            val defaultMessage = resources.getString(R.string.cal_account_default_tip)
            displayWebProfilePopup(
                binding.exclamatoryDefaultMarkView,
                defaultMessage
            )
        }
        binding.rlAccountSelected.setOnClickListener {
            Log.d(
                "BottomSheetsTest",
                "tvSelectNow : opening showAddAppointmentsBottomSheet"
            )
            showAddAppointmentsBottomSheet()
        }
        binding.llAccountNotAvailable.setOnClickListener {
            Log.d(
                "BottomSheetsTest",
                "tvSelectNow : opening showAddAppointmentsBottomSheet"
            )
            showAddAppointmentsBottomSheet()
        }
        // selectedReminderType must be set before showApptReminderBottomSheet, which reads it to
        // pick the current value, and updateValueStatus reads it later to pick the key.
        binding.clNotification.setOnClickListener {
            selectedReminderType = ReminderType.NOTIFICATION
            Log.d(
                "BottomSheetsTest",
                "clNotification : opening showApptReminderBottomSheet"
            )
            showApptReminderBottomSheet()
        }
        binding.clText.setOnClickListener {
            selectedReminderType = ReminderType.TEXT
            Log.d(
                "BottomSheetsTest",
                "clText : opening showApptReminderBottomSheet"
            )
            showApptReminderBottomSheet()
        }
        binding.clEmail.setOnClickListener {
            selectedReminderType = ReminderType.EMAIL
            Log.d(
                "BottomSheetsTest",
                "clEmail : opening showApptReminderBottomSheet"
            )
            showApptReminderBottomSheet()
        }
        binding.llAccountSelected.setOnClickListener {
            Log.d(
                "BottomSheetsTest",
                "llAccountSelected : opening showAddAppointmentsBottomSheet"
            )
            showAddAppointmentsBottomSheet()
        }
        binding.ivEditView.setOnClickListener {
            Log.d(
                "BottomSheetsTest",
                "ivEditView : opening showAddAppointmentsBottomSheet"
            )
            showAddAppointmentsBottomSheet()
        }
    }

    /**
     * A new sheet is created on every call and the field keeps only the latest one; the activity
     * is given as listener so connect clicks arrive in onRecyclerItemClick.
     */
    private fun showSelectCalendarBottomSheet() {
        Log.d(
            "BottomSheetsTest",
            "Activity : showSelectCalendarBottomSheet method called"
        )
        dialogSelectCalendarBottomSheet = SelectCalendarBottomSheet().apply {
            setListener(this@CalendarSynchSettingActivity)
            setContext(this@CalendarSynchSettingActivity)
            arguments = Bundle()
            isCancelable = true
            show(
                supportFragmentManager,
                "SelectCalendarBottomSheet"
            )
        }
    }

    /**
     * Opened from onAccountClick for one account; the sheet shares this activity's view model, so
     * its actions reach the same observers.
     */
    private fun showCalendarDetailsBottomSheet(
            selectedAccountPojo: AccountPojo
    ) {
        Log.d(
                "BottomSheetsTest",
                "Activity : showCalendarDetailsBottomSheet method called"
        )
        dialogCalendarDetailsBottomSheet = CalendarDetailsBottomSheet().apply {
            setAccountData(selectedAccountPojo)
            // Passing the activity's view model lets results posted from the sheet, such as
            // deletes or sync changes, trigger the reloads set up in setObserver.
            this.viewModel = this@CalendarSynchSettingActivity.viewModel
            setContext(this@CalendarSynchSettingActivity)
            arguments = Bundle()
            isCancelable = true
            show(
                    supportFragmentManager,
                    "CalendarDetailsBottomSheet"
            )
        }
    }

    /**
     * Needs at least one account with isSync == 1; with none an error toast is shown and no sheet
     * opens.
     */
    private fun showAddAppointmentsBottomSheet() {
        Log.d(
                "BottomSheetsTest",
                "Activity : showAddAppointmentsBottomSheet method called"
        )
        var calendarSynched = 0
        var syncedAccount : AccountPojo? = null
        // Counts the synced accounts and remembers the first one; with isSync values [0, 1, 1] the
        // count is 2 and the second account becomes the fallback.
        accountList.forEach {
            if (it.isSync != null && it.isSync == 1) {
                calendarSynched += 1
                if (syncedAccount == null)
                    syncedAccount = it
            }
        }
        if (calendarSynched == 0) {
            this@CalendarSynchSettingActivity.showErrorCustomToastWithIcon(
                "At least one calendar should be in synch mode",
                Gravity.TOP
            )
        } else {
            // A two-way account found by setDefaultAccount has priority; the first synced account
            // is used only when none is set.
            if (this.selectedTwoWaySyncAccount == null)
                this.selectedTwoWaySyncAccount = syncedAccount
            dialogAddAppointmentsTwoWaySyncBottomSheet = AddAppointmentsTwoWaySyncBottomSheet().apply {
                setAccountData(this@CalendarSynchSettingActivity.selectedTwoWaySyncAccount)
                this.viewModel = this@CalendarSynchSettingActivity.viewModel
                setAccountList(this@CalendarSynchSettingActivity.accountList)
                setContext(this@CalendarSynchSettingActivity)
                arguments = Bundle()
                isCancelable = true
                show(
                        supportFragmentManager,
                        "AddAppointmentsTwoWaySyncBottomSheet"
                )
            }
        }

    }

    /**
     * Saves one reminder offset for the type in selectedReminderType and reloads the reminder data
     * on success; called from outside this file, after showApptReminderBottomSheet has passed the
     * activity to the sheet.
     */
    fun updateValueStatus(slotValue: String?) {
        showProgressBar()
        var mapDataVal: HashMap<String, String> = HashMap()
        val mapData: MutableMap<String, String>
        // Only one key is ever added. A null or empty slotValue, or a null selectedReminderType,
        // leaves the map empty, and the empty map is still sent to the server.
        mapData = if (selectedReminderType?.name == ReminderType.EMAIL.name) {
            if (slotValue.isNullOrEmpty().not())
                mapDataVal.put("reminderEmailOffset", slotValue!!)
            mapDataVal
        } else if (selectedReminderType?.name == ReminderType.TEXT.name) {
            if (slotValue.isNullOrEmpty().not())
                mapDataVal.put("reminderTextOffset", slotValue!!)
            mapDataVal
        } else if (selectedReminderType?.name == ReminderType.NOTIFICATION.name) {
            if (slotValue.isNullOrEmpty().not())
                mapDataVal.put("reminderTimeOffset", slotValue!!)
            mapDataVal
        } else {
            mapDataVal
        }
        Utils.showDebugLog(
            848,
            "checkLogTTT",
            """ mapdata $mapData"""
        )
        // The request runs on the IO scheduler and its callbacks run on the main thread, so the
        // view and LiveData calls inside them happen on the UI thread.
        RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, true)
            .updateUserSettings(PreferenceUtil.getUser().id, 0, mapData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                    // A 200 status reloads the reminders so the labels show the saved value; the
                    // server message is shown and the progress bar hidden whatever the status.
                    override fun onPass(response: ApiResponse<BaseResponse>) {
                        response.run {
                            if (statusCode != null && statusCode == 200) {
                                this@CalendarSynchSettingActivity.viewModel.getApptRemindersData(
                                    PreferenceUtil.getUser().id
                                )
                            }
                            // Setting the LiveData value directly is done on the main thread
                            // because of observeOn above; a null or empty message shows no toast.
                            this@CalendarSynchSettingActivity.viewModel.apiShowMessage.value =
                                response.message
                            this@CalendarSynchSettingActivity.hideProgressBar()
                        }
                    }

                    // Both branches show a non-empty error message and hide the progress bar; an
                    // HttpException is also written to the error log.
                    override fun onFail(e: Throwable, errorMessage: String) {
                        if (e is HttpException) {
                            Utils.showErrorLog(
                                848,
                                "onFail: ",
                                e.message.toString()
                            )
                            if (errorMessage.isNotEmpty()) {
                                this@CalendarSynchSettingActivity.showToast(errorMessage)
                            }
                            this@CalendarSynchSettingActivity.hideProgressBar()
                        } else {
                            if (errorMessage.isNotEmpty()) {
                                this@CalendarSynchSettingActivity.showToast(errorMessage)
                            }
                            this@CalendarSynchSettingActivity.hideProgressBar()
                        }
                    }

                    // A payment-required answer opens the subscription prompt with the server
                    // message, or with an empty string when there is none.
                    override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
                        super.onPaymentRequired(requiredResponse)
                        val msg = requiredResponse?.msg ?: ""
                        this@CalendarSynchSettingActivity.showSubscription(msg)
                    }

                    // An expired session leads to the logout path provided by the base activity.
                    override fun onSessionExpired() {
                        this@CalendarSynchSettingActivity.takeUserLogoutActionAfterTokenExpire()
                    }
                }
            )
    }

    /**
     * Works out the current offset to preselect in the sheet, with -1 meaning none. It is -1 when
     * no type is selected or no reminder data is loaded; a notification value of 0 is also turned
     * into -1, matching its "Never" label.
     */
    private fun showApptReminderBottomSheet() {
        var currentValMin = -1
        if (selectedReminderType != null) {
            if (viewModel.apptTimeSlotsReminder.value == null) {
                currentValMin = -1
            } else {

                when (selectedReminderType) {
                    ReminderType.EMAIL -> {
                        currentValMin = if (viewModel.apptTimeSlotsReminder.value?.email != null) {
                            viewModel.apptTimeSlotsReminder.value?.email ?: -1
                        } else
                            -1
                    }
                    ReminderType.TEXT -> {
                        currentValMin = if (viewModel.apptTimeSlotsReminder.value?.text != null) {
                            viewModel.apptTimeSlotsReminder.value?.text
                                ?: -1
                        } else
                            -1
                    }
                    ReminderType.NOTIFICATION -> {

                        currentValMin = if ((viewModel.apptTimeSlotsReminder.value?.notification == null
                            ) || (viewModel.apptTimeSlotsReminder.value?.notification == 0)
                        )
                            -1
                        else
                            viewModel.apptTimeSlotsReminder.value?.notification ?: -1
                    }
                    else -> {
                        currentValMin = -1
                    }
                }
            }
        }

        // The sheet receives the full reminder data and the chosen current value; setActivity
        // gives it this activity.
        dialogSetAppointmentReminderTimeBottomSheet =
            SetAppointmentReminderTimeBottomSheet(
                viewModel.apptTimeSlotsReminder.value,
                currentValMin
            ).apply {

                setActivity(
                    this@CalendarSynchSettingActivity)
                arguments = Bundle()
                isCancelable = true
                show(
                    supportFragmentManager,
                    "SetAppointmentReminderTimeBottomSheet"
                )
            }
    }

    /**
     * Shows a tooltip anchored under anchorView whose width and pointer position depend on where
     * the anchor sits across the screen and on how long the text is.
     */
    private fun displayWebProfilePopup(
        anchorView: View,
        description: String
    ) {
        val popup = PopupWindow(this)
        val layout =
            layoutInflater.inflate(
                R.layout.popup_calender_item,
                null
            )
        val llMainPopupLayout =
            layout.findViewById<ConstraintLayout>(
                R.id.parent
            )
        val ivPointer =
            layout.findViewById<AppCompatImageView>(
                R.id.pointer
            )
        val descriptionTxt =
            layout.findViewById<TextView>(
                R.id.description
            )
        descriptionTxt.setTextAppearance(R.style.textXSRegular)

        popup.contentView = layout

        // Only the horizontal screen position of the anchor is used; the vertical position comes
        // from showAsDropDown.
        val location =
            IntArray(2)
        anchorView.getLocationOnScreen(
            location
        )
        val x = location[0]
        Log.d(
            "checkLogAnchor",
            """x value is $x"""
        )
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(
            displayMetrics
        )
        val width = displayMetrics.widthPixels
        Log.d(
            "checkLogAnchor",
            """width is $width left value is ${width.minus(
                x
            )}"""
        )
        // Space to the right of the anchor minus 20 pixels; for a 1080-pixel screen and x = 800
        // this is 260.
        val updatedWidth = width - (x + 20)
        // Texts of 40 characters or fewer only limit the width to updatedWidth and leave the
        // pointer where the layout puts it.
        if (description.length > 40) {
            // Anchor in the right half: with width 1080 and x = 800, margin = 260, the maximum
            // width becomes 520 and the pointer start margin 250.
            if (x > (width / 2)) {
                val margin = x - (width / 2)
                llMainPopupLayout.maxWidth = (updatedWidth + margin)
                val layoutParams = ivPointer.layoutParams as ConstraintLayout.LayoutParams
                Log.d(
                    "checkLogAnchor",
                    """(x-(width/2)) is $margin"""
                )
                layoutParams?.marginStart = margin - 10
                ivPointer.layoutParams = layoutParams
                ivPointer.invalidate()
            } else if (description.length > 40) {
                val layoutParams = ivPointer.layoutParams as ConstraintLayout.LayoutParams
                val margin = x - (width / 2)

                Log.d(
                    "checkLogAnchor",
                    """(x-(width/2)) is $margin"""
                )
                layoutParams?.marginStart = margin - 10
                ivPointer.layoutParams = layoutParams
                ivPointer.invalidate()
            }
        } else {
            // Here the pointer keeps its layout position and only the width is limited to the
            // space right of the anchor.
            llMainPopupLayout.maxWidth =
                (updatedWidth)
        }

        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT

        // Outside touches and focus allow the popup to be dismissed by tapping elsewhere, as well
        // as through the dismiss button.
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        val ivDismiss =
            layout.findViewById<ImageButton>(
                R.id.ivDismiss
            )
        ivDismiss.setOnClickListener {
            popup.dismiss()
        }

        descriptionTxt.text = description
        // Clear the default translucent background
        popup.setBackgroundDrawable(BitmapDrawable())
        // Show anchored to button
        popup.showAsDropDown(
            anchorView
        )
    }

    /**
     * Uses accountList, so the position must match the list last given to the adapter in bindData.
     */
    override fun onAccountClick(position: Int, view: View) {
        accountList.get(position).run {
            Log.d("BottomSheetsTest", "onAccountClick : opening showCalendarDetailsBottomSheet")
            showCalendarDetailsBottomSheet(this)
        }
    }

    /**
     * Finishes first and then, when a deep link opened this screen, starts the dashboard with
     * FLAG_ACTIVITY_CLEAR_TOP, so leaving returns to the dashboard instead of only closing this
     * activity.
     */
    override fun onBackPressed() {
        val activity = this@CalendarSynchSettingActivity
        activity.finish()
        // verify here deep link existence to redirect again to dashboard
        val deepLink = activity.deepLink
        if (deepLink.isNullOrEmpty() == false) {
            val intent = Intent(activity, DashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

    //receive feedback from turn off popup for activity
    override fun onTurnOffClick() {
        // Turning sync off sends 0 for the stored account; a success then reloads the list through
        // syncUnsyncAccountResponseResult. With no stored account nothing is sent.
        selectedAccount?.let {
            viewModel.syncUnsyncAccount(it.accountId, 0)
            selectedAccount = null
        }
    }

    /**
     * Puts the switch back to the account's stored sync state: checked when isSync is 1, unchecked
     * otherwise, and also unchecked when the stored account is null. The selection is cleared
     * afterwards.
     */
    override fun onCancelClick() {
        selectedAccount?.let { _ ->
            selectedCheckBox?.let {
                it.isChecked =
                    selectedAccount?.run {
                        if (isSync != null && isSync == 1)
                            return@run true
                        else
                            return@run false
                    }?.let { it1 ->
                        if (it1) {
                            true
                        } else false
                    } ?: let {
                        false
                    }
            }
            selectedAccount = null
        }
    }

    /**
     * Accounts without an id are skipped; a successful delete hides the progress bar and reloads
     * the list through deleteAccountResponse.
     */
    override fun onDeleteClick(account: AccountPojo) {
        account?.run {
            accountId?.let {
                viewModel.deleteSyncedAccount(it)
            }
        }
    }

    /**
     * Builds a long custom toast with multi-line centred text at the given gravity; by default the
     * icon is error_icon tinted with error_500.
     */
    fun showErrorCustomToastWithIcon(message: String, gravity: Int, icon : Int = R.drawable.error_icon) {

        val layout = layoutInflater.inflate(R.layout.snack_custom_toast_with_cross, findViewById(R.id.toast_layout))

        val toast = Toast(this)
        val tvToastMsg = layout.findViewById<TextView>(R.id.toastTV)
        tvToastMsg.isSingleLine = false
        tvToastMsg.gravity = Gravity.CENTER_HORIZONTAL

        val ivIcon = layout.findViewById<ImageView>(R.id.toast_icon)
        // The trash image is shown first and stays only if the icon resource cannot be loaded;
        // otherwise it is replaced below.
        ivIcon.setImageDrawable(getDrawableCompat(this, R.drawable.trash_icon))
        // The tint is applied through the drawable returned by DrawableCompat.wrap, and the image
        // view then receives the original drawable.
        val deleteIcon = AppCompatResources.getDrawable(this, icon)
        val wrapped = deleteIcon?.let {
            DrawableCompat.wrap(it)
        }
        if (wrapped != null) {
            DrawableCompat.setTint(wrapped, ContextCompat.getColor(this, R.color.error_500))
            ivIcon.setImageDrawable(deleteIcon)
        }

        tvToastMsg.text= message

        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.setGravity(gravity, Gravity.CENTER_HORIZONTAL, 0)
        toast.show()


    }

    /**
     * Chooses both the value preselected in the reminder sheet and the settings key sent by
     * updateValueStatus: NOTIFICATION uses reminderTimeOffset, TEXT uses reminderTextOffset and
     * EMAIL uses reminderEmailOffset.
     */
    enum class ReminderType() {
        NOTIFICATION,
        TEXT,
        EMAIL
    }

    /**
     * Pairs each provider with a lowercase name and an API code: GOOGLE is "google" with 2,
     * OUTLOOK is "outlook" with 3.
     */
    enum class AccountTYPE(val value: String, val apiValue: Int?) {
        GOOGLE("google", 2), OUTLOOK("outlook", 3) ;
    }
}
