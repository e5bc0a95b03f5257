/*
 * Offers a typed NavDirections factory for the argument-free action from the card list to the
 * add-card screen.
 */
package com.soltanor.repcard.ui.payments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.soltanor.repcard.R

class PaymentsCardListFragmentDirections private constructor() {
  companion object {
    fun actionCardsListFragmentToAddCardFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_cardsListFragment_to_addCardFragment)
  }
}
