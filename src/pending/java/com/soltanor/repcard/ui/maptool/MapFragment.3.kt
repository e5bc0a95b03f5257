package com.soltanor.repcard.ui.maptool

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutMapFragmentBinding
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.maptool.isFilterSelected
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.io.Serializable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener {

    internal lateinit var binding: LayoutMapFragmentBinding
    private var isAddPinEnabled = false
    internal lateinit var viewModel: MapActivityViewModel
    internal var gMap: GoogleMap? = null
    internal var selectedMarkerItem: Data? = null
    private var updateJob: Job? = null
    internal var myLocation: Location? = null

    private fun observeMarkerAction() {
        viewModel.navUser.observe(viewLifecycleOwner) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            requireContext().startActivity(intent)
        }
        viewModel.callUser.observe(viewLifecycleOwner) {
            val baseActivity = requireActivity() as BaseActivity
            // Without call permission or a number, the request is dropped without any feedback.
            if (baseActivity.hasCallPermission() && it != null) {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:$it")
                requireContext().startActivity(intent)
            }
        }
        viewModel.textUser.observe(viewLifecycleOwner) {
            Utils.messageIntent(requireContext(), it)
        }
    }

    private fun observeNewHouseMarkerItem() {
        viewModel.newHouseMarkerItem.observe(viewLifecycleOwner) { model ->
            isAddPinEnabled = false
            gMap?.uiSettings?.isScrollGesturesEnabled = true
            checkForMapPinTouchListener(false)
            binding.imageAddContact.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_addcontact_map
                )
            )
            selectedMarkerItem = model
            // The device location is copied onto the marker item; both values stay null while the
            // location is unknown.
            selectedMarkerItem?.myLatitude = myLocation?.latitude
            selectedMarkerItem?.myLongitude = myLocation?.longitude
            GlobalScope.launch {
                newHouseMarkerItemUpdate(this@MapFragment)
            }
        }
    }

    private fun observeCompanyUserLocations() {
        viewModel.companyUserLocationData.observe(viewLifecycleOwner) {
            // The map is cleared on every emission, even a null one, so stale user markers never
            // outlive a refresh.
            clearMapAndUpdate()
            it?.let {
                // The assigned area is refetched around the current camera target only while the
                // area overlay is switched on.
                if (viewModel.shouldShowMyArea.value == true) {
                    viewModel.getAssignedArea(
                        gMap?.cameraPosition?.target?.latitude,
                        gMap?.cameraPosition?.target?.longitude,
                        PreferenceUtil.getUser().id,
                        showLoader = false
                    )
                }
                GlobalScope.launch {
                    companyUserLocationsUpdate(it, this@MapFragment)
                }
            }
            updateCompanyUserLocationRegular()
        }
    }

    private fun updateCompanyUserLocationRegular() {
        val selectedCompanyUsers = viewModel.selectedCompanyUser.value
        // With no company users selected, no further reload is scheduled from here.
        if (selectedCompanyUsers.isNullOrEmpty()) return
        // Cancelling first keeps at most one delayed reload pending, so each new batch of
        // locations restarts the one-minute wait instead of stacking reloads.
        updateJob?.cancel()
        // Reload the company user locations once a minute has passed.
        updateJob = GlobalScope.launch {
            delay(60000)
            try {
                viewModel.getCompanyUserLocations()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun updateCompanyUserLocation() {
        try {
            viewModel.getCompanyUserLocations()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeSelectedClusterItem() {
        viewModel.selectedMarkerItem.observe(viewLifecycleOwner) { data ->
            selectedMarkerItem = data.first
            selectedMarkerItem?.myLatitude = myLocation?.latitude
            selectedMarkerItem?.myLongitude = myLocation?.longitude
            if (data.second) {
                GlobalScope.launch {
                    selectedClusterItemUpdate(data, this@MapFragment)
                }
            }
        }
    }

    private fun checkForEnableDisableAreaDrawer() {
        val isManageFeatureAvailable = PreferenceUtil.getBoolean("is_manage_feature_available")
        // The area drawer is offered only when the manage feature flag is stored as true.
        if (isManageFeatureAvailable) {
            binding.iconDraw.visibility = View.VISIBLE
        } else {
            binding.iconDraw.visibility = View.GONE
        }
    }

    private fun observeBackStackLiveData() {
        // Results from dialogs come back through this entry's saved state under "dialogAction".
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Int?>("dialogAction")
            ?.observe(viewLifecycleOwner) { value ->
                checkForArgs(value!!)
            }
    }

    private fun observeUpdatePinLiveData() {
        viewModel.pinSaveAndUpdate.observe(viewLifecycleOwner) {
            // The send-card screen opens only when the pair's flag is true; the contact fields
            // come from the third element.
            if (it.second) {
                val intent = Intent(context, SendCardActivity::class.java)
                intent.putExtra("SENDCARD_FIRST_NAME", it.third.firstName)
                intent.putExtra("SENDCARD_LAST_NAME", it.third.lastName)
                intent.putExtra("SENDCARD_PHONE_NUMBER", it.third.phoneNumber)
                intent.putExtra("SENDCARD_COUNTRY_CODE", it.third.countryCode)
                intent.putExtra("ISO_COUNTRY_CODE", it.third.isoCountryCode)
                intent.putExtra("SENDCARD_EMAIL", it.third.email)
                intent.putExtra("USER_TYPE", it.third.type as Serializable?)
                intent.putExtra("resourceId", it.first.toInt())
                intent.putExtra("IS_FROM_MAP_SCREEN", true)
                startActivity(intent)
            }
        }
    }

    fun checkForEnableDisableFilter() {
        val isFilterSelected =
            PreferenceUtil.getUser().mapSettings?.let { isFilterSelected(it) } == true
        if (isFilterSelected) {
            binding.iconFilter.setImageResource(R.drawable.icon_filter_map_selected)
        } else {
            binding.iconFilter.setImageResource(R.drawable.icon_filter_map2)
        }
    }

    private fun observeOpenUle() {
        viewModel.openSunroofUrl.observe(viewLifecycleOwner) {
            it?.let {
                // The page is built from the selected marker's coordinates and opens only on a
                // true value.
                if (it) (activity as BaseActivity).showExternalWebView("https://sunroof.withgoogle.com/building/${selectedMarkerItem?.latitude}/${selectedMarkerItem?.longitude}/")
            }
        }
    }
}
