/*
 * Shows competitions as a short summary list split into ongoing, upcoming and completed sections,
 * each limited to three rows plus a "See more" row when there are more. The view model is scoped
 * to the hosting activity, so its allCompetitionsList outlives this fragment's view;
 * checkForApiCall decides whether to rebuild that list from the API or just rebind the rows
 * already in it. A fetch runs from fetchDataFromApi, which marks the fetch and records the current
 * LiveData value; the list observer then converts only a newer response through prepareUIListItem,
 * appending rows to the list the adapter already holds. Because rows are appended, the list must
 * be replaced with an empty one and initData must rebind the adapter before each fetch.
 */
package com.soltanor.repcard.gamification.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCompetitionsListBinding
import com.soltanor.repcard.gamification.activity.CompetitionsListActivity
import com.soltanor.repcard.gamification.activity.ViewCompetitionActivity
import com.soltanor.repcard.gamification.adapters.CompetitionsListAdapter
import com.soltanor.repcard.gamification.model.CompetitionDetailChild
import com.soltanor.repcard.gamification.model.CompetitionsListTypeModel
import com.soltanor.repcard.gamification.utils.CompetitionsCategory
import com.soltanor.repcard.gamification.utils.ICompetitionListItemClickListener
import com.soltanor.repcard.gamification.viewmodel.CompetitionsListViewModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.Constants

/**
 * Passes itself to CompetitionsListAdapter as the click listener, so row and options taps come
 * back to onCompetitionItemClick and onCompetitionOptionsClick.
 */
class CompetitionsListFragment : BaseFragment(), ICompetitionListItemClickListener<CompetitionDetailChild> {
    private lateinit var binding: FragmentCompetitionsListBinding
    private lateinit var viewModel: CompetitionsListViewModel
    private lateinit var rvCompetitionsList: RecyclerView
    private lateinit var competitonsListAdapter: CompetitionsListAdapter
    /**
     * Set by prepareUIListItem; true only when the last converted response produced at least one
     * row, and it picks between the list and the empty-state layout.
     */
    private var isDataAvailable = true
    /**
     * True from the start of a fetch until the list observer handles a response, so values
     * LiveData redelivers when the observer is attached are ignored while no fetch is pending.
     */
    private var fetchingData: Boolean = false
    /**
     * The response the LiveData already held when the current fetch started. The list observer
     * skips it, so only a newer emission completes the fetch.
     */
    private var responseBeforeFetch: Any? = null

