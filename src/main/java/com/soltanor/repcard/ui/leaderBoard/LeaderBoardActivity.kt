/*
 * Runs a leaderboard screen. A navigation host inside the activity shows the list, table, grid and
 * details screens, and the activity owns the shared filter bar: leaderboard type, sub-type and
 * time range. At startup the activity fetches the leaderboard list. When the list arrives,
 * observeListData restores the saved filters from the stored user's settings, and setTimeValues
 * turns the time choice into the view model's fromDate and toDate before calling
 * callLeaderBoardStatsListApi. Filter changes from the popup menus and the range picker go through
 * that same call. It asks the view model for stats, writes the current filter labels back to
 * preferences and refreshes the view toggle. The static viewType and lastViewType record which
 * screen is shown, so that back from the details screen can return to the screen that opened it.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import at.obteto.amcalendar.base.AMCalendar
import at.obteto.amcalendar.interfaces.RangeSelectionListener
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentLeaderBoardBinding
import com.soltanor.repcard.model.leaderBoard.LeaderBoardBindingAdapters
import com.soltanor.repcard.model.leaderBoard.LeaderBoardSettings
import com.soltanor.repcard.model.leaderBoard.LeaderboardTypeModel
import com.soltanor.repcard.model.leaderBoard.MatricsResponse
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * State is split in two places. The selected leaderboard id, the sub-type key and the API date
 * strings live in LeaderBoardViewModel. The display labels used to highlight menu entries and the
 * custom-range timestamps live in fields here.
 */
class LeaderBoardActivity : BaseActivity(), LeaderboardItemClickListener {

    private lateinit var binding: FragmentLeaderBoardBinding
    /**
     * Each popup is kept in a field so that opening one dropdown can dismiss the other two before
     * it shows.
     */
    private var typePopUpMenu: PopupMenu? = null
    private var subTypePopUpMenu: PopupMenu? = null
    private lateinit var navController: NavController
    /**
     * Display name of the chosen leaderboard; styleMenuButton compares it with the type menu
     * titles to highlight the current entry.
     */
    private var leaderBoardTypeValue: String? = null
    /**
     * Taken from the first element of the pair posted to openDetails, and passed as the first
     * argument of the details stats request.
     */
    private var leaderBoardDetailsIdValue: String? = null
    /**
     * Epoch milliseconds as a decimal string, paired with customToDateValue. Both are persisted in
     * the user's settings and parsed back with toLong in setTimeValues. clearCustomDateSection
     * resets them to null whenever a preset range is chosen.
     */
    private var customFromDateValue: String? = null
    private var customToDateValue: String? = null
    /**
     * TimeType label currently selected. When it equals "Custom Range", tapping the calendar opens
     * the range picker directly instead of the time menu.
     */
    private var leaderBoardTimeTypeValue: String? = null
    private var timePopUpMenu: PopupMenu? = null
    /**
     * Last non-empty list delivered by the view model. Type menu item ids are its indices plus
     * one.
     */
    private var leaderBoardList: ArrayList<LeaderboardTypeModel>? = null
    private lateinit var viewModel: LeaderBoardViewModel

    /**
     * These live in the companion object, so they are shared by every instance and survive
     * activity recreation. onCreate resets both viewType and lastViewType.
     */
    companion object {
        var viewType: Int = NavigationTo.TO_LIST_VIEW.value
        /**
         * Unlike viewType, this is not changed when navigating to details, which is what lets
         * onBackPressed restore the previous screen.
         */
        var lastViewType: Int = NavigationTo.TO_LIST_VIEW.value
    }

    /**
     * Codes stored in viewType and lastViewType. TO_LIST_VIEW is 0 and TO_TABLE_VIEW is 1, so
     * passing TO_LIST_VIEW.value to checkForNavigation takes the 0 branch and navigates to the
     * table screen.
     */
    enum class NavigationTo(val value: Int) {
        TO_GRID_VIEW(3),
        TO_LIST_VIEW(0),
        TO_LIST_DETAILS_VIEW(2),
        TO_TABLE_VIEW(1)
    }

    /**
     * type is the label shown in menus and saved in preferences; key is the form kept in
     * viewModel.leaderBoardSubTypeValue. getSubTypeValue and getSubTypeKey convert between the
     * two.
     */
    enum class SubType(val type: String, val key: String) {
        MYSELF("Myself", "myself"),
        REP("Reps", "user"),
        TEAM("Teams", "team"),
        OFFICE("Offices", "office"),
        COMPANY("Company", "company")
    }

    /**
     * type serves as the menu title, as the string setTimeValues switches on and as the saved
     * leaderBoardTimeType. The declaration order matters because values()[3], THIS_WEEK, is the
     * default range.
     */
    enum class TimeType(val type: String) {
        LAST_WEEK("Last Week"),
        YESTERDAY("Yesterday"),
        TODAY("Today"),
        THIS_WEEK("This Week"),
        THIS_MONTH("This Month"),
        THIS_QUARTER("This Quarter"),
        THIS_YEAR("This Year"),
        ALL_TIME("All Time"),
        CUSTOM_TIME("Custom Range")
    }

