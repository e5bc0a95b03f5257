/*
 * Shows a long-pressed chat room row or chat message in a full-screen dialog over a supplied
 * background bitmap, stacking a reaction emoji row, a copy of the item and an options menu in one
 * vertical container. The caller sets data and listeners through the setters and shows the dialog,
 * so onCreateView can capture the container and root layout, and then calls setBlurBackGround and
 * setViews. If those views are still missing, setBlurBackGround does nothing and addViews places
 * nothing, and setViews then fails when it reaches the root layout. setViews first places the
 * given views, then fills the given binding from the stored room or message according to a numeric
 * type, and finally makes a tap on the root dismiss the dialog. Every emoji or menu tap dismisses
 * the dialog before it reports to the matching listener.
 */
package com.soltanor.repcard.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemChatAudioRecieveBinding
import com.soltanor.repcard.databinding.ItemChatAudioSendBinding
import com.soltanor.repcard.databinding.ItemChatDocRecieveBinding
import com.soltanor.repcard.databinding.ItemChatDocSendBinding
import com.soltanor.repcard.databinding.ItemChatGifRecieveBinding
import com.soltanor.repcard.databinding.ItemChatGifSendBinding
import com.soltanor.repcard.databinding.ItemChatImageRecieveBinding
import com.soltanor.repcard.databinding.ItemChatImageSendBinding
import com.soltanor.repcard.databinding.ItemChatLocationRecieveBinding
import com.soltanor.repcard.databinding.ItemChatLocationSendBinding
import com.soltanor.repcard.databinding.ItemChatTextRecieveBinding
import com.soltanor.repcard.databinding.ItemChatTextSendBinding
import com.soltanor.repcard.databinding.ItemChatVideoRecieveBinding
import com.soltanor.repcard.databinding.ItemChatVideoSendBinding
import com.soltanor.repcard.databinding.ItemPinnedGroupPopupLayoutBinding
import com.soltanor.repcard.databinding.ItemPinnedPopupLayoutBinding
import com.soltanor.repcard.databinding.ItemRoomGroupLayoutPopupBinding
import com.soltanor.repcard.databinding.ItemRoomUserLayoutPopupBinding
import com.soltanor.repcard.util.PreferenceUtil

import weldevia.data.ChatMessagePojo
import weldevia.model.RoomUserData
import weldevia.parent.BaseActivity
import weldevia.util.OnChatEmojiActionListener
import weldevia.util.OnItemClickListener

/**
 * All data and listeners live in fields filled by the public setters, and nothing is written to
 * the instance state bundle, so a fragment recreated by the system starts with every lateinit
 * field unset until the setters run again.
 */
class FullScreenDialogBlurBackground : DialogFragment() {
    /**
     * Nullable, unlike the two item listeners, so an emoji or plus tap with no listener set only
     * dismisses the dialog.
     */
    private var onEmojiActionListener: OnChatEmojiActionListener? = null
    /**
     * Read by the pinned and normal room branches of setViews and by every options menu whose type
     * is below 3; setRoomData must run first or those reads throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var roomData: RoomUserData
    /**
     * Root of the inflated layout; it takes the background bitmap and, once setViews has finished,
     * dismisses the dialog when tapped.
     */
    private lateinit var mainParent: LinearLayoutCompat
    /**
     * Vertical stack that addViews clears and refills on each setViews call, in list order from
     * top to bottom.
     */
    private lateinit var containerLayout: LinearLayoutCompat
    /**
     * Replaced by a fresh copy on each setViews call; a view's index and the list size together
     * decide whether it becomes the emoji row, the message or an options menu.
     */
    private lateinit var viewsList: ArrayList<View>
    /**
     * Needed by every message type from 3 to 16, and by addEmojisLayout whatever the type, so
     * setChatMassageData must run before setViews whenever an emoji row is placed.
     */
    private lateinit var chatMessagePojo: ChatMessagePojo
    /**
     * Notified for pin, delete and mentioned taps when the type is below 3; must be set before
     * such a tap or the tap throws UninitializedPropertyAccessException.
     */
    private lateinit var onRoomItemClickListener: OnItemClickListener<RoomUserData>
    /**
     * Notified for the copy and delete taps when the type is 3 or above; must be set before such a
     * tap.
     */
    private lateinit var onMsgItemClickListener: OnItemClickListener<ChatMessagePojo>

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = WindowManager.LayoutParams.MATCH_PARENT
            val height = WindowManager.LayoutParams.MATCH_PARENT
            // Runs on every start, after the fragment's view has been put into the dialog, so the
            // window is sized to the full screen as shown; the null check skips a fragment that
            // has no dialog.
            dialog.window!!.setLayout(width, height)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(
            requireActivity()
        )
        // Must come before the window gets any content, as the platform requires; without it a
        // title bar would take space above the full-screen layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The white window background shows under the root layout until setBlurBackGround gives
        // the root its bitmap.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both views are captured only here; before this runs, setBlurBackGround and addViews skip
        // their work because they check isInitialized.
        val view = inflater.inflate(R.layout.blur_background_dialog_screen, container, false)
        containerLayout = view.findViewById(R.id.llContainer)
        mainParent = view.findViewById(R.id.mainParent)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Does nothing when called before onCreateView, so the bitmap must be set after the dialog's
     * view exists; a later call replaces the earlier background with a new drawable.
     */
    fun setBlurBackGround(bgBitmap: Bitmap) {
        if (::mainParent.isInitialized) {
            mainParent.background = BitmapDrawable(
                resources,
                bgBitmap
            )
        }
    }

