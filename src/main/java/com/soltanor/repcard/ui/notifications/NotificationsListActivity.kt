/*
 * Shows the signed-in user's notification list, filtered by tabs and loaded page by page, and
 * sends each tapped notification to the screen that handles its type. onCreate builds the data
 * binding, gets three view models and registers LiveData observers. Those observers turn
 * view-model results into dialogs, progress changes and navigation, so most actions here start a
 * request and finish inside an observer. Tab selection and the scroll listener added in onStart
 * share the page counter, the isPageLoading flag and notificationType with the list requests. For
 * users who are not premium, it compares the free smart-notification count with quarter thresholds
 * and shows an upgrade popup at most once per threshold per user.
 */
package com.soltanor.repcard.ui.notifications

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.databinding.ActivityNotificationLayoutBinding
import com.soltanor.repcard.gamification.activity.ViewCompetitionActivity
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.listener.UserCallback
import com.soltanor.repcard.model.AddToContactResponse
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.auth.NotificationResponseData
import com.soltanor.repcard.network.retrofit.BaseWebServices
import com.soltanor.repcard.notifications.NotificationConstants
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.cardEditor.appintment.AppointmentListActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.ui.maptool.EventObserver
import com.soltanor.repcard.ui.maptool.MapActivityViewModel
import com.soltanor.repcard.ui.maptool.PeopleMapActivity
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.ui.reviewktx.ReviewMainActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog
import com.soltanor.repcard.view.OnItemClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import weldevia.activity.ChatUserListActivity

/**
 * Also serves as the listener for the filter tabs, so tab changes arrive in onTabSelected.
 */