    /**
     * The binding must be set before the nav controller is looked up, since the host view comes
     * from this layout. The list observer is registered before the list fetch, and the list
     * response is what triggers the first stats request through setTimeValues.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<FragmentLeaderBoardBinding>(
            this@LeaderBoardActivity,
            R.layout.fragment_leader_board
        )
        navController =
            Navigation.findNavController(this@LeaderBoardActivity, R.id.flContentLeaderBoard)
        viewModel = ViewModelProvider(this).get(LeaderBoardViewModel::class.java)
        setViewListeners()
        // Runs before any list has arrived, so on first launch the saved type and sub-type are
        // whatever tvType and tvSubType display at this moment, and the time type is This Week.
        checkDefaultTime()

        observeListData()
        viewModel.getLeaderBoardsList()
        observeLoader()
        observeListDetailsPage()
        observeConnectionError()

        binding.layoutSwipe.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark)

        LeaderBoardBindingAdapters.setBoldText(binding.tvTitle, "Leaderboards")
        // Pull-to-refresh starts disabled, so the refresh listener set in setViewListeners only
        // runs once the layout is enabled again.
        binding.layoutSwipe.setEnabled(false)
        // viewType and lastViewType are static, so they are reset here to match the nav graph's
        // starting list screen.
        viewType = NavigationTo.TO_LIST_VIEW.value
        lastViewType = NavigationTo.TO_LIST_VIEW.value
        // Uses the sub-type key as it stands before settings are restored. Each later stats call
        // runs setView again.
        setView()

    }

    private fun setViewListeners() {
        // Flags every touch on the main layout and returns false, so the event still reaches
        // normal touch handling.
        binding.mainLayout.setOnTouchListener(View.OnTouchListener { _, _ ->
            viewModel.mainLayoutClicked.value = true
            return@OnTouchListener false
        })

        binding.layoutSwipe.setOnRefreshListener {
            // Hides the spinner at once and reloads the leaderboard list, which reruns
            // observeListData and re-applies the saved filters.
            binding.layoutSwipe.setRefreshing(false)
            viewModel.getLeaderBoardsList()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvCalender.setOnClickListener {
            // The string equals on a nullable receiver returns false when no time type is set yet,
            // so the time menu opens in that case.
            if (leaderBoardTimeTypeValue.equals(TimeType.CUSTOM_TIME.type)) {
                pickUpCustomRange()
            } else {
                showTimePopup()
            }
        }


        binding.typeDropDownLayout.setOnClickListener {
            subTypePopUpMenu?.dismiss()
            timePopUpMenu?.dismiss()
            val wrapper = ContextThemeWrapper(this, R.style.PopupTheme)

            // Rebuilt on every tap, anchored to view1 and aligned to the end edge.
            typePopUpMenu = PopupMenu(wrapper, binding.view1)
            typePopUpMenu?.gravity = Gravity.END
            leaderBoardList?.let { list ->
                for (i in list.indices) {
                    // Item ids start at 1 (index i gets id i + 1) and keep list order. The click
                    // handler subtracts 1 to get back to the list index.
                    typePopUpMenu?.menu?.add(0, i + 1, i, list[i].leaderboard_name)
                }
            }
            val menu = typePopUpMenu!!.menu
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                // Entries are highlighted only once a leaderboard has been chosen; before that, no
                // entry is coloured.
                leaderBoardTypeValue?.let {
                    styleMenuButton(item, it)
                }

            }
            // The label must be set before callLeaderBoardStatsListApi, because
            // saveLeaderBoardPreferences reads the text of tvType.
            typePopUpMenu?.setOnMenuItemClickListener { item ->
                val id = leaderBoardList?.get(item.itemId - 1)?._id
                viewModel.leaderBoardIdValue = id
                leaderBoardTypeValue = item.title.toString()
                LeaderBoardBindingAdapters.setBoldText(binding.tvType, item.title.toString())
                callLeaderBoardStatsListApi()
                false
            }
            typePopUpMenu?.show()
        }

        binding.layoutSubType.setOnClickListener {
            typePopUpMenu?.dismiss()
            timePopUpMenu?.dismiss()
            val wrapper = ContextThemeWrapper(this, R.style.PopupTheme)

            subTypePopUpMenu = PopupMenu(wrapper, binding.view2)
            subTypePopUpMenu?.gravity = Gravity.START
            // In grid view "Myself" is an ordinary entry. In other views it is tinted white_50,
            // and the click handler below ignores it in the list and table views.
            if (viewType == NavigationTo.TO_GRID_VIEW.value) {
                subTypePopUpMenu?.menu?.add(SubType.MYSELF.type)
            } else {
                val myselfText = SpannableString(SubType.MYSELF.type)
                myselfText.setSpan(
                    ForegroundColorSpan(getColor(R.color.white_50)),
                    0,
                    myselfText.length,
                    0
                )
                subTypePopUpMenu?.menu?.add(myselfText)
            }
            subTypePopUpMenu?.menu?.add(SubType.REP.type)
            subTypePopUpMenu?.menu?.add(SubType.TEAM.type)
            subTypePopUpMenu?.menu?.add(SubType.OFFICE.type)
            subTypePopUpMenu?.menu?.add(SubType.COMPANY.type)
            val menu = subTypePopUpMenu!!.menu
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                // Outside grid view, "Myself" skips highlighting so its grey tint stays. For
                // example, with key "team", the title "Teams" upper-cases to "TEAMS", which
                // contains "TEAM", so that entry turns blue.
                if (viewType != NavigationTo.TO_GRID_VIEW.value
                    && item.title.toString() != SubType.MYSELF.type
                ) {
                    viewModel.leaderBoardSubTypeValue?.let {
                        styleMenuButton(item, it)
                    }
                } else if (viewType == NavigationTo.TO_GRID_VIEW.value) {
                    viewModel.leaderBoardSubTypeValue?.let {
                        styleMenuButton(item, it)
                    }
                }


            }
            // Picking "Myself" while viewType is list or table does nothing. Any other pick
            // converts its label to a key, for example "Offices" becomes "office", then updates
            // the label and refetches. That refetch runs setView, which greys the view toggle if
            // "Myself" was chosen in grid view.
            subTypePopUpMenu?.setOnMenuItemClickListener { item ->

                if ((viewType == NavigationTo.TO_LIST_VIEW.value || viewType == NavigationTo.TO_TABLE_VIEW.value)
                    && item.title.toString() == SubType.MYSELF.type
                ) {

                } else {
                    viewModel.leaderBoardSubTypeValue = getSubTypeValue(item.title.toString())
                    LeaderBoardBindingAdapters.setBoldText(
                        binding.tvSubType,
                        item.title.toString()
                    )
                    callLeaderBoardStatsListApi()

                }

                false
            }
            subTypePopUpMenu?.show()
        }

        binding.layoutTime.setOnClickListener {
            typePopUpMenu?.dismiss()
            subTypePopUpMenu?.dismiss()
            showTimePopup()

        }
        binding.layoutList.setOnClickListener {
            Utils.showDebugLog(848, "checkLogDD", "inside layoutlist click ")
            // The toggle cycles through screens. From the list fragment, code 0 goes to the table;
            // from the grid, code 1 goes to the list; from the table, code 3 goes to the grid. The
            // details destination matches no branch, so a tap there does nothing.
            var currentDestinationId: Int? = navController.currentDestination?.id
            if (currentDestinationId != null && currentDestinationId == R.id.leaderBoardListFragment) {
                checkForNavigation(NavigationTo.TO_LIST_VIEW.value)
                Utils.showDebugLog(848, "checkLogDD", "inside else curDest click $currentDestinationId ")
            } else if (currentDestinationId != null && currentDestinationId == R.id.leaderBoardGridViewFragment) {
                checkForNavigation(NavigationTo.TO_TABLE_VIEW.value)
            } else if (currentDestinationId != null && currentDestinationId == R.id.leaderBoardTableListFragment) {
                checkForNavigation(NavigationTo.TO_GRID_VIEW.value)
            }


        }
    }

    /**
     * The isWeek flag is set right after the first save, so default settings are written only once
     * per stored preferences.
     */
    private fun checkDefaultTime() {
        if (!PreferenceUtil.isWeek()) {
            saveLeaderBoardPreferencesOne()
            PreferenceUtil.setKeyIsWeek(true)
        }
    }

