/*
 * Shows one category of competitions (ongoing, upcoming or completed, as selected in a shared view
 * model) as a paged list inside CompetitionsListActivity. onCreate gets the activity-scoped view
 * model and sets the toolbar title. onCreateView builds the adapter over the view model's
 * singleTypeCompetitionsList, registers observers and then requests the current page. Each page
 * response is turned into rows for the selected category and handed to updateSingleTypeList.
 * Scroll events go to handlePaginationOnScroll, and delete and clone results come back through
 * view model live data.
 */
package com.soltanor.repcard.gamification.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentPaginatedCompetitionsListScreenBinding
import com.soltanor.repcard.gamification.activity.CompetitionsListActivity
import com.soltanor.repcard.gamification.activity.ViewCompetitionActivity
import com.soltanor.repcard.gamification.adapters.CompetitionsListAdapter
import com.soltanor.repcard.gamification.model.CompetitionDetailChild
import com.soltanor.repcard.gamification.model.CompetitionTypeList
import com.soltanor.repcard.gamification.model.CompetitionsListTypeModel
import com.soltanor.repcard.gamification.utils.CompetitionsCategory
import com.soltanor.repcard.gamification.utils.ICompetitionListItemClickListener
import com.soltanor.repcard.gamification.viewmodel.CompetitionsListViewModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.util.Utils

/**
 * Acts as the adapter's click listener, so row taps open the details screen and options taps
 * record the row position.
 */
