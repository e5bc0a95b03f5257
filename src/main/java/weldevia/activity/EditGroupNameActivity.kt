/*
 * Lets the user rename a chat group and pick a new square-cropped icon, then hands the edits back
 * to the caller as an activity result. onCreate wires the click handlers, reads the room id, title
 * and current icon URL from the launching intent, and starts observing the view model's preview
 * value. Choosing an icon goes from a bottom options dialog to either a camera permission check or
 * straight to the crop screen. The crop result is stored in resultUri, which the save action later
 * turns into result extras. Preview taps push a URL into the view model's LiveData, whose observer
 * shows the overlay and then clears the value.
 */
package weldevia.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.bumptech.glide.Glide
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.cropper.CropImageActivity
import com.soltanor.repcard.cropper.CropImageOptions
import com.soltanor.repcard.databinding.LayoutEditGroupNameBinding
import com.soltanor.repcard.dialog.BottomOptionsDialog
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.util.FileUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import weldevia.parent.BaseActivity
import weldevia.viewmodel.ChatBaseViewModel
import java.io.File
import java.io.Serializable

class EditGroupNameActivity : BaseActivity(), View.OnClickListener {
    private var pendingAttachments = 2
    private lateinit var viewModel: ChatBaseViewModel
    lateinit var binding: LayoutEditGroupNameBinding
    /**
     * Filled from the "room_id" extra in fetchDataFromIntent, falling back to -1 when the extra is
     * absent.
     */
    private var roomId: Int? = null;
    /**
     * The name the screen opened with; save compares it with the edit text to decide whether
     * anything changed.
     */
    private var title: String? = null;
    /**
     * Current icon URL from the intent, or "" when absent; it is both the initial icon image and
     * the default preview source.
     */
    private var groupProfileUrl: String? = null;
    /**
     * Kept so the options listener can dismiss the dialog before acting on the chosen row.
     */
    private var attachmentDialog: BottomOptionsDialog? = null
    private var isClickOnPhotoAlbum: Boolean = false
    private var pickingFile = false
    /**
     * Set only by a successful crop result; null means no new icon was chosen in this session.
     */
    var resultUri: Uri? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ChatBaseViewModel::class.java)
        // The binding must exist before the listeners below and fetchDataFromIntent, since both
        // touch its views.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_edit_group_name)
        binding.tvActionTitle.setOnClickListener(this)
        binding.tvIconTitle.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.cvIcon.setOnClickListener(this)
        binding.ivCross.setOnClickListener(this)
        fetchDataFromIntent()
        observeData()
    }

    /**
     * Dispatches by comparing the clicked view's identity with each bound view.
     */
    override fun onClick(v: View?) {
        if (v == binding.tvActionTitle) {
            // A blank name blocks saving: the toast in the else branch shows and the screen stays
            // open.
            if (binding.editGroupName.text.toString().isNotEmpty()) {

                if (roomId != null) {
                    // Nothing changed: close without returning edits
                    if ((resultUri == null) && (title.equals(
                            binding.editGroupName.text.toString(),
                            false
                        ))
                    ) {
                        val intent = Intent()
                        intent.putExtra("deleted", false)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        // The comparison above is case-sensitive, so renaming "Team" to "team"
                        // with no new icon takes this branch and returns room_id, title and
                        // deleted, but no icon extras.
                        val intent = Intent()
                        Log.e(
                            "fetchDataFromIntent12: ",
                            "${binding.editGroupName.text} ${resultUri?.path} "
                        )
                        // Icon extras are added only when a crop produced a URI; the extra carries
                        // the URI's path component, not the URI string.
                        resultUri?.let {
                            val mimeType = FileUtils.getMimeType(this, it)
                            intent.putExtra("group_profile_url", resultUri?.path);
                            intent.putExtra("profile_type", mimeType);
                        }
                        // The cast makes the Int? go through the Serializable overload of
                        // putExtra.
                        intent.putExtra("room_id", roomId as Serializable?)
                        intent.putExtra("title", binding.editGroupName.text.toString())
                        intent.putExtra("deleted", false)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            } else {
                Toast.makeText(this, "Name empty!!", Toast.LENGTH_SHORT).show()
            }
        } else if (v == binding.ivBack) {
            // Back returns RESULT_OK with only deleted=false, the same result as saving with
            // nothing changed, so the caller cannot tell the two apart.
            val intent = Intent()
            intent.putExtra("deleted", false)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else if (v == binding.tvIconTitle) {
            showAttachmentOptions()
        } else if (v == binding.cvIcon) {
            previewImage()
        } else if (v == binding.ivCross) {
            // The cross only hides the preview overlay; the chosen icon and resultUri stay as they
            // are.
            binding.clPreview.visibility = View.GONE
        }

    }

    /**
     * Both string extras fall back to "", so later checks here only need to test for emptiness.
     */
    private fun fetchDataFromIntent() {
        roomId = intent.getIntExtra("room_id", -1)
        title = intent.getStringExtra("title") ?: ""
        groupProfileUrl = intent.getStringExtra("group_profile_url") ?: ""
        // An empty URL skips loading and leaves the layout's default icon in place.
        if (groupProfileUrl!!.isNotEmpty()) {
            Glide
                .with(this)
                .load(groupProfileUrl)
                .error(R.drawable.bg_round)
                .into(binding.ivGroupIcon);
        }
        if (title != null && title!!.isNotEmpty()) {
            // Pre-fills the editable name so the unchanged case in onClick matches the title
            // exactly.
            binding.editGroupName.setText(title)
        }
    }


    /**
     * Sets the server URL first, then overrides it with the cropped file's path when one exists,
     * so a fresh pick wins. If both are empty, the observer ignores the value and no overlay
     * appears.
     */
    private fun previewImage() {
        viewModel.iconPreview.value = groupProfileUrl
        if (resultUri != null) {
            viewModel.iconPreview.value = resultUri?.path
        }
    }

    /**
     * Shows the overlay, loads the image, and then resets the LiveData to null. A recreated
     * activity observing the same view model therefore receives null instead of reopening the
     * overlay. The null that the reset sends back to this observer is filtered out by the guard.
     */
    fun observeData() {
        viewModel.iconPreview.observe(this) { imageUrl ->
            if (imageUrl != null && imageUrl.isNotEmpty()) {
                binding.clPreview.visibility = View.VISIBLE
                val requestBuilder = Glide.with(this).load(imageUrl)
                requestBuilder.into(binding.ivPreview)
                viewModel.iconPreview.value = null
            }
        }
    }

    /**
     * Row 0 asks for camera permission first; every other row goes straight to the crop screen
     * without a permission check.
     */
    private val attachmentListener = object : RecyclerListener {
        override fun onRecyclerItemClick(view: View, position: Int) {

            if (attachmentDialog != null) {
                attachmentDialog!!.dismiss()
                attachmentDialog = null
            }
            pickingFile = true
            when (position) {
                0 -> checkCameraPermission()
                else -> {
                    pickGalleryImage()
                }
            }
        }
    }

    /**
     * The dialog reference is stored so attachmentListener can dismiss and clear it once a row is
     * tapped.
     */
    private fun showAttachmentOptions() {
        attachmentDialog =
            BottomOptionsDialog("group_photo_album_options", attachmentListener)
        attachmentDialog!!.show(supportFragmentManager, "bottom_options")
    }

    /**
     * Requests CAMERA through Dexter. Only when all requested permissions are granted does it
     * start the crop activity with "file_type" 1 and a fixed 1:1 aspect ratio. A denial logs the
     * denied responses and shows a toast, and the icon stays unchanged.
     */
    private fun checkCameraPermission() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.CAMERA
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport?) {
                    if (multiplePermissionsReport != null) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            val imageIntent =
                                Intent(this@EditGroupNameActivity, CropImageActivity::class.java)
                            imageIntent.putExtra("file_type", 1)
                            val options = CropImageOptions()
                            options.cropMenuCropButtonTitle = resources.getString(R.string.done)
                            options.aspectRatioX = 1
                            options.aspectRatioY = 1
                            options.fixAspectRatio = true
                            val bundle = Bundle()
                            // The crop activity reads its options from a bundle nested inside the
                            // intent, under these two keys.
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
                            imageIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
                            imageResultLauncher.launch(imageIntent)
                        } else {
                            Log.d(
                                "checkPermission",
                                "checkCameraPermission not granted!! ${multiplePermissionsReport.deniedPermissionResponses}"
                            )
                            Toast.makeText(
                                this@EditGroupNameActivity,
                                "Camera Permission not granted!!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                // Continues the request at once without showing any explanation to the user.
                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest>?,
                    permissionToken: PermissionToken?
                ) {
                    permissionToken?.continuePermissionRequest()
                }
            }).withErrorListener { error ->
                run {
                    // A request error shows only the error enum's name as a toast.
                    Toast.makeText(this@EditGroupNameActivity, error.name, Toast.LENGTH_SHORT)
                        .show()
                }
            }.check()
    }

    /**
     * Builds the same 1:1 fixed-ratio crop options as the camera path but sets "file_type" to 0,
     * and launches through the same result launcher.
     */
    private fun pickGalleryImage() {
        val imageIntent = Intent(this, CropImageActivity::class.java)
        imageIntent.putExtra("file_type", 0)
        val options = CropImageOptions()
        options.cropMenuCropButtonTitle = resources.getString(R.string.done)
        options.aspectRatioX = 1
        options.aspectRatioY = 1
        options.fixAspectRatio = true
        val bundle = Bundle()
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
        imageIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        imageResultLauncher.launch(imageIntent)
    }

    val pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                HandlePathOz(this, object : HandlePathOzListener.SingleUri {
                    override fun onRequestHandlePathOz(
                        pathOz: PathOz,
                        tr: Throwable?,
                    ) {
                        if (tr != null) return
                        val file = File(pathOz.path)
                        resultUri = Uri.fromFile(file)
                        Glide
                            .with(this@EditGroupNameActivity)
                            .load(resultUri)
                            .error(R.drawable.bg_round)
                            .into(binding.ivGroupIcon);
                    };
                }).getRealPath(uri);
            }
        }

    /**
     * Shared result handler for both the camera and gallery paths. Results other than RESULT_OK
     * are ignored, so cancelling keeps any earlier resultUri.
     */
    var imageResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val imageResult = CropImage.getActivityResult(result.data)
                // Each successful crop replaces the previous pick. The same URI later feeds the
                // preview and the save extras.
                resultUri = imageResult.uri
                Glide
                    .with(this)
                    .load(resultUri)
                    .error(R.drawable.bg_round)
                    .into(binding.ivGroupIcon);
            }
        }

    private fun createMultipartBody(
        resultUri: Uri,
    ): MultipartBody.Part? {
        val profileUploadFile: File? = resultUri.path?.let { File(it) }
        Log.d("checkLogDoc", " inside uploadMedia before mimeType $resultUri")
        var mimeType = FileUtils.getMimeType(this, resultUri) ?: "image/*"
        Log.d("checkLogDoc", " inside uploadMedia after mimeType $mimeType")
        var fileName: String = profileUploadFile?.name ?: ""
        if (fileName.lastIndexOf(".") > 0) {
            val fileType: String = fileName.substring(fileName.lastIndexOf("."))
            fileName = fileName.replace(" ", "_") + fileType
        }
        val profileImageBody: RequestBody? =
            profileUploadFile?.asRequestBody(mimeType.toMediaTypeOrNull())
        Log.d("checkLogDoc", " inside profileImageBody1 $profileImageBody")
        Log.d("checkLogDoc", " inside profileImageBody2 $fileName")
        return profileImageBody?.let {
            MultipartBody.Part.createFormData(
                "icon",
                fileName,
                it
            )
        }
    }


    private fun cardViewStyle() {
        val shapeAppearanceModelBuilder = ShapeAppearanceModel().toBuilder()
        val cornerSize = CornerSize { 40.0f }
        shapeAppearanceModelBuilder.apply {
            setTopLeftCorner(0, cornerSize)
            setBottomLeftCorner(0, cornerSize)
            setBottomRightCorner(0, cornerSize)
        }
        val shapeModel = shapeAppearanceModelBuilder.build()
        val shapeDrawable = MaterialShapeDrawable(shapeModel).apply { elevation = 8.0f }

        binding.cvIcon.background = shapeDrawable
        binding.cvIcon.invalidate()
    }


}
