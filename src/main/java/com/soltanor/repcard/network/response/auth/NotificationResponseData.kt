/*
 * Models one notification from the server, read by Gson or Jackson, and turns it into pieces the
 * UI can show. The message getter falls back to the payload's user info text. getDrawable picks an
 * icon from the numeric type, and for social link clicks from payload.socialType.
 * getSpannableMessage reads text only through that getter and colours the first bracketed tag by
 * which contact-kind label appears. Both methods read only the current field values, so they must
 * be called after the fields are filled.
 */
package com.soltanor.repcard.network.response.auth

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.R
import com.soltanor.repcard.network.request.notification.Receiver
import com.soltanor.repcard.notifications.NotificationConstants
import weldevia.model.RoomUserData

@JsonIgnoreProperties(ignoreUnknown = true)
class NotificationResponseData {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("message")
    var message: String? = null
        get() {
            // A null field yields payload.userInfo.message, so the result is null only when both
            // are missing; setting message back to null brings the fallback back.
            return field ?: payload?.userInfo?.message
        }

    /**
     * Matched against PushNotificationType constants in getDrawable; any value that no constant
     * matches gets the bell icon.
     */
    @SerializedName("type")
    var type: Int= 0

    @SerializedName("payload")
    var payload: PayloadNotification? = null

    @SerializedName("resourceId")
    var resourceId: Int? = null

    @SerializedName("senderUserId")
    var senderUserId: Int = 0

    @SerializedName("notificationId")
    var notificationId: Int? = null

    @SerializedName("isRead")
    var isRead: Int = 0

    @SerializedName("isHidden")
    var isHidden: Boolean = false

    @SerializedName("receiver")
    var receiver: Receiver? = null

    /**
     * Carries only a Jackson annotation; Gson reads it by the field name by default, which is the
     * same key.
     */
    @JsonProperty("chatRoom")
    var chatRoom: RoomUserData? = null

    @SerializedName("createdAt")
    var createdAt: String? = null


    /**
     * Branches are tested top to bottom, so the first constant equal to type wins. Several types
     * share ic_page_2, ic_chat_notification or ic_save_contact. Each !! throws if the resource
     * lookup returns null.
     */
    fun getDrawable(context: Context): Drawable {
        return when (type) {
            NotificationConstants.PushNotificationType.CompanyReview.type -> {
                ContextCompat.getDrawable(context, R.drawable.ic_page_2)!!
            }

            NotificationConstants.PushNotificationType.Review.type -> {
                ContextCompat.getDrawable(context, R.drawable.ic_page_2)!!
            }

            NotificationConstants.PushNotificationType.ProfileView.type -> {
                ContextCompat.getDrawable(context, R.drawable.ic_eye)!!
            }

            NotificationConstants.PushNotificationType.SendReferal.type -> {
                ContextCompat.getDrawable(context, R.drawable.ic_referral)!!
            }

            NotificationConstants.PushNotificationType.CustomerRecruitReminder.type -> {
                ContextCompat.getDrawable(context, R.drawable.ic_bell)!!
            }

            NotificationConstants.PushNotificationType.RecruitLastContacted.type -> {
                ContextCompat.getDrawable(context, R.drawable.ic_timer)!!
            }

            NotificationConstants.PushNotificationType.CustomerVideoPlay.type -> {
                ContextCompat.getDrawable(context, R.drawable.ic_video)!!
            }

            NotificationConstants.PushNotificationType.CTAButtonClicked.type -> {
                ContextCompat.getDrawable(context, R.drawable.ic_cta_notification)!!
            }

            NotificationConstants.PushNotificationType.TextMessageSent.type -> {
                ContextCompat.getDrawable(context, R.drawable.ic_chat_notification)!!
            }

            NotificationConstants.PushNotificationType.Campaign.type -> {
                ContextCompat.getDrawable(context, R.drawable.ic_chat_notification)!!
            }

            NotificationConstants.PushNotificationType.CampaignDeleted.type -> {
                ContextCompat.getDrawable(context, R.drawable.ic_chat_notification)!!
            }

            NotificationConstants.PushNotificationType.Announcement.type -> {
                ContextCompat.getDrawable(context, R.drawable.ic_annoucement_noti)!!
            }

            NotificationConstants.PushNotificationType.ScannedQR.type -> {
                ContextCompat.getDrawable(context, R.drawable.ic_my_qr_code)!!
            }

            NotificationConstants.PushNotificationType.ContactSavedByOther.type -> {
                ContextCompat.getDrawable(context, R.drawable.ic_save_contact)!!
            }

            NotificationConstants.PushNotificationType.ContactTransferred.type -> {
                ContextCompat.getDrawable(context, R.drawable.ic_save_contact)!!
            }

            NotificationConstants.PushNotificationType.ContactTypeChanged.type -> {
                ContextCompat.getDrawable(context, R.drawable.ic_save_contact)!!
            }

            NotificationConstants.PushNotificationType.Chat.type -> {
                ContextCompat.getDrawable(context, R.drawable.chat_icon)!!
            }

            NotificationConstants.PushNotificationType.ContactBasicInfoChanged.type -> {
                ContextCompat.getDrawable(context, R.drawable.ic_save_contact)!!
            }

            // Only this type looks into the payload. socialType picks the network icon, and a null
            // payload, a null socialType or an unknown network falls back to ic_bell.
            NotificationConstants.PushNotificationType.SocialLinkClicked.type -> {
                when (payload?.socialType) {
                    NotificationConstants.SocialType.FACEBOOK.type -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_facebook)!!
                    }

                    NotificationConstants.SocialType.YOUTUBE.type -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_youtube)!!
                    }

