/*
 * Lets the user pick a prize for one competition slot and returns it through
 * productAttachListener. The prize can be an existing product from a paged two-column grid, a new
 * product built from a name, a description and a gallery image, or a punishment made of an emoji
 * and text. Uploads and page loads go through the activity-scoped CreateCompetitionBaseViewModel,
 * and observers set up in observevable turn its LiveData back into UI changes and listener
 * callbacks. Shared mutable state drives the screen: currentSelectedType, isAddProductUIVisible,
 * fileUri, the productSelectedId/Title pair, and the paging flags isLoading and scrollTop.
 * onCreate must run before onCreateView because it sets viewModel, the permission array and the
 * preselection that the adapter and first page request read.
 */
package com.soltanor.repcard.gamification.bottomSheet

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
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
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.BottomSheetAddNewProductLayoutBinding
import com.soltanor.repcard.gamification.activity.CreateCompetitionBaseActivity
import com.soltanor.repcard.gamification.adapters.AddPrizesProductAdapter
import com.soltanor.repcard.gamification.model.PrizeProductDataModel
import com.soltanor.repcard.gamification.network.response.CreateCompetitionAddProductResponse
import com.soltanor.repcard.gamification.utils.IEmojiUdateListener
import com.soltanor.repcard.gamification.utils.IProductAttachListener
import com.soltanor.repcard.gamification.utils.SelectedPrizeType
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.launch

/**
 * The three nullable slot flags choose which listener callback receives the result, checked in the
 * order winning position, then head-to-head, then loser. A previousProduct whose prizeType is
 * "product" becomes the initial selection.
 */
