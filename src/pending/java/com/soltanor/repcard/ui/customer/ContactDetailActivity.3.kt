package com.soltanor.repcard.ui.customer

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.google.android.gms.location.LocationCallback
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customer.fragment.EditDeleteCustomerReminderDialogFragment
import com.soltanor.repcard.ui.customer.fragment.EditDeleteReminderDialogFragment
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.notes.adapter.NotesListReadMoreAdapter
import com.soltanor.repcard.util.OnItemClickListener
import java.io.File
import kotlinx.coroutines.Job

class ContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel> {
    private var notesModelList = arrayListOf<NotesModel>()
    private lateinit var notesListReadMoreAdapter: NotesListReadMoreAdapter
    /**
     * Visibility is reset before the count is checked. Zero hides the list and shows tvNotes, one
     * hides "view all", more than one shows it. A negative count keeps the list shown and leaves
     * "view all" as it was.
     */
    fun fetchNotes(notesSize: Int) {
        Log.e("fetchNotes: ", notesSize.toString())
        binding.notesAvailableRelative.visibility = View.VISIBLE
        binding.tvNotes.visibility = View.GONE
        binding.etNotes.visibility = View.GONE
        binding.etNotes.setText("")
        if (notesSize == 0) {
            binding.notesAvailableRelative.visibility = View.GONE
            binding.tvNotes.visibility = View.VISIBLE
        }
        else if (notesSize == 1){
            binding.tvNotesViewAll.visibility = View.GONE
        }
        else if (notesSize > 1) {
            binding.tvNotesViewAll.visibility = View.VISIBLE
        }

        // A new adapter is built on every call around the same notesModelList instance.
        notesListReadMoreAdapter = NotesListReadMoreAdapter(notesModelList, this)
        binding.notesRecycler.apply {
            adapter = notesListReadMoreAdapter
            layoutManager =
                LinearLayoutManager(this@ContactDetailActivity, RecyclerView.HORIZONTAL, false)
        }
    }
    /**
     * The launcher is registered as a property initializer so registration happens before the
     * activity starts, as the result API requires.
     */
    val pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
            uploadImages(uris)
        }
    lateinit var imageResultLauncher: ActivityResultLauncher<Intent>
    lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>
    var locationUpdateJob: Job? = null
    lateinit var locationUpdater: LocationCallback
    private fun uploadVideo(uri: Uri) {
        val handlePathOz = HandlePathOz(this, object : HandlePathOzListener.SingleUri {
            override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
                val file = File(pathOz.path)
                uploadPic(file.name, Uri.fromFile(file))
            }
        })
        handlePathOz.getRealPath(uri)
    }
    private fun uploadImages(pickMultipleMedia: List<Uri>?) {
        // A null list uploads nothing. Each picked Uri is resolved and uploaded separately, under
        // its own file name.
        if (pickMultipleMedia != null) {
            for (e in pickMultipleMedia) {
                val handlePathOz = HandlePathOz(this, object : HandlePathOzListener.SingleUri {
                    override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
                        val file = File(pathOz.path)
                        uploadPic(file.name, Uri.fromFile(file))
                    }
                })
                handlePathOz.getRealPath(e)
            }
        }
    }
    private var askingForPermission: Boolean= false
    private fun openEditDeletePopup(pos: Int?){
        val dialog = EditDeleteDialogFragment()

        val args = Bundle()
        // With a null pos, no "position" key is written. All three dialogs share the
        // "edit_delete_dialog" tag.
        if(pos != null) {
            args.putInt("position",pos)
        }
        dialog.arguments = args
        dialog.show(supportFragmentManager, "edit_delete_dialog")
    }
    private fun openEditDeleteCustomerReminderPopup(pos: Int?){
        val dialog = EditDeleteCustomerReminderDialogFragment()

        val args = Bundle()
        if(pos != null) {
            args.putInt("position",pos)
        }
        dialog.arguments = args
        dialog.show(supportFragmentManager, "edit_delete_dialog")
    }
    private fun openEditDeleteReminderPopup(pos: Int?){
        val dialog = EditDeleteReminderDialogFragment()

        val args = Bundle()
        if(pos != null) {
            args.putInt("position",pos)
        }
        dialog.arguments = args
        dialog.show(supportFragmentManager, "edit_delete_dialog")
    }

    private fun handleIntentDataAndProceed(intent: Intent) {
        getArgs(intent)
        disableEditMode()
        getContactUserDetail()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Code 4 is the camera request. An empty result array means the request was
            // interrupted, so it counts as a denial. onPermissionReceived runs only when
            // askingForPermission is set, and the flag is cleared first so a repeated grant does
            // not trigger it twice.
            4 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (askingForPermission) {
                        askingForPermission = false
                        onPermissionReceived()
                    }
                } else {
                    // shouldShowRequestPermissionRationale(...) again returns false if the user has finally denied permission with "never ask again".
                    setShouldShowStatus(this, Manifest.permission.CAMERA)
                }
            }
            // Code 123 is the location request. Only a grant fills in the current address;
            // anything else shows a toast.
            123 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setCurrentAddress()
                } else {
                    showToast("You didn't give permission to access device location")
                }
            }
        }
    }

    private var handleBackEvent = false // when true, going back reopens the dashboard


    override fun onBackPressed() {
        // The customer detail is stored for the map and saved with createCustomer(false) before
        // leaving, whether or not the dashboard is reopened.
        BaseActivity.setCustomerDetailForMap(binding.data)
        createCustomer(false)
        if (handleBackEvent) {
            var intent = Intent(this, DashboardActivity::class.java)
            Log.e("onResume","contact detail")
            // This extra is only reached when handleBackEvent is true, so the dashboard always
            // receives true here.
            intent.putExtra("isAccountSwitching",handleBackEvent)
            startActivity(intent)
        }
        finish()
    }


}
