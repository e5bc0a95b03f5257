/*
 * Static helpers for the map screens. They turn vector resources and inflated views into marker
 * bitmaps, estimate zoom levels and distances, and cache status icons as PNG files, along with
 * small formatting and validation rules. bitmapToFile and fileToBitmap share the StatusIcons
 * folder under the app's files directory, so an icon must be written there before it can be read
 * back. No helper keeps state between calls.
 */
package com.soltanor.repcard.ui.maptool

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.View.MeasureSpec
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.ln

class MapUtils {

    companion object {

        /**
         * Rasterizes at the drawable's intrinsic pixel size; a resource that yields no drawable
         * throws through the !! assertion.
         */
        @JvmStatic
        fun bitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {

            // below line is use to generate a drawable.
            val vectorDrawable = ContextCompat.getDrawable(
                context, vectorResId
            )!!

            // below line is use to set bounds to our vector drawable.
            vectorDrawable.setBounds(
                0,
                0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight
            )

            // below line is use to create a bitmap for our
            // drawable which we have added.
            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            // below line is use to add bitmap in our canvas.
            val canvas = Canvas(bitmap)

            // below line is use to draw our
            // vector drawable in canvas.
            vectorDrawable.draw(canvas)

            // after generating our bitmap we are returning our bitmap.
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        @JvmStatic
        fun hideKeyboard(activity: Activity?) {
            val inputMethodManager = activity?.getSystemService(
                Activity.INPUT_METHOD_SERVICE
            ) as InputMethodManager

            // Hiding needs the window token of the focused view, so with nothing focused the call
            // does nothing.
            val currentFocused = activity?.currentFocus
            if (currentFocused != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    currentFocused.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
        @JvmStatic
        fun calcZoom(visible_distance: Int, img_width: Int): Double {
            // The first term is the base-2 log of the constant over the distance. The second adds
            // the whole number of doublings of img_width over 256, using integer division. For
            // example, width 512 gives 512/256 = 2, whose log2 is 1, so one level is added; width
            // 300 gives 300/256 = 1, which adds 0.
            return ln(40075016.0 / abs(visible_distance)) / ln(2.0) +
                    (ln((img_width / 256).toDouble()) / ln(2.0)).toInt()
        }

        @JvmStatic
        fun calcZoomToMeter(zoomLevel: Float, latLng: LatLng? = null): Int {
            // Multiplies how far zoomLevel is below 20 by 1128.49722, truncates to Int, and strips
            // any minus sign through the string, giving the absolute value. Zoom 15 gives 5 ×
            // 1128.49722 = 5642.49, returned as 5642; zoom 22 gives -2256.99, truncated to -2256
            // and returned as 2256.
            return ((20 - zoomLevel) * 1128.49722).toInt().toString().replace("-","").toInt()
        }
        @JvmStatic
        fun createDrawableFromView(context: Context, markerLayout: View): Bitmap? {
            return try {
                // UNSPECIFIED specs let the view take its wrap-content size. Measuring it and
                // laying it out at the origin is required before drawToBitmap, which needs a
                // laid-out view. Any exception yields null instead of a bitmap.
                markerLayout.measure(
                    MeasureSpec.makeMeasureSpec(1, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(1, MeasureSpec.UNSPECIFIED)
                )
                markerLayout.layout(0, 0, markerLayout.measuredWidth, markerLayout.measuredHeight)
                val bm = markerLayout.drawToBitmap(Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bm)
                markerLayout.draw(canvas)
                bm
            }
            catch (e:Exception){
                null
            }
        }
        fun fileToBitmap(context: Context, fileName: String?): Bitmap? {
            // A status without an icon name has no cached file.
            if (fileName == null) return null
            val file_path: String = context.filesDir.toString()
            val dir = File(file_path, "StatusIcons")
            // Returns null when the folder is missing, and decodeFile also returns null for a
            // missing or undecodable file.
            return if (dir.exists()) {
                val imageFile = File(dir, fileName)
                BitmapFactory.decodeFile(imageFile.path)
            } else {
                null
            }
        }
     fun isValidEmail(target: String?): Boolean {
        // Null or empty input is rejected before the pattern is tried.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target)
            .matches()
    }

        fun checkCreditColor(creditScore: String):Int{
            // A to D map to green, E and F to the orange-red hex, and G and H to red. The match is
            // case-sensitive, so "a" or an unlisted value falls to unknown and gray.
            return when(getCreditScore(creditScore)){
                CreditScore.A -> Color.GREEN
                CreditScore.B -> Color.GREEN
                CreditScore.C -> Color.GREEN
                CreditScore.D -> Color.GREEN
                CreditScore.E -> Color.parseColor("#FF4500")
                CreditScore.F -> Color.parseColor("#FF4500")
                CreditScore.G -> Color.RED
                CreditScore.H -> Color.RED
                CreditScore.unknown -> Color.GRAY
            }
        }
        private fun getCreditScore(creditScore: String):CreditScore{
            return when(creditScore){
                "A" -> CreditScore.A
                "B" -> CreditScore.B
                "C" -> CreditScore.C
                "D" -> CreditScore.D
                "E" -> CreditScore.E
                "F" -> CreditScore.F
                "G" -> CreditScore.G
                "H" -> CreditScore.H
                else -> CreditScore.unknown
            }
        }

        fun bitmapToFile(context: Context, bitmap: Bitmap, fileName: String?){
            if (fileName == null) return
            val file_path: String = context.filesDir.toString()
            val dir = File(file_path, "StatusIcons")
            // mkdir creates only the last folder, which is enough because the app's files
            // directory comes from the Context.
            if (!dir.exists()) {
                dir.mkdir()
            }

            val file = File(dir, fileName)
            // A previous icon with the same name is removed so the new one replaces it.
            if(file.exists()){
                file.delete()
            }
                file.createNewFile()
                try {
                    val ostream: OutputStream = FileOutputStream(file)
                    // PNG is lossless, so the quality argument 20 has no effect. Failures are only
                    // printed and are not reported to the caller.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 20, ostream)
                    ostream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

        }

        fun toSingleDecimel(value: Double):String{
            // Values under 1.0, negatives included, keep at most one decimal digit, so 0.46 rounds
            // to five tenths. Values from 1.0 up are truncated rather than rounded, so 3.9 becomes
            // "3".
            return if(value < 1.0){
                val df = DecimalFormat("#.#")
                df.format(value)
            }
            else{
                value.toInt().toString()
            }

        }
    }


}