    private fun saveLeaderBoardPreferencesOne() {
        val user = PreferenceUtil.getUser()
        // Replaces any existing settings object with a fresh one. saveLeaderBoardPreferences only
        // fills in an existing object through safe calls, so this first creation is what gives
        // later saves somewhere to write.
        var leaderboardSettings = LeaderBoardSettings()
        user.leaderBoardSettings = leaderboardSettings
        leaderboardSettings?.leaderBoardType = binding.tvType.text.toString()
        leaderboardSettings?.leaderBoardSubType = binding.tvSubType.text.toString()
        // values()[3] is THIS_WEEK, so "This Week" becomes the saved default range.
        leaderboardSettings?.leaderBoardTimeType = TimeType.values()[3].type
        Utils.setUser(user)
    }

    private fun checkForNavigation(navTO: Int) {
        // The Myself check is case-insensitive and blocks every destination, including details.
        if (viewModel.leaderBoardSubTypeValue.equals(SubType.MYSELF.key, true)) {
            return
        }
        // navTO: 0 -> table, 1 -> list, 2 -> details, 3 -> grid
        when (navTO) {
            1 -> {
                viewType = NavigationTo.TO_LIST_VIEW.value
                navController.navigate(R.id.to_listView)
                lastViewType = NavigationTo.TO_LIST_VIEW.value
                // The filter re-enable and the icon change run on the main thread 250 ms after
                // navigate returns, not within this call.
                Handler(Looper.getMainLooper()).postDelayed({
                    enableTypeFilters()

                    binding.ivList.setImageResource(com.soltanor.repcard.R.drawable.ic_tableview)
                }, 250)

            }
            0 -> {
                viewType = NavigationTo.TO_TABLE_VIEW.value
                navController.navigate(R.id.to_tableView)
                lastViewType = NavigationTo.TO_TABLE_VIEW.value
            }

            3 -> {
                viewType = NavigationTo.TO_GRID_VIEW.value
                navController.navigate(R.id.to_gridView)
                // 3 is TO_GRID_VIEW.value.
                lastViewType = 3
            }

            2 -> {
                // lastViewType is deliberately left unchanged here, so it still holds the screen
                // that opened details.
                viewType = NavigationTo.TO_LIST_DETAILS_VIEW.value
                navController.navigate(R.id.to_listView_details)
                disableTypeFilters()
            }

        }
    }

