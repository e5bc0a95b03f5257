/*
 * Reads the "message" string from a JSON error body; on any failure it returns that exception's
 * message, which may be null.
 */
package com.soltanor.repcard.network

import okhttp3.ResponseBody

import org.json.JSONObject

object ErrorResponseParser {
    fun getErrorMessage(responseBody: ResponseBody?): String? {
        try {
            val jsonObject = JSONObject(responseBody?.string())
            return jsonObject.getString("message")
        } catch (e: Exception) {
            return e.message
        }
    }
}
