package com.soltanor.repcard.gamification.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ListPopupWindow
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityCompetitionsListBinding
import com.soltanor.repcard.gamification.model.CompetitionDetail
import com.soltanor.repcard.gamification.model.CompetitionDetailChild
import com.soltanor.repcard.gamification.utils.CompetitionsCategory
import com.soltanor.repcard.gamification.viewmodel.CompetitionsListViewModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.custompopup.ListPopupWindowAdapterV2
import com.soltanor.repcard.ui.custompopup.PopupItem
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog

import java.util.ArrayList

/**
 * Lists competitions. Each item has a popup menu: upcoming items get Edit, Clone and Delete, and
 * every other category gets only Clone. The create button shows only for users with the
 * is_manage_game preference.
 */
class CompetitionsListActivity : BaseActivity()
{
    /** *************************************************** VARIABLE/OBJ INITIALISATION *********************************************************** **/
    private lateinit var binding: ActivityCompetitionsListBinding
    private lateinit var viewModel: CompetitionsListViewModel
    /**
     * Null until the matching initialize method runs. It is then built once and reused for every
     * item.
     */
    private var upcomingListPopupWindow: ListPopupWindow? = null
    private var ongoingOrPastListPopupWindow: ListPopupWindow? = null
    /**
     * Holds this activity once onCreate starts. The popup setup skips its work while this is null.
     */
    private var activityContext: CompetitionsListActivity? = null
    var isFromDashBoard = false
    var isCompetitionCreated = false                                                                        // We check if a new competition has been created
    var isCompetitionUpdated = false                                                                        // We check if a competition has been updated
    var createCompetitionMessage: String? = null
    var updateCompetitionMessage: String? = null
    /**
     * Holds the item whose menu was opened last. Menu click handlers only get a position, so they
     * read the competition from here. It stays null until a menu is shown.
     */
    private var currentCompetitionOnMenuClick: CompetitionDetailChild? = null
    /**
     * Lateinit: these lists must be filled before the popup adapters read them.
     */
    lateinit var upcomingOptionsMenuItems: ArrayList<PopupItem>
    lateinit var ongoingOrPastOptionsMenuItems: ArrayList<PopupItem>
    /** ****************************************************** ACTIVITY LIFECYCLE ****************************************************************** **/
    /** ****************************************************** ACTIVITY LIFECYCLE ****************************************************************** **/
    /** ****************************************************** ACTIVITY LIFECYCLE ****************************************************************** **/
    /** ****************************************************** ACTIVITY LIFECYCLE ****************************************************************** **/
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        activityContext = this
        binding = DataBindingUtil.setContentView(this@CompetitionsListActivity, R.layout.activity_competitions_list)
        // The create button appears only when this preference is true and is removed from the
        // layout otherwise.
        val isManageGame = PreferenceUtil.getBoolean("is_manage_game")
        if(isManageGame)
        {
            binding.fabCreateCompetition.visibility = View.VISIBLE
        }
        else
        {
            binding.fabCreateCompetition.visibility = View.GONE
        }
        // Order matters here. The item lists must exist before the popups are built, or reading
        // the lateinit lists throws. The popups also need activityContext, set above; without it
        // they stay null and menus silently never show.
        createUpcomingCompetitionsOptionsMenuItems()                                                                    // Define the items for the popup menu
        createOngoingOrPastCompetitionsOptionsMenuItems()
        initializeUpcomingPopupMenuLayout()
        initializeOngoingOrPastPopupMenuLayout()
        // Back is routed through the dispatcher, so the toolbar icon runs any registered back
        // callbacks just like system back.
        binding.ivBack.setOnClickListener { this@CompetitionsListActivity.activityContext?.onBackPressedDispatcher?.onBackPressed() }   // Handles click on left-icon in the toolbar
        binding.fabCreateCompetition.setOnClickListener { navigateToCompetition(false) }
        binding.claimPrizes.setOnClickListener {
            showComingSoonDialog()
        }

