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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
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
import com.soltanor.repcard.network.retrofit.CampaignWebService
import com.soltanor.repcard.network.retrofit.DashboardWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.NFC.NFCCardActivity
import com.soltanor.repcard.ui.campaign.CampaignActivity
import com.soltanor.repcard.ui.cardEditor.CardEditorActivity
import com.soltanor.repcard.ui.dashboard.adapter.DashboardOptionAdapterV2
import com.soltanor.repcard.ui.idbadge.IdBadgeActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.view.OnItemClickListener
import com.soltanor.repcard.view.OnItemToggleClickListener
import com.soltanor.repcard.view_model.DashboardViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Start destination of the dashboard graph: the menu tiles (dashboard-menu), app messages, hot
 * contacts and the dashboard details. The view model is shared with DashboardActivity, which
 * builds its bottom navigation from the same menu response.
 */
class DashboardFragment : BaseFragment() {

    lateinit var binding: FragmentNewDashboardBinding
    lateinit var viewModel: DashboardViewModel

    var dashboardResponse: DashboardResponse? = null
    var apiCallCount = 0
    var hidePopUp = false

    // Read by LayoutHotContactsBindingImpl through getHotContactsList().
    val hotContactsList = ObservableArrayList<HotContacts>()

    private var optionAdapter: DashboardOptionAdapterV2? = null

