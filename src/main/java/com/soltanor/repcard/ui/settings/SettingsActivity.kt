/*
 * Builds the settings screen from the user cached in PreferenceUtil, fills each row's label and
 * wires each tap to a screen, dialog or network call. App settings load in the background into
 * appSetting, which the contact and privacy rows read later. The cached user is read and written
 * back at several points, and each write is followed by bindUser so the labels match the stored
 * data. Cancelling a subscription is a chain: the confirm dialog clears the pixel key,
 * PixelKeyCallback then calls cancelSubscription, and unsubscribeCallback rewrites the stored
 * subscription and rebinds. The badgeRequested and refreshRequested flags decide what the badge
 * observer and the back key do.
 */
package com.soltanor.repcard.ui.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.MyQRActivity
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.AppSetting
import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.UserSetting
import com.soltanor.repcard.model.UserSubscription
import com.soltanor.repcard.network.request.UnSubscriptionRequest
import com.soltanor.repcard.network.response.UnSubscriptionResponse
import com.soltanor.repcard.ui.auth.ChangePasswordActivity
import com.soltanor.repcard.ui.idbadge.IdBadgeActivity
import com.soltanor.repcard.ui.payments.PaymentsActivity
import com.soltanor.repcard.databinding.ActivitySettingsKotlinBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.retrofit.CampaignWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.view_model.SettingsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

/**
 * Holds the binding, the view model and the flags the asynchronous callbacks read, so each
 * callback runs against this activity's current state.
 */
class SettingsActivity : BaseActivity() {

    companion object {}

    /**
     * Assigned in onCreate before any other method runs; every bind and listener writes through
     * it.
     */
    lateinit var mDataBinding: ActivitySettingsKotlinBinding
    /**
     * Set only by markRefreshRequested; when true, back returns a refresh result instead of the
     * normal back behaviour.
     */
    private var refreshRequested: Boolean = false
    /**
     * Null until fetchAppSettings succeeds, or if its result is null; until then the contact
     * screen gets a null extra and the privacy row does nothing.
     */
    private var appSetting: AppSetting? = null

    private lateinit var viewModel: SettingsViewModel
    /**
     * Set by requestBadge and cleared by the badge observer, so badge data opens the badge screen
     * only when it follows a tap.
     */
    private var badgeRequested: Boolean = false

    /**
     * On status 200 the stored user gets a subscription whose package type, subscription type and
     * id are all 1, and is no longer premium; it is then saved and rebound. The message toast and
     * hiding the progress bar happen for every response.
     */
    private val unsubscribeCallback: Callback<UnSubscriptionResponse> =
            object : Callback<UnSubscriptionResponse> {
                override fun onResponse(call: Call<UnSubscriptionResponse>,
                                        response: Response<UnSubscriptionResponse>) {
                    val body = response.body() as UnSubscriptionResponse
                    if (body.statusCode == 200) {
                        val user = PreferenceUtil.getUser()
                        var subscription = user.subscription
                        // A user with no subscription object gets a new one so the three fields
                        // can be set.
                        if (subscription == null) {
                            subscription = UserSubscription()
                        }
                        subscription.packageType = 1
                        subscription.subscriptionType = 1
                        subscription.subscriptionId = 1
                        user.subscription = subscription
                        user.isPremium = false
                        PreferenceUtil.setUser(user)
                        bindUser(currentUser = user)
                    }
                    showToast(body.message)
                    hideProgressBar()
                }

                // A network failure shows the error text and leaves the stored user unchanged.
                override fun onFailure(call: Call<UnSubscriptionResponse>, t: Throwable) {
                    showToast(t.localizedMessage)
                    hideProgressBar()
                }
            }

    /**
     * The binding must exist and the view model must be created before bindSettingsRows, because
     * bindUser writes views and registers observers on the view model. loadAppSetting only starts
     * a request, so the rows are bound before its result arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings_kotlin)
        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        loadAppSetting()
        val user = PreferenceUtil.getUser()
        bindSettingsRows(user)
        bindClickListeners()
    }

    /**
     * Shows the progress bar, and each of the success and failure paths hides it again.
     */
    private fun loadAppSetting() {
        showProgressBar()
        val cachedUser = PreferenceUtil.getUser()
        getBaseWebService().fetchAppSettings()
                .enqueue(object : BaseCallback<BaseGenericResponse<AppSetting>>(this) {
                    override fun onFail(errorMessage: String) {
                        showToast(errorMessage)
                        hideProgressBar()
                    }

                    override fun onSessionExpired() {
                        // Uses the user read before the request.
                        takeUserLogoutActionAfterTokenExpire(cachedUser)
                    }


                    // A null response stores null, which keeps the privacy row inactive.
                    override fun onSuccess(response: BaseGenericResponse<AppSetting>?) {
                        appSetting = response?.result
                        hideProgressBar()
                    }
                })
    }

