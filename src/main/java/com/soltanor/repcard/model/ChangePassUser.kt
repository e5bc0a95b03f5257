/*
 * A data class, so equals, hashCode and copy all come from userMap.
 */
package com.soltanor.repcard.model

import java.io.Serializable
import java.util.HashMap

data class ChangePassUser(var userMap: HashMap<Int,Int>?):Serializable{
}
