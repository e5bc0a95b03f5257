/*
 * Shows the saved payment cards and lets the user add a card, make one the default or delete one.
 * The fragment takes its PaymentCardViewModel from the activity, so the title and card list live
 * in one instance shared with the add-card screen. onCreateView has to run first, since
 * onViewCreated uses the view model and binding it sets. onViewCreated then requests the list and
 * observes LiveData for the loader, session expiry, errors and default-card messages. Row clicks
 * go through recyclerSingleViewClick; the overflow menu stores the tapped card so onMenuItemClick
 * can build a confirmation dialog from it.
 */
package com.soltanor.repcard.ui.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentPaymentCardsListBinding
import com.soltanor.repcard.model.Card
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.NavConstants
import com.soltanor.repcard.view.OnItemClickListener

class PaymentsCardListFragment : BaseFragment(), PopupMenu.OnMenuItemClickListener {

    private lateinit var viewModel: PaymentCardViewModel
    private lateinit var binding: FragmentPaymentCardsListBinding
    /**
     * Set when a row's overflow menu opens and read by onMenuItemClick; it is never cleared, so it
     * holds the last card whose menu was shown.
     */
    private var currentCardToDelete: Card? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_payment_cards_list, container, false)
        // Scoped to the activity rather than the fragment, so fragments of the same activity share
        // this instance and its state.
        viewModel = ViewModelProvider(requireActivity())[PaymentCardViewModel::class.java]
        binding.viewModel = viewModel
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getCardsList()
        viewModel.setActivityTitle.value = getString(R.string.saved_card)
        setListeners()
    }

    private fun setListeners() {
        viewModel.apiSessionExpiredObservable.observe(viewLifecycleOwner) { expired: Boolean ->
            if(expired) {
                // Resets the flag before logging out, so the observer does not act again on the
                // stale true value when a new view subscribes.
                viewModel.apiSessionExpiredObservable.value = false
                (context as BaseActivity).takeUserLogoutActionAfterTokenExpire()
            }
        }
        viewModel.apiCallLoaderObservable.observe(viewLifecycleOwner) { show: Boolean ->
            if (show) showProgress() else hideProgress()
        }

        viewModel.defaultCardApiResponse.observe(viewLifecycleOwner) { message ->
            if(message.isNullOrEmpty().not()) {
                showSnackBar(message)
                // Forces every binding expression to be re-evaluated after a non-empty
                // default-card message.
                binding.invalidateAll()
            }
        }

        binding.fabAddCard.setOnClickListener {
            // Sets the shared title before navigating, since the view model outlives this
            // fragment's view.
            viewModel.setActivityTitle.value = getString(R.string.add_new_card)
            it.findNavController().navigate(
                R.id.action_cardsListFragment_to_addCardFragment,
                null,
                NavConstants.navOptions
            )
        }

        viewModel.apiError.observe(viewLifecycleOwner) { errorMsg ->
            if(errorMsg.isNullOrEmpty().not()) {
                Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns a listener that dispatches on the clicked view's id: the row root asks to make the
     * card default, the more icon opens a delete menu anchored to that icon.
     */
    fun recyclerSingleViewClick(): OnItemClickListener<Card> {
        return OnItemClickListener { view, item ->
            when (view.id) {
                R.id.constraintRoot -> {
                    setDefaultCard(item.id)
                }

                R.id.iv_action_more -> {
                    val popup = PopupMenu(requireActivity(), view)
                    currentCardToDelete = item
                    popup.setOnMenuItemClickListener(this@PaymentsCardListFragment)
                    popup.inflate(R.menu.menu_card_delete)
                    popup.show()
                }
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> {
                // Leaves the item unhandled when no card has been remembered.
                if(currentCardToDelete == null) return false
                deleteDialog(
                    if (viewModel.cardListObserver.size == 1) {
                        getString(R.string.default_payment_method_has_to_be_there)
                    } else {
                        "Are you sure you want to delete card ending with ${currentCardToDelete?.last4!!}?"
                    },
                        currentCardToDelete?.id!!
                )
                return true
            }
        }
        return false
    }


    private fun deleteDialog(message: String, cardID: Int) {
        // A card id of 0 returns without showing any dialog.
        if (cardID == 0) return
        val sd = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Delete card")
            .setContentText(message)
            .setCancelText("CANCEL")

        // The last remaining card cannot be deleted, so only offer the confirm action otherwise
        if (message != getString(R.string.default_payment_method_has_to_be_there)) {
            sd.setConfirmText("DELETE")
            sd.setConfirmClickListener {
                if (message != getString(R.string.default_payment_method_has_to_be_there)) {
                    viewModel.deleteCard(cardID)
                }
                // The dialog closes right after deleteCard is called, without waiting for its
                // result.
                it.dismissWithAnimation()
            }
        }
        sd.show()
    }

    private fun setDefaultCard(cardID: Int) {
        // Same id-0 guard as deleteDialog.
        if (cardID == 0)return
        SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Set Default Card")
            .setContentText("Do you want to set this card as default for all future transactions?")
            .setCancelText("CANCEL")
            .setConfirmText("YES")
            .setConfirmClickListener {
                // Only the confirm button calls setDefault, after which the dialog closes.
                viewModel.setDefault(cardID)
                it.dismissWithAnimation()
            }.show()
    }
}
