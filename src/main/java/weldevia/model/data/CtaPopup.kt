/*
 * Plain mutable holder pairing a popup id with a display name, both null until assigned.
 */
package weldevia.model.data

class CtaPopup {

    var popupId: String? = null

    var displayName: String? = null
}
