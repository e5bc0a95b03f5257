/*
 * Shows a paged grid of videos for one owner tab of the card editor, fetching pages through the
 * activity-shared CardEditorViewModel and merging them into an observable list. Loads start in
 * onViewCreated, on swipe-refresh, tab-selection and search events from the view model, and when a
 * downward scroll nears the grid's end. page, totalPages and isPageLoading are shared by all these
 * paths, so only one next page is asked for at a time and replies for a superseded page are
 * dropped. Item clicks play or open a video. The overflow menu edits, deletes or duplicates
 * through direct web-service calls that patch the local list on success, and the toggle flips
 * favourite state or defers to a subscription prompt.
 */
package com.soltanor.repcard.ui.cardEditor.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.Toast

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.databinding.FragmentCardBuilderVideoListBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.FavouriteCallbackResponse
import com.soltanor.repcard.model.FavouriteData
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.cardBuilder.CardBuilderResponse
import com.soltanor.repcard.network.response.cardBuilder.VideoModel
import com.soltanor.repcard.network.retrofit.CardBuilderWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.cardEditor.CardEditorConstants
import com.soltanor.repcard.ui.cardEditor.CardEditorViewModel
import com.soltanor.repcard.ui.recruit.my.VideoPlayerActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view.OnItemClickListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CardBuilderVideoListFragment : BaseFragment() {


    private lateinit var binding: FragmentCardBuilderVideoListBinding
    /**
     * Public and observable, so the fragment set on the binding exposes it, and each add, remove
     * or replace-at-index raises a list change event.
     */
    var videosList: ObservableArrayList<VideoModel> = ObservableArrayList()
    /**
     * Holds the video whose favourite toggle was held back by a premium prompt, until
     * userSubscriptionChanged fires and the toggle is retried once.
     */
    var model: VideoModel? = null
    private var isPageLoading = false
    /**
     * One-based number of the page last requested or confirmed by the server; scroll paging
     * compares it with totalPages.
     */
    private var page = 1
    /**
     * Taken from the last response and defaulting to 1, so no further page is requested until a
     * reply reports more pages.
     */
    private var totalPages = 1
    /**
     * Comes from the "VIDEO_TYPE" argument, falling back to the user owner tab; it selects the
     * popup menu and gates the gallery-upload scan.
     */
    private var ownerType = ""
    private var isSwipeRefreshing = false
    private lateinit var viewModel: CardEditorViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the host activity, so this fragment shares flags, search text and counts with
        // whatever else uses that activity's view model.
        activity?.let { viewModel = ViewModelProvider(it).get(CardEditorViewModel::class.java) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ownerType = arguments?.getString("VIDEO_TYPE")
            ?: CardEditorConstants.VideoTabs.user.owner
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_card_builder_video_list,
            container,
            false
        )
        binding.fragment = this
        registerViewModels()
        return binding.root
    }

    private fun registerViewModels() {
        //getting swipe to refresh event
        viewModel.isSwipeRefreshing.observe(viewLifecycleOwner) {
            this.isSwipeRefreshing = it
            // The view model is activity-scoped, so only a fragment whose view is visible reacts;
            // a hidden instance observing the same LiveData does not refetch.
            if (isVisible && it) {
                //Fetch data from server for 1st page.
                page = 1
                fetchVideosForPage(this.page)

            }
        }


        // Any non-null selection event restarts this visible tab from page 1.
        viewModel.videoPageSelection.observe(viewLifecycleOwner, Observer {
            if (this@CardBuilderVideoListFragment.isVisible) {
                if (it != null) {
                    //Fetch data from server via API call and fill the list.
                    page = 1
                    fetchVideosForPage(this@CardBuilderVideoListFragment.page)
                }
            }
        })

        viewModel.apiError.observe(viewLifecycleOwner, Observer
        {
            // A failed page request clears the flag too, so a later scroll can load again.
            isPageLoading = false
            // Null or empty error messages clear the loading flag but show no toast.
            if (!it.isNullOrEmpty()) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        })
        viewModel.userSubscriptionChanged.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // The pending model is cleared before the retry, and the event is reset to null
                // afterwards, so a re-created view observing again does not receive it and replay
                // the toggle.
                val pending = model
                model = null
                callAddFavApi(pending)
                viewModel.userSubscriptionChanged.value = null
            }
        })
    }

    override fun onDestroy() {

        viewModel.getVideosListForGrid(-1)
        super.onDestroy()
    }

    private fun fetchVideosForPage(fetchForPage: Int) {

        isPageLoading = true
        // isPageLoading, set just above, blocks the scroll listener from starting another page
        // until a matching reply clears it.
        viewModel.getVideosForType(
            ownerType,
            fetchForPage,
            isSwipeRefreshing
        ) { response: CardBuilderResponse? ->
            if (fetchForPage != this@CardBuilderVideoListFragment.page) {
                return@getVideosForType
            }
            isPageLoading = false
            // Page 1 replaces the list contents, and later pages append, so the old items stay on
            // screen until the first page arrives.
            if (fetchForPage == 1) {
                videosList.clear()
            }
            // A null response sets totalPages and page to 1, which stops scroll paging until a
            // later reply.
            totalPages = response?.totalPages ?: 1
            page = response?.currentPage ?: 1

            response?.data?.let { videos ->

                val uniqueItems = videos.distinctBy { it.id }
                   // Videos with repeated ids are dropped, keeping the first of each; the check
                   // covers only this reply, not items from earlier pages.
                   videosList.addAll(uniqueItems.toMutableList())

                // Rescans the whole list after every appended page.
                isAlreadyUploadedVideoFromGallery()
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        setUpListner()
        // Runs after the listeners are set up; page still holds its start value of 1 here.
        fetchVideosForPage(this.page)
    }

    /**
     * Taps on the llMore layout open the options menu. Taps on a File-type video start
     * VideoPlayerActivity with its URL. Taps on any other type open the URL in a browser, and
     * nothing happens if it is null.
     */
    fun recyclerViewClick(): OnItemClickListener<VideoModel> {
        return OnItemClickListener<VideoModel> { view, model ->
            if (view is LinearLayout && view.id == R.id.llMore) {
                showPopupMenu(view, model!!)

            } else {
                // type is a string, so it is compared with the File position turned into text.
                if (model?.type == CardEditorConstants.VideoType.File.position.toString()) {
                    val intent = Intent(activity, VideoPlayerActivity::class.java)
                    intent.putExtra("EXTRA_VIDEO_URL", model?.video)
                    startActivity(intent)
                } else
                    model?.video?.let {
                        Utils.openBrowserWithUrl(
                            activity,
                            url = it
                        )
                    }

            }
        }
    }

    fun recyclerViewToggleClick(): com.soltanor.repcard.view.OnItemToggleClickListener<VideoModel> {
        // The tapped view is ignored; the model goes straight to the favourite call.
        return com.soltanor.repcard.view.OnItemToggleClickListener<VideoModel> { view, model ->
            callAddFavApi(model)
        }
    }

    private fun callAddFavApi(model: VideoModel?) {
        if (model != null) {
            // A null id is sent as 0.
            viewModel.toggleCardEditorItems(model.id ?: 0, model, object : FavouriteData {
                override fun setFavoriteData(data: FavouriteCallbackResponse) {
                    // When the server asks for premium and the returned model is not yet a
                    // favourite (isFavourite == 0), the model is parked in the field and the
                    // subscription screen opens; the userSubscriptionChanged observer retries it.
                    if (data.showPremium == true && (data.modal as VideoModel).isFavourite != null && (data.modal as VideoModel).isFavourite == 0) {
                        this@CardBuilderVideoListFragment.model = model
                       baseActivity.showSubscription()
                    } else {
                        if (data.success == true) {
                            val videoModel = data.modal as VideoModel
                            // Flips the returned model: 1 becomes 0, and 0 or null becomes 1.
                            videoModel.isFavourite =
                                if (videoModel.isFavourite != null && videoModel.isFavourite == 1) 0 else 1

                            // Found through VideoModel equality; if no item matches, the list is
                            // unchanged and the grid is not notified.
                            val indexOfVideo = videosList.indexOf(videoModel)
                            if (indexOfVideo >= 0) {
                                // Removing and reinserting at the same index makes the observable
                                // list report the change, and the adapter is also told to redraw
                                // the whole grid.
                                videosList.removeAt(indexOfVideo)
                                videosList.add(indexOfVideo, videoModel)
                                binding.videoListing.adapter?.notifyDataSetChanged()
                            }


                        } else {
                            Toast.makeText(requireContext(), data.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            })
        }
    }

    private fun showPopupMenu(linearLayout: LinearLayout, model: VideoModel) {
        val popupMenu = PopupMenu(context, linearLayout)
        // The user tab gets menu_video_options and other tabs get menu_video_options_2; the
        // listener handles edit, delete and duplicate whichever menu was inflated, and returns
        // false for any other item.
        if (ownerType == CardEditorConstants.VideoTabs.user.owner) {
            popupMenu.inflate(R.menu.menu_video_options)
        } else {
            popupMenu.inflate(R.menu.menu_video_options_2)
        }
        popupMenu.setOnMenuItemClickListener {
            when (it?.itemId) {
                R.id.action_edit -> {
                    editVideoTitle(model)
                    true
                }

                R.id.action_delete -> {
                    deleteVideo(model)
                    true
                }
                R.id.action_duplicate -> {
                    duplicateVideo(model)
                    true
                }

                else -> false
            }
        }
        popupMenu.show()
    }

    /**
     * The copy is not added to this list. A 200 status only sets the static ITEM_DUPLICATED flag
     * on CardBuilderVideoEditTabMainFragment, and the server message is toasted in either case.
     */
    private fun duplicateVideo(model: VideoModel) {
        showProgress()

        RequestControllerKtx.INSTANCE.createService(CardBuilderWebService::class.java, true)
            .duplicateVideo(PreferenceUtil.getUser().id, model.id!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                override fun onPass(response: ApiResponse<BaseResponse>) {

                    if (response.statusCode == 200) {
                        CardBuilderVideoEditTabMainFragment.ITEM_DUPLICATED = true
                    }
                    hideProgress()
                    showToast(response.message)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    hideProgress()
                    showToast(errorMessage)
                }

                // On session expiry the activity's logout action runs, and hideProgress is not
                // called on this path.
                override fun onSessionExpired() {
                    (context as BaseActivity).takeUserLogoutActionAfterTokenExpire()
                }
            })
    }

    private fun deleteVideo(model: VideoModel) {
        showProgress()

        RequestControllerKtx.INSTANCE.createService(CardBuilderWebService::class.java, true)
            .deleteVideo(PreferenceUtil.getUser().id, model.id!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                override fun onPass(response: ApiResponse<BaseResponse>) {

                    if (response.statusCode == 200) {
                        // The grid is patched locally only when the status is 200; any other
                        // status just shows the message.
                        removeVideoFromLocalList(model.id!!)
                    }
                    hideProgress()
                    showToast(response.message)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    hideProgress()
                    showToast(errorMessage)
                }

                override fun onSessionExpired() {
                    (context as BaseActivity).takeUserLogoutActionAfterTokenExpire()
                }
            })
    }

    /**
     * Removes the first item with a matching id and lowers viewModel.videoCount by one; the break
     * stops the loop right after the removal.
     */
    private fun removeVideoFromLocalList(videoId: Int) {
        for (index in 0 until videosList.size) {
            val id = videosList[index].id
            if (id != null && id == videoId) {
                videosList.removeAt(index)
                // the header's count of added videos follows the list
                viewModel.videoCount.set(viewModel.videoCount.get() - 1)
                break
            }
        }
    }

    private fun editVideoTitle(model: VideoModel) {
        (context as BaseActivity).openAppInputDialog(
            getString(R.string.new_title),
            getString(R.string.please_enter_new_title_for_this_video),
            getString(R.string.title),
            model.title ?: "", getString(R.string.submit),
            object : AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    // The action name is compared ignoring case, and any other action closes the
                    // dialog without a request.
                    if (action.equals("Submit", true)) {
                        val userInput = data!!.getString("user_input")
                        updateVideo(userInput, model)
                    }
                }
            }
        )
    }

    private fun updateVideo(videoTitle: String?, model: VideoModel) {
        showProgress()
        val params = hashMapOf<String, Any>()
        // The title must be non-null, and type is sent as an Int parsed from its string, so a
        // non-numeric type throws here before any request.
        params["title"] = videoTitle!!
        params["type"] = model.type!!.toInt()

        RequestControllerKtx.INSTANCE.createService(CardBuilderWebService::class.java, true)
            .updateVideo(PreferenceUtil.getUser().id, model.id!!, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                override fun onPass(response: ApiResponse<BaseResponse>) {

                    if (response.statusCode == 200) {
                        updateVideoFromLocalList(videoTitle, model.id!!)
                    }
                    hideProgress()
                    showToast(response.message)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    hideProgress()
                    showToast(errorMessage)
                }

                override fun onSessionExpired() {
                    (context as BaseActivity).takeUserLogoutActionAfterTokenExpire()
                }
            })
    }

    /**
     * Sets the new title on the stored model, then removes and reinserts it at the same index so
     * list observers see a change.
     */
    private fun updateVideoFromLocalList(videoTitle: String?, videoId: Int) {
        for (index in 0 until videosList.size) {
            val id = videosList[index].id
            if (id != null && id == videoId) {
                val model = videosList[index]
                model.title = videoTitle
                videosList.removeAt(index)
                videosList.add(index, model)
                break
            }
        }
    }

    /**
     * Unlike refreshListing, clears the list right away, before page 1 is requested.
     */
    private fun resetVideoData() {
        page = 1
        videosList.clear()
        fetchVideosForPage(this.page)
    }


    fun setUpListner() {

        // The flag is reset to false before logging out, so a redelivered true value does not
        // trigger the logout again.
        viewModel.sessionExpired.observe(viewLifecycleOwner, Observer {
            if (it) {
                viewModel.sessionExpired.value = false
                (context as BaseActivity).takeUserLogoutActionAfterTokenExpire()
            }
        })
        // Every searchText value, including one already set when observing starts, clears the list
        // and fetches page 1 again.
        viewModel.searchText.observe(viewLifecycleOwner, Observer {
            resetVideoData()
        })


        //Showing or hiding the loader while an API call is running
        viewModel.apiCallLoaderObservable.observe(viewLifecycleOwner, Observer { isLoading: Boolean ->
            if (isLoading) {
                showProgress()
            } else {
                hideProgress()
            }

        })

        //Listener to check if onScroll has transitioned to the bottom of
        // recycler view or not. If it is the last item, then we want to load more
        //data onto the list.
        binding.videoListing.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls (dy > 0) can trigger paging.
                if (dy > 0) {
                    val layoutManager = binding.videoListing.layoutManager as GridLayoutManager
                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                    // Loads ahead of the end: with 20 items and item 18 the last fully visible, 20
                    // <= 20 passes, and the next page is requested if page is below totalPages.
                    if (!isPageLoading && totalItemCount <= lastVisibleItem + 2) {
                        if (page < totalPages) {
                            // page is incremented before the request, so the stale-reply check in
                            // fetchVideosForPage accepts this page's reply.
                            page += 1
                            fetchVideosForPage(this@CardBuilderVideoListFragment.page)
                        }
                    }
                }
            }
        })

    }

    /**
     * Public reload of page 1 that keeps the current items until the reply replaces them.
     */
    fun refreshListing() {
        page = 1
        fetchVideosForPage(page)
    }


    /**
     * On the user tab, sets the static alreadyUploadedVideoFromGallery flag when any listed video
     * has type 3. It never sets the flag back to false, and a null type throws.
     */
    private fun isAlreadyUploadedVideoFromGallery() {
        if (ownerType == CardEditorConstants.VideoTabs.user.owner && videosList.isNotEmpty()) {
            for (i in 0 until videosList.size) {
                // type 3 marks a video uploaded from the gallery
                if (videosList[i].type!!.toInt() == 3) {
                    CardBuilderVideoEditTabMainFragment.alreadyUploadedVideoFromGallery = true
                }
            }
        }
    }


    companion object {


        /**
         * Binding adapter for the favVisibility attribute: it shows the view only when model.owner
         * is exactly "1" and removes it from layout otherwise.
         */
        @BindingAdapter(value = ["favVisibility"])
        @JvmStatic
        fun favVisibility(view: View, model: VideoModel) {
            if (model.owner == "1") {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }
}
