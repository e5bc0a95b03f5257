@file:JvmName("AddMediaViewModelKt")

package com.soltanor.repcard.view_model

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

/**
 * From Android Q an app can insert into MediaStore without a permission. Older versions need
 * WRITE_EXTERNAL_STORAGE.
 */
fun checkMediaStorePermission(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        true
    } else {
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * The name is unique only per millisecond. Two calls with the same source in one millisecond
 * produce the same name.
 */
fun generateFilename(source: Source, extension: String) = when (source) {
    Source.CAMERA -> "camera-${System.currentTimeMillis()}.$extension"
    Source.INTERNET -> "internet-${System.currentTimeMillis()}.$extension"
}
