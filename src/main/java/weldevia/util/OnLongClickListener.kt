package weldevia.util

import android.view.View
import weldevia.model.RoomUserData

/**
 * Long press on a room row; layoutId tells which row layout was pressed and type the list
 * (1 pinned, 2 rooms).
 */
interface OnLongClickListener {
    fun onLongPress(view: View, layoutId: Int, roomUserData: RoomUserData, type: Int)
}
