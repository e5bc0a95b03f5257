/*
 * Shows a bottom sheet where the user picks participants from an office, team and user tree for
 * one of four competition kinds, then commits the choice through the shared
 * CreateCompetitionBaseViewModel. onCreateView takes the view model from the parent activity, then
 * initializeView sets the header and visible controls for the battle kind and for add or update
 * mode, and fills the adapter from viewModel.filteredParticipants. The action button turns the
 * selection into a player list or group through the view model, checks icon, name and network for
 * group kinds, and calls the matching add or update API. Results go out through the
 * UpdatePlayerList callback, onGroupChangeListener or view model state, and the emoji picker
 * writes its choice back through onEmojiUpdate.
 */
package com.soltanor.repcard.gamification.bottomSheet

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentAddParticipantsListBinding
import com.soltanor.repcard.gamification.activity.CreateCompetitionBaseActivity
import com.soltanor.repcard.gamification.adapters.AddParticipantsOfficeListAdapter
import com.soltanor.repcard.gamification.adapters.ParticipantsItemClickListener
import com.soltanor.repcard.gamification.model.GroupSalesParticipants
import com.soltanor.repcard.gamification.model.RepHeadToHeadParticipants
import com.soltanor.repcard.gamification.network.request.RepHeadToHeadSendDuoOnServer
import com.soltanor.repcard.gamification.utils.IEmojiUdateListener
import com.soltanor.repcard.gamification.utils.IOnGroupChangeListener
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.util.Utils

/**
 * The empty primary constructor is what Android uses when it recreates the fragment; in that case
 * updatePlayerList stays uninitialized and the flags and listener keep their declared defaults, so
 * the secondary constructor is the path that fully sets the sheet up.
 */
