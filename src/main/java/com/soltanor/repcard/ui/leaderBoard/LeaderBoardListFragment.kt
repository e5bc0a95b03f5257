/*
 * Shows leaderboard entries for one statistic per tab and loads further pages as the user scrolls.
 * The tabs are rebuilt from the view model's metrics list, and each tab carries that statistic's
 * first page as its tag. Selecting a tab resets the paging state and shows that page. Reaching the
 * end of the list asks the view model for the next page, and mLoadingTabIndex marks that request
 * as in flight so the result and error observers act only then. Pull-to-refresh reloads the
 * metrics list, whose observer rebuilds the tabs.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.soltanor.repcard.databinding.FragmentLeaderBoardDetailListBinding
import com.soltanor.repcard.model.leaderBoard.MatricsResponse
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.maptool.MapUtils
import weldevia.util.PullAnimation
import com.soltanor.repcard.util.Utils
import com.simform.refresh.SSPullToRefreshLayout

class LeaderBoardListFragment : BaseFragment() {

    private lateinit var binding : FragmentLeaderBoardDetailListBinding
    private lateinit var viewModel: LeaderBoardViewModel
    private lateinit var adapterListView: LeadersBoardListItemAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var mTotalPagesAvailable: Int = 0
    /**
     * Nullable because it is replaced by the tab page's current value, then stepped up or down by
     * one around each page request.
     */
    private var mCurrentPage: Int? = 1
    private var mTotalItemCount = 0
    var selectedIndex : Int = 0
    private var mVisibleItemCount: Int = 0
    private var mPastVisiblesItems: Int = 0
    /**
     * Holds the tab position of a page request in flight, and -1 when none is pending; it also
     * blocks a second scroll-triggered request.
     */
    private var mLoadingTabIndex: Int = -1


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentLeaderBoardDetailListBinding.inflate(inflater,container,false)
        // Scoped to the activity, so this fragment shares the view model and its LiveData with the
        // activity's other fragments.
        viewModel = ViewModelProvider(requireActivity()).get(LeaderBoardViewModel::class.java)
        binding.nameLayout.visibility = View.GONE
        // The adapter and tab listener must exist before updateStatsData adds tabs, because adding
        // the first tab to an empty TabLayout selects it and runs updateListItems.
        initializeRecyclerView()
        addTabSelectionListener()
        setPullToRefresh()
        updateStatsData()
        observeStatsData()
        observeListSubData()
        return binding.root
    }

    private fun addTabSelectionListener() {
        binding.categoriesTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedIndex = tab?.position!!
                Utils.showDebugLog(848,"checkLogDDD"," selectedIndex is $selectedIndex")
                val data = tab.tag as MatricsResponse.Items
                updateListItems(data)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    private fun setPullToRefresh() {
        binding.ssPullRefresh.setOnRefreshListener(object : SSPullToRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                viewModel.getLeaderBoardsList()
            }

        })

        binding.ssPullRefresh.setRefreshViewParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                300
            )
        )
        binding.ssPullRefresh.setRefreshView(PullAnimation(requireActivity()))
    }

    private fun observeStatsData() {
        // When the list property is null, no observer is attached. Every emission stops the
        // refresh spinner, but an empty list leaves the current tabs as they are.
        viewModel.listMatricsData?.observe(viewLifecycleOwner){
            binding.ssPullRefresh.setRefreshing(false)
            if(!it.isNullOrEmpty()){
                updateStatsData()
            }
        }

    }

    private fun observeListSubData() {
        viewModel.listSubItemsLeaders.observe(viewLifecycleOwner){
            // Ignores emissions that this fragment did not request, such as the last value being
            // replayed when the observer attaches.
            if (mLoadingTabIndex == -1) return@observe
            mLoadingTabIndex = -1
            hideProgressLoader()
            if(it!=null){
                val list = viewModel.listSubItemsLeaders.value?.second?.items?.data
                adapterListView.submitList(list)
                adapterListView.notifyDataSetChanged()
            }
        }
        viewModel.connectionError.observe(viewLifecycleOwner) {
            if (mLoadingTabIndex != -1) {
                mLoadingTabIndex = -1
                // Steps the page counter back so the next scroll to the end asks for the same page
                // again.
                mCurrentPage = mCurrentPage?.minus(1)
                hideProgressLoader()
            }
        }
    }

    private fun updateListItems(data: MatricsResponse.Items) {
        // Selection can run before the adapter exists; in that case the page is not shown.
        if (::adapterListView.isInitialized) {
            mCurrentPage = data.current
            mTotalPagesAvailable = data.totalPages!!
            mLoadingTabIndex = -1
            hideProgressLoader()
            adapterListView.submitList(data.data)
            adapterListView.notifyDataSetChanged()
        }
    }

    private fun initializeRecyclerView() {
        adapterListView = LeadersBoardListItemAdapter(object : DetailedItemClickListener {
            override fun onClick(data: MatricsResponse.Data) {
                // Tabs are built in the same order as the metrics list, so the selected tab
                // position indexes the matching stat entry.
                val statId = viewModel.listMatricsData?.value?.get(binding.categoriesTabLayout.selectedTabPosition)?._id
                viewModel.openDetails.value=Pair(statId.toString(),data)
            }
        },viewModel,this)
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvLeaderBoard.layoutManager = linearLayoutManager
        binding.rvLeaderBoard.adapter = adapterListView
        binding.rvLeaderBoard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                mVisibleItemCount = linearLayoutManager.childCount
                mTotalItemCount = linearLayoutManager.itemCount
                mPastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()
                val selectedTab = binding.categoriesTabLayout.getTabAt(binding.categoriesTabLayout.selectedTabPosition)
                val data = selectedTab?.tag as MatricsResponse.Items
                val statId = viewModel.listMatricsData?.value?.get(binding.categoriesTabLayout.selectedTabPosition)?._id

                // Load the next page once the end of the list is reached
                if (mLoadingTabIndex == -1 && mCurrentPage!! < mTotalPagesAvailable) {
                    if (data.data != null) {
                        // The end of the list is reached when the visible rows reach the item
                        // count, for example 6 visible from position 14 of 20 items gives 20 ≥ 20,
                        // so the next page loads.
                        if (mVisibleItemCount + mPastVisiblesItems >= mTotalItemCount) {
                            mCurrentPage = mCurrentPage?.plus(1)
                            mLoadingTabIndex = binding.categoriesTabLayout.selectedTabPosition
                            showProgressLoader()
                            viewModel.getLeaderBoardSubItemList(
                                statId,
                                mCurrentPage.toString(),
                                null,
                                true
                            )
                        }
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

    private fun updateStatsData() {
        // Clears old tabs before re-adding them, so each refresh replaces the tabs rather than
        // adding duplicates.
        binding.categoriesTabLayout.removeAllTabs()
        viewModel.listMatricsData?.value?.let {
            for(i in 0 until it.size){
                val tab = binding.categoriesTabLayout.newTab().setText(it[i].statName).setTag(it[i].items)
                binding.categoriesTabLayout.addTab(tab)
                // The TabLayout's first child is the strip that holds the tab views, so child i is
                // the tab just added; it gets 10 px side margins.
                val tabLayout = binding.categoriesTabLayout.getChildAt(0) as ViewGroup
                val tabChild = tabLayout.getChildAt(i)
                val layoutParams = tabChild.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(10, 0, 10, 0)
                tabChild.requestLayout()
            }
            // Resets the public index to the first tab, matching the tab that adding to the empty
            // layout selects.
            selectedIndex = 0
        }
    }


}
