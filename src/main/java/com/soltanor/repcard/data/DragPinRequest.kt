/*
 * Wraps a mutable list of DragPojo entries in one data class.
 */
package com.soltanor.repcard.data

import java.util.ArrayList

data class DragPinRequest(val houses: ArrayList<DragPojo>)
