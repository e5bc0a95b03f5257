/*
 * List screen with pull-to-refresh that shares LeaderBoardViewModel with its host activity. A pull
 * asks the view model to reload, and when the observed listLeaderBoard LiveData emits, the refresh
 * spinner stops; the emitted data itself is not used here.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.soltanor.repcard.databinding.FragmentLeaderBoardDetailListBinding
import com.soltanor.repcard.ui.BaseFragment
import weldevia.util.PullAnimation
import com.soltanor.repcard.util.Utils
import com.simform.refresh.SSPullToRefreshLayout

class LeaderBoardDetailListFragment : BaseFragment() {

    private lateinit var binding: FragmentLeaderBoardDetailListBinding
    private lateinit var viewModel: LeaderBoardViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Utils.showErrorLog(848, "ASDASDASDASD", this::class.simpleName!!)
        binding = FragmentLeaderBoardDetailListBinding.inflate(inflater, container, false)
        // Scoping to requireActivity gives this fragment the same view model instance as any other
        // activity-scoped user, so a reload started here also reaches their observers.
        viewModel = ViewModelProvider(requireActivity())[LeaderBoardViewModel::class.java]
        setPullToRefresh()
        observeData()
        return binding.root
    }

    private fun observeData() {
        // Because of the safe call, a null listLeaderBoard means no observer is attached.
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched after that.
        viewModel.listLeaderBoard?.observe(viewLifecycleOwner) {

            binding.ssPullRefresh.isRefreshing = false


        }
    }

    private fun setPullToRefresh() {
        binding.ssPullRefresh.setOnRefreshListener(object : SSPullToRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                viewModel!!.getLeaderBoardsList()
            }
        })
        // The refresh header spans the full width and is 300 pixels tall, because LayoutParams
        // sizes are in pixels.
        binding.ssPullRefresh.setRefreshViewParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300))// width, height
        binding.ssPullRefresh.refreshView = PullAnimation(activity!!)
    }

}
