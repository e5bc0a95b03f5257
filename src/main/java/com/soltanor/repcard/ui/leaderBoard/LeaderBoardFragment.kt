/*
 * Runs a leaderboard screen where the user picks a leaderboard type, a subtype and a time range
 * from popup menus, and shows the matching stats in a list. onCreateView wires the listeners, the
 * list and the LiveData observers, then asks the view model for the leaderboard types. When the
 * types arrive, the saved selections are restored from the stored user, with the first option used
 * where one is missing, and refreshLeaderBoard requests stats and writes the shown labels back.
 * The date range and subtype key are kept on the view model rather than passed to
 * getLeaderBoardStatsList, so each handler sets them before it calls refreshLeaderBoard.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.model.leaderBoard.LeaderBoardBindingAdapters
import com.soltanor.repcard.model.leaderBoard.LeaderBoardSettings
import com.soltanor.repcard.model.leaderBoard.LeaderboardTypeModel
import com.soltanor.repcard.model.leaderBoard.MatricsResponse
import com.soltanor.repcard.databinding.FragmentLeaderBoardBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

/**
 * The fragment is also handed to the adapter as its row click listener, together with the same
 * view model.
 */
class LeaderBoardFragment : BaseFragment(), LeaderboardItemClickListener {

    private lateinit var binding: FragmentLeaderBoardBinding
    private lateinit var viewModel: LeaderBoardViewModel
    private lateinit var leaderBoardAdapter: LeadersBoardRecyclerAdapter

    /**
     * Holds the last non-empty type list; the type popup's item ids are positions in this list
     * plus one.
     */
    private var leaderBoardTypes: ArrayList<LeaderboardTypeModel>? = null
    private var leaderBoardTypeName: String? = null
    private var timeTypeName: String? = null
    /**
     * The selected type's _id, sent with every stats request; it stays null until a type list has
     * arrived.
     */
    private var leaderBoardTypeId: String? = null

    /**
     * The same list instance given to the adapter; observeMatrics changes its elements in place,
     * so the adapter sees those changes without a new submit.
     */
    private var matricsResponses: ArrayList<MatricsResponse>? = null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeaderBoardBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the view model and its LiveData values outlive this view, and
        // the observers get the last value again when the view is recreated.
        viewModel = ViewModelProvider(requireActivity())[LeaderBoardViewModel::class.java]

        setupClickListeners()
        setupRecyclerView()
        observeLeaderBoardTypes()
        observeItems()

        // LiveData still delivers its latest value to the observers registered after this call
        // once the view lifecycle starts, so this order loses no update.
        viewModel.getLeaderBoardsList()
        observeLoading()
        observeErrorMessage()
        observeMatrics()

        // Theme swipe refresh colors
        binding.layoutSwipe.setColorSchemeResources(
            R.color.colorPrimary,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_blue_dark
        )

        LeaderBoardBindingAdapters.setBoldText(binding.tvTitle, "Leaderboards")


