/*
 * Checks how failed or empty network answers turn into text for the user. ErrorResponseParser
 * reads the message field of a JSON error body. BaseCallback reports a success without a body
 * through onFail, and it still reports transport failures when its screen reference is null. The
 * first test runs under a plain Application; the other two switch to AppController through
 * @Config.
 */
package com.soltanor.repcard.network

import android.app.Application
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorResponseParserTest {

    @Test
    fun readsTheServersMessageAndFallsBackToTheParseError() {
        // The body has both statusCode and message, and only the message text is expected back,
        // word for word.
        val body = """{"statusCode":422,"message":"These credentials do not match our records."}""".toResponseBody()
        assertEquals("These credentials do not match our records.", ErrorResponseParser.getErrorMessage(body))

        val notJson = "<html>Bad gateway</html>".toResponseBody()
        // Only asserts that the raw HTML is not echoed back; the exact fallback text is not pinned
        // here.
        assertNotEquals("<html>Bad gateway</html>", ErrorResponseParser.getErrorMessage(notJson))
    }

    @Test
    @Config(application = AppController::class)
    fun aSuccessWithoutABodyIsReportedAsAFailure() {
        // get() without setup() builds the activity but runs none of its lifecycle, which is
        // enough for it to serve as the callback's screen and for getString.
        val screen = Robolectric.buildActivity(CalenderBaseActivity::class.java).get()
        val failures = mutableListOf<String>()
        val callback = object : BaseCallback<BaseResponse>(screen) {
            override fun onSuccess(response: BaseResponse) {}
            override fun onSessionExpired() {}
            override fun onFail(error: String) { failures += error }
        }
        // 204 No Content: Retrofit gives no body and no error body
        callback.onResponse(null, Response.success<BaseResponse>(204, null))
        // Exactly one onFail call is expected, and it carries the screen's json_error string.
        assertEquals(listOf(screen.getString(R.string.json_error)), failures)
    }

    @Test
    @Config(application = AppController::class)
    fun anAnswerThatArrivesAfterItsScreenIsGoneDoesNotCrash() {
        val failures = mutableListOf<String?>()
        // the screen was collected before the answer came: the callback's weak reference reads null
        val callback = object : BaseCallback<BaseResponse>(null) {
            override fun onSuccess(response: BaseResponse) {}
            override fun onSessionExpired() {}
            override fun onFail(error: String?) { failures += error }
        }
        // A 422 error body goes through onResponse while the callback has no screen; the assertion
        // below shows it adds nothing to failures.
        callback.onResponse(null, Response.error<BaseResponse>(422, """{"statusCode":422,"message":"Invalid."}""".toResponseBody()))
        callback.onFailure(null, java.net.ConnectException("Failed to connect"))
        // Only the ConnectException's message is recorded, so the 422 answer above caused no
        // onFail call, while onFailure still reports without a screen.
        assertEquals(listOf<String?>("Failed to connect"), failures)
    }
}
