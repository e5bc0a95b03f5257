/*
 * Shows a dialog with a map on which the user picks a place by tapping, and hands the picked
 * address back through the activity's LocationViewModel. onAttach gets the ViewModel,
 * onViewCreated copies its current userLocation and asks for the map, and onMapReady either
 * redraws the saved selection or geocodes the device's last location. Each tap launches a
 * view-scoped coroutine that reverse-geocodes off the main thread, with a mutex so only one lookup
 * runs at a time, then draws a marker. Lookups and drawMarker write the address fields, and Select
 * copies those fields into userLocation and dismisses the dialog.
 */
package com.soltanor.repcard.fragment

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.soltanor.repcard.util.permissionUtil.EasyPermissions
import com.soltanor.repcard.view_model.LocationViewModel
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class MapPickLocationFragment : DialogFragment(), OnMapReadyCallback {
    private lateinit var binding: FragmentMapPickLocationBinding
    private lateinit var locationViewModel : LocationViewModel
    private lateinit var mMap: GoogleMap
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * These start empty and are filled either by getFullAddress or from a saved selection;
     * addressLine holds only the street part, while completeAddress is the text shown and saved.
     */
    private var addressLine: String = ""
    private var completeAddress: String = ""
    private var city: String = ""
    private var state: String = ""
    private var country: String = ""
    private var postalCode: String = ""
    /**
     * These stay null until drawMarker runs, and Select copies them even when they are still null.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * onViewCreated replaces this with the ViewModel's current object when there is one, so Select
     * then changes that same object in place.
     */
    private var userLocation = UserLocation()
    /**
     * Counts lookups that have started but not finished; it is changed only before withContext and
     * in the finally block, both on the main thread.
     */
    private var pendingGeocodes = 0
    private var lookupJob: Job? = null
    private val lookupMutex = Mutex()

    companion object {
        const val TAG = "MapPickLocationFragment"
        // The arguments bundle is attached before the fragment is shown, so it survives when the
        // fragment is recreated.
        @JvmStatic
        fun newInstance(args: Bundle) =
            MapPickLocationFragment().apply {
                arguments = args
            }
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.run {
            // The ViewModel comes from the activity, so the value set on Select is seen by the
            // activity and by every other user of that same ViewModel.
            locationViewModel = ViewModelProvider(this)[LocationViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_map_pick_location,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userLocation = locationViewModel.userLocation.value ?: UserLocation()
        initMap()
        setViewListeners()
    }

    private fun initMap() {
        // The client is created before the map is requested, so it already exists when onMapReady
        // calls displayLastLocation.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady is called back later, and only from then on is mMap set.
        mapFragment.getMapAsync(this)
    }

    private fun setViewListeners() {
        binding.llBack.setOnClickListener {
            dismiss()
        }
        // This button becomes visible only in drawMarker, so a selection can only be saved after a
        // marker has been shown.
        binding.tvSelect.setOnClickListener {
            userLocation.address = addressLine
            userLocation.completeAddress = completeAddress
            userLocation.city = city
            userLocation.state = state
            userLocation.country = country
            userLocation.latitude = latitude
            userLocation.longitude = longitude
            userLocation.postalCode = postalCode
            locationViewModel.userLocation.value = userLocation
            dismiss()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        displayLastLocation()
        // The lookup draws its marker only after it resumes from the background thread, so clear()
        // runs first and removes the old marker, not the new one.
        mMap.setOnMapClickListener { latLng ->
            displayLocationFromLatLng(latLng)
            mMap.clear()
        }
    }


    private fun displayLastLocation() {
        if (EasyPermissions.hasPermissions(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // The my-location layer needs the location permission, which is why it is turned on
            // only inside this check.
            mMap.isMyLocationEnabled = true
            mMap.uiSettings.isMyLocationButtonEnabled = true
            // show the already selected location, otherwise fall back to the last known device location
            if (userLocation.latitude != null && userLocation.longitude != null) {
                // The coordinates, completeAddress and the other address parts are restored here.
                addressLine = userLocation.address ?: ""
                city = userLocation.city ?: ""
                state = userLocation.state ?: ""
                country = userLocation.country ?: ""
                postalCode = userLocation.postalCode ?: ""
                // The !! cannot fail because both coordinates were checked for null just above,
                // and no geocoding is done for a saved selection.
                drawMarker(userLocation.latitude!!,userLocation.longitude!!,userLocation.completeAddress ?: "")
            } else {
                // lastLocation can give null, for example when the device has no recent fix, and
                // then no marker is drawn until the user taps.
                mFusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        val latLng = LatLng(location.latitude, location.longitude)
                        displayLocationFromLatLng(latLng)
                    }
                }
            }
        } else {
            // When the permission check fails, nothing is drawn from here and a request with code
            // 1003 is made through this fragment.
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(
                this,
                getString(R.string.location_rationale_message),
                1003,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        }
    }

    private fun displayLocationFromLatLng(latLng: LatLng) {
        // This scope is tied to the view, so the marker is not drawn after the view is destroyed.
        // Only the latest lookup draws, and lookups run one at a time so it writes the fields last.
        lookupJob?.cancel()
        // lifecycleScope runs on the main thread, so the counter and button updates happen there
        // and drawMarker runs back on the main thread after withContext.
        lookupJob = viewLifecycleOwner.lifecycleScope.launch {
           // The Geocoder call blocks, so it runs off the main thread. It also writes the address
           // fields of this fragment from that thread, so Select is disabled meanwhile.
           pendingGeocodes++
           binding.tvSelect.isEnabled = false
           try {
               // A new lookup waits here until the one before it releases the lock, so geocoder
               // writes to the fields never overlap.
               lookupMutex.withLock {
                   val address = withContext(Dispatchers.Default){
                        getFullAddress(latLng)
                    }
                    drawMarker(latLng.latitude, latLng.longitude,address)
               }
           } finally {
               // finally also runs when a job is cancelled by a later tap, so the count still
               // drops and Select comes back when the last lookup ends.
               pendingGeocodes--
               binding.tvSelect.isEnabled = pendingGeocodes == 0
           }
        }
    }

    /**
     * Adds a marker without removing old ones; clearing is left to the tap handler. It also stores
     * the coordinates and the address text that Select will save.
     */
    private fun drawMarker(wayLatitude: Double, wayLongitude: Double, completeAddress: String) {
        try {
            this.completeAddress = completeAddress
            latitude = wayLatitude
            longitude = wayLongitude
            val latLng = LatLng(wayLatitude, wayLongitude)
            mMap.addMarker(MarkerOptions().position(latLng))
            // Zoom 10 is set on every call, whatever zoom the user had before.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f))
            binding.tvAddress.visibility = View.VISIBLE
            binding.tvSelect.visibility = View.VISIBLE
            binding.viewBottom.visibility = View.VISIBLE
            binding.tvAddress.text = completeAddress
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // Returns the full address with city, state, country and postal code appended,
    // while addressLine keeps only the street part with those removed.
    internal fun getFullAddress(latLong: LatLng): String {
        try {
            // getFromLocation blocks on a lookup and is asked for at most one result, so only
            // addresses[0] is used.
            val geoCoder = Geocoder(requireContext(), Locale.getDefault())
            val addresses: List<Address>? = geoCoder.getFromLocation(
                latLong.latitude,
                latLong.longitude,
                1
            )
            // On a null or empty result the address parts keep their earlier values and the method
            // returns "", so drawMarker shows an empty address.
            if (!addresses.isNullOrEmpty()) {
                var completeAddress = addresses[0].getAddressLine(0) ?: ""
                this.addressLine = addresses[0].getAddressLine(0) ?: ""
                city = addresses[0].locality ?: ""
                state = addresses[0].adminArea ?: ""
                country = addresses[0].countryName ?: ""
                postalCode = addresses[0].postalCode ?: ""
                // Example: the line is "5 Oak Rd, Springfield, 12345", the city is Springfield,
                // the state Ohio, the country United States and the postal code 12345. Ohio and
                // United States are appended, but the city and the postal code are not, because
                // the line already has them. The result is "5 Oak Rd, Springfield, 12345, Ohio,
                // United States".
                if (city.length > 0 && !completeAddress.contains(city))
                    completeAddress = "$completeAddress, $city"
                if (city.length > 0 && addressLine.contains(city))
                    // With the same example, the city is removed together with its comma, giving
                    // "5 Oak Rd,  12345"; removing the postal code later leaves "5 Oak Rd,  ".
                    this.addressLine = addressLine.replace("$city,", "").replace(city,"")
                if (state.length > 0 && !completeAddress.contains(state))
                    completeAddress = "$completeAddress, $state"
                if (state.length > 0 && addressLine.contains(state))
                    this.addressLine = addressLine.replace("$state,", "").replace(state,"")
                if (country.length > 0 && !completeAddress.contains(country))
                    completeAddress = "$completeAddress, $country"
                if (country.length > 0 && addressLine.contains(country))
                    this.addressLine = addressLine.replace("$country,", "").replace(country,"")
                if (postalCode.length > 0 && !completeAddress.contains(postalCode))
                    completeAddress = "$completeAddress, $postalCode"
                if (postalCode.length > 0 && addressLine.contains(postalCode))
                    this.addressLine = addressLine.replace("$postalCode,", "").replace(postalCode,"")
                // Trimming gives "5 Oak Rd,", and the trailing comma is then cut off, leaving "5
                // Oak Rd".
                addressLine = addressLine.trim()
                if (addressLine.isNotEmpty()) {
                    if ((addressLine.substring(addressLine.length - 1)) == ","){
                        this.addressLine = addressLine.substring(0, addressLine.length - 1)
                    }
                }
                return completeAddress
            }
        } catch (e: IOException) {
            // When the lookup fails, all address parts are cleared and the method falls through to
            // return "".
            e.printStackTrace()
            addressLine = ""
            city = ""
            state = ""
            country = ""
            postalCode = ""
        }
        return ""
    }
}
