/*
 * Returns the JSON "message" field of an error body, or the exception's message on any failure.
 */
package weldevia.retrofit

import okhttp3.ResponseBody

import org.json.JSONObject

internal object ErrorResponseParser {
    fun getErrorMessage(responseBody: ResponseBody?): String? =
        try {
            JSONObject(responseBody?.string()).getString("message")
        } catch (e: Exception) {
            e.message
        }
}
