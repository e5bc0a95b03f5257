/*
 * Shows the call-to-action list for one page type in the card editor and keeps it in step with the
 * activity-scoped CardEditorViewModel. onCreateView binds the layout and gets the shared view
 * model. onViewCreated reads the CTA_TYPE argument, loads the list, and observes view model events
 * that reload it or report errors. Row clicks pass the item to the view model for editing. Toggle
 * clicks go through callAddFavApi, which flips the favourite flag in ctaList on success, or parks
 * the item in model and opens a subscription when premium is needed.
 */
package com.soltanor.repcard.ui.cardEditor.cta

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModelProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCardBuilderCtaListBinding
import com.soltanor.repcard.model.CtaModel
import com.soltanor.repcard.model.FavouriteCallbackResponse
import com.soltanor.repcard.model.FavouriteData
import com.soltanor.repcard.network.response.cardBuilder.CardBuilderCTAResponse
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.cardEditor.CardEditorViewModel
import com.soltanor.repcard.view.OnItemClickListener
import com.soltanor.repcard.view.OnItemToggleClickListener

class CTAListFragment : BaseFragment() {

    /**
     * Scoped to the activity, so it is shared with any other fragment of the same activity.
     */
    private lateinit var viewModel: CardEditorViewModel
    private lateinit var binding: FragmentCardBuilderCtaListBinding
    /**
     * Set in onViewCreated, and fetchCTA and recyclerViewClick both read it, so neither may run
     * before then.
     */
    private lateinit var pageType: String
    /**
     * Holds the item whose favourite toggle was stopped by the premium check, to be retried when
     * the subscription state changes.
     */
    var model: CtaModel? = null
    /**
     * Replaced wholesale by fetchCTA and edited in place by callAddFavApi.
     */
    var ctaList = ObservableArrayList<CtaModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_card_builder_cta_list, container, false
        )
        viewModel = ViewModelProvider(requireActivity()).get(CardEditorViewModel::class.java)
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        // The fragment fails here if it is created without a CTA_TYPE string argument.
        pageType = arguments?.getString("CTA_TYPE")!!
        fetchCTA()

        viewModel.newCtaAdded.observe(viewLifecycleOwner) {
            if (it) {
                fetchCTA()
                // Reset so each true event triggers one reload; the false value then passes the
                // check without reloading.
                viewModel.newCtaAdded.value = false
            }
        }

        viewModel.apiError.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                (activity as BaseActivity).showToast(it)
            }
        }

        viewModel.sessionExpired.observe(viewLifecycleOwner) {
            if (it) {
                // Cleared before logging out so the same expiry event is not acted on twice.
                viewModel.sessionExpired.value = false
                (context as BaseActivity).takeUserLogoutActionAfterTokenExpire()
            }
        }

        viewModel.deletedCta.observe(viewLifecycleOwner) {
            if (it != null) {
                fetchCTA()
                viewModel.deletedCta.value = null
            }
        }
        // Retry the pending favourite toggle once the subscription state changes
        viewModel.userSubscriptionChanged.observe(viewLifecycleOwner) {
            if(it != null)
            {
                // Copied and cleared before the retry, so a second premium refusal can store the
                // item again; a null model makes callAddFavApi do nothing.
                val pending = model
                model = null
                callAddFavApi(pending)
                viewModel.userSubscriptionChanged.value = null
            }
        }
    }

    /**
     * If the response or its data is null, the current rows are kept; otherwise every row is
     * replaced.
     */
    private fun fetchCTA() = viewModel.getCTA(pageType) {
        it?.data?.let { data ->
            ctaList.clear()
            ctaList.addAll(data)
        }
    }

    fun recyclerViewClick(): OnItemClickListener<CtaModel> = OnItemClickListener { _: View, item: CtaModel? ->
        item?.ctaType = pageType
        viewModel.ctaForDialogEdit.value = item
    }

    fun recyclerViewToggleClick(): OnItemToggleClickListener<CtaModel> = OnItemToggleClickListener { _: View, item: CtaModel? ->
        callAddFavApi(item)
    }

    private fun callAddFavApi(ctaModel: CtaModel?) {
        ctaModel?.let {
            // A missing id is sent as 0.
            viewModel.toggleCardEditorItems(it.id ?: 0, it, object : FavouriteData {
                override fun setFavoriteData(data: FavouriteCallbackResponse) {
                    // Premium required: remember the item and offer a subscription instead
                    if (data.showPremium == true && (data.modal as CtaModel).isFavourite == 0) {
                        model = ctaModel
                        baseActivity.showSubscription()
                        return
                    }

                    if (data.success == true) {
                        val editItem = data.modal as CtaModel
                        // Flips the flag locally: 1 becomes 0, and any other value becomes 1.
                        if (editItem.isFavourite == 1) editItem.isFavourite = 0
                        else editItem.isFavourite = 1

                        // indexOf relies on CtaModel equality, and when no row matches, the list
                        // is left unchanged.
                        val index = ctaList.indexOf(editItem)
                        if (index >= 0) {
                            // Removing and reinserting at the same index replaces the row, and
                            // then the whole adapter is redrawn.
                            ctaList.removeAt(index)
                            ctaList.add(index, editItem)
                            binding.videoListing.adapter?.notifyDataSetChanged()
                        }
                    } else {
                        (activity as BaseActivity).showToast(data.message)
                    }
                }
            })
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("favVisibility")
        fun favVisibility(view: View, model: CtaModel) {
            // The match ignores case, so "personal" shows the view; any other ctaType, including
            // null, hides it.
            view.visibility = if (model.ctaType.equals("Personal", ignoreCase = true)) {
                View.VISIBLE
            } else
                View.GONE
        }
    }
}
