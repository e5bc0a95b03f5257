/*
 * Turns clustered map items into marker icons and passes marker and cluster taps on as callbacks.
 * The clustering library calls the render hooks. Groups of two or more items share one cluster
 * layout that shows a summed count. A single item gets a newly inflated view, drawn either as a
 * count badge or as a house pin styled from view-model state (name toggle, map type, status list).
 * Each view is drawn to a bitmap, with a drawable used when that fails, and the constructor wires
 * the click listeners so taps reach the callback interface.
 */
package com.soltanor.repcard.ui.maptool.clusterRenderer

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.soltanor.repcard.R
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.MyClusterItem
import com.soltanor.repcard.ui.maptool.MapActivityViewModel
import com.soltanor.repcard.ui.maptool.MapType
import com.soltanor.repcard.ui.maptool.MapUtils

private const val TAG = "MakerRenderer"

class MakerRenderer(val context: Context, googleMap: GoogleMap?, clusterManager: ClusterManager<MyClusterItem>?, val viewModel: MapActivityViewModel, val callback: OnClusterMapClickListeners) : DefaultClusterRenderer<MyClusterItem>(context, googleMap, clusterManager), ClusterManager.OnClusterItemClickListener<MyClusterItem>, ClusterManager.OnClusterClickListener<MyClusterItem>, GoogleMap.OnInfoWindowClickListener {
    private var ctx: Context?
    private var googleMap: GoogleMap?
    private var layoutInflater: LayoutInflater?
    private var clusterIconGenerator: IconGenerator? = null
    /**
     * Cluster layout inflated once and reused by every cluster render, so its text views are
     * overwritten before each icon is generated.
     */
    private var markerItemViewC: View?
    private var markerItemView: View? = null

    /**
     * The map's marker clicks go to the cluster manager, which then calls the cluster and item
     * click listeners registered here on this renderer.
     */
    init {
        ctx = context
        this.googleMap = googleMap
        layoutInflater = LayoutInflater.from(context)
        clusterIconGenerator = IconGenerator(context)
        markerItemViewC =
            layoutInflater?.inflate(com.soltanor.repcard.R.layout.customer_cluster_marker, null)
        clusterIconGenerator?.setContentView(markerItemViewC)
        clusterManager?.setOnClusterClickListener(this)
        clusterManager?.setOnClusterItemClickListener(this)
        this.googleMap?.setOnMarkerClickListener(clusterManager)
    }

