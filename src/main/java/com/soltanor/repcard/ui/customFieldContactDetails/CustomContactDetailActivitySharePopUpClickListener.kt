/*
 * String click handler whose dataClicked does nothing with any value.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

class CustomContactDetailActivitySharePopUpClickListener : OnClickInterfaceObject<String> {
    override fun dataClicked(data: String) {}
}
