/*
 * Runs the customer step of the appointment form. When the view is built it reads the chosen date,
 * time, title, closer and any earlier answers from PreferenceUtil calendar content, and it lets
 * the user type a customer or pick one through a search dialog that calls back into
 * updateUserDetail. Locations come from Places autocomplete and are shown through the userLocation
 * observer. Attachments live in the hosting CalenderBaseActivity's attachmentList: an option sheet
 * leads to a picker sized to the free slots, then to HandlePathOz path listeners, then to
 * uploadPic's multipart call. On submit, storeApptCalUser writes every field back to calendar
 * content, geocoding a typed location if needed, and then the code either calls editAppointment or
 * navigates to the final fragment. The top-level userId, deletePosition and pendingAttachments
 * carry state between these steps.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.onimur.handlepathoz.HandlePathOz
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.api.services.calendar.Calendar
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.cropper.CropImageActivity
import com.soltanor.repcard.data.UserLocation
import com.soltanor.repcard.databinding.FragmentAppointmentCustomerDetailBinding
import com.soltanor.repcard.dialog.BottomOptionsDialog
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.AttachmentItemData
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.response.appointment.AppointmentSearchData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.appointmentCalendar.adapter.AttachmentAdapter
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.DownloadAttachment
import com.soltanor.repcard.util.FileUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getEndTime12HrFormat
import com.soltanor.repcard.util.getEndTimeFormat
import com.soltanor.repcard.util.getFormatedDate
import com.soltanor.repcard.view_model.AddMediaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

/**
 * The customer id the appointment form is filled for; starts at 0. AppointmentCustomerDetailFragment
 * reads and writes it.
 */
var userId: Int = 0

/**
 * The fragment must be hosted by a CalenderBaseActivity that is also a BaseActivity, because
 * nearly every handler casts the activity to those types. It implements UpdateUserDetail so the
 * search dialog can hand a picked customer back to it.
 */
@Suppress("DEPRECATION")
class AppointmentCustomerDetailFragment : BaseFragment(), UpdateUserDetail {
    /**
     * Inflated in onCreateView; every method that touches the form depends on that having run
     * first.
     */
    lateinit var binding: FragmentAppointmentCustomerDetailBinding

    lateinit var mService: com.google.api.services.calendar.Calendar
    lateinit var calendarId: String

    /**
     * Switches what the search/clear button does. When it is false, a click opens the customer
     * search dialog. When it is true, a click empties the customer fields and resets resource_id
     * to -1. A search result or the showUserData mode sets it to true.
     */
    private var isCancelable: Boolean = false
    /**
     * Loaded in onCreateView from PreferenceUtil.getUser(). It supplies the attachment limit and
     * the meeting link; when it is null, the limit falls back to 5.
     */
    private var mUser: User? = null

    internal lateinit var viewModel: AppointmentViewModel
    private lateinit var customerViewModel: CustomerViewModel
    private lateinit var mediaViewModel: AddMediaViewModel

    companion object {
        /**
         * Because these sit in the companion, every instance shares them. The permission flow
         * below reads CustomContactDetailActivity.PERMISSION_REQUEST_CODE rather than this field.
         */
        var listItemPosition: Int = 0
        var PERMISSION_REQUEST_CODE: Int = -1
    }

    /**
     * Free attachment slots, worked out as the user's limit minus the activity's current list
     * size. For example, a limit of 5 with 2 attached gives 3. It is recomputed in onCreateView,
     * in checkAttachmentsOption and when the gallery option is chosen, and it picks which picker
     * launcher runs.
     */
    internal var pendingAttachments: Int = 5
    internal lateinit var attachmentAdapter: AttachmentAdapter

    /**
     * Index of the attachment waiting for the server to confirm a delete, or -1 when none is
     * pending. confirmDialogue sets it, and observeDelete uses it and resets it.
     */
    private var deletePosition: Int = -1
    private val TAG: String = "AppointmentCustomerDeta"

