package com.soltanor.repcard.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * With no defaults, callers must pass both values, even if null.
 */
@Parcelize
data class MapData(
    @SerializedName("data")
    var data: ArrayList<Data>?,
    @SerializedName("cluster_level")
    var cluster_level: String?
) : Parcelable
