/*
 * Lets the user edit two thank-you messages, one for 4-5 star ratings and one for 1-3 star
 * ratings, in a single text field, with the tab layout choosing which message is shown. Both
 * messages start from the stored user's settings and are held in ReviewViewModel. The text watcher
 * copies each edit into the view model field for the selected tab, and a tab change reloads the
 * field from the view model. Save sends only the selected tab's message to the server and, on a
 * 200 status, writes it into the locally stored user. The user's isRatingThanksMessageAllowed flag
 * decides whether the field and save button work.
 */
package com.soltanor.repcard.ui.cardEditor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.databinding.FragmentEditThankYouReviewBinding
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.UserSetting
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.retrofit.CampaignWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.reviewktx.ReviewViewModel
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class EditThankYouReviewFragment : BaseFragment(), TabLayout.OnTabSelectedListener {

    private lateinit var binding: FragmentEditThankYouReviewBinding
    private lateinit var viewModel: ReviewViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_thank_you_review, container, false)
        viewModel = ViewModelProvider(this).get(ReviewViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = PreferenceUtil.getUser()
        val userSettings = user.userSetting

        viewModel.oneToThreeRatingThanksMessage.set(userSettings?.oneToThreeRatingThanksMessage ?: "")
        viewModel.fourToFiveRatingThanksMessage.set(userSettings?.fourToFiveRatingThanksMessage ?: "")
        // The field starts with the 4-5 star text because tab 0 maps to that message. The text
        // watcher is not attached yet, so this setText does not write back into the view model.
        binding.etReviewText.setText(userSettings?.fourToFiveRatingThanksMessage ?: "")

        user?.let {
            binding.etReviewText.isEnabled = it.isRatingThanksMessageAllowed
            binding.etReviewText.isFocusable = it.isRatingThanksMessageAllowed
            binding.btnSave.isEnabled = it.isRatingThanksMessageAllowed
            binding.btnSave.isFocusable = it.isRatingThanksMessageAllowed
        }

        // A null user counts as not allowed, so the save button is hidden as well as disabled.
        if (!(user?.isRatingThanksMessageAllowed ?: false))
            binding.btnSave.visibility = View.GONE

        setViewListeners()
    }

    private fun setViewListeners() {
        binding.btnCancel.setOnClickListener {
            finishFragment()
        }

        binding.tabLayout.addOnTabSelectedListener(this)

        binding.etReviewText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Tab 0 edits the 4-5 star message, any other tab the 1-3 star message
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.tabLayout.selectedTabPosition == 0) {
                    viewModel.fourToFiveRatingThanksMessage.set(s.toString())
                } else {
                    viewModel.oneToThreeRatingThanksMessage.set(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.btnSave.setOnClickListener {
            // The user is read again at click time, so the permission check uses the stored user
            // as it is now.
            val user = PreferenceUtil.getUser()

            if (user == null || !user.isRatingThanksMessageAllowed) {
                (context as BaseActivity).showAlertDialog(null,
                        getString(R.string.add_edit_review_permission_denied), getString(R.string.ok), null, null)
                return@setOnClickListener
            }

            if (binding.tabLayout.selectedTabPosition == 0) {
                // The key string must match the field name the server expects and the keys that
                // updateUserData compares against.
                validateMessage("fourToFiveRatingThanksMessage", viewModel.fourToFiveRatingThanksMessage.get()!!)
            } else {
                validateMessage("oneToThreeRatingThanksMessage", viewModel.oneToThreeRatingThanksMessage.get()!!)
            }
        }

        viewModel.sessionExpired.observe(viewLifecycleOwner, Observer { sessionExpired ->
            if (sessionExpired) {
                // The flag is reset before logging out so that a later observation of the same
                // value does not repeat the logout.
                viewModel.sessionExpired.value = false
                (context as BaseActivity).takeUserLogoutActionAfterTokenExpire()
            }
        })

        // A null or empty error is ignored, so clearing apiError shows nothing.
        viewModel.apiError.observe(viewLifecycleOwner, Observer { error ->
            if (error.isNullOrEmpty()) return@Observer
            (activity as BaseActivity).showToast(error)
        })
    }

    /**
     * An empty message shows an error and sends no request. Otherwise the request body is a
     * one-entry map such as {"oneToThreeRatingThanksMessage": "Thanks!"}.
     */
    private fun validateMessage(key: String, message: String) {
        if (message.isEmpty()) {
            showToast(getString(R.string.message_empty_error))
        } else {
            showProgress()
            val partMap = HashMap<String, String>()
            partMap[key] = message

            val service = RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, true)
            service.updateUserSettings(PreferenceUtil.getUser().id, 0, partMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                    // The server message is shown for any status. Only 200 updates the local copy
                    // and only 402 opens the subscription screen. Any other status, or a null one,
                    // does nothing more.
                    override fun onPass(response: ApiResponse<BaseResponse>) {
                        showToast(response.message)
                        hideProgress()
                        when {
                            response.statusCode?.toInt() == 200 -> updateUserData(key, message)
                            response.statusCode?.toInt() == 402 -> showSubscription(response.message ?: "")
                        }
                    }

                    override fun onSessionExpired() {
                        (context as? BaseActivity)?.takeUserLogoutActionAfterTokenExpire()
                    }

                    override fun onPaymentRequired(responseModel: PaymentRequiredResponse?) {
                        super.onPaymentRequired(responseModel)
                        showSubscription(responseModel?.msg ?: "")
                    }

                    // Progress is hidden on failure, but the toast is skipped when there is no
                    // message text.
                    override fun onFail(e: Throwable, errorMessage: String) {
                        if (errorMessage.isNotEmpty()) {
                            showToast(errorMessage)
                        }

                        hideProgress()
                    }
                })
        }
    }

    /**
     * Merges the saved message into the stored user's settings. With no existing settings, a new
     * UserSetting is created holding only that message. For example, key
     * "oneToThreeRatingThanksMessage" with "Thanks!" gives
     * UserSetting(oneToThreeRatingThanksMessage = "Thanks!"). With existing settings, only the
     * matching field changes, and an unknown key leaves them as they are.
     */
    private fun updateUserData(key: String, message: String) {
        val user = PreferenceUtil.getUser()
        var userSetting = user.userSetting

        userSetting = when {
            userSetting == null && key == "fourToFiveRatingThanksMessage" -> {
                UserSetting(fourToFiveRatingThanksMessage = message)
            }

            // Any key other than the 4-5 star one ends up here when no settings exist.
            userSetting == null -> {
                UserSetting(oneToThreeRatingThanksMessage = message)
            }

            key == "fourToFiveRatingThanksMessage" -> {
                userSetting?.fourToFiveRatingThanksMessage = message
                userSetting
            }

            key == "oneToThreeRatingThanksMessage" -> {
                userSetting?.oneToThreeRatingThanksMessage = message
                userSetting
            }

            else -> userSetting
        }

        user.userSetting = userSetting
        // The modified user is handed to Utils.setUser, so the saved message is there the next
        // time the stored user is read.
        Utils.setUser(user)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // Setting the text fires the text watcher, which copies the same text back into the
            // view model for the selected tab.
            binding.etReviewText.setText(viewModel.getReviewTextForItem(it.position))
            // Places the cursor after the loaded text.
            binding.etReviewText.setSelection(viewModel.getReviewTextForItem(it.position).length)
        } ?: return
    }

    /**
     * Nothing needs saving when a tab is left, because the watcher has already copied each edit
     * into the view model.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
