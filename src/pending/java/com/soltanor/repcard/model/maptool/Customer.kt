package com.soltanor.repcard.model.maptool

import android.annotation.SuppressLint
import android.content.Context
import com.soltanor.repcard.R
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A null or unmatched type falls back to the customer label.
 */
fun Customer.getTypeValue(context: Context): String {
    return if (this.type == RecruiterConstants.CustomerContactType.recruit.type)
        context.getString(R.string.recruit)
    else if (this.type == RecruiterConstants.CustomerContactType.lead.type)
        context.getString(R.string.lead)
    else if (this.type == RecruiterConstants.CustomerContactType.other.type)
        context.getString(R.string.other)
    else
        context.getString(R.string.customer)
}

/**
 * A null name part appears as the text "null".
 */
fun Customer.getFullName() = "$firstName $lastName"

@SuppressLint("SimpleDateFormat")
fun Customer.getCreatedDate(): String {
    // Expects input such as 2020-01-05T10:00:00.000Z. Any other shape makes parse throw
    // ParseException.
    val originalDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    val finalDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)

    // A null createdAt yields "Created at: null".
    return "Created at: ${this.createdAt?.let {
        originalDateFormat.parse(it)
    }?.let {
        finalDateFormat.format(it)
    }}"
}
