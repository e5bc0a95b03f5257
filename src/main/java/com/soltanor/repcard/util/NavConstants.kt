package com.soltanor.repcard.util

import androidx.navigation.NavOptions
import com.soltanor.repcard.R

/**
 * Options shared by the in-graph navigations: screens slide in from the right and back out to it.
 */
object NavConstants {

    @JvmField
    val navOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()
}
