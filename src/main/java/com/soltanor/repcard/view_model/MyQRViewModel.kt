/*
 * Copies a QR bitmap to the clipboard or saves it to the device gallery. Copying writes the bitmap
 * to a file, shares it as a FileProvider content URI and reports the outcome with a toast. Saving
 * takes one of two paths by API level. On API 29 and later it inserts a pending MediaStore row
 * under Pictures and writes into it; older versions write a PNG under external storage and
 * register its path. Both paths share the same ContentValues builder and PNG writer.
 */
package com.soltanor.repcard.view_model

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel

import com.soltanor.repcard.R
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.BitmapUtils

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class MyQRViewModel : ViewModel() {

    /**
     * Any exception from saving the file, building the URI or setting the clipboard is caught and
     * shown as the unable_to_copy_qr toast, so callers never receive it.
     */
    fun copyBitmap(activity: BaseActivity, bitmap: Bitmap) {
        try {
            val filePath = BitmapUtils.saveBitmap(bitmap)
            // The authority is the package name plus ".fileprovider". It must match a declared
            // FileProvider, or getUriForFile throws, which lands in the catch below.
            val contentUri = FileProvider.getUriForFile(
                activity, activity.applicationContext.packageName + ".fileprovider",
                File(filePath)
            )
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Passing the content resolver lets ClipData look up the URI's MIME type.
            val clip = ClipData.newUri(activity.contentResolver, "QR", contentUri)
            clipboard.setPrimaryClip(clip)
            activity.showToast(activity.getString(R.string.your_image_copied))
        } catch (e: Exception) {
            activity.showToast(activity.getString(R.string.unable_to_copy_qr))
        }
    }

     /**
      * Returns nothing and reports no outcome. A null insert URI skips the write silently, and
      * errors while compressing are only printed.
      */
     fun saveImage(context: Context, bitmap: Bitmap, folderName: String = "Repcard") {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = contentValues()
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + folderName)
            values.put(MediaStore.Images.Media.IS_PENDING, true)
            // RELATIVE_PATH and IS_PENDING are introduced in API 29.

            val uri =
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            if (uri != null) {
                saveImageToStream(bitmap, context.contentResolver.openOutputStream(uri))
                // Clearing IS_PENDING after the write makes the image visible to other apps. The
                // update reuses the same values, so MIME type and dates are written again.
                values.put(MediaStore.Images.Media.IS_PENDING, false)
                context.contentResolver.update(uri, values, null, null)
            }
        } else {

            val file =
                File(
                    Environment.getExternalStorageDirectory()
                        .toString() + File.separator + folderName
                )
            if (!file.exists()) {
                file.mkdirs()
            }
            // The name is the current time in milliseconds, e.g. 1234567 gives 1234567.png.
            val fileName = System.currentTimeMillis().toString() + ".png"
            val output = File(file, fileName)
            saveImageToStream(bitmap, FileOutputStream(output))
            val values = contentValues()
            // The absolute path is what links the new MediaStore row to the file written above.
            values.put(MediaStore.Images.Media.DATA, output.absolutePath)
            context.contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)


            // .DATA is deprecated in API 29
        }
    }

    private fun contentValues(): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, e.g. 1,234,567 ms gives 1,234
        // and 1,234,567.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        return values
    }

    /**
     * A null stream is ignored. The stream is closed whether or not compress throws, and quality
     * 100 has no effect for lossless PNG.
     */
    private fun saveImageToStream(bitmap: Bitmap, outputStream: OutputStream?) {
        if (outputStream != null) {
            try {
                outputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } catch (e: Exception) {
                // The exception is swallowed here, so on API 29 and later saveImage still clears
                // IS_PENDING after a failed write.
                e.printStackTrace()
            }
        }
    }
}
