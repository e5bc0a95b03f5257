/*
 * Runs a five-step wizard for creating or editing a competition, with each step a fragment in a
 * navigation host and one shared action button that moves the user forward. The field currentState
 * tracks the active step. proceedNext advances it, updates the "n/5" counter, colours a progress
 * segment and navigates, while a back press reverses the state through decreaseProgressInUI before
 * popping the back stack. A ViewModel scoped to this activity holds the entered data and makes the
 * network calls. The activity observes that ViewModel's LiveData to show loaders and errors, to
 * jump to the preview after an attachment upload, and to open the competitions list after a save.
 * Attachment content URIs are copied into a cache file before they are uploaded.
 */
package com.soltanor.repcard.gamification.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.gamification.INextButtonActionListener
import com.soltanor.repcard.gamification.utils.IDataDataChangeListener
import com.soltanor.repcard.gamification.utils.ProgressState
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.util.FileUtils
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.TimeZone

/**
 * Implements both listener interfaces so that hosted fragments can enable or disable the action
 * button and report edits that invalidate data entered on later steps.
 */
class CreateCompetitionBaseActivity : BaseActivity(), INextButtonActionListener, IDataDataChangeListener {
    /**
     * Must stay in step with the navigation back stack, because each back press both moves this
     * state back one step and pops one destination. Only proceedNext, decreaseProgressInUI and the
     * attachment-response observer change it.
     */
    private var currentState = ProgressState.COMPETITION_TYPE
    private lateinit var btnAction: AppCompatButton
    private lateinit var navController: NavController
    private lateinit var arrowBack: AppCompatImageView
    private lateinit var layoutProgress: LinearLayout
    private lateinit var tvProgressCount: TextView
    private lateinit var mContext: Context
    lateinit var viewModel: CreateCompetitionBaseViewModel
    private lateinit var toolbarTitle: AppCompatTextView
    private lateinit var ivInfo: AppCompatImageView
    /**
     * Set by the info icon click from the competition type that matches. If a later click finds no
     * match, the earlier value is kept.
     */
    var createParticipantsInfo: String?=null

    /**
     * Relies on onCreate having bound toolbarTitle; calling it earlier throws because the lateinit
     * property is not yet initialised.
     */
    fun setToolBarTitle(title:String){
        toolbarTitle.text=title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("GamificationFlow","Activity : onCreate: method called")
        setContentView(R.layout.activity_create_competition_base)
        mContext=this
        toolbarTitle=findViewById(R.id.toolbar_title)
        ivInfo=findViewById(R.id.ivInfo)
        viewModel=ViewModelProvider(this).get(CreateCompetitionBaseViewModel::class.java)
        // The intent extras reach the ViewModel before the emoji request, the time zone setup and
        // any observer registration.
        viewModel.handleIntentData(intent)
        getEmojisData()
        initViewModelData()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
         navController = navHostFragment.navController
        btnAction=findViewById(R.id.btnAction)
        arrowBack=findViewById(R.id.iv_back)
        layoutProgress=findViewById(R.id.layoutProgress)
        tvProgressCount=findViewById(R.id.tvProgressCount)
        // The click listeners are attached only after every lateinit view they use has been looked
        // up.
        btnAction.setOnClickListener{proceedNext()}
        arrowBack.setOnClickListener { handleBackPress() }
        ivInfo.setOnClickListener{
            // Matches the selected type against the server list by either typeName or textValue.
            // When several entries match, the last one wins. When the response or its list is
            // null, nothing is assigned.
            viewModel.competitionTypesResponse?.data?.competitionList?.forEach { competitionType->
                if(viewModel.competitionType.typeName.equals(competitionType.competitionType) || viewModel.competitionType.textValue.equals(competitionType.competitionType)){
                    createParticipantsInfo= competitionType.createParticipantsInfo
                }
            }

            // orEmpty turns a null value into an empty string, and showCompetitionParticipantInfo
            // then returns without showing anything.
            showCompetitionParticipantInfo(ivInfo,createParticipantsInfo.orEmpty())
        }
        observeData()
        setFonts()
    }