                    NotificationConstants.SocialType.LINKEDIN.type -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_linkedin)!!
                    }

                    NotificationConstants.SocialType.INSTAGRAM.type -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_instagram)!!
                    }

                    NotificationConstants.SocialType.TWITTER.type -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_twitter)!!
                    }

                    else -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_bell)!!
                    }
                }
            }

            else -> {
                // Any type that no branch above matches shows the bell.
                ContextCompat.getDrawable(context, R.drawable.ic_bell)!!
            }
        }
    }

    /**
     * The colour comes from the first label found, checked in the order (Lead), (Recruit),
     * (Customer) anywhere in the text, and is floating_input_color if none is found. It is then
     * applied to the first bracket pair, which need not be that label, e.g. "(x) (Lead)" colours
     * "(x)" green. Every read goes through the message getter, so payload text is used when
     * message is null.
     */
    fun getSpannableMessage(context: Context): SpannableString {
        val color: Int = if (message?.contains("(Lead)") == true) {
            ContextCompat.getColor(context, R.color.green)
        } else if (message?.contains("(Recruit)") == true) {
            ContextCompat.getColor(context, R.color.vimeo_blue)
        } else if (message?.contains("(Customer)") == true) {
            ContextCompat.getColor(context, R.color.yellow)
        } else {
            ContextCompat.getColor(context, R.color.floating_input_color)
        }
        // Only colour the first "(...)" part when it is well-formed
        if (message?.contains("(") != true || message?.contains(")") != true ||
            (message?.indexOf("(") ?: -1) >= (message?.indexOf(")") ?: -1)
        ) {
            // For example "a) b (c" has its first ")" at 1, before "(" at 5, so it comes back
            // unstyled. A null message gives an empty string.
            return SpannableString(message ?: "")
        }
        // Example: "John (Lead) viewed" has "(" at 5 and ")" at 10, so substring(5, 11) is
        // "(Lead)", whose length 6 sets where the span ends.
        val spaceName = message?.substring(
            message?.indexOf("(") ?: -1,
            (message?.indexOf(")") ?: -1) + 1
        )
        val ss = SpannableString(message)
        if (message?.length ?: -1 > message?.indexOf(")") ?:-1) {
            // In the example the span runs from index 5 to 11 exclusive and colours exactly
            // "(Lead)" green.
            ss.setSpan(
                ForegroundColorSpan(color),
                message?.indexOf("(") ?: -1,
                (message?.indexOf("(") ?: -1) + spaceName?.length!!,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return ss
    }
}
