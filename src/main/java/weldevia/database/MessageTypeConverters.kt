package weldevia.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltanor.repcard.data.AttachmentPojo

/**
 * Keeps the typed attachment list of a media message in one JSON text column.
 */
class MessageTypeConverters {
    @TypeConverter
    fun fromAttachmentListToString(attachmentList: ArrayList<AttachmentPojo>?): String? {
        return attachmentList?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun fromStringToAttachmentList(attachments: String?): ArrayList<AttachmentPojo>? {
        if (attachments.isNullOrEmpty()) return null
        val type = object : TypeToken<ArrayList<AttachmentPojo>>() {}.type
        return Gson().fromJson(attachments, type)
    }
}
