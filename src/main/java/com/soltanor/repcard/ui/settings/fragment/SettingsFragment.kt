/*
 * Drives a settings screen: it fills row labels and visibility from the user stored in
 * PreferenceUtil, and it wires each row to another screen, a web page or a dialog. The Facebook
 * pixel key and its on/off status are sent through CampaignWebService. Each successful reply
 * writes the change back into the stored user and redraws the pixel and subscription rows through
 * setFbKeyAndSubscriptionData. Cancelling a subscription chains two calls: the pixel key is
 * cleared first, then the unsubscribe request runs and its callback marks the stored user as not
 * premium. App settings are fetched when the view is created and again whenever an activity
 * started through openUrl returns. ID badge data and API errors arrive from SettingsViewModel
 * through observers registered once per view, and a calendar path checks WRITE_CALENDAR before
 * asking the view model for reminders.
 */
package com.soltanor.repcard.ui.settings.fragment

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.GenericActivity
import com.soltanor.repcard.activity.MyQRActivity
import com.soltanor.repcard.data.AppSetting
import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.databinding.ActivitySettingsKotlinBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.UserSetting
import com.soltanor.repcard.model.UserSubscription
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.CalenderSyncRequest
import com.soltanor.repcard.network.request.UnSubscriptionRequest
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.response.UnSubscriptionResponse
import com.soltanor.repcard.network.response.calendarSync.ReminderResponseData
import com.soltanor.repcard.network.retrofit.CampaignWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.appointmentCalendar.CalendarSynchSettingActivity
import com.soltanor.repcard.ui.auth.ChangePasswordActivity
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.idbadge.IdBadgeActivity
import com.soltanor.repcard.ui.payments.PaymentsActivity
import com.soltanor.repcard.ui.settings.ContactUsActivity
import com.soltanor.repcard.ui.settings.NotificationActivity
import com.soltanor.repcard.ui.settings.ReportAbuseActivity
import com.soltanor.repcard.ui.settings.ShareMessageActivity
import com.soltanor.repcard.ui.settings.WebViewActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog
import com.soltanor.repcard.util.getUtcToLocal
import com.soltanor.repcard.view_model.SettingsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.HashMap
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException

class SettingsFragment : BaseFragment() {
    /**
     * Binding for the settings layout, assigned in onCreateView and read by every listener and
     * redraw, so none of those may run before the view exists.
     */
    lateinit var mDataBinding: ActivitySettingsKotlinBinding
    /**
     * Filled by fetchAppSettings and null until that reply arrives; it is handed as it stands,
     * possibly null, to the contact screen and read by the privacy row.
     */
    var appSetting: AppSetting? = null
    /**
     * Pairs of device calendar row id and server reminder id, appended by addEvent for each event
     * the calendar provider accepts.
     */
    private val calenderSyncList = mutableListOf<CalenderSyncRequest>()
    /**
     * Scoped to this fragment in onCreate, so it survives view recreation and its LiveData keeps
     * the last value it delivered.
     */
    private lateinit var viewModel: SettingsViewModel
    /**
     * Set by a tap on the ID badge row and cleared by the badge observer, so the badge screen
     * opens only in answer to a tap.
     */
    private var idBadgeClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDataBinding = ActivitySettingsKotlinBinding.inflate(inflater, container, false)

        fetchAppSettings()
        // Runs before setListners, so the switch states set while drawing do not reach the change
        // listeners and send nothing to the server.
        setAllSettingsData(PreferenceUtil.getUser())
        setListners()