    /**
     * Writes the given user back to preferences, binds the pixel row through bindUser and sets the
     * fixed labels. It then decides whether the unsubscribe row is shown.
     */
    private fun bindSettingsRows(user: User) {
        mDataBinding.viewLocationUpdate.visibility = View.VISIBLE
        mDataBinding.switchLocation.visibility = View.VISIBLE
        mDataBinding.layoutShareMessages.root.visibility = View.VISIBLE
        PreferenceUtil.setUser(user)
        bindUser(currentUser = user)
        mDataBinding.layoutNotifications.tvSettingsItem.text = "Notifications"
        mDataBinding.layoutShareMessages.tvSettingsItem.text = "Share Messages"
        mDataBinding.layoutFeedback.tvSettingsItem.text = "Send Feedback = FREE SWAG"
        mDataBinding.layoutContactUs.tvSettingsItem.text = "Contact Us / Follow Us"
        mDataBinding.layoutReportAbuse.tvSettingsItem.text = "Report Abuse"
        mDataBinding.layoutPrivacyPolicy.tvSettingsItem.text = "Privacy Policy"
        mDataBinding.layoutIdBadge.tvSettingsItem.text = "ID Card"
        mDataBinding.layoutTnc.tvSettingsItem.text = "Terms & Conditions"
        mDataBinding.layoutChangePassword.tvSettingsItem.text = "Change Password"
        mDataBinding.layoutPaymentMethods.tvSettingsItem.text = "Payment methods"
        mDataBinding.layoutTutorial.tvSettingsItem.text = getString(R.string.help_center)
        mDataBinding.layoutShowQr.tvSettingsItem.text = getString(R.string.show_my_qr)
        mDataBinding.layoutSwitchAccount.tvSettingsItem.text = getString(R.string.switch_account)
        mDataBinding.layoutLogout.tvSettingsItem.text = "Logout"
        // The switch starts from the stored flag; it is saved back only by onBackPressed when no
        // refresh was requested.
        mDataBinding.switchLocation.isChecked = PreferenceUtil.getLocationUpdate()

        // The row appears only for premium users without a company. For example, subscribed and
        // active gives the unsubscribe label, and subscribed but inactive gives the subscribe
        // label. Not subscribed keeps the layout's default text.
        if (user.company == null && user.isPremium) {
            mDataBinding.layoutUnsubscribe.root.visibility = View.VISIBLE
            if (user.subscriptionInfo?.isSubscribed!! && user.subscriptionInfo?.isSubscriptionActive!!) {
                mDataBinding.layoutUnsubscribe.tvSettingsItem.text =
                        getString(R.string.unsubscribe_dialogue)
            } else if (user.subscriptionInfo?.isSubscribed!! && !user.subscriptionInfo?.isSubscriptionActive!!) {
                mDataBinding.layoutUnsubscribe.tvSettingsItem.text =
                        getString(R.string.subscribe)
            }
        } else {
            mDataBinding.layoutUnsubscribe.root.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindClickListeners() {
        // Reads the stored user fresh on each tap and follows the same two cases as the label.
        // Active opens the cancel dialog and inactive shows the expiry info; when not subscribed,
        // nothing happens.
        mDataBinding.layoutUnsubscribe.root.setOnClickListener {
            if (PreferenceUtil.getUser().subscriptionInfo?.isSubscribed!! && PreferenceUtil.getUser().subscriptionInfo?.isSubscriptionActive!!) {
                showCancelSubscriptionDialog(
                    Constants.getDate(
                        PreferenceUtil.getUser().subscriptionInfo?.subscriptionExpireDate
                    )
                )
            } else if (PreferenceUtil.getUser().subscriptionInfo?.isSubscribed!! && !PreferenceUtil.getUser().subscriptionInfo?.isSubscriptionActive!!) {
                showSubscriptionInfo(Constants.getDate(PreferenceUtil.getUser().subscriptionInfo?.subscriptionExpireDate))
            }
        }
        mDataBinding.layoutFbPixel.root.setOnClickListener {
            // the tag is set in bindUser: 2 opens the pixel setup, any other value asks for the key
            val tagType = it.tag as Int
            // Non-premium users, tag 2, get the premium offer message. Premium users reach the key
            // input with code 1, which pre-fills the current key.
            if (tagType == 2) {
                showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_FB_PIXEL_MESSAGE"))
            } else {
                showPixelKeyInput(tagType)
            }
        }
        // The badge screen opens later, from the observer registered in bindUser.
        mDataBinding.layoutIdBadge.root.setOnClickListener { requestBadge() }
        mDataBinding.layoutNotifications.root.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }
        mDataBinding.layoutTutorial.root.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(getString(R.string.youtube_url))
            startActivity(intent)
        }

        mDataBinding.layoutShowQr.root.setOnClickListener {
            startActivity(Intent(this, MyQRActivity::class.java))
        }

        mDataBinding.layoutShareMessages.root.setOnClickListener {
            startActivity(Intent(this, ShareMessageActivity::class.java))
        }
        // Tapping the row flips the switch; the new state is persisted only on back.
        mDataBinding.viewLocationUpdate.setOnClickListener {
            Log.e("settings ", "click" + mDataBinding.switchLocation.isChecked)
            mDataBinding.switchLocation.isChecked = !mDataBinding.switchLocation.isChecked
        }

        mDataBinding.layoutFeedback.root.setOnClickListener {
            // The feedback page is built from the username and opened in WebViewActivity through
            // the url and title extras.
            val url = "https://app.salesbadge.example/" + PreferenceUtil.getUser().username + "/feedback"
            val bundle = Bundle().apply {
                putString("url", url)
                putString("title", "Feedback")
            }
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        mDataBinding.layoutContactUs.root.setOnClickListener {
            val intent = Intent(this, ContactUsActivity::class.java)
            // Passes whatever appSetting holds at tap time, which is null if the settings request
            // has not finished.
            intent.putExtra("data", appSetting)
            startActivity(intent)
        }
        mDataBinding.layoutReportAbuse.root.setOnClickListener {
            startActivity(Intent(this, ReportAbuseActivity::class.java))
        }

        mDataBinding.layoutPrivacyPolicy.root.setOnClickListener {
            // Does nothing until the app settings, with a privacy URL, have loaded.
            showWebView(
                    appSetting?.privacyUrl ?: return@setOnClickListener,
                    getString(R.string.privacy_policy)
            )
        }

        mDataBinding.layoutTnc.root.setOnClickListener {
            openExternalBrowser("https://www.salesbadge.example/terms-and-conditions-2/")
        }

        mDataBinding.layoutChangePassword.root.setOnClickListener {
            openChangePassword()
        }
        // Returns RESULT_OK with the switchAccount extra set to true and closes; the calling
        // screen acts on it.
        mDataBinding.layoutSwitchAccount.root.setOnClickListener {
            val intent = Intent()
            intent.putExtra("switchAccount", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mDataBinding.layoutLogout.root.setOnClickListener { logout() }
        mDataBinding.layoutPaymentMethods.root.setOnClickListener {
            startActivity(Intent(this, PaymentsActivity::class.java))
        }
        mDataBinding.textVersion.text = "Version: 3.6.0"
    }

    private fun openChangePassword() {
        val activity = Intent(this, ChangePasswordActivity::class.java)
        startActivity(activity)
    }

    /**
     * Sets the flag before asking for the badge data, so the observer knows this delivery was
     * requested. The progress bar is hidden by that observer.
     */
    private fun requestBadge() {
        if (PreferenceUtil.getUser() != null) {
            badgeRequested = true
            showProgressBar()
            refreshViewModel()
        }
    }

    private fun refreshViewModel() {
        viewModel.getUserIdBadgeData()
    }

    /**
     * Chooses bind type 1 for premium users and 2 otherwise and stores it as the pixel row's tag.
     * A premium user with key abc sees the update label followed by (abc); an empty or missing key
     * gets the add label. It registers the observers only once, because it runs again after each
     * key save and unsubscribe.
     */
    fun bindUser(currentUser: User) {
        val user = currentUser
        val company = user.company
        val userSetting = user.userSetting
        val profileBindType: Int
        if (user.isPremium) {
            profileBindType = 1
            val pixelText = if (userSetting!=null &&(userSetting.facebookPixelKey!=null && !userSetting.facebookPixelKey!!.isEmpty())){
                getString(R.string.update_your_fb_pixel_key) +" (" +userSetting.facebookPixelKey +")"
            }else{
                getString(R.string.add_your_fb_pixel_key)
            }
            mDataBinding.layoutFbPixel.tvSettingsItem.text = pixelText
        } else {
            profileBindType = 2
            mDataBinding.layoutFbPixel.tvSettingsItem.text = getString(R.string.add_your_fb_pixel_key)
        }
        // For company users without pixel permission the row is hidden; this method never makes it
        // visible again.
        if (company != null) {
            if (!user.isFacebookPixelAllowed) {
                mDataBinding.layoutFbPixel.root.visibility = View.GONE
            }
        }
        mDataBinding.layoutFbPixel.root.tag = profileBindType
        if (!viewModel.userBadgeData.hasObservers()) viewModel.userBadgeData.observe(this) { badge ->
            if (badgeRequested) {
                badgeRequested = false
                hideProgressBar()
                val intent = Intent(this, IdBadgeActivity::class.java)
                intent.putExtra("data", badge as Serializable?)
                startActivity(intent)
            }
        }

        // Shows only non-empty error messages.
        if (!viewModel.apiError.hasObservers()) viewModel.apiError.observe(this) {
            if (!it.isNullOrEmpty()) {
                showToast(it)
            }
        }
    }

    /**
     * Yes dismisses and calls updateFbPixelKey with a null key in subscription mode, so the key is
     * cleared before the cancellation. No only closes the dialog. Both buttons keep mixed case.
     */
    private fun showCancelSubscriptionDialog(expDate: String) {
        val builder = MaterialDialog.Builder(this)
        builder.title(getString(R.string.cancel_subscription))
        builder.typeface(
            ResourcesCompat.getFont(this, R.font.muli_semi_bold),
            ResourcesCompat.getFont(this, R.font.muli_regular)
        )
        builder.content(getString(R.string.cancel_subscription_message, expDate))

        builder.positiveText(getString(R.string.yes_proceed))
        builder.negativeText(getString(R.string.no_do_not_cancel))

        builder.onNegative { _, _ -> }
        builder.onPositive { dialog: MaterialDialog, _: DialogAction ->
            dialog.dismiss()
            updateFbPixelKey(null, true)
        }
        val dialog = builder.build()
        dialog.getActionButton(DialogAction.NEGATIVE).isAllCaps = false
        dialog.getActionButton(DialogAction.POSITIVE).isAllCaps = false
        dialog.show()
    }


    /**
     * Code 1 asks for a new key and pre-fills the stored one; any other code asks for a key with
     * an empty field.
     */
    private fun showPixelKeyInput(requestCode: Int) {
        val title = getString(R.string.fb_pixel)
        val hint = getString(R.string.fb_pixel_key)
        val hintText: String = if (requestCode == 1) {
            getString(R.string.please_enter_new_fb_pixel_key)
        } else {
            getString(R.string.please_enter_your_fb_pixel_key)
        }
        val existingText = if (requestCode == 1) {
            val userSetting = PreferenceUtil.getUser().userSetting
            userSetting?.facebookPixelKey ?: ""
        } else {
            ""
        }
        openAppInputDialog(
            title = title,
            message = hintText,
            inputHint = hint,
            inputText = existingText,
            listener = object : AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    // Only the Submit action, matched ignoring case, sends a value. The dialog
                    // must supply a bundle holding user_input.
                    if (action.equals("Submit", true)) {
                        val inputText = data!!.getString("user_input")
                        var finalText: String? = inputText
                        // Matching ignores case, so Remove or REMOVE also send null and clear the
                        // key.
                        if (inputText.equals(
                                "remove",
                                true
                            )
                        ) {// typing "remove" clears the key
                            finalText = null
                        }
                        updateFbPixelKey(finalText)
                    }
                }
            }
        )
    }

    /**
     * Sends a one-entry map whose value may be null when clearing. The cast only changes the
     * static type, so the null stays in the map. The request runs on the io scheduler and the
     * result arrives on the main thread, where PixelKeyCallback touches views.
     */
    private fun updateFbPixelKey(value: String?, isSubscription: Boolean = false) {
        showProgressBar()
        val builder = HashMap<String, String?>()
        builder["facebookPixelKey"] = value
        RequestControllerKtx.INSTANCE.createService(
            CampaignWebService::class.java,
            true
        ).updateUserSetting(PreferenceUtil.getUser().id, builder as HashMap<String, String>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                PixelKeyCallback(
                    isSubscription,
                    this,
                    value
                )
            )
    }

    /**
     * Creates a UserSetting when the user has none, then saves and rebinds so the pixel label
     * shows the new key.
     */
    private fun saveFbPixelKey(value: String?) {
        // Get user
        val user = PreferenceUtil.getUser()
        var setting: UserSetting? = user.userSetting
        if (setting == null) {
            setting = UserSetting(facebookPixelKey = value)
        } else {
            setting.facebookPixelKey = value
        }
        user.userSetting = setting
        PreferenceUtil.setUser(user) // Save user
        bindUser(currentUser = user) // Rebind user
    }

    /**
     * Always sends reason id 2; the result is handled by unsubscribeCallback, which also hides the
     * progress bar.
     */
    private fun cancelSubscription() {
        val request = UnSubscriptionRequest()
        request.reasonId = "2"
        getBaseWebService().unSubscribe(request).enqueue(unsubscribeCallback)
    }

    private fun showSubscriptionInfo(expDate: String) {
        showAlertDialogWithSingleBtn(
            message = getString(R.string.subscription_info, expDate),
            confirmText = getString(R.string.ok)
        )
    }

    /**
     * With a refresh requested, it returns refresh_user to the caller and finishes without saving
     * the location switch. Otherwise it runs the normal back handling and then stores the switch
     * state.
     */
    override fun onBackPressed() {
        if (refreshRequested) {
            val data = Intent()
            data.putExtra("refresh_user", true)
            setResult(Activity.RESULT_OK, data)
            finish()
        } else {
            super.onBackPressed()
            PreferenceUtil.setLocationUpdate(mDataBinding.switchLocation.isChecked)
        }
    }

    /**
     * Handler for a close view; the view argument is not used and it behaves exactly like back.
     */
    fun onCloseClick(view: View) {
        onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button follows the same back path.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onPermissionDenied(permission: String) {
        //ignored
    }

    /**
     * After this call, the next back press returns refresh_user instead of only closing.
     */
    fun markRefreshRequested() {
        refreshRequested = true
    }

    // Result of the pixel key update; when cancelling a subscription the key is cleared first
    // and the subscription is cancelled whatever the outcome.
    class PixelKeyCallback(
        private val isSubscriptionNull: Boolean,
        private val self: SettingsActivity,
        private val value: String?
    ) : BaseCallbackKtx<ApiResponse<BaseResponse>>() {

        /**
         * In subscription mode the key is saved whatever the status code, and the cancellation
         * follows; the progress bar stays until unsubscribeCallback hides it. Otherwise the key is
         * saved only on status 200, and the message is shown in both cases.
         */
        override fun onPass(response: ApiResponse<BaseResponse>) {
            if (isSubscriptionNull) {
                self.saveFbPixelKey(value)
                self.cancelSubscription()
            } else {
                if (response.statusCode != null && response.statusCode == 200) {
                    self.saveFbPixelKey(value)
                }
                self.showToast(response.message)
                self.hideProgressBar()
            }
        }

        /**
         * Runs in both modes; in subscription mode no cancellation is sent.
         */
        override fun onSessionExpired() {
            self.hideProgressBar()
            self.takeUserLogoutActionAfterTokenExpire()
        }

        /**
         * In subscription mode the cancellation still goes ahead, but the stored key is left
         * unchanged. Otherwise only a non-empty message is shown.
         */
        override fun onFail(error: Throwable, errorMessage: String) {
            if (isSubscriptionNull) {
                self.cancelSubscription()
            } else {
                if (!errorMessage.isNullOrEmpty()) {
                    self.showToast(errorMessage)
                }
                self.hideProgressBar()
            }
        }
    }

}