class PaginatedCompetitionsListScreen:BaseFragment(),
    ICompetitionListItemClickListener<CompetitionDetailChild> {

    private lateinit var binding: FragmentPaginatedCompetitionsListScreenBinding
    private lateinit var viewModel: CompetitionsListViewModel
    private lateinit var competitionsListAdapter: CompetitionsListAdapter
    /**
     * The host activity, null until onCreate finds one. Later code dereferences it with !!, so the
     * fragment must be attached to a CompetitionsListActivity before its view is created.
     */
    var mContext: CompetitionsListActivity? = null
    /**
     * The row whose options menu was opened last. It is read and cleared when a delete response
     * arrives, and initData also resets it to null.
     */
    private var deletedPosition: Int? = null
    /**
     * Set by prepareUIListItem and true only when the latest response produced at least one row.
     * The page observer skips updating while it is false.
     */
    private var isDataAvailable = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(activity != null) {
            mContext = (activity as CompetitionsListActivity)
            // Using the activity as owner shares one view model instance with the activity. The
            // selected category, list type and current page are therefore read from state the
            // activity already set.
            viewModel = ViewModelProvider(mContext!!)[CompetitionsListViewModel::class.java]
            // The title depends on selectedItemCategory, so the view model has to be assigned
            // first.
            setToolBarTitle()
        }
    }

    private fun setToolBarTitle(){
        //Setting the appropriate title
        val categoryToolbarText = when(viewModel.selectedItemCategory){
            CompetitionsCategory.ONGOING ->{
                "Ongoing"
            }
            CompetitionsCategory.UPCOMING ->{
                "Upcoming"
            }
            CompetitionsCategory.COMPLETED ->{
                "Completed"
            }
            else ->{
                "Competitions"
            }

        }
        mContext?.setToolbarTitle(categoryToolbarText)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_paginated_competitions_list_screen, container,false)
        Log.d("CheckPage", "onCreateView: called")
        // initData runs before addObservers and the fetch, so the adapter is assigned before any
        // page response is observed.
        initData()
        addObservers()
        // Requests the page stored in currentPage for the listType prepared by the init call
        // inside initData.
        viewModel.fetchListDataFromAPIV2(listType = viewModel.listType, page = viewModel.currentPage)
        return binding.root
    }

    private fun addObservers(){
        Log.d("GamificationFlow", "addObservers: method called")
        viewModel.apiResponseError.observe(viewLifecycleOwner){
            Log.d("GamificationFlow", "apiResponseError: observed as = $it")
            // Empty messages are ignored, so an empty error value does not open a dialog.
            if(it.isNotEmpty()){
                Utils.showErrorDialog(context = mContext!!, message = it)
            }
        }

        viewModel.apiLoader.observe(viewLifecycleOwner){
            Log.d("GamificationFlow", "apiLoader: observed as = $it")
            // true shows the progress indicator from BaseFragment and false hides it.
            if(it){
                showProgress()
            }else{
                hideProgress()
            }
        }

        viewModel.paginatedResponseLiveData.observe(viewLifecycleOwner){ paginatedListData ->
            viewModel.isLoading = false
            paginatedListData?.let { paginatedListDataResponse ->
                Log.d("CheckPage", "competitionsListResponse: observed as = $paginatedListDataResponse")
                val mList = prepareUIListItem( competitionsListResponse = paginatedListDataResponse)
                Log.d("CheckPage", "returned mList size = ${mList.size}")
                // A page with no rows for the selected category leaves the list unchanged. For
                // example, an ONGOING screen that receives a response with an empty ongoing list
                // keeps its current rows.
                if(isDataAvailable){
                    //There is data to be used
                    Log.d("CheckPage", "isDataAvailable is true")
                    viewModel.updateSingleTypeList(mList = mList)
                    // The whole list is refreshed because the number of rows added is not tracked
                    // here.
                    competitionsListAdapter.notifyDataSetChanged()
                }else{
                    //No data is present so no changes to be done
                    //That way it will continue to show the previous data
                    Log.d("CheckPage", " data not present")

                }
                // Resetting to null consumes the response, so re-observing after the view is
                // recreated does not process the same page again. The null emission itself is
                // skipped by the let above.
                viewModel.paginatedResponseLiveData.value = null

            }

        }

        viewModel.competitionsDeletedResponse.observe(viewLifecycleOwner){
            Log.d("GamificationFlow", "competitionsListResponse: observed as = $it")
            it?.let {
                // Delete responses are ignored when no options position was recorded.
                if(deletedPosition!=null) {
                    // Removing from the shared list before notifying keeps adapter positions in
                    // step. For example, deleting position 3 of 10 rows leaves 9 rows and shifts
                    // the later rows up by one.
                    viewModel.singleTypeCompetitionsList.removeAt(deletedPosition!!)
                    competitionsListAdapter.notifyItemRemoved(deletedPosition!!)
                    // Records the deletion in the shared view model so other screens can see that
                    // this list changed.
                    viewModel.isDeletedOnPaginatedScreen = true
                    deletedPosition = null
                   // Clearing both the position and the response consumes the event, so it is
                   // handled only once.
                   viewModel.competitionsDeletedResponse.value = null
                }
            }
        }

        viewModel.competitionClonedLiveData.observe(viewLifecycleOwner){
            Log.d("GamificationFlow", "competitionsListResponse: observed as = $it")
            it?.let {
                // After a clone, restarts CompetitionsListActivity with IS_FROM_DASHBOARD set and
                // finishes the current activity. Nothing happens if mContext is null.
                mContext?.apply {
                    val intent = Intent(this,CompetitionsListActivity::class.java)
                    intent.putExtra(Constants.IS_FROM_DASHBOARD, true)
                    this@PaginatedCompetitionsListScreen.startActivity(intent)
                    finish()
                }
            }
        }

    }

    /**
     * Converts one response into rows for the selected category only; the other two category lists
     * in the response are ignored. Each row copies the item's fields and is tagged with a stage
     * text, the competition view type and its category.
     */
    private fun prepareUIListItem(competitionsListResponse : CompetitionsListTypeModel):ArrayList<CompetitionDetailChild>{
        Log.d("CheckPage", "prepareUIListItem: method called")
        val mList: ArrayList<CompetitionDetailChild> = ArrayList<CompetitionDetailChild>()
        val ongoingComp : CompetitionTypeList? = competitionsListResponse.ongoing
        val upcomingComp : CompetitionTypeList? = competitionsListResponse.upcoming
        val pastComp : CompetitionTypeList? = competitionsListResponse.past

        // Cleared first so it ends true only when a row is built. A null category list, empty data
        // or an unmatched category leaves it false.
        isDataAvailable = false
        Log.d("CheckPage", "selectedItemCategory = ${viewModel.selectedItemCategory}")
        if (viewModel.selectedItemCategory == CompetitionsCategory.ONGOING) {

            ongoingComp?.let { it ->
                Log.d("CheckPage", "ongoing found")
                if(it.data.isNotEmpty()){
                    Log.d("CheckPage", "Inside it.data.isNotEmpty()")
                    // currentPage is only updated from a non-empty page, so an empty page leaves
                    // the counter unchanged.
                    viewModel.currentPage = it.currentPage
                    for (data in it.data) {
                        mList.add(
                            CompetitionDetailChild(
                                competitionEnd = data.competitionEnd,
                                competitionName = data.competitionName,
                                competitionTypeName = data.competitionTypeName,
                                competitionTypeDisplayName = data.competitionTypeDisplayName,
                                groupPlayerImages = data.groupPlayerImages,
                                competitionStatus = data.competitionStatus,
                                id = data.id,
                                productImageUrl = data.productImageUrl,
                                rank = data.rank
                            ).apply {
                                // mText is later sent as the stage extra when the row is clicked.
                                this.mText = "ongoing"
                                setViewType(
                                    CompetitionsListAdapter.ViewType.COMPETITION_MODEL
                                )
                                setCategory(CompetitionsCategory.ONGOING)
                            }
                        )
                    }
                }
            }
        } else if (viewModel.selectedItemCategory == CompetitionsCategory.UPCOMING) {

            upcomingComp?.let { it ->
                if(it.data.isNotEmpty()) {
                    Log.d("CheckPage", "Inside it.data.isNotEmpty()")
                    // Same page bookkeeping as the ongoing branch.
                    viewModel.currentPage = it.currentPage
                    for (data in it.data) {

                        mList.add(
                            CompetitionDetailChild(
                                competitionEnd = data.competitionEnd,
                                competitionName = data.competitionName,
                                competitionTypeName = data.competitionTypeName,
                                competitionTypeDisplayName = data.competitionTypeDisplayName,
                                groupPlayerImages = data.groupPlayerImages,
                                competitionStatus = data.competitionStatus,
                                id = data.id,
                                productImageUrl = data.productImageUrl,
                                rank = data.rank
                            ).apply {
                                // Stage text for upcoming rows, used in the click intent.
                                this.mText = "upcoming"
                                setViewType(
                                    CompetitionsListAdapter.ViewType.COMPETITION_MODEL
                                )
                                setCategory(CompetitionsCategory.UPCOMING)
                            }
                        )
                    }
                }
            }
        } else if (viewModel.selectedItemCategory == CompetitionsCategory.COMPLETED) {

            pastComp?.let { it ->
                Log.d("CheckPage", "past found")
                if(it.data.isNotEmpty()){
                    Log.d("CheckPage", "Inside it.data.isNotEmpty()")
                    // Same page bookkeeping as the ongoing branch.
                    viewModel.currentPage = it.currentPage
                    for (data in it.data) {
                        mList.add(
                            CompetitionDetailChild(
                                competitionEnd = data.competitionEnd,
                                competitionName = data.competitionName,
                                competitionTypeName = data.competitionTypeName,
                                competitionTypeDisplayName = data.competitionTypeDisplayName,
                                groupPlayerImages = data.groupPlayerImages,
                                competitionStatus = data.competitionStatus,
                                id = data.id,
                                productImageUrl = data.productImageUrl,
                                rank = data.rank
                            ).apply {
                                // Stage text for completed rows, used in the click intent.
                                this.mText = "completed"
                                setViewType(
                                    CompetitionsListAdapter.ViewType.COMPETITION_MODEL
                                )
                                setCategory(CompetitionsCategory.COMPLETED)
                            }
                        )
                    }
                }
            }
        }

        // For example, a COMPLETED page with 5 items gives a list size of 5, so the flag becomes
        // true.
        if(mList.size > 0){
            Log.d("CheckPage", "Inside mList.size > 0")
            isDataAvailable = true
        }

        return mList
    }

    private fun initData() {
        Log.d("CheckPage", "initData: called")

        /** setting deleted position to null for safety**/
        deletedPosition = null
        // The shared list is cleared so rows from another category or an earlier view do not
        // remain. The adapter holds this same list instance, so later changes show up when it is
        // notified.
        viewModel.singleTypeCompetitionsList.clear()
        // The adapter and scroll setup happen only when a full competitions response is already
        // cached in the view model.
        viewModel.competitionsListResponseLiveData.value?.let {

            Log.d("CheckPage", "data found")
            // The else branch covers COMPLETED and any other category, unlike the toolbar title,
            // which has its own fallback.
            when(viewModel.selectedItemCategory){
                CompetitionsCategory.ONGOING ->{
                    viewModel.initOngoingData()
                }
                CompetitionsCategory.UPCOMING ->{
                    viewModel.initUpcomingData()
                }
                else ->{
                    viewModel.initCompletedData()
                }
            }
            Log.d("CheckPage", "currentPage = ${viewModel.currentPage}, listType = ${viewModel.listType}")
            Log.d("CheckPage", "list Size = ${viewModel.singleTypeCompetitionsList}")

            // isPaginated = true is passed to the adapter, which receives this fragment as its
            // click listener.
            competitionsListAdapter = CompetitionsListAdapter(
                mContext = mContext!!,
                listItems = viewModel.singleTypeCompetitionsList, iCompetitionListItemClickListener = this, isPaginated = true
            )
            binding.rvCompetitionsList.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = competitionsListAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener(){
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // canScrollVertically(1) being false means the bottom is reached;
                        // canScrollVertically(-1) being false means the top is reached. If the
                        // list fits on screen, both checks fail and scrollTop ends true.
                        if(!recyclerView.canScrollVertically(1)){
                            //Reached the bottom of the list
                            viewModel.scrollTop = false
                        }
                        if(!recyclerView.canScrollVertically(-1)){
                            //Scrolled from top
                            viewModel.scrollTop = true
                        }
                        // A drag gesture sets scrollTop to true, overriding the bottom check
                        // above.
                        if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                            viewModel.scrollTop = true
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Runs on every scroll delta; the decision about loading more is left to
                        // the view model.
                        viewModel.handlePaginationOnScroll()
                    }
                })
            }

        }
    }

    /**
     * Opens the details screen with the row's id, stage text, name and type name.
     */
    override fun onCompetitionItemClick(t: CompetitionDetailChild, position: Int) {
        startActivity(
            Intent(requireActivity(), ViewCompetitionActivity::class.java)
                .putExtra(Constants.COMPITITION_ID, t.id)
                .putExtra(Constants.COMPITITION_STAGE, t.mText)
                .putExtra(Constants.COMPITITION_NAME, t.competitionName)
                .putExtra(Constants.COMPITITION_TYPE, t.competitionTypeName)
        )

    }

    override fun onCompetitionOptionsClick(
        view: View, t: CompetitionDetailChild, position: Int, isPaginated: Boolean
    ) {
        // The position is saved before the popup opens, so a delete chosen from it removes this
        // row when the response arrives. A later options tap replaces the saved position.
        deletedPosition = position
        mContext?.showListPopupWindow(view, t)

    }
}
