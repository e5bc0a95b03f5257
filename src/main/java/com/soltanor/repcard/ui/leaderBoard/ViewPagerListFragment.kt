/*
 * Builds the view for one list page of the leaderboard pager: it inflates the page layout and sets
 * up its RecyclerView as a vertical, non-reversed linear list.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.LayoutViewPagerListBinding
import com.soltanor.repcard.ui.BaseFragment

class ViewPagerListFragment : BaseFragment(), LeaderboardItemClickListener {

    private lateinit var binding: LayoutViewPagerListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before initializeRecyclerView runs, because that method
        // reads the lateinit binding and would throw if it were still unset.
        binding = LayoutViewPagerListBinding.inflate(inflater, container, false)
        initializeRecyclerView()
        return binding.root
    }

    private fun initializeRecyclerView() {
        binding.rvLeaderBoardDetail.apply {
            // The third argument false means items are laid out from top to bottom rather than
            // from the end.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = null
        }
    }

}
