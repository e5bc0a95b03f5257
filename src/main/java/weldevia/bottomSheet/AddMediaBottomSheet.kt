/*
 * Shows a bottom sheet from which a chat user attaches a GIF, a photo or video, a camera capture,
 * a document or a location, and hands the chosen file back to the host through OnUploadmedia.
 * Tapping Photos opens a BottomOptionsDialog whose row position picks one of three routes: the
 * camera (after a Dexter permission check, through CropImageActivity), the system visual-media
 * picker, or the document picker (after a storage permission request). Each result arrives in an
 * ActivityResult callback registered when the fragment is constructed; it turns the picked Uri
 * into a local file Uri and a name, calls uploadMedia or uploadMediaV2 with
 * selectedChatFilterType, then dismisses the sheet. selectedChatFilterType is shared state that
 * must be set before a launcher fires, because the callbacks read it with !!. Location taps pass a
 * permission check and the network flag fed by onInternetConnectivityChanged before the map picker
 * replaces this sheet.
 */
package weldevia.bottomSheet

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.droidnet.DroidListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.api.client.util.IOUtils
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.cropper.CropImageActivity
import com.soltanor.repcard.databinding.BottomSheetAddMediaBinding
import com.soltanor.repcard.dialog.BottomOptionsDialog
import com.soltanor.repcard.gamification.activity.CreateCompetitionBaseActivity
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.util.AppPermission
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import weldevia.activity.MyChatActivity
import weldevia.data.ChatMessagePojo
import weldevia.fragment.MapPickLocationDialogue
import weldevia.parent.BaseActivity
import weldevia.parent.BaseActivity.ChatFilterType

/**
 * The no-argument constructor leaves onUploadmedia uninitialised, so an instance built that way
 * throws UninitializedPropertyAccessException as soon as any upload or GIF callback runs; hosts
 * are expected to use the secondary constructor.
 */
class AddMediaBottomSheet() : BottomSheetDialogFragment(), DroidListener {

    private lateinit var binding: BottomSheetAddMediaBinding

    var messagePojo: ChatMessagePojo? = null
    var currentMessageId: String? = null
    private var isClickOnPhotoAlbum = false
    private var pickingFile = false
    private lateinit var onUploadmedia: OnUploadmedia
    /**
     * Read with !! by the camera, gallery and document callbacks, so each path assigns it before
     * launching its picker: IMAGE for the camera, DOCUMENT for documents, and IMAGE or VIDEO once
     * the gallery file's MIME type is known.
     */
    var selectedChatFilterType: ChatFilterType? = null
    /**
     * Starts as true, so a location tap before the first connectivity callback is treated as
     * online.
     */
    private var networkAvailable = MutableLiveData<Boolean>(true)

    private var askingForPermission = false
    private var pendingAttachments = 2
    private var attachmentList = ArrayList<String>()

    /**
     * Holds the options dialog currently shown so a row click can dismiss it before the chosen
     * picker opens.
     */
    private var attachmentDialog: BottomOptionsDialog? = null

    /**
     * Row positions map to actions: 0 is the camera, 1 is the photo and video picker, and any
     * higher position is treated as a document request.
     */
    private val attachmentListener: RecyclerListener = object : RecyclerListener {
        override fun onRecyclerItemClick(view: View, position: Int) {
            if (attachmentDialog != null) {
                attachmentDialog?.dismiss()
                attachmentDialog = null
            }

            pickingFile = true
            when (position) {
                0 -> {
                    checkCameraPermission()
                }

                1 -> {
                    pickMultipleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
                }
                else -> {
                    isClickOnPhotoAlbum = false
                    selectedChatFilterType = ChatFilterType.DOCUMENT
                    askingForPermission = true
                    // The position is stored in a static field on MyChatActivity so the permission
                    // callback below can tell which row asked; only a value of 2 leads on to the
                    // document picker.
                    MyChatActivity.PERMISSION_REQUEST_CODE = position
                    actionRequestPermission.launch(BaseActivity.storagePermissions)
                }
            }
        }
    }