    /**
     * Keeps the same object reference without copying it, so changes the caller makes before
     * setViews show up in what is bound.
     */
    fun setRoomData(roomUserData: RoomUserData) {
        this.roomData = roomUserData
    }

    /**
     * setViews writes mentionText back into this same object for the text types 3 and 9, so the
     * caller's instance sees that change.
     */
    fun setChatMassageData(chatMessagePojo: ChatMessagePojo) {
        this.chatMessagePojo = chatMessagePojo
    }

    fun setRooomClickListener(onItemClickListener: OnItemClickListener<RoomUserData>) {
        this.onRoomItemClickListener = onItemClickListener
    }

    fun setEmojiActionListener(mListener: OnChatEmojiActionListener) {
        onEmojiActionListener = mListener
    }

    fun setRooomMsgClickListener(onItemClickListener: OnItemClickListener<ChatMessagePojo>) {
        this.onMsgItemClickListener = onItemClickListener
    }

    /**
     * Call after the dialog's view exists and after the data and listener setters. binding must be
     * the generated class matching roomType, because every branch casts it unconditionally: for
     * example type 4 with anything other than ItemChatImageSendBinding throws ClassCastException.
     * Types outside 1 to 16 only place the views, and the root then dismisses on tap.
     */
    fun setViews(
        mViews: ArrayList<View>,
        binding: ViewBinding,
        width: Int,
        roomType: Int,
        left: Int,
        right: Int,
        top: Int,
        bottom: Int,
        layOutGravity: Int,
        isFromReceiverMsg: Boolean = false
    ) {
        Log.e("VideoTestLongPress", "FullScreenDialogBlurBackground : setViews method called")
        // A new list on each call, so no views from an earlier call are kept; copying the caller's
        // list means later changes to that list do not reach addViews.
        viewsList = ArrayList()
        viewsList!!.addAll(mViews!!)
        Log.d("VideoTestLongPress", "FullScreenDialogBlurBackground : setViews -> viewsList = $viewsList")
        // Placement runs before any binding, so a failed cast below leaves the views placed but
        // the root without its dismiss-on-tap listener.
        addViews(
            width,
            roomType,
            left,
            right,
            top,
            bottom,
            layOutGravity,
            isFromReceiverMsg
        )
        Log.d("VideoTestLongPress", "FullScreenDialogBlurBackground : setViews -> processing roomType = $roomType")
        // roomType picks the binding class to cast to and whether roomData or chatMessagePojo is
        // bound: 1 and 2 are room rows, 3 to 8 and 15 sent messages, 9 to 14 and 16 received
        // messages.
        when (roomType) {
            /** Pinned Room Type */
            1 -> {
                Log.i(
                    "VideoTestLongPress",
                    "FullScreenDialogBlurBackground : setViews: roomType -> PINNED_CHAT_ROOM"
                )
                // room type 1 is a one-to-one room, anything else is a group
                if (roomData.roomType != null && roomData.roomType == 1) {
                    // roomData.roomType 1 needs the pinned user popup binding, while any other
                    // value, null included, needs the pinned group binding; passing the other one
                    // throws ClassCastException.
                    val bindingPinnedUser = binding as ItemPinnedPopupLayoutBinding
                    bindingPinnedUser.model = roomData
                    // Applies the model at once rather than on the next frame, so the bound values
                    // are already in the views before setFontPinnedUser changes their text
                    // appearance.
                    bindingPinnedUser.executePendingBindings()
                    setFontPinnedUser(bindingPinnedUser)
                } else {
                    val bindingPinnedGroup = binding as ItemPinnedGroupPopupLayoutBinding
                    bindingPinnedGroup.model = roomData
                    bindingPinnedGroup.executePendingBindings()
                    setFontPinnedGroup(bindingPinnedGroup)
                }
            }

            /** Normal Room Type */
            2 -> {
                Log.i(
                    "VideoTestLongPress",
                    "FullScreenDialogBlurBackground : setViews: roomType -> NORMAL_CHAT_ROOM"
                )
                if (roomData.roomType != null && roomData.roomType == 1) {
                    val bindingRoomUser = binding as ItemRoomUserLayoutPopupBinding
                    bindingRoomUser.model = roomData
                    // The mention list is copied into a new ArrayList; when the context is null or
                    // is not a BaseActivity, or its list is null, null is passed instead.
                    bindingRoomUser.setMentionUsersList((context as? BaseActivity)?.mentionUserList?.let { ArrayList(it) })
                    bindingRoomUser.setLoggedInUser(PreferenceUtil.getUser())
                    bindingRoomUser.executePendingBindings()
                    setFontUser(bindingRoomUser)
                } else {
                    val bindingRoomGroup = binding as ItemRoomGroupLayoutPopupBinding
                    bindingRoomGroup.model = roomData
                    bindingRoomGroup.setMentionUsersList((context as? BaseActivity)?.mentionUserList?.let { ArrayList(it) })
                    bindingRoomGroup.setLoggedInUser(PreferenceUtil.getUser())
                    bindingRoomGroup.executePendingBindings()
                    setFontGroup(bindingRoomGroup)
                }
            }

            /** Sender Msg Layouts */
            3 -> {
                Log.i(
                    "VideoTestLongPress",
                    "FullScreenDialogBlurBackground : setViews: roomType -> SEND_TEXT"
                )
                Log.d("VideoTestLongPress", "FullScreenDialogBlurBackground : setViews: chatMessagePojo -> $chatMessagePojo")
                val bindingTextSend = binding as ItemChatTextSendBinding
                bindingTextSend.setSentModel(chatMessagePojo)
                bindingTextSend.setMentionUsersList((context as? BaseActivity)?.mentionUserList?.let { ArrayList(it) })
                // Limits the text preview to five lines, ending in an ellipsis when the message is
                // longer.
                bindingTextSend.tvMessage.maxLines = 5
                bindingTextSend.tvMessage.ellipsize = TextUtils.TruncateAt.END
                bindingTextSend.setShowTail(chatMessagePojo.showTail)
                // An empty reaction list is passed on as null, just like a missing one, so the
                // reactions layout only ever gets null or a non-empty list.
                if (chatMessagePojo.reaction != null && chatMessagePojo.reaction!!.size > 0) {
                    bindingTextSend.includeReactionsLayout.setReactionsList(
                        chatMessagePojo.reaction
                    )
                } else {
                    bindingTextSend.includeReactionsLayout.setReactionsList(null)
                }
                bindingTextSend.executePendingBindings()
                // Read after executePendingBindings so it holds the text the binding put into
                // tvMessage; the ellipsis is applied when the text is laid out, so the stored
                // string is not cut to five lines.
                chatMessagePojo.mentionText = bindingTextSend.tvMessage.text.toString()
                // Sent copies hide tvMessageStatus; the received cases from 9 on hide
                // tvMessageTime instead.
                bindingTextSend.tvMessageStatus.visibility = View.GONE
            }

            // Cases 4 to 8 follow case 3 without the mention list, the line limit or the
            // mentionText write-back, and each casts to its own sent binding.
            4 -> {
                Log.i(
                    "VideoTestLongPress",
                    "FullScreenDialogBlurBackground : setViews: roomType -> SEND_IMAGE"
                )
                Log.d("VideoTestLongPress", "FullScreenDialogBlurBackground : setViews: chatMessagePojo -> $chatMessagePojo")
                val bindingImageSend = binding as ItemChatImageSendBinding
                bindingImageSend.setSentModel(chatMessagePojo)
                bindingImageSend.setShowTail(chatMessagePojo.showTail)
                if (chatMessagePojo.reaction != null && chatMessagePojo.reaction!!.size > 0) {
                    bindingImageSend.includeReactionsLayout.setReactionsList(
                        chatMessagePojo.reaction
                    )
                } else {
                    bindingImageSend.includeReactionsLayout.setReactionsList(null)
                }
                bindingImageSend.executePendingBindings()
                bindingImageSend.tvMessageStatus.visibility = View.GONE
            }

            5 -> {
                Log.i(
                    "VideoTestLongPress",
                    "FullScreenDialogBlurBackground : setViews: roomType -> SEND_AUDIO"
                )
                Log.d("VideoTestLongPress", "FullScreenDialogBlurBackground : setViews: chatMessagePojo -> $chatMessagePojo")
                val bindingAudioSend = binding as ItemChatAudioSendBinding
                bindingAudioSend.setSentModel(chatMessagePojo)
                bindingAudioSend.setShowTail(chatMessagePojo.showTail)
                if (chatMessagePojo.reaction != null && chatMessagePojo.reaction!!.size > 0) {
                    bindingAudioSend.includeReactionsLayout.setReactionsList(
                        chatMessagePojo.reaction
                    )
                } else {
                    bindingAudioSend.includeReactionsLayout.setReactionsList(null)
                }
                bindingAudioSend.executePendingBindings()
                bindingAudioSend.tvMessageStatus.visibility = View.GONE
            }

            6 -> {
                Log.i(
                    "VideoTestLongPress",
                    "FullScreenDialogBlurBackground : setViews: roomType -> SEND_VIDEO"
                )
                Log.d("VideoTestLongPress", "FullScreenDialogBlurBackground : setViews: chatMessagePojo -> $chatMessagePojo")
                val bindingVideoSend = binding as ItemChatVideoSendBinding
                bindingVideoSend.setSentModel(chatMessagePojo)
                bindingVideoSend.setShowTail(chatMessagePojo.showTail)
                if (chatMessagePojo.reaction != null && chatMessagePojo.reaction!!.size > 0) {
                    bindingVideoSend.includeReactionsLayout.setReactionsList(
                        chatMessagePojo.reaction
                    )
                } else {
                    bindingVideoSend.includeReactionsLayout.setReactionsList(null)
                }
                bindingVideoSend.executePendingBindings()
                bindingVideoSend.tvMessageStatus.visibility = View.GONE
            }

            7 -> {
                Log.i(
                    "VideoTestLongPress",
                    "FullScreenDialogBlurBackground : setViews: roomType -> SEND_DOC"
                )
                Log.d("VideoTestLongPress", "FullScreenDialogBlurBackground : setViews: chatMessagePojo -> $chatMessagePojo")
                val bindingDocSend = binding as ItemChatDocSendBinding
                bindingDocSend.setSentModel(chatMessagePojo)
                bindingDocSend.setShowTail(chatMessagePojo.showTail)
                if (chatMessagePojo.reaction != null && chatMessagePojo.reaction!!.size > 0) {
                    bindingDocSend.includeReactionsLayout.setReactionsList(
                        chatMessagePojo.reaction
                    )
                } else {
                    bindingDocSend.includeReactionsLayout.setReactionsList(null)
                }
                bindingDocSend.executePendingBindings()
                bindingDocSend.tvMessageStatus.visibility = View.GONE
            }

            8 -> {
                Log.i(
                    "VideoTestLongPress",
                    "FullScreenDialogBlurBackground : setViews: roomType -> SEND_LOCATION"
                )
                Log.d("VideoTestLongPress", "FullScreenDialogBlurBackground : setViews: chatMessagePojo -> $chatMessagePojo")
                val bindingLocationSend = binding as ItemChatLocationSendBinding
                bindingLocationSend.setSentModel(chatMessagePojo)
                bindingLocationSend.setShowTail(chatMessagePojo.showTail)
                if (chatMessagePojo.reaction != null && chatMessagePojo.reaction!!.size > 0) {
                    bindingLocationSend.includeReactionsLayout.setReactionsList(
                        chatMessagePojo.reaction
                    )
                } else {
                    bindingLocationSend.includeReactionsLayout.setReactionsList(null)
                }
                bindingLocationSend.executePendingBindings()
                bindingLocationSend.tvMessageStatus.visibility = View.GONE
            }

            /** Receiver Msg Layouts */
            9 -> {
                Log.i(
                    "VideoTestLongPress",
                    "FullScreenDialogBlurBackground : setViews: roomType -> RECEIVE_TEXT"
                )
                Log.d("VideoTestLongPress", "FullScreenDialogBlurBackground : setViews: chatMessagePojo -> $chatMessagePojo")
                // Received types bind through setReceiveModel instead of setSentModel; the rest of
                // the steps match the sent text case.
                val bindingTextReceive = binding as ItemChatTextRecieveBinding
                bindingTextReceive.setReceiveModel(chatMessagePojo)
                bindingTextReceive.setMentionUsersList((context as? BaseActivity)?.mentionUserList?.let { ArrayList(it) })
                bindingTextReceive.tvMessage.maxLines = 5
                bindingTextReceive.tvMessage.ellipsize = TextUtils.TruncateAt.END
                bindingTextReceive.setShowTail(chatMessagePojo.showTail)
                if (chatMessagePojo.reaction != null && chatMessagePojo.reaction!!.size > 0) {
                    bindingTextReceive.includeReactionsLayout.setReactionsList(
                        chatMessagePojo.reaction
                    )
                } else {
                    bindingTextReceive.includeReactionsLayout.setReactionsList(null)
                }
                bindingTextReceive.executePendingBindings()
                // Same write-back as case 3, into the shared message object passed to
                // setChatMassageData.
                chatMessagePojo.mentionText = bindingTextReceive.tvMessage.text.toString()
                bindingTextReceive.tvMessageTime.visibility = View.GONE
            }

            10 -> {
                Log.i(
                    "VideoTestLongPress",
                    "FullScreenDialogBlurBackground : setViews: roomType -> RECEIVE_IMAGE"
                )
                Log.d("VideoTestLongPress", "FullScreenDialogBlurBackground : setViews: chatMessagePojo -> $chatMessagePojo")
                val bindingImageReceive = binding as ItemChatImageRecieveBinding
                bindingImageReceive.setReceiveModel(chatMessagePojo)
                bindingImageReceive.setShowTail(chatMessagePojo.showTail)
                if (chatMessagePojo.reaction != null && chatMessagePojo.reaction!!.size > 0) {
                    bindingImageReceive.includeReactionsLayout.setReactionsList(
                        chatMessagePojo.reaction
                    )
                } else {
                    bindingImageReceive.includeReactionsLayout.setReactionsList(null)
                }
                bindingImageReceive.executePendingBindings()
                bindingImageReceive.tvMessageTime.visibility = View.GONE
            }

            11 -> {
                Log.i(
                    "VideoTestLongPress",
                    "FullScreenDialogBlurBackground : setViews: roomType -> RECEIVE_AUDIO"
                )
                Log.d("VideoTestLongPress", "FullScreenDialogBlurBackground : setViews: chatMessagePojo -> $chatMessagePojo")
                val bindingAudioReceive = binding as ItemChatAudioRecieveBinding
                bindingAudioReceive.setReceiveModel(chatMessagePojo)
                bindingAudioReceive.setShowTail(chatMessagePojo.showTail)
                if (chatMessagePojo.reaction != null && chatMessagePojo.reaction!!.size > 0) {
                    bindingAudioReceive.includeReactionsLayout.setReactionsList(
                        chatMessagePojo.reaction
                    )
                } else {
                    bindingAudioReceive.includeReactionsLayout.setReactionsList(null)
                }
                bindingAudioReceive.executePendingBindings()
                bindingAudioReceive.tvMessageTime.visibility = View.GONE
            }

            12 -> {
                Log.i(
                    "VideoTestLongPress",
                    "FullScreenDialogBlurBackground : setViews: roomType -> RECEIVE_VIDEO"
                )
                Log.d("VideoTestLongPress", "FullScreenDialogBlurBackground : setViews: chatMessagePojo -> $chatMessagePojo")
                val bindingVideoReceive = binding as ItemChatVideoRecieveBinding
                bindingVideoReceive.setReceiveModel(chatMessagePojo)
                bindingVideoReceive.setShowTail(chatMessagePojo.showTail)
                if (chatMessagePojo.reaction != null && chatMessagePojo.reaction!!.size > 0) {
                    bindingVideoReceive.includeReactionsLayout.setReactionsList(
                        chatMessagePojo.reaction
                    )
                } else {
                    bindingVideoReceive.includeReactionsLayout.setReactionsList(null)
                }
                bindingVideoReceive.executePendingBindings()
                bindingVideoReceive.tvMessageTime.visibility = View.GONE
            }

            13 -> {
                Log.i(
                    "VideoTestLongPress",
                    "FullScreenDialogBlurBackground : setViews: roomType -> RECEIVE_DOC"
                )
                Log.d("VideoTestLongPress", "FullScreenDialogBlurBackground : setViews: chatMessagePojo -> $chatMessagePojo")
                val bindingDocReceive = binding as ItemChatDocRecieveBinding
                bindingDocReceive.setReceiveModel(chatMessagePojo)
                bindingDocReceive.setShowTail(chatMessagePojo.showTail)
                if (chatMessagePojo.reaction != null && chatMessagePojo.reaction!!.size > 0) {
                    bindingDocReceive.includeReactionsLayout.setReactionsList(
                        chatMessagePojo.reaction
                    )
                } else {
                    bindingDocReceive.includeReactionsLayout.setReactionsList(null)
                }
                bindingDocReceive.executePendingBindings()
                bindingDocReceive.tvMessageTime.visibility = View.GONE
            }

            14 -> {
                Log.i(
                    "VideoTestLongPress",
                    "FullScreenDialogBlurBackground : setViews: roomType -> RECEIVE_LOCATION"
                )
                Log.d("VideoTestLongPress", "FullScreenDialogBlurBackground : setViews: chatMessagePojo -> $chatMessagePojo")
                val bindingLocationReceive = binding as ItemChatLocationRecieveBinding
                bindingLocationReceive.setReceiveModel(chatMessagePojo)
                bindingLocationReceive.setShowTail(chatMessagePojo.showTail)
                if (chatMessagePojo.reaction != null && chatMessagePojo.reaction!!.size > 0) {
                    bindingLocationReceive.includeReactionsLayout.setReactionsList(
                        chatMessagePojo.reaction
                    )
                } else {
                    bindingLocationReceive.includeReactionsLayout.setReactionsList(null)
                }
                bindingLocationReceive.executePendingBindings()
                bindingLocationReceive.tvMessageTime.visibility = View.GONE
            }

            15 -> {
                Log.i(
                    "VideoTestLongPress",
                    "FullScreenDialogBlurBackground : setViews: roomType -> SEND_GIF"
                )
                Log.d("VideoTestLongPress", "FullScreenDialogBlurBackground : setViews: chatMessagePojo -> $chatMessagePojo")
                val bindingGifSend = binding as ItemChatGifSendBinding
                bindingGifSend.setSentModel(chatMessagePojo)
                bindingGifSend.setShowTail(chatMessagePojo.showTail)
                if (chatMessagePojo.reaction != null && chatMessagePojo.reaction!!.size > 0) {
                    bindingGifSend.includeReactionsLayout.setReactionsList(
                        chatMessagePojo.reaction
                    )
                } else {
                    bindingGifSend.includeReactionsLayout.setReactionsList(null)
                }
                // A null gifId leaves the placeholder without media; otherwise the media is
                // requested by id before the pending bindings are applied.
                chatMessagePojo.gifId?.let {
                    bindingGifSend.ivSendGifPlaceholder.setMediaWithId(
                        it
                    )
                }
                bindingGifSend.executePendingBindings()
                bindingGifSend.tvMessageStatus.visibility = View.GONE
            }

            16 -> {
                Log.i(
                    "VideoTestLongPress",
                    "FullScreenDialogBlurBackground : setViews: roomType -> RECEIVE_GIF"
                )
                Log.d("VideoTestLongPress", "FullScreenDialogBlurBackground : setViews: chatMessagePojo -> $chatMessagePojo")
                val bindingGifReceive = binding as ItemChatGifRecieveBinding
                bindingGifReceive.setReceiveModel(chatMessagePojo)
                bindingGifReceive.setShowTail(chatMessagePojo.showTail)
                if (chatMessagePojo.reaction != null && chatMessagePojo.reaction!!.size > 0) {
                    bindingGifReceive.includeReactionsLayout.setReactionsList(
                        chatMessagePojo.reaction
                    )
                } else {
                    bindingGifReceive.includeReactionsLayout.setReactionsList(null)
                }
                // Same as the sent GIF case, but on the received binding's placeholder view.
                chatMessagePojo.gifId?.let {
                    bindingGifReceive.ivReceiveGifPlaceholder.setMediaWithId(
                        it
                    )
                }
                bindingGifReceive.executePendingBindings()
                bindingGifReceive.tvMessageTime.visibility = View.GONE
            }
        }
        // Set last, so tap-to-dismiss only exists once every step above has finished; this access
        // to the lateinit root throws if onCreateView never ran.
        mainParent.setOnClickListener { dialog?.dismiss() }
    }

