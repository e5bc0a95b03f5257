/*
 * Hosts the card editor's video screen: a pager of video-list tabs, plus actions to add a video
 * link or to record or pick a video file and upload it. A file upload runs templateVideoUpload,
 * then the permission checks, then getVideoChooser, then either camera recording or gallery
 * picking, which both reach uploadVideoFile; that reads the duration and passes it to
 * uploadVideoFromGallery, which applies the size and free-tier rules before asking for a title and
 * calling the view model. Upload progress arrives through videoProgressLiveData, and the outcome
 * arrives through the VideoUploadNavigator callbacks. REQUEST_CODE_FOR_VIDEO tells the shared
 * permission callback which flow started it, and the companion flags are shared by every instance.
 */
package com.soltanor.repcard.ui.cardEditor.video

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCardBuilderVideoEditBinding
import com.soltanor.repcard.listener.AppCallback
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.network.response.cardBuilder.VideoModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.ui.cardEditor.CardEditorConstants
import com.soltanor.repcard.ui.cardEditor.CardEditorViewModel
import com.soltanor.repcard.ui.cardEditor.VideoUploadNavigator
import com.soltanor.repcard.ui.cardEditor.VideoUrlAddDialog
import com.soltanor.repcard.util.AppPermission
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.alert.SweetAlertDialog
import com.soltanor.repcard.view_model.AddMediaViewModel
import java.io.File

