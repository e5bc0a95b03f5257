/*
 * Plain mutable holder with no JSON annotations; both fields start null.
 */
package com.soltanor.repcard.data

class CtaPopup {
    var displayName: String? = null
    var popupId: String? = null
}
