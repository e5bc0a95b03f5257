package weldevia.adapter

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import weldevia.data.ChatMessagePojo

fun loadMapContent(
    container: MapView,
    mapView: MapView,
    chatMessagePojo: ChatMessagePojo
) {
    // MapView must receive onCreate before it can show a map; null means there is no saved state
    // to restore.
    container.onCreate(null)
    mapView.getMapAsync { googleMap ->

        // Fall back to fixed coordinates when the message carries no location
        val lat = chatMessagePojo.location?.latitude ?: "28.5355"
        val lng = chatMessagePojo.location?.longitude ?: "77.3910"

        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(lat.toDouble(), lng.toDouble()), 15f
            )
        )



        val markerOptions = MarkerOptions()
        val markerTitle = chatMessagePojo.location?.name ?: "Location"
        markerOptions.title(markerTitle)

        // position specifies the location for the marker on the gMap
        markerOptions.position(LatLng(lat.toDouble(), lng.toDouble()))

        // finally add the marker on the map

        googleMap.addMarker(markerOptions)

        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        // Gestures are off, so the map stays a fixed preview centred on the marker at zoom 15.
        googleMap.uiSettings.setAllGesturesEnabled(false)
    }
}
