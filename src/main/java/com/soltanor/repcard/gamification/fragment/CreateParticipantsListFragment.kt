/*
 * Drives the participants step of creating a competition: it shows the players, groups, duos or
 * group duos already chosen and lets the user add, edit or remove them. Four game types share one
 * code path, chosen by the view model's isRepSalesBattle, isGroupSalesBattle,
 * isRepHeadToHeadBattle and isGroupHeadToHeadBattle checks; the last type is usually reached
 * through an else branch. Each type's data model lives in the activity-scoped view model and owns
 * the playersList that the RecyclerView adapter renders. Changes go through the model first, and
 * then the fragment notifies the adapter and recomputes labels and the Next button. Adding and
 * editing happen in a bottom sheet that calls back through UpdatePlayerList, while server replies
 * arrive as LiveData that the observers consume and then reset to null.
 */
package com.soltanor.repcard.gamification.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCreateParticipantsListBinding
import com.soltanor.repcard.gamification.INextButtonActionListener
import com.soltanor.repcard.gamification.activity.CreateCompetitionBaseActivity
import com.soltanor.repcard.gamification.adapters.GroupHeadToHeadParticipantsListAdapter
import com.soltanor.repcard.gamification.adapters.GroupSalesParticipantsListAdapter
import com.soltanor.repcard.gamification.adapters.ParticipantsListAdapter
import com.soltanor.repcard.gamification.adapters.RepHeadToHeadParticipantsListAdapter
import com.soltanor.repcard.gamification.adapters.RepSalesParticipantsListAdapter
import com.soltanor.repcard.gamification.bottomSheet.AddParticipantsBottomSheetFragment
import com.soltanor.repcard.gamification.bottomSheet.UpdatePlayerList
import com.soltanor.repcard.gamification.interfaces.IParticipantsActionListener
import com.soltanor.repcard.gamification.model.GameTypeDataModel
import com.soltanor.repcard.gamification.model.GroupHeadToHeadDataModel
import com.soltanor.repcard.gamification.model.GroupSalesBattleUserModel
import com.soltanor.repcard.gamification.model.ParticipantsListDataModel
import com.soltanor.repcard.gamification.model.RepHeadToHeadUserModel
import com.soltanor.repcard.gamification.model.RepSalesBattleUserModel
import com.soltanor.repcard.gamification.sealedclasses.ParticipantsListActionType
import com.soltanor.repcard.gamification.utils.IDataDataChangeListener
import com.soltanor.repcard.gamification.utils.IOnGroupChangeListener
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog

/**
 * Implements UpdatePlayerList so the bottom sheet can report edits, IOnGroupChangeListener so the
 * sheet can ask to start another group duo, and IParticipantsActionListener so adapter rows can
 * report clicks and swipes.
 */