    /**
     * Overrides the text appearances of the user room copy; unlike the group variant it also
     * styles tvFirstLetter.
     */
    private fun setFontUser(bindingRoomUser: ItemRoomUserLayoutPopupBinding) {
        bindingRoomUser.tvName.setTextAppearance(R.style.textMDSemibold)
        bindingRoomUser.tvLastChat.setTextAppearance(R.style.textSMRegular)
        bindingRoomUser.tvTime.setTextAppearance(R.style.textSMMedium)
        bindingRoomUser.tvFirstLetter.setTextAppearance(R.style.textXLMedium)
    }

    /**
     * Styles the same three text views as setFontUser, but has no tvFirstLetter to style.
     */
    private fun setFontGroup(bindingRoomGroup: ItemRoomGroupLayoutPopupBinding) {
        bindingRoomGroup.tvName.setTextAppearance(R.style.textMDSemibold)
        bindingRoomGroup.tvLastChat.setTextAppearance(R.style.textSMRegular)
        bindingRoomGroup.tvTime.setTextAppearance(R.style.textSMMedium)
    }

    /**
     * Pinned variants style only the name and, for a user, the first-letter text.
     */
    private fun setFontPinnedUser(bindingPinnedUser: ItemPinnedPopupLayoutBinding) {
        bindingPinnedUser.tvUserName.setTextAppearance(R.style.textXSSemibold)
        bindingPinnedUser.tvFirstLetter.setTextAppearance(R.style.textXLMedium)
    }

