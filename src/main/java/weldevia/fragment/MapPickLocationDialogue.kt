/*
 * Shows a map dialog where the user picks a point, reverse-geocodes it into address parts and
 * hands the result back through the activity-scoped MyChatActivityViewModel. onAttach fetches the
 * shared view model, and onViewCreated seeds userLocation from it before requesting the map.
 * onMapReady draws either the saved point or the device's last known location, and each map tap
 * launches a geocode coroutine that fills the address fields and draws a marker. Those fields are
 * shared state: getFullAddress and drawMarker write them, and the Select handler copies them into
 * userLocation and publishes it.
 */
package weldevia.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.soltanor.repcard.R
import com.soltanor.repcard.data.UserLocation
import com.soltanor.repcard.databinding.FragmentMapPickLocationBinding

import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import weldevia.viewmodel.MyChatActivityViewModel

class MapPickLocationDialogue : DialogFragment(), OnMapReadyCallback {

    /**
     * Coordinates of the marker drawn most recently; they stay null until drawMarker runs and are
     * copied unchanged on Select.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * addressLine is the first geocoded address line with city, state, country and postal code
     * stripped out, while completeAddress is the string shown under the map.
     */
    private var addressLine = ""
    private var completeAddress = ""
    private var city = ""
    private var state = ""
    private var country = ""
    private var postalCode = ""

    private lateinit var mMap: GoogleMap
    private var mFusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Replaced in onViewCreated by the view model's current value when there is one, so Select
     * mutates and republishes that same object.
     */
    private var userLocation = UserLocation()
    /**
     * Counts geocode coroutines that have started but not reached their finally block; Select is
     * re-enabled only when it drops back to zero.
     */
    private var pendingGeocodes = 0
    private var lookupJob: Job? = null
    private val lookupMutex = Mutex()

    private lateinit var binding: FragmentMapPickLocationBinding
    private lateinit var myChatActivityViewModel: MyChatActivityViewModel

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Using the activity as the ViewModelStoreOwner gives this dialog and the activity one
        // shared instance; this must happen before onViewCreated reads it.
        activity?.let { myChatActivityViewModel = ViewModelProvider(it).get(MyChatActivityViewModel::class.java) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_map_pick_location, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reusing the stored location lets a reopened dialog show the previously picked point.
        userLocation =  myChatActivityViewModel.userLocation.value ?: UserLocation()
        initMap()
        setViewListeners()
    }

