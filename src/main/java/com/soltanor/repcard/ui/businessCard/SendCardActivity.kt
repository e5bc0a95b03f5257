/*
 * Hosts the send-business-card navigation graph and keeps the card's selected videos and
 * call-to-action items in its view model. On creation it registers view-model observers and then
 * turns either deep-link query text or intent extras into a Bundle posted to `bundleData`.
 * Selected video ids sit in a FIFO queue and selected CTAs in a list, each capped at 10 for
 * premium users and 1 otherwise; at the cap the oldest entry is evicted, and the evicted and new
 * models are remembered so the observers can redo or undo the swap. `addVideoId` or
 * `addSelectedCta` must run an eviction before those observers fire, or the lateinit fields are
 * still unset. After a send, `openDetailsForCustomer` returns a result, finishes, and launches the
 * chosen text, email or share intent.
 */
package com.soltanor.repcard.ui.businessCard

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.databinding.ActivitySendCardBinding
import com.soltanor.repcard.fragment.SendBusinessCardFragment
import com.soltanor.repcard.model.CtaModel
import com.soltanor.repcard.network.request.SendCardRequest
import com.soltanor.repcard.network.response.SendCardDataResponse
import com.soltanor.repcard.network.response.cardBuilder.VideoModel
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.cardEditor.CardEditorConstants
import com.soltanor.repcard.ui.cardEditor.appintment.AppointmentListActivity
import com.soltanor.repcard.ui.cardEditor.video.CardBuilderVideoEditTabMainFragment
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.util.Queue

class SendCardActivity : com.soltanor.repcard.ui.BaseActivity() {
    /**
     * Set only in the eviction branch of `addSelectedCta`. The `unselectListObserve` false branch
     * reads this pair to put the evicted CTA back; reading it before any eviction throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var currentCtaModel: CtaModel
    private lateinit var previousCtaModel: CtaModel
    private lateinit var fragmentManager: FragmentManager
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    private var binding: ActivitySendCardBinding? = null
    /**
     * Both flags are filled from intent extras in `setBundleData` and read only in
     * `openDetailsForCustomer`.
     */
    private var isFromApptScreen = false
    private var isFromMapScreen = false

    private lateinit var viewModel: SendCardViewModel