    private fun setFontPinnedGroup(bindingPinnedUser: ItemPinnedGroupPopupLayoutBinding) {
        bindingPinnedUser.tvUserName.setTextAppearance(R.style.textXSSemibold)
    }

    /**
     * Picks a layout by list size. With two views, isFromReceiverMsg set and a type other than 9,
     * they become the emoji row and the message; any other pair becomes the message and an options
     * menu. Any other count gives the emoji row, then the message, then an options menu for each
     * further view. Examples: size 2, receiver, type 10 gives emojis then message; the same with
     * type 9 gives message then options; size 1 gives only an emoji row.
     */
    private fun addViews(
        mWidth: Int,
        roomType: Int,
        left: Int,
        right: Int,
        top: Int,
        bottom: Int,
        layOutGravity: Int,
        isFromReceiverMsg: Boolean = false
    ) {
        Log.e("VideoTestLongPress", "FullScreenDialogBlurBackground : addViews method called")
        if (::containerLayout.isInitialized) {
            Log.i("VideoTestLongPress", "FullScreenDialogBlurBackground : addViews -> inside (::containerLayout.isInitialized)")
            Log.d("VideoTestLongPress", "FullScreenDialogBlurBackground : addViews -> viewsList size = ${viewsList?.size}")
            // Clears the views from the previous call. Each view added below must not already have
            // a parent, or addView throws IllegalStateException.
            containerLayout.removeAllViews()
            containerLayout.orientation = LinearLayout.VERTICAL
            // 9 is a received text message
            if (viewsList!!.size == 2 && isFromReceiverMsg && roomType != 9) {
                Log.i("VideoTestLongPress", "FullScreenDialogBlurBackground : addViews -> inside (viewsList.size == 2)")
                for (i in 0 until viewsList!!.size) {
                    val view = viewsList!![i]
                    when (i) {
                        0 -> addEmojisLayout(view, layOutGravity)
                        else -> addMessageView(roomType, view, layOutGravity)
                    }
                }
            } else if (viewsList!!.size == 2) {
                Log.i("VideoTestLongPress", "FullScreenDialogBlurBackground : addViews -> inside else")
                for (i in 0 until viewsList!!.size) {
                    val view = viewsList!![i]
                    when (i) {
                        0 -> addMessageView(roomType, view, layOutGravity)
                        else -> addOptionsMenuLayout(
                            roomType,
                            view,
                            mWidth,
                            layOutGravity
                        )
                    }
                }
            } else {
                Log.i("VideoTestLongPress", "FullScreenDialogBlurBackground : addViews -> inside else")
                for (i in 0 until viewsList!!.size) {
                    val view = viewsList!![i]
                    when (i) {
                        0 -> addEmojisLayout(view, layOutGravity)
                        1 -> addMessageView(roomType, view, layOutGravity)
                        else -> addOptionsMenuLayout(
                            roomType,
                            view,
                            mWidth,
                            layOutGravity
                        )
                    }
                }
            }
            if (viewsList!!.size > 0) {
                // Skipped for an empty list, which keeps the container's earlier layout params.
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // Moves the container down to 10 pixels above the given top; for example top 300
                // gives a top margin of 290, and a top below 10 gives a negative margin.
                params.topMargin = top - 10
                containerLayout.layoutParams = params
            }
        }
        Log.e("VideoTestLongPress", "FullScreenDialogBlurBackground : addViews method finished")
    }