    /**
     * Maps a view code to the toggle icon and the filter state. Codes outside the four
     * NavigationTo values change nothing.
     */
    fun changeListIcon(type: Int) {
        when (type) {
            NavigationTo.TO_LIST_VIEW.value -> {
                enableTypeFilters()
                binding.ivList.setImageResource(com.soltanor.repcard.R.drawable.ic_listview)
            }
            NavigationTo.TO_TABLE_VIEW.value -> {
                enableTypeFilters()
                binding.ivList.setImageResource(com.soltanor.repcard.R.drawable.ic_tableview)
            }
            NavigationTo.TO_GRID_VIEW.value -> {
                enableTypeFilters()
                binding.ivList.setImageResource(com.soltanor.repcard.R.drawable.ic_grid)

            }

            NavigationTo.TO_LIST_DETAILS_VIEW.value -> {
                disableTypeFilters()
            }
        }
    }

    private fun styleMenuButton(selectedMenu: MenuItem, value: String) {
        // An entry turns blue if its title and value contain one another, ignoring case. For
        // example, value "This Week" matches the title "This Week". Failing that, the entry turns
        // blue if the title contains the label getSubTypeKey derives from the value, so the key
        // "user" maps to "Reps" and highlights the "Reps" entry. Titles that match neither test
        // are left unchanged.
        if (!value.uppercase(Locale.ROOT)
                .contains(selectedMenu.title.toString().uppercase(Locale.ROOT))
            && !selectedMenu.title.toString().uppercase(Locale.ROOT)
                .contains(value.uppercase(Locale.ROOT))
        ) {
            if (selectedMenu.title.toString().uppercase(Locale.ROOT)
                    .contains(getSubTypeKey(value).uppercase(Locale.ROOT))
            ) {
                val s = SpannableString(selectedMenu.title)
                s.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue)),
                    0,
                    selectedMenu.title!!.length,
                    0
                )