class NotificationsListActivity : BaseActivity(), TabLayout.OnTabSelectedListener {
    /**
     * Current page of the list. It starts at 1, grows by one with each scroll-triggered load and
     * goes back to 1 whenever a tab is selected.
     */
    var page: Int = 1
    /**
     * Set true when a next-page request is sent and cleared when apiCallLoaderObservable reports
     * false, so one scroll burst sends only one request.
     */
    var isPageLoading: Boolean = false
    /**
     * Taken from the ACCOUNT_SWITCHING extra. It decides whether the switch toast appears and is
     * logged on back press, but onBackPressed returns RESULT_OK either way.
     */
    private var handleBackEvent = false
    /**
     * Filter sent with every list request: null for the first tab, otherwise the lead, client or
     * recruit contact type chosen in onTabSelected.
     */
    private var notificationType: Int? = null
    lateinit var viewModel: NotificationViewModel
    private lateinit var mapViewModel: MapActivityViewModel
    private lateinit var binding: ActivityNotificationLayoutBinding
    private lateinit var customerViewModel: CustomerViewModel
    /**
     * Defaults for the popup thresholds. All four are overwritten from smartNotificationLimit as
     * soon as freeNotifications emits a non-null value.
     */
    private var freeNotificationLevelOne = 25
    private var freeNotificationLevelTwo = 15
    private var freeNotificationLevelThree = 5
    private var freeNotificationLevelFour=0
    /**
     * Latest free count from freeNotifications. It fills the {count} placeholder when a hidden
     * item is tapped and stays 0 until the first emission.
     */
    private var freeNotiLeft=0

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_notification_layout
        )



        viewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)
        customerViewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        mapViewModel = ViewModelProvider(this).get(MapActivityViewModel::class.java)

        // Any intent carrying the extra switches the account to the stored receiver_id. Only a
        // true value also marks the back event and shows a toast naming the now-current user.
        if (intent != null && intent.hasExtra(Constants.ACCOUNT_SWITCHING)) {
            Constants.switchAccount(PreferenceUtil.getInt("receiver_id"))
            handleBackEvent = intent.getBooleanExtra(Constants.ACCOUNT_SWITCHING, false)
            if (handleBackEvent) {
                val loggedInUser = PreferenceUtil.getUser()
                showToast("You have been now switched to " + loggedInUser.firstName + " | " + loggedInUser.jobTitle)
            }
        }

        binding.activity = NotificationsListActivity@ this
        binding.viewModel = viewModel




        // The flag is reset to false before logging out, so a redelivered value does not trigger a
        // second logout for the same expiry.
        viewModel.sessionExpired.observe(this, Observer {
            if (it) {
                viewModel.sessionExpired.value = false
                takeUserLogoutActionAfterTokenExpire()
            }
        })






        // Any non-empty error is shown in a single-button dialog whose callback does nothing. A
        // ClassCastException thrown while building that dialog is ignored.
        viewModel.apiError.observe(this,
            Observer {
                if (!it.isNullOrEmpty()) {
                    if (it.toString().isNotEmpty()) {
                        try {
                            SingleButtonAlertDialog(message = it.toString()) {


                            }
                        } catch (e: ClassCastException) {

                        }
                    } else
                        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }
            })


        // Decides whether to show the upgrade popup. The thresholds are quarters of
        // smartNotificationLimit, using integer division. A limit of 100 gives levelFour 25,
        // levelThree 50, levelTwo 75 and levelOne 100; a limit of 10 gives 2, 4, 6 and 10.
        viewModel.freeNotifications.observe(this, Observer { freeLeftNotifications ->
            if(freeLeftNotifications!=null) {
                freeNotiLeft=freeLeftNotifications.freeNotificationsLeft

                Utils.showErrorLog(848,"notification","first ${freeLeftNotifications.freeNotificationsLeft} second ${freeLeftNotifications.smartNotificationLimit}")
                // Popup thresholds at quarters of the smart notification limit
                freeNotificationLevelFour=freeLeftNotifications.smartNotificationLimit/4
                freeNotificationLevelThree=freeNotificationLevelFour*2
                freeNotificationLevelTwo=freeNotificationLevelFour*3
                freeNotificationLevelOne=freeLeftNotifications.smartNotificationLimit
                // Per-user preference keys. exhaustKey and the first to fourth keys record which
                // popups were already shown. leftKey includes the current count and is passed to
                // the popup, which stores the count the user answered.
                val leftKey=PreferenceUtil.getUser().id.toString()+"_"+freeLeftNotifications.freeNotificationsLeft
                val exhaustKey=PreferenceUtil.getUser().id.toString()+"_"+"exhaust"
                val firstKey=PreferenceUtil.getUser().id.toString()+"_"+"first"
                val secondKey=PreferenceUtil.getUser().id.toString()+"_"+"second"
                val thirdKey=PreferenceUtil.getUser().id.toString()+"_"+"third"
                val fourthKey=PreferenceUtil.getUser().id.toString()+"_"+"fourth"
                // Premium users never see the popup, and neither does anyone whose count is at or
                // above the limit.
                if(!PreferenceUtil.getUser().isPremium && freeLeftNotifications!!.freeNotificationsLeft < freeLeftNotifications.smartNotificationLimit){
                    // The first branch whose range holds and whose key is unset wins and sets its
                    // key, so each popup appears once per user. With a limit of 100, a count of 60
                    // shows the first popup. A later count of 55 finds firstKey set and falls to
                    // the second range (50 to 74). A count of 30 then hits the third (25 to 49),
                    // 10 the fourth (1 to 24), and 0 the exhausted popup.
                    var showPopup=false
                    if(freeLeftNotifications.freeNotificationsLeft<1 && !PreferenceUtil.hideNotification(exhaustKey)){
                        PreferenceUtil.setHideNotification(exhaustKey,true)
                        showPopup=true
                    }else if(freeLeftNotifications.freeNotificationsLeft>1 && freeLeftNotifications!!.freeNotificationsLeft<freeNotificationLevelOne && !PreferenceUtil.hideNotification(firstKey)){
                        PreferenceUtil.setHideNotification(firstKey,true)
                        showPopup=true
                    }else if(freeLeftNotifications.freeNotificationsLeft>=freeNotificationLevelThree && freeLeftNotifications!!.freeNotificationsLeft<freeNotificationLevelTwo && !PreferenceUtil.hideNotification(secondKey)){
                        PreferenceUtil.setHideNotification(secondKey,true)
                        showPopup=true
                    }else if(freeLeftNotifications.freeNotificationsLeft>=freeNotificationLevelFour && freeLeftNotifications!!.freeNotificationsLeft<freeNotificationLevelThree && !PreferenceUtil.hideNotification(thirdKey)){
                        PreferenceUtil.setHideNotification(thirdKey,true)
                        showPopup=true
                    }else if(freeLeftNotifications.freeNotificationsLeft>=1 && freeLeftNotifications!!.freeNotificationsLeft<freeNotificationLevelFour && !PreferenceUtil.hideNotification(fourthKey)){
                        PreferenceUtil.setHideNotification(fourthKey,true)
                        showPopup=true
                    }

                    if(showPopup) {
                        Utils.showErrorLog(848,"show popup",showPopup.toString())
                        showSmartPendingNotificationPopup(leftKey,freeLeftNotifications.freeNotificationsLeft)
                    }

                }
            }
        })

        // The emitted map holds the tapped notification under "notification" and, when present,
        // "exists" and "resourceId". The sender's profile is fetched first. If the sender is
        // already a contact, the notification gets that resourceId and its customer is opened;
        // otherwise the add-badge dialog is shown for the fetched user, which must not be null.
        viewModel.scaneeUserExist.observe(
            this, androidx.lifecycle.Observer { u ->

                u?.let {
                    if (u.containsKey("notification")) {

                        getProfile(
                            userId = (u["notification"] as NotificationResponseData).senderUserId,
                            callback = object :
                                UserCallback {
                                override fun userData(user: User?) {
                                    if (u.containsKey("exists") && (u["exists"] as Boolean)) {
                                        (u["notification"] as NotificationResponseData).resourceId = u["resourceId"] as Int
                                        openDetailsForCustomer(u["notification"] as NotificationResponseData)
                                        viewModel.showProgressBar.value = false
                                    } else {
                                        viewModel.showProgressBar.value = false
                                        addBadgeUserDialog(user!!)
                                    }

                                }
                            })

                    } else {
                        viewModel.showProgressBar.value = false
                    }
                    // Clearing the value stops a redelivery, such as after the activity is
                    // recreated, from running this flow again. The null it sets lands in the run
                    // block, which only hides the progress bar.
                    viewModel.scaneeUserExist.value = null

                } ?: run {
                    viewModel.showProgressBar.value = false
                }
            })

        // Runs with page 1, because onCreate comes before setListners and before any scrolling.
        viewModel.markAllNotificationAsRead(this, page)

        // Mirrors the view model's progress flag; a null value leaves the progress bar as it is.
        viewModel.showProgressBar.observe(this, Observer {
            if (it != null) {
                if (it)
                    showProgressBar()
                else
                    hideProgressBar()
            }
        })


        // Shown when fetchCustomer finds no such customer. The dialog's "yes" action closes this
        // screen, and the value is reset so the warning is not repeated on redelivery.
        customerViewModel.userNotExist.observe(this, {
            hideProgressBar()
            it?.let {
                showAlertDialog(
                    getString(R.string.warning), it, getString(R.string.ok),
                    null,
                    object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {
                            if (action == "yes") {
                                finish()
                            }
                        }
                    })
                customerViewModel.userNotExist.value = null
            }
        })

        // Every non-null customer from fetchCustomer opens its detail screen. Both this observer
        // and the userNotExist observer hide the progress bar that fetchCustomer showed.
        customerViewModel.customer.observe(this, Observer {
            hideProgressBar()
            it?.let {
                openCustomerDetailActivity(it)
            }
        })

        observeBadRequestErrors()
        observerNotificationArea()
        observeFullScreenLoader()
    }

    /**
     * Builds the text from global messages. The normal message gets "###" replaced with the count;
     * a count below 1 swaps in the expired message instead. "{count}" is then replaced in
     * whichever text remains, so with 12 left, "### left" becomes "12 left".
     */
    private fun showSmartPendingNotificationPopup(uniqueKey:String,reminingLeft:Int) {
       var remaningNotis=PreferenceUtil.getGlobalMsg("GO_PREMIUM_SMART_NOTIFICATION_MESSAGE")
       remaningNotis=remaningNotis.replace("###",reminingLeft.toString())

        if(reminingLeft<1){
            remaningNotis=PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_SMART_NOTIFICATION_MESSAGE")
        }
        remaningNotis=remaningNotis.replace("{count}",reminingLeft.toString())


        val sweetAlertDialog = SweetAlertDialog(this,3)
        sweetAlertDialog
            .setTitleText(getString(R.string.app_name))
            .setContentText(remaningNotis)
            .setConfirmText(getString(R.string.premium))
            .setCancelText(getString(R.string.may_be_later))
            .setConfirmClickListener {
                // Both buttons store the answered count under uniqueKey before dismissing. Only
                // the confirm button goes on to the subscription screen, with the same text.
                PreferenceUtil.setLastLeftCountValue(uniqueKey,reminingLeft)

                showSubscription(remaningNotis)
                it?.dismiss()

            }
            .setCancelClickListener {
                PreferenceUtil.setLastLeftCountValue(uniqueKey,reminingLeft)

                it?.dismiss()
            }
        sweetAlertDialog.show()
    }

    override fun onStart() {
        super.onStart()
        // Paging and tab listeners are attached here rather than in onCreate. The cast requires
        // the list to use a LinearLayoutManager.
        setListners()
    }


    /**
     * Returns the click handler for list rows. Hidden rows always lead to the subscription prompt,
     * and visible rows are dispatched on their type. Any type not matched below opens the customer
     * named by the notification's resourceId.
     */
    fun onNotificationItemClick(): OnItemClickListener<NotificationResponseData> {
        return OnItemClickListener { postView, obj ->
            Log.d("onNotificationItemClick: ", obj.type.toString())
            // freeNotiLeft replaces {count}; unlike in the popup, a "###" placeholder in this
            // message is left as is.
            if(obj.isHidden==true){
                var content=""
                content=PreferenceUtil.getGlobalMsg("GO_PREMIUM_SMART_NOTIFICATION_MESSAGE")
                content=content.replace("{count}",freeNotiLeft.toString())
                showSubscription(content)
            }else {
                // The referral payload's resourceId is the customer to fetch; a missing payload or
                // id becomes 0.
                if (obj.type == NotificationConstants.PushNotificationType.SendReferal.type) {
                    if(!PreferenceUtil.getUser().isPremium && obj.isHidden==true)
                    showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE"))
                    else
                    fetchCustomer(obj.payload?.resourceId ?: 0)
                } else if (obj.type == NotificationConstants.PushNotificationType.AppointmentIncomplete.type) {
                    // Incomplete appointments and recruit reminders both open the appointment list
                    // with the notification's resourceId and the payload's reminder id, each
                    // defaulting to -1. Both are skipped when there is no payload.
                    if (obj != null && obj.payload != null) {
                        Log.e("onNotification290: ", obj.payload?.reminderId.toString() ?: "")
                        openAppointment(obj.resourceId ?: -1, obj.payload?.reminderId ?: -1)
                    }
                } else if (obj.type == NotificationConstants.PushNotificationType.CustomerRecruitReminder.type) {
                    if (obj != null && obj.payload != null) {
                        Log.e("onNotification290: ", obj.payload?.reminderId.toString() ?: "")
                        openAppointment(obj.resourceId ?: -1, obj.payload?.reminderId ?: -1)
                    }
                } else if (obj.type == NotificationConstants.PushNotificationType.Review.type) {
                    Utils.showErrorLog(
                        848,
                        "onNotificationItlick: ",
                        obj.receiver?.reviewCount.toString()
                    )
                    Utils.showErrorLog(
                        848,
                        "onNotificationItlick: ",
                        obj.receiver?.rating.toString()
                    )

                    // rType is 0 here and 1 in the company-review branch; otherwise the extras
                    // match. Rating and review count default to 0 when receiver is null.
                    val reviewIntent = Intent(this, ReviewMainActivity::class.java)
                    reviewIntent.putExtra("resourceId", obj.resourceId)
                    reviewIntent.putExtra(getString(R.string.avg_rating), obj?.receiver?.rating ?: 0)
                    reviewIntent.putExtra(getString(R.string.total_review), obj?.receiver?.reviewCount ?: 0)
                    reviewIntent.putExtra("rType", 0)
                    startActivity(reviewIntent)
                } else if (obj.type == NotificationConstants.PushNotificationType.Competition.type) {
                    // The competition id is sent both as resourceId and as COMPITITION_ID. Payload
                    // type and status default to empty strings.
                    val reviewIntent = Intent(this, ViewCompetitionActivity::class.java)
                    reviewIntent.putExtra("resourceId", obj.resourceId)
                    reviewIntent.putExtra(Constants.COMPITITION_ID, obj.resourceId)
                    reviewIntent.putExtra(Constants.IS_FROM_NOTIFICATION, true)
                    reviewIntent.putExtra("competition_type", obj.payload?.type ?: "")
                    reviewIntent.putExtra("competition_status", obj.payload?.status ?: "")
                    startActivity(reviewIntent)
                } else if (obj.type == NotificationConstants.PushNotificationType.Chat.type) {
                    // The chat list gets the sender as CUSTOMER_ID and the chat room id, which is
                    // null when the notification has no room.
                    val reviewIntent = Intent(this, ChatUserListActivity::class.java)
                    reviewIntent.putExtra("resourceId", obj.resourceId)
                    reviewIntent.putExtra(Constants.CUSTOMER_ID, obj.senderUserId)
                    reviewIntent.putExtra(Constants.IS_FROM_NOTIFICATION, true)
                    reviewIntent.putExtra(Constants.ROOM_ID, obj.chatRoom?.id)
                    startActivity(reviewIntent)
                } else if (obj.type == NotificationConstants.PushNotificationType.CompanyReview.type) {
                    Utils.showErrorLog(
                        848,
                        "onNotificationItlick: ",
                        obj.receiver?.reviewCount.toString()
                    )
                    Utils.showErrorLog(
                        848,
                        "onNotificationItlick: ",
                        obj.receiver?.rating.toString()
                    )

                    val reviewIntent = Intent(this, ReviewMainActivity::class.java)
                    reviewIntent.putExtra("resourceId", obj.resourceId)
                    reviewIntent.putExtra(
                        getString(R.string.avg_rating),
                        obj?.receiver?.rating ?: 0
                    )
                    reviewIntent.putExtra(
                        getString(R.string.total_review),
                        obj?.receiver?.reviewCount ?: 0
                    )
                    reviewIntent.putExtra("rType", 1)
                    startActivity(reviewIntent)
                }
                else if (obj.type == NotificationConstants.PushNotificationType.RepcardImpLink.type) {
                    // Nothing opens when the payload or its redirection_url is missing.
                    obj.payload?.redirection_url?.apply {
                        openExternalBrowser(this)
                    }
                }
                else if (obj.type == NotificationConstants.PushNotificationType.Announcement.type) {
                    Utils.showErrorLog(848,"NotificationListPage","Announcement notification clicked")

                }
                else if (obj.type == NotificationConstants.PushNotificationType.VerifiedBadgeId.type ||
                    obj.type == NotificationConstants.PushNotificationType.BioChanged.type

                    ) {
                } else if (obj.type == NotificationConstants.PushNotificationType.AddSyncedContact.type) {
                    // Synced-contact rows need a server call to learn which resource to open; see
                    // getResourceIdFromNotificationId.
                    getResourceIdFromNotificationId(obj.id.toInt())

                }
                else if (obj.type == NotificationConstants.PushNotificationType.Map.type) {
                    // A resourceId of -1 is skipped. Any other value, including null, requests the
                    // area, and observerNotificationArea opens the map listing when it arrives.
                    if(obj.resourceId == null || obj.resourceId != -1)
                        mapViewModel.getNotificationAreaData(obj.resourceId, null, null)

                }
                else
                    openDetailsForCustomer(obj)
            }
        }
    }

    private fun observeFullScreenLoader() {
        // Follows the map view model's loading state with the shared progress bar. If
        // isScreenLoading returns null, nothing is observed.
        mapViewModel.isScreenLoading()?.observe(this, {
            if(it) showProgressBar() else hideProgressBar()
        })
    }

    /**
     * Last step of a Map-type tap: opens the people map for the assigned area with fromActivityTab
     * set, as a request for a result under code 12003.
     */
    private fun openContactsListing(assignedAreaId: Int?) {
        val intent = Intent(this, PeopleMapActivity::class.java)
        intent.putExtra("assignedAreaId", assignedAreaId)
        intent.putExtra("fromActivityTab", true)
        startActivityForResult(intent, 12003)
    }

    private fun observeBadRequestErrors() {
        // Whatever the value, the user sees the same fixed message about the area linked to the
        // notification.
        mapViewModel.badRequest.observe(this, Observer {
            if (it != null) {
                showAlertDialog(
                    message = "Assigned area linked to this notification has been deleted or re-assigned",
                    confirmText = "ok",
                    cancelText = null,
                    listener = null
                )
            }
        })
    }

    private fun observerNotificationArea() {
        // Receives the area loaded for a Map-type tap and opens the people map with its id.
        mapViewModel.assignedNotificationArea.observe(this, EventObserver {
            if (it != null) {
                Utils.showDebugLog(848, "checkNotiMM", " id is ${it.id}")
                openContactsListing(it.id)
            }
        })
    }


    private fun checkUserExistenceInContacts(notification: NotificationResponseData) {
        viewModel.checkUserExistenceInContacts(notification)
    }

    /**
     * Notifications with no resourceId are ignored without feedback. Otherwise the customer is
     * loaded and then opened through the customer observer.
     */
    fun openDetailsForCustomer(notification: NotificationResponseData) {
        if (notification.resourceId == null) {
            return
        } else {
            fetchCustomer(notification.resourceId!!)
        }
    }

    private fun openCustomerDetailActivity(customerDetail: Customer) {
        val bundle = Bundle()
        // The customer id must be non-null here, or the !! throws.
        bundle.putInt(Constants.CUSTOMER_ID, customerDetail.id!!)
        bundle.putInt(Constants.CUSTOMER_TYPE_VALUE, customerDetail.type)
        val intent = Intent(this, CustomContactDetailActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    /**
     * Shows the progress bar before the request; the customer or userNotExist observer hides it. A
     * null id is sent as 0.
     */
    private fun fetchCustomer(customerId: Int?) {
        showProgressBar()
        customerViewModel.getCustomerDetail(this, customerId ?: 0)
    }


    fun setListners() {
        val manager = binding.notificationItemList.layoutManager as LinearLayoutManager
        // A false value hides the progress bar and also clears isPageLoading, which lets paging
        // continue after each request finishes.
        viewModel.apiCallLoaderObservable.observe(this, Observer {
            if (it) {
                showProgressBar()
            } else {
                isPageLoading = false
                hideProgressBar()
            }
        })

        binding.notificationItemList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var visibleItemCount = manager.childCount
                var totalItemCount = manager.itemCount
                var firstVisibleItemPosition: Int = manager.findFirstVisibleItemPosition()
                // Loads the next page when the last visible row reaches the end of the adapter and
                // more pages exist. With 10 items, 6 visible and the first visible at position 4,
                // 4 + 6 >= 10 triggers the next page. isPageLoading then blocks further triggers
                // until the loader reports false.
                if (page < NotificationViewModel.TOTAL_PAGES && visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    if (!isPageLoading) {
                        page++
                        isPageLoading = true
                        viewModel.getNotificationData(page,notificationType)
                    }
                }
            }
        })

        binding.tabLayout.addOnTabSelectedListener(this)
    }

    /**
     * Always returns RESULT_OK and closes, whatever handleBackEvent holds.
     */
    override fun onBackPressed() {
        Log.d("checkLogBottom", "inside onStart onBackPressed..." + handleBackEvent)
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun DenyNotification() {

    }

    /**
     * Tab positions 0 to 3 map to all, lead, client and recruit; any other position keeps the
     * previous filter.
     */
    override fun onTabSelected(tp: TabLayout.Tab?) {
        val tab: Int? = tp?.position
        when(tab){
            0->{
                notificationType= null
            }
            1->{
                notificationType= RecruiterConstants.CustomerContactType.lead.type
            }
            2->{
                notificationType= RecruiterConstants.CustomerContactType.client.type
            }
            3->{
                notificationType= RecruiterConstants.CustomerContactType.recruit.type
            }
        }

        // Restarting at page 1 and clearing the shown list keeps rows from the old filter out of
        // the new results.
        page = 1
        viewModel.notificationListObservable.clear()
        viewModel.getNotificationData(page,notificationType);
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Asks the server for the resource behind an added synced contact, on the IO scheduler, with
     * results handled on the main thread. On status 200 with a resourceId, it calls the
     * four-argument openDetailsForCustomer overload, with resourceType defaulting to 1. Any other
     * status only hides the progress bar.
     */
    private fun getResourceIdFromNotificationId(notificationId: Int?) {
        showProgressBar()
        val apiService = RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
        apiService
            .getAddToContact(notificationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<AddToContactResponse>>() {
                override fun onPass(response: ApiResponse<AddToContactResponse>) {
                    hideProgressBar()
                    if (response.statusCode == 200) {
                        response.result?.resourceId?.let {
                            openDetailsForCustomer(
                                "",
                                it,
                                isFromNotification = true,
                                resourceType = response.result?.resourceType ?: 1
                            )
                        }
                    }


                }

                // A failure hides the progress bar and shows a toast only for a non-empty message;
                // an expired session logs the user out.
                override fun onFail(e: Throwable, errorMessage: String) {
                    hideProgressBar()
                    if (errorMessage.isNotEmpty()) {
                        showToast(errorMessage)
                    }
                }

                override fun onSessionExpired() {
                    hideProgressBar()
                    takeUserLogoutActionAfterTokenExpire()
                }
            })
    }

    /**
     * Unlike the other destinations, this one also finishes the notification list, and it passes
     * IS_FROM_NOTIFICATION as false.
     */
    private fun openAppointment(resourceId: Int, reminderId: Int) {
        val bundle = Bundle()
        bundle.putInt(Constants.CUSTOMER_ID, resourceId)
        bundle.putInt(Constants.REMINDER_ID, reminderId)
        bundle.putBoolean(Constants.IS_FROM_NOTIFICATION, false)

        val intent = Intent(this, AppointmentListActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

}
