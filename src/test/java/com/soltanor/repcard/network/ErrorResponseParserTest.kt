package com.soltanor.repcard.network

import android.app.Application
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorResponseParserTest {

    @Test
    fun readsTheServersMessageAndFallsBackToTheParseError() {
        val body = """{"statusCode":422,"message":"These credentials do not match our records."}""".toResponseBody()
        assertEquals("These credentials do not match our records.", ErrorResponseParser.getErrorMessage(body))

        val notJson = "<html>Bad gateway</html>".toResponseBody()
        assertNotEquals("<html>Bad gateway</html>", ErrorResponseParser.getErrorMessage(notJson))
    }
}
