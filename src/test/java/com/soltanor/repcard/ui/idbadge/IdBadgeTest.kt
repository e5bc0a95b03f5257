package com.soltanor.repcard.ui.idbadge

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.soltanor.repcard.R
import com.soltanor.repcard.backend.BackendServer
import com.soltanor.repcard.data.UserBadgeData
import com.soltanor.repcard.fragment.PlaceOrder
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.Session
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntilShown
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class IdBadgeTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aBadgeWithPhotoAndLogoIsOrderedUpToShippingWithTheChosenProduct() {
        val ann = backend.openSession()
        upload(ann, 1)
        upload(ann, 2)
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)

        // as the settings' ID badge row opens it, with the badge data it fetched
        val data = Gson().fromJson(ann.call("GET", "user-id-badge-data").getJSONObject("result").toString(), UserBadgeData::class.java)
        val intent = Intent(ApplicationProvider.getApplicationContext(), IdBadgeActivity::class.java).putExtra("data", data)
        val activity = Robolectric.buildActivity(IdBadgeActivity::class.java, intent).setup().get()
        val badge = activity.supportFragmentManager.findFragmentById(R.id.frame_fragmentHolder) as IdFragment
        waitUntilShown(30_000) { badge.isBgImgLoaded && badge.isProImgLoaded }
        activity.findViewById<View>(R.id.btn_orderButton).performClick()

        var products: RecyclerView? = null
        waitUntilShown { activity.findViewById<RecyclerView>(R.id.rv_orders)?.takeIf { it.adapter?.itemCount == 3 && it.childCount > 0 }?.also { products = it } != null }
        products!!.getChildAt(0).findViewById<View>(R.id.iv_plus).performClick()
        activity.findViewById<View>(R.id.tv_order).performClick()

        waitUntilShown { activity.supportFragmentManager.findFragmentById(R.id.frame_fragmentHolder) is PlaceOrder }
        assertEquals(listOf("ID Badge"), activity.getIdBadgeRequest().products.map { it.name })
    }

    /** Uploads a photo (1) or company logo (2) as the app's image upload sends it. */
    private fun upload(session: Session, type: Int) {
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("image", "image$type.png", png.toRequestBody("image/png".toMediaType()))
            .addFormDataPart("type", type.toString()).build()
        val request = Request.Builder().url(BackendServer.start().baseUrl() + "api/v2/user/upload-image")
            .header("Authorization", "Bearer ${session.token}").post(body).build()
        OkHttpClient().newCall(request).execute().close()
    }

    /** The device's media store as the badge screenshots use it: each inserted image is a new file in the cache. */
    class MediaProvider : ContentProvider() {
        private var count = 0

        override fun onCreate() = true

        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.fromFile(File(context!!.cacheDir, "${++count}-" + values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)))

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
        override fun getType(uri: Uri): String = "image/png"
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
