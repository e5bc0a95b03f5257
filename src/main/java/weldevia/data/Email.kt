/*
 * Gson-mapped email entry in which emailId and type are required and email may be null.
 */
package weldevia.data

import com.google.gson.annotations.SerializedName

data class Email(
    @SerializedName("emailId")
    var emailId:Int,
    @SerializedName("type")
    var type:Int,
    @SerializedName("email")
    var email:String?=null
)
