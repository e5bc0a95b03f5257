package com.soltanor.repcard.ui.maptool

import android.content.Intent
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutMapFragmentBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.AssignedAreaModel
import com.soltanor.repcard.model.MyClusterItem
import com.soltanor.repcard.model.maptool.isFilterSelected
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.dashboard.safeNavigate
import com.soltanor.repcard.ui.leaderBoard.LeaderBoardActivity
import com.soltanor.repcard.ui.training.TVFolderActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import weldevia.activity.ChatUserListActivity

class MapFragment : BaseFragment(), OnMapReadyCallback,
    GoogleMap.OnMarkerDragListener {
    private val listGetAssignedToArea = ArrayList<AssignedAreaModel.AssignedToArea>()
    /**
     * Starting zoom. It is replaced with the camera's zoom each time an area is shown.
     */
    var currentZoomLevel = 19.0f
    /**
     * Index of the next area in listGetAssignedToArea to show. It can equal the list size, which
     * means the next page is needed.
     */
    private var currentAreaSelectedIndex = 0
    lateinit var binding: LayoutMapFragmentBinding
    lateinit var viewModel: MapActivityViewModel
    lateinit var clusterManager: ClusterManager<MyClusterItem>
    var gMap: GoogleMap? = null
    private var isDrawingEnabled: Boolean = false
    private var isAddPinEnabled: Boolean = false
    var myLocation: Location? = null
    private var navToMyLocation: Boolean = false
    private var needsNav: Boolean = false
    private fun initializeButtonClicks() {
        binding.iconMyLocation.setOnClickListener {
           getLocationUpdates()
        }

        binding.iconDraw.setOnClickListener {
            if (isDrawingEnabled) {
                binding.iconDraw.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_draw_map
                    )
                )
                isDrawingEnabled = false
                gMap?.uiSettings?.isScrollGesturesEnabled = true
                checkForFrameTouchListener(false)
            } else {
                binding.iconDraw.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_draw_enabled
                    )
                )
                isDrawingEnabled = true
                // Scrolling is off while drawing, so a drag does not pan the map. Turning drawing
                // off restores it.
                gMap?.uiSettings?.isScrollGesturesEnabled = false
                checkForFrameTouchListener(true)
            }
        }
        binding.imageAddContact.setOnClickListener {
            if (isAddPinEnabled) {
                binding.imageAddContact.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_addcontact_map
                    )
                )
                isAddPinEnabled = false
                gMap?.uiSettings?.isScrollGesturesEnabled = true
                checkForMapPinTouchListener(false)
            } else {
                // The drop-pin tooltip is shown only until the preference marks it as seen.
                if (!PreferenceUtil.isDropPinToolTipShow()){
                    showToolTipDropPin()
                }
                binding.imageAddContact.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_addcontact_map_enable
                    )
                )
                isAddPinEnabled = true
                // Scrolling is off while pin mode is on, so a touch does not pan the map.
                gMap?.uiSettings?.isScrollGesturesEnabled = false
                checkForMapPinTouchListener(true)
            }
        }

        binding.ivChat.setOnClickListener {
            // Chat needs both the feature flag and a non-empty company id. Each missing one shows
            // its own alert.
            if (PreferenceUtil.getBoolean("is_chat_available")) {
                 if(!PreferenceUtil.getUser().companyId.isNullOrEmpty()){
                     startActivity(Intent(requireActivity(), ChatUserListActivity::class.java))
                 }else{
                     Utils.showDebugLog(848, "checkLogFFFFDDD", " companyId else ")
                     SingleButtonAlertDialogWithoutIcon(
                         requireActivity().getString(R.string.app_name),
                         requireActivity().getString(R.string.chat_feature_alert_notes_one),
                         requireActivity().getString(R.string.ok)
                     ) { }
                 }

            } else {
                SingleButtonAlertDialogWithoutIcon(
                    requireActivity().getString(R.string.app_name),
                    requireActivity().getString(R.string.map_feature_alert_notes_one),
                    requireActivity().getString(R.string.ok)
                ) { }
            }
        }

        binding.ivLeaderboard.setOnClickListener {
            val intent = Intent(requireActivity(), LeaderBoardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            startActivity(intent)
        }

        binding.ivTrainingLib.setOnClickListener {
            val intent = Intent(requireActivity(), TVFolderActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            startActivity(intent)
        }

        binding.imageList.setOnClickListener {
            requireActivity().finish()
        }
        binding.imageBack.setOnClickListener {
            requireActivity().finish()
        }

        binding.iconShowMyArea.setOnClickListener {
            navToMyLocation = true
            // No areas are loaded yet. They are requested around the current camera centre instead
            // of animating to an empty list.
            if (listGetAssignedToArea.isNullOrEmpty()) {
                Utils.showDebugLog(848, "checkLogIIIIII", " listGetAssignedToArea.isEmpty() ")
                needsNav = true
                viewModel.getMinimalAssignedArea(gMap?.cameraPosition?.target?.latitude, gMap?.cameraPosition?.target?.longitude, PreferenceUtil.getUser().id)
            } else {
                animateLatLngBounds()
            }
        }

        binding.imageSearch.setOnClickListener {
            viewModel.clickSearch.value = true
            getLocationUpdates()
           // With a filter applied, search first clears it. The warning is shown until the user
           // confirms it once; after that the filter is cleared without asking.
           if (PreferenceUtil.getUser().mapSettings?.isFilterSelected() == true) {
               if (!PreferenceUtil.getBoolean("showed_filter_popup")) {
                   (activity as BaseActivity).showAlertDialog(
                       "Alert!",
                       "This will remove your applied map filter.",
                       "Got it! Don't show again.", "Cancel",
                       object : AppDialogListener {
                           override fun onPositiveClick() {
                               PreferenceUtil.putBoolean("showed_filter_popup", true)
                               viewModel.setSelectedFilter(-1)
                               viewModel.selectedUser.value = null
                               viewModel.selectedCompanyUser.value = null
                               viewModel.clearAllFilter(true)
                               updateUserSettings()
                           }
                       }
                   )
               } else {
                   removeFilter()
                   navigateToSearch()
               }
           } else {
               navigateToSearch()
           }
        }

        binding.iconSettings.setOnClickListener {
            safeNavigate(
                findNavController(),
                MapFragmentDirections.actionMapFragmentToSettingsDialogFragment()
            )
        }

        binding.iconFilter.setOnClickListener {
            safeNavigate(
                findNavController(),
                MapFragmentDirections.toMapFilterFragment()
            )
        }
    }

    private fun navigateToSearch() {
        var latitude = PreferenceUtil.getLatitude()
        var longitude = PreferenceUtil.getLongitude()
        Utils.showDebugLog(848, "checkLogLand", "inside navigateToSearch lLng lLng $latitude $longitude")
        // Stored coordinates of 0.0 count as unset and fall back to the last known location. If
        // that is null too, the string "null" is passed on.
        if(latitude ==0.0 || longitude == 0.0){
            latitude = myLocation?.latitude
            longitude = myLocation?.longitude
        }
        safeNavigate(
            findNavController(),
            MapFragmentDirections.toSearchScreen(latitude.toString(), longitude.toString())
        )
    }

    /**
     * The view-model filter state is cleared before updateUserSettings(), so the persisted
     * settings reflect the cleared filter.
     */
    fun removeFilter(){
        viewModel.setSelectedFilter(-1)
        viewModel.selectedUser.value = null
        viewModel.selectedCompanyUser.value = null
        viewModel.clearAllFilter(true)
        updateUserSettings()
    }

    private fun animateLatLngBounds() {
        // If more areas are held than the total the server reports, the list is out of step, so
        // paging restarts from the first page and first area.
        if (listGetAssignedToArea.size > MapActivityViewModel.ASSIGNED_AREA_TOTAL_COUNT) {
            MapActivityViewModel.ASSIGINED_AREA_CURRENT_PAGE = 1
            currentAreaSelectedIndex = 0
            viewModel.getMinimalAssignedArea(gMap?.cameraPosition?.target?.latitude, gMap?.cameraPosition?.target?.longitude, PreferenceUtil.getUser().id,true)
        } else {
            // Each tap shows the next area. Once every loaded area has been shown, the next page
            // is requested, or paging wraps to page 1 after the last page.
            if (currentAreaSelectedIndex >= listGetAssignedToArea.size) {
                // All loaded areas were shown: load the next page, or start over from the first one
                if (MapActivityViewModel.ASSIGINED_AREA_CURRENT_PAGE < MapActivityViewModel.ASSIGNED_AREA_TOTAL_PAGES) {
                    MapActivityViewModel.ASSIGINED_AREA_CURRENT_PAGE++
                    viewModel.getMinimalAssignedArea(gMap?.cameraPosition?.target?.latitude, gMap?.cameraPosition?.target?.longitude, PreferenceUtil.getUser().id,true)
                } else {
                    MapActivityViewModel.ASSIGINED_AREA_CURRENT_PAGE = 1
                    currentAreaSelectedIndex = 0
                    viewModel.getMinimalAssignedArea(gMap?.cameraPosition?.target?.latitude, gMap?.cameraPosition?.target?.longitude, PreferenceUtil.getUser().id,true)
                }
            } else if (listGetAssignedToArea.isNotEmpty()) {
                val builder = LatLngBounds.Builder()
                // The post-increment moves the index on, so the next tap shows the following area.
                for (coordinates in listGetAssignedToArea[currentAreaSelectedIndex++].assignedArea) {
                    // A coordinate that throws while being parsed or added is skipped, and the
                    // rest of the area is still used.
                    try {
                        // Points at 0.0 latitude or longitude are left out of the bounds.
                        if (coordinates.lat?.toDouble() != 0.0 && coordinates.lng?.toDouble() != 0.0) {
                            builder.include(
                                LatLng(
                                    coordinates.lat?.toDouble() ?: 0.0,
                                    coordinates.lng?.toDouble() ?: 0.0
                                )
                            )
                        }
                    } catch (_: Exception) {
                    }
                }
                // This needs the map to be ready; a null map throws here.
                currentZoomLevel = gMap?.cameraPosition?.zoom!!
                // LatLngBounds.Builder.build() throws if no point was included, so the area needs
                // at least one usable coordinate.
                gMap?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        builder.build(),
                        currentZoomLevel.toInt()
                    ),
                    object : GoogleMap.CancelableCallback {
                        // Re-cluster only after the camera settles, so the clusters match the
                        // final viewport.
                        override fun onFinish() {
                            clusterManager.cluster()
                        }

                        override fun onCancel() {
                        }

                    })
            }
        }
    }

    // Average latitude and longitude of the given points
    fun getCentroid(points: List<LatLng>): DoubleArray {
        // For example, (0,0) and (2,4) give (1,2). An empty list divides 0.0 by 0.0, which gives
        // NaN for both values.
        val centroid = doubleArrayOf(0.0, 0.0)
        for (i in 0 until points.size) {
            centroid[0] += points[i].latitude
            centroid[1] += points[i].longitude
        }
        val count = points.size.toDouble()
        centroid[0] = centroid[0] / count
        centroid[1] /= count
        return centroid
    }

}
