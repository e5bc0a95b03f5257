package com.soltanor.repcard.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.soltanor.repcard.R
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Bundle and intent keys shared by the screens, the solo usage types and a few small helpers.
 */
object Constants {

    const val CUSTOMER_ID = "customer_id"
    const val CUSTOMER_TYPE_VALUE = "customer_type_value"
    const val CUSTOMER_EDITABLE = "customer_editable"
    const val SEND_CARD_CUSTOMER = "send_card_customer"
    const val IS_EDIT = "is_edit"
    const val EDIT_CONTENT = "edit_content"
    const val IS_HIDDEN = "is_hidden"
    const val IS_FROM_NOTIFICATION = "is_from_notification"
    const val IS_FROM_DASHBOARD = "is_from_dashboard"
    const val ACCOUNT_SWITCHING = "account_switching"
    const val NOTIFICATION_TYPE = "notification_type"
    const val NOTIFICATION_CUST_ID = "notification_cust_id"
    const val REMINDER_ID = "reminder_id"
    const val ROOM_ID = "room_id"
    const val CLIENT_MSG_ID = "client_msg_id"
    const val MSG_TYPE = "msg_type"
    const val BUSINESS_URL = "business_url"
    const val isOpenAppointment = "is_open_appointment"

    const val COMPITITION_ID = "competition_id"
    const val COMPITITION_NAME = "competition_name"
    const val COMPITITION_TYPE = "competition_type"
    const val COMPITITION_STAGE = "competition_stage"
    const val IS_COMPETITION_CREATED = "is_competition_created"
    const val IS_COMPETITION_UPDATED = "is_competition_updated"
    const val CREATE_COMPETITION_MESSAGE = "create_competition_message"
    const val UPDATE_COMPETITION_MESSAGE = "update_competition_message"
    const val EDIT_EXISTING_COMPETITION = "edit_existing_competition"

    /**
     * How a solo contact gives its energy usage; the value is what the server stores.
     */
    enum class SoloUsageType(val type: Int) {
        YEARLY_USAGE(0),
        AVERAGE_MONTHLY(1),
        UPLOAD_BILL(2)
    }

    /**
     * The label shown for each usage type, as a string resource.
     */
    enum class SoloUsageTypeText(val typeName: Int) {
        CHOOSE_USAGE_TYPE(R.string.choose_usage_type),
        YEARLY_USAGE(R.string.yearly_usage),
        AVERAGE_MONTHLY(R.string.average_monthly_bill),
        UPLOAD_BILL(R.string.upload_bill)
    }

    enum class CARDFLOW {
        ID_CARD
    }

    /**
     * True when the notification belongs to another signed-in account than the current one.
     * A receiver id of 0 means the notification named no receiver.
     */
    @JvmStatic
    fun isAccountSwitching(receiverId: Int): Boolean {
        return receiverId != 0 && receiverId != PreferenceUtil.getUser()?.id
    }

    /**
     * Makes the stored account with this id the current one. Nothing changes when it is already
     * current or when no account is stored under the id.
     */
    @JvmStatic
    fun switchAccount(receiverId: Int) {
        if (!isAccountSwitching(receiverId)) return
        val user = PreferenceUtil.getUser(receiverId.toString()) ?: return
        Utils.switchUserData(user)
    }

    /**
     * Millis of a local "yyyy-MM-dd HH:mm:ss" time, for the calendar provider. A null or
     * unreadable time gives the current time.
     */
    @JvmStatic
    fun getEventTime(localTime: String?): Long {
        if (localTime.isNullOrBlank()) return System.currentTimeMillis()
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(localTime)?.time
                ?: System.currentTimeMillis()
        } catch (e: ParseException) {
            e.printStackTrace()
            System.currentTimeMillis()
        }
    }

    /**
     * Shows a server date ("yyyy-MM-dd HH:mm:ss", or its first ten characters) as "MMM dd, yyyy".
     * A null date gives an empty text and an unreadable one comes back unchanged.
     */
    @JvmStatic
    fun getDate(serverDate: String?): String {
        if (serverDate.isNullOrBlank()) return ""
        val patterns = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
        for (pattern in patterns) {
            try {
                val date = SimpleDateFormat(pattern, Locale.getDefault()).parse(serverDate)
                if (date != null) {
                    return SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(date)
                }
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return serverDate
    }

    /**
     * Round, centre-cropped profile pictures, cached on disk.
     */
    @JvmStatic
    fun profileGlideOptions(): RequestOptions {
        return RequestOptions()
            .circleCrop()
            .placeholder(R.drawable.ic_launcher_background)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    /**
     * Tints the drawables of a status label with the status colour ("#RRGGBB"); a missing or
     * unreadable colour leaves them as they are.
     */
    @JvmStatic
    fun setImageDrawable(textView: TextView, color: String?) {
        if (color.isNullOrBlank()) return
        try {
            TextViewCompat.setCompoundDrawableTintList(
                textView,
                ColorStateList.valueOf(Color.parseColor(color))
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
