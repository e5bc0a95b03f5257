/*
 * Callback for a click on a view at a given list position.
 */
package com.soltanor.repcard.listener

import android.view.View

interface RecyclerListener {
    fun onRecyclerItemClick(view: View, position: Int)
}
