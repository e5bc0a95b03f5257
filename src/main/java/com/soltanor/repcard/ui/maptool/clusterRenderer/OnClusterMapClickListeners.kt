/*
 * Receives taps from the renderer: a whole cluster, or the house data of a single tapped marker.
 */
package com.soltanor.repcard.ui.maptool.clusterRenderer

import com.google.maps.android.clustering.Cluster
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.MyClusterItem

interface OnClusterMapClickListeners {
    fun onClusterClickListener(cluster: Cluster<MyClusterItem>)
    fun onMarkerClickListener(houseInfo: Data)
}
