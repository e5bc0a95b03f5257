package com.soltanor.repcard.network.request.auth

import android.app.Activity
import com.google.gson.Gson
import com.soltanor.repcard.network.ServerSettings
import com.soltanor.repcard.network.request.OutLookCalendarRequest
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Sends Microsoft Graph requests with the signed-in user's access token. The url goes through
 * ServerSettings.rewrite, so a configured server stands in for graph.microsoft.com. Both
 * callbacks run on the activity's main thread.
 */
object MSGraphRequestWrapper {

    private val client = OkHttpClient()

    /**
     * POSTs the event as JSON to url (".../calendars/{id}/events"); onResponse gets the body.
     */
    fun createCalendarEventVolley(
        activity: Activity,
        url: String,
        accessToken: String?,
        calendarEvent: OutLookCalendarRequest,
        onResponse: (String) -> Unit,
        onError: (String) -> Unit,
    ) {
        val request = Request.Builder()
            .url(ServerSettings.rewrite(url))
            .addHeader("Authorization", "Bearer $accessToken")
            .post(Gson().toJson(calendarEvent).toRequestBody("application/json".toMediaType()))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                activity.runOnUiThread { onError(e.message ?: e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body?.string() ?: ""
                val success = response.isSuccessful
                response.close()
                activity.runOnUiThread {
                    if (success) onResponse(body) else onError(body)
                }
            }
        })
    }
}
