/*
 * Room type converters that store a list of attachment paths in one text column, joined with line
 * breaks, and split that column back into a list when a row is read.
 */
package weldevia.database

import androidx.room.TypeConverter

/**
 * Converts between an attachment list and one line-joined string for a single column (a URL may hold '-', never a
 * line break).
 */
class AttachmentConverters {
    @TypeConverter
    fun fromArrayToString(attachmentList: ArrayList<String>?): String? {
        var attachmentName = ""
        var listString: StringBuilder? = null
        if (attachmentList !=null){
            for (imagePath:String in attachmentList){
                // A path containing "file" is kept whole; any other keeps only the text after its
                // last '/', so "a/b/pic.jpg" is stored as "pic.jpg".
                attachmentName = if (imagePath.contains("file")){
                    imagePath
                }else{
                    ((imagePath.substring(imagePath.lastIndexOf('/') + 1, imagePath.length)))
                }
                if (listString == null){
                    listString = StringBuilder(attachmentName)
                }else{
                    listString.append("\n"+attachmentName)
                }
            }
        }
        // A null or empty list leaves the builder null, so both are stored as null and an empty
        // list reads back as null.
        return listString?.toString();
    }

    @TypeConverter
    fun fromStringToArray(attachment: String?): ArrayList<String>? {
        var images : ArrayList<String>? = null
        // A stored empty string splits into a list holding one empty entry, not an empty list.
        val imageString = attachment?.split("\n")
        if (imageString != null){
            for (image in imageString){
                if (images == null){
                    images = ArrayList()
                }
                images.add(image)
            }
        }
        return images
    }
}
