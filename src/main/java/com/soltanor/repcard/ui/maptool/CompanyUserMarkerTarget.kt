/*
 * Once Glide delivers a user's image, puts it into the marker layout, renders that layout to a
 * bitmap and adds a map marker at the user's location with that bitmap as its icon. The marker's
 * tag holds the location record.
 */
package com.soltanor.repcard.ui.maptool

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.soltanor.repcard.databinding.CompanyUserMarkerBinding
import com.soltanor.repcard.model.UserLocationResponse

internal class CompanyUserMarkerTarget(
    private val binding: CompanyUserMarkerBinding,
    private val fragment: MapFragment,
    private val viewMarker: CompanyUserMarkerBinding,
    private val locationData: UserLocationResponse?
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // The image has to be in place before the layout is rendered so that the bitmap includes
        // it.
        binding.ivImage.setImageBitmap(resource)
        val bitmap = MapUtils.createDrawableFromView(
            fragment.requireContext(),
            viewMarker.root
        )
        val marker = fragment.gMap?.addMarker(
            MarkerOptions()
                .position(
                    LatLng(
                        (locationData?.latitude?:"0.0").toDouble(),
                        (locationData?.longitude?:"0.0").toDouble()
                    )
                )
        )
        // If rendering returned null, the marker keeps the map's default icon.
        bitmap?.let { marker?.setIcon(BitmapDescriptorFactory.fromBitmap(it)) }
        marker?.tag = locationData
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
