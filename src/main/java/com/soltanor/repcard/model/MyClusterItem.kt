/*
 * Adapts a latitude/longitude pair and optional Data into a ClusterItem whose getPosition places
 * it for clustering. It is Parcelable, and its title and snippet are always empty.
 */
package com.soltanor.repcard.model

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

import kotlinx.parcelize.Parcelize

@Parcelize
class MyClusterItem(
    val lat: Double,
    val lng: Double,
    val houseInfo: Data?
) : ClusterItem, Parcelable {

    override fun getSnippet(): String = ""

    override fun getTitle(): String = ""

    /**
     * No z-index of its own: the renderer's default order applies.
     */
    override fun getZIndex(): Float? = null

    override fun getPosition(): LatLng =
        LatLng(lat, lng)
}
