package com.soltanor.repcard.view

/**
 * These listener for handling various call backs for CardView
 * functionalities
 */
interface CardBannerClickListener {
    /**
     * Both callbacks default to no-ops, so implementers override only the clicks they need.
     */
    fun onProfileImageClick() {}
    fun onLogoImageClick() {}
}
