/*
 * Holds one contact-source row: id, display text and selected flag.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import java.io.Serializable

data class SelectContactSourceItem(val id: Int, val text: String, val selectedType: Boolean = false) :
    Serializable
