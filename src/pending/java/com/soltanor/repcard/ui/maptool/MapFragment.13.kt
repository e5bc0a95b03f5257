package com.soltanor.repcard.ui.maptool

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.soltanor.repcard.R
import com.soltanor.repcard.data.DragPojo
import com.soltanor.repcard.databinding.CompanyUserMarkerBinding
import com.soltanor.repcard.databinding.LayoutMapFragmentBinding
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.UserLocationResponse
import com.soltanor.repcard.network.response.recruitstatus.Status
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.appointmentCalendar.views.layoutInflater
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

class MapFragment : BaseFragment(), OnMapReadyCallback,
    GoogleMap.OnMarkerDragListener {
     lateinit var binding: LayoutMapFragmentBinding

     lateinit var viewModel: MapActivityViewModel


    var gMap: GoogleMap? = null


    companion object {
        fun newInstance() = MapFragment()
    }

    private var isUpdateLoc = false
    private lateinit var mContext: Context
    private lateinit var dragPinList: ArrayList<DragPojo>
    private var toolTipPopup: PopupWindow? = null





    override fun onMarkerDragStart(marker: Marker?) {
        isUpdateLoc = true
        // The tag must be a Data, because the regular balloon is rendered from it while the pin is
        // dragged.
        marker?.let { it.setIcon(BitmapDescriptorFactory.fromBitmap(getMarker(it.tag as Data, requireContext()))) }
    }

    /**
     * Each drag end starts a fresh list, so the update sends only the pin that was just dropped.
     */
    override fun onMarkerDragEnd(marker: Marker?) {
        dragPinList = arrayListOf()

        val lat = marker?.position?.latitude ?: 0.0
        val lng = marker?.position?.longitude ?: 0.0

        val house: Data = marker?.tag as Data


        // A latitude of 0.0, which is also what a missing position gives, skips the icon change
        // and the update call.
        if(lat != 0.0){
            val bitmapMarker= getDropMarkerBitmap(house,requireContext())
            bitmapMarker?.let {
                marker?.setIcon(
                    BitmapDescriptorFactory.fromBitmap(it)
                )
            }
            dragPinList.add(
                DragPojo(
                    house.id.toString(),
                    lat.toString(),
                    lng.toString()
                )
            )
            //call update api
            apiCallUpdatePins()
        }
    }



    fun updateCompanyUserMarkers(locationDatas: UserLocationResponse?) {
        // This returns early while detached, since requireContext() would throw. It also returns
        // if either coordinate string is null or empty.
        if (locationDatas?.latitude.isNullOrEmpty() || locationDatas?.longitude.isNullOrEmpty() || !isAdded) {
            return
        }

        val binding = CompanyUserMarkerBinding.inflate((LayoutInflater.from(requireContext())))

        // A missing area colour falls back to black. A string that Color.parseColor cannot read
        // throws.
        val areaColour = locationDatas?.areaColour ?: "#000000"
        val borderColor = Color.parseColor(areaColour)
        binding.mainBorder.imageTintList = ColorStateList.valueOf(borderColor)
        Log.d("getCompanyUserLocations", " getCompanyUserLocations inside if locationData?.image ${locationDatas?.image} name ${locationDatas?.name ?: ""}")
        if (locationDatas?.image.isNullOrEmpty()) {

            binding.tvFirstLetter.visibility = View.VISIBLE
            Utils.setInitialsAsPlaceHolder(binding.tvFirstLetter, locationDatas?.name ?: "")
            binding.ivImage.visibility = View.GONE
            binding.tvBorder.visibility = View.VISIBLE
            binding.tvBorder.imageTintList = ColorStateList.valueOf(borderColor)

            val bitmap = MapUtils.createDrawableFromView(requireContext(), binding.root)

            // addMarker is skipped while gMap is null. The marker is placed with the default icon
            // and only gets the rendered view when a bitmap was produced.
            val marker = gMap?.addMarker(
                MarkerOptions().position(
                    LatLng(
                        locationDatas?.latitude?.toDouble() ?: 0.0,
                        locationDatas?.longitude?.toDouble() ?: 0.0
                    )
                )
            )

            if (bitmap != null && marker != null) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
            }
            marker?.tag = locationDatas
        } else {
            binding.ivImage.visibility = View.VISIBLE
            binding.tvBorder.visibility = View.GONE
            binding.tvFirstLetter.visibility = View.GONE
            binding.ivImage.setBorderColor(borderColor)

            val options =

                RequestOptions().transform(FitCenter(), RoundedCorners(12))

            // With an image URL, the marker is added only inside onResourceReady, so a failed load
            // places no marker for this user.
            Glide.with(requireContext())
                .asBitmap()
                .load(locationDatas?.image)
                .apply(options)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.ivImage.setImageBitmap(resource)
                        // Render the marker view with the loaded image and place it on the map
                        val bitmap = MapUtils.createDrawableFromView(binding.root.context, binding.root)
                        val marker = gMap?.addMarker(
                            MarkerOptions().position(
                                LatLng(
                                    locationDatas?.latitude?.toDouble() ?: 0.0,
                                    locationDatas?.longitude?.toDouble() ?: 0.0
                                )
                            )
                        )
                        if (bitmap != null && marker != null) {
                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        }
                        marker?.tag = locationDatas
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }

    }



    private fun showToolTipDropPin() {
        toolTipPopup?.let {
            val tvMsg = it.contentView.findViewById<TextView>(R.id.tvMessage)

            val str = "Simply click on the   icon and it will highlight Blue.\n" +
                      "Then tap on the house where you want to drop the pin \n" +
                      "and open the pin details."

            val ssBuilder = SpannableString(str)
            val image: Drawable? = ResourcesCompat.getDrawable(
                resources,
                R.drawable.marker_pin_in_txt,
                null
            )
            // An ImageSpan draws its drawable at its bounds, so without these 32x32 pixel bounds
            // the icon would have no size.
            image?.setBounds(0, 0, 32, 32)
            // Index 20 is the middle of the three spaces in "click on the   icon", so the pin
            // image sits between two spaces. Any edit to the text before it must move this range
            // too.
            ssBuilder.setSpan(ImageSpan(image!!, ImageSpan.ALIGN_BASELINE), 20, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tvMsg.text = ssBuilder

            it.setBackgroundDrawable(BitmapDrawable())
            val offSet = mContext.resources.getDimension(R.dimen.dp_150).toInt()
            // The negative offset lifts the popup by dp_150 from its usual place under
            // imageAddContact.
            it.showAsDropDown(binding.imageAddContact, 0, -offSet, Gravity.TOP)
        }
        // The tooltip is recorded as shown even when no popup was created.
        PreferenceUtil.setDropPinToolTipShow(true)
    }

    private fun initTooltipDropPin() {
        toolTipPopup = PopupWindow(mContext)
        val toolTipPopupView =
            mContext.layoutInflater.inflate(R.layout.tool_tip_drop_pin, null)
        toolTipPopup?.let {
            it.contentView = toolTipPopupView
            it.height = LinearLayout.LayoutParams.WRAP_CONTENT
            it.width = LinearLayout.LayoutParams.WRAP_CONTENT
            it.isOutsideTouchable = true
            it.isFocusable = true
        }
    }

    /**
     * This copies the view model's filter, date range and user selections into the stored user. If
     * mapSettings is null, nothing is copied, but the user is still saved.
     */
    private fun updateUserSettings() {
        val user = PreferenceUtil.getUser()
        user.mapSettings?.let { m ->
            m.filterDateSelected = viewModel.selectedFilter
            m.startDate = viewModel.fromDate
            m.endDate = viewModel.toDate
            m.userSelected = viewModel.selectedUser.value
            m.compayUsersSelected = viewModel.selectedCompanyUser.value
        }
        Utils.setUser(user)

    }

    //ProgressBar
    private fun showPBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hidePBar() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * A house with a status id gets the status balloon. A house without one gets the black
     * drag-drop pin.
     */
    private fun getMarker(houseInfo: Data, context: Context): Bitmap? {

        if (houseInfo.sId != null) {
            val inflater = LayoutInflater.from(context)
            val marker = inflater.inflate(R.layout.custom_marker_balloon, null)

            val imageView = marker.findViewById<ImageView>(R.id.markerImage)
            val mapActionBackground = marker.findViewById<ImageView>(R.id.mapActionBackground)
            val darkBgImage = marker.findViewById<ImageView>(R.id.darkBgImage)
            val textView = marker.findViewById<TextView>(R.id.textDesc)
            textView.text = houseInfo.name.toString()

            val sId = houseInfo.sId
            // Status icon and colours are applied only for a non-zero status
            if (sId == null || sId != 0) {
                textView.text = houseInfo.name.toString()
                textView.visibility =
                    if (viewModel.shouldShowNames.value == true) View.VISIBLE else View.GONE

                if (viewModel.recuriterStatusList?.value != null) {
                    val listOfStatuses = viewModel.recuriterStatusList?.value!!
                    val color =
                        listOfStatuses.filterTo(ArrayList<Status>()) { it.id == sId }
                    if (color.isNotEmpty()) {
                        // A missing user colour tints the background fully transparent.
                        val tintColor = houseInfo.userColor ?: "#00000000"
                        mapActionBackground.imageTintList =
                            ColorStateList.valueOf(Color.parseColor(tintColor))

                        val statusData = color.first()


                        // iconName takes precedence over icon unless it is null or empty.
                        val url = if (statusData.iconName.isNullOrEmpty()) {
                            statusData.icon
                        } else {
                            statusData.iconName
                        }

                        val bitmap = MapUtils.fileToBitmap(context, url)
                        bitmap?.let {
                            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            imageView.visibility = View.VISIBLE
                            imageView.setImageBitmap(it)
                        }

                        darkBgImage.imageTintList =
                            ColorStateList.valueOf(Color.parseColor(statusData.colour))


                    }
                }
            }
            // Text colour depends on the selected map type
            val isSatelliteMap = (viewModel.mapTypeSelected.value ?: 0) == 1
            val textColor = if (isSatelliteMap) R.color.base_white else R.color.colorPrimary
            textView.setTextColor(ContextCompat.getColor(context, textColor))

            // If rendering the view yields no bitmap, the static map-marker drawable is used, so
            // null comes back only if that drawable cannot be loaded.
            var done = MapUtils.createDrawableFromView(context, marker)
            if (done == null) {
                done = ContextCompat.getDrawable(context, R.drawable.icon_map_marker)?.toBitmap()

            }
            return done
        } else {
            val inflater = LayoutInflater.from(context)
            val marker = inflater.inflate(R.layout.custom_marker_balloon, null)
            val imageView = marker.findViewById<ImageView>(R.id.markerImage)
            val mapActionBackground = marker.findViewById<ImageView>(R.id.mapActionBackground)
            val darkBgImage = marker.findViewById<ImageView>(R.id.darkBgImage)
            val textView = marker.findViewById<TextView>(R.id.textDesc)
            textView.visibility = View.GONE

            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_drag_drop_pin)
            mapActionBackground.imageTintList = ColorStateList.valueOf(Color.parseColor("#000000"))
            darkBgImage.imageTintList =
                ColorStateList.valueOf(Color.parseColor("#000000"))


            var done = MapUtils.createDrawableFromView(context, marker)
            if (done == null) {
                done = ContextCompat.getDrawable(context, R.drawable.icon_map_marker)?.toBitmap()

            }
            return done

        }
    }

}