    @SuppressLint("SetTextI18n")
    private fun addEmojisLayout(mView: View, layOutGravity: Int) {
        // The emoji row wraps its content and is placed left, right or centre by layOutGravity.
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        params.gravity = layOutGravity
        containerLayout.addView(mView, params)
        // The view must contain all six emoji TextViews and tvPlusIcon; a missing id returns null,
        // and assigning it to a non-null type throws NullPointerException.
        val tvEmoji1: TextView = mView.findViewById(R.id.tvEmojiOne)
        val tvEmoji2: TextView = mView.findViewById(R.id.tvEmojiTwo)
        val tvEmoji3: TextView = mView.findViewById(R.id.tvEmojiThree)
        val tvEmoji4: TextView = mView.findViewById(R.id.tvEmojiFour)
        val tvEmoji5: TextView = mView.findViewById(R.id.tvEmojiFive)
        val tvEmoji6: TextView = mView.findViewById(R.id.tvEmojiSix)
        val tvPlusIcon: TextView = mView.findViewById(R.id.tvPlusIcon)

        // highlight the reaction the logged-in user already gave
        var userEmoji: String? = null
        // Takes the first reaction sent by the logged-in user. The elvis operator binds before ==,
        // so a reaction with a null senderId is compared as -1. A null or empty list leaves
        // userEmoji null.
        for (i in 0 until (chatMessagePojo.reaction?.size ?: 0)) {
            if (PreferenceUtil.getUser().id == chatMessagePojo.reaction?.get(i)?.senderId ?: -1) {
                userEmoji = chatMessagePojo.reaction?.get(i)?.reaction
                break
            }
        }
        // Only the first matching default reaction gets the round background; a user reaction
        // outside the six defaults, or none at all, highlights nothing.
        if (userEmoji == getString(R.string.first_default_reaction)) {
            tvEmoji1.setBackgroundResource(R.drawable.emoji_round)
        } else if (userEmoji == getString(R.string.second_default_reaction)) {
            tvEmoji2.setBackgroundResource(R.drawable.emoji_round)
        } else if (userEmoji == getString(R.string.third_default_reaction)) {
            tvEmoji3.setBackgroundResource(R.drawable.emoji_round)
        } else if (userEmoji == getString(R.string.fourth_default_reaction)) {
            tvEmoji4.setBackgroundResource(R.drawable.emoji_round)
        } else if (userEmoji == getString(R.string.fifth_default_reaction)) {
            tvEmoji5.setBackgroundResource(R.drawable.emoji_round)
        } else if (userEmoji == getString(R.string.sixth_default_reaction)) {
            tvEmoji6.setBackgroundResource(R.drawable.emoji_round)
        }

        // Each emoji dismisses first and then reports its own displayed text with the message, so
        // changing a TextView's text changes what the listener receives.
        tvEmoji1.setOnClickListener {
            dialog?.dismiss()
            onEmojiActionListener?.onEmojiSelectedForMessage(
                tvEmoji1.text.toString(),
                chatMessagePojo
            )
        }
        tvEmoji2.setOnClickListener {
            dialog?.dismiss()
            onEmojiActionListener?.onEmojiSelectedForMessage(
                tvEmoji2.text.toString(),
                chatMessagePojo
            )
        }
        tvEmoji3.setOnClickListener {
            dialog?.dismiss()
            onEmojiActionListener?.onEmojiSelectedForMessage(
                tvEmoji3.text.toString(),
                chatMessagePojo
            )
        }
        tvEmoji4.setOnClickListener {
            dialog?.dismiss()
            onEmojiActionListener?.onEmojiSelectedForMessage(
                tvEmoji4.text.toString(),
                chatMessagePojo
            )
        }
        tvEmoji5.setOnClickListener {
            dialog?.dismiss()
            onEmojiActionListener?.onEmojiSelectedForMessage(
                tvEmoji5.text.toString(),
                chatMessagePojo
            )
        }
        tvEmoji6.setOnClickListener {
            dialog?.dismiss()
            onEmojiActionListener?.onEmojiSelectedForMessage(
                tvEmoji6.text.toString(),
                chatMessagePojo
            )
        }
        // The plus button asks the listener to open the full emoji sheet instead of reporting a
        // reaction.
        tvPlusIcon.setOnClickListener {
            dialog?.dismiss()
            onEmojiActionListener?.onShowEmojiBottomSheet(
                chatMessagePojo
            )
        }
    }

