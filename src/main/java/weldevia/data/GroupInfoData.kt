/*
 * Gson-mapped group details holding identity, display fields, creator info, permission flags and
 * the member list read from the data key. Only id is required.
 */
package weldevia.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import weldevia.model.MemberData

/**
 * The permission flags are nullable Booleans defaulting to false, so a payload can leave a flag
 * null, which is not the same as false.
 */
data class GroupInfoData(
    @SerializedName("id")
    var id:Int,
    @SerializedName("groupName")
    var groupName:String? = null,
    @SerializedName("iconUrl")
    var iconUrl:String? = null,
    @SerializedName("roomId")
    var roomId:Int? = null,
    @SerializedName("totalMemberCount")
    var totalMemberCount:Int? = 0,
    @SerializedName("createdByName")
    var createdByName:String?=null,
    @SerializedName("createdAt")
    var createdAt:String?=null,
    @SerializedName("canDelete")
    var canDelete:Boolean?=false,
    @SerializedName("canAddMember")
    var canAddMember:Boolean?=false,
    @SerializedName("canDeleteMember")
    var canDeleteMember:Boolean?=false,
    @SerializedName("data")
    var data: ArrayList<MemberData>?=null
)
