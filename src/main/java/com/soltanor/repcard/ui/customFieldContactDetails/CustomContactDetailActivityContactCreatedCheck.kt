/*
 * Chooses what follows a contact save: fetch the contact details on exit, or convert the contact
 * type.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

internal fun checkContactCreatedSuccessfully(activity: CustomContactDetailActivity) {
    if (activity.viewModel.customer.value != null && activity.customerType == activity.viewModel.customer.value?.type) {
        // exitPage is reset so the fetch runs once; a pending tab switch skips it.
        if (activity.exitPage && !activity.isTabSwitched) {
            activity.getContactUserDetail(true)
            activity.exitPage = false
        }
    } else {
        // Reached when no customer is loaded or its type differs from customerType.
        activity.hitConvertContactTypeApi()
    }
}