    /**
     * A cluster of exactly one item is drawn through onBeforeClusterItemRendered, as its single
     * marker, instead of as a cluster icon.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<MyClusterItem>): Boolean {
        return cluster.size > 1
    }

    override fun onBeforeClusterItemRendered(item: MyClusterItem, markerOptions: MarkerOptions) {
        // A non-negative cnt takes priority: the item is drawn as a count badge and the house-pin
        // branches below are skipped.
        if (item.houseInfo?.cnt != null && item.houseInfo?.cnt!! >= 0) {
            val markerItemView = LayoutInflater.from(context).inflate(R.layout.cluster_user_marker, null)
            val tvFirstLetter = markerItemView.findViewById<TextView>(R.id.tvFirstLetter)
            // Counts above 1000 are shown in thousands
            if (item.houseInfo?.cnt!! <= 1000) {
                tvFirstLetter.text = item.houseInfo?.cnt.toString()
            } else {
                // Counts above 1000 are divided by 1000 and formatted with no decimals, so 1400
                // becomes 1.4 and shows as "1K"; exactly 1000 still shows as "1000".
                val c = (item.houseInfo?.cnt)!!.toDouble() / 1000
                val rounded = String.format("%.0f", c)
                tvFirstLetter.text = "${rounded}K"
            }
            // Font size follows the shown text length, so "1K" (length 2) gets 14 and "1000"
            // (length 4) gets 16.
            adjustTextParams(tvFirstLetter, tvFirstLetter.text.toString().length)
            val bitmap: Bitmap? = MapUtils.createDrawableFromView(context, markerItemView)
            if (bitmap != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            } else {
                markerOptions.icon(MapUtils.bitmapFromVector(context, R.drawable.border_user_map_marker))
            }
            return
        }
        // Items with an sId get status styling, while items with a null sId go to the plain pin
        // branch below. An sId of 0 skips the status lookup but still gets the text colour and
        // draggable settings.
        if (item.houseInfo?.sId != null) {
            val markerItemView = LayoutInflater.from(context).inflate(R.layout.customer_marker, null)
            val markerImage = markerItemView.findViewById<ImageView>(R.id.markerImage)
            val actionBackground = markerItemView.findViewById<CardView>(R.id.mapActionBackground)
            val textDesc = markerItemView.findViewById<TextView>(R.id.textDesc)
            val borderFromOwner = markerItemView.findViewById<ImageView>(R.id.borderFromOwner)
            val dropPinEnable = markerItemView.findViewById<ImageView>(R.id.drop_pin_enable)
            textDesc.text = item.houseInfo?.name.toString()
            if (item.houseInfo?.sId != 0) {
                val sId = item.houseInfo?.sId
                textDesc.text = item.houseInfo!!.name.toString()
                textDesc.visibility =
                    if (viewModel.shouldShowNames.value == true && !item.houseInfo?.name?.trim().isNullOrEmpty()) android.view.View.VISIBLE else android.view.View.GONE
                dropPinEnable.visibility =
                    if (item.houseInfo!!.isDraggedPin) android.view.View.VISIBLE else android.view.View.GONE
                if (viewModel.recuriterStatusList?.value != null) {
                    // Picks the status entries whose id equals the item's sId, and only the first
                    // match styles the pin.
                    val recuriterStatusList = viewModel.recuriterStatusList?.value!!.filter { it!!.id == sId }
                    if (recuriterStatusList.isNotEmpty()) {
                        borderFromOwner.visibility = View.VISIBLE
                        borderFromOwner.imageTintList =
                            ColorStateList.valueOf(Color.parseColor(item.houseInfo?.userColor ?: "#00000000"))
                        val dataStatus = recuriterStatusList.first()
                        // Uses iconName when it is non-empty and otherwise falls back to icon.
                        val iconBitmap = MapUtils.fileToBitmap(context, if (!dataStatus!!.iconName.isNullOrEmpty()) dataStatus!!.iconName else dataStatus.icon)
                        if (iconBitmap != null) {
                            markerImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            markerImage.visibility = View.VISIBLE
                            // The drop-pin tint follows the status colour only when the icon
                            // bitmap loaded, but the background tint below is applied either way.
                            dropPinEnable.imageTintList = ColorStateList.valueOf(Color.parseColor(dataStatus!!.colour))
                            markerImage.setImageBitmap(iconBitmap)
                        }
                        actionBackground.backgroundTintList = ColorStateList.valueOf(Color.parseColor(dataStatus!!.colour))
                    } else {
                        // No matching status: the icon is hidden and only the owner border stays
                        // visible.
                        markerImage.visibility = View.GONE
                        borderFromOwner.visibility = View.VISIBLE
                    }
                }
            }
            // The elvis binds tighter than ==, so a null map type counts as 0. Text is white on
            // the satellite map and colorPrimary otherwise.
            textDesc.setTextColor(ContextCompat.getColor(context, if (viewModel.mapTypeSelected.value ?: 0 == MapType.Satellite.type) com.soltanor.repcard.R.color.base_white else com.soltanor.repcard.R.color.colorPrimary))
            val bitmap: Bitmap? = MapUtils.createDrawableFromView(context, markerItemView)
            // House pins are draggable, while count badges are not.
            markerOptions.draggable(true)
            if (bitmap != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            } else {
                // Used when drawing the layout to a bitmap returns null.
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ContextCompat.getDrawable(context, R.drawable.icon_map_marker)!!.toBitmap()))
            }
        } else {
            val markerItemView = LayoutInflater.from(context).inflate(R.layout.customer_marker, null)
            val markerImage = markerItemView.findViewById<ImageView>(R.id.markerImage)
            val actionBackground = markerItemView.findViewById<CardView>(R.id.mapActionBackground)
            val textDesc = markerItemView.findViewById<TextView>(R.id.textDesc)
            val borderFromOwner = markerItemView.findViewById<ImageView>(R.id.borderFromOwner)
            val dropPinEnable = markerItemView.findViewById<ImageView>(R.id.drop_pin_enable)
            textDesc.text = item.houseInfo?.name.toString()
            textDesc.setTextColor(ContextCompat.getColor(context, if (viewModel.mapTypeSelected.value ?: 0 == MapType.Satellite.type) com.soltanor.repcard.R.color.base_white else com.soltanor.repcard.R.color.colorPrimary))
            borderFromOwner.visibility = View.VISIBLE
            markerImage.visibility = View.GONE
            // Runs only when houseInfo is non-null. Without status data the drop pin is always
            // tinted black.
            item.houseInfo?.apply {
                textDesc.text = item.houseInfo!!.name.toString()
                textDesc.visibility =
                    if (viewModel.shouldShowNames.value == true && !item.houseInfo?.name?.trim().isNullOrEmpty()) android.view.View.VISIBLE else android.view.View.GONE
                dropPinEnable.visibility = if (item.houseInfo!!.isDraggedPin) android.view.View.VISIBLE else android.view.View.GONE
                dropPinEnable.imageTintList = ColorStateList.valueOf(Color.parseColor("#000000"))
            }
            val bitmap: Bitmap? = MapUtils.createDrawableFromView(context, markerItemView)
            markerOptions.draggable(true)
            if (bitmap != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            } else {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ContextCompat.getDrawable(context, R.drawable.icon_map_marker)!!.toBitmap()))
            }
        }
    }

    /**
     * Maps text lengths 1 to 5 onto sizes 13 to 17. Any other length leaves the current size
     * unchanged.
     */
    private fun adjustTextParams(mTextView: TextView, i : Int) {
        when (i) {
            5 -> mTextView.textSize = 17F
            4 -> mTextView.textSize = 16F
            3 -> mTextView.textSize = 15F
            2 -> mTextView.textSize = 14F
            1 -> mTextView.textSize = 13F
        }
        mTextView.invalidate()
    }