    private fun setFonts() {
        Utils.setFont(
            toolbarTitle,this,R.font.sf_pro_text_semibold,
        )
    }

    private fun getEmojisData() {
        // The emoji list is requested only while online. When offline, a toast is shown and this
        // method does not retry.
        if (isNetworkAvailable()) {
            viewModel.getEmojisList(1)
        } else {
            Toast.makeText(
                this,
                "Please check your internet", Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun showCompetitionParticipantInfo(anchorView: View, description: String) {
        // An empty description shows no popup at all.
        if (description.isEmpty()) return

        val window = PopupWindow(mContext)
        val popupView = layoutInflater.inflate(R.layout.popup_competition_des_item, null)

        window.contentView = popupView
        window.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.width = WindowManager.LayoutParams.WRAP_CONTENT
        // Outside-touch and focus let a tap outside the popup, or the back key, dismiss it.
        window.isOutsideTouchable=true
        window.isFocusable=true

        popupView.findViewById<TextView>(R.id.description).text=description
        // Sets an empty background drawable; on older platform versions, PopupWindow honours
        // outside-touch dismissal only when a background is present.
        window.setBackgroundDrawable(BitmapDrawable())
        window.showAsDropDown(anchorView)
    }

    private fun initViewModelData() {
        Log.d("GamificationFlow","Activity : initViewModelData: method called for timezone setting")
        // initiating time zone data in view model
        viewModel.timeZone = TimeZone.getDefault().id
        // Asia/Calcutta is a legacy alias of Asia/Kolkata in the tz database, so the device zone
        // is normalised to the canonical name before the ViewModel uses it.
        if (viewModel.timeZone!=null && viewModel.timeZone!!.equals("Asia/Calcutta")) {
            viewModel.timeZone="Asia/Kolkata"
        }
    }

    private fun observeData() {

        viewModel.apiLoader.observe( this)
        { value ->
            Log.d(
               "GamificationFlow", "Activity : apiLoader: observed as = $value")
            if (value) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        }

        viewModel.connectionError.observe(this)
        { value ->
            Log.d(
               "GamificationFlow", "Activity : connectionError: observed as = $value")
            Toast.makeText(
                mContext,
                value,
                Toast.LENGTH_SHORT
            ).show()


        }
        viewModel.apiResponseError.observe( this)
        { value ->
            Log.d(
               "GamificationFlow", "Activity : apiResponseError: observed as = $value")
            // Only a non-empty error message opens a dialog; an empty string is ignored.
            if (value.isNotEmpty()) {
                Utils.showErrorDialog(this, value)
            }
        }
        viewModel.competitionAttachmentResponseLiveData.observe( this)
        { value ->
            Log.d(
               "GamificationFlow", "Activity : competitionAttachmentResponseLiveData: observed as = $value")
            // Fires after an attachment upload started from the details step. It moves straight to
            // the preview, the same way the no-upload branch of proceedNext does. It hides the
            // progress row instead of calling increaseProgressInUI.
            if (value !=null){
                viewModel.updateCompetitionDetailsData(value)
                navController.navigate(
                    R.id.competitionPreviewConfirmFragment)
                layoutProgress.visibility = View.GONE
                if (viewModel.editExistingCompetition) {
                    btnAction.text = "UPDATE COMPETITION"
                } else {
                    btnAction.text = "CREATE COMPETITION"
                }
                currentState = ProgressState.COMPETITION_PREVIEW
            }
        }

        viewModel.competitionCreatedLiveData.observe(this@CreateCompetitionBaseActivity
        ) { value ->
            Log.d(
               "GamificationFlow", "Activity : competitionCreatedLiveData: observed as = $value")
            // Opens the competitions list with a success flag and message, then finishes this
            // activity so that back does not return to the wizard.
            value?.let {
                val intent = Intent(
                    this@CreateCompetitionBaseActivity,
                    CompetitionsListActivity::class.java
                )
                intent.putExtra(
                    Constants.IS_COMPETITION_CREATED, true
                )
                intent.putExtra(Constants.CREATE_COMPETITION_MESSAGE, value)
                startActivity(intent)
                finish()
            }
        }
        viewModel.competitionUpdatedLiveData.observe(this@CreateCompetitionBaseActivity
        ) { value ->
            Log.d(
                "GamificationFlow", "Activity : competitionUpdatedLiveData: observed as = $value")
            // Mirrors the creation observer but uses the update flag and message keys.
            value?.let {
                val intent = Intent(
                    this@CreateCompetitionBaseActivity,
                    CompetitionsListActivity::class.java
                )
                intent.putExtra(
                    Constants.IS_COMPETITION_UPDATED, true
                )
                intent.putExtra(Constants.UPDATE_COMPETITION_MESSAGE, value)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun handleBackPress() {
        Log.d("GamificationFlow","Activity : handleBackPress method called")
        // On the first step only the default back runs. On any other step the UI is stepped back
        // first. For example, from SCORING_METRICS (3/5), segment 3 resets to blue_50, the state
        // becomes PARTICIPANTS_LIST and the counter shows "2/5" before the back stack pops.
        if (currentState == ProgressState.COMPETITION_TYPE)
            super.onBackPressed()
        else {
            decreaseProgressInUI()
            super.onBackPressed()
        }
    }

    override fun onBackPressed() {
        Log.d("GamificationFlow","Activity : onBackPressed method called")
        // Sends system back through the same path as the toolbar arrow so that the state and
        // progress UI stay in sync.
        handleBackPress()
    }


    private fun proceedNext() {

        Log.e("MultipleCallsTest","proceedNext: method called")
        Log.d("GamificationFlow","Activity : proceedNext method called")
        // These defaults matter only when shouldProceed stays true, which happens only in the
        // first four branches; each of those sets both values.
        var fragmentId = 0
        var progressCount = "1/5"
        var shouldProceed = true
        // Example: tapping on PARTICIPANTS_LIST sets SCORING_METRICS and "3/5". The generic block
        // below then colours segment 3 for the new state and navigates to the scoring metrics
        // fragment.
        when (currentState) {
            ProgressState.COMPETITION_TYPE -> {
                currentState = ProgressState.PARTICIPANTS_LIST
                fragmentId = R.id.createParticipantsListFragment
                progressCount = "2/5"
            }//go to create competition members fragment
            ProgressState.PARTICIPANTS_LIST -> {
                currentState = ProgressState.SCORING_METRICS
                fragmentId = R.id.createScoringMetricsFragment
                progressCount = "3/5"
                //go to create scoring metrics fragment
            }

            ProgressState.SCORING_METRICS -> {
                currentState = ProgressState.SELECT_PRIZES
                fragmentId = R.id.selectPrizeFragment
                progressCount = "4/5"
                //go to select prize fragment
            }

            ProgressState.SELECT_PRIZES -> {
                currentState = ProgressState.COMPETITION_NAME_AND_DETAILS
                fragmentId = R.id.createCompetitionFinalScreenFragment
                progressCount = "5/5"
                //go to competition name and details fragment
            }

            // This step never uses the generic navigation. An attachment that already has a
            // networkResponse goes straight to the preview. A local attachmentUri is copied and
            // uploaded, and the preview is reached later through
            // competitionAttachmentResponseLiveData. No attachment also goes straight to the
            // preview. A null competitionDetails does nothing.
            ProgressState.COMPETITION_NAME_AND_DETAILS -> {
                if (viewModel.competitionDetails != null) {
                    // check for competition image
                    if(viewModel.competitionDetails?.networkResponse!==null)
                    {
                        currentState = ProgressState.COMPETITION_PREVIEW
                        navController.navigate(
                            R.id.competitionPreviewConfirmFragment)
                        layoutProgress.visibility = View.GONE
                        if (viewModel.editExistingCompetition) {
                            btnAction.text = "UPDATE COMPETITION"
                        } else {
                            btnAction.text = "CREATE COMPETITION"
                        }
                    }
                    else if (viewModel.competitionDetails?.attachmentUri != null) {
                        val file = fileFromContentUri(
                            this@CreateCompetitionBaseActivity,
                            viewModel.competitionDetails!!.attachmentUri!!
                        )
                        Log.e("proceedNext: ",viewModel.competitionDetails!!.attachmentUri.toString())
                        val mimeType = FileUtils.getMimeType(
                            this@CreateCompetitionBaseActivity,
                            Uri.fromFile(file)
                        )
                            ?: "image/*"
                       if (isNetworkAvailable()){
                           viewModel.uploadCompetitionDetailsAttachmentV2(file, mimeType)
                       }else{
                           Toast.makeText(
                               this,
                               "Please check your internet", Toast.LENGTH_SHORT
                           ).show()
                       }

                        // The state stays on COMPETITION_NAME_AND_DETAILS until the upload
                        // response arrives, so tapping again repeats the copy and upload.
                        shouldProceed = false
                        //go to preview screen
                    } else {
                        currentState = ProgressState.COMPETITION_PREVIEW
                        navController.navigate(
                            R.id.competitionPreviewConfirmFragment)
                        layoutProgress.visibility = View.GONE
                        if (viewModel.editExistingCompetition) {
                            btnAction.text = "UPDATE COMPETITION"
                        } else {
                            btnAction.text = "CREATE COMPETITION"
                        }
                    }
                }
                shouldProceed = false
            }

            // Saves the competition. A new one is created directly. An edit first runs the
            // ViewModel's validation. A true callback means the user must confirm through a dialog
            // that then calls apiEditCompetition(true). A false callback edits at once with false.
            ProgressState.COMPETITION_PREVIEW -> {
                Log.d("MultipleCallsTest","Activity : proceedNext ->  inside COMPETITION_PREVIEW section")
                // check for network availability
                if (isNetworkAvailable()) {
                    Log.d("MultipleCallsTest","Activity : proceedNext-> isNetworkAvailable")
                    if (viewModel.editExistingCompetition) {
                        Log.d("MultipleCallsTest","Activity : proceedNext-> inside viewModel.editExistingCompetition")
                        viewModel.validateDataBeforeEditingCompetition {
                            Log.d("MultipleCallsTest","ViewModel : validateDataBeforeEditingCompetition -> callback received as = $it")
                            if (it) {
                                showConfirmationDialog()
                            } else {
                                viewModel.apiEditCompetition(false)
                            }
                        }
                    } else {
                        viewModel.apiCreateCompetitionV2()
                    }
                } else {
                    Log.d("MultipleCallsTest","proceedNext: network not available")
                    Toast.makeText(
                        this,
                        "Please check your internet", Toast.LENGTH_SHORT
                    ).show()
                }
                shouldProceed = false
            }

            else -> {}
        }

        // Only a step-to-step transition reaches this point, so fragmentId here is always a real
        // destination.
        if (shouldProceed) {
            tvProgressCount.text = progressCount
            increaseProgressInUI()
            navController.navigate(fragmentId)

        }
    }

    private fun showConfirmationDialog() {
        // Cancel only dismisses the dialog. Confirm dismisses it and sends the edit with true, the
        // only path that passes true.
        val dialog = SweetAlertDialog(mContext, SweetAlertDialog.NORMAL_TYPE)

        dialog.setTitleText("Are you sure you want to proceed?")
            .showContentText(true)
            .showCancelButton(true)
            .setContentText("Deleted members will be permanently removed from this competition.")
            .setCancelClickListener { sDialog ->
                sDialog.dismiss()

            }
            .setConfirmText("Proceed")
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()
                viewModel.apiEditCompetition(true)

            }.show()

    }

    private fun increaseProgressInUI() {
        Log.d("GamificationFlow","Activity : increaseProgressInUI method called")
        // Reads the state after proceedNext has already advanced it, so each branch colours the
        // segment of the step just entered. Segment 1 is never changed here, and segment 5 takes a
        // drawable instead of a plain colour.
        when (currentState) {
            ProgressState.PARTICIPANTS_LIST -> {
                findViewById<View>(R.id.viewProgres2).setBackgroundColor(
                    ContextCompat.getColor(this, R.color.blue_500)
                )
            }

            ProgressState.SCORING_METRICS -> {
                findViewById<View>(R.id.viewProgres3).setBackgroundColor(
                    ContextCompat.getColor(this, R.color.blue_500)
                )
            }

            ProgressState.SELECT_PRIZES -> {
                findViewById<View>(R.id.viewProgres4).setBackgroundColor(
                    ContextCompat.getColor(this, R.color.blue_500)
                )
            }

            ProgressState.COMPETITION_NAME_AND_DETAILS -> {
                findViewById<View>(R.id.viewProgres5).background =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.create_competition_progress_last_enable_bg
                    )
            }

            else -> {}
        }
    }

    private fun decreaseProgressInUI() {
        Log.d("GamificationFlow","Activity : decreaseProgressInUI method called")
        var progressCount = "1/5"
        // Undoes increaseProgressInUI: it resets the segment of the current step, then moves the
        // state back one step. From the preview no segment changes; the counter returns to "5/5"
        // and the button label back to NEXT.
        when (currentState) {

            ProgressState.PARTICIPANTS_LIST -> {
                findViewById<View>(R.id.viewProgres2).setBackgroundColor(
                    ContextCompat.getColor(this, R.color.blue_50)
                )
                currentState = ProgressState.COMPETITION_TYPE
                progressCount = "1/5"
            }

            ProgressState.SCORING_METRICS -> {
                findViewById<View>(R.id.viewProgres3).setBackgroundColor(
                    ContextCompat.getColor(this, R.color.blue_50)
                )
                currentState = ProgressState.PARTICIPANTS_LIST
                progressCount = "2/5"
            }

            ProgressState.SELECT_PRIZES -> {
                findViewById<View>(R.id.viewProgres4).setBackgroundColor(
                    ContextCompat.getColor(this, R.color.blue_50)
                )
                currentState = ProgressState.SCORING_METRICS
                progressCount = "3/5"
            }

            ProgressState.COMPETITION_NAME_AND_DETAILS -> {
                findViewById<View>(R.id.viewProgres5).background =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.create_competition_progress_last_disable_bg
                    )
                currentState = ProgressState.SELECT_PRIZES
                progressCount = "4/5"
            }

            ProgressState.COMPETITION_PREVIEW -> {
                currentState = ProgressState.COMPETITION_NAME_AND_DETAILS
                progressCount = "5/5"
                btnAction.text = "NEXT"
            }

            else -> {
                // COMPETITION_TYPE falls here, but handleBackPress never calls this method in that
                // state.
                progressCount = "5/5"
            }
        }
        // Always shows the row again, which is needed after the preview step hid it.
        layoutProgress.visibility = View.VISIBLE
        tvProgressCount.text = progressCount
    }

    override fun updateNextButton(enable: Boolean) {
        Log.d("GamificationFlow","CreateCompetitionBaseActivity : updateNextButton method called with enable = $enable")
        btnAction.background = if (enable) {
            ContextCompat.getDrawable(
                this,
                R.drawable.background_black
            )
        } else {
            ContextCompat.getDrawable(
                this,
                R.drawable.bg_rectangle_grey_v2
            )
        }
        // isEnabled alone decides whether clicks reach proceedNext; the background swap gives the
        // visual cue.
        btnAction.isClickable = true
        btnAction.isEnabled = enable
    }

     fun fileFromContentUri(context: Context, contentUri: Uri): File {

         Log.d("GamificationFlow","Activity : fileFromContentUri: method called with ")
         Log.d("GamificationFlow","Activity : content Uri = $contentUri")
        // Copies a content URI into the app cache and returns that file for upload.
        val mFileName= getFileNameFromCursor(contentUri)
         Log.d("GamificationFlow","Activity : mFileName = $mFileName")

        var fileExtension = getFileExtension(context,contentUri)
         Log.d("GamificationFlow","Activity : fileExtension = $fileExtension")

        // File(it).name keeps only the last path segment of the display name. An empty name, ".",
        // ".." or no name at all falls back to "temp_file".
        val fileName = mFileName?.let { File(it).name }
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            ?: "temp_file"
        fileExtension=if(fileExtension!=null) ".${fileExtension}" else ""
        // The extension is appended only when the name has no dot. For example, "photo" with
        // image/jpeg becomes "photo.jpg", while "b.png" stays as it is.
        val mFileNameWithExtension = if(!fileName.contains(".")) "$fileName$fileExtension" else fileName

        val tempFile =  File(context.cacheDir, mFileNameWithExtension)
        // createNewFile leaves an existing file in place, and FileOutputStream then truncates it,
        // so a second pick with the same name overwrites the earlier copy.
        tempFile.createNewFile()
        try {
            FileOutputStream(tempFile).use { oStream ->
                context.contentResolver.openInputStream(contentUri)?.use { inputStream ->
                    copy(inputStream, oStream)
                }

                oStream.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
         Log.d("GamificationFlow","Activity : tempFile = $tempFile")
        return tempFile
    }

    // Return the extension of the file so that you can save it locally with exact extension.
    private fun getFileExtension(context: Context, uri: Uri): String? {
        // Returns null when the resolver reports no type or MimeTypeMap does not know it; the
        // caller then appends no extension.
        Log.d("GamificationFlow","Activity : getFileExtension: method called with ")
            val fileType: String? = context.contentResolver.getType(uri)
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
    }

    @Throws(IOException::class)
    private fun copy(source: InputStream, target: OutputStream) {
        // Copies in 8192-byte chunks until read returns -1 or 0. Closing both streams is left to
        // the caller's use blocks.
        val buf = ByteArray(8192)
        var length: Int
        while (source.read(buf).also { length = it } > 0) {
            target.write(buf, 0, length)
        }
    }

    fun getFileNameFromCursor(uri: Uri): String? {
        var fileName: String? = null
        // Queries only the DISPLAY_NAME column. The result is null when the cursor is null or
        // empty, or the column is missing. It uses mContext, so it needs onCreate to have run.
        val cursor =
            mContext.contentResolver.query(
                uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null
            )
        cursor?.use { c ->
            if (c.moveToFirst()) {
                val fileNameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (fileNameIndex != -1) {
                    fileName = c.getString(fileNameIndex)
                }
            }
        }
        return fileName
    }

    override fun onCompetitionTypeChange() {
        // A new competition type invalidates every later step, so all data held by the ViewModel
        // is dropped.
        viewModel.clearAllData()
    }

    override fun onWinnersCountChanged() {
        // Prize data depends on the number of winners, so it is discarded and must be chosen
        // again.
        viewModel.competitionPrizesDataModel=null
    }

    override fun onParticipantsChanged() {
      // When editing, only isRepSalesBattle resets the winners and prizes. When creating, the
      // winners are always reset, and the prizes only for isRepSalesBattle.
      if(viewModel.editExistingCompetition){
          if(viewModel.isRepSalesBattle()){
              viewModel.winnersDataModel=null
              viewModel.competitionPrizesDataModel=null
          }
      }else{
          if(viewModel.isRepSalesBattle()){
              viewModel.competitionPrizesDataModel=null
          }
          viewModel.winnersDataModel=null
      }
    }

    fun hideToolbarInfoIcon(){
        // Hidden views free their space because GONE is used rather than INVISIBLE.
        ivInfo.visibility= View.GONE
    }
    fun showToolbarInfoIcon(){
        ivInfo.visibility= View.VISIBLE
    }

    override fun onStart() {
        // The lifecycle overrides below only call super and log under the GamificationFlow tag.
        super.onStart()
        Log.d("GamificationFlow","Activity : onStart: method called")
    }

    override fun onResume() {
        super.onResume()
        Log.d("GamificationFlow","Activity : onResume: method called")
    }

    override fun onPause() {
        super.onPause()
        Log.d("GamificationFlow","Activity : onPause: method called")
    }

    override fun onStop() {
        super.onStop()
        Log.d("GamificationFlow","Activity : onStop: method called")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("GamificationFlow","Activity : onDestroy: method called")
    }

    override fun onRestart() {
        super.onRestart()
        Log.d("GamificationFlow","Activity : onRestart: method called")
    }
}
