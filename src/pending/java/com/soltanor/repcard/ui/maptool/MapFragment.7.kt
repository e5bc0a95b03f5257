package com.soltanor.repcard.ui.maptool

import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutMapFragmentBinding
import com.soltanor.repcard.model.AssignedAreaModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.PreferenceUtil

class MapFragment : BaseFragment(), OnMapReadyCallback,
    GoogleMap.OnMarkerDragListener {


    lateinit var binding: LayoutMapFragmentBinding
    lateinit var viewModel: MapActivityViewModel
    var selectedPolygon: Polygon? = null
    var gMap: GoogleMap? = null

    private var isDrawingEnabled = false
    private var selectedPolygonOptions: Pair<Int, PolygonOptions>? = null

    val mapPolygonList = ArrayList<Pair<Int, PolygonOptions>>()

    private val listGetAssignedToArea = arrayListOf<AssignedAreaModel.AssignedToArea>()

    private fun observeRecruiterStatus() {

        viewModel.recuriterStatusList?.observe(viewLifecycleOwner) {


        }

        viewModel.isAreaAssigned.observe(viewLifecycleOwner) { result ->
            if (result) {
                binding.iconDraw.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.icon_draw_map)
                )

                // An assigned area ends drawing mode, so scrolling comes back and the touch
                // listener on the frame is turned off.
                isDrawingEnabled = false
                gMap?.uiSettings?.isScrollGesturesEnabled = true
                checkForFrameTouchListener(false)
                // Removes the shape that was being drawn from the map and from mapPolygonList, so
                // it is not drawn again with the areas that are reloaded.
                selectedPolygon?.remove()
                selectedPolygonOptions?.let {
                    mapPolygonList.remove(it)
                }
                when {
                    PreferenceUtil.getBoolean("is_manage_feature_available") -> {
                        // When company users are selected, their locations are loaded and the
                        // observer returns here, so the map is not cleared.
                        if (viewModel.selectedCompanyUser.value != null && viewModel.selectedCompanyUser.value!!.size > 0) {
                            viewModel.getCompanyUserLocations()
                            listGetAssignedToArea.clear()
                            return@observe
                        } else {
                            // The map is cleared before asking for areas around the camera target;
                            // the latitude and longitude are null if the map is not ready.
                            gMap?.clear()
                            viewModel.getAssignedArea(
                                frameLat = gMap?.cameraPosition?.target?.latitude,
                                frameLng = gMap?.cameraPosition?.target?.longitude,
                                userId = PreferenceUtil.getUser().id,
                                showLoader = false
                            )
                            listGetAssignedToArea.clear()
                            updateMarkerNewList()
                        }

                    }

                    else -> {
                        gMap?.clear()
                        viewModel.getAssignedArea(
                            frameLat = gMap?.cameraPosition?.target?.latitude,
                            frameLng = gMap?.cameraPosition?.target?.longitude,
                            userId = PreferenceUtil.getUser().id,
                            showLoader = false
                        )
                        listGetAssignedToArea.clear()
                        updateMarkerNewList()
                    }
                }
            }
        }

        viewModel.reloadPolygonList.observe(viewLifecycleOwner){
            // Only a true value clears the polygons; false does nothing.
            if(it) clearAllPolygonArea()
        }

    }


}
