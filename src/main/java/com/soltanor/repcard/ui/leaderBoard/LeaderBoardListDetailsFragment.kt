/*
 * Shows the detail screen for one leaderboard entry: its title, image or initials, total count,
 * one tab per metric and a paged, sortable list of rows. State is shared through a
 * LeaderBoardViewModel held by the host activity. openDetails gives the chosen metric id and
 * entry, listMatricsData gives the tabs, and listMatricsDataDetails delivers each fetched page.
 * Every fetch here goes through getLeaderBoardStatsListDetails, started by initData, tab
 * selection, pull-to-refresh or scrolling to the end. The sort order lives in the sort button's
 * tag as "1" or "-1", and the refresh and scroll paths read it from there.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentLeaderBoardListDetailBinding
import com.soltanor.repcard.model.leaderBoard.MatricsResponse
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter
import com.soltanor.repcard.ui.maptool.MapUtils
import weldevia.util.PullAnimation
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.Utils.toDoubleRoundOff
import com.simform.refresh.SSPullToRefreshLayout

class LeaderBoardListDetailsFragment : BaseFragment() {

    private lateinit var viewModel: LeaderBoardViewModel
    /**
     * The page last delivered. The scroll listener raises it before asking for the next page, and
     * updateListItems sets it back to the response's current.
     */
    private var mCurrentPage: Int? = 1
    /**
     * Comes from the response's totalPages. Paging stops once mCurrentPage reaches it.
     */
    private var mTotalPagesAvailable = 0
    /**
     * Index into listMatricsData, used to pick the stat_unit shown after the total. It is set by
     * the tab listener and by updateStatsData.
     */
    var selectedTab: Int = 0
    /**
     * Holds "1" or "-1" and is copied into sortList.tag, which is the copy the other fetch paths
     * use.
     */
    private var sortValue = "-1"
    lateinit var binding: FragmentLeaderBoardListDetailBinding


    /**
     * These three are refilled on every scroll event from the layout manager and are used only for
     * the end-of-list test.
     */
    private var mVisibleItemCount = 0
    private var mTotalItemCount = 0
    private var mPastVisiblesItems = 0
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapterListView: LeadersBoardListItemDetailsAdapter



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLeaderBoardListDetailBinding.inflate(inflater, container, false)

        // The ViewModel is scoped to the activity, so its LiveData outlive this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(LeaderBoardViewModel::class.java)

        // The list stays hidden until the loader observer reports that loading has ended.
        binding.nameLayout.visibility =View.VISIBLE
        binding.rvLeaderBoard.visibility = View.GONE

        // The adapter is created first because the observers and updateListItems use it, and
        // updateListItems does nothing until it exists.
        initializeRecyclerView()
        addTabSelectionListener()
        observeStatsData()
        observeListSubData()
        observeDetail()
        // initData runs after the tab listener is attached, so selecting the matching tab during
        // the rebuild also starts a fetch.
        initData()
        observeLoader()

        return binding.root
    }

    private fun initData(){
        // The layout must give sortList a String tag, because the cast throws on null or any other
        // type.
        sortValue = binding.sortList.tag as String
        binding.sortList.tag = sortValue
        viewModel
            .getLeaderBoardStatsListDetails(
                viewModel.openDetails.value?.first,
                viewModel.openDetails.value?.second?.itemId.toString(),
                viewModel.openDetails.value?.second?.itemType, sortValue
            )
        // Builds the tabs and selects the one whose id equals openDetails.first.
        updateStatsData()
    }

    private fun observeLoader() {
        viewModel.isScreenLoading?.observe(viewLifecycleOwner) {
            if (it) {
                showProgress(true)
                binding.rvLeaderBoard.visibility = View.GONE
            } else {
                binding.ssPullRefresh.isRefreshing = false
                // The list reappears and the progress hides 500 ms after loading ends, not at
                // once.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.rvLeaderBoard.visibility = View.VISIBLE
                    hideProgress()
                }, 500)
            }
        }
    }

    private fun observeDetail(){
        viewModel.openDetails.observe(viewLifecycleOwner) {
            binding.tvName.text = it.second?.itemTitle
            // A non-empty stat_unit on the selected tab's metric follows the rounded count.
            if (viewModel.listMatricsData?.value?.get(selectedTab)?.stat_unit !=null
                && viewModel.listMatricsData?.value?.get(selectedTab)?.stat_unit?.isNotEmpty() == true){
                binding.totalCounts.text  =(it.second?.itemCount?.toDouble()?.let { it1 ->
                    it1.toDoubleRoundOff()
                } + viewModel.listMatricsData?.value?.get(selectedTab)?.stat_unit)
            }else{
                // The empty-string prefix turns the rounded value into text when there is no unit.
                binding.totalCounts.text  ="" + (it.second?.itemCount?.toDouble()?.let { it1 ->
                    it1.toDoubleRoundOff()
                })
            }

            // An entry with an image shows it through Glide. Otherwise its title's initials are
            // shown in tvFirstLetter.
            if(!it.second?.itemImage.isNullOrEmpty()){
                binding.ivImage.visibility = View.VISIBLE
                binding.tvFirstLetter.visibility = View.GONE
                Glide.with(binding.ivImageUser).load(it.second?.itemImage)
                    .into(binding.ivImageUser)
            }else{
                binding.ivImage.visibility = View.GONE
                binding.tvFirstLetter.visibility = View.VISIBLE
                MapToolDataBindingAdapter.setNameInitials(binding.tvFirstLetter, it.second?.itemTitle)
            }
        }
        sortValue = binding.sortList.tag as String
        binding.sortList.setOnClickListener {
            // Before any page has loaded, a tap changes neither the icon nor the order.
            if (viewModel.listMatricsDataDetails?.value?.items == null) return@setOnClickListener
            // The tap flips the order, for example "1" to "-1" with the sort2 icon, and "-1" to
            // "1" with the sort1 icon.
            if (sortValue == "1") {
                sortValue = "-1"
                binding.sortList.setImageResource(R.drawable.icon_item_sort2)
            } else {
                sortValue = "1"
                binding.sortList.setImageResource(R.drawable.icon_item_sort1)
            }
            binding.sortList.tag = sortValue

            // The loaded rows are reversed in place rather than fetched again. This changes the
            // list held by the ViewModel, so later readers see the reversed order.
            var mData = viewModel.listMatricsDataDetails?.value?.items
            mData!!.data?.reverse()
            // The reversed rows go back through updateListItems, which also copies the stored page
            // counters back in.
            updateListItems(mData)
        }
    }

    private fun addTabSelectionListener(){
        binding.categoriesTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The old total is cleared until the new metric's response arrives.
                binding.totalCounts.text =""
                selectedTab = tab!!.position
                Utils.showDebugLog(
                    848,
                    "checkLogDD", " selected tag is " + selectedTab
                )
                Utils.showDebugLog(848,
                    "checkLogDD",
                    " selected tag is " + viewModel.listMatricsData?.value?.get(binding.categoriesTabLayout.selectedTabPosition)?._id
                )
                // This fetches the selected tab's metric for the same entry. No page is passed
                // here, unlike in the scroll path.
                viewModel
                    .getLeaderBoardStatsListDetails(
                        viewModel.listMatricsData?.value?.get(binding.categoriesTabLayout.selectedTabPosition)?._id,
                        viewModel.openDetails.value?.second?.itemId.toString(),
                        viewModel.openDetails.value?.second?.itemType, sortValue
                    )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun observeStatsData() {
        // The pull-to-refresh header is 300 px tall and uses the PullAnimation view.
        binding.ssPullRefresh.setRefreshViewParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300))
        binding.ssPullRefresh.setRefreshView(PullAnimation(requireActivity()))
        viewModel.listMatricsDataDetails?.observe(viewLifecycleOwner) {
           // Every response ends a running pull-to-refresh.
           binding.ssPullRefresh.isRefreshing =false
            if (viewModel.listMatricsData?.value?.get(selectedTab)?.stat_unit !=null
                && viewModel.listMatricsData?.value?.get(selectedTab)?.stat_unit?.isNotEmpty() == true){
                binding.totalCounts.text  =(it.items?.totalStatCount?.let {
                        it1 ->
                    it1.toDoubleRoundOff()
                } + viewModel.listMatricsData?.value?.get(selectedTab)?.stat_unit)
            }else{
                binding.totalCounts.text  ="" + (it.items?.totalStatCount?.let {
                        it1 ->
                    it1.toDoubleRoundOff()
                })
            }

            // A later page is added after the rows already loaded; page 1 replaces them.
            if ((it.items?.current ?: 1) > 1) it.items?.data?.addAll(0, adapterListView.currentList)
            // For example, with current 2, 20 rows on screen and 20 new rows, the list submitted
            // holds 40 rows with the old ones first. The response's own list is changed, and items
            // must not be null here.
            updateListItems(it.items!!)
        }
    }

    private fun updateListItems(items: MatricsResponse.Items) {
        Utils.showDebugLog(
            848,
            "checkLogDD", " tag name is " + items.data
        )
        // Before the adapter exists, nothing is shown and the page counters are left unchanged.
        if (::adapterListView.isInitialized) {
            mCurrentPage = items.current
            // A response without totalPages throws here.
            mTotalPagesAvailable = items.totalPages!!
            adapterListView.submitList(items.data)
            // notifyDataSetChanged makes every row rebind after the list is handed over.
            adapterListView.notifyDataSetChanged()
        }

    }

    private fun initializeRecyclerView() {
        adapterListView = LeadersBoardListItemDetailsAdapter(
            viewModel, this
        )
        // Refresh asks again for openDetails.first's metric, not the selected tab's. It passes no
        // page, so the response's current decides whether rows are appended or replaced.
        binding.ssPullRefresh.setOnRefreshListener(object : SSPullToRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // This local copy shadows the field and is read from the button tag at the moment
                // of refresh.
                val sortValue = binding.sortList.tag as String

                viewModel
                    .getLeaderBoardStatsListDetails(
                        viewModel.openDetails.value?.first,
                        viewModel.openDetails.value?.second?.itemId.toString(),
                        viewModel.openDetails.value?.second?.itemType, sortValue
                    )
            }

        })
        linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,
            false)
        binding.rvLeaderBoard.layoutManager = linearLayoutManager
        binding.rvLeaderBoard.adapter = adapterListView
        // Scroll listener for pagination
        binding.rvLeaderBoard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Check if we're at the end of the list
                mVisibleItemCount = linearLayoutManager.childCount
                mTotalItemCount = linearLayoutManager.itemCount
                mPastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()
               var tabAt= binding.categoriesTabLayout.getTabAt(binding.categoriesTabLayout.selectedTabPosition)
               // Each tab's tag is set to its metric's items in updateStatsData. The cast throws
               // if the selected tab has no tag.
               var selectedTabItems: MatricsResponse.Items = tabAt?.tag as MatricsResponse.Items

                // For example, on page 1 of 3 this check passes, and on page 3 of 3 no more
                // requests are made.
                if (mCurrentPage!! < mTotalPagesAvailable && selectedTabItems.data !=null ) {
                    // The end is reached when the first visible position plus the visible count
                    // covers the item count, for example 15 + 5 >= 20.
                    if (mPastVisiblesItems + mVisibleItemCount >= mTotalItemCount) {
                        // The page is raised before the request is sent, and the response's
                        // current later overwrites it.
                        mCurrentPage = mCurrentPage?.plus(1)

                        val sortValue = binding.sortList.tag as String

                        viewModel.getLeaderBoardStatsListDetails(
                            viewModel.openDetails.value?.first,
                            viewModel.openDetails.value?.second?.itemId.toString(),
                            viewModel.openDetails.value?.second?.itemType, sortValue, mCurrentPage.toString()
                        )
                    }
                }
            }
        })
    }

    private fun showProgressLoader() {
        binding.progressLoader.visibility = View.VISIBLE
        MapUtils.hideKeyboard(requireActivity())
    }

    private fun hideProgressLoader() {
        binding.progressLoader.visibility = View.GONE

    }

    private fun observeListSubData(){
        // A non-null sub-items pair replaces the list with its second item's data, without
        // touching the page counters.
        viewModel.listSubItemsLeaders.observe(viewLifecycleOwner, Observer {
            if (it!=null){
                adapterListView.submitList(viewModel.listSubItemsLeaders.value?.second?.items?.data)
                adapterListView.notifyDataSetChanged()
            }
        })

    }


    private fun updateStatsData() {
        var selectedPos : Int =0
        // Tabs are rebuilt from the metric list. Tabs are added unselected, so only selecting the
        // matching tab below runs the selection listener and starts a fetch.
        binding.categoriesTabLayout.removeAllTabs()
        viewModel.listMatricsData?.value?.let {
            for (item in it.indices) {
                val tab: TabLayout.Tab = binding.categoriesTabLayout.newTab().setText(
                    it.get(item).statName
                ).setTag(
                    it.get(item).items
                )
                binding.categoriesTabLayout.addTab(
                    tab, false
                )
                // Each tab view is a child of the TabLayout's first child, the tab strip, and gets
                // 10 px margins on its left and right.
                val layout =
                    (binding.categoriesTabLayout.getChildAt(0) as ViewGroup).getChildAt(item)
                val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(10, 0, 10, 0)
                layout.requestLayout()
                // The tab whose metric id matches the opened one becomes the selected tab and sets
                // selectedTab.
                if (viewModel.openDetails.value?.first == it.get(item)._id) {
                    selectedPos = item
                    selectedTab = item
                    binding.categoriesTabLayout.selectTab(tab)
                }
            }
        }
        Utils.showDebugLog(
            848,
            "checkLogDDD", " selected pos " + selectedPos
        )
        // After 100 ms, tab selectedPos is selected again. When no metric matched, that is tab 0,
        // so its listener runs and fetches the first metric. Selecting a tab that is already
        // selected only calls the empty onTabReselected.
        Handler().postDelayed({
            binding.categoriesTabLayout.getTabAt(
                selectedPos
            )?.select()

        }, 100)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
