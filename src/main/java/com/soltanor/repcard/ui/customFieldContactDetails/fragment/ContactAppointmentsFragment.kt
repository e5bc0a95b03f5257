/*
 * Shows one contact's appointments as date-grouped sections in a RecyclerView and turns each tap
 * on an item into an action: closer editing, status change, map or web link, send-card, delete, or
 * the full appointment editor. onStart asks the activity-scoped CustomerViewModel to load
 * appointments by customerID, and each emission of appointmentResponseList runs manageUI. manageUI
 * sorts the list and rebuilds apptSectionData. onClick records the tapped section index (parentId)
 * and in-section position (appointmentId) before launching another screen, and the result
 * callbacks use them to patch that item in place. saveData and parseTime copy the appointment into
 * calendar preferences before a calendar or closer screen is launched, and the closer callback
 * reads them back and then clears them.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentContactAppointmentsBinding
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.network.response.appointment.Appointment
import com.soltanor.repcard.network.response.appointment.ApptStatusData
import com.soltanor.repcard.network.response.appointment.upcoming.AppointmentCloser
import com.soltanor.repcard.network.response.appointment.upcoming.AppointmentStatus
import com.soltanor.repcard.network.response.customField.ContactAppointmentData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentCloserActivity
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.UpdateStatus
import com.soltanor.repcard.ui.appointmentCalendar.dialog.StatusDialogFragment
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.AppointmentItemClickListener
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.ContactAppointmentListAdapter
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.convertEndTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's AppointmentItemClickListener, so every row tap arrives in onClick, and as
 * the UpdateStatus target handed to StatusDialogFragment, which reports a chosen status through
 * updateStatus.
 */
