/*
 * Walks the user through the appointments that still need an outcome, one appointment at a time,
 * and sends each chosen outcome to the server. Status categories and their sub-statuses are read
 * from JSON stored in preferences and shown in two horizontal lists. Picking a category fills the
 * sub-status list, and picking a sub-status sets statusId and enables the save button. Saving or
 * closing lowers incompleteItemCount and calls AppointmentViewModel. The observers then show the
 * next appointment at the lower index, or finish the screen. When skipping is allowed, a long
 * vertical fling slides the screen away and finishes it.
 */
package com.soltanor.repcard.ui.dashboard.incompleteStatus

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ui.AppBarConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityInCompleteBinding
import com.soltanor.repcard.listener.AppCallback
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus
import com.soltanor.repcard.network.response.appointment.ApptStatusData
import com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnetData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.dashboard.adapter.ApptStatusAdapter
import com.soltanor.repcard.ui.dashboard.adapter.ApptSubStatusAdapter
import com.soltanor.repcard.ui.dashboard.adapter.InCompleteAppointmentAdaper
import com.soltanor.repcard.util.AppPermission
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getUtcToLocal
import com.soltanor.repcard.view_model.AddMediaViewModel
import com.soltanor.repcard.view_model.DashboardViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives clicks from both status adapters. The category click rebuilds the sub-status list, and
 * the sub-status click records statusId for onStatusSave.
 */
