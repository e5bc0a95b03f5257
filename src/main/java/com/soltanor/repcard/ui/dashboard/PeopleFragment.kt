/*
 * Hosts a contact list screen that swaps one child list fragment into a container according to the
 * selected contact type, and layers search, sorting, export, status change and map entry on top of
 * it. onCreate reads the launch arguments, then onCreateView fetches two activity-scoped view
 * models, copies filter values, binds views and listeners, opens the child list and starts
 * observing. contactType is the shared switch: it picks the child fragment, tags every search
 * event posted on EventBus, and decides which registered refresh listener receives sort and reload
 * calls. Status changes go from callStatusChange through the status list observer to a bottom
 * sheet, then back through onStatusClick and saveCustomer to a reload. The map icon and an
 * assigned area both lead through permission, location-settings and launcher results before
 * PeopleMapActivity starts.
 */
package com.soltanor.repcard.ui.dashboard

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.model.ContactTypes
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.eventbus.SearchPeopleBus
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest
import com.soltanor.repcard.network.response.recruitstatus.Status
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.customFieldContactDetails.OnClickInterfaceObject
import com.soltanor.repcard.ui.customFieldContactDetails.PopupMenuContactType
import com.soltanor.repcard.ui.customFieldContactDetails.StatusClickListener
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.ContactStatusBottomSheet
import com.soltanor.repcard.ui.customer.AllListFragment
import com.soltanor.repcard.ui.customer.CallbackListener
import com.soltanor.repcard.ui.customer.ContactListFragment
import com.soltanor.repcard.ui.customer.CustomerFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.ui.customer.LeadFragment
import com.soltanor.repcard.ui.customer.RecruitListFragment
import com.soltanor.repcard.ui.customer.viewmodel.ContactActivityViewModel
import com.soltanor.repcard.ui.maptool.PeopleMapActivity
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.AppPermission
import com.soltanor.repcard.util.ImageUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.io.InputStream

class PeopleFragment : BaseFragment(), TextWatcher, StatusClickListener {

    /**
     * Search box; its text becomes searchKeyword only when the keyboard search action fires with
     * non-blank text.
     */
    var etSearch: EditText? = null
    private var ivCircle: ImageView? = null
    private var mSearchProgress: ProgressBar? = null
    /**
     * Selected contact type id; it starts as the "all" type and can be replaced from the "type"
     * argument or the header popup, and it drives openAllFragment, refreshPageData, updateList and
     * each SearchPeopleBus event.
     */
    private var contactType = RecruiterConstants.CustomerContactType.all.type
    /**
     * Set from the "isFromDashboard" argument; when true onCreateView hides the header bar and
     * swaps the filter values for the argument date range.
     */
    var isFromDashBoard = false
    private var fromDate: String? = null
    private var toDate: String? = null
    private lateinit var viewModel: ContactActivityViewModel
    private var currentUser: User? = null
    /**
     * Guard so sessionExpired starts the logout only once per fragment instance; onCreate sets it
     * back to false.
     */
    private var sessionExpiredActionPerformed = false
    private var tvHeaderTitle: TextView? = null
    private var searchViewMain: View? = null
    private var ivClearSearch: ImageView? = null
    private var chipPhone: Chip? = null
    private var chipAddress: Chip? = null
    private var chipName: Chip? = null
    private var chipEmail: Chip? = null
    private var chipBusiness: Chip? = null
    private var chipNotes: Chip? = null
    private var chipsGroup: ChipGroup? = null
    /**
     * Last submitted keyword; cancel sets it to "" and reSetChipStatus to null.
     */
    var searchKeyword: String? = ""
    private var callbackListener: CallbackListener? = null
    private var ivExport: ImageView? = null
    private var tvCancel: TextView? = null
    /**
     * Copy of searchBy kept by conCateString, null whenever searchBy is empty.
     */
    var tempSearchBy: String? = null
    private var backRelative: RelativeLayout? = null
    private var typeChange = false
    /**
     * Public filter values filled by getFilterSettings; statusIds and userIds hold id lists joined
     * as "3, 7", and referral counts below 1 become null.
     */
    var fromDateFilter: String? = null
    var toDateFilter: String? = null
    var statusIds: String? = null
    var userIds: String? = null
    var referrals: String? = null
    var whoReferrals: String? = null
    private var includeToast: View? = null
    private var toastTV: TextView? = null
    private var toastIcon: ImageView? = null
    private lateinit var customerViewModel: CustomerViewModel
    private var headerBar: RelativeLayout? = null
    private var tvNarrow: TextView? = null
    private var frameLl: FrameLayout? = null
    /**
     * Comma-separated field keys picked by the chips, such as "name,email"; only conCateString,
     * cancel and reSetChipStatus change it.
     */
    private var searchBy = ""
    private var currentSelectedTab = 0
    /**
     * -1 means no assigned area; a positive id makes map navigation happen after the location
     * checks even without a map icon tap.
     */
    private var assignedAreaId = -1
    private var tvMapView: ImageView? = null
    private var ivSearch: ImageView? = null
    private var isMapViewSelected = false
    /**
     * True after a non-blank search was submitted, so onTextChanged can tell an emptied box apart
     * from one that was never searched and posts the empty search once.
     */
    private var isSearched = false
    private var ll_smartSearch: LinearLayoutCompat? = null
    /**
     * Set when the map icon flow starts; with assignedAreaId > 0 it is the gate checked before
     * navigateToMapFragment.
     */
    private var isMapIconTaped = false
    /**
     * Launches the location-settings resolution dialog from checkForLocationService; whatever the
     * result code, it reruns checkForLocationService, so the settings check itself decides what
     * happens next.
     */
    var resolutionForResult: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult<IntentSenderRequest, ActivityResult>(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            checkForLocationService()
        }

    /**
     * Returns from LocationFeatureActivity or PeopleMapActivity; only RESULT_OK leads on to the
     * map, and only when the map icon was tapped or an area is assigned.
     */
    private val locationFeatureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 10 * 60 * 1000 = 600000 ms, so both the interval and the fastest interval are
                // ten minutes, at high accuracy.
                val locationRequest: LocationRequest = LocationRequest.create()
                    .setInterval(10 * 60 * 1000)
                    .setFastestInterval(10 * 60 * 1000)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