    /**
     * PickMultipleVisualMedia fixes its maximum selection when it is registered, so there is one
     * launcher for each count from 5 down to 2, plus a single-item launcher for 1.
     */
    private lateinit var pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var pickMultipleMediaThree: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var pickMultipleMediaFour: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var pickMultipleMediaTwo: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var pickSingleMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var placesResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Launchers are registered while the fragment is being constructed, because the Activity
     * Result API only accepts registration before the fragment is created.
     */
    init {
        pickMultipleMedia = getMedialLauncherResult(5)
        pickMultipleMediaThree = getMedialLauncherResult(3)
        pickMultipleMediaFour = getMedialLauncherResult(4)
        pickMultipleMediaTwo = getMedialLauncherResult(2)
        pickSingleMedia = getMedialSingleResult()

        placesResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A cancelled or empty result returns before the progress indicator is shown,
                    // so nothing needs hiding.
                    val data = result.data ?: return@registerForActivityResult
                    // This progress indicator is hidden again by the userLocation observer once
                    // the picked place has been turned into a UserLocation.
                    showProgress()
                    val place: Place =
                        Autocomplete.getPlaceFromIntent(data)
                    filterPlaceData(place)
                }
            }
    }

    /**
     * Mirrors the delete request's progress flag onto the shared progress indicator.
     */
    private fun observeProgress() {
        customerViewModel.progressBarDelete.observe(viewLifecycleOwner) {
            Log.d("checkLogEdit","inside progressBarDelete $it")
            if (it) showProgress()
            else hideProgress()
        }
    }

    /**
     * Applies the delete result. On true it removes the pending row from the activity list,
     * refreshes the adapter and the count badge, and shows a toast. On false it shows the server's
     * message in a dialog, if there is one.
     */
    private fun observeDelete() {
        customerViewModel.isAttachmentDeleted.observe(viewLifecycleOwner) {
            Log.d("checkLogEdit","inside isAttachmentDeleted $it $deletePosition")
            if (it) {
                // When deletePosition is -1, no row is waiting for removal, so the list is left
                // alone and only the toast appears.
                if (deletePosition >= 0) {
                    (activity as CalenderBaseActivity).attachmentList.removeAt(deletePosition)
                    // Reset before the refresh, so that another true emission cannot remove a
                    // second row at the same index.
                    deletePosition = -1
                    // The adapter is given the same list object the activity holds, so its
                    // contents follow the activity list after notifyDataSetChanged.
                    attachmentAdapter.setList((activity as CalenderBaseActivity).attachmentList)
                    attachmentAdapter.notifyDataSetChanged()

                    (activity as CalenderBaseActivity).setAttachmentCount(
                        binding.tvAttachmentCount,
                        binding.rlAttachment
                    )
                }

                Toast.makeText(
                    requireContext(),
                    requireActivity().getString(R.string.attachment_deleted),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // A false result with an empty or null message shows nothing.
                if (customerViewModel.deleteMsg.value.isNullOrEmpty().not()) {
                    (activity as BaseActivity).showAlertDialogWithSingleBtn(
                        message = customerViewModel.deleteMsg.value,
                        listener = object : AppDialogListener {
                            override fun performAction(data: Bundle?, action: String) {
                            }
                        }
                    )
                }
            }

        }
    }

    /**
     * Builds the horizontal attachment strip. The adapter is handed the activity's attachmentList
     * itself, so anything added to or removed from that list appears here after a notify call.
     */
    private fun initAttachmentAdapter() {
        val attachmentArrayList: ArrayList<AttachmentItemData> =
            (activity as CalenderBaseActivity).attachmentList
        val recyclerCallback = object : RecyclerListener {
            override fun onRecyclerItemClick(
                view: View,
                position: Int
            ) {
                // Clicks are routed by view id. The card opens or previews the attachment, and the
                // delete icon asks for confirmation first.
                if (view.id == R.id.cvParent) {
                    Log.d("checkLogClick", "inside cvParent")
                    val data = (activity as CalenderBaseActivity).attachmentList[position]
                    // Images open in the in-page preview, which hides the submit button while it
                    // is shown; tapping the preview restores the button.
                    if (data.type.equals("image")) {
                        binding.buttonSignUp.visibility = View.GONE
                        binding.clPreview.visibility = View.VISIBLE
                        Glide.with(requireContext())
                            .load(data.attachmentUrl)
                            .into(binding.ivPreview)
                    } else if (data.type.equals("video")) {
                        // Videos open their URL in a browser; an item with a null URL does
                        // nothing.
                        data.attachmentUrl?.let {
                            Utils.openBrowserWithUrl(
                                requireContext(),
                                it
                            )
                        }
                    } else {
                        // Every other type goes to previewDoc, which downloads it.
                        data.let { previewDoc(it) }
                    }
                } else if (view.id == R.id.ivDelete) {
                    Log.d("checkLogClick", "inside ivDelete")
                    confirmDialogue(position)
                }
            }
        }

        attachmentAdapter =
            AttachmentAdapter(
                attachmentArrayList,
                recyclerCallback,
                requireActivity()
            )

        binding.rvAttachment.adapter = attachmentAdapter
        val linearLayoutManager =
            LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.rvAttachment.layoutManager = linearLayoutManager
    }

    /**
     * Asks before deleting the attachment at position. Only the "yes" action starts the server
     * call, and the row stays in the list until observeDelete sees success.
     */
    private fun confirmDialogue(position: Int) {
        (requireActivity() as CalenderBaseActivity).showAlertDialogDiscard(
            requireActivity().getString(R.string.attachments),
            requireActivity().getString(R.string.delete_attachment),
            requireActivity().getString(R.string.delete),
            requireActivity().getString(R.string.cancel), object : AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    if (action == "yes") {
                        // Remembered so that observeDelete knows which row to drop once the server
                        // answers.
                        deletePosition = position

                        val user_id =
                            PreferenceUtil.getCalendarContent(
                                "customer_id",
                                PreferenceUtil.OBJECT_TYPE_INT
                            ) as Int

                        // A stored customer_id of 0 or more is sent along with the attachment id;
                        // -1 or below uses the call that takes only the attachment id.
                        if (user_id > -1) {
                            val attachmentId =
                                (activity as CalenderBaseActivity).attachmentList[deletePosition].id
                            customerViewModel.deleteApptAttachment(attachmentId, user_id)
                        } else {
                            val attachmentId =
                                (activity as CalenderBaseActivity).attachmentList[deletePosition].id
                            customerViewModel.deleteApptAttachment(attachmentId)
                        }
                    }
                }
            })
    }

    /**
     * Downloads a document attachment, but only when mediaViewModel reports that writing to the
     * media store is allowed; otherwise the click does nothing. A missing handler app is reported
     * with a toast.
     */
    private fun previewDoc(attmnt: AttachmentItemData) {
        try {

            if (mediaViewModel.canWriteInMediaStore) {
                DownloadAttachment(requireContext(), attmnt).startDownload()
            }

        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.no_application_found))
        }
    }


    /**
     * Gets the Places autocomplete intent from the host BaseActivity and launches it; the result
     * comes back in placesResultLauncher.
     */
    private fun openPlaceAutocomplete() {
        val intent = (context as BaseActivity).getAutoCompleteAddressIntent(requireContext())
        placesResultLauncher.launch(intent)
    }


    /**
     * Shows a picked location. The country name is written with a leading space and also turned
     * into an ISO code for the picker. The location field is filled as
     * "address,city,state,country", which is the exact text storeApptCalUser later compares
     * against, so editing this format changes whether saved coordinates are reused.
     */
    private fun observeLocation() {
        viewModel.userLocation.observe(viewLifecycleOwner) { userLocation ->
            if (userLocation == null) return@observe
            if (userLocation.country != null) {
                binding.editTextCountryCode.textView_selectedCountry.text =
                    " " + userLocation.country
                binding.editTextCountryCode.setCountryForNameCode(
                    getCountryCode(
                        userLocation.country!!
                    )
                )
            }
            // Only a non-empty address replaces the location text; a country alone updates just
            // the picker.
            if (userLocation.address != null && userLocation.address.isNullOrEmpty().not())
                binding.editlocation.setText(
                    "${userLocation.address},${userLocation.city},${userLocation.state},${userLocation.country}"
                )
            Utils.showDebugLog(
                848,
                "checkLogCCCC",
                "user if countryCode in userlocation ${userLocation.countryCode} address is ${userLocation.address}"
            )
            // Ends the progress indicator that placesResultLauncher started.
            hideProgress()
        }
    }

    /**
     * Runs the place conversion in the view's lifecycle scope, so the work stops if the view is
     * destroyed first.
     */
    private fun filterPlaceData(place: Place) {

        viewLifecycleOwner.lifecycleScope.launch {
            filterPlaceData(place, this@AppointmentCustomerDetailFragment)
        }
    }

    /**
     * Shows each non-empty API error in a single-button dialog; null or empty values fall through
     * to the toast branch.
     */
    private fun observeError() {
        viewModel.apiError.observe(viewLifecycleOwner) { it ->
            if (it.isNullOrEmpty().not()) {
                (activity as BaseActivity).showAlertDialogWithSingleBtn(
                    message = it,
                    listener = object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {
                        }
                    }
                )
            } else Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Ties the appointment view model's loading flag to the progress indicator.
     */
    private fun observeProgressData() {
        viewModel._loading.observe(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }
    }

    /**
     * Hands each edit result to ObserveUpdateCallback.
     */
    private fun observeUpdate() {
        viewModel.editApiSuccess.observe(viewLifecycleOwner) {
            ObserveUpdateCallback(it)
        }
    }

    /**
     * Switches to the main dispatcher before calling the package-level navigateSuccess. Because
     * GlobalScope is used, this is not tied to the view's lifecycle.
     */
    private fun navigateSuccess(
        isSuccess: Boolean? = false
    ) {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                com.soltanor.repcard.ui.appointmentCalendar.navigateSuccess(this@AppointmentCustomerDetailFragment, isSuccess)
            }
        }
    }

    /**
     * A reminder edit response with status 200 is kept in CalenderBaseActivity.tempReminderModel
     * before navigating, so later screens can read it. Any other status does nothing here.
     */
    private fun setObserver() {
        viewModel.reminderEditResponseData.observe(viewLifecycleOwner) {
            if (it.statusCode == 200) {
                Log.d(
                    "checkLogPapa",
                    " CalenderBaseActivity.tempReminderModel " + CalenderBaseActivity.tempReminderModel
                )
                CalenderBaseActivity.tempReminderModel = it
                navigateSuccess(true)
            }
        }
    }

    /**
     * Builds the screen in a set order. It fills the header from calendar content, wires the click
     * handlers, creates the view models, prefills the form for one of three modes, sets up the
     * attachment limit and list, and only then registers the LiveData observers, which use the
     * adapter and view models.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_appointment_customer_detail,
            container,
            false
        )

        // The stored date is shown as full weekday, short month, two-digit day and four-digit
        // year.
        val date = PreferenceUtil.getCalendarContent("date", PreferenceUtil.OBJECT_TYPE_STRING) as String
        binding.tvMyCalenderDate.text =
            getFormatedDate(date, "EEEE, MMM dd yyyy")

        binding.tvAppointmentType.text = PreferenceUtil.getCalendarContent(
            "title",
            PreferenceUtil.OBJECT_TYPE_STRING
        ) as String
        // The end time is stored without its AM/PM part, which is kept under end_time_format and
        // added back after a space.
        val end_time = PreferenceUtil.getCalendarContent("end_time", PreferenceUtil.OBJECT_TYPE_STRING) as String
        val end_time_format =
            PreferenceUtil.getCalendarContent("end_time_format", PreferenceUtil.OBJECT_TYPE_STRING).toString()

        val endTime = (getEndTime12HrFormat(
            end_time
        ) + " " + end_time_format)

        val startTime = getEndTimeFormat(
            PreferenceUtil.getCalendarContent(
                "start_time",
                PreferenceUtil.OBJECT_TYPE_STRING
            ) as String
        )

        val timeZone = PreferenceUtil.getCalendarContent("time_zone", PreferenceUtil.OBJECT_TYPE_STRING) as String

        // Shown as "start - end format, zone"; a null start time becomes an empty string, so the
        // line begins with " - ".
        val time =
            "${startTime ?: ""} - ${endTime}, $timeZone"
        binding.tvMyCalenderTime.text =
            time

        // Tapping the image preview closes it and brings back the submit button.
        binding.clPreview.setOnClickListener {
            binding.clPreview.visibility = View.GONE
            binding.buttonSignUp.visibility = View.VISIBLE
        }

        binding.editTextFirstname.setOnClickListener {
            binding.editTextFirstname.isCursorVisible = true
        }

        // The Places search only opens once location permission is held; otherwise the host shows
        // its permission rationale.
        binding.acLocationButton.setOnClickListener {
            if (((requireActivity() as BaseActivity).checkLocationPermission())) {
                openPlaceAutocomplete()
            } else {
                (requireActivity() as BaseActivity).rationalPermission()
            }
        }

        // All three attachment entry points go through the same limit check.
        binding.llEditAttachment.setOnClickListener {
            attachmentLimitClick(this)
        }

        binding.attachmentButton.setOnClickListener {
            attachmentLimitClick(this)
        }

        binding.tvAttachment.setOnClickListener {
            attachmentLimitClick(this)
        }

        // The button is disabled and dimmed to 0.3 alpha so it cannot be tapped twice while
        // saving. In this handler it is turned back on only when validation fails.
        binding.buttonSignUp.setOnClickListener {
            binding.buttonSignUp.isEnabled = false
            binding.buttonSignUp.alpha = 0.3F

            if (isValidate()) viewLifecycleOwner.lifecycleScope.launch {
                // The form is saved to calendar content before either the edit call or navigation,
                // because both of them read it from there. Saving may wait for a typed location to
                // be looked up; the work ends if the view goes first.
                storeApptCalUser()
                val resource_id: Int =
                    PreferenceUtil.getCalendarContent("resource_id", PreferenceUtil.OBJECT_TYPE_INT) as Int
                val previousResourceId: Int =
                    PreferenceUtil.getCalendarContent(
                        "previous_resource_id",
                        PreferenceUtil.OBJECT_TYPE_INT
                    ) as Int
                // When the chosen resource differs from the previous one, the previous id is
                // overwritten with -3.
                if (previousResourceId != resource_id) PreferenceUtil.setCalendarContent(
                    -3,
                    "previous_resource_id",
                    PreferenceUtil.OBJECT_TYPE_INT
                )

                // An edit only goes to the server when the activity was opened with isEdit and a
                // customer resource id above 0 is stored. The result then arrives through the
                // observers. Every other case clears the edit flags and moves on to the final
                // step.
                if ((activity as CalenderBaseActivity).intent.getBooleanExtra(
                        "isEdit",
                        false
                    ) && resource_id > 0
                ) {
                    val user_id = PreferenceUtil.getCalendarContent("customer_id", PreferenceUtil.OBJECT_TYPE_INT) as Int
                    viewModel.editAppointment(
                        user_id,
                        0,
                        false,
                        (requireActivity() as CalenderBaseActivity).createArray(),
                        false
                    )
                } else {
                    (activity as CalenderBaseActivity).intent.putExtra("isEdit", false)
                    PreferenceUtil.setCalendarContent(0, "is_edit", PreferenceUtil.OBJECT_TYPE_INT)
                    findNavController().navigate(R.id.appointmentFinalFragment)
                }

            } else {
                binding.buttonSignUp.isEnabled = true
                binding.buttonSignUp.alpha = 1F
            }
        }
        // Toggles between searching and clearing, depending on isCancelable.
        binding.clearButton.setOnClickListener {
            if (isCancelable.not()) {
                isCancelable = true
                // The dialog gets the host activity and this fragment as its UpdateUserDetail
                // target, so a picked customer comes back through updateUserDetail.
                CalenderSearchUserDialogue.setActivityInstanse(requireActivity() as BaseActivity)
                val searchUserDialogue = CalenderSearchUserDialogue(this)
                searchUserDialogue.show(parentFragmentManager, "calendarDialog")
            } else {
                // Clearing empties and re-enables the customer fields, puts back the search icon
                // and label, and stores -1 as resource_id, so no customer is linked.
                isCancelable = false
                setEnableEdit()
                binding.clearButton.setImageDrawable(
                    requireContext().resources.getDrawable(
                        R.drawable.calender_search
                    )
                )
                binding.root.findViewById<TextView>(R.id.clearButtonWord).text = "Search"
                PreferenceUtil.setCalendarContent(-1, "resource_id", PreferenceUtil.OBJECT_TYPE_INT)
            }
        }

        // All three view models are scoped to this fragment and are created before any observer or
        // prefill step that uses them.
        viewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        // Starts the location observer from a fresh UserLocation instead of a value left over from
        // an earlier view.
        viewModel.userLocation.value = UserLocation()
        customerViewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        mediaViewModel = ViewModelProvider(this).get(AddMediaViewModel::class.java)
        // Resets the chosen customer id each time the view is built; setPreFillData may then
        // restore it from BaseFragment.appointmentSearchData.
        userId = -1
        setCloserData()

        setObserver()

        // Three modes are chosen from the activity's intent extras: editing an existing
        // appointment, a customer already supplied (showUserData), or a new entry. The first extra
        // that is true wins.
        if ((activity as CalenderBaseActivity).intent.getBooleanExtra(
                "isEdit",
                false
            )
        ) {
            (activity as CalenderBaseActivity).title = "Set Appointment"
            // In edit mode the customer cannot be swapped, the button reads as an update, the
            // phone is shown as stored, and the country comes from the stored ISO code. No country
            // change listener is attached in this mode.
            binding.clearButton.visibility = View.GONE
            binding.buttonSignUp.text =
                requireActivity().getString(R.string.update_appointment)
            setPreFillData(true)
            setEnableEditNormal()
            setCountryCodeFormPref()

        } else if ((activity as CalenderBaseActivity).intent.getBooleanExtra(
                "showUserData",
                false
            )
        ) {
            (activity as CalenderBaseActivity).title = "Set Appointment"
            binding.clearButton.visibility = View.VISIBLE
            // With a customer already supplied, the button starts in its clear state, so the first
            // tap empties the fields.
            isCancelable = true
            binding.editTextFirstname.isCursorVisible = false
            binding.clearButton.setImageDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.baseline_clear_24
                )
            )
            binding.root.findViewById<TextView>(R.id.clearButtonWord).text = "Clear"
            setPreFillData(true)
            setCountryCodeFormPref()
            setCountryPickerListener()

        } else {
            (activity as CalenderBaseActivity).title = "Set Appointment"
            // A new entry removes the dial code from the stored phone and takes the country from
            // the device.
            setPreFillData(false)
            setEnableEditNormal()
            setCountryCode()
            setCountryPickerListener()
        }

        mUser = PreferenceUtil.getUser()
        val maxAttachments = mUser?.maxAppointmentAttachmentLimit ?: 5
        // For example, a limit of 5 with 2 attachments already in the activity leaves 3 slots.
        pendingAttachments = maxAttachments - (requireActivity() as CalenderBaseActivity).attachmentList.size
        // The intent's isEdit extra takes priority. Otherwise a stored is_edit of 1 hides the edit
        // controls, and any other value shows the discard control.
        val isEdit = PreferenceUtil.getCalendarContent("is_edit", PreferenceUtil.OBJECT_TYPE_INT)
        if ((activity as CalenderBaseActivity).intent.getBooleanExtra(
                "isEdit",
                false
            )
        ) {
            (activity as CalenderBaseActivity).makeEditInVisible()
        } else {
            if (isEdit == 1) {
                (activity as CalenderBaseActivity).makeEditInVisible()
            } else {
                (activity as CalenderBaseActivity).setDiscard()
            }
        }

        // The adapter must exist before the delete observer, which refreshes it, is registered.
        initAttachmentAdapter()
        (activity as CalenderBaseActivity).setAttachmentCount(
            binding.tvAttachmentCount,
            binding.rlAttachment
        )
        setFont()

        // Runs after the prefill, so a non-empty meeting room link from the user's settings
        // replaces any stored zoomLink.
        setData()

        observeDelete()
        observeProgress()
        observeProgressData()
        observeLocation()
        observeError()
        observeUpdate()
        setTextColor()
        (requireActivity() as CalenderBaseActivity).makeDeleteInVisible()

        // Lets long notes scroll inside their field.
        binding.editTextNotes.movementMethod = ScrollingMovementMethod()
        return binding.root
    }

    /**
     * Gate for opening the attachment sheet. If the current count is below the user's limit (5
     * when no user is stored), it continues to checkAttachmentsOption. Otherwise it shows a toast
     * with "####" replaced by the limit; for example, with a limit of 5 and 5 attachments, the
     * toast appears.
     */
    private fun attachmentLimitClick(appointmentCustomerDetailFragment: AppointmentCustomerDetailFragment) {
        val user = PreferenceUtil.getUser()
        val attachmentLimit = user?.maxAppointmentAttachmentLimit ?: 5
        if ((appointmentCustomerDetailFragment.requireActivity() as CalenderBaseActivity).attachmentList.size < attachmentLimit) appointmentCustomerDetailFragment.checkAttachmentsOption() else {
            val msg = getString(
                R.string.appt_attachment_limit_reached
            )
            val text = msg.replace("####", user!!.maxAppointmentAttachmentLimit.toString())

            Toast.makeText(
                appointmentCustomerDetailFragment.requireContext(),
                text,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun setTextColor() {
        binding.tvAttachment.setTextColor(requireActivity().getColor(R.color.txt_color))
    }

    /**
     * Puts the user's meeting room link into the video field when it is non-empty; otherwise the
     * field keeps its prefilled value.
     */
    private fun setData() {
        val url = mUser?.userSetting?.meeting_room_link
        if (url.isNullOrEmpty().not()) binding.editTextVideo.setText(url)
    }

    private fun setFont() {
        Utils.setFont(binding.tvAppointmentType, requireActivity(), R.font.sf_pro_text_medium)
    }

    /**
     * Every country change writes the picker's dial code to calendar content under countryCode,
     * which setPreFillData later uses to strip the phone prefix.
     */
    private fun setCountryPickerListener() {
        binding.editTextCountryCode.setOnCountryChangeListener {
            Utils.showDebugLog(
                848,
                "checkLogCountry",
                "editTextCountryCode ${binding.editTextCountryCode.selectedCountryCode} "
            )
            PreferenceUtil.setCalendarContent(
                binding.editTextCountryCode.selectedCountryCode,
                "countryCode",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
        }
    }

    /**
     * Sets the picker from the stored ISO code, then writes the dial code the picker settled on
     * back under countryCode, so the two keys stay in step.
     */
    private fun setCountryCodeFormPref() {
        val countryCode =
            PreferenceUtil.getCalendarContent("countryIsoCode", PreferenceUtil.OBJECT_TYPE_STRING)
                .toString()

        Utils.showDebugLog(848, "checkLogCCCC", " country code is $countryCode")
        Utils.showDebugLog(
            848,
            "checkLogCCCC",
            " country code is ${binding.editTextCountryCode.selectedCountryCode}"
        )
        binding.editTextCountryCode.setCountryForNameCode(
            countryCode
        )
        PreferenceUtil.setCalendarContent(
            binding.editTextCountryCode.selectedCountryCode,
            "countryCode", PreferenceUtil.OBJECT_TYPE_STRING
        )
    }

    private fun setCountryCode() {
        // The device country is upper-cased, turned into its display name, and turned back into an
        // ISO code through getCountryCode. Both the dial code and the ISO code are stored for
        // later steps.
        val myCountry = getUserCountry(requireContext()).toString()
            .uppercase(Locale.ROOT)

        val countryName = Locale("", myCountry).displayCountry
        binding.editTextCountryCode.textView_selectedCountry.text = countryName
        Utils.showDebugLog(
            848,
            "checkLogCCCC",
            "user if countryCode from country name " + countryName + " code is " + getCountryCode(
                countryName
            )
        )
        binding.editTextCountryCode.setCountryForNameCode(
            getCountryCode(countryName)
        )
        PreferenceUtil.setCalendarContent(
            binding.editTextCountryCode.selectedCountryCode,
            "countryCode", PreferenceUtil.OBJECT_TYPE_STRING
        )
        PreferenceUtil.setCalendarContent(
            getCountryCode(countryName),
            "countryIsoCode",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
    }

    /**
     * Finds the ISO code by scanning Locale.getISOCountries() and comparing display names in the
     * default locale. It returns the first match, or null when nothing matches. For example,
     * "Germany" under an English locale gives "DE".
     */
    private fun getCountryCode(countryName: String): String? {
        for (iso in Locale.getISOCountries()) {
            val locale = Locale("", iso)
            if (locale.displayCountry.equals(countryName)) {
                return iso
            }
        }
        return null
    }
    /**
     * Shows the closer card only when a closer_id above 0 is stored. It shows the closer's image
     * when an image URL is stored, and otherwise shows initials made from the closer's name.
     */
    private fun setCloserData() {
        val closerId =
            PreferenceUtil.getCalendarContent("closer_id", PreferenceUtil.OBJECT_TYPE_INT) as Int

        if (closerId > 0) {
            val closerImage =
                PreferenceUtil.getCalendarContent("closerimage", PreferenceUtil.OBJECT_TYPE_STRING).toString()
            binding.closerRelative.visibility = View.VISIBLE
            val closerName =
                PreferenceUtil.getCalendarContent("closerName", PreferenceUtil.OBJECT_TYPE_STRING).toString()
            val closerTitle =
                PreferenceUtil.getCalendarContent("closerTitle", PreferenceUtil.OBJECT_TYPE_STRING).toString()
            binding.tvCloserName.text = closerName
            binding.tvRole.text = closerTitle
            if (closerImage.isNotEmpty()) {
                if (closerImage.isNotEmpty()) {
                    binding.ivImage.visibility = View.VISIBLE
                    binding.tvFirstLetter.visibility = View.GONE
                    Glide.with(this).load(closerImage)
                        .into(binding.ivImage)
                } else {
                    binding.tvFirstLetter.visibility = View.VISIBLE
                    binding.ivImage.visibility = View.GONE
                    binding.tvFirstLetter.setNameInitials(closerName)
                }
            } else {
                binding.ivImage.visibility = View.GONE
                binding.tvFirstLetter.visibility = View.VISIBLE
                binding.tvFirstLetter.setNameInitials(closerName)
            }
        } else {
            binding.closerRelative.visibility = View.GONE
        }
    }

    /**
     * Stops the customer fields and the country picker from taking focus or clicks.
     */
    private fun setDisableEdit() {
        binding.editTextFirstname.isFocusable = false
        binding.editTextLastName.isFocusable = false
        binding.editTextEmail.isFocusable = false
        binding.editTextPhoneNumber.isFocusable = false
        binding.editTextCountryCode.isFocusable = false
        binding.editTextCountryCode.setCcpClickable(false)
    }

    /**
     * Makes the customer fields editable without clearing them, and drops any linked customer id.
     */
    private fun setEnableEditNormal() {
        userId = -1

        binding.editTextFirstname.isEnabled = true
        binding.editTextLastName.isEnabled = true
        binding.editTextEmail.isEnabled = true
        binding.editTextPhoneNumber.isEnabled = true
        binding.editTextCountryCode.isEnabled = true

        binding.editTextFirstname.isFocusableInTouchMode = true
        binding.editTextLastName.isFocusableInTouchMode = true
        binding.editTextEmail.isFocusableInTouchMode = true
        binding.editTextPhoneNumber.isFocusableInTouchMode = true
        binding.editTextCountryCode.isFocusableInTouchMode = true
        binding.editTextCountryCode.setCcpClickable(true)
    }

    /**
     * Like setEnableEditNormal, but also empties the name, email and phone fields, which is how
     * the clear button unlinks a customer.
     */
    private fun setEnableEdit() {
        userId = -1
        binding.editTextFirstname.isEnabled = true
        binding.editTextFirstname.setText("")
        binding.editTextLastName.isEnabled = true
        binding.editTextLastName.setText("")
        binding.editTextEmail.isEnabled = true
        binding.editTextEmail.setText("")
        binding.editTextPhoneNumber.isEnabled = true
        binding.editTextPhoneNumber.setText("")
        binding.editTextCountryCode.isEnabled = true

        binding.editTextFirstname.isFocusableInTouchMode = true
        binding.editTextLastName.isFocusableInTouchMode = true
        binding.editTextEmail.isFocusableInTouchMode = true
        binding.editTextPhoneNumber.isFocusableInTouchMode = true
        binding.editTextCountryCode.isFocusableInTouchMode = true
        binding.editTextCountryCode.setCcpClickable(true)
    }

    /**
     * Fills the form with fixed sample values.
     */
    private fun setTestData() {
        binding.editTextAppointment.setText("Test Calender")
        binding.editTextFirstname.setText("Jamie")
        binding.editTextLastName.setText("Tester")
        binding.editTextEmail.setText("tester@sample.example")
        binding.editTextPhoneNumber.setText("5550100000")
        binding.editTextVideo.setText("www.meetings.example")
        binding.editTextNotes.setText(activity?.getString(R.string.lorem_ipsum))
    }

    /**
     * Shows up to two capital initials. After trimming, the name is split on spaces; with several
     * words it uses the first letters of the first and last words, for example "first middle last"
     * gives "FL", and with one word it uses that word's first letter. Any exception is swallowed,
     * so a name made only of spaces leaves the text unchanged.
     */
    fun TextView.setNameInitials(firstName: String?) {
        if (firstName != null) {
            try {
                var dName = firstName.uppercase(Locale.getDefault())
                if (dName.isNotEmpty()) {
                    val words = dName.trim().split(" ")
                    if (words.size > 1) {
                        Utils.showDebugLog(
                            848,
                            "checklogDDD",
                            " chararray size greater than 1 is $words"
                        )
                        dName = words[0][0].toString() + words[words.size - 1][0]
                        text = dName
                    } else {
                        Utils.showDebugLog(
                            848,
                            "checklogDDD",
                            " chararray size less than 1 is $words"
                        )
                        dName = words[0].substring(0, 1).also {
                            text = it
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only the first name is required; every other field may be empty.
     */
    private fun isValidate(): Boolean {
        if (binding.editTextFirstname.text?.isEmpty() == true) {
            showToast("Please enter first name")
            return false
        }
        return true
    }

    /**
     * Clears the shared search result on each resume. If no first name is entered, it also stores
     * -1 as resource_id, so no customer stays linked.
     */
    override fun onResume() {
        super.onResume()
        if (BaseFragment.appointmentSearchData != null) BaseFragment.appointmentSearchData = null

        if (binding.editTextFirstname.text?.isEmpty() == true)
            PreferenceUtil.setCalendarContent(-1, "resource_id", PreferenceUtil.OBJECT_TYPE_INT)
    }

    /**
     * Receives the customer picked in the search dialog. It fills the fields, stores the
     * customer's id in userId, which storeApptCalUser saves as resource_id, and turns the button
     * into its clear state. A null argument changes nothing.
     */
    override fun updateUserDetail(appointmentSearchData: AppointmentSearchData?) {

        appointmentSearchData?.let {

            binding.editTextFirstname.setText(it.firstName ?: "")
            binding.editTextLastName.setText(it.lastName ?: "")
            binding.editTextEmail.setText(it.email ?: "")
            binding.editTextPhoneNumber.setText(it.phoneNumber ?: "")
            binding.editTextCountryCode.setCountryForNameCode(it.isoCountryCode)
            binding.editlocation.setText(it.address ?: "")
            // Replaces any previously picked place, so its coordinates are not reused for this
            // customer's address.
            viewModel.userLocation.value = UserLocation()
            userId = it.id
            binding.editTextFirstname.isCursorVisible = false
            binding.clearButton.setImageDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.baseline_clear_24
                )
            )
            binding.root.findViewById<TextView>(R.id.clearButtonWord).text = "Clear"
            isCancelable = true
        }
    }

    /**
     * When the number starts with the dial code, the first code-length characters are removed. For
     * example, "+1" with "+15550100" gives "5550100". Null inputs return the number unchanged.
     */
    private fun phoneNumberWithOutCountryCode(mobileNumberWithCountryCode: String?, isd_code: String?): String? {
        var phoneNumberWithoutCountryCode = mobileNumberWithCountryCode
        if (isd_code != null && mobileNumberWithCountryCode != null && mobileNumberWithCountryCode.startsWith(isd_code)) {
            val countryCodeLength = isd_code.length
            phoneNumberWithoutCountryCode =
                mobileNumberWithCountryCode.substring(countryCodeLength, mobileNumberWithCountryCode.length)
        }
        return phoneNumberWithoutCountryCode
    }

    /**
     * Fills the form from calendar content. The location field is set from appointment_location
     * and then from address, so the second value wins. When isShow is true the phone is shown as
     * stored; otherwise the stored dial code is removed from its start.
     */
    private fun setPreFillData(isShow: Boolean) {
        binding.editTextAppointment.setText(
            PreferenceUtil.getCalendarContent(
                "appointmentTitle",
                PreferenceUtil.OBJECT_TYPE_STRING
            ) as String
        )
        binding.editlocation.setText(
            PreferenceUtil.getCalendarContent(
                "appointment_location",
                PreferenceUtil.OBJECT_TYPE_STRING
            ) as String
        )
        binding.editTextFirstname.setText(
            PreferenceUtil.getCalendarContent(
                "firstName",
                PreferenceUtil.OBJECT_TYPE_STRING
            ) as String
        )
        binding.editTextLastName.setText(
            PreferenceUtil.getCalendarContent(
                "lastName",
                PreferenceUtil.OBJECT_TYPE_STRING
            ) as String
        )
        binding.editTextEmail.setText(PreferenceUtil.getCalendarContent("emailId", PreferenceUtil.OBJECT_TYPE_STRING) as String)
        binding.editlocation.setText(PreferenceUtil.getCalendarContent("address", PreferenceUtil.OBJECT_TYPE_STRING) as String)
        val mobileNumberWithCountryCode =
            PreferenceUtil.getCalendarContent("contactNumber", PreferenceUtil.OBJECT_TYPE_STRING) as String
        val isd_code = PreferenceUtil.getCalendarContent("countryCode", PreferenceUtil.OBJECT_TYPE_STRING) as String
        if (isShow) {
            binding.editTextPhoneNumber.setText(mobileNumberWithCountryCode)
        } else {
            binding.editTextPhoneNumber.setText(
                phoneNumberWithOutCountryCode(mobileNumberWithCountryCode, isd_code)
            )
        }

        binding.editTextVideo.setText(
            PreferenceUtil.getCalendarContent(
                "zoomLink",
                PreferenceUtil.OBJECT_TYPE_STRING
            ) as String
        )
        binding.editTextNotes.setText(PreferenceUtil.getCalendarContent("notes", PreferenceUtil.OBJECT_TYPE_STRING) as String)
        // A search result with an id above 0 links that customer again.
        val user =
            BaseFragment.appointmentSearchData
        if (user != null && user.id > 0) {
            userId = user.id
        }
    }

    /**
     * Looks up the typed address with Geocoder, asking for up to 5 matches and using the first. A
     * null context, a null or empty result, or an IOException all give null.
     */
    private fun getLocationFromAddress(context: Context?, strAddress: String?): LatLng? {
        val coder = if (context != null) Geocoder(context) else null
        val address: List<Address>?
        var latLng: LatLng? = null
        try {
            address = coder?.getFromLocationName(strAddress!!, 5)
            if (address == null) {
                return null
            }
            if (address.isNotEmpty()) {
                val location = address[0]
                latLng = LatLng(location.latitude, location.longitude)
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return latLng
    }

    /**
     * Writes every form field into calendar content for the next step. A location that exactly
     * matches the picked place reuses that place's coordinates, other text is geocoded, and an
     * empty location stores null for both coordinates. It must finish before the edit call or
     * navigation, both of which read these keys.
     */
    private suspend fun storeApptCalUser() {
        // Keeps "first last" in BaseActivity for use outside this form.
        BaseActivity.tempSecondUserName = binding.editTextFirstname.text.toString() + " " +
                binding.editTextLastName.text.toString()
        PreferenceUtil.setCalendarContent(binding.editTextAppointment.text, "appointmentTitle", PreferenceUtil.OBJECT_TYPE_STRING)

        if (binding.editlocation.text.toString().isNotEmpty()) {
            val hasAddress = viewModel.userLocation.value?.address.isNullOrEmpty().not()
            if (hasAddress) {
                val latitude = viewModel.userLocation.value?.latitude
                val longitude = viewModel.userLocation.value?.longitude
                Log.d("checkLogLatLng", " latlng $latitude $longitude")
            }
            // This is true only when a place was picked and the field still holds its
            // "address,city,state,country" text, ignoring case. The picked coordinates are then stored as
            // they are. Any other text is geocoded from scratch in the else branch.
            val isEqual =
                hasAddress && binding.editlocation.text.toString()
                    .equals(
                        ((viewModel.userLocation.value?.address?.plus(
                            ","
                        )) + (viewModel.userLocation.value?.city + ",") + viewModel.userLocation.value?.state + "," + viewModel.userLocation.value?.country),
                        true
                    )

            if (isEqual) {
                // Stored under swapped keys, as the rest of the calendar flow reads them.
                PreferenceUtil.setCalendarContent(
                    viewModel.userLocation.value?.latitude.toString(),
                    "cal_longitude", PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    viewModel.userLocation.value?.longitude.toString(),
                    "cal_latitude", PreferenceUtil.OBJECT_TYPE_STRING
                )
            } else {
                // The lookup can go to the network, so it runs off the main thread.
                val context = requireContext()
                val address = binding.editlocation.text.toString()
                val latLng = withContext(Dispatchers.IO) { getLocationFromAddress(context, address) }
                val latitudeS = latLng?.latitude
                val longitudeS = latLng?.longitude
                Log.d("checkLogLatLng", " latlng $latitudeS $longitudeS")
                PreferenceUtil.setCalendarContent(
                    latLng?.latitude?.toString(),
                    "cal_longitude", PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    latLng?.longitude?.toString(),
                    "cal_latitude", PreferenceUtil.OBJECT_TYPE_STRING
                )
            }
        } else {
            PreferenceUtil.setCalendarContent(
                null,
                "cal_longitude", PreferenceUtil.OBJECT_TYPE_STRING
            )
            PreferenceUtil.setCalendarContent(
                null,
                "cal_latitude", PreferenceUtil.OBJECT_TYPE_STRING
            )
        }
        PreferenceUtil.setCalendarContent(binding.editTextFirstname.text, "firstName", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(binding.editTextLastName.text, "lastName", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(binding.editTextVideo.text, "zoomLink", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(binding.editlocation.text, "address", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(binding.editTextEmail.text, "emailId", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(binding.editTextPhoneNumber.text, "contactNumber", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(binding.editTextAppointment.text, "appointmentTitle", PreferenceUtil.OBJECT_TYPE_STRING)
        // Only a linked customer id above 0 is saved as resource_id; otherwise the stored value is
        // left alone.
        if (userId > 0) PreferenceUtil.setCalendarContent(userId, "resource_id", PreferenceUtil.OBJECT_TYPE_INT)
        PreferenceUtil.setCalendarContent(binding.editTextVideo.text, "zoomLink", PreferenceUtil.OBJECT_TYPE_STRING)
        PreferenceUtil.setCalendarContent(binding.editTextNotes.text, "notes", PreferenceUtil.OBJECT_TYPE_STRING)

    }

    /**
     * Runs before the attachment sheet opens. With no slots left, a non-premium user gets an
     * upgrade dialog that leads to the subscription screen on "yes", while a premium user gets a
     * limit toast. With slots free, the count is recorded and the sheet opens.
     */
    private fun checkAttachmentsOption() {
        val maxAttachments = mUser?.maxAppointmentAttachmentLimit ?: 5
        pendingAttachments = maxAttachments - (requireActivity() as CalenderBaseActivity).attachmentList.size

        if (!PreferenceUtil.getUser().isPremium && pendingAttachments <= 0) {
            (requireActivity() as BaseActivity).showAlertDialog(getString(R.string.app_name),
                getString(R.string.upload_limit_reached),
                getString(R.string.go_premium),
                getString(R.string.may_be_later),
                object : AppDialogListener {
                    override fun performAction(data: Bundle?, action: String) {
                        if (action == "yes") (requireActivity() as BaseActivity).showSubscription()
                    }
                })

            return
        } else if (pendingAttachments <= 0) {
            val msg = getString(
                R.string.appt_attachment_limit_reached
            )
            val text = msg.replace("####", mUser?.maxAppointmentAttachmentLimit.toString())

            Toast.makeText(
                requireContext(),
                text, Toast.LENGTH_LONG
            ).show()
            return
        }

        (requireActivity() as CalenderBaseActivity).let {
            // This count is read later by the picker callbacks when they check the limit.
            attachmentsSize = it.attachmentList.size
            showAttachmentOptions()
        }
    }

    private var attachmentsSize = 0
    private var attachmentDialog: BottomOptionsDialog? = null
    /**
     * Set when the document option has to request storage permission first.
     */
    private var askingForPermission: Boolean = false
    /**
     * Set as soon as any attachment option is chosen.
     */
    private var pickingFile: Boolean = false

    /**
     * Handles the chosen option. It closes the sheet first, so the dialog reference is cleared.
     * Position 0 opens the gallery, position 1 opens CropImageActivity with file_type 1, and any
     * other position opens the document picker, requesting storage permission first when writing
     * to the media store is not allowed.
     */
    private val attachmentListener = object : RecyclerListener {
        override fun onRecyclerItemClick(view: View, position: Int) {
            attachmentDialog?.also {
                it.dismiss()
                attachmentDialog = null
            }
            pickingFile = true
            Log.d("checkPositionLauncher", "position is $position")

            when (position) {
                0 -> {
                    val maxAttachments = mUser?.maxAppointmentAttachmentLimit ?: 5
                    pendingAttachments =
                        maxAttachments - (requireActivity() as CalenderBaseActivity).attachmentList.size

                    // The gallery launcher is chosen by the number of free slots. For example, a
                    // limit of 5 with 2 attached gives 3, so the three-item picker opens. Five or
                    // more slots, and also zero or fewer, fall to the five-item picker.
                    when {
                        pendingAttachments >= 5 -> pickMultipleMedia.launch(
                            PickVisualMediaRequest(PickVisualMedia.ImageOnly)
                        )

                        pendingAttachments == 4 -> pickMultipleMediaFour.launch(
                            PickVisualMediaRequest(PickVisualMedia.ImageOnly)
                        )

                        pendingAttachments == 3 -> pickMultipleMediaThree.launch(
                            PickVisualMediaRequest(PickVisualMedia.ImageOnly)
                        )

                        pendingAttachments == 2 -> pickMultipleMediaTwo.launch(
                            PickVisualMediaRequest(PickVisualMedia.ImageOnly)
                        )

                        pendingAttachments == 1 -> pickSingleMedia.launch(
                            PickVisualMediaRequest(PickVisualMedia.ImageOnly)
                        )

                        else -> pickMultipleMedia.launch(
                            PickVisualMediaRequest(PickVisualMedia.ImageOnly)
                        )

                    }
                }

                1 -> {
                    val intent = Intent(requireContext(), CropImageActivity::class.java)
                    intent.putExtra("file_type", 1)
                    imageResultLauncher.launch(intent)
                }

                else -> {
                    Log.d(
                        "checkPositionLauncher",
                        "position is $position ${mediaViewModel.canWriteInMediaStore}"
                    )
                    if (mediaViewModel.canWriteInMediaStore) {
                        // The chosen position is kept in CustomContactDetailActivity's shared
                        // code, and the permission callback only opens the document picker when
                        // that code is 2.
                        CustomContactDetailActivity.PERMISSION_REQUEST_CODE = position
                        pickDocuments()
                    } else {
                        askingForPermission = true
                        CustomContactDetailActivity.PERMISSION_REQUEST_CODE = position
                        actionRequestPermission.launch(BaseActivity.storagePermissions)
                    }
                }
            }
        }
    }

    /**
     * Keeps a reference to the sheet so that the option listener can dismiss it.
     */
    private fun showAttachmentOptions() {
        attachmentDialog = BottomOptionsDialog("attachments", attachmentListener)
        attachmentDialog!!.show(parentFragmentManager, "bottom_options")
    }

    /**
     * Single-image picker result. A null or empty URI does nothing. The limit message appears only
     * when the recorded count is above the user's limit and no slot is free; otherwise the one
     * image is uploaded.
     */
    private fun getMedialSingleResult(): ActivityResultLauncher<PickVisualMediaRequest> {
        return registerForActivityResult(PickVisualMedia()) { uri ->
            var isAttachmentAdded = false
            val user = PreferenceUtil.getUser()

            if (uri != null && uri.toString().isNotEmpty()) {
                isAttachmentAdded = true

            }
            if (isAttachmentAdded) {
                if (attachmentsSize > user.maxAppointmentAttachmentLimit && pendingAttachments < 1) {
                    val msg = getString(
                        R.string.attachment_limit_reached
                    )
                    val text =
                        msg.replace(
                            "####",
                            customerViewModel.attachmentMetaData.get()?.maxAttachmentsPerCustomer
                                ?.toString() ?: "null"
                        )
                    Toast.makeText(
                        requireContext(),
                        text, Toast.LENGTH_LONG
                    ).show()
                } else {
                    val imageList: ArrayList<Uri> = arrayListOf()
                    if (uri != null) {
                        imageList.add(uri)
                    }
                    uploadImages(imageList)
                }
            }
        }
    }

    /**
     * Multi-image picker result for a picker capped at attachmentCount. An empty selection does
     * nothing. The limit message appears only when the recorded count is above the user's limit
     * and the selection is larger than the free slots. Otherwise the images are uploaded only if
     * the selection is no larger than the limit, and a larger selection is dropped with no
     * message.
     */
    private fun getMedialLauncherResult(attachmentCount: Int): ActivityResultLauncher<PickVisualMediaRequest> {
        return registerForActivityResult(PickMultipleVisualMedia(attachmentCount)) { uris ->

            val user = PreferenceUtil.getUser()

            if (uris.isNotEmpty()) {
                if (attachmentsSize > user.maxAppointmentAttachmentLimit && pendingAttachments < uris.size) {
                    val msg = getString(
                        R.string.attachment_limit_reached
                    )
                    val text =
                        msg.replace(
                            "####",
                            customerViewModel.attachmentMetaData.get()?.maxAttachmentsPerCustomer
                                ?.toString() ?: "null"
                        )
                    Toast.makeText(
                        requireContext(),
                        text, Toast.LENGTH_LONG
                    ).show()
                } else if (uris.size <= user.maxAppointmentAttachmentLimit) uploadImages(uris)
            }
        }
    }

    private fun pickDocuments() {
        val documentMimeTypes = arrayOf(
            "application/vnd.ms-excel",
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain",
            "application/vnd.oasis.opendocument.text",
            "application/vnd.oasis.opendocument.spreadsheet"
        )
        val docIntent =
            Intent(Intent.ACTION_OPEN_DOCUMENT)
        docIntent.type = "*/*"
        docIntent.putExtra(Intent.EXTRA_MIME_TYPES, documentMimeTypes)
        mediaResultLauncher!!.launch(docIntent)
    }


    /**
     * Declared before the init block that assigns it. Kotlin runs initializers in declaration
     * order, so moving that block above this line would let the null initializer overwrite the
     * launcher.
     */
    private var mediaResultLauncher: ActivityResultLauncher<Intent>? = null

    init {
        mediaResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A picked document is turned into a real file path, and MediaPathListener
                    // carries on from there.
                    result.data!!.data?.let {
                        HandlePathOz(
                            requireContext(),
                            MediaPathListener(this)
                        ).getRealPath(it)
                    }
                }
            }
    }

    /**
     * The grant results are not inspected. The document picker opens whenever the stored request
     * code is 2.
     */
    private val actionRequestPermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        )
        { results ->
            if (CustomContactDetailActivity.PERMISSION_REQUEST_CODE == 2)
                pickDocuments()
        }

    /**
     * Content URIs take their display name from the content resolver. Other URIs take the last
     * part of their path; for example, a path ending in "/photo.jpg" gives "photo.jpg".
     */
    private fun getFileName(uri: Uri): String? {
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> getContentFileName(uri)
            else -> uri.path?.let(::File)?.name
        }
    }

    /**
     * Reads the DISPLAY_NAME column of the first row. A null cursor, a missing column or any
     * exception gives null.
     */
    private fun getContentFileName(uri: Uri): String? = runCatching {
        requireContext().contentResolver
            .query(uri, null, null, null, null)
            ?.use { cursor ->
                cursor.moveToFirst()
                return@use cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                    .let(cursor::getString)
            }
    }.getOrNull()

    /**
     * Resolves each picked URI to a real path. The listener is given the item's index and the
     * whole list, so each upload knows its place in the batch. A null list uploads nothing.
     */
    private fun uploadImages(uris: List<Uri>?) {
        uris?.forEachIndexed { index, resultUri ->
            HandlePathOz(
                requireActivity(),
                UploadImagePathListener(
                    index,
                    this,
                    uris
                )
            ).getRealPath(resultUri)
        }
    }

    /**
     * Kept between uploads and replaced only when a customer_id of 0 or more is stored, so
     * otherwise the value from an earlier upload is sent again.
     */
    var appId: RequestBody? = null

    /**
     * Sends one file as a multipart "attachment" part, together with userId, the title and the
     * appointment id part, and shows the progress bar until UploadPicCallback handles the reply.
     * The upload name is the title with spaces turned into underscores plus the file's extension;
     * for example, title "My photo" for "IMG_1.jpg" gives "My_photo.jpg".
     */
    internal fun uploadPic(title: String?, resultUri: Uri, last: Boolean = false) {
        val appointment_id =
            PreferenceUtil.getCalendarContent("customer_id", PreferenceUtil.OBJECT_TYPE_INT) as Int
        val userFile = File(resultUri.path!!)
        (requireActivity() as BaseActivity).showProgressBar()

        var mimeType = FileUtils.getMimeType(requireActivity(), resultUri)
        mimeType = mimeType ?: "image/*"

        var filename = userFile.name

        // A name with no dot, or whose only dot is its first character, keeps the file's own name.
        if (filename.lastIndexOf(".") > 0) {
            val extension = filename.substring(
                filename.lastIndexOf(".")
            )
            filename = title?.replace(" ", "_") + extension
        }

        val requestFile: RequestBody = userFile.asRequestBody(mimeType.toMediaTypeOrNull())

        val multipartBody = MultipartBody.Part.createFormData(
            "attachment",
            filename,
            requestFile
        )

        val userFilePartId: RequestBody =
            userId.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        if (appointment_id > -1) {
            appId =
                appointment_id.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        }

        val userFileFileName: RequestBody =
            title!!.toRequestBody("text/plain".toMediaTypeOrNull())
        val user = PreferenceUtil.getUser()
        val call = (requireActivity() as BaseActivity).getBaseWebService(
            true
        ).uploadAttachment(
            multipartBody,
            userFilePartId,
            userFileFileName, appId
        )
        // The call runs in the background, and the last flag tells the callback whether this file
        // ends the batch.
        call.enqueue(
            UploadPicCallback(
                this,
                last,
                user,
                requireActivity()
            )
        )
    }

    /**
     * Uploads the image returned by CropImageActivity under its display name. It is marked as the
     * last item because this path sends only one file.
     */
    var imageResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultUri = CropImage.getActivityResult(result.data).uri
                val filename = getFileName(resultUri)
                uploadPic(filename, resultUri, true)
            }
        }
}