class InCompleteActivity : BaseActivity(), ApptStatusAdapter.onStausClick,
    ApptSubStatusAdapter.onSubStausClick {

    /**
     * Id of the appointment whose details are on screen. Every observer that fills the fields sets
     * it, and both status updates send it.
     */
    var apptId = 0

    private lateinit var binding: ActivityInCompleteBinding
    private var appBarConfiguration: AppBarConfiguration? = null
    private lateinit var viewModel: DashboardViewModel
    /**
     * Not assigned in the code below; the loaded list is cached in
     * inCompleteAppointmnetObserveList.
     */
    private var inCompleteApptList: ArrayList<InCompleteAppointmnetData>? =
        null
    private var inCompleteAppointmentAdaper: InCompleteAppointmentAdaper? = null
    /**
     * Stays -1 unless the intent carries "reminderId". When isFromAppt is set, it selects the
     * appointment by id, and any value below 1 finishes the screen.
     */
    private var reminderId = -1
    var isFromAppt = false
    var statusId = 0
    private lateinit var apptStatusAdapter: ApptStatusAdapter
    private lateinit var apptSubStatusAdapter: ApptSubStatusAdapter
    lateinit var appointmentViewModel: AppointmentViewModel
    private lateinit var mediaViewModel: AddMediaViewModel
    /**
     * Index into the loaded list of the appointment to show. It starts one below the
     * "outcomePopUpSize" extra and drops by one on every save or close, so the list is walked from
     * the end towards index 0.
     */
    private var incompleteItemCount = 0
    /**
     * Backs the sub-status adapter and is indexed by its click handler. getSubItemList replaces it
     * with a new list on each call.
     */
    var apptStatusSubTitleList: ArrayList<AppointmentCategoryStatus> =
        ArrayList<AppointmentCategoryStatus>()
    /**
     * Category list behind the top adapter; the category click handler flips isActive on its items
     * by position.
     */
    var apptStatusTitleList: ArrayList<ApptStatusData> = ArrayList<ApptStatusData>()
    /**
     * The order matters: the view models must exist before observeData registers on them, and the
     * adapters and button listeners are set up only when stored status data exists. Without that
     * data the two recyclers get no adapters, and the save and close buttons do nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The field initializer runs at construction, before onCreate, so this assignment is not
        // overwritten. It is set before super.onCreate so touches are routed from the start.
        gestureDetector = GestureDetector(this, SwipeDetector())
        super.onCreate(savedInstanceState)
        handleIntent(intent)
        binding = ActivityInCompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(
            DashboardViewModel::class.java
        )
        appointmentViewModel = ViewModelProvider(this).get(
            AppointmentViewModel::class.java
        )
        mediaViewModel = ViewModelProvider(this).get(
            AddMediaViewModel::class.java
        )
        observeData()
        val gson = Gson()
        val type = object : TypeToken<ArrayList<ApptStatusData>?>() {}.type
        // An empty string means no categories were stored. The whole block below is then skipped.
        val data = PreferenceUtil.getString("appt_status_data_list")
        if (data.isNotEmpty()) {
            apptStatusList = gson.fromJson(data, type) as MutableList<ApptStatusData>
            if (apptStatusList.isNotEmpty()) {
                // Only the first category starts active, and its sub-statuses are loaded straight
                // away, so the screen opens with a selectable set.
                for (i in apptStatusList.indices) {
                    if (i == 0) {
                        apptStatusList[0].isActive = true
                        // getSubItemList adds the same status objects, not copies. The category
                        // fields copied onto them in the loop below therefore also show in the sub
                        // list.
                        val subItemList = getSubItemList(apptStatusList[0].title)
                        if (subItemList != null) {
                            viewModel.statusSubListObserver.addAll(subItemList)
                        }
                    }
                    // Each sub-status carries its parent's title, colour and id, so a status item
                    // can be drawn and reported without looking up its category.
                    for (j in apptStatusList[i].statuses.indices) {
                        apptStatusList[i].statuses[j].categoryTitle = apptStatusList[i].title
                        apptStatusList[i].statuses[j].categoryColour = apptStatusList[i].categoryColour
                        apptStatusList[i].statuses[j].categoryTitleId =
                            apptStatusList[i].id
                    }
                }
                viewModel.statusListObserver.addAll(
                    apptStatusList
                )
            }
            Log.e("InCompleteList", viewModel.statusListObserver.toString())
            // Fills the list that initializeView hands to the category adapter, so it must come
            // before that call.
            apptStatusTitleList.addAll(apptStatusList)
            initializeView()
            // Save sends the chosen statusId; close sends a null status with the extra argument 1.
            binding.saveApptDialog.setOnClickListener { onStatusSave() }
            binding.closeApptDialog.setOnClickListener { onStatusClose() }
        }


        // On Android 13 and above, notification permission is asked for separately and only when
        // it is not yet granted. The storage, calendar and accounts request below is launched
        // every time.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (!AppPermission.isNotificationPermissionGranted(this)) {
                actionRequestPermission.launch(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS))
            }
        }
        actionRequestPermission.launch(
            arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_CALENDAR,
                android.Manifest.permission.GET_ACCOUNTS,
            )
        )
        // The same preference also decides whether SwipeDetector may dismiss the screen.
        if (PreferenceUtil.getBoolean("canSkipAppointmentOutcome")) {
            binding.closeApptDialog.visibility = View.VISIBLE
        } else {
            binding.closeApptDialog.visibility = View.GONE
        }
    }

    /**
     * Only updates the fields from the new extras. The redraw happens when onResume, which
     * follows, posts the cached list again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)

    }

    /**
     * Each extra is read only when present, so a missing one keeps its earlier value.
     */
    fun handleIntent(intent: Intent?) {
        if (intent != null && intent.hasExtra("reminderId")) {
            reminderId = intent.getIntExtra("reminderId", -1)
            Log.e("reminderId: ", reminderId.toString())

        }
        if (intent != null && intent.hasExtra("isFromAppt")) {
            isFromAppt = intent.getBooleanExtra("isFromAppt", false)
            Log.e("isFromAppt: ", isFromAppt.toString())

        }
        if (intent != null && intent.hasExtra("outcomePopUpSize")) {
            // The extra is a count and the field is an index. For example, "outcomePopUpSize" 3
            // gives 2, the last item of a three-item list.
            incompleteItemCount = intent.getIntExtra("outcomePopUpSize", -1) - 1
            Log.e("outcomePopUpSize: ", incompleteItemCount.toString())
        }
    }

    /**
     * The list is fetched only while nothing is cached. Otherwise the cached list is posted again,
     * which reruns the observer and redraws the current index without a network call.
     */
    override fun onResume() {
        super.onResume()
        if (inCompleteAppointmnetObserveList.isEmpty()) {
            Log.e("InCompleteActivity194", "onResume: ")
            viewModel.getInCompleteAppt()
        } else {
            Log.e("InCompleteActivity", "onResume: ")
            viewModel.inCompleteAppointmnetData.value = inCompleteAppointmnetObserveList
        }
    }

    /**
     * Null until onCreate, and both touch overrides check for null before use.
     */
    private var gestureDetector: GestureDetector? = null

    /**
     * Both lists scroll horizontally. The sub-status adapter starts with the list built for the
     * first category in onCreate.
     */
    fun initializeView() {
        apptStatusAdapter = ApptStatusAdapter(apptStatusTitleList, this)
        apptSubStatusAdapter = ApptSubStatusAdapter(apptStatusSubTitleList, this)


        binding.statusRecycler.adapter = apptStatusAdapter
        binding.statusRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        binding.subStatusRecycler.adapter = apptSubStatusAdapter
        binding.subStatusRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

    }

    /**
     * Registers every observer once, from onCreate. They share incompleteItemCount, reminderId and
     * the cached list, so the order of updates decides which appointment is shown.
     */
    fun observeData() {
        // A null value is ignored, and an empty list finishes the screen. Any other list is cached
        // and drawn.
        viewModel.inCompleteAppointmnetData.observe(this) { inCompleteAppointmnetData ->
            if (inCompleteAppointmnetData != null) {
                if (inCompleteAppointmnetData.isNotEmpty()) {
                    // Cached so that onResume and the status observers can reuse it without
                    // fetching again.
                    inCompleteAppointmnetObserveList =
                        inCompleteAppointmnetData as MutableList<InCompleteAppointmnetData>
                    binding.incompleteConst.visibility = View.VISIBLE
                    // Coming from an appointment, the item is chosen by matching its id to
                    // reminderId, not by index. If no id matches, the fields keep what they held.
                    if (isFromAppt) {
                        inCompleteAppointmnetData.forEachIndexed { index, _ ->
                            if (reminderId == inCompleteAppointmnetData[index].id) {
                                binding.calenderStartDateText.text = formatDate(
                                    inCompleteAppointmnetData[index].remindAt.getUtcToLocal(),
                                    "EEE, MMM dd"
                                )
                                binding.calenderStartTimeText.text = formatDate(
                                    inCompleteAppointmnetData[index].remindAt.getUtcToLocal(),
                                    "hh:mm aa",
                                    0
                                )
                                binding.calenderEndDateText.text = formatDate(
                                    inCompleteAppointmnetData[index].endAt.getUtcToLocal(),
                                    "EEE, MMM dd"
                                )
                                binding.calenderEndTimeText.text = formatDate(
                                    inCompleteAppointmnetData[index].endAt.getUtcToLocal(),
                                    "hh:mm aa",
                                    1
                                )
                                binding.incompleteAppointment = inCompleteAppointmnetData[index]
                                binding.setterNameText.text =
                                    "Setter - " + inCompleteAppointmnetData[index].setterName
                                binding.closerNameText.text =
                                    "Closer - " + inCompleteAppointmnetData[index].closerName
                                apptId = inCompleteAppointmnetData[index].id
                            }
                        }
                        // Without a usable reminder id there is nothing to pick in this mode, so
                        // the screen closes.
                        if (reminderId < 1) {
                            Log.e("finish: ", "235")
                            finish()
                        }
                    } else {
                        // The index must be below the list size before it is used. A count passed
                        // in from a longer list than the one just loaded, or -1 when nothing is
                        // left, leaves the fields unchanged.
                        if(incompleteItemCount < inCompleteAppointmnetData.size && incompleteItemCount != -1) {
                            binding.calenderStartDateText.text = formatDate(
                                inCompleteAppointmnetData[incompleteItemCount].remindAt.getUtcToLocal(),
                                "EEE, MMM dd"
                            )
                            binding.calenderStartTimeText.text = formatDate(
                                inCompleteAppointmnetData[incompleteItemCount].remindAt.getUtcToLocal(),
                                "hh:mm aa",
                                0
                            )
                            binding.calenderEndDateText.text = formatDate(
                                inCompleteAppointmnetData[incompleteItemCount].endAt.getUtcToLocal(),
                                "EEE, MMM dd"
                            )
                            binding.calenderEndTimeText.text = formatDate(
                                inCompleteAppointmnetData[incompleteItemCount].endAt.getUtcToLocal(),
                                "hh:mm aa",
                                1
                            )
                            binding.incompleteAppointment = inCompleteAppointmnetData[incompleteItemCount]
                            binding.setterNameText.text =
                                "Setter - " + inCompleteAppointmnetData[incompleteItemCount].setterName
                            binding.closerNameText.text =
                                "Closer - " + inCompleteAppointmnetData[incompleteItemCount].closerName
                            apptId = inCompleteAppointmnetData[incompleteItemCount].id
                        }
                    }
                } else {
                    // No incomplete appointments remain, so there is nothing to ask about.
                    Log.e("finish: ", "258")
                    finish()
                }
            }
        }

        // Any non-empty error from the dashboard view model shows a one-button dialog. The screen
        // finishes when that dialog reports its action.
        viewModel.apiError.observe(this) { errorMsg ->
            if (errorMsg != null) {
                if (errorMsg.isNotEmpty()) {
                    showAlertDialogWithSingleBtn(message = errorMsg, listener = object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {
                            Log.e("finish: ", "272")
                            finish()
                        }
                    })
                }
            }
        }
        mediaViewModel.apiError.observe(this) { errorMsg ->
            if (errorMsg != null) {
                if (errorMsg.isNotEmpty()) {

                }
            }
        }
        // Runs after a status update on the dashboard view model and advances to the appointment
        // at the already lowered incompleteItemCount.
        viewModel.appointmnetStatus.observe(this) { status ->
            if (status != null) {
                // A screen opened for one reminder closes after its update. finish does not return
                // early, though, so the rest of this block still runs.
                if (reminderId > 0) {
                    Log.e("finish: ", "283")
                    finish()
                }
                // Once the index is no longer below the list size, there is nothing left to show,
                // so the screen finishes.
                if (incompleteItemCount < inCompleteAppointmnetObserveList.size) {
                    val inCompleteAppointmnetData = inCompleteAppointmnetObserveList
                    binding.incompleteConst.visibility = View.VISIBLE
                    binding.calenderStartDateText.text = formatDate(
                        inCompleteAppointmnetData[incompleteItemCount].remindAt.getUtcToLocal(),
                        "EEE, MMM dd"
                    )
                    binding.calenderStartTimeText.text = formatDate(
                        inCompleteAppointmnetData[incompleteItemCount].remindAt.getUtcToLocal(),
                        "hh:mm aa",
                        0
                    )
                    binding.calenderEndDateText.text = formatDate(
                        inCompleteAppointmnetData[incompleteItemCount].endAt.getUtcToLocal(),
                        "EEE, MMM dd"
                    )
                    binding.calenderEndTimeText.text = formatDate(
                        inCompleteAppointmnetData[incompleteItemCount].endAt.getUtcToLocal(),
                        "hh:mm aa",
                        1
                    )
                    binding.incompleteAppointment = inCompleteAppointmnetData[incompleteItemCount]
                    binding.setterNameText.text =
                        "Setter - " + inCompleteAppointmnetData[incompleteItemCount].setterName
                    binding.closerNameText.text =
                        "Closer - " + inCompleteAppointmnetData[incompleteItemCount].closerName
                    apptId = inCompleteAppointmnetData[incompleteItemCount].id
                } else {
                    Log.e("finish: ", "305")
                    finish()
                }
            }
        }
        // Fires after updateAppointmentStatus reports a message. For example, with 3 items the
        // count goes 2, then 1 after a save, then 0; the next save makes it -1, and the screen
        // finishes.
        appointmentViewModel.changeStatusMessage.observe(this) {
            Log.e("observeData:244", "$incompleteItemCount ${inCompleteAppointmnetObserveList.size}")
            if (it != null) {
                // The -1 check ends the walk after index 0 has been handled.
                if (incompleteItemCount < inCompleteAppointmnetObserveList.size && incompleteItemCount != -1) {
                    val inCompleteAppointmnetData = inCompleteAppointmnetObserveList
                    binding.incompleteConst.visibility = View.VISIBLE
                    binding.calenderStartDateText.text = formatDate(
                        inCompleteAppointmnetData[incompleteItemCount].remindAt.getUtcToLocal(),
                        "EEE, MMM dd"
                    )
                    binding.calenderStartTimeText.text = formatDate(
                        inCompleteAppointmnetData[incompleteItemCount].remindAt.getUtcToLocal(),
                        "hh:mm aa",
                        0
                    )
                    binding.calenderEndDateText.text = formatDate(
                        inCompleteAppointmnetData[incompleteItemCount].endAt.getUtcToLocal(),
                        "EEE, MMM dd"
                    )
                    binding.calenderEndTimeText.text = formatDate(
                        inCompleteAppointmnetData[incompleteItemCount].endAt.getUtcToLocal(),
                        "hh:mm aa",
                        1
                    )
                    binding.incompleteAppointment = inCompleteAppointmnetData[incompleteItemCount]
                    binding.setterNameText.text =
                        "Setter - " + inCompleteAppointmnetData[incompleteItemCount].setterName
                    binding.closerNameText.text =
                        "Closer - " + inCompleteAppointmnetData[incompleteItemCount].closerName
                    apptId = inCompleteAppointmnetData[incompleteItemCount].id
                } else {
                    Log.e("finish: ", "336")
                    finish()
                }
            }
        }
        // Shows the progress bar while the appointment view model has a call running and hides it
        // afterwards; null is ignored.
        appointmentViewModel.apiCallLoaderObservable.observe(this) {
            if (it != null) {
                if (it) {
                    showProgressBar()
                } else {
                    hideProgressBar()
                }
            }
        }
    }

    /**
     * Replaces apptStatusSubTitleList with a new list that holds the statuses of every category
     * whose title equals statusName. Categories that share a title are merged. It returns that
     * same list object, empty when nothing matches, or null when there are no categories at all.
     */
    fun getSubItemList(statusName: String): List<AppointmentCategoryStatus>? {
        // A new list is created instead of clearing the old one, so the adapter built in
        // initializeView keeps its own list.
        apptStatusSubTitleList = ArrayList<AppointmentCategoryStatus>()
        if (apptStatusList.isNotEmpty()) {
            for (i in apptStatusList) {
                if (i.title == statusName) {
                    Log.e("getSubItemList: ", statusName + " " + i.title)
                    apptStatusSubTitleList.addAll(i.statuses)
                }
            }
            Log.e("getSubItemList: 182 ", "$apptStatusSubTitleList ")
            // The caller gets the field itself, so changes to the returned list also change
            // apptStatusSubTitleList.
            return apptStatusSubTitleList
        }
        return null
    }



    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and formats it with outPutFormat, both in the default
     * locale. If parsing throws, the input string is returned unchanged. A timeType of 0 or 1 also
     * writes the AM/PM marker into the start or end marker label.
     */
    private fun formatDate(input: String, outPutFormat: String,timeType:Int?=null): String {

        return try {
            Log.e("date 92",input)

            // A new formatter is built on every call; the local time string from getUtcToLocal is
            // expected in this pattern.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date: Date? = inputFormat.parse(input)
            val outFormat = SimpleDateFormat(outPutFormat, Locale.getDefault())
            Log.e("date",outFormat.format(date?:Date())  )

            var time=""
            // The marker is found in the formatted text itself. For example, "02:30 PM" contains
            // "pm", so the label gets "PM". If the locale's marker contains neither string, the
            // label is set empty.
            if(outFormat.format(date?:Date()).contains("am", ignoreCase = true)){
                time=   "AM"
            }else if(outFormat.format(date?:Date()).contains("pm", ignoreCase = true)){
                time=   "PM"
            }

            // Callers that format dates pass no timeType, so only the time calls change the marker
            // labels.
            if(timeType!=null){
                if(timeType==0){
                    binding.calenderAMTimeText.text = time

                }else if(timeType==1){
                    binding.calenderPMTimeText.text = time
                }
            }

            return outFormat.format(date?:Date())
        } catch (e: Exception) {
            input
        }
    }

    /**
     * The index is lowered before the request, so the observers that fire afterwards show the next
     * appointment towards index 0.
     */
    fun onStatusClose() {
        // It can reach -1, which the initial-load and changeStatusMessage observers treat as done.
        incompleteItemCount = incompleteItemCount-1
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                appointmentViewModel.updateAppointmentStatus(apptId, null, 1)
            }
        }
    }
    /**
     * Sends the sub-status last chosen in the sub-status click handler. statusId stays 0 if none
     * was picked.
     */
    fun onStatusSave() {
        incompleteItemCount = incompleteItemCount-1
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                appointmentViewModel.updateAppointmentStatus(apptId, statusId)
            }
        }
    }

    /**
     * Marks only the tapped category active and refreshes the category list. It then rebuilds the
     * sub-status list for that category's title and swaps it into both the view model list and the
     * adapter.
     */
    override fun onItemClick(type: Int, apptStatusData: ApptStatusData, itemPosition: Int) {
        if (apptStatusData != null) {
            for (j in 0 until binding.statusRecycler.adapter!!.itemCount) {
                Utils.showErrorLog(
                    848,
                    "itemPosition",
                    "$itemPosition $j"
                )
                // The loop runs over the adapter's item count, so it indexes apptStatusTitleList
                // on the assumption that both have the same size.
                apptStatusTitleList[j].isActive =
                    itemPosition == j
            }
            apptStatusAdapter.setList(apptStatusTitleList)
            val subItemList = getSubItemList(apptStatusData.title)
            if (subItemList != null) {
                // The view model list is cleared first, so statuses from the previous category do
                // not carry over.
                viewModel.statusSubListObserver.clear()
                viewModel.statusSubListObserver.addAll(subItemList)
            }
            Log.e("ApptStatusData", viewModel.statusSubListObserver.toString())
            apptSubStatusAdapter.setList(viewModel.statusSubListObserver)
            // The first status of the new category is selected at once; a category without
            // statuses selects none.
            apptStatusSubTitleList.firstOrNull()?.let { onItemClick(0, it, 0) }
        }

    }

    /**
     * Marks the tapped sub-status active, enables the save button in blue and records the status
     * id for onStatusSave.
     */
    override fun onItemClick(type: Int, d: AppointmentCategoryStatus, itemPosition: Int) {
        if (d != null) {
            for (j in 0 until binding.subStatusRecycler.adapter!!.itemCount) {
                Utils.showErrorLog(
                    848,
                    "itemPosition",
                    "$itemPosition $j"
                )
                apptStatusSubTitleList[j].isActive =
                    itemPosition == j
                // These button changes run inside the loop. With zero items in the adapter, the
                // save button is not enabled.
                binding.saveApptDialog.setTextColor(Color.parseColor("#ffffff"))
                binding.saveApptDialog.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.blue
                        )
                    )
                )
                binding.saveApptDialog.isEnabled = true
            }
            // This is the id onStatusSave sends to updateAppointmentStatus.
            statusId = d.id
            apptSubStatusAdapter.setList(apptStatusSubTitleList)
            Log.e("AppointmentCategoryStatus", d.toString())
        }
    }

    companion object {
        /**
         * The smallest vertical distance, in pixels, between a fling's start and end that
         * dismisses the screen.
         */
        private const val SWIPE_MAX_OFF_PATH = 250
        private const val SWIPE_MIN_DISTANCE = 120
        private const val SWIPE_THRESHOLD_VELOCITY = 200
    }

    /**
     * Registered as a property so it exists before the activity starts, which activity result
     * launchers require. The callback ignores the grant map and branches on
     * REQUEST_CODE_FOR_VIDEO.
     */
    private val actionRequestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
            if (REQUEST_CODE_FOR_VIDEO == 202) {
                // The chooser is shown only if camera permission is held when the request returns.
                if (AppPermission.isCameraPermissionGranted(this@InCompleteActivity)) {
                    getVideoChooser()
                }
            } else if (REQUEST_CODE_FOR_VIDEO == 200) {
                recordVideo(recordVideoResultLauncher)
            } else if (CustomContactDetailActivity.PERMISSION_REQUEST_CODE == 557) {
            } else {
                handlePermissionSectionVisibility()
            }
    }

    /**
     * Stays 0 except after the chooser's first item sets 200. At 0, the result callback falls
     * through to the checks on CustomContactDetailActivity.PERMISSION_REQUEST_CODE and, only when
     * that is not 557, handlePermissionSectionVisibility.
     */
    private var REQUEST_CODE_FOR_VIDEO = 0

    /**
     * Only RESULT_OK is passed on, and the callback given to handleRecordVideoIntent does nothing
     * with either event.
     */
    private val recordVideoResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            handleRecordVideoIntent(result, object : AppCallback {
                override fun refreshPageData() {}
                override fun handleFilePath(file: File) {}
            })
        }
    }

    private var isScrollingUp = false
    private var isScrollingDown = false
    /**
     * Moves the view down by its own height over 500 ms.
     */
    fun slideDown(view: View) {
        val animate = TranslateAnimation(0f, 0f, 0f, view.height.toFloat())
        animate.duration = 500
        // Keeps the view at its end position after the animation, so it does not snap back before
        // finish.
        animate.fillAfter = true
        view.startAnimation(animate)
    }
    private var previousFingerPosition = 0
    private var baseLayoutPosition = 0
    private var defaultViewHeight = 0
    private var isClosing = false

    /**
     * Detects a fling that closes the screen. It acts only when "canSkipAppointmentOutcome" is
     * true.
     */
    inner class SwipeDetector : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            startEvent: MotionEvent?, endEvent: MotionEvent,
            velocityX: Float, velocityY: Float
        ): Boolean {
            if (PreferenceUtil.getBoolean("canSkipAppointmentOutcome")) {
                // A long enough vertical fling dismisses the outcome screen
                if (Math.abs((startEvent?.y ?: 0f) - endEvent.y) > SWIPE_MAX_OFF_PATH) {
                    val root = binding.root
                    slideDown(root)
                    // The coroutine runs on the main thread, so setResult and finish are called
                    // there.
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            // let the slide-down animation finish first
                            delay(490L)
                            Log.e("onResume: ", isFromAppt.toString())
                            // When the screen was not opened from an appointment, the caller
                            // receives RESULT_OK with "hidePopUp" true. Opened from an
                            // appointment, it simply closes.
                            if(!isFromAppt) {
                                val intent = Intent()
                                intent.putExtra("hidePopUp", true)
                                setResult(RESULT_OK, intent)
                                finish()
                            }else{
                                Log.e("onResume: ", "512")
                                finish()
                            }
                        }
                    }
                    // Returning true consumes the fling, so dispatchTouchEvent stops the gesture
                    // from reaching child views.
                    return true
                }

            } else {
                Log.d("checkLogSkip", "not skippable")
            }


            return super.onFling(startEvent, endEvent, velocityX, velocityY)
        }
    }

    /**
     * Every touch goes to the detector first. A touch the detector reports as handled does not
     * reach the views.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (gestureDetector != null) {
            if (gestureDetector!!.onTouchEvent(event)) return true
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Used for touches that no view consumed; it gives false until the detector exists.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector?.onTouchEvent(event) ?: false
    }


    /**
     * Only the first item, "Camera Video", sets REQUEST_CODE_FOR_VIDEO to 200 and asks again for
     * storagePermissions. The result callback then starts recording.
     */
    private fun getVideoChooser() {
        val items = arrayOf<CharSequence>("Camera Video", "Gallery")
        val options = AlertDialog.Builder(this)
        options.setTitle("Choose video from")
        options.setItems(items) { _, i ->
            if (i == 0) {
                REQUEST_CODE_FOR_VIDEO = 200
                actionRequestPermission.launch(storagePermissions)
            }
        }
        options.show()
    }


    /**
     * Logs whether mediaViewModel.canWriteInMediaStore is true, and only below Android 10. From
     * Android 10 on, it does nothing.
     */
    private fun handlePermissionSectionVisibility() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (mediaViewModel.canWriteInMediaStore) {
                Utils.showErrorLog(848, "DashboardFragment", "Permission Granted")
            } else {
                Utils.showErrorLog(848, "DashboardFragment", "Permission Denied")
            }
        }
    }

}
