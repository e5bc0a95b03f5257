/*
 * Runs SendCardActivity against the test backend for a user opened through openSession, after
 * posting server data such as initial messages and call-to-actions through Session.call. The
 * screen loads that data into its fields and list. Sending either starts an SMS or email intent
 * or, for a paid user, finishes the activity with a result that asks for sending from the server,
 * and the sends checked here also add the recipient as a contact on the server. markPaid sets the
 * premium flag both on the server and in the app before a paid screen is built. Other tests cover
 * the free plan's call-to-action limit sheet and the prefill from a deep link.
 */
package com.soltanor.repcard.ui.businessCard

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import android.view.View
import android.graphics.Rect
import android.widget.EditText
import android.widget.TextView
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.cropper.CropImageActivity
import com.hbb20.CountryCodePicker
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.markPaid
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.dashboard.waitForStart
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModelProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SendCardTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aCardSentByTextAddsTheContactAndOpensTheMessageWithTheCardLink() {
        // openSession uses register's default first and last names, which give the two-letter
        // initials checked below.
        val ann = backend.openSession()
        // her message for leads, saved in the card editor
        ann.call("POST", "user/${ann.userId}/initial-messages", JSONObject().put("messages",
            JSONArray().put(JSONObject().put("message", "Hi #firstname, here is my card").put("type", 1))))

        // as the dashboard's send-card tile opens it
        val activity = Robolectric.buildActivity(SendCardActivity::class.java).setup().get()
        // The saved type-1 message shows once loaded, with #firstname not yet replaced.
        waitUntilShown { activity.findViewById<EditText>(R.id.editInitialMessage)?.text.toString() == "Hi #firstname, here is my card" }
        // the card's preview: her initials on the avatar; the photo and the logo are areas a finger can tap to add them
        fun onScreen(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val photo = activity.findViewById<View>(R.id.profileLayout)
        val logo = activity.findViewById<View>(R.id.imageCompanyLogoLayout)
        val initials = activity.findViewById<TextView>(R.id.tvProfilePhoto)
        waitUntilShown { initials.text.toString() == "AL" }
        // Both rectangles come from getLocationOnScreen, so the initials must lie inside the photo
        // area as drawn.
        assertTrue(onScreen(photo).contains(onScreen(initials)))
        // 48dp converted to pixels through density; at a density of 2.0 this is 96 px.
        val finger = 48 * activity.resources.displayMetrics.density
        assertTrue(photo.height >= finger && logo.height >= finger)
        photo.performClick()
        // The photo tap starts the cropper; that start is taken off the queue here and no result
        // is sent back.
        waitForStart(activity, CropImageActivity::class.java)
        logo.performClick()
        // The logo tap starts a second cropper, and its Intent receives the result below.
        val crop = waitForStart(activity, CropImageActivity::class.java)
        // the cropped logo is uploaded and shows on the preview at once
        val png = File.createTempFile("logo", ".png")
        // A blank 130 by 67 PNG serves as the cropped logo file.
        png.outputStream().use { Bitmap.createBitmap(130, 67, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK,
            Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(Uri.fromFile(png))))
        val shownLogo = activity.findViewById<ImageView>(R.id.imageCompanyLogo)
        waitUntilShown { shownLogo.isShown && shownLogo.drawable != null }

        activity.findViewById<EditText>(R.id.editTextFirstName).setText("Carl")
        // With the US code set, the sms: URI asserted below carries the number as 201-555-0123.
        activity.findViewById<CountryCodePicker>(R.id.editTextCountryCode).setCountryForNameCode("us")
        activity.findViewById<EditText>(R.id.editTextPhoneNumber).setText("2015550123")
        activity.findViewById<EditText>(R.id.editTextEmail).setText("carl@example.com")
        activity.findViewById<View>(R.id.buttonSendNow).performClick()

        val sms = waitForStart(activity, Intent.ACTION_VIEW)
        assertTrue(sms.data.toString(), sms.data.toString().startsWith("sms:201-555-0123"))
        // The typed first name replaces #firstname in the saved message.
        assertTrue(sms.getStringExtra("sms_body")!!, sms.getStringExtra("sms_body")!!.startsWith("Hi Carl, here is my card"))
        val contacts = ann.call("GET", "user/${ann.userId}/customers").getJSONObject("result").getJSONArray("data")
        // The recipient is now a contact on the server, as its only entry.
        assertEquals("Carl", contacts.getJSONObject(0).getString("firstName"))

        // a second recipient, by email
        val second = Robolectric.buildActivity(SendCardActivity::class.java).setup().get()
        waitUntilShown { second.findViewById<EditText>(R.id.editInitialMessage)?.text.toString() == "Hi #firstname, here is my card" }
        second.findViewById<EditText>(R.id.editTextFirstName).setText("Dana")
        second.findViewById<EditText>(R.id.editTextEmail).setText("dana@example.com")
        // tvEmail switches sending to email, so the next started activity is ACTION_SENDTO.
        second.findViewById<View>(R.id.tvEmail).performClick()
        second.findViewById<View>(R.id.buttonSendNow).performClick()
        val email = waitForStart(second, Intent.ACTION_SENDTO)
        assertEquals("dana@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!, email.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Hi Dana, here is my card"))
        // Both recipients are now contacts of the user.
        assertEquals(2, ann.call("GET", "user/${ann.userId}/customers").getJSONObject("result").getJSONArray("data").length())
    }

    @Test
    fun onlyAPaidUserSendsFromThe844NumberAndTheServerTextsTheCard() {
        val ann = backend.openSession()
        val free = Robolectric.buildActivity(SendCardActivity::class.java).setup().get()
        waitUntilShown { free.findViewById<View>(R.id.buttonSave) != null }
        // For a free user, buttonSave brings up the premium sheet tagged bottomGoPremium.
        free.findViewById<View>(R.id.buttonSave).performClick()
        waitUntilShown { free.supportFragmentManager.findFragmentByTag("bottomGoPremium") != null }

        // markPaid sets isPremium on the server record and in the stored user, so the screen built
        // after it reads a paid account.
        ann.markPaid()
        ann.call("POST", "user/${ann.userId}/initial-messages", JSONObject().put("messages",
            JSONArray().put(JSONObject().put("message", "Hi #firstname").put("type", 1))))
        val paid = Robolectric.buildActivity(SendCardActivity::class.java).setup().get()
        waitUntilShown { paid.findViewById<EditText>(R.id.editInitialMessage)?.text.toString() == "Hi #firstname" }
        paid.findViewById<EditText>(R.id.editTextFirstName).setText("Eve")
        paid.findViewById<CountryCodePicker>(R.id.editTextCountryCode).setCountryForNameCode("us")
        paid.findViewById<EditText>(R.id.editTextPhoneNumber).setText("2015550124")
        paid.findViewById<View>(R.id.buttonSave).performClick()
        paid.findViewById<View>(R.id.buttonSendNow).performClick()

        // No SMS app is started: the paid send finishes the activity with sendSmsFromServer true
        // in its result Intent.
        waitUntilShown { paid.isFinishing }
        assertTrue(org.robolectric.Shadows.shadowOf(paid).resultIntent.getBooleanExtra("sendSmsFromServer", false))
        assertEquals("Eve", ann.call("GET", "user/${ann.userId}/customers").getJSONObject("result").getJSONArray("data").getJSONObject(0).getString("firstName"))
    }

    @Test
    fun aSecondCallToActionPickedOnTheFreePlanBringsALimitSheetWithAHeadingAndButtonsUnderItsMessage() {
        val ann = backend.openSession()
        // Two call-to-actions of type 0, so that on the free plan the second pick brings up the
        // limit sheet.
        for (title in listOf("Book a call", "See our roofs")) ann.call("POST", "user/${ann.userId}/call-to-actions",
            JSONObject().put("title", title).put("action", "https://example.com").put("type", 0))
        val activity = Robolectric.buildActivity(SendCardActivity::class.java).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerCta)
        // a pick is a tap on a call to action's badge
        fun pick(at: Int) = (list.findViewHolderForAdapterPosition(at)!!.itemView as android.view.ViewGroup).getChildAt(0).performClick()
        waitUntilShown { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        pick(0)
        // Scrolling, then waiting, lets the second row be bound before its badge is tapped.
        list.scrollToPosition(1)
        waitUntilShown { list.findViewHolderForAdapterPosition(1) != null }
        pick(1)
        var sheet: View? = null
        // The sheet is a SendCardDialogFragment tagged scheduled_text_dialog; also() keeps its
        // view for the checks below.
        waitUntilShown { (activity.supportFragmentManager.findFragmentByTag("scheduled_text_dialog") as? SendCardDialogFragment)?.view?.also { sheet = it }?.isShown == true }
        val (header, message) = sheet!!.findViewById<TextView>(R.id.textHeader) to sheet!!.findViewById<TextView>(R.id.textTitle)
        // The heading must be larger than the message and bold; a null typeface counts as style 0.
        assertTrue(header.textSize > message.textSize && (header.typeface?.style ?: 0) and android.graphics.Typeface.BOLD != 0)
        // each action is a button a finger can tap, under the message
        val finger = 48 * activity.resources.displayMetrics.density
        for (id in listOf(R.id.textGoPremium, R.id.textReplaceSelect, R.id.btnCancel)) sheet!!.findViewById<View>(id).let {
            // Each button needs a background, a height of at least 48dp and a top at or below the
            // message's bottom edge.
            assertTrue(it.background != null && it.height >= finger && it.top >= message.bottom)
        }
    }

    @Test
    fun afterTheLimitSheetsCancelTheCardGoesOutWithTheCallToActionTheScreenShows() {
        val ann = backend.openSession()
        val ids = listOf("Book a call", "See our roofs").map { ann.call("POST", "user/${ann.userId}/call-to-actions",
            JSONObject().put("title", it).put("action", "https://example.com").put("type", 0)).getJSONObject("result").getInt("id") }
        val activity = Robolectric.buildActivity(SendCardActivity::class.java).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerCta)
        fun row(at: Int) = list.findViewHolderForAdapterPosition(at)?.itemView as? android.view.ViewGroup
        waitUntilShown { list.adapter?.itemCount == 2 && row(0) != null }
        // "Book a call" picked, then "See our roofs": the free plan's limit sheet, and its Cancel
        row(0)!!.getChildAt(0).performClick()
        list.scrollToPosition(1)
        waitUntilShown { row(1) != null }
        row(1)!!.getChildAt(0).performClick()
        var sheet: View? = null
        waitUntilShown { (activity.supportFragmentManager.findFragmentByTag("scheduled_text_dialog") as? SendCardDialogFragment)?.view?.also { sheet = it }?.isShown == true }
        sheet!!.findViewById<View>(R.id.btnCancel).performClick()
        // the screen shows "Book a call" picked again
        val white = androidx.core.content.ContextCompat.getColor(activity, R.color.base_white)
        fun shown(at: Int) = row(at)?.findViewById<TextView>(R.id.textCampaignTitle)?.currentTextColor == white
        // After Cancel, the second row is no longer picked.
        waitUntilShown { row(1) != null && !shown(1) }
        // The first row is scrolled back into view so that its view holder exists for shown(0).
        list.scrollToPosition(0)
        waitUntilShown { shown(0) }

        activity.findViewById<EditText>(R.id.editTextFirstName).setText("Dana")
        activity.findViewById<EditText>(R.id.editTextEmail).setText("dana@example.com")
        activity.findViewById<EditText>(R.id.editInitialMessage).setText("Hi #firstname")
        activity.findViewById<View>(R.id.tvEmail).performClick()
        activity.findViewById<View>(R.id.buttonSendNow).performClick()
        waitForStart(activity, Intent.ACTION_SENDTO)
        // The backend's recent profile records the sent call-to-action ids, and only the first id
        // is expected, as a one-element JSON array.
        val sent = ann.call("GET", "get-send-business-card-data").getJSONObject("result").getJSONObject("recentProfile").getJSONArray("cta")
        assertEquals("[${ids[0]}]", sent.toString())
    }

    @Test
    fun aSendCardLinkWithoutAnEmailOrNotesPrefillsNeither() {
        backend.openSession()
        // The link carries fname, lname and number, with no email or notes parameter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/sendcard?fname=Ann&lname=Lee&number=2015550123"))
        val activity = Robolectric.buildActivity(SendCardActivity::class.java, link).setup().get()
        // ViewModelProvider with the activity as owner returns the same SendCardViewModel the
        // screen uses, whose bundleData holds the prefill.
        val prefill = ViewModelProvider(activity)[SendCardViewModel::class.java].bundleData.value!!
        assertEquals("Ann", prefill.getString("firstName"))
        // Missing link parameters come out as empty strings rather than null.
        assertEquals("", prefill.getString("email"))
        assertEquals("", prefill.getString("notesFromDeepLink"))
    }
}
