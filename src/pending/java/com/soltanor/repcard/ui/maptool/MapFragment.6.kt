package com.soltanor.repcard.ui.maptool

import android.graphics.Color
import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.soltanor.repcard.model.AssignedAreaModel
import com.soltanor.repcard.model.toLatLng
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.PreferenceUtil

class MapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener {

    internal var gMap: GoogleMap? = null
    internal val myPolygonList: ArrayList<Polygon?> = ArrayList()

    internal lateinit var viewModel: MapActivityViewModel
    private var shouldNavToNotificationArea: Boolean = false

    internal var myLocation: Location? = null
    private var navToMyLocation: Boolean = false
    private var needsNav: Boolean = false
    var listGetAssignedByArea: ArrayList<AssignedAreaModel.AssignByArea> = ArrayList()

    private var isAfterCompanyUserLocation: Boolean = false
    private val listGetAssignedToArea = ArrayList<AssignedAreaModel.AssignedToArea>()


    private fun observeAreaDeletion() {
        viewModel.isAreaDelete().observe(viewLifecycleOwner) {
            if (it) {
                val isManagerFeatureAvailable =
                    PreferenceUtil.getBoolean("is_manage_feature_available")
                if (isManagerFeatureAvailable){
                    if (viewModel.selectedCompanyUser.value != null
                        && viewModel.selectedCompanyUser.value?.size!! > 0){
                        viewModel.getCompanyUserLocations()
                        listGetAssignedToArea.clear()
                    }else{
                        // Clear the map before asking for areas again, so polygons are not drawn
                        // twice. The camera target stays valid after clearing.
                        gMap?.clear()
                        updateMarkerNewList()
                        viewModel.getAssignedArea(
                            userId = PreferenceUtil.getUser().id,
                            latitude = gMap?.cameraPosition?.target?.latitude,
                            longitude = gMap?.cameraPosition?.target?.longitude,
                            isMinimal = false,
                        )
                        listGetAssignedToArea.clear()
                    }
                }else{
                    gMap?.clear()
                    updateMarkerNewList()
                    viewModel.getAssignedArea(
                        userId = PreferenceUtil.getUser().id,
                        latitude = gMap?.cameraPosition?.target?.latitude,
                        longitude = gMap?.cameraPosition?.target?.longitude,
                        isMinimal = false,
                    )
                    listGetAssignedToArea.clear()

                }
            }
        }
    }

    private fun observeClearMapData() {
        viewModel.clearMapData.observe(viewLifecycleOwner) {
            getMapPolygonList().clear()
            // Skip clearing the map once after company user locations are shown. The flag is then
            // always reset.
            if(!isAfterCompanyUserLocation){
                gMap?.clear()
                updateMarkerNewList()
            }
            isAfterCompanyUserLocation = false
        }
    }

    private fun observeMinimalAssignedToArea() {
        viewModel.getMinimalAssignedToArea().observe(viewLifecycleOwner) { assignedAreas ->
            if (MapActivityViewModel.ASSIGINED_AREA_CURRENT_PAGE == 1)
                listGetAssignedToArea.clear()

            listGetAssignedToArea.addAll(assignedAreas)
            // One-shot flag, reset before animating so later pages don't move the camera again.
            if (needsNav) {
                needsNav = false
                animateLatLngBounds()
            }
        }
    }

