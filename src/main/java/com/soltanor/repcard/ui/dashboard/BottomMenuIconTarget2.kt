/*
 * Glide target that sets a loaded bitmap as the icon of the menu's third item, at index 2,
 * wrapping it in a BitmapDrawable built with the activity's resources.
 */
package com.soltanor.repcard.ui.dashboard

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Menu
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BottomMenuIconTarget2(private val menu: Menu, private val activity: DashboardActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

        val menu2 = menu.getItem(2)
        menu2?.icon = BitmapDrawable(activity.resources, resource)
    }

    /**
     * Nothing is released here, so the icon already set on the menu item stays when Glide clears
     * the load.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
