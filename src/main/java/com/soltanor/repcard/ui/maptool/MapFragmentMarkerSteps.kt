/*
 * Redraws map markers from the pending list latLngListNew. addPinsForMyArea keeps only points that
 * lie inside some polygon of myPolygonList or that have a positive sId, while addAllPins draws
 * every pending point. Both clear the cluster manager's items first when clusters are shown and
 * call updateMarkerOnMapNew for each point. Both then return the Runnable of a main-thread task
 * that sets viewModel._maploading to false after minTimeToCallApi. reclusterPins asks the cluster
 * manager to recompute its clusters.
 */
package com.soltanor.repcard.ui.maptool

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.os.postDelayed

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.soltanor.repcard.model.Data

import java.util.Collections
import java.util.HashMap

import kotlin.Pair

// clusterManager is lateinit; yields null while it has not been set up yet
private val MapFragment.clusterManagerOrNull
    get() = try {
        clusterManager
    } catch (e: UninitializedPropertyAccessException) {
        null
    }

/**
 * Entries are keyed by LatLng.toString(), so points with the same coordinates collapse into one.
 * The passed map is filled in place, and any entries it already holds are drawn as well.
 */
internal suspend fun MapFragment.addPinsForMyArea(hashMapNewLatLngList: HashMap<String, Pair<LatLng, Data>>): Runnable {
    val latLngListNewCopy = Collections.synchronizedList(latLngListNew)
    latLngListNewCopy.forEach { data ->
        myPolygonList.forEach { polygon ->
            if (data.first.let { it1 ->
                    PolyUtil.containsLocation(
                        it1,
                        polygon?.points,
                        true
                    )
                }
            ) {
                Log.d(
                    "checkLogPins",
                    "insie if " + data.first.let { it1 -> PolyUtil.containsLocation(it1, polygon?.points, true) }
                )

                // A point inside several polygons is written again under the same key, so it is
                // still drawn once.
                hashMapNewLatLngList[data.first.toString()] = data
            }
        }
        // Fallback for points outside every polygon: a point with sId 3 is kept, while one with
        // sId 0 or a null Data is dropped.
        if (!hashMapNewLatLngList.containsKey(data.first.toString())) {
            if ((data.second?.sId ?: 0) > 0) {
                Log.d(
                    "checkLogPins",
                    "insie else " + !hashMapNewLatLngList.containsKey(data.first.toString()) + " it.second " + data.second?.sId
                )
                hashMapNewLatLngList[data.first.toString()] = data
            }
        }
    }
    // Before the cluster manager is set up, clusterManagerOrNull yields null and clearing is
    // skipped.
    if (shouldShowClusters) clusterManagerOrNull?.clearItems()
    Collections.synchronizedMap(hashMapNewLatLngList).entries.forEach {
        updateMarkerOnMapNew(it.value.first, it.value.second)
        viewModel.isMapApiCall()
    }
    // Handing back the posted Runnable lets a caller cancel the loading reset with
    // removeCallbacks.
    return Handler(Looper.getMainLooper())
        .postDelayed(minTimeToCallApi) {
            viewModel._maploading.value = false
        }
}


internal suspend fun MapFragment.addAllPins(): Runnable {
    if (shouldShowClusters)
        clusterManagerOrNull?.clearItems()
    val iterator = Collections.synchronizedList(latLngListNew).iterator()
    while (iterator.hasNext()) {
        val pair = iterator.next()
        updateMarkerOnMapNew(pair.first, pair.second)
        // while a newer pins request is on its way, its answer refills the pending list
        if (viewModel.isMapApiCall()) {
            // Removing through this iterator also removes the point from latLngListNew itself.
            iterator.remove()
        }
    }
    return Handler(Looper.getMainLooper())
        .postDelayed(minTimeToCallApi) {
            viewModel._maploading.value = false
        }
}

internal suspend fun MapFragment.reclusterPins() {
    if (shouldShowClusters)
        // With no cluster manager yet, nothing is reclustered.
        clusterManagerOrNull?.cluster()
}
