/*
 * Declares two callbacks: one gets a tapped customer result with a close flag, the other nullable
 * latitude and longitude strings.
 */
package com.soltanor.repcard.ui.maptool

import com.soltanor.repcard.model.maptool.GetCustomerSearchData

interface SearchItemClickListener {
    fun onItemClickListener(data: GetCustomerSearchData.CustomerData, isClose: Boolean)
    fun onLocationClickListener(itemLat: String?, itemLng: String?)
}
