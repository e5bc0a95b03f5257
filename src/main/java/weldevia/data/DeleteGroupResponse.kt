/*
 * Gson maps the removedMembers JSON key to a nullable list of integers.
 */
package weldevia.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DeleteGroupResponse (@SerializedName("removedMembers")var removedMembers: ArrayList<Int>?)