class AddNewProductBottomSheetFragment(
    var salesBattleWinningPosition: Int?,
    val isHeadToHeadWinner: Boolean? = null,
    val isLoserPunishment: Boolean? = null,
    val productAttachListener: IProductAttachListener,
    val previousProduct: PrizeProductDataModel? = null
) :
    BottomSheetDialogFragment(), AddPrizesProductAdapter.IProductSelectedListener,
    IEmojiUdateListener {

    /**
     * Inflated in onCreateView, so any method that touches binding before that point fails as an
     * uninitialized lateinit.
     */
    private lateinit var binding: BottomSheetAddNewProductLayoutBinding
    /**
     * Set by setParentRef and again in onCreate from the hosting activity. Many paths dereference
     * it with !!, so they assume one of those two has run.
     */
    private var mParenActivity: CreateCompetitionBaseActivity? = null

    private lateinit var pickImageOrVideoLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Image picked in the gallery. It is stored only when its MIME type contains "image" and is
     * cleared after a product is added. btnAction sends nothing while it is null.
     */
    private var fileUri: Uri? = null
    /**
     * True while the new-product form is shown. It switches btnAction between uploading a new
     * product and attaching the selected one.
     */
    private var isAddProductUIVisible: Boolean = false
    /**
     * Starts as PRODUCT. The tab listeners only reassign it when it changes. btnAction acts only
     * for PRODUCT and PUNISHMENTS.
     */
    private var currentSelectedType = SelectedPrizeType.PRODUCT
    /**
     * Backs the grid. Loaded pages are appended, a newly added product is inserted at index 0, and
     * confirmed deletions are removed. The list is recreated in onCreateView before the adapter
     * receives it.
     */
    private var tempProductsList = ArrayList<CreateCompetitionAddProductResponse>()
    private lateinit var addPrizesProductAdapter: AddPrizesProductAdapter
    /**
     * Obtained with ViewModelProvider(activity), so the instance is scoped to the hosting activity
     * rather than to this sheet.
     */
    internal lateinit var viewModel: CreateCompetitionBaseViewModel
    var alertDialog: AlertDialog? = null
    /**
     * Filled with one entry in onCreate. askForPermissions only checks its size.
     */
    lateinit var permissionsList: ArrayList<String>
    var permissionsCount = 0

    /**
     * The permission actually requested and read back at index 0 by permissionsLauncher. onCreate
     * replaces it on API 33 and higher.
     */
    var permissionArray =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    init {
        Log.d("GamificationFlow", "AddNewProductBottomSheet : Instance created")
        Log.d("GamificationFlow", "AddNewProductBottomSheet : salesBattleWinningPosition = $salesBattleWinningPosition, \t isHeadToHeadWinner = $isHeadToHeadWinner, isLoserPunishment = $isLoserPunishment")
    }

    /**
     * onCreate reassigns the same field from activity, so this mainly matters for calls made
     * before onCreate.
     */
    fun setParentRef(mActivity: CreateCompetitionBaseActivity) {
        Log.d("GamificationFlow", "AddNewProductBottomSheet : setParentRef method called")
        this.mParenActivity = mActivity
    }


    /**
     * show a dialog telling the user that permissions are required
     */
    private fun showPermissionDialog() {
        // Builds the explanation dialog and shows it only if the created dialog is not already
        // showing.
        val builder: AlertDialog.Builder = AlertDialog.Builder(mParenActivity!!)
        builder.setTitle("Permission required")
            .setMessage("Some permissions are need to be allowed to use this app without any problems.")
            .setPositiveButton("Settings") { dialog, which -> dialog.dismiss() }
        alertDialog = builder.create()
        if (alertDialog != null) {
            if (!alertDialog!!.isShowing) {
                alertDialog!!.show()
            }
        }
    }

    /**
     * request multiple permissions on runtime
     */
    private fun askForPermissions(permsList: ArrayList<String>) {
        // With a non-empty list, the launcher requests permissionArray and its callback opens the
        // picker or the settings popup. With an empty list, the explanation dialog is shown
        // instead.
        val mPermissionsArrayTmp = arrayOfNulls<String>(permsList.size)
        for (i in mPermissionsArrayTmp.indices) mPermissionsArrayTmp[i] =
            permsList[i]
        if (permsList.size > 0) {
            permissionsLauncher.launch(permissionArray)
        } else showPermissionDialog()
    }

    /**
     * check if permission is granted or not
     */
    private fun hasPermissions(
        context: Context,
        permissionStr: String
    ): Boolean {
        // Returns true only when the permission check returns exactly PERMISSION_GRANTED.
        val res = ContextCompat.checkSelfPermission(context, permissionStr)
        return if (res != PackageManager.PERMISSION_GRANTED) {
            false
        } else true
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, before it starts, as registerForActivityResult requires. A granted first
     * permission opens the image picker. Any other result shows the settings popup using the host
     * context cast to BaseActivity.
     */
    val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result[permissionArray[0]] == true) {
            context?.apply {
                openGalleryToPickImage()
            }

        } else {
            val errorMessage: String = getString(R.string.storage_ratinale_message)
            openAllowPermissionFromSettingsPopup(context as BaseActivity, errorMessage)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("GamificationFlow", "AddNewProductBottomSheet : onCreate method called")
        // Takes the activity-scoped view model here so that onCreateView and the observers can use
        // it.
        activity?.let {
            mParenActivity = it as CreateCompetitionBaseActivity
            viewModel =
                ViewModelProvider(it)[CreateCompetitionBaseViewModel::class.java]
        }
        // On Android 13 and later, gallery images are covered by READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            permissionArray = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        }

        // The selection is cleared first and then restored only from a previous "product" prize. A
        // previous punishment therefore does not preselect a grid item.
        productSelectedId = null
        productSelectedTitle = null
        previousProduct?.let {
            if (it.prizeType == "product") {
                productSelectedId = previousProduct.productId
                productSelectedTitle = previousProduct.title
            }
        }
        permissionsList = ArrayList()
        permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Must run in onCreate, before the dialog is built, for the custom bottom sheet theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("GamificationFlow", "AddNewProductBottomSheet : onCreateView method called")
        binding = BottomSheetAddNewProductLayoutBinding.inflate(inflater, container, false)
        tempProductsList = ArrayList()
        // Paging counters are reset to 0 so the scroll listener's check currentPage < totalPages
        // (0 < 0) stays false until the view model updates the counters.
        mParenActivity?.let { mActivity ->
            viewModel.totalCount = 0
            viewModel.currentPage = 0
            viewModel.totalPages = 0
            Log.d("GamificationFlow", "AddNewProductBottomSheet : tempProductsList size = ${tempProductsList.size}")
            // Receives the preselected id, so a product carried over from previousProduct can be
            // shown as selected.
            addPrizesProductAdapter = AddPrizesProductAdapter(
                mActivity,
                tempProductsList,
                this,
                productSelectedId
            )
        }
        with(binding) {
            rvAddProducts.layoutManager = GridLayoutManager(mParenActivity, 2)
            rvAddProducts.adapter = addPrizesProductAdapter
        }
        // initUI adds the scroll listener and handleClickListeners wires the buttons and watchers.
        // handleResultLaunchers registers the picker launcher, which must happen before the
        // fragment starts.
        initUI()
        handleClickListeners()
        handleResultLaunchers()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // On show, the sheet opens fully expanded. Dragging is disabled so scrolling the grid does
        // not move the sheet, while outside touches still cancel it.
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.behavior
            bottomSheetInternal.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.behavior.isDraggable = false
        }
        // Requests the first page with the current selection. The observers attached just below
        // consume the response.
        viewModel.getPrizeProductList(true, productSelectedId)
        setFont()
        observevable()
        getArgument()
        // A preselected product makes the action button visible immediately, without waiting for a
        // grid tap.
        if (productSelectedId != null) {
            nextButtonVisibility(true)
        }
        return binding.root
    }

    private fun getArgument() {
        this.arguments
    }

    private fun handleResultLaunchers() {
        pickImageOrVideoLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            if (uri != null) {
                mParenActivity?.let { context ->
                    uri.let {
                        // Only types containing "image", such as "image/png", are accepted. A null
                        // type from the resolver skips both branches silently.
                        context.contentResolver.getType(it)?.let { type ->
                            if (type.contains("image")) {
                                fileUri = uri
                                displayImageFromGalleryUri(uri)
                                // Only the name is checked here. The description is checked by the
                                // text watchers on the next edit.
                                if (binding.etProductName.text.isNotEmpty()) {
                                    updateNextButton(true, "Add")
                                }
                            } else {
                                fileUri = null
                                Toast.makeText(mParenActivity!!, "Error adding Photo", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            } else {
                // A null uri means the picker was closed without a choice.
                Toast.makeText(mParenActivity, "No photo selected", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun displayImageFromGalleryUri(galleryImageUri: Uri) {
        // The attachment icon doubles as placeholder and error image, so a failed load looks like
        // an empty slot.
        Glide.with(this)
            .load(galleryImageUri)
            .placeholder(R.mipmap.attachment_icon)
            .error(R.mipmap.attachment_icon)
            .into(binding.tvImageView)
    }

    private fun initUI() {
        Log.d("GamificationFlow", "AddNewProductBottomSheet : initUI method called")
        // Positions above 3 show the punishments tab: 4 shows it and 2 hides it. A non-null
        // isHeadToHeadWinner then overrides this, hiding the tab for winners and showing it for
        // losers.
        salesBattleWinningPosition?.let {
            if (it > 3) {
                binding.tvPunishments.visibility = View.VISIBLE
            } else {
                binding.tvPunishments.visibility = View.GONE
            }
        }
        isHeadToHeadWinner?.let {
            if (it) {
                binding.tvPunishments.visibility = View.GONE
            } else {
                binding.tvPunishments.visibility = View.VISIBLE
            }
        }


        with(binding) {
            // Mirrors the current type into the layout's selectedPrizeType binding variable.
            selectedPrizeType = currentSelectedType
            tvIcon.setOnClickListener {
                // Passes this fragment as IEmojiUdateListener, so the chosen emoji arrives in
                // onEmojiUpdate and replaces tvIcon's text. The emoji sheet cannot be cancelled.
                val emojiDialog = AddEmojiBottomSheet(this@AddNewProductBottomSheetFragment).apply {
                    arguments = Bundle()
                    isCancelable = false
                }
                mParenActivity?.let {
                    emojiDialog.setParentRef(it)
                    emojiDialog.show(it.supportFragmentManager, "ShowEmojiDialogue")
                }
            }
        }

        binding.rvAddProducts.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // When the list can no longer scroll down, scrollTop becomes false and paging
                    // is allowed. If it also cannot scroll up, as when all items fit, the top
                    // check sets it back to true.
                    if (!recyclerView.canScrollVertically(1)) {
                        Log.d("checkLogScrollState", " scroll end ")

                        scrollTop = false
                    }
                    if (!recyclerView.canScrollVertically(-1)) {
                        Log.d("checkLogScrollState", " scroll top ")

                        scrollTop = true
                    }
                    // State 1 is RecyclerView.SCROLL_STATE_DRAGGING. Starting a drag blocks paging
                    // until the list again reports its bottom.
                    if (newState == 1) {
                        scrollTop = true

                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    Log.d("checkLogScrolled", "inside isLoading $scrollTop")

                    // Loads the next page only at the bottom, when no load is running and pages
                    // remain. For example, currentPage 1 and totalPages 3 triggers a request.
                    // isLoading is set before the call so later scroll events do not repeat it.
                    lifecycleScope.launch {
                        // Load the next page once the list end is reached
                        if (!scrollTop && !isLoading && viewModel.currentPage < viewModel.totalPages) {
                            isLoading = true
                            showBottomLoader(true)
                            viewModel.getPrizeProductList(false, productSelectedId)
                        }
                    }

                }
            }
        )
    }

    /**
     * True means the list is not at its bottom, which holds back the next page request. It is
     * updated by the scroll state callback.
     */
    internal var scrollTop = true

    private fun handleClickListeners() {
        binding.apply {
            // Only records the type. No list or form visibility changes here.
            tvGiftCard.setOnClickListener {
                if (currentSelectedType != SelectedPrizeType.GIFT_CARD) {
                    currentSelectedType = SelectedPrizeType.GIFT_CARD
                    selectedPrizeType = currentSelectedType
                }
            }
            tvProduct.setOnClickListener {
                Log.d("GamificationFlow", "AddNewProductBottomSheet : product clicked")
                // The empty view root stays visible for its add button. With items, the message is
                // hidden and the grid shown; with none, the grid is hidden and the message shown.
                if (currentSelectedType != SelectedPrizeType.PRODUCT) {
                    currentSelectedType = SelectedPrizeType.PRODUCT
                    selectedPrizeType = currentSelectedType
                    rvAddProducts.visibility = View.VISIBLE
                    emptyView.root.visibility = View.VISIBLE
                    if (tempProductsList.size > 0) {
                        showHideEmptyView(true)
                        rvAddProducts.visibility = View.VISIBLE
                    } else {
                        rvAddProducts.visibility = View.GONE
                        showHideEmptyView(false)
                    }
                }
            }
            tvPunishments.setOnClickListener {
                Log.d("GamificationFlow", "AddNewProductBottomSheet : punishment clicked")
                // Hides the product grid and empty view so only the punishment inputs remain.
                if (currentSelectedType != SelectedPrizeType.PUNISHMENTS) {
                    currentSelectedType = SelectedPrizeType.PUNISHMENTS
                    selectedPrizeType = currentSelectedType
                    showHideProductAndPunishment(true)
                }
            }

            // Opens the new-product form with a disabled "Add" button and shrinks the sheet to
            // 550dp. The observer expands it back to 700dp after a successful add.
            emptyView.btnAdd.setOnClickListener {
                Log.d("GamificationFlow", "AddNewProductBottomSheet : Add new product clicked")
                isAddProductUIVisible = true
                layoutAddNewProduct.visibility = View.VISIBLE
                layoutParentSections.visibility = View.GONE
                updateNextButton(false, "Add")
                nextButtonVisibility(true)
                resizeLayout(false)
            }
            // Runs the permission request. Its callback opens the image picker when access is
            // granted.
            llGallaryView.setOnClickListener{
                askForPermissions(permissionsList)
            }
            btnAction.setOnClickListener{
                Log.d("GamificationFlow", "AddNewProductBottomSheet : Btn Action clicked")

                if (currentSelectedType == SelectedPrizeType.PRODUCT) {
                    Log.d("GamificationFlow", "AddNewProductBottomSheet : currentSelectedType= $currentSelectedType")
                    Log.d("GamificationFlow", "AddNewProductBottomSheet : isAddProductUIVisible= $isAddProductUIVisible")
                    if (isAddProductUIVisible) {
                        // If either field is blank, both fields get an error, even the one that
                        // has text.
                        if (binding.etProductName.text
                                .trim().isEmpty() || binding.etProductDescription.text.trim()
                                .isEmpty()
                        ) {
                            binding.etProductName.error = "Please enter name"
                            binding.etProductDescription.error = "Please enter description"
                        } else {
                            mParenActivity?.let { mContext ->
                                Log.d("GamificationFlow", "AddNewProductBottomSheet : inside if")
                                // Set before the network check. The add-product observer only
                                // reacts while this flag is true.
                                isProductAdding = true
                                if (mContext.isNetworkAvailable()) {
                                    // With no image chosen, nothing is sent and no message is
                                    // shown.
                                    fileUri?.let { uri ->
                                        sendProductToServer(
                                            binding.etProductName.text.toString()
                                                .trim(),
                                            binding.etProductDescription.text.toString()
                                                .trim(),
                                            uri
                                        )
                                    }
                                } else {
                                    Toast.makeText(
                                        mContext,
                                        "Please check your internet",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    } else {
                        Log.d("GamificationFlow", "AddNewProductBottomSheet : inside else")
                        // Both id and title are required. Selecting in the grid or restoring
                        // previousProduct sets them together.
                        if (productSelectedId == null || productSelectedTitle == null) {
                            Toast.makeText(mParenActivity!!, "Please select the product", Toast.LENGTH_SHORT).show()
                        } else {
                            Log.d("GamificationFlow", "product is selected")
                            // The first non-null slot flag picks the callback: winning position,
                            // then head-to-head, then loser. If all three are null, no callback
                            // runs, but the sheet still dismisses.
                            salesBattleWinningPosition?.let { winningPosition ->
                                productAttachListener.onProductAttachedOnList(
                                    productSelectedTitle,
                                    productSelectedId,
                                    winningPosition,
                                    currentSelectedType.name,
                                    null
                                )
                            } ?:isHeadToHeadWinner?.let {
                                productAttachListener.onProductAttachedOnHeadToHead(it,productSelectedId!!,productSelectedTitle,currentSelectedType.name,null)
                            } ?: isLoserPunishment?.let {
                                productAttachListener.onProductAttachedOnLoser(productSelectedId!!,productSelectedTitle,null,true)
                            }
                            dismiss()
                        }
                    }
                } else if (currentSelectedType == SelectedPrizeType.PUNISHMENTS) {
                    Log.d("GamificationFlow", "AddNewProductBottomSheet : currentSelectedType= $currentSelectedType")
                    val punishmentText = etPunishmentText.text.toString().trim()
                    // "+" is tvIcon's text until an emoji is chosen, so it means no emoji yet.
                    if (tvIcon.text == "+") {
                        Toast.makeText(mParenActivity!!, "Please select the emoji", Toast.LENGTH_SHORT).show()
                    } else if (punishmentText.isEmpty()) {
                        Toast.makeText(mParenActivity!!, "Please Enter the Text", Toast.LENGTH_SHORT).show()
                    } else {
                        mParenActivity?.let { context ->
                            if (context.isNetworkAvailable()) {
                                // The result arrives through uploadLoserPunishmentLiveData. That
                                // observer dispatches the punishment and dismisses the sheet.
                                viewModel.uploadPunishmentDataV2(
                                    binding.tvIcon.text.toString(),
                                    punishmentText
                                )
                            } else {
                                Toast.makeText(
                                    mParenActivity!!,
                                    "Please check your internet",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    }
                }

            }
            // Enables the default "Next" button whenever the punishment text is non-empty.
            etPunishmentText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        if(it.isNotEmpty()) {
                            updateNextButton(true)
                        } else {
                            updateNextButton(false)
                        }
                    }
                }
            })

            // "Add" is enabled only when the name (s), the description and a picked image are all
            // present. Clearing any of them disables it.
            etProductName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        if (it.isNotEmpty() && fileUri != null && binding.etProductDescription.text.isNotEmpty()) {
                            updateNextButton(true, "Add")
                        } else {
                            updateNextButton(false, "Add")
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Same rule as the name watcher, with the roles of the two fields swapped.
            etProductDescription.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        if (it.isNotEmpty() && fileUri != null && binding.etProductName.text.isNotEmpty()) {
                            updateNextButton(true, "Add")
                        } else {
                            updateNextButton(false, "Add")
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

    }

    private fun sendProductToServer(
        name: String,
        description: String,
        uri: Uri
    ) {
        Log.d("GamificationFlow", "BottomSheet : sendProductToServer: method called")
        val mParent = mParenActivity!!
        // Copies the content into the cache first, because the view model receives a File rather
        // than a Uri.
        val (fileExtension, tempFile) = fileFromContentUri(mParent, uri)
        // A null extension covers both an unknown MIME type and a failed copy. Either one posts an
        // error message and skips the upload.
        if (fileExtension == null) {
            viewModel.apiResponseErrorFragment.postValue("Error occurred on this file, Please choose some other file")
            return
        } else {
            // The MIME type is rebuilt from the extension, so "jpg" is sent as "image/jpg".
            viewModel.addNewProductToServer(
                name,
                description,
                tempFile,
                "image/$fileExtension"
            )
        }
    }

    private fun fileFromContentUri(context: Context, contentUri: Uri): Pair<String?, File> {
        Log.d("GamificationFlow", "BottomSheet : fileFromContentUri: method called with ")
        Log.d("GamificationFlow", "BottomSheet : content Uri = $contentUri")
        // File(it).name keeps only the last path segment of the display name. Empty, "." and ".."
        // are rejected, leaving null.
        var mFileName = getFileNameFromCursor(contentUri)?.let { File(it).name }
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
        Log.d("GamificationFlow", "BottomSheet : mFileName = $mFileName")
        val fileExtension = getFileExtension(context, contentUri)
        Log.d("GamificationFlow", "BottomSheet : fileExtension = $fileExtension")

        // Preparing Temp file name
        if (mFileName == null) {
            // Falls back to a fixed name. Repeated picks with no display name therefore reuse the
            // same cache file.
            mFileName = "temp_file"
        }
        var fileName = mFileName
        // The extension is only appended when the name has none
        if (!fileName.contains(".")) {
            fileName += if (fileExtension != null) ".$fileExtension" else ""
        }

        // Creating Temp file to save image in app cache directory
        val tempFile = File(context.cacheDir, fileName)
        tempFile.createNewFile()
        try {
            FileOutputStream(tempFile).use { oStream ->
                val inputStream = context.contentResolver.openInputStream(contentUri)
                // If the resolver returns a null stream, the file stays empty and the extension is
                // still returned.
                inputStream?.use {
                    copy(inputStream, oStream)
                }
                oStream.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed copy returns a null extension, which sendProductToServer treats as an
            // unusable file.
            return Pair(null, tempFile)
        }
        Log.d("GamificationFlow", "BottomSheet : tempFile = $tempFile")
        return Pair(fileExtension, tempFile)
    }

    private fun getFileExtension(context: Context, uri: Uri): String? {
        // MimeTypeMap maps a type such as "image/jpeg" to "jpg". A type without a mapping yields
        // null.
        val fileType: String? = context.contentResolver.getType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
    }

    @Throws(IOException::class)
    private fun copy(source: InputStream, target: OutputStream) {
        // Copies in 8 KB chunks and stops when read returns -1 at end of stream, or 0.
        val buf = ByteArray(8192)
        var length: Int
        while (source.read(buf).also { length = it } > 0) {
            target.write(buf, 0, length)
        }
    }

    private fun getFileNameFromCursor(uri: Uri): String? {
        // Asks only for DISPLAY_NAME. The result is null when the cursor is null, has no rows, or
        // lacks the column.
        val fileCursor: Cursor? = mParenActivity!!.contentResolver
            .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        var fileName: String? = null
        if (fileCursor.let { it != null && it.moveToFirst() }) {
            val cIndex = fileCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (cIndex != -1) {
                fileName = fileCursor.getString(cIndex)
            }
        }
        // The cursor is closed on every normal path, including the case where no row was found.
        fileCursor?.close()
        return fileName
    }


    private fun openGalleryToPickImage() {
        // ImageOnly limits the picker to images. The result handler still checks the MIME type.
        pickImageOrVideoLauncher.launch(
            PickVisualMediaRequest(PickVisualMedia.ImageOnly)
        )
    }

    /**
     * Set from previousProduct, from a grid selection, or from a punishment upload response.
     * btnAction needs both this and productSelectedTitle to attach a product.
     */
    var productSelectedId: Int? = null
    var productSelectedTitle: String? = null

    override fun onResume() {
        super.onResume()
    }

    private fun setFont() {
        // Fonts and the empty-view animation are applied only when the parent activity reference
        // is set.
        mParenActivity?.let { activity ->
            Utils.setFont(binding.tvPrizeTypeText, activity, R.font.sf_pro_text_semibold)
            Utils.setFont(binding.tvProduct, activity, R.font.sf_pro_text_semibold)
            Utils.setFont(binding.tvPunishments, activity, R.font.sf_pro_text_semibold)
            Utils.setFont(binding.tvGiftCard, activity, R.font.sf_pro_text_semibold)
            Utils.setFont(binding.tvTitle, activity, R.font.sf_pro_text_semibold)
            Utils.setFont(binding.tvPhoneGallary, activity, R.font.sf_pro_text_semibold)
            Utils.setFont(binding.emptyView.tvEmpty, activity, R.font.sf_bold)
            Utils.setFont(binding.emptyView.tvEmptyOne, activity, R.font.sf_pro_text_regular)
            Glide.with(this@AddNewProductBottomSheetFragment)
                .asGif()
                .load(R.drawable.no_image_anim)
                .into(binding.emptyView.imgEmptyAttachment)
        }
    }

    /**
     * True while a page request is in flight. It blocks further requests from onScrolled.
     */
    var isLoading = false

    /**
     * Marks an add started from this sheet, so the add-product observer handles only responses to
     * it.
     */
    var isProductAdding = false

    private fun observevable() {
        // Observers use the fragment itself as lifecycle owner. The loader LiveData toggles the
        // activity's progress bar.
        viewModel.apiLoaderProducts.observe(this) {
            if (it) {
                mParenActivity!!.showProgressBar()
            } else {
                mParenActivity!!.hideProgressBar()
            }
        }
        viewModel.addProductResponseLiveData.observe(this) {
            // The flag is cleared before the response is handled, so the null written below is
            // ignored when it is delivered again.
            if (isProductAdding) {
                isProductAdding = false
                it?.let {
                    fileUri = null
                    with(binding) {
                        etProductName.setText("")
                        etProductDescription.setText("")
                        tvImageView.setImageResource(0)
                        layoutAddNewProduct.visibility = View.GONE
                        layoutParentSections.visibility = View.VISIBLE
                    }
                    isAddProductUIVisible = false
                    // The new product goes to the top of the grid, after the form is reset and
                    // hidden.
                    tempProductsList.add(0, it)
                    addPrizesProductAdapter.notifyDataSetChanged()
                    if (binding.rvAddProducts.visibility == View.GONE) {
                        binding.rvAddProducts.visibility = View.VISIBLE
                    }
                    // Clearing the value prevents a later observer from receiving this product
                    // again.
                    viewModel.addProductResponseLiveData.value = null
                    resizeLayout(true)
                    // With an earlier selection the button returns to "Next". Without one it is
                    // hidden, because a new product is not auto-selected.
                    if (productSelectedId != null) {
                        updateNextButton(true)
                    } else {
                        nextButtonVisibility(false)
                    }
                    showHideProductAndPunishment(false)
                }
            }

        }

        viewModel.uploadLoserPunishmentLiveData.observe(this){
            Log.d("GamificationFlow", "ViewModel : LoserPunishmentLiveData observed as = $it")
            it?.let {
                // Handled only when the view model holds competitionPrizesDataModel. The response
                // id and description become the selection, and the icon is forwarded.
                if(viewModel.competitionPrizesDataModel!=null) {
                        productSelectedId = it.id
                        productSelectedTitle = it.description
                        salesBattleWinningPosition?.let { winningPosition ->
                            productAttachListener.onProductAttachedOnList(
                                productSelectedTitle,
                                productSelectedId,
                                winningPosition,
                                currentSelectedType.name,
                                it.icon
                            )

                        } ?: isHeadToHeadWinner?.let {bool ->
                            productAttachListener.onProductAttachedOnHeadToHead(bool,productSelectedId!!,productSelectedTitle,currentSelectedType.name,it.icon)
                        } ?: isLoserPunishment?.let {bool->
                            productAttachListener.onProductAttachedOnLoser(productSelectedId,productSelectedTitle,it.icon,false)
                        }
                        // Cleared before dismissing so the same punishment is not dispatched again
                        // on a later observe.
                        viewModel.uploadLoserPunishmentLiveData.value = null
                    dismiss()

                }

            }

        }


        // LiveData delivers its current value to a new observer, so clearing it first stops an
        // earlier list from being appended again.
        viewModel.productsList.value = null
        viewModel.productsList.observe(this) {
            // isLoading is cleared only while pages remain. After the last page it stays true and
            // onScrolled stops requesting.
            if (viewModel.currentPage < viewModel.totalPages) {
                this.isLoading = false
            }
            showBottomLoader(false)
            it?.let {
                // An empty page shows the empty message but leaves already loaded items in the
                // grid.
                if (it.size > 0) {
                    tempProductsList.addAll(it)
                    addPrizesProductAdapter.notifyDataSetChanged()
                    binding.rvAddProducts.visibility = View.VISIBLE
                    binding.llPunishmentLayout.visibility = View.GONE
                    showHideEmptyView(true)
                } else {
                    showHideEmptyView(false)
                }
            }
        }
    }


    override fun productSelected(
        addNewProduct: Boolean,
        productId: Int?,
        title: String?
    ) {
        Log.d("GamificationFlow", "AddNewProductBottomSheet : productSelected method called")
        // Opens the form like the empty view's add button does, but without resizing the sheet or
        // updating the button.
        if (addNewProduct) {
            binding.layoutParentSections.visibility = View.GONE
            binding.layoutAddNewProduct.visibility = View.VISIBLE
            isAddProductUIVisible = true
        } else {
            // Records the tapped product and enables "Next". btnAction then attaches it.
            productSelectedId = productId
            productSelectedTitle = title
            updateNextButton(true)
        }
    }

    /**
     * Removes the row from the local list only after confirmation. No view model call is made
     * here.
     */
    override fun onDeleteClicked(position: Int) {
        mParenActivity?.let {
            SweetAlertDialog(it, SweetAlertDialog.NORMAL_TYPE).setTitleText(
                resources.getString(
                    R.string.app_name
                )
            ).setContentText("Are you sure you want to delete this product?")
                .setCancelText("Cancel").setConfirmText("Confirm")
                .setConfirmClickListener {
                    it.dismiss()
                    tempProductsList.removeAt(position)
                    addPrizesProductAdapter.notifyItemRemoved(position)
                }.show()
        }
    }

    override fun onEmojiUpdate(emojiIcon: String) {
        // Replacing "+" with an emoji is what lets the punishment branch of btnAction proceed.
        binding.tvIcon.text = emojiIcon
    }

    private fun updateNextButton(
        enable: Boolean,
        text: String = "Next"
    ) {
        Log.d(
            "GamificationFlow",
            "CreateCompetitionBaseActivity : updateNextButton method called with enable = $enable"
        )
        // A black background marks the enabled state and a grey one the disabled state. isEnabled
        // alone controls taps, since isClickable is always true.
        binding.btnAction.background = if (enable) ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.background_black
        ) else {
            ContextCompat.getDrawable(requireActivity(), R.drawable.bg_rectangle_grey)
        }
        binding.btnAction.isClickable = true
        binding.btnAction.isEnabled = enable
        binding.btnAction.text = text
        // Enabling or disabling the button also makes it visible if it was hidden.
        if (binding.btnAction.visibility == View.GONE) {
            binding.btnAction.visibility = View.VISIBLE
        }
    }

    private fun nextButtonVisibility(visible: Boolean) {
        Log.d(
            "GamificationFlow",
            "CreateCompetitionBaseActivity : updateNextButton method called with enable = $visible"
        )
        // Shows or hides the button only, leaving its enabled state and text as they were.
        if (visible) {
            binding.btnAction.visibility = View.VISIBLE
        } else {
            binding.btnAction.visibility = View.GONE
        }
    }

    /**
     * show allow permission pop up to user when permission denied
     *
     * @param activity activity used to build the dialog and open the app settings
     * @param message message shown in the dialog
     */
    private fun openAllowPermissionFromSettingsPopup(activity: BaseActivity, message: String) {
        // Cannot be dismissed by back or an outside tap. OK opens this app's details screen in
        // system settings through a package: URI, and Cancel only closes the dialog.
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            activity.getString(R.string.ok)
        ) { dialog, id ->
            dialog?.dismiss()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts(
                "package",
                activity.packageName, null
            )
            intent.data = uri
            activity.startActivity(intent)
        }
        builder.setNegativeButton(
            activity.getString(R.string.cancel),
            null
        )
        builder.show()
    }

    private fun showHideProductAndPunishment(isHide: Boolean) {
        // true is used for punishment mode and hides both the grid and the empty view. false
        // restores them based on the item count.
        if (isHide) {
            binding.rvAddProducts.visibility = View.GONE
            binding.emptyView.root.visibility = View.GONE
        } else {
            binding.emptyView.root.visibility = View.VISIBLE
            // With at least one item, the grid is shown and the empty message hidden. With none,
            // the reverse.
            if (tempProductsList.size >= 1) {
                showHideEmptyView(true)
                binding.rvAddProducts.visibility = View.VISIBLE
            } else {
                binding.rvAddProducts.visibility = View.GONE
                showHideEmptyView(false)
            }
        }
    }

    private fun showHideEmptyView(isHide: Boolean) {
        with(binding) {
            // The add button stays visible in both states. Only the message and the arrow toggle.
            emptyView.btnAdd.visibility = View.VISIBLE
            if (isHide) {
                // INVISIBLE rather than GONE keeps the empty view's space, so the layout does not
                // jump.
                emptyView.llEmpty.visibility = View.INVISIBLE
                emptyView.roundArrow.visibility = View.INVISIBLE
            } else {
                emptyView.llEmpty.visibility = View.VISIBLE
                emptyView.roundArrow.visibility = View.VISIBLE
            }
        }
    }

    private fun resizeLayout(isExpand: Boolean) {
        // 700dp is the list height and 550dp the add-form height. Utils.dpToPx converts both to
        // pixels.
        if (isExpand) {
            val layoutParams = binding.parentLayout.layoutParams
            layoutParams.height = Utils.dpToPx(700)
            binding.parentLayout.layoutParams = layoutParams
        } else {
            val layoutParams = binding.parentLayout.layoutParams
            layoutParams.height = Utils.dpToPx(550)
            binding.parentLayout.layoutParams = layoutParams
        }
    }

    internal fun showBottomLoader(isLoading: Boolean) {
        // Shows the progress bar below the grid while a page request is running. The productsList
        // observer hides it.
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            (binding.progressBar).visibility = View.GONE
        }
    }


}