        return binding.root
    }

    /* -------------------- ðŸ”¹ Click Listeners -------------------- */

    private fun setupClickListeners() = with(binding) {
        layoutSwipe.setOnRefreshListener {
            // The swipe spinner is cleared at once; progress is shown through isScreenLoading
            // instead.
            layoutSwipe.isRefreshing = false
            // Reloading the types makes observeLeaderBoardTypes restore the selections again and
            // refresh the stats.
            viewModel.getLeaderBoardsList()
        }

        ivBack.setOnClickListener { findNavController().navigateUp() }

        typeDropDownLayout.setOnClickListener { v ->
            val wrapper = ContextThemeWrapper(requireActivity(), R.style.PopupTheme)
            PopupMenu(wrapper, binding.ivDropdown).apply {
                gravity = Gravity.END
                // Ids start at 1 and the click handler subtracts 1; for example, the third type
                // gets id 3 and maps back to index 2. A null list gives an empty menu.
                leaderBoardTypes?.forEachIndexed { index, type ->
                    menu.add(0, index + 1, index, type.leaderboard_name)
                }
                setOnMenuItemClickListener { item ->
                    leaderBoardTypeId = leaderBoardTypes?.get(item.itemId - 1)?._id
                    leaderBoardTypeName = item.title.toString()
                    LeaderBoardBindingAdapters.setBoldText(binding.tvType,item.title.toString())
                    refreshLeaderBoard()
                    false
                }
            }.show()
        }

        layoutSubType.setOnClickListener { v ->
            val wrapper = ContextThemeWrapper(requireActivity(), R.style.PopupTheme)
            PopupMenu(wrapper, binding.ivSubTypeDropdown).apply {
                gravity = Gravity.START
                menu.add(SubType.REP.label)
                menu.add(SubType.TEAM.label)
                menu.add(SubType.OFFICE.label)
                menu.add(SubType.COMPANY.label)

                setOnMenuItemClickListener { item ->
                    val subType = item.title.toString().lowercase()
                    viewModel.leaderBoardSubTypeValue = toSubTypeKey(subType)
                    LeaderBoardBindingAdapters.setBoldText(binding.tvSubType,item.title.toString())
                    refreshLeaderBoard()
                    false
                }
            }.show()
        }

        layoutTime.setOnClickListener { v ->
            val wrapper = ContextThemeWrapper(requireActivity(), R.style.PopupTheme)
            PopupMenu(wrapper, binding.ivTimeDropdown).apply {
                gravity = Gravity.START
                menu.add(TimeType.YESTERDAY.label)
                menu.add(TimeType.TODAY.label)
                menu.add(TimeType.THIS_WEEK.label)
                menu.add(TimeType.THIS_MONTH.label)
                menu.add(TimeType.THIS_QUARTER.label)
                menu.add(TimeType.THIS_YEAR.label)
                menu.add(TimeType.ALL_TIME.label)

                setOnMenuItemClickListener { item ->

                    LeaderBoardBindingAdapters.setBoldText(binding.tvTime,item.title.toString())
                    // The label is stored and the view model's dates are set before the refresh
                    // that uses them.
                    timeTypeName = item.title.toString()
                    applyTimeType(item.title.toString())
                    refreshLeaderBoard()
                    false
                }
            }.show()
        }

        root.findViewById<TextView>(R.id.ivCrownWord).text = "Soon"
        ivCrown.setOnClickListener { v ->
            try {
                // Any exception from navigate is caught and dropped, so the tap does nothing when
                // the action cannot run from the current destination.
                findNavController().navigate(R.id.to_commingSoonDialogFragment)
            } catch (_: Exception) {}
        }
    }

    /* -------------------- ðŸ”¹ RecyclerView -------------------- */

    private fun setupRecyclerView() {
        leaderBoardAdapter = LeadersBoardRecyclerAdapter(this,viewModel)
        binding.rvLeaderBoard.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = leaderBoardAdapter
        }
    }

    /* -------------------- ðŸ”¹ LiveData Observers -------------------- */

    private fun observeLeaderBoardTypes() {
        // A null or empty list leaves the selections as they were, but refreshLeaderBoard still
        // runs, with the previous type id or null.
        viewModel.listLeaderBoard.observe(viewLifecycleOwner) { types ->
            if (!types.isNullOrEmpty()) {
                leaderBoardTypes = types
                val savedSettings = PreferenceUtil.getUser().leaderBoardSettings

                // --- Leaderboard Type ---
                if (savedSettings?.leaderBoardType != null) {
                    // The saved type is matched by name, ignoring case; if no type has that name,
                    // the first type is used.
                    val foundType = types.find {
                        it.leaderboard_name.equals(savedSettings.leaderBoardType, ignoreCase = true)
                    }
                    if (foundType != null) {
                        leaderBoardTypeId = foundType._id
                        LeaderBoardBindingAdapters.setBoldText(binding.tvType, savedSettings.leaderBoardType)
                        leaderBoardTypeName = savedSettings.leaderBoardType
                    } else {
                        LeaderBoardBindingAdapters.setBoldText(binding.tvType, types[0].leaderboard_name)
                        leaderBoardTypeId = types[0]._id
                        leaderBoardTypeName = types[0].leaderboard_name
                    }
                } else {
                    LeaderBoardBindingAdapters.setBoldText(binding.tvType, types[0].leaderboard_name)
                    leaderBoardTypeId = types[0]._id
                    leaderBoardTypeName = types[0].leaderboard_name
                }

                // --- Subtype ---
                if (savedSettings?.leaderBoardSubType != null) {
                    LeaderBoardBindingAdapters.setBoldText(binding.tvSubType, savedSettings.leaderBoardSubType)
                    // The saved label is passed as stored; toSubTypeKey does the lowercasing.
                    viewModel.leaderBoardSubTypeValue = toSubTypeKey(savedSettings.leaderBoardSubType)
                } else {
                    LeaderBoardBindingAdapters.setBoldText(binding.tvSubType, SubType.values()[0].label)
                    // With no saved subtype, the default is REP, which sets the key to "user".
                    viewModel.leaderBoardSubTypeValue = toSubTypeKey(SubType.values()[0].label.lowercase())
                }

                // --- Time Type ---
                if (savedSettings?.leaderBoardTimeType != null) {
                    LeaderBoardBindingAdapters.setBoldText(binding.tvTime, savedSettings.leaderBoardTimeType)
                    timeTypeName = savedSettings.leaderBoardTimeType
                    applyTimeType(savedSettings.leaderBoardTimeType)
                } else {
                    // With no saved time range, the default is the first TimeType, YESTERDAY.
                    LeaderBoardBindingAdapters.setBoldText(binding.tvTime,TimeType.values()[0].label)
                    timeTypeName = TimeType.values()[0].label
                    applyTimeType(TimeType.values()[0].label)
                }
            }
            refreshLeaderBoard()
        }
    }

    private fun observeMatrics() {
        // Each value pairs a flag with one response whose _id picks the row to update. If the flag
        // is true, the page's data is appended only while totalCount exceeds the loaded size: with
        // a totalCount of 25 and 10 loaded, the next 10 are added and current is updated, and once
        // 25 are loaded further pages are ignored. If the flag is false, the row's items are
        // replaced. Nothing happens before the first stats list has arrived.
        viewModel.listSubItemsLeaders.observe(viewLifecycleOwner) { m ->
            if (m != null && matricsResponses !=null){
                matricsResponses!!.forEach { item ->
                    if (item._id != m.second._id) return@forEach

                    if (m.first) {
                        if ((item.items?.totalCount ?: 0) > (item.items?.data?.size ?: 0)) {
                            m.second.items?.data?.let {
                                item.items?.data?.addAll(it)
                            }
                            item.items?.current = m.second.items?.current
                        }
                    } else {
                        item.items = m.second.items
                    }
                }
                // A full refresh is needed because the rows were changed in place and the
                // adapter's list has no new instance to diff.
                leaderBoardAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun observeLoading() {
        viewModel.isScreenLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) showProgress() else hideProgress()
        }
    }

    private fun observeErrorMessage() {
        // Confirming the error dialog pops this screen off the back stack; an exception from the
        // pop is ignored.
        viewModel.connectionError.observe(viewLifecycleOwner) { msg ->
            if (!msg.isNullOrEmpty()) {
                (activity as BaseActivity).showAlertDialog(message = msg, confirmText = "ok", cancelText = null, listener = object : AppDialogListener {
                    override fun performAction(data: Bundle?, action: String) {
                        try {
                            findNavController().popBackStack()
                        } catch (e: Exception) {
                        }
                    }

                })
            }
        }
    }

    private fun observeItems() {
        // An empty or null result is ignored, so the rows already shown stay on screen.
        viewModel.listMatricsData.observe(viewLifecycleOwner) { items ->
            if (!items.isNullOrEmpty()) {
                matricsResponses = items
              updateAdapterList()
            }
        }
    }

    /* -------------------- ðŸ”¹ Helpers -------------------- */

    private fun updateAdapterList() {
        leaderBoardAdapter.submitList(matricsResponses)
    }

    /**
     * Every change of selection goes through here, so each request is followed by saving the
     * current labels.
     */
    private fun refreshLeaderBoard() {
        viewModel.getLeaderBoardStatsList(leaderBoardTypeId,null)

        // Save leaderboard settings
        saveSettings()
    }

    /**
     * Saves the labels shown in the three text views, not the keys, in a new LeaderBoardSettings
     * that replaces the old one. The types observer matches the type by name and rebuilds the
     * subtype key from the label, so these labels must match the menu titles.
     */
    private fun saveSettings() {
        val user = PreferenceUtil.getUser()
        user.leaderBoardSettings = LeaderBoardSettings()
        user.leaderBoardSettings?.apply {
            leaderBoardType = binding.tvType.text.toString()
            leaderBoardSubType = binding.tvSubType.text.toString()
            leaderBoardTimeType = binding.tvTime.text.toString()
        }
        Utils.setUser(user)
    }

    /**
     * Matches labels exactly and with case, unlike the subtype handling. YESTERDAY bounds both
     * dates, the "this ..." ranges set only a start date, and ALL_TIME clears both dates. A label
     * that matches no entry leaves the previous dates unchanged.
     */
    private fun applyTimeType(label: String?) {
        when (label) {
            TimeType.YESTERDAY.label -> {
                viewModel.fromDate = DateUtils.getYesterdayDate()
                viewModel.toDate = DateUtils.getYesterdayDate()
            }
            TimeType.TODAY.label -> {
                viewModel.fromDate = DateUtils.getCurrentDate()
                viewModel.toDate = null
            }
            TimeType.THIS_WEEK.label -> {
                viewModel.fromDate = DateUtils.getCurrentWeekDate()
                viewModel.toDate = null
            }
            TimeType.THIS_MONTH.label -> {
                viewModel.fromDate = DateUtils.getCurrentMonthFirstDate()
                viewModel.toDate = null
            }
            TimeType.THIS_QUARTER.label -> {
                viewModel.fromDate = DateUtils.getFirstDayOfQuarter()
                viewModel.toDate = null
            }
            TimeType.THIS_YEAR.label -> {
                viewModel.fromDate = DateUtils.getCurrentYearFirstDate()
                viewModel.toDate = null
            }
            TimeType.ALL_TIME.label -> {
                viewModel.fromDate = null
                viewModel.toDate = null
            }
        }
    }

    /**
     * Compares with REP ignoring case and lowercases every other label: "rep" gives "user", "Team"
     * gives "team", and null gives null.
     */
    private fun toSubTypeKey(label: String?): String? {
        return if (label.equals(SubType.REP.label, ignoreCase = true)) "user"
        else label?.lowercase()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /* -------------------- ðŸ”¹ Enums -------------------- */

    enum class SubType(val label: String) {
        /**
         * The labels are used as menu titles, as saved settings and, lowercased, as request keys;
         * the first entry is the default subtype.
         */
        REP("Rep"), TEAM("Team"), OFFICE("Office"), COMPANY("Company")
    }

    /**
     * The first entry is the default time range, and applyTimeType relies on these exact labels.
     */
    enum class TimeType(val label: String) {
        YESTERDAY("Yesterday"),
        TODAY("Today"),
        THIS_WEEK("This Week"),
        THIS_MONTH("This Month"),
        THIS_QUARTER("This Quarter"),
        THIS_YEAR("This Year"),
        ALL_TIME("All Time")
    }
}
