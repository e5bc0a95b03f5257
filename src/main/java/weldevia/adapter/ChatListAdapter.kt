/*
 * Renders a chat conversation in a RecyclerView with one data-binding layout per direction and
 * message kind. getItemViewType picks a layout code from whether the stored user sent the message
 * and from its messageType, and onCreateViewHolder inflates the matching layout and applies fonts
 * once. onBindViewHolder derives spacing, date-header, name and avatar flags from the neighbouring
 * messages and passes them to that holder's bindData. Rows come from userItemList, which setList
 * replaces. Binding an unseen incoming message stamps it seen and reports it to the hosting
 * MyChatActivity. Audio holders share audioMsgList and per-message playing flags and timers, so a
 * tap on one clip stops the others.
 */
package weldevia.adapter

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemChatAudioRecieveBinding
import com.soltanor.repcard.databinding.ItemChatAudioSendBinding
import com.soltanor.repcard.databinding.ItemChatDocRecieveBinding
import com.soltanor.repcard.databinding.ItemChatDocSendBinding
import com.soltanor.repcard.databinding.ItemChatEventSendBinding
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
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.PreferenceUtil

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import weldevia.activity.MyChatActivity
import weldevia.data.ChatMessagePojo
import weldevia.parent.BaseActivity
import weldevia.parent.BaseActivity.ChatFilterType
import weldevia.parent.BaseActivity.ChatVIEWTYPE
import weldevia.util.OnItemClickListener
import weldevia.util.OnItemLongClickListener
import weldevia.util.Utils

/**
 * Takes the starting message list, two listeners that receive every tap and long press from the
 * rows, and roomType, which binding compares with 2 to decide on avatar codes. The list argument
 * is stored by reference, so changes the caller makes to that same ArrayList appear on the next
 * bind. The ListAdapter base is built with UserDiffCallBack, but getItemCount, getItemViewType and
 * onBindViewHolder here all read userItemList, not the list given to submitList.
 */