    /**
     * The number shown is the summed cnt from getCount, not the item count, and it uses the same K
     * formatting and sizing as single badges.
     */
    override fun onBeforeClusterRendered(cluster: Cluster<MyClusterItem>, markerOptions: MarkerOptions) {
        val textDesc = markerItemViewC?.findViewById<TextView>(R.id.textDesc)
        val textCount = markerItemViewC?.findViewById<TextView>(R.id.textCount)
        textDesc?.text = ""
        if (getCount(cluster) <= 1000) {
            textCount?.text = getCount(cluster).toString()
        } else {
            val c = getCount(cluster).toDouble() / 1000
            val rounded = String.format("%.0f", c)
            textCount?.text = "${rounded}K"
        }
        textCount?.let { adjustTextParams(it, textCount.text.toString().length) }
        // Removes IconGenerator's default background so only the inflated layout appears in the
        // icon.
        clusterIconGenerator?.setBackground(null)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(clusterIconGenerator?.makeIcon()!!))
    }

    /**
     * Each item adds its cnt, or 1 when cnt is null. Items with cnt 3, null and 5 give 9.
     */
    private fun getCount(cluster: Cluster<MyClusterItem>): Int {
        var count = 0
        for (item in cluster.items) { count += if (item.houseInfo?.cnt != null) item.houseInfo?.cnt ?: 1 else 1 }
        return count
    }

    /**
     * Keeps the item's house data on the marker so later handlers can read it from the tag.
     */
    override fun onClusterItemRendered(clusterItem: MyClusterItem, marker: Marker) { marker.tag = clusterItem.houseInfo }

    override fun onClusterUpdated(cluster: Cluster<MyClusterItem>, marker: Marker) {}

    /**
     * Returning true consumes the tap, so the map's default marker-click behaviour does not run.
     */
    override fun onClusterClick(cluster: Cluster<MyClusterItem>): Boolean {
        if(cluster == null) return false
        Log.i(TAG, "onClusterClick: ${cluster.items.size}")
        callback.onClusterClickListener(cluster)
        return true
    }

    /**
     * Shows the item's title in a short toast.
     */
    override fun onInfoWindowClick(marker: Marker) {
        val item = marker?.tag as MyClusterItem
        Toast.makeText(context, item.title, Toast.LENGTH_SHORT).show()
    }

    /**
     * Forwards the house data only when it is present, and consumes the tap in every case.
     */
    override fun onClusterItemClick(item: MyClusterItem): Boolean {
        item?.houseInfo?.let { callback.onMarkerClickListener(it) }
        return true
    }
}
