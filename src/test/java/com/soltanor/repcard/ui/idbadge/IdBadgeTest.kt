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
import com.soltanor.repcard.fragment.ConfirmOrderFragment
import com.soltanor.repcard.fragment.PlaceOrder
import android.widget.EditText
import com.soltanor.repcard.testing.markPaid
import com.soltanor.repcard.ui.dashboard.latestDialogTexts
import org.json.JSONObject
import org.junit.Assert.assertTrue
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.Session
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.tapWord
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
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class IdBadgeTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aBadgeWithPhotoAndLogoIsOrderedAndPaidWithTheUsersCard() {
        val ann = backend.openSession()
        // billing set to paid by the test, with a card the user added
        ann.markPaid()
        ann.call("POST", "payment-cards", JSONObject().put("paymentMethod", "pm_card_visa"))
        val activity = openBadge(badgeIntent(ann)).get()
        activity.findViewById<View>(R.id.btn_orderButton).performClick()

        var products: RecyclerView? = null
        waitUntilShown { activity.findViewById<RecyclerView>(R.id.rv_orders)?.takeIf { it.adapter?.itemCount == 3 && it.childCount > 0 }?.also { products = it } != null }
        products!!.getChildAt(0).findViewById<View>(R.id.iv_plus).performClick()
        activity.findViewById<View>(R.id.tv_order).performClick()

        waitUntilShown { activity.supportFragmentManager.findFragmentById(R.id.frame_fragmentHolder) is PlaceOrder }
        assertEquals(listOf("ID Badge"), activity.getIdBadgeRequest().products.map { it.name })

        // shipping, with the photo of an ID the badge needs (as the cropper hands it back)
        val order = activity.supportFragmentManager.findFragmentById(R.id.frame_fragmentHolder) as PlaceOrder
        var address: AddressFragment? = null
        waitUntilShown { order.childFragmentManager.fragments.filterIsInstance<AddressFragment>().firstOrNull()?.takeIf { it.view != null }?.also { address = it } != null }
        address!!.requireView().findViewById<EditText>(R.id.et_address).setText("1 Main St")
        address!!.requireView().findViewById<EditText>(R.id.et_city).setText("Austin")
        address!!.requireView().findViewById<EditText>(R.id.et_state).setText("TX")
        address!!.requireView().findViewById<EditText>(R.id.et_postal).setText("78701")
        val id = File(activity.cacheDir, "id.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        address!!.handleSelectedImageUri(Uri.fromFile(id))
        address!!.requireView().findViewById<View>(R.id.btn_continue).performClick()

        // the card, then Pay Now on the summary
        var cards: RecyclerView? = null
        waitUntilShown { activity.findViewById<RecyclerView>(R.id.rvCards)?.takeIf { it.childCount == 1 }?.also { cards = it } != null }
        cards!!.getChildAt(0).performClick()
        waitUntilShown { order.childFragmentManager.fragments.filterIsInstance<ConfirmOrderFragment>().firstOrNull()?.view?.isShown == true }
        activity.findViewById<View>(R.id.tvPayNow).performClick()

        waitUntilShown { latestDialogTexts().contains("Your order is placed.") }
        assertTrue(ann.call("GET", "user/${ann.userId}/product-orders").toString().contains("1 Main St"))
    }

    @Test
    fun orderingThenLeavingBeforeTheDiscountAnswersDoesNotCrashTheApp() {
        val ann = backend.openSession()
        val intent = badgeIntent(ann)
        val controller = openBadge(intent)
        val activity = controller.get()
        activity.findViewById<View>(R.id.btn_orderButton).performClick()
        waitUntilShown { activity.findViewById<RecyclerView>(R.id.rv_orders)?.let { it.adapter?.itemCount == 3 && it.childCount > 0 } == true }

        // Order asks for the discount first; the user goes Home and the system closes the screen before it answers
        activity.findViewById<View>(R.id.tv_order).performClick()
        controller.pause().stop().destroy()

        // the answer lands on the closed screen while the user opens the badge again
        openBadge(intent)
    }

    /** Uploads the user's photo and logo; the badge screen as the settings' ID badge row opens it, with the badge data it fetched. */
    private fun badgeIntent(session: Session): Intent {
        upload(session, 1)
        upload(session, 2)
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val data = Gson().fromJson(session.call("GET", "user-id-badge-data").getJSONObject("result").toString(), UserBadgeData::class.java)
        return Intent(ApplicationProvider.getApplicationContext(), IdBadgeActivity::class.java).putExtra("data", data)
    }

    /** Opens the badge screen and waits for its background and photo, as a user does before tapping Order. */
    private fun openBadge(intent: Intent): ActivityController<IdBadgeActivity> {
        val controller = Robolectric.buildActivity(IdBadgeActivity::class.java, intent).setup()
        val badge = controller.get().supportFragmentManager.findFragmentById(R.id.frame_fragmentHolder) as IdFragment
        waitUntilShown(30_000) { badge.isBgImgLoaded && badge.isProImgLoaded }
        return controller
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

    @Test
    fun theAgreementOpensFromTheOrderAndItsBackReturnsToTheOrder() {
        val ann = backend.openSession()
        val activity = openBadge(badgeIntent(ann)).get()
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.frame_fragmentHolder)
        activity.findViewById<View>(R.id.btn_orderButton).performClick()
        waitUntilShown { (shown() as? OrderFragment)?.view?.findViewById<View>(R.id.tv_agreement)?.isShown == true }

        // the agreement's line opens the agreement; its Back, by its word, returns to the order
        val agreement = activity.findViewById<android.widget.TextView>(R.id.tv_agreement)
        tapWord(activity.window.decorView, agreement.text.toString())
        waitUntilShown { (shown() as? PdfViewerFragment)?.view?.isShown == true }
        tapWord(shown()!!.requireView(), "Back")
        waitUntilShown { (shown() as? OrderFragment)?.view?.isShown == true }
    }
}