    /**
     * Like the other launchers, this is registered in a property initializer because
     * registerForActivityResult must run before the fragment reaches the started state.
     */
    private val actionRequestPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (MyChatActivity.PERMISSION_REQUEST_CODE == 2) {
                selectedChatFilterType = ChatFilterType.DOCUMENT
                pickDocuments()
            }
        }

    /**
     * The constructor hosts should use, because it supplies the callback target that every upload
     * and the GIF button rely on.
     */
    constructor(onUploadmedia: OnUploadmedia) : this() {
        this.onUploadmedia = onUploadmedia
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(
            "GamificationFlow",
            "BottomSheet : onCreate method called"
        )
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // setStyle must run before the dialog is created, which is why it sits in onCreate and not
        // in onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    fun setParentRef(mActivity: CreateCompetitionBaseActivity) {
        Log.d(
            "GamificationFlow",
            "BottomSheet : setParentRef method called"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(
            "GamificationFlow",
            "BottomSheet : onCreateView: method called"
        )
        binding = BottomSheetAddMediaBinding.inflate(inflater, container, false)
        binding.crossImageview.setOnClickListener {
            dialog?.dismiss()
        }

        // Once shown, the sheet opens fully expanded and cannot be dragged, so it closes only
        // through the cross button, the back key or a tap outside, which are the two cancel
        // settings below.
        dialog?.setOnShowListener { dialog ->
            val d: BottomSheetDialog = dialog as BottomSheetDialog
            d.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            d.setCanceledOnTouchOutside(true)
            d.setCancelable(true)
            d.behavior.isDraggable = false
        }
        dialog?.setOnCancelListener { dialog ->
            val d: BottomSheetDialog = dialog as BottomSheetDialog
            Utils.showDebugLog(848, "checkLogDD", "inside dialogue cancel")
            d.dismiss()
        }
        onclickListner()
        return binding.root
    }

    /**
     * Wires the GIF, Photos and Location buttons: GIF delegates to the host and closes at once,
     * while Photos and Location go through limit or permission checks first.
     */
    private fun onclickListner() {
        binding.tvGifs.setOnClickListener {
            onUploadmedia.openGifDialog()
            dismiss()
        }
        binding.tvPhotos.setOnClickListener {
            isClickOnPhotoAlbum = true
            callPickPhotoAttachment()

        }

        binding.tvLocation.setOnClickListener {
            selectedChatFilterType = ChatFilterType.LOCATION
            // With fine location already granted, the place picker opens only if the last
            // connectivity report was online; otherwise a toast is shown and the sheet stays open.
            // Without the permission, checkLocationPermission opens the picker directly once it is
            // granted.
            if (!AppPermission.isFineLocationPermissionGranted(
                    requireActivity() as BaseActivity
                ))
                checkLocationPermission()
            else {
                if (networkAvailable.value == true) {
                    getShareLocation()

                } else
                    Toast.makeText(
                        requireActivity(),
                        "Internet not available..",
                        Toast.LENGTH_SHORT
                    ).show()
            }

        }



    }

    /**
     * The limit comes from the stored user and falls back to 5 when the user or the limit is null;
     * for example, with a limit of 3 and three entries in attachmentList, the toast text has its
     * #### placeholder replaced by 3 and no dialog opens.
     */
    private fun callPickAttachment() {
        val user = PreferenceUtil.getUser()
        if (attachmentList!!.size < user?.maxAppointmentAttachmentLimit ?: 5) {
            checkAttachmentsOption()
        } else {
            var message: String = getString(R.string.appt_attachment_limit_reached)
            message =
                message.replace("####", user?.maxAppointmentAttachmentLimit.toString())
            Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Applies the same limit rule as callPickAttachment, but opens the photo-album option set that
     * attachmentListener maps to camera, gallery and documents.
     */
    private fun callPickPhotoAttachment() {
        val user = PreferenceUtil.getUser()
        if (attachmentList!!.size < user?.maxAppointmentAttachmentLimit ?: 5) {
            showAttachmentOptions("chat_photo_album_options")
        } else {
            var message: String = getString(R.string.appt_attachment_limit_reached)
            message =
                message.replace("####", user?.maxAppointmentAttachmentLimit.toString())
            Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
        }
    }

    private fun checkAttachmentsOption() {
        showAttachmentOptions("chatAttachments")
    }

    /**
     * Each call builds a new dialog and overwrites attachmentDialog, so the field always refers to
     * the most recently shown option list.
     */
    private fun showAttachmentOptions(type: String) {
        attachmentDialog = BottomOptionsDialog(type, attachmentListener)
        attachmentDialog!!.show(requireActivity().supportFragmentManager, "bottom_options")
    }

    private fun pickDocuments() {
        val mimeTypes = arrayOf(
            "application/vnd.ms-excel",                                       //XLS
            "application/pdf",                                                // PDF
            "application/pptx",                                               // PPTX
            "application/pptm",                                               // PPTM
            "application/ppt",                                                // PPT
            "application/msword",                                             // doc
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // xlsx
            "text/plain",                                                      // TXT
            "application/vnd.oasis.opendocument.text",                         // odt
            "application/vnd.oasis.opendocument.spreadsheet"                   // ods
        )
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        documentsResultLauncher.launch(intent)
    }

    private fun checkCameraPermission() {
        // Only the camera permission is requested; CropImageActivity handles capture and cropping,
        // and its result returns through imageResultLauncher.
        Dexter.withContext(requireActivity())
            .withPermissions(Manifest.permission.CAMERA)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // check if all permissions are granted
                    if (report?.areAllPermissionsGranted() == true) {
                        // Clears any message context before a fresh capture, so the upload that
                        // follows is not tied to an earlier message.
                        messagePojo = null
                        currentMessageId = null
                        selectedChatFilterType = ChatFilterType.IMAGE
                        val intent = Intent(requireActivity(), CropImageActivity::class.java)
                        // The file_type extra with value 1 is passed through unchanged to
                        // CropImageActivity, which interprets it.
                        intent.putExtra(
                            "file_type", 1
                        )

                        imageResultLauncher.launch(intent)

                    } else if (report != null) {
                        Log.d(
                            "checkPermission",
                            "checkCameraPermission not granted!! " + report.deniedPermissionResponses
                        )
                        Toast.makeText(
                            requireActivity(),
                            "Camera Permission not granted!!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken?,
                ) {
                    // Continuing the request makes Dexter show the system dialog again instead of
                    // stopping at the rationale step.
                    token?.continuePermissionRequest()
                }
            }).withErrorListener { error ->
                Toast.makeText(
                    requireActivity(),
                    error.name,
                    Toast.LENGTH_SHORT
                ).show()
            }
            .check()
    }

    private fun checkLocationPermission() {
        Dexter.withContext(requireActivity())
            .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // check if all permissions are granted
                    if (report?.areAllPermissionsGranted() == true) {
                        getShareLocation()
                    } else if (report != null) {
                        // After a denial, API 24 and above show a two-button dialog whose positive
                        // action opens this app's details page in system settings so the user can
                        // grant location there; on older versions a denial has no visible effect.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            val message =
                                requireActivity().getString(
                                    R.string.location_rationale_message
                                )

                            Utils.displayNeverAskAgainDialogWithTwoButton(requireActivity(),
                                message, { dialogInterface, which ->
                                    dialogInterface?.dismiss()
                                    val intent = Intent()
                                    intent.action =
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri: Uri = Uri.fromParts("package",
                                        requireActivity().packageName, null)
                                    intent.data = uri
                                    requireActivity().startActivity(intent)
                                }, { dialogInterface, which -> dialogInterface?.dismiss() })
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken?,
                ) {
                    token?.continuePermissionRequest()
                }
            }).withErrorListener { error ->
                Toast.makeText(
                    requireActivity(),
                    error.name,
                    Toast.LENGTH_SHORT
                ).show()
            }
            .check()
    }

    private fun getShareLocation() {
        openPlacePickerDialog()
    }

    /**
     * On RESULT_OK the cropped image's Uri is read through CropImage and uploaded as IMAGE with
     * last set to true; a cancelled capture leaves the sheet open.
     */
    var imageResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val resultData: Intent? = result.data
            if (resultCode == Activity.RESULT_OK) {
                val compressFile = CropImage.getActivityResult(resultData).uri
                val title = getFileName(compressFile)
                onUploadmedia.uploadMedia(
                    title,
                    compressFile,
                    true,
                    selectedChatFilterType!!
                )
                dismiss()
            }
        }

    /**
     * Any existing place_picker_dialog fragment is removed in the same transaction so only one map
     * picker exists. The show call commits the transaction, and executePendingTransactions runs it
     * immediately so the picker is attached before this sheet dismisses itself.
     */
    fun openPlacePickerDialog(bundle: Bundle? = null) {
        val fragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        val prevFragment: Fragment? =
            requireActivity().supportFragmentManager.findFragmentByTag("place_picker_dialog")
        if (prevFragment != null) {
            fragmentTransaction.remove(prevFragment)
        }
        fragmentTransaction.addToBackStack(null)
        var locationFragment: MapPickLocationDialogue = MapPickLocationDialogue.newInstance(bundle)
        locationFragment.show(fragmentTransaction, "place_picker_dialog");
        requireActivity()!!.getSupportFragmentManager().executePendingTransactions();
        dismiss()
    }

    /**
     * PickVisualMedia returns a single Uri, or null when the user closes the picker; uploadMedia
     * ignores the null case.
     */
    val pickMultipleMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects media items or closes the
            // photo picker.
            uploadMedia(uri)
        }


    private fun getFileName(uri: Uri): String? {
        var fileName: String? = null
        val scheme = uri.scheme
        if (scheme != null && scheme.hashCode() == 951530617 && scheme == "content") {
            fileName = getContentFileName(uri)
        } else {
            val path = uri.path
            if (path != null) {
                fileName = File(path).name
            }
        }
        return fileName
    }

    /**
     * runCatching turns any failure into null, including a missing display-name column
     * (getColumnIndexOrThrow) or an empty cursor after moveToFirst; a null cursor from query also
     * yields null.
     */
    private fun getContentFileName(uri: Uri): String? = runCatching {
        requireActivity().contentResolver.query(uri, null, null, null, null)
            ?.use { cursor ->
                cursor.moveToFirst()
                return@use cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            }
    }.getOrNull()

    /**
     * Copies the chosen document into the app cache under its display name, then uploads the
     * copy's file Uri with uploadMediaV2, so the host never has to read the provider's content Uri
     * itself.
     */
    private var documentsResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val file = data!!.data
                if (file != null) {
                    try {
                        requireContext().let {
                            val fileDescriptor = it.contentResolver.openFileDescriptor(file, "r", null)
                            if (fileDescriptor != null) {
                                val inputStream = FileInputStream(fileDescriptor.fileDescriptor)
                                // Wrapping the display name in File(...).name drops any directory
                                // parts the provider reports, keeping only the last segment.
                                var fileName = File(it.contentResolver.getFileName(file)).name
                                val mFile = File(it.cacheDir, fileName)
                                // Requires the target to sit directly inside cacheDir: a name of
                                // .. resolves to cacheDir's own parent, fails the check, and
                                // returns after closing both handles, with no upload and no toast.
                                if (mFile.canonicalFile.parentFile != it.cacheDir.canonicalFile) {
                                    inputStream.close()
                                    fileDescriptor.close()
                                    return@let
                                }
                                // FileOutputStream truncates an existing cache file of the same
                                // name, so picking two documents with identical display names
                                // leaves only the newer copy.
                                val outputStream = FileOutputStream(mFile)
                                // The finally block closes the output stream, the input stream and
                                // the descriptor even when the copy throws; the exception then
                                // reaches the catch below.
                                try {
                                    IOUtils.copy(
                                        inputStream,
                                        outputStream
                                    )
                                } finally {
                                    outputStream.close()
                                    inputStream.close()
                                    fileDescriptor.close()
                                }

                                val fileTitle = mFile.name
                                val mURI = Uri.fromFile(mFile)
                                onUploadmedia.uploadMediaV2(fileTitle, mURI, true,
                                    selectedChatFilterType!!
                                )
                                dismiss()
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("AddMediaBottomSheet", "Document attach failed", e)
                        Toast.makeText(
                            requireActivity(),
                            "Unable to attach the selected document.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }


    /**
     * HandlePathOz resolves the picker's Uri to a real file path asynchronously and reports back
     * through the single-Uri listener; a non-null Throwable ends the attempt silently.
     */
    private fun uploadMedia(uri: Uri?) {

        if (uri != null) {
            HandlePathOz(requireActivity(), object : HandlePathOzListener.SingleUri {
                override fun onRequestHandlePathOz(easyPathOz: PathOz, tr: Throwable?) {
                    if (tr != null) return
                    Log.d(
                        "AudioFlowTest",
                        "AddMediaBottomSheet : onRequestHandlePathOz method called"
                    )
                    selectedChatFilterType = ChatFilterType.IMAGE
                    val easyPathFile = File(easyPathOz.path)
                    val length: Long = easyPathFile.length()
                    val mURI = Uri.fromFile(easyPathFile)
                    // Integer division gives whole mebibytes rounded down: 52,428,800 bytes gives
                    // 50 and is accepted, while 53,477,376 bytes gives 51 and is rejected by the
                    // check below.
                    val leng = length / (1024 * 1024)
                    val mContentResolver = AppController.appContext.contentResolver
                    // Content Uris ask the resolver for their MIME type, and other schemes derive
                    // it from the file extension; any type containing video switches the filter
                    // from IMAGE to VIDEO.
                    val mimeType: String? = if (ContentResolver.SCHEME_CONTENT == uri.scheme){
                        mContentResolver.getType(uri)
                    } else {
                        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault()))
                    }
                    if (mimeType != null && mimeType.contains("video", ignoreCase = true)) {
                        selectedChatFilterType = ChatFilterType.VIDEO
                    }
                    Log.d(
                        "AudioFlowTest",
                        "easyPathFile = " + easyPathFile + ", contentResolver = " + mContentResolver + ", length = " + length + ", mURI = " + mURI + ", mimeType = " + mimeType + ", selectedChatFilterType = " + selectedChatFilterType
                    )

                    // The 50 limit applies to images as well as videos; an oversize file shows a
                    // toast and keeps the sheet open.
                    if (leng > 50) {
                        Toast.makeText(
                            requireActivity(),
                            "Video size:" + leng + "MB is greater than required limit.",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        var filetitle = easyPathFile.name
                        var mURI = Uri.fromFile(easyPathFile)
                        onUploadmedia.uploadMedia(filetitle, mURI, true, selectedChatFilterType!!)



                        dismiss()
                    }
                }

            }).getRealPath(uri)
        }
    }

    /**
     * DroidListener callback. It stores the state with setValue, so it must arrive on the main
     * thread; the location button reads the stored value.
     */
    override fun onInternetConnectivityChanged(isConnected: Boolean) {
        Log.d("networkAvailable", " networkAvailable " + isConnected)
        networkAvailable.value = isConnected

    }

    /**
     * Implemented by the host. uploadMedia receives camera and gallery files, uploadMediaV2
     * receives copied documents, and openGifDialog is called from the GIF button. Every call here
     * passes true for last.
     */
    interface OnUploadmedia {
        fun uploadMediaV2(title: String?, resultUri: Uri, last: Boolean = false, chatFilterType: ChatFilterType)
        fun uploadMedia(title: String?, resultUri: Uri, last: Boolean = false, chatFilterType: ChatFilterType)
        fun openGifComingSoonBottomSheet()
        fun openGifDialog()
    }

    /**
     * Returns the provider's display name, or an empty string when the query returns no cursor. A
     * missing column or an empty cursor makes getString throw, and the document callback's catch
     * handles that.
     */
    fun ContentResolver.getFileName(fileUri: Uri): String {
        var name = ""
        val returnCursor = this.query(fileUri, null, null, null, null)
        if (returnCursor != null) {
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            name = returnCursor.getString(nameIndex)
            returnCursor.close()
        }
        return name
    }

}
