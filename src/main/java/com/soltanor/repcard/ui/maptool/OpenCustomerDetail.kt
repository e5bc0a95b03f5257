/*
 * Opens the contact detail screen for a searched customer, passing its id and the API value of its
 * contact type as extras.
 */
package com.soltanor.repcard.ui.maptool

import android.content.Intent
import com.soltanor.repcard.model.maptool.GetCustomerSearchData
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass

fun MapFragment.openCustomerDetail(customer: GetCustomerSearchData.CustomerData) {
  startActivity(Intent(requireActivity(), CustomContactDetailActivity::class.java).apply {
    putExtra(Constants.CUSTOMER_ID, customer.item_id?.toInt())
    // first throws NoSuchElementException if no ContactTypes entry has a value equal to item_type.
    putExtra(
      Constants.CUSTOMER_TYPE_VALUE, CustomFieldBaseClass.ContactTypes.values().first { it.value == customer.item_type }.apiValue
    )
  })
}
