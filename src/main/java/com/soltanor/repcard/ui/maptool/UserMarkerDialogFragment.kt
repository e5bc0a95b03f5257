/*
 * Shows a bottom sheet of actions for one user's map marker. It reads the marker's
 * UserLocationResponse from the fragment arguments, puts the user's name in the title, and passes
 * call, text and directions requests to the activity's MapActivityViewModel. Every action button
 * closes the sheet with navigateUp after passing on its request.
 */
package com.soltanor.repcard.ui.maptool

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutUserMarkerActionBinding
import com.soltanor.repcard.model.UserLocationResponse

class UserMarkerDialogFragment : BottomSheetDialogFragment() {
   /**
    * Stays null when the "userMarkerData" argument is absent or is not a UserLocationResponse. The
    * handlers below then skip the request or substitute values instead of failing.
    */
   private var userLocationResponse: UserLocationResponse? = null

   private lateinit var mapViewModel: MapActivityViewModel
   private lateinit var binding: LayoutUserMarkerActionBinding

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      binding = LayoutUserMarkerActionBinding.inflate(inflater, container, false)
      // Scoped to the host activity, so every fragment of that activity that asks this way gets
      // the same instance.
      mapViewModel = ViewModelProvider(requireActivity()).get(MapActivityViewModel::class.java)

      // Reads the same "userMarkerData" key that UserMarkerDialogFragmentArgs writes.
      arguments?.let {
         (it.get("userMarkerData") as? UserLocationResponse)?.let { response ->
            userLocationResponse = response
         }
      }

      binding.apply {
         textTitle.text = Html.fromHtml("<b>${userLocationResponse?.fullName}</b>", Html.FROM_HTML_MODE_LEGACY)
         ivClose.setOnClickListener { findNavController().navigateUp() }

         // The sheet still closes when there is no phone number; in that case no call request
         // reaches the view model.
         btnCall.setOnClickListener {
            userLocationResponse?.phoneNumber?.let { number ->
               mapViewModel.callUser(number)
            }
            findNavController().navigateUp()
         }

         btnText.setOnClickListener {
            userLocationResponse?.phoneNumber?.let { number ->
               mapViewModel.callText(number)
            }
            findNavController().navigateUp()
         }

         btnNav.setOnClickListener {
            // Driving directions from the current position to the marker; missing coordinates fall back to 0.0
            val locString =
               "http://maps.google.com/maps?saddr=${userLocationResponse?.myLatitude?.toDoubleOrNull() ?: 0.0},${userLocationResponse?.myLongitude?.toDoubleOrNull() ?: 0.0}&daddr=${
                  userLocationResponse?.latitude?.toDouble() ?: 0.0
               },${userLocationResponse?.longitude?.toDouble() ?: 0.0}&mode=d"
            mapViewModel.callNav(locString)
            findNavController().navigateUp()
         }
      }

      return binding.root
   }
}