class ChatListAdapter(
    userList: ArrayList<ChatMessagePojo>,
    val itemLongClick: OnItemLongClickListener<ChatMessagePojo>,
    val itemClick: OnItemClickListener<ChatMessagePojo>,
    val roomType: Int
) :
    ListAdapter<ChatMessagePojo, RecyclerView.ViewHolder>(UserDiffCallBack()) {

    /**
     * Assigned by every onCreateViewHolder from the parent's context. It is read by the font
     * helpers, by getMediaPlayerDuration, by the casts to MyChatActivity in onBindViewHolder, and
     * by the mention lookups through BaseActivity. Using any of these before the first holder is
     * created throws, because the lateinit property is still unset.
     */
    private lateinit var mContext: Context


    /**
     * The only row source read by counting, typing and binding. While it is null the count is 0
     * and binding does nothing. It is swapped as a whole by setList and never copied.
     */
    private var userItemList: ArrayList<ChatMessagePojo>? = null

    /**
     * Stays null until the first play tap on any audio row, sent or received. After that it holds
     * each distinct message whose play button was tapped, checked with contains and so with
     * ChatMessagePojo's equals. A tap that starts playback walks this list and resets every other
     * entry, which is how starting one clip stops the rest.
     */
    private var audioMsgList: ArrayList<ChatMessagePojo>? = null


    /**
     * The constructor list becomes the row source until setList replaces it.
     */
    init {
        userItemList = userList
    }

    /**
     * The font helpers run once per holder inside onCreateViewHolder, not on each bind, so a
     * typeface stays on its view through recycling. They depend on mContext, which
     * onCreateViewHolder assigns before calling any of them.
     */
    private fun setSentFont(bindingSender: ItemChatTextSendBinding) {
        Utils.setFont(bindingSender.tvMessage, mContext, R.font.sf_pro_text_regular)
        Utils.setFont(bindingSender.tvMessageStatus, mContext, R.font.sf_pro_text_regular)
    }

    private fun setEventFont(eventBinding: ItemChatEventSendBinding) {
        Utils.setFont(eventBinding.tvMessage, mContext, R.font.sf_pro_text_regular)

    }

    /**
     * Received text sets the message in the regular face and the sender name in the medium face.
     * The document, location, video, image and audio helpers below style only the sender name.
     */
    private fun setFontRecieve(bindingReciever: ItemChatTextRecieveBinding) {
        Utils.setFont(bindingReciever.tvMessage, mContext, R.font.sf_pro_text_regular)
        Utils.setFont(bindingReciever.tvUserName, mContext, R.font.sf_pro_text_medium)
    }

    private fun setFontDocRecieve(bindingDocReciever: ItemChatDocRecieveBinding) {
        Utils.setFont(bindingDocReciever.tvUserName, mContext, R.font.sf_pro_text_medium)
    }

    private fun setFontLocationRecieve(bindingLocationReciever: ItemChatLocationRecieveBinding) {
        Utils.setFont(bindingLocationReciever.tvUserName, mContext, R.font.sf_pro_text_medium)
    }

    private fun setFontVideoRecieve(bindingVideoReciever: ItemChatVideoRecieveBinding) {
        Utils.setFont(bindingVideoReciever.tvUserName, mContext, R.font.sf_pro_text_medium)
    }

    private fun setFontImageRecieve(bindingImageReciever: ItemChatImageRecieveBinding) {
        Utils.setFont(bindingImageReciever.tvUserName, mContext, R.font.sf_pro_text_medium)
    }

    private fun setFontAudioRecieve(bindingAudioReciever: ItemChatAudioRecieveBinding) {
        Utils.setFont(bindingAudioReciever.tvUserName, mContext, R.font.sf_pro_text_medium)
    }

    /**
     * Maps a code from getItemViewType back to a layout and holder class. Any code not matched,
     * including ChatVIEWTYPE.RECIEVE's, falls to the text receive layout. Inflating with
     * attachToRoot false leaves it to RecyclerView to add the view to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Overwritten on every creation, so the adapter keeps whichever parent context came last.
        mContext = parent.context
        return when (viewType) {
            //for sent messages
            ChatVIEWTYPE.SENT.apiValue -> {
                // Each case here must agree with the code getItemViewType returns. If the codes
                // drifted apart, a holder of the wrong class would reach the casts in
                // onBindViewHolder and throw ClassCastException.
                val bindingSender =
                    ItemChatTextSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                setSentFont(bindingSender)
                SentViewHolder(bindingSender)
            }
            // getItemViewType returns the event code for both directions, so one holder class
            // serves events from anyone.
            ChatFilterType.EVENT.apiValue -> {
                val bindingEvent =
                    ItemChatEventSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                setEventFont(bindingEvent)
                EventViewHolder(bindingEvent)
            }
            // Outgoing media layouts get no font helper call. Their typefaces come only from the
            // layout itself.
            ChatFilterType.DOCUMENTSEND.apiValue -> {
                val bindingDocSender =
                    ItemChatDocSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DocSentViewHolder(bindingDocSender)
            }
            ChatFilterType.DOCUMENTRECIEVE.apiValue -> {
                val bindingDocReciever =
                    ItemChatDocRecieveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                setFontDocRecieve(bindingDocReciever)
                DocRecieveViewHolder(bindingDocReciever)
            }
            ChatFilterType.LOCATIONSENT.apiValue -> {
                val bindingLocationSender =
                    ItemChatLocationSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LocationSentViewHolder(bindingLocationSender)
            }
            ChatFilterType.LOCATIONRECIEVE.apiValue -> {
                val bindingLocationReciever =
                    ItemChatLocationRecieveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                setFontLocationRecieve(bindingLocationReciever)
                LocationRecieveViewHolder(bindingLocationReciever)
            }
            // Video, image, GIF and audio follow the same send and receive pairing: the send code
            // builds the send holder, and the receive code builds the receive holder with its name
            // font set.
            ChatFilterType.VIDEOSENT.apiValue -> {
                val bindingVideoSender =
                    ItemChatVideoSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoSentViewHolder(bindingVideoSender)
            }
            ChatFilterType.VIDEORECIEVE.apiValue -> {
                val bindingVideoReciever =
                    ItemChatVideoRecieveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                setFontVideoRecieve(bindingVideoReciever)
                VideoRecieveViewHolder(bindingVideoReciever)
            }

            ChatFilterType.IMAGESENT.apiValue -> {
                val bindingImageSender =
                    ItemChatImageSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImageSentViewHolder(bindingImageSender)
            }

            ChatFilterType.GIF_SEND.apiValue -> {
                val bindingGIFSender =
                    ItemChatGifSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GIFSentViewHolder(bindingGIFSender)
            }

            ChatFilterType.IMAGERECIEVE.apiValue -> {
                val bindingImageReceiver =
                    ItemChatImageRecieveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                setFontImageRecieve(bindingImageReceiver)
                ImageRecieveViewHolder(bindingImageReceiver)
            }
            ChatFilterType.GIF_RECEIVE.apiValue -> {
                val bindingGIFReceiver =
                    ItemChatGifRecieveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GIFRecieveViewHolder(bindingGIFReceiver)
            }
            ChatFilterType.AUDIOSENT.apiValue -> {
                val bindingAudioSender =
                    ItemChatAudioSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AudioSentViewHolder(bindingAudioSender)
            }

            ChatFilterType.AUDIORECIEVE.apiValue -> {
                val bindingAudioReciever =
                    ItemChatAudioRecieveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                setFontAudioRecieve(bindingAudioReciever)
                AudioRecieveViewHolder(bindingAudioReciever)
            }
            else -> {
                // Reached for the plain receive code and for any code with no case above, so an
                // unknown type still gets a text receive row rather than failing.
                val bindingReciever =
                    ItemChatTextRecieveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                setFontRecieve(bindingReciever)
                RecieverViewHolder(bindingReciever)
            }
        }

    }

    /**
     * Reads the row at position and its neighbours at position-1 and position+1 in userItemList.
     * From them it derives the top margin, whether the date header shows, whether the name shows
     * and the avatar flag. It then picks the holder's bindData by the same sender test
     * getItemViewType uses and casts the holder to match. Finally it marks an unseen incoming
     * message as seen. If messageType or senderId changed after the view type was chosen, the cast
     * throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val msgList = userItemList
        // With no list, nothing is bound and the recycled view keeps its previous content.
        msgList?.let {
            // Indexing throws if position is out of range for the list, so getItemCount and the
            // list must agree.
            val chatMessagePojo = msgList[position]
            // Defaults to showing the date header. It turns false only when the next message is
            // proved to fall on the same calendar day.
            var showBlockDate = true

            // A message may carry only a sender object. Copying sender.id into senderId lets every
            // later test compare one field. The previous message is not filled here; its senderId
            // comes from its own earlier bind or getItemViewType call, if one ran.
            if (chatMessagePojo.senderId == null) {
                chatMessagePojo.senderId = chatMessagePojo.sender?.id
            }
            // The first row has no previous message, and that alone makes showName true below.
            val prevMessage = if (position - 1 >= 0) {
                msgList[position - 1]
            } else {
                null
            }
            // The next message is normalised the same way because marginTop and showImage compare
            // its senderId with this one.
            val nextMessage = if (position + 1 < msgList.size) {
                msgList[position + 1].apply {
                    if (this.senderId == null) {
                        this.senderId = this.sender?.id
                    }
                }
            } else {
                null
            }
            // The gap is 3 when the following message has the same sender and 20 otherwise,
            // including for the last row. Receive holders apply it as a top margin, which
            // setMargins takes in pixels. Example: messages A, A, B give 3, 20, 20.
            val marginTop = if (nextMessage != null && nextMessage.senderId == chatMessagePojo.senderId) {
                3
            } else {
                20
            }
            // Both sides prefer sentAt and fall back to createdAt. If either message has neither,
            // the check is skipped and the header stays shown.
            if (nextMessage != null) {
                val nextMessageDate = nextMessage.sentAt ?: nextMessage.createdAt
                val currentDate = chatMessagePojo.sentAt ?: chatMessagePojo.createdAt
                if (nextMessageDate != null && currentDate != null) {
                    // Both values must be numeric millisecond strings; `toLong()` throws on
                    // anything else.
                    val nextDate = Date(nextMessageDate.toLong())
                    val curDate = Date(currentDate.toLong())
                    Log.d("CheckDateLog", "prev Date: $nextDate,\t  \t cur Date: $curDate")
                    val calNext = Calendar.getInstance()
                    calNext.time = nextDate
                    val calCur = Calendar.getInstance()
                    calCur.time = curDate
                    // The header is hidden only when year, month and day match in the default
                    // calendar and time zone that Calendar.getInstance uses. Example: 23:50 and
                    // 00:10 on the following day differ in DAY_OF_MONTH, so the header shows even
                    // though the messages are twenty minutes apart.
                    showBlockDate = !(calNext[Calendar.YEAR] == calCur[Calendar.YEAR]
                            && calNext[Calendar.MONTH] == calCur[Calendar.MONTH]
                            && calNext[Calendar.DAY_OF_MONTH] == calCur[Calendar.DAY_OF_MONTH])
                }
            }
            Log.d(
                "onBindViewHolder:886",
                "$position " + prevMessage?.createdAt + "  seenat " + prevMessage?.seenAt
            )
            Log.d(
                "onBindViewHolder:887",
                "$position " + chatMessagePojo.createdAt + "  seenat " + chatMessagePojo.seenAt
            )



            // True for the first row, after an event, after a message from another sender, or when
            // compareTime reports a different minute. compareTime receives the previous message's
            // time first and this message's time second. It returns null when this message has no
            // time, and null is not true here. A previous message with no time gives true.
            // Example: the same sender at 10:05:10 and then 10:05:40 hides the name; 10:05:40 and
            // then 10:06:02 shows it.
            val showName =
                (prevMessage == null
                        || prevMessage.messageType == ChatFilterType.EVENT.value || prevMessage.senderId != chatMessagePojo.senderId
                        || compareTime(
                            (prevMessage.sentAt ?: prevMessage.createdAt)?.toLong(),
                            (chatMessagePojo.sentAt ?: chatMessagePojo.createdAt)?.toLong()
                        ) == true)

            // Only when roomType is 2; otherwise always false. It is true on the last message of a
            // run: no next message, a next message from another sender, or a next message that is
            // an event or has no type. Example: A, A, B gives false, true, true.
            val showImage: Boolean =
                if (roomType == 2) (nextMessage == null || nextMessage.senderId != chatMessagePojo.senderId
                        || nextMessage.messageType == ChatFilterType.EVENT.value
                        || nextMessage.messageType == null) else false // showImageUnderMessage

            //sender.image of current item
            val senderImage =
                if (chatMessagePojo.sender != null) chatMessagePojo.sender!!.image else null
            // next.sender.image of next item
            val nextImage = if (nextMessage?.sender != null) nextMessage.sender?.image else null
            val prevImage = if (prevMessage?.sender != null) prevMessage.sender?.image else null
            // These debug logs only read the neighbour values and decide nothing.
            Log.d(
                "onBindViewHolder:1104", "showName = $showName"
                        + " message  =$senderImage"
                        + " prev = " + nextImage + " next =" + prevImage
            )
            Log.d(
                "onBindViewHolder:1105", "prevMsg.messageType = " + nextMessage?.messageType
                        + " next.messageType  = " + prevMessage?.messageType
                        + " current =" + chatMessagePojo.messageType
            )
            Log.d(
                "onBindViewHolder:1106", "prevMsg.messageType = " + nextMessage?.messageText
                        + " next.messageType  = " + prevMessage?.messageText
                        + " current =" + chatMessagePojo.messageText
            )
            Log.d(
                "onBindViewHolder:1107", "prevMsg.messageType = " + nextMessage?.sender?.id
                        + " id = " + nextMessage?.senderId
                        + " next.messageType  = " + prevMessage?.sender?.id
                        + " id = " + prevMessage?.senderId
                        + " current =" + chatMessagePojo.sender?.id
                        + " id = " + chatMessagePojo.senderId
            )
            // The incoming branch takes anything not sent by the stored user, including messages
            // whose senderId is still null. Receive holders get showImage in their showTail slot
            // plus showName. Sent holders in the other branch get showName in their showTail slot.
            // Both get marginTop and the date flag.
            if (chatMessagePojo.senderId == null || chatMessagePojo.senderId != PreferenceUtil.getUser().id) {
                when (chatMessagePojo.messageType) {
                    // Events bind only the message and the date flag, whichever branch they fall
                    // into.
                    ChatFilterType.EVENT.value -> {
                        (holder as EventViewHolder).bindData(chatMessagePojo, showBlockDate)
                    }

                    // Each case relies on getItemViewType having picked the receive code for the
                    // same messageType. For example, an incoming DOCUMENT message is created as a
                    // DocRecieveViewHolder, which this cast expects.
                    ChatFilterType.DOCUMENT.value -> {
                        (holder as DocRecieveViewHolder).bindData(
                            chatMessagePojo,
                            showName,
                            showImage,
                            marginTop,
                            showBlockDate
                        )
                    }

                    ChatFilterType.LOCATION.value -> {
                        (holder as LocationRecieveViewHolder).bindData(
                            chatMessagePojo,
                            showName,
                            showImage,
                            marginTop,
                            showBlockDate
                        )
                    }
                    ChatFilterType.VIDEO.value -> {
                        (holder as VideoRecieveViewHolder).bindData(
                            chatMessagePojo,
                            showName,
                            showImage,
                            marginTop,
                            showBlockDate
                        )
                    }
                    ChatFilterType.IMAGE.value -> {
                        (holder as ImageRecieveViewHolder).bindData(
                            chatMessagePojo,
                            showName,
                            showImage,
                            marginTop,
                            showBlockDate
                        )
                    }
                    ChatFilterType.AUDIO.value -> {
                        (holder as AudioRecieveViewHolder).bindData(
                            chatMessagePojo,
                            showName,
                            showImage,
                            marginTop,
                            showBlockDate
                        )
                    }
                    ChatFilterType.GIF.value -> {
                        (holder as GIFRecieveViewHolder).bindData(
                            chatMessagePojo,
                            showName,
                            showImage,
                            marginTop,
                            showBlockDate
                        )
                    }
                    else -> {
                        (holder as RecieverViewHolder).bindData(
                            chatMessagePojo,
                            showName,
                            showImage,
                            marginTop,
                            showBlockDate
                        )
                    }
                }
            } else {
                // This branch runs only when senderId equals the stored user's id, which mirrors
                // the send codes. An outgoing IMAGE message therefore arrives here holding an
                // ImageSentViewHolder.
                when (chatMessagePojo.messageType) {
                    ChatFilterType.EVENT.value -> {
                        (holder as EventViewHolder).bindData(chatMessagePojo, showBlockDate)
                    }
                    ChatFilterType.DOCUMENT.value -> {
                        (holder as DocSentViewHolder).bindData(
                            chatMessagePojo,
                            showName,
                            marginTop,
                            showBlockDate
                        )
                    }

                    ChatFilterType.LOCATION.value -> {
                        (holder as LocationSentViewHolder).bindData(
                            chatMessagePojo,
                            showName,
                            marginTop,
                            showBlockDate
                        )
                    }
                    ChatFilterType.VIDEO.value -> {
                        (holder as VideoSentViewHolder).bindData(
                            chatMessagePojo,
                            showName,
                            marginTop,
                            showBlockDate
                        )
                    }

                    ChatFilterType.IMAGE.value -> {
                        (holder as ImageSentViewHolder).bindData(
                            chatMessagePojo,
                            showName,
                            marginTop,
                            showBlockDate
                        )
                    }
                    ChatFilterType.AUDIO.value -> {
                        (holder as AudioSentViewHolder).bindData(
                            chatMessagePojo,
                            showName,
                            marginTop,
                            showBlockDate
                        )
                    }
                    ChatFilterType.GIF.value -> {
                        (holder as GIFSentViewHolder).bindData(
                            chatMessagePojo,
                            showName,
                            marginTop,
                            showBlockDate
                        )
                    }
                    else -> {
                        (holder as SentViewHolder).bindData(
                            chatMessagePojo,
                            showName,
                            marginTop,
                            showBlockDate
                        )
                    }
                }
            }


            // Debug log of the whole message; nothing reads it.
            Log.d("rkchat", "1137 chatMessagePojo: $chatMessagePojo")

            // If incoming message not seen then update
            if (chatMessagePojo.senderId == null || chatMessagePojo.senderId != PreferenceUtil.getUser().id) {
                // Only incoming, non-event rows with no seenAt are stamped. Once seenAt is set,
                // later binds of the same message object skip this block, so each object is
                // reported once. Events are never stamped.
                if (chatMessagePojo.seenAt == null || chatMessagePojo.seenAt.isNullOrEmpty()) {
                    if (chatMessagePojo.messageType != ChatFilterType.EVENT.value) {

                        // Binding alone marks a message seen. The current time is turned into a
                        // UTC string by Utils.millSecondToUtc and written into the model. The
                        // model is then passed to the hosting activity, so mContext must be a
                        // MyChatActivity or the casts throw.
                        val currentTimeMillis = System.currentTimeMillis()
                        val currentDateTimeUtc = Utils.millSecondToUtc(currentTimeMillis).toString()
                        chatMessagePojo.seenAt = currentDateTimeUtc
                        // deliveredAt is filled with the same stamp only when it is null or empty,
                        // so an existing delivery time is kept.
                        if (chatMessagePojo.deliveredAt.isNullOrEmpty()) {
                            chatMessagePojo.deliveredAt = currentDateTimeUtc
                        }
                        (mContext as MyChatActivity).updateLocalListData(chatMessagePojo)
                        (mContext as MyChatActivity).callStatusChange(chatMessagePojo)
                    }
                }
            }
        }
    }

    /**
     * Counts userItemList, not the ListAdapter's submitted list; a null list counts as 0.
     */
    override fun getItemCount(): Int {
        return userItemList?.size ?: 0
    }

    /**
     * Swaps in the given list object without copying it and redraws every row. No diff runs here,
     * so UserDiffCallBack plays no part in this path.
     */
    fun setList(userModelList: ArrayList<ChatMessagePojo>) {
        userItemList = userModelList
        notifyDataSetChanged()
    }

    /**
     * Returns a send code per messageType for the stored user's own messages and a receive code
     * otherwise. Events share one code in both directions. Each literal after ?: is used only when
     * the enum's apiValue is null. As a side effect this fills senderId from sender.id, which
     * onBindViewHolder later compares.
     */
    override fun getItemViewType(position: Int): Int {
        val chatMessage = userItemList?.get(position)
        if (chatMessage?.senderId == null) {
            chatMessage?.senderId = chatMessage?.sender?.id
        }
        // A message with no sender id at all takes the receive side, which matches the null test
        // in onBindViewHolder.
        return if (chatMessage != null && chatMessage.senderId != null && chatMessage.senderId == PreferenceUtil.getUser().id) {
            when (chatMessage.messageType) {
                ChatFilterType.EVENT.value -> {
                    ChatFilterType.EVENT.apiValue ?: 7
                }
                ChatFilterType.DOCUMENT.value -> {
                    ChatFilterType.DOCUMENTSEND.apiValue ?: 10
                }
                ChatFilterType.LOCATION.value -> {
                    ChatFilterType.LOCATIONSENT.apiValue ?: 11
                }
                ChatFilterType.VIDEO.value -> {
                    ChatFilterType.VIDEOSENT.apiValue ?: 13
                }
                ChatFilterType.IMAGE.value -> {
                    ChatFilterType.IMAGESENT.apiValue ?: 15
                }
                ChatFilterType.AUDIO.value -> {
                    ChatFilterType.AUDIOSENT.apiValue ?: 17
                }
                ChatFilterType.GIF.value -> {
                    ChatFilterType.GIF_SEND.apiValue ?: 21
                }
                else -> {
                    ChatVIEWTYPE.SENT.apiValue ?: 101
                }
            }

        } else {
            // chatMessage is null only when userItemList is null. Its messageType then matches no
            // case, and the receive text code is returned.
            when (chatMessage?.messageType) {
                ChatFilterType.EVENT.value -> {
                    ChatFilterType.EVENT.apiValue ?: 7
                }
                ChatFilterType.DOCUMENT.value -> {
                    ChatFilterType.DOCUMENTRECIEVE.apiValue ?: 9
                }
                ChatFilterType.LOCATION.value -> {
                    ChatFilterType.LOCATIONRECIEVE.apiValue ?: 12
                }
                ChatFilterType.VIDEO.value -> {
                    ChatFilterType.VIDEORECIEVE.apiValue ?: 14
                }
                ChatFilterType.IMAGE.value -> {
                    ChatFilterType.IMAGERECIEVE.apiValue ?: 16
                }
                ChatFilterType.AUDIO.value -> {
                    ChatFilterType.AUDIORECIEVE.apiValue ?: 18
                }
                ChatFilterType.GIF.value -> {
                    ChatFilterType.GIF_RECEIVE.apiValue ?: 20
                }
                else -> {
                    ChatVIEWTYPE.RECIEVE.apiValue ?: 102
                }
            }
        }
    }

    /**
     * `MediaPlayer.create` prepares synchronously, so this blocks the calling thread until the
     * source is read, and here that happens during bind. The result is `MediaPlayer.duration` in
     * whole seconds as a string, or "0" when `create` returns null. The player is released at once.
     */
    fun getMediaPlayerDuration(urlPath: String): String {
        val mp: MediaPlayer? = MediaPlayer.create(mContext, Uri.parse(urlPath))
        // Example: a clip of 65 400 ms gives 65400 / 1000 = 65 and the text "65". Integer division
        // drops the fraction instead of rounding. A failed create gives "0".
        val duration = ((mp?.duration ?: 0) / 1000).toString()
        mp?.release()
        return duration
    }

    /**
     * Turns a count of seconds written as text into a clock label. The text is parsed as a float
     * and truncated, so "75.9" becomes 75 seconds and prints as "01:15". When the whole hour count
     * modulo 24 is above zero, hours are printed too: 3725 gives 1 hour, 2 minutes, 5 seconds and
     * the label "01:02:05". Null or empty input returns "00:00". Text that is not a number throws
     * NumberFormatException.
     */
    fun getTime(duraTime: String?): String {
        var timeString = "00:00"
        if (!duraTime.isNullOrEmpty()) {
            val seconds: Long = duraTime.toFloat().toLong()
            timeString = if (TimeUnit.SECONDS.toHours(duraTime.toFloat().toLong()) % 24 > 0) String.format(
                "%02d:%02d:%02d",
                seconds / 3600,
                seconds / 60 % 60,
                seconds % 60
            ) else {
                String.format(
                    "%02d:%02d",
                    seconds / 60 % 60,
                    seconds % 60
                )
            }
        }
        return timeString
    }

    /**
     * Reports whether two epoch-millisecond instants show a different clock minute. Each is
     * printed as yyyy-MM-dd HH:mm:ss and reformatted by changeDateFromOneToAnother to h:mm aa, a
     * pattern with no date fields. The results are compared ignoring case. It returns null when
     * previousMillSec is null. A null currentMilSec with a set previousMillSec compares a value
     * against null and returns true. onBindViewHolder passes the earlier message's time as
     * currentMilSec.
     */
    fun compareTime(currentMilSec: Long?, previousMillSec: Long?): Boolean? {
        val curDate: Date? = currentMilSec?.let { Date(it) }
        val prevDate: Date? = previousMillSec?.let { Date(it) }
        // New formatters are built on each call in the default time zone. Locale.ENGLISH keeps the
        // printed digits and field text independent of the device locale.
        val sdfNew = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val sdfOld = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        var formatedPrev: String? = null
        var formatedNew: String? = null
        var timesDiffer: Boolean? = null
        if (prevDate != null) {
            val prevDate = sdfOld.format(prevDate)
            formatedPrev =
                prevDate.changeDateFromOneToAnother("yyyy-MM-dd HH:mm:ss", "h:mm aa")
            if (curDate != null) {
                val curDate = sdfNew.format(curDate)

                formatedNew =
                    curDate.changeDateFromOneToAnother("yyyy-MM-dd HH:mm:ss", "h:mm aa")
            }

            // The result is true when the two labels differ, for example "10:05 AM" against "10:06
            // AM".
            timesDiffer = !formatedPrev.equals(formatedNew, true)
        }
        return timesDiffer
    }

    /** View holders for chat item layouts**/

    /**
     * Send message layout ViewHolder
     * @param binding Bindings for send message layout
     */
    inner class SentViewHolder(val binding: ItemChatTextSendBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * showTail receives onBindViewHolder's showName. The mention list is copied from the host
         * when it is a BaseActivity and left null for any other context. Because it is a copy,
         * later changes to the activity's list reach this row only on its next bind. An empty or
         * absent reaction list is bound as null, which clears reactions a recycled row may still
         * show.
         */
        fun bindData(messagePojo: ChatMessagePojo, showTail: Boolean, margin: Int, showDate: Boolean) {
            binding.showTail = showTail
            binding.sentModel = messagePojo
            binding.mentionUsersList = (mContext as? BaseActivity)?.mentionUserList?.let { ArrayList(it) }
            binding.showDate = showDate
            if (messagePojo.reaction != null && messagePojo.reaction!!.size > 0) {
                binding.includeReactionsLayout.setReactionsList(messagePojo.reaction)
            } else {
                binding.includeReactionsLayout.setReactionsList(null)
            }
            // The position variable is fixed at bind time. The listeners below read
            // absoluteAdapterPosition when they fire, and that can be RecyclerView.NO_POSITION if
            // the row has been removed.
            binding.position = absoluteAdapterPosition
            // Applies the pending variables now rather than on the next frame, so the views hold
            // their final content before the measure below and before layout.
            binding.executePendingBindings()
            binding.tvMessage.measure(0, 0)

            // Long presses on the bubble and on the text both report parentSendOne's id, so the
            // listener sees one target. isLongClicked is set to true before the call, and taps set
            // it back to false. Returning true consumes the press, so no click follows it.
            binding.parentSendOne.setOnLongClickListener {
                messagePojo.isLongClicked = true
                itemLongClick.onLongPressOne(
                    binding.parentSendOne.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }
            // A tap on the reply preview reports that preview's view id.
            binding.tvReplyMessageContent.setOnClickListener {
                messagePojo.isLongClicked = false
                itemClick.onItemClick(
                    binding.tvReplyMessageContent.id,
                    messagePojo,
                    absoluteAdapterPosition
                )
            }
            // The reactions strip reports the fixed id 123 instead of a view id. Every holder with
            // a reactions layout uses the same number.
            binding.includeReactionsLayout.root.setOnClickListener {
                messagePojo.isLongClicked = false
                itemClick.onItemClick(
                    123,
                    messagePojo, absoluteAdapterPosition
                )
            }

            binding.tvMessage.setOnLongClickListener {
                messagePojo.isLongClicked = true
                itemLongClick.onLongPressOne(
                    binding.parentSendOne.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }
        }
    }

    /**
     * Receive message layout ViewHolder
     * @param binding Bindings for receive message layout
     */
    inner class RecieverViewHolder(val binding: ItemChatTextRecieveBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * showTail receives showImage from onBindViewHolder. The top margin is written on every
         * bind because a recycled row would otherwise keep the last one. When roomType is 2,
         * showImage becomes 1 if showTail is true and 2 if not; other rooms get 0. The layout
         * decides what each code displays.
         */
        fun bindData(messagePojo: ChatMessagePojo, showTail: Boolean, showName: Boolean, margin: Int, showDate: Boolean) {
            val params = binding.parentRecieve.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, margin, 0, 0)
            binding.parentRecieve.layoutParams = params
            binding.showImage = if (roomType == 2) (if (showTail) 1 else 2) else 0
            binding.showName = showName
            binding.showDate = showDate
            binding.showTail = showTail
            binding.roomType = roomType
            binding.receiveModel = messagePojo

            binding.mentionUsersList = (mContext as? BaseActivity)?.mentionUserList?.let { ArrayList(it) }
            binding.position = absoluteAdapterPosition

            if (messagePojo.reaction != null && messagePojo.reaction!!.size > 0) {
                binding.includeReactionsLayout.setReactionsList(messagePojo.reaction)
            } else {
                binding.includeReactionsLayout.setReactionsList(null)
            }
            binding.executePendingBindings()


            // Long presses on the row and on the text both report parentRecieve's id and mark the
            // message as long-clicked.
            binding.parentRecieve.setOnLongClickListener {
                messagePojo.isLongClicked = true
                itemLongClick.onLongPressOne(
                    binding.parentRecieve.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }

            // A tap on the quoted original message reports its view id and clears isLongClicked
            // first.
            binding.tvOriginalMessageContent.setOnClickListener {
                messagePojo.isLongClicked = false
                itemClick.onItemClick(
                    binding.tvOriginalMessageContent.id,
                    messagePojo,
                    absoluteAdapterPosition
                )
            }
            binding.tvMessage.setOnLongClickListener {
                messagePojo.isLongClicked = true
                itemLongClick.onLongPressOne(
                    binding.parentRecieve.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }

            // Tapping the reactions strip clears isLongClicked and reports 123, as in the sent
            // text holder.
            binding.includeReactionsLayout.root.setOnClickListener {
                messagePojo.isLongClicked = false
                itemClick.onItemClick(
                    123,
                    messagePojo, absoluteAdapterPosition
                )
            }

        }
    }

    inner class EventViewHolder(val eventBinding: ItemChatEventSendBinding) :
        RecyclerView.ViewHolder(eventBinding.root) {

        /**
         * Copies the adapter's roomType into the message's chatRoom, when one exists, so
         * displaying an event changes the model itself. Only the date flag comes from
         * onBindViewHolder; event rows get no margin or name flag.
         */
        fun bindData(messagePojo: ChatMessagePojo, showDate: Boolean) {

            messagePojo.chatRoom?.roomType = roomType
            eventBinding.eventModel = messagePojo
            eventBinding.roomType = roomType
            eventBinding.showDate = showDate
            eventBinding.executePendingBindings()
            if (eventBinding.llDateLayout.visibility != View.VISIBLE && eventBinding.tvMessage.visibility == View.VISIBLE) {
            }

        }
    }

    inner class DocSentViewHolder(val binding: ItemChatDocSendBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * showTail receives showName. A tap on the document container or on ivNotDelivered reports
         * that view's own id. Long presses on the container, the sent image and the row all report
         * parentSendOne's id and pass parentSendOne as the anchor view. Unlike the text holders,
         * nothing here changes isLongClicked.
         */
        fun bindData(messagePojo: ChatMessagePojo, showTail: Boolean, margin: Int, showDate: Boolean) {
            binding.showTail = showTail
            binding.sentModel = messagePojo
            binding.showDate = showDate
            if (messagePojo.reaction != null && messagePojo.reaction!!.size > 0) {
                binding.includeReactionsLayout.setReactionsList(messagePojo.reaction)
            } else {
                binding.includeReactionsLayout.setReactionsList(null)
            }
            binding.executePendingBindings()
            binding.clDocContainer.setOnClickListener {
                itemClick.onItemClick(binding.clDocContainer.id, messagePojo, absoluteAdapterPosition)
            }
            binding.ivNotDelivered.setOnClickListener {
                itemClick.onItemClick(binding.ivNotDelivered.id, messagePojo, absoluteAdapterPosition)
            }
            binding.clDocContainer.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.parentSendOne.id,
                    messagePojo, absoluteAdapterPosition,
                    binding.parentSendOne
                )
                return@setOnLongClickListener true
            }

            binding.ivImgSent.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.parentSendOne.id,
                    messagePojo, absoluteAdapterPosition,
                    binding.parentSendOne
                )
                return@setOnLongClickListener true
            }

            binding.parentSendOne.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.parentSendOne.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }
            binding.includeReactionsLayout.root.setOnClickListener {
                itemClick.onItemClick(
                    123,
                    messagePojo, absoluteAdapterPosition
                )
            }
        }
    }

    inner class DocRecieveViewHolder(val binding: ItemChatDocRecieveBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The top margin comes from marginTop, and the avatar code is worked out as in the text
         * receive holder. Long presses on the row or on the document container both report the
         * container's id and pass the container as the anchor view, so either press behaves like a
         * press on the document.
         */
        fun bindData(messagePojo: ChatMessagePojo, showTail: Boolean, showName: Boolean, margin: Int, showDate: Boolean) {

            val params = binding.parentRecieve.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, margin, 0, 0)
            binding.parentRecieve.layoutParams = params
            binding.showTail = showTail
            binding.showDate = showDate
            binding.showName = showName
            binding.showImage = if (roomType == 2) (if (showTail) 1 else 2) else 0
            binding.receiveModel = messagePojo
            binding.roomType = roomType
            if (messagePojo.reaction != null && messagePojo.reaction!!.size > 0) {
                binding.includeReactionsLayout.setReactionsList(messagePojo.reaction)
            } else {
                binding.includeReactionsLayout.setReactionsList(null)
            }
            binding.executePendingBindings()
            binding.clDocContainer.setOnClickListener {
                itemClick.onItemClick(binding.clDocContainer.id, messagePojo, absoluteAdapterPosition)
            }
            binding.includeReactionsLayout.root.setOnClickListener {
                itemClick.onItemClick(
                    123,
                    messagePojo, absoluteAdapterPosition
                )
            }
            binding.parentRecieve.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.clDocContainer.id,
                    messagePojo, absoluteAdapterPosition,
                    binding.clDocContainer
                )
                return@setOnLongClickListener true
            }
            binding.clDocContainer.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.clDocContainer.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }
        }
    }

    inner class LocationSentViewHolder(val binding: ItemChatLocationSendBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A tap on the map reports mainFrameMap's id, and ivNotDelivered reports its own id. Long
         * presses on parentSend, the map and parentSendOne all report parentSendOne's id. The
         * map's long press passes the map view itself as the anchor, while the other two pass
         * parentSendOne.
         */
        fun bindData(messagePojo: ChatMessagePojo, showTail: Boolean, margin: Int, showDate: Boolean) {
            binding.showTail = showTail
            binding.sentModel = messagePojo
            binding.showDate = showDate
            if (messagePojo.reaction != null && messagePojo.reaction!!.size > 0) {
                binding.includeReactionsLayout.setReactionsList(messagePojo.reaction)
            } else {
                binding.includeReactionsLayout.setReactionsList(null)
            }
            binding.executePendingBindings()
            binding.mainFrameMap.setOnClickListener {
                itemClick.onItemClick(binding.mainFrameMap.id, messagePojo, absoluteAdapterPosition)
            }
            binding.ivNotDelivered.setOnClickListener {
                itemClick.onItemClick(binding.ivNotDelivered.id, messagePojo, absoluteAdapterPosition)
            }
            binding.parentSend.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.parentSendOne.id,
                    messagePojo, absoluteAdapterPosition,
                    binding.parentSendOne
                )
                return@setOnLongClickListener true
            }
            binding.mainFrameMap.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.parentSendOne.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }

            binding.parentSendOne.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.parentSendOne.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }
            binding.includeReactionsLayout.root.setOnClickListener {
                itemClick.onItemClick(
                    123,
                    messagePojo, absoluteAdapterPosition
                )
            }
        }
    }

    inner class LocationRecieveViewHolder(val binding: ItemChatLocationRecieveBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * reciverMap and mainFrameMapReceive each report their own id when tapped, so the listener
         * can tell them apart. Long presses on the row and on the map both report
         * mainFrameMapReceive's id but pass clLocationContainer as the anchor view.
         */
        fun bindData(messagePojo: ChatMessagePojo, showTail: Boolean, showName: Boolean, margin: Int, showDate: Boolean) {
            val params = binding.parentRecieve.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, margin, 0, 0)
            binding.parentRecieve.layoutParams = params
            binding.showTail = showTail
            binding.showDate = showDate
            binding.showName = showName
            binding.showImage = if (roomType == 2) (if (showTail) 1 else 2) else 0
            binding.receiveModel = messagePojo
            binding.roomType = roomType
            if (messagePojo.reaction != null && messagePojo.reaction!!.size > 0) {
                binding.includeReactionsLayout.setReactionsList(messagePojo.reaction)
            } else {
                binding.includeReactionsLayout.setReactionsList(null)
            }
            binding.executePendingBindings()
            binding.reciverMap.setOnClickListener {
                itemClick.onItemClick(binding.reciverMap.id, messagePojo, absoluteAdapterPosition)
            }
            binding.mainFrameMapReceive.setOnClickListener {
                itemClick.onItemClick(binding.mainFrameMapReceive.id, messagePojo, absoluteAdapterPosition)
            }
            binding.includeReactionsLayout.root.setOnClickListener {
                itemClick.onItemClick(
                    123,
                    messagePojo, absoluteAdapterPosition
                )
            }
            binding.parentRecieve.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.mainFrameMapReceive.id,
                    messagePojo, absoluteAdapterPosition,
                    binding.clLocationContainer
                )
                return@setOnLongClickListener true
            }
            binding.mainFrameMapReceive.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.mainFrameMapReceive.id,
                    messagePojo, absoluteAdapterPosition,
                    binding.clLocationContainer
                )
                return@setOnLongClickListener true
            }
        }
    }

    inner class VideoSentViewHolder(val binding: ItemChatVideoSendBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A tap anywhere on parentSend reports ivVideoSent's id, so the listener handles it like a
         * tap on the thumbnail. The play icon and ivNotDelivered report their own ids. Long
         * presses on the thumbnail and on the row report parentSendOne.
         */
        fun bindData(messagePojo: ChatMessagePojo, showTail: Boolean, margin: Int, showDate: Boolean) {
            binding.showTail = showTail
            binding.sentModel = messagePojo
            binding.showDate = showDate
            if (messagePojo.reaction != null && messagePojo.reaction!!.size > 0) {
                binding.includeReactionsLayout.setReactionsList(messagePojo.reaction)
            } else {
                binding.includeReactionsLayout.setReactionsList(null)
            }
            binding.executePendingBindings()
            binding.parentSend.setOnClickListener {
                itemClick.onItemClick(binding.ivVideoSent.id, messagePojo, absoluteAdapterPosition)
            }
            binding.includeReactionsLayout.root.setOnClickListener {
                itemClick.onItemClick(
                    123,
                    messagePojo, absoluteAdapterPosition
                )
            }
            binding.ivPlaySent.setOnClickListener {
                itemClick.onItemClick(binding.ivPlaySent.id, messagePojo, absoluteAdapterPosition)
            }
            binding.ivNotDelivered.setOnClickListener {
                itemClick.onItemClick(binding.ivNotDelivered.id, messagePojo, absoluteAdapterPosition)
            }
            binding.ivVideoSent.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.parentSendOne.id,
                    messagePojo, absoluteAdapterPosition,
                    binding.parentSendOne
                )
                return@setOnLongClickListener true
            }

            binding.parentSendOne.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.parentSendOne.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }

        }
    }

    inner class VideoRecieveViewHolder(val binding: ItemChatVideoRecieveBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the same margin and avatar code as the other receive holders. Taps on the thumbnail
         * and on the play icon report their own ids. Long presses on the row, the container and
         * the thumbnail all report clVideoContainer's id. The container and thumbnail presses pass
         * the pressed view itself as the anchor.
         */
        fun bindData(messagePojo: ChatMessagePojo, showTail: Boolean, showName: Boolean, margin: Int, showDate: Boolean) {
            val params = binding.parentRecieve.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, margin, 0, 0)
            binding.parentRecieve.layoutParams = params
            binding.showImage = if (roomType == 2) (if (showTail) 1 else 2) else 0
            binding.showDate = showDate
            binding.showTail = showTail
            binding.receiveModel = messagePojo
            binding.roomType = roomType
            if (messagePojo.reaction != null && messagePojo.reaction!!.size > 0) {
                binding.includeReactionsLayout.setReactionsList(messagePojo.reaction)
            } else {
                binding.includeReactionsLayout.setReactionsList(null)
            }
            binding.executePendingBindings()
            binding.ivVideoRecieve.setOnClickListener {
                itemClick.onItemClick(binding.ivVideoRecieve.id, messagePojo, absoluteAdapterPosition)
            }
            binding.ivPlayRecieve.setOnClickListener {
                itemClick.onItemClick(binding.ivPlayRecieve.id, messagePojo, absoluteAdapterPosition)
            }
            binding.includeReactionsLayout.root.setOnClickListener {
                itemClick.onItemClick(
                    123,
                    messagePojo, absoluteAdapterPosition
                )
            }
            binding.parentRecieve.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.clVideoContainer.id,
                    messagePojo, absoluteAdapterPosition,
                    binding.clVideoContainer
                )
                return@setOnLongClickListener true
            }
            binding.clVideoContainer.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.clVideoContainer.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }
            binding.ivVideoRecieve.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.clVideoContainer.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }
        }
    }

    inner class ImageSentViewHolder(val binding: ItemChatImageSendBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Tapping the image or ivNotDelivered reports that view's id. Long presses on the image or
         * the row report parentSendOne and pass it as the anchor view.
         */
        fun bindData(messagePojo: ChatMessagePojo, showTail: Boolean, margin: Int, showDate: Boolean) {
            binding.showTail = showTail
            binding.sentModel = messagePojo
            binding.showDate = showDate
            if (messagePojo.reaction != null && messagePojo.reaction!!.size > 0) {
                binding.includeReactionsLayout.setReactionsList(messagePojo.reaction)
            } else {
                binding.includeReactionsLayout.setReactionsList(null)
            }
            binding.executePendingBindings()
            binding.ivImgSent.setOnClickListener {
                itemClick.onItemClick(binding.ivImgSent.id, messagePojo, absoluteAdapterPosition)
            }
            binding.ivNotDelivered.setOnClickListener {
                itemClick.onItemClick(binding.ivNotDelivered.id, messagePojo, absoluteAdapterPosition)
            }
            binding.ivImgSent.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.parentSendOne.id,
                    messagePojo, absoluteAdapterPosition,
                    binding.parentSendOne
                )
                return@setOnLongClickListener true
            }
            binding.parentSendOne.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.parentSendOne.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }
            binding.includeReactionsLayout.root.setOnClickListener {
                itemClick.onItemClick(
                    123,
                    messagePojo, absoluteAdapterPosition
                )
            }
        }
    }

    inner class GIFSentViewHolder(val binding: ItemChatGifSendBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The GIF view is loaded through setMediaWithId only when gifId is set. Loading happens
         * before executePendingBindings, and the bound variables are applied after it. There is no
         * tap listener on the GIF itself, only on ivNotDelivered and the reactions strip.
         */
        fun bindData(messagePojo: ChatMessagePojo, showTail: Boolean, margin: Int, showDate: Boolean) {
            binding.showTail = showTail
            binding.sentModel = messagePojo
            binding.showDate = showDate
            if (messagePojo.gifId != null) {
                binding.ivSendGifPlaceholder.setMediaWithId(messagePojo.gifId!!)
            }
            if (messagePojo.reaction != null && messagePojo.reaction!!.size > 0) {
                binding.includeReactionsLayout.setReactionsList(messagePojo.reaction)
            } else {
                binding.includeReactionsLayout.setReactionsList(null)
            }
            binding.executePendingBindings()

            binding.ivNotDelivered.setOnClickListener {
                itemClick.onItemClick(binding.ivNotDelivered.id, messagePojo, absoluteAdapterPosition)
            }
            binding.clGifContainer.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.parentSendOne.id,
                    messagePojo, absoluteAdapterPosition,
                    binding.parentSendOne
                )
                return@setOnLongClickListener true
            }
            binding.parentSendOne.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.parentSendOne.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }
            binding.includeReactionsLayout.root.setOnClickListener {
                itemClick.onItemClick(
                    123,
                    messagePojo, absoluteAdapterPosition
                )
            }
        }
    }

    inner class ImageRecieveViewHolder(val binding: ItemChatImageRecieveBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Tapping the received image reports ivImgRecieve's id. Long presses on the row, the
         * container and the image all report clImageContainer's id. The row's press passes the
         * container as the anchor, and the others pass the pressed view.
         */
        fun bindData(messagePojo: ChatMessagePojo, showTail: Boolean, showName: Boolean, margin: Int, showDate: Boolean) {

            val params = binding.parentRecieve.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, margin, 0, 0)
            binding.parentRecieve.layoutParams = params
            binding.showImage = if (roomType == 2) (if (showTail) 1 else 2) else 0
            binding.showTail = showTail
            binding.showDate = showDate
            binding.showName = showName
            binding.receiveModel = messagePojo
            binding.roomType = roomType
            if (messagePojo.reaction != null && messagePojo.reaction!!.size > 0) {
                binding.includeReactionsLayout.setReactionsList(messagePojo.reaction)
            } else {
                binding.includeReactionsLayout.setReactionsList(null)
            }
            binding.executePendingBindings()
            binding.ivImgRecieve.setOnClickListener {
                itemClick.onItemClick(binding.ivImgRecieve.id, messagePojo, absoluteAdapterPosition)
            }
            binding.includeReactionsLayout.root.setOnClickListener {
                itemClick.onItemClick(
                    123,
                    messagePojo, absoluteAdapterPosition
                )
            }
            binding.parentRecieve.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.clImageContainer.id,
                    messagePojo, absoluteAdapterPosition, binding.clImageContainer
                )
                return@setOnLongClickListener true
            }
            binding.clImageContainer.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.clImageContainer.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }
            binding.ivImgRecieve.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.clImageContainer.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }
        }
    }

    inner class GIFRecieveViewHolder(val binding: ItemChatGifRecieveBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The margin and avatar code are set as in the other receive holders, and the GIF is
         * loaded from gifId when one is present. Taps and long presses on the container, and long
         * presses on the GIF view, all report clGifContainer's id.
         */
        fun bindData(messagePojo: ChatMessagePojo,
                     showTail: Boolean,
                     showName: Boolean,
                     margin: Int,
                     showDate: Boolean) {

            val params = binding.parentReceive.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, margin, 0, 0)
            binding.showImage = if (roomType == 2) (if (showTail) 1 else 2) else 0
            binding.parentReceive.layoutParams = params
            binding.showTail = showTail
            binding.showName = showName
            binding.receiveModel = messagePojo
            binding.showDate = showDate
            binding.roomType = roomType
            if (messagePojo.gifId != null) {
                binding.ivReceiveGifPlaceholder.setMediaWithId(messagePojo.gifId!!)
            }
            if (messagePojo.reaction != null && messagePojo.reaction!!.size > 0) {
                binding.includeReactionsLayout.setReactionsList(messagePojo.reaction)
            } else {
                binding.includeReactionsLayout.setReactionsList(null)
            }
            binding.executePendingBindings()
            binding.clGifContainer.setOnClickListener {
                itemClick.onItemClick(binding.clGifContainer.id, messagePojo, absoluteAdapterPosition)
            }
            binding.includeReactionsLayout.root.setOnClickListener {
                itemClick.onItemClick(
                    123,
                    messagePojo, absoluteAdapterPosition
                )
            }

            binding.clGifContainer.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.clGifContainer.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }
            binding.ivReceiveGifPlaceholder.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.clGifContainer.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }
        }
    }

    inner class AudioSentViewHolder(val binding: ItemChatAudioSendBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows the clip length, the Play or Pause state, the running animation and the speed
         * label from fields stored on the message. Storing them there lets a recycled row show the
         * right state. Play taps change those fields and then rebind every row with
         * notifyDataSetChanged.
         */
        fun bindData(messagePojo: ChatMessagePojo, showTail: Boolean, margin: Int, showDate: Boolean) {
            binding.showTail = showTail
            binding.showDate = showDate
            binding.sentModel = messagePojo

            // The length is taken from the first of these that applies: remainingTime unless it is
            // "0"; the first V2 attachment's mediaDuration; a probe of that attachment's fileUrl;
            // a probe of the first plain attachment; otherwise "0". A null remainingTime is not
            // equal to "0", so it is chosen, and the label then reads "00:00". Probing goes
            // through getMediaPlayerDuration and blocks this bind.
            var mediaDuration = if (messagePojo.remainingTime != "0") {
                messagePojo.remainingTime
            } else {
                if (messagePojo.attachmentsV2 != null && messagePojo.attachmentsV2!!.size > 0) {
                    if (messagePojo.attachmentsV2!![0]?.mediaDuration != null) {
                        messagePojo.attachmentsV2!![0]?.mediaDuration
                    } else {
                        if (messagePojo.attachmentsV2!![0]?.fileUrl != null) {
                            getMediaPlayerDuration(messagePojo.attachmentsV2!![0]?.fileUrl.orEmpty())
                        } else {
                            "0"
                        }
                    }
                } else if (messagePojo.attachments != null && messagePojo.attachments!!.size > 0) {
                    messagePojo.attachments!![0]?.let { getMediaPlayerDuration(it) } ?: "0"
                } else {
                    "0"
                }
            }
            // Drops any fraction, so "12.7" becomes "12". The timer built on a play tap multiplies
            // this whole-second text by 1000. Text that is not a number throws here.
            mediaDuration = if (mediaDuration.isNullOrEmpty().not()) {
                "${mediaDuration?.toFloat()?.toInt()}"
            } else {
                mediaDuration
            }

            binding.duration = getTime(mediaDuration)

            // A null playing flag is stored as false, so the !! reads below cannot fail.
            if (messagePojo.isAudioPlaying == null) {
                messagePojo.isAudioPlaying = false
            }
            binding.isPlayingAudio = messagePojo.isAudioPlaying
            // The Play or Pause word is looked up by id on every bind and follows the same flag as
            // isPlayingAudio.
            binding.root.findViewById<TextView>(R.id.icPlayAudioWord).text = if (messagePojo.isAudioPlaying == true) "Pause" else "Play"
            // A playing sent row keeps the timer its play tap created. A row bound while stopped
            // cancels and drops its timer, which is how rows stopped by another row's tap lose
            // theirs on the following rebind.
            if (messagePojo.isAudioPlaying!!) {
                binding.ivLottieImage.playAnimation()
            } else {
                binding.ivLottieImage.pauseAnimation()
                messagePojo.mCountDownTimer?.cancel()
                messagePojo.mCountDownTimer = null

            }
            // Only the three speeds that the speed button cycles through set the label. Any other
            // value leaves the text the view had before.
            if (messagePojo.currentAudioPlaySpeed == 1.0F) {
                binding.tvPlayBackSpeed.text = "1x"
            } else if (messagePojo.currentAudioPlaySpeed == 1.5F) {
                binding.tvPlayBackSpeed.text = "1.5x"
            } else if (messagePojo.currentAudioPlaySpeed == 2.0F) {
                binding.tvPlayBackSpeed.text = "2x"
            }
            if (messagePojo.reaction != null && messagePojo.reaction!!.size > 0) {
                binding.includeReactionsLayout.setReactionsList(messagePojo.reaction)
            } else {
                binding.includeReactionsLayout.setReactionsList(null)
            }
            binding.executePendingBindings()
            // On a tap the message is first recorded in audioMsgList. If it was stopped, it
            // becomes the activity's current message, and every other recorded message is reset to
            // stopped, length 0 and speed 1. Then its flag flips. notifyDataSetChanged at the end
            // rebinds every row, so the reset rows show Play and drop their timers.
            binding.icPlayAudio.setOnClickListener {
                if (audioMsgList == null) {
                    audioMsgList = ArrayList<ChatMessagePojo>()
                    audioMsgList!!.add(messagePojo)
                } else {
                    if (audioMsgList!!.contains(messagePojo).not()) {
                        audioMsgList!!.add(messagePojo)
                    }
                }
                if (messagePojo.isAudioPlaying == null) {
                    messagePojo.isAudioPlaying = false
                }

                if (messagePojo.isAudioPlaying!!.not()) {
                    ((binding.icPlayAudio.context) as MyChatActivity).setCurrentAudioMsg(messagePojo)
                    audioMsgList?.let {
                        for (msg in it) {
                            if (msg != messagePojo) {
                                msg.isAudioPlaying = false
                                msg.currentAudioLength = 0
                                msg.currentAudioPlaySpeed = 1F
                            }
                        }

                    }

                }


                messagePojo.isAudioPlaying = messagePojo.isAudioPlaying!!.not()

                if (messagePojo.isAudioPlaying!!) {
                    // The sent holder builds its timer here, on the tap, not during bind. It runs
                    // for the whole-second duration in milliseconds, so "12" gives 12000 and a
                    // null duration gives 0. The timer receives this holder, the adapter and the
                    // message.
                    messagePojo.mCountDownTimer = AudioSentCountDownTimer(
                        this,
                        this@ChatListAdapter,
                        messagePojo,
                        (mediaDuration ?: "0").toLong() * 1000
                    )
                    binding.ivLottieImage.playAnimation()
                    messagePojo.mCountDownTimer?.start()
                    var audioUrl: String? = null
                    // V2 attachments are used before plain ones. Text containing "https" or "file"
                    // is used as it is. Anything else is treated as a name and appended to the
                    // fixed storage base URL. With neither kind of attachment audioUrl stays null
                    // and playAudioAfterV2 is not called.
                    if (messagePojo.attachmentsV2 != null && messagePojo.attachmentsV2!!.size > 0) {
                        audioUrl =
                            if (messagePojo.attachmentsV2!![0]?.fileUrl != null && messagePojo.attachmentsV2!![0]?.fileUrl?.contains(
                                    "https"
                                ) == true
                            ) {
                                messagePojo.attachmentsV2!![0]?.fileUrl
                            } else {
                                if (messagePojo.attachmentsV2!![0]?.fileUrl != null && messagePojo.attachmentsV2!![0]?.fileUrl?.contains(
                                        "file"
                                    ) == true
                                ) {
                                    messagePojo.attachmentsV2!![0]?.fileUrl
                                } else {
                                    "https://storage.example/chat/attachments/${messagePojo.attachmentsV2!![0]?.fileUrl.orEmpty()}"
                                }
                            }

                    } else if (messagePojo.attachments != null && messagePojo.attachments!!.size > 0) {
                        audioUrl = if (messagePojo.attachments!![0]?.contains("https") == true) {
                            messagePojo.attachments?.get(0)
                        } else {
                            if (messagePojo.attachments!![0]?.contains("file") == true) {
                                messagePojo.attachments?.get(0)
                            } else {
                                "https://storage.example/chat/attachments/${messagePojo.attachments!![0].orEmpty()}"
                            }
                        }

                    }
                    if (audioUrl != null) {
                        (binding.icPlayAudio.context as MyChatActivity).playAudioAfterV2(
                                audioUrl,
                                messagePojo
                            )
                        messagePojo.mCountDownTimer?.start()
                        }
                } else {
                    // Pausing stops the animation, cancels and clears the timer, and then asks the
                    // activity to pause this message.
                    binding.ivLottieImage.pauseAnimation()
                    if (messagePojo.mCountDownTimer != null) {
                        messagePojo.mCountDownTimer?.cancel()
                        messagePojo.mCountDownTimer = null

                    }
                    (binding.icPlayAudio.context as MyChatActivity).pausePlayAfterV2(messagePojo)
                }
                notifyDataSetChanged()
            }
            // Each tap moves the speed from 1x to 1.5x, from 1.5x to 2x, and from 2x back to 1x.
            // The label is updated at once, and the activity is then told the message's speed. A
            // value outside those three is left unchanged but is still sent.
            binding.tvPlayBackSpeed.setOnClickListener {

                if (messagePojo.currentAudioPlaySpeed == 1F) {
                    binding.tvPlayBackSpeed.text = "1.5x"
                    messagePojo.currentAudioPlaySpeed = 1.5F
                } else if (messagePojo.currentAudioPlaySpeed == 1.5F) {
                    binding.tvPlayBackSpeed.text = "2x"
                    messagePojo.currentAudioPlaySpeed = 2.0F
                } else if (messagePojo.currentAudioPlaySpeed == 2.0F) {
                    binding.tvPlayBackSpeed.text = "1x"
                    messagePojo.currentAudioPlaySpeed = 1.0F
                }
                (binding.icPlayAudio.context as MyChatActivity).setPlayBackSpeed(messagePojo)


            }

            // ivNotDelivered taps report their own id, as in the other sent holders.
            binding.ivNotDelivered.setOnClickListener {
                itemClick.onItemClick(binding.ivNotDelivered.id, messagePojo, absoluteAdapterPosition)
            }

            // Long presses on parentSend and parentSendOne both report parentSendOne and pass it
            // as the anchor view.
            binding.parentSend.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.parentSendOne.id,
                    messagePojo, absoluteAdapterPosition,
                    binding.parentSendOne
                )
                return@setOnLongClickListener true
            }
            binding.parentSendOne.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.parentSendOne.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }
            binding.includeReactionsLayout.root.setOnClickListener {
                itemClick.onItemClick(
                    123,
                    messagePojo, absoluteAdapterPosition
                )
            }
        }
    }

    inner class AudioRecieveViewHolder(val binding: ItemChatAudioRecieveBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Uses the same length choice, labels and speed handling as AudioSentViewHolder, plus the
         * receive margin, name and avatar flags. Unlike the sent holder, the timer is created by
         * this bind when the message is playing, not by the tap.
         */
        fun bindData(messagePojo: ChatMessagePojo, showTail: Boolean, showName: Boolean, margin: Int, showDate: Boolean) {
            val params = binding.parentRecieve.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, margin, 0, 0)
            binding.parentRecieve.layoutParams = params
            binding.receiveModel = messagePojo
            binding.showImage = if (roomType == 2) (if (showTail) 1 else 2) else 0
            binding.showTail = showTail
            binding.showDate = showDate
            binding.showName = showName
            binding.roomType = roomType

            // The order and the whole-second rounding of the length are the same as in the sent
            // holder. A null remainingTime likewise gives "00:00".
            var mediaDuration = if (messagePojo.remainingTime != "0") {
                messagePojo.remainingTime
            } else {
                if (messagePojo.attachmentsV2 != null && messagePojo.attachmentsV2!!.size > 0) {
                    if (messagePojo.attachmentsV2!![0]?.mediaDuration != null) {
                        messagePojo.attachmentsV2!![0]?.mediaDuration
                    } else {
                        if (messagePojo.attachmentsV2!![0]?.fileUrl != null) {
                            getMediaPlayerDuration(messagePojo.attachmentsV2!![0]?.fileUrl.orEmpty())
                        } else {
                            "0"
                        }
                    }
                } else if (messagePojo.attachments != null && messagePojo.attachments!!.size > 0) {
                    messagePojo.attachments!![0]?.let { getMediaPlayerDuration(it) } ?: "0"
                } else {
                    "0"
                }
            }
            mediaDuration = if (mediaDuration.isNullOrEmpty().not()) {
                "${mediaDuration?.toFloat()?.toInt()}"
            } else {
                mediaDuration
            }
            binding.duration = getTime(mediaDuration)
            if (messagePojo.isAudioPlaying == null) {
                messagePojo.isAudioPlaying = false
            }
            binding.isPlayingAudio = messagePojo.isAudioPlaying
            binding.root.findViewById<TextView>(R.id.icPlayAudioWord).text = if (messagePojo.isAudioPlaying == true) "Pause" else "Play"
            if (messagePojo.isAudioPlaying!!) {
                // Each bind while playing builds a fresh timer from `mediaDuration`. That value
                // prefers `remainingTime` over the attachment length, so a rebind counts down from
                // `remainingTime` when it is set. A bind that is not playing cancels and drops the
                // timer. This is how other rows stop after one starts. The timer starts once the
                // layout is over: one of length 0 finishes at once and asks for this row again.
                messagePojo.mCountDownTimer?.cancel()
                messagePojo.mCountDownTimer = AudioRecieveCountDownTimer(
                    messagePojo,
                    this,
                    this@ChatListAdapter,
                    mediaDuration,
                    (mediaDuration ?: "0").toLong() * 1000
                )
                binding.ivLottieImage.playAnimation()
                binding.root.post { messagePojo.mCountDownTimer?.start() }
                // Debug log of the label and remainingTime; nothing reads it.
                Log.d("AuTimer:717","${binding.duration} ${messagePojo.remainingTime}")

            } else {
                binding.ivLottieImage.pauseAnimation()
                messagePojo.mCountDownTimer?.cancel()
                messagePojo.mCountDownTimer = null
           }
            if (messagePojo.reaction != null && messagePojo.reaction!!.size > 0) {
                binding.includeReactionsLayout.setReactionsList(messagePojo.reaction)
            } else {
                binding.includeReactionsLayout.setReactionsList(null)
            }
            binding.executePendingBindings()
            // The tap flow is the same as in the sent holder, but no timer is built here. start()
            // acts only on a timer left over from an earlier playing bind. Otherwise the rebind
            // that notifyDataSetChanged triggers sees the playing flag, then builds and starts the
            // timer.
            binding.icPlayAudio.setOnClickListener {
                if (audioMsgList == null) {
                    audioMsgList = ArrayList<ChatMessagePojo>()
                    audioMsgList!!.add(messagePojo)
                } else {
                    if (audioMsgList!!.contains(messagePojo).not()) {
                        audioMsgList!!.add(messagePojo)
                    }
                }
                if (messagePojo.isAudioPlaying == null) {
                    messagePojo.isAudioPlaying = false
                }
                if (messagePojo.isAudioPlaying!!.not()) {
                    ((binding.icPlayAudio.context) as MyChatActivity).setCurrentAudioMsg(messagePojo)
                    audioMsgList?.let {
                        for (msg in it) {
                            if (msg != messagePojo) {
                                msg.isAudioPlaying = false
                                msg.currentAudioLength = 0
                                msg.currentAudioPlaySpeed = 1F
                            }
                        }

                    }

                }

                messagePojo.isAudioPlaying = messagePojo.isAudioPlaying!!.not()

                if (messagePojo.isAudioPlaying!!) {
                    binding.ivLottieImage.playAnimation()
                    var audioUrl: String? = null
                    if (messagePojo.attachmentsV2 != null && messagePojo.attachmentsV2!!.size > 0) {
                        audioUrl =
                            if (messagePojo.attachmentsV2!![0]?.fileUrl != null && messagePojo.attachmentsV2!![0]?.fileUrl?.contains(
                                    "https"
                                ) == true
                            ) {
                                messagePojo.attachmentsV2!![0]?.fileUrl
                            } else {
                                if (messagePojo.attachmentsV2!![0]?.fileUrl != null && messagePojo.attachmentsV2!![0]?.fileUrl?.contains(
                                        "file"
                                    ) == true
                                ) {
                                    messagePojo.attachmentsV2!![0]?.fileUrl
                                } else {
                                    "https://storage.example/chat/attachments/${messagePojo.attachmentsV2!![0]?.fileUrl.orEmpty()}"
                                }
                            }

                    } else if (messagePojo.attachments != null && messagePojo.attachments!!.size > 0) {
                        audioUrl = if (messagePojo.attachments!![0]?.contains("https") == true) {
                            messagePojo.attachments?.get(0)
                        } else {
                            if (messagePojo.attachments!![0]?.contains("file") == true) {
                                messagePojo.attachments?.get(0)
                            } else {
                                "https://storage.example/chat/attachments/${messagePojo.attachments!![0].orEmpty()}"
                            }
                        }
                    }
                    if (audioUrl != null) {
                        messagePojo.mCountDownTimer?.start()
                        (binding.icPlayAudio.context as MyChatActivity).playAudioAfterV2(
                            audioUrl, messagePojo)
                    }
                } else {
                    // Stopping cancels and clears the timer before the activity pauses the
                    // message. The rebind that follows finds the flag false and leaves no timer.
                    binding.ivLottieImage.pauseAnimation()
                    if (messagePojo.mCountDownTimer != null) {
                        messagePojo.mCountDownTimer?.cancel()
                        messagePojo.mCountDownTimer = null
                    }
                    (binding.icPlayAudio.context as MyChatActivity).pausePlayAfterV2(messagePojo)
                }
                notifyDataSetChanged()
            }

            // Cycles the speed through 1x, 1.5x and 2x as in the sent holder and pushes the new
            // speed to the activity.
            binding.tvPlayBackSpeed.setOnClickListener {

                if (messagePojo.currentAudioPlaySpeed == 1F) {
                    binding.tvPlayBackSpeed.text = "1.5x"
                    messagePojo.currentAudioPlaySpeed = 1.5F
                } else if (messagePojo.currentAudioPlaySpeed == 1.5F) {
                    binding.tvPlayBackSpeed.text = "2x"
                    messagePojo.currentAudioPlaySpeed = 2.0F
                } else if (messagePojo.currentAudioPlaySpeed == 2.0F) {
                    binding.tvPlayBackSpeed.text = "1x"
                    messagePojo.currentAudioPlaySpeed = 1.0F
                }
                (binding.icPlayAudio.context as MyChatActivity).setPlayBackSpeed(messagePojo)


            }

            binding.includeReactionsLayout.root.setOnClickListener {
                itemClick.onItemClick(
                    123,
                    messagePojo, absoluteAdapterPosition
                )
            }
            // Long presses on the row and on the message body both report clMessageBody's id. The
            // row's press passes the body view as the anchor.
            binding.parentRecieve.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.clMessageBody.id,
                    messagePojo, absoluteAdapterPosition,
                    binding.clMessageBody
                )
                return@setOnLongClickListener true
            }
            binding.clMessageBody.setOnLongClickListener {
                itemLongClick.onLongPressOne(
                    binding.clMessageBody.id,
                    messagePojo, absoluteAdapterPosition,
                    it
                )
                return@setOnLongClickListener true
            }
        }


    }


    /**
     * ListAdapter uses this only for lists given to submitList. Two messages count as the same
     * item when their clientMessageId values are equal, and two null ids also count as equal.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<ChatMessagePojo>() {
        override fun areItemsTheSame(oldItem: ChatMessagePojo, newItem: ChatMessagePojo): Boolean {
            return oldItem.clientMessageId == newItem.clientMessageId
        }

        /**
         * Texts and the three timestamps are compared ignoring case, and two nulls count as equal.
         * Location, attachments, noNetwork and isFailed are compared with ==. Reactions and audio
         * state are not part of the check, so a change only to them counts as unchanged content.
         */
        override fun areContentsTheSame(oldItem: ChatMessagePojo, newItem: ChatMessagePojo): Boolean {
            return oldItem.messageId == newItem.messageId &&
                    oldItem.messageText.equals(newItem.messageText, true) &&
                    oldItem.seenAt.equals(newItem.seenAt, true) &&
                    oldItem.sentAt.equals(newItem.sentAt, true) &&
                    oldItem.deliveredAt.equals(newItem.deliveredAt, true) &&
                    oldItem.location == newItem.location &&
                    oldItem.attachments == newItem.attachments &&
                    oldItem.noNetwork == newItem.noNetwork &&
                    oldItem.isFailed == newItem.isFailed
        }
    }

}
