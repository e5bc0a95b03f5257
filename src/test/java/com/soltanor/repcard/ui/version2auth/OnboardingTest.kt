/*
 * Walks the launcher entry, OnboardingActivity, through login, password reset, the multi-step
 * sign-up and a deep-link return, checking each step against the backend the rule provides. launch
 * asserts that the package's launch intent targets OnboardingActivity before building it, so a
 * changed launcher entry fails each test that uses it. The steps share one activity, and the test
 * knows which screen is up by waiting for a view of the next form to exist. Outcomes are read from
 * started intents, dialogs, toasts and stored preferences, and for sign-up from a fresh login
 * against the API.
 */
package com.soltanor.repcard.ui.version2auth

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.hbb20.CountryCodePicker
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.appointmentCalendar.CalendarSynchSettingActivity
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.dashboard.api
import com.soltanor.repcard.ui.dashboard.latestDialogTexts
import com.soltanor.repcard.ui.dashboard.waitForStart
import com.soltanor.repcard.util.PreferenceUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule
    val backend = BackendRule()

    private fun launch(): OnboardingActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(OnboardingActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
    }

    /**
     * findViewById returns null for a view that is not in the current content, which is how
     * openLogin and the form steps tell which screen is showing.
     */
    private fun OnboardingActivity.text(id: Int) = findViewById<TextView>(id)

    private fun OnboardingActivity.openLogin() {
        text(R.id.buttonLogin).performClick()
        waitUntil { text(R.id.editTextEmail) != null }
    }

    @Test
    fun launcherShowsTheLandingChoices() {
        val activity = launch()
        assertTrue(activity.text(R.id.buttonLogin).isShown)
        assertTrue(activity.text(R.id.textSignUpMessage).text.contains("Sign Up"))
    }

    @Test
    fun logInNeedsBothFieldsAndOnlyTheSignUpPasswordOpensTheDashboard() {
        backend.register("ann@example.com", "secret12")
        val activity = launch()
        activity.openLogin()

        activity.text(R.id.buttonLogin).performClick()
        // One empty submit sets the errors on both fields.
        assertEquals("Please enter Email", activity.text(R.id.editTextEmail).error?.toString())
        assertEquals("Please enter Password", activity.text(R.id.editTextPassword).error?.toString())
        activity.text(R.id.editTextEmail).text = "ann@"
        activity.text(R.id.editTextPassword).text = "secret12"
        activity.text(R.id.buttonLogin).performClick()
        // With the password filled in, an incomplete address still fails on the email field, now
        // with the validity message.
        assertEquals("Please enter a valid email", activity.text(R.id.editTextEmail).error?.toString())

        activity.text(R.id.editTextEmail).text = "ann@example.com"
        activity.text(R.id.editTextPassword).text = "wrong-password"
        activity.text(R.id.buttonLogin).performClick()
        // The server's message for bad credentials shows in a dialog, no activity starts and no
        // access token is stored.
        waitUntil { latestDialogTexts().contains("These credentials do not match our records.") }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(PreferenceUtil.getAccessToken().isNullOrBlank())

        activity.text(R.id.editTextPassword).text = "secret12"
        activity.text(R.id.buttonLogin).performClick()
        var started: android.content.Intent? = null
        // nextStartedActivity consumes its entry, so it is kept in started as soon as it appears.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(DashboardActivity::class.java.name, started!!.component!!.className)
        assertTrue(!PreferenceUtil.getAccessToken().isNullOrBlank())
    }

    @Test
    fun forgotPasswordFromTheLoginScreenAsksTheBackendForTheTypedEmail() {
        backend.register("ann@example.com", "secret12")
        val activity = launch()
        activity.openLogin()

        // An unregistered address gets the backend's not-found message in a dialog; the registered
        // address then gets a toast.
        activity.text(R.id.editTextEmail).text = "bob@example.com"
        activity.text(R.id.textForgotPassword).performClick()
        waitUntil { latestDialogTexts().contains("We can't find a user with that email address.") }

        activity.text(R.id.editTextEmail).text = "ann@example.com"
        activity.text(R.id.textForgotPassword).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Password reset instructions have been sent to your email." }
    }

    @Test
    fun signUpThroughTheFormsOpensTheDashboardAndTheBackendKeepsThePassword() {
        val activity = launch()
        // The sign-up link is a ClickableSpan in this text. single() fails if there are none or
        // more than one, and onClick is called directly instead of a touch.
        val signUp = activity.text(R.id.textSignUpMessage)
        (signUp.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(signUp) }
        waitUntil { activity.text(R.id.buttonSaveAndPreview) != null }

        activity.text(R.id.editTextFirstName).text = "Dana"
        activity.text(R.id.editTextLastName).text = "Reed"
        activity.findViewById<CountryCodePicker>(R.id.editTextCountryCode).setCountryForNameCode("US")
        activity.text(R.id.editTextPhoneNumber).text = "2015550123"
        activity.text(R.id.editTextEmail).text = "dana@example.com"
        activity.text(R.id.editTextPassword).text = "secret34"
        // Each step is confirmed by waiting for a view of the next step, here the company step's
        // editTextIndustry.
        activity.text(R.id.buttonSaveAndPreview).performClick()
        waitUntil { activity.text(R.id.editTextIndustry) != null }
        // Under "Add company logo" lies the logo's placeholder to tap.
        val logo = activity.findViewById<android.view.View>(R.id.frameLogo)
        waitUntilShown { logo.isShown && logo.height > 0 }

        activity.text(R.id.editTextCompanyName).text = "Reed Solar"
        activity.text(R.id.editTextTitle).text = "Owner"
        // The click is repeated on each check of the wait, which passes only once the latest
        // dialog is an AlertDialog whose list holds at least one item.
        waitUntil {
            activity.text(R.id.editTextIndustry).performClick()
            ((ShadowDialog.getLatestDialog() as AlertDialog?)?.listView?.adapter?.count ?: 0) > 0
        }
        val industries = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals("Solar", industries.adapter.getItem(0).toString())
        // Position 0 is Solar, the first entry asserted above.
        industries.performItemClick(null, 0, 0)
        activity.text(R.id.buttonNext).performClick()
        waitUntil { activity.text(R.id.editTextBio) != null }

        val bio = activity.text(R.id.editTextBio)
        val form = bio.parent as android.view.View
        // The photo's placeholder comes first; NEXT follows the bio.
        waitUntilShown { form.findViewById<android.view.View>(R.id.frameLogo).height > 0 }
        // These bottom and top comparisons within one parent check vertical order: the photo
        // placeholder ends above the bio, and NEXT starts below it.
        assertTrue(form.findViewById<android.view.View>(R.id.frameLogo).bottom <= bio.top)
        assertTrue(form.findViewById<android.view.View>(R.id.buttonNext).top >= bio.bottom)
        // she lets the app read her pictures and taps the photo's placeholder; the cropper hands back her photo (by its path)
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With both storage permissions granted beforehand, the tap is expected to start an
        // activity for result, and the wait below captures that intent.
        form.findViewById<android.view.View>(R.id.frameLogo).performClick()
        var cropping: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivityForResult?.also { cropping = it.intent } != null }
        // An image is written from a base64 literal into the cache directory, and the crop result
        // hands back its file path, not a content URI.
        val photo = File(activity.cacheDir, "me.png").apply { writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")) }
        shadowOf(activity).receiveResult(cropping!!, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(Uri.parse(photo.path))))
        // Receiving the crop result must make cropImageView visible on the form.
        assertEquals(android.view.View.VISIBLE, form.findViewById<android.view.View>(R.id.cropImageView).visibility)
        bio.text = "Solar for every roof."
        form.findViewById<TextView>(R.id.buttonNext).performClick()
        waitForStart(activity, DashboardActivity::class.java)

        val login = JSONObject().put("email", "dana@example.com").put("password", "secret34")
        // A login with the sign-up credentials and no token shows the backend kept the password.
        // The returned user carries the first and last name joined, the chosen industry and the
        // typed bio.
        val user = api(null, "user/login", login).getJSONObject("result").getJSONObject("user")
        assertEquals("Dana Reed", user.getString("name"))
        assertEquals("Solar", user.getJSONObject("company").getString("industryName"))
        // the photo went up first; the bio she typed is on her profile as well
        assertEquals("Solar for every roof.", user.getString("bio"))
    }

    @Test
    fun aSignedInUsersLoginLinkOpensCalendarSettingsAndTheLauncherDoesNotStayBehindToReopenThem() {
        backend.openSession()
        // the launcher, opened with the link the calendar's sign-in page sends the user back with
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The deep_link extra is added to the ordinary launch intent while the session opened
        // above is already in place.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("deep_link", "repcard://login")
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        waitForStart(activity, CalendarSynchSettingActivity::class.java)
        // it closes, as on the way to the dashboard, so that back from calendar settings does not come here again
        assertTrue(activity.isFinishing)
    }
}
