/*
 * Function object that passes a picked customer, which may be null, to the adapter's
 * updateLocation. It also passes the captured position, item and action item.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.customField.CustomItemActionPojo
import com.soltanor.repcard.model.customField.CustomItemPojo

internal class LocationUpdate(
    private val adapter: CustomContactInfoAdapter,
    private val position: Int,
    private val item: CustomItemPojo,
    private val actionItem: CustomItemActionPojo
) : (Customer?) -> Unit {

    override fun invoke(customer: Customer?) {
        adapter.updateLocation(customer, position, item, actionItem)
    }
}