    // Coming back from chat or a created appointment refreshes the counts.
    val chatResultLauncherOne = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        getDashboardData(false)
    }

    val someActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        getDashboardData(false)
    }

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { }

    companion object {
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
        binding.lifecycleOwner = viewLifecycleOwner
        setUserHeader()
        setOptionList()
        setObservers()
        setClickListeners()

        val args = DashboardFragmentArgs.fromBundle(arguments ?: Bundle())
        if (args.switchedAccount) {
            // Reopened after an account switch: the popup lists the accounts again.
            val popup = AccountSwitchPopup()
            popup.arguments = Bundle().apply { putString("from", "account_switch") }
            popup.show(parentFragmentManager, "account_switch")
        }

        showProgress()
        viewModel.getBoardOptionListV2()
        getDashboardData(false)
        viewModel.getGlobalAppMsg()
        if (PreferenceUtil.getUser().industryId == null) {
            viewModel.getIndustries()
        }
    }

    override fun onResume() {
        super.onResume()
        if (profileUpdated) {
            profileUpdated = false
            setUserHeader()
            lifecycleScope.launch { refreshViewModelOnMain() }
        }
    }

    private fun setUserHeader() {
        val user = PreferenceUtil.getUser()
        binding.txtUserName.text = user.name
        if (!user.image.isNullOrEmpty()) {
            Glide.with(this).load(user.image).into(binding.userLogo)
            Glide.with(this).load(user.image).into(binding.imageUser)
        }
        binding.cardSubscribeNow.visibility = if (user.isPremium) View.GONE else View.VISIBLE
    }

    private fun setOptionList() {
        optionAdapter = DashboardOptionAdapterV2(arrayListOf(), object : RecyclerListener {
            override fun onRecyclerItemClick(view: View, position: Int) {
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
            optionAdapter?.setList(item?.data?.cardIconArray ?: arrayListOf())
            (activity as? DashboardActivity)?.setBottomNavState(
                item?.data?.bottomMenuIconArray,
                item?.data?.showNavigationLabel
            )
        }
        viewModel.appMsgData.observe(viewLifecycleOwner) { msgList ->
            ViewModelListLogger(msgList)
            val msg = msgList.firstOrNull()
            if (msg == null) {
                binding.groupUpdate.visibility = View.GONE
                binding.tvMessage.visibility = View.GONE
                binding.btnDismiss.visibility = View.GONE
                binding.btnWhatNew.visibility = View.GONE
            } else {
                binding.groupUpdate.visibility = View.VISIBLE
                binding.tvMessage.visibility = View.VISIBLE
                binding.btnDismiss.visibility = View.VISIBLE
                binding.tvTitle.text = msg.title
                binding.tvMessage.text = msg.message
                binding.btnWhatNew.visibility = if (msg.videoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.btnWhatNew.setOnClickListener { msg.videoUrl?.let { openUrl(it) } }
            }
        }
        viewModel.apiError.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty() && isAdded) {
                hideProgress()
                showToast(it)
                viewModel.apiError.value = ""
            }
        }
        viewModel.isScreenLoading.observe(viewLifecycleOwner) {
            if (it == false) binding.srlParent.isRefreshing = false
        }
        viewModel.eventDialog.observe(viewLifecycleOwner) {
            if (it == true) {
                // Shown once per answer; coming back to the dashboard must not open it again.
                viewModel.eventDialog.value = false
                findNavController().safeNavigate(DashboardFragmentDirections.actionDashboardFragmentToEventNFCDialog())
            }
        }
        viewModel.hotContactDeleted.observe(viewLifecycleOwner) { id ->
            hideProgress()
            if (id != null && id != -1) {
                hotContactsList.removeAll { it.id == id }
            }
        }
        viewModel.isIndustryFetched.observe(viewLifecycleOwner) {
            if (it == true && viewModel.mIndustries.isNotEmpty() && PreferenceUtil.getUser().industryId == null
                && parentFragmentManager.findFragmentByTag("IndustryDialog") == null
            ) {
                IndustryDialog.newInstance(viewModel.mIndustries).show(parentFragmentManager, "IndustryDialog")
            }
        }
        viewModel.videoProgressLiveData.observe(viewLifecycleOwner) {
            if (it != null && it >= 100.0) hideProgress()
        }
    }

    private fun setClickListeners() {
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
        binding.btnDismiss.setOnClickListener {
            binding.groupUpdate.visibility = View.GONE
            binding.tvMessage.visibility = View.GONE
            binding.btnDismiss.visibility = View.GONE
            binding.btnWhatNew.visibility = View.GONE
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
    }

    /**
     * A tile opens the same screen as the bottom navigation item with the same redirection.
     * Premium tiles send a free user to the subscription screen.
     */
    private fun onTileClick(item: DashboardItemModelV2) {
        if (item.isPremium == true && !PreferenceUtil.getUser().isPremium) {
            showSubscription()
            return
        }
        val dashboard = activity as? DashboardActivity ?: return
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
            item.redirectionLink?.let { dashboard.showWebView(it, item.title ?: "", false, true) }
        } else if (item.redirectionType.equals(MAIN_ACTION_TYPE.EXTERNAL.apiValue, true)) {
            item.redirectionLink?.let { openUrl(it) }
        }
    }

    fun getDashboardData(isLoader: Boolean) {
        if (isLoader) showProgress()
        val apiService = RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, true)
        apiService.getDashboardDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DashboardDetailsCallback({ response ->
                hideProgress()
                if (isAdded) {
                    binding.srlParent.isRefreshing = false
                    response?.let { setDashboardData(it) }
                }
            }, this))
    }

    private fun setDashboardData(response: DashboardResponse) {
        dashboardResponse = response
        hotContactsList.clear()
        hotContactsList.addAll(response.hotContacts.orEmpty())
        binding.hotContacts.placeHolder.visibility =
            if (hotContactsList.isEmpty()) View.VISIBLE else View.GONE
        binding.tvMsgCount.text = response.unreadChatCount.toString()
        binding.tvMsgCount.visibility = if (response.unreadChatCount > 0) View.VISIBLE else View.GONE
        (activity as? DashboardActivity)?.showHideNotificationBadge(response.unreadNotificationCount > 0)
        (activity as? DashboardActivity)?.showHideChatBadge(response.unreadChatCount > 0)
        response.showEventPopup?.let { viewModel.checkForEventDialog(it) }
        if (response.forceChangePassword == 1
            && parentFragmentManager.findFragmentByTag(ChangePasswordDialog.TAG) == null
        ) {
            ChangePasswordDialog.newInstance().show(parentFragmentManager, ChangePasswordDialog.TAG)
        }
        if (response.isProfileFinished == false) {
            lifecycleScope.launch { showProfilePopupAfterDelay() }
        }
        response.getrewardfulPopupData?.let { data ->
            lifecycleScope.launch { showRewardfulPopup(data) }
        }
    }

    fun refreshRegisteredViewModel(fragment: DashboardFragment) {
        fragment.viewModel.getBoardOptionListV2()
        fragment.getDashboardData(false)
    }

    fun launchPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    /**
     * Stores that the rewardful popup was answered, so it is not offered again.
     */
    fun updateUserSyncSetting(isLoader: Boolean) {
        PreferenceUtil.saveInt("key_is_reward_popup", 1)
        if (isLoader) (activity as? DashboardActivity)?.showProgressBar()
        val hashMap = HashMap<String, String>()
        hashMap["showGetrewardfulSetting"] = "0"
        RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, true)
            .updateUserSetting(PreferenceUtil.getUser().id, hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpdateUserSyncSettingCallback(isLoader, this))
    }

    fun uploadVideoFile(file: File) {
        showProgress()
        viewModel.uploadVideoFromGallery(requireContext(), file.nameWithoutExtension, file)
    }

    fun displayWebProfilePopup(anchorView: View) {
        if (!isAdded) return
        val popupBinding = PopupWebprofileDashboardBinding.inflate(layoutInflater)
        val popup = PopupWindow(requireContext())
        popup.contentView = popupBinding.root
        popup.height = LinearLayout.LayoutParams.WRAP_CONTENT
        popup.width = LinearLayout.LayoutParams.WRAP_CONTENT
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        popupBinding.ivDismiss.setOnClickListener { popup.dismiss() }
        popupBinding.description.setOnClickListener {
            popup.dismiss()
            startActivity(Intent(requireActivity(), CardEditorActivity::class.java))
        }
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

    fun onContactClick(): OnItemClickListener<HotContacts> = OnItemClickListener { _, item ->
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

    fun idBadge() {
        startActivity(Intent(requireActivity(), IdBadgeActivity::class.java))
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
}

// Navigates only if the current destination knows the action.
fun NavController.safeNavigate(direction: NavDirections) {

    // A missing destination or unknown action is ignored, so navigate is never reached and cannot
    // throw.
    this.currentDestination?.getAction(direction.actionId)?.run {
        navigate(direction)

    }
}
