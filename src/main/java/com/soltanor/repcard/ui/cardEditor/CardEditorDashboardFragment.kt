/*
 * Shows the card editor dashboard: it loads the current user from the server, marks which profile
 * and bio sections are unfinished, and routes each dashboard card to its editor. The view model is
 * taken from the activity in onAttach, so it is shared with the other screens of that activity and
 * must be set before onCreateView binds it. onViewCreated starts a progress indicator, requests
 * user details and company settings, then wires the observer and click listeners; whichever result
 * arrives first hides the progress. A successful user fetch updates the view model's user, the
 * stored user and the card preview.
 */
package com.soltanor.repcard.ui.cardEditor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.databinding.FragmentCardBuilderDashboardBinding
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.response.auth.GetUserResponseData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.NavConstants
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import retrofit2.HttpException

class CardEditorDashboardFragment : BaseFragment() {
    private lateinit var binding: FragmentCardBuilderDashboardBinding

    /**
     * Both start false, so the not-completed labels show until the user fetch succeeds.
     */
    private var isBioFinished = false
    private var isProfileFinished = false

    private lateinit var viewModel: CardEditorViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If there is no activity yet, viewModel stays unset and the lateinit read in onCreateView
        // throws.
        activity?.let {
            viewModel = ViewModelProvider(it).get(CardEditorViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_card_builder_dashboard,
            container,
            false
        )

        // The layout's binding expressions can reach both the fragment and the view model.
        binding.fragment = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showProgress()

        val user = PreferenceUtil.getUser()
        binding.apply {
            textBioNotCompleted.visibility = if (isBioFinished) View.GONE else View.VISIBLE
            textProfileNotCompleted.visibility =
                if (isProfileFinished) View.GONE else View.VISIBLE
        }
        // The request uses the stored user's id; the callback handles success, failure and session
        // expiry separately.
        viewModel.getUserDetails(
            user.id,
            object : BaseCallbackKtx<ApiResponse<GetUserResponseData>>() {
                override fun onPass(response: ApiResponse<GetUserResponseData>) {
                    hideProgress()
                    response.result?.user?.apply {
                        // A missing or null flag from the server counts as unfinished, because
                        // only an exact true passes the comparison.
                        this.isProfileFinished = response.result?.user?.isProfileFinished == true
                        this.isBioFinished = response.result?.user?.isBioFinished == true
                        binding.apply {
                            textBioNotCompleted.visibility =
                                if (isBioFinished) View.GONE else View.VISIBLE
                            textProfileNotCompleted.visibility =
                                if (isProfileFinished) View.GONE else View.VISIBLE
                        }
                        // The fetched user replaces the view model's user and is also saved
                        // through Utils.setUser.
                        viewModel.user = this
                        Utils.setUser(this)
                    }
                    // If the response had no user, the preview is still refreshed with whatever
                    // user the view model already held.
                    if (isAdded) {
                        binding.cardView.setUserDetails(viewModel.user, null)
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    hideProgress()
                    (activity as? BaseActivity)?.showToast(errorMessage)
                    // Only an HTTP 401 leads to logout, and it passes the stored user; any other
                    // failure just shows the message as a toast.
                    if (e is HttpException && e.code() == 401) {
                        (context as? BaseActivity)
                            ?.takeUserLogoutActionAfterTokenExpire(user)
                    }
                    e.printStackTrace()
                }

                // Session expiry logs out without passing the user, unlike the 401 path in onFail.
                override fun onSessionExpired() {
                    hideProgress()
                    (context as? BaseActivity)
                        ?.takeUserLogoutActionAfterTokenExpire()
                }
            })
        // Company settings are requested only when the stored user has a company id; without one,
        // progress is hidden only by the user-details callback.
        PreferenceUtil.getUser()?.companyId?.let {
            viewModel.getCompanySettings(it)
        }
        setObserver()
        setUpListner()
    }

    fun setObserver() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; any
        // emitted value hides progress and the value itself is not read.
        viewModel.companySettingsObservable.observe(viewLifecycleOwner) {
            hideProgress()
        }


    }


    fun setUpListner() {
        binding.apply {
            // Each card navigates by raw action id with the shared NavConstants.navOptions and a
            // null argument Bundle, so the edit-profile screen gets no ProfileBioStatus from here.
            cardMyProfile.setOnClickListener { view ->
                view.findNavController().navigate(
                    R.id.action_cardBuilderDashboardFragment_to_cardBuilderEditProfileFragment,
                    null,
                    NavConstants.navOptions
                )
            }

            cardBranding.setOnClickListener {
                // Branding opens a separate activity rather than a navigation destination, with
                // EXTRA_PROFILE_EDIT set to true.
                Intent(activity, EditBrandActivity::class.java).apply {
                    putExtra(CardEditorConstants.EXTRA_PROFILE_EDIT, true)
                    startActivity(this)
                }
            }

            cardVideo.setOnClickListener {
                it.findNavController().navigate(
                    R.id.action_cardBuilderDashboardFragment_to_videoEditFragment,
                    null,
                    NavConstants.navOptions
                )
            }

            cardCTA.setOnClickListener {
                it.findNavController().navigate(
                    R.id.action_cardBuilderDashboardFragment_to_cardBuilderCtaListFragment,
                    null,
                    NavConstants.navOptions
                )
            }

            cardSocial.setOnClickListener {
                it.findNavController().navigate(
                    R.id.action_cardBuilderDashboardFragment_to_socialLinksDialogFragment,
                    null,
                    NavConstants.navOptions
                )
            }

            cardInitial.setOnClickListener {
                it.findNavController().navigate(
                    R.id.action_cardBuilderDashboardFragment_to_addInitialMessageFragment,
                    null,
                    NavConstants.navOptions
                )
            }

            cardEditBio.setOnClickListener {
                it.findNavController().navigate(
                    R.id.action_cardBuilderDashboardFragment_to_editBioDialogFragment,
                    null,
                    NavConstants.navOptions
                )
            }

            cardEditThankYou.setOnClickListener {
                it.findNavController().navigate(
                    R.id.action_cardBuilderDashboardFragment_to_editThankYouTextDialogFragment,
                    null,
                    NavConstants.navOptions
                )
            }
        }
    }
}
