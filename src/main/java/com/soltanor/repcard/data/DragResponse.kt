/*
 * Carries a mutable list of house id strings under a snake_case property.
 */
package com.soltanor.repcard.data

import java.util.ArrayList

data class DragResponse(val house_ids: ArrayList<String>)