    /*
     * Holds the hosting CompetitionsListActivity, taken from getActivity() in onViewCreated.
     * Used wherever a context is needed in CompetitionsListFragment.
     */
    var mContext: CompetitionsListActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("GamificationFlow", "CompetitionsListScreen : onCreate: method called")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d("GamificationFlow", "CompetitionsListScreen : onCreateView method called")
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_competitions_list, container, false)
        return binding.root
    }

    /**
     * Method to add observers to the APIs response
     */
    private fun addObservers() {
        Log.d("GamificationFlow", "CompetitionsListScreen : addObservers method called")
        // Empty error strings are ignored, so clearing the error does not show a blank toast.
        viewModel.apiResponseError.observe(viewLifecycleOwner, Observer {
            Log.d("GamificationFlow", "CompetitionsListScreen : apiResponseError observed as = $it")
            if (it.isNotEmpty()) {
                (activity as BaseActivity).showToast(it)
            }
        })

        viewModel.apiLoader.observe(viewLifecycleOwner, Observer {
            Log.d("GamificationFlow", "CompetitionsListScreen : apiLoader observed as = $it")
            if (it)
                showProgress()
            else
                hideProgress()
        })

        // This observer is attached after onViewCreated may already have started a fetch, so
        // LiveData first hands it the old value. The identity check skips that value, and when no
        // fetch is pending fetchingData skips it too, so rows are never added twice.
        viewModel.competitionsListResponseLiveData.observe(viewLifecycleOwner) {
            if (fetchingData && it !== responseBeforeFetch) {
                it?.let { competitionsListResponse ->
                    Log.d("GamificationFlow105", "CompetitionsListScreen : competitionsListResponse observed as = ${competitionsListResponse.upcoming?.data}")
                    prepareUIListItem(competitionsListResponse)
                    if (isDataAvailable) {
                        binding.llNoCompi.visibility = View.GONE
                        binding.rvCompetitionsList.visibility = View.VISIBLE
                        Log.d("GamificationFlow", "CompetitionsListScreen : isDataAvailable is true")
                        competitonsListAdapter.notifyDataSetChanged()
                    } else {
                        Log.d("GamificationFlow", "CompetitionsListScreen:isDataAvailable is false")
                        showDataNotPresentUI()
                    }
                }
                // Also cleared when the new emission is null, in which case the fetch ends without
                // changing the UI.
                fetchingData = false
            }
        }

        viewModel.competitionsDeletedResponse.observe(viewLifecycleOwner, Observer {
            Log.d("GamificationFlow", "CompetitionsListScreen : competitionsListResponse observed as = $it")
            it?.let {
                // A deletion discards the summary and refetches, using the same reset, rebind and
                // fetch order as onViewCreated.
                viewModel.allCompetitionsList = ArrayList()
                initData()
                fetchDataFromApi()
                // Resetting to null means a later observer attached to this activity-scoped
                // LiveData does not repeat the refetch; the null emission that follows is skipped
                // by the let.
                viewModel.competitionsDeletedResponse.value = null
            }
        })

        viewModel.competitionClonedLiveData.observe(viewLifecycleOwner, Observer {
            Log.d("GamificationFlow", "CompetitionsListScreen : competitionClonedLiveData observed as = $it")
            it?.let {
                // A cloned competition replaces the current activity with a new
                // CompetitionsListActivity carrying IS_FROM_DASHBOARD as true. Nothing happens if
                // there is no host.
                mContext?.let {
                    val intent = Intent(it, CompetitionsListActivity::class.java)
                    intent.putExtra(Constants.IS_FROM_DASHBOARD, true)
                    startActivity(intent)
                    mContext?.finish()
                }
            }
        })
    }

    /**
     * Method to show the UI text when data is not present
     */
    private fun showDataNotPresentUI() {
        Log.d("GamificationFlow", "CompetitionsListScreen : showDataNotPresentUI method called")
        binding.llNoCompi.visibility = View.VISIBLE
        binding.rvCompetitionsList.visibility = View.GONE
    }

    /**
     * Method to prepare the Ui data present in the allCompetitionsList
     */
    private fun prepareUIListItem(competitionsListResponse: CompetitionsListTypeModel) {
        Log.d("GamificationFlow", "CompetitionsListScreen : prepareUIListItem method called")
        // Starts pessimistic and becomes true at the end only if rows were added. Rows are
        // appended to allCompetitionsList, which is never cleared here, so callers must hand it an
        // empty list.
        isDataAvailable = false
        val ongoing = competitionsListResponse.ongoing?.data
        val upcoming = competitionsListResponse.upcoming?.data
        val past = competitionsListResponse.past?.data
        if (!ongoing.isNullOrEmpty()) {
            Log.d("GamificationFlow", "CompetitionsListScreen : Inside !ongoing.isNullOrEmpty()")
            val detailing = CompetitionDetailChild(
                mText = "Ongoing",
                viewType = CompetitionsListAdapter.ViewType.HEADING_TEXT
            )
            viewModel.allCompetitionsList.add(detailing)
            // Shows at most three items: for 5 ongoing items the range is 0..2 and a "See more"
            // row follows; for 2 items it is 0..1; for exactly 3 it is 0..2 and no "See more" row
            // is added.
            for (i in 0..if (ongoing.size > 3) 2 else ongoing.size - 1) {
                CompetitionDetailChild(
                    ongoing[i].competitionEnd,
                    ongoing[i].competitionName,
                    ongoing[i].competitionTypeName,
                    ongoing[i].competitionTypeDisplayName,
                    ongoing[i].groupPlayerImages,
                    ongoing[i].competitionStatus,
                    ongoing[i].id,
                    ongoing[i].productImageUrl,
                    ongoing[i].rank
                ).apply {
                    viewType = CompetitionsListAdapter.ViewType.COMPETITION_MODEL
                    // The lowercase section name stored in mText is later sent as the stage extra
                    // when the row is opened.
                    mText = "ongoing"
                    category = CompetitionsCategory.ONGOING
                    viewModel.allCompetitionsList.add(this)
                }
            }
            // Only this row carries the section's category, which onCompetitionItemClick copies to
            // the view model before opening the paginated screen.
            if (ongoing.size > 3) {
                CompetitionDetailChild(
                    mText = "See more",
                    viewType = CompetitionsListAdapter.ViewType.SEE_MORE,
                    category = CompetitionsCategory.ONGOING
                ).apply {
                    viewModel.allCompetitionsList.add(this)
                }
            }
        }
        // Same layout as the ongoing section: heading, up to three rows, then "See more" when
        // there are more than three.
        if (!upcoming.isNullOrEmpty()) {
            Log.d("GamificationFlow", "CompetitionsListScreen : Inside !upcoming.isNullOrEmpty()")
            val detailing = CompetitionDetailChild(
                mText = "Upcoming",
                viewType = CompetitionsListAdapter.ViewType.HEADING_TEXT
            )
            viewModel.allCompetitionsList.add(detailing)
            for (i in 0..if (upcoming.size > 3) 2 else upcoming.size - 1) {
                CompetitionDetailChild(
                    upcoming[i].competitionEnd,
                    upcoming[i].competitionName,
                    upcoming[i].competitionTypeName,
                    upcoming[i].competitionTypeDisplayName,
                    upcoming[i].groupPlayerImages,
                    upcoming[i].competitionStatus,
                    upcoming[i].id,
                    upcoming[i].productImageUrl,
                    upcoming[i].rank
                ).apply {
                    viewType = CompetitionsListAdapter.ViewType.COMPETITION_MODEL
                    mText = "upcoming"
                    category = CompetitionsCategory.UPCOMING
                    viewModel.allCompetitionsList.add(this)
                }
            }
            if (upcoming.size > 3) {
                CompetitionDetailChild(
                    mText = "See more",
                    viewType = CompetitionsListAdapter.ViewType.SEE_MORE,
                    category = CompetitionsCategory.UPCOMING
                ).apply {
                    viewModel.allCompetitionsList.add(this)
                }
            }
        }
        // Past competitions are shown under the "Completed" heading, with
        // CompetitionsCategory.COMPLETED on their rows.
        if (!past.isNullOrEmpty()) {
            Log.d("GamificationFlow", "CompetitionsListScreen : Inside !past.isNullOrEmpty()")
            val detailing = CompetitionDetailChild(
                mText = "Completed",
                viewType = CompetitionsListAdapter.ViewType.HEADING_TEXT
            )
            viewModel.allCompetitionsList.add(detailing)
            for (i in 0..if (past.size > 3) 2 else past.size - 1) {
                CompetitionDetailChild(
                    past[i].competitionEnd,
                    past[i].competitionName,
                    past[i].competitionTypeName,
                    past[i].competitionTypeDisplayName,
                    past[i].groupPlayerImages,
                    past[i].competitionStatus,
                    past[i].id,
                    past[i].productImageUrl,
                    past[i].rank
                ).apply {
                    viewType = CompetitionsListAdapter.ViewType.COMPETITION_MODEL
                    mText = "completed"
                    category = CompetitionsCategory.COMPLETED
                    viewModel.allCompetitionsList.add(this)
                }
            }
            if (past.size > 3) {
                CompetitionDetailChild(
                    mText = "See more",
                    viewType = CompetitionsListAdapter.ViewType.SEE_MORE,
                    category = CompetitionsCategory.COMPLETED
                ).apply {
                    viewModel.allCompetitionsList.add(this)
                }
            }
        }
        // Because allCompetitionsList starts empty for each fetch, any row here, even a heading
        // alone, counts as data.
        if (viewModel.allCompetitionsList.size > 0) {
            Log.d("GamificationFlow", "CompetitionsListScreen : Inside competitonsList.size > 0")
            isDataAvailable = true
        }
    }

    /**
     * Method to fetch the data for the API(s)
     */
    private fun fetchDataFromApi() {
        Log.d("GamificationFlow", "CompetitionsListScreen : fetchDataFromApi method called")
        // Offline, only a toast is shown and fetchingData stays false, so the observer will not
        // consume any later emission.
        if (isNetworkAvailable()) {
            fetchingData = true
            // The snapshot must be taken before the request so the observer can tell the old value
            // from the answer to this fetch by identity.
            responseBeforeFetch = viewModel.competitionsListResponseLiveData.value
            viewModel.fetchListFirstAPIV2(null, null)
        } else
            (activity as BaseActivity).showToast((activity as BaseActivity).resources.getString(R.string.no_internet_msg))
    }

    /**
     * Method to initialize all the variables and data.
     */
    private fun initData() {
        // The adapter keeps a reference to viewModel.allCompetitionsList. It must be rebuilt
        // whenever that property is assigned a new list, otherwise notifyDataSetChanged would
        // redraw the old list.
        rvCompetitionsList = binding.rvCompetitionsList
        competitonsListAdapter = CompetitionsListAdapter(mContext!!,
            viewModel.allCompetitionsList,
            isPaginated = false,
            this)
        rvCompetitionsList.layoutManager = LinearLayoutManager(mContext!!)
        rvCompetitionsList.adapter = competitonsListAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("GamificationFlow", "CompetitionsListScreen : onViewCreated method called")
        if (activity != null) {
            mContext = activity as CompetitionsListActivity
            mContext?.setToolbarTitle("Competitions")
            // Scoped to the activity, so allCompetitionsList and the flags on the view model
            // survive when this fragment's view is destroyed and recreated.
            viewModel = ViewModelProvider(mContext!!).get(CompetitionsListViewModel::class.java)
        }
        // Clears a flag left over from a fetch whose view was destroyed before its response
        // arrived, so a redelivered value is not taken as that fetch's result.
        fetchingData = false
        if (checkForApiCall()) {
            viewModel.allCompetitionsList = ArrayList()
            initData()
            fetchDataFromApi()
        } else {
            // No refetch is needed, so the adapter is rebound to the rows already built; the list
            // observer ignores the redelivered response because no fetch is pending.
            rvCompetitionsList = binding.rvCompetitionsList
            competitonsListAdapter = CompetitionsListAdapter(mContext!!,
                viewModel.allCompetitionsList,
                isPaginated = false,
                this)
            rvCompetitionsList.layoutManager = LinearLayoutManager(mContext!!)
            rvCompetitionsList.adapter = competitonsListAdapter
        }
        addObservers()
    }

    /**
     * Method to decide whether the APIs call needs to be made, showing any pending created/updated message
     */
    private fun checkForApiCall(): Boolean {
        // The first matching branch wins and clears only its own flag. If isFromDashBoard and
        // isCompetitionCreated are both true, only the first is cleared and no creation toast is
        // shown on this pass.
        if (mContext?.isFromDashBoard == true) {
            mContext?.isFromDashBoard = false
            return true
        } else if (viewModel.isDeletedOnPaginatedScreen) {
            // Consumed here so that a later return to this screen reuses the cached summary
            // instead of fetching again.
            viewModel.isDeletedOnPaginatedScreen = false
            return true
        } else if (mContext?.isCompetitionCreated == true) {
            (requireActivity() as CompetitionsListActivity).showCustomToast(
                mContext?.createCompetitionMessage ?: "Competition Created Successfully",
                63
            )
            // The flag is cleared after the toast so that returning to this screen later neither
            // shows the message again nor refetches.
            mContext?.isCompetitionCreated = false
            return true
        } else if (mContext?.isCompetitionUpdated == true) {
            (requireActivity() as CompetitionsListActivity).showCustomToast(
                mContext?.updateCompetitionMessage ?: "Competition Updated Successfully",
                63
            )
            mContext?.isCompetitionUpdated = false
            return true
        }
        return false
    }

    override fun onCompetitionItemClick(t: CompetitionDetailChild, position: Int) {
        // Taps on heading rows fall through both branches and do nothing.
        if (t.viewType == CompetitionsListAdapter.ViewType.SEE_MORE) {
            // A "See more" row without a category becomes CompetitionsCategory.NONE before
            // navigating to the paginated list.
            viewModel.selectedItemCategory = t.category ?: CompetitionsCategory.NONE
            findNavController().navigate(R.id.paginatedCompetitionsListScreen)
        } else if(t.viewType == CompetitionsListAdapter.ViewType.COMPETITION_MODEL) {
            // Stage is the lowercase mText set in prepareUIListItem, so "ongoing", "upcoming" or
            // "completed".
            startActivity(
                Intent(requireActivity(), ViewCompetitionActivity::class.java)
                    .putExtra(Constants.COMPITITION_ID, t.id)
                    .putExtra(Constants.COMPITITION_STAGE, t.mText)
                    .putExtra(Constants.COMPITITION_NAME, t.competitionName)
                    .putExtra(Constants.COMPITITION_TYPE, t.competitionTypeName)
            )
        }
    }

    override fun onCompetitionOptionsClick(view: View, t: CompetitionDetailChild, position: Int, isPaginated: Boolean) {
        // Delegated to the host activity; ignored if mContext is null.
        mContext?.showListPopupWindow(view, t)
    }
}