        return mDataBinding.root
    }

    /**
     * Sends the unsubscribe request with a fixed reasonId. The reply goes to
     * unsubscriptionCallback, which also hides the progress that updateFBPixelKey showed at the
     * start of the cancel chain.
     */
    internal fun unsubscribeUser() {
        val request = UnSubscriptionRequest()
        request.reasonId = "2"
        baseWebService.unSubscribe(request).enqueue(unsubscriptionCallback)
    }

    /**
     * Many handlers re-read the user from PreferenceUtil when tapped instead of using the user
     * that was drawn, so they see any change saved since the screen was built.
     */
    private fun setListners() {
        mDataBinding.layoutUnsubscribe.root.setOnClickListener {

            // Subscribed and active offers cancellation with the expiry date, and subscribed but
            // inactive only shows that date. With neither case true, the tap does nothing.
            if (PreferenceUtil.getUser().subscriptionInfo?.isSubscribed!! && PreferenceUtil.getUser().subscriptionInfo?.isSubscriptionActive!!) {
                showUnsubscribeDialog(
                    Constants.getDate(

                        PreferenceUtil.getUser().subscriptionInfo?.subscriptionExpireDate ?: null
                    )
                )
            } else if (PreferenceUtil.getUser().subscriptionInfo?.isSubscribed!! && !PreferenceUtil.getUser().subscriptionInfo?.isSubscriptionActive!!) {
                showSubscriptionInfoDialog(
                    Constants.getDate(
                        PreferenceUtil.getUser().subscriptionInfo?.subscriptionExpireDate ?: null
                    )
                )

            }
        }

        mDataBinding.layoutLatestUpdate.root.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", "https://app.fieldsales.example/web/whats-new")
            bundle.putString("title", "New Update")
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        mDataBinding.layoutFbPixel.root.setOnClickListener {
            // The Int tag was stored on the row by setFbKeyAndSubscriptionData; with
            // ACTION_FB_UPDATE_PIXEL_KEY the dialog is prefilled with the saved key.
            showFBPixelDialog(it.tag as Int)
        }

        mDataBinding.layoutIdBadge.root.setOnClickListener { idBadge() }
        mDataBinding.layoutNotifications.root.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    NotificationActivity::class.java
                )
            )
        }
        mDataBinding.layoutTutorial.root.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.youtube_url))
            )
            startActivity(browserIntent)
        }
        mDataBinding.layoutShowQr.root.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    MyQRActivity::class.java
                )
            )
        }
        mDataBinding.layoutShareMessages.root.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    ShareMessageActivity::class.java
                )
            )
        }

        // Reward
        mDataBinding.layoutReward.root.setOnClickListener {
            val currentUser = PreferenceUtil.getUser()
            // Premium users open the stored reward link, and nothing happens when no link is
            // saved; everyone else is sent to the subscription screen.
            if (currentUser != null && currentUser.isPremium) {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                if (!PreferenceUtil.getString("is_reward_link").isNullOrEmpty()) {
                    browserIntent.data = Uri.parse(PreferenceUtil.getString("is_reward_link"))
                    startActivity(browserIntent)
                }
            } else {
                showSubscription()
            }
        }

        // Facebook Pixels Status Update
        mDataBinding.layoutFbPixel.switchFbPixels.setOnCheckedChangeListener { _, isChecked ->
            if (PreferenceUtil.getUser().isPremium) {
                // Checked sends status 1 and unchecked sends 0. A non-premium user instead sees
                // the subscription offer, and callSubscription turns the switch back off.
                if (isChecked) {
                    updateFBPixelKeyStatus(1)
                } else {
                    updateFBPixelKeyStatus(0)
                }
            } else {
                callSubscription()
            }
        }

        // Location Service
        mDataBinding.viewLocationUpdate.setOnClickListener {
            // With permission, the row only flips the switch, whose own listener then saves the
            // choice; without it, the host shows its permission rationale.
            if ((requireActivity() as BaseActivity).checkLocationPermission()) {
                mDataBinding.switchLocation.isChecked = !mDataBinding.switchLocation.isChecked
            } else {
                (requireActivity() as BaseActivity).rationalPermission()
            }
        }

        mDataBinding.switchLocation.setOnCheckedChangeListener { _, isChecked ->
            if ((requireActivity() as BaseActivity).checkLocationPermission()) {
                // The choice is saved only while permission is held; otherwise the switch is
                // forced back off so it does not stay on without permission.
                PreferenceUtil.setLocationUpdate(isChecked)
            } else {
                (requireActivity() as BaseActivity).rationalPermission()
                mDataBinding.switchLocation.isChecked = false
            }
        }

        mDataBinding.ivBack.setOnClickListener {
            closeFragment();
        }

        mDataBinding.layoutSyncWithCalendar.root.setOnClickListener {
            // Calendar settings open only for premium users; others get the subscription offer.
            if (!PreferenceUtil.getUser().isPremium) {
                showSubscription()
            } else {
                startActivity(
                    Intent(requireActivity(), CalendarSynchSettingActivity::class.java)
                )
            }
        }

        mDataBinding.layoutDeleteAccount.tvSettingsItem.setOnClickListener {
            // Goes through openUrl, so returning from the deletion page fetches app settings
            // again.
            openUrl("https://app.fieldsales.example/admin/account/delete")
        }
        mDataBinding.layoutFeedback.root.setOnClickListener {
            // The stored username sits between the host and the /feedback path, so each user gets
            // their own feedback page.
            val url =
                "https://app.fieldsales.example/" + PreferenceUtil.getUser().username + "/feedback"
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("title", "Feedback")
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }


        mDataBinding.layoutContactUs.root.setOnClickListener {
            val intent = Intent(requireActivity(), ContactUsActivity::class.java)
            intent.putExtra("data", appSetting as Serializable?)
            startActivity(intent)
        }
        mDataBinding.layoutReportAbuse.root.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    ReportAbuseActivity::class.java
                )
            )
        }
        mDataBinding.layoutPrivacyPolicy.root.setOnClickListener {
            // A tap does nothing until appSetting and its privacyUrl have arrived from
            // fetchAppSettings.
            val privacyPolicyUrl = appSetting?.privacyUrl ?: return@setOnClickListener
            (context as BaseActivity).showWebView(
                privacyPolicyUrl, getString(R.string.privacy_policy)
            )
        }
        mDataBinding.layoutTnc.root.setOnClickListener {
            Utils.openBrowserWithUrl(requireActivity(), "https://www.fieldsales.example/terms-and-conditions-2/")
        }
        mDataBinding.layoutChangePassword.root.setOnClickListener { goToChangePassword() }
        mDataBinding.layoutSwitchAccount.root.setOnClickListener {
            // The switch is recorded in preferences before either navigation path runs.
            PreferenceUtil.saveBoolean("accountSwitched", true)
            // On a dashboard host, the navigator opens that dashboard in place of the settings,
            // and the dashboard opens the account list. Any other host returns refresh_user.
            if (activity is DashboardActivity) {
                (context as DashboardActivity?)!!.openHome(true)
            } else {
                accountSwitched = true
                onBackPressed()
            }
        }
        mDataBinding.layoutLogout.root.setOnClickListener {
            (activity as BaseActivity?)!!.takeUserLogoutAction()
        }
        mDataBinding.layoutPaymentMethods.root.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    PaymentsActivity::class.java
                )
            )
        }
        mDataBinding.textVersion.text = "Version: 6.2.0"
    }

    /**
     * Opens the address with an ACTION_VIEW intent through locationFeatureLauncher, so its return
     * triggers fetchAppSettings. A null address does nothing, and any exception from the launch,
     * such as no app that can open it, is swallowed.
     */
    fun openUrl(url: String?) {
        Log.d("checkLogUrl", "url is $url")
        if (url != null) {
            Log.d("checkLogUrl", "url is $url")
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                locationFeatureLauncher.launch(intent)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * On status 200, rewrites the stored user's subscription type, id and package type to 1 and
     * clears isPremium, then saves and redraws the pixel row. The toast and hiding the progress
     * happen whatever the status.
     */
    private val unsubscriptionCallback =
        object : Callback<UnSubscriptionResponse?> {
            override fun onResponse(
                call: Call<UnSubscriptionResponse?>,
                response: retrofit2.Response<UnSubscriptionResponse?>
            ) {
                val unSubscriptionResponse = response.body()!!
                if (unSubscriptionResponse.statusCode == 200) {

                    val currentUser = PreferenceUtil.getUser()

                    // A user with no subscription object gets a new one so its fields can be set.
                    val subscription: UserSubscription = currentUser.subscription ?: UserSubscription()

                    subscription.setSubscriptionType(1)
                    subscription.setSubscriptionId(1)
                    subscription.setPackageType(1)
                    currentUser.subscription = subscription
                    currentUser.isPremium = false
                    Utils.setUser(currentUser)

                    setFbKeyAndSubscriptionData(currentUser)
                }
                showToast(unSubscriptionResponse.message)
                hideHud()
            }

            // A network failure shows the error text and hides the progress, leaving the stored
            // user unchanged.
            override fun onFailure(call: Call<UnSubscriptionResponse?>, t: Throwable) {
                showToast(t.localizedMessage)
                hideHud()
            }
        }

    /**
     * The message depends on whether the user has a companyId. Confirming runs the host's logout
     * action with the argument "1" and then dismisses the dialog.
     */
    private fun confirmationDeleteAccount() {
        val msg: String
        msg = if (PreferenceUtil.getUser().companyId != null) resources.getString(
            R.string.delete_account_msg_company
        ) else resources.getString(R.string.delete_account_msg)
        val title: String = resources.getString(R.string.delete_account_title)
        SweetAlertDialog(requireActivity(), 10).setTitleText(title)
            .setActionIcon(R.drawable.trash_icon).setContentText(msg).setConfirmText("Delete")
            .setConfirmClickListener { sDialog: SweetAlertDialog ->
                (activity as BaseActivity?)!!.takeUserLogoutAction("1")
                sDialog.dismiss()
            }.show()
    }

    /**
     * A null user leaves the screen as inflated. Otherwise the user is saved through
     * Utils.setUser, the pixel row is drawn, every label is set, the location switch is restored
     * from preferences, and the optional rows are shown or hidden.
     */
    private fun setAllSettingsData(currentUser: User?) {
        if (currentUser != null) {
            mDataBinding.tvSettingsItem.visibility = View.VISIBLE
            mDataBinding.switchLocation.visibility = View.VISIBLE
            mDataBinding.tvSyncPhoneContacts.visibility =
                View.VISIBLE

            Utils.setUser(currentUser)
            setFbKeyAndSubscriptionData(currentUser)

            mDataBinding.layoutNotifications.tvSettingsItem.text =
                "Notifications"
            mDataBinding.layoutShareMessages.tvSettingsItem.text =
                "Share Messages"
            mDataBinding.layoutFeedback.tvSettingsItem.text =
                "Send Feedback = FREE SWAG"
            mDataBinding.layoutContactUs.tvSettingsItem.text =
                "Contact Us / Follow Us"
            mDataBinding.layoutReportAbuse.tvSettingsItem.text =
                "Report Abuse"
            mDataBinding.layoutPrivacyPolicy.tvSettingsItem.text =
                "Privacy Policy"
            mDataBinding.layoutIdBadge.tvSettingsItem.text =
                "ID Badge"
            mDataBinding.layoutTnc.tvSettingsItem.text =
                "Terms & Conditions"
            mDataBinding.layoutChangePassword.tvSettingsItem.text =
                "Change Password"
            mDataBinding.layoutPaymentMethods.tvSettingsItem.text =
                "Payment methods"
            mDataBinding.layoutSyncWithCalendar.tvSettingsItem.text =
                "Calendar Settings"
            mDataBinding.layoutTutorial.tvSettingsItem.text =
                getString(R.string.help_center)
            mDataBinding.layoutLatestUpdate.tvSettingsItem.text =
                getString(R.string.last_update) + " v6.2.0"
            mDataBinding.layoutShowQr.tvSettingsItem.text =
                getString(R.string.show_my_qr)
            mDataBinding.layoutDeleteAccount.tvSettingsItem.text =
                "Delete Account"
            mDataBinding.layoutSwitchAccount.tvSettingsItem.text =
                getString(R.string.switch_account)
            mDataBinding.layoutLogout.tvSettingsItem.text =
                "Logout"
            mDataBinding.switchLocation.isChecked = PreferenceUtil.getLocationUpdate()


            // Reward Process
            mDataBinding.layoutReward.tvSettingsItem.text =
                "Affiliate Program"
            // The reward row appears only when the is_reward_on preference is true.
            if (PreferenceUtil.getBoolean("is_reward_on")) {
                mDataBinding.layoutReward.root.visibility = View.VISIBLE
            } else {
                mDataBinding.layoutReward.root.visibility = View.GONE
            }

            // Only premium users with no company see the unsubscribe row. Its label follows the
            // same subscribed and active split as its click handler, and when neither case holds,
            // the label keeps what the layout gave it.
            if (currentUser.company == null && currentUser.isPremium) {
                mDataBinding.layoutUnsubscribe.root.visibility = View.VISIBLE
                if (currentUser.subscriptionInfo?.isSubscribed!! && currentUser.subscriptionInfo?.isSubscriptionActive!!) {
                    mDataBinding.layoutUnsubscribe.tvSettingsItem.text =
                        getString(R.string.unsubscribe_dialogue)
                } else if (currentUser.subscriptionInfo?.isSubscribed!! && !currentUser.subscriptionInfo?.isSubscriptionActive!!) {
                    mDataBinding.layoutUnsubscribe.tvSettingsItem.text = getString(R.string.subscribe)

                }
            } else {
                mDataBinding.layoutUnsubscribe.root.visibility = View.GONE
            }
        }
    }

    /**
     * The date is inserted into the subscription_info string and shown with a single OK button.
     */
    private fun showSubscriptionInfoDialog(date: String?) {
        (activity as BaseActivity).showAlertDialogWithButtons(
            null, getString(R.string.subscription_info, date), getString(R.string.ok)
        )
    }

    /**
     * Confirming dismisses the dialog and starts the cancel chain: updateFBPixelKey(null, true)
     * clears the pixel key, then calls unsubscribeUser. The negative button only closes the
     * dialog, and both buttons keep the case of their text instead of all caps.
     */
    private fun showUnsubscribeDialog(date: String?) {
        val dialog: MaterialDialog
        val builder = MaterialDialog.Builder(requireActivity())
        builder.title(getString(R.string.cancel_subscription))
        builder.typeface(
            ResourcesCompat.getFont(requireActivity(),R.font.muli_semi_bold),
            ResourcesCompat.getFont(requireActivity(),R.font.muli_regular)
        )
        builder.content(getString(R.string.cancel_subscription_message, date))
        builder.positiveText(getString(R.string.yes_proceed))
        builder.negativeText(getString(R.string.no_do_not_cancel))
        builder.onNegative { dialog, which -> // do nothing
        }
        builder.onPositive { dialog, which ->
            dialog.dismiss()
            updateFBPixelKey(null, true)
        }
        dialog = builder.build()
        dialog.getActionButton(DialogAction.NEGATIVE).isAllCaps = false
        dialog.getActionButton(DialogAction.POSITIVE).isAllCaps = false
        dialog.show()
    }

    /**
     * Redraws the pixel row from a user, setting its label, the switch's visibility and state, and
     * the row tag its click handler reads, then registers the badge and error observers if none
     * exist. It runs on first draw and after each local pixel or subscription change.
     */
    fun setFbKeyAndSubscriptionData(currentUser: User) {
        var actionFbPixel = -1
        val userSetting = currentUser.userSetting
        val isPremium = currentUser.isPremium
        val text = if (!isPremium && currentUser.isPremium) {
            actionFbPixel = ACTION_FB_MAKE_PAYMENT
            getString(R.string.add_your_fb_pixel_key)
        } else {
            actionFbPixel = ACTION_FB_UPDATE_PIXEL_KEY
            // A saved key is shown after the update label. For example, key abc gives the update
            // text, a line break and (abc), while no key gives the add text.
            if (userSetting != null && !userSetting.facebookPixelKey.isNullOrEmpty()) {
                getString(R.string.update_your_fb_pixel_key) + "\n (" + userSetting.facebookPixelKey + ")"
            } else {
                getString(R.string.add_your_fb_pixel_key)
            }
        }
        mDataBinding.layoutFbPixel.tvSettingsItem.text = text

        // Company users see the row only when the company allows pixels. For everyone, the switch
        // shows only when a key is saved, and it is checked only when facebookPixelStatus is 1, so
        // null or 0 leaves it off.
        if (currentUser.companyId != null) {
            if (currentUser.isFacebookPixelAllowed) {
                if (userSetting != null && !userSetting.facebookPixelKey.isNullOrEmpty()) {
                    mDataBinding.layoutFbPixel.switchFbPixels.visibility = View.VISIBLE
                    mDataBinding.layoutFbPixel.switchFbPixels.isChecked =
                        userSetting.facebookPixelStatus != null && userSetting.facebookPixelStatus == 1
                } else {
                    mDataBinding.layoutFbPixel.switchFbPixels.visibility = View.GONE
                }
            } else {
                mDataBinding.layoutFbPixel.root.visibility = View.GONE
            }
        } else {
            if (userSetting != null && !userSetting.facebookPixelKey.isNullOrEmpty()) {
                mDataBinding.layoutFbPixel.switchFbPixels.visibility = View.VISIBLE
                mDataBinding.layoutFbPixel.switchFbPixels.isChecked =
                    userSetting.facebookPixelStatus != null && userSetting.facebookPixelStatus == 1
            } else {
                mDataBinding.layoutFbPixel.switchFbPixels.visibility = View.GONE
            }
        }

        // Read back as an Int by the row's click handler to pick the dialog title and prefill.
        mDataBinding.layoutFbPixel.root.tag = actionFbPixel

        // id badge observer
        if (!viewModel.userBadgeData.hasObservers()) viewModel.userBadgeData.observe(viewLifecycleOwner) {
            // The flag is cleared before the activity starts, so a single tap opens the badge
            // screen once. A value redelivered after the view is recreated does nothing unless the
            // row was tapped.
            if (idBadgeClicked) {
                idBadgeClicked = false
                hideHud()
                startActivity(
                    Intent(
                        requireActivity(),
                        IdBadgeActivity::class.java
                    ).putExtra("data", it as Serializable?)
                )
            }
        }
        // Null or empty error strings are ignored; anything else is shown as a toast.
        if (!viewModel.apiError.hasObservers()) viewModel.apiError.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                showToast(it)
            }
        }
    }

    /**
     * Resets the switch first, then shows the subscription offer with the stored
     * GO_PREMIUM_FB_PIXEL_MESSAGE text.
     */
    private fun callSubscription() {
        mDataBinding.layoutFbPixel.switchFbPixels.isChecked = false
        val msg = PreferenceUtil.getGlobalMsg("GO_PREMIUM_FB_PIXEL_MESSAGE")
        showSubscription(msg)
    }

    /**
     * Acts only when a user is stored: it marks the tap, shows progress and asks the view model
     * for badge data. The badge observer hides the progress and opens the badge screen.
     */
    private fun idBadge() {
        if (PreferenceUtil.getUser() != null) {
            idBadgeClicked = true
            showProgress()
            getUserIdBadgeData()
        }
    }

    private fun getUserIdBadgeData() {
        viewModel.getUserIdBadgeData()
    }

    // This will show facebook pixel dialog for add and update options
    private fun showFBPixelDialog(clickAction: Int) {
        // Stays empty unless the action is an update and a key is saved, in which case the dialog
        // starts with that key.
        var fbPixels = ""
        val title: String = if (clickAction == ACTION_FB_UPDATE_PIXEL_KEY) {
            val userSetting = PreferenceUtil.getUser().userSetting
            if (userSetting?.facebookPixelKey != null) {
                fbPixels = userSetting.facebookPixelKey?:""
            }
            getString(R.string.please_enter_new_fb_pixel_key)
        } else {
            getString(R.string.please_enter_your_fb_pixel_key)
        }
        (activity as BaseActivity?)!!.openAppInputDialog(
            getString(R.string.fb_pixel),
            title,
            getString(R.string.fb_pixel_key),
            fbPixels,
            getString(R.string.submit),
            object : AppDialogListener {
                // Only the Submit action is handled. Typing remove in any case, for example
                // Remove, sends a null key, which clears it; any other text is sent as typed.
                override fun performAction(data: Bundle?, action: String) {
                    if (action.equals("Submit", ignoreCase = true)) {
                        var fbPixelKey = data!!.getString("user_input")
                        if (fbPixelKey.equals("remove", ignoreCase = true)) {
                            fbPixelKey = null
                        }
                        updateFBPixelKey(fbPixelKey)
                    }
                }
            })
    }

    // This will update Facebook Pixel Key
    private fun updateFBPixelKey(fbPixelKey: String?, isUnsubsribe: Boolean = false) {
        // Sends the key to updateUserSettings for the stored user id. With isUnsubsribe set, the
        // reply is only a step before unsubscribeUser, which then owns the toast and hiding the
        // progress shown here.
        showProgress()
        val hashMap = HashMap<String, String?>()
        // A null key goes into the map as it is, and the map is then cast to the non-null value
        // type the service expects.
        hashMap["facebookPixelKey"] = fbPixelKey
        val webService =
            RequestControllerKtx.INSTANCE.createService(
                CampaignWebService::class.java,
                true
            )
        // The request runs on the io scheduler, and its reply is delivered on the main thread,
        // where the views are touched.
        webService.updateUserSettings(PreferenceUtil.getUser().id, 0, hashMap as HashMap<String, String>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {

                override fun onPass(result: ApiResponse<BaseResponse>) {
                    // In the unsubscribe chain, the local key is cleared without checking the
                    // status code and the unsubscribe request follows. Otherwise the message is
                    // shown, and the local key changes only on status 200.
                    if (isUnsubsribe) {
                        updateUserFBPixelKey(fbPixelKey)
                        unsubscribeUser()
                    } else {
                        showToast(result.message)
                        hideHud()

                        if (result.statusCode == 200) {
                            updateUserFBPixelKey(fbPixelKey)
                        }
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    // An HttpException is also logged.
                    if (e is HttpException) Utils.showErrorLog(
                        848,
                        "onFail: ",
                        e.message.toString()
                    )
                    // A failure in the unsubscribe chain still goes on to
                    // unsubscribeUser, so the subscription is cancelled even when the pixel
                    // key could not be cleared.
                    if (isUnsubsribe) {
                        unsubscribeUser()
                    } else {
                        if (errorMessage.isNotEmpty()) showToast(errorMessage)
                        hideHud()
                    }

                }

                // A payment-required reply opens the subscription offer with the server's message,
                // or an empty one when it has none.
                override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
                    super.onPaymentRequired(requiredResponse)
                    val msg = requiredResponse?.msg ?: ""
                    showSubscription(msg)
                }

                // An expired session hands off to the host's token-expiry logout.
                override fun onSessionExpired() {
                    (context as BaseActivity?)!!.takeUserLogoutActionAfterTokenExpire()
                }
            })
    }


    // This will update Facebook Pixel Status
    private fun updateFBPixelKeyStatus(fbPixelKeyStatus: Int, isUnsubsribe: Boolean = false) {
        // Same flow as updateFBPixelKey, but for facebookPixelStatus, sent as text; for example,
        // turning the switch on sends "1".
        showProgress()
        val hashMap = HashMap<String, String?>()
        hashMap["facebookPixelStatus"] = fbPixelKeyStatus.toString()
        val webService =
            RequestControllerKtx.INSTANCE.createService(
                CampaignWebService::class.java,
                true
            )
        webService.updateUserSettings(PreferenceUtil.getUser().id, 0, hashMap as HashMap<String, String>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {

                override fun onPass(result: ApiResponse<BaseResponse>) {
                    if (isUnsubsribe) {
                        updateUserFBPixelKeyStatus(fbPixelKeyStatus)
                        unsubscribeUser()
                    } else {
                        // Outside the unsubscribe chain, only status 200 stores the new status
                        // locally, while the toast and hiding the progress run either way.
                        if (result.statusCode == 200) {
                            updateUserFBPixelKeyStatus(fbPixelKeyStatus)
                        }
                        showToast(result.message)
                        hideHud()
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    if (e is HttpException) Utils.showErrorLog(
                        848,
                        "onFail: ",
                        e.message.toString()
                    )
                    if (isUnsubsribe) {
                        unsubscribeUser()
                    } else {
                        if (errorMessage.isNotEmpty()) showToast(errorMessage)
                        hideHud()
                    }
                }

                override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
                    super.onPaymentRequired(requiredResponse)
                    val msg = requiredResponse?.msg ?: ""
                    showSubscription(msg)
                }

                override fun onSessionExpired() {
                    (context as BaseActivity?)!!.takeUserLogoutActionAfterTokenExpire()
                }
            })
    }

    /**
     * Writes the key into the stored user, creating a UserSetting when there is none, then saves
     * and redraws. Passing null clears the key, which hides the pixel switch on redraw.
     */
    internal fun updateUserFBPixelKey(fbPixelKey: String?) {
        val currentUser = PreferenceUtil.getUser()
        if (currentUser.userSetting == null) {
            currentUser.userSetting = UserSetting(facebookPixelKey = fbPixelKey)
        } else {
            currentUser.userSetting!!.facebookPixelKey = fbPixelKey
        }
        Utils.setUser(currentUser)
        setFbKeyAndSubscriptionData(currentUser)
    }

    /**
     * Stores the status the same way. After the redraw, the switch is checked exactly when the
     * stored status is 1, which matches the state that sent it.
     */
    internal fun updateUserFBPixelKeyStatus(fbPixelKeyStatus: Int) {
        val currentUser = PreferenceUtil.getUser()
        if (currentUser.userSetting == null) {
            currentUser.userSetting = UserSetting(facebookPixelStatus = fbPixelKeyStatus)
        } else {
            currentUser.userSetting!!.facebookPixelStatus = fbPixelKeyStatus
        }
        Utils.setUser(currentUser)
        setFbKeyAndSubscriptionData(currentUser)
    }

    private fun goToChangePassword() {
        startActivity(
            Intent(
                requireActivity(),
                ChangePasswordActivity::class.java
            )
        )
    }

    /**
     * The toolbar home button takes the same path as back; other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A dashboard host selects its bar's Home item, whose listener navigates to a fresh
     * DashboardFragment, a GenericActivity host is finished, and any other host is left as it is.
     */
    private fun closeFragment() {
        if (activity is DashboardActivity) {
            try {
                (context as DashboardActivity?)!!.bottomNavigationView.selectedItemId =
                    R.id.navigation_dashboard
            } catch (e: Exception) {
                Utils.showErrorLog(848, "onStart: ", e.message.toString())
            }
        } else if (activity is GenericActivity) {
            (activity as GenericActivity?)!!.finish()
        }
    }

    /**
     * Set only by the switch-account row on a host that is not a dashboard.
     */
    private var accountSwitched = false
    /**
     * Does nothing unless accountSwitched is set. When it is, the host gets RESULT_OK with
     * refresh_user true and is finished.
     */
    fun onBackPressed() {
        if (accountSwitched) {
            val data = Intent()
            data.putExtra("refresh_user", true)
            baseActivity.setResult(Activity.RESULT_OK, data)
            requireActivity().finish()
        }
    }

    /**
     * Loads app settings into appSetting. The user is read before the call so the session-expiry
     * handler logs out that same user, and a failure shows its message while leaving appSetting as
     * it was.
     */
    private fun fetchAppSettings() {
        showProgress()
        val currentUser = PreferenceUtil.getUser()

        val call = baseWebService.fetchAppSettings()

        call.enqueue(object : BaseCallback<BaseGenericResponse<AppSetting>?>(activity as BaseActivity) {
                override fun onSuccess(response: BaseGenericResponse<AppSetting>?) {
                    appSetting = response?.result
                    hideHud()
                }

                override fun onFail(errorMessage: String) {
                    showToast(errorMessage)
                    hideHud()
                }

                override fun onSessionExpired() {
                    takeUserLogoutActionAfterTokenExpire(currentUser)
                }
            })
    }


    /**
     * Row-tag actions read by showFBPixelDialog; only ACTION_FB_UPDATE_PIXEL_KEY prefills the
     * saved key.
     */
    companion object {
        private const val ACTION_FB_UPDATE_PIXEL_KEY = 1
        private const val ACTION_FB_MAKE_PAYMENT = 2
    }

    // Add Event
    private fun addEvent(data: ReminderResponseData) {
        // Inserts one reminder into calendar id 1, using its text as the title and start and end
        // times converted from UTC by getUtcToLocal, then Constants.getEventTime, in the default
        // zone. The first try sets _ID to the server id. Any exception, including a null insert
        // result reaching !!, retries with ORIGINAL_ID instead, and a failing retry is swallowed.
        Utils.showErrorLog(848, "addEventId 862", data.id.toString() + " ")
        try {
            val values = ContentValues()
            values.put(CalendarContract.Events.CALENDAR_ID, 1)
            values.put(CalendarContract.Events.TITLE, data.remindText)
            values.put(
                CalendarContract.Events.DTSTART,
                Constants.getEventTime(data.remindAt.getUtcToLocal())
            )
            values.put(
                CalendarContract.Events.DTEND,
                Constants.getEventTime(data.endAt.getUtcToLocal())
            )
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            values.put(CalendarContract.Events._ID, data.id)
            Utils.showErrorLog(848, "addEventId 878", data.id.toString() + " ")
            Utils.showErrorLog(848, "addEventId 880", data.id.toString() + " ")

            val uri = requireActivity().contentResolver.insert(
                CalendarContract.Events.CONTENT_URI,
                values
            )
            Utils.showErrorLog(848, "addEventId", uri.toString())
            // The provider's new row id is the last path segment of the returned uri, paired here
            // with the server id.
            calenderSyncList.add(CalenderSyncRequest(uri?.lastPathSegment!!, data.id))
        } catch (ex: Exception) {
            try {
                val values = ContentValues()
                values.put(CalendarContract.Events.CALENDAR_ID, 1)
                values.put(CalendarContract.Events.TITLE, data.remindText)
                values.put(
                    CalendarContract.Events.DTSTART,
                    Constants.getEventTime(data.remindAt.getUtcToLocal())
                )
                values.put(
                    CalendarContract.Events.DTEND,
                    Constants.getEventTime(data.endAt.getUtcToLocal())
                )
                values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                values.put(CalendarContract.Events.ORIGINAL_ID, data.id)
                Utils.showErrorLog(848, "addEventId 906", data.id.toString() + " ")

                val uri = requireActivity().contentResolver.insert(
                    CalendarContract.Events.CONTENT_URI,
                    values
                )
                Utils.showErrorLog(848, "addEventId 2", uri?.lastPathSegment.toString())
                calenderSyncList.add(CalenderSyncRequest(uri?.lastPathSegment!!, data.id))
            } catch (e: Exception) {

            }
        }

    }

    /**
     * Registered as a property so it exists before the fragment is created, as
     * registerForActivityResult requires. Whatever the result, app settings are fetched again on
     * return.
     */
    private val locationFeatureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            fetchAppSettings()

        }

    /**
     * Without WRITE_CALENDAR, if a rationale should be shown, a dialog on Android N and above
     * offers the app's system settings page; otherwise on N and above the permission is requested.
     * Below N nothing happens without the permission, and with it checkForCalendarService
     * continues.
     */
    private fun checkCalendarPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED
        ) {


            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val message = getString(R.string.calendar_rationale_message)

                    displayNeverAskAgainDialog(message) { dialog, _ ->
                        dialog?.dismiss()

                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", requireActivity().packageName, null)
                        intent.data = uri
                        requireContext().startActivity(intent) // Open the application in Settings.
                    }
                }

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    calendarPermissionRequest.launch(Manifest.permission.WRITE_CALENDAR)
                }              }

        } else {
            checkForCalendarService()
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it; OK forwards to the listener, and
     * Cancel only closes it.
     */
    fun displayNeverAskAgainDialog(
        message: String,
        okListener: DialogInterface.OnClickListener
    ) {
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(requireActivity().getString(R.string.ok)) { dialog, which ->
            okListener.onClick(dialog, which)
        }
        alertDialogBuilder.setNegativeButton(requireActivity().getString(R.string.cancel), null)
        alertDialogBuilder.show()
    }

    /**
     * A grant goes straight to fetching reminders; a denial does nothing.
     */
    private val calendarPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted)
                getReminderResponse()
        }


    /**
     * Checks the permission again and returns quietly without it, so reminders are requested only
     * when calendar writes are allowed.
     */
    private fun checkForCalendarService() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        getReminderResponse()

    }

    /**
     * Shows progress and asks the view model for reminders.
     */
    private fun getReminderResponse() {
        showProgress()
        viewModel.getReminderResponse()
    }
}
