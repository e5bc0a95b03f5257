package com.soltanor.repcard.calendarEvent

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.google.android.gms.location.LocationCallback
import com.soltanor.repcard.R
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.businessCard.SendCardViewModel
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.ui.customer.EditDeleteDialogFragment
import com.soltanor.repcard.ui.customer.UserTextCampaignsAdapter
import com.soltanor.repcard.ui.customer.fragment.EditDeleteReminderDialogFragment
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.notes.adapter.NotesListReadMoreAdapter
import com.soltanor.repcard.util.Ext
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.view_model.AddMediaViewModel
import java.io.File
import java.util.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
@Deprecated("not in use")
class CalendarEvent : BaseActivity(), OnItemClickListener<NotesModel> {

    lateinit var viewModel: CustomerViewModel
    lateinit var userName: String
    private lateinit var sendCardViewModel: SendCardViewModel
    private lateinit var mediaViewModel: AddMediaViewModel
    private var outlookAccessToken: String? = ""
    private var handleBackEvent: Boolean = false
    var userTextCampaignList: ArrayList<Campaign> = ArrayList()

    private lateinit var userTextCampaignsAdapter: UserTextCampaignsAdapter
    private lateinit var notesListAdapter: NotesListReadMoreAdapter
    private var askingForPermission = false
    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registration requires. Each picked Uri is handed to uploadImages.
     */
    val pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
            uploadImages(uris)
        }
    lateinit var imageResultLauncher: ActivityResultLauncher<Intent>
    var locationUpdateJob: Job? = null
    lateinit var locationUpdater: LocationCallback
    lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_detail)
        userName = PreferenceUtil.getUser()?.name ?: "Jordan"
        outlookAccessToken = Ext.getCalendarCredential("", "outlook_access_token", userName)


        viewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        sendCardViewModel = ViewModelProvider(this).get(SendCardViewModel::class.java)
        mediaViewModel = ViewModelProvider(this).get(AddMediaViewModel::class.java)
        binding.viewModel = viewModel
        // The share-contact flag is reset each time this screen is created.
        PreferenceUtil.saveBoolean("is_share_contact_tag", false)
        binding.reminderTextListener = recyclerViewClickReminder
        binding.attachmentRecyclerListener = attachmentRecyclerListener
        PreferenceUtil.setCampaign(null)



            setViewListeners()
        registerViewModel()
        GlobalScope.launch { onCreateCoroutine() }


        handleIntentDataAndProceed(intent)
        // getTimeZoneId() must not return null here; the !! throws NullPointerException and
        // onCreate stops.
        viewModel.parseTimeZones(this, getTimeZoneId()!!)
        val handler = Handler(Looper.getMainLooper())
        // setCurrentAddress runs about 2000 ms later on the main thread. It runs again whenever
        // location permission (request 123) is granted.
        handler.postDelayed({ setCurrentAddress() }, 2000)
        checkIdBackModeRequired()
        initCredentials()
    }

    override fun onResume() {
        super.onResume()
        // The campaign flag is cleared in onCreate and again below, so the list is rebuilt from
        // globalCampaignLIst once per time the flag is set.
        if (PreferenceUtil.getCampaign()) {
            userTextCampaignList.clear()
            userTextCampaignList.addAll(globalCampaignLIst)
            hideProgressBarTest(217)
            PreferenceUtil.setCampaign(false)
            /* REFRESH CAMPAIGNS LIST AFTER ADD CAMPAIGN */
            userTextCampaignsAdapter.setList(userTextCampaignList)
            binding.rvCampaigns.visibility = View.VISIBLE
            binding.ivTextCampaignsLayout.visibility = View.GONE
            binding.ivTextCampaigns.visibility = View.VISIBLE
            // "View all" appears only above three campaigns: 4 shows it, 3 hides it.
            if (userTextCampaignList.size > 3)
                binding.tvTextCampaignsViewAll.visibility = View.VISIBLE
            else
                binding.tvTextCampaignsViewAll.visibility = View.GONE
        }

        /* FOR ATTACHMENTS SHOW AFTER ADD ATTACHMENTS */
        if (viewModel.getContactAttachmentList().isEmpty()) {
            binding.ivAddAttachments.visibility = View.VISIBLE
            binding.ivAttachments.visibility = View.GONE
        } else {
            binding.ivAddAttachments.visibility = View.GONE
            binding.ivAttachments.visibility = View.VISIBLE
        }

        /* pending reminder update */
        val remindAt = PreferenceUtil.getString("update_remind_at")
        val remindId = PreferenceUtil.getInt("update_remind_id")
        // A pending reminder update runs only when a non-empty remind time is stored; the id is
        // read either way.
        if(remindAt.isNotEmpty()){
            GlobalScope.launch {updateRemindAt(remindAt, remindId, this@CalendarEvent) }
        }


        // Runs on every resume, so the notes adapter and its list are rebuilt each time.
        fetchNotes()
    }

    private fun fetchNotes() {
        val rand =  Random()
        binding.notesAvailableRelative.visibility = View.VISIBLE
        binding.etNotes.visibility = View.GONE
            var notes = ArrayList<NotesModel>()
        // The range is inclusive, so this adds two empty NotesModel entries.
        for (i in 0..1){
            notes.add(NotesModel())
        }
        binding.tvNotesViewAll.visibility = View.VISIBLE
        notesListAdapter = NotesListReadMoreAdapter( notes, this)
        binding.notesRecycler.apply {
            adapter = notesListAdapter
            layoutManager = LinearLayoutManager(this@CalendarEvent, LinearLayoutManager.HORIZONTAL, false)
        }
    }
    private val recyclerViewClickReminder = object : RecyclerListener {
        override fun deleteReminder(isChecked: Boolean, position: Int) {
        }

    }

    private val attachmentRecyclerListener = object : RecyclerListener {
        override fun deleteAttachments(isChecked: Boolean, position: Int) {
            openEditDeletePopup(position)
        }

    }


    /**
     * Resolves the content Uri to a file path and uploads under that file's name.
     */
    private fun uploadVideo(resultUri: Uri) {
        val handlePathOz = HandlePathOz(this, object : HandlePathOzListener.SingleUri {
            override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
                val file = File(pathOz.path)
                uploadPic(file.name, Uri.fromFile(file))
            }
        })
        handlePathOz.getRealPath(resultUri)

    }

    private fun uploadImages(resultUri: List<Uri>?) {
        // A null list uploads nothing. Each Uri gets its own HandlePathOz, so uploads start in the
        // order paths resolve, not pick order.
        resultUri?.forEachIndexed { _, element ->
            val handlePathOz = HandlePathOz(this, object : HandlePathOzListener.SingleUri {
                override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
                    val file = File(pathOz.path)
                    uploadPic(file.name, Uri.fromFile(file))
                }
            })
            handlePathOz.getRealPath(element)

        }
    }

    private fun openEditDeletePopup(position: Int? = null) {
        // Create an instance of the DialogFragment
        val dialogFragment = EditDeleteDialogFragment()

        val bundle = Bundle()
            // With no position, the bundle has no "position" key at all.
            if (position != null) {
                bundle.putInt("position", position)
            }

        // Pass the data to the fragment
        dialogFragment.arguments = bundle

        // Show the fragment
        dialogFragment.show(supportFragmentManager, "edit_delete_dialog")

    }

    private fun openEditDeleteReminderPopup(position: Int? = null) {
        // Create an instance of the DialogFragment
        val dialogFragment = EditDeleteReminderDialogFragment()

        val bundle = Bundle()
        // With no position, the bundle has no "position" key at all.
        if (position != null) {
            bundle.putInt("position", position)
        }

        // Pass the data to the fragment
        dialogFragment.arguments = bundle

        // Show the fragment
        dialogFragment.show(supportFragmentManager, "edit_delete_dialog")

    }




    /** Reads the intent arguments and loads the contact details.
     *
     */
    private fun handleIntentDataAndProceed(intent: Intent) {
        // The intent arguments are read before edit mode is disabled and the contact is loaded.
        getArgs(intent)
        disableEditMode()
        getContactUserDetail()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 4 is the camera request and 123 the location request. An empty result, as on a cancelled
        // prompt, is handled as a denial.
        when (requestCode) {
            4 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // onPermissionReceived runs only while a request from this screen is pending, and
                // the flag is cleared first so one grant triggers it once.
                if (askingForPermission) {
                    askingForPermission = false
                    onPermissionReceived()
                }
            } else {
                // On camera denial, the rationale status for CAMERA is recorded.
                setShouldShowStatus(this, Manifest.permission.CAMERA)
            }

            123 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setCurrentAddress()
                } else {
                    showToast("You didn't give permission to access device location")
                }
            }
        }

    }

    override fun onBackPressed() {
        // The bound contact is kept for the map and saved before leaving.
        customerDetailForMap = binding.data
        createCustomer(false)
        // In back mode the dashboard is opened with the account-switching extra set to true. This
        // activity always finishes.
        if (handleBackEvent) {
            val dashboardIntent = Intent(this, DashboardActivity::class.java)
            Log.e("onResume","contact detail")
            dashboardIntent.putExtra("isAccountSwitching", handleBackEvent)
            startActivity(dashboardIntent)
        }

        finish()
    }


}
