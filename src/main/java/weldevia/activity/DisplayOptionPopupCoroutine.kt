/*
 * After a short pause, fills a blurred full-screen dialog with a chat message and its sender. It
 * places the message views at a vertical offset worked out from yCoordinate, then sets the chat
 * activity as the dialog's message and emoji listener.
 */
package weldevia.activity

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import androidx.viewbinding.ViewBinding
import com.soltanor.repcard.fragment.FullScreenDialogBlurBackground
import com.soltanor.repcard.util.Utils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import weldevia.data.ChatMessagePojo
import weldevia.parent.BaseActivity

class DisplayOptionPopupCoroutine(
    private val dialog: FullScreenDialogBlurBackground,
    private val bgBitmap: Bitmap,
    private val chatMessagePojo: ChatMessagePojo,
    private val activity: MyChatActivity,
    private val yCoordinate: Int,
    private val xCoordinate: Int,
    private val viewsList: ArrayList<View>,
    private val mBinding: Ref.ObjectRef<ViewBinding>,
    private val msgType: Ref.IntRef,
    private val layOutGravity: Ref.IntRef,
    private val isFromReceiverMsg: Boolean,
) {
    suspend fun run() {
        // Waits 50 ms before touching the dialog; as a suspend call it pauses without blocking the
        // thread.
        delay(50)
        dialog.setBlurBackGround(bgBitmap)
        chatMessagePojo.sender = activity.getSender()
        dialog.setChatMassageData(chatMessagePojo)
        val screenHeight = Utils.getScreenHeight(activity)
        // A negative y gives 0, and y up to a third of the screen is used as is. Lower y jumps to
        // a quarter of the height for messages other than text or documents, and to half
        // otherwise; for example, height 1800 with y 700 on an image gives 450.
        val topMargin =
            if (yCoordinate < 0) 0
            else if (yCoordinate > (screenHeight / 3)) {
                if (chatMessagePojo.messageType != BaseActivity.ChatFilterType.TEXT.value && chatMessagePojo.messageType != BaseActivity.ChatFilterType.DOCUMENT.value) screenHeight / 4 else screenHeight / 2
            } else yCoordinate

        Log.d(
            "LongTexts",
            "MyChatActivity : displayOptionPopup -> xCoordinate = $xCoordinate, \t yCoordinate = $yCoordinate, \t screenHeight = $screenHeight, \t topmargin = $topMargin"
        )
        dialog.setViews(
            viewsList,
            mBinding.element,
            activity.width,
            msgType.element,
            0,
            0,
            topMargin,
            0,
            layOutGravity.element,
            isFromReceiverMsg
        )
        dialog.setRooomMsgClickListener(activity)
        dialog.setEmojiActionListener(activity)
    }
}