class ContactAppointmentsFragment : BaseFragment(), AppointmentItemClickListener, UpdateStatus {
    var TAG = "ContactInfoFragment"
    /**
     * Holds null when the host is not a CustomContactDetailActivity, so every use goes through a
     * safe call and does nothing in that case.
     */
    private var mActivity: CustomContactDetailActivity? = null
    private var binding: FragmentContactAppointmentsBinding? = null
    /**
     * Activity-scoped, so it is shared with the host activity: it holds the contact's customer,
     * the fetched appointment list and the status LiveData that this fragment observes.
     */
    private var viewModel: CustomerViewModel? = null
    /**
     * Fragment-scoped model behind delete requests, the delete and status messages, and one of the
     * two loading flags.
     */
    private var apptViewModel: AppointmentViewModel? = null
    var contactAppointmentListAdapter: ContactAppointmentListAdapter? = null
    /**
     * Date sections built by prepareSectionData. manageUI replaces this list with a new one, so
     * indices saved from an earlier tap point into whatever list is current when a result comes
     * back.
     */
    var apptSectionData = ObservableArrayList<ContactAppointmentData>()
    /**
     * Index into apptSectionData of the section that was tapped last.
     */
    var parentId: Int? = null
    /**
     * Position of the tapped item inside its section's appointments, taken from
     * appointmentItemPosition and not the server id.
     */
    var appointmentId: Int? = null
    /**
     * Assigned in onClick and in the result callbacks before it is read. Reading it first throws
     * an UninitializedPropertyAccessException.
     */
    lateinit var appointmentData: ContactAppointmentData
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Receives results from both AppointmentCloserActivity and CalenderBaseActivity when either is
     * opened for closer editing. Only RESULT_OK changes the list, but the preference cleanup and
     * the bottom toast check run for every result code.
     */
    private val closerActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Log.d("checkLogCloser", " inside closerActivityResultLauncher ")
        if (result.resultCode == Activity.RESULT_OK) {
            // Rebuilds the closer from the closer_* keys. saveData wrote these keys before the
            // launch, so if nothing overwrote them the appointment gets back the closer it had.
            val closer = AppointmentCloser(
                PreferenceUtil.getCalendarContent(
                    "closer_id",
                    PreferenceUtil.OBJECT_TYPE_INT
                ) as Int,
                PreferenceUtil.getCalendarContent("closerimage", PreferenceUtil.OBJECT_TYPE_STRING).toString(),
                PreferenceUtil.getCalendarContent("closerTitle", PreferenceUtil.OBJECT_TYPE_STRING).toString(),
                PreferenceUtil.getCalendarContent("closerName", PreferenceUtil.OBJECT_TYPE_STRING).toString(),
                PreferenceUtil.getCalendarContent("closercolor", PreferenceUtil.OBJECT_TYPE_STRING).toString(),
            )
            Log.d("checkLogCloser", " inside closerActivityResultLauncher resultok")
            Utils.showErrorLog(428, TAG, "${parentId} ${appointmentId}")
            result?.let {
                parentId?.let {
                    // Depends on parentId and appointmentId still pointing at the tapped item. An
                    // index beyond the current lists throws.
                    appointmentData = apptSectionData[it]
                    appointmentId?.let { appmntId ->
                        appointmentData.appointments.let {
                            it[appmntId]
                        }.let { appmnt ->
                            appmnt.closer = closer
                            // appmnt is the object read from this list, so these write-backs keep
                            // the same instance. The adapter is then given the list again and
                            // redrawn in full.
                            appointmentData.appointments[appmntId] = appmnt
                        }
                    }
                    apptSectionData[it] = appointmentData
                }
                contactAppointmentListAdapter?.setList(apptSectionData)
                contactAppointmentListAdapter?.notifyDataSetChanged()

            }
        }
        // Runs even when the result is cancelled, so values left by saveData and parseTime cannot
        // carry over into the next calendar or closer launch.
        CalenderBaseActivity.isBackRestorePreviousPreference = false
        PreferenceUtil.clearCalendarPreferenceSetting()
        // isSHowBottom is a static flag on the activity. It is reset right after the toast, so the
        // toast is shown once for each flagged update.
        if (CustomContactDetailActivity.isSHowBottom) {
            (activity as? CustomContactDetailActivity)?.showToastOfBottom(
                getString(R.string.appt_update), CustomFieldBaseClass.ToastEnum.APPOINTMENT
            )

            CustomContactDetailActivity.setSHowBottom(false)
        }

    }

    /**
     * Result of the full editor opened by goToDetailPage. The result code is not checked. Only the
     * "editorcreate" preference decides whether the contact is reloaded, and it is set back to 0
     * so a later result does not reload again.
     */
    private val someActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Utils.showDebugLog(848, "checkLog", " someActivityResultLauncher ")
        if (PreferenceUtil.getCalendarContent("editorcreate",PreferenceUtil.OBJECT_TYPE_INT) == 1) {
            Utils.showErrorLog(1254,"clearLog","")
            PreferenceUtil.setCalendarContent(0, "editorcreate",PreferenceUtil.OBJECT_TYPE_INT)
            mActivity?.getContactUserDetail(true)
        }


    }
    /**
     * Every new appointment list posted by the shared model rebuilds the sections through
     * manageUI.
     */
    private fun observeAppointmentData() {
        mActivity?.let {
            viewModel?.appointmentResponseList?.observe(viewLifecycleOwner) {
                manageUI()
            }
        }
    }
    /**
     * The adapter starts on the current apptSectionData. Later lists replace it through setList,
     * because manageUI swaps the list object instead of changing it in place.
     */
    private fun initializeAdapter() {
        contactAppointmentListAdapter = ContactAppointmentListAdapter(apptSectionData, this)
        linearLayoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        binding?.rvAppointmentListHeader?.apply {
            adapter = contactAppointmentListAdapter
            layoutManager = linearLayoutManager
        }
    }

    /**
     * Result of SendCardActivity opened from the swipe menu. On RESULT_OK the edited contact
     * fields are copied into both the tapped appointment's customer and the shared customer in
     * CustomerViewModel, then the adapter is redrawn.
     */
    private val sendCardResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Log.e("launch 837", result.resultCode.toString())
        Log.e("launch 838", "${result.data} ${parentId} ${appointmentId}")
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            parentId?.let { parentId ->
                appointmentData = apptSectionData[parentId]
                Log.e("launch", "${appointmentData.appointments[appointmentId!!].customer}")
                appointmentId?.let { appmntId ->
                    appointmentData.appointments.let { appmnt ->
                        appointmentData.appointments[appmntId]
                    }.let { appmnt ->
                        if (data != null && data.hasExtra("resourceId")) {
                            if (data.hasExtra("firstName")) {
                                val firstName = data.getStringExtra("firstName")
                                appmnt.customer?.firstName = firstName
                                // This changes a property of the object held in the LiveData
                                // without posting a new value, so observers are not notified. The
                                // host refresh after this block is what shows the change.
                                viewModel?.customer?.value?.firstName = firstName
                                // The display name is rebuilt from both extras. For example,
                                // firstName "Ana" and lastName "Ruiz" give "Ana Ruiz".
                                appmnt.name =
                                    "$firstName ${data.getStringExtra("lastName")}"
                            }
                            if (data.hasExtra("phoneNumber")) {
                                val phoneNumber = data.getStringExtra("phoneNumber")
                                appmnt.customer?.phoneNumber = phoneNumber
                                viewModel?.customer?.value?.phoneNumber = phoneNumber
                            }

                            if (data.hasExtra("lastName")) {
                                val lastName = data.getStringExtra("lastName")
                                appmnt.customer?.lastName = lastName
                                viewModel?.customer?.value?.lastName = lastName
                            }
                            if (data.hasExtra("SENDCARD_COUNTRY_CODE")) {
                                appmnt.customer?.countryCode =
                                    data.getStringExtra("SENDCARD_COUNTRY_CODE")
                                viewModel?.customer?.value?.countryCode =
                                    data.getStringExtra("SENDCARD_COUNTRY_CODE")
                            }
                            if (data.hasExtra("ISO_COUNTRY_CODE")) {
                                appmnt.customer?.isoCountryCode =
                                    data.getStringExtra("ISO_COUNTRY_CODE")
                                viewModel?.customer?.value?.isoCountryCode =
                                    data.getStringExtra("ISO_COUNTRY_CODE")
                            }
                            if (data.hasExtra("SENDCARD_EMAIL")) {
                                appmnt.customer?.email =
                                    data.getStringExtra("SENDCARD_EMAIL")
                                viewModel?.customer?.value?.email =
                                    data.getStringExtra("SENDCARD_EMAIL")
                            }
                            // Called once, after all present fields have been copied into the
                            // shared customer.
                            mActivity?.updateBinding()
                        }
                        appointmentData.appointments[appmntId] = appmnt
                        Log.e(
                            TAG,
                            " 879 ${
                                appointmentData.appointments[appmntId].customer
                            }"
                        )
                        Log.e(TAG, " 873 ${appointmentData.appointments}")
                        // Puts the changed section back at the same index so the adapter sees the
                        // updated item.
                        apptSectionData[parentId] = appointmentData
                        Log.e(TAG, " 873 ${apptSectionData[parentId]}")

                    }
                }
            }
            contactAppointmentListAdapter?.setList(apptSectionData)
            contactAppointmentListAdapter?.notifyDataSetChanged()
        }
    }
    /**
     * A non-empty message is shown as a bottom toast and the static flag is cleared, so the closer
     * result callback does not show a second toast.
     */
    private fun observeDeleteSuccessMsg() {
        mActivity?.let {
            apptViewModel?.apiSuccessMessage?.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    (activity as? CustomContactDetailActivity)?.showToastOfBottom(
                        it, CustomFieldBaseClass.ToastEnum.APPOINTMENT
                    )
                    CustomContactDetailActivity.setSHowBottom(false)
                }
            }
        }
    }

    /**
     * Null and empty status messages are ignored. Others show as a custom toast.
     */
    private fun observeStatusChangeMsg() {
        mActivity?.let {
            apptViewModel?.changeStatusMessage?.observe(viewLifecycleOwner) {
                if (!it.isNullOrEmpty()) {
                    mActivity?.showCustomToast(it)
                }
            }
        }
    }

    /**
     * The fragment-scoped and activity-scoped loading flags drive the same progress bar. The
     * latest emission from either one decides whether it is shown.
     */
    private fun observeProgress() {
        mActivity?.let { it ->
            apptViewModel?._loading?.observe(viewLifecycleOwner) {
                if (it == true) mActivity?.showProgressBar() else mActivity?.hideProgressBar()
            }

        }
        mActivity?.let { it ->
            viewModel?.apiCallLoaderObservable?.observe(viewLifecycleOwner) {
                if (it == true) mActivity?.showProgressBar() else mActivity?.hideProgressBar()
            }
        }
    }

    /**
     * "1" marks a finished delete. The value is set back to "0" first, because LiveData sends its
     * latest value again to a new observer and a rebuilt view would otherwise remove another item.
     */
    private fun observeDeleteSuccess() {
        mActivity?.let { it ->
            apptViewModel?.deleteApiSuccess?.observe(viewLifecycleOwner) {
                if (it == "1"){
                    apptViewModel?.deleteApiSuccess?.value = "0"
                    Log.d(TAG, "deleteApiSuccess after delay apptSectionData.size ${apptSectionData.size} parentId is ${parentId} appointmentId is ${appointmentId}")
                    // A null parentId or appointmentId counts as 0. For example, with two sections
                    // and parentId 3 nothing is removed and the list stays as it is.
                    if ((parentId ?: 0) < apptSectionData.size) {
                        appointmentData = apptSectionData.get(parentId ?: 0)
                        if ((appointmentId ?: 0) < appointmentData.appointments.size) {
                            val appointment = appointmentData.appointments[appointmentId ?: 0]
                            // The sections hold the same Appointment instances as the response
                            // list, so this removes the tapped item at its source. manageUI then
                            // rebuilds the sections without fetching again.
                            viewModel?.appointmentResponseList?.value?.data?.remove(appointment)
                            manageUI()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each non-null status from updateStatus is passed to observeAppStatusSuccessAfterDelay inside
     * a coroutine on the main dispatcher.
     */
    private fun observeAppStatusSuccess() {
        mActivity?.let { it ->
            viewModel?.appointmnetStatus?.observe(viewLifecycleOwner) {
                Utils.showErrorLog(428, TAG, "${parentId} ${appointmentId}")
                it?.let {
                    CoroutineScope(Dispatchers.Main).launch {
                        observeAppStatusSuccessAfterDelay(it)
                    }
                }
            }
        }
    }

    private fun observeApptList() {
        // This observer, like the others, is bound to viewLifecycleOwner and is removed with the
        // view, so observers do not pile up when onCreateView runs again.
        viewModel?.customer?.observe(viewLifecycleOwner) {
            // The progress indicator is hidden once a customer value is present. A null emission
            // leaves it as it is.
            it?.let {
                hideProgress()
            }
        }
    }

    /**
     * The adapter is created before the observers are registered, because observer callbacks run
     * manageUI, which pushes lists into the adapter.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_appointments, container, false)
        // With another host type this is null, so the activity-scoped model is never created and
        // all observers on it are skipped.
        mActivity = requireActivity() as? CustomContactDetailActivity
        viewModel = mActivity?.let {
            ViewModelProvider(it).get(CustomerViewModel::class.java)
        }
        // Scoped to this fragment, so delete and status state does not outlive it.
        apptViewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        setListener()
        initializeAdapter()
        observeDataChanges()
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "inside onResume")

    }

    /**
     * The empty state and the cached list are drawn first. The fresh list from getAppointmentData
     * arrives later through the observer and runs manageUI again.
     */
    override fun onStart() {
        super.onStart()
        Log.d(TAG, "inside onStart")
        setEmptyState()
        manageUI()
        getAppointmentData()
    }

    /**
     * Without a customerID on the host, no request is made and the cached list stays.
     */
    private fun getAppointmentData() {
        mActivity?.customerID?.let { viewModel?.getAppointmentByCustomerId(it) }
    }

    private fun observeDataChanges(){
        observeProgress()
        observeApptList()
        observeDeleteSuccess()
        observeAppStatusSuccess()
        observeDeleteSuccessMsg()
        observeStatusChangeMsg()
        observeAppointmentData()
    }
    /**
     * Passes the host activity so the empty-state view can fill itself. With another host type it
     * receives null.
     */
    private fun setEmptyState() {
        binding?.gvEmptyState?.setAppointmentDataOnView(requireActivity() as? CustomContactDetailActivity)
    }
    /**
     * Shows the sections when the list has items and the empty state otherwise. For example, three
     * fetched appointments give a visible list, while an empty or null list gives an empty adapter
     * and the empty-state view.
     */
    fun manageUI() {
        Log.d(TAG, "manageUI reminderResponseList?.size ${viewModel?.appointmentResponseList?.value?.data?.size}")
        // A null response or data list counts as size 0, so it falls into the empty branch.
        if (viewModel?.appointmentResponseList?.value?.data?.size?:0 > 0){
            binding?.gvEmptyState?.visibility = View.GONE
            binding?.llDataLinear?.visibility = View.VISIBLE
            // Replaces the list object instead of changing it, so the adapter must get it again
            // through setList.
            apptSectionData = prepareSectionData(viewModel?.appointmentResponseList?.value?.data)
            Log.d(TAG, "inside manageUI sectionData ${apptSectionData.size}")
            contactAppointmentListAdapter?.setList(apptSectionData)
            contactAppointmentListAdapter?.notifyDataSetChanged()
        }else{
            // A new empty list is passed so the adapter drops rows still showing from an earlier
            // fetch.
            apptSectionData = ObservableArrayList<ContactAppointmentData>()
            contactAppointmentListAdapter?.setList(apptSectionData)
            contactAppointmentListAdapter?.notifyDataSetChanged()
            binding?.llDataLinear?.visibility = View.GONE
            binding?.gvEmptyState?.visibility = View.VISIBLE
        }
    }
    /**
     * Only the confirm button sends the delete, using the server appointment id. The outcome comes
     * back through the deleteApiSuccess and apiSuccessMessage observers.
     */
    private fun deleteApptConfirmDialogue(title: String?, msg: String?, appointmentId: Int) {
        SweetAlertDialog(mActivity, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText(title).setContentText(
            msg
        ).setMaxLine(3).setConfirmText(resources.getString(R.string.delete_appt_confirm))
            .setActionIcon(R.drawable.ic_trash_appt_delete).setConfirmClickListener { dialog ->
                dialog.dismiss()
                apptViewModel?.deleteAppointmentById(appointmentId)

            }.show()
    }

    /**
     * appointmentid is the server id used in bundles and deletes. parentItemId and
     * appointmentItemPosition locate the row inside apptSectionData.
     */
    override fun onClick(
        appointmentid: Int,
        viewID: Int,
        view: View,
        parentItemId: Int,
        appointmentItemPosition: Int, canDelete: Boolean, date: String
    ) {
        Log.e(TAG, appointmentid.toString())
        Log.e(TAG, viewID.toString())
        Log.e(TAG, view.toString())
        Log.e(TAG, parentItemId.toString())
        Log.e(TAG, canDelete.toString())
        // The positions are saved before the placeholder check, so a placeholder tap still
        // replaces the saved positions.
        appointmentId = appointmentItemPosition
        parentId = parentItemId
        // -2 marks a placeholder item without an appointment
        if (appointmentid == -2)
            return
        when (viewID) {
            // Opens the closer editor. saveData and parseTime run first so the closer_* keys the
            // result callback reads back match this appointment.
            R.id.ivCard -> {
                val intent = Intent(mActivity, AppointmentCloserActivity::class.java)
                val bundle = Bundle()
                bundle.putBoolean("isEditCloser", true)
                bundle.putInt("apptId", appointmentid)
                bundle.putInt(Constants.CUSTOMER_ID, appointmentid)
                bundle.putBoolean("isShowToastBottom", true)
                intent.putExtras(bundle)
                appointmentData = apptSectionData[parentItemId]
                saveData(appointmentData.appointments[appointmentItemPosition])
                parseTime(appointmentData.appointments[appointmentItemPosition])
                appointmentData.appointments.let {
                    appointmentId = appointmentItemPosition
                    parentId = parentItemId
                }
                closerActivityResultLauncher.launch(intent)
            }
            // Ended appointments ignore the tap. Editable ones open a screen chosen by calendar
            // closerBeforeDateTime. Without canEdit the user gets a permission alert.
            R.id.closerLine -> {
                appointmentData = apptSectionData[parentItemId]
                if (appointmentData.appointments[appointmentItemPosition].isEnded != true){
                    if (appointmentData.appointments[appointmentItemPosition].canEdit == true) {
                        Log.e("onClick:1045 ", "closerLine")
                        // Calendar type and time zone are written before saveData. The time zone
                        // falls back to the device's zone id when the appointment has none.
                        PreferenceUtil.setCalendarContent(
                            appointmentData.appointments[appointmentItemPosition].calendar?.type,
                            "type", PreferenceUtil.OBJECT_TYPE_INT
                        )
                        PreferenceUtil.setCalendarContent(
                            appointmentData.appointments[appointmentItemPosition].timeZoneObject?.utc
                                ?: TimeZone.getDefault().id,
                            "time_zone_api", PreferenceUtil.OBJECT_TYPE_STRING
                        )
                        saveData(appointmentData.appointments[appointmentItemPosition])
                        parseTime(appointmentData.appointments[appointmentItemPosition])
                        // A value of 1 opens CalenderBaseActivity with the calendar info. Any
                        // other value, including null, opens AppointmentCloserActivity. Both
                        // report back through closerActivityResultLauncher.
                        if (appointmentData.appointments[appointmentItemPosition].calendar?.closerBeforeDateTime == 1) {

                            val intent =
                                Intent(
                                    mActivity,
                                    CalenderBaseActivity::class.java
                                )
                            val bundle = Bundle()
                            bundle.putBoolean("isEditCloser", true)
                            bundle.putInt("apptId", appointmentid)
                            bundle.putInt(Constants.CUSTOMER_ID, appointmentid)
                            bundle.putBoolean("isAppt", true)
                            bundle.putBoolean("fromAppt", true)
                            bundle.putBoolean("isShowToastBottom", true)
                            bundle.putParcelable(
                                "calendar_info",
                                appointmentData.appointments[appointmentItemPosition].calendar?.calendarInfo
                            )
                            intent.putExtras(bundle)
                            appointmentId = appointmentItemPosition
                            parentId = parentItemId
                            closerActivityResultLauncher.launch(intent)
                        } else
                        {
                            val intent =
                                Intent(
                                    mActivity,
                                    AppointmentCloserActivity::class.java
                                )
                            val bundle = Bundle()
                            bundle.putBoolean("isEditCloser", true)
                            bundle.putInt("apptId", appointmentid)
                            bundle.putInt(Constants.CUSTOMER_ID, appointmentid)
                            bundle.putBoolean("isAppt", true)
                            bundle.putBoolean("isShowToastBottom", true)
                            intent.putExtras(bundle)
                            appointmentId = appointmentItemPosition
                            parentId = parentItemId
                            closerActivityResultLauncher.launch(intent)
                        }

                    }
                    else {
                        mActivity?.let {
                            it.SingleButtonAlertDialog(
                                "Alert!",
                                "You do not have permission to update the Appointment."
                            ) {
                            }
                        }
                    }
                }

            }
            // A non-empty appointmentLocation overrides coordinates because it is assigned second.
            // Coordinates count only when latitude is not 0.0. For example, latitude 40.7 and
            // longitude -74.0 with no location give a maps query "loc:40.7,-74.0". appointmentLink
            // is opened only when neither is usable.
            R.id.timeLinear -> {
                val appointment = apptSectionData[parentItemId].appointments[appointmentItemPosition]
                var map = ""
                if (appointment.latitude != null && appointment.latitude!! != 0.0) {
                    map = "http://maps.google.com/maps?q=loc:" + appointment.latitude + "," + appointment.longitude + ""
                }

                if (appointment.appointmentLocation != null && appointment.appointmentLocation!!.isNotEmpty()) {
                    map = "google.navigation:q=" + appointment.appointmentLocation
                }

                if (map.isNotEmpty()) {
                    val gmmIntentUri: Uri = Uri.parse(map)
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // The result launcher here ignores its result. It only starts the external
                    // maps app.
                    callMapResultLauncher.launch(mapIntent)
                } else if (appointment.appointmentLink != null && appointment.appointmentLink!!.isNotEmpty()) {
                    if (appointment.appointmentLink!!.isNotEmpty()) openWebPage(appointment.appointmentLink!!)
                }

            }
            // Depends on the row layout placing the delete icon two levels under a
            // SwipeRevealLayout. An open swipe with canDelete asks for confirmation, an open swipe
            // without it shows a global message, a closed swipe opens the editor with canDelete
            // false, and a different layout opens it with the given canDelete.
            R.id.imageDelete -> {
                if (view.parent.parent is SwipeRevealLayout){
                    if ((view.parent.parent as SwipeRevealLayout).isOpened) {
                        if (canDelete){
                            appointmentData = apptSectionData[parentItemId]
                            val msg = mActivity?.resources?.getString(R.string.delete_app_confirmation)
                            val title = mActivity?.resources?.getString(R.string.delete_appt_title)
                            deleteApptConfirmDialogue(title, msg, appointmentid)
                            (view.parent.parent as SwipeRevealLayout).close(true)
                        }
                        else {
                            // The swipe closes only when the alert's callback runs, so the row
                            // stays open while the message is showing.
                            mActivity?.SingleButtonAlertDialog(message = PreferenceUtil.getGlobalMsg("CAN_DELETE_APPOINTMENTS"), confirmButton = null) {
                                (view.parent.parent as SwipeRevealLayout).close(true)
                            }
                        }} else {
                        goToDetailPage(appointmentid)
                    }
                }
                else{
                goToDetailPage(appointmentid,canDelete)
                }
            }

            // Works only while the swipe menu is open. The form is prefilled from the shared
            // customer, not from the appointment's own customer.
            R.id.lineSendCard -> {
                if (view.parent.parent is SwipeRevealLayout){
                    if ((view.parent.parent as SwipeRevealLayout).isOpened) {
                        (view.parent.parent as SwipeRevealLayout).close(true)
                        appointmentId = appointmentItemPosition
                        parentId = parentItemId
                        openSendCardForAutoFill(viewModel?.customer?.value)
                    }
                }
            }
            // The status options are read as JSON from preferences into the static
            // BaseActivity.apptStatusList each time. With no options an alert is shown instead of
            // the dialog.
            R.id.statusTitle -> {
                val gson = Gson()
                val type = object : TypeToken<List<ApptStatusData>>() {}.type
                val data = PreferenceUtil.getString("appt_status_data_list")
                BaseActivity.apptStatusList = gson.fromJson(data, type)
                if (BaseActivity.apptStatusList.isEmpty()) {
                    mActivity?.SingleButtonAlertDialog(message = "No Status found", confirmButton = null) {
                    }
                } else {
                    appointmentId = appointmentItemPosition
                    parentId = parentItemId
                    Utils.showErrorLog(848, "statusText", "${appointmentid}${parentId}")
                    // The dialog gets this fragment as its UpdateStatus target, so a chosen status
                    // comes back through updateStatus.
                    val dialog = StatusDialogFragment(this)
                    val bundle = Bundle()
                    bundle.putInt("appointmentId", appointmentid)
                    dialog.arguments = bundle
                    mActivity?.supportFragmentManager?.let {
                        dialog.show(it, "scheduled_text_dialog")
                    }
                }
            }
            else -> {
                // Any other view in the row opens the full editor.
                goToDetailPage(appointmentid,canDelete)
            }
        }

    }
    /**
     * Used for maps and web intents. The result is ignored.
     */
    private val callMapResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

    }
    /**
     * customerID receives the appointment id from onClick and is sent under Constants.CUSTOMER_ID.
     * The result is handled by someActivityResultLauncher.
     */
    private fun goToDetailPage(customerID: Int, canDelete: Boolean = false) {
        storeCalendarCred()
        val intent = Intent(mActivity, CalenderBaseActivity::class.java)
        val bundle = Bundle()
        bundle.putInt(Constants.CUSTOMER_ID, customerID)
        bundle.putBoolean("isEdit", true)
        bundle.putBoolean("canDelete", canDelete)
        bundle.putBoolean("isShowToastBottom", true)
        intent.putExtras(bundle)
        someActivityResultLauncher.launch(intent)
    }

    /**
     * Clears the stored appointment title so the editor does not start with one left from an
     * earlier appointment.
     */
    private fun storeCalendarCred() {
        PreferenceUtil.setCalendarContent(
            null,
            "appointmentTitle",PreferenceUtil.OBJECT_TYPE_STRING
        )
    }

    /**
     * A null customer launches nothing. resourceId is sent so the result callback can tell the
     * result carries contact edits.
     */
    private fun openSendCardForAutoFill(customer: Customer? = null) {
        customer?.let {
            val intent = Intent(
                mActivity,
                SendCardActivity::class.java
            )
            intent.putExtra("SENDCARD_FIRST_NAME", customer.firstName)
            intent.putExtra("SENDCARD_LAST_NAME", customer.lastName)
            intent.putExtra("SENDCARD_PHONE_NUMBER", customer.phoneNumber)
            intent.putExtra("SENDCARD_COUNTRY_CODE", customer.countryCode)
            intent.putExtra("ISO_COUNTRY_CODE", customer.isoCountryCode)
            intent.putExtra("SENDCARD_EMAIL", customer.email)
            intent.putExtra("resourceId", customer.id)
            intent.putExtra("Is_FROM_APPT_SCREEN", true)
            sendCardResultLauncher.launch(intent)
        }
    }
    private fun openWebPage(url: String) {
        var uri = Uri.parse(url)
        uri = if (!url.startsWith("http://") && !url.startsWith("https://")) {
            Uri.parse("http://$url")
        } else {
            Uri.parse(url)
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (mActivity?.packageManager?.let { intent.resolveActivity(it) } != null) {
            callMapResultLauncher.launch(intent)
        }
    }
    private fun setListener() {

    }

    /**
     * Called by StatusDialogFragment. Setting value sends the status to the observer in
     * observeAppStatusSuccess, and LiveData requires this setter to run on the main thread.
     */
    override fun updateStatus(appointmentStatus: AppointmentStatus) {
        mActivity?.hideProgressBar()
        viewModel?.appointmnetStatus?.value = appointmentStatus
    }
    /**
     * Copies the appointment, its calendar, closer and setter, plus the shared customer's contact
     * fields, into calendar preference keys. The launched calendar or closer screen and the closer
     * result callback read them back, and the callback clears them afterward.
     */
    private fun saveData(data: Appointment) {
        // When the appointment has no calendar, the id and title fall back to the "d_id" and
        // "d_title" values already in preferences.
        PreferenceUtil.setCalendarContent(data.calendar?.id ?: PreferenceUtil.getCalendarContent("d_id",PreferenceUtil.OBJECT_TYPE_INT), "id",PreferenceUtil.OBJECT_TYPE_INT)
        PreferenceUtil.setCalendarContent(mActivity?.customerID, "resource_id",PreferenceUtil.OBJECT_TYPE_INT)
        PreferenceUtil.setCalendarContent(data.calendar?.closerBeforeDateTime ?: 0, "closerBeforeDateTime",PreferenceUtil.OBJECT_TYPE_INT)
        PreferenceUtil.setCalendarContent(
            data.remindAt?.let {
                // Only the time is kept. "hh" uses the 12-hour clock, so a remindAt time of
                // 14:30:00 is stored as "02:30 PM".
                changeDateFromOneToAnother(it, "yyyy-MM-dd HH:mm:ss","hh:mm aa")
            }, "remind_time_long",PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(data.title, "appointmentTitle",PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(
            data.calendar?.title
                ?: PreferenceUtil.getCalendarContent("d_title",PreferenceUtil.OBJECT_TYPE_STRING), "title",PreferenceUtil.OBJECT_TYPE_STRING
        )

        PreferenceUtil.setCalendarContent(data.appointmentLocation,"address",PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.calendar?.type,"type",PreferenceUtil.OBJECT_TYPE_INT)

        PreferenceUtil.setCalendarContent(data.calendar?.calendarType,"typeName",PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.date,"date",PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.closer?.name, "closerName",PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.closer?.image, "closerimage",PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.closer?.userColor, "closercolor",PreferenceUtil.OBJECT_TYPE_STRING)
        // The appointment's type goes into "closerTitle", which the closer result callback reads
        // back as the closer's title.
        PreferenceUtil.setCalendarContent(data.type, "closerTitle",PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(data.closer?.id, "closer_id",PreferenceUtil.OBJECT_TYPE_INT)
        PreferenceUtil.setCalendarContent(
            viewModel?.customer?.value?.firstName,
            "firstName",PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            viewModel?.customer?.value?.lastName,
            "lastName",PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(viewModel?.customer?.value?.email, "emailId",PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(
            viewModel?.customer?.value?.phoneNumber,
            "contactNumber",PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            viewModel?.customer?.value?.countryCode,
            "countryCode",PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            viewModel?.customer?.value?.isoCountryCode,
            "countryIsoCode",PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(data.setter?.id, "setterid",PreferenceUtil.OBJECT_TYPE_INT)
        PreferenceUtil.setCalendarContent(data.setter?.name, "settername",PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(
            data.notes,
            "notes",PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            data.appointmentLink,
            "zoomLink",PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(data.calendar?.durationType, "durationType",PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(
            data.durationTime,
            "durationTime",PreferenceUtil.OBJECT_TYPE_INT
        )
        // Stores the device zone's long standard-time name. Because daylight is false, the
        // standard-time name is used even during daylight saving.
        PreferenceUtil.setCalendarContent(
            TimeZone.getDefault().getDisplayName(false, TimeZone.LONG),
            "time_zone",PreferenceUtil.OBJECT_TYPE_STRING
        )


    }
    /**
     * Expects scheduleTime as "start - end" with am/pm markers. For "10:00 AM - 11:30 PM",
     * start_time becomes "10:00", am_pm_format "AM", end_time_format "PM", and convertEndTime
     * receives "11:30" with "PM". A null or empty value returns before anything is written,
     * including the date.
     */
    private fun parseTime(appointment: Appointment) {
        Utils.showDebugLog(1079, "checkLogAm", " time $appointment")

        val scheduleTime = appointment.scheduleTime
        if (scheduleTime.isNullOrEmpty()) {
            return
        }
        PreferenceUtil.setCalendarContent(
            appointment.date,
            "date",PreferenceUtil.OBJECT_TYPE_STRING
        )
        val startTime = scheduleTime.split("-")[0]
        val endTime = scheduleTime.split("-")[1]
        // The splits strip the am/pm marker in lowercase or uppercase, and trim removes the spaces
        // left around the hyphen.
        val startTimeVal =
            startTime.split("am")[0].split("pm")[0].split("PM")[0].split("AM")[0].trim()
        val endTimeVal = endTime.split("am")[0].split("pm")[0].split("PM")[0].split("AM")[0].trim()
        PreferenceUtil.setCalendarContent(
            startTimeVal.trim(), "start_time",PreferenceUtil.OBJECT_TYPE_STRING
        )
        // Any end time without an "am" marker is passed as "PM".
        val endTimeVal24 = convertEndTime(
            endTimeVal, if (endTime.contains("am", true)) "AM" else "PM"
        )
        PreferenceUtil.setCalendarContent(
            endTimeVal24, "end_time",PreferenceUtil.OBJECT_TYPE_STRING
        )
        // When the end time has neither marker, end_time_format keeps whatever value it already
        // had. am_pm_format below works the same way for the start time.
        when {
            endTime.contains("am", true) -> {
                PreferenceUtil.setCalendarContent(
                    "AM",
                    "end_time_format",PreferenceUtil.OBJECT_TYPE_STRING
                )
            }
            endTime.contains("pm", true) -> {
                PreferenceUtil.setCalendarContent(
                    "PM",
                    "end_time_format",PreferenceUtil.OBJECT_TYPE_STRING
                )
            }
        }

        when {
            startTime.contains("am", true) -> {
                PreferenceUtil.setCalendarContent(
                    "AM",
                    "am_pm_format",PreferenceUtil.OBJECT_TYPE_STRING
                )
            }
            startTime.contains("pm", true) -> {
                PreferenceUtil.setCalendarContent(
                    "PM",
                    "am_pm_format",PreferenceUtil.OBJECT_TYPE_STRING
                )
            }
        }

    }
    /**
     * Turns a display date in "EEEE, MMM dd yyyy" form into the server format and compares days
     * only. Because isAfter is strict, today's appointments are not past. A date that cannot be
     * parsed returns false and counts as upcoming.
     */
    private fun isPastDate(inputDate: String): Boolean {
        Log.d(TAG, "LocalDate.now() ${LocalDate.now()}")
        Log.d(TAG, "inputDate ${inputDate}")
        val serverDate = changeDateFromOneToAnother(inputDate, "EEEE, MMM dd yyyy", "yyyy-MM-dd HH:mm:ss")
        Log.d(TAG, " getEditableLocalDate(inputDate) ${serverDate}")
        return getEditableLocalDate(serverDate)?.let { LocalDate.now().isAfter(it) } ?: false
    }
    /**
     * Returns null for null or empty input and for text that does not match "yyyy-MM-dd HH:mm:ss".
     * The time is dropped in the default time zone.
     */
    private fun getEditableLocalDate(inputDate: String?): LocalDate? {
        Utils.showDebugLog(848, "checkLogErrorDate", "date is $inputDate")
        return if (inputDate.isNullOrEmpty()) {
            null
        } else
        {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date: Date = sdf.parse(inputDate.trim())
                val calendar: java.util.Calendar? = java.util.Calendar.getInstance()
                calendar?.time = date
                // Calendar months start at 0, which is why 1 is added for LocalDate.
                LocalDate.of(
                    calendar?.get(java.util.Calendar.YEAR)!!,
                    (calendar.get(java.util.Calendar.MONTH) + 1),calendar.get(java.util.Calendar.DAY_OF_MONTH)
                )
            }catch (e:ParseException){
                null
            }


        }
    }
    /**
     * Upcoming appointments keep their incoming order and past ones follow in reverse. For
     * example, A past, B upcoming, C past, D upcoming becomes B, D, C, A. An appointment with a
     * null date counts as upcoming.
     */
    private fun getAppointmentSortedData(cNewDataList: ArrayList<Appointment>?): ObservableArrayList<Appointment>{
        val data = ObservableArrayList<Appointment>()
        val pastDateList= ObservableArrayList<Appointment>()
        cNewDataList?.let {
            it.forEach { appointment ->
                if (appointment.date?.let { isPastDate(it) } == true){
                    Log.d(TAG, "inside past ${appointment.date}")
                    pastDateList.add(appointment)
                }else{
                    Log.d(TAG, "inside future ${appointment.date}")
                    data.add(appointment)
                }
            }
        }
        val sortedList= ObservableArrayList<Appointment>()
        sortedList.addAll(data)
        sortedList.addAll(pastDateList.reversed())
        return sortedList
    }
    /**
     * Groups runs of consecutive appointments that share a date (trimmed, case-insensitive) into
     * one section headed by that date. Equal dates that are not next to each other in the sorted
     * list end up in separate sections.
     */
    private fun prepareSectionData(cNewDataList: ArrayList<Appointment>?): ObservableArrayList<ContactAppointmentData> {
        val sortedList = getAppointmentSortedData(cNewDataList)
        val modifiedList = ObservableArrayList<ContactAppointmentData>()
        var sectionData: ContactAppointmentData? = null
        var prevHeader = ""
        if (sortedList.size>0){
            for (appointmnt in sortedList) {
                when {
                    // The first appointment opens the first section and sets the header that the
                    // following items are compared with.
                    sectionData == null -> {
                        prevHeader = appointmnt.date.toString()
                        sectionData = ContactAppointmentData(arrayListOf(appointmnt), prevHeader)

                        Log.d(
                            TAG,
                            "prepareSectionData inside else if $prevHeader $appointmnt"
                        )
                    }
                    (appointmnt.date ?: "").trim()
                        .equals(prevHeader.trim(), true) -> {  // add to current appt list
                        sectionData.appointments.add(appointmnt)
                        Log.d(
                            TAG,
                            "prepareSectionData inside else if $prevHeader $appointmnt"
                        )
                    }
                    else -> {      //create  new section
                        Log.d(
                            TAG,
                            "prepareSectionData inside else else  ${sectionData.appointments.size}"
                        )
                        // A section is added only when the next date starts, so the last open
                        // section needs the extra add after the loop.
                        modifiedList.add(sectionData)
                        prevHeader = appointmnt.date.toString()
                        sectionData = ContactAppointmentData(arrayListOf(appointmnt), prevHeader)
                        Log.d(
                            TAG,
                            "prepareSectionData inside else if else else $prevHeader $appointmnt"
                        )

                    }
                }

            }
            // Adds the last section. For example, B and D on one date and C and A on another give
            // two sections of two items each.
            if (sectionData != null) {
                modifiedList.add(sectionData)
            }
            return modifiedList
        }else{
            // With no appointments a new empty list is returned, which leaves the adapter with no
            // rows.
            return ObservableArrayList<ContactAppointmentData>()
        }

    }

}