                if (isMapIconTaped || assignedAreaId > 0) {
                    navigateToMapFragment(locationRequest)
                }
            }
        }

    /**
     * Result of the fine location permission request: a grant opens LocationFeatureActivity
     * through locationFeatureLauncher, a denial goes back to requestLocationPermission, which
     * shows the rationale dialog or asks again.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // Below Android N nothing is launched, so the grant has no further effect there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val intent = Intent(requireActivity(), LocationFeatureActivity::class.java)
                    // The launch happens only if some activity resolves the intent, which avoids
                    // an ActivityNotFoundException.
                    if (activity?.let { intent.resolveActivity(it.packageManager) } != null) {
                        locationFeatureLauncher.launch(intent)
                    }
                }
            } else {
                requestLocationPermission()
            }
        }

    /**
     * Resets search and session state each time the fragment is created, then copies the launch
     * arguments; this runs before onCreateView, so the arguments are already in place when the
     * child fragment is chosen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores false under "is_share_contact_tag" on every creation of this fragment.
        PreferenceUtil.saveBoolean(
            "is_share_contact_tag", false
        )
        currentUser = PreferenceUtil.getUser()
        sessionExpiredActionPerformed = false
        searchKeyword = ""
        tempSearchBy = null
        if (arguments != null) {
            // "typeChange" is read only together with "type"; a bundle with "typeChange" but no
            // "type" leaves it false.
            if (requireArguments().containsKey("type")) {
                contactType = requireArguments().getInt("type", 0)
                typeChange = requireArguments().getBoolean("typeChange", false)
            }
            if (requireArguments().containsKey("isFromDashboard")) {
                isFromDashBoard = requireArguments().getBoolean("isFromDashboard")
            }
            if (requireArguments().containsKey("fromDate")) {
                fromDate = requireArguments().getString("fromDate")
            }
            if (requireArguments().containsKey("toDate")) {
                toDate = requireArguments().getString("toDate")
            }
            // An "assignedAreaId" of -1 counts as absent; any other value is stored and starts the
            // location permission flow at once from onCreate, before the view exists.
            if (requireArguments().containsKey("assignedAreaId") && requireArguments().getInt(
                    "assignedAreaId",
                    -1
                ) != -1
            ) {
                assignedAreaId = requireArguments().getInt("assignedAreaId", -1)
                checkLocationPermission()
            }
        }
    }

    /**
     * The back button visibility depends on the static DashboardActivity.isContactFromBottomNav,
     * which can change while this fragment is paused, so it is re-applied on every resume.
     */
    override fun onResume() {
        super.onResume()
        showBackButton()
    }

    /**
     * A host that implements CallbackListener becomes the target of updateUi; for any other host
     * the ClassCastException is swallowed and callbackListener stays null, so updateUi does
     * nothing.
     */
    override fun onAttach(context: Context) {
        try {
            callbackListener = context as CallbackListener
        } catch (_: Exception) {
        }
        super.onAttach(context)

    }

    /**
     * The order of steps matters: the view models must exist before getFilterSettings reads them
     * and before setViews loads contact types into one of them, views must be bound before
     * listeners and the child fragment use them, and observers are added last. Both view models
     * are scoped to the activity, so filter, type and customer state is shared with the activity's
     * other fragments and outlives this view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_people, container, false)
        viewModel =
            ViewModelProvider(requireActivity()).get(ContactActivityViewModel::class.java)
        customerViewModel =
            ViewModelProvider(requireActivity()).get(CustomerViewModel::class.java)

        getFilterSettings()
        setViews(view)
        setViewListeners()
        openAllFragment()
        observeData()

        // Dashboard mode overrides what getFilterSettings just copied: the argument dates replace
        // the filter dates and the user, status and referral filters are cleared.
        if (isFromDashBoard) {
            view.findViewById<View>(R.id.headerBar).visibility = View.GONE
            fromDateFilter = fromDate
            toDateFilter = toDate
            userIds = null
            statusIds = null
            whoReferrals = null
            referrals = null
        }
        return view

    }

    /**
     * Observes the shared view model with the view lifecycle: a non-empty status list opens the
     * status bottom sheet, and a non-null create result triggers a reload of the active list.
     */
    private fun observeData() {
        customerViewModel.mStatus.observe(viewLifecycleOwner)
        { statusData: ArrayList<Status>? ->
            if (statusData != null && statusData.isNotEmpty()) {
                showCalendarDetailsBottomSheet(statusData)
            }
        }
        customerViewModel.contactCreatedSuccessfully.observe(viewLifecycleOwner)
        { show ->
            if (show != null) {
                // LiveData hands its latest value to each new observer, so the result and the
                // customer are cleared before reloading; otherwise a recreated view would reload
                // again, and the null values written here are skipped by the null check.
                customerViewModel.contactCreatedSuccessfully.value = null
                customerViewModel.customer.value = null
                updateList()
            }
        }
    }

    /**
     * Chooses the child list for contactType and puts it into flContentDashboard through
     * childFragmentManager. Only RecruitListFragment and CustomerFragment receive the bundle with
     * the dashboard flag and dates; the type circle is colored per type and hidden for the "all"
     * list.
     */
    private fun openAllFragment() {
        val bundle = Bundle()
        bundle.putBoolean("isFromDashboard", isFromDashBoard)
        bundle.putString("fromDate", fromDate)
        bundle.putString("toDate", toDate)
        // Example: contactType equal to the recruit type shows an indigo circle and a
        // RecruitListFragment carrying the dashboard dates.
        if (contactType == RecruiterConstants.CustomerContactType.recruit.type) {
            ivCircle?.visibility = View.VISIBLE
            ivCircle?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.indigo_500
                )
            )
            val recruitListFragment = RecruitListFragment()
            recruitListFragment.arguments = bundle
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.flContentDashboard,
                    recruitListFragment
                )
                .addToBackStack(null).commit()
        } else if (contactType == RecruiterConstants.CustomerContactType.client.type) {
            ivCircle?.visibility = View.VISIBLE
            ivCircle?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.green_500
                )
            )
            val getCustomerListFragment = CustomerFragment()
            getCustomerListFragment.arguments = bundle
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.flContentDashboard,
                    getCustomerListFragment
                )
                .addToBackStack(null).commit()
        } else if (contactType == RecruiterConstants.CustomerContactType.other.type) {
            ivCircle?.visibility = View.VISIBLE
            ivCircle?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.warning_500
                )
            )
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.flContentDashboard,
                    ContactListFragment()
                )
                .addToBackStack(null).commit()
        } else if (contactType == RecruiterConstants.CustomerContactType.lead.type) {
            ivCircle?.visibility = View.VISIBLE
            ivCircle?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.blue_500
                )
            )
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.flContentDashboard,
                    LeadFragment()
                )
                .addToBackStack(null).commit()
        } else {
            // The "all" list uses replace, like the other types. Every branch
            // puts its transaction on the back stack.
            ivCircle?.visibility = View.GONE
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.flContentDashboard,
                    AllListFragment()
                )
                .addToBackStack(null).commit()
        }
    }

    /**
     * Binds all view fields, so it must run before setViewListeners, openAllFragment and onStart,
     * which dereference some of them with !!. It also loads the contact types used by the header
     * popup and leaves the search panel hidden until the search icon is tapped.
     */
    private fun setViews(mView: View) {
        tvNarrow = mView.findViewById(R.id.tvNarrow)
        headerBar = mView.findViewById(R.id.headerBar)
        backRelative = mView.findViewById(R.id.backRelative)
        chipName = mView.findViewById(R.id.chipName)
        chipNotes = mView.findViewById(R.id.chipNotes)
        chipEmail = mView.findViewById(R.id.chipEmail)
        chipBusiness = mView.findViewById(R.id.chipBusiness)
        chipAddress = mView.findViewById(R.id.chipAddress)
        chipPhone = mView.findViewById(R.id.chipPhone)
        ivExport = mView.findViewById(R.id.ivExport)
        ll_smartSearch = mView.findViewById(R.id.ll_smartSearch)
        tvHeaderTitle = mView.findViewById(R.id.tvHeaderTitle)
        ivCircle = mView.findViewById(R.id.ivCircle)
        chipsGroup = mView.findViewById(R.id.chipsGroup)
        tvCancel = mView.findViewById(R.id.tvCancel)
        frameLl = mView.findViewById(R.id.frameLl)
        ivClearSearch = mView.findViewById(R.id.iv_clear_search)
        mSearchProgress = mView.findViewById(R.id.progress_bar)
        searchViewMain = mView.findViewById(R.id.rlSearch)
        etSearch = mView.findViewById(R.id.etSearch)
        tvMapView = mView.findViewById(R.id.ivMapView)
        includeToast = mView.findViewById(R.id.includeToast)
        toastTV = mView.findViewById(R.id.toastTV)
        toastIcon = mView.findViewById(R.id.toast_icon)
        ivSearch = mView.findViewById(R.id.ivSearch)
        // The !! calls throw if the layout lacks these ids.
        Utils.setFont(tvHeaderTitle!!, requireActivity(), R.font.sf_bold)
        Utils.setFont(tvCancel!!, requireActivity(), R.font.sf_pro_text_semibold)
        // Fills viewModel.contactTypes, which the header tap below hands to the popup; if the
        // asset can't be read, the popup gets whatever value the view model already held.
        loadCustomJSONFromAsset("contactType.json")

        // The list is read at tap time rather than bind time, so changes made later by convertUser
        // are seen.
        mView.findViewById<LinearLayoutCompat>(R.id.llHeaderTitle).setOnClickListener { view ->
            openContactTypePopMenu(view, viewModel.contactTypes.value)
        }
        if (PreferenceUtil.getBoolean("is_map_available")) {
            tvMapView?.visibility = View.VISIBLE
        } else {
            tvMapView?.visibility = View.GONE
        }


        // Runs one second later on the main thread and sets the header visibility again from
        // isFromDashBoard, after onCreateView's own hiding in dashboard mode.
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            if (isFromDashBoard) {
                headerBar?.visibility = View.GONE
            } else {
                headerBar?.visibility = View.VISIBLE
            }
        }

        // The chips row and cancel start hidden; the search icon tap and a touch on the search box
        // reveal them.
        ll_smartSearch?.visibility = View.GONE
        tvCancel?.visibility = View.GONE

        ivSearch?.setOnClickListener {
            searchViewMain?.visibility = View.VISIBLE
            tvCancel?.visibility = View.VISIBLE
            ll_smartSearch?.visibility = View.VISIBLE
        }

    }

    /**
     * Hidden when DashboardActivity.isContactFromBottomNav is set, shown otherwise.
     */
    private fun showBackButton() {
        if (DashboardActivity.isContactFromBottomNav) {
            backRelative?.visibility = View.GONE
        } else {
            backRelative?.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the search progress bar whenever the fragment starts; the !! relies on setViews having
     * run in onCreateView, which comes before onStart.
     */
    override fun onStart() {
        super.onStart()
        mSearchProgress!!.visibility = View.GONE
    }

    /**
     * Wires search, export, map and chip listeners, then sets the default chip state: Name
     * checked, so searchBy starts as "name".
     */
    private fun setViewListeners() {
        ivClearSearch?.visibility = View.GONE
        // Cancel unchecks every chip, including Name, and clears all search state. The setText("")
        // call fires onTextChanged, which posts an empty search only if one had been submitted.
        tvCancel?.setOnClickListener {
            chipName?.isChecked = false
            chipName?.setTextColor(requireActivity().getColor(R.color.gray_500))
            chipAddress?.isChecked = false
            chipAddress?.setTextColor(requireActivity().getColor(R.color.gray_500))
            chipPhone?.isChecked = false
            chipPhone?.setTextColor(requireActivity().getColor(R.color.gray_500))
            chipEmail?.isChecked = false
            chipEmail?.setTextColor(requireActivity().getColor(R.color.gray_500))
            chipBusiness?.isChecked = false
            chipBusiness?.setTextColor(requireActivity().getColor(R.color.gray_500))
            chipNotes?.isChecked = false
            chipNotes?.setTextColor(requireActivity().getColor(R.color.gray_500))
            searchBy = ""
            searchKeyword = ""
            tempSearchBy = null

            hideKeyboard()
            etSearch?.setText("")
            ll_smartSearch?.visibility = View.GONE
            searchViewMain?.visibility = View.GONE
        }
        // Inside DashboardActivity it selects the dashboard tab, which opens the dashboard (one
        // DashboardFragment). A failed cast is only logged. Any other host is finished.
        backRelative?.setOnClickListener {
            // The host is checked through activity, but the cast uses context; a failing cast is
            // caught and logged through Utils.showErrorLog.
            if (activity is DashboardActivity) {
                try {
                    (context as DashboardActivity).bottomNavigationView.selectedItemId =
                        R.id.navigation_dashboard
                } catch (e: Exception) {
                    Utils.showErrorLog(1, 
                        "onStart: ",
                        e.message.toString()
                    )
                }
            } else {
                activity?.finish()
            }
        }
        // Returning false leaves the touch to the EditText, so focus and cursor handling still
        // work while the chips row and cancel appear.
        etSearch?.setOnTouchListener { v, event ->
            Log.d("checkLogSearch", " etSearch setOnTouchListener ")
            ll_smartSearch?.visibility = View.VISIBLE
            tvCancel?.visibility = View.VISIBLE
            false
        }
        etSearch?.addTextChangedListener(this)
        // Handles only IME_ACTION_SEARCH and returns true for every action, so the editor's
        // default action handling is consumed. Blank text just clears and hides the search panel;
        // non-blank text is posted as a SearchPeopleBus event.
        etSearch?.setOnEditorActionListener { textView, i, keyEvent ->
            Log.d("checkLogSearch", " etSearch setOnEditorActionListener ")
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                val text: String = etSearch!!.text.toString()
                // The trim keeps characters up to the space code, so "  bob " counts as non-blank
                // while the untrimmed "  bob " is what gets posted.
                if (text.trim { it <= ' ' }.isNotEmpty()) {
                    ll_smartSearch?.visibility = View.GONE
                    etSearch?.clearFocus()
                    searchKeyword = etSearch!!.text.toString()
                    if (searchKeyword?.trim { it <= ' ' }!!
                            .isNotEmpty()
                    ) {
                        isSearched = true
                    } else {
                        if (searchKeyword?.trim { it <= ' ' }!!
                                .isEmpty() && isSearched
                        ) {
                            isSearched = false
                            ivClearSearch?.visibility = View.GONE
                        }
                    }
                    // The event carries the current contactType and the untrimmed keyword; the
                    // chip selection kept in tempSearchBy is not part of the event.
                    EventBus.getDefault()
                        .post(SearchPeopleBus(contactType, searchKeyword))
                } else {
                    etSearch?.setText("")
                    ll_smartSearch?.visibility = View.GONE
                    searchViewMain?.visibility = View.GONE
                }
            }
            true
        }
        // Clearing the text also runs onTextChanged, which posts an empty search if a search had
        // been submitted.
        ivClearSearch?.setOnClickListener { v ->
            etSearch?.setText("")
            ivClearSearch?.visibility = View.GONE
        }
        // AppController.isExportIcon decides whether the export icon is the animated GIF or the
        // still image; showExport's callback changes that flag.
        if (AppController.isExportIcon) {
            ImageUtils.showGifImage(
                requireContext(),
                ivExport,
                R.drawable.export_gif,
                R.drawable.export_contact
            )
        } else {
            ImageUtils.showDrawableImage(requireContext(), ivExport, R.drawable.export_contact)
        }
        ivExport!!.setOnClickListener { _ ->
            val user: User = PreferenceUtil.getUser()
            // The two halves come down to companyId != null: users with a company need the
            // MANAGE_EXPORT_DATA feature permission, and users without one need premium, otherwise
            // the subscription screen opens.
            if (((user.isPremium) && user.companyId != null) || (user.companyId != null)) {
                if (PreferenceUtil.getFeaturePermissionV1("MANAGE_EXPORT_DATA") == true) {
                    showExport()
                } else {
                    showToastOfNotes(
                        getString(R.string.you_dont_have_permission_to_export),
                        false
                    )
                }
            } else {
                if (user.isPremium) {
                    showExport()
                } else {
                    showSubscription()
                }
            }
        }
        // checkForMapIcon makes the map icon visible in both of its branches and only changes what
        // a tap does.
        checkForMapIcon()
        tvNarrow?.typeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_semibold),
            Typeface.NORMAL
        )

        // Starts with Name checked: conCateString("", "name", true) gives searchBy "name" and
        // tempSearchBy "name".
        chipName?.isChecked = true
        chipName?.setTextColor(requireActivity().getColor(R.color.blue_500))
        conCateString(searchBy, "name", true)
        chipName?.typeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_regular),
            Typeface.NORMAL
        )
        // Chip is a CompoundButton, so isChecked already holds the toggled state when the click
        // listener runs. Example: with searchBy "name", turning Email on gives "name,email", then
        // turning Name off gives removeString("name,email", "name") = "email".
        chipName?.setOnClickListener {
            if (chipName?.isChecked == true) {
                chipName?.setTextColor(requireActivity().getColor(R.color.blue_500))
                conCateString(searchBy, "name", true)
            } else {
                chipName?.setTextColor(requireActivity().getColor(R.color.gray_500))
                conCateString(searchBy, "name", false)
            }
            Log.d("checkLogChip", "inside chip selected " + chipName?.isChecked)
        }
        chipAddress?.typeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_regular),
            Typeface.NORMAL
        )
        // Same pattern as Name; the key sent to conCateString is "address".
        chipAddress?.setOnClickListener {
            if (chipAddress?.isChecked == true) {
                conCateString(searchBy, "address", true)
                chipAddress?.setTextColor(requireActivity().getColor(R.color.blue_500))
            } else {
                conCateString(searchBy, "address", false)
                chipAddress?.setTextColor(requireActivity().getColor(R.color.gray_500))
            }
            Log.d("checkLogChip", "inside chip selected " + chipAddress?.isChecked)

        }
        chipPhone?.typeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_regular),
            Typeface.NORMAL
        )
        // The Phone chip adds or removes the key "phone_number".
        chipPhone?.setOnClickListener {
            if (chipPhone?.isChecked == true) {
                conCateString(searchBy, "phone_number", true)
                chipPhone?.setTextColor(requireActivity().getColor(R.color.blue_500))
            } else {
                conCateString(searchBy, "phone_number", false)
                chipPhone?.setTextColor(requireActivity().getColor(R.color.gray_500))
            }
            Log.d("checkLogChip", "inside chip selected " + chipPhone?.isChecked)

        }
        chipNotes?.typeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_regular),
            Typeface.NORMAL
        )
        // The Notes chip adds or removes the key "notes".
        chipNotes?.setOnClickListener {
            if (chipNotes?.isChecked == true) {
                conCateString(searchBy, "notes", true)
                chipNotes?.setTextColor(requireActivity().getColor(R.color.blue_500))
            } else {
                conCateString(searchBy, "notes", false)
                chipNotes?.setTextColor(requireActivity().getColor(R.color.gray_500))
            }
            Log.d("checkLogChip", "inside chip selected " + chipNotes?.isChecked)

        }
        chipEmail?.typeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_regular),
            Typeface.NORMAL
        )
        // The Email chip adds or removes the key "email".
        chipEmail?.setOnClickListener {
            if (chipEmail?.isChecked == true) {
                conCateString(searchBy, "email", true)
                chipEmail?.setTextColor(requireActivity().getColor(R.color.blue_500))
            } else {
                conCateString(searchBy, "email", false)
                chipEmail?.setTextColor(requireActivity().getColor(R.color.gray_500))
            }
            Log.d("checkLogChip", "inside chip selected " + chipEmail?.isChecked)

        }
        chipBusiness?.typeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_regular),
            Typeface.NORMAL
        )
        // The Business chip adds or removes the key "company_name".
        chipBusiness?.setOnClickListener {
            if (chipBusiness?.isChecked == true) {
                conCateString(searchBy, "company_name", true)
                chipBusiness?.setTextColor(requireActivity().getColor(R.color.blue_500))
            } else {
                conCateString(searchBy, "company_name", false)
                chipBusiness?.setTextColor(requireActivity().getColor(R.color.gray_500))
            }
            Log.d("checkLogChip", "inside chip selected " + chipBusiness?.isChecked)

        }
    }

    /**
     * Opens the export popup for the current contactType; the popup's boolean result sets
     * AppController.isExportIcon and switches the icon between the GIF and the still image.
     */
    private fun showExport() {
        showExportContactsPopup(contactType) { type: Boolean ->
            if (type) {
                AppController.isExportIcon = true
                ImageUtils.showGifImage(
                    requireContext(),
                    ivExport,
                    R.drawable.export_gif,
                    R.drawable.export_contact
                )
            } else {
                AppController.isExportIcon = false
                ImageUtils.showDrawableImage(
                    requireContext(),
                    ivExport,
                    R.drawable.export_contact
                )
            }
        }
    }

    /**
     * Puts search back to its defaults with Name checked and blue and the other chips in
     * base_black, unlike cancel, which uses gray_500 and leaves Name unchecked too.
     */
    private fun reSetChipStatus() {
        searchKeyword = null
        searchBy = ""
        tempSearchBy = null
        // isSearched is cleared before setText(""), so the onTextChanged call triggered by setText
        // posts no empty search event.
        isSearched = false
        etSearch?.setText("")
        ll_smartSearch?.visibility = View.GONE
        tvCancel?.visibility = View.GONE
        ivClearSearch?.visibility = View.GONE
        chipName?.isChecked = true
        chipName?.setTextColor(requireActivity().getColor(R.color.blue_500))
        conCateString(searchBy, "name", true)
        chipAddress?.isChecked = false
        chipAddress?.setTextColor(requireActivity().getColor(R.color.base_black))
        chipPhone?.isChecked = false
        chipPhone?.setTextColor(requireActivity().getColor(R.color.base_black))
        chipEmail?.isChecked = false
        chipEmail?.setTextColor(requireActivity().getColor(R.color.base_black))
        chipBusiness?.isChecked = false
        chipBusiness?.setTextColor(requireActivity().getColor(R.color.base_black))
        chipNotes?.isChecked = false
        chipNotes?.setTextColor(requireActivity().getColor(R.color.base_black))
    }

    /**
     * Both branches show the map icon. With "is_map_available" set, a tap with a company checks
     * location permission and opens PeopleMapActivity or LocationFeatureActivity through
     * locationFeatureLauncher; without it, a tap with a company opens a web page in a browser.
     */
    private fun checkForMapIcon() {
        if (PreferenceUtil.getBoolean("is_map_available")) {
            tvMapView?.visibility = View.VISIBLE

            tvMapView?.setOnClickListener {
                Utils.showDebugLog(1, 
                    "checkLogFFFFDDD",
                    " companyId is " + PreferenceUtil.getUser().companyId
                )
                val companyId = PreferenceUtil.getUser().companyId
                // A null or empty companyId gets an information dialog whose OK action does
                // nothing.
                if (companyId.isNullOrEmpty()) {
                    SingleButtonAlertDialogWithoutIcon(
                        getString(R.string.app_name),
                        requireActivity().getString(R.string.map_feature_alert_notes_one),
                        requireActivity().getString(R.string.ok)
                    ) {

                    }
                } else {
                    val isPermissionAvailable =
                        (requireActivity() as BaseActivity).checkLocationPermission()  // Check Location Permission
                    if (isPermissionAvailable) {
                        // Set before launching, so that when locationFeatureLauncher gets
                        // RESULT_OK it goes on to navigateToMapFragment.
                        isMapIconTaped = true
                        // Below Android N a granted permission launches nothing; the branch
                        // without permission has no such version check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            val intent =
                                Intent(requireActivity(), PeopleMapActivity::class.java)
                            if (activity?.let { intent.resolveActivity(it.packageManager) } != null) {
                                locationFeatureLauncher.launch(intent)
                            }
                        }
                    } else {
                        isMapIconTaped = true
                        val intent =
                            Intent(requireActivity(), LocationFeatureActivity::class.java)
                        if (activity?.let { intent.resolveActivity(it.packageManager) } != null) {
                            locationFeatureLauncher.launch(intent)
                        }
                    }
                }
            }
        } else {

            tvMapView?.visibility = View.VISIBLE

            tvMapView?.setOnClickListener {
                Utils.showDebugLog(1, 
                    "checkLogFFFFDDD",
                    " companyId is " + PreferenceUtil.getUser().companyId
                )
                val companyId = PreferenceUtil.getUser().companyId
                if (companyId.isNullOrEmpty()) {
                    SingleButtonAlertDialogWithoutIcon(
                        getString(R.string.app_name),
                        requireActivity().getString(R.string.map_feature_alert_notes_one),
                        requireActivity().getString(R.string.ok)
                    ) {

                    }
                } else {
                    val browserIntent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://sites.example/streets-map")
                        )
                    // When no app resolves the browser intent, a toast is shown instead, and only
                    // if the host is a DashboardActivity.
                    if (browserIntent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(browserIntent)
                    } else {
                        (activity as? DashboardActivity)?.showToastWithoutMaxLine(
                            requireActivity().getString(R.string.browser_disable_msg)
                        )
                    }
                }

            }
        }
    }

    /**
     * Single-choice sort dialog; positions 0 to 4 in items match the cases in refreshPageData, and
     * the saved position is preselected.
     */
    fun showDialogForSorting() {

        val items = arrayOf(
            getString(R.string.sort_by_latest_activity),
            getString(R.string.sort_date_desc),
            getString(R.string.sort_date_asc),
            getString(R.string.sort_name_asc),
            getString(R.string.sort_name_desc)
        )

        val checkedItem = getCheckedItem()

        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Sort")
        // Picking an option closes the dialog and applies it at once; the only button closes it
        // without saving.
        builder.setSingleChoiceItems(items, checkedItem) { dialog, which ->
            dialog.dismiss() // dialog is dismissed without any delay after an option is selected
            refreshPageData(which)
        }
        builder.setPositiveButton(requireActivity().getString(R.string.cancel)) { di, _ ->
            di.dismiss()
        }
        builder.show()
    }

    /**
     * Reads the saved sort position; the !! throws if PreferenceUtil returns null, and -1 means
     * nothing was saved yet, which maps to 3, name ascending.
     */
    private fun getCheckedItem(): Int {
        var checkedItem: Int = PreferenceUtil.getSortingOrder("CONTACTS_SORTING")!!

        if (checkedItem == -1) {
            checkedItem = 3//default Name Asc
        }
        return checkedItem
    }

    /**
     * Saves the position, turns it into a sort column and direction, and passes both to the
     * refresh listener that matches contactType; a listener that is null makes it a no-op.
     * Example: 2 gives orderBy "id" and orderType "asc". A position outside 0 to 4 leaves both as
     * empty strings.
     */
    private fun refreshPageData(selectedPosition: Int) {
        PreferenceUtil.saveSortingOrder("CONTACTS_SORTING", selectedPosition)
        var orderBy = ""
        var orderType = ""

        when (selectedPosition) {
            0 -> {
                orderBy = "updated_at"
                orderType = "desc"
            }

            1 -> {
                orderBy = "id"
                orderType = "desc"
            }

            2 -> {
                orderBy = "id"
                orderType = "asc"
            }

            3 -> {
                orderBy = "name"
                orderType = "asc"
            }

            4 -> {
                orderBy = "name"
                orderType = "desc"
            }
        }

        // contact type ids: 1 lead, 2 customer, 3 recruit, 4 contact
        when (contactType) {

            // Only the lead and "all" listeners also receive isMapViewSelected.
            1 -> {
                leadFragmentRefreshListener?.onRefreshLead(
                    selectedPosition,
                    orderBy,
                    orderType,
                    isMapViewSelected
                )
            }

            2 -> {
                customerFragmentRefreshListener?.onRefreshCustomer(
                    selectedPosition,
                    orderBy,
                    orderType
                )
            }

            3 -> {
                recruitFragmentRefreshListener?.onRefreshRecruit(
                    selectedPosition,
                    orderBy,
                    orderType
                )
            }

            4 -> {
                contactFragmentRefreshListener?.onRefreshContact(
                    selectedPosition,
                    orderBy,
                    orderType
                )
            }

            else -> {
                // Covers the "all" type and any other contactType value.
                allFragmentRefreshListener?.onRefreshAll(
                    selectedPosition,
                    orderBy,
                    orderType,
                    isMapViewSelected
                )
            }
        }

    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        Log.d("checkLogSearch", " etSearch beforeTextChanged ")
    }

    /**
     * Keeps the clear icon in step with the text: non-blank text shows it. Example: after
     * searching "bob", deleting the text down to "" hides the keyboard and chips, posts
     * SearchPeopleBus(contactType, "") and sets isSearched false, so later empty edits post
     * nothing more.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        Log.d("checkLogSearch", " etSearch onTextChanged ")
        if (charSequence.toString().trim().isNotEmpty()) {
            ivClearSearch?.visibility = View.VISIBLE
        } else {
            if (charSequence.toString().trim().isEmpty() && isSearched) {
                ll_smartSearch?.visibility = View.GONE
                hideKeyboard()
                searchKeyword = ""
                EventBus.getDefault().post(SearchPeopleBus(contactType, searchKeyword))
                isSearched = false
                ivClearSearch?.visibility = View.GONE
            } else {
                ivClearSearch?.visibility = View.GONE
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {

    }

    /**
     * Reloads the active child list after a contact save; a contactType outside 0 to 4, or a
     * listener that is null, leaves the list as it is.
     */
    private fun updateList() {
        // contact type ids: 0 all, 1 lead, 2 customer, 3 recruit, 4 contact
        when (contactType) {

            0 -> {
                allFragmentRefreshListener?.reloadList()
            }

            1 -> {
                leadFragmentRefreshListener?.reloadList()
            }

            2 -> {
                customerFragmentRefreshListener?.reloadList()
            }

            3 -> {
                recruitFragmentRefreshListener?.reloadList()
            }

            4 -> {
                contactFragmentRefreshListener?.reloadList()
            }
        }
    }

    /**
     * Public progress toggle. While loading, the clear icon is hidden; afterwards it comes back
     * for any non-empty text, even text of spaces only, which onTextChanged would treat as blank.
     */
    fun showSearchProgress(showProgress: Boolean) {
        mSearchProgress!!.visibility = if (showProgress) View.VISIBLE else View.GONE
        if (showProgress) {
            ivClearSearch!!.visibility = View.GONE
        } else {
            val query: Editable = etSearch!!.text
            if (query.toString().isNotEmpty() && query.toString().isNotEmpty()) {
                ivClearSearch!!.visibility = View.VISIBLE
            } else {
                ivClearSearch!!.visibility = View.GONE
            }
        }
    }

    /**
     * The logout runs once per fragment instance with the user read in onCreate; later calls do
     * nothing until onCreate runs again.
     */
    fun sessionExpired() {
        if (!sessionExpiredActionPerformed) {
            sessionExpiredActionPerformed = true
            takeUserLogoutActionAfterTokenExpire(currentUser)
        }
    }

    /**
     * Forwards the count and header to the host CallbackListener, which is null when onAttach's
     * cast failed.
     */
    fun updateUi(count: Int, header: String) {
        callbackListener?.let { it1 -> it1.updateUI(count, header) }

    }

    /**
     * Callbacks for the "all" list. Whatever assigns allFragmentRefreshListener receives sort
     * changes and reloads; onRefreshAll has an empty default body, so an implementer may ignore
     * sorting.
     */
    interface AllFragmentRefreshListener {
        fun onRefreshAll(
            which: Int,
            sortOption: String,
            order: String,
            isMapView: Boolean = false
        ) {
        }

        fun reloadList()
        fun getData(isMapView: Boolean)
        fun setMapView(value: Boolean = false)
    }

    /**
     * Callbacks for the lead list, reached through leadFragmentRefreshListener; like the "all"
     * list it gets the map view flag with sort changes.
     */
    interface LeadFragmentRefreshListener {
        fun onRefreshLead(
            which: Int,
            sortOption: String,
            order: String,
            isMapView: Boolean = false
        ) {
        }

        fun getData(isMapView: Boolean)
        fun reloadList()
        fun setMapView(value: Boolean = false)
    }

    /**
     * Callbacks for the customer list, reached through customerFragmentRefreshListener; the sort
     * callback has no map view flag.
     */
    interface CustomerFragmentRefreshListener {
        fun onRefreshCustomer(which: Int, sortOption: String, order: String) {
        }

        fun getData()
        fun reloadList()
    }

    /**
     * Callbacks for the recruit list, reached through recruitFragmentRefreshListener.
     */
    interface RecruitFragmentRefreshListener {
        fun onRefreshRecruit(which: Int, sortOption: String, order: String) {
        }

        fun getData()
        fun reloadList()
    }

    /**
     * Callbacks for the contact list, reached through contactFragmentRefreshListener.
     */
    interface ContactFragmentRefreshListener {
        fun onRefreshContact(which: Int, sortOption: String, order: String) {
        }

        fun getData()
        fun reloadList()
    }

    /**
     * The refresh targets are public and null by default; refreshPageData and updateList use safe
     * calls, so a list that never registered is skipped.
     */
    var allFragmentRefreshListener: AllFragmentRefreshListener? = null
    /**
     * The setter logs through Utils.showErrorLog, then stores the value.
     */
    var leadFragmentRefreshListener: LeadFragmentRefreshListener? = null
        set(value) {
            Utils.showErrorLog(1, "devtag", "123")
            field = value
        }
    /**
     * Same logging setter as the lead listener, with its own tag.
     */
    var customerFragmentRefreshListener: CustomerFragmentRefreshListener? = null
        set(value) {
            Utils.showErrorLog(1, "devtag 128", "123")
            field = value
        }
    var recruitFragmentRefreshListener: RecruitFragmentRefreshListener? = null
    var contactFragmentRefreshListener: ContactFragmentRefreshListener? = null

    /**
     * Copies the shared filter state from viewModel into this fragment's public fields. The
     * referral counts must not be null because of the !!; a count below 1 becomes null, so 0 gives
     * null and 2 gives "2". Selected ids join as List.toString without brackets, so ids 3 and 7
     * give "3, 7". userIds is read only when the VSP feature flag is set, and userIds and
     * statusIds change only when something is selected, otherwise they keep their earlier value.
     */
    private fun getFilterSettings() {
        Utils.showDebugLog(1, "checkLogFFFF", " getFilterSettings called")
        fromDateFilter = viewModel.fromDate
        toDateFilter = viewModel.toDate
        if (viewModel.referrals!! < 1) referrals = null else referrals =
            viewModel.referrals.toString()
        if (viewModel.whoReferrals!! < 1) whoReferrals = null else whoReferrals =
            viewModel.whoReferrals.toString()

        if (PreferenceUtil.getBoolean("is_manage_vsp_feature_available")) {
            val selectedUsers = ArrayList<Any?>()
            for (user in viewModel.selectedUser.value.orEmpty()) if (user.isSelected) selectedUsers.add(
                user.id
            )
            if (selectedUsers.isNotEmpty()) userIds =
                selectedUsers.toString().replace("[", "").replace("]", "")
        }
        val selectedPin = java.util.ArrayList<Any?>()
        for (status in viewModel.selectedPin.value.orEmpty()) {
            if (status.isSelected) selectedPin.add(status.id)
        }
        if (selectedPin.isNotEmpty()) statusIds =
            selectedPin.toString().replace("[", "").replace("]", "")
    }

    /**
     * Resets the shared filter state in viewModel only; this fragment's fields keep their values
     * until getFilterSettings runs again, which then gives null referrals, since 0 is below 1.
     */
    fun clearFilterSettings() {
        Utils.showDebugLog(1, "checkLogFFFF", " getFilterSettings called")
        viewModel.selectedFilter = -1
        viewModel.fromDate = null
        viewModel.toDate = null
        viewModel.referrals = 0
        viewModel.whoReferrals = 0
        viewModel.selectedUser.value = null
        viewModel.selectedPin.value = null

    }

    /**
     * Adds or removes one field key in searchBy and returns the result. Adding puts a comma after
     * a non-empty currentSearchBy: "name" plus "email" gives "name,email", and "" plus "name"
     * gives "name". Removing goes through removeString on the current searchBy. Either way
     * tempSearchBy gets the new value, or null when it is empty.
     */
    private fun conCateString(
        currentSearchBy: String,
        string: String,
        ischecked: Boolean
    ): String {
        if (ischecked) {
            if (currentSearchBy.isNotEmpty())
                searchBy = "$currentSearchBy,"
            searchBy += string
        } else {
            searchBy = removeString(searchBy, string)
            Log.d("conCateString", " filterString is $searchBy")
        }
        Log.e("conCateString: ", searchBy)
        tempSearchBy = searchBy.ifEmpty { null }
        return searchBy
    }

    /**
     * Splits on commas, drops entries equal to removeString ignoring case, and joins the rest
     * through List.toString with brackets and spaces stripped. Example: "name,email,notes" without
     * "email" gives [name, notes], then "name,notes"; "name" without "name" gives an empty list
     * and "".
     */
    private fun removeString(searchKeys: String, removeString: String): String {
        Log.d(
            "conCateString",
            " searchKeys is " + searchKeys + " removeString " + removeString
        )
        val finalArray = searchKeys.split(",").filterNot { it.equals(removeString, true) }
        Log.d("conCateString", " finalArray is $finalArray")
        return if (finalArray.isNotEmpty()) {
            finalArray.toString().replace("[", "").replace("]", "").replace(" ", "")
        } else ""
    }

    /**
     * Called by the status bottom sheet; the chosen id is written into the shared customer, then
     * saved, and if the customer is null only the progress indicator shows.
     */
    override fun onStatusClick(status: Status) {
        customerViewModel.customer.value?.statusId = status.id
        saveCustomer()
    }

    /**
     * Builds a CreateCustomerRequest from the shared customer and sends it through
     * customerViewModel.createContact. Recruiter contacts send manager, office and recruiter name;
     * others send company, title, coordinates, the text campaign flag and userId, which must not
     * be null because of the !!. Success comes back through the contactCreatedSuccessfully
     * observer, which reloads the list.
     */
    private fun saveCustomer() {
        showProgress()
        val request = CreateCustomerRequest()
        val customer = customerViewModel.customer.value
        if (customer != null) {


            request.email = customer.email
            request.isoCountryCode = customer.isoCountryCode
            request.phoneNumber = customer.phoneNumber
            request.countryCode = customer.countryCode
            request.statusId = customer.statusId
            if (customer.isRecruiter()) {
                request.manager = customer.manager
                request.officeLocation = customer.officeLocation
                request.type = customer.type
                request.recruiterName = customer.recruiterName

            } else {
                request.companyName = customer.companyName
                request.title = customer.title
                request.type = customer.type
                request.latitude = customer.latitude
                request.longitude = customer.longitude
                // Turns the campaign flag into 1 or 0, so any value other than 1, such as 2 or
                // null, is sent as 0.
                request.textCampaign = if (customer.textCampaign == 1) {
                    1
                } else 0
                request.userId = customer.userId!!
            }
            request.firstName = customer.firstName
            request.lastName = customer.lastName
            request.contactSource = customer.contactSource
            request.address = customer.address
            request.state = customer.state
            request.city = customer.city
            request.zip = customer.zip

            // solo is sent only when the customer has showSoloField set.
            if (customer.showSoloField) {
                request.solo = customer.solo
            }

            customerViewModel.createContact(requireActivity() as BaseActivity, request)
        }
    }

    /**
     * Marks the status whose id matches the shared customer's current status as selected, then
     * opens ContactStatusBottomSheet with this fragment as its listener, so a pick comes back
     * through onStatusClick.
     */
    private fun showCalendarDetailsBottomSheet(strings: ArrayList<Status>) {
        for (string in strings) {
            string.isSelected =
                customerViewModel.customer.value?.status?.id == string.id
        }
        val bottomSheetDialog = ContactStatusBottomSheet()
        bottomSheetDialog.setStatusData(strings)
        bottomSheetDialog.setViewModel(customerViewModel)
        bottomSheetDialog.setStatusListener(this)
        bottomSheetDialog.setContext(requireContext())
        bottomSheetDialog.arguments = Bundle()
        bottomSheetDialog.isCancelable = true
        bottomSheetDialog.show(childFragmentManager, "CalendarDetailsBottomSheet")
    }

    /**
     * Starts a status change: a customer allowed to change status becomes the shared customer and
     * its type's status list is requested, and that list arrives through the mStatus observer,
     * which opens the bottom sheet; a null customer or one without permission only gets the
     * in-page error toast.
     */
    fun callStatusChange(selectedCustomer: Customer?) {
        if (selectedCustomer != null && selectedCustomer.canUserChangeStatus) {
            customerViewModel.customer.value = selectedCustomer
            val type: Int = selectedCustomer.type
            customerViewModel.getRecruitStatusList(requireActivity() as BaseActivity, type)
        } else {
            showToastOfNotes(getString(R.string.you_dont_have_permission_change_status), false)
        }
    }

    /**
     * Shows the in-page toast and hides it after 3000 ms on the main looper. The error icon is set
     * only for failures, so a success message keeps whatever icon was set before.
     */
    fun showToastOfNotes(message: String, issuccess: Boolean) {
        includeToast?.visibility = View.VISIBLE
        toastTV?.text = message
        toastTV?.let { com.soltanor.repcard.util.Utils.textAppearence(it, R.style.sfProTextMedium) }
        if (!issuccess) {
            toastIcon?.setImageResource(R.drawable.error_export)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            includeToast?.visibility = View.GONE
        }, 3000)
    }

    /**
     * Shows the contact type popup below the header. The click listener set first does nothing; a
     * selection arrives through the setData callback and goes to convertUser only when the shared
     * contact type list is loaded. The screen is dimmed while the popup is open and undimmed by
     * the dismiss listener.
     */
    private fun openContactTypePopMenu(view: View, typesList: ArrayList<ContactTypes>?) {
        val popupMenu = PopupMenuContactType(requireActivity())
        popupMenu.setClickListener(object : OnClickInterfaceObject<String> {
            override fun dataClicked(data: String) {
            }
        })
        popupMenu.setData(typesList) { type ->
            if (viewModel.contactTypes.value != null) {
                convertUser(type, requireContext())
            }
        }
        dimBackground(true)
        val popupWindow = PopupWindow(
            popupMenu,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            true
        )

        popupMenu.setPopup(popupWindow)
        popupWindow.animationStyle = android.R.style.Animation_Dialog
        popupWindow.isOutsideTouchable = false
        // A view can have only one parent, so the popup content is detached from any earlier
        // parent before the window shows it.
        if (popupWindow.contentView.parent != null) {
            val parent = popupWindow.contentView.parent as ViewGroup
            parent.removeView(popupWindow.contentView)
        }
        // Offsets of -100 and -40 pixels move the popup left and up from the header's lower-left
        // corner.
        popupWindow.showAsDropDown(view, -100, -40)
        // Dismiss listener to remove dimming effect
        popupWindow.setOnDismissListener {
            dimBackground(false)
        }
    }

    /**
     * Switches to the chosen type: a null id becomes 0, the "all" type. Selection flags are
     * cleared and set on the chosen entry, the entry is written back at the index equal to its id,
     * the title changes, and openAllFragment swaps the child list. The list must be ordered so
     * that position equals id; for example, id 3 replaces element 3, and a list shorter than id +
     * 1 throws IndexOutOfBoundsException.
     */
    private fun convertUser(type: ContactTypes?, context: Context) {
        if (type != null) {
            contactType = type.id ?: 0
            viewModel.contactTypes.value?.forEach {
                it.selectedType = false
            }
            type.selectedType = true
            viewModel.contactTypes.value?.set(contactType, type)
            tvHeaderTitle?.text = type.display_name
            openAllFragment()
        }
    }

    /**
     * Sets or removes a translucent overlay on frameLl through its foreground.
     */
    private fun dimBackground(dim: Boolean) {
        if (dim) {
            frameLl?.foreground =
                ColorDrawable(Color.parseColor("#1A000000"))  // 10% black overlay
        } else {
            frameLl?.foreground = null
        }
    }

    /**
     * Reads a JSON array asset of contact types into viewModel.contactTypes. The buffer is sized
     * from available() and filled by a single read. If the host is not a BaseActivity, or an
     * IOException occurs, the view model keeps its earlier value.
     */
    private fun loadCustomJSONFromAsset(fileName: String) {
        var jsonString: String? = null
        try {
            val inputStream: InputStream? = (requireActivity() as? BaseActivity)?.assets?.open(
                fileName
            )
            if (inputStream != null) {
                val size: Int = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                jsonString = String(buffer, Charsets.UTF_8)
            }
        } catch (_: IOException) {
        }
        if (jsonString != null) {
            // The list from Gson is cast with as?, so a list that is not an ArrayList stores null.
            viewModel.contactTypes.value = Gson().fromJson(
                jsonString.toString(),
                Array<ContactTypes>::class.java
            ).toList() as? ArrayList<ContactTypes>
        }
    }

    /**
     * With coarse location not granted, tracking is stopped first, but above TIRAMISU only when
     * AppPermission reports permission. Then a dialog leading to the app's settings page is shown
     * if the system wants a rationale, or LocationFeatureActivity is opened otherwise. With
     * permission granted it goes straight to checkForLocationService.
     */
    private fun checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                if (AppPermission.isLocationPermissionGranted(requireActivity() as DashboardActivity)) {
                    (activity as BaseActivity).stopLocationTracking()
                }
            } else {
                (activity as BaseActivity).stopLocationTracking()
            }
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {

                // Both branches do nothing below Android N.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Utils.displayNeverAskAgainDialog(
                        requireActivity(),
                        requireActivity().getString(R.string.location_rationale_message)
                    ) { dialog, _ ->
                        dialog?.dismiss()
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", requireActivity().packageName, null)
                        intent.data = uri
                        requireActivity().startActivity(intent)
                    }
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val intent = Intent(requireActivity(), LocationFeatureActivity::class.java)
                    if (activity?.let { intent.resolveActivity(it.packageManager) } != null) {
                        locationFeatureLauncher.launch(intent)
                    }
                }
            }
        } else {
            checkForLocationService()
        }
    }

    /**
     * Needs fine or coarse location; with neither, tracking is stopped and nothing else happens.
     * Otherwise it checks the device location settings for a ten-minute high-accuracy request:
     * success goes to the map when the icon was tapped or an area is assigned, and a resolvable
     * failure opens the system resolution dialog, whose result reruns this method. Other failures,
     * and a failing resolution launch, are ignored.
     */
    private fun checkForLocationService() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            (activity as BaseActivity).stopLocationTracking()
            return
        }
        val locationRequest: LocationRequest = LocationRequest.create()
            .setInterval(10 * 60 * 1000)
            .setFastestInterval(10 * 60 * 1000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(requireContext())
        val task = client.checkLocationSettings(builder.build())

        // Both listeners are bound to the activity, so they are removed when the activity stops.
        task.addOnSuccessListener(
            requireActivity()
        ) {
            if (isMapIconTaped || assignedAreaId > 0) {
                navigateToMapFragment(locationRequest)
            }
        }

        task.addOnFailureListener(requireActivity()) { e ->
            if (e is ResolvableApiException) {
                try {
                    val resolutionRequest = IntentSenderRequest.Builder(
                        e.resolution
                    ).build()
                    resolutionForResult.launch(resolutionRequest)
                } catch (sendEx: IntentSender.SendIntentException) {
                }
            }
        }
    }

    /**
     * Starts PeopleMapActivity with the "selectedTab" and "assignedAreaId" extras. Location
     * updates are requested and then removed within this call, before the activity starts, and
     * locationCallback overrides nothing, so no location is handled here.
     */
    private fun navigateToMapFragment(locationRequest: LocationRequest) {
        val fusedLocationClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
        val intent = Intent(requireActivity(), PeopleMapActivity::class.java)
        intent.putExtra("selectedTab", currentSelectedTab)
        intent.putExtra("assignedAreaId", assignedAreaId)
        fusedLocationClient.removeLocationUpdates(locationCallback)
        startActivity(intent)


    }

    /**
     * An empty LocationCallback; it is the same instance for the request and the removal, which
     * lets removeLocationUpdates find the request.
     */
    var locationCallback: LocationCallback = object : LocationCallback() {}

    /**
     * Reached when the fine location request is denied. If fine location is granted by now,
     * tracking is stopped as in checkLocationPermission and LocationFeatureActivity opens with
     * isMapIconTaped set. Otherwise a rationale dialog offers the settings page or dismissal, or,
     * without a rationale, the permission is requested again.
     */
    private fun requestLocationPermission() {
        // Check if location permission is already granted
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                if (AppPermission.isLocationPermissionGranted(requireActivity() as DashboardActivity)) {
                    (activity as BaseActivity).stopLocationTracking()
                }
            } else {
                (activity as BaseActivity).stopLocationTracking()
            }

            isMapIconTaped = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val intent = Intent(requireActivity(), LocationFeatureActivity::class.java)
                if (activity?.let { intent.resolveActivity(it.packageManager) } != null) {
                    locationFeatureLauncher.launch(intent)
                }
            }

        } else {
            // Check if should show rationale
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                Utils.displayNeverAskAgainDialogWithTwoButton(
                    requireActivity(),
                    requireActivity().getString(R.string.location_rationale_message),
                    { dialog, _ ->

                        dialog?.dismiss()
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", requireActivity().packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    },
                    { dialog, _ ->
                        dialog?.dismiss()
                    }

                )
            } else {
                // Request permission directly
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    /**
     * The view models are scoped to the activity and outlive this view, so the status list, create
     * result and customer are reset here. A recreated view then does not reopen the bottom sheet,
     * since an empty list fails the non-empty check, and does not reload on a stale result.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        customerViewModel.mStatus.value = ArrayList()
        customerViewModel.contactCreatedSuccessfully.value = null
        customerViewModel.customer.value = null
    }
}