        handleIntent(intent)
        updateFont()
        // The ViewModel is created last. Menu clicks only read it later, at click time. Anything
        // that used it earlier in onCreate would throw because the lateinit is not yet set.
        viewModel = ViewModelProvider(activityContext!!).get(CompetitionsListViewModel::class.java)  // Initialize ViewModel instance
    }
    /** ****************************************************** UPDATE TOOLBAR TITLE ****************************************************************** **/
    /** ****************************************************** UPDATE TOOLBAR TITLE ****************************************************************** **/
    /** ****************************************************** UPDATE TOOLBAR TITLE ****************************************************************** **/
    fun setToolbarTitle(title: String)
    {
        binding.toolbarTitle.text = title
    }
    /** ****************************************************** FETCHING INTENT DATA ****************************************************************** **/
    /** ****************************************************** FETCHING INTENT DATA ****************************************************************** **/
    /** ****************************************************** FETCHING INTENT DATA ****************************************************************** **/
    private fun handleIntent(intent: Intent?)
    {
        // Each field changes only when its extra is present. Otherwise it keeps its default of
        // false or null.
        if(intent != null && intent.hasExtra(Constants.IS_COMPETITION_CREATED))
            isCompetitionCreated = intent.getBooleanExtra(Constants.IS_COMPETITION_CREATED, false)

        if(intent != null && intent.hasExtra(Constants.IS_COMPETITION_UPDATED))
            isCompetitionUpdated = intent.getBooleanExtra(Constants.IS_COMPETITION_UPDATED, false)

        if(intent != null && intent.hasExtra(Constants.IS_FROM_DASHBOARD))
            isFromDashBoard = intent.getBooleanExtra(Constants.IS_FROM_DASHBOARD, false)

        if(intent != null && intent.hasExtra(Constants.CREATE_COMPETITION_MESSAGE))
            createCompetitionMessage = intent.getStringExtra(Constants.CREATE_COMPETITION_MESSAGE)

        if(intent != null && intent.hasExtra(Constants.UPDATE_COMPETITION_MESSAGE))
            updateCompetitionMessage = intent.getStringExtra(Constants.UPDATE_COMPETITION_MESSAGE)
    }
    /** ************************************************* UPDATING FONTS BASED ON PROVIDED STYLES ***************************************************************** **/
    /** ************************************************* UPDATING FONTS BASED ON PROVIDED STYLES ***************************************************************** **/
    /** ************************************************* UPDATING FONTS BASED ON PROVIDED STYLES ***************************************************************** **/
    private fun updateFont()
    {
        Utils.setFont(binding.toolbarTitle, this, R.font.sf_pro_text_medium)
    }
    /** ************************************************* SHOW COMING SOON DIALOG ***************************************************************** **/
    /** ************************************************* SHOW COMING SOON DIALOG ***************************************************************** **/
    /** ************************************************* SHOW COMING SOON DIALOG ***************************************************************** **/
    private fun showComingSoonDialog()
    {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_comming_soon, null)
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme).create()
        dialog.setView(view)
        // The dialog cannot be closed by back or by an outside touch. Only the OK button closes
        // it.
        dialog.setCancelable(false)
        // A transparent window lets the inflated layout's own background shape show at the edges.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        val btnOk = view.findViewById<Button>(R.id.btnAction)
        btnOk.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
    /** *********************************************** MENU OPTION FOR UPCOMING COMPETITION ******************************************************************* **/
    /** *********************************************** MENU OPTION FOR UPCOMING COMPETITION ******************************************************************* **/
    /** *********************************************** MENU OPTION FOR UPCOMING COMPETITION ******************************************************************* **/
    fun showListPopupWindow(anchor: View?, comp: CompetitionDetailChild)
    {
        // Overwritten on every call, so the menu always acts on the item whose anchor was tapped.
        currentCompetitionOnMenuClick = comp
        // Any category other than UPCOMING, including unknown ones, gets the Clone-only menu.
        if(comp.category == CompetitionsCategory.UPCOMING)
        {
            upcomingListPopupWindow?.anchorView = anchor
            upcomingListPopupWindow?.show()
        }
        else
        {
            ongoingOrPastListPopupWindow?.anchorView = anchor
            ongoingOrPastListPopupWindow?.show()
        }
    }
    /** *********************************************** CREATE MENU ITAES FOR THE CONTEXTUAL MENU UPCOMING COMPETITIONS ******************************************************************* **/
    /** *********************************************** CREATE MENU ITAES FOR THE CONTEXTUAL MENU UPCOMING COMPETITIONS ******************************************************************* **/
    /** *********************************************** CREATE MENU ITAES FOR THE CONTEXTUAL MENU UPCOMING COMPETITIONS ******************************************************************* **/
    private fun createUpcomingCompetitionsOptionsMenuItems()
    {
        upcomingOptionsMenuItems = ArrayList<PopupItem>()
        upcomingOptionsMenuItems.add(PopupItem("Edit", R.drawable.notes_edit))
        upcomingOptionsMenuItems.add(PopupItem("Clone", R.drawable.ic_copy_v2))
        upcomingOptionsMenuItems.add(PopupItem("Delete", R.drawable.ic_delete_red_icon))
    }
    /** *********************************************** CREATE MENU ITAES FOR THE CONTEXTUAL MENU ONGOING/PAST COMPETITIONS ******************************************************************* **/
    /** *********************************************** CREATE MENU ITAES FOR THE CONTEXTUAL MENU ONGOING/PAST COMPETITIONS ******************************************************************* **/
    /** *********************************************** CREATE MENU ITAES FOR THE CONTEXTUAL MENU ONGOING/PAST COMPETITIONS ******************************************************************* **/
    private fun createOngoingOrPastCompetitionsOptionsMenuItems()
    {
        ongoingOrPastOptionsMenuItems = ArrayList<PopupItem>()
        ongoingOrPastOptionsMenuItems.add(PopupItem("Clone", R.drawable.ic_copy_v2))
    }
    /** ****************************************************** LOADING UPCOMING COMPETITION POP UP MENU ******************************************************************* **/
    /** ****************************************************** LOADING UPCOMING COMPETITION POP UP MENU ******************************************************************* **/
    /** ****************************************************** LOADING UPCOMING COMPETITION POP UP MENU ******************************************************************* **/
    private fun initializeUpcomingPopupMenuLayout()
    {
        activityContext?.let { context ->
            if (upcomingListPopupWindow == null)
            {
                // The window is built only once. Running this again reuses it and replaces its
                // adapter and listener.
                upcomingListPopupWindow = ListPopupWindow(context)
            }
            val adapter = ListPopupWindowAdapterV2(context, upcomingOptionsMenuItems, true, "#000000", "#A0A0AB")
            // ListPopupWindow width is in pixels, so the menu's physical size changes with screen
            // density.
            upcomingListPopupWindow?.width = 500
            upcomingListPopupWindow?.setAdapter(adapter)
            upcomingListPopupWindow?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_round_white_badge_id))
            upcomingListPopupWindow?.setOnItemClickListener { parent, clickedView, position, id ->
                // Handle the click event for the clicked item from the popup list
                upcomingListPopupWindow?.dismiss()
                // Positions follow the order of upcomingOptionsMenuItems: 0 is Edit, 1 is Clone, 2
                // is Delete. Reordering that list means updating these branches.
                when (position)
                {
                    0 ->
                    {
                        // Edit the competition
                        navigateToCompetition(true)
                    }
                    1 ->
                    {
                        // Call clone competition API
                        viewModel.apiCloneCompetition(currentCompetitionOnMenuClick)
                    }
                    2 ->
                    {
                        // Delete the competition
                        currentCompetitionOnMenuClick?.let {
                            deleteCompetition(it)
                        }
                    }
                }
            }
        }
    }
    /** ****************************************************** LOADING ONGOING/PAST COMPETITION POP UP MENU ******************************************************************* **/
    /** ****************************************************** LOADING ONGOING/PAST COMPETITION POP UP MENU ******************************************************************* **/
    /** ****************************************************** LOADING ONGOING/PAST COMPETITION POP UP MENU ******************************************************************* **/
    private fun initializeOngoingOrPastPopupMenuLayout()
    {
        activityContext?.let { context ->
            if (ongoingOrPastListPopupWindow == null)
            {
                ongoingOrPastListPopupWindow = ListPopupWindow(context)
            }
            val adapter = ListPopupWindowAdapterV2(context, ongoingOrPastOptionsMenuItems, false, "#000000", "#A0A0AB")
            ongoingOrPastListPopupWindow?.width = 500
            ongoingOrPastListPopupWindow?.setAdapter(adapter)
            ongoingOrPastListPopupWindow?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_round_white_badge_id))
            ongoingOrPastListPopupWindow?.setOnItemClickListener { parent, clickedView, position, id ->
                // Handle the click event for the clicked item from the popup list
                ongoingOrPastListPopupWindow?.dismiss()
                // The ongoing/past list holds one item, so position 0 is Clone.
                when (position)
                {
                    0 ->
                    {
                        // Call clone competition API
                        viewModel.apiCloneCompetition(currentCompetitionOnMenuClick)
                    }
                }
            }
        }
    }
    /** ************************************ NAVIGATING TO THE NEXT ACTIVITY FOR CREATING NEW COMPETITION **************************************************** **/
    /** ************************************ NAVIGATING TO THE NEXT ACTIVITY FOR CREATING NEW COMPETITION **************************************************** **/
    /** ************************************ NAVIGATING TO THE NEXT ACTIVITY FOR CREATING NEW COMPETITION **************************************************** **/
    /** To create a new competition [editCompetition] has to be set to false. To edit the competition picked from the popup menu,
     * [editCompetition] has to be set to true. **/
    private fun navigateToCompetition(editCompetition: Boolean)
    {
        Log.d("GamificationFlow", "navigateToCompetition method called, editCompetition = " + editCompetition)
        val intent = Intent(this, CreateCompetitionBaseActivity::class.java)                                                     // Pass the Intent data
        // If edit is asked for but no item is remembered, this falls back to create mode.
        if(editCompetition && currentCompetitionOnMenuClick != null)
        {
            intent.putExtra(Constants.EDIT_EXISTING_COMPETITION, true)
            intent.putExtra(Constants.COMPITITION_ID, currentCompetitionOnMenuClick?.id)
        }
        else
        {
            // We are here as we wish to create a new competition from the Competition Dashboard
            intent.putExtra(Constants.EDIT_EXISTING_COMPETITION, false)
            // -1 is sent as the id when there is no existing competition to load.
            intent.putExtra(Constants.COMPITITION_ID, -1)
        }
        startActivity(intent)
        // This list is finished, so it does not stay on the back stack behind the create/edit
        // screen.
        finish()
    }
    /** ************************************ DELETE A GAMIFICATION VERSION *********************************************************************************** **/
    /** ************************************ DELETE A GAMIFICATION VERSION *********************************************************************************** **/
    /** ************************************ DELETE A GAMIFICATION VERSION *********************************************************************************** **/
    private fun deleteCompetition(t: CompetitionDetailChild)
    {
        // Nothing happens if activityContext is null. Deletion always goes through this confirm
        // dialog.
        activityContext?.let {
            SweetAlertDialog(it, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getResources().getString(R.string.app_name))
                .setContentText("Are you sure you want to delete this competition?")
                .setCancelText("Cancel")
                .setConfirmText("Confirm")
                .setConfirmClickListener { dialog ->
                    if (activityContext!!.isNetworkAvailable())
                    {
                        dialog.dismiss()
                        // The item must really be a CompetitionDetail. Otherwise this cast throws
                        // ClassCastException.
                        viewModel.deleteUpcomingCompetition(t as CompetitionDetail)
                    } else
                    {
                        Toast.makeText(activityContext!!, "Please check your internet", Toast.LENGTH_SHORT).show()
                    }
                }
                .show()
        }
    }
}