class CardBuilderVideoEditTabMainFragment : BaseFragment(), VideoUploadNavigator, VideoUrlAddDialog.OnYoutubeUrlSave {
    private lateinit var viewModel: CardEditorViewModel
    private var progressCounterBar: ProgressBar? = null
    private var progressCounterText: TextView? = null
    private var mProgressIndicatorDialog: Dialog? = null
    /**
     * Set just before a permission request so the single permission callback knows which flow to
     * resume; the initial 0 matches neither branch, so the callback then does nothing.
     */
    private var REQUEST_CODE_FOR_VIDEO = 0
    /**
     * The granted-permissions map is not read: the gallery flow re-checks camera permission
     * itself, while the camera flow goes straight to the host activity's recordVideo with
     * recordVideoResultLauncher.
     */
    private val actionRequestPermission = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (REQUEST_CODE_FOR_VIDEO == REQUEST_CODE_VIDEO) {
            if (AppPermission.isCameraPermissionGranted(context as BaseActivity)) {
                getVideoChooser()
            }
        } else if (REQUEST_CODE_FOR_VIDEO == REQUEST_CODE_CAMERA_VIDEO) {
            (context as BaseActivity).recordVideo(recordVideoResultLauncher)
        }

    }
    /**
     * Only RESULT_OK is handled; the activity turns the result into a File and hands it back
     * through handleFilePath, so a cancelled recording uploads nothing.
     */
    private val recordVideoResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            (context as BaseActivity).handleRecordVideoIntent(result, object : AppCallback {
                override fun refreshPageData() {
                }

                override fun handleFilePath(file: File) {
                    uploadVideoFile(file)
                }

            })

        }
    }
    private lateinit var binding: FragmentCardBuilderVideoEditBinding
    private lateinit var mediaViewModel: AddMediaViewModel
    /**
     * GetContent yields a null Uri when the user backs out, and that case is ignored; otherwise
     * HandlePathOz resolves the content Uri to a file path and reports back through the listener.
     */
    private val galleryResultLauncher: ActivityResultLauncher<String> = registerForActivityResult(
            ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        if (uri != null) {
            val handlePathOz = HandlePathOz(requireContext(), object : HandlePathOzListener.SingleUri {
                override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
                    // A resolution error is shown as a toast and stops the flow before any File is
                    // built.
                    if (tr != null) {
                        showToast(tr.message)
                        return
                    }
                    val filePathOz = File(pathOz.path)
                    uploadVideoFile(filePathOz)
                }

            })
            handlePathOz.getRealPath(uri)
        }

    }

    /**
     * Both view models are scoped to the host activity, so they outlive this fragment's view. They
     * must exist before onCreateView binds viewModel; if activity is null here, the lateinit
     * fields stay unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            viewModel = ViewModelProvider(it).get(CardEditorViewModel::class.java)
            mediaViewModel = ViewModelProvider(it).get(AddMediaViewModel::class.java)

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_builder_video_edit, container,
                false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context is SendCardActivity) {
            (requireActivity() as SendCardActivity).adjustHeader(true)
        }
        setUpListner()


    }

    fun setUpListner() {
        // Pull-to-refresh only raises the flag; the spinner stops once the view model sets
        // isSwipeRefreshing back to false, as the observer below shows.
        binding.srlParent.setOnRefreshListener {
            viewModel.isSwipeRefreshing.value = true
        }
        viewModel.sessionExpired.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) {
                    // The flag is reset before logging out so that a later re-delivery of the same
                    // value does not trigger a second logout.
                    viewModel.sessionExpired.value = false
                    (context as BaseActivity).takeUserLogoutActionAfterTokenExpire()
                }
            }

        })

        viewModel.isSwipeRefreshing.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (!t) {
                    binding.srlParent.isRefreshing = false
                }
            }

        })
        mediaViewModel.apiError.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(t: String) {
                // Errors from either view model are shown as a short toast; empty strings are
                // skipped.
                if (t != null && !t.isEmpty())
                    Toast.makeText(requireContext(), t, Toast.LENGTH_SHORT).show()
            }

        })
        binding.includeSearch.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action publishes the query; other actions return false, so
                // the default editor handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.searchText.value = view?.text.toString()
                    return true
                }
                return false
            }

        })
        viewModel.apiError.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(t: String) {
                if (t != null && !t.isEmpty())
                    Toast.makeText(requireContext(), t, Toast.LENGTH_SHORT).show()
            }

        })

        // Progress arrives as a fraction and is scaled to the bar's max of 100, e.g. 0.42 becomes
        // 42; updates are ignored until initProgressDialog has created the bar.
        viewModel.videoProgressLiveData.observe(viewLifecycleOwner, object : Observer<Double> {
            override fun onChanged(value: Double) {
                if (progressCounterBar != null)
                    progressCounterBar!!.progress = (value * 100).toInt()
            }

        })

        binding.includeSearch.progress.visibility = View.GONE

        // Each bundle carries the owner value under VIDEO_TYPE, so each
        // CardBuilderVideoListFragment lists one video owner.
        val bundle = Bundle()
        val bundle1 = Bundle()
        val bundle2 = Bundle()
        bundle.putString("VIDEO_TYPE", CardEditorConstants.VideoTabs.repcard.owner)
        bundle1.putString("VIDEO_TYPE", CardEditorConstants.VideoTabs.company.owner)
        bundle2.putString("VIDEO_TYPE", CardEditorConstants.VideoTabs.user.owner)
        // Create a new Adapter with multiple Fragments
        // using the bundle-data
        val company = PreferenceUtil.getUser().company
        // Tab order is Personal, then Company only when the user has a company, then Templates.
        // Templates appears when company settings are not loaded yet, or when they are loaded with
        // isRepcardVideosViewable equal to 1, so there are one to three tabs.
        val adapter = FragmentPagerItems.with(activity)
                .add(getString(R.string.personal), CardBuilderVideoListFragment::class.java, bundle2)
        if (company != null) {
            adapter.add(getString(R.string.company), CardBuilderVideoListFragment::class.java, bundle1)
        }
        if (viewModel.companySettingsObservable.value != null) {
            if (viewModel.companySettingsObservable.value != null) {
                val settingsModel = viewModel.companySettingsObservable.getValue()
                if (settingsModel?.isRepcardVideosViewable == 1) {
                    adapter.add(getString(R.string.templates), CardBuilderVideoListFragment::class.java, bundle)
                }
            }
        } else {
            adapter.add(getString(R.string.templates), CardBuilderVideoListFragment::class.java, bundle)
        }


        val customPagerAdapter = FragmentPagerItemAdapter(
                childFragmentManager, adapter.create())
        binding.viewpager.adapter = customPagerAdapter
        // With at most three tabs, a limit of 3 keeps every tab's fragment alive while swiping.
        binding.viewpager.offscreenPageLimit = 3

        // The Material Tabs
        binding.viewpagertab.setViewPager(binding.viewpager)
        // The tab strip is taken as the SmartTabLayout's first child and passed to setTabFont.
        val tabStrip = binding.viewpagertab.getChildAt(0) as ViewGroup
        CardEditorConstants.setTabFont(tabStrip)

        // Registers this fragment so that upload results from the view model come back through
        // onVideoUploaded and onVideoUploadingFailed.
        viewModel.addOnVideoUploadNavigatorListner(this)
        binding.llAddALinkTemplate.setOnClickListener { v: View? -> templateLinkUpload() }

        binding.llUploadVideoTemplate.setOnClickListener { v: View? -> templateVideoUpload() }
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // When the shared ITEM_DUPLICATED flag is set, returning to the first tab
                // refreshes its list once and clears the flag.
                if (position == 0 && ITEM_DUPLICATED) {
                    ITEM_DUPLICATED = false
                    (customPagerAdapter.getPage(position) as? CardBuilderVideoListFragment)?.refreshListing()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    /**
     * Rejects files over 50 MB with a warning. The duration is the metadata string in
     * milliseconds; a non-numeric value makes toLong throw. Premium users always get the title
     * dialog. A free user with a clip over 120000 ms (two minutes) gets the subscription prompt;
     * for example, a free user with "90000" reaches showDialog = true.
     */
    private fun uploadVideoFromGallery(duration: String?, fileToUpload: File) {
        var showDialog = false
        if (getFileSizeMegaBytes(fileToUpload) > 50) {
            // File Error, size beyond limit
            val mDialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            mDialog.setTitleText(getString(R.string.app_name))
                .setContentText(getString(R.string.warning_file_size))
                .setConfirmText(getString(R.string.dialog_ok))
                .setConfirmClickListener { _: SweetAlertDialog ->
                    mDialog.dismiss()
                }
            mDialog.show()
        } else {
            // Because of the trailing !isPremium, this whole condition is false for premium users,
            // so they go straight to the else branch.
            if ((PreferenceUtil.getUser().isPremium || (duration?.toLong() ?: 0) > 120000 || alreadyUploadedVideoFromGallery)
                && !PreferenceUtil.getUser().isPremium) {

                if (!PreferenceUtil.getUser().isPremium && (duration?.toLong() ?: 0) > 120000) {
                    (context as BaseActivity).showAlertDialog(
                        message = getString(R.string.warning_freemium_video_length),
                        listener = object : AppDialogListener {
                            override fun performAction(data: Bundle?, action: String) {
                                if (action == "yes") {
                                    showSubscription()
                                }
                            }
                        })

                } else if (PreferenceUtil.getUser().isPremium || !alreadyUploadedVideoFromGallery) {
                    showSubscription()
                } else {
                    showDialog = true
                }

            } else {
                showDialog = true
            }

        }
        if (showDialog) {
            (context as BaseActivity).openAppInputDialog(listener = object : AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    if (action.equals("Submit", true)) {
                        // The input dialog must return a Bundle holding "user_input"; a missing
                        // bundle or value throws here.
                        val value = data!!.getString("user_input")
                        // The progress dialog is created before the upload starts so that the
                        // progress observer has a bar to update.
                        initProgressDialog()
                        viewModel.uploadVideoFromGallery(activity!!, value!!, fileToUpload)
                    }
                }
            }, title = getString(R.string.repcard),
                message = getString(R.string.please_enter_title),
                inputHint = getString(R.string.title))

        }

    }

    /**
     * Reuses one Dialog instance but inflates a new layout on every call, so each upload starts
     * with a fresh bar. The dialog cannot be cancelled, so it stays up until hideProgressDialog
     * runs on success or failure.
     */
    private fun initProgressDialog() {
        // progressIndicatorDialog
        if (mProgressIndicatorDialog == null) {
            mProgressIndicatorDialog = Dialog(requireActivity(), R.style.AppTheme_TransDialog)
        }

        @SuppressLint("InflateParams") val view1 = layoutInflater
            .inflate(R.layout.progress_indicator_dialog, null)
        mProgressIndicatorDialog?.setContentView(view1)
        mProgressIndicatorDialog!!.setCancelable(false)
        progressCounterBar = mProgressIndicatorDialog?.findViewById(R.id.progressBar)
        progressCounterText = mProgressIndicatorDialog?.findViewById(R.id.textCounter)
        progressCounterBar?.max = 100
        mProgressIndicatorDialog?.show()
    }

    /**
     * hide keeps the instance for the next upload; onDestroy does the final dismiss and clears the
     * field.
     */
    private fun hideProgressDialog() {
        if (mProgressIndicatorDialog != null) {
            mProgressIndicatorDialog!!.hide()
        }
    }

    override fun onDestroy() {
        mProgressIndicatorDialog?.dismiss()
        mProgressIndicatorDialog = null
        super.onDestroy()
    }

    /**
     * Removes any existing "dialog" fragment first so only one link dialog is shown, and adds the
     * transaction to the back stack so Back closes it. Passing this fragment routes the result to
     * youtubeUrlReceived.
     */
    private fun templateLinkUpload() {
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        val newFragment: DialogFragment = VideoUrlAddDialog.newInstance(this@CardBuilderVideoEditTabMainFragment)
        newFragment.show(ft, "dialog")
    }

    private fun getVideoChooser() {
        val items = arrayOf("Camera Video", "Gallery")
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Choose video from")
        builder.setItems(items) { dialog, item ->
            when (item) {
                // Camera goes through a storage permission request, and the callback starts
                // recording; Gallery launches the picker for any video MIME type directly.
                0 -> {
                    // Request storage permissions; the result callback starts video recording
                    REQUEST_CODE_FOR_VIDEO =
                        REQUEST_CODE_CAMERA_VIDEO
                    actionRequestPermission.launch(BaseActivity.storagePermissions)
                }
                1 -> galleryResultLauncher.launch("video/*")
            }
        }
        builder.show()
    }

    /**
     * Below Android 10 the chooser also requires canWriteInMediaStore; otherwise storage
     * permissions are requested, and the callback, seeing REQUEST_CODE_VIDEO, re-checks camera
     * permission and opens the chooser. On Android 10 and later only the camera check applies.
     */
    private fun templateVideoUpload() {
        REQUEST_CODE_FOR_VIDEO = REQUEST_CODE_VIDEO
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (mediaViewModel.canWriteInMediaStore) {
                if (AppPermission.isCameraPermissionGranted(context as BaseActivity)) {
                    getVideoChooser()
                }
            } else {
                actionRequestPermission.launch(BaseActivity.storagePermissions)
            }
        } else {
            if (AppPermission.isCameraPermissionGranted(context as BaseActivity)) {
                getVideoChooser()
            }
        }
    }

    /**
     * Converts bytes to binary megabytes, e.g. 52428800 bytes gives 50.0, which does not exceed
     * the limit.
     */
    private fun getFileSizeMegaBytes(file: File): Double {
        return file.length().toDouble() / (1024 * 1024)
    }

    /**
     * Reads the clip's duration in milliseconds before the size and tier checks. The finally block
     * releases the retriever even if setDataSource throws, and that exception still propagates. A
     * null duration throws at time!!.
     */
    internal fun uploadVideoFile(fileToUpload: File) {
        val retriever = MediaMetadataRetriever()
        val path = Uri.fromFile(fileToUpload)
        val time = try {
            retriever.setDataSource(context, path)
            retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION
            )
        } finally {
            retriever.release()
        }
        uploadVideoFromGallery(time!!, fileToUpload)
    }

    /**
     * On confirm, reloads the grid for the selected tab index; when the host is SendCardActivity,
     * it also hands over the video and navigates back.
     */
    private fun showSuccessDialog(video: VideoModel?) {
        SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(getString(R.string.good_job))
                .setContentText(getString(R.string.video_added_successfully))
                .setConfirmText(getString(R.string.ok))
                .setConfirmClickListener { sweetAlertDialog: SweetAlertDialog ->
                    viewModel.getVideosListForGrid(binding.viewpager.currentItem)
                    if (activity is SendCardActivity) {
                        (activity as SendCardActivity?)!!.videoAdded(video)
                        (activity as SendCardActivity?)!!.onBackPressed()
                    }
                    sweetAlertDialog.dismiss()
                }
                .show()
    }

    /**
     * Link uploads have no byte progress, so the base fragment's progress indicator is used
     * instead of the counter dialog.
     */
    override fun youtubeUrlReceived(url: String, type: CardEditorConstants.VideoType, title: String) {
        showProgress()
        viewModel.uploadVideoUrl(url, type, title)
    }

    override fun onVideoUploaded(video: VideoModel?) {
        hideProgress()
        hideProgressDialog()
        showSuccessDialog(video)

    }

    /**
     * Both indicators are hidden because either upload path may be the one failing.
     */
    override fun onVideoUploadingFailed(errorMessage: String?) {
        showToast(errorMessage)
        hideProgress()
        hideProgressDialog()

    }

    /**
     * Restarts the file-upload flow from its permission checks.
     */
    fun onPermissionGranted() {
        templateVideoUpload()
    }

    companion object {
        /**
         * These codes only pick a branch in the permission callback and are never sent to the
         * system.
         */
        private const val REQUEST_CODE_VIDEO = 202
        private const val REQUEST_CODE_CAMERA_VIDEO = 200
        var ITEM_DUPLICATED = false
        /**
         * Process-wide flag read by uploadVideoFromGallery's free-tier check.
         */
        var alreadyUploadedVideoFromGallery = false
    }

    /**
     * Publishes the capture intent through easyVideoPicker so the view model's observers can
     * handle it.
     */
    fun onVideoCapture(data: Intent?) {

        viewModel.easyVideoPicker.value = data

    }
}