    private fun initMap() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // The map is a child fragment with id map in the inflated layout; getMapAsync later calls
        // onMapReady on the main thread.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
    }

    private fun setViewListeners() {
        binding.llBack.setOnClickListener {
            dismiss()
        }

        // Copies whatever the last geocode and drawMarker left behind; if no point was ever drawn,
        // latitude and longitude are published as null.
        binding.tvSelect.setOnClickListener {
            userLocation.address = addressLine
            userLocation.completeAddress = completeAddress
            userLocation.city = city
            userLocation.state = state
            userLocation.country = country
            userLocation.latitude = latitude
            userLocation.longitude = longitude
            userLocation.postalCode = postalCode
            myChatActivityViewModel.userLocation.value = userLocation
            dismiss()
        }
    }



    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        displayLastLocation()

        // The lookup coroutine suspends at withContext before drawing, so clear runs first and
        // removes the old marker; only the new marker appears afterwards.
        mMap.setOnMapClickListener {
            displayLocationFromLatLng(it)
            mMap.clear()
        }
    }

    private fun displayLastLocation() {

        // Returns when neither fine nor coarse location is granted, which skips the my-location
        // layer and the initial marker; map taps still work.
        if ((ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            return
        }

        mMap.isMyLocationEnabled = true
        mMap.uiSettings.isMyLocationButtonEnabled = true

        // A saved point is drawn with its stored completeAddress and is not geocoded again.
        if (userLocation.latitude != null && userLocation.longitude != null) {
            drawMarker(userLocation.latitude!!, userLocation.longitude!!, userLocation.completeAddress ?: "")
            return
        }

        // lastLocation can deliver null when no fix is cached; in that case nothing is drawn until
        // the user taps.
        mFusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
            // Got last known location.
            if (location != null) {
                val locationLatLng = LatLng(location.latitude, location.longitude)
                displayLocationFromLatLng(locationLatLng)
            }
        }
    }

    private fun displayLocationFromLatLng(it: LatLng) {
        // Tied to the view lifecycle so a lookup that finishes after dismissal is cancelled
        // instead of touching the binding. Only the latest lookup draws, and lookups run one at a
        // time so the latest one writes the address fields last.
        lookupJob?.cancel()
        lookupJob = viewLifecycleOwner.lifecycleScope.launch {
            // Geocoder lookup blocks, so it runs off the main thread; it also sets addressLine,
            // city, state, country and postalCode as a side effect, so Select is disabled meanwhile.
            pendingGeocodes++
            binding.tvSelect.isEnabled = false
            try {
                lookupMutex.withLock {
                    val fullAddress = withContext(Dispatchers.Default) {
                        getFullAddress(it)
                    }
                    // Runs on the main thread once withContext returns, still holding the lock, so
                    // the marker and fields match this lookup.
                    drawMarker(it.latitude, it.longitude, fullAddress)
                }
            } finally {
                // Two quick taps A then B: A raises the count to 1, B cancels A and raises it to
                // 2, A's finally drops it to 1, and B's finally drops it to 0, which re-enables
                // Select.
                pendingGeocodes--
                binding.tvSelect.isEnabled = pendingGeocodes == 0
            }
        }
    }

    /**
     * Records the coordinates and display text, adds a marker, moves the camera to zoom 15 on the
     * point, and then reveals the address text, the Select button and the bottom view.
     */
    private fun drawMarker(wayLatitude: Double, wayLongitude: Double, fullAddress: String) {
        try {
            completeAddress = fullAddress
            latitude = wayLatitude
            longitude = wayLongitude

            mMap.addMarker(MarkerOptions().position(LatLng(wayLatitude, wayLongitude)))

            // Add a marker on map and move the camera
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(wayLatitude, wayLongitude),
                    15F
                )
            )

            binding.tvAddress.visibility = View.VISIBLE
            binding.tvSelect.visibility = View.VISIBLE
            binding.viewBottom.visibility = View.VISIBLE
            binding.tvAddress.text = fullAddress
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Asks Geocoder for at most one result and returns an empty string when there is none.
     * fullAddress gets each non-empty part appended when its text is missing, and addressLine gets
     * each part removed. Example: for line "5 High St, Leeds" with state "England", fullAddress
     * becomes "5 High St, Leeds, England".
     */
    fun getFullAddress(latLong: LatLng): String {
        var fullAddress = ""
        try {

            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            val addresses = geocoder.getFromLocation(latLong.latitude, latLong.longitude, 1)

            if (!addresses.isNullOrEmpty()) {
                fullAddress = addresses[0].getAddressLine(0) ?: ""
                addressLine = addresses[0].getAddressLine(0) ?: ""
                city = addresses[0].locality ?: ""
                state = addresses[0].adminArea ?: ""
                country = addresses[0].countryName ?: ""
                postalCode = addresses[0].postalCode ?: ""

                if (city.isNotEmpty() && !fullAddress.contains(city))
                    fullAddress = "$fullAddress, $city"

                // Removes the city together with its trailing comma first, then any bare
                // occurrence, so no separator is left behind in the common case.
                if (city.isNotEmpty() && addressLine.contains(city)) {
                    addressLine = addressLine.replace("$city,", "").replace(city, "")
                }

                if (state.isNotEmpty() && !fullAddress.contains(state))
                    fullAddress = "$fullAddress, $state"

                if (state.isNotEmpty() && addressLine.contains(state)) {
                    addressLine = addressLine.replace("$state,", "").replace(state, "")
                }

                if (country.isNotEmpty() && !fullAddress.contains(country))
                    fullAddress = "$fullAddress, $country"

                if (country.isNotEmpty() && addressLine.contains(country)) {
                    addressLine = addressLine.replace("$country,", "").replace(country, "")
                }

                if (postalCode.isNotEmpty() && !fullAddress.contains(postalCode))
                    fullAddress = "$fullAddress, $postalCode"

                if (postalCode.isNotEmpty() && addressLine.contains(postalCode)) {
                    addressLine = addressLine.replace("$postalCode,", "").replace(postalCode, "")
                }

                // Continuing the example, removing "Leeds" leaves "5 High St, ", which trims to "5
                // High St," and then loses its final comma to become "5 High St".
                addressLine = addressLine.trim()
                if (addressLine.isNotEmpty() && addressLine.substring(addressLine.length-1) == ",") {
                    addressLine = addressLine.substring(0, addressLine.length-1)
                }
            }
        } catch (e: IOException) {
            // On a geocoder IOException the parts reset to empty and fullAddress stays empty, so
            // the marker is drawn with blank address text.
            e.printStackTrace()
            addressLine = ""
            city = ""
            state = ""
            country = ""
            postalCode = ""
        }
        return fullAddress
    }

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle?): MapPickLocationDialogue {
            return MapPickLocationDialogue().apply {
                arguments = args
            }
        }

        const val TAG = "MapPickLocationFragment"
    }
}
