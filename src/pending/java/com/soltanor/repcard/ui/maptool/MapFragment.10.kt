package com.soltanor.repcard.ui.maptool

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.util.Log
import android.view.MotionEvent
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.soltanor.repcard.databinding.LayoutMapFragmentBinding
import com.soltanor.repcard.network.request.auth.CreateHouseRequest
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.dashboard.safeNavigate
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class MapFragment : BaseFragment(), OnMapReadyCallback,
    GoogleMap.OnMarkerDragListener {

    // View binding
    lateinit var binding: LayoutMapFragmentBinding

    lateinit var viewModel: MapActivityViewModel
    var gMap: GoogleMap? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    var selectedPolygon: Polygon? = null
    private var selectedPolygonOptions: Pair<Int, PolygonOptions>? = null




    /**
     * Sent as a string with every getMapDataNew call in this class.
     */
    var loadingDistance: Int = 900
    var myLocation: Location? = null

    private val polygonList = ArrayList<LatLng>()
    private val mapPolygonList = ArrayList<Pair<Int,PolygonOptions>>()
    private val mapPolylineList = ArrayList<Polyline?>()
    val myPolygonList = ArrayList<Polygon>()

    var polyline: Polyline? =null





    private fun animateCameraToLocation(latLng: LatLng?) {
        try {
            latLng?.let {
                // Moves at once with no animation; any exception from the map is ignored.
                gMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 19.5f))
            }
        }catch (e: Exception){

        }
    }


    private fun checkForFrameTouchListener(addListener: Boolean) {
        if (addListener) {
            binding.customerMapView.mainFrameMap.setOnTouchListener { _, event ->
                val x: Float = event.x
                val y: Float = event.y
                val clickLoc = Point(Math.round(x), Math.round(y))

                //converting screen x,y to latlng

                val convertedLoc = gMap?.projection?.fromScreenLocation(clickLoc)
                val latitude = convertedLoc?.latitude
                val longitude = convertedLoc?.longitude
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        addToList(latitude,longitude)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        addToList(latitude,longitude)
                        // Every MOVE adds another preview polyline; all of them are kept in
                        // mapPolylineList so drawMap can remove them.
                        drawPolyline()
                    }
                    MotionEvent.ACTION_UP -> {
                        addToList(latitude,longitude)
                        drawMap()
                        // Cleared after the polygon is built, so the next stroke starts a new
                        // outline.
                        polygonList.clear()
                    }
                }
                // Returning true consumes every event, so the DOWN, MOVE and UP events of one
                // stroke all reach this listener.
                true
            }
        } else {
            binding.customerMapView.mainFrameMap.setOnTouchListener(null)
        }
    }

    private fun checkForMapPinTouchListener(addListener: Boolean) {
        if (addListener) {
            binding.customerMapView.mainFrameMap.setOnTouchListener { _, event ->
                Log.d("checkLogMap"," inside setOnTouchListener ")
                // The listener removes itself on its first event, so one touch places at most one
                // pin.
                checkForMapPinTouchListener(false)
                val x: Float = event.x
                val y: Float = event.y
                val clickLoc = Point(Math.round(x), Math.round(y))

                //converting screen x,y to latlng

                val convertedLoc = gMap?.projection?.fromScreenLocation(clickLoc)
                val latitude = convertedLoc?.latitude
                val longitude = convertedLoc?.longitude
                if (latitude != null && longitude != null){
                    getAddressNameFromLatLong(latitude,longitude)
                }
                true
            }
        } else {
            binding.customerMapView.mainFrameMap.setOnTouchListener(null)
        }
    }

    private fun getAddressNameFromLatLong(lat: Double, lng: Double) {
        val answer = CreateHouseRequest()
        answer.latitude = lat
        answer.longitude = lng
        val mgeoCoder = activity?.let { Geocoder(it, Locale.getDefault()) }
        var addresses: List<Address>? = null
        try {
            addresses = mgeoCoder?.getFromLocation(lat,lng,1)
            // An empty geocoder result shows an error and creates no house.
            if (addresses!!.isEmpty()) {
                showError("The zipcode must be an integer.")
            } else {
                answer.zipCode = addresses[0].postalCode
                answer.city = addresses[0].subAdminArea
                // Some results have no subAdminArea, so locality stands in as the city.
                if (answer.city.isNullOrEmpty()) {
                    answer.city = addresses[0].locality
                }
                answer.state = addresses[0].adminArea
                answer.address = addresses[0].getAddressLine(0)
                // Cut the street part off before the city, state or zip code
                try {
                    if (!answer.address.isNullOrEmpty()) {
                        if (!answer.city.isNullOrEmpty() && answer.address!!.contains(answer.city!!)) {
                            // The address is cut at the first case-sensitive match of the city,
                            // e.g. "12 Main St, Tucson, AZ 85701" with city "Tucson" gives "12
                            // Main St,".
                            val cityDelimiterStart =
                                answer.address!!.indexOf(
                                    answer.city!!,
                                    0,
                                    false
                                )
                            answer.address =
                                answer.address!!.substring(0, cityDelimiterStart).trim()
                        } else if (!answer.state.isNullOrEmpty() && answer.address!!.contains(answer.state!!)) {
                            val stateDelimiterStart =
                                answer.address!!.indexOf(
                                    answer.state!!,
                                    0,
                                    false
                                )
                            answer.address =
                                answer.address!!.substring(0, stateDelimiterStart).trim()
                        } else if (!answer.zipCode.isNullOrEmpty() && answer.address!!.contains(answer.zipCode!!)) {
                            val zipcodeDelimiterStart = answer.address!!.indexOf(answer.zipCode!!, 0, false)
                            answer.address = answer.address!!.substring(0, zipcodeDelimiterStart).trim()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The cut above usually leaves a trailing comma, e.g. "12 Main St," -> "12 Main
                // St".
                if (answer.address != null && answer.address!!.endsWith(",")) {
                    answer.address = answer.address!!.substring(
                        0,
                        answer.address!!.lastIndexOf(",")
                    )
                }


                viewModel.createMapHouse(answer)

            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    private fun addToList(latitude: Double?, longitude: Double?){
        if (latitude != null && longitude != null) {

            // Each coordinate is rounded to 5 decimals, away from zero, through its decimal
            // string, e.g. 32.138312 -> 32.13832 and -110.769801 -> -110.76981.
            val convertedLocation = LatLng(BigDecimal(latitude.toString()).setScale(5, RoundingMode.UP).toDouble(),
                BigDecimal(longitude.toString()).setScale(5, RoundingMode.UP).toDouble()
            )
            // A point that falls inside the outline traced so far is skipped, so the outline only
            // grows outward; with fewer than three points nothing is inside, so early points are
            // always kept.
            if (!PolyUtil.containsLocation(convertedLocation,polygonList,false)) {
                polygonList.add(
                    LatLng(convertedLocation.latitude,convertedLocation.longitude)
                )
            }
        }

    }

    private fun drawPolyline(){

        polyline = gMap?.addPolyline(
            PolylineOptions()
                .addAll(polygonList).width(7f)
                .color(if (viewModel.mapTypeSelected.value == 1) Color.WHITE else Color.BLACK)
                .geodesic(true)
        )
        mapPolylineList.add(polyline)

    }

    private fun drawMap(){
        val map = gMap ?: return
        val polygonOptions = PolygonOptions()
            .geodesic(true)
            .addAll(polygonList)
            .clickable(true)
            .strokeColor(getStrokeColor())
            .strokeWidth(7f).fillColor(
                Color.parseColor("#20000000")
            )

        // The preview lines are removed before the finished polygon replaces them.
        for( polyline in mapPolylineList){
            polyline?.remove()
        }
        map.addPolygon(polygonOptions)?.also {
            it.tag = PolygonData()
            // The options above set geodesic(true), so this branch is expected; a polygon without
            // it is removed again.
            if (it.isGeodesic){
                selectedPolygon = it
                // The new polygon is stored with -1, the same value given to assignedUserId before
                // the assign-user screen opens.
                selectedPolygonOptions = Pair(-1,polygonOptions)
                mapPolygonList.add(Pair(-1,polygonOptions))
                myPolygonList.add(it)
                viewModel.assignedUserId.value = -1
                findNavController().safeNavigate(MapFragmentDirections.toAssignUser())

            }else{
                it.remove()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

    }




    private fun getUserLastLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Without fine or coarse permission this returns without loading any map data.
        if (ActivityCompat.checkSelfPermission(requireContext() , Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext() ,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        fusedLocationClient?.lastLocation?.addOnSuccessListener(
            requireActivity()
        ) { location: Location? ->
            myLocation = location
            val currentLocation = myLocation
            // Fall back to the default area when no usable location is known
            if (currentLocation != null && !(currentLocation.latitude == 0.0 && currentLocation.longitude == 0.0)) {
                viewModel.getMapDataNew(currentLocation.latitude, currentLocation.longitude, loadingDistance.toString())
            } else {
                // Same fixed centre as the failure path below, so data loads even without a
                // location.
                viewModel.getMapDataNew(32.1383.toDouble(), (-110.7698).toDouble(), loadingDistance.toString())
            }
        }?.addOnFailureListener(requireActivity()) { e: Exception? ->
            viewModel.getMapDataNew( 32.1383.toDouble(), (-110.7698).toDouble(), loadingDistance.toString())
        }
    }


    private fun observeSettingData() {
        viewModel.mapTypeSelected.observe(viewLifecycleOwner, {
            if (it == MapType.Hybrid.type) {
                gMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            } else {
                gMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
            }
            gMap?.let { map ->
                map.clear()
                viewModel.getMapDataNew(gMap?.cameraPosition?.target?.latitude, gMap?.cameraPosition?.target?.longitude, loadingDistance.toString(),false)
            }
        })
    }


    private fun observeShowDefaultPins(){
        viewModel.mapPinTypeSelected.observe(viewLifecycleOwner){
            updateMarkerNewList()
        }
    }


}
