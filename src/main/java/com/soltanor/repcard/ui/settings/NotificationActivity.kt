/*
 * Shows the push-notification settings screen: one toggle per push type, plus a premium-only
 * picker for recruit reminder days. onCreate builds the view, then loadData fetches the stored
 * settings and hands them to handleResponse. handleResponse sets every toggle through
 * setNotificationStatus and only then attaches the listeners. A tap calls postSettings with just
 * the push type; the server's reply is written back to that toggle, and any failure reloads
 * everything. The applyingServerState flag is shared by these paths so that setting a toggle in
 * code sends no request, while reminder days go through postReminderDays over RxJava until
 * onDestroy disposes it.
 */
package com.soltanor.repcard.ui.settings

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.databinding.ActivityNotificationBinding
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.network.ErrorResponseParser
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.NotificationDaysReminderRequest
import com.soltanor.repcard.network.request.NotificationSettingRequest
import com.soltanor.repcard.network.response.auth.NotificationResponse
import com.soltanor.repcard.network.response.auth.NotificationType
import com.soltanor.repcard.network.retrofit.NotificationWebService
import com.soltanor.repcard.notifications.NotificationConstants.PushNotificationType
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.picker.MyOptionsPickerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no separate copy of the toggle states. The switches hold the values last read from or
 * confirmed by the server, or the one just tapped while its request is in flight.
 */
class NotificationActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setUpView and loadData run, so every other method may touch it;
     * calling any of them earlier would throw on the uninitialised lateinit.
     */
    lateinit var binding: ActivityNotificationBinding
    private var initialClick = true
    /**
     * True only while code sets toggles from server data. postSettings returns at once while it is
     * set, because setting isChecked in code fires an attached listener just as a tap does.
     */
    private var applyingServerState = false
    /**
     * Holds the latest reminder-days request, so a new pick can cancel the previous one and
     * onDestroy can stop it from updating a destroyed screen.
     */
    private var reminderDisposable: Disposable? = null
    /**
     * Choices offered by the reminder picker, 0 to 14 days; since each value equals its index,
     * picking index 3 posts 3 days.
     */
    val numberArray = arrayListOf(0,1,2,3,4,5,6,7,8,9,10,11,12,13,14)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
        setUpView()
        loadData()
        val user = PreferenceUtil.getUser()
        val companyId = user.companyId
         // A null or empty companyId leaves these rows as the layout declares them, yet
         // handleResponse still attaches their listeners either way.
         if(!companyId.isNullOrEmpty()){
            //company users also get the shared contact, review, campaign and map rows
             binding.lineSharesAContactWithYou.visibility=View.VISIBLE
             binding.lineTypeOfASharedContactChanges.visibility=View.VISIBLE
             binding.lineBasicInfoContactChanges.visibility=View.VISIBLE
             binding.lineColleagueReview.visibility=View.VISIBLE
             binding.lineCampaignDelete.visibility=View.VISIBLE
             binding.lineAssignsYouToMapArea.visibility=View.VISIBLE
        }
    }

    /**
     * Fetches every stored setting and applies it through handleResponse. It is also the recovery
     * path for postSettings, so each failed toggle post ends with a fresh read that puts the
     * switches back to the server's values.
     */
    private fun loadData() {
        var count = 0
        showProgressBar()
        val user = PreferenceUtil.getUser()
        getBaseWebService().getNotificationSettings().enqueue(object : BaseCallback<NotificationResponse>(
            this) {
            // handleResponse runs before the progress bar hides; the loop after it only writes
            // each returned pushType to the debug log.
            override fun onSuccess(response: NotificationResponse) {
                handleResponse(response)
                hideProgressBar()
                var i = 0
                val size: Int = response.result.size
                while (i < size) {
                    count++
                    Log.d("NotificationResponse", response.result.get(i).pushType.toString())
                    i++
                }
            }

            override fun onFail(errorMessage: String) {
                showToast(errorMessage)
                hideProgressBar()
            }

            // The user read at the start of loadData is the one passed to the logout handler.
            override fun onSessionExpired() {
                takeUserLogoutActionAfterTokenExpire(user)
            }
        })
    }

    /**
     * Can run more than once, for example after a failed post. setOnCheckedChangeListener replaces
     * a toggle's earlier listener, so repeated runs do not stack duplicate requests.
     */
    internal fun handleResponse(data: NotificationResponse) {

        // Every toggle is set from the server before any listener is attached below, so loading
        // the screen never posts a setting back. A reload after a failed post is kept from posting
        // by applyingServerState.
        applyingServerState = true
        for (i in data.result) {
            setNotificationStatus(i.pushType, i.status)
        }
        applyingServerState = false
        // Every listener ignores isChecked and sends only the push type; the resulting state comes
        // back in the response, and postSettings writes it through setNotificationStatus. Each
        // view-to-type pairing here must match the one in setNotificationStatus, or the reply
        // would move a different switch than the one tapped.
        binding.includeReview.toggle.setOnCheckedChangeListener { buttonView, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.Review.type))
        }

        binding.includeClientViewCardLink.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.ProfileView.type))
        }
        binding.includeCtaOnYourProfile.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.CTAButtonClicked.type))
        }
        binding.includeContactPlaysYourVideo.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.CustomerVideoPlay.type))
        }
        // This row is paired with TextMessageSent, the same pairing that setNotificationStatus
        // uses for it.
        binding.includeLeadFollowUp.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.TextMessageSent.type))
        }
        binding.includeAssignsYouToMapArea.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.Map.type))
        }
        binding.includeCampaignDelete.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.CampaignDeleted.type))
        }

        //Someone verifies your id badge
        binding.includeSomeoneVerifiesYourIdBadge.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.VerifiedBadgeId.type))
        }

        //nudges you for recruit
        binding.includeNudgesYouForRecruit.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.Nudge.type))
        }
        //Sends you referral
            binding.includeSendsYouReferral.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.SendReferal.type))
        }
        // Scans your QR Code Id Badge
         binding.includeScansYourQrCodeIdBadge.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.ScannedQR.type))
        }
        //Their RepCard or Phone
        binding.includeTheirRepCrdOrPhone.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.ContactSavedByOther.type))
        }
        //Visits your website
         binding.includeVisitsYourWebsite.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.WebsiteClicked.type))
        }
        //important link
         binding.includeImportantLinksToOpen.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.RepcardImpLink.type))
        }
        //sent schedule text
         binding.includeSentScheduledText.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.ScheduledText.type))
        }
        //Contact upload file to Cta
         binding.includeContactUploadFile.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.CtaFileUpload.type))
        }

        // Together with the map, campaign-delete and colleague-review rows, these are made visible
        // only for company users in onCreate, but their listeners are attached for every user.
        binding.includeSharesAContactWithYou.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.ContactTransferred.type))
        }
        binding.includeTypeOfASharedContactChanges.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.ContactTypeChanged.type))
        }
        binding.includeBasicInfo0fASharedContactChanges.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.ContactBasicInfoChanged.type))
        }
        binding.includeContactLeavesYourColleagueReview.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.CompanyReview.type))
        }
        binding.includeUpdatesFromRepCard.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.Announcement.type))
        }
        binding.includeAboutYourLeadsCustomers.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.CustomerReminder.type))
        }
        binding.includeAddedToYourContactEnds.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.Campaign.type))
        }
        binding.includeAppointmentAddedLeadCustomer.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.CustomerRecruitReminder.type))
        }
        binding.includeSocialMediaLink.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.SocialLinkClicked.type))
        }
        binding.includeInfoOnYourProfileLink.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.NewLeadFormSubmitted.type))
        }
        binding.includeContactJoinsRepcard.toggle.setOnCheckedChangeListener { _, isChecked ->
            postSettings(NotificationSettingRequest(PushNotificationType.AddSyncedContact.type))
        }
    }

    /**
     * Moves the one switch that matches pushType: status 1 means checked, and any other status
     * means unchecked. A pushType that no branch matches is ignored, so unknown types from the
     * server change nothing. Once listeners exist, callers must set applyingServerState around
     * this call. Example: (Review.type, 1) checks includeReview, and (Review.type, 2) unchecks it.
     */
    private fun setNotificationStatus(pushType: Int, status: Int) {
        if (pushType == PushNotificationType.ScheduledText.type) {
            binding.includeSentScheduledText.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.RepcardImpLink.type) {
            binding.includeImportantLinksToOpen.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.WebsiteClicked.type) {
            binding.includeVisitsYourWebsite.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.ContactSavedByOther.type) {
            binding.includeTheirRepCrdOrPhone.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.ScannedQR.type) {
            binding.includeScansYourQrCodeIdBadge.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.SendReferal.type) {
            binding.includeSendsYouReferral.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.Review.type) {
            binding.includeReview.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.Announcement.type) {
            binding.includeUpdatesFromRepCard.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.CustomerReminder.type) {
            binding.includeAboutYourLeadsCustomers.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.CustomerRecruitReminder.type) {
            binding.includeAppointmentAddedLeadCustomer.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.SocialLinkClicked.type) {
            binding.includeSocialMediaLink.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.NewLeadFormSubmitted.type) {
            binding.includeInfoOnYourProfileLink.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.AddSyncedContact.type) {
            binding.includeContactJoinsRepcard.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.ProfileView.type) {
            binding.includeClientViewCardLink.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.CTAButtonClicked.type) {
            binding.includeCtaOnYourProfile.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.CustomerVideoPlay.type) {
            binding.includeContactPlaysYourVideo.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.TextMessageSent.type) {
            binding.includeLeadFollowUp.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.VerifiedBadgeId.type) {
            binding.includeSomeoneVerifiesYourIdBadge.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.Nudge.type) {
            binding.includeNudgesYouForRecruit.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.CtaFileUpload.type) {
            binding.includeContactUploadFile.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.Map.type) {
            binding.includeAssignsYouToMapArea.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.CompanyReview.type) {
            binding.includeContactLeavesYourColleagueReview.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.ContactBasicInfoChanged.type) {
            binding.includeBasicInfo0fASharedContactChanges.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.ContactTypeChanged.type) {
            binding.includeTypeOfASharedContactChanges.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.ContactTransferred.type) {
            binding.includeSharesAContactWithYou.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.CampaignDeleted.type) {
            binding.includeCampaignDelete.toggle.isChecked = status==1
        } else if (pushType == PushNotificationType.Campaign.type) {
            binding.includeAddedToYourContactEnds.toggle.isChecked = status==1
        }
    }

    /**
     * Fills the recruit-reminder label and wires its click. Premium users see the stored day
     * count, and a null count leaves the label's existing text. Non-premium users see 0 Days.
     */
    private fun setUpView() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        val user = PreferenceUtil.getUser()
        if (user.isPremium){
            val days = PreferenceUtil.getUser().recruitNotificationReminderDay
            if (days != null) {
                binding.textNotiContactRecruit.text = "$days Days"
            }
        }else{
            binding.textNotiContactRecruit.text = "0 Days"
        }

        // The click checks isPremium on the user object read when setUpView ran, not on a fresh
        // read.
        binding.textNotiContactRecruit.setOnClickListener {
            if (user.isPremium){
                val view = MyOptionsPickerView<Int>(this)
                view.setPicker(numberArray)
                view.setTitle("Please Select")
                view.setCyclic(false)
                view.setSelectOptions(0)
                // option1 is the index into numberArray; option2 and option3 are ignored.
                view.setOnoptionsSelectListener { option1, option2, option3 ->
                    postReminderDays(numberArray.get(option1))
                }
                view.show()
            }else{
                // Non-premium users get the subscription prompt instead of the picker, so no
                // reminder request is sent for them.
                showSubscription()
            }
        }

    }
    /**
     * Sends a toggle change unless server state is being applied. Retrofit delivers both callbacks
     * on the main thread, so they may touch the views. A non-2xx reply shows the parsed error and
     * reloads, just as a network failure does.
     */
    private fun postSettings(request: NotificationSettingRequest) {
        if (applyingServerState) return
        showProgressBar()
        getBaseWebService().setNotificationSetting(request).enqueue(object :
Callback<ApiResponse<NotificationType>> {
            // On a network failure the error message is shown and the settings are loaded again,
            // so the toggle goes back to the stored state.
            override fun onFailure(call: Call<ApiResponse<NotificationType>>, t: Throwable) {
                hideProgressBar()
                showToast(t.message)
                loadData()
            }

            override fun onResponse(call: Call<ApiResponse<NotificationType>>, response: Response<ApiResponse<NotificationType>>) {
                hideProgressBar()
                if (!response.isSuccessful) {
                    showToast(ErrorResponseParser.getErrorMessage(response.errorBody()))
                    loadData()
                    return
                }
               showToast(response.body()?.message)
                // Guarded because the listener is attached by now, and setting isChecked would
                // otherwise post the same type again.
                applyingServerState = true
                // When the body or its result is null, both values fall back to 0. A toggle then
                // changes only if some push type in the chain equals 0, and that toggle is
                // unchecked.
                setNotificationStatus(response.body()?.result?.pushType?:0,response.body()?.result?.status?:0)
                applyingServerState = false
            }
        })
    }

    /**
     * Saves the chosen day count on the server, then in the stored user and the label. Disposing
     * the old subscription first means only the newest pick can update the screen; an earlier
     * request that is still pending is dropped.
     */
    private fun postReminderDays(days: Int) {
        val notificationDaysReminderRequest = NotificationDaysReminderRequest(days)
        showProgressBar()
        reminderDisposable?.dispose()
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // both lambdas below can touch binding.
        reminderDisposable = RequestControllerKtx.INSTANCE.createService(NotificationWebService::class.java, true)
            .postDaysForNotificationReminderDays(notificationDaysReminderRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                hideProgressBar()
                // The user is read again here instead of reusing the one from setUpView, then
                // saved back with Utils.setUser after recruitNotificationReminderDay is changed.
                val user = PreferenceUtil.getUser()
                user.recruitNotificationReminderDay = days
                Utils.setUser(user)
                binding.textNotiContactRecruit.text = "$days Days"
            }) {
                // On error the stack trace is printed and the error message is shown. The label
                // and the stored days keep their previous value.
                hideProgressBar()
                it.printStackTrace()
                showToast(it.message)
            }
    }

    /**
     * Disposing before super stops a pending reminder request from updating binding or the stored
     * user after the screen is gone.
     */
    override fun onDestroy() {
        reminderDisposable?.dispose()
        super.onDestroy()
    }

}