class CreateParticipantsListFragment : BaseFragment(),
    UpdatePlayerList,
    IOnGroupChangeListener,
    IParticipantsActionListener<ParticipantsListDataModel> {

    /**
     * Assigned in onCreateView, so every method that touches views is only valid after the view
     * has been created.
     */
    private lateinit var binding: FragmentCreateParticipantsListBinding
    /**
     * Scoped to the hosting activity, so the participant models it holds survive this fragment
     * being recreated and are shared with whatever else uses the same activity.
     */
    lateinit var viewModel: CreateCompetitionBaseViewModel
    /**
     * The hosting activity itself; it receives updateNextButton(true/false) whenever the list
     * changes enough to change whether the user may continue.
     */
    lateinit var onNextButtonActionListener: INextButtonActionListener
    /**
     * Also the hosting activity; onParticipantsChanged is called before every add, edit or removal
     * so the activity learns that the participant set differs.
     */
    private var iDataChangeListener: IDataDataChangeListener? = null
    /**
     * Stays null until initData runs, so every call uses a safe call except notifyAdapter, which
     * asserts non-null.
     */
    var participantsAdapter: ParticipantsListAdapter? = null
    /**
     * Replaced by each openAddParticipantsBottomSheet call; the LiveData observers and
     * onChangeGroup act on whichever sheet was opened last.
     */
    lateinit var dialog: AddParticipantsBottomSheetFragment
    /**
     * The hosting activity, cast to its concrete type; onCreateView and several helpers use !! on
     * it and so rely on onCreate having found an attached activity.
     */
    var mContext: CreateCompetitionBaseActivity? = null

    /**
     * Wires the activity-provided listeners and the shared view model; the casts throw
     * ClassCastException if the host is not a CreateCompetitionBaseActivity that also implements
     * both listener interfaces.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("PlayersTest",
            "CreateParticipantsListFragment : onCreate() method call")
        if (activity != null) {
            // requireActivity is safe here only because the null check above has just passed.
            mContext = requireActivity() as CreateCompetitionBaseActivity
            onNextButtonActionListener = mContext as INextButtonActionListener
            iDataChangeListener = mContext as IDataDataChangeListener
            // Using the activity as the ViewModelStoreOwner returns the same
            // CreateCompetitionBaseViewModel instance that the activity and its other fragments
            // get.
            viewModel = ViewModelProvider(mContext as FragmentActivity)[CreateCompetitionBaseViewModel::class.java]
        }
    }

    /**
     * Builds the view, then sets up observers, starts the participant fetch and, only for a new
     * competition, fills the list at once.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        Log.e("PlayersTest",
            "CreateParticipantsListFragment : onCreateView() method call")
        val view = DataBindingUtil.inflate<FragmentCreateParticipantsListBinding>(
            inflater, R.layout.fragment_create_participants_list, container, false
        )
        binding = view
        mContext!!.setToolBarTitle("Who will be participating?")
        mContext!!.showToolbarInfoIcon()

        // Observers are registered before fetchDataFromApi so the listParticipants result cannot
        // arrive before something is listening to it.
        observeData()

        Log.d("PlayersTest",
            "CreateParticipantsListFragment : onCreateView() ->  fetching data from API")
        fetchDataFromApi()
        // When editing an existing competition, the list is not built here; it is built later by
        // the playersUpdatedFromEditLiveData observer, which calls initData once the edited data
        // is ready.
        if (!viewModel.editExistingCompetition) {
            initData()
        }

        setFonts()
        setupClickListeners()

        return binding.root
    }


    /**
     * Attaches the handlers for the Add/Edit label and the Remove all label.
     */
    private fun setupClickListeners() {
        binding.layoutAddParticipants.setOnClickListener {
            Log.i("PlayersTest",
                "CreateParticipantsListFragment : layoutAddParticipants.setOnClickListener invoked")
            // Default flags for opening the sheet: a plain add. Only the rep sales branch changes
            // them, and only when its model exists.
            var addFlow = true
            var editFlow = false

            when {
                // For rep sales there is one editable roster, so the view model decides from the
                // existing game whether the sheet opens as an edit of that roster; addFlow is
                // always the opposite of editFlow.
                viewModel.isRepSalesBattle() -> {
                    Log.d("PlayersTest",
                        "CreateParticipantsListFragment : layoutAddParticipants.setOnClickListener-> inside (viewModel.isRepSalesBattle())")
                    viewModel.repSalesBattleUserData?.let { game ->
                        viewModel.resetParticipantsList()
                        // The list reset on the line above comes first, so
                        // prepareRepSalesFilteredList builds its filtered list from a clean state.
                        editFlow = viewModel.prepareRepSalesFilteredList(game)
                        addFlow = !editFlow
                    }
                    Log.d("PlayersTest",
                        "CreateParticipantsListFragment : layoutAddParticipants.setOnClickListener->isEdit = $editFlow, addFlow = $addFlow")
                }

                // Rep head-to-head prepares the model for a new duo and calls
                // disableTeamsAndOffices instead of resetting the participants list.
                viewModel.isRepHeadToHeadBattle() -> {
                    Log.d("PlayersTest",
                        "CreateParticipantsListFragment : layoutAddParticipants.setOnClickListener->inside (viewModel.isRepHeadToHeadBattle())")
                    viewModel.repHeadToHeadUserData?.setInitialDataForAddingNewItem()
                    viewModel.disableTeamsAndOffices()
                }

                viewModel.isGroupSalesBattle() -> {
                    Log.d("PlayersTest",
                        "CreateParticipantsListFragment : layoutAddParticipants.setOnClickListener->inside (viewModel.isGroupSalesBattle())")
                    // Group sales and the remaining type both prepare their model for a new item
                    // and then reset the searchable participants list.
                    viewModel.groupSalesBattleUserData?.setInitialDataForAddingNewItem()
                    viewModel.resetParticipantsList()
                }

                else -> {
                    Log.d("PlayersTest",
                        "CreateParticipantsListFragment : layoutAddParticipants.setOnClickListener->inside else")
                    viewModel.groupHeadToHeadUserData?.setInitialDataForAddingNewItem()
                    viewModel.resetParticipantsList()
                }
            }
            // Passing this as the listener lets the sheet call onChangeGroup; the sheets opened
            // from onActionPerformed and onChangeGroup pass no listener.
            openAddParticipantsBottomSheet(
                addFlow = addFlow,
                editFlow = editFlow,
                listener = this
            )
        }
        // Remove all asks for confirmation first; onRemoveAllClicked runs only after Remove All is
        // confirmed, and cancelling just closes the dialog.
        binding.tvRemoveAllText.setOnClickListener {
            SweetAlertDialog(mContext as Context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText("Remove all players?", 7.3f, 7.1f, 7.3f)
                .setActionIcon(R.drawable.ic_close_red_20_20)
                .setContentText("Are you sure you want to remove all the players from this competition?")
                .setMaxLine(3)
                .setCancelClickListener { dialog: SweetAlertDialog -> dialog.dismiss() }
                .setConfirmText("Remove All")
                .setConfirmClickListener { dialog: SweetAlertDialog ->
                    dialog.dismiss()
                    // remove all from the adapter
                    onRemoveAllClicked()
                }
                .show()
        }
    }

    /**
     * Clears every entry for the current game type, shows a toast, and lets each model call back
     * to refresh the labels. showBorder = false clears the list's bordered background.
     */
    private fun onRemoveAllClicked() {
        // The activity is told about the change before the model is reset, the same order used by
        // every other mutation in this fragment.
        iDataChangeListener?.onParticipantsChanged()
        when {
            viewModel.isRepSalesBattle() -> {
                showParticipantRemovedToast(
                    "Players Removed Successfully!",
                    R.drawable.ic_remove_player_icon
                )
                // The UI refresh runs inside resetOnClickOfRemoveAll's callback, and the label
                // goes back to the add wording, for example "Add players", because the list is now
                // empty.
                viewModel.repSalesBattleUserData?.resetOnClickOfRemoveAll {
                    handleUIAndNextButtonVisibility(
                        viewModel.repSalesBattleUserData,
                        playersText = "Players",
                        addPlayersText = "Add players",
                        showBorder = false
                    )
                }
            }

            viewModel.isGroupSalesBattle() -> {
                showParticipantRemovedToast(
                    "Groups Removed Successfully!",
                    R.drawable.ic_remove_player_icon
                )
                viewModel.groupSalesBattleUserData?.resetOnClickOfRemoveAll {
                    handleUIAndNextButtonVisibility(
                        viewModel.groupSalesBattleUserData,
                        playersText = "Player groups",
                        addPlayersText = "Add Group",
                        showBorder = false
                    )
                }
            }

            viewModel.isRepHeadToHeadBattle() -> {
                showParticipantRemovedToast(
                    "Players Removed Successfully!",
                    R.drawable.ic_remove_player_icon
                )
                viewModel.repHeadToHeadUserData?.resetOnClickOfRemoveAll {
                    handleUIAndNextButtonVisibility(
                        viewModel.repHeadToHeadUserData,
                        playersText = "Players",
                        addPlayersText = "Add Duo",
                        showBorder = false
                    )
                }
            }

            else -> {
                showParticipantRemovedToast(
                    "Groups Removed Successfully!",
                    R.drawable.ic_remove_player_icon
                )
                // The else branch covers group head-to-head; it uses group wording and "Add Group
                // Duo".
                viewModel.groupHeadToHeadUserData?.resetOnClickOfRemoveAll {
                    handleUIAndNextButtonVisibility(
                        viewModel.groupHeadToHeadUserData,
                        playersText = "Player groups",
                        addPlayersText = "Add Group Duo",
                        showBorder = false
                    )
                }
            }
        }
        // A full refresh is used because every row was removed at once, so no single-item
        // notification would describe the change.
        participantsAdapter?.notifyDataSetChanged()
    }

    /**
     * Applies the semibold font to the section title and the add label. setTextAppearance with
     * only a style id needs API 23 or later.
     */
    private fun setFonts() {
        mContext?.run {
            Utils.setFont(binding.tvPlayersText, this, R.font.sf_pro_text_semibold)
            Utils.setFont(binding.tvAddParticipants, this, R.font.sf_pro_text_semibold)
            binding.tvRemoveAllText.setTextAppearance(R.style.textSMRegular)
        }
    }

    /**
     * Starts the participant download only when the view model has no filtered list yet, so a
     * recreated view reuses the data already loaded. The result arrives through listParticipants.
     */
    private fun fetchDataFromApi() {
        Log.e("PlayersTest",
            "CreateParticipantsListFragment : fetchDataFromApi() method called")
        if (viewModel.filteredParticipants == null) {
            // Offline, nothing is requested and the user only sees a short toast; the fetch is
            // tried again the next time this view is created.
            if (isNetworkAvailable()) viewModel.getParticipantList()
            else Toast.makeText(mContext!!, "Please check your internet", Toast.LENGTH_SHORT)
                .show()
        }
        Log.e("PlayersTest",
            "CreateParticipantsListFragment : onCreateView() method finished")
    }

    /**
     * Builds the adapter for the current game type on top of the model's playersList, creating an
     * empty model first if none exists. It then shows the deleted-players notice once and attaches
     * the adapter.
     */
    private fun initData() {
        Log.e("PlayersTest",
            "CreateParticipantsListFragment : initData() method called")
        var addFlow: Boolean
        mContext?.let {
            // Assigns a sheet with both flags false so the lateinit dialog is initialized before
            // any observer or onChangeGroup reads it. openAddParticipantsBottomSheet replaces it
            // with the sheet that is actually shown.
            dialog = AddParticipantsBottomSheetFragment(this, false, false, null)

            when {
                viewModel.isRepSalesBattle() -> {
                    Log.d("PlayersTest",
                        "CreateParticipantsListFragment : initData() -> inside (viewModel.isRepSalesBattle())")
                    val repSales = viewModel.repSalesBattleUserData
                    val playerList = repSales?.playersList
                    val addPlayersText: String
                    // A non-empty roster switches the label to "Edit players" and sets addFlow,
                    // which here only decides whether the bordered background is shown.
                    if (playerList != null && playerList.size > 0) {
                        addPlayersText = "Edit players"
                        addFlow = true
                    } else {
                        addPlayersText = "Add players"
                        addFlow = false
                    }
                    // handleUIAndNextButtonVisibility runs before a missing model is created, so
                    // with no model yet the title and Remove all are hidden and Next is disabled.
                    handleUIAndNextButtonVisibility(
                        repSales,
                        playersText = "Players", addPlayersText = addPlayersText,
                        showBorder = addFlow
                    )

                    if (repSales == null) {
                        Log.d("PlayersTest",
                            "CreateParticipantsListFragment : initData() -> inside (mUser == null)")
                        // A fresh empty model is stored in the view model so the adapter below can
                        // bind to its playersList; later additions to that list show up through
                        // adapter notifications.
                        viewModel.repSalesBattleUserData = RepSalesBattleUserModel()
                    }
                    participantsAdapter = RepSalesParticipantsListAdapter(
                        mContext!!,
                        listItems = viewModel.repSalesBattleUserData!!.playersList,
                        participantsActionListener = this
                    )

                    // The callback clears the model's flag, so the deleted-players notice appears
                    // only once per model even though initData can run again.
                    showDeletedPlayersSnackBar(
                        viewModel.repSalesBattleUserData?.showDeletedPlayersSnackBar,
                        viewModel.repSalesBattleUserData?.totalNumberOfDeletedPlayers) {
                        viewModel.repSalesBattleUserData?.showDeletedPlayersSnackBar = false
                    }

                    Log.d("PlayersTest",
                        "CreateParticipantsListFragment : initData() -> created adapter")
                }

                viewModel.isGroupSalesBattle() -> {
                    Log.d("PlayersTest",
                        "CreateParticipantsListFragment : initData() -> inside (viewModel.isGroupSalesBattle())")
                    val addPlayersText = "Add group"
                    val groupSales = viewModel.groupSalesBattleUserData
                    // No showBorder is passed, so the list background is left as it was; the same
                    // holds for both head-to-head branches below.
                    handleUIAndNextButtonVisibility(
                        groupSales,
                        playersText = "Player groups",
                        addPlayersText = addPlayersText
                    )

                    if (groupSales == null) {
                        Log.d("PlayersTest",
                            "CreateParticipantsListFragment : initData() -> inside (mGroups == null)")
                        viewModel.groupSalesBattleUserData = GroupSalesBattleUserModel()
                    }
                    participantsAdapter = GroupSalesParticipantsListAdapter(
                        mContext!!,
                        listItems = viewModel.groupSalesBattleUserData!!.playersList,
                        participantsActionListener = this
                    )

                    showDeletedPlayersSnackBar(
                        viewModel.groupSalesBattleUserData?.showDeletedPlayersSnackBar,
                        viewModel.groupSalesBattleUserData?.totalNumberOfDeletedPlayers) {
                        viewModel.groupSalesBattleUserData?.showDeletedPlayersSnackBar = false
                    }

                    Log.d("PlayersTest",
                        "CreateParticipantsListFragment : initData() -> created adapter")
                }

                viewModel.isRepHeadToHeadBattle() -> {
                    Log.d("PlayersTest",
                        "CreateParticipantsListFragment : initData() -> inside (viewModel.isRepHeadToHeadBattle())")
                    val repHeadToHead = viewModel.repHeadToHeadUserData
                    val addPlayersText = "Add Duo"
                    handleUIAndNextButtonVisibility(
                        repHeadToHead,
                        playersText = "Players", addPlayersText = addPlayersText
                    )

                    if (repHeadToHead == null) {
                        Log.d("PlayersTest",
                            "CreateParticipantsListFragment : initData() -> inside (mUser == null)")
                        viewModel.repHeadToHeadUserData = RepHeadToHeadUserModel()
                        // Unlike the other new models, a new rep head-to-head model also needs
                        // init() before its playersList is handed to the adapter.
                        viewModel.repHeadToHeadUserData!!.init()
                    }
                    participantsAdapter = RepHeadToHeadParticipantsListAdapter(
                        mContext!!,
                        listItems = viewModel.repHeadToHeadUserData!!.playersList,
                        participantsActionListener = this
                    )

                    showDeletedPlayersSnackBar(
                        viewModel.repHeadToHeadUserData?.showDeletedPlayersSnackBar,
                        viewModel.repHeadToHeadUserData?.totalNumberOfDeletedPlayers) {
                        viewModel.repHeadToHeadUserData?.showDeletedPlayersSnackBar = false
                    }

                    Log.d("PlayersTest",
                        "CreateParticipantsListFragment : initData() -> created adapter")
                }

                else -> {
                    Log.d("PlayersTest",
                        "CreateParticipantsListFragment : initData() -> inside (viewModel.isGroupHeadToHead())")
                    val groupHeadToHead = viewModel.groupHeadToHeadUserData
                    val addPlayersText = "Add Group Duo"
                    handleUIAndNextButtonVisibility(
                        groupHeadToHead,
                        playersText = "Player groups", addPlayersText = addPlayersText
                    )

                    if (groupHeadToHead == null) {
                        Log.d("PlayersTest",
                            "CreateParticipantsListFragment : initData() -> inside (mGroupData == null)")
                        viewModel.groupHeadToHeadUserData = GroupHeadToHeadDataModel()
                    }
                    participantsAdapter = GroupHeadToHeadParticipantsListAdapter(
                        mContext!!,
                        listItems = viewModel.groupHeadToHeadUserData!!.playersList,
                        participantsActionListener = this
                    )

                    showDeletedPlayersSnackBar(
                        viewModel.groupHeadToHeadUserData?.showDeletedPlayersSnackBar,
                        viewModel.groupHeadToHeadUserData?.totalNumberOfDeletedPlayers) {
                        viewModel.groupHeadToHeadUserData?.showDeletedPlayersSnackBar = false
                    }

                    Log.d("PlayersTest",
                        "CreateParticipantsListFragment : initData() -> created adapter")
                }
            }

            // The adapter and layout manager are attached only when mContext is non-null, which is
            // the same condition under which the adapter was built.
            binding.rvParticipants.adapter = participantsAdapter
            binding.rvParticipants.layoutManager = LinearLayoutManager(mContext!!)
        }
        Log.e("PlayersTest",
            "CreateParticipantsListFragment : initData() method finished")
    }

    /**
     * Shows a notice about deleted players only when the flag is true and the count is above zero;
     * null for either value counts as "don't show". Example: 1 gives the singular sentence and 3
     * gives "3 players of this competition are deleted.", after which callBack clears the flag.
     */
    private fun showDeletedPlayersSnackBar(
        showDeletedPlayersSnackBar: Boolean?,
        totalNumberOfDeletedPlayers: Int?,
        callBack: () -> Unit
    ) {
        if (showDeletedPlayersSnackBar != null &&
            totalNumberOfDeletedPlayers != null &&
            showDeletedPlayersSnackBar &&
            totalNumberOfDeletedPlayers > 0) {
            showParticipantRemovedToast(
                if (totalNumberOfDeletedPlayers == 1) "1 player of this competition is deleted."
                else "$totalNumberOfDeletedPlayers players of this competition are deleted.",
                R.drawable.ic_remove_player_icon)
            callBack()
        }
    }

    /**
     * Central refresh after any change to the list. It sets the optional labels and optional
     * border, shows or hides the title and Remove all from the list size, and enables Next from
     * the count of non-deleted entries.
     */
    private fun handleUIAndNextButtonVisibility(
        gameTypeDataModel: GameTypeDataModel?,
        playersText: String?,
        addPlayersText: String?,
        showBorder: Boolean? = null
    ) {
        Log.e("PlayersTest",
            "CreateParticipantsListFragment : handleUIAndNextButtonVisibility() method called")
        Log.d("PlayersTest",
            "playersText = $playersText, \t  addParticipantsText = $addPlayersText, \t showBorder = $showBorder")
        // A null text leaves the current label unchanged, which is how callers update only one of
        // the two labels.
        playersText?.let { binding.tvPlayersText.text = it }
        addPlayersText?.let { binding.tvAddParticipants.text = it }
        // A null showBorder leaves the background as it is. true applies padding and the bordered
        // drawable, and false removes the background but keeps the padding.
        if (showBorder != null) {
            if (showBorder) {
                // setPadding takes pixels, not dp, so the padding's physical size depends on
                // screen density.
                binding.rvParticipants.setPadding(10, 10, 10, 15)
                binding.rvParticipants.background =
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.competition_date_text_bg_with_border
                    )
            } else binding.rvParticipants.setBackgroundResource(0)
        }

        if (gameTypeDataModel == null) {
            Log.d("PlayersTest",
                "CreateParticipantsListFragment : handleUIAndNextButtonVisibility() -> inside (gameTypeDataModel == null)")
            onNextButtonActionListener.updateNextButton(false)
            binding.tvPlayersText.visibility = View.GONE
            binding.tvRemoveAllText.visibility = View.GONE
        } else {
            Log.d("PlayersTest",
                "CreateParticipantsListFragment : handleUIAndNextButtonVisibility() -> inside else")
            Log.d("PlayersTest",
                "CreateParticipantsListFragment : handleUIAndNextButtonVisibility() -> list size = ${gameTypeDataModel.playersList.size}, \t deletedUserCount = ${gameTypeDataModel.deletedUserCount}")

            if (gameTypeDataModel.playersList.size > 0) {
                binding.tvPlayersText.visibility = View.VISIBLE
                binding.tvRemoveAllText.visibility = View.VISIBLE
            } else {
                binding.tvPlayersText.visibility = View.GONE
                binding.tvRemoveAllText.visibility = View.GONE
            }

            // Sales battles need more than one live entry to continue and head-to-head battles
            // need at least one. Example: rep sales with 3 players of which 1 is deleted gives 3 −
            // 1 = 2 > 1, so Next is enabled; a single rep duo with none deleted gives 1 > 0, which
            // also enables it.
            val count = if (viewModel.isRepSalesBattle() || viewModel.isGroupSalesBattle()) 1 else 0
            if (gameTypeDataModel.playersList.size - gameTypeDataModel.deletedUserCount > count)
                onNextButtonActionListener.updateNextButton(true)
            else onNextButtonActionListener.updateNextButton(false)
        }
        Log.e("PlayersTest",
            "CreateParticipantsListFragment : handleUIAndNextButtonVisibility() method finished")
    }

    /**
     * Registers every view model stream with the view lifecycle, so observers stop when the view
     * is destroyed and are added again on the next onCreateView. Most one-shot streams are set
     * back to null after handling so they don't fire again when the view is recreated.
     */
    private fun observeData() {
        viewModel.apiResponseErrorFragment.observe(viewLifecycleOwner) { hasError ->
            hasError?.let {
                // An empty message is skipped silently, but the value is still cleared so it does
                // not return later.
                if (it.isNotEmpty()) {
                    Utils.showErrorDialog(
                        requireActivity(), it
                    )
                }
                // postValue applies the null later on the main thread, so the observer runs once
                // more with null and is ignored by the let.
                viewModel.apiResponseErrorFragment.postValue(null)
            }
        }

        viewModel.connectionErrorFragment.observe(viewLifecycleOwner) {
            it?.let {
                Toast.makeText(mContext!!, it, Toast.LENGTH_SHORT).show()
                viewModel.setConnectionErrorLiveDataAsNull()
            }
        }

        // The observer reads the value as a non-null Boolean, so a null value on this stream would
        // throw.
        viewModel.apiLoaderFragment.observe(viewLifecycleOwner) { loader ->
            if (loader) showProgress()
            else hideProgress()
        }

        viewModel.listParticipants.observe(viewLifecycleOwner) {
            it?.let {
                Log.i("PlayersTest",
                    "CreateParticipantsListFragment : viewModel.listParticipants.observe() received")
                // The fetched list is handed to the view model and the stream is cleared, so a
                // recreated view does not process the same response twice.
                viewModel.setAllParticipants(it)
                viewModel.setParticipantsAsNull()
            }
        }

        // Used in the edit-existing flow: once the edited data is ready, the list is built from
        // it. For rep sales with deleted users, the activity is also told that the participants
        // changed.
        viewModel.playersUpdatedFromEditLiveData.observe(viewLifecycleOwner) {
            it?.let {
                Log.i("PlayersTest",
                    "CreateCompetitionBaseViewModel : viewModel.playersUpdatedFromEditLiveData.observe() received")
                if (viewModel.isRepSalesBattle()) {
                    if ((viewModel.repSalesBattleUserData?.deletedUserCount ?: 0) > 0) {
                        iDataChangeListener?.onParticipantsChanged()
                    }
                }
                initData()
            }
        }

        // One response stream serves both group types. Group sales inserts or updates the group
        // directly, while group head-to-head updates through a callback. Either way, the current
        // sheet is told to refresh and is then dismissed.
        viewModel.groupSalesBattleResponseLiveData.observe(viewLifecycleOwner) {
            it?.let {
                if (viewModel.isGroupSalesBattle()) {
                    viewModel.groupSalesBattleUserData?.insertOrUpdateSingleGroupDataV2(it)
                    dialog.updatePlayerList.onGroupSalesPlayersUpdated()
                    dialog.dismiss()
                } else if (viewModel.isGroupHeadToHeadBattle()) {
                    viewModel.groupHeadToHeadUserData?.updateSingleGroup(it) {
                        dialog.updatePlayerList.onGroupHeadToHeadSingleGroupUpdated()
                        dialog.dismiss()
                    }
                }
                // setValue clears the response at once; it must run on the main thread, which
                // holds because observers are called there.
                viewModel.groupSalesBattleResponseLiveData.value = null
            }
        }

        viewModel.repHeadToHeadUploadLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // The duo from the server is inserted or updated in the model before the sheet's
                // callback runs, so the refresh sees the new entry.
                viewModel.repHeadToHeadUserData?.insertOrUpdateSingleItem(it)
                dialog.updatePlayerList.onRepHeadToHeadUpdated()
                dialog.dismiss()
                viewModel.repHeadToHeadUploadLiveData.value = null
            }
        }

        viewModel.createGroupHeadToHeadPairResponseLiveData.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.groupHeadToHeadUserData?.insertOrUpdateSingleItem(it) {
                    dialog.updatePlayerList.onGroupHeadToHeadUpdated()
                    dialog.dismiss()
                    // This stream is cleared only inside the model's callback, so if that callback
                    // never runs the response stays set and is handled again by a later observer.
                    viewModel.createGroupHeadToHeadPairResponseLiveData.value = null
                }
            }
        }
    }

    /**
     * Bottom-sheet callback after a change. It chooses the model and labels for the current game
     * type, then refreshes either the whole list for rep sales or only the edited or appended row
     * for the other types.
     */
    override fun onUpdatePlayerList() {
        Log.e("PlayersTest",
            "CreateParticipantsListFragment : onUpdatePlayerList() method called")
        iDataChangeListener?.onParticipantsChanged()
        val name: String?
        val isEdit: Boolean
        val notifyEditPosition: Boolean
        val gameTypeModel: GameTypeDataModel?
        when {
            viewModel.isRepSalesBattle() -> {
                Log.d("PlayersTest",
                    "CreateParticipantsListFragment : onUpdatePlayerList() -> inside ((viewModel.isRepSalesBattle()))")
                // Asserts the rep sales model exists; a sheet callback without it throws.
                val hasPlayers = viewModel.repSalesBattleUserData!!.playersList.size > 0
                if (hasPlayers) {
                    name = "Edit players"
                    isEdit = true
                } else {
                    // A null name keeps the add label's current text; only a non-empty rep sales
                    // roster switches it to "Edit players".
                    name = null
                    isEdit = false
                }
                // Rep sales can change many players in one sheet session, so the whole list is
                // redrawn instead of one position.
                notifyEditPosition = false
                gameTypeModel = viewModel.repSalesBattleUserData
            }

            viewModel.isGroupSalesBattle() -> {
                Log.d("PlayersTest",
                    "CreateParticipantsListFragment : onUpdatePlayerList() -> inside ((viewModel.isGroupSalesBattle()))")
                name = null
                isEdit = false
                notifyEditPosition = true
                gameTypeModel = viewModel.groupSalesBattleUserData
            }

            viewModel.isRepHeadToHeadBattle() -> {
                Log.d("PlayersTest",
                    "CreateParticipantsListFragment : onUpdatePlayerList() -> inside ((viewModel.isRepHeadToHeadBattle()))")
                name = null
                isEdit = false
                notifyEditPosition = true
                gameTypeModel = viewModel.repHeadToHeadUserData
            }

            viewModel.isGroupHeadToHeadBattle() -> {
                Log.d("PlayersTest",
                    "CreateParticipantsListFragment : onUpdatePlayerList() -> inside ((viewModel.isGroupHeadToHeadBattle()))")
                name = null
                isEdit = false
                notifyEditPosition = true
                gameTypeModel = viewModel.groupHeadToHeadUserData
            }

            else -> {
                Log.d("PlayersTest",
                    "CreateParticipantsListFragment : onUpdatePlayerList() -> inside else")
                name = null
                isEdit = false
                notifyEditPosition = false
                // No recognised game type means no model, so only the activity notification above
                // takes effect.
                gameTypeModel = null
            }
        }
        gameTypeModel?.let {
            Log.d("PlayersTest",
                "CreateParticipantsListFragment : onUpdatePlayerList() -> inside gameTypeModel?.let block")
            handleUIAndNextButtonVisibility(
                gameTypeModel,
                playersText = null, addPlayersText = name, showBorder = isEdit
            )
            // editPosition is the row being edited; when it is null, notifyAdapter treats the
            // change as a new row at the end.
            if (notifyEditPosition) notifyAdapter(it.editPosition)
            else participantsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Rep sales refresh: the label becomes "Edit players" with a border when the roster has
     * entries, and otherwise stays as it is with no border change. Asserts that the model exists.
     */
    override fun onRepSalesPlayersUpdated() {
        Log.e("PlayersTest",
            "CreateParticipantsListFragment : onRepSalesPlayersUpdated() method called")
        iDataChangeListener?.onParticipantsChanged()
        viewModel.repSalesBattleUserData!!.let {
            val isEdit: Boolean
            val name: String?
            if (it.playersList.size > 0) {
                name = "Edit players"
                isEdit = true
            } else {
                name = null
                isEdit = false
            }
            handleUIAndNextButtonVisibility(
                viewModel.repSalesBattleUserData,
                playersText = null, addPlayersText = name, showBorder = isEdit
            )
            participantsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Group sales refresh after the sheet saved a group: it redraws the edited or new row and then
     * updates visibility and Next with no border.
     */
    override fun onGroupSalesPlayersUpdated() {
        Log.e("PlayersTest",
            "CreateParticipantsListFragment : onGroupSalesPlayersUpdated() method called")
        iDataChangeListener?.onParticipantsChanged()
        viewModel.groupSalesBattleUserData?.let {
            notifyAdapter(it.editPosition)
        }
        handleUIAndNextButtonVisibility(
            viewModel.groupSalesBattleUserData,
            playersText = null, addPlayersText = null, showBorder = false
        )
    }

    /**
     * Rep head-to-head counterpart of the group sales refresh, keyed on the model's editPosition.
     */
    override fun onRepHeadToHeadUpdated() {
        Log.e("PlayersTest",
            "CreateParticipantsListFragment : onRepHeadToHeadUpdated() method called")
        iDataChangeListener?.onParticipantsChanged()
        viewModel.repHeadToHeadUserData?.let {
            notifyAdapter(it.editPosition)
        }
        handleUIAndNextButtonVisibility(
            viewModel.repHeadToHeadUserData,
            playersText = null, addPlayersText = null, showBorder = false
        )
    }

    /**
     * Group head-to-head refresh after a whole pair was saved.
     */
    override fun onGroupHeadToHeadUpdated() {
        iDataChangeListener?.onParticipantsChanged()
        viewModel.groupHeadToHeadUserData?.let {
            notifyAdapter(it.editPosition)
        }
        handleUIAndNextButtonVisibility(
            viewModel.groupHeadToHeadUserData,
            playersText = null, addPlayersText = null, showBorder = false
        )
    }

    /**
     * Group head-to-head refresh after one group inside a pair was updated; it does the same steps
     * as onGroupHeadToHeadUpdated.
     */
    override fun onGroupHeadToHeadSingleGroupUpdated() {
        iDataChangeListener?.onParticipantsChanged()
        viewModel.groupHeadToHeadUserData?.let {
            notifyAdapter(it.editPosition)
        }
        handleUIAndNextButtonVisibility(
            viewModel.groupHeadToHeadUserData,
            playersText = null, addPlayersText = null, showBorder = false
        )
    }

    /**
     * A non-null position redraws that row. Null means the model appended an item, so the last
     * index is announced as inserted; for example, with 4 items, position 3 is reported. The
     * adapter must already exist here.
     */
    private fun notifyAdapter(editPosition: Int?) {
        if (editPosition != null) {
            participantsAdapter?.notifyItemChanged(editPosition)
        } else {
            val count = participantsAdapter!!.itemCount
            participantsAdapter?.notifyItemInserted(count - 1)
        }
    }


    /**
     * The lifecycle overrides from here to onDetach only log under the GamificationFlow tag.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("GamificationFlow", "CreateParticipantsList : onAttach: method called")
    }

    override fun onStart() {
        super.onStart()
        Log.d("GamificationFlow", "CreateParticipantsList : onStart: method called")
    }

    override fun onResume() {
        super.onResume()
        Log.d("GamificationFlow", "CreateParticipantsList : onResume: method called")
    }

    override fun onPause() {
        super.onPause()
        Log.d("GamificationFlow", "CreateParticipantsList : onPause: method called")
    }

    override fun onStop() {
        super.onStop()
        Log.d("GamificationFlow", "CreateParticipantsList : onStop: method called")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("GamificationFlow", "CreateParticipantsList : onDestroy: method called")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("GamificationFlow", "CreateParticipantsList : onDestroyView: method called")
    }

    override fun onDetach() {
        super.onDetach()
        Log.d("GamificationFlow", "CreateParticipantsList : onDetach: method called")
    }

    /**
     * Creates and shows a new non-cancelable participants sheet in add or edit mode. The new sheet
     * becomes the dialog that observers and onChangeGroup dismiss later.
     */
    fun openAddParticipantsBottomSheet(
        addFlow: Boolean,
        editFlow: Boolean,
        listener: IOnGroupChangeListener? = null
    ) {
        dialog = AddParticipantsBottomSheetFragment(this, addFlow, editFlow, listener)
        val bundle = Bundle()
        // The sheet gets an empty Bundle; all of its inputs come through its constructor instead.
        dialog.setArguments(bundle)
        // Not cancelable, so back presses and outside taps don't close the sheet; it closes
        // through its own controls or the dismiss calls in this fragment.
        dialog.setCancelable(false)

        /*
         * this parentRef is required to open a new bottom sheet
         * inside a bottom sheet
         * */mContext?.let {
            dialog.setParentRef(it)
            // Shown on the activity's fragment manager under the tag "ShowParticipantsDialogue".
            dialog.show(it.supportFragmentManager, "ShowParticipantsDialogue")

        }
    }

    /**
     * Called by a sheet opened with this fragment as its listener. The new sheet passes no
     * listener, so a second change-group request cannot come from it.
     */
    override fun onChangeGroup() {
        // remove previous searched data from list
        // reset all search and other selected data
        // fetch fresh list of searchable items
        // open bottom sheet again
        dialog.dismiss()
        viewModel.resetParticipantsList()
        viewModel.groupHeadToHeadUserData?.setDataWhileAddingAnotherGroup {
            openAddParticipantsBottomSheet(true, false, null)
        }
    }

    /**
     * Sends row events from the adapter to the matching model operation. Taps open the sheet in
     * edit mode, and removals update the list and labels. Action types not listed here are
     * ignored.
     */
    override fun onActionPerformed(
        actionType: ParticipantsListActionType,
        data: ParticipantsListDataModel
    ) {
        when (actionType) {

            is ParticipantsListActionType.REP_SALES_BATTLE_REMOVE_PLAYER_CLICK -> {
                // The model removes the row and reports the add label's new text and whether the
                // border should show; the UI is updated inside that callback so it sees the
                // shortened list.
                viewModel.repSalesBattleUserData?.onRemoveSingleItem(
                    position = actionType.position) { nextButtonText, needToShowPlayerLabel ->
                    iDataChangeListener?.onParticipantsChanged()
                    participantsAdapter?.notifyItemRemoved(actionType.position)
                    showParticipantRemovedToast(
                        "Player Removed Successfully!",
                        R.drawable.ic_remove_player_icon
                    )
                    handleUIAndNextButtonVisibility(
                        gameTypeDataModel = viewModel.repSalesBattleUserData!!,
                        playersText = null,
                        addPlayersText = nextButtonText,
                        showBorder = needToShowPlayerLabel
                    )
                }
            }

            is ParticipantsListActionType.GROUP_SALES_BATTLE_ITEM_CLICK -> {
                // The tapped group's filter is loaded into the view model's searchable list before
                // the sheet opens, so the sheet starts on that group's players.
                viewModel.groupSalesBattleUserData?.setDataOnClickOfSingleGroup(
                    pos = actionType.position
                ) { selectedFilter ->
                    viewModel.prepareGroupSalesFilteredList(selectedFilter)
                    openAddParticipantsBottomSheet(false, true, null)
                }
            }

            is ParticipantsListActionType.GROUP_SALES_SWIPE_DELETE_CLICK -> {
                // Group sales deletion waits for confirmation; fromViewType 1 sends the confirmed
                // delete to the group sales handler.
                showConfirmDeleteDialog(
                    fromViewType = 1,
                    title = "Delete group \"${actionType.groupName}\"",
                    content = "This group will be deleted entirely with all the included players.",
                    btnName = "Delete Group",
                    mData = actionType.position
                )
            }

            is ParticipantsListActionType.REP_HEAD_TO_HEAD_ITEM_CLICK -> {
                // The model reports which side of the duo and which position were tapped, and the
                // filtered list is built for that slot before the sheet opens.
                viewModel.repHeadToHeadUserData?.setDataOnClickOfSingleItem(
                    position = actionType.position
                ) { side, position ->
                    viewModel.prepareRepHeadToHeadFilteredList(side, position)
                    openAddParticipantsBottomSheet(false, true, null)
                }
            }

            is ParticipantsListActionType.REP_HEAD_TO_HEAD_SWIPE_DELETE_CLICK -> {
                // Rep head-to-head duos are removed at once on swipe, with no confirmation dialog,
                // and the labels go back to "Players" and "Add Duo".
                viewModel.repHeadToHeadUserData?.removeSingleItemOnSwipe(
                    position = actionType.position
                )
                iDataChangeListener?.onParticipantsChanged()
                participantsAdapter?.notifyItemRemoved(actionType.position)
                handleUIAndNextButtonVisibility(
                    gameTypeDataModel = viewModel.repHeadToHeadUserData,
                    playersText = "Players",
                    addPlayersText = "Add Duo")
            }

            is ParticipantsListActionType.GROUP_HEAD_TO_HEAD_SWIPE_DELETE_CLICK -> {
                // Any fromViewType other than 1 sends the confirmed delete to the group
                // head-to-head handler.
                showConfirmDeleteDialog(
                    fromViewType = 2,
                    title = "Delete groups?",
                    content = "The above groups will be deleted entirely with all the included players.",
                    btnName = "Delete Groups",
                    mData = actionType.position
                )
            }

            is ParticipantsListActionType.GROUP_HEAD_TO_HEAD_PAIR_ITEM_CLICK -> {
                // A tap on one group of a pair prepares that group's data and then reuses the
                // group sales filter preparation before the sheet opens in edit mode.
                viewModel.groupHeadToHeadUserData?.setDataOnClickOfSingleGroup(
                    groupNumber = actionType.groupNumber,
                    position = actionType.position
                ) { selectedFilter ->
                    viewModel.prepareGroupSalesFilteredList(selectedFilter)
                    openAddParticipantsBottomSheet(false, true, null)
                }
            }

            else -> {}
        }
    }

    /**
     * Shows the activity's bottom custom toast with an icon; the activity must be a BaseActivity,
     * or the cast throws.
     */
    private fun showParticipantRemovedToast(msg: String, icon: Int) {
        mContext?.let {
            (it as BaseActivity).showErrorCustomToastWithIconV2(
                msg,
                Gravity.BOTTOM, icon
            )
        }
    }

    /**
     * Confirmation dialog for swiped group deletions. mData is the adapter position, and
     * fromViewType picks the handler: 1 for group sales, anything else for group head-to-head.
     */
    private fun showConfirmDeleteDialog(
        fromViewType: Int,
        title: String,
        content: String,
        btnName: String,
        mData: Int
    ) {
        SweetAlertDialog(mContext as Context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText(title, 7.3f, 7.1f, 7.3f)
            .setActionIcon(R.drawable.ic_close_red_20_20)
            .setContentText(content)
            .setCancelClickListener { dialog: SweetAlertDialog ->
                dialog.dismiss()
                // Cancelling redraws the swiped row so it returns to its normal state instead of
                // staying in its swiped state.
                participantsAdapter?.notifyItemChanged(mData)
            }
            .setConfirmText(btnName)
            .setConfirmClickListener { dialog: SweetAlertDialog ->
                dialog.dismiss()
                if (fromViewType == 1) { /* Group Sales Battle */
                    onDeleteGroupSalesBattleSingleGroup(mData)
                } else { /* Group Head To Head Battle */
                    onDeleteGroupHeadToHeadSingleGroup(mData)
                }
            }.show()
    }

    /**
     * The model removes the group before notifyItemRemoved, because the adapter reads the same
     * list and must already see the smaller size.
     */
    private fun onDeleteGroupSalesBattleSingleGroup(mData: Int) {
        iDataChangeListener?.onParticipantsChanged()
        viewModel.groupSalesBattleUserData?.removeGroupFromList(mData)
        participantsAdapter?.notifyItemRemoved(mData)
        showParticipantRemovedToast("Group Deleted Successfully!", R.drawable.trash_icon)
        handleUIAndNextButtonVisibility(
            gameTypeDataModel = viewModel.groupSalesBattleUserData,
            playersText = "Player groups",
            addPlayersText = "Add group")
    }

    /**
     * Same order as the group sales delete: notify the activity, remove from the model, notify the
     * adapter, show the toast, then refresh labels and Next.
     */
    private fun onDeleteGroupHeadToHeadSingleGroup(mData: Int) {
        iDataChangeListener?.onParticipantsChanged()
        viewModel.groupHeadToHeadUserData?.removeGroupFromList(mData)
        participantsAdapter?.notifyItemRemoved(mData)
        showParticipantRemovedToast("Group Deleted Successfully!", R.drawable.trash_icon)
        handleUIAndNextButtonVisibility(
            gameTypeDataModel = viewModel.groupHeadToHeadUserData,
            playersText = "Player groups",
            addPlayersText = "Add group")
    }
}
