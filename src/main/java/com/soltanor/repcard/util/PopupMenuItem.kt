package com.soltanor.repcard.util

/**
 * Every field is null until the caller sets it.
 */
class PopupMenuItem {

    /**
     * Icon left
     * */
    var icon1: Int?=null

    /**
     * Icon right
     *
     * */
    var icon2: Int?=null

    /**
     *Text
     *
     * */
    var title: String?=null
}
