package com.soltanor.repcard.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyQRTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theQrCodeOpensTheUsersCard() {
        backend.openSession()
        // as the settings' QR code row opens it
        val activity = Robolectric.buildActivity(MyQRActivity::class.java).setup().get()
        val bitmap: Bitmap = (activity.findViewById<ImageView>(R.id.ivQR).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // read as the plain code it is: without the hint, the finder misses a few contents (port and user id vary by run)
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true)).text
        assertEquals(PreferenceUtil.getUser().businessProfileUrl, text)
    }
}
