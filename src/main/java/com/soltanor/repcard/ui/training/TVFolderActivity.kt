/*
 * Shows a two-level training library: a paged list of folders, and after a folder is tapped, a
 * paged list of that folder's items, each opened as a video, PDF, web document or image.
 * TVFolderViewModel sends the requests and exposes LiveData, which setObserver turns into counts,
 * visibility changes and adapter refreshes. The activity holds page numbers, sort keys and layout
 * tags as shared mutable state. onCreate must run initializeView before the other setup steps,
 * because it creates the layout managers, the adapters and the single sort PopupMenu that both
 * filter headers reuse. nextPage decides whether back navigation returns to the folders or closes
 * the screen.
 */
package com.soltanor.repcard.ui.training

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import at.obteto.amcalendar.enums.SortType

import com.soltanor.repcard.R
import com.soltanor.repcard.activity.WebviewPdfActivity
import com.soltanor.repcard.databinding.ActivityTrainingVideoFolderBinding
import com.soltanor.repcard.network.request.auth.CreatePreferenceRequest
import com.soltanor.repcard.network.response.training.TrainingFolderResponse
import com.soltanor.repcard.network.response.training.TrainingItemResponse
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.cardEditor.CardEditorConstants
import com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter
import com.soltanor.repcard.ui.recruit.my.VideoPlayerActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Acts as the click listener for both folder adapters (onClick) and the item adapter
 * (onItemClick), so the adapters report view ids and positions back here.
 */
class TVFolderActivity : BaseActivity(), FolderItemClickListener, PlayItemClickListener {

    /**
     * Recreated by setLayoutManager each time the folder layout is built or toggled; only the
     * adapter attached to tvFolderRecycler receives the later notify calls.
     */
    lateinit var folderListAdapter: TRFolderListAdapter
    lateinit var folderGridAdapter: TRFolderGridAdapter
    /**
     * Serves both the linear and the grid item layout; it shows viewModel.itemListObservable, not
     * a list held by the activity.
     */
    lateinit var itemListAdapter: TRItemListAdapter
    lateinit var viewModel: TVFolderViewModel
    private lateinit var binding: ActivityTrainingVideoFolderBinding
    /**
     * One menu shared by the folder and item sort headers. Each header click installs its own item
     * listener before the menu is shown, so a selection updates whichever sort was opened last. It
     * is created in initializeView and dereferenced with !! afterwards.
     */
    var subTypePopUpMenu: PopupMenu? = null

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var linearLayoutManagerItem: LinearLayoutManager
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var gridLayoutManagerItem: GridLayoutManager
    /**
     * Both folder adapters are given this same list instance, so appending a page to it and
     * notifying the attached adapter is enough to show the new folders.
     */
    var folderList: MutableList<TrainingFolderResponse.FolderItem> = ArrayList()

    /**
     * Page counters start at 1 for requests and are overwritten by each response; currentPage <
     * totalPages is what allows the next scroll-triggered load.
     */
    var currentPage = 0
    private var totalCount = 0
    var totalPages = 0
    var currentItemPage = 0
    private var totalItemCount = 0
    var totalItemPages = 0

    /**
     * Shared by folder and item paging: set true when a next page is requested, and cleared when
     * either data observer receives a response.
     */
    var isLoading = false
    /**
     * True while a folder's item page is shown; back navigation and refreshSubTypeMenuItems branch
     * on it.
     */
    private var nextPage = false

    /**
     * False only after a scroll-state change finds that the list cannot scroll further down; a new
     * drag or reaching the top sets it back to true, which blocks paging. scrollTopItem plays the
     * same role for the item list.
     */
    var scrollTop = true
    var scrollTopItem = true

    private var selectedViewType = 0
    /**
     * -1 while no folder is open; set from the tapped folder and sent by callItemsApi.
     */
    private var selectedFolderId = -1
    private var selectedFolderName = ""
    private var selectedItemId = -1
    /**
     * Arguments for setLayoutManagerOne and setLayoutManager: "0" means the linear layout, any
     * other value the grid. They are applied when the first response of a list arrives.
     */
    private var viewItemTag = "1"
    private var viewFolderTag = "0"

    /**
     * Sort keys are compared with SortType keys in callFoldersApi, callItemsApi and setArrow; the
     * titles are matched against menu titles to highlight the current choice.
     */
    private var selectedFolderFilterItemId = SortType.NEW_FIRST.sortKey
    var selectedItemFilterItemId = SortType.NEW_FIRST.sortKey