    @SuppressLint("Recycle")
    private fun addOptionsMenuLayout(mType: Int, mView: View, mWidth: Int, layOutGravity: Int) {
        // Half the given width, for example 1080 gives 540, placed by layOutGravity.
        val params = LinearLayoutCompat.LayoutParams(
            mWidth / 2,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        params.gravity = layOutGravity
        containerLayout.addView(mView, params)
        // The menu view must hold all of these ids, even those hidden later, or the non-null
        // assignment throws.
        val rlPinUnpin: RelativeLayout = mView.findViewById(R.id.rlPinUnpin)
        val viewSeparator: View = mView.findViewById(R.id.viewSeparator)
        val rlDelete: RelativeLayout = mView.findViewById(R.id.rlDelete)
        val llDelete: LinearLayout = mView.findViewById(R.id.llDelete)
        val rlMentioned: RelativeLayout = mView.findViewById(R.id.rlMentioned)
        val ivPinSlash: AppCompatImageView = mView.findViewById(R.id.ivPinSlash)
        val ivPin: AppCompatImageView = mView.findViewById(R.id.ivPin)
        val tvPinUnpin: AppCompatTextView = mView.findViewById(R.id.tvPinUnpin)
        val tvDelete: AppCompatTextView = mView.findViewById(R.id.tvDelete)
        val tvMentioned: AppCompatTextView = mView.findViewById(R.id.tvMentioned)

        // types below 3 are room popups, the rest are message popups
        rlMentioned.setOnClickListener {
            dialog?.dismiss()
            // For message types the mentioned row only dismisses the dialog and reports nothing.
            if (mType < 3) {
                // Every report passes -1 as the position, together with the tapped row's id.
                onRoomItemClickListener.onItemClick(R.id.rlMentioned, roomData, -1)
            }
        }
        rlPinUnpin.setOnClickListener {
            dialog?.dismiss()
            if (mType < 3) {
                onRoomItemClickListener.onItemClick(R.id.rlPinUnpin, roomData, -1)
            } else {
                // For messages this row is labelled Copy, yet the listener still gets
                // R.id.rlPinUnpin, so the message listener decides what that id means.
                onMsgItemClickListener.onItemClick(R.id.rlPinUnpin, chatMessagePojo, -1)
            }
        }
        rlDelete.setOnClickListener {
            dialog?.dismiss()
            if (mType < 3) {
                onRoomItemClickListener.onItemClick(R.id.rlDelete, roomData, -1)
            } else {
                onMsgItemClickListener.onItemClick(R.id.rlDelete, chatMessagePojo, -1)
            }
        }
        tvPinUnpin.setTextAppearance(R.style.textMDSemibold)
        tvDelete.setTextAppearance(R.style.textMDSemibold)
        tvMentioned.setTextAppearance(R.style.textMDSemibold)
        if (mType < 3) {
            // A null isPinned counts as unpinned, so the slash icon is hidden and the label reads
            // pin.
            if (roomData.isPinned == true) {
                ivPinSlash.visibility = View.VISIBLE
                tvPinUnpin.text = resources.getText(R.string.unpin)
            } else {
                ivPinSlash.visibility = View.GONE
                tvPinUnpin.text = resources.getText(R.string.pin)
            }
        } else {
            // This label is a fixed literal, not taken from the string resources as pin and unpin
            // are.
            tvPinUnpin.text = "Copy"

            // The pin icon view is reused to show the copy icon in message popups.
            ivPin.setBackgroundDrawable(resources.getDrawable(R.drawable.ic_copy_icon))
            // Delete shows only when senderId is set and equals the logged-in user's id. Own type
            // 3 keeps copy and delete, own types 4 to 16 keep only delete, and another sender's
            // message keeps copy without delete.
            if (chatMessagePojo.senderId != null && chatMessagePojo.senderId == PreferenceUtil.getUser().id) {
                llDelete.visibility = View.VISIBLE
                // only sent text messages keep the copy option
                if (mType != 3) {
                    rlPinUnpin.visibility = View.GONE
                    viewSeparator.visibility = View.GONE
                }
            } else llDelete.visibility = View.GONE
        }
    }

    /**
     * Adds the copy of the room row or message; its place in the stack comes from its index in the
     * list, as chosen by addViews.
     */
    private fun addMessageView(type: Int, mView: View, layOutGravity: Int) {
        Log.e("VideoTestLongPress", "FullScreenDialogBlurBackground : addMessageView method called")
        // Room rows (2) and message rows stretch to full width, where a message row places its own
        // bubble. A pinned room (1) wraps and is placed by the given gravity.
        if (type != 1) {
            Log.i("VideoTestLongPress", "FullScreenDialogBlurBackground : addMessageView -> NORMAL_CHAT_ROOM")
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = layOutGravity
            containerLayout.addView(mView, params)
        } else {
            Log.i("VideoTestLongPress", "FullScreenDialogBlurBackground : addMessageView -> inside else")
            val params = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            params.gravity = layOutGravity
            containerLayout.addView(mView, params)
        }
        Log.e("VideoTestLongPress", "FullScreenDialogBlurBackground : addMessageView method finished")
    }
}
