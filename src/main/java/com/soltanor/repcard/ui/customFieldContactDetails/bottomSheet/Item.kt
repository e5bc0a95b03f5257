/*
 * One menu entry with an id, an icon resource and a label, Serializable so it can go into a
 * Bundle.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import java.io.Serializable

data class Item(val id: Int, val imageResId: Int, val text: String) : Serializable
