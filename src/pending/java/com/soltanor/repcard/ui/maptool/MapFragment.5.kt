package com.soltanor.repcard.ui.maptool

import android.widget.Toast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager
import com.soltanor.repcard.model.AssignedAreaModel
import com.soltanor.repcard.model.MyClusterItem
import com.soltanor.repcard.model.toLatLng
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener {

    private var gMap: GoogleMap? = null
    private lateinit var viewModel: MapActivityViewModel
    var loadingDistance = 900
    lateinit var clusterManager: ClusterManager<MyClusterItem>
    private var notificationData: AssignedAreaModel.AssignedToArea? = null
    private var shouldNavToNotificationArea = false
    private var isUpdateLoc = false

    private fun observeUserDeleted() {
        viewModel.userDeleted.observe(viewLifecycleOwner, {
            if (it) {
                GlobalScope.launch(block = {
                })
                // If the map is not ready, the latitude and longitude sent are null.
                viewModel.getMapDataNew(
                    gMap?.cameraPosition?.target?.latitude,
                    gMap?.cameraPosition?.target?.longitude,
                    loadingDistance.toString(),
                    true
                )
            }
        })
    }

    private fun observeUserCreated() {
        viewModel.userCreated.observe(viewLifecycleOwner, {
            if (it) {
                viewModel.getMapDataNew(
                    gMap?.cameraPosition?.target?.latitude,
                    gMap?.cameraPosition?.target?.longitude,
                    loadingDistance.toString(),
                    true
                )
            }
        })
    }

    private fun observePinsDragged() {
        viewModel.allPinsDragged.observe(viewLifecycleOwner, {
            // The flag is cleared on any drag result, so a later bad request does not restore
            // markers for a finished drag.
            isUpdateLoc = false
            if (it) {
                // Old pins are removed before reloading, so dragged pins are not drawn at both
                // positions.
                gMap?.clear()
                shouldClearMarkers()
                viewModel.getMapDataNew(
                    gMap?.cameraPosition?.target?.latitude,
                    gMap?.cameraPosition?.target?.longitude,
                    loadingDistance.toString(),
                    true
                )
            }
        })
    }

    private fun observerNotificationArea() {
        viewModel.assignedNotificationArea.observe(viewLifecycleOwner, EventObserver {
            if (it != null) {
                // Only records the area; the camera moves later, in navToNotificationLocation.
                shouldNavToNotificationArea = true
                notificationData = it
            }
        })
    }

    private fun navToNotificationLocation() {
        // Cleared first so one notification triggers one navigation.
        shouldNavToNotificationArea = false
        if (notificationData != null) {

            val builder = LatLngBounds.Builder()
            with(builder) {
                notificationData?.assignedArea?.forEach { include(it.toLatLng()) }
            }

            // LatLngBounds.Builder.build() throws when no point was included, so the camera moves
            // only when the area has at least one point.
            if (notificationData?.assignedArea?.isNotEmpty() == true) {

                gMap?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        builder.build(),
                        10
                    ),
                    object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            // Re-cluster only after the camera settles, so clusters match the
                            // final zoom; a cancelled move skips this.
                            clusterManager.cluster()
                        }

                        override fun onCancel() {

                        }
                    })
            }

            // Dropped after use so the same area is not shown twice.
            notificationData = null
        }

        // animateCamera returns before the move ends, so this reload still uses the camera target
        // from before the animation.
        viewModel.getMapDataNew(
            gMap?.cameraPosition?.target?.latitude,
            gMap?.cameraPosition?.target?.longitude,
            loadingDistance.toString(),
            false
        )
    }

    private fun observeErrorMessage() {
        viewModel.apiError.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty()) {
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun observeBadRequestErrors() {
        viewModel.badRequest.observe(viewLifecycleOwner, {
            if (it != null) {
                // An empty message skips the dialog but still lets the marker restore below run.
                if (!it.isNullOrEmpty()) {
                    (this@MapFragment.activity as BaseActivity).showAlertDialog(
                        null, it, "ok", null, null
                    )
                }
                // After a failed location update, markers are restored once and the flag is
                // cleared first, so a later error does not restore them again.
                if (isUpdateLoc) {
                    isUpdateLoc = false
                    updateMarkerNewList()
                }
            }
        })
    }

    private fun observeConnectionErrorMessage() {
        viewModel.connectionError?.observe(viewLifecycleOwner, {
            if (it.toString().isNotEmpty()) {
                try {
                    Toast.makeText(activity, resources.getString(it as Int), Toast.LENGTH_SHORT)
                        .show()
                } catch (e: ClassCastException) {
                    // values that are not string resource ids are ignored
                }
            }
        })
    }

    private fun observeStatusMessage() {
        viewModel.apiSuccess.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty())
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        })
    }

    private fun observeSelectedCustomer() {
        viewModel.selectedCustomerId.observe(viewLifecycleOwner, { cId ->
            Utils.showDebugLog(
                848,
                "checkLogMMMMMM",
                "inside observeSelectedCustomer "
            )
            // Database work runs off the main thread; the pin reload runs even when no customer id
            // was given.
            GlobalScope.launch(block = {
                val todayPins = viewModel.getAllTodayVisitedLatLngForCluster()
                if (todayPins != null) {
                    cId?.let {
                        Utils.showDebugLog(
                            848,
                            "checkLogMMMMMM",
                            "inside observeSelectedCustomer update visited pins"
                        )
                        viewModel.localUpdateClientPinSync(
                            todayPins,
                            it
                        )
                    }
                }
                viewModel.getPinFromDatabse(common.myClientId)
            })
        })
    }
}