                selectedMenu.title = s
            }
        } else {
            val s = SpannableString(selectedMenu.title)
            s.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue)),
                0,
                selectedMenu.title!!.length,
                0
            )

            selectedMenu.title = s
        }
    }

    /**
     * Rebuilt on each tap. The entries are the TimeType labels in declaration order, anchored to
     * view3.
     */
    private fun showTimePopup() {
        val wrapper = ContextThemeWrapper(this, R.style.PopupTheme)

        timePopUpMenu = PopupMenu(wrapper, binding.view3)
        timePopUpMenu?.gravity = Gravity.START
        timePopUpMenu?.menu?.add(TimeType.LAST_WEEK.type)
        timePopUpMenu?.menu?.add(TimeType.YESTERDAY.type)
        timePopUpMenu?.menu?.add(TimeType.TODAY.type)
        timePopUpMenu?.menu?.add(TimeType.THIS_WEEK.type)
        timePopUpMenu?.menu?.add(TimeType.THIS_MONTH.type)
        timePopUpMenu?.menu?.add(TimeType.THIS_QUARTER.type)
        timePopUpMenu?.menu?.add(TimeType.THIS_YEAR.type)
        timePopUpMenu?.menu?.add(TimeType.ALL_TIME.type)
        timePopUpMenu?.menu?.add(TimeType.CUSTOM_TIME.type)

        val menu = timePopUpMenu!!.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            leaderBoardTimeTypeValue?.let {
                styleMenuButton(item, it)
            }

        }

        // The label and leaderBoardTimeTypeValue are updated before setTimeValues. For presets,
        // setTimeValues ends with the stats call, which saves the text of tvTime.
        timePopUpMenu?.setOnMenuItemClickListener { item ->
            LeaderBoardBindingAdapters.setBoldText(binding.tvTime, item.title.toString())
            leaderBoardTimeTypeValue = item.title.toString()
            setTimeValues(item.title.toString())
            false
        }
        timePopUpMenu?.show()
    }

    /**
     * Order matters here. The stats request uses the view model's current id, sub-type and dates.
     * Preferences are saved from the current labels, and table stats are requested. setView then
     * refreshes the toggle. A details refetch happens only while the details screen is shown.
     */
    private fun callLeaderBoardStatsListApi() {
        viewModel.getLeaderBoardStatsList(viewModel.leaderBoardIdValue, null)
        saveLeaderBoardPreferences()
        callLeaderBoardTableStatsApiOne()
        setView()
        if (viewType == NavigationTo.TO_LIST_DETAILS_VIEW.value) {
            callLeaderBoardStatsDetailsListApi()
        }
    }

    private fun setView() {
        // String?.equals with ignoreCase is false for a null key, so the toggle stays enabled
        // until the sub-type is known to be Myself. Myself disables the toggle and tints its icon
        // grey.
        binding.layoutList.isEnabled = !viewModel.leaderBoardSubTypeValue.equals(SubType.MYSELF.key, true)
        if (viewModel.leaderBoardSubTypeValue.equals(SubType.MYSELF.key, true)) {
            binding.layoutList.isEnabled = false
            binding.ivList.setColorFilter(getColor(R.color.color_7A7F85))
        } else {
            binding.layoutList.isEnabled = true
            binding.ivList.setColorFilter(getColor(R.color.base_black))
        }
    }

    private fun callLeaderBoardTableStatsApi() {
        viewModel.getLeaderBoardTableStats(viewModel.leaderBoardIdValue)
        saveLeaderBoardPreferences()

    }

    private fun callLeaderBoardTableStatsApiOne() {
        // Requests table stats for the current leaderboard id without saving preferences.
        viewModel.getLeaderBoardTableStatsOne(viewModel.leaderBoardIdValue)

    }

    private fun callLeaderBoardStatsDetailsListApi() {
        // Reads the item id and item type from the second element of the pair last posted to
        // openDetails, together with the id stored when details opened.
        viewModel.getLeaderBoardStatsListDetails(
            leaderBoardDetailsIdValue,
            (viewModel.openDetails.value as Pair<String, MatricsResponse.Data>?)?.second?.itemId.toString(),
            (viewModel.openDetails.value as Pair<String, MatricsResponse.Data>?)?.second?.itemType,
            null
        )
    }

    private fun saveLeaderBoardPreferences() {
        val user = PreferenceUtil.getUser()
        // If the stored user has no settings object, the safe calls skip every field and the user
        // is saved unchanged.
        val leaderboardSettings = user.leaderBoardSettings
        leaderboardSettings?.leaderBoardType = binding.tvType.text.toString()
        leaderboardSettings?.leaderBoardSubType = binding.tvSubType.text.toString()
        leaderboardSettings?.leaderBoardTimeType = binding.tvTime.text.toString()
        leaderboardSettings?.customFromDate = customFromDateValue
        leaderboardSettings?.customToDate = customToDateValue
        Utils.setUser(user)
    }


    private fun observeListData() {
        viewModel.listLeaderBoard?.observe(this@LeaderBoardActivity) {
            // A null or empty list is ignored, so the previous filters and list remain in place.
            if (it == null || it.isEmpty()) return@observe
            leaderBoardList = it
            val leaderboardSettings = PreferenceUtil.getUser().leaderBoardSettings

            // Restores the saved leaderboard by case-insensitive name match. If no name matches,
            // or nothing is saved, the first leaderboard in the list is used.
            if (leaderboardSettings?.leaderBoardType != null) {
                var isTypeDone = false
                for (leaderboardModel in it) {
                    if (leaderboardModel.leaderboard_name.equals(leaderboardSettings.leaderBoardType, true)) {
                        viewModel.leaderBoardIdValue = leaderboardModel._id
                        isTypeDone = true
                        break
                    }
                }
                if (isTypeDone) {
                    LeaderBoardBindingAdapters.setBoldText(
                        binding.tvType,
                        leaderboardSettings.leaderBoardType
                    )
                    leaderBoardTypeValue = leaderboardSettings.leaderBoardType
                } else {
                    LeaderBoardBindingAdapters.setBoldText(
                        binding.tvType,
                        it[0].leaderboard_name
                    )
                    viewModel.leaderBoardIdValue = it[0]._id
                    leaderBoardTypeValue = it[0].leaderboard_name
                }
            } else {
                LeaderBoardBindingAdapters.setBoldText(
                    binding.tvType,
                    it[0].leaderboard_name
                )
                viewModel.leaderBoardIdValue = it[0]._id
                leaderBoardTypeValue = it[0].leaderboard_name
            }
            if (leaderboardSettings?.leaderBoardSubType != null) {
                LeaderBoardBindingAdapters.setBoldText(
                    binding.tvSubType,
                    leaderboardSettings.leaderBoardSubType
                )
                viewModel.leaderBoardSubTypeValue = getSubTypeValue(leaderboardSettings.leaderBoardSubType)
            } else {
                // The default sub-type is values()[0], "Myself", whose key "myself" disables the
                // view toggle and all navigation.
                LeaderBoardBindingAdapters.setBoldText(binding.tvSubType, SubType.values()[0].type)
                viewModel.leaderBoardSubTypeValue = getSubTypeValue(SubType.values()[0].type)
            }

            if (leaderboardSettings?.leaderBoardTimeType != null) {
                LeaderBoardBindingAdapters.setBoldText(
                    binding.tvTime,
                    leaderboardSettings.leaderBoardTimeType
                )
                leaderBoardTimeTypeValue = leaderboardSettings.leaderBoardTimeType
                // The custom dates are restored before setTimeValues, which reads them. Passing
                // false makes a saved custom range refetch instead of opening the picker.
                customToDateValue = leaderboardSettings.customToDate
                customFromDateValue = leaderboardSettings.customFromDate
                setTimeValues(leaderboardSettings.leaderBoardTimeType, false)
            } else {
                // With no saved time type, "This Week" is applied and fetched.
                LeaderBoardBindingAdapters.setBoldText(binding.tvTime, TimeType.values()[3].type)
                leaderBoardTimeTypeValue = TimeType.values()[3].type
                setTimeValues(TimeType.values()[3].type)
            }


        }

    }

    /**
     * Converts a menu label to its key, for example "Teams" to "team". A null or unknown label
     * falls back to "user", the Reps key.
     */
    private fun getSubTypeValue(leaderBoardSubType: String?): String {
        return when (leaderBoardSubType) {
            SubType.MYSELF.type -> {
                SubType.MYSELF.key
            }

            SubType.REP.type -> {
                SubType.REP.key
            }

            SubType.TEAM.type -> {
                SubType.TEAM.key
            }
            SubType.OFFICE.type -> {
                SubType.OFFICE.key
            }
            SubType.COMPANY.type -> {
                SubType.COMPANY.key
            }
            else -> {
                SubType.REP.key
            }
        }
    }

    /**
     * Reverse of getSubTypeValue, for example "office" to "Offices". Unknown keys fall back to
     * "Reps".
     */
    private fun getSubTypeKey(leaderBoardSubKey: String): String {
        return when (leaderBoardSubKey) {
            SubType.MYSELF.key -> {
                SubType.MYSELF.type
            }

            SubType.REP.key -> {
                SubType.REP.type
            }

            SubType.TEAM.key -> {
                SubType.TEAM.type
            }
            SubType.OFFICE.key -> {
                SubType.OFFICE.type
            }
            SubType.COMPANY.key -> {
                SubType.COMPANY.type
            }
            else -> {
                SubType.REP.type
            }
        }
    }

    /**
     * Every preset branch clears the custom range, sets the view model's dates, writes the label
     * into selectedDate and refetches. Dates are parsed as yyyy-MM-dd and shown as "MMM dd, yyyy".
     * A type that matches no branch changes nothing.
     */
    private fun setTimeValues(type: String?, shouldLoadCustomPicker: Boolean = true) {

        when (type) {
            TimeType.LAST_WEEK.type -> {
                clearCustomDateSection()
                // Last week is the only preset that sets both ends of the range from DateUtils.
                val (lastWeekFrom, lastWeekTo) = DateUtils.getLastWeekDates()
                viewModel.fromDate = lastWeekFrom
                viewModel.toDate = lastWeekTo
                val lastWeekText =
                    TimeType.LAST_WEEK.type + ": " + DateUtils.formatDateFromOnetoAnotherLocal(
                        viewModel.fromDate,
                        "yyyy-MM-dd", "MMM dd, yyyy"
                    ) + " - " + DateUtils.formatDateFromOnetoAnotherLocal(
                        viewModel.toDate,
                        "yyyy-MM-dd", "MMM dd, yyyy"
                    )
                LeaderBoardBindingAdapters.setBoldText(
                    binding.selectedDate,
                    lastWeekText
                )
                callLeaderBoardStatsListApi()
            }
            TimeType.YESTERDAY.type -> {
                clearCustomDateSection()
                viewModel.fromDate = DateUtils.getYesterdayDate()
                viewModel.toDate = DateUtils.getYesterdayDate()
                val yesterdayText =
                    TimeType.YESTERDAY.type + ": " + DateUtils.formatDateFromOnetoAnotherLocal(
                        viewModel.fromDate,
                        "yyyy-MM-dd", "MMM dd, yyyy"
                    )
                LeaderBoardBindingAdapters.setBoldText(
                    binding.selectedDate,
                    yesterdayText
                )
                callLeaderBoardStatsListApi()
            }
            TimeType.TODAY.type -> {
                clearCustomDateSection()
                viewModel.fromDate = DateUtils.getCurrentDate()
                // Today, this week, month, quarter and year send only a start date with toDate
                // null. The end dates in their labels are for display only.
                viewModel.toDate = null
                val todayText =
                    TimeType.TODAY.type + ": " + DateUtils.formatDateFromOnetoAnotherLocal(
                        viewModel.fromDate,
                        "yyyy-MM-dd", "MMM dd, yyyy"
                    )
                LeaderBoardBindingAdapters.setBoldText(
                    binding.selectedDate,
                    todayText
                )
                callLeaderBoardStatsListApi()
            }
            TimeType.THIS_WEEK.type -> {
                clearCustomDateSection()
                viewModel.fromDate = DateUtils.getCurrentWeekDate()
                viewModel.toDate = null
                val thisWeekText = TimeType.THIS_WEEK.type + ": " + DateUtils.formatDateFromOnetoAnotherLocal(
                    viewModel.fromDate,
                    "yyyy-MM-dd", "MMM dd, yyyy"
                ) + " - " + DateUtils.formatDateFromOnetoAnotherLocal(
                    DateUtils.getCurrentWeekLastDate(),
                    "yyyy-MM-dd", "MMM dd, yyyy"
                )
                LeaderBoardBindingAdapters.setBoldText(
                    binding.selectedDate, thisWeekText
                )
                callLeaderBoardStatsListApi()
            }
            TimeType.THIS_MONTH.type -> {
                clearCustomDateSection()
                viewModel.fromDate = DateUtils.getCurrentMonthFirstDate()
                viewModel.toDate = null
                val thisMonthText = TimeType.THIS_MONTH.type + ": " + DateUtils.formatDateFromOnetoAnotherLocal(
                    viewModel.fromDate,
                    "yyyy-MM-dd", "MMM dd, yyyy"
                ) + " - " + DateUtils.formatDateFromOnetoAnotherLocal(
                    DateUtils.getCurrentMonthLastDate(),
                    "yyyy-MM-dd", "MMM dd, yyyy"
                )
                LeaderBoardBindingAdapters.setBoldText(
                    binding.selectedDate, thisMonthText
                )
                callLeaderBoardStatsListApi()
            }

            TimeType.THIS_QUARTER.type -> {
                clearCustomDateSection()
                viewModel.fromDate = DateUtils.getFirstDayOfQuarter()
                viewModel.toDate = null
                val thisQuarterText = TimeType.THIS_QUARTER.type + ": " + DateUtils.formatDateFromOnetoAnotherLocal(
                    viewModel.fromDate,
                    "yyyy-MM-dd", "MMM dd, yyyy"
                ) + " - " + DateUtils.formatDateFromOnetoAnotherLocal(
                    DateUtils.getLastDayOfQuarter(),
                    "yyyy-MM-dd", "MMM dd, yyyy"
                )
                LeaderBoardBindingAdapters.setBoldText(
                    binding.selectedDate, thisQuarterText
                )
                callLeaderBoardStatsListApi()
            }
            TimeType.THIS_YEAR.type -> {
                clearCustomDateSection()
                viewModel.fromDate = DateUtils.getCurrentYearFirstDate()
                viewModel.toDate = null
                val thisYearText = TimeType.THIS_YEAR.type + ": " + DateUtils.formatDateFromOnetoAnotherLocal(
                    viewModel.fromDate,
                    "yyyy-MM-dd", "MMM dd, yyyy"
                ) + " - " + DateUtils.formatDateFromOnetoAnotherLocal(
                    DateUtils.getCurrentYearLastDate(),
                    "yyyy-MM-dd", "MMM dd, yyyy"
                )
                LeaderBoardBindingAdapters.setBoldText(
                    binding.selectedDate, thisYearText
                )
                callLeaderBoardStatsListApi()
            }

            TimeType.ALL_TIME.type -> {
                clearCustomDateSection()
                // All time sends no dates. The label comes from the company's createdAt, parsed
                // with a timestamp pattern ending in a literal Z.
                viewModel.fromDate = null
                viewModel.toDate = null
                val user = PreferenceUtil.getUser()
                val company = user.company
                val allTimeText = "Since " + DateUtils.formatDateFromOnetoAnotherLocal(
                    company?.createdAt,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM dd, yyyy"
                )
                LeaderBoardBindingAdapters.setBoldText(
                    binding.selectedDate, allTimeText
                )
                callLeaderBoardStatsListApi()
            }
            TimeType.CUSTOM_TIME.type -> {
                // The from and to strings are written together by pickUpCustomRange and restored
                // together from settings, so both are parsed once the from value is present.
                if (!customFromDateValue.isNullOrEmpty()) {
                    viewModel.fromDate = getDateForApi(customFromDateValue!!.toLong())
                    viewModel.toDate = getDateForApi(customToDateValue!!.toLong())
                    val customFromText = getFormattedDateFromTimestamp(customFromDateValue!!.toLong())
                    val customToText = getFormattedDateFromTimestamp(customToDateValue!!.toLong())
                    LeaderBoardBindingAdapters.setBoldText(
                        binding.selectedDate,
                        if (customFromText.equals(customToText)) {
                            TimeType.CUSTOM_TIME.type + ": " + customFromText
                        } else {
                            TimeType.CUSTOM_TIME.type + ": " + customFromText + " - " + customToText
                        }
                    )
                }

                // The picker opens only when the user chose Custom Range from the menu. A restored
                // custom range refetches directly.
                if (shouldLoadCustomPicker) {
                    pickUpCustomRange()
                } else {
                    callLeaderBoardStatsListApi()
                }
            }

        }
    }

    private fun observeConnectionError() {
        // Only non-empty messages are shown as a toast.
        viewModel.connectionError?.observe(this) {
            if (it != null && it.isNotEmpty()) {
                showToast(it)
            }
        }
    }

    private fun observeLoader() {
        // Shows the progress bar while the view model reports loading and hides it otherwise.
        viewModel.isScreenLoading.observe(this) {
            if (it) {
                showProgressBar(true)
            } else {
                hideProgressBar()
            }
        }
    }

    private fun observeListDetailsPage() {
        viewModel.openDetails.observe(this) {
            // Only the Teams and Offices sub-types open details, with a case-sensitive key
            // comparison. Setting viewType first and passing it selects the details branch of
            // checkForNavigation, which also disables the filters.
            if (viewModel.leaderBoardSubTypeValue
                    .equals(SubType.TEAM.key) || viewModel.leaderBoardSubTypeValue.equals(
                    SubType.OFFICE.key)
            ) {
                viewType = NavigationTo.TO_LIST_DETAILS_VIEW.value
                leaderBoardDetailsIdValue = it.first
                checkForNavigation(viewType)
            }
        }
    }

    private fun pickUpCustomRange() {
        val cal = Calendar.getInstance()
        val todayDate = Date()

        // The day of month comes from the deprecated Date accessor, or on API 26 and above from
        // java.time in the system zone. It is set on today's calendar, which the picker then
        // preselects.
        var cDay = todayDate.date

        // Using today date to render dates in calendar
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val myDate = todayDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            cDay = myDate.dayOfMonth
        }
        Utils.showDebugLog(848, "checkLogDate", " cDay ${cDay} ")
        cal.set(Calendar.DATE, cDay)
        AMCalendar.rangeSelect(this, object : RangeSelectionListener {
            override fun onRangeSelect(cal1: Calendar?, cal2: Calendar?) {
                // Nothing happens unless both ends are chosen. The timestamps are stored as
                // strings so that the stats call's preference save persists them, and the API
                // dates use yyyy-MM-dd in the default time zone.
                if (cal1 != null && cal2 != null) {
                    binding.customerDateSection.visibility = View.VISIBLE
                    customFromDateValue = cal1.timeInMillis.toString()
                    customToDateValue = cal2.timeInMillis.toString()
                    viewModel.fromDate = getDateForApi(cal1.timeInMillis)
                    viewModel.toDate = getDateForApi(cal2.timeInMillis)

                    val customFromText = getFormattedDateFromTimestamp(cal1.timeInMillis)
                    val customToText = getFormattedDateFromTimestamp(cal2.timeInMillis)
                    LeaderBoardBindingAdapters.setBoldText(
                        binding.selectedDate,
                        if (customFromText.equals(customToText)) {
                            TimeType.CUSTOM_TIME.type + ": " + customFromText
                        } else {
                            TimeType.CUSTOM_TIME.type + ": " + customFromText + " - " + customToText
                        }
                    )
                    callLeaderBoardStatsListApi()
                }
            }

        }).preselect(cal).show()


    }


    /**
     * Resets the stored custom range and the view model's dates. It does not hide
     * customerDateSection.
     */
    private fun clearCustomDateSection() {
        customFromDateValue = null
        customToDateValue = null
        viewModel.fromDate = null
        viewModel.toDate = null
    }

    /**
     * Greys and disables the type and sub-type pickers and tints the view toggle icon grey. The
     * details screen uses this state.
     */
    private fun disableTypeFilters() {
        binding.layoutSubType.isEnabled = false
        binding.typeDropDownLayout.isEnabled = false
        binding.tvType.setTextColor(getColor(R.color.color_7A7F85))
        binding.ivDropdown.setColorFilter(getColor(R.color.color_7A7F85))
        binding.tvSubType.setTextColor(getColor(R.color.color_7A7F85))
        binding.ivSubTypeDropdown.setColorFilter(getColor(R.color.color_7A7F85))
        binding.ivList.setColorFilter(getColor(R.color.color_7A7F85))
    }

    /**
     * Re-enables both pickers and restores the black tints. It does not change
     * layoutList.isEnabled, which setView controls.
     */
    private fun enableTypeFilters() {
        binding.layoutSubType.isEnabled = true
        binding.typeDropDownLayout.isEnabled = true
        binding.tvType.setTextColor(getColor(R.color.base_black))
        binding.ivDropdown.setColorFilter(getColor(R.color.base_black))
        binding.tvSubType.setTextColor(getColor(R.color.base_black))
        binding.ivSubTypeDropdown.setColorFilter(getColor(R.color.base_black))
        binding.ivList.setColorFilter(getColor(R.color.base_black))
    }

    private fun getFormattedDateFromTimestamp(timestampInMilliSeconds: Long): String {
        val calendar = Date()
        calendar.time = timestampInMilliSeconds
        // Uses the default locale and time zone, with a new formatter on each call.
        val format = SimpleDateFormat("MMM dd, yyyy")
        return format.format(calendar)
    }

    private fun getDateForApi(timestampInMilliSeconds: Long): String {
        val calendar = Date()
        calendar.time = timestampInMilliSeconds
        // Produces the yyyy-MM-dd form the view model's dates use, in the device's default time
        // zone.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(calendar)
    }

    override fun onBackPressed() {
        // From details, back restores the stored view code, pops the nav stack and re-enables the
        // filters. From any other screen it finishes the activity without popping the nav stack.
        if(viewType == NavigationTo.TO_LIST_DETAILS_VIEW.value) {
            viewType = lastViewType
            navController.popBackStack()
            enableTypeFilters()

        } else {
            finish()
        }
    }


}
