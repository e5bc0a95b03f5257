package com.soltanor.repcard.ui.maptool

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soltanor.repcard.R
import com.soltanor.repcard.data.DragPinRequest
import com.soltanor.repcard.data.DragPojo
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.PreferenceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener {

    lateinit var viewModel: MapActivityViewModel

    private val IS_SHOW_INTRO_DIALOG = "is_show_intro_popup"

    private var bottomSheetIntroDialog: BottomSheetDialog? = null
    private var dragPinList = ArrayList<DragPojo>()


    /**
     * Builds a marker bitmap from the customer_marker layout. A house with a status id gets the
     * status icon and colour. A house without one, or a null house, gets a plain black pin. It may
     * return null only if both the view render and the fallback drawable give nothing.
     */
    private fun getDropMarkerBitmap(houseInfo: Data?, context: Context): Bitmap? {

        /**
         * Marker for a house that has a status id
         */
        if (houseInfo?.sId != null) {

            val inflater =
                LayoutInflater.from(context)
            val markerView: View = inflater.inflate(R.layout.customer_marker, null)

            val markerImage = markerView.findViewById<ImageView>(R.id.markerImage)
            val cardBackground = markerView.findViewById<CardView>(R.id.mapActionBackground)
            val dropPinEnable = markerView.findViewById<ImageView>(R.id.drop_pin_enable)

            val textDesc = markerView.findViewById<TextView>(R.id.textDesc)

            val borderFromOwner = markerView.findViewById<ImageView>(R.id.borderFromOwner)

            textDesc.text = houseInfo?.name.toString()

            if (houseInfo != null) {
                // The !! cannot throw here because the branch already checked sId for null. A
                // status id of 0 skips all status styling, and the label keeps its layout default
                // visibility.
                if (houseInfo.sId!! != 0) {
                    textDesc.text = houseInfo?.name.toString()

                    textDesc.visibility =
                        if (viewModel.shouldShowNames.value == true) View.VISIBLE else View.GONE
                    /**
                     * Apply the matching status icon and colour
                     */
                    if (viewModel.recuriterStatusList?.value != null) {
                        // Only the first status whose id equals sId is used, so duplicate ids in
                        // the list have no effect.
                        val users = viewModel.recuriterStatusList?.value!!.filter { it.id == houseInfo.sId }
                        if (users.isNotEmpty()) {

                            borderFromOwner.visibility = View.VISIBLE
                            // A null userColor becomes a fully transparent tint. A malformed
                            // colour string makes Color.parseColor throw, and status.colour below
                            // behaves the same.
                            borderFromOwner.imageTintList = ColorStateList.valueOf(Color.parseColor(houseInfo.userColor ?: "#00000000"))
                            val status = users.first()
                            /**
                             * Asset Reading and applying  the changes
                             */
                            val resource = if (!status.iconName.isNullOrEmpty()) status.iconName else status.icon
                            val bitmapFromFile = MapUtils.fileToBitmap(context, resource)
                            // If the file gives no bitmap, the image and pin keep their layout
                            // defaults, but the card is still tinted below.
                            if (bitmapFromFile != null) {
                                markerImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                                markerImage.visibility = View.VISIBLE
                                dropPinEnable.visibility = View.VISIBLE
                                dropPinEnable.imageTintList = ColorStateList.valueOf(Color.parseColor(status.colour))
                                markerImage.setImageBitmap(bitmapFromFile)
                            }

                            cardBackground.backgroundTintList = ColorStateList.valueOf(Color.parseColor(status.colour))

                        }else {
                            // With no matching status the icon is hidden and the owner border is
                            // shown untinted.
                            markerImage.visibility = View.GONE
                            borderFromOwner.visibility = View.VISIBLE
                        }
                    }

                }
            }

            /**
             * Here will change the text color based on map style
             */

            val mapType = viewModel.mapTypeSelected.value ?: 0
            // A map type of 1 uses white text and any other value uses colorPrimary. A null map
            // type counts as 0.
            textDesc.setTextColor(ContextCompat.getColor(
                context,
                if (mapType == 1) R.color.base_white else R.color.colorPrimary
            ))

            val createDrawableFromView =
                MapUtils.createDrawableFromView(context, markerView)
            // If the layout cannot be rendered, the generic marker drawable is used instead.
            return createDrawableFromView
                ?: ContextCompat.getDrawable(context, R.drawable.icon_map_marker)?.toBitmap()

        }else {
            /**
             * Marker without a status id
             */
            val inflater =
                LayoutInflater.from(context)
            val markerView: View = inflater.inflate(R.layout.customer_marker, null)

            val markerImage = markerView.findViewById<ImageView>(R.id.markerImage)
            val dropPinEnable = markerView.findViewById<ImageView>(R.id.drop_pin_enable)

            val textDesc = markerView.findViewById<TextView>(R.id.textDesc)

            val borderFromOwner = markerView.findViewById<ImageView>(R.id.borderFromOwner)

            textDesc.visibility = View.GONE
            borderFromOwner.visibility = View.VISIBLE

            dropPinEnable.visibility = View.VISIBLE
            // A house without a status always gets a black pin.
            dropPinEnable.imageTintList = ColorStateList.valueOf(Color.parseColor("#000000"))

            markerImage.visibility = View.GONE

            if (houseInfo != null) {
                textDesc.text = houseInfo?.name.toString()
                // A name that is only whitespace hides the label.
                if (houseInfo?.name?.trim().isNullOrEmpty())
                    textDesc.visibility = View.GONE
                else {
                    val mapType = viewModel.mapTypeSelected.value ?: 0
                    textDesc.setTextColor(ContextCompat.getColor(
                        context,
                        if (mapType == 1) R.color.base_white else R.color.colorPrimary
                    ))
                    textDesc.visibility = if (viewModel.shouldShowNames.value == true) View.VISIBLE else View.GONE
                }
            }


            val createDrawableFromView =
                MapUtils.createDrawableFromView(context, markerView)
            return createDrawableFromView
                ?: ContextCompat.getDrawable(context, R.drawable.icon_map_marker)?.toBitmap()
        }

    }


    private fun setUpIntroBottomSheet(context: Context) {
        /***
         * Check for is showing first time or not
         */

        val isShowIntroDialog = PreferenceUtil.getBoolean(IS_SHOW_INTRO_DIALOG)
        // The intro sheet is shown only while the saved flag is still false.
        if (!isShowIntroDialog) {

            CoroutineScope(Dispatchers.Main).launch {

                // The sheet opens 1200 ms after setup.
                delay(1200L)

                bottomSheetIntroDialog =
                    BottomSheetDialog(context, R.style.SheetDialog)

                val infalter = LayoutInflater.from(context)

                val view = infalter.inflate(R.layout.bottom_sheet_pin_drag_intro, null)

                bottomSheetIntroDialog?.setContentView(view)
                // The back button cannot close the sheet, but touching outside it can.
                bottomSheetIntroDialog?.setCancelable(false)
                bottomSheetIntroDialog?.setCanceledOnTouchOutside(true)
                view.findViewById<TextView>(R.id.tvDismiss).setOnClickListener {
                    if (bottomSheetIntroDialog != null)
                        if (bottomSheetIntroDialog!!.isShowing)
                            bottomSheetIntroDialog?.dismiss()
                }
                /**
                 * Show the dialog
                 */
                bottomSheetIntroDialog?.show()
                /**
                 * Notified as Shown Dialog
                 */
                PreferenceUtil.saveBoolean(IS_SHOW_INTRO_DIALOG, true)

            }
        }

    }


    override fun onMarkerDrag(marker: Marker) {

    }

    override fun onDestroy() {
        viewModel.draggedPinsSet.clear()
        super.onDestroy()
    }

    /**
     * An empty list sends no request.
     */
    private fun apiCallUpdatePins() {
        if (dragPinList.isNotEmpty()) {
            val updatePins = DragPinRequest(dragPinList)
            viewModel.updateMultiplePins(updatePins)
        }
    }
}
