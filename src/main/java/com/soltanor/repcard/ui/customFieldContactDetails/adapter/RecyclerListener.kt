/*
 * Callback reporting a clicked recycler item's view and string id.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.view.View

interface RecyclerListener {
    fun onRecyclerItemClick(
        view: View,
        id: String,
    )
}
