/*
 * Reclusters the fragment's markers once a camera animation finishes; a cancelled animation does
 * nothing.
 */
package com.soltanor.repcard.ui.maptool

import com.google.android.gms.maps.GoogleMap

class ClusterAfterAnimationCallback(
  private val fragment: MapFragment
) : GoogleMap.CancelableCallback {

  override fun onFinish() {
    fragment.clusterManager.cluster()
  }

  override fun onCancel() {
  }
}
