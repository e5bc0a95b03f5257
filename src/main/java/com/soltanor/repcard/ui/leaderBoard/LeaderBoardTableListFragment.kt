/*
 * Shows a leaderboard as a table with a frozen names column and a horizontally scrolling grid of
 * stat columns, plus a header row and a totals row that are built by hand. Data comes from the
 * activity-scoped LeaderBoardViewModel as a typed TableViewStatsResponseRe and as raw Gson JSON.
 * Both are read once at view creation and again each time listTableJsonData emits. Each read goes
 * through performListFiltering, which redraws the header and total rows and then builds or updates
 * the adapters that match leaderBoardSubTypeValue. Pull-to-refresh and header taps request new
 * data through getLeaderBoardTableStatsOne, and the reply comes back through the same observer.
 * The fields rankBy, lastRankedItem and isListSorted carry the sort state across redraws, so the
 * rebuilt header shows the current sort icon.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.TableListLayoutBinding
import com.soltanor.repcard.databinding.TableViewRowItemBinding
import com.soltanor.repcard.databinding.TableViewRowItemOneBinding
import com.soltanor.repcard.model.leaderBoard.LeaderBoardBindingAdapters
import com.soltanor.repcard.model.leaderBoard.TableViewStatsResponse
import com.soltanor.repcard.model.leaderBoard.TableViewStatsResponseRe
import com.soltanor.repcard.ui.BaseFragment
import weldevia.util.PullAnimation
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.Utils.toDoubleRoundOff
import com.soltanor.repcard.util.Utils.toDoubleRoundOffOne
import com.simform.refresh.SSPullToRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeaderBoardTableListFragment : BaseFragment() {
    lateinit var binding: TableListLayoutBinding
    private lateinit var viewModel: LeaderBoardViewModel
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var categoriesAdapter: CategoriesAdapter

    /**
     * Typed snapshot of the latest table response. performListFiltering copies its stats into
     * listStats, and every adapter reads from listStats.
     */
    var tableStats: TableViewStatsResponseRe? = null
    var listStats: ArrayList<TableViewStatsResponse.Stats> = ArrayList()
    /**
     * Sent as rankBy by callData and callDataOne. updateHeaders resets it to the first header's
     * mappedField on every redraw, and header taps overwrite it with the tapped header's field.
     */
    private var rankBy: String? = null
    /**
     * statName of the rankBy header whose icon shows the current direction. An empty value means
     * no header has claimed it yet, and the first rankBy header drawn then takes it.
     */
    private var lastRankedItem: String = ""
    /**
     * True when the last sortBy sent was anything other than "1". It chooses the sort2 icon and
     * the "-1" state for the header named by lastRankedItem.
     */
    private var isListSorted: Boolean = false

    /**
     * Raw JSON rows, matched to listStats by index. The rep adapter receives the whole array, and
     * the office and team builders read element i and its "items" array.
     */
    var dataJsonStatsArray: JsonArray? = null
    private var dataJsonHeaderStatsArray: JsonArray? = null
    /**
     * Totals keyed by each header's mappedField. updateHeaders reads it to fill the footer cells.
     */
    private var dataJsonStatsTotalObject: JsonObject? = null

    /**
     * Created only by initRecyclerViewForRep. The isInitialized checks in performListFiltering use
     * this to choose between building new adapters and updating the existing ones.
     */
    lateinit var rowAdapter: TableViewRowsAdapter
    lateinit var namesAdapter: TableViewNamesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TableListLayoutBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(requireActivity())[LeaderBoardViewModel::class.java]
        tableStats = viewModel.listTableData?.value
        dataJsonStatsArray = viewModel.listTableJsonData?.value
        dataJsonHeaderStatsArray = viewModel.listTableHeaderJsonData?.value
        dataJsonStatsTotalObject = viewModel.tableJsonTotalData?.value
        setPullToRefresh()
        observeTableStats()
        observeTableObject()
        observeLayoutTouch()
        updateListeners()
        // LiveData sends its current value to a new observer once the view starts, so a second
        // pass may follow from observeTableObject. For REP and COMPANY, that pass updates the
        // existing adapters because namesAdapter is already set.
        performListFiltering(tableStats)

        return binding.root
    }

    private fun callData() {
        viewModel.getLeaderBoardTableStats(viewModel.leaderBoardIdValue, rankBy = rankBy, showLoader = true)
    }

    /**
     * Used by pull-to-refresh. It keeps the current rankBy and shows the loader.
     */
    private fun callDataOne() {
        viewModel.getLeaderBoardTableStatsOne(viewModel.leaderBoardIdValue, rankBy = rankBy, showLoader = true)
    }

    /**
     * Only stops the pull-to-refresh spinner. The table itself is redrawn by observeTableObject.
     */
    private fun observeTableStats() {
        viewModel.listTableData?.observe(viewLifecycleOwner) {
            binding.ssPullRefresh.setRefreshing(false)
        }
    }

    private fun observeTableObject() {
        // The observer receives only the JSON array, so the typed stats, headers and totals are
        // read from the view model as they stand at this moment.
        viewModel.listTableJsonData?.observe(viewLifecycleOwner) {
            binding.ssPullRefresh.setRefreshing(false)
            tableStats = viewModel.listTableData?.value
            dataJsonStatsArray = viewModel.listTableJsonData?.value
            dataJsonHeaderStatsArray = viewModel.listTableHeaderJsonData?.value
            dataJsonStatsTotalObject = viewModel.tableJsonTotalData?.value

            if (viewModel.leaderBoardSubTypeValue.equals(LeaderBoardActivity.SubType.REP.key, true) || viewModel.leaderBoardSubTypeValue.equals(
                    LeaderBoardActivity.SubType.TEAM.key, true)) {
                // REP and TEAM redraw 500 ms later on the main looper. The view check skips the
                // redraw if the fragment's view is gone by then, because binding would still point
                // at the old views.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (view == null) return@postDelayed
                    performListFiltering(tableStats)
                    binding.bottomViewMain.visibility = View.VISIBLE
                    Utils.showDebugLog(848, "checkLogOO1", " observeTableStats "+it)
                }, 500L)
            } else {
                performListFiltering(tableStats)
            }
        }
    }

    /**
     * Does nothing when given null. listStats is set first because the adapters built below read
     * it. updateHeaders runs next and resets rankBy. TEAM and OFFICE rebuild their adapters on
     * every call. A subtype that matches no branch gets only the header, total and popup rows.
     */
    fun performListFiltering(tableViewStatsResponse: TableViewStatsResponseRe?) {
        if (tableViewStatsResponse != null) {
            listStats = tableViewStatsResponse.stats
            updateHeaders(tableViewStatsResponse.headers, dataJsonStatsTotalObject)
            if (viewModel.leaderBoardSubTypeValue.equals(LeaderBoardActivity.SubType.REP.key, true)) {
                if (::namesAdapter.isInitialized) {
                    updateReplistData(tableViewStatsResponse.headers)
                } else {
                    initRecyclerViewForRep(tableViewStatsResponse.headers)
                    hideProgress()
                }
            } else if (viewModel.leaderBoardSubTypeValue.equals(LeaderBoardActivity.SubType.TEAM.key, true)) {
                initRecyclerViewForTeams(tableViewStatsResponse.headers)
            } else if (viewModel.leaderBoardSubTypeValue.equals(LeaderBoardActivity.SubType.OFFICE.key, true)) {
                initRecyclerViewForOffice(tableViewStatsResponse.headers)
            } else if (viewModel.leaderBoardSubTypeValue.equals(LeaderBoardActivity.SubType.COMPANY.key, true)) {
                if (::namesAdapter.isInitialized) {
                    updateReplistData(tableViewStatsResponse.headers)
                } else {
                    initRecyclerViewForRep(tableViewStatsResponse.headers)
                    hideProgress()
                }
            }
            // Rebuilds the short-name popup from the new headers and hides it. The cast below
            // requires the host activity to be a LeaderBoardActivity.
            setPopupList(tableViewStatsResponse.headers)
            (activity as LeaderBoardActivity).changeListIcon(LeaderBoardActivity.NavigationTo.TO_GRID_VIEW.value)
        }
    }

    private fun observeLayoutTouch() {
        // Acts only when the popup is open: it hides the popup and pointer and sets the flag back
        // to false. If the popup is already hidden, a true value is left in place.
        viewModel.mainLayoutClicked.observe(viewLifecycleOwner) {
            if (it == true) {
                if (binding.popupViewShortName.root.visibility == View.VISIBLE) {
                    binding.popupViewShortName.root.visibility = View.GONE
                    binding.pointer.visibility = View.GONE
                    viewModel.mainLayoutClicked.value = false
                }
            }
        }
    }

    /**
     * Each scroll or touch on the table closes the short-name popup. The touch listeners return
     * false so the RecyclerViews still receive the event and scroll as usual.
     */
    private fun updateListeners() {
        binding.scrollView.setOnScrollChangeListener { view, i, i2, i3, i4 ->
            if (binding.popupViewShortName.root.visibility == View.VISIBLE) {
                binding.popupViewShortName.root.visibility = View.GONE
                binding.pointer.visibility = View.GONE
                viewModel.mainLayoutClicked.value = false
            }
        }
        binding.otherColumns.rvData.setOnTouchListener { view, motionEvent ->
            if (binding.popupViewShortName.root.visibility == View.VISIBLE) {
                binding.popupViewShortName.root.visibility = View.GONE
                binding.pointer.visibility = View.GONE
                viewModel.mainLayoutClicked.value = false
            }
            return@setOnTouchListener false
        }
        binding.firstColumn.rvNames.setOnTouchListener { view, motionEvent ->
            if (binding.popupViewShortName.root.visibility == View.VISIBLE) {
                binding.popupViewShortName.root.visibility = View.GONE
                binding.pointer.visibility = View.GONE
                viewModel.mainLayoutClicked.value = false
            }
            return@setOnTouchListener false
        }
        // Header cell above the names column. Its question icon toggles the short-name popup and
        // pointer together.
        LeaderBoardBindingAdapters.setBoldText(binding.topView1.itemName, "Names")
        binding.topView1.ivQuestion.visibility = View.VISIBLE
        binding.topView1.ivQuestion.setOnClickListener {
            if (binding.popupViewShortName.root.visibility == View.VISIBLE) {
                binding.popupViewShortName.root.visibility = View.GONE
                binding.pointer.visibility = View.GONE
            } else {
                binding.popupViewShortName.root.visibility = View.VISIBLE
                binding.pointer.visibility = View.VISIBLE
            }
        }
        with(binding.bottomView1) {
            itemName.text = "Total"
            root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue_light))
        }

        // Keep the body, total and header rows scrolled together horizontally
        binding.otherColumns.scrollListHoizontal.setOnScrollChangeListener { view, i, i2, i3, i4 ->
            binding.scrollTotal.scrollTo(i, i2)
            binding.scrollTop.scrollTo(i, i2)
        }

        // Each of the three horizontal scrollers copies its position to the other two.
        // View.scrollTo does nothing when the position is unchanged, so the copies do not keep
        // calling each other.
        binding.scrollTotal.setOnScrollChangeListener { view, i, i2, i3, i4 ->
            binding.otherColumns.scrollListHoizontal.scrollTo(i, i2)
            binding.scrollTop.scrollTo(i, i2)
        }

        binding.scrollTop.setOnScrollChangeListener { view, i, i2, i3, i4 ->
            binding.otherColumns.scrollListHoizontal.scrollTo(i, i2)
            binding.scrollTotal.scrollTo(i, i2)
        }
    }

    /**
     * Requires dataJsonStatsArray to be non-null, or the !! throws. Both adapters share listStats.
     * Each list gets its own vertical LinearLayoutManager.
     */
    private fun initRecyclerViewForRep(headers: ArrayList<TableViewStatsResponse.Headers>) {
        rowAdapter = TableViewRowsAdapter(listStats, dataJsonStatsArray!!).apply {
            setHasStableIds(true)
        }
        rowAdapter.setColumnSize(headers)
        // performRowRefresh refreshes both adapters, so a change started from the names column
        // also reaches the data rows. updateSubItem forwards only to rowAdapter.
        namesAdapter = TableViewNamesAdapter(listStats,
            object : OnItemUpdateListener {
                override fun performRowRefresh() {
                    if (::rowAdapter.isInitialized) {
                        rowAdapter.notifyDataSetChanged()
                    }
                    try {
                        namesAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        // namesAdapter may not be assigned yet
                    }
                }

                override fun updateSubItem() {
                    if (::rowAdapter.isInitialized) {
                        rowAdapter.updateSubItems()
                    }
                }
            })

        binding.otherColumns.rvData.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = rowAdapter
        }
        binding.firstColumn.rvNames.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = namesAdapter
        }
    }

    /**
     * A pull calls callDataOne. The spinner stops when listTableData or listTableJsonData emits.
     * The refresh view is 300 px high and fills the width.
     */
    private fun setPullToRefresh() {
        binding.ssPullRefresh.setOnRefreshListener(object : SSPullToRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                callDataOne()
            }
        })
        binding.ssPullRefresh.setRefreshViewParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300))
        binding.ssPullRefresh.setRefreshView(PullAnimation(requireActivity()))
    }

    private fun setPopupList(headers: ArrayList<TableViewStatsResponse.Headers>) {
        // When the header list is empty, the popup keeps its previous adapter and visibility.
        if (headers.isNotEmpty()) {
            categoriesAdapter = CategoriesAdapter()
            linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.popupViewShortName.rvCategories.setLayoutManager(linearLayoutManager)
            binding.popupViewShortName.rvCategories.setAdapter(categoriesAdapter)
            categoriesAdapter.submitList(headers)
            categoriesAdapter.notifyDataSetChanged()

            binding.popupViewShortName.root.visibility = View.GONE
            binding.pointer.visibility = View.GONE
        }
    }

    /**
     * Builds one OfficeGroup per stat row, titled "rank - title". For example, rank 3 with a null
     * title gives "3 - ". Each group needs element i of dataJsonStatsArray and that element's
     * "items" array, or the !! throws. The names adapter for a group is given that group's row
     * adapter, so both columns work from the same group object. Only the first group gets true as
     * the last argument.
     */
    private fun initRecyclerViewForOffice(headers: ArrayList<TableViewStatsResponse.Headers>) {
        val namesConcactList = ArrayList<OfficeExpandableAdapter>()
        val rowAdapterList = ArrayList<OfficeExpandableRowsAdapter>()

        for (i in 0 until listStats.size) {
            Utils.showDebugLog(848, "checkLogDDD", " stats size " + listStats[i].toString())
            val itemJsonObjectArray = dataJsonStatsArray?.get(i)?.asJsonObject?.get("items")?.asJsonArray

            Log.d("checkLogBBB", " inside if i $i $itemJsonObjectArray")
            val dataDisplayItem = OfficeGroup(
                "${listStats[i].itemRank} - ${listStats[i].itemTitle ?: ""}",
                listStats[i].items,
                listStats[i],
                dataJsonStatsArray?.get(i)?.asJsonObject!!,
                itemJsonObjectArray!!
            )

            val rowAdapter = OfficeExpandableRowsAdapter(dataDisplayItem, headers, i==0)
            rowAdapterList.add(rowAdapter)
            namesConcactList.add(OfficeExpandableAdapter(dataDisplayItem, rowAdapter, i==0))
        }

        // Isolated view types give each child adapter its own view-type space. The team builder
        // below turns this off, so its child adapters share type numbers.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true).build()
        val concatNamesAdapter = ConcatAdapter(config, namesConcactList)
        concatNamesAdapter.let { adapter ->
            binding.firstColumn.rvNames.run {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
        }
        val concatAdapter = ConcatAdapter(config, rowAdapterList)
        concatAdapter.let { adapter ->
            binding.otherColumns.rvData.run {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
        }
        hideProgress()
    }

    /**
     * Same pairing as the office builder, but the JSON element and its "items" array are passed on
     * as nullable values instead of being forced with !!.
     */
    private fun initRecyclerViewForTeams(headers: ArrayList<TableViewStatsResponse.Headers>) {
        val namesConcactList = ArrayList<TeamsExpandableAdapter>()
        val rowAdapterList = ArrayList<TeamsExpandableRowsAdapter>()
        for (i in 0 until listStats.size) {
            val itemJsonObjectArray = dataJsonStatsArray?.get(i)?.asJsonObject?.get("items")?.asJsonArray

            Log.d("checkLogBBB", " inside if i $i $itemJsonObjectArray")
            val dataDisplayItem = TeamsGroup(
                "${listStats[i].itemRank} - ${listStats[i].itemTitle ?: ""}",
                listStats[i],
                listStats[i].items,
                dataJsonStatsArray?.get(i),
                itemJsonObjectArray
            )
            val rowAdapter = TeamsExpandableRowsAdapter(dataDisplayItem, headers, i == 0)
            rowAdapterList.add(rowAdapter)
            namesConcactList.add(TeamsExpandableAdapter(dataDisplayItem, rowAdapter, i == 0, showHideExpandableViewListener = null))
        }
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false).build()
        val concatNamesAdapter = ConcatAdapter(config, namesConcactList)
        concatNamesAdapter.let { adapter ->
            binding.firstColumn.rvNames.run {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
        }
        val concatAdapter = ConcatAdapter(config, rowAdapterList)
        concatAdapter.let { adapter ->
            binding.otherColumns.rvData.run {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
        }
        hideProgress()
    }

    /**
     * Refreshes the existing rep adapters in place rather than replacing them. The coroutine
     * switches straight to Main, so all this work runs on the main thread after the current call
     * returns. dataJsonStatsArray must be non-null.
     */
    private fun updateReplistData(headers: ArrayList<TableViewStatsResponse.Headers>) {
        GlobalScope.launch {
            withContext(Dispatchers.Main){
                rowAdapter.setColumnSize(headers)
                rowAdapter.updateListItems(listStats, dataJsonStatsArray!!)
                rowAdapter.notifyDataSetChanged()
                namesAdapter.updateListItems(listStats)
                hideProgress()
            }
        }
    }

    /**
     * Clears both rows and then adds one header cell and one total cell per header, so the columns
     * line up by index. Empty or missing totals count as zero. For example, a totals object
     * {"sales": 12.34} with mappedField "sales" and stat_unit "%" gives getFooterChildView(12.34,
     * "%").
     */
    private fun updateHeaders(headers: ArrayList<TableViewStatsResponse.Headers>, footers: JsonObject?) {
            binding.topView2.rowMain.removeAllViews()
            binding.bottomView2.rowMain.removeAllViews()
            for (i in headers.indices) {
                if (i == 0) {
                    rankBy = headers[i].mappedField
                }
                binding.topView2.rowMain.addView(getHeaderChildView(headers[i]))
                binding.bottomView2.rowMain.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue_light))
                val footerElement: JsonElement? = footers?.get(headers[i].mappedField)
                // A JSON null gives 0.0. A missing key makes getAsJsonPrimitive return null, which
                // falls back to 0.0. A null mappedField passes null, and the cell then shows "0".
                if (footerElement != null && footerElement.isJsonNull) {
                    binding.bottomView2.rowMain.addView(getFooterChildView(0.0, headers[i]?.stat_unit))
                } else {
                    binding.bottomView2.rowMain.addView(getFooterChildView(headers[i]?.mappedField?.let { footers?.getAsJsonPrimitive(it)?.asDouble ?: 0.0 }, headers[i]?.stat_unit))
                }
            }
    }

    /**
     * Builds one header cell. Headers without rankBy get the plain sort icon. Among rankBy
     * headers, only the one named by lastRankedItem can show sort2 with sortBy "-1", and the
     * others get sort1 with sortBy "1". The header is stored in the tags so the click handlers can
     * read it back.
     */
    private fun getHeaderChildView(headerModel: TableViewStatsResponse.Headers?): View {
        val itemBinding = TableViewRowItemBinding.inflate(LayoutInflater.from(binding.root.context))
        itemBinding.apply {
            LeaderBoardBindingAdapters.setBoldText(valueText, headerModel?.shortName)
            valueText.setTextColor(Color.BLACK)
            iconSort.visibility = View.VISIBLE
            itemMain.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.slate_200))
            if (headerModel?.rankBy == true) {
                // The first rankBy header seen seeds lastRankedItem. A tap on a sort icon then
                // sets it to that header.
                if (lastRankedItem.isEmpty()) {
                    lastRankedItem = headerModel.statName ?: ""
                }
                if (headerModel.statName == lastRankedItem) {
                    if (isListSorted) {
                        iconSort.setImageDrawable(requireContext().getDrawable(R.drawable.icon_item_tableview_sort2))
                        headerModel.sortBy = "-1"
                    } else {
                        iconSort.setImageDrawable(requireContext().getDrawable(R.drawable.icon_item_tableview_sort1))
                        headerModel.sortBy = "1"
                    }
                } else {
                    iconSort.setImageDrawable(requireContext().getDrawable(R.drawable.icon_item_tableview_sort1))
                    headerModel.sortBy = "1"
                }
            } else {
                iconSort.setImageDrawable(requireContext().getDrawable(R.drawable.icon_item_tableview_sort))
                headerModel?.sortBy = "1"
            }
            // The label is empty for headers without rankBy. Otherwise a sortBy of "-1" shows
            // "Asc" and any other value shows "Desc".
            root.findViewById<TextView>(R.id.iconSortWord).text = if (headerModel?.rankBy != true) "" else if (headerModel.sortBy == "-1") "Asc" else "Desc"
            valueText.tag = headerModel
            iconSort.tag = headerModel
            // Tapping the name asks again with the header's current direction and does not flip
            // it: "1" stays "1", and any other value becomes "-1". This works on any header,
            // including ones without rankBy, and it does not change lastRankedItem.
            valueText.setOnClickListener {
                rankBy = (it.tag as TableViewStatsResponse.Headers?)?.mappedField
                var sortingParameterValue = if ((it.tag as TableViewStatsResponse.Headers?)?.sortBy == "1") "1" else "-1"
                viewModel.getLeaderBoardTableStatsOne(viewModel.leaderBoardIdValue, sortBy = sortingParameterValue, rankBy = (it.tag as TableViewStatsResponse.Headers?)?.mappedField, true)
                (it.tag as TableViewStatsResponse.Headers?)?.sortBy = sortingParameterValue
                isListSorted = sortingParameterValue != "1"
            }
            // Tapping the icon works only on rankBy headers and flips the direction. For example,
            // a sortBy of "1" sends "-1", sets isListSorted to true and records the header's
            // statName. On the next redraw, that header then shows sort2 and "Asc".
            iconSort.setOnClickListener {
                if ((it.tag as TableViewStatsResponse.Headers?)?.rankBy == true) {
                    rankBy = (it.tag as TableViewStatsResponse.Headers?)?.mappedField
                    var sortingParameterValue = if ((it.tag as TableViewStatsResponse.Headers?)?.sortBy == "1") "-1" else "1"
                    viewModel.getLeaderBoardTableStatsOne(viewModel.leaderBoardIdValue, sortBy = sortingParameterValue, rankBy = (it.tag as TableViewStatsResponse.Headers?)?.mappedField, true)
                    (it.tag as TableViewStatsResponse.Headers?)?.sortBy = sortingParameterValue
                    isListSorted = sortingParameterValue != "1"
                    lastRankedItem = (it.tag as TableViewStatsResponse.Headers?)?.statName ?: ""
                }
            }
        }
        return itemBinding.root
    }

    private fun getFooterChildView(footerModel: Double?, footerMappedField: String?): View {
        val itemBinding = TableViewRowItemOneBinding.inflate(LayoutInflater.from(binding.root.context))
        itemBinding.apply {
            itemMain.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.slate_200))

            val roundOffDouble= footerModel?.let { it.toDoubleRoundOffOne() }

            Utils.showDebugLog(848,"checkFooterValue"," getFooterChildView $footerModel round of value $roundOffDouble")

            valueText.apply {
                if (footerModel == null){
                    if (!footerMappedField.isNullOrEmpty()){
                        text = "0${footerMappedField}"
                    }else{
                        text = "0"
                    }
                }else{
                    if (!footerMappedField.isNullOrEmpty()){
                        text = footerModel.toDoubleRoundOff() + footerMappedField
                    }else{
                        text = footerModel.toDoubleRoundOff()
                    }

                }
                gravity = Gravity.CENTER
            }
        }
        return itemBinding.root
    }
}
