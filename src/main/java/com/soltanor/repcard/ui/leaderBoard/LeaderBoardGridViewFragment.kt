/*
 * Shows leaderboard metric groups in a vertical RecyclerView and merges paged sub-item results
 * into those groups. The view model is scoped to the activity, so its state is shared with the
 * host activity and other fragments. The adapter is created before any observer that uses it is
 * registered. A non-empty metrics list replaces the adapter's list, and each sub-item result is
 * matched to its group by _id, then appended or swapped in place. Pull-to-refresh reloads through
 * the view model, and item clicks publish an id/data pair to openDetails.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.FragmentLeaderboardGridViewBinding
import com.soltanor.repcard.model.leaderBoard.LeaderboardTypeModel
import com.soltanor.repcard.model.leaderBoard.MatricsResponse
import com.soltanor.repcard.ui.BaseFragment
import weldevia.util.PullAnimation
import com.simform.refresh.SSPullToRefreshLayout

class LeaderBoardGridViewFragment : BaseFragment(), LeaderboardItemClickListener {
    private lateinit var binding: FragmentLeaderboardGridViewBinding
    private lateinit var viewModel: LeaderBoardViewModel
    private lateinit var leaderBoardAdapter: LeadersBoardRecyclerAdapter

    private lateinit var leaderBoardIdValue: String
    private lateinit var customFromDateValue: String
    private lateinit var customToDateValue: String
    private var leaderBoardTypeValue: String? = null
    private lateinit var leaderBoardTimeTypeValue: String
    private lateinit var leaderBoardList: ArrayList<LeaderboardTypeModel>
    /**
     * Stays null until the first non-empty metrics emission, so sub-item results that arrive
     * earlier are dropped.
     */
    private var leaderboardDashboardList: ArrayList<MatricsResponse>? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeaderboardGridViewBinding.inflate(inflater, container, false)
        // requireActivity() scoping means every fragment in the same activity gets this same view
        // model instance.
        viewModel = ViewModelProvider(requireActivity()).get(LeaderBoardViewModel::class.java)
        // Must run before the observers, because they call the lateinit leaderBoardAdapter.
        initializeRecyclerView()
        observeStatsData()
        setPullToRefresh()
        observeLoader()
        observeListSubData()
        (activity as LeaderBoardActivity).changeListIcon(LeaderBoardActivity.NavigationTo.TO_LIST_VIEW.value)
        return binding.root
    }

    private fun setPullToRefresh() {
        binding.ssPullRefresh.setOnRefreshListener(object : SSPullToRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                viewModel.getLeaderBoardsList()
            }
        })
        // The 300 is in pixels, because LayoutParams sizes are raw pixel values.
        binding.ssPullRefresh.setRefreshViewParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                300
            )
        )
        binding.ssPullRefresh.setRefreshView(PullAnimation(requireActivity()))
    }

    private fun observeListSubData() {
        // In each emission, first is the append flag and second is the MatricsResponse holding the
        // new page.
        viewModel.listSubItemsLeaders.observe(viewLifecycleOwner) { pair ->
            binding.ssPullRefresh.setRefreshing(false)
            pair?.let { data ->
                leaderboardDashboardList?.let { dataList ->
                    dataList.forEach { values ->
                        if (values._id == data.second?._id) {
                            // first == true appends the next page, otherwise the items are replaced
                            if (pair.first) {
                                // Appends only while fewer items are held than totalCount. For
                                // example, totalCount 25 with 20 held appends, but 25 held ignores
                                // the page. A null totalCount counts as 0, so nothing is ever
                                // appended then.
                                if ((values.items?.totalCount
                                        ?: 0) > (values.items?.data?.size ?: 0)
                                ) {
                                    data.second?.items?.data?.let {
                                        values.items?.data?.addAll(it)
                                    }
                                    // The page marker moves only when a page was actually
                                    // appended.
                                    values.items?.current = data.second?.items?.current
                                }
                            } else {
                                // The group now shares the items object of the emitted response
                                // instead of copying it.
                                values.items = data.second?.items
                            }
                        }
                    }
                    // Items were changed inside existing objects rather than by submitting a new
                    // list, so a full rebind is requested.
                    leaderBoardAdapter.notifyDataSetChanged()
                }

            }
        }
    }

    private fun observeLoader() {
        viewModel.isScreenLoading.observe(viewLifecycleOwner) {
            if (it) {
                showProgress(true)
            } else {
                hideProgress()
                // Also stops the pull-to-refresh spinner started by onRefresh.
                binding.ssPullRefresh.setRefreshing(false)
            }

        }
    }

    private fun observeStatsData() {
        viewModel.listMatricsData?.observe(viewLifecycleOwner) {
            // Null or empty emissions are ignored, so the previously shown list stays.
            if (!it.isNullOrEmpty()) {
                // The emitted list must be an ArrayList at runtime, or this cast fails.
                this.leaderboardDashboardList = it as ArrayList<MatricsResponse>
                updateDataOnDashboardList()
            }
        }
    }

    private fun updateDataOnDashboardList() {
        this.leaderBoardAdapter.submitList(leaderboardDashboardList)
    }

    private fun initializeRecyclerView() {
        leaderBoardAdapter = LeadersBoardRecyclerAdapter(this,viewModel)
        binding.rvLeaderBoard.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = leaderBoardAdapter
        }
    }

    override fun onClick(data: MatricsResponse.Data, position: Int, parentPosition: Int) {
        // Throws if the metrics LiveData or its value is null.
        val size=viewModel.listMatricsData?.value?.size!!
        // Ignores stale positions. For example, with 3 groups, parentPosition 3 does nothing.
        if(size>parentPosition) {
            viewModel.openDetails.value =Pair(viewModel.listMatricsData?.value?.get(parentPosition)?._id.toString(),data)
        }
    }


}
