/*
 * Base bottom sheet that captures a view as a bitmap and shares it through the system share sheet.
 * A caller first passes the hosting ViewCompetitionActivity to setParentRef, then calls
 * createImageToShare with a view that has already been measured. screenShot draws the view into a
 * bitmap and then, on the UI thread, lays it out at the origin and reapplies its margins.
 * shareBitmap writes the bitmap as a PNG into the app's external Downloads folder, turns that file
 * into a FileProvider content URI and sends it with an ACTION_SEND intent; without the parent
 * reference no bitmap is made and nothing is shared.
 */
package com.soltanor.repcard.gamification.bottomSheet

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.gamification.activity.ViewCompetitionActivity
import com.soltanor.repcard.util.Utils
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

open class ShareBottomSheetParent : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    /**
     * screenShot and shareBitmap both need this to be non-null.
     */
    var mParenActivity : ViewCompetitionActivity? = null
    /**
     * Holds the content URI of the most recently shared file; shareBitmap clears it and builds it
     * again on each call.
     */
    var photoURI: Uri? = null
    fun createImageToShare(view: View) {
        val timestamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val fileName = "share_image" + timestamp + "_"
        val screenShot = screenShot(view)
        // A null bitmap, caused by a missing parent reference, ends the call without any message.
        screenShot?.let { shareBitmap(it, fileName) }

    }
    /**
     * Returns null when no parent activity has been set.
     */
    fun screenShot(view: View): Bitmap? {
        if(mParenActivity != null) {
            Utils.showDebugLog(848, "checkLogF", " view.measuredWidth ${view.measuredWidth} measuredHeight ${view.measuredHeight}")
            val displayMetrics = DisplayMetrics()
            // API 30 and up reads the real metrics of the activity's display, older versions the
            // default display; the metrics are only logged and do not size the bitmap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mParenActivity!!.display?.getRealMetrics(displayMetrics)
            } else {
                mParenActivity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
            }
            val screenHeight = displayMetrics.heightPixels
            val screenWidth = displayMetrics.widthPixels
            Utils.showDebugLog(848, "checkLogF", " screen height $screenHeight screen width $screenWidth")
            // Sized from the view's measured size, so the view must be measured first; a zero
            // width or height makes createBitmap throw IllegalArgumentException.
            val bitmap = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight, Bitmap.Config.ARGB_8888
            )
            // Margins are saved before drawing so they can be put back after the view is laid out
            // again at the origin; views without margin params read 0.
            val leftMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            val topMargin =  (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val bottomMargin =   (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            val rightMargin =   (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0


            Utils.showDebugLog(848, "checkLogF", " view.marginTop ${topMargin} view.marginBottom ${bottomMargin}")
            // Draw the view onto the bitmap
            val canvas = Canvas(bitmap)
            // Drawing happens here, before the UI-thread block, so the bitmap holds the view at
            // its current layout.
            view.draw(canvas)
            mParenActivity!!.runOnUiThread {
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                val params: ViewGroup.MarginLayoutParams =
                    view.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(leftMargin,topMargin,rightMargin, bottomMargin)
                view.layoutParams = params
            }

            return bitmap
        }
        return null
    }
    private fun shareBitmap(bitmap: Bitmap, fileNameToSave: String?) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            //Get file
            photoURI = null
            if (photoURI == null) {
                // Each call writes into a new, uniquely named temp file, so earlier shared images
                // are not overwritten.
                val image: File? = createImageFile(mParenActivity!!)
                image?.let{ Utils.showDebugLog(848, "checkLogf", "inside file name ${it.absoluteFile}") }
                FileOutputStream(image).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                    outputStream.close()
                }
                image!!.setReadable(true,false)
                Utils.showDebugLog(848, "checkLogF", "file is $image")
                val applicationContext = mParenActivity!!.applicationContext
                // The authority must match a FileProvider declared for the app and the file must
                // lie under its configured paths, or getUriForFile throws; the catch below then
                // swallows the error and nothing is shared.
                photoURI = FileProvider.getUriForFile(
                    applicationContext,
                    "com.soltanor.repcard.fileprovider",
                    image
                )
            }else{
                Utils.showDebugLog(848, "checkLogRep", "inside not null photoURI")
            }
            //Add the URI to the Intent.
            intent.putExtra(Intent.EXTRA_STREAM, photoURI)
            // Grants the receiving app read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.type = "image/*"
            startActivity(intent)
        } catch (e: Exception) {
            // Any failure, including a missing parent reference or a file write error, is only
            // printed, and the user sees no share sheet.
            e.printStackTrace()
        }
    }
    private fun createImageFile(context: Context): File {
        // The millisecond time plus the random suffix that createTempFile adds keeps file names
        // unique.
        val timeStamp = System.currentTimeMillis().toString()
        val imageFileName = "JPEG_" + timeStamp + "_"
        // getExternalFilesDir can return null when external storage is unavailable, and
        // createTempFile then uses the system temp directory.
        return File.createTempFile(
            imageFileName, ".png", context.getExternalFilesDir(
                Environment.DIRECTORY_DOWNLOADS
            )
        )
    }
    /**
     * Must be called before createImageToShare, or screenShot returns null.
     */
    fun setParentRef(mActivity:ViewCompetitionActivity){
        mParenActivity = mActivity
    }
}
