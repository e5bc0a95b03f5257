/*
 * Glide target that shows a loaded bitmap as the icon of bottom menu item 3, built as a drawable
 * with the dashboard's resources.
 */
package com.soltanor.repcard.ui.dashboard

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Menu
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class BottomMenuIconTarget3(private val menu: Menu, private val activity: DashboardActivity) : CustomTarget<Bitmap?>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        // If the menu has no item 3, the safe call skips this and sets no icon.
        menu.getItem(3)?.icon = BitmapDrawable(activity.resources, resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}

}
