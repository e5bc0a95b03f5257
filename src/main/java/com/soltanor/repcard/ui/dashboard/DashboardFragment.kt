/*
 * Shows the dashboard screen. It inflates the layout, binds itself into it and uses the
 * activity-scoped DashboardViewModel. It then wires the header, a two-column tile grid, the
 * LiveData observers and the click handlers before requesting the menu and the dashboard details.
 * Menu answers reach the adapter and the activity's bottom bar through the listBoardItemV2
 * observer. The details arrive through an Rx call whose handler fills the counts and hot contacts
 * and picks the popups to show. apiCallCount chooses between the delayed first check for
 * appointments without an outcome and the check on later resumes. hidePopUp, idBadgeClicked and
 * the companion's profileUpdated each carry one answer to the next event that reads them.
 */
package com.soltanor.repcard.ui.dashboard

import androidx.navigation.NavDirections
import androidx.navigation.NavController
import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentNewDashboardBinding
import com.soltanor.repcard.databinding.PopupWebprofileDashboardBinding
import com.soltanor.repcard.dialog.AccountSwitchPopup
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.DashboardItemModelV2
import com.soltanor.repcard.model.DashboardResponse
import com.soltanor.repcard.model.HotContacts
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.globalMsg.AppMsgResponseItem
import com.soltanor.repcard.network.retrofit.CampaignWebService
import com.soltanor.repcard.network.retrofit.DashboardWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.NFC.NFCCardActivity
import com.soltanor.repcard.ui.campaign.CampaignActivity
import com.soltanor.repcard.ui.cardEditor.CardEditorActivity
import com.soltanor.repcard.ui.dashboard.adapter.DashboardOptionAdapterV2
import com.soltanor.repcard.ui.dashboard.incompleteStatus.InCompleteActivity
import com.soltanor.repcard.ui.idbadge.IdBadgeActivity
import com.soltanor.repcard.ui.referrals.ReferralsActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view.OnItemClickListener
import com.soltanor.repcard.view.OnItemToggleClickListener
import com.soltanor.repcard.view_model.DashboardViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.Serializable

/**
 * Start destination of the dashboard graph: the menu tiles (dashboard-menu), app messages, hot
 * contacts and the dashboard details. The view model is shared with DashboardActivity, which
 * builds its bottom navigation from the same menu response.
 */
class DashboardFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws, since it is lateinit.
     */
    lateinit var binding: FragmentNewDashboardBinding
    /**
     * Scoped to the activity, not to the view, so its LiveData can still hold values from an
     * earlier view; the observers below reset one-shot values after handling them.
     */
    lateinit var viewModel: DashboardViewModel

    /**
     * Last details response, null until the first load answers; while null, setNewContactCounts
     * changes nothing and the menu observer skips the bell badge.
     */
    var dashboardResponse: DashboardResponse? = null
    /**
     * Counts resumes of this fragment instance. onViewCreated schedules the delayed outcome check
     * only while it is 0, and onResume checks only once it is above 0, so the first show is
     * checked once, not twice.
     */
    var apiCallCount = 0
    /**
     * When true, resumeAppointmentCheck skips the outcome query and only asks for the notification
     * permission.
     */
    var hidePopUp = false

    // Read by LayoutHotContactsBindingImpl through getHotContactsList().
    val hotContactsList = ObservableArrayList<HotContacts>()

    /**
     * Built in setOptionList; the menu observer reaches it through a safe call.
     */
    private var optionAdapter: DashboardOptionAdapterV2? = null

    // Coming back from chat or a created appointment refreshes the counts.
    val chatResultLauncherOne = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The result code is not read, so even a cancelled screen refreshes, without the loader.
        getDashboardData(false)
    }

    /**
     * Same refresh without the loader, whatever result the started screen returns.
     */
    val someActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        getDashboardData(false)
    }

    // The outcome screen answers hidePopUp = true when swiped away, so the next resume does not ask again.
    private val inCompleteLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A result without data or without the extra, such as a plain back press, sets hidePopUp
        // back to false.
        hidePopUp = it.data?.getBooleanExtra("hidePopUp", false) ?: false
    }

    // Set by the ID badge tile: the badge data that arrives next opens the badge screen.
    private var idBadgeClicked = false

    /**
     * The grant result is not used; launchPermission asks for it only on Android 13 and above.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { }

    companion object {
        /**
         * Held in the companion, so it is shared by every instance and survives this fragment
         * being recreated; onResume clears it after reloading.
         */
        private var profileUpdated = false

        /** Set by the card editor once the profile was saved, so the next resume reloads. */
        @JvmStatic
        fun setProfileUpdated(updated: Boolean) {
            profileUpdated = updated
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_dashboard, container, false)
        viewModel = ViewModelProvider(requireActivity())[DashboardViewModel::class.java]
        binding.fragment = this
        binding.hotContacts.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout expressions that read LiveData follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Values the shared view model already holds reach these observers once the view is
        // started, so a returning view shows the last menu before the new requests answer.
        setUserHeader()
        setOptionList()
        setObservers()
        setClickListeners()

        // Missing arguments read as an empty Bundle, which gives switchedAccount = false.
        val args = DashboardFragmentArgs.fromBundle(arguments ?: Bundle())
        if (args.switchedAccount) {
            // Reopened after an account switch: the popup lists the accounts again.
            viewCreatedAccountSwitch(this)
            // Cleared in the arguments, which outlive the view, so a view recreated later does not
            // reopen the popup.
            arguments?.putBoolean("switchedAccount", false)
        }

        // The menu observer and the details callback both call hideProgress, so whichever answers
        // first hides this loader.
        showProgress()
        viewModel.getBoardOptionListV2()
        getDashboardData(false)
        // Runs in the fragment's scope rather than the view's, so leaving the view does not cancel
        // it, and each new view schedules another fetch after 3 seconds.
        lifecycleScope.launch { showAppMsgAfterDelay(this@DashboardFragment) }
        // The first show of the dashboard checks for appointments left without an outcome; later
        // resumes check in onResume. The check goes with the view: its loader is hidden by the
        // view's observer, so a user who leaves within the second is checked on coming back.
        if (apiCallCount == 0) {
            viewLifecycleOwner.lifecycleScope.launch { showInitialPopupAfterDelay(this@DashboardFragment) }
        }
        // Industries are fetched only for a user without one; the isIndustryFetched observer then
        // opens the picker.
        if (PreferenceUtil.getUser().industryId == null) {
            viewModel.getIndustries()
        }
    }

    override fun onResume() {
        super.onResume()
        // Opening the appointments, training or competitions resets the count, so coming back
        // from them does not check again.
        if (apiCallCount++ > 0) {
            // Post-increment: on the first resume 0 > 0 is false and the count becomes 1, so only
            // the second and later resumes check here.
            resumeAppointmentCheck(this)
        }
        // Coming back from Go Premium: the pill follows the stored user.
        binding.cardSubscribeNow.visibility = if (PreferenceUtil.getUser().isPremium) View.GONE else View.VISIBLE
        if (profileUpdated) {
            // Cleared before reloading, so one save causes one reload.
            profileUpdated = false
            setUserHeader()
            lifecycleScope.launch { refreshViewModelOnMain() }
        }
    }

    private fun setUserHeader() {
        val user = PreferenceUtil.getUser()
        binding.txtUserName.text = user.name
        // An account without a photo shows the placeholder, not the previous account's photo.
        Glide.with(this).load(user.image).placeholder(R.drawable.ic_profile_small).into(binding.userLogo)
        Glide.with(this).load(user.image).placeholder(R.drawable.ic_profile_small).into(binding.imageUser)
        // onResume sets this again, so a premium status stored by another screen shows without a
        // header reload.
        binding.cardSubscribeNow.visibility = if (user.isPremium) View.GONE else View.VISIBLE
    }

    private fun setOptionList() {
        optionAdapter = DashboardOptionAdapterV2(arrayListOf(), object : RecyclerListener {
            override fun onRecyclerItemClick(view: View, position: Int) {
                // The tile is read from the view model's latest menu, not from the adapter.
                // getOrNull drops a position beyond that list instead of throwing.
                viewModel.listBoardItemV2.value?.data?.cardIconArray?.getOrNull(position)?.let {
                    onTileClick(it)
                }
            }
        }, requireContext())
        binding.rvComponents.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvComponents.adapter = optionAdapter
    }

    private fun setObservers() {
        viewModel.listBoardItemV2.observe(viewLifecycleOwner) { item ->
            hideProgress()
            // A response without data or tiles empties the grid instead of keeping the old tiles.
            optionAdapter?.setList(item?.data?.cardIconArray ?: arrayListOf())
            (activity as? DashboardActivity)?.setBottomNavState(
                item?.data?.bottomMenuIconArray,
                item?.data?.showNavigationLabel
            )
            // The counts may have come before the bar was built: its bell's badge follows them.
            dashboardResponse?.let { (activity as? DashboardActivity)?.showHideNotificationBadge(it.unreadNotificationCount > 0) }
        }
        // Logged only, as the activity does: nothing marks an app message for the update banner (it stays hidden).
        // An observer object of its own for each view: a lambda that captures nothing is one shared observer (its
        // wrappers are equal), which the activity's LiveData refuses for a new view made while the old one is alive.
        viewModel.appMsgData.observe(viewLifecycleOwner, object : Observer<ArrayList<AppMsgResponseItem>> {
            override fun onChanged(value: ArrayList<AppMsgResponseItem>) = ViewModelListLogger(value)
        })
        viewModel.apiError.observe(viewLifecycleOwner) {
            // isAdded prevents a toast from a detached fragment. The empty string written just
            // below is the reset value, which this check skips.
            if (!it.isNullOrEmpty() && isAdded) {
                hideProgress()
                showToast(it)
                // Reset so that a later view observing the same LiveData does not show the same
                // error again.
                viewModel.apiError.value = ""
            }
        }
        viewModel.isScreenLoading.observe(viewLifecycleOwner) {
            // Only false stops the swipe spinner; true or null leaves it as it is.
            if (it == false) binding.srlParent.isRefreshing = false
        }
        viewModel.eventDialog.observe(viewLifecycleOwner) {
            if (it == true) {
                // Shown once per answer; coming back to the dashboard must not open it again.
                viewModel.eventDialog.value = false
                // safeNavigate drops the action if the dashboard is no longer the current
                // destination, for example after a quick second navigation.
                findNavController().safeNavigate(DashboardFragmentDirections.actionDashboardFragmentToEventNFCDialog())
            }
        }
        viewModel.hotContactDeleted.observe(viewLifecycleOwner) { id ->
            hideProgress()
            // A null or -1 id leaves the list as it is; only the loader from onItemCloseClick is
            // hidden.
            if (id != null && id != -1) {
                hotContactsList.removeAll { it.id == id }
            }
        }
        viewModel.isIndustryFetched.observe(viewLifecycleOwner) {
            // Opened only when industries arrived, the user still has none and no dialog with that
            // tag is already showing, so repeated answers do not stack pickers.
            if (it == true && viewModel.mIndustries.isNotEmpty() && PreferenceUtil.getUser().industryId == null
                && activity?.supportFragmentManager?.findFragmentByTag("IndustryDialog") == null
            ) {
                lifecycleScope.launch { showIndustryDialog(this@DashboardFragment) }
            }
        }
        viewModel.videoProgressLiveData.observe(viewLifecycleOwner) {
            // A progress of 100 or more ends the loader started by uploadVideoFile; lower values
            // keep it.
            if (it != null && it >= 100.0) hideProgress()
        }
        viewModel.inCompleteAppointmnetData.observe(viewLifecycleOwner) { list ->
            hideProgress()
            if (!list.isNullOrEmpty()) {
                // Handled once: coming back to the dashboard must not open it again.
                viewModel.inCompleteAppointmnetData.value = null
                // The number of appointments without an outcome goes as outcomePopUpSize, and the
                // screen's answer comes back through inCompleteLauncher.
                inCompleteLauncher.launch(
                    Intent(requireActivity(), InCompleteActivity::class.java)
                        .putExtra("outcomePopUpSize", list.size)
                )
            }
        }
        viewModel.accountSwitching.observe(viewLifecycleOwner) {
            if (it == true) {
                // The header and the counts are the newly chosen account's.
                viewModel.accountSwitching.value = false
                setUserHeader()
                // Reloads both the menu and the details for the new account.
                refreshRegisteredViewModel(this)
            }
        }
        viewModel.removeAccount.observe(viewLifecycleOwner) {
            // Reset to null before handing the account to the activity, so it is removed once.
            if (it != null) {
                viewModel.removeAccount.value = null
                (activity as? DashboardActivity)?.removeAccount(it)
            }
        }
        viewModel.userBadgeData?.observe(viewLifecycleOwner) {
            // Badge data that arrives without a tile click does not open anything. The flag is
            // cleared first, so one click opens one screen.
            if (idBadgeClicked) {
                idBadgeClicked = false
                hideProgress()
                startActivity(
                    Intent(requireActivity(), IdBadgeActivity::class.java).putExtra("data", it as Serializable?)
                )
            }
        }
    }

    private fun setClickListeners() {
        // The spinner is stopped by the isScreenLoading observer or by the details callback.
        binding.srlParent.setOnRefreshListener {
            viewModel.getBoardOptionListV2()
            getDashboardData(false)
        }
        binding.ivShare.setOnClickListener {
            ShareDialog.newInstance(PreferenceUtil.getUser().businessProfileUrl)
                .show(parentFragmentManager, ShareDialog.TAG)
        }
        binding.imageUser.setOnClickListener {
            AccountSwitchPopup().show(parentFragmentManager, "account_switch")
        }
        binding.ivMore.setOnClickListener {
            (activity as? DashboardActivity)?.openSettingFragment()
        }
        binding.cardSubscribeNow.setOnClickListener { showSubscription() }
        binding.floatingActionButton.setOnClickListener { createAppointment() }
        binding.fabChat.setOnClickListener {
            lifecycleScope.launch {
                checkForChatIconRoutine(PreferenceUtil.getLong("key_last_room_msg_time_new"))
            }
        }
        binding.fabMap.setOnClickListener { (activity as? DashboardActivity)?.checkForMapIcon() }
        binding.txtUserName.setOnClickListener { displayWebProfilePopup(it) }
        binding.newContactsLayout.hotContactsTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The tab position selects the period: 0 today, 1 this week, anything else this month.
            override fun onTabSelected(tab: TabLayout.Tab) = setNewContactCounts(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // A period of the referrals section opens the referrals of that period.
        binding.referralLayout.reviewWeekly.setOnClickListener { openReferrals(Filter.WEEKLY) }
        binding.referralLayout.reviewMonthly.setOnClickListener { openReferrals(Filter.MONTHLY) }
        binding.referralLayout.reviewYearly.setOnClickListener { openReferrals(Filter.YEARLY) }
    }

    private fun openReferrals(filter: Filter) {
        // The filter goes as its ordinal, so WEEKLY is sent as 1, MONTHLY as 2 and YEARLY as 3;
        // reordering Filter changes what the referrals screen receives.
        startActivity(
            Intent(requireActivity(), ReferralsActivity::class.java)
                .putExtra(getString(R.string.referral_filter), filter.ordinal)
        )
    }

    /** The new contacts of the tab's period: 0 today, 1 this week, 2 this month. */
    private fun setNewContactCounts(period: Int) {
        // Before the first details answer there are no counts, and the views keep what they show.
        val counts = dashboardResponse?.newContacts ?: return
        // Any position other than 0 or 1 shows the monthly counts, including -1, which TabLayout
        // returns when no tab is selected.
        val values = when (period) {
            0 -> listOf(counts.daily?.lead, counts.daily?.customer, counts.daily?.recruit)
            1 -> listOf(counts.weekly?.lead, counts.weekly?.customer, counts.weekly?.recruit)
            else -> listOf(counts.monthly?.lead, counts.monthly?.customer, counts.monthly?.recruit)
        }
        // A missing count shows as 0.
        binding.newContactsLayout.tvLeadsValue.text = (values[0] ?: 0).toString()
        binding.newContactsLayout.tvCustomersValue.text = (values[1] ?: 0).toString()
        binding.newContactsLayout.tvRecruitsValue.text = (values[2] ?: 0).toString()
    }

    /**
     * A tile opens the same screen as the bottom navigation item with the same redirection.
     * Premium tiles send a free user to the subscription screen.
     */
    private fun onTileClick(item: DashboardItemModelV2) {
        // Checked before anything else, so a free user never reaches a premium tile's screen,
        // whatever its redirection.
        if (item.isPremium == true && !PreferenceUtil.getUser().isPremium) {
            showSubscription()
            return
        }
        // Outside DashboardActivity a tile click does nothing.
        val dashboard = activity as? DashboardActivity ?: return
        // Types are compared without case; a link that matches no branch below does nothing, since
        // the when has no else.
        if (item.redirectionType.equals(MAIN_ACTION_TYPE.INTERNAL.apiValue, true)) {
            when (item.redirectionLink) {
                ACTION_TYPE.LEADERBOARD.apiValue -> openLeaderBoard()
                ACTION_TYPE.TRAINING_LIBRARY.apiValue -> openTrainingLibrary()
                ACTION_TYPE.APPOINTMENT.apiValue -> openAppt()
                ACTION_TYPE.CARD_EDITOR.apiValue ->
                    startActivity(Intent(requireActivity(), CardEditorActivity::class.java))
                ACTION_TYPE.MANAGE_CAMPAIGNS.apiValue -> openCampaign()
                ACTION_TYPE.ID_BADGE.apiValue -> idBadge()
                ACTION_TYPE.NFC_PRODUCT.apiValue -> openNfc()
                ACTION_TYPE.QR_CODE.apiValue -> dashboard.scanBadgeId()
                ACTION_TYPE.SHOP.apiValue -> openShop()
                ACTION_TYPE.COMPETITION.apiValue -> openGames()
                ACTION_TYPE.CONTACTS.apiValue -> dashboard.openContactsListing()
                ACTION_TYPE.SEND_CARD.apiValue -> dashboard.openSendCard()
                ACTION_TYPE.NOTIFICATIONS.apiValue -> dashboard.goToNotification()
                ACTION_TYPE.MAP.apiValue -> dashboard.checkForMapIcon()
                ACTION_TYPE.CHAT.apiValue -> dashboard.checkForChatIcon()
                ACTION_TYPE.ADD_APPT.apiValue -> createAppointment()
            }
        } else if (item.redirectionType.equals(MAIN_ACTION_TYPE.HTTP.apiValue, true)) {
            // A tile without a title opens the web view with an empty title.
            item.redirectionLink?.let { dashboard.showWebView(it, item.title ?: "", false, true) }
        } else if (item.redirectionType.equals(MAIN_ACTION_TYPE.EXTERNAL.apiValue, true)) {
            item.redirectionLink?.let { openUrl(it) }
        }
    }

    fun getDashboardData(isLoader: Boolean) {
        if (isLoader) showProgress()
        // A service is created on each call; the request runs on the io scheduler and answers on
        // the main thread.
        val apiService = RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, true)
        apiService.getDashboardDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DashboardDetailsCallback({ response ->
                hideProgress()
                // The loader is hidden even when the fragment has left, but views are only touched
                // while it is added; a null response changes nothing.
                if (isAdded) {
                    binding.srlParent.isRefreshing = false
                    response?.let { setDashboardData(it) }
                }
            }, this))
    }

    private fun setDashboardData(response: DashboardResponse) {
        // Kept for tab changes and for the menu observer's bell badge.
        dashboardResponse = response
        hotContactsList.clear()
        // Cleared before refilling, so a refresh replaces the list; null hot contacts give an
        // empty list and show the placeholder.
        hotContactsList.addAll(response.hotContacts.orEmpty())
        binding.hotContacts.placeHolder.visibility =
            if (hotContactsList.isEmpty()) View.VISIBLE else View.GONE
        // Uses the tab already selected, so a refresh keeps the period the user picked.
        setNewContactCounts(binding.newContactsLayout.hotContactsTab.selectedTabPosition)
        binding.referralLayout.tvWeeklyValue.text = (response.referrals?.weekly ?: 0).toString()
        binding.referralLayout.tvMonthlyValue.text = (response.referrals?.monthly ?: 0).toString()
        binding.referralLayout.tvAnnuallyValue.text = (response.referrals?.yearly ?: 0).toString()
        // A missing rating shows as 0.0.
        binding.tvRatings.text = (response.reviews?.rating ?: 0.0).toString()
        binding.tvReviews.text = getString(R.string.reviews_count, response.reviews?.allTime?.reviewCount ?: 0)
        binding.tvMsgCount.text = response.unreadChatCount.toString()
        binding.tvMsgCount.visibility = if (response.unreadChatCount > 0) View.VISIBLE else View.GONE
        (activity as? DashboardActivity)?.showHideNotificationBadge(response.unreadNotificationCount > 0)
        (activity as? DashboardActivity)?.showHideChatBadge(response.unreadChatCount > 0)
        // The view model decides; its eventDialog answer is what the observer above turns into the
        // event dialog.
        response.showEventPopup?.let { viewModel.checkForEventDialog(it) }
        // Not shown again while a dialog under the same tag is open, so a refresh does not stack a
        // second one.
        if (response.forceChangePassword == 1
            && parentFragmentManager.findFragmentByTag(ChangePasswordDialog.TAG) == null
        ) {
            ChangePasswordDialog.newInstance().show(parentFragmentManager, ChangePasswordDialog.TAG)
        }
        // Only an explicit false opens the profile popup; null does not.
        if (response.isProfileFinished == false) {
            lifecycleScope.launch { showProfilePopupAfterDelay() }
        }
        response.getrewardfulPopupData?.let { data ->
            lifecycleScope.launch { showRewardfulPopup(data) }
        }
        // An android version above the app's asks for the update: a forced one without Dismiss.
        if (response.forceUpdate?.android?.enabled == true && isAboveAppVersion(response.forceUpdate.android?.version)) {
            (activity as? BaseActivity)?.showUpdateDialog(false)
        } else if (isAboveAppVersion(response.version?.android)) {
            (activity as? BaseActivity)?.showUpdateDialog(true)
        }
    }

    /** Compares dotted numbers with the app's version, the one its screens show. */
    private fun isAboveAppVersion(version: String?): Boolean {
        // Non-numeric parts count as 0, so "6.x" reads as [6, 0]; a null version returns false.
        val given = version?.split(".")?.map { it.trim().toIntOrNull() ?: 0 } ?: return false
        val app = listOf(6, 2, 0)
        // Parts are compared in order, and a missing part on either side counts as 0. For "6.3", 6
        // - 6 = 0 and then 3 - 2 = 1, so it returns true. For "6.2", every difference is 0 and it
        // returns false, so an equal version is not above.
        for (i in 0 until maxOf(given.size, app.size)) {
            val diff = given.getOrElse(i) { 0 } - app.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }

    /**
     * Takes the fragment whose view model and details are reloaded, which callers pass as this.
     */
    fun refreshRegisteredViewModel(fragment: DashboardFragment) {
        fragment.viewModel.getBoardOptionListV2()
        fragment.getDashboardData(false)
    }

    fun launchPermission() {
        // POST_NOTIFICATIONS exists only from API 33, so older versions ask for nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    /**
     * Stores that the rewardful popup was answered, so it is not offered again.
     */
    fun updateUserSyncSetting(isLoader: Boolean) {
        // Written before the request starts.
        PreferenceUtil.saveInt("key_is_reward_popup", 1)
        if (isLoader) (activity as? DashboardActivity)?.showProgressBar()
        val hashMap = HashMap<String, String>()
        // The value is sent as the string "0" for the stored user's id.
        hashMap["showGetrewardfulSetting"] = "0"
        RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, true)
            .updateUserSetting(PreferenceUtil.getUser().id, hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpdateUserSyncSettingCallback(isLoader, this))
    }

    fun uploadVideoFile(file: File) {
        // The loader is hidden by the videoProgressLiveData observer once progress reaches 100.
        showProgress()
        viewModel.uploadVideoFromGallery(requireContext(), file.nameWithoutExtension, file)
    }

    fun displayWebProfilePopup(anchorView: View) {
        // A click after the fragment left does nothing.
        if (!isAdded) return
        val popupBinding = PopupWebprofileDashboardBinding.inflate(layoutInflater)
        val popup = PopupWindow(requireContext())
        popup.contentView = popupBinding.root
        popup.height = LinearLayout.LayoutParams.WRAP_CONTENT
        popup.width = LinearLayout.LayoutParams.WRAP_CONTENT
        popup.isOutsideTouchable = true
        // Focusable and touchable outside, so a touch outside or back closes the popup.
        popup.isFocusable = true
        popupBinding.ivDismiss.setOnClickListener { popup.dismiss() }
        popupBinding.description.setOnClickListener {
            popup.dismiss()
            startActivity(Intent(requireActivity(), CardEditorActivity::class.java))
        }
        // A background is set because PopupWindow on older Android versions does not close on
        // outside touches without one.
        popup.setBackgroundDrawable(BitmapDrawable())
        popup.showAsDropDown(anchorView)
    }

    fun performShortcutAction(action: String) {
        val dashboard = activity as? DashboardActivity ?: return
        lifecycleScope.launch { handleDashboardAction(action, dashboard) }
    }

    fun showSweetAlertDialog(title: String?, message: String?, listener: AppDialogListener?) {
        (requireActivity() as BaseActivity).showSweetAlertDialog(title = title, message = message, listener = listener)
    }

    // The row and its × share this listener; the tapped view tells them apart.
    fun onContactClick(): OnItemClickListener<HotContacts> = OnItemClickListener { view, item ->
        if (view.id == R.id.crossHotContact) {
            // The × goes through the same removal as onItemCloseClick.
            onItemCloseClick().onToggleClick(view, item)
            return@OnItemClickListener
        }
        (requireActivity() as BaseActivity).openDetailsForCustomer(
            "", item.id, "dashboard", resourceType = item.type
        )
    }

    fun onItemCloseClick(): OnItemToggleClickListener<HotContacts> = OnItemToggleClickListener { _, item ->
        showProgress()
        viewModel.removeHotContact(item.id)
    }

    fun openLeaderBoard() {
        findNavController().safeNavigate(DashboardFragmentDirections.actionDashboardFragmentToLeaderBoardFragment())
    }

    fun openTrainingLibrary() {
        lifecycleScope.launch { openTvFolderOnMain() }
    }

    fun openAppt() {
        lifecycleScope.launch { openAppointmentListOnMain() }
    }

    fun openGames() {
        lifecycleScope.launch { openCompetitionsListOnMain() }
    }

    fun openCampaign() {
        startActivity(Intent(requireActivity(), CampaignActivity::class.java))
    }

    // As the settings' ID Card row does: the badge opens with the badge data fetched first.
    fun idBadge() {
        // Set before the request so that the userBadgeData observer opens the badge screen for
        // this answer.
        idBadgeClicked = true
        showProgress()
        viewModel.getUserIdBadgeData()
    }

    fun openNfc() {
        startActivity(Intent(requireActivity(), NFCCardActivity::class.java))
    }

    fun openShop() {
        startActivity(Intent(requireActivity(), NFCCardActivity::class.java))
    }

    fun createAppointment() {
        launchCreateAppointment()
    }

    fun openUrl(link: String) {
        (requireActivity() as BaseActivity).openExternalBrowser(link)
    }

    private fun resumeAppointmentCheck(fragment: DashboardFragment) {
        // When outcome popups are not allowed or the last answer hid them, only the notification
        // permission is asked and nothing is fetched.
        if (!PreferenceUtil.getBoolean("canViewAppointmentPopupOutcome") || fragment.hidePopUp) {
            fragment.launchPermission()
            return
        }
        // A pending notification flag is consumed: this resume skips the check and the next one
        // checks.
        if (PreferenceUtil.getBoolean("notification_received")) {
            PreferenceUtil.saveBoolean("notification_received", false)
            return
        }
        fragment.showProgress()
        // The answer reaches the inCompleteAppointmnetData observer, which hides this loader.
        fragment.viewModel.getInCompleteAppt()
    }

    private suspend fun showInitialPopupAfterDelay(fragment: DashboardFragment) {
        delay(1000)
        // Same rules as resumeAppointmentCheck, except that a hidden popup is not considered and
        // no permission is asked.
        if (PreferenceUtil.getBoolean("canViewAppointmentPopupOutcome")) {
            if (!PreferenceUtil.getBoolean("notification_received")) {
                fragment.showProgress()
                fragment.viewModel.getInCompleteAppt()
            } else {
                PreferenceUtil.saveBoolean("notification_received", false)
            }
        }
    }

    private suspend fun showAppMsgAfterDelay(fragment: DashboardFragment) {
        delay(3000)
        fragment.viewModel.getGlobalAppMsg()
    }

    /**
     * Switches to the main thread for the dialog and waits 400 ms before showing it.
     */
    private suspend fun showIndustryDialog(fragment: DashboardFragment) = withContext(Dispatchers.Main) {
            delay(400)
            val fragmentManager: FragmentManager?
            fragmentManager = fragment.activity?.supportFragmentManager
            val industryDialog = IndustryDialog.newInstance(fragment.viewModel.mIndustries)
            industryDialog.show(fragmentManager!!, "IndustryDialog")
    }

    private fun viewCreatedAccountSwitch(fragment: DashboardFragment) {
        Utils.showErrorLog(
            848,
            "onViewCreated: ",
            " hsh" + fragment.arguments?.getBoolean("switchedAccount")
        )
        val popup = AccountSwitchPopup()
        // Marks the popup as opened after a switch; the header photo's click opens it without
        // arguments.
        val args = Bundle().apply { putString("from", "account_switch") }
        popup.arguments = args
        popup.show(fragment.parentFragmentManager, "account_switch")
    }
}

// Navigates only if the current destination knows the action.
fun NavController.safeNavigate(direction: NavDirections) {

    // navigate with an action unknown to the current destination throws, so a second navigation
    // that already left the dashboard is dropped instead.
    this.currentDestination?.getAction(direction.actionId)?.run {
        navigate(direction)

    }
}
