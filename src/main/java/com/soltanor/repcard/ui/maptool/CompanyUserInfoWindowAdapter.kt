/*
 * Supplies the Google Maps info window for markers tagged with a UserLocationResponse. It shows
 * the user's name plus buttons to text, call or get driving directions. Other markers get null, so
 * Maps falls back to its default window. A single inflated binding is reused for every marker.
 * Each render replaces the text and click listeners with those for the current marker.
 */
package com.soltanor.repcard.ui.maptool

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.soltanor.repcard.databinding.CompanyUserInfoWindowBinding
import com.soltanor.repcard.model.UserLocationResponse
import com.soltanor.repcard.util.Utils

class CompanyUserInfoWindowAdapter(val layoutInflater: LayoutInflater)  : GoogleMap.InfoWindowAdapter {

    val mWindow: CompanyUserInfoWindowBinding = CompanyUserInfoWindowBinding.inflate(layoutInflater)
    val context: Context = layoutInflater.context
    /**
     * Returning non-null here makes Maps use this view as the whole window, so getInfoContents is
     * only reached for markers where this returns null.
     */
    override fun getInfoWindow(marker: Marker): View? {
        val markerTag = marker?.tag
        if (markerTag is UserLocationResponse) {
            renderWindowText(markerTag)
            return mWindow.root
        }
        return null
    }

    override fun getInfoContents(marker: Marker): View? {
        val markerTag = marker?.tag
        if (markerTag is UserLocationResponse) {
            renderWindowText(markerTag)
            return mWindow.root
        }
        return null
    }

    private fun renderWindowText(data: UserLocationResponse) {
        mWindow.headerInfoWindow.text = data.fullName

        mWindow.btnText.setOnClickListener {
            Utils.messageIntent(context,data.phoneNumber!!)
        }

        mWindow.btnCall.setOnClickListener {
            callAction(data.phoneNumber)
        }

        mWindow.btnNav.setOnClickListener {
            val sourceLat = data.myLatitude?:"0.0"
            val sourceLong = data.myLongitude?:"0.0"

            val destinationLat =  data.latitude?:"0.0"
            val destinationLong =  data.longitude?:"0.0"
            // A user at latitude "40.1" and longitude "-74.2", with no own location, yields
            // saddr=0.0,0.0&daddr=40.1,-74.2&mode=d.
            val url = "http://maps.google.com/maps?saddr=" + (sourceLat.toDoubleOrNull() ?: 0.0) + "," + (sourceLong.toDoubleOrNull() ?: 0.0) + "&daddr=" + destinationLat.toDouble() + "," + destinationLong.toDouble() + "&mode=d"
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
            context.startActivity(intent)
        }


    }
    /**
     * ACTION_CALL dials at once and needs the CALL_PHONE permission. A null number becomes the
     * text "tel:null".
     */
    private fun callAction(phoneNumber: String?) {
        val callIntent = Intent(Intent.ACTION_CALL)
        val u: Uri = Uri.parse("tel:$phoneNumber")
        callIntent.data = u
        context.startActivity(callIntent)
    }


}