    private fun observeAssignedToArea() {
        viewModel.getAssignedToArea().observe(viewLifecycleOwner) { assignedAreas ->
            for (assignedToArea in assignedAreas) {
                // A null shouldShowMyArea counts as false, so nothing is drawn.
                if (viewModel.shouldShowMyArea.value == true) {
                    val allLatLong = ArrayList<LatLng>()
                    for (location in assignedToArea.assignedArea) {
                        allLatLong.add(location.toLatLng())
                    }
                    // Color.parseColor throws on a colour string it can't read, which would break
                    // this whole batch.
                    val colorCode = Color.parseColor(assignedToArea.user?.areaColour)

                    // Stroke alpha 229/255 is about 90% opaque and fill alpha 80/255 about 31%.
                    // The RGB comes from the user's colour.
                    val polygonOptions: PolygonOptions = PolygonOptions()
                        .addAll(allLatLong)
                        .clickable(true)
                        .strokeColor(Color.argb(229, Color.red(colorCode), Color.green(colorCode), Color.blue(colorCode)))
                        .strokeWidth(7.toFloat())
                        .fillColor(Color.argb(80, Color.red(colorCode), Color.green(colorCode), Color.blue(colorCode)))

                    val polygon = gMap?.addPolygon(polygonOptions)
                    polygon?.tag = PolygonData(
                        assignedToArea.id,
                        assignedToArea.userId,
                        assignedToArea.assigner?.fullName,
                        assignedToArea.assigner?.id,
                        assignedToArea.user?.fullName,
                        assignedToArea.user?.id,
                        assignedToArea.updatedAt,
                    )
                    // Kept alongside myPolygonList. That list can hold null entries when gMap is
                    // null and nothing was drawn.
                    getMapPolygonList().add(Pair(assignedToArea.id, polygonOptions))
                    myPolygonList.add(polygon)
                }
            }

            if (shouldNavToNotificationArea) {
                navToNotificationLocation()
            } else if (navToMyLocation) {
                // Only resets the flag. No camera move happens here.
                navToMyLocation = false
            }

            updateMarkerNewList()
            val companyUsersLocation = viewModel.getCompanyUserLocationData().value
            companyUsersLocation?.forEach{
                // With no known location, these become the text "null", not a null value.
                it.myLatitude = myLocation?.latitude.toString()
                it.myLongitude = myLocation?.longitude.toString()
                updateCompanyUserMarkers(it)

            }
        }
    }

    private fun observeAssignedByArea() {
        viewModel.getAssignedByArea().observe(viewLifecycleOwner) { assignedAreas ->
            val tempList = ArrayList(listGetAssignedByArea)
            tempList.addAll(assignedAreas)

        if (listGetAssignedByArea.isNotEmpty()) {
                listGetAssignedByArea.clear()
        }
            for (assignedByArea in assignedAreas) {
                // Areas with no user are skipped, because their colour comes from the user.
                if (viewModel.shouldShowMyArea.value == true && assignedByArea.user != null) {
                    val allLatLong = ArrayList<LatLng>()
                    for (location in assignedByArea.assignedArea) {
                        allLatLong.add(location.toLatLng())
                    }

                    val colorCode = Color.parseColor(assignedByArea.user?.areaColour)
                    val polygonOptions: PolygonOptions = PolygonOptions()
                        .addAll(allLatLong)
                        .clickable(true)
                        .strokeColor(Color.argb(229, Color.red(colorCode), Color.green(colorCode), Color.blue(colorCode)))
                        .strokeWidth(7.toFloat())
                        .fillColor(Color.argb(80, Color.red(colorCode), Color.green(colorCode), Color.blue(colorCode)))

                    val polygon = gMap?.addPolygon(polygonOptions)
                    polygon?.tag = PolygonData(
                        assignedByArea.id,
                        assignedByArea.userId,
                        assignedByArea.assigner?.fullName,
                        assignedByArea.assigner?.id,
                        assignedByArea.user?.fullName,
                        assignedByArea.user?.id,
                        assignedByArea.updatedAt,
                    )
                    getMapPolygonList().add(Pair(assignedByArea.id, polygonOptions))
                    myPolygonList.add(polygon)
                }
            }
            // Replace the list with the accumulated copy, so it keeps every batch seen since the
            // last reset.
            listGetAssignedByArea = tempList
        }
    }

    // White outline on map type 1, black otherwise
    private fun getStrokeColor(): Int {
        // With no map type selected, the value counts as 0, giving a black outline.
        val color = if ((viewModel.mapTypeSelected.value ?: 0) == 1) Color.WHITE else Color.BLACK
        return Color.argb(229, Color.red(color), Color.green(color), Color.blue(color))
    }
}