class AddParticipantsBottomSheetFragment():BottomSheetDialogFragment(),
    ParticipantsItemClickListener, IEmojiUdateListener {
    private lateinit var addParticipantsOfficeListAdapter: AddParticipantsOfficeListAdapter

    private lateinit var binding: FragmentAddParticipantsListBinding

    /**
     * Set by setParentRef, or filled from the host activity in onCreateView; it scopes the view
     * model and is the context for every toast and network check.
     */
    var mParenActivity: CreateCompetitionBaseActivity? = null
    private var usersList = false
    /**
     * Tracks the select-all toggle; it starts false, so the first tap selects everything and the
     * next tap clears it.
     */
    private var isSelecAll = false
    lateinit var viewModel: CreateCompetitionBaseViewModel
    private lateinit var linearLayoutManager : LinearLayoutManager
    /**
     * Picks header texts, the button label and whether the action calls an add or an update API.
     */
    private var isAddFlow: Boolean = true
    /**
     * The declared default is true, but the secondary constructor defaults it to false; it only
     * matters for rep head-to-head when isAddFlow is false.
     */
    private var isEditFlow: Boolean = true
    /**
     * Only the secondary constructor assigns this, and only the rep sales branch of the action
     * button calls it.
     */
    lateinit var updatePlayerList: UpdatePlayerList


    /**
     * Nullable, so the group head-to-head result code 1 does nothing when no listener was passed.
     */
    var onGroupChangeListener:IOnGroupChangeListener? = null

    constructor(updatePlayerList: UpdatePlayerList, addFlow: Boolean = true,  editFlow :Boolean = false , onGroupChangeListener: IOnGroupChangeListener?) : this() {
        this.updatePlayerList = updatePlayerList
        this.onGroupChangeListener = onGroupChangeListener
        isAddFlow = addFlow
        isEditFlow = editFlow
    }

    /**
     * setStyle has to run here, before the dialog is built, so that the custom bottom sheet theme
     * applies to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("PlayersTest", "AddParticipantsBottomSheetFragment : onCreate() method called")
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Needs viewModel and binding to be assigned already, which is why onCreateView calls it only
     * after inflating the binding.
     */
    private fun initializeView() {
        Log.e("PlayersTest", "AddParticipantsBottomSheetFragment : initializeView() method called")
        Log.d("PlayersTest", "AddParticipantsBottomSheetFragment : initializeView() -> isAddFlow = $isAddFlow")
        // Rep sales picks individual players, so the group name and icon editor (llEdit) is
        // hidden.
        if(viewModel.isRepSalesBattle()){
            if(isAddFlow){
                binding.headerUsers.text = getString(R.string.select_players)
            }else{
                binding.headerUsers.text = getString(R.string.update_players)
            }
            binding.llEdit.visibility = View.GONE
        }else if(viewModel.isGroupSalesBattle()){
            binding.llEdit.visibility = View.VISIBLE
            if(isAddFlow){
                binding.headerUsers.text = getString(R.string.create_group)
                // "+" is the placeholder that the action button checks to decide that no icon has
                // been chosen yet.
                binding.tvIcon.text = "+"
            }else{
                binding.headerUsers.text = getString(R.string.update_group)
                val groupSalesBattleUserData = viewModel.groupSalesBattleUserData
                if(groupSalesBattleUserData!=null){
                    val currentData = groupSalesBattleUserData.currentData as GroupSalesParticipants
                    binding.tvIcon.text = currentData.icon
                    binding.etName.setText(currentData.groupName)
                }
            }
        }else if(viewModel.isRepHeadToHeadBattle()){
            if(isAddFlow){
                binding.headerUsers.text = getString(R.string.select_players)
            }else{
                binding.headerUsers.text = getString(R.string.update_players)
            }
            binding.llEdit.visibility = View.GONE
            // Select-all is hidden here as well, since this kind takes exactly the pair checked by
            // isCapacityFull.
            binding.selectAll.visibility = View.GONE
        }else {
            // Group head-to-head. If there is no user data, the header keeps its layout text, the
            // name field stays empty and the icon keeps the layout's "+".
            val groupHeadToHeadUserData = viewModel.groupHeadToHeadUserData
            if(groupHeadToHeadUserData!=null){
                if(isAddFlow){
                    // Any group number other than 1 is treated as the second group, e.g. 2 or 0
                    // both show the group 2 header.
                    if(groupHeadToHeadUserData.currentGroupNumber==1){
                        binding.headerUsers.text = getString(R.string.create_group_1)
                    }else{
                        binding.headerUsers.text = getString(R.string.create_group_2)
                    }
                }else{
                    if(groupHeadToHeadUserData.currentGroupNumber==1){
                        binding.headerUsers.text = getString(R.string.update_group_1)
                        val currentPair = groupHeadToHeadUserData.currentPair
                        if(currentPair!=null){
                            currentPair.firstGroup?.let {
                                bindEmojiGroupNameEditText(it)
                            }
                        }
                    }else{
                        binding.headerUsers.text = getString(R.string.update_group_2)
                        val currentPair = groupHeadToHeadUserData.currentPair
                        if(currentPair!=null){
                            currentPair.secondGroup?.let{
                                bindEmojiGroupNameEditText(it)
                            }
                        }
                    }
                }
            }
        }
        // These labels are hard-coded, unlike the headers, which come from string resources.
        binding.btnAction.text = if(isAddFlow) "Next" else "Update"

        // The adapter gets this fragment as its click listener and the shared view model, so
        // selection flags set in the list are the same objects the view model later reads.
        addParticipantsOfficeListAdapter = AddParticipantsOfficeListAdapter(this@AddParticipantsBottomSheetFragment, viewModel)

        linearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.expandableListView.layoutManager = linearLayoutManager
        binding.expandableListView.adapter = addParticipantsOfficeListAdapter

        // When filteredParticipants is null the list stays empty; otherwise the adapter is
        // refilled and fully rebound with notifyDataSetChanged.
        if (viewModel.filteredParticipants != null) {
            addParticipantsOfficeListAdapter.currentList.clear()
            addParticipantsOfficeListAdapter.submitList(viewModel.filteredParticipants)
            addParticipantsOfficeListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Shared by both head-to-head update branches to prefill the icon and name of the group being
     * edited.
     */
    private fun bindEmojiGroupNameEditText(it: GroupSalesParticipants){
        binding.tvIcon.text = it.icon
        binding.etName.setText(it.groupName)
    }

    /**
     * Must be called before the sheet is shown. onCreateView takes the view model from this
     * activity, or from the host activity when the sheet was recreated without this call. The
     * toasts also force-unwrap this reference.
     */
    fun setParentRef(mActivity: CreateCompetitionBaseActivity) {
        this.mParenActivity = mActivity
    }


    /**
     * The order matters: viewModel must be assigned before initializeView. If there is neither a
     * parent reference nor a host that is a CreateCompetitionBaseActivity, viewModel stays
     * uninitialized and the first access to it throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.e("PlayersTest", "AddParticipantsBottomSheetFragment : onCreateView() method called")
        if (mParenActivity == null) {
            mParenActivity = activity as? CreateCompetitionBaseActivity
        }
        mParenActivity?.let {
            // An activity-scoped provider returns the same view model instance the activity and
            // its other sheets use, which is how the selections made here reach the rest of the
            // flow.
            viewModel = ViewModelProvider(it)[CreateCompetitionBaseViewModel::class.java]
        }
        binding = FragmentAddParticipantsListBinding.inflate(inflater, container, false)

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // On show, the sheet opens fully expanded and can't be dragged closed; tapping outside or
        // pressing back still cancels it.
        dialog?.setOnShowListener(DialogInterface.OnShowListener { di ->
            val behaviour = (di as BottomSheetDialog).behavior
            //Disable dragging to dismiss
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.isDraggable = false
            di.setCanceledOnTouchOutside(true)
            di.setCancelable(true)
        })
        // On cancel, the dialog is dismissed explicitly.
        dialog?.setOnCancelListener(DialogInterface.OnCancelListener { di ->
            Utils.showDebugLog(
                848,
                "checkLogDD",
                "inside dialogue cancel"
            )
            (di as BottomSheetDialog).dismiss()
        })
        // setFont runs after initializeView sets the header text, and the click listeners are
        // attached last, once the adapter exists.
        initializeView()
        setFont()
        getArgument()
        onclickListner()

        return binding.root
    }

    private fun onclickListner() {
        // Select-all sets or clears the flags on all three levels (office, each team, each user)
        // of the adapter's current list, then rebinds every row.
        binding.selectAll.setOnClickListener {
            if (!isSelecAll) {
                viewModel.filteredParticipants
                for (participant in addParticipantsOfficeListAdapter.currentList) {
                    participant.isOfficeSelected = true
                    participant.team?.let { teams ->
                        for (team in teams) {
                            team.isTeamSelected = true
                            team.users?.let { users ->
                                for (user in users) {
                                    user.isUserSelected = true
                                }
                            }
                        }
                    }
                }
                addParticipantsOfficeListAdapter.notifyDataSetChanged()
                binding.selectAll.text = getString(R.string.unselect_all)
                isSelecAll = true
                // Selecting all also shows the action button as enabled and makes it clickable.
                binding.btnAction.background = ContextCompat.getDrawable(requireActivity(), R.drawable.background_black)
                binding.btnAction.isClickable = true

            }else{
                binding.selectAll.text = getString(R.string.select_all)
                isSelecAll = false

                for (participant in addParticipantsOfficeListAdapter.currentList) {
                    participant.isOfficeSelected = false
                    participant.team?.let { teams ->
                        for (team in teams) {
                            team.isTeamSelected = false
                            team.users?.let { users ->
                                for (user in users) {
                                    user.isUserSelected = false
                                }
                            }
                        }
                    }
                }
                addParticipantsOfficeListAdapter.notifyDataSetChanged()
            }
        }
        binding.btnAction.setOnClickListener {
            // When an existing competition is being edited, the update flag is raised before any
            // kind-specific branch runs, so it is set even if the validation below fails.
            if(!isAddFlow){
                if(viewModel.editExistingCompetition){
                    viewModel.updateEditCompetition = true
                }
            }
            Log.i("PlayersTest", "AddParticipantsBottomSheetFragment : btnAction.setOnClickListener invoked")
            // Rep sales has no network check: the view model builds the player list, the caller is
            // told, and the sheet closes.
            if(viewModel.isRepSalesBattle()){
                Log.d("PlayersTest", "AddParticipantsBottomSheetFragment : btnAction.setOnClickListener -> inside (viewModel.isRepSalesBattle())")
                viewModel.createRepSalesBattleUsersList()
                updatePlayerList.onRepSalesPlayersUpdated()
                dismiss()
            }else if(viewModel.isGroupSalesBattle()){
                Log.d("PlayersTest", "AddParticipantsBottomSheetFragment : btnAction.setOnClickListener -> inside (viewModel.isGroupSalesBattle())")
                // The checks run in a fixed order: icon placeholder, then blank name after
                // trimming, then player selection. Only the first failure is shown.
                if(binding.tvIcon.text == "+"){
                    Toast.makeText(mParenActivity!!, "Please select icon", Toast.LENGTH_SHORT).show()
                }else if(binding.etName.text.toString().trim().isEmpty()){
                    Toast.makeText(mParenActivity!!, "Please enter group name", Toast.LENGTH_SHORT).show()
                }else{
                    if (mParenActivity != null) {
                        // A null result means no group could be formed from the selection, which
                        // is reported as missing players.
                        val groupFormed = createGroup()
                        if(groupFormed == null){
                            Toast.makeText(mParenActivity!!, "Please select players", Toast.LENGTH_SHORT).show()
                        }else{
                            if (mParenActivity!!.isNetworkAvailable()) {
                                // The formed group is stored as currentData before the request.
                                // The update path also requires the stored oldGroupId, which is
                                // force-unwrapped.
                                val groupSalesBattleUserData = viewModel.groupSalesBattleUserData!!
                                groupSalesBattleUserData.currentData = groupFormed
                                if(isAddFlow){
                                    viewModel.groupSalesBattleAddGroupApiV2(
                                        name = groupFormed.groupName,
                                        icon = groupFormed.icon,
                                        playersList = groupFormed.players,
                                        type = viewModel.competitionType.typeName
                                    )
                                }else{
                                    val oldGroupId = viewModel.groupSalesBattleUserData!!.oldGroupId
                                    viewModel.groupSalesBattleUpdateGroupApiV2(
                                        name = groupFormed.groupName,
                                        icon = groupFormed.icon,
                                        playersList = groupFormed.players,
                                        type = viewModel.competitionType.typeName,
                                        oldGroupId = oldGroupId!!
                                    )
                                }
                            }else{
                                Toast.makeText(mParenActivity!!, "Please check your internet", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }else if(viewModel.isRepHeadToHeadBattle()){
                Log.d("PlayersTest", "AddParticipantsBottomSheetFragment : btnAction.setOnClickListener -> inside (viewModel.isRepHeadToHeadBattle())")
                val repHeadToHeadUserData = viewModel.repHeadToHeadUserData
                if(repHeadToHeadUserData!=null){
                    // Unless the pair is full, only a toast is shown. Otherwise players[0] becomes
                    // the participant and players[1] the opponent in the request.
                    if(!repHeadToHeadUserData.isCapacityFull()){
                        Toast.makeText(mParenActivity!!, "Please Select at least 2 players", Toast.LENGTH_SHORT).show()
                    }else{
                        if (mParenActivity != null && mParenActivity!!.isNetworkAvailable()) {
                            val repHeadToHeadSendDuoOnServer = RepHeadToHeadSendDuoOnServer()
                            repHeadToHeadSendDuoOnServer.type = viewModel.competitionType.typeName
                            repHeadToHeadSendDuoOnServer.participantId = repHeadToHeadUserData.players[0]!!.id
                            repHeadToHeadSendDuoOnServer.opponentParticipantId = repHeadToHeadUserData.players[1]!!.id
                            // Add mode starts a fresh RepHeadToHeadParticipants; update mode
                            // reuses the existing currentData, whose submittedPlayersServerId
                            // identifies the pair on the server.
                            if(isAddFlow){
                                repHeadToHeadUserData.currentData = RepHeadToHeadParticipants()
                            }
                            repHeadToHeadUserData.currentData!!.player1 = repHeadToHeadUserData.players[0]
                            repHeadToHeadUserData.currentData!!.player2 = repHeadToHeadUserData.players[1]
                            // If neither isAddFlow nor isEditFlow is set, the pair is updated
                            // locally but no request is sent.
                            if(isAddFlow){
                                viewModel.repHeadToHeadAddDuoApiV2(repHeadToHeadSendDuoOnServer)
                            }else if(isEditFlow){
                                viewModel.updateRepHeadToHeadDuoV2(repHeadToHeadUserData.currentData!!.submittedPlayersServerId,repHeadToHeadSendDuoOnServer)
                            }
                        }else if(mParenActivity!=null && !mParenActivity!!.isNetworkAvailable()){
                            Toast.makeText(mParenActivity!!, "Please check your internet", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }else if(viewModel.isGroupHeadToHeadBattle()){
                if(mParenActivity!=null){
                    if(binding.tvIcon.text == "+"){
                        Toast.makeText(mParenActivity!!, "Please select icon", Toast.LENGTH_SHORT).show()
                    }else if(binding.etName.text.toString().trim().isEmpty()){
                        Toast.makeText(mParenActivity!!, "Please enter group name", Toast.LENGTH_SHORT).show()
                    }else{
                        val formedGroup = createGroup()
                        if(formedGroup==null){
                            Toast.makeText(mParenActivity!!, "Please select players", Toast.LENGTH_SHORT).show()
                        }else{
                            val groupHeadToHeadUserData = viewModel.groupHeadToHeadUserData
                            if(groupHeadToHeadUserData!=null){
                                groupHeadToHeadUserData.apply {
                                    // The view model decides the next step and reports it by code:
                                    // 1 asks the listener to switch to the other group, 2 creates
                                    // the pair on the server, and 3 updates an existing group with
                                    // the id it returns. Any other code is ignored.
                                    setDataForAddingSecondGroup(model = formedGroup,isAddFlow = isAddFlow){ code, groudIdValue ->
                                        when (code) {
                                            1 -> {
                                                onGroupChangeListener?.onChangeGroup()
                                            }
                                            2 -> {
                                                if (mParenActivity!!.isNetworkAvailable()) {
                                                    viewModel.createGroupHeadToHeadPairV2()
                                                } else {
                                                    Toast.makeText(mParenActivity!!, "Please check your internet", Toast.LENGTH_SHORT).show()
                                                }
                                            }
                                            3 -> {
                                                if (mParenActivity != null) {
                                                    if (mParenActivity!!.isNetworkAvailable()) {
                                                        viewModel.groupSalesBattleUpdateGroupApiV2(
                                                            name = formedGroup.groupName,
                                                            icon = formedGroup.icon,
                                                            playersList = formedGroup.players,
                                                            type = viewModel.competitionType.typeName,
                                                            oldGroupId = groudIdValue!!
                                                        )
                                                    } else {
                                                        Toast.makeText(mParenActivity!!, "Please check your internet", Toast.LENGTH_SHORT).show()
                                                    }
                                                }
                                            }
                                        }}
                                }
                            }
                        }
                    }
                }
                // This log runs after the branch whatever its outcome, including a failed
                // validation.
                Log.d("PlayersTest", "AddParticipantsBottomSheetFragment : btnAction.setOnClickListener -> inside (viewModel.isGroupHeadToHeadBattle())")
            }
        }

        // The emoji sheet can't be cancelled and is shown only when a parent reference exists; its
        // choice returns through onEmojiUpdate.
        binding.tvIcon.setOnClickListener{
            val sheet = AddEmojiBottomSheet(this)
            sheet.arguments = Bundle()
            sheet.isCancelable = false
            mParenActivity?.let{
                sheet.setParentRef(it)
                sheet.show(it.supportFragmentManager, "ShowEmojiDialogue")
            }
        }
    }

    /**
     * The name is passed untrimmed, so surrounding spaces that passed the blank check stay in the
     * group name.
     */
    private fun createGroup(): GroupSalesParticipants? {
        val groupName = binding.etName.text.toString()
        return viewModel.createGroupForGroupSalesBattleList(mGroupName = groupName, mGroupIcon = binding.tvIcon.text.toString())
    }

    fun getArgument() {
        arguments
    }

    /**
     * Fonts are applied only when a parent activity is known; otherwise the layout fonts remain.
     */
    private fun setFont() {
        mParenActivity?.let {
            Utils.setFont(
                textView = binding.headerUsers,
                activity = it,
                fontId = R.font.sf_pro_text_semibold
            )
            Utils.setFont(
                textView = binding.etName,
                activity = it,
                fontId = R.font.sf_pro_text_semibold
            )
        }
    }


    /**
     * Office taps from the adapter are only logged; the selection flags are handled elsewhere.
     */
    override fun onClickOffice() {
        Log.d("GamificationFlow", "BottomSheet : onClickOffice method called")
    }

    /**
     * Replacing the "+" placeholder is what lets the icon check in the action button pass.
     */
    override fun onEmojiUpdate(emojiIcon: String) {
        binding.tvIcon.text = emojiIcon
    }
}