    var selectedFolderFilterItemTitle = SortType.NEW_FIRST.sortTypeValue
    var selectedItemFilterItemTitle = SortType.NEW_FIRST.sortTypeValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_training_video_folder
            )
        viewModel = ViewModelProvider(this)[TVFolderViewModel::class.java]
        MapToolDataBindingAdapter.setContext(this)
        // initializeView must come first: setSortTypeData dereferences subTypePopUpMenu with !!,
        // and getFolderData and getItemData use the lateinit layout managers it creates.
        initializeView()
        setInitials()
        setSortTypeData()
        // Observers are registered before getFolderData sends the first folder request.
        setObserver()
        getFolderData()
        // Only sets up the item list's layout and paging; no item request is made until a folder
        // is tapped.
        getItemData()
        setFont()
        setArrow(selectedFolderFilterItemId, binding.arrowFolder)
        setListener()

        // Without a signed-in user id, onCreate stops here and the tutorial popup preference is
        // never requested.
        val id = PreferenceUtil.getUser()?.id ?: return
        viewModel.getQuickTipPreference(id)

    }

    /**
     * Shown when isShowTrainingLibraryAddonPopup emits true. Confirming dismisses the dialog and
     * stores showTrainingLibraryAddonPopup = false for the current user; when no user id is
     * available, only the dismissal happens.
     */
    private fun showOneTimePopup() {
        Log.d("checkLogCompany", "company id "+ PreferenceUtil.getUser().companyId)

        SingleButtonAlertDialog(
            title = this.getString(R.string.tutorial_title),
            message = PreferenceUtil.getGlobalMsg("CAN_ACCESS_TRAINING_VIDEO_LIBRARY"),
            confirmButton = getString(R.string.ok),
            callback = {
                it.dismiss()
                val request = CreatePreferenceRequest()
                request.showTrainingLibraryAddonPopup = false
                val id = PreferenceUtil.getUser()?.id ?: return@SingleButtonAlertDialog
                viewModel.updateQuickTipPreference(id, request)

            })
    }


    /**
     * Initial state: the folder panel and folder recycler are visible, while the item panel and
     * the folder no-data view are hidden.
     */
    private fun setInitials() {
        binding.linearFolder.isVisible = true
        binding.linearItem.isVisible = false
        binding.tvFolderRecycler.isVisible = true
        binding.llNodataFolder.isVisible = false
    }

    /**
     * On the item page, returns to the folder page: the item list is emptied, the toolbar title is
     * reset and the folder sort arrow is restored, while folderList and its adapter are left
     * untouched. On the folder page, it closes the activity. ivBack repeats these steps.
     */
    override fun onBackPressed() {
        if (nextPage) {
            selectedViewType = 0
            nextPage = false
            selectedFolderId = -1
            viewModel.itemListObservable.clear()
            itemListAdapter.notifyDataSetChanged()
            binding.toolbarTitle.text = getString(R.string.tutorial)
            binding.linearFolder.isVisible = true
            binding.linearItem.isVisible = false
            setArrow(selectedFolderFilterItemId, binding.arrowFolder)
        } else {
            finish()
        }

    }


    /**
     * Fills the shared popup with four entries whose item ids 0 to 3 are exactly the values the
     * menu listeners in setListener map back to SortType. The folder sort is reset to NEW_FIRST
     * here, before the first folder request.
     */
    private fun setSortTypeData() {
        // The !! throws if initializeView has not yet created the popup.
        subTypePopUpMenu!!.menu!!.clear()
        selectedFolderFilterItemId = SortType.NEW_FIRST.sortKey

        subTypePopUpMenu?.menu?.add(0, 0, 0, SortType.NEW_FIRST.sortTypeValue)

        subTypePopUpMenu?.menu?.add(1, 1, 1, SortType.OLD_FIRST.sortTypeValue)

        subTypePopUpMenu?.menu?.add(2, 2, 2, SortType.NAME_ASCENDING.sortTypeValue)

        subTypePopUpMenu?.menu?.add(3, 3, 3, SortType.NAME_DESCENDING.sortTypeValue)


    }

    private fun setListener() {
        binding.apply {
            llTvFilterItem.setOnClickListener {
                // The listener is replaced on every header click. A selection sets the item sort
                // id and title together, and an id outside 0..3 falls back to NEW_FIRST.
                subTypePopUpMenu!!.setOnMenuItemClickListener { item ->

                    selectedItemFilterItemId = when (item.itemId) {
                        0 -> SortType.NEW_FIRST.sortKey
                        1 -> SortType.OLD_FIRST.sortKey
                        2 -> SortType.NAME_ASCENDING.sortKey
                        3 -> SortType.NAME_DESCENDING.sortKey
                        else -> SortType.NEW_FIRST.sortKey
                    }
                    selectedItemFilterItemTitle = when (item.itemId) {
                        0 -> SortType.NEW_FIRST.sortTypeValue
                        1 -> SortType.OLD_FIRST.sortTypeValue
                        2 -> SortType.NAME_ASCENDING.sortTypeValue
                        3 -> SortType.NAME_DESCENDING.sortTypeValue
                        else -> SortType.NEW_FIRST.sortTypeValue
                    }
                    setArrow(selectedItemFilterItemId, binding.arrowItem)

                    // Restyling and the reload from page 1 run in a coroutine queued on the main
                    // thread, after the listener has returned true.
                    GlobalScope.launch(Dispatchers.Main) {
                        setListenerItemFilterChanged(this@TVFolderActivity)
                    }
                    true
                }
                // show() is called from the queued coroutine, so the listener installed above is
                // already in place when the menu opens.
                GlobalScope.launch(Dispatchers.Main) {
                    setListenerItemFilterOpened()
                }
            }

            llTvFilter.setOnClickListener {
                // Same as the item header, but the selection sets the folder sort and updates
                // arrowFolder.
                subTypePopUpMenu!!.setOnMenuItemClickListener { item ->

                    selectedFolderFilterItemId = when (item.itemId) {
                        0 -> SortType.NEW_FIRST.sortKey
                        1 -> SortType.OLD_FIRST.sortKey
                        2 -> SortType.NAME_ASCENDING.sortKey
                        3 -> SortType.NAME_DESCENDING.sortKey
                        else -> SortType.NEW_FIRST.sortKey
                    }
                    selectedFolderFilterItemTitle = when (item.itemId) {
                        0 -> SortType.NEW_FIRST.sortTypeValue
                        1 -> SortType.OLD_FIRST.sortTypeValue
                        2 -> SortType.NAME_ASCENDING.sortTypeValue
                        3 -> SortType.NAME_DESCENDING.sortTypeValue
                        else -> SortType.NEW_FIRST.sortTypeValue
                    }
                    setArrow(selectedFolderFilterItemId, binding.arrowFolder)
                    // Reloads the folders from page 1 with the new sort, after the listener
                    // returns.
                    GlobalScope.launch(Dispatchers.Main) {
                        setListenerFolderFilterChanged(this@TVFolderActivity)
                    }
                    true
                }
                GlobalScope.launch(Dispatchers.Main) {
                    setListenerFolderFilterOpened()
                }
            }

            // Same steps as onBackPressed, so a change to one needs the same change in the other.
            ivBack.setOnClickListener {
                if (nextPage) {
                    selectedViewType = 0
                    nextPage = false
                    selectedFolderId = -1
                    viewModel.itemListObservable.clear()
                    itemListAdapter.notifyDataSetChanged()
                    binding.toolbarTitle.text = getString(R.string.tutorial)
                    binding.linearFolder.isVisible = true
                    binding.linearItem.isVisible = false
                    setArrow(selectedFolderFilterItemId, binding.arrowFolder)
                } else {
                    finish()
                }
            }

            // The layout follows the tag the view had before the click
            viewTypeFolder.setOnClickListener { view ->
                val type = view.tag as String
                // A tag of "0" switches to the linear list through setLayoutManager("0"), and a
                // tag of "1" switches to the grid. The saved "folderid" preference always equals
                // the new tag, which getFolderData reads back on the next start.
                if (type == "0") {
                    view.tag = "1"
                    setLayoutManager(type)
                    binding.viewTypeFolder.setBackgroundResource(R.drawable.layout_grid_tv)
                    PreferenceUtil.saveString("folderid", "1")
                } else {
                    view.tag = "0"
                    setLayoutManager(type)
                    binding.viewTypeFolder.setBackgroundResource(R.drawable.tv_type_linear_icon)
                    PreferenceUtil.saveString("folderid", "0")
                }

            }

            // The same toggle for the item list, saving the new tag under "itemiD" for
            // getItemData.
            viewTypeItem.setOnClickListener { view ->
                val type = view.tag as String
                if (type == "0") {
                    view.tag = "1"
                    setLayoutManagerOne(type)
                    binding.viewTypeItem.setBackgroundResource(R.drawable.layout_grid_tv)
                    PreferenceUtil.saveString("itemiD", "1")
                } else {
                    view.tag = "0"
                    setLayoutManagerOne(type)
                    binding.viewTypeItem.setBackgroundResource(R.drawable.tv_type_linear_icon)
                    PreferenceUtil.saveString("itemiD", "0")
                }

            }

        }
    }

    /**
     * Highlights the item sort in the menu and shows it. The styling runs in a coroutine queued on
     * the main thread, so it is applied after show() in this method has been called.
     */
    private fun setListenerItemFilterOpened() {
        subTypePopUpMenu!!.menu!!.apply {
            GlobalScope.launch(Dispatchers.Main) {
                for (i in 0 until size()) {
                    styleMenuButtonOne(this@apply.getItem(i))
                }
            }
        }
        subTypePopUpMenu!!.show()
    }

    /**
     * Runs after an item sort is picked: restyles the entries, then empties the item list,
     * notifies the adapter, resets to page 1 and requests the open folder's items with the new
     * sort.
     */
    private fun setListenerItemFilterChanged(it: TVFolderActivity) {
        subTypePopUpMenu!!.menu!!.apply {
            GlobalScope.launch(Dispatchers.Main) {
                for (i in 0 until size()) {
                    styleMenuButtonOne(this@apply.getItem(i))
                }
            }
        }

        GlobalScope.launch(Dispatchers.Main) {
            it.viewModel.itemListObservable.clear()
            it.itemListAdapter.notifyDataSetChanged()
            it.currentItemPage = 1
            it.callItemsApi()
        }
    }

    /**
     * The folder counterpart of setListenerItemFilterOpened, highlighting the folder sort through
     * styleMenuButton.
     */
    private fun setListenerFolderFilterOpened() {
        subTypePopUpMenu!!.menu!!.apply {
            GlobalScope.launch(Dispatchers.Main) {
                for (i in 0 until size()) {
                    styleMenuButton(this@apply.getItem(i))
                }
            }
        }
        subTypePopUpMenu!!.show()
    }

    /**
     * The folder counterpart of the item version: folderList is emptied and reloaded from page 1,
     * and the folder observer appends each new page to it.
     */
    private fun setListenerFolderFilterChanged(it: TVFolderActivity) {
        subTypePopUpMenu!!.menu!!.apply {
            GlobalScope.launch(Dispatchers.Main) {
                for (i in 0 until size()) {
                    styleMenuButton(this@apply.getItem(i))
                }
            }
        }

        GlobalScope.launch(Dispatchers.Main) {
            it.folderList.clear()
            it.folderListAdapter.notifyDataSetChanged()
            it.currentPage = 1
            it.callFoldersApi()
        }
    }

    // Loads the next folder page once the list has been scrolled to its end
    private fun getFolderDataScrolled(it: TVFolderActivity) {
        // Example: after page 1 of 3 arrives, a scroll that ends at the bottom requests page 2;
        // once currentPage reaches 3, nothing more is requested. isLoading keeps further
        // onScrolled calls from sending a second request before the response arrives.
        if (!it.scrollTop && !it.isLoading && it.currentPage < it.totalPages) {
            it.isLoading = true
            it.currentPage++
            it.callFoldersApi()
        }
    }

    // Loads the next item page once the list has been scrolled to its end
    private fun getItemDataScrolled(it: TVFolderActivity) {
        // Same rule as the folder version, using the item counters and scrollTopItem; it shares
        // isLoading with folder paging.
        if (!it.scrollTopItem && !it.isLoading && it.currentItemPage < it.totalItemPages) {
            it.isLoading = true
            it.currentItemPage++
            it.callItemsApi()
        }
    }

    /**
     * Down arrow for NEW_FIRST and NAME_DESCENDING, up arrow for any other key, including
     * OLD_FIRST and NAME_ASCENDING.
     */
    private fun setArrow(key: String, arrowImage: ImageView) {
        if (key == SortType.NEW_FIRST.sortKey || key == SortType.NAME_DESCENDING.sortKey) {
            arrowImage.setImageResource(R.drawable.arrow_down)
        } else {
            arrowImage.setImageResource(R.drawable.arrow_up)
        }
    }

    /**
     * Applies the bold font to the count labels and toolbar title, and the semibold font to both
     * sort labels.
     */
    private fun setFont() {
        Utils.setFont(
            binding.tvFolderCount,
            this@TVFolderActivity,
            R.font.sf_bold
        )

        Utils.setFont(
            binding.tvFolderFilter,
            this@TVFolderActivity,
            R.font.sf_pro_text_semibold
        )

        Utils.setFont(
            binding.tvItemCount,
            this@TVFolderActivity,
            R.font.sf_bold
        )

        Utils.setFont(
            binding.tvFilterItem,
            this@TVFolderActivity,
            R.font.sf_pro_text_semibold
        )

        Utils.setFont(
            binding.toolbarTitle,
            this@TVFolderActivity,
            R.font.sf_bold
        )
    }

    /**
     * Restyles every sort entry for the page on screen: the item page marks the item sort, the
     * folder page the folder sort.
     */
    fun refreshSubTypeMenuItems() {
        // Does nothing when the popup has not been created yet.
        val menu = subTypePopUpMenu?.menu ?: return
        for (i in 0 until menu.size()) {
            if (nextPage) styleMenuButtonOne(menu.getItem(i)) else styleMenuButton(menu.getItem(i))
        }
    }

    /**
     * A menu item turns blue when its title contains the selected folder sort title, and
     * text_color otherwise; the span covers the whole title. Matching is by substring, and a null
     * selection becomes "", which every title contains.
     */
    fun styleMenuButton(selectedMenu: MenuItem) {
        if (selectedMenu.title!!.contains(selectedFolderFilterItemTitle ?: "")) {
            Utils.showDebugLog(848, "checkLogSelected", " inside calendarTypeItem value not empty")
            // The span runs from 0 to the title length, so the whole title is recoloured;
            // reassigning the title replaces any earlier colour span.
            val s = SpannableString(selectedMenu.title)
            s.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.blue
                    )
                ), 0, selectedMenu.title!!.length, 0
            )
            selectedMenu.title = s
        } else {
            Utils.showDebugLog(848, "checkLogSelected", " inside calendarTypeItem value else")
            val s = SpannableString(selectedMenu.title)
            s.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color
                    )
                ), 0, selectedMenu.title!!.length, 0
            )
            selectedMenu.title = s
        }
    }

    /**
     * Same styling as styleMenuButton, but matched against the item sort title, so the menu
     * highlights the item sort when opened from the item header.
     */
    fun styleMenuButtonOne(selectedMenu: MenuItem) {
        if (selectedMenu.title!!.contains(selectedItemFilterItemTitle ?: "")) {
            Utils.showDebugLog(848, "checkLogSelected", " inside calendarTypeItem value not empty")
            val s = SpannableString(selectedMenu.title)
            s.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.blue
                    )
                ), 0, selectedMenu.title!!.length, 0
            )
            selectedMenu.title = s
        } else {
            Utils.showDebugLog(848, "checkLogSelected", " inside calendarTypeItem value else")
            val s = SpannableString(selectedMenu.title)
            s.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color
                    )
                ), 0, selectedMenu.title!!.length, 0
            )
            selectedMenu.title = s
        }
    }


    /**
     * Rebuilds both folder adapters over the shared folderList and attaches one of them: "0" gives
     * the linear manager with the list adapter, and any other value gives the grid manager with
     * the grid adapter. The argument is also stored in viewFolderTag.
     */
    private fun setLayoutManager(type: String?) {
        viewFolderTag = type as String

        Log.e("setLayoutManager: ", "$type $folderList")
        folderListAdapter = TRFolderListAdapter(this, viewModel, binding.tvFolderRecycler)
        folderGridAdapter = TRFolderGridAdapter(this, viewModel, binding.tvFolderRecycler)
        folderListAdapter.submitList(folderList)
        folderGridAdapter.submitList(folderList)
        if (type == "0") {

            binding.tvFolderRecycler.layoutManager = linearLayoutManager
            binding.tvFolderRecycler.adapter = folderListAdapter

        } else {
            binding.tvFolderRecycler.layoutManager = gridLayoutManager
            binding.tvFolderRecycler.adapter = folderGridAdapter

        }
    }


    /**
     * Rebuilds the item adapter over viewModel.itemListObservable; both layouts use this one
     * adapter class and differ only in the layout manager. Called when a first item page arrives
     * and on each layout toggle.
     */
    private fun setLayoutManagerOne(type: String?) {
        Log.e("setLayoutManagerOne: ", type.toString())
        viewItemTag = type as String
        itemListAdapter = TRItemListAdapter(this, viewModel, binding.tvRecyclerItem)
        itemListAdapter.submitList(viewModel.itemListObservable)
        if (type == "0") {

            binding.tvRecyclerItem.layoutManager = linearLayoutManagerItem
            binding.tvRecyclerItem.adapter = itemListAdapter

        } else {
            binding.tvRecyclerItem.layoutManager = gridLayoutManagerItem
            binding.tvRecyclerItem.adapter = itemListAdapter

        }
    }


    /**
     * Creates the objects the later setup steps depend on. Each layout manager can belong to one
     * recycler, so the folder and item lists get separate linear and grid instances.
     */
    private fun initializeView() {
        folderListAdapter = TRFolderListAdapter(
            itemListener = this,
            viewModel = viewModel, mRecycler = binding.tvFolderRecycler
        )
        folderGridAdapter = TRFolderGridAdapter(
            itemListener = this,
            viewModel = viewModel, mRecycler = binding.tvFolderRecycler
        )
        folderListAdapter.submitList(folderList)
        folderGridAdapter.submitList(folderList)



        itemListAdapter = TRItemListAdapter(this, viewModel, binding.tvRecyclerItem)

        linearLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Grid layouts use two vertical columns.
        gridLayoutManager = GridLayoutManager(
            this, 2, GridLayoutManager.VERTICAL,
            false
        )

        linearLayoutManagerItem = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        gridLayoutManagerItem = GridLayoutManager(
            this, 2, GridLayoutManager.VERTICAL,
            false
        )

        // The popup is themed with PopupTheme and anchored to llTvFilter, which is also where it
        // opens for the item sort.
        val wrapper: Context = ContextThemeWrapper(this, R.style.PopupTheme)

        subTypePopUpMenu =
            PopupMenu(wrapper, binding.llTvFilter)

    }

    /**
     * Restores the saved folder layout and starts paging. A saved tag of "1" restores the linear
     * list, while "0" or an empty value restores the grid. Any other non-empty value sets the grid
     * manager with viewFolderTag "0". For "0", "1" and empty, the manager set here matches the one
     * that setLayoutManager(viewFolderTag) installs on the first response.
     */
    private fun getFolderData() {
        currentPage = 1
        val recyclerView = binding.tvFolderRecycler
        var type = PreferenceUtil.getString("folderid").toString()
        Log.d("checkLogTV", "type $type")
        if (type.isNotEmpty()) {
            binding.viewTypeFolder.tag = type
            if (type == "0") {
                viewFolderTag = "1"
                recyclerView.layoutManager = gridLayoutManager
                binding.viewTypeFolder.setBackgroundResource(R.drawable.tv_type_linear_icon)
            } else if (type == "1") {
                viewFolderTag = "0"
                binding.viewTypeFolder.setBackgroundResource(R.drawable.layout_grid_tv)
                recyclerView.layoutManager = linearLayoutManager
            } else {
                binding.viewTypeFolder.setBackgroundResource(R.drawable.tv_type_linear_icon)
                recyclerView.layoutManager = gridLayoutManager
                viewFolderTag = "0"
            }
        } else {
            binding.viewTypeFolder.setBackgroundResource(R.drawable.tv_type_linear_icon)
            recyclerView.layoutManager = gridLayoutManager
            binding.viewTypeFolder.tag = "0"
            viewFolderTag = "1"
        }


        // A scroll-state change at the bottom enables paging, while reaching the top or starting a
        // drag disables it; onScrolled then asks getFolderDataScrolled whether another page is
        // due.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1)) {
                    Log.d("checkLogScrollState", " scroll end ")
                    scrollTop = false

                }
                if (!recyclerView.canScrollVertically(-1)) {
                    Log.d("checkLogScrollState", " scroll top ")
                    scrollTop = true

                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollTop = true

                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                GlobalScope.launch(Dispatchers.Main) {
                    getFolderDataScrolled(this@TVFolderActivity)
                }
            }
        })
        // Requests page 1 with the folder sort, which setSortTypeData has just reset to NEW_FIRST.
        callFoldersApi()
    }

    /**
     * Maps the folder sort key to the request's field and direction: NEW_FIRST gives id desc,
     * OLD_FIRST id asc, NAME_ASCENDING title asc and NAME_DESCENDING title desc. An unknown key
     * falls back to id asc.
     */
    fun callFoldersApi() {
        if (selectedFolderFilterItemId == SortType.NEW_FIRST.sortKey) {
            viewModel.getAllDirectoryData(currentPage, "id", "desc")
        } else if (selectedFolderFilterItemId == SortType.OLD_FIRST.sortKey) {
            viewModel.getAllDirectoryData(currentPage, "id", "asc")
        } else if (selectedFolderFilterItemId == SortType.NAME_ASCENDING.sortKey) {
            viewModel.getAllDirectoryData(currentPage, "title", "asc")
        } else if (selectedFolderFilterItemId == SortType.NAME_DESCENDING.sortKey) {
            viewModel.getAllDirectoryData(currentPage, "title", "desc")
        } else {
            viewModel.getAllDirectoryData(currentPage, "id", "asc")
        }
    }



    /**
     * Same layout restoration as getFolderData, using the "itemiD" preference, viewTypeItem and
     * viewItemTag. Unlike the folder list, the item adapter is attached here, so the item observer
     * chooses between rebuilding and refreshing by page number rather than by a missing adapter.
     */
    private fun getItemData() {
        currentItemPage = 1

        val recyclerViewItem = binding.tvRecyclerItem
        var typeItem = PreferenceUtil.getString("itemiD").toString()

        if (typeItem.isNotEmpty()) {
            binding.viewTypeItem.tag = typeItem
            if (typeItem == "0") {
                viewItemTag = "1"
                recyclerViewItem.layoutManager = gridLayoutManagerItem
                binding.viewTypeItem.setBackgroundResource(R.drawable.tv_type_linear_icon)
            } else if (typeItem == "1") {
                viewItemTag = "0"
                binding.viewTypeItem.setBackgroundResource(R.drawable.layout_grid_tv)
                recyclerViewItem.layoutManager = linearLayoutManagerItem
            } else {

                viewItemTag = "0"
                binding.viewTypeItem.setBackgroundResource(R.drawable.tv_type_linear_icon)
                recyclerViewItem.layoutManager = gridLayoutManagerItem
            }
        } else {
            binding.viewTypeItem.setBackgroundResource(R.drawable.tv_type_linear_icon)
            recyclerViewItem.layoutManager = gridLayoutManagerItem
            binding.viewTypeItem.tag = "0"
            viewItemTag = "1"
        }

        recyclerViewItem.adapter = itemListAdapter
        // Same bottom, top and drag rules as the folder listener, driving scrollTopItem and
        // getItemDataScrolled.
        recyclerViewItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1)) {
                    Log.d("checkLogScrollState", " scroll end ")
                    scrollTopItem = false

                }
                if (!recyclerView.canScrollVertically(-1)) {
                    Log.d("checkLogScrollState", " scroll top ")
                    scrollTopItem = true

                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollTopItem = true

                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                GlobalScope.launch(Dispatchers.Main) {
                    getItemDataScrolled(this@TVFolderActivity)
                }
            }
        })
    }

    /**
     * Connects view-model LiveData to the UI; the ?. calls mean that an observable the view model
     * leaves null is simply not observed.
     */
    private fun setObserver() {

        // A ClassCastException raised while building the dialog is caught and ignored.
        viewModel.connectionError?.observe(this) {
            if (!it?.toString().isNullOrEmpty()) {
                try {
                    SingleButtonAlertDialog(message = "$it") {

                    }
                } catch (ce: ClassCastException) {
                }

            }
        }

        // Any non-empty API error message is shown in a one-button dialog whose callback does
        // nothing.
        viewModel.apiError.observe(this) {
            if (!it.isNullOrEmpty()) {
                SingleButtonAlertDialog(
                    message = "$it"
                ) {

                }
            }
        }


        // Each response overwrites the folder paging state and clears isLoading, and missing
        // totals become 0; a null value is ignored. Example: totalCount 1 shows "Total 1 course"
        // and hides the sort header; 5 shows "Total 5 courses" with the header; 0 shows "No
        // courses available" and disables the layout toggle.
        viewModel.trainingFolderData?.observe(this) {
            it ?: return@observe
            isLoading = false
            totalPages = it.totalPages ?: 0
            currentPage = it.currentPage ?: 0
            totalCount = it.totalCount ?: 0

            if (totalCount > 0) {
                if (totalCount == 1) {
                    binding.tvFolderCount.text = "Total ${it.totalCount} course"
                    binding.llTvFilter.visibility = View.GONE
                    binding.viewTypeFolder.isEnabled = true
                    binding.viewTypeFolder.isClickable = true
                } else {
                    binding.tvFolderCount.text = "Total ${it.totalCount} courses"
                    binding.llTvFilter.visibility = View.VISIBLE
                    binding.viewTypeFolder.isEnabled = true
                    binding.viewTypeFolder.isClickable = true
                }

            } else {
                binding.tvFolderCount.text = "No courses available"
                binding.llTvFilter.visibility = View.GONE
                binding.viewTypeFolder.isEnabled = false
                binding.viewTypeFolder.isClickable = false
            }

            // Each page is appended to folderList. The adapters are built on the first response
            // and refreshed on later ones.
            folderList.addAll(it.data)
            Log.d(
                "checkLogTV635",
                " list size ${folderListAdapter.itemCount} @@ ${viewModel.folderListObservable.size} ## $it"
            )
            // llNodataFolder is set GONE on both paths; an empty list only hides the recycler.
            if (folderList.isEmpty()) {
                binding.llNodataFolder.visibility = View.GONE
                binding.tvFolderRecycler.visibility = View.GONE
            } else {
                binding.llNodataFolder.visibility = View.GONE
                binding.tvFolderRecycler.visibility = View.VISIBLE
                // The folder recycler has no adapter until the first non-empty response, which
                // builds one for viewFolderTag; later pages only notify the attached adapter.
                if (binding.tvFolderRecycler.adapter == null) setLayoutManager(viewFolderTag)
                else binding.tvFolderRecycler.adapter?.notifyDataSetChanged()
            }
        }

        // Same counting rules as for folders, with "item"/"items" and llTvFilterItem. This
        // observer does not add it.data to any list; what it shows comes from
        // viewModel.itemListObservable.
        viewModel.trainingItemData?.observe(this) {
            it ?: return@observe
            isLoading = false
            totalItemPages = it.totalPages ?: 0
            currentItemPage = it.currentPage ?: 0
            totalItemCount = it.totalCount ?: 0

            if (totalItemCount > 0) {
                if (totalItemCount == 1) {
                    binding.tvItemCount.text = "Total ${it.totalCount} item"
                    binding.llTvFilterItem.visibility = View.GONE
                    binding.viewTypeItem.isEnabled = true
                    binding.viewTypeItem.isClickable = true

                } else {
                    binding.tvItemCount.text = "Total ${it.totalCount} items"
                    binding.llTvFilterItem.visibility = View.VISIBLE
                    binding.viewTypeItem.isEnabled = true
                    binding.viewTypeItem.isClickable = true

                }

            } else {
                binding.tvItemCount.text = "No items available"
                binding.llTvFilterItem.visibility = View.GONE
                binding.viewTypeItem.isEnabled = false
                binding.viewTypeItem.isClickable = false
            }

            Log.d("checkLogTVItem", " list size ${viewModel.itemListObservable.size}")
            // Items are shown only when itemListObservable has entries. The layout is rebuilt
            // from viewItemTag on a first page and refreshed on later ones.
            if (viewModel.itemListObservable.isEmpty()) {
                binding.llNodata.visibility = View.GONE
                binding.tvRecyclerItem.visibility = View.GONE
            } else {
                binding.llNodata.visibility = View.GONE
                binding.tvRecyclerItem.visibility = View.VISIBLE
                Log.e("setObserver: ", viewItemTag)
                if (currentItemPage <= 1) setLayoutManagerOne(viewItemTag)
                else itemListAdapter.notifyDataSetChanged()
            }
        }

        // Toggles the progress bar while the view model reports a call in progress.
        viewModel.apiCallLoaderObservable.observe(this) {
            if (it) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        }

        viewModel.isShowTrainingLibraryAddonPopup.observe(this) {
            if (it) {
                showOneTimePopup()
            }
        }
    }

    /**
     * Only clicks on parent are handled. The range check uses folderPosition, while the folder
     * itself is looked up by the clicked view's adapter position in tvFolderRecycler.
     */
    override fun onClick(
        id: Int,
        viewID: Int,
        view: View,
        folderPosition: Int,
        folderName: String
    ) {
        when (viewID) {
            R.id.parent -> {
                Log.d(
                    "checkLogTTT 726", "folderposition" + " " + id + " " +
                            "" + viewID + " " + folderPosition + " $folderName ".toString()
                )
                if (folderList.size > folderPosition && folderPosition >= 0) {
                    val position =
                        binding.tvFolderRecycler.getChildAdapterPosition(view)
                    // Switches to the item page: paging restarts at 1, the count label is blanked
                    // and the item list is emptied before the request, so the previous folder's
                    // items are gone when the new title appears.
                    nextPage = true
                    currentItemPage = 1
                    binding.tvItemCount.text = ""
                    val folder = folderList[position]
                    Log.d("checkLogTTT", "folderposition $folderName")

                    selectedFolderId = folder.id
                    Log.d("checkLogTTT", "selectedFolderId $selectedFolderId")
                    selectedFolderName = folder.title
                    binding.toolbarTitle.text = selectedFolderName

                    binding.linearFolder.isVisible = false


                    viewModel.itemListObservable.clear()
                    itemListAdapter.notifyDataSetChanged()

                    binding.linearItem.isVisible = true
                    binding.llNodata.visibility = View.GONE
                    binding.tvRecyclerItem.visibility = View.GONE

                    // Keeps the item sort chosen earlier; it is not reset when switching folders.
                    setArrow(selectedItemFilterItemId, binding.arrowItem)

                    callItemsApi()

                }

            }

        }
    }

    /**
     * Same mapping as callFoldersApi, applied to selectedFolderId's items at currentItemPage.
     */
    fun callItemsApi() {
        if (selectedItemFilterItemId == SortType.NEW_FIRST.sortKey) {
            viewModel.getAllDirectoriesItem(
                selectedFolderId,
                currentItemPage,
                "id",
                "desc"
            )
        } else if (selectedItemFilterItemId == SortType.OLD_FIRST.sortKey) {
            viewModel.getAllDirectoriesItem(
                selectedFolderId,
                currentItemPage,
                "id",
                "asc"
            )
        } else if (selectedItemFilterItemId == SortType.NAME_ASCENDING.sortKey) {
            viewModel.getAllDirectoriesItem(
                selectedFolderId,
                currentItemPage,
                "title",
                "asc"
            )
        } else if (selectedItemFilterItemId == SortType.NAME_DESCENDING.sortKey) {
            viewModel.getAllDirectoriesItem(
                selectedFolderId,
                currentItemPage,
                "title",
                "desc"
            )
        } else {
            viewModel.getAllDirectoriesItem(
                selectedFolderId,
                currentItemPage,
                "id",
                "asc"
            )
        }
    }

    /**
     * ivPlay, ivThumb and parent all open the item through callVideo, while parentItem opens its
     * first attachment directly. folderPosition indexes viewModel.itemListObservable, whose
     * entries are cast to TrainingItemResponse.FolderItem.
     */
    override fun onItemClick(
        appointmentId: Int,
        viewID: Int,
        view: View,
        folderPosition: Int
    ) {
        when (viewID) {
            R.id.ivPlay -> {
                val model =
                    viewModel.itemListObservable[folderPosition] as TrainingItemResponse.FolderItem
                selectedItemId = model.id
                callVideo(model)
            }

            R.id.ivThumb -> {
                val model =
                    viewModel.itemListObservable[folderPosition] as TrainingItemResponse.FolderItem
                selectedItemId = model.id
                callVideo(model)
            }

            R.id.parent -> {
                val model =
                    viewModel.itemListObservable[folderPosition] as TrainingItemResponse.FolderItem
                selectedItemId = model.id
                callVideo(model)
            }

            R.id.parentItem -> {
                val model =
                    viewModel.itemListObservable[folderPosition] as TrainingItemResponse.FolderItem
                selectedItemId = model.id
                callFile(model.attachments[0])
            }

        }
    }

    /**
     * Chooses a viewer from the attachment type. "pdf" goes to RemotePDFActivity with the value
     * unchanged, and "image" opens the browser when the value is non-null. "doc" and any other
     * type go to WebviewPdfActivity.
     */
    private fun callFile(model: TrainingItemResponse.Attachments) {
        var file = model.attachment
        when (model.type) {
            "pdf" -> {
                val intent = Intent(
                    this@TVFolderActivity, RemotePDFActivity::class.java
                )
                intent.putExtra("fileName", file)
                startActivity(intent)
            }

            "doc" -> {
                if (file != null) {
                    if (!file.startsWith("http://") && !file.startsWith("https://"))
                        file = "http://$file"
                }
                val intent = Intent(
                    this@TVFolderActivity, WebviewPdfActivity::class.java
                )
                intent.putExtra("fileName", file)
                startActivity(intent)
            }

            "image" -> {
                file?.let { Utils.openBrowserWithUrl(this, it) }
            }

            else -> {
                if (file != null) {
                    if (!file.startsWith("http://") && !file.startsWith("https://"))
                        file = "http://$file"
                }
                val intent = Intent(
                    this@TVFolderActivity, WebviewPdfActivity::class.java
                )
                intent.putExtra("fileName", file)
                startActivity(intent)
            }
        }

    }

    /**
     * Items of type 1 are videos: a videoType equal to the File position plays in
     * VideoPlayerActivity, and any other value opens model.video in the browser. Other types open
     * their first attachment, or show a toast when there is none.
     */
    private fun callVideo(model: TrainingItemResponse.FolderItem) {
        Log.d("checkLogTV", "inside callvideo ${model.type}")
        if (model.type == 1) {
            // A null videoType counts as 0, and both sides are compared as strings.
            if ((model.videoType ?: 0).toString() == CardEditorConstants.VideoType.File.position.toString()
            ) {
                Log.d("checkLogTV", "inside if function ${model.type}")

                val intent = Intent(
                    this@TVFolderActivity, VideoPlayerActivity::class.java
                )
                intent.putExtra("EXTRA_VIDEO_URL", model.video)
                startActivity(intent)
            } else {
                model.video?.let { Utils.openBrowserWithUrl(this, it) }
            }
        } else {

            if (model.attachments.size > 0) {
                callFile(model.attachments[0])
            } else {
                Toast.makeText(
                    this@TVFolderActivity,
                    "Attachment not found!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


}
