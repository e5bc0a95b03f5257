/*
 * After a 50 ms pause, fills a blurred full-screen dialog for one room. It sets the background
 * bitmap, the room data, the views to lay out with the fragment width and fixed spacing values,
 * and the fragment as the room click listener.
 */
package weldevia.fragment

import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import androidx.viewbinding.ViewBinding
import com.soltanor.repcard.fragment.FullScreenDialogBlurBackground
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import weldevia.model.RoomUserData

internal suspend fun ChatRoomFragment.showDialogAfterDelay(
    dialog: FullScreenDialogBlurBackground,
    bgBitmap: Bitmap,
    roomData: RoomUserData,
    viewsList: ArrayList<View>,
    mBinding: ViewBinding,
    roomType: Int,
    topMargin: Ref.IntRef
) {
    delay(50)

    dialog.setBlurBackGround(bgBitmap)
    dialog.setRoomData(roomData)
    dialog.setViews(
        viewsList,
        mBinding,
        width,
        roomType,
        0,
        4,
        topMargin.element,
        5,
        Gravity.START
    )
    dialog.setRooomClickListener(this)

}
