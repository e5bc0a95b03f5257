/*
 * Callback for a RecyclerView item click, giving the clicked view and position.
 */
package weldevia.listener

import android.view.View

interface RecyclerListener {
    fun onRecyclerItemClick(view: View, position: Int)
}
