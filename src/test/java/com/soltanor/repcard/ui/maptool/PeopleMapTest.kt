/*
 * Robolectric tests that drive the people map screen and its dialogs against the test backend,
 * then check the results through both the views and the backend's own answers. Each test starts
 * with openMap. It gets a session, either from BackendRule or from a fresh registration under a
 * named company, runs a setup lambda that can seed houses, contacts, areas or preferences, grants
 * location and waits until the map fragment holds its map. Tests then reach dialogs through the
 * nav host's child fragment manager and the map through ShadowDeviceMap, and poll until the
 * backend agrees. The session and screen fields are set by openMap, so it must run before anything
 * reads them. Static shadow state is reset after every test.
 */
package com.soltanor.repcard.ui.maptool

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.soltanor.repcard.backend.BackendServer
import com.soltanor.repcard.fragment.MapPickLocationFragment
import com.soltanor.repcard.ui.idbadge.IdBadgeActivity
import com.soltanor.repcard.network.response.auth.SignUpResponse
import com.soltanor.repcard.util.Utils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.Session
import com.soltanor.repcard.testing.hidesWhatLiesBeneath
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.dashboard.LocationFeatureActivity
import com.soltanor.repcard.ui.dashboard.signIn
import com.soltanor.repcard.ui.dashboard.startDashboard
import com.soltanor.repcard.ui.dashboard.waitForStart
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.ui.settings.DeleteDialog
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Each test shares one backend rule, and the fields below are filled anew by openMap in every
 * test.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleMapTest {
    /**
     * The rule whose openSession gives tests without a company their signed-in user.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Assigned by openMap before it runs its setup lambda, so seeding code inside that lambda may
     * already call the backend as this user; reading it before openMap throws.
     */
    private lateinit var session: Session

    /** The map [openMap] opened, to turn. */
    private lateinit var screen: ActivityController<PeopleMapActivity>

    /** The device is back where it started, with no map shown. */
    @After
    fun putTheDeviceBack() {
        // Static shadow fields outlive a test, so the location goes back to the point most tests
        // wait for as the camera target; some tests move it to 32.25, -110.95 before opening the
        // map.
        ShadowDeviceLocation.location = ShadowDeviceLocation.at(32.2226, -110.9747)
        // Only the location-settings test turns this on; left on, every later test's location
        // checks would fall short.
        ShadowDeviceLocation.settingsFallShort = false
        ShadowDeviceMap.last = null
    }

    /** Opens the map as the dashboard's people tab does, with location granted, and waits for the map to be ready. */
    private fun openMap(company: String? = null, beforeStart: () -> Unit = {}): PeopleMapActivity {
        // With no company the rule's own session is used; with one, the user is registered under
        // that company name so colleagues registered in the setup lambda land in the same company.
        session = if (company == null) backend.openSession() else {
            val answer = Gson().fromJson(registerAnswer("ann@example.com", "Ann", company), SignUpResponse::class.java)
            // Stores the user and token as the app's log-in does; a registration answer lacking
            // either fails here with a NullPointerException.
            Utils.saveUserData(answer.signUpResponseData.user!!, answer.signUpResponseData.userToken!!)
            Session(answer.signUpResponseData.user!!.id, answer.signUpResponseData.userToken!!)
        }
        // Runs after the session exists but before the activity is built, so seeded data and
        // preferences are already there on the map's first load.
        beforeStart()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted on the application's shadow before the activity is built, so the screen finds
        // location allowed from its first check.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val intent = Intent(app, PeopleMapActivity::class.java).putExtra("fromActivityTab", true)
        // setup() takes the activity through create, start and resume; the controller is kept in
        // screen so a test can recreate the activity later.
        screen = Robolectric.buildActivity(PeopleMapActivity::class.java, intent).setup()
        val activity = screen.get()
        // mapFragment is null until the nav host has created MapFragment, and gMap stays null
        // until the map callback arrives; both must hold before tests touch the map.
        waitUntilShown { mapFragment(activity)?.gMap != null }
        return activity
    }

    /**
     * The nav host's child fragment manager holds every destination, dialogs included, so tests
     * look up the detail, search, filter and picker sheets here.
     */
    private fun nav(activity: PeopleMapActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager

    /**
     * Null while the nav host has not yet added its MapFragment.
     */
    private fun mapFragment(activity: PeopleMapActivity) = nav(activity).fragments.filterIsInstance<MapFragment>().firstOrNull()

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are the same instant and meta state is 0; the event goes
        // straight to the given view rather than through its parents' hit testing.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    /** Signs a user of the given company up straight against the backend, as another device would. */
    private fun registerAnswer(email: String, firstName: String, company: String): String {
        val body = JSONObject().put("email", email).put("password", "secret12").put("firstName", firstName)
            .put("lastName", "Lee").put("companyName", company).toString().toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(BackendServer.start().baseUrl() + "api/v2/user/register").post(body).build()
        // use closes the response; the raw body is returned so callers can parse it either into
        // SignUpResponse or into a JSONObject.
        OkHttpClient().newCall(request).execute().use { return it.body!!.string() }
    }

    /**
     * Reads result.user.id from the registration answer, the id that areas and filters compare
     * against.
     */
    private fun register(email: String, firstName: String, company: String): Int =
        JSONObject(registerAnswer(email, firstName, company)).getJSONObject("result").getJSONObject("user").getInt("id")

    /**
     * The message lambda is evaluated only after the wait has failed, so the backend calls it
     * makes to explain the failure cost nothing on success; the original timeout is kept as the
     * cause.
     */
    private fun diag(message: () -> String, condition: () -> Boolean) {
        try {
            waitUntilShown(condition = condition)
        } catch (e: AssertionError) {
            throw AssertionError(message(), e)
        }
    }

    /**
     * Collects every TextView's text depth first, with no check of visibility, so EditText
     * contents and button labels are included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The search step depends on a stored preference: with showed_filter_popup already true,
     * search opens without the filter warning.
     */
    @Test
    fun aPinDroppedOnTheMapIsKeptAndSearchFindsIt() {
        // the user has already let search clear the map filter ("Don't show again")
        val activity = openMap { PreferenceUtil.saveBoolean("showed_filter_popup", true) }
        val map = mapFragment(activity)!!
        // the map shows where the device is, as the user waits for it to
        waitUntilShown { ShadowDeviceMap.last!!.camera.target == LatLng(32.2226, -110.9747) }
        // the first open explains moving a house's pin, in words and art, until the user dismisses it
        var intro: android.app.Dialog? = null
        // Only the latest dialog is checked, and only when it is showing and contains the intro's
        // image, so other dialogs shown earlier do not match.
        waitUntilShown { intro = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.ivIntroView) != null }; intro != null }
        // The intro must mention dragging and show both of its images; a missing drawable in
        // either view fails the test.
        assertTrue(intro!!.findViewById<TextView>(R.id.tvDescription).text.contains("drag") &&
            listOf(R.id.ivIntroView, R.id.ivView).all { intro!!.findViewById<ImageView>(it).drawable != null })
        intro!!.findViewById<View>(R.id.tvDismiss).performClick()
        waitUntilShown { !intro!!.isShowing }

        // drop a pin in the middle of the map: the house opens
        map.binding.imageAddContact.performClick()
        // A single ACTION_DOWN at the centre of the map frame, taken from ShadowDeviceMap's size,
        // is what drops the pin once the add-contact mode is on.
        touch(map.binding.customerMapView.mainFrameMap, MotionEvent.ACTION_DOWN, ShadowDeviceMap.WIDTH / 2f, ShadowDeviceMap.HEIGHT / 2f)
        waitUntilShown { nav(activity).fragments.any { it is MapHouseDetialDialogFragment } }
        val detail = nav(activity).fragments.filterIsInstance<MapHouseDetialDialogFragment>().first()
        // The house created from the dropped pin must carry this exact address, or search below
        // will not find it by "Main St".
        assertEquals("12 Main St, Tucson", detail.houseData?.address)
        detail.dialog!!.cancel()
        // Cancelling the sheet must bring navigation back to the map destination before the search
        // icon is pressed.
        waitUntilShown { mapFragment(activity)!!.findNavController().currentDestination?.id == R.id.mapFragment }

        // search finds the house
        map.binding.imageSearch.performClick()
        waitUntilShown { nav(activity).fragments.any { it is CustomerSearchFragment } }
        val search = nav(activity).fragments.filterIsInstance<CustomerSearchFragment>().first()
        val field = search.requireView().findViewById<TextView>(R.id.etSearch)
        // Sets the query directly; onEditorAction with the search action then fires the field's
        // editor listener as the keyboard's search key would.
        field.text = "Main St"
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = search.requireView().findViewById<RecyclerView>(R.id.customerList)
        // Waits for at least one laid-out row; on timeout the message shows the not-found view,
        // adapter and layout counts and the backend's own search answer, trimmed to 400
        // characters.
        diag({ "notFound=${search.requireView().findViewById<View>(R.id.notFoundText).visibility} items=${list.adapter?.itemCount} children=${list.childCount} shown=${list.isShown} houses=" + session.call("GET", "user-area/map/search?search=Main").toString().take(400) }) { list.childCount > 0 }
        assertTrue(texts(list.getChildAt(0)).any { it.contains("12 Main St, Tucson") })
    }

    @Test
    fun aHouseOnTheMapTakesAContactWithTheDevicesCountryAndSheKeepsHersWhenEditedElsewhere() {
        // The TelephonyManager shadow lets the test set the SIM country before the map opens and
        // again before it is opened a second time.
        val sim = shadowOf(ApplicationProvider.getApplicationContext<Application>().getSystemService(TelephonyManager::class.java))
        val activity = openMap {
            // the device's SIM is American
            sim.setSimCountryIso("us")
            // a house a colleague's device added near here
            session.call("POST", "user-area/map/houses", JSONObject().put("Latitude", 32.2226).put("Longitude", -110.9747)
                .put("Address", "7 Elm Rd"))
        }
        // Markers appear only after the map has loaded the seeded house; tapping earlier would hit
        // nothing.
        waitUntilShown { ShadowDeviceMap.last!!.markers.isNotEmpty() }
        ShadowDeviceMap.last!!.tapMarker(LatLng(32.2226, -110.9747))
        // Waiting for the resumed state, not just presence, ensures the sheet's binding is bound
        // before fields are filled.
        waitUntilShown { nav(activity).fragments.any { it is MapHouseDetialDialogFragment && it.isResumed } }
        val detail = nav(activity).fragments.filterIsInstance<MapHouseDetialDialogFragment>().first()
        assertEquals("7 Elm Rd", detail.houseData?.address)
        detail.binding.etFirstName.setText("Walter")
        detail.binding.etPhoneNumber.setText("5205550100")
        // The notes component's add button is what saves the typed contact; the backend poll below
        // proves it did.
        detail.binding.componentsNotes.ivAdd.performClick()

        val houseId = detail.houseData!!.id
        // Polls the house itself until exactly one customer is attached to it.
        waitUntil {
            session.call("GET", "user-area/map/house?house_id=$houseId").getJSONObject("result").getJSONArray("customers").length() == 1
        }
        // Fetched fresh on each call, so the check after the edit reads the backend's current
        // record; it takes the first customer in the list.
        fun contact() = session.call("GET", "user/${session.userId}/customers").getJSONObject("result").getJSONArray("data").getJSONObject(0)
        // The SIM set to us must give both the dial code +1 and the ISO code US; the ISO code is
        // uppercased so the backend's case does not matter.
        assertEquals(listOf("+1", "US"), listOf(contact().getString("countryCode"), contact().getString("isoCountryCode").uppercase()))

        // the map opened again on a German device: her detail saved with a new last name keeps her country
        sim.setSimCountryIso("de")
        // A second activity from the same intent; screen still points at the first controller, so
        // this one is held only in again.
        val again = Robolectric.buildActivity(PeopleMapActivity::class.java, activity.intent).setup().get()
        waitUntilShown { mapFragment(again)?.gMap != null && ShadowDeviceMap.last!!.markers.isNotEmpty() }
        ShadowDeviceMap.last!!.tapMarker(LatLng(32.2226, -110.9747))
        waitUntilShown { nav(again).fragments.any { it is MapHouseDetialDialogFragment && it.isResumed } }
        val edit = nav(again).fragments.filterIsInstance<MapHouseDetialDialogFragment>().first()
        edit.binding.etLastName.setText("Roe")
        edit.binding.componentsNotes.ivAdd.performClick()
        // The edit is confirmed saved once the last name changes; only then is the country
        // checked, which must still be US despite the German SIM.
        waitUntil { contact().optString("lastName") == "Roe" }
        assertEquals(listOf("+1", "US"), listOf(contact().getString("countryCode"), contact().getString("isoCountryCode").uppercase()))
    }

    @Test
    fun theDetailOfAHouseWithAContactOpensOnTheContact() {
        val activity = openMap {
            // Creates the house first, since the customer needs its _id to be attached to it.
            val house = session.call("POST", "user-area/map/houses", JSONObject().put("Latitude", 32.2226).put("Longitude", -110.9747)
                .put("Address", "7 Elm Rd")).getJSONObject("result").getString("_id")
            session.call("POST", "user/${session.userId}/customers", JSONObject().put("firstName", "Walter").put("type", 1).put("houseId", house))
        }
        waitUntilShown { ShadowDeviceMap.last!!.markers.isNotEmpty() }
        ShadowDeviceMap.last!!.tapMarker(LatLng(32.2226, -110.9747))
        waitUntilShown { nav(activity).fragments.any { it is MapHouseDetialDialogFragment && it.isResumed } }
        val detail = nav(activity).fragments.filterIsInstance<MapHouseDetialDialogFragment>().first()
        // position is the sheet's current index into the house's customers, so the opened sheet
        // must point at Walter.
        assertEquals("Walter", detail.houseData!!.customers!![detail.position].firstName)
        // the sheet hides the map and its bar
        assertTrue(detail.hidesWhatLiesBeneath())
        // The US locale fixes the month abbreviation, and the pattern gives a three-letter month,
        // a two-digit day and a four-digit year, matching the sheet's label.
        val today = java.text.SimpleDateFormat("MMM dd, yyyy", java.util.Locale.US).format(java.util.Date())
        // The label has no space after the colon, so the expected text is Created: joined directly
        // to today's date.
        assertTrue(detail.binding.tvCreatedAt.text.toString().startsWith("Created:$today"))

        // its delete asks first, in a question that reads whole; Yes deletes the contact
        detail.binding.ivDelete.performClick()
        var question: com.soltanor.repcard.ui.settings.DeleteDialog? = null
        // The question lives in the detail sheet's own child fragments; a width above zero means
        // it has been laid out.
        waitUntilShown { question = detail.childFragmentManager.fragments.filterIsInstance<com.soltanor.repcard.ui.settings.DeleteDialog>().firstOrNull(); (question?.view?.width ?: 0) > 0 }
        // The question must be at least 280 dp wide in pixels: at density 1.0 that is 280 px, at
        // 2.0 it is 560 px.
        assertTrue(question!!.requireView().width >= 280 * question!!.resources.displayMetrics.density)
        question!!.requireView().findViewById<View>(R.id.btnYes).performClick()
        // Deleting the contact is confirmed by the user's customer list on the backend becoming
        // empty.
        waitUntil { session.call("GET", "user/${session.userId}/customers").getJSONObject("result").getJSONArray("data").length() == 0 }
    }

    @Test
    fun anAreaDrawnOnTheMapIsAssignedToAColleague() {
        // Filled in the setup lambda with Bob's id once he is registered, and read back when
        // checking the area's owner.
        val colleague = JSONObject()
        val activity = openMap(company = "Sunny Roofs") {
            // as the dashboard stores it from user/feature/manages
            PreferenceUtil.saveBoolean("is_manage_feature_available", true)
            // Bob must be registered under the same company name as the user to be offered in the
            // assign picker.
            colleague.put("id", register("bob@example.com", "Bob", "Sunny Roofs"))
        }
        val map = mapFragment(activity)!!
        // the map has loaded its areas (a reload clears the shapes on it)
        waitUntilShown { map.binding.iconDraw.isShown && map.viewModel.assignedByArea.value != null }
        // An extra second and a half lets any further reload pass, because per the note above, a
        // reload clears the shapes on the map and would erase the drawn area.
        val settled = System.currentTimeMillis() + 1500
        waitUntilShown { System.currentTimeMillis() > settled }
        // Turns on draw mode, so the touches below trace a shape instead of moving the map.
        map.binding.iconDraw.performClick()
        val frame = map.binding.customerMapView.mainFrameMap
        // Down, two moves and up trace the corners (100,100), (220,100), (220,300) and (100,300),
        // a rectangle 120 by 200 pixels.
        touch(frame, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(frame, MotionEvent.ACTION_MOVE, 220f, 100f)
        touch(frame, MotionEvent.ACTION_MOVE, 220f, 300f)
        touch(frame, MotionEvent.ACTION_UP, 100f, 300f)

        // Finishing the shape opens the picker of colleagues to give the area to.
        waitUntilShown { nav(activity).fragments.any { it is AssignUserDialogFragment } }
        val picker = nav(activity).fragments.filterIsInstance<AssignUserDialogFragment>().first()
        val users = picker.requireView().findViewById<RecyclerView>(R.id.listUsers)
        waitUntilShown { users.childCount > 0 }
        // The first row is taken, which here can only be Bob, the one colleague registered.
        users.getChildAt(0).findViewById<View>(R.id.assignBtn).performClick()
        picker.requireView().findViewById<View>(R.id.save).performClick()

        // On timeout the message shows the selected polygon, the chosen user, the fragment's
        // arguments and destination, the view model's flags and the backend's areas.
        diag({ "sel=${map.selectedPolygon?.points} uid=${map.viewModel.assignedUserId.value} args=${map.arguments} dest=${map.findNavController().currentDestination?.label} assigned=${map.viewModel.isAreaAssigned.value} msg=${map.viewModel.apiSuccess.value} areas=" + session.call("GET", "user-area").toString().take(300) }) {
            // Passes only when exactly one area exists and its owner is Bob.
            val areas = session.call("GET", "user-area").getJSONObject("result").getJSONArray("assignByArea")
            areas.length() == 1 && areas.getJSONObject(0).getInt("userId") == colleague.getInt("id")
        }
    }

    /** Opens the map's settings from its icon and hands back the sheet, once it shows. */
    private fun openSettings(activity: PeopleMapActivity): SettingsDialogFragment {
        // The settings icon is clicked only once navigation is back on the map, so a sheet left
        // from an earlier step cannot swallow the click.
        waitUntilShown { mapFragment(activity)!!.findNavController().currentDestination?.id == R.id.mapFragment }
        activity.findViewById<View>(R.id.iconSettings).performClick()
        // Waits until the settings sheet is resumed, then hands back the first one found.
        waitUntilShown { nav(activity).fragments.any { it is SettingsDialogFragment && it.isResumed } }
        return nav(activity).fragments.filterIsInstance<SettingsDialogFragment>().first()
    }

    /** Long-presses the map in the middle of the given area, once the map shows it, and hands back the sheet that opens. */
    private fun pressArea(activity: PeopleMapActivity, areaId: Int, assignee: Int, middle: LatLng): AreaAssigningActionDialogFragment {
        val map = mapFragment(activity)!!
        // Waits until the map shows a polygon tagged with this area id and this owner, so after a
        // reassignment it waits for the new owner's shape, not the old one.
        diag({ "polygons=" + map.myPolygonList.map { it?.tag } }) {
            map.findNavController().currentDestination?.id == R.id.mapFragment &&
                map.myPolygonList.any { (it?.tag as? PolygonData)?.let { t -> t.polygonId == areaId && t.userId == assignee } == true }
        }
        // ShadowDeviceMap converts the area's centre from latitude and longitude to a screen
        // point, where the long press then lands.
        val at = ShadowDeviceMap.last!!.toScreen(middle)
        ShadowDeviceMap.last!!.longPress(at.x, at.y)
        waitUntilShown { nav(activity).fragments.any { it is AreaAssigningActionDialogFragment && it.isResumed } }
        return nav(activity).fragments.filterIsInstance<AreaAssigningActionDialogFragment>().first()
    }

    @Test
    fun anAssignedAreaIsReassignedAndThenDeleted() {
        val middle = LatLng(32.2226, -110.9747)
        // Collects Bob's, Carl's and the area's ids from inside the setup lambda for use in the
        // later steps.
        val ids = JSONObject()
        val activity = openMap(company = "Sunny Roofs") {
            // as the dashboard stores them from user/feature/manages
            PreferenceUtil.saveBoolean("is_manage_feature_available", true)
            // Both manage flags are stored as the dashboard would store them, before the map
            // opens.
            PreferenceUtil.saveBoolean("is_manage_area_feature_available", true)
            ids.put("bob", register("bob@example.com", "Bob", "Sunny Roofs")).put("carl", register("carl@example.com", "Carl", "Sunny Roofs"))
            val corners = JSONArray()
            // Each corner is the centre moved 0.01 degrees in latitude and longitude; the pair
            // (-1, -1) gives 32.2126, -110.9847, and the four pairs go round the square in order.
            for ((dLat, dLng) in listOf(-1 to -1, -1 to 1, 1 to 1, 1 to -1)) {
                corners.put(JSONObject().put("lat", (middle.latitude + dLat * 0.01).toString()).put("lng", (middle.longitude + dLng * 0.01).toString()))
            }
            // The backend takes the coordinates as strings; the area's numeric id is read from
            // result.id.
            ids.put("area", session.call("POST", "user-area", JSONObject().put("userId", ids.getInt("bob")).put("assignedArea", corners)
                .put("areaCenterLat", middle.latitude.toString()).put("areaCenterLong", middle.longitude.toString()))
                .getJSONObject("result").getInt("id"))
        }
        // the map has loaded the pins where the device is, and the areas that follow them (each reload forgets the area pressed)
        val settled = BooleanArray(3) // [watching, pins here, areas after them]
        val vm = mapFragment(activity)!!.viewModel
        // Each new houses list decides flag 1 from the camera's target and clears flag 2, so only
        // areas that come after the last houses list count.
        vm.listOfHousesNew.observe(activity) { if (settled[0]) { settled[1] = ShadowDeviceMap.last!!.camera.target == middle; settled[2] = false } }
        vm.assignedByArea.observe(activity) { if (settled[1]) settled[2] = true }
        // Set only after both observers are registered, because LiveData hands a resumed observer
        // its current value at once, and those old values must not count.
        settled[0] = true
        // Also waits until no map request is still running, so no reload can follow and forget the
        // pressed area.
        waitUntilShown { settled[2] && !vm.isMapApiCall() }
        // the areas show once "Show my area" is on
        val settings = openSettings(activity)
        // The user's areas show only with Show my area on; the sheet is then cancelled to free the
        // map.
        settings.requireView().findViewById<View>(R.id.switchShowMyArea).performClick()
        settings.dialog!!.cancel()

        // long-press the area: it was given to Bob by the user, who hands it to Carl
        var sheet = pressArea(activity, ids.getInt("area"), ids.getInt("bob"), middle)
        // The sheet names Bob as the current assignee before the reassignment starts.
        assertTrue(sheet.requireView().findViewById<TextView>(R.id.tvAssigneeName).text.toString().startsWith("You have assigned this area to Bob"))
        sheet.requireView().findViewById<View>(R.id.btnAssign).performClick()
        waitUntilShown { nav(activity).fragments.any { it is AssignUserDialogFragment && it.isResumed } }
        val picker = nav(activity).fragments.filterIsInstance<AssignUserDialogFragment>().first()
        val users = picker.requireView().findViewById<RecyclerView>(R.id.listUsers)
        // Waits until a row mentioning Carl is laid out; on timeout the message lists every row's
        // texts.
        diag({ "rows=" + (0 until users.childCount).map { texts(users.getChildAt(it)) } }) { (0 until users.childCount).any { texts(users.getChildAt(it)).any { t -> t.contains("Carl") } } }
        (0 until users.childCount).map { users.getChildAt(it) }.first { texts(it).any { t -> t.contains("Carl") } }
            .findViewById<View>(R.id.assignBtn).performClick()
        picker.requireView().findViewById<View>(R.id.save).performClick()
        val map = mapFragment(activity)!!
        // Confirmed on the backend: the area's owner must become Carl's id.
        diag({ "polygon=${map.selectedPolygon?.tag} msg=${map.viewModel.apiSuccess.value}" }) {
            session.call("GET", "user-area/${ids.getInt("area")}").getJSONObject("result").getInt("userId") == ids.getInt("carl")
        }

        // long-press it again and delete it
        sheet = pressArea(activity, ids.getInt("area"), ids.getInt("carl"), middle)
        // Delete on the area sheet opens a confirmation rather than deleting at once.
        sheet.requireView().findViewById<View>(R.id.btnDelete).performClick()
        waitUntilShown { nav(activity).fragments.any { it is DeleteDrawerAreaDialogFragment && it.isResumed } }
        // the question hides the map's bar
        val question = nav(activity).fragments.filterIsInstance<DeleteDrawerAreaDialogFragment>().first()
        assertTrue(question.hidesWhatLiesBeneath())
        question.requireView().findViewById<View>(R.id.btnYes).performClick()
        // The area is gone once the backend lists no assigned areas.
        waitUntil { session.call("GET", "user-area").getJSONObject("result").getJSONArray("assignByArea").length() == 0 }
    }

    @Test
    fun theMapSettingsChangeTheMapAndAreKept() {
        val activity = openMap()
        var settings = openSettings(activity)
        // the plain map type and the names on the pins
        settings.requireView().findViewById<TabLayout>(R.id.typesTab).getTabAt(MapType.Hybrid.type)!!.select()
        // Toggles names on the pins; both choices are expected to be stored at once, with no extra
        // save step.
        settings.requireView().findViewById<View>(R.id.displayNamesSwitch).performClick()
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, ShadowDeviceMap.last!!.map.mapType)
        // Settings are read back from the stored user; a missing mapSettings fails with a
        // NullPointerException.
        val kept = PreferenceUtil.getUser().mapSettings!!
        assertEquals(MapType.Hybrid.type, kept.mapType)
        assertTrue(kept.isShowNamesEnabled)

        // the sheet opens again as it was left
        settings.dialog!!.cancel()
        settings = openSettings(activity)
        // The Hybrid tab's index equals MapType.Hybrid.type, the same value used to select it
        // above.
        assertEquals(MapType.Hybrid.type, settings.requireView().findViewById<TabLayout>(R.id.typesTab).selectedTabPosition)
        assertTrue(settings.requireView().findViewById<CompoundButton>(R.id.displayNamesSwitch).isChecked)
    }

    @Test
    fun theMapSendsWhereTheDeviceIsAndTheCompanySeesIt() {
        // Set before the map opens, so this is the position the map sends.
        ShadowDeviceLocation.location = ShadowDeviceLocation.at(32.25, -110.95)
        // as the dashboard stores it from user/feature/available
        openMap { PreferenceUtil.saveBoolean("is_map_available", true) }
        waitUntil {
            // Polls the backend's current locations for the user until exactly one comes back at
            // latitude 32.25.
            val located = session.call("POST", "user-current-locations", JSONObject().put("userIds", JSONArray().put(session.userId)))
                .getJSONArray("result")
            located.length() == 1 && located.getJSONObject(0).getString("latitude") == "32.25"
        }
    }

    @Test
    fun turningLocationOnWhereTheDevicesSettingsFallShortOpensTheDialogThatChangesThem() {
        // Goes through the real dashboard, so is_map_available comes from the backend rather than
        // being stored by the test.
        signIn("lou@example.com")
        val dashboard = startDashboard()
        // The nav host's first child is the home screen, whose view holds the map button.
        val home = (dashboard.supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment).childFragmentManager.fragments[0].requireView()
        waitUntilShown { PreferenceUtil.getBoolean("is_map_available") && home.findViewById<View>(R.id.fabMap).isShown }
        tapWord(home, "Map")
        // Robolectric only records started activities, so the location screen is built from the
        // intent the dashboard started.
        val screen = Robolectric.buildActivity(LocationFeatureActivity::class.java, waitForStart(dashboard, LocationFeatureActivity::class.java)).setup().get()
        // the user allowed location in the app's settings, but the device's location mode is below what tracking asks
        shadowOf(dashboard.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Permission is granted but this flag makes the device's location settings fall short,
        // which is what Turn on must handle.
        ShadowDeviceLocation.settingsFallShort = true
        tapWord(screen.window.decorView, "Turn on")
        // the device's own dialog offers to change them, rather than the check being asked again and again
        waitUntilShown { shadowOf(screen).lastIntentSenderRequest?.intentSender != null }
    }

    @Test
    fun aMoveIsSentOnADeviceThatWritesNumbersInPersianDigits() {
        // The default locale is JVM-wide, so it is saved here and restored in finally for the
        // tests that follow.
        val saved = java.util.Locale.getDefault()
        // Under the Persian locale, formatted numbers can come out in Persian digits, which the
        // distance step must still handle.
        java.util.Locale.setDefault(java.util.Locale("fa"))
        try {
            ShadowDeviceLocation.location = ShadowDeviceLocation.at(32.25, -110.95)
            openMap {
                PreferenceUtil.saveBoolean("is_map_available", true)
                // a position sent earlier, a few km away (its time is unset: long ago)
                PreferenceUtil.setLatitude(32.2226)
                PreferenceUtil.setLongitude(-110.9747)
            }
            // the distance moved is worked out and the new position reaches the company
            waitUntil {
                val located = session.call("POST", "user-current-locations", JSONObject().put("userIds", JSONArray().put(session.userId)))
                    .getJSONArray("result")
                // The fix reaches the backend with a latitude string of plain ASCII digits.
                located.length() == 1 && located.getJSONObject(0).getString("latitude") == "32.25"
            }
        } finally {
            java.util.Locale.setDefault(saved)
        }
    }

    @Test
    fun theShippingAddressIsPickedOnTheMapAndKeptWhenThePickerIsOpenedAgain() {
        backend.openSession()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The badge screen is opened with no extras, only to host the order's address step.
        val activity = Robolectric.buildActivity(IdBadgeActivity::class.java, Intent(app, IdBadgeActivity::class.java)).setup().get()
        // as the order screen goes on to the address, payment and confirm steps
        activity.showFragment("PlaceOrder", Bundle().apply { putBoolean("needPayment", true) }, true, false)
        // The pick-location row shows only once the order's address step has been laid out.
        waitUntilShown { activity.findViewById<View>(R.id.llt_pickLocation)?.isShown == true }
        // Opens the picker, waits until it shows an address in Tucson for the device's point, then
        // presses Select; used twice.
        fun pickAndSelect() {
            activity.findViewById<View>(R.id.llt_pickLocation).performClick()
            // the picker marks where the device is and shows its address
            waitUntilShown {
                // The dialog is found by its tag, and only its tvAddress text is checked.
                activity.supportFragmentManager.findFragmentByTag("place_picker_dialog")?.view?.findViewById<TextView>(R.id.tvAddress)?.text?.contains("Tucson") == true
            }
            val picker = activity.supportFragmentManager.findFragmentByTag("place_picker_dialog") as MapPickLocationFragment
            picker.requireView().findViewById<View>(R.id.tvSelect).performClick()
        }
        pickAndSelect()
        // On timeout the message shows the city field, the location view model's value and the
        // first 30 texts on screen.
        diag({ "city=" + activity.findViewById<TextView>(R.id.et_city).text + " loc=" + androidx.lifecycle.ViewModelProvider(activity)[com.soltanor.repcard.view_model.LocationViewModel::class.java].userLocation.value + " n=" + activity.window.decorView.let { texts(it) }.take(30) }) { activity.findViewById<TextView>(R.id.et_city).text.toString() == "Tucson" }
        assertEquals("85701", activity.findViewById<TextView>(R.id.et_postal).text.toString())
        // the street alone, and the country the place is in
        assertEquals("12 Main St", activity.findViewById<TextView>(R.id.et_address).text.toString())
        // The country picker must be set to the place's country code.
        assertEquals("US", activity.findViewById<com.hbb20.CountryCodePicker>(R.id.editTextCountryCode).selectedCountryNameCode)

        // opened again, the picker shows the picked place; Select without a new tap keeps every part
        waitUntilShown { activity.supportFragmentManager.findFragmentByTag("place_picker_dialog") == null }
        // The reopened picker must again show a Tucson address without a new tap, and Select must
        // leave every field as before.
        pickAndSelect()
        waitUntilShown { activity.supportFragmentManager.findFragmentByTag("place_picker_dialog") == null }
        assertEquals("Tucson", activity.findViewById<TextView>(R.id.et_city).text.toString())
        assertEquals("85701", activity.findViewById<TextView>(R.id.et_postal).text.toString())
        assertEquals("12 Main St", activity.findViewById<TextView>(R.id.et_address).text.toString())
    }

    @Test
    fun theMapFilteredByTwoStatusesOrByTwoOwnersShowsThePinsOfBoth() {
        val activity = openMap(company = "Sunny Roofs") {
            // as the dashboard stores them from user/feature/manages
            PreferenceUtil.saveBoolean("is_manage_feature_available", true)
            PreferenceUtil.saveBoolean("is_manage_vsp_feature_available", true)
            // here: Bob's house of a New lead, Carl's of a Not Home lead, the user's of an Interested lead
            for ((who, house) in listOf("Bob" to ("1 Oak St" to 1), "Carl" to ("2 Pine St" to 2), null to ("3 Elm St" to 3))) {
                // The user's own session for the null entry, otherwise a colleague registered now
                // in the same company and given a Session of his own.
                val maker = if (who == null) session else JSONObject(registerAnswer("${who.lowercase()}@example.com", who, "Sunny Roofs"))
                    .getJSONObject("result").let { Session(it.getJSONObject("user").getInt("id"), it.getString("userToken")) }
                val id = maker.call("POST", "user-area/map/houses", JSONObject().put("Latitude", 32.2226).put("Longitude", -110.9747)
                    .put("Address", house.first)).getJSONObject("result").getString("_id")
                // Each house gets one contact, with status 1, 2 or 3, the New, Not Home and
                // Interested of the comment above.
                maker.call("POST", "user/${maker.userId}/customers", JSONObject().put("firstName", "Walter").put("type", 1)
                    .put("houseId", id).put("statusId", house.second))
            }
        }
        val map = mapFragment(activity)!!
        // Addresses of the houses the map holds, sorted with null read as empty text, so the
        // comparisons do not depend on load order.
        val houses = { map.viewModel.listOfHousesNew.value?.map { it.address }?.sortedBy { it ?: "" } }
        // Filter: Status, New and Interested, back, Apply
        var filter = openFilter(activity)
        // the sheet hides the map's controls
        assertTrue(filter.hidesWhatLiesBeneath())
        filter.binding.statusSelector.performClick()
        // Picks the New and Interested rows of the status list.
        tapRows(filter.binding.statusListSection.listUsers, "New", "Interested")
        // the search's clear control and the way back to the filter each show their word and work by a tap on it
        filter.binding.statusListSection.let {
            // Typed text lets the Clear word be shown and tested; Back must then return to the
            // filter's main page.
            it.etSearchBox.setText("Zed")
            tapWord(it.root, "Clear")
            waitUntilShown { it.etSearchBox.text.isEmpty() }
            tapWord(it.root, "Back")
            waitUntilShown { !it.root.isShown && filter.binding.filterMain.isShown }
        }
        filter.binding.btnApply.performClick()
        // New gives Bob's house and Interested gives the user's, so Oak and Elm remain.
        diag({ "houses=" + houses() }) { houses() == listOf("1 Oak St", "3 Elm St") }

        // Filter again: those statuses off; Owner, Bob and Carl, back, Apply
        filter = openFilter(activity)
        filter.binding.statusSelector.performClick()
        // Tapping the same two rows again turns them off, so the second filter is by owner alone.
        tapRows(filter.binding.statusListSection.listUsers, "New", "Interested")
        filter.binding.statusListSection.selectUserBack.performClick()
        filter.binding.usersSelector.performClick()
        // Bob and Carl are matched by the start of the row's text, so rows that read with a last
        // name still match.
        tapRows(filter.binding.userSection.listUsers, "Bob", "Carl")
        tapWord(filter.binding.userSection.root, "Back")
        waitUntilShown { filter.binding.filterMain.isShown }
        filter.binding.btnApply.performClick()
        // Owner Bob and Carl gives Oak and Pine; the user's own Elm St house drops out.
        diag({ "houses=" + houses() }) { houses() == listOf("1 Oak St", "2 Pine St") }
    }

    /** Opens the map's filter from its icon, once the map shows. */
    private fun openFilter(activity: PeopleMapActivity): MapFilterDialogFragment {
        waitUntilShown { mapFragment(activity)!!.findNavController().currentDestination?.id == R.id.mapFragment }
        activity.findViewById<View>(R.id.iconFilter).performClick()
        // The sheet is returned once it has a view, since callers use its binding at once.
        waitUntil { nav(activity).fragments.any { it is MapFilterDialogFragment && it.view != null } }
        return nav(activity).fragments.filterIsInstance<MapFilterDialogFragment>().first()
    }

    /** Taps the rows of a filter's list whose text starts with each name, once the list shows them. */
    private fun tapRows(list: RecyclerView, vararg names: String) {
        for (name in names) {
            // Recomputed after the wait, since the list may rebind its rows; it takes the first
            // row where any text starts with the name.
            fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.startsWith(name) } }
            waitUntilShown { row() != null }
            row()!!.performClick()
        }
    }

    @Test
    fun theFilterOpensFromTheMapAndItsDateChipsPickTheHouses() {
        val activity = openMap {
            // a house whose contact was made today and one whose contact was made yesterday
            val stamp = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC)
            // One house made now and one made exactly a day earlier, each stamped in UTC with
            // milliseconds and a Z suffix.
            for ((address, made) in listOf("1 Oak St" to java.time.Instant.now(), "2 Pine St" to java.time.Instant.now().minus(java.time.Duration.ofDays(1)))) {
                val house = session.call("POST", "user-area/map/houses", JSONObject().put("Latitude", 32.2226).put("Longitude", -110.9747)
                    .put("Address", address).put("createdAt", stamp.format(made))).getJSONObject("result").getString("_id")
                // The customer carries the same creation time as its house.
                session.call("POST", "user/${session.userId}/customers", JSONObject().put("firstName", "Walter").put("type", 1)
                    .put("houseId", house).put("createdAt", stamp.format(made)))
            }
        }
        assertTrue(activity.findViewById<View>(R.id.imageSearch).isShown)
        val map = mapFragment(activity)!!
        // For each chip the filter is opened afresh, the chip chosen and applied, and the map must
        // then hold exactly that chip's house.
        for ((chip, address) in listOf(R.id.today to "1 Oak St", R.id.yesterday to "2 Pine St")) {
            waitUntilShown { map.findNavController().currentDestination?.id == R.id.mapFragment }
            activity.findViewById<View>(R.id.iconFilter).performClick()
            waitUntil { nav(activity).fragments.any { it is MapFilterDialogFragment && it.view != null } }
            val filter = nav(activity).fragments.filterIsInstance<MapFilterDialogFragment>().first().requireView()
            filter.findViewById<View>(chip).performClick()
            filter.findViewById<View>(R.id.btnApply).performClick()
            // Exactly one address must remain: Oak St for today, Pine St for yesterday.
            diag({ "houses=" + map.viewModel.listOfHousesNew.value?.map { it.address } }) { map.viewModel.listOfHousesNew.value?.map { it.address } == listOf(address) }
        }
    }

    @Test
    fun searchOnAFilteredMapAsksFirstAndGotItOpensTheSearch() {
        // the user has seen the map's intro
        val activity = openMap { PreferenceUtil.saveBoolean("is_show_intro_popup", true) }
        // the map shows where the device is, as the user waits for it to
        waitUntilShown { ShadowDeviceMap.last!!.camera.target == LatLng(32.2226, -110.9747) }
        // the map shows today's houses alone
        val filter = openFilter(activity)
        // The Today chip gives the map a filter, and that filter is what makes search warn first.
        filter.requireView().findViewById<View>(R.id.today).performClick()
        filter.binding.btnApply.performClick()
        waitUntilShown { mapFragment(activity)!!.findNavController().currentDestination?.id == R.id.mapFragment }
        // search warns that it drops the filter; "Got it! Don't show again." goes on to the search
        mapFragment(activity)!!.binding.imageSearch.performClick()
        var alert: androidx.appcompat.app.AlertDialog? = null
        waitUntilShown { alert = ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog; alert?.isShowing == true }
        // The positive button is the Got it! Don't show again. choice, and search must open after
        // it.
        alert!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntilShown { nav(activity).fragments.any { it is CustomerSearchFragment } }
    }

    @Test
    fun aContactWithNoHouseFoundBySearchOpensOnItsDetailAsACustomer() {
        val activity = openMap(company = "Sunny Roofs") {
            // the user has seen the map's intro
            PreferenceUtil.saveBoolean("is_show_intro_popup", true)
            val bob = JSONObject(registerAnswer("bob@example.com", "Bob", "Sunny Roofs")).getJSONObject("result")
            // Bob's client, of contact type 2, has no house, so it can only be reached through
            // search.
            Session(bob.getJSONObject("user").getInt("id"), bob.getString("userToken")).addContact("Walter", type = 2)
            session.addContact("Wanda", type = 2)
        }
        // a colleague's customer, then the user's own
        for (name in listOf("Walter", "Wanda")) {
            waitUntilShown { mapFragment(activity)!!.findNavController().currentDestination?.id == R.id.mapFragment }
            mapFragment(activity)!!.binding.imageSearch.performClick()
            // Only the first search shows the warning, since the user has already chosen not to
            // see it again.
            if (name == "Walter") {
                // the first search says it drops the map's filter, and the user goes on for good
                var alert: androidx.appcompat.app.AlertDialog? = null
                waitUntilShown { alert = ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog; alert?.isShowing == true }
                assertEquals("This will remove your applied map filter.", alert!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
                alert!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            }
            waitUntilShown { nav(activity).fragments.any { it is CustomerSearchFragment && it.isResumed } }
            // An earlier search fragment can remain in the stack, so the resumed one is taken.
            val search = nav(activity).fragments.filterIsInstance<CustomerSearchFragment>().first { it.isResumed }
            val field = search.requireView().findViewById<TextView>(R.id.etSearch)
            field.text = name
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val list = search.requireView().findViewById<RecyclerView>(R.id.customerList)
            fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.startsWith(name) } }
            waitUntilShown { row() != null }
            row()!!.performClick()
            var opened: Intent? = null
            waitUntilShown {
                // Keeps the first start of the contact detail screen, and nextStartedActivity
                // consumes and skips any other starts.
                opened = opened ?: shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == CustomContactDetailActivity::class.java.name }
                opened != null
            }
            // The detail must open as a client; a missing extra reads as 0 and fails.
            assertEquals(RecruiterConstants.CustomerContactType.client.type, opened!!.getIntExtra(Constants.CUSTOMER_TYPE_VALUE, 0))
        }
    }

    @Test
    fun theFiltersOwnerListBringsItsNextPageWhenScrolledToItsEnd() {
        // The second manage flag makes the Owner list available in the filter.
        val activity = openMap(company = "Sunny Roofs") {
            // as the dashboard stores them from user/feature/manages
            PreferenceUtil.saveBoolean("is_manage_feature_available", true)
            PreferenceUtil.saveBoolean("is_manage_vsp_feature_available", true)
            // 21 colleagues: a page of the owner list (20) and one more
            for (i in 1..21) register("rep$i@example.com", "Rep$i", "Sunny Roofs")
        }
        val filter = openFilter(activity)
        filter.binding.usersSelector.performClick()
        val list = filter.binding.userSection.listUsers
        // the first page shows, and the search box's first (empty) search has come back
        val settled = System.currentTimeMillis() + 2500
        // Waits two and a half seconds plus a full first page of 20 rows, so the search box's
        // first empty search has come back and cannot replace the list after scrolling.
        waitUntilShown { System.currentTimeMillis() > settled && list.adapter?.itemCount == 20 && list.childCount > 0 }
        // scrolled to its end, the list brings the 21st colleague
        list.scrollToPosition(19)
        // Scrolling to the twentieth row must load the next page, taking the adapter to 21; the
        // message gives the item and laid-out counts.
        diag({ "rows=${list.adapter?.itemCount} laid out=${list.childCount}" }) { list.adapter?.itemCount == 21 }
    }

    @Test
    fun theSunroofInfoTipShowsItsTitleAlone() {
        val settings = openSettings(openMap())
        // The word Info is tapped on the settings sheet, and a toast carries the tip.
        tapWord(settings.requireView(), "Info")
        waitUntil { org.robolectric.shadows.ShadowToast.getLatestToast() != null }
        // the tip shows the title the sheet sets, and no words the sheet never sets
        val tip = org.robolectric.shadows.ShadowToast.getLatestToast().view!!
        // Keeps only views that are VISIBLE themselves, so gone or invisible parts of the toast's
        // layout add no text.
        fun shown(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Exactly one visible text, the title the sheet sets, must show.
        assertEquals(listOf("Project Sunroof"), shown(tip))
        // on its own light box, so the title reads over the map as over the sheet
        val box = (tip.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        val title = tip.findViewById<TextView>(R.id.tvTitle).currentTextColor
        // The WCAG contrast ratio with the box as the lighter colour must be at least 4.5: a white
        // box over a black title gives 1.05 / 0.05 = 21, and a title lighter than the box gives
        // under 1 and fails.
        assertTrue((android.graphics.Color.luminance(box) + 0.05) / (android.graphics.Color.luminance(title) + 0.05) >= 4.5)
    }

    @Test
    fun theDeleteQuestionOpenAsTheScreenTurnsIsClosedAndTheTurnedHouseStaysOpen() {
        // The activity is not kept, because it is replaced on recreate; screen gives the current
        // one.
        openMap {
            val house = session.call("POST", "user-area/map/houses", JSONObject().put("Latitude", 32.2226).put("Longitude", -110.9747)
                .put("Address", "7 Elm Rd")).getJSONObject("result").getString("_id")
            session.call("POST", "user/${session.userId}/customers", JSONObject().put("firstName", "Walter").put("type", 1).put("houseId", house))
        }
        waitUntilShown { ShadowDeviceMap.last!!.markers.isNotEmpty() }
        ShadowDeviceMap.last!!.tapMarker(LatLng(32.2226, -110.9747))
        // Looked up on screen's current activity each time, so after the recreate it finds the
        // restored sheet.
        fun detail() = nav(screen.get()).fragments.filterIsInstance<MapHouseDetialDialogFragment>().firstOrNull { it.isResumed }
        waitUntilShown { detail() != null }
        detail()!!.binding.ivDelete.performClick()
        // The delete question is open and shown inside the house sheet before the turn.
        waitUntilShown { detail()!!.childFragmentManager.fragments.any { it is DeleteDialog && it.view?.isShown == true } }
        // Destroys the activity and builds a new one from its saved state, as a rotation would.
        screen.recreate()
        // the turned map shows the house again, with no question left whose Yes would reach no one
        waitUntilShown { detail()?.view?.isShown == true }
        // The restored sheet must be shown with no delete question left in its child fragments.
        assertTrue(detail()!!.childFragmentManager.fragments.none { it is DeleteDialog })
    }
}