    /**
     * Set only in the eviction branch of `addVideoId`, and read by both video observers to repeat
     * or reverse that swap.
     */
    private lateinit var currentVideoModel: VideoModel
    private lateinit var previousVideoModel: VideoModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_card)
        viewModel = ViewModelProvider(this)[SendCardViewModel::class.java]
        fragmentManager = supportFragmentManager
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Observers are registered before the bundle is posted and before any selection can
        // trigger them.
        registerViewModel()
        setBundleData()
        binding?.ivBack?.setOnClickListener {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // The first child of the nav host is treated as the visible destination.
            val currentFragment = navHostFragment.childFragmentManager.fragments[0]
            if (currentFragment is SendBusinessCardFragment) {
                finish()
            } else {
                // Away from the start screen this navigates to the send screen instead of popping,
                // so any nested screen goes straight back to it.
                navController.navigate(R.id.sendBusinessCardFragment)
            }
        }
    }

    /**
     * This does not call super, so the default back-stack pop never runs; it matches the toolbar
     * back button exactly.
     */
    override fun onBackPressed() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val currentFragment = navHostFragment.childFragmentManager.fragments[0]
        if (currentFragment is SendBusinessCardFragment) {
            finish()
        } else {
            navController.navigate(R.id.sendBusinessCardFragment)
        }
    }

    private fun registerViewModel() {
        viewModel.sessionExpired.observe(this, { sessionExpire ->
            if (sessionExpire) {
                // The flag is reset before logging out, because LiveData redelivers its last value
                // to new observers and a stale true would log out again.
                viewModel.sessionExpired.value = false
                takeUserLogoutActionAfterTokenExpire()
            }
        })
        viewModel.videoListObserve.observe(this, { shouldSelect ->
            shouldSelect?.let {
                if (shouldSelect) {
                    // This repeats the eviction already done in `addVideoId`. `Queue.remove()`
                    // drops the head (the oldest id) and throws `NoSuchElementException` if the
                    // queue is empty.
                    selectOrDeselectVideo(previousVideoModel, false)
                    viewModel.selectedVideoIdQueue.remove()
                    selectOrDeselectVideo(currentVideoModel, true)
                    viewModel.selectedVideoIdQueue.add(currentVideoModel.id!!)
                }
            }
        })
        viewModel.unselectListObserve.observe(this, { shouldUnSelect ->
            shouldUnSelect?.let {
                if (it) {
                    // This reverses a video swap. With the non-premium limit of 1, a swap from id
                    // 5 to 7 leaves the queue as [7]; here 7 is removed and 5 re-added, giving
                    // [5].
                    selectOrDeselectVideo(currentVideoModel, false)
                    viewModel.selectedVideoIdQueue.remove()
                    selectOrDeselectVideo(previousVideoModel, true)
                    viewModel.selectedVideoIdQueue.add(previousVideoModel.id!!)
                } else {
                    // This reverses a CTA eviction: the current CTA leaves the selected list and
                    // the previous one returns at index 0. The list is changed in place without a
                    // new value, so `updateCta` is the signal that observers see.
                    selectOrDeselect(currentCtaModel, false)
                    viewModel.selectedCtaModel.value!!.remove(currentCtaModel)
                    selectOrDeselect(previousCtaModel, true)
                    viewModel.selectedCtaModel.value!!.add(0, previousCtaModel)
                    viewModel.updateCta.value = true
                }
            }
        })

    }

    private fun setBundleData() {
        val bundle = Bundle()
        // Each deep-link value is the raw text after "key=" up to the next "&", and it is not
        // URL-decoded. For example, "?fname=Ann&lname=Lee" gives fName "Ann". If a key is absent,
        // that field is empty.
        if (intent.action != null) {
            val url = intent.data.toString()

            // `substringAfter` matches the first place the key text appears anywhere in the URL,
            // including inside an earlier value.
            val fName = url.substringAfter("fname=", "").substringBefore("&")
            val lName = url.substringAfter("lname=", "").substringBefore("&")
            val number = url.substringAfter("number=", "").substringBefore("&")
            val email = url.substringAfter("email=", "").substringBefore("&")
            val address = url.substringAfter("address=", "").substringBefore("&")
            val city = url.substringAfter("city=", "").substringBefore("&")
            val state = url.substringAfter("state=", "").substringBefore("&")
            val postalcode = url.substringAfter("postalcode=", "").substringBefore("&")
            val notes = url.substringAfter("notes=", "").substringBefore("&")
            // The four parts are always joined with ", ", so a link carrying only `city=Austin`
            // gives ", Austin, , ".
            val absAddress = "$address, $city, $state, $postalcode"
            // `action` is true in both branches, so it does not tell a deep link from a normal
            // launch.
            bundle.putBoolean("action", true)
            bundle.putString("firstName", fName)
            bundle.putString("lastName", lName)
            bundle.putString("number", number)
            bundle.putString("email", email)
            bundle.putString("addressFromDeepLink", absAddress)
            bundle.putString("notesFromDeepLink", notes)
        } else {
            bundle.putBoolean("action", true)
        }
        if (intent.hasExtra("Is_FROM_APPT_SCREEN")) {
            isFromApptScreen =
                intent.getBooleanExtra("Is_FROM_APPT_SCREEN", false)
        }
        // The whole block depends on the first-name extra. Without it, the country codes, user
        // type, resource id and map flag are all ignored, and `isFromMapScreen` stays false.
        if (intent.hasExtra("SENDCARD_FIRST_NAME")) {
            val countryCode = intent.getStringExtra("SENDCARD_COUNTRY_CODE")
            val isoCountryCode = intent.getStringExtra("ISO_COUNTRY_CODE")
            bundle.putString("countryCode", countryCode)
            bundle.putString("isoCountryCode", isoCountryCode)
            bundle.putString(
                "SENDCARD_FIRST_NAME", intent.getStringExtra(
                    "SENDCARD_FIRST_NAME"
                ).orEmpty()
            )
            bundle.putString(
                "SENDCARD_LAST_NAME", intent.getStringExtra(
                    "SENDCARD_LAST_NAME"
                ).orEmpty()
            )
            bundle.putString(
                "SENDCARD_PHONE_NUMBER", intent.getStringExtra(
                    "SENDCARD_PHONE_NUMBER"
                ).orEmpty()
            )
            bundle.putString(
                "SENDCARD_EMAIL",
                intent.getStringExtra("SENDCARD_EMAIL").orEmpty()
            )
            // A missing user type defaults to the lead contact type, and a missing resource id
            // defaults to -1.
            bundle.putInt(
                "USER_TYPE", intent.getIntExtra(
                    "USER_TYPE", RecruiterConstants.CustomerContactType.lead.type
                )
            )
            bundle.putInt(
                "resourceId", intent.getIntExtra(
                    "resourceId", -1
                )
            )
            isFromMapScreen = intent.getBooleanExtra(
                "IS_FROM_MAP_SCREEN", false
            )

        }
        // Posted with `setValue`, so this must run on the main thread, as it does from `onCreate`.
        viewModel.bundleData.value = bundle
    }

    /**
     * With `hideTitle` true the bar is white with a black back arrow and no title. Otherwise it is
     * black with a white arrow and the white send-card title. `backIcon!!` throws if the drawable
     * cannot be loaded.
     */
    fun adjustHeader(hideTitle: Boolean) {
        val backIcon = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material)
        val colorFilter = if (hideTitle) {
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    this, R.color.base_black
                ), PorterDuff.Mode.SRC_ATOP
            )
        } else
            PorterDuffColorFilter(
                ContextCompat.getColor(this, R.color.base_white),
                PorterDuff.Mode.SRC_ATOP
            )

        val colorDrawable = if (hideTitle) {
            binding?.toolbar?.title = ""
            ColorDrawable(Color.WHITE)
        } else {
            binding?.toolbar?.title = getString(R.string.send_business_card)
            binding?.toolbar?.setTitleTextColor(Color.WHITE)
            ColorDrawable(Color.BLACK)
        }
        backIcon!!.colorFilter = colorFilter
        supportActionBar?.setHomeAsUpIndicator(backIcon)
        supportActionBar?.setBackgroundDrawable(colorDrawable)
    }

    /**
     * A null model is ignored.
     */
    fun videoAdded(videoModel: VideoModel?) {
        videoModel?.let { addVideoId(it) }
    }

    /**
     * Returns the view model's own queue, so callers that change it change the shared selection.
     */
    fun getSelectedVideos(): Queue<Int> {
        return viewModel.selectedVideoIdQueue
    }

    /**
     * The list entry is matched by id. When selecting, the found entry is replaced at the same
     * index by the passed instance (with its flag set), or the instance is appended if no entry
     * matches. When deselecting, only an existing entry's flag is cleared; with no match nothing
     * happens.
     */
    private fun selectOrDeselectVideo(videoModel: VideoModel, shouldSelect: Boolean) {
        val foundVideoModel = viewModel.videoObservableList.firstOrNull {
            videoModel.id == it.id
        }
        val videoModelIndex = viewModel.videoObservableList.indexOf(foundVideoModel)
        if (shouldSelect) {
            videoModel.isSelected = shouldSelect
            if (videoModelIndex >= 0) {
                viewModel.videoObservableList.removeAt(videoModelIndex)
                viewModel.videoObservableList.add(videoModelIndex, videoModel)
            } else {
                viewModel.videoObservableList.add(videoModel)
            }
        } else {
            if (videoModelIndex >= 0) {
                viewModel.videoObservableList[videoModelIndex].isSelected = shouldSelect
            }
        }
    }


    /**
     * Non-premium example: the queue is [5] and video 7 is added. The size 1 reaches the limit of
     * 1, so 5 is deselected and dequeued, 7 is selected and queued, and the go-premium dialog
     * appears. A premium user's 11th video evicts the oldest of ten in the same way.
     */
    fun addVideoId(videoModel: VideoModel) {
        val maxLimit = if (com.soltanor.repcard.util.PreferenceUtil.getUser().isPremium) {
            10
        } else {
            1
        }
        val selectedVideos = getSelectedVideos().size
        if (selectedVideos >= maxLimit) {
            val previousVideoIdToRemove = viewModel.selectedVideoIdQueue.peek()
            // `!!` throws if the oldest queued id no longer has a matching entry in
            // `videoObservableList`.
            previousVideoModel =
                viewModel.videoObservableList.firstOrNull { previousVideoIdToRemove == it.id }!!
            currentVideoModel = videoModel
            selectOrDeselectVideo(previousVideoModel, false)
            viewModel.selectedVideoIdQueue.remove()
            selectOrDeselectVideo(videoModel, true)
            // The video must have a non-null id, or `!!` throws after the selection has already
            // changed.
            viewModel.selectedVideoIdQueue.add(videoModel.id!!)
            if (!com.soltanor.repcard.util.PreferenceUtil.getUser().isPremium) {
                val sendCardDialogFragment = SendCardDialogFragment()
                val bundle = Bundle()
                bundle.putBoolean("isVideo", true)
                bundle.putString("goPremiumAction", "GO_PREMIUM_VIDEO_EXPIRED_MESSAGE")
                sendCardDialogFragment.arguments = bundle
                sendCardDialogFragment.show(supportFragmentManager, "scheduled_text_dialog")
            }
        } else {
            selectOrDeselectVideo(videoModel, true)
            viewModel.selectedVideoIdQueue.add(videoModel.id!!)
        }
    }

    /**
     * The model is deselected first, then every queued copy of its id is removed. Any exception is
     * printed, not rethrown, so a partial removal can remain.
     */
    fun removeVideoId(videoModel: VideoModel) {
        try {
            selectOrDeselectVideo(videoModel, false)
            for (videoId in viewModel.selectedVideoIdQueue) {
                if (videoModel.id == videoId) {
                    viewModel.selectedVideoIdQueue.remove(videoId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeAllVideo() {
        try {
            // Only the id queue is cleared; the `isSelected` flags in `videoObservableList` keep
            // their values.
            viewModel.selectedVideoIdQueue.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeAllCta() {
        try {
            // The list is cleared in place without a new value being set, so `selectedCtaModel`
            // observers are not notified.
            viewModel.selectedCtaModel.value?.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun ctaAdded(ctaModel: CtaModel?) {
        ctaModel?.let {
            // A newly created CTA is placed at the top of the visible list and then goes through
            // the normal selection rules.
            viewModel.ctaObservableList.add(0, it)
            addSelectedCta(it)
        }
    }

    fun addSelectedCta(ctaModel: CtaModel) {
        val maxLimit = if (com.soltanor.repcard.util.PreferenceUtil.getUser().isPremium) {
            10
        } else {
            1
        }
        // The first selection creates the list and skips the limit check.
        if (viewModel.selectedCtaModel.value == null) {
            val items = ArrayList<CtaModel>()
            items.add(ctaModel)
            viewModel.selectedCtaModel.value = items
        } else if (isCtaAlreadySelected(ctaModel)) {
            selectOrDeselect(ctaModel, false)
            return
        } else if (viewModel.selectedCtaModel.value!!.size == maxLimit) {
            selectOrDeselect(ctaModel, false)
            val items = viewModel.selectedCtaModel.value
            Utils.showErrorLog(848, "selectedCtaItems: ", "$items")
            currentCtaModel = ctaModel
            previousCtaModel = items!![0]
            selectOrDeselect(items[0], false)
            items.removeAt(0)
            items.add(ctaModel)
            // The same list instance is reassigned because `setValue` always dispatches, which
            // tells observers that its contents changed.
            viewModel.selectedCtaModel.value = items
            if (!com.soltanor.repcard.util.PreferenceUtil.getUser().isPremium) {
                val sendCardDialogFragment = SendCardDialogFragment()
                val bundle = Bundle()
                bundle.putBoolean("isVideo", false)
                bundle.putString("goPremiumAction", "GO_PREMIUM_CTA_EXPIRED_MESSAGE")
                sendCardDialogFragment.arguments = bundle
                sendCardDialogFragment.show(supportFragmentManager, "scheduled_text_dialog")
            }
        } else {
            selectOrDeselect(ctaModel, false)
            val items = viewModel.selectedCtaModel.value
            items!!.add(ctaModel)
            viewModel.selectedCtaModel.value = items
        }
        // Every path except the toggle-off return ends with the given CTA marked selected.
        selectOrDeselect(ctaModel, true)
    }

    /**
     * This has a side effect: the first CTA with a matching id is removed and the list is
     * republished before returning true. It assumes the list is non-null, which `addSelectedCta`
     * checks before calling it.
     */
    private fun isCtaAlreadySelected(ctaModel: CtaModel): Boolean {
        val listOfCta = viewModel.selectedCtaModel.value
        val listSize = listOfCta!!.size
        for (index in 0 until listSize) {
            if (listOfCta[index].id == ctaModel.id) {
                listOfCta.removeAt(index)
                viewModel.selectedCtaModel.value = listOfCta
                return true
            }
        }
        return false
    }

    private fun selectOrDeselect(ctaModel: CtaModel, shouldSelect: Boolean) {
        Utils.showErrorLog(848, "selectOrDeselect:363 ", "$ctaModel $shouldSelect")
        // For non-premium users every flag is cleared first, so after a select call only that one
        // CTA stays marked. A deselect call leaves none marked.
        if (!PreferenceUtil.getUser().isPremium) {
            val size = viewModel.ctaObservableList.size
            for (i in 0 until size) {
                viewModel.ctaObservableList[i].isSelected = false
            }
        }
        try {
            val modifiedCtaModel =
                viewModel.ctaObservableList.firstOrNull { cta -> ctaModel.id == cta.id }
            val ctaModelIndex = viewModel.ctaObservableList.indexOf(modifiedCtaModel)
            if (ctaModelIndex >= 0) {
                viewModel.ctaObservableList[ctaModelIndex].isSelected = shouldSelect
            }
            // Any exception in this lookup is printed and otherwise ignored.
            Utils.showErrorLog(848, "selectOrDeselect:369 ", viewModel.ctaObservableList.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun openDetailsForCustomer(
        sendSmsFromServer: Boolean,
        response: ApiResponse<SendCardDataResponse>,
        sendCardRequest: SendCardRequest,
        notesFromDeepLink: String,
        sendingOption: String
    ) {
        // `initialMessage` must be non-null. `String.replace` substitutes every "#firstname", so
        // "Hi #firstname" with first name "Ann" becomes "Hi Ann"; the request is updated before it
        // is put into the result.
        var sendCardMessage = sendCardRequest.initialMessage!!
        if (sendCardMessage.contains("#firstname")) {
            val firstName = sendCardRequest.firstName
            sendCardMessage = sendCardMessage.replace("#firstname", firstName)
        }
        sendCardRequest.initialMessage = sendCardMessage
        // The result intent is empty except when opened from the appointment screen. There the
        // AppointmentListActivity component is only set on the returned data; that activity is not
        // started here.
        var intent = Intent()

        if (isFromApptScreen) {
            intent = Intent(this, AppointmentListActivity::class.java)
        }

        intent.putExtra("sendSmsFromServer", sendSmsFromServer)
        intent.putExtra("resourceId", response.result?.data?.resourceId)
        intent.putExtra("resourceType", response.result?.data?.type)
        intent.putExtra("notesFromDeepLink", notesFromDeepLink)
        intent.putExtra("phoneNumber", sendCardRequest.phoneNumber)
        intent.putExtra("firstName", sendCardRequest.firstName)
        intent.putExtra("lastName", sendCardRequest.lastName)
        intent.putExtra("profileUrlWithoutHttp", response.result?.data?.profileUrlWithoutHttp)
        intent.putExtra("sendCardRequest", sendCardRequest)
        intent.putExtra("SENDCARD_COUNTRY_CODE", sendCardRequest.countryCode)
        intent.putExtra("ISO_COUNTRY_CODE", sendCardRequest.isoCountryCode)
        intent.putExtra("SENDCARD_EMAIL", sendCardRequest.email)
        setResult(RESULT_OK, intent)
        // `finish()` does not stop this method, so the contact-details activity and the send
        // intents below are still launched.
        finish()
        //If from Map Screen then user move to  Customer Details Screen
        if (isFromMapScreen) {
            val bundle = Bundle()
            bundle.putBoolean(Constants.SEND_CARD_CUSTOMER, true)
            bundle.putBoolean(Constants.CUSTOMER_EDITABLE, true)
            // The customer id and type are added only when the response carries data.
            response.result?.data?.let {
                bundle.putInt(Constants.CUSTOMER_ID, it.resourceId)
            }
            response.result?.data?.let {
                bundle.putInt(Constants.CUSTOMER_TYPE_VALUE, it.type)
            }
            val intent = Intent(this@SendCardActivity, CustomContactDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        var initialMessage = response.result?.data?.initialMessage
        // A null or empty server message becomes "", so the send helpers never receive null.
        if (initialMessage.isNullOrEmpty()) {
            initialMessage = ""
        } else {
            initialMessage = response.result?.data?.initialMessage
        }
        // Only "text", "email" and "others" launch anything. Each of them needs
        // `profileUrlWithoutHttp`, and `!!` throws if it is absent; "text" also requires a
        // non-null phone number.
        when (sendingOption) {
            "text" -> {
                val phoneNumber = sendCardRequest.phoneNumber!!
                Utils.messageIntentWithMessage(
                    this, phoneNumber, BusinessConstants.getSendCardText(
                        initialMessage, response.result?.data?.profileUrlWithoutHttp!!
                    )
                )
            }
            "email" -> {
                val email = sendCardRequest.email
                Utils.messageIntentWithEmail(
                    this, email, getString(R.string.business_card), BusinessConstants.getSendCardText(
                        initialMessage, response.result?.data?.profileUrlWithoutHttp!!
                    )
                )
            }

            "others" -> {
                Utils.messageIntentAll(
                    this, initialMessage, response.result?.data?.profileUrlWithoutHttp!!
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A captured video is passed on only when the video edit tab is the visible destination;
        // otherwise the result is dropped.
        if (resultCode == Activity.RESULT_OK && requestCode == CardEditorConstants.CAPTURE_VIDEO) {
            val fragment = getCurrentFragment()
            if (fragment is CardBuilderVideoEditTabMainFragment) {
                fragment.onVideoCapture(data)
            }
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            val value = data.getIntExtra("test", 0)
            // Any other OK result whose "test" extra equals 10 sets `accountSwitching` to true.
            if (value == 10){
                viewModel.accountSwitching.value = true
            }
        }
    }

    /**
     * Uses the same first-child lookup as the back handling.
     */
    private fun getCurrentFragment(): Fragment {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return navHostFragment.childFragmentManager
            .fragments[0]
    }
}
